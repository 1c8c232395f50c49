package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedOffsetTest {

    /** 30 x 40 offset, manual take-outs 3 on OD 2, 1/8 gap: 3-4-5 triangle, take-out 3 tan(26.57) = 1.5. */
    @Test
    public void offsetWithManualTakeoutsGivesCutLengths() {
        Activity a = start(AdvancedOffset.class);
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "2");
        type(a, R.id.inputTakeout90_1, "3");
        type(a, R.id.inputTakeout90_2, "3");
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputBin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.00", shown(a, R.id.actualCutPipeC));
        assertEquals("47.00", shown(a, R.id.actualCutPipeD));
        assertEquals("46-7/8″", shown(a, R.id.formattedCutPipeE));
        assertEquals("33.00", shown(a, R.id.actualCutPipeH));
        assertEquals("1.50", shown(a, R.id.actualA1));
        assertEquals("53.13°", shown(a, R.id.formattedCutPipe1));
        assertEquals(2, freeLeft(a));
    }
}
