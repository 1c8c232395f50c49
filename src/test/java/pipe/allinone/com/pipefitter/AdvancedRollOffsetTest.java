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
}
