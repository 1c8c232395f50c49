package pipe.allinone.com.pressfit;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for an advanced 90 offset. It loads chart dimensions A, L and L1 for two fittings,
 * numbered 3 and 4, from the size and brand selected in the spinners. Fitting 3 accepts only 45
 * degree fittings. Fitting 4 also accepts 90s, a flange or plain pipe.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    //Interface variables
    TextView TxtFit3_cp, TxtFit4_cp;

    //Fitting and pipe data variables
    Integer SpinnerPosition = 0;
    /**
     * Brand index 0 to 5, in this order: ProPress, ProPress XL, MegaPress, MegaPress XL, MegaPress
     * 304, MegaPress 316. Any other value matches no brand block, so A, L and L1 keep their
     * previous values.
     */
    Integer BrandsSpinnerPosition = 0;
    /**
     * Filled only by setFitting3data and setFitting4data. They hold chart values, treated as
     * inches, until the metric step scales them. L1 is nonzero only for street fittings.
     */
    double Fit3L1, Fit3L, Fit3A, Fit4L1, Fit4L, Fit4A;

    // Variables for settings data
    String UnitsUsed;
    /**
     * Fit3Selected must be one of "45", "45Short", "45Street" or "45StreetShort". A null value, or
     * a null UnitsUsed, throws NullPointerException at the equals calls.
     */
    String Fit3Selected;
    String Fit4Selected;

    /**
     * Loads A, L and L1 for fitting 3 from the chart row SpinnerPosition, then converts them to
     * millimetres if metric is selected. If Fit3Selected matches none of the four names, there is
     * no fallback: the label and all three values are left as they were.
     */
    private void setFitting3data() {
        //CHECK FOR FITTING 3 SELECTIONS

        if (Fit3Selected.equals("45"))//STANDRAD 45 FITTING SELECTED
        {
            // The label is set before the brand checks, so it changes even when the brand index
            // matches no table.
            TxtFit3_cp.setText("45 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                // Column 9 holds A and column 10 holds L. Double.parseDouble throws
                // NumberFormatException if a cell is not numeric. A SpinnerPosition past the last
                // row throws ArrayIndexOutOfBoundsException.
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]));
                // A standard elbow has no street end, so L1 is zeroed. This keeps a street value
                // from an earlier call from carrying over.
                Fit3L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }

        } else if (Fit3Selected.equals("45Short"))//SHORT RADIUS ELBOW SELECTED
        {
            // Short radius uses the ProPress table for every brand, so the brand spinner has no
            // effect here.
            TxtFit3_cp.setText("45 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]));
            Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]));
            Fit3L1 = 0.0;

        } else if (Fit3Selected.equals("45Street"))//45 STREET FITTING SELECTED
        {
            TxtFit3_cp.setText("45 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]));
                // Column 11 holds L1, the street-end length. Only the street tables are read at
                // this column.
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]));
            }

        } else if (Fit3Selected.equals("45StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit3_cp.setText("45 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]));
            Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]));
            Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]));
        }

        //UPDATE VALUES IF METRIC USED
        if (UnitsUsed.equals("metric")) {
            // The factor 25.4 turns the inch chart values into millimetres, for example 1.25 ×
            // 25.4 = 31.75. It has to run after the lookups above, because it scales whatever they
            // stored. A zero L1 stays zero.
            Fit3A = Fit3A * 25.4;
            Fit3L = Fit3L * 25.4;
            Fit3L1 = Fit3L1 * 25.4;
        }
    }

    /**
     * Same lookup as setFitting3data, for fitting 4. This one adds 90 degree fittings, a flange
     * and plain pipe. It also has a final fallback, so every call assigns all three values.
     */
    private void setFitting4data() {
        //CHECK FOR FITTING 4 SELECTIONS

        if (Fit4Selected.equals("45"))//STANDRAD 45 FITTING SELECTED
        {
            TxtFit4_cp.setText("45 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("45Short"))//SHORT RADIUS ELBOW SELECTED
        {
            TxtFit4_cp.setText("45 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]));
            Fit4L1 = 0.0;

        } else if (Fit4Selected.equals("45Street"))//45 STREET FITTING SELECTED
        {
            TxtFit4_cp.setText("45 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]));
            }

        } else if (Fit4Selected.equals("45StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit4_cp.setText("45 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]));
            Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]));

        } else if (Fit4Selected.equals("90"))//STANDRAD 90 FITTING SELECTED
        {
            // The 90 degree tables use the same columns as the 45s: 9 for A, 10 for L, and 11 for
            // L1 on street fittings.
            TxtFit4_cp.setText("90 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("90Short"))//SHORT RADIUS ELBOW SELECTED
        {
            // As with the 45 short, the ProPress short table serves every brand.
            TxtFit4_cp.setText("90 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]));
            Fit4L1 = 0.0;

        } else if (Fit4Selected.equals("90Street"))//90 STREET FITTING SELECTED
        {
            TxtFit4_cp.setText("90 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]));
            }

        } else if (Fit4Selected.equals("90StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit4_cp.setText("90 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]));
            Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]));

        } else if (Fit4Selected.equals("flange"))//FLANGE FITTING SELECTED
        {
            // Flange tables keep A and L in columns 7 and 8, not 9 and 10. A flange has no street
            // end, so L1 is always 0.
            TxtFit4_cp.setText("Flange");
            //PROPRESS BRAND (TABLE ROWS ARE OFFSET BY TWO SIZES)
            if (BrandsSpinnerPosition == 0) {
                // Only the ProPress flange table starts two sizes later than the size list, so its
                // row is SpinnerPosition - 2. Size positions 0 and 1 give a negative index and
                // throw ArrayIndexOutOfBoundsException.
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][8]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                // The ProPress XL and MegaPress flange tables line up with the size list and are
                // indexed directly.
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("pipe"))//PIPE SELECTED (NO FITTING)
        {
            // Plain pipe adds no fitting length, so all three values are zero. The metric step
            // leaves them at zero.
            TxtFit4_cp.setText("Pipe");
            Fit4A = 0.00;
            Fit4L = 0.00;
            Fit4L1 = 0.00;

        } else {
            // Any other selection shows "N/A" and zeroes the values, so no stale numbers from an
            // earlier selection remain.
            TxtFit4_cp.setText("N/A");
            //OTHER FITTNG SELECTED (NO CALCULATIONS)
            Fit4A = 0.00;
            Fit4L = 0.00;
            Fit4L1 = 0.00;
        }

        //UPDATE VALUES IF METRIC USED
        if (UnitsUsed.equals("metric")) {
            // Same inch to millimetre scaling as for fitting 3. It must stay after every branch
            // above.
            Fit4A = Fit4A * 25.4;
            Fit4L = Fit4L * 25.4;
            Fit4L1 = Fit4L1 * 25.4;
        }
    }
}
