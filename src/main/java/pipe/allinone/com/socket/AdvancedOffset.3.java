package pipe.allinone.com.socket;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

/**
 * Screen that turns entered offset dimensions into cut lengths. The fittings checkboxes and the
 * spinner label decide which dimensions are asked for, and a successful calculation flips to the
 * results tab.
 */
public class AdvancedOffset extends AppCompatActivity {

    //region Object Variable Declarations
    Spinner SpinnerKnownValues;
    Context context;
    Boolean CalculationWorked;
    private ViewFlipper flipperMainMenu;
    //endregion

    //region Variable Declarations
    String[] arrayKnownValues;
    /**
     * KnownValuesPosition holds the selected spinner label, such as "A,G & J". Its capital letters
     * decide which inputs are shown, kept and required.
     */
    String UnitsUsed, Fit1Selected, Fitting2Direction, Fitting3Direction, Fit4Selected, KnownValuesPosition;
    int tabPosition;
    double PullBack, Fit1TO, Fit2TO, Fit3TO, Fit4TO;
    /**
     * The Cutlength*Good fields act as flags: 1 means the cut length passed its check and 0 means
     * it failed, as Calculate reads them.
     */
    double ValueA, ValueB, ValueC, ValueG, ValueJ, ValueL, Cutlength1, Cutlength2, Cutlength3, Cutlength1Good, Cutlength2Good, Cutlength3Good;
    double Aft, Ain, Anum, Aden, TempA; //1st Input
    double Bft, Bin, Bnum, Bden, TempB;
    double Gft, Gin, Gnum, Gden, TempG;
    double Hft, Hin, Hnum, Hden, TempH;
    double Jft, Jin, Jnum, Jden, TempJ;
    double Kft, Kin, Knum, Kden, TempK;
    double Lft, Lin, Lnum, Lden, TempL;
    //endregion

    //region Layouts
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL;
    //endregion

    //region Inputs
    EditText InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden, InputCft, InputCin, InputCnum, InputCden;
    EditText InputGft, InputGin, InputGnum, InputGden, InputHft, InputHin, InputHnum, InputHden, InputJft, InputJin, InputJnum, InputJden;
    EditText InputKft, InputKin, InputKnum, InputKden, InputLft, InputLin, InputLnum, InputLden;
    //endregion

    //region Object Variable Declarations
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    TabLayout tabLayout;
    //endregion

    private void setKnownValuesArray() {

        //Set the arrays based on Fittings used
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // When fittings 2 and 3 share a direction (both "n" or both "v"), more known-value
            // combinations are offered than when they differ.
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){

                arrayKnownValues = new String[]
                        {"A,G & J", "A,G & K", "A,G & L", "A,H & J", "A,H & K", "A,H & L", "G,J & L",
                        "A & L",
                        "B,G & J", "B,G & K", "B,G & L", "B,H & J", "B,H & K", "B,H & L", "G,J & L",
                        "B & L"
                };

            }
            else {
                arrayKnownValues = new String[]
                        {"A,G & J", "A,G & K", "A,H & J", "A,H & K",

                        "B,G & J", "B,G & K", "B,H & J", "B,H & K"};

            }
        }
        else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){

                arrayKnownValues = new String[]
                        {"A & G", "A & H", "A & L",
                        "B & G", "B & H", "B & L",
                        "G & H"
                };
            }
            else {
                arrayKnownValues = new String[]
                        {"A & G", "A & H",

                        "B & G", "B & H",

                        "H & L"};
            }
        }
        else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){
                arrayKnownValues = new String[]
                        {"A & J", "A & K", "A & L",
                        "B & J", "B & K", "B & L",
                        "J & K"
                };
            }
            else {
                arrayKnownValues = new String[]
                        {"A & J", "A & K",

                        "B & J", "B & K",

                        "K & L"};
            }
        }
        else {
            //Neither Checked.
            arrayKnownValues = new String[]
                    {"A", "B"};
        }

        // Arrays.asList gives a fixed-size view of the array. Copying it gives the adapter an
        // ordinary resizable list.
        ArrayList<String> listKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));

        // Initializing the custom spinner adapter
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, listKnownValues);

        SpinnerKnownValues.setAdapter(customSpinnerAdapter);

        // The listener is replaced every time the list is rebuilt. A Spinner also reports its
        // initial selection, which is how KnownValuesPosition first gets a value.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // This must be set before the next two calls, because both read it.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }

    /**
     * Hides every input row, then shows those whose letter appears in the label. The match is a
     * plain substring test, so any capital letter added to a label's text turns on that row.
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


        if (KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("G")) {
            LayoutInputG.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("H")) {
            LayoutInputH.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("J")) {
            LayoutInputJ.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("K")) {
            LayoutInputK.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("L")) {
            LayoutInputL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears only the rows not used by the current label. Values typed for letters that stay
     * selected survive a change of selection.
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

    private void Calculate() {

        // Parsing must run first because the required-value checks below read the Temp totals it
        // produces.
        setDimAthruH();
        // A total of zero counts as missing. Only the first missing letter, in the order A, B, G,
        // H, J, K, L, is reported.
        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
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

            // The four checkbox conditions are mutually exclusive, so exactly one calculation
            // branch runs.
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
        }

        // C is the hypotenuse of legs A and B. For example, A=3 and B=4 give C=5. Both legs must
        // be positive.
        if (ValueA > 0 && ValueB > 0) {
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));
        } else {
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
            return;
        }

        // The flags are reset to good on every run so results from an earlier run do not carry
        // over.
        Cutlength1Good = 1d;
        Cutlength2Good = 1d;
        Cutlength3Good = 1d;
        if (CheckboxUseFit1.isChecked()) {
            if (Fit1Selected.equals("pipe")) {
                // A "pipe" end subtracts only fitting 2's take-off and one pullback. Otherwise
                // both take-offs and two pullbacks are subtracted. For example, G=24, Fit1TO=2,
                // Fit2TO=3 and PullBack=0.5 give 18, or 20.5 for pipe.
                Cutlength1 = ValueG - Fit2TO - PullBack;
            } else {
                Cutlength1 = (ValueG - Fit1TO - Fit2TO) - PullBack - PullBack;
            }
        }
       
        // For example, C=50, Fit2TO=3, Fit3TO=3 and PullBack=0.5 give 43.5.
        Cutlength2 = ValueC - Fit2TO - Fit3TO - PullBack;

        if (CheckboxUseFit4.isChecked()) {
            if (Fit4Selected.equals("pipe")) {
                Cutlength3 = ValueJ - Fit3TO - PullBack;
            } else {
                Cutlength3 = (ValueJ - Fit3TO - Fit4TO) - PullBack - PullBack;
            }
        }

        CheckCutlength1();
        CheckCutlength2();
        CheckCutlength3();

        // Success only when all three flags are still 1. The flipper and the tab strip are both
        // moved to position 2 so they stay in step.
        if (Cutlength1Good == 1d && Cutlength2Good == 1d && Cutlength3Good == 1d) {

            resultsConversion();
            OutputResult();
            flipperMainMenu.setInAnimation(this, R.anim.slide_in_from_right);
            flipperMainMenu.setOutAnimation(this, R.anim.slide_out_to_left);
            tabPosition = 2;
            flipperMainMenu.setDisplayedChild(tabPosition);
            // getTabAt returns null for a missing index, so the layout must have at least three
            // tabs.
            tabLayout.getTabAt(tabPosition).select();
            CalculationWorked = true;
            return;
        }

        // The all-good case returned above, so these seven branches cover every remaining flag
        // combination.
        if (Cutlength1Good == 0d && Cutlength2Good == 0d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 0d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 1d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 0d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 1d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 1d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 1 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 0d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();
        }
    }

    private void setDimAthruH() {

        // Only A's feet and inches treat a lone "." as zero. Elsewhere Double.parseDouble throws
        // NumberFormatException for it, as it does for any other non-numeric text.
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0d;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }

        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0d;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("")) {
            Anum = 0d;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        // A blank denominator counts as 1, so an empty fraction adds 0. A zero or negative
        // denominator shows a hint and stops parsing, so later fields and the Temp totals keep
        // their previous values.
        if (InputAden.getText().toString().equals("")) {
            Aden = 1d;
        } else if (Double.parseDouble(InputAden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;
        }else {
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
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Bden = Double.parseDouble(InputBden.getText().toString());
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
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
        }else {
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
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0d){
            Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
            return;
        }else {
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
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
        }else {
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
        } else if (Double.parseDouble(InputKden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
        }else {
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
        } else if (Double.parseDouble(InputLden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Lden = Double.parseDouble(InputLden.getText().toString());
        }

        // In metric mode the first field is multiplied by 10 and added to the second, and
        // fractions are ignored. For example, 3 and 4 give 34.
        if(UnitsUsed.equals("metric")){

            TempA = 0d;
            TempB = 0d;
            TempG = 0d;
            TempH = 0d;
            TempJ = 0d;
            TempK = 0d;
            TempL = 0d;

            TempA = Aft * 10d + Ain;
            TempB = Bft * 10d + Bin;
            TempG = Gft * 10d + Gin;
            TempH = Hft * 10d + Hin;
            TempJ = Jft * 10d + Jin;
            TempK = Kft * 10d + Kin;
            TempL = Lft * 10d + Lin;
        }

        else {

            TempA = 0d;
            TempB = 0d;
            TempG = 0d;
            TempH = 0d;
            TempJ = 0d;
            TempK = 0d;
            TempL = 0d;


            // In imperial mode the total is feet times 12 plus inches plus the fraction. For
            // example, 2 ft 3 in and 1/2 give 24 + 3 + 0.5 = 27.5 inches.
            TempA = Aft*12d + Ain +(Anum/Aden);
            TempB = Bft*12d + Bin +(Bnum/Bden);
            TempG = Gft*12d + Gin +(Gnum/Gden);
            TempH = Hft*12d + Hin +(Hnum/Hden);
            TempJ = Jft*12d + Jin +(Jnum/Jden);
            TempK = Kft*12d + Kin +(Knum/Kden);
            TempL = Lft*12d + Lin +(Lnum/Lden);

        }
    }

    /**
     * With no end fittings, a blank leg copies the other one, giving equal legs. For example, A=0
     * and B=10 make both legs 10, so C is about 14.14.
     */
    private void calculateAllValuesNoneChecked() {

        if (TempA > 0d) {
            ValueA = TempA;
        } else {
            ValueA = TempB;
        }
        if (TempB > 0d) {
            ValueB = TempB;
        } else {
            ValueB = TempA;
        }

        // L is leg A plus both take-offs and two pullbacks. For example, A=10, Fit2TO=3, Fit3TO=3
        // and PullBack=0.5 give 17.
        ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
    }
}
