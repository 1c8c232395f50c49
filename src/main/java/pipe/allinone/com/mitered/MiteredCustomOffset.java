package pipe.allinone.com.mitered;

import android.os.Bundle;
import android.view.View;

/**
 * Mitered offset whose angle is set by the job rather than chosen: the offset and the run give the
 * angle, atan(offset / run), which both elbows turn. The rest is MiteredOffset's.
 */
public class MiteredCustomOffset extends MiteredOffset {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputAngle.setVisibility(View.GONE);
        InputRun.setVisibility(View.VISIBLE);
    }

    @Override
    double fittingAngle() {
        return Math.toDegrees(Math.atan2(Offset, Run));
    }
}
