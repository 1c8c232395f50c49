/*
 * Collects a merchant's name, business, phone, online addresses, category and description, checks
 * them, and hands the result to an email app as a directory request. The category spinner copies
 * its chosen text into an editable category field, and validation and the email read only that
 * field. The action bar offers CLEAR, SEND, a share item and social links. SEND runs a validation
 * chain that stops at the first problem. Three steps in that chain ask a yes/no question, and a
 * 'No' answer sets a flag and re-enters the chain. The share item builds a plain-text download
 * message and sends it through a chooser.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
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

import pipe.allinone.com.R;

public class MerchContactUs extends AppCompatActivity {

	Toolbar toolbar;
	
	EditText InputFirst; EditText InputLast; EditText InputBusiness;
	EditText InputPhone; EditText InputEmail; EditText InputWebsite;  
	EditText InputFacebook; EditText InputDescription; EditText InputCategory; 
	Spinner SpinnerCategory;
	Integer SpinnerPosition = 0;
	String SharinUrl;
	String SharingTitle;  
	String installerId;
	/**
	 * Each flag is set to 1 when the user answers 'No-continue' to the matching optional-address
	 * question in contactMerchandise. CLEAR does not reset them, so once set they stay set for
	 * this activity instance and that question is not asked again.
	 */
	Integer FacebookOK = 0; Integer WebsiteOK = 0; Integer EmailOK = 0;

	/**
	 * Index 0 is an empty entry so the spinner can start with no category. Selecting it writes an
	 * empty string into InputCategory, which SEND then rejects.
	 */
	String[] merchCategory = {"", "Pipe Tools", "Welding Tools", "Clothing", "Services", "Rentals"};
	
	/**
	 * Item ids for the two menu items added in code; onOptionsItemSelected switches on the same
	 * values.
	 */
	static final int CLEAR=0;
    static final int SEND=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_merchandise_contact_container);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
	    setSupportActionBar(toolbar);
	           
		InputFirst = (EditText) findViewById(R.id.inputFirstName); InputFirst.clearFocus();
		InputLast = (EditText) findViewById(R.id.inputLastName);
		InputBusiness = (EditText) findViewById(R.id.inputBusinessName);
		InputPhone = (EditText) findViewById(R.id.inputPhone); 
		InputEmail = (EditText) findViewById(R.id.inputEmail);
		InputFacebook = (EditText) findViewById(R.id.inputFacebook);	
		InputWebsite = (EditText) findViewById(R.id.inputWebsite);
		InputCategory = (EditText) findViewById(R.id.inputCategory);
		InputDescription = (EditText) findViewById(R.id.inputDescription);	
		SpinnerCategory = (Spinner) findViewById(R.id.spinnerCategory);

		// The adapter is given a mutable list copied from the category array.
		ArrayList<String> list = new ArrayList<String>(Arrays.asList(merchCategory)); 
		CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
					    
	    /* attaching data adapter to spinner */	   
	    SpinnerCategory.setAdapter(adapter);
	    /* Spinner item selection Listener  */
	    SpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					SpinnerPosition = SpinnerCategory.getSelectedItemPosition();
					// Copying the item text into the field lets the user either pick a category or
					// type one, since validation and the email read only InputCategory.
					InputCategory.setText(SpinnerCategory.getSelectedItem().toString());	
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					}					            
	    	});
	    if (!InputCategory.equals(""))
	    	InputCategory.setText("");
	}
	
	private boolean isNetworkAvailable() {
   		ConnectivityManager connectivityManager 
        	= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	return connectivityManager.getActiveNetworkInfo() != null;
	}

	@Override
	public void onBackPressed() 
	{	
	finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		//create the action bar list - shows selected item and spinner list
         menu.add(0, CLEAR, 0, "CLEAR")
             .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
         // The inflated menu supplies the share and social items that are handled by resource id
         // in onOptionsItemSelected.
         this.getMenuInflater().inflate(R.menu.socialshare, menu);

        menu.add(0, SEND, 0, "SEND")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            
         return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		Intent i;
        switch (id) {
            case CLEAR:
                // Empties every text field and resets the spinner to the empty first entry.
                // EmailOK, FacebookOK and WebsiteOK are left as they are.
                InputFirst.setText(""); InputLast.setText("");
                InputBusiness.setText(""); InputPhone.setText("");
                InputEmail.setText("");InputFacebook.setText("");
                InputWebsite.setText(""); InputCategory.setText("");
                InputDescription.setText("");
                SpinnerCategory.setSelection(0);
                return true;
            case SEND:
                contactMerchandise();
                return true;
            case R.id.action_share:
                // Both fields must be set before sharingLink is called, because it only reads
                // them.
                SharingTitle="Pipe Fitter Calculator";
                SharinUrl="https://play.google.com/store/apps/details?id=com.example.calculator"; // app’s URL

                sharingLink();
                return true;
        case R.id.facebook:
            // getFacebookPageURL decides whether this is an fb: scheme link or a plain web
            // address.
            String facebookUrl = getFacebookPageURL(this);
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(facebookUrl));
            startActivity(i);
            return true;
        case R.id.googleplus:
                // Targets one activity by its class name. If that app is not installed,
                // ActivityNotFoundException sends the user to the web page instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setClassName("com.google.android.apps.plus",
                            "com.google.android.apps.plus.phone.UrlGatewayActivity");
                    intent.putExtra("customAppUri", "000000000000000000000");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://plus.google.com/000000000000000000000")));
                }
                return true;
        case R.id.linkedin:
            Uri uri = Uri.parse("https://www.linkedin.com/in/exampleapp");
            i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
            return true;
        case R.id.twitter:
                // With no app registered for the twitter: scheme, startActivity throws, and the
                // catch opens the same profile in a browser.
                try {
                    // open in the Twitter app if possible
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("twitter://user?user_id=exampleapp"));
                    this.startActivity(i);
                } catch (Exception e) {
                    // no Twitter app, revert to browser
                    i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/exampleapp"));
                    this.startActivity(i);
                }
                return true;
        case R.id.website:
            Uri uri4 = Uri.parse("http://www.app.example");
            i = new Intent(Intent.ACTION_VIEW, uri4);
            startActivity(i);
            return true;
        case R.id.youtube:
            Uri uri5 = Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000");
            i = new Intent(Intent.ACTION_VIEW, uri5);
            startActivity(i);
            return true;
        case android.R.id.home:
            // This is called when the Home (Up) button is pressed in the action bar.
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }        
    }
	
	/**
	 * Picks a link form from the installed Facebook app's version code. At or above the threshold
	 * below, it wraps the full web URL in a facewebmodal link; below it, it uses the page-name
	 * form. If the package is not installed, NameNotFoundException leaves the plain web URL. The
	 * context argument only supplies the PackageManager.
	 */
	public String getFacebookPageURL(Context context) {
        final String FACEBOOK_URL = "http://www.facebook.com/ExampleAppPage";
        String facebookUrl;
        String facebookPage = "ExampleAppPage";
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                facebookUrl = "fb://facewebmodal/f?href=" + FACEBOOK_URL;              
            } else { //older versions of fb app
                facebookUrl = "fb://page/" + facebookPage;
             }
        } catch (PackageManager.NameNotFoundException e) {
            facebookUrl = FACEBOOK_URL; //normal web url
        }    
        return facebookUrl;
    }
	
	/**
	 * Opens the store page for the given package id through a market: URI. Any exception, such as
	 * no app being able to handle it, is caught and ignored, so the call then does nothing.
	 */
	public void passIntentToMarket(String passPackage) {
	    Intent intent;
	    
	    try{
	       intent = new Intent(Intent.ACTION_VIEW);
	       intent.setData(Uri.parse("market://details?id=" + passPackage));
	       startActivity(intent);
	    }catch(Exception e){ }
	 }
	
	/**
	 * Sends the download message through a chooser to any app that accepts plain text.
	 * SharingTitle and SharinUrl must already hold values, as the share menu case sets them.
	 */
	private void sharingLink() {
		Intent mailIntent = new Intent(Intent.ACTION_SEND);  
		mailIntent.setType("text/plain");		                  
		mailIntent.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle + " here: " + SharinUrl );			
		startActivity(Intent.createChooser(mailIntent, "Sharing Option"));	
	}
	
	///CUSTOM SPINNER ADAPTER CLASS FOR MERCH TAB
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter(Context activity, ArrayList<String> items) {
		    this.items = items;
		    this.activity = activity;
		}

		public int getCount(){
		   return items.size();
		}

		public Object getItem(int i){
		   return items.get(i);
		}

		/**
		 * The position doubles as the item id.
		 */
		public long getItemId(int i){
		    return i;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			// Each call builds a new TextView, so every dropdown row shows its category text in
			// black at 20sp with 16px padding.
			TextView view = new TextView(MerchContactUs.this);
			view.setPadding(16, 16, 16, 16);		    
		    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		    view.setGravity(Gravity.CENTER_VERTICAL);
		    view.setText(items.get(position));
		    view.setTextColor(Color.parseColor("#000000"));
		    
		    return view;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
	        // The closed spinner shows only this image for every position, so the chosen category
	        // is seen only in InputCategory.
	        ImageView view = new ImageView(MerchContactUs.this);
	        view.setImageResource(R.drawable.btn_pipesizes);
	        

	        TextView text = new TextView(MerchContactUs.this);
	        text.setVisibility(View.GONE);
	        text.setGravity(Gravity.CENTER);
	        text.setPadding(16, 16, 16, 16);
	        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

	        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_pipesizes, 0);
		    text.setText(items.get(position));
		    text.setTextColor(Color.parseColor("#000000"));
	        return view;
		}
	}
	
	/**
	 * Checks the fields in a fixed order and acts on the first failure, so each press of SEND
	 * shows only one message or dialog. First name, last name, business and phone are required and
	 * each raises a toast. Email, Facebook and website are optional but each is questioned once.
	 * 'Yes' closes the dialog so the user can fill the field and press SEND again. 'No-continue'
	 * sets the flag and calls this method again to resume the checks. Category and description
	 * come last, and sendEmailcontent runs only when every check passes.
	 */
	private void contactMerchandise() {
        if (InputFirst.getText().toString().equals("")) {              
        	Toast.makeText(MerchContactUs.this, "Add your first name", Toast.LENGTH_LONG).show(); 
        }else if (InputLast.getText().toString().equals("")) {             
        	Toast.makeText(MerchContactUs.this, "Add your last name", Toast.LENGTH_LONG).show( );
        }else if (InputBusiness.getText().toString().equals("")) {             
        	Toast.makeText(MerchContactUs.this, "Enter your business name.", Toast.LENGTH_LONG).show( );
        }else if (InputPhone.getText().toString().equals("")){
        	Toast.makeText(MerchContactUs.this, "Add your phone number", Toast.LENGTH_LONG).show();
        }else if (InputEmail.getText().toString().equals("") && EmailOK == 0) {
        	AlertDialog.Builder alertDialog = new AlertDialog.Builder(MerchContactUs.this);
        	alertDialog.setMessage("Do you have an Email address?");
			alertDialog.setCancelable(true);  
	        alertDialog.setPositiveButton("Yes",  
	            new DialogInterface.OnClickListener() {   
	           	public void onClick(DialogInterface arg0, int arg1) {      
	              	arg0.cancel();
	           }
	        });     
        	alertDialog.setNegativeButton("No-continue",  
	        new DialogInterface.OnClickListener() {   
	           public void onClick(DialogInterface dialog, int arg1) {      
	        	   // The flag is set before the recursive call; otherwise the re-entered check
	        	   // would show this same dialog again.
	        	   EmailOK = 1;
	        	   contactMerchandise();
	           }
	        });
	        AlertDialog alert = alertDialog.create(); 
	              // Show the alert  
	        alert.show();
        }else if (InputFacebook.getText().toString().equals("") && FacebookOK == 0) {
        	AlertDialog.Builder alertDialog = new AlertDialog.Builder(MerchContactUs.this);
        	alertDialog.setMessage("Do you have a Facebook address?");
			alertDialog.setCancelable(true);  
	        alertDialog.setPositiveButton("Yes",  
	            new DialogInterface.OnClickListener() {   
	           	public void onClick(DialogInterface arg0, int arg1) {      
	              	arg0.cancel();
	           }
	        });     
        	alertDialog.setNegativeButton("No-continue",  
	        new DialogInterface.OnClickListener() {   
	           public void onClick(DialogInterface dialog, int arg1) {      
	        	   FacebookOK = 1;
	        	   contactMerchandise();
	           }
	        });
	        AlertDialog alert = alertDialog.create(); 
	              // Show the alert  
	        alert.show();
        }else if (InputWebsite.getText().toString().equals("") && WebsiteOK == 0) {
        	AlertDialog.Builder alertDialog = new AlertDialog.Builder(MerchContactUs.this);
        	alertDialog.setMessage("Do you have a Website address?");
			alertDialog.setCancelable(true);  
	        alertDialog.setPositiveButton("Yes",  
	            new DialogInterface.OnClickListener() {   
	           	public void onClick(DialogInterface arg0, int arg1) {      
	              	arg0.cancel();
	           }
	        });     
        	alertDialog.setNegativeButton("No-continue",  
	        new DialogInterface.OnClickListener() {   
	           public void onClick(DialogInterface dialog, int arg1) {   
	        	   WebsiteOK = 1;
	        	   contactMerchandise();
	           }
	        });
	        AlertDialog alert = alertDialog.create(); 
	            // Show the alert  
	        alert.show();
        }else if (InputCategory.getText().toString().equals("")) {             
        	Toast.makeText(MerchContactUs.this, "Choose a Category from the dropdown list or enter on manually", Toast.LENGTH_LONG).show( );
        }else if (InputDescription.getText().toString().equals("")) {             
        	Toast.makeText(MerchContactUs.this, "Please enter a description of your business", Toast.LENGTH_LONG).show( );
        }else 
        	sendEmailcontent();        
	}
	
	/**
	 * Addresses the request to a fixed directory inbox through EXTRA_EMAIL. The body holds a
	 * readable greeting first, then one machine-readable line after the marker.
	 */
	private void sendEmailcontent() {
		Intent mailIntent = new Intent(Intent.ACTION_SEND);  
		mailIntent.setType("text/plain");		                  
		mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "directory@app.example" });
		// The final line wraps each value in two single quotes and joins them with commas in this
		// order: business, description, phone, Facebook, website, email. For example, business
		// Acme gives a line that starts ''Acme'',''. Empty optional fields still appear as an
		// empty quoted pair, so every position stays in place.
		mailIntent.putExtra(Intent.EXTRA_TEXT, "Please add my business/product to the app directory."
				+ "\n\n" + InputCategory.getText().toString()
				+ "\n\n" + "Thank you," + "\n" + InputFirst.getText().toString() + " " + InputLast.getText().toString()
				+  "\n\n\n***Do Not Delete. For app developer use.***"
				+  "\n\n''" + InputBusiness.getText().toString()
				+  "'',''" + InputDescription.getText().toString()
				+  "'',''" + InputPhone.getText().toString()
				+  "'',''" + InputFacebook.getText().toString()
				+  "'',''" + InputWebsite.getText().toString()
				+  "'',''" + InputEmail.getText().toString());			
		startActivity(Intent.createChooser(mailIntent, "Sharing Option"));	
	}
}
