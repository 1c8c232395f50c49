package pipe.allinone.com.socket;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * The three Integer spinner positions must be set before showFit1Dialog runs, because its
 * comparisons unbox them and a null value throws a NullPointerException. SpinnerPosition is
 * compared with index ranges such as 2..8, so its order in the size list decides which fittings
 * are offered.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {
    String Fit1Selected;
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;

    private void showFit1Dialog() {
        final Dialog dialog = new Dialog(this);
        // This has to come before setContentView, because Android rejects a window feature
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        // The transparent window background lets the layout's own background show, without the
        // default dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each fitting case sets Fit1Selected before the three setters run, so they see the new
        // choice. The dialog is closed only after they return. The ids map one to one to the
        // strings below.
        View.OnClickListener onClickListener = new View.OnClickListener()  {

            @Override
            public void onClick(View v) {
                switch (v.getId())  {
                    case R.id.btn_dialog_cancel:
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

        /* fittings not available for the selected size and class are greyed out and get no listener */
        if (ClassSpinnerPosition == 0)  {
            dialog.findViewById(R.id.btnfit1_5).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(onClickListener);
            // For class position 0, the lateral fittings (13 to 16) are offered for
            // SpinnerPosition 2 through 8 inclusive. Positions 0, 1 and 9 or above are dimmed.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 8)   {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }

        if (ClassSpinnerPosition == 1)  {
            // For class position 1, cap and coupling (5 to 8) stay dimmed for SpinnerPosition 0, 1
            // and 2. They are enabled from position 3 on.
            if (SpinnerPosition < 3)  {
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25f);
            } else  {
                dialog.findViewById(R.id.btnfit1_5).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_6).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_7).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_8).setOnClickListener(onClickListener);
            }

            // The class position 1 lateral range stops at 7, one size short of the class position
            // 0 range.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 7)   {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }

        // Class position 2 never offers cap or cap end.
        if (ClassSpinnerPosition == 2)  {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
            // For class position 2, size position 5 is the only size that dims the laterals.
            if (SpinnerPosition == 5)   {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            }
        }

        // The flange rule runs for every class position, and its first branch wins.
        // SpinnerPosition 0 to 2 always dims the flange button. Only class positions 0 and 1 go on
        // to check the flange class: flange class 2 or 3 blocks only size position 11, while
        // flange class 4 or 5 blocks every size from position 10 up.
        if (SpinnerPosition < 3) {
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
        } else if (ClassSpinnerPosition < 2)    {
            if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11) {
                dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
            }
            else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9) {
                dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
            }
            else    {
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(onClickListener);
            }
        } else  {
            dialog.findViewById(R.id.btnfit1_17).setOnClickListener(onClickListener);
        }


        // These fittings, plus pipe and cancel, are offered whatever the size and class selections
        // are.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_2).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_4).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_9).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_10).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_11).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_18).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClickListener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClickListener);
        dialog.show();
    }
}
