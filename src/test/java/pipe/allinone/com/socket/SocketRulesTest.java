package pipe.allinone.com.socket;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;
import pipe.allinone.com.socket.legacy.old45DegreeOffset;
import pipe.allinone.com.socket.legacy.old90DegreeOffset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.socket.LegacyOffsetTest.pick;
import static pipe.allinone.com.socket.LegacyOffsetTest.press;
import static pipe.allinone.com.socket.LegacyOffsetTest.shown;
import static pipe.allinone.com.socket.LegacyOffsetTest.start;
import static pipe.allinone.com.socket.LegacyOffsetTest.type;

@RunWith(RobolectricTestRunner.class)
public class SocketRulesTest {

    private SharedPreferences preferences;

    @Before
    public void firstRun() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putInt("FreeCalculations", 3).commit();
    }

    /** No offset entered: the screen says so and no free calculation is spent. */
    @Test
    public void missingOffsetShowsToast() {
        Activity a = start(old45DegreeOffset.class);
        press(a, R.id.pressCalculate);
        assertEquals("Enter Value B", ShadowToast.getTextOfLatestToast());
        assertEquals(3, preferences.getInt("FreeCalculations", -1));
    }

    /** Each calculation spends one free calculation; at none the support dialog shows; paid calculates. */
    @Test
    public void freeCalculationsThenSupportDialogUnlessPaid() {
        Activity a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals(2, preferences.getInt("FreeCalculations", -1));

        preferences.edit().putInt("FreeCalculations", 0).commit();
        a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("actualCutPipeB", shown(a, R.id.actualCutPipeB));

        preferences.edit().putString("isGameOn", "1").commit();
        a = start(old90DegreeOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("9.124", shown(a, R.id.actualCutPipeB));
        assertEquals(0, preferences.getInt("FreeCalculations", -1));
    }

    /** A cut must be longer than the two socket depths (2 x .375) it joins. */
    @Test
    public void cutShorterThanSocketsIsRefused() {
        Activity a = start(AdvancedOffset.class);
        type(a, R.id.inputAin, ".5");
        press(a, R.id.pressCalculate);
        assertEquals("Cutlength 2 Error", ShadowToast.getTextOfLatestToast());
        assertEquals(3, preferences.getInt("FreeCalculations", -1));
    }

    /** A lone point reads as blank on the offset and is refused on the rolling offset; no crash. */
    @Test
    public void lonePointIsNoCrash() {
        Activity a = start(AdvancedOffset.class);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputAnum, ".");
        press(a, R.id.pressCalculate);
        assertEquals("13.52", shown(a, R.id.actualCutPipeB2));

        a = start(AdvancedOffsetRolling.class);
        type(a, R.id.inputBin, "30");
        type(a, R.id.inputCin, "40");
        type(a, R.id.inputBnum, ".");
        press(a, R.id.pressCalculate);
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        assertEquals(2, preferences.getInt("FreeCalculations", -1));
    }

    /** A 1/16 pull back comes off each socket end; in mm the cut is 25.4 times the inches. */
    @Test
    public void pullBackAndMillimetres() {
        Activity a = start(AdvancedOffset.class);
        type(a, R.id.inputPullBack, ".0625");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("13.39", shown(a, R.id.actualCutPipeB2));
        press(a, R.id.convertMm);
        assertEquals("340.13", shown(a, R.id.actualCutPipeB2));
    }

    /** Metric input is cm and mm: 25 cm 4 mm = 254 mm, shown in inches until mm is picked. */
    @Test
    public void metricLegacyOffset() {
        Activity a = start(old45DegreeOffset.class);
        press(a, R.id.selectMetric);
        type(a, R.id.inputBft, "25");
        type(a, R.id.inputBin, "4");
        press(a, R.id.pressCalculate);
        assertEquals("14.142", shown(a, R.id.actualCutPipeC));
        press(a, R.id.convertMm);
        assertEquals("359.210", shown(a, R.id.actualCutPipeC));
        assertEquals("343.310", shown(a, R.id.actualCutPipeD));
    }

    /** Picks a socket flange (150#) for fitting 1 on a 3/4" line. */
    private static void flangeFitting1(Activity a) {
        pick(a, R.id.spinnerPipeSizes, 4);
        press(a, R.id.checkboxUseFit1);
        press(a, R.id.imageFit1);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btnfit1_17).performClick();
        press(a, R.id.pressMoveToInput);
    }

    /** 3/4" 150# flange take-out .625 - .438 = .187; the 45 takes .500 off G = 20. */
    @Test
    public void flangeTakeOutBySize() {
        Activity a = start(AdvancedOffset.class);
        flangeFitting1(a);
        assertEquals("FLANGE", shown(a, R.id.txtFit1_cp));
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputGin, "20");
        press(a, R.id.pressCalculate);
        assertEquals("0.19", shown(a, R.id.actualCutPipeC1));
        assertEquals("19.31", shown(a, R.id.actualCutPipeB1));
    }

    /** Rolled 30 up and 40 over: the flange turns atan(30/50) = 30.96 degrees, 4 bolt holes. */
    @Test
    public void rollingFlangeAngle() {
        Activity a = start(AdvancedOffsetRolling.class);
        flangeFitting1(a);
        type(a, R.id.inputBin, "30");
        type(a, R.id.inputCin, "40");
        type(a, R.id.inputLin, "100");
        press(a, R.id.pressCalculate);
        assertEquals("24.31", shown(a, R.id.actualCutPipeB1));
        assertEquals("30.96\u00B0", shown(a, R.id.flange1Dim1));
    }

    /**
     * Class 6000 couplings start at 1/2": a 1/2" coupling takes half of .375; the 45 takes .500.
     * Class 9000 sizes start at 1/2" as the flange rows do: its 1-1/2" 150# flange takes out
     * .875 - .625 = .25 and its 45 1.000.
     */
    @Test
    public void endFittingRowsByClassAndSize() {
        Activity a = start(AdvancedOffset.class);
        pick(a, R.id.spinnerBrand, 1);
        pick(a, R.id.spinnerPipeSizes, 3);
        press(a, R.id.checkboxUseFit1);
        press(a, R.id.imageFit1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnfit1_7).performClick();
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputGin, "20");
        press(a, R.id.pressCalculate);
        assertEquals("0.19", shown(a, R.id.actualCutPipeC1));
        assertEquals("19.31", shown(a, R.id.actualCutPipeB1));

        a = start(AdvancedOffset.class);
        pick(a, R.id.spinnerBrand, 2);
        flangeFitting1(a);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputGin, "20");
        press(a, R.id.pressCalculate);
        assertEquals("0.25", shown(a, R.id.actualCutPipeC1));
        assertEquals("18.75", shown(a, R.id.actualCutPipeB1));
    }
}
