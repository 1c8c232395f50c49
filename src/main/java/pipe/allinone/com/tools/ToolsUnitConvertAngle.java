/*
 * Runs an angle unit converter screen with a second tab of unit definitions. Typing in the input
 * field and picking a unit in the spinner both run the same check. Empty input, a lone ".", the
 * prompt entry, or a value not above zero resets every output to 0.0 with one decimal. Otherwise
 * setResults picks one set* method by spinner position, which converts the input into all seven
 * unit fields, and outputResults formats those fields with six decimals into a two-column list. A
 * ViewFlipper switches between the converter and an expandable definitions list, and tabPosition
 * lets the back button return to the converter before leaving.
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

public class ToolsUnitConvertAngle extends AppCompatActivity {
	//Input Variables
	EditText InputConvertValue;
	Spinner SelectUnitType;

	/**
	 * Parsed input; each set* method copies it into the field of the selected unit and derives the
	 * other six fields from it.
	 */
	double ValueFromEditText;
	/**
	 * Spinner position stored as a double. 0 is the prompt entry and 1 to 7 follow spinnerList
	 * order, which setResults compares exactly against whole numbers.
	 */
	double selecteItem;

	//minimum number of fraction digits shown in the results
	Integer setDecimalOutput=1;

	//Ouput Variables for Units - Angle
	double Degree =0.0;
	/**
	 * Percent slope is tan(angle) * 100, so the set* methods fill it only for angles up to 90
	 * degrees and store 0 above that.
	 */
	double Percent =0.0;
	double Radians =0.0;
	double Minute =0.0;
	double Second=0.0;
	double Grad=0.0;
	double AngularMil =0.0;

	// Strings for output
	String strDegree= "0";
	String strPercent = "0";
	String strRadians = "0";
	String strMinute = "0";
	String strSecond = "0";
	String strGrad = "0";
	String strAngularMil = "0";

	//Listview results
	ListView convertList;
	/**
	 * Replaced by a new adapter on every redraw rather than updated in place.
	 */
	private SimpleAdapter adapterResultsList ;

    //Unit to convert - from this to that
    private String[] spinnerList = {"SELECT A UNIT HERE",
            "Degree (°)",
            "Percent Slope(%)",
            "Radians",
            "Minute Arc (')",
            "Second Arc('')",
            "gradians (g)",
            "Angular Mil (NATO)"};

    //Grouper for Spinner and View Chart
    private String[] group_names={"British/U.S. System","Metric System"};

    //The LinearLayout/BaseAdapter/listview 2 column headers
    private String[] resultsTitle = {"Degree (°)","Percent Slope(%)","Radians","Minute Arc (')","Second Arc('')","gradians (g)","Angular Mil (NATO)"};
    private String[] resultsList = { "0","0","0","0","0","0","0"};

      @Override
      protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_unitconvert_container);

          //results from 2 col list view
          convertList = (ListView) findViewById(R.id.listConvertChart);
          // Draws the seven rows once from the zeroed fields with one decimal, so the list shows
          // 0.0 before any input.
          outputResults();

          // get a reference to the input field
          InputConvertValue = (EditText)findViewById(R.id.inputConvertValue);
          // The watcher reads SelectUnitType, which is assigned just below; user edits only arrive
          // after onCreate returns, by which time it is set.
          InputConvertValue.addTextChangedListener(filterTextWatcher);

          // get a reference to the spinner
          SelectUnitType = (Spinner)findViewById(R.id.selectConvertValue);
          // Define an ArrayAdapter to set data for the Spinner
          ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                  this,
                  android.R.layout.simple_spinner_item,
                  this.spinnerList
          );
          // Specify the layout tp be used when the list of choices appears
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

          // Apply the adapter to the spinner
          SelectUnitType.setAdapter(adapter);

          // Set a listener to listen user selection on spinner items
          SelectUnitType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                  // Mirrors onTextChanged, so picking a new unit reconverts the current input
                  // without retyping. Only this path shows a toast when the prompt entry is chosen
                  // while input is present.
                  selecteItem = (double)SelectUnitType.getSelectedItemPosition();

                      // A lone "." is caught here because Double.parseDouble rejects it.
                      if (InputConvertValue.getText().toString().equals("") || (InputConvertValue.getText().toString().equals("."))) {
                          setDecimalOutput = 1;
                          setInputIsBlank();
                          outputResults();
                      } else {
                          if (selecteItem == 0) {
                              Toast.makeText(ToolsUnitConvertAngle.this,
                                      "Select a Unit from the list",
                                      Toast.LENGTH_SHORT).show();

                              setDecimalOutput = 1;
                              setInputIsBlank();
                              outputResults();
                          } else {
                              ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());

                              // Zero and negative values take the reset branch, so the converters
                              // only ever receive positive input.
                              if (ValueFromEditText > 0.0) {
                                  // Six fraction digits; for example, 45 degrees shows radians as
                                  // 0.785398.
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
              public void onNothingSelected(AdapterView<?> adapterView) {

              }
          });



          //Tabs and View Flipper - Horizontal Scrolling Layout of The ViewFlipper


          viewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);

          //tabs initial load
          final TabLayout tabLayout =(TabLayout)findViewById(R.id.tabs);
          // Fixed RGB background for the tab strip.
          tabLayout.setBackgroundColor(Color.rgb(38,84,130));

          tabLayout.addTab(tabLayout.newTab().setText("ANGLE CONVERT"));

          tabLayout.addTab(tabLayout.newTab().setText("DEFINITIONS"));

          tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

              @Override
              public void onTabSelected(TabLayout.Tab tab) {

                  // Position 0 slides back to the converter from the left, and position 1 slides
                  // in the definitions from the right. tabPosition is kept in step so
                  // onBackPressed knows which child is showing.
                  if(tabLayout.getSelectedTabPosition() == 0)
                  {
                      //set ani for next
                      viewFlipper.setInAnimation(ToolsUnitConvertAngle.this,R.anim.slide_in_from_left);
                      viewFlipper.setOutAnimation(ToolsUnitConvertAngle.this,R.anim.slide_out_to_right);
                      tabPosition = 0;
                      viewFlipper.setDisplayedChild(0);
                      // The indicator color is set only when the converter tab is chosen.
                      tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                  }
                  else if(tabLayout.getSelectedTabPosition() == 1)
                  {
                      //set ani for next
                      viewFlipper.setInAnimation(ToolsUnitConvertAngle.this,R.anim.slide_in_from_right);
                      viewFlipper.setOutAnimation(ToolsUnitConvertAngle.this,R.anim.slide_out_to_left);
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

          // prepareListData must run first, because the header list and child map are null until
          // it builds them.
          listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

          // setting list adapter
          expListView.setAdapter(listAdapter);

          // Listview Group click listener
          expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

              @Override
              public boolean onGroupClick(ExpandableListView parent, View v,
                                          int groupPosition, long id) {
                  // Returning false leaves the click unconsumed, so the list still expands and
                  // collapses the group itself.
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
                  // Returning false leaves child clicks unhandled here.
                  return false;
              }
          });



      }


    /**
     * Check the network info to ensure device is online.
     * @return true if the device has a network connection, false otherwise.
     */
    private boolean isNetworkAvailable() {

        // Returns true whenever the system reports any active network, whatever its state.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

      //Recalculate the results whenever the input changes
      private TextWatcher filterTextWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

              // Reads the spinner again on every keystroke, so the result always reflects the
              // current unit choice.
              selecteItem = (double)SelectUnitType.getSelectedItemPosition();

              if (InputConvertValue.getText().toString().equals("") || (InputConvertValue.getText().toString().equals("."))) {
                  setDecimalOutput = 1;
                  setInputIsBlank();
                  outputResults();

              } else {
                  // With no unit chosen the results reset silently, unlike onItemSelected, which
                  // also shows a toast.
                  if (selecteItem == 0) {

                      setDecimalOutput = 1;
                      setInputIsBlank();
                      outputResults();
                  } else {

                      // Empty input and a lone "." were excluded above, so this parses the typed
                      // number.
                      ValueFromEditText = Double.parseDouble(InputConvertValue.getText().toString());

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
              }
          }

          @Override
          public void afterTextChanged(Editable s) {

          }
      };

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
              // The settings item is consumed here without any further action.
              return true;
          }

          return super.onOptionsItemSelected(item);
      }

    //Listview 2 Column Live ReDraw with LinearLayout/VBase Adapter

    private void outputResults()
    {

        //************************************************************************************
        //Listview normal 2 column format
        //get values from the triggers and calculations up and display in the 2 columns
        String[] resultsTitle = {"Degree (°)","Percent Slope (%)","Radians","Minute Arc (')","Second Arc('')","gradians (g)","Angular Mil (NATO)"};

        // The pattern "0.0" caps the fraction at one digit. Raising the minimum to
        // setDecimalOutput also raises the maximum, so output has exactly that many digits: 1
        // gives "0.0", and 6 turns 49.9999999999995 into "50.000000". Symbols come from the
        // default locale, so the decimal separator may be a comma.
        DecimalFormat df = new DecimalFormat("0.0");
        df.setMinimumFractionDigits(setDecimalOutput);

        DecimalFormat fullDigits = new DecimalFormat("0",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        fullDigits.setMaximumFractionDigits(340);

        strDegree = df.format(Degree);
        strPercent = df.format(Percent);
        strRadians = df.format(Radians);
        strMinute = df.format(Minute);
        strSecond = df.format(Second);
        strGrad = df.format(Grad);
        strAngularMil = df.format(AngularMil);
        // The order must match resultsTitle: row i pairs value i with title i.
        String[] resultsList = {strDegree,strPercent,strRadians,strMinute,strSecond,strGrad,strAngularMil};


        //2-col live view
        //Linearlayout.ViewBase Adapter example based
        String[] from = new String[]{"col_1", "col_2"};
        int[] to = new int[]{R.id.data1, R.id.data2};
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // 7 is the length of both arrays, so adding a unit means growing both arrays and this
        // bound together.
        for (int i = 0; i < 7; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            // "col_1" and "col_2" must match the keys in from, which maps them in order to
            // R.id.data1 and R.id.data2.
            map.put("col_1", resultsList[i] + "");
            // The value goes in the first column and the unit title in the second.
            map.put("col_2", resultsTitle[i] + "");
            fillMaps.add(map);
        }
        //Set the Resulst so the Strings are thus displayed

        adapterResultsList = new SimpleAdapter(this, fillMaps, R.layout.results_list_2columns_convert, from, to);
        //The results adapter code below
        convertList.setAdapter(adapterResultsList);


    }




    //Run the calculation for the selected unit and redraw the results
private void setResults()
{
    // Only the branch equal to selecteItem runs, so exactly one set* method fills the fields. Each
    // outputResults call redraws from the current field values, and the last one shows the
    // finished conversion.
    if (selecteItem == 1) {
        setDegree();
    }
    outputResults();


    if (selecteItem == 2) {
        setPercent();
    }
    outputResults();

    if (selecteItem == 3) {
       setRadians();
    }
    outputResults();

    if (selecteItem == 4) {
        setMinute();
    }
    outputResults();

    if (selecteItem == 5) {
        setSecond();
    }
    outputResults();

    if (selecteItem == 6) {
        setGrad();
    }
    outputResults();

    if (selecteItem == 7) {
        setAngularMil();
    }
    outputResults();
}


private void setInputIsBlank()
{
    // Zeroes every output so the next outputResults shows 0.0 in each row. The set* methods
    // overwrite all seven fields themselves, so this matters only on the reset paths.
    Degree =0.0;
    Percent =0.0;
    Radians =0.0;
    Minute =0.0;
    Second=0.0;
    Grad=0.0;
    AngularMil =0.0;
}
//Calculations - angle
  private void setDegree()
  {
      //Input value
      Degree = ValueFromEditText;

      //Value 1

      if(Degree > 90)
      {
          // Above 90 degrees there is no upward slope to show, so the percent row reads 0.
          Percent = 0;
      }
      if(Degree <= 90)
      {
          // Exactly 90 degrees still takes this branch. toRadians(90) is not exactly pi/2, so tan
          // returns a very large finite number instead of infinity. An input of 45 gives about
          // 100.
          Percent = Math.tan(Math.toRadians(Degree)) * 100;

      }
      Radians = Math.toRadians(Degree);
      // For 45 degrees this gives 2700 minutes and 162000 seconds.
      Minute = Degree * 60;
      Second = Degree * 3600;
      // 1.1111111111111 approximates 10/9 grad per degree and 17.777777777778 approximates
      // 6400/360 mil per degree. 45 degrees gives 49.9999999999995 grad and 800.00000000001 mil,
      // which round to 50 and 800 at six decimals.
      Grad = Degree * 1.1111111111111;
      AngularMil = Degree * 17.777777777778;
  }


    //Calculations - angle
private void setPercent()
{
    //Input value
    Percent = ValueFromEditText;

    //Value 2

    Degree = Math.toDegrees(Math.atan2(Percent, 100));
    // atan2 with x fixed at 100 treats Percent as rise per 100 of run, so 100 gives 45 degrees.
    // Any positive input stays below 90 degrees, so no slope cap is needed in this method.
    Radians = Math.toRadians(Degree);
    Minute = Degree * 60;
    Second = Degree * 3600;
    Grad = Degree * 1.1111111111111;
    AngularMil = Degree * 17.777777777778;

}


    //Calculations - angle
    private void setRadians()
    {
        //Input value
        Radians = ValueFromEditText;

        //Value 3
        Degree = Math.toDegrees(Radians);

        // For example, 1 radian is about 57.2958 degrees, which gives a slope of about 155.74
        // percent.
        if(Degree > 90)
        {
            Percent = 0;
        }
        if(Degree <= 90)
        {
            Percent = Math.tan(Math.toRadians(Degree)) * 100;

        }
        Minute = Degree * 60;
        Second = Degree * 3600;
        Grad = Degree * 1.1111111111111;
        AngularMil = Degree * 17.777777777778;



    }

    //Calculations
    private void setMinute()
    {
        //Input value
        Minute = ValueFromEditText;
        //Value 4
        Degree = Minute/60;

        // 5400 minutes is exactly 90 degrees, the largest input that still gets a slope value.
        if(Degree > 90)
        {
            Percent = 0;
        }
        if(Degree <= 90)
        {
            Percent = Math.tan(Math.toRadians(Degree)) * 100;

        }
        Radians = Math.toRadians(Degree);
        Second = Degree * 3600;
        Grad = Degree * 1.1111111111111;
        AngularMil = Degree * 17.777777777778;

    }

    //Calculations
    private void setSecond()
    {
        //Input value
        Second = ValueFromEditText;

        // There are 3600 seconds per degree, so 324000 seconds gives 90 degrees.
        Degree = Second/3600;

        if(Degree > 90)
        {
            Percent = 0;
        }
        if(Degree <= 90)
        {
            Percent = Math.tan(Math.toRadians(Degree)) * 100;

        }
        Radians = Math.toRadians(Degree);
        Minute = Degree * 60;
        Grad = Degree * 1.1111111111111;
        AngularMil = Degree * 17.777777777778;

    }

    //Calculations
    private void setGrad()
    {
        //Input value
        Grad = ValueFromEditText;

        // Each grad is 0.9 degree, so 100 grad gives 90 degrees.
        Degree = Grad * 0.9;



        if(Degree > 90)
        {
            Percent = 0;
        }
        if(Degree <= 90)
        {
            Percent = Math.tan(Math.toRadians(Degree)) * 100;

        }
        Radians = Math.toRadians(Degree);
        Minute = Degree * 60;
        Second = Degree * 3600;
        AngularMil = Degree * 17.777777777778;


    }

    //Calculations
    private void setAngularMil()
    {
        //Input value
        AngularMil = ValueFromEditText;

        // 0.05625 is 360/6400 degrees per mil, so 1600 mil gives 90 degrees.
        Degree = AngularMil * 0.05625;

        if(Degree > 90)
        {
            Percent = 0;
        }
        if(Degree <= 90)
        {
            Percent = Math.tan(Math.toRadians(Degree)) * 100;

        }
        Radians = Math.toRadians(Degree);
        Minute = Degree * 60;
        Second = Degree * 3600;
        Grad = Degree * 1.1111111111111;

    }

    //Animate Triggers
    private ViewFlipper viewFlipper;
    /**
     * 0 while the converter shows and 1 while the definitions show. The tab listener and
     * onBackPressed set it.
     */
    float tabPosition=0;

    //Tabs Implements
    @Override
    public void onBackPressed()
    {

        // From the definitions page, back returns to the converter instead of leaving the
        // activity.
        if (tabPosition == 1)
        {
            //set ani for next
            viewFlipper.setInAnimation(this,R.anim.slide_in_from_left);
            viewFlipper.setOutAnimation(this,R.anim.slide_out_to_right);
            tabPosition = 0;
            viewFlipper.setDisplayedChild(0);

            //set tab back to first tab
            TabLayout tabLayout =(TabLayout) this.findViewById(R.id.tabs);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            // Selecting tab 0 also fires onTabSelected, which repeats the same animation and child
            // setup and sets the indicator color.
            tab.select();
        }
        else
        {
            // Already on the converter, so back performs its default behaviour.
            super.onBackPressed();
        }
    }
    //Expandable List Definitions items
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    /**
     * Maps each header text to its definition lines; the adapter looks children up by header
     * string.
     */
    HashMap<String, List<String>> listDataChild;


    /**
     * Builds seven headers and maps each header string to a one-item list holding its definition.
     * Because the map is keyed by header text, headers must stay distinct or an earlier entry
     * would be overwritten.
     */
    public void prepareListData() {

        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Degree (°)");
        listDataHeader.add("Percent Slope (%)");
        listDataHeader.add("Radians");
        listDataHeader.add("Minute Arc (')");
        listDataHeader.add("Second Arc('')");
        listDataHeader.add("grad (g)");
        listDataHeader.add("Angular Mil (NATO)");


        List<String> Degree = new ArrayList<String>();
        Degree.add("A unit of measurement of angles ranging between 0 and 360. There are 360 degrees in a circle.");

        List<String> Percent = new ArrayList<String>();
        Percent.add("Percentage grade is often used to show slopes in transportation (streets, roads), construction and civil enginering. Zero percent slope denotes a flat horizontal road. 100% slope marks a road that rise one length per one length run, i.e. has an angle of 45 degrees to a horizontal line. A vertical line has an infinite slope.");

        List<String> Radians = new ArrayList<String>();
        Radians.add("An angle made when the radius is wrapped around the circle. radian = 180/PI");

        List<String> Minute = new ArrayList<String>();
        Minute.add("A minute of arc, arcminute (arcmin), arc minute, or minute arc is a unit of angular measurement equal to 160 of one degree");

        List<String> Second = new ArrayList<String>();
        Second.add("A second of arc, arcsecond (arcsec), arc second, or second arc is a unit of angular measurement equal to 1/16th of a MinuteArc");

        List<String> Grad = new ArrayList<String>();
        Grad.add("A unit of plane angle, and defined as 1/400th of a circle. The gradian is equal to 9/10th of a degree (0.9) or PI/200 of a radian");

        List<String> AngularMil = new ArrayList<String>();
        AngularMil.add("A unit of angular measurement equal to 1/6400 of a complete circle");

        // Adding child data to Names
        listDataChild.put(listDataHeader.get(0), Degree);
        // Each get(i) relies on the header add order above to pair the right definition with each
        // title.
        listDataChild.put(listDataHeader.get(1), Percent);
        listDataChild.put(listDataHeader.get(2), Radians);
        listDataChild.put(listDataHeader.get(3), Minute);
        listDataChild.put(listDataHeader.get(4), Second);
        listDataChild.put(listDataHeader.get(5), Grad);
        listDataChild.put(listDataHeader.get(6), AngularMil);
    }


}
