package pipe.allinone.com.grooved;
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
 * Screen that works out the unknown offset dimensions from the known ones the user picks, taking
 * into account which end fittings (Fit1, Fit4) are in use. On success it shows the cut lengths on
 * the third page of the ViewFlipper.
 */
public class AdvancedOffset extends AppCompatActivity {
    /**
     * Each lettered dimension is entered as four parts (ft, in, num, den), and setDimAthruH
     * combines them into the matching Temp value.
     */
    double Aden;
    double Aft;
    double Ain;
    double Anum;
    double Bden;
    double Bft;
    double Bin;
    double Bnum;
    Boolean CalculationWorked;
    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
    double Cutlength1;
    double Cutlength1Good;
    double Cutlength2;
    double Cutlength2Good;
    double Cutlength3;
    double Cutlength3Good;
    String Fit1Selected;
    double Fit1TO;
    double Fit2TO;
    double Fit3TO;
    String Fit4Selected;
    double Fit4TO;
    String Fitting2Direction;
    String Fitting3Direction;
    double Gden;
    double Gft;
    double Gin;
    double Gnum;
    double Hden;
    double Hft;
    double Hin;
    double Hnum;
    EditText InputAden;
    EditText InputAft;
    EditText InputAin;
    EditText InputAnum;
    EditText InputBden;
    EditText InputBft;
    EditText InputBin;
    EditText InputBnum;
    EditText InputCden;
    EditText InputCft;
    EditText InputCin;
    EditText InputCnum;
    EditText InputGden;
    EditText InputGft;
    EditText InputGin;
    EditText InputGnum;
    EditText InputHden;
    EditText InputHft;
    EditText InputHin;
    EditText InputHnum;
    EditText InputJden;
    EditText InputJft;
    EditText InputJin;
    EditText InputJnum;
    EditText InputKden;
    EditText InputKft;
    EditText InputKin;
    EditText InputKnum;
    EditText InputLden;
    EditText InputLft;
    EditText InputLin;
    EditText InputLnum;
    double Jden;
    double Jft;
    double Jin;
    double Jnum;
    double Kden;
    double Kft;
    double Kin;
    double Knum;
    LinearLayout LayoutInputA;
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputG;
    LinearLayout LayoutInputH;
    LinearLayout LayoutInputJ;
    LinearLayout LayoutInputK;
    LinearLayout LayoutInputL;
    double Lden;
    double Lft;
    double Lin;
    double Lnum;
    double PullBack;
    Spinner SpinnerKnownValues;
    double TempA;
    double TempB;
    double TempG;
    double TempH;
    double TempJ;
    double TempK;
    double TempL;
    String UnitsUsed;
    double ValueA;
    double ValueB;
    double ValueC;
    double ValueG;
    double ValueJ;
    double ValueL;
    String[] arrayKnownValues;
    Context context;
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    /**
     * Index of the ViewFlipper child being shown. It is kept equal to the selected tab index.
     */
    int tabPosition;
    String KnownValuesPosition;

    /**
     * Builds the spinner choices from the two fitting checkboxes and the directions of fittings 2
     * and 3. The checkboxes and both direction strings must be set before this is called.
     */
    private void setKnownValuesArray() {

        //If C is Known the program isn't setup to use it yet

        //Check to see if Fit1 and Fit4 is checked. If one of them is then less items can be selected
        if (CheckboxUseFit1.isChecked() && (CheckboxUseFit4.isChecked())) {
            // Fittings 2 and 3 pointing the same way ("n" and "n", or "v" and "v") allow more
            // known-value combinations, including the ones that use L.
            if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                    || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                String[] ArrayA = {"A,G & J", "A,G & K", "A,G & L", "A,H & J", "A,H & K", "A,H & L",
                        "G,J & L", "A & L", "B,G & J", "B,G & K", "B,G & L", "B,H & J", "B,H & K",
                        "B,H & L", "G,J & L", "B & L"};
                arrayKnownValues = ArrayA;
            } else {
                // Mixed directions leave out every combination that relies on L.
                String[] ArrayA = {"A,G & J", "A,G & K", "A,H & J", "A,H & K", "B,G & J", "B,G & K", "B,H & J", "B,H & K"};
                arrayKnownValues = ArrayA;
            }
        } else {
            //Fit1 or Fit4 isn't Checked or they are both not checked
            if (CheckboxUseFit1.isChecked() && !(CheckboxUseFit4.isChecked())) {
                //Only Fit1 is checked
                if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                        || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                    String[] ArrayA = {"A & G", "A & H", "A & L", "B & G", "B & H", "B & L", "G & H"};
                    arrayKnownValues = ArrayA;
                } else {
                    String[] ArrayA = {"A & G", "A & H", "B & G", "B & H", "H & L"};
                    arrayKnownValues = ArrayA;
                }
            } else if (!(CheckboxUseFit1.isChecked()) && (CheckboxUseFit4.isChecked())) {
                //Only Fit4 is checked
                if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                        || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                    String[] ArrayA = {"A & J", "A & K", "A & L", "B & J", "B & K", "B & L", "J & K"};
                    arrayKnownValues = ArrayA;
                } else {
                    String[] ArrayA = {"A & J", "A & K", "B & J", "B & K", "K & L"};
                    arrayKnownValues = ArrayA;
                }
            } else {
                //No Fittings are checked
                //Neither of the fittings are being used so there is really nothing to select
                //make the default selection be A or B
                String[] ArrayA = {"A", "B"};
                // With no end fittings only A or B can be given. The other leg is then filled in
                // by calculateAllValuesNoneChecked.
                arrayKnownValues = ArrayA;

            }
        }

        //Put the Array into an ArrayList so the Adapter can use it.
        final ArrayList<String> KnownValues = new ArrayList<>(
                Arrays.asList(arrayKnownValues));

        //Set the Adapter so the items can be put into the Spinner
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AdvancedOffset.this, KnownValues);
        // A fresh adapter replaces the old choices. The listener below is set again on every
        // rebuild and replaces the earlier one.
        SpinnerKnownValues.setAdapter(adapter);

        //The User may have a different selection from the Previous List.
        //Clear the values and get the new selection
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Shows only the inputs for the chosen option. Inputs for letters the option does not
            // use are then emptied, while letters that stay in use keep what was typed.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Get the Selected Item
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                //hide the input values not being used
                hideInputValues();
                //Reset the Input EditText's not being used
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Hides every input group first, so a letter dropped by the new choice does not stay visible.
     */
    private void hideInputValues() {
        //hide all the Linear Layout Input Sets then display the ones being used
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL.setVisibility(View.GONE);

        // Matching is by single capital letter within labels such as "A,G & J". Option labels must
        // therefore never contain other capitals.
        if (KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        // No option label contains C, so the C group stays hidden and its inputs are always
        // cleared.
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
     * Empties the inputs of every letter the selected option does not use, so leftover entries
     * cannot feed into Calculate.
     */
    private void clearAllInputValues() {

        if (!(KnownValuesPosition.contains("A"))) {
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if (!(KnownValuesPosition.contains("B"))) {
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if (!(KnownValuesPosition.contains("C"))) {
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }
        if (!(KnownValuesPosition.contains("G"))) {
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
        if (!(KnownValuesPosition.contains("H"))) {
            InputHft.setText("");
            InputHin.setText("");
            InputHnum.setText("");
            InputHden.setText("");
        }

        if (!(KnownValuesPosition.contains("J"))) {
            InputJft.setText("");
            InputJin.setText("");
            InputJnum.setText("");
            InputJden.setText("");
        }
        if (!(KnownValuesPosition.contains("K"))) {
            InputKft.setText("");
            InputKin.setText("");
            InputKnum.setText("");
            InputKden.setText("");
        }
        if (!(KnownValuesPosition.contains("L"))) {
            InputLft.setText("");
            InputLin.setText("");
            InputLnum.setText("");
            InputLden.setText("");
        }
    }

    /**
     * Reads the inputs, checks that each required dimension is present, runs the solver that
     * matches the checkboxes, then builds and checks the cut lengths.
     */
    private void Calculate() {

        //Read all the dimension inputs into the temp values
        setDimAthruH();

        ////////////////////////////
        //Error Checking
        //Check to see if anything is missing that is needed.
        if ((KnownValuesPosition.contains("A")) && (TempA == 0)) {
            // Only the first missing dimension is reported, in the order A, B, G, H, J, K, L. A
            // total of zero counts as missing, so a real zero cannot be entered.
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("B")) && (TempB == 0)) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("G")) && (TempG == 0)) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("H")) && (TempH == 0)) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("J")) && (TempJ == 0)) {
            Toast.makeText(context, "Requires J", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("K")) && (TempK == 0)) {
            Toast.makeText(context, "Requires K", Toast.LENGTH_SHORT).show();
        } else if ((KnownValuesPosition.contains("L")) && (TempL == 0)) {
            Toast.makeText(context, "Requires L", Toast.LENGTH_SHORT).show();
        } else {
            //Run the calculation that matches the fittings being used
            if (CheckboxUseFit1.isChecked() && (CheckboxUseFit4.isChecked())) {
                // The four checkbox conditions cannot overlap, so exactly one solver runs.
                calculateAllValuesBothChecked();
            }
            if (CheckboxUseFit1.isChecked() && !(CheckboxUseFit4.isChecked())) {
                calculateAllValuesFit1Checked();
            }
            if (!(CheckboxUseFit1.isChecked()) && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }
            if (!(CheckboxUseFit1.isChecked()) && !(CheckboxUseFit4.isChecked())) {
                calculateAllValuesNoneChecked();
            }
        }


        //Check for valid values. If A and B aren't above zero then there is a problem. and don't flip the screen
        if (ValueA > 0 && ValueB > 0) {
            //C is the hypotenuse of A and B
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));

            // All three flags start at 1 on every run, so only this run's checks decide the
            // outcome.
            Cutlength1Good = 1;
            Cutlength2Good = 1;
            Cutlength3Good = 1;

            if (CheckboxUseFit1.isChecked()) {
                if (Fit1Selected.equals("pipe")) {
                    // With a pipe at Fit1 there is only one fitting takeoff and one pull-back. For
                    // example, G 60, Fit2TO 3 and PullBack 0.125 give 56.875.
                    Cutlength1 = ValueG - Fit2TO - PullBack;
                } else {
                    // Two fittings mean both takeoffs and two pull-backs. For example, G 60,
                    // Fit1TO 2, Fit2TO 3 and PullBack 0.125 give 54.75.
                    Cutlength1 = ValueG - Fit1TO - Fit2TO - PullBack - PullBack;
                }
            }

            // C is the hypotenuse of A and B, so A 30 and B 40 give C 50. That value, less Fit2TO,
            // Fit3TO and one PullBack, is the middle cut.
            Cutlength2 = ValueC - Fit2TO - Fit3TO - PullBack;

            if (CheckboxUseFit4.isChecked()) {
                if (Fit4Selected.equals("pipe")) {
                    Cutlength3 = ValueJ - Fit3TO - PullBack;
                } else {
                    // Same rule as Cutlength1 applied to J. For example, J 48, Fit3TO 3, Fit4TO 2
                    // and PullBack 0.125 give 42.75.
                    Cutlength3 = ValueJ - Fit3TO - Fit4TO - PullBack - PullBack;
                }
            }


            //Need to see if the values produce a real pipe length
            CheckCutlength1();
            CheckCutlength2();
            CheckCutlength3();

            //If all of the Cutlength Stages have a 1 then the Calculation worked without any issues.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                //Convert the results for output
                resultsConversion();

                //Output the Results
                OutputResult();

                //Show the Third Item of the Slider
                flipperMainMenu.setInAnimation(this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(this, R.anim.slide_out_to_left);
                tabPosition = 2;
                flipperMainMenu.setDisplayedChild(tabPosition);
                // Tab 2 is selected to match flipper child 2, so the tab bar and the shown page
                // agree.
                tabLayout.getTabAt(2).select();

                CalculationWorked = true;
            } else {
                // Each mixed pass/fail combination of the three flags has its own message. When
                // each flag is 0 or 1, exactly one of these blocks matches.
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
        } else {
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every input into its ft, in, num and den fields and then into the Temp values. An
     * empty field counts as 0, and an empty denominator counts as 1.
     */
    private void setDimAthruH() {

        //First Check if Value is Empty then Convert them into Doubles
        /////////////////////////////ErrorChecking///////////////////////////
        //Need to make sure any denominator that is entered is above zero
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }
        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }
        if (InputAnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        // A denominator of 1 means an empty numerator adds nothing, and a numerator without a
        // denominator counts as whole inches.
        if (InputAden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Aden = 1;
        } else {
            // A denominator of zero or less shows a hint and returns before any later field or
            // Temp value is set.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;
            }
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (InputBft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Bden = 1;
        } else {
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        if (InputGft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Gft = 0;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }
        if (InputGin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Gin = 0;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }

        if (InputGnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Gnum = 0;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }
        if (InputGden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Gden = 1;
        } else {
            if (Double.parseDouble(InputGden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
            }
            Gden = Double.parseDouble(InputGden.getText().toString());
        }

        if (InputHft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Hft = 0;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }
        if (InputHin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Hin = 0;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }

        if (InputHnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Hnum = 0;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }
        if (InputHden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Hden = 1;
        } else {
            if (Double.parseDouble(InputHden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;
            }
            Hden = Double.parseDouble(InputHden.getText().toString());
        }

        if (InputJft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Jft = 0;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }
        if (InputJin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Jin = 0;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }

        if (InputJnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Jnum = 0;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }
        if (InputJden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Jden = 1;
        } else {
            if (Double.parseDouble(InputJden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
            }
            Jden = Double.parseDouble(InputJden.getText().toString());
        }

        if (InputKft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Kft = 0;
        } else {
            Kft = Double.parseDouble(InputKft.getText().toString());
        }
        if (InputKin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Kin = 0;
        } else {
            Kin = Double.parseDouble(InputKin.getText().toString());
        }

        if (InputKnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Knum = 0;
        } else {
            Knum = Double.parseDouble(InputKnum.getText().toString());
        }
        if (InputKden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Kden = 1;
        } else {
            if (Double.parseDouble(InputKden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
            }
            Kden = Double.parseDouble(InputKden.getText().toString());
        }

        if (InputLft.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Lft = 0;
        } else {
            Lft = Double.parseDouble(InputLft.getText().toString());
        }
        if (InputLin.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Lin = 0;
        } else {
            Lin = Double.parseDouble(InputLin.getText().toString());
        }
        if (InputLnum.getText().toString().equals("")) {
            //No IT is Emtpy so set this value to zero
            Lnum = 0;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if (InputLden.getText().toString().equals("")) {
            //It is Empty so use a denominator of one
            Lden = 1;
        } else {
            if (Double.parseDouble(InputLden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
            }
            Lden = Double.parseDouble(InputLden.getText().toString());
        }

        //Convert the Known Values into the Temp Doubles
        if (UnitsUsed.equals("metric")) {
            // In metric the numerator and denominator are read but not used. A first field of 3
            // and a second of 5 give 35.
            TempA = 0;
            TempB = 0;
            TempG = 0;
            TempH = 0;
            TempJ = 0;
            TempK = 0;
            TempL = 0;

            //Metric: the first field counts as ten of the second field
            TempA = ((Aft * 10) + (Ain));
            TempB = ((Bft * 10) + (Bin));
            TempG = ((Gft * 10) + (Gin));
            TempH = ((Hft * 10) + (Hin));
            TempJ = ((Jft * 10) + (Jin));
            TempK = ((Kft * 10) + (Kin));
            TempL = ((Lft * 10) + (Lin));

        } else {
            // Example: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5 inches.
            TempA = 0;
            TempB = 0;
            TempG = 0;
            TempH = 0;
            TempJ = 0;
            TempK = 0;
            TempL = 0;

            //Feet, inches and the fraction combined into inches
            TempA = (Aft * 12) + (Ain) + (Anum / Aden);
            TempB = (Bft * 12) + (Bin) + (Bnum / Bden);
            TempG = (Gft * 12) + (Gin) + (Gnum / Gden);
            TempH = (Hft * 12) + (Hin) + (Hnum / Hden);
            TempJ = (Jft * 12) + (Jin) + (Jnum / Jden);
            TempK = (Kft * 12) + (Kin) + (Knum / Kden);
            TempL = (Lft * 12) + (Lin) + (Lnum / Lden);
        }
    }

    /**
     * With no end fittings, whichever of A or B was entered is copied to the other leg, so both
     * legs are equal.
     */
    private void calculateAllValuesNoneChecked() {
        if (TempA > 0) {
            //A has been entered and is above Zero
            ValueA = TempA;
        } else {
            // Only B was given, so A takes B's value. If both are zero, ValueA stays 0 and
            // Calculate shows its error toast.
            ValueA = TempB;
        }

        if (TempB > 0) {
            //B has been entered and is above Zero
            ValueB = TempB;
        } else {
            ValueB = TempA;
        }

        // L is A plus both fitting takeoffs and two pull-backs. For example, A 24, Fit2TO 1.5,
        // Fit3TO 1.5 and PullBack 0.25 give 27.5.
        ValueL = (ValueA + Fit2TO + Fit3TO + PullBack + PullBack);
    }
}
