package pipe.allinone.com.socket;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the socket fitting labels, offsets and depths for the second, third and fourth
 * fittings, using the chart values selected by spinner position and class.
 */
public class AdvancedOffset extends AppCompatActivity {
    TextView TxtFit2_cp;
    TextView TxtFit3_cp;
    TextView TxtFit4_cp;
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;
    String Fit4Selected;
    String UnitsUsed;
    /**
     * Fitting 2 always uses the 45 degree tables, whatever is picked for fitting 4.
     * ClassSpinnerPosition must be 0, 1 or 2; any other value assigns nothing here, so the fields
     * keep their previous values. Chart cells are strings, so a non-numeric cell throws
     * NumberFormatException.
     */
    private void setFitting2data() {
        TxtFit2_cp.setText("SW 45");
        if (ClassSpinnerPosition == 0) {//class3000 45
            // Column 5 gives the offset and column 4 the depth. SpinnerPosition must be a valid
            // row index in the chosen table.
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            // PullBack is subtracted in chart units before any metric scaling, so it must be given
            // in inches. For example, 0.5 - 0.0625 = 0.4375 in, which becomes 11.1125 mm.
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 1) {//class6000 45
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 2) {//class9000 45
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        // Both results are read from the imperial tables, and this converts them at 25.4 mm per
        // inch. Any value other than exactly "metric" leaves them in inches. A null UnitsUsed
        // throws here.
        if (UnitsUsed.equals("metric")) {
            Fit2TO = Fit2TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit2SocketDepth = fit2SocketDepth * 25.4;
        }
    }
    /**
     * Same lookup as fitting 2, stored in the fitting 3 fields.
     */
    private void setFitting3data() {
        TxtFit3_cp.setText("SW 45");
        if (ClassSpinnerPosition == 0) {//class3000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 1) {//class6000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 2) {//class9000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (UnitsUsed.equals("metric")) {
            Fit3TO = Fit3TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit3SocketDepth = fit3SocketDepth * 25.4;
        }
    }
    /**
     * The label and both values depend on the Fit4Selected string, matched exactly and
     * case-sensitively. A null Fit4Selected throws on the first equals. The label is set before
     * parsing, so it changes even if a lookup throws.
     */
    private void setFitting4data() {
        if (Fit4Selected.equals("45")) {
            TxtFit4_cp.setText("SW 45");
            if (ClassSpinnerPosition == 0) {//class3000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("90")) {
            TxtFit4_cp.setText("SW 90");
            if (ClassSpinnerPosition == 0) {//class3000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("cross")) {
            TxtFit4_cp.setText("SW CROSS");
            if (ClassSpinnerPosition == 0) {//class3000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("cross end")) {
            // This shares the cross label and table with "cross", but doubles the offset. For
            // example, a cell of 1.25 gives 2.5 in, or 63.5 mm in metric.
            TxtFit4_cp.setText("SW CROSS");
            if (ClassSpinnerPosition == 0) {//class3000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("coupling")) {
            TxtFit4_cp.setText("SW COUPLING");
            if (ClassSpinnerPosition == 0) {//class3000 coupling
                // Half the chart value is used here. For example, a cell of 0.5 gives 0.25 in.
                // "coupling end" below takes the full value.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("coupling end")) {
            TxtFit4_cp.setText("SW COUPLING");
            if (ClassSpinnerPosition == 0) {//class3000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee")) {
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee end")) {
            // Like "cross end", the tee end doubles column 5. "tee outlet" below uses it
            // unchanged, the same as "tee".
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee outlet")) {
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("lateral center left") || Fit4Selected.equals("lateral center right")) {
            TxtFit4_cp.setText("SW LATERAL");
            if (ClassSpinnerPosition == 0) {//class3000 lateral
                // The center case subtracts both column 4 and column 3 from column 5. For example,
                // 2.0 - 0.5 - 0.375 = 1.125. The end case below subtracts only column 3.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                // For laterals the depth comes from column 3, not column 4 as in the other
                // fittings.
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        } else if (Fit4Selected.equals("lateral end left") || Fit4Selected.equals("lateral end right")) {
            TxtFit4_cp.setText("SW LATERAL");
            if (ClassSpinnerPosition == 0) {//class3000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        } else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("SW FLANGE");
            // The flange tables start three rows later than the fitting tables. For example,
            // SpinnerPosition 5 reads flange row 2. Any SpinnerPosition below 3 gives a negative
            // index and throws ArrayIndexOutOfBoundsException.
            int min = 3;
            int newposition = SpinnerPosition - min;
            // Flanges use FlangeClassSpinnerPosition (0 to 6), not ClassSpinnerPosition. Any value
            // outside that range assigns nothing, so the previous values stay.
            if (FlangeClassSpinnerPosition == 0) {//150#
                // The offset is column 8 minus column 6, and the depth comes from column 6.
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 1) {//300#
                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 2) {//400#
                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 3) {//600#
                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 4) {//900#
                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 5) {//1500#
                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 6) {//2500#
                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][6]) - PullBack;
            }
        } else if (Fit4Selected.equals("pipe")) {
            // A plain pipe has no fitting offset or depth, so both are zero. Only the label
            // differs from the fallback below.
            TxtFit4_cp.setText("PIPE");
            Fit4TO = 0;
            fit4SocketDepth = 0;
        } else {
            TxtFit4_cp.setText("N/A");
            Fit4TO = 0;
            fit4SocketDepth = 0;
        }
        // Zero stays zero, so the pipe and fallback cases are unaffected by the conversion.
        if (UnitsUsed.equals("metric")) {
            Fit4TO = Fit4TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit4SocketDepth = fit4SocketDepth * 25.4;
        }
    }
    double Fit2TO;
    double fit2SocketDepth;
    double Fit3TO;
    double fit3SocketDepth;
    double Fit4TO;
    double fit4SocketDepth;
    /**
     * This is given in the same units as the charts (inches) and is subtracted from every socket
     * depth before conversion. A PullBack larger than the chart depth makes the depth negative.
     */
    double PullBack;
}
