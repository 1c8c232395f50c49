package pipe.allinone.com.basiccalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import pipe.allinone.com.R;

/**
 * Plain help screen of the calculator: what its keys and modes do.
 */
public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calc_help);
    }
}
