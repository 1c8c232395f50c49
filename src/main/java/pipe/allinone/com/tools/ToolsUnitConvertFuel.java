/*
 * A fuel economy converter screen: the user types a number and picks one of ten units in a
 * spinner, and a two-column list shows that amount in all ten units. Both the text watcher and the
 * spinner listener read the current text and spinner position, then either zero every result field
 * or parse the text and call setResults, which runs the one converter matching the spinner
 * position. Each converter writes all ten shared double fields, and outputResults formats those
 * fields and rebuilds the list adapter, so a converter has to run before outputResults for new
 * values to appear. A second tab, switched through a ViewFlipper, shows an expandable list of unit
 * definitions built by prepareListData, and the back key returns from that tab to the converter
 * before leaving the screen.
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

/**
 * Conversion state lives in fields, so the handlers, converters and outputResults share results
 * through them rather than through return values.
 */
public class ToolsUnitConvertFuel extends AppCompatActivity {


    /**
     * Results list; it has to be looked up before the first outputResults call, which sets its
     * adapter.
     */
    ListView convertList;



    EditText InputConvertValue;

    /**
     * Spinner position stored as a double: 0 is the prompt entry and 1 to 10 pick the source unit
     * in spinnerList order, so 3 means km per gallon.
     */
    double selecteItem;

    /**
     * Last parsed input; only values above zero reach the converters, which keeps their divisions
     * of 100.0 by it, or by its products, finite.
     */
    double ValueFromEditText;

    Spinner SelectUnitType;

    private ViewFlipper viewFlipper;

    /**
     * 0 while the converter child shows and 1 on the definitions child; onBackPressed reads it to
     * decide whether to flip back or leave.
     */
    float tabPosition = 0;

    ExpandableListView expListView;
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    /**
     * Fraction digits used by outputResults: 1 when results are zeroed, so they show as 0.0, and 6
     * after a conversion.
     */
    Integer setDecimalOutput = 1;


    /**
     * One result per unit, written by whichever converter ran last and zeroed by setInputIsBlank;
     * outputResults reads all ten.
     */
    double MilesPerGallon = 0.0;
    double GallonPer100Miles = 0.0;
    double KmPerGallon = 0.0;
    double GallonPer100Km = 0.0;
    double MilePerBritishGallon = 0.0;
    double BritishGallonPer100Miles = 0.0;
    double MilePerLitre = 0.0;
    double LitrePer100Miles = 0.0;
    double LitrePer100Km = 0.0;
    double KmPerLitre = 0.0;


    /**
     * Formatted copies of the results, refreshed on each outputResults call.
     */
    String strMilesPerGallon = "0";
    String strGallonPer100Miles = "0";
    String strKmPerGallon = "0";
    String strGallonPer100Km = "0";
    String strMilePerBritishGallon = "0";
    String strBritishGallonPer100Miles = "0";
    String strMilePerLitre = "0";
    String strLitrePer100Miles = "0";
    String strLitrePer100Km = "0";
    String strKmPerLitre = "0";


    /**
     * Index order here defines selecteItem: entry 0 is only a prompt, and entries 1 to 10 match
     * the numbered branches in setResults.
     */
    private String spinnerList[] = {   //Spinner list of items
                "SELECT A UNIT HERE",
                "mile per gallon (mpg)",
                "gallon per 100 miles",
                "km per gallon (km/gal)",
                "gallon per 100 km (gal/100km)",
                "mile per British gallon (mpg)",
                "British gallon per 100 miles",
                "mile per litre",
                "litre per 100 miles",
                "km per litre (km/l)",
                "litre per 100 km (l/100km)"
    };


    private String group_names[] = {   //Groups list
            "British/U.S. System",
            "Metric System"
    };


    /**
     * Row labels for the results list; outputResults pairs entry i with the i-th formatted value,
     * so its value order must follow this order.
     */
    private String[] resultsTitle={   //Units list
            "mile per gallon (mpg)",
            "gallon per 100 miles",
            "km per gallon (km/gal)",
            "gallon per 100 km (gal/100km)",
            "mile per British gallon (mpg)",
            "British gallon per 100 miles",
            "mile per litre",
            "litre per 100 miles",
            "km per litre (km/l)",
            "litre per 100 km (l/100km)"
    };

    /**
     * Ten placeholder values, one per title; the list itself is filled from a local array of the
     * same name built inside outputResults.
     */
    private String[] resultsList={ //Conversion list
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0"
    };


    /**
     * Replaced with a new adapter on every outputResults call.
     */
    private SimpleAdapter adapterResultsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.pipetools_unitconvert_container);



        convertList = findViewById(R.id.listConvertChart);  //View Item

        // All results still hold 0.0 and setDecimalOutput is 1 here, so the list first shows ten
        // rows of 0.0 beside their titles.
        outputResults();   //Display List below Entry

        InputConvertValue = this.findViewById(R.id.inputConvertValue);

        // The watcher dereferences SelectUnitType, assigned just below, so that assignment must
        // happen before any text change is delivered.
        InputConvertValue.addTextChangedListener(filterTextWatcher);

        SelectUnitType = findViewById(R.id.selectConvertValue);
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(ToolsUnitConvertFuel.this, android.R.layout.simple_spinner_item, spinnerList) ;

        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        SelectUnitType.setAdapter(myAdapter);

        // Picking a unit recomputes from the text already typed, so changing the unit updates the
        // list without retyping.
        SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {

                selecteItem = SelectUnitType.getSelectedItemPosition();



                // Empty text and a lone decimal point are the only inputs filtered before
                // Double.parseDouble; both mean no number yet and fall to the reset branch below.
                if (!(InputConvertValue.getText().toString()).equals("") && !(InputConvertValue.getText().toString()).equals("."))
                {

                    // Position 0 is the prompt entry, so there is no source unit: results are
                    // zeroed and a toast asks for a unit.
                    if (selecteItem == 0)
                    {
                        Toast.makeText(ToolsUnitConvertFuel.this, "Select a Unit from the list", Toast.LENGTH_SHORT).show();
                        setDecimalOutput = 1;

                        setInputIsBlank();
                        outputResults();


                    } else
                    {

                        ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString()); //Convert Value to double

                        // Zero and negatives are handled like blank input, since zero would make
                        // the 100.0 divisions in the converters infinite. For example "25" with
                        // mpg picked uses 6 digits and shows 100 / 25 = 4.000000 gallon per 100
                        // miles.
                        if (ValueFromEditText > 0.0)
                        {
                            setDecimalOutput = 6;
                            setResults();
                            outputResults();
                        }


                        else
                        {
                            setDecimalOutput = 1;
                            setInputIsBlank();
                            outputResults();
                        }

                    }

                }

                else
                {
                    // No usable text: reset all results and show them with one decimal.
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });



        viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
        final TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.rgb(38, 84, 130));
        tabLayout.addTab(tabLayout.newTab().setText("ANGLE CONVERT"));
        tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

        // Tab 0 slides the converter in from the left and tab 1 slides the definitions in from the
        // right; tabPosition mirrors the shown child so onBackPressed can undo it.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                if (tabLayout.getSelectedTabPosition() == 0) {
                    //Do Something when you go forward.

                    viewFlipper.setInAnimation(ToolsUnitConvertFuel.this, R.anim.slide_in_from_left);  //Animate the screen
                    viewFlipper.setOutAnimation(ToolsUnitConvertFuel.this, R.anim.slide_out_to_right);

                    tabPosition = 0;

                    viewFlipper.setDisplayedChild(0); //Set the view to the tab

                    // The indicator turns gray only when the converter tab is chosen.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);

                }
                else if (tabLayout.getSelectedTabPosition() == 1) {

                    viewFlipper.setInAnimation(ToolsUnitConvertFuel.this, R.anim.slide_in_from_right);  //Animate the screen
                    viewFlipper.setOutAnimation(ToolsUnitConvertFuel.this, R.anim.slide_out_to_left);

                    tabPosition = 1;

                    viewFlipper.setDisplayedChild(1);


                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Do Something when you go back.
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }});




        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);

        // preparing list data
        prepareListData();

        // prepareListData must run first, because this adapter takes listDataHeader and
        // listDataChild, which that method creates.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

// Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id)
            {

                // Returning false leaves the click unconsumed, so the view still does its default
                // expand or collapse of the group.
                return false;

            }
        });

// Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition)
            {
            }
        });

// Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener()
        {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

// Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick( ExpandableListView parent, View v,
                                         int groupPosition, int childPosition, long id)
            {
                // false leaves the child click to default handling; nothing else is done here.
                return false;
            }
        });


    }


    /**
     * Returns true when the connectivity service reports any active network and false when it
     * returns null; it does not test whether that network reaches anything.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        // true makes the inflated menu show.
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
            // The settings item is consumed with no action; every other item goes to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the list from the ten result fields: each is formatted with setDecimalOutput fixed
     * decimals, paired with its title, and a fresh SimpleAdapter replaces the old one. It never
     * reads the input, so it shows whatever the fields hold at the time of the call.
     */
    private void outputResults()   //Display the ListView below Data Entry
    {
        // resultsTitle - Titles of each results

        DecimalFormat df = new DecimalFormat("0.0");
        // Setting a minimum above the pattern's single fraction digit also raises the maximum, so
        // with 6 the value 100 / 30 prints as 3.333333, and with 1 the reset zeros print as 0.0.
        // This formatter uses the default locale's decimal separator.
        df.setMinimumFractionDigits(setDecimalOutput);  //dynamic to keep trailing zeros correctly
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat df2 = new DecimalFormat("0", symbols);
        df2.setMaximumFractionDigits(340);

        strMilesPerGallon = df.format(MilesPerGallon);
        strGallonPer100Miles = df.format(GallonPer100Miles);
        strKmPerGallon = df.format(KmPerGallon);
        strGallonPer100Km = df.format(GallonPer100Km);
        strMilePerBritishGallon = df.format(MilePerBritishGallon);
        strBritishGallonPer100Miles = df.format(BritishGallonPer100Miles);
        strMilePerLitre = df.format(MilePerLitre);
        strLitrePer100Miles = df.format(LitrePer100Miles);
        strLitrePer100Km = df.format(LitrePer100Km);
        strKmPerLitre = df.format(KmPerLitre);

        // Ordered like resultsTitle so each value lands beside its own label; km per litre comes
        // before litre per 100 km here, as it does in the titles.
        String[] resultsList = {
                strMilesPerGallon,
                strGallonPer100Miles,
                strKmPerGallon,
                strGallonPer100Km,
                strMilePerBritishGallon,
                strBritishGallonPer100Miles,
                strMilePerLitre,
                strLitrePer100Miles,
                strKmPerLitre,
                strLitrePer100Km



        };


        // Keys for each row map, bound to data1 and data2: the value goes in the first column and
        // the title in the second.
        String[] from={"col_1","col_2"};
        int[] to = {R.id.data1,R.id.data2};


        //prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // One row per title; resultsList has the same ten entries, so index i always stays in
        // range.
        for(int i = 0; i<resultsTitle.length; i++){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(from[0], ""+resultsList[i]);
            map.put(from[1], ""+resultsTitle[i]);
            fillMaps.add(map);
        }

        // fill in the grid_item layout
        adapterResultsList = new SimpleAdapter(this, fillMaps, R.layout.results_list_2columns_convert, from, to);
        convertList.setAdapter(adapterResultsList);
    }


    /**
     * Only the converter whose number equals selecteItem runs; the double position is compared
     * with each integer 1 to 10, and any other position changes no field. Each outputResults call
     * rebuilds the list from the same fields, and the final one shows the converted values.
     */
    private void setResults()   //Convert from the selected unit
    {


            if (selecteItem == 1) {
                setMilesPerGallon();
            }
            outputResults();

        if (selecteItem == 2) {
            setGallonPer100Miles();
        }
        outputResults();

        if (selecteItem == 3) {
            setKmPerGallon();
        }
        outputResults();

        if (selecteItem == 4) {
            setGallonPer100Km();
        }

        outputResults();
        if (selecteItem == 5)
        {
            setMilePerBritishGallon();
        }
        outputResults();


        if (selecteItem == 6)
        {
            setBritishGallonPer100Miles();
        }
        outputResults();


        if (selecteItem == 7)
        {
            setMilePerLitre();
        }
        outputResults();


        if (selecteItem == 8)
        {
            setLitrePer100Miles();
        }
        outputResults();
        if (selecteItem == 9)
        {
            setKmPerLitre();
        }
        outputResults();
        if (selecteItem == 10)
        {
            setLitrePer100Km();
        }


        outputResults();





    }

    /**
     * Zeroes the ten results so the next outputResults shows zeros instead of the last conversion;
     * ValueFromEditText keeps its old value.
     */
    private void setInputIsBlank()   //Reset if input value is blank
    {

            //Reset Data
            MilesPerGallon = 0.0;
            GallonPer100Miles = 0.0;
            KmPerGallon = 0.0;
            GallonPer100Km = 0.0;
            MilePerBritishGallon = 0.0;
            BritishGallonPer100Miles = 0.0;
            MilePerLitre = 0.0;
            LitrePer100Miles = 0.0;
            LitrePer100Km = 0.0;
            KmPerLitre = 0.0;
    }

    /**
     * Source unit is mpg. Each distance-per-volume value is the input times a factor, and each
     * per-100 value is 100 divided by its distance-per-volume partner, so every pair stays
     * reciprocal. Example: 30 mpg gives 30 * 1.20094993 = 36.0284979 mile per British gallon and
     * 100 / 30 = 3.333333 gallon per 100 miles.
     */
    private void setMilesPerGallon()
    {

        MilesPerGallon = ValueFromEditText;                         //mpg to calc
        MilePerBritishGallon = (ValueFromEditText * 1.20094993);    //mpg(I)
        MilePerLitre = (ValueFromEditText * 0.264172051);           //mpl
        KmPerGallon = (ValueFromEditText * 1.60934401);             //km/gal
        KmPerLitre = (ValueFromEditText * 0.42514371);              //km/l

        GallonPer100Miles = (100.0 / ValueFromEditText);            //gal/100mi
        BritishGallonPer100Miles = (100.0 / MilePerBritishGallon);  //gal(I)/100mi
        LitrePer100Miles = (100.0 / MilePerLitre);                  //l/100mi
        GallonPer100Km = (100.0 / KmPerGallon);                     //gal/100km
        // With 30 mpg, KmPerLitre is 30 * 0.42514371 = 12.7543113, so this gives about 7.840486
        // litre per 100 km.
        LitrePer100Km = (100.0 / KmPerLitre);                       //l/100km

    }

    /**
     * Same scheme with mile per British gallon as the source; the factor 0.83267418 here and
     * 1.20094993 in setMilesPerGallon multiply to about 1, so converting one way and back returns
     * the input closely.
     */
    private void setMilePerBritishGallon()
    {

        MilesPerGallon = (ValueFromEditText * 0.83267418);          //mpg
        MilePerBritishGallon = ValueFromEditText;                   //mpg(I) to calc
        MilePerLitre = (ValueFromEditText * 0.219969248);           //mpl
        KmPerGallon = (ValueFromEditText * 1.3400592);              //km/gal
        KmPerLitre = (ValueFromEditText * 0.35400619);              //km/l

        GallonPer100Miles = (100.0 / MilesPerGallon);               //gal/100mi
        BritishGallonPer100Miles = (100.0 / ValueFromEditText);     //gal(I)/100mi
        LitrePer100Miles = (100.0 / MilePerLitre);                  //l/100mi
        GallonPer100Km = (100.0 / KmPerGallon);                     //gal/100km
        LitrePer100Km = (100.0 / KmPerLitre);                       //l/100km

    }

    /**
     * Source is mile per litre. Example: 10 gives 10 * 1.609344 = 16.09344 km per litre and 100 /
     * 16.09344 = 6.213712 litre per 100 km.
     */
    private void setMilePerLitre()
    {

        MilesPerGallon = (ValueFromEditText * 3.7854118);           //mpg
        MilePerBritishGallon = (ValueFromEditText * 4.54609);       //mpg(I)
        MilePerLitre = ValueFromEditText;                           //mpl to calc
        KmPerGallon = (ValueFromEditText * 6.09202986);             //km/gal
        KmPerLitre = (ValueFromEditText * 1.609344);                //km/l

        GallonPer100Miles = (100.0 / MilesPerGallon);               //gal/100mi
        BritishGallonPer100Miles = (100.0 / MilePerBritishGallon);  //gal(I)/100mi
        LitrePer100Miles = (100.0 / ValueFromEditText);             //l/100mi
        GallonPer100Km = (100.0 / KmPerGallon);                     //gal/100km
        LitrePer100Km = (100.0 / KmPerLitre);                       //l/100km

    }

    /**
     * Source is km per gallon; gallon per 100 km is 100 over the input directly, and the other
     * per-100 values divide 100 by their converted partners. Example: 20 gives 20 * 0.62137119 =
     * 12.4274238 mpg and 100 / 20 = 5.000000 gal/100km.
     */
    private void setKmPerGallon()
    {

        MilesPerGallon = (ValueFromEditText * 0.62137119);          //mpg
        MilePerBritishGallon = (ValueFromEditText * 0.74623569);    //mpg(I)
        MilePerLitre = (ValueFromEditText * 0.1641489);             //mpl
        KmPerGallon = ValueFromEditText;                            //km/gal to calc
        KmPerLitre = (ValueFromEditText * 0.26417205);              //km/l

        GallonPer100Miles = (100.0 / MilesPerGallon);               //gal/100mi
        BritishGallonPer100Miles = (100.0 / MilePerBritishGallon);  //gal(I)/100mi
        LitrePer100Miles = (100.0 / MilePerLitre);                  //l/100mi
        GallonPer100Km = (100.0 / ValueFromEditText);               //gal/100km
        LitrePer100Km = (100.0 / KmPerLitre);                       //l/100km

    }

    /**
     * Source is km per litre. Example: 15 gives 15 * 2.35214582 = 35.2821873 mpg and 100 / 15 =
     * 6.666667 l/100km.
     */
    private void setKmPerLitre()
    {

        MilesPerGallon = (ValueFromEditText * 2.35214582);          //mpg
        MilePerBritishGallon = (ValueFromEditText * 2.82480936);    //mpg(I)
        MilePerLitre = (ValueFromEditText * 0.621371192);           //mpl
        KmPerGallon = (ValueFromEditText * 3.78541182);             //km/gal
        KmPerLitre = ValueFromEditText;                             //km/l to calc

        GallonPer100Miles = (100.0 / MilesPerGallon);               //gal/100mi
        BritishGallonPer100Miles = (100.0 / MilePerBritishGallon);  //gal(I)/100mi
        LitrePer100Miles = (100.0 / MilePerLitre);                  //l/100mi
        GallonPer100Km = (100.0 / KmPerGallon);                     //gal/100km
        LitrePer100Km = (100.0 / ValueFromEditText);                //l/100km

    }

    /**
     * Inverse scheme for a fuel-per-distance source: the other four per-100 values are the input
     * times a factor, and each distance-per-volume value is 100 over its per-100 partner. Example:
     * 4 gives 100 / 4 = 25 mpg and 4 * 0.62137119 = 2.48548476 gal/100km.
     */
    private void setGallonPer100Miles()
    {

        GallonPer100Miles = ValueFromEditText;                      //gal/100mi to calc
        BritishGallonPer100Miles = (ValueFromEditText * 0.83267418);//gal(I)/100mi
        LitrePer100Miles = (ValueFromEditText * 3.7854118);         //l/100mi
        GallonPer100Km = (ValueFromEditText * 0.62137119);          //gal/100km
        LitrePer100Km = (ValueFromEditText * 2.35214582);           //l/100km

        MilesPerGallon = (100.0 / ValueFromEditText);               //mpg
        MilePerBritishGallon = (100.0 / BritishGallonPer100Miles);  //mpg(I)
        MilePerLitre = (100.0 / LitrePer100Miles);                  //mpl
        KmPerGallon = (100.0 / GallonPer100Km);                     //km/gal
        KmPerLitre = (100.0 / LitrePer100Km);                       //km/l

    }

    /**
     * Same inverse scheme with British gallon per 100 miles as the source. Example: 5 gives 5 *
     * 4.54609 = 22.73045 litre per 100 miles and 100 / 5 = 20 mile per British gallon.
     */
    private void setBritishGallonPer100Miles()
    {

        GallonPer100Miles = (ValueFromEditText * 1.20094993);       //gal/100mi
        BritishGallonPer100Miles = ValueFromEditText;               //gal(I)/100mi to calc
        LitrePer100Miles = (ValueFromEditText * 4.54609);           //l/100mi
        GallonPer100Km = (ValueFromEditText * 0.74623569);          //gal/100km
        LitrePer100Km = (ValueFromEditText * 2.82480936);           //l/100km

        MilesPerGallon = (100.0 / GallonPer100Miles);               //mpg
        MilePerBritishGallon = (100.0 / ValueFromEditText);         //mpg(I)
        MilePerLitre = (100.0 / LitrePer100Miles);                  //mpl
        KmPerGallon = (100.0 / GallonPer100Km);                     //km/gal
        KmPerLitre = (100.0 / LitrePer100Km);                       //km/l

    }

    /**
     * Source is litre per 100 miles. Example: 20 gives 100 / 20 = 5 mile per litre and 20 *
     * 0.621371192 = 12.42742384 litre per 100 km.
     */
    private void setLitrePer100Miles()
    {

        GallonPer100Miles = (ValueFromEditText * 0.264172051);      //gal/100mi
        BritishGallonPer100Miles = (ValueFromEditText * 0.219969248);   //gal(I)/100mi
        LitrePer100Miles = ValueFromEditText;                       //l/100mi to calc
        GallonPer100Km = (ValueFromEditText * 0.1641489);           //gal/100km
        LitrePer100Km = (ValueFromEditText * 0.621371192);          //l/100km

        MilesPerGallon = (100.0 / GallonPer100Miles);               //mpg
        MilePerBritishGallon = (100.0 / BritishGallonPer100Miles);  //mpg(I)
        MilePerLitre = (100.0 / ValueFromEditText);                 //mpl
        KmPerGallon = (100.0 / GallonPer100Km);                     //km/gal
        KmPerLitre = (100.0 / LitrePer100Km);                       //km/l
    }

    /**
     * Source is gallon per 100 km. Example: 2 gives 2 * 3.78541182 = 7.57082364 l/100km and 100 /
     * 2 = 50 km/gal.
     */
    private void setGallonPer100Km()
    {

        GallonPer100Miles = (ValueFromEditText * 1.60934401);       //gal/100mi
        BritishGallonPer100Miles = (ValueFromEditText * 1.3400592); //gal(I)/100mi
        LitrePer100Miles = (ValueFromEditText * 6.09202986);        //l/100mi
        GallonPer100Km = ValueFromEditText;                         //gal /100km to calc
        LitrePer100Km = (ValueFromEditText * 3.78541182);           //l/100km

        MilesPerGallon = (100.0 / GallonPer100Miles);               //mpg
        MilePerBritishGallon = (100.0 / BritishGallonPer100Miles);  //mpg(I)
        MilePerLitre = (100.0 / LitrePer100Miles);                  //mpl
        KmPerGallon = (100.0 / ValueFromEditText);                  //km/gal
        KmPerLitre = (100.0 / LitrePer100Km);                       //km/l
    }

    /**
     * Source is litre per 100 km. Example: 8 gives 100 / 8 = 12.5 km/l, and mpg is 100 / (8 *
     * 0.42514371) = 100 / 3.40114968, about 29.4018.
     */
    private void setLitrePer100Km()
    {

        GallonPer100Miles = (ValueFromEditText * 0.42514371);       //gal/100mi
        BritishGallonPer100Miles = (ValueFromEditText * 0.35400619);//gal(I)/100mi
        LitrePer100Miles = (ValueFromEditText * 1.609344);          //l/100mi
        GallonPer100Km = (ValueFromEditText * 0.26417205);          //gal/100km
        LitrePer100Km = ValueFromEditText;                          //l/100km to calc

        MilesPerGallon = (100.0 / GallonPer100Miles);               //mpg
        MilePerBritishGallon = (100.0 / BritishGallonPer100Miles);  //mpg(I)
        MilePerLitre = (100.0 / LitrePer100Miles);                  //mpl
        KmPerGallon = (100.0 / GallonPer100Km);                     //km/gal
        KmPerLitre = (100.0 / ValueFromEditText);                   //km/l
    }

    /**
     * Created by a field initializer, so it exists before onCreate registers it. Only
     * onTextChanged does work: it repeats the spinner handler's logic on every edit, except that
     * position 0 resets without a toast.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {  //Text Field


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Read again on each edit because the unit may have changed since the previous one.
            selecteItem = SelectUnitType.getSelectedItemPosition();

            if (!(InputConvertValue.getText().toString()).equals("") && !(InputConvertValue.getText().toString()).equals("."))
            {

                if (selecteItem == 0)
                {
                    setDecimalOutput = 1;
                    setInputIsBlank();
                    outputResults();
                } else
                {

                    ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString()); //Convert Value to double

                    // Same positive-only rule as the spinner path: 0.5 with mpg picked gives 100 /
                    // 0.5 = 200 gallon per 100 miles, while 0 or -3 resets the results.
                    if (ValueFromEditText > 0.0)
                    {
                        setDecimalOutput = 6;

                        setResults();

                        outputResults();

                    }

                    else
                    {
                        setDecimalOutput = 1;
                        setInputIsBlank();
                        outputResults();
                    }
                }

            }

            else
            {
                setDecimalOutput = 1;
                setInputIsBlank();
                outputResults();
            }
        }
        @Override
        public void afterTextChanged(Editable s)
        {


        }
    };




    /**
     * Builds the definitions data: ten header strings and, keyed by each header string, a one-item
     * list holding its description. Headers must stay distinct, since a repeated string would
     * replace the earlier entry in listDataChild.
     */
    public void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("mile per gallon (mpg)");
        listDataHeader.add("gallon per 100 miles");
        listDataHeader.add("km per gallon (km/gal)");
        listDataHeader.add("gallon per 100 km (gal/100km)");
        listDataHeader.add("mile per British gallon (mpg)");
        listDataHeader.add("British gallon per 100 miles");
        listDataHeader.add("mile per litre");
        listDataHeader.add("litre per 100 miles");
        listDataHeader.add("km per litre (km/l)");
        listDataHeader.add("litre per 100 km (l/100km)");

        // Adding child data
        List<String> MilesPerGallon = new ArrayList<String>();
        MilesPerGallon.add("Miles per gallon gasoline equivalent (MPGe or MPGge) is a measure of the average distance traveled per unit of energy consumed.");

        List<String> GallonPer100Miles = new ArrayList<String>();
        GallonPer100Miles.add("Gallon per 100 miles is a measure of energy consumed per 100 miles traveled.");

        List<String> KmPerGallon = new ArrayList<String>();
        KmPerGallon.add("Kilometer per liter is a fuel consumption measurement unit. kilometer per liter (km/l) is a measure of fuel consumption or fuel economy.");

        List<String> GallonPer100Km = new ArrayList<String>();
        GallonPer100Km.add("Gallon per 100 Kilometer is a measure of energy consumed per 100 Kilometer traveled.");

        List<String> BritishMilesPerGallon = new ArrayList<String>();
        BritishMilesPerGallon.add("Miles per British (Imperial) gallon gasoline equivalent (MPGe or MPGge) is a measure of the average distance traveled per unit of energy consumed.");

        List<String> BritishGallonPer100Miles = new ArrayList<String>();
        BritishGallonPer100Miles.add("British (Imperial) Gallon per 100 miles is a measure of energy consumed per 100 miles traveled.");

        List<String> MilePerLitre = new ArrayList<String>();
        MilePerLitre.add("mile per litre gasoline is a measure of the average distance traveled per unit of energy consumed.");

        List<String> LitrePer100Miles = new ArrayList<String>();
        LitrePer100Miles.add("litre per 100 miles is a measure of energy consumed per 100 miles traveled.");

        List<String> KmPerLitre = new ArrayList<String>();
        KmPerLitre.add("Kilometer per liter is a fuel consumption measurement unit. kilometer per liter (km/l) is a measure of fuel consumption or fuel economy. ... 1 km/l = 100 l/100km.");

        List<String> LitrePer100Km = new ArrayList<String>();
        LitrePer100Km.add("litre per 100 Kilometer is a measure of energy consumed per 100 Kilometer traveled.");

        // Header, Child data
        listDataChild.put(listDataHeader.get(0), MilesPerGallon);

        listDataChild.put(listDataHeader.get(1), GallonPer100Miles);

        listDataChild.put(listDataHeader.get(2), KmPerGallon);

        listDataChild.put(listDataHeader.get(3), GallonPer100Km );

        listDataChild.put(listDataHeader.get(4), BritishMilesPerGallon );

        listDataChild.put(listDataHeader.get(5), BritishGallonPer100Miles );

        listDataChild.put(listDataHeader.get(6), MilePerLitre );

        listDataChild.put(listDataHeader.get(7), LitrePer100Miles );

        listDataChild.put(listDataHeader.get(8), KmPerLitre );

        listDataChild.put(listDataHeader.get(9), LitrePer100Km );
    }



    /**
     * On the definitions tab, back flips to the converter instead of closing the screen; selecting
     * tab 0 also fires onTabSelected, which sets the same animations and child again and grays the
     * indicator. On the converter tab, back runs the default handling.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition == 1) {
            viewFlipper.setInAnimation(ToolsUnitConvertFuel.this, R.anim.slide_in_from_left);  //Animate the screen
            viewFlipper.setOutAnimation(ToolsUnitConvertFuel.this, R.anim.slide_out_to_right);

            tabPosition = 0;
            viewFlipper.setDisplayedChild(0); //Set the view to the tab

            TabLayout tabLayout = findViewById(R.id.tabs);
            tabLayout.getTabAt(0).select();
        } else super.onBackPressed();
    }

}
