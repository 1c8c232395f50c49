/*
 * Robolectric tests that fill BasicOffsetWidget's feet, inch and fraction fields, press calculate,
 * and check the toast it shows and the "FreeCalculations" count in the default preferences. Each
 * test builds a fresh activity and runs the main looper before reading the toast.
 */
package pipe.allinone.com.widgets;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasicOffsetWidgetTest {

    @Test
    public void computesTravelAndAngleOfTheOffset() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Seeding the count at 3 lets the later assertion show that one successful calculation
        // adds exactly one.
        preferences.edit().putInt("FreeCalculations", 3).commit();
        BasicOffsetWidget widget = Robolectric.setupActivity(BasicOffsetWidget.class);
        ((EditText) widget.findViewById(R.id.inputAft)).setText("2");
        ((EditText) widget.findViewById(R.id.inputBft)).setText("2");
        ((EditText) widget.findViewById(R.id.inputBin)).setText("8");
        widget.findViewById(R.id.pressCalculate).performClick();
        // Runs the work queued on the main looper so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 24" by 32": travel 40" and atan(32/24)
        assertEquals("Travel:3' 4″\nFitting Angle:53.13°", ShadowToast.getTextOfLatestToast());
        // the widget counts its free uses up, towards reward001 (6)
        assertEquals(4, preferences.getInt("FreeCalculations", 0));
    }

    @Test
    public void aLonePointInBReadsAsZero() {
        BasicOffsetWidget widget = Robolectric.setupActivity(BasicOffsetWidget.class);
        ((EditText) widget.findViewById(R.id.inputAft)).setText("2");
        ((EditText) widget.findViewById(R.id.inputBin)).setText(".");
        // With A at 24" and B taken as 24", travel is 24 × √2 ≈ 33.94", that is 2' 9.94", which
        // shows to the sixteenth as 9-15/16.
        widget.findViewById(R.id.pressCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // B read as 0 takes B = A: a 45 on 24"
        assertEquals("Travel:2' 9-15/16″\nFitting Angle:45.00°", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aZeroDenominatorAfterAResultGivesNoStaleResult() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        BasicOffsetWidget widget = Robolectric.setupActivity(BasicOffsetWidget.class);
        ((EditText) widget.findViewById(R.id.inputAft)).setText("2");
        ((EditText) widget.findViewById(R.id.inputBft)).setText("2");
        // This first click succeeds, so a result exists before the bad input is tried.
        widget.findViewById(R.id.pressCalculate).performClick();
        ((EditText) widget.findViewById(R.id.inputAnum)).setText("1");
        ((EditText) widget.findViewById(R.id.inputAden)).setText("0");
        widget.findViewById(R.id.pressCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is the error, so the earlier result is not shown again.
        assertEquals("Enter a value for A", ShadowToast.getTextOfLatestToast());
        // The count starts unset here, so 1 means only the first, successful click added to it.
        assertEquals(1, preferences.getInt("FreeCalculations", 0));
    }
}
