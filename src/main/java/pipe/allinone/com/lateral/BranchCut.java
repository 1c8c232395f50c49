package pipe.allinone.com.lateral;

/**
 * Cut line of a branch pipe that meets a header: for 129 points, 128 equal divisions of the
 * branch circumference with both ends at the seam (point 0 is on the crotch side, point 32 a
 * quarter round), the distance along the branch axis from the header centre plane to the header
 * surface.
 */
final class BranchCut {

    private BranchCut() {
    }

    /**
     * The header axis is x, its outside radius at x is headerRadius + slope·x (slope 0 for a pipe,
     * the taper of a cone otherwise; x = 0 where the branch axis crosses). The branch axis lies at
     * angle degrees to the header axis and is shifted offset sideways from the header centre line.
     * A cone (slope not 0) takes a branch square to its axis (90). A point where the branch passes
     * beside the header gives NaN.
     */
    static double[] lengths(double headerRadius, double slope, double branchRadius, double angle, double offset) {
        double sin = Math.sin(Math.toRadians(angle));
        double cos = Math.cos(Math.toRadians(angle));
        double[] lengths = new double[129];
        for (int i = 0; i < lengths.length; i++) {
            // u lies in the plane of the two axes, v across it.
            double u = branchRadius * Math.cos(Math.PI * i / 64);
            double v = branchRadius * Math.sin(Math.PI * i / 64) + offset;
            double radius = headerRadius + slope * u;
            lengths[i] = (Math.sqrt(radius * radius - v * v) + u * cos) / sin;
        }
        return lengths;
    }

    /**
     * Ordinates from the lengths: wrap-around (layout 0) measures back from the line at the
     * longest length, edge of pipe (layout 1) from the square end at the shortest.
     */
    static double[] ordinates(double[] lengths, int layout) {
        double smallest = Double.MAX_VALUE, largest = -Double.MAX_VALUE;
        for (double length : lengths) {
            smallest = Math.min(smallest, length);
            largest = Math.max(largest, length);
        }
        double[] ordinates = new double[lengths.length];
        for (int i = 0; i < lengths.length; i++) {
            ordinates[i] = layout == 1 ? lengths[i] - smallest : largest - lengths[i];
        }
        return ordinates;
    }
}
