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
public class AdvancedB2BOddTest {

    /** Two 2" LR elbows (R 3) back to back offsetting 3: each rises 1.5, so 60°; take-out 1.732, run sqrt(3). */
    @Test
    public void backToBackOffsetGivesAngleAndRun() {
        Activity a = start(AdvancedB2BOdd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressCalculate);
        assertEquals("1.732", shown(a, R.id.actualA1));
        assertEquals("3.464", shown(a, R.id.actualCutPipeC));
        assertEquals("1.732", shown(a, R.id.actualCutPipeA));
        assertEquals("5.196", shown(a, R.id.actualCutPipeD));
        assertEquals(2, freeLeft(a));
    }

    /** Two R 3 elbows with a 1/8 gap offset at most 6-1/8: asking 7 shows that limit and counts nothing. */
    @Test
    public void offsetBeyondTwoRadiiIsRefused() {
        Activity a = start(AdvancedB2BOdd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "7");
        press(a, R.id.pressCalculate);
        assertEquals(a.getString(R.string.toastBEqualLess) + "  6-1/8″", ShadowToast.getTextOfLatestToast());
        assertEquals(3, freeLeft(a));
    }

    /** Same elbows with a 1/8 gap: 2 x 3(1 - cos a) + 1/8 sin a = 3 gives a = 58.81°, take-out 3 tan(a/2) = 1.691. */
    @Test
    public void gapBetweenElbowsLowersTheAngle() {
        Activity a = start(AdvancedB2BOdd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputRootGap, "1/8");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressCalculate);
        assertEquals("1.691", shown(a, R.id.actualA1));
    }

    /** A gap outside the list, 1/2, is divided out: 2 x 3(1 - cos a) + 1/2 sin a = 3 gives a = 55.35°, take-out 1.573. */
    @Test
    public void unlistedFractionGapIsDividedOut() {
        Activity a = start(AdvancedB2BOdd.class);
        pick(a, R.id.spinnerPipeSizes, 6);
        type(a, R.id.inputRootGap, "1/2");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "3");
        press(a, R.id.pressCalculate);
        assertEquals("1.573", shown(a, R.id.actualA1));
    }
}
