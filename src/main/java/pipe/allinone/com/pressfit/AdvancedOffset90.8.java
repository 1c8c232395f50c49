package pipe.allinone.com.pressfit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the fitting fields and the two routines that load the measurement values
 * for fitting 1 and fitting 2 from the pipefitter chart tables, convert them to
 * metric when needed, and update the labels.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * These labels show the chosen fitting type. They are set before the chart values are parsed,
     * so they update even if parsing fails.
     */
    TextView TxtFit1_cp, TxtFit2_cp;

    /**
     * This selects which brand table is read, from 0 to 5, with one table per fitting type and
     * brand. It is shared by both fittings.
     */
    Integer BrandsSpinnerPosition = 0;
    String Fit1Selected, Fit2Selected;
    /**
     * This is the row index into the chart tables, shared by both fittings and all brands, apart
     * from the ProPress flange offset.
     */
    Integer SpinnerPosition = 0;

    /**
     * Only the exact string "metric" converts to millimetres. Any other non-null value leaves the
     * dimensions in inches.
     */
    String UnitsUsed;

    /**
     * These are dimensions straight from the chart in inches, or in millimetres after conversion.
     * L1 is nonzero only for street fittings.
     */
    double Fit1A, Fit1L, Fit1L1, Fit2A, Fit2L, Fit2L1;


    /**
     * Fit1Selected and UnitsUsed must be non-null because equals is called on them, and
     * SpinnerPosition must be a valid row for the chosen table. A cell that does not parse as a
     * number makes Double.parseDouble throw NumberFormatException after the label has already been
     * changed.
     */
    private void setFitting1data() { // Load Values from the data chart into Fitting Dimensions variables.

        // The selection keys are matched exactly and case-sensitively.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            // The brand checks are separate ifs on distinct values, so at most one of them runs.
            // For a BrandsSpinnerPosition outside 0 to 5, none runs and the fields keep their
            // previous values, which the metric step below still scales.
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            // Short fittings always read the fitPropress45Short table, so BrandsSpinnerPosition
            // has no effect on this branch.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 = 0;
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                // Street fittings carry a third dimension in column 11, which is loaded into L1.
                // Every other fitting type sets L1 to 0.
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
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
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);
        } else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            // As with the 45 short, the brand selection is ignored and the fitPropress90Short
            // table is always used.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 = 0;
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
            // Flange tables keep A and L in columns 7 and 8, not in columns 9 and 10 as the elbow
            // tables do.
            if (BrandsSpinnerPosition == 0) {
                // The ProPress flange table is read two rows below SpinnerPosition, while every
                // other flange table uses SpinnerPosition directly. This branch therefore needs
                // SpinnerPosition of at least 2, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition-2][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition-2][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
        // Piping and n/a don't have dimensions so are zero.
        } else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("Pipe");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 = 0;
        } else {
            // Any selection not matched above ends here and shows N/A with zero dimensions, so
            // later arithmetic treats it like pipe.
            TxtFit1_cp.setText("N/A");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 = 0;
        }// end of else if

        // Convert inches to millimetres
        if (UnitsUsed.equals("metric")) {
            Fit1A *= 25.4; Fit1L *= 25.4; Fit1L1 *= 25.4;
        }

    }// End of setFitting1data


    /**
     * This mirrors setFitting1data for fitting 2, using the same tables, columns and metric step.
     * Fit2Selected and UnitsUsed must be non-null, and SpinnerPosition must be a valid row.
     */
    private void setFitting2data() { // Load Values from the data chart into Fitting Dimensions variables.

        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            // The short table is used regardless of brand, as in setFitting1data.
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit2L1 = 0;
        } else if (Fit2Selected.equals("45Street")) {
            TxtFit2_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                // Column 11 holds the street fitting's third dimension; the 45 and 45 short
                // branches set L1 to 0 instead.
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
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
        }// end of else if

        // Convert inches to millimetres
        if (UnitsUsed.equals("metric")) {
            Fit2A *= 25.4; Fit2L *= 25.4; Fit2L1 *= 25.4;
        }
    }// End of setFitting2data


}// End of AdvancedOffset90 class
