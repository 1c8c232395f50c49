/*
 * Runs a contact form that collects a name, phone, email, category and description and sends them
 * as a prefilled message through the system share chooser. onCreate binds the fields, hides the
 * business, Facebook and website inputs, and wires the category spinner so each selection copies
 * its label into the category field, which becomes the message subject. The action bar's SEND item
 * runs contactMerchandise, which checks the required fields in order and calls sendEmailcontent
 * once they pass, while CLEAR empties the form. Other menu items open share, web and social links,
 * and the Twitter and Google+ items fall back to a browser when their app cannot be opened.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.R;

public class ContactUs extends AppCompatActivity{

	Toolbar toolbar;
	String SharingTitle;
	String SharinUrl;
	String versionName;
	Spinner SpinnerCategory;
	EditText InputFirst,InputLast,InputBusiness,InputPhone,InputEmail,
	InputFacebook,InputWebsite,InputCategory,InputDescription;
	/**
	 * Index of the latest spinner choice, updated by the selection listener.
	 */
	Integer SpinnerPosition = 0;
	Integer FacebookOK = 0;
	Integer WebsiteOK = 0;
	/**
	 * Set to 1 when the user declines to give an email in the dialog, after which validation skips
	 * the email check for the rest of this activity's life, because nothing sets it back to 0, not
	 * even CLEAR.
	 */
	Integer EmailOK = 0;
	String installerId;

	TextView textViewTitle;

	/**
	 * Category labels shown in the spinner, in this order; index 0, General, is what CLEAR
	 * reselects.
	 */
	String[] merchCategory = {
			"General",
			"App Requests",
			"App Comments",
			"Subscription Issue",
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.book_merchandise_contact_container);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		textViewTitle = (TextView) findViewById(R.id.TextViewTitle);

		// The title, business, Facebook and website views are hidden, but they stay bound because
		// CLEAR still writes to the business, Facebook and website fields.
		textViewTitle.setVisibility(View.GONE);

		InputFirst = (EditText) findViewById(R.id.inputFirstName);
		InputLast = (EditText) findViewById(R.id.inputLastName);
		InputBusiness = (EditText) findViewById(R.id.inputBusinessName);
		InputPhone = (EditText) findViewById(R.id.inputPhone);
		InputEmail = (EditText) findViewById(R.id.inputEmail);
		InputFacebook = (EditText) findViewById(R.id.inputFacebook);

		InputFirst.clearFocus();
		InputBusiness.setVisibility(View.GONE);
		InputFacebook.setVisibility(View.GONE);
		InputWebsite = (EditText) findViewById(R.id.inputWebsite);
		InputWebsite.setVisibility(View.GONE);

		InputCategory = (EditText) findViewById(R.id.inputCategory);
		InputDescription = (EditText) findViewById(R.id.inputDescription);

		SpinnerCategory = (Spinner)findViewById(R.id.spinnerCategory);

		// merchCategory
		List<String>itemMechCat = new ArrayList<String>(Arrays.asList(merchCategory));

		CustomSpinnerAdapter spinnerAdapterCatMerch = new CustomSpinnerAdapter(this, (ArrayList<String>)itemMechCat);

		SpinnerCategory.setAdapter(spinnerAdapterCatMerch);
		SpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The label goes into InputCategory, which sendEmailcontent uses as the subject,
				// so the subject follows the latest spinner choice.
				SpinnerPosition = SpinnerCategory.getSelectedItemPosition();
				InputCategory.setText(SpinnerCategory.getSelectedItem().toString());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		if (!InputCategory.equals(""))
		{
			InputCategory.setText("");
		}

		// A fixed literal rather than a value read from the package; it appears in the body built
		// by sendEmailcontent.
		versionName = "2.7.9";

	}

	/**
	 * Closes the activity directly, and the Home/Up menu item routes here too.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Adds CLEAR (id 0) and SEND (id 1) as always-visible action items before inflating the social
	 * share menu; onOptionsItemSelected switches on these same numeric ids, so the two places have
	 * to stay in step.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		menu.add(0, 0, 0, "CLEAR").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, "SEND").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		getMenuInflater().inflate(R.menu.socialshare, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// Ids 0 and 1 are the CLEAR and SEND items added in onCreateOptionsMenu; the rest come
		// from the inflated menu or the Home/Up button, and unmatched ids reach the base class.
		switch (id){
			case 0:
				InputFirst.setText("");
				InputLast.setText("");
				InputBusiness.setText("");
				InputPhone.setText("");
				InputEmail.setText("");
				InputFacebook.setText("");
				InputWebsite.setText("");
				InputCategory.setText("");
				InputDescription.setText("");

				// Reselecting the first category resets the spinner, while EmailOK keeps its
				// current value.
				SpinnerCategory.setSelection(0);
				return true;
			case 1:
				contactMerchandise();
				return true;
			case R.id.action_share:
				// Both fields must be set before sharingLink runs, since it reads them to build
				// the message text.
				SharingTitle = "Pipe Fitter Calculator";
				SharinUrl = "https://play.google.com/store/apps/details?id=com.example.app";;
				sharingLink();
				return true;
			case R.id.website:
				Uri myURIWeb = Uri.parse("http://www.app-site.example");
				Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW, myURIWeb) ;
				startActivity(myWebLink);
				return true;
			case R.id.facebook:
				Intent intent = new Intent(Intent.ACTION_VIEW);
		        // getFacebookPageURL returns either an app deep link or a web address, depending
		        // on whether the Facebook app is installed and on its version.
		        intent.setData(Uri.parse(getFacebookPageURL(this)));
		        startActivity(intent);
		        return true;
			case R.id.youtube:
				Uri myURIYoutube = Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID");
				Intent myYoutubeLink = new Intent(Intent.ACTION_VIEW, myURIYoutube) ;
				startActivity(myYoutubeLink);
				return true;
			case R.id.twitter:
					// If starting the app link throws for any reason, for example when no app
					// handles the twitter scheme, the same profile opens as a web page.
					try {
			            // open in the Twitter app if possible
			            //noinspection SpellCheckingInspection
			            Intent tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=exampleapp"));
			            startActivity(tempIntent);
			        } catch (Exception e) {
			            // no Twitter app, revert to browser
			            Intent tempIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleapp"));
			            startActivity(tempIntent);
			        }
				return true;
			case R.id.googleplus:
				// Targets one app activity by class name; only ActivityNotFoundException triggers
				// the browser fallback, so any other exception propagates.
				try {
					//Check if Google+ app is installed
					Intent tempIntent = new Intent(Intent.ACTION_VIEW);
					tempIntent.setClassName("com.google.android.apps.plus",
				                      "com.google.android.apps.plus.phone.UrlGatewayActivity");
					tempIntent.putExtra("customAppUri", "YOUR_GOOGLE_PLUS_ID");
					startActivity(tempIntent);
				}catch(ActivityNotFoundException e){
					//Open url in browser as fallback
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://plus.google.com/YOUR_GOOGLE_PLUS_ID")));
				}	
				return true;
			case R.id.linkedin:
				Uri myURIRGPlus = Uri.parse("https://www.linkedin.com/in/exampleprofile");
				Intent myRGLink = new Intent(Intent.ACTION_VIEW, myURIRGPlus) ;
				startActivity(myRGLink);
				return true;
			// Home/Up goes through onBackPressed, which finishes the activity.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// kick users to the market
	public void passIntentToMarket(String appNames) {
        // Opens the store page for the given package id, and any exception, such as no app
        // handling the market scheme, is swallowed so nothing happens.
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse("market://details?id=" + appNames));
            startActivity(rateIntent);
        } catch (Exception e) {
        }
    }

	/**
	 * Sends one plain-text line through a chooser, for example "Download the Pipe Fitter
	 * Calculator here: " followed by the store link set by the share case.
	 */
	private void sharingLink(){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
    		shareIntent.setType("text/plain");
    		shareIntent.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle + " here: " +SharinUrl);
    		startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
        }

	/**
	 * Checks the fields in a fixed order and stops at the first problem: first name, last name,
	 * phone, email, then description. Each failure shows one toast or the email dialog, and only a
	 * fully passing form reaches sendEmailcontent.
	 */
	private void contactMerchandise(){
		if(InputFirst.getText().toString().equals("")) {
			Toast.makeText(this, "Add your first name", Toast.LENGTH_LONG).show();
		}
		else if(InputLast.getText().toString().equals("")) {
			Toast.makeText(this, "Add your last name", Toast.LENGTH_LONG).show();
		}
		else if(InputPhone.getText().toString().equals("")) {
			Toast.makeText(this, "Add your phone number", Toast.LENGTH_LONG).show();
		}
		else if(InputEmail.getText().toString().equals("") && EmailOK == 0) {
			// An empty email blocks only while EmailOK is 0. Yes closes the dialog so the user can
			// type an address, while No-continue sets EmailOK to 1 and reruns this method, which
			// then moves on to the description check.
			AlertDialog.Builder builder = new AlertDialog.Builder(ContactUs.this);
			builder.setMessage("Do you have an Email address?");
			builder.setCancelable(true);
			builder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			builder.setNegativeButton("No-continue",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							EmailOK = 1;
							contactMerchandise();
						}
					});

			AlertDialog alert11 = builder.create();
			alert11.show();

		}
		else if(InputDescription.getText().toString().equals("")) {
			Toast.makeText(this, "Please enter a description", Toast.LENGTH_LONG).show();
		}
		else{
			sendEmailcontent();
			
		}
	}
	
	/**
	 * The message uses the fixed support address as recipient and the category text as subject.
	 * The body is built from the app name, version, description and name, e.g. "Pipe Fitter Tools
	 * 2.7.9 - Android", a blank line, the description, a blank line, "Thank you," and then the
	 * first and last name.
	 */
	private void sendEmailcontent(){
		// The intent does not have a URI, so declare the "text/plain" MIME type
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		String[] recipients = new String[]{"support@mail.example", };
		shareIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, InputCategory.getText().toString());
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Pipe Fitter Tools " + versionName + " - " + "Android" + "\n\n" + InputDescription.getText().toString() + "\n\n" + 
		"Thank you," + "\n" + InputFirst.getText().toString() +  " " + InputLast.getText().toString());

		String title = "Sharing Option";
		// Create intent to show the chooser dialog
		Intent chooser = Intent.createChooser(shareIntent, title);

		// The chooser offers every app that accepts text/plain, so the user is not limited to
		// email apps.
		startActivity(chooser);

	}
	
	/**
	 * Picks the Facebook link form. If the Facebook app is installed, versions at or above the
	 * threshold get the facewebmodal form wrapping the web URL and older ones get the page-id
	 * form. If the package is not found, the plain web URL is returned for a browser.
	 */
	public String getFacebookPageURL(Context context) {
	    String FACEBOOK_URL = "http://www.facebook.com/ExampleAppPage";
	    String FACEBOOK_PAGE_ID = "ExampleAppPage";
	    PackageManager packageManager = context.getPackageManager();
	    try {
	        int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
	        if (versionCode >= 3002850) { //newer versions of fb app
	            return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
	        } else { //older versions of fb app
	            return "fb://page/" + FACEBOOK_PAGE_ID;
	        }
	    } catch (PackageManager.NameNotFoundException e) {
	        return FACEBOOK_URL; //normal web url
	    }
	}

	// custom adapter
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		/**
		 * Backs the category spinner with the given list, and builds its views from the enclosing
		 * activity.
		 */
		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
			this.items = items;
			activity = context;
		}
		public int getCount()
		{
			return items.size();
		}

		public Object getItem(int i)
		{
			return items.get(i);
		}

		public long getItemId(int i)
		{
			// Uses the position as the id, so an id matches a label only while the list order
			// stays the same.
			return i;
		}
		// This is the dropdown view the spinner displays when its clicked
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{

			// Builds a new padded black TextView for every dropdown row instead of reusing
			// convertView.
			TextView txt = new TextView(ContactUs.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(20);//set textsize here
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;

		}
		// This is the view that the spinner displays when it is not expanded
		public View getView(int i, View view, ViewGroup viewgroup)
		{
			// The collapsed spinner shows only this image; the chosen category text reaches the
			// user through InputCategory, which the selection listener fills.
			ImageView img = new ImageView(ContactUs.this);
			img.setImageResource(R.drawable.btn_pipesizes);
			TextView txt = new TextView(ContactUs.this);
			txt.setVisibility(View.GONE);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(20);//set textsize here
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_pipesizes, 0);
			txt.setText(items.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return img;
		}
	}

}
