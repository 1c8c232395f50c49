package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedB2B90OddTest {

    /** 2" LR (R 3) cut elbow against a 90, offset 3: first elbow 45°, take-out 3 tan 22.5° = 1.243, C 4.243, run 3. */
    @Test
    public void oddElbowAgainstNinetyGivesAngleAndRun() {
        Activity a = start(AdvancedB2B90Odd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressCalculate);
        assertEquals("1.243", shown(a, R.id.actualA1));
        assertEquals("3.00", shown(a, R.id.actualA2));
        assertEquals("4.243", shown(a, R.id.actualCutPipeC));
        assertEquals("3.00", shown(a, R.id.actualCutPipeA));
        assertEquals(2, freeLeft(a));
    }

    /** Manual take-outs: with "use both" off, an empty second take-out is asked for and the input tab is not opened. */
    @Test
    public void manualEmptySecondTakeoutIsAskedFor() {
        Activity a = start(AdvancedB2B90Odd.class);
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "2.375");
        type(a, R.id.inputTakeout90_1, "3");
        press(a, R.id.pressMoveToInput);
        assertEquals(a.getString(R.string.toastEnterTORadiusFit2), ShadowToast.getTextOfLatestToast());
    }
}
