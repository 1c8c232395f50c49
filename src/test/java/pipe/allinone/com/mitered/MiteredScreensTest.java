package pipe.allinone.com.mitered;

import android.widget.ListView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static pipe.allinone.com.mitered.Miter.cell;
import static pipe.allinone.com.mitered.Miter.click;
import static pipe.allinone.com.mitered.Miter.rows;
import static pipe.allinone.com.mitered.Miter.start;
import static pipe.allinone.com.mitered.Miter.text;
import static pipe.allinone.com.mitered.Miter.type;

/** One job per screen: real input, the calculate button, the result on screen. */
@RunWith(RobolectricTestRunner.class)
public class MiteredScreensTest {

    private static final int ORDINATES = R.id.listOrdinatesResults;

    /** Two 90° fittings of 4 pieces, R = S = 12 on 4.5 OD: 3 welds of 30°, 15° cuts, A = 12 tan 15°. */
    private MiteredOffset90 twoFittings(Class<? extends MiteredOffset90> screen, String diameter) {
        MiteredOffset90 s = start(screen);
        if (!diameter.isEmpty()) {
            click(s, R.id.selectType2);
        }
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputNoOfPiecesFit1, "4");
        type(s, R.id.inputRin, "12");
        type(s, R.id.inputDin, diameter);
        click(s, R.id.pressCalculate);
        assertEquals("15.00°", text(s, R.id.show_fit2_miter));
        assertEquals("3.2154", text(s, R.id.show_fit1_ActualA));
        assertEquals("6.4308", text(s, R.id.show_fit2_ActualB));
        // heel ordinate: 2.25 tan 15°
        assertEquals("0.6029", cell(s, ORDINATES, 32, "col_2"));
        return s;
    }

    @Test
    public void offset90() {
        MiteredOffset90 s = twoFittings(MiteredOffset90.class, "");
        // the fittings meet: C = A + A
        assertEquals("6.4308", text(s, R.id.offset_ActualC));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("FreeCalculations", 0));
    }

    @Test
    public void return180WithStraightBetween() {
        MiteredOffset90 s = twoFittings(MiteredReturn180.class, "30");
        // 30 - 12 - 12 = 6 of straight between the fittings: C = 2 x 3.2154 + 6
        assertEquals("12.4308", text(s, R.id.offset_ActualC));
    }

    @Test
    public void wye() {
        MiteredWye s = start(MiteredWye.class);
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputDegreeOfMiter1, "90");
        click(s, R.id.pressCalculate);
        // 90° branch: the other two are (360 - 90) / 2 = 135°, cut (180 - 135) / 2 = 22.5°; Z = 45°
        assertEquals("Miter X - 22.50°", text(s, R.id.tapMiterX));
        assertEquals("Miter Z - 45.00°", text(s, R.id.tapMiterZ));
        // heel of the X cut: 2.25 tan 22.5° = 0.9320
        assertEquals("0.9320", cell(s, ORDINATES, 32, "col_2"));
        // the Z cut's ordinates on request: 2.25 tan 45°
        click(s, R.id.tapMiterZ);
        assertEquals("2.2500", cell(s, ORDINATES, 32, "col_2"));
    }

    @Test
    public void concentricReducer() {
        MiteredConRed s = start(MiteredConRed.class);
        type(s, R.id.inputHeaderDataOD, "8.625");
        type(s, R.id.inputSmallPipeOD, "4.5");
        click(s, R.id.pressCalculate);
        // blank: 4 arms and a take-out of 1 in 3, 3 x (8.625 - 4.5) / 2; each arm pi 8.625 / 4 round
        assertEquals("R:", cell(s, ORDINATES, 6, "rowid"));
        assertEquals("6.1875", cell(s, ORDINATES, 6, "col_2"));
        click(s, R.id.convertMm);
        assertEquals("172.0611", cell(s, ORDINATES, 0, "col_2"));
    }

    @Test
    public void eccentricReducer() {
        MiteredEccRed s = start(MiteredEccRed.class);
        click(s, R.id.selectMetric);
        type(s, R.id.inputHeaderDataOD, "168.3");
        type(s, R.id.inputSmallPipeOD, "114.3");
        click(s, R.id.pressCalculate);
        click(s, R.id.convertIn);
        // the flat side is the length, 3 x 54 mm; the top falls 54 over it: sqrt(162^2 + 54^2)
        assertEquals("6.3780", cell(s, ORDINATES, 0, "col_2"));
        assertEquals("H:", cell(s, ORDINATES, 8, "rowid"));
        assertEquals("6.7230", cell(s, ORDINATES, 8, "col_2"));
    }

    @Test
    public void orangePeelForPaidUse() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("isGameOn", "1").commit();
        MiteredOrangePeel s = start(MiteredOrangePeel.class);
        click(s, R.id.select5);
        type(s, R.id.inputHeaderDataOD, "12.75");
        type(s, R.id.inputNoOfArms, "6");
        click(s, R.id.pressCalculate);
        // 5 segments: D and d0 to d5; faceted on a 6.375 radius: 6 arms, each 2 x 6.375 sin 30° wide
        // at the pipe and 0 at the tip; segments are chords of 18°, 12.75 sin 9°
        assertEquals(7, rows(s, ORDINATES));
        assertEquals("1.9945 6.3750", cell(s, ORDINATES, 0, "col_2") + " " + cell(s, ORDINATES, 1, "col_2"));
        assertEquals("d5:", cell(s, ORDINATES, 6, "rowid"));
        assertEquals("0.0000", cell(s, ORDINATES, 6, "col_2"));
        // X the arm's length, 5 chords; x0 the rise, the radius
        assertEquals("9.9727 6.3750", cell(s, R.id.listSegmentResults, 0, "col_2") + " " + cell(s, R.id.listSegmentResults, 1, "col_2"));
        click(s, R.id.pressClear);
        assertEquals("0.0000", cell(s, R.id.listSegmentResults, 1, "col_2"));
    }

    @Test
    public void resultsFollowUnitAndSegmentChanges() {
        MiteredWye wye = start(MiteredWye.class);
        type(wye, R.id.inputHeaderDataOD, "4.5");
        type(wye, R.id.inputDegreeOfMiter1, "90");
        click(wye, R.id.pressCalculate);
        click(wye, R.id.convertMm);
        // 4.5 pi / 128 = 0.1104 in, 2.8 mm
        assertEquals("Line Spacing : 2.8㎜ & Running Length", text(wye, R.id.txtSpacingOutputTitle));

        MiteredOrangePeel s = start(MiteredOrangePeel.class);
        click(s, R.id.select5);
        type(s, R.id.inputHeaderDataOD, "12.75");
        type(s, R.id.inputNoOfArms, "6");
        click(s, R.id.pressCalculate);
        click(s, R.id.convertMm);
        // X = 5 x 12.75 sin 9° in mm
        assertEquals("253.3065", cell(s, R.id.listSegmentResults, 0, "col_2"));
        // a result belongs to its segment count
        click(s, R.id.select6);
        assertEquals(8, rows(s, ORDINATES));
        assertEquals("0.0000", cell(s, ORDINATES, 0, "col_2"));
    }

    @Test
    public void metricChartHasDn40And114_3() {
        MiteredPipe s = start(MiteredPipe.class);
        click(s, R.id.selectMetric);
        ((ListView) s.findViewById(R.id.listChartResults)).performItemClick(null, 12, 0);
        assertEquals("114.3", text(s, R.id.inputHeaderDataOD));
        MiteredEccRed ecc = start(MiteredEccRed.class);
        assertEquals("1-1/2 40", cell(ecc, R.id.listChartResults, 7, "rowNPS") + " " + cell(ecc, R.id.listChartResults, 7, "rowNPSm"));
    }

    /** Rows of the new screens' results list: 0 angle, 1 welds, 2 degree at each weld, 3 miter, 4 A, 5 B, 6 take-out, then travel, run, straight, C. */
    private String result(MiteredPipe s, int row) {
        return cell(s, R.id.listMiterResults, row, "col_2");
    }

    private MiteredPipe elbow(Class<? extends MiteredPipe> screen, String angle, String pieces) {
        MiteredPipe s = start(screen);
        type(s, R.id.inputHeaderDataOD, "4.5");
        type(s, R.id.inputFittingAngle, angle);
        type(s, R.id.inputNoOfPieces, pieces);
        type(s, R.id.inputRadius, "6");
        return s;
    }

    @Test
    public void elbow() {
        MiteredPipe s = elbow(MiteredPipe.class, "90", "4");
        // 4" from the pipe chart: 4.5 OD
        type(s, R.id.inputHeaderDataOD, "");
        ListView chart = s.findViewById(R.id.listChartResults);
        chart.performItemClick(null, 12, 0);
        assertEquals("4.500", text(s, R.id.inputHeaderDataOD));
        click(s, R.id.pressCalculate);
        assertEquals("15.0000", result(s, 3));
        assertEquals("1.6077", result(s, 4));
        assertEquals("3.2154", result(s, 5));
        // take-out R tan 45° = R
        assertEquals("6.0000", result(s, 6));
        assertEquals("0.6029", cell(s, ORDINATES, 32, "col_2"));
        // full circumference at line 128
        assertEquals("14.1372", cell(s, R.id.listLineSpacing, 128, "col_2"));
    }

    @Test
    public void offsetOfAnyAngle() {
        MiteredPipe s = elbow(MiteredOffset.class, "45", "3");
        type(s, R.id.inputOffset, "20");
        click(s, R.id.pressCalculate);
        // 2 welds of 22.5°, cut 11.25°: A = 6 tan 11.25°; take-out 6 tan 22.5° = 2.4853
        assertEquals("1.1935", result(s, 4));
        assertEquals("28.2843", result(s, 7));
        assertEquals("20.0000", result(s, 8));
        // straight = travel - 2 take-outs; C = 2A + straight
        assertEquals("23.3137", result(s, 9));
        assertEquals("25.7007", result(s, 10));
    }

    @Test
    public void customOffsetAngleFromOffsetAndRun() {
        MiteredPipe s = elbow(MiteredCustomOffset.class, "", "2");
        type(s, R.id.inputOffset, "12");
        type(s, R.id.inputRun, "16");
        click(s, R.id.pressCalculate);
        assertEquals("36.8699", result(s, 0));
        // one weld: A = take-out = 6 tan(angle / 2) = 6 x 1/3, and C is the whole travel, 20
        assertEquals("2.0000", result(s, 4));
        assertEquals("20.0000", result(s, 7));
        assertEquals("20.0000", result(s, 10));
    }
}
