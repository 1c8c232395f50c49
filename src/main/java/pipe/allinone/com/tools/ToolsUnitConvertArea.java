/*
 * Converts an area typed into the input box, in the unit picked from the spinner, into eleven
 * British/U.S. and eight metric units, and shows them as a two-column list; a second tab lists a
 * definition for each unit. A text change and a spinner selection run the same checks. setResults
 * then calls the setter for the chosen unit, which fills its own system's fields, and
 * setMetricUnits or setImperialUnits bridges to the other system through Township or SqKilometer.
 * outputResults formats those shared double fields into strings and rebuilds the list adapter. The
 * tab listener and onBackPressed keep the ViewFlipper page and the selected tab in step.
 */
package pipe.allinone.com.tools;

import android.graphics.Color;
import android.net.ConnectivityManager;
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

/**
 * All conversion state lives in the instance fields below. The listener callbacks overwrite them
 * on each keystroke or selection and then redraw the list from them, so a maintainer adding a unit
 * must add a field, a setter branch and a matching title and list position.
 */
public class ToolsUnitConvertArea extends AppCompatActivity{

    Spinner SelectUnitType;
    EditText InputConvertValue;
    ListView convertList;
    /**
     * Holds the current amount in each unit; the set* methods and setInputIsBlank write it and
     * outputResults reads it. ValueFromEditText holds the parsed input. selecteItem holds the
     * spinner position, stored as a double but always compared with whole positions.
     */
    double ValueFromEditText, selecteItem, SqKilometer, Hectare, Decare, Are, SqMeter, SqCentimeter, SqMillimeter,
            Township, SqMile, Homestead, Acre, Rood, SqRod, Perch, SqYard, SqFoot, SqInch, SqMil, SqDecimeter;

    /**
     * outputResults overwrites the area-unit strings on every call, and onCreate calls it before
     * any input, so their "0" initial values never reach the screen.
     */
    String  strSqKilometer = "0", strHectare = "0", strDecare = "0", strAre = "0", strSqMeter = "0", strSqDecimeter ="0", strSqCentimeter= "0", strSqMillimeter= "0",
            strbarn = "0", strCircularInch = "0", strCircularMil, strThousandCircularMils = "0",
            strTownship = "0", strSqMile = "0", strHomestead = "0", strAcre = "0", strRood = "0", strSqRod = "0", strperch = "0", strSqYard = "0", strSqFoot = "0",
            strRai, strNgan, strTarangWah,
            strSqInch = "0", strSqMil = "0",
            strShaku, strGo, strJo, strTsubo, strBu, strSe, strTan, strCho,
            strQing, strMu, strFen, strFangZhang, strLi, strHao, strFangChi, strFangCun;

    double barn = 0, CircularInch = 0, CircularMil = 0, ThousandCircularMils = 0,
            Rai = 0, Ngan = 0, TarangWah = 0,
            Mu = 0, Qing = 0, Fen = 0, FangZhang = 0, Li = 0, Hao = 0, FangChi = 0, FangCun = 0,
            Shaku = 0, Go = 0, Jo = 0, Tsubo = 0, Bu = 0, Se = 0, Tan = 0, Cho = 0;

    /**
     * Is 0 while the converter page is shown and 1 for the definitions page; onBackPressed reads
     * it to decide whether Back switches pages or leaves the activity.
     */
    float tabPosition = 0;
    /**
     * Sets the minimum fraction digits for outputResults: 1 for the zeroed state, so zeros read
     * 0.0, and 6 after a valid positive input.
     */
    Integer setDecimalOutput = 1;

    /**
     * Adapter for the definitions page, built in onCreate from listDataHeader and listDataChild
     * only after prepareListData has filled them.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Holds the group titles in display order; each title is also the key into listDataChild,
     * whose list holds that unit's single definition paragraph.
     */
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    /**
     * Child 0 is the converter page and child 1 the definitions page; the tab index and
     * tabPosition use the same numbering.
     */
    private ViewFlipper viewFlipper;

    /**
     * Replaced by a new SimpleAdapter on every outputResults call rather than updated in place.
     */
    private SimpleAdapter adapterResultsList;
    // Drop down list defaults
    private String[] spinnerList = {"SELECT A UNIT HERE","--British/U.S. System--", "township","square mile","homestead",  "acre", "rood", "square rod", "perch", "square yard (yd\u00b2)", "square foot (ft\u00b2)", "square inch (in\u00b2)", "square mil (th\u00b2)",
            "--Metric System--", "square kilometer (km\u00b2)", "hectare", "decare", "are (a)", "square meter (m\u00b2)", "square decimeter (dm\u00b2)", "square centimeter (cm\u00b2)", "square millimeter (mm\u00b2)"};
    private String[] group_names = { "British/U.S. System", "Metric System"};

    private String[] resultsTitle = {"township","square mile","homestead",  "acre", "rood", "square rod", "perch", "square yard (yd\u00b2)", "square foot (ft\u00b2)", "square inch (in\u00b2)", "square mil (th\u00b2)",
            "square kilometer (km\u00b2)", "hectare", "decare", "are (a)", "square meter (m\u00b2)", "square decimeter (dm\u00b2)", "square centimeter (cm\u00b2)", "square millimeter (mm\u00b2)"};

    private String[] resultsList = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", strCircularMil};


    /**
     * Builds the converter page first, then the tabs, then the definitions list. convertList must
     * be found before outputResults runs, because outputResults sets its adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_unitconvert_container);

        convertList = (ListView) findViewById(R.id.listConvertChart);
        // Every double still holds its default 0 and setDecimalOutput is 1 at this point, so each
        // of the nineteen rows reads 0.0 beside its unit title.
        outputResults();    // executed just to show zero values in the results list

        //*****      Edit Text box for listening to data input ******
        InputConvertValue = (EditText)findViewById(R.id.inputConvertValue);
        // The watcher is a field initialiser, so it already exists before onCreate runs. Its
        // callback reads SelectUnitType, which is assigned just below; typing can only start after
        // onCreate returns.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        //******** Dropdown List ENG to SI 1 *************
        SelectUnitType = (Spinner)findViewById(R.id.selectConvertValue);
        // The spinner entries come straight from spinnerList, so a spinner position is the index
        // into that array. The position checks in both listeners and in setResults rely on this.
        ArrayAdapter<String> SI_list = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item,spinnerList);
        SI_list.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(SI_list);
        // Reruns the conversion when the unit changes, so the list matches the new unit without
        // retyping. The body matches onTextChanged except for the Toast.
        SelectUnitType.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {

                        // Stored in the field because setResults and the setters read selecteItem
                        // instead of taking the position as an argument.
                        selecteItem = SelectUnitType.getSelectedItemPosition();

                        // A blank box and a lone "." are screened first because Double.parseDouble
                        // throws NumberFormatException on either. Both zero every field and show
                        // 0.0 rows.
                        if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                            setDecimalOutput = 1;
                            setInputIsBlank();
                            outputResults();
                        }
                        else {
                            // Positions 0, 1 and 13 are the prompt and the two system header rows
                            // of spinnerList, not units, so a value typed against them is shown as
                            // zeros with a hint.
                            if (selecteItem==0 || selecteItem==1 || selecteItem==13){
                                Toast.makeText(ToolsUnitConvertArea.this,"Select a Unit from the list", Toast.LENGTH_SHORT).show();
                                setDecimalOutput = 1;
                                setInputIsBlank();
                                outputResults();
                            }
                            else {
                                ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                                // Six fraction digits apply only to a real result. For example, an
                                // input of 1 with township selected later shows square mile as
                                // 36.000000.
                                if(ValueFromEditText > 0) {
                                    setDecimalOutput = 6;
                                    setResults();
                                    outputResults();
                                }
                                else{   // input value is zero or negative
                                    setDecimalOutput = 1;
                                    setInputIsBlank();
                                    outputResults();
                                }
                            }
                        }
                    }
                    // Left empty: with nothing selected, the last results stay on screen.
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                }
        );

//***************** Tabs *****************
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        // Declared final so the anonymous listener below can read it.
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("AREA CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));
        // The tab index equals the ViewFlipper child index: tab 0 shows the converter and tab 1
        // the definitions.
        tabLayout.setOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tabLayout.getSelectedTabPosition() == 0){
                            // The converter sits to the left of the definitions, so returning to
                            // it slides in from the left while the definitions page leaves to the
                            // right.
                            viewFlipper.setInAnimation(ToolsUnitConvertArea.this, R.anim.slide_in_from_left);
                            viewFlipper.setOutAnimation(ToolsUnitConvertArea.this, R.anim.slide_out_to_right);
                            tabPosition = 0;
                            viewFlipper.setDisplayedChild(0);
                        } else if (tabLayout.getSelectedTabPosition() == 1) {
                            // Moving to the definitions uses the opposite pair, so the motion
                            // reads as going right.
                            viewFlipper.setInAnimation(ToolsUnitConvertArea.this, R.anim.slide_in_from_right);
                            viewFlipper.setOutAnimation(ToolsUnitConvertArea.this, R.anim.slide_out_to_left);
                            tabPosition = 1;
                            viewFlipper.setDisplayedChild(1);
                        }
                    }
                    // Unselect and reselect need no action because only the newly selected tab
                    // decides which page shows.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}
                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                }
        );

//******************** List View for defs *****************
        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // preparing list data
        prepareListData();
        // The adapter receives the header list and child map that prepareListData filled just
        // above.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);

        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the ExpandableListView still
                // expands or collapses the group on a tap.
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
                // Returning false reports the child click as not handled, so tapping a definition
                // does nothing further.
                return false;
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager  = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo()  != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        // Returning true lets the inflated menu be displayed.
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
            // Consumes the settings item without any action. Every other item, Home/Up included,
            // goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept as a field so onCreate can register this one instance. Only onTextChanged does work; it
     * repeats the spinner listener's checks without the Toast, so typing against a header row
     * shows zeros silently.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
            // Reread on each keystroke so the conversion uses the unit currently shown in the
            // spinner.
            selecteItem = SelectUnitType.getSelectedItemPosition();
            // An empty box and a lone "." are the partial entries seen while typing a number such
            // as ".5", so they reset the rows to zeros instead of reaching parseDouble.
            if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            }
            else {
                // Uses the same header-row positions as the spinner listener: the prompt and the
                // two system headings.
                if (selecteItem==0 || selecteItem==1 || selecteItem==13){
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                }
                else {
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Typing 0, or a value such as "-3" that parses as negative, takes the reset
                    // branch below. Only strictly positive amounts are converted.
                    if(ValueFromEditText > 0) {
                        setDecimalOutput = 6;
                        setResults();
                        outputResults();
                    }
                    else{   // input value is zero or negative
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    }
                }
            }
        }
        @Override
        public void afterTextChanged(Editable arg0) {
        }
    };

    /**
     * Turns the current double fields into text with setDecimalOutput fraction digits and rebinds
     * convertList to a fresh SimpleAdapter. Any setter change becomes visible only after this
     * runs.
     */
    private void outputResults (){

        // Lists the titles in the same order as resultsList below, eleven British/U.S. units then
        // eight metric units, so index i pairs a value with its title.
        String[] resultsTitle = {"township","square mile","homestead",  "acre", "rood", "square rod", "perch", "square yard (yd\u00b2)", "square foot (ft\u00b2)", "square inch (in\u00b2)", "square mil (th\u00b2)",
                "square kilometer (km\u00b2)", "hectare", "decare", "are (a)", "square meter (m\u00b2)", "square decimeter (dm\u00b2)", "square centimeter (cm\u00b2)", "square millimeter (mm\u00b2)"};


        // The "0.0" pattern always prints at least one integer and one fraction digit. Raising the
        // minimum fraction digits above the pattern's maximum lifts the maximum too, so 6 gives
        // exactly six digits (93.24 prints as 93.240000) and 1 gives 0.0.
        DecimalFormat deciConvert = new DecimalFormat("0.0");
        // This formatter uses the default locale's symbols and DecimalFormat's default half-even
        // rounding, so the decimal separator can be a comma on some devices.
        deciConvert.setMinimumFractionDigits(setDecimalOutput);
        DecimalFormat formatNoDecimal = new DecimalFormat("0", new DecimalFormatSymbols(Locale.ENGLISH));
        formatNoDecimal.setMaximumFractionDigits(340);

        // Metric strings are built first, then British/U.S. ones, but row order comes only from
        // the resultsList array below.
        strSqKilometer = deciConvert.format(SqKilometer);
        strHectare = deciConvert.format(Hectare);
        strDecare = deciConvert.format(Decare);
        strAre = deciConvert.format(Are);
        strSqMeter = deciConvert.format(SqMeter);
        strSqDecimeter = deciConvert.format(SqDecimeter);
        strSqCentimeter = deciConvert.format(SqCentimeter);
        strSqMillimeter = deciConvert.format(SqMillimeter);


        strTownship = deciConvert.format(Township);
        strSqMile = deciConvert.format(SqMile);
        strHomestead = deciConvert.format(Homestead);
        strAcre = deciConvert.format(Acre);
        strRood = deciConvert.format(Rood);
        strSqRod = deciConvert.format(SqRod);
        strperch = deciConvert.format(Perch);
        strSqYard = deciConvert.format(SqYard);
        strSqFoot = deciConvert.format(SqFoot);
        strSqInch = deciConvert.format(SqInch);
        strSqMil = deciConvert.format(SqMil);

        // The first nineteen entries must line up with the nineteen titles above; the four entries
        // after them are never shown, because the loop stops before them.
        String[] resultsList = {strTownship, strSqMile, strHomestead, strAcre, strRood, strSqRod,
                strperch, strSqYard, strSqFoot, strSqInch, strSqMil, strSqKilometer, strHectare, strDecare,
                strAre, strSqMeter, strSqDecimeter, strSqCentimeter, strSqMillimeter, strbarn, strCircularInch, strThousandCircularMils, strCircularMil};

        // Each row map puts the value under col_1, bound to view data1, and the unit title under
        // col_2, bound to data2.
        String[] from = {"col_1","col_2"};
        int[] to = {R.id.data1, R.id.data2};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>() ;
        // resultsList has 23 entries, so the bound is 23 - 4 = 19, exactly the length of
        // resultsTitle. A larger bound would index past the titles.
        for(int i=0; i<resultsList.length-4; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", ""+resultsList[i]);
            map.put("col_2", ""+resultsTitle[i]);
            fillMaps.add(map);
        }

        // The row layout results_list_2columns_convert must contain views with ids data1 and data2
        // for SimpleAdapter to bind into.
        adapterResultsList = new SimpleAdapter(ToolsUnitConvertArea.this, fillMaps, R.layout.results_list_2columns_convert, from, to);
        convertList.setAdapter(adapterResultsList);
    }

    /**
     * Callers reach this only after excluding positions 0, 1 and 13 and non-positive input.
     * Positions below 13 are British/U.S. units: their setter fills the imperial fields and
     * Township, and setMetricUnits derives the metric side. Positions above 13 are metric units
     * handled the other way round through SqKilometer. Each guarded setter runs only for its own
     * position, and the later setMetricUnits and outputResults calls recompute from the same
     * Township, so the end state equals one pass.
     */
    private void setResults() {
        if (selecteItem < 13) {
            // Worked example: input 1 sets SqMile 36 and Acre 23040; setMetricUnits then gives
            // SqKilometer 93.24 and Hectare 9324.
            if ( selecteItem==2) {
                setTownship();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==3) {
                setSquareMile();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==4) {
                setHomestead();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==5) {
                setAcre();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==6) {
                setRood();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==7) {
                setSqaureRod();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==8) {
                setPerch();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==9) {
                setSquareYard();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==10) {
                setSquareFoot();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==11) {
                setSquareInch();
            }
            setMetricUnits();
            outputResults();
            if (selecteItem==12) {
                setSquareMil();
            }
            setMetricUnits();
            outputResults();
        }
        else {
            // Worked example: 1 hectare gives SqKilometer 0.01; setImperialUnits then gives
            // Township 0.01 × 0.01073 = 0.0001073 and Acre 0.0001073 × 23040 = 2.472192.
            if ( selecteItem==14) {
                setSqKilometer();
            }
            // In the metric branch the chosen setter fills the metric fields from the input.
            // setImperialUnits then sets Township from SqKilometer and derives the imperial fields
            // from it.
            setImperialUnits();
            outputResults();
            if ( selecteItem==15) {
                setHectare();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==16) {
                setDecare();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==17) {
                setAre();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==18) {
                setSqMeter();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==19) {
                setSqDecimeter();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==20) {
                setSqCentimeter();
            }
            setImperialUnits();
            outputResults();
            if ( selecteItem==21) {
                setSqMillimeter();
            }
            setImperialUnits();
            outputResults();
        }
    }
    /**
     * Zeroes the nineteen displayed fields, and barn, so a blank, header-row or non-positive input
     * shows 0.0 in every row instead of the previous result.
     */
    private void setInputIsBlank(){
        SqKilometer = 0;
        Hectare = 0;
        Decare = 0;
        Are = 0;
        SqMeter = 0;
        SqDecimeter = 0;
        SqCentimeter = 0;
        SqMillimeter = 0;
        barn = 0;

        Township = 0;
        SqMile = 0;
        Homestead = 0;
        Acre = 0;
        Rood = 0;
        SqRod = 0;
        Perch = 0;
        SqYard = 0;
        SqFoot = 0;
        SqInch = 0;
        SqMil = 0;
    }

    private void setCoreValueForAll(){
        if (Township > 0) {
            SqKilometer = Township * 93.240000000000000;
            setMetricUnits();
        }
        else if (SqKilometer > 0) {
            Township = SqKilometer * 0.010730000;
            setImperialUnits();
        }
    }
    /**
     * Township, the shared base, is set from SqKilometer; every imperial field is a fixed multiple
     * of it. The multiples are 36
     * mi², 144 homesteads (160 acres each), 23,040 acres and 4 roods per acre. The square rod,
     * yard and foot counts are rounded: 23,040 × 160 is 3,686,400 rods², not 3,686,000.
     */
    private void setImperialUnits() {
        // 0.01073 townships per square kilometre is close to 1/93.24, the inverse of the factor
        // setMetricUnits uses. For example, 93.24 km² gives 1.0004652 townships.
        Township = SqKilometer * 0.010730000;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        // The square inch and square mil factors differ by 10^6, since 1 in is 1000 mil and so 1
        // in² is 10^6 mil²; Math.pow keeps both products in double.
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * The input is already in townships, so each imperial field is a fixed multiple of it;
     * setResults then calls setMetricUnits for the metric side.
     */
    private void setTownship() {
        Township = ValueFromEditText;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * SqMile keeps the raw input, and every other field comes from Township. 0.02778 is about
     * 1/36, so 36 mi² gives Township 1.00008.
     */
    private void setSquareMile() {
        SqMile = ValueFromEditText;
        Township = SqMile * 0.027780000;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * Homestead keeps the input. 0.006944 is about 1/144, so 144 homesteads give Township
     * 0.999936, from which the rest are derived.
     */
    private void setHomestead() {
        Homestead = ValueFromEditText;
        Township = Homestead * 0.006944;
        SqMile = Township * 36;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * Acre keeps the input. 0.0000434 townships per acre is near 1/23040, so 640 acres give
     * Township 0.027776 and SqMile 0.999936.
     */
    private void setAcre() {
        Acre = ValueFromEditText;
        Township = Acre * 0.0000434000;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * Rood keeps the input. 0.00001085 townships per rood is near 1/92160, so 4 roods give
     * Township 0.0000434, the same value one acre gives in setAcre.
     */
    private void setRood() {
        Rood = ValueFromEditText;
        Township = Rood * 0.0000108500;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * Square rods and perches use the same factor, 0.0000002713 townships each, so this method and
     * setPerch differ only in which field keeps the raw input.
     */
    private void setSqaureRod() {
        SqRod = ValueFromEditText;
        Township = SqRod * 0.0000002713;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * Perch keeps the input; every other field, SqRod included, is derived from Township.
     */
    private void setPerch() {
        Perch = ValueFromEditText;
        Township = Perch * 0.0000002713;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * SqYard keeps the input at 0.000000008968 townships per square yard, so 111,500,000 yd² gives
     * Township 0.999932.
     */
    private void setSquareYard() {
        SqYard = ValueFromEditText;
        Township = SqYard * 0.00000000896800000;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqFoot = Township * 1004000000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * SqFoot keeps the input at 0.0000000009964 townships per square foot, so 1,004,000,000 ft²
     * gives Township 1.0003856.
     */
    private void setSquareFoot() {
        SqFoot = ValueFromEditText;
        Township = SqFoot * 0.00000000099640;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqInch = Township * 1.445 * Math.pow(10,11);
        SqMil = Township * 1.445 * Math.pow(10,17);
    }
    /**
     * SqMil is taken straight from the input, since 1 in² is 10^6 mil², rather than through
     * Township. The other fields go through Township = SqInch × 6.919 × 10^-12.
     */
    private void setSquareInch() {
        SqInch = ValueFromEditText;
        Township = SqInch * 0.000000000006919;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqMil = SqInch * 1000000;
    }
    /**
     * This reverses setSquareInch: SqInch comes straight from the input at 10^-6 per mil², and
     * Township = SqMil × 6.919 × 10^-18 feeds the rest.
     */
    private void setSquareMil() {
        SqMil = ValueFromEditText;
        Township = SqMil * 6.919e-18;
        SqMile = Township * 36;
        Homestead = Township * 144;
        Acre = Township * 23040;
        Rood = Township * 92160;
        SqRod = Township * 3686000;
        Perch = Township * 3686000;
        SqYard = Township * 111500000;
        SqFoot = Township * 1004000000;
        SqInch = SqMil * 0.000001000;
    }

    private void setThaiUnits() {
        if (Rai > 0) {
            Ngan = Rai * 4;
            TarangWah = Rai * 400;
        }
        else if (selecteItem == 36) {
            Rai = ValueFromEditText;
            Ngan = Rai * 4;
            TarangWah = Rai * 400;
        }
        else if (selecteItem  == 37) {
            Ngan = ValueFromEditText;
            Rai = Ngan * 0.250000000000000;
            TarangWah = Ngan * 100.000000000000000;
        }
        else if (selecteItem == 38) {
            TarangWah = ValueFromEditText;
            Ngan = TarangWah * 0.010000000;
            Rai = TarangWah * 0.002500000;
        }
    }
    /**
     * Bridge from the British/U.S. side at 93.24 km² per township; each metric unit is then a
     * power-of-ten multiple of SqKilometer. 1 township gives 93.24 km², 9,324 ha and 93,240,000
     * m².
     */
    private void setMetricUnits() {
        SqKilometer = Township * 93.240000000000000;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        // Evaluated left to right, so SqKilometer × 100000 is already a double before the second
        // 100000 is applied. The int literals never multiply each other, which as int arithmetic
        // would overflow. 1 km² gives 10^10 cm².
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * The input is already in km², so the other metric units are its power-of-ten multiples;
     * setImperialUnits then reads this same SqKilometer.
     */
    private void setSqKilometer() {
        SqKilometer = ValueFromEditText;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 100 ha per km²: 250 ha give SqKilometer 2.5 and Are 25000.
     */
    private void setHectare() {
        Hectare = ValueFromEditText;
        SqKilometer = Hectare * 0.01;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * Decare keeps the input, and the other units are rebuilt from SqKilometer = Decare × 0.001,
     * so 50 daa give 5 ha.
     */
    private void setDecare() {
        Decare = ValueFromEditText;
        SqKilometer = Decare * 0.001;
        Hectare = SqKilometer * 100;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 10,000 a per km²: 300 a give SqKilometer 0.03 and SqMeter 30000.
     */
    private void setAre() {
        Are = ValueFromEditText;
        SqKilometer = Are * 0.0001;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 10^6 m² per km²: 4047 m² give SqKilometer 0.004047 and Hectare 0.4047.
     */
    private void setSqMeter() {
        SqMeter = ValueFromEditText;
        SqKilometer = SqMeter * 0.000001;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 10^8 dm² per km²: 100 dm² give SqKilometer 10^-6 and then SqMeter 1.
     */
    private void setSqDecimeter() {
        SqDecimeter = ValueFromEditText;
        SqKilometer = SqDecimeter * 0.00000001;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 10^10 cm² per km²: 10,000 cm² give SqKilometer 10^-6, which is one square metre.
     */
    private void setSqCentimeter() {
        SqCentimeter = ValueFromEditText;
        SqKilometer = SqCentimeter * 0.0000000001;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqMillimeter = SqKilometer * 1000000 * 1000000;
    }
    /**
     * 10^12 mm² per km²: 1,000,000 mm² give SqKilometer 10^-6, and then SqCentimeter 10,000.
     */
    private void setSqMillimeter() {
        SqMillimeter = ValueFromEditText;
        SqKilometer = SqMillimeter * 0.000000000001;
        Hectare = SqKilometer * 100;
        Decare = SqKilometer * 1000;
        Are = SqKilometer * 10000;
        SqMeter = SqKilometer * 1000000;
        SqDecimeter = SqKilometer * 100000000;
        SqCentimeter = SqKilometer * 100000 * 100000;
    }

    private void setChinese1930() {
        if (Qing > 0) {
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 40) {
            Qing = ValueFromEditText;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 41) {
            Mu = ValueFromEditText;
            Qing = Mu * 0.01000;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 42) {
            Fen = ValueFromEditText;
            Qing = Fen * 0.001000;
            Mu = Qing * 100;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 43) {
            FangZhang = ValueFromEditText;
            Qing = FangZhang * 0.000166700;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 44) {
            Li = ValueFromEditText;
            Qing = Li * 0.000100000;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 45) {
            Hao = ValueFromEditText;
            Qing = Hao * 0.000010000;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            FangChi = Qing * 600000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 46) {
            FangChi = ValueFromEditText;
            Qing = FangChi * 0.000001667;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangCun = Qing * 60000000;
        }
        else if (selecteItem == 47) {
            FangCun = ValueFromEditText;
            Qing = FangCun * 0.00000001667;
            Mu = Qing * 100;
            Fen = Qing * 1000;
            FangZhang = Qing * 6000;
            Li = Qing * 10000;
            Hao = Qing * 100000;
            FangChi = Qing * 600000;
        }
    }

    private void setJapaneseUnits() {
        if (Shaku > 0) {
            Shaku = 0;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 27) {
            Shaku = ValueFromEditText;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 28) {
            Go = ValueFromEditText;
            Shaku = Go * 10;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 29) {
            Jo = ValueFromEditText;
            Shaku = Jo * 50.000000000000000;
            Go = Shaku * 0.1000000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 30) {
            Tsubo = ValueFromEditText;
            Shaku = Tsubo * 100.000000000000000;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 31) {
            Bu = ValueFromEditText;
            Shaku = Bu * 100.000000000000000;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 32) {
            Se = ValueFromEditText;
            Shaku = Se * 3000.000000000000000;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Tan = Shaku * 0.000033330;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 33) {
            Tan = ValueFromEditText;
            Shaku = Tan * 30000.000000000000000;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Cho = Shaku * 0.000003333;
        }
        else if (selecteItem == 34) {
            Cho = ValueFromEditText;
            Shaku = Cho * 300000.000000000000000;
            Go = Shaku * 0.1000000000;
            Jo = Shaku * 0.020000000;
            Tsubo = Shaku * 0.010000000;
            Bu = Shaku * 0.010000000;
            Se = Shaku * 0.000333300;
            Tan = Shaku * 0.000033330;
        }
    }

    private void setWireGaugeUnits() {
        if ( CircularInch > 0) {
            ThousandCircularMils = CircularInch * 1000;
            CircularMil = CircularInch * 1000000;
        }
        else if (selecteItem == 23) {
            CircularInch = ValueFromEditText;
            ThousandCircularMils = CircularInch * 1000.000000000000;
            CircularMil = CircularInch * 1000000.000000000000;
        }
        else if (selecteItem == 24) {
            ThousandCircularMils = ValueFromEditText;
            CircularInch = ThousandCircularMils * 0.001000000000000;
            CircularMil = ThousandCircularMils * 1000.000000000000;
        }
        else if (selecteItem == 25) {
            CircularMil = ValueFromEditText;
            CircularInch = CircularMil * 0.000001000000000;
            ThousandCircularMils = CircularMil * 0.001000000000000;
        }
    }

    /**
     * Builds the definitions data: nineteen headers in the same order as the converter rows, each
     * mapped to a one-item list with its description. The map is keyed by header text, so two
     * identical titles would share one entry and the later put would win.
     */
    public void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("township");
        listDataHeader.add("square mile");
        listDataHeader.add("homestead");
        listDataHeader.add("acre");
        listDataHeader.add("rood");
        listDataHeader.add("square rod");
        listDataHeader.add("perch");
        listDataHeader.add("square yard (yd\u00b2)");
        listDataHeader.add("square foot (ft\u00b2)");
        listDataHeader.add("square inch (in\u00b2)");
        listDataHeader.add("square mil (th\u00b2)");
        listDataHeader.add("square kilometer (km\u00b2)");
        listDataHeader.add("hectare");
        listDataHeader.add("decare");
        listDataHeader.add("are (a)");
        listDataHeader.add("square meter (m\u00b2)");
        listDataHeader.add("square decimeter (dm\u00b2)");
        listDataHeader.add("square centimeter (cm\u00b2)");
        listDataHeader.add("square millimeter (mm\u00b2)");

        // Adding child data
        List<String> township = new ArrayList<String>();
        township.add("A survey township is simply a geographic reference used to define property location for deeds and grants as surveyed and platted by the General Land Office (GLO). A survey township is nominally six by six miles square, or 23,040 acres");

        List<String> SqMile = new ArrayList<String>();
        SqMile.add("The square mile (abbreviated as sq mi and sometimes as mi\u00b2) is an imperial and US unit of measure for an area equal to the area of a square of one statute mile. ... 4,014,489,600 square inches. 27,878,400 square feet. 3,097,600 square yards. 640 acres.");

        List<String> Homestead = new ArrayList<String>();
        Homestead.add("A homestead is a unit used in US Surveyors' Measure.");

        List<String> Acre = new ArrayList<String>();
        Acre.add("The acre is a unit of land area used in the imperial and US customary systems. It is defined as the area of 1 chain by 1 furlong (66 by 660 feet), which is exactly equal to 1\u2044640 of a square mile, 43,560 square feet, approximately 4,047 m2, or about 40% of a hectare.");

        List<String> Rood = new ArrayList<String>();
        Rood.add("Rood is an English unit of area, equal to one quarter of an acre or 10,890 square feet (1,012 m2) or 0.10 hectares). A rectangular area with edges of one furlong (i.e. 10 chains, or 40 rods) and one rod respectively is one rood, as is an area consisting of 40 perches (square rods). The rood was an important measure in surveying on account of its easy conversion to acres. When referring to areas, rod is often found in old documents and has exactly the same meaning as rood");

        List<String> SqRod = new ArrayList<String>();
        SqRod.add("metric (SI) units. ... The rod or perch or pole is a surveyors tool and unit of length equal to 5 1\u20442 yards, 161\u20442 feet, 1\u2044320 of a statute mile or one-fourth of a surveyor's chain and 5.0292 meters. The rod is useful as a unit of length because whole number multiples of it can equal one acre of square measure.");

        List<String> Perch = new ArrayList<String>();
        Perch.add("The rod or perch or pole is a surveyors tool and unit of length equal to 5 1\u20442 yards, 161\u20442 feet, 1\u2044320 of a statute mile or one-fourth of a surveyor's chain and 5.0292 meters. The rod is useful as a unit of length because whole number multiples of it can equal one acre of square measure.");

        List<String> SqYard = new ArrayList<String>();
        SqYard.add("Comparison of 1 square yard with some Imperial and metric units of area. ... It is defined as the area of a square with sides of one yard (three feet, thirty-six inches, 0.9144 metres) in length.");

        List<String> SqFoot = new ArrayList<String>();
        SqFoot.add("The square foot (plural square feet; abbreviated ft2 or sq ft) is an imperial unit and U.S. customary unit (non-SI, non-metric) of area, used mainly in the United States and partially in Bangladesh, Canada, Ghana, Hong Kong, India, Nepal, Pakistan, and the United Kingdom.");

        List<String> SqInch = new ArrayList<String>();
        SqInch.add("a unit of area measurement equal to a square measuring one inch on each side; 6.452 square centimeters. 2. , sq. in. Abbreviation: in");

        List<String> SqMil = new ArrayList<String>();
        SqMil.add("The square mil is a unit of measurement used to determine the cross-sectional area of a square or rectangular conductor (views A and B of figure 1-1). A square mil is defined as the area of a square, the sides of which are each 1 mil. To obtain the cross-sectional area of a square conductor, multiply the dimension of any side of the square by itself.");

        List<String> SqKilometer = new ArrayList<String>();
        SqKilometer.add("Square kilometre. ... Square kilometre (International spelling as used by the International Bureau of Weights and Measures) or square kilometer (American spelling), symbol km2, is a multiple of the square metre, the SI unit of area or surface area. 1 km2 is equal to: 1,000,000 square metres (m2)");

        List<String> Hectare = new ArrayList<String>();
        Hectare.add("The hectare (/\u02c8h\u025bkt\u025b\u0259r/ or /\u02c8h\u025bkt\u0251\u02d0r/; symbol ha) is an SI accepted metric system unit of area equal to 100 ares (10,000 m2) and primarily used in the measurement of land as a metric replacement for the imperial acre. An acre is about 0.405 hectare and one hectare contains about 2.47 acres.");

        List<String> Decare = new ArrayList<String>();
        Decare.add("The decare (/\u02c8d\u025bk\u0251\u02d0r/ or /\u02c8d\u025bk\u025b\u0259r/; symbol daa) is derived from deka, the prefix for 10 and are, and is equal to 10 ares or 1000 square metres. It is used in Norway and in the former Ottoman areas of the Middle East and the Balkans (Bulgaria) as a measure of land area. Instead of the name ''decare''");

        List<String> Are = new ArrayList<String>();
        Are.add("The are (/\u02c8\u0251\u02d0r/; or /\u02c8\u025b\u0259r/ symbol a) is a unit of area, equal to 100 square metres (10 m \u00d7 10 m), used for measuring land area. It was defined by older forms of the metric system, but is now outside of the modern International System of Units (SI). It is commonly used to measure real estate, in particular in Indonesia, India, and in French-, Portuguese-, Slovakian-, Serbian-, Czech-, Polish-, Dutch-, and German-speaking countries.");

        List<String> SqMeter = new ArrayList<String>();
        SqMeter.add("The square metre (International spelling as used by the International Bureau of Weights and Measures) or square meter (American spelling) is the SI derived unit of area, with symbol m2 (33A1 in Unicode). It is defined as the area of a square whose sides measure exactly one metre.");

        List<String> SqDecimeter = new ArrayList<String>();
        SqDecimeter.add("Square decimeter is an area measurement unit. A square decimeter (dm\u00b2) is a derived metric SI (System International) measurement unit of area with sides equal to one decimeter (1 dm) or ten centimeters (10 cm)");

        List<String> SqCentimeter = new ArrayList<String>();
        SqCentimeter.add("square centimeter. noun. 1. a unit of area measurement equal to a square measuring one centimeter on each side.");

        List<String> SqMillimeter = new ArrayList<String>();
        SqMillimeter.add("a unit of area measurement equal to a square measuring one millimeter on each side. 2. , sq. mm. Abbreviation: mm.");

        // Keys are read back from listDataHeader by index so each key equals its header string
        // exactly; the indexes must follow the order of the add calls above.
        listDataChild.put(listDataHeader.get(0), township); // Header, Child data
        listDataChild.put(listDataHeader.get(1), SqMile);
        listDataChild.put(listDataHeader.get(2), Homestead);
        listDataChild.put(listDataHeader.get(3), Acre);
        listDataChild.put(listDataHeader.get(4), Rood);
        listDataChild.put(listDataHeader.get(5), SqRod);
        listDataChild.put(listDataHeader.get(6), Perch);
        listDataChild.put(listDataHeader.get(7), SqYard);
        listDataChild.put(listDataHeader.get(8), SqFoot);
        listDataChild.put(listDataHeader.get(9), SqInch);
        listDataChild.put(listDataHeader.get(10), SqMil);
        listDataChild.put(listDataHeader.get(11), SqKilometer);
        listDataChild.put(listDataHeader.get(12), Hectare);
        listDataChild.put(listDataHeader.get(13), Decare);
        listDataChild.put(listDataHeader.get(14), Are);
        listDataChild.put(listDataHeader.get(15), SqMeter);
        listDataChild.put(listDataHeader.get(16), SqDecimeter);
        listDataChild.put(listDataHeader.get(17), SqCentimeter);
        listDataChild.put(listDataHeader.get(18), SqMillimeter);
    }
    /**
     * Decides from tabPosition rather than from the TabLayout, so that field must stay in step
     * with the flipper; this method and the tab listener both keep it so.
     */
    @Override
    public void onBackPressed() {
        // Return to the convert tab when the back button is pressed on the definitions tab
        if (tabPosition==1) {
            viewFlipper.setInAnimation(ToolsUnitConvertArea.this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(ToolsUnitConvertArea.this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            // Selecting tab 0 moves the tab indicator to match the page. It also fires
            // onTabSelected, which sets the same animations and child again.
            final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.getTabAt(0).select();
        }
        else {
            // On the converter page Back keeps its default behaviour.
            super.onBackPressed();
        }
    }
}
