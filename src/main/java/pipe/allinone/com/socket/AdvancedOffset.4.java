package pipe.allinone.com.socket;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Temp fields are the entered dimensions and count as known only when greater than zero. Value
 * fields hold the derived results, and Final fields hold those results after unit conversion.
 */
public class AdvancedOffset extends AppCompatActivity {
    double TempA;
    double TempB;
    double TempG;
    double TempH;
    double TempJ;
    double TempK;
    double TempL;

    double ValueA;
    double ValueB;
    double ValueC;
    double ValueG;
    double ValueH;
    double ValueJ;
    double ValueK;
    double ValueL;

    double FinalValueA;
    double FinalValueB;
    double FinalValueC;
    double FinalValueG;
    double FinalValueH;
    double FinalValueJ;
    double FinalValueK;
    double FinalValueL;

    double Cutlength1;
    double Cutlength2;
    double Cutlength3;

    double FinalCutlength1;
    double FinalCutlength2;
    double FinalCutlength3;

    String FormatUsed;
    double Cutlength1Good;
    double Cutlength2Good;
    double Cutlength3Good;

    double fit1SocketDepth;
    double fit2SocketDepth;
    double fit3SocketDepth;
    double fit4SocketDepth;

    String Fitting2Direction;
    String Fitting3Direction;
    String Fitting1Used;
    String Fitting4Used;

    double Fit1TO;
    double Fit2TO;
    double Fit3TO;
    double Fit4TO;

    double FinalFit1TO;
    double FinalFit2TO;
    double FinalFit3TO;
    double FinalFit4TO;

    double PullBack;
    String UnitsUsed;
    String KnownValuesPosition;




    /**
     * Every result is zeroed first, so in the mixed-direction branch a G or H with no positive
     * input stays 0.
     */
    private void calculateAllValuesFit1Checked() {


        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;
        ValueK = 0;
        ValueL = 0;


        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        } else {
            ValueA = ValueA - ValueA;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        } else {
            // Example: H 30 and G 10 give B = 20.
            ValueB = TempH - TempG;
        }

        //Now calculate G, H and L
        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            // This branch runs when fittings 2 and 3 are both "n" or both "v". Any other pair goes
            // to the else branch. The direction fields must be non-null because equals is called
            // on them.
            if (TempG > 0) {
                ValueG = TempG;
            } else if (TempH > 0) {
                ValueG = TempH - ValueA;
            } else {
                ValueG = ValueL - Fit3TO - PullBack - ValueA;
            }

            if (TempH > 0) {
                ValueH = TempH;
            } else if (TempG > 0) {
                ValueH = ValueA + TempG;
            } else {
                ValueH = ValueL - Fit3TO - PullBack;
            }
            if (TempL > 0) {
                ValueL = TempL;
            } else if (TempG > 0) {
                // Example: G 10, A 20, Fit3TO 1.5 and PullBack 0.5 give L = 32.
                ValueL = TempG + ValueA + Fit3TO + PullBack;
            } else {
                // H is assigned above, before this line, so that L can be built from it. Keep that
                // order.
                ValueL = ValueH + Fit3TO + PullBack;
            }
        } else {
            if (TempG > 0) {
                ValueG = TempG;
            } else if (TempH > 0) {
                ValueG = TempH - ValueA;
            }

            if (TempH > 0) {
                ValueH = TempH;
            } else if (TempG > 0) {
                ValueH = TempG + ValueA;
            }

            if (TempL > 0) {
                ValueL = TempL;
            } else {
                // With mismatched directions, L uses only A, the fitting 3 takeoff and the pull
                // back, so a given G or H does not feed into it.
                ValueL = ValueA + Fit3TO + PullBack;
            }
        }

    }


    /**
     * Unlike the fitting 1 variant, nothing is reset first, so any value not assigned below keeps
     * what it held from an earlier calculation.
     */
    private void calculateAllValuesFit4Checked() {


        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        } else {
            // With neither A nor B given, A falls back to the current ValueH minus ValueG. Those
            // are not recomputed before this line, so they come from whatever earlier calculation
            // set them.
            ValueA = ValueH - ValueG;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        } else {
            ValueB = TempH - TempG;
        }


        //Now calculate J, K and L
        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            if (TempJ > 0) {
                ValueJ = TempJ;
            } else if (TempK > 0) {
                ValueJ = TempK - ValueA;
            } else {
                ValueJ = ValueL - Fit2TO - PullBack - ValueA;
            }

            if (TempK > 0) {
                ValueK = TempK;
            } else if (TempJ > 0) {
                ValueK = ValueA + TempJ;
            } else {
                ValueK = ValueL - Fit2TO - PullBack;
            }
            if (TempL > 0) {
                ValueL = TempL;
            } else if (TempJ > 0) {
                ValueL = TempJ + ValueA + Fit2TO + PullBack;
            } else {
                ValueL = ValueK + Fit2TO + PullBack;
            }
        } else {

            if (TempJ > 0) {
                ValueJ = TempJ;
            } else if (TempK > 0) {
                ValueJ = TempK - ValueA;
            }

            if (TempK > 0) {
                ValueK = TempK;
            } else if (TempJ > 0) {
                ValueK = TempJ + ValueA;
            }

            if (TempL > 0) {
                ValueL = TempL;
            } else {
                ValueL = ValueA + Fit2TO + PullBack;
            }
        }
    }


    /**
     * Nothing is reset here either. If no KnownValuesPosition string matches, G through L keep
     * their earlier values, and A and B keep theirs when neither TempA nor TempB is positive.
     */
    private void calculateAllValuesBothChecked() {
        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        }


        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            //calculations based on A, G & J
            if (KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")) {
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            //calculations based on A, G & K
            if (KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")) {
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            //calculations based on A, G & L
            if (KnownValuesPosition.equals("A,G & L") || KnownValuesPosition.equals("B,G & L")) {
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempL - TempG - ValueA;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            //calculations based on A, H & J
            if (KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }


            //calculations based on A, H & K
            if (KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

            //calculations based on A, H & L
            if (KnownValuesPosition.equals("A,H & L") || KnownValuesPosition.equals("B,H & L")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - TempH - ValueA;
                ValueK = TempL - TempH;
                ValueL = TempL;
            }


            //calculations based on just G, J & L
            if (KnownValuesPosition.equals("G,J & L")) {
                // A and B are both derived from the remaining length, e.g. L 100, G 30 and J 20
                // give A = B = 50, H = 80 and K = 70.
                ValueA = TempL - TempG - TempJ;
                ValueB = TempL - TempG - TempJ;
                ValueG = TempG;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            //calculations based on just A & L
            if (KnownValuesPosition.equals("A & L") || KnownValuesPosition.equals("B & L")) {
                // The length left after A is split evenly between G and J, e.g. L 100 and A 40
                // give G = J = 30 and H = 70.
                ValueG = (TempL - TempA) / 2;
                ValueH = TempA + (TempL - TempA) / 2;
                ValueJ = (TempL - TempA) / 2;
                ValueK = ValueA + (TempL - TempA) / 2;
                ValueL = TempL;
            }


        }   //Now deal with fitting 2 and fitting 3 having different directions


        else {



            //calculations based on A, G & J
            if (KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")) {
                // With mixed directions, only positions combining A or B with G or H and J or K
                // are handled. Positions using L match nothing and leave G through L unchanged.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            //calculations based on A, G & K
            if (KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")) {
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            //calculations based on A, H & J
            if (KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            //calculations based on A, H & K
            if (KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

        }




    }

    private void CheckCutlength1() {
        // A cut must be strictly longer than the two socket depths it joins, e.g. depths 1.5 and
        // 1.5 with a cut of 3.0 give 0. When fitting 1 is "n", the check passes regardless of
        // length.
        if (Cutlength1 > (fit1SocketDepth + fit2SocketDepth) || Fitting1Used.equals("n")) {
            Cutlength1Good = 1;
        } else {
            Cutlength1Good = 0;
        }
    }

    private void CheckCutlength2() {
        // This check has no bypass, so it always depends on the fitting 2 and 3 depths.
        if (Cutlength2 > (fit2SocketDepth + fit3SocketDepth)) {
            Cutlength2Good = 1;
        } else {
            Cutlength2Good = 0;
        }
    }

    private void CheckCutlength3() {
        // Passes whenever fitting 4 is "n", as for fitting 1.
        if (Cutlength3 > (fit3SocketDepth + fit4SocketDepth) || Fitting4Used.equals("n")) {
            Cutlength3Good = 1;
        } else {
            Cutlength3Good = 0;
        }
    }


    //Check the units and format used so we can do conversion if needed

    private void resultsConversion() {
        // 25.4 is millimetres per inch, so imperial input shown in a metric format is multiplied,
        // e.g. 2 becomes 50.8.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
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

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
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
        } else {
            // Any other unit and format pair copies the values unchanged.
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
