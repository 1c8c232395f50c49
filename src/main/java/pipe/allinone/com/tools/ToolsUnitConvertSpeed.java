/*
 * Converts a positive speed typed into a text box, from the unit picked in a spinner, into ten
 * speed units and lists the results, with a second page of unit definitions in an expandable list.
 * Both the text watcher and the spinner listener read the spinner position and the text. They then
 * either zero every value field or call setResults, which picks one setter to fill the chosen
 * system's fields from the input and derives the other system through mile per second or kilometer
 * per second. outputResults then formats all ten shared double fields and rebuilds the results
 * adapter. A tab layout switches a view flipper between the two pages, and the back key returns
 * from definitions to the converter.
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
import android.view.ViewGroup;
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

/**
 * Every branch of setResults writes all ten value fields, and setInputIsBlank zeroes them all, so
 * each redisplay reflects only the latest input and unit.
 */
public class ToolsUnitConvertSpeed extends AppCompatActivity {

    /**
     * Set to 0 for the converter page and 1 for the definitions page; onBackPressed reads it to
     * decide whether to flip back or leave.
     */
    float tabPosition = 0;
    ListView convertList;
    EditText InputConvertValue;
    /**
     * Set only after the text is known to be neither empty nor "." and a real unit row is
     * selected; the setters read it as the input speed.
     */
    double ValueFromEditText;
    private ViewFlipper viewFlipper;
    Spinner SelectUnitType;
    /**
     * Spinner position stored as a double and compared with integer literals: 0 is the prompt, 1,
     * 6 and 11 are section headers, 2 to 5 imperial units, 7 to 10 metric units, 12 and 13
     * nautical units.
     */
    double selecteItem;
    /**
     * Number of fraction digits outputResults prints: 1 for the zeroed state (shown as "0.0"), 6
     * once real results exist.
     */
    Integer setDecimalOutput = 1;
    /**
     * Mile per second is the hub for the imperial and nautical fields, and kilometer per second is
     * the hub for the metric fields; the derive methods convert between the two hubs.
     */
    double MilePerSecond = 0.0;
    double MilePerHour = 0.0;
    double FeetPerSecond = 0.0;
    double FeetPerMinute = 0.0;
    double KilometerPerSecond = 0.0;
    double MeterPerSecond = 0.0;
    double KilometerPerHour = 0.0;
    double MeterPerMinute = 0.0;
    double Knot = 0.0;
    double SeaMilePerHour = 0.0;


    //Store output values to be shown in the results list
    String strMilePerSecond = "0";
    String strMilePerHour = "0";
    String strFeetPerSecond = "0";
    String strFeetPerMinute = "0";
    String strKilometerPerSecond = "0";
    String strMeterPerSecond = "0";
    String strKilometerPerHour = "0";
    String strMeterPerMinute = "0";
    String strKnot = "0";
    String strSeaMilePerHour = "0";



    /**
     * Replaced by a new adapter on every outputResults call.
     */
    private SimpleAdapter adapterResultsList;

    //add items to spinner list
    private String[] spinnerList = {
            "SELECT A UNIT HERE",
            "--Imperial System--",
            "mile per second",
            "mile per hour (mph)",
            "foot per second",
            "foot per minute",
            "--Metric System--",
            "kilometer per second (km/s)",
            "meter per second (m/s)",
            "kilometer per hour",
            "meter per minute",
            "--Nautical--",
            "knot",
            "sea mile per hour"
    };

    //implement a method to provide changes to text input value
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Runs on every keystroke and follows the same decision order as the spinner listener, but
        // without the toast, so typing while a header is selected silently shows zeros.
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The unit is read fresh here because the spinner may have changed since the last
            // keystroke.
            selecteItem = SelectUnitType.getSelectedItemPosition();

            //check if an input and a unit has been selected, otherwise set results to 0
            if(InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")){

                // Empty text or a lone "." cannot be parsed, so all fields are zeroed and the list
                // shows 0.0 in every row.
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();

            } else {

                // The prompt and the three section headers carry no unit, so results are zeroed
                // rather than converted.
                if(selecteItem == 0 || selecteItem == 1 || selecteItem == 6 || selecteItem == 11) {

                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();

                } else {

                    // Only reached with text that is not empty and not ".", and with a unit row
                    // selected.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());

                    // Zero or negative input is treated like blank input: fields are zeroed and
                    // printed with one decimal.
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
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.pipetools_unitconvert_container);

        convertList = (ListView) findViewById(R.id.listConvertChart);
        // Called right after convertList is found, because outputResults sets its adapter on
        // convertList; at this point every field is 0.0, so the list starts with ten "0.0" rows.
        outputResults();

        InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
        // The watcher reads SelectUnitType, which is assigned on the next line, before any user
        // typing can fire it.
        InputConvertValue.addTextChangedListener(filterTextWatcher);
        SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);
        // The adapter shows spinnerList in order, so list positions match the numeric checks in
        // both handlers and setResults.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(spinnerArrayAdapter);
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Fires when the user picks a new unit, so results are recomputed for the current
                // text without waiting for another keystroke.
                selecteItem = SelectUnitType.getSelectedItemPosition();

                //check if an input and a unit has been selected, otherwise set results to 0
                if(InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")){

                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();

                } else {

                    if(selecteItem == 0 || selecteItem == 1 || selecteItem == 6 || selecteItem == 11) {

                        // Only the spinner path warns the user; the toast appears when text is
                        // present but a header or the prompt is picked.
                        Toast.makeText(ToolsUnitConvertSpeed.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();

                    } else {

                        ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());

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
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The flipper's child 0 is the converter page and child 1 the definitions page, matching
        // the tab positions added below.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("SPEED CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

        // The listener reads the selected position from the tab layout rather than from the tab
        // argument; both name the same tab here.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    // Sliding from the left when returning to the converter and from the right
                    // when opening definitions keeps the motion in line with the tab order.
                    viewFlipper.setInAnimation(ToolsUnitConvertSpeed.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertSpeed.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // The indicator color is only set when the converter tab is chosen.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    viewFlipper.setInAnimation(ToolsUnitConvertSpeed.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertSpeed.this, R.anim.slide_out_to_left);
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

        //Code used to add expandable list view
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // prepareListData must run first, because the adapter is built from listDataHeader and
        // listDataChild, which are null until it assigns them.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);



        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves expand and collapse to the list's default handling.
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

                // Returning false does not consume the click, so the list keeps its default
                // child-click behavior.
                return false;
            }
        });

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true whenever the system reports an active network, whether or not that network
        // is actually connected.
        return activeNetworkInfo != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action; all other items go to the
            // default handler.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats the numeric fields and lists them. Each call also builds a new adapter.
     */
    private void outputResults() {

        // array of English titles and their fields for accessing the array items
        String[] itemsEnglish = {
                "mile per second",
                "mile per hour (mph)",
                "foot per second",
                "foot per minute",
                "kilometer per second (km/s)",
                "meter per second (m/s)",
                "kilometer per hour",
                "meter per minute",
                "knot",
                "sea mile per hour"
        };

        // The "0" pattern plus a minimum fraction digit count prints exactly that many decimals,
        // for example 1.609344 with 6 digits gives "1.609344" and 0.0 with 1 digit gives "0.0";
        // separators follow the default locale.
        DecimalFormat mDecimalFormat = new DecimalFormat("0");
        mDecimalFormat.setMinimumFractionDigits(setDecimalOutput);

        DecimalFormat DisplayDecimalFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        DisplayDecimalFormat.setMaximumFractionDigits(340);

        // Each string is recomputed from its double, so the string fields always reflect the
        // values as of this call.
        strMilePerSecond = (mDecimalFormat.format(MilePerSecond));
        strMilePerHour = (mDecimalFormat.format(MilePerHour));
        strFeetPerSecond = (mDecimalFormat.format(FeetPerSecond));
        strFeetPerMinute = (mDecimalFormat.format(FeetPerMinute));
        strKilometerPerSecond = (mDecimalFormat.format(KilometerPerSecond));
        strMeterPerSecond = (mDecimalFormat.format(MeterPerSecond));
        strKilometerPerHour = (mDecimalFormat.format(KilometerPerHour));
        strMeterPerMinute = (mDecimalFormat.format(MeterPerMinute));
        strKnot = (mDecimalFormat.format(Knot));
        strSeaMilePerHour = (mDecimalFormat.format(SeaMilePerHour));

        //array to be used with outputting results.
        String[] itemsOutput = {

                strMilePerSecond,
                strMilePerHour,
                strFeetPerSecond,
                strFeetPerMinute,
                strKilometerPerSecond,
                strMeterPerSecond,
                strKilometerPerHour,
                strMeterPerMinute,
                strKnot,
                strSeaMilePerHour
        };

        // The keys "col_1" and "col_2" link each row map to the two text views, so the value lands
        // in data1 and the unit name in data2.
        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};

        //number of units shown in the results list
        int ListItemsLength = itemsEnglish.length;

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // Rows are built by index, so itemsOutput and itemsEnglish must keep the same unit order
        // and length.
        for (int i = 0; i < ListItemsLength; i++) {

            //add items to the list
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", "" + itemsOutput[i]);
            map.put("col_2", "" + itemsEnglish[i]);
            fillMaps.add(map);

        }

        //shows all the items fetched
        adapterResultsList = new SimpleAdapter(this, fillMaps, R.layout.results_list_2columns_convert, from, to) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position, convertView, parent);

                //Creating an interface with alternate colors for the list
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };

        // bind the list elements to the listview
        convertList.setAdapter(adapterResultsList);

    }

    private void setResults(){


        // Positions 2 to 5 are imperial inputs: the matching setter fills the imperial and
        // nautical fields, then setMetricValues derives the metric ones from MilePerSecond. The
        // later setMetricValues and outputResults calls recompute the same values, because
        // MilePerSecond is unchanged after the one matching setter.
        if (selecteItem < 6) {

            if (selecteItem == 2) {
                setMilesPerSecond();
            }

            // For example, 1 mile per second gives KilometerPerSecond 1.609344, MeterPerSecond
            // 1609.344, KilometerPerHour 5793.6384 and MeterPerMinute 96560.64.
            setMetricValues();
            outputResults();

            if (selecteItem == 3) {
                setMilePerHour();
            }

            setMetricValues();
            outputResults();

            if (selecteItem == 4) {
                setFeetPerSecond();
            }

            setMetricValues();
            outputResults();

            if (selecteItem == 5) {
                setFeetPerMinute();
            }

            setMetricValues();
            outputResults();


        } else if (selecteItem > 6 && selecteItem < 11) {

            // Positions 7 to 10 are metric inputs: the matching setter fills the metric fields,
            // then setImperialValues derives mile per second and the rest from KilometerPerSecond.
            if (selecteItem == 7) {
                setKilometerPerSecond();
            }

            setImperialValues();
            outputResults();

            if (selecteItem == 8) {

                setMeterPerSecond();
            }

            setImperialValues();
            outputResults();

            if (selecteItem == 9) {

                setKilometerPerHour();
            }

            setImperialValues();
            outputResults();

            if (selecteItem == 10) {

                setMeterPerMinute();
            }

            setImperialValues();
            outputResults();

        } else {

            // Reached only with positions 12 or 13, since both callers filter out the headers and
            // the prompt. Both call setKnot, so the knot and sea-mile-per-hour rows both show the
            // raw input, and setMetricValues then fills the metric rows.
            if (selecteItem == 12) {
                setKnot();
            }

            setMetricValues();
            outputResults();

            if (selecteItem == 13) {
                setKnot();
            }

            setMetricValues();
            outputResults();

        }



    }

    /**
     * Used for blank input, header selections and non-positive input; outputResults must follow it
     * for the list to show the zeros.
     */
    private void setInputIsBlank(){

        MilePerSecond = 0.0;
        MilePerHour = 0.0;
        FeetPerSecond = 0.0;
        FeetPerMinute = 0.0;
        KilometerPerSecond = 0.0;
        MeterPerSecond = 0.0;
        KilometerPerHour = 0.0;
        MeterPerMinute = 0.0;
        Knot = 0.0;
        SeaMilePerHour = 0.0;

    }
    private void setImperialValues() {

        // For example, 10 m/s gives KilometerPerSecond 0.01, so MilePerSecond is 0.00621371 and
        // MilePerHour is 22.369356.
        MilePerSecond = KilometerPerSecond * 0.6213710;
        // 3600 seconds per hour, 5280 feet per mile, and 316800 = 5280 × 60 feet per minute, all
        // applied to mile per second.
        MilePerHour = MilePerSecond * 3600.00000;
        FeetPerSecond = MilePerSecond * 5280.00000;
        FeetPerMinute = MilePerSecond * 316800.00000;
        // Knot and SeaMilePerHour use the same multiplier, so they always match after this method.
        Knot = MilePerSecond * 3128;
        SeaMilePerHour = MilePerSecond * 3128;

    }

    private void setMetricValues() {

        // 1.609344 kilometers per mile; the metric fields are then scaled from kilometer per
        // second by 1000 meters, 3600 seconds per hour and 60000 meters per minute.
        KilometerPerSecond = MilePerSecond * 1.609344;
        MeterPerSecond = KilometerPerSecond * 1000.00000;
        KilometerPerHour = KilometerPerSecond * 3600.00000;
        MeterPerMinute = KilometerPerSecond * 60000;

    }

    private void setMilePerHour() {

        // 0.0002778 is about 1/3600, so 36 mph gives MilePerSecond 0.0100008 instead of exactly
        // 0.01, and the derived rows carry that small rounding.
        MilePerSecond = (ValueFromEditText * 0.0002778);
        MilePerHour = ValueFromEditText;
        FeetPerSecond = (MilePerSecond * 5280.00000);
        FeetPerMinute = (MilePerSecond * 316800.00000);
        Knot = MilePerSecond * 3128;
        SeaMilePerHour = MilePerSecond * 3128;

    }

    private void setMilesPerSecond(){

        // The input is already in the hub unit, so every other imperial and nautical field is a
        // direct multiple of it.
        MilePerSecond = ValueFromEditText;
        MilePerHour = MilePerSecond * 3600.00000;
        FeetPerSecond = MilePerSecond * 5280.00000;
        FeetPerMinute = MilePerSecond * 316800.00000;
        Knot = MilePerSecond * 3128;
        SeaMilePerHour = MilePerSecond * 3128;

    }

    private void setFeetPerSecond() {

        // 0.0001894 is about 1/5280, so 5280 ft/s gives MilePerSecond 1.0000320 rather than
        // exactly 1.
        MilePerSecond = (ValueFromEditText * 0.0001894);
        MilePerHour = (MilePerSecond * 3600.00000);
        FeetPerSecond = ValueFromEditText;
        FeetPerMinute = (MilePerSecond * 316800.00000);
        Knot = MilePerSecond * 3128;
        SeaMilePerHour = MilePerSecond * 3128;

    }

    private void setFeetPerMinute() {

        // 0.000003157 is about 1/316800, so 316800 ft/min gives MilePerSecond 1.0001376.
        MilePerSecond = (ValueFromEditText * 0.000003157);
        MilePerHour = (MilePerSecond * 3600.00000);
        FeetPerSecond = (MilePerSecond * 5280.00000);
        FeetPerMinute = ValueFromEditText;
        Knot = MilePerSecond * 3128;
        SeaMilePerHour = MilePerSecond * 3128;

    }

    private void setKnot() {

        // The input is scaled to mile per second by this fixed factor, and both the knot and
        // sea-mile-per-hour fields are set to the raw input rather than derived.
        MilePerSecond = (ValueFromEditText * 0.0003197);
        MilePerHour = (MilePerSecond * 3600.00000);
        FeetPerSecond = (MilePerSecond * 5280.00000);
        FeetPerMinute = (MilePerSecond * 316800.00000);
        Knot = ValueFromEditText;
        SeaMilePerHour = ValueFromEditText;

    }

    private void setKilometerPerSecond(){

        // The input is already in the metric hub unit, so the other metric fields are direct
        // multiples of it.
        KilometerPerSecond = ValueFromEditText;
        MeterPerSecond = KilometerPerSecond * 1000.00000;
        KilometerPerHour = KilometerPerSecond  * 3600.00000;
        MeterPerMinute = KilometerPerSecond * 60000;

    }

    private void setMeterPerSecond(){

        // For example, 500 m/s gives KilometerPerSecond 0.5, KilometerPerHour 1800 and
        // MeterPerMinute 30000.
        KilometerPerSecond = ValueFromEditText * 0.001;
        MeterPerSecond = ValueFromEditText;
        KilometerPerHour = KilometerPerSecond * 3600.00000;
        MeterPerMinute = KilometerPerSecond * 60000;

    }

    private void setKilometerPerHour(){

        // 0.0002778 is about 1/3600, so 3600 km/h gives KilometerPerSecond 1.00008 and
        // MeterPerSecond 1000.08.
        KilometerPerSecond = ValueFromEditText * 0.0002778;
        MeterPerSecond = KilometerPerSecond * 1000.00000;;
        KilometerPerHour = ValueFromEditText;
        MeterPerMinute = KilometerPerSecond * 60000;

    }

    private void setMeterPerMinute(){

        // 0.00001667 is about 1/60000, so 60000 m/min gives KilometerPerSecond 1.0002.
        KilometerPerSecond = ValueFromEditText * 0.00001667;
        MeterPerSecond = KilometerPerSecond * 1000.00000;;
        KilometerPerHour = KilometerPerSecond * 3600.00000;;
        MeterPerMinute = ValueFromEditText;

    }

    /**
     * Declared here but used in onCreate; listDataHeader and listDataChild are filled by
     * prepareListData.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    /*
     * Preparing the list data
     */
    public void prepareListData() {
        // Fresh collections are built on each call, so calling it again replaces the definitions
        // instead of appending to them.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("mile per second");
        listDataHeader.add("mile per hour (mph)");
        listDataHeader.add("foot per second");
        listDataHeader.add("foot per minute");
        listDataHeader.add("kilometer per second (km/s)");
        listDataHeader.add("meter per second (m/s)");
        listDataHeader.add("kilometer per hour");
        listDataHeader.add("meter per minute");
        listDataHeader.add("knot");
        listDataHeader.add("sea mile per hour");

        // Adding child data
        List<String> unit_mile_per_second = new ArrayList<String>();
        unit_mile_per_second.add("Miles per second (abbreviated mps, MPS or mi/s) is an imperial and United States customary unit of speed expressing the number of statute miles covered in one second.");

        List<String> unit_mile_per_hour = new ArrayList<String>();
        unit_mile_per_hour.add("Miles per hour (abbreviated mph, MPH or mi/h) is an imperial and United States customary unit of speed expressing the number of statute miles covered in one hour.");

        List<String> unit_foot_per_second = new ArrayList<String>();
        unit_foot_per_second.add("The foot per second (symbolized ft/s or ft/sec) is the unit of linear speed in the foot-pound-second ( fps ) or English system. This quantity can be defined in either of two senses: average or instantaneous.");

        List<String> unit_foot_per_minute = new ArrayList<String>();
        unit_foot_per_minute.add("Surface feet per minute (SFPM or SFM) is the combination of a physical quantity (surface speed) and an imperial and American customary unit (feet per minute). It is defined as the number of linear feet that a location on a rotating component travels in one minute.");

        List<String> unit_kilometer_per_second = new ArrayList<String>();
        unit_kilometer_per_second.add("Kilometre per second (U.S. spelling: kilometer per second) is an SI derived unit of both speed (scalar) and velocity (vector quantity which specifies both magnitude and a specific direction), defined by distance in kilometres divided by time in seconds. The SI unit symbols are km.");

        List<String> unit_meter_per_second = new ArrayList<String>();
        unit_meter_per_second.add("Metre per second (U.S. spelling: meter per second) is an SI derived unit of both speed (scalar) and velocity (vector quantity which specifies both magnitude and a specific direction), defined by distance in metres divided by time in seconds. The SI unit symbols are m.");

        List<String> unit_kilometer_per_hour = new ArrayList<String>();
        unit_kilometer_per_hour.add("Kilometer per hour is a unit for measuring both speed and Velocity." +
                "It is symbolically represented as km/h or kmph. 1 km/h is approximately equal to 0.62 miles per hour. It is a most common unit for measuring speed which is most commonly used in speedometers");

        List<String> unit_meter_per_minute = new ArrayList<String>();
        unit_meter_per_minute.add("Meter per minute is a speed measurement unit. A meter per minute (m/min) is a derived metric SI (System International) measurement unit of speed or velocity with which to measure how many meters traveled per one minute.");

        List<String> unit_knot = new ArrayList<String>();
        unit_knot.add("The knot (/nɒt/) is a unit of speed equal to one nautical mile (1.852 km) per hour, approximately 1.151 mph. The ISO Standard symbol for the knot is kn. The same symbol is preferred by the IEEE; kt is also common");

        List<String> unit_sea_mile_per_hour = new ArrayList<String>();
        unit_sea_mile_per_hour.add("a unit of distance, traveled in 1 hour, equal to a minute of arc of a great circle and varying (because the earth is not a perfect sphere) between approximately 2,014 yards (1,842 meters) at the equator and 2,035 yards (1,861 meters) at the pole");

        // Headers serve as map keys, so each header must be unique, or a later put would overwrite
        // an earlier definition.
        listDataChild.put(listDataHeader.get(0), unit_mile_per_second);
        listDataChild.put(listDataHeader.get(1), unit_mile_per_hour);
        listDataChild.put(listDataHeader.get(2), unit_foot_per_second);
        listDataChild.put(listDataHeader.get(3), unit_foot_per_minute);
        listDataChild.put(listDataHeader.get(4), unit_kilometer_per_second);
        listDataChild.put(listDataHeader.get(5), unit_meter_per_second);
        listDataChild.put(listDataHeader.get(6), unit_kilometer_per_hour);
        listDataChild.put(listDataHeader.get(7), unit_meter_per_minute);
        listDataChild.put(listDataHeader.get(8), unit_knot);
        listDataChild.put(listDataHeader.get(9), unit_sea_mile_per_hour);
    }


    /**
     * On the definitions page the back key flips to the converter instead of closing the activity;
     * on the converter page it falls through to the default back behavior.
     */
    @Override
    /**
     * This method overrides the back button to revert to Activity displaying information,
     * if viewing descriptions of the section.
     */
    public void onBackPressed() {

        //if user is viewing the definitions tab
        if (tabPosition == 1) {

            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            // Selecting tab 0 keeps the tab strip in step with the flipper; because tab 1 was
            // selected, this also fires the tab listener, which repeats the flip and sets the
            // indicator color.
            tabLayout.getTabAt(0).select();

        } else {
            super.onBackPressed();
        }
    }
}
