package pipe.allinone.com.grooved;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity holding the entered values, the worked values and the cut lengths for an offset of up
 * to four fittings. The fields are shared between steps, so the order of the calls decides which
 * values a step sees.
 */
public class AdvancedOffset extends AppCompatActivity {

    //Variables for the temp values as entered
    double TempA, TempB, TempG, TempH, TempJ, TempK, TempL;

    //Variables for the calculated values
    double ValueA, ValueB, ValueC, ValueG, ValueH, ValueJ, ValueK, ValueL;

    //Variables for cut lengths, take outs and pull back
    double Cutlength1, Cutlength2, Cutlength3, Fit1TO, Fit2TO, Fit3TO, Fit4TO, PullBack;

    //Variables for internal use in values conversion for ValueA, ValueB, ValueC etc
    double FinalValueA, FinalValueB, FinalValueC, FinalValueG, FinalValueH, FinalValueJ, FinalValueK, FinalValueL;

    //Variables for radio button results values
    String Fitting1Used, Fitting2Direction, Fitting3Direction, Fitting4Used, KnownValuesPosition;

    //Variables for internal use for calculating cut lengths, these will be final values
    double Cutlength1Good, Cutlength2Good, Cutlength3Good, FinalCutlength1,FinalCutlength2, FinalCutlength3, fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;

    //Variables for internal use for converted take outs, these will be final values
    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO;

    //Variables for units and format used
    String UnitsUsed, FormatUsed;


    private void calculateAllValuesFit1Checked(){
        //Making sure values are 0.0 unless searched values are entered
        ValueA = 0.0;
        ValueB = 0.0;
        ValueC = 0.0;
        ValueG = 0.0;
        ValueH = 0.0;
        ValueJ = 0.0;
        ValueK = 0.0;
        ValueL = 0.0;


        //Calculating values for A,B, G & L
        if(TempA > 0.0){
            ValueA = TempA;
        }
        else if(TempB > 0.0){
            ValueA = TempB;
        }
        else
            ValueA = 0.0;

        // A and B fall back to each other. With neither entered, B comes from H minus G, while
        // ValueA stays 0.0.
        if(TempB > 0.0){
            ValueB = TempB;
        }
        else if(TempA > 0.0){
            ValueB = TempA;
        }
        else
            ValueB = TempH - TempG;

        // Both directions "n" or both "v" count as the same direction; every mixed pair goes to
        // the else branch. Both strings must be set before this is called.
        if((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))){
            //for ie LGLG or same direction in fit2 and fit3
            if(TempG > 0.0){
                ValueG = TempG;
            }
            else if(TempH > 0.0){
                ValueG = TempH - ValueA;
            }
            else
                ValueG = ValueL - Fit3TO - PullBack - ValueA;

            if(TempH > 0.0){
                ValueH = TempH;
            }
            else if(TempG > 0.0){
                ValueH = ValueA + TempG;
            }
            else
                ValueH = ValueL - Fit3TO - PullBack;

            // Example: G=10, A=5, Fit3TO=2, PullBack=1 gives L=18.
            if(TempL > 0.0){
                ValueL = TempL;
            }
            else if(TempG > 0.0){
                ValueL = TempG + ValueA + Fit3TO + PullBack;
            }
            else
                ValueL = ValueH + Fit3TO + PullBack;
        }
        else {
            // With neither G nor H entered, both stay at the 0.0 set above, and L is built from A
            // alone.
            if(TempG > 0.0){
                ValueG = TempG;
            }
            else if(TempH > 0.0){
                ValueG = TempH - ValueA;
            }

            if(TempH > 0.0){
                ValueH = TempH;
            }
            else if(TempG > 0.0){
                ValueH = ValueA + TempG;
            }

            if(TempL > 0.0){
                ValueL = TempL;
            }
            else
                ValueL = ValueA + Fit3TO + PullBack;
        }
    }

    /**
     * This mirrors the fitting 1 case for J and K, using Fit2TO in place of Fit3TO.
     */
    private void calculateAllValuesFit4Checked() {
        //Calculating values for A,B, J & L
        if (TempA > 0.0) {
            ValueA = TempA;
        } else if (TempB > 0.0) {
            ValueA = TempB;
        } else
            ValueA = (ValueH - ValueG);

        if (TempB > 0.0) {
            ValueB = TempB;
        } else if (TempA > 0.0) {
            ValueB = TempA;
        } else
            ValueB = TempH - TempG;

        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            //for ie LGLG or same direction in fit2 and fit3
            if (TempJ > 0.0) {
                ValueJ = TempJ;
            } else if (TempK > 0.0) {
                ValueJ = TempK - ValueA;
            } else
                ValueJ = ValueL - Fit2TO - PullBack - ValueA;

            if (TempK > 0.0) {
                ValueK = TempK;
            } else if (TempJ > 0.0) {
                ValueK = ValueA + TempJ;
            } else
                ValueK = ValueL - Fit2TO - PullBack;

            if (TempL > 0.0) {
                ValueL = TempL;
            } else if (TempJ > 0.0) {
                ValueL = TempJ + ValueA + Fit2TO + PullBack;
            }
            else
                ValueL = ValueK + Fit2TO + PullBack;
        }
        else {
            // With neither J nor K entered, these fields keep their earlier values, since nothing
            // resets them here.
            if(TempJ > 0.0){
                ValueJ = TempJ;
            }
            else if(TempK > 0.0){
                ValueJ = TempK - ValueA;
            }

            if(TempK > 0.0){
                ValueK = TempK;
            }
            else if(TempJ > 0.0){
                ValueK = ValueA + TempJ;
            }

            if(TempL > 0.0){
                ValueL = TempL;
            }
            else
                ValueL = ValueA + Fit2TO + PullBack;
        }
    }


    /**
     * Each label beginning with A or B is handled the same way, because ValueA and ValueB were
     * both filled from whichever of the two was entered. Only the exact label strings match; any
     * other value assigns nothing to G, H, J, K or L. If neither TempA nor TempB is above zero,
     * ValueA and ValueB keep their earlier values.
     */
    private void calculateAllValuesBothChecked(){
        //Calculating values for A,B, G, J & L
        if(TempA > 0.0){
            ValueA = TempA;
        }
        else if(TempB > 0.0){
            ValueA = TempB;
        }

        if(TempB > 0.0){
            ValueB = TempB;
        }
        else if(TempA > 0.0){
            ValueB = TempA;
        }

        if((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))){
            //for ie LGLG or same direction in fit2 and fit3
            if(KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            if(KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            if(KnownValuesPosition.equals("A,G & L") || KnownValuesPosition.equals("B,G & L")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempL - TempG - ValueA;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            if(KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

            if(KnownValuesPosition.equals("A,H & L") || KnownValuesPosition.equals("B,H & L")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - TempH - ValueA;
                ValueK = TempL - TempH;
                ValueL = TempL;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("G,J & L")){
                ValueA = TempL -TempG - TempJ;
                ValueB = TempL -TempG - TempJ;
                ValueG = TempG;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            // The part of L not taken by TempA is split evenly between G and J, e.g. L=100, A=20
            // gives G=J=40, H=60, K=60.
            if(KnownValuesPosition.equals("A & L") || KnownValuesPosition.equals("B & L")){
                ValueG = (TempL - TempA) / 2;
                ValueH = ValueG + TempA;
                ValueJ = (TempL - TempA) / 2;
                ValueK = ValueA + ValueJ;
                ValueL = TempL;
            }

        }
        else { //for ie LJLK
            if(KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            if(KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            if(KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }
        }
    }
//______________________________________________________________________________________________________________________

    private void CheckCutlength1(){
        //Check Cut Length 1 ***********************
        double s = fit1SocketDepth + fit2SocketDepth;
        // The cut must be strictly longer than the two socket depths together. With depths of 1.5
        // and 1.5, a cut of 3.0 fails and 3.1 passes. With fitting 1 not used, the check always
        // passes.
        if (Cutlength1 > s || Fitting1Used.equals("n")) {
            Cutlength1Good = 1.0;//cut length is good
        } else
            Cutlength1Good = 0.0;
    }

    private void CheckCutlength2(){
        //Check Cut Length 2 *************************
        double s = fit2SocketDepth + fit3SocketDepth;
        // Both middle fittings are always present, so this check has no skip condition.
        if (Cutlength2 > s) {
            Cutlength2Good = 1.0;
        } else
            Cutlength2Good = 0.0;
    }

    private void CheckCutlength3(){
        //Check Cut Length 3 **************************
        double s = fit3SocketDepth + fit4SocketDepth;
        if (Cutlength3 > s || Fitting4Used.equals("n")) {
            Cutlength3Good = 1.0;
        } else
            Cutlength3Good = 0.0;
    }

    /**
     * Uses 25.4 mm per inch, e.g. 2 in becomes 50.8 mm. The "cm" and "feet" formats still get
     * millimetres and inches here. Any other combination of units and format, including an unknown
     * string, falls through to a plain copy.
     */
    private void resultsConversion(){
        //copy values of entered values to final values and convert values in Final values to mm or inch if needed
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))){
            //inch values converted to mm
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueG = ValueG * 25.4;
            FinalValueH = ValueH * 25.4;
            FinalValueJ = ValueJ * 25.4;
            FinalValueK = ValueK * 25.4;
            FinalValueL = ValueL * 25.4;
            FinalCutlength1 = Cutlength1 * 25.4;
            FinalCutlength2 = Cutlength2 * 25.4;
            FinalCutlength3 = Cutlength3 * 25.4;
            FinalFit1TO = Fit1TO * 25.4;
            FinalFit2TO = Fit2TO * 25.4;
            FinalFit3TO = Fit3TO * 25.4;
            FinalFit4TO = Fit4TO * 25.4;
        }else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))){
            //mm values converted to inch
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueG = ValueG / 25.4;
            FinalValueH = ValueH / 25.4;
            FinalValueJ = ValueJ / 25.4;
            FinalValueK = ValueK / 25.4;
            FinalValueL = ValueL / 25.4;
            FinalCutlength1 = Cutlength1 / 25.4;
            FinalCutlength2 = Cutlength2 / 25.4;
            FinalCutlength3 = Cutlength3 / 25.4;
            FinalFit1TO = Fit1TO / 25.4;
            FinalFit2TO = Fit2TO / 25.4;
            FinalFit3TO = Fit3TO / 25.4;
            FinalFit4TO = Fit4TO / 25.4;
        }else{
            //no values to convert so just copy
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueG = ValueG;
            FinalValueH = ValueH;
            FinalValueJ = ValueJ;
            FinalValueK = ValueK;
            FinalValueL = ValueL;
            FinalCutlength1 = Cutlength1;
            FinalCutlength2 = Cutlength2;
            FinalCutlength3 = Cutlength3;
            FinalFit1TO = Fit1TO;
            FinalFit2TO = Fit2TO;
            FinalFit3TO = Fit3TO;
            FinalFit4TO = Fit4TO;
        }
    }
}
