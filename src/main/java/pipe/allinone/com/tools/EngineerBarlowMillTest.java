/*
 * Computes a mill test pressure from pipe outside diameter, wall thickness and specified yield
 * strength using Barlow's relation P = 2·S·t/D, and shows it in an alert dialog. onCreate binds
 * the layout and hides the tensile, design factor, longitudinal factor and temperature derating
 * inputs. It then wires Calculate to GetInputData and Clear to a reset of every stored value and
 * input. Parsed values live in instance fields, so they persist between presses until a later
 * parse or Clear replaces them. The options menu opens a text share chooser or social and website
 * links, preferring app URIs with web fallbacks.
 */
package pipe.allinone.com.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

import pipe.allinone.com.R;

public class EngineerBarlowMillTest extends AppCompatActivity
{
	
	 /**
	  * Wraps the yield input; its hint is replaced in onCreate so the layout reads as a yield
	  * strength field.
	  */
	 TextInputLayout InputLayoutYield;

   EditText InputPipeOD;
   EditText InputWall;
   EditText InputYield;
   /**
    * The next four inputs are hidden in onCreate, yet Clear still empties them and GetInputData
    * parses them whenever they hold text.
    */
   EditText InputTensile;
   EditText InputDesignFactor;
   EditText InputLongitudinalFactor;
   EditText InputTempDerating;
   
   /**
    * Inputs as last parsed; a value stays until a later non-blank parse or Clear, so a blank field
    * reuses the previous number rather than zero.
    */
   double OutsideDia;
   double Wall;
   double Yield;
   double Tensile;
   double DesignFactor;
   double JointFactor;
   double TempDerating;
   /**
    * Result in the same pressure unit as Yield when OD and wall share a length unit; the dialog
    * labels it psig.
    */
   double TestPressure;

   /**
    * Set true once a result has been computed and false again by Clear.
    */
   Boolean CalculationSet=false;
   
    /**
     * Filled by the share menu case just before sharingLink reads them.
     */
    String SharingTitle;
    String SharinUrl;
    
   TextView Calculate;
   TextView Clear;

   @Override
   protected void onCreate(Bundle savedInstanceState) 
   {
       super.onCreate(savedInstanceState);
       // The wall thickness screen uses this same layout; inputs this calculation does not need
       // are hidden below rather than removed.
       setContentView(R.layout.pipetools_eng_barlowswp_container);
       
       InputPipeOD = (EditText) findViewById(R.id.inputPipeOD);
       InputWall = (EditText) findViewById(R.id.inputWall);
       InputYield = (EditText) findViewById(R.id.inputYield);
       
       InputLayoutYield =(TextInputLayout) findViewById(R.id.inputLayoutYield);
       InputLayoutYield.setHint("Specified Yield Strength of Material");
       
       InputTensile = (EditText) findViewById(R.id.inputTensile);
       InputTensile.setVisibility(View.GONE);
       
       InputDesignFactor = (EditText) findViewById(R.id.inputDesignFactor);
       InputDesignFactor.setVisibility(View.GONE);
       
       InputLongitudinalFactor = (EditText) findViewById(R.id.inputLongitudinalFactor);
       InputLongitudinalFactor.setVisibility(View.GONE);
       
       InputTempDerating = (EditText) findViewById(R.id.inputTempDerating);
       InputTempDerating.setVisibility(View.GONE);

      Calculate= (TextView)findViewById(R.id.pressCalculate); 
      Clear= (TextView)findViewById(R.id.pressClear); 
      
      Calculate.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
    
          GetInputData();
          }
      });
      Clear.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
        	  // Resets stored values as well as the text, since GetInputData skips blank fields
        	  // and would otherwise reuse the old numbers.
        	  CalculationSet=false;
        	  OutsideDia=0.000;
        	  Yield=0.000;
        	  Wall=0.000;
        	  Tensile=0.000;
        	  DesignFactor=0.000;
        	  JointFactor=0.000;
        	  TempDerating=0.000;
        	  TestPressure=0.000;
        	  
        	  InputPipeOD.setText("");
        	  InputWall.setText("");
        	  InputYield.setText("");
        	  InputTensile.setText("");
        	  InputDesignFactor.setText("");
        	  InputLongitudinalFactor.setText("");
        	  InputTempDerating.setText("");

          }
      });
 			
   }
   
    
	/**
	 * True when the connectivity service reports an active network, false when it returns none.
	 */
	private boolean isNetworkAvailable() 
	{
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null;
	}

	/**
	 * Parses each non-blank input into its field, then computes and shows the pressure only when
	 * OD, yield and wall are all positive. A NumberFormatException ends the call with no dialog,
	 * but fields parsed before the bad text keep their new values. Example: OD 12.75, wall 0.375,
	 * yield 52000 gives 2 × 52000 × 0.375 / 12.75 = 3058.8235…, shown as 3058.824.
	 */
	private void GetInputData()
	{
		
	       try {
	       if(!(InputPipeOD.getText().toString()).equals("") )
	       {
	    	   OutsideDia = Double.parseDouble(InputPipeOD.getText().toString());
	       }  
	       
	       if(!(InputWall.getText().toString()).equals(""))
	       {
	    	   Wall= Double.parseDouble(InputWall.getText().toString());
	       }  
	       
	       
	       if(!(InputYield.getText().toString()).equals(""))
	       {
	    	   Yield =Double.parseDouble(InputYield.getText().toString());
	       }  
	      
	       if(!(InputTensile.getText().toString()).equals(""))
	       {
	    	   Tensile = Double.parseDouble(InputTensile.getText().toString());
	       }  
	      
	       if(!(InputDesignFactor.getText().toString()).equals(""))
	       {
	    	   DesignFactor = Double.parseDouble(InputDesignFactor.getText().toString());
	       }  
	      
	       if(!(InputLongitudinalFactor.getText().toString()).equals(""))
	       {
	    	   JointFactor = Double.parseDouble(InputLongitudinalFactor.getText().toString());
	       }  
	      
	       if(!(InputTempDerating.getText().toString()).equals(""))
	       {
	    	   TempDerating = Double.parseDouble(InputTempDerating.getText().toString());
	       } 
	      
	       } catch (NumberFormatException e) {
	    	   return;
	       }
	      
		   // Guards against division by zero and non-positive inputs; when any check fails nothing
		   // is shown.
		   if(OutsideDia>0 && Yield>0 && Wall>0)
		   {
			   CalculationSet=true;
			   
			   TestPressure = (2.0 * Yield * Wall)/OutsideDia;

		    	// Raising the minimum fraction digits to 3 also raises the maximum from 0, so
		    	// results show exactly three decimals, e.g. 3058.824.
		    	DecimalFormat df = new DecimalFormat("#");
		    	df.setMinimumFractionDigits(3);
				  
			 		AlertDialog.Builder builder;
			 		// API 21 and later get the Material alert theme; older releases use the
			 		// default dialog theme.
			 		if (Build.VERSION.SDK_INT >= 21) 
			 		{
			 			builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
			 		} 
			 		else 
			 		{
			 			builder = new AlertDialog.Builder(this);
			 		}
		 	      builder.setTitle("Barlow's Formula: Mill Test Pressure")
		 	      .setMessage("Mill Test Pressure: " + df.format(TestPressure) + " psig")
		 	      .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
		 	      {
		 	       // Both buttons only dismiss the dialog.
		 	       public void onClick(DialogInterface dialog, int which) 
		 	       {
		 	       }
		 	      })
		 	      .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
		 	      {
		 	       public void onClick(DialogInterface dialog, int which) 
		 	       {
		 	        // do nothing
		 	       }
		 	      })
		 	      .show();  
				  
		   }
	         
	}
	/**
	 * Defers to the default back handling, which finishes this activity.
	 */
	public void onBackPressed(){
		super.onBackPressed();

	   
	 }
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) 
		{
		    //Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.menu, menu);
		    return true;
		}
		
		 /**
		  * Each handled item returns true to consume the event; unknown items go to the
		  * superclass.
		  */
		 public boolean onOptionsItemSelected(MenuItem item) {
			  // Handle presses on the action bar items
			 
			  switch (item.getItemId()) 
			  {
		  	  case R.id.action_share:
			        // Sets the fields sharingLink builds its message from, so they must be
			        // assigned before the call.
			        SharingTitle="The Pipe Book";
             		SharinUrl="https://play.google.com/store/apps/details?id=pipe.allinone.com";
        			sharingLink();            
			        return true;

			  case R.id.facebook:
				  	// The target URI depends on whether the Facebook app is installed; see
				  	// getFacebookPageURL.
				  	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageURL(this)));
					startActivity(browserIntent);
			        return true;
			  case R.id.googleplus:
				     try {
				          // Targets an explicit app component; if it is not installed,
				          // startActivity throws ActivityNotFoundException and the web profile
				          // opens instead.
				          Intent intent = new Intent(Intent.ACTION_VIEW);
				          intent.setClassName("com.google.android.apps.plus",
				              "com.google.android.apps.plus.phone.UrlGatewayActivity");
				          intent.putExtra("customAppUri", "100000000000000000001");
				          startActivity(intent);
				        } catch (ActivityNotFoundException e) {
				          startActivity(new Intent(Intent.ACTION_VIEW, 
				              Uri.parse("https://plus.google.com/100000000000000000001")));
				        }
				     return true;
			  case R.id.linkedin:
					 	Uri uri = Uri.parse("https://www.linkedin.com/in/exampletools");
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
						return true;
			  case R.id.twitter:
				     try {
				           // Tries the app URI scheme first; any exception from startActivity,
				           // such as no handler for the scheme, falls back to the web page.
				           Intent intent = new Intent(Intent.ACTION_VIEW,
				              Uri.parse("twitter://user?user_id=exampletoolsapp"));
				          startActivity(intent);
				        } catch (Exception e) {
				          startActivity(new Intent(Intent.ACTION_VIEW,
				      	            Uri.parse("https://twitter.com/exampletoolsapp")));
				        }
				     return true;
			  case R.id.website:
			     	// uri was declared in the linkedin case; all cases share one switch block
			     	// scope, so it is reassigned here before use.
			     	uri = Uri.parse("http://www.exampletools.example");
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
					return true;
			  case R.id.youtube:
				  Uri uri1 = Uri.parse("https://www.youtube.com/channel/UCexampleChannelId000000");
				  startActivity(new Intent(Intent.ACTION_VIEW, uri1));
				  	return true;
				default:
				  return super.onOptionsItemSelected(item);
			  }
		}
	  /**
	   * Opens the store details page for pkg through a market URI; any failure, including no app
	   * to handle it, is swallowed.
	   */
	  public void passIntentToMarket(String pkg)
		{

		 	try { 
		         Intent i = new Intent(Intent.ACTION_VIEW);
		         i.setData(Uri.parse("market://details?id="+pkg));
		         startActivity(i);
		 	} 
		 	catch (Exception e) { 
		// Do nothing
		 	} 
		}
	  
	    /**
	     * Sends SharingTitle and SharinUrl as plain text through a chooser, so the user picks the
	     * target app each time.
	     */
	    private void sharingLink()
	    {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle+ " here: " + SharinUrl);
			startActivity(Intent.createChooser(i, "Sharing Option"));
	    }
	    
	    /**
	     * Returns a Facebook app URI when the app is installed, picking the facewebmodal form for
	     * version codes at or above 3002850 and the page form below it; if the package lookup
	     * throws NameNotFoundException it returns the web page URL.
	     */
	    public String getFacebookPageURL(Context context) 
	    {
	    	String Fbendpt="http://www.facebook.com/ExampleToolsPage";
	    	String notFound="http://www.facebook.com/ExampleToolsPage";
	    	PackageManager packageManager = context.getPackageManager();
	    	try {
	    	int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
	    	if (versionCode >= 3002850) 
	    	{ 
	    	return  "fb://facewebmodal/f?href=" + Fbendpt; 
	    	} 
	    	else 
	    	{ 
	    	// open the Fb app
	    	return "fb://page/ExampleToolsPage"; 
	    	}
	    	} catch (PackageManager.NameNotFoundException e) {
	    	return notFound; 
	    	}
	    }

}
