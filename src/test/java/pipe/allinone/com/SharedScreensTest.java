/*
 * Robolectric tests of three screens reached from several parts of the app: the dialog
 * SharingOption raises when no free calculations are left, the AdmobReward screen when no ad can
 * load, and the BuySub purchase screen. The tests read the application's default SharedPreferences
 * to check the "FreeCalculations" count and the "isGameOn" value after each screen has run. Each
 * screen is started through Robolectric, and the main looper is idled before anything is read.
 */
package pipe.allinone.com;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.reused.AdmobReward;
import pipe.allinone.com.reused.SharingOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    /**
     * Each call fetches the default preferences of the test application, so a value committed in
     * one step is read back in the next.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The no-free-calculations dialog: Subscribe opens BuySub, Watch Video opens AdmobReward. */
    @Test
    public void supportDialogChoicesOpenTheirScreens() {
        // A running BuySub serves as host, because the dialog needs a live activity and
        // shadowOf(host) records the intents it starts.
        Activity host = Robolectric.setupActivity(BuySub.class);
        // expected[i] pairs with buttons[i]: the positive button should start BuySub and the
        // neutral button AdmobReward.
        String[] expected = {BuySub.class.getName(), AdmobReward.class.getName()};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < buttons.length; i++) {
            // Each pass raises a fresh dialog and takes the latest one, so the second click lands
            // on a new dialog.
            new SharingOption().dialogueSupportPipeTools(host);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            // Idling runs the click's queued main-looper work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so the second pass sees only
            // the second click's intent.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(expected[i], started.getComponent().getClassName());
        }
    }

    /** No ad is served here: the failure toast shows and the stored count stays as it was. */
    @Test
    public void rewardedAdThatFailsLeavesFreeCalculations() {
        // Starting from 0 means any reward granted would show up as a changed count.
        preferences().edit().putInt("FreeCalculations", 0).commit();
        Robolectric.setupActivity(AdmobReward.class);
        // Idling lets queued work post the failure toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad Failed to Load. Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, preferences().getInt("FreeCalculations", -1));
    }

    /**
     * BuySub is only started and idled, with no purchase made, so the stored isGameOn must not
     * equal the check string; an empty default counts as unpaid.
     */
    @Test
    public void buyScreenLeavesTheAppUnpaid() {
        Activity buy = Robolectric.setupActivity(BuySub.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(buy.getString(R.string.check), preferences().getString("isGameOn", ""));
    }
}
