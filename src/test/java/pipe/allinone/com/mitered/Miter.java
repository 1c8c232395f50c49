/*
 * Test helpers that open one screen with a fixed setup and then drive its views by id. start makes
 * AsyncTask work run inline, starts CalcServerTestSupport, sets the free-calculation count to 3
 * and builds the activity through setup. type, click and text act on single views. cell and rows
 * read a ListView's adapter.
 */
package pipe.allinone.com.mitered;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;

import pipe.allinone.com.CalcServerTestSupport;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers; the screens ask the calculation service stand-in, started once a JVM. */
final class Miter {

    static <T extends Activity> T start(Class<T> screen) {
        // Replacing the executor with Runnable::run makes background tasks run on the calling
        // thread, so their results exist before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CalcServerTestSupport.start();
        // commit writes at once, before the activity is built, so every screen starts with 3 free
        // calculations.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("FreeCalculations", 3).commit();
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs the posted work a click starts, such as toasts, dialogs and
        // result lists, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Cell of a list row: rowid, col_1 (rounded) or col_2 (actual). */
    static String cell(Activity screen, int list, int row, String column) {
        // Each adapter item is a Map keyed by column name; a column that is not in the map gives
        // null, and toString then throws.
        return ((Map<?, ?>) ((ListView) screen.findViewById(list)).getAdapter().getItem(row)).get(column).toString();
    }

    static int rows(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }
}
