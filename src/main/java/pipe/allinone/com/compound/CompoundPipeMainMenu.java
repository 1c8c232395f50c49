/*
 * Shows a menu page bundled with the app in a WebView and turns taps on its links into screens. A
 * link whose host is compoundN starts the Compound activity with N in the "compoundscreen" extra,
 * for hosts compound1 to compound11 and compound13 to compound16. The action bar's options menu
 * shows icons, and each item hands the work to a new SharingOption built with this activity.
 */
package pipe.allinone.com.compound;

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

import java.util.Objects;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

public class CompoundPipeMainMenu extends AppCompatActivity {
    /**
     * Assigned in onCreate and used only there.
     */
    WebView MainContent;
    String SharingTitle,urlApp,SharinUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup returns null.
        setContentView(R.layout.compound_main_menu);
        getSupportActionBar();
        MainContent = findViewById(R.id.mainContent);
        // Together with the wide viewport, overview mode zooms the page out so its layout width
        // fits the screen.
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);
        // Transparent so the layout's own background shows behind the page.
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        MainContent.loadUrl("file:///android_asset/compound/mainmenu_pipecompound.php");

        // Link taps come only after the page has rendered, so setting the client just after
        // loadUrl still catches them.
        MainContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String address) {
                if (Objects.equals(Uri.parse(address).getHost(), "compound1")) {
                    Intent intentcompound1 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    // The number under the "compoundscreen" key is the only data Compound receives
                    // about which screen was picked.
                    intentcompound1.putExtra("compoundscreen", 1);
                    startActivity(intentcompound1);
                    // True tells the WebView the app handled the link, so it does not try to load
                    // it as a page.
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound2")) {
                    Intent intentcompound2 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound2.putExtra("compoundscreen", 2);
                    startActivity(intentcompound2);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound3")) {
                    Intent intentcompound3 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound3.putExtra("compoundscreen", 3);
                    startActivity(intentcompound3);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound4")) {
                    Intent intentcompound4 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound4.putExtra("compoundscreen", 4);
                    startActivity(intentcompound4);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound5")) {
                    Intent intentcompound5 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound5.putExtra("compoundscreen", 5);
                    startActivity(intentcompound5);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound6")) {
                    Intent intentcompound6 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound6.putExtra("compoundscreen", 6);
                    startActivity(intentcompound6);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound7")) {
                    Intent intentcompound7 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound7.putExtra("compoundscreen", 7);
                    startActivity(intentcompound7);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound8")) {
                    Intent intentcompound8 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound8.putExtra("compoundscreen", 8);
                    startActivity(intentcompound8);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound9")) {
                    Intent intentcompound9 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound9.putExtra("compoundscreen", 9);
                    startActivity(intentcompound9);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound10")) {
                    Intent intentcompound10 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound10.putExtra("compoundscreen", 10);
                    startActivity(intentcompound10);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound11")) {
                    Intent intentcompound11 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound11.putExtra("compoundscreen", 11);
                    startActivity(intentcompound11);
                    return true;
                }
                // Nothing matches the host compound12, so such a link reaches return false.
                if (Objects.equals(Uri.parse(address).getHost(), "compound13")) {
                    Intent intentcompound13 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound13.putExtra("compoundscreen", 13);
                    startActivity(intentcompound13);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound14")) {
                    Intent intentcompound14 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound14.putExtra("compoundscreen", 14);
                    startActivity(intentcompound14);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound15")) {
                    Intent intentcompound15 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound15.putExtra("compoundscreen", 15);
                    startActivity(intentcompound15);
                    return true;
                }
                if (Objects.equals(Uri.parse(address).getHost(), "compound16")) {
                    Intent intentcompound16 = new Intent(CompoundPipeMainMenu.this, Compound.class);
                    intentcompound16.putExtra("compoundscreen", 16);
                    startActivity(intentcompound16);
                    return true;
                }
                // Any other link is left for the WebView to load itself.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is AppCompat's own menu class; the check skips other Menu types, which do
        // not have setOptionalIconsVisible. That call is a restricted API, hence the suppressed
        // inspection, and it shows the items' icons in the overflow menu.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        // Returning true is what makes the menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Every case makes a new SharingOption, passes this activity as the context and
            // returns true to mark the tap handled.
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
        }
        // Items with no case here, such as the Up button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the default runs, which finishes this activity and returns to the previous screen.
        super.onBackPressed();
    }
}
