package pipe.allinone.com.socket;

import androidx.appcompat.app.AppCompatActivity;

public class AdvancedOffsetRolling extends AppCompatActivity {

    double ValueA;
    double ValueB;
    double ValueC;
    double ValueD;
    double ValueG;
    double ValueH;
    double ValueJ;
    double ValueK;
    double ValueL;
    double FinalValueA;
    double FinalValueB;
    double FinalValueC;
    double FinalValueD;
    double FinalValueG;
    double FinalValueH;
    double FinalValueJ;
    double FinalValueK;
    double FinalValueL;
    double TempA;
    double TempB;
    double TempC;
    double TempG;
    double TempH;
    double TempJ;
    double TempK;
    double TempL;
    double Fit1TO;
    double Fit2TO;
    double Fit3TO;
    double Fit4TO;
    double FinalFit1TO;
    double FinalFit2TO;
    double FinalFit3TO;
    double FinalFit4TO;
    double fit1SocketDepth;
    double fit2SocketDepth;
    double fit3SocketDepth;
    double fit4SocketDepth;
    double PullBack;
    String Fitting1Used;
    String Fitting4Used;
    String UnitsUsed;
    String FormatUsed;
    double tempFlange1Angle1;
    double tempFlange1Angle2;
    double tempFlange2Angle1;
    double tempFlange2Angle2;
    double Boltholes;
    double Cutlength1;
    double Cutlength2;
    double Cutlength3;
    double FinalCutlength1;
    double FinalCutlength2;
    double FinalCutlength3;
    double Cutlength1Good;
    double Cutlength2Good;
    double Cutlength3Good;

    /**
     * Fills A to L when neither end fitting is checked. G, H, J and K are zeroed. D is
     * sqrt(2(B²+C²)), so B=3 and C=4 give sqrt(50), about 7.07. L is A plus the two middle
     * take-offs plus PullBack twice.
     */
    private void calculateAllValuesNoneChecked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            // A is the hypotenuse of B and C, so B=3 and C=4 give A=5.
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            // This reads TempA, not ValueA. When TempC is larger than TempA in magnitude, the sqrt
            // argument is negative and Math.sqrt returns NaN.
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        ValueG = 0;

        // Calculate Value H
        ValueH = 0;

        // Calculate Value J
        ValueJ = 0;

        // Calculate Value K
        ValueK = 0;

        // Calculate Value L
        ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;

    }

    /**
     * Fitting 1 variant. G is TempG if given, else half of what TempL leaves after A, else TempH
     * minus A. H is A + G unless TempH is given. For example, L=20 and A=5 give G=7.5 and H=12.5.
     */
    private void calculateAllValuesFit1Checked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        if (TempG > 0) {
            ValueG = TempG;
        } else if (TempL > 0) {
            ValueG = (TempL - ValueA)/2;
        } else {
            // With TempH also zero, G becomes -ValueA and H ends up zero.
            ValueG = (TempH - ValueA);
        }

        // Calculate Value H
        if (TempH > 0) {
            ValueH = TempH;
        } else {
            ValueH = ValueA + ValueG;
        }

        // Calculate Value J
        ValueJ = 0;

        // Calculate Value K
        ValueK = 0;

        // Calculate Value L
        if (TempL > 0) {
            ValueL = TempL;
        } else {
            ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
        }
    }

    /**
     * Mirror of the fitting 1 variant, with J and K standing in for G and H.
     */
    private void calculateAllValuesFit4Checked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        ValueG = 0;

        // Calculate Value H
        ValueH = 0;

        // Calculate Value J
        if (TempJ > 0) {
            ValueJ = TempJ;
        } else if (TempL > 0) {
            ValueJ = (TempL - ValueA)/2;
        } else {
            ValueJ = (TempK - ValueA);
        }

        // Calculate Value K
        if (TempK > 0) {
            ValueK = TempK;
        } else {
            ValueK = ValueA + ValueJ;
        }

        // Calculate Value L
        if (TempL > 0) {
            ValueL = TempL;
        } else {
            ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
        }
    }

    /**
     * Both end fittings. Either TempL is given, or G, H, J and K are settled from a pair of the
     * other inputs.
     */
    private void calculateAllValuesBothChecked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Values G, H, J and K
        if (TempL > 0) {
            // The first positive input among G, H, J and K wins. Every branch keeps H = A + G, K =
            // A + J and G + A + J = TempL.
            if (TempG > 0) {
                ValueG = TempG;
                ValueH = ValueA + ValueG;
                ValueJ = TempL - ValueG - ValueA;
                ValueK = TempL - ValueG;
            } else if (TempH > 0) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - ValueH;
                ValueK = TempL - ValueG;
            } else if (TempJ > 0) {
                ValueG = TempL - ValueA - TempJ;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
            } else if (TempK > 0) {
                ValueG = TempL - TempK;
                ValueH = TempL - TempK + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
            } else {
                // With only L known, the remainder after A is split evenly. For example, L=20 and
                // A=5 give G=J=7.5 and H=K=12.5.
                ValueG = (TempL - ValueA)/2;
                ValueH = ValueA + ValueG;
                ValueJ = (TempL - ValueA)/2;
                ValueK = ValueA + ValueJ;
            }
        } else if (TempG > 0 && TempK > 0) {
            ValueG = TempG;
            ValueH = ValueA + ValueG;
            ValueJ = TempK - ValueA;
            ValueK = TempK;
        } else if (TempH > 0 && TempJ > 0) {
            ValueG = TempH - ValueA;
            ValueH = TempH;
            ValueJ = TempJ;
            ValueK = TempJ + ValueA;
        }

        // Calculate Value L
        if (TempL > 0) {
            ValueL = TempL;
        } else {
            ValueL = ValueG + ValueA + ValueJ;
        }
    }

    // Angle of the offset and its remainder against the bolt-hole spacing
    private void FlangeAngles() {
        // Offset angle in degrees from B over A, so B=3 and A=4 give about 36.87.
        tempFlange1Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
        // Math.round(x - 0.5) acts as floor for positive x, so this is the angle left after whole
        // bolt-hole spacings. With 8 holes the spacing is 45, so 36.87 stays 36.87 and 100 gives
        // 100 - 2·45 = 10.
        tempFlange1Angle2 = Math.abs(tempFlange1Angle1-(Math.abs(Math.round((tempFlange1Angle1/(360.0/Boltholes))-0.5))*(360/Boltholes)));
        // Same inputs as flange 1, so both flange 2 values equal flange 1's.
        tempFlange2Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
        tempFlange2Angle2 = Math.abs(tempFlange2Angle1-(Math.abs(Math.round((tempFlange2Angle1/(360.0/Boltholes))-0.5))*(360/Boltholes)));
    }

    /**
     * Good (1) only when strictly longer than the two socket depths it joins; an equal length
     * gives 0. "n" for fitting 1 skips the check.
     */
    private void CheckCutlength1() {
        if (Cutlength1 > (fit1SocketDepth + fit2SocketDepth) || Fitting1Used.equals("n")) {
            Cutlength1Good = 1;
        } else {
            Cutlength1Good = 0;
        }
    }

    private void CheckCutlength2() {
        // The middle piece has no skip, because both of its fittings are always present.
        if (Cutlength2 > (fit2SocketDepth + fit3SocketDepth)) {
            Cutlength2Good = 1;
        } else {
            Cutlength2Good = 0;
        }
    }

    private void CheckCutlength3() {
        if (Cutlength3 > (fit3SocketDepth + fit4SocketDepth) || Fitting4Used.equals("n")) {
            Cutlength3Good = 1;
        } else {
            Cutlength3Good = 0;
        }
    }

    /**
     * Uses 25.4 mm per inch. Imperial input goes to millimetres for both the cm and mm formats,
     * and metric input goes to inches for both feet and inch. Any other combination, including
     * unrecognised strings, is copied unchanged.
     */
    private void resultsConversion() {

        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {

            // Convert from imperial to metric
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueD = ValueD * 25.4;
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

            // Convert from metric to imperial
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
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

            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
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
