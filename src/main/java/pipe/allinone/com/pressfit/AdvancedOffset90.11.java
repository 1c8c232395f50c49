package pipe.allinone.com.pressfit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Screen for a 90-degree offset built from four fittings with three cut pipes between them. Cut
 * pipe N is drawn from the pair FitN and FitN+1, so changing a fitting means redrawing every pipe
 * it touches.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Each view shows one bundled PNG chosen by file name. If no branch in the matching setCutPipe
     * method fires, nothing new loads and the previous image stays.
     */
    WebView wvCutPipe1;
    WebView wvCutPipe2;
    WebView wvCutPipe3;

    ImageView ImageFit1;

    TextView TxtFit1_cp;

    /**
     * Values used here are "pipe", "flange", and "45" or "90", optionally followed by "Short",
     * "Street" or "StreetShort". The cut-pipe setters match with contains, so "45StreetShort"
     * counts as both 45 and Street. All four must be set before any setter runs, since none of
     * them checks for null.
     */
    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    /**
     * Unboxed for the < 2 test in showFit4Dialog, so it must never be null.
     */
    Integer SpinnerPosition = 0;
    /**
     * Position 0 is the only brand that offers short fittings; see showFit4Dialog.
     */
    Integer BrandsSpinnerPosition = 0;

	/* 피팅선택 다이얼로그_ 4번 피팅  */
    private void showFit4Dialog() {
        // Lets the user pick the last fitting. Buttons that are not allowed are dimmed and get no
        // listener, so a tap on them does nothing; the alpha is the only visual cue. Reads
        // Fit3Selected and both spinner positions, which must be set before this is called.
        final Dialog dialog = new Dialog(this);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting4_type);
        Window window = dialog.getWindow();
        // The background is transparent so only the layout's own background shows, not the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btnfit4_0: // 파이프
                                // Each case stores the choice first because the three calls after
                                // it read Fit4Selected. The dialog is dismissed only after the
                                // screen has been updated.
                                Fit4Selected = "pipe";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_1: // 45std
                                Fit4Selected = "45";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_2: // 45 short
                                Fit4Selected = "45Short";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_3: // 45 street
                                Fit4Selected = "45Street";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_4: // 45 short street
                                Fit4Selected = "45StreetShort";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_5: // 90std
                                Fit4Selected = "90";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_6: // 90 short
                                Fit4Selected = "90Short";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_7: // 90 street
                                Fit4Selected = "90Street";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_8: // 90 short street
                                Fit4Selected = "90StreetShort";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_9: // 플랜지
                                Fit4Selected = "flange";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;

                            // Cancel closes without touching Fit4Selected, so the previous choice
                            // and its images stay as they were.
                            case R.id.btn_dialog_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                };
        // A plain pipe cannot follow a street fitting. This matches setCutPipe3wv, which has no
        // street image for a pipe end.
        if (Fit3Selected.contains("Street")) {
            dialog.findViewById(R.id.btnfit4_0).setAlpha(0.25f);
        } else if (!Fit3Selected.contains("Street")) {
            dialog.findViewById(R.id.btnfit4_0).setOnClickListener(listener);
        }
        // Standard and street 45 and 90 fittings are offered for every brand and size.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(listener);

        dialog.findViewById(R.id.btnfit4_5).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit4_7).setOnClickListener(listener);

            if (!BrandsSpinnerPosition.equals(0)) { // short fittings are only selectable for the first brand
                dialog.findViewById(R.id.btnfit4_2).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_4).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            } else {
                dialog.findViewById(R.id.btnfit4_2).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_4).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(listener);
            }

        // For brand 0, the flange is offered only from SpinnerPosition 2 upward, so positions 0
        // and 1 are excluded. Every other brand always gets it.
        if (BrandsSpinnerPosition.equals(0) && SpinnerPosition < 2) { // no flange for the first brand in the two smallest sizes
            dialog.findViewById(R.id.btnfit4_9).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit4_9).setOnClickListener(listener);
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Picks the image for cut pipe 1 from Fit1 and Fit2; only Fit1 may be pipe or flange here.
     * Each fitting contributes its angle or name, plus "s" when it is a street fitting. For
     * example, Fit1 "45Street" and Fit2 "90" give cutpipe_pipe1_45s90.png. Short variants share
     * the image of their standard or street form.
     */
    private void setCutPipe1wv() { //////////////////////////////////// CUTPIPE1_WEBVIEW
        // 45 & 45
        if (Fit1Selected.contains("45") && Fit2Selected.contains("45")) {
            // The angle blocks never overlap, since each value holds only one of 45, 90, flange or
            // pipe. Inside a block the four street tests are exhaustive and disjoint, so exactly
            // one image loads per matching pair.
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 45s45s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 4545s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
            }
        }
        // 45 & 90
        if (Fit1Selected.contains("45") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 45s90s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 4590s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
            }
        }
        // 90 & 45
        if (Fit1Selected.contains("90") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 90s45s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 9045s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
            }
        }
        // 90 & 90
        if (Fit1Selected.contains("90") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 90s90s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 9090s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
        // Flange & 45
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("45")) {
            if (Fit2Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            }
            if (!Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
            }
        }
        // Flange & 90
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("90")) {
            if (Fit2Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            }
            if (!Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
            }
        }
        // PIPE & 45
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("45")) {
            // Pipe ends have no street variant, so the 45's street flag plays no part in choosing
            // this image.
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        }
        // PIPE & 90
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("90")) {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        }
        // Pipe 2 shares Fit2 with pipe 1, so it is redrawn as well.
        setCutPipe2wv();
    }

    /**
     * Picks the image for cut pipe 2 from Fit2 and Fit3, named as in setCutPipe1wv. Only 45 and 90
     * pairs are mapped; if either value is pipe or flange, the view keeps whatever it last showed.
     */
    private void setCutPipe2wv() { ///////////////////////////// CUTPIPE2_WEBVIEW
        if (Fit2Selected.contains("45") && Fit3Selected.contains("45")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 45s45s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 4545s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }
        // 45 & 90
        if (Fit2Selected.contains("45") && Fit3Selected.contains("90")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 45s90s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 4590s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }
        // 90 & 45
        if (Fit2Selected.contains("90") && Fit3Selected.contains("45")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 90s45s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 9045s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }
        // 90 & 90
        if (Fit2Selected.contains("90") && Fit3Selected.contains("90")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 90s90s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 9090s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090.png");
            }
        }
    }

    /**
     * Picks the image for cut pipe 3 from Fit3 and Fit4, named as in setCutPipe1wv, with pipe or
     * flange only on the Fit4 side. For example, Fit3 "90Street" and Fit4 "flange" give
     * cutpipe_pipe3_90sflange.png.
     */
    private void setCutPipe3wv() { ///////////////////////////// CUTPIPE3_WEBVIEW
        if (Fit3Selected.contains("45") && Fit4Selected.contains("45")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 45s45s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 4545s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }
        // 45 & 90
        if (Fit3Selected.contains("45") && Fit4Selected.contains("90")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 45s90s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 4590s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }
        // 90 & 45
        if (Fit3Selected.contains("90") && Fit4Selected.contains("45")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 90s45s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 9045s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }
        // 90 & 90
        if (Fit3Selected.contains("90") && Fit4Selected.contains("90")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 90s90s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 9090s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }
        // 45 & Flange
        if (Fit3Selected.contains("45") && Fit4Selected.contains("flange")) {
            if (Fit3Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }
        // 90 & Flange
        if (Fit3Selected.contains("90") && Fit4Selected.contains("flange")) {
            if (Fit3Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }
        // 45 & PIPE
        if (Fit3Selected.contains("45") && Fit4Selected.contains("pipe")) {
            // showFit4Dialog offers pipe only when Fit3Selected has no "Street", so one image per
            // angle covers every pair that dialog allows.
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }
        // 90 & PIPE
        if (Fit3Selected.contains("90") && Fit4Selected.contains("pipe")) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Pipe 2 shares Fit3 with pipe 3, so it is redrawn as well.
        setCutPipe2wv();
    }

    /**
     * Sets the label and icon for fitting 1 from an exact match on Fit1Selected. Unlike the
     * cut-pipe setters, this uses equals, so an unexpected value falls through to N/A instead of
     * matching by substring. Fit1Selected must not be null.
     */
    private void setInputFit1Image() {
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        } else if (Fit1Selected.equals("45StreetShort")) {
            TxtFit1_cp.setText("45 SHORT STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        } else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        } else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        } else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        } else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.popupfit1_flange);
        } else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");
            ImageFit1.setImageResource(R.drawable.popupfit1_pipe);
        } else {
            TxtFit1_cp.setText("N/A"); // 방어코드
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }

}
