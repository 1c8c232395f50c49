/*
 * Runs a mitered concentric reducer calculator screen. It reads the header OD, small pipe OD,
 * number of arms and reducer takeout, then sends them as query parameters to a web service on a
 * background task. It lists the seven returned values (A, B, C, C2, D, E, R) in the unit and
 * format the user picks. The input doubles, the jActual* result strings, UnitsUsed, FormatUsed and
 * CalculationWorked are shared fields. They pass along this chain: onClick, GetInputData,
 * GetClass, parseResult, showResults, resultsMiterArray. A free-calculation counter kept in shared
 * preferences limits Calculate unless the isGameOn flag matches the check string.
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is its own click listener, so onClick dispatches by view id for Calculate, Clear,
 * the two unit-system buttons and the four display-format buttons.
 */
public class MiteredConRed extends AppCompatActivity implements View.OnClickListener{

    // DECIMAL FORMATS
    DecimalFormat df4 = new DecimalFormat("#.####");
    /**
     * Each pattern caps the fraction digits, and onCreate raises the minimum to the same count, so
     * df4 turns 2.5 into "2.5000" and df2 turns 3 into "3.00".
     */
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    //BACKGROUND VALUE USED TO STORE DOWNLOAD STRUCTURE ALONG WITH ITEM NUMBER AND ROUNDED VALUES
    SimpleAdapter adapterOrdinates, adapterlvChartList;

    //WEBVIEWS
    WebView wvInput, wvHeader, wvHelpTemplateImage, wvHelpImages;

    //BUTTONS
    TextView SelectImperial, SelectMetric, ConvertFt, ConvertIn, ConvertCm, ConvertMm, SetData, ClearData, TitleActualValue;

    // VIEW ORDER
    ViewFlipper viewFlipper;
    /**
     * Tabs are added in the same order as the ViewFlipper children, because the selected tab
     * position is used directly as the child index.
     */
    TabLayout tabLayout;

    Context context;
    /**
     * Index of the last selected tab; the tab listener compares against it to pick the slide
     * direction, and onBackPressed steps back from it.
     */
    int tabPosition;

    //LISTS
    ListView lvOrdinates, lvChartList;

    //EDITTEXTS
    EditText InputHeaderOD, InputArms, InputSmallPipe, InputReducerTakeout;

    //INPUT VALUES TO SEND TO WEBSERVER FORMATS ARE METRIC(mm) AND IMPERIAL (INCH)
    double HeaderOD, SmallPipe, ReducerTakeout;
    /**
     * Parsed with parseDouble like the other inputs; a blank or "." entry becomes 4 in
     * GetInputData.
     */
    double NoArmsNeeded;

    //FORMAT & UNIT USED
    String UnitsUsed, FormatUsed;
    /**
     * Set true only in showResults after a server reply without the error flag, and reset by
     * setValuesToZero. It locks unit switching, allows the free-count decrement and triggers
     * re-rendering when the format changes.
     */
    Boolean CalculationWorked;
    /**
     * Step of the row loop in resultsMiterArray; onCreate sets it to 1 so rows 0 through 6 are all
     * shown.
     */
    int arrayIncrement;

    //JSON RETURNED VALUE
    String jActualOrdA, jActualOrdB,  jActualOrdC, jActualOrdC2, jActualOrdD, jActualOrdE, jActualTakeout, error;

    // AppRate Purchase & Settings
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Remaining free calculations, read from preferences in onCreate and again in onResume;
     * Calculate is refused when it is 0, unless isGameOn matches the check string.
     */
    int FreeCalculations;
    String isGameOn;

    //CONVERT & FORMAT UNITS
    ConvertUnit conv;
    Decimal2Fraction dec2frac;
    String SharingTitle, SharingUrl; //VALUES FOR SHARING PURPOSES

    // HEADERS NEEDED
    private String[] TitleRow={ "A", "B", "C", "C2", "D", "E", "R"};
    /**
     * TitleRow labels the seven result rows in the same order as the values array built in
     * resultsMiterArray. The four chart arrays are parallel, one index per chart row (NPS, metric
     * size, OD in inches, OD in mm), and all hold 33 entries. The chart loop is bounded by
     * DataNPS.length, so the other three must never be shorter.
     */
    private String[] DataNPS={"1/8", "1/4", "3/8", "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "3-1/2", "4", "5", "6", "8", "10", "12", "14", "16", "18", "20", "22", "24", "26","28","30","32", "34", "36", "40", "42", "48"};
    private String[] DataNPSm={"6", "8", "10", "15", "20", "25", "32", "40", "50", "65", "80", "90", "100", "125", "150", "200", "250", "300", "350", "400", "450", "500", "550", "600", "650","700","750","800", "850", "900", "1000", "1050", "1200"};
    private String[] DataOD={"0.405", "0.540", "0.670", "0.840", "1.050", "1.315", "1.660", "1.900", "2.375", "2.875", "3.500", "4.000", "4.500", "5.563", "6.625", "8.625", "10.750", "12.750", "14", "16", "18", "20", "22", "24", "26","28","30","32", "34", "36", "40", "42", "48"};
    private String[] DataODm={"10.3", "13.7", "17.1", "21.3", "26.7", "33.4", "42.2", "48.3", "60.3", "73.0", "88.9", "101.6", "114.3", "141.3", "168.3", "219.1", "273.1", "323.9", "355.6", "406.4", "457.2", "508.0", "558.8", "609.6", "660.4","711.2","762.0","812.8", "863.6", "914.4", "1016.0", "1066.8", "1219.2"};

    // URL WEB FOR MODEL
    String urlParameters;
    /**
     * Shared by GetClass's pre-execute, completion and failure paths, which each dismiss it on the
     * UI thread.
     */
    private ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_concentric_parent);

        // Set the parameters/values
        getSupportActionBar();

        // SharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means a fresh install never matches the check string, so calculations
        // draw down FreeCalculations.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        //CONVERT CLASSES USED
        conv = new ConvertUnit();
        // Kept as a field so the anonymous tab listener and setFeetInchCmMmButtons can pass the
        // activity to animation and color lookups.
        context = this;
        dec2frac = new Decimal2Fraction();

        //DEFAULT SETTING TO IMPERIAL AND INCH
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;
        tabPosition = 0;
        // These defaults must be set before setValuesToZero runs later in onCreate, because it
        // calls resultsMiterArray, which reads UnitsUsed, FormatUsed and arrayIncrement.
        arrayIncrement = 1;

        // Set number of Fraction/Decimal used
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        //INTRODUCE WEBVIEW JUST TO FLIP FROM ORDINATES TAB TO INPUT AND HEADER TABS
        wvInput = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Each WebView only displays a static PNG from the app assets; overview mode with a wide
        // viewport scales the image to the view width, and the transparent background lets the
        // layout show through.
        wvInput.getSettings().setLoadWithOverviewMode(true);
        wvInput.getSettings().setUseWideViewPort(true);
        wvInput.setBackgroundColor(Color.TRANSPARENT);
        wvInput.loadUrl("file:///android_asset/mitered/miter_main_concreducer.png");
        //
        wvHeader = (WebView) findViewById(R.id.webLayoutHeader);
        wvHeader.getSettings().setLoadWithOverviewMode(true);
        wvHeader.getSettings().setUseWideViewPort(true);
        wvHeader.setBackgroundColor(Color.TRANSPARENT);
        wvHeader.loadUrl("file:///android_asset/mitered/miter_main_concreducer_results.png");
        //
        wvHelpImages = (WebView) findViewById(R.id.webLayoutTemp4);
        wvHelpImages.getSettings().setLoadWithOverviewMode(true);
        wvHelpImages.getSettings().setUseWideViewPort(true);
        wvHelpImages.setBackgroundColor(Color.TRANSPARENT);
        wvHelpImages.loadUrl("file:///android_asset/mitered/miter_helpreducer.png" );
        //
        wvHelpTemplateImage = (WebView) findViewById(R.id.webLayoutRiser);
        wvHelpTemplateImage.getSettings().setLoadWithOverviewMode(true);
        wvHelpTemplateImage.getSettings().setUseWideViewPort(true);
        wvHelpTemplateImage.setBackgroundColor(Color.TRANSPARENT);
        wvHelpTemplateImage.loadUrl("file:///android_asset/mitered/miter_concreducertemplate.png");

        // LINK VIEW FLIPPER WITH TABS
        viewFlipper = (ViewFlipper)findViewById(R.id.viewflipper);

        // SET UP TEXTVIEW OPTIONS FOR CALCULATE AND CLEAR BUTTONS
        SetData = findViewById(R.id.pressCalculate);
        ClearData = findViewById(R.id.pressClear);

        // TEXTVIEW BUTTONS LISTENERS
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        // TEXTVIEW BUTTONS LISTENERS
        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // RESULTS COLUMN TITLE
        TitleActualValue = findViewById(R.id.actualValue);
        // The column title takes the current format; setFeetInchCmMmButtons later narrows it to
        // "inch" or "mm".
        TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));
        //
        InputHeaderOD = findViewById(R.id.inputHeaderDataOD);
        InputArms = findViewById(R.id.inputNoOfArms);
        InputSmallPipe = findViewById(R.id.inputSmallPipeOD);
        InputReducerTakeout= findViewById(R.id.inputReducerTakeout);

        //CONVERSION BUTTONS
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);
        // SETTING RESULTS TEXT FORMAT
        TitleActualValue = findViewById(R.id.actualValue);
        TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        //SETTING NPS CHART VALUES TO LISTVIEWS
        lvChartList =findViewById(R.id.listChartResults);
        lvOrdinates = findViewById(R.id.listOrdinatesResults);

        // NPS CHART ROWS
        String[] rows = new String[]{"rowNPS", "rowNPSm", "rowOD","rowODm"};
        // Keys and view ids pair up by position, so rowNPS fills data1, rowNPSm fills data2, and
        // so on.
        int[] labels = new int[]{R.id.data1, R.id.data2, R.id.data3,R.id.data4};
        List<Map<String, String>> fillMaps = new ArrayList<Map<String, String>>();

        int x;
        Map<String, String> map;
        // One map per chart row; the "" + prefix keeps every value a String, as SimpleAdapter's
        // text binding expects.
        for (x = 0; x<DataNPS.length; x++) {
            map = new HashMap<String, String>();
            map.put("rowNPS", "" + DataNPS[x]);
            map.put("rowNPSm", "" + DataNPSm[x]);
            map.put("rowOD", "" + DataOD[x]);
            map.put("rowODm", "" + DataODm[x]);
            fillMaps.add(map);
        }
        // Overrides getView only to shade rows by position: even rows get the lighter grey and odd
        // rows the darker one.
        adapterlvChartList = new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_4columns, rows, labels) {
            @Override
            public View getView(int x, View v, ViewGroup g) {
                View w = super.getView(x, v, g);
                // COLOR ROW
                if (x % 2 == 0) {
                    w.setBackgroundColor (Color.rgb (247, 247,247));
                } else {
                    w.setBackgroundColor (Color.rgb (239, 239,239));
                }
                return w;
            }
        }; // end Adapter.
        lvChartList.setAdapter(adapterlvChartList);

        //STARTING VALUES WHEN OPENING THE APP
        setValuesToZero();

        // TABS NEEDED TO MAOVE FROM INPUT TAB TO OUTPUT TAB
        tabLayout = findViewById(R.id.tabs);
        // The order of these addTab calls must match the ViewFlipper children: input, ordinates,
        // layouts, charts.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleLayouts)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        // TAB FOR INPUT - ORDINATES - LAYOUTS AND CHARTS
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // LINES TO ANIMATE THE CHANGE IN TAB CHANGING LEFT/RIGHT
                if (tabLayout.getSelectedTabPosition() > tabPosition){
                    // Moving to a higher index, e.g. from 0 to 2, slides the new page in from the
                    // right; moving to a lower index slides it in from the left.
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                }else{
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored before flipping so the next selection compares against the tab now shown.
                tabPosition = tabLayout.getSelectedTabPosition();
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    // ON CLICK WHEN PRESSING SOMETHING
    @Override
    public void onClick(View v){
        // Switches on resource ids; each case ends with break or falls into an if/else that breaks
        // in both arms.
        switch (v.getId()) {
            case R.id.pressCalculate:
                //SETTING CALCULATION ONLY WHEN DATA NEEDS TO BE DISPLAYED
                if (isGameOn.equals(getString(R.string.check))) {
                    // When the flag matches, calculations are unlimited and the counter is never
                    // touched.
                    GetInputData();
                } else if (FreeCalculations == 0) {
                    // With no free calculations left, a support dialog is shown instead of
                    // calculating.
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    GetInputData();
                    if (CalculationWorked) {
                        // The lowered count is written back with apply(), so the reload in
                        // onResume sees it.
                        FreeCalculations = FreeCalculations - 1;
                        editor = preferences.edit();
                        editor.putInt("FreeCalculations", FreeCalculations);
                        editor.apply();
                    }
                }
                break;
            case R.id.pressClear:
                //SETTING ALL VALUES TO ZERO
                setValuesToZero();
                // Clearing also resets CalculationWorked, which unlocks unit-system changes.
                Toast.makeText(this,getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();
                break;
            case R.id.selectMetric:
                //IF NO CALCULATION DONE THEN ALLOW USER TO CHANGE UNITS BEFORE PRESSING CALCULATE
                if (CalculationWorked && UnitsUsed.equals("imperial")) {
                    // Results are held in the system they were calculated in, so switching to the
                    // other system is refused until Clear runs; picking the system already active
                    // falls to the else branch.
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    break;
                } else {
                    // IF DATA HAS BEEN CALCULATED FIRST CLEAR DATA BUT JUST CHANGING BETWEEN UNITS
                    UnitsUsed = "metric";
                    // setImperialMetricButtons also resets the format to inch or mm and refreshes
                    // the format buttons.
                    setImperialMetricButtons();
                    break;
                }
            case R.id.selectImperial:
                //IF NO CALCULATION DONE THEN ALLOW USER TO CHANGE UNITS BEFORE PRESSING CALCULATE
                if (CalculationWorked && UnitsUsed.equals("metric")) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    break;
                } else {
                    // IF DATA HAS BEEN CALCULATED FIRST CLEAR DATA BUT JUST CHANGING BETWEEN UNITS
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    break;
                }
            case R.id.convertFtIn :
                // Format buttons only change how results are displayed; setFeetInchCmMmButtons
                // re-renders the list when results exist.
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn :
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertCm :
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm :
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;
                }
    }

    /**
     * Each field turns blank or a lone "." into a default instead of calling parseDouble on it.
     * Header OD, small pipe OD and takeout default to 0, arms to 4. Validation then runs in order,
     * and only a fully valid set starts the request.
     */
    private void GetInputData() {
        // DOES NOT ALLOW INPUTS WITH ZERO OR EMPTY AND IF NOT ZERO OR EMPTY ASSIGNS INPUT VALUES TO VARIABLES TO CALCULATE
        if (InputHeaderOD.getText().toString().equals("") || InputHeaderOD.getText().toString().equals(".")) {
            HeaderOD = 0;
        } else {
            HeaderOD = Double.parseDouble(InputHeaderOD.getText().toString());
        }
        // DOES NOT ALLOW BLANK/EMPTY OR ZERO VALUES
        if (InputSmallPipe.getText().toString().equals("") || InputSmallPipe.getText().toString().equals(".")) {
            SmallPipe = 0;
        } else {
            SmallPipe = Double.parseDouble(InputSmallPipe.getText().toString());
        }
        // PUTS 4 BRANCHES IF LEFT BLANK
        if (InputArms.getText().toString().equals("") || InputArms.getText().toString().equals(".")) {
            // A blank arm count means 4 arms, which is also the smallest count accepted below.
            NoArmsNeeded = 4;
        } else {
            NoArmsNeeded = Double.parseDouble(InputArms.getText().toString());
        }
        if (InputReducerTakeout.getText().toString().equals("") || InputReducerTakeout.getText().toString().equals(".")) {
            ReducerTakeout = 0;
        } else {
            ReducerTakeout = Double.parseDouble(InputReducerTakeout.getText().toString());
        }
// IF LESS THAN 4 SHOW MESSAGE TELLING USER TO INCREASE BRANCHES. IF HSMALL PIPE IS LARGER THAN MAIN PIPE THEN SHOW MESSAGE
        if (HeaderOD <= 0) {
            // Only the first failing check shows its message. For example, header 6 with small
            // pipe 8 passes the first three checks and fails on HeaderOD < SmallPipe; equal sizes
            // pass.
            Toast.makeText(this, getString(R.string.toastMiterHeaderOD), Toast.LENGTH_LONG).show();
        } else if (NoArmsNeeded < 4) {
            Toast.makeText(this, getString(R.string.toastConcReduceNoArmsNeeded), Toast.LENGTH_LONG).show();
        } else if (SmallPipe <= 0) {
            Toast.makeText(this, getString(R.string.toastConcReduceSmallPipe), Toast.LENGTH_LONG).show();
        } else if (HeaderOD < SmallPipe) {
            Toast.makeText(this, getString(R.string.toastConcReduceLargeSmall), Toast.LENGTH_LONG).show();
        } else {
            // CALL ASYNCK TO GO TO WEBSITE AND GRAB CALCULATOR RESULTS
            GetClass task = new GetClass(this);
            // execute() runs doInBackground on a worker thread, which reads the input fields
            // validated just above.
            task.execute();
        }
    }

    // CALLED WHEN CALCULATE BUTTON IS PRESSED TO GO TO THE WEBPAGE AND GET INFORMATION TO CALCULATE DATA ENTERED
    private class GetClass extends AsyncTask<String,Void,Void>{
        /**
         * Used to build the progress dialog and the failure toast.
         */
        private final Context context;
        public GetClass(Context context) { this.context = context; }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work, so the dialog is visible while the
            // request is in flight.
            progress = new ProgressDialog(context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            HttpURLConnection connection = null;

            // The base address comes from a string resource; the service path and query are
            // appended to it.
            String webAddress = getString(R.string.folderNewString);
            try {
                // The doubles are concatenated as Java prints them, so for example header 6.625,
                // small pipe 4.5, 4 arms and no takeout give
                // object1=6.625&object2=4.5&object3=4.0&object4=0.0.
                urlParameters = "object1=" + HeaderOD +"&object2=" + SmallPipe+ "&object3="+ NoArmsNeeded + "&object4="+ ReducerTakeout;
                URL url = new URL(webAddress + "miter/miterconcreducer?" + urlParameters);
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");

                // getInputStream throws IOException when the connection fails, which falls to the
                // IOException handler below.
                BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder output = new StringBuilder();
                System.out.println("output==============="+input);

                String line;
                try {
                    // Lines are joined without separators; the JSON parser does not need them.
                    while ((line = input.readLine()) != null) {
                        output.append(line);
                    }
                } finally {
                    // The reader is closed in finally, so it is released even if readLine throws.
                    input.close();
                }

                try {
                    // A body that is not the expected JSON shows the failure toast and returns
                    // before any result is shown.
                    parseResult(output.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFailure();
                    return null;
                }

                // Views may only be touched on the main thread. The no-argument onPostExecute
                // below is an ordinary method, not the AsyncTask callback, so it is invoked
                // explicitly here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        onPostExecute();
                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
                showFailure();
            } catch (IOException e) {
                e.printStackTrace();
                showFailure();
            }
            return null;
        }

        /**
         * Hands the parsed fields to showResults, which decides between the error alert and the
         * results list.
         */
        protected void onPostExecute() {
            progress.dismiss();
            showResults();
        }

        /**
         * Shared by every failure path: it dismisses the dialog and shows a toast on the UI
         * thread, since it is called from doInBackground.
         */
        private void showFailure() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // FILLS THE ORDINATES LIST WITH THE RESULTS
    private void resultsMiterArray() {
        // Value order must match TitleRow so each label sits beside its own result.
        String[] myArrayActualOrd = new String[] {jActualOrdA, jActualOrdB, jActualOrdC, jActualOrdC2, jActualOrdD, jActualOrdE, jActualTakeout};
        String[] rows = new String[]{"rowid", "col_1", "col_2"};
        int[] labels = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<Map<String, String>> fillMaps = new ArrayList<Map<String, String>>();

        int x;
        Map<String, String> map;
        // Steps by arrayIncrement; with 1, all seven indices 0 to 6 become rows.
        for (x = 0; x<7; x = x+ arrayIncrement) {
            map=new HashMap<String, String>();
            map.put("rowid", TitleRow[x] + ":");
            // Three cases. Imperial results shown in cm or mm are multiplied by 25.4, so 2 in
            // becomes 50.8 and col_2 reads "50.8000". Metric results shown in feet or inches are
            // divided by 25.4, so 101.6 mm becomes "4.0000". Otherwise the raw value is passed
            // through. col_2 therefore always holds inches for feet/inch formats and millimetres
            // for cm/mm, matching the column title.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                // CONVERSION IF IMPERIAL AND USER WANTS METRIC
                if (FormatUsed.equals("cm")) {
                    // Every result string must parse as a double; setValuesToZero stores "0.00" so
                    // this also works before any calculation.
                    map.put("col_1", "" + conv.getCmString(Double.parseDouble(myArrayActualOrd[x]) * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" +  conv.getMmString(Double.parseDouble(myArrayActualOrd[x])* 25.4));
                }
                map.put("col_2", "" + df4.format(Double.parseDouble(myArrayActualOrd[x])* 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                // CONVERSION IF METRIC AND USER WANTS IMPERIAL
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(Double.parseDouble(myArrayActualOrd[x])/ 25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" +  conv.getInchString(Double.parseDouble(myArrayActualOrd[x]) / 25.4));
                }
                map.put("col_2", "" + df4.format(Double.parseDouble(myArrayActualOrd[x])/25.4)); // CONVERT TO IMPERIAL
            } else {
                // NO CONVERSION IS USER WANTS MM AND METRIC USED
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(Double.parseDouble(myArrayActualOrd[x])));
                }
                if (FormatUsed.equals("cm")) {

                    map.put("col_1", "" + conv.getCmString(Double.parseDouble(myArrayActualOrd[x])));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(Double.parseDouble(myArrayActualOrd[x])));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(Double.parseDouble(myArrayActualOrd[x])));
                }
                map.put("col_2", "" + df4.format(Double.parseDouble(myArrayActualOrd[x])));
            }
            fillMaps.add(map);
        }

        // Same alternating row shading as the chart list, applied to the ordinate rows.
        adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_3columns, rows, labels) {
            @Override
            public View getView(int x, View v, ViewGroup g) {
                View w = super.getView(x, v, g);
                // COLOR ROW
                if (x % 2 == 0) {
                    w.setBackgroundColor(Color.rgb (247, 247,247));
                } else {
                    w.setBackgroundColor (Color.rgb (239, 239,239));
                }
                return w;
            }
        }; // end Adapter.
        // A new adapter replaces the old one on each render, so the list always reflects the
        // current fields and format.
        lvOrdinates.setAdapter(adapterOrdinates);
    }

    // CLEAR VALUES
    private void setValuesToZero(){
        // Set false first so unit switching is allowed again and format changes stop re-rendering.
        CalculationWorked = false;
        // CLEAR INPUTS
        InputHeaderOD.setText("");
        InputArms.setText("");
        InputSmallPipe.setText("");
        InputReducerTakeout.setText("");

        // 0 DATA ASSIGN TO VARIABLES
        HeaderOD = 0d;
        // The arm count is zeroed here, but GetInputData rereads every input on each Calculate,
        // and a blank arm count becomes 4 there.
        NoArmsNeeded = 0d;
        SmallPipe = 0d;
        ReducerTakeout = 0d;

        // CLEAR ALL ORDINATES AND RESULTS VALUES
        jActualOrdB= "0.00";
        jActualOrdC = "0.00";
        jActualOrdD = "0.00";
        jActualOrdA= "0.00";
        jActualOrdC2 = "0.00";
        jActualOrdE = "0.00";
        jActualTakeout = "0.00";

        // Needs lvOrdinates, UnitsUsed and FormatUsed set first, which onCreate does before
        // calling this.
        resultsMiterArray();
    }

    /**
     * Calling setOptionalIconsVisible on the MenuBuilder makes icons show in the overflow menu;
     * the instanceof check guards the cast.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if(menu instanceof MenuBuilder){
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    //CLICK ON SHARING OPTION SELECTED - TOP ICONS
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Each item opens the matching share or link action through SharingOption; returning true
        // marks the event handled.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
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
    public void onBackPressed() {
        // Back walks to the previous tab; select() fires the tab listener, which flips the view.
        // From the first tab it closes the activity.
        if (tabPosition > 0)
            tabLayout.getTabAt(tabPosition - 1).select();
        else
            finish();
    }

    // APP RATE
    @Override
    public void onResume(){
        super.onResume();
        // Reloaded on every resume so a count changed while the screen was paused is picked up.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    private void showResults(){
        // The service flags a failed calculation with error "1"; then an alert is shown and the
        // results stay unchanged. Any other numeric value, such as "0", is treated as success.
        if(Double.parseDouble(error)==1) {
            new SharingOption().downloadCurrentAppAlert(this);
        } else {
            // Set before rendering so the unit-switch lock applies; tab index 1 is the ordinates
            // page.
            CalculationWorked = true;
            resultsMiterArray();
            tabLayout.getTabAt(1).select();
        }
    }

    // JSOB RETURNED VALUES ASSIGN TO VALUES TO GET A FINAL RESULT
    private void parseResult(String result) throws JSONException {
        // Expects a top-level "results" object holding actual0 through actual6 and error. A
        // missing key throws JSONException, which doInBackground catches. Values are kept as
        // strings and parsed only when rendered.
        JSONObject object = new JSONObject(result);
        JSONObject list = object.getJSONObject("results");

        jActualOrdA = list.getString("actual0");
        jActualOrdB = list.getString("actual1");
        jActualOrdC = list.getString("actual2");
        jActualOrdC2 = list.getString("actual3");
        jActualOrdD = list.getString("actual4");
        jActualOrdE = list.getString("actual5");
        jActualTakeout = list.getString("actual6");
        error = list.getString("error");
    }

    // SET FOOT-IN-CM-MM BUTTON
    private void setFeetInchCmMmButtons(){
        // All four buttons are reset to the normal color first, so only the one matching
        // FormatUsed ends up highlighted.
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            // Feet and inch show the actual column in inches; cm and mm show it in millimetres,
            // matching what col_2 holds.
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "inch"));
        } else {
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "mm"));
        }

        // ONLY ON IF CALCULATION HAS WORKED
        if (CalculationWorked) {
            // Re-renders only once a calculation has succeeded, so the zeroed table is left alone
            // otherwise.
            resultsMiterArray();
        }
    }

    // SET IMPERIAL-METRIC BUTTON
    private void setImperialMetricButtons() {
        // Changing the system resets the format to its base unit (inch for imperial, mm for
        // metric) before setFeetInchCmMmButtons highlights it and re-renders.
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
        setFeetInchCmMmButtons(); // FORMATE RESULTS VALUES USING FORMAT NEEDED
    }
}
