package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/**
 * Saddle on a cone (concentric reducer): a branch square to the cone's axis, on its centre line;
 * the header OD is the cone's large end.
 */
public class SaddleCone extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutConeSmallOD, R.id.layoutConeLength, R.id.layoutConePosition};
    }

    @Override
    boolean chartSizes() {
        return false;
    }

    @Override
    double[] cut() {
        double smallOD = value(R.id.inputConeSmallOD);
        double length = value(R.id.inputConeLength);
        if (smallOD <= 0) {
            return mark(R.id.inputConeSmallOD, "Please Enter Small End OD");
        } else if (length <= 0) {
            return mark(R.id.inputConeLength, "Please Enter Cone Length");
        }
        // The radius grows by slope per unit toward the large end; at the branch centre it is
        // the large end's less slope times the distance from it.
        double slope = (HeaderRadius - smallOD / 2) / length;
        return BranchCut.lengths(HeaderRadius - slope * value(R.id.inputConePosition), slope, BranchRadius, 90, 0);
    }
}
