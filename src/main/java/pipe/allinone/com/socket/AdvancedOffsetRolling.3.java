package pipe.allinone.com.socket;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

public class AdvancedOffsetRolling extends AppCompatActivity {

    /**
     * Each dimension is entered as feet (or the larger metric unit), inches, and a fraction
     * numerator and denominator.
     */
    double Aft, Ain, Anum, Aden,
            Bft, Bin, Bnum, Bden,
            Cft, Cin, Cnum, Cden,
            Gft, Gin, Gnum, Gden,
            Hft, Hin, Hnum, Hden,
            Jft, Jin, Jnum, Jden,
            Kft, Kin, Knum, Kden,
            Lft, Lin, Lnum, Lden;

    double PullBack;

    double ValueA, ValueB, ValueC, ValueD, ValueG, ValueJ;

    double TempA, TempB, TempC, TempG, TempH, TempJ, TempK, TempL;

    double Cutlength1, Cutlength2, Cutlength3;
    /**
     * Kept as double flags rather than booleans, and compared with == 1 and == 0.
     */
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;    // Indicator if the Cutlength is Good (1) or bad (0)

    double Fit1TO, Fit2TO, Fit3TO, Fit4TO;

    Boolean CalculationWorked;

    String Fit1Selected;
    String Fit4Selected;

    String[] arrayKnownValues;

    java.lang.String UnitsUsed;
    java.lang.String KnownValuesPosition;

    EditText InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputCft, InputCin, InputCnum, InputCden;
    EditText InputGft, InputGin, InputGnum, InputGden;
    EditText InputHft, InputHin, InputHnum, InputHden;
    EditText InputJft, InputJin, InputJnum, InputJden;
    EditText InputKft, InputKin, InputKnum, InputKden;
    EditText InputLft, InputLin, InputLnum, InputLden;

    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL;

    Spinner SpinnerKnownValues;

    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    TabLayout tabLayout;
    Context context;

    /**
     * The offered combinations of known dimensions depend on which outer fittings are in use. Each
     * entry lists its letters, and those letters alone decide which inputs are shown, kept and
     * validated.
     */
    private void setKnownValuesArray() {

        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // With both fittings there are 21 options. Each one names two of A, B, C plus one or
            // two of G, H, J, K, L.
            String[] beispiel = {"A,B & L", "B,C & L", "A,C & L", "A,B,G & K", "B,C,G & K", "A,C,G & K", "A,B,J & H", "B,C,J & H", "A,C,J & H", "A,B,G & L", "B,C,G & L", "A,C,G & L", "A,B,H & L", "B,C,H & L", "A,C,H & L", "A,B,J & L", "B,C,J & L", "A,C,J & L", "A,B,K & L", "B,C,K & L", "A,C,K & L",};
            arrayKnownValues = beispiel;
        } else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            String[] beispiel = {"B,C & L", "A,C & L", "A,B & L", "B,C & G", "A,C & G", "A,B & G", "B,C & H", "A,C & H", "A,B & H"};
            arrayKnownValues = beispiel;
        } else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            String[] beispiel = {"B,C & L", "A,C & L", "A,B & L", "B,C & J", "A,C & J", "A,B & J", "B,C & H", "A,C & H", "A,B & H"};
            arrayKnownValues = beispiel;
        } else {
            // With neither fitting, only two of the three offsets can be given.
            String[] beispiel = {"B & C", "A & B", "A & C"};
            arrayKnownValues = beispiel;
        }


        //Create list from array
        ArrayList<String> lstKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));

        //Create the custom spinner adapter from the list
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, lstKnownValues);

        //set the adapter for your spinner
        SpinnerKnownValues.setAdapter(adapter);

        // The listener is attached again each time the list is rebuilt, which replaces the
        // previous one.
        SpinnerKnownValues.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        // The item text itself is stored, not its position, because every later
                        // check searches it for letters.
                        KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();

                        // Visibility has to be updated before clearing, and both use the same
                        // selection string.
                        hideInputValues();
                        clearAllInputValues();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

    }

    /**
     * Everything is hidden first, then each group whose letter appears in the selection is shown
     * again. The commas and "&" never match a letter, so they have no effect.
     */
    private void hideInputValues() {
            LayoutInputA.setVisibility(View.GONE);
            LayoutInputB.setVisibility(View.GONE);
            LayoutInputC.setVisibility(View.GONE);
            LayoutInputG.setVisibility(View.GONE);
            LayoutInputH.setVisibility(View.GONE);
            LayoutInputJ.setVisibility(View.GONE);
            LayoutInputK.setVisibility(View.GONE);
            LayoutInputL.setVisibility(View.GONE);

            if (KnownValuesPosition.contains("A"))
                LayoutInputA.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("B"))
                LayoutInputB.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("C"))
                LayoutInputC.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("G"))
                LayoutInputG.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("H"))
                LayoutInputH.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("J"))
                LayoutInputJ.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("K"))
                LayoutInputK.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("L"))
                LayoutInputL.setVisibility(View.VISIBLE);

    }

    /**
     * Only groups not in the selection are emptied. Values for dimensions that stay known survive
     * a change of selection.
     */
    private void clearAllInputValues() {

            if (!KnownValuesPosition.contains("A")) {
                InputAft.setText("");
                InputAin.setText("");
                InputAnum.setText("");
                InputAden.setText("");
            }

            if (!KnownValuesPosition.contains("B")) {
                InputBft.setText("");
                InputBin.setText("");
                InputBnum.setText("");
                InputBden.setText("");
            }

            if (!KnownValuesPosition.contains("C")) {
                InputCft.setText("");
                InputCin.setText("");
                InputCnum.setText("");
                InputCden.setText("");
            }

            if (!KnownValuesPosition.contains("G")) {
                InputGft.setText("");
                InputGin.setText("");
                InputGnum.setText("");
                InputGden.setText("");
            }

            if (!KnownValuesPosition.contains("H")) {
                InputHft.setText("");
                InputHin.setText("");
                InputHnum.setText("");
                InputHden.setText("");
            }

            if (!KnownValuesPosition.contains("J")) {
                InputJft.setText("");
                InputJin.setText("");
                InputJnum.setText("");
                InputJden.setText("");
            }

            if (!KnownValuesPosition.contains("K")) {
                InputKft.setText("");
                InputKin.setText("");
                InputKnum.setText("");
                InputKden.setText("");
            }

            if (!KnownValuesPosition.contains("L")) {
                InputLft.setText("");
                InputLin.setText("");
                InputLnum.setText("");
                InputLden.setText("");
            }

    }

    /**
     * Runs the whole pipeline: parse the inputs, check that every known dimension is non-zero,
     * solve the missing sides for the current checkbox combination, then derive D and the cut
     * lengths. Only the first missing dimension is reported, in the order A, B, C, G, H, J, K, L.
     */
    private void Calculate() {

        // Convert the Users Inputs to a real number
        setDimAthruH();


        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("C") && TempC == 0) {
            Toast.makeText(context, "Requires C", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("G") && TempG == 0) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("H") && TempH == 0) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("J") && TempJ == 0) {
            Toast.makeText(context, "Requires J", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("K") && TempK == 0) {
            Toast.makeText(context, "Requires K", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("L") && TempL == 0) {
            Toast.makeText(context, "Requires L", Toast.LENGTH_SHORT).show();
        } else {

            //region Calculate
            if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesBothChecked();
            }

            if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit1Checked();
            }

            if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }

            if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesNoneChecked();
            }
            //endregion calculate

        }

        // Calculate D because the 3 Sides are known
        if (ValueA > 0 && ValueB > 0 && ValueC > 0) {
            // D is the space diagonal of the three offsets. For example, A=3, B=4, C=12 gives
            // sqrt(9+16+144) = 13. All three must be positive, otherwise no cut length is
            // computed.
            ValueD = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB) + (ValueC * ValueC));
        } else {
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
            return;
        }

        //region calculate the cutlength

        Cutlength1Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)
        // All flags start good on each run, so the checks below only have to mark failures.
        Cutlength2Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)
        Cutlength3Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)

        //Start
        if (CheckboxUseFit1.isChecked()) {
            if (Fit1Selected.equals("pipe")) {
                // When the first fitting is plain pipe, only the second fitting's take-off and one
                // pull-back come off G. Otherwise both fittings and two pull-backs come off.
                Cutlength1 = ValueG - Fit2TO - PullBack;
            } else {
                Cutlength1 = (ValueG - Fit1TO - Fit2TO) - PullBack - PullBack;
            }
        }

        // Middle pipe
        Cutlength2 = (ValueD - Fit2TO - Fit3TO) - PullBack - PullBack;

        // 4th Fitting
        if (CheckboxUseFit4.isChecked()) {
            if (Fit4Selected.equals("pipe")) {
                // Same rule as the first fitting, applied to J with Fit3TO and Fit4TO.
                Cutlength3 = ValueJ - Fit3TO - PullBack; //(-) Pullback
            } else {
                Cutlength3 = (ValueJ - Fit3TO - Fit4TO) - PullBack - PullBack;
            }
        }

        // Cutlength1 and Cutlength3 are only recomputed when their checkbox is ticked. Otherwise
        // they keep the values from an earlier run.
        CheckCutlength1();
        CheckCutlength2();
        CheckCutlength3();

        if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
            //Calculate the results to the correct unit used
            resultsConversion();
            //Output the results and show the results tab
            OutputResult();
            // Tab index 2 is the results tab. The results are converted and written out before it
            // is shown.
            tabLayout.getTabAt(2).select();
            // This is the only place CalculationWorked becomes true.
            CalculationWorked = true;
        } else {

            // Report which cut lengths failed
            if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 0) {
                // The seven branches below cover every combination with at least one bad flag, so
                // exactly one message is shown.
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

    /**
     * Reads every input group, even hidden ones, and turns it into a single length in
     * TempA..TempL. Hidden groups were emptied by clearAllInputValues, so they come out as 0.
     */
    private void setDimAthruH() {

        // Holds a parsed denominator so it can be checked before it is stored.
        Double f1 = 0d;

        // Only A treats a lone "." as empty. Any other text that Double.parseDouble cannot read
        // throws NumberFormatException.
        if (!InputAft.getText().toString().equals("") && !InputAft.getText().toString().equals(".")) {
            Aft = Double.parseDouble(InputAft.getText().toString());
        } else {
            Aft = 0d;
        }

        if (!InputAin.getText().toString().equals("") && !InputAin.getText().toString().equals(".")) {
            Ain = Double.parseDouble(InputAin.getText().toString());
        } else {
            Ain = 0d;
        }

        if (InputAnum.getText().toString().equals("")) {
            Anum = 0d;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        // An empty denominator becomes 1, so an empty numerator over it adds 0. A zero or negative
        // denominator stops parsing with a hint.
        if (InputAden.getText().toString().equals("")) {
            Aden = 1d;
        } else {
            f1 = Double.parseDouble(InputAden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                // Returning here happens before the Temp values are reset, so they keep whatever
                // the previous call left in them.
                return;
            } else
                Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (InputBft.getText().toString().equals("")) {
            Bft = 0d;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }

        if (InputBin.getText().toString().equals("")) {
            Bin = 0d;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("")) {
            Bnum = 0d;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if (InputBden.getText().toString().equals("")) {
            Bden = 1d;
        } else {
            f1 = Double.parseDouble(InputBden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
            } else
                Bden = Double.parseDouble(InputBden.getText().toString());
        }

        if (InputCft.getText().toString().equals("")) {
            Cft = 0d;
        } else {
            Cft = Double.parseDouble(InputCft.getText().toString());
        }

        if (InputCin.getText().toString().equals("")) {
            Cin = 0d;
        } else {
            Cin = Double.parseDouble(InputCin.getText().toString());
        }

        if (InputCnum.getText().toString().equals("")) {
            Cnum = 0d;
        } else {
            Cnum = Double.parseDouble(InputCnum.getText().toString());
        }

        if (InputCden.getText().toString().equals("")) {
            Cden = 1d;
        } else {
            f1 = Double.parseDouble(InputCden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForC, Toast.LENGTH_SHORT).show();
                return;
            } else
                Cden = Double.parseDouble(InputCden.getText().toString());
        }

        if (InputGft.getText().toString().equals("")) {
            Gft = 0d;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }

        if (InputGin.getText().toString().equals("")) {
            Gin = 0d;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }

        if (InputGnum.getText().toString().equals("")) {
            Gnum = 0d;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }

        if (InputGden.getText().toString().equals("")) {
            Gden = 1d;
        } else {
            f1 = Double.parseDouble(InputGden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
            } else
                Gden = Double.parseDouble(InputGden.getText().toString());
        }

        if (InputHft.getText().toString().equals("")) {
            Hft = 0d;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }

        if (InputHin.getText().toString().equals("")) {
            Hin = 0d;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }

        if (InputHnum.getText().toString().equals("")) {
            Hnum = 0d;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }

        if (InputHden.getText().toString().equals("")) {
            Hden = 1d;
        } else {
            f1 = Double.parseDouble(InputHden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;
            } else
                Hden = Double.parseDouble(InputHden.getText().toString());
        }

        if (InputJft.getText().toString().equals("")) {
            Jft = 0d;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }

        if (InputJin.getText().toString().equals("")) {
            Jin = 0d;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }

        if (InputJnum.getText().toString().equals("")) {
            Jnum = 0d;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }

        if (InputJden.getText().toString().equals("")) {
            Jden = 1d;
        } else {
            f1 = Double.parseDouble(InputJden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
            } else
                Jden = Double.parseDouble(InputJden.getText().toString());
        }

        if (InputKft.getText().toString().equals("")) {
            Kft = 0d;
        } else {
            Kft = Double.parseDouble(InputKft.getText().toString());
        }

        if (InputKin.getText().toString().equals("")) {
            Kin = 0d;
        } else {
            Kin = Double.parseDouble(InputKin.getText().toString());
        }

        if (InputKnum.getText().toString().equals("")) {
            Knum = 0d;
        } else {
            Knum = Double.parseDouble(InputKnum.getText().toString());
        }

        if (InputKden.getText().toString().equals("")) {
            Kden = 1d;
        } else {
            f1 = Double.parseDouble(InputKden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
            } else
                Kden = Double.parseDouble(InputKden.getText().toString());
        }

        if (InputLft.getText().toString().equals("")) {
            Lft = 0d;
        } else {
            Lft = Double.parseDouble(InputLft.getText().toString());
        }

        if (InputLin.getText().toString().equals("")) {
            Lin = 0d;
        } else {
            Lin = Double.parseDouble(InputLin.getText().toString());
        }

        if (InputLnum.getText().toString().equals("")) {
            Lnum = 0d;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if (InputLden.getText().toString().equals("")) {
            Lden = 1d;
        } else {
            f1 = Double.parseDouble(InputLden.getText().toString());
            if (f1 <= 0) {
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
            } else
                Lden = Double.parseDouble(InputLden.getText().toString());
        }

        // Reset first, so a unit branch that does not set a value leaves 0 rather than the
        // previous result.
        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;
        TempK = 0;
        TempL = 0;

        if (UnitsUsed.equals("metric")) {
            // In metric the "ft" field is scaled by 10 and the fraction fields are ignored. For
            // example, 2 and 5 give 25.
            TempA = (Aft * 10) + Ain;
            TempB = (Bft * 10) + Bin;
            TempC = (Cft * 10) + Cin;
            TempG = (Gft * 10) + Gin;
            TempH = (Hft * 10) + Hin;
            TempJ = (Jft * 10) + Jin;
            TempK = (Kft * 10) + Kin;
            TempL = (Lft * 10) + Lin;
        } else {
            // In imperial, feet times 12 plus inches plus the fraction. For example, 1 ft, 2 in
            // and 3/4 give 12 + 2 + 0.75 = 14.75.
            TempA = (Aft * 12) + Ain + (Anum / Aden);
            TempB = (Bft * 12) + Bin + (Bnum / Bden);
            TempC = (Cft * 12) + Cin + (Cnum / Cden);
            TempG = (Gft * 12) + Gin + (Gnum / Gden);
            TempH = (Hft * 12) + Hin + (Hnum / Hden);
            TempJ = (Jft * 12) + Jin + (Jnum / Jden);
            TempK = (Kft * 12) + Kin + (Knum / Kden);
            TempL = (Lft * 12) + Lin + (Lnum / Lden);
        }

    }

}
