package pipe.allinone.com.socket;

/**
 * Socket-weld 45 degree lateral offset. Same screen, inputs and fittings as AdvancedOffset, but
 * fitting 2 is a 45 degree lateral: the offset leaves the run through the lateral's branch and
 * comes back parallel through the 45 at fitting 3, so the travel C loses the branch take-out at
 * fitting 2 instead of a 45's.
 */
public class AdvancedLateralOffset extends AdvancedOffset {

    /**
     * The lateral tables start at 3/8 for classes 3000 and 6000 (two rows after the 1/8 start of
     * pipeSizesImperial) and at 1/2 for class 9000 (the start of pipeSizesImperial9000). Branch
     * take-out is column 4 less the socket depth in column 3, as in oldLateral45Offset. A size
     * with no lateral shows N/A and has no take-out (NaN), so no cut through it passes its check.
     */
    @Override
    void setFitting2data() {
        String[][] chart = SocketChartlist.class3000_lat_imperial;
        int row = SpinnerPosition - 2;
        if (ClassSpinnerPosition == 1) {
            chart = SocketChartlist.class6000_lat_imperial;
        }
        if (ClassSpinnerPosition == 2) {
            chart = SocketChartlist.class9000_lat_imperial;
            row = SpinnerPosition;
        }

        if (row >= 0 && row < chart.length) {
            TxtFit2_cp.setText("SW LAT");
            Fit2TO = Double.parseDouble(chart[row][4]) - Double.parseDouble(chart[row][3]);
            fit2SocketDepth = Double.parseDouble(chart[row][3]) - PullBack;
        } else {
            TxtFit2_cp.setText("N/A");
            Fit2TO = Double.NaN;
            fit2SocketDepth = 0.0;
        }

        if (UnitsUsed.equals("metric")) {
            Fit2TO = Fit2TO * 25.4;
            fit2SocketDepth = fit2SocketDepth * 25.4;
        }
    }
}
