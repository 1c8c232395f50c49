/*
 * Checks the fixed rolling-offset screen, where two sliders set the angles of fitting 1 and
 * fitting 2 while A and B stay fixed, on the 2" long radius chart row. The tests compare check and
 * cut values after Calculate, after re-entering A, and after moving a slider.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedRollOffsetFixedSliderTest {

    /** A 20, B 10, 2" LR (R 3) at 45°/45°: A checks as 10 + 2 x 1.243; slider A to 30° gives 10 tan 60° + 3 tan 15° + 3 tan 22.5°. */
    @Test
    public void fixedRollingOffsetFollowsTheSliders() {
        Activity a = start(AdvancedRollOffsetFixedSlider.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "20");
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputAngle1, "45");
        type(a, R.id.inputAngle2, "45");
        press(a, R.id.pressCalculate);
        // 10 + 2 x 3 tan 22.5° = 12.485, rounded to 12.49.
        assertEquals("12.49", shown(a, R.id.actualVerifyA_1));
        assertEquals("10.00", shown(a, R.id.actualVerifyB_1));
        ((SeekBar) a.findViewById(R.id.seekBarFittingDataA)).setProgress(3000);
        // Progress 3000 sets fitting 1 to 30° while fitting 2 stays at 45°: 17.321 + 0.804 + 1.243
        // = 19.37.
        assertEquals("19.37", shown(a, R.id.actualVerifyA_1));
        // Moving the slider was not charged.
        assertEquals(2, freeLeft(a));
    }

    /** North-south then east-west, 1/8 gap: H = A - 3 tan 22.5° - 1/16, also for a new A pressed again; east-west then vertical follows slider B. */
    @Test
    public void halfGapAtTheNinetyAndSliderBTurnsFitting2() {
        Activity a = start(AdvancedRollOffsetFixedSlider.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.fitting2ew);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "20");
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputAngle1, "45");
        type(a, R.id.inputAngle2, "45");
        press(a, R.id.pressCalculate);
        // 20 - 1.243 - 0.0625 = 18.695.
        assertEquals("18.695", shown(a, R.id.actualCutPipeH));
        type(a, R.id.inputAin, "30");
        // The second press must reread A, so H moves by exactly 10.
        press(a, R.id.pressCalculate);
        assertEquals("28.695", shown(a, R.id.actualCutPipeH));
        // Turns fitting 1 east-west and fitting 2 vertical before recalculating, so slider B now
        // drives fitting 2's turn.
        press(a, R.id.fitting1ew);
        press(a, R.id.fitting2vert);
        press(a, R.id.pressCalculate);
        ((SeekBar) a.findViewById(R.id.seekBarFittingDataB)).setProgress(3000);
        assertEquals("52.83", shown(a, R.id.actualVerifyB_1));
    }
}
