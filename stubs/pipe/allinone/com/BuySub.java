// Stand-in for the app-store billing screen (the billing service can't be had here): it always
// answers that the membership was not bought, and never stores the "isGameOn" paid flag.
package pipe.allinone.com;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BuySub extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setPadding(48, 48, 48, 48);
        message.setText("Subscriptions are not available: no membership was bought.");
        setContentView(message);
    }
}
