package pipe.allinone.com.mitered;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pipe.allinone.com.R;
import pipe.allinone.com.webviews.JobSearchRoadDogJobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiteredMenuTest {

    /**
     * KEYS and SCREENS pair up by index; reordering one array without the other breaks every route
     * check after that point.
     */
    private static final String[] KEYS = {"miteredpipe", "miteredoffset", "miteredwye", "miteredconcreducer",
            "miteredeccreducer", "miteredorangepeel", "miteredreturn", "mitered90offset", "miteredcustomoffset"};
    private static final Class<?>[] SCREENS = {MiteredPipe.class, MiteredOffset.class, MiteredWye.class, MiteredConRed.class,
            MiteredEccRed.class, MiteredOrangePeel.class, MiteredReturn180.class, MiteredOffset90.class, MiteredCustomOffset.class};

    /** Opens each key's link through the menu's own WebViewClient; returns how many opened their screen. */
    private void assertRoutes(Activity menu, int count) {
        WebView page = menu.findViewById(R.id.mainContent);
        assertEquals("file:///android_asset/mainmenu/mainmenu_mitered.php", shadowOf(page).getLastLoadedUrl());
        for (int i = 0; i < count; i++) {
            // true means the client handled the link itself rather than letting the WebView load
            // it.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "pipe://" + KEYS[i]));
            // getNextStartedActivity takes the oldest started intent off the queue, so each pass
            // reads the screen its own key just started.
            assertEquals(SCREENS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuKeysOpenTheirScreens() {
        assertRoutes(Robolectric.setupActivity(MiteredPipeMainMenu.class), KEYS.length);
    }

    /** The copy has the first seven keys only. */
    @Test
    public void roadDogCopyOpensTheMiteredScreens() {
        // A count of 7 leaves mitered90offset and miteredcustomoffset unchecked on this screen.
        assertRoutes(Robolectric.setupActivity(JobSearchRoadDogJobs.class), 7);
    }

    @Test
    public void miniKeyOffersTheOtherCalculator() {
        Activity menu = Robolectric.setupActivity(MiteredPipeMainMenu.class);
        WebView page = menu.findViewById(R.id.mainContent);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "pipe://minisupport"));
        // minisupport starts no activity; the check is on the title of the newest dialog.
        assertEquals("Support Pipe Calculator", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }
}
