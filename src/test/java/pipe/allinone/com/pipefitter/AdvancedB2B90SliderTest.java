/*
 * Tests the slider screen for elbows set against a 90. With paid use, moving to input shows the
 * starting angle, and the seek bar sets the angle in hundredths of a degree. Run, travel, take-out
 * and stub follow from that angle, and the unit buttons convert them. Clear Settings resets the
 * angle and the stub. Without paid use, the screen shows a dialog and leaves the results empty.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedB2B90SliderTest {

    /** Paid: take-outs 6, offset 10; the slider at 45° gives run 10, travel 14.142, take-out 6 tan 22.5° = 2.485 (63.126 mm); a clear starts again at 22.5°. */
    @Test
    public void sliderAngleAgainstNinetyGivesRunAndStub() {
        Activity a = startPaid(AdvancedB2B90Slider.class);
        type(a, R.id.inputPipeOD, "2.375");
        type(a, R.id.inputRadiusE, "6");
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressMoveToInput);
        assertEquals("22.50°", shown(a, R.id.resultsFitting1));
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(4500);
        assertEquals("10.00", shown(a, R.id.actualCutPipeB));
        assertEquals("14.142", shown(a, R.id.actualCutPipeC));
        assertEquals("2.485", shown(a, R.id.actualA1));
        // Stub = travel - the 90's take-out - the cut elbow's take-out = 14.142 - 6 - 2.485 =
        // 5.657.
        assertEquals("Stub: 5.657", shown(a, R.id.resultsStub));
        press(a, R.id.convertMm);
        assertEquals("63.126", shown(a, R.id.actualA1)); // 2.48528 x 25.4
        // After Clear Settings and the same input again, the angle is back at 22.50° rather than
        // the 45° left on the slider.
        press(a, R.id.pressClearSettings);
        type(a, R.id.inputPipeOD, "2.375");
        type(a, R.id.inputRadiusE, "6");
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressMoveToInput);
        assertEquals("22.50°", shown(a, R.id.resultsFitting1));
    }

    /** Unpaid, the screen offers the subscription instead of calculating. */
    @Test
    public void unpaidCalculationIsDisabled() {
        Activity a = start(AdvancedB2B90Slider.class);
        type(a, R.id.inputPipeOD, "2.375");
        type(a, R.id.inputRadiusE, "6");
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressMoveToInput);
        // The dialog stands in place of a result, so travel C is still empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", shown(a, R.id.actualCutPipeC));
    }

    /** Paid, metric: take-outs 152.4, offset 254 at 22.5° give the stub 481.020 mm, shown as 18.938 in inches; Clear Settings empties it. */
    @Test
    public void metricStubFollowsTheFormatAndClears() {
        Activity a = startPaid(AdvancedB2B90Slider.class);
        press(a, R.id.selectMetric);
        type(a, R.id.inputPipeOD, "60.3");
        type(a, R.id.inputRadiusE, "152.4");
        type(a, R.id.inputAin, "254");
        press(a, R.id.pressMoveToInput);
        // At 22.5°: travel 254 / sin 22.5° = 663.737, minus 152.4 and 152.4 tan 11.25° = 30.314,
        // gives 481.020.
        assertEquals("Stub: 481.020", shown(a, R.id.resultsStub));
        press(a, R.id.convertIn);
        // 481.020 / 25.4 = 18.938, with three decimals as in metric.
        assertEquals("Stub: 18.938", shown(a, R.id.resultsStub));
        press(a, R.id.pressClearSettings);
        // Cleared, the stub shows 0.00 with two decimals.
        assertEquals("Stub: 0.00", shown(a, R.id.resultsStub));
    }
}
