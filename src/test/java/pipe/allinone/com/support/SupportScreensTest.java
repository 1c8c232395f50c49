package pipe.allinone.com.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest {

    @Before
    public void firstRun() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("FreeCalculations", 3).commit();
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
    static String rows(Activity a, int list, int column) {
        ListView view = a.findViewById(list);
        ListAdapter adapter = view.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.append(((TextView) adapter.getView(i, null, view).findViewById(column)).getText()).append(' ');
        }
        return shown.toString().trim();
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
}
