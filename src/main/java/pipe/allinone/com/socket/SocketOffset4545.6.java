package pipe.allinone.com.socket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Calculator screen for a 45° offset. Inputs are entered as feet, inches and a fraction, and every
 * value is kept in mutable fields shared by the methods below.
 */
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener {

    TextView Output_1, Output_2, Output_3, Output_4, Output_5, Output_6, Output_7, Output_8;
    TextView OutputCutpipe1, OutputCutpipe2, OutputCutpipe3;
    TextView OutputFitting1, OutputFitting2, OutputFitting3;
    CheckBox CheckBoxFit1, CheckBoxFit2;
    TextView ClearData;
    EditText InputAFt, InputAIn, InputAnum, InputAden;
    EditText InputBFt, InputBIn, InputBnum, InputBden;
    EditText InputCFt, InputCIn, InputCnum, InputCden;
    EditText InputGFt, InputGIn, InputGnum, InputGden;
    EditText InputHFt, InputHIn, InputHnum, InputHden;
    EditText InputJFt, InputJIn, InputJnum, InputJden;
    EditText InputKFt, InputKIn, InputKnum, InputKden;
    EditText InputLFt, InputLIn, InputLnum, InputLden;
    EditText InputsquareAft, InputsquareAin, InputsquareAnum, InputsquareAden;
    EditText InputsquareBft, InputsquareBin, InputsquareBnum, InputsquareBden;

    double PipeSize = 0, SwapMI = 1, iPS = 0, mPS = 0, Takeout45 = 0, FlangeTakout = 0, Cutlength1 = 0, Cutlength2 = 0, Cutlength3 = 0, FinalCutlength1 = 0, FinalCutlength2 = 0, FinalCutlength3 = 0;
    double DimA = 0, DimB = 0, DimC = 0, DimG = 0, DimH = 0, DimJ = 0, DimK = 0, DimL = 0, DimM = 0;
    double DimAft = 0, DimAin = 0, DimAnum = 0, DimAden = 0, DimBft = 0, DimBin = 0, DimBnum = 0, DimBden = 0, DimCft = 0, DimCin = 0, DimCnum = 0, DimCden = 0;
    double DimGft = 0, DimGin = 0, DimGnum = 0, DimGden = 0, DimHft = 0, DimHin = 0, DimHnum = 0, DimHden = 0, DimJft = 0, DimJin = 0, DimJnum = 0, DimJden = 0;
    double DimKft = 0, DimKin = 0, DimKnum = 0, DimKden = 0, DimLft = 0, DimLin = 0, DimLnum = 0, DimLden = 0, DimMft = 0, DimMin = 0, DimMnum = 0, DimMden = 0;
    double DimASq = 0, DimBSq = 0;
    double DimASqft = 0, DimASqin = 0, DimASqnum = 0, DimASqden = 0, DimBSqft = 0, DimBSqin = 0, DimBSqnum = 0, DimBSqden = 0;

    double PullBack = 0, TempA = 0, TempB = 0, TempC = 0, TempG = 0, TempH = 0, TempJ = 0, TempK = 0, TempL = 0, TempM = 0;
    double FinalTempA = 0, FinalTempB = 0, FinalTempC = 0, FinalTempG = 0, FinalTempH = 0, FinalTempJ = 0, FinalTempK = 0, FinalTempL = 0;


    /**
     * Reads the two square dimensions into DimASq and DimBSq, which start at 0 on every call. A
     * blank field counts as 0, and a blank denominator counts as 1.
     */
    private void InputSquareData() {

        DimASq = 0;
        DimBSq = 0;

        DimASqft = 0;
        DimASqin = 0;
        DimASqnum = 0;
        DimASqden = 0;

        DimBSqft = 0;
        DimBSqin = 0;
        DimBSqnum = 0;
        DimBSqden = 0;


        if (InputsquareAft.getText().toString().equals("")) {
            DimASqft = 0;
        } else {
            DimASqft = Double.parseDouble(InputsquareAft.getText().toString());
        }
        if (InputsquareAin.getText().toString().equals("")) {
            DimASqin = 0;
        } else {
            DimASqin = Double.parseDouble(InputsquareAin.getText().toString());
        }
        if (InputsquareAnum.getText().toString().equals("")) {
            DimASqnum = 0;
        } else {
            DimASqnum = Double.parseDouble(InputsquareAnum.getText().toString());
        }
        if (InputsquareAden.getText().toString().equals("")) {
            DimASqden = 1;
        } else {
            // A denominator of 0 or less stops the method at once. DimASq and DimBSq then stay 0,
            // and for A the B fields are not read.
            if (Double.parseDouble(InputsquareAden.getText().toString()) <= 0) {
                Toast.makeText(this, "Denominator cannot be 0 for A", Toast.LENGTH_SHORT).show();
                return;
            } else {
                DimASqden = Double.parseDouble(InputsquareAden.getText().toString());
            }
        }

        if (InputsquareBft.getText().toString().equals("")) {
            DimBSqft = 0;
        } else {
            DimBSqft = Double.parseDouble(InputsquareBft.getText().toString());
        }
        if (InputsquareBin.getText().toString().equals("")) {
            DimBSqin = 0;
        } else {
            DimBSqin = Double.parseDouble(InputsquareBin.getText().toString());
        }
        if (InputsquareBnum.getText().toString().equals("")) {
            DimBSqnum = 0;
        } else {
            DimBSqnum = Double.parseDouble(InputsquareBnum.getText().toString());
        }
        if (InputsquareBden.getText().toString().equals("")) {
            DimBSqden = 1;
        } else {
            if (Double.parseDouble(InputsquareBden.getText().toString()) <= 0) {
                Toast.makeText(this, "Denominator cannot be 0 for B", Toast.LENGTH_SHORT).show();
                return;
            } else {
                DimBSqden = Double.parseDouble(InputsquareBden.getText().toString());
            }
        }

        // With SwapMI == 1, the value is feet × 12 + inches + num/den, so 2 ft 3 in 1/2 gives
        // 27.5. Any other SwapMI uses a factor of 10 and ignores the fraction fields, so 2 and 3
        // give 23.
        if (SwapMI == 1) {
            DimASq = DimASqft * 12 + DimASqin + (DimASqnum / DimASqden);
            DimBSq = DimBSqft * 12 + DimBSqin + (DimBSqnum / DimBSqden);
        } else {
            DimASq = DimASqft * 10 + DimASqin;
            DimBSq = DimBSqft * 10 + DimBSqin;
        }

    }

    /**
     * Clears the shown outputs, the A to L input fields and the cut and takeout values. It leaves
     * the square inputs and the Dim and Temp fields alone; SoftClear handles those.
     */
    private void ClearData() {

        Output_1.setText("0.0");
        Output_2.setText("0.0");
        Output_3.setText("0.0");
        Output_4.setText("0.0");
        Output_5.setText("0.0");
        Output_6.setText("0.0");
        Output_7.setText("0.0");
        Output_8.setText("0.0");

        OutputCutpipe1.setText("0.0");
        OutputCutpipe2.setText("0.0");
        OutputCutpipe3.setText("0.0");
        OutputFitting1.setText("0.0");
        OutputFitting2.setText("0.0");
        OutputFitting3.setText("0.0");


        InputAFt.setText("");
        InputAIn.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBFt.setText("");
        InputBIn.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputCFt.setText("");
        InputCIn.setText("");
        InputCnum.setText("");
        InputCden.setText("");
        InputGFt.setText("");
        InputGIn.setText("");
        InputGnum.setText("");
        InputGden.setText("");
        InputHFt.setText("");
        InputHIn.setText("");
        InputHnum.setText("");
        InputHden.setText("");
        InputJFt.setText("");
        InputJIn.setText("");
        InputJnum.setText("");
        InputJden.setText("");
        InputKFt.setText("");
        InputKIn.setText("");
        InputKnum.setText("");
        InputKden.setText("");
        InputLFt.setText("");
        InputLIn.setText("");
        InputLnum.setText("");
        InputLden.setText("");

        iPS = 0;
        mPS = 0;
        Takeout45 = 0;
        FlangeTakout = 0;
        Cutlength1 = 0;
        Cutlength2 = 0;
        Cutlength3 = 0;
        FinalCutlength1 = 0;
        FinalCutlength2 = 0;
        FinalCutlength3 = 0;

        // Zeroed before the three colour refresh calls below run.
        PipeSize = 0;
        PipeSizeColors();
        PipeSizeColors123();
        PipeSizeColors12();

        Toast.makeText(this, "Data has been clear", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets every derived and parsed value but touches no view. Denominators go to 0 here, not 1,
     * so they must be parsed again from input before anything divides by them.
     */
    private void SoftClear() {
        DimA = 0;
        DimB = 0;
        DimC = 0;
        DimG = 0;
        DimH = 0;
        DimJ = 0;
        DimK = 0;
        DimL = 0;
        DimM = 0;
        DimAft = 0;
        DimAin = 0;
        DimAnum = 0;
        DimAden = 0;
        DimBft = 0;
        DimBin = 0;
        DimBnum = 0;
        DimBden = 0;
        DimCft = 0;
        DimCin = 0;
        DimCnum = 0;
        DimCden = 0;
        DimGft = 0;
        DimGin = 0;
        DimGnum = 0;
        DimGden = 0;
        DimHft = 0;
        DimHin = 0;
        DimHnum = 0;
        DimHden = 0;
        DimJft = 0;
        DimJin = 0;
        DimJnum = 0;
        DimJden = 0;
        DimKft = 0;
        DimKin = 0;
        DimKnum = 0;
        DimKden = 0;
        DimLft = 0;
        DimLin = 0;
        DimLnum = 0;
        DimLden = 0;
        DimMft = 0;
        DimMin = 0;
        DimMnum = 0;
        DimMden = 0;
        DimASq = 0;
        DimBSq = 0;
        DimASqft = 0;
        DimASqin = 0;
        DimASqnum = 0;
        DimASqden = 0;
        DimBSqft = 0;
        DimBSqin = 0;
        DimBSqnum = 0;
        DimBSqden = 0;
        PullBack = 0;
        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;
        TempK = 0;
        TempL = 0;
        TempM = 0;
        FinalTempA = 0;
        FinalTempB = 0;
        FinalTempC = 0;
        FinalTempG = 0;
        FinalTempH = 0;
        FinalTempJ = 0;
        FinalTempK = 0;
        FinalTempL = 0;
    }

    /**
     * Work happens only when both fitting boxes are checked, DimL is positive and exactly one of
     * DimA, DimB or DimC is positive. Any other mix leaves the Temp values as they were.
     */
    private void CalculateOffset1() {
        if (CheckBoxFit1.isChecked() == true && CheckBoxFit2.isChecked() == true) { //Fit 1 and 2
            if (DimL > 0) {
                // Equal legs give a travel of leg × √2, e.g. DimA = 10 gives TempC ≈ 14.142.
                if (DimA > 0 && DimB == 0 && DimC == 0) {
                    TempA = DimA;
                    TempB = DimA;
                    TempC = Math.sqrt(TempA * TempA + TempB * TempB);

                    UsedWithCalcOffset1_1();
                } else if (DimA == 0 && DimB > 0 && DimC == 0) {
                    TempA = DimB;
                    TempB = DimB;
                    TempC = Math.sqrt(TempA * TempA + TempB * TempB);

                    UsedWithCalcOffset1_1();

                } else if (DimA == 0 && DimB == 0 && DimC > 0) {
                    // 45 degree offset: each leg is the travel times cos(45)
                    TempA = DimC * .7071;
                    TempB = DimC * .7071;
                    TempC = DimC;

                    UsedWithCalcOffset1_1();
                }
            }

        } else if (CheckBoxFit1.isChecked() == true && CheckBoxFit2.isChecked() == false) { //Only Fit 1

        } else if (CheckBoxFit1.isChecked() == false && CheckBoxFit2.isChecked() == true) { //Only Fit 2

        } else { //Both Fit empty do nothing

        }
    }

    /**
     * Needs TempA set by CalculateOffset1 first. Exactly one of DimG, DimH, DimJ, DimK may be
     * positive, or all zero. If two or more are given, nothing here runs and the Temp values stay
     * as before.
     */
    private void UsedWithCalcOffset1_1() {
        // In this branch and the DimH, DimJ and all-zero branches, TempH = TempG + TempA, TempJ =
        // TempK + TempA, and TempG + TempA + TempK = DimL.
        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
            TempG = DimG;
            TempH = DimG + TempA;
            TempK = DimL - TempA - DimG;
            TempJ = TempK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK == 0) {
            TempG = DimH - TempA;
            TempH = DimH;
            TempK = DimL - DimH;
            TempJ = TempK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
            TempG = DimL - DimJ;
            TempH = DimL - (DimJ - TempA);
            TempK = DimJ - TempA;
            TempJ = DimJ;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
            TempG = DimL - (DimK + TempA);
            TempH = DimL - (DimK + TempA);
            TempK = DimK;
            TempJ = DimK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
            TempG = (DimL - TempA) / 2;
            TempH = ((DimL - TempA) / 2) + TempA;
            TempK = (DimL - TempA) / 2;
            TempJ = ((DimL - TempA) / 2) + TempA;
            TempM = 0;
        }
    }

}
