package pipe.allinone.com.pressfit;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/*
 * Loads the offset and length values of the two selected fittings from the fitting chart
 * tables, then converts them to metric when the units call for it.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    TextView TxtFit1_cp,TxtFit2_cp;
    /**
     * The L1 fields are nonzero only for street fittings. All six fields hold inches until the
     * metric step and millimetres after it.
     */
    double Fit1A, Fit1L, Fit2A, Fit2L,Fit1L1,Fit2L1;
    /**
     * SpinnerPosition is the row read from every chart table, and BrandsSpinnerPosition selects
     * which table. Both are boxed Integers compared to int literals, which unboxes them, so a null
     * value throws NullPointerException.
     */
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;
    /**
     * UnitsUsed must not be null before either loader runs. The two selection strings are the
     * exact keys tested in the loaders.
     */
    String Fit1Selected, Fit2Selected, UnitsUsed;


    /**
     * Loads Fit1A from column 9 and Fit1L from column 10 of the chart row at SpinnerPosition, in
     * the table chosen by Fit1Selected and the brand. The label is set before parsing, so it
     * changes even if Double.parseDouble throws NumberFormatException on a non-numeric cell.
     */
    private void setFitting1data() {
        // Fit1Selected must not be null. The keys are matched exactly and are case-sensitive, so
        // "45" does not match "45Short" or "45Street".
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            // BrandsSpinnerPosition picks one of six tables, numbered 0 to 5. A value outside that
            // range matches none of these ifs, so Fit1A, Fit1L and Fit1L1 keep whatever an earlier
            // call left in them.
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            // Short fittings have a single table, so the brand position is ignored and
            // SpinnerPosition alone picks the row.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 =0.0;
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
                // Street rows carry a third value in column 11, which is read into Fit1L1. Every
                // non-street branch sets Fit1L1 to 0 so that a street value from an earlier call
                // does not carry over.
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        } else if (Fit1Selected.equals("45StreetShort")) {
            TxtFit1_cp.setText("45 SHORT STREET");
            // The short street table also has column 11, unlike the plain short table, which sets
            // Fit1L1 to 0.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);
        } else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 =0.0;
        } else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]);
            }
        } else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]);
        } else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("Flange");
            // Flange tables keep their two values in columns 7 and 8, not in columns 9 and 10 as
            // the elbow tables do.
            if (BrandsSpinnerPosition == 0) {
                // The ProPress flange table is indexed two rows below the spinner, so spinner
                // position 2 reads row 0. Positions 0 and 1 would index -2 and -1 and throw
                // ArrayIndexOutOfBoundsException, so this branch needs SpinnerPosition of at least
                // 2. The other flange tables use the spinner position directly.
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }


        } else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("Pipe");
            // A plain pipe contributes nothing here, so all three values are 0.
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 =0.0;
        } else {
            // An unrecognised selection shows N/A and zeroes all three values, so nothing from a
            // previous fitting remains.
            TxtFit1_cp.setText("N/A");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 =0.0;
        }
        // Chart values are in inches, and metric multiplies them by 25.4 to get millimetres; for
        // example, 1.25 in becomes 31.75 mm. This runs after every branch has loaded, so each
        // value is scaled once per call. The zeros set for pipe and unknown selections stay 0.
        // Only the exact string "metric" converts; any other value leaves inches.
        if (UnitsUsed.equals("metric")) {
            Fit1A = Fit1A * 25.4;
            Fit1L = Fit1L * 25.4;
            Fit1L1 = Fit1L1 * 25.4;
        }
    }
    /**
     * Uses the same row, brand numbering and columns as setFitting1data. Only the four 45-degree
     * selections load values; for any other Fit2Selected, the label and the Fit2 fields are left
     * as they were.
     */
    private void setFitting2data() {
        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                // Same brand-to-table mapping as for the first fitting. A brand outside 0 to 5
                // leaves Fit2A, Fit2L and Fit2L1 unchanged.
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit2L1 =0.0;
        } else if (Fit2Selected.equals("45Street")) {
            TxtFit2_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
                // Column 11 is read only for street fittings; the plain and short 45 branches set
                // Fit2L1 to 0.
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        } else if (Fit2Selected.equals("45StreetShort")) {
            TxtFit2_cp.setText("45 SHORT STREET");
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);
            Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);
        }
        // Same inch-to-millimetre scaling as the first fitting, for example 2 in becomes 50.8 mm.
        // It applies to whatever values the Fit2 fields hold at this point.
        if (UnitsUsed.equals("metric")) {
            Fit2A = Fit2A*25.4 ;
            Fit2L = Fit2L*25.4 ;
            Fit2L1 = Fit2L1*25.4 ;
        }

    }

}
