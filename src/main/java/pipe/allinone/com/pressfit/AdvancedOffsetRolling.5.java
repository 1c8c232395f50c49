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

public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Fills both result columns from the computed values, so it must only run after a calculation
     * has passed the cut-length check. Values are held in the units named by UnitsUsed and
     * converted here only when FormatUsed names the other system. Order matters: the numeric fill
     * comes first, then the "N/A" overrides, then the "---" placeholders, so a later rule wins
     * over an earlier one.
     */
    private void OutputResult() {

        // Imperial values are inches, and 25.4 turns them into millimetres for metric display,
        // e.g. 2 in becomes 50.8. getCmString and getMmString receive the same millimetre figure.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            ActualResultsA.setText(df3.format(ValueA * 25.4));
            ActualResultsB.setText(df3.format(ValueB * 25.4));
            ActualResultsC.setText(df3.format(ValueC * 25.4));
            ActualResultsD.setText(df3.format(ValueD * 25.4));
            ActualResultsE.setText(df3.format(ValueE * 25.4));
            ActualResultsF.setText(df3.format(ValueF * 25.4));
            ActualResultsG.setText(df3.format(ValueG * 25.4));
            ActualResultsH.setText(df3.format(ValueH * 25.4));
            ActualResultsJ.setText(df3.format(ValueJ * 25.4));

            // The A column repeats the spans that also feed SpaceBetween12, SpaceBetween23 and
            // SpaceBetween34 in GetInputData (E for piece 1, D for piece 2, G for piece 3), and
            // the B column shows the matching cut lengths. Keep both in step.
            ActualCutPipeA1.setText(df3.format(ValueE * 25.4));
            ActualCutPipeA2.setText(df3.format(ValueD * 25.4));
            ActualCutPipeA3.setText(df3.format(ValueG * 25.4));

            ActualCutPipeB1.setText(df3.format(Cutlength1 * 25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2 * 25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3 * 25.4));

            if (FormatUsed.equals("cm")) {
                FormattedResultsA.setText(conv.getCmString(ValueA * 25.4));
                FormattedResultsB.setText(conv.getCmString(ValueB * 25.4));
                FormattedResultsC.setText(conv.getCmString(ValueC * 25.4));
                FormattedResultsD.setText(conv.getCmString(ValueD * 25.4));
                FormattedResultsE.setText(conv.getCmString(ValueE * 25.4));
                FormattedResultsF.setText(conv.getCmString(ValueF * 25.4));
                FormattedResultsG.setText(conv.getCmString(ValueG * 25.4));
                FormattedResultsH.setText(conv.getCmString(ValueH * 25.4));
                FormattedResultsJ.setText(conv.getCmString(ValueJ * 25.4));

                FormattedCutPipeA1.setText(conv.getCmString(ValueE * 25.4));
                FormattedCutPipeA2.setText(conv.getCmString(ValueD * 25.4));
                FormattedCutPipeA3.setText(conv.getCmString(ValueG * 25.4));

                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1 * 25.4));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2 * 25.4));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3 * 25.4));
            }

            if (FormatUsed.equals("mm")) {
                FormattedResultsA.setText(conv.getMmString(ValueA * 25.4));
                FormattedResultsB.setText(conv.getMmString(ValueB * 25.4));
                FormattedResultsC.setText(conv.getMmString(ValueC * 25.4));
                FormattedResultsD.setText(conv.getMmString(ValueD * 25.4));
                FormattedResultsE.setText(conv.getMmString(ValueE * 25.4));
                FormattedResultsF.setText(conv.getMmString(ValueF * 25.4));
                FormattedResultsG.setText(conv.getMmString(ValueG * 25.4));
                FormattedResultsH.setText(conv.getMmString(ValueH * 25.4));
                FormattedResultsJ.setText(conv.getMmString(ValueJ * 25.4));

                FormattedCutPipeA1.setText(conv.getMmString(ValueE * 25.4));
                FormattedCutPipeA2.setText(conv.getMmString(ValueD * 25.4));
                FormattedCutPipeA3.setText(conv.getMmString(ValueG * 25.4));

                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1 * 25.4));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2 * 25.4));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3 * 25.4));
            }

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            ActualResultsA.setText(df3.format(ValueA / 25.4));
            ActualResultsB.setText(df3.format(ValueB / 25.4));
            ActualResultsC.setText(df3.format(ValueC / 25.4));
            ActualResultsD.setText(df3.format(ValueD / 25.4));
            ActualResultsE.setText(df3.format(ValueE / 25.4));
            ActualResultsF.setText(df3.format(ValueF / 25.4));
            ActualResultsG.setText(df3.format(ValueG / 25.4));
            ActualResultsH.setText(df3.format(ValueH / 25.4));
            ActualResultsJ.setText(df3.format(ValueJ / 25.4));

            ActualCutPipeA1.setText(df3.format(ValueE / 25.4));
            ActualCutPipeA2.setText(df3.format(ValueD / 25.4));
            ActualCutPipeA3.setText(df3.format(ValueG / 25.4));

            ActualCutPipeB1.setText(df3.format(Cutlength1 / 25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2 / 25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3 / 25.4));

            if (FormatUsed.equals("feet")) {
                FormattedResultsA.setText(conv.getFeetString(ValueA / 25.4));
                FormattedResultsB.setText(conv.getFeetString(ValueB / 25.4));
                FormattedResultsC.setText(conv.getFeetString(ValueC / 25.4));
                FormattedResultsD.setText(conv.getFeetString(ValueD / 25.4));
                FormattedResultsE.setText(conv.getFeetString(ValueE / 25.4));
                FormattedResultsF.setText(conv.getFeetString(ValueF / 25.4));
                FormattedResultsG.setText(conv.getFeetString(ValueG / 25.4));
                FormattedResultsH.setText(conv.getFeetString(ValueH / 25.4));
                FormattedResultsJ.setText(conv.getFeetString(ValueJ / 25.4));

                FormattedCutPipeA1.setText(conv.getFeetString(ValueE / 25.4));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueD / 25.4));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueG / 25.4));

                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1 / 25.4));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2 / 25.4));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3 / 25.4));
            }

            if (FormatUsed.equals("inch")) {
                FormattedResultsA.setText(conv.getInchString(ValueA / 25.4));
                FormattedResultsB.setText(conv.getInchString(ValueB / 25.4));
                FormattedResultsC.setText(conv.getInchString(ValueC / 25.4));
                FormattedResultsD.setText(conv.getInchString(ValueD / 25.4));
                FormattedResultsE.setText(conv.getInchString(ValueE / 25.4));
                FormattedResultsF.setText(conv.getInchString(ValueF / 25.4));
                FormattedResultsG.setText(conv.getInchString(ValueG / 25.4));
                FormattedResultsH.setText(conv.getInchString(ValueH / 25.4));
                FormattedResultsJ.setText(conv.getInchString(ValueJ / 25.4));

                FormattedCutPipeA1.setText(conv.getInchString(ValueE / 25.4));
                FormattedCutPipeA2.setText(conv.getInchString(ValueD / 25.4));
                FormattedCutPipeA3.setText(conv.getInchString(ValueG / 25.4));

                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1 / 25.4));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2 / 25.4));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3 / 25.4));
            }

        } else {
            ActualResultsA.setText(df3.format(ValueA));
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualResultsH.setText(df3.format(ValueH));
            ActualResultsJ.setText(df3.format(ValueJ));

            ActualCutPipeA1.setText(df3.format(ValueE));
            ActualCutPipeA2.setText(df3.format(ValueD));
            ActualCutPipeA3.setText(df3.format(ValueG));

            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));

            if (FormatUsed.equals("feet")) {
                FormattedResultsA.setText(conv.getFeetString(ValueA));
                FormattedResultsB.setText(conv.getFeetString(ValueB));
                FormattedResultsC.setText(conv.getFeetString(ValueC));
                FormattedResultsD.setText(conv.getFeetString(ValueD));
                FormattedResultsE.setText(conv.getFeetString(ValueE));
                FormattedResultsF.setText(conv.getFeetString(ValueF));
                FormattedResultsG.setText(conv.getFeetString(ValueG));
                FormattedResultsH.setText(conv.getFeetString(ValueH));
                FormattedResultsJ.setText(conv.getFeetString(ValueJ));

                FormattedCutPipeA1.setText(conv.getFeetString(ValueE));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueD));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueG));

                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3));
            }

            if (FormatUsed.equals("inch")) {
                FormattedResultsA.setText(conv.getInchString(ValueA));
                FormattedResultsB.setText(conv.getInchString(ValueB));
                FormattedResultsC.setText(conv.getInchString(ValueC));
                FormattedResultsD.setText(conv.getInchString(ValueD));
                FormattedResultsE.setText(conv.getInchString(ValueE));
                FormattedResultsF.setText(conv.getInchString(ValueF));
                FormattedResultsG.setText(conv.getInchString(ValueG));
                FormattedResultsH.setText(conv.getInchString(ValueH));
                FormattedResultsJ.setText(conv.getInchString(ValueJ));

                FormattedCutPipeA1.setText(conv.getInchString(ValueE));
                FormattedCutPipeA2.setText(conv.getInchString(ValueD));
                FormattedCutPipeA3.setText(conv.getInchString(ValueG));

                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3));
            }

            if (FormatUsed.equals("cm")) {
                FormattedResultsA.setText(conv.getCmString(ValueA));
                FormattedResultsB.setText(conv.getCmString(ValueB));
                FormattedResultsC.setText(conv.getCmString(ValueC));
                FormattedResultsD.setText(conv.getCmString(ValueD));
                FormattedResultsE.setText(conv.getCmString(ValueE));
                FormattedResultsF.setText(conv.getCmString(ValueF));
                FormattedResultsG.setText(conv.getCmString(ValueG));
                FormattedResultsH.setText(conv.getCmString(ValueH));
                FormattedResultsJ.setText(conv.getCmString(ValueJ));

                FormattedCutPipeA1.setText(conv.getCmString(ValueE));
                FormattedCutPipeA2.setText(conv.getCmString(ValueD));
                FormattedCutPipeA3.setText(conv.getCmString(ValueG));

                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3));
            }

            if (FormatUsed.equals("mm")) {
                FormattedResultsA.setText(conv.getMmString(ValueA));
                FormattedResultsB.setText(conv.getMmString(ValueB));
                FormattedResultsC.setText(conv.getMmString(ValueC));
                FormattedResultsD.setText(conv.getMmString(ValueD));
                FormattedResultsE.setText(conv.getMmString(ValueE));
                FormattedResultsF.setText(conv.getMmString(ValueF));
                FormattedResultsG.setText(conv.getMmString(ValueG));
                FormattedResultsH.setText(conv.getMmString(ValueH));
                FormattedResultsJ.setText(conv.getMmString(ValueJ));

                FormattedCutPipeA1.setText(conv.getMmString(ValueE));
                FormattedCutPipeA2.setText(conv.getMmString(ValueD));
                FormattedCutPipeA3.setText(conv.getMmString(ValueG));

                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3));
            }
        }

        // A Street choice for fitting 2 blanks cut length 1, but only while fitting 1 is in use;
        // fitting 3 pairs with fitting 4 the same way below.
        if (this.CheckboxUseFit1.isChecked() && this.Fit2Selected.contains("Street")) {
            this.FormattedCutPipeB1.setText("N/A");
            this.ActualCutPipeB1.setText("N/A");
        }

        if (this.CheckboxUseFit4.isChecked() && this.Fit3Selected.contains("Street")) {
            this.FormattedCutPipeB3.setText("N/A");
            this.ActualCutPipeB3.setText("N/A");
        }

        // The test is exact equality on a double, so only a value of exactly 0 shows "---". A tiny
        // nonzero result still prints through df3. A, B and C have no such check.
        if (ValueD == 0) {
            FormattedResultsD.setText("---");
        }

        if (ValueD == 0) {
            ActualResultsD.setText("---");
        }

        if (ValueE == 0) {
            FormattedResultsE.setText("---");
        }

        if (ValueE == 0) {
            ActualResultsE.setText("---");
        }

        if (ValueF == 0) {
            FormattedResultsF.setText("---");
        }

        if (ValueF == 0) {
            ActualResultsF.setText("---");
        }

        if (ValueG == 0) {
            FormattedResultsG.setText("---");
        }

        if (ValueG == 0) {
            ActualResultsG.setText("---");
        }

        if (ValueH == 0) {
            FormattedResultsH.setText("---");
        }

        if (ValueH == 0) {
            ActualResultsH.setText("---");
        }

        if (ValueJ == 0) {
            FormattedResultsJ.setText("---");
        }

        if (ValueJ == 0) {
            ActualResultsJ.setText("---");
        }

        // This runs last so that an unused end fitting shows "---" even where the Street rule
        // above set "N/A".
        if (!CheckboxUseFit4.isChecked()) {
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }

        if (!CheckboxUseFit1.isChecked()) {
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }


    }

    /**
     * Back steps to the previous tab and leaves the activity only from the first tab.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    TextView FormattedResultsA,FormattedResultsB,FormattedResultsC,FormattedResultsD,FormattedResultsE,FormattedResultsF,FormattedResultsG,FormattedResultsH, FormattedResultsJ;
    TextView ActualResultsA,ActualResultsB,ActualResultsC,ActualResultsD,ActualResultsE,ActualResultsF,ActualResultsG,ActualResultsH, ActualResultsJ;

    TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3, FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3;
    TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3, ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3;

    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ;
    /**
     * Input dimensions A to H as read by GetInputData after setDimAthruH; 0 means not entered.
     */
    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH;

    /**
     * The Good fields are flags set by CheckCutlength, with 1 meaning the cut length passed.
     */
    double Cutlength1,Cutlength2,Cutlength3,SpaceBetween12,SpaceBetween23,SpaceBetween34,Cutlength1Good,Cutlength2Good, Cutlength3Good;
    double Fit1L, Fit2L, Fit3L, Fit4L;

    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    String FormatUsed, UnitsUsed, KnownValuesPosition, Fit2Selected, Fit3Selected;

    TabLayout tabLayout;
    int tabPosition;

    ConvertUnit conv;

    boolean CalculationWorked;

    /**
     * Up to three decimals with no trailing zeros, e.g. 50.8 stays "50.8" and 1.23456 becomes
     * "1.235". The decimal separator follows the default locale.
     */
    DecimalFormat df3 = new DecimalFormat("#.###");

    Context context;


    /**
     * Runs the whole calculation and shows the results, or shows a toast on missing input or a
     * failed cut length. On failure OutputResult is skipped, so the views keep the previous
     * results and only CalculationWorked tells the two apart.
     */
    private void GetInputData() {

        setDimAthruH();

        // A letter listed in KnownValuesPosition with a value of 0 counts as missing, so a real
        // zero can't be entered for a required dimension. Only the first missing letter, in A to H
        // order, is reported.
        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("C") && TempC == 0) {
            Toast.makeText(context, "Requires C", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("D") && TempD == 0) {
            Toast.makeText(context, "Requires D", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("E") && TempE == 0) {
            Toast.makeText(context, "Requires E", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("F") && TempF == 0) {
            Toast.makeText(context, "Requires F", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("G") && TempG == 0) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("H") && TempH == 0) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
        } else {

            // These four conditions cover every checkbox combination and exclude each other, so
            // exactly one calculate method runs.
            if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesBothChecked();
            }

            if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit1Checked();
            }

            if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }

            if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesNoneChecked();
            }

            CalculateCutLengths();

            // These use the ValueD, ValueE and ValueG just set above, so they must come after the
            // calculate call. Each is the span minus the two fitting lengths at its ends, e.g. E =
            // 20, Fit1L = 3, Fit2L = 2 gives 15.
            SpaceBetween12 = ValueE - Fit1L - Fit2L;
            SpaceBetween23 = ValueD - Fit2L - Fit3L;
            SpaceBetween34 = ValueG - Fit3L - Fit4L;

            CheckCutlength();
            // Results are shown only when all three flags are exactly 1.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                CalculationWorked = true;
                OutputResult();
            } else {
                CalculationWorked = false;
                // The seven branches below cover every 0/1 mix except all-good. A flag holding any
                // other value fails the check above but shows no toast.
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 1 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
