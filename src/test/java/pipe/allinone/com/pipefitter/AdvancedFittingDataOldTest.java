/*
 * Checks the older fitting-data screen with a manually entered elbow instead of a chart row: a
 * radius 6 elbow cut to 30° must give the expected take-out and centre arc.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedFittingDataOldTest {

    /** Manual radius 6 cut to 30°: take-out 6 tan 15° = 1.608, centre arc 6 x pi/6 = pi. */
    @Test
    public void manualElbowCutToAngle() {
        Activity a = start(AdvancedFittingDataOld.class);
        // Manual mode makes the screen use the typed OD and take-out fields.
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "2.375");
        type(a, R.id.inputTakeout90_1, "6");
        type(a, R.id.inputAngle, "30");
        press(a, R.id.pressMoveToInput);
        assertEquals("1.608", shown(a, R.id.actualA1));
        assertEquals("3.142", shown(a, R.id.actualY1));
    }
}
