package pipe.allinone.com.pressfit;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PressfitTest {

    /** The launcher's first run stores three free calculations. */
    @Before
    public void firstRun() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensEachCalculator() {
        Activity menu = Robolectric.buildActivity(PressfitMainMenu.class).setup().get();
        int[] buttons = {R.id.btnbasicoffset, R.id.btnoffset90, R.id.btnrollingoffset};
        Class<?>[] screens = {AdvancedOffset.class, AdvancedOffset90.class, AdvancedOffsetRolling.class};
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Two 45s on 1/2" ProPress (take-out 0.3 each): A = B = 10, travel C = 10 x sqrt 2. */
    @Test
    public void basicOffsetCutsTheTravelLessBothTakeOuts() {
        Activity a = Robolectric.buildActivity(AdvancedOffset.class).setup().get();
        type(a, R.id.inputAin, "10");
        click(a, R.id.pressCalculate);
        assertEquals("14.142", text(a, R.id.actualResultsC));
        assertEquals("13.542", text(a, R.id.actualCutPipeB2));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", -1));
    }
}
