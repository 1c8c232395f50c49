/*
 * Robolectric tests start each lateral and saddle screen, fill its fields, press its buttons and
 * compare the ordinate and spacing lists with values worked out from the branch geometry. The
 * helpers share one pattern: after each click or spinner selection the main looper is idled so
 * queued UI work runs before the next step. Rows are read from the list adapters, not from
 * laid-out views. Every test starts from three free calculations in the default shared
 * preferences. The tests check that a good calculation uses one, that rejected input uses none,
 * and that at zero a subscribe dialog appears unless the paid flag is set.
 */
package pipe.allinone.com.lateral;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each screen through the manifest with real sizes; expected values from the geometry: the cut
 * length along the branch is t = (sqrt(R² − (r·sin φ + e)²) + r·cos φ·cos θ) / sin θ.
 */
@RunWith(RobolectricTestRunner.class)
public class LateralScreensTest {

    /**
     * The screens share this store: the free-calculation count and the paid flag are set up and
     * checked through it.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The launcher's first run stores 3 free calculations. */
    @Before
    public void firstRun() {
        // commit() writes synchronously, so the count is stored before any activity in the test is
        // built.
        preferences().edit().putInt("FreeCalculations", 3).commit();
    }

    /**
     * setup() runs create, start, resume and visible, so the views exist and can be found as soon
     * as this returns.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks run in the given order, each followed by an idle, so a choice such as the ordinate
     * count is applied before Calculate reads it.
     */
    static void press(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Picks the schedule, then the header and branch sizes (chart row indexes). */
    static void chart(Activity a, int schedule, int header, int branch) {
        ((Spinner) a.findViewById(R.id.spinnerSchedule)).setSelection(schedule);
        // Lets the schedule's selection callback run before the sizes are set, so the size indexes
        // refer to that schedule's chart.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) a.findViewById(R.id.spinnerHeaderSize)).setSelection(header);
        ((Spinner) a.findViewById(R.id.spinnerBranchSize)).setSelection(branch);
        // Delivers both size selections; they fill fields such as the branch wall (0.237 for STD
        // 4").
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String cell(Activity a, int list, int row, int column) {
        ListView lv = a.findViewById(list);
        // A null convertView makes the adapter build a fresh row, so any row can be read without
        // scrolling the list.
        View view = lv.getAdapter().getView(row, null, lv);
        return ((TextView) view.findViewById(column)).getText().toString();
    }

    static double ordinate(Activity a, int row) {
        // Parses the shown text, for example "2.2500", so expected values are compared after the
        // screen's own rounding.
        return Double.parseDouble(cell(a, R.id.listOrdinatesResults, row, R.id.actualValue));
    }

    static int rows(Activity a, int list) {
        // Row count includes both ends of the circle: 8 divisions give 9 rows, 0° to 360°.
        return ((ListView) a.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void menuLinksOpenTheNineScreens() {
        LateralPipeMainMenu menu = start(LateralPipeMainMenu.class);
        WebView web = menu.findViewById(R.id.mainContent);
        String[] keys = {"mainmenuconc", "mainmenueccent", "mainmenulateral", "mainmenulateccentric", "mainmenulatcustomeccent", "mainmenulatcustomlateccent", "mainmenu90conc", "mainmenulateralconcoffset", "mainmenucone"};
        Class<?>[] screens = {SaddleConc.class, SaddleEccent.class, LateralConc.class, LateralEccent.class, SaddleEccentCustom.class, LateralEccentCustom.class, SaddleConc90.class, LateralConcOffset.class, SaddleCone.class};
        for (int i = 0; i < keys.length; i++) {
            // Calls the WebView client directly with each custom-scheme link, as a tap in the menu
            // page would.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "lateral://" + keys[i]);
            // getNextStartedActivity removes the intent it returns, so each link is checked
            // against only the screen it started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Equal sizes square: the cutback at 0° is the branch radius, 0 at 90°; one free calculation used. */
    @Test
    public void saddleConc90EqualSizesCutBackTheRadius() {
        SaddleConc90 a = start(SaddleConc90.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        // With 8 divisions the rows step by 45°, so row 2 is 90° and row 4 is 180°.
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals(9, rows(a, R.id.listOrdinatesResults));
        assertEquals(2.25, ordinate(a, 2), 1e-4);
        // The edge reference moves the radius-sized cutback from row 2 to row 0; row 1 becomes
        // 2.25·cos 45° = 1.5910.
        press(a, R.id.tapEdgeOfPipe);
        assertEquals("2.2500", cell(a, R.id.listOrdinatesResults, 0, R.id.actualValue));
        assertEquals(2.25 * Math.cos(Math.PI / 4), ordinate(a, 1), 1e-4);
        assertEquals(0, ordinate(a, 2), 1e-4);
        // Spacing: π·4.5 / 8 = 1.7671, shown to the sixteenth.
        assertEquals("Line Spacing : 1-3/4″ & Running Length", ((TextView) a.findViewById(R.id.txtSpacingOutputTitle)).getText().toString());
        // One Calculate took the count from 3 to 2; tapping the edge afterwards did not use
        // another.
        assertEquals(2, preferences().getInt("FreeCalculations", -1));
    }

    /** STD 6 header (OD 6.625), STD 4 branch (ID 4.026): 3.3125 − sqrt(3.3125² − 2.013²) at 90°. */
    @Test
    public void saddleConcFromChartSizes() {
        SaddleConc a = start(SaddleConc.class);
        chart(a, 8, 14, 12);
        assertEquals("0.237", ((EditText) a.findViewById(R.id.inputBranchWall)).getText().toString());
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        // 3.3125² − 2.013² = 10.9727 − 4.0522 = 6.9205, whose root is 2.6307; 3.3125 − 2.6307 =
        // 0.6818.
        assertEquals(0.6818, ordinate(a, 2), 1e-4);
    }

    /** STD 6 header, STD 2 branch (r 1.0335) 1 off centre: rows differ by t(0) − t(φ). */
    @Test
    public void saddleEccentShiftsTheCut() {
        SaddleEccent a = start(SaddleEccent.class);
        chart(a, 8, 14, 8);
        type(a, R.id.inputOffset, "1");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        // R² = 10.9727: t(0) = sqrt(R² − 1) = 3.1580, t(90°) = sqrt(R² − 2.0335²) = 2.6149,
        // t(270°) = sqrt(R² − 0.0335²) = 3.3124
        assertEquals(0.5431, ordinate(a, 2) - ordinate(a, 0), 2e-4);
        // Row 6 is 270°: t(0) − t(270°) = 3.1580 − 3.3124 = −0.1544. The 2e-4 tolerance allows for
        // each row's four-decimal rounding.
        assertEquals(-0.1544, ordinate(a, 6) - ordinate(a, 0), 2e-4);
    }

    /** Typed 10.75 header, 4.5 branch cut to its OD, 2 to the other side. */
    @Test
    public void saddleEccentCustomTypedSizes() {
        SaddleEccentCustom a = start(SaddleEccentCustom.class);
        type(a, R.id.inputHeaderOD, "10.75");
        type(a, R.id.inputBranchOD, "4.5");
        type(a, R.id.inputOffset, "-2");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        // R 5.375, r 2.25, e −2: t(0) = sqrt(28.8906 − 4) = 4.9891, and at 90° r + e = 0.25 gives
        // 5.3692, so the difference is −0.3801; at 270° −4.25 gives 3.2906, so the difference is
        // 1.6984.
        assertEquals(-0.3801, ordinate(a, 2) - ordinate(a, 0), 2e-4);
        assertEquals(1.6984, ordinate(a, 6) - ordinate(a, 0), 2e-4);
    }

    /** Cone 10 to 6 over 8, branch 2 at mid length: radius 4 ± 0.25, so 0.5 end to end. */
    @Test
    public void saddleConeFollowsTheTaper() {
        SaddleCone a = start(SaddleCone.class);
        type(a, R.id.inputHeaderOD, "10");
        type(a, R.id.inputConeSmallOD, "6");
        type(a, R.id.inputConeLength, "8");
        type(a, R.id.inputConePosition, "4");
        type(a, R.id.inputBranchOD, "2");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        // Ordinates run from the 0° cut, where the radius is 4.25. At 90° the point is at mid
        // length with radius 4, so t = sqrt(16 − 1); at 180° the radius is 3.75, which gives 0.5.
        assertEquals(4.25 - Math.sqrt(15), ordinate(a, 2), 1e-4);
        assertEquals(0.5, ordinate(a, 4), 1e-4);
    }

    /** At 45° the heel and toe differ by 2r·cot 45° = the branch ID, 4.026. */
    @Test
    public void lateralConcAt45() {
        LateralConc a = start(LateralConc.class);
        chart(a, 8, 14, 12);
        type(a, R.id.inputAngle, "45");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals(4.026, ordinate(a, 4), 1e-4);
        // t(0) = 6.6976 and t(90°) = sqrt(R² − r²) / sin 45° = 2.6307 / 0.7071 = 3.7204, so the
        // difference is 2.9772.
        assertEquals(2.9772, ordinate(a, 2), 1e-4);
    }

    /** Set 3, run 4: cot θ = 4/3, heel to toe 2·2.013·4/3 = 5.368. */
    @Test
    public void lateralConcOffsetTakesItsAngleFromSetAndRun() {
        LateralConcOffset a = start(LateralConcOffset.class);
        chart(a, 8, 14, 12);
        type(a, R.id.inputSet, "3");
        type(a, R.id.inputRun, "4");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals(5.368, ordinate(a, 4), 1e-4);
    }

    /** Metric STD DN150 header, DN100 branch at 60°, 10 mm off centre. */
    @Test
    public void lateralEccentMetric() {
        LateralEccent a = start(LateralEccent.class);
        // Metric is chosen before the chart so the picked sizes fill in millimetres, for example
        // header OD 168.3.
        press(a, R.id.selectMetric);
        chart(a, 8, 14, 12);
        assertEquals("168.3", ((EditText) a.findViewById(R.id.inputHeaderOD)).getText().toString());
        type(a, R.id.inputAngle, "60");
        type(a, R.id.inputOffset, "10");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        // R 84.15, r 51.13: t(0) = (sqrt(R² − 10²) + r cos 60°) / sin 60° = 126.00, t(90°) =
        // sqrt(R² − 61.13²) / sin 60° = 66.78, t(270°) = sqrt(R² − 41.13²) / sin 60° = 84.77
        assertEquals(59.2227, ordinate(a, 2) - ordinate(a, 0), 2e-4);
        assertEquals(41.2288, ordinate(a, 6) - ordinate(a, 0), 2e-4);
    }

    /** Equal 4.5 cut to OD at 45°: edge ordinates R(1 + √2) at the crotch, R(√2 − 1) at the heel. */
    @Test
    public void lateralEccentCustomEqualSizesAt45() {
        LateralEccentCustom a = start(LateralEccentCustom.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        type(a, R.id.inputAngle, "45");
        // Edge is tapped before Calculate here, so the first results already use the edge
        // reference.
        press(a, R.id.rsrOrdinate8, R.id.tapEdgeOfPipe, R.id.pressCalculate);
        // The crotch ordinate is 2.25·2.4142 = 5.4320 and the heel ordinate is 2.25·0.4142 =
        // 0.9320.
        assertEquals(2.25 * (1 + Math.sqrt(2)), ordinate(a, 0), 1e-4);
        assertEquals(2.25 * (Math.sqrt(2) - 1), ordinate(a, 4), 1e-4);
    }

    /** Each wrong input shows its message, gives no results and uses no free calculation. */
    @Test
    public void wrongInputsAreReportedAndCostNothing() {
        SaddleConc90 saddle = start(SaddleConc90.class);
        press(saddle, R.id.pressCalculate);
        assertEquals("Please Enter Header OD", ShadowToast.getTextOfLatestToast());
        type(saddle, R.id.inputHeaderOD, "2.375");
        type(saddle, R.id.inputBranchOD, "4.5");
        // A 4.5 branch is larger than the 2.375 header, so it is refused.
        press(saddle, R.id.pressCalculate);
        assertEquals("Branch Does Not Fit On Header", ShadowToast.getTextOfLatestToast());
        // A 2.25 wall equals the 4.5 branch's radius.
        type(saddle, R.id.inputBranchWall, "2.25");
        press(saddle, R.id.pressCalculate);
        assertEquals("Check Branch Wallthickness", ShadowToast.getTextOfLatestToast());
        LateralEccentCustom lateral = start(LateralEccentCustom.class);
        type(lateral, R.id.inputHeaderOD, "6");
        type(lateral, R.id.inputBranchOD, "4");
        press(lateral, R.id.pressCalculate);
        assertEquals("Check Angle", ShadowToast.getTextOfLatestToast());
        type(lateral, R.id.inputAngle, "45");
        // Offset 1.5 plus branch radius 2 reaches 3.5 at 90°, beyond the header radius of 3.
        type(lateral, R.id.inputOffset, "1.5");
        press(lateral, R.id.pressCalculate);
        assertEquals("Branch Does Not Fit On Header", ShadowToast.getTextOfLatestToast());
        // Row 64 is 180° of the default 129 rows; it still holds 0, so no results were written.
        assertEquals(0, ordinate(lateral, 64), 0);
        assertEquals(3, preferences().getInt("FreeCalculations", -1));
    }

    /** No free calculation left: the dialog instead of results; paid: results, count untouched. */
    @Test
    public void freeCalculationsAndPaidFlag() {
        preferences().edit().putInt("FreeCalculations", 0).commit();
        SaddleConc90 a = start(SaddleConc90.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        press(a, R.id.pressCalculate);
        // Row 32 is 90° of the default list; it stays 0 while the dialog shows.
        assertEquals(0, ordinate(a, 32), 0);
        assertEquals("Subscribe", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A fresh screen is started after the paid flag is written.
        preferences().edit().putString("isGameOn", a.getString(R.string.check)).commit();
        a = start(SaddleConc90.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        press(a, R.id.pressCalculate);
        assertEquals(2.25, ordinate(a, 32), 1e-4);
        // The paid calculation leaves the count at 0 instead of lowering it further.
        assertEquals(0, preferences().getInt("FreeCalculations", -1));
    }

    /** Ordinate count, display unit, and the unit lock until the results are cleared. */
    @Test
    public void displayRules() {
        SaddleConc90 a = start(SaddleConc90.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        press(a, R.id.pressCalculate);
        assertEquals(129, rows(a, R.id.listOrdinatesResults));
        press(a, R.id.rsrOrdinate16);
        // Changing the ordinate count redraws both lists at 17 rows without another Calculate.
        assertEquals(17, rows(a, R.id.listOrdinatesResults));
        assertEquals(17, rows(a, R.id.listLineSpacing));
        press(a, R.id.convertMm);
        // 2.25 in at row 4 (90° of 16 divisions) is 57.15 mm.
        assertEquals(57.15, ordinate(a, 4), 1e-4);
        // The last spacing row is the full circumference, π·4.5 in, shown in millimetres.
        assertEquals(4.5 * Math.PI * 25.4, Double.parseDouble(cell(a, R.id.listLineSpacing, 16, R.id.actualValue)), 1e-4);
        press(a, R.id.selectMetric);
        // A unit system change is refused while results are shown.
        assertEquals(a.getString(R.string.toastClearBeforeStartNew), ShadowToast.getTextOfLatestToast());
        // After Clear the metric switch goes through: results are zeroed, inputs are emptied and
        // the column title reads mm.
        press(a, R.id.pressClear, R.id.selectMetric);
        assertEquals(0, ordinate(a, 4), 0);
        assertEquals("", ((EditText) a.findViewById(R.id.inputHeaderOD)).getText().toString());
        assertEquals(a.getString(R.string.txtActualColumnTextChange, "mm"), ((TextView) a.findViewById(R.id.titleActualValue)).getText().toString());
    }

    /** An offset holding only its sign reads as no offset: equal 4.5 sizes cut back the radius. */
    @Test
    public void loneSignOffsetReadsAsNone() {
        SaddleEccentCustom a = start(SaddleEccentCustom.class);
        type(a, R.id.inputHeaderOD, "4.5");
        type(a, R.id.inputBranchOD, "4.5");
        type(a, R.id.inputOffset, "-");
        press(a, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals(2.25, ordinate(a, 2), 1e-4);
    }
}
