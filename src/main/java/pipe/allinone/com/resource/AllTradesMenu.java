/*
 * Shows a bundled asset page in a full-screen WebView under the activity's toolbar, and onCreate
 * sets up the layout, toolbar and web view in that order. The options menu adds no items of its
 * own, and item clicks other than the settings id go to the base activity.
 */
package pipe.allinone.com.resource;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pipe.allinone.com.R;

public class AllTradesMenu extends AppCompatActivity {

    WebView MainContent;

        String[] listWelding = {
                "List of AWS Schools",
                "AWS Certification",
        };

    String[] listInsulators = {
        "Union Directory",
        "Insulators News Blog",
        "Contact Insulators.org",
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarPipeMenu);
        setSupportActionBar(toolbar);

        // Overview mode with a wide viewport zooms the page out to fit its full width on screen,
        // and the transparent background lets the container layout show behind the page.
        MainContent = (WebView) findViewById(R.id.mainContent);
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        //load resource
        MainContent.loadUrl("file:///android_asset/mainmenu/mainmenu_mitered.php");

    }


    /**
     * Returns true so the menu is displayed, but adds no items to it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // A settings click is consumed and does nothing; every other id falls through to the
            // base class below.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
