package pipe.allinone.com.grooved;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class AdvancedOffset extends AppCompatActivity {

    String Fit1Selected;

    /**
     * The selected positions are compared against fixed index values in showFit1Dialog to decide
     * which fitting buttons are enabled.
     */
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;

    //*************************************************************************
//***************Fitting Type 1 + Dialog Method setting Variables**********
//*************************************************************************

    // Shows the fitting-type picker; buttons not available for the selected class and size are dimmed and left inactive.
    private void showFit1Dialog() {
        // Every id looked up below must exist in socket_dialog_fitting1_type. Otherwise
        // findViewById returns null and the following call throws.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        // A transparent window background removes the default dialog background, so only what the
        // layout itself draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each choice stores its name in Fit1Selected before the three calls, so any of
                // them that reads the field sees the new choice. The dialog closes only after they
                // return.
                switch (v.getId()) {
                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_2:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_3:
                        Fit1Selected = "cross";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_4:
                        Fit1Selected = "cross end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_5:
                        Fit1Selected = "cap";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_6:
                        Fit1Selected = "cap end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_7:
                        Fit1Selected = "coupling";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_8:
                        Fit1Selected = "coupling end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_9:
                        Fit1Selected = "tee";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_10:
                        Fit1Selected = "tee end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_11:
                        Fit1Selected = "tee outlet";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_13:
                        Fit1Selected = "lateral center left";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_14:
                        Fit1Selected = "lateral end left";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_15:
                        Fit1Selected = "lateral center right";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_16:
                        Fit1Selected = "lateral end right";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_17:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_18:
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                }
                // Cancel only closes the dialog and leaves Fit1Selected as it was.
                switch (v.getId()){
                    case R.id.btn_dialog_cancel: dialog.dismiss(); break;
                }
            }

        };

        // Only buttons given the listener respond. setAlpha(0.25F) just dims, so an unavailable
        // fitting is blocked by leaving its listener unset. These Integer fields are unboxed here,
        // so each must be set before the dialog opens, or this throws NullPointerException.
        if (ClassSpinnerPosition == 0) {
            dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);

            // In class 0, caps and couplings (5 to 8) are always active. Laterals (13 to 16) are
            // active only for SpinnerPosition 2 to 8 inclusive.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 8) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            }

        }

        if (ClassSpinnerPosition == 1) {
            // In class 1, caps and couplings need SpinnerPosition 3 or more. Laterals are limited
            // to positions 2 to 7, one fewer than in class 0.
            if (SpinnerPosition < 3) {
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25F);
            } else {
                dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);
            }

            if (SpinnerPosition >= 2 && SpinnerPosition <= 7) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            }

        }

        // In class 2, buttons 5 and 6 are always dimmed and inert. Laterals are active at every
        // SpinnerPosition except 5.
        if (ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25F);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25F);

            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            }
        }


        // The flange button is dimmed whenever SpinnerPosition is below 3, whatever the class.
        // From 3 up, only ClassSpinnerPosition 0 and 1 are checked against the flange class. Any
        // other class leaves the flange button active.
        if (SpinnerPosition < 3) {
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
        } else if (ClassSpinnerPosition < 2) {
            // With FlangeClassSpinnerPosition 2 or 3, only SpinnerPosition 11 is blocked. With 4
            // or 5, every position from 10 up is blocked; for example, 9 stays active and 10 is
            // dimmed.
            if (FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) {
                if (SpinnerPosition == 11) {
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
                } else {
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            } else if (FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) {
                if (SpinnerPosition > 9) {
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
                } else {
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            } else {
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }
        } else {
            dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
        }


        // These fittings and plain pipe are offered for every class and position, so they are
        // wired without any check.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_2).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_4).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_9).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_10).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_11).setOnClickListener(listener);


        dialog.findViewById(R.id.btnfit1_18).setOnClickListener(listener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();

    }

}
