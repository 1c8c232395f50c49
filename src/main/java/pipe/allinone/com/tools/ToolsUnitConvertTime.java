/*
 * Converts a positive amount of time, entered with a unit chosen from a spinner, into 17 time
 * units and lists every result in a two-column ListView. A second tab shows an expandable list of
 * unit definitions, and a ViewFlipper switches between the two views. Every text change and every
 * spinner selection runs the same pipeline: check the input and the spinner position, then either
 * zero all values or call one setter that fills the shared double fields, then call outputResults
 * to format those doubles into strings and rebuild the list adapter. Common units are converted
 * through JulianYear and astronomical units through AnomalisticYear, and setCommon and
 * setAstronomical link the two by treating one anomalistic year as one Julian year. The doubles,
 * their string copies and setDecimalOutput are instance state shared by all of these steps.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class ToolsUnitConvertTime extends AppCompatActivity {

    /**
     * Converter-tab views, assigned in onCreate and read by both input callbacks and by
     * outputResults.
     */
    EditText InputConvertValue;
    Spinner SelectUnitType;
    ListView convertList;

    /**
     * Last parsed input value; it is only updated on the path where the text is parsed, and the
     * setters read it as the amount in the selected unit.
     */
    double ValueFromEditText;
    /**
     * Spinner position stored as a double; it is compared with small integer literals, which a
     * double holds exactly, so the equality checks behave as integer checks.
     */
    double selecteItem;

    /**
     * Definitions-tab list and its data; prepareListData fills the header list and the
     * header-to-definition map before the adapter is built.
     */
    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    private SimpleAdapter adapterResultsList;
    private ViewFlipper viewFlipper;
    /**
     * Results groups keyed by name, so addResult can find an existing group; resultsOutput keeps
     * the same groups in the order they were first created.
     */
    private LinkedHashMap<String, GroupInfo> groupHeaders = new LinkedHashMap<String, GroupInfo>();
    private ArrayList<GroupInfo> resultsOutput = new ArrayList<GroupInfo>();
    private CustomAdapter listAdapterResults;
    private ExpandableListView listExpandableListViewResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.pipetools_unitconvert_container);

        convertList = (ListView) findViewById(R.id.listConvertChart);
        InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
        // From this point on, each edit of the input runs filterTextWatcher, which reads
        // SelectUnitType, so the spinner must be assigned before the user can type.
        InputConvertValue.addTextChangedListener(filterTextWatcher);
        SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);

        // The adapter shows spinnerList in array order, so spinner positions are exactly the
        // spinnerList indices that the callbacks and setResults test.
        ArrayAdapter<String> spinnerListAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, spinnerList);
        spinnerListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(spinnerListAdapter);
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 11 are the placeholder and the two section headings in
                // spinnerList, so they name no unit; 2–10 are common units and 12–19 astronomical
                // ones.
                selecteItem = SelectUnitType.getSelectedItemPosition(); //0,1,11 are invalid selections
                // A lone "." is treated like empty text because Double.parseDouble(".") throws
                // NumberFormatException; only these two strings are caught here.
                if ((InputConvertValue.getText().toString().equals("")) || (InputConvertValue.getText().toString().equals("."))) {
                    // With blank input the toast is shown only for a heading position; a real unit
                    // with blank input just resets the results to zeros.
                    if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                        Toast.makeText(ToolsUnitConvertTime.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    }
                    // One fraction digit makes the zeroed results display as "0.0" instead of a
                    // six-digit zero.
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                    Toast.makeText(ToolsUnitConvertTime.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Reached only with non-blank text and a unit position, so the value is parsed
                    // here and then handed to the setters through ValueFromEditText.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Zero or a negative value goes to the else branch and is shown as zeros with
                    // one decimal, like blank input.
                    if (ValueFromEditText > 0) {
                        // Six fraction digits are used for real results; for example 1.5 is shown
                        // as "1.500000".
                        setDecimalOutput = 6;
                        // setResults fills every double from the entered value; the outputResults
                        // call after it then formats the final state.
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

        // Get the ViewFlipper from the layout file. Defaults to displaying the
        // first layout.
        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

        // The tab strip sits above the ViewFlipper: tab 0 shows flipper child 0 (converter) and
        // tab 1 shows child 1 (definitions).
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("TIME CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position is read from the TabLayout, not from the tab argument;
                // both give the newly selected tab.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    // The animations are set before setDisplayedChild so the switch slides in the
                    // direction that matches the tab order.
                    viewFlipper.setInAnimation(ToolsUnitConvertTime.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertTime.this, R.anim.slide_out_to_right);
                    // tabPosition is kept in step with the visible child so onBackPressed knows
                    // whether to go back to the converter or leave the activity.
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // The indicator colour is changed only when the first tab is selected;
                    // selecting the second tab leaves it as it was.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    viewFlipper.setInAnimation(ToolsUnitConvertTime.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertTime.this, R.anim.slide_out_to_left);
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

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // Built after prepareListData because the constructor needs the filled header list and
        // child map.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the event to ExpandableListView, which then expands or
                // collapses the group as usual.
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
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning false marks the child click as not handled, so nothing else happens
                // for taps on definitions.
                return false;
            }
        });
    }

    /**
     * Returns true when ConnectivityManager reports any active network info object, and false when
     * it reports none.
     */
    private boolean isNetworkAvailable() {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The settings item is consumed here with no other action; every other item is passed to
        // the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the same checks as the spinner listener on every text change, but shows no toast, so
     * typing with no unit chosen just keeps the zeros.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The spinner position is read again on each keystroke because the user may change the
            // unit between edits.
            selecteItem = SelectUnitType.getSelectedItemPosition(); //0,1,11 are invalid selections
            // Empty text and a lone "." are caught before parsing, since parseDouble throws on
            // both.
            if ((InputConvertValue.getText().toString().equals("")) || (InputConvertValue.getText().toString().equals("."))) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else if ((selecteItem == 0) || (selecteItem == 1) || (selecteItem == 11)) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            } else {
                // At this point the text is neither empty nor "." and a unit position is selected,
                // so the value is parsed and handed to the setters.
                ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                // Only positive values are converted; zero and negatives reset the display to
                // zeros.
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

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    //===========================================================================
    // Math execution
    //===========================================================================

    double Century = 0;
    /**
     * Working values in common units, rewritten by the setters; JulianYear is the pivot that every
     * common setter converts through.
     */
    double GregorianYear = 0;
    double JulianYear = 0;
    double CalendarMonth = 0;
    double Week = 0;
    double Day = 0;
    double Hour = 0;
    double Minute = 0;
    double Second = 0;

    /**
     * Working values in astronomical units; AnomalisticYear is the pivot read by setCommon.
     */
    double AnomalisticYear = 0;
    double SydericYear = 0;
    double TropicYear = 0;
    double DraconticYear = 0;
    double SynodicMonth = 0;
    double SydericMonth = 0;
    double AnomalisticMonth = 0;
    double DraconticMonth = 0;

    /**
     * Formatted copies of the doubles, rewritten by each outputResults call before they are put in
     * the list rows.
     */
    String strCentury = "0";
    String strGregorianYear = "0";
    String strJulianYear = "0";
    String strCalendarMonth = "0";
    String strWeek = "0";
    String strDay = "0";
    String strHour = "0";
    String strMinute = "0";
    String strSecond = "0";

    String strAnomalisticYear = "0";
    String strSydericYear = "0";
    String strTropicYear = "0";
    String strDraconticYear = "0";
    String strSynodicMonth = "0";
    String strSydericMonth = "0";
    String strAnomalisticMonth = "0";
    String strDraconticMonth = "0";

    /**
     * Number of fraction digits for displayed results: 1 when the results are zeroed, 6 for real
     * conversions; it must be set before outputResults runs.
     */
    Integer setDecimalOutput = 1;

    /**
     * Positions 2–10 take the first branch and 12–19 the second. In each branch, every check that
     * fails still runs the cross-conversion and an outputResults call, and only the one matching
     * setter writes the pivot. Because each later setAstronomical or setCommon runs after that
     * setter, the values left at the end, and so the rows shown by the last outputResults call,
     * are consistent.
     */
    private void setResults() { //converts the entered value into every other unit
        // Callers never pass 0, 1 or 11, so this branch only handles common units at positions
        // 2–10.
        if (selecteItem < 11) { //Setting common values
            if (selecteItem == 2) {
                setCentury();
            }
            // Before the matching setter has run, this derives the astronomical values from the
            // JulianYear of the previous conversion; they are recomputed after the setter runs.
            setAstronomical();
            outputResults();
            if (selecteItem == 3) {
                setGregorianYear();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 4) {
                setJulianYear();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 5) {
                setCalendarMonth();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 6) {
                setWeek();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 7) {
                setDay();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 8) {
                setHour();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 9) {
                setMinute();
            }
            setAstronomical();
            outputResults();
            if (selecteItem == 10) {
                setSecond();
            }
            setAstronomical();
            // This last pair runs after whichever common setter matched, so it fixes the final
            // astronomical values. For example, day 365.2 gives JulianYear 0.9999176 and
            // SynodicMonth about 12.369.
            outputResults();
        } else { //Setting Astronomical values
            if (selecteItem == 12) {
                setAnomalisticYear();
            }
            // setCommon reads AnomalisticYear, which every astronomical setter writes, so the
            // common values are right once the matching setter has run.
            setCommon();
            outputResults();
            if (selecteItem == 13) {
                setSydericYear();
            }
            setCommon();
            outputResults();
            if (selecteItem == 14) {
                setTropicYear();
            }
            setCommon();
            outputResults();
            if (selecteItem == 15) {
                setDraconticYear();
            }
            setCommon();
            outputResults();
            if (selecteItem == 16) {
                setSynodicMonth();
            }
            setCommon();
            outputResults();
            if (selecteItem == 17) {
                setSydericMonth();
            }
            setCommon();
            outputResults();
            if (selecteItem == 18) {
                setAnomalisticMonth();
            }
            setCommon();
            outputResults();
            if (selecteItem == 19) {
                setDraconticMonth();
            }
            setCommon();
            outputResults();
        }
    }

    /**
     * Zeroes the doubles only; the strings keep their old text until outputResults formats these
     * zeros.
     */
    private void setInputIsBlank() {
        Century = 0;
        GregorianYear = 0;
        JulianYear = 0;
        CalendarMonth = 0;
        Week = 0;
        Day = 0;
        Hour = 0;
        Minute = 0;
        Second = 0;

        AnomalisticYear = 0;
        SydericYear = 0;
        TropicYear = 0;
        DraconticYear = 0;
        SynodicMonth = 0;
        SydericMonth = 0;
        AnomalisticMonth = 0;
        DraconticMonth = 0;
    }

    //---------------------------------------------------------------------------

    private void setCommon() {
        // An anomalistic year is taken as exactly one Julian year; for example AnomalisticYear 2
        // gives Day 730.4 and Minute 1,051,800.
        JulianYear = AnomalisticYear;
        // The same multipliers per Julian year are used in each common setter: 0.01 century, 12
        // months, 52.18 weeks, 365.2 days, 8766 hours, 525900 minutes, 31560000 seconds.
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    private void setAstronomical() {
        // The inverse bridge: one Julian year counts as one anomalistic, sidereal and tropical
        // year. For example JulianYear 1 gives DraconticYear 1.054 and SynodicMonth 12.37.
        AnomalisticYear = JulianYear;
        SydericYear = JulianYear;
        TropicYear = JulianYear;
        DraconticYear = JulianYear * 1.054;
        SynodicMonth = JulianYear * 12.37;
        SydericMonth = JulianYear * 13.37;
        AnomalisticMonth = JulianYear * 13.26;
        DraconticMonth = JulianYear * 13.42;
    }

    /**
     * The input is already in Julian years, so it becomes the pivot unchanged; for example 0.5
     * gives CalendarMonth 6 and Hour 4383.
     */
    private void setJulianYear() {
        JulianYear = ValueFromEditText;
        Century = JulianYear * 0.01;
        // Gregorian and Julian years are counted as equal, with a factor of 1.
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * Each common setter stores the input in its own field and writes every other common field
     * from JulianYear. For example 2 centuries gives JulianYear 200, Day 73040 and Second
     * 6,312,000,000.
     */
    private void setCentury() {
        Century = ValueFromEditText;
        JulianYear = Century * 100;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * A Gregorian year maps to a Julian year with a factor of 1, so the results match
     * setJulianYear for the same number.
     */
    private void setGregorianYear() {
        GregorianYear = ValueFromEditText;
        JulianYear = GregorianYear * 1;
        Century = JulianYear * 0.01;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.08333 is about 1/12; for example 12 months gives JulianYear 0.99996 and Day about 365.185,
     * not exactly 365.2, because the two factors are rounded separately.
     */
    private void setCalendarMonth() {
        CalendarMonth = ValueFromEditText;
        JulianYear = CalendarMonth * 0.08333;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.01916 is about 1/52.18; for example 52.18 weeks gives JulianYear about 0.99977.
     */
    private void setWeek() {
        Week = ValueFromEditText;
        JulianYear = Week * 0.01916;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.002738 is about 1/365.2. For example 10 days gives JulianYear 0.02738, Hour 240.01308 and
     * Week about 1.42869.
     */
    private void setDay() {
        Day = ValueFromEditText;
        JulianYear = Day * 0.002738;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.0001141 is about 1/8766; for example 8766 hours gives JulianYear about 1.0002, so values
     * reached round trip drift slightly.
     */
    private void setHour() {
        Hour = ValueFromEditText;
        JulianYear = Hour * 0.0001141;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Minute = JulianYear * 525900;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.000001901 is about 1/525900, so 525900 minutes gives a JulianYear a little above 1.
     */
    private void setMinute() {
        Minute = ValueFromEditText;
        JulianYear = Minute * 0.000001901;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Second = JulianYear * 31560000;
    }

    /**
     * 0.00000003169 is about 1/31560000; for example 31,560,000 seconds gives JulianYear about
     * 1.000136.
     */
    private void setSecond() {
        Second = ValueFromEditText;
        JulianYear = Second * 0.00000003169;
        Century = JulianYear * 0.01;
        GregorianYear = JulianYear * 1;
        CalendarMonth = JulianYear * 12;
        Week = JulianYear * 52.18;
        Day = JulianYear * 365.2;
        Hour = JulianYear * 8766;
        Minute = JulianYear * 525900;
    }

    /**
     * The entered value is the pivot itself; sidereal and tropical years are set equal to it and
     * the months use the same multipliers as setAstronomical.
     */
    private void setAnomalisticYear() {
        AnomalisticYear = ValueFromEditText;
        SydericYear = AnomalisticYear;
        TropicYear = AnomalisticYear;
        DraconticYear = AnomalisticYear * 1.054;
        SynodicMonth = AnomalisticYear * 12.37;
        SydericMonth = AnomalisticYear * 13.37;
        AnomalisticMonth = AnomalisticYear * 13.26;
        DraconticMonth = AnomalisticYear * 13.42;
    }

    /**
     * Same equalities and factors as setAnomalisticYear, with the sidereal-year field holding the
     * input.
     */
    private void setSydericYear() {
        SydericYear = ValueFromEditText;
        AnomalisticYear = SydericYear;
        TropicYear = SydericYear;
        DraconticYear = SydericYear * 1.054;
        SynodicMonth = SydericYear * 12.37;
        SydericMonth = SydericYear * 13.37;
        AnomalisticMonth = SydericYear * 13.26;
        DraconticMonth = SydericYear * 13.42;
    }

    /**
     * Same equalities and factors as setAnomalisticYear, with the tropical-year field holding the
     * input.
     */
    private void setTropicYear() {
        TropicYear = ValueFromEditText;
        AnomalisticYear = TropicYear;
        SydericYear = TropicYear;
        DraconticYear = TropicYear * 1.054;
        SynodicMonth = TropicYear * 12.37;
        SydericMonth = TropicYear * 13.37;
        AnomalisticMonth = TropicYear * 13.26;
        DraconticMonth = TropicYear * 13.42;
    }

    /**
     * 0.949 is about 1/1.054; for example 10 draconic years gives 9.49 for each of the other years
     * and SynodicMonth 9.49 * 12.37 = 117.3913.
     */
    private void setDraconticYear() {
        DraconticYear = ValueFromEditText;
        TropicYear = DraconticYear * 0.949;
        AnomalisticYear = DraconticYear * 0.949;
        SydericYear = DraconticYear * 0.949;
        SynodicMonth = AnomalisticYear * 12.37;
        SydericMonth = AnomalisticYear * 13.37;
        AnomalisticMonth = AnomalisticYear * 13.26;
        DraconticMonth = AnomalisticYear * 13.42;
    }

    /**
     * 0.08085 is about 1/12.37; for example 12.37 synodic months gives about 1.0001 for each year,
     * and the other fields are scaled from TropicYear.
     */
    private void setSynodicMonth() {
        SynodicMonth = ValueFromEditText;
        TropicYear = SynodicMonth * 0.08085;
        AnomalisticYear = SynodicMonth * 0.08085;
        SydericYear = SynodicMonth * 0.08085;
        DraconticYear = TropicYear * 1.054;
        SydericMonth = TropicYear * 13.37;
        AnomalisticMonth = TropicYear * 13.26;
        DraconticMonth = TropicYear * 13.42;
    }

    private void setSydericMonth() {
        SydericMonth = ValueFromEditText;
        // 0.0748 is about 1/13.37; the other fields are scaled from that year value inline.
        TropicYear = SydericMonth * 0.0748;
        AnomalisticYear = SydericMonth * 0.0748;
        SydericYear = SydericMonth * 0.0748;
        // For example 13.37 sidereal months gives years of 13.37 * 0.0748 = 1.000076 and
        // DraconticYear about 1.05408.
        DraconticYear = SydericMonth * 0.0748 * 1.054;
        SynodicMonth = SydericMonth * 0.0748 * 12.37;
        AnomalisticMonth = SydericMonth * 0.0748 * 13.26;
        DraconticMonth = SydericMonth * 0.0748 * 13.42;
    }

    private void setAnomalisticMonth() {
        AnomalisticMonth = ValueFromEditText;
        // Years are taken as 0.0754 (about 1/13.26) per anomalistic month, and the other months
        // are scaled from that inline. For example, 10 gives 0.754 years and SynodicMonth
        // 0.754 * 12.37 = 9.32698.
        TropicYear = AnomalisticMonth * 0.0754;
        SydericYear = AnomalisticMonth * 0.0754;
        AnomalisticYear = AnomalisticMonth * 0.0754;
        DraconticYear = AnomalisticMonth * 0.0754 * 1.054;
        SynodicMonth = AnomalisticMonth * 0.0754 * 12.37;
        SydericMonth = AnomalisticMonth * 0.0754 * 13.37;
        DraconticMonth = AnomalisticMonth * 0.0754 * 13.42;
    }

    /**
     * 0.0745 is about 1/13.42; for example 13.42 draconic months gives about 0.99979 for each
     * year, and the other fields are scaled from it inline.
     */
    private void setDraconticMonth() {
        DraconticMonth = ValueFromEditText;
        TropicYear = DraconticMonth * 0.0745;
        SydericYear = DraconticMonth * 0.0745;
        AnomalisticYear = DraconticMonth * 0.0745;
        DraconticYear = DraconticMonth * 0.0745 * 1.054;
        SynodicMonth = DraconticMonth * 0.0745 * 12.37;
        SydericMonth = DraconticMonth * 0.0745 * 13.37;
        AnomalisticMonth = DraconticMonth * 0.0745 * 13.26;
    }

    //---------------------------------------------------------------------------
    /*
    * Preparing the list data
    */
    public void prepareListData() {
        // Fresh collections are created on each call, so the adapter built in onCreate gets lists
        // that nothing else refers to.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        // Adding header data
        listDataHeader.add("century");
        listDataHeader.add("Gregorian year");
        listDataHeader.add("Julian year");
        listDataHeader.add("calendar month");
        listDataHeader.add("week");
        listDataHeader.add("day");
        listDataHeader.add("hour");
        listDataHeader.add("minute (min)");
        listDataHeader.add("second (s)");

        listDataHeader.add("anomalistic year");
        listDataHeader.add("syderic year");
        listDataHeader.add("tropic year");
        listDataHeader.add("dracontic year");
        listDataHeader.add("synodic month");
        listDataHeader.add("syderic month");
        listDataHeader.add("anomalistic month");
        listDataHeader.add("dracontic month");

        // Adding child data
        List<String> listCentury = new ArrayList<String>();
        listCentury.add("a period of one hundred years.");

        List<String> listGregorianYear = new ArrayList<String>();
        listGregorianYear.add("The Gregorian calendar is the calendar in current use in the Western world, both as the civil and Christian ecclesiastical calendar. Instituted by Pope Gregory XIII in 1582, the calendar has 365 days with an extra day every four years (the leap year) except in years divisible by 100 but not divisible by 400.");

        List<String> listJulianYear = new ArrayList<String>();
        listJulianYear.add("In astronomy, a Julian year (symbol: a) is a unit of measurement of time defined as exactly 365.25 days of 86400 SI seconds each. The Julian year is the average length of the year in the Julian calendar used in Western societies in previous centuries, and for which the unit is named.");

        List<String> listCalendarMonth = new ArrayList<String>();
        listCalendarMonth.add("A period from a specified day in one month to the day numerically corresponding to that day in the following month, less one.");

        List<String> listWeek = new ArrayList<String>();
        listWeek.add("he period of seven days generally reckoned from and to midnight on Saturday night.");

        List<String> listDay = new ArrayList<String>();
        listDay.add("a period of twenty-four hours as a unit of time, reckoned from one midnight to the next, corresponding to a rotation of the earth on its axis.");

        List<String> listHour = new ArrayList<String>();
        listHour.add("a period of time equal to a twenty-fourth part of a day and night and divided into 60 minutes.");

        List<String> listMinute = new ArrayList<String>();
        listMinute.add("a period of time equal to sixty seconds or a sixtieth of an hour.");

        List<String> listSecond = new ArrayList<String>();
        listSecond.add("the second, 1/60th of a minute (abbreviation, s or sec) is the Standard International ( SI ) unit of time. One second is the time that elapses during 9,192,631,770 (9.192631770 x 10 9 ) cycles of the radiation produced by the transition between two levels of the cesium 133 atom.");

        List<String> listAnomalisticYear = new ArrayList<String>();
        listAnomalisticYear.add("the interval between two successive passages of the earth through perihelion; 365.25964 mean solar days ");

        List<String> listSydericYear = new ArrayList<String>();
        listSydericYear.add("The syderic year is the time taken by the Earth to complete one revolution around the Sun with respect to the fixed stars.");

        List<String> listTropicYear = new ArrayList<String>();
        listTropicYear.add("The tropical year is the interval of time between one vernal equinox and the next and is a standard unit of time used by astronomers, physicists, and navigators. It is equivalent to approximately 365.24 mean solar day s or 3.1557 x 10 7 second s. ... This moment is called the vernal equinox.");

        List<String> listDraconticYear = new ArrayList<String>();
        listDraconticYear.add("The draconic year, draconitic year, eclipse year, or ecliptic year is the time taken for the Sun (as seen from the Earth) to complete one revolution with respect to the same lunar node (a point where the Moon's orbit intersects the ecliptic). This period is associated with eclipses: these occur only when both the Sun and the Moon are near these nodes; so eclipses occur within about a month of every half eclipse year. Hence there are two eclipse seasons every eclipse year. The average duration of the eclipse year is 346.620075883 days (346 d 14 h 52 min 54 s) (at the epoch J2000.0).");

        List<String> listSynodicMonth = new ArrayList<String>();
        listSynodicMonth.add("A synodic month is the most familiar lunar cycle, defined as the time interval between two consecutive occurrences of a particular phase (such as new moon or full moon) as seen by an observer on Earth. The mean length of the synodic month is 29.53059 days (29 days, 12 hours, 44 minutes, 2.8 seconds). Due to the eccentricity of the lunar orbit around Earth (and to a lesser degree, the Earth\u2019s elliptical orbit around the Sun), the length of a synodic month can vary by up to seven hours.");

        List<String> listSydericMonth = new ArrayList<String>();
        listSydericMonth.add("The sidereal month is defined as the Moon's orbital period in a non-rotating frame of reference (which on average is equal to its rotation period in the same frame). It is about 27.32166 days (27 days, 7 hours, 43 minutes, 11.6 seconds). The exact duration of the orbital period cannot be easily determined, because the 'non-rotating frame of reference' cannot be observed directly. However, it is approximately equal to the time it takes the Moon to pass twice a \"fixed\" star (different stars give different results because all have proper motions and are not really fixed in position).");

        List<String> listAnomalisticMonth = new ArrayList<String>();
        listAnomalisticMonth.add("An anomalistic month is the average time the Moon takes to go from perigee to perigee - the point in the Moon's orbit when it is closest to Earth. An anomalistic month is about 27.55455 days on average.");

        List<String> listDraconticMonth = new ArrayList<String>();
        listDraconticMonth.add("The draconic month or nodal month is the period in which the Moon returns to the same node of its orbit; the nodes are the two points where the Moon's orbit crosses the plane of the Earth's orbit. Its duration is about 27.21222 days on average.");

        // Entries are keyed by header text taken by index, so header i is paired with the i-th
        // definition list; renaming a header keeps the pairing, but two equal headers would share
        // one key and the later put would win.
        listDataChild.put(listDataHeader.get(0), listCentury);
        listDataChild.put(listDataHeader.get(1), listGregorianYear);
        listDataChild.put(listDataHeader.get(2), listJulianYear);
        listDataChild.put(listDataHeader.get(3), listCalendarMonth);
        listDataChild.put(listDataHeader.get(4), listWeek);
        listDataChild.put(listDataHeader.get(5), listDay);
        listDataChild.put(listDataHeader.get(6), listHour);
        listDataChild.put(listDataHeader.get(7), listMinute);
        listDataChild.put(listDataHeader.get(8), listSecond);
        listDataChild.put(listDataHeader.get(9), listAnomalisticYear);
        listDataChild.put(listDataHeader.get(10), listSydericYear);
        listDataChild.put(listDataHeader.get(11), listTropicYear);
        listDataChild.put(listDataHeader.get(12), listDraconticYear);
        listDataChild.put(listDataHeader.get(13), listSynodicMonth);
        listDataChild.put(listDataHeader.get(14), listSydericMonth);
        listDataChild.put(listDataHeader.get(15), listAnomalisticMonth);
        listDataChild.put(listDataHeader.get(16), listDraconticMonth);
    }
    //---------------------------------------------------------------------------

    private String[] spinnerList = {
            "SELECT A UNIT HERE",
            "--Common Units--",
            "century",
            "Gregorian year",
            "Julian year",
            "calendar month",
            "week",
            "day",
            "hour",
            "minute (min)",
            "second (s)",
            "--Astronomical--",
            "anomalistic year",
            "syderic year",
            "tropic year",
            "dracontic year",
            "synodic month",
            "syderic month",
            "anomalistic month",
            "dracontic month"
    };

    private String[] group_names = {"British/U.S. System", "Metric System"};

    /**
     * Unit titles in the same order as the listed results and the header list.
     */
    private String[] resultsTitle = {
            "century",
            "Gregorian year",
            "Julian year",
            "calendar month",
            "week",
            "day",
            "hour",
            "minute (min)",
            "second (s)",
            "anomalistic year",
            "syderic year",
            "tropic year",
            "dracontic year",
            "synodic month",
            "syderic month",
            "anomalistic month",
            "dracontic month"
    };

    /**
     * Filled from the str fields when the activity object is built, so it holds their initial "0"
     * texts; later assignments to those fields do not change this array.
     */
    private String[] resultsList = {
            strCentury,
            strGregorianYear,
            strJulianYear,
            strCalendarMonth,
            strWeek,
            strDay,
            strHour,
            strMinute,
            strSecond,
            strAnomalisticYear,
            strSydericYear,
            strTropicYear,
            strDraconticYear,
            strSynodicMonth,
            strSydericMonth,
            strAnomalisticMonth,
            strDraconticMonth
    };

    /**
     * Index of the visible flipper child (0 converter, 1 definitions), written by the tab listener
     * and by onBackPressed.
     */
    float tabPosition = 0;

    /**
     * Back first returns from definitions to the converter; only when the converter is already
     * showing does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        // go to the previous view base on the current tab position
        if (tabPosition == 1) {
            viewFlipper.setInAnimation(ToolsUnitConvertTime.this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(ToolsUnitConvertTime.this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            // The TabLayout is looked up again because onCreate keeps it only in a local variable.
            final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            // Selecting tab 0 brings the tab strip in line with the flipper; it fires the tab
            // listener, which sets the same child and animations again.
            tab.select();
        } else // leave the activity
            super.onBackPressed();
    }

    /**
     * Expands every group of listExpandableListViewResults, using the results adapter's group
     * count as the bound.
     */
    private void expandAll() {
        int count = listAdapterResults.getGroupCount();
        for (int i = 0; i < count; i++) {
            listExpandableListViewResults.expandGroup(i);
        }
    }

    /**
     * Collapses every group, using the same bound as expandAll.
     */
    private void collapseAll() {
        int count = listAdapterResults.getGroupCount();
        for (int i = 0; i < count; i++) {
            listExpandableListViewResults.collapseGroup(i);
        }
    }

    /**
     * Formats the doubles like outputResults, then adds them as child rows in "Common units" and
     * "Astronomical" groups through addResult instead of filling the ListView.
     */
    private void outputResults2() {
        DecimalFormat decFormat = new DecimalFormat("0");
        // A "0" pattern with a minimum fraction count also raises the maximum to that count, so
        // values show exactly setDecimalOutput decimals.
        decFormat.setMinimumFractionDigits(setDecimalOutput);
        DecimalFormat decFormatSciE = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decFormatSciE.setMaximumFractionDigits(340); //340 = DecimalFormat.DOUBLE_FRACTION_DIGITS

        strCentury = decFormat.format(Century);
        strGregorianYear = decFormat.format(GregorianYear);
        strJulianYear = decFormat.format(JulianYear);
        strCalendarMonth = decFormat.format(CalendarMonth);
        strWeek = decFormat.format(Week);
        strDay = decFormat.format(Day);
        strHour = decFormat.format(Hour);
        strMinute = decFormat.format(Minute);
        strSecond = decFormat.format(Second);

        strAnomalisticYear = decFormat.format(AnomalisticYear);
        strSydericYear = decFormat.format(SydericYear);
        strTropicYear = decFormat.format(TropicYear);
        strDraconticYear = decFormat.format(DraconticYear);
        strSynodicMonth = decFormat.format(SynodicMonth);
        strSydericMonth = decFormat.format(SydericMonth);
        strAnomalisticMonth = decFormat.format(AnomalisticMonth);
        strDraconticMonth = decFormat.format(DraconticMonth);

        // The whole 17-row sequence is issued twice below; groupHeaders and resultsOutput are
        // never cleared here, so each call adds to the existing child lists.
        addResult("Common units", strCentury, "century");
        addResult("Common units", strGregorianYear, "Gregorian year");
        addResult("Common units", strJulianYear, "Julian year");
        addResult("Common units", strCalendarMonth, "calendar month");
        addResult("Common units", strWeek, "week");
        addResult("Common units", strDay, "day");
        addResult("Common units", strHour, "hour");
        addResult("Common units", strMinute, "minute (min)");
        addResult("Common units", strSecond, "second (s)");

        addResult("Astronomical", strAnomalisticYear, "anomalistic year");
        addResult("Astronomical", strSydericYear, "syderic year");
        addResult("Astronomical", strTropicYear, "tropic year");
        addResult("Astronomical", strDraconticYear, "dracontic year");
        addResult("Astronomical", strSynodicMonth, "synodic month");
        addResult("Astronomical", strSydericMonth, "syderic month");
        addResult("Astronomical", strAnomalisticMonth, "anomalistic month");
        addResult("Astronomical", strDraconticMonth, "dracontic month");

        addResult("Common units", strCentury, "century");
        addResult("Common units", strGregorianYear, "Gregorian year");
        addResult("Common units", strJulianYear, "Julian year");
        addResult("Common units", strCalendarMonth, "calendar month");
        addResult("Common units", strWeek, "week");
        addResult("Common units", strDay, "day");
        addResult("Common units", strHour, "hour");
        addResult("Common units", strMinute, "minute (min)");
        addResult("Common units", strSecond, "second (s)");

        addResult("Astronomical", strAnomalisticYear, "anomalistic year");
        addResult("Astronomical", strSydericYear, "syderic year");
        addResult("Astronomical", strTropicYear, "tropic year");
        addResult("Astronomical", strDraconticYear, "dracontic year");
        addResult("Astronomical", strSynodicMonth, "synodic month");
        addResult("Astronomical", strSydericMonth, "syderic month");
        addResult("Astronomical", strAnomalisticMonth, "anomalistic month");
        addResult("Astronomical", strDraconticMonth, "dracontic month");
    }

    /**
     * Finds a group by name in groupHeaders, creating and registering it when missing, then
     * appends one child holding the formatted value and unit label.
     */
    private int addResult(String group, String results, String units) {

        // check the hash map if the group already exists
        GroupInfo headerInfo = groupHeaders.get(group);
        // add the group if doesn't exists
        if (headerInfo == null) {
            // A new group is stored in both the map, for lookup by name, and the list, for display
            // order; entries in the two stay the same objects.
            headerInfo = new GroupInfo();
            headerInfo.setName(group);
            groupHeaders.put(group, headerInfo);
            resultsOutput.add(headerInfo);
        }

        // get the children for the group
        ArrayList<ChildInfo> childList = headerInfo.getResultsList();
        // size of the children list
        int listSize = childList.size();

        // create a new child and add that to the group
        ChildInfo detailInfo = new ChildInfo();
        // The child keeps the formatted number and the unit label as separate fields.
        detailInfo.setOutput(results);
        detailInfo.setName(units);
        childList.add(detailInfo);
        // The child list is written back to the group after the add.
        headerInfo.setResultsList(childList);

        return childList.indexOf(headerInfo);
    }

    //Table stuff------------------------------------------------------------------
    private void outputResults() {
        // Labels must stay in the same order and count as the values array below, because the loop
        // pairs them by index.
        String[] mLabelUnit = {
                "century",
                "Gregorian year",
                "Julian year",
                "calendar month",
                "week",
                "day",
                "hour",
                "minute (min)",
                "second (s)",
                "anomalistic year",
                "syderic year",
                "tropic year",
                "dracontic year",
                "synodic month",
                "syderic month",
                "anomalistic month",
                "dracontic month"
        };

        // DecimalFormat rounds half-even and uses the device's default locale symbols, so the
        // decimal separator follows the user's locale.
        DecimalFormat decFormat = new DecimalFormat("0");
        // For example with 6 digits, 240.01308 becomes "240.013080"; with 1 digit, 0 becomes
        // "0.0".
        decFormat.setMinimumFractionDigits(setDecimalOutput); //ie. "1.1"
        DecimalFormat decFormatSciE = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        decFormatSciE.setMaximumFractionDigits(340); //340 = DecimalFormat.DOUBLE_FRACTION_DIGITS

        // Each double is re-formatted on every call, so the strings always reflect the latest
        // setter or reset.
        strCentury = decFormat.format(Century);
        strGregorianYear = decFormat.format(GregorianYear);
        strJulianYear = decFormat.format(JulianYear);
        strCalendarMonth = decFormat.format(CalendarMonth);
        strWeek = decFormat.format(Week);
        strDay = decFormat.format(Day);
        strHour = decFormat.format(Hour);
        strMinute = decFormat.format(Minute);
        strSecond = decFormat.format(Second);

        strAnomalisticYear = decFormat.format(AnomalisticYear);
        strSydericYear = decFormat.format(SydericYear);
        strTropicYear = decFormat.format(TropicYear);
        strDraconticYear = decFormat.format(DraconticYear);
        strSynodicMonth = decFormat.format(SynodicMonth);
        strSydericMonth = decFormat.format(SydericMonth);
        strAnomalisticMonth = decFormat.format(AnomalisticMonth);
        strDraconticMonth = decFormat.format(DraconticMonth);

        // Built from the freshly formatted strings, in the same order as mLabelUnit.
        String[] values = {
                strCentury,
                strGregorianYear,
                strJulianYear,
                strCalendarMonth,
                strWeek,
                strDay,
                strHour,
                strMinute,
                strSecond,
                strAnomalisticYear,
                strSydericYear,
                strTropicYear,
                strDraconticYear,
                strSynodicMonth,
                strSydericMonth,
                strAnomalisticMonth,
                strDraconticMonth
        };

        // Key col_1 goes to view data1 (the value) and col_2 to data2 (the unit label) in each row
        // layout.
        String[] from = new String[] {"col_1", "col_2"};
        int[] to = new int[] {R.id.data1, R.id.data2};
        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;

        // One map per unit makes 17 rows; values is indexed with the label array's length, so both
        // arrays must have the same length.
        for(int i = 0; i < mLabelUnit.length; i++){
            map = new HashMap<String, String>();
            map.put("col_1", ""+values[i]);
            map.put("col_2", ""+mLabelUnit[i]);
            fillMaps.add(map);
        }
        // A new adapter is created on each call and replaces the previous one, so the list always
        // shows only the latest results.
        adapterResultsList = new SimpleAdapter(ToolsUnitConvertTime.this, fillMaps, R.layout.results_list_2columns_convert, from, to);
        convertList.setAdapter(adapterResultsList);
    }

}
