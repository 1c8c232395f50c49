package pipe.allinone.com.tools;

import android.content.Context;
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

public class ToolsUnitConvertVolume extends AppCompatActivity {

    EditText InputConvertValue;
    Spinner SelectUnitType;

    ListView convertList;
    double selecteItem;
    double ValueFromEditText;

    private ViewFlipper viewFlipper;
    float tabPosition = 0;

    //Cubic Length Variables
    double CubicKilometer=0, CubicMeter=0, CubicDecimeter=0, CubicCentimeter=0, CubicMillimeter=0;

    //Metric System Variables
    double Hectoliter=0, Decaliter=0, Liter=0, Deciliter=0, Centiliter=0, Milliliter=0, Microliter=0;

    //Brit/US System Variable
    double AcreFoot=0, BarrelPetroleum=0, Gill=0, FluidDram=0, Minim=0;

    //US System Variables
    double USGallon=0, USQuart=0, USPint=0, USCup=0, USFluidOunce=0, USTablespoon=0, USTeaspoon=0;

    // Imperial System Variables
    double ImperialGallon=0, ImperialQuart=0, ImperialPint=0, ImperialCup=0, ImperialFluidOunce=0, ImperialTablespoon=0, ImperialTeaspoon=0;

    //String values for the results output
    String strCubicKilometer="0", strCubicMeter="0", strCubicDecimeter="0", strCubicCentimeter="0", strCubicMillimeter="0";
    String strHectoliter="0", strDecaliter="0", strLiter="0", strDeciliter="0", strCentiliter="0", strMilliliter="0", strMicroliter="0";
    String strAcreFoot="0", strBarrelPetroleum="0", strGill="0", strFluidDram="0", strMinim="0";
    String strUSGallon="0", strUSQuart="0", strUSPint="0", strUSCup="0", strUSFluidOunce="0", strUSTablespoon="0", strUSTeaspoon="0";
    String strImperialGallon="0", strImperialQuart="0", strImperialPint="0", strImperialCup="0", strImperialFluidOunce="0", strImperialTablespoon="0", strImperialTeaspoon="0";

    //Set the variable for the minimum number of decimals that the output wil show ie.(6) wil show .000000
    Integer setDecimalOutput=1;

    //Creates a list of Strings for the spinner //
    private String[] spinnerList = {
            "SELECT A UNIT HERE",
            "--U.S. System--",
            "US liquid gallon",
            "US liquid quart",
            "US liquid pint",
            "US legal cup",
            "US fluid ounce",
            "US tablespoon",
            "US teaspoon",
            "Imperial gallon",
            "Imperial quart",
            "Imperial pint",
            "Imperial cup",
            "Imperial fluid ounce",
            "Imperial tablespoon",
            "Imperial teaspoon",
            "gill",
            "fluid dram",
            "minim",
            "acre foot",
            "barrel (petroleum)",
            "--Metric System--",
            "hectoliter",
            "decaliter",
            "liter",
            "deciliter",
            "centiliter",
            "milliliter",
            "microliter",
            "cubic kilometer (km\u00B3)",
            "cubic meter (m\u00B3)",
            "cubic decimeter (dm\u00B3)",
            "cubic centimeter (cc)",
            "cubic millimeter (mm\u00B3)"
    };

    //Names of the unit system groups
    private String[] group_names= {
            "British/U.S. System",
            "Metric System"
    };

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    //Create the titles for the output list
    private String resultsTitle[] = {
            /** US System **/
            "US liquid gallon",
            "US liquid quart",
            "US liquid pint",
            "US legal cup",
            "US fluid ounce",
            "US tablespoon",
            "US teaspoon",
            /** ImperialSystem **/
            "Imperial gallon",
            "Imperial quart",
            "Imperial pint",
            "Imperial cup",
            "Imperial fluid ounce",
            "Imperial tablespoon",
            "Imperial teaspoon",
            /** Brit/US System **/
            "gill",
            "fluid dram",
            "minim",
            "acre foot",
            "barrel (petroleum)",
            /** Metric System **/
            "hectoliter",
            "decaliter",
            "liter",
            "deciliter",
            "centiliter",
            "milliliter",
            "microliter",
            /** Cubic Length **/
            "cubic kilometer (km\u00B3)",
            "cubic meter (m\u00B3)",
            "cubic decimeter (dm\u00B3)",
            "cubic centimeter (cc)",
            "cubic millimeter (mm\u00B3)",
    };

    //Create the calculation values for the output list
    private String resultsList[] = {
            /** US System **/
            strUSGallon,
            strUSQuart,
            strUSPint,
            strUSCup,
            strUSFluidOunce,
            strUSTablespoon,
            strUSTeaspoon,
            /** ImperialSystem **/
            strImperialGallon,
            strImperialQuart,
            strImperialPint,
            strImperialCup,
            strImperialFluidOunce,
            strImperialTablespoon,
            strImperialTeaspoon,
            /** Brit/US System **/
            strGill,
            strFluidDram,
            strMinim,
            strAcreFoot,
            strBarrelPetroleum,
            /** Metric System **/
            strHectoliter,
            strDecaliter,
            strLiter,
            strDeciliter,
            strCentiliter,
            strMilliliter,
            strMicroliter,
            /** Cubic Length **/
            strCubicKilometer,
            strCubicMeter,
            strCubicDecimeter,
            strCubicCentimeter,
            strCubicMillimeter,
    };

    //Set the TextWatcher on the Edit text field.
    private TextWatcher filterTextWatcher = new TextWatcher() {
        // Runs on every keystroke. This logic mirrors the spinner listener in onCreate apart from
        // the reminder toast, so a change to one usually belongs in both.
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            selecteItem = SelectUnitType.getSelectedItemPosition();
            // Blank text and a lone decimal point are the only inputs treated as empty; anything
            // else reaches Double.parseDouble below.
            if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                //The input is blank, so clear the results
                setDecimalOutput = 1;

                // Zeroing every value before outputResults makes every row show 0.0, since
                // setDecimalOutput is 1.
                setInputIsBlank();
                outputResults();
            } else {
                // Position 0 is the prompt and positions 1 and 21 are the group headings of
                // spinnerList; none of them is a unit.
                if (selecteItem == 0 || selecteItem == 1 || selecteItem == 21){
                    //No unit has been selected, so clear the results
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Text is parsed only once a real unit is selected.
                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                    // Zero and negative values clear the list and use one decimal, the same as
                    // blank input.
                    if( ValueFromEditText > 0) {
                        //Set the number of decimals that the results will display
                        setDecimalOutput = 6;
                        // setResults works from ValueFromEditText and selecteItem, so both must be
                        // set before this call.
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
        public void afterTextChanged(Editable s) {
        }
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_unitconvert_container);

        // convertList must be found before the first outputResults call, because that call sets
        // its adapter.
        convertList = (ListView)findViewById(R.id.listConvertChart);

        //Fill the results list with the initial values
        outputResults();
        /*
         * Get the Edit text field
         */
        InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
        // The watcher reads SelectUnitType, so that field must be assigned before the first edit
        // reaches it.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        /*
         * Create the unit type spinner
         */
        SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, spinnerList);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        SelectUnitType.setAdapter(adapter);
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                selecteItem = SelectUnitType.getSelectedItemPosition();
                if (InputConvertValue.getText().toString().equals("") || InputConvertValue.getText().toString().equals(".")) {
                    //The input is blank, so clear the results
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Unlike the text watcher, choosing a heading while a value is entered shows a
                    // reminder before clearing.
                    if (selecteItem == 0 || selecteItem == 1 || selecteItem == 21){
                        //If a unit has not been selected remind user
                        Toast.makeText(ToolsUnitConvertVolume.this , "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    } else {
                        ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                        if( ValueFromEditText > 0) {
                            //Set the number of decimals that the results will display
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
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        /*
         * Create ViewFlipper
         */
        /*
         * Tab Bar elemnets
         */
        viewFlipper =  findViewById(R.id.viewflipper);
        //add the tabs to the view
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));

        tabLayout.addTab(tabLayout.newTab().setText("VOLUME CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

        //add the listener to the tab items
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page 0 of the ViewFlipper is the converter and page 1 the definitions. The slide
                // directions follow the direction of travel between them.
                if (tabLayout.getSelectedTabPosition()==0){
                    viewFlipper.setInAnimation(ToolsUnitConvertVolume.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertVolume.this, R.anim.slide_out_to_right);
                    // tabPosition records the shown page so onBackPressed knows whether to return
                    // to the converter.
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }else if (tabLayout.getSelectedTabPosition()==1){
                    viewFlipper.setInAnimation(ToolsUnitConvertVolume.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertVolume.this, R.anim.slide_out_to_left);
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

        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // The adapter takes the lists built by prepareListData, so that method must run first.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the default expand and collapse handling in place.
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
                return false;
            }
        });
    }


    /*
     * Return if network is available
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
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
            // The settings item is consumed with no action; other items, including Home/Up, go to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     * This method is the list containing the results of the conversions stored in the strings
     */
    private SimpleAdapter adapterResultsList;
    /**
     * Rebuilds all 33 rows from the current double fields. Callers must set setDecimalOutput and
     * the values before calling.
     */
    private void outputResults(){
        // These local arrays feed the list, not the fields of the same name. The field resultsList
        // was filled with the "0" strings at construction and does not follow later assignments to
        // the str fields.
        String resultsTitle[] = {
                /** US System **/
                "US liquid gallon",
                "US liquid quart",
                "US liquid pint",
                "US legal cup",
                "US fluid ounce",
                "US tablespoon",
                "US teaspoon",
                /** ImperialSystem **/
                "Imperial gallon",
                "Imperial quart",
                "Imperial pint",
                "Imperial cup",
                "Imperial fluid ounce",
                "Imperial tablespoon",
                "Imperial teaspoon",
                /** Brit/US System **/
                "gill",
                "fluid dram",
                "minim",
                "acre foot",
                "barrel (petroleum)",
                /** Metric System **/
                "hectoliter",
                "decaliter",
                "liter",
                "deciliter",
                "centiliter",
                "milliliter",
                "microliter",
                /** Cubic Length **/
                "cubic kilometer (km\u00B3)",
                "cubic meter (m\u00B3)",
                "cubic decimeter (dm\u00B3)",
                "cubic centimeter (cc\u00B3)",
                "cubic millimeter (mm\u00B3)",
        };

        //Set the number of decimals that the output wil show
        DecimalFormat df2=new DecimalFormat("0");
        // DecimalFormat("0") allows no fraction digits, so raising the minimum raises the maximum
        // to the same count. Every result therefore shows exactly setDecimalOutput decimals,
        // rounded half-even. With 6, one US gallon shows 3.785412 liters and 0.000000 cubic
        // kilometers; with 1, the cleared list shows 0.0. The default locale's symbols are used,
        // so the separator may be a comma.
        df2.setMinimumFractionDigits(setDecimalOutput);

        DecimalFormat df3=new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df3.setMaximumFractionDigits(340);

        //put results in output &format
        strCubicKilometer = df2.format(CubicKilometer);
        strCubicMeter = df2.format(CubicMeter);
        strCubicDecimeter = df2.format(CubicDecimeter);
        strCubicCentimeter = df2.format(CubicCentimeter);
        strCubicMillimeter = df2.format(CubicMillimeter);

        /** Metric System **/
        strHectoliter = df2.format(Hectoliter);
        strDecaliter = df2.format(Decaliter);
        strLiter = df2.format(Liter);
        strDeciliter = df2.format(Deciliter);
        strCentiliter = df2.format(Centiliter);
        strMilliliter = df2.format(Milliliter);
        strMicroliter = df2.format(Microliter);

        /** Brit/US System **/
        strAcreFoot = df2.format(AcreFoot);
        strBarrelPetroleum = df2.format(BarrelPetroleum);

        strUSGallon = df2.format(USGallon);
        strUSQuart = df2.format(USQuart);
        strUSPint = df2.format(USPint);
        strUSCup = df2.format(USCup);
        strUSFluidOunce = df2.format(USFluidOunce);
        strUSTablespoon = df2.format(USTablespoon);
        strUSTeaspoon = df2.format(USTeaspoon);

        /** Imperial System **/
        strImperialGallon = df2.format(ImperialGallon);
        strImperialQuart = df2.format(ImperialQuart);
        strImperialPint = df2.format(ImperialPint);
        strImperialCup = df2.format(ImperialCup);
        strImperialFluidOunce = df2.format(ImperialFluidOunce);
        strImperialTablespoon = df2.format(ImperialTablespoon);
        strImperialTeaspoon = df2.format(ImperialTeaspoon);

        strGill = df2.format(Gill);
        strFluidDram = df2.format(FluidDram);
        strMinim = df2.format(Minim);

        //Create the calculation values for the output list
        String resultsList[] = {
                /** US System **/
                strUSGallon,
                strUSQuart,
                strUSPint,
                strUSCup,
                strUSFluidOunce,
                strUSTablespoon,
                strUSTeaspoon,
                /** ImperialSystem **/
                strImperialGallon,
                strImperialQuart,
                strImperialPint,
                strImperialCup,
                strImperialFluidOunce,
                strImperialTablespoon,
                strImperialTeaspoon,
                /** Brit/US System **/
                strGill,
                strFluidDram,
                strMinim,
                strAcreFoot,
                strBarrelPetroleum,
                /** Metric System **/
                strHectoliter,
                strDecaliter,
                strLiter,
                strDeciliter,
                strCentiliter,
                strMilliliter,
                strMicroliter,
                /** Cubic Length **/
                strCubicKilometer,
                strCubicMeter,
                strCubicDecimeter,
                strCubicCentimeter,
                strCubicMillimeter,
        };

        //set the list for the table object
        String[] from = new String[] {"col_1", "col_2"};
        // Through from and views, col_1 goes to R.id.data1 and col_2 to R.id.data2, so the value
        // sits in the first column and the unit name in the second.
        int[] views = new int[] {R.id.data1, R.id.data2};
        List<HashMap<String, String>> createCol = new ArrayList<>();
        // Rows pair resultsList[i] with resultsTitle[i] by position, so both local arrays must
        // keep the same 33 entries in the same order. The loop length comes from the titles, so a
        // shorter value array would throw.
        for(int i = 0; i < resultsTitle.length; i++){
            HashMap<String,String> columns= new HashMap<>();
            columns.put("col_1", resultsList[i]+"");
            columns.put("col_2", resultsTitle[i]+"");
            createCol.add(columns);
        }

        // fill in the two column results layout
        adapterResultsList  = new SimpleAdapter(this, createCol, R.layout.results_list_2columns_convert, from, views);
        // A new SimpleAdapter replaces the previous one on every call, so the list always shows
        // the strings formatted just above.
        convertList.setAdapter(adapterResultsList);
    }

    /*
     * Convert the entered value from the selected unit into all other units
     */
    private void setResults() {
        // Positions 2 to 20 of spinnerList are the English units and 22 to 33 the metric and cubic
        // units. Positions 0, 1 and 21 are the prompt and the group headings, and both callers
        // filter them out before this runs. Each numbered check below must match its unit's
        // position in spinnerList, so inserting or reordering spinner entries means renumbering
        // every branch here.
        if (selecteItem < 21){
            // Only the branch matching the selection writes ValueFromEditText into its unit. The
            // metric conversion and list rebuild after each check run every time, and they read
            // only USGallon, so an English-unit setter must leave USGallon set for the metric
            // results to follow.
            if (selecteItem == 2) {
                //Set value data for US gallon
                setUSGallon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 3) {
                //Set value data for US quart
                setUSQuart();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 4) {
                //Set value data for US pint
                setUSPint();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 5) {
                //Set value data for US cup
                setUSCup();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 6) {
                //Set value data for US fluid ounce
                setUSFluidOunce();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 7) {
                //Set value data for US tablespoon
                setUSTablespoon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 8) {
                //Set value data for US teaspoon
                setUSTeaspoon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 9) {
                //Set value data for Imperial gallon
                setImperialGallon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 10) {
                //Set value data for Imperial quart
                setImperialQuart();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 11) {
                //Set value data for Imperial pint
                setImperialPint();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 12) {
                //Set value data for Imperial cup
                setImperialCup();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 13) {
                //Set value data for Imperial fluid ounce
                setImperialFluidOunce();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 14) {
                //Set value data for Imperial tablespoon
                setImperialTablespoon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 15) {
                //Set value data for Imperial teaspoon
                setImperialTeaspoon();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 16) {
                //Set value data for gill
                setGill();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 17) {
                //Set value data for fluid dram
                setFluidDram();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 18) {
                //Set value data for minim
                setMinim();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 19) {
                //Set value data for acre foot
                setAcreFoot();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();

            if (selecteItem == 20) {
                //Set value data for barrel (petroleum)
                setBarrelPetroleum();
            }
            //Then translate to Metric units
            setMetricUnits();
            outputResults();
        /**
         * Set Metric units to English units and Cubic Length
         */
        } else {
            // On this side the English results are derived from Liter alone, so every metric and
            // cubic setter must set Liter. Example: 2 liters gives USGallon 2 × 0.264172 =
            // 0.528344 and ImperialGallon 0.528344 × 0.832674 ≈ 0.439938.
            if (selecteItem == 22) {
                //Set value data for hectoliter
                setHectoliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 23) {
                //Set value data for decaliter
                setDecaliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 24) {
                //Set value data for liter
                setLiter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 25) {
                //Set value data for deciliter
                setDeciliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 26) {
                //Set value data for centiliter
                setCentiliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 27) {
                //Set value data for Milliliter
                setMilliliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 28) {
                //Set value data for Microliter
                setMicroliter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            /**
             * Set Cubic Length units to Metric and English units
             */
            if (selecteItem == 29) {
                //Set value data for cubic kilometer
                setCubicKilometer();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 30) {
                //Set value data for cubic meter
                setCubicMeter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 31) {
                //Set value data for cubic decimeter
                setCubicDecimeter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 32) {
                //Set value data for cubic centimeter
                setCubicCentimeter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();

            if (selecteItem == 33) {
                //Set value data for cubic millimeter
                setCubicMillimeter();
            }
            //Then translate to English units
            setImperialUnits();
            outputResults();
        }
    }
    /*
     * This method sets the values to 0 if the input is missing
     */
    private void setInputIsBlank(){

        //Cubic Length Variables
        CubicKilometer = 0; CubicMeter = 0; CubicDecimeter = 0; CubicCentimeter = 0; CubicMillimeter = 0;

        //Metric System Variables
        Hectoliter = 0; Decaliter = 0; Liter = 0; Deciliter = 0; Centiliter = 0; Milliliter = 0; Microliter = 0;

        //Brit/US System Variable
        AcreFoot = 0; BarrelPetroleum = 0; Gill = 0; FluidDram = 0; Minim = 0;

        //US System Variables
        USGallon = 0; USQuart = 0; USPint = 0; USCup = 0; USFluidOunce = 0; USTablespoon = 0; USTeaspoon = 0;

        // Imperial System Variables
        ImperialGallon = 0; ImperialQuart = 0; ImperialPint = 0; ImperialCup = 0; ImperialFluidOunce = 0; ImperialTablespoon = 0; ImperialTeaspoon = 0;
    }

    /*
     * Convert the liter value into the US, Imperial and other English units
     */
    private void setImperialUnits() {
        /**US Liquid Measure **/
        USGallon = Liter * 0.264172;
        // USGallon, computed from Liter just above, is the base for every English unit here, so
        // Liter must already be set. The factors per US gallon are 4 quarts, 8 pints, 15.7725
        // legal cups (3785.41 ml / 240 ml), 128 fluid ounces, 256 tablespoons and 768 teaspoons.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        // ImperialGallon is USGallon × 0.832674, the inverse of the 1.20095 used in
        // setImperialGallon. The imperial units scale from it as 4 quarts, 8 pints, 16 cups, 160
        // fluid ounces, 256 tablespoons and 768 teaspoons.
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        // Per US gallon there are 32 gills, 61440 minims (128 fluid ounces × 480) and 1024 fluid
        // drams (128 × 8). The value 0.0000030689 is about 1/325851, the acre-foot factor in
        // setAcreFoot, and 0.0238095238095238 is 1/42, the barrel factor in setBarrelPetroleum.
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }

    /*
     * Set the US gallon to the Imperial(UK) and other English units
     */
    private void setUSGallon() {

        // Set the US Units for US Gallon
        USGallon = ValueFromEditText;
        // The entered value is kept exactly in USGallon and every other English unit is scaled
        // from it with the same factors as setImperialUnits, so the two must be kept in step.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US quart to other systems
     */
    private void setUSQuart() {

        /**US Liquid Measure **/
        USQuart = ValueFromEditText;
        // The input is turned back into USGallon by dividing by the factor used to scale from it,
        // so 8 quarts / 4.0 gives 2 gallons. The input unit itself is not recomputed, so it shows
        // exactly what was typed.
        USGallon = USQuart / 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US pint to other systems
     */
    private void setUSPint() {

        /**US Liquid Measure **/
        USPint = ValueFromEditText;
        // With 8 pints per gallon, 4 pints give 0.5 US gallons.
        USGallon = USPint / 8.0;
        USQuart = USGallon * 4.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US cup to other systems
     */
    private void setUSCup() {

        /**US Liquid Measure **/
        USCup = ValueFromEditText;
        // With 15.7725 legal cups per gallon, 1 cup gives about 0.063401 US gallons.
        USGallon = USCup / 15.7725;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US fluid ounce to other systems
     */
    private void setUSFluidOunce() {

        /**US Liquid Measure **/
        USFluidOunce = ValueFromEditText;
        // With 128 fluid ounces per gallon, 32 ounces give 0.25 US gallons.
        USGallon = USFluidOunce / 128.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US tablespoon to other systems
     */
    private void setUSTablespoon() {

        /**US Liquid Measure **/
        USTablespoon = ValueFromEditText;
        // With 256 tablespoons per gallon, 64 tablespoons give 0.25 US gallons.
        USGallon = USTablespoon / 256.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTeaspoon = USGallon * 768.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the US teaspoon to other systems
     */
    private void setUSTeaspoon() {

        /**US Liquid Measure **/
        USTeaspoon = ValueFromEditText;
        // With 768 teaspoons per gallon, 192 teaspoons give 0.25 US gallons.
        USGallon = USTeaspoon / 768.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;

        /**Imperial Units **/
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial gallon to all other units
     */
    private void setImperialGallon() {

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = ValueFromEditText;
        // Here ImperialGallon is the base and USGallon follows from it, the reverse of the US
        // setters. USGallon must still be set, because setMetricUnits and the multi-system units
        // read only USGallon.
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;


        // Set the US Units for US Gallon
        USGallon = ImperialGallon * 1.20095;
        // At 1.20095 US gallons per imperial gallon, 2 imperial gallons give 2.4019.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial quart value to other unit values
     */
    private void setImperialQuart() {

        /**Imperial Units **/
        ImperialQuart = ValueFromEditText;
        ImperialGallon = ImperialQuart / 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**US Liquid Measure **/
        USGallon = ImperialQuart * 0.300237;
        // USGallon comes straight from the input. Since 0.300237 ≈ 1.20095 / 4, four imperial
        // quarts give about 1.20095 US gallons.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial pint value to other unit values
     */
    private void setImperialPint() {

        /**Imperial Units **/
        ImperialPint = ValueFromEditText;
        ImperialGallon = ImperialPint / 8.0;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**US Liquid Measure **/
        USGallon = ImperialPint * 0.150119;
        // 0.150119 ≈ 1.20095 / 8, the US gallons in one imperial pint.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial cup value to other unit values
     */
    private void setImperialCup() {

        /**Imperial Units **/
        ImperialCup = ValueFromEditText;
        ImperialGallon = ImperialCup / 16.0;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**US Liquid Measure **/
        USGallon = ImperialCup * 0.0750594;
        // 0.0750594 ≈ 1.20095 / 16, the US gallons in one imperial cup.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial fluid ounce value to other unit values
     */
    private void setImperialFluidOunce() {

        /**Imperial Units **/
        ImperialFluidOunce = ValueFromEditText;
        ImperialGallon = ImperialFluidOunce / 160.0;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**US Liquid Measure **/
        USGallon = ImperialFluidOunce * 0.00750594;
        // 0.00750594 ≈ 1.20095 / 160, the US gallons in one imperial fluid ounce.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial tablespoon value to other unit values
     */
    private void setImperialTablespoon() {

        /**Imperial Units **/
        ImperialTablespoon = ValueFromEditText;
        ImperialGallon = ImperialTablespoon / 256.0;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        /**US Liquid Measure **/
        USGallon = ImperialTablespoon * 0.00469121;
        // 0.00469121 ≈ 1.20095 / 256, the US gallons in one imperial tablespoon.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Imperial teaspoon value to other unit values
     */
    private void setImperialTeaspoon() {

        /**Imperial Units **/
        ImperialTeaspoon = ValueFromEditText;
        ImperialGallon = ImperialTeaspoon / 768.0;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;

        /**US Liquid Measure **/
        USGallon = ImperialTeaspoon * 0.00156374;
        // 0.00156374 ≈ 1.20095 / 768, the US gallons in one imperial teaspoon.
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        /**Multi System Units **/
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the Gill value to other unit values
     */
    private void setGill() {

        // Set the US Units for US Gallon
        Gill = ValueFromEditText;
        // With 32 gills per US gallon, 8 gills give 0.25.
        USGallon = Gill / 32.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the minim value to other unit values
     */
    private void setMinim() {

        // Set the US Units for US Gallon
        Minim = ValueFromEditText;
        // With 61440 minims per US gallon, 15360 minims give 0.25.
        USGallon = Minim / 61440.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the fluid dram value to other unit values
     */
    private void setFluidDram() {

        // Set the US Units for US Gallon
        FluidDram = ValueFromEditText;
        // With 1024 fluid drams per US gallon, 256 drams give 0.25.
        USGallon = FluidDram / 1024.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        AcreFoot = USGallon * 0.0000030689;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the acre-foot value to other unit values
     */
    private void setAcreFoot() {

        // Set the US Units for US Gallon
        AcreFoot = ValueFromEditText;
        // 325851 US gallons per acre-foot, the inverse of the 0.0000030689 factor used elsewhere.
        USGallon = AcreFoot * 325851.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        BarrelPetroleum = USGallon * 0.0238095238095238;
    }
    /*
     * Set the barrel (petroleum) value to other unit values
     */
    private void setBarrelPetroleum() {

        // Set the US Units for US Gallon
        BarrelPetroleum = ValueFromEditText;
        // 42 US gallons per barrel, the inverse of the 0.0238095238095238 factor used elsewhere.
        USGallon = BarrelPetroleum * 42.0;
        USQuart = USGallon * 4.0;
        USPint = USGallon * 8.0;
        USCup = USGallon * 15.7725;
        USFluidOunce = USGallon * 128.0;
        USTablespoon = USGallon * 256.0;
        USTeaspoon = USGallon * 768.0;

        // Set the Imperial(UK) Units for Imperial Gallon
        ImperialGallon = USGallon * 0.832674;
        ImperialQuart = ImperialGallon * 4.0;
        ImperialPint = ImperialGallon * 8.0;
        ImperialCup = ImperialGallon * 16.0;
        ImperialFluidOunce = ImperialGallon * 160.0;
        ImperialTablespoon = ImperialGallon * 256.0;
        ImperialTeaspoon = ImperialGallon * 768.0;

        //Multi System Units
        Gill = USGallon * 32.0;
        Minim = USGallon * 61440.0;
        FluidDram = USGallon * 1024.0;
        AcreFoot = USGallon * 0.0000030689;
    }

    /*
     * Convert the US gallon value into the Metric (SI) units
     */
    private void setMetricUnits() {

        /**Metric Units **/
        Liter = USGallon * 3.78541242752;
        // Every metric value here hangs off Liter, which is taken from USGallon at 3.78541242752
        // liters per gallon, so USGallon must be set before this runs. One US gallon gives
        // 3785.41242752 ml.
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        // Cubic units pass through CubicKilometer (liters × 1e-12) and scale back up. One liter
        // gives 1e-12 km³, 0.001 m³, 1 dm³, 1000 cm³ and 1e6 mm³.
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the liter as a value and calculate all other units from metric liter
     */
    private void setLiter() {

        /**Metric Units **/
        Liter = ValueFromEditText;
        // Same scaling as setMetricUnits but starting from the typed liters, so the figures match
        // whichever path set Liter.
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the hectoliter as a value and calculate all other units from metric hectoliter
     */
    private void setHectoliter() {

        /**Metric Units **/
        Hectoliter = ValueFromEditText;
        // One hectoliter is 100 liters.
        Liter = Hectoliter * 100.0;
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the decaliter as a value and calculate all other units from metric decaliter
     */
    private void setDecaliter() {

        /**Metric Units **/
        Decaliter = ValueFromEditText;
        // One decaliter is 10 liters.
        Liter = Decaliter * 10.0;
        Hectoliter = Liter * (1.0/100.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the deciliter as a value and calculate all other units from metric deciliter
     */
    private void setDeciliter() {

        /**Metric Units **/
        Deciliter = ValueFromEditText;
        // One deciliter is a tenth of a liter.
        Liter = Deciliter * (1.0/10.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the centiliter as a value and calculate all other units from metric centiliter
     */
    private void setCentiliter() {

        /**Metric Units **/
        Centiliter = ValueFromEditText;
        // One centiliter is a hundredth of a liter.
        Liter = Centiliter * (1.0/100.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the milliliter as a value and calculate all other units from metric milliliter
     */
    private void setMilliliter() {

        /**Metric Units **/
        Milliliter = ValueFromEditText;
        // One milliliter is a thousandth of a liter.
        Liter = Milliliter * (1.0/1000.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the microliter as a value and calculate all other units from metric microliter
     */
    private void setMicroliter() {

        /**Metric Units **/
        Microliter = ValueFromEditText;
        // One microliter is a millionth of a liter.
        Liter = Microliter * (1.0/1000000.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the cubic kilometer as a value and calculate all other units from metric cubic kilometer
     */
    private void setCubicKilometer() {

        /** Cubic Length **/
        CubicKilometer = ValueFromEditText;
        // The cubic units scale directly from the typed value. Liter is still set below, because
        // setImperialUnits reads only Liter.
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;

        /**Metric Units **/
        Liter = CubicKilometer * 1000000000000.0;
        // One cubic kilometer is 1e12 liters.
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;
    }
    /*
     * Set the cubic meter as a value and calculate all other units from metric cubic meter
     */
    private void setCubicMeter() {

        /**Metric Units **/
        CubicMeter = ValueFromEditText;
        // One cubic meter is 1000 liters.
        Liter = CubicMeter * 1000.0;
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        // CubicMeter keeps the typed value; the other cubic units go through CubicKilometer as
        // elsewhere.
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }

    /*
     * Set the cubic decimeter as a value and calculate all other units from metric cubic decimeter
     */
    private void setCubicDecimeter() {
        /**Metric Units **/
        CubicDecimeter = ValueFromEditText;
        // One cubic decimeter is exactly one liter.
        Liter = CubicDecimeter;
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = CubicDecimeter * (1.0/1000000000000.0);
        // CubicKilometer was taken from CubicDecimeter, which equals Liter here, and the remaining
        // cubic units scale up from it.
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the cubic centimeter as a value and calculate all other units from metric cubic centimeter
     */
    private void setCubicCentimeter() {
        /**Metric Units **/
        CubicCentimeter = ValueFromEditText;
        // One liter is 1000 cubic centimeters.
        Liter = CubicCentimeter * (1.0/1000.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicMillimeter = CubicKilometer * 1000000000000000000.0;
    }
    /*
     * Set the cubic millimeter as a value and calculate all other units from metric cubic millimeter
     */
    private void setCubicMillimeter() {
        /**Metric Units **/
        CubicMillimeter = ValueFromEditText;
        // One liter is 1e6 cubic millimeters.
        Liter = CubicMillimeter * (1.0/1000000.0);
        Hectoliter = Liter * (1.0/100.0);
        Decaliter = Liter * (1.0/10.0);
        Deciliter = Liter * 10.0;
        Centiliter = Liter * 100.0;
        Milliliter = Liter * 1000.0;
        Microliter = Liter * 1000000.0;

        /** Cubic Length **/
        CubicKilometer = Liter * (1.0/1000000000000.0);
        CubicMeter = CubicKilometer * 1000000000.0;
        CubicDecimeter = CubicKilometer * 1000000000000.0;
        CubicCentimeter = CubicKilometer * 1000000000000000.0;
    }
    /*
     * set the headers and text displayed for the expandable list
     */
    public void prepareListData() {
        // Child lists are found through listDataChild by header text, so each header string must
        // be unique; a duplicate would overwrite an earlier child list. The indices in the put
        // calls below follow the add order, 0 to 30, with no headings. They therefore differ from
        // spinnerList positions; for example, hectoliter is 19 here and 22 in the spinner.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        /** Brit/US System Items **/
        listDataHeader.add("US liquid gallon");
        listDataHeader.add("US liquid quart");
        listDataHeader.add("US liquid pint");
        listDataHeader.add("US legal cup");
        listDataHeader.add("US fluid ounce");
        listDataHeader.add("US tablespoon");
        listDataHeader.add("US teaspoon");

        listDataHeader.add("Imperial gallon");
        listDataHeader.add("Imperial quart");
        listDataHeader.add("Imperial pint");
        listDataHeader.add("Imperial cup");
        listDataHeader.add("Imperial fluid ounce");
        listDataHeader.add("Imperial tablespoon");
        listDataHeader.add("Imperial teaspoon");

        listDataHeader.add("gill");
        listDataHeader.add("fluid dram");
        listDataHeader.add("minim");
        listDataHeader.add("acre foot");
        listDataHeader.add("barrel (petroleum)");

        /**Metric Units **/
        listDataHeader.add("hectoliter");
        listDataHeader.add("decaliter");
        listDataHeader.add("liter");
        listDataHeader.add("deciliter");
        listDataHeader.add("centiliter");
        listDataHeader.add("milliliter");
        listDataHeader.add("microliter");

        /** Cubic Length **/
        listDataHeader.add("cubic kilometer (km\u00B3)");
        listDataHeader.add("cubic meter (m\u00B3)");
        listDataHeader.add("cubic decimeter (dm\u00B3)");
        listDataHeader.add("cubic centimeter (cc\u00B3)");
        listDataHeader.add("cubic millimeter (mm\u00B3)");


        // Adding child data
        /** Brit/US System Items **/
        String us_gallon = "The U.S. liquid gallon is defined as 231 cubic inches and equates to approximately 3.785 litres. One imperial gallon is equivalent to approximately 1.2 U.S. liquid gallons. The U.S. dry gallon is a measurement historically applied to a volume of grain or other dry commodities.";
        // Each child list holds one string, shown as the single expanded row under its header.
        List<String> usGallon = new ArrayList<>();
        usGallon.add(us_gallon);

        String us_quart = "The quart is a unit of volume (for either the imperial or United States customary units) equal to a quarter of a gallon (hence the name quart), two pints, or four cups. ... Its usual abbreviation is qt. Contents. [hide] 1 Definitions and equivalencies.";
        List<String> usQuart = new ArrayList<>();
        usQuart.add(us_quart);

        String us_pint = "The pint /ˈpaɪnt/ ( listen (help. · info)) (abbreviated as \"pt\" or \"p\") is a unit of volume or capacity in both the United States customary and British imperial measurement systems. ... In the United States, two pints are used: a liquid pint (≈ 473 ml) and a less-common dry pint (≈ 551 ml).";
        List<String> usPint = new ArrayList<>();
        usPint.add(us_pint);

        String us_cup = "The cup is a unit of measurement for volume, used in cooking to measure liquids (fluid measurement) and bulk foods such as granulated sugar (dry measurement). It is principally used in the United States and Liberia where it is a legally defined unit of measurement.";
        List<String> usCup = new ArrayList<>();
        usCup.add(us_cup);

        String us_fl_oz = "A US fluid ounce is 1⁄16 of a US fluid pint, 1⁄128 of a US liquid gallon or approximately 29.6 ml";
        List<String> usFlOz = new ArrayList<>();
        usFlOz.add(us_fl_oz);

        String tablespoon = "Medical Definition of tablespoon. : a unit of measure equal to 4 fluid drams or 1⁄2 fluid ounce or 15 milliliters.";
        List<String> Tablespoon = new ArrayList<>();
        Tablespoon.add(tablespoon);

        String teaspoon = "teaspoon. ... noun tea·spoon \\ˈtē-ˌspün\\ Definition of teaspoon for Students. 1 : a small spoon used especially for stirring drinks. 2 : a unit of measure used in cooking equal to 1⁄6 fluid ounce or 1⁄3 tablespoon (about 5 milliliters)";
        List<String> Teaspoon = new ArrayList<>();
        Teaspoon.add(teaspoon);

        String Sack = "a unit of volume for liquid measure equal to four quarts";
        List<String> sack = new ArrayList<>();
        sack.add(Sack);

        String imperial_quart = "The quart is a unit of volume (for either the imperial or United States customary units) equal to a quarter of a gallon (hence the name quart), two pints, or four cups.";
        List<String> imperialQuart = new ArrayList<>();
        imperialQuart.add(imperial_quart);

        String imperial_pint = "A pint glass is a form of drinkware made to hold either a British (\"imperial\") pint of 20 imperial fluid ounces (568 ml) or an American pint of 16 US fluid ounces (473 ml). These glasses are typically used to serve beer, and also often for cider.";
        List<String> imperialPint = new ArrayList<>();
        imperialPint.add(imperial_pint);

        String cup = "A simple plastic measuring cup, capable of holding the volume one metric cup with a scale for U.S. fluid ounces. ... It is principally used in the United States and Liberia where it is a legally defined unit of measurement.";
        List<String> Cup = new ArrayList<>();
        Cup.add(cup);

        String imperial_fl_oz = "An imperial fluid ounce is 1⁄20 of an imperial pint, 1⁄160 of an imperial gallon or approximately 28.4 ml.";
        List<String> imperialFlOz = new ArrayList<>();
        imperialFlOz.add(imperial_fl_oz);

        String tbsp = "In nutrition labeling in the US and the UK, a tablespoon is defined as 15 ml. (Tablespoon (metric) is exactly equal to 15 cm3.) The Australian definition of the tablespoon as a unit of volume is: 1 Australian tablespoon.";
        List<String> Tbsp = new ArrayList<>();
        Tbsp.add(tbsp);

        String tsp = "In the United States one teaspoon as a unit of culinary measure is 1⁄3 tablespoon,";
        List<String> Tsp = new ArrayList<>();
        Tsp.add(tsp);

        String Gill = "The gill (pronounced i/ˈdʒɪl/) is a unit of measurement for volume equal to a quarter of a pint. It is no longer in common use, except in regard to the volume of alcoholic spirits measures. In imperial units.";
        List<String> gill = new ArrayList<>();
        gill.add(Gill);

        String Dram = "A unit of volume or capacity in the apothecary system, equal to 1/8 of a fluid ounce or 3.70 milliliters. fluid dram in Science Expand. fluid dram. A unit of liquid volume or capacity in the US Customary System equal to 1/8 of a fluid ounce (3.70 milliliters).";
        List<String> dram = new ArrayList<>();
        dram.add(Dram);

        String Minim = "The minim (abbreviated min, ♏ or ) is a unit of volume in both the imperial and US customary systems of measurement. Specifically it is 1⁄60 of a fluidram or 1⁄480 of a fluid ounce.";
        List<String> minim = new ArrayList<>();
        minim.add(Minim);

        String acreFoot = "The acre-foot is a unit of volume commonly used in the United States in reference to large-scale water resources, such as reservoirs, aqueducts, canals, sewer flow capacity, irrigation water, and river flows.";
        List<String> AcreFoot = new ArrayList<>();
        AcreFoot.add(acreFoot);

        String barrel = "An oil barrel (abbreviated as bbl) is a unit of volume whose definition has not been universally standardized. In the United States, an oil barrel is defined as 42 US gallons, which is about 159 litres or 35 imperial gallons.";
        List<String> Barrel = new ArrayList<>();
        Barrel.add(barrel);

        /**Metric Units and Cubic Length **/
        String hectoLiter = "A metric unit of volume equal to 100 liters";
        List<String> HectoLiter = new ArrayList<>();
        HectoLiter.add(hectoLiter);

        String decaLiter = "A metric unit of volume equal to 10 liters";
        List<String> DecaLiter = new ArrayList<>();
        DecaLiter.add(decaLiter);

        String Liter = "The litre (international spelling) or liter (American spelling) (SI symbols L or l, commonly, but incorrectly, abbreviated as ltr) is an SI accepted metric system unit of volume equal to 1 cubic decimetre (dm3), 1,000 cubic centimetres (cm3) or 1/1,000 cubic metre.";
        List<String> liter = new ArrayList<>();
        liter.add(Liter);

        String DeciLiter = "A metric unit of volume equal to one-tenth of a liter";
        List<String> deciLiter = new ArrayList<>();
        deciLiter.add(DeciLiter);

        String CentiLiter = "A metric unit of volume equal to one-hundredth of a liter";
        List<String> centiLiter = new ArrayList<>();
        centiLiter.add(CentiLiter);

        String Milliliter = "A unit of volume equal to one thousandth of a liter, 1 cubic centimeter, or about 15 minims. milliliter in Science Expand. milliliter. (mĭl'ə-lē'tər) A unit of liquid volume or capacity in the metric system equal to 0.001 liter.";
        List<String> MilliLiter = new ArrayList<>();
        MilliLiter.add(Milliliter);

        String Microliter = "Microliter Definition. A microliter is a unit of volume equal to 1/1,000,000th of a liter (one-millionth). A microliter is one cubic milliliter. The symbol for microliter is μl or μL";
        List<String> microLiter = new ArrayList<>();
        microLiter.add(Microliter);

        String CubicKilometer = "a unit of capacity equal to the volume of a cube one kilometer on each edge";
        List<String> cubicKilometer = new ArrayList<>();
        cubicKilometer.add(CubicKilometer);

        String CubicMeter = "The cubic metre (in British English and international spelling as used by the International Bureau of Weights and Measures) or cubic meter (in American English) is the SI derived unit of volume. Its SI symbol is m³. It is the volume of a cube with edges one metre in length.";
        List<String> cubicMeter = new ArrayList<>();
        cubicMeter.add(CubicMeter);

        String CubicDecimeter = "a metric unit of capacity, formerly defined as the volume of one kilogram of pure water under standard conditions; now equal to 1,000 cubic centimeters (or approximately 1.75 pints)";
        List<String> cubicDecimeter = new ArrayList<>();
        cubicDecimeter.add(CubicDecimeter);

        String Cc = "a metric unit of volume equal to one thousandth of a liter";
        List<String> CC = new ArrayList<>();
        CC.add(Cc);

        String Mm3 = "a metric measure of volume or capacity equal to a cube 1 millimeter on each edge";
        List<String> mm3 = new ArrayList<>();
        mm3.add(Mm3);

        /** Brit/US System Items **/
        listDataChild.put(listDataHeader.get(0), usGallon); // Header, Child data
        listDataChild.put(listDataHeader.get(1), usQuart);
        listDataChild.put(listDataHeader.get(2), usPint);
        listDataChild.put(listDataHeader.get(3), usCup);
        listDataChild.put(listDataHeader.get(4), usFlOz);
        listDataChild.put(listDataHeader.get(5), Tablespoon);
        listDataChild.put(listDataHeader.get(6), Teaspoon);

        listDataChild.put(listDataHeader.get(7), sack);
        listDataChild.put(listDataHeader.get(8), imperialQuart);
        listDataChild.put(listDataHeader.get(9), imperialPint);
        listDataChild.put(listDataHeader.get(10), Cup);
        listDataChild.put(listDataHeader.get(11), imperialFlOz);
        listDataChild.put(listDataHeader.get(12), Tbsp);
        listDataChild.put(listDataHeader.get(13), Tsp);

        listDataChild.put(listDataHeader.get(14), gill);
        listDataChild.put(listDataHeader.get(15), dram);
        listDataChild.put(listDataHeader.get(16), minim);
        listDataChild.put(listDataHeader.get(17), AcreFoot);
        listDataChild.put(listDataHeader.get(18), Barrel);

        /**Metric Units **/
        listDataChild.put(listDataHeader.get(19), HectoLiter);
        listDataChild.put(listDataHeader.get(20), DecaLiter);
        listDataChild.put(listDataHeader.get(21), liter);
        listDataChild.put(listDataHeader.get(22), deciLiter);
        listDataChild.put(listDataHeader.get(23), centiLiter);
        listDataChild.put(listDataHeader.get(24), MilliLiter);
        listDataChild.put(listDataHeader.get(25), microLiter);

        /** Cubic Length **/
        listDataChild.put(listDataHeader.get(26), cubicKilometer);
        listDataChild.put(listDataHeader.get(27), cubicMeter);
        listDataChild.put(listDataHeader.get(28), cubicDecimeter);
        listDataChild.put(listDataHeader.get(29), CC);
        listDataChild.put(listDataHeader.get(30), mm3);
    }

    /*
     * Return to the convert tab before leaving the screen
     */
    @Override
    public void onBackPressed() {

        // While the definitions page is shown, Back returns to the converter instead of leaving
        // the screen.
        if (tabPosition==1){
            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            TabLayout tabLayout = findViewById(R.id.tabs);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            // getTabAt(0) is non-null because onCreate adds two tabs. Selecting it keeps the tab
            // bar in step, and its listener then repeats the same switch to page 0.
            tab.select();
        }else{
            super.onBackPressed();
        }
    }
}
