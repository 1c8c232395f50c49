/*
 * Robolectric tests for the legacy socket offset screens, and the home of the start, type, pick,
 * press and shown helpers that the other socket test classes import statically. Each helper other
 * than type and shown idles the main looper after acting, so posted work such as spinner callbacks
 * and click results has run before a value is read. Expected results are worked from the take-outs
 * in the class comment with three decimals; unit tests check that results are converted from the
 * unrounded inch value and that switching units alone changes nothing shown.
 */
package pipe.allinone.com.socket;

import android.app.Activity;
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

import pipe.allinone.com.R;
import pipe.allinone.com.socket.legacy.old45DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old45DegreeOffset;
import pipe.allinone.com.socket.legacy.old90DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old90DegreeOffset;
import pipe.allinone.com.socket.legacy.oldLateral45Offset;
import pipe.allinone.com.socket.legacy.oldLateral90Offset;
import pipe.allinone.com.socket.legacy.oldRoll45Offset;
import pipe.allinone.com.socket.legacy.oldRoll9045Offset;
import pipe.allinone.com.socket.legacy.oldRoll90Offset;
import pipe.allinone.com.socket.legacy.oldRollLat45Offset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy screens, 1/8" class 3000 unless a size is picked (laterals start at 3/8").
 * Chart take-outs (centre to socket bottom / full): 45 1/8" .313/.750, 1/2" .438/1.000;
 * 90 1/8" .438/.875, 1/2" .625/1.125; lateral 1/2" branch 2.125-.375, short 3.000-2.125-.375;
 * 1/2" socket depth .375.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyOffsetTest {

    /**
     * Seeds three free calculations before every test; the refused-denominator test depends on
     * that start value.
     */
    @Before
    public void firstRun() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs anything the
     * screen posted while starting.
     */
    static Activity start(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Sets text only and does not idle; results appear only after press.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Spinner selection callbacks are delivered through the looper, so the idle lets the screen
     * react before the next step.
     */
    static void pick(Activity a, int spinner, int row) {
        ((Spinner) a.findViewById(spinner)).setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The idle runs the work the click posted, so results, toasts and dialogs are present when the
     * test checks them.
     */
    static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** B = 10: travel 14.142, cut 14.142 - 2 x .313, full 14.142 - 2 x .750, G = 10 + 2 x .313. */
    @Test
    public void offset45() {
        // Travel 10 x 1.41421 = 14.142; cut 14.142 - 2 x .313 = 13.516; full 14.142 - 2 x .750 =
        // 12.642; G 10 + .626 = 10.626.
        Activity a = start(old45DegreeOffset.class);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("14.142", shown(a, R.id.actualCutPipeC));
        assertEquals("13.516", shown(a, R.id.actualCutPipeD));
        assertEquals("12.642", shown(a, R.id.actualCutPipeE));
        assertEquals("10.626", shown(a, R.id.actualCutPipeG));
    }

    /** A = 10: cut 10 - 2 x .438, full 10 - 2 x .875. */
    @Test
    public void offset90() {
        // 10 - 2 x .438 = 9.124 and 10 - 2 x .875 = 8.250.
        Activity a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("9.124", shown(a, R.id.actualCutPipeB));
        assertEquals("8.250", shown(a, R.id.actualCutPipeE));
    }

    /** Rise 30, roll 40: offset 50, travel 50 x sqrt 2 = 70.711. */
    @Test
    public void roll45() {
        // F = 70.711 - 0.626 = 70.085 and H = 50 + 0.626 = 50.626, the 45 take-outs applied to
        // travel and offset.
        Activity a = start(oldRoll45Offset.class);
        type(a, R.id.inputBin, "30");
        type(a, R.id.inputCin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.000", shown(a, R.id.actualCutPipeA));
        assertEquals("70.711", shown(a, R.id.actualCutPipeD));
        assertEquals("70.085", shown(a, R.id.actualCutPipeF));
        assertEquals("50.626", shown(a, R.id.actualCutPipeH));
    }

    /** 30 and 40 make a 50 travel between two 90s. */
    @Test
    public void roll90() {
        // The cut D is 50 - 2 x .438 = 49.124.
        Activity a = start(oldRoll90Offset.class);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.000", shown(a, R.id.actualCutPipeC));
        assertEquals("49.124", shown(a, R.id.actualCutPipeD));
    }

    /** A 45 (.313) and a 90 (.438) on the 14.142 travel. */
    @Test
    public void roll9045() {
        // D = 14.142 - .313 - .438 = 13.391; E uses the full take-outs, 14.142 - .750 - .875 =
        // 12.517; F = 10 + .313.
        Activity a = start(oldRoll9045Offset.class);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("13.391", shown(a, R.id.actualCutPipeD));
        assertEquals("12.517", shown(a, R.id.actualCutPipeE));
        assertEquals("10.313", shown(a, R.id.actualCutPipeF));
    }

    /** 1/2": travel 14.142 less the branch 1.75 and the 45's .438. */
    @Test
    public void lateral45() {
        Activity a = start(oldLateral45Offset.class);
        // Laterals start at 3/8", so row 1 here is 1/2".
        pick(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        // 14.142 - 1.75 - .438 = 11.954; E uses the full take-outs, 14.142 - 2.125 - 1.000 =
        // 11.017.
        assertEquals("11.954", shown(a, R.id.actualCutPipeD));
        assertEquals("11.017", shown(a, R.id.actualCutPipeE));
        assertEquals("2.250", shown(a, R.id.actualCutPipeI));
        assertEquals("10.938", shown(a, R.id.actualCutPipeJ));
    }

    /** 1/2": travel 70.711 less the branch 1.75 and the 45's .438. */
    @Test
    public void rollingLateral45() {
        Activity a = start(oldRollLat45Offset.class);
        pick(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputBin, "30");
        type(a, R.id.inputCin, "40");
        press(a, R.id.pressCalculate);
        // 70.711 - 1.75 - .438 = 68.523 and 70.711 - 2.125 - 1.000 = 67.586.
        assertEquals("68.523", shown(a, R.id.actualCutPipeE));
        assertEquals("67.586", shown(a, R.id.actualCutPipeF));
        assertEquals("50.938", shown(a, R.id.actualCutPipeK));
    }

    /** 1/2": travel 14.142 less the branch 1.75 and the 90's .625. */
    @Test
    public void lateral90() {
        Activity a = start(oldLateral90Offset.class);
        pick(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        // 14.142 - 1.75 - .625 = 11.767; G uses the full take-outs, 14.142 - 2.125 - 1.125 =
        // 10.892.
        assertEquals("11.767", shown(a, R.id.actualCutPipeD));
        assertEquals("10.892", shown(a, R.id.actualCutPipeG));
    }

    /** Spread E = 5 on 1/8" pipe (OD .405): D = 5.405, H = 5 x tan 22.5. */
    @Test
    public void equal45() {
        Activity a = start(old45DegreeEqualOffset.class);
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputEin, "5");
        press(a, R.id.pressCalculate);
        // D = 5 + .405; H = 5 x 0.41421 = 2.071; G equals the plain 45 cut.
        assertEquals("5.405", shown(a, R.id.actualCutPipeD));
        assertEquals("13.516", shown(a, R.id.actualCutPipeG));
        assertEquals("2.071", shown(a, R.id.actualCutPipeH));
    }

    /** Metric after an imperial run: the 1/2" row reads 15 and D stays 11.767", 298.885 mm. */
    @Test
    public void unitSwitchKeepsSizeAndConvertsResult() {
        // Switching to metric keeps the spinner position, so row 1 now reads 15, while the shown
        // result stays in inches until mm is pressed.
        Activity a = start(oldLateral90Offset.class);
        pick(a, R.id.spinnerPipeSizes, 1);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        press(a, R.id.selectMetric);
        assertEquals("15", ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).getSelectedItem());
        assertEquals("11.767", shown(a, R.id.actualCutPipeD));
        press(a, R.id.convertMm);
        // The conversion uses the unrounded value: 11.76714 x 25.4 = 298.885, while the shown
        // 11.767 x 25.4 would give 298.882.
        assertEquals("298.885", shown(a, R.id.actualCutPipeD));
    }

    /** 45 offset, B = 10" then metric: cut D stays 13.516", 343.310 mm; back to imperial, 13.516" again. */
    @Test
    public void unitSwitchKeepsOffset45Result() {
        // 13.51614 x 25.4 = 343.310; selectImperial leaves the mm value shown until convertIn
        // turns it back.
        Activity a = start(old45DegreeOffset.class);
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        press(a, R.id.selectMetric);
        assertEquals("13.516", shown(a, R.id.actualCutPipeD));
        press(a, R.id.convertMm);
        assertEquals("343.310", shown(a, R.id.actualCutPipeD));
        press(a, R.id.selectImperial);
        assertEquals("343.310", shown(a, R.id.actualCutPipeD));
        press(a, R.id.convertIn);
        assertEquals("13.516", shown(a, R.id.actualCutPipeD));
    }

    /** A lone "." in a field counts as empty. */
    @Test
    public void lonePointCountsAsEmpty() {
        // A lone "." in the fraction and pull-back fields must leave the 9.124 result unchanged.
        Activity a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputAnum, ".");
        type(a, R.id.inputPullBack, ".");
        press(a, R.id.pressCalculate);
        assertEquals("9.124", shown(a, R.id.actualCutPipeB));
        a = start(old45DegreeOffset.class);
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputBnum, ".");
        type(a, R.id.inputPullBack, ".");
        press(a, R.id.pressCalculate);
        assertEquals("13.516", shown(a, R.id.actualCutPipeD));
        // These screens get a lone "." as the only input; the loop asserts nothing and passes as
        // long as no exception is thrown.
        for (Class<? extends Activity> screen : new Class[]{old45DegreeEqualOffset.class,
                oldLateral45Offset.class, oldLateral90Offset.class, oldRoll9045Offset.class}) {
            a = start(screen);
            type(a, R.id.inputBin, ".");
            press(a, R.id.pressCalculate);
        }
    }

    /** A zero denominator after a run calculates nothing and spends no free calculation. */
    @Test
    public void refusedDenominatorSpendsNothing() {
        // The first run spends one of the three calculations, so a count still at 2 shows that the
        // zero denominator run spent none.
        Activity a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        type(a, R.id.inputAnum, "1");
        type(a, R.id.inputAden, "0");
        press(a, R.id.pressCalculate);
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", 0));
    }

    /** A = 10, spread E = 5: D = 5.405, G = 2 x D. */
    @Test
    public void equal90() {
        // B matches the plain 90 cut; G = 2 x 5.405 = 10.810.
        Activity a = start(old90DegreeEqualOffset.class);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputEin, "5");
        press(a, R.id.pressCalculate);
        assertEquals("9.124", shown(a, R.id.actualCutPipeB));
        assertEquals("10.810", shown(a, R.id.actualCutPipeG));
    }
}
