package pipe.allinone.com.pressfit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Screen where the user picks the fitting at each end of the cut pipes. Each choice is kept as a
 * string code ("pipe", "45", "45Short", "45Street", "45StreetShort", "90", "90Short", "90Street",
 * "90StreetShort", "flange"), and the pictures and data are rebuilt from those codes.
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    //views
    WebView wvCutPipe1;
    //var for dialogs
    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;
    
    /**
     * The G inputs are cleared when fitting 3 becomes a street fitting, and the E inputs when
     * fitting 2 does.
     */
    EditText InputGnum;
    EditText InputGden;
    EditText InputGft;
    EditText InputGin;
    EditText InputEnum;
    EditText InputEden;
    EditText InputEft;
    EditText InputEin;

    /**
     * Boxed Integers that are unboxed by == 0 and < 2 in the dialogs, so both must be set before
     * any dialog opens. Brand position 0 is the only brand that offers the Short variants.
     */
    Integer SpinnerPosition;
    Integer BrandsSpinnerPosition;

    /**
     * Precondition: Fit1Selected and BrandsSpinnerPosition are non-null, or equals and unboxing
     * throw NullPointerException. A button that gets no listener does nothing on tap; 0.25 alpha
     * marks it as unavailable.
     */
    private void showFit2Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting2_type);
        // Transparent window background, so only the layout's own background is drawn around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_1:
                        // Assigned before the refresh calls, because setCutPipe1wv reads
                        // Fit2Selected to pick its image.
                        Fit2Selected = "45";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_2:
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_3:
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        // Only the street choices clear the E inputs; the plain and Short choices
                        // keep what was typed.
                        InputEft.setText("");
                        InputEin.setText("");
                        InputEnum.setText("");
                        InputEden.setText("");
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_4:
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputEft.setText("");
                        InputEin.setText("");
                        InputEnum.setText("");
                        InputEden.setText("");
                        dialog.dismiss();
                        break;
                }
            }
        };

        dialog.findViewById(R.id.btnfit2_1).setOnClickListener(listener);//45
        dialog.findViewById(R.id.btnfit2_2).setOnClickListener(listener);//45 Short
        //pipe
        if (Fit1Selected.equals("pipe")) dialog.findViewById(R.id.btnfit2_3).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit2_3).setOnClickListener(listener);//45 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            dialog.findViewById(R.id.btnfit2_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit2_4).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit2_2).setOnClickListener(listener);//45 Short
            if (Fit1Selected.equals("pipe")) dialog.findViewById(R.id.btnfit2_4).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit2_4).setOnClickListener(listener);//45 Short Street
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Same pattern as the fitting 2 dialog. Here, street availability depends on fitting 4, not
     * fitting 1, and a street choice clears the G inputs. Precondition: Fit4Selected is non-null.
     */
    private void showFit3Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting3_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_1:
                        Fit3Selected = "45";
                        // Fitting 3 refreshes the third cut pipe picture, not the first.
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_2:
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_3:
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputGft.setText("");
                        InputGin.setText("");
                        InputGnum.setText("");
                        InputGden.setText("");
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_4:
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputGft.setText("");
                        InputGin.setText("");
                        InputGnum.setText("");
                        InputGden.setText("");
                        dialog.dismiss();
                        break;
                }
            }
        };

        dialog.findViewById(R.id.btnfit3_1).setOnClickListener(listener);//45
        dialog.findViewById(R.id.btnfit3_2).setOnClickListener(listener);//45 Short
        //pipe
        if (Fit4Selected.equals("pipe")) dialog.findViewById(R.id.btnfit3_3).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit3_3).setOnClickListener(listener);//45 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            dialog.findViewById(R.id.btnfit3_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit3_4).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit3_2).setOnClickListener(listener);//45 Short
            if (Fit4Selected.equals("pipe")) dialog.findViewById(R.id.btnfit3_4).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit3_4).setOnClickListener(listener);//45 Short Street
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Unlike the fitting 2 and 3 dialogs, the choices here don't call setKnownValuesArray.
     * Precondition: Fit3Selected, BrandsSpinnerPosition and SpinnerPosition are non-null.
     */
    private void showFit4Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting4_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_0:
                        Fit4Selected = "pipe";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "45Short";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "45Street";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "90Short";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "90Street";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                }
            }
        };
        // Pipe is unavailable after a street fitting 3. This is the counterpart of the
        // Fit4Selected check in showFit3Dialog.
        if (Fit3Selected.equals("45Street") || Fit3Selected.equals("45StreetShort"))
            dialog.findViewById(R.id.btnfit4_0).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit4_0).setOnClickListener(listener);//pipe
        // The plain and street 45 and 90 choices are always offered, whatever the brand.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(listener);//45
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(listener);//45 Street
        dialog.findViewById(R.id.btnfit4_5).setOnClickListener(listener);//90
        dialog.findViewById(R.id.btnfit4_7).setOnClickListener(listener);//90 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            dialog.findViewById(R.id.btnfit4_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_4).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit4_2).setOnClickListener(listener);//45 Short
            dialog.findViewById(R.id.btnfit4_4).setOnClickListener(listener);//45 Short Street
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(listener);//90 Short
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(listener);//90 Short Street
        }
        //no flange for the first brand in the first two sizes
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2)
            dialog.findViewById(R.id.btnfit4_9).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit4_9).setOnClickListener(listener);//Flange
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);
        dialog.show();
    }

    /*
    * Draw CutPipe Picture based on Selected Fitting Types
    */
    private void setCutPipe1wv() {
        // The image name is built from the pair of fittings, where "s" marks a street fitting. The
        // Short variants share the images of the full-length ones, because only "45", "90" and
        // "Street" are checked. Example: Fit1 "90Street" and Fit2 "45StreetShort" load
        // cutpipe_pipe1_90s45s.png.
        if (Fit1Selected.contains("45") && Fit2Selected.contains("45")) {
            // Within each angle block the four Street checks exclude each other, so exactly one
            // image loads.
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
        }
        // With any code other than the ones matched here, nothing loads and the WebView keeps its
        // previous image. A null code throws on contains.
        if (Fit1Selected.contains("45") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
        }
        if (Fit1Selected.contains("90") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
        }
        if (Fit1Selected.contains("90") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
        }
        // Only fitting 2 is checked for Street, because the flange code never contains "Street".
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("45")) {
            if (Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            if (!Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
        }
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("90")) {
            if (Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            if (!Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
        }
        // For pipe, a street fitting 2 shares the plain image, e.g. "45Street" loads
        // cutpipe_pipe1_pipe45.png.
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("45"))
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("90"))
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        // Always runs last, whether or not an image matched above.
        setCutPipe2wv();
    }

}
