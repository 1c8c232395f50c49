/*
 * Calculates the cutting layout for a three-branch mitered wye on a pipe of a given outside
 * diameter, and shows it on four tabs held in a ViewFlipper: input, ordinates, line spacing and a
 * chart of pipe sizes. The input tab is read by GetInputData, which derives all three wye angles
 * from the ones entered, turns them into three miter angles and starts GetClass. GetClass fetches
 * 33 ordinate values for the header OD and the chosen miter angle from a server, on a background
 * thread, and stores them in the jActual fields. The list builders then read those fields on the
 * UI thread, along with HeaderOD, arrayIncrement, UnitsUsed and FormatUsed, and rebuild the
 * ordinate and spacing lists. CalculationWorked, shared by every handler, controls whether results
 * are shown, whether the units may change and whether a miter button starts a new request.
 */
package pipe.allinone.com.mitered;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Activity that owns all input, result state and list adapters for the wye calculator; it is its
 * own click listener, and onClick dispatches on the view id.
 */
public class MiteredWye extends AppCompatActivity implements View.OnClickListener {
    Context context;

    private ProgressDialog progress;
    String urlParameters;

    /**
     * Ordinate values as strings, in the order the server returns them as actual0 to actual32;
     * setValuesToZero resets them to "0.00", and parseResult overwrites them from the response.
     */
    String jActual0,jActual1,jActual2,jActual3,jActual4,jActual5,jActual6,jActual7,jActual8,jActual9,jActual10,jActual11,jActual12,jActual13,jActual14,jActual15,jActual16,jActual17,jActual18,jActual19,
            jActual20,jActual21,jActual22,jActual23,jActual24,jActual25,jActual26,jActual27,jActual28,jActual29,jActual30,jActual31,jActual32;

    SimpleAdapter adapterChartList;
    SimpleAdapter adapterOrdinates;
    SimpleAdapter adapterLineSpacing;

    ListView lvChartList;
    ListView lvOrdinates;
    ListView lvLineSpacing;

    TextView SetData, ClearData;
    TextView SelectMetric, SelectImperial;
    TextView SelectMiterX,SelectMiterY,SelectMiterZ;
    TextView SelectAngle1,SelectAngle12,SelectAngle13,SelectAngle23,SelectAngle45;
    LinearLayout LayoutInputDegreeOfMiter1,LayoutInputDegreeOfMiter2,LayoutInputDegreeOfMiter3,LayoutInputDegreeOfMiter4,LayoutInputDegreeOfMiter5;
    TextView ConvertFt,ConvertIn,ConvertCm,ConvertMm;
    TextView SelectOrdinate8,SelectOrdinate16,SelectOrdinate32,SelectOrdinate64,SelectOrdinate128;
    TextView tvSpacingOutputTitle, TitleActualValue,TitleActualValueSpacing;
    String  error;

    EditText InputHeaderOD;

    EditText InputAngle1,InputAngle2,InputAngle3,InputAngle4,InputAngle5;

    String KnownAngleSelector;
    String UnitsUsed;
    String FormatUsed;

    /**
     * Each format gets a minimum fraction-digit count in onCreate equal to its number of '#'
     * places, so values are always printed with that many decimals, e.g. df4 prints 14.1372 for a
     * 4.5 OD circumference.
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    ViewFlipper viewFlipper;
    TabLayout tabLayout;
   int tabPosition;

    WebView wvInput;
    WebView wvHeader;
    WebView wvLineSpacing;

    /**
     * Angle1 to Angle3 are the three wye angles, which GetInputData completes to a 360 degree
     * total; Angle4 and Angle5 are only used to build Angle1. MiterAngle is whichever of MiterX,
     * MiterY or MiterZ is sent to the server.
     */
    double Angle1, Angle2, Angle3, Angle4, Angle5, tempMiter, HeaderOD, MiterX, MiterY, MiterZ, MiterAngle;

    // ordinates
    int arrayIncrement; // step through the ordinate array for the selected number of divisions

    // line spacing
    double[] arrayLineSpacing;

    /**
     * Helpers that produce the rounded display strings (feet, inch, cm, mm) used in the second
     * column of both result lists.
     */
    ConvertUnit conv;
    Decimal2Fraction dec2frac;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Read from shared preferences in onCreate; when it equals the string resource check, the
     * calculate button skips the free-calculation count.
     */
    String isGameOn;

    /**
     * Row labels for the ordinate list, indexed by the same 0..32 position as the jActual values;
     * with arrayIncrement 1 every position is shown, so labels run 0 to 32.
     */
    String[] Title128 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16",
            "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32"};

    /**
     * Used with arrayIncrement 2, where only even positions are read, so positions 0, 2, 4 ... 32
     * give labels 0, 1, 2 ... 16.
     */
    String[] Title64 = {"0", "0", "1", "1", "2", "2", "3", "3", "4", "4", "5", "5", "6", "6", "7", "7", "8",
            "8", "9", "9", "10", "10", "11", "11", "12", "12", "13", "13", "14", "14", "15", "15", "16"};

    /**
     * Used with arrayIncrement 4, where positions 0, 4, 8 ... 32 give labels 0 to 8.
     */
    String[] Title32 = {"0", "0", "0", "0", "1", "1", "1", "1", "2", "2", "2", "2", "3", "3", "3", "3", "4",
            "4", "4", "4", "5", "5", "5", "5", "6", "6", "6", "6", "7", "7", "7", "7", "8"};

    /**
     * Used with arrayIncrement 8, where positions 0, 8, 16, 24, 32 give labels 0 to 4.
     */
    String[] Title16 = {"0", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "2",
            "2", "2", "2", "2", "2", "2", "2", "3", "3", "3", "3", "3", "3", "3", "3", "4"};

    /**
     * Used with arrayIncrement 16, where positions 0, 16 and 32 give labels 0, 1 and 2, so the
     * list has three rows.
     */
    String[] Title8 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1",
            "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "2"};

    /**
     * DataNPS, DataNPSm, DataOD and DataODm are parallel arrays of 33 entries each; the chart loop
     * runs over DataNPS.length and reads the other three at the same index, so all four must keep
     * the same length and order.
     */
    String[] DataNPS = {"1/8", "1/4", "3/8", "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "3-1/2",
            "4", "5", "6", "8", "10", "12", "14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34", "36",
            "40", "42", "48"};

    String[] DataNPSm = {"6", "8", "10", "15", "20", "25", "32", "40", "50", "65", "80", "90", "100", "125",
            "150", "200", "250", "300", "350", "400", "450", "500", "550", "600", "650", "700", "750", "800", "850",
            "900", "1000", "1050", "1200"};

    String[] DataOD = {"0.405", "0.540", "0.670", "0.840", "1.050", "1.315", "1.660", "1.900", "2.375", "2.875",
            "3.500", "4.000", "4.500", "5.563", "6.625", "8.625", "10.750", "12.750", "14", "16", "18", "20", "22",
            "24", "26", "28", "30", "32", "34", "36", "40", "42", "48"};

    String[] DataODm = {"10.3", "13.7", "17.1", "21.3", "26.7", "33.4", "42.2", "48.3", "60.3", "73.0", "88.9",
            "101.6", "114.3", "141.3", "168.3", "219.1", "273.1", "323.9", "355.6", "406.4", "457.2", "508.0", "558.8",
            "609.6", "660.4", "711.2", "762.0", "812.8", "863.6", "914.4", "1016.0", "1066.8", "1219.2"};

    String SharinUrl;
    String SharingTitle;
    /**
     * Remaining calculations allowed without the isGameOn unlock; loaded from and saved to the
     * default shared preferences.
     */
    int FreeCalculations;
    /**
     * Becomes true only in showResults after a successful server response, and false again in
     * setValuesToZero; unit switching, miter re-requests, tab jumps and the spacing title all
     * depend on it.
     */
    Boolean CalculationWorked = false;
    /**
     * Sets up default state (imperial units, inch format, all 128 divisions, known angle "1"),
     * finds and wires every view, builds the chart list, and then fills the result lists with
     * zeros before the tabs are created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_wye_parent);
        getSupportActionBar();

        // Free-calculation state persists across launches; a missing key gives 0 free
        // calculations.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = sharedPreferences.getString("isGameOn", "");
        FreeCalculations = sharedPreferences.getInt("FreeCalculations", 0);
        conv = new ConvertUnit();
        context = this;
        dec2frac = new Decimal2Fraction();
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        tabPosition = 0;
        // arrayIncrement is the step through the 33 ordinate positions and equals 128 divided by
        // the chosen number of divisions, so 1 means 128 divisions and 16 means 8.
        arrayIncrement = 1;  // Options are  1, 2, 4, 8, 16
        KnownAngleSelector = "1";

        // Without these, DecimalFormat would drop trailing zeros and the result columns would have
        // uneven widths.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        // The three WebViews only show local PNG diagrams; wide viewport with overview mode scales
        // each image to the view width.
        wvInput = (WebView) findViewById(R.id.webLayoutInputHeader);
        wvInput.getSettings().setLoadWithOverviewMode(true);
        wvInput.getSettings().setUseWideViewPort(true);
        wvInput.setBackgroundColor(Color.TRANSPARENT);
        wvInput.loadUrl("file:///android_asset/mitered/miter_main_wye1.png");

        wvHeader = (WebView) findViewById(R.id.webLayoutHeader);
        wvHeader.getSettings().setLoadWithOverviewMode(true);
        wvHeader.getSettings().setUseWideViewPort(true);
        wvHeader.setBackgroundColor(Color.TRANSPARENT);
        wvHeader.loadUrl("file:///android_asset/mitered/miter_main_wye_ordinates.png");

        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        SelectMiterX = (TextView) findViewById(R.id.tapMiterX);
        SelectMiterX.setOnClickListener(this);
        SelectMiterY = (TextView) findViewById(R.id.tapMiterY);
        SelectMiterY.setOnClickListener(this);
        SelectMiterZ = (TextView) findViewById(R.id.tapMiterZ);
        SelectMiterZ.setOnClickListener(this);

        SelectAngle1 = (TextView) findViewById(R.id.selectMiterWyeAngle1);
        SelectAngle12 = (TextView) findViewById(R.id.selectMiterWyeAngle12);
        SelectAngle13 = (TextView) findViewById(R.id.selectMiterWyeAngle13);
        SelectAngle23 = (TextView) findViewById(R.id.selectMiterWyeAngle23);
        SelectAngle45 = (TextView) findViewById(R.id.selectMiterWyeAngle45);
        SelectAngle1.setOnClickListener(this);
        SelectAngle12.setOnClickListener(this);
        SelectAngle13.setOnClickListener(this);
        SelectAngle23.setOnClickListener(this);
        SelectAngle45.setOnClickListener(this);

        LayoutInputDegreeOfMiter1 = (LinearLayout) findViewById(R.id.layoutInputDegreeOfMiter1);
        LayoutInputDegreeOfMiter2 = (LinearLayout) findViewById(R.id.layoutInputDegreeOfMiter2);
        LayoutInputDegreeOfMiter3 = (LinearLayout) findViewById(R.id.layoutInputDegreeOfMiter3);
        LayoutInputDegreeOfMiter4 = (LinearLayout) findViewById(R.id.layoutInputDegreeOfMiter4);
        LayoutInputDegreeOfMiter5 = (LinearLayout) findViewById(R.id.layoutInputDegreeOfMiter5);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        InputHeaderOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputAngle1 = (EditText) findViewById(R.id.inputDegreeOfMiter1);
        InputAngle2 = (EditText) findViewById(R.id.inputDegreeOfMiter2);
        InputAngle3 = (EditText) findViewById(R.id.inputDegreeOfMiter3);
        InputAngle4 = (EditText) findViewById(R.id.inputDegreeOfMiter4);
        InputAngle5 = (EditText) findViewById(R.id.inputDegreeOfMiter5);

        SelectOrdinate8 = (TextView) findViewById(R.id.rsrOrdinate8);
        SelectOrdinate16 = (TextView) findViewById(R.id.rsrOrdinate16);
        SelectOrdinate32 = (TextView) findViewById(R.id.rsrOrdinate32);
        SelectOrdinate64 = (TextView) findViewById(R.id.rsrOrdinate64);
        SelectOrdinate128 = (TextView) findViewById(R.id.rsrOrdinate128);
        SelectOrdinate8.setOnClickListener(this);
        SelectOrdinate16.setOnClickListener(this);
        SelectOrdinate32.setOnClickListener(this);
        SelectOrdinate64.setOnClickListener(this);
        SelectOrdinate128.setOnClickListener(this);

        tvSpacingOutputTitle = (TextView) findViewById(R.id.txtSpacingOutputTitle);

        TitleActualValue = (TextView) findViewById(R.id.actualValue);
        TitleActualValueSpacing = (TextView) findViewById(R.id.actualValueSpacing);
        // Both "actual" column titles start as inch to match the initial FormatUsed;
        // setFeetInchCmMmButtons later switches them between inch and mm.
        TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));
        TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        lvChartList = (ListView) findViewById(R.id.listChartResults);
        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);


        // Each chart row maps the four keys in from to the four TextViews in to, by position, so
        // the order of both arrays must match.
        String[] from = {"rowNPS", "rowNPSm", "rowOD", "rowODm"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4};
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        for (int i = 0; i < DataNPS.length; i++) {
            Map<String, String> row = new HashMap<String, String>();
            row.put(from[0], "" + DataNPS[i] + "");
            row.put(from[1], "" + DataNPSm[i] + "");
            row.put(from[2], "" + DataOD[i] + "");
            row.put(from[3], "" + DataODm[i] + "");
            data.add(row);
        }

        // array for Chart list
        adapterChartList = new SimpleAdapter(context, data, R.layout.miter_results_list_4columns, from, to) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View vi = super.getView(position, convertView, parent);
                // Alternating row shades by list position; the same scheme is used for the
                // ordinate and spacing lists.
                if (position % 2 == 0) {
                    vi.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    vi.setBackgroundColor(Color.rgb(239, 239, 239));
                }

                // The row's imperial and metric OD cells are captured so the click handler can
                // copy whichever matches the current unit system.
                final TextView textODimperial = (TextView) vi.findViewById(R.id.data3);
                final TextView textODmetric = (TextView) vi.findViewById(R.id.data4);

                vi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setTitle(getString(R.string.toastTitleChart));
                        // Tapping a chart row fills the header OD input in the current units, e.g.
                        // with metric selected the 4 inch row fills 114.3, and with imperial it
                        // fills 4.500.
                        if (UnitsUsed.equals("metric")) {
                            InputHeaderOD.setText(textODmetric.getText().toString());
                        } else {
                            InputHeaderOD.setText(textODimperial.getText().toString());
                        }

                        Toast.makeText(context, getString(R.string.toastHeaderODSet), Toast.LENGTH_SHORT).show();
                        viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                        // Jumps back to the input tab with a backward slide; tabPosition is
                        // updated first so the tab listener, which runs on select(), sees no
                        // forward movement.
                        tabPosition = 0;
                        viewFlipper.setDisplayedChild(tabPosition);
                        tabLayout.getTabAt(0).select();

                    }
                });
                return vi;
            }
        };
        lvChartList.setAdapter(adapterChartList);

        // setValuesToZero clears CalculationWorked before setOrdinateButtonColors runs; that
        // method only touches tabLayout when CalculationWorked is true, and tabLayout is not
        // assigned until after these calls.
        setValuesToZero();
        setOrdinateButtonColors(); // arrayIncrement of 1 set initially as selected button
        setKnownAngleButtons();
        // Array for Ordinates & Spacing are set in setOrdinateButtonColors

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        // The ViewFlipper child index and the tab index are the same, so the four tabs must stay
        // in the order of the flipper's children.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab slides content in from the right, and moving to a lower
                // or the same tab slides it in from the left; tabPosition then stores the new
                // position for the next comparison.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // lview scrollable inside lview activities
        lvOrdinates.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the enclosing scroll container from taking the gesture, so the nested list
                // itself scrolls; returning false still lets the list handle the touch normally.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // lview scrollable inside lview activities
        lvLineSpacing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    /**
     * Single click handler for every button; each branch stores a selection in a field and then
     * calls the matching method that redraws buttons or lists from that field.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.pressCalculate) {  // calculate button
            // With the unlock string set, every calculation runs; otherwise, zero remaining
            // calculations opens the support dialog instead of calculating.
            if (isGameOn.equals(getString(R.string.check))) {
                GetInputData();

            } else if (FreeCalculations == 0) {
                new SharingOption().dialogueSupportPipeTools(this);

            } else {
                GetInputData();


                // The count is decremented and saved only when CalculationWorked is already true
                // at this point; the request started by GetInputData sets that flag later, on the
                // UI thread, in showResults.
                if (CalculationWorked) {
                    FreeCalculations = FreeCalculations - 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("FreeCalculations", FreeCalculations);
                    editor.apply();

                }
            }

        } else if (id == R.id.pressClear) {  // clear button
            // Clearing also resets arrayIncrement to 1, so the ordinate buttons are redrawn to
            // show 128 as selected; units and format are left as they were.
            setValuesToZero();
            setOrdinateButtonColors();


            Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

        } else if (id == R.id.selectMiterWyeAngle1) {
            // Each known-angle button stores a selector string whose digits name the angle inputs
            // that are required; setKnownAngleButtons then shows only those inputs and clears all
            // entries.
            KnownAngleSelector = "1";
            setKnownAngleButtons();

        } else if (id == R.id.selectMiterWyeAngle12) {
            KnownAngleSelector = "12";
            setKnownAngleButtons();

        } else if (id == R.id.selectMiterWyeAngle13) {
            KnownAngleSelector = "13";
            setKnownAngleButtons();

        } else if (id == R.id.selectMiterWyeAngle23) {
            KnownAngleSelector = "23";
            setKnownAngleButtons();

        } else if (id == R.id.selectMiterWyeAngle45) {
            KnownAngleSelector = "45";
            setKnownAngleButtons();

        } else if (id == R.id.tapMiterX) {
            /* check if calculation has been worked and that the new button value is different to the previous value
             *  execute an async task only when the calculation has been worked
             * */
            if (CalculationWorked && MiterX != MiterAngle) {
                // After a result exists, picking a different miter angle sends a new request at
                // once; before that, the choice is only stored for the next Calculate.
                MiterAngle = MiterX;
                new GetClass(this).execute();
            } else {
                MiterAngle = MiterX;

            }
            // Only the chosen miter button gets the selected colour; the other two are reset, so
            // exactly one of the three stays highlighted.
            SelectMiterX.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            SelectMiterY.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
            SelectMiterZ.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        } else if (id == R.id.tapMiterY) {
            if (CalculationWorked && MiterY != MiterAngle) {
                MiterAngle = MiterY;
                new GetClass(this).execute();
            } else {
                MiterAngle = MiterY;

            }
            SelectMiterX.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
            SelectMiterY.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            SelectMiterZ.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        } else if (id == R.id.tapMiterZ) {

            if (CalculationWorked && MiterZ != MiterAngle) {
                MiterAngle = MiterZ;
                new GetClass(this).execute();
            } else {
                MiterAngle = MiterZ;

            }
            SelectMiterX.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
            SelectMiterY.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
            SelectMiterZ.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        } else if (id == R.id.convertFtIn) {
            FormatUsed = "feet";
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertCm) {
            FormatUsed = "cm";
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            setFeetInchCmMmButtons();

        } else if (id == R.id.rsrOrdinate8) {
            // Buttons are labelled by division count but store the step through the 33 positions:
            // 8 divisions gives step 16, 16 gives 8, 32 gives 4, 64 gives 2 and 128 gives 1.
            arrayIncrement = 16;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate16) {
            arrayIncrement = 8;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate32) {
            arrayIncrement = 4;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate64) {
            arrayIncrement = 2;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate128) {
            arrayIncrement = 1;
            setOrdinateButtonColors();

        } else if (id == R.id.selectImperial) {
            // Once results exist, switching from metric to imperial, or the reverse, is refused
            // with a toast, because HeaderOD and the server values are in the old units; selecting
            // the system already in use goes through.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();

            }

        } else if (id == R.id.selectMetric) {
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();

            }
        }
    }

    /**
     * Reads all inputs, stops at the first missing one with a toast and a red outline, derives the
     * unknown wye angles, checks Angle1, computes MiterX, MiterY and MiterZ, and starts the
     * request with MiterX as the angle sent.
     */
    private void GetInputData() {
        // Outlines are reset before validation so only the field that fails this time is marked
        // red; only the first three angle inputs are reset here.
        InputHeaderOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngle1.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngle2.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngle3.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        // An empty field or a lone "." is treated as 0.0, and 0.0 counts as missing in the checks
        // below.
        if (!InputHeaderOD.getText().toString().equals("") &&
                !InputHeaderOD.getText().toString().equals(".")) {
            HeaderOD = Double.parseDouble(InputHeaderOD.getText().toString());
        } else {
            HeaderOD = 0.0;
        }

        if (!InputAngle1.getText().toString().equals("") &&
                !InputAngle1.getText().toString().equals(".")) {
            Angle1 = Double.parseDouble(InputAngle1.getText().toString());
        } else {
            Angle1 = 0.0;
        }

        if (!InputAngle2.getText().toString().equals("") &&
                !InputAngle2.getText().toString().equals(".")) {
            Angle2 = Double.parseDouble(InputAngle2.getText().toString());
        } else {
            Angle2 = 0.0;
        }

        if (!InputAngle3.getText().toString().equals("") &&
                !InputAngle3.getText().toString().equals(".")) {
            Angle3 = Double.parseDouble(InputAngle3.getText().toString());
        } else {
            Angle3 = 0.0;
        }

        if (!InputAngle4.getText().toString().equals("") &&
                !InputAngle4.getText().toString().equals(".")) {
            Angle4 = Double.parseDouble(InputAngle4.getText().toString());
        } else {
            Angle4 = 0.0;
        }

        if (!InputAngle5.getText().toString().equals("") &&
                !InputAngle5.getText().toString().equals(".")) {
            Angle5 = Double.parseDouble(InputAngle5.getText().toString());
        } else {
            Angle5 = 0.0;
        }

        // all input data has a unique error result
        if (HeaderOD == 0.0) {
            // The checks form one else-if chain, so only the first missing value is reported, with
            // the header OD checked before any angle.
            Toast.makeText(this, getString(R.string.toastMiterHeaderOD), Toast.LENGTH_LONG).show();
            InputHeaderOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (KnownAngleSelector.contains("1") && Angle1 == 0.0) {
            Toast.makeText(this, "Angle 1 Required", Toast.LENGTH_LONG).show();
            InputAngle1.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (KnownAngleSelector.contains("2") && Angle2 == 0.0) {
            Toast.makeText(this, "Angle 2 Required", Toast.LENGTH_LONG).show();
            InputAngle2.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (KnownAngleSelector.contains("3") && Angle3 == 0.0) {
            Toast.makeText(this, "Angle 3 Required", Toast.LENGTH_LONG).show();
            InputAngle3.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (KnownAngleSelector.contains("4") && Angle4 == 0.0) {
            Toast.makeText(this, "Angle 4 Required", Toast.LENGTH_LONG).show();
            InputAngle4.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (KnownAngleSelector.contains("5") && Angle5 == 0.0) {
            Toast.makeText(this, "Angle 5 Required", Toast.LENGTH_LONG).show();
            InputAngle5.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else {
            // derive the unknown angles from the known ones (the three angles add up to 360)
            if (KnownAngleSelector.equals("1")) {
                // With only Angle1 known, the other two split the rest equally: Angle1 90 gives
                // Angle2 = Angle3 = (360 - 90) / 2 = 135.
                Angle2 = (360.0 - Angle1) / 2.0;
                Angle3 = (360.0 - Angle1) / 2.0;
            }
            if (KnownAngleSelector.equals("12")) {
                // With two angles known, the third closes the circle: Angle1 90 and Angle2 120
                // give Angle3 = 360 - 90 - 120 = 150.
                Angle3 = 360.0 - Angle1 - Angle2;

            }
            if (KnownAngleSelector.equals("13")) {
                Angle2 = 360.0 - Angle1 - Angle3;
            }
            if (KnownAngleSelector.equals("23")) {
                Angle1 = 360.0 - Angle2 - Angle3;
            }
            if (KnownAngleSelector.equals("45")) {
                // Angle1 is built from its two parts and the rest split equally: Angle4 30 and
                // Angle5 45 give Angle1 75 and Angle2 = Angle3 = 142.5.
                Angle1 =Angle4+ Angle5;
                Angle2 = (360.0 - Angle1) / 2.0;
                Angle3 = (360.0 - Angle1) / 2.0;

            }
            // Only Angle1 is range-checked, from 20 to 180 inclusive; outside it, a toast is shown
            // and no request is made.
            if (Angle1 < 20.0 || Angle1 > 180.0) {
                Toast.makeText(this, getString(R.string.toastAngle20or180), Toast.LENGTH_LONG).show();
            } else {
                // Each miter is half the supplement of one wye angle: for 90/135/135, MiterX =
                // (180 - 135) / 2 = 22.5, MiterY = 22.5 and MiterZ = (180 - 90) / 2 = 45.
                MiterX = (180.0 - Angle2) / 2.0;
                MiterY = (180.0 - Angle3) / 2.0;
                MiterZ = (180.0 - Angle1) / 2.0;
                MiterAngle = MiterX;

                // Defaulting MiterAngle to MiterX means the first result is always for miter X,
                // whichever miter button was highlighted before.
                new GetClass(this).execute();

            }

        }
    }

    /**
     * Builds the ordinate list from the 33 jActual strings, keeping every arrayIncrement-th
     * position and converting each value from the current unit system to FormatUsed.
     */
    private void resultsMiterArray() {
        final String[] Array = {jActual0, jActual1, jActual2, jActual3, jActual4, jActual5, jActual6, jActual7,
                jActual8, jActual9, jActual10, jActual11, jActual12, jActual13, jActual14, jActual15,
                jActual16, jActual17, jActual18, jActual19, jActual20, jActual21, jActual22, jActual23,
                jActual24, jActual25, jActual26, jActual27, jActual28, jActual29, jActual30, jActual31,
                jActual32};


        // TitleArray stays empty if arrayIncrement is none of 1, 2, 4, 8 or 16; every assignment
        // of arrayIncrement in this class uses one of those five values.
        String[] TitleArray = {};
        if (arrayIncrement == 1) {
            TitleArray = Title128.clone(); // title index for 128th array
        }
        if (arrayIncrement == 2) {
            TitleArray = Title64.clone(); // title index for 64th array
        }
        if (arrayIncrement == 4) {
            TitleArray = Title32.clone();  // title index for 32nd array
        }
        if (arrayIncrement == 8) {
            TitleArray = Title16.clone();  // title index for 16th array
        }
        if (arrayIncrement == 16) {
            TitleArray = Title8.clone();  // title index for 8th array
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        // Steps from 0 to 32 inclusive, so the row count is 32 / arrayIncrement + 1, e.g. 33 rows
        // for step 1 and 3 rows for step 16.
        for (int i = 0; i < 33; i += arrayIncrement) {
            Map<String, String> row = new HashMap<String, String>();
            row.put(from[0], "" + TitleArray[i] + ":");
            // Values are in the units of the selected system; an imperial value shown in cm or mm
            // is multiplied by 25.4, and a metric value shown in feet or inch is divided by 25.4.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("cm")) {
                    row.put(from[1], "" + conv.getCmString(Double.parseDouble(Array[i]) * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    row.put(from[1], "" + conv.getMmString(Double.valueOf(Array[i]) * 25.4));
                }
                // The third column always holds the converted value to four decimals: mm for cm or
                // mm formats, and inch for feet or inch formats, matching the column title set in
                // setFeetInchCmMmButtons.
                row.put(from[2], "" + df4.format(Double.valueOf(Array[i]) * 25.4));

            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("feet")) {
                    row.put(from[1], "" + conv.getFeetString(Double.valueOf(Array[i]) / 25.4));
                }
                if (FormatUsed.equals("inch")) {
                    row.put(from[1], "" + conv.getInchString(Double.valueOf(Array[i]) / 25.4));
                }
                row.put(from[2], "" + df4.format(Double.valueOf(Array[i]) / 25.4));

            } else {
                if (FormatUsed.equals("mm")) {
                    row.put(from[1], "" + conv.getMmString(Double.valueOf(Array[i])));
                }
                if (FormatUsed.equals("cm")) {
                    row.put(from[1], "" + conv.getCmString(Double.valueOf(Array[i])));
                }
                if (FormatUsed.equals("inch")) {
                    row.put(from[1], "" + conv.getInchString(Double.valueOf(Array[i])));

                }
                if (FormatUsed.equals("feet")) {
                    row.put(from[1], "" + conv.getFeetString(Double.valueOf(Array[i])));
                }
                // Same-system case: the value is only formatted, and the rounded column uses
                // whichever of the four formats is selected.
                row.put(from[2], "" + df4.format(Double.valueOf(Array[i])));

            }
            data.add(row);
        }
        // array for Ordinates List
        adapterOrdinates = new SimpleAdapter(context, data, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View vi = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    vi.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    vi.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return vi;
            }
        };

        lvOrdinates.setAdapter(adapterOrdinates);
    }

    /**
     * Returns the screen to its unworked state and rebuilds both result lists, so the lists show
     * zero rows rather than stale results; it must run after the list views and
     * tvSpacingOutputTitle are found.
     */
    private void setValuesToZero() {
        CalculationWorked = false;
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");
        arrayIncrement = 1;  // Options are  1, 2, 4, 8, 16
        SelectMiterX.setText(getString(R.string.TxtViewMiterX));
        SelectMiterY.setText(getString(R.string.TxtViewMiterY));
        SelectMiterZ.setText(getString(R.string.TxtViewMiterZ));

        Angle1 = 0.0;
        Angle2 = 0.0;
        Angle3 = 0.0;
        MiterX = 0.0;
        MiterY = 0.0;
        MiterZ = 0.0;
        tempMiter = 0.0;

        InputHeaderOD.setText("");
        InputAngle1.setText("");
        InputAngle2.setText("");
        InputAngle3.setText("");

        // Placeholders must be numeric strings, because resultsMiterArray parses every entry with
        // Double.parseDouble or Double.valueOf.
        jActual0 = "0.00";
        jActual1 = "0.00";
        jActual2 = "0.00";
        jActual3 = "0.00";
        jActual4 = "0.00";
        jActual5 = "0.00";
        jActual6 = "0.00";
        jActual7 = "0.00";
        jActual8 = "0.00";
        jActual9 = "0.00";
        jActual10 = "0.00";
        jActual11 = "0.00";
        jActual12 = "0.00";
        jActual13 = "0.00";
        jActual14 = "0.00";
        jActual15 = "0.00";
        jActual16 = "0.00";
        jActual17 = "0.00";
        jActual18 = "0.00";
        jActual19 = "0.00";
        jActual20 = "0.00";
        jActual21 = "0.00";
        jActual22 = "0.00";
        jActual23 = "0.00";
        jActual24 = "0.00";
        jActual25 = "0.00";
        jActual26 = "0.00";
        jActual27 = "0.00";
        jActual28 = "0.00";
        jActual29 = "0.00";
        jActual30 = "0.00";
        jActual31 = "0.00";
        jActual32 = "0.00";

        // Both lists are rebuilt with CalculationWorked false, so the spacing list holds only
        // zeros and its title has no spacing value.
        resultsMiterArray();
        resultsSpacingArray();
    }

    // OUTPUT CALCULATION RESULT

    private void OutputResult() {
        // Only the miter button labels change here, and only after a successful result, e.g. 22.5
        // is shown as "22.50" followed by a degree sign.
        String miterXText = df2.format(MiterX);
        String miterYText = df2.format(MiterY);
        String miterZText = df2.format(MiterZ);

        if (CalculationWorked) {

            SelectMiterX.setText(getString(R.string.TxtViewMiterX) + " - " + miterXText + "\u00B0");
            SelectMiterY.setText(getString(R.string.TxtViewMiterY) + " - " + miterYText + "\u00B0");
            SelectMiterZ.setText(getString(R.string.TxtViewMiterZ) + " - " + miterZText + "\u00B0");
        }
    }

    /**
     * Divides the header circumference into 128 / arrayIncrement equal arcs and lists the running
     * length at each line, converted to FormatUsed like the ordinate list.
     */
    private void resultsSpacingArray() {
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");
        double dim = 0.0;
        // the title shows the line spacing only once a calculation has been worked
        if (CalculationWorked) {
            if (arrayIncrement == 1) {
                // dim is the arc between two lines: an OD of 4.5 inch with 8 divisions gives 4.5 ×
                // π / 8 ≈ 1.7671 inch.
                dim = (HeaderOD * Math.PI) / 128;
            }
            if (arrayIncrement == 2) {
                dim = (HeaderOD * Math.PI) / 64;
            }
            if (arrayIncrement == 4) {
                dim = (HeaderOD * Math.PI) / 32;
            }
            if (arrayIncrement == 8) {
                dim = (HeaderOD * Math.PI) / 16;
            }
            if (arrayIncrement == 16) {
                dim = (HeaderOD * Math.PI) / 8;
            }

            // dim is in the units of the selected system, so it is converted only when the format
            // belongs to the other system, as in the ordinate list.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                dim = dim * 25.4;
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                dim = dim / 25.4;
            }
            String s = "";
            if (FormatUsed.equals("mm")) {
                s = conv.getMmString(dim);
            }
            if (FormatUsed.equals("cm")) {
                s = conv.getCmString(dim);
            }
            if (FormatUsed.equals("inch")) {
                s = conv.getInchString(dim);
            }
            if (FormatUsed.equals("feet")) {
                s = conv.getFeetString(dim);
            }

            String lineSpacingTitle = "Line Spacing : " + s + " & Running Length";
            tvSpacingOutputTitle.setText(lineSpacingTitle);
        }

        // number of lines (divisions + 1) for the selected arrayIncrement
        double[] TempArray;
        // One more line than divisions, because both ends of the unrolled circumference are
        // marked: 128 divisions give 129 lines and 8 divisions give 9.
        int SmallArray = 129;

        if (arrayIncrement == 1) {
            SmallArray = 129;
        }
        if (arrayIncrement == 2) {
            SmallArray = 65;
        }
        if (arrayIncrement == 4) {
            SmallArray = 33;
        }
        if (arrayIncrement == 8) {
            SmallArray = 17;
        }
        if (arrayIncrement == 16) {
            SmallArray = 9;
        }


        // A new Java double array starts as all zeros, which is what the unworked list shows.
        arrayLineSpacing = new double[SmallArray];

        // lineSpacing repeats the dim calculation in the units of the selected system, before any
        // format conversion.
        double lineSpacing = 0.0;
        if (arrayIncrement == 1) {
            lineSpacing = (HeaderOD * Math.PI) / 128;
        }
        if (arrayIncrement == 2) {
            lineSpacing = (HeaderOD * Math.PI) / 64;
        }

        if (arrayIncrement == 4) {
            lineSpacing = (HeaderOD * Math.PI) / 32;
        }
        if (arrayIncrement == 8) {
            lineSpacing = (HeaderOD * Math.PI) / 16;

        }
        if (arrayIncrement == 16) {
            lineSpacing = (HeaderOD * Math.PI) / 8;

        }

        // Each entry is the previous one plus lineSpacing, so entry i is i arcs along; with OD 4.5
        // and 8 divisions the entries run 0, 1.7671 ... 14.1372, the full circumference. It needs
        // at least three entries, which every SmallArray value gives.
        if (CalculationWorked) {
            arrayLineSpacing[0] = 0.0;
            arrayLineSpacing[1] = lineSpacing;
            for (int i = 2; i < (TempArray = arrayLineSpacing).length - 1; i++) {
                TempArray[i] = (arrayLineSpacing[i - 1] + lineSpacing);
            }
            // The loop stops one short of the end, so the last entry is filled here with the same
            // rule.
            TempArray[TempArray.length - 1] = arrayLineSpacing[TempArray.length - 2] + lineSpacing;

        } else {
            arrayLineSpacing[0] = 0.0;
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        // Row labels here are plain line numbers from 0, unlike the ordinate list, which uses the
        // Title arrays.
        for (int i = 0; i < arrayLineSpacing.length; i++) {
            Map<String, String> row = new HashMap<String, String>();
            row.put(from[0], "" + i + ":");
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm")) {
                    row.put(from[1], "" + conv.getMmString(arrayLineSpacing[i] * 25.4));
                }
                if (FormatUsed.equals("cm")) {
                    row.put(from[1], "" + conv.getCmString(arrayLineSpacing[i] * 25.4));
                }
                row.put(from[2], "" + df4.format(arrayLineSpacing[i] * 25.4));

            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("inch")) {
                    row.put(from[1], "" + conv.getInchString(arrayLineSpacing[i] / 25.4));
                }
                if (FormatUsed.equals("feet")) {
                    row.put(from[1], "" + conv.getFeetString(arrayLineSpacing[i] / 25.4));
                }
                row.put(from[2], "" + df4.format(arrayLineSpacing[i] / 25.4));

            } else {
                if (FormatUsed.equals("mm")) {
                    row.put(from[1], "" + conv.getMmString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("cm")) {
                    row.put(from[1], "" + conv.getCmString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("inch")) {
                    row.put(from[1], "" + conv.getInchString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("feet")) {

                    row.put(from[1], "" + conv.getFeetString(arrayLineSpacing[i]));
                }
                row.put(from[2], "" + df4.format(arrayLineSpacing[i]));
            }
            data.add(row);
        }
        // array for Spacing List
        adapterLineSpacing = new SimpleAdapter(context, data, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View vi = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    vi.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    vi.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return vi;
            }
        };
        lvLineSpacing.setAdapter(adapterLineSpacing);

    }

    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu; MenuBuilder is an AppCompat internal class, so the icon flag
        // is only set when the menu really is that type.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // show icons in overflow menu
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item is passed to a new SharingOption together with this activity.
        int id = item.getItemId();

        // item that has been selected is checked and an action performed on selection
        if (id == R.id.action_share) {    //Share
            new SharingOption().showSharingOption(this);
        } else if (id == R.id.iconGoogleplay) {
            new SharingOption().openAppGooglePlay(this);
        } else if (id == R.id.iconFacebook) {
            new SharingOption().openFacebookPage(this);
        } else if (id == R.id.iconLinkedin) {
            new SharingOption().openLinkedIn(this);
        } else if (id == R.id.iconYoutube) {
            new SharingOption().openYouTube(this);
        } else if (id == R.id.iconTwitter) {
            new SharingOption().openTwitter(this);
        } else if (id == R.id.iconWeb) {
            new SharingOption().openWebsite(this);
        }
        return false;
    }

    // requests the ordinates for the header OD and miter angle from the server
    private class GetClass extends AsyncTask<String, Void, Void> {

        /**
         * The activity passed in, used for the progress dialog and the failure toast.
         */
        private final Context context;

        public GetClass(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is stored in the activity field progress, so the callbacks posted from
            // doInBackground can dismiss it.
            progress = new ProgressDialog(context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... args) {
            // The request URL is the folder from a string resource plus the wye path, with
            // HeaderOD and MiterAngle as object1 and object2 in Java's default double text, e.g.
            // object1=4.5&object2=22.5.
            String urlFolder = getString(R.string.folderNewString);
            URL url = null;
            try {
                urlParameters = "object1=" + HeaderOD + "&object2=" + MiterAngle;

                url = new URL(urlFolder + "miter/miterwye?" + urlParameters);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    urlConnection.setRequestMethod("GET");
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(urlConnection.getInputStream()));
                    try {
                        String line;
                        System.out.println("output===============" + in);
                        // Lines are appended without separators, so the JSON body is read as one
                        // string.
                        while ((line = in.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                    } finally {
                        in.close();
                    }
                } finally {
                    urlConnection.disconnect();
                }
                // A JSON error closes the dialog and shows a message instead of results.
                try {
                    // parseResult writes the jActual and error fields from this background thread;
                    // the UI thread reads them only after the runnable below is posted.
                    parseResult(stringBuilder.toString());
                } catch (JSONException e) {

                    e.printStackTrace();
                    showRequestFailed();
                    return null;
                }

                // Reached only when the connection and the read completed without an IOException
                // and the response was parsed.
                // The results are applied on the UI thread, because views cannot be touched from
                // doInBackground.
                MiteredWye.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posting to the UI thread is needed because the views cannot be changed
                        // from doInBackground; the dialog is dismissed here and again in
                        // onPostExecute().
                        progress.dismiss();
                        onPostExecute();
                    }
                });

            } catch (MalformedURLException e) {
                // A bad URL or any network or read error closes the dialog and shows "Calculation
                // failed", leaving the previous results and CalculationWorked unchanged.
                e.printStackTrace();
                showRequestFailed();
            } catch (IOException e) {
                e.printStackTrace();
                showRequestFailed();
            }
            return null;
        }

        /**
         * Shared failure path for JSON, URL and I/O errors; it posts to the UI thread because it
         * is called from doInBackground.
         */
        private void showRequestFailed() {
            MiteredWye.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    Toast.makeText(context, "Calculation failed", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * This onPostExecute takes no argument, so it is not the AsyncTask callback; it runs only
         * through the explicit call in doInBackground's UI runnable.
         */
        protected void onPostExecute() {
            progress.dismiss();

            showResults();
        }
    }

    /**
     * Applies a parsed response: error code 1 opens the update dialog and leaves results unworked,
     * and any other code marks the calculation as worked and redraws all results.
     */
    private void showResults() {
        // error must be numeric text; the value comes straight from the response's error field.
        Double errorCode  = Double.valueOf(error);
        if (errorCode ==1) {
            SharingOption downloadCurrentApp = new SharingOption();
            downloadCurrentApp.downloadCurrentAppAlert(this);

        } else {

            // CalculationWorked must be set before the three redraws, since OutputResult and
            // resultsSpacingArray only show real values when it is true.
            CalculationWorked = true;
            OutputResult();
            resultsSpacingArray();
            resultsMiterArray();

            // Selecting tab 1 triggers the tab listener, which flips the ViewFlipper to the
            // ordinate list.
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Reads results.actual0 to actual32 and results.error from the response; a missing key throws
     * JSONException part-way, and fields assigned before it keep their new values.
     */
    private void parseResult(String result) throws JSONException {
        JSONObject response = new JSONObject(result);
        JSONObject results = response.getJSONObject("results");
        jActual0 = results.getString("actual0");
        jActual1 = results.getString("actual1");
        jActual2 = results.getString("actual2");
        jActual3 = results.getString("actual3");
        jActual4 = results.getString("actual4");
        jActual5 = results.getString("actual5");
        jActual6 = results.getString("actual6");
        jActual7 = results.getString("actual7");
        jActual8 = results.getString("actual8");
        jActual9 = results.getString("actual9");
        jActual10 = results.getString("actual10");
        jActual11 = results.getString("actual11");
        jActual12 = results.getString("actual12");
        jActual13 = results.getString("actual13");
        jActual14 = results.getString("actual14");
        jActual15 = results.getString("actual15");
        jActual16 = results.getString("actual16");
        jActual17 = results.getString("actual17");
        jActual18 = results.getString("actual18");
        jActual19 = results.getString("actual19");
        jActual20 = results.getString("actual20");
        jActual21 = results.getString("actual21");
        jActual22 = results.getString("actual22");
        jActual23 = results.getString("actual23");
        jActual24 = results.getString("actual24");
        jActual25 = results.getString("actual25");
        jActual26 = results.getString("actual26");
        jActual27 = results.getString("actual27");
        jActual28 = results.getString("actual28");
        jActual29 = results.getString("actual29");
        jActual30 = results.getString("actual30");
        jActual31 = results.getString("actual31");
        jActual32 = results.getString("actual32");

        error = results.getString("error");
    }

    /**
     * Resets all five division buttons, highlights the one for the current arrayIncrement, then
     * rebuilds both lists for the new step.
     */
    private void setOrdinateButtonColors() {
        SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // Same mapping as onClick, in reverse: step 16 highlights the 8-division button and step 1
        // the 128-division button.
        if (arrayIncrement == 16) {
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 8) {
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 4) {
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 2) {
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 1) {
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        resultsMiterArray();
        resultsSpacingArray();
        // After a result exists, changing divisions also jumps to the ordinate tab; before that,
        // the tab stays where it is.
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Highlights the selected output format, sets both "actual" column titles to inch or mm, and
     * rebuilds the lists only when results exist.
     */
    private void setFeetInchCmMmButtons() {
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
        // Feet and inch share an inch actual column, and cm and mm share an mm one, because the
        // third column is always in inch or mm.
        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "inch"));

        } else {
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "mm"));

        }
        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "inch"));
        } else {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "mm"));
        }
        if (CalculationWorked) {
            resultsMiterArray();
        }
        if (CalculationWorked) {
            resultsSpacingArray();
        }

    }

    /**
     * Switching the system also resets the format to that system's default, inch for imperial and
     * mm for metric, before the format buttons and lists are refreshed.
     */
    private void setImperialMetricButtons() {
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

    /**
     * Resets all five known-angle buttons and inputs, then shows only the inputs the selector
     * needs and loads the matching diagram.
     */
    private void setKnownAngleButtons() {
        // Initial button state
        SelectAngle1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAngle12.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAngle13.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAngle23.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAngle45.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectAngle1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectAngle12.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectAngle13.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectAngle23.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectAngle45.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // All five input rows start hidden; each selector below shows only its own rows.
        LayoutInputDegreeOfMiter1.setVisibility(View.GONE);
        LayoutInputDegreeOfMiter2.setVisibility(View.GONE);
        LayoutInputDegreeOfMiter3.setVisibility(View.GONE);
        LayoutInputDegreeOfMiter4.setVisibility(View.GONE);
        LayoutInputDegreeOfMiter5.setVisibility(View.GONE);

        // clear previous data entry
        InputAngle1.setText("");
        // Changing the known-angle choice always clears every angle entry, so values from another
        // mode cannot pass the checks in GetInputData.
        InputAngle2.setText("");
        InputAngle3.setText("");
        InputAngle4.setText("");
        InputAngle5.setText("");

        // The diagram file name comes from the selector, e.g. "12" loads miter_main_wye12.png, so
        // every selector value needs a matching asset.
        wvInput.loadUrl("file:///android_asset/mitered/miter_main_wye" + KnownAngleSelector + ".png");

        if (KnownAngleSelector.equals("1")) {
            LayoutInputDegreeOfMiter1.setVisibility(View.VISIBLE);
            // In the single-angle mode the second row is INVISIBLE rather than GONE, so it keeps
            // its layout space while staying hidden.
            LayoutInputDegreeOfMiter2.setVisibility(View.INVISIBLE);
            SelectAngle1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngle1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (KnownAngleSelector.equals("12")) {
            LayoutInputDegreeOfMiter1.setVisibility(View.VISIBLE);
            LayoutInputDegreeOfMiter2.setVisibility(View.VISIBLE);
            SelectAngle12.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngle12.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (KnownAngleSelector.equals("13")) {
            LayoutInputDegreeOfMiter1.setVisibility(View.VISIBLE);
            LayoutInputDegreeOfMiter3.setVisibility(View.VISIBLE);
            SelectAngle13.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngle13.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (KnownAngleSelector.equals("23")) {
            LayoutInputDegreeOfMiter2.setVisibility(View.VISIBLE);
            LayoutInputDegreeOfMiter3.setVisibility(View.VISIBLE);
            SelectAngle23.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngle23.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (KnownAngleSelector.equals("45")) {
            LayoutInputDegreeOfMiter4.setVisibility(View.VISIBLE);
            LayoutInputDegreeOfMiter5.setVisibility(View.VISIBLE);
            SelectAngle45.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngle45.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

    }
}
