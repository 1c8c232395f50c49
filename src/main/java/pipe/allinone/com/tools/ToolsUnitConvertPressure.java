/*
 * Converts a pressure typed by the user into 25 pressure units and shows the results in a
 * two-column list, with a second page of unit definitions in an expandable list. Choosing a unit
 * in the spinner and editing the number both run the same checks. setResults then calls one
 * per-unit setter to fill the fields of that unit's own system, and setMetric or setImperial fills
 * the other system by way of psi or bar. outputResults formats all 25 doubles into the str fields
 * and rebuilds the list adapter. The tab bar and the back key switch the ViewFlipper between the
 * converter page and the definitions page, and tabPosition records which page is shown.
 */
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class ToolsUnitConvertPressure extends AppCompatActivity {
    /**
     * Unit picker. Its position, not its text, drives the conversion: 0 is the prompt, 1 and 11
     * are the two group headers, 2 to 10 are British/U.S. units and 12 to 27 are metric units,
     * matching spinnerList.
     */
    Spinner SelectUnitType;
    private ViewFlipper viewFlipper;
    /**
     * Group records for outputResults2, keyed by group name. The LinkedHashMap keeps insertion
     * order, and each new group is also appended to resultsOutput, so both hold the same GroupInfo
     * objects.
     */
    private LinkedHashMap<String, GroupInfo> groupHeaders = new LinkedHashMap<>();
    /**
     * Groups in the order addResult created them.
     */
    private ArrayList<GroupInfo> resultsOutput = new ArrayList<GroupInfo>();
    private ExpandableListView listExpandableListViewResults;
    private CustomAdapter listAdapterResults;
    private SimpleAdapter adapterResultsList;
    /**
     * Holds 0 while the converter page is shown and 1 while the definitions page is shown. The tab
     * listener and onBackPressed set it, and onBackPressed reads it to decide whether back leaves
     * the activity.
     */
    float tabPosition = 0;
    EditText InputConvertValue;
    /**
     * Converted values, one per unit. The setters write them in place and setInputIsBlank zeroes
     * them. selecteItem holds the spinner position as a double and ValueFromEditText holds the
     * parsed input. All start at 0, so the first formatting shows zeros.
     */
    double ValueFromEditText, selecteItem, OuncePerSquareInch = 0, OuncePerSquareFoot = 0, PoundPerSquareInch = 0, PoundPerSquareFoot = 0,
            ThousandPoundsPerSquareInch = 0, TonPerSquareInch = 0, TonPerSquareFoot = 0, LongTonPerSquareInch = 0, LongTonPerSquareFoot = 0, Bar = 0,
            Kilopascal = 0, Hectopascal = 0, Megapascal = 0, Millibar = 0, Pascal = 0, GramPerSquareCentimeter = 0, KilogramPerSquareCentimeter = 0,
            TonnePerSquareCentimeter = 0, KilogramPerSquareMeter = 0, TonnePerSquareMeter = 0, NewtonPerSquareMeter = 0, KilonewtonPerSquareMeter = 0,
            MeganewtonPerSquareMeter = 0, NewtonPerSquareCentimeter = 0, NewtonPerSquareMillimeter = 0;
    /**
     * Formatted text of each converted value, rewritten by outputResults. resultsListNew captures
     * these "0" starting values when the activity is constructed.
     */
    String strOuncePerSquareInch = "0", strOuncePerSquareFoot = "0", strPoundPerSquareInch = "0", strPoundPerSquareFoot = "0", strThousandPoundsPerSquareInch = "0",
            strTonPerSquareInch = "0", strTonPerSquareFoot = "0", strLongTonPerSquareInch = "0", strLongTonPerSquareFoot = "0", strBar = "0", strKilopascal = "0",
            strHectopascal = "0", strMegapascal = "0", strMillibar = "0", strPascal = "0", strGramPerSquareCentimeter = "0", strKilogramPerSquareCentimeter = "0",
            strTonnePerSquareCentimeter = "0", strKilogramPerSquareMeter = "0", strTonnePerSquareMeter = "0", strNewtonPerSquareMeter = "0",
            strKilonewtonPerSquareMeter = "0", strMeganewtonPerSquareMeter = "0", strNewtonPerSquareCentimeter = "0", strNewtonPerSquareMillimeter = "0";
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    /**
     * Spinner entries. The index of each entry is the code setResults uses, so inserting or moving
     * an entry shifts every unit code after it, as well as the checks for 0, 1 and 11.
     */
    String[] spinnerList = {"SELECT A UNIT HERE", "--British and U.S.--", "ounce per square inch (osi, oz/in\u00B2)", "ounce per square foot",
            "pound per square inch (psi)", "pound per square foot", "thousand pounds per square inch (ksi)", "ton (U.S.) per square inch", "ton (U.S.) per square foot",
            "long ton (U.K.) per square inch", "long ton (U.K.) per square foot", "--Metric--", "bar", "kilopascal (kPa)", "hectopascal (hPa)", "megapascal (MPa)",
            "millibar", "pascal (Pa)", "gram per square centimeter (gf/cm\u00B2)", "kilogram per square centimeter (kgf/cm\u00B2)", "tonne per square centimeter",
            "kilogram per square meter (kgf/m\u00B2)", "tonne per square meter", "newton per square meter (N/m\u00B2)", "kilonewton per square meter (kN/m\u00B2)",
            "meganewton per square meter (MN/m\u00B2)", "newton per square centimeter (N/cm\u00B2)", "newton per square millimeter (N/mm\u00B2)"};
    /**
     * Two group labels for the British/U.S. and metric systems.
     */
    String[] group_names = {"British/U.S. System", "Metric System"};

    /**
     * Minimum fraction digits used by outputResults: 1 when the results are blank or zero, 6 after
     * a real conversion.
     */
    Integer setDecimalOutput = 1;
    /**
     * Unit names for the second column of the result list, in the same order as resultsListNew and
     * as the setters' fields. Both arrays must keep 25 entries in matching order, because
     * outputResults pairs them by index.
     */
    final String[] resultsTitleNew = {"ounce per square inch (osi, oz/in\u00B2)", "ounce per square foot",
            "pound per square inch (psi)", "pound per square foot", "thousand pounds per square inch (ksi)",
            "ton (U.S.) per square inch", "ton (U.S.) per square foot", "long ton (U.K.) per square inch",
            "long ton (U.K.) per square foot", "bar", "kilopascal (kPa)", "hectopascal (hPa)",
            "megapascal (MPa)", "millibar", "pascal (Pa)", "gram per square centimeter (gf/cm\u00B2)",
            "kilogram per square centimeter (kgf/cm\u00B2)", "tonne per square centimeter", "kilogram per square meter (kgf/m\u00B2)",
            "tonne per square meter", "newton per square meter (N/m\u00B2)", "kilonewton per square meter (kN/m\u00B2)",
            "meganewton per square meter (MN/m\u00B2)", "newton per square centimeter (N/cm\u00B2)",
            "newton per square millimeter (N/mm\u00B2)"};
    /**
     * Filled from the str fields' values at construction, so it holds those string references, not
     * links to the fields. Reassigning a str field later leaves this array unchanged, which is why
     * outputResults copies the fresh strings into it with System.arraycopy each time.
     */
    final String[] resultsListNew = new String[]{strOuncePerSquareInch, strOuncePerSquareFoot, strPoundPerSquareInch, strPoundPerSquareFoot, strThousandPoundsPerSquareInch,
            strTonPerSquareInch, strTonPerSquareFoot, strLongTonPerSquareInch, strLongTonPerSquareFoot, strBar, strKilopascal, strHectopascal,
            strMegapascal, strMillibar, strPascal, strGramPerSquareCentimeter, strKilogramPerSquareCentimeter, strTonnePerSquareCentimeter,
            strKilogramPerSquareMeter, strTonnePerSquareMeter, strNewtonPerSquareMeter, strKilonewtonPerSquareMeter,
            strMeganewtonPerSquareMeter, strNewtonPerSquareCentimeter, strNewtonPerSquareMillimeter};
    /**
     * Two-column result list. outputResults fills it with a new SimpleAdapter on every update.
     */
    ListView convertList;


    /**
     * Builds the activity: binds the result list and the input field, fills the unit spinner,
     * wires the tab bar to the ViewFlipper and fills the definitions list. The text watcher and
     * the spinner listener both read SelectUnitType and InputConvertValue, so those fields are
     * assigned here before either listener can run a conversion.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds both pages. The result list stays empty until outputResults first sets
        // an adapter on it.
        setContentView(R.layout.pipetools_unitconvert_container);

        /////////////////////////////////
        convertList = findViewById(R.id.listConvertChart);

        /////////////////////////////////
        InputConvertValue = findViewById(R.id.inputConvertValue);
        // Every change to the text reruns the conversion through filterTextWatcher, so results
        // follow the typing without a button.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        /////////////////////////////////
        SelectUnitType = findViewById(R.id.selectConvertValue);
        // The adapter shows spinnerList in order, so a spinner position equals the array index
        // that setResults tests.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(dataAdapter);
        // Follows the same branches as filterTextWatcher, and also shows a toast when the prompt
        // or a header is chosen. Example: input "2.5" at position 13 (kilopascal) parses to 2.5,
        // sets six decimals and converts; input "0" at the same position takes the blank path and
        // shows 0.0 everywhere.
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View arg1, int index, long arg3) {
                // The selected position is read back from the spinner and stored in the shared
                // field that setResults reads.
                selecteItem = SelectUnitType.getSelectedItemPosition();
                // A lone "." is not a number, so it is treated like empty input and yields zeros
                // instead of reaching Double.parseDouble.
                if ((!InputConvertValue.getText().toString().equals("")) && (!InputConvertValue.getText().toString().equals("."))) {
                    // Positions 0, 1 and 11 are the prompt and the two group headers, which name
                    // no unit. The results are zeroed and the user is asked to pick a unit.
                    if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                        Toast.makeText(ToolsUnitConvertPressure.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    } else {
                        // Any text that passes the two checks above must parse as a number here;
                        // Double.parseDouble throws NumberFormatException for text it cannot read.
                        ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                        // Zero and negative values take the blank path, so only positive pressures
                        // are converted, and six decimals appear only after a real conversion.
                        if (ValueFromEditText > 0.0) {
                            setDecimalOutput = 6;
                            // setResults ends with its own outputResults call; the call after it
                            // formats the same values again.
                            setResults();
                            outputResults();
                        } else {
                            setDecimalOutput = 1;
                            setInputIsBlank();
                            outputResults();
                        }
                    }
                } else {
                    // With no number entered, a non-unit choice still shows the toast, and the
                    // results are reset in either case.
                    if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                        Toast.makeText(ToolsUnitConvertPressure.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    }
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        /////////////////////////////////
        viewFlipper = findViewById(R.id.viewflipper);

        // Two tabs in order. Index 0 shows the converter page and index 1 the definitions page, so
        // tab indices match the ViewFlipper child indices.
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("TIME CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));
        // Only onTabSelected does any work. The unselect and reselect callbacks are empty, so
        // tapping the current tab again changes nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Slides the converter page in from the left and records tabPosition 0, so the
                // next back press leaves the activity.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    viewFlipper.setInAnimation(ToolsUnitConvertPressure.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertPressure.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // The indicator colour is set only when the converter tab is chosen.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    // Slides the definitions page in from the right and records tabPosition 1, so
                    // the back key returns to the converter tab instead of closing.
                    viewFlipper.setInAnimation(ToolsUnitConvertPressure.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertPressure.this, R.anim.slide_out_to_left);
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

        /////////////////////////////////
        expListView = findViewById(R.id.expandableListView);
        // preparing list data
        prepareListData();
        // prepareListData must run first, because the adapter takes listDataHeader and
        // listDataChild as built there.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);
        // Listview on group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the ExpandableListView handle the click itself, so tapping
                // a unit name expands or collapses its definition.
                return false;
            }
        });
        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves taps on a definition row to the default handling.
                return false;
            }
        });
    }

    /**
     * Returns true whenever getActiveNetworkInfo gives any object. It does not check whether that
     * network is connected, and it returns false only when there is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_scrolling items to the app bar; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action, and every other item goes to the
        // superclass.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts ValueFromEditText from the unit at selecteItem into every unit. Callers never pass
     * 0, 1 or 11. For positions below 11, the matching setter fills the nine British/U.S. fields
     * and setMetric derives the metric fields from PoundPerSquareInch. For positions 12 to 27, the
     * setter fills the sixteen metric fields and setImperial derives the others from Bar. Example:
     * position 4 with input 10 sets PoundPerSquareInch to 10, and the final setMetric gives Bar
     * 0.689475719.
     */
    private void setResults() {
        if (selecteItem < 11) {
            if (selecteItem == 2) {
                setOuncePerSquareInch();
            }
            // When the chosen unit comes later in the list, this call works on the
            // PoundPerSquareInch left by the previous conversion. The setMetric that follows the
            // matching setter replaces those values.
            setMetric();
            outputResults();
            if (selecteItem == 3) {
                setOuncePerSquareFoot();
            }
            setMetric();
            outputResults();
            if (selecteItem == 4) {
                setPoundPerSquareInch();
            }
            setMetric();
            outputResults();
            if (selecteItem == 5) {
                setPoundPerSquareFoot();
            }
            setMetric();
            outputResults();
            if (selecteItem == 6) {
                setThousandPoundsPerSquareInch();
            }
            setMetric();
            outputResults();
            if (selecteItem == 7) {
                setTonPerSquareInch();
            }
            setMetric();
            outputResults();
            if (selecteItem == 8) {
                setTonPerSquareFoot();
            }
            setMetric();
            outputResults();
            if (selecteItem == 9) {
                setLongTonPerSquareInch();
            }
            setMetric();
            outputResults();
            if (selecteItem == 10) {
                setLongTonPerSquareFoot();
            }
            // This last setMetric runs after all nine checks, so the metric fields always end up
            // derived from the PoundPerSquareInch that the matching setter wrote.
            setMetric();
            outputResults();
        } else {
            // Positions 12 to 27 map one to one onto the metric setters, in spinnerList order.
            if (selecteItem == 12) {
                setBar();
            }
            // The same pattern as the British/U.S. branch: a call before the matching setter reads
            // the Bar left by the previous conversion, and a later call overwrites its results.
            setImperial();
            outputResults();
            if (selecteItem == 13) {
                setKilopascal();
            }
            setImperial();
            outputResults();
            if (selecteItem == 14) {
                setHectopascal();
            }
            setImperial();
            outputResults();
            if (selecteItem == 15) {
                setMegapascal();
            }
            setImperial();
            outputResults();
            if (selecteItem == 16) {
                setMillibar();
            }
            setImperial();
            outputResults();
            if (selecteItem == 17) {
                setPascal();
            }
            setImperial();
            outputResults();
            if (selecteItem == 18) {
                setGramPerSquareCentimeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 19) {
                setKilogramPerSquareCentimeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 20) {
                setTonnePerSquareCentimeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 21) {
                setKilogramPerSquareMeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 22) {
                setTonnePerSquareMeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 23) {
                setNewtonPerSquareMeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 24) {
                setKilonewtonPerSquareMeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 25) {
                setMeganewtonPerSquareMeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 26) {
                setNewtonPerSquareCentimeter();
            }
            setImperial();
            outputResults();
            if (selecteItem == 27) {
                setNewtonPerSquareMillimeter();
            }
            // This last setImperial runs after all sixteen checks, so the British/U.S. fields end
            // up derived from the Bar that the matching setter wrote.
            setImperial();
            outputResults();
        }
    }

    /**
     * Zeroes all 25 converted values and leaves ValueFromEditText and selecteItem as they were. It
     * is used for empty or "." input, for non-positive numbers and when a header or the prompt is
     * selected.
     */
    private void setInputIsBlank() {
        OuncePerSquareInch = 0;
        OuncePerSquareFoot = 0;
        PoundPerSquareInch = 0;
        PoundPerSquareFoot = 0;
        ThousandPoundsPerSquareInch = 0;
        TonPerSquareInch = 0;
        TonPerSquareFoot = 0;
        LongTonPerSquareInch = 0;
        LongTonPerSquareFoot = 0;
        Bar = 0;
        Kilopascal = 0;
        Hectopascal = 0;
        Megapascal = 0;
        Millibar = 0;
        Pascal = 0;
        GramPerSquareCentimeter = 0;
        KilogramPerSquareCentimeter = 0;
        TonnePerSquareCentimeter = 0;
        KilogramPerSquareMeter = 0;
        TonnePerSquareMeter = 0;
        NewtonPerSquareMeter = 0;
        KilonewtonPerSquareMeter = 0;
        MeganewtonPerSquareMeter = 0;
        NewtonPerSquareCentimeter = 0;
        NewtonPerSquareMillimeter = 0;
    }

    /**
     * Fills the nine British/U.S. fields from Bar, which a metric setter must have written first,
     * and routes everything through psi. Example: Bar 1 gives 14.503774 psi, 232.060384 oz/in²,
     * 2088.543456 lb/ft² and 0.014503774 ksi.
     */
    private void setImperial() {
        PoundPerSquareInch = Bar * 14.503774;
        // Sixteen ounces to the pound. The per-square-foot values then multiply the
        // per-square-inch ones by 144, the number of square inches in a square foot.
        OuncePerSquareInch = PoundPerSquareInch * 16;
        OuncePerSquareFoot = OuncePerSquareInch * 144.00;
        PoundPerSquareFoot = PoundPerSquareInch * 144.00;
        ThousandPoundsPerSquareInch = PoundPerSquareInch * 0.00100000;
        // A short ton is 2000 lb, so this factor is about 1/2000; the long ton factor
        // 0.00044642856 is about 1/2240.
        TonPerSquareInch = PoundPerSquareInch * 0.00049999999;
        TonPerSquareFoot = TonPerSquareInch * 144.00;
        LongTonPerSquareInch = PoundPerSquareInch * 0.00044642856;
        LongTonPerSquareFoot = LongTonPerSquareInch * 144.00;
    }

    /**
     * Fills the sixteen metric fields from PoundPerSquareInch, which a British/U.S. setter must
     * have written first; every metric value is a fixed multiple of Bar. Example:
     * PoundPerSquareInch 10 gives Bar 0.689475719, Kilopascal 68.9475719, Pascal 68947.5719 and
     * KilogramPerSquareCentimeter about 0.70307.
     */
    private void setMetric() {
        Bar = PoundPerSquareInch * 0.0689475719;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        // One bar is 1.0197162 kgf/cm². The gram-force, tonne-force and per-square-meter factors
        // are powers of ten of that figure.
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        // The newton-per-area units share the pascal scale: N/m² equals Pa, kN/m² equals kPa, and
        // MN/m² and N/mm² both equal MPa.
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * The input is ounces per square inch. psi is the input times 0.0625 (one sixteenth), and the
     * rest follow from psi. Example: 32 oz/in² gives 2 psi, 4608 oz/ft² and 288 lb/ft². Only
     * British/U.S. fields are written here; setResults then calls setMetric.
     */
    private void setOuncePerSquareInch() {
        OuncePerSquareInch = ValueFromEditText;
        OuncePerSquareFoot = OuncePerSquareInch * 144.00;
        PoundPerSquareInch = OuncePerSquareInch * 0.0625;
        PoundPerSquareFoot = PoundPerSquareInch * 144.00;
        ThousandPoundsPerSquareInch = PoundPerSquareInch * 0.00100000;
        TonPerSquareInch = PoundPerSquareInch * 0.00049999999;
        TonPerSquareFoot = TonPerSquareInch * 144.00;
        LongTonPerSquareInch = PoundPerSquareInch * 0.00044642856;
        LongTonPerSquareFoot = LongTonPerSquareInch * 144.00;
    }

    /**
     * Each field is a direct multiple of the input rather than going through psi. Example: 144
     * oz/ft² gives 1 oz/in², 0.0625 psi (144 × 0.00043402778) and 9 lb/ft².
     */
    private void setOuncePerSquareFoot() {
        OuncePerSquareInch = ValueFromEditText / 144.00;
        OuncePerSquareFoot = ValueFromEditText;
        PoundPerSquareInch = ValueFromEditText * 0.00043402778;
        PoundPerSquareFoot = ValueFromEditText * 0.0625;
        ThousandPoundsPerSquareInch = ValueFromEditText * 0.00000043402778;
        TonPerSquareInch = ValueFromEditText * 0.00000021701388;
        TonPerSquareFoot = ValueFromEditText * 0.000031249999;
        LongTonPerSquareInch = ValueFromEditText * 0.00000019376240;
        LongTonPerSquareFoot = ValueFromEditText * 0.000027901785;
    }

    /**
     * The input is copied into PoundPerSquareInch unchanged, and setMetric reads it from there.
     * Example: 1 psi gives 16 oz/in², 2303.99999 oz/ft², 144 lb/ft², 0.001 ksi and 0.00049999999
     * short ton/in².
     */
    private void setPoundPerSquareInch() {
        OuncePerSquareInch = ValueFromEditText * 16;
        OuncePerSquareFoot = ValueFromEditText * 2303.99999;
        PoundPerSquareInch = ValueFromEditText;
        PoundPerSquareFoot = ValueFromEditText * 144.00;
        ThousandPoundsPerSquareInch = ValueFromEditText * 0.00100000;
        TonPerSquareInch = ValueFromEditText * 0.00049999999;
        TonPerSquareFoot = ValueFromEditText * 0.071999998;
        LongTonPerSquareInch = ValueFromEditText * 0.00044642856;
        LongTonPerSquareFoot = ValueFromEditText * 0.064285713;
    }

    /**
     * Example: 144 lb/ft² gives 1 psi, 2304 oz/ft², 0.072 short ton/ft² (144 / 2000.00004) and
     * about 15.99999998 oz/in².
     */
    private void setPoundPerSquareFoot() {
        OuncePerSquareInch = ValueFromEditText * 0.111111111;
        OuncePerSquareFoot = ValueFromEditText * 16;
        PoundPerSquareInch = ValueFromEditText / 144.00;
        PoundPerSquareFoot = ValueFromEditText;
        ThousandPoundsPerSquareInch = ValueFromEditText / 144000.001;
        TonPerSquareInch = ValueFromEditText * 0.0000034722221;
        TonPerSquareFoot = ValueFromEditText / 2000.00004;
        LongTonPerSquareInch = ValueFromEditText * 0.0000031001983;
        LongTonPerSquareFoot = ValueFromEditText * 0.00044642856;
    }

    /**
     * Example: 2 ksi gives 2000 psi, 32000 oz/in² and 0.99999998 short ton/in².
     */
    private void setThousandPoundsPerSquareInch() {
        OuncePerSquareInch = ValueFromEditText * 16000;
        OuncePerSquareFoot = ValueFromEditText * 2303999.99;
        PoundPerSquareInch = ValueFromEditText * 1000;
        PoundPerSquareFoot = ValueFromEditText * 144000.001;
        ThousandPoundsPerSquareInch = ValueFromEditText;
        TonPerSquareInch = ValueFromEditText * 0.49999999;
        TonPerSquareFoot = ValueFromEditText * 71.999998;
        LongTonPerSquareInch = ValueFromEditText * 0.44642856;
        LongTonPerSquareFoot = ValueFromEditText * 64.285713;
    }

    /**
     * Example: 1 short ton/in² gives 2000.00004 psi, 144 short ton/ft² and 0.89285715 long
     * ton/in².
     */
    private void setTonPerSquareInch() {
        OuncePerSquareInch = ValueFromEditText * 32000.001;
        OuncePerSquareFoot = ValueFromEditText * 4608000.19;
        PoundPerSquareInch = ValueFromEditText * 2000.00004;
        PoundPerSquareFoot = ValueFromEditText * 288000.01;
        ThousandPoundsPerSquareInch = ValueFromEditText * 2.00000004;
        TonPerSquareInch = ValueFromEditText;
        TonPerSquareFoot = ValueFromEditText * 144;
        LongTonPerSquareInch = ValueFromEditText * 0.89285715;
        LongTonPerSquareFoot = ValueFromEditText * 128.57143;
    }

    /**
     * Example: 1 short ton/ft² gives 13.8888893 psi and 2000.00004 lb/ft². The square-inch values
     * are the square-foot ones divided by about 144.
     */
    private void setTonPerSquareFoot() {
        OuncePerSquareInch = ValueFromEditText * 222.222227;
        OuncePerSquareFoot = ValueFromEditText * 32000.001;
        PoundPerSquareInch = ValueFromEditText * 13.8888893;
        PoundPerSquareFoot = ValueFromEditText * 2000.00004;
        ThousandPoundsPerSquareInch = ValueFromEditText * 0.0138888893;
        TonPerSquareInch = ValueFromEditText * 0.00694444444;
        TonPerSquareFoot = ValueFromEditText;
        LongTonPerSquareInch = ValueFromEditText * 0.0062003968;
        LongTonPerSquareFoot = ValueFromEditText * 0.89285715;
    }

    /**
     * Example: 1 long ton/in² gives 2240.00006 psi, 1.11999999 short ton/in² and 144 long ton/ft².
     */
    private void setLongTonPerSquareInch() {
        OuncePerSquareInch = ValueFromEditText * 35840.0009;
        OuncePerSquareFoot = ValueFromEditText * 5160960.02;
        PoundPerSquareInch = ValueFromEditText * 2240.00006;
        PoundPerSquareFoot = ValueFromEditText * 322560.012;
        ThousandPoundsPerSquareInch = ValueFromEditText * 2.24000006;
        TonPerSquareInch = ValueFromEditText * 1.11999999;
        TonPerSquareFoot = ValueFromEditText * 161.280001;
        LongTonPerSquareInch = ValueFromEditText;
        LongTonPerSquareFoot = ValueFromEditText * 144;
    }

    /**
     * Example: 144 long ton/ft² gives 1 long ton/in² and about 2240.00005 psi (144 × 15.5555559).
     */
    private void setLongTonPerSquareFoot() {
        OuncePerSquareInch = ValueFromEditText * 248.888898;
        OuncePerSquareFoot = ValueFromEditText * 35840.0009;
        PoundPerSquareInch = ValueFromEditText * 15.5555559;
        PoundPerSquareFoot = ValueFromEditText * 2240.00006;
        ThousandPoundsPerSquareInch = ValueFromEditText * 0.0155555559;
        TonPerSquareInch = ValueFromEditText * 0.00777777769;
        TonPerSquareFoot = ValueFromEditText * 1.11999999;
        LongTonPerSquareInch = ValueFromEditText / 144.00;
        LongTonPerSquareFoot = ValueFromEditText;
    }

    /**
     * The input is already in bar, so every metric field is a direct multiple of it. Example: 2
     * bar gives 200 kPa, 2000 hPa, 2000 mbar, 0.2 MPa, 200000 Pa and 2.0394324 kgf/cm². setResults
     * then calls setImperial, which reads Bar.
     */
    private void setBar() {
        Bar = ValueFromEditText;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 250 kPa gives Bar 2.5, 0.25 MPa and 250000 Pa. The input is copied into Kilopascal
     * rather than recomputed as Bar × 100.
     */
    private void setKilopascal() {
        Bar = ValueFromEditText * 0.01;
        Kilopascal = ValueFromEditText;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 1013 hPa gives Bar 1.013, 101.3 kPa and 1013 mbar.
     */
    private void setHectopascal() {
        Bar = ValueFromEditText * 0.001;
        Kilopascal = Bar * 100.00;
        Hectopascal = ValueFromEditText;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 0.5 MPa gives Bar 5, 500 kPa and 5.098581 kgf/cm².
     */
    private void setMegapascal() {
        Bar = ValueFromEditText * 10;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = ValueFromEditText;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 250 mbar gives Bar 0.25, 25 kPa and 250 hPa, since hectopascal and millibar share
     * the scale Bar × 1000.
     */
    private void setMillibar() {
        Bar = ValueFromEditText * 0.001;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = ValueFromEditText;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 100000 Pa gives Bar 1 and 100 kPa. The raw input is copied into Pascal rather than
     * recomputed from Bar.
     */
    private void setPascal() {
        Bar = ValueFromEditText * 0.00001;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = ValueFromEditText;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Bar comes from 1 gf/cm² = 0.000980665012 bar. The kgf and tonne fields scale the input
     * directly by powers of ten, while the pascal and newton fields go through Bar. Example: 1000
     * gf/cm² gives Bar 0.980665012, 1 kgf/cm², 10000 kgf/m² and 98.0665012 kPa.
     */
    private void setGramPerSquareCentimeter() {
        Bar = ValueFromEditText * 0.000980665012;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = ValueFromEditText;
        KilogramPerSquareCentimeter = ValueFromEditText * 0.001;
        TonnePerSquareCentimeter = ValueFromEditText * 0.000001;
        KilogramPerSquareMeter = ValueFromEditText * 10;
        TonnePerSquareMeter = ValueFromEditText * 0.01;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 1 kgf/cm² gives Bar 0.980665012, 98.0665012 kPa, 1000 gf/cm², 10000 kgf/m² and 10
     * t/m².
     */
    private void setKilogramPerSquareCentimeter() {
        Bar = ValueFromEditText * 0.980665012;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = ValueFromEditText * 1000;
        KilogramPerSquareCentimeter = ValueFromEditText;
        TonnePerSquareCentimeter = ValueFromEditText * 0.001;
        KilogramPerSquareMeter = ValueFromEditText * 10000;
        TonnePerSquareMeter = ValueFromEditText * 10;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 1 t/cm² gives Bar 980.665012, 1000000 gf/cm², 1000 kgf/cm² and 10000 t/m².
     */
    private void setTonnePerSquareCentimeter() {
        Bar = ValueFromEditText * 980.665012;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = ValueFromEditText * 1000000;
        KilogramPerSquareCentimeter = ValueFromEditText * 1000;
        TonnePerSquareCentimeter = ValueFromEditText;
        KilogramPerSquareMeter = ValueFromEditText * 10000000;
        TonnePerSquareMeter = ValueFromEditText * 10000;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 10000 kgf/m² gives Bar 0.980665012, 1 kgf/cm², 1000 gf/cm² and 10 t/m².
     */
    private void setKilogramPerSquareMeter() {
        Bar = ValueFromEditText * 0.0000980665012;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = ValueFromEditText * 0.1;
        KilogramPerSquareCentimeter = ValueFromEditText * 0.0001;
        TonnePerSquareCentimeter = ValueFromEditText * 0.0000001;
        KilogramPerSquareMeter = ValueFromEditText;
        TonnePerSquareMeter = ValueFromEditText * 0.001;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 10 t/m² gives Bar 0.980665012, 1000 gf/cm², 1 kgf/cm² and 10000 kgf/m².
     */
    private void setTonnePerSquareMeter() {
        Bar = ValueFromEditText * 0.0980665012;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = ValueFromEditText * 100;
        KilogramPerSquareCentimeter = ValueFromEditText * 0.1;
        TonnePerSquareCentimeter = ValueFromEditText * 0.0001;
        KilogramPerSquareMeter = ValueFromEditText * 1000;
        TonnePerSquareMeter = ValueFromEditText;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Same scale as pascal: 100000 N/m² gives Bar 1 and Pascal 100000.
     */
    private void setNewtonPerSquareMeter() {
        Bar = ValueFromEditText * 0.00001;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = ValueFromEditText;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Same scale as kilopascal: 50 kN/m² gives Bar 0.5 and Kilopascal 50.
     */
    private void setKilonewtonPerSquareMeter() {
        Bar = ValueFromEditText * 0.01;
        Kilopascal = Bar * 100;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = ValueFromEditText;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Same scale as megapascal: 1 MN/m² gives Bar 10, 1000 kPa and 1 MPa.
     */
    private void setMeganewtonPerSquareMeter() {
        Bar = ValueFromEditText * 10;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = ValueFromEditText;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Example: 10 N/cm² gives Bar 1, 100 kPa and 0.1 N/mm².
     */
    private void setNewtonPerSquareCentimeter() {
        Bar = ValueFromEditText * 0.1;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000.00;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.100;
        NewtonPerSquareCentimeter = ValueFromEditText;
        NewtonPerSquareMillimeter = Bar * 0.100;
    }

    /**
     * Same scale as megapascal: 2 N/mm² gives Bar 20, 2 MPa and 200 N/cm².
     */
    private void setNewtonPerSquareMillimeter() {
        Bar = ValueFromEditText * 10;
        Kilopascal = Bar * 100.00;
        Hectopascal = Bar * 1000.00;
        Megapascal = Bar * 0.100;
        Millibar = Bar * 1000.00;
        Pascal = Bar * 100000.00;
        GramPerSquareCentimeter = Bar * 1019.7162;
        KilogramPerSquareCentimeter = Bar * 1.0197162;
        TonnePerSquareCentimeter = Bar * 0.0010197162;
        KilogramPerSquareMeter = Bar * 10197.162;
        TonnePerSquareMeter = Bar * 10.197162;
        NewtonPerSquareMeter = Bar * 100000;
        KilonewtonPerSquareMeter = Bar * 100.00;
        MeganewtonPerSquareMeter = Bar * 0.1;
        NewtonPerSquareCentimeter = Bar * 10.00;
        NewtonPerSquareMillimeter = ValueFromEditText;
    }

    /*
     * Preparing the list data
     */
    public void prepareListData() {
        // Builds the definitions data: 25 headers in the same order as resultsTitleNew, each
        // mapped to a one-item list holding its definition text.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Header texts also serve as keys in listDataChild, so each must be distinct; a repeated
        // text would make the later put replace the earlier definition.
        listDataHeader.add("ounce per square inch (osi, oz/in\u00B2)");
        listDataHeader.add("ounce per square foot");
        listDataHeader.add("pound per square inch (psi)");
        listDataHeader.add("pound per square foot");
        listDataHeader.add("thousand pounds per square inch (ksi)");
        listDataHeader.add("ton (U.S.) per square inch");
        listDataHeader.add("ton (U.S.) per square foot");
        listDataHeader.add("long ton (U.K.) per square inch");
        listDataHeader.add("long ton (U.K.) per square foot");
        listDataHeader.add("bar");
        listDataHeader.add("kilopascal (kPa)");
        listDataHeader.add("hectopascal (hPa)");
        listDataHeader.add("megapascal (MPa)");
        listDataHeader.add("millibar");
        listDataHeader.add("pascal (Pa)");
        listDataHeader.add("gram per square centimeter (gf/cm\u00B2)");
        listDataHeader.add("kilogram per square centimeter (kgf/cm\u00B2)");
        listDataHeader.add("tonne per square centimeter");
        listDataHeader.add("kilogram per square meter (kgf/m\u00B2)");
        listDataHeader.add("tonne per square meter");
        listDataHeader.add("newton per square meter (N/m\u00B2)");
        listDataHeader.add("kilonewton per square meter (kN/m\u00B2)");
        listDataHeader.add("meganewton per square meter (MN/m\u00B2)");
        listDataHeader.add("newton per square centimeter (N/cm\u00B2)");
        listDataHeader.add("newton per square millimeter (N/mm\u00B2)");

// adding child data
        List<String> ounceinch = new ArrayList<>();
        // Each unit gets a list with exactly one entry, so each group expands to a single
        // definition row.
        ounceinch.add("oz/in\u00B2 – Ounce per Square Inch Pressure Unit. Ounce or Ounce Force per Square Inch is a low pressure unit which is part of the British and American system of units. 1 ounce per square inch equals 430.922 pascals.");
        List<String> ouncetft = new ArrayList<>();
        ouncetft.add("ozf/ft\u00B2 -  Ounce per Square Foot Pressure Unit. Ounce or Ounce Force per Square Foot is a low pressure unit which is part of the British and American system of units.");
        List<String> pounctinch = new ArrayList<>();
        pounctinch.add("The pound per square inch or, more accurately, pound-force per square inch (abbreviations: psi, lbf/in2, lbf/in2, lbf/sq in, lbf/sq in) is a unit of pressure or of stress based on avoirdupois units. ... Therefore, 1 atmosphere is approximately 14.7 pounds per square inch.");
        List<String> poundftft = new ArrayList<>();
        poundftft.add("psf – Pounds per Square Foot Pressure Unit. Pounds or Pounds Force per Square Foot is a British (Imperial) and American pressure unit which is directly related to the psi pressure unit by a factor of 144 (1 sq ft = 12 in x 12 in = 144 sq in). 1 pound per square foot equals 47.8803 pascals.");
        List<String> thousadpoundinch = new ArrayList<>();
        thousadpoundinch.add("KSI measures pressure and stress; it stands for kilopounds per square inch or one thousand units of pounds per square inch. It is chiefly used to express the relative pressure to vacuum as compared to atmospheric pressure.");
        List<String> tonininch = new ArrayList<>();
        tonininch.add("tsi – Tons per Square Inch (USA, Short) Pressure Unit. Tons or Tons Force per Square Inch (USA, Short) is one of the largest pressure units and is used in the measurement of ultra high pressures. 1 ton per square inch (usa, short) equals 13,789,500 pascals.");
        List<String> tonnftft = new ArrayList<>();
        tonnftft.add("A short ton-force per square foot (tf/ft\u00B2) is a unit of pressure, stress, Young’s modulus and ultimate tensile strength in the US Customary Units and British Imperial Units. It is a measure of force per unit area. ");
        List<String> longtoninchin = new ArrayList<>();
        longtoninchin.add("A long ton-force per square inch (tf/in\u00B2) is a unit of pressure, stress, Young’s modulus and ultimate tensile strength in the US Customary Units and British Imperial Units. It is a measure of force per unit area. ");
        List<String> longtonftft = new ArrayList<>();
        longtonftft.add("---");
        List<String> bar = new ArrayList<>();
        bar.add("The bar is a unit of pressure defined as 100 kilopascals. It is about equal to the atmospheric pressure on Earth at sea level. Other units derived from the bar are the megabar (symbol: Mbar), kilobar (symbol: kbar), decibar (symbol: dbar), centibar (symbol: cbar), and millibar (symbol: mbar or mb).");
        List<String> kilopascal = new ArrayList<>();
        kilopascal.add("A pascal is a pressure of one newton per square metre; this unit is inconveniently small for many purposes, and the kilopascal (kPa) of 1,000 newtons per square metre is more commonly used.");
        List<String> hestpascal = new ArrayList<>();
        hestpascal.add("Common multiple units of the pascal, the hectopascal (1 hPa = 100 Pa) which is equal to one millibar");
        List<String> megapascal = new ArrayList<>();
        megapascal.add("Common multiple units of the pascal, the megapascal (1 MPa = 1,000,000 Pa)");
        List<String> millibar = new ArrayList<>();
        millibar.add("one thousandth of a bar, the cgs unit of atmospheric pressure equivalent to 100 pascals.");
        List<String> pascal = new ArrayList<>();
        pascal.add("the SI unit of pressure, equal to one newton per square meter (approximately 0.000145 pounds per square inch, or 9.9 × 10-6 atmospheres). The pascal (symbol: Pa) is the SI derived unit of pressure used to quantify internal pressure, stress, Young's modulus and ultimate tensile strength. It is defined as one newton per square metre. It is named after the French polymath Blaise Pascal.");
        List<String> gramscm = new ArrayList<>();
        gramscm.add("g/cm\u00B2 – Grams per Square Centimetre Pressure Unit. Grams or Grams Force per Square Centimetre is a cgs system (centimetre, gram, second) pressure unit which is now largely obsolete and officially superceded by the SI system of units. 1 Gram per Square Centimeter is 98.0665 pascals.");
        List<String> kilogramscm = new ArrayList<>();
        kilogramscm.add("A kilogram-force per square centimetre (kgf/cm2), often just kilogram per square centimetre (kg/cm2), or kilopond per square centimetre is a unit of pressure using metric units. ... In SI units, the unit is converted to the SI derived unit pascal (Pa), which is defined as one newton per square metre (N/m2).");
        List<String> tonnescm = new ArrayList<>();
        tonnescm.add("---");
        List<String> kilogramssm = new ArrayList<>();
        kilogramssm.add("A kilogram-force per square meter (kgf/m\u00B2) is a non-SI metric unit of pressure, stress, Young’s modulus and ultimate tensile strength. It is a measure of force per unit area. ");
        List<String> tonnesm = new ArrayList<>();
        tonnesm.add("Ton / square meter is a unit of pressure equal to about 9806.65 pascals and symbol is t/m\u00B2. Plural name is tonnes per square meter.");
        List<String> newtonsm = new ArrayList<>();
        newtonsm.add("---");
        List<String> kilonewtonsm = new ArrayList<>();
        kilonewtonsm.add("---");
        List<String> meganewtonsm = new ArrayList<>();
        meganewtonsm.add("---");
        List<String> newtoncm = new ArrayList<>();
        newtoncm.add("Newton per square centimeter is a derived metric measurement unit of pressure applied by force of one newton on a surface of one square centimeter.");
        List<String> newtonmm = new ArrayList<>();
        newtonmm.add("Newton per square millimeter is a derived metric measurement unit of pressure applied by force of one newton on a surface of one square millimeter.");
        // Children are paired with headers by position, so these puts must follow the header
        // order; get(i) returns the header text added at index i.
        listDataChild.put(listDataHeader.get(0), ounceinch);
        listDataChild.put(listDataHeader.get(1), ouncetft);
        listDataChild.put(listDataHeader.get(2), pounctinch);
        listDataChild.put(listDataHeader.get(3), poundftft);
        listDataChild.put(listDataHeader.get(4), thousadpoundinch);
        listDataChild.put(listDataHeader.get(5), tonininch);
        listDataChild.put(listDataHeader.get(6), tonnftft);
        listDataChild.put(listDataHeader.get(7), longtoninchin);
        listDataChild.put(listDataHeader.get(8), longtonftft);
        listDataChild.put(listDataHeader.get(9), bar);
        listDataChild.put(listDataHeader.get(10), kilopascal);
        listDataChild.put(listDataHeader.get(11), hestpascal);
        listDataChild.put(listDataHeader.get(12), megapascal);
        listDataChild.put(listDataHeader.get(13), millibar);
        listDataChild.put(listDataHeader.get(14), pascal);
        listDataChild.put(listDataHeader.get(15), gramscm);
        listDataChild.put(listDataHeader.get(16), kilogramscm);
        listDataChild.put(listDataHeader.get(17), tonnescm);
        listDataChild.put(listDataHeader.get(18), kilogramssm);
        listDataChild.put(listDataHeader.get(19), tonnesm);
        listDataChild.put(listDataHeader.get(20), newtonsm);
        listDataChild.put(listDataHeader.get(21), kilonewtonsm);
        listDataChild.put(listDataHeader.get(22), meganewtonsm);
        listDataChild.put(listDataHeader.get(23), newtoncm);
        listDataChild.put(listDataHeader.get(24), newtonmm);
    }

    /**
     * Handles edits to the number field; only onTextChanged does any work. It follows the same
     * branches as the spinner listener but shows no toast. Example: typing "1", "10" and "100"
     * with psi selected converts three times and ends with Bar 6.89475719.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Read again on each edit, because the unit may have changed since the last one.
            selecteItem = SelectUnitType.getSelectedItemPosition();
            // Empty text and a lone "." both reset the results to zeros without parsing.
            if ((!InputConvertValue.getText().toString().equals("")) && (!InputConvertValue.getText().toString().equals("."))) {
                // When the prompt or a header is selected, the results are reset silently while
                // typing.
                if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Text that passes the checks above must parse as a number here, or
                    // Double.parseDouble throws NumberFormatException.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Non-positive values zero the results instead of converting them.
                    if (ValueFromEditText > 0.0) {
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

    /**
     * On the definitions page, back returns to the converter page instead of leaving; on the
     * converter page it falls through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition == 1) {
            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            // Selecting tab 0 keeps the tab bar in step with the ViewFlipper. It also fires
            // onTabSelected, which repeats the same page switch.
            TabLayout tabLayout = findViewById(R.id.tabs);
            tabLayout.getTabAt(0).select();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Expands each group of listExpandableListViewResults, taking the group count from
     * listAdapterResults; both fields must be set before this is called.
     */
    private void expandAll() {
        int count = listAdapterResults.getGroupCount();
        for (int i = 0; i < count; i++) {
            listExpandableListViewResults.expandGroup(i);
        }
    }

    /**
     * Collapses each group of listExpandableListViewResults, taking the group count from
     * listAdapterResults; both fields must be set before this is called.
     */
    private void collapseAll() {
        int count = listAdapterResults.getGroupCount();
        for (int i = 0; i < count; i++) {
            listExpandableListViewResults.collapseGroup(i);
        }
    }

    /**
     * Formats every converted value with setDecimalOutput digits and appends one row per unit to
     * the single "Common units" group through addResult.
     */
    private void outputResults2() {
        // Pattern "0" has no fraction digits of its own. Raising the minimum to setDecimalOutput
        // also raises the maximum, so values print with exactly 1 or 6 decimals.
        DecimalFormat df = new DecimalFormat("0");
        df.setMinimumFractionDigits(setDecimalOutput);

        DecimalFormat df1 = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df1.setMaximumFractionDigits(340);

        strOuncePerSquareInch = df.format(OuncePerSquareInch);
        strOuncePerSquareFoot = df.format(OuncePerSquareFoot);
        strPoundPerSquareInch = df.format(PoundPerSquareInch);
        strPoundPerSquareFoot = df.format(PoundPerSquareFoot);
        strThousandPoundsPerSquareInch = df.format(ThousandPoundsPerSquareInch);
        strTonPerSquareInch = df.format(TonPerSquareInch);
        strTonPerSquareFoot = df.format(TonPerSquareFoot);
        strLongTonPerSquareInch = df.format(LongTonPerSquareInch);
        strLongTonPerSquareFoot = df.format(LongTonPerSquareFoot);
        strBar = df.format(Bar);
        strKilopascal = df.format(Kilopascal);
        strHectopascal = df.format(Hectopascal);
        strMegapascal = df.format(Megapascal);
        strMillibar = df.format(Millibar);
        strPascal = df.format(Pascal);
        strGramPerSquareCentimeter = df.format(GramPerSquareCentimeter);
        strKilogramPerSquareCentimeter = df.format(KilogramPerSquareCentimeter);
        strTonnePerSquareCentimeter = df.format(TonnePerSquareCentimeter);
        strKilogramPerSquareMeter = df.format(KilogramPerSquareMeter);
        strTonnePerSquareMeter = df.format(TonnePerSquareMeter);
        strNewtonPerSquareMeter = df.format(NewtonPerSquareMeter);
        strKilonewtonPerSquareMeter = df.format(KilonewtonPerSquareMeter);
        strMeganewtonPerSquareMeter = df.format(MeganewtonPerSquareMeter);
        strNewtonPerSquareCentimeter = df.format(NewtonPerSquareCentimeter);
        strNewtonPerSquareMillimeter = df.format(NewtonPerSquareMillimeter);

        // All 25 units go into one group, and its name is also its key in groupHeaders.
        String groupName = "Common units";

        addResult(groupName, strOuncePerSquareInch, "ounce per square inch (osi, oz/in\u00B2)");
        addResult(groupName, strOuncePerSquareFoot, "ounce per square foot");
        addResult(groupName, strPoundPerSquareInch, "pound per square inch (psi)");
        addResult(groupName, strPoundPerSquareFoot, "pound per square foot");
        addResult(groupName, strThousandPoundsPerSquareInch, "thousand pounds per square inch (ksi)");
        addResult(groupName, strTonPerSquareInch, "ton (U.S.) per square inch");
        addResult(groupName, strTonPerSquareFoot, "ton (U.S.) per square foot");
        addResult(groupName, strLongTonPerSquareInch, "long ton (U.K.) per square inch");
        addResult(groupName, strLongTonPerSquareFoot, "long ton (U.K.) per square foot");
        addResult(groupName, strBar, "bar");
        addResult(groupName, strKilopascal, "kilopascal (kPa)");
        addResult(groupName, strHectopascal, "hectopascal (hPa)");
        addResult(groupName, strMegapascal, "megapascal (MPa)");
        addResult(groupName, strMillibar, "millibar");
        addResult(groupName, strPascal, "pascal (Pa)");
        addResult(groupName, strGramPerSquareCentimeter, "gram per square centimeter (gf/cm\u00B2)");
        addResult(groupName, strKilogramPerSquareCentimeter, "kilogram per square centimeter (kgf/cm\u00B2)");
        addResult(groupName, strTonnePerSquareCentimeter, "tonne per square centimeter");
        addResult(groupName, strKilogramPerSquareMeter, "kilogram per square meter (kgf/m\u00B2)");
        addResult(groupName, strTonnePerSquareMeter, "tonne per square meter");
        addResult(groupName, strNewtonPerSquareMeter, "newton per square meter (N/m\u00B2)");
        addResult(groupName, strKilonewtonPerSquareMeter, "kilonewton per square meter (kN/m\u00B2)");
        addResult(groupName, strMeganewtonPerSquareMeter, "meganewton per square meter (MN/m\u00B2)");
        addResult(groupName, strNewtonPerSquareCentimeter, "newton per square centimeter (N/cm\u00B2)");
        addResult(groupName, strNewtonPerSquareMillimeter, "newton per square millimeter (N/mm\u00B2)");
    }

    /**
     * Adds one unit row under the named group, creating the group on first use. Lookup is by name,
     * so the same name always reaches the same GroupInfo. The child list only grows, so each call
     * adds a row even if that unit is already listed.
     */
    private int addResult(String groupName, String value, String unit) {

// find the group
        GroupInfo headerInfo = groupHeaders.get(groupName);
// check if the group already exists
        if (headerInfo == null) {
            // A new group is registered in both groupHeaders and resultsOutput, so lookup and
            // display order stay in step.
            headerInfo = new GroupInfo();
            headerInfo.setName(groupName);
            groupHeaders.put(groupName, headerInfo);
            resultsOutput.add(headerInfo);
        }

// get the children for the group
        ArrayList<ChildInfo> childList = headerInfo.getResultsList();
// size of the children list
        childList.size();

// create a new child and add that to the group
        ChildInfo detailInfo = new ChildInfo();
        // setOutput receives the formatted value and setName the unit label.
        detailInfo.setOutput(value);
        detailInfo.setName(unit);
        childList.add(detailInfo);
        headerInfo.setResultsList(childList);

// find the index of the header in its child list
        return childList.indexOf(headerInfo);
    }

    /**
     * Formats all 25 converted values and shows them as value and unit-name rows in convertList.
     * Every caller sets setDecimalOutput first, because it fixes the decimals here. Each call
     * builds a new SimpleAdapter from fresh row maps rather than updating the old one.
     */
    private void outputResults() {
        // Pattern "0" has no fraction digits of its own, and setMinimumFractionDigits raises the
        // maximum to match. Values therefore print with exactly 1 or 6 decimals, rounded
        // half-even, using the default locale's decimal separator. Example: at 6 digits, 14.503774
        // prints "14.503774" and 0.0000001 prints "0.000000".
        DecimalFormat df = new DecimalFormat("0");
        df.setMinimumFractionDigits(setDecimalOutput);
        DecimalFormat df1 = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df1.setMaximumFractionDigits(340);
        strOuncePerSquareInch = df.format(OuncePerSquareInch);
        strOuncePerSquareFoot = df.format(OuncePerSquareFoot);
        strPoundPerSquareInch = df.format(PoundPerSquareInch);
        strPoundPerSquareFoot = df.format(PoundPerSquareFoot);
        strThousandPoundsPerSquareInch = df.format(ThousandPoundsPerSquareInch);
        strTonPerSquareInch = df.format(TonPerSquareInch);
        strTonPerSquareFoot = df.format(TonPerSquareFoot);
        strLongTonPerSquareInch = df.format(LongTonPerSquareInch);
        strLongTonPerSquareFoot = df.format(LongTonPerSquareFoot);
        strBar = df.format(Bar);
        strKilopascal = df.format(Kilopascal);
        strHectopascal = df.format(Hectopascal);
        strMegapascal = df.format(Megapascal);
        strMillibar = df.format(Millibar);
        strPascal = df.format(Pascal);
        strGramPerSquareCentimeter = df.format(GramPerSquareCentimeter);
        strKilogramPerSquareCentimeter = df.format(KilogramPerSquareCentimeter);
        strTonnePerSquareCentimeter = df.format(TonnePerSquareCentimeter);
        strKilogramPerSquareMeter = df.format(KilogramPerSquareMeter);
        strTonnePerSquareMeter = df.format(TonnePerSquareMeter);
        strNewtonPerSquareMeter = df.format(NewtonPerSquareMeter);
        strKilonewtonPerSquareMeter = df.format(KilonewtonPerSquareMeter);
        strMeganewtonPerSquareMeter = df.format(MeganewtonPerSquareMeter);
        strNewtonPerSquareCentimeter = df.format(NewtonPerSquareCentimeter);
        strNewtonPerSquareMillimeter = df.format(NewtonPerSquareMillimeter);

        // refresh the displayed values with the newly formatted results
        String[] currentResults = {strOuncePerSquareInch, strOuncePerSquareFoot, strPoundPerSquareInch, strPoundPerSquareFoot, strThousandPoundsPerSquareInch,
                strTonPerSquareInch, strTonPerSquareFoot, strLongTonPerSquareInch, strLongTonPerSquareFoot, strBar, strKilopascal, strHectopascal,
                strMegapascal, strMillibar, strPascal, strGramPerSquareCentimeter, strKilogramPerSquareCentimeter, strTonnePerSquareCentimeter,
                strKilogramPerSquareMeter, strTonnePerSquareMeter, strNewtonPerSquareMeter, strKilonewtonPerSquareMeter,
                strMeganewtonPerSquareMeter, strNewtonPerSquareCentimeter, strNewtonPerSquareMillimeter};
        // resultsListNew is final, so its slots are overwritten in place; all 25 strings are
        // copied in resultsTitleNew order.
        System.arraycopy(currentResults, 0, resultsListNew, 0, currentResults.length);

        // In each row of results_list_2columns_convert, col_1 fills R.id.data1 with the value and
        // col_2 fills R.id.data2 with the unit name.
        final String[] col_names = {"col_1", "col_2"};
        final int[] col_layout = {R.id.data1, R.id.data2};

        List< HashMap<String, String> > listResults = new ArrayList<>();

        // Row i pairs resultsListNew[i] with resultsTitleNew[i], so the two arrays must match in
        // length and order.
        for (int i = 0; i< resultsTitleNew.length; i++){
            HashMap<String, String> stringMap = new HashMap<String, String>();
            stringMap.put("col_1", "" + resultsListNew[i]);
            stringMap.put("col_2", "" + resultsTitleNew[i]);
            listResults.add(stringMap);
        }

        // Setting a new adapter redraws convertList with the new rows.
        adapterResultsList = new SimpleAdapter(this, listResults, R.layout.results_list_2columns_convert, col_names, col_layout);
        convertList.setAdapter(adapterResultsList);

    }
}
