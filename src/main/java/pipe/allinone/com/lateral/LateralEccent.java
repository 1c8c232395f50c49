package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/**
 * Eccentric lateral: a branch at an angle, its centre line offset sideways from the header's,
 * chart sizes.
 */
public class LateralEccent extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutAngle, R.id.layoutOffset};
    }

    @Override
    boolean chartSizes() {
        return true;
    }

    @Override
    double[] cut() {
        return lateralCut(value(R.id.inputAngle), value(R.id.inputOffset));
    }
}
