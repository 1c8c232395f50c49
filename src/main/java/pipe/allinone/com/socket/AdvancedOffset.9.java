package pipe.allinone.com.socket;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Activity holding the selections for an advanced socket offset. Fit4Selected and Fit1Selected
 * hold the fitting keys that choose the images shown in wvCutPipe3 and wvCutPipe1.
 */
public class AdvancedOffset extends AppCompatActivity {
    WebView wvCutPipe1, wvCutPipe3;
    String Fit4Selected, Fit1Selected;
    Integer SpinnerPosition, ClassSpinnerPosition, FlangeClassSpinnerPosition;

    /**
     * Opens the picker that sets Fit4Selected. ClassSpinnerPosition, SpinnerPosition and
     * FlangeClassSpinnerPosition decide which buttons are dimmed and which are wired. They are
     * Integer fields unboxed in the comparisons, so the first two must be non-null before this is
     * called. FlangeClassSpinnerPosition must also be non-null whenever a flange check reaches it,
     * or a NullPointerException follows.
     */
    private void showFit4Dialog() {
        final Dialog dialog = new Dialog(this);
        // The title feature has to be requested before setContentView. Android refuses window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        // A transparent window background lets only the layout's own drawing show, instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.btnfit4_1:
                        // Fit4Selected must be assigned before the refresh calls, because
                        // setCutPipe3wv reads it and would otherwise show the previous fitting.
                        // Each string here must match a key in setCutPipe3wv exactly.
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        // Dismissing after the refresh calls closes the picker once the new
                        // fitting has been applied.
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_2:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_3:
                        Fit4Selected = "cross";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_5:
                        Fit4Selected = "cap";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;


                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_9:
                        Fit4Selected = "tee";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_17:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    // Cancel only closes the dialog. Fit4Selected and the cut-pipe view keep their
                    // previous values.
                    case R.id.btn_dialog_cancel:

                        dialog.dismiss();
                        break;
                }
            }

        };
        // grey out fittings that are not available for the current selection
        if (ClassSpinnerPosition == 0) {
            if (SpinnerPosition < 2 || SpinnerPosition > 8) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
            if (SpinnerPosition < 3)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if ((FlangeClassSpinnerPosition == 3 || FlangeClassSpinnerPosition == 4) && SpinnerPosition == 11)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if ((FlangeClassSpinnerPosition == 5 || FlangeClassSpinnerPosition == 6) && SpinnerPosition < 9)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        }
        if (ClassSpinnerPosition == 1) {
            if (SpinnerPosition < 3) {
                dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if (SpinnerPosition < 2 || SpinnerPosition > 7) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        if (ClassSpinnerPosition == 2) {
            // Class 2 dims the cap buttons regardless of position.
            dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        // An alpha of 0.25 only dims a button and does not block taps, so a fitting can be chosen
        // only if it gets the listener here or in the class blocks below. Buttons 1 to 4, 9 to 11,
        // 18 and cancel are wired for every class and position.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_2).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_4).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_9).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_10).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_11).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_18).setOnClickListener(onClick);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClick);
        if (ClassSpinnerPosition == 0) {
            // For class 0, caps and couplings are wired at every position.
            dialog.findViewById(R.id.btnfit4_5).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(onClick);
            // For class 0 the laterals are wired at positions 2 through 8. This is the same range
            // the greying above leaves at full alpha.
            if (SpinnerPosition > 1 && SpinnerPosition < 9) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        if (ClassSpinnerPosition == 1) {
            // For class 1, caps and couplings are wired only from position 3 up, the complement of
            // the positions 0 to 2 dimmed above.
            if (SpinnerPosition > 2) {
                dialog.findViewById(R.id.btnfit4_5).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_7).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(onClick);
            }
            // For class 1 the laterals are wired at positions 2 through 7, matching the greying
            // range above.
            if (SpinnerPosition > 1 && SpinnerPosition < 8) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        if (ClassSpinnerPosition == 2) {
            // For class 2 the laterals are wired only below position 5. Caps are dimmed for every
            // class 2 position and are never wired here.
            if (SpinnerPosition < 5) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        // This block alone decides whether the flange button gets a listener; the earlier flange
        // alpha calls never wire or unwire it. Positions below 3 grey it for every class. For
        // classes 0 and 1, flange classes 2 or 3 at position 11, or 4 or 5 above position 9, also
        // grey it. In every other case it is wired.
        if (SpinnerPosition < 3)
            dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        else if (ClassSpinnerPosition < 2) {
            if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit4_17).setOnClickListener(onClick);
        } else dialog.findViewById(R.id.btnfit4_17).setOnClickListener(onClick);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClick);

        dialog.show();
    }

    //region CUTPIPE WebViews
    private void setCutPipe1wv() {
        // Same scheme as setCutPipe3wv, with Fit1Selected driving wvCutPipe1. Its keys are the
        // strings showFit4Dialog stores. A null Fit1Selected throws on the first equals, and an
        // unmatched value loads nothing.
        if (Fit1Selected.equals("45")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");
        }
        if (Fit1Selected.equals("90")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");
        }
        if (Fit1Selected.equals("cross")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");
        }
        if (Fit1Selected.equals("cross end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");
        }
        if (Fit1Selected.equals("cap")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");
        }
        if (Fit1Selected.equals("cap end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");
        }
        if (Fit1Selected.equals("coupling")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");
        }
        if (Fit1Selected.equals("coupling end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");
        }
        if (Fit1Selected.equals("tee")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");
        }
        if (Fit1Selected.equals("tee end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");
        }
        if (Fit1Selected.equals("tee outlet")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");
        }
        if (Fit1Selected.equals("lateral center left")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");
        }
        if (Fit1Selected.equals("lateral end left")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");
        }
        if (Fit1Selected.equals("lateral center right")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");
        }
        if (Fit1Selected.equals("lateral end right")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");
        }
        if (Fit1Selected.equals("flange")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");
        }
        if (Fit1Selected.equals("pipe")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
        }
    }

    /**
     * Maps Fit4Selected to its cut-pipe image. The comparisons are case-sensitive. A value that
     * matches no key leaves the WebView on its previous image, and a null value throws on the
     * first equals. The keys are distinct, so at most one load runs.
     */
    private void setCutPipe3wv() {
        if (Fit4Selected.equals("45")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");
        }
        if (Fit4Selected.equals("90")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");
        }

        if (Fit4Selected.equals("cross")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");
        }
        if (Fit4Selected.equals("cross end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");
        }
        if (Fit4Selected.equals("cap")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");
        }
        if (Fit4Selected.equals("cap end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");
        }
        if (Fit4Selected.equals("coupling")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");
        }
        if (Fit4Selected.equals("coupling end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");
        }
        if (Fit4Selected.equals("tee")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");
        }
        if (Fit4Selected.equals("tee end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");
        }
        if (Fit4Selected.equals("tee outlet")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");
        }
        if (Fit4Selected.equals("lateral center left")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");
        }
        if (Fit4Selected.equals("lateral end left")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");
        }
        if (Fit4Selected.equals("lateral center right")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");
        }
        if (Fit4Selected.equals("lateral end right")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");
        }
        if (Fit4Selected.equals("flange")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");
        }
        if (Fit4Selected.equals("pipe")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
        }
    }
//endregion CUT PIPE WEB VIEWS

}
