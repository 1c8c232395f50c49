package pipe.allinone.com.socket;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Works out the socket weld take-off and socket depth for fittings 3 and 4 from the chart
 * values for the selected fitting type, class and size, and converts them to mm when
 * metric units are in use.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {

    /**
     * Row index into every chart table, shared by fittings 3 and 4. A row beyond the chart throws
     * ArrayIndexOutOfBoundsException, and a null value throws NullPointerException on unboxing.
     */
    Integer SpinnerPosition;
    /**
     * 0, 1 and 2 select the class 3000, 6000 and 9000 socket weld charts. Any other value matches
     * no branch and leaves the take-off and depth unchanged.
     */
    Integer ClassSpinnerPosition;
    /**
     * 0 to 6 select the class 150, 300, 400, 600, 900, 1500 and 2500 flange charts. It is read
     * only when fitting 4 is a flange.
     */
    Integer FlangeClassSpinnerPosition;
    /**
     * Only the exact string "metric" triggers mm conversion, and every other value keeps inches. A
     * null value throws NullPointerException in equals.
     */
    String UnitsUsed;     // get used units (imperial/metric)
    /**
     * Matched by exact string. A value that matches no case shows "N/A" with zero take-off and
     * depth, while a null value throws NullPointerException.
     */
    String Fit4Selected;
    TextView TxtFit3_cp;
    TextView TxtFit4_cp;
    double Fit3TO;
    double Fit4TO; //Fitting 4 Take Off
    double fit3SocketDepth;
    double fit4SocketDepth;
    double Boltholes;
    /**
     * Subtracted from every socket depth read from the charts, in inches.
     */
    double PullBack;

    /**
     * Fitting 3 is always treated as a socket weld 45, whatever else is selected. Chart cells are
     * parsed with Double.parseDouble, so a non-numeric cell throws NumberFormatException.
     */
    private void setFitting3data()
    {
        //Sets the take-off and socket depth of fitting 3 from the chart values
        //Fitting type is socket weld 45 degree
        TxtFit3_cp.setText("SW 45");

        //Socket weld chart

        //class 3000
        if (ClassSpinnerPosition == 0){

            // Column 5 holds the take-off and column 4 the socket depth, both in inches.
            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            // PullBack is taken off the chart value before any metric conversion, so it must be
            // given in inches. For example, 0.5 − 0.0625 = 0.4375 in, which becomes 11.1125 mm.
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class3000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //class 6000

        if (ClassSpinnerPosition == 1){

            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //class 9000

        if (ClassSpinnerPosition == 2){

            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class9000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //If Metric units are used, convert inches to mm
        if(UnitsUsed.equals("metric")) {
            // The conversion multiplies whatever the field currently holds. It gives a correct
            // result only when a class branch above has just reloaded the inch value, because a
            // class position outside 0 to 2 leaves the previous result in place.
            Fit3TO = Fit3TO * 25.4;
        }
        if(UnitsUsed.equals("metric")) {
            fit3SocketDepth = fit3SocketDepth * 25.4;
        }
    }


    /**
     * Only one branch runs, chosen by Fit4Selected, and units are converted after it. Several
     * selections share one chart and label but differ in how the take-off is derived.
     */
    private void setFitting4data()
    {
        //Sets the take-off and socket depth of fitting 4 from the chart values
        if (Fit4Selected.equals("45")) {

            TxtFit4_cp.setText("SW 45");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_45_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_45_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("90")) {

            TxtFit4_cp.setText("SW 90");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_90_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_90_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_90_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("cross")) {

            TxtFit4_cp.setText("SW CROSS");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("cross end")) {

            // Cross end shows the same label as cross, so the two can only be told apart by the
            // take-off value.
            TxtFit4_cp.setText("SW CROSS");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Cross end doubles the column 5 value, so a cell of 1.25 gives 2.5 in. The
                // "cross" case above uses it once.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("coupling")) {

            TxtFit4_cp.setText("SW COUPLING");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Coupling take-off is half the column 5 value, so a cell of 1.5 gives 0.75 in.
                // The "coupling end" case below uses the full value.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("coupling end")) {

            TxtFit4_cp.setText("SW COUPLING");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Coupling end uses the full column 5 value, twice the "coupling" result.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee end")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Tee end doubles the column 5 value in the same way as cross end. Plain tee and
                // tee outlet use it once.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee outlet")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Tee outlet reads the same cells as plain tee and gives identical values.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("lateral center left") || Fit4Selected.equals("lateral center right")) {

            TxtFit4_cp.setText("SW LATERAL");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Centre take-off is column 5 minus columns 4 and 3, with column 3 also serving as
                // the lateral's socket depth. For example, cells 3.0, 1.0 and 0.5 give 3.0 − 1.0 −
                // 0.5 = 1.5 in.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                // Laterals read socket depth from column 3, not column 4 as every other socket
                // fitting here does.
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

        } else if (Fit4Selected.equals("lateral end left") || Fit4Selected.equals("lateral end right")) {

            TxtFit4_cp.setText("SW LATERAL");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // End take-off drops only column 3 from column 5, so the same cells give 3.0 − 0.5
                // = 2.5 in, which is column 4 longer than the centre value.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

        } else if (Fit4Selected.equals("flange")) {

            TxtFit4_cp.setText("SW FLANGE");

            //Flange take-off, socket depth and bolt holes by flange class
            if (FlangeClassSpinnerPosition == 0){

                // Flange take-off is column 8 minus column 6, and column 6 is also the socket
                // depth. Flange rows are indexed by FlangeClassSpinnerPosition 0 to 6, not by
                // ClassSpinnerPosition.
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                // Boltholes is set only in the flange branch and is never scaled to mm. Every
                // other branch leaves its earlier value in place.
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 3){

                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 4){

                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 5){

                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition][9]);

            }

            if (FlangeClassSpinnerPosition == 6){

                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][8])-Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition][9]);

            }

        } else if (Fit4Selected.equals("pipe")) {

            // A straight pipe has no take-off or socket depth, so both are zero.
            TxtFit4_cp.setText("PIPE");
            Fit4TO = 0.00;
            fit4SocketDepth = 0.00;

        } else {

            // An unmatched selection zeroes both values so that nothing left from an earlier
            // fitting carries over.
            TxtFit4_cp.setText("N/A");
            Fit4TO = 0.00;
            fit4SocketDepth = 0.00;

        }

        //If Metric units are used, convert inches to mm
        if(UnitsUsed.equals("metric")) {
            // As for fitting 3, the value is scaled only once, after the branch above has set it
            // in inches. The pipe and N/A branches set zero, which stays zero after conversion.
            Fit4TO = Fit4TO * 25.4;
        }
        if(UnitsUsed.equals("metric")) {
            fit4SocketDepth = fit4SocketDepth * 25.4;
        }
    }


}
