package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/**
 * Eccentric saddle: a branch square to the header, its centre line offset sideways from the
 * header's, chart sizes.
 */
public class SaddleEccent extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutOffset};
    }

    @Override
    boolean chartSizes() {
        return true;
    }

    @Override
    double[] cut() {
        return BranchCut.lengths(HeaderRadius, 0, BranchRadius, 90, value(R.id.inputOffset));
    }
}
