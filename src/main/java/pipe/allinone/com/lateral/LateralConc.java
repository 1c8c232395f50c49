package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/** Concentric lateral: a branch at an angle to the header, on its centre line, chart sizes. */
public class LateralConc extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutAngle};
    }

    @Override
    boolean chartSizes() {
        return true;
    }

    @Override
    double[] cut() {
        return lateralCut(value(R.id.inputAngle), 0);
    }
}
