package pipe.allinone.com.tools.cuttingstock;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plans the cuts of the wanted pieces from stock lengths: each combination fills one stock length
 * with the set of remaining pieces that leaves the least waste, until no piece is left.
 */
public class CuttingStock {

    /** Lengths that differ by less than this count as equal (sums of converted lengths). */
    private static final double EPSILON = 1e-9;

    private final double maxLength;
    /** Distinct piece lengths, longest first, and how many of each are still to cut. */
    private final double[] lengths;
    private final int[] remaining;

    private int[] best;
    private double bestUsed;

    public CuttingStock(double maxLength, double[] pieces, int[] quantity) {
        this.maxLength = maxLength;
        Map<Double, Integer> wanted = new LinkedHashMap<>();
        Double[] sorted = new Double[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            sorted[i] = pieces[i];
        }
        Arrays.sort(sorted, java.util.Collections.<Double>reverseOrder());
        for (Double length : sorted) {
            wanted.put(length, 0);
        }
        for (int i = 0; i < pieces.length; i++) {
            // Pieces of no length cut nothing; they are left out.
            if (pieces[i] > 0 && quantity[i] > 0) {
                wanted.put(pieces[i], wanted.get(pieces[i]) + quantity[i]);
            }
        }
        lengths = new double[wanted.size()];
        remaining = new int[wanted.size()];
        int i = 0;
        for (Map.Entry<Double, Integer> entry : wanted.entrySet()) {
            lengths[i] = entry.getKey();
            remaining[i++] = entry.getValue();
        }
    }

    public boolean hasMoreCombinations() {
        for (int i = 0; i < lengths.length; i++) {
            if (remaining[i] > 0 && lengths[i] <= maxLength) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pieces of the next stock length: length to count, longest first. They are taken off the
     * pieces still to cut.
     */
    public Map<Double, Integer> nextCombination() {
        best = new int[lengths.length];
        bestUsed = 0;
        search(0, new int[lengths.length], 0);

        Map<Double, Integer> combination = new LinkedHashMap<>();
        for (int i = 0; i < lengths.length; i++) {
            if (best[i] > 0) {
                combination.put(lengths[i], best[i]);
                remaining[i] -= best[i];
            }
        }
        return combination;
    }

    /** Tries every count of each length that still fits, keeping the fullest stock length. */
    private void search(int index, int[] counts, double used) {
        if (used > bestUsed) {
            bestUsed = used;
            best = counts.clone();
        }
        if (index == lengths.length || bestUsed >= maxLength - EPSILON) {
            return;
        }
        // No more can be fitted than what is left of every length from here on.
        double rest = 0;
        for (int i = index; i < lengths.length; i++) {
            rest += lengths[i] * remaining[i];
        }
        if (used + rest <= bestUsed + EPSILON) {
            return;
        }
        int most = Math.min(remaining[index], (int) ((maxLength - used + EPSILON) / lengths[index]));
        for (int n = most; n >= 0; n--) {
            counts[index] = n;
            search(index + 1, counts, used + n * lengths[index]);
        }
        counts[index] = 0;
    }
}
