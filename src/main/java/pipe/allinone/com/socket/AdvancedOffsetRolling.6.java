package pipe.allinone.com.socket;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/*
 * Fills in the socket-weld fitting values for the first and second fittings, choosing
 * chart rows by fitting type, class and unit system.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {
    double Boltholes;
    String Fit1Selected;
    double Fit1TO;
    double Fit2TO;
    double PullBack;
    TextView TxtFit1_cp;
    TextView TxtFit2_cp;
    String UnitsUsed;
    double fit1SocketDepth;
    double fit2SocketDepth;
    /**
     * SpinnerPosition is the row index into every chart, so the same size row is read for both the
     * first and the second fitting.
     */
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;

    /**
     * Sets Fit1TO, fit1SocketDepth and the fitting label from Fit1Selected. Matching is exact and
     * case-sensitive, so any unlisted text falls to "N/A" with zero values. Fit1Selected,
     * UnitsUsed, SpinnerPosition and the class positions must be non-null, or equals and unboxing
     * throw NullPointerException. SpinnerPosition must index a row of the chosen chart, and each
     * cell used must parse as a number. Otherwise ArrayIndexOutOfBoundsException or
     * NumberFormatException is thrown.
     */
    private void setFitting1data() {

        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("SW 45");

            // Only class positions 0 to 2 are handled. Any other value still sets the label but
            // leaves Fit1TO and fit1SocketDepth as they were from the previous call.
            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("SW 90");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("cross")) {
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("cross end")) {
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                // The cross end take-out is twice column 5 of the cross row, so 1.25 becomes 2.50.
                // The socket depth is the same as for a plain cross.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("coupling")) {
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                // A coupling in the middle of the run uses half of column 5, so 1.00 gives 0.50.
                // The "coupling end" choice below uses the full value.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("coupling end")) {
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee end")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // This is the same doubling as "cross end", applied to the tee row.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee outlet")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // A tee outlet uses column 5 unchanged, which gives the same figures as the plain
                // "tee" choice.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("lateral center left") || Fit1Selected.equals("lateral center right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // The center-of-lateral take-out is column 5 less column 4 less column 3. For
                // laterals the socket depth comes from column 3, not from column 4 as for the
                // other fittings.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("lateral end left") || Fit1Selected.equals("lateral end right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // The end-of-lateral take-out drops only column 3, so it is larger than the center
                // value by column 4.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("SW FLANGE");

            if (FlangeClassSpinnerPosition == 0) {
                // Flange rows use columns 6, 8 and 9 and are chosen by FlangeClassSpinnerPosition
                // (0 to 6), not ClassSpinnerPosition. The take-out is column 8 less column 6, and
                // column 6 also gives the socket depth.
                Fit1TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                // Boltholes is written only in the flange branch and is never scaled to metric. It
                // keeps its last value when another fitting is chosen.
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 3) {
                Fit1TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 4) {
                Fit1TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 5) {
                Fit1TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][9]);
            }

            if (FlangeClassSpinnerPosition == 6) {
                Fit1TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][8]) - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][9]);
            }
        }

        else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");

            // Pipe adds no take-out and no socket depth, and zero stays zero through the metric
            // scaling below.
            Fit1TO = 0.0;
            fit1SocketDepth = 0;
        } else {
            // Unmatched choices clear both values so a stale fitting is not carried forward.
            TxtFit1_cp.setText("N/A");
            Fit1TO = 0.0;
            fit1SocketDepth = 0;
        }

        // Chart values and PullBack are combined in inches before this scaling, so PullBack must
        // be given in inches even when UnitsUsed is "metric". For example, a column 4 value of
        // 0.50 with PullBack 0.0625 gives 0.4375 in, which becomes 11.1125 mm.
        if (UnitsUsed.equals("metric")) {
            Fit1TO = Fit1TO * 25.4;
        }

        if (UnitsUsed.equals("metric")) {
            fit1SocketDepth = fit1SocketDepth * 25.4;
        }
    }

    /**
     * Sets the second fitting, which is always read from the SW 45 charts whatever the first
     * fitting is. It uses the same class positions, PullBack rule and metric scaling as
     * setFitting1data. Class positions outside 0 to 2 leave Fit2TO and fit2SocketDepth unchanged.
     */
    private void setFitting2data() {
        TxtFit2_cp.setText("SW 45");

        if (ClassSpinnerPosition == 0) {
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }

        if (ClassSpinnerPosition == 1) {
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;
        }

        if (ClassSpinnerPosition == 2) {
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }

        // Scaling comes after subtracting PullBack, so PullBack is in inches here too.
        if (UnitsUsed.equals("metric")) {
            Fit2TO = Fit2TO * 25.4;
        }

        if (UnitsUsed.equals("metric")) {
            fit2SocketDepth = fit2SocketDepth * 25.4;
        }
    }

}
