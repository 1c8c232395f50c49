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

    /**
     * Setting Position to 9 (2") and calling PipeData loads that row: OD 2.375 in / 60.3 mm, 45
     * take-out 1.375 in. Every row's metric 45 take-out is its inch one at 25.4 mm.
     */
    @Test
    public void pipeSizesLoadTheSelectedRow() {
        PipeSizes s = new PipeSizes();
        s.Position = 9;
        s.PipeData();
        assertEquals(2.375, s.iOD, 0);
        assertEquals(60.3, s.mOD, 0);
        assertEquals(1.375, s.i45, 0);
        for (int row = 1; row < 50; row++) {
            s.Position = row;
            s.PipeData();
            assertEquals("row " + row, s.i45 * 25.4, s.m45, 0.001);
        }
    }
}
