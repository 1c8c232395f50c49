package pipe.allinone.com.grooved;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;

// calculation activity working in tab with inputs, settings, results
public class AdvancedOffset extends AppCompatActivity {

    // preferences file reference
    SharedPreferences appPreferences;

    // chosen fittings and directions, used to build the image name
    String Fitting2Direction;
    String Fitting3Direction;
    String Fitting1Used;
    String Fitting4Used;

    // values to fill results table
    double FinalValueG;
    double FinalValueH;
    double FinalValueA;
    double FinalValueB;
    double FinalValueC;
    double FinalValueJ;
    double FinalValueK;
    double FinalValueL;

    /**
     * Values for G, H, J, K and L. A value of exactly 0 marks that dimension as unused, and it is
     * shown as "---" in the results table.
     */
    double ValueG;
    double ValueH;
    double ValueJ;
    double ValueK;
    double ValueL;

    // cut length
    double FinalFit1TO;
    double FinalFit2TO;
    double FinalFit3TO;
    double FinalFit4TO;

    double FinalCutlength1;
    double FinalCutlength2;
    double FinalCutlength3;

    // format results table
    String strActualA;
    String strActualB;
    String strActualC;
    String strActualG;
    String strActualH;
    String strActualJ;
    String strActualK;
    String strActualL;

    String strRoundA;
    String strRoundB;
    String strRoundC;
    String strRoundG;
    String strRoundH;
    String strRoundJ;
    String strRoundK;
    String strRoundL;

    // format cut pipe table
    String strActualCutPipeA1;
    String strActualCutPipeA2;
    String strActualCutPipeA3;

    String strActualCutPipeB1;
    String strActualCutPipeB2;
    String strActualCutPipeB3;

    String strActualCutPipeC1;
    String strActualCutPipeC2;
    String strActualCutPipeC3;

    String strActualCutPipeD1;
    String strActualCutPipeD2;
    String strActualCutPipeD3;

    String strFormatCutPipeA1;
    String strFormatCutPipeA2;
    String strFormatCutPipeA3;

    String strFormatCutPipeB1;
    String strFormatCutPipeB2;
    String strFormatCutPipeB3;

    String strFormatCutPipeC1;
    String strFormatCutPipeC2;
    String strFormatCutPipeC3;

    String strFormatCutPipeD1;
    String strFormatCutPipeD2;
    String strFormatCutPipeD3;


    // display image main calculations
    WebView wvSettingsImage;
    WebView wvInputImage;
    WebView wvResultsImage;

    // displays images names for main imagery
    String wvSettingsImageName;

    TabLayout tabLayout;
    /**
     * Index of the selected tab. The back button steps down through it.
     */
    int tabPosition;

    // number of free calculations, read from preferences
    int FreeCalculations;

    // unit conversion class
    ConvertUnit conv;

    // measurement unit used to format results
    String FormatUsed;

    // FormatUsed dependant results
    TextView formatResultsA;
    TextView formatResultsB;
    TextView formatResultsC;
    TextView formatResultsG;
    TextView formatResultsH;
    TextView formatResultsJ;
    TextView formatResultsK;
    TextView formatResultsL;

    // FormatUsed independant results
    TextView actualResultsA;
    TextView actualResultsB;
    TextView actualResultsC;
    TextView actualResultsG;
    TextView actualResultsH;
    TextView actualResultsJ;
    TextView actualResultsK;
    TextView actualResultsL;

    // FormatUsed dependant cut pipe
    TextView formatCutPipeA1;
    TextView formatCutPipeA2;
    TextView formatCutPipeA3;

    TextView formatCutPipeB1;
    TextView formatCutPipeB2;
    TextView formatCutPipeB3;

    TextView formatCutPipeC1;
    TextView formatCutPipeC2;
    TextView formatCutPipeC3;

    TextView formatCutPipeD1;
    TextView formatCutPipeD2;
    TextView formatCutPipeD3;


    // FormatUsed independant cut pipe
    TextView actualCutPipeA1;
    TextView actualCutPipeA2;
    TextView actualCutPipeA3;

    TextView actualCutPipeB1;
    TextView actualCutPipeB2;
    TextView actualCutPipeB3;

    TextView actualCutPipeC1;
    TextView actualCutPipeC2;
    TextView actualCutPipeC3;

    TextView actualCutPipeD1;
    TextView actualCutPipeD2;
    TextView actualCutPipeD3;


    // fills the results and cut pipe tables
    private void OutputResult() {

        // Two decimals are always shown, so 12.3 becomes "12.30" and 3.456 becomes "3.46". Because
        // the pattern starts with "#", 0.5 comes out as ".50" with no leading zero.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);

        DecimalFormat dfL = new DecimalFormat("#.###");
        dfL.setMinimumFractionDigits(3);

        // All actual results

        strActualA = df.format(FinalValueA);
        strActualB = df.format(FinalValueB);
        strActualC = df.format(FinalValueC);
        strActualG = df.format(FinalValueG);
        strActualH = df.format(FinalValueH);
        strActualJ = df.format(FinalValueJ);
        strActualK = df.format(FinalValueK);
        strActualL = df.format(FinalValueL);

        // In the cut pipe table each row is one pipe. Column C is the take-out of the fitting
        // before that pipe and column D is the take-out of the fitting after it. Rows 1 to 3 pair
        // fittings 1-2, 2-3 and 3-4, so Fit2TO and Fit3TO each appear in two rows.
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


        // round off depending on measure/units chosen

        if (FormatUsed.equals("mm")) {     // mm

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

        if (FormatUsed.equals("cm")) {      // cm

            strRoundA = conv.getCmString(FinalValueA);
            strRoundB = conv.getCmString(FinalValueB);
            strRoundC = conv.getCmString(FinalValueC);
            strRoundG = conv.getCmString(FinalValueG);
            strRoundH = conv.getCmString(FinalValueH);
            strRoundJ = conv.getCmString(FinalValueJ);
            strRoundK = conv.getCmString(FinalValueK);
            strRoundL = conv.getCmString(FinalValueL);

            strFormatCutPipeA1 = conv.getCmString(FinalValueG);
            strFormatCutPipeB1 = conv.getCmString(FinalCutlength1);
            // In cm the take-out columns C and D use the mm string, while the lengths in columns A
            // and B use cm.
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

        if (FormatUsed.equals("inch")) {     // inch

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


        if (FormatUsed.equals("feet")) {     // feet

            strRoundA = conv.getFeetString(FinalValueA);
            strRoundB = conv.getFeetString(FinalValueB);
            strRoundC = conv.getFeetString(FinalValueC);
            strRoundG = conv.getFeetString(FinalValueG);
            strRoundH = conv.getFeetString(FinalValueH);
            strRoundJ = conv.getFeetString(FinalValueJ);
            strRoundK = conv.getFeetString(FinalValueK);
            strRoundL = conv.getFeetString(FinalValueL);

            strFormatCutPipeA1 = conv.getFeetString(FinalValueG);
            strFormatCutPipeB1 = conv.getFeetString(FinalCutlength1);
            // In feet the take-out columns C and D use the inch string, while the lengths in
            // columns A and B use feet.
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


        // set unused dimensions 0 value to ---
        if (ValueG == 0) {
            strRoundG = "---";
            strActualG = "---";
        }
        if (ValueH == 0) {
            strRoundH = "---";
            strActualH = "---";
        }

        if (ValueJ == 0) {
            strRoundJ = "---";
            strActualJ = "---";
        }

        if (ValueK == 0) {
            strRoundK = "---";
            strActualK = "---";
        }

        if (ValueL == 0) {
            strRoundL = "---";
            strActualL = "---";
        }

        // rounded off values in results section

        formatResultsA.setText(strRoundA);
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        // actual decimal values in results section
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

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
        // Back moves one tab to the left. The activity only closes from the first tab.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This is read again on every resume, so a count changed elsewhere is picked up when the
        // screen returns. It is 0 when the key is missing.
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);
    }

    private void selectMainImages() {

        // set main images
        // name 4 main images grooved_offset_
        wvSettingsImageName = "grooved_offset_" + Fitting2Direction + Fitting3Direction + "_" +
                Fitting1Used + "yy" + Fitting4Used;
        // All three tabs load the same image file.
        wvSettingsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

    }

}
