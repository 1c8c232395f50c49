package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/** Eccentric lateral with typed (custom) header and branch sizes. */
public class LateralEccentCustom extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutAngle, R.id.layoutOffset};
    }

    @Override
    boolean chartSizes() {
        return false;
    }

    @Override
    double[] cut() {
        return lateralCut(value(R.id.inputAngle), value(R.id.inputOffset));
    }
}
