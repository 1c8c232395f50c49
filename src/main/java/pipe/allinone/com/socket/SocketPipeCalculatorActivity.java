/*
 * Builds one instance each of three chart classes whenever the activity is created and keeps them
 * in public static fields, so other code can reach them without holding the activity; no content
 * view is set.
 */
package pipe.allinone.com.socket;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import pipe.allinone.com.socket.legacy.utils.ChartClass3000;
import pipe.allinone.com.socket.legacy.utils.ChartClass6000;
import pipe.allinone.com.socket.legacy.utils.ChartClass9000;

public class SocketPipeCalculatorActivity extends Activity  {


    public static ChartClass3000 class3000;
    public static ChartClass6000 class6000;
    public static ChartClass9000 class9000;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        class3000 = new ChartClass3000();
        class6000 = new ChartClass6000();
        class9000 = new ChartClass9000();

    }



}
