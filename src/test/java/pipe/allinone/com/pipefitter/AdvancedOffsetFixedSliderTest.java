/*
 * Checks the fixed-offset screen, where the bend angle follows a slider while A and B stay fixed,
 * on the 2" long radius chart row. Each test presses Calculate, then either moves the slider or
 * re-enters A, and compares the shown cut and check lengths.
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
public class AdvancedOffsetFixedSliderTest {

    /** Fixed A 20, B 10, 2" LR (R 3): at 45° take-outs 1.243, pipe 20 - 2.485; at 30° A must be 10 tan 60° + 2 x 3 tan 15°. */
    @Test
    public void fixedOffsetFollowsTheSlider() {
        Activity a = start(AdvancedOffsetFixedSlider.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "20");
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputAngle, "45");
        press(a, R.id.pressCalculate);
        assertEquals("1.243", shown(a, R.id.actualA1));
        assertEquals("17.515", shown(a, R.id.actualCutPipeH));
        // 10 tan 45° + 2 x 1.243 = 12.485, rounded to 12.49.
        assertEquals("12.49", shown(a, R.id.actualVerifyA));
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(3000);
        // Progress 3000 is 30°: 17.321 + 2 x 0.804 = 18.93.
        assertEquals("18.93", shown(a, R.id.actualVerifyA));
        // Only Calculate used a free calculation; moving the slider left the count at 2.
        assertEquals(2, freeLeft(a));
    }

    /** Straight then plain 90 with a 1/8 gap: H = A - 3 tan 22.5° - 1/16; a new A pressed again moves H by 10. */
    @Test
    public void plainNinetyTakesHalfAGapAndANewAIsUsed() {
        Activity a = start(AdvancedOffsetFixedSlider.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.fitting290);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "20");
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputAngle, "45");
        press(a, R.id.pressCalculate);
        // 20 - 1.243 - 0.0625 = 18.695.
        assertEquals("18.695", shown(a, R.id.actualCutPipeH));
        type(a, R.id.inputAin, "30");
        // The second press must reread A, so H shifts by exactly 10.
        press(a, R.id.pressCalculate);
        assertEquals("28.695", shown(a, R.id.actualCutPipeH));
    }
}
