package pipe.allinone.com.pressfit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    // UI - Widgets
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputE, LayoutInputF, LayoutInputG, LayoutInputH, LayoutInputJ;
    Spinner SpinnerKnownValues;
    EditText InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputCft, InputCin, InputCnum, InputCden;
    EditText InputEft, InputEin, InputEnum, InputEden;
    EditText InputFft, InputFin, InputFnum, InputFden;
    EditText InputGft, InputGin, InputGnum, InputGden;
    EditText InputHft, InputHin, InputHnum, InputHden;
    EditText InputJft, InputJin, InputJnum, InputJden;

    double Fit1A;
    double Fit2L1;
    double Fit3L1;
    double Fit4A;

    // Variables for Storing Input Values
    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    double Cft, Cin, Cnum, Cden;
    double Eft, Ein, Enum, Eden;
    double Fft, Fin, Fnum, Fden;
    double Gft, Gin, Gnum, Gden;
    double Hft, Hin, Hnum, Hden;
    double Jft, Jin, Jnum, Jden;

    // Variables for Storing Combination of Input & Calculated Values
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ;

    double TempA, TempB, TempC, TempE, TempF, TempG, TempH, TempJ;

    // Spinner - Available Lengths to Input in Calculator
    String KnownValuesPosition;
    String[] arrayKnownValues;

    // Variables for Storing Settings Selections
    String FormatUsed, UnitsUsed, Fit2Selected, Fit3Selected;

    // Status of Calculations
    boolean CalculationWorked;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
                // Switching to imperial is refused while a successful metric calculation is shown,
                // and the toast asks the user to clear first. Choosing the unit already in use is
                // always allowed.
                if (CalculationWorked && (UnitsUsed.equals("metric"))) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;

            case R.id.selectMetric:
                // Same guard as for imperial, in the other direction.
                if (CalculationWorked && (UnitsUsed.equals("imperial"))) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;

            case R.id.convertFtIn:
                // The format buttons only store the choice and refresh the button states; nothing
                // is recalculated here.
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;
        }
    }

    /**
     * Builds the spinner choices for which dimensions the user will enter. They depend on the two
     * fit checkboxes and on whether Fit2Selected or Fit3Selected contains "Street". Street choices
     * never offer E, F, G or H, because E and G are then derived from the fit values.
     */
    private void setKnownValuesArray() {
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            //CASE: BOTH FIT APPLIED CHECKED
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                arrayKnownValues = new String[]{"B,C & J", "B,C & E", "B,C & F", "A,C & J", "A,C & E", "A,C & F", "A,B & J", "A,B & E", "A,B & F"};
            } else if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street"))) {
                arrayKnownValues = new String[]{"B,C & J", "B,C & G", "B,C & H", "A,C & J", "A,C & G", "A,C & H", "A,B & J", "A,B & G", "A,B & H"};
            } else {
                arrayKnownValues = new String[]{"B,C & J", "B,C,E & J", "B,C,G & J", "B,C,E & G", "A,B & J", "A,B,E & J", "A,B,G & J", "A,B,E & G", "A,C & J", "A,C,E & J", "A,C,G & J", "A,C,E & G"};
            }
        } else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            //CASE: ONLY FIT 1 CHECKED
            if (Fit2Selected.contains("Street")) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else {
                arrayKnownValues = new String[]{"B,C & E", "B,C & F", "A,B & E", "A,B & F", "A,C & E", "A,C & F"};
            }
        } else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            //CASE: ONLY FIT 4 CHECKED
            if (Fit3Selected.contains("Street")) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else {
                arrayKnownValues = new String[]{"B,C & G", "B,C & H", "A,B & G", "A,B & H", "A,C & G", "A,C & H"};
            }
        } else {
            //CASE: DEFAULT
            arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
        }

        // The entries are matched letter by letter in hideInputValues and clearAllInputValues, so
        // an entry must contain no capital letters other than the dimension names it means.
        ArrayList<String> aListKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));
        // Listener called whenever an item in the spinner is selected
        CustomSpinnerAdapter myAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, aListKnownValues);
        SpinnerKnownValues.setAdapter(myAdapter);
        // A new adapter and listener are set on each call, replacing the previous list.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Every selection first shows the rows for the chosen letters, then blanks the
                // hidden ones. Blanked rows parse as zero, so values left from an earlier choice
                // never reach the calculation.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // DO NOTHING!
            }
        });

    }

    /**
     * All rows are hidden first, then only those whose letter appears in the selected choice are
     * shown. D never has an input row.
     */
    private void hideInputValues() {
        // Only Show Input Dimensions for Known Values
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);

        if (KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("E")) {
            LayoutInputE.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("F")) {
            LayoutInputF.setVisibility(View.VISIBLE);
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
    }

    /**
     * Only rows for letters not in the choice are cleared; visible rows keep what the user typed.
     */
    private void clearAllInputValues() {

        // Clear Input Values of Dimensions that are not Known Values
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

        if (!KnownValuesPosition.contains("E")) {
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }

        if (!KnownValuesPosition.contains("F")) {
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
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

    }

    /**
     * Reads every dimension row into inches-style totals in TempA..TempJ. Each row is feet,
     * inches, numerator and denominator; empty fields count as 0, and an empty denominator counts
     * as 1.
     */
    private void setDimAthruH() {

        // Only A's feet and inch fields treat a lone "." as zero; every other non-empty field goes
        // straight to Double.parseDouble, which throws NumberFormatException on text it cannot
        // parse.
        if ((!InputAft.getText().toString().equals("")) && (!InputAft.getText().toString().equals("."))) {
            Aft = Double.parseDouble(InputAft.getText().toString());
        } else {
            Aft = 0;
        }
        if ((!InputAin.getText().toString().equals("")) && (!InputAin.getText().toString().equals("."))) {
            Ain = Double.parseDouble(InputAin.getText().toString());
        } else {
            Ain = 0;
        }
        if (InputAnum.getText().toString().equals("")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        // A zero or negative denominator shows a toast and returns at once, so later rows and all
        // Temp values keep whatever they held before this call.
        if (InputAden.getText().toString().equals("")) {
            Aden = 1;
        } else if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Aden = Double.parseDouble(InputAden.getText().toString());
        }


        if (InputBft.getText().toString().equals("")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("")) {
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("")) {
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("")) {
            Bden = 1;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if (InputCft.getText().toString().equals("")) {
            Cft = 0;
        } else {
            Cft = Double.parseDouble(InputCft.getText().toString());
        }
        if (InputCin.getText().toString().equals("")) {
            Cin = 0;
        } else {
            Cin = Double.parseDouble(InputCin.getText().toString());
        }
        if (InputCnum.getText().toString().equals("")) {
            Cnum = 0;
        } else {
            Cnum = Double.parseDouble(InputCnum.getText().toString());
        }
        if (InputCden.getText().toString().equals("")) {
            Cden = 1;
        } else if (Double.parseDouble(InputCden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForC, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Cden = Double.parseDouble(InputCden.getText().toString());
        }
        if (InputEft.getText().toString().equals("")) {
            Eft = 0;
        } else {
            Eft = Double.parseDouble(InputEft.getText().toString());
        }
        if (InputEin.getText().toString().equals("")) {
            Ein = 0;
        } else {
            Ein = Double.parseDouble(InputEin.getText().toString());
        }
        if (InputEnum.getText().toString().equals("")) {
            Enum = 0;
        } else {
            Enum = Double.parseDouble(InputEnum.getText().toString());
        }
        if (InputEden.getText().toString().equals("")) {
            Eden = 1;
        } else if (Double.parseDouble(InputEden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForE, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Eden = Double.parseDouble(InputEden.getText().toString());
        }
        if (InputFft.getText().toString().equals("")) {
            Fft = 0;
        } else {
            Fft = Double.parseDouble(InputFft.getText().toString());
        }
        if (InputFin.getText().toString().equals("")) {
            Fin = 0;
        } else {
            Fin = Double.parseDouble(InputFin.getText().toString());
        }
        if (InputFnum.getText().toString().equals("")) {
            Fnum = 0;
        } else {
            Fnum = Double.parseDouble(InputFnum.getText().toString());
        }
        if (InputFden.getText().toString().equals("")) {
            Fden = 1;
        } else if (Double.parseDouble(InputFden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForF, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Fden = Double.parseDouble(InputFden.getText().toString());
        }
        if (InputGft.getText().toString().equals("")) {
            Gft = 0;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }
        if (InputGin.getText().toString().equals("")) {
            Gin = 0;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }
        if (InputGnum.getText().toString().equals("")) {
            Gnum = 0;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }
        if (InputGden.getText().toString().equals("")) {
            Gden = 1;
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Gden = Double.parseDouble(InputGden.getText().toString());
        }
        if (InputHft.getText().toString().equals("")) {
            Hft = 0;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }
        if (InputHin.getText().toString().equals("")) {
            Hin = 0;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }
        if (InputHnum.getText().toString().equals("")) {
            Hnum = 0;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }
        if (InputHden.getText().toString().equals("")) {
            Hden = 1;
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Hden = Double.parseDouble(InputHden.getText().toString());
        }
        if (InputJft.getText().toString().equals("")) {
            Jft = 0;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }
        if (InputJin.getText().toString().equals("")) {
            Jin = 0;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }
        if (InputJnum.getText().toString().equals("")) {
            Jnum = 0;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }
        if (InputJden.getText().toString().equals("")) {
            Jden = 1;
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Jden = Double.parseDouble(InputJden.getText().toString());
        }

        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempE = 0;
        TempF = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;

        // Feet times 12, plus inches, plus the fraction. For example, 2 ft, 3 in and 1/2 gives 24
        // + 3 + 0.5 = 27.5.
        TempA = Aft * 12 + Ain + Anum / Aden;
        TempB = Bft * 12 + Bin + Bnum / Bden;
        TempC = Cft * 12 + Cin + Cnum / Cden;
        TempE = Eft * 12 + Ein + Enum / Eden;
        TempF = Fft * 12 + Fin + Fnum / Fden;
        TempG = Gft * 12 + Gin + Gnum / Gden;
        TempH = Hft * 12 + Hin + Hnum / Hden;
        TempJ = Jft * 12 + Jin + Jnum / Jden;

        //Base 10
        if (UnitsUsed.equals("imperial")) {
            TempA = Aft * 12 + Ain + Anum / Aden;
            TempB = Bft * 12 + Bin + Bnum / Bden;
            TempE = Eft * 12 + Ein + Enum / Eden;
            TempF = Fft * 12 + Fin + Fnum / Fden;
            TempG = Gft * 12 + Gin + Gnum / Gden;
            TempH = Hft * 12 + Hin + Hnum / Hden;
            TempJ = Jft * 12 + Jin + Jnum / Jden;
        } else {
            // The first field times ten plus the second field; numerator and denominator are not
            // used here. For example, 12 and 5 give 125.
            TempA = Aft * 10 + Ain;
            TempB = Bft * 10 + Bin;
            TempC = Cft * 10 + Cin;
            TempE = Eft * 10 + Ein;
            TempF = Fft * 10 + Fin;
            TempG = Gft * 10 + Gin;
            TempH = Hft * 10 + Hin;
            TempJ = Jft * 10 + Jin;
        }


    }

    /**
     * With no fit checked, only A to D are produced, and E to J are set to zero.
     */
    private void calculateAllValuesNoneChecked() {

        // A Temp value above zero means the dimension was entered; zero means unknown and it is
        // derived. A is the hypotenuse of B and C: B = 3 and C = 4 give A = 5, and A = 5 with B =
        // 3 gives C = 4. If A is smaller than the other leg, Math.sqrt gets a negative and returns
        // NaN.
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        // D depends only on B and C. With B = 3 and C = 4, D = sqrt(2 * 25) ≈ 7.07, which is A
        // times sqrt(2) whenever A, B and C form a right triangle.
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));
        ValueE = 0;
        ValueF = 0;
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;

    }

    /**
     * With Fit1 only, A to F are produced and G, H and J are zero. A must be set before E and F,
     * which depend on it.
     */
    private void calculateAllValuesFit1Checked() {

        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        // VALUE D
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));

        //VALUE E
        if (Fit2Selected.contains("Street")) {
            // With a "Street" choice for Fit2, E comes from Fit1A plus Fit2L1, and any typed E is
            // ignored.
            ValueE = Fit1A + Fit2L1;
        } else {
            if (TempE > 0) {
                ValueE = TempE;
            } else {
                // E and F satisfy F = A + E, so whichever is missing is taken from the other. A =
                // 5 and F = 8 give E = 3. If neither is entered, E becomes -A.
                ValueE = TempF - ValueA;
            }
        }
        //VALUE F
        if (TempF > 0) {
            ValueF = TempF;
        } else {
            // This uses TempE, not ValueE. In the "Street" case E is not a known value and its
            // fields are cleared, so F equals A unless F was entered.
            ValueF = ValueA + TempE;
        }

        //VALUES G, H, J
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;

    }

    /**
     * With Fit4 only, A to D plus G and H are produced, and E, F and J are zero. A must be set
     * before G and H, which depend on it.
     */
    private void calculateAllValuesFit4Checked() {

        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));

        //Value E
        ValueE = 0;

        //Value F
        ValueF = 0;

        //Value G
        if (Fit3Selected.contains("Street")) {
            ValueG = Fit4A + Fit3L1;
        } else {
            if (TempG > 0) {
                ValueG = TempG;
            } else {
                // Same rule as E and F: H = A + G. A = 5 and H = 9 give G = 4.
                ValueG = TempH - ValueA;
            }
        }
        //Value H
        if (TempH > 0) {
            ValueH = TempH;
        } else {
            // Uses TempG, so with a "Street" Fit3 and no entered H, H equals A.
            ValueH = ValueA + TempG;
        }

        //Value J
        ValueJ = 0;

    }
}
