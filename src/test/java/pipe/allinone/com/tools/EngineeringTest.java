package pipe.allinone.com.tools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Barlow's formula screens, the thermal expansion coefficients and the drawing scale. */
@RunWith(RobolectricTestRunner.class)
public class EngineeringTest {

    /** Types {id, text} pairs, presses calculate and returns the new dialog's message (null: none). */
    static String calculate(Activity a, Object... input) {
        for (int i = 0; i < input.length; i += 2) {
            ((EditText) a.findViewById((Integer) input[i])).setText((String) input[i + 1]);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.pressCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d == before ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static Object[] pipe(String yield) {
        return new Object[]{R.id.inputPipeOD, "10", R.id.inputWall, "0.5", R.id.inputYield, yield,
                R.id.inputTensile, "66000", R.id.inputDesignFactor, "0.72", R.id.inputLongitudinalFactor, "1",
                R.id.inputTempDerating, "1"};
    }

    /** P = 2St/D: 2 x 52000 x 0.5 / 10 = 5200 at yield, 6600 at tensile, x 0.72 = 3744 allowed. */
    @Test
    public void burstPressure() {
        String expected = "Internal Pressure at Min. Yield: 5200.000 psi\nUltimate Burst Pressure: 6600.000 psi\n"
                + "Maximum Allowable Pressure: 3744.000 psi";
        assertEquals(expected, calculate(Robolectric.setupActivity(EngineerBarlowBurstPressure.class), pipe("52000")));
        assertEquals(expected, calculate(Robolectric.setupActivity(PipeVolume.class), pipe("52000")));
    }

    /** A blank input means nothing is calculated. */
    @Test
    public void burstPressureNeedsEveryInput() {
        assertNull(calculate(Robolectric.setupActivity(EngineerBarlowBurstPressure.class), pipe("")));
    }

    /** A lone "." (the point key pressed first) is no number: the Barlow screens show nothing and do not crash. */
    @Test
    public void barlowScreensTakeALonePoint() {
        Object[] input = pipe("52000");
        input[1] = ".";
        assertNull(calculate(Robolectric.setupActivity(EngineerBarlowBurstPressure.class), input));
        assertNull(calculate(Robolectric.setupActivity(PipeVolume.class), input));
        assertNull(calculate(Robolectric.setupActivity(EngineerBarlowMillTest.class),
                R.id.inputPipeOD, ".", R.id.inputWall, "0.25", R.id.inputYield, "52000"));
        assertNull(calculate(Robolectric.setupActivity(EngineerBarlowWallThick.class),
                R.id.inputPipeOD, ".", R.id.inputWall, "1000", R.id.inputYield, "52000"));
    }

    /** 2 x 52000 x 0.25 / 10.75 = 2418.605 psig. */
    @Test
    public void millTestPressure() {
        assertEquals("Mill Test Pressure: 2418.605 psig", calculate(Robolectric.setupActivity(EngineerBarlowMillTest.class),
                R.id.inputPipeOD, "10.75", R.id.inputWall, "0.25", R.id.inputYield, "52000"));
    }

    /** t = PD / 2S = 1000 x 10.75 / 104000 = 0.103 (the wall field takes the pressure here). */
    @Test
    public void minimumWallThickness() {
        assertEquals("Minimum Wall Thickness: .103", calculate(Robolectric.setupActivity(EngineerBarlowWallThick.class),
                R.id.inputPipeOD, "10.75", R.id.inputWall, "1000", R.id.inputYield, "52000"));
    }

    /** Masonry, brick is charted 4.7 - 9.0 per °C; like every range its coefficient is the middle, 6.85. */
    @Test
    public void brickMasonryCoefficient() {
        Activity a = Robolectric.setupActivity(LinearThermalExpansion.class);
        Spinner material = a.findViewById(R.id.selectMaterial);
        int brick = 0;
        while (!material.getItemAtPosition(brick).equals("Masonry, brick")) {
            brick++;
        }
        material.setSelection(brick);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6.85", ((EditText) a.findViewById(R.id.inputCoefficient)).getText().toString());
    }

    /** 1/8" = 1'-0 (96) against 1/4" = 1'-0 (48): scale by 2. */
    @Test
    public void drawingScale() {
        Activity a = Robolectric.setupActivity(DrawingScaleConversion.class);
        ((Spinner) a.findViewById(R.id.selectScale1)).setSelection(2);
        ((Spinner) a.findViewById(R.id.selectScale2)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scale by 2.0000x or zoom 200.00%", ((TextView) a.findViewById(R.id.resultsScale)).getText().toString());
    }
}
