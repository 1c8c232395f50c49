package pipe.allinone.com.grooved;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import pipe.allinone.com.socket.SocketChartlist;

/**
 * Looks up take-off and socket-depth values for fittings 2, 3 and 4 from the imperial socket-weld
 * charts in SocketChartlist. Column 5 of a chart row is read as take-off and column 4 as socket
 * depth, except for laterals and flanges. Results land in the Fit*TO and fit*SocketDepth fields,
 * converted to millimetres when UnitsUsed is "metric".
 */
public class AdvancedOffset extends AppCompatActivity {

    TextView TxtFit2_cp;
    String Fit4Selected, UnitsUsed;
    /**
     * These hold inches until a setFitting method finishes, then millimetres if UnitsUsed is
     * "metric". A class position outside the handled range leaves the previous value in place,
     * since no branch resets them.
     */
    double Fit2TO, fit2SocketDepth, Fit3TO, fit3SocketDepth,
            Fit4TO, fit4SocketDepth, PullBack;

    /**
     * These are unboxed in every == comparison, so a null here throws NullPointerException before
     * any lookup.
     */
    Integer SpinnerPosition, FlangeClassSpinnerPosition, ClassSpinnerPosition;

    TextView TxtFit3_cp, TxtFit4_cp;

    /**
     * Fitting 2 is always a 45 degree elbow. Only the pressure class and size vary.
     */
    private void setFitting2data() {
        TxtFit2_cp.setText("SW 45");

        // ClassSpinnerPosition 0, 1 and 2 pick the 3000, 6000 and 9000 class charts. Any other
        // value matches no branch and leaves Fit2TO and fit2SocketDepth unchanged. Chart cells are
        // parsed from strings, so a non-numeric cell throws NumberFormatException.
        if (ClassSpinnerPosition == 0) {
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            // PullBack is subtracted here, in chart units, before any metric conversion, so it
            // must be given in inches. Example: depth 0.50 minus pull-back 0.0625 gives 0.4375 in,
            // which becomes 11.1125 mm.
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 1) {
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 2) {
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }

        // Conversion runs after the lookup because every chart is imperial. At 25.4 mm per inch, a
        // take-off of 1.25 in becomes 31.75 mm. The match is exact and case-sensitive, so any
        // other string, including "Metric", leaves inches.
        if (UnitsUsed.equals("metric"))
            Fit2TO = Fit2TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit2SocketDepth = fit2SocketDepth * 25.4;
    }

    /**
     * Same as setFitting2data but for fitting 3, which is also always a 45 degree elbow.
     */
    private void setFitting3data() {

        TxtFit3_cp.setText("SW 45");

        if (ClassSpinnerPosition == 0) {
            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 1) {
            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 2) {
            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }

        if (UnitsUsed.equals("metric"))
            Fit3TO = Fit3TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit3SocketDepth = fit3SocketDepth * 25.4;
    }


    /**
     * Fitting 4 can be any of several types, chosen by the exact string in Fit4Selected. Each type
     * sets its own label and take-off rule. Several selections share a label, so the label alone
     * does not show which rule was applied.
     */
    private void setFitting4data() {

        if (Fit4Selected.equals("45")) {

            TxtFit4_cp.setText("SW 45");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("90")) {

            TxtFit4_cp.setText("SW 90");
            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("cross")) {

            TxtFit4_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("cross end")) {

            TxtFit4_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                // A cross approached from an end takes twice the chart take-off. Example: a chart
                // value of 1.00 gives 2.00 in.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("coupling")) {

            TxtFit4_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                // A coupling uses half the chart value. Example: a chart value of 0.75 gives 0.375
                // in.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("coupling end")) {

            TxtFit4_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                // "coupling end" uses the full chart value, unlike "coupling" above.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("tee")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("tee end")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // Like "cross end", the tee end doubles the chart take-off.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
        } else if (Fit4Selected.equals("tee outlet")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // The tee outlet uses the same single chart take-off as "tee". Only the selection
                // string differs, and the label is shared.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("lateral center left")
                || Fit4Selected.equals("lateral center right")) {
            TxtFit4_cp.setText("SW LATERAL");

            // Lateral left and right share one calculation. Take-off is column 5 minus columns 4
            // and 3, and socket depth comes from column 3 rather than column 4. Example: 3.00 -
            // 0.75 - 0.50 = 1.75 in.
            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("lateral end left")
                || Fit4Selected.equals("lateral end right")) {
            TxtFit4_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // The end of a lateral subtracts only column 3 from column 5. Example: 3.00 - 0.50
                // = 2.50 in.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
        } else if (Fit4Selected.equals("flange")) {

            TxtFit4_cp.setText("SW FLANGE");

            // The flange chart rows sit three positions below the size spinner's position.
             Integer SP = SpinnerPosition - 3;
            // Flange charts are picked by FlangeClassSpinnerPosition, where 0 to 6 map to classes
            // 150 through 2500, not by ClassSpinnerPosition. SP is negative when SpinnerPosition
            // is below 3, which throws ArrayIndexOutOfBoundsException, so flange lookups need a
            // SpinnerPosition of at least 3.
            if (FlangeClassSpinnerPosition == 0) {
                // Take-off is column 8 minus column 6, and column 6 also supplies socket depth.
                // Example: 2.25 - 0.62 = 1.63 in.
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][6])
                        - PullBack;

            }
            if (FlangeClassSpinnerPosition == 3) {
                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 4) {
                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 5) {
                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 6) {
                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][6])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("pipe")) {

            TxtFit4_cp.setText("PIPE");

            // Plain pipe has no fitting, so take-off and socket depth are zero and the metric step
            // keeps them zero.
            Fit4TO = 0.0d;
            fit4SocketDepth = 0.0d;

        } else {

            // An unrecognised or misspelled selection shows "N/A" and zeroes both values rather
            // than keeping stale ones. A null Fit4Selected throws NullPointerException at the
            // first equals call instead.
            TxtFit4_cp.setText("N/A");

            Fit4TO = 0.0d;
            fit4SocketDepth = 0.0d;
        }

        if (UnitsUsed.equals("metric"))
            Fit4TO = Fit4TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit4SocketDepth = fit4SocketDepth * 25.4;
    }

}
