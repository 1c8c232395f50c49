package pipe.allinone.com.pressfit;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;

/**
 * Screen for a pipe offset built from 90-degree fittings. Dimensions A to G and three cut lengths
 * are shown twice: as plain numbers and as unit-formatted strings.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener{
    Context context;
    /**
     * Result dimensions, held in UnitsUsed. There is no TempC and no "Requires C" check, so C is
     * never required as an input.
     */
    double ValueA,ValueB,ValueC,ValueD,ValueE,ValueF,ValueG;
    double Fit1L,Fit2L,Fit3L,Fit4L;
    double TempA,TempB,TempD,TempE,TempF,TempG; // entered dims A, B, D, E, F, G
    double Cutlength1,Cutlength2,Cutlength3;
    double Cutlength1Good,Cutlength2Good, Cutlength3Good; // 1-good, 0-bad
    double SpaceBetween12, SpaceBetween23,SpaceBetween34;
    String Fit2Selected,Fit3Selected;
    TextView ActualResultsA,ActualResultsB,ActualResultsC,ActualResultsD,ActualResultsE,ActualResultsF,ActualResultsG;
    TextView FormattedResultsA,FormattedResultsB,FormattedResultsC,FormattedResultsD,FormattedResultsE,FormattedResultsF,FormattedResultsG;
    TextView ActualCutPipeA1,ActualCutPipeA2,ActualCutPipeA3,ActualCutPipeB1,ActualCutPipeB2,ActualCutPipeB3;
    TextView FormattedCutPipeA1,FormattedCutPipeA2,FormattedCutPipeA3,FormattedCutPipeB1,FormattedCutPipeB2,FormattedCutPipeB3;
    /**
     * Each letter in this string names a dimension that must be non-zero before calculating. The
     * default "A" requires only A.
     */
    String KnownValuesPosition = "A";
    String UnitsUsed;                    // Units which the pipe is selected in
    String FormatUsed;                  // Units the results are formatted in
    CheckBox CheckboxUseFit1,CheckboxUseFit4;
    boolean CalculationWorked;

    TabLayout tabLayout;
    int tabPosition;
    ConvertUnit conv;
    /**
     * "#.###" keeps at most three decimals and drops trailing zeros, so 12.5 shows "12.5" and
     * 1.23456 shows "1.235". The decimal separator follows the device's default locale.
     */
    DecimalFormat df3 = new DecimalFormat("#.###");      //used to round double values to 3 digits

    /**
     * Writes every result view. Numbers are converted only when the pipe units and the display
     * format belong to different systems. The overrides at the end must stay after the numeric
     * writes, or the numbers would replace the "N/A" and "---" markers.
     */
    private void OutputResult(){
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")) ){
            // 25.4 mm per inch is exact, so 2 in becomes 50.8 mm.
            double mmPerInch = 25.4;
            ActualResultsA.setText(df3.format(ValueA*mmPerInch));
            ActualResultsB.setText(df3.format(ValueB*mmPerInch));
            ActualResultsC.setText(df3.format(ValueC*mmPerInch));
            ActualResultsD.setText(df3.format(ValueD*mmPerInch));
            ActualResultsE.setText(df3.format(ValueE*mmPerInch));
            ActualResultsF.setText(df3.format(ValueF*mmPerInch));
            ActualResultsG.setText(df3.format(ValueG*mmPerInch));
            ActualCutPipeB1.setText(df3.format(Cutlength1*mmPerInch));
            ActualCutPipeB2.setText(df3.format(Cutlength2*mmPerInch));
            ActualCutPipeB3.setText(df3.format(Cutlength3*mmPerInch));
            // The A row shows centre-to-centre dimensions (D, C, F for segments 1, 2, 3), while
            // the B row shows the computed cut lengths.
            ActualCutPipeA1.setText(df3.format(ValueD*mmPerInch));
            ActualCutPipeA2.setText(df3.format(ValueC*mmPerInch));
            ActualCutPipeA3.setText(df3.format(ValueF*mmPerInch));
            if (FormatUsed.equals("cm"))
            {
                FormattedResultsA.setText((conv.getCmString(ValueA*mmPerInch)));
                FormattedResultsB.setText((conv.getCmString(ValueB*mmPerInch)));
                FormattedResultsC.setText((conv.getCmString(ValueC*mmPerInch)));
                FormattedResultsD.setText((conv.getCmString(ValueD*mmPerInch)));
                FormattedResultsE.setText((conv.getCmString(ValueE*mmPerInch)));
                FormattedResultsF.setText((conv.getCmString(ValueF*mmPerInch)));
                FormattedResultsG.setText((conv.getCmString(ValueG*mmPerInch)));
                FormattedCutPipeB1.setText((conv.getCmString(Cutlength1*mmPerInch)));
                FormattedCutPipeB2.setText((conv.getCmString(Cutlength2*mmPerInch)));
                FormattedCutPipeB3.setText((conv.getCmString(Cutlength3*mmPerInch)));
                FormattedCutPipeA1.setText((conv.getCmString(ValueD*mmPerInch)));
                FormattedCutPipeA2.setText((conv.getCmString(ValueC*mmPerInch)));
                FormattedCutPipeA3.setText((conv.getCmString(ValueF*mmPerInch)));
            }
            if (FormatUsed.equals("mm"))
            {
                FormattedResultsA.setText((conv.getMmString(ValueA*mmPerInch)));
                FormattedResultsB.setText((conv.getMmString(ValueB*mmPerInch)));
                FormattedResultsC.setText((conv.getMmString(ValueC*mmPerInch)));
                FormattedResultsD.setText((conv.getMmString(ValueD*mmPerInch)));
                FormattedResultsE.setText((conv.getMmString(ValueE*mmPerInch)));
                FormattedResultsF.setText((conv.getMmString(ValueF*mmPerInch)));
                FormattedResultsG.setText((conv.getMmString(ValueG*mmPerInch)));
                FormattedCutPipeB1.setText((conv.getMmString(Cutlength1*mmPerInch)));
                FormattedCutPipeB2.setText((conv.getMmString(Cutlength2*mmPerInch)));
                FormattedCutPipeB3.setText((conv.getMmString(Cutlength3*mmPerInch)));
                FormattedCutPipeA1.setText((conv.getMmString(ValueD*mmPerInch)));
                FormattedCutPipeA2.setText((conv.getMmString(ValueC*mmPerInch)));
                FormattedCutPipeA3.setText((conv.getMmString(ValueF*mmPerInch)));
            }
        }

        else if (UnitsUsed.equals("metric") && (FormatUsed.equals("inch") || FormatUsed.equals("feet")) )      // metric values shown in imperial formats
        {
            // Dividing converts back, so 50.8 mm becomes 2 in.
            double mmPerInch = 25.4;
            ActualResultsA.setText(df3.format(ValueA/mmPerInch));
            ActualResultsB.setText(df3.format(ValueB/mmPerInch));
            ActualResultsC.setText(df3.format(ValueC/mmPerInch));
            ActualResultsD.setText(df3.format(ValueD/mmPerInch));
            ActualResultsE.setText(df3.format(ValueE/mmPerInch));
            ActualResultsF.setText(df3.format(ValueF/mmPerInch));
            ActualResultsG.setText(df3.format(ValueG/mmPerInch));
            ActualCutPipeB1.setText(df3.format(Cutlength1/mmPerInch));
            ActualCutPipeB2.setText(df3.format(Cutlength2/mmPerInch));
            ActualCutPipeB3.setText(df3.format(Cutlength3/mmPerInch));
            ActualCutPipeA1.setText(df3.format(ValueD/mmPerInch));
            ActualCutPipeA2.setText(df3.format(ValueC/mmPerInch));
            ActualCutPipeA3.setText(df3.format(ValueF/mmPerInch));
            if (FormatUsed.equals("inch"))
            {
                FormattedResultsA.setText((conv.getInchString(ValueA/mmPerInch)));
                FormattedResultsB.setText((conv.getInchString(ValueB/mmPerInch)));
                FormattedResultsC.setText((conv.getInchString(ValueC/mmPerInch)));
                FormattedResultsD.setText((conv.getInchString(ValueD/mmPerInch)));
                FormattedResultsE.setText((conv.getInchString(ValueE/mmPerInch)));
                FormattedResultsF.setText((conv.getInchString(ValueF/mmPerInch)));
                FormattedResultsG.setText((conv.getInchString(ValueG/mmPerInch)));
                FormattedCutPipeB1.setText((conv.getInchString(Cutlength1/mmPerInch)));
                FormattedCutPipeB2.setText((conv.getInchString(Cutlength2/mmPerInch)));
                FormattedCutPipeB3.setText((conv.getInchString(Cutlength3/mmPerInch)));
                FormattedCutPipeA1.setText((conv.getInchString(ValueD/mmPerInch)));
                FormattedCutPipeA2.setText((conv.getInchString(ValueC/mmPerInch)));
                FormattedCutPipeA3.setText((conv.getInchString(ValueF/mmPerInch)));
            }
            if (FormatUsed.equals("feet"))
            {
                FormattedResultsA.setText((conv.getFeetString(ValueA/mmPerInch)));
                FormattedResultsB.setText((conv.getFeetString(ValueB/mmPerInch)));
                FormattedResultsC.setText((conv.getFeetString(ValueC/mmPerInch)));
                FormattedResultsD.setText((conv.getFeetString(ValueD/mmPerInch)));
                FormattedResultsE.setText((conv.getFeetString(ValueE/mmPerInch)));
                FormattedResultsF.setText((conv.getFeetString(ValueF/mmPerInch)));
                FormattedResultsG.setText((conv.getFeetString(ValueG/mmPerInch)));
                FormattedCutPipeB1.setText((conv.getFeetString(Cutlength1/mmPerInch)));
                FormattedCutPipeB2.setText((conv.getFeetString(Cutlength2/mmPerInch)));
                FormattedCutPipeB3.setText((conv.getFeetString(Cutlength3/mmPerInch)));
                FormattedCutPipeA1.setText((conv.getFeetString(ValueD/mmPerInch)));
                FormattedCutPipeA2.setText((conv.getFeetString(ValueC/mmPerInch)));
                FormattedCutPipeA3.setText((conv.getFeetString(ValueF/mmPerInch)));
            }
        }

        else        // formatUsed is the same, no converseion needed!
        {
            // Any units/format pair not matched above lands here, including unexpected strings,
            // and values are passed on unconverted. If FormatUsed matches none of the four names,
            // the formatted views keep their old text.
            ActualResultsA.setText(df3.format(ValueA));
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));
            ActualCutPipeA1.setText(df3.format(ValueD));
            ActualCutPipeA2.setText(df3.format(ValueC));
            ActualCutPipeA3.setText(df3.format(ValueF));
            if (FormatUsed.equals("inch"))
            {
                FormattedResultsA.setText((conv.getInchString(ValueA)));
                FormattedResultsB.setText((conv.getInchString(ValueB)));
                FormattedResultsC.setText((conv.getInchString(ValueC)));
                FormattedResultsD.setText((conv.getInchString(ValueD)));
                FormattedResultsE.setText((conv.getInchString(ValueE)));
                FormattedResultsF.setText((conv.getInchString(ValueF)));
                FormattedResultsG.setText((conv.getInchString(ValueG)));
                FormattedCutPipeB1.setText((conv.getInchString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getInchString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getInchString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getInchString(ValueD)));
                FormattedCutPipeA2.setText((conv.getInchString(ValueC)));
                FormattedCutPipeA3.setText((conv.getInchString(ValueF)));
            }
            if (FormatUsed.equals("feet"))
            {
                FormattedResultsA.setText((conv.getFeetString(ValueA)));
                FormattedResultsB.setText((conv.getFeetString(ValueB)));
                FormattedResultsC.setText((conv.getFeetString(ValueC)));
                FormattedResultsD.setText((conv.getFeetString(ValueD)));
                FormattedResultsE.setText((conv.getFeetString(ValueE)));
                FormattedResultsF.setText((conv.getFeetString(ValueF)));
                FormattedResultsG.setText((conv.getFeetString(ValueG)));
                FormattedCutPipeB1.setText((conv.getFeetString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getFeetString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getFeetString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getFeetString(ValueD)));
                FormattedCutPipeA2.setText((conv.getFeetString(ValueC)));
                FormattedCutPipeA3.setText((conv.getFeetString(ValueF)));
            }
            if (FormatUsed.equals("cm"))
            {
                FormattedResultsA.setText((conv.getCmString(ValueA)));
                FormattedResultsB.setText((conv.getCmString(ValueB)));
                FormattedResultsC.setText((conv.getCmString(ValueC)));
                FormattedResultsD.setText((conv.getCmString(ValueD)));
                FormattedResultsE.setText((conv.getCmString(ValueE)));
                FormattedResultsF.setText((conv.getCmString(ValueF)));
                FormattedResultsG.setText((conv.getCmString(ValueG)));
                FormattedCutPipeB1.setText((conv.getCmString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getCmString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getCmString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getCmString(ValueD)));
                FormattedCutPipeA2.setText((conv.getCmString(ValueC)));
                FormattedCutPipeA3.setText((conv.getCmString(ValueF)));
            }
            if (FormatUsed.equals("mm"))
            {
                FormattedResultsA.setText((conv.getMmString(ValueA)));
                FormattedResultsB.setText((conv.getMmString(ValueB)));
                FormattedResultsC.setText((conv.getMmString(ValueC)));
                FormattedResultsD.setText((conv.getMmString(ValueD)));
                FormattedResultsE.setText((conv.getMmString(ValueE)));
                FormattedResultsF.setText((conv.getMmString(ValueF)));
                FormattedResultsG.setText((conv.getMmString(ValueG)));
                FormattedCutPipeB1.setText((conv.getMmString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getMmString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getMmString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getMmString(ValueD)));
                FormattedCutPipeA2.setText((conv.getMmString(ValueC)));
                FormattedCutPipeA3.setText((conv.getMmString(ValueF)));
            }
        }

        // A Street elbow as Fit 2 leaves no pipe between Fit 1 and Fit 2, so B1 has nothing to
        // cut. The match is case-sensitive, and Fit2Selected must be non-null here.
        if (CheckboxUseFit1.isChecked() == true && Fit2Selected.contains("Street"))      // Fit 1 is checked & Fit 2 is a Street Elbow - cut length B1 is N/A
        {
            FormattedCutPipeB1.setText("N/A");
            ActualCutPipeB1.setText("N/A");
        }

        // Same rule for the pipe between Fit 3 and Fit 4. This can only apply while Fit 4 is
        // checked, so it never clashes with the "---" below.
        if (Fit3Selected.contains("Street") && CheckboxUseFit4.isChecked() == true)      // Fit 4 is checked & Fit 3 is a Street Elbow - cut length B3 is N/A
        {
            FormattedCutPipeB3.setText("N/A");
            ActualCutPipeB3.setText("N/A");
        }

        // Exact comparison with 0. A computed value that is only close to zero still prints as a
        // number.
        if (ValueD == 0)                             //  This skips output results where the value is equal to 0 - most likely a fitting is not used
        {
            FormattedResultsD.setText("---");
        }
        if (ValueD == 0)
        {
            ActualResultsD.setText("---");
        }

        if (ValueE == 0)
        {
            FormattedResultsE.setText("---");
        }
        if (ValueE == 0)
        {
            ActualResultsE.setText("---");
        }

        if (ValueF == 0)
        {
            FormattedResultsF.setText("---");
        }
        if (ValueF == 0)
        {
            ActualResultsF.setText("---");
        }

        if (ValueG == 0)
        {
            FormattedResultsG.setText("---");
        }
        if (ValueG == 0)
        {
            ActualResultsG.setText("---");
        }

        // These dashes replace the numbers already written for the unused end segment. They are
        // disjoint from the "N/A" cases above, which need the box checked.
        if (CheckboxUseFit4.isChecked() == false)  // where fitting is not used, no cut length wanted.
        {
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }
        if (CheckboxUseFit1.isChecked() == false)  // where fitting is not used, no cut length wanted.
        {
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }
    }

    @Override
    public void onBackPressed(){
        // Back steps to the previous tab and closes the screen only from the first tab. This
        // relies on tabPosition matching the selected tab.
        int position = tabPosition;
        if (position > 0) {
            position -= 1;
            tabLayout.getTabAt(position).select();
        }else{
            finish();
        }
    }

    /**
     * Validates the required inputs, runs the calculation that matches the two checkboxes, and
     * shows results only when all three cut lengths pass.
     */
    private void GetInputData(){
        // Must run first, because the checks below read the Temp fields it fills.
        setDimAthruH();
        // Zero counts as "not entered". The else-if chain stops at the first missing letter, so
        // only one toast appears even when several are missing, and no calculation runs.
        if (KnownValuesPosition.contains("A") && TempA == 0)
        { Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("B") && TempB == 0)
        { Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("D") && TempD == 0)
        { Toast.makeText(context, "Requires D", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("E") && TempE == 0)
        { Toast.makeText(context, "Requires E", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("F") && TempF == 0)
        { Toast.makeText(context, "Requires F", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("G") && TempG == 0)
        { Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show(); }
        else
        {
            // calculate all values
            if (CheckboxUseFit1.isChecked() == true && CheckboxUseFit4.isChecked() == true)
            { calculateAllValuesBothChecked(); }
            // The four checkbox tests cover every combination exactly once, so exactly one
            // calculate method runs per call.
            if (CheckboxUseFit1.isChecked() == true && CheckboxUseFit4.isChecked() == false)
            { calculateAllValuesFit1Checked(); }
            if (CheckboxUseFit1.isChecked() == false && CheckboxUseFit4.isChecked() == true)
            { calculateAllValuesFit4Checked(); }
            if (CheckboxUseFit1.isChecked() == false && CheckboxUseFit4.isChecked() == false)
            { calculateAllValuesNoneChecked(); }

            CalculateCutLengths();
            // Pipe length left between two fittings is the centre-to-centre distance minus both
            // fitting lengths. For example, D = 10, Fit1L = 2 and Fit2L = 2.5 give 5.5. These are
            // set after CalculateCutLengths and before CheckCutlength, using the Value and Fit
            // fields current at that point.
            SpaceBetween12 = (ValueD - Fit1L) - Fit2L; // where a space needs to exist between 90s and offsets
            SpaceBetween23 = (ValueC - Fit2L) - Fit3L; // where a space needs to exist between 90s and offsets
            SpaceBetween34 = (ValueF - Fit3L) - Fit4L; // where a space needs to exist between 90s and offsets
            CheckCutlength();

            // All three flags must equal 1. Only then is CalculationWorked set and the screen
            // updated.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good ==1){
                CalculationWorked = true;
                OutputResult();
            }
            else
            {
                // On failure OutputResult is skipped, so the result views keep whatever they last
                // showed.
                CalculationWorked = false;

                // One toast per failing pattern. Together these cover all seven combinations with
                // at least one flag at 0, and they show only when every flag holds 0 or 1.
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();}
            }
        }
    }
}
