package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedRollOffsetTest {

    /** 2" pipe, long radius: take-out 1.5 x 2 = 3. Legs 12, 3, 4 travel 13; bend 22.62°, take-out 3 tan(11.31°) = 0.6. */
    @Test
    public void rollingOffsetWithChartSizeGivesTravelAndCut() {
        Activity a = start(AdvancedRollOffset.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "12");
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        press(a, R.id.pressCalculate);
        assertEquals("13.00", shown(a, R.id.actualCutPipeD));
        assertEquals("11.80", shown(a, R.id.actualCutPipeE));
        assertEquals("11-13/16″", shown(a, R.id.formattedCutPipeE));
        assertEquals("22.62°", shown(a, R.id.formattedCutPipe1));
        assertEquals(2, freeLeft(a));
    }

    /** A 10 and C 6 with the angle 1 box (45°): B = sqrt(10² - 6²) = 8, travel sqrt(200); a C longer than A tan 45° is refused. */
    @Test
    public void checkedAngleDerivesTheMissingLeg() {
        Activity a = start(AdvancedRollOffset.class);
        press(a, R.id.checkAngle1);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputCin, "6");
        press(a, R.id.pressCalculate);
        assertEquals("8.00", shown(a, R.id.actualCutPipeB));
        assertEquals("14.14", shown(a, R.id.actualCutPipeD));
        press(a, R.id.pressClear);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputCin, "12");
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.AdvancedRollOffsetCheckACandAngle1), dialogText());
        assertEquals(2, freeLeft(a));
    }

    /** After a result, A and C with no angle box, or all three legs with a box, are refused: a dialog and no calculation used. */
    @Test
    public void refusedInputAfterAResultUsesNoCalculation() {
        Activity a = start(AdvancedRollOffset.class);
        type(a, R.id.inputAin, "12");
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        press(a, R.id.pressCalculate);
        type(a, R.id.inputBin, "");
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.toastOffCheckUse12orB3), dialogText());
        type(a, R.id.inputBin, "3");
        press(a, R.id.checkAngle1);
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.toastRollOffCheckAngle1), dialogText());
        assertEquals(2, freeLeft(a));
    }

    /** East-west then north-south, one radius 3 for both, gap 1/2: fitting 2 turns 72.08°, so E = 13 - 0.6 - 3 tan 36.04° and F = E - 1/2. */
    @Test
    public void sharedRadiusTakesEachFittingsAngleAndAnyFractionGap() {
        Activity a = start(AdvancedRollOffset.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.checkboxRadiusUseBoth);
        type(a, R.id.inputRootGap, "1/2");
        press(a, R.id.fitting2ns);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "12");
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        press(a, R.id.pressCalculate);
        assertEquals("10.217", shown(a, R.id.actualCutPipeE));
        assertEquals("9.717", shown(a, R.id.actualCutPipeF));
    }
}
