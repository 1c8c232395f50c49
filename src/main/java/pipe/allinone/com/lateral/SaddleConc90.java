package pipe.allinone.com.lateral;

/** Concentric saddle at 90 degrees with typed (custom) header and branch sizes. */
public class SaddleConc90 extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[0];
    }

    @Override
    boolean chartSizes() {
        return false;
    }

    @Override
    double[] cut() {
        return BranchCut.lengths(HeaderRadius, 0, BranchRadius, 90, 0);
    }
}
