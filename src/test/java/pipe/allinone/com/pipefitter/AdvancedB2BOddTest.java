package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedB2BOddTest {

    /** Two 2" LR elbows (R 3) back to back offsetting 3: each rises 1.5, so 60°; take-out 1.732, run sqrt(3). */
    @Test
    public void backToBackOffsetGivesAngleAndRun() {
        Activity a = start(AdvancedB2BOdd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressCalculate);
        assertEquals("1.732", shown(a, R.id.actualA1));
        assertEquals("3.464", shown(a, R.id.actualCutPipeC));
        assertEquals("1.732", shown(a, R.id.actualCutPipeA));
        assertEquals("5.196", shown(a, R.id.actualCutPipeD));
        assertEquals(2, freeLeft(a));
    }
}
