/*
 * Runs a calculator screen that takes a header fitting's OD and radius, a support pipe's OD and
 * wall, and an Offset D. It checks them and sends values derived from them as a GET query to a
 * server, which answers with 129 raw values and an error field. Those values land in the Bvalue
 * fields. FindSmallLargest then picks a reference from the rows of the chosen count (8 to 128),
 * GenerateOrdinate turns every value into a non-negative ordinate, and showOrdinatesArray lists
 * them in the chosen display unit, while resultsSpacingArray lists running lengths around the
 * support OD and setChartDataArray fills a schedule table picked by a spinner. CalculationWorked,
 * UnitsUsed, FormatUsed, LayoutType and arrayIncrement are shared state that every redraw reads,
 * so each button handler changes one of them and then rebuilds the lists it affects. A count of
 * free runs kept in default shared preferences gates the Calculate button unless a preference flag
 * lifts it.
 */
package pipe.allinone.com.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.OrdinatesArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is its own click listener, and onClick dispatches every button by view id. A
 * TabLayout drives a ViewFlipper whose pages are Input, Ordinates, Spacing and Charts in tab
 * order. Calculation results are kept as 129 separate double fields rather than an array, so each
 * step that touches them spells out all 129 indices.
 */
public class SupportCOPinside extends AppCompatActivity implements View.OnClickListener{

    /**
     * arrayIncrement is the step through the 129 result rows and is one of 1, 2, 4, 8 or 16,
     * giving 129, 65, 33, 17 or 9 rows; every size branch in the list and reference methods
     * handles only those five. FreeCalculations mirrors the stored count of remaining free runs
     * and is read again in onCreate and onResume.
     */
    int arrayIncrement,FreeCalculations;
    /**
     * setChartArray holds the spinner's schedule label and picks the chart table. isCOPorSide
     * decides in GetInputData whether UseWithAnsA gets a non-zero value.
     */
    String setChartArray, OffsetShiftCenterLine,OffsetShiftSideOfPipe,DummyORTrunnion,ButtonSelectedFGH,SupportTypeLeftRight,isCOPorSide;
    TextView SelectMetric,SelectImperial, TitleActualOrdinates, TitleActualValueSpacing, tvSpacingOutputTitle,
            ConvertIn,ConvertFt,ConvertCm,ConvertMm;
    TextView SelectDummy,SelectTrunnion,SelectOffsetNone,SelectOffsetPlus,SelectOffsetMinus,WrapAround,EdgeOfPipe,
            SelectOffsetSideNone, SelectOffsetSideLeft, SelectOffsetSideRight, SelectOffsetSidePlus,BtnCenterLineF,BtnCenterLineG,BtnCenterLineH,
            BtnCenterlineHintText;
    TextView SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128,
            SetData, ClearData;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    LinearLayout LayoutDummyTrunnion, LayoutOffsetConfig, LayoutOffsetConfig2, LayoutOffsetsFG, LayoutOffsetD,
            LayoutOffsetJ, LayoutAngleInput;
    Spinner SpinnerChartSizes;
    EditText InputFittingOD, InputFittingRadius, InputSupportOD, InputWallThickness, InputOffsetCOP, InputOffsetJ,
            InputAngleAB, InputOffsetD;

    /**
     * Parsed inputs and the values GetInputData derives from them. SupportID, UseWithAnsA and
     * useWithAValue go to the server together with FittingOD and FittingRadius, and SupportOD also
     * sets the line spacing.
     */
    double FittingOD, FittingRadius, SupportOD, SupportID, WallThickness, OffsetJ, OffsetD,OffsetAngleAB,UseWithAnsA,useWithAValue;
    /**
     * Running lengths built by resultsSpacingArray, with one more entry than the ordinate count so
     * that the last entry is the full circumference π × SupportOD.
     */
    double[] arrayLineSpacing;

    /**
     * 1 means edge of pipe and 0 wrap around. FindSmallLargest uses it to decide which reference
     * is kept, and setLayoutWrapAroundEdgeButtons uses it for the highlight and the diagram.
     */
    double LayoutType;
    WebView wvInputImage,wvOrdinateImage,wvLineSpacing;

    /**
     * True from the moment the inputs pass validation until Clear is pressed or the request fails.
     * While it is true, display changes recompute and redraw the ordinates, the unit system is
     * locked, and the spacing list holds running lengths instead of zeros.
     */
    Boolean CalculationWorked;

    /**
     * UnitsUsed is the system that the inputs and server results are in (imperial or metric), and
     * FormatUsed is the display unit (feet, inch, cm or mm). When the two belong to different
     * systems, the list methods convert at 25.4 mm per inch.
     */
    String UnitsUsed,FormatUsed;

    ListView lvOrdinates,lvChartList,lvLineSpacing;
    SimpleAdapter adapterOrdinates, adapterChartList, adapterLineSpacing;
    /**
     * References set by FindSmallLargest for GenerateOrdinate; after each call one of the two is
     * always 0.0, because edge of pipe clears largest and wrap around clears smallest.
     */
    double largest,smallest;

    ViewFlipper viewFlipper;
    /**
     * Index of the page last shown. The tab listener compares a new selection with it to pick the
     * slide direction, and onBackPressed steps back from it.
     */
    int tabPosition;
    TabLayout tabLayout;
    Context context;

    /**
     * Query string of the latest request, built on the worker thread in doInBackground.
     */
    String urlParameters;
    /**
     * Created and shown by onPreExecute. The success path and calculationFailed both dismiss it on
     * the UI thread.
     */
    private ProgressDialog progress;
    /**
     * Text of the reply's error field, set by parseResult. onPostExecute parses it as a number and
     * shows the download alert instead of results when it equals 1.0.
     */
    String error;

    Decimal2Fraction dec2frac;
    ConvertUnit conv;
    /**
     * df4 formats the actual-value column of both result lists. With the minimum fraction digits
     * set in onCreate it always prints four decimals, so 1.5 becomes 1.5000, and it uses the
     * device locale's decimal separator.
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    /**
     * Sent as object6 with every request; onCreate sets it to 1.0 and nothing here changes it.
     */
    double Calc_ansA_RightLeft;

    /**
     * Preference text that lets Calculate skip the free-run counter when it equals the check
     * string resource.
     */
    String isGameOn;
    SharedPreferences appPreferences;

    /**
     * Sets the starting state, finds and wires every view, draws the empty lists, fills the inputs
     * from the testing string resources, and then builds the tabs and the schedule spinner. The
     * order matters: setValuesToZero and setOrdinateButtonColors touch views and adapters, so they
     * run only after every findViewById. The test values are written after setValuesToZero so that
     * the clearing does not wipe them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below looks its view up in
        // it.
        setContentView(R.layout.support2_parent);
        getSupportActionBar();

        // Both values come from the app's default SharedPreferences. A missing isGameOn reads as
        // empty, and a missing count reads as 0, so in that case Calculate opens the sharing
        // dialog instead of calculating.
        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = appPreferences.getString("isGameOn", "");
        FreeCalculations = appPreferences.getInt("FreeCalculations",0);

        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        // The tab listener and setFeetInchCmMmButtons read context, so it must be assigned before
        // either can run.
        context = this;

        // There are no results yet, so the redraws below show zeros and the unit buttons start
        // unlocked.
        CalculationWorked = false;

        // The starting units have to agree with the column title set further down and with the
        // imperial chart table loaded by the spinner's first selection.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        // Edge of pipe is the starting layout; FindSmallLargest keeps the smallest value while
        // LayoutType is 1.
        LayoutType = 1;
        tabPosition = 0;
        arrayIncrement = 1; // 1 - show all umbers,  4-every 4th number etc..

        // Matches the spinner's first label, "5", so the state agrees with the first chart shown.
        setChartArray = "5";
        OffsetShiftCenterLine = "none";
        ButtonSelectedFGH = "1";

        DummyORTrunnion = "2";
        OffsetShiftSideOfPipe = "none";

        SupportTypeLeftRight = "right";

        isCOPorSide = "center"; // "center" or "side" for the input offset

        Calc_ansA_RightLeft = 1.0;

        // Decimal formatter for answers - round off.
        df4.setMinimumFractionDigits(4);
        // Minimum fraction digits pad with zeros, so each formatter always prints exactly its
        // pattern's number of decimals; for example df2 prints 2 as 2.00.
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        // Pages are picked by index from the tab listener, so their order in the layout has to
        // follow the order in which the tabs are added below.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        LayoutDummyTrunnion = (LinearLayout) findViewById(R.id.layoutDummyTrunnion);
        // These option groups start hidden. The Offset D group further down is left visible, and
        // Offset D is the only offset that validation requires.
        LayoutDummyTrunnion.setVisibility(View.GONE);
        SelectDummy = (TextView) findViewById(R.id.selectDummyLeg);
        SelectTrunnion = (TextView) findViewById(R.id.selectTrunnion);
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);

        LayoutOffsetConfig = (LinearLayout) findViewById(R.id.layoutOffsetConfig);
        LayoutOffsetConfig.setVisibility(View.GONE);
        SelectOffsetNone = (TextView) findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = (TextView) findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = (TextView) findViewById(R.id.selectOffsetMinus);
        SelectOffsetNone.setOnClickListener(this);
        SelectOffsetPlus.setOnClickListener(this);
        SelectOffsetMinus.setOnClickListener(this);

        LayoutOffsetConfig2 = (LinearLayout) findViewById(R.id.layoutOffsetConfig2);
        LayoutOffsetConfig2.setVisibility(View.GONE);
        SelectOffsetSideLeft = (TextView) findViewById(R.id.selectOffsetSideLeft);
        SelectOffsetSideNone = (TextView) findViewById(R.id.selectOffsetSideNone);
        SelectOffsetSidePlus = (TextView) findViewById(R.id.selectOffsetSidePlus);
        SelectOffsetSideRight = (TextView) findViewById(R.id.selectOffsetSideRight);
        SelectOffsetSideLeft.setOnClickListener(this);
        SelectOffsetSideNone.setOnClickListener(this);
        SelectOffsetSidePlus.setOnClickListener(this);
        SelectOffsetSideRight.setOnClickListener(this);

        LayoutOffsetsFG = (LinearLayout) findViewById(R.id.layoutOffsetsFG);
        LayoutOffsetsFG.setVisibility(View.GONE);
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterLineF = (TextView) findViewById(R.id.btnCenterlineF);
        BtnCenterLineG = (TextView) findViewById(R.id.btnCenterlineG);
        BtnCenterLineH = (TextView) findViewById(R.id.btnCenterlineH);
        BtnCenterlineHintText = (TextView)  findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setOnClickListener(this);
        BtnCenterLineG.setOnClickListener(this);
        BtnCenterLineH.setOnClickListener(this);

        // Left visible: GetInputData rejects any Offset D that does not clear both pipes, so this
        // field has to be reachable.
        LayoutOffsetD = (LinearLayout) findViewById(R.id.layoutOffsetD);
        InputOffsetD = (EditText) findViewById(R.id.inputOffsetD);

        LayoutOffsetJ = (LinearLayout) findViewById(R.id.layoutOffsetJ);
        LayoutOffsetJ.setVisibility(View.GONE);

        LayoutAngleInput = (LinearLayout) findViewById(R.id.layoutAngleInput);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        LayoutAngleInput.setVisibility(View.GONE);

        // Calculate and Clear go through onClick like every other button on this screen.
        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        WrapAround = (TextView) findViewById(R.id.tapWrapAround);
        EdgeOfPipe = (TextView) findViewById(R.id.tapEdgeOfPipe);
        WrapAround.setOnClickListener(this);
        EdgeOfPipe.setOnClickListener(this);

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

        TitleActualOrdinates = (TextView) findViewById(R.id.actualValue);
        tvSpacingOutputTitle = (TextView) findViewById(R.id.txtSpacingOutputTitle);
        TitleActualValueSpacing = (TextView) findViewById(R.id.actualValueSpacing);
        // Header of the actual-value column. It names the unit that column is printed in: inch for
        // feet or inch display, and mm for cm or mm display.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange , FormatUsed));

        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvChartList = (ListView) findViewById(R.id.listChartResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);

        wvInputImage = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Overview mode with a wide viewport scales the asset image to the view's width, and the
        // transparent background lets the page colour show around it.
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.TRANSPARENT);
        wvInputImage.loadUrl("file:///android_asset/support/support_copinside_1.png");

        wvOrdinateImage = (WebView) findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinateinside_layout1.png");

        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        InputFittingOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputFittingRadius = (EditText) findViewById(R.id.inputFittingRadius);
        InputSupportOD = (EditText) findViewById(R.id.inputSupportOD);
        InputWallThickness = (EditText) findViewById(R.id.inputSupportWallThickness);
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        InputOffsetJ = (EditText) findViewById(R.id.inputOffsetJ);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        InputOffsetD = (EditText) findViewById(R.id.inputOffsetD);

        // Schedule chart headers; setImperialMetricButtons relabels them when the unit system
        // changes.
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);

        LayoutOffsetsFG = (LinearLayout) findViewById(R.id.layoutOffsetsFG);
        LayoutOffsetsFG.setVisibility(View.GONE);

        LayoutAngleInput = (LinearLayout) findViewById(R.id.layoutAngleInput);
        LayoutAngleInput.setVisibility(View.GONE);

        // Clearing runs before the test values are written. setOrdinateButtonColors then
        // highlights the 128 button, since arrayIncrement is 1, and builds the zero-filled
        // ordinate and spacing lists.
        setValuesToZero();
        setOrdinateButtonColors();

        // Prefills the form from string resources, so a first Calculate has values to send once
        // Offset D is typed; Offset D is not prefilled, and an empty one fails the clearance
        // check.
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));
        InputOffsetCOP.setText(getString(R.string.testingOffsetG));

        // Tabs are added in the same order as the flipper's pages: 0 Input, 1 Ordinates, 2
        // Spacing, 3 Charts. Other code selects tab 1 by index to show results.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText( getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText( getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText( getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText( getString(R.string.txtCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A higher index slides the new page in from the right and any other move slides
                // it in from the left. This comparison needs tabPosition to still hold the old
                // index, so it is updated only afterwards.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                }
                else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // The tab index doubles as the flipper's child index.
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Schedule labels. Each one has to equal a label checked in both branches of
        // setChartDataArray, otherwise the chart keeps its previous table.
        String [] data = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);

        ArrayList<String> list = new ArrayList<String>(Arrays.asList(data));
        // The adapter builds its own TextViews, so the closed spinner shows an arrow drawable and
        // the open list shows plain black labels.
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(SupportCOPinside.this, list);
        SpinnerChartSizes.setAdapter(customSpinnerAdapter);

        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label from the spinner rather than using the position. The listener
                // also fires for the initial selection once the spinner is laid out, and that is
                // how the chart list is first filled, because onCreate never calls
                // setChartDataArray itself.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

    }

    /**
     * Dispatches every registered view by id. Each display option first stores its state field and
     * then calls the matching highlight method, which reads that field to highlight and redraw, so
     * the assignment must come first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pressCalculate:

                // Unlocked users calculate without the counter being read or changed.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                }
                else {
                    // With no free runs left, the sharing dialog takes the place of the
                    // calculation.
                    if (FreeCalculations == 0) {
                        new SharingOption().dialogueSupportPipeTools(this);
                    }
                    else {
                        GetInputData();
                        if (CalculationWorked) {
                            // The new count is stored straight away with apply, which writes in
                            // the background. onResume reads it back, so returning to this screen
                            // keeps the reduced count.
                            FreeCalculations--;

                            SharedPreferences.Editor editor = appPreferences.edit();
                            // * Reduce FreeCalculations *
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }

                break;

            case R.id.pressClear:

                // Clearing drops CalculationWorked, so setOrdinateButtonColors redraws both lists
                // as zeros and the spacing title falls back to its plain text.
                setValuesToZero();
                setOrdinateButtonColors();
                Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

                break;

            case R.id.tapEdgeOfPipe:

                LayoutType = 1;
                setLayoutWrapAroundEdgeButtons();

                // setLayoutWrapAroundEdgeButtons already redraws the lists, but with the ordinates
                // of the previous layout. These three calls recompute the reference and the
                // ordinates for edge of pipe and draw the list again.
                if (CalculationWorked) {
                    FindSmallLargest();
                    GenerateOrdinate();
                    showOrdinatesArray();
                }

                break;

            case R.id.tapWrapAround:

                LayoutType = 0;
                setLayoutWrapAroundEdgeButtons();

                // Same recompute as for edge of pipe; here each value is measured from the largest
                // instead of the smallest.
                if (CalculationWorked) {
                    FindSmallLargest();
                    GenerateOrdinate();
                    showOrdinatesArray();
                }

                break;

            case R.id.selectMetric:

                // After a calculation the results belong to one unit system, so switching to the
                // other system is refused with a toast. Tapping the system already in use still
                // reapplies it, which resets the display unit to mm.
                if (CalculationWorked) {
                    if (UnitsUsed.equals("imperial")) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    }
                    else {
                        UnitsUsed = "metric";
                        setImperialMetricButtons();
                        setChartDataArray();
                    }
                }
                else  {
                    // Before any calculation the system switches freely, and the chart table is
                    // reloaded for the new system.
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                    setChartDataArray();
                }

                break;

            case R.id.selectImperial:

                // Mirror of the metric case: once results exist, only imperial can be reapplied,
                // and that resets the display unit to inch.
                if (CalculationWorked) {
                    if (UnitsUsed.equals("metric")) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                    }
                    else {
                        UnitsUsed = "imperial";
                        setImperialMetricButtons();
                        setChartDataArray();
                    }
                }
                else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    setChartDataArray();
                }

                break;

            case R.id.convertFtIn:

                // Feet display still prints the actual column in inches, hence the inch header;
                // only the rounded column is written in feet, by ConvertUnit.
                FormatUsed = "feet";

                TitleActualOrdinates.setText( getString(R.string.txtActualColumnTextChange , "inch") );

                setFeetInchCmMmButtons();

                break;

            case R.id.convertIn:

                FormatUsed = "inch";

                TitleActualOrdinates.setText( getString(R.string.txtActualColumnTextChange , "inch"));

                setFeetInchCmMmButtons();

                break;

            case R.id.convertCm:

                // cm display keeps the actual column in mm, hence the mm header.
                FormatUsed = "cm";

                TitleActualOrdinates.setText( getString(R.string.txtActualColumnTextChange , "mm"));

                setFeetInchCmMmButtons();

                break;

            case R.id.convertMm:

                FormatUsed = "mm";

                TitleActualOrdinates.setText( getString(R.string.txtActualColumnTextChange , "mm") );

                setFeetInchCmMmButtons();

                break;

            case R.id.rsrOrdinate8:

                // The 8 button steps 16 rows at a time, 0, 16, … 128, which gives 9 rows.
                arrayIncrement = 16;

                setOrdinateButtonColors();

                break;

            case R.id.rsrOrdinate16:

                // 16 ordinates: a step of 8 gives 17 rows.
                arrayIncrement = 8;

                setOrdinateButtonColors();

                break;

            case R.id.rsrOrdinate32:

                // 32 ordinates: a step of 4 gives 33 rows.
                arrayIncrement = 4;

                setOrdinateButtonColors();

                break;

            case R.id.rsrOrdinate64:

                // 64 ordinates: a step of 2 gives 65 rows.
                arrayIncrement = 2;

                setOrdinateButtonColors();

                break;

            case R.id.rsrOrdinate128:

                // 128 ordinates: every row, 129 in all.
                arrayIncrement = 1;

                setOrdinateButtonColors();

                break;
        }
    }

    //###################################################################################################################
    //
    //                                       B E G I N   C A L C U L A T I O N S
    //
    //###################################################################################################################

    double Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9, Bvalue_10,
            Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14,Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19, Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23,
            Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27,Bvalue_28, Bvalue_29, Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36,
            Bvalue_37, Bvalue_38, Bvalue_39,Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49,
            Bvalue_50, Bvalue_51,Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60, Bvalue_61, Bvalue_62,
            Bvalue_63, Bvalue_64,Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75,
            Bvalue_76, Bvalue_77,Bvalue_78, Bvalue_79, Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88,
            Bvalue_89, Bvalue_90,Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100, Bvalue_101,
            Bvalue_102, Bvalue_103,Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113,
            Bvalue_114,Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119, Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125,
            Bvalue_126, Bvalue_127, Bvalue_128;

    /**
     * Reads and checks the form and starts the server request only when every check passes. Empty
     * fields and a lone "." count as 0.0, and other text is handed to Double.parseDouble.
     */
    private void GetInputData() {
        // Every field gets its normal background back first, so only the field behind the current
        // failure ends up red.
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        // allows for some missing values
        if (InputFittingOD.getText().toString().equals("") || InputFittingOD.getText().toString().equals(".")) {
            // An empty field or a lone decimal point reads as 0.0, so a half-typed number is not
            // parsed; a zero OD, radius or support OD is then caught by the checks further down.
            FittingOD = 0.0;
        }
        else {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        }
        if (InputFittingRadius.getText().toString().equals("") || InputFittingRadius.getText().toString().equals(".")) {
            FittingRadius = 0.0;
        }
        else {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        }
        if (InputSupportOD.getText().toString().equals("") || InputSupportOD.getText().toString().equals(".")) {
            SupportOD = 0.0;
        }
        else {
            SupportOD = Double.parseDouble(InputSupportOD.getText().toString());
        }
        if (InputWallThickness.getText().toString().equals("") || InputWallThickness.getText().toString().equals(".")) {
            WallThickness = 0.0;
        }
        else {
            // Wall thickness has no check of its own, and at 0 the support ID equals its OD. The
            // support ID below is the OD minus both walls, for example 4.5 − 2 × 0.237 = 4.026.
            WallThickness = Double.parseDouble(InputWallThickness.getText().toString());
        }
        // Calculate Support ID
        SupportID = SupportOD - WallThickness - WallThickness;

        // Offset D
        if (InputOffsetD.getText().toString().equals("") || InputOffsetD.getText().toString().equals(".")) {
            OffsetD = 0.0;
        }
        else {
            OffsetD = Double.parseDouble(InputOffsetD.getText().toString());
        }

        // Sent as object5: the fitting radius minus the support's inner radius and Offset D, so R
        // 9 with SupportID 4.026 and D 6 gives 9 − 2.013 − 6 = 0.987. It is computed before
        // validation but only sent once every check passes.
        useWithAValue = FittingRadius -  (SupportID/2.0) - OffsetD;

        // Offset J and Angle AB are read on every run even though their input groups start hidden,
        // and an untouched field reads as 0.0.
        if (InputOffsetJ.getText().toString().equals("") || InputOffsetJ.getText().toString().equals(".")) {
            OffsetJ = 0.0;
        }
        else {
            OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());
        }

        // Angle AB
        if (InputAngleAB.getText().toString().equals("") || InputAngleAB.getText().toString().equals(".")) {
            OffsetAngleAB = 0.0;
        }
        else {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        }

        // UseWithAnsA is only set for a side positioned header
        if (isCOPorSide.equals("side")) {

            // On the side path a positive Offset J shortens UseWithAnsA. For example, header OD
            // 6.625, support OD 4.5 and J 0.5 give 3.3125 − 2.25 − 0.5 = 0.5625, and the same
            // inputs without J give 1.0625.
            if (OffsetJ > 0.0) {
                UseWithAnsA = ((FittingOD/2.0) - (SupportOD/2)) - OffsetJ;
            }
            else {
                UseWithAnsA = ((FittingOD/2.0) - (SupportOD/2));
            }

        }
        else {
            // With isCOPorSide at "center", as onCreate sets it, object4 is sent as 0.0.
            UseWithAnsA = 0.0;
        }


        // Offset D has to exceed the header radius plus the support's outer radius. With header OD
        // 6.625 and support OD 4.5 the limit is 3.3125 + 2.25 = 5.5625, so D 6 passes with 0.4375
        // to spare and D 5.5 fails at −0.0625.
        double offsetClearance = OffsetD - (FittingOD/2.0) - (SupportOD/2.0);
        // Checks run in order and stop at the first failure, so each tap shows one toast and one
        // red field, and later inputs are not judged until the earlier ones pass.
        if (FittingOD <= 0) {
            Toast.makeText(this, "Please Enter Header OD", Toast.LENGTH_SHORT).show();
            InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        }
        else if (FittingRadius <= 0) {
            Toast.makeText(this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_SHORT).show();
            InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        }
        else if (SupportOD <= 0) {
            Toast.makeText(this, "Please Enter Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        }
        else if (FittingOD < SupportID) {
            // Compares the header OD with the support's inner diameter. The support OD field is
            // the one flagged, because SupportID is derived from it.
            Toast.makeText(this, "Please Check Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        }
        else if (offsetClearance <= 0) {
            // An empty or "." Offset D reads as 0, and 0 always fails here, because FittingOD and
            // SupportOD are already known to be positive at this point.
            Toast.makeText(this, "Please Check Offset D. Value will cause conflict", Toast.LENGTH_LONG).show();
            InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        }
        else {
            // CalculationWorked is set here, before the request completes. That lets onClick
            // decrement the free count as soon as the inputs pass validation, without waiting for
            // the reply. The flag also locks the metric and imperial switch until Clear is
            // pressed or the request fails.
            CalculationWorked = true;

            // send the input to the server for the ordinate values
            new GetClass(this).execute();

        }
    }

    /**
     * Runs the request off the UI thread. onPreExecute shows the dialog, and doInBackground
     * fetches and parses the reply and then posts either the result step or calculationFailed back
     * to the UI thread. The no-argument onPostExecute below is not AsyncTask's
     * onPostExecute(Void); it is reached only through that posted runnable.
     */
    private class GetClass extends AsyncTask<String, Void, Void> {

        /**
         * The activity that started the task, used for the dialog and the failure toast.
         */
        private final Context context;

        public GetClass(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the worker starts. The dialog is kept in the activity
            // field so that both outcome paths can dismiss it.
            progress=new ProgressDialog(this.context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {

            // The server base comes from a string resource, and the endpoint path is appended
            // directly, so the resource is expected to end with a path separator.
            String ServerUrl = getString(R.string.folderNewString);

            try {

                // Values are appended with Java's default double text, such as 6.625, or in E
                // notation such as 1.0E-4 once a value falls below 0.001. The fields are read here
                // on the worker thread, after GetInputData has set them on the UI thread.
                urlParameters = "object1="  + FittingOD +
                        "&object2=" + FittingRadius +
                        "&object3=" + SupportID +
                        "&object4=" + UseWithAnsA +
                        "&object5=" + useWithAValue +
                        "&object6=" + Calc_ansA_RightLeft
                       ;

                URL url = new URL(ServerUrl + "support/supportpipeinside_v2?" + urlParameters);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The request itself happens in getInputStream below. An unreachable host or an
                // HTTP error status surfaces there as an IOException and ends in
                // calculationFailed.
                connection.setRequestMethod("GET");

                // Lines are joined without separators; JSON does not depend on line breaks, so the
                // joined text parses the same.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String output;

                System.out.println("output===============" + reader);
                try {
                    while ((output = reader.readLine()) != null) {
                        sb.append(output);
                    }
                } finally {
                    // Closing in finally releases the stream and the connection even if reading
                    // stops halfway, and the IOException still reaches the outer catch.
                    reader.close();
                    connection.disconnect();
                }

                try{
                    // Parsing also runs on the worker thread, so the Bvalue fields are written
                    // here and only read once the runnable below reaches the UI thread.
                    parseResult(sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply without the expected keys lands here. Bvalues read before the
                    // missing key keep their new values and the rest keep the old ones, while
                    // clearing CalculationWorked stops any redraw from recomputing with them.
                    calculationFailed();
                    // Returning here keeps the success runnable from being posted.
                    return null;
                }

                // Views may only be touched on the UI thread, so the result step is posted there
                // instead of running on the worker.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progress.dismiss();
                        onPostExecute();
                    }
                });

            } catch (IOException e) {
                // Network and stream failures end here, with the same reset and toast as a parse
                // failure.
                e.printStackTrace();
                calculationFailed();
            }
            return null;
        }

        /**
         * Posted to the UI thread: it closes the dialog and clears CalculationWorked, which
         * unlocks the unit system and makes later redraws skip the recompute.
         */
        private void calculationFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    CalculationWorked = false;
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }
        /**
         * Runs on the UI thread from the posted runnable after a successful parse. An error value
         * of 1.0 shows the download alert and leaves the lists as they were. Any other value
         * builds the results and moves to the Ordinates tab. The error text goes through
         * Double.parseDouble, so it has to be numeric.
         */
        protected void onPostExecute() {
            progress.dismiss();

            if (Double.parseDouble(error) == 1.0) {
                new SharingOption().downloadCurrentAppAlert(SupportCOPinside.this);
            } else {

                // Already true from GetInputData; set again before the redraws below, which read
                // it. The order matters: FindSmallLargest sets the reference that GenerateOrdinate
                // uses, and showOrdinatesArray copies the fields GenerateOrdinate writes.
                CalculationWorked = true;

                // below needs to run after server call
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();

                // Tab 1 is the Ordinates page; selecting it fires the tab listener, which slides
                // the flipper there.
                Objects.requireNonNull(tabLayout.getTabAt(1)).select();

            }
        }
    }

    /**
     * Expects a top-level "results" object holding keys actual0 to actual128 and error. A missing
     * key throws JSONException, and GetClass turns that into a failed calculation.
     */
    private void parseResult(String result) throws JSONException {

        JSONObject mainObject = new JSONObject(result);
        // A reply without a "results" object fails here, before any Bvalue is touched.
        JSONObject resultObject = mainObject.getJSONObject("results");

        // Reply index n always lands in Bvalue_n; the subsampling in FindSmallLargest relies on
        // that order.
        Bvalue_0 = Double.parseDouble(resultObject.getString("actual0"));
        Bvalue_1 = Double.parseDouble(resultObject.getString("actual1"));
        Bvalue_2 = Double.parseDouble(resultObject.getString("actual2"));
        Bvalue_3 = Double.parseDouble(resultObject.getString("actual3"));
        Bvalue_4 = Double.parseDouble(resultObject.getString("actual4"));
        Bvalue_5 = Double.parseDouble(resultObject.getString("actual5"));
        Bvalue_6 = Double.parseDouble(resultObject.getString("actual6"));
        Bvalue_7 = Double.parseDouble(resultObject.getString("actual7"));
        Bvalue_8 = Double.parseDouble(resultObject.getString("actual8"));
        Bvalue_9 = Double.parseDouble(resultObject.getString("actual9"));
        Bvalue_10 = Double.parseDouble(resultObject.getString("actual10"));
        Bvalue_11 = Double.parseDouble(resultObject.getString("actual11"));
        Bvalue_12 = Double.parseDouble(resultObject.getString("actual12"));
        Bvalue_13 = Double.parseDouble(resultObject.getString("actual13"));
        Bvalue_14 = Double.parseDouble(resultObject.getString("actual14"));
        Bvalue_15 = Double.parseDouble(resultObject.getString("actual15"));
        Bvalue_16 = Double.parseDouble(resultObject.getString("actual16"));
        Bvalue_17 = Double.parseDouble(resultObject.getString("actual17"));
        Bvalue_18 = Double.parseDouble(resultObject.getString("actual18"));
        Bvalue_19 = Double.parseDouble(resultObject.getString("actual19"));
        Bvalue_20 = Double.parseDouble(resultObject.getString("actual20"));
        Bvalue_21 = Double.parseDouble(resultObject.getString("actual21"));
        Bvalue_22 = Double.parseDouble(resultObject.getString("actual22"));
        Bvalue_23 = Double.parseDouble(resultObject.getString("actual23"));
        Bvalue_24 = Double.parseDouble(resultObject.getString("actual24"));
        Bvalue_25 = Double.parseDouble(resultObject.getString("actual25"));
        Bvalue_26 = Double.parseDouble(resultObject.getString("actual26"));
        Bvalue_27 = Double.parseDouble(resultObject.getString("actual27"));
        Bvalue_28 = Double.parseDouble(resultObject.getString("actual28"));
        Bvalue_29 = Double.parseDouble(resultObject.getString("actual29"));
        Bvalue_30 = Double.parseDouble(resultObject.getString("actual30"));
        Bvalue_31 = Double.parseDouble(resultObject.getString("actual31"));
        Bvalue_32 = Double.parseDouble(resultObject.getString("actual32"));
        Bvalue_33 = Double.parseDouble(resultObject.getString("actual33"));
        Bvalue_34 = Double.parseDouble(resultObject.getString("actual34"));
        Bvalue_35 = Double.parseDouble(resultObject.getString("actual35"));
        Bvalue_36 = Double.parseDouble(resultObject.getString("actual36"));
        Bvalue_37 = Double.parseDouble(resultObject.getString("actual37"));
        Bvalue_38 = Double.parseDouble(resultObject.getString("actual38"));
        Bvalue_39 = Double.parseDouble(resultObject.getString("actual39"));
        Bvalue_40 = Double.parseDouble(resultObject.getString("actual40"));
        Bvalue_41 = Double.parseDouble(resultObject.getString("actual41"));
        Bvalue_42 = Double.parseDouble(resultObject.getString("actual42"));
        Bvalue_43 = Double.parseDouble(resultObject.getString("actual43"));
        Bvalue_44 = Double.parseDouble(resultObject.getString("actual44"));
        Bvalue_45 = Double.parseDouble(resultObject.getString("actual45"));
        Bvalue_46 = Double.parseDouble(resultObject.getString("actual46"));
        Bvalue_47 = Double.parseDouble(resultObject.getString("actual47"));
        Bvalue_48 = Double.parseDouble(resultObject.getString("actual48"));
        Bvalue_49 = Double.parseDouble(resultObject.getString("actual49"));
        Bvalue_50 = Double.parseDouble(resultObject.getString("actual50"));
        Bvalue_51 = Double.parseDouble(resultObject.getString("actual51"));
        Bvalue_52 = Double.parseDouble(resultObject.getString("actual52"));
        Bvalue_53 = Double.parseDouble(resultObject.getString("actual53"));
        Bvalue_54 = Double.parseDouble(resultObject.getString("actual54"));
        Bvalue_55 = Double.parseDouble(resultObject.getString("actual55"));
        Bvalue_56 = Double.parseDouble(resultObject.getString("actual56"));
        Bvalue_57 = Double.parseDouble(resultObject.getString("actual57"));
        Bvalue_58 = Double.parseDouble(resultObject.getString("actual58"));
        Bvalue_59 = Double.parseDouble(resultObject.getString("actual59"));
        Bvalue_60 = Double.parseDouble(resultObject.getString("actual60"));
        Bvalue_61 = Double.parseDouble(resultObject.getString("actual61"));
        Bvalue_62 = Double.parseDouble(resultObject.getString("actual62"));
        Bvalue_63 = Double.parseDouble(resultObject.getString("actual63"));
        Bvalue_64 = Double.parseDouble(resultObject.getString("actual64"));
        Bvalue_65 = Double.parseDouble(resultObject.getString("actual65"));
        Bvalue_66 = Double.parseDouble(resultObject.getString("actual66"));
        Bvalue_67 = Double.parseDouble(resultObject.getString("actual67"));
        Bvalue_68 = Double.parseDouble(resultObject.getString("actual68"));
        Bvalue_69 = Double.parseDouble(resultObject.getString("actual69"));
        Bvalue_70 = Double.parseDouble(resultObject.getString("actual70"));
        Bvalue_71 = Double.parseDouble(resultObject.getString("actual71"));
        Bvalue_72 = Double.parseDouble(resultObject.getString("actual72"));
        Bvalue_73 = Double.parseDouble(resultObject.getString("actual73"));
        Bvalue_74 = Double.parseDouble(resultObject.getString("actual74"));
        Bvalue_75 = Double.parseDouble(resultObject.getString("actual75"));
        Bvalue_76 = Double.parseDouble(resultObject.getString("actual76"));
        Bvalue_77 = Double.parseDouble(resultObject.getString("actual77"));
        Bvalue_78 = Double.parseDouble(resultObject.getString("actual78"));
        Bvalue_79 = Double.parseDouble(resultObject.getString("actual79"));
        Bvalue_80 = Double.parseDouble(resultObject.getString("actual80"));
        Bvalue_81 = Double.parseDouble(resultObject.getString("actual81"));
        Bvalue_82 = Double.parseDouble(resultObject.getString("actual82"));
        Bvalue_83 = Double.parseDouble(resultObject.getString("actual83"));
        Bvalue_84 = Double.parseDouble(resultObject.getString("actual84"));
        Bvalue_85 = Double.parseDouble(resultObject.getString("actual85"));
        Bvalue_86 = Double.parseDouble(resultObject.getString("actual86"));
        Bvalue_87 = Double.parseDouble(resultObject.getString("actual87"));
        Bvalue_88 = Double.parseDouble(resultObject.getString("actual88"));
        Bvalue_89 = Double.parseDouble(resultObject.getString("actual89"));
        Bvalue_90 = Double.parseDouble(resultObject.getString("actual90"));
        Bvalue_91 = Double.parseDouble(resultObject.getString("actual91"));
        Bvalue_92 = Double.parseDouble(resultObject.getString("actual92"));
        Bvalue_93 = Double.parseDouble(resultObject.getString("actual93"));
        Bvalue_94 = Double.parseDouble(resultObject.getString("actual94"));
        Bvalue_95 = Double.parseDouble(resultObject.getString("actual95"));
        Bvalue_96 = Double.parseDouble(resultObject.getString("actual96"));
        Bvalue_97 = Double.parseDouble(resultObject.getString("actual97"));
        Bvalue_98 = Double.parseDouble(resultObject.getString("actual98"));
        Bvalue_99 = Double.parseDouble(resultObject.getString("actual99"));
        Bvalue_100 = Double.parseDouble(resultObject.getString("actual100"));
        Bvalue_101 = Double.parseDouble(resultObject.getString("actual101"));
        Bvalue_102 = Double.parseDouble(resultObject.getString("actual102"));
        Bvalue_103 = Double.parseDouble(resultObject.getString("actual103"));
        Bvalue_104 = Double.parseDouble(resultObject.getString("actual104"));
        Bvalue_105 = Double.parseDouble(resultObject.getString("actual105"));
        Bvalue_106 = Double.parseDouble(resultObject.getString("actual106"));
        Bvalue_107 = Double.parseDouble(resultObject.getString("actual107"));
        Bvalue_108 = Double.parseDouble(resultObject.getString("actual108"));
        Bvalue_109 = Double.parseDouble(resultObject.getString("actual109"));
        Bvalue_110 = Double.parseDouble(resultObject.getString("actual110"));
        Bvalue_111 = Double.parseDouble(resultObject.getString("actual111"));
        Bvalue_112 = Double.parseDouble(resultObject.getString("actual112"));
        Bvalue_113 = Double.parseDouble(resultObject.getString("actual113"));
        Bvalue_114 = Double.parseDouble(resultObject.getString("actual114"));
        Bvalue_115 = Double.parseDouble(resultObject.getString("actual115"));
        Bvalue_116 = Double.parseDouble(resultObject.getString("actual116"));
        Bvalue_117 = Double.parseDouble(resultObject.getString("actual117"));
        Bvalue_118 = Double.parseDouble(resultObject.getString("actual118"));
        Bvalue_119 = Double.parseDouble(resultObject.getString("actual119"));
        Bvalue_120 = Double.parseDouble(resultObject.getString("actual120"));
        Bvalue_121 = Double.parseDouble(resultObject.getString("actual121"));
        Bvalue_122 = Double.parseDouble(resultObject.getString("actual122"));
        Bvalue_123 = Double.parseDouble(resultObject.getString("actual123"));
        Bvalue_124 = Double.parseDouble(resultObject.getString("actual124"));
        Bvalue_125 = Double.parseDouble(resultObject.getString("actual125"));
        Bvalue_126 = Double.parseDouble(resultObject.getString("actual126"));
        Bvalue_127 = Double.parseDouble(resultObject.getString("actual127"));
        Bvalue_128 = Double.parseDouble(resultObject.getString("actual128"));

        // Read last, so a reply without it has already overwritten all 129 values by the time the
        // JSONException is thrown.
        error = resultObject.getString("error");

    }

    double tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8,
            tmpOrdinates_9, tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14,tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17,
            tmpOrdinates_18, tmpOrdinates_19, tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23,
            tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27,tmpOrdinates_28, tmpOrdinates_29, tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36,
            tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39,tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49,
            tmpOrdinates_50, tmpOrdinates_51,tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59, tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62,
            tmpOrdinates_63, tmpOrdinates_64,tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70, tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75,
            tmpOrdinates_76, tmpOrdinates_77,tmpOrdinates_78, tmpOrdinates_79, tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88,
            tmpOrdinates_89, tmpOrdinates_90,tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99, tmpOrdinates_100, tmpOrdinates_101,
            tmpOrdinates_102, tmpOrdinates_103,tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110, tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113,
            tmpOrdinates_114,tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119, tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125,
            tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128;

    /**
     * Finds the reference for GenerateOrdinate among the rows that the current count will show,
     * then keeps only the side the layout uses. The sorts work on local copies, so the Bvalue
     * fields keep their order. Example with 8 ordinates: if rows 0, 16, … 128 range from 0.5 to
     * 2.0, edge of pipe ends with smallest 0.5 and largest 0, and wrap around ends with largest
     * 2.0 and smallest 0.
     */
    private void FindSmallLargest() {
        // Each array takes every step-th Bvalue for a step of 1, 2, 4, 8 or 16. All five are
        // filled on every call, but only the one matching arrayIncrement is sorted and read.
        double[] largerNo_128 = new double[129];
        double[] largerNo_64 = new double[65];
        double[] largerNo_32 = new double[33];
        double[] largerNo_16 = new double[17];
        double[] largerNo_8 = new double[9];

        largerNo_128[0] = Bvalue_0;
        largerNo_128[1] = Bvalue_1;
        largerNo_128[2] = Bvalue_2;
        largerNo_128[3] = Bvalue_3;
        largerNo_128[4] = Bvalue_4;
        largerNo_128[5] = Bvalue_5;
        largerNo_128[6] = Bvalue_6;
        largerNo_128[7] = Bvalue_7;
        largerNo_128[8] = Bvalue_8;
        largerNo_128[9] = Bvalue_9;
        largerNo_128[10] = Bvalue_10;
        largerNo_128[11] = Bvalue_11;
        largerNo_128[12] = Bvalue_12;
        largerNo_128[13] = Bvalue_13;
        largerNo_128[14] = Bvalue_14;
        largerNo_128[15] = Bvalue_15;
        largerNo_128[16] = Bvalue_16;
        largerNo_128[17] = Bvalue_17;
        largerNo_128[18] = Bvalue_18;
        largerNo_128[19] = Bvalue_19;
        largerNo_128[20] = Bvalue_20;
        largerNo_128[21] = Bvalue_21;
        largerNo_128[22] = Bvalue_22;
        largerNo_128[23] = Bvalue_23;
        largerNo_128[24] = Bvalue_24;
        largerNo_128[25] = Bvalue_25;
        largerNo_128[26] = Bvalue_26;
        largerNo_128[27] = Bvalue_27;
        largerNo_128[28] = Bvalue_28;
        largerNo_128[29] = Bvalue_29;
        largerNo_128[30] = Bvalue_30;
        largerNo_128[31] = Bvalue_31;
        largerNo_128[32] = Bvalue_32;
        largerNo_128[33] = Bvalue_33;
        largerNo_128[34] = Bvalue_34;
        largerNo_128[35] = Bvalue_35;
        largerNo_128[36] = Bvalue_36;
        largerNo_128[37] = Bvalue_37;
        largerNo_128[38] = Bvalue_38;
        largerNo_128[39] = Bvalue_39;
        largerNo_128[40] = Bvalue_40;
        largerNo_128[41] = Bvalue_41;
        largerNo_128[42] = Bvalue_42;
        largerNo_128[43] = Bvalue_43;
        largerNo_128[44] = Bvalue_44;
        largerNo_128[45] = Bvalue_45;
        largerNo_128[46] = Bvalue_46;
        largerNo_128[47] = Bvalue_47;
        largerNo_128[48] = Bvalue_48;
        largerNo_128[49] = Bvalue_49;
        largerNo_128[50] = Bvalue_50;
        largerNo_128[51] = Bvalue_51;
        largerNo_128[52] = Bvalue_52;
        largerNo_128[53] = Bvalue_53;
        largerNo_128[54] = Bvalue_54;
        largerNo_128[55] = Bvalue_55;
        largerNo_128[56] = Bvalue_56;
        largerNo_128[57] = Bvalue_57;
        largerNo_128[58] = Bvalue_58;
        largerNo_128[59] = Bvalue_59;
        largerNo_128[60] = Bvalue_60;
        largerNo_128[61] = Bvalue_61;
        largerNo_128[62] = Bvalue_62;
        largerNo_128[63] = Bvalue_63;
        largerNo_128[64] = Bvalue_64;
        largerNo_128[65] = Bvalue_65;
        largerNo_128[66] = Bvalue_66;
        largerNo_128[67] = Bvalue_67;
        largerNo_128[68] = Bvalue_68;
        largerNo_128[69] = Bvalue_69;
        largerNo_128[70] = Bvalue_70;
        largerNo_128[71] = Bvalue_71;
        largerNo_128[72] = Bvalue_72;
        largerNo_128[73] = Bvalue_73;
        largerNo_128[74] = Bvalue_74;
        largerNo_128[75] = Bvalue_75;
        largerNo_128[76] = Bvalue_76;
        largerNo_128[77] = Bvalue_77;
        largerNo_128[78] = Bvalue_78;
        largerNo_128[79] = Bvalue_79;
        largerNo_128[80] = Bvalue_80;
        largerNo_128[81] = Bvalue_81;
        largerNo_128[82] = Bvalue_82;
        largerNo_128[83] = Bvalue_83;
        largerNo_128[84] = Bvalue_84;
        largerNo_128[85] = Bvalue_85;
        largerNo_128[86] = Bvalue_86;
        largerNo_128[87] = Bvalue_87;
        largerNo_128[88] = Bvalue_88;
        largerNo_128[89] = Bvalue_89;
        largerNo_128[90] = Bvalue_90;
        largerNo_128[91] = Bvalue_91;
        largerNo_128[92] = Bvalue_92;
        largerNo_128[93] = Bvalue_93;
        largerNo_128[94] = Bvalue_94;
        largerNo_128[95] = Bvalue_95;
        largerNo_128[96] = Bvalue_96;
        largerNo_128[97] = Bvalue_97;
        largerNo_128[98] = Bvalue_98;
        largerNo_128[99] = Bvalue_99;
        largerNo_128[100] = Bvalue_100;
        largerNo_128[101] = Bvalue_101;
        largerNo_128[102] = Bvalue_102;
        largerNo_128[103] = Bvalue_103;
        largerNo_128[104] = Bvalue_104;
        largerNo_128[105] = Bvalue_105;
        largerNo_128[106] = Bvalue_106;
        largerNo_128[107] = Bvalue_107;
        largerNo_128[108] = Bvalue_108;
        largerNo_128[109] = Bvalue_109;
        largerNo_128[110] = Bvalue_110;
        largerNo_128[111] = Bvalue_111;
        largerNo_128[112] = Bvalue_112;
        largerNo_128[113] = Bvalue_113;
        largerNo_128[114] = Bvalue_114;
        largerNo_128[115] = Bvalue_115;
        largerNo_128[116] = Bvalue_116;
        largerNo_128[117] = Bvalue_117;
        largerNo_128[118] = Bvalue_118;
        largerNo_128[119] = Bvalue_119;
        largerNo_128[120] = Bvalue_120;
        largerNo_128[121] = Bvalue_121;
        largerNo_128[122] = Bvalue_122;
        largerNo_128[123] = Bvalue_123;
        largerNo_128[124] = Bvalue_124;
        largerNo_128[125] = Bvalue_125;
        largerNo_128[126] = Bvalue_126;
        largerNo_128[127] = Bvalue_127;
        largerNo_128[128] = Bvalue_128;

        // Every second value, B0 to B128: 65 entries.
        largerNo_64[0] = Bvalue_0;
        largerNo_64[1] = Bvalue_2;
        largerNo_64[2] = Bvalue_4;
        largerNo_64[3] = Bvalue_6;
        largerNo_64[4] = Bvalue_8;
        largerNo_64[5] = Bvalue_10;
        largerNo_64[6] = Bvalue_12;
        largerNo_64[7] = Bvalue_14;
        largerNo_64[8] = Bvalue_16;
        largerNo_64[9] = Bvalue_18;
        largerNo_64[10] = Bvalue_20;
        largerNo_64[11] = Bvalue_22;
        largerNo_64[12] = Bvalue_24;
        largerNo_64[13] = Bvalue_26;
        largerNo_64[14] = Bvalue_28;
        largerNo_64[15] = Bvalue_30;
        largerNo_64[16] = Bvalue_32;
        largerNo_64[17] = Bvalue_34;
        largerNo_64[18] = Bvalue_36;
        largerNo_64[19] = Bvalue_38;
        largerNo_64[20] = Bvalue_40;
        largerNo_64[21] = Bvalue_42;
        largerNo_64[22] = Bvalue_44;
        largerNo_64[23] = Bvalue_46;
        largerNo_64[24] = Bvalue_48;
        largerNo_64[25] = Bvalue_50;
        largerNo_64[26] = Bvalue_52;
        largerNo_64[27] = Bvalue_54;
        largerNo_64[28] = Bvalue_56;
        largerNo_64[29] = Bvalue_58;
        largerNo_64[30] = Bvalue_60;
        largerNo_64[31] = Bvalue_62;
        largerNo_64[32] = Bvalue_64;
        largerNo_64[33] = Bvalue_66;
        largerNo_64[34] = Bvalue_68;
        largerNo_64[35] = Bvalue_70;
        largerNo_64[36] = Bvalue_72;
        largerNo_64[37] = Bvalue_74;
        largerNo_64[38] = Bvalue_76;
        largerNo_64[39] = Bvalue_78;
        largerNo_64[40] = Bvalue_80;
        largerNo_64[41] = Bvalue_82;
        largerNo_64[42] = Bvalue_84;
        largerNo_64[43] = Bvalue_86;
        largerNo_64[44] = Bvalue_88;
        largerNo_64[45] = Bvalue_90;
        largerNo_64[46] = Bvalue_92;
        largerNo_64[47] = Bvalue_94;
        largerNo_64[48] = Bvalue_96;
        largerNo_64[49] = Bvalue_98;
        largerNo_64[50] = Bvalue_100;
        largerNo_64[51] = Bvalue_102;
        largerNo_64[52] = Bvalue_104;
        largerNo_64[53] = Bvalue_106;
        largerNo_64[54] = Bvalue_108;
        largerNo_64[55] = Bvalue_110;
        largerNo_64[56] = Bvalue_112;
        largerNo_64[57] = Bvalue_114;
        largerNo_64[58] = Bvalue_116;
        largerNo_64[59] = Bvalue_118;
        largerNo_64[60] = Bvalue_120;
        largerNo_64[61] = Bvalue_122;
        largerNo_64[62] = Bvalue_124;
        largerNo_64[63] = Bvalue_126;
        largerNo_64[64] = Bvalue_128;

        // Every fourth value: 33 entries.
        largerNo_32[0] = Bvalue_0;
        largerNo_32[1] = Bvalue_4;
        largerNo_32[2] = Bvalue_8;
        largerNo_32[3] = Bvalue_12;
        largerNo_32[4] = Bvalue_16;
        largerNo_32[5] = Bvalue_20;
        largerNo_32[6] = Bvalue_24;
        largerNo_32[7] = Bvalue_28;
        largerNo_32[8] = Bvalue_32;
        largerNo_32[9] = Bvalue_36;
        largerNo_32[10] = Bvalue_40;
        largerNo_32[11] = Bvalue_44;
        largerNo_32[12] = Bvalue_48;
        largerNo_32[13] = Bvalue_52;
        largerNo_32[14] = Bvalue_56;
        largerNo_32[15] = Bvalue_60;
        largerNo_32[16] = Bvalue_64;
        largerNo_32[17] = Bvalue_68;
        largerNo_32[18] = Bvalue_72;
        largerNo_32[19] = Bvalue_76;
        largerNo_32[20] = Bvalue_80;
        largerNo_32[21] = Bvalue_84;
        largerNo_32[22] = Bvalue_88;
        largerNo_32[23] = Bvalue_92;
        largerNo_32[24] = Bvalue_96;
        largerNo_32[25] = Bvalue_100;
        largerNo_32[26] = Bvalue_104;
        largerNo_32[27] = Bvalue_108;
        largerNo_32[28] = Bvalue_112;
        largerNo_32[29] = Bvalue_116;
        largerNo_32[30] = Bvalue_120;
        largerNo_32[31] = Bvalue_124;
        largerNo_32[32] = Bvalue_128;

        // Every eighth value: 17 entries.
        largerNo_16[0] = Bvalue_0;
        largerNo_16[1] = Bvalue_8;
        largerNo_16[2] = Bvalue_16;
        largerNo_16[3] = Bvalue_24;
        largerNo_16[4] = Bvalue_32;
        largerNo_16[5] = Bvalue_40;
        largerNo_16[6] = Bvalue_48;
        largerNo_16[7] = Bvalue_56;
        largerNo_16[8] = Bvalue_64;
        largerNo_16[9] = Bvalue_72;
        largerNo_16[10] = Bvalue_80;
        largerNo_16[11] = Bvalue_88;
        largerNo_16[12] = Bvalue_96;
        largerNo_16[13] = Bvalue_104;
        largerNo_16[14] = Bvalue_112;
        largerNo_16[15] = Bvalue_120;
        largerNo_16[16] = Bvalue_128;

        // Every sixteenth value: 9 entries.
        largerNo_8[0] = Bvalue_0;
        largerNo_8[1] = Bvalue_16;
        largerNo_8[2] = Bvalue_32;
        largerNo_8[3] = Bvalue_48;
        largerNo_8[4] = Bvalue_64;
        largerNo_8[5] = Bvalue_80;
        largerNo_8[6] = Bvalue_96;
        largerNo_8[7] = Bvalue_112;
        largerNo_8[8] = Bvalue_128;

        // An ascending sort puts the minimum at index 0 and the maximum at the last index. If
        // arrayIncrement matched none of these branches, smallest and largest would keep their
        // earlier values.
        if(arrayIncrement == 1) {
            Arrays.sort(largerNo_128);
            smallest = largerNo_128[0];
            largest = largerNo_128[128];
        }
        if(arrayIncrement == 2) {
            Arrays.sort(largerNo_64);
            smallest = largerNo_64[0];
            largest = largerNo_64[64];
        }
        if(arrayIncrement == 4) {
            Arrays.sort(largerNo_32);
            smallest = largerNo_32[0];
            largest = largerNo_32[32];
        }
        if(arrayIncrement == 8) {
            Arrays.sort(largerNo_16);
            smallest = largerNo_16[0];
            largest = largerNo_16[16];
        }
        if (arrayIncrement == 16) {
            Arrays.sort(largerNo_8);
            smallest = largerNo_8[0];
            largest = largerNo_8[8];
        }

        // edge of pipe keeps the smallest value, wrap around keeps the largest
        if (LayoutType == 1) {
            // With largest at 0.0, GenerateOrdinate's |largest − B| reduces to |B|.
            largest = 0.0;
        }
        else {
            // With smallest at 0.0, nothing is subtracted after |largest − B|.
            smallest = 0.0;
        }
    }

    /**
     * Turns all 129 values into ordinates as max(0, |largest − B| − smallest), so it has to run
     * after FindSmallLargest. Edge of pipe (largest 0) gives |B| − smallest: with smallest 0.5, B
     * = 1.2 gives 0.7 and B = 0.5 gives 0. Wrap around (smallest 0) gives |largest − B|: with
     * largest 2.0, B = 1.2 gives 0.8 and B = 2.0 gives 0. The clamp at zero matters because all
     * 129 rows are computed while the reference may come from a subset, so a row outside it can
     * fall below the reference.
     */
    private void GenerateOrdinate() {
        tmpOrdinates_0 = Math.max(0.0, (Math.abs(largest - Bvalue_0)) - smallest);
        tmpOrdinates_1 = Math.max(0.0, (Math.abs(largest - Bvalue_1)) - smallest);
        tmpOrdinates_2 = Math.max(0.0, (Math.abs(largest - Bvalue_2)) - smallest);
        tmpOrdinates_3 = Math.max(0.0, (Math.abs(largest - Bvalue_3)) - smallest);
        tmpOrdinates_4 = Math.max(0.0, (Math.abs(largest - Bvalue_4)) - smallest);
        tmpOrdinates_5 = Math.max(0.0, (Math.abs(largest - Bvalue_5)) - smallest);
        tmpOrdinates_6 = Math.max(0.0, (Math.abs(largest - Bvalue_6)) - smallest);
        tmpOrdinates_7 = Math.max(0.0, (Math.abs(largest - Bvalue_7)) - smallest);
        tmpOrdinates_8 = Math.max(0.0, (Math.abs(largest - Bvalue_8)) - smallest);
        tmpOrdinates_9 = Math.max(0.0, (Math.abs(largest - Bvalue_9)) - smallest);
        tmpOrdinates_10 = Math.max(0.0, (Math.abs(largest - Bvalue_10)) - smallest);
        tmpOrdinates_11 = Math.max(0.0, (Math.abs(largest - Bvalue_11)) - smallest);
        tmpOrdinates_12 = Math.max(0.0, (Math.abs(largest - Bvalue_12)) - smallest);
        tmpOrdinates_13 = Math.max(0.0, (Math.abs(largest - Bvalue_13)) - smallest);
        tmpOrdinates_14 = Math.max(0.0, (Math.abs(largest - Bvalue_14)) - smallest);
        tmpOrdinates_15 = Math.max(0.0, (Math.abs(largest - Bvalue_15)) - smallest);
        tmpOrdinates_16 = Math.max(0.0, (Math.abs(largest - Bvalue_16)) - smallest);
        tmpOrdinates_17 = Math.max(0.0, (Math.abs(largest - Bvalue_17)) - smallest);
        tmpOrdinates_18 = Math.max(0.0, (Math.abs(largest - Bvalue_18)) - smallest);
        tmpOrdinates_19 = Math.max(0.0, (Math.abs(largest - Bvalue_19)) - smallest);
        tmpOrdinates_20 = Math.max(0.0, (Math.abs(largest - Bvalue_20)) - smallest);
        tmpOrdinates_21 = Math.max(0.0, (Math.abs(largest - Bvalue_21)) - smallest);
        tmpOrdinates_22 = Math.max(0.0, (Math.abs(largest - Bvalue_22)) - smallest);
        tmpOrdinates_23 = Math.max(0.0, (Math.abs(largest - Bvalue_23)) - smallest);
        tmpOrdinates_24 = Math.max(0.0, (Math.abs(largest - Bvalue_24)) - smallest);
        tmpOrdinates_25 = Math.max(0.0, (Math.abs(largest - Bvalue_25)) - smallest);
        tmpOrdinates_26 = Math.max(0.0, (Math.abs(largest - Bvalue_26)) - smallest);
        tmpOrdinates_27 = Math.max(0.0, (Math.abs(largest - Bvalue_27)) - smallest);
        tmpOrdinates_28 = Math.max(0.0, (Math.abs(largest - Bvalue_28)) - smallest);
        tmpOrdinates_29 = Math.max(0.0, (Math.abs(largest - Bvalue_29)) - smallest);
        tmpOrdinates_30 = Math.max(0.0, (Math.abs(largest - Bvalue_30)) - smallest);
        tmpOrdinates_31 = Math.max(0.0, (Math.abs(largest - Bvalue_31)) - smallest);
        tmpOrdinates_32 = Math.max(0.0, (Math.abs(largest - Bvalue_32)) - smallest);
        tmpOrdinates_33 = Math.max(0.0, (Math.abs(largest - Bvalue_33)) - smallest);
        tmpOrdinates_34 = Math.max(0.0, (Math.abs(largest - Bvalue_34)) - smallest);
        tmpOrdinates_35 = Math.max(0.0, (Math.abs(largest - Bvalue_35)) - smallest);
        tmpOrdinates_36 = Math.max(0.0, (Math.abs(largest - Bvalue_36)) - smallest);
        tmpOrdinates_37 = Math.max(0.0, (Math.abs(largest - Bvalue_37)) - smallest);
        tmpOrdinates_38 = Math.max(0.0, (Math.abs(largest - Bvalue_38)) - smallest);
        tmpOrdinates_39 = Math.max(0.0, (Math.abs(largest - Bvalue_39)) - smallest);
        tmpOrdinates_40 = Math.max(0.0, (Math.abs(largest - Bvalue_40)) - smallest);
        tmpOrdinates_41 = Math.max(0.0, (Math.abs(largest - Bvalue_41)) - smallest);
        tmpOrdinates_42 = Math.max(0.0, (Math.abs(largest - Bvalue_42)) - smallest);
        tmpOrdinates_43 = Math.max(0.0, (Math.abs(largest - Bvalue_43)) - smallest);
        tmpOrdinates_44 = Math.max(0.0, (Math.abs(largest - Bvalue_44)) - smallest);
        tmpOrdinates_45 = Math.max(0.0, (Math.abs(largest - Bvalue_45)) - smallest);
        tmpOrdinates_46 = Math.max(0.0, (Math.abs(largest - Bvalue_46)) - smallest);
        tmpOrdinates_47 = Math.max(0.0, (Math.abs(largest - Bvalue_47)) - smallest);
        tmpOrdinates_48 = Math.max(0.0, (Math.abs(largest - Bvalue_48)) - smallest);
        tmpOrdinates_49 = Math.max(0.0, (Math.abs(largest - Bvalue_49)) - smallest);
        tmpOrdinates_50 = Math.max(0.0, (Math.abs(largest - Bvalue_50)) - smallest);
        tmpOrdinates_51 = Math.max(0.0, (Math.abs(largest - Bvalue_51)) - smallest);
        tmpOrdinates_52 = Math.max(0.0, (Math.abs(largest - Bvalue_52)) - smallest);
        tmpOrdinates_53 = Math.max(0.0, (Math.abs(largest - Bvalue_53)) - smallest);
        tmpOrdinates_54 = Math.max(0.0, (Math.abs(largest - Bvalue_54)) - smallest);
        tmpOrdinates_55 = Math.max(0.0, (Math.abs(largest - Bvalue_55)) - smallest);
        tmpOrdinates_56 = Math.max(0.0, (Math.abs(largest - Bvalue_56)) - smallest);
        tmpOrdinates_57 = Math.max(0.0, (Math.abs(largest - Bvalue_57)) - smallest);
        tmpOrdinates_58 = Math.max(0.0, (Math.abs(largest - Bvalue_58)) - smallest);
        tmpOrdinates_59 = Math.max(0.0, (Math.abs(largest - Bvalue_59)) - smallest);
        tmpOrdinates_60 = Math.max(0.0, (Math.abs(largest - Bvalue_60)) - smallest);
        tmpOrdinates_61 = Math.max(0.0, (Math.abs(largest - Bvalue_61)) - smallest);
        tmpOrdinates_62 = Math.max(0.0, (Math.abs(largest - Bvalue_62)) - smallest);
        tmpOrdinates_63 = Math.max(0.0, (Math.abs(largest - Bvalue_63)) - smallest);
        tmpOrdinates_64 = Math.max(0.0, (Math.abs(largest - Bvalue_64)) - smallest);
        tmpOrdinates_65 = Math.max(0.0, (Math.abs(largest - Bvalue_65)) - smallest);
        tmpOrdinates_66 = Math.max(0.0, (Math.abs(largest - Bvalue_66)) - smallest);
        tmpOrdinates_67 = Math.max(0.0, (Math.abs(largest - Bvalue_67)) - smallest);
        tmpOrdinates_68 = Math.max(0.0, (Math.abs(largest - Bvalue_68)) - smallest);
        tmpOrdinates_69 = Math.max(0.0, (Math.abs(largest - Bvalue_69)) - smallest);
        tmpOrdinates_70 = Math.max(0.0, (Math.abs(largest - Bvalue_70)) - smallest);
        tmpOrdinates_71 = Math.max(0.0, (Math.abs(largest - Bvalue_71)) - smallest);
        tmpOrdinates_72 = Math.max(0.0, (Math.abs(largest - Bvalue_72)) - smallest);
        tmpOrdinates_73 = Math.max(0.0, (Math.abs(largest - Bvalue_73)) - smallest);
        tmpOrdinates_74 = Math.max(0.0, (Math.abs(largest - Bvalue_74)) - smallest);
        tmpOrdinates_75 = Math.max(0.0, (Math.abs(largest - Bvalue_75)) - smallest);
        tmpOrdinates_76 = Math.max(0.0, (Math.abs(largest - Bvalue_76)) - smallest);
        tmpOrdinates_77 = Math.max(0.0, (Math.abs(largest - Bvalue_77)) - smallest);
        tmpOrdinates_78 = Math.max(0.0, (Math.abs(largest - Bvalue_78)) - smallest);
        tmpOrdinates_79 = Math.max(0.0, (Math.abs(largest - Bvalue_79)) - smallest);
        tmpOrdinates_80 = Math.max(0.0, (Math.abs(largest - Bvalue_80)) - smallest);
        tmpOrdinates_81 = Math.max(0.0, (Math.abs(largest - Bvalue_81)) - smallest);
        tmpOrdinates_82 = Math.max(0.0, (Math.abs(largest - Bvalue_82)) - smallest);
        tmpOrdinates_83 = Math.max(0.0, (Math.abs(largest - Bvalue_83)) - smallest);
        tmpOrdinates_84 = Math.max(0.0, (Math.abs(largest - Bvalue_84)) - smallest);
        tmpOrdinates_85 = Math.max(0.0, (Math.abs(largest - Bvalue_85)) - smallest);
        tmpOrdinates_86 = Math.max(0.0, (Math.abs(largest - Bvalue_86)) - smallest);
        tmpOrdinates_87 = Math.max(0.0, (Math.abs(largest - Bvalue_87)) - smallest);
        tmpOrdinates_88 = Math.max(0.0, (Math.abs(largest - Bvalue_88)) - smallest);
        tmpOrdinates_89 = Math.max(0.0, (Math.abs(largest - Bvalue_89)) - smallest);
        tmpOrdinates_90 = Math.max(0.0, (Math.abs(largest - Bvalue_90)) - smallest);
        tmpOrdinates_91 = Math.max(0.0, (Math.abs(largest - Bvalue_91)) - smallest);
        tmpOrdinates_92 = Math.max(0.0, (Math.abs(largest - Bvalue_92)) - smallest);
        tmpOrdinates_93 = Math.max(0.0, (Math.abs(largest - Bvalue_93)) - smallest);
        tmpOrdinates_94 = Math.max(0.0, (Math.abs(largest - Bvalue_94)) - smallest);
        tmpOrdinates_95 = Math.max(0.0, (Math.abs(largest - Bvalue_95)) - smallest);
        tmpOrdinates_96 = Math.max(0.0, (Math.abs(largest - Bvalue_96)) - smallest);
        tmpOrdinates_97 = Math.max(0.0, (Math.abs(largest - Bvalue_97)) - smallest);
        tmpOrdinates_98 = Math.max(0.0, (Math.abs(largest - Bvalue_98)) - smallest);
        tmpOrdinates_99 = Math.max(0.0, (Math.abs(largest - Bvalue_99)) - smallest);
        tmpOrdinates_100 = Math.max(0.0, (Math.abs(largest - Bvalue_100)) - smallest);
        tmpOrdinates_101 = Math.max(0.0, (Math.abs(largest - Bvalue_101)) - smallest);
        tmpOrdinates_102 = Math.max(0.0, (Math.abs(largest - Bvalue_102)) - smallest);
        tmpOrdinates_103 = Math.max(0.0, (Math.abs(largest - Bvalue_103)) - smallest);
        tmpOrdinates_104 = Math.max(0.0, (Math.abs(largest - Bvalue_104)) - smallest);
        tmpOrdinates_105 = Math.max(0.0, (Math.abs(largest - Bvalue_105)) - smallest);
        tmpOrdinates_106 = Math.max(0.0, (Math.abs(largest - Bvalue_106)) - smallest);
        tmpOrdinates_107 = Math.max(0.0, (Math.abs(largest - Bvalue_107)) - smallest);
        tmpOrdinates_108 = Math.max(0.0, (Math.abs(largest - Bvalue_108)) - smallest);
        tmpOrdinates_109 = Math.max(0.0, (Math.abs(largest - Bvalue_109)) - smallest);
        tmpOrdinates_110 = Math.max(0.0, (Math.abs(largest - Bvalue_110)) - smallest);
        tmpOrdinates_111 = Math.max(0.0, (Math.abs(largest - Bvalue_111)) - smallest);
        tmpOrdinates_112 = Math.max(0.0, (Math.abs(largest - Bvalue_112)) - smallest);
        tmpOrdinates_113 = Math.max(0.0, (Math.abs(largest - Bvalue_113)) - smallest);
        tmpOrdinates_114 = Math.max(0.0, (Math.abs(largest - Bvalue_114)) - smallest);
        tmpOrdinates_115 = Math.max(0.0, (Math.abs(largest - Bvalue_115)) - smallest);
        tmpOrdinates_116 = Math.max(0.0, (Math.abs(largest - Bvalue_116)) - smallest);
        tmpOrdinates_117 = Math.max(0.0, (Math.abs(largest - Bvalue_117)) - smallest);
        tmpOrdinates_118 = Math.max(0.0, (Math.abs(largest - Bvalue_118)) - smallest);
        tmpOrdinates_119 = Math.max(0.0, (Math.abs(largest - Bvalue_119)) - smallest);
        tmpOrdinates_120 = Math.max(0.0, (Math.abs(largest - Bvalue_120)) - smallest);
        tmpOrdinates_121 = Math.max(0.0, (Math.abs(largest - Bvalue_121)) - smallest);
        tmpOrdinates_122 = Math.max(0.0, (Math.abs(largest - Bvalue_122)) - smallest);
        tmpOrdinates_123 = Math.max(0.0, (Math.abs(largest - Bvalue_123)) - smallest);
        tmpOrdinates_124 = Math.max(0.0, (Math.abs(largest - Bvalue_124)) - smallest);
        tmpOrdinates_125 = Math.max(0.0, (Math.abs(largest - Bvalue_125)) - smallest);
        tmpOrdinates_126 = Math.max(0.0, (Math.abs(largest - Bvalue_126)) - smallest);
        tmpOrdinates_127 = Math.max(0.0, (Math.abs(largest - Bvalue_127)) - smallest);
        tmpOrdinates_128 = Math.max(0.0, (Math.abs(largest - Bvalue_128)) - smallest);
    }

    /**
     * Highlights the chosen unit system, resets the display unit to that system's base unit (inch
     * or mm) and relabels the chart headers. It then lets setFeetInchCmMmButtons highlight the
     * display unit and redraw the result lists. An earlier feet or cm choice is dropped by this
     * reset.
     */
    private void setImperialMetricButtons() {

        // Any value other than "imperial" takes the metric branch.
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));

            // Imperial headers go in columns 2 to 5; column 1 keeps its text from the layout.
            ChartColumn2.setText( "OD" );
            ChartColumn3.setText( "ID" );
            ChartColumn4.setText( "WALL" );
            ChartColumn5.setText( "WT/FT" );

        }
        else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));

            // Metric headers move OD, ID and WALL one column right and put DN in column 2.
            ChartColumn3.setText( "OD" );
            ChartColumn4.setText( "ID" );
            ChartColumn5.setText( "WALL" );
            ChartColumn2.setText( "DN" );
        }

        // Called last because it reads the FormatUsed that was just reset.
        setFeetInchCmMmButtons();
    }


    /**
     * Resets the four display-unit buttons, highlights the one matching FormatUsed and, after a
     * calculation, redraws both lists in that unit. The stored results are never converted in
     * place; each redraw converts from them, so switching units back and forth loses nothing.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // The four checks test different strings, so one button at most ends up highlighted.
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
        // Before a calculation the lists keep their zero rows, which read the same in every unit.
        if (CalculationWorked) {
            showOrdinatesArray();
        }
        if (CalculationWorked) {
            resultsSpacingArray();
        }
    }

    /**
     * Highlights the button that matches arrayIncrement and rebuilds both result lists for the new
     * count. After a calculation it first finds the reference among the rows of the new count.
     */
    private void setOrdinateButtonColors() {

        // Resets all five count buttons before highlighting one. arrayIncrement runs opposite to
        // the label: 16 belongs to the 8 button and 1 to the 128 button.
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


        // Only the button for the current step is highlighted; with any other step all five stay
        // plain.
        if(arrayIncrement == 16) {
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement == 8){
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement == 4){
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement == 2){
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement == 1){
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

        // A new count can change which rows set the reference, so the reference and the ordinates
        // are recomputed before the lists are drawn.
        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        // Drawn even before a calculation, so the lists show zero rows at the chosen count.
        showOrdinatesArray();
        resultsSpacingArray();

        // Moves to the Ordinates tab only when there are results to see.
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Lists the ordinates for the current count and display unit. Each row gets a title from
     * OrdinatesArrays for that count, rounded text from ConvertUnit in the display unit, and a
     * four-decimal actual value in inch or mm. For example, an imperial ordinate of 0.75 shown in
     * mm prints 19.0500 in the actual column.
     */
    private void showOrdinatesArray() {

        // Copies the fields into an array so the loop can index them. Only tmpOrdinates are read,
        // so the list reflects the latest reference only after GenerateOrdinate has run.
        double[] largerNo_128 = new double[129];

        largerNo_128[0] = tmpOrdinates_0;
        largerNo_128[1] = tmpOrdinates_1;
        largerNo_128[2] = tmpOrdinates_2;
        largerNo_128[3] = tmpOrdinates_3;
        largerNo_128[4] = tmpOrdinates_4;
        largerNo_128[5] = tmpOrdinates_5;
        largerNo_128[6] = tmpOrdinates_6;
        largerNo_128[7] = tmpOrdinates_7;
        largerNo_128[8] = tmpOrdinates_8;
        largerNo_128[9] = tmpOrdinates_9;
        largerNo_128[10] = tmpOrdinates_10;
        largerNo_128[11] = tmpOrdinates_11;
        largerNo_128[12] = tmpOrdinates_12;
        largerNo_128[13] = tmpOrdinates_13;
        largerNo_128[14] = tmpOrdinates_14;
        largerNo_128[15] = tmpOrdinates_15;
        largerNo_128[16] = tmpOrdinates_16;
        largerNo_128[17] = tmpOrdinates_17;
        largerNo_128[18] = tmpOrdinates_18;
        largerNo_128[19] = tmpOrdinates_19;
        largerNo_128[20] = tmpOrdinates_20;
        largerNo_128[21] = tmpOrdinates_21;
        largerNo_128[22] = tmpOrdinates_22;
        largerNo_128[23] = tmpOrdinates_23;
        largerNo_128[24] = tmpOrdinates_24;
        largerNo_128[25] = tmpOrdinates_25;
        largerNo_128[26] = tmpOrdinates_26;
        largerNo_128[27] = tmpOrdinates_27;
        largerNo_128[28] = tmpOrdinates_28;
        largerNo_128[29] = tmpOrdinates_29;
        largerNo_128[30] = tmpOrdinates_30;
        largerNo_128[31] = tmpOrdinates_31;
        largerNo_128[32] = tmpOrdinates_32;
        largerNo_128[33] = tmpOrdinates_33;
        largerNo_128[34] = tmpOrdinates_34;
        largerNo_128[35] = tmpOrdinates_35;
        largerNo_128[36] = tmpOrdinates_36;
        largerNo_128[37] = tmpOrdinates_37;
        largerNo_128[38] = tmpOrdinates_38;
        largerNo_128[39] = tmpOrdinates_39;
        largerNo_128[40] = tmpOrdinates_40;
        largerNo_128[41] = tmpOrdinates_41;
        largerNo_128[42] = tmpOrdinates_42;
        largerNo_128[43] = tmpOrdinates_43;
        largerNo_128[44] = tmpOrdinates_44;
        largerNo_128[45] = tmpOrdinates_45;
        largerNo_128[46] = tmpOrdinates_46;
        largerNo_128[47] = tmpOrdinates_47;
        largerNo_128[48] = tmpOrdinates_48;
        largerNo_128[49] = tmpOrdinates_49;
        largerNo_128[50] = tmpOrdinates_50;
        largerNo_128[51] = tmpOrdinates_51;
        largerNo_128[52] = tmpOrdinates_52;
        largerNo_128[53] = tmpOrdinates_53;
        largerNo_128[54] = tmpOrdinates_54;
        largerNo_128[55] = tmpOrdinates_55;
        largerNo_128[56] = tmpOrdinates_56;
        largerNo_128[57] = tmpOrdinates_57;
        largerNo_128[58] = tmpOrdinates_58;
        largerNo_128[59] = tmpOrdinates_59;
        largerNo_128[60] = tmpOrdinates_60;
        largerNo_128[61] = tmpOrdinates_61;
        largerNo_128[62] = tmpOrdinates_62;
        largerNo_128[63] = tmpOrdinates_63;
        largerNo_128[64] = tmpOrdinates_64;
        largerNo_128[65] = tmpOrdinates_65;
        largerNo_128[66] = tmpOrdinates_66;
        largerNo_128[67] = tmpOrdinates_67;
        largerNo_128[68] = tmpOrdinates_68;
        largerNo_128[69] = tmpOrdinates_69;
        largerNo_128[70] = tmpOrdinates_70;
        largerNo_128[71] = tmpOrdinates_71;
        largerNo_128[72] = tmpOrdinates_72;
        largerNo_128[73] = tmpOrdinates_73;
        largerNo_128[74] = tmpOrdinates_74;
        largerNo_128[75] = tmpOrdinates_75;
        largerNo_128[76] = tmpOrdinates_76;
        largerNo_128[77] = tmpOrdinates_77;
        largerNo_128[78] = tmpOrdinates_78;
        largerNo_128[79] = tmpOrdinates_79;
        largerNo_128[80] = tmpOrdinates_80;
        largerNo_128[81] = tmpOrdinates_81;
        largerNo_128[82] = tmpOrdinates_82;
        largerNo_128[83] = tmpOrdinates_83;
        largerNo_128[84] = tmpOrdinates_84;
        largerNo_128[85] = tmpOrdinates_85;
        largerNo_128[86] = tmpOrdinates_86;
        largerNo_128[87] = tmpOrdinates_87;
        largerNo_128[88] = tmpOrdinates_88;
        largerNo_128[89] = tmpOrdinates_89;
        largerNo_128[90] = tmpOrdinates_90;
        largerNo_128[91] = tmpOrdinates_91;
        largerNo_128[92] = tmpOrdinates_92;
        largerNo_128[93] = tmpOrdinates_93;
        largerNo_128[94] = tmpOrdinates_94;
        largerNo_128[95] = tmpOrdinates_95;
        largerNo_128[96] = tmpOrdinates_96;
        largerNo_128[97] = tmpOrdinates_97;
        largerNo_128[98] = tmpOrdinates_98;
        largerNo_128[99] = tmpOrdinates_99;
        largerNo_128[100] = tmpOrdinates_100;
        largerNo_128[101] = tmpOrdinates_101;
        largerNo_128[102] = tmpOrdinates_102;
        largerNo_128[103] = tmpOrdinates_103;
        largerNo_128[104] = tmpOrdinates_104;
        largerNo_128[105] = tmpOrdinates_105;
        largerNo_128[106] = tmpOrdinates_106;
        largerNo_128[107] = tmpOrdinates_107;
        largerNo_128[108] = tmpOrdinates_108;
        largerNo_128[109] = tmpOrdinates_109;
        largerNo_128[110] = tmpOrdinates_110;
        largerNo_128[111] = tmpOrdinates_111;
        largerNo_128[112] = tmpOrdinates_112;
        largerNo_128[113] = tmpOrdinates_113;
        largerNo_128[114] = tmpOrdinates_114;
        largerNo_128[115] = tmpOrdinates_115;
        largerNo_128[116] = tmpOrdinates_116;
        largerNo_128[117] = tmpOrdinates_117;
        largerNo_128[118] = tmpOrdinates_118;
        largerNo_128[119] = tmpOrdinates_119;
        largerNo_128[120] = tmpOrdinates_120;
        largerNo_128[121] = tmpOrdinates_121;
        largerNo_128[122] = tmpOrdinates_122;
        largerNo_128[123] = tmpOrdinates_123;
        largerNo_128[124] = tmpOrdinates_124;
        largerNo_128[125] = tmpOrdinates_125;
        largerNo_128[126] = tmpOrdinates_126;
        largerNo_128[127] = tmpOrdinates_127;
        largerNo_128[128] = tmpOrdinates_128;


        // Keys and views pair up by position: rowid goes to the index view, col_1 to the rounded
        // value and col_2 to the actual value.
        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        // Prepare the list data
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;
        // i walks the full 129-value array by the step, so the list has 129, 65, 33, 17 or 9 rows
        // and always includes index 0 and index 128.
        for (int i = 0; i < 129; i += arrayIncrement) {
            map = new HashMap<String, String>();

            // The title table is indexed with the same i as the value, not with the row number.
            if (arrayIncrement == 1) // -> 128
                map.put("rowid", OrdinatesArrays.Title128[i] + ".");
            if (arrayIncrement == 2) // -> 64
                map.put("rowid", OrdinatesArrays.Title64[i] + ".");
            if (arrayIncrement == 4) // -> 32
                map.put("rowid", OrdinatesArrays.Title32[i] + ".");
            if (arrayIncrement == 8) // -> 16
                map.put("rowid", OrdinatesArrays.Title16[i] + ".");
            if (arrayIncrement == 16) // -> 8
                map.put("rowid", OrdinatesArrays.Title8[i] + ".");

            // IMPERIAL
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")))  {
                /** multiplier is 25.4 for Imperial to Metric **/

                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(largerNo_128[i] * 25.4));

                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(largerNo_128[i] * 25.4));

                // The actual column is always in mm on this path, at 25.4 mm per inch, so 0.75 in
                // prints as 19.0500.
                map.put("col_2", "" + df4.format(largerNo_128[i] * 25.4));
            }
            // METRIC
            else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch")))  {

                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(largerNo_128[i] / 25.4));

                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(largerNo_128[i] / 25.4));

                // Metric results shown in inch or feet: the actual column is in inches, so 19.05
                // mm prints as 0.7500.
                map.put("col_2", "" + df4.format(largerNo_128[i] / 25.4));
            }
            // Neutral
            else {

                // Input and display share a unit system, so nothing is converted and only the
                // converter chosen by FormatUsed shapes the rounded text.
                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(largerNo_128[i]));

                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(largerNo_128[i]));

                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(largerNo_128[i]));

                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(largerNo_128[i]));

                map.put("col_2", "" + df4.format(largerNo_128[i]));
            }
            // One map per row, keyed by the from array, so SimpleAdapter can bind the three texts
            // in order.
            fillMaps.add(map);

        }
        // A new adapter is built on every call and replaces the old one, so the list always
        // matches the fields as they were at that moment.
        adapterOrdinates = new SimpleAdapter ( this, fillMaps, R.layout.support1_list_3columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                view = super.getView(position, convertView, parent);
                // Rows alternate between a lighter and a darker grey by position.
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };
        lvOrdinates.setAdapter(adapterOrdinates);

    }

    /**
     * Highlights the chosen layout, swaps the diagram and redraws the lists if there are results.
     * It does not recompute the reference, which is why onClick recalculates after calling it.
     */
    private void setLayoutWrapAroundEdgeButtons() {
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        if (LayoutType == 1) {
            // should always be the default
            EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        }
        else {
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            // Wrap around shows its own diagram in the ordinate header.
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }

        // These redraws use the stored ordinates unchanged.
        if (CalculationWorked) {
            showOrdinatesArray();
        }
        if (CalculationWorked) {
            resultsSpacingArray();
        }
    }

    /**
     * Builds the spacing title and the running-length list. The spacing is the support's outer
     * circumference divided by the ordinate count, π × SupportOD / n with n = 128 /
     * arrayIncrement, and the list holds 0 to n multiples of it. Example: SupportOD 4.5 in at 8
     * ordinates gives 14.1372 / 8 = 1.7671, with rows 0.0000, 1.7671, 3.5343 … up to 14.1372 at
     * row 8.
     */
    private void resultsSpacingArray() {
        // Reset first, so the title shows no spacing value when there is no calculation.
        tvSpacingOutputTitle.setText( "Line Spacing & Running Length" );
        String SpacingOutput = "";
        if (CalculationWorked) {

            // The title only gets a spacing value after a calculation.
            double IDdivK = 0;

            // n is 128, 64, 32, 16 or 8 for steps 1, 2, 4, 8 and 16.
            if (arrayIncrement == 1)
                IDdivK = (Math.PI * SupportOD)/128;
            if (arrayIncrement == 2)
                IDdivK = (Math.PI * SupportOD)/64;
            if (arrayIncrement == 4)
                IDdivK = (Math.PI * SupportOD)/32;
            if (arrayIncrement == 8)
                IDdivK = (Math.PI * SupportOD)/16;
            if (arrayIncrement == 16)
                IDdivK = (Math.PI * SupportOD)/8;

            // The title shows the spacing through the selected format's converter, converted at
            // 25.4 mm per inch between unit systems as the list rows below are.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                IDdivK = IDdivK * 25.4;
            }
            // Metric spacing shown in inch or feet: 114.3 mm at 8 ordinates is 44.885 mm, which
            // prints as 1.7671 in.
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                IDdivK = IDdivK / 25.4;
            }
            // FormatUsed matches at most one of these, and that converter writes the value into
            // the title.
            if (FormatUsed.equals("mm")) {
                SpacingOutput = conv.getMmString(IDdivK);
            }
            if (FormatUsed.equals("cm")) {
                SpacingOutput = conv.getCmString(IDdivK);
            }
            if (FormatUsed.equals("inch")) {
                SpacingOutput = conv.getInchString(IDdivK);
            }
            if (FormatUsed.equals("feet")) {
                SpacingOutput = conv.getFeetString(IDdivK);
            }

            SpacingOutput = "Line Spacing : " + SpacingOutput + " & Running Length";
            tvSpacingOutputTitle.setText(SpacingOutput);
        }

        // The row count is the ordinate count plus one. It is set even before a calculation, when
        // every row stays 0.0.
        double unadjustedArraySize = 0;
        if (arrayIncrement == 16) { // 8
            unadjustedArraySize = 9;
        }
        if (arrayIncrement == 8) { // 16
            unadjustedArraySize = 17;
        }
        if (arrayIncrement == 4) { // 32
            unadjustedArraySize = 33;
        }
        if (arrayIncrement == 2) { // 64
            unadjustedArraySize = 65;
        }
        if (arrayIncrement == 1) { // 128
            unadjustedArraySize = 129;
        }
        // A new array on each call; Java fills it with zeros, and those zeros are what the rows
        // show without a calculation.
        arrayLineSpacing = new double[(int) unadjustedArraySize];

        // Computed again in the input units without conversion, because the list converts each row
        // itself.
        double IDdivK = 0;

        if (arrayIncrement == 1)
            IDdivK = (Math.PI * SupportOD)/128;
        if (arrayIncrement == 2)
            IDdivK = (Math.PI * SupportOD)/64;
        if (arrayIncrement == 4)
            IDdivK = (Math.PI * SupportOD)/32;
        if (arrayIncrement == 8)
            IDdivK = (Math.PI * SupportOD)/16;
        if (arrayIncrement == 16)
            IDdivK = (Math.PI * SupportOD)/8;

        // Row 0 is always 0.0, the start of the running length.
        arrayLineSpacing[0] = 0.0;

        // running length only after a successful calculation
        if (CalculationWorked) {

            // Each row adds one spacing to the previous row, so row k is k × spacing up to
            // rounding; row 3 is 5.3014 for a 4.5 in support at 8 ordinates.
            arrayLineSpacing[1] = IDdivK;
            // For 8 ordinates the array has 9 entries: the loop fills indexes 2 to 7, and index 8
            // is set after the loop.
            for (int i = 2; i < arrayLineSpacing.length -1; i++) {
                arrayLineSpacing[i] = arrayLineSpacing[i-1] + IDdivK;
            }
            // The last entry gets the same n × spacing that one more loop step would give.
            arrayLineSpacing[arrayLineSpacing.length -1] = arrayLineSpacing[arrayLineSpacing.length -2] + IDdivK;

        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        // Prepare the list data
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;
        // Walks every entry, so the list shows n + 1 rows.
        for (int i = 0; i < arrayLineSpacing.length; i++) {
            map = new HashMap<String, String>();

            // Row labels are plain indexes with a colon, unlike the ordinate list, which takes its
            // titles from OrdinatesArrays.
            map.put("rowid", i + ":");

            // IMPERIAL
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")))  {
                /** multiplier is 25.4 for Imperial to Metric **/

                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4));

                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4));

                // Imperial running lengths shown in mm or cm: the actual column is in mm.
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));

            }
            // METRIC
            else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch")))  {

                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i] / 25.4));

                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i] / 25.4));

                // Metric running lengths shown in inch or feet: the actual column is in inches.
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] / 25.4));

            }
            // Neutral
            else {

                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i]));

                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i]));

                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i]));

                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i]));

                // No change of unit system: the values are shown as computed.
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]));

            }
            fillMaps.add(map);
        }

        // Uses a different row layout from the ordinate list but the same three keys and view ids.
        adapterLineSpacing = new SimpleAdapter ( context, fillMaps, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                view = super.getView(position, convertView, parent);
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };
        lvLineSpacing.setAdapter(adapterLineSpacing);

    }

    /**
     * Table of the schedule now shown, as rows of text read in the order NPS, DN, OD, ID and wall;
     * replaced on each call below.
     */
    String[][] chartArrays;
    /**
     * Picks the schedule table for the spinner label and unit system and fills the five-column
     * chart from it. clone copies only the outer array, so rows are shared with the
     * FullChartListArrays tables, which this method only reads.
     */
    private void setChartDataArray() {
        // Any value other than "imperial" selects the metric tables.
        if (UnitsUsed.equals("imperial")) {
            // Each label maps to one table, and a label that matches none leaves chartArrays as it
            // was.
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
        }

        // metric
        else {
            // The metric tables cover the same 18 labels as the imperial ones.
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

        // Keys map in order to data1 to data5. The column headers are separate text views set by
        // setImperialMetricButtons.
        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        // Prepare the list data
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;
        // Every one of the 18 spinner labels sets a table in both branches, so chartArrays has
        // been assigned by the time the spinner's first call reaches this loop.
        for(int i = 0; i < chartArrays.length; i++){
            map = new HashMap<String, String>();

            // Each row needs at least five entries; anything past index 4 is not shown.
            map.put("rowNPS", "" + chartArrays[i][0]);
            map.put("rowDN", "" + chartArrays[i][1]);
            map.put("rowOD", "" + chartArrays[i][2]);
            map.put("rowID", "" + chartArrays[i][3]);
            map.put("rowWall", "" + chartArrays[i][4]);

            fillMaps.add(map);
        }

        // Striped the same way as the result lists.
        adapterChartList = new SimpleAdapter ( this, fillMaps, R.layout.lateral_list_5columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                view = super.getView(position, convertView, parent);
                if (position%2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

    /**
     * Empties the inputs, restores their normal backgrounds, clears CalculationWorked, and zeros
     * the parsed OD, radius, wall and Offset J values along with the references, raw values and
     * ordinates. It then redraws only the ordinate list; the callers follow with
     * setOrdinateButtonColors, which also redraws the spacing list.
     */
    private void setValuesToZero() {

        // Blank fields read as 0.0 in GetInputData, so after clearing, Calculate stops at the
        // header OD check until values are typed in.
        InputFittingOD.setText("");
        InputFittingRadius.setText("");
        InputSupportOD.setText("");
        InputWallThickness.setText("");

        InputFittingOD.setText("");
        InputFittingRadius.setText("");
        InputSupportOD.setText("");
        InputWallThickness.setText("");

        InputOffsetCOP.setText("");
        InputOffsetJ.setText("");
        InputAngleAB.setText("");
        InputOffsetD.setText("");

        // Clearing the flag unlocks the unit system and makes later redraws show zeros instead of
        // recomputing.
        CalculationWorked = false;



        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        FittingOD = 0;
        FittingRadius = 0;
        SupportOD = 0;
        SupportID = 0;
        WallThickness = 0;

        OffsetJ = 0;

        smallest = 0;
        largest = 0;

        // Raw values and ordinates are cleared together, so the list drawn at the end shows zero
        // rows.
        Bvalue_0 = 0.0;
        Bvalue_1 = 0.0;
        Bvalue_2 = 0.0;
        Bvalue_3 = 0.0;
        Bvalue_4 = 0.0;
        Bvalue_5 = 0.0;
        Bvalue_6 = 0.0;
        Bvalue_7 = 0.0;
        Bvalue_8 = 0.0;
        Bvalue_9 = 0.0;
        Bvalue_10 = 0.0;
        Bvalue_11 = 0.0;
        Bvalue_12 = 0.0;
        Bvalue_13 = 0.0;
        Bvalue_14 = 0.0;
        Bvalue_15 = 0.0;
        Bvalue_16 = 0.0;
        Bvalue_17 = 0.0;
        Bvalue_18 = 0.0;
        Bvalue_19 = 0.0;
        Bvalue_20 = 0.0;
        Bvalue_21 = 0.0;
        Bvalue_22 = 0.0;
        Bvalue_23 = 0.0;
        Bvalue_24 = 0.0;
        Bvalue_25 = 0.0;
        Bvalue_26 = 0.0;
        Bvalue_27 = 0.0;
        Bvalue_28 = 0.0;
        Bvalue_29 = 0.0;
        Bvalue_30 = 0.0;
        Bvalue_31 = 0.0;
        Bvalue_32 = 0.0;
        Bvalue_33 = 0.0;
        Bvalue_34 = 0.0;
        Bvalue_35 = 0.0;
        Bvalue_36 = 0.0;
        Bvalue_37 = 0.0;
        Bvalue_38 = 0.0;
        Bvalue_39 = 0.0;
        Bvalue_40 = 0.0;
        Bvalue_41 = 0.0;
        Bvalue_42 = 0.0;
        Bvalue_43 = 0.0;
        Bvalue_44 = 0.0;
        Bvalue_45 = 0.0;
        Bvalue_46 = 0.0;
        Bvalue_47 = 0.0;
        Bvalue_48 = 0.0;
        Bvalue_49 = 0.0;
        Bvalue_50 = 0.0;
        Bvalue_51 = 0.0;
        Bvalue_52 = 0.0;
        Bvalue_53 = 0.0;
        Bvalue_54 = 0.0;
        Bvalue_55 = 0.0;
        Bvalue_56 = 0.0;
        Bvalue_57 = 0.0;
        Bvalue_58 = 0.0;
        Bvalue_59 = 0.0;
        Bvalue_60 = 0.0;
        Bvalue_61 = 0.0;
        Bvalue_62 = 0.0;
        Bvalue_63 = 0.0;
        Bvalue_64 = 0.0;
        Bvalue_65 = 0.0;
        Bvalue_66 = 0.0;
        Bvalue_67 = 0.0;
        Bvalue_68 = 0.0;
        Bvalue_69 = 0.0;
        Bvalue_70 = 0.0;
        Bvalue_71 = 0.0;
        Bvalue_72 = 0.0;
        Bvalue_73 = 0.0;
        Bvalue_74 = 0.0;
        Bvalue_75 = 0.0;
        Bvalue_76 = 0.0;
        Bvalue_77 = 0.0;
        Bvalue_78 = 0.0;
        Bvalue_79 = 0.0;
        Bvalue_80 = 0.0;
        Bvalue_81 = 0.0;
        Bvalue_82 = 0.0;
        Bvalue_83 = 0.0;
        Bvalue_84 = 0.0;
        Bvalue_85 = 0.0;
        Bvalue_86 = 0.0;
        Bvalue_87 = 0.0;
        Bvalue_88 = 0.0;
        Bvalue_89 = 0.0;
        Bvalue_90 = 0.0;
        Bvalue_91 = 0.0;
        Bvalue_92 = 0.0;
        Bvalue_93 = 0.0;
        Bvalue_94 = 0.0;
        Bvalue_95 = 0.0;
        Bvalue_96 = 0.0;
        Bvalue_97 = 0.0;
        Bvalue_98 = 0.0;
        Bvalue_99 = 0.0;
        Bvalue_100 = 0.0;
        Bvalue_101 = 0.0;
        Bvalue_102 = 0.0;
        Bvalue_103 = 0.0;
        Bvalue_104 = 0.0;
        Bvalue_105 = 0.0;
        Bvalue_106 = 0.0;
        Bvalue_107 = 0.0;
        Bvalue_108 = 0.0;
        Bvalue_109 = 0.0;
        Bvalue_110 = 0.0;
        Bvalue_111 = 0.0;
        Bvalue_112 = 0.0;
        Bvalue_113 = 0.0;
        Bvalue_114 = 0.0;
        Bvalue_115 = 0.0;
        Bvalue_116 = 0.0;
        Bvalue_117 = 0.0;
        Bvalue_118 = 0.0;
        Bvalue_119 = 0.0;
        Bvalue_120 = 0.0;
        Bvalue_121 = 0.0;
        Bvalue_122 = 0.0;
        Bvalue_123 = 0.0;
        Bvalue_124 = 0.0;
        Bvalue_125 = 0.0;
        Bvalue_126 = 0.0;
        Bvalue_127 = 0.0;
        Bvalue_128 = 0.0;

        tmpOrdinates_0 = 0.0;
        tmpOrdinates_1 = 0.0;
        tmpOrdinates_2 = 0.0;
        tmpOrdinates_3 = 0.0;
        tmpOrdinates_4 = 0.0;
        tmpOrdinates_5 = 0.0;
        tmpOrdinates_6 = 0.0;
        tmpOrdinates_7 = 0.0;
        tmpOrdinates_8 = 0.0;
        tmpOrdinates_9 = 0.0;
        tmpOrdinates_10 = 0.0;
        tmpOrdinates_11 = 0.0;
        tmpOrdinates_12 = 0.0;
        tmpOrdinates_13 = 0.0;
        tmpOrdinates_14 = 0.0;
        tmpOrdinates_15 = 0.0;
        tmpOrdinates_16 = 0.0;
        tmpOrdinates_17 = 0.0;
        tmpOrdinates_18 = 0.0;
        tmpOrdinates_19 = 0.0;
        tmpOrdinates_20 = 0.0;
        tmpOrdinates_21 = 0.0;
        tmpOrdinates_22 = 0.0;
        tmpOrdinates_23 = 0.0;
        tmpOrdinates_24 = 0.0;
        tmpOrdinates_25 = 0.0;
        tmpOrdinates_26 = 0.0;
        tmpOrdinates_27 = 0.0;
        tmpOrdinates_28 = 0.0;
        tmpOrdinates_29 = 0.0;
        tmpOrdinates_30 = 0.0;
        tmpOrdinates_31 = 0.0;
        tmpOrdinates_32 = 0.0;
        tmpOrdinates_33 = 0.0;
        tmpOrdinates_34 = 0.0;
        tmpOrdinates_35 = 0.0;
        tmpOrdinates_36 = 0.0;
        tmpOrdinates_37 = 0.0;
        tmpOrdinates_38 = 0.0;
        tmpOrdinates_39 = 0.0;
        tmpOrdinates_40 = 0.0;
        tmpOrdinates_41 = 0.0;
        tmpOrdinates_42 = 0.0;
        tmpOrdinates_43 = 0.0;
        tmpOrdinates_44 = 0.0;
        tmpOrdinates_45 = 0.0;
        tmpOrdinates_46 = 0.0;
        tmpOrdinates_47 = 0.0;
        tmpOrdinates_48 = 0.0;
        tmpOrdinates_49 = 0.0;
        tmpOrdinates_50 = 0.0;
        tmpOrdinates_51 = 0.0;
        tmpOrdinates_52 = 0.0;
        tmpOrdinates_53 = 0.0;
        tmpOrdinates_54 = 0.0;
        tmpOrdinates_55 = 0.0;
        tmpOrdinates_56 = 0.0;
        tmpOrdinates_57 = 0.0;
        tmpOrdinates_58 = 0.0;
        tmpOrdinates_59 = 0.0;
        tmpOrdinates_60 = 0.0;
        tmpOrdinates_61 = 0.0;
        tmpOrdinates_62 = 0.0;
        tmpOrdinates_63 = 0.0;
        tmpOrdinates_64 = 0.0;
        tmpOrdinates_65 = 0.0;
        tmpOrdinates_66 = 0.0;
        tmpOrdinates_67 = 0.0;
        tmpOrdinates_68 = 0.0;
        tmpOrdinates_69 = 0.0;
        tmpOrdinates_70 = 0.0;
        tmpOrdinates_71 = 0.0;
        tmpOrdinates_72 = 0.0;
        tmpOrdinates_73 = 0.0;
        tmpOrdinates_74 = 0.0;
        tmpOrdinates_75 = 0.0;
        tmpOrdinates_76 = 0.0;
        tmpOrdinates_77 = 0.0;
        tmpOrdinates_78 = 0.0;
        tmpOrdinates_79 = 0.0;
        tmpOrdinates_80 = 0.0;
        tmpOrdinates_81 = 0.0;
        tmpOrdinates_82 = 0.0;
        tmpOrdinates_83 = 0.0;
        tmpOrdinates_84 = 0.0;
        tmpOrdinates_85 = 0.0;
        tmpOrdinates_86 = 0.0;
        tmpOrdinates_87 = 0.0;
        tmpOrdinates_88 = 0.0;
        tmpOrdinates_89 = 0.0;
        tmpOrdinates_90 = 0.0;
        tmpOrdinates_91 = 0.0;
        tmpOrdinates_92 = 0.0;
        tmpOrdinates_93 = 0.0;
        tmpOrdinates_94 = 0.0;
        tmpOrdinates_95 = 0.0;
        tmpOrdinates_96 = 0.0;
        tmpOrdinates_97 = 0.0;
        tmpOrdinates_98 = 0.0;
        tmpOrdinates_99 = 0.0;
        tmpOrdinates_100 = 0.0;
        tmpOrdinates_101 = 0.0;
        tmpOrdinates_102 = 0.0;
        tmpOrdinates_103 = 0.0;
        tmpOrdinates_104 = 0.0;
        tmpOrdinates_105 = 0.0;
        tmpOrdinates_106 = 0.0;
        tmpOrdinates_107 = 0.0;
        tmpOrdinates_108 = 0.0;
        tmpOrdinates_109 = 0.0;
        tmpOrdinates_110 = 0.0;
        tmpOrdinates_111 = 0.0;
        tmpOrdinates_112 = 0.0;
        tmpOrdinates_113 = 0.0;
        tmpOrdinates_114 = 0.0;
        tmpOrdinates_115 = 0.0;
        tmpOrdinates_116 = 0.0;
        tmpOrdinates_117 = 0.0;
        tmpOrdinates_118 = 0.0;
        tmpOrdinates_119 = 0.0;
        tmpOrdinates_120 = 0.0;
        tmpOrdinates_121 = 0.0;
        tmpOrdinates_122 = 0.0;
        tmpOrdinates_123 = 0.0;
        tmpOrdinates_124 = 0.0;
        tmpOrdinates_125 = 0.0;
        tmpOrdinates_126 = 0.0;
        tmpOrdinates_127 = 0.0;
        tmpOrdinates_128 = 0.0;

        // Redraws with the zeroed ordinates; arrayIncrement is kept, so the row count stays as
        // chosen.
        showOrdinatesArray();

    }

    /*************************************************************************************************************************************
     *
     *                                                                                                                                    *
     *                                                    MENU SETTINGS                                                                   *
     *                                                                                                                                    *
     **************************************************************************************************************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the icon menu. MenuBuilder's setOptionalIconsVisible makes the icons show
        // inside the overflow list as well, and the instanceof check keeps that call to menus of
        // that class.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_share:

                // Each item hands the activity to a new SharingOption helper, which carries out
                // the action.
                new SharingOption().showSharingOption(SupportCOPinside.this);

                break;

            case R.id.iconGoogleplay:

                new SharingOption().openAppGooglePlay(SupportCOPinside.this);

                break;

            case R.id.iconFacebook:

                new SharingOption().openFacebookPage(SupportCOPinside.this);

                break;

            case R.id.iconLinkedin:

                new SharingOption().openLinkedIn(SupportCOPinside.this);

                break;

            case R.id.iconYoutube:

                new SharingOption().openYouTube(SupportCOPinside.this);

                break;

            case R.id.iconTwitter:

                new SharingOption().openTwitter(SupportCOPinside.this);

                break;

            case R.id.iconWeb:

                new SharingOption().openWebsite(SupportCOPinside.this);

                break;
        }
        // Returns false for every item, handled or not.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left while a later page is shown. Selecting the tab fires the
        // listener, which updates tabPosition and slides the page.
        int position = tabPosition;
        if (position > 0) {
            position--;
            tabLayout.getTabAt(position).select();
        }
        else {
            // On the Input tab, back leaves the activity.
            finish();
        }
    }
    @Override
    public void onResume(){
        // Read again on every resume, so Calculate checks the stored count rather than the value
        // read when the activity was created.
        super.onResume();
        // reload the remaining free calculations
        FreeCalculations = appPreferences.getInt("FreeCalculations",0);
    }

    /**
     * Helpers
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        /**
         * Keeps the caller's list itself; onCreate passes a fresh ArrayList built from the label
         * array.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> objects) {
            items = objects;
            activity = context;
        }

        /**
         * Count and items come straight from the list.
         */
        public int getCount(){
            return items.size();
        }

        public Object getItem(int i){
            return items.get(i);
        }

        /**
         * The id is the position.
         */
        public long getItemId(int i){
            return i;
        }

        // This is the function that displays items in the Dropdown up on expanding.
        public View getDropDownView(int position, View view, ViewGroup viewgroup) {
            // We display our data manually, so just create a new TextView object.
            TextView txt = new TextView(SupportCOPinside.this);
            // A new TextView on every call, with the recycled view left unused; setPadding takes
            // pixels.
            txt.setPadding(16,16,16,16);

            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        // This function is called to show each spinner item  which is NOT expanded
        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed spinner shows the selected label centred, with the arrow drawable on its
            // right.
            TextView txt = new TextView(SupportCOPinside.this);

            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16,16,16,16);

            // The drawable sits at the end, to the right of the text, and 0 for the other sides
            // means no drawable there.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);

            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
