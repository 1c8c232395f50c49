/*
 * Checks the basic two-elbow offset screen: cut lengths from manual and chart take-outs, root gap
 * handling, metric input and output units, and the free-calculation gate. Every test starts
 * through Ui.start with 3 free calculations, so a final count of 2 means exactly one result was
 * charged and 3 means none. Refused input shows a dialog, and its message is compared with a
 * string resource.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedOffsetTest {

    /** 30 x 40 offset, manual take-outs 3 on OD 2, 1/8 gap: 3-4-5 triangle, take-out 3 tan(26.57) = 1.5; D = 50 - 3, E = D - 1/8, H = 30 + 2 x 1.5. */
    @Test
    public void offsetWithManualTakeoutsGivesCutLengths() {
        Activity a = start(AdvancedOffset.class);
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "2");
        type(a, R.id.inputTakeout90_1, "3");
        type(a, R.id.inputTakeout90_2, "3");
        // The gap field accepts a fraction string, here 1/8 = 0.125.
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.00", shown(a, R.id.actualCutPipeC));
        assertEquals("47.00", shown(a, R.id.actualCutPipeD));
        // E = 46.875, shown in sixteenths with an inch mark.
        assertEquals("46-7/8″", shown(a, R.id.formattedCutPipeE));
        assertEquals("33.00", shown(a, R.id.actualCutPipeH));
        assertEquals("1.50", shown(a, R.id.actualA1));
        // 53.13° is atan(40 / 30), and the take-out uses half of it.
        assertEquals("53.13°", shown(a, R.id.formattedCutPipe1));
        assertEquals(2, freeLeft(a));
    }

    /** 2" LR factory 45s on a 20 x 20 offset take the chart 1.375 each; x2 gap 1/8: D = 28.284 - 2.75, E = D - 0.25. SR refuses a factory 45. */
    @Test
    public void factoryFortyFiveTakeoutAndDoubleGap() {
        Activity a = start(AdvancedOffset.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.selectFactory45_1);
        press(a, R.id.selectFactory45_2);
        // Ticking the gap box relabels it x2; with 1/8 typed, 0.25 comes off D.
        press(a, R.id.checkboxRootGap);
        assertEquals("x2", shown(a, R.id.checkboxRootGap));
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "20");
        type(a, R.id.inputBin, "20");
        press(a, R.id.pressCalculate);
        assertEquals("1.38", shown(a, R.id.actualA1));
        assertEquals("25.53", shown(a, R.id.actualCutPipeD));
        // E = 25.284, and 0.284 x 16 = 4.54 rounds to 5/16.
        assertEquals("25-5/16″", shown(a, R.id.formattedCutPipeE));
        // Switching fitting 1 to short radius and then choosing factory 45 must raise the warning
        // dialog.
        press(a, R.id.selectSR1);
        press(a, R.id.selectFactory45_1);
        assertEquals(a.getString(R.string.alertWarningUse45), dialogText());
    }

    /** Metric legs 76 cm 2 mm and 101 cm 6 mm: C = 1270 mm, shown again as 127 cm, 50" and 4' 2". */
    @Test
    public void metricInputAndDisplayFormats() {
        Activity a = start(AdvancedOffset.class);
        press(a, R.id.selectMetric);
        // In metric mode the foot fields take centimetres and the inch fields millimetres. That
        // gives 762 and 1016 mm, which is 3-4-5 times 254, so C is 1270.
        type(a, R.id.inputAft, "76");
        type(a, R.id.inputAin, "2");
        type(a, R.id.inputBft, "101");
        type(a, R.id.inputBin, "6");
        press(a, R.id.pressCalculate);
        assertEquals("1270.0㎜", shown(a, R.id.formattedCutPipeC));
        // The unit buttons reformat the same C without another Calculate.
        press(a, R.id.convertCm);
        assertEquals("127㎝ ", shown(a, R.id.formattedCutPipeC));
        press(a, R.id.convertIn);
        assertEquals("50″", shown(a, R.id.formattedCutPipeC));
        press(a, R.id.convertFtIn);
        assertEquals("4' 2″", shown(a, R.id.formattedCutPipeC));
    }

    /** With no free calculation left the support dialog replaces the result; paid, nothing is counted. */
    @Test
    public void freeCalculationsGateTheResult() {
        Activity a = start(AdvancedOffset.class);
        // Stores a zero count, then builds a new screen so it starts with no free calculations.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putInt("FreeCalculations", 0).commit();
        a = Robolectric.setupActivity(AdvancedOffset.class);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The gate leaves C empty instead of showing 50.00.
        assertEquals("", shown(a, R.id.actualCutPipeC));
        // startPaid sets the purchase flag and resets the count to 3. The unchanged 3 afterwards
        // shows that a paid result is not counted.
        a = startPaid(AdvancedOffset.class);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.00", shown(a, R.id.actualCutPipeC));
        assertEquals(3, freeLeft(a));
    }

    /** After a result: a zero denominator, a lone point, or both legs with an angle box ticked are refused without a result or a count. */
    @Test
    public void refusedInputAfterAResultUsesNoCalculation() {
        Activity a = start(AdvancedOffset.class);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        // A zero denominator in B's fraction is refused with a dialog.
        type(a, R.id.inputBden, "0");
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.AdvancedOffsetAB), dialogText());
        type(a, R.id.inputBden, "");
        // A lone point is no number.
        type(a, R.id.inputBnum, ".");
        press(a, R.id.pressCalculate);
        type(a, R.id.inputBnum, "");
        // With A and B both set, ticking angle 1 over-specifies the triangle.
        press(a, R.id.checkAngle1);
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.toastOffCheckAngle1a), dialogText());
        // The count is still 2, so none of the three refused presses was counted.
        assertEquals(2, freeLeft(a));
    }

    /** A 1/2 gap not in the list: E = 50 - 2 x 1.5 - 0.5. A flange fitting with no bolt holes shows its whole 53.13° turn. */
    @Test
    public void unlistedFractionGapAndFlangeWithoutBoltHoles() {
        Activity a = start(AdvancedOffset.class);
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "2");
        type(a, R.id.inputTakeout90_1, "3");
        type(a, R.id.inputTakeout90_2, "3");
        type(a, R.id.inputRootGap, "1/2");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        // 50 - 3 - 0.5 = 46.50, with 1/2 read as a fraction like any other.
        assertEquals("46.50", shown(a, R.id.actualCutPipeE));
        press(a, R.id.fitting190e);
        press(a, R.id.pressCalculate);
        // Selecting the flange fitting and recalculating shows the whole turn in the flange
        // dimension field.
        assertEquals("53.13°", shown(a, R.id.flange1Dim2));
    }
}
