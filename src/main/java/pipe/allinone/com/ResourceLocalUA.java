/*
 * Shows one page of an external reference book site in a WebView. A progress dialog covers the
 * load until a page finishes, and an alert closes the screen when a load error is reported. Links
 * on the book host load in place, while tel, mailto and all other links are handed to dialer, mail
 * or viewer apps. The options menu offers social, store, website and share actions, and the
 * toolbar home button steps back through the WebView history before leaving.
 */
package pipe.allinone.com;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import pipe.allinone.com.reused.SharingOption;

public class ResourceLocalUA extends AppCompatActivity {
    WebView webView;
    String urlApp;

    private ProgressDialog progress;

    String SharinUrl, SharingTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_container);

        // Shown before the WebView starts loading and dismissed in onPageFinished, so it covers
        // the first page load.
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data....");
        progress.show();

        webView = (WebView) findViewById(R.id.webReferenceLayout);
        // Together with the wide viewport, overview mode zooms the page out to fit the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Transparent, so the layout's background shows through behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://book.reference.example/lmf/resources/local-ua");

        webView.setWebViewClient(new WebViewClient() {


            // Phone and mail links, and pages outside the book site, are handed to other apps;
            // book pages load inside the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                // tel links open the dialer with the number filled in; ACTION_DIAL does not place
                // the call. mailto links go through ACTION_SENDTO to a mail app.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(
                            Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
                }  else if ("book.reference.example".equals(Uri.parse(url).getHost())) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                } catch (ActivityNotFoundException e) {
                    // No installed app can handle this link; stay on the current page.
                }
                // True stops the WebView from loading the URL itself. It is returned in every case
                // except the book host, including when the catch block handled a link that no app
                // could open.
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page, not only the first, so the activity title follows
                // the current page as the user navigates.
                progress.dismiss();
                setTitle(view.getTitle());

            }

            // Handle error
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Builder alertDialog;
                // The Material alert theme needs Lollipop (API 21) or later, so older devices use
                // the default dialog theme. Either way, the OK button finishes the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    alertDialog = new AlertDialog.Builder(ResourceLocalUA.this, android.R.style.Theme_Material_Dialog_Alert);
                }else{
                    alertDialog = new AlertDialog.Builder(ResourceLocalUA.this);
                }

                alertDialog.setTitle("Error Loading Data");
                alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                alertDialog.setIcon(android.R.drawable.ic_dialog_alert);

                alertDialog.show();
            }

        });
    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any network, without checking that it is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // The instanceof check guards the cast to MenuBuilder, whose setOptionalIconsVisible shows
        // the item icons in the overflow menu.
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
            // The toolbar home button goes back one page in the WebView history when there is one.
            // Otherwise it performs the normal back action and leaves the screen.
            case android.R.id.home:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Defers straight to the default back behaviour. Unlike the home button, it does not walk the
     * WebView history first.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
