package pipe.allinone.com.lateral;

/** Concentric saddle (fishmouth): a branch square to the header on its centre line, chart sizes. */
public class SaddleConc extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[0];
    }

    @Override
    boolean chartSizes() {
        return true;
    }

    @Override
    double[] cut() {
        return BranchCut.lengths(HeaderRadius, 0, BranchRadius, 90, 0);
    }
}
