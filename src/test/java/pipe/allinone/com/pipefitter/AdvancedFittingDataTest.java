package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedFittingDataTest {

    /** 2" long radius elbow (R 3) cut to 60°: take-out 3 tan 30° = 1.732, centre arc 3 x pi/3, rise 3 sin 60°. */
    @Test
    public void elbowCutToAngleGivesTakeoutAndArcs() {
        Activity a = start(AdvancedFittingData.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAngle, "60");
        press(a, R.id.pressMoveToInput);
        assertEquals("1.732", shown(a, R.id.actualA1));
        assertEquals("3.142", shown(a, R.id.actualY1));
        assertEquals("2.598", shown(a, R.id.actualFit1_3));
        assertEquals(2, freeLeft(a));
    }

    /** Calculating with the angle left empty only shows the hint and uses no free calculation. */
    @Test
    public void emptyAngleShowsHint() {
        Activity a = start(AdvancedFittingData.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        assertEquals(a.getString(R.string.toastHintEnterAngle), ShadowToast.getTextOfLatestToast());
        assertEquals(3, freeLeft(a));
    }

    /** A typed 16.06° stays 16.06° once the slider takes it: centre arc 3 x pi x 16.06 / 180 = 0.841 (16.05° gives 0.840). */
    @Test
    public void typedAngleKeepsItsHundredths() {
        Activity a = start(AdvancedFittingData.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAngle, "16.06");
        press(a, R.id.pressMoveToInput);
        assertEquals("0.841", shown(a, R.id.actualY1));
    }
}
