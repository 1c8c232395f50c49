package pipe.allinone.com.pressfit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Activity that picks four fittings for an offset. Fittings 1 and 2 belong to the D offset and
 * fittings 3 and 4 to the F offset. Each pair shares the same setCutPipe method and blocks certain
 * combinations with each other.
 */
public class AdvancedOffset extends AppCompatActivity implements OnClickListener, View.OnTouchListener{

    Integer BrandsSpinnerPosition = 0;

    Integer SpinnerPosition = 0;

    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    /**
     * Held as a double but only ever compared with the exact values 1, 2 and 3 below. Any other
     * value, including 4, falls to the else branches.
     */
    double OffsetOption; // 1=nn, 2=nv, 3=vn, 4=vv

    EditText InputDft;   // text field for D Offset f for fitting 1 & 2
    EditText InputDin;   // text field for D Offset i for fitting 1 & 2
    EditText InputDnum;  // text field for D Offset numerator
    EditText InputDden;  // text field for D Offset denominator

    EditText InputFft;   // text field for F Offset f for fitting 3 & 4
    EditText InputFin;   // text field for F Offset i for fitting 3 & 4
    EditText InputFnum;  // text field for F Offset numerator
    EditText InputFden;  // text field for F Offset denominator

    /**
     * Builds a fresh dialog on every call for choosing fitting 1. Fit2Selected must be non-null
     * before this runs, because equals is called on it.
     */
    private void showFit1Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog4 = new Dialog(this);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog4.setContentView(R.layout.pressfit_dialog_fitting1_type);

        // The transparent window background lets only the custom layout's own shape show, instead
        // of the default dialog frame.
        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.btnfit1_0:
                        // The field is set before the calls that follow, so any of them that read
                        // it see the new choice. The same order holds in every case of all four
                        // dialogs.
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();                                 // display the image
                        dialog4.dismiss();
                        break;

                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_2:
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_3:
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_4:
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_5:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_6:
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_7:
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_8:
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_9:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog4.dismiss();          // close the dialog window
                        break;

                    // Cancel only closes the dialog. The previous selection and all inputs stay as
                    // they were.
                    case R.id.btn_dialog_cancel: // cancel
                        dialog4.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // A straight pipe cannot be chosen as fitting 1 while fitting 2 is a street 45. A blocked
        // button gets no listener, so tapping it does nothing. The 0.25 alpha only dims it to show
        // this. The same rule applies in reverse in showFit2Dialog.
        if (Fit2Selected.equals("45Street") || Fit2Selected.equals("45StreetShort")) {
            // disabled
            dialog4.findViewById(R.id.btnfit1_0).setAlpha((float) .25);
        } else {
            dialog4.findViewById(R.id.btnfit1_0).setOnClickListener(typeListener);
        }
        dialog4.findViewById(R.id.btnfit1_1).setOnClickListener(typeListener);
        dialog4.findViewById(R.id.btnfit1_3).setOnClickListener(typeListener);
        dialog4.findViewById(R.id.btnfit1_5).setOnClickListener(typeListener);
        dialog4.findViewById(R.id.btnfit1_7).setOnClickListener(typeListener);
        // Short variants are offered only when the brand spinner is at position 0. For any other
        // brand they stay dimmed with no listener.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog4.findViewById(R.id.btnfit1_2).setAlpha((float) .25);
            dialog4.findViewById(R.id.btnfit1_4).setAlpha((float) .25);
            dialog4.findViewById(R.id.btnfit1_6).setAlpha((float) .25);
            dialog4.findViewById(R.id.btnfit1_8).setAlpha((float) .25);
        } else {
            dialog4.findViewById(R.id.btnfit1_2).setOnClickListener(typeListener);
            dialog4.findViewById(R.id.btnfit1_4).setOnClickListener(typeListener);
            dialog4.findViewById(R.id.btnfit1_6).setOnClickListener(typeListener);
            dialog4.findViewById(R.id.btnfit1_8).setOnClickListener(typeListener);
        }
        // The flange is blocked only for brand position 0 combined with a SpinnerPosition of 0 or
        // 1. Any other brand, or a position of 2 or more, enables it.
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {
            // disabled
            dialog4.findViewById(R.id.btnfit1_9).setAlpha((float) .25);
        } else {
            dialog4.findViewById(R.id.btnfit1_9).setOnClickListener(typeListener);
        }
        // Cancel must always get the listener, or the dialog could only be closed with back or an
        // outside tap.
        dialog4.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        dialog4.show();
    }

    /**
     * Builds the dialog for fitting 2, which offers only 45 variants. Fit1Selected must be
     * non-null before this runs. Unlike fitting 1, each choice here also refreshes the
     * known-values array after the fitting data is set.
     */
    private void showFit2Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog34 = new Dialog(this);
        dialog34.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog34.setContentView(R.layout.pressfit_dialog_fitting2_type);

        dialog34.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnfit2_1:
                        Fit2Selected = "45";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        // Called after setFitting2data and the image update, so it runs with the
                        // new fitting already applied.
                        setKnownValuesArray();
                        dialog34.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_2:
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog34.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_3:
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        // Choosing a street 45 empties all four D offset fields. Choosing a
                        // non-street 45 leaves whatever was typed there untouched.
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog34.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_4:
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog34.dismiss();          // close the dialog window
                        break;
                    case R.id.btn_dialog_cancel: // cancel
                        dialog34.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        dialog34.findViewById(R.id.btnfit2_1).setOnClickListener(typeListener);
        // Mirrors the rule in showFit1Dialog: a street 45 as fitting 2 is blocked while fitting 1
        // is a straight pipe.
        if (Fit1Selected.equals("pipe")) {
            // disabled
            dialog34.findViewById(R.id.btnfit2_3).setAlpha((float) .25);
        } else {
            dialog34.findViewById(R.id.btnfit2_3).setOnClickListener(typeListener);
        }
        // Short variants follow the same brand rule as fitting 1.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog34.findViewById(R.id.btnfit2_2).setAlpha((float) .25);
            dialog34.findViewById(R.id.btnfit2_4).setAlpha((float) .25);
        } else {
            dialog34.findViewById(R.id.btnfit2_2).setOnClickListener(typeListener);
            // The short street 45 needs both conditions, brand position 0 and a fitting 1 that is
            // not a pipe. Failing either one leaves it dimmed.
            if (Fit1Selected.equals("pipe")) {
                // disabled
                dialog34.findViewById(R.id.btnfit2_4).setAlpha((float) .25);
            } else {
                dialog34.findViewById(R.id.btnfit2_4).setOnClickListener(typeListener);
            }
        }

        dialog34.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog34.findViewById(R.id.btnfit2_1).getResources().getResourceName(R.drawable.popupfit2_45_n_ru);
        } else {
            dialog34.findViewById(R.id.btnfit2_1).getResources().getResourceName(R.drawable.popupfit2_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog34.findViewById(R.id.btnfit2_2).getResources().getResourceName(R.drawable.popupfit2_45_n_ru_street);
        } else {
            dialog34.findViewById(R.id.btnfit2_2).getResources().getResourceName(R.drawable.popupfit2_45_v_ru_street);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog34.findViewById(R.id.btnfit2_3).getResources().getResourceName(R.drawable.popupfit2_45_n_ru);
        } else {
            dialog34.findViewById(R.id.btnfit2_3).getResources().getResourceName(R.drawable.popupfit2_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog34.findViewById(R.id.btnfit2_4).getResources().getResourceName(R.drawable.popupfit2_45_n_ru_street);
        } else {
            dialog34.findViewById(R.id.btnfit2_4).getResources().getResourceName(R.drawable.popupfit2_45_v_ru_street);
        }

        dialog34.show();
    }

    /**
     * Builds the dialog for fitting 3. It is the F offset counterpart of showFit2Dialog, with
     * fitting 4 taking the role fitting 1 plays there. Fit4Selected must be non-null before this
     * runs.
     */
    private void showFit3Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog5 = new Dialog(this);
        dialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog5.setContentView(R.layout.pressfit_dialog_fitting3_type);

        dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btnfit3_1:
                        Fit3Selected = "45";
                        // Fittings 3 and 4 use setCutPipe3wv, while fittings 1 and 2 use
                        // setCutPipe1wv.
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog5.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_2:
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog5.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_3:
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        // Choosing a street 45 empties all four F offset fields, in the same way
                        // fitting 2 clears the D fields.
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog5.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_4:
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog5.dismiss();          // close the dialog window
                        break;
                    case R.id.btn_dialog_cancel: // cancel
                        dialog5.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        dialog5.findViewById(R.id.btnfit3_1).setOnClickListener(typeListener);
        // A street 45 as fitting 3 is blocked while fitting 4 is a straight pipe.
        if (Fit4Selected.equals("pipe")) {
            // disabled
            dialog5.findViewById(R.id.btnfit3_3).setAlpha((float) .25);
        } else {
            dialog5.findViewById(R.id.btnfit3_3).setOnClickListener(typeListener);
        }
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog5.findViewById(R.id.btnfit3_2).setAlpha((float) .25);
            dialog5.findViewById(R.id.btnfit3_4).setAlpha((float) .25);
        } else {
            dialog5.findViewById(R.id.btnfit3_2).setOnClickListener(typeListener);
            // The short street 45 needs brand position 0 and a fitting 4 that is not a pipe.
            if (Fit4Selected.equals("pipe")) {
                // disabled
                dialog5.findViewById(R.id.btnfit3_4).setAlpha((float) .25);
            } else {
                dialog5.findViewById(R.id.btnfit3_4).setOnClickListener(typeListener);
            }
        }
        dialog5.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog5.findViewById(R.id.btnfit3_1).getResources().getResourceName(R.drawable.popupfit3_45_n_ru);
        } else {
            dialog5.findViewById(R.id.btnfit3_1).getResources().getResourceName(R.drawable.popupfit3_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog5.findViewById(R.id.btnfit3_2).getResources().getResourceName(R.drawable.popupfit3_45_n_ru_street);
        } else {
            dialog5.findViewById(R.id.btnfit3_2).getResources().getResourceName(R.drawable.popupfit3_45_v_ru_street);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog5.findViewById(R.id.btnfit3_3).getResources().getResourceName(R.drawable.popupfit3_45_n_ru);
        } else {
            dialog5.findViewById(R.id.btnfit3_3).getResources().getResourceName(R.drawable.popupfit3_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog5.findViewById(R.id.btnfit3_4).getResources().getResourceName(R.drawable.popupfit3_45_n_ru_street);
        } else {
            dialog5.findViewById(R.id.btnfit3_4).getResources().getResourceName(R.drawable.popupfit3_45_v_ru_street);
        }

        dialog5.show();
    }

    /**
     * Builds the dialog for fitting 4. It is the F offset counterpart of showFit1Dialog and has
     * the same pipe, brand and flange rules. Fit3Selected must be non-null before this runs. Like
     * fitting 1, its handlers do not refresh the known-values array.
     */
    private void showFit4Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog6 = new Dialog(this);
        dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog6.setContentView(R.layout.pressfit_dialog_fitting4_type);

        dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.btnfit4_0:
                        Fit4Selected = "pipe";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_1:
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_2:
                        Fit4Selected = "45Short";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_3:
                        Fit4Selected = "45Street";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_4:
                        Fit4Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_5:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_6:
                        Fit4Selected = "90Short";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_7:
                        Fit4Selected = "90Street";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_8:
                        Fit4Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_9:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog6.dismiss();          // close the dialog window
                        break;

                    case R.id.btn_dialog_cancel: // cancel
                        dialog6.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // A straight pipe as fitting 4 is blocked while fitting 3 is a street 45. This is the
        // reverse of the check in showFit3Dialog.
        if (Fit3Selected.equals("45Street") || Fit3Selected.equals("45StreetShort")) {
            // disabled
            dialog6.findViewById(R.id.btnfit4_0).setAlpha((float) .25);
        } else {
            dialog6.findViewById(R.id.btnfit4_0).setOnClickListener(typeListener);
        }

        dialog6.findViewById(R.id.btnfit4_1).setOnClickListener(typeListener);
        dialog6.findViewById(R.id.btnfit4_3).setOnClickListener(typeListener);
        dialog6.findViewById(R.id.btnfit4_5).setOnClickListener(typeListener);
        dialog6.findViewById(R.id.btnfit4_7).setOnClickListener(typeListener);
        // Short variants are offered only for brand position 0.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog6.findViewById(R.id.btnfit4_2).setAlpha((float) .25);
            dialog6.findViewById(R.id.btnfit4_4).setAlpha((float) .25);
            dialog6.findViewById(R.id.btnfit4_6).setAlpha((float) .25);
            dialog6.findViewById(R.id.btnfit4_8).setAlpha((float) .25);
        } else {
            dialog6.findViewById(R.id.btnfit4_2).setOnClickListener(typeListener);
            dialog6.findViewById(R.id.btnfit4_4).setOnClickListener(typeListener);
            dialog6.findViewById(R.id.btnfit4_6).setOnClickListener(typeListener);
            dialog6.findViewById(R.id.btnfit4_8).setOnClickListener(typeListener);
        }
        // The flange is blocked only for brand position 0 with a SpinnerPosition below 2, matching
        // fitting 1.
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {
            // disabled
            dialog6.findViewById(R.id.btnfit4_9).setAlpha((float) .25);
        } else {
            dialog6.findViewById(R.id.btnfit4_9).setOnClickListener(typeListener);
        }

        dialog6.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        dialog6.show();
    }

}
