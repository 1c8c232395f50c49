package pipe.allinone.com.pressfit;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.pressfit.PressfitTest.click;
import static pipe.allinone.com.pressfit.PressfitTest.select;
import static pipe.allinone.com.pressfit.PressfitTest.text;
import static pipe.allinone.com.pressfit.PressfitTest.type;

@RunWith(RobolectricTestRunner.class)
public class PressfitRulesTest {

    private static SharedPreferences prefs(int freeCalculations) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        p.edit().putInt("FreeCalculations", freeCalculations).commit();
        return p;
    }

    /** Fitting 1 in use, A 10 and D 5 known: E = A + D, cut 1 = D less two 45 take-outs (0.3). */
    @Test
    public void endFittingCutComesFromD() {
        prefs(3);
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.checkboxUseFit1);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputDin, "5");
        click(a, R.id.pressCalculate);
        assertEquals("15.000", text(a, R.id.actualResultsE));
        assertEquals("4.400", text(a, R.id.actualCutPipeB1));
        assertEquals("13.542", text(a, R.id.actualCutPipeB2));
    }

    /**
     * 2" ProPress 45s are 2.63 long: a 1" offset leaves no room for the 0.75 insertion gap, so the
     * cut is refused and costs no free calculation. In metric (mm) the take-out is 0.3 x 25.4.
     */
    @Test
    public void insertionGapAndMetricTakeOuts() {
        SharedPreferences p = prefs(3);
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        select(a, R.id.spinnerPipeSizes, 5);
        type(a, R.id.inputAin, "1");
        click(a, R.id.pressCalculate);
        assertEquals("Cutlength 2 Error", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(a, R.id.actualCutPipeB2));
        assertEquals(3, p.getInt("FreeCalculations", -1));

        a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        click(a, R.id.selectMetric);
        type(a, R.id.inputAin, "254");
        click(a, R.id.pressCalculate);
        assertEquals("343.970", text(a, R.id.actualCutPipeB2));
    }

    /** A lone point in a field reads as blank or is refused with a toast; either way no crash. */
    @Test
    public void lonePointIsNoCrash() {
        SharedPreferences p = prefs(3);
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputAnum, ".");
        click(a, R.id.pressCalculate);
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());

        a = Robolectric.buildActivity(AdvancedOffsetRolling.class).setup().get();
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputBnum, ".");
        click(a, R.id.pressCalculate);
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        assertEquals(3, p.getInt("FreeCalculations", -1));

        a = Robolectric.buildActivity(AdvancedOffset90.class).setup().get();
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputAnum, ".");
        click(a, R.id.pressCalculate);
        assertEquals("14.142", text(a, R.id.actualCutPipeA2));
    }

    /** After a good run, one stopped at a zero denominator shows no old result and costs nothing. */
    @Test
    public void stoppedRunAfterAGoodOneCostsNothing() {
        SharedPreferences p = prefs(3);
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        type(a, R.id.inputAden, "0");
        click(a, R.id.pressCalculate);
        assertTrue(ShadowToast.showedToast(a.getString(R.string.hintZeroForA)));
        assertEquals(2, p.getInt("FreeCalculations", -1));
    }

    /** The last free calculation runs; then the support dialog; paid users always calculate. */
    @Test
    public void freeCalculationsRunOutUnlessPaid() {
        SharedPreferences p = prefs(1);
        Activity a = Robolectric.buildActivity(AdvancedOffsetRolling.class).setup().get();
        type(a, R.id.inputBin, "3");
        type(a, R.id.inputCin, "4");
        click(a, R.id.pressCalculate);
        assertEquals(0, p.getInt("FreeCalculations", -1));
        assertNull(ShadowDialog.getLatestDialog());
        click(a, R.id.pressCalculate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        p.edit().putString("isGameOn", a.getString(R.string.check)).commit();
        a = Robolectric.buildActivity(AdvancedOffset90.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("14.142", text(a, R.id.actualCutPipeA2));
        assertEquals(0, p.getInt("FreeCalculations", -1));
    }

    /**
     * Setting Position and calling PipeData loads that row, whose metric values are the inch ones
     * at 25.4 mm: 6" (15) 45 take-out 3.75 in is 95.25 mm, 44" (34) OD is 1117.6 mm, and so for
     * every row's 45 take-out.
     */
    @Test
    public void pipeSizesMetricMatchesInch() {
        PipeSizes s = new PipeSizes();
        s.Position = 15;
        s.PipeData();
        assertEquals(95.25, s.m45, 0);
        s.Position = 34;
        s.PipeData();
        assertEquals(1117.6, s.mOD, 0);
        for (int row = 1; row < 50; row++) {
            s.Position = row;
            s.PipeData();
            assertEquals("row " + row, s.i45 * 25.4, s.m45, 0.001);
        }
    }
}
