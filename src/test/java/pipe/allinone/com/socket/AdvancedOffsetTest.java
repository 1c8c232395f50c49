package pipe.allinone.com.socket;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.LauncherTest;
import pipe.allinone.com.R;
import pipe.allinone.com.socket.legacy.old45DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old45DegreeOffset;
import pipe.allinone.com.socket.legacy.old90DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old90DegreeOffset;
import pipe.allinone.com.socket.legacy.oldLateral45Offset;
import pipe.allinone.com.socket.legacy.oldLateral90Offset;
import pipe.allinone.com.socket.legacy.oldRoll45Offset;
import pipe.allinone.com.socket.legacy.oldRoll9045Offset;
import pipe.allinone.com.socket.legacy.oldRoll90Offset;
import pipe.allinone.com.socket.legacy.oldRollLat45Offset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pipe.allinone.com.socket.LegacyOffsetTest.pick;
import static pipe.allinone.com.socket.LegacyOffsetTest.press;
import static pipe.allinone.com.socket.LegacyOffsetTest.shown;
import static pipe.allinone.com.socket.LegacyOffsetTest.start;
import static pipe.allinone.com.socket.LegacyOffsetTest.type;

/** The tabbed socket offset screens and the socket weld menu. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedOffsetTest {

    /**
     * Sets the counter to 3 before each test so a spent calculation shows as 2 and a refused one
     * leaves 3.
     */
    @Before
    public void firstRun() {
        // commit() writes at once, so the value is in place before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("FreeCalculations", 3).commit();
    }

    @Test
    public void menuLinksOpenTheirScreens() {
        Activity menu = start(SocketPipeMainMenu.class);
        WebView page = menu.findViewById(R.id.mainContent);
        // Each key is paired by index with the screen at the same index in screens, so both arrays
        // must keep the same length and order.
        String[] keys = {"socketoffset4545", "socketoffset4545roll", "lateral4545", "offset45",
                "roll45", "offset90", "roll90", "lateral45", "lateralroll", "lateral90", "roll9045",
                "equal45", "equal90"};
        Class<?>[] screens = {AdvancedOffset.class, AdvancedOffsetRolling.class,
                AdvancedLateralOffset.class, old45DegreeOffset.class, oldRoll45Offset.class,
                old90DegreeOffset.class, oldRoll90Offset.class, oldLateral45Offset.class,
                oldRollLat45Offset.class, oldLateral90Offset.class, oldRoll9045Offset.class,
                old45DegreeEqualOffset.class, old90DegreeEqualOffset.class};
        // getNextStartedActivity removes the intent it returns, so each pass checks only the
        // activity started by that pass's link.
        for (int i = 0; i < keys.length; i++) {
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://" + keys[i]);
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** 1/8" class 3000 45s (.313), legs 10: travel 14.14, cut 14.14 - 2 x .313. */
    @Test
    public void offset4545() {
        // Leg 10 on 45s: travel 10 x 1.41421 = 14.142 shows as 14.14, the cut 14.142 - 0.626 =
        // 13.516 as 13.52, and L 10 + 0.626 = 10.626 as 10.63.
        Activity a = start(AdvancedOffset.class);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("14.14", shown(a, R.id.actualResultsC));
        assertEquals("13.52", shown(a, R.id.actualCutPipeB2));
        assertEquals("10.63", shown(a, R.id.actualResultsL));
    }

    /** 1/2" class 3000: branch take-out 2.125 - .375 = 1.75 and a 45 of .438 on the travel. */
    @Test
    public void lateralOffset() {
        Activity a = start(AdvancedLateralOffset.class);
        assertEquals("N/A", shown(a, R.id.txtFit2_cp));
        // Row 3 is the 1/2" size of the doc comment; before the pick the branch field reads N/A.
        pick(a, R.id.spinnerPipeSizes, 3);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        assertEquals("SW LAT", shown(a, R.id.txtFit2_cp));
        assertEquals("1.75", shown(a, R.id.actualCutPipeC2));
        // 14.142 - 1.75 - .438 = 11.954, shown as 11.95.
        assertEquals("11.95", shown(a, R.id.actualCutPipeB2));
    }

    /** 1/8" has no lateral, so no take-out: no cut, the cut-length error, and no free calculation spent. */
    @Test
    public void sizeWithNoLateralGivesNoCut() {
        Activity a = LauncherTest.open(3, R.id.mainContent, "app://lateral4545");
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputAin, "10");
        press(a, R.id.pressCalculate);
        // With no take-out the screen shows the cut-length toast, and the counter check confirms
        // the refused run spent nothing.
        assertEquals("Cutlength 2 Error", ShadowToast.getTextOfLatestToast());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(a).getInt("FreeCalculations", -1));
    }

    /**
     * One end fitting and a known pair: A 10 and L 30 leave G = 30 - .313 - 10; G 10 and H 30
     * give A = 20, and at the other end J 5 and K 30 give A = 25.
     */
    @Test
    public void endFittingLegsFromTheKnownPair() {
        Activity a = start(AdvancedOffset.class);
        // Fitting 1 is switched on before the known-value row is chosen and the values are typed.
        press(a, R.id.checkboxUseFit1);
        pick(a, R.id.spinnerKnownValues, 2);
        type(a, R.id.inputAin, "10");
        type(a, R.id.inputLin, "30");
        press(a, R.id.pressCalculate);
        // 30 - .313 - 10 = 19.687, shown as 19.69.
        assertEquals("19.69", shown(a, R.id.actualResultsG));
        pick(a, R.id.spinnerKnownValues, 6);
        type(a, R.id.inputGin, "10");
        type(a, R.id.inputHin, "30");
        press(a, R.id.pressCalculate);
        assertEquals("20.00", shown(a, R.id.actualResultsA));
        // Fitting 1 is switched off and fitting 4 on, so the next run uses the other end; row 6 is
        // picked again after the switch.
        press(a, R.id.checkboxUseFit1);
        press(a, R.id.checkboxUseFit4);
        pick(a, R.id.spinnerKnownValues, 6);
        type(a, R.id.inputJin, "5");
        type(a, R.id.inputKin, "30");
        press(a, R.id.pressCalculate);
        assertEquals("25.00", shown(a, R.id.actualResultsA));
    }

    /** Both end fittings, B 10 and L 50: what is left after B is split, G = 20 and H = 30. */
    @Test
    public void bothEndFittingsSplitLLessB() {
        Activity a = start(AdvancedOffset.class);
        press(a, R.id.checkboxUseFit1);
        press(a, R.id.checkboxUseFit4);
        // The expected values match G = (50 - 10) / 2 = 20 and H = G + B = 20 + 10 = 30.
        pick(a, R.id.spinnerKnownValues, 15);
        type(a, R.id.inputBin, "10");
        type(a, R.id.inputLin, "50");
        press(a, R.id.pressCalculate);
        assertEquals("20.00", shown(a, R.id.actualResultsG));
        assertEquals("30.00", shown(a, R.id.actualResultsH));
    }

    /** Leaving class 9000 brings back the sizes from 1/8". */
    @Test
    public void rollingClassBackFrom9000ListsAllSizes() {
        Activity a = start(AdvancedOffsetRolling.class);
        // Row 2 of the brand spinner is class 9000; going back to row 0 must refill the size list
        // so that 1/8" is first again.
        pick(a, R.id.spinnerBrand, 2);
        pick(a, R.id.spinnerBrand, 0);
        assertEquals("1/8", ((android.widget.Spinner) a.findViewById(R.id.spinnerPipeSizes)).getItemAtPosition(0));
    }

    /** Rise 30 and roll 40: offset 50, travel 70.71, cut 70.71 - 2 x .313. */
    @Test
    public void rollingOffset4545() {
        // sqrt(30^2 + 40^2) = 50; 50 x 1.41421 = 70.711 shows as 70.71, and 70.711 - 0.626 =
        // 70.085 shows as 70.08.
        Activity a = start(AdvancedOffsetRolling.class);
        press(a, R.id.pressMoveToInput);
        type(a, R.id.inputBin, "30");
        type(a, R.id.inputCin, "40");
        press(a, R.id.pressCalculate);
        assertEquals("50.00", shown(a, R.id.actualResultsA));
        assertEquals("70.71", shown(a, R.id.actualResultsD));
        assertEquals("70.71", shown(a, R.id.actualCutPipeA2));
        assertEquals("70.08", shown(a, R.id.actualCutPipeB2));
    }

    /** The screens nothing starts still start from the manifest and do their own work. */
    @Test
    public void unroutedScreensStart() {
        // In metric the foot field's hint changes to Cm.
        Activity a = start(SocketOffset4545.class);
        press(a, R.id.selectMetric);
        assertEquals("Cm", ((android.widget.EditText) a.findViewById(R.id.inputAft)).getHint());
        // The fitting table is read only after the activity has started; row 1 of the 45 list is
        // expected to hold 29/32 in its first value.
        start(SocketPipeCalculatorActivity.class);
        assertEquals(29 / 32d, SocketPipeCalculatorActivity.class3000.class_3000.fitting_45
                .dimensionlist.get(1).getValue(0).getDouble(), 1e-9);
    }
}
