/*
 * Shows the advanced pipefitter menu as three local HTML pages, each in its own transparent
 * WebView inside a scroll view, and opens a calculator activity when a link in any of them is
 * tapped. A progress dialog is shown at start. Each view's onPageFinished sets its own loaded flag
 * and calls checkProgressDismiss, which dismisses the dialog and reveals the scroll view once all
 * three flags are set. Every handled tap also logs an analytics select-content event through one
 * AppUseage object shared by the three clients, and the action-bar menu routes the home button to
 * back navigation and the other icons to SharingOption.
 */
package pipe.allinone.com.pipefitter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import pipe.allinone.com.R;
import pipe.allinone.com.firebase.AppUseage;
import pipe.allinone.com.reused.SharingOption;

public class AdvancedPipeMainMenu extends AppCompatActivity 
{
	Toolbar toolbar;

	WebView Section1, Section2, Section3;
	ScrollView MenuLayoutView;
	private FirebaseAnalytics firebaseAnalytics;
	private ProgressDialog progress;
	String   installerId, closeApp, pressedBack, VIDEO_ID, SharinUrl, SharingTitle, urlApp;
	/**
	 * Per-page flags: each is 0 until that page's onPageFinished fires and 1 afterwards;
	 * checkProgressDismiss compares all three with 1.
	 */
	double view1loaded = 0, view2loaded = 0, view3loaded = 0;

	@Override /** override onCreate method */
	protected void onCreate(Bundle savedInstanceState) 
	{
		/** Create the parent activity view */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_mainmenu);		                    

        getSupportActionBar();

		/** Firebase reporting for app usage stats */
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// One instance is captured by all three clients. Its id stays fixed, and each handled tap
		// overwrites the name just before logging, so every logged event carries the name of the
		// tap that sent it.
		final AppUseage SelectedScreen = new AppUseage();

		SelectedScreen.setId("pipeButtweld");

		/** Menu container, made visible once all three webviews have rendered */
		MenuLayoutView = (ScrollView)findViewById(R.id.menuLayoutView);

		// Shown before any page starts loading; it is removed by checkProgressDismiss, or by
		// onDestroy if the activity goes away first.
		progress = new ProgressDialog(this);
		progress.setMessage("Loading....");
		progress.show();	

		Section1 = (WebView) findViewById(R.id.mainContent1);
		// The same fit-to-width settings are used on all three sections so the pages scale alike.
		Section1.getSettings().setLoadWithOverviewMode(true);
		Section1.getSettings().setUseWideViewPort(true);
		Section1.setBackgroundColor(Color.TRANSPARENT);
		Section1.loadUrl("file:///android_asset/pipefitter/mainmenupipefitter1.php");
		
		Section2 = (WebView) findViewById(R.id.mainContent2);
		Section2.getSettings().setLoadWithOverviewMode(true);
		Section2.getSettings().setUseWideViewPort(true);
		Section2.loadUrl("file:///android_asset/pipefitter/mainmenupipefitter2.php");
		Section2.setBackgroundColor(Color.TRANSPARENT);
		
		Section3 = (WebView) findViewById(R.id.mainContent3);
		Section3.getSettings().setLoadWithOverviewMode(true);
		Section3.getSettings().setUseWideViewPort(true);
		Section3.loadUrl("file:///android_asset/pipefitter/mainmenupipefitter3.php");
		Section3.setBackgroundColor(Color.TRANSPARENT);
		
		Section1.setWebViewClient(new WebViewClient() {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            		
                if (Uri.parse(url).getHost().equals("basicoffset")) {
                    Intent intent = new Intent(AdvancedPipeMainMenu.this, AdvancedOffset.class);
                    startActivity(intent);
                    SelectedScreen.setName("menuBasicOffset");
                    logSelection(SelectedScreen);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("rollingoffset")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedRollOffset.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuRollingOffset");
                    logSelection(SelectedScreen);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("offsetslider")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedOffsetFixedSlider.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuFixedOffset");
                    logSelection(SelectedScreen);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("offsetslidergh")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedOffsetFixedGH.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuFixedOffset");
                    logSelection(SelectedScreen);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("teeoffset")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedReducingOffset.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuTeeOffset");
                    logSelection(SelectedScreen);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("rolloffsetslider")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedRollOffsetFixedSlider.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuFixedRollOffset");
                    logSelection(SelectedScreen);
                    return true;
                }
                return false;
             }

			// onPageFinished may run more than once for a page; setting the flag to 1 again
			// changes nothing, and the check simply repeats.
			@Override
			public void onPageFinished(WebView view, String url)
			{
				view1loaded = 1;
				checkProgressDismiss();
			}
        });
		
		// Follows the same pattern as Section1 for the back-to-back links: start the activity,
		// rename the shared AppUseage, log it and consume the tap. Its finish flag is view2loaded.
		Section2.setWebViewClient(new WebViewClient() {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            		
                if (Uri.parse(url).getHost().equals("back2back")) {
                    Intent intent = new Intent(AdvancedPipeMainMenu.this, AdvancedB2BOdd.class);
                    startActivity(intent);
                    SelectedScreen.setName("menuBack2Back");
                    logSelection(SelectedScreen);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("back2back90odd")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedB2B90Odd.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuBack2Back90odd");
                    logSelection(SelectedScreen);

                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("back2backslider")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedB2BSlider.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuBack2Backslider");
                    logSelection(SelectedScreen);

                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("back2back90slider")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedB2B90Slider.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuBack2Back90slider");
                    logSelection(SelectedScreen);

                    return true;
                }

                return false;
             }

			@Override
			public void onPageFinished(WebView view, String url)
			{
				view2loaded = 1;
				checkProgressDismiss();
			}
        });
		
		// Handles the fitting-data and square-fitup links the same way. Its finish flag is
		// view3loaded.
		Section3.setWebViewClient(new WebViewClient() {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            		
                if (Uri.parse(url).getHost().equals("miscfittingdata")) {
                    Intent intent = new Intent(AdvancedPipeMainMenu.this, AdvancedFittingData.class);
                    startActivity(intent);
                    SelectedScreen.setName("menuMiscFittingData");
                    logSelection(SelectedScreen);

                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("calculate2fittings")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedFittingDataB2B.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuMiscBack2Back");
                    logSelection(SelectedScreen);

                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("miscsquare")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, AdvancedSquareFitup.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuMiscSquare");
                    logSelection(SelectedScreen);

                    return true;
                }

                if (Uri.parse(url).getHost().equals("misc90oddsquare")) {
                    Intent intent = new Intent (AdvancedPipeMainMenu.this, Advanced90SquareFitup.class);
                    startActivity (intent);
                    SelectedScreen.setName("menuMisc90oddsquare");
                    logSelection(SelectedScreen);

                    return true;
                }

                return false;
             }

			@Override
			public void onPageFinished(WebView view, String url)
			{
				view3loaded = 1;
				checkProgressDismiss();
			}
        });
	}

	/**
	 * All three flags must be 1, so the dialog stays up until the slowest page finishes. For
	 * example, if pages 1 and 3 finish first, both calls fail the check, and only page 2's finish
	 * dismisses the dialog and makes the menu visible.
	 */
	public void checkProgressDismiss()
	{
		if (view1loaded == 1 && view2loaded == 1 && view3loaded == 1)
		{
			progress.dismiss();
			MenuLayoutView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Packs the screen's id and name into a bundle as ITEM_ID and ITEM_NAME and logs it as a
	 * SELECT_CONTENT event. Analytics collection is switched on after each event is logged.
	 */
	private void logSelection(AppUseage screen)
	{
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screen.getId());
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen.getName());

		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);
	}

    /**
     * Dismisses the dialog if it is still showing, for example when the user leaves before all
     * three pages finish, so its window is not left attached to a destroyed activity.
     */
    @Override
	protected void onDestroy()
	{
		if (progress != null && progress.isShowing())
		{
			progress.dismiss();
		}
		super.onDestroy();
	}

    @Override
	protected void onRestart()
	{
        super.onRestart();
    }
    
    @Override
	public void onBackPressed()
	{
    	super.onBackPressed();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the social-share menu; overflow icons use the default display here.
        getMenuInflater().inflate(R.menu.socialshare, menu);
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
    {
    	// The home (up) button is routed to onBackPressed, so it acts like the back key. iconWeb
    	// breaks instead of returning, so that tap also reaches the superclass handler, whose
    	// result is returned.
    	switch (item.getItemId())
    	 {
    		case android.R.id.home:
    			onBackPressed();
    			return true;
    		case R.id.iconYoutube:
    			new SharingOption().openYouTube(this);
    			return true;
    		case R.id.iconFacebook:
    			new SharingOption().openFacebookPage(this);
    			return true;
    		case R.id.iconLinkedin:
    			new SharingOption().openLinkedIn(this);
    			return true;
    		case R.id.iconTwitter:
    			new SharingOption().openTwitter(this);
    			return true;
    		case R.id.iconWeb:
    			new SharingOption().openWebsite(this);
    			break;
    		case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
    		case R.id.action_share:
    			new SharingOption().showSharingOption(this);
    			return true;
        	}
    	
     return super.onOptionsItemSelected(item);
    }
}
