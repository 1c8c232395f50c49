/*
 * Checks the square fit-up screen. Two legs in feet and inches at 90° give a diagonal shown in a
 * dialog, and an unreadable angle brings up a prompt instead.
 */
package pipe.allinone.com.pipefitter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSquareFitupTest {

    /** Legs 2'6" and 3'4" at 90°: the diagonal is 50" = 4' 2". */
    @Test
    public void squareDiagonalFromTwoLegs() {
        Activity a = start(AdvancedSquareFitup.class);
        type(a, R.id.inputAft, "2");
        type(a, R.id.inputAin, "6");
        type(a, R.id.inputBft, "3");
        type(a, R.id.inputBin, "4");
        type(a, R.id.inputAngle, "90");
        press(a, R.id.pressMoveToInput);
        // 30 and 40 inches give 50. The whole message is passed as the failure text.
        assertTrue(dialogText(), dialogText().contains("C: 4' 2″"));
        // One of the 3 free calculations was used.
        assertEquals(2, freeLeft(a));
    }

    /** A lone "." as the angle is no number: the screen asks for the angle instead of closing. */
    @Test
    public void loneDecimalPointAsksForAngle() {
        Activity a = start(AdvancedSquareFitup.class);
        type(a, R.id.inputAin, "6");
        type(a, R.id.inputAngle, ".");
        press(a, R.id.pressMoveToInput);
        // Only A and an unreadable angle were entered here.
        assertEquals(a.getString(R.string.toastSquareCalcC), dialogText());
    }
}
