package pipe.allinone.com.tools;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pipe.allinone.com.tools.EngineeringTest.calculate;

/** The sheet metal calculators: inputs 1 to 6 in the order each screen labels them. */
@RunWith(RobolectricTestRunner.class)
public class SheetMetalTest {

    static final int[] INPUTS = {R.id.inputValue1, R.id.inputValue2, R.id.inputValue3, R.id.inputValue4,
            R.id.inputValue5, R.id.inputValue6};

    static String run(Class<? extends Activity> screen, String... values) {
        Object[] input = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            input[2 * i] = INPUTS[i];
            input[2 * i + 1] = values[i];
        }
        return calculate(Robolectric.setupActivity(screen), input);
    }

    /** t 0.1, R 0.2, 90°, K 0.4: setback tan45 x 0.3, allowance pi/2 x 0.24 = 0.377, deduction 0.223. */
    @Test
    public void bendAllowance() {
        assertEquals("Setback (in): .300''\nBend allowance (in): .38''\nBend deduction (in): .22",
                run(SheetMetalBendAllowance.class, "0.1", "0.2", "90", "0.4"));
    }

    /** Blank 4 on punch 2: ratio 2, 50 %, 50000 x 0.05 x pi x 2 x 1.3 = 20420.35 lb. */
    @Test
    public void deepDraw() {
        assertEquals("Drawing Ratio: 2.000\nDraw Reduction (%): 50.00\nDeep Drawing Force (lb): 20420.35\n"
                + "Deep Drawing Force (tons): 10.21", run(SheetMetalDeepDraw.class, "0.05", "4", "2", "50000", "1"));
    }

    /** beta = 0.25 x 40000 / (1000 x 29000 x 0.1); Rf = 0.2526; angle 90 x 0.29 / 0.2926 = 89.20. */
    @Test
    public void springBack() {
        assertEquals("Final bend radius (in): .253''\nFinal bend angle (°): 89.20°\nSpringback factor Ks: .99",
                run(SheetMetalSpringBack.class, "0.1", "0.4", "40000", "29000", "0.25", "90"));
    }

    /** (1.46 - 0.01625 x 8) x 60000 x 12 x 0.01 / 0.8 = 11970 lb; a die ratio past 18 is refused. */
    @Test
    public void vBendingForce() {
        assertEquals("Bending Force (lb): 11970.000lb\nBending Force (ton): 5.985Ton",
                run(SheetMetalVBengingForce.class, "0.1", "8", "0.8", "12", "60000", "1"));
        assertNull(run(SheetMetalVBengingForce.class, "0.1", "20", "2", "12", "60000", "1"));
        assertEquals("Die Ratio must be between 6 and 18.", ShadowToast.getTextOfLatestToast());
    }

    /** 0.333 x 60000 x 10 x 0.01 / 0.3 = 6660 lb. */
    @Test
    public void wipeBendingForce() {
        assertEquals("Bending Force (lb): 6660.000lb\nBending Force (ton): 3.330Ton",
                run(SheetMetalWipeBend.class, "0.1", "0.1", "0.1", "10", "60000", "1"));
    }

    /** A thickness of only "." is not a number: no result, and no crash. */
    @Test
    public void loneDecimalPointShowsNothing() {
        assertNull(run(SheetMetalBendAllowance.class, ".", "0.2", "90", "0.4"));
        assertNull(run(SheetMetalDeepDraw.class, ".", "4", "2", "50000", "1"));
        assertNull(run(SheetMetalSpringBack.class, ".", "0.4", "40000", "29000", "0.25", "90"));
        assertNull(run(SheetMetalVBengingForce.class, ".", "8", "0.8", "12", "60000", "1"));
        assertNull(run(SheetMetalWipeBend.class, ".", "0.1", "0.1", "10", "60000", "1"));
    }

    /** Die ratio 8 entered first, then thickness 0.1: leaving thickness fills the die opening 0.8. */
    @Test
    public void vBendingThicknessFillsDieOpening() {
        Activity a = Robolectric.setupActivity(SheetMetalVBengingForce.class);
        EditText thickness = a.findViewById(R.id.inputValue1);
        ((EditText) a.findViewById(R.id.inputValue2)).setText("8");
        thickness.requestFocus();
        thickness.setText("0.1");
        a.findViewById(R.id.inputValue4).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", ((EditText) a.findViewById(R.id.inputValue2)).getText().toString());
        assertEquals("0.8", ((EditText) a.findViewById(R.id.inputValue3)).getText().toString());
    }
}
