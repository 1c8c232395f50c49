package pipe.allinone.com.socket;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Compared with == in FlangeData, so it must hold an exact whole value from 4.0 to 12.0. The
     * starting 0.0 matches no row in the table.
     */
    double PipeSize = 0.0;
    /**
     * The starting 150.0 selects the first block in FlangeData.
     */
    double FlangeClass = 150.0;
    /**
     * A value of 1.0 selects the feet-times-12 branch with fractions in InputData. Any other value
     * selects the times-10 branch.
     */
    double SwapMI = 1.0;
    /**
     * Stays 0.0 until FlangeData finds a matching class and size.
     */
    double FlangeTakout = 0.0;

    EditText InputAFt, InputAIn, InputAnum, InputAden;
    EditText InputBFt, InputBIn, InputBnum, InputBden;
    EditText InputCFt, InputCIn, InputCnum, InputCden;
    EditText InputGFt, InputGIn, InputGnum, InputGden;
    EditText InputHFt, InputHIn, InputHnum, InputHden;
    EditText InputJFt, InputJIn, InputJnum, InputJden;
    EditText InputKFt, InputKIn, InputKnum, InputKden;
    EditText InputLFt, InputLIn, InputLnum, InputLden;
    EditText InputMFt, InputMIn, InputMnum, InputMden;
    EditText InputPullBack;

    /**
     * These are combined totals written only at the end of InputData. They keep their earlier
     * values when InputData returns early.
     */
    double DimA = 0.0;
    double DimB = 0.0;
    double DimC = 0.0;
    double DimG = 0.0;
    double DimH = 0.0;
    double DimJ = 0.0;
    double DimK = 0.0;
    double DimL = 0.0;
    double DimM = 0.0;

    /**
     * These are raw parsed field values. The den fields fall back to 1.0 when their field is empty
     * and are always above 0 after a full pass.
     */
    double DimAft = 0.0;
    double DimAin = 0.0;
    double DimAnum = 0.0;
    double DimAden = 0.0;

    double DimBft = 0.0;
    double DimBin = 0.0;
    double DimBnum = 0.0;
    double DimBden = 0.0;

    double DimCft = 0.0;
    double DimCin = 0.0;
    double DimCnum = 0.0;
    double DimCden = 0.0;

    double DimGft = 0.0;
    double DimGin = 0.0;
    double DimGnum = 0.0;
    double DimGden = 0.0;

    double DimHft = 0.0;
    double DimHin = 0.0;
    double DimHnum = 0.0;
    double DimHden = 0.0;

    double DimJft = 0.0;
    double DimJin = 0.0;
    double DimJnum = 0.0;
    double DimJden = 0.0;

    double DimKft = 0.0;
    double DimKin = 0.0;
    double DimKnum = 0.0;
    double DimKden = 0.0;

    double DimLft = 0.0;
    double DimLin = 0.0;
    double DimLnum = 0.0;
    double DimLden = 0.0;

    double DimMft = 0.0;
    double DimMin = 0.0;
    double DimMnum = 0.0;
    double DimMden = 0.0;

    double PullBack = 0.0;

    // CALCULATING FlangeTakout FROM FLANGE CLASS AND PIPE SIZE

    private void FlangeData() {

        // 150
        if (FlangeClass == 150.0) {
            // The size checks are independent ifs, but at most one matches because each compares
            // against a different exact value. The class blocks likewise cannot both run.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.24;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.18;
            }
            if (PipeSize == 6.0) {
                // The table values are stored exactly as written. Rounding them would change
                // results slightly.
                FlangeTakout = 0.18999999999999995;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.25;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.26;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 0.31000000000000005;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 0.3700000000000001;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 0.3799999999999999;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 0.3700000000000001;
            }
        }

        // 300
        if (FlangeClass == 300.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 0.5;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.56;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.56;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.5;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.57;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 0.6200000000000001;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 0.75;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 0.8799999999999999;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 0.94;
            }
        }

        // 400
        if (FlangeClass == 400.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.75;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.25;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 1.31;
            }
        }

        // 600
        if (FlangeClass == 600.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.25;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 1.4300000000000002;
            }
        }

        // 900
        if (FlangeClass == 900.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.56;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 2.06;
            }
        }

        // 1500
        if (FlangeClass == 1500.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 1.19;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 1.37;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 1.31;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 1.38;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.81;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 2.0;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 2.32;
            }
            if (PipeSize == 12.0){
                FlangeTakout = 2.87;
            }
        }

        // 2500
        if (FlangeClass == 2500.0) {
            if (PipeSize == 4.0) {
                FlangeTakout = 1.4300000000000002;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 1.5;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 1.63;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 1.75;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 2.01;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 2.31;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 2.62;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 3.06;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 3.56;
            }
        }
    }


    /**
     * Reads every input field in order A, B, C, G, H, J, K, L, M and then the pull-back field,
     * then builds the dimension totals. An empty field counts as 0, and an empty denominator
     * counts as 1. Text that is not a number makes Double.parseDouble throw NumberFormatException,
     * and nothing here catches it.
     */
    private void InputData() {

        // This runs before any field is read, so even a run that returns early at a denominator
        // check has already been through it.
        SoftClear();

        // GETTING INPUT DATA FROM INPUT FIELDS
        if(InputAFt.getText().toString().equals("")) {
            DimAft = 0.0;
        } else {
            DimAft = Double.parseDouble(InputAFt.getText().toString());
        }

        if(InputAIn.getText().toString().equals("")) {
            DimAin = 0.0;
        } else {
            DimAin = Double.parseDouble(InputAIn.getText().toString());
        }

        if(InputAnum.getText().toString().equals("")) {
            DimAnum = 0.0;
        } else {
            DimAnum = Double.parseDouble(InputAnum.getText().toString());
        }

        if(InputAden.getText().toString().equals("")) {
            // A default of 1 keeps num/den defined when the numerator is also empty, because 0/1 =
            // 0.
            DimAden = 1.0;
        } else if(Double.parseDouble(InputAden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for A",Toast.LENGTH_SHORT).show();
            // Only this branch returns early, so a denominator of zero or below stops InputData
            // here. Fields read above hold their new values, fields below keep what they held
            // before, and DimA..DimM are not recomputed.
            return;
        } else {
            DimAden = Double.parseDouble(InputAden.getText().toString());
        }

        if(InputBFt.getText().toString().equals("")) {
            DimBft = 0.0;
        } else {
            DimBft = Double.parseDouble(InputBFt.getText().toString());
        }

        if(InputBIn.getText().toString().equals("")) {
            DimBin = 0.0;
        } else {
            DimBin = Double.parseDouble(InputBIn.getText().toString());
        }

        if(InputBnum.getText().toString().equals("")) {
            DimBnum = 0.0;
        } else {
            DimBnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if(InputBden.getText().toString().equals("")) {
            DimBden = 1.0;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for B",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimBden = Double.parseDouble(InputBden.getText().toString());
        }

        if(InputCFt.getText().toString().equals("")) {
            DimCft = 0.0;
        } else {
            DimCft = Double.parseDouble(InputCFt.getText().toString());
        }

        if(InputCIn.getText().toString().equals("")) {
            DimCin = 0.0;
        } else {
            DimCin = Double.parseDouble(InputCIn.getText().toString());
        }

        if(InputCnum.getText().toString().equals("")) {
            DimCnum = 0.0;
        } else {
            DimCnum = Double.parseDouble(InputCnum.getText().toString());
        }

        if(InputCden.getText().toString().equals("")) {
            DimCden = 1.0;
        } else if (Double.parseDouble(InputCden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for C",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimCden = Double.parseDouble(InputCden.getText().toString());
        }

        if(InputGFt.getText().toString().equals("")) {
            DimGft = 0.0;
        } else {
            DimGft = Double.parseDouble(InputGFt.getText().toString());
        }

        if(InputGIn.getText().toString().equals("")) {
            DimGin = 0.0;
        } else {
            DimGin = Double.parseDouble(InputGIn.getText().toString());
        }

        if(InputGnum.getText().toString().equals("")) {
            DimGnum = 0.0;
        } else {
            DimGnum = Double.parseDouble(InputGnum.getText().toString());
        }

        if(InputGden.getText().toString().equals("")) {
            DimGden = 1.0;
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for G",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimGden = Double.parseDouble(InputGden.getText().toString());
        }

        if(InputHFt.getText().toString().equals("")) {
            DimHft = 0.0;
        } else {
            DimHft = Double.parseDouble(InputHFt.getText().toString());
        }

        if(InputHIn.getText().toString().equals("")) {
            DimHin = 0.0;
        } else {
            DimHin = Double.parseDouble(InputHIn.getText().toString());
        }

        if(InputHnum.getText().toString().equals("")) {
            DimHnum = 0.0;
        } else {
            DimHnum = Double.parseDouble(InputHnum.getText().toString());
        }

        if(InputHden.getText().toString().equals("")) {
            DimHden = 1.0;
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for H",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimHden = Double.parseDouble(InputHden.getText().toString());
        }

        if(InputJFt.getText().toString().equals("")) {
            DimJft = 0.0;
        } else {
            DimJft = Double.parseDouble(InputJFt.getText().toString());
        }

        if(InputJIn.getText().toString().equals("")) {
            DimJin = 0.0;
        } else {
            DimJin = Double.parseDouble(InputJIn.getText().toString());
        }

        if(InputJnum.getText().toString().equals("")) {
            DimJnum = 0.0;
        } else {
            DimJnum = Double.parseDouble(InputJnum.getText().toString());
        }

        if(InputJden.getText().toString().equals("")) {
            DimJden = 1.0;
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for J",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimJden = Double.parseDouble(InputJden.getText().toString());
        }

        if(InputKFt.getText().toString().equals("")) {
            DimKft = 0.0;
        } else {
            DimKft = Double.parseDouble(InputKFt.getText().toString());
        }

        if(InputKIn.getText().toString().equals("")) {
            DimKin = 0.0;
        } else {
            DimKin = Double.parseDouble(InputKIn.getText().toString());
        }

        if(InputKnum.getText().toString().equals("")) {
            DimKnum = 0.0;
        } else {
            DimKnum = Double.parseDouble(InputKnum.getText().toString());
        }

        if(InputKden.getText().toString().equals("")) {
            DimKden = 1.0;
        } else if (Double.parseDouble(InputKden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for K",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimKden = Double.parseDouble(InputKden.getText().toString());
        }

        if(InputLFt.getText().toString().equals("")) {
            DimLft = 0.0;
        } else {
            DimLft = Double.parseDouble(InputLFt.getText().toString());
        }

        if(InputLIn.getText().toString().equals("")) {
            DimLin = 0.0;
        } else {
            DimLin = Double.parseDouble(InputLIn.getText().toString());
        }

        if(InputLnum.getText().toString().equals("")) {
            DimLnum = 0.0;
        } else {
            DimLnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if(InputLden.getText().toString().equals("")) {
            DimLden = 1.0;
        } else if (Double.parseDouble(InputLden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for L",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimLden = Double.parseDouble(InputLden.getText().toString());
        }

        if(InputMFt.getText().toString().equals("")) {
            DimMft = 0.0;
        } else {
            DimMft = Double.parseDouble(InputMFt.getText().toString());
        }

        if(InputMIn.getText().toString().equals("")) {
            DimMin = 0.0;
        } else {
            DimMin = Double.parseDouble(InputMIn.getText().toString());
        }

        if(InputMnum.getText().toString().equals("")) {
            DimMnum = 0.0;
        } else {
            DimMnum = Double.parseDouble(InputMnum.getText().toString());
        }

        if(InputMden.getText().toString().equals("")) {
            DimMden = 1.0;
        } else if (Double.parseDouble(InputMden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for M",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimMden = Double.parseDouble(InputMden.getText().toString());
        }

        // Pull-back is read as a single number with no sign check. It is not passed through the
        // feet or inch formula below.
        if(InputPullBack.getText().toString().equals("")) {
            PullBack = 0.0;
        } else {
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }

        // Feet, inches and a fraction combine into inches. For example, 2 ft, 3 in and 1/2 give 24
        // + 3 + 0.5 = 27.5.
        if (SwapMI == 1.0) {
            // With SwapMI at 1.0, each dimension uses the same formula on its own four fields.
            DimA = (DimAft * 12.0) + DimAin + DimAnum/DimAden;
            DimB = (DimBft * 12.0) + DimBin + DimBnum/DimBden;
            DimC = (DimCft * 12.0) + DimCin + DimCnum/DimCden;
            DimG = (DimGft * 12.0) + DimGin + DimGnum/DimGden;
            DimH = (DimHft * 12.0) + DimHin + DimHnum/DimHden;
            DimJ = (DimJft * 12.0) + DimJin + DimJnum/DimJden;
            DimK = (DimKft * 12.0) + DimKin + DimKnum/DimKden;
            DimL = (DimLft * 12.0) + DimLin + DimLnum/DimLden;
            DimM = (DimMft * 12.0) + DimMin + DimMnum/DimMden;
        }
        else{
            DimA = (DimAft * 10.0) + DimAin;
            DimB = (DimBft * 10.0) + DimBin;
            DimC = (DimCft * 10.0) + DimCin;
            DimG = (DimGft * 10.0) + DimGin;
            DimH = (DimHft * 10.0) + DimHin;
            DimJ = (DimJft * 10.0) + DimJin;
            DimK = (DimKft * 10.0) + DimKin;
            DimL = (DimLft * 10.0) + DimLin;
            DimM = (DimMft * 10.0) + DimMin;
        }
    }
}
