package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/** Eccentric saddle with typed (custom) header and branch sizes. */
public class SaddleEccentCustom extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutOffset};
    }

    @Override
    boolean chartSizes() {
        return false;
    }

    @Override
    double[] cut() {
        return BranchCut.lengths(HeaderRadius, 0, BranchRadius, 90, value(R.id.inputOffset));
    }
}
