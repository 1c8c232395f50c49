package pipe.allinone.com.support;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Before
    public void firstRun() {
        preferences().edit().putInt("FreeCalculations", 3).commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FakeServer.install();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static double sent(String name) {
        return Double.parseDouble(Uri.parse("x:/" + FakeServer.request).getQueryParameter(name));
    }

    /** Column (R.id.indexValue, roundedValue or actualValue) of every row of a list. */
    static String[] column(Activity a, int list, int column) {
        ListView view = a.findViewById(list);
        ListAdapter adapter = view.getAdapter();
        String[] shown = new String[adapter.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) adapter.getView(i, null, view).findViewById(column)).getText().toString();
        }
        return shown;
    }

    static String rows(Activity a, int list, int column) {
        return String.join(" ", column(a, list, column));
    }

    /** B values of an equal-size tee: the run's surface at each of the 128 divisions, radius 2. */
    static double[] equalTee() {
        double[] b = new double[129];
        for (int n = 0; n <= 128; n++) {
            b[n] = Math.abs(2 * Math.cos(2 * Math.PI * n / 128));
        }
        return b;
    }


    /** Header 8.625 OD on a 12 radius, support 4.5 OD with a 0.25 wall (ID 4), 8 divisions. */
    static <T extends Activity> T entered(Class<T> screen) {
        T a = start(screen);
        type(a, R.id.inputHeaderDataOD, "8.625");
        type(a, R.id.inputFittingRadius, "12");
        type(a, R.id.inputSupportOD, "4.5");
        type(a, R.id.inputSupportWallThickness, "0.25");
        FakeServer.answerB(equalTee());
        click(a, R.id.rsrOrdinate8);
        return a;
    }

    static final String WRAP = "0.0000 0.5858 2.0000 0.5858 0.0000 0.5858 2.0000 0.5858 0.0000";
    static final String EDGE = "2.0000 1.4142 0.0000 1.4142 2.0000 1.4142 0.0000 1.4142 2.0000";

    @Test
    public void menuKeysOpenTheirScreens() {
        Activity menu = start(SupportPipeMainMenu.class);
        WebView page = menu.findViewById(R.id.mainContent);
        assertEquals("file:///android_asset/support/mainmenu_pipesupport.php", shadowOf(page).getLastLoadedUrl());
        String[] keys = {"cop", "copside", "bop", "top", "cophf", "inside90", "rolledtop", "rolledbop", "duckfoot"};
        Class<?>[] screens = {SupportCOP.class, SupportCOPSide.class, SupportBOP.class, SupportTOP.class,
                SupportSideCustom.class, SupportCOPinside.class, SupportRolledHFtop.class, SupportRolledHFbop.class,
                SupportDuckFoot.class};
        for (int i = 0; i < keys.length; i++) {
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "support://" + keys[i]);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bottomOfPipeSendsTheSupportAtTheRadiusAndShowsOrdinates() {
        SupportBOP bop = entered(SupportBOP.class);
        click(bop, R.id.pressCalculate);
        assertEquals("support/supportpipe_v2", FakeServer.request.substring(0, FakeServer.request.indexOf('?')));
        // support ID 4.5 - 2 x 0.25 = 4; A = R - ID/2 = 12 - 2 = 10
        assertEquals(4, sent("object3"), 1e-9);
        assertEquals(10, sent("object5"), 1e-9);
        assertEquals("0. 1. 2. 3. 4. 5. 6. 7. 8.", rows(bop, R.id.listOrdinatesResults, R.id.indexValue));
        assertEquals(WRAP, rows(bop, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void topOfPipeSendsTheSupportFlushWithTheBack() {
        SupportTOP top = entered(SupportTOP.class);
        click(top, R.id.tapEdgeOfPipe, R.id.pressCalculate);
        // A = R + OD/2 - support OD + wall = 12 + 4.3125 - 4.5 + 0.25
        assertEquals(12.0625, sent("object5"), 1e-9);
        assertEquals(EDGE, rows(top, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void centerOfPipeWithPlusOffsetF() {
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.selectOffsetPlus);
        type(cop, R.id.inputOffsetCOP, "1");
        click(cop, R.id.pressCalculate);
        // A = R - ID/2 + F = 12 - 2 + 1
        assertEquals(11, sent("object5"), 1e-9);
        assertEquals(0, sent("object4"), 1e-9);
        assertEquals(WRAP, rows(cop, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void centerOfPipeSideSendsWhichSideTheSupportIs() {
        SupportCOPSide side = entered(SupportCOPSide.class);
        click(side, R.id.pressCalculate);
        // right support, ID/2 = 2 inside the header's 4.3125: formula 2; edge of pipe by default
        assertEquals(2, sent("object6"), 1e-9);
        assertEquals(10, sent("object5"), 1e-9);
        assertEquals(EDGE, rows(side, R.id.listOrdinatesResults, R.id.actualValue));
        click(side, R.id.pressClear);
        side = entered(SupportCOPSide.class);
        click(side, R.id.selectOffsetSideLeft, R.id.pressCalculate);
        assertEquals(1, sent("object6"), 1e-9);
    }

    @Test
    public void sideCustomSendsTheSideOffsetLessJ() {
        SupportSideCustom custom = entered(SupportSideCustom.class);
        type(custom, R.id.inputOffsetJ, "1");
        click(custom, R.id.pressCalculate);
        // OD/2 - support OD/2 - J = 4.3125 - 2.25 - 1
        assertEquals(1.0625, sent("object4"), 1e-9);
        assertEquals(10, sent("object5"), 1e-9);
        assertEquals(2, sent("object6"), 1e-9);
        assertEquals(WRAP, rows(custom, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void insideOf90SendsTheSupportOffsetD() {
        SupportCOPinside inside = entered(SupportCOPinside.class);
        type(inside, R.id.inputOffsetD, "8");
        click(inside, R.id.pressCalculate);
        assertEquals("support/supportpipeinside_v2", FakeServer.request.substring(0, FakeServer.request.indexOf('?')));
        // A = R - ID/2 - D = 12 - 2 - 8
        assertEquals(2, sent("object5"), 1e-9);
        assertEquals(EDGE, rows(inside, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void rolledBottomOfPipeSendsTheRolledSupport() {
        SupportRolledHFbop rolled = entered(SupportRolledHFbop.class);
        type(rolled, R.id.inputAngleAB, "30");
        click(rolled, R.id.pressCalculate);
        // angle A 30 is B 60; half the OD difference (8.625 - 4.5)/2 = 2.0625
        // A = R - OD/2 - 2.0625 cos 60 + wall = 12 - 4.3125 - 1.03125 + 0.25; side 2.0625 sin 60
        assertEquals(6.90625, sent("object5"), 1e-9);
        assertEquals(2.0625 * Math.sqrt(3) / 2, sent("object4"), 1e-9);
        assertEquals(2, sent("object6"), 1e-9);
        assertEquals(WRAP, rows(rolled, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void rolledTopOfPipeMirrorsTheBottomAboutTheHeaderCenter() {
        SupportRolledHFtop rolled = entered(SupportRolledHFtop.class);
        type(rolled, R.id.inputAngleAB, "30");
        click(rolled, R.id.pressCalculate);
        // A = R + OD/2 - support OD + 2.0625 cos 60 + wall = 12 + 4.3125 - 4.5 + 1.03125 + 0.25,
        // so the support's inside spans 2R - (6.90625 + 4) to 2R - 6.90625: the bottom's, mirrored
        assertEquals(13.09375, sent("object5"), 1e-9);
        assertEquals(2.0625 * Math.sqrt(3) / 2, sent("object4"), 1e-9);
        assertEquals("file:///android_asset/support/support_toproll_right.png",
                shadowOf((WebView) rolled.findViewById(R.id.webLayoutInputHeader)).getLastLoadedUrl());
        assertEquals(WRAP, rows(rolled, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void duckFootSendsOffsetFFromEAndShowsPlateOrdinates() {
        SupportDuckFoot duck = start(SupportDuckFoot.class);
        type(duck, R.id.inputFittingOD, "8.625");
        type(duck, R.id.inputFittingRadius, "12");
        type(duck, R.id.inputPlateBwidth, "4");
        type(duck, R.id.inputPlateBwall, "0.5");
        type(duck, R.id.inputPlateCwidth, "3");
        type(duck, R.id.inputPlateCwall, "0.375");
        type(duck, R.id.inputSupportOffsetE, "5");
        StringBuilder json = new StringBuilder("{\"results\":{\"error\":\"0\",\"actualPlate1Length\":\"10.5\",\"actualPlate2Length\":\"7\"");
        for (int n = 0; n <= 32; n++) {
            json.append(",\"actualPlate1_").append(n).append("\":\"").append(n * 0.25).append('"');
            json.append(",\"actualPlate2a_").append(n).append("\":\"1\",\"actualPlate2b_").append(n).append("\":\"2\"");
        }
        FakeServer.answer = json.append("}}").toString();
        click(duck, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals("support/supportduck", FakeServer.request.substring(0, FakeServer.request.indexOf('?')));
        // F = E - plate B width / 2 = 5 - 2
        assertEquals(3, sent("object8"), 1e-9);
        assertEquals(3, sent("object4"), 1e-9);
        assertEquals(0.375, sent("object5"), 1e-9);
        // button "2": positions 0, 16 and 32 of plate 1
        assertEquals("0. 1. 2.", rows(duck, R.id.listOrdinatesResults, R.id.indexValue));
        assertEquals("0.0000 4.0000 8.0000", rows(duck, R.id.listOrdinatesResults, R.id.actualValue));
        assertEquals("10.5000", ((TextView) duck.findViewById(R.id.actualLength)).getText().toString());
        click(duck, R.id.showPlate2b);
        assertEquals("2.0000 2.0000", rows(duck, R.id.listOrdinatesResults, R.id.actualValue));
    }

    @Test
    public void ordinateRulesFollowLayoutDivisionsAndUnits() {
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.pressCalculate, R.id.rsrOrdinate16);
        // 16 divisions: 17 rows 22.5 degrees apart; wrap-around measures down from the highest
        // point, so 0 at 0 degrees and the full radius 2 at 90 degrees
        String[] wrap = column(cop, R.id.listOrdinatesResults, R.id.actualValue);
        assertEquals(17, wrap.length);
        assertEquals("0.0000 0.1522 2.0000", wrap[0] + " " + wrap[1] + " " + wrap[4]);
        // edge of pipe measures up from the lowest point: the full radius at 0 degrees, 0 at 90
        click(cop, R.id.tapEdgeOfPipe);
        String[] edge = column(cop, R.id.listOrdinatesResults, R.id.actualValue);
        assertEquals("2.0000 0.0000", edge[0] + " " + edge[4]);
        // millimetres: inch results times 25.4; spacing is the support circumference / 16
        click(cop, R.id.convertMm);
        assertEquals("Actual (mm)", ((TextView) cop.findViewById(R.id.actualValue)).getText().toString());
        assertEquals("50.8000", column(cop, R.id.listOrdinatesResults, R.id.actualValue)[0]);
        String[] spacing = column(cop, R.id.listLineSpacing, R.id.actualValue);
        assertEquals("0.0000 22.4428 359.0840", spacing[0] + " " + spacing[1] + " " + spacing[16]);
    }

    @Test
    public void wrongInputIsRefusedBeforeAnyRequest() {
        SupportBOP bop = entered(SupportBOP.class);
        type(bop, R.id.inputHeaderDataOD, "");
        click(bop, R.id.pressCalculate);
        assertEquals("Please Enter Header OD", ShadowToast.getTextOfLatestToast());
        type(bop, R.id.inputHeaderDataOD, "4");
        click(bop, R.id.pressCalculate);
        assertEquals("Check Support OD", ShadowToast.getTextOfLatestToast());
        type(bop, R.id.inputHeaderDataOD, "8.625");
        click(bop, R.id.selectOffsetPlus, R.id.pressCalculate);
        assertEquals("Enter Offset F", ShadowToast.getTextOfLatestToast());
        // A = 10 + 5 = 15 is past the back of the fitting, R + OD/2 - support OD + wall = 12.0625
        type(bop, R.id.inputOffsetCOP, "5");
        click(bop, R.id.pressCalculate);
        assertEquals("Error with Offset F", ShadowToast.getTextOfLatestToast());
        SupportRolledHFbop rolled = entered(SupportRolledHFbop.class);
        type(rolled, R.id.inputAngleAB, "90");
        click(rolled, R.id.pressCalculate);
        assertEquals("Angle A or B must be between 0 and 90", ShadowToast.getTextOfLatestToast());
        SupportCOPinside inside = entered(SupportCOPinside.class);
        type(inside, R.id.inputOffsetD, "6");
        click(inside, R.id.pressCalculate);
        assertEquals("Please Check Offset D. Value will cause conflict", ShadowToast.getTextOfLatestToast());
        assertEquals(null, FakeServer.request);
        assertEquals(3, preferences().getInt("FreeCalculations", 0));
    }

    @Test
    public void freeCalculationsResultLocksAndServerError() {
        SupportBOP bop = entered(SupportBOP.class);
        click(bop, R.id.pressCalculate);
        assertEquals(2, preferences().getInt("FreeCalculations", 0));
        click(bop, R.id.selectMetric);
        assertEquals(bop.getString(R.string.toastClearBeforeStartNew), ShadowToast.getTextOfLatestToast());
        click(bop, R.id.selectOffsetMinus);
        assertEquals("Clear results to start new", ShadowToast.getTextOfLatestToast());
        click(bop, R.id.pressClear);
        assertEquals("0.0000", column(bop, R.id.listOrdinatesResults, R.id.actualValue)[2]);

        SupportCOP cop = entered(SupportCOP.class);
        FakeServer.answer = FakeServer.answer.replace("\"error\":\"0\"", "\"error\":\"1\"");
        click(cop, R.id.pressCalculate);
        assertEquals("Download the current version of the app to keep calculating", message());

        preferences().edit().putInt("FreeCalculations", 0).commit();
        FakeServer.request = null;
        SupportTOP top = entered(SupportTOP.class);
        click(top, R.id.pressCalculate);
        assertEquals("Subscribe for full access to the app, or watch a short video for 3 more free calculations", message());
        assertEquals(null, FakeServer.request);
        preferences().edit().putString("isGameOn", "1").commit();
        top = entered(SupportTOP.class);
        click(top, R.id.pressCalculate);
        // paid: calculates with no free calculations left, and uses none
        assertEquals(WRAP, rows(top, R.id.listOrdinatesResults, R.id.actualValue));
        assertEquals(0, preferences().getInt("FreeCalculations", -1));
    }

    @Test
    public void chartsListTheChosenSchedule() {
        SupportBOP bop = start(SupportBOP.class);
        Spinner schedules = bop.findViewById(R.id.spinnerFullChartSizes);
        schedules.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("40", schedules.getSelectedItem());
        int row = Arrays.asList(column(bop, R.id.listChartResults, R.id.data1)).indexOf("4");
        assertEquals("4.5 4.026 0.237", chartRow(bop, row));
        click(bop, R.id.selectMetric);
        row = Arrays.asList(column(bop, R.id.listChartResults, R.id.data1)).indexOf("4");
        assertEquals("100 114.3 102.26", chartRow(bop, row));
        assertEquals("DN", ((TextView) bop.findViewById(R.id.chartColumn2)).getText().toString());
    }

    static String chartRow(Activity a, int row) {
        return column(a, R.id.listChartResults, R.id.data2)[row] + " " + column(a, R.id.listChartResults, R.id.data3)[row]
                + " " + column(a, R.id.listChartResults, R.id.data4)[row];
    }
}
