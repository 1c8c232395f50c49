/*
 * Shows a menu of trade resource entries, and loads the tapped entry's page into one shared
 * WebView, flipping a ViewFlipper from the menu (child 0) to the page (child 1) once the first
 * load finishes. onClick picks the address and hands it to setWebView, which hides the WebView,
 * shows a progress dialog, starts the load and installs a client that reacts to link taps, page
 * completion and load errors. The field tabPosition ("0" for the menu, "1" for the page) is shared
 * by the client's onPageFinished and onBackPressed. Back returns from the page to the menu before
 * it closes the activity.
 */
package pipe.allinone.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import pipe.allinone.com.reused.SharingOption;

public class ResourcesMenu extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;

    /**
     * The single WebView reused for every resource page; setWebView hides it during a load and
     * onPageFinished shows it again.
     */
    WebView pipeScreen;
    /**
     * Child 0 holds the resource menu and child 1 is displayed once a page has finished loading;
     * onBackPressed switches back to child 0.
     */
    private ViewFlipper viewFlipper;
    /**
     * A new dialog is created on every setWebView call, and onPageFinished dismisses whichever one
     * was created last.
     */
    private ProgressDialog progress;

    String urlApp;
    String closeApp;

    /**
     * Address of the last chosen resource; setWebView loads it, external-link handling reloads it,
     * and the error dialog's Retry loads it again.
     */
    String setUrl;
    /**
     * Kept as a string and compared with equals: "0" while the menu is shown, "1" after the first
     * page has finished loading.
     */
    String tabPosition = "0";

    String SharinUrl;String SharingTitle;

    TextView OpenEngineersResource; TextView OpenElectriciansResource; TextView OpenWeldersResource;
    TextView OpenPipefittersResource; TextView OpenPlumbersResource; TextView OpenIronWorkersResource;
    TextView OpenScaffoldingResource; TextView OpenPaintingResource; TextView OpenCarpentersResource;
    TextView OpenInsulatorsResource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_resource_alltrades_container);
        this.setTitle("Online Resources");

        OpenEngineersResource = findViewById(R.id.openEngineersResource);
        OpenElectriciansResource = findViewById(R.id.openElectriciansResource);
        OpenWeldersResource = findViewById(R.id.openWeldersResource);
        OpenPipefittersResource = findViewById(R.id.openPipefittersResource);
        OpenPlumbersResource = findViewById(R.id.openPlumbersResource);
        OpenIronWorkersResource = findViewById(R.id.openIronWorkersResource);
        OpenScaffoldingResource = findViewById(R.id.openScaffoldingResource);
        OpenPaintingResource = findViewById(R.id.openPaintingResource);
        OpenCarpentersResource = findViewById(R.id.openCarpentersResource);
        OpenInsulatorsResource = findViewById(R.id.openInsulatorsResource);

        // All ten entries share this activity as their listener, so onClick has to tell them apart
        // by view id.
        OpenEngineersResource.setOnClickListener(this);
        OpenElectriciansResource.setOnClickListener(this);
        OpenWeldersResource.setOnClickListener(this);
        OpenPipefittersResource.setOnClickListener(this);
        OpenPlumbersResource.setOnClickListener(this);
        OpenIronWorkersResource.setOnClickListener(this);
        OpenScaffoldingResource.setOnClickListener(this);
        OpenPaintingResource.setOnClickListener(this);
        OpenCarpentersResource.setOnClickListener(this);
        OpenInsulatorsResource.setOnClickListener(this);

        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        pipeScreen = (WebView) findViewById(R.id.webReuseableView1);
        // Overview mode together with a wide viewport scales the page to fit the screen width
        // instead of showing it at full desktop size.
        pipeScreen.getSettings().setLoadWithOverviewMode(true);
        pipeScreen.getSettings().setUseWideViewPort(true);
        // A transparent background lets the container's own background show wherever the page
        // draws nothing.
        pipeScreen.setBackgroundColor(Color.TRANSPARENT);
        pipeScreen.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Each branch checks a different id, so at most one of them sets the address and calls
        // setWebView; a view with any other id does nothing.
        if (v.getId() == R.id.openEngineersResource) {
            setUrl = "https://book.tradesapp.example/resources/engineering/engineering-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openElectriciansResource) {
            setUrl = "https://book.tradesapp.example/resources/electricians/electrician-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openWeldersResource) {
            setUrl = "https://book.tradesapp.example/resources/welders/welding-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openPipefittersResource) {
            setUrl = "https://book.tradesapp.example/resources/pipefitters/pipefitter-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openPlumbersResource) {
            setUrl = "https://book.tradesapp.example/resources/plumbers/plumber-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openIronWorkersResource) {
            setUrl = "https://book.tradesapp.example/resources/iron-workers/iron-workers-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openScaffoldingResource) {
            setUrl = "https://book.tradesapp.example/resources/scaffolding/scaffolding-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openPaintingResource) {
            setUrl = "https://book.tradesapp.example/resources/painting-and-finishing/painting-finishing-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openCarpentersResource) {
            setUrl = "https://book.tradesapp.example/resources/carpenters/carpenters-resource/";
            setWebView();
        }
        if (v.getId() == R.id.openInsulatorsResource) {
            setUrl = "https://book.tradesapp.example/resources/insulators/insulators-resource/";
            setWebView();
        }
    }

    private void setWebView(){
        // Kept invisible until onPageFinished, so the previous page is not seen while the new one
        // loads.
        pipeScreen.setVisibility(View.INVISIBLE);

        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data....");
        progress.show();

        pipeScreen.loadUrl(setUrl);
        // A fresh client replaces the earlier one on every call; every handler below reads the
        // current setUrl and progress fields.
        pipeScreen.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links leaving the resource site open in an external browser
                if (!url.contains("https://book.tradesapp.example")){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app can handle this link.
                    }
                    // After the link is handed off, the resource page is loaded again, and
                    // returning true stops the WebView from loading the clicked address itself.
                    view.loadUrl(setUrl);
                    return true;}
                // Links on the resource site return false, so the WebView follows them in place.
                return false;
            }


            @Override
            public void onPageFinished(WebView view, String url)
            {
                // The activity title takes the loaded page's title; onBackPressed puts the menu
                // title back.
                setTitle(view.getTitle());
                pipeScreen.setVisibility(View.VISIBLE);
                // The flip runs only on the first finished load after leaving the menu. For
                // example, tapping an entry with tabPosition "0" animates to child 1 and sets "1";
                // following a link inside that page then finishes with "1", so no second flip
                // happens.
                if (tabPosition.equals("0")) {
                    viewFlipper.setInAnimation(ResourcesMenu.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ResourcesMenu.this, R.anim.slide_out_to_left);
                    tabPosition = "1";
                    viewFlipper.setDisplayedChild(1);
                }
                progress.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Builder alertDialogBuilder;
                // On API 21 and later the dialog uses the Material alert theme; older devices get
                // the default dialog style.
                if (Build.VERSION.SDK_INT >= 21) {
                    alertDialogBuilder = new AlertDialog.Builder(ResourcesMenu.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    alertDialogBuilder = new AlertDialog.Builder(ResourcesMenu.this);
                }
                alertDialogBuilder.setTitle("Error Loading Data")
                        .setMessage("please try again")
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry runs the whole setWebView sequence again with the same
                                // setUrl, which includes a new progress dialog and a new client.
                                setWebView();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the activity entirely rather than returning to the
                                // menu.
                                finish();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // Only a MenuBuilder can be told to show icons on overflow items, so the cast is guarded
        // by the instanceof check.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item ) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes through onBackPressed, so from a page the toolbar's home button flips back
                // to the menu instead of closing the activity.
                onBackPressed();
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        // On the menu, back closes the activity. On a page, it first sets reversed slide
        // animations, then shows child 0 again, resets tabPosition to "0" and restores the menu
        // title.
        if (tabPosition.equals("0")){
            finish();
        }else{
            viewFlipper.setInAnimation(ResourcesMenu.this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(ResourcesMenu.this, R.anim.slide_out_to_right);

            if (tabPosition.equals("1")){
                tabPosition = "0";
                viewFlipper.setDisplayedChild(0);
                this.setTitle("Online Resources");
            }
        }
    }


}
