/*
 * Shows a bundled menu page of job-search sites in a WebView and sends each tapped entry to the
 * device browser instead of loading it in place. Menu links carry a keyword as their host, and the
 * WebViewClient maps each known keyword to a fixed site address, fires an ACTION_VIEW intent and
 * consumes the navigation. The options menu shares the app link or opens social pages, trying a
 * native app first and falling back to a web address. The sharing fields are plain instance state
 * read by sharingLink and popupSharingAlert, so callers must set them before either runs.
 */
package pipe.allinone.com.resource;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pipe.allinone.com.R;

public class JobSearchMainMenu extends AppCompatActivity {

    /**
     * Renders the local menu page; its client decides which link taps leave the app.
     */
    WebView MainContent;

    /**
     * Link text appended to the share message; the share menu action sets it just before calling
     * sharingLink.
     */
    String SharinUrl;
    /**
     * Title used in the share message and as the dialog title; set together with SharinUrl.
     */
    String SharingTitle;
    /**
     * Package id handed to passIntentToMarket by the dialog's download button.
     */
    String urlApp;
    /**
     * Only the exact string "YES" makes the dialog's close button end the process; any other
     * value, null included, just cancels the dialog.
     */
    String closeApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobboard_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("JOB SEARCH WEBSITES");

        // Menu content WebView
        MainContent = findViewById(R.id.webJobBoard);
        // Together with the wide viewport below, the page is laid out at its own viewport width
        // and then zoomed out to fit the screen.
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);

        // Transparent so the activity layout's background shows behind the page.
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        // Loaded from the APK assets, with no network needed; the client is assigned afterwards,
        // and only later link taps go through shouldOverrideUrlLoading.
        MainContent.loadUrl("file:///android_asset/jobsearch/mainmenu_jobsearch.php");

        // Links in the menu page use a keyword as host; each one opens its job site in the browser
        MainContent.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (Uri.parse(url).getHost().equals("csirecruiting")) {
                    Uri website = Uri.parse("http://www.csirecruiting.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("drillers")) {
                    Uri website = Uri.parse("https://drillers.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("energyapi")) {
                    Uri website = Uri.parse("http://www.oilgasworkforce.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("energyjobonline")) {
                    Uri website = Uri.parse("http://www.energyjobline.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("jobboardfinder")) {
                    Uri website = Uri.parse("https://www.jobboardfinder.net/en/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("kintec")) {
                    Uri website = Uri.parse("https://www.kintecglobal.com/oil-and-gas-jobs/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("myoilgascareer")) {
                    Uri website = Uri.parse("http://www.myoilandgascareer.com/career-links");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("newzealandnow")) {
                    Uri website = Uri.parse("https://www.newzealandnow.govt.nz/work-in-nz/nz-jobs-industries/oil-gas-jobs");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilfinity")) {
                    Uri website = Uri.parse("http://www.oilfinity.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilgasjobsearch")) {
                    Uri website = Uri.parse("https://us.oilandgasjobsearch.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilgasjobsonline")) {
                    Uri website = Uri.parse("http://www.oilandgasjobsonline.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilgaspeople")) {
                    Uri website = Uri.parse("https://www.oilandgaspeople.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oiljobfinder")) {
                    Uri website = Uri.parse("https://www.oiljobfinder.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilpro")) {
                    Uri website = Uri.parse("http://oilpro.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oilprofessionals")) {
                    Uri website = Uri.parse("http://www.oilprofessionals.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("oriongroup")) {
                    Uri website = Uri.parse("http://www.orionjobs.com/oil-gas-jobs");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("petroplan")) {
                    Uri website = Uri.parse("https://www.petroplan.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("rigzone")) {
                    Uri website = Uri.parse("http://www.rigzone.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("roadogjobs")) {
                    Uri website = Uri.parse("https://www.roaddogjobs.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("selectoilgas")) {
                    Uri website = Uri.parse("http://www.selectoilandgas.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("swanrecruitment")) {
                    Uri website = Uri.parse("http://www.swanrecruitment.com/");
                    Intent openlink = new Intent(Intent.ACTION_VIEW, website);
                    startActivity(openlink);
                    return true;
                }


                // Hosts matching none of the keywords are loaded inside the WebView itself.
                return false;
            }});
    }

    //Open market link app
    public void passIntentToMarket(String linkApp) {
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("market://details?id=" + linkApp));
            startActivity(myIntent);
        } catch (Exception e) {
            return;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu resource; returning true lets the menu appear.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // The two fields must be set before sharingLink, because it reads them to build the
            // message.
            case R.id.action_share:
                // call sharing
                SharingTitle = "Lateral Pipe Calculator";
                SharinUrl = "https://play.google.com/store/apps/details?id=com.example.sampletools";
                sharingLink();
                return true;

            case R.id.facebook: {
                Intent facebook = new Intent(Intent.ACTION_VIEW);
                // getFacebookPageURL returns either an app deep link or a web address; this launch
                // has no catch, so a link no installed app handles reaches the system unhandled.
                facebook.setData(Uri.parse(getFacebookPageURL(this)));
                startActivity(facebook);
                return true;
            }

            case R.id.googleplus:
                // Targets one activity of the social app by explicit class name; if that component
                // is not installed, startActivity throws ActivityNotFoundException and the web
                // profile with the same id opens instead.
                try {
                    Intent google = new Intent(Intent.ACTION_VIEW);
                    google.setClassName("com.google.android.apps.plus","com.google.android.apps.plus.phone.UrlGatewayActivity");
                    google.putExtra("customAppUri", "100000000000000000000");
                    startActivity(google);
                } catch (ActivityNotFoundException e) {
                    Intent googleweb = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://plus.google.com/100000000000000000000"));
                    startActivity(googleweb);
                }
                return true;

            case R.id.linkedin:
            {
                Uri pin = Uri.parse("https://www.linkedin.com/in/sampletools");
                Intent inedinIntent = new Intent(Intent.ACTION_VIEW,pin);
                startActivity(inedinIntent);
                return true;
            }

            case R.id.twitter:
                // Tries the app's own URI scheme first; any exception from that launch drops to
                // the browser address for the same account.
                try {
                    // get the Twitter app if possible
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?user_id=sampletoolsapp")));
                } catch (Exception e) {
                    // no Twitter app, revert to browser
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/sampletoolsapp")));
                }
                // Both paths consume the item, whichever launch succeeded.
                return true;

            case R.id.website:
            {
                Uri webpage = Uri.parse("http://www.sampletools.example");
                Intent myWebIntent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(myWebIntent);
                return true;
            }

            case R.id.youtube:
            {
                Uri URL = Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000");
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, URL);
                startActivity(youtubeIntent);
                return true;
            }

        }
        // Items this switch does not handle, such as the toolbar's home button, go to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }


    // Sharing Application link function
    private void sharingLink() {

        // Sends plain text through ACTION_SEND, wrapped in a chooser so the user always picks the
        // target app. With SharingTitle "X" and SharinUrl "U" the text is "Download the X here:
        // U"; an unset field shows as "null" in the string.
        Intent Sharingintent = new Intent(Intent.ACTION_SEND);
        Sharingintent.setType("text/plain");
        Sharingintent.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle + " here: " + SharinUrl);
        startActivity(Intent.createChooser(Sharingintent, "Sharing Option"));
    }

    /**
     * Builds a dialog offering three choices: install via the store with urlApp, share via
     * sharingLink, or close. It reads SharingTitle, urlApp and closeApp at build or click time, so
     * these must be set first.
     */
    private void popupSharingAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(SharingTitle);

        // Back press and outside taps cannot dismiss it; the user must press one of the buttons.
        alert.setCancelable(false);

        alert.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                passIntentToMarket(urlApp);
            }
        });


        alert.setNegativeButton(R.string.WarningPopupShare, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                sharingLink();

            }
        });

        alert.setNeutralButton(R.string.PopupClose, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Calling equals on the literal keeps this check from throwing when closeApp is
                // null.
                if ("YES".equals(closeApp)) {
                    // Kills the app's own process, with System.exit as a follow-up exit path; the
                    // rest of the activity stack goes with it.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } else {
                    dialog.cancel();
                }

            }

        });

        alert.show();
    }


    //method to get the right URL to use in the intent
    public String getFacebookPageURL(Context context) {
        // Asks the package manager whether the social app is installed and reads its versionCode.
        // At or above the fixed threshold it returns the facewebmodal deep link, below it the page
        // deep link. If the package is absent, NameNotFoundException is caught and the plain web
        // address is returned, which any browser can open.
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=http://www.facebook.com/SampleToolsPage";
            } else { //older versions of fb app
                return "fb://page/SampleToolsPage";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "http://www.facebook.com/SampleToolsPage"; //normal web url
        }
    }


    @Override
    protected void onRestart() {
        // Only delegates to the superclass; nothing is reloaded when the activity comes back to
        // the foreground.
        super.onRestart();
    }

}
