package pipe.allinone.com.grooved;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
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

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroovedTest {

    SharedPreferences prefs;

    /** The launcher's first run stores three free calculations. */
    @Before
    public void firstRun() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putInt("FreeCalculations", 3).commit();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Menu to the offset: 1/8" class 3000 45s take out 0.313 each, so A = B = 10 cuts
     * 10 x sqrt 2 - 0.626 = 13.516. This screen counts free calculations up.
     */
    @Test
    public void menuOpensTheOffsetWhichCutsTheTravel() {
        Activity menu = Robolectric.buildActivity(GroovedPipeMainMenu.class).setup().get();
        click(menu, R.id.btnbasicoffset);
        assertEquals(AdvancedOffset.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("14.14", text(a, R.id.actualCutPipeA2));
        assertEquals("13.52", text(a, R.id.actualCutPipeB2));
        assertEquals(4, prefs.getInt("FreeCalculations", -1));
    }

    /** A pull-back of 1/8 comes off the cut at each of its two fittings and adds twice to L. */
    @Test
    public void pullBackShortensTheCutAndLengthensL() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputPullBack, "0.125");
        click(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("13.27", text(a, R.id.actualCutPipeB2));
        assertEquals("10.88", text(a, R.id.actualResultsL));
    }

    /** An empty offset is refused; at the reward limit the support dialog shows instead. */
    @Test
    public void missingInputAndRewardLimit() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.pressCalculate);
        assertTrue(ShadowToast.showedToast("Requires A"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, prefs.getInt("FreeCalculations", -1));

        prefs.edit().putInt("FreeCalculations", 6).commit();
        a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0.00", text(a, R.id.actualCutPipeB2));
    }

    /**
     * After a result, a missing A or a zero denominator stops Calculate: no free calculation is
     * counted for it, as for a first press.
     */
    @Test
    public void missingValueOrZeroDenominatorAfterAResultIsNotCounted() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals(4, prefs.getInt("FreeCalculations", -1));

        type(a, R.id.inputAden, "0");
        click(a, R.id.pressCalculate);
        assertTrue(ShadowToast.showedToast(a.getString(R.string.hintZeroForA)));
        assertEquals(4, prefs.getInt("FreeCalculations", -1));

        type(a, R.id.inputAden, "");
        type(a, R.id.inputAin, "");
        click(a, R.id.pressCalculate);
        assertEquals("Requires A", ShadowToast.getTextOfLatestToast());
        assertEquals(4, prefs.getInt("FreeCalculations", -1));
    }

    /** A lone "." in any part of a dimension counts as empty: B of . ft 10 in . / . cuts 13.52. */
    @Test
    public void loneDecimalPointCountsAsEmpty() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        pick(a, 1); // B
        type(a, R.id.inputBft, ".");
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputBnum, ".");
        type(a, R.id.inputBden, ".");
        click(a, R.id.pressCalculate);
        assertEquals("13.52", text(a, R.id.actualCutPipeB2));
    }

    /**
     * Class 6000 at 1/2" takes out 0.5 per 45: A 10 cuts 14.142 - 1 = 13.14. A 1" offset leaves
     * 0.414, under the two 0.375 socket depths, so it is refused.
     */
    @Test
    public void classTakeOutsAndSocketDepths() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        ((Spinner) a.findViewById(R.id.spinnerBrand)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("13.14", text(a, R.id.actualCutPipeB2));

        click(a, R.id.pressClear);
        type(a, R.id.inputAin, "1");
        click(a, R.id.pressCalculate);
        assertEquals("Cutlength 2 Error", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fitting 1 on a 3/4" line reads the row of that size (flange and lateral tables start at 1/2
     * and 3/8): a 150# flange takes out .625 - .438 = .187, a lateral end 3.563 - .500 = 3.063, and
     * the 45 .500 comes off G = 20 with either (19.31, 16.44).
     */
    @Test
    public void endFittingRowsBySize() {
        int[] buttons = {R.id.btnfit1_17, R.id.btnfit1_14};
        String[] takeOuts = {"0.19", "3.06"}, cuts = {"19.31", "16.44"};
        for (int i = 0; i < 2; i++) {
            Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
            ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).setSelection(4);
            click(a, R.id.checkboxUseFit1);
            click(a, R.id.imageFit1);
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            click(a, R.id.pressMoveToInput);
            type(a, R.id.inputAin, "10");
            type(a, R.id.inputGin, "20");
            click(a, R.id.pressCalculate);
            assertEquals(takeOuts[i], text(a, R.id.actualCutPipeC1));
            assertEquals(cuts[i], text(a, R.id.actualCutPipeB1));
        }
    }

    static void pick(Activity a, int position) {
        ((Spinner) a.findViewById(R.id.spinnerKnownValues)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Known legs with end fittings (1/8" 45s, take out 0.313): G 20 and H 30 give A = B = 10 and
     * cut 1 of 20 - 0.626; J 20 and K 30 do the same at fitting 4; with both ends, B 10 and L 50
     * leave 40 to split, so G = J = 20 and H = K = 30.
     */
    @Test
    public void endFittingsSolveTheLegsFromTheirKnownValues() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.checkboxUseFit1);
        pick(a, 6); // G & H
        type(a, R.id.inputGin, "20");
        type(a, R.id.inputHin, "30");
        click(a, R.id.pressCalculate);
        assertEquals("10.00", text(a, R.id.actualResultsA));
        assertEquals("19.37", text(a, R.id.actualCutPipeB1));

        a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.checkboxUseFit4);
        pick(a, 6); // J & K
        type(a, R.id.inputJin, "20");
        type(a, R.id.inputKin, "30");
        click(a, R.id.pressCalculate);
        assertEquals("10.00", text(a, R.id.actualResultsB));
        assertEquals("19.37", text(a, R.id.actualCutPipeB3));

        a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.checkboxUseFit1);
        click(a, R.id.checkboxUseFit4);
        pick(a, 15); // B & L
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputLin, "50");
        click(a, R.id.pressCalculate);
        assertEquals("20.00", text(a, R.id.actualResultsG));
        assertEquals("30.00", text(a, R.id.actualResultsH));
        assertEquals("20.00", text(a, R.id.actualResultsJ));
        assertEquals("30.00", text(a, R.id.actualResultsK));
    }

    /**
     * One end fitting with A 10 and L 50 known: the leg to it is L less A and the far 45 (0.313),
     * 39.687, which cuts 39.687 - 0.626 at fitting 1 or fitting 4.
     */
    @Test
    public void oneEndFittingWithAAndL() {
        int[] boxes = {R.id.checkboxUseFit1, R.id.checkboxUseFit4};
        int[] cuts = {R.id.actualCutPipeB1, R.id.actualCutPipeB3};
        for (int i = 0; i < 2; i++) {
            Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
            click(a, boxes[i]);
            pick(a, 2); // A & L
            type(a, R.id.inputAin, "10");
            type(a, R.id.inputLin, "50");
            click(a, R.id.pressCalculate);
            assertEquals("39.06", text(a, cuts[i]));
        }
    }
}
