package pipe.allinone.com.support;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.CalcServerTestSupport;
import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        CalcServerTestSupport.start();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen a link of the support menu opens, reached as a user reaches it. */
    static <T extends Activity> T open(String link) {
        return LauncherTest.open(8, R.id.mainContent, "support://" + link);
    }

    /** Types into a field the user can see. */
    static void type(Activity a, int id, String text) {
        assertTrue(a.findViewById(id).isShown());
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    /** The actual ordinates shown at the given rows. */
    static String rows(Activity a, int... rows) {
        String[] shown = column(a, R.id.listOrdinatesResults, R.id.actualValue);
        StringBuilder picked = new StringBuilder();
        for (int row : rows) {
            picked.append(picked.length() == 0 ? "" : " ").append(shown[row]);
        }
        return picked.toString();
    }

    /**
     * Elbow 10 OD on a 15 radius, support 8.5 OD with a 0.25 wall (ID 8, inside radius 4), 8
     * divisions. The service gives, round the support's inside, where it meets the back of the
     * elbow, measured along the support from the plane through the bend's centre: at a point y from
     * that plane's other axis and z off the bend's plane, sqrt((15 + sqrt(25 - z^2))^2 - y^2).
     */
    static <T extends Activity> T entered(Class<T> screen) {
        return entered(start(screen));
    }

    static <T extends Activity> T entered(T a) {
        type(a, R.id.inputHeaderDataOD, "10");
        type(a, R.id.inputFittingRadius, "15");
        type(a, R.id.inputSupportOD, "8.5");
        type(a, R.id.inputSupportWallThickness, "0.25");
        click(a, R.id.rsrOrdinate8);
        return a;
    }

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
    public void centerOfPipeDummyLegOnTheBackOfTheElbow() {
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.pressCalculate);
        // concentric with the leg (centre 15 out): at 0° y = 19, z = 0: sqrt(400 - 361) = sqrt(39);
        // at 90° y = 15, z = 4: sqrt(18^2 - 225) = sqrt(99); at 180° y = 11: sqrt(279), the longest.
        // Wrap-around measures from the longest: sqrt(279) - sqrt(39), sqrt(279) - sqrt(99), 0
        assertEquals("0. 1. 2. 3. 4. 5. 6. 7. 8.", String.join(" ", column(cop, R.id.listOrdinatesResults, R.id.indexValue)));
        assertEquals("10.4583 6.7534 0.0000 6.7534 10.4583", rows(cop, 0, 2, 4, 6, 8));
    }

    @Test
    public void bottomOfPipeWithMinusOffsetF() {
        SupportBOP bop = entered(SupportBOP.class);
        click(bop, R.id.selectOffsetMinus);
        type(bop, R.id.inputOffsetCOP, "1");
        click(bop, R.id.pressCalculate);
        // centre 1 in, at 14: sqrt(400 - 18^2) = sqrt(76), sqrt(324 - 14^2) = sqrt(128), sqrt(400 - 10^2)
        assertEquals("8.6027 6.0068 0.0000", rows(bop, 0, 2, 4));
    }

    @Test
    public void topOfPipeFlushWithTheBackOnTheEdgeLayout() {
        SupportTOP top = entered(SupportTOP.class);
        click(top, R.id.tapEdgeOfPipe, R.id.pressCalculate);
        // outside flush with the back: centre 15 + 5 - 4.25 = 15.75; y = 19.75, 15.75 (z = 4), 11.75;
        // edge of pipe measures from the shortest: sqrt(75.9375) - sqrt(9.9375), sqrt(261.9375) - sqrt(9.9375)
        assertEquals("0.0000 5.5618 13.0321", rows(top, 0, 2, 4));
    }

    @Test
    public void centerOfPipeSideSitsJInFromTheElbowsSide() {
        SupportCOPSide side = entered(open("copside"));
        click(side, R.id.selectOffsetSidePlus);
        type(side, R.id.inputOffsetJ, "0.25");
        click(side, R.id.pressCalculate);
        // the side screen: centre 5 - 4.25 - J = 0.5 right of the bend's plane, the points of
        // sideCustomShiftsTheSupportToTheChosenSide, here measured from the shortest (at 45°)
        assertEquals("0.4194 2.6297 5.2037", rows(side, 0, 2, 6));
    }

    @Test
    public void sideCustomShiftsTheSupportToTheChosenSide() {
        SupportSideCustom custom = entered(SupportSideCustom.class);
        click(custom, R.id.selectOffsetSidePlus);
        type(custom, R.id.inputOffsetJ, "0.25");
        click(custom, R.id.pressCalculate);
        // centre 5 - 4.25 - 0.25 = 0.5 right of the bend's plane: at 90° z = 4.5, at 270° z = -3.5,
        // so the elbow's back is nearer at 90°: from sqrt((15 + sqrt(24.75))^2 - 121) back to
        // sqrt((15 + sqrt(4.75))^2 - 225) and sqrt((15 + sqrt(12.75))^2 - 225)
        assertEquals("8.2987 5.7247", rows(custom, 2, 6));
        custom = entered(SupportSideCustom.class);
        click(custom, R.id.selectOffsetSidePlus);
        type(custom, R.id.inputOffsetJ, "0.25");
        click(custom, R.id.selectOffsetSideLeft, R.id.pressCalculate);
        assertEquals("5.7247 8.2987", rows(custom, 2, 6));
    }

    @Test
    public void insideOf90MeetsTheThroat() {
        SupportCOPinside inside = entered(open("inside90"));
        type(inside, R.id.inputOffsetD, "10");
        click(inside, R.id.pressCalculate);
        // centre 10 in from the leg, at 5, reaching the throat (radius 15 - sqrt(25 - z^2)) from
        // inside, measured from the other leg's centreline: 15 - sqrt(100 - 81), 15 - sqrt(144 - 25)
        // (the shortest), 15 - sqrt(100 - 1)
        assertEquals("6.5498 0.0000 0.9588", rows(inside, 0, 2, 4));
    }

    @Test
    public void rolledSupportsTouchThePipeAtTheRollAngle() {
        SupportRolledHFbop rolled = entered(SupportRolledHFbop.class);
        type(rolled, R.id.inputAngleAB, "30");
        click(rolled, R.id.pressCalculate);
        // angle A 30 is B 60: the centre is 0.75 from the pipe's, 0.375 in (at 14.625) and
        // z = 0.75 sin 60 aside; at 0° and 180°, with rho = 15 + sqrt(25 - z^2):
        // sqrt(rho^2 - 10.625^2) - sqrt(rho^2 - 18.625^2); of the nine points shown the longest is at 180°
        assertEquals("9.7237 0.0000", rows(rolled, 0, 4));
        SupportRolledHFtop top = entered(SupportRolledHFtop.class);
        type(top, R.id.inputAngleAB, "30");
        click(top, R.id.pressCalculate);
        // 0.375 out, at 15.375: sqrt(rho^2 - 11.375^2) - sqrt(rho^2 - 19.375^2)
        assertEquals("11.6116 0.0000", rows(top, 0, 4));
        assertEquals("file:///android_asset/support/support_toproll_right.png",
                shadowOf((WebView) top.findViewById(R.id.webLayoutInputHeader)).getLastLoadedUrl());
    }

    @Test
    public void duckFootPlatesUnderTheElbow() {
        SupportDuckFoot duck = start(SupportDuckFoot.class);
        type(duck, R.id.inputFittingOD, "10");
        type(duck, R.id.inputFittingRadius, "15");
        type(duck, R.id.inputPlateBwidth, "4");
        type(duck, R.id.inputPlateBwall, "0.5");
        type(duck, R.id.inputPlateCwidth, "6");
        type(duck, R.id.inputPlateCwall, "0.5");
        type(duck, R.id.inputSupportHeightA, "20");
        type(duck, R.id.inputSupportBaseplateD, "1");
        type(duck, R.id.inputSupportOffsetE, "14");
        click(duck, R.id.rsrOrdinate16, R.id.pressCalculate);
        // plate 1 from F = 14 - 2 = 12 to 16 out from the bend's centre; the elbow's underside is
        // 15 - sqrt(400 - x^2) above the level leg's centreline, the plate 19 + that high: 18 at 12,
        // 22 at 16 (its length); back from the length: sqrt(400 - x^2) - 12
        assertEquals("0. 1. 2. 3. 4.", String.join(" ", column(duck, R.id.listOrdinatesResults, R.id.indexValue)));
        assertEquals("4.0000 3.1987 2.2829 1.2288 0.0000", rows(duck, 0, 1, 2, 3, 4));
        assertEquals("22.0000", ((TextView) duck.findViewById(R.id.actualLength)).getText().toString());
        // plate 2's face toward the riser, at 14.25, across z = -3, 0, 3: highest at the sides,
        // radius 15 + 4: length 34 - sqrt(361 - 14.25^2); at the middle sqrt(400 - 14.25^2) less
        click(duck, R.id.showPlate2b);
        assertEquals("0.0000 1.4661 0.0000", rows(duck, 0, 1, 2));
    }

    @Test
    public void ordinateRulesFollowLayoutDivisionsAndUnits() {
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.pressCalculate, R.id.rsrOrdinate16);
        // 16 divisions: 17 rows 22.5 degrees apart, the same points as 8 where they meet
        String[] wrap = column(cop, R.id.listOrdinatesResults, R.id.actualValue);
        assertEquals(17, wrap.length);
        assertEquals("10.4583 6.7534 0.0000", wrap[0] + " " + wrap[4] + " " + wrap[8]);
        click(cop, R.id.tapEdgeOfPipe);
        assertEquals("0.0000 3.7049 10.4583", rows(cop, 0, 4, 8));
        // millimetres: inch results times 25.4; spacing is the support circumference / 16
        click(cop, R.id.convertMm);
        assertEquals("Actual (mm)", ((TextView) cop.findViewById(R.id.actualValue)).getText().toString());
        assertEquals("265.6407", rows(cop, 8));
        String[] spacing = column(cop, R.id.listLineSpacing, R.id.actualValue);
        assertEquals("0.0000 42.3919 678.2699", spacing[0] + " " + spacing[1] + " " + spacing[16]);
    }

    @Test
    public void titlesFollowTheUnitShown() {
        SupportBOP bop = start(SupportBOP.class);
        click(bop, R.id.selectMetric);
        assertEquals("Actual (mm)", ((TextView) bop.findViewById(R.id.actualValue)).getText().toString());
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.pressCalculate, R.id.convertMm);
        // 8.5 pi / 8 = 3.3379 in, 84.8 mm
        assertEquals("Line Spacing : 84.8㎜ & Running Length", ((TextView) cop.findViewById(R.id.txtSpacingOutputTitle)).getText().toString());
    }

    @Test
    public void newOrdinateCountFindsItsOwnZero() {
        SupportCOP cop = entered(SupportCOP.class);
        click(cop, R.id.selectOffsetMinus);
        type(cop, R.id.inputOffsetCOP, "6");
        click(cop, R.id.tapEdgeOfPipe, R.id.pressCalculate, R.id.rsrOrdinate128);
        // centre 6 in, at 9: the back is nearest at point 20 of 128, between two of the 8 divisions
        assertEquals("0.1986 0.0260 0.0000", rows(cop, 0, 16, 20));
    }

    @Test
    public void sideScreenOpensWithTheEdgeOfPipePicture() {
        SupportCOPSide side = open("copside");
        // the screen starts on the edge-of-pipe layout, and its ordinates are measured that way
        assertEquals("file:///android_asset/support/support_ordinate_layoutedge1.png",
                shadowOf((WebView) side.findViewById(R.id.webLayoutHeader)).getLastLoadedUrl());
    }

    @Test
    public void newOrdinateCountRedrawsTheSpacing() {
        for (Activity a : new Activity[] {entered(open("copside")), entered(SupportTOP.class), entered(SupportSideCustom.class)}) {
            click(a, R.id.pressCalculate, R.id.rsrOrdinate16);
            // 16 divisions: 17 rows 8.5 pi / 16 apart
            String[] spacing = column(a, R.id.listLineSpacing, R.id.actualValue);
            assertEquals(17, spacing.length);
            assertEquals("1.6690 26.7035", spacing[1] + " " + spacing[16]);
        }
    }

    @Test
    public void newFormatRedrawsTheSpacing() {
        for (Activity a : new Activity[] {entered(open("copside")), entered(SupportTOP.class)}) {
            click(a, R.id.pressCalculate, R.id.convertMm);
            // 8.5 pi / 8 = 3.3379 in, 84.7837 mm
            assertEquals("Line Spacing : 84.8㎜ & Running Length", ((TextView) a.findViewById(R.id.txtSpacingOutputTitle)).getText().toString());
            assertEquals("84.7837", column(a, R.id.listLineSpacing, R.id.actualValue)[1]);
        }
    }

    @Test
    public void offsetKeptFromBeforeARotationIsNotUsedWithNoShift() {
        ActivityController<SupportCOP> screen = Robolectric.buildActivity(SupportCOP.class).setup();
        entered(screen.get());
        click(screen.get(), R.id.selectOffsetMinus);
        type(screen.get(), R.id.inputOffsetCOP, "1");
        SupportCOP cop = screen.recreate().get();
        click(cop, R.id.rsrOrdinate8, R.id.pressCalculate);
        // as centerOfPipeDummyLegOnTheBackOfTheElbow
        assertEquals("10.4583 6.7534 0.0000", rows(cop, 0, 2, 4));
    }

    @Test
    public void wrongInputIsRefusedBeforeAnyRequest() {
        SupportBOP bop = entered(SupportBOP.class);
        type(bop, R.id.inputHeaderDataOD, "");
        click(bop, R.id.pressCalculate);
        assertEquals("Please Enter Header OD", ShadowToast.getTextOfLatestToast());
        type(bop, R.id.inputHeaderDataOD, "8");
        click(bop, R.id.pressCalculate);
        assertEquals("Check Support OD", ShadowToast.getTextOfLatestToast());
        type(bop, R.id.inputHeaderDataOD, "10");
        click(bop, R.id.selectOffsetPlus, R.id.pressCalculate);
        assertEquals("Enter Offset F", ShadowToast.getTextOfLatestToast());
        // A = 11 + 1 = 12 is past the back of the fitting, R + OD/2 - support OD + wall = 11.75
        type(bop, R.id.inputOffsetCOP, "1");
        click(bop, R.id.pressCalculate);
        assertEquals("Error with Offset F", ShadowToast.getTextOfLatestToast());
        SupportRolledHFbop rolled = entered(SupportRolledHFbop.class);
        type(rolled, R.id.inputAngleAB, "90");
        click(rolled, R.id.pressCalculate);
        assertEquals("Angle A or B must be between 0 and 90", ShadowToast.getTextOfLatestToast());
        SupportCOPinside inside = entered(SupportCOPinside.class);
        type(inside, R.id.inputOffsetD, "9");
        click(inside, R.id.pressCalculate);
        assertEquals("Please Check Offset D. Value will cause conflict", ShadowToast.getTextOfLatestToast());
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
        assertEquals("0.0000", rows(bop, 2));

        // a bend radius under half the OD is no elbow: the service answers error 1
        SupportCOP cop = entered(SupportCOP.class);
        type(cop, R.id.inputFittingRadius, "4");
        click(cop, R.id.pressCalculate);
        assertEquals("Download the current version of the app to keep calculating", message());

        preferences().edit().putInt("FreeCalculations", 0).commit();
        SupportTOP top = entered(SupportTOP.class);
        click(top, R.id.pressCalculate);
        assertEquals("Subscribe for full access to the app, or watch a short video for 3 more free calculations", message());
        assertEquals("0.0000", rows(top, 0));
        preferences().edit().putString("isGameOn", "1").commit();
        top = entered(SupportTOP.class);
        click(top, R.id.pressCalculate);
        // paid: calculates with no free calculations left, and uses none
        assertEquals("13.0321 0.0000", rows(top, 0, 4));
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

    /**
     * Clicks with every request answered by the given reply in place of the service's; a null
     * reply is a connection that drops while the answer is read.
     */
    static void answered(String reply, Activity a, int... ids) {
        java.net.ResponseCache.setDefault(new java.net.ResponseCache() {
            @Override
            public java.net.CacheResponse get(java.net.URI uri, String method, java.util.Map<String, java.util.List<String>> headers) {
                return new java.net.CacheResponse() {
                    @Override
                    public java.util.Map<String, java.util.List<String>> getHeaders() {
                        return java.util.Collections.singletonMap(null, java.util.Collections.singletonList("HTTP/1.1 200 OK"));
                    }

                    @Override
                    public java.io.InputStream getBody() {
                        return reply != null ? new java.io.ByteArrayInputStream(reply.getBytes()) : new java.io.InputStream() {
                            @Override
                            public int read() throws java.io.IOException {
                                throw new java.io.IOException("Connection reset");
                            }
                        };
                    }
                };
            }

            @Override
            public java.net.CacheRequest put(java.net.URI uri, java.net.URLConnection connection) {
                return null;
            }
        });
        try {
            click(a, ids);
        } finally {
            java.net.ResponseCache.setDefault(null);
        }
    }

    @Test
    public void duckFootSaysSoWhenTheConnectionDrops() {
        SupportDuckFoot duck = start(SupportDuckFoot.class);
        type(duck, R.id.inputFittingOD, "10");
        type(duck, R.id.inputFittingRadius, "15");
        type(duck, R.id.inputPlateBwidth, "4");
        type(duck, R.id.inputPlateBwall, "0.5");
        type(duck, R.id.inputPlateCwidth, "6");
        type(duck, R.id.inputPlateCwall, "0.5");
        type(duck, R.id.inputSupportHeightA, "20");
        type(duck, R.id.inputSupportBaseplateD, "1");
        type(duck, R.id.inputSupportOffsetE, "14");
        answered(null, duck, R.id.pressCalculate);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Calculation failed. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rolledSupportTakesAnAnswerWithANullValueAsAFailure() {
        SupportRolledHFbop rolled = entered(SupportRolledHFbop.class);
        type(rolled, R.id.inputAngleAB, "30");
        answered("{\"results\":{\"error\":\"0\",\"actual0\":null}}", rolled, R.id.pressCalculate);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Calculation failed. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
