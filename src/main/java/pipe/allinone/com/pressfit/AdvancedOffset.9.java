package pipe.allinone.com.pressfit;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * Activity that shows four fittings, each as an image and a label, and three cut-pipe diagrams in
 * web views. Cut pipe n runs between fitting n and fitting n+1, so each diagram depends on exactly
 * two selections.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener{

    /**
     * Compared with == against 1 to 4. These whole numbers are exact in a double, so the checks
     * hold only while the value is stored as one of them.
     */
    double OffsetOption;
    /**
     * Fittings 1 to 4 in order along the offset. The views and labels must be assigned before any
     * setter runs.
     */
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;
    WebView wvCutPipe1, wvCutPipe2, wvCutPipe3;
    /**
     * Each selection holds one of "45", "45Short", "45Street", "45StreetShort", the matching 90
     * values, "flange" or "pipe". Every setter reads them with equals or contains, so none may be
     * null when a setter runs.
     */
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;

    /**
     * Uses exact equals, so any value not listed, including an empty string, falls to the none
     * image. Short values reuse the image of their standard form. Only the pipe and fallback
     * branches write TxtFit1_cp; the fitting branches leave its text as it was. Fit1Selected must
     * be non-null.
     */
    private void setInputFit1Image(){
        //Input fit image 1
        if(Fit1Selected.equals("45"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        }
        else if (Fit1Selected.equals("45Short"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        }
        else if (Fit1Selected.equals("45Street"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        }
        else if (Fit1Selected.equals("45StreetShort"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        }
        else if (Fit1Selected.equals("90"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        }
        else if (Fit1Selected.equals("90Short"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        }
        else if (Fit1Selected.equals("90Street"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        }
        else if (Fit1Selected.equals("90StreetShort"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        }
        else if (Fit1Selected.equals("flange"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_flange);
        }
        else if (Fit1Selected.equals("pipe"))
        {
            TxtFit1_cp.setText("Pipe");

            ImageFit1.setImageResource(R.drawable.popupfit1_pipe);
        }
        else
        {
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }


    /**
     * OffsetOption picks the n or v image for fitting 2: options 1 and 2 give n, and options 3 and
     * 4 give v. Any other value sets no image but still sets the label. Only 45 values are
     * handled, so 90, flange, pipe or none leave both label and image as they were.
     */
    private void setInputFit2Image(){
        //Input fit image 2
        if(Fit2Selected.equals("45"))
        {
            TxtFit2_cp.setText("45 STD");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            }
        }
        else if (Fit2Selected.equals("45Short"))
        {
            TxtFit2_cp.setText("45 SHORT");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            }
        }
        else if (Fit2Selected.equals("45Street"))
        {
            TxtFit2_cp.setText("45 STREET");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            }
        }
        else if (Fit2Selected.equals("45StreetShort"))
        {
            TxtFit2_cp.setText("45 SHORT STREET");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            }
        }
    }



    /**
     * Fitting 3 splits the options the other way: 1 and 3 give n, and 2 and 4 give v. Together
     * with fitting 2, the four options cover each combination once: 1 is n/n, 2 is n/v, 3 is v/n
     * and 4 is v/v.
     */
    private void setInputFit3Image(){
        //Input fit image 3
        if(Fit3Selected.equals("45"))
        {
            TxtFit3_cp.setText("45 STD");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            }
        }
        else if (Fit3Selected.equals("45Short"))
        {
            TxtFit3_cp.setText("45 SHORT");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            }
        }
        else if (Fit3Selected.equals("45Street"))
        {
            TxtFit3_cp.setText("45 STREET");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            }
        }
        else if (Fit3Selected.equals("45StreetShort"))
        {
            TxtFit3_cp.setText("45 SHORT STREET");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            }
        }
    }


    /**
     * Fitting 4 accepts the same values as fitting 1, but every branch here sets both label and
     * image. Short values share the image and differ only in the label.
     */
    private void setInputFit4Image(){
        //Input fit image 4
        if(Fit4Selected.equals("45"))
        {
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Short"))
        {
            TxtFit4_cp.setText("45 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Street"))
        {
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("45StreetShort"))
        {
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("90"))
        {
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Short"))
        {
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Street"))
        {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("90StreetShort"))
        {
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("flange"))
        {
            TxtFit4_cp.setText("Flange");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe"))
        {
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        }
        else
        {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }


    /**
     * Matching uses contains, so "45", "45Short", "45Street" and "45StreetShort" all take the 45
     * branch, and Short never changes the diagram. With the values this class compares against, at
     * most one of the separate pair checks matches. If none matches, for example fitting 1 is
     * "none", the web view keeps whatever it last showed. For example, fitting 1 "45Street" with
     * fitting 2 "90" loads cutpipe_pipe1_45s90.png. The file name gives fitting 1 and then fitting
     * 2, with an s after a street fitting. Both selections must be non-null, and contains is
     * case-sensitive, so "Pipe" would not match "pipe".
     */
    private void setCutPipe1wv(){
        //cut pipe1
        if(Fit1Selected.contains("45") && Fit2Selected.contains("45"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
            }
        }
        if(Fit1Selected.contains("45") && Fit2Selected.contains("90"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
            }
        }
        if(Fit1Selected.contains("90") && Fit2Selected.contains("45"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
            }
        }
        if(Fit1Selected.contains("90") && Fit2Selected.contains("90"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
        // Flange is only handled at fitting 1 here and at fitting 4 in setCutPipe3wv. Only fitting
        // 2's street flag varies the file.
        if(Fit1Selected.contains("flange") && Fit2Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            }
            if(!Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
            }
        }
        if(Fit1Selected.contains("flange") && Fit2Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            }
            if(!Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
            }
        }
        // A plain pipe end has no street form. Only fitting 2's angle picks the file, and a street
        // fitting 2 loads the same image as a standard one.
        if(Fit1Selected.contains("pipe") && Fit2Selected.contains("45"))
        {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        }
        if(Fit1Selected.contains("pipe") && Fit2Selected.contains("90"))
        {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        }
        // Pipe 2 shares fitting 2 with pipe 1, so it is refreshed after it. Pipe 3 is not
        // refreshed from here.
        setCutPipe2wv();
    }

    /**
     * Uses the same naming as pipe 1, built from fittings 2 and 3. Only 45 and 90 values have
     * images here, so flange, pipe or none at either end leaves wvCutPipe2 unchanged. For example,
     * fitting 2 "45" with fitting 3 "45StreetShort" loads cutpipe_pipe2_4545s.png.
     */
    private void setCutPipe2wv(){
        //Cut pipe 2
        if(Fit2Selected.contains("45") && Fit3Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }
        if(Fit2Selected.contains("45") && Fit3Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }
        if(Fit2Selected.contains("90") && Fit3Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }
        if(Fit2Selected.contains("90") && Fit3Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090.png");
            }
        }
    }

    /**
     * Uses the same naming for fittings 3 and 4. Fitting 4 may also be a flange or a pipe, and a
     * pipe end again ignores the street flag.
     */
    private void setCutPipe3wv(){
        //Cut pipe 3
        if(Fit3Selected.contains("45") && Fit4Selected.contains("45"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }
        if(Fit3Selected.contains("45") && Fit4Selected.contains("90"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("45"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("90"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }
        if(Fit3Selected.contains("45") && Fit4Selected.contains("flange"))
        {
            if(Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }
            if(!Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("flange"))
        {
            if(Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }
            if(!Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }
        if(Fit3Selected.contains("45") && Fit4Selected.contains("pipe"))
        {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("pipe"))
        {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Pipe 2 depends on fitting 3 as well as fitting 2, so it is redrawn here too. Otherwise a
        // change to fitting 3 would update pipe 3 but leave pipe 2 showing the old pairing.
        setCutPipe2wv();
    }

}
