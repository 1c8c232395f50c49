package pipe.allinone.com.pressfit;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener{

    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    String UnitsUsed, Fit2Selected, Fit3Selected;

    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ,
            TempA, TempB, TempC, TempE, TempF, TempG, TempH, TempJ,
            Cutlength1, Cutlength2, Cutlength3, Fit1A, Fit2L1, Fit2A, Fit3L1, Fit3A, Fit4A, Cutlength1Good,
            Cutlength2Good, Cutlength3Good, SpaceBetween12, SpaceBetween23, SpaceBetween34;

    /**
     * These are boxed Integer values. Comparing them to int literals unboxes them, so a null
     * throws NullPointerException.
     */
    Integer SpinnerPosition, BrandsSpinnerPosition;

    private void calculateAllValuesBothChecked (){

        // A Temp value above 0 counts as entered; 0 marks the one side of the right triangle A, B,
        // C to derive. Each line reads the Temp values, not the resolved ones, so only one of the
        // three may be 0. For example, B=3 and C=4 give A=5. If TempA is smaller than TempC here,
        // Math.sqrt gets a negative argument and returns NaN.
        if (TempA > 0 ) ValueA = TempA; else ValueA = Math.sqrt(TempB*TempB + TempC*TempC);
        if (TempB > 0 ) ValueB = TempB; else ValueB = Math.sqrt(TempA*TempA - TempC*TempC);
        if (TempC > 0 ) ValueC = TempC; else ValueC = Math.sqrt(TempA*TempA - TempB*TempB);

        // With A² = B² + C², this equals A·√2. For example, A=5 gives D≈7.07.
        ValueD = Math.sqrt(2 * (ValueB*ValueB + ValueC*ValueC));

        // Any selection whose name contains "Street" takes this path, not only an exact match.
        if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
            //E&G & F&H are known & J calculated
            ValueE = Fit1A + Fit2L1;
            ValueF = ValueA + ValueE;
            ValueG = Fit3L1 + Fit4A;
            ValueH = ValueA + ValueG;
            ValueJ = ValueE + ValueA + ValueG;

        } else
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
            //E&F & J known, #3 side can be calculated either from G, H or J
            ValueE = Fit1A + Fit2L1;
            ValueF = ValueA + ValueE;


                // ValueE must already be set, because it is subtracted here. The entered values
                // are tried in the order J, then H, then G.
                if (TempJ > 0) ValueG = TempJ - ValueA - ValueE;
                else if (TempH > 0) ValueG = TempH - ValueA;
                else
                    ValueG = TempG;

                if (TempJ > 0) ValueH = TempJ - ValueE;
                else if (TempG > 0) ValueH = TempG + ValueA;
                else
            ValueH = TempH;

            // This prefers H, then G, then J, which is a different order from the G and H lookups
            // above.
            if (TempH > 0) ValueJ = TempH + ValueE;
            else if (TempG > 0)
                ValueJ = TempG + ValueA + ValueE;
            else
                ValueJ = TempJ;

        } else {
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
            //G&H & J known
            ValueG = Fit3L1 + Fit4A;
            ValueH =  ValueA + ValueG;
            // ValueG must already be set, because it is subtracted here. The order is J, then F,
            // then E.
            if (TempJ > 0) ValueE = TempJ - ValueA - ValueG;
            else if (TempF > 0) ValueE = TempF - ValueA;
            else
                ValueE = TempE;

            if (TempJ > 0) ValueF = TempJ - ValueG;
            else if (TempE > 0) ValueF = TempE + ValueA;
            else
                ValueF = TempF;

            if (TempH > 0) ValueJ = TempH + ValueE;
            else if (TempG > 0)
                ValueJ = TempG + ValueA + ValueE;
            else
                ValueJ = TempJ;
        } else {
                // Neither side is a street fitting, so E and G come only from input. With just J
                // entered, what is left after A is split evenly. For example, J=20 and A=6 give E
                // = G = 7.
                if (TempJ > 0 && TempG > 0 && TempE == 0)
                    ValueE = TempJ - ValueA - TempG;

                else if (TempJ > 0 && TempG == 0 && TempE == 0)
                    ValueE = (TempJ - ValueA)/2;

                else
                    ValueE = TempE;

                ValueF = ValueA + ValueE;

                if (TempJ > 0 && TempE > 0 && TempG == 0)
                    ValueG = TempJ - ValueA - TempE;

                else if (TempJ > 0 && TempE == 0 && TempG == 0)
                    ValueG = (TempJ - ValueA)/2;

                else
                    ValueG = TempG;

                ValueH = ValueA + ValueG;

                if (TempJ > 0)
                    ValueJ = TempJ;
                else
                    ValueJ = ValueA + ValueE + ValueG;

                //!!!!!!!!!!!!!!!!!!!!!!!Still needs rounding!!!!!!!!!!!!!!!!!!!!!!!
        }
        }
    }


    /**
     * A side whose fitting is unchecked or is a street fitting gets a cut length of 0. The middle
     * cut is always taken from the diagonal D.
     */
    private void CalculateCutLengths(){

    if (CheckboxUseFit1.isChecked())
        if (Fit2Selected.contains("Street"))
            Cutlength1 = 0;
         else
            Cutlength1 = ValueE - Fit1A - Fit2A;
    else
            Cutlength1 = 0;

        Cutlength2 = ValueD - Fit2A - Fit3A;

    if (CheckboxUseFit4.isChecked())
        if (Fit3Selected.contains("Street"))
            Cutlength3 = 0;
         else
            Cutlength3 = ValueG - Fit3A - Fit4A;
     else
        Cutlength3 = 0;

    }

    // Minimum space between fittings depends on brand and pipe size; 0 marks a cut that is too short
    private void CheckCutlength(){
        double a1;
        // Brand positions 0 and 2 share one table of minimum gaps and all other brands share the
        // other. A size with no entry gets 0, so any gap of 0 or more passes.
        if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2) {
            if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3 || SpinnerPosition == 3)
                a1 = 0.625;
            else
                if (SpinnerPosition == 4)
                    a1 = 0.75;
                else
                  a1 = 0;

        } else
            if (SpinnerPosition == 3)
                a1 = 0.4375;
            else
                if (SpinnerPosition == 4)
                    a1 = 0.625;
                else
                    if (SpinnerPosition == 5)
                        a1 = 0.75;
                  else
                    a1 = 0;

        // The thresholds are inch values. For metric, 0.625 becomes 15.875.
        if (UnitsUsed.equals("metric"))
            a1 *= 25.4;

        // 1 means the gap is long enough and 0 means it is too short. An unchecked or street side
        // always counts as 1.
        if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && a1 > SpaceBetween12) Cutlength1Good = 0;
        else Cutlength1Good = 1;
        
        if (a1 > SpaceBetween23) Cutlength2Good = 0; else Cutlength2Good = 1;
        
        if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && a1 > SpaceBetween34) Cutlength3Good = 0;else Cutlength3Good = 1;

    }

    /**
     * The last else pairs with the checkbox test, so an unchecked or street side is set to 1. The
     * thresholds are compared as raw inch values with no 25.4 factor.
     */
    private void CheckCutlength1(){
        if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street"))
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween12 < 0.75) Cutlength1Good = 0; else Cutlength1Good = 1;
                        else
                            if (SpaceBetween12 < 0) Cutlength1Good = 0; else Cutlength1Good = 1;
            else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween12 < 0.4375) Cutlength1Good = 0; else Cutlength1Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                        else
                            if (SpinnerPosition == 5)
                                if (SpaceBetween12 < 0.75) Cutlength1Good = 0; else Cutlength1Good = 1;
                            else
                                if (SpaceBetween12 < 0) Cutlength1Good = 0; else Cutlength1Good = 1;

                    else Cutlength1Good = 1;
                    }

    /**
     * The middle gap is checked regardless of the checkboxes or fitting types.
     */
    private void CheckCutlength2(){
        {
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween23 < 0.75) Cutlength2Good = 0; else Cutlength2Good = 1;
                        else
                            if (SpaceBetween23 < 0) Cutlength2Good = 0; else Cutlength2Good = 1;
            else
                if (SpinnerPosition == 3)
                    if (SpaceBetween23 < 0.4375) Cutlength2Good = 0; else Cutlength2Good = 1;
                else
                    if (SpinnerPosition == 4)
                        if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                    else
                        if (SpinnerPosition == 5)
                            if (SpaceBetween23 < 0.75) Cutlength2Good = 0; else Cutlength2Good = 1;
                        else
                            if (SpaceBetween23 < 0) Cutlength2Good = 0; else Cutlength2Good = 1;

        }
    }

    /**
     * This mirrors CheckCutlength1 for SpaceBetween34. The final else pairs with the checkbox
     * test.
     */
    private void CheckCutlength3(){
        if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street"))
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween34 < 0.75) Cutlength3Good = 0; else Cutlength3Good = 1;
                        else
                            if (SpaceBetween34 < 0) Cutlength3Good = 0; else Cutlength3Good = 1;
            else
                if (SpinnerPosition == 3)
                    if (SpaceBetween34 < 0.4375) Cutlength3Good = 0; else Cutlength3Good = 1;
                else
                    if (SpinnerPosition == 4)
                        if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                    else
                        if (SpinnerPosition == 5)
                            if (SpaceBetween34 < 0.75) Cutlength3Good = 0; else Cutlength3Good = 1;
                        else
                            if (SpaceBetween34 < 0) Cutlength3Good = 0; else Cutlength3Good = 1;

            else Cutlength3Good = 1;

    }

}
