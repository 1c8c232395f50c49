/*
 * Screen that collects duck-foot support dimensions, sends them to a remote calculation service
 * and shows the returned plate ordinates, plus a reference chart picked from static tables.
 * GetInputData reads and checks the input, then starts GetClass. That task builds a GET query,
 * parses the JSON reply into the jPlate* string fields on its worker thread, and hands control
 * back to the UI thread, where showResults marks CalculationWorked and showOrdinatesArray renders
 * the table. The shared fields UnitsUsed, FormatUsed, LayoutPlate and arrayIncrement decide which
 * stored array is listed, at what step and in which unit, so button handlers update one of them
 * and then redraw. A free-calculation counter kept in default shared preferences gates the
 * calculate button unless the isGameOn preference matches a string resource.
 */
package pipe.allinone.com.support;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.BuySub;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * Activity that acts as its own click listener for the buttons wired in onCreate; its three tabs
 * map one to one onto the children of a ViewFlipper.
 */
public class SupportDuckFoot extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    // VARIABLES TEXTVIEW BUTTONS
    TextView SelectMetric, SelectImperial, ConvertFt, ConvertIn, ConvertCm, ConvertMm, SetData, ClearData;
    /**
     * Ordinate-step buttons. onCreate gives them the visible labels 2, 4, 8, 16 and 32, and
     * onClick maps each to an arrayIncrement of 16, 8, 4, 2 or 1 in the same order.
     */
    TextView SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128;
    TextView ShowPlate1, ShowPlate2a, ShowPlate2b, showPlateLengthActual, showPlateLengthFormat;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    TextView TitleActualOrdinates, SubTitle, WrapAround, EdgeOfPipe;

    /**
     * Default shared preferences hold isGameOn and the FreeCalculations counter; editor is taken
     * fresh from them each time the counter is written.
     */
    SharedPreferences defaultPreferences;
    SharedPreferences.Editor editor;
    WebView InputImage, OrdinateImage;

    Context context;
    /**
     * df4 formats the actual column and the plate length. With setMinimumFractionDigits(4) in
     * onCreate it pads to four decimals, so 63.5 prints as 63.5000, using the decimal separator of
     * the default locale.
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    String urlParameters;
    String error, closeApp;

    Decimal2Fraction dec2frac;
    ConvertUnit conv;

    String[][] chartArrays;
    String[] chartSizes;

    private ProgressDialog progress;

    ListView OrdinatesList, ChartList;
    SimpleAdapter adapterOrdinates, adapterChartList;

    /**
     * arrayIncrement is the stride through the ordinate array: 1 lists every entry and 16 lists
     * every sixteenth. The same value picks which Title array labels the rows. tabPosition
     * remembers the last selected tab for the slide direction and the back key.
     */
    int arrayIncrement, FreeCalculations, tabPosition;
    Spinner SpinnerChartSizes;

    /**
     * Set true only in showResults after a reply without the error flag, and back to false by
     * setValuesToZero. While it is true, switching the unit system is refused, format changes
     * redraw the results and step changes also open the ORDINATES tab.
     */
    Boolean CalculationWorked;

    String urlApp, SharinUrl, SharingTitle;

    // VARIABLES EDITTEXT
    EditText InputFittingOD, InputFittingRadius, InputPlateBwidth, InputPlateBwall, InputPlateCwidth, InputPlateCwall, InputSupportHeightA,
            InputSupportBaseplateD, InputSupportOffsetE, InputSupportOffsetF;

    /**
     * Read once in onCreate and compared with a string resource in onClick; a match lets the
     * calculate button skip the free-calculation limit.
     */
    String isGameOn;
    /**
     * UnitsUsed is the unit system the inputs and the server results are in, "imperial" or
     * "metric". FormatUsed is the display format, "feet", "inch", "cm" or "mm". setChartArray
     * holds the spinner label of the current chart.
     */
    String UnitsUsed, FormatUsed, setChartArray;
    /**
     * Parsed input values, all zero after setValuesToZero. An empty field or a lone "." also
     * yields zero in GetInputData, and OffsetE or OffsetF is overwritten there when one is derived
     * from the other.
     */
    double FittingOD, FittingRadius, Plate1Width, Plate1Wall, Plate2Width, Plate2Wall, SupportHeight, OffsetE, OffsetF, LayoutPlate, BasePlateThickness, SupportType;

    TabLayout tabLayout;
    ViewFlipper viewFlipper;

    /**
     * Plate lengths returned by the server as text. The plate 1 length is shown for LayoutPlate 1,
     * and the plate 2 length for both layouts 2 and 3.
     */
    String jActualPlate1Length, jActualPlate2Length;
    /**
     * Thirty-three ordinate strings for plate 1, indices 0 to 32, filled from actualPlate1_0 to
     * actualPlate1_32 in parseResult and reset to 0.00 in setValuesToZero. showOrdinatesArray
     * parses each with Double.parseDouble, so each must hold a number.
     */
    String jPlate1_0, jPlate1_1, jPlate1_2, jPlate1_3, jPlate1_4, jPlate1_5, jPlate1_6, jPlate1_7, jPlate1_8, jPlate1_9, jPlate1_10, jPlate1_11, jPlate1_12, jPlate1_13, jPlate1_14, jPlate1_15, jPlate1_16, jPlate1_17, jPlate1_18,
            jPlate1_19, jPlate1_20, jPlate1_21, jPlate1_22, jPlate1_23, jPlate1_24, jPlate1_25, jPlate1_26, jPlate1_27, jPlate1_28, jPlate1_29, jPlate1_30, jPlate1_31, jPlate1_32;
    /**
     * Seventeen ordinate strings, indices 0 to 16, for layout 2, filled from the actualPlate2a
     * keys.
     */
    String jPlate2a_0, jPlate2a_1, jPlate2a_2, jPlate2a_3, jPlate2a_4, jPlate2a_5, jPlate2a_6, jPlate2a_7, jPlate2a_8, jPlate2a_9, jPlate2a_10, jPlate2a_11, jPlate2a_12, jPlate2a_13, jPlate2a_14, jPlate2a_15, jPlate2a_16;
    /**
     * Seventeen ordinate strings for layout 3, filled from the actualPlate2b keys.
     */
    String jPlate2b_0, jPlate2b_1, jPlate2b_2, jPlate2b_3, jPlate2b_4, jPlate2b_5, jPlate2b_6, jPlate2b_7, jPlate2b_8, jPlate2b_9, jPlate2b_10, jPlate2b_11, jPlate2b_12, jPlate2b_13, jPlate2b_14, jPlate2b_15, jPlate2b_16;
    /**
     * Row labels for stride 1, indexed by array position: entry x is x itself, so a full plate 1
     * listing reads 0. to 32.
     */
    private String[] Title128 = {"0",
            "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
            "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
            "30", "31", "32"};
    /**
     * Labels for stride 2: entry x holds x/2. The loop visits only even x, so plate 1 rows read 0
     * to 16, with index 32 giving 16.
     */
    private String[] Title64 = {"0", "0",
            "1", "1", "2", "2", "3", "3", "4", "4",
            "5", "5", "6", "6", "7", "7", "8", "8", "9", "9",
            "10", "10", "11", "11", "12", "12", "13", "13", "14", "14",
            "15", "15", "16"};
    /**
     * Labels for stride 4: entry x holds x/4, so index 8 gives 2 and index 32 gives 8.
     */
    private String[] Title32 = {"0", "0", "0", "0",
            "1", "1", "1", "1", "2", "2", "2", "2", "3", "3", "3", "3",
            "4", "4", "4", "4", "5", "5", "5", "5", "6", "6", "6", "6",
            "7", "7", "7", "7", "8"};
    /**
     * Labels for stride 8: entry x holds x/8, so plate 1 rows at indices 0, 8, 16, 24 and 32 read
     * 0 to 4.
     */
    private String[] Title16 = {"0", "0", "0", "0", "0", "0", "0", "0",
            "1", "1", "1", "1", "1", "1", "1", "1", "2", "2", "2", "2", "2", "2", "2", "2", "3", "3", "3", "3", "3", "3", "3", "3", "4"};
    /**
     * Labels for stride 16: entry x holds x/16. Plate 1 shows indices 0, 16 and 32, labelled 0, 1
     * and 2, while a 17-entry plate 2 array shows only 0 and 16, labelled 0 and 1.
     */
    private String[] Title8 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "2"};


    /**
     * Wires the views, sets the defaults and draws an all-zero table. setValuesToZero,
     * setOrdinateButtonColors and setPlateButtons each call showOrdinatesArray, so conv,
     * OrdinatesList, OrdinateImage and the two length views must be assigned before them.
     * setOrdinateButtonColors touches tabLayout only when CalculationWorked is true, and that is
     * still false here, before tabLayout is found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_duckfoot_parent);

        getSupportActionBar();

        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = defaultPreferences.getString("isGameOn", "");
        // FreeCalculations falls back to 0 when nothing is stored, which sends the calculate
        // button straight to the sharing dialog unless isGameOn matches.
        FreeCalculations = defaultPreferences.getInt("FreeCalculations", 0);

        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();

        context = this;

        CalculationWorked = false;
        // Defaults before anything is drawn: imperial results shown as inches, plate layout 1 at
        // stride 1, and chart schedule "5", the first spinner label.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        LayoutPlate = 1;
        tabPosition = 0;
        arrayIncrement = 1;
        SupportType = 1;
        setChartArray = "5";

        // The minimum fraction digits pad the output, so df4 prints 2 as 2.0000 and df2 prints it
        // as 2.00.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        viewFlipper = findViewById(R.id.viewflipper);
        SetData = findViewById(R.id.pressCalculate);
        ClearData = findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        SelectOrdinate8 = findViewById(R.id.rsrOrdinate8);
        SelectOrdinate16 = findViewById(R.id.rsrOrdinate16);
        SelectOrdinate32 = findViewById(R.id.rsrOrdinate32);
        SelectOrdinate64 = findViewById(R.id.rsrOrdinate64);
        SelectOrdinate128 = findViewById(R.id.rsrOrdinate128);

        // The labels count the spans of the 33-entry plate 1 table. Stride 16 visits indices 0, 16
        // and 32, which gives two spans; stride 1 gives thirty-two.
        SelectOrdinate8.setText("2");
        SelectOrdinate16.setText("4");
        SelectOrdinate32.setText("8");
        SelectOrdinate64.setText("16");
        SelectOrdinate128.setText("32");

        SelectOrdinate8.setOnClickListener(this);
        SelectOrdinate16.setOnClickListener(this);
        SelectOrdinate32.setOnClickListener(this);
        SelectOrdinate64.setOnClickListener(this);
        SelectOrdinate128.setOnClickListener(this);

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        ShowPlate1 = findViewById(R.id.showPlate1);
        ShowPlate2a = findViewById(R.id.showPlate2a);
        ShowPlate2b = findViewById(R.id.showPlate2b);
        ShowPlate1.setOnClickListener(this);
        ShowPlate2a.setOnClickListener(this);
        ShowPlate2b.setOnClickListener(this);

        // VARIABLE SUBTITLES
        TitleActualOrdinates = findViewById(R.id.actualValue);
        // The header starts with the initial format "inch"; setFeetInchCmMmButtons later rewrites
        // it with "inch" or "mm".
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        // LV VALUES
        OrdinatesList = findViewById(R.id.listOrdinatesResults);

        InputImage = findViewById(R.id.webLayoutInputHeader);
        // Overview mode with a wide viewport scales the bundled PNG to the width of the WebView.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        InputImage.setBackgroundColor(Color.TRANSPARENT);
        InputImage.loadUrl("file:///android_asset/support/support_cop_duckfoot.png");

        OrdinateImage = findViewById(R.id.webLayoutHeader);
        OrdinateImage.getSettings().setLoadWithOverviewMode(true);
        OrdinateImage.getSettings().setUseWideViewPort(true);
        OrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        // setPlateButtons swaps this diagram to match LayoutPlate.
        OrdinateImage.loadUrl("file:///android_asset/support/support_cop_duckfoot_plate1.png");

        // LV CHART VALUES
        ChartList = findViewById(R.id.listChartResults);

        // EDITTEXT INPUT
        InputFittingOD = findViewById(R.id.inputFittingOD);
        InputFittingRadius = findViewById(R.id.inputFittingRadius);
        InputSupportHeightA = findViewById(R.id.inputSupportHeightA);
        InputSupportBaseplateD = findViewById(R.id.inputSupportBaseplateD);
        InputPlateBwidth = findViewById(R.id.inputPlateBwidth);
        InputPlateBwall = findViewById(R.id.inputPlateBwall);
        InputPlateCwidth = findViewById(R.id.inputPlateCwidth);
        InputPlateCwall = findViewById(R.id.inputPlateCwall);
        InputSupportOffsetE = findViewById(R.id.inputSupportOffsetE);
        InputSupportOffsetF = findViewById(R.id.inputSupportOffsetF);

        showPlateLengthActual = findViewById(R.id.actualLength);
        showPlateLengthFormat = findViewById(R.id.roundedLength);

        // CHART VALUES
        ChartColumn1 = findViewById(R.id.chartColumn1);
        ChartColumn2 = findViewById(R.id.chartColumn2);
        ChartColumn3 = findViewById(R.id.chartColumn3);
        ChartColumn4 = findViewById(R.id.chartColumn4);
        ChartColumn5 = findViewById(R.id.chartColumn5);

        setValuesToZero();
        setOrdinateButtonColors();
        setPlateButtons();

        // TABLELAYOUT - TITLES
        tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("ORDINATES"));
        tabLayout.addTab(tabLayout.newTab().setText("CHARTS"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Comparing with the stored tabPosition picks the slide direction, so this must
                // run before tabPosition is updated below.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    // I moved to a tab on the RIGHT so animate like -->>
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    // I moved to a tab on the LEFT so animate like <<--
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Save current tab
                tabPosition = tabLayout.getSelectedTabPosition();
                // Switch the view
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // CHART ARRAY
        final String[] schArray = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};

        // SPINNER CHART
        SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
        // Each of these eighteen labels has a branch for both unit systems in setChartDataArray,
        // the only place that fills chartArrays.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(schArray));
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(SupportDuckFoot.this, arrayList);

        SpinnerChartSizes.setAdapter(customSpinnerAdapter);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner is the only writer of setChartArray; the unit buttons reuse the last
                // chosen label when they rebuild the chart.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();

            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Asking the parent not to intercept lets the list scroll inside its scrolling container.
        // Returning false leaves the event to the list's own handling.
        OrdinatesList.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    // OnClick MANAGEMENT
    @Override
    public void onClick(View v) {

        // One handler serves every button wired in onCreate. Each case updates one shared setting
        // and then calls the matching refresh method, which redraws from the stored strings
        // without a new request.
        switch (v.getId()) {

            case R.id.selectImperial:
                // Stored results are in the unit system used for the calculation, and
                // showOrdinatesArray converts them according to UnitsUsed. For that reason,
                // switching systems after a successful calculation is refused until Clear resets
                // CalculationWorked. Reselecting the current system is allowed and resets
                // FormatUsed to that system's default.
                if (CalculationWorked && UnitsUsed.equals("metric")) {
                    final Toast toast1 = Toast.makeText(SupportDuckFoot.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG);
                    toast1.show();
                } else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    setChartDataArray();
                }
                break;
            case R.id.selectMetric:
                if (CalculationWorked && UnitsUsed.equals("imperial")) {
                    final Toast toast1 = Toast.makeText(SupportDuckFoot.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG);
                    toast1.show();
                } else {
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                    setChartDataArray();
                }
                break;
            // The format buttons change only how the stored values are shown; no new request is
            // made.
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

            case R.id.pressCalculate:
                // A matching isGameOn bypasses the counter. Otherwise a zero count opens the
                // dialog instead of calculating, and a positive count runs GetInputData and is
                // lowered by one in preferences when CalculationWorked is true.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                } else if (FreeCalculations == 0) {
                    // The dialog replaces the calculation; no input is read or checked on this
                    // path.
                    new SharingOption().dialogueSupportPipeTools(SupportDuckFoot.this);
                } else {
                    GetInputData();
                    if (CalculationWorked) {
                        editor = defaultPreferences.edit();
                        FreeCalculations--;
                        editor.putInt("FreeCalculations", FreeCalculations);
                        editor.apply();
                    }
                }
                break;
            case R.id.pressClear:
                // Clear resets the inputs, the results and the stride to 1, then recolours the
                // step buttons. UnitsUsed, FormatUsed and LayoutPlate keep their values.
                setValuesToZero();
                setOrdinateButtonColors();
                Toast toast = Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG);
                toast.show();
                break;

            case R.id.rsrOrdinate8:
                // The button labelled 2 uses stride 16; the Title arrays show the row labels each
                // stride produces.
                arrayIncrement = 16;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate16:
                arrayIncrement = 8;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate32:
                arrayIncrement = 4;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate64:
                arrayIncrement = 2;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate128:
                arrayIncrement = 1;
                setOrdinateButtonColors();
                break;

            case R.id.showPlate1:
                // LayoutPlate values 1, 2 and 3 select the plate 1, 2a and 2b arrays and diagrams.
                LayoutPlate = 1;
                setPlateButtons();
                break;
            case R.id.showPlate2a:
                LayoutPlate = 2;
                setPlateButtons();
                break;
            case R.id.showPlate2b:
                LayoutPlate = 3;
                setPlateButtons();
                break;

        }
    }

    /**
     * Builds the ordinate table from the jPlate* strings of the current LayoutPlate, stepping by
     * arrayIncrement and labelling each row from the Title array for that stride. Each row gets a
     * rounded column from ConvertUnit and an actual column in four-decimal inches or millimetres.
     * The plate length views are then filled the same way. Every shown string goes through
     * Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private void showOrdinatesArray() {

        String[] arrayPlate1 = new String[]{jPlate1_0, jPlate1_1, jPlate1_2, jPlate1_3, jPlate1_4, jPlate1_5, jPlate1_6, jPlate1_7, jPlate1_8, jPlate1_9,
                jPlate1_10, jPlate1_11, jPlate1_12, jPlate1_13, jPlate1_14, jPlate1_15, jPlate1_16, jPlate1_17, jPlate1_18, jPlate1_19,
                jPlate1_20, jPlate1_21, jPlate1_22, jPlate1_23, jPlate1_24, jPlate1_25, jPlate1_26, jPlate1_27, jPlate1_28, jPlate1_29,
                jPlate1_30, jPlate1_31, jPlate1_32};

        String[] arrayPlate2a = new String[]{jPlate2a_0, jPlate2a_1, jPlate2a_2, jPlate2a_3, jPlate2a_4, jPlate2a_5, jPlate2a_6, jPlate2a_7, jPlate2a_8, jPlate2a_9,
                jPlate2a_10, jPlate2a_11, jPlate2a_12, jPlate2a_13, jPlate2a_14, jPlate2a_15, jPlate2a_16};

        String[] arrayPlate2b = new String[]{jPlate2b_0, jPlate2b_1, jPlate2b_2, jPlate2b_3, jPlate2b_4, jPlate2b_5, jPlate2b_6, jPlate2b_7, jPlate2b_8, jPlate2b_9,
                jPlate2b_10, jPlate2b_11, jPlate2b_12, jPlate2b_13, jPlate2b_14, jPlate2b_15, jPlate2b_16};

        // Any LayoutPlate other than 1 or 2 falls through to the plate 2b array.
        String[] arrayActual;
        if (LayoutPlate == 1) {
            arrayActual = arrayPlate1.clone();
        } else if (LayoutPlate == 2) {
            arrayActual = arrayPlate2a.clone();
        } else {
            arrayActual = arrayPlate2b.clone();
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] too = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // With 33 plate 1 entries and stride 4, the loop visits 0, 4, …, 32 and makes 9 rows; with
        // 17 plate 2 entries and stride 16 it makes 2 rows. An arrayIncrement outside 1, 2, 4, 8
        // and 16 would leave rowid unset.
        for (int x = 0; x < arrayActual.length; x = x + arrayIncrement) {

            HashMap<String, String> map = new HashMap<String, String>();
            if (arrayIncrement == 1) {

                map.put("rowid", Title128[x] + ".");

            }
            if (arrayIncrement == 2) {
                map.put("rowid", Title64[x] + ".");

            }
            if (arrayIncrement == 4) {
                map.put("rowid", Title32[x] + ".");

            }
            if (arrayIncrement == 8) {
                map.put("rowid", Title16[x] + ".");

            }
            if (arrayIncrement == 16) {
                map.put("rowid", Title8[x] + ".");

            }

            // Imperial results shown as cm or mm are multiplied by 25.4 first, so 2.5 becomes
            // 63.5. Both getCmString and getMmString receive that millimetre figure, and the
            // actual column shows it as 63.5000.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {

                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(Double.parseDouble(arrayActual[x]) * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(Double.parseDouble(arrayActual[x]) * 25.4));
                }
                map.put("col_2", "" + df4.format(Double.parseDouble(arrayActual[x]) * 25.4));

            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {

                // Metric results shown in feet or inches are divided by 25.4 first, so 127 becomes
                // 5, printed as 5.0000 in the actual column.
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(Double.parseDouble(arrayActual[x]) / 25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(Double.parseDouble(arrayActual[x]) / 25.4));
                }
                map.put("col_2", "" + df4.format(Double.parseDouble(arrayActual[x]) / 25.4));

            } else {
                // A format in the same system as the results needs no conversion, so the actual
                // column shows the raw value.
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(Double.parseDouble(arrayActual[x])));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(Double.parseDouble(arrayActual[x])));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(Double.parseDouble(arrayActual[x])));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(Double.parseDouble(arrayActual[x])));
                }

                map.put("col_2", "" + df4.format(Double.parseDouble(arrayActual[x])));
            }
            fillMaps.add(map);
        }

        // Rows alternate between two light greys by position. Row views can be reused, so the
        // colour is set on every call.
        adapterOrdinates = new SimpleAdapter(SupportDuckFoot.this, fillMaps, R.layout.support1_list_3columns, from, too) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));

                }
                return v;
            }
        };

        OrdinatesList.setAdapter(adapterOrdinates);

        // SHOW PLATE LENGTHS FORMATTED
        String plateLength;
        // Layouts 2 and 3 both show the plate 2 length.
        if (LayoutPlate == 1){
            plateLength = jActualPlate1Length;
        }else{ plateLength = jActualPlate2Length;}

        // The length follows the same rules as the table rows: times 25.4 for imperial shown in mm
        // or cm, divided by 25.4 for metric shown in inches or feet, otherwise unchanged.
        if (UnitsUsed.equals("imperial") && FormatUsed.equals("mm")) {

            showPlateLengthActual.setText(df4.format(Double.parseDouble(plateLength) * 25.4));
            showPlateLengthFormat.setText(conv.getMmString(Double.parseDouble(plateLength) * 25.4));

        } else if (UnitsUsed.equals("imperial") && FormatUsed.equals("cm")) {

            showPlateLengthActual.setText(df4.format(Double.parseDouble(plateLength) * 25.4));
            showPlateLengthFormat.setText(conv.getCmString(Double.parseDouble(plateLength) * 25.4));

        } else if (UnitsUsed.equals("metric") && FormatUsed.equals("inch")) {

            showPlateLengthActual.setText(df4.format(Double.parseDouble(plateLength) / 25.4));
            showPlateLengthFormat.setText(conv.getInchString(Double.parseDouble(plateLength) / 25.4));

        } else if (UnitsUsed.equals("metric") && FormatUsed.equals("feet")) {

            showPlateLengthActual.setText(df4.format(Double.parseDouble(plateLength) / 25.4));
            showPlateLengthFormat.setText(conv.getFeetString(Double.parseDouble(plateLength) / 25.4));

        } else {

            if (FormatUsed.equals("mm")) {
                showPlateLengthFormat.setText(conv.getMmString(Double.parseDouble(plateLength)));
            }
            if (FormatUsed.equals("cm")) {
                showPlateLengthFormat.setText(conv.getCmString(Double.parseDouble(plateLength)));
            }
            if (FormatUsed.equals("inch")) {
                showPlateLengthFormat.setText(conv.getInchString(Double.parseDouble(plateLength)));
            }
            if (FormatUsed.equals("feet")) {
                showPlateLengthFormat.setText(conv.getFeetString(Double.parseDouble(plateLength)));
            }
            showPlateLengthActual.setText(df4.format(Double.parseDouble(plateLength)));

        }

    }

    /**
     * Resets CalculationWorked, the stride, every input field and numeric input, and all result
     * strings to 0.00, then redraws. The 0.00 placeholders keep Double.parseDouble in
     * showOrdinatesArray working before any calculation has run.
     */
    private void setValuesToZero() {

        CalculationWorked = false;
        arrayIncrement = 1;

        InputFittingOD.setText("");
        InputFittingRadius.setText("");

        InputSupportHeightA.setText("");
        InputSupportBaseplateD.setText("");

        InputPlateBwidth.setText("");
        InputPlateBwall.setText("");
        InputPlateCwidth.setText("");
        InputPlateCwall.setText("");

        InputSupportOffsetE.setText("");
        InputSupportOffsetF.setText("");

        showPlateLengthActual.setText("0.00");
        showPlateLengthFormat.setText("0.00");

        FittingOD = 0;
        FittingRadius = 0;

        Plate1Width = 0;
        Plate2Width = 0;

        Plate1Wall = 0;
        Plate2Wall = 0;

        SupportHeight = 0;
        OffsetE = 0;
        OffsetF = 0;
        BasePlateThickness = 0;

        jPlate1_0 = "0.00";
        jPlate1_1 = "0.00";
        jPlate1_2 = "0.00";
        jPlate1_3 = "0.00";
        jPlate1_4 = "0.00";
        jPlate1_5 = "0.00";
        jPlate1_6 = "0.00";
        jPlate1_7 = "0.00";
        jPlate1_8 = "0.00";
        jPlate1_9 = "0.00";
        jPlate1_10 = "0.00";
        jPlate1_11 = "0.00";
        jPlate1_12 = "0.00";
        jPlate1_13 = "0.00";
        jPlate1_14 = "0.00";
        jPlate1_15 = "0.00";
        jPlate1_16 = "0.00";
        jPlate1_17 = "0.00";
        jPlate1_18 = "0.00";
        jPlate1_19 = "0.00";
        jPlate1_20 = "0.00";
        jPlate1_21 = "0.00";
        jPlate1_22 = "0.00";
        jPlate1_23 = "0.00";
        jPlate1_24 = "0.00";
        jPlate1_25 = "0.00";
        jPlate1_26 = "0.00";
        jPlate1_27 = "0.00";
        jPlate1_28 = "0.00";
        jPlate1_29 = "0.00";
        jPlate1_30 = "0.00";
        jPlate1_31 = "0.00";
        jPlate1_32 = "0.00";

        jActualPlate1Length = "0.00";

        jActualPlate2Length = "0.00";

        jPlate2a_0 = "0.00";
        jPlate2a_1 = "0.00";
        jPlate2a_2 = "0.00";
        jPlate2a_3 = "0.00";
        jPlate2a_4 = "0.00";
        jPlate2a_5 = "0.00";
        jPlate2a_6 = "0.00";
        jPlate2a_7 = "0.00";
        jPlate2a_8 = "0.00";
        jPlate2a_9 = "0.00";
        jPlate2a_10 = "0.00";
        jPlate2a_11 = "0.00";
        jPlate2a_12 = "0.00";
        jPlate2a_13 = "0.00";
        jPlate2a_14 = "0.00";
        jPlate2a_15 = "0.00";
        jPlate2a_16 = "0.00";

        jPlate2b_0 = "0.00";
        jPlate2b_1 = "0.00";
        jPlate2b_2 = "0.00";
        jPlate2b_3 = "0.00";
        jPlate2b_4 = "0.00";
        jPlate2b_5 = "0.00";
        jPlate2b_6 = "0.00";
        jPlate2b_7 = "0.00";
        jPlate2b_8 = "0.00";
        jPlate2b_9 = "0.00";
        jPlate2b_10 = "0.00";
        jPlate2b_11 = "0.00";
        jPlate2b_12 = "0.00";
        jPlate2b_13 = "0.00";
        jPlate2b_14 = "0.00";
        jPlate2b_15 = "0.00";
        jPlate2b_16 = "0.00";

        // Redrawing here makes Clear replace the shown results with zeros at once.
        showOrdinatesArray();


    }

    /**
     * Parses the ten fields and validates them in a fixed order, showing the first problem as a
     * toast; when all checks pass it completes the offsets and starts GetClass. The request runs
     * asynchronously, so CalculationWorked changes only later, in showResults.
     */
    private void GetInputData() {

        // 1 CHECK WE HAVE INPUT VALUE
        if (InputFittingOD.getText().toString().equals("") || InputFittingOD.getText().toString().equals(".")) {
            FittingOD = 0;
        } else {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        }
        if (InputFittingRadius.getText().toString().equals("") || InputFittingRadius.getText().toString().equals(".")) {
            FittingRadius = 0;
        } else {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        }
        if (InputSupportBaseplateD.getText().toString().equals("") || InputSupportBaseplateD.getText().toString().equals(".")) {
            BasePlateThickness = 0;
        } else {
            BasePlateThickness = Double.parseDouble(InputSupportBaseplateD.getText().toString());
        }
        if (InputSupportHeightA.getText().toString().equals("") || InputSupportHeightA.getText().toString().equals(".")) {
            SupportHeight = 0;
        } else {
            SupportHeight = Double.parseDouble(InputSupportHeightA.getText().toString());
        }
        if (InputPlateBwidth.getText().toString().equals("") || InputPlateBwidth.getText().toString().equals(".")) {
            Plate1Width = 0;
        } else {
            Plate1Width = Double.parseDouble(InputPlateBwidth.getText().toString());
        }
        if (InputPlateCwidth.getText().toString().equals("") || InputPlateCwidth.getText().toString().equals(".")) {
            Plate2Width = 0;
        } else {
            Plate2Width = Double.parseDouble(InputPlateCwidth.getText().toString());
        }
        if (InputPlateBwall.getText().toString().equals("") || InputPlateBwall.getText().toString().equals(".")) {
            Plate1Wall = 0;
        } else {
            Plate1Wall = Double.parseDouble(InputPlateBwall.getText().toString());
        }
        if (InputPlateCwall.getText().toString().equals("") || InputPlateCwall.getText().toString().equals(".")) {
            Plate2Wall = 0;
        } else {
            Plate2Wall = Double.parseDouble(InputPlateCwall.getText().toString());
        }
        if (InputSupportOffsetE.getText().toString().equals("") || InputSupportOffsetE.getText().toString().equals(".")) {
            OffsetE = 0;
        } else {
            OffsetE = Double.parseDouble(InputSupportOffsetE.getText().toString());
        }
        if (InputSupportOffsetF.getText().toString().equals("") || InputSupportOffsetF.getText().toString().equals(".")) {
            OffsetF = 0;
        } else {
            OffsetF = Double.parseDouble(InputSupportOffsetF.getText().toString());
        }

        // 2 LET'S DO SOME CHECKING
        // 1 HEADER OD
        if (FittingOD <= 0) {
            Toast toast = Toast.makeText(this, "Please Enter Header OD", Toast.LENGTH_LONG);
            toast.show();
        } // HEADER RADIUS
        else if (FittingRadius <= 0) {
            Toast toast = Toast.makeText(this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_LONG);
            toast.show();
        } // NO OFFSETE AND OFFSETF
        else if (OffsetF == 0 && OffsetE == 0) {
            Toast toast = Toast.makeText(this, "Enter Offset E of F", Toast.LENGTH_LONG);
            toast.show();
        } // BOTH OFFSETE AND OFFSETF REMOVE ONE
        else if (OffsetF > 0 && OffsetE > 0) {
            Toast toast = Toast.makeText(this, "Remove Offset E or F", Toast.LENGTH_LONG);
            toast.show();
        } // NO PLATE WALL THICKNESS
        else if (Plate1Wall == 0 || Plate2Wall == 0) {
            Toast toast = Toast.makeText(this, "Enter wall thickness", Toast.LENGTH_LONG);
            toast.show();
        } // NO PLATE WIDTH
        else if (Plate1Width == 0 || Plate2Width == 0) {
            Toast toast = Toast.makeText(this, "Enter plate width", Toast.LENGTH_LONG);
            toast.show();
        } else {
            // OFFSET E EXIST CALC OFFSET F
            if (OffsetE > 0 && OffsetF == 0) {
                // With E = 6 and W1 = 4 this gives F = 6 − 2 = 4; the branch below reverses it,
                // giving E = 4 + 2 = 6 from F = 4. Both the entered and the derived offset are
                // sent to the server.
                OffsetF = OffsetE - Plate1Width / 2;
            }
            // OFFSET F EXIST CALC OFFSET E
            if (OffsetE == 0 && OffsetF > 0) {
                OffsetE = OffsetF + Plate1Width / 2;
            }
            // CHECK PLATES W1 AND OFFSET IS NOT BIGGER THAN BOTTOM OUTSIDE RADIUS
            if (Plate1Width + OffsetF > FittingRadius + (FittingOD / 2)) {
                Toast toast = Toast.makeText(this, "Check Plate Width or Offset Data", Toast.LENGTH_LONG);
                toast.show();
            } // ALL OK - PASS INPUTS TO CALCULATION
            else {

                // A new GetClass is created per run, since an AsyncTask instance can execute only
                // once.
                new GetClass(this).execute();

            }
        }


    }

    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible on the appcompat MenuBuilder shows the icons of overflow items;
        // other menu implementations skip this step.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each known item starts a SharingOption action; unknown items go to the superclass.
        switch (item.getItemId()) {// Handle item selection
            case R.id.action_share:
                new SharingOption().showSharingOption(SupportDuckFoot.this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(SupportDuckFoot.this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(SupportDuckFoot.this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(SupportDuckFoot.this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(SupportDuckFoot.this);
                return super.onOptionsItemSelected(item);
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(SupportDuckFoot.this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(SupportDuckFoot.this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        // Back steps one tab to the left and closes the screen only from the first tab. Selecting
        // the tab goes through the tab listener, so the animation and tabPosition update as they
        // do for a tap.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Rereading the counter keeps the value in memory equal to the stored one each time the
        // screen resumes.
        FreeCalculations = defaultPreferences.getInt("FreeCalculations", 0);

    }

    /**
     * error holds the flag text parsed from the reply. A value of 1 shows the download alert and
     * leaves CalculationWorked and the table untouched. Anything else marks success, redraws and
     * opens the ORDINATES tab. Non-numeric text makes Double.parseDouble throw.
     */
    private void showResults() {

        if (Double.parseDouble(error) == 1) {

            new SharingOption().downloadCurrentAppAlert(SupportDuckFoot.this);

        } else {

            CalculationWorked = true;
            showOrdinatesArray();
            // Index 1 is the ORDINATES tab. Selecting it fires the tab listener, which flips the
            // view and, coming from INPUT, slides in from the right.
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Runs the HTTP request off the UI thread. onPreExecute shows the progress dialog,
     * doInBackground fetches and parses the reply, and the UI work is posted back with
     * runOnUiThread. The no-argument onPostExecute here does not override
     * AsyncTask.onPostExecute(Void), so it runs only because doInBackground posts it.
     */
    private class GetClass extends AsyncTask<String, Void, Void> {

        private final Context context;

        public GetClass(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is stored in the activity field so that the background paths can dismiss
            // it through runOnUiThread.
            progress = new ProgressDialog(this.context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            String urlString = getString(R.string.folderNewString); // URL to call
            HttpURLConnection urlConnection = null;
            try {


                // Values are appended as Java's default double text, so 8 becomes "8.0". The
                // server reads them under the names object1 to object9, so reordering this string
                // changes which value it receives under each name.
                urlParameters = "object1=" + FittingOD + "&object2=" + FittingRadius + "&object3=" + Plate1Width + "&object4=" + Plate2Width + "&object5=" + Plate2Wall + "&object6=" +
                        SupportHeight + "&object7=" + OffsetE + "&object8=" + OffsetF + "&object9=" + BasePlateThickness;

                // The base address comes from a string resource; the endpoint path and the query
                // are appended here.
                URL url = new URL(urlString + "support/supportduck?" + urlParameters);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                System.out.println("output===============" + reader);
                String line;

                // BUILD JSON
                try {
                    // Lines are joined without separators; line breaks between JSON tokens are
                    // only whitespace, so parsing is unaffected.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    reader.close();
                }

                try {
                    // parseResult writes the activity's result fields on this worker thread. The
                    // UI thread reads them only in the Runnable posted below.
                    parseResult(sb.toString());
                } catch (JSONException e) {
                    // A reply lacking the expected structure or keys shows the failure toast and
                    // skips showResults, so the table is not redrawn, though fields assigned
                    // before the missing key keep their new values.
                    e.printStackTrace();
                    calculationFailed();
                    return null;
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        GetClass.this.onPostExecute();
                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // Stream errors, including an unsuccessful HTTP status that HttpURLConnection
                // reports as an IOException from getInputStream, take the same failure path.
                e.printStackTrace();
                calculationFailed();
            } finally {
                // The connection is released on every path, including the early return after a
                // JSON failure.
                if (urlConnection != null) urlConnection.disconnect();
            }

            return null;
        }

        /**
         * Called from doInBackground, so the dismiss and the toast are posted to the UI thread.
         */
        private void calculationFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Reached only through the Runnable that doInBackground posts after a successful parse.
         */
        protected void onPostExecute() {
            progress.dismiss();
            showResults();
        }

    }

    /**
     * Expects a top-level object whose "results" object has actualPlate1Length,
     * actualPlate2Length, actualPlate1_0 to _32, actualPlate2a_0 to _16, actualPlate2b_0 to _16
     * and error, 70 keys in all. getString returns numeric values as text. It throws JSONException
     * at the first missing key, after the earlier fields have already been overwritten.
     */
    private void parseResult(String result) throws JSONException {

        JSONObject response = new JSONObject(result);
        JSONObject arr = response.getJSONObject("results");

        jActualPlate1Length = arr.getString("actualPlate1Length");
        jActualPlate2Length = arr.getString("actualPlate2Length");
        jPlate1_0 = arr.getString("actualPlate1_0");
        jPlate1_1 = arr.getString("actualPlate1_1");
        jPlate1_2 = arr.getString("actualPlate1_2");
        jPlate1_3 = arr.getString("actualPlate1_3");
        jPlate1_4 = arr.getString("actualPlate1_4");
        jPlate1_5 = arr.getString("actualPlate1_5");
        jPlate1_6 = arr.getString("actualPlate1_6");
        jPlate1_7 = arr.getString("actualPlate1_7");
        jPlate1_8 = arr.getString("actualPlate1_8");
        jPlate1_9 = arr.getString("actualPlate1_9");

        jPlate1_10 = arr.getString("actualPlate1_10");
        jPlate1_11 = arr.getString("actualPlate1_11");
        jPlate1_12 = arr.getString("actualPlate1_12");
        jPlate1_13 = arr.getString("actualPlate1_13");
        jPlate1_14 = arr.getString("actualPlate1_14");
        jPlate1_15 = arr.getString("actualPlate1_15");
        jPlate1_16 = arr.getString("actualPlate1_16");
        jPlate1_17 = arr.getString("actualPlate1_17");
        jPlate1_18 = arr.getString("actualPlate1_18");
        jPlate1_19 = arr.getString("actualPlate1_19");

        jPlate1_20 = arr.getString("actualPlate1_20");
        jPlate1_21 = arr.getString("actualPlate1_21");
        jPlate1_22 = arr.getString("actualPlate1_22");
        jPlate1_23 = arr.getString("actualPlate1_23");
        jPlate1_24 = arr.getString("actualPlate1_24");
        jPlate1_25 = arr.getString("actualPlate1_25");
        jPlate1_26 = arr.getString("actualPlate1_26");
        jPlate1_27 = arr.getString("actualPlate1_27");
        jPlate1_28 = arr.getString("actualPlate1_28");
        jPlate1_29 = arr.getString("actualPlate1_29");

        jPlate1_30 = arr.getString("actualPlate1_30");
        jPlate1_31 = arr.getString("actualPlate1_31");
        jPlate1_32 = arr.getString("actualPlate1_32");

        jPlate2a_0 = arr.getString("actualPlate2a_0");
        jPlate2a_1 = arr.getString("actualPlate2a_1");
        jPlate2a_2 = arr.getString("actualPlate2a_2");
        jPlate2a_3 = arr.getString("actualPlate2a_3");
        jPlate2a_4 = arr.getString("actualPlate2a_4");
        jPlate2a_5 = arr.getString("actualPlate2a_5");
        jPlate2a_6 = arr.getString("actualPlate2a_6");
        jPlate2a_7 = arr.getString("actualPlate2a_7");
        jPlate2a_8 = arr.getString("actualPlate2a_8");
        jPlate2a_9 = arr.getString("actualPlate2a_9");

        jPlate2a_10 = arr.getString("actualPlate2a_10");
        jPlate2a_11 = arr.getString("actualPlate2a_11");
        jPlate2a_12 = arr.getString("actualPlate2a_12");
        jPlate2a_13 = arr.getString("actualPlate2a_13");
        jPlate2a_14 = arr.getString("actualPlate2a_14");
        jPlate2a_15 = arr.getString("actualPlate2a_15");
        jPlate2a_16 = arr.getString("actualPlate2a_16");

        jPlate2b_0 = arr.getString("actualPlate2b_0");
        jPlate2b_1 = arr.getString("actualPlate2b_1");
        jPlate2b_2 = arr.getString("actualPlate2b_2");
        jPlate2b_3 = arr.getString("actualPlate2b_3");
        jPlate2b_4 = arr.getString("actualPlate2b_4");
        jPlate2b_5 = arr.getString("actualPlate2b_5");
        jPlate2b_6 = arr.getString("actualPlate2b_6");
        jPlate2b_7 = arr.getString("actualPlate2b_7");
        jPlate2b_8 = arr.getString("actualPlate2b_8");
        jPlate2b_9 = arr.getString("actualPlate2b_9");

        jPlate2b_10 = arr.getString("actualPlate2b_10");
        jPlate2b_11 = arr.getString("actualPlate2b_11");
        jPlate2b_12 = arr.getString("actualPlate2b_12");
        jPlate2b_13 = arr.getString("actualPlate2b_13");
        jPlate2b_14 = arr.getString("actualPlate2b_14");
        jPlate2b_15 = arr.getString("actualPlate2b_15");
        jPlate2b_16 = arr.getString("actualPlate2b_16");

        error = arr.getString("error");

    }

    private void setToast() {

        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Calculation Disabled").setMessage("Subscribe for full access to the app")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(SupportDuckFoot.this.context, BuySub.class);
                        SupportDuckFoot.this.startActivity(intent);

                        dialog.cancel();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Adapter over the schedule labels that builds a new black TextView on each call instead of
     * reusing convertView. The closed spinner shows the label centred with an arrow, drop-down
     * rows are vertically centred at the start edge, and item ids are the positions.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> asr;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            TextView txt = new TextView(SupportDuckFoot.this.context);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000")); //// izabrana boja
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(SupportDuckFoot.this.context);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The arrow is the right-hand compound drawable, so only the closed spinner shows it.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Resets all five step buttons to the normal style, highlights the one whose stride matches
     * arrayIncrement and redraws the table at that stride. When CalculationWorked is true it also
     * opens the ORDINATES tab. Clear reaches this method with CalculationWorked already false, so
     * clearing stays on the current tab.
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

        // HIGHLIGHT THE SELECTED ORDINATE BUTTON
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
        showOrdinatesArray();

        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }

    }

    /**
     * Highlights the chosen plate button, loads the matching diagram and redraws the table without
     * conditions, so before a calculation it shows the 0.00 placeholders for that plate.
     */
    private void setPlateButtons() {

        ShowPlate1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ShowPlate2a.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ShowPlate2b.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (LayoutPlate == 1) {
            ShowPlate1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            OrdinateImage.loadUrl("file:///android_asset/support/support_cop_duckfoot_plate1.png");

        }
        if (LayoutPlate == 2) {
            ShowPlate2a.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            OrdinateImage.loadUrl("file:///android_asset/support/support_cop_duckfoot_plate2a.png");
        }
        if (LayoutPlate == 3) {
            ShowPlate2b.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            OrdinateImage.loadUrl("file:///android_asset/support/support_cop_duckfoot_plate2b.png");

        }

        showOrdinatesArray();
    }

    /**
     * Highlights the chosen format. It redraws only after a successful calculation, since before
     * that every value is 0.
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
        // The actual column always shows inches or millimetres, so the header names inch for the
        // feet and inch formats and mm for cm and mm.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed.equals("feet") || FormatUsed.equals("inch") ? "inch" : "mm"));
        if (CalculationWorked) {
            showOrdinatesArray();
        }

    }

    /**
     * Switching the system also resets the display format to that system's default and relabels
     * chart columns 2 to 5, then hands off to setFeetInchCmMmButtons for highlighting and
     * redrawing.
     */
    private void setImperialMetricButtons() {
        if (UnitsUsed.equals("imperial")) {

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

            FormatUsed = "inch";

            // Imperial headers for columns 2 to 5; the metric branch below moves OD, ID and WALL
            // one column right and puts DN in column 2.
            ChartColumn2.setText("OD");
            ChartColumn3.setText("ID");
            ChartColumn4.setText("WALL");
            ChartColumn5.setText("WT/FT");

        } else {

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

            FormatUsed = "mm";

            ChartColumn3.setText("OD");
            ChartColumn4.setText("ID");
            ChartColumn5.setText("WALL");
            ChartColumn2.setText("DN");

        }

        setFeetInchCmMmButtons();
    }

    /**
     * Copies the static chart table for the selected schedule and unit system into chartArrays and
     * binds five entries per row to the chart columns. clone copies only the outer array, so the
     * rows stay shared with FullChartListArrays and are only read here. A label with no branch
     * would leave chartArrays at its earlier value.
     */
    private void setChartDataArray() {

        if (UnitsUsed.equals("imperial")) {

            if (setChartArray.equals("5")) {
                chartArrays = FullChartListArrays.dataChart5.clone();
            }
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataChart5s.clone();
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataChart10.clone();
            }
            if (setChartArray.equals("10S")) {
                chartArrays = FullChartListArrays.dataChart10s.clone();
            }

            if (setChartArray.equals("20")) {
                chartArrays = FullChartListArrays.dataChart20.clone();
            }
            if (setChartArray.equals("30")) {
                chartArrays = FullChartListArrays.dataChart30.clone();
            }
            if (setChartArray.equals("40")) {
                chartArrays = FullChartListArrays.dataChart40.clone();
            }
            if (setChartArray.equals("40S")) {
                chartArrays = FullChartListArrays.dataChart40s.clone();
            }
            if (setChartArray.equals("STD")) {
                chartArrays = FullChartListArrays.dataChartSTD.clone();
            }
            if (setChartArray.equals("60")) {
                chartArrays = FullChartListArrays.dataChart60.clone();
            }
            if (setChartArray.equals("80")) {
                chartArrays = FullChartListArrays.dataChart80.clone();
            }
            if (setChartArray.equals("80S")) {
                chartArrays = FullChartListArrays.dataChart80s.clone();
            }
            if (setChartArray.equals("XS")) {
                chartArrays = FullChartListArrays.dataChartXS.clone();
            }
            if (setChartArray.equals("100")) {
                chartArrays = FullChartListArrays.dataChart100.clone();
            }
            if (setChartArray.equals("120")) {
                chartArrays = FullChartListArrays.dataChart120.clone();
            }
            if (setChartArray.equals("140")) {
                chartArrays = FullChartListArrays.dataChart140.clone();
            }
            if (setChartArray.equals("160")) {
                chartArrays = FullChartListArrays.dataChart160.clone();
            }
            if (setChartArray.equals("XXS")) {
                chartArrays = FullChartListArrays.dataChartXXS.clone();
            }

        } else {                     // METRIC

            // Metric tables for the same eighteen labels as the imperial branch.
            if (setChartArray.equals("5")) {
                chartArrays = FullChartListArrays.dataMChart5.clone();
            }
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataMChart5s.clone();
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataMChart10.clone();
            }
            if (setChartArray.equals("10S")) {
                chartArrays = FullChartListArrays.dataMChart10s.clone();
            }

            if (setChartArray.equals("20")) {
                chartArrays = FullChartListArrays.dataMChart20.clone();
            }
            if (setChartArray.equals("30")) {
                chartArrays = FullChartListArrays.dataMChart30.clone();
            }
            if (setChartArray.equals("40")) {
                chartArrays = FullChartListArrays.dataMChart40.clone();
            }
            if (setChartArray.equals("40S")) {
                chartArrays = FullChartListArrays.dataMChart40s.clone();
            }
            if (setChartArray.equals("STD")) {
                chartArrays = FullChartListArrays.dataMChartSTD.clone();
            }
            if (setChartArray.equals("60")) {
                chartArrays = FullChartListArrays.dataMChart60.clone();
            }
            if (setChartArray.equals("80")) {
                chartArrays = FullChartListArrays.dataMChart80.clone();
            }
            if (setChartArray.equals("80S")) {
                chartArrays = FullChartListArrays.dataMChart80s.clone();
            }
            if (setChartArray.equals("XS")) {
                chartArrays = FullChartListArrays.dataMChartXS.clone();
            }
            if (setChartArray.equals("100")) {
                chartArrays = FullChartListArrays.dataMChart100.clone();
            }
            if (setChartArray.equals("120")) {
                chartArrays = FullChartListArrays.dataMChart120.clone();
            }
            if (setChartArray.equals("140")) {
                chartArrays = FullChartListArrays.dataMChart140.clone();
            }
            if (setChartArray.equals("160")) {
                chartArrays = FullChartListArrays.dataMChart160.clone();
            }
            if (setChartArray.equals("XXS")) {
                chartArrays = FullChartListArrays.dataMChartXXS.clone();
            }

        }

        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] too = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // Each row needs at least five entries; entries 0 to 4 go to data1 to data5 in order.
        for (int x = 0; x < chartArrays.length; x++) {

            HashMap<String, String> map = new HashMap<String, String>();

            map.put("rowNPS", "" + chartArrays[x][0]);
            map.put("rowDN", "" + chartArrays[x][1]);
            map.put("rowOD", "" + chartArrays[x][2]);
            map.put("rowID", "" + chartArrays[x][3]);
            map.put("rowWall", "" + chartArrays[x][4]);

            fillMaps.add(map);

        }

        // Uses the same alternating two-grey row shading as the ordinate table.
        adapterChartList = new SimpleAdapter(SupportDuckFoot.this, fillMaps, R.layout.lateral_list_5columns, from, too) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));

                }
                return v;
            }
        };

        ChartList.setAdapter(adapterChartList);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
