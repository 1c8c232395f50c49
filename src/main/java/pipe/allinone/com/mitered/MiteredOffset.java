package pipe.allinone.com.mitered;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import pipe.allinone.com.R;

/**
 * Mitered offset of any angle up to 90°: two mitered elbows of the same angle, pieces and radius
 * shift the run sideways by the offset. On top of the elbow results it shows the travel (offset /
 * sin angle), the run (offset / tan angle), the straight length between the two elbows (travel less
 * both take-outs) and C, the piece between the last welds (both end pieces A plus the straight), as
 * MiteredOffset90 gives it for 90°.
 */
public class MiteredOffset extends MiteredPipe {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputOffset.setVisibility(View.VISIBLE);
    }

    @Override
    boolean angleFits(double angle) {
        return angle > 0 && angle <= 90;
    }

    @Override
    boolean addResults() {
        double travel = Offset / Math.sin(Math.toRadians(FittingAngle));
        double straight = travel - 2 * takeOut();
        if (Offset <= 0) {
            Toast.makeText(this, getString(R.string.toastMiterOffset), Toast.LENGTH_LONG).show();
            return false;
        }
        if (straight < 0) {
            Toast.makeText(this, getString(R.string.toastMiterOffsetTooSmall), Toast.LENGTH_LONG).show();
            return false;
        }
        super.addResults();
        addLength("Travel", travel);
        addLength("Run", Offset / Math.tan(Math.toRadians(FittingAngle)));
        addLength("Straight", straight);
        addLength("C", 2 * LengthA + straight);
        return true;
    }
}
