/*
 * Robolectric tests that drive the pressfit calculator screens through their views. Each test
 * builds an activity, types into its fields, picks spinner rows and clicks buttons through the
 * static helpers, then reads result TextViews as formatted strings. The shared state is the
 * "FreeCalculations" counter in the default SharedPreferences, reset to 3 before every test. A
 * finished calculation is expected to lower it by one; a refused one leaves it unchanged. The
 * helpers are package-visible so the rules tests reuse the same way of driving a screen.
 */
package pipe.allinone.com.pressfit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies activities, views, preferences, toasts and dialogs inside a JVM test, so no
 * device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class PressfitTest {

    /** The launcher's first run stores three free calculations. */
    @Before
    public void firstRun() {
        // commit() writes synchronously, so the activity sees 3 from its first read; tests then
        // assert 2 after one good run or 3 after a refused one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
    }

    /**
     * Sets the text directly, with no key events; the activity only sees it when it reads the
     * field, for example on Calculate.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        // Results are compared as displayed strings, so the screen's own rounding and decimal
        // places, such as "14.142", are part of every expectation.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        // The click's listener runs during this call, but work it posts to the main thread does
        // not.
        a.findViewById(id).performClick();
        // Idling runs that posted work, so toasts, dialogs and preference writes are in place
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensEachCalculator() {
        // The menu is the launcher for the three calculators; buttons and screens are paired by
        // index.
        Activity menu = Robolectric.buildActivity(PressfitMainMenu.class).setup().get();
        int[] buttons = {R.id.btnbasicoffset, R.id.btnoffset90, R.id.btnrollingoffset};
        Class<?>[] screens = {AdvancedOffset.class, AdvancedOffset90.class, AdvancedOffsetRolling.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            click(menu, buttons[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Two 45s on 1/2" ProPress (take-out 0.3 each): A = B = 10, travel C = 10 x sqrt 2. */
    @Test
    public void basicOffsetCutsTheTravelLessBothTakeOuts() {
        // The defaults are the first brand and size, 1/2" ProPress, with two 45s.
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        // With A = B = 10, travel C is 10 x 1.41421 = 14.142.
        assertEquals("14.142", text(a, R.id.actualResultsC));
        // The cut is 14.142 - 2 x 0.3 = 13.542.
        assertEquals("13.542", text(a, R.id.actualCutPipeB2));
        // This is one finished run against the counter of 3 set before the test, so 2 is left.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", -1));
    }

    /**
     * 3/4" ProPress: fitting 2 is a 45 (take-out 0.43) and fitting 3 starts as a 90 (1.04);
     * picked as a 90 short in its dialog it takes out 0.76.
     */
    @Test
    public void offset90CutsTheTravelLessTheFittingTakeOuts() {
        Activity a = Robolectric.buildActivity(AdvancedOffset90.class).setup().get();
        // Spinner row 1 is 3/4"; the expected values below depend on that row order.
        select(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("14.142", text(a, R.id.actualCutPipeA2));
        // Cut B2 is 14.142 - 0.43 - 1.04 = 12.672.
        assertEquals("12.672", text(a, R.id.actualCutPipeB2));
        click(a, R.id.imageFit3);
        // btnfit3_6 is the dialog's 90-short choice; it must be clicked on the dialog opened by
        // tapping the fitting image.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnfit3_6).performClick();
        click(a, R.id.pressCalculate);
        assertEquals("90 SHORT", text(a, R.id.txtFit3_cp));
        // Recalculating with the short take-out gives 14.142 - 0.43 - 0.76 = 12.952.
        assertEquals("12.952", text(a, R.id.actualCutPipeB2));
    }

    /** ProPress XL 3" 45s take out 1.73 each (2-1/2" ones 1.48): cut 14.142 - 2 x 1.73. */
    @Test
    public void otherBrandsUseThePickedSize() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        // The brand is chosen before the size, because the size list and take-outs depend on the
        // brand.
        select(a, R.id.spinnerBrand, 1);
        select(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("10.682", text(a, R.id.actualCutPipeB2));
    }

    /** A street 45 at fitting 2 fixes D at fitting 1's 0.3 plus the street end's 1.1: E 20 gives A 18.6. */
    @Test
    public void streetFitting2FixesD() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        // Fitting 1 must be in use for D to include its 0.3 take-out.
        click(a, R.id.checkboxUseFit1);
        click(a, R.id.imageFit2);
        // btnfit2_3 picks the street 45, whose street end adds 1.1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnfit2_3).performClick();
        // Known-values row 2 makes E the input, so A is derived as E - D = 20 - 1.4 = 18.6.
        select(a, R.id.spinnerKnownValues, 2);
        type(a, R.id.inputEin, "20");
        click(a, R.id.pressCalculate);
        assertEquals("18.600", text(a, R.id.actualResultsA));
        assertEquals("1.400", text(a, R.id.actualResultsD));
    }

    /** Fitting 3 turned north (a 45, the two swap) and then east is a 90 again: 1.04 comes off. */
    @Test
    public void offset90Fitting3BackToA90() {
        Activity a = Robolectric.buildActivity(AdvancedOffset90.class).setup().get();
        select(a, R.id.spinnerPipeSizes, 1);
        // The order matters: north turns fitting 3 into a 45, and east afterwards makes it a 90
        // again, so the result must differ from the north-only state.
        click(a, R.id.fitting3N);
        click(a, R.id.fitting3East);
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("12.062", text(a, R.id.actualCutPipeB2));
    }

    /** Rise 3, roll 4, E 5 and a street 45 at fitting 3 (G = 1.1 + 0.3): J = E + A + G = 11.4. */
    @Test
    public void rollingStreetFitting3GivesJ() {
        Activity a = Robolectric.buildActivity(AdvancedOffsetRolling.class).setup().get();
        // Both end fittings are switched on so the rolling calculation counts their take-outs.
        click(a, R.id.checkboxUseFit1);
        click(a, R.id.checkboxUseFit4);
        click(a, R.id.imageFit3);
        // btnfit3_3 is the street 45 at fitting 3, so G = 1.1 + 0.3 = 1.4.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnfit3_3).performClick();
        // Known-values row 1 makes E an input; the true offset A is 5, so J = 5 + 5 + 1.4 = 11.4.
        select(a, R.id.spinnerKnownValues, 1);
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        type(a, R.id.inputEin, "5");
        click(a, R.id.pressCalculate);
        assertEquals("11.400", text(a, R.id.actualResultsJ));
    }

    /** Rise 3 and roll 4 give a true offset of 5 and a 45 travel of 5 x sqrt 2 = 7.071. */
    @Test
    public void rollingOffsetFindsTrueOffsetAndTravel() {
        Activity a = Robolectric.buildActivity(AdvancedOffsetRolling.class).setup().get();
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        click(a, R.id.pressCalculate);
        // The true offset is sqrt(3^2 + 4^2) = 5.
        assertEquals("5.000", text(a, R.id.actualResultsA));
        // The 45 travel 5 x 1.41421 = 7.071, less two 0.3 take-outs, is 6.471.
        assertEquals("6.471", text(a, R.id.actualCutPipeB2));
    }

    /** Metric lists the metric sizes; at the reward limit Calculate asks for support instead. */
    @Test
    public void back2BackSwitchesUnitsAndStopsAtTheRewardLimit() {
        // This overrides the counter of 3 from the setup, so this screen starts at its limit.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 6).commit();
        Activity a = Robolectric.buildActivity(AdvancedBack2Back.class).setup().get();
        click(a, R.id.selectMetric);
        // After switching to metric, the first size offered is "15"; reading the adapter shows the
        // size list was rebuilt.
        assertEquals("15", ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).getAdapter().getItem(0));
        click(a, R.id.pressCalculate);
        // At the limit, Calculate shows the support dialog and the toast reports the count used,
        // instead of calculating.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("used:6", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void converterTurnsItsSampleIntoDecimalInches() {
        // The converter prints its sample result to standard output, so the test captures
        // System.out for the time it takes to build the activity.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Robolectric.buildActivity(ConverterActivity.class).setup();
        } finally {
            // Restored in finally so later tests print normally even if building the activity
            // throws.
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("result after return from function: 0.5"));
    }

    /** A zero denominator is refused with its hint and costs no free calculation. */
    @Test
    public void zeroDenominatorShowsItsHint() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputAden, "0");
        // A 0 in the denominator field of A's fraction must be caught before dividing.
        click(a, R.id.pressCalculate);
        assertTrue(ShadowToast.showedToast(a.getString(R.string.hintZeroForA)));
        // The counter is still the 3 set before the test, so a refused run uses no free
        // calculation.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", -1));
    }
}
