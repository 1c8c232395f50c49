package pipe.allinone.com.pressfit;

import android.content.Context;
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

/**
 * Offset calculator screen. The user picks which dimensions (A to H) are known, and the rest are
 * derived. The checkboxes for fittings 1 and 4 decide which calculation path runs.
 */
public class AdvancedOffset extends AppCompatActivity implements
        View.OnClickListener, View.OnTouchListener  {

    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE,
            LayoutInputF, LayoutInputG, LayoutInputH;

    String UnitsUsed, FormatUsed;
    /**
     * Holds the spinner label, such as "A & D" or "A,D & H". Each letter in it decides which input
     * row is shown, kept and required.
     */
    String KnownValuesPosition = "A";

    Context context;

    double Fit1L, Fit2L, Fit3L, Fit4L, SpaceBetween12, SpaceBetween23, SpaceBetween34,
            Cutlength2Good, Cutlength3Good, Cutlength1Good,
            OffsetOption, ValueA, ValueB, ValueC, ValueD, ValueF;

    /**
     * TempX holds each entered dimension as one number: inches in imperial, and feet field times
     * 10 plus inch field in metric.
     */
    double Ain, Anum, Aden, Aft,  Bin, Bnum, Bden, Bft, TempA, TempB, Din, Dnum, Dden, Dft, TempD,
            Ein, Enum, Eden, Eft, TempE, Fin, Fnum, Fden, Fft, TempF, Gin, Gnum, Gden, Gft, TempG,
            Hin, Hnum, Hden, Hft, TempH;

    String Fit2Selected, Fit3Selected;

    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    Spinner SpinnerKnownValues;

    /**
     * Set true only when all three cut lengths pass. While true, the unit system cannot be
     * switched.
     */
    boolean CalculationWorked;
    String[] arrayKnownValues;

    EditText InputAin, InputAnum, InputAden, InputAft, InputBin, InputBnum, InputBden, InputBft, InputCin, InputCnum, InputCden, InputCft,
            InputDin, InputDnum, InputDden, InputDft, InputEin, InputEnum, InputEden, InputEft, InputFin, InputFnum, InputFden, InputFft,
            InputGin, InputGnum, InputGden, InputGft, InputHin, InputHnum, InputHden, InputHft;


    @Override
    public void onClick(View view) {
        int id = view.getId();

        //Units can only be switched when no result of the other unit system is shown
        if (id == R.id.selectImperial) {
            // Switching units is refused while a metric result is shown, so a result is never
            // relabelled in the other system. Changing only the display format is always allowed.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                // Switching units reloads the pipe size data for that system.
                setPipeSizeArrayandData();
            }
        } else if (id == R.id.selectMetric) {
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setPipeSizeArrayandData();
            }
        } else if (id == R.id.convertCm) {
            FormatUsed = "cm";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertFtIn) {
            FormatUsed = "feet";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            setFeetInchCmMmButtons();
        }
    }


    private void setKnownValuesArray(){

        // The blocks below are not chained with else. Each checkbox combination matches at most
        // one of them. With both boxes checked, only OffsetOption 1 to 4 assign a list.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked() &&
                (OffsetOption == 1 || OffsetOption == 4)){

            // A fitting whose name contains "Street" drops dimensions from the list. Fit2 drops D
            // and E, and Fit3 drops F and G.
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "H"};

            } else if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & H", "B & E"};

            } else if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & F", "A & H", "A & G", "B & F", "B & H", "B & G"};

            } else {

                arrayKnownValues = new String[]{"A,D & H", "A,E & H", "A,F & H", "A,G & H","A,D & F", "A,E & F",
                        "A,D & G", "B,D & H", "B,E & H", "B,F & H", "B,G & H", "B,D & F", "B,E & F", "B,D & G" };
            }
        }

        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked() &&
                (OffsetOption == 2 || OffsetOption == 3)){

            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B"};

            } else if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & E"};

            } else if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & F", "A & G", "B & F", "B & G"};
            } else {

                arrayKnownValues = new String[]{"A,D & F", "A,E & F", "A,D & G", "B,D & F", "B,E & F", "B,D & G"};
            }
        }

        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            if(Fit2Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "E"};

            } else {

                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & E", "D & E"};
            }
        }

        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            if(Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "G"};

            } else {

                arrayKnownValues = new String[]{"A & F", "A & G", "B & F", "B & G", "F & G"};
            }
        }

        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            arrayKnownValues = new String[]{"A", "B"};

        }


        // The label chosen here is the string later tested letter by letter, so labels must
        // contain only the letters of the dimensions they mean.
        ArrayList<String> MyKnownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));

        CustomSpinnerAdapter KnownValuesSpinnerArrayAdapter = new  CustomSpinnerAdapter(this,  MyKnownValuesList);
        SpinnerKnownValues.setAdapter(KnownValuesSpinnerArrayAdapter);


        //When clicking from Spinner
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selection also fires once when the adapter is first set. That call
                // initialises the visible rows for the default label.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();

                // Rows are shown only for letters in the label. C never appears in any label, so
                // its row stays hidden.
                hideInputValues();
                clearAllInputValues();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void hideInputValues(){
        LayoutInputA.setVisibility((View.GONE));
        LayoutInputB.setVisibility((View.GONE));
        LayoutInputC.setVisibility((View.GONE));
        LayoutInputD.setVisibility((View.GONE));
        LayoutInputE.setVisibility((View.GONE));
        LayoutInputF.setVisibility((View.GONE));
        LayoutInputG.setVisibility((View.GONE));
        LayoutInputH.setVisibility((View.GONE));

        if(KnownValuesPosition.contains("A")){LayoutInputA.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("B")){LayoutInputB.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("C")){LayoutInputC.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("D")){LayoutInputD.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("E")){LayoutInputE.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("F")){LayoutInputF.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("G")){LayoutInputG.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("H")){LayoutInputH.setVisibility((View.VISIBLE));}

    }

    private void clearAllInputValues() {

        // Only rows outside the current selection are cleared. Values typed into dimensions that
        // stay selected survive a selection change.
        if(!KnownValuesPosition.contains("A")){
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if(!KnownValuesPosition.contains("B")){
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if(!KnownValuesPosition.contains("C")){
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }

        if(!KnownValuesPosition.contains("D")){
            InputDft.setText("");
            InputDin.setText("");
            InputDnum.setText("");
            InputDden.setText("");
        }
        if(!KnownValuesPosition.contains("E")){
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }
        if(!KnownValuesPosition.contains("F")){
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
        }
        if(!KnownValuesPosition.contains("G")){
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
        if(!KnownValuesPosition.contains("H")){
            InputHft.setText("");
            InputHin.setText("");
            InputHnum.setText("");
            InputHden.setText("");
        }
    }

    private void GetInputData(){

          // Parses all fields into TempA to TempH before the checks below read them.
          setDimAthruH();

        //Check if the following exists.
        if (KnownValuesPosition.contains("A")) {
            // A selected dimension that totals zero counts as missing. C is derived, so it is
            // never checked.
            if(TempA == 0)  {
                Toast.makeText(context, "Requires A" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("B")) {
            if(TempB == 0)  {
                Toast.makeText(context, "Requires B" , Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (KnownValuesPosition.contains("D")) {
            if(TempD == 0)  {
                Toast.makeText(context, "Requires D" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("E")) {
            if(TempE == 0)  {
                Toast.makeText(context, "Requires E" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("F")) {
            if(TempF == 0)  {
                Toast.makeText(context, "Requires F" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("G")) {
            if(TempG == 0)  {
                Toast.makeText(context, "Requires G" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("H")) {
            if(TempH == 0)  {
                Toast.makeText(context, "Requires H" , Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The four checkbox cases are mutually exclusive, so exactly one calculation runs.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            calculateAllValuesBothChecked();

        }

        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            calculateAllValuesFit1Checked();

        }

        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            calculateAllValuesFit4Checked();

        }

        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            calculateAllValuesNoneChecked();
        }

        // Cut lengths are computed from the ValueX results of the branch above, so the calculation
        // must come first.
        CalculateCutLengths();

        // Gap between fittings 1 and 2 along D, after removing both fitting lengths. For example,
        // D 20, Fit1L 2 and Fit2L 3 give 15.
        SpaceBetween12 = (ValueD - (Fit1L) - Fit2L);
        SpaceBetween23 = (ValueC - (Fit2L) - Fit3L);
        SpaceBetween34 = (ValueF - (Fit3L) - Fit4L);


        //Check if Cutlength works.
        CheckCutlength();
        // The Cutlength flags are 1 for good and 0 for bad. All three must be good before a result
        // is shown.
        if(Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1){
            CalculationWorked = true;
            OutputResult();
        } else {

            CalculationWorked = false;

            // Each of the seven failing combinations gets its own message. The all-good case is
            // handled above.
            if(Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 1,2 & 3 Error" , Toast.LENGTH_SHORT).show();
            }

            if(Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 2 & 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 2 Error" , Toast.LENGTH_SHORT).show();
            }

            if(Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 1 & 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 1 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 1 & 2 Error" , Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void setDimAthruH() {

        // For A only, a lone "." in the feet or inch field is treated as 0 rather than parsed.
        if (!InputAft.getText().toString().equals("") && !InputAft.getText().toString().equals("."))
        {Aft = Double.parseDouble(InputAft.getText().toString());} else {Aft =  0;}
        if (!InputAin.getText().toString().equals("") && !InputAin.getText().toString().equals("."))
        {Ain = Double.parseDouble(InputAin.getText().toString());}else {Ain =  0;}
        if (InputAnum.getText().toString().equals(""))
        {Anum = 0;} else {Anum = Double.parseDouble(InputAnum.getText().toString());}
        // An empty denominator defaults to 1, so an empty fraction adds 0/1 = 0.
        if (InputAden.getText().toString().equals(""))
        {Aden = 1;} else {
            // A denominator of zero or less stops parsing here. Dimensions after this one are not
            // read, and the Temp values are not recomputed.
            if(Double.parseDouble(InputAden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;}
            Aden = Double.parseDouble(InputAden.getText().toString());}

        if (InputBft.getText().toString().equals(""))
        {Bft = 0;} else {Bft = Double.parseDouble(InputBft.getText().toString());}
        if (InputBin.getText().toString().equals(""))
        {Bin = 0;} else {Bin = Double.parseDouble(InputBin.getText().toString());}
        if (InputBnum.getText().toString().equals(""))
        {Bnum = 0;} else {Bnum = Double.parseDouble(InputBnum.getText().toString());}
        if (InputBden.getText().toString().equals(""))
        {Bden = 1;} else {
            if(Double.parseDouble(InputBden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;}
            Bden = Double.parseDouble(InputBden.getText().toString());}


        if (InputDft.getText().toString().equals(""))
        {Dft = 0;} else {Dft = Double.parseDouble(InputDft.getText().toString());}
        if (InputDin.getText().toString().equals(""))
        {Din = 0;} else {Din = Double.parseDouble(InputDin.getText().toString());}
        if (InputDnum.getText().toString().equals(""))
        {Dnum = 0;} else {Dnum = Double.parseDouble(InputDnum.getText().toString());}
        if (InputDden.getText().toString().equals(""))
        {Dden = 1;} else {
            if(Double.parseDouble(InputDden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForD, Toast.LENGTH_SHORT).show();
                return;}
            Dden = Double.parseDouble(InputDden.getText().toString());}


        if (InputEft.getText().toString().equals(""))
        {Eft = 0;} else {Eft = Double.parseDouble(InputEft.getText().toString());}
        if (InputEin.getText().toString().equals(""))
        {Ein = 0;} else {Ein = Double.parseDouble(InputEin.getText().toString());}
        if (InputEnum.getText().toString().equals(""))
        {Enum = 0;} else {Enum = Double.parseDouble(InputEnum.getText().toString());}
        if (InputEden.getText().toString().equals(""))
        {Eden = 1;} else {
            if(Double.parseDouble(InputEden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForE, Toast.LENGTH_SHORT).show();
                return;}
            Eden = Double.parseDouble(InputEden.getText().toString());}


        if (InputFft.getText().toString().equals(""))
        {Fft = 0;} else {Fft = Double.parseDouble(InputFft.getText().toString());}
        if (InputFin.getText().toString().equals(""))
        {Fin = 0;} else {Fin = Double.parseDouble(InputFin.getText().toString());}
        if (InputFnum.getText().toString().equals(""))
        {Fnum = 0;} else {Fnum = Double.parseDouble(InputFnum.getText().toString());}
        if (InputFden.getText().toString().equals(""))
        {Fden = 1; } else {
            if(Double.parseDouble(InputFden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForF, Toast.LENGTH_SHORT).show();
                return;}
            Fden = Double.parseDouble(InputFden.getText().toString());}

        if (InputGft.getText().toString().equals(""))
        {Gft = 0;} else {Gft = Double.parseDouble(InputGft.getText().toString());}
        if (InputGin.getText().toString().equals(""))
        {Gin = 0;} else {Gin = Double.parseDouble(InputGin.getText().toString());}
        if (InputGnum.getText().toString().equals(""))
        {Gnum = 0;} else {Gnum = Double.parseDouble(InputGnum.getText().toString());}
        if (InputGden.getText().toString().equals(""))
        {Gden = 1;} else {
            if(Double.parseDouble(InputGden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;}
            Gden = Double.parseDouble(InputGden.getText().toString());}

        if (InputHft.getText().toString().equals(""))
        {Hft = 0;} else {Hft = Double.parseDouble(InputHft.getText().toString());}
        if (InputHin.getText().toString().equals(""))
        {Hin = 0;} else {Hin = Double.parseDouble(InputHin.getText().toString());}
        if (InputHnum.getText().toString().equals(""))
        {Hnum = 0;} else {Hnum = Double.parseDouble(InputHnum.getText().toString());}
        if (InputHden.getText().toString().equals(""))
        {Hden = 1;} else {
            if(Double.parseDouble(InputHden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;}
            Hden = Double.parseDouble(InputHden.getText().toString());}

        // Reset before recomputing so a value from a previous run never carries over once parsing
        // gets this far.
        TempA = 0;
        TempB = 0;
        TempD = 0;
        TempE = 0;
        TempF = 0;
        TempG = 0;
        TempH = 0;

        if(UnitsUsed.equals("imperial")){
            // Total in inches. For example, 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5.
            TempA = Aft*12 + Ain + Anum/Aden;
            TempB = Bft*12 + Bin + Bnum/Bden;
            TempD = Dft*12 + Din + Dnum/Dden;
            TempE = Eft*12 + Ein + Enum/Eden;
            TempF = Fft*12 + Fin + Fnum/Fden;
            TempG = Gft*12 + Gin + Gnum/Gden;
            TempH = Hft*12 + Hin + Hnum/Hden;
        } else {

            // The metric total ignores the fraction fields. For example, 5 in the feet field and 3
            // in the inch field give 53.
            TempA = Aft*10 + Ain;
            TempB = Bft*10 + Bin;
            TempD = Dft*10 + Din;
            TempE = Eft*10 + Ein;
            TempF = Fft*10 + Fin;
            TempG = Gft*10 + Gin;
            TempH = Hft*10 + Hin;

        }
    }

    //Calculate piping data

    private void calculateAllValuesNoneChecked(){
        //Calculate/check do we have value A
        if(TempA > 0){
            // When only B is known, A takes its value. Both legs are then equal.
            ValueA = TempA;
        } else {
            ValueA = TempB;
        }

        if(TempB > 0){
            ValueB = TempB;
        } else {
            // When only A is known, B mirrors it. With A 10, C becomes 10·√2 ≈ 14.14.
            ValueB = TempA;
        }

        // C is the hypotenuse of legs A and B. For example, A 3 and B 4 give C 5.
        ValueC = (Math.sqrt((ValueA * ValueA) + (ValueB * ValueB)));
    }
}
