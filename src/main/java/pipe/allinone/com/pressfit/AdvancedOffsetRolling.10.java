package pipe.allinone.com.pressfit;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import pipe.allinone.com.R;

/**
 * Rolling offset screen. The user picks up to four fittings, sees cut-pipe pictures for adjacent
 * fitting pairs, and enters dimensions A to J in imperial (feet, inch, fractions) or metric (cm,
 * mm).
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    Context context;
    /**
     * Format changes re-render the output only while this is true.
     */
    boolean CalculationWorked;
    /**
     * UnitsUsed is "imperial" or treated as metric. FormatUsed is one of "feet", "inch", "cm" or
     * "mm" and is reset whenever the units change.
     */
    String UnitsUsed, FormatUsed;

    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsE, LayoutFractionsF, LayoutFractionsG, LayoutFractionsH, LayoutFractionsJ;

    /**
     * Fit codes such as "45", "90Street", "45StreetShort", "flange" or "pipe". Label code matches
     * them exactly; picture code matches them by substring.
     */
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;
    /**
     * Each dimension letter has a pair of fields, a larger unit and a smaller unit, whose meaning
     * follows UnitsUsed.
     */
    EditText InputAft, InputAin, InputBft, InputBin, InputCft, InputCin, InputEft, InputEin, InputFft, InputFin, InputGft, InputGin, InputHft, InputHin, InputJft, InputJin;
    TextView SelectImperial, SelectMetric, ConvertFt, ConvertIn, ConvertCm, ConvertMm, TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;

    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    WebView wvCutPipe2, wvCutPipe3;

    // =====================================================================================================
    // Update cutpipe2 Image when Fit2 and Fit3 input buttons have changed
    // =====================================================================================================
    private void setCutPipe2wv() {

        // Fit values are matched by substring, so "45", "45Short", "45Street" and "45StreetShort"
        // all enter this block, and Short variants get the same picture as their full forms. Both
        // fields must be non-null. If either holds neither "45" nor "90" (for example "flange" or
        // "pipe"), no block matches and wvCutPipe2 keeps whatever it showed before.
        if ((Fit2Selected.contains("45")) && (Fit3Selected.contains("45"))) {
            // contains is case-sensitive, so "Street" must keep its capital S. The four Street
            // tests in each block are mutually exclusive and cover every case, so exactly one
            // image loads per matching angle pair.
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 45s Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 45  Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 45s Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 45 Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }

        if ((Fit2Selected.contains("45")) && (Fit3Selected.contains("90"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 45s Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 45 Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 45s Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 45 Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }

        if ((Fit2Selected.contains("90")) && (Fit3Selected.contains("45"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 90s Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 90 Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 90s Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 90 Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }

        if ((Fit2Selected.contains("90")) && (Fit3Selected.contains("90"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 90s Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 90 Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 90s Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 90 Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
    }

    // =====================================================================================================
    // Update cutpipe3 Image when Fit2, Fit3 & Fit4 input buttons have changed
    // =====================================================================================================
    private void setCutPipe3wv() {

        // Fit4 may also be "flange" or "pipe" here, which the blocks further down handle. A Fit3
        // or Fit4 value that matches none of the blocks leaves wvCutPipe3 unchanged.
        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("45"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 45s Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 45  Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 45s Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 45 Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }

        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("90"))) {

            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 45s Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 45 Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 45s Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 45 Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("45"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 90s Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 90 Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 90s Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 90 Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("90"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 90s Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 90 Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 90s Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 90 Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }

        // Against a flange only the Street form of Fit3 picks the picture. "flange" is matched in
        // lower case.
        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("flange"))) {
            // 45 Street Flange
            if (Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }

            // 45 Flange
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("flange"))) {
            // 90 Street Flange
            if (Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }

            // 90 Flange
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }

        // Against a pipe only the angle of Fit3 counts, so "45Street" and "45" load the same
        // image.
        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("pipe"))) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("pipe"))) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Fit3 is also the far end of pipe 2, so the pipe 2 picture is refreshed here as well.
        // Calling this method alone updates both pictures, pipe 3 first.
        setCutPipe2wv();
    }

    // =====================================================================================================
    // Update INPUT Fit1 Image as fit1 has been selected
    // =====================================================================================================
    private void setInputFit1Image() {
        // Exact, case-sensitive match, and Fit1Selected must be non-null. Short variants reuse the
        // standard drawable and differ only in the label. Any unlisted value shows "N/A" with the
        // empty-fitting image.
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
            TxtFit1_cp.setText("N/A");
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }

    // =====================================================================================================
    // Update INPUT Fit2 Image as fit2 has been selected
    // =====================================================================================================
    private void setInputFit2Image() {
        // Only the four 45 values are recognised. Any other value leaves the previous label and
        // image in place.
        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        } else if (Fit2Selected.equals("45Street")) {
            TxtFit2_cp.setText("45 STREET");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        } else if (Fit2Selected.equals("45StreetShort")) {
            TxtFit2_cp.setText("45 SHORT STREET");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }
    }  // END setInputFit2Image

    // =====================================================================================================
    // Update INPUT Fit3 Image as fit3 has been selected
    // =====================================================================================================
    private void setInputFit3Image() {
        // Only the four 45 values are recognised. Any other value leaves the previous label and
        // image in place.
        if (Fit3Selected.equals("45")) {
            TxtFit3_cp.setText("45 STD");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        } else if (Fit3Selected.equals("45Short")) {
            TxtFit3_cp.setText("45 SHORT");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        } else if (Fit3Selected.equals("45Street")) {
            TxtFit3_cp.setText("45 STREET");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        } else if (Fit3Selected.equals("45StreetShort")) {
            TxtFit3_cp.setText("45 SHORT STREET");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }
    }  // END setInputFit3Image

    // =====================================================================================================
    // Update INPUT Fit4 Image as fit4 has been selected
    // =====================================================================================================
    private void setInputFit4Image() {
        // Matching follows setInputFit1Image, but the flange and pipe labels are in title case and
        // the fallback label is "none".
        if (Fit4Selected.equals("45")) {
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        } else if (Fit4Selected.equals("45Short")) {
            TxtFit4_cp.setText("45 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        } else if (Fit4Selected.equals("45Street")) {
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        } else if (Fit4Selected.equals("45StreetShort")) {
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        } else if (Fit4Selected.equals("90")) {
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        } else if (Fit4Selected.equals("90Short")) {
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        } else if (Fit4Selected.equals("90Street")) {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        } else if (Fit4Selected.equals("90StreetShort")) {
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        } else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("Flange");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        } else if (Fit4Selected.equals("pipe")) {
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        } else
        {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }

    // =====================================================================================================
    // Set FeetInchCmMmButtons & update result if calculation worked
    // =====================================================================================================
    private void setFeetInchCmMmButtons() {
        // Reset Buttons
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // These checks are exclusive. An unrecognised FormatUsed leaves all four buttons in the
        // unselected colour, and a null one throws.
        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // Re-rendering only after a successful calculation keeps a failed or absent result from
        // being formatted again.
        if (CalculationWorked) {
            OutputResult();
        }  // Update result to the new format if the calculation worked
    }  // END setFeetInchCmMmButtons

    // =====================================================================================================
    // Set Imperial/Metric buttons, fraction layouts and input hints
    // =====================================================================================================
    private void setImperialMetricButtons() {
        String hint1;
        String hint2;

        // Any value other than "imperial" is treated as metric.
        if (UnitsUsed.equals("imperial")) {
            hint1 = "feet";
            hint2 = "inch";
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

            // Set Format to Inch as default for Imperial input
            FormatUsed = "inch";
            // FormatUsed is assigned first so that the highlight, and any redraw of an existing
            // result, use inch. Switching units therefore always discards a previous feet choice.
            setFeetInchCmMmButtons();

            // Fraction rows are shown only for imperial input.
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsC.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            LayoutFractionsF.setVisibility(View.VISIBLE);
            LayoutFractionsG.setVisibility(View.VISIBLE);
            LayoutFractionsH.setVisibility(View.VISIBLE);
            LayoutFractionsJ.setVisibility(View.VISIBLE);
        } else // Metric
        {
            hint1 = "cm";
            hint2 = "mm";
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

            // Set Format to mm as default for Metric input
            FormatUsed = "mm";
            // Same ordering as the imperial branch. Any earlier cm choice is replaced by mm.
            setFeetInchCmMmButtons();

            // INVISIBLE rather than GONE keeps the rows' space, so the input layout does not shift
            // when switching units.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);
            LayoutFractionsH.setVisibility(View.INVISIBLE);
            LayoutFractionsJ.setVisibility(View.INVISIBLE);
        }

        // Each dimension keeps two fields. In imperial they take feet and inches; in metric the
        // same fields take cm and mm.
        InputAft.setHint(hint1);
        InputAin.setHint(hint2);
        InputBft.setHint(hint1);
        InputBin.setHint(hint2);
        InputCft.setHint(hint1);
        InputCin.setHint(hint2);
        InputEft.setHint(hint1);
        InputEin.setHint(hint2);
        InputFft.setHint(hint1);
        InputFin.setHint(hint2);
        InputGft.setHint(hint1);
        InputGin.setHint(hint2);
        InputHft.setHint(hint1);
        InputHin.setHint(hint2);
        InputJft.setHint(hint1);
        InputJin.setHint(hint2);

    } // END setImperialMetricButtons
}
