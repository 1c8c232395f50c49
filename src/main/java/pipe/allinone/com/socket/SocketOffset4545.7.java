package pipe.allinone.com.socket;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;

/**
 * This activity computes 45° offset dimensions and cut lengths. Input Dim fields are zero when
 * empty, Temp fields hold derived dimensions, and SwapMI selects imperial or metric.
 */
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener {

    ConvertUnit conv;

    CheckBox CheckBoxFit1;
    CheckBox CheckBoxFit2;

    ImageButton Offset1;
    ImageButton Offset2;
    ImageButton Offset3;
    ImageButton Offset4;
    ImageButton Offset5;
    ImageButton Offset6;
    ImageButton Offset7;
    ImageButton Offset8;

    double ImageType = 1;
    double PipeSize = 0.0;
    double SwapMI = 1;
    double iPS = 0.0;

    double Takeout45 = 0.0;
    double FlangeTakout = 0.0;
    double Cutlength1 = 0.0;
    double Cutlength2 = 0.0;
    double Cutlength3 = 0.0;

    double DimA = 0.0;
    double DimB = 0.0;
    double DimC = 0.0;
    double DimG = 0.0;
    double DimH = 0.0;
    double DimJ = 0.0;
    double DimK = 0.0;
    double DimL = 0.0;
    double PullBack = 0.0;

    double TempA = 0.0;
    double TempB = 0.0;
    double TempC = 0.0;
    double TempG = 0.0;
    double TempH = 0.0;
    double TempJ = 0.0;
    double TempK = 0.0;
    double TempL = 0.0;

    /**
     * This method validates the A/B/C and G to L inputs and derives the Temp dimensions. It then
     * subtracts takeouts to get the cut lengths and picks the popup from which cut lengths are
     * positive. It stops with a toast on any input error.
     */
    private void CalculateResults() {

        // Only offsets 1, 2, 6 and 8 call CalculateOffset1 before the dimensions are read. The
        // others use the Dim fields as they stand.
        if (Offset1.isSelected()) {
            CalculateOffset1();

        } else if (Offset2.isSelected()) {
            CalculateOffset1();

        } else if (Offset3.isSelected()) {
            // no recalculation for this offset

        } else if (Offset4.isSelected()) {
            // no recalculation for this offset

        } else if (Offset5.isSelected()) {
            // no recalculation for this offset

        } else if (Offset6.isSelected()) {
            CalculateOffset1();

        } else if (Offset7.isSelected()) {
            // no recalculation for this offset

        } else if (Offset8.isSelected()) {
            CalculateOffset1();

        }

        // Calculate values //
        if (DimA > 0 && DimB > 0 && DimC > 0) {
            Toast.makeText(this, "Use only A, B or C", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA > 0 && DimB > 0 && DimC == 0) {
            Toast.makeText(this, "Remove either input A or B", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA > 0 && DimB == 0 && DimC > 0) {
            Toast.makeText(this, "Remove either input A or C", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA == 0 && DimB > 0 && DimC > 0) {
            Toast.makeText(this, "Remove either input B or C", Toast.LENGTH_SHORT).show();
            return;
        }

        // Calculate Dimension A , B and C //
        if (DimA > 0 && DimB == 0 && DimC == 0) {
            TempA = DimA; // Input A //
            TempB = DimA;
            // Run and rise are always equal here, so travel is A·√2. For example, A = 10 gives C =
            // √200 ≈ 14.142. Because TempA always equals TempB, later steps may use either one.
            TempC = Math.sqrt((DimA * DimA) + (DimA * DimA));
        } else if (DimA == 0 && DimB > 0 && DimC == 0) {
            TempA = DimB;
            TempB = DimB; // Input B //
            TempC = Math.sqrt((DimB * DimB) + (DimB * DimB));
        } else if (DimA == 0 && DimB == 0 && DimC > 0) {
            // 0.7071 is about 1/√2, so for a 45° offset run and rise come out equal and C ≈ A·√2.
            // For example, C = 14.142 gives A = B ≈ 10.0.
            TempA = DimC * 0.7071;
            TempB = DimC * 0.7071;
            TempC = DimC; // Input C //
        } else {
            // Error, Enter dimension //
            Toast.makeText(this, "A,B or C is required", Toast.LENGTH_SHORT).show();
            // This branch is reached when none of A, B, C is positive, which includes negative
            // input.
            return;
        }

        // Steps 4 and 5 need a positive run, rise and travel. Because of the checks above, this is
        // always true by the time this line runs.
        if (TempA > 0 && TempB > 0 && TempC > 0) {

            // Step 4. Calculate dimensions G, H, J, K and L //
            if (CheckBoxFit1.isChecked() && CheckBoxFit2.isChecked()) {

                // CASE 1 - Both flip and backfit are performed
                if (ImageType == 1) {
                    // Measured backfit: either L with at most one of G, H, J, K, or two of them without L

                    if (!(DimL > 0)) {
                        // Without L, two of G, H, J, K are needed

                        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
                            // G and K are known
                            TempG = DimG;
                            TempH = DimG + TempA;
                            TempJ = DimK + TempA;
                            TempK = DimK;
                            // Every branch of this measured backfit keeps H = G + A, J = K + A and
                            // L = G + A + K = G + J = H + K. A new branch must keep all of these
                            // true, or the dimensions shown will not agree with each other.
                            TempL = TempG + TempK + TempA;
                        } else if (DimG > 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
                            // G and J are known
                            TempG = DimG;
                            TempH = DimG + TempA;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;
                            TempL = TempG + TempJ;

                        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK > 0) {
                            // H and K are known
                            TempG = DimH - TempA;
                            TempH = DimH;
                            TempJ = DimK + TempA;
                            TempK = DimK;
                            TempL = TempH + TempK;

                        } else if (DimG == 0 && DimH > 0 && DimJ > 0 && DimK == 0) {
                            // H and J are known
                            TempG = DimH - TempA;
                            TempH = DimH;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;
                            TempL = TempH + TempK;

                        } else {
                            // Error - Enter Dimension L ONLY or Enter Either G and K or G and J or H and K or H and J
                            Toast.makeText(this, "Enter Dimension L or\nEnter G and K\nEnter G and J\nEnter H and K\nEnter H and J", Toast.LENGTH_LONG).show();
                            return;

                        }


                    } else {

                        // Once L is given, at most one of G, H, J, K is read. The rest are derived
                        // from L.
                        TempL = DimL;

                        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
                            // CASE A: G is known
                            TempG = DimG;
                            TempH = DimG + TempA;
                            TempJ = DimL - TempG;
                            TempK = DimL - TempH;

                        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK == 0) {
                            // CASE B : G is based off of H known
                            TempG = DimH - TempA;
                            TempH = DimH;
                            TempJ = DimL - TempG;
                            TempK = DimL - TempH;

                        } else if (DimG == 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
                            // CASE C: J is known
                            TempG = DimL - DimJ;
                            TempH = TempG + TempA;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;

                        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
                            // CASE D: K is known
                            TempG = DimL - TempA - DimK;
                            TempH = DimL - DimK;
                            TempJ = TempA + DimK;
                            TempK = DimK;

                        } else {
                            // Only L is usable: solve for G and use L //
                            TempG = (DimL - TempA) / 2;
                            TempH = TempA + TempG;
                            TempJ = TempH;
                            TempK = TempG;

                        }


                    }

                } else {
                    // Calculated Backfit

                    // First, calculate dimension G and H
                    if (DimG > 0 && DimH > 0) {
                        Toast.makeText(this, "Remove value G or H", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (DimG > 0 && DimH == 0) {
                        //	Input Dimension G
                        TempG = DimG;
                        TempH = DimG + TempA;
                    } else if (DimG == 0 && DimH > 0) {
                        //			Input dimension H
                        TempG = DimH - TempA;
                        TempH = DimH;
                    } else {
                        // Error, Enter dimensions G or H
                        Toast.makeText(this, "Enter value G or H", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Second, calculate dimension J and K
                    if (DimJ > 0 && DimK > 0) {
                        Toast.makeText(this, "Remove value J or K", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (DimJ > 0 && DimK == 0) {
                        //	Input Dimension J
                        TempJ = DimJ;
                        // This calculated backfit derives K from B, while the measured branches
                        // derive it from A. The results match only because A and B are always
                        // equal. This branch never sets TempL.
                        TempK = DimJ - TempB;
                    } else if (DimJ == 0 && DimK > 0) {
                        //			Input dimension K
                        TempJ = DimK + TempB;
                        TempK = DimK;
                    } else {
                        // Error, Enter dimensions J or K
                        Toast.makeText(this, "Enter value J or K", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }// END else type 2


            }

            // The three checkbox blocks exclude each other by checkbox state. If neither box is
            // checked, no G to L step runs.
            if (!CheckBoxFit1.isChecked() && CheckBoxFit2.isChecked()) {
                // CASE 2 - Backfit only //

                // Calculate J and K ONLY //
                if (DimJ > 0 && DimK > 0) {
                    Toast.makeText(this, "Remove value J or K", Toast.LENGTH_SHORT).show();
                    return;
                } else if (DimJ > 0 && DimK == 0) {
                    //	Input Dimension J
                    TempJ = DimJ;
                    // K is derived from A here but J is derived from B below. This agrees only
                    // while A equals B.
                    TempK = DimJ - TempA;
                } else if (DimJ == 0 && DimK > 0) {
                    //			Input dimension K
                    TempJ = DimK + TempB;
                    TempK = DimK;
                } else {
                    // Error, Enter dimensions J or K
                    Toast.makeText(this, "Enter value J or K", Toast.LENGTH_SHORT).show();
                    return;
                }

            }

            if (CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()) {
                // TEST 3. Flip only //

                // Calculate G and H ONLY //
                if (DimG > 0 && DimH > 0) {
                    Toast.makeText(this, "Remove value G or H", Toast.LENGTH_SHORT).show();
                    return;
                } else if (DimG > 0 && DimH == 0) {
                    //	Input Dimension G
                    TempG = DimG;
                    TempH = DimG + TempA;
                } else if (DimG == 0 && DimH > 0) {
                    //			Input dimension H
                    TempG = DimH - TempA;
                    TempH = DimH;
                } else {
                    // Error, Enter dimensions G or H
                    Toast.makeText(this, "Enter value G or H", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
        }


        // Step 5. Calculate Cut Length(s) //

        if (SwapMI == 1) {
            // Imperial //
            if (PipeSize > 0) {
                // Travel loses a pullback and a 45° takeout at each end. For example, C = 14.142,
                // PullBack = 0.125 and Takeout45 = 1.5 give 14.142 − 0.25 − 3 = 10.892.
                Cutlength2 = TempC - PullBack - PullBack - Takeout45 - Takeout45;
                if (TempG > 0) {
                    // An end leg joins one 45° fitting and one flange, so it loses one takeout of
                    // each kind. It is only computed when that leg has a positive length.
                    Cutlength1 = TempG - PullBack - PullBack - FlangeTakout - Takeout45;
                }
                if (TempK > 0) {
                    Cutlength3 = TempK - PullBack - PullBack - FlangeTakout - Takeout45;
                }

            } else {
                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;
            }

        } else {
            // Metric: takeouts are stored in inches //
            if (PipeSize > 0) {
                // Metric mode multiplies the takeouts by 25.4 (millimetres per inch) because they
                // are stored in inches. PullBack is subtracted as it is, without conversion. For
                // example, Takeout45 = 2 becomes 50.8.
                Cutlength2 = TempC - PullBack - PullBack - Takeout45 * 25.4 - Takeout45 * 25.4;
                if (TempG > 0) {
                    Cutlength1 = TempG - PullBack - PullBack - FlangeTakout * 25.4 - Takeout45 * 25.4;
                }
                if (TempK > 0) {
                    Cutlength3 = TempK - PullBack - PullBack - FlangeTakout * 25.4 - Takeout45 * 25.4;
                }

            } else {
                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;
            }

        }

        // Step 6. Final Result //


        if (Cutlength1 == 0 && Cutlength2 > 0 && Cutlength3 == 0) {
            PopupCut2();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 > 0 && Cutlength2 > 0 && Cutlength3 == 0) {
            PopupCut12();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 == 0 && Cutlength2 > 0 && Cutlength3 > 0) {
            PopupCut23();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 > 0 && Cutlength2 > 0 && Cutlength3 > 0) {
            PopupCut123();
            FinalOutput();

            OutputResults();

        } else {
            PopupBasic();
            FinalOutput();

            OutputResults();

        }

    }// END Calculate Results //


    /**
     * Shows the derived dimensions without cut lengths. It is used when no pipe size is set or
     * when the cut lengths do not match a cut popup pattern.
     */
    private void PopupBasic() {

        if (SwapMI == 1) {
            // SwapMI == 1 selects imperial, which uses foot strings. Any other value uses
            // centimetre strings in the branch below.
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);

            String formatStrG1 = conv.getFeetString(TempG);
            String formatStrH1 = conv.getFeetString(TempH);
            String formatStrJ1 = conv.getFeetString(TempJ);
            String formatStrK1 = conv.getFeetString(TempK);
            String formatStrL1 = conv.getFeetString(TempL);

            // Each dialog needs an exact zero or positive pattern over G to L. Any other pattern,
            // such as G to K set with L zero, shows no dialog.
            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // Only A, B and C are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // G and H are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ > 0 && TempK > 0 && TempL == 0) {
                // J and K are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ > 0 && TempK > 0 && TempL > 0) {
                // Text message all values
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1 + "\n" + "L: " + formatStrL1).
                        setNeutralButton("Close", null).show();
            }


        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String formatStrA1 = conv.getCmString(TempA);
            String formatStrB1 = conv.getCmString(TempB);
            String formatStrC1 = conv.getCmString(TempC);

            String formatStrG1 = conv.getCmString(TempG);
            String formatStrH1 = conv.getCmString(TempH);
            String formatStrJ1 = conv.getCmString(TempJ);
            String formatStrK1 = conv.getCmString(TempK);
            String formatStrL1 = conv.getCmString(TempL);

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // Only A, B and C are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // G and H are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ > 0 && TempK > 0 && TempL == 0) {
                // J and K are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ > 0 && TempK > 0 && TempL > 0) {
                // Text message all values
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1 + "\n" + "L: " + formatStrL1).
                        setNeutralButton("Close", null).show();
            }

        }


    }

    /**
     * Shows run, rise, travel and the single travel cut. Pipe size is shown in inches for imperial
     * and in millimetres for metric.
     */
    private void PopupCut2() {

        if (SwapMI == 1) {
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getInchString(iPS);
            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);
            String formatStrCuts = conv.getFeetString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "Cut Length 1: " + formatStrCuts).
                    setNeutralButton("Close", null).show();

        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getMmString(iPS);
            String formatStrA = conv.getCmString(TempA);
            String formatStrB = conv.getCmString(TempB);
            String formatStrC = conv.getCmString(TempC);
            String formatStrD = conv.getCmString(Cutlength2);
            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA + "\n" + "Rise B: " + formatStrB + "\n" + "Travel C: " + formatStrC + "\n" + "Cut Length 1: " + formatStrD).
                    setNeutralButton("Close", null).show();
        }
    }

    /**
     * Shows run, rise, travel and two cuts. Cutlength1 is the G-side leg and Cutlength2 is the
     * travel.
     */
    private void PopupCut12() {

        if (SwapMI == 1) {
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getInchString(iPS);
            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);
            String formatStrCutl1 = conv.getFeetString(Cutlength1);
            String formatStrCutl2 = conv.getFeetString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "Cut Length 1: " + formatStrCutl1 + "\n" + "Cut Length 2: " + formatStrCutl2).
                    setNeutralButton("Close", null).show();

        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getMmString(iPS);
            String formatStrA = conv.getCmString(TempA);
            String formatStrB = conv.getCmString(TempB);
            String formatStrC = conv.getCmString(TempC);
            String formatStrCutl1 = conv.getCmString(Cutlength1);
            String formatStrCutl2 = conv.getCmString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA + "\n" + "Rise B: " + formatStrB + "\n" + "Travel C: " + formatStrC + "\n" + "Cut Length 1: " + formatStrCutl1 + "\n" + "Cut Length 2: " + formatStrCutl2).

                    setNeutralButton("Close", null).show();

        }
    }

}
