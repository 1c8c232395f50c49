package pipe.allinone.com.socket;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Screen whose spinner positions decide which first fittings can be picked in the dialog.
 */
public class AdvancedOffset extends AppCompatActivity {
    /**
     * Boxed Integers are unboxed by every comparison below, so SpinnerPosition and
     * ClassSpinnerPosition must be set before showFit1Dialog runs. FlangeClassSpinnerPosition is
     * read only when SpinnerPosition is at least 3 and ClassSpinnerPosition is below 2.
     */
    Integer SpinnerPosition, FlangeClassSpinnerPosition;
    Integer ClassSpinnerPosition;
    /**
     * Holds one of the fixed labels assigned in showFit1Dialog, such as "45", "tee outlet" or
     * "pipe". As declared, it starts null.
     */
    String Fit1Selected;


    /**
     * Shows the first-fitting picker. A button responds only if a listener is attached below.
     * Restricted buttons are dimmed to 0.25 alpha and get no listener, so tapping them does
     * nothing.
     */
    private void showFit1Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffset.this);
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        // With a transparent window background, only the layout's own drawing shows, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves every button and dispatches on the view id, so the id alone
                // decides the fitting label.
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;

                    case R.id.btnfit1_1:
                        // The label is stored before the setters run, so any of them reading
                        // Fit1Selected sees the new choice. The dialog closes only after all three
                        // have run.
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

            }
        };

        // Only ClassSpinnerPosition values 0, 1 and 2 are handled. For any other value, buttons 5
        // to 8 and 13 to 16 get no listener from these blocks.
        if(ClassSpinnerPosition == 0) {
            dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);

            // Class 0 allows laterals for SpinnerPosition 2 through 8 inclusive.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 8) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }


        if(ClassSpinnerPosition == 1) {
            // Class 1 allows cap and coupling only from SpinnerPosition 3 up.
            if(SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25f);
            }else{
                dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);
            }

            // For class 1 the lateral range stops at 7, one below class 0.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 7) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }

        }

        // Class 2 always dims both cap buttons.
        if(ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);

            // For class 2, laterals are blocked only at SpinnerPosition 5.
            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            }
        }

        // The flange is never selectable below SpinnerPosition 3, whatever the class.
        if(SpinnerPosition < 3){
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
        }else{

            // Class 2 and above allows the flange for every SpinnerPosition from 3 up, ignoring
            // the flange class.
            if(ClassSpinnerPosition >= 2){
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }else if(FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3){
                if(SpinnerPosition == 11){
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
                }
                else{
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            }
            else if(FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5){
                if(SpinnerPosition > 9){
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
                }
                else{
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            }else{
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }
        }



        // These fittings are selectable for every spinner combination.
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
