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
public class AdvancedB2BSliderTest {

    /** R 3 elbows, offset 3: starts at 22.5°, the slider moved to 45° gives run 3, take-outs 1.243, travel 4.243. */
    @Test
    public void sliderAngleGivesBackToBackCut() {
        Activity a = start(AdvancedB2BSlider.class);
        type(a, R.id.inputPipeOD, "2.375");
        type(a, R.id.inputRadiusF, "3");
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressMoveToInput);
        assertEquals("22.50°", shown(a, R.id.resultsAngle));
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(4500);
        assertEquals("45.00", shown(a, R.id.inputAngle));
        assertEquals("3.00", shown(a, R.id.actualCutPipeA));
        assertEquals("1.243", shown(a, R.id.actualA2));
        assertEquals("4.243", shown(a, R.id.actualCutPipeC));
        assertEquals("5.485", shown(a, R.id.actualCutPipeD));
        assertEquals("1.757", shown(a, R.id.resultsStub));
        assertEquals(2, freeLeft(a));
    }

    /** On a German phone the slider still writes 45.00 with a point, which the screen reads back to recalculate. */
    @Test
    @Config(qualifiers = "de")
    public void sliderAngleReadsBackOnGermanPhone() {
        Activity a = start(AdvancedB2BSlider.class);
        type(a, R.id.inputPipeOD, "2.375");
        type(a, R.id.inputRadiusF, "3");
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressMoveToInput);
        ((SeekBar) a.findViewById(R.id.seekBarFitingData)).setProgress(4500);
        assertEquals("45.00", shown(a, R.id.inputAngle));
    }
}
