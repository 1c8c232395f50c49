package pipe.allinone.com.socket;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * This activity shows the results of a socket rolling-offset calculation in the chosen unit and as
 * raw two-decimal values. Back steps through the tabs, and the menu holds sharing and links.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {

    //Variable used to populate the image viewer
    String wvSettingsImageName;
    //Variable used to populate the results tab
    TextView
            Flange1Dim1, Flange1Dim2, Flange2Dim1, Flange2Dim2,        //Flange angles
            formatResultsA, formatResultsB, formatResultsC, formatResultsD, formatResultsG, formatResultsH, formatResultsJ, formatResultsK, formatResultsL,       //Dimension values using the defined format
            actualResultsA, actualResultsB, actualResultsC, actualResultsD, actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL,       //Actual dimension values
            formatCutPipeA1, formatCutPipeB1, formatCutPipeC1, formatCutPipeD1, actualCutPipeA1, actualCutPipeB1, actualCutPipeC1, actualCutPipeD1,   //Cutlength 1 results
            formatCutPipeA2, formatCutPipeB2, formatCutPipeC2, formatCutPipeD2, actualCutPipeA2, actualCutPipeB2, actualCutPipeC2, actualCutPipeD2,   //Cutlength 2 results
            formatCutPipeA3, formatCutPipeB3, formatCutPipeC3, formatCutPipeD3, actualCutPipeA3, actualCutPipeB3, actualCutPipeC3, actualCutPipeD3;   //Cutlength 3 results

    //Webview's object used for the image viewers
    WebView wvInputImage, wvSettingsImage, wvResultsImage, wvFlange1, wvFlange2;

    double
            FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueG, FinalValueH,        //Dimension values based on the Offset, angles and diameter
            FinalValueJ, FinalValueK, FinalValueL, FinalCutlength1, FinalCutlength2, FinalCutlength3,  //Dimension values based on the Offset, angles and diameter
            FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO,  //Dimension values based on the Offset, angles and diameter
            tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2; //Flange angles

    String
            RollDirection, FlipDirection,  //Rolling and flipping directions
            Fitting1Used, Fitting4Used, //Fittings added on flanges 1 and 4
            strRoundA, strRoundB, strRoundC, strRoundD, strRoundG, strRoundH, strRoundJ, strRoundK, strRoundL,          //Round off values
            strActualA, strActualB, strActualC, strActualD, strActualG, strActualH, strActualJ, strActualK, strActualL,          //Actual values
            strFormatCutPipeA1, strFormatCutPipeB1, strFormatCutPipeC1, strFormatCutPipeD1, strActualCutPipeA1, strActualCutPipeB1, strActualCutPipeC1, strActualCutPipeD1,
            strFormatCutPipeA2, strFormatCutPipeB2, strFormatCutPipeC2, strFormatCutPipeD2, strActualCutPipeA2, strActualCutPipeB2, strActualCutPipeC2, strActualCutPipeD2,
            strFormatCutPipeA3, strFormatCutPipeB3, strFormatCutPipeC3, strFormatCutPipeD3, strActualCutPipeA3, strActualCutPipeB3, strActualCutPipeC3, strActualCutPipeD3;


    /**
     * This is loaded from preferences under the key "FreeCalculations" and refreshed on every
     * resume.
     */
    int FreeCalculations;

    //Values checked before the G to L results are displayed
    double ValueG, ValueH, ValueJ, ValueK, ValueL;

    String FormatUsed; //Unit of Measurement the user is using

    //Unit converter used to format the results
    ConvertUnit conv;

    /**
     * This fills every results view from the Final fields. conv, FormatUsed and all the TextViews
     * must be set before it is called. Each formatted string is built from the same Final value as
     * its matching actual string.
     */
    private void OutputResult()
    {
        //Format the actual values with two decimals
        DecimalFormat precision = new DecimalFormat("#.##");
        // DecimalFormat "#.##" alone drops trailing zeros, so the minimum of two forces exactly
        // two decimals, e.g. 12.5 becomes "12.50" and 3.14159 becomes "3.14".
        precision.setMinimumFractionDigits(2);
        DecimalFormat precision2 = new DecimalFormat("#.###");
        precision2.setMinimumFractionDigits(3);

        strActualA = precision.format(FinalValueA);
        strActualB = precision.format(FinalValueB);
        strActualC = precision.format(FinalValueC);
        strActualD = precision.format(FinalValueD);
        strActualG = precision.format(FinalValueG);
        strActualH = precision.format(FinalValueH);
        strActualJ = precision.format(FinalValueJ);
        strActualK = precision.format(FinalValueK);
        strActualL = precision.format(FinalValueL);

        // Each cut pipe runs between two adjacent fittings, so the middle take-outs appear twice:
        // pipe 1 uses Fit1 and Fit2, pipe 2 uses Fit2 and Fit3, and pipe 3 uses Fit3 and Fit4. The
        // first column of each pipe reuses G, C and J in that order.
        strActualCutPipeA1 = precision.format(FinalValueG);
        strActualCutPipeB1 = precision.format(FinalCutlength1);
        strActualCutPipeC1 = precision.format(FinalFit1TO);
        strActualCutPipeD1 = precision.format(FinalFit2TO);

        strActualCutPipeA2 = precision.format(FinalValueC);
        strActualCutPipeB2 = precision.format(FinalCutlength2);
        strActualCutPipeC2 = precision.format(FinalFit2TO);
        strActualCutPipeD2 = precision.format(FinalFit3TO);

        strActualCutPipeA3 = precision.format(FinalValueJ);
        strActualCutPipeB3 = precision.format(FinalCutlength3);
        strActualCutPipeC3 = precision.format(FinalFit3TO);
        strActualCutPipeD3 = precision.format(FinalFit4TO);

        // The angles are always shown as two-decimal degrees whatever unit is chosen, with the
        // degree sign appended.
        Flange1Dim1.setText(precision.format(tempFlange1Angle1) + "\u00B0");
        Flange1Dim2.setText(precision.format(tempFlange1Angle2) + "\u00B0");
        Flange2Dim1.setText(precision.format(tempFlange2Angle1) + "\u00B0");
        Flange2Dim2.setText(precision.format(tempFlange2Angle2) + "\u00B0");

        // FormatUsed must be non-null and exactly "mm", "cm", "inch" or "feet". Only one of these
        // independent checks can match. With any other value, no formatted string is assigned
        // here, and the views get whatever the fields already held.
        if(FormatUsed.equals("mm"))
        {
            strRoundA = conv.getMmString(FinalValueA);
            strRoundB = conv.getMmString(FinalValueB);
            strRoundC = conv.getMmString(FinalValueC);
            strRoundD = conv.getMmString(FinalValueD);
            strRoundG = conv.getMmString(FinalValueG);
            strRoundH = conv.getMmString(FinalValueH);
            strRoundJ = conv.getMmString(FinalValueJ);
            strRoundK = conv.getMmString(FinalValueK);
            strRoundL = conv.getMmString(FinalValueL);

            // Cut pipe columns follow the unit of the dimension results above. The cm and feet
            // blocks differ for the take-out columns.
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
        if(FormatUsed.equals("cm"))
        {
            strRoundA = conv.getCmString(FinalValueA);
            strRoundB = conv.getCmString(FinalValueB);
            strRoundC = conv.getCmString(FinalValueC);
            strRoundD = conv.getCmString(FinalValueD);
            strRoundG = conv.getCmString(FinalValueG);
            strRoundH = conv.getCmString(FinalValueH);
            strRoundJ = conv.getCmString(FinalValueJ);
            strRoundK = conv.getCmString(FinalValueK);
            strRoundL = conv.getCmString(FinalValueL);

            strFormatCutPipeA1 = conv.getCmString(FinalValueG);
            strFormatCutPipeB1 = conv.getCmString(FinalCutlength1);
            // In cm mode, the fitting take-outs are shown in mm while the lengths stay in cm.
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
        if(FormatUsed.equals("inch"))
        {
            strRoundA = conv.getInchString(FinalValueA);
            strRoundB = conv.getInchString(FinalValueB);
            strRoundC = conv.getInchString(FinalValueC);
            strRoundD = conv.getInchString(FinalValueD);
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
        if(FormatUsed.equals("feet"))
        {
            strRoundA = conv.getFeetString(FinalValueA);
            strRoundB = conv.getFeetString(FinalValueB);
            strRoundC = conv.getFeetString(FinalValueC);
            strRoundD = conv.getFeetString(FinalValueD);
            strRoundG = conv.getFeetString(FinalValueG);
            strRoundH = conv.getFeetString(FinalValueH);
            strRoundJ = conv.getFeetString(FinalValueJ);
            strRoundK = conv.getFeetString(FinalValueK);
            strRoundL = conv.getFeetString(FinalValueL);

            strFormatCutPipeA1 = conv.getFeetString(FinalValueG);
            strFormatCutPipeB1 = conv.getFeetString(FinalCutlength1);
            // In feet mode, the take-outs are shown in inches while the lengths are in feet.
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
        // These placeholders must come after the unit blocks, or the formatting above would
        // overwrite them. The test reads ValueG to ValueL, not the FinalValue fields, so a nonzero
        // FinalValueG still shows "---" when ValueG is zero.
        if(ValueG == 0){strRoundG = "---";strActualG = "---";} //Check if the calculation returns value before displaying
        if(ValueH == 0){strRoundH = "---";strActualH = "---";}
        if(ValueJ == 0){strRoundJ = "---";strActualJ = "---";}
        if(ValueK == 0){strRoundK = "---";strActualK = "---";}
        if(ValueL == 0){strRoundL = "---";strActualL = "---";}

        //Display values in the UI based on the customer's chosen units of measurement.
        formatResultsA.setText(strRoundA);
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsD.setText(strRoundD);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        //Display actual values in the UI.
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsD.setText(strActualD);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

        //Display values in the UI based on the customer's chosen units of measurement.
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

        //Display actual values in the UI.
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


    //Menu UI Stuff
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // Enable icons in your toolbar menu
        if (menu instanceof MenuBuilder) {
            // The cast is done only after the instanceof check, so menus of other types skip the
            // icon setting instead of throwing ClassCastException.
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Share is handled before the switch and consumes the click.
        if (id == R.id.action_share) {
            new SharingOption().showSharingOption(this);
            return true;
        }

        switch (id){
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                // Unlike the other icons, this one breaks out, so the result comes from the
                // superclass handler.
                break;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //Tab UI Stuff
    TabLayout tabLayout;
    /**
     * This holds the index of the selected tab. Back navigation relies on it matching the tab
     * shown.
     */
    int tabPosition;

    SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        // The previous tab is selected instead of leaving the screen, and only the first tab lets
        // back close the activity. tabPosition must stay within the tab count, because getTabAt
        // returns null for an index out of range.
        if(tabPosition > 0) { tabLayout.getTabAt(tabPosition - 1).select(); }
        else { finish(); }
    }

    @Override
    public void onResume() {
        super.onResume();

        //Update the Free calculation
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    //Load the diagram images for the chosen directions and fittings
    private void selectMainImages()
    {
        // The name joins flip, roll, fitting 1 and fitting 4, with one underscore before the
        // fittings. All four must be set first, because a null field is concatenated as the text
        // "null" and names an asset that is not there.
        wvSettingsImageName = "socket_roll_" + FlipDirection + RollDirection + "_" + Fitting1Used + Fitting4Used;
        // The same diagram is loaded into the settings, input and results viewers so all three
        // tabs match.
        wvSettingsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        // Flange images depend only on the roll direction. Flange 1 always uses the "d" file and
        // flange 2 always uses the "u" file.
        wvFlange1.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange1_d" + RollDirection + ".png");
        wvFlange2.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange2_u" + RollDirection + ".png");
    }
}
