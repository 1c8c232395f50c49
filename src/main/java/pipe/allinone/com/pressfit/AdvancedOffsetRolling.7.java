package pipe.allinone.com.pressfit;

import static pipe.allinone.com.pressfit.PipefitterChartlist.*;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that looks up pressed-fitting dimensions for two fittings. The setters below fill the
 * Fit fields from chart tables imported statically from PipefitterChartlist.
 */
public class AdvancedOffsetRolling extends AppCompatActivity
            implements View.OnClickListener, View.OnTouchListener{

    TextView  TxtFit2_cp, TxtFit3_cp;

    /**
     * SpinnerPosition picks the size row in every table and BrandsSpinnerPosition picks the brand
     * table, with positions 0 to 5 handled below. Both are unboxed when compared or used as an
     * index, so a null value throws NullPointerException.
     */
    Integer SpinnerPosition,BrandsSpinnerPosition;

    /**
     * A holds column 9, L column 10 and L1 column 11 of the chosen row. They are in inches after
     * the lookup and in millimetres after the metric step.
     */
    double Fit2A,Fit2L,Fit2L1,Fit3A,Fit3L,Fit3L1;

    /**
     * These are compared with equals, so each must be set before either setter runs, or a
     * NullPointerException follows.
     */
    String Fit2Selected,Fit3Selected,UnitsUsed;

    // Reads the fitting 2 measurements from the chart tables for the selected type, brand and size,
    // converting inches to millimetres when metric units are used.
    private void setFitting2data() {

        // 45 degree
        if (Fit2Selected.equals("45")) {
            // The label is set before the brand check, so it changes even when no brand branch
            // matches.
            TxtFit2_cp.setText("45 STD");
            // A brand position outside 0 to 5 leaves Fit2A, Fit2L and Fit2L1 holding their
            // previous values.
            if (BrandsSpinnerPosition == 0) { // Propress
                Fit2A = Double.valueOf(fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitPropress45[SpinnerPosition][10]);
                // L1 is zeroed for non-street fittings so that a value left from an earlier street
                // selection is not carried into the result.
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 1) { // Propress XL
                Fit2A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 2) { // MegaPress
                Fit2A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 3) { // Mega Press XL
                Fit2A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 4) { // MegaPress 304 Stainless
                Fit2A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }

            if (BrandsSpinnerPosition == 5) { // MegaPress 316 Stainless
                Fit2A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
        } else {
            // 45 degree short
            if (Fit2Selected.equals("45Short")) {
                TxtFit2_cp.setText("45 SHORT");
                    // The short 45 always reads the Propress short table, whatever brand is
                    // selected.
                    Fit2A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
                    Fit2L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
                    Fit2L1 = 0.0;

            } else {
                // 45 degree street
                if (Fit2Selected.equals("45Street")) {
                    TxtFit2_cp.setText("45 STREET");
                    if (BrandsSpinnerPosition == 0) { // Propress
                        Fit2A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                        // Only street fittings read column 11, so the street tables need at least
                        // 12 columns in each row.
                        Fit2L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 1) { // Propress XL
                        Fit2A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 2) { // Mega Press
                        Fit2A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 3) { // Mega Press XL
                        Fit2A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 4) { // Mega Press 304 Stainless
                        Fit2A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 5) { // Mega Press 316 Stainless
                        Fit2A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
                    }
                } else {
                    // 45 Street short
                    if (Fit2Selected.equals("45StreetShort")) {
                        TxtFit2_cp.setText("45 SHORT STREET");

                            // The short street also always reads the Propress table, whatever
                            // brand is selected.
                            Fit2A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
                            Fit2L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
                            Fit2L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);

                    }
                }
            }
        }

        // The conversion runs after the lookup so it scales the values just read. For example, 1.5
        // in becomes 1.5 × 25.4 = 38.1 mm. Any other UnitsUsed value leaves the values in inches.
        if (UnitsUsed.equals("metric")) {
            Fit2A = Fit2A * 25.4;
            Fit2L = Fit2L * 25.4;
            Fit2L1 = Fit2L1 * 25.4;
        }

    }

    // Reads the fitting 3 measurements from the chart tables for the selected type, brand and size,
    // converting inches to millimetres when metric units are used.
    private void setFitting3data() {

        // 45 degree
        if (Fit3Selected.equals("45")) {
            // This method mirrors setFitting2data line for line, so a change to a table, column or
            // label must be made in both methods.
            TxtFit3_cp.setText("45 STD");
            // A brand position outside 0 to 5 leaves Fit3A, Fit3L and Fit3L1 holding their
            // previous values.
            if (BrandsSpinnerPosition == 0) { // Propress
                Fit3A = Double.valueOf(fitPropress45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitPropress45[SpinnerPosition][10]);
                // L1 is zeroed so that an earlier street value does not carry over.
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 1) { // Propress XL
                Fit3A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 2) { // MegaPress
                Fit3A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 3) { // Mega Press XL
                Fit3A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 4) { // MegaPress 304 Stainless
                Fit3A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }

            if (BrandsSpinnerPosition == 5) { // MegaPress 316 Stainless
                Fit3A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
        } else {
            // 45 degree short
            if (Fit3Selected.equals("45Short")) {
                TxtFit3_cp.setText("45 SHORT");
                    // This always reads the Propress short table, whatever brand is selected.
                    Fit3A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
                    Fit3L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
                    Fit3L1 = 0.0;

            } else {
                // 45 degree street
                if (Fit3Selected.equals("45Street")) {
                    TxtFit3_cp.setText("45 STREET");
                    if (BrandsSpinnerPosition == 0) { // Propress
                        Fit3A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 1) { // Propress XL
                        Fit3A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 2) { // Mega Press
                        Fit3A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 3) { // Mega Press XL
                        Fit3A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 4) { // Mega Press 304 Stainless
                        Fit3A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 5) { // Mega Press 316 Stainless
                        Fit3A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
                    }
                } else {
                    // 45 Street short
                    if (Fit3Selected.equals("45StreetShort")) {
                        TxtFit3_cp.setText("45 SHORT STREET");
                            // This always reads the Propress short street table, whatever brand is
                            // selected.
                            Fit3A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
                            Fit3L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
                            Fit3L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);
                    }
                }
            }
        }

        // The same inch-to-millimetre scaling as for fitting 2, applied once after the lookup.
        if (UnitsUsed.equals("metric")) {
            Fit3A = Fit3A * 25.4;
            Fit3L = Fit3L * 25.4;
            Fit3L1 = Fit3L1 * 25.4;
        }
    }
    }
