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

public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    //Parsed input values
    double Aden;
    double Aft;
    double Ain;
    double Anum;
    double Bden;
    double Bft;
    double Bin;
    double Bnum;
    double Dden;
    double Dft;
    double Din;
    double Dnum;
    double Eden;
    double Eft;
    double Ein;
    double Enum;
    double Fden;
    double Fft;
    double Fin;
    double Fnum;
    double Gden;
    double Gft;
    double Gin;
    double Gnum;

    //Fitting data
    double Fit1A;
    double Fit2L1;
    String Fit2Selected;
    double Fit3L1;
    String Fit3Selected;
    double Fit4A;
    String Fitting2Direction;
    String Fitting3Direction;

    /**
     * Gates unit switching in onClick.
     */
    boolean CalculationWorked;
    String FormatUsed;
    String UnitsUsed;

    /**
     * Combined length per letter from its feet, inch and fraction fields. C has none because it is
     * only ever computed.
     */
    double TempA;
    double TempB;
    double TempD;
    double TempE;
    double TempF;
    double TempG;

    /**
     * Results of the calculate methods. ValueC is the hypotenuse of the two equal legs A and B.
     */
    double ValueA;
    double ValueB;
    double ValueC;
    double ValueD;
    double ValueE;
    double ValueF;
    double ValueG;

    //initiate interface elements
    EditText InputAft;
    EditText InputAin;
    EditText InputAnum;
    EditText InputAden;
    EditText InputBft;
    EditText InputBin;
    EditText InputBnum;
    EditText InputBden;
    EditText InputCft;
    EditText InputCin;
    EditText InputCnum;
    EditText InputCden;
    EditText InputDft;
    EditText InputDin;
    EditText InputDnum;
    EditText InputDden;
    EditText InputEft;
    EditText InputEin;
    EditText InputEnum;
    EditText InputEden;
    EditText InputFft;
    EditText InputFin;
    EditText InputFnum;
    EditText InputFden;
    EditText InputGft;
    EditText InputGin;
    EditText InputGnum;
    EditText InputGden;
    LinearLayout LayoutInputA;
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputD;
    LinearLayout LayoutInputE;
    LinearLayout LayoutInputF;
    LinearLayout LayoutInputG;
    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
    Spinner SpinnerKnownValues;
    /**
     * Matches the first entry of every options list, so the inputs shown before any selection
     * agree with the spinner.
     */
    String KnownValuesPosition = "A";
    String[] arrayKnownValues;

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.selectMetric:
                // Once a calculation has worked, switching to the other unit system is refused
                // until the user clears. Reselecting the current unit still reloads the pipe data.
                if(CalculationWorked && (UnitsUsed.equals("imperial"))) {
                    Toast.makeText(AdvancedOffset90.this, getString(R.string.toastClearBeforeStartNew) , Toast.LENGTH_LONG).show();
                }
                else {
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;
            case R.id.selectImperial:
                if(CalculationWorked && (UnitsUsed.equals("metric"))) {
                    Toast.makeText(AdvancedOffset90.this, getString(R.string.toastClearBeforeStartNew) , Toast.LENGTH_LONG).show();
                }
                else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;
            case R.id.convertFtIn:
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


    private void setKnownValuesArray(){

        // Options depend on which fitting checkboxes are set, the fitting directions, and whether
        // a fitting name contains "Street" (case-sensitive). With both boxes set, Fit2Selected,
        // Fit3Selected and Fitting2Direction must be non-null. Every list starts with an entry
        // containing "A", the default position.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
                //B is on top branch
                if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                    //Both fittings are streets
                    arrayKnownValues = new String[] {"A","B"};
                } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                    //Fitting 3 is a street
                    arrayKnownValues = new String[] {"A & D","A & E","B & D","B & E","D & E"};
                } else if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street"))) {
                    //Fitting 2 is a street
                    arrayKnownValues = new String[] {"A & F","B & F"};
                } else {
                    //None are streets
                    arrayKnownValues = new String[] {"A,D & F","A,E & F","B,D & F","B,E & F","D,E & F"};
                }
            } else {
                //B is on bottom branch
                if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
                    //G is on top branch
                    if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                        //Both fittings are streets
                        arrayKnownValues = new String[] {"A","B"};
                    } else if (Fit2Selected.contains("Street") && (!Fit3Selected.contains("Street"))) {
                        //Fitting 2 is a street
                        arrayKnownValues = new String[] {"A & F","A & G","B & F","B & G","F & G"};
                    } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                        //Fitting 3 is a street
                        arrayKnownValues = new String[] {"A & D","B & D"};
                    } else {
                        //None are streets
                        arrayKnownValues = new String[] {"A,D & F","A,D & G","B,D & F","B,D & G","D,G & F"};
                    }
                } else {
                    //F is on bottom branch
                    if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                        //Both fittings are streets
                        arrayKnownValues = new String[] {"A","B"};
                    } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                        //Fitting 3 is a street
                        arrayKnownValues = new String[] {"A & D","B & D"};
                    } else if (Fit2Selected.contains("Street") && (!Fit3Selected.contains("Street"))) {
                        //Fitting 2 is a street
                        arrayKnownValues = new String[] {"A & F","B & F"};
                    } else {
                        //None are streets
                        arrayKnownValues = new String[] {"A,D & F","B,D & F"};
                    }
                }
            }
        } else if (CheckboxUseFit1.isChecked() && (!CheckboxUseFit4.isChecked())) {
            if (!Fit2Selected.contains("Street")) {
                //Fitting 2 isn't street elbow
                if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
                    //B is on top branch
                    //Towards D
                    arrayKnownValues = new String[] {"A & D","A & E","B & D","B & E","D & E"};
                } else {
                    //B is on bottom branch
                    //Towards just D
                    arrayKnownValues = new String[] {"A & D","B & D"};
                }
            } else {
                //Fitting 2 is street elbow
                arrayKnownValues = new String[] {"A","B"};
            }
        } else if ((!CheckboxUseFit1.isChecked()) && CheckboxUseFit4.isChecked()) {
            if (!Fit3Selected.contains("Street")) {
                //Fitting 3 isn't street elbow
                if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
                    //F is on top branch
                    //Towards G
                    arrayKnownValues = new String[] {"A & F","A & G","B & F","B & G","F & G"};
                } else {
                    //F is on bottom branch
                    //Towards just F
                    arrayKnownValues = new String[] {"A & F","B & F"};
                }
            } else {
                //Fitting 3 is street elbow
                arrayKnownValues = new String[] {"A","B"};
            }
        } else {
            //None of the legs have fittings, just the 90 elbow
            arrayKnownValues = new String[] {"A","B"};
        }


        //Set the knownValues Spinner Array
        final ArrayList<String> KnownValuesArray      = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter spinnerArrayAdapter  = new CustomSpinnerAdapter(this, KnownValuesArray);

        SpinnerKnownValues.setAdapter(spinnerArrayAdapter);

        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The option label itself is stored, and the hide and clear steps test it letter
                // by letter with contains. No list holds "C", so LayoutInputC is always hidden and
                // the C fields are always cleared.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                // KnownValuesPosition must be set before these two calls, since both read it.
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private void hideInputValues() {
        //Hide inputs not needed
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);

        if(KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("D")) {
            LayoutInputD.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("E")) {
            LayoutInputE.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("F")) {
            LayoutInputF.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("G")) {
            LayoutInputG.setVisibility(View.VISIBLE);
        }
    }


    private void clearAllInputValues() {
        // Only letters outside the selection are cleared, so values already typed for kept letters
        // survive a change of option.
        if(!KnownValuesPosition.contains("A")) {
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if(!KnownValuesPosition.contains("B")) {
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if(!KnownValuesPosition.contains("C")) {
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }
        if(!KnownValuesPosition.contains("D")) {
            InputDft.setText("");
            InputDin.setText("");
            InputDnum.setText("");
            InputDden.setText("");
        }
        if(!KnownValuesPosition.contains("E")) {
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }
        if(!KnownValuesPosition.contains("F")) {
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
        }
        if(!KnownValuesPosition.contains("G")) {
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
    }


    //Set and check all inputted variables
    private void setDimAthruH() {

        //Find all inputs for both options
        if((InputAft.getText().toString().equals("")) || (InputAft.getText().toString().equals("."))) {
            // For A's feet and inch fields an empty entry or a lone "." counts as zero.
            Aft = 0.0;
        }
        else {
            Aft = Double.parseDouble((InputAft.getText().toString()));
        }
        if((InputAin.getText().toString().equals("")) || (InputAin.getText().toString().equals("."))) {
            Ain = 0.0;
        }
        else {
            Ain = Double.parseDouble((InputAin.getText().toString()));
        }
        if(InputAnum.getText().toString().equals("")) {
            Anum = 0.0;
        }
        else {
            Anum = Double.parseDouble((InputAnum.getText().toString()));
        }
        if(InputAden.getText().toString().equals("")) {
            // An empty denominator becomes 1 so an empty fraction adds 0 / 1 = 0. A zero or
            // negative denominator shows a hint and stops parsing.
            Aden = 1.0;
        }
        else if(Double.parseDouble((InputAden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForA , Toast.LENGTH_SHORT).show();
            // Returning here skips the Temp block below. Letters parsed earlier in this call are
            // updated, but every Temp value keeps its previous contents.
            return;
        } else {
            Aden = Double.parseDouble((InputAden.getText().toString()));
        }
        if(InputBft.getText().toString().equals("")) {
            Bft = 0.0;
        }
        else {
            Bft = Double.parseDouble((InputBft.getText().toString()));
        }
        if(InputBin.getText().toString().equals("")) {
            Bin = 0.0;
        }
        else {
            Bin = Double.parseDouble((InputBin.getText().toString()));
        }
        if(InputBnum.getText().toString().equals("")) {
            Bnum = 0.0;
        }
        else {
            Bnum = Double.parseDouble((InputBnum.getText().toString()));
        }
        if(InputBden.getText().toString().equals("")) {
            Bden = 1.0;
        }
        else if(Double.parseDouble((InputBden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForB , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bden = Double.parseDouble((InputBden.getText().toString()));
        }
        if(InputDft.getText().toString().equals("")) {
            Dft = 0.0;
        }
        else {
            Dft = Double.parseDouble((InputDft.getText().toString()));
        }
        if(InputDin.getText().toString().equals("")) {
            Din = 0.0;
        }
        else {
            Din = Double.parseDouble((InputDin.getText().toString()));
        }
        if(InputDnum.getText().toString().equals("")) {
            Dnum = 0.0;
        }
        else {
            Dnum = Double.parseDouble((InputDnum.getText().toString()));
        }
        if(InputDden.getText().toString().equals("")) {
            Dden = 1.0;
        }
        else if(Double.parseDouble((InputDden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForD , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Dden = Double.parseDouble((InputDden.getText().toString()));
        }
        if(InputEft.getText().toString().equals("")) {
            Eft = 0.0;
        }
        else {
            Eft = Double.parseDouble((InputEft.getText().toString()));
        }
        if(InputEin.getText().toString().equals("")) {
            Ein = 0.0;
        }
        else {
            Ein = Double.parseDouble((InputEin.getText().toString()));
        }
        if(InputEnum.getText().toString().equals("")) {
            Enum = 0.0;
        }
        else {
            Enum = Double.parseDouble((InputEnum.getText().toString()));
        }
        if(InputEden.getText().toString().equals("")) {
            Eden = 1.0;
        }
        else if(Double.parseDouble((InputEden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForE , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Eden = Double.parseDouble((InputEden.getText().toString()));
        }
        if(InputFft.getText().toString().equals("")) {
            Fft = 0.0;
        }
        else {
            Fft = Double.parseDouble((InputFft.getText().toString()));
        }
        if(InputFin.getText().toString().equals("")) {
            Fin = 0.0;
        }
        else {
            Fin = Double.parseDouble((InputFin.getText().toString()));
        }
        if(InputFnum.getText().toString().equals("")) {
            Fnum = 0.0;
        }
        else {
            Fnum = Double.parseDouble((InputFnum.getText().toString()));
        }
        if(InputFden.getText().toString().equals("")) {
            Fden = 1.0;
        }
        else if(Double.parseDouble((InputFden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForF , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Fden = Double.parseDouble((InputFden.getText().toString()));
        }
        if(InputGft.getText().toString().equals("")) {
            Gft = 0.0;
        }
        else {
            Gft = Double.parseDouble((InputGft.getText().toString()));
        }
        if(InputGin.getText().toString().equals("")) {
            Gin = 0.0;
        }
        else {
            Gin = Double.parseDouble((InputGin.getText().toString()));
        }
        if(InputGnum.getText().toString().equals("")) {
            Gnum = 0.0;
        }
        else {
            Gnum = Double.parseDouble((InputGnum.getText().toString()));
        }
        if(InputGden.getText().toString().equals("")) {
            Gden = 1.0;
        }
        else if(Double.parseDouble((InputGden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForG , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Gden = Double.parseDouble((InputGden.getText().toString()));
        }

        //set temp values of all chosen letter extensions according to format
        TempA = 0.0;
        TempB = 0.0;
        TempD = 0.0;
        TempE = 0.0;
        TempF = 0.0;
        TempG = 0.0;

        if(UnitsUsed.equals("imperial")) {
            // Imperial totals are in inches: feet times 12, plus inches, plus the fraction.
            // Example: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5.
            TempA = (Aft * 12.0) + (Ain) + (Anum / Aden);
            TempB = (Bft * 12.0) + (Bin) + (Bnum / Bden);
            TempD = (Dft * 12.0) + (Din) + (Dnum / Dden);
            TempE = (Eft * 12.0) + (Ein) + (Enum / Eden);
            TempF = (Fft * 12.0) + (Fin) + (Fnum / Fden);
            TempG = (Gft * 12.0) + (Gin) + (Gnum / Gden);
        } else {
            //Set values if chosen to be metric
            TempA = (Aft * 10.0) + (Ain);
            TempB = (Bft * 10.0) + (Bin);
            TempD = (Dft * 10.0) + (Din);
            TempE = (Eft * 10.0) + (Ein);
            TempF = (Fft * 10.0) + (Fin);
            TempG = (Gft * 10.0) + (Gin);
        }
    }



    private void calculateAllValuesNoneChecked() {
        //Set Values if No Fittings are checked
        if(KnownValuesPosition.equals("A")) {
            // Equal legs: B copies A and C is A times the square root of 2. Example: A = 10 gives
            // C = 14.142. Positions other than exactly "A" or "B" leave the Value fields
            // unchanged.
            ValueA = TempA;
            ValueB = TempA;
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
            ValueD = 0.0;
            ValueE = 0.0;
            ValueF = 0.0;
            ValueG = 0.0;
        }
        if(KnownValuesPosition.equals("B")) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
            ValueD = 0.0;
            ValueE = 0.0;
            ValueF = 0.0;
            ValueG = 0.0;
        }
    }


    private void calculateAllValuesFit1Checked() {
        //Member A is always the first value
        //First set value if either A or B is chosen
        if(TempA > 0.0) {
            ValueA = TempA;
            ValueB = TempA;
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
        }
        if(TempB > 0.0) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
        }
        // Fitting 4 plays no part here, so its dimensions are zeroed.
        ValueF = 0.0;
        ValueG = 0.0;



        //Calculate based on if Fitting 2 is North or south
        if(Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
            if((KnownValuesPosition.contains("D")) && (KnownValuesPosition.contains("E"))) {
                //Calculate C on the triangle between E and D
                ValueA = TempE - TempD;
                ValueB = TempE - TempD;
                ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
            }
            // When D is given it wins; otherwise D is derived from E, which needs ValueA already
            // final, so the D & E block above must run first. Example: E = 30, ValueA = 18 gives D
            // = 12. With neither D nor E, D is the fitting endpoint Fit2L1 + Fit1A.
            if((!Fit2Selected.contains("Street")) && (TempD > 0.0)) {
                //If D has a set value, use that
                ValueD = TempD;
            } else if(!Fit2Selected.contains("Street")) {
                if(TempE > 0.0) {
                    //If E has a set Value use that
                    ValueD = TempE - ValueA;
                } else {
                    //If E was not given, just calculate endpoint of fitting
                    ValueD = Fit2L1 + Fit1A;
                }
            } else {    //If Fitting 2 is Street
                //Just calculate endpoint of fitting
                ValueD = Fit2L1 + Fit1A;
            }
            // If E is not given, it is the leg plus D.
            if(TempE > 0.0) {
                ValueE = TempE;
            } else {
                ValueE = ValueA + ValueD;
            }
        } //End of north or vert for Fitting 2
        else {  //If Fitting 2 is south
            // In the other direction a non-street fitting takes D as entered, even zero, and E is
            // always 0.
            if(!Fit2Selected.contains("Street")) {
                ValueD = TempD;
            } else {
                //Street elbow, just calculate endpoint of fitting
                ValueD = Fit2L1 + Fit1A;
            }
            ValueE = 0.0;
        }
    }



    private void calculateAllValuesFit4Checked() {
        //Member A is always the first value
        //First set value if either A or B is chosen
        if(TempA > 0.0) {
            ValueA = TempA;
            ValueB = TempA;
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
        }
        if(TempB > 0.0) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
        }
        // Fitting 1 plays no part here, so its dimensions are zeroed.
        ValueD = 0.0;
        ValueE = 0.0;



        //Calculate based on if Fitting 3 is North or south
        if(Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
            if((KnownValuesPosition.contains("F")) && (KnownValuesPosition.contains("G"))) {
                // With both F and G known, each equal leg is G minus F. Example: G = 30, F = 12
                // gives A = B = 18 and C = 25.456.
                ValueA = TempG - TempF;
                ValueB = TempG - TempF;
                //Calculate C based on A & B
                ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
            }
            //Then calculate F based on if G is provided or not or if it is a street
            if((!Fit3Selected.contains("Street")) && (TempF > 0.0)) {
                //If F has a set value, use that
                ValueF = TempF;
            } else if(!Fit3Selected.contains("Street")) {
                if(TempG > 0.0) {
                    //If G has a set Value use that
                    ValueF = TempG - ValueA;
                } else {
                    //If G was not given, calculate endpoint of fitting
                    ValueF = Fit3L1 + Fit4A;
                }
            } else {    //If Fitting 3 is Street
                //Just calculate endpoint of fitting
                ValueF = Fit3L1 + Fit4A;
            }
            //Then calculate G based on whether or not G was given
            if(TempG > 0.0) {
                ValueG = TempG;
            } else {
                ValueG = ValueA + ValueF;
            }
        } //End of north or vert for Fitting 3
        else {  //If Fitting 3 is south
            // In the other direction a non-street fitting takes F as entered, even zero, and G is
            // always 0.
            if(!Fit3Selected.contains("Street")) {
                ValueF = TempF;
            } else {    //If Fitting 3 is Street
                //Just calculate endpoint of fitting
                ValueF = Fit3L1 + Fit4A;
            }
            ValueG = 0.0;
        }
    }

}
