/*
 * Shows an external job listings site inside a WebView, under a toolbar, with an icon options
 * menu. https links stay inside the WebView, and links with any other scheme are handed to another
 * app. The back key walks the WebView history before closing the screen, and the menu items open
 * sharing and social links.
 */
package pipe.allinone.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import pipe.allinone.com.reused.SharingOption;

public class PipeJobBoardActivity extends AppCompatActivity {
    WebView JobBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobboard_container);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarPipeMenu);
        setSupportActionBar(toolbar);

        JobBoard = (WebView) findViewById(R.id.webJobBoard);
        JobBoard.loadUrl("https://www.listings.example/");

        JobBoard.getSettings().setJavaScriptEnabled(true);
        JobBoard.setWebViewClient(new WebViewClient() {

            // Returning false lets the WebView load https pages itself. Any other scheme, such as
            // http, tel or mailto, is sent to another app as ACTION_VIEW. True is returned so the
            // WebView never loads that link, even when no app can open it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("https".equalsIgnoreCase(uri.getScheme())) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // resolveActivity returns null when no installed app can handle the link. In that
                // case nothing is started, which avoids an ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the pages visited in the WebView, and only when there is no
        // earlier page does it finish the activity. Returning true consumes the key, so the
        // default back handling does not also run.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (JobBoard.canGoBack()) {
                JobBoard.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // The instanceof check guards the cast. setOptionalIconsVisible makes the menu items show
        // their icons in the overflow menu.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            // iconWeb breaks instead of returning, so the item also reaches the superclass handler
            // after the website opens.
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
