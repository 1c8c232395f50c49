package pipe.allinone.com.grooved;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import pipe.allinone.com.socket.SocketChartlist;

public class AdvancedOffset extends AppCompatActivity {

    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;
    double Boltholes;
    String Fit1Selected;
    String UnitsUsed;
    double PullBack;
    double fit1SocketDepth;
    double Fit1TO;
    TextView TxtFit1_cp;

    /**
     * Sets the label, Fit1TO and fit1SocketDepth for the first fitting from the socket chart row
     * at SpinnerPosition, then converts both values to millimetres when metric is chosen.
     * Fit1Selected and UnitsUsed must be non-null, and the Integer position fields must be
     * non-null because comparing them with an int unboxes them. Any of these being null throws
     * NullPointerException.
     */
    private void setFitting1data() {

        // Selections are matched by exact, case-sensitive string equality, and the first match
        // wins.
        if (Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");

            // Only positions 0, 1 and 2 are handled. Any other position matches no block, so
            // Fit1TO and fit1SocketDepth keep their previous values while the label still changes.
            if (ClassSpinnerPosition==0){
                // SpinnerPosition must be a valid row index for the chosen table, or the lookup
                // throws ArrayIndexOutOfBoundsException. A non-numeric cell makes parseDouble
                // throw NumberFormatException.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])-PullBack;
            }
        } else if (Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition==0){
                // "cross end" doubles column 5, so 1.25 becomes 2.5. The label is the same "SW
                // CROSS" as plain "cross", so the display does not show which was chosen.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }

        } else if (Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition==0){
                // A coupling halves column 5, so 0.75 becomes 0.375. "coupling end" below uses the
                // full value.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                // "tee end" doubles column 5 in the same way as "cross end", while "tee" and "tee
                // outlet" use it as read.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                // "tee outlet" reads the same tee row and column 5 as plain "tee", unchanged.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("lateral center left")||Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition==0){
                // A centre-branch lateral subtracts both F and the socket depth from A. For
                // example, A 5.0, F 1.5 and depth 0.5 give 3.0. Lateral tables hold socket depth
                // in column 3, not column 4 as in the other fittings.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) //F
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) //F
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) //F
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }else if (Fit1Selected.equals("lateral end left")||Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition==0){
                // An end-branch lateral subtracts only the socket depth from A, so the same row as
                // above (A 5.0, depth 0.5) gives 4.5.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }else if (Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("SW FLANGE");

            // Flanges are selected by FlangeClassSpinnerPosition (0 to 6) rather than
            // ClassSpinnerPosition. They read column 8 (h) minus column 6 (socket depth).
            if (FlangeClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                // Boltholes is assigned only in the flange branch. Every other selection leaves
                // whatever value it already held.
                Boltholes =Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==3){
                Fit1TO=Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==4){
                Fit1TO=Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==5){
                Fit1TO=Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][9]);
            }
            if (FlangeClassSpinnerPosition==6){
                Fit1TO=Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][8])//h
                        -Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][9]);
            }
        }else if (Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("PIPE");
            // Plain pipe has no fitting, so both values are zero and stay zero after metric
            // scaling.
            Fit1TO=0.000;
            fit1SocketDepth=0.000;
        }else {
            // Unrecognised selections zero both values rather than keeping stale ones, unlike an
            // out-of-range class position.
            TxtFit1_cp.setText("N/A");
            Fit1TO=0.000;
            fit1SocketDepth=0.000;
        }

        // Table values are in inches, and PullBack is subtracted from them before this point, so
        // PullBack must also be in inches. Both results are scaled only when UnitsUsed is exactly
        // "metric"; any other value leaves them in inches. For example, a depth of 0.5 with
        // PullBack 0.0625 gives 0.4375 in, or 11.1125 mm.
        if (UnitsUsed.equals("metric")){
            Fit1TO=Fit1TO*25.4;
        }
        if (UnitsUsed.equals("metric")){
            fit1SocketDepth=fit1SocketDepth*25.4;
        }
    }
}
