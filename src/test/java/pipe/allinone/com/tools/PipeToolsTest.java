package pipe.allinone.com.tools;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pipe.allinone.com.tools.EngineeringTest.calculate;
import static pipe.allinone.com.tools.LayoutIncrementTest.click;
import static pipe.allinone.com.tools.LayoutIncrementTest.text;
import static pipe.allinone.com.tools.UnitConvertTest.row;

/** Pipe weight, material weight, hydrotest volume and pipe pitch. */
@RunWith(RobolectricTestRunner.class)
public class PipeToolsTest {

    /** Steel 0.283 lb/in³, OD 10.75 wall 0.5: (10.75² - 9.75²) x pi/4 x 12 x 0.283 = 54.68 lb/ft, 10 ft. */
    @Test
    public void pipeWeight() {
        Activity a = Robolectric.setupActivity(ToolsPipeCalcPipeWeight.class);
        a.findViewById(R.id.selectInputWT).performClick();
        calculate(a, R.id.inputPipeOD, "10.75", R.id.inputPipeID, "0.5", R.id.inputFeet, "10");
        assertEquals("54.6778", row(a.findViewById(R.id.listWeightOutput), "lbs. per Foot"));
        assertEquals("546.7785", row(a.findViewById(R.id.listWeightOutput), "Total Lbs."));
        assertEquals("81.5419", row(a.findViewById(R.id.listWeightOutput), "Kg per Meter"));
    }

    /** Nickel 0.322 lb/in³, OD 6.625 wall 0.280: (6.625² - 6.065²) x pi/4 x 12 x 0.322 = 21.57 lb/ft; CLEAR empties it all. */
    @Test
    public void nickelPipeWeightThenClear() throws Exception {
        Activity a = ToolsMenuTest.open(2, 0);
        ((Spinner) a.findViewById(R.id.selectMaterial)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.selectInputWT).performClick();
        calculate(a, R.id.inputPipeOD, "6.625", R.id.inputPipeID, "0.280", R.id.inputFeet, "10");
        assertEquals(21.566, Double.parseDouble(row(a.findViewById(R.id.listWeightOutput), "lbs. per Foot")), 0.001);
        click(a, R.id.pressClear);
        assertEquals("", text(a, R.id.inputPipeOD) + text(a, R.id.inputPipeID) + text(a, R.id.inputFeet));
        assertEquals("0.00", row(a.findViewById(R.id.listWeightOutput), "lbs. per Foot"));
    }

    /** A 254 x 254 x 25.4 mm carbon steel sheet is 100 in³ x 0.2836 = 28 lb, 28 / 2.2046 = 13 kg. */
    @Test
    public void materialWeight() {
        Activity a = Robolectric.setupActivity(PipeWeightSimple.class);
        ((Spinner) a.findViewById(R.id.selectShape)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        String message = calculate(a, R.id.inputValue1, "254", R.id.inputValue2, "254", R.id.inputValue3, "25.4");
        assertTrue(message, message.startsWith("Approx. weight in kg*:   13.00 kg\nApprox. weight in lbs*:   28.00 lbs"));
    }

    /** ID 10", 10 ft: 25 pi x 120 = 9424.8 in³ = 40.8 gal (231 in³) = 154.444 l. */
    @Test
    public void hydrotestVolume() {
        assertEquals("Pipe ID: 10″\nLength of Pipe: 10' 0″\n\nGallons: 40.800\nGallons + 10%: 44.880\n\n"
                        + "Liters: 154.444\nLiters + 10%: 169.889",
                calculate(Robolectric.setupActivity(ToolsHydrotestCalcVolume.class), R.id.inputPipeID, "10", R.id.inputFeet, "10"));
    }

    /** Metric ID 100 mm, 10 m: 2500 pi mm² x 10 m = 78.540 l = 20.748 gal; the length reads 1000 cm, not 1 cm. */
    @Test
    public void hydrotestMetricVolume() {
        Activity a = Robolectric.setupActivity(ToolsHydrotestCalcVolume.class);
        click(a, R.id.selectMetric);
        assertEquals("Pipe ID: 100.0㎜\nLength of Pipe: 1000㎝ \n\nGallons: 20.748\nGallons + 10%: 22.823\n\n"
                + "Liters: 78.540\nLiters + 10%: 86.394", calculate(a, R.id.inputPipeID, "100", R.id.inputMeter, "10"));
    }

    /** A lone "." in the fraction boxes counts as no fraction: ID 10", 10 ft still gives 40.8 gal. */
    @Test
    public void hydrotestTakesALonePointInTheFraction() {
        String message = calculate(Robolectric.setupActivity(ToolsHydrotestCalcVolume.class), R.id.inputPipeID, "10",
                R.id.inputFeet, "10", R.id.inputNumerator, ".", R.id.inputDenominator, ".");
        assertTrue(message, message.contains("\nGallons: 40.800\n"));
    }

    /** Run 40", rise 30": travel 50", atan(0.75) = 36.87°, 75 % slope; run and slope give the rise. */
    @Test
    public void pipePitch() {
        String expected = "Run A: 40″\nRise B: 30″\nTravel C: 50″\nDegree of Pitch: 36.87°\nPercent of Slope: 75.00%";
        assertEquals(expected, calculate(Robolectric.setupActivity(PipePipePitch.class),
                R.id.inputDimAin, "40", R.id.inputDimBin, "30"));
        assertEquals(expected, calculate(Robolectric.setupActivity(PipePipePitch.class),
                R.id.inputDimAin, "40", R.id.inputPitch, "75"));
    }

    /** After a result, run, rise and slope all filled is no valid mix: the old result is not shown again. */
    @Test
    public void pitchShowsNothingForAllThreeAfterAResult() {
        Activity a = Robolectric.setupActivity(PipePipePitch.class);
        calculate(a, R.id.inputDimAin, "40", R.id.inputDimBin, "30");
        assertNull(calculate(a, R.id.inputPitch, "10"));
    }

    /** A part of exactly 1/32 shows as 1/16, not a bare dash; 9.997 cm (99.97 mm) carries to 10 cm. */
    @Test
    public void pitchLengthsRoundUpToTheNextStep() {
        String message = calculate(Robolectric.setupActivity(PipePipePitch.class),
                R.id.inputDimAin, "40.03125", R.id.inputDimBin, "30");
        assertTrue(message, message.startsWith("Run A: 40-1/16″\n"));
        Activity a = Robolectric.setupActivity(PipePipePitch.class);
        click(a, R.id.pressMetric);
        message = calculate(a, R.id.inputDimA, "9.997", R.id.inputDimB, "3");
        assertTrue(message, message.startsWith("Run A: 10㎝ \n"));
    }

    /** OD 10.75 and ID 9.75 typed without tapping WALL or ID: read as the ID, so 54.68 lb/ft as with wall 0.5. */
    @Test
    public void pipeWeightWithoutWallOrIdTapTakesTheId() {
        Activity a = Robolectric.setupActivity(ToolsPipeCalcPipeWeight.class);
        calculate(a, R.id.inputPipeOD, "10.75", R.id.inputPipeID, "9.75", R.id.inputFeet, "10");
        assertEquals("54.6778", row(a.findViewById(R.id.listWeightOutput), "lbs. per Foot"));
    }
}
