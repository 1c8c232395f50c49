/*
 * Checks the screen that pairs two fittings cut to one angle, driven through the Ui helpers, which
 * store 3 free calculations before start. One test compares a 60° result on the 2" chart row; the
 * other moves the slider under a German locale and reads the angle field back.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedFittingDataB2BTest {

    /** Two 2" LR elbows (R 3) cut to 60° and welded: take-outs 1.732, E 3.464, legs 3 and 1.732. */
    @Test
    public void twoFittingsAtAngleGiveTriangle() {
        Activity a = start(AdvancedFittingDataB2B.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAngle1, "60");
        press(a, R.id.pressMoveToInput);
        // 1.732 is 3 tan 30°. E 3.464 is twice that, and the legs 3.00 and 1.732 equal E cos 30°
        // and E sin 30°.
        assertEquals("1.732", shown(a, R.id.actualCutPipeA2));
        assertEquals("3.464", shown(a, R.id.actualCutPipeE));
        assertEquals("3.00", shown(a, R.id.actualCutPipeC));
        assertEquals("1.732", shown(a, R.id.actualCutPipeD));
        assertEquals("5.196", shown(a, R.id.actualCutPipeB));
        assertEquals(2, freeLeft(a));
    }

    /** On a German phone the slider still writes 45.00 with a point, which the screen reads back to recalculate. */
    @Test
    @Config(qualifiers = "de")
    public void sliderAngleReadsBackOnGermanPhone() {
        Activity a = start(AdvancedFittingDataB2B.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAngle1, "60");
        press(a, R.id.pressMoveToInput);
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(4500);
        // Progress counts hundredths of a degree, so 4500 becomes 45.00.
        assertEquals("45.00", shown(a, R.id.inputAngle1));
    }
}
