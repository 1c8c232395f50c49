/*
 * Shows the mitered-pipe menu as a local HTML page in a transparent WebView and turns taps on its
 * links into app actions. The WebViewClient reads the host of each tapped URL. Nine hosts open a
 * calculator activity. Nine others set urlApp, SharingTitle and SharinUrl for a related app and
 * then raise a dialog offering a store download or sharing. The dialog's download button hands
 * urlApp to passIntentToMarket, which tries the store app first and falls back to the web listing,
 * while the action-bar menu sends icon taps to SharingOption helpers.
 */
package pipe.allinone.com.mitered;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ShareActionProvider;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

/**
 * Silences deprecation warnings for the whole class, which uses the two-argument
 * shouldOverrideUrlLoading and PackageInfo.versionCode.
 */
@SuppressWarnings("deprecation")
public class MiteredPipeMainMenu extends AppCompatActivity {

    WebView MainContent;
    int CounterMiter;
    /**
     * urlApp, SharingTitle and SharinUrl are written by the link handler just before
     * popupSharingAlert runs, and are read by that method and its button listeners; closeApp is
     * only compared with "YES" when the dialog's close button is pressed.
     */
    String installerId, SharinUrl, closeApp, urlApp, SharingTitle, pressedBack;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;
    private ShareActionProvider mShareActionProvider;

    @Override
    //override onCreate
    protected void onCreate(Bundle savedInstanceState) {
        // Create the parent activity view
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_main);

        getSupportActionBar();

        /** Menu page rendered in a transparent webview; links are handled below */
        MainContent = (WebView) findViewById(R.id.mainContent);
        // Overview mode together with a wide viewport makes the page scale to fit the screen width
        // instead of rendering at a fixed zoom.
        MainContent.getSettings().setLoadWithOverviewMode(true);
        MainContent.getSettings().setUseWideViewPort(true);
        // A transparent background lets the activity layout behind the WebView show through the
        // page.
        MainContent.setBackgroundColor(Color.TRANSPARENT);
        MainContent.loadUrl("file:///android_asset/mainmenu/mainmenu_mitered.php");
        // The client is attached right after loadUrl in the same onCreate, so it is in place
        // before the user can tap any link on the page.
        MainContent.setWebViewClient(new WebViewClient() 
        {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            		
                if (Uri.parse(url).getHost().equals("miteredpipe")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredPipe.class);
                    startActivity(intent);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("miteredoffset")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredOffset.class);
                    startActivity(intent);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredwye")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredWye.class);
                    startActivity(intent);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("miteredconcreducer")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredConRed.class);
                    startActivity(intent);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredeccreducer")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredEccRed.class);
                    startActivity(intent);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredorangepeel")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredOrangePeel.class);
                    startActivity(intent);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredreturn")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredReturn180.class);
                    startActivity(intent);
                    return true;
                }
                
                if (Uri.parse(url).getHost().equals("mitered90offset")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredOffset90.class);
                    startActivity(intent);
                    return true;
                }

                if (Uri.parse(url).getHost().equals("miteredcustomoffset")) {
                    Intent intent = new Intent(MiteredPipeMainMenu.this, MiteredCustomOffset.class);
                    startActivity(intent);
                    return true;
                }
                
                
                // The mini hosts do not navigate: each sets the three shared fields for one
                // related app and then opens the download/share dialog. The fields must be set
                // first, because popupSharingAlert and its listeners read them.
                if (Uri.parse(url).getHost().equals("minipipe")) {
                    urlApp = "com.pipe.fittings.example";
                    SharingTitle = "Pipe Calculator";
                    SharinUrl = "https://play.google.com/store/apps/details?id=com.pipe.fittings.example";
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
                
                return false;
             }
        });
    }

    /**
     * Inflates the icon menu and, when the menu is AppCompat's MenuBuilder, turns on icons for
     * items listed in the overflow, which would otherwise show text only. The instanceof guard
     * skips this for any other Menu implementation.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
    	getMenuInflater().inflate(R.menu.iconmenu, menu);
        /** show the icons of the overflow menu items */
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    
	@Override
    	public boolean onOptionsItemSelected(MenuItem item)
    {    
    	// Each known item calls a fresh SharingOption helper and returns true to consume the
    	// event. iconWeb breaks instead of returning, so after the website opens the item is also
    	// passed to the superclass, whose result is returned.
    	switch (item.getItemId())
    	 {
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
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
    		case R.id.iconWeb:
    			new SharingOption().openWebsite(this);
    			break;
    		case R.id.action_share:
    			new SharingOption().showSharingOption(this);
    			return true;
        	}
    	
     return super.onOptionsItemSelected(item);
    } 
	
    public void passIntentToMarket(String urlApp)
	    {
    	  try 
    	  {
    			    Intent intent = new Intent(Intent.ACTION_VIEW);
    			    intent.setData(Uri.parse("market://details?id="+urlApp));
    			    startActivity(intent);
    	  } 
    	  catch (Exception e) 
    	  {
    			    Intent webIntent = new Intent(Intent.ACTION_VIEW);
    			    webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+urlApp));
    			    startActivity(webIntent);
    	  }
	    }
    
    /**
     * Builds a three-button dialog titled with SharingTitle: download, share via SharingOption, or
     * close. setCancelable(false) blocks dismissal by back press or an outside tap, so the user
     * must pick one of the buttons.
     */
    private void popupSharingAlert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(SharingTitle);
		builder.setCancelable(false);
		builder.setPositiveButton("Download Now",
		  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// urlApp is read when the button is pressed, not when the dialog is built, so it
				// holds whatever the last handled link stored.
				passIntentToMarket(urlApp);
		    }
		  });
		builder.setNegativeButton(R.string.WarningPopupShare,
		  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				new SharingOption().showSharingOption(MiteredPipeMainMenu.this);
		    }
		  });
		builder.setNeutralButton(R.string.WarningPopupClose,
		  new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {	
				// Comparing from the literal side keeps a null closeApp from throwing. Any value
				// other than exactly "YES", including null, only cancels the dialog.
				if("YES".equals(closeApp)){
					// Kills this process and exits the VM, ending the whole app rather than only
					// this activity.
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
				else{
					dialog.cancel();
				}
		    }
		  });		builder.show();
	}
    

	public String getFacebookPageURL(Context context) {
	      String FACEBOOK_URL = "http://www.facebook.com/ExampleAppPage";
	      String FACEBOOK_PAGE_ID = "ExampleAppPage";

	      // newer Facebook app versions open pages through the facewebmodal link
	       PackageManager packageManager = context.getPackageManager();
	           try {
	           int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
	           if (versionCode >= 3002850) { 
	                   return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
	              } else { 
	                   return "fb://page/" + FACEBOOK_PAGE_ID;
	           }
	       } catch (PackageManager.NameNotFoundException e) {
	           return FACEBOOK_URL; //normal web url
	        }
	    }

}
