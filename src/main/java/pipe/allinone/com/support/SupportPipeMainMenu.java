/*
 * Shows a menu page bundled in the app's assets inside a WebView and turns taps on its links into
 * screens of the app. A custom WebViewClient reads the host of each requested URL and, for a fixed
 * set of host names, starts the matching support activity instead of loading anything; other URLs
 * are left for the WebView to load. The options menu forwards share and social-link items to
 * SharingOption, creating a new instance for each tap.
 */
package pipe.allinone.com.support;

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

public class SupportPipeMainMenu extends AppCompatActivity {
	// Declare Variables
	WebView MainContent;
	String urlApp;
	String SharingTitle;
	String SharinUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support_main);

		getSupportActionBar();

		// Webview to display the webpage
		MainContent = (WebView) findViewById(R.id.mainContent);
		// Overview mode together with a wide viewport zooms out so a wider page fits the screen
		// width.
		MainContent.getSettings().setLoadWithOverviewMode(true);
		MainContent.getSettings().setUseWideViewPort(true);
		// Transparent, so the layout's background shows through the page.
		MainContent.setBackgroundColor(Color.TRANSPARENT);
		MainContent.loadUrl("file:///android_asset/support/mainmenu_pipesupport.php");
		MainContent.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the host is compared, exactly and case-sensitively, so a link whose host is
				// cop opens SupportCOP under any scheme or path. Returning true tells the WebView
				// the URL is handled and must not be loaded.
				if (Uri.parse(url).getHost().equals("cop")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportCOP.class);
					startActivity(intent);
					return true;
				} 

				else if (Uri.parse(url).getHost().equals("copside")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportCOPSide.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("bop")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportBOP.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("top")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportTOP.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("cophf")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportSideCustom.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("inside90")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportCOPinside.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("rolledtop")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportRolledHFtop.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("rolledbop")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportRolledHFbop.class);
					startActivity(intent);
					return true;
				}
				else if (Uri.parse(url).getHost().equals("duckfoot")) {
					Intent intent = new Intent(SupportPipeMainMenu.this, SupportDuckFoot.class);
					startActivity(intent);
					return true;
				}




				// Otherwise let the WebView load it
				return false;
			}
		});
	}

	/**
	 * Opens the store listing for the given package through the market: scheme; any exception,
	 * such as no app handling that scheme, is swallowed and nothing is shown.
	 */
	public void passIntentToMarket(String packageName) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + packageName));
			startActivity(i);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.iconmenu, menu);
		// On the support library's menu class this makes item icons show in the overflow list as
		// well; other Menu types are left unchanged.
		if (menu instanceof MenuBuilder) {
			((MenuBuilder) menu).setOptionalIconsVisible(true);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Each item that returns true marks the click as consumed; ids not listed go to the
		// superclass.
		switch (id) {
			case R.id.action_share:
				new SharingOption().showSharingOption(this);
				return true;
			case R.id.iconFacebook:
				new SharingOption().openFacebookPage(this);
				return true;
			case R.id.iconTwitter:
				new SharingOption().openTwitter(this);
				return true;
			case R.id.iconGoogleplay:
				new SharingOption().openAppGooglePlay(this);
				return true;
			case R.id.iconLinkedin:
				new SharingOption().openLinkedIn(this);
				return true;
			case R.id.iconWeb:
				new SharingOption().openWebsite(this);
				break;
			case R.id.iconYoutube:
				new SharingOption().openYouTube(this);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
