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
        SupportBOP bop = start(SupportBOP.class);
        type(bop, R.id.inputHeaderDataOD, "8.625");
        type(bop, R.id.inputFittingRadius, "12");
        type(bop, R.id.inputSupportOD, "4.5");
        type(bop, R.id.inputSupportWallThickness, "0.25");
        FakeServer.answerB(equalTee());
        click(bop, R.id.rsrOrdinate8, R.id.pressCalculate);
        assertEquals("support/supportpipe_v2", FakeServer.request.substring(0, FakeServer.request.indexOf('?')));
        // support ID 4.5 - 2 x 0.25 = 4; A = R - ID/2 = 12 - 2 = 10
        assertEquals(4, sent("object3"), 1e-9);
        assertEquals(10, sent("object5"), 1e-9);
        assertEquals("0. 1. 2. 3. 4. 5. 6. 7. 8.", rows(bop, R.id.listOrdinatesResults, R.id.indexValue));
        assertEquals("0.0000 0.5858 2.0000 0.5858 0.0000 0.5858 2.0000 0.5858 0.0000",
                rows(bop, R.id.listOrdinatesResults, R.id.actualValue));
    }
}
