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
public class Advanced90SquareFitupTest {

    /** 2" pipe (OD 2.375): A 12, B 4-3/16, C 5-3/16 less half the OD give 12, 3, 4, so D = 13" = 1' 1". */
    @Test
    public void rolledSquareDiagonal() {
        Activity a = start(Advanced90SquareFitup.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAin, "12");
        type(a, R.id.inputBin, "4");
        type(a, R.id.inputBnum, "3");
        type(a, R.id.inputBden, "16");
        type(a, R.id.inputCin, "5");
        type(a, R.id.inputCnum, "3");
        type(a, R.id.inputCden, "16");
        press(a, R.id.pressCalculate);
        assertTrue(dialogText(), dialogText().endsWith("1' 1″"));
        assertEquals(2, freeLeft(a));
    }

    /** A lone "." in C is no number: the screen asks for A, B and C instead of closing. */
    @Test
    public void loneDecimalPointAsksForABC() {
        Activity a = start(Advanced90SquareFitup.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputAin, "12");
        type(a, R.id.inputBin, "4");
        type(a, R.id.inputCin, ".");
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.toastSquare90ABCneeded), dialogText());
    }
}
