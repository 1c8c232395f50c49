package pipe.allinone.com.pressfit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Press-fit rolling offset screen; fitting choices are held as string tokens and turned into
 * dimensions from PipefitterChartlist tables.
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {

    TextView TxtFit4_cp;

    /**
     * Dimensions of the fourth fitting, in inches, or in millimetres when UnitsUsed is "metric".
     */
    double Fit4A, Fit4L, Fit4L1;

    String Fit4Selected, Fit1Selected;

    String Fit2Selected;

    String UnitsUsed;

    /**
     * SpinnerPosition is the size row; BrandsSpinnerPosition picks the table set, 0 being
     * ProPress.
     */
    Integer SpinnerPosition, BrandsSpinnerPosition;

    /**
     * Fills the fourth fitting's label and dimensions from the chart tables, keyed by
     * Fit4Selected, brand and size. Fit4Selected, UnitsUsed, SpinnerPosition and
     * BrandsSpinnerPosition must be non-null, or equals or unboxing throws NullPointerException.
     * The compared strings must match the tokens the selection dialogs assign.
     */
    private void setFitting4data() {

        if (Fit4Selected.equals("45")){

            TxtFit4_cp.setText("45 STD");

            // Brand positions 0 to 5 each pick one table, and each branch assigns all three of
            // Fit4A, Fit4L and Fit4L1. The row is the size from SpinnerPosition. Double.valueOf
            // throws NumberFormatException if a cell is not numeric.
            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("45Short")){

            TxtFit4_cp.setText("45 SHORT");

            // Short fittings are read from the ProPress table whatever the brand; the dialog
            // enables the short buttons only when BrandsSpinnerPosition is 0.
            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);

            Fit4L1 = 0;

        } else if (Fit4Selected.equals("45Street")) {

            TxtFit4_cp.setText("45 STREET");

            if(BrandsSpinnerPosition==0) {

                // Street fittings carry a third value in column 11, stored in Fit4L1; every
                // non-street branch sets Fit4L1 to 0.
                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);

            }

        } else if (Fit4Selected.equals("45StreetShort")){

            TxtFit4_cp.setText("45 SHORT STREET");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);

            Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);

        } else if (Fit4Selected.equals("90")){

            TxtFit4_cp.setText("90 STD");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("90Short")){

            TxtFit4_cp.setText("90 SHORT");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);

            Fit4L1 = 0;

        } else if (Fit4Selected.equals("90Street")) {

            TxtFit4_cp.setText("90 STREET");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]);

            }

        } else if (Fit4Selected.equals("90StreetShort")){

            TxtFit4_cp.setText("90 SHORT STREET");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]);

            Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]);

        } else if (Fit4Selected.equals("flange")){

            TxtFit4_cp.setText("Flange");

            if(BrandsSpinnerPosition==0) {

                // ProPress flange rows are offset by two, so size position 2 reads row 0. The
                // dialog leaves the flange button unbound for ProPress below position 2, which
                // keeps this index from going negative; a smaller position reaching here throws
                // ArrayIndexOutOfBoundsException.
                Fit4A = Double.valueOf(PipefitterChartlist.flangeProPress[SpinnerPosition-2][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeProPress[SpinnerPosition-2][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                // Other brands index their flange tables by SpinnerPosition directly. Flange
                // tables keep the two values in columns 7 and 8, not in 9 and 10 as the fitting
                // tables do.
                Fit4A = Double.valueOf(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("pipe")){

            // Pipe adds no fitting dimensions, so all three are zero.
            TxtFit4_cp.setText("Pipe");

            Fit4A = 0;

            Fit4L = 0;

            Fit4L1 = 0;

        } else {

            // Any unrecognised selection shows N/A and zeros.
            TxtFit4_cp.setText("N/A");

            Fit4A = 0;

            Fit4L = 0;

            Fit4L1 = 0;

        }

        // Table values are inches and are scaled once, after every branch has run, so pipe and N/A
        // stay 0. Example: 1.25 in becomes 31.75 mm.
        if(UnitsUsed.equals("metric")) {

            Fit4A = Fit4A * 25.4;

            Fit4L = Fit4L * 25.4;

            Fit4L1 = Fit4L1 * 25.4;

        }
    }


    /**
     * Shows the picker for the first fitting. Each button is either given the listener or dimmed
     * to 0.25 alpha without one, so a dimmed choice does nothing when tapped.
     */
    private void showFit1Dialog() {

        // Final so the anonymous listener can dismiss it.
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);

        // Window features must be requested before setContentView, or Android throws an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.pressfit_dialog_fitting1_type);

        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    // Every choice sets Fit1Selected, then runs the same three calls in the same
                    // order, then closes the dialog; new cases should keep that shape.
                    case R.id.btnfit1_0:
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_2:
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_3:
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_4:
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_5:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_6:
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_7:
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_8:
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_9:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                }
            }
        };

        //pipe only selectable if fit 2 is not a 45 street fitting

        if (Fit2Selected.equals("45Street") || Fit2Selected.equals("45StreetShort")) {

            // Fit2Selected must be non-null here, or equals throws NullPointerException.
            dialog.findViewById(R.id.btnfit1_0).setAlpha((float) 0.25);

        } else {

            dialog.findViewById(R.id.btnfit1_0).setOnClickListener(ocl);

        }

        // Standard and street fittings are offered for every brand and size.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_5).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_7).setOnClickListener(ocl);

        //shorts only selectable for ProPress

        if (BrandsSpinnerPosition != 0) {

            // Buttons 2, 4, 6 and 8 are the short variants, which only have ProPress tables.
            dialog.findViewById(R.id.btnfit1_2).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_4).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_6).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_8).setAlpha(((float) 0.25));

        } else {

            dialog.findViewById(R.id.btnfit1_2).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_4).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(ocl);

        }

        //no ProPress flanges for the two smallest sizes

        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {

            // This guard pairs with the SpinnerPosition-2 offset used for ProPress flange rows.
            dialog.findViewById(R.id.btnfit1_9).setAlpha((float) 0.25);

        } else {

            dialog.findViewById(R.id.btnfit1_9).setOnClickListener(ocl);

        }

        // Cancel only closes the dialog; Fit1Selected keeps its previous value.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(ocl);

        dialog.show();

    }
}
