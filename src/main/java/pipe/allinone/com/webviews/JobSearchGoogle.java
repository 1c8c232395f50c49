/*
 * Opens a fixed job-search results page in a WebView, shows a progress dialog for each load and
 * sets the activity title from each finished page. onCreate configures the view and checks for an
 * active network before setWebView loads the start URL under a first client. On the first
 * intercepted link, that client opens a fresh dialog, loads the URL and replaces itself with a
 * second client. The second client handles later pages and steps back on errors. Only the first
 * client raises the Retry/Cancel alert, and Retry calls setWebView again from the start URL.
 */
package pipe.allinone.com.webviews;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class JobSearchGoogle extends AppCompatActivity {

    WebView webView;
    /**
     * Replaced on each intercepted link; callbacks dismiss whichever dialog the field holds when
     * they run.
     */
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
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data....");
        progress.show();
       // With no network reported the progress dialog is closed and the load still runs, so its
       // error offers Retry.
       if (!isNetworkAvailable()) {
            progress.dismiss();
       }
       setWebView();
    }

    /**
     * True whenever the system reports an active network; whether that network is connected is not
     * checked.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null;
    }

    private void setWebView() {

        // Retry reloads this same fixed address and reinstalls the first client.
        webView.loadUrl("https://www.google.com/search?q=pipe+fitter+welder&ibp=htl;jobs#fpstate=tldetail&htidocid=jargnkExDvzi78AvAAAAAA%3D%3D&htivrt=jobs");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // After this call the second client takes over and does not intercept links, so
                // later taps load without a new dialog.
                progress = new ProgressDialog(JobSearchGoogle.this);
                progress.setMessage("Loading Data....");
                progress.show();
                webView.loadUrl(url);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progress.dismiss();
                        setTitle(view.getTitle());
                    }

                    // With the second client active, errors only move back in history when there
                    // is history; no alert is shown.
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        if (webView.canGoBack())   {
                            webView.goBack();
                        }
                    }

                });

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.dismiss();
                // The activity title follows each finished page.
                setTitle(view.getTitle());
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Builder builder;
                // Lollipop and later use the platform's Material alert theme; older versions get
                // the default one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(JobSearchGoogle.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(JobSearchGoogle.this);
                }
                builder.setTitle("Error Loading Data")
                        .setMessage("please try again")
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Reloads the start URL, so any page reached before the error is
                                // left behind.
                                setWebView();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the whole activity.
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

        });
    }

    @Override
    public void onBackPressed () {
        // Walks back through WebView history first, and leaves only when there is none.
        if(webView.canGoBack())   {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
