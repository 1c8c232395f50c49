/*
 * Converts a positive mass typed into a text field from the unit picked in a spinner into
 * twenty-two mass units, and offers a second tab of unit definitions in an expandable list. The
 * spinner listener and the text watcher both read the input and the spinner position. They then
 * either zero every unit field or call setResults. setResults runs the one setter that matches the
 * position: it fills that system's fields from a pound or gram anchor, and then the other system
 * is derived from that anchor. The double fields hold the current values, and outputResults turns
 * them into strings and rebuilds the list, so it has to run after any change to them. A
 * ViewFlipper shows either the converter or the definitions child, and tabPosition records which
 * one is shown so the back button can react to it.
 */
package pipe.allinone.com.tools;

import android.content.Context;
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

public class ToolsUnitConvertMass extends AppCompatActivity {

    private ViewFlipper viewFlipper;
    /**
     * Index of the flipper child last shown: 0 for the converter and 1 for the definitions.
     * onBackPressed reads it to decide whether back first returns to the converter.
     */
    float tabPosition = 0;
    /**
     * List that shows the converted values. outputResults sets a fresh adapter on it each time it
     * runs.
     */
    ListView convertList;
    /**
     * Spinner position, read again on each input or selection change. Position 0 is the prompt and
     * 1 and 12 are group headings. Positions 2 to 11 are imperial units and 13 to 24 are metric
     * units, and setResults splits the two groups at 12.
     */
    double selecteItem;
    EditText InputConvertValue;
    Spinner SelectUnitType;
    /**
     * Last parsed input. Every unit setter reads it, and the listeners only let values above zero
     * reach those setters.
     */
    double ValueFromEditText;

    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    ExpandableListAdapter listAdapter;

    /**
     * Current value in each unit. Pound is the anchor for the imperial group and Gram for the
     * metric group. The derive methods read only these anchors, so an anchor must be written
     * before the other group is derived from it.
     */
    double LongTon = 0, ShortTon = 0, Kilopound = 0, LongHundredweight = 0, ShortHundredweight = 0,
            Stone = 0, Pound = 0, Ounce = 0, Dram = 0, Grain = 0, Kilotonne = 0, Tonne = 0,
            Kilonewton = 0, Centner = 0, Kilogram = 0, Newton = 0, Carat = 0, Gram = 0, Centigram = 0,
            Milligram = 0, Microgram = 0, AtomicMassUnit = 0;

    /**
     * Formatted text for each unit, rewritten from the doubles whenever outputResults runs.
     */
    String strLongTon = "0", strShortTon = "0", strKilopound = "0", strLongHundredweight = "0",
            strShortHundredweight = "0", strStone = "0", strPound = "0", strOunce = "0", strDram = "0", strGrain = "0",
            strKilotonne = "0", strTonne = "0", strKilonewton = "0", strCentner = "0", strKilogram = "0",
            strNewton = "0", strCarat = "0", strGram = "0", strCentigram = "0", strMilligram = "0",
            strMicrogram = "0", strAtomicMassUnit = "0";

    /**
     * Minimum number of fraction digits in the output. It is 1 when results are zeroed, which
     * shows "0.0", and 6 when a conversion is shown, so 4.41 appears as 4.410000.
     */
    Integer setDecimalOutput = 1;

    /**
     * Spinner entries. Their positions are the numbers tested by the listeners and by setResults,
     * so inserting an entry shifts every unit case after it. The two dashed entries at positions 1
     * and 12 are headings, not units.
     */
    private String[] spinnerList = new String[]{"SELECT A UNIT HERE",
            "--U.S. / British--", "long ton (UK)", "short ton (US)", "kilopound, kip (mass)", "long hundredweight (UK)",
            "short hundredweight (US)", "stone", "pound (lb)", "ounce (oz)",
            "dram (dr)", "grain (gr)", "--Metric System--", "kilotonne", "tonne", "kilonewton (kN)",
            "centner", "kilogram (kg)", "newton (on Earth surface) (N)", "carat (ct)", "gram (g)", "centigram", "milligram (mg)",
            "microgram (mcg)", "atomic mass unit (amu)"};

    private String[] group_names = {"British/U.S. System", "Metric System"};
    /**
     * Row labels, in the same order as the unit strings; entry i of one describes entry i of the
     * other.
     */
    private String[] resultsTitle = {"long ton (UK)", "short ton (US)", "kilopound, kip (mass)",
            "long hundredweight (UK)", "short hundredweight (US)", "stone", "pound (lb)", "ounce (oz)",
            "dram (dr)", "grain (gr)",
            "kilotonne", "tonne", "kilonewton (kN)", "centner", "kilogram (kg)", "newton (on Earth surface) (N)", "carat (ct)", "gram (g)",
            "centigram", "milligram (mg)", "microgram (mcg)", "atomic mass unit (amu)"};
    private String[] resultsList = {strLongTon, strShortTon, strKilopound, strLongHundredweight, strShortHundredweight,
            strStone, strPound, strOunce, strDram, strGrain,
            strKilotonne, strTonne, strKilonewton, strCentner, strKilogram, strNewton, strCarat, strGram, strCentigram, strMilligram,
            strMicrogram, strAtomicMassUnit};

    private SimpleAdapter adapterResultsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_unitconvert_container);

        convertList = findViewById(R.id.listConvertChart);
        // Runs before any input exists. Every double starts at zero and setDecimalOutput at 1, so
        // the list opens with 22 rows of 0.0.
        outputResults();

        InputConvertValue = findViewById(R.id.inputConvertValue);
        // The watcher reads SelectUnitType, which is assigned just below. This works because text
        // changes only arrive after onCreate has finished.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        SelectUnitType = findViewById(R.id.selectConvertValue);
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<String>(ToolsUnitConvertMass.this, android.R.layout.simple_spinner_item, spinnerList);
        adapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(adapterSpinner);

        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is read from the spinner rather than taken from the callback
                // argument; both give the same index.
                selecteItem = SelectUnitType.getSelectedItemPosition();

                // A lone "." is handled like an empty field because Double.parseDouble cannot read
                // it. Both cases reset every unit to zero.
                if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else if (selecteItem == 0 || selecteItem == 1 || selecteItem == 12) {
                    Toast.makeText(ToolsUnitConvertMass.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Reached only with a real unit selected and text that is neither empty nor a
                    // lone point.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Zero or a negative number shows zeros instead of converting; for example,
                    // "0" or "-5" both lead to setInputIsBlank.
                    if (ValueFromEditText > 0) {
                        // Six decimals for real results. setResults calls outputResults itself,
                        // and the call below redraws the same values.
                        setDecimalOutput = 6;
                        setResults();
                        outputResults();
                    } else {
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("MASS CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));
        // Tab 0 slides the converter in from the left and tab 1 slides the definitions in from the
        // right. tabPosition is kept in step with the tab so that onBackPressed can mirror it.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    viewFlipper.setInAnimation(ToolsUnitConvertMass.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertMass.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // The indicator colour is changed only when returning to the converter tab.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    viewFlipper.setInAnimation(ToolsUnitConvertMass.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertMass.this, R.anim.slide_out_to_left);
                    tabPosition = 1;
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


        //kaydirilan kisim icin
        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // The adapter takes the header list and the header-to-definition map built just above, so
        // prepareListData must run before this line.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);


        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the list's default expand and collapse handling in place.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning false lets the list apply its default child-click handling.
                return false;
            }
        });


    } // ONCREATE

    ////////////////////////////////////////////////////////////////////////////////////////
    private boolean isNetworkAvailable() {
        // Reports whether the system has an active network; getActiveNetworkInfo returns null when
        // there is none.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Makes the same decision as the spinner listener, run on every edit of the input but without
     * the toast. Typing while a heading or the prompt is selected just shows zeros.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Fetched on every edit because the user can type before choosing a unit; position 0
            // then leads to zeroed output.
            selecteItem = SelectUnitType.getSelectedItemPosition();

            if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else if (selecteItem == 0 || selecteItem == 1 || selecteItem == 12) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else {
                ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                // Only positive values are converted; for example, "0.0" gives zeroed rows at one
                // decimal.
                if (ValueFromEditText > 0) {
                    setDecimalOutput = 6;
                    setResults();
                    outputResults();
                } else {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                }
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Formats the 22 unit doubles and pairs each one with its label as a two-column row, then
     * installs a new SimpleAdapter on the result list. The local label array has the same order as
     * the value array built below.
     */
    @SuppressWarnings("unchecked")
    private void outputResults() {
        String[] resultsTitle = {"long ton (UK)", "short ton (US)", "kilopound, kip (mass)",
                "long hundredweight (UK)", "short hundredweight (US)", "stone", "pound (lb)", "ounce (oz)",
                "dram (dr)", "grain (gr)",
                "kilotonne", "tonne", "kilonewton (kN)", "centner", "kilogram (kg)", "newton (on Earth surface) (N)",
                "carat (ct)", "gram (g)", "centigram", "milligram (mg)", "microgram (mcg)", "atomic mass unit (amu)"};


        // The pattern "0" has no fraction digits of its own. DecimalFormat raises the maximum to
        // match the minimum set here, so each value shows exactly setDecimalOutput decimals,
        // rounded half-even and never in exponent form. A value such as 6.022E23 amu prints every
        // integer digit, and the decimal separator follows the device's default locale.
        DecimalFormat formatter = new DecimalFormat("0");
        formatter.setMinimumFractionDigits(setDecimalOutput);

        DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat outputFormat = new DecimalFormat("0", dfs);
        outputFormat.setMaximumFractionDigits(340);


        strLongTon = formatter.format(LongTon);
        strShortTon = formatter.format(ShortTon);
        strKilopound = formatter.format(Kilopound);
        strLongHundredweight = formatter.format(LongHundredweight);
        strShortHundredweight = formatter.format(ShortHundredweight);
        strStone = formatter.format(Stone);
        strPound = formatter.format(Pound);
        strOunce = formatter.format(Ounce);
        strDram = formatter.format(Dram);
        strGrain = formatter.format(Grain);

        strKilotonne = formatter.format(Kilotonne);
        strTonne = formatter.format(Tonne);
        strKilonewton = formatter.format(Kilonewton);
        strCentner = formatter.format(Centner);
        strKilogram = formatter.format(Kilogram);
        strNewton = formatter.format(Newton);
        strCarat = formatter.format(Carat);
        strGram = formatter.format(Gram);
        strCentigram = formatter.format(Centigram);
        strMilligram = formatter.format(Milligram);
        strMicrogram = formatter.format(Microgram);
        strAtomicMassUnit = formatter.format(AtomicMassUnit);

        // The order here must match the label array above, because the loop pairs the two by
        // index.
        String[] resultsList = {strLongTon, strShortTon, strKilopound, strLongHundredweight, strShortHundredweight,
                strStone, strPound, strOunce, strDram, strGrain,
                strKilotonne, strTonne, strKilonewton, strCentner, strKilogram, strNewton, strCarat, strGram,
                strCentigram, strMilligram, strMicrogram, strAtomicMassUnit};

        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};

        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // 22 is the length of both arrays. Adding a unit means extending both arrays, this bound
        // and the double and string fields together.
        for (int i = 0; i < 22; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            // Keys col_1 and col_2 go to R.id.data1 and R.id.data2 through the from and to arrays
            // above, so each row puts the value first and the label second.
            hm.put("col_1", "" + resultsList[i]);
            hm.put("col_2", "" + resultsTitle[i]);
            aList.add(hm);
        }

        adapterResultsList = new SimpleAdapter(ToolsUnitConvertMass.this, aList, R.layout.results_list_2columns_convert, from, to);
        ListView mResultList = (ListView) convertList;
        mResultList.setAdapter(adapterResultsList);

    }

    /**
     * Only the setter whose position matches runs, and it fills its own group from the input. Each
     * later setMetricUnits or setImperialUnits call recomputes the other group from the anchor
     * that setter wrote, so the rows end up as one call would leave them. For example, position 8
     * (pound) with 10 gives Pound 10 and Ounce 160, then Gram 4535.92 and Kilogram 4.53592.
     */
    private void setResults() {
        // Positions below 12 are imperial inputs; the callers have already turned away 0, 1 and
        // 12, so the else branch only sees metric positions 13 to 24.
        if (selecteItem < 12) {
            if (selecteItem == 2) {
                setLongTon();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 3) {
                setShortTon();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 4) {
                setKilopound();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 5) {
                setLongHundredweight();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 6) {
                setShortHundredweight();
            }
            setMetricUnits();
            outputResults();


            if (selecteItem == 7) {
                setStone();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 8) {
                setPound();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 9) {
                setOunce();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 10) {
                setDram();
            }
            setMetricUnits();
            outputResults();

            if (selecteItem == 11) {
                setGrain();
            }
            setMetricUnits();
            outputResults();
        } else {
            if (selecteItem == 13) {
                setKilotonne();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 14) {
                setTonne();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 15) {
                setKilonewton();
            }
            setImperialUnits();
            outputResults();


            if (selecteItem == 16) {
                setCentner();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 17) {
                setKilogram();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 18) {
                setNewton();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 19) {
                setCarat();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 20) {
                setGram();
            }
            setImperialUnits();
            outputResults();


            if (selecteItem == 21) {
                setCentigram();
            }
            setImperialUnits();
            outputResults();

            if (selecteItem == 22) {
                setMilligram();
            }

            setImperialUnits();
            outputResults();


            if (selecteItem == 23) {
                setMicrogram();
            }

            setImperialUnits();
            outputResults();

            if (selecteItem == 24) {
                setAtomicMassUnit();
            }

            setImperialUnits();
            outputResults();

        }
    }

    /**
     * Zeroes every unit, including both anchors. The next outputResults then shows 0.0 everywhere,
     * and no earlier value feeds a later derive.
     */
    private void setInputIsBlank() {
        LongTon = 0; ShortTon = 0; Kilopound = 0; LongHundredweight = 0;
        ShortHundredweight = 0; Stone = 0; Pound = 0; Ounce = 0; Dram = 0; Grain = 0;
        Kilotonne = 0; Tonne = 0; Kilonewton = 0; Centner = 0; Kilogram = 0; Newton = 0;
        Carat = 0; Gram = 0; Centigram = 0; Milligram = 0; Microgram = 0; AtomicMassUnit = 0;
    }

    /**
     * Derives the imperial group from Gram at 0.002205 pounds per gram, then each unit from Pound.
     * The per-pound factors approximate 1/2240, 1/2000, 1/1000, 1/112, 1/100 and 1/14, followed by
     * 16 ounces, 256 drams and 7000 grains. It must run after Gram is set.
     */
    private void setImperialUnits() {
        Pound = Gram * 0.002205;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * Derives the metric group from Pound at 453.592 grams per pound, then each unit from Gram.
     * Newton uses 0.009807 per gram, which is kilograms times 9.807, and atomic mass units use
     * 6.022E23 per gram.
     */
    private void setMetricUnits() {
        Gram = Pound * 453.592;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * Each imperial setter converts the input to Pound by its unit size, fills the other imperial
     * units from Pound and copies the input straight into its own field, so the chosen unit shows
     * exactly what was typed. For example, 1 long ton gives Pound 2240; the per-pound factor would
     * give 0.999936, but LongTon shows 1.000000. The metric fields are left to setMetricUnits.
     */
    private void setLongTon() {
        Pound = ValueFromEditText * 2240;
        LongTon = ValueFromEditText;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 2000 pounds per short ton; 3 short tons give Pound 6000 and LongTon 2.6784.
     */
    private void setShortTon() {
        Pound = ValueFromEditText * 2000;
        LongTon = Pound * 0.0004464;
        ShortTon = ValueFromEditText;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 1000 pounds per kip; 2 kips give Pound 2000 and ShortTon 1.
     */
    private void setKilopound() {
        Pound = ValueFromEditText * 1000;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = ValueFromEditText;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 112 pounds per long hundredweight; 1 long hundredweight gives ShortHundredweight 1.12.
     */
    private void setLongHundredweight() {
        Pound = ValueFromEditText * 112;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = ValueFromEditText;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 100 pounds per short hundredweight; 1 short hundredweight gives Kilopound 0.1.
     */
    private void setShortHundredweight() {
        Pound = ValueFromEditText * 100;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = ValueFromEditText;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 14 pounds per stone; 2 stone give Pound 28 and Ounce 448.
     */
    private void setStone() {
        Pound = ValueFromEditText * 14;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = ValueFromEditText;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * The input is Pound itself, so every imperial value is one multiplication away from what was
     * typed.
     */
    private void setPound() {
        Pound = ValueFromEditText;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 0.0625 is 1/16; 8 ounces give Pound 0.5 and Dram 128.
     */
    private void setOunce() {
        Pound = ValueFromEditText * 0.0625;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = ValueFromEditText;
        Dram = Pound * 256;
        Grain = Pound * 7000;
    }

    /**
     * 0.003906 approximates 1/256, so 256 drams give Pound 0.999936 and Ounce 15.998976 rather
     * than exactly 1 and 16.
     */
    private void setDram() {
        Pound = ValueFromEditText * 0.003906;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = ValueFromEditText;
        Grain = Pound * 7000;
    }

    /**
     * 0.0001429 approximates 1/7000, so 7000 grains give Pound 1.0003.
     */
    private void setGrain() {
        Pound = ValueFromEditText * 0.0001429;
        LongTon = Pound * 0.0004464;
        ShortTon = Pound * 0.0005;
        Kilopound = Pound * 0.001;
        LongHundredweight = Pound * 0.008929;
        ShortHundredweight = Pound * 0.01;
        Stone = Pound * 0.07143;
        Ounce = Pound * 16;
        Dram = Pound * 256;
        Grain = ValueFromEditText;
    }

    /**
     * Each metric setter converts the input to Gram by its unit size, fills the other metric units
     * from Gram and copies the input into its own field. The imperial fields are left to
     * setImperialUnits. For example, 1 kilotonne gives Gram 1e9 and Tonne 1000.
     */
    private void setKilotonne() {
        Gram = ValueFromEditText * 1000000000;
        Kilotonne = ValueFromEditText;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * One million grams per tonne; 0.5 tonne gives Gram 500000, Kilogram 500 and Centner 5.
     */
    private void setTonne() {
        Gram = ValueFromEditText * 1000000;
        Kilotonne = Gram * 0.000000001;
        Tonne = ValueFromEditText;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 102000 grams per kilonewton, so 1 kN gives Kilogram 102, while Newton shows 1000.314 from
     * its 0.009807 factor.
     */
    private void setKilonewton() {
        Gram = ValueFromEditText * 102000;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = ValueFromEditText;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 100000 grams per centner; 1 centner gives Kilogram 100.
     */
    private void setCentner() {
        Gram = ValueFromEditText * 100000;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = ValueFromEditText;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 1 kg gives Gram 1000, Newton 9.807 and Carat 5000.
     */
    private void setKilogram() {
        Gram = ValueFromEditText * 1000;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = ValueFromEditText;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 102 grams per newton; 10 N give Gram 1020 and Kilogram 1.02.
     */
    private void setNewton() {
        Gram = ValueFromEditText * 102;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = ValueFromEditText;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 0.2 grams per carat; 5 carats give Gram 1 and Milligram 1000.
     */
    private void setCarat() {
        Gram = ValueFromEditText * 0.2;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = ValueFromEditText;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * The input is Gram itself, so each metric value is one multiplication from what was typed.
     */
    private void setGram() {
        Gram = ValueFromEditText;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 0.01 grams per centigram; 50 centigrams give Gram 0.5.
     */
    private void setCentigram() {
        Gram = ValueFromEditText * 0.01;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = ValueFromEditText;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 0.001 grams per milligram; 250 mg give Gram 0.25 and Carat 1.25.
     */
    private void setMilligram() {
        Gram = ValueFromEditText * 0.001;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = ValueFromEditText;
        Microgram = Gram * 1000000;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * One millionth of a gram per microgram; 1000000 mcg give Gram 1.
     */
    private void setMicrogram() {
        Gram = ValueFromEditText * 0.000001;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = ValueFromEditText;
        AtomicMassUnit = Gram * 6.022E23;
    }

    /**
     * 1.661E-24 grams per atomic mass unit. For 1 amu, every other row rounds to 0.000000 at six
     * decimals, and only AtomicMassUnit, set directly, shows the input.
     */
    private void setAtomicMassUnit() {
        Gram = ValueFromEditText * 1.661E-24;
        Kilotonne = Gram * 0.000000001;
        Tonne = Gram * 0.000001;
        Kilonewton = Gram * 0.000009807;
        Centner = Gram * 0.00001;
        Kilogram = Gram * 0.001;
        Newton = Gram * 0.009807;
        Carat = Gram * 5;
        Centigram = Gram * 100;
        Milligram = Gram * 1000;
        Microgram = Gram * 1000000;
        AtomicMassUnit = ValueFromEditText;
    }


    //expandable listview functions
    // Preparing the list data
    public void prepareListData() {
        // Headers are added in the same order as the child lists are put below. The map is keyed
        // by the header strings, so two equal headers would share one entry.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("long ton (UK)");
        listDataHeader.add("short ton (US)");
        listDataHeader.add("kilopound), kip (mass)");
        listDataHeader.add("long hundredweight (UK)");
        listDataHeader.add("short hundredweight (US)");
        listDataHeader.add("stone");
        listDataHeader.add("pound (lb)");
        listDataHeader.add("ounce (oz)");
        listDataHeader.add("dram (dr)");
        listDataHeader.add("grain (gr)");

        listDataHeader.add("kilotonne");
        listDataHeader.add("tonne");
        listDataHeader.add("kilonewton (kN)");
        listDataHeader.add("centner");
        listDataHeader.add("kilogram (kg)");
        listDataHeader.add("newton (on Earth surface) (N)");
        listDataHeader.add("carat (ct)");
        listDataHeader.add("gram (g)");
        listDataHeader.add("centigram");
        listDataHeader.add("milligram (mg)");
        listDataHeader.add("microgram (mcg)");
        listDataHeader.add("atomic mass unit (amu)");

        // Adding child data
        List<String> longTon = new ArrayList<String>();
        longTon.add("Long ton, a unit of weight equal to 2240 pounds or 1016.046909 kilograms, " +
                "also known as the imperial ton or displacement ton is the name for the unit called " +
                "the ''ton'' in the avoirdupois or Imperial system of measurements standardised in the " +
                "thirteenth century that is used in the United Kingdom and several other British " +
                "Commonwealth of Nations countries alongside the mass-based metric ton invented in 1799.");

        List<String> shortTon = new ArrayList<String>();
        shortTon.add("The short ton is a unit of weight equal to 2,000 pounds (907.18474 kg), " +
                "that is most commonly used in the United States where it is known simply as the ton.");

        List<String> kip = new ArrayList<String>();
        kip.add("A kip is an Imperial unit of force. It equals 1000 pounds-force, used primarily by " +
                "American architects and engineers to measure engineering loads. ... " +
                "When it is necessary to clearly distinguish it as a unit of force rather than mass, " +
                "it is sometimes called the kip-force (symbol kipf or klbf).");

        List<String> longHundredweight = new ArrayList<String>();
        longHundredweight.add("A hundredweight is a unit of measurement for weight used in certain " +
                "commodities trading contracts. In the United Kingdom, a hundredweight is 112 pounds " +
                "and is also known as a long hundredweight.");

        List<String> shortHundredweight = new ArrayList<String>();
        shortHundredweight.add("A hundredweight is a unit of measurement for weight used in certain " +
                "commodities trading contracts. In North America, a hundredweight is equal to 100 pounds " +
                "and is also known as a short hundredweight.");

        List<String> stone = new ArrayList<String>();
        stone.add("The stone or stone weight (abbreviation: st.) is an English and imperial unit " +
                "of weight now equal to 14 pounds (6.35029318 kg). ");

        List<String> pound = new ArrayList<String>();
        pound.add("a unit of weight in general use equal to 16 oz. avoirdupois (0.4536 kg).");

        List<String> ounce = new ArrayList<String>();
        ounce.add("A unit of weight in the US Customary System, an avoirdupois unit equal to " +
                "437.5 grains (28.35 grams).");

        List<String> dram = new ArrayList<String>();
        dram.add("dram now meant only avoirdupois drams, which were 1/16 of an Avoirdupois Ounce of " +
                "437.5 grains, thus equal to 27.34 grains");

        List<String> grain = new ArrayList<String>();
        grain.add("A grain is a unit of measurement of mass, and for the troy grain equal to " +
                "exactly 64.79891 milligrams. It is nominally based upon the mass of a single seed of a cereal.");

        List<String> kilotonne = new ArrayList<String>();
        kilotonne.add("A unit of weight or capacity equal to 1,000 metric tons.");

        List<String> tonne = new ArrayList<String>();
        tonne.add("a unit of weight equal to 1,000 kilograms (2,205 lb)");

        List<String> kilonewton = new ArrayList<String>();
        kilonewton.add("A kilonewton is equal to 1000 newtons.");

        List<String> centner = new ArrayList<String>();
        centner.add("The quintal or centner is a historical unit of mass in many countries which is " +
                "usually defined as 100 base units of either pounds or kilograms. In British English," +
                " it referred to the hundredweight; in American English, it formerly referred to an " +
                "uncommon measure of 100 kilograms.");

        List<String> kilogram = new ArrayList<String>();
        kilogram.add("The kilogram or kilogramme (SI unit symbol: kg) is the base unit of mass in the " +
                "International System of Units (SI) (the Metric system) and is defined as being equal " +
                "to the mass of the International Prototype of the Kilogram (IPK, also known as " +
                "''Le Grand K'' or ''Big K'').");

        List<String> newton = new ArrayList<String>();
        newton.add("The newton (symbol: N) is the International System of Units (SI) derived unit " +
                "of force. It is named after Isaac Newton in recognition of his work on classical " +
                "mechanics, specifically Newton's second law of motion.");

        List<String> carat = new ArrayList<String>();
        carat.add("a unit of weight for precious stones and pearls, now equivalent to 200 milligrams.");

        List<String> gram = new ArrayList<String>();
        gram.add("The gram (abbreviation, g or gm) is the cgs (centimeter/gram/second) unit of mass. ... " +
                "A mass of one milligram (1 mg) is 0.001 g. A mass of one microgram (1 \u00b5g) is 10-6 g. " +
                "A mass of one nanogram (1 ng) is 10-9 g. In the International System of Units (SI), " +
                "the kilogram is the preferred unit of mass.");

        List<String> centigram = new ArrayList<String>();
        centigram.add("a metric unit of mass, equal to one hundredth of a gram.");

        List<String> milligram = new ArrayList<String>();
        milligram.add("one thousandth of a gram.");

        List<String> microgram = new ArrayList<String>();
        microgram.add("one millionth of a gram.");

        List<String> atomicMassUnit = new ArrayList<String>();
        atomicMassUnit.add("a unit of mass used to express atomic and molecular weights, equal to " +
                "one-twelfth of the mass of an atom of carbon-12. It is equal to approximately 1.66 x 10-27 kg");


        // Each header gets a single-element list, so every group expands to one definition line.
        // The index here must line up with the header order above.
        listDataChild.put(listDataHeader.get(0), longTon);
        listDataChild.put(listDataHeader.get(1), shortTon);
        listDataChild.put(listDataHeader.get(2), kip);
        listDataChild.put(listDataHeader.get(3), longHundredweight);
        listDataChild.put(listDataHeader.get(4), shortHundredweight);
        listDataChild.put(listDataHeader.get(5), stone);
        listDataChild.put(listDataHeader.get(6), pound);
        listDataChild.put(listDataHeader.get(7), ounce);
        listDataChild.put(listDataHeader.get(8), dram);
        listDataChild.put(listDataHeader.get(9), grain);

        listDataChild.put(listDataHeader.get(10), kilotonne);
        listDataChild.put(listDataHeader.get(11), tonne);
        listDataChild.put(listDataHeader.get(12), kilonewton);
        listDataChild.put(listDataHeader.get(13), centner);
        listDataChild.put(listDataHeader.get(14), kilogram);
        listDataChild.put(listDataHeader.get(15), newton);
        listDataChild.put(listDataHeader.get(16), carat);
        listDataChild.put(listDataHeader.get(17), gram);
        listDataChild.put(listDataHeader.get(18), centigram);
        listDataChild.put(listDataHeader.get(19), milligram);
        listDataChild.put(listDataHeader.get(20), microgram);
        listDataChild.put(listDataHeader.get(21), atomicMassUnit);
    }

    @Override
    public void onBackPressed() {
        // When the definitions are showing, back returns to the converter with the matching slide
        // animation instead of leaving the screen.
        if (tabPosition == 1) {
            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            TabLayout tabLayout2 = (TabLayout) findViewById(R.id.tabs);
            // Selecting tab 0 keeps the tab strip in step. It also fires onTabSelected, which
            // flips to child 0 again and sets the indicator colour.
            tabLayout2.getTabAt(0).select();
            return;
        }
        // On the converter tab, back falls through to the default handling.
        super.onBackPressed();
    }
}
