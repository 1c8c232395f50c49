package pipe.allinone.com.socket;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;

/**
 * Results screen for a socket offset. Each measurement is shown twice: a unit-formatted value and
 * a plain decimal value. The fitting image is picked from the chosen directions and fittings.
 */
public class AdvancedOffset extends AppCompatActivity {

    WebView wvSettingsImage, wvInputImage, wvResultsImage;
    String wvSettingsImageName;
    String FormatUsed;
    /**
     * These four strings are joined into an asset file name, so their values must match the image
     * file names exactly.
     */
    String Fitting2Direction, Fitting3Direction, Fitting1Used, Fitting4Used;
    TextView
            formatResultsA, formatResultsB, formatResultsC, formatResultsG,
            formatResultsH, formatResultsJ, formatResultsK, formatResultsL,
            actualResultsA, actualResultsB, actualResultsC, actualResultsG,
            actualResultsH, actualResultsJ, actualResultsK, actualResultsL;

    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO;
    double FinalCutlength1, FinalCutlength2, FinalCutlength3;
    TextView formatCutPipeA1, formatCutPipeB1, formatCutPipeC1, formatCutPipeD1,
            actualCutPipeA1, actualCutPipeB1, actualCutPipeC1, actualCutPipeD1;
    TextView formatCutPipeA2, formatCutPipeB2, formatCutPipeC2, formatCutPipeD2,
            actualCutPipeA2, actualCutPipeB2, actualCutPipeC2, actualCutPipeD2;
    TextView formatCutPipeA3, formatCutPipeB3, formatCutPipeC3, formatCutPipeD3,
            actualCutPipeA3, actualCutPipeB3, actualCutPipeC3, actualCutPipeD3;

    String strActualCutPipeA1, strActualCutPipeB1, strActualCutPipeC1, strActualCutPipeD1;
    String strActualCutPipeA2, strActualCutPipeB2, strActualCutPipeC2, strActualCutPipeD2;
    String strActualCutPipeA3, strActualCutPipeB3, strActualCutPipeC3, strActualCutPipeD3;
    String strFormatCutPipeA1, strFormatCutPipeB1, strFormatCutPipeC1, strFormatCutPipeD1;
    String strFormatCutPipeA2, strFormatCutPipeB2, strFormatCutPipeC2, strFormatCutPipeD2;
    String strFormatCutPipeA3, strFormatCutPipeB3, strFormatCutPipeC3, strFormatCutPipeD3;

    double FinalValueA, FinalValueB, FinalValueC, FinalValueG, FinalValueH, FinalValueJ, FinalValueK, FinalValueL;
    /**
     * These decide whether the G, H, J, K and L results show "---". The FinalValue fields are only
     * formatted, never tested.
     */
    double ValueG, ValueH, ValueJ, ValueK, ValueL;

    String  strRoundA, strRoundB, strRoundC, strRoundG, strRoundH, strRoundJ, strRoundK, strRoundL;
    String  strActualA, strActualB, strActualC, strActualG, strActualH, strActualJ, strActualK, strActualL;

    // SharedPreferences
    SharedPreferences preferences;
    int FreeCalculations;

    ConvertUnit conv;


    // TabLayout
    int tabPosition;
    TabLayout tabLayout;

    /**
     * Fills every result and cut-pipe field from the FinalValue, FinalCutlength and FinalFit
     * fields. Call it after those are computed and the TextViews are bound. FormatUsed must be
     * non-null. If it is not one of the four units, the unit-formatted strings keep their earlier
     * values, or stay null on the first call.
     */
    private void OutputResult() {
        // Always exactly two decimals in the default locale. For example 3.5 gives "3.50" and
        // 2.456 gives "2.46". With no forced integer digit, 0.5 gives ".50".
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);

        DecimalFormat df2 = new DecimalFormat("#.###");
        df2.setMinimumFractionDigits(3);

        strActualA = df.format(FinalValueA);
        strActualB = df.format(FinalValueB);
        strActualC = df.format(FinalValueC);
        strActualG = df.format(FinalValueG);
        strActualH = df.format(FinalValueH);
        strActualJ = df.format(FinalValueJ);
        strActualK = df.format(FinalValueK);
        strActualL = df.format(FinalValueL);

        // Each cut pipe row holds a segment value, its cut length, and the take-offs of the
        // fittings at both ends. Row 1 uses G with fittings 1 and 2. Row 2 uses C with fittings 2
        // and 3. Row 3 uses J with fittings 3 and 4. The inner take-offs 2 and 3 each appear in
        // two rows.
        strActualCutPipeA1 = df.format(FinalValueG);
        strActualCutPipeB1 = df.format(FinalCutlength1);
        strActualCutPipeC1 = df.format(FinalFit1TO);
        strActualCutPipeD1 = df.format(FinalFit2TO);
        strActualCutPipeA2 = df.format(FinalValueC);
        strActualCutPipeB2 = df.format(FinalCutlength2);
        strActualCutPipeC2 = df.format(FinalFit2TO);
        strActualCutPipeD2 = df.format(FinalFit3TO);
        strActualCutPipeA3 = df.format(FinalValueJ);
        strActualCutPipeB3 = df.format(FinalCutlength3);
        strActualCutPipeC3 = df.format(FinalFit3TO);
        strActualCutPipeD3 = df.format(FinalFit4TO);


        if (FormatUsed.equals("mm")) {
            strRoundA = conv.getMmString(FinalValueA);
            strRoundB = conv.getMmString(FinalValueB);
            strRoundC = conv.getMmString(FinalValueC);
            strRoundG = conv.getMmString(FinalValueG);
            strRoundH = conv.getMmString(FinalValueH);
            strRoundJ = conv.getMmString(FinalValueJ);
            strRoundK = conv.getMmString(FinalValueK);
            strRoundL = conv.getMmString(FinalValueL);

            strFormatCutPipeA1 = conv.getMmString(FinalValueG);
            strFormatCutPipeB1 = conv.getMmString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getMmString(FinalValueC);
            strFormatCutPipeB2 = conv.getMmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getMmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getMmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);
        }

        if (FormatUsed.equals("cm")) {
            strRoundA = conv.getCmString(FinalValueA);
            strRoundB = conv.getCmString(FinalValueB);
            strRoundC = conv.getCmString(FinalValueC);
            strRoundG = conv.getCmString(FinalValueG);
            strRoundH = conv.getCmString(FinalValueH);
            strRoundJ = conv.getCmString(FinalValueJ);
            strRoundK = conv.getCmString(FinalValueK);
            strRoundL = conv.getCmString(FinalValueL);

            // In cm mode the segment and cut lengths are in cm, but fitting take-offs are shown in
            // mm.
            strFormatCutPipeA1 = conv.getCmString(FinalValueG);
            strFormatCutPipeB1 = conv.getCmString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getCmString(FinalValueC);
            strFormatCutPipeB2 = conv.getCmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getCmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getCmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);
        }

        if (FormatUsed.equals("inch")) {
            strRoundA = conv.getInchString(FinalValueA);
            strRoundB = conv.getInchString(FinalValueB);
            strRoundC = conv.getInchString(FinalValueC);
            strRoundG = conv.getInchString(FinalValueG);
            strRoundH = conv.getInchString(FinalValueH);
            strRoundJ = conv.getInchString(FinalValueJ);
            strRoundK = conv.getInchString(FinalValueK);
            strRoundL = conv.getInchString(FinalValueL);

            strFormatCutPipeA1 = conv.getInchString(FinalValueG);
            strFormatCutPipeB1 = conv.getInchString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getInchString(FinalValueC);
            strFormatCutPipeB2 = conv.getInchString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getInchString(FinalValueJ);
            strFormatCutPipeB3 = conv.getInchString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);
        }

        if (FormatUsed.equals("feet")) {
            strRoundA = conv.getFeetString(FinalValueA);
            strRoundB = conv.getFeetString(FinalValueB);
            strRoundC = conv.getFeetString(FinalValueC);
            strRoundG = conv.getFeetString(FinalValueG);
            strRoundH = conv.getFeetString(FinalValueH);
            strRoundJ = conv.getFeetString(FinalValueJ);
            strRoundK = conv.getFeetString(FinalValueK);
            strRoundL = conv.getFeetString(FinalValueL);

            // In feet mode the segment and cut lengths are in feet, but fitting take-offs are
            // shown in inches.
            strFormatCutPipeA1 = conv.getFeetString(FinalValueG);
            strFormatCutPipeB1 = conv.getFeetString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getFeetString(FinalValueC);
            strFormatCutPipeB2 = conv.getFeetString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getFeetString(FinalValueJ);
            strFormatCutPipeB3 = conv.getFeetString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);
        }

        // A zero input shows "---" in the results table only. A, B and C are never replaced. The
        // cut pipe rows still print the G and J values, even when the input was zero.
        if (ValueG == 0.0){ strRoundG = "---";}
        if (ValueG == 0.0){ strActualG = "---";}
        if (ValueH == 0.0){ strRoundH = "---";}
        if (ValueH == 0.0){ strActualH = "---";}
        if (ValueJ == 0.0){ strRoundJ = "---";}
        if (ValueJ == 0.0){ strActualJ = "---";}
        if (ValueK == 0.0){ strRoundK = "---";}
        if (ValueK == 0.0){ strActualK = "---";}
        if (ValueL == 0.0){ strRoundL = "---";}
        if (ValueL == 0.0){ strActualL = "---";}

        // Round
        formatResultsA.setText(strRoundA);
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        // Actual
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

        // Round
        formatCutPipeA1.setText(strFormatCutPipeA1);
        formatCutPipeB1.setText(strFormatCutPipeB1);
        formatCutPipeC1.setText(strFormatCutPipeC1);
        formatCutPipeD1.setText(strFormatCutPipeD1);
        formatCutPipeA2.setText(strFormatCutPipeA2);
        formatCutPipeB2.setText(strFormatCutPipeB2);
        formatCutPipeC2.setText(strFormatCutPipeC2);
        formatCutPipeD2.setText(strFormatCutPipeD2);
        formatCutPipeA3.setText(strFormatCutPipeA3);
        formatCutPipeB3.setText(strFormatCutPipeB3);
        formatCutPipeC3.setText(strFormatCutPipeC3);
        formatCutPipeD3.setText(strFormatCutPipeD3);

        // Actual
        actualCutPipeA1.setText(strActualCutPipeA1);
        actualCutPipeB1.setText(strActualCutPipeB1);
        actualCutPipeC1.setText(strActualCutPipeC1);
        actualCutPipeD1.setText(strActualCutPipeD1);
        actualCutPipeA2.setText(strActualCutPipeA2);
        actualCutPipeB2.setText(strActualCutPipeB2);
        actualCutPipeC2.setText(strActualCutPipeC2);
        actualCutPipeD2.setText(strActualCutPipeD2);
        actualCutPipeA3.setText(strActualCutPipeA3);
        actualCutPipeB3.setText(strActualCutPipeB3);
        actualCutPipeC3.setText(strActualCutPipeC3);
        actualCutPipeD3.setText(strActualCutPipeD3);
    }

    @Override
    public void onBackPressed() {

        // Back steps to the previous tab and leaves the screen only from the first tab.
        // tabPosition must match an existing tab, or getTabAt returns null and select() fails.
        if (tabPosition > 0){
            int tab = tabPosition - 1;
            TabLayout.Tab tabMove =tabLayout.getTabAt(tab);
            tabMove.select();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on every resume, so the stored count is current after returning to this
        // screen. It is 0 when never saved. preferences must be assigned before the first
        // onResume.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Loads the same image into the settings, input and results views. Call it again whenever a
     * direction or fitting changes.
     */
    private void selectMainImages() {
        // string var to select fitting images
        wvSettingsImageName = "socket_offset_" + Fitting2Direction + Fitting3Direction +"_" + Fitting1Used + "yy" + Fitting4Used;

        wvSettingsImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
    }
}
