/*
 * Tests the rules of the mitered screens: the free-calculation count and the paid key, input
 * checks reported as toasts, the unit lock until Clear, ordinates per fitting, wye angles, a lone
 * decimal point, and the dialog for an error answer. Each test opens its screen through
 * Miter.start, which resets the count to 3 before the screen is built. calculate fills the same OD
 * and fields on an offset screen, then presses Calculate.
 */
package pipe.allinone.com.mitered;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.mitered.Miter.cell;
import static pipe.allinone.com.mitered.Miter.click;
import static pipe.allinone.com.mitered.Miter.rows;
import static pipe.allinone.com.mitered.Miter.start;
import static pipe.allinone.com.mitered.Miter.text;
import static pipe.allinone.com.mitered.Miter.type;

@RunWith(RobolectricTestRunner.class)
public class MiterRulesTest {

    /**
     * The same default preferences that Miter.start writes the free count into.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The positive button of the latest (AppCompat) dialog. */
    private static String dialogButton() {
        // Casts to the AppCompat AlertDialog, so a platform dialog would fail here.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
    }

    private static String toast() {
        // Only the newest toast is read, so each check assumes the click just before it showed a
        // toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Two fittings, type 1, on 4.5 OD; R, S and the diameter as typed. */
    private static void calculate(Activity s, String pieces, String r, String sRadius, String d) {
        // The OD is always 4.5, and fields passed as blank stay blank, so the screen's own checks
        // decide what they mean.
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputNoOfPiecesFit1, pieces);
        type(s, R.id.inputRin, r);
        type(s, R.id.inputSin, sRadius);
        type(s, R.id.inputDin, d);
        click(s, R.id.pressCalculate);
    }

    @Test
    public void noFreeCalculationLeftAsksForSupportUnlessPaid() {
        // start runs first for its executor, service and preference setup; the count is then set
        // to 0 and a new screen is built so it reads that zero.
        start(MiteredOffset90.class);
        preferences().edit().putInt("FreeCalculations", 0).commit();
        MiteredOffset90 s = Robolectric.setupActivity(MiteredOffset90.class);
        calculate(s, "4", "12", "", "");
        // With no free calculation and no paid key, calculating shows a dialog whose positive
        // button reads Subscribe.
        assertEquals("Subscribe", dialogButton());

        // With isGameOn set to "1", the same input is calculated: 12 tan 15° = 3.2154, and the
        // count stays at 0.
        preferences().edit().putString("isGameOn", "1").commit();
        s = Robolectric.setupActivity(MiteredOffset90.class);
        calculate(s, "4", "12", "", "");
        assertEquals("3.2154", text(s, R.id.show_fit1_ActualA));
        assertEquals(0, preferences().getInt("FreeCalculations", -1));
    }

    @Test
    public void offset90RadiiRules() {
        MiteredOffset90 s = start(MiteredOffset90.class);
        calculate(s, "4", "12", "10", "");
        // S of 10 against R of 12 is refused, because R must equal S here.
        assertEquals("Radius R must equal S", toast());
        // R of 4 on the 4.5 OD is refused with the radius toast, while 12 passes.
        calculate(s, "4", "4", "", "");
        assertEquals(s.getString(R.string.toastReturnCheckRadius), toast());
        // One piece is refused with its own toast.
        calculate(s, "1", "12", "", "");
        assertEquals(s.getString(R.string.toastMiterOffsetNoPieces3), toast());
        // type 1a: R and the diameter give S = 30 - 12 = 18, so fitting 2's A = 18 tan 15°
        click(s, R.id.selectTypeA);
        calculate(s, "4", "12", "", "30");
        assertEquals("4.8231", text(s, R.id.show_fit2_ActualA));
        assertEquals("8.0385", text(s, R.id.offset_ActualC));
        // inches shown as mm
        click(s, R.id.convertMm);
        // The unrounded 12 tan 15° = 3.215390 × 25.4 = 81.6709, not 3.2154 × 25.4.
        assertEquals("81.6709", text(s, R.id.show_fit1_ActualA));
    }

    @Test
    public void eachFittingsOrdinatesAreCheckedAgainstItsOwnA() {
        MiteredOffset90 s = start(MiteredOffset90.class);
        // fitting 1 of 13 pieces cuts 3.75°, A = 12 tan 3.75° = 0.7865; fitting 2 of 2 pieces cuts 45°, A = 12
        type(s, R.id.inputNoOfPiecesFit2, "2");
        calculate(s, "13", "12", "", "");
        // Switches the ordinate list to fitting 2; row 32 is the heel.
        click(s, R.id.selectResultsOrdinatesFit2);
        // fitting 2's heel, 2.25 tan 45°, is longer than fitting 1's A but not its own
        assertEquals("2.2500", cell(s, R.id.listOrdinatesResults, 32, "col_2"));
        // a new calculation shows fitting 1 again: 3 pieces cut 22.5°, heel 0.9320 within A = 4.9706
        type(s, R.id.inputNoOfPiecesFit2, "13");
        // A second calculation switches the list back to fitting 1, whatever was selected before.
        calculate(s, "3", "12", "", "");
        assertEquals("0.9320", cell(s, R.id.listOrdinatesResults, 32, "col_2"));
        // and the fitting 1 button is the one shown selected
        assertEquals(s.getColor(R.color.colorButtonSelected),
                ((ColorDrawable) s.findViewById(R.id.selectResultsOrdinatesFit1).getBackground()).getColor());
    }

    @Test
    public void fewerOrdinateLinesAndUnitLock() {
        MiteredOffset90 s = start(MiteredOffset90.class);
        calculate(s, "4", "12", "", "");
        // 8 lines round the pipe: ordinates at 0°, 45° and 90° from the side, spacing of πD / 8
        click(s, R.id.rsrOrdinate8);
        // Three ordinates, at 0°, 45° and 90°, where 16 lines give more.
        assertEquals(3, rows(s, R.id.listOrdinatesResults));
        assertEquals("2:", cell(s, R.id.listOrdinatesResults, 2, "rowid"));
        // The 90° ordinate is the heel, 2.25 tan 15° = 0.6029.
        assertEquals("0.6029", cell(s, R.id.listOrdinatesResults, 2, "col_2"));
        assertEquals(9, rows(s, R.id.listLineSpacing));
        assertEquals("3.5343", cell(s, R.id.listLineSpacing, 2, "col_2"));
        // results stay in inches until Clear
        click(s, R.id.selectMetric);
        // Changing units after a result is refused with a toast until Clear is pressed.
        assertEquals(s.getString(R.string.toastClearBeforeStartNew), toast());
        click(s, R.id.pressClear);
        click(s, R.id.selectMetric);
        // After Clear the metric choice takes effect, and the input hint shows mm.
        assertEquals("mm", ((android.widget.EditText) s.findViewById(R.id.inputRin)).getHint().toString());
    }

    @Test
    public void wyeAnglesFromTheKnownOnes() {
        MiteredWye s = start(MiteredWye.class);
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputDegreeOfMiter1, "10");
        click(s, R.id.pressCalculate);
        // A 10° branch is refused by the wye screen.
        assertEquals(s.getString(R.string.toastAngle20or180), toast());
        // two part angles of 30° make a 60° branch; the others are 150°, cut 15°; Z cut 60°
        click(s, R.id.selectMiterWyeAngle45);
        type(s, R.id.inputDegreeOfMiter4, "30");
        type(s, R.id.inputDegreeOfMiter5, "30");
        click(s, R.id.pressCalculate);
        assertEquals("Miter Y - 15.00°", text(s, R.id.tapMiterY));
        assertEquals("Miter Z - 60.00°", text(s, R.id.tapMiterZ));
        // the heel of the 15° cut: 2.25 tan 15°
        assertEquals("0.6029", cell(s, R.id.listOrdinatesResults, 32, "col_2"));
    }

    @Test
    public void loneDecimalPointIsAskedForAgain() {
        // On the eccentric screen, a large OD of only "." counts as missing, so the large OD is
        // asked for.
        MiteredEccRed ecc = start(MiteredEccRed.class);
        type(ecc, R.id.inputHeaderDataOD, ".");
        type(ecc, R.id.inputSmallPipeOD, "4.5");
        click(ecc, R.id.pressCalculate);
        assertEquals(ecc.getString(R.string.toastMiterLargePipeOD), toast());
        MiteredOrangePeel peel = start(MiteredOrangePeel.class);
        type(peel, R.id.inputHeaderDataOD, "12.75");
        // An arm count of only "." is asked for again in the same way.
        type(peel, R.id.inputNoOfArms, ".");
        click(peel, R.id.pressCalculate);
        assertEquals(peel.getString(R.string.toastOrangePeel4Arms), toast());
    }

    @Test
    public void outOfDateAnswerOffersTheCurrentApp() {
        MiteredConRed s = start(MiteredConRed.class);
        // equal sizes pass the screen's checks, but there is nothing to reduce: the service answers error 1
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputSmallPipeOD, "4.5");
        click(s, R.id.pressCalculate);
        // An error answer brings a dialog whose positive button reads Download.
        assertEquals("Download", dialogButton());
        // The count is still 3, so a failed answer spends no calculation.
        assertEquals(3, preferences().getInt("FreeCalculations", -1));
    }

    @Test
    public void newScreensRefuseWhatCannotBeBuilt() {
        // MiteredOffset is read through the MiteredPipe type, which holds the same result list and
        // fields.
        MiteredPipe s = start(MiteredOffset.class);
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputNoOfPieces, "3");
        type(s, R.id.inputRadius, "6");
        type(s, R.id.inputFittingAngle, "100");
        click(s, R.id.pressCalculate);
        // A 100° fitting angle is refused.
        assertEquals(s.getString(R.string.toastMiterAngle), toast());
        type(s, R.id.inputFittingAngle, "45");
        click(s, R.id.pressCalculate);
        // At 45° with no offset typed, the offset is asked for.
        assertEquals(s.getString(R.string.toastMiterOffset), toast());
        // travel 3 / sin 45° = 4.24 is shorter than the two take-outs, 2 x 2.49
        type(s, R.id.inputOffset, "3");
        click(s, R.id.pressCalculate);
        assertEquals(s.getString(R.string.toastMiterOffsetTooSmall), toast());
        type(s, R.id.inputRadius, "4");
        click(s, R.id.pressCalculate);
        // With a large enough offset, R of 4 on 4.5 OD is then refused by the radius check.
        assertEquals(s.getString(R.string.toastReturnCheckRadius), toast());
        assertEquals(0, rows(s, R.id.listMiterResults));
        // None of the refusals fills the list or spends a free calculation.
        assertEquals(3, preferences().getInt("FreeCalculations", -1));
    }
}
