package pipe.allinone.com.tools;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Equal spacing on a header (ordinates) and on a plate. */
@RunWith(RobolectricTestRunner.class)
public class LayoutIncrementTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Exact mark position of a results row. */
    static String mark(Activity a, int row) {
        ListView list = a.findViewById(R.id.listResultsOutput);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.actualValue)).getText().toString();
    }

    /** OD 4 in 8 ordinates: pi x 4 / 8 = 1.571 apart, 12.566 round; no OD asks for it. */
    @Test
    public void headerOrdinates() {
        Activity a = Robolectric.setupActivity(ToolsPipeLayoutIncrement.class);
        click(a, R.id.rsrOrdinate8);
        assertEquals("Enter Header OD", ShadowToast.getTextOfLatestToast());
        type(a, R.id.inputHeaderOD, "4");
        click(a, R.id.rsrOrdinate8);
        assertEquals(9, ((ListView) a.findViewById(R.id.listResultsOutput)).getAdapter().getCount());
        assertEquals("1.571", mark(a, 1));
        assertEquals("12.566", mark(a, 8));
    }

    /** 10' cut in 4 pieces: A = 30", 3 marks at 30, 60, 90; shown on the results tab. */
    @Test
    public void plateEqualPieces() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        type(a, R.id.inputLft, "10");
        type(a, R.id.inputNumberOfPieces, "4");
        click(a, R.id.pressCalculate);
        assertEquals(1, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals("30″", text(a, R.id.roundedCutPipeA));
        assertEquals("120.000", text(a, R.id.actualCutPipeL));
        assertEquals("3.0", text(a, R.id.outputTotalMarks));
        assertEquals("60.000", mark(a, 2));
    }

    /** A-B layout: 120" with 3 marks gives ends A = 120 / 6 = 20 and spaces B = 40. */
    @Test
    public void plateEndsAndSpaces() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        click(a, R.id.selectLayout2);
        type(a, R.id.inputLin, "120");
        type(a, R.id.inputNumberOfMarks, "3");
        click(a, R.id.pressCalculate);
        assertEquals("20.000", text(a, R.id.actualCutPipeA));
        assertEquals("40.000", text(a, R.id.actualCutPipeB));
    }

    /** A-B layout, one mark, L = 100 and A = 30: B = 40 / 0 has no value, so nothing is shown. */
    @Test
    public void plateOneMarkWithLengthAndEndIsRefused() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        click(a, R.id.selectLayout2);
        type(a, R.id.inputLin, "100");
        type(a, R.id.inputAin, "30");
        type(a, R.id.inputNumberOfMarks, "1");
        click(a, R.id.pressCalculate);
        assertEquals("Error with result B", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) a.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    /** After 120" in 4 pieces, adding A = 10" is refused and the shown result stays A = 30". */
    @Test
    public void plateRefusedRecalculationKeepsTheLastResult() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        type(a, R.id.inputLin, "120");
        type(a, R.id.inputNumberOfPieces, "4");
        click(a, R.id.pressCalculate);
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("Requires A or L", ShadowToast.getTextOfLatestToast());
        assertEquals("30.000", text(a, R.id.actualCutPipeA));
    }

    /** A zero L denominator after a run in 4 pieces, switched to A-B: the old L and A give no B. */
    @Test
    public void plateZeroDenominatorDoesNotReuseTheLastTotals() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        type(a, R.id.inputLin, "120");
        type(a, R.id.inputNumberOfPieces, "4");
        click(a, R.id.pressCalculate);
        click(a, R.id.selectLayout2);
        type(a, R.id.inputLden, "0");
        click(a, R.id.pressCalculate);
        assertEquals("---", text(a, R.id.actualCutPipeB));
    }

    /** Metric, 1 m and a lone "." in mm, in 4 pieces: the "." counts as 0, A = 250 mm. */
    @Test
    public void plateLoneDecimalPointInMillimetres() {
        Activity a = Robolectric.setupActivity(ToolsPlateLayoutIncrement.class);
        click(a, R.id.selectMetric);
        type(a, R.id.inputLmeter, "1");
        type(a, R.id.inputLmillimeter, ".");
        type(a, R.id.inputNumberOfPieces, "4");
        click(a, R.id.pressCalculate);
        assertEquals("250.000", text(a, R.id.actualCutPipeA));
    }
}
