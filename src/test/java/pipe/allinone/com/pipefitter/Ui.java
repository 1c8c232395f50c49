package pipe.allinone.com.pipefitter;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** Drives a butt weld screen as a user does: first-run free calculations, typing, pressing, reading. */
final class Ui {

    private Ui() {
    }

    /** Starts the screen after the launcher's first run stored 3 free calculations. */
    static <T extends Activity> T start(Class<T> screen) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen with the purchase flag set, as a paid user has it. */
    static <T extends Activity> T startPaid(Class<T> screen) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("isGameOn", "1").commit();
        return start(screen);
    }

    static int freeLeft(Activity a) {
        return PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", -1);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Activity a, int spinner, int row) {
        Spinner s = a.findViewById(spinner);
        s.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        s.getOnItemSelectedListener().onItemSelected(s, null, row, row);
    }

    /** The message of the dialog the screen opened last. */
    static String dialogText() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
