package pipe.allinone.com.grooved;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class AdvancedOffset extends AppCompatActivity {

    /**
     * These are keys compared with equals in setCutPipe1wv and setCutPipe3wv, and those methods
     * throw if the key is still null.
     */
    String Fit1Selected;
    String Fit4Selected;

    WebView wvCutPipe1;
    WebView wvCutPipe3;

    /**
     * These boxed positions are auto-unboxed in every comparison in showFit4Dialog, so all three
     * must be non-null before it runs or a NullPointerException is thrown.
     */
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;

    // Shows the fitting 4 chooser; fittings that don't fit the selected size and class are dimmed and get no listener.
    private void showFit4Dialog() {

        // FEATURE_NO_TITLE has to be requested before setContentView, because Android throws if a
        // window feature is requested after content is added.
        final Dialog fit4dialog = new Dialog(this);
        fit4dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fit4dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        fit4dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener fit4listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        // Cancelling leaves Fit4Selected and the shown image as they were.
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        // Fit4Selected must be assigned before setCutPipe3wv, which reads it. Each
                        // string in these cases has to match a key in setCutPipe3wv exactly, or no
                        // new image loads.
                        Fit4Selected = "45";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "90";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "cross";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "cap";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "tee";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_17:
                        Fit4Selected = "flange";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                }
            }
        };

        // Dimming only changes alpha; a button stays inert because no listener is attached to it
        // further down. For class 0, laterals are dimmed outside positions 2 to 8, which is the
        // exact complement of the range that gets their listener. A change to one range needs the
        // same change to the other.
        if (ClassSpinnerPosition == 0) {
            if(SpinnerPosition < 2 || SpinnerPosition > 8) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
            if(SpinnerPosition < 3)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if(FlangeClassSpinnerPosition == 3 || FlangeClassSpinnerPosition == 4) {
                if(SpinnerPosition == 11)
                    fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
            if(FlangeClassSpinnerPosition == 5 || FlangeClassSpinnerPosition == 6) {
                if(SpinnerPosition < 9)
                    fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
        }

        // Class 1 keeps the same pairing. Caps and couplings are dimmed below 3 and enabled above
        // 2, and laterals are dimmed outside 2 to 7 and enabled inside it.
        if (ClassSpinnerPosition == 1) {
            if(SpinnerPosition < 3) {
                fit4dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if(SpinnerPosition < 2 || SpinnerPosition > 7) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }

        if (ClassSpinnerPosition == 2) {
            // Caps are dimmed for every size in this class and never get a listener here.
            fit4dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            fit4dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if(SpinnerPosition == 5) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }

        // These eight fittings are never dimmed and are enabled for every size and class.
        fit4dialog.findViewById(R.id.btnfit4_1).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_2).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_3).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_4).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_9).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_10).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_11).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_18).setOnClickListener(fit4listener);

        fit4dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fit4listener);

        if (ClassSpinnerPosition == 0) {
            // Under class 0, caps and couplings are enabled for every size.
            fit4dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fit4listener);
            if(SpinnerPosition > 1 && SpinnerPosition < 9) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        if (ClassSpinnerPosition == 1) {
            if(SpinnerPosition > 2) {
                fit4dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fit4listener);
            }
            if(SpinnerPosition > 1 && SpinnerPosition < 8) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        if (ClassSpinnerPosition == 2) {
            if(SpinnerPosition < 5) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        // The flange button gets its listener only in this chain. Below size position 3 it stays
        // dimmed and inert for every class. From 3 up, class positions 2 and above always enable
        // it, while classes 0 and 1 depend on the flange class. For example, with class 1 and
        // flange class 4, size 10 is dimmed with no listener and size 9 is enabled.
        if (SpinnerPosition < 3)
            fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        else if (ClassSpinnerPosition < 2){
            if((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else if((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else
                fit4dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fit4listener);
        }
        else
        fit4dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fit4listener);

        fit4dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fit4listener);

        fit4dialog.show();
    }

    /**
     * Picks the fitting 1 cut-pipe image for Fit1Selected. The ifs are not chained, but the keys
     * are distinct, so at most one URL loads. An unknown key loads nothing and the view keeps its
     * previous image.
     */
    private void setCutPipe1wv() {
        if (Fit1Selected.equals("45"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");

        if (Fit1Selected.equals("90"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");

        if (Fit1Selected.equals("cross"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");

        if (Fit1Selected.equals("cross end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");

        if (Fit1Selected.equals("cap"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");

        if (Fit1Selected.equals("cap end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");

        if (Fit1Selected.equals("coupling"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");

        if (Fit1Selected.equals("coupling end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");

        if (Fit1Selected.equals("tee"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");

        if (Fit1Selected.equals("tee end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");

        if (Fit1Selected.equals("tee outlet"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");

        if (Fit1Selected.equals("lateral center left"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");

        if (Fit1Selected.equals("lateral end left"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");

        if (Fit1Selected.equals("lateral center right"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");

        if (Fit1Selected.equals("lateral end right"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");

        if (Fit1Selected.equals("flange"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");

        if (Fit1Selected.equals("pipe"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
    }

    /**
     * Same mapping for fitting 4, but with 45 before the fitting in the file name, so "tee" loads
     * socket_cutpipe_34_45teecenter.png. Unknown and null keys behave as in setCutPipe1wv.
     */
    private void setCutPipe3wv() {
        if (Fit4Selected.equals("45"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");

        if (Fit4Selected.equals("90"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");

        if (Fit4Selected.equals("cross"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");

        if (Fit4Selected.equals("cross end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");

        if (Fit4Selected.equals("cap"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");

        if (Fit4Selected.equals("cap end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");

        if (Fit4Selected.equals("coupling"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");

        if (Fit4Selected.equals("coupling end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");

        if (Fit4Selected.equals("tee"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");

        if (Fit4Selected.equals("tee end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");

        if (Fit4Selected.equals("tee outlet"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");

        if (Fit4Selected.equals("lateral center left"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");

        if (Fit4Selected.equals("lateral end left"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");

        if (Fit4Selected.equals("lateral center right"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");

        if (Fit4Selected.equals("lateral end right"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");

        if (Fit4Selected.equals("flange"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");

        if (Fit4Selected.equals("pipe"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
    }
}
