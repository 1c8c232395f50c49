/*
 * Shows a remote standards web page in a full-screen WebView, with a progress dialog that stays up
 * until a page finishes loading. onCreate configures the view, shows the dialog and then calls
 * setWebView. setWebView starts the load and installs a client that keeps same-site links inside
 * the WebView and hands any other URL to an outside app through ACTION_VIEW. Back steps through
 * the WebView's history before leaving the activity.
 */
package pipe.allinone.com.webviews;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class ANSIStandards extends AppCompatActivity {

    WebView webView;
    private ProgressDialog progress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_container);
        webView = findViewById(R.id.webReferenceLayout);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // Shown before the load begins; only the client's onPageFinished dismisses it.
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data....");
        progress.show();
        setWebView();
        isNetworkAvailable();
    }

    /**
     * Returns true whenever the system reports an active network; its connected state is not
     * checked.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null;
    }

    private void setWebView() {

        webView.loadUrl("http://book.standards-shop.example/resources/standards/buy-ansi-standards/");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                final String HostUrl = "book.standards-shop.example";

                // Matching is a substring test on the full URL, not a comparison of its host.
                if (!url.contains(HostUrl)) {
                    //If we are leaving our site, open in another Browser
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can handle this link.
                    }
                    // Returning true tells the WebView not to load the URL itself, whether or not
                    // an app accepted the intent.
                    return true;
                }
                // On-site links load inside the WebView itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page, not only the first one.
                progress.dismiss();
            }
        });
    }


    @Override
    public void onBackPressed () {
        if(webView.canGoBack())   {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
