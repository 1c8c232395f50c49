/*
 * Shows a local HTML menu in a WebView and turns taps on its links into screens: each link's host
 * name is compared exactly against a fixed set of names, and a match starts the mapped calculator
 * activity instead of navigating. Links whose host matches none of them load in the WebView as
 * usual. The class also offers a helper that opens a store listing by package name, and an options
 * menu whose settings item is consumed without any action.
 */
package pipe.allinone.com.socket;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import pipe.allinone.com.R;
import pipe.allinone.com.socket.legacy.old45DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old45DegreeOffset;
import pipe.allinone.com.socket.legacy.old90DegreeEqualOffset;
import pipe.allinone.com.socket.legacy.old90DegreeOffset;
import pipe.allinone.com.socket.legacy.oldLateral45Offset;
import pipe.allinone.com.socket.legacy.oldLateral90Offset;
import pipe.allinone.com.socket.legacy.oldRoll45Offset;
import pipe.allinone.com.socket.legacy.oldRoll9045Offset;
import pipe.allinone.com.socket.legacy.oldRoll90Offset;
import pipe.allinone.com.socket.legacy.oldRollLat45Offset;

public class SocketPipeMainMenu extends AppCompatActivity {


    WebView MainContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_main);
        MainContent = (WebView) findViewById(R.id.mainContent);
          // Together with the wide viewport below, this lays the page out at its declared width
          // and then zooms out so that whole width fits on screen.
          MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);
        // A transparent background lets the activity's own layout background show behind the page.
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        MainContent.loadUrl("file:///android_asset/mainmenu/mainmenu_socketpipe.php");
          MainContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {

                // Uri.getHost returns null for links without an authority part, such as mailto: or
                // javascript: links; Objects.equals compares null without throwing, so such links
                // fall through to the final false. Hosts must match exactly: a link to host
                // lateral4545 opens AdvancedLateralOffset, not the lateral45 screen.
                if (Objects.equals(Uri.parse(url).getHost(), "socketoffset4545")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, AdvancedOffset.class);
                    startActivity(intent);
                    // Returning true tells the WebView the URL was handled here, so the menu page
                    // stays loaded while the new activity opens on top.
                    return true;}

                else if (Objects.equals(Uri.parse(url).getHost(), "socketoffset4545roll")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, AdvancedOffsetRolling.class);
                    startActivity(intent);
                    return true;}

                else if (Objects.equals(Uri.parse(url).getHost(), "lateral4545")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, AdvancedLateralOffset.class);
                    startActivity(intent);
                    return true;}

                else if (Objects.equals(Uri.parse(url).getHost(), "offset45")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, old45DegreeOffset.class);
                    startActivity(intent);
                    return true;}

                else if (Objects.equals(Uri.parse(url).getHost(), "roll45")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldRoll45Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "offset90")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, old90DegreeOffset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "roll90")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldRoll90Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "lateral45")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldLateral45Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "lateralroll")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldRollLat45Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "lateral90")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldLateral90Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "roll9045")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, oldRoll9045Offset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "equal45")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, old45DegreeEqualOffset.class);
                    startActivity(intent);
                    return true;}
                else if (Objects.equals(Uri.parse(url).getHost(), "equal90")) {
                    Intent intent = new Intent(SocketPipeMainMenu.this, old90DegreeEqualOffset.class);
                    startActivity(intent);
                    return true;}

                else {

                    // False lets the WebView load the URL itself, so ordinary page links keep
                    // working.
                    return false;

                }//else
            }
        });


    }//oncreate



    public void passIntentToMarket(String appName) {

    try {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.setData(Uri.parse("market://details?id=" + appName));
        startActivity(myIntent);
    } catch (Exception ex) {

    }
}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled but triggers nothing; every other item goes
            // to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    }
