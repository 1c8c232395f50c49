package pipe.allinone.com.lateral;

import pipe.allinone.com.R;

/**
 * Concentric lateral for an offset: the branch angle comes from the offset's set and run, chart
 * sizes.
 */
public class LateralConcOffset extends LateralScreen {

    @Override
    int[] inputRows() {
        return new int[]{R.id.layoutSet, R.id.layoutRun};
    }

    @Override
    boolean chartSizes() {
        return true;
    }

    @Override
    double[] cut() {
        double set = value(R.id.inputSet);
        double run = value(R.id.inputRun);
        if (set <= 0) {
            return mark(R.id.inputSet, "Please Enter Set");
        } else if (run < 0) {
            return mark(R.id.inputRun, "Check Run");
        }
        return lateralCut(Math.toDegrees(Math.atan2(set, run)), 0);
    }
}
