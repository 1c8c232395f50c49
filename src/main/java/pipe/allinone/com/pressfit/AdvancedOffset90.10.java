package pipe.allinone.com.pressfit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * This screen lets the user pick the fittings for a 90 offset through three dialogs. Each choice
 * is kept as a string such as "pipe", "45Short", "90Street" or "flange", and the dialogs test
 * these exact spellings, including contains("Street").
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Fit1Selected to Fit4Selected and both direction fields have no initial value here. Each
     * dialog reads some of them with equals or contains, so they must be set before it opens, or
     * the call throws NullPointerException.
     */
    String Fit1Selected;
    String Fit2Selected;
    String Fitting2Direction;
    String Fitting3Direction;
    EditText InputDnum, InputDden, InputDin, InputDft;
    EditText InputFnum, InputFden, InputFin, InputFft;
    String Fit3Selected;
    String Fit4Selected;
    /**
     * Boxed Integers are unboxed by the != 0 and >= 2 comparisons, so they must never be null.
     * Position 0 of the brand spinner is the generic brand in the dialog rules below.
     */
    Integer BrandsSpinnerPosition = 0;
    Integer SpinnerPosition = 0;

    //Dialog for Fitting 1
    private void showFit1Dialog() {
        // A new Dialog is built on every call, so dimmed alpha and listeners from an earlier
        // opening never carry over.
        final Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, because Android throws if a
        // window feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting1_type);
        // The transparent background replaces the default dialog window frame, so only the
        // layout's own shapes show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // One listener serves every button. The switch on R.id values needs them to be
        // compile-time constants, which holds for an application module's R class.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    // Every fitting choice follows the same order: store the selection, run the
                    // three setters, then dismiss. The setters run while the field already holds
                    // the new value.
                    case (R.id.btnfit1_0):
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_1):
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_2):
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit1_3):
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_4):
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_5):
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_6):
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_7):
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_8):
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_9):
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                }
            }
        };

//        if selected fitting 2 is a street, disable the pipe button
        if (Fit2Selected.contains("Street")) {
            // A disabled option is only dimmed to alpha 0.25 and left without a listener. Tapping
            // it does nothing and the dialog stays open.
            dialog.findViewById(R.id.btnfit1_0).setAlpha((float) 0.25);
        } else {
            dialog.findViewById(R.id.btnfit1_0).setOnClickListener(OnClickListener);
        }
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_5).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_7).setOnClickListener(OnClickListener);

//        if brand is not generic, disable fittings with short radius
        if (BrandsSpinnerPosition != 0) {
            dialog.findViewById(R.id.layoutDialogFit1Row2).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnfit1_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_4).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_8).setAlpha((float) 0.25);
        } else {
            dialog.findViewById(R.id.btnfit1_2).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_4).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(OnClickListener);
        }
//        if brand is generic and the size position is below 2, disable the flange option
        if (BrandsSpinnerPosition != 0 || SpinnerPosition >= 2) {
            dialog.findViewById(R.id.btnfit1_9).setOnClickListener(OnClickListener);
        } else {
            dialog.findViewById(R.id.btnfit1_9).setAlpha((float) 0.25);
        }

        // Cancel only dismisses, leaving the stored selection and inputs as they were.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);

        dialog.show();
    }

    //Dialog for Fitting 2
    private void showFit2Dialog() {
        // This is built the same way as the Fitting 1 dialog, as a fresh instance each time.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting2_offset90);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

//        if brand is not generic, hide the second row of fittings
        if (BrandsSpinnerPosition != 0) {
            dialog.findViewById(R.id.layoutDialogFit1Row2).setVisibility(View.GONE);
        }

        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    // Fitting 2 choices recompute through setCutPipe1wv, the same call Fitting 1
                    // uses. The known values are refreshed after the fitting data and image.
                    case (R.id.btnfit2_1):
                        Fit2Selected = "45";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_2):
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_3):
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        // Only the two 45 street choices clear all four D inputs, so no earlier D
                        // entry survives. The 90 street choices leave those fields untouched.
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_4):
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();

                        break;
                    case (R.id.btnfit2_5):
                        Fit2Selected = "90";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_6):
                        Fit2Selected = "90Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_7):
                        Fit2Selected = "90Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_8):
                        Fit2Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;

                }
            }
        };

//        if Fitting 2 points north or is vertical, only 45 fittings are enabled
        if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
            dialog.findViewById(R.id.btnfit2_5).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_7).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_8).setAlpha((float) 0.25);

            // With Fitting 1 as "pipe", the two street 45s are dimmed and only the plain and short
            // 45 respond.
            if (Fit1Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit2_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_3).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit2_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_4).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit2_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_3).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_4).setOnClickListener(OnClickListener);
            }

        }
//        otherwise only 90 fittings are enabled
        else {
            dialog.findViewById(R.id.btnfit2_1).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_3).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_4).setAlpha((float) 0.25);

            // Here the test is on Fit4Selected. When it is "pipe", the two street 90s are dimmed
            // and only the plain and short 90 respond.
            if (Fit4Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit2_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_7).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit2_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_8).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit2_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_7).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_8).setOnClickListener(OnClickListener);
            }
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);
        dialog.show();
    }

    //Dialog for Fitting 3
    private void showFit3Dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting3_offset90);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Fitting 3 choices recompute through setCutPipe3wv and then refresh the known values,
        // mirroring Fitting 2.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit3_1):
                        Fit3Selected = "45";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_2):
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_3):
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        // As with Fitting 2, only the 45 street choices clear the four F inputs.
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_4):
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_5):
                        Fit3Selected = "90";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_6):
                        Fit3Selected = "90Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_7):
                        Fit3Selected = "90Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_8):
                        Fit3Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;

                }
            }
        };

//        if Fitting 3 points north or is vertical, only 45 fittings are enabled
        if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
            dialog.findViewById(R.id.btnfit3_5).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_7).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_8).setAlpha((float) 0.25);
            if (Fit4Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit3_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_3).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit3_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_4).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit3_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_3).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_4).setOnClickListener(OnClickListener);
            }

        }

//        otherwise only 90 fittings are enabled
        else {
            dialog.findViewById(R.id.btnfit3_1).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_3).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_4).setAlpha((float) 0.25);

            if (Fit4Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit3_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_7).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit3_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_8).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit3_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_7).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_8).setOnClickListener(OnClickListener);
            }
        }
        // Cancel is wired in every case, so the dialog can always be closed even when every
        // fitting button is dimmed.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);
        dialog.show();
    }
}
