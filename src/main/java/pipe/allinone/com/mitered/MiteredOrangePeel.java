/*
 * Runs an orange-peel mitered cap calculator. The user enters a header diameter and an arm count,
 * picks three to eight segments and a faceted or round style, and GetClass sends these values as a
 * GET query to a web service. parseResult copies the JSON results into the string fields jActualD
 * to jActualD8, jActualX, jActualX0 and error. showResults then fills the ordinates and segments
 * lists and moves to the second tab. The unit system, display format, segment count and style sit
 * in fields shared by the click handlers and both list builders, so every rebuild reads the
 * current choices. A fixed pipe-size chart fills its own list once in onCreate, and a
 * free-calculation counter in shared preferences gates the calculate button unless a stored flag
 * matches a string resource.
 */
package pipe.allinone.com.mitered;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.BuySubAlert;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.SharingOption;

/**
 * Serves as the click listener for most buttons through the switch in onClick. The calculate and
 * clear buttons are given their own anonymous listeners later in onCreate, and those replace this
 * one for those two views.
 */
public class MiteredOrangePeel extends AppCompatActivity implements View.OnClickListener {
    /**
     * Query string that doInBackground rebuilds from the current inputs for each request, e.g.
     * object1=10.0&object2=4&object3=6.0&object4=true.
     */
    String urlParameters;
    /**
     * Error flag that parseResult copies from the response. showResults parses it as a number and
     * treats 1 as a failure, so parseResult must have set it before showResults runs.
     */
    String error;
    WebView wvInput,wvSegments,wvHeader,wvHelpImages;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Stored preference string. When it equals the R.string.check resource, the calculate button
     * runs without touching the free-calculation count.
     */
    String isGameOn;
    /**
     * Remaining free calculations. It is read from preferences in onCreate and again in onResume,
     * and written back after a counted calculation.
     */
    int FreeCalculations;

    ProgressDialog progress;

    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    /**
     * Index of the tab shown last. onTabSelected compares the new index with it to choose the
     * slide direction, and onBackPressed steps back from it.
     */
    int tabPosition;

    double HeaderOD;
    /**
     * Segment count, set only to 3 through 8 by the six select buttons. It picks the row arrays in
     * resultsMiterArray and the image names in setSegmentsButtons.
     */
    int NoSegements;
    double NoArmsNeeded;

    ConvertUnit conv;
    Decimal2Fraction dec2frac;
    /**
     * Holds "imperial" or "metric". Together with FormatUsed it decides whether the list builders
     * multiply or divide by 25.4.
     */
    String UnitsUsed;
    /**
     * Display format, one of "feet", "inch", "cm" or "mm". setImperialMetricButtons resets it to
     * inch or mm whenever the unit system changes.
     */
    String FormatUsed;
    /**
     * Step of the row loops in both list builders. The code shown only ever sets it to 1, so every
     * row is listed.
     */
    int arrayIncrement;


    /**
     * True for the faceted style and false for round. It is sent to the service as object4 and
     * picks the f or r image names.
     */
    Boolean Faceted;
    /**
     * True once a result has been shown. While true, format changes rebuild the lists, unit
     * switching is refused and a segment change clears the result.
     */
    Boolean CalculationWorked;


    TextView TitleActualValue,TitleActualValueSegments,TitleLargePipeODID,
            Select3, Select4,Select5,Select6, Select7, Select8,
            ConvertFt,ConvertIn,ConvertCm,ConvertMm,
            SelectStraight,SelectRound, SetData,ClearData,TxtHelpDValue,SelectMetric,SelectImperial;


    EditText InputHeaderOD,InputNoArms;
    ListView ChartList;
    ListView OrdinatesList;
    ListView SegmentsList;

    /**
     * Result values as text from the service, or "0.00" after a clear. The list builders pass each
     * one to Double.parseDouble, so each must hold a number.
     */
    String jActualX,jActualX0,
            jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4,jActualD5,jActualD6,jActualD7,jActualD8;
    /**
     * Row labels for each segment count. A count of n has n+2 labels, D plus d0 to dn, matching
     * the rowDataActual arrays built in resultsMiterArray.
     */
    String[] TitleRowD3= new String[]{"D:","d0:","d1:","d2:","d3:"};
    String[] TitleRowD4= new String[]{"D:","d0:","d1:","d2:","d3:","d4:"};
    String[] TitleRowD5= new String[]{"D:","d0:","d1:","d2:","d3:","d4:","d5:"};
    String[] TitleRowD6= new String[]{"D:","d0:","d1:","d2:","d3:","d4:","d5:","d6:"};
    String[] TitleRowD7= new String[]{"D:","d0:","d1:","d2:","d3:","d4:","d5:","d6:","d7:"};
    String[] TitleRowD8= new String[]{"D:","d0:","d1:","d2:","d3:","d4:","d5:","d6:","d7:","d8:"};
    /**
     * Labels for the two rows of the segments list, paired by index with jActualX and jActualX0.
     */
    String[] TitleRowX= new String[]{"X:","x0:"};


    /**
     * These are four parallel columns of 33 entries each for the chart tab. onCreate reads index i
     * from all four in one loop bounded by DataNPS.length, so all four must keep the same length
     * and order.
     */
    private String[] DataNPS = new String[]{
            "1/8", "1/4", "3/8", "1/2", "3/4",
            "1", "1-1/4", "1-1/2", "2", "2-1/2",
            "3", "3-1/2", "4", "5", "6",
            "8",  "10", "12", "14", "16",
            "18","20","22","24","26","28","30",
            "32","34","36","40","42","48"
    };
    private String[] DataNPSm = new String[]{
            "6",  "8",  "10",  "15", "20",  "25",
            "32", "40", "50",  "65", "80",  "90",
            "100","125","150","200","250","300",
            "350","400","450","500","550","600",
            "650","700","750","800","850","900",
            "1000","1050","1200"
    };

    private String[] DataOD = new String[]{
            "0.405","0.540","0.670","0.840","1.050","1.315",
            "1.660","1.900","2.375","2.875","3.500","4.000",
            "4.500","5.563","6.625","8.625","10.750",
            "12.750","14","16","18","20",
            "22", "24","26","28","30","32",
            "34","36","40","42","48"
    };
    private String[] DataODm = new String[]{
            "10.3","13.7","17.1","21.3","26.7","33.4",
            "42.2","48.3","60.3","73.0","88.9","101.6",
            "114.3","141.3","168.3","219.1","273.1",
            "323.9","355.6","406.4","457.2","508.0","558.8",
            "609.6","660.4","711.2","762.0","812.8","863.6",
            "914.4","1016.0","1066.8","1219.2"
    };

    /**
     * Adapters are rebuilt from scratch on each refresh rather than updated in place.
     */
    SimpleAdapter adapterChartList,adapterOrdinates,adapterSegments;

    String SharingTitle;
    String SharinUrl;

    /**
     * onCreate gives each format a fixed minimum number of fraction digits, so df4 prints 63.5 as
     * 63.5000 and 0 as 0.0000.
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_orangepeel_parent);

        getSupportActionBar();

        // isGameOn falls back to an empty string and FreeCalculations to 0 when the keys are
        // missing, so a fresh install without the flag shows the support dialogue on calculate.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn","");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);


        conv = new ConvertUnit();
        // Kept so that the anonymous listeners and helpers can pass the activity for animations
        // and colours.
        context = this;
        dec2frac = new Decimal2Fraction();

        CalculationWorked = false; // initialise as false
        Faceted = true;// initialise as Faceted
        // These defaults match the images loaded below: three segments, faceted, imperial units
        // shown in inches.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        NoSegements = 3;
        tabPosition = 0;
        arrayIncrement = 1;
        NoArmsNeeded = 4;

        // Without these minimums the pattern would drop trailing zeros, printing 63.5 rather than
        // 63.5000.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

// Build the web view layout

        wvInput = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Overview mode with a wide viewport scales each asset image down to the width of its
        // view.
        wvInput.getSettings().setLoadWithOverviewMode(true);
        wvInput.getSettings().setUseWideViewPort(true);
        wvInput.setBackgroundColor(Color.TRANSPARENT);
        // The initial images are the three-segment faceted ones, matching the defaults. The
        // segment and style buttons later reload images by name from the same folder.
        String url2 = "file:///android_asset/mitered/miter_main_orangepeel3f.png";
        wvInput.loadUrl(url2);

        wvSegments = (WebView) findViewById(R.id.webLayoutSegment);
        wvSegments.getSettings().setLoadWithOverviewMode(true);
        wvSegments.getSettings().setUseWideViewPort(true);
        wvSegments.setBackgroundColor(Color.TRANSPARENT);
        String url3 = "file:///android_asset/mitered/miter_main_orangepeelfresults.png";
        wvSegments.loadUrl(url3);

        wvHeader = (WebView) findViewById(R.id.webLayoutHeader);
        wvHeader.getSettings().setLoadWithOverviewMode(true);
        wvHeader.getSettings().setUseWideViewPort(true);
        wvHeader.setBackgroundColor(Color.TRANSPARENT);
        String url1 = "file:///android_asset/mitered/miter_main_orangepeel3.png";
        wvHeader.loadUrl(url1);

        wvHelpImages = (WebView) findViewById(R.id.webLayoutTemp4);
        wvHelpImages.getSettings().setLoadWithOverviewMode(true);
        wvHelpImages.getSettings().setUseWideViewPort(true);
        wvHelpImages.setBackgroundColor(Color.TRANSPARENT);
        String url4 = "file:///android_asset/mitered/miter_helporangepeel.png";
        wvHelpImages.loadUrl(url4);

// initialise tab view
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
/////////// CLICKABLE BUTTON LAYOUT POSITIONS ////////////////

        //text buttons
        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);

        // Both registrations are replaced further down by dedicated listeners for the same two
        // views.
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);

        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // Shows the D value next to the inputs. The ordinates builder rewrites it in the current
        // display unit.
        TxtHelpDValue = (TextView) findViewById(R.id.ans_number_arms);
        TitleLargePipeODID = (TextView) findViewById(R.id.titleLargePipeODID);

        Select3 = (TextView) findViewById(R.id.select3);
        Select3.setOnClickListener(this);

        Select4 = (TextView) findViewById(R.id.select4);
        Select4.setOnClickListener(this);

        Select5 = (TextView) findViewById(R.id.select5);
        Select5.setOnClickListener(this);

        Select6 = (TextView) findViewById(R.id.select6);
        Select6.setOnClickListener(this);

        Select7 = (TextView) findViewById(R.id.select7);
        Select7.setOnClickListener(this);

        Select8 = (TextView) findViewById(R.id.select8);
        Select8.setOnClickListener(this);

        SelectStraight = (TextView) findViewById(R.id.selectFaceted);
        SelectStraight.setOnClickListener(this);

        SelectRound = (TextView) findViewById(R.id.selectRound);
        SelectRound.setOnClickListener(this);

        InputHeaderOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputNoArms = (EditText) findViewById(R.id.inputNoOfArms);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn); ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn); ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm); ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm); ConvertMm.setOnClickListener(this);


        TitleActualValue = (TextView) findViewById(R.id.actualValue);
        // The placeholder is filled with FormatUsed, "inch" at this point. setFeetInchCmMmButtons
        // later writes only "inch" or "mm" there.
        TitleActualValue.setText(getString(R.string.txtActualColumnTextChange,FormatUsed));

        TitleActualValueSegments = (TextView) findViewById(R.id.actualValueSegments);
        TitleActualValueSegments.setText(getString(R.string.txtActualColumnTextChange,FormatUsed));

        ChartList = (ListView) findViewById(R.id.listChartResults);

        // Map keys and view ids pair up by position, so the first key fills data1 and the last
        // fills data4.
        String[] columns1 = {"rowNPS", "rowNPSm","rowOD","rowODm"};

        int[] rows1 = {R.id.data1, R.id.data2, R.id.data3,R.id.data4};

        List<HashMap<String, String>> fillMaps1 = new ArrayList<HashMap<String, String>>();

        // Builds one row map per chart size. Each value is concatenated to an empty string, so the
        // cells are plain text.
        for (int i = 0; i < DataNPS.length; i++){
            HashMap<String, String> map1 = new HashMap<String, String>();
            map1.put("rowNPS",""+DataNPS[i]);
            map1.put("rowNPSm",""+DataNPSm[i]);
            map1.put("rowOD",""+DataOD[i]);
            map1.put("rowODm",""+DataODm[i]);
            fillMaps1.add(map1);
        }

        // Rows alternate between two light greys by position parity, so rows 0, 2 and 4 get the
        // lighter shade. A recycled view is recoloured every time it is reused.
        adapterChartList = new SimpleAdapter(this, fillMaps1, R.layout.miter_results_list_4columns, columns1, rows1){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };

        ChartList.setAdapter(adapterChartList);

        // Both result lists must be found before setValuesToZero runs, because that call builds
        // their adapters.
        OrdinatesList = (ListView) findViewById(R.id.listOrdinatesResults);
        SegmentsList = (ListView) findViewById(R.id.listSegmentResults);

        setValuesToZero();  // clear values, fill lists etc...

//////////////// ACTUAL BUTTON CLICKS //////////////
        SetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if(isGameOn.equals(getString(R.string.check))){
                    GetInputData();
                } else if(FreeCalculations==0) {
                    new SharingOption().dialogueSupportPipeTools(MiteredOrangePeel.this);
                } else {
                    GetInputData();
                    if(CalculationWorked){
                        // apply writes the new count asynchronously; the field already holds the
                        // decremented value for the next click.
                        editor = preferences.edit();
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                    }
                }
            }
        });

        ClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This listener replaces the activity's, whose switch holds the clear.
                MiteredOrangePeel.this.onClick(arg0);
            }
        });

// Tab Layout
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The five tabs are added in this order. onTabSelected shows the flipper child with the
        // same index, so the flipper's children must keep the same order.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSegments)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleLayouts)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        // Moving to a higher index, e.g. from 0 to 2, slides the new page in from
                        // the right. Moving to a lower index slides it in from the left.
                        if(tabLayout.getSelectedTabPosition() > tabPosition) {
                            // select next tab
                            viewFlipper.setInAnimation(context,
                                    R.anim.slide_in_from_right);
                            viewFlipper.setOutAnimation(context,
                                    R.anim.slide_out_to_left);
                        } else {
                            viewFlipper.setInAnimation(context,
                                    R.anim.slide_in_from_left);
                            viewFlipper.setOutAnimation(context,
                                    R.anim.slide_out_to_right);
                        }

                        // Saved only after the direction test, because the test needs the previous
                        // index.
                        tabPosition = tabLayout.getSelectedTabPosition();
                        viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
                    }



                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
    }


    @Override
    public void onClick(View v) {
        // Each case updates one shared field and then repaints the matching buttons. Most cases
        // also reload images or lists.
        switch (v.getId()) {

            case R.id.pressCalculate:
                if(isGameOn.equals(getString(R.string.check))){
                    GetInputData();
                } else {
                    new BuySubAlert().showCalcDisabled(this);
                }

                break;
            case R.id.pressClear:
                // Clearing also resets CalculationWorked, which allows switching units again.
                setValuesToZero();
                Toast.makeText(this, getString(R.string.toastClearDataButton), Toast.LENGTH_LONG).show();
                break;
            // Switching units is refused while a result from the other system is shown, because
            // the shown values are in that system's unit. Picking the system that is already
            // active is allowed and only resets the format.
            case R.id.selectImperial:
                if(CalculationWorked && UnitsUsed.equals("metric")){
                    Toast.makeText(this,getString(R.string.toastClearBeforeStartNew),Toast.LENGTH_LONG).show();
                } else {

                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                }
                break;
            case R.id.selectMetric:
                if(CalculationWorked && UnitsUsed.equals("imperial")){
                    Toast.makeText(this,getString(R.string.toastClearBeforeStartNew),Toast.LENGTH_LONG).show();
                } else {

                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                }
                break;
            // The four format cases change only how results are shown. No request is sent again.
            case R.id.convertFtIn:
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;
            // Each count button stores its count. setSegmentsButtons then repaints, reloads the
            // images and clears any shown result.
            case R.id.select3:
                NoSegements = 3;
                setSegmentsButtons();
                break;
            case R.id.select4:
                NoSegements = 4;
                setSegmentsButtons();
                break;
            case R.id.select5:
                NoSegements = 5;
                setSegmentsButtons();
                break;
            case R.id.select6:
                NoSegements = 6;
                setSegmentsButtons();
                break;
            case R.id.select7:
                NoSegements = 7;
                setSegmentsButtons();
                break;
            case R.id.select8:
                NoSegements = 8;
                setSegmentsButtons();
                break;
            case R.id.selectFaceted:
                // The faceted style takes its input title from titleInputLargeID and loads the f
                // image for the current count, e.g. miter_main_orangepeel5f.png for five segments.
                Faceted = true;
                TitleLargePipeODID.setText(getString(R.string.titleInputLargeID));
                SelectStraight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectRound.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectStraight.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                SelectRound.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
                String url4 = "file:///android_asset/mitered/miter_main_orangepeel"+NoSegements+"f.png";
                wvInput.loadUrl(url4);
                String url5 = "file:///android_asset/mitered/miter_main_orangepeelfresults.png";
                wvSegments.loadUrl(url5);
                break;
            case R.id.selectRound:
                // The round style mirrors the faceted case with titleInputLargeOD and the r
                // images, e.g. miter_main_orangepeel5r.png.
                Faceted = false;
                TitleLargePipeODID.setText(getString(R.string.titleInputLargeOD));
                SelectStraight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectRound.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectStraight.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
                SelectRound.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                String url6 = "file:///android_asset/mitered/miter_main_orangepeel"+NoSegements+"r.png";
                wvInput.loadUrl(url6);
                String url7 = "file:///android_asset/mitered/miter_main_orangepeelrresults.png";
                wvSegments.loadUrl(url7);
                break;
        }

    }


    private void GetInputData(){
        // An empty field keeps the previous value: 0 after a clear, or the last parsed number.
        // Text that cannot be parsed sets 0, so "abc" in the header field leads to the header
        // toast.
        try {
            if (!InputHeaderOD.getText().toString().equals("")) {
                HeaderOD = Double.parseDouble(InputHeaderOD.getText().toString());
            }
        } catch (NumberFormatException e) {
            HeaderOD = 0;
        }
        try {
            if (!InputNoArms.getText().toString().equals("")) {
                NoArmsNeeded = Double.parseDouble(InputNoArms.getText().toString());
            }
        } catch (NumberFormatException e) {
            NoArmsNeeded = 0;
        }
        // The header is checked first, so only one toast appears even when both inputs are bad.
        if (HeaderOD<=0){ // no input
            Toast.makeText(this,getString(R.string.toastMiterHeaderOD ) ,Toast.LENGTH_LONG).show();
        } else if (NoArmsNeeded<4){
            Toast.makeText(this,getString(R.string.toastOrangePeel4Arms) ,Toast.LENGTH_LONG).show();
        }
        else {
            // The task reads HeaderOD, NoSegements, NoArmsNeeded and Faceted straight from the
            // fields, and its results come back later through showResults.
            new GetClass(this).execute();
        }
    }

    private void resultsMiterArray(){

        // One candidate array per segment count. Each pairs D and d0 to dn with the labels in
        // TitleRowD3 to TitleRowD8.
        String[] rowDataActual3 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3};
        String[] rowDataActual4 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4};
        String[] rowDataActual5 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4,jActualD5};
        String[] rowDataActual6 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4,jActualD5,jActualD6};
        String[] rowDataActual7 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4,jActualD5,jActualD6,jActualD7};
        String[] rowDataActual8 = new String[]{jActualD,jActualD0,jActualD1,jActualD2,jActualD3,jActualD4,jActualD5,jActualD6,jActualD7,jActualD8};

        // Sized n+2, but replaced below by a clone whenever the count is between 3 and 8.
        String[] rowDataActual = new String[NoSegements+2];
        String[] rowDataTitles = new String[NoSegements+2];

        // For example, five segments select seven values, D and d0 to d5, with the seven labels
        // from TitleRowD5.
        if(NoSegements == 3) { rowDataActual = rowDataActual3.clone(); }
        if(NoSegements == 4) { rowDataActual = rowDataActual4.clone(); }
        if(NoSegements == 5) { rowDataActual = rowDataActual5.clone(); }
        if(NoSegements == 6) { rowDataActual = rowDataActual6.clone(); }
        if(NoSegements == 7) { rowDataActual = rowDataActual7.clone(); }
        if(NoSegements == 8) { rowDataActual = rowDataActual8.clone(); }

        if(NoSegements == 3) { rowDataTitles = TitleRowD3.clone(); }
        if(NoSegements == 4) { rowDataTitles = TitleRowD4.clone(); }
        if(NoSegements == 5) { rowDataTitles = TitleRowD5.clone(); }
        if(NoSegements == 6) { rowDataTitles = TitleRowD6.clone(); }
        if(NoSegements == 7) { rowDataTitles = TitleRowD7.clone(); }
        if(NoSegements == 8) { rowDataTitles = TitleRowD8.clone(); }

        String[] fromFields = new String[] {"rowid", "col_1", "col_2"};
        int[] toViews = {R.id.indexValue, R.id.roundedValue, R.id.actualValue };

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // Every row stores a label, a formatted value for the chosen format in col_1 and a
        // four-place number in col_2.
        for (int i = 0; i < rowDataActual.length; i+=arrayIncrement) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rowid","" + rowDataTitles[i]);
            // Imperial results are treated as inches, so the mm and cm formats multiply by 25.4.
            // For example, 2.5 becomes 63.5 mm in col_1 and 63.5000 in col_2.
            if(UnitsUsed.equals("imperial") && (FormatUsed.equals("mm") || FormatUsed.equals("cm"))){
                if(FormatUsed.equals("mm")) map.put("col_1","" + conv.getMmString(Double.parseDouble(rowDataActual[i]) * 25.4));
                if(FormatUsed.equals("cm")) map.put("col_1","" + conv.getCmString(Double.parseDouble(rowDataActual[i]) * 25.4));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i]) * 25.4));
                // TxtHelpDValue is rewritten on every row from jActualD, so after the loop it
                // holds the converted D value.
                TxtHelpDValue.setText(conv.getMmString(Double.parseDouble(jActualD)*25.4));
            }
            else if(UnitsUsed.equals("metric") &&(FormatUsed.equals("inch") || FormatUsed.equals("feet"))){
                if(FormatUsed.equals("inch")) map.put("col_1","" + conv.getInchString(Double.parseDouble(rowDataActual[i]) / 25.4));
                if(FormatUsed.equals("feet")) map.put("col_1","" + conv.getFeetString(Double.parseDouble(rowDataActual[i]) / 25.4));
                TxtHelpDValue.setText(conv.getInchString(Double.parseDouble(jActualD)/25.4));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i]) / 25.4));
            }
            else {
                // Here the unit system and format agree, so values are passed to the ConvertUnit
                // formatter unconverted and col_2 shows the raw number to four places.
                if(FormatUsed.equals("mm")) map.put("col_1","" + conv.getMmString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("cm")) map.put("col_1","" + conv.getCmString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("inch")) map.put("col_1","" + conv.getInchString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("feet")) map.put("col_1","" + conv.getFeetString(Double.parseDouble(rowDataActual[i])));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i])));

                if(FormatUsed.equals("mm") || FormatUsed.equals("cm")) TxtHelpDValue.setText(conv.getMmString(Double.parseDouble(jActualD)));
                if(FormatUsed.equals("inch") || FormatUsed.equals("feet")) TxtHelpDValue.setText(conv.getInchString(Double.parseDouble(jActualD)));
            }
            fillMaps.add(map);
        }


        // Row colours alternate the same way as in the chart list.
        adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_3columns, fromFields, toViews){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };

        OrdinatesList.setAdapter(adapterOrdinates);

    }

    private void resultsMiterArrayX(){

        // Holds the two X values in the same order as the TitleRowX labels.
        String[] rowDataActual6 = new String[]{jActualX,jActualX0};

        String[] rowDataActual = rowDataActual6.clone();

        String[] rowDataTitles = TitleRowX.clone();

        String[] fromFields = new String[] {"rowid", "col_1", "col_2"};
        int[] toViews = {R.id.indexValue, R.id.roundedValue, R.id.actualValue };

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // Uses the same three unit branches as resultsMiterArray but leaves TxtHelpDValue
        // unchanged. The result goes to the segments list.
        for (int i = 0; i < rowDataActual.length; i+=arrayIncrement) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rowid","" + rowDataTitles[i]);
            if(UnitsUsed.equals("imperial") && (FormatUsed.equals("mm") || FormatUsed.equals("cm"))){
                if(FormatUsed.equals("mm")) map.put("col_1","" + conv.getMmString(Double.parseDouble(rowDataActual[i]) * 25.4));
                if(FormatUsed.equals("cm")) map.put("col_1","" + conv.getCmString(Double.parseDouble(rowDataActual[i]) * 25.4));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i]) * 25.4));
            }
            else if(UnitsUsed.equals("metric") &&(FormatUsed.equals("inch") || FormatUsed.equals("feet"))){
                if(FormatUsed.equals("inch")) map.put("col_1","" + conv.getInchString(Double.parseDouble(rowDataActual[i]) / 25.4));
                if(FormatUsed.equals("feet")) map.put("col_1","" + conv.getFeetString(Double.parseDouble(rowDataActual[i]) / 25.4));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i]) / 25.4));
            }
            else {
                if(FormatUsed.equals("mm")) map.put("col_1","" + conv.getMmString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("cm")) map.put("col_1","" + conv.getCmString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("inch")) map.put("col_1","" + conv.getInchString(Double.parseDouble(rowDataActual[i])));
                if(FormatUsed.equals("feet")) map.put("col_1","" + conv.getFeetString(Double.parseDouble(rowDataActual[i])));
                map.put("col_2","" + df4.format(Double.parseDouble(rowDataActual[i])));
            }
            fillMaps.add(map);
        }


        adapterSegments = new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_3columns, fromFields, toViews){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };

        SegmentsList.setAdapter(adapterSegments);

    }

    private void setValuesToZero(){
        // Returns to a blank state while keeping units, format, segment count and style.
        // Afterwards both lists show 0.00 rows, which col_2 prints as 0.0000.
        CalculationWorked = false;

        InputHeaderOD.setText("");
        InputNoArms.setText("");

        HeaderOD= 0;
        // NoArmsNeeded becomes 0 here rather than the 4 set in onCreate, so an empty arms field
        // after a clear fails the four-arm check.
        NoArmsNeeded =0;
        arrayIncrement = 1; // initialise to default

        // "0.00" keeps every Double.parseDouble in the list builders valid before any result
        // arrives.
        jActualX = "0.00";
        jActualX0 = "0.00";

        jActualD = "0.00";
        jActualD0 = "0.00";
        jActualD1 = "0.00";
        jActualD2 = "0.00";
        jActualD3 = "0.00";
        jActualD4 = "0.00";
        jActualD5 = "0.00";
        jActualD6 = "0.00";
        jActualD7 = "0.00";
        jActualD8 = "0.00";

        resultsMiterArray(); // set all values to zero
        resultsMiterArrayX();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is the appcompat menu class, and setOptionalIconsVisible shows item icons in
        // the overflow menu as well.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Each known item hands the activity to a SharingOption method. Ids that are not listed
        // fall through to the superclass.
        switch (item.getItemId()){
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                return super.onOptionsItemSelected(item);
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed(){
        // Back moves one tab to the left, which fires onTabSelected with its slide animation. The
        // activity closes only from the first tab.
        if(tabPosition > 0){
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reloaded so that a count changed in preferences while the activity was paused is seen by
        // the calculate button.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

//    ---- method to run before background process with progress bar
    private class GetClass extends AsyncTask<String, Void, Void> {
        /**
         * Owns the progress dialog for the request. The network call itself uses the activity's
         * fields and methods.
         */
        private final Context context;
        public GetClass(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {   // show progress dialog while getting web data
            // Stored in the activity field progress so that both onPostExecute methods can dismiss
            // it.
            progress=new ProgressDialog(this.context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... arg) {  /// Set up webserver connection here

            // The base address comes from a string resource, and the fixed path miter/mitercap? is
            // appended to it.
            String AddToUrl = getString(R.string.folderNewString);
            try {
                        // Set up variables to send to webservice
                urlParameters = "object1="+HeaderOD+"&object2="+NoSegements+"&object3="+NoArmsNeeded
                        +"&object4="+Faceted;
                        // The parameters travel in the query string of a GET request. Doubles are
                        // written with a decimal point, e.g. 10.0, and the boolean as true or
                        // false.
                        URL url = new URL(AddToUrl + "miter/mitercap?" + urlParameters);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("GET");
                        // getInputStream throws IOException when the connection fails or the
                        // server answers with an HTTP error code. Parsing is then skipped and
                        // earlier results stay in place.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        StringBuilder sb = new StringBuilder();
                        System.out.println("output===============" + reader);
                        String line = null;
                        // Lines are joined without separators, which JSON parsing does not need.
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        reader.close();
                        // If parsing fails, the results are not shown and onPostExecute(Void)
                        // closes the dialog.
                        try {
                            // parseResult writes activity fields from this background thread. They
                            // are read on the main thread only after the Runnable below is posted.
                            parseResult(sb.toString());
                               } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }
                        // Posts the result display to the main thread. The no-argument
                        // onPostExecute is a plain method rather than the AsyncTask callback, so
                        // it runs only through this Runnable.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.dismiss();
                                onPostExecute();

                            }
                        });
                        return null;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e){
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Reached only from the Runnable in doInBackground. It closes the dialog before showing
         * the results.
         */
        protected void onPostExecute() {
            progress.dismiss();
            showResults();
        }

        // Runs on the UI thread once doInBackground returns, so the dialog is closed on every path.
        @Override
        protected void onPostExecute(Void result) {
            progress.dismiss();
        }
    }  //// ----- end of internet connect handler

    /**
     * Runs on the main thread after a successful parse. An error value of 1 opens the download
     * alert and leaves the shown results unchanged. Any other numeric value rebuilds both lists.
     */
    private void showResults () {

        // couple of basic error traps

        if (Double.parseDouble(error) == 1){ // webservice returns error 1
            new SharingOption().downloadCurrentAppAlert(this);
        } else {
            // Set before the lists are rebuilt. From here on, format changes rebuild the lists and
            // unit switching needs a clear first.
            CalculationWorked = true;
            // USE ARRAYS TO SHOW THE VALUES
            resultsMiterArray();
            resultsMiterArrayX();
            tabLayout.getTabAt(1).select(); // MOVE TO THE RESULTS TABLE TO SHOW RESULTS.

        }
    }

    ///////// method to parse the web diameters


    private void parseResult(final String result) throws JSONException {

        // Response keys run one index ahead of the field names: actualD0 fills jActualD, actualD1
        // fills jActualD0, and so on up to actualD9 filling jActualD8. Likewise actualX0 and
        // actualX1 fill jActualX and jActualX0.
        JSONObject jsonObject = new JSONObject(result);
        // getJSONObject and getString throw JSONException for a missing key, so the response must
        // carry all ten D values, both X values and error, even for three segments.
        JSONObject results = jsonObject.getJSONObject("results");

        jActualX = results.getString("actualX0");
        jActualX0 = results.getString("actualX1");

        jActualD =results.getString("actualD0");
        jActualD0 = results.getString("actualD1");
        jActualD1 =results.getString("actualD2");
        jActualD2 = results.getString("actualD3");
        jActualD3 =results.getString("actualD4");
        jActualD4 = results.getString("actualD5");
        jActualD5 =results.getString("actualD6");
        jActualD6 = results.getString("actualD7");
        jActualD7 =results.getString("actualD8");
        jActualD8 = results.getString("actualD9");

        // Read last, so a response missing an earlier key throws before error is replaced.
        error = results.getString("error");
    }

    ///// METHODS TO SET UP THE UI - SET BUTTON COLOURS AND IMAGES

    private void setFeetInchCmMmButtons(){

        // All four format buttons are reset first, and then only the one equal to FormatUsed is
        // highlighted.
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        if(FormatUsed.equals("feet")) { ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));  }
        if(FormatUsed.equals("inch")) { ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected)); }
        if(FormatUsed.equals("cm")) { ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected)); }
        if(FormatUsed.equals("mm")) { ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected)); }

        // The column title names only inch or mm, because col_2 stays in inches for the feet
        // format and in millimetres for the cm format.
        if(FormatUsed.equals("feet") || FormatUsed.equals("inch")) TitleActualValue.setText(getString(R.string.txtActualColumnTextChange,"inch"));
        else TitleActualValue.setText(getString(R.string.txtActualColumnTextChange,"mm"));

        if(FormatUsed.equals("feet") || FormatUsed.equals("inch")) TitleActualValueSegments.setText(getString(R.string.txtActualColumnTextChange,"inch"));
        else TitleActualValueSegments.setText(getString(R.string.txtActualColumnTextChange,"mm"));

        // Ordinates and segments are rebuilt in the new format only once a result exists; before
        // that the zero rows stay as they are.
        if(CalculationWorked) {
            resultsMiterArray();  // set to new units
            resultsMiterArrayX();
        }

    }

    private void setImperialMetricButtons(){

        // Choosing a system also resets the format to that system's default, inch or mm, so a cm
        // or feet choice does not carry over. setFeetInchCmMmButtons then repaints the buttons and
        // rebuilds the lists.
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            FormatUsed = "inch";
        } else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            FormatUsed = "mm";
        }
        setFeetInchCmMmButtons();
    }

    private void setSegmentsButtons(){

        // All six count buttons are reset, and then only the one equal to NoSegements is
        // highlighted.
        Select3.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Select4.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Select5.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Select6.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Select7.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Select8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        Select3.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        Select4.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        Select5.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        Select6.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        Select7.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        Select8.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        if (NoSegements == 3){ Select3.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select3.setTextColor(ContextCompat.getColor(this, R.color.colorWhite)); }
        if (NoSegements == 4){ Select4.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select4.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));  }
        if (NoSegements == 5){ Select5.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select5.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));  }
        if (NoSegements == 6){ Select6.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select6.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));  }
        if (NoSegements == 7){ Select7.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select7.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));  }
        if (NoSegements == 8){ Select8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            Select8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));  }
        // The input image depends on both the count and the style, e.g. six round segments load
        // miter_main_orangepeel6r.png. The results image depends only on the style.
        if (Faceted){
            String url8 = "file:///android_asset/mitered/miter_main_orangepeel"+NoSegements+"f.png";
            wvInput.loadUrl(url8);
            String url10 = "file:///android_asset/mitered/miter_main_orangepeelfresults.png";
            wvSegments.loadUrl(url10);
        } else {
            String url11 = "file:///android_asset/mitered/miter_main_orangepeel"+NoSegements+"r.png";
            wvInput.loadUrl(url11);
            String url12 = "file:///android_asset/mitered/miter_main_orangepeelrresults.png";
            wvSegments.loadUrl(url12);
        }

        // The header image depends only on the count, e.g. miter_main_orangepeel6.png.
        String url9 = "file:///android_asset/mitered/miter_main_orangepeel" + NoSegements + ".png";
        wvHeader.loadUrl(url9);

        // A stored result belongs to the count it was calculated for, so it is cleared while the
        // typed inputs are kept.
        if (CalculationWorked) {
            String headerText = InputHeaderOD.getText().toString();
            String armsText = InputNoArms.getText().toString();
            // setValuesToZero empties both input fields and resets CalculationWorked, so the text
            // saved just above is written back afterwards.
            setValuesToZero();
            InputHeaderOD.setText(headerText);
            InputNoArms.setText(armsText);
        }
        // Both lists are rebuilt for the new segment count.
        resultsMiterArray(); // rows for the new segment count
        resultsMiterArrayX();
    }

}
