package pipe.allinone.com.socket;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen state for the first fitting. The spinner positions index the SocketChartlist tables,
 * whose values are read as inches and converted at the end when metric units are chosen.
 */
public class AdvancedOffset extends AppCompatActivity {
    TextView TxtFit1_cp;
    String UnitsUsed;
    /**
     * PullBack is subtracted from every chart socket depth before any unit conversion, so it is
     * kept in inches.
     */
    double fit1SocketDepth, Fit1TO, PullBack;
    String Fit1Selected;
    double Boltholes;
    /**
     * SpinnerPosition is the size row, used in whichever chart the fitting and class select.
     */
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;

    // Works out the socket-weld take-out, socket depth and label for the first fitting from the
    // selected fitting type, pressure class and units.
    private void setFitting1data() {
        // Fit1Selected must be non-null and match one of these strings exactly, including case and
        // spaces. An unknown value falls through to the N/A branch.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("SW 45");

            // Only 0, 1 and 2 are handled. Any other position assigns neither field, so Fit1TO and
            // fit1SocketDepth keep their previous values. A null ClassSpinnerPosition throws on
            // unboxing.
            if(ClassSpinnerPosition == 0) {
                // SpinnerPosition selects the row in whichever chart applies, so every chart must
                // have a row at that index. Otherwise ArrayIndexOutOfBoundsException is thrown. A
                // cell that is not a number makes parseDouble throw NumberFormatException.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("SW 90");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("cross")) {
            TxtFit1_cp.setText("SW CROSS");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("cross end")) {
            TxtFit1_cp.setText("SW CROSS");

            if(ClassSpinnerPosition == 0) {
                // "cross end" doubles column 5 (0.75 becomes 1.5) but keeps the same label as
                // "cross". The displayed text alone does not show which take-out was used.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("coupling")) {
            TxtFit1_cp.setText("SW COUPLING");

            if(ClassSpinnerPosition == 0) {
                // The coupling uses half of column 5. Example: 1.0 gives 0.5. "coupling end" below
                // uses the full value.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("coupling end")) {
            TxtFit1_cp.setText("SW COUPLING");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee end")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                // "tee end" doubles column 5 in the same way as "cross end". "tee outlet" below
                // uses the plain value, the same as "tee".
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee outlet")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("lateral center left") || Fit1Selected.equals("lateral center right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if(ClassSpinnerPosition == 0) {
                // For lateral centre ends the take-out is column 5 minus columns 4 and 3. Example:
                // 3.0 - 0.5 - 0.375 = 2.125. The socket depth here comes from column 3, not column
                // 4 as in the other fittings.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) -
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) -
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) -
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) -
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) -
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) -
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }
        else if (Fit1Selected.equals("lateral end left") || Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("SW LATERAL");

            if(ClassSpinnerPosition == 0) {
                // For lateral ends only column 3 is subtracted from column 5. Example: 3.0 - 0.375
                // = 2.625.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])-
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])-
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }
        else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("SW FLANGE");

            // Flanges are keyed by FlangeClassSpinnerPosition (0 to 6), not ClassSpinnerPosition.
            // A position outside that range assigns none of the three fields here.
            if(FlangeClassSpinnerPosition ==0) {
                // The take-out is column 8 minus column 6, and the socket depth also comes from
                // column 6.
                Fit1TO= Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                // Boltholes is assigned only in the flange branch; every other fitting leaves it
                // at its previous value.
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==3) {
                Fit1TO= Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==4) {
                Fit1TO= Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==5) {
                Fit1TO= Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][9]);
            }

            if(FlangeClassSpinnerPosition ==6) {
                Fit1TO= Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][8]) -
                        Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][9]);
            }
        }
        else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");

            // A plain pipe has no fitting, so take-out and socket depth are zero. This makes the
            // metric conversion below a no-op.
            Fit1TO= 0;
            fit1SocketDepth = 0.0;
        }
        else {
            // Unrecognised selections also zero both values, so stale numbers from an earlier
            // fitting are not carried over in this branch.
            TxtFit1_cp.setText("N/A");

            Fit1TO= 0;
            fit1SocketDepth = 0.0;
        }

        // The conversion runs last, after PullBack has been subtracted from the chart values, so
        // PullBack must be in inches even when metric is selected. Example: a chart depth of 0.5
        // with PullBack 0.0625 gives 0.4375, then 11.1125 in metric. If nothing assigned the two
        // fields in this call, the values kept from the previous call are multiplied by 25.4
        // again.
        if (UnitsUsed.equals("metric")) {
            Fit1TO = Fit1TO * 25.4;
        }
        // UnitsUsed must be non-null. Only the exact string "metric" triggers conversion; any
        // other value leaves inches.
        if (UnitsUsed.equals("metric")) {
            fit1SocketDepth = fit1SocketDepth * 25.4;
        }
    }
}
