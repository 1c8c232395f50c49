/*
 * Takes a large and a small pipe outside diameter, checks them, and sends them as query parameters
 * to a remote service from a background task. It then shows the nine returned dimensions as a list
 * in the chosen unit. A tab strip drives a ViewFlipper over four pages: input, results, help
 * images and a reference chart of pipe sizes. Fields carry state between methods. UnitsUsed and
 * FormatUsed decide how results are scaled and labelled, CalculationWorked gates unit switching
 * and redisplay, and the jActual strings hold the last response. A counter kept in default shared
 * preferences limits calculations unless a stored flag matches a resource string.
 */
package pipe.allinone.com.mitered;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.SharingOption;

public class MiteredEccRed extends AppCompatActivity implements View.OnClickListener {

	// Declaration of all variables, objects, arrays and then....
	WebView wvInput, wvHeader, wvHelpImages, wvHelpTemplateImage;
	/**
	 * Step used when walking the nine result rows in resultsMiterArray. onCreate and
	 * setValuesToZero both set it to 1, so every row is listed.
	 */
	int arrayIncrement;
	EditText InputHeaderOD, InputSmallPipe;
	TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm, SelectMetric, SelectImperial, 
			TitleActualValue, SetData, ClearData;
	Decimal2Fraction dec2frac;
	ViewFlipper viewFlipper;
	TabLayout tabLayout;
	int tabPosition;
	Context context;
	ConvertUnit conv;
	/**
	 * Parsed input diameters, sent as object1 and object2. An empty field leaves the previous
	 * value in place; only setValuesToZero puts them back to zero.
	 */
	double LargePipe, SmallPipe;
	SimpleAdapter adapterChartList, adapterOrdinates;
	ListView lvChartList, lvOrdinates;
	/**
	 * onCreate gives each format a minimum number of fraction digits, so df4 prints 2.5 as
	 * "2.5000" rather than "2.5".
	 */
	DecimalFormat df4 = new DecimalFormat("#.####"), df3 = new DecimalFormat("#.###"),
			df2 = new DecimalFormat("#.##"), df1 = new DecimalFormat("#.#");
	ProgressDialog progress;
	/**
	 * The jActual strings hold the raw numbers from response keys actual0 to actual8, in the same
	 * order as TitleRow. They are "0.00" after a clear.
	 */
	String urlParameters, error, FormatUsed, UnitsUsed, jActualA, jActualA2, jActualB, jActualC, jActualD, jActualE, jActualF, jActualG, jActualH;
	/**
	 * Set only by showResults after a successful response and reset by setValuesToZero. It blocks
	 * unit-system switching and decides whether format changes rebuild the list.
	 */
	Boolean CalculationWorked;
	String isGameOn;
	SharedPreferences sharedPreferences;
	int FreeCalculations;
    String SharingUrl, SharingTitle;
    SharedPreferences.Editor editor;


	@Override

	protected void onCreate(Bundle savedInstanceState) {
		// Prepare the webview being used and then....
		super.onCreate(savedInstanceState);
		setContentView(R.layout.miter_eccentric_parent);
        getSupportActionBar();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value this is the empty string, so the limited path below applies.
        isGameOn = sharedPreferences.getString("isGameOn", "");
        // Defaults to 0, so without a stored count the calculate button opens the support dialogue
        // instead of calculating.
        FreeCalculations = sharedPreferences.getInt("FreeCalculations", 0);
		conv = new ConvertUnit();
		context = this;
		dec2frac = new Decimal2Fraction();
		CalculationWorked = false;
		UnitsUsed = "imperial";
		FormatUsed = "inch";
		tabPosition = 0;
		arrayIncrement = 1;
		df4.setMinimumFractionDigits(4);df3.setMinimumFractionDigits(3);df2.setMinimumFractionDigits(2);df1.setMinimumFractionDigits(1);

		wvInput = (WebView) findViewById(R.id.webLayoutInputHeader);
		// Overview mode plus wide viewport scale each image to the width of its WebView.
		wvInput.getSettings().setLoadWithOverviewMode(true);
		wvInput.getSettings().setUseWideViewPort(true);
		// Transparent, so the layout background shows behind the image.
		wvInput.setBackgroundColor(Color.TRANSPARENT);
		wvInput.loadUrl("file:///android_asset/mitered/miter_main_eccreducer.png");

		wvHeader = (WebView) findViewById(R.id.webLayoutHeader);
		wvHeader.getSettings().setLoadWithOverviewMode(true);
		wvHeader.getSettings().setUseWideViewPort(true);
		wvHeader.setBackgroundColor(Color.TRANSPARENT);
		wvHeader.loadUrl("file:///android_asset/mitered/miter_main_eccreducer.png");

		wvHelpImages = (WebView) findViewById(R.id.webLayoutTemp4);
		wvHelpImages.getSettings().setLoadWithOverviewMode(true);
		wvHelpImages.getSettings().setUseWideViewPort(true);
		wvHelpImages.setBackgroundColor(Color.TRANSPARENT);
		wvHelpImages.loadUrl("file:///android_asset/mitered/miter_helpeccreducer.png");

		wvHelpTemplateImage = (WebView) findViewById(R.id.webLayoutRiser);
		wvHelpTemplateImage.getSettings().setLoadWithOverviewMode(true);
		wvHelpTemplateImage.getSettings().setUseWideViewPort(true);
		wvHelpTemplateImage.setBackgroundColor(Color.TRANSPARENT);
		wvHelpTemplateImage.loadUrl("file:///android_asset/mitered/miter_eccreducertemplate.png");


		//*************important settings above to prevent wiindoview zooming out automatically
		
		// Setup all required OnClick Listeners as setOnClickListener and debug each activity..
		viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
		SetData = (TextView) findViewById(R.id.pressCalculate); SetData.setOnClickListener(this);
		ClearData = (TextView) findViewById(R.id.pressClear); ClearData.setOnClickListener(this);
		SelectMetric = (TextView) findViewById(R.id.selectMetric); SelectMetric.setOnClickListener(this);
		SelectImperial = (TextView) findViewById(R.id.selectImperial); SelectImperial.setOnClickListener(this);
		InputHeaderOD = (EditText) findViewById(R.id.inputHeaderDataOD);
		InputSmallPipe = (EditText) findViewById(R.id.inputSmallPipeOD);
		ConvertFt = (TextView) findViewById(R.id.convertFtIn); ConvertFt.setOnClickListener(this);
		ConvertIn = (TextView) findViewById(R.id.convertIn); ConvertIn.setOnClickListener(this);
		ConvertCm = (TextView) findViewById(R.id.convertCm); ConvertCm.setOnClickListener(this);
		ConvertMm = (TextView) findViewById(R.id.convertMm); ConvertMm.setOnClickListener(this);

		// The column header starts as the initial format, "inch", and is rewritten by
		// setFeetInchCmMmButtons.
		TitleActualValue = (TextView) findViewById(R.id.actualValue); TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

		// Setup the look of the Chart Input using a listview with all the correct arrays and debug
		lvChartList = (ListView) findViewById(R.id.listChartResults);

		// Keys pair by position with rowtags, so "rowNPS" fills data1, "rowOD" fills data3, and so
		// on.
		String[] TitleText = new String[] {"rowNPS", "rowNPSm", "rowOD", "rowODm"};
		int[] rowtags = new int[] { R.id.data1, R.id.data2, R.id.data3, R.id.data4};

		List<HashMap<String, String>> aList = new ArrayList<>();
		// The loop is bounded by DataNPS, so the other three chart arrays must be at least as
		// long. All four hold 33 entries. The field initialisers run before onCreate, so the
		// arrays are ready here.
		for (int i = 0; i < DataNPS.length; i++) {
			HashMap<String, String> dict = new HashMap<>();
			dict.put("rowNPS", ""+DataNPS[i]);
			dict.put("rowNPSm", ""+DataNPSm[i]);
			dict.put("rowOD", ""+DataOD[i]);
			dict.put("rowODm", ""+DataODm[i]);
			aList.add(dict);
		}

		adapterChartList = new SimpleAdapter(MiteredEccRed.this, aList, R.layout.miter_results_list_4columns, TitleText, rowtags) {
			@Override
			public View getView (int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				// Views are recycled, so the shade is set on every call rather than once. Even
				// positions get the lighter grey and odd ones the darker.
				if (position % 2 == 0) { view.setBackgroundColor(Color.rgb(247, 247, 247)); }
				else { view.setBackgroundColor(Color.rgb(239, 239, 239)); }
				return view;}
		};
		lvChartList.setAdapter(adapterChartList);

		// Setup the look of the results in the lvResults and clear all data
		lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
		// Must run after lvOrdinates and both EditTexts are found, because it clears the inputs
		// and sets the zero-filled adapter on lvOrdinates.
		setValuesToZero();

		// Use the tablayouts when using icons vs. when using title - menuitems
		tabLayout = findViewById(R.id.tabs);
		// Tabs are added in the same order as the ViewFlipper children, since the selected tab
		// index is used directly as the child index.
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleLayouts)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				//debug and set the on tab selected listener
				if (tabLayout.getSelectedTabPosition() > tabPosition) {
					viewFlipper.setInAnimation(context,R.anim.slide_in_from_right);
					viewFlipper.setOutAnimation(context,R.anim.slide_out_to_left);
				} else {
					viewFlipper.setInAnimation(context,R.anim.slide_in_from_left);
					viewFlipper.setOutAnimation(context,R.anim.slide_out_to_right);
				}
				// Recorded before flipping so the next selection and onBackPressed compare against
				// the page now shown.
				tabPosition = tabLayout.getSelectedTabPosition();
				viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
			}
			@Override public void onTabUnselected(TabLayout.Tab tab) { }
			@Override public void onTabReselected(TabLayout.Tab tab) { }
		});
	}


	// Handle the button clicks
	@Override
	public void onClick(View click) {
		switch (click.getId()) {

			case R.id.pressCalculate:
                // When the stored flag equals this resource string, calculations are unlimited and
                // the counter is left alone.
                if(isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                } else {
                    if (FreeCalculations == 0 ) {
                        new SharingOption().dialogueSupportPipeTools(MiteredEccRed.this);
                    } else {
                        GetInputData();
                        if (CalculationWorked) {
                            editor = sharedPreferences.edit();
                            // The pre-decrement updates the field and the stored value together,
                            // so later clicks see the new count without reloading. apply writes
                            // asynchronously.
                            editor.putInt("FreeCalculations",--FreeCalculations);
                            editor.apply();
                        }
                    }
                }

				break;

			case R.id.pressClear:
				setValuesToZero();
				Toast.makeText(MiteredEccRed.this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();
				break;


			case R.id.selectMetric:
				// Imperial results are held in inches and metric results in millimetres. Changing
				// the system while results are shown is refused until the user clears.
				if (CalculationWorked && UnitsUsed.equals("imperial")) {
					Toast.makeText(MiteredEccRed.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "metric";
					setImperialMetricButtons();
				}
				break;

			case R.id.selectImperial:
				if (CalculationWorked && UnitsUsed.equals("metric")) {
					Toast.makeText(MiteredEccRed.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "imperial";
					setImperialMetricButtons();
				}
				break;

			case R.id.convertFtIn:
				// Only the display format changes here; setFeetInchCmMmButtons redraws existing
				// results in the new format.
				FormatUsed = "feet";
				setFeetInchCmMmButtons();
				break;

			case R.id.convertIn:
				FormatUsed = "inch";
				setFeetInchCmMmButtons();
				break;

			case R.id.convertCm:
				FormatUsed = "cm";
				setFeetInchCmMmButtons();
				break;

			case R.id.convertMm:
				FormatUsed = "mm";
				setFeetInchCmMmButtons();
				break;
		}
	}

	// Checks the input and then starts the calculation
	private void GetInputData() {
		// Non-numeric text is turned into 0 so that the checks below reject it. An empty field
		// skips parsing entirely.
		try { if ( ! InputHeaderOD.getText().toString().equals("")) { LargePipe = Double.parseDouble(InputHeaderOD.getText().toString());} } catch (NumberFormatException e) { LargePipe = 0.0; }
		try { if ( ! InputSmallPipe.getText().toString().equals("")) { SmallPipe = Double.parseDouble(InputSmallPipe.getText().toString());} } catch (NumberFormatException e) { SmallPipe = 0.0; }

		// Only the first failing check shows a toast. Equal diameters pass, because only a
		// strictly smaller large pipe is rejected; for example, 6 and 6 starts the task.
		if (LargePipe <= 0) { Toast.makeText(MiteredEccRed.this, getString(R.string.toastMiterLargePipeOD), Toast.LENGTH_LONG).show(); }
		else if (SmallPipe <= 0) { Toast.makeText(MiteredEccRed.this, getString(R.string.toastConcReduceSmallPipe), Toast.LENGTH_LONG).show(); }
		else if (LargePipe < SmallPipe) { Toast.makeText(MiteredEccRed.this, getString(R.string.toastConcReduceLargeSmall), Toast.LENGTH_LONG).show(); }

		else { new GetClass(MiteredEccRed.this).execute(); }
	}

	// Prepare the calculations from the arrays and then set or not to inches
	private void resultsMiterArray() {
		
		// The order matches TitleRow and the response keys, so index i gives both the label and
		// the value of row i.
		String[] ActualValues = {jActualA, jActualA2, jActualB, jActualC, jActualD, jActualE, jActualF, jActualG, jActualH};
		String[] TitleText = {"rowid", "col_1", "col_2"};
		int[] rowtags = new int[] { R.id.indexValue, R.id.roundedValue, R.id.actualValue};

		List<HashMap<String, String>> aList = new ArrayList<>();
		// Fixed at nine rows, one for each TitleRow label.
		for (int i = 0; i < 9; i+=arrayIncrement) {
			HashMap<String, String> dict = new HashMap<>();
			dict.put("rowid", TitleRow[i] + ":");

			// Imperial values are inches, so both cm and mm display scale them by 25.4. For
			// example, 2.0 becomes 50.8, and col_2 shows "50.8000" in millimetres, matching the
			// "mm" header.
			if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
				if (FormatUsed.equals("mm")) {dict.put("col_1", ""+conv.getMmString(Double.parseDouble(ActualValues[i])*25.4));}
				if (FormatUsed.equals("cm")) {dict.put("col_1", ""+conv.getCmString(Double.parseDouble(ActualValues[i])*25.4));}
				dict.put("col_2", ""+df4.format(Double.parseDouble(ActualValues[i])*25.4));
			} else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
				if (FormatUsed.equals("inch")) {dict.put("col_1", ""+conv.getInchString(Double.parseDouble(ActualValues[i])/25.4));}
				if (FormatUsed.equals("feet")) {dict.put("col_1", ""+conv.getFeetString(Double.parseDouble(ActualValues[i])/25.4));}
				dict.put("col_2", ""+df4.format(Double.parseDouble(ActualValues[i])/25.4));
			} else {
				if (FormatUsed.equals("mm")) {dict.put("col_1", ""+conv.getMmString(Double.parseDouble(ActualValues[i])));}
				if (FormatUsed.equals("cm")) {dict.put("col_1", ""+conv.getCmString(Double.parseDouble(ActualValues[i])));}
				if (FormatUsed.equals("inch")) {dict.put("col_1", ""+conv.getInchString(Double.parseDouble(ActualValues[i])));}
				if (FormatUsed.equals("feet")) {dict.put("col_1", ""+conv.getFeetString(Double.parseDouble(ActualValues[i])));}
				dict.put("col_2", ""+df4.format(Double.parseDouble(ActualValues[i])));
			}

			aList.add(dict);
		}

		// A new adapter is built on every call, replacing whatever the list showed before.
		adapterOrdinates = new SimpleAdapter(MiteredEccRed.this, aList, R.layout.miter_results_list_3columns, TitleText, rowtags) {
			@Override
			public View getView (int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				if (position % 2 == 0) { view.setBackgroundColor(Color.rgb(247, 247, 247)); }
				else { view.setBackgroundColor(Color.rgb(239, 239, 239)); }
				return view;}
		};
		lvOrdinates.setAdapter(adapterOrdinates);
	}

	/**
	 * Called from onCreate and the clear button. UnitsUsed and FormatUsed are left as they are, so
	 * the unit choice survives a clear.
	 */
	private void setValuesToZero() {
		CalculationWorked = false;
		arrayIncrement = 1;
		InputHeaderOD.setText(""); InputSmallPipe.setText("");
		LargePipe = 0.0; SmallPipe = 0.0;

		// "0.00" parses as a number, so resultsMiterArray can still fill the list with zeros.
		jActualA = "0.00";
		jActualB = "0.00";
		jActualC = "0.00";
		jActualA2 = "0.00";
		jActualD = "0.00";
		jActualE = "0.00";
		jActualF = "0.00";
		jActualG = "0.00";
		jActualH = "0.00";

		resultsMiterArray();
	}

	//Share Menu option
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.iconmenu, menu);
		// On a MenuBuilder menu the overflow items also show their icons.
		if (menu instanceof MenuBuilder){
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		return true;
	}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true. Any other item, and iconWeb after its break, reach the
        // super call.
        switch (item.getItemId()) {
            case R.id.iconGoogleplay: new SharingOption().openAppGooglePlay(this); return true;
            case R.id.iconYoutube: new SharingOption().openYouTube(this); return true;
            case R.id.iconWeb: new SharingOption().openWebsite(this); break;
            case R.id.iconFacebook: new SharingOption().openFacebookPage(this); return true;
            case R.id.iconLinkedin: new SharingOption().openLinkedIn(this); return true;
            case R.id.iconTwitter: new SharingOption().openTwitter(this); return true;
            case R.id.action_share: new SharingOption().showSharingOption(this); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left and only leaves the screen from the first tab. For
        // example, from tab 2, tabPosition becomes 1 before select. The listener then sees 1 > 1
        // as false and slides in from the left.
        if (tabPosition > 0) {
            tabPosition--; tabLayout.getTabAt(tabPosition).select();
        }else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the count so a value stored while this screen was hidden is used on the next
        // calculation.
        FreeCalculations = sharedPreferences.getInt("FreeCalculations", 0);
    }

	/**
	 * onPreExecute shows the dialog on the UI thread, and doInBackground does the request and the
	 * parsing. Every path then hands back to the UI thread, either showing results or showing a
	 * failure toast.
	 */
	private class GetClass extends AsyncTask<String, Void, Void> {

		private final Context context;

		public GetClass(Context context) { this.context = context;  }

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(context);
			progress.setMessage("Calculating....");
			progress.show();
		}

		@Override
		protected Void doInBackground(String... arg0) {

			// The base address comes from a string resource, and the service path and parameters
			// are appended to it.
			String folderUrl = getString(R.string.folderNewString);

			try {
				// The doubles are written with Java's default formatting, so 6 and 4 become
				// "object1=6.0&object2=4.0".
				urlParameters = "object1=" + LargePipe + "&" + "object2=" + SmallPipe;
				URL urlobject = new URL(folderUrl + "miter/mitereccreducer?" + urlParameters);
				HttpURLConnection connection = (HttpURLConnection) urlobject.openConnection();
				BufferedReader reader = null;
				StringBuilder sbparsingJSON = new StringBuilder();
				try {
					connection.setRequestMethod("GET");
					reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					String line;
					System.out.println("output" + "===============" + reader);

					// Lines are joined without separators, which the JSON parser does not need.
					while ((line = reader.readLine()) != null) {
						sbparsingJSON.append(line);
					}
				} finally {
					// The finally block closes the reader and disconnects even when reading
					// throws. The IOException is then handled by the outer catch.
					if (reader != null) { reader.close(); }
					connection.disconnect();
				}

				try {
					// The parsed values are written to fields on the background thread. They are
					// read later on the UI thread through the posted runnable.
					parseResult(sbparsingJSON.toString());
				} catch (JSONException e) {
					e.printStackTrace();
					showFailure();
					return null;
				}

				// The no-argument onPostExecute below is a separate overload, not the AsyncTask
				// callback, so it has to be posted to the UI thread by hand. It runs only when
				// parseResult succeeded.
				runOnUiThread(new Runnable() {
					public void run() {
						progress.dismiss();
						onPostExecute();
					}
				});

			} catch (MalformedURLException e) {
				e.printStackTrace();
				showFailure();
			} catch (IOException e) {
				e.printStackTrace();
				showFailure();
			}
			return null;
		}

		protected void onPostExecute() {
			progress.dismiss();
			showResults();
		}

		/**
		 * Reached from a bad URL, an I/O error or a JSON error. The toast and dismissal run on the
		 * UI thread, and CalculationWorked is not set on this path.
		 */
		private void showFailure() {
			runOnUiThread(new Runnable() {
				public void run() {
					progress.dismiss();
					Toast.makeText(MiteredEccRed.this, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	private void showResults() {
		// An error value of 1 shows the app alert instead of results. Any other number marks the
		// calculation as done and lists the values.
		if (Double.parseDouble(error) ==1) {
            new SharingOption().downloadCurrentAppAlert(this);
		} else {
			CalculationWorked = true;
			resultsMiterArray();
			// Selecting tab 1 fires the tab listener, which flips to the ordinates page.
			tabLayout.getTabAt(1).select();;
		}
	}
	
	private void parseResult(String result) throws JSONException {
		// Expects an object with a "results" object holding actual0 to actual8 and error. A
		// missing key throws JSONException, which doInBackground turns into the failure toast.
		JSONObject myResponse = new JSONObject(result);
		JSONObject allresults = myResponse.getJSONObject("results");

		jActualA = allresults.getString("actual0");
		jActualA2 = allresults.getString("actual1");
		jActualB = allresults.getString("actual2");
		jActualC = allresults.getString("actual3");
		jActualD = allresults.getString("actual4");
		jActualE = allresults.getString("actual5");
		jActualF = allresults.getString("actual6");
		jActualG = allresults.getString("actual7");
		jActualH = allresults.getString("actual8");

		// Kept as a string and only parsed to a number in showResults.
		error = allresults.getString("error");
	}


	/**
	 * All four buttons are reset first so that exactly one ends up highlighted. The header names
	 * the unit of col_2: "inch" for feet or inch, and "mm" for cm or mm.
	 */
	private void setFeetInchCmMmButtons() {
		ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

		if (FormatUsed.equals("feet")) { ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
		if (FormatUsed.equals("inch")) { ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
		if (FormatUsed.equals("cm")) { ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
		if (FormatUsed.equals("mm")) { ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }

		if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
			TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "inch"));
		} else {
			TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "mm"));
		}

		// Without a successful calculation the zero list stays as it is.
		if(CalculationWorked) { resultsMiterArray(); }
	}

	/**
	 * Switching systems also resets FormatUsed to that system's default, inch or mm. It then
	 * refreshes the format buttons, header and, if present, the results.
	 */
	private void setImperialMetricButtons() {
		if (UnitsUsed.equals("imperial")) {
			SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			FormatUsed = "inch";
		} else {
			SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			FormatUsed = "mm";
		}

		setFeetInchCmMmButtons();
	}

	/**
	 * Labels for the nine result rows, indexed the same way as ActualValues.
	 */
	private String[] TitleRow = {"A", "A2", "B", "C", "D", "E", "F", "G", "H"};

	/**
	 * Four parallel 33-entry arrays in which index i forms one chart row. For example, DataOD
	 * 0.405 inch times 25.4 is 10.287, shown as 10.3 in DataODm.
	 */
	private String[] DataNPS = { "1/8", "1/4", "3/8", "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "3-1/2", "4", "5", "6", "8", "10", "12",
			"14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34", "36", "40", "42", "48" };

	private String[] DataNPSm = { "6", "8", "10", "15", "20", "25", "32", "40", "50", "65", "80", "90", "100", "125", "150","200", "250", "300",
			"350", "400", "450", "500", "550", "600", "650", "700", "750", "800", "850", "900", "1000", "1050", "1200" };

	private String[] DataOD = { "0.405", "0.540", "0.670", "0.840", "1.050", "1.315", "1.660", "1.900", "2.375", "2.875", "3.500",
			"4.000", "4.500", "5.563", "6.625", "8.625", "10.750", "12.750", "14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34",
			"36", "40", "42", "48" };

	private String[] DataODm = { "10.3", "13.7", "17.1", "21.3", "26.7", "33.4", "42.2", "48.3", "60.3", "73.0", "88.9", "101.6", "114.3", "141.3",
			"168.3", "219.1", "273.1", "323.9", "355.6", "406.4", "457.2", "508.0", "558.8", "609.6", "660.4", "711.2", "762.0", "812.8", "863.6",
			"914.4", "1016.0", "1066.8", "1219.2" };

}
