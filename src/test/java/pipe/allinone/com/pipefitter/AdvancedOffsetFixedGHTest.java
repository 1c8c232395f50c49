package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedOffsetFixedGHTest {

    /** Spool L 40, offset 10, 2" LR (R 3): at 45° run 10, travel 14.14; the rest 30 split evenly, less a take-out 1.243. */
    @Test
    public void spoolSplitFollowsTheSliders() {
        Activity a = start(AdvancedOffsetFixedGH.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputLin, "40");
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressSetData);
        assertEquals("65.0°", shown(a, R.id.actualVerifyAngle));
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(4500);
        assertEquals("10.0", shown(a, R.id.actualVerifyA));
        assertEquals("14.14", shown(a, R.id.actualVerifyC));
        assertEquals("13.76", shown(a, R.id.actualVerifyF));
        assertEquals("40.0", shown(a, R.id.actualVerifyL));
        ((SeekBar) a.findViewById(R.id.seekBarGH)).setProgress(2000);
        assertEquals("4.76", shown(a, R.id.actualVerifyF));
        assertEquals("22.76", shown(a, R.id.actualVerifyH));
        assertEquals(2, freeLeft(a));
    }

    /** 2", fitting 2 a 3R (R 6): at 65° G = (40 - 10 / tan 65°) / 2 = 17.6685, less fitting 2's 6 tan 32.5° = 3.8224. */
    @Test
    public void hTakesFitting2sTakeout() {
        Activity a = LauncherTest.open(2, R.id.mainContent1, "pipefitter://offsetslidergh");
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.select3R2);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputLin, "40");
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressSetData);
        assertEquals("13.846", shown(a, R.id.actualCutPipeH));
    }

    /** Set reads the chosen 2" LR without Move to input: H = (40 - 10 / tan 65°) / 2 - 3 tan 32.5°; a new L set again at 65° gives 5 more; an emptied L then costs nothing. */
    @Test
    public void setUsesTheChosenSizeAndANewL() {
        Activity a = start(AdvancedOffsetFixedGH.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputLin, "40");
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressSetData);
        assertEquals("15.757", shown(a, R.id.actualCutPipeH));
        type(a, R.id.inputLin, "50");
        press(a, R.id.pressSetData);
        assertEquals("20.757", shown(a, R.id.actualCutPipeH));
        type(a, R.id.inputLin, "");
        press(a, R.id.pressSetData);
        assertEquals(1, freeLeft(a));
    }
}
