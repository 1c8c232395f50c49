package pipe.allinone.com.socket;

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
import pipe.allinone.com.socket.legacy.old45DegreeOffset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LegacyOffsetTest {

    @Before
    public void firstRun() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void press(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 1/8" class 3000: 45° take-out .313, full take-out .750; B = 10". */
    @Test
    public void offset45() {
        Activity a = Robolectric.buildActivity(old45DegreeOffset.class).setup().get();
        type(a, R.id.inputBin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("14.142", shown(a, R.id.actualCutPipeC));
        assertEquals("13.516", shown(a, R.id.actualCutPipeD));
        assertEquals("12.642", shown(a, R.id.actualCutPipeE));
        assertEquals("10.626", shown(a, R.id.actualCutPipeG));
    }
}
