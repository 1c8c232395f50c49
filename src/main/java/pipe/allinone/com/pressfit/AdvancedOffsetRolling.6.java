package pipe.allinone.com.pressfit;

import static pipe.allinone.com.pressfit.PipefitterChartlist.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for a rolling offset built with press fittings. Fitting dimensions come from the chart
 * tables imported statically from PipefitterChartlist.
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener{

    TextView TxtFit1_cp;

    /**
     * Row index into the chart tables for the selected size.
     */
    Integer SpinnerPosition;                                                                        //Selected position in the Spinner
    /**
     * Chooses the brand table: 0 to 5 in the order listed. Only these six values load fitting
     * data.
     */
    Integer BrandsSpinnerPosition;                                                                  //Selected brand position in BrandsSpinner / Propress, Propress XL, Mega Press, Mega Press XL, 304, 316


    /**
     * Stored in inches, or in mm after metric conversion in setFitting1data.
     */
    double Fit1L;                                                                                   //Fit1 [chart] L
    double Fit1A;                                                                                   //Fit1 [chart] A
    /**
     * Stays 0.0 for every fitting except street ones.
     */
    double Fit1L1;                                                                                  //Fit1 [chart] L1 / For Street

    /**
     * A double compared with == against whole numbers 1 to 4. Any other value matches no branch in
     * selectMainImages.
     */
    double OffsetOption;                                                                            //Selected Offset option (1 to 4), 3 and 4 are the vertical forms of 1 and 2
    WebView wvSettingsImage, wvInputImage, wvResultsImage;

    String UnitsUsed;                                                                               //User's preferred units used

    String Fit1Selected;                                                                            //Fit1 Fitting selected

    CheckBox CheckboxUseFit1, CheckboxUseFit4;



//FOR IMAGE DIAGRAM
    private void selectMainImages() {
        //Fit1 Yes, Fit4 Yes:
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // The three diagrams always load the same file. In the file names, rl marks options 1
            // and 3 and rr marks options 2 and 4. The y/n pair marks whether Fit1 and Fit4 are
            // checked, and the final n or v marks options 1 and 2 versus the vertical options 3
            // and 4. The option tests are separate ifs rather than else-ifs, which works only
            // because the values exclude each other. If OffsetOption is not 1 to 4, nothing loads
            // and the views keep their previous images.
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
            }
        }

        //Fit1 No, Fit4 Yes:
        if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Fit1 unchecked and Fit4 checked gives the ny images.
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
            }
        }

        //Fit1 Yes, Fit4 No:
        if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            // Fit1 checked and Fit4 unchecked gives the yn images.
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
            }
        }
        //Fit1 No, Fit4 No:
        if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            // Neither fitting checked gives the nn images. Together the four checkbox blocks cover
            // every combination, so exactly one applies.
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
            }
        }

    }


    /**
     * Loads A, L and L1 for the first fitting from the chart tables, indexed by SpinnerPosition
     * (row) and BrandsSpinnerPosition (table), then converts to mm when UnitsUsed is "metric".
     * Fit1Selected, UnitsUsed, BrandsSpinnerPosition and SpinnerPosition must be non-null: the
     * string compares and the Integer unboxing would throw otherwise.
     */
    private void setFitting1data() {
        // The selection key is compared case-sensitively to fixed strings. Any key not listed
        // falls through to the N/A branch.
        if (Fit1Selected.equals("45"))
        {
            TxtFit1_cp.setText("45 STD");
            // Each brand test is a separate if on the unboxed brand position; a position outside 0
            // to 5 sets the label but leaves Fit1A, Fit1L and Fit1L1 holding whatever they held
            // before this call.
            if (BrandsSpinnerPosition==0){
                // Fitting tables keep A in column 9, L in column 10 and, for street fittings only,
                // L1 in column 11. Cells are parsed with Double.valueOf, so a non-numeric cell
                // throws NumberFormatException.
                Fit1A = Double.valueOf(fitPropress45[SpinnerPosition][9]);          //Only use A
                Fit1L = Double.valueOf(fitPropress45[SpinnerPosition][10]);         //Only use L
                // Non-street fittings have no L1, so it is zeroed here rather than left from an
                // earlier street selection.
                Fit1L1 = 0.0;                                                                       //Don't use L1
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("45Short")) {
            // Short variants always read the Propress table, whatever brand is selected.
            TxtFit1_cp.setText("45 SHORT");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 = 0.0;

        }
        else if (Fit1Selected.equals("45Street")) {
            // Street fittings use a per-brand table like the standard ones, but also read L1.
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                // Street fittings are the only ones that fill L1, from column 11.
                Fit1L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        }
        else if (Fit1Selected.equals("45StreetShort")) {
            // Like the other short variants, this reads the Propress table for every brand.
            TxtFit1_cp.setText("45 SHORT STREET");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);

        }
        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 = 0.0;

        }
        else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][11]);
            }
        }
        else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][11]);

        }
        else if (Fit1Selected.equals("flange")) {
            // Flange tables keep A in column 7 and L in column 8, not 9 and 10 as the fitting
            // tables do.
            TxtFit1_cp.setText("Flange");

            if (BrandsSpinnerPosition==0){
                // The Propress flange table is read at row SpinnerPosition minus 2, so it needs a
                // spinner position of at least 2. The other brands use SpinnerPosition directly.
                Fit1A = Double.valueOf(flangeProPress[SpinnerPosition-2][7]);
                Fit1L = Double.valueOf(flangeProPress[SpinnerPosition-2][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("pipe")) {
            // A plain pipe run has no fitting take-off, so all three values are zero.
            TxtFit1_cp.setText("Pipe");
            //No need to test for brands:
            Fit1A = 0.0;
            Fit1L = 0.0;
            Fit1L1 = 0.0;
        } else {                                                                                    //Any other selection: "N/A" condition
            TxtFit1_cp.setText("N/A");
            //No need to test for brands:
            Fit1A = 0.0;
            Fit1L = 0.0;
            Fit1L1 = 0.0;
        }

        //set values for Imperial to Metric in mm
        if (UnitsUsed.equals("metric")) {
            //mm
            Fit1A  = Fit1A*25.4;
            // Chart values are in inches and are scaled by 25.4 to mm, for example 1.5 in gives
            // 38.1 mm. This runs after every branch, and zeros stay zero. Any UnitsUsed other than
            // exactly "metric" leaves the values in inches.
            Fit1L  = Fit1L*25.4;
            Fit1L1  = Fit1L1*25.4;
        }
    }//setFitting1data
}
