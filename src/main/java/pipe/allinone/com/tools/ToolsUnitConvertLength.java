/*
 * Converts a positive length from one chosen unit into a fixed set of metric and American length
 * units and shows the results as a two-column list, with a second page of expandable definition
 * headings. The text watcher and the spinner listener run the same logic. Each reads the spinner
 * position and the typed text, then either zeroes every value through setInputIsBlank or parses
 * the number and routes it through setResults to setMetric or setAmericanSystem. Those methods
 * write shared double fields, and outputResults turns the fields into strings with fmt and
 * rebuilds the list adapter from them. A TabLayout drives a ViewFlipper between the converter and
 * definitions pages, and the back key returns to the first page before leaving.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

/**
 * Activity whose results all live in instance fields; each update recomputes them from
 * ValueFromEditText and the spinner position and then redraws the list.
 */
public class ToolsUnitConvertLength extends AppCompatActivity {

    // Pipe Tools
    EditText InputConvertValue;
    /**
     * Its position picks the source unit, in the order of spinnerList: position 2 is kilometer and
     * position 25 is microinch.
     */
    Spinner SelectUnitType;
    /**
     * Shows the 25 result rows; its adapter is replaced on every outputResults call.
     */
    ListView convertList;

    // CONVERT
    double ValueFromEditText;
    /**
     * Spinner position kept as a double and compared with whole numbers: 0, 1 and 10 are headings,
     * 2 to 9 are metric units and 11 to 25 are American units.
     */
    double selecteItem;
    /**
     * Minimum fraction digits for the DecimalFormat in outputResults: 6 after a positive
     * conversion, 1 whenever the values are zeroed.
     */
    Integer setDecimalOutput = 1;
    private SimpleAdapter adapterResultsList;
    /**
     * Child 0 is the converter page and child 1 the definitions page, matching the tab order.
     */
    private ViewFlipper viewFlipper;
    /**
     * Mirrors the shown ViewFlipper child (0 or 1) so onBackPressed knows whether to step back a
     * page or leave the activity.
     */
    float tabPosition = 0;


    // CONVERSIONS

    double Furlong = 0;
    /**
     * Together with Furlong, these surveyors' fields are linked by setUSSurveyorsMeasure, which
     * converts any one positive field through Furlong.
     */
    double RamsdenChain = 0;
    double GunterChain = 0;
    double GurleyChain = 0;
    double GunterPole = 0;
    double RamsdenLink = 0;
    double GunterLink = 0;
    double GurleyLink = 0;
    double GunterFoot = 0;

    /**
     * In this group only League, Land, Bolt, Pole, Span, Hand, Line and Mil are written by the
     * conversion methods and shown in list rows; the rest are zeroed and formatted but placed in
     * no row.
     */
    double League = 0;
    double Chain = 0;
    double Land = 0;
    double Skein = 0;
    double Bolt = 0;
    double Shackle = 0;
    double Rope = 0;
    double Pole = 0;
    double Goad = 0;
    double Ell = 0;
    double Pace = 0;
    double Cubit = 0;
    double Span = 0;
    double Nail = 0;
    double Shaftment = 0;
    double Hand = 0;
    double Palm = 0;
    double Finger = 0;
    double Digit = 0;
    double Barleycorn = 0;
    double Poppyseed = 0;
    double Line = 0;
    double Button = 0;
    double Caliber = 0;
    double Thou = 0;
    double Mil = 0;

    /**
     * Metric results, filled directly by setMetric or derived from Inch in setAmericanSystem; all
     * eight appear in rows 1 to 8 of the list.
     */
    double Kilometer = 0;
    double Meter = 0;
    double Decimeter = 0;
    double Centimeter = 0;
    double Millimeter = 0;
    double Micrometre = 0;
    double Nanometer = 0;
    double Angstrom = 0;

    /**
     * The two Admiralty fields are only zeroed; Mile through Microinch are American results shown
     * in the list, with Inch as the pivot between the American and metric groups.
     */
    double AdmiraltyMile = 0;
    double AdmiraltyCable = 0;
    double Mile = 0;
    double Rod = 0;
    double Perch = 0;
    double Yard = 0;
    double Foot = 0;
    double Inch = 0;
    double Microinch = 0;

    /**
     * Set only to zero, by setInputIsBlank and setUSNauticalMeasure.
     */
    double USNauticalMile = 0;
    double USCableLength = 0;
    double USFathom = 0;

    /**
     * Derived from Inch by setInternationalNauticalMeasure, which must run after Inch holds the
     * current value.
     */
    double NauticalLeague = 0;
    double NauticalMile = 0;
    double CableLength = 0;
    double Fathom = 0;

    /**
     * Zeroed and formatted into strings by outputResults but not placed in any list row.
     */
    double RedShift = 0;
    double Parsec = 0;
    double LightYear = 0;
    double AstronomicalUnit = 0;
    double LightMinute = 0;
    double LightSecond = 0;

    // STRINGS

    String strFurlong = "0";
    /**
     * Text forms of the doubles above, rebuilt with fmt on each outputResults call; the "0" they
     * start with stays only until the first call.
     */
    String strRamsdenChain = "0";
    String strGunterChain = "0";
    String strGurleyChain = "0";
    String strGunterPole = "0";
    String strRamsdenLink = "0";
    String strGunterLink = "0";
    String strGurleyLink = "0";
    String strGunterFoot = "0";

    String strLeague = "0";
    String strChain = "0";
    String strLand = "0";
    String strSkein = "0";
    String strBolt = "0";
    String strShackle = "0";
    String strRope = "0";
    String strPole = "0";
    String strGoad = "0";
    String strEll = "0";
    String strPace = "0";
    String strCubit = "0";
    String strSpan = "0";
    String strNail = "0";
    String strShaftment = "0";
    String strHand = "0";
    String strPalm = "0";
    String strFinger = "0";
    String strDigit = "0";
    String strBarleycorn = "0";
    String strPoppyseed = "0";
    String strLine = "0";
    String strButton = "0";
    String strCaliber = "0";
    String strThou = "0";
    String strMil = "0";

    String strKilometer = "0";
    String strMeter = "0";
    String strDecimeter = "0";
    String strCentimeter = "0";
    String strMillimeter = "0";
    String strMicrometre = "0";
    String strNanometer = "0";
    String strAngstrom = "0";

    String strMile = "0";
    String strRod = "0";
    String strPerch = "0";
    String strYard = "0";
    String strFoot = "0";
    String strInch = "0";
    String strMicroinch = "0";

    String strAdmiraltyMile = "0";
    String strAdmiraltyCable = "0";
    String strUSNauticalMile = "0";
    String strUSCableLength = "0";
    String strUSFathom = "0";
    String strNauticalLeague = "0";
    String strNauticalMile = "0";
    String strCableLength = "0";
    String strFathom = "0";

    String strRedShift = "0";
    String strParsec = "0";
    String strLightYear = "0";
    String strAstronomicalUnit = "0";
    String strLightMinute = "0";
    String strLightSecond = "0";

    /**
     * Adapter and data for the definitions page; prepareListData must fill listDataHeader and
     * listDataChild before the adapter is built in onCreate.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    /**
     * Wires the input field, the unit spinner, the tabs and the definitions list. After this, any
     * typing or unit choice recomputes and redraws the results. Setting the spinner adapter makes
     * the spinner report its initial position 0 once laid out, and with the field still empty that
     * draws the zeroed list.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_unitconvert_container);

        // Must be found before any listener runs, since every branch ends in outputResults, which
        // sets this list's adapter.
        convertList = (ListView) findViewById(R.id.listConvertChart);

        // EDITTEXT INPUT
        InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
        // filterTextWatcher is a field initialised at construction, so it exists here; each edit
        // runs its onTextChanged and recomputes all results.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        // SPINNER SELECTOR
        SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);
        // Copies spinnerList into a mutable list for the adapter; this order defines the positions
        // that both handlers test.
        ArrayList<String> unitTypes = new ArrayList<>(Arrays.asList(spinnerList));

        CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(this, unitTypes);

        SelectUnitType.setAdapter(arrayAdapter);

        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Equals the position argument; the text watcher reads the selection the same way
                // because it has no position parameter.
                selecteItem = SelectUnitType.getSelectedItemPosition();

                // An empty field or a lone decimal point cannot be parsed, so both show zeros with
                // one fraction digit.
                if (InputConvertValue.getText().toString().equals("")) {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else if (InputConvertValue.getText().toString().equals(".")) {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else if (selecteItem == 0 || selecteItem == 1 || selecteItem == 10) {
                    Toast.makeText(ToolsUnitConvertLength.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Any other text is parsed as a double. Example: 2.5 with meter (position 3)
                    // gives Kilometer 0.0025 and Centimeter 250.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Zero or a negative number is handled like blank input, so only positive
                    // values are converted.
                    if (ValueFromEditText > 0) {
                        setDecimalOutput = 6;
                        // setResults already calls outputResults once; the next line redraws from
                        // the same fields.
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

        // Views
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        // final so the anonymous tab listener below can read the selected position.
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        // Tab order must match the ViewFlipper children: tab 0 is the converter, tab 1 the
        // definitions.
        tabLayout.addTab(tabLayout.newTab().setText("LENGTH CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The slide direction depends on the target: moving to tab 0 enters from the left,
                // moving to tab 1 enters from the right. tabPosition is kept in step for
                // onBackPressed.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    viewFlipper.setInAnimation(ToolsUnitConvertLength.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertLength.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // Only the switch to tab 0 sets the indicator colour, which then stays light
                    // grey on later switches.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    viewFlipper.setInAnimation(ToolsUnitConvertLength.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertLength.this, R.anim.slide_out_to_left);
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

        // Expandable LIST VIEW

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // Built after prepareListData because it takes the header list and child map as they stand
        // at this point.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning false leaves group clicks to the list's default expand and collapse
            // handling.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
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
                // false means the child click is not consumed.
                return false;
            }
        });
    }


    /**
     * True when the ConnectivityManager reports an active network; it does not test whether that
     * network reaches the internet.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed with no further action; any other item goes to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Spinner adapter over the unit labels. It builds a new black TextView for every row instead
     * of inflating a layout, so heading entries are drawn the same way as units.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        public int getCount() {
            // Count comes from the list passed in, which here has the 26 entries of spinnerList.
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            // The position doubles as the id, since the labels have no other key.
            return i;
        }

        /**
         * Drop-down rows are left-aligned and vertically centred, without the arrow icon used by
         * the closed spinner.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(ToolsUnitConvertLength.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextAppearance(R.style.allScreenH3);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }

        /**
         * Closed spinner view: a centred label with the spinnerarrow1 drawable placed at its
         * right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ToolsUnitConvertLength.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextAppearance(R.style.allScreenH3);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

    //----------------------------------------------------- Get Values -------------------------------------------------------------------//


    private void setInputIsBlank() {
        // Resets every conversion double to 0 so the next outputResults shows zeros; the strings
        // are not touched here because outputResults rebuilds them from these fields.
        Furlong = 0;
        RamsdenChain = 0;
        GunterChain = 0;
        GurleyChain = 0;
        GunterPole = 0;
        RamsdenLink = 0;
        GunterLink = 0;
        GurleyLink = 0;
        GunterFoot = 0;
        League = 0;
        Chain = 0;
        Land = 0;
        Skein = 0;
        Bolt = 0;
        Shackle = 0;
        Rope = 0;
        Pole = 0;
        Goad = 0;
        Ell = 0;
        Pace = 0;
        Cubit = 0;
        Span = 0;
        Nail = 0;
        Shaftment = 0;
        Hand = 0;
        Palm = 0;
        Finger = 0;
        Digit = 0;
        Barleycorn = 0;
        Poppyseed = 0;
        Line = 0;
        Button = 0;
        Caliber = 0;
        Thou = 0;
        Mil = 0;
        Kilometer = 0;
        Meter = 0;
        Decimeter = 0;
        Centimeter = 0;
        Millimeter = 0;
        Micrometre = 0;
        Nanometer = 0;
        Angstrom = 0;
        AdmiraltyMile = 0;
        AdmiraltyCable = 0;
        Mile = 0;
        Rod = 0;
        Perch = 0;
        Yard = 0;
        Foot = 0;
        Inch = 0;
        Microinch = 0;
        USNauticalMile = 0;
        USCableLength = 0;
        USFathom = 0;
        NauticalLeague = 0;
        NauticalMile = 0;
        CableLength = 0;
        Fathom = 0;
        RedShift = 0;
        Parsec = 0;
        LightYear = 0;
        AstronomicalUnit = 0;
        LightMinute = 0;
        LightSecond = 0;

    }

    private void setResults() {

        // Positions below 10 are metric (only 2 to 9 reach here after the heading check); the rest
        // are American (11 to 25). Every branch writes all fields shown in the list, so no stale
        // value from an earlier unit stays visible.
        if (selecteItem < 10) {
            setMetric();
            outputResults();
        } else {
            setAmericanSystem();
            outputResults();
        }

    }

    /**
     * Sets the chosen American unit to the input, derives the other American units with fixed
     * factors, then derives all metric units from Inch at 25.4 mm per inch. Example: 2 yards
     * (position 18) give Foot 6, Inch 72, Millimeter 1828.8 and Meter 1.8288.
     */
    private void setAmericanSystem() {

        // League: 1 league gives 3 miles and 15840 feet, so 2 leagues give Mile 6 and Foot 31680.
        if (selecteItem == 11) {
            League = ValueFromEditText;
            Mile = ValueFromEditText * 3;
            Land = ValueFromEditText * 3;
            Bolt = ValueFromEditText * 132;
            Pole = ValueFromEditText * 960;
            Rod = ValueFromEditText * 960;
            Perch = ValueFromEditText * 960;
            Yard = ValueFromEditText * 5280;
            Foot = ValueFromEditText * 15840;
            Span = ValueFromEditText * 21120;
            Hand = ValueFromEditText * 47520;
            Inch = ValueFromEditText * 190080;
            Line = ValueFromEditText * 2280960;
            Mil = ValueFromEditText * 190080000;
            // The factor is split in two, but the left operand is already a double, so the whole
            // product is computed in double and no int overflow arises.
            Microinch = ValueFromEditText * 19008000 * 10000;
        } else if (selecteItem == 12) {
            Mile = ValueFromEditText;
            Land = ValueFromEditText;
            League = ValueFromEditText * 0.3333;
            Bolt = ValueFromEditText * 44;
            Pole = ValueFromEditText * 320;
            Rod = ValueFromEditText * 320;
            Perch = ValueFromEditText * 320;
            Yard = ValueFromEditText * 1760;
            Foot = ValueFromEditText * 5280;
            Span = ValueFromEditText * 7040;
            Hand = ValueFromEditText * 15840;
            Inch = ValueFromEditText * 63360;
            Line = ValueFromEditText * 760320;
            Mil = ValueFromEditText * 63360000;
            Microinch = ValueFromEditText * 6336000 * 10000;
        }  else if (selecteItem == 13){
            Mile = ValueFromEditText;
            Land = ValueFromEditText;
            League = ValueFromEditText * 0.3333;
            Bolt = ValueFromEditText * 44;
            Pole = ValueFromEditText * 320;
            Rod = ValueFromEditText * 320;
            Perch = ValueFromEditText * 320;
            Yard = ValueFromEditText * 1760;
            Foot = ValueFromEditText * 5280;
            Span = ValueFromEditText * 7040;
            Hand = ValueFromEditText * 15840;
            Inch = ValueFromEditText * 63360;
            Line = ValueFromEditText * 760320;
            Mil = ValueFromEditText * 63360000;
            Microinch = ValueFromEditText * 6336000 * 10000;
        }else if (selecteItem == 14) {
            // Bolt: 1 bolt gives Yard 40, Foot 120 and Inch 1440.
            Bolt = ValueFromEditText;
            Pole = ValueFromEditText * 7.273;
            League = ValueFromEditText * 0.007576;
            Mile = ValueFromEditText * 0.02273;
            Land = ValueFromEditText * 0.02273;
            Pole = ValueFromEditText * 7.273;
            Rod = ValueFromEditText * 7.273;
            Perch = ValueFromEditText * 7.273;
            Yard = ValueFromEditText * 40;
            Foot = ValueFromEditText * 120;
            Span = ValueFromEditText * 160;
            Hand = ValueFromEditText * 360;
            Inch = ValueFromEditText * 1440;
            Line = ValueFromEditText * 17280;
            Mil = ValueFromEditText * 1440000;
            Microinch = ValueFromEditText * 1440000 * 1000;
        } else if (selecteItem == 15 || selecteItem == 16 || selecteItem == 17) {
            // Pole, rod and perch are treated as equal, so positions 15 to 17 share one branch: 2
            // rods give Yard 11 and Foot 33.
            Pole = ValueFromEditText;
            Rod = ValueFromEditText;
            Perch = ValueFromEditText;
            League = ValueFromEditText * 0.001042;
            Mile = ValueFromEditText * 0.003125;
            Land = ValueFromEditText * 0.003125;
            Bolt = ValueFromEditText * 0.1375;
            Yard = ValueFromEditText * 5.5;
            Foot = ValueFromEditText * 16.5;
            Span = ValueFromEditText * 22;
            Hand = ValueFromEditText * 49.5;
            Inch = ValueFromEditText * 198;
            Line = ValueFromEditText * 2376;
            Mil = ValueFromEditText * 198000;
            Microinch = ValueFromEditText * 198000 * 1000;
        } else if (selecteItem == 18) {
            Yard = ValueFromEditText;
            League = ValueFromEditText * 0.0001894;
            Mile = ValueFromEditText * 0.0005682;
            Land = ValueFromEditText * 0.0005682;
            Bolt = ValueFromEditText * 0.025;
            Pole = ValueFromEditText * 0.1818;
            Rod = ValueFromEditText * 0.1818;
            Perch = ValueFromEditText * 0.1818;
            Foot = ValueFromEditText * 3;
            Span = ValueFromEditText * 4;
            Hand = ValueFromEditText * 9;
            Inch = ValueFromEditText * 36;
            Line = ValueFromEditText * 432;
            Mil = ValueFromEditText * 36000;
            Microinch = ValueFromEditText * 36000 * 1000;
        } else if (selecteItem == 19) {
            Foot = ValueFromEditText;
            League = ValueFromEditText * 0.00006313;
            Mile = ValueFromEditText * 0.0001894;
            Land = ValueFromEditText * 0.0001894;
            Bolt = ValueFromEditText * 0.008333;
            Pole = ValueFromEditText * 0.06061;
            Rod = ValueFromEditText * 0.06061;
            Perch = ValueFromEditText * 0.06061;
            Yard = ValueFromEditText * 0.3333;
            Span = ValueFromEditText * 1.333;
            Hand = ValueFromEditText * 3;
            Inch = ValueFromEditText * 12;
            Line = ValueFromEditText * 144;
            Mil = ValueFromEditText * 12000;
            Microinch = ValueFromEditText * 12000 * 1000;
        } else if (selecteItem == 20) {
            Span = ValueFromEditText;
            League = ValueFromEditText * 0.00004735;
            Mile = ValueFromEditText * 0.000142;
            Land = ValueFromEditText * 0.000142;
            Bolt = ValueFromEditText * 0.00625;
            Pole = ValueFromEditText * 0.04545;
            Rod = ValueFromEditText * 0.04545;
            Perch = ValueFromEditText * 0.04545;
            Yard = ValueFromEditText * 0.25;
            Foot = ValueFromEditText * 0.75;
            Hand = ValueFromEditText * 2.25;
            Inch = ValueFromEditText * 9;
            Line = ValueFromEditText * 108;
            Mil = ValueFromEditText * 9000;
            Microinch = ValueFromEditText * 8999984;
        } else if (selecteItem == 21) {
            Hand = ValueFromEditText;
            League = ValueFromEditText * 0.00002104;
            Mile = ValueFromEditText * 0.00006313;
            Land = ValueFromEditText * 0.00006313;
            Bolt = ValueFromEditText * 0.002778;
            Pole = ValueFromEditText * 0.0202;
            Rod = ValueFromEditText * 0.0202;
            Perch = ValueFromEditText * 0.0202;
            Yard = ValueFromEditText * 0.1111;
            Foot = ValueFromEditText * 0.3333;
            Span = ValueFromEditText * 0.4444;
            Inch = ValueFromEditText * 4;
            Line = ValueFromEditText * 48;
            Mil = ValueFromEditText * 4000;
            Microinch = ValueFromEditText * 4000 * 1000;
        } else if (selecteItem == 22) {
            // Inch is the pivot: each factor here is per inch, and setMetric reuses exactly these
            // per-inch factors to derive the American units.
            Inch = ValueFromEditText;
            League = ValueFromEditText * 0.000005261;
            Mile = ValueFromEditText * 0.00001578;
            Land = ValueFromEditText * 0.00001578;
            Bolt = ValueFromEditText * 0.0006944;
            Pole = ValueFromEditText * 0.005051;
            Rod = ValueFromEditText * 0.005051;
            Perch = ValueFromEditText * 0.005051;
            Yard = ValueFromEditText * 0.02778;
            Foot = ValueFromEditText * 0.08333;
            Span = ValueFromEditText * 0.1111;
            Hand = ValueFromEditText * 0.25;
            Line = ValueFromEditText * 12;
            Mil = ValueFromEditText * 1000;
            Microinch = ValueFromEditText * 1000 * 1000;
        } else if (selecteItem == 23) {
            Line = ValueFromEditText;
            League = ValueFromEditText * 0.0000004384;
            Mile = ValueFromEditText * 0.000001315;
            Land = ValueFromEditText * 0.000001315;
            Bolt = ValueFromEditText * 0.00005787;
            Pole = ValueFromEditText * 0.0004209;
            Rod = ValueFromEditText * 0.0004209;
            Perch = ValueFromEditText * 0.0004209;
            Yard = ValueFromEditText * 0.002315;
            Foot = ValueFromEditText * 0.006944;
            Span = ValueFromEditText * 0.009259;
            Hand = ValueFromEditText * 0.02083;
            Inch = ValueFromEditText * 0.08333;
            Mil = ValueFromEditText * 83.33;
            Microinch = ValueFromEditText * 83333;
        } else if (selecteItem == 24) {
            // Here a mil is a thousandth of an inch, so 500 mils give Inch 0.5 and Microinch
            // 500000.
            Mil = ValueFromEditText;
            League = ValueFromEditText * 0.000000005261;
            Mile = ValueFromEditText * 0.00000001578;
            Land = ValueFromEditText * 0.00000001578;
            Bolt = ValueFromEditText * 0.0000006944;
            Pole = ValueFromEditText * 0.000005051;
            Rod = ValueFromEditText * 0.000005051;
            Perch = ValueFromEditText * 0.000005051;
            Yard = ValueFromEditText * 0.00002778;
            Foot = ValueFromEditText * 0.00008333;
            Span = ValueFromEditText * 0.0001111;
            Hand = ValueFromEditText * 0.00025;
            Inch = ValueFromEditText * 0.001;
            Line = ValueFromEditText * 0.012;
            Microinch = ValueFromEditText * 1000;
        } else if (selecteItem == 25) {
            Microinch = ValueFromEditText;
            League = ValueFromEditText * 0.000000000005261;
            Mile = ValueFromEditText * 0.00000000001578;
            Land = ValueFromEditText * 0.00000000001578;
            Bolt = ValueFromEditText * 0.0000000006944;
            Pole = ValueFromEditText * 0.000000005051;
            Rod = ValueFromEditText * 0.000000005051;
            Perch = ValueFromEditText * 0.000000005051;
            Yard = ValueFromEditText * 0.00000002778;
            Foot = ValueFromEditText * 0.00000008333;
            Span = ValueFromEditText * 0.0000001111;
            Hand = ValueFromEditText * 0.00000025;
            Inch = ValueFromEditText * 0.000001;
            Line = ValueFromEditText * 0.000012;
            Mil = ValueFromEditText * 0.001;
            Microinch = ValueFromEditText;
        }
        // Inch bridges to metric: 10 inches give Millimeter 254, Meter 0.254 and Centimeter 25.4.
        double InchConverter = Inch * 25.4;

        Millimeter = InchConverter;
        Kilometer = InchConverter * .000001;
        Meter = InchConverter * .001;
        Decimeter = InchConverter * .01;
        Centimeter = InchConverter * .1;
        Micrometre = InchConverter * 1000;
        Nanometer = InchConverter * 1000000;
        Angstrom = InchConverter * 10000000;
    }

    /**
     * Reads the current Inch, so it gives meaningful values only after setMetric or
     * setAmericanSystem has set Inch. Example: 1000 inches give Fathom 13.89.
     */
    private void setInternationalNauticalMeasure() {
        NauticalLeague = Inch * 0.000004572;
        NauticalMile = Inch * 0.00001371;
        CableLength = Inch * 0.0001371;
        Fathom = Inch * 0.01389;

    }

    private void setUSNauticalMeasure() {
        // Assigns zero to the three US nautical fields.
        USNauticalMile = 0;
        USCableLength = 0;
        USFathom = 0;
    }

    private void setBritishImperial() {

        // Long Measure
        League = 0;
        Land = 0;
        Skein = 0;
        Bolt = 0;
        Shackle = 0;
        Rope = 0;
        Pole = 0;
        Goad = 0;
        Ell = 0;
        Pace = 0;
        Cubit = 0;
        Span = 0;
        Nail = 0;
        Shaftment = 0;
        Hand = 0;
        Palm = 0;
        Finger = 0;
        Digit = 0;
        Barleycorn = 0;
        Poppyseed = 0;
        Line = 0;
        Button = 0;
        Caliber = 0;
        Thou = 0;
        Mil = 0;
    }

    /**
     * Fills the metric group from the chosen metric unit by powers of ten, then converts
     * Millimeter to Inch and derives the American units with the per-inch factors of the inch
     * branch in setAmericanSystem. Example: 1 meter gives Millimeter 1000, Inch about 39.37 and
     * Foot about 3.28.
     */
    private void setMetric() {

        if (selecteItem == 2) {
            Kilometer = ValueFromEditText;
            Meter = ValueFromEditText * 1000;
            Decimeter = ValueFromEditText * 10000;
            Centimeter = ValueFromEditText * 100000;
            Millimeter = ValueFromEditText * 1000000;
            Micrometre = ValueFromEditText * 1000000000;
            // The L suffix is needed because these constants do not fit in an int; the products
            // are still doubles.
            Nanometer = ValueFromEditText * 1000000000000L;
            Angstrom = ValueFromEditText * 10000000000000L;
        } else if (selecteItem == 3) {
            Meter = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.001;
            Decimeter = ValueFromEditText * 10;
            Centimeter = ValueFromEditText * 100;
            Millimeter = ValueFromEditText * 1000;
            Micrometre = ValueFromEditText * 1000000;
            Nanometer = ValueFromEditText * 1000000000;
            Angstrom = ValueFromEditText * 10000000000L;
        } else if (selecteItem == 4) {
            Decimeter = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.0001;
            Meter = ValueFromEditText * 0.1;
            Centimeter = ValueFromEditText * 10;
            Millimeter = ValueFromEditText * 100;
            Micrometre = ValueFromEditText * 100000;
            Nanometer = ValueFromEditText * 100000000;
            Angstrom = ValueFromEditText * 1000000000;
        } else if (selecteItem == 5) {
            Centimeter = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.00001;
            Meter = ValueFromEditText * 0.01;
            Decimeter = ValueFromEditText * 0.1;
            Millimeter = ValueFromEditText * 10;
            Micrometre = ValueFromEditText * 10000;
            Nanometer = ValueFromEditText * 10000000;
            Angstrom = ValueFromEditText * 100000000;
        } else if (selecteItem == 6) {
            Millimeter = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.000001;
            Meter = ValueFromEditText * 0.001;
            Decimeter = ValueFromEditText * 0.01;
            Centimeter = ValueFromEditText * 0.1;
            Micrometre = ValueFromEditText * 1000;
            Nanometer = ValueFromEditText * 1000000;
            Angstrom = ValueFromEditText * 10000000;
        } else if (selecteItem == 7) {
            Micrometre = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.000000001;
            Meter = ValueFromEditText * 0.000001;
            Decimeter = ValueFromEditText * 0.00001;
            Centimeter = ValueFromEditText * 0.0001;
            Millimeter = ValueFromEditText * 0.001;
            Nanometer = ValueFromEditText * 1000;
            Angstrom = ValueFromEditText * 10000;
        } else if (selecteItem == 8) {
            Nanometer = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.000000000001;
            Meter = ValueFromEditText * 0.000000001;
            Decimeter = ValueFromEditText * 0.00000001;
            Centimeter = ValueFromEditText * 0.0000001;
            Millimeter = ValueFromEditText * 0.000001;
            Micrometre = ValueFromEditText * 0.001;
            Angstrom = ValueFromEditText * 10;
        } else if (selecteItem == 9) {
            Angstrom = ValueFromEditText;
            Kilometer = ValueFromEditText * 0.0000000000001;
            Meter = ValueFromEditText * 0.0000000001;
            Decimeter = ValueFromEditText * 0.000000001;
            Centimeter = ValueFromEditText * 0.00000001;
            Millimeter = ValueFromEditText * 0.0000001;
            Micrometre = ValueFromEditText * 0.0001;
            Nanometer = ValueFromEditText * 0.1;
        }

        // Every branch above sets Millimeter, so this conversion always starts from the current
        // metric value.
        Inch = Millimeter / 25.4;
        League = Inch * 0.000005261;
        Mile = Inch * 0.00001578;
        Land = Inch * 0.00001578;
        Bolt = Inch * 0.0006944;
        Pole = Inch * 0.005051;
        Rod = Inch * 0.005051;
        Perch = Inch * 0.005051;
        Yard = Inch * 0.02778;
        Foot = Inch * 0.08333;
        Span = Inch * 0.1111;
        Hand = Inch * 0.25;
        Line = Inch * 12;
        Mil = Inch * 1000;
        Microinch = Inch * 1000000;

    }

    /**
     * Converts whichever surveyors' field is found positive first, testing Furlong first, by
     * turning it into furlongs and scaling from there. Example: GunterChain 10 gives Furlong 1,
     * GunterPole 40 and GunterLink 1000. With all fields at zero nothing changes.
     */
    private void setUSSurveyorsMeasure() {


        // Because of the else-if chain, only the first positive field acts as the source; every
        // other field in the group is then overwritten from Furlong.
        if (Furlong > 0) {
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (RamsdenChain > 0) {
            Furlong = RamsdenChain * 0.1515;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GunterChain > 0) {
            Furlong = GunterChain * 0.1;
            RamsdenChain = Furlong * 6.6;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GurleyChain > 0) {
            Furlong = GurleyChain * 0.05;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GunterPole > 0) {
            Furlong = GunterPole * 0.025;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (RamsdenLink > 0) {
            Furlong = RamsdenLink * 0.001515;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GunterLink > 0) {
            Furlong = GunterLink * 0.001;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GurleyLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GurleyLink > 0) {
            Furlong = GurleyLink * 0.001;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GunterFoot = Furlong * 660;

        } else if (GunterFoot > 0) {
            Furlong = GunterFoot * 0.001515;
            RamsdenChain = Furlong * 6.6;
            GunterChain = Furlong * 10;
            GurleyChain = Furlong * 20;
            GunterPole = Furlong * 40;
            RamsdenLink = Furlong * 660;
            GunterLink = Furlong * 1000;
            GurleyLink = Furlong * 1000;

        }

    }

    /**
     * Whole values print without a fraction, others in Double's own string form. Examples: 6.0
     * gives "6", 0.0025 gives "0.0025", 0.000001 gives "1.0E-6", and 1e20 gives "1.0E20" because
     * the long cast saturates and no longer equals the value.
     */
    public static String fmt(double v) {
        if (v == (long) v) {
            return String.format("%d", (long) v);
        } else {
            return String.format("%s", v);
        }
    }

    // ------------------------------------------ Output Results ----------------------------------------------------------------------//
    private void outputResults() {

        // Part Two of Array: Second column
        String conValsUnits[] = {"", "kilometer (km)", "meter (m)", "decimeter (dm)", "centimeter (cm)", "millimeter (mm)",
                "micrometre (micron)", "nanometer (nm)","angstrom", "", "league", "mile (mi)", "land", "bolt", "pole",
                "rod (rd)", "perch", "yard (yd)", "foot (ft)", "span", "hand", "inch (in)", "line", "mil", "microinch"};

        // Each call rebuilds every display string and a new adapter from the doubles as they
        // stand, so a setter or setInputIsBlank must run first.
        DecimalFormat f = new DecimalFormat("0");
        f.setMinimumFractionDigits(setDecimalOutput);

        // US Surveyors' Measure
        strFurlong = fmt(Furlong);
        strRamsdenChain = fmt(RamsdenChain);
        strGunterChain = fmt(GunterChain);
        strGurleyChain = fmt(GurleyChain);
        strGunterPole = fmt(GunterPole);
        strRamsdenLink = fmt(RamsdenLink);
        strGunterLink = fmt(GunterLink);
        strGurleyLink = fmt(GurleyLink);
        strGunterFoot = fmt(GunterFoot);

        // The strings below follow the same fmt rule; which of them reach the screen is fixed by
        // conVals further down.
        strLeague = fmt(League);
        strChain = fmt(Chain);
        strLand = fmt(Land);
        strSkein = fmt(Skein);
        strBolt = fmt(Bolt);
        strShackle = fmt(Shackle);
        strRope = fmt(Rope);
        strPole = fmt(Pole);
        strGoad = fmt(Goad);

        strEll = fmt(Ell);
        strPace = fmt(Pace);
        strCubit = fmt(Cubit);
        strSpan = fmt(Span);
        strNail = fmt(Nail);
        strShaftment = fmt(Shaftment);
        strHand = fmt(Hand);
        strPalm = fmt(Palm);
        strFinger = fmt(Finger);

        strDigit = fmt(Digit);
        strBarleycorn = fmt(Barleycorn);
        strPoppyseed = fmt(Poppyseed);
        strLine = fmt(Line);
        strButton = fmt(Button);
        strCaliber = fmt(Caliber);
        strThou = fmt(Thou);
        strMil = fmt(Mil);
        // Metric System
        strKilometer = fmt(Kilometer);
        strMeter = fmt(Meter);
        strDecimeter = fmt(Decimeter);
        strCentimeter = fmt(Centimeter);
        strMillimeter = fmt(Millimeter);
        strMicrometre = fmt(Micrometre);
        strNanometer = fmt(Nanometer);
        strAngstrom = fmt(Angstrom);
        // American
        strMile = fmt(Mile);
        strRod = fmt(Rod);
        strPerch = fmt(Perch);
        strYard = fmt(Yard);
        strFoot = fmt(Foot);
        strInch = fmt(Inch);
        strMicroinch = fmt(Microinch);

        strAdmiraltyMile = fmt(AdmiraltyMile);
        strAdmiraltyCable = fmt(AdmiraltyCable);
        strUSNauticalMile = fmt(USNauticalMile);
        strUSCableLength = fmt(USCableLength);
        strUSFathom = fmt(USFathom);
        strNauticalLeague = fmt(NauticalLeague);
        strNauticalMile = fmt(NauticalMile);
        strCableLength = fmt(CableLength);
        strFathom = fmt(Fathom);

        // EXTRAS
        strRedShift = fmt(RedShift);
        strParsec = fmt(Parsec);
        strLightYear = fmt(LightYear);
        strAstronomicalUnit = fmt(AstronomicalUnit);
        strLightMinute = fmt(LightMinute);
        strLightSecond = fmt(LightSecond);

        // Part One of Array: First column
        String conVals[] = {"Metric System", strKilometer, strMeter, strDecimeter, strCentimeter, strMillimeter, strMicrometre,
                strNanometer, strAngstrom, "American System", strLeague, strMile, strLand, strBolt, strPole, strRod, strPerch, strYard,
                strFoot, strSpan, strHand, strInch, strLine, strMil, strMicroinch};

        // 2 Column Listview
        String[] colHEAD = new String[]{"col_1", "col_2"};
        // Pairs with colHEAD by index: col_1 goes to data1 (the value) and col_2 to data2 (the
        // unit name).
        int[] dataID = new int[]{R.id.data1, R.id.data2}; // IDs referenced in the row for the data

        List<HashMap<String, String>> aList = new ArrayList<>();

        // 25 matches the length of both conVals and conValsUnits, which line up by index: row 1 is
        // kilometer, row 9 the American heading, row 24 microinch. Each unit row sits one place
        // before its spinner position, so meter is spinner position 3 and row 2.
        for (int i = 0; i < 25; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("col_1", "" + conVals[i]);
            hm.put("col_2", "" + conValsUnits[i]);

            aList.add(hm);
        }

        // setup the adapter
        adapterResultsList = new SimpleAdapter(this, aList, R.layout.results_list_2columns_convert, colHEAD, dataID) {
            // Overrides getView to stripe the rows and style the two heading rows, leaving view
            // creation to SimpleAdapter.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View myView = super.getView(position, convertView, parent);
                // Even rows get the lighter grey, odd rows the darker one.
                if (position % 2 == 0) {
                    myView.setBackgroundColor(Color.rgb(247, 247, 247));

                } else {
                    myView.setBackgroundColor(Color.rgb(239, 239, 239));

                }

                // data1 is the value column, which on rows 0 and 9 holds the heading text instead
                // of a number.
                TextView label = (TextView) myView.findViewById(R.id.data1);

                // Row 0 is the "Metric System" heading.
                if (position == 0) {
                    label.setTypeface(null, Typeface.BOLD);
                    label.setTextColor(getResources().getColor(R.color.colorLabels));
                }

                // Row 9 is the "American System" heading.
                if (position == 9) {
                    label.setTypeface(null, Typeface.BOLD);
                    label.setTextColor(getResources().getColor(R.color.colorLabels));
                }

                return myView;
            }
        };

        // Setting a fresh adapter redraws the whole list with the new strings.
        convertList.setAdapter(adapterResultsList);

    }

    //----------------------------------------------Text Watcher ----------------------------------------------------//
    private TextWatcher filterTextWatcher = new TextWatcher() {
        // Only onTextChanged acts; the other two callbacks are empty.
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        // Same branching as the spinner's onItemSelected, so typing and choosing a unit give
        // identical results. Example: typing 3 with foot (position 19) selected gives Inch 36 and
        // Millimeter 914.4.
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // No position is passed to this callback, so the current spinner selection is read
            // directly.
            selecteItem = SelectUnitType.getSelectedItemPosition();

            if (InputConvertValue.getText().toString().equals("")) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else if (InputConvertValue.getText().toString().equals(".")) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else if (selecteItem == 0 || selecteItem == 1 || selecteItem == 10) {
                // Shown again on each edit while a heading stays selected.
                Toast.makeText(ToolsUnitConvertLength.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else {
                // Text such as "2." parses to 2.0 and is converted normally.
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

    };


    /**
     * Every handler tests positions in this order: 0, 1 and 10 are labels, 2 to 9 metric units and
     * 11 to 25 American units. The unit names match conValsUnits shifted by one place.
     */
    String[] spinnerList = { "SELECT A UNIT", "--Metric System of Measures--",
            "kilometer (km)", "meter (m)", "decimeter (dm)", "centimeter (cm)", "millimeter (mm)",
            "micrometre (micron)", "nanometer (nm)","angstrom",
    "--American System of Measures--", "league", "mile (mi)", "land", "bolt", "pole", "rod (rd)", "perch", "yard (yd)",
            "foot (ft)", "span", "hand", "inch (in)", "line", "mil", "microinch"};

    /**
     * Creates the seven section headers for the definitions page and one-item placeholder child
     * lists; here only the first header is put into listDataChild.
     */
    public void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        listDataHeader.add("--Metric System of Measures--");
        listDataHeader.add("--American System of Measures--");
        listDataHeader.add("--US Surveyors' Measure--");
        listDataHeader.add("--British (Imperial) Measure--");
        listDataHeader.add("--International Nautical Measure--");
        listDataHeader.add("--US Nautical Measure--");
        listDataHeader.add("--British Nautical Measure--");

        // Adding child data
        List<String> heading1 = new ArrayList<>();
        heading1.add("---");

        List<String> heading2 = new ArrayList<>();
        heading2.add("---");

        List<String> heading3 = new ArrayList<>();
        heading3.add("---");

        List<String> heading4 = new ArrayList<>();
        heading4.add("---");

        List<String> heading5 = new ArrayList<>();
        heading5.add("---");

        List<String> heading6 = new ArrayList<>();
        heading6.add("---");

        List<String> heading7 = new ArrayList<>();
        heading7.add("---");

        List<String> heading8 = new ArrayList<>();
        heading8.add("---");

        List<String> heading9 = new ArrayList<>();
        heading9.add("---");

        List<String> heading10 = new ArrayList<>();
        heading10.add("---");

        List<String> heading11 = new ArrayList<>();
        heading11.add("---");

        List<String> heading12 = new ArrayList<>();
        heading12.add("---");

        List<String> heading13 = new ArrayList<>();
        heading13.add("---");

        List<String> heading14 = new ArrayList<>();
        heading14.add("---");

        // The header text is the map key, so a child list is found only by its exact header
        // string.
        listDataChild.put(listDataHeader.get(0), heading1); // Header, Child data
    }

    /**
     * On the definitions page, back returns to the converter with the same slide as tab 0; only on
     * the converter page does it close the activity.
     */
    @Override
    public void onBackPressed() {

        if (tabPosition == 1) {

            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            // Selecting tab 0 also fires onTabSelected, which repeats the page switch and sets the
            // indicator colour.
            tabLayout.getTabAt(0).select();
        } else {
            super.onBackPressed();
        }

    }


}
