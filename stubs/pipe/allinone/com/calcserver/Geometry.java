// Part of the stand-in for the app's calculation web service (see CalcServer): the geometry behind
// each answer. A value that can't be had (a point off the pipe, a bad input) is NaN, which
// CalcServer answers as an error.
package pipe.allinone.com.calcserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Geometry {

    private static final double NaN = Double.NaN;

    private Geometry() {
    }

    /** objectN of the query as a number; NaN when missing or not a number. */
    private static double num(Map<String, String> q, int n) {
        try {
            return Double.parseDouble(q.get("object" + n));
        } catch (RuntimeException e) {
            return NaN;
        }
    }

    /** NaN unless every check holds. */
    private static double need(boolean... checks) {
        for (boolean check : checks) {
            if (!check) {
                return NaN;
            }
        }
        return 0;
    }

    /**
     * A support (dummy leg or trunnion) on a 90° elbow of OD object1 and bend radius R object2, its
     * axis parallel to one leg, in the bend's plane unless shifted sideways. Its inside (ID object3)
     * reaches from A (object5) to A + ID from the other leg's centre plane, and its centre is object4
     * off the bend's plane, to the right when object6 is 2 and to the left else. actualN is where
     * the support's inside meets the fitting at point N of 128 round the support (0 farthest from
     * the bend's centre, 32 a quarter turn to the right), measured along the support: outside the
     * bend from the plane through the bend's centre (the face of the leg the support continues) out
     * to the back of the elbow; inside the bend (the support between the legs, reaching the other
     * leg or the elbow's throat) from the other leg's centreline back toward the support. Past the
     * elbow's end the leg is straight.
     */
    static Map<String, Double> support(Map<String, String> q, boolean inside) {
        double ro = num(q, 1) / 2, radius = num(q, 2), r = num(q, 3) / 2, a = num(q, 5);
        String rightLeft = q.getOrDefault("object6", "");
        double side = (rightLeft.equals("2") || rightLeft.equals("2.0") ? 1 : -1) * Math.abs(num(q, 4));
        double check = need(ro > 0, r > 0, radius > ro);
        Map<String, Double> results = new LinkedHashMap<>();
        for (int n = 0; n <= 128; n++) {
            double phi = 2 * Math.PI * n / 128, y = Math.max(0, a + r + r * Math.cos(phi)), z = side + r * Math.sin(phi);
            double rho = radius + (inside ? -1 : 1) * Math.sqrt(ro * ro - z * z);
            double x = Math.sqrt(rho * rho - y * y);
            results.put("actual" + n, check + (inside ? radius - x : x));
        }
        return results;
    }

    /**
     * A duck-foot support under a 90° elbow (OD object1, radius object2) turning from a level leg up:
     * plate 1 (width object3) in the bend's plane reaches from F (object8) to F + its width, measured
     * level from the plane through the bend's centre toward the riser; plate 2 (width object4,
     * thickness object5) crosses it at E (object7), square to it. Both stand on a base plate (object9
     * thick) whose underside is object6 below the level leg's centreline. Each plate's length is
     * its longest point; its ordinates are how far the cut lies back from that length, across plate
     * 1 at 33 points and across each face of plate 2 (2a toward the level leg, 2b toward the riser)
     * at 17.
     */
    static Map<String, Double> duckFoot(Map<String, String> q) {
        double od = num(q, 1), w1 = num(q, 3), w2 = num(q, 4), t2 = num(q, 5), e = num(q, 7), f = num(q, 8);
        double[] plate1 = new double[33], face2a = new double[17], face2b = new double[17];
        for (int k = 0; k <= 32; k++) {
            plate1[k] = plateHeight(q, f + w1 * k / 32, 0);
        }
        for (int k = 0; k <= 16; k++) {
            face2a[k] = plateHeight(q, e - t2 / 2, w2 * k / 16 - w2 / 2);
            face2b[k] = plateHeight(q, e + t2 / 2, w2 * k / 16 - w2 / 2);
        }
        double check = need(od > 0, num(q, 2) > od / 2, w1 > 0, w2 > 0, t2 >= 0);
        double length1 = max(plate1) + check, length2 = Math.max(max(face2a), max(face2b)) + check;
        Map<String, Double> results = new LinkedHashMap<>();
        results.put("actualPlate1Length", length1);
        results.put("actualPlate2Length", length2);
        for (int k = 0; k <= 32; k++) {
            results.put("actualPlate1_" + k, length1 - plate1[k]);
        }
        for (int k = 0; k <= 16; k++) {
            results.put("actualPlate2a_" + k, length2 - face2a[k]);
            results.put("actualPlate2b_" + k, length2 - face2b[k]);
        }
        return results;
    }

    /** Height of a duck-foot plate (base plate to the elbow's underside) at x along, z across. */
    private static double plateHeight(Map<String, String> q, double x, double z) {
        double radius = num(q, 2), s = Math.sqrt(num(q, 1) * num(q, 1) / 4 - z * z), rho = radius + s;
        double underside = x <= 0 ? -s : radius - Math.sqrt(rho * rho - x * x);
        double height = num(q, 6) - num(q, 9) + underside;
        return height > 0 ? height : NaN;
    }

    private static double max(double[] values) {
        double max = Double.NEGATIVE_INFINITY;
        for (double v : values) {
            max = Math.max(max, v); // NaN stays NaN
        }
        return max;
    }

    /**
     * A miter cut (pipe OD object1, cut angle object2 to the square): 33 ordinates, point i of 128
     * round the pipe from the side where the cut crosses the centreline (0) to the heel (32), each
     * OD / 2 x tan(cut) x sin(i x 360° / 128).
     */
    static Map<String, Double> miter(Map<String, String> q) {
        double od = num(q, 1), cut = num(q, 2);
        double check = need(od > 0, cut >= 0, cut < 90);
        Map<String, Double> results = new LinkedHashMap<>();
        for (int i = 0; i <= 32; i++) {
            results.put("actual" + i, check + od / 2 * Math.tan(Math.toRadians(cut)) * Math.sin(2 * Math.PI * i / 128));
        }
        return results;
    }

    /** A reducer's length when none is given: its steepest line falls 1 in 3. */
    private static double length(double fall, double given) {
        return given > 0 ? given : 3 * fall;
    }

    /**
     * A concentric reducer cut from the large pipe's end (OD object1) into arms (object3) bent in
     * to the small OD (object2) over the take-out object4 (none: 1 in 3). A, B: each arm's width
     * round the large and the small pipe; C: the notch cut between two arms at the end, C2 its half
     * each side of the line; D: the notch's depth, the cone's slant length; E: each side of the
     * notch; R: the take-out.
     */
    static Map<String, Double> concentricReducer(Map<String, String> q) {
        double large = num(q, 1), small = num(q, 2), arms = num(q, 3);
        double takeout = length((large - small) / 2, num(q, 4)), check = need(small > 0, large > small, arms >= 4);
        double a = Math.PI * large / arms, b = Math.PI * small / arms, d = Math.hypot(takeout, (large - small) / 2);
        Map<String, Double> results = new LinkedHashMap<>();
        double[] values = {a, b, a - b, (a - b) / 2, d, Math.hypot(d, (a - b) / 2), takeout};
        for (int i = 0; i < values.length; i++) {
            results.put("actual" + i, check + values[i]);
        }
        return results;
    }

    /**
     * An eccentric reducer (large OD object1, small OD object2, flat on one side, its length the
     * flat side's, the top falling 1 in 3): the length of the line joining the two ends at 9 points
     * over half the pipe, from the flat side (A, the length) to the top (H), 22.5° apart.
     */
    static Map<String, Double> eccentricReducer(Map<String, String> q) {
        double large = num(q, 1), small = num(q, 2), fall = large - small, length = length(fall, 0);
        double check = need(small > 0, large > small);
        Map<String, Double> results = new LinkedHashMap<>();
        for (int i = 0; i <= 8; i++) {
            double rise = fall * (1 - Math.cos(Math.PI * i / 8)) / 2, across = fall * Math.sin(Math.PI * i / 8) / 2;
            results.put("actual" + i, check + Math.sqrt(length * length + rise * rise + across * across));
        }
        return results;
    }

    /**
     * An orange-peel cap closing a pipe (object1: its OD when round, the ID when faceted, object4
     * true) with arms (object3) bent in to a hemisphere, each arm in segments (object2, 3 to 8) of
     * equal turn. D: each segment's length along the arm (a chord when faceted); d0 … dN: the arm's
     * width at each segment's end, from the pipe (d0) to the tip; X: the arm's length, all segments;
     * x0: the take-out, the cap's rise past the pipe's end.
     */
    static Map<String, Double> cap(Map<String, String> q) {
        double r = num(q, 1) / 2, segments = num(q, 2), arms = num(q, 3);
        boolean faceted = Boolean.parseBoolean(q.get("object4"));
        double check = need(r > 0, arms >= 4, segments >= 3, segments <= 8, segments == Math.rint(segments));
        double d = faceted ? 2 * r * Math.sin(Math.PI / 4 / segments) : Math.PI * r / 2 / segments;
        Map<String, Double> results = new LinkedHashMap<>();
        results.put("actualX0", check + d * segments);
        results.put("actualX1", check + r);
        results.put("actualD0", check + d);
        for (int k = 0; k <= 8; k++) {
            double round = 2 * r * Math.cos(Math.PI / 2 * k / segments);
            results.put("actualD" + (k + 1), check + (k >= segments ? 0 : Math.max(0, faceted ? round * Math.sin(Math.PI / arms) : Math.PI * round / arms)));
        }
        return results;
    }
}
