/*
 * Shows a bundled HTML menu in a WebView and turns taps on its links into launches of the pipe
 * calculator activities, choosing the activity by the link's host name. The options menu offers
 * sharing and opens social, web and store pages through SharingOption, with a new helper made for
 * each tap. The WebView client is attached once in onCreate and handles all navigation from the
 * page after that.
 */
package pipe.allinone.com.lateral;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

public class LateralPipeMainMenu extends AppCompatActivity {

    WebView MainContent;
    String SharinUrl;
    String SharingTitle;
    String urlApp;
    String closeApp;


    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lateral_main_menu);

        getSupportActionBar();
        MainContent = findViewById(R.id.mainContent);
        // Overview mode together with a wide viewport scales the page to fit the screen width, and
        // JavaScript is enabled so the menu page's scripts can run.
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setJavaScriptEnabled(true);
        MainContent.getSettings().setUseWideViewPort(true);
        // Transparent, so the layout background shows behind the page.
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        // The page loads from the app's assets folder, and its links point to hosts that the
        // client below intercepts.
        MainContent.loadUrl("file:///android_asset/"+"lateral/mainmenu_pipelateral.php");
        MainContent.setWebViewClient(new WebViewClient() {

            // Each branch parses the URL again and compares only its host, so the scheme and path
            // are ignored; for example, any link whose host is mainmenucone opens SaddleCone.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Menu links open the matching calculator activity instead of loading in the WebView
                if (Uri.parse(url).getHost().equals("mainmenuconc")) {
                    // Returning true tells the WebView that the URL is handled, so the menu page
                    // stays loaded under the new activity.
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, SaddleConc.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenueccent")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, SaddleEccent.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenulateral")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, LateralConc.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenulateccentric")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, LateralEccent.class);
                    startActivity(myIntent);
                    return true;
                }
                 // Host checks use equals, so they are exact and case-sensitive and must match the
                 // page's link host character for character.
                 if (Uri.parse(url).getHost().equals("mainmenulatcustomeccent")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, SaddleEccentCustom.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenulatcustomlateccent")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, LateralEccentCustom.class);
                    startActivity(myIntent);
                    return true;
                }
                 if (Uri.parse(url).getHost().equals("mainmenu90conc")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, SaddleConc90.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenulateralconcoffset")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, LateralConcOffset.class);
                    startActivity(myIntent);
                    return true;
                }
                if (Uri.parse(url).getHost().equals("mainmenucone")) {
                    Intent myIntent = new Intent(LateralPipeMainMenu.this, SaddleCone.class);
                    startActivity(myIntent);
                    return true;
                }

                // Unmatched URLs return false, which lets the WebView load them itself.
                return false;
            }
        });




    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is the support library's internal menu class; forcing optional icons shows
        // the icons beside the items in the overflow list, which hides them by default.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }

        return true;
    }


    @SuppressLint("WrongConstant")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        //  Click on share option.
        if (id == R.id.action_share) {

            // Each share or link item builds a fresh SharingOption, passes this activity as the
            // context, and then returns true to mark the click as consumed.
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.showSharingOption(LateralPipeMainMenu.this);
            return true;
        }  else if (id == R.id.iconYoutube) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openYouTube(LateralPipeMainMenu.this);
            return true;
        } else if (id == R.id.iconFacebook) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openFacebookPage(LateralPipeMainMenu.this);

            return true;
        }
        else if (id == R.id.iconTwitter) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openTwitter(LateralPipeMainMenu.this);
            return true;
        }
        else if (id == R.id.iconLinkedin) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openLinkedIn(LateralPipeMainMenu.this);
            return true;
        }
         else if (id == R.id.iconWeb) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openWebsite(LateralPipeMainMenu.this);
            return true;
        }
         else if (id == R.id.iconGoogleplay) {
            SharingOption SharingOptionObj = new SharingOption();
            SharingOptionObj.openAppGooglePlay(LateralPipeMainMenu.this);
            return true;
        }

        // Any other id falls through to the superclass's default handling.
        return super.onOptionsItemSelected(item);
    }




    @Override
    protected void onRestart() {
        // Adds nothing beyond the superclass; the WebView keeps its page across a restart because
        // onCreate does not run again.
        super.onRestart();
    }





}
