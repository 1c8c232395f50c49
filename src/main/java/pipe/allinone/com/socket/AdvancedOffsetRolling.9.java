package pipe.allinone.com.socket;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Activity section that lets the user pick the fitting for the fourth position from a dialog and
 * shows matching cut-pipe images in two web views. Choices are stored as plain strings, and the
 * image loaders match them exactly.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {
    /**
     * Builds and shows the fitting-4 picker. Buttons that don't apply to the current class and
     * size are dimmed, and only the applicable ones get a listener, so tapping a dimmed button
     * does nothing. ClassSpinnerPosition, SpinnerPosition and FlangeClassSpinnerPosition must be
     * set before this runs, because comparing a null Integer with an int literal unboxes it and
     * throws NullPointerException.
     */
    private void showFit4Dialog(){
        final Dialog dialog = new Dialog(this);
        // Android requires this call before setContentView, otherwise it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        // A colour of 0 is fully transparent, so the layout's own background shows instead of the
        // default dialog window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // One listener serves every button. Each choice stores its key first, so setCutPipe3wv and
        // the two calls after it see the new selection. The dialog is dismissed only after the
        // refresh.
        View.OnClickListener fitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        // This text is the lookup key in setCutPipe3wv. A change in spelling, case
                        // or spacing leaves the image unchanged.
                        Fit4Selected = "45" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "90" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "cross" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "cap" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "tee" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_17:
                        Fit4Selected = "flange" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                }
            }
        };

        if (ClassSpinnerPosition == 0){
            if (SpinnerPosition < 2 || SpinnerPosition > 8){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }

            if (SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
            if (FlangeClassSpinnerPosition == 3 || FlangeClassSpinnerPosition == 4){
                if (SpinnerPosition == 11){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
            }
            if (FlangeClassSpinnerPosition == 5 || FlangeClassSpinnerPosition == 6){
                if (SpinnerPosition < 9){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
            }
        }
        if (ClassSpinnerPosition == 1){
            if (SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if (SpinnerPosition < 2 || SpinnerPosition > 7){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        if (ClassSpinnerPosition == 2){
            dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if (SpinnerPosition == 5){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }

        }

        // These fittings are clickable for every class and size.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_2).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_4).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_9).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_10).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_11).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_18).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fitClickListener);
        if (ClassSpinnerPosition == 0){
            dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fitClickListener);
            if (SpinnerPosition > 1 && SpinnerPosition < 9) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }

        // Class 1: cap and coupling are clickable from SpinnerPosition 3 up, matching the dimming
        // below 3. Laterals are clickable for 2 to 7, matching the dimming outside that range.
        if (ClassSpinnerPosition == 1){
            if (SpinnerPosition > 2){
                dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fitClickListener);
            }
            if (SpinnerPosition > 1 && SpinnerPosition < 8) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }
        // Class 2: laterals are clickable only below SpinnerPosition 5.
        if (ClassSpinnerPosition == 2){
            if (SpinnerPosition < 5) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }

        // The flange is dimmed and inert below SpinnerPosition 3 for every class. From 3 up,
        // classes 0 and 1 stay inert only for the flange-class and size pairs listed. Every other
        // case, including all of class 2, is clickable.
        if (SpinnerPosition < 3){
            dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        } else{
            if (ClassSpinnerPosition < 2){
                if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11  ){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
                else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9 ){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                } else{
                    dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fitClickListener);
                }
            } else{
                dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fitClickListener);
            }
        }
        // setOnClickListener replaces any earlier listener, so cancel still has exactly one.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fitClickListener);

        dialog.show();
    }

    private void setCutPipe1wv(){
        if (Fit1Selected.equals("45") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");
        }
        if (Fit1Selected.equals("90") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");
        }
        if (Fit1Selected.equals("cross") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");
        }
        if (Fit1Selected.equals("cross end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");
        }
        if (Fit1Selected.equals("cap") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");
        }
        if (Fit1Selected.equals("cap end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");
        }
        if (Fit1Selected.equals("coupling") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");
        }
        if (Fit1Selected.equals("coupling end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");
        }
        if (Fit1Selected.equals("tee") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");
        }
        if (Fit1Selected.equals("tee end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");
        }
        if (Fit1Selected.equals("tee outlet") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");
        }
        if (Fit1Selected.equals("lateral center left") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");
        }
        if (Fit1Selected.equals("lateral end left") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");
        }
        if (Fit1Selected.equals("lateral center right") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");
        }
        if (Fit1Selected.equals("lateral end right") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");
        }
        if (Fit1Selected.equals("flange") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");
        }
        if (Fit1Selected.equals("pipe") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
        }
    }

    /**
     * Same mapping for Fit4Selected into wvCutPipe3. The keys must match the strings set in
     * showFit4Dialog exactly. A null Fit4Selected throws NullPointerException, and an unknown
     * value loads nothing.
     */
    private void setCutPipe3wv(){
        if (Fit4Selected.equals("45") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");
        }
        if (Fit4Selected.equals("90") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");
        }
        if (Fit4Selected.equals("cross") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");
        }
        if (Fit4Selected.equals("cross end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");
        }
        if (Fit4Selected.equals("cap") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");
        }
        if (Fit4Selected.equals("cap end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");
        }
        if (Fit4Selected.equals("coupling") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");
        }
        if (Fit4Selected.equals("coupling end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");
        }
        if (Fit4Selected.equals("tee") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");
        }
        if (Fit4Selected.equals("tee end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");
        }
        if (Fit4Selected.equals("tee outlet") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");
        }
        if (Fit4Selected.equals("lateral center left") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");
        }
        if (Fit4Selected.equals("lateral end left") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");
        }
        if (Fit4Selected.equals("lateral center right") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");
        }
        if (Fit4Selected.equals("lateral end right") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");
        }
        if (Fit4Selected.equals("flange") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");
        }
        if (Fit4Selected.equals("pipe") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
        }


    }


    WebView wvCutPipe1,  wvCutPipe3;
    /**
     * Spinner positions stored as Integer. Every comparison with an int literal unboxes them, so
     * they must not be null when the dialog opens.
     */
    Integer ClassSpinnerPosition;
    Integer SpinnerPosition;
    Integer FlangeClassSpinnerPosition;
    String Fit1Selected, Fit4Selected;
}
