/*
 * Shows a menu bundled with the app in a WebView and turns its links into app actions according to
 * the link's host name. shouldOverrideUrlLoading compares each tapped URL's host against fixed
 * names. Seven of them start mitered-pipe activities. Nine fill the shared fields urlApp and
 * SharingTitle and then call popupSharingAlert. Any other host loads normally. The alert reads
 * those fields, so they must be set before it is shown, and its buttons open a store page, the
 * sharing options or close the dialog. The options menu forwards each icon to a new SharingOption.
 */
package pipe.allinone.com.webviews;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import pipe.allinone.com.mitered.MiteredConRed;
import pipe.allinone.com.mitered.MiteredEccRed;
import pipe.allinone.com.mitered.MiteredOffset;
import pipe.allinone.com.mitered.MiteredOrangePeel;
import pipe.allinone.com.mitered.MiteredPipe;
import pipe.allinone.com.mitered.MiteredReturn180;
import pipe.allinone.com.mitered.MiteredWye;
import pipe.allinone.com.reused.SharingOption;

public class JobSearchRoadDogJobs extends AppCompatActivity {

    WebView MainContent;

    int CounterMiter;
    SharedPreferences.Editor editor;
    /**
     * SharingTitle becomes the alert title; the link handler writes it just before
     * popupSharingAlert runs.
     */
    String SharingTitle, SharinUrl;
    SharedPreferences app_preferences;
    /**
     * urlApp holds the package id sent to the store when Download Now is pressed.
     */
    String urlApp, closeApp, pressedBack, installerId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_main);

        getSupportActionBar();

        MainContent = findViewById(R.id.mainContent);
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);
        MainContent.setBackgroundColor(Color.TRANSPARENT);

        // The menu is read from the APK's assets, so it loads without a network.
        MainContent.loadUrl("file:///android_asset/mainmenu/mainmenu_mitered.php");
        MainContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                if (Uri.parse(url).getHost().equals("miteredpipe")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredPipe.class);
                    startActivity(i);
                    // Returning true stops the WebView from trying to load the custom link itself.
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredoffset")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredOffset.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredwye")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredWye.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredconcreducer")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredConRed.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredeccreducer")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredEccRed.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredorangepeel")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredOrangePeel.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredreturn")) {
                    Intent i = new Intent(JobSearchRoadDogJobs.this, MiteredReturn180.class);
                    startActivity(i);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minipipe")) {
                    // These branches only set the fields the alert reads and then show it; nothing
                    // is opened until the user picks a button.
                    urlApp = "com.pipe.fittings.sample";
                    SharingTitle = "Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=com.pipe.fittings.sample";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minilateral")) {
                    urlApp = "com.geomitry.trigonomitry";
                    SharingTitle = "Lateral Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=com.geomitry.trigonomitry";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minimiter")) {
                    urlApp = "pipe.calculator.miter";
                    SharingTitle = "Mitered Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=pipe.calculator.miter";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minisupport")) {
                    urlApp = "pipe.support.calculator";
                    SharingTitle = "Support Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=pipe.support.calculator";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minisocket")) {
                    urlApp = "socket.pipe.calculator";
                    SharingTitle = "Socket Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=socket.pipe.calculator";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minitools")) {
                    urlApp = "pipe.fitter.tools";
                    SharingTitle = "Pipe Tools Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=pipe.fitter.tools";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minicalc")) {
                    urlApp = "com.quatevio.calculator";
                    SharingTitle = "Pipe Calc Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=com.quatevio.calculator";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("minicompound")) {
                    urlApp = "compound.pipe.calculator";
                    SharingTitle = "Compound Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=compound.pipe.calculator";
                    popupSharingAlert();
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miniorganizer")) {
                    urlApp = "pocket.pipe.organizer";
                    SharingTitle = "Pipe App Organizer";
                    SharinUrl = "https://play.google.com/store/apps/details?id=pocket.pipe.organizer";
                    popupSharingAlert();
                    return true;
                }

                // Hosts not listed above are left for the WebView to load in place.
                return false;
            }

        });

    }//End onCreate



    public void passIntentToMarket(String appPackage) {
        try
        {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackage));
            startActivity(intent);

        } catch (Exception ex) { }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the icon menu. Casting to MenuBuilder lets setOptionalIconsVisible show the
        // icons in the overflow list as well.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;

    }

     @Override
      public boolean onOptionsItemSelected(MenuItem item) {
         // Each item creates a fresh SharingOption and passes this activity as its context.
         switch (item.getItemId()) {
             case R.id.iconGoogleplay:
                 new SharingOption().openAppGooglePlay(this);
                 return true;
             case R.id.iconWeb:
                 new SharingOption().openWebsite(this);
                 // Unlike the other items, the website entry also calls the superclass handler and
                 // returns that result.
                 return super.onOptionsItemSelected(item);
             case R.id.iconFacebook:
                 new SharingOption().openFacebookPage(this);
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

             case R.id.action_share:
                 new SharingOption().showSharingOption(this);
                 return true;
             default:
                 return super.onOptionsItemSelected(item);
         }
    }


    private void popupSharingAlert() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(JobSearchRoadDogJobs.this);
        alertDialog.setTitle(SharingTitle);
        // Not cancelable, so only one of the three buttons can close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
            public void  onClick(DialogInterface dialog,int which) {

                // Uses urlApp exactly as the link that opened this alert left it.
                passIntentToMarket(urlApp);

            }
        });
        alertDialog.setNegativeButton(R.string.WarningPopupShare, new DialogInterface.OnClickListener() {
            public void  onClick(DialogInterface dialog,int which)  {

                // Opens the sharing options instead of the store.
                new SharingOption().showSharingOption(JobSearchRoadDogJobs.this);


            }
        });

        alertDialog.setNeutralButton(R.string.WarningPopupClose, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (closeApp == "YES") {
                    int pid = android.os.Process.myPid(); //Get's This App Pid (Process ID)
                    android.os.Process.killProcess(pid); // Close Apliction
                    System.exit(0);
                } else  {

                    // Otherwise only the dialog closes, and the menu page stays as it was.
                    dialog.cancel();

                }
            }
        });

        alertDialog.show();

    }

}
