package pipe.allinone.com.tools;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class ToolsUnitConvertTemperature extends AppCompatActivity {

	private ViewFlipper viewFlipper;
	/**
	 * Holds the shown ViewFlipper child, 0 or 1, so onBackPressed knows whether to return to the
	 * convert tab.
	 */
	float tabPosition = 0.0f;

	double Celsius = 0, Fahrenheit = 0, Kelvin = 0, Reaumur = 0, Planck = 0, Rankine = 0, Newton = 0, Rømer = 0,
			Delisle = 0;
	String strCelsius = "0";
	String strFahrenheit = "0";
	String strKelvin = "0";
	String strReaumur = "0";
	String strPlanck = "0";
	String strRankine = "0";
	String strNewton = "0";
	String strRømer = "0";
	String strDelisle = "0";

	private SimpleAdapter adapterResultsList;
	/**
	 * Decimals passed to outputResults: 1 for blank or heading input, 6 for converted values.
	 */
	Integer setDecimalOutput = 1;

	ListView convertList;

	/**
	 * Spinner position of the chosen row, compared against the fixed indexes of spinnerList.
	 */
	double selecteItem;

	double ValueFromEditText;

	EditText InputConvertValue;
	Spinner SelectUnitType;

	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;

	// Spinner Drop down elements
	private String[] spinnerList = { "SELECT A UNIT HERE", "--Temperature Scale--", "degrees Celsius (°C)",
			"degrees Fahrenheit (°F)", "kelvin (K)", "degrees Reaumur (°Re)", "Planck temperature (Θ)",
			"--Historical temperature--", "degrees Rankine (°R)", "degrees Newton (°N)", "degrees Rømer (°Rø)",
			"degrees Delisle (°D)" };

	// Not currently used
	private String[] group_names = {

			"British/U.S. System", "Metric System"

	};

	// Units list
	private String[] resultsTitle = { "degrees Celsius (°C)", "degrees Fahrenheit (°F)", "kelvin (K)",
			"degrees Reaumur (°Re)", "Planck temperature (Θ)", "degrees Rankine (°R)", "degrees Newton (°N)",
			"degrees Rømer (°Rø)", "degrees Delisle (°D)" };

	private String[] resultsList = { strCelsius, strFahrenheit, strKelvin, strReaumur, strPlanck, strRankine,
			strNewton, strRømer, strDelisle };

	private TextWatcher filterTextWatcher = new TextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			selecteItem = SelectUnitType.getSelectedItemPosition();
			// An empty field or a lone "." is not passed to Double.parseDouble and is treated as
			// blank input.
			if (!InputConvertValue.getText().toString().equals("") && !InputConvertValue.getText().toString().equals(".")) {

				// Positions 0, 1 and 7 are the prompt and the two "--" group headings in
				// spinnerList, not units, so they show zeros.
				if (selecteItem == 0 || selecteItem == 1 || selecteItem == 7) {

					setDecimalOutput = 1;
					setInputIsBlank();
					outputResults();
				} else {
					// Set the ValueFromEditText to what has been entered.
					ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
					// Any number is converted. A value that is not a number sets every
					// scale back to 0 and shows one decimal.
					if (!Double.isNaN(ValueFromEditText)) {
						setDecimalOutput = 6;
						setResults();
						outputResults();
					} else {
						setDecimalOutput = 1;
						setInputIsBlank();
						outputResults();
					}
				}
			} else {

				setDecimalOutput = 1;
				setInputIsBlank();
				outputResults();
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipetools_unitconvert_container);

		convertList = (ListView) findViewById(R.id.listConvertChart);
		// convertList must be found before this call. It fills the list with zero rows before any
		// input.
		outputResults();

		InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
		InputConvertValue.addTextChangedListener(filterTextWatcher);

		SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);

		ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				spinnerList);

		// Drop down layout style - list view with radio button
		adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// attaching data adapter to spinner
		SelectUnitType.setAdapter(adapterSpinner);

		SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				selecteItem = SelectUnitType.getSelectedItemPosition();

				if (!InputConvertValue.getText().toString().equals("") && !InputConvertValue.getText().toString().equals(".")) {
					// Same rules as the text watcher, so changing the unit recomputes the current
					// entry. A heading selection also shows a toast.
					if (selecteItem == 0 || selecteItem == 1 || selecteItem == 7) {
						Toast.makeText(ToolsUnitConvertTemperature.this, "Select a Unit from the list", Toast.LENGTH_SHORT)
								.show();
						setDecimalOutput = 1;
						setInputIsBlank();
						outputResults();
					} else {
						// Set the ValueFromEditText to what has been entered.
						ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
						if (!Double.isNaN(ValueFromEditText)) {
							setDecimalOutput = 6;
							setResults();
							outputResults();
						} else {
							setDecimalOutput = 1;
							setInputIsBlank();
							outputResults();
						}

					}
				} else {
					setDecimalOutput = 1;
					setInputIsBlank();
					outputResults();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Get the view flipper.
		viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

		final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
		tabLayout.addTab(tabLayout.newTab().setText("TEMP CONVERT"));
		tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				// The animations are set before setDisplayedChild so the switch uses them. Tab 0
				// also resets the indicator colour.
				if (tabLayout.getSelectedTabPosition() == 0) {
					viewFlipper.setInAnimation(ToolsUnitConvertTemperature.this, R.anim.slide_in_from_left);
					viewFlipper.setOutAnimation(ToolsUnitConvertTemperature.this, R.anim.slide_out_to_right);
					tabPosition = 0.0f;
					viewFlipper.setDisplayedChild(0);
					tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
				}

				// tab selected
				else if (tabLayout.getSelectedTabPosition() == 1) {
					viewFlipper.setInAnimation(ToolsUnitConvertTemperature.this, R.anim.slide_in_from_right);
					viewFlipper.setOutAnimation(ToolsUnitConvertTemperature.this, R.anim.slide_out_to_left);
					tabPosition = 1.0f;
					viewFlipper.setDisplayedChild(1);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// Get the expandable List view from its ID in the XML layout
		expListView = (ExpandableListView) findViewById(R.id.expandableListView);
		// Call method to create the expandable list data
		prepareListData();
		// call the Adapter class for expandable list view (Custom:
		// ExpandableListAdapter).
		// Set the adapter
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
		// setting list adapter
		expListView.setAdapter(listAdapter);

		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

				// Returning false lets the list expand and collapse the group itself.
				return false;
			}
		});

		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {

			}
		});

		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {

			}
		});

		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Returning false leaves child clicks unhandled.
				return false;
			}
		});

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True whenever there is a default network, whether or not it is connected.
		boolean isAvailable = activeNetworkInfo != null;
		return isAvailable;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_scrolling, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void outputResults() {

		String[] resultsTitle = { "degrees Celsius (°C)", "degrees Fahrenheit (°F)", "kelvin (K)",
				"degrees Reaumur (°Re)", "Planck temperature (Θ)", "degrees Rankine (°R)", "degrees Newton (°N)",
				"degrees Rømer (°Rø)", "degrees Delisle (°D)" };

		// HashMap used to Map the ResultsList into some suitable data structure.
		@SuppressWarnings("rawtypes")
		HashMap item;

		DecimalFormat df = new DecimalFormat("0");
		// DecimalFormat("0") has no fraction digits by default, so raising the minimum also raises
		// the maximum. The value is printed with exactly this many decimals: 77 with 6 gives
		// "77.000000", 0 with 1 gives "0.0". The separator follows the default locale.
		df.setMinimumFractionDigits(setDecimalOutput);

		DecimalFormat df2 = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		df2.setMaximumFractionDigits(340);
		strCelsius = df.format(Celsius);
		strFahrenheit = df.format(Fahrenheit);
		strKelvin = df.format(Kelvin);
		strReaumur = df.format(Reaumur);
		strPlanck = df.format(Planck);
		strRankine = df.format(Rankine);
		strNewton = df.format(Newton);
		strRømer = df.format(Rømer);
		strDelisle = df.format(Delisle);

		// Taken after the values above are formatted again
		String[] resultsList = { strCelsius, strFahrenheit, strKelvin, strReaumur, strPlanck, strRankine, strNewton,
				strRømer, strDelisle };

		// The following section of code is to define an adapter to
		// add the results to the Units and Results lists.

		// Keys string array
		String[] from = new String[] { "col_1", "col_2" };

		// Ids of views in each row layout
		int[] to = new int[] { R.id.data1, R.id.data2 };

		// ArrayList for Units and Results List
		List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

		// The bound 9 must match the length of both resultsList and resultsTitle, which pair up by
		// index.
		for (int i = 0; i < 9; i++) {

			item = new HashMap<String, String>();
			item.put("col_1", "" + resultsList[i]);
			item.put("col_2", "" + resultsTitle[i]);
			fillMaps.add(item);

		}

		// Instantiating an adapter to store each items
		// R.layout.results_list_2columns_convert defines the layout of each item
		adapterResultsList = new SimpleAdapter(this, fillMaps, R.layout.results_list_2columns_convert, from, to);

		// Setting the adapter to the Units and Results listView
		convertList.setAdapter(adapterResultsList);

	}

	/**
	 * Only the branch matching the spinner position overwrites the scale fields.
	 */
	private void setResults() {

		if (selecteItem == 2) {
			setCelsius();
		}
		outputResults();
		if (selecteItem == 3) {
			setFahrenheit();
		}
		outputResults();
		if (selecteItem == 4) {
			setKelvin();
		}
		outputResults();
		if (selecteItem == 5) {
			setReaumur();
		}
		outputResults();
		if (selecteItem == 6) {
			setPlanck();
		}
		outputResults();
		if (selecteItem == 8) {
			setRankine();
		}
		outputResults();
		if (selecteItem == 9) {
			setNewton();
		}
		outputResults();
		if (selecteItem == 10) {
			setRømer();
		}
		outputResults();
		if (selecteItem == 11) {
			setDelisle();
		}
		outputResults();
	}

	/**
	 * Clears the numeric values only. The strings change on the next outputResults call.
	 */
	private void setInputIsBlank() {

		Celsius = 0;
		Fahrenheit = 0;
		Kelvin = 0;
		Reaumur = 0;
		Planck = 0;
		Rankine = 0;
		Newton = 0;
		Rømer = 0;
		Delisle = 0;

	}

	/**
	 * Converts from Celsius. Example: 25 gives 77 °F, 298.15 K, 20 °Re, 536.67 °R, 8.25 °N, 20.625
	 * °Rø and 112.5 °D.
	 */
	private void setCelsius() {

		// Set Celsius
		Celsius = ValueFromEditText;

		// From Fahrenheit
		Fahrenheit = Celsius * (9.0 / 5.0) + 32.0;

		// From Kelvin
		Kelvin = Celsius + 273.15;

		// From Reaumur
		Reaumur = Celsius * 0.8;

		// From Planck temperature
		Planck = Celsius * (1 / (1.42 * 1E32));

		// From Rankine
		Rankine = Celsius * (9.0 / 5.0) + 491.67;

		// From Newton
		Newton = Celsius * 0.33;

		// From Rømer
		Rømer = Celsius * (21.0 / 40.0) + 7.5;

		// From Delisle
		Delisle = (100 - Celsius) * (3.0 / 2.0);
	}

	/**
	 * Converts from Fahrenheit. Example: 212 gives 100 °C, 373.15 K, 671.67 °R, 80 °Re and 0 °D.
	 */
	private void setFahrenheit() {

		// Set Fahrenheit
		Fahrenheit = ValueFromEditText;

		// From Celsius
		Celsius = (Fahrenheit - 32.0) * (5.0 / 9.0);

		// From Kelvin
		Kelvin = (Fahrenheit + 459.67) * 5.0 / 9.0;

		// From Reaumur
		Reaumur = (Fahrenheit - 32.0) * (5.0 / 9.0) * 0.8;

		// From Planck temperature
		Planck = Fahrenheit * (1 / (2.55 * 1E32));

		// From Rankine
		Rankine = Fahrenheit + 459.67;

		// From Newton
		Newton = (Fahrenheit - 32.0) * (11.0 / 60.0);

		// From Rømer
		Rømer = (Fahrenheit - 32.0) * (7.0 / 24.0) + 7.5;

		// From Delisle
		Delisle = (212 - Fahrenheit) * (5.0 / 6.0);
	}

	/**
	 * Converts from kelvin. Example: 273.15 gives 0 °C, 32 °F (273.15 * 1.8 - 459.67), 491.67 °R
	 * and 150 °D.
	 */
	private void setKelvin() {

		// Set Kelvin
		Kelvin = ValueFromEditText;

		// From Celsius
		Celsius = Kelvin - 273.15;

		// From Fahrenheit
		Fahrenheit = Kelvin * 1.8 - 459.67;

		// From Reaumur
		Reaumur = (Kelvin - 273.15) * 0.8;

		// From Planck temperature
		Planck = Kelvin * (1 / (1.42 * 1E32));

		// From Rankine
		Rankine = Kelvin * (9.0 / 5.0);

		// From Newton
		Newton = (Kelvin - 273.15) * (33.0 / 100.0);

		// From Rømer
		Rømer = (Kelvin - 273.15) * (21.0 / 40.0) + 7.5;

		// From Delisle
		Delisle = (373.15 - Kelvin) * (3.0 / 2.0);
	}

	/**
	 * Converts from Reaumur. Example: 80 gives 100 °C, 212 °F, 373.15 K and 0 °D.
	 */
	private void setReaumur() {

		// Set Reaumur
		Reaumur = ValueFromEditText;

		// From Celsius
		Celsius = Reaumur / 0.8;

		// From Fahrenheit
		Fahrenheit = Reaumur * (9.0 / 4.0) + 32.0;

		// From Kelvin
		Kelvin = Reaumur / 0.8 + 273.15;

		// From Planck temperature
		Planck = Reaumur * (1 / (1.13 * 1E32));

		// From Rankine
		Rankine = Reaumur * (9.0 / 4.0) + 491.67;

		// From Newton
		Newton = Reaumur * (33.0 / 80.0);

		// From Rømer
		Rømer = Reaumur * (21.0 / 32.0) + 7.5;

		// From Delisle
		Delisle = (80 - Reaumur) * (15.0 / 8.0);
	}

	/**
	 * Every result here is the entry times a fixed factor, with no offset.
	 */
	private void setPlanck() {

		// Set Planck temperature
		Planck = ValueFromEditText;

		// From Celsius
		Celsius = Planck * (1.42 * 1E32);

		// From Fahrenheit
		Fahrenheit = Planck * (2.55 * 1E32);

		// From Kelvin
		Kelvin = Planck * (1.42 * 1E32);

		// From Reaumur
		Reaumur = Planck * (1.13 * 1E32);

		// From Rankine
		Rankine = Planck * (2.55 * 1E32);

		// From Newton
		Newton = Planck * (4.68 * 1E31);

		// From Rømer
		Rømer = Planck * (7.44 * 1E31);

		// From Delisle
		Delisle = Planck * (-9.45 * 1E31);
	}

	/**
	 * Converts from Rankine. Example: 491.67 gives 32 °F, 273.15 K and 150 °D ((671.67 - 491.67) *
	 * 5/6).
	 */
	private void setRankine() {

		// Set Rankine
		Rankine = ValueFromEditText;

		// From Celsius
		Celsius = Rankine / 1.8 - 273.15;

		// From Fahrenheit
		Fahrenheit = Rankine - 459.67;

		// From Kelvin
		Kelvin = Rankine / 1.8;

		// From Reaumur
		Reaumur = (Rankine / 1.8 - 273.15) * 0.8;

		// From Planck temperature
		Planck = Rankine * (1 / (2.55 * 1E32));

		// From Newton
		Newton = (Rankine - 491.67) * (11.0 / 60.0);

		// From Rømer
		Rømer = (Rankine - 491.67) * (7.0 / 24.0) + 7.5;

		// From Delisle
		Delisle = (671.67 - Rankine) * (5.0 / 6.0);
	}

	/**
	 * Converts from Newton. Example: 33 gives 100 °C, 212 °F and 0 °D.
	 */
	private void setNewton() {

		// Set Newton
		Newton = ValueFromEditText;

		// From Celsius
		Celsius = (100.0 / 33.0) * Newton;

		// From Fahrenheit
		Fahrenheit = (60.0 / 11.0) * Newton + 32;

		// From Kelvin
		Kelvin = (100.0 / 33.0) * Newton + 273.15;

		// From Reaumur
		Reaumur = (80.0 / 33.0) * Newton;

		// From Planck temperature
		Planck = Newton * (1 / (4.68 * 1E31));

		// From Rankine
		Rankine = (60.0 / 11.0) * Newton + 491.67;

		// From Rømer
		Rømer = (35.0 / 22.0) * Newton + 7.5;

		// From Delisle
		Delisle = (33.0 - Newton) * (50.0 / 11.0);
	}

	/**
	 * Converts from Rømer. Example: 60 gives 100 °C ((60 - 7.5) * 40/21) and 0 °D.
	 */
	private void setRømer() {

		// Set Rømer
		Rømer = ValueFromEditText;

		// From Celsius
		Celsius = (Rømer - 7.5) * (40.0 / 21.0);

		// From Fahrenheit
		Fahrenheit = (Rømer - 7.5) * (24.0 / 7.0) + 32.0;

		// From Kelvin
		Kelvin = (Rømer - 7.5) * (40.0 / 21.0) + 273.15;

		// From Reaumur
		Reaumur = (Rømer - 7.5) * (32.0 / 21.0);

		// From Planck temperature
		Planck = Rømer * (1 / (7.44 * 1E31));

		// From Rankine
		Rankine = (Rømer - 7.5) * (24.0 / 7.0) + 491.67;

		// From Newton
		Newton = (Rømer - 7.5) * (22.0 / 35.0);

		// From Delisle
		Delisle = (60 - Rømer) * (20.0 / 7.0);
	}

	/**
	 * Converts from Delisle, whose scale runs downward. Example: 150 gives 0 °C, 32 °F and 7.5
	 * °Rø.
	 */
	private void setDelisle() {

		// Set Delisle
		Delisle = ValueFromEditText;

		// From Celsius
		Celsius = 100 - Delisle * (2.0 / 3.0);

		// From Fahrenheit
		Fahrenheit = 212 - Delisle * 1.2;

		// From Kelvin
		Kelvin = 373.15 - Delisle * (2.0 / 3.0);

		// From Reaumur
		Reaumur = 80 - Delisle * (8.0 / 15.0);

		// From Planck temperature
		Planck = Delisle * (1 / (-9.45 * 1E31));

		// From Rankine
		Rankine = 671.67 - Delisle * 1.2;

		// From Newton
		Newton = 33 - Delisle * 0.22;

		// From Rømer
		Rømer = 60 - Delisle * 0.35;
	}

	/**
	 * The child lists are keyed by header text. The put calls below must use the same order as the
	 * headers, and two equal headers would share one entry.
	 */
	public void prepareListData() {

		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding headers for the Expandable List.
		listDataHeader.add("degrees Celsius (°C)");
		listDataHeader.add("degrees Fahrenheit (°F)");
		listDataHeader.add("kelvin (K)");
		listDataHeader.add("degrees Reaumur (°Re)");
		listDataHeader.add("Planck temperature (Θ)");
		listDataHeader.add("degrees Rankine (°R)");
		listDataHeader.add("degrees Newton (°N)");
		listDataHeader.add("degrees Rømer (°Rø)");
		listDataHeader.add("degrees Delisle (°D)");

		List<String> degC = new ArrayList<String>();
		degC.add(
				"the scale of temperature in which water freezes at 0° and boils at 100° under standard conditions.");

		List<String> degF = new ArrayList<String>();
		degF.add(
				"a scale of temperature on which water freezes at 32° and boils at 212° under standard conditions.");

		List<String> kelvinK = new ArrayList<String>();
		kelvinK.add(
				"The kelvin is a unit of measure for temperature based upon an absolute scale. It is one of the seven base units in the International System of Units (SI) and is assigned the unit symbol K. The Kelvin scale is an absolute, thermodynamic temperature scale using as its null point absolute zero, the temperature at which all thermal motion ceases in the classical description of thermodynamics. The kelvin is defined as the fraction 1⁄273.16 of the thermodynamic temperature of the triple point of water (exactly 0.01 °C or 32.018 °F). It is defined such that the triple point of water is exactly 273.16 K");

		List<String> degRe = new ArrayList<String>();
		degRe.add(
				"The Réaumur scale French: [ʁe.o.myːʁ] (°Ré, °Re, °r), also known as the \"octogesimal division\", is a temperature scale in which the freezing and boiling points of water are set to 0 and 80 degrees respectively. The scale is named after René Antoine Ferchault de Réaumur, who first proposed a similar scale in 1730.");

		List<String> degTheta = new ArrayList<String>();
		degTheta.add(
				"The Planck constant (denoted h, also called Planck's constant) is a physical constant that is the quantum of action, central in quantum mechanics.");

		List<String> degR = new ArrayList<String>();
		degR.add(
				"Rankine (/ˈræŋkɪn/) is a thermodynamic temperature based on an absolute scale named after the Glasgow University engineer and physicist William John Macquorn Rankine, who proposed it in 1859. (The Kelvin scale was first proposed in 1848.)");

		List<String> degN = new ArrayList<String>();
		degN.add(
				"The Newton scale is a temperature scale devised by Isaac Newton in 1701. He called his device a \'\'thermometer\'\', but he did not use the term \'\'temperature\'\', speaking of \'\'degrees of heat\'\' (gradus caloris) instead.");

		List<String> degRo = new ArrayList<String>();
		degRo.add(
				"Rømer (Danish pronunciation: [ ˈʁœːˀmɐ] (also Roemer) is a temperature scale named after the Danish astronomer Ole Christensen Rømer, who proposed it in 1701. It is based on the freezing point of pure water being 7.5 degrees and the boiling point of water as 60 degrees.");

		List<String> degDe = new ArrayList<String>();
		degDe.add("The Delisle scale (°D) is a temperature scale invented in 1732 by the French astronomer Joseph-Nicolas Delisle (1688–1768).");

		// Adding child data to the Expandable List.
		listDataChild.put(listDataHeader.get(0), degC);
		listDataChild.put(listDataHeader.get(1), degF);
		listDataChild.put(listDataHeader.get(2), kelvinK);
		listDataChild.put(listDataHeader.get(3), degRe);
		listDataChild.put(listDataHeader.get(4), degTheta);
		listDataChild.put(listDataHeader.get(5), degR);
		listDataChild.put(listDataHeader.get(6), degN);
		listDataChild.put(listDataHeader.get(7), degRo);
		listDataChild.put(listDataHeader.get(8), degDe);
	}

	@Override
	public void onBackPressed() {
		// floating point to compare
		if (tabPosition == 1.0f) {
			viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
			viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
			tabPosition = 0.0f;
			viewFlipper.setDisplayedChild(0);
			((TabLayout) findViewById(R.id.tabs)).getTabAt(0).select();
		} else
			super.onBackPressed();

	}

}
