package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pipe.allinone.com.pipefitter.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class AdvancedReducingOffsetTest {

    /** Offset 24 x 10 off a tee (take-out 4): C = 26 at 22.62°, elbow take-out 6 tan(11.31°) = 1.2, cut 26 - 4 - 1.2. */
    @Test
    public void teeOffsetWithManualTakeoutsGivesCut() {
        Activity a = start(AdvancedReducingOffset.class);
        press(a, R.id.selectManual);
        type(a, R.id.inputPipeSize, "4.5");
        type(a, R.id.inputReducerSize, "3.5");
        type(a, R.id.inputTakeout90_1, "6");
        type(a, R.id.inputTakeoutTEE, "4");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "24");
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("26.00", shown(a, R.id.actualCutPipeC));
        assertEquals("20.80", shown(a, R.id.actualCutPipeD));
        assertEquals("20-13/16″", shown(a, R.id.formattedCutPipeD));
        assertEquals("22.62°", shown(a, R.id.formattedCutPipe1));
        assertEquals("3.50", shown(a, R.id.actualBtee));
        assertEquals(2, freeLeft(a));
    }

    /**
     * Metric DN 50 from the chart: the tee run OD is 60.3 mm, its branch (the reducer, DN 20) 26.7 mm,
     * and the elbow radius 1.5 x 2 x 25.4 truncated to 76.19 mm (45° take-out 31.559).
     */
    @Test
    public void metricChartRowGivesMillimetres() {
        Activity a = LauncherTest.open(2, R.id.mainContent1, "pipefitter://teeoffset");
        press(a, R.id.selectMetric);
        pick(a, R.id.spinnerPipeSizes, 6);
        pick(a, R.id.spinnerReducerSizes, 0);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAft, "60");
        type(a, R.id.inputBft, "60");
        press(a, R.id.pressCalculate);
        assertEquals("60.30", shown(a, R.id.actualAtee));
        assertEquals("26.70", shown(a, R.id.actualBtee));
        assertEquals("31.559", shown(a, R.id.actualA1));
    }

    /** Metric lists DN sizes; a roll leaves a straight fitting's angle open; Calculate with nothing entered uses no calculation. */
    @Test
    public void metricSizesOpenAngleAndNoCountForNothing() {
        Activity a = start(AdvancedReducingOffset.class);
        press(a, R.id.selectMetric);
        assertEquals("50", ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).getItemAtPosition(6));
        press(a, R.id.fittingRollDown);
        assertTrue(a.findViewById(R.id.inputAngle1).isEnabled());
        press(a, R.id.pressCalculate);
        assertEquals(3, freeLeft(a));
    }
}
