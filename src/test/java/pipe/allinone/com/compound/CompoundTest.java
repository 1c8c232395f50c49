package pipe.allinone.com.compound;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompoundTest {

    SharedPreferences prefs;

    /** The launcher's first run stores three free calculations. */
    @Before
    public void firstRun() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putInt("FreeCalculations", 3).commit();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the screen the menu link names, picks a size and enters both sets. */
    private static Activity offset(String link, int size, String set1, String set2, boolean metric) {
        Activity menu = Robolectric.buildActivity(CompoundPipeMainMenu.class).setup().get();
        WebView web = menu.findViewById(R.id.mainContent);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "compound://" + link));
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Compound.class.getName(), started.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(Compound.class, started).setup().get();
        if (metric) a.findViewById(R.id.selectMetric).performClick();
        ((Spinner) a.findViewById(R.id.spinnerPipeSizes)).setSelection(size);
        ((EditText) a.findViewById(R.id.inputAin)).setText(set1);
        ((EditText) a.findViewById(R.id.inputBin)).setText(set2);
        a.findViewById(R.id.pressCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * 1/2" (45 take-out 0.625, elbow radius 1.5), sets of 10: 45 x 45 joins the travels of
     * 10 x sqrt 2 with a 60 fitting (take-out 1.5 tan 30); 22-1/2 x 22-1/2 with a 31.40 one.
     */
    @Test
    public void twoMenuScreensGiveTheirOwnFittings() {
        Activity a = offset("compound11", 1, "10", "10", false);
        assertEquals("60.00°", text(a, R.id.txtFit2Angle));
        assertEquals("54.74°", text(a, R.id.txtFit2Roll));
        assertEquals("14.142", text(a, R.id.actualTravel1));
        assertEquals("12.651", text(a, R.id.actualCut1));
        assertEquals("20.000", text(a, R.id.actualAdvance));

        a = offset("compound6", 1, "10", "10", false);
        assertEquals("31.40°", text(a, R.id.txtFit2Angle));
        assertEquals("26.131", text(a, R.id.actualTravel1));
        assertEquals("25.411", text(a, R.id.actualCut1));
        assertEquals("48.284", text(a, R.id.actualAdvance));
        assertEquals(1, prefs.getInt("FreeCalculations", -1));
    }

    /** The menu has no link 12; with no size chosen the screen asks for one and charges nothing. */
    @Test
    public void noLinkTwelveAndSizeRequired() {
        Activity menu = Robolectric.buildActivity(CompoundPipeMainMenu.class).setup().get();
        WebView web = menu.findViewById(R.id.mainContent);
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "compound://compound12"));

        Activity a = offset("compound11", 0, "10", "10", false);
        assertEquals("Select a pipe size", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(a, R.id.actualCut1));
        assertEquals(3, prefs.getInt("FreeCalculations", -1));
    }

    /**
     * Metric 15 (45 take-out 16, radius 38), sets of 254 mm: cut 359.210 - 16 - 38 tan 30;
     * sets whose travel is shorter than the two take-outs are refused.
     */
    @Test
    public void metricTakeOutsAndOverlappingFittings() {
        Activity a = offset("compound11", 1, "254", "254", true);
        assertEquals("321.271", text(a, R.id.actualCut2));

        a = offset("compound11", 1, "0.5", "10", false);
        assertEquals("Cutlength 1 Error", ShadowToast.getTextOfLatestToast());
    }

    /** A set holding only a decimal point is refused with a message and charges nothing. */
    @Test
    public void loneDecimalPointIsRefused() {
        Activity a = offset("compound11", 1, ".", "10", false);
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(a, R.id.actualCut1));
        assertEquals(3, prefs.getInt("FreeCalculations", -1));
    }
}
