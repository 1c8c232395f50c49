/*
 * Converts a force value typed by the user from one chosen unit into eighteen force units, and
 * shows the results as a two-column list; a second flipper page lists a text definition for each
 * unit. The text watcher on the input field and the item listener on the unit spinner run the same
 * decision. Blank input, a lone ".", a header position or a non-positive number zeroes every unit
 * field, while a positive number runs setResults and then outputResults. setResults fills the
 * chosen unit's own system through one of the set... methods and derives the other two systems
 * through a setFrom... method; outputResults then formats all the fields and rebuilds the list
 * adapter. The unit fields, the parsed input and the decimal count are shared instance state
 * across all these steps, and outputResults needs convertList, so onCreate looks that list up
 * first.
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
import java.util.List;
import java.util.Locale;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

/**
 * Hosts the converter page and the definitions page in one ViewFlipper, switched by a two-tab
 * TabLayout; every conversion runs on the UI thread inside listener callbacks.
 */
public class ToolsUnitConvertForce extends AppCompatActivity {
    /**
     * Free-text input for the value; its text is re-read and parsed on every edit and on every
     * spinner selection rather than cached.
     */
    EditText InputConvertValue;
    Spinner SelectUnitType;
    /**
     * ValueFromEditText holds the last parsed positive input that the set... methods scale.
     * selecteItem holds the spinner position as a double and is compared against whole numbers
     * such as 2 or 13 to pick the unit and its system.
     */
    double ValueFromEditText, selecteItem;
    /**
     * Index of the tab being shown, 0 for the converter and 1 for the definitions; onBackPressed
     * reads it to decide whether Back returns to the converter or leaves the activity.
     */
    float tabPosition = 0;
    ExpandableListView expListView;
    ListView convertList;
    private ViewFlipper viewFlipper;
    ExpandableListAdapter listAdapter;
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;

    /**
     * Current value of each unit, all expressing the same force. One unit system is set from the
     * input, and the other two are derived from that system's pivot field: PoundForce, Newton or
     * KilogramForce. All start at zero, so the first list drawn shows zeros.
     */
    double Kipforce = 0, Tonforce = 0, PoundForce = 0, OunceForce = 0, MegaNewton = 0, KiloNewton = 0, DecaNewton = 0, Newton = 0, MilliNewton = 0, MicroNewton = 0, TonneForce = 0, Kilopond = 0, KilogramForce = 0, GraveForce = 0, GramForce = 0, MilligraveForce = 0, GravetForce = 0, MilligramForce = 0;
    /**
     * Formatted text of each unit, rewritten by outputResults from the double fields above on
     * every refresh.
     */
    String strKipforce = "0", strTonforce = "0", strPoundForce = "0", strOunceForce = "0", strMegaNewton = "0", strKiloNewton = "0", strDecaNewton = "0", strNewton = "0", strMilliNewton = "0",
            strMicroNewton = "0", strTonneForce = "0", strKilopond = "0", strKilogramForce = "0", strGraveForce = "0", strGramForce = "0", strMilligraveForce = "0", strGravetForce = "0", strMilligramForce = "0";

    /**
     * Fraction digits used by outputResults: 1 while there is no valid input, so zeros read 0.0,
     * and 6 while results are shown, so 4000 pound-force reads 4000.000000.
     */
    Integer setDecimalOutput = 1;

    /**
     * The index of each entry is the position that setResults branches on: 2 to 5 are English
     * units, 7 to 12 are SI units and 14 to 21 are gravitational metric units. Inserting or
     * reordering an entry shifts every one of those numbers, and the header checks for 0, 1, 6 and
     * 13 as well.
     */
    private String[] spinnerList = new String[] {"SELECT A UNIT HERE", "--English Engineering \n British Gravitational Units--", "kip-force (kipf)", "ton-force (tnf)", "pound-force (lbf)", "ounce-force (ozf)", "--International System--", "meganewton (MN)", "kilonewton (kN)", "decanewton (dN)", "newton (N)", "millinewton (mN)", "micronewton (µN)", "--Gravitational Metric--", "tonne-force", "kilopond (kp)", "kilogram-force (kgf)", "grave-force (Gf)", "gram-force", "milligrave-force (mGf)", "gravet-force (gf)", "milligram-force"};
    private String[] group_names = new String[] {"British/U.S. System", "Metric System"};
    private String[] resultsTitle = new String[] {"kip-force (kipf)", "ton-force (tnf)", "pound-force (lbf)", "ounce-force (ozf)", "meganewton (MN)", "kilonewton (kN)", "decanewton (dN)", "newton (N)", "millinewton (mN)", "micronewton (µN)", "tonne-force", "kilopond (kp)", "kilogram-force (kgf)", "grave-force (Gf)", "gram-force", "milligrave-force (mGf)", "gravet-force (gf)", "milligram-force"};
    private String[] resultsList = new String[] {strKipforce, strTonforce, strPoundForce, strOunceForce, strMegaNewton, strKiloNewton, strDecaNewton, strNewton, strMilliNewton,
            strMicroNewton, strTonneForce, strKilopond, strKilogramForce, strGraveForce, strGramForce, strMilligraveForce, strGravetForce, strMilligramForce};
    private SimpleAdapter adapterResultsList;

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout supplies the results list, the input field, the spinner, the
        // flipper, the tabs and the definitions list looked up below.
        setContentView(R.layout.pipetools_unitconvert_container);

        // The results ListView has to be found before outputResults runs, because outputResults
        // sets its adapter; this first call shows all eighteen units as 0.0.
        convertList = (ListView) findViewById(R.id.listConvertChart);
        outputResults();

        InputConvertValue = (EditText) findViewById(R.id.inputConvertValue);
        // Each edit triggers filterTextWatcher, which recomputes everything from the full current
        // text, not from the changed characters.
        InputConvertValue.addTextChangedListener(filterTextWatcher);
        SelectUnitType = (Spinner) findViewById(R.id.selectConvertValue);

        // Adapter over spinnerList, so spinner positions equal spinnerList indices.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectUnitType.setAdapter(adapter);
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView,
                                       View selectedItemView, int position, long id) {
                // Stores the chosen position in the shared field that setResults later reads.
                selecteItem = SelectUnitType.getSelectedItemPosition();
                // An empty field and a lone "." are screened out here because Double.parseDouble
                // throws NumberFormatException on both.
                if (!InputConvertValue.getText().toString().equals("") && !(InputConvertValue.getText().toString().equals("."))) {
                    // Positions 0, 1, 6 and 13 are the prompt and group headers, not units
                    if(selecteItem == 0 || selecteItem == 1 || selecteItem == 6 || selecteItem == 13) {
                        Toast.makeText(ToolsUnitConvertForce.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                        // A header chosen while a number is present falls back to one fraction
                        // digit, zeroes every unit and redraws, so results from the previously
                        // chosen unit disappear.
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    } else {
                        // Parses the whole text of the field; for input "2.5" this yields 2.5.
                        ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());
                        // Only strictly positive values are converted; 0 or a negative number such
                        // as -3 takes the else branch and shows zeros.
                        if (ValueFromEditText > 0) {
                            // Six fraction digits are set before setResults, because the
                            // outputResults calls inside setResults already read setDecimalOutput.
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
                    // With no usable number, the toast still warns about a header choice, but
                    // every unit is zeroed either way.
                    if(selecteItem == 0 || selecteItem == 1 || selecteItem == 6 || selecteItem == 13) {
                        Toast.makeText(ToolsUnitConvertForce.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                    }
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Do nothing.
            }
        });
        // Child 0 of the flipper is the converter page and child 1 is the definitions page; the
        // tab handlers and onBackPressed switch between them by these indices.
        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("TIME CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));
        // Each branch sets slide animations matching the direction of travel before switching the
        // flipper child, since the animations apply to the next setDisplayedChild call.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    viewFlipper.setInAnimation(ToolsUnitConvertForce.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(ToolsUnitConvertForce.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    viewFlipper.setDisplayedChild(0);
                    // The indicator colour is changed only when the converter tab is chosen.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }

                else if (tabLayout.getSelectedTabPosition() == 1) {
                    viewFlipper.setInAnimation(ToolsUnitConvertForce.this, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(ToolsUnitConvertForce.this, R.anim.slide_out_to_left);
                    // tabPosition is kept in step with the flipper so that onBackPressed can undo
                    // this switch.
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

        // The adapter receives the header list and the map from header text to definition lines,
        // which prepareListData filled just before.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);
        // ListView Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list performs its default
                // expand or collapse of the group.
                return false;
            }
        });

        // ListView Group expand listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // ListView Group collapse listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // ListView on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning false leaves the child click unconsumed.
                return false;
            }
        });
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
            // The settings item is consumed here with no further action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats all eighteen unit fields with the current fraction count and builds a fresh
     * SimpleAdapter on each call, so the list always reflects the field values at the moment of
     * the call, including after setInputIsBlank.
     */
    private void outputResults() {
        // Labels are in the same order as the value array built below; index i of one must name
        // index i of the other, or rows would pair a value with the wrong unit.
        String[] resultsTitle = new String[] {"kip-force (kipf)", "ton-force (tnf)", "pound-force (lbf)", "ounce-force (ozf)", "meganewton (MN)", "kilonewton (kN)", "decanewton (dN)", "newton (N)", "millinewton (mN)", "micronewton (µN)", "tonne-force", "kilopond (kp)", "kilogram-force (kgf)", "grave-force (Gf)", "gram-force", "milligrave-force (mGf)", "gravet-force (gf)", "milligram-force"};
        // Pattern "0" gives no grouping separators. Raising the minimum fraction digits above the
        // pattern's maximum lifts the maximum too, so the count is fixed. With 6, a Kipforce of
        // 0.0002248 rounds to 0.000225 and 1124 prints as 1124.000000. The format uses the default
        // locale, so the decimal separator follows the device setting.
        DecimalFormat df = new DecimalFormat("0");
        df.setMinimumFractionDigits(setDecimalOutput);
        DecimalFormat numberFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        numberFormat.setMaximumFractionDigits(340);

        strKipforce = df.format(Kipforce);
        strTonforce = df.format(Tonforce);
        strPoundForce = df.format(PoundForce);
        strOunceForce = df.format(OunceForce);
        strMegaNewton = df.format(MegaNewton);
        strKiloNewton = df.format(KiloNewton);
        strDecaNewton = df.format(DecaNewton);
        strNewton = df.format(Newton);
        strMilliNewton = df.format(MilliNewton);
        strMicroNewton = df.format(MicroNewton);
        strTonneForce = df.format(TonneForce);
        strKilopond = df.format(Kilopond);
        strKilogramForce = df.format(KilogramForce);
        strGraveForce = df.format(GraveForce);
        strGramForce = df.format(GramForce);
        strMilligraveForce = df.format(MilligraveForce);
        strGravetForce = df.format(GravetForce);
        strMilligramForce = df.format(MilligramForce);
        String[] resultsList = new String[] {strKipforce, strTonforce, strPoundForce, strOunceForce, strMegaNewton, strKiloNewton, strDecaNewton, strNewton, strMilliNewton,
                strMicroNewton, strTonneForce, strKilopond, strKilogramForce, strGraveForce, strGramForce, strMilligraveForce, strGravetForce, strMilligramForce};
        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};

        // Prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // Each row is a map with col_1 holding the value and col_2 the label; from and to bind
        // those keys to R.id.data1 and R.id.data2 of the two-column row layout.
        for (int i = 0; i < resultsList.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", resultsList[i] + "");
            map.put("col_2", resultsTitle[i] + "");
            fillMaps.add(map);
        }
        // A new adapter replaces the previous one on every refresh instead of updating it in
        // place.
        adapterResultsList = new SimpleAdapter(this, fillMaps, R.layout.results_list_2columns_convert, from, to);
        convertList.setAdapter(adapterResultsList);
    }

    /**
     * Applies the same decision as the spinner listener on every edit of the input, but shows no
     * toast for a header position.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // The spinner position is re-read on each edit, so a unit picked earlier applies to
            // the newly typed number.
            selecteItem = SelectUnitType.getSelectedItemPosition();
            if (!InputConvertValue.getText().toString().equals("") && !(InputConvertValue.getText().toString().equals("."))) {
                // Positions 0, 1, 6 and 13 are the prompt and group headers, not units
                if(selecteItem == 0 || selecteItem == 1 || selecteItem == 6 || selecteItem == 13) {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else {
                    // Double.parseDouble also accepts forms such as "1e3", which yields 1000.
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
            } else {
                // Empty text or a lone "." clears the results, so deleting the number resets every
                // row to 0.0.
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Dispatches on the spinner position: below 6 is the English group, below 13 the SI group,
     * otherwise the gravitational metric group. In each group, only the set... call whose position
     * matches changes the input system's fields. Each setFrom... call reads just that group's
     * pivot field, so the repeated calls recompute the same derived values and the repeated
     * outputResults calls redraw the same list. Together, one set... and one setFrom... call
     * overwrite all eighteen fields.
     */
    private void setResults(){
        // Example: 2 ton-force (position 3) sets Kipforce 4, Tonforce 2, PoundForce 4000 and
        // OunceForce 64000. The derivation then gives Newton 4000 × 4.448 = 17792 and
        // KilogramForce 4000 × 0.4536 = 1814.4.
        if(selecteItem < 6) { //Force in English Engineering / British Gravitational units
            if (selecteItem == 2) {
                setKipforce();
            }
            setFromEnglishEngineeringBritishGravitational();
            outputResults();
            if (selecteItem == 3) {
                setTonforce();
            }
            setFromEnglishEngineeringBritishGravitational();
            outputResults();
            if (selecteItem == 4) {
                setPoundForce();
            }
            setFromEnglishEngineeringBritishGravitational();
            outputResults();
            if (selecteItem == 5) {
                setOunceForce();
            }
            setFromEnglishEngineeringBritishGravitational();
            outputResults();
        } else if(selecteItem < 13){ //Force in the International System
            if (selecteItem == 7) {
                setMegaNewton();
            }
            setFromInternationalSystem();
            outputResults();
            if (selecteItem == 8) {
                setKiloNewton();
            }
            setFromInternationalSystem();
            outputResults();
            if (selecteItem == 9) {
                setDecaNewton();
            }
            setFromInternationalSystem();
            outputResults();
            if (selecteItem == 10) {
                setNewton();
            }
            setFromInternationalSystem();
            outputResults();
            if (selecteItem == 11) {
                setMilliNewton();
            }
            setFromInternationalSystem();
            outputResults();
            if (selecteItem == 12) {
                setMicroNewton();
            }
            setFromInternationalSystem();
            outputResults();
        } else { //Force in Gravitational Metric units
            // Position 13 also falls into this branch but never arrives here, because both callers
            // treat it as a header. Example: 2 tonne-force (position 14) sets KilogramForce 2000,
            // so Newton becomes 2000 × 9.807 = 19614 and PoundForce 2000 × 2.205 = 4410.
            if (selecteItem == 14) {
                setTonneForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 15) {
                setKilopond();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 16) {
                setKilogramForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 17) {
                setGraveForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 18) {
                setGramForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 19) {
                setMilligraveForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 20) {
                setGravetForce();
            }
            setFromGravitationalMetric();
            outputResults();
            if (selecteItem == 21) {
                setMilligramForce();
            }
            setFromGravitationalMetric();
            outputResults();
        }
    }

    /**
     * Zeroes every unit field; callers follow it with outputResults so each row shows 0.0.
     */
    private void setInputIsBlank(){
        Kipforce = 0; Tonforce = 0; PoundForce = 0; OunceForce = 0; MegaNewton = 0; KiloNewton = 0; DecaNewton = 0; Newton = 0; MilliNewton = 0; MicroNewton = 0; TonneForce = 0; Kilopond = 0; KilogramForce = 0; GraveForce = 0; GramForce = 0; MilligraveForce = 0; GravetForce = 0; MilligramForce = 0;
    }

    private void setFromInternationalSystem(){
        // Derives the English and gravitational metric fields from Newton with rounded factors. It
        // never writes the SI fields, so it depends on an SI set... method having filled Newton
        // first. For 10 N: PoundForce 2.248, OunceForce 35.97, KilogramForce 1.02 and GramForce
        // 1020.
        Kipforce = Newton * 0.0002248; Tonforce = Newton * 0.0001124; PoundForce = Newton * 0.2248; OunceForce = Newton * 3.597; TonneForce = Newton * 0.000102; Kilopond = Newton * 0.102; KilogramForce = Newton * 0.102; GraveForce = Newton * 0.102; GramForce = Newton * 102; MilligraveForce = Newton * 102; GravetForce = Newton * 102; MilligramForce = Newton * 102000;
    }

    /**
     * Derives the SI and gravitational metric fields from PoundForce alone. For 1 lbf: Newton
     * 4.448, KiloNewton 0.004448, KilogramForce 0.4536 and MilligramForce 453600.
     */
    private void setFromEnglishEngineeringBritishGravitational(){
        MegaNewton = PoundForce * 0.000004448; KiloNewton = PoundForce * 0.004448; DecaNewton = PoundForce * 0.4448; Newton = PoundForce * 4.448; MilliNewton = PoundForce * 4448; MicroNewton = PoundForce * 4448000; TonneForce = PoundForce * 0.0004536; Kilopond = PoundForce * 0.4536; KilogramForce = PoundForce * 0.4536; GraveForce = PoundForce * 0.4536; GramForce = PoundForce * 453.6; MilligraveForce = PoundForce * 453.6; GravetForce = PoundForce * 453.6; MilligramForce = PoundForce * 453600;
    }

    /**
     * Derives the English and SI fields from KilogramForce alone. For 1 kgf: PoundForce 2.205,
     * OunceForce 35.27, Newton 9.807 and MicroNewton 9807000.
     */
    private void setFromGravitationalMetric(){
            Kipforce = KilogramForce * 0.002205; Tonforce = KilogramForce * 0.001102; PoundForce = KilogramForce * 2.205; OunceForce = KilogramForce * 35.27; MegaNewton = KilogramForce * 0.000009807; KiloNewton = KilogramForce * 0.009807; DecaNewton = KilogramForce * 0.9807; Newton = KilogramForce * 9.807; MilliNewton = KilogramForce * 9807; MicroNewton = KilogramForce * 9807000;
    }

    /**
     * Each English set... method writes all four English fields from the input, so PoundForce, the
     * pivot read afterwards, is always current. For 3 kip: Tonforce 1.5, PoundForce 3000 and
     * OunceForce 48000.
     */
    private void setKipforce(){
        Kipforce = ValueFromEditText;
        Tonforce = ValueFromEditText * 0.5;
        PoundForce = ValueFromEditText * 1000;
        OunceForce = ValueFromEditText * 16000;
    }

    /**
     * Example: 1 ton-force gives 2 kip, 2000 lbf and 32000 ozf.
     */
    private void setTonforce(){
        Kipforce = ValueFromEditText * 2;
        Tonforce = ValueFromEditText;
        PoundForce = ValueFromEditText * 2000;
        OunceForce = ValueFromEditText * 32000;
    }

    /**
     * Factors follow 1000 lbf per kip and 16 ozf per lbf; 500 lbf gives 0.5 kip, 0.25 ton-force
     * and 8000 ozf.
     */
    private void setPoundForce(){
        Kipforce = ValueFromEditText * 0.001;
        Tonforce = ValueFromEditText * 0.0005;
        PoundForce = ValueFromEditText;
        OunceForce = ValueFromEditText * 16;
    }

    /**
     * Inverse of the ounce factors: 32 ozf gives PoundForce 2, Kipforce 0.002 and Tonforce 0.001.
     */
    private void setOunceForce(){
        Kipforce = ValueFromEditText * 0.0000625;
        Tonforce = ValueFromEditText * 0.00003125;
        PoundForce = ValueFromEditText * 0.0625;
        OunceForce = ValueFromEditText;
    }

    // The other SI units are derived from the value in newtons
    private void setMegaNewton(){
        // The input is first scaled to newtons, the pivot later read by
        // setFromInternationalSystem. For 2 MN: newtons 2000000, KiloNewton 2000 and DecaNewton
        // 200000.
        double newtons = ValueFromEditText * 1000000;
        Newton = newtons;
        MegaNewton = ValueFromEditText;
        KiloNewton = newtons * 0.001;
        DecaNewton = newtons * 0.1;
        MilliNewton = newtons * 1000;
        MicroNewton = newtons * 1000000;
    }

    /**
     * Example: 2 kN gives newtons 2000, MegaNewton 0.002, DecaNewton 200 and MilliNewton 2000000.
     */
    private void setKiloNewton(){
        double newtons = ValueFromEditText * 1000;
        Newton = newtons;
        MegaNewton = newtons * 0.000001;
        KiloNewton = ValueFromEditText;
        DecaNewton = newtons * 0.1;
        MilliNewton = newtons * 1000;
        MicroNewton = newtons * 1000000;
    }

    private void setDecaNewton(){
        double newtons = ValueFromEditText * 10;
        Newton = newtons;
        MegaNewton = newtons * 0.000001;
        KiloNewton = newtons * 0.001;
        DecaNewton = ValueFromEditText;
        MilliNewton = newtons * 1000;
        MicroNewton = newtons * 1000000;
    }

    /**
     * A newton input is already the pivot; 50 N gives DecaNewton 5 and MilliNewton 50000.
     */
    private void setNewton(){
        double newtons = ValueFromEditText;
        Newton = newtons;
        MegaNewton = newtons * 0.000001;
        KiloNewton = newtons * 0.001;
        DecaNewton = newtons * 0.1;
        MilliNewton = newtons * 1000;
        MicroNewton = newtons * 1000000;
    }

    private void setMilliNewton(){
        double newtons = ValueFromEditText * 0.001;
        Newton = newtons;
        MegaNewton = newtons * 0.000001;
        KiloNewton = newtons * 0.001;
        DecaNewton = newtons * 0.1;
        MilliNewton = ValueFromEditText;
        MicroNewton = newtons * 1000000;
    }

    /**
     * Example: 3000000 µN scales to about 3 N, then MilliNewton about 3000 and KiloNewton about
     * 0.003 after the six-digit rounding in outputResults.
     */
    private void setMicroNewton(){
        double newtons = ValueFromEditText * 0.000001;
        Newton = newtons;
        MegaNewton = newtons * 0.000001;
        KiloNewton = newtons * 0.001;
        DecaNewton = newtons * 0.1;
        MilliNewton = newtons * 1000;
        MicroNewton = ValueFromEditText;
    }

    /**
     * Each gravitational set... method writes all eight gravitational fields, including
     * KilogramForce, the pivot for setFromGravitationalMetric. For 0.5 tonne-force: 500 kgf,
     * 500000 gram-force and 500000000 milligram-force.
     */
    private void setTonneForce(){
        TonneForce =  ValueFromEditText;
        Kilopond = ValueFromEditText * 1000; KilogramForce = ValueFromEditText * 1000; GraveForce = ValueFromEditText * 1000; GramForce = ValueFromEditText * 1000000; MilligraveForce = ValueFromEditText * 1000000; GravetForce = ValueFromEditText * 1000000; MilligramForce = ValueFromEditText * 1000000000;
    }
    /**
     * Kilopond, kilogram-force and grave-force share factor 1 in these methods, so those three
     * fields receive the input unchanged.
     */
    private void setKilopond(){
        TonneForce = ValueFromEditText * 0.001;
        Kilopond = ValueFromEditText; KilogramForce = ValueFromEditText; GraveForce = ValueFromEditText; GramForce = ValueFromEditText * 1000; MilligraveForce = ValueFromEditText * 1000; GravetForce = ValueFromEditText * 1000; MilligramForce = ValueFromEditText * 1000000;
    }
    private void setKilogramForce(){
        TonneForce = ValueFromEditText * 0.001;
        Kilopond = ValueFromEditText; KilogramForce = ValueFromEditText; GraveForce = ValueFromEditText; GramForce = ValueFromEditText * 1000; MilligraveForce = ValueFromEditText * 1000; GravetForce = ValueFromEditText * 1000; MilligramForce = ValueFromEditText * 1000000;
    }
    private void setGraveForce(){
        TonneForce = ValueFromEditText * 0.001;
        Kilopond = ValueFromEditText; KilogramForce = ValueFromEditText; GraveForce = ValueFromEditText; GramForce = ValueFromEditText * 1000; MilligraveForce = ValueFromEditText * 1000; GravetForce = ValueFromEditText * 1000; MilligramForce = ValueFromEditText * 1000000;
    }
    /**
     * Gram-force, milligrave-force and gravet-force are scaled by the same factors here; 250
     * gram-force gives KilogramForce 0.25 and MilligramForce 250000.
     */
    private void setGramForce(){
        TonneForce = ValueFromEditText * 0.000001;
        Kilopond = ValueFromEditText * 0.001; KilogramForce = ValueFromEditText * 0.001; GraveForce = ValueFromEditText * 0.001; GramForce = ValueFromEditText; MilligraveForce = ValueFromEditText; GravetForce = ValueFromEditText; MilligramForce = ValueFromEditText * 1000;
    }
    private void setMilligraveForce(){
        TonneForce = ValueFromEditText * 0.000001;
        Kilopond = ValueFromEditText * 0.001; KilogramForce = ValueFromEditText * 0.001; GraveForce = ValueFromEditText * 0.001; GramForce = ValueFromEditText; MilligraveForce = ValueFromEditText; GravetForce = ValueFromEditText; MilligramForce = ValueFromEditText * 1000;
    }
    private void setGravetForce(){
        TonneForce = ValueFromEditText * 0.000001;
        Kilopond = ValueFromEditText * 0.001; KilogramForce = ValueFromEditText * 0.001; GraveForce = ValueFromEditText * 0.001; GramForce = ValueFromEditText; MilligraveForce = ValueFromEditText; GravetForce = ValueFromEditText; MilligramForce = ValueFromEditText * 1000;
    }
    /**
     * Example: 2000000 milligram-force gives GramForce 2000, KilogramForce 2 and TonneForce 0.002.
     */
    private void setMilligramForce(){
        TonneForce = ValueFromEditText * 0.000000001;
        Kilopond = ValueFromEditText * 0.000001; KilogramForce = ValueFromEditText * 0.000001; GraveForce = ValueFromEditText * 0.000001; GramForce = ValueFromEditText * 0.001; MilligraveForce = ValueFromEditText * 0.001; GravetForce = ValueFromEditText * 0.001; MilligramForce = ValueFromEditText;
    }

    @Override
    public void onBackPressed() {
        // Back on the definitions tab first returns to the converter with the reverse slide; only
        // on the converter tab does Back fall through to the default behaviour.
        if (tabPosition == 1) {
            viewFlipper.setInAnimation(this, R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this, R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);
            TabLayout tabsActivity = (TabLayout) findViewById(R.id.tabs);
            // Reselecting tab 0 keeps the tab strip in step with the flipper; it also fires
            // onTabSelected, which repeats the switch to child 0 and sets the indicator colour.
            tabsActivity.getTabAt(0).select();
        } else {
            super.onBackPressed();
        }
    }

    /*
     * Preparing the list data
     */
    public void prepareListData() {
        // Both collections are rebuilt on each call, so calling it again replaces the data rather
        // than appending to it.
        listDataHeader = new ArrayList<String>();
        // Keys are the header strings, so each header text must be unique; a repeated header would
        // overwrite the earlier definition.
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("kip-force (kipf)");
        listDataHeader.add("ton-force (tnf)");
        listDataHeader.add("pound-force (lbf)");
        listDataHeader.add("ounce-force (ozf)");
        listDataHeader.add("meganewton (MN)");
        listDataHeader.add("kilonewton (kN)");
        listDataHeader.add("decanewton (dN)");
        listDataHeader.add("newton (N)");
        listDataHeader.add("millinewton (mN)");
        listDataHeader.add("micronewton (µN)");
        listDataHeader.add("tonne-force");
        listDataHeader.add("kilopond (kp)");
        listDataHeader.add("kilogram-force (kgf)");
        listDataHeader.add("grave-force (Gf)");
        listDataHeader.add("gram-force");
        listDataHeader.add("milligrave-force (mGf)");
        listDataHeader.add("gravet-force (gf)");
        listDataHeader.add("milligram-force");

        // Adding child data
        List<String> kipforce = new ArrayList<String>();
        kipforce.add("A kip is an Imperial unit of force. It equals 1000 pounds-force, used primarily by American architects and engineers to measure engineering loads. Although uncommon, it is occasionally also considered a unit of weight, equal to 1000 pounds, i.e., one half of a short ton.");

        List<String> tonforce = new ArrayList<String>(); // ton-force
        tonforce.add("A ton-force is one of various units of force defined as the weight of one ton due to standard gravity.");

        List<String> poundforce = new ArrayList<String>(); // pound-force
        poundforce.add("The pound-force (symbol: lbf, or lbf) is a unit of force used in some systems of measurement including English Engineering units and the British Gravitational System. Pound force should not to be confused with foot-pounds or pound-feet, which are units of torque, and may be written as \"lb. · ft\" or \"lb.");

        List<String> ounceforce = new ArrayList<String>(); // ounce-force
        ounceforce.add("A unit of force equal to the weight of a mass of one ounce, especially under standard gravity; one-sixteenth of a pound-force.");

        List<String> meganewton = new ArrayList<String>(); // meganewton
        meganewton.add("a unit of force equal to one million newtons");

        List<String> kilonewton = new ArrayList<String>(); // kilonewton
        kilonewton.add("A kilonewton (kN) is a SI-multiple of the force unit newton and equal to one thousand newtons (1,000 N)");

        List<String> decanewton = new ArrayList<String>(); // decanewton
        decanewton.add("A dekanewton (daN) is a SI-multiple of the force unit newton and equal to ten newtons (10 N)");

        List<String> newton = new ArrayList<String>(); // newton
        newton.add("the newton (symbol: N) is the SI unit of force, named after Sir Isaac Newton in recognition of his work on classical mechanics. It was first used around 1904, but not until 1948 was it officially adopted by the General Conference on Weights and Measures (CGPM) as the name for the mks unit of force.");

        List<String> millinewton = new ArrayList<String>(); // millinewton
        millinewton.add("A millinewton (mN) is a SI-multiple of the force unit newton and equal to one thousandth of a newton (0.001 N)");

        List<String> micronewton = new ArrayList<String>(); // micronewton
        micronewton.add("A micronewton (µN) is a SI-multiple of the force unit newton and equal to one millionth of a newton (0.000,001 N)");

        List<String> tonneforce = new ArrayList<String>(); // tonne-force
        tonneforce.add("A tonne-force (metric) is one of various units of force defined as the weight of one tonne due to standard gravity.");

        List<String> kilopond = new ArrayList<String>(); // kilopond
        kilopond.add("the force exerted by one kilogram in standard gravity");

        List<String> kilogramforce = new ArrayList<String>(); // kilogram-force
        kilogramforce.add("Kilogram-force is a force measurement unit. The kilogram-force is a metric unit of force (kgf). The kilogram-force is equal to a mass of one kilogram multiplied by the standard acceleration due to gravity on Earth, which is defined as exactly 9.80665 meter per second².");

        List<String> graveforce = new ArrayList<String>(); // grave-force
        graveforce.add("A grave-force, is an obsolete French gravitational pre-metric unit of force. It is equal to the force exerted by one grave of mass in a standard gravitational field. A grave is a metallic reference standard of 1000 grams used in France until it was replaced by the kilogram standard in 1799. Therefore, it is equal to one kilogram-force and is by definition equal to 9.80665 N.");

        List<String> gramforce = new ArrayList<String>(); // gram-force
        gramforce.add("Gram-force is a force measurement unit. The gram-force is a metric unit of force (gf). The gram-force is equal to a mass of one gram multiplied by the standard acceleration due to gravity on Earth, which is defined as exactly 9.80665 meter per second².");

        List<String> milligraveforce = new ArrayList<String>(); // milligrave-force
        milligraveforce.add("A milligrave-force, is a decimal fraction of an obsolete gravitational pre-metric unit of force. It is equal to the force exerted by one grave of mass in a standard gravitational field.");

        List<String> gravetforce = new ArrayList<String>(); // gravet-force
        gravetforce.add("---");

        List<String> milligramforce = new ArrayList<String>(); // milligram-force
        milligramforce.add("Milligram-force is a force measurement unit. The milligram-force is a metric unit of force and is 1/1000th of a gram-force. The milligram-force is equal to a mass of one milligram multiplied by the standard acceleration due to gravity on Earth, which is defined as exactly 9.80665 meter per second².");

        // Pairs each header with its definition list by index. The lists are put in the same order
        // the headers were added, so index 0 is kip-force and index 17 is milligram-force.
        listDataChild.put(listDataHeader.get(0), kipforce); // Header, Child data
        listDataChild.put(listDataHeader.get(1), tonforce);
        listDataChild.put(listDataHeader.get(2), poundforce);
        listDataChild.put(listDataHeader.get(3), ounceforce);
        listDataChild.put(listDataHeader.get(4), meganewton);
        listDataChild.put(listDataHeader.get(5), kilonewton);
        listDataChild.put(listDataHeader.get(6), decanewton);
        listDataChild.put(listDataHeader.get(7), newton);
        listDataChild.put(listDataHeader.get(8), millinewton);
        listDataChild.put(listDataHeader.get(9), micronewton);
        listDataChild.put(listDataHeader.get(10), tonneforce);
        listDataChild.put(listDataHeader.get(11), kilopond);
        listDataChild.put(listDataHeader.get(12), kilogramforce);
        listDataChild.put(listDataHeader.get(13), graveforce);
        listDataChild.put(listDataHeader.get(14), gramforce);
        listDataChild.put(listDataHeader.get(15), milligraveforce);
        listDataChild.put(listDataHeader.get(16), gravetforce);
        listDataChild.put(listDataHeader.get(17), milligramforce);
    }
}
