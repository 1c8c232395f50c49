/*
 * Computes three pressures for a pipe with Barlow-style formulas: twice a strength times the wall,
 * divided by the outside diameter. The strength used is yield, tensile, or yield reduced by the
 * design, joint and temperature factors. Tapping Calculate reads seven text fields into fields of
 * the activity and, only when all seven are positive, shows the results in a dialog; Clear zeroes
 * every value and empties the inputs. The options menu shares a store link or opens social and web
 * pages, preferring an installed app and falling back to a browser for some of them.
 */
package pipe.allinone.com.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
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

import java.text.DecimalFormat;

import pipe.allinone.com.R;

public class EngineerBarlowBurstPressure extends AppCompatActivity {
	TextView Clear;
	TextView Calculate;
	double OutsideDia;
	double Yield;
	double Wall;
	double Tensile;
	double DesignFactor;
	double JointFactor;
	double TempDerating;
	double InternalPressure;
	double BurstPressure;
	double MaxAllowable;
	EditText InputPipeOD;
	EditText InputYield;
	EditText InputWall;
	EditText InputTensile;
	EditText InputDesignFactor;
	EditText InputLongitudinalFactor;
	EditText InputTempDerating;
	/**
	 * Set when a result is shown and reset by Clear.
	 */
	Boolean CalculationSet = false;
	
	String SharinUrl;
	String SharingTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipetools_eng_barlowswp_container);

		InputPipeOD = (EditText) findViewById(R.id.inputPipeOD);
		InputWall = (EditText) findViewById(R.id.inputWall);
		InputYield = (EditText) findViewById(R.id.inputYield);
		InputTensile = (EditText) findViewById(R.id.inputTensile);
		InputDesignFactor = (EditText) findViewById(R.id.inputDesignFactor);
		InputLongitudinalFactor = (EditText) findViewById(R.id.inputLongitudinalFactor);
		InputTempDerating = (EditText) findViewById(R.id.inputTempDerating);

		Calculate = (TextView) findViewById(R.id.pressCalculate);
		Clear = (TextView) findViewById(R.id.pressClear);
		Calculate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				GetInputData();
			}
		});
		Clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				// Zeroing the numbers matters because empty fields keep their old values; without
				// it a later Calculate would quietly reuse the cleared inputs.
				CalculationSet = false;
				OutsideDia = 0;
				Yield = 0;
				Wall = 0;
				Tensile = 0;
				DesignFactor = 0;
				JointFactor = 0;
				TempDerating = 0;
				InternalPressure = 0;
				BurstPressure = 0;
				MaxAllowable = 0;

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

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager =
			(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}

	/**
	 * Empty fields leave the earlier value in place; if any non-empty text does not parse as a
	 * double, nothing is calculated or shown.
	 */
	private void GetInputData() {

		// Fields are parsed in order, so when one holds bad text, the fields before it keep their
		// newly parsed values while it and the ones after it keep their old ones.
		try {
		// 1. Input Pipe OD
		if (!InputPipeOD.getText().toString().equals("")) {
			OutsideDia = Double.parseDouble(InputPipeOD.getText().toString());
		}

		// 2. Input Wall Thickness
		if (!InputWall.getText().toString().equals("")) {
			Wall = Double.parseDouble(InputWall.getText().toString());
		}

		// 3. Input Yield Strength
		if (!InputYield.getText().toString().equals("")) {
			Yield = Double.parseDouble(InputYield.getText().toString());
		}

		// 4. Input Tensile
		if (!InputTensile.getText().toString().equals("")) {
			Tensile = Double.parseDouble(InputTensile.getText().toString());
		}

		// 5. Input Design Factor
		if (!InputDesignFactor.getText().toString().equals("")) {
			DesignFactor = Double.parseDouble(InputDesignFactor.getText().toString());
		}

		// 6. Input Joint Factor
		if (!InputLongitudinalFactor.getText().toString().equals("")) {
			JointFactor = Double.parseDouble(InputLongitudinalFactor.getText().toString());
		}

		// 7. Input Temp. Derating
		if (!InputTempDerating.getText().toString().equals("")) {
			TempDerating = Double.parseDouble(InputTempDerating.getText().toString());
		}
		} catch (NumberFormatException e) {
			return;
		}

		// A zero or negative value in any field, including the zeros left by Clear or a field
		// never filled, skips the calculation without any message.
		if (OutsideDia > 0 && Yield > 0 && Wall > 0 && Tensile > 0 && DesignFactor > 0 &&
				JointFactor > 0 && TempDerating > 0) {

			CalculationSet = true;

			// Example: OD 10, wall 0.5, yield 35000, tensile 60000, design 0.72, joint 1 and
			// temperature 1 give 2 × 35000 × 0.72 × 0.5 / 10 = 2520 here, 2 × 60000 × 0.5 / 10 =
			// 6000 burst, and 2 × 35000 × 0.5 / 10 = 3500 at yield.
			MaxAllowable = ((2 * Yield * DesignFactor * JointFactor * TempDerating * Wall) / (OutsideDia));
			BurstPressure = ((2 * Tensile * Wall) / (OutsideDia));
			InternalPressure = ((2 * Yield * Wall) / (OutsideDia));

			/******************** Output Results **********************/

			DecimalFormat df = new DecimalFormat("#");
			// Raising the minimum fraction digits above the pattern's maximum of zero lifts the
			// maximum too, so each result shows exactly three decimals, e.g. 2520.000.
			df.setMinimumFractionDigits(3);

			final String PressRounded1Formatted = df.format(MaxAllowable);
			final String PressRounded2Formatted = df.format(BurstPressure);
			final String PressRounded3Formatted = df.format(InternalPressure);

			// Pop-up Window
			if (Build.VERSION.SDK_INT >= 21) {
				new AlertDialog.Builder(EngineerBarlowBurstPressure.this,
					android.R.style.Theme_Material_Dialog_Alert).setTitle("Barlow's Pressure Calculator")
					.setMessage("Internal Pressure at Min. Yield: " + PressRounded3Formatted + " psi\n"
							+ "Ultimate Burst Pressure: " + PressRounded2Formatted + " psi\n"
							+ "Maximum Allowable Pressure: " + PressRounded1Formatted + " psi")
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();

			} else {
				new AlertDialog.Builder(EngineerBarlowBurstPressure.this).setTitle("Barlow's Pressure Calculator")
					.setMessage("Internal Pressure at Min. Yield: " + PressRounded3Formatted + " psi\n"
							+ "Ultimate Burst Pressure: " + PressRounded2Formatted + " psi\n"
							+ "Maximum Allowable Pressure: " + PressRounded1Formatted + " psi")

					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();

			}

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.action_share:
				// These fields hold the parts of the share text that sharingLink reads, so they
				// must be set before it is called.
				SharingTitle = "The Pipe Book";
				SharinUrl = "https://play.google.com/store/apps/details?id=pipe.allinone.com";
				sharingLink();
				return true;
			case R.id.facebook:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getFacebookPageURL(this)));
				startActivity(intent);
				return true;
			case R.id.googleplus:
				// First tries one explicit activity class of the installed app; if that class
				// cannot be found, the same profile opens as a web page.
				try {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setClassName("com.google.android.apps.plus",
							"com.google.android.apps.plus.phone.UrlGatewayActivity");
					i.putExtra("customAppUri", "GOOGLE_PLUS_PROFILE_ID");
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("https://plus.google.com/" + "GOOGLE_PLUS_PROFILE_ID")));
				}
				return true;
			case R.id.twitter:

				// The app scheme is tried first; any exception, such as no app registered for it,
				// falls back to the web profile.
				try {
					Intent intentDT = new Intent(Intent.ACTION_VIEW,
							Uri.parse("twitter://user?user_id=sampleaccount"));
					startActivity(intentDT);
				} catch (Exception e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://twitter.com/sampleaccount")));
				}

				return true;
			case R.id.linkedin:
				Uri uri = Uri.parse("https://www.linkedin.com/in/sampleaccount");
				Intent intent4 = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent4);
				return true;
			case R.id.website:
				Uri uri2 = Uri.parse("http://www.sample-site.example");
				Intent intent5 = new Intent(Intent.ACTION_VIEW, uri2);
				startActivity(intent5);
				return true;

			case R.id.youtube:
				Uri uri3 = Uri.parse("https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID");
				Intent intent6 = new Intent(Intent.ACTION_VIEW, uri3);
				startActivity(intent6);

				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Same as the menu activity's helper: opens a store listing by package name and ignores any
	 * failure to start it.
	 */
	public void passIntentToMarket(String p) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + p));
			startActivity(i);
		} catch (Exception e) {}
	}

	private void sharingLink() {
		// A plain-text send intent wrapped in a chooser, so the user picks the target app each
		// time; the text combines SharingTitle and SharinUrl.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Download the " + SharingTitle + " here: " + SharinUrl;
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));

	}

	public String getFacebookPageURL(Context context) {
		final String FACEBOOK_URL = "http://www.facebook.com/samplepage";
		final String FACEBOOK_PAGE_ID = "samplepage";
		// Picks the link form from the installed app's version code. At or above the threshold it
		// returns a facewebmodal link wrapping the web URL, below it a page-id link, and with no
		// such package the plain web URL.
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

}
