/*
 * Calculates an offset built from two equal bends cut to the same angle, from a pipe size, a bend
 * radius and an offset length B, and shows the cut-pipe lengths and fitting marks in a chosen
 * output format. The user confirms settings first: setMoveToInput runs getSettingsData, checks it
 * and sets SettingsDataSet. Calculate then reads B through getInputData, solves the angle in
 * calculateAngle, sizes the fittings in CalculateFittings and derives the lengths in
 * CalculateResults, which converts and displays through OutputConversion and OutputResult. All of
 * these steps share activity fields, so each one depends on the fields set by the step before it.
 * Unit and mode changes are refused while results exist, and a free-calculation count kept in
 * default shared preferences limits Calculate unless a stored flag matches a string resource; a
 * fifth tab lists a pipe chart for a chosen schedule.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * Activity that also acts as the click listener for every settings, mode, unit, format, clear and
 * calculate button registered in onCreate, with onClick dispatching on the view id.
 */
public class AdvancedB2BOdd extends AppCompatActivity implements View.OnClickListener {

    /**
     * tabPosition is the index of the tab shown last. The tab listener compares the new index with
     * it to pick the slide direction, and onBackPressed steps back one tab from it.
     */
    TabLayout tabLayout;
    int tabPosition;

    Context context;
    /**
     * UnitsUsed is the unit system of every input and computed value: "imperial" for inches,
     * "metric" for millimetres. FormatUsed is the display format, one of "feet", "inch", "cm" or
     * "mm", and only OutputConversion and OutputResult apply it.
     */
    String UnitsUsed, FormatUsed;
    private ViewFlipper flipperMainMenu;

    EditText InputPipeSize, InputRootGap, InputMultiplier1, Input90TO_1, Input45TO_1, InputBft, InputBin, InputBnum, InputBden;
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutSetFitting1ManualTO, LayoutSetFitting1AutoTO, LayoutSetFitting2ManualTO, LayoutSetFitting2AutoTO, LayoutSettingsFitting2;
    WebView CutpipeImage, InputImage, FittingsImage;
    String webFileInput, webFileResults, webFileFitting, urlApp;

    /**
     * CalculationWorked marks that results are on screen and locks unit and mode changes.
     * SettingsDataSet is set true only by a successful setMoveToInput and gates Calculate.
     * Factory45_1 makes auto mode use the chart's factory 45 takeout instead of a cut fitting.
     */
    Boolean CalculationWorked, SettingsDataSet, Factory45_1, Factory45_2;
    Spinner SpinnerPipeSizes, SpinnerChartSizes;
    TextView SelectImperial, SelectMetric, PressCalculate, SelectManual, SelectAuto, MoveToInput, clearInput, clearSettings, ConvertFt, ConvertIn, ConvertCm, ConvertMm, InputBfraction, TitleFittingData1, TitleFittingData2, TxtTitlePipeSize, TxtTitleFittingData1, TxtTitleFittingData2, TxtRadiusFirstFitting, TxtRadiusFitting12;
    TextView SelectSR1, SelectLR1, Select3R1, SelectSR2, SelectLR2, Select3R2, SelectFactory45_1, SelectCustomCut_1;
    CheckBox CheckboxRootGap;
    ListView lvChartList;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    SimpleAdapter adapterChartList;
    String[][] chartArrays;
    String[] chartSizes;

    /**
     * Values from one row of the imperial and metric size charts, read in getSettingsData: nominal
     * size, OD, 45 takeout and 90 takeout for each system. clearSettingsData resets the d-prefixed
     * group together with them.
     */
    double iPS = 0, iOD = 0, i45 = 0, i90 = 0, mPS = 0, mOD = 0, m45 = 0, m90 = 0, dOD = 0, dLR90 = 0, dLR45 = 0, dSR90 = 0, dSR45 = 0;

    String SharinUrl, SharingTitle;
    /**
     * Index selected in the pipe size spinner, where 0 counts as no size chosen. The same index
     * selects the row in both the imperial and the metric chart lists.
     */
    Integer SpinnerPosition;
    /**
     * Remaining free calculations, stored in default shared preferences under "FreeCalculations".
     * One is used after each successful calculation while the stored isGameOn value does not match
     * R.string.check.
     */
    int FreeCalculations;
    SharedPreferences defaultPreferences;
    SharedPreferences.Editor editor;
    /**
     * InputMode "auto" takes size and takeouts from the chart row, while "manual" takes them from
     * the typed OD and takeout fields. setChartArray holds the schedule name last chosen in the
     * chart spinner.
     */
    String closeApp, isGameOn, setChartArray, InputMode;
    ConvertUnit conv;                // unit conversion helper

    /* Cut pipe and fitting result variables */
    double Bft, Bin, Bnum, Bden, AnsA, AnsB, AnsC, AnsD, AnsE, AnsF, AnsG, AnsH, AnsJ, tempCCheck, tempCCheck90, Angle, TempAngle, TempT1, PipeOD, PipeSize;
    /**
     * Per-fitting values. A is the takeout. X, Y and Z are arcs at radius minus half OD, at the
     * radius, and at radius plus half OD. fit_1 to fit_3 are sine projections at those radii, and
     * fit_y1 and fit_y2 are chords. Fitting 2 values are always copies of fitting 1.
     */
    double DimA1, DimX1, DimY1, DimZ1, DimA2, DimX2, DimY2, DimZ2;
    /**
     * Same values as the raw fields, converted by OutputConversion into the unit FormatUsed needs.
     * These are the numbers that get displayed, so the raw fields stay intact for later format
     * changes.
     */
    double FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1, FinalDimA2, FinalDimX2, FinalDimY2, FinalDimZ2;
    double Dimfit1_1,Dimfit1_2,Dimfit1_3,Dimfit2_1,Dimfit2_2,Dimfit2_3,Dimfit1_y1,Dimfit1_y2,Dimfit2_y1,Dimfit2_y2;
    double FinalDimfit1_1,FinalDimfit1_2,FinalDimfit1_3,FinalDimfit2_1,FinalDimfit2_2,FinalDimfit2_3,FinalDimfit1_y1,FinalDimfit1_y2,FinalDimfit2_y1,FinalDimfit2_y2;
    double FinalAnsA, FinalAnsB, FinalAnsC, FinalAnsD, FinalAnsE, FinalAnsF, FinalAnsG, FinalAnsH, FinalAnsJ;

    // Fitting settings
    double Multiplier1, TO90_1, TO45_1, RootGap, tRootGap;

    /**
     * Actual-prefixed views show the plain decimal of each converted result. Formatted-prefixed
     * views show the same value through the ConvertUnit formatter that matches FormatUsed.
     */
    TextView ActualFit1_1,ActualFit1_2,ActualFit1_3,FormattedFit1_3,ActualFit1_y1,FormattedFit1_y1,ActualFit1_y2,FormattedFit1_y2,
             ActualFit2_1,ActualFit2_2,ActualFit2_3,FormattedFit2_3,ActualFit2_y1,FormattedFit2_y1,ActualFit2_y2,FormattedFit2_y2;
    TextView ActualA1, FormattedA1, ActualX1, FormattedX1, ActualY1, FormattedY1, ActualZ1, FormattedZ1,
             ActualA2, FormattedA2, ActualX2, FormattedX2, ActualY2, FormattedY2, ActualZ2, FormattedZ2,
             FormattedFit1_1, FormattedFit1_2, FormattedFit2_1, FormattedFit2_2, ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD,
             ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH, ActualCutPipeJ, FormattedCutPipeA,
             FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG,
             FormattedCutPipeH, FormattedCutPipeJ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires views, listeners, images, tabs and spinners without calculating anything. The
        // screen starts in imperial units, inch output and auto mode, with settings not yet
        // confirmed.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pipefitter_container_advancedb2bodd);

        getSupportActionBar();

        /* Load in default preferences */
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Compared with R.string.check in onClick to decide whether a press of calculate uses up a
        // free calculation.
        isGameOn = defaultPreferences.getString("isGameOn", "");
        // A missing count reads as 0. Unless the flag matches, that sends the first calculate
        // press straight to the support dialog.
        FreeCalculations =defaultPreferences.getInt("FreeCalculations", 0);

        conv = new ConvertUnit();
        context = this;

        UnitsUsed = "imperial";
        FormatUsed = "inch";

        Factory45_1 = false;
        Factory45_2 = false;

        // Auto mode means the chart spinner drives pipe size and takeouts; setAutoManualMode
        // switches between this and manual.
        InputMode = "auto";

        // Start Flags
        CalculationWorked = SettingsDataSet = false;
        tabPosition = 0;
        SpinnerPosition = 0;
        setPipeArray = "5";

        /* Settings tab buttons */
        SelectManual    = (TextView) findViewById(R.id.selectManual);
        SelectAuto    = (TextView) findViewById(R.id.selectAuto);
        SelectImperial  = (TextView) findViewById(R.id.selectImperial);
        SelectMetric  = (TextView) findViewById(R.id.selectMetric);

        // The root gap checkbox starts unchecked and disabled, so the user cannot toggle it on
        // this screen.
        CheckboxRootGap = (CheckBox) findViewById(R.id.checkboxRootGap);
        CheckboxRootGap.setChecked(false);
        CheckboxRootGap.setEnabled(false);
        CheckboxRootGap.setText("x1");

        SelectSR1 = (TextView) findViewById(R.id.selectSR1);
        SelectLR1 = (TextView) findViewById(R.id.selectLR1);
        Select3R1 = (TextView) findViewById(R.id.select3R1);

        SelectFactory45_1  = (TextView) findViewById(R.id.selectFactory45_1);
        SelectCustomCut_1  = (TextView) findViewById(R.id.selectCustom45_1);

        MoveToInput     = (TextView) findViewById(R.id.pressMoveToInput);
        clearSettings   = (TextView) findViewById(R.id.pressClearSettings);
        clearInput      = (TextView) findViewById(R.id.pressClear);
        PressCalculate  = (TextView) findViewById(R.id.pressCalculate);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        // Every button below routes to onClick on this activity, so a new button needs both a
        // listener here and a case there.
        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);

        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);

        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);

        SelectFactory45_1.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);

        MoveToInput.setOnClickListener(this);
        clearSettings.setOnClickListener(this);
        clearInput.setOnClickListener(this);
        PressCalculate.setOnClickListener(this);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        LayoutSetFitting1AutoTO  = (LinearLayout) findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO  = (LinearLayout) findViewById(R.id.layoutSetFitting1ManualTO);
        // The manual takeout fields start hidden because the screen opens in auto mode;
        // setAutoManualMode swaps the two layouts.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);

        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);

        // Get View ids of the edittext
        InputPipeSize    = (EditText) findViewById(R.id.inputPipeSize);

        InputRootGap    = (EditText) findViewById(R.id.inputRootGap);
        InputMultiplier1    = (EditText) findViewById(R.id.inputMultiplier1);
        Input45TO_1     = (EditText) findViewById(R.id.inputTakeout45_1);
        Input90TO_1     = (EditText) findViewById(R.id.inputTakeout90_1);

        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);

        // Get View id of the chart ListView
        lvChartList         = (ListView) findViewById(R.id.listChartResults);

        // Get View ids of the WebViews showing the images
        String data;
        // Each WebView loads a one-image HTML page at full width. The asset base URL lets the bare
        // file name resolve inside the buttweld folder, and overview mode with a wide viewport
        // fits the image to the view.
        InputImage      = (WebView) findViewById(R.id.webLayoutInputWebview);
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        webFileInput    = "pf_b2bodd_main.png";
        data = "<img src=\"" + webFileInput + "\" width=\"100%\"/>";
        InputImage.loadDataWithBaseURL("file:///android_asset/buttweld/", data, "text/html", "utf-8", null);

        CutpipeImage    = (WebView) findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);
        webFileResults  = "pf_b2bodd_main.png";
        data = "<img src=\"" + webFileResults + "\" width=\"100%\"/>";
        CutpipeImage.loadDataWithBaseURL("file:///android_asset/buttweld/", data, "text/html", "utf-8", null);

        FittingsImage    = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        webFileFitting  = "pf_fittingtab_main.png";
        data = "<img src=\"" + webFileFitting + "\" width=\"100%\"/>";
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", data, "text/html", "utf-8", null);

        TitleFittingData1 = (TextView) findViewById(R.id.txtTitleFittingData1);
        TitleFittingData2 = (TextView) findViewById(R.id.txtTitleFittingData2);

        TxtTitlePipeSize   = (TextView) findViewById(R.id.txtTitlePipeSize);

        FormattedA1 = (TextView) findViewById(R.id.roundedA1);
        FormattedX1 = (TextView) findViewById(R.id.roundedX1);
        FormattedY1 = (TextView) findViewById(R.id.roundedY1);
        FormattedZ1 = (TextView) findViewById(R.id.roundedZ1);

        FormattedFit1_1 = (TextView) findViewById(R.id.roundedFit1_1);
        FormattedFit1_2 = (TextView) findViewById(R.id.roundedFit1_2);
        FormattedFit1_3 = (TextView) findViewById(R.id.roundedFit1_3);

        FormattedFit1_y1 = (TextView) findViewById(R.id.roundedFit1_y1);
        FormattedFit1_y2 = (TextView) findViewById(R.id.roundedFit1_y2);

        ActualA1 = (TextView) findViewById(R.id.actualA1);
        ActualX1 = (TextView) findViewById(R.id.actualX1);
        ActualY1 = (TextView) findViewById(R.id.actualY1);
        ActualZ1 = (TextView) findViewById(R.id.actualZ1);

        ActualFit1_1 = (TextView) findViewById(R.id.actualFit1_1);
        ActualFit1_2 = (TextView) findViewById(R.id.actualFit1_2);
        ActualFit1_3 = (TextView) findViewById(R.id.actualFit1_3);

        ActualFit1_y1 = (TextView) findViewById(R.id.actualFit1_y1);
        ActualFit1_y2 = (TextView) findViewById(R.id.actualFit1_y2);

        FormattedA2 = (TextView) findViewById(R.id.roundedA2);
        FormattedX2 = (TextView) findViewById(R.id.roundedX2);
        FormattedY2 = (TextView) findViewById(R.id.roundedY2);
        FormattedZ2 = (TextView) findViewById(R.id.roundedZ2);

        FormattedFit2_1 = (TextView) findViewById(R.id.roundedFit2_1);
        FormattedFit2_2 = (TextView) findViewById(R.id.roundedFit2_2);
        FormattedFit2_3 = (TextView) findViewById(R.id.roundedFit2_3);

        FormattedFit2_y1 = (TextView) findViewById(R.id.roundedFit2_y1);
        FormattedFit2_y2 = (TextView) findViewById(R.id.roundedFit2_y2);

        ActualA2 = (TextView) findViewById(R.id.actualA2);
        ActualX2 = (TextView) findViewById(R.id.actualX2);
        ActualY2 = (TextView) findViewById(R.id.actualY2);
        ActualZ2 = (TextView) findViewById(R.id.actualZ2);

        ActualFit2_1 = (TextView) findViewById(R.id.actualFit2_1);
        ActualFit2_2 = (TextView) findViewById(R.id.actualFit2_2);
        ActualFit2_3 = (TextView) findViewById(R.id.actualFit2_3);

        ActualFit2_y1 = (TextView) findViewById(R.id.actualFit2_y1);
        ActualFit2_y2 = (TextView) findViewById(R.id.actualFit2_y2);

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ = (TextView) findViewById(R.id.actualCutPipeJ);


        FormattedCutPipeA = (TextView) findViewById(R.id.roundedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.roundedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.roundedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.roundedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.roundedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.roundedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.roundedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.roundedCutPipeH);
        FormattedCutPipeJ = (TextView) findViewById(R.id.roundedCutPipeJ);

        // Set up headers
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        // Chart headers start in imperial form; setImperialMetric switches the first and last
        // columns to DN and Kg/M and back.
        ChartColumn1.setText("NPS");
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

                /* Set and initiate tabs : settings, input, cutpipe, fittings, charts  */
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper) ;

        // Tab order must match the ViewFlipper children, because the listener shows the child
        // whose index equals the selected tab. setMoveToInput selects tab 1 and CalculateResults
        // selects tab 2 by index.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher index slides in from the right, and moving lower or staying
                // slides in from the left. tabPosition is updated afterwards so the next change
                // compares against this tab.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

                        /* Next is Spinners */
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // The imperial size list fills the spinner first; setImperialMetric swaps in the metric
        // list and keeps the same position.
        ArrayList<String> adapter_data_array = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter PipeSizesAdapter = new CustomSpinnerAdapter(this,adapter_data_array);
        SpinnerPipeSizes.setAdapter(PipeSizesAdapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored. getSettingsData looks up the chart row by it when the
                // user confirms settings, so changing the spinner alone does not update PipeOD or
                // the takeouts.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Schedule names for the chart tab. Each must match a name tested in setChartDataArray, or
        // chartArrays keeps whatever it held before.
        String[] ChartSizes = new String[] { "5",
                "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};

        /* Set spinner lists with arrays */
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        adapter_data_array = new ArrayList<>(Arrays.asList(ChartSizes));
        CustomSpinnerAdapter EventsSizesAdapter = new CustomSpinnerAdapter(this,adapter_data_array);
        SpinnerChartSizes.setAdapter(EventsSizesAdapter);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads the chart list for the chosen schedule in the current unit system
                // whenever the spinner reports a selection, including its first one.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onClick(View view) {

        // Dispatch on the clicked view id, with one case per button wired in onCreate.
        switch (view.getId()) {

            case R.id.selectFactory45_1:
                // Factory 45 is accepted only when the multiplier text is exactly "1.5", so text
                // such as "1.50" shows the warning dialog instead.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    setFactoryCustom1();
                } else {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning)).setMessage(getResources().getString(R.string.alertWarningUse45)).setNeutralButton(R.string.PopupClose, null).show();
                }
                break;

            case R.id.selectCustom45_1:
                Factory45_1 = false;
                setFactoryCustom1();
                break;

            case R.id.selectSR1:
                // Short radius sets 1.0 and drops a factory 45 choice, because getSettingsData
                // uses factory takeouts only at a multiplier of 1.5.
                InputMultiplier1.setText("1.0");
                if (Factory45_1)
                {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;

            case R.id.selectLR1:
                // Long radius leaves the factory 45 choice alone, since 1.5 is the one multiplier
                // at which it applies.
                InputMultiplier1.setText("1.5");
                break;

            case R.id.select3R1:
                InputMultiplier1.setText("3.0");
                if (Factory45_1)
                {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;

            case R.id.selectAuto:
                // Mode changes are refused while results exist. Clearing input or settings resets
                // CalculationWorked and allows the switch.
                if (InputMode.equals("manual")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "auto";
                        setAutoManualMode();
                    }
                }
                break;

            case R.id.selectManual:
                if (InputMode.equals("auto")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }
                break;

            case R.id.selectImperial:
                // Units cannot change under existing results. A successful change resets
                // SettingsDataSet, so the settings must be confirmed again before Calculate will
                // run.
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    SettingsDataSet = false;
                    InputPipeSize.setHint("Inch");

                    setImperialMetric();
                }
                break;

            case R.id.selectMetric:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    SettingsDataSet = false;
                    InputPipeSize.setHint("Mm");

                    setImperialMetric();
                }
                break;

            case R.id.pressMoveToInput:
                setMoveToInput();
                break;

            // Format buttons change only how results are shown; setFeetInchCmMmButtons reconverts
            // any existing results from the raw values.
            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertFtIn:
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;

            case R.id.pressClear:
                // Clearing the B fields also wipes results when there are any, which unlocks the
                // unit and mode buttons.
                clearInput();

                if (CalculationWorked) {
                    CalculationWorked = false;
                    clearCalculatedValues();
                    clearResultsDisplayed();
                }

                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pressClearSettings:
                // Clearing settings always requires a new confirmation through setMoveToInput, and
                // it removes any results as well.
                clearSettingsData();
                SettingsDataSet = false;

                if (CalculationWorked) {
                    CalculationWorked = false;
                    clearCalculatedValues();
                    clearResultsDisplayed();
                }

                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;


            case R.id.pressCalculate:
                // A matching flag gives unlimited calculations. Otherwise a count of 0 opens the
                // support dialog without calculating. For example, a count of 3 with a successful
                // run stores 2.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {

                    /* used all free calculations */
                    if (FreeCalculations == 0)
                        new SharingOption().dialogueSupportPipeTools(this);
                    else {
                        Calculate();

                        // The count is used up only when CalculationWorked is true after
                        // Calculate. apply() writes the new value to preferences asynchronously.
                        if (CalculationWorked) {
                            // Use up one free calculation
                            editor = defaultPreferences.edit();
                            FreeCalculations =  FreeCalculations-1;

                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Without confirmed settings, repeats the settings hints and calculates nothing. With
     * confirmed settings, reads B, checks it against the largest offset the two bends allow, then
     * runs angle, fittings and results in that order. Each step reads fields the previous one set.
     */
    private void Calculate() {

        // Settings must have been confirmed before calculating
        if (!SettingsDataSet) {
            if(InputMode.equals("auto")) {
                if(SpinnerPosition==0) {
                    Toast.makeText(this, R.string.toastSelectAPipeSizeTab, Toast.LENGTH_LONG).show();
                    return;
                }
                // In this unconfirmed branch the hints are only messages, and no calculation
                // happens whichever hint shows.
                if(Multiplier1<1) {
                    Toast.makeText(this, R.string.toastMultiplierGreater1, Toast.LENGTH_LONG).show();
                }
            } else {
                if(PipeOD==0)
                    Toast.makeText(this, R.string.toastHintEnterPipeOD, Toast.LENGTH_LONG).show();
                if(TO90_1==0)
                    Toast.makeText(this, R.string.toastHintEnterRadius, Toast.LENGTH_LONG).show();
            }
        } else {

            getInputData();

            /* B cannot be larger than two radii plus the root gap */
            if (AnsB > TO90_1 + TO90_1 + RootGap) {
                if(UnitsUsed.equals("metric")) {
                    // Metric shows the limit as a raw double with " mm"; imperial passes it
                    // through conv.getInchString.
                    String Hstring = Double.toString(TO90_1 + TO90_1 + RootGap);
                    Toast.makeText(this, getString(R.string.toastBEqualLess) + "  " + Hstring + " mm", Toast.LENGTH_LONG).show();
                } else {
                    DecimalFormat fracformat = new DecimalFormat("#.###");
                    fracformat.setMinimumFractionDigits(3);

                    String Hstring = conv.getInchString(TO90_1 + TO90_1 + RootGap);
                    Toast.makeText(this, getString(R.string.toastBEqualLess) + "  " + Hstring, Toast.LENGTH_LONG).show();
                }
            } else if (AnsB > 0) {
                calculateAngle();
                CalculateFittings();
                CalculateResults();
            } else {
                Toast.makeText(this, getString(R.string.toastB2BOddValueBMoreThan0), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Turns the settings fields into RootGap, Multiplier1, PipeSize, PipeOD, TO90_1 and TO45_1;
     * setMoveToInput is its only caller. Common fractions of the root gap map to fixed decimals,
     * and blank numeric fields read as zero. Other text goes to Double.parseDouble directly.
     */
    private void getSettingsData() {

        /* Read the settings input; blank fields default to zero */

                /* Root gap may be entered as a decimal or as a common fraction */
        if(InputRootGap.getText().toString().equals(""))
            RootGap = 0;
        else if(InputRootGap.getText().toString().equals("1/16"))
            RootGap = 0.0625;
        else if(InputRootGap.getText().toString().equals("3/32"))
            RootGap = 0.09375;
        else if(InputRootGap.getText().toString().equals("1/8"))
            RootGap = 0.125;
        else if(InputRootGap.getText().toString().equals("5/32"))
            RootGap =0.15625;
        else if(InputRootGap.getText().toString().equals("3/16"))
            RootGap =0.1875;
        else if(InputRootGap.getText().toString().equals("7/32"))
            RootGap =0.21875;
        else if(InputRootGap.getText().toString().equals("1/4"))
            RootGap =0.25;
        else if(InputRootGap.getText().toString().equals("9/32"))
            RootGap =0.28125;
        else if(InputRootGap.getText().toString().equals("5/16"))
            RootGap =0.3125;
        else if(InputRootGap.getText().toString().equals("11/32"))
            RootGap =0.34375;
        else if(InputRootGap.getText().toString().equals("3/8"))
            RootGap =0.375;
        else {
            // Text not in the fraction table is parsed as a decimal or as a/b, so "3/64" gives
            // 0.046875. Text that does not parse leaves the gap at 0. The gap is used as typed in
            // either unit system, with no conversion.
            try {
                if (InputRootGap.getText().toString().contains("/")) {
                    String[] gapParts = InputRootGap.getText().toString().split("/", 2);
                    RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
                } else {
                    RootGap = Double.parseDouble(InputRootGap.getText().toString());
                }
            } catch (NumberFormatException e) {
                RootGap = 0;
            }
        }


        // Auto mode reads the multiplier field and the chart row, while manual mode reads the
        // typed OD and takeouts.
        if(InputMode.equals("auto")) {

            // Radius multiplier
            if(InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals("."))
                Multiplier1 = 0;
            else
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());

            // Without a chosen size everything is zeroed, and setMoveToInput then rejects the
            // settings.
            if(SpinnerPosition == 0) {

                PipeSize = PipeOD = TO90_1 = TO45_1 = 0;

            } else {

                // Both chart rows are read at the same index: column 1 is size, 2 is OD, 3 is the
                // 45 takeout and 4 is the 90 takeout. The imperial and metric lists must therefore
                // stay aligned row for row.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);

                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

                if(UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }

                // Chart takeouts apply only with the factory flag and a multiplier exactly equal
                // to 1.5. Otherwise the radius is size times multiplier and no 45 takeout is set,
                // which rules out the factory branch in CalculateFittings.
                if(Factory45_1 && Multiplier1==1.5) {
                    if(UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    TO90_1 = PipeSize * Multiplier1;
                    TO45_1 = 0;

                    // In metric, the radius is recomputed from the imperial nominal size times the
                    // multiplier in millimetres. It is truncated rather than rounded to two
                    // decimals, so 152.406 becomes 152.40, and it replaces the metric product set
                    // just above.
                    if(UnitsUsed.equals("metric"))
                        TO90_1 = (Math.floor(iPS * Multiplier1 * 25.4 * 100) / 100);
                }
            }

        } else {

            //Edit text Pipe OD
            if(InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals("."))
                PipeOD = 0;
            else
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());

            //Edit text takeout 90 size first radius fitting
            if(Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals("."))
                TO90_1 = 0;
            else
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());

            //Edit text takeout 45 size first radius fitting
            if(Input45TO_1.getText().toString().equals("") || Input45TO_1.getText().toString().equals("."))
                TO45_1 = 0;
            else
                TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
        }
    }

    /**
     * Builds AnsB from the feet, inch and fraction fields, or from the cm and mm fields in metric.
     * It is called at the start of each confirmed Calculate, so B is always read fresh.
     */
    private void getInputData() {

        /* Read the B length input
         *  Blank fields default to zero, a blank denominator to one
         */

        if(InputBft.getText().toString().equals("") || InputBft.getText().toString().equals("."))
            Bft = 0;
        else
            Bft = Double.parseDouble(InputBft.getText().toString());

        if(InputBin.getText().toString().equals("") || InputBin.getText().toString().equals("."))
            Bin = 0;
        else
            Bin =  Double.parseDouble(InputBin.getText().toString());

        if(InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals("."))
            Bnum = 0;
        else
            Bnum =  Double.parseDouble(InputBnum.getText().toString());

        // A blank denominator reads as 1, so a numerator of 3 over a blank adds 3 inches. Fraction
        // fields are parsed in both systems, but only the imperial formula uses them.
        if(InputBden.getText().toString().equals("") || InputBden.getText().toString().equals("."))
            Bden = 1;
        else {

            // A zero or negative denominator stops here with AnsB set to 0, and Calculate then
            // shows its own B-must-be-positive message as well.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                AnsB = 0;
                return;
            }

            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        // Imperial example: 1 ft, 2 in and 3/8 give 12 + 2 + 0.375 = 14.375 in. In metric the
        // fields are cm and mm, so 12 cm and 5 mm give 125 mm.
        if(UnitsUsed.equals("imperial"))
            AnsB = (Bft * 12) + Bin + (Bnum / Bden);
        else
            AnsB = (Bft * 10) + Bin;
    }

    /**
     * Solves the bend angle at which two equal bends of radius TO90_1, separated by the root gap,
     * produce offset B. With r the radius, g half the gap and b half of B, TempT1 = (r²b + rg² −
     * √(2r³g²b + r²g⁴ − r²g²b²)) / (r² + g²). The angle is then acos((r − TempT1)/r).
     */
    private void calculateAngle(){

        // Solve for the fitting angle from the radius, the offset B and the root gap
        TempT1 = (Math.pow(TO90_1,2)*(AnsB/2) +
                       TO90_1*((RootGap/2)*(RootGap/2)) -
                        Math.sqrt(Math.pow(TO90_1,3)*2*((RootGap/2)*(RootGap/2))*(AnsB/2) +
                        Math.pow(TO90_1,2)*((RootGap/2)*(RootGap/2)*(RootGap/2)*(RootGap/2)) -
                        Math.pow(TO90_1,2)*((RootGap/2)*(RootGap/2))*((AnsB/2)*(AnsB/2)))) / (Math.pow(TO90_1,2)+((RootGap/2)*(RootGap/2)));

        // With no gap, TempT1 reduces to b. For r = 6 and B = 6, TempT1 is 3 and acos(0.5) gives
        // 60 degrees; for B = 12 it gives acos(0), which is 90.
        Angle = Math.toDegrees(Math.acos((TO90_1-TempT1)/TO90_1));
    }

    /**
     * Sizes one fitting from Angle, PipeOD and TO90_1, then copies the values to the second, since
     * both bends share the angle.
     */
    private void CalculateFittings(){

        // Only an exact 45 selects a factory 45 takeout. In auto mode that also needs the factory
        // flag and a multiplier of 1.5; in manual mode it needs a typed 45 takeout above zero. &&
        // binds tighter than ||, so the two mode groups are alternatives.
        if (InputMode.equals("auto") && Angle == 45 && Factory45_1 && Multiplier1==1.5 || InputMode.equals("manual") && Angle == 45 && TO45_1 > 0) {
            // Factory 45 fitting, uses its own takeout
            DimA1 = TO45_1;
            DimX1 = DimY1 = DimZ1 = 0;
            Dimfit1_y1 = Dimfit1_y2 = 0;
            Dimfit1_1 = Dimfit1_2 = Dimfit1_3 = 0;

        } else if (Angle == 90) {
            DimA1 = TO90_1;
            DimX1 = DimY1 = DimZ1 = 0;
            Dimfit1_y1 = Dimfit1_y2 = 0;
            Dimfit1_1 = Dimfit1_2 = Dimfit1_3 = 0;

        } else {
            // Cut fitting: the takeout is tan(angle/2) times the radius. X, Y and Z are arcs of
            // the angle at radius minus half OD, at the radius, and at radius plus half OD. With r
            // = 6, OD = 4.5 and 60 degrees, A = 3.464, X = 3.927, Y = 6.283 and Z = 8.639.
            DimA1 = Math.tan(Math.toRadians(Angle/2)) * TO90_1;

            DimX1 = (TO90_1 - 0.5*PipeOD) * 2*Math.PI/360 * Angle;
            DimY1 = (TO90_1) * 2*Math.PI/360 * Angle;
            DimZ1 = (TO90_1 + 0.5*PipeOD) *2*Math.PI/360 * Angle;

            // Chords 2r·sin(half-angle) for the angles (90 − angle) and angle. At r = 6 and 60
            // degrees they are 3.106 and 6.000.
            Dimfit1_y1 = Math.sin(Math.toRadians((90-Angle)/2)) * TO90_1*2;
            Dimfit1_y2 = Math.sin(Math.toRadians(Angle/2))* TO90_1*2;

            // Sine of the angle times the outer, inner and centreline radii, giving 7.145, 3.248
            // and 5.196 for the same example.
            Dimfit1_1 = Math.sin(Math.toRadians(Angle))*(TO90_1+PipeOD/2);
            Dimfit1_2 = Math.sin(Math.toRadians(Angle))*(TO90_1-PipeOD/2);
            Dimfit1_3 = Math.sin(Math.toRadians(Angle))*(TO90_1);
        }

        // Both fittings are cut at the same angle
        DimA2 = DimA1;
        // Fitting 2 has no calculation of its own, so any change to the fitting 1 values shows up
        // in both result blocks.
        DimX2 = DimX1;
        DimY2 = DimY1;
        DimZ2 = DimZ1;

        Dimfit2_1 = Dimfit1_1;
        Dimfit2_2 = Dimfit1_2;
        Dimfit2_3 = Dimfit1_3;

        Dimfit2_y1 = Dimfit1_y1;
        Dimfit2_y2 = Dimfit1_y2;

    }

    /**
     * Combines takeouts, gap and B into the cut-pipe lengths, then marks success, displays the
     * results and jumps to the cut-pipe tab. For example, with r = 6, B = 6 and no gap, C is
     * 6.928, A is √(48 − 36) = 3.464 and D is 10.392. E equals D because the gap is 0.
     */
    private void CalculateResults() {

        // C is the travel between the fittings, A the run from travel C and offset B
        AnsC = DimA1 + RootGap + DimA2;
        AnsA = Math.sqrt(AnsC*AnsC - AnsB*AnsB);

        AnsD = AnsA + DimA1 + DimA2;
        AnsE = AnsD + RootGap + RootGap;

        // F and H repeat the radius and G and J repeat the two takeouts, so the cut-pipe view can
        // label them next to the lengths.
        AnsF = TO90_1;
        AnsG = DimA1;
        AnsH = TO90_1;
        AnsJ = DimA2;

        // Set before output so that later format presses can redisplay through
        // setFeetInchCmMmButtons, and so that unit and mode changes are locked from now on.
        CalculationWorked = true;
        OutputConversion();
        OutputResult();
        // Tab 2 is the cut-pipe page in the order set up in onCreate.
        tabLayout.getTabAt(2).select(); /* go to results page */
    }

    /**
     * Fills every Final field for FormatUsed and leaves the raw results unchanged, so format
     * changes can repeat without drift. Imperial to cm or mm multiplies by 25.4, and metric to
     * feet or inch divides by it. Both cm and mm receive millimetres and feet receives inches,
     * leaving the final step to the ConvertUnit formatter; same-system formats copy unchanged.
     */
    private void OutputConversion() {
        if((UnitsUsed.equals("imperial")) && ((FormatUsed.equals("cm")) || (FormatUsed.equals("mm")))) {

            FinalDimA1 = DimA1*25.4;
            FinalDimX1 = DimX1*25.4;
            FinalDimY1 = DimY1*25.4;
            FinalDimZ1 = DimZ1*25.4;

            FinalDimfit1_1 = Dimfit1_1*25.4;
            FinalDimfit1_2 = Dimfit1_2*25.4;
            FinalDimfit1_3 = Dimfit1_3*25.4;

            FinalDimfit1_y1 = Dimfit1_y1*25.4;
            FinalDimfit1_y2 = Dimfit1_y2*25.4;

            FinalDimA2 = DimA2*25.4;
            FinalDimX2 = DimX2*25.4;
            FinalDimY2 = DimY2*25.4;
            FinalDimZ2 = DimZ2*25.4;

            FinalDimfit2_1 = Dimfit2_1*25.4;
            FinalDimfit2_2 = Dimfit2_2*25.4;
            FinalDimfit2_3 = Dimfit2_3*25.4;

            FinalDimfit2_y1 = Dimfit2_y1*25.4;
            FinalDimfit2_y2 = Dimfit2_y2*25.4;

            FinalAnsA = AnsA*25.4;
            FinalAnsB = AnsB*25.4;
            FinalAnsC = AnsC*25.4;
            FinalAnsD = AnsD*25.4;
            FinalAnsE = AnsE*25.4;
            FinalAnsF = AnsF*25.4;
            FinalAnsG = AnsG*25.4;
            FinalAnsH = AnsH*25.4;
            FinalAnsJ = AnsJ*25.4;


        } else if ((UnitsUsed.equals("metric")) && ((FormatUsed.equals("feet")) || (FormatUsed.equals("inch")))) {

            FinalDimA1 = DimA1/25.4;
            FinalDimX1 = DimX1/25.4;
            FinalDimY1 = DimY1/25.4;
            FinalDimZ1 = DimZ1/25.4;

            FinalDimfit1_1 = Dimfit1_1/25.4;
            FinalDimfit1_2 = Dimfit1_2/25.4;
            FinalDimfit1_3 = Dimfit1_3/25.4;

            FinalDimfit1_y1 = Dimfit1_y1/25.4;
            FinalDimfit1_y2 = Dimfit1_y2/25.4;

            FinalDimA2 = DimA2/25.4;
            FinalDimX2 = DimX2/25.4;
            FinalDimY2 = DimY2/25.4;
            FinalDimZ2 = DimZ2/25.4;

            FinalDimfit2_1 = Dimfit2_1/25.4;
            FinalDimfit2_2 = Dimfit2_2/25.4;
            FinalDimfit2_3 = Dimfit2_3/25.4;

            FinalDimfit2_y1 = Dimfit2_y1/25.4;
            FinalDimfit2_y2 = Dimfit2_y2/25.4;

            FinalAnsA = AnsA/25.4;
            FinalAnsB = AnsB/25.4;
            FinalAnsC = AnsC/25.4;
            FinalAnsD = AnsD/25.4;
            FinalAnsE = AnsE/25.4;
            FinalAnsF = AnsF/25.4;
            FinalAnsG = AnsG/25.4;
            FinalAnsH = AnsH/25.4;
            FinalAnsJ = AnsJ/25.4;

        } else {

            FinalDimA1 = DimA1;
            FinalDimX1 = DimX1;
            FinalDimY1 = DimY1;
            FinalDimZ1 = DimZ1;

            FinalDimfit1_1 = Dimfit1_1;
            FinalDimfit1_2 = Dimfit1_2;
            FinalDimfit1_3 = Dimfit1_3;


            FinalDimfit1_y1 = Dimfit1_y1;
            FinalDimfit1_y2 = Dimfit1_y2;

            FinalDimA2 = DimA2;
            FinalDimX2 = DimX2;
            FinalDimY2 = DimY2;
            FinalDimZ2 = DimZ2;

            FinalDimfit2_1 = Dimfit2_1;
            FinalDimfit2_2 = Dimfit2_2;
            FinalDimfit2_3 = Dimfit2_3;

            FinalDimfit2_y1 = Dimfit2_y1;
            FinalDimfit2_y2 = Dimfit2_y2;

            FinalAnsA = AnsA;
            FinalAnsB = AnsB;
            FinalAnsC = AnsC;
            FinalAnsD = AnsD;
            FinalAnsE = AnsE;
            FinalAnsF = AnsF;
            FinalAnsG = AnsG;
            FinalAnsH = AnsH;
            FinalAnsJ = AnsJ;

        }
    }

    /**
     * Writes each Final value twice: as a plain decimal into the Actual views, and through conv
     * for the current format into the Formatted views. "#.###" with at least two fraction digits
     * shows 3.4641 as 3.464 and 6 as 6.00, using the default locale's decimal separator.
     */
    private void OutputResult() {
        DecimalFormat myFormatter = new DecimalFormat("#.###");
        myFormatter.setMinimumFractionDigits(2);

        DecimalFormat tempFormatter = new DecimalFormat("#.###");
        tempFormatter.setMinimumFractionDigits(3);

        String FinalDimA1str = myFormatter.format(FinalDimA1);
        String FinalDimX1str = myFormatter.format(FinalDimX1);
        String FinalDimY1str = myFormatter.format(FinalDimY1);
        String FinalDimZ1str = myFormatter.format(FinalDimZ1);

        String FinalDimfit1_1str = myFormatter.format(FinalDimfit1_1);
        String FinalDimfit1_2str = myFormatter.format(FinalDimfit1_2);
        String FinalDimfit1_3str = myFormatter.format(FinalDimfit1_3);

        String FinalDimfit1_y1str = myFormatter.format(FinalDimfit1_y1);
        String FinalDimfit1_y2str = myFormatter.format(FinalDimfit1_y2);

        String FinalDimA2str = myFormatter.format(FinalDimA2);
        String FinalDimX2str = myFormatter.format(FinalDimX2);
        String FinalDimY2str = myFormatter.format(FinalDimY2);
        String FinalDimZ2str = myFormatter.format(FinalDimZ2);

        String FinalDimfit2_1str = myFormatter.format(FinalDimfit2_1);
        String FinalDimfit2_2str = myFormatter.format(FinalDimfit2_2);
        String FinalDimfit2_3str = myFormatter.format(FinalDimfit2_3);

        String FinalDimfit2_y1str = myFormatter.format(FinalDimfit2_y1);
        String FinalDimfit2_y2str = myFormatter.format(FinalDimfit2_y2);

        // The angle is never converted, so both fitting titles show the same degree value with a
        // degree sign, for example 60.00°.
        String Anglestr1 = myFormatter.format(Angle)+"\u00B0";
        String Anglestr2 = myFormatter.format(Angle)+"\u00B0";

        String FinalAnsAstr = myFormatter.format(FinalAnsA);
        String FinalAnsBstr = myFormatter.format(FinalAnsB);
        String FinalAnsCstr = myFormatter.format(FinalAnsC);
        String FinalAnsDstr = myFormatter.format(FinalAnsD);
        String FinalAnsEstr = myFormatter.format(FinalAnsE);
        String FinalAnsFstr = myFormatter.format(FinalAnsF);
        String FinalAnsGstr = myFormatter.format(FinalAnsG);
        String FinalAnsHstr = myFormatter.format(FinalAnsH);
        String FinalAnsJstr = myFormatter.format(FinalAnsJ);

        // Show results
        ActualA1.setText(FinalDimA1str);
        ActualX1.setText(FinalDimX1str);
        ActualY1.setText(FinalDimY1str);
        ActualZ1.setText(FinalDimZ1str);

        ActualFit1_1.setText(FinalDimfit1_1str);
        ActualFit1_2.setText(FinalDimfit1_2str);
        ActualFit1_3.setText(FinalDimfit1_3str);

        ActualFit1_y1.setText(FinalDimfit1_y1str);
        ActualFit1_y2.setText(FinalDimfit1_y2str);

        ActualA2.setText(FinalDimA2str);
        ActualX2.setText(FinalDimX2str);
        ActualY2.setText(FinalDimY2str);
        ActualZ2.setText(FinalDimZ2str);

        ActualFit2_1.setText(FinalDimfit2_1str);
        ActualFit2_2.setText(FinalDimfit2_2str);
        ActualFit2_3.setText(FinalDimfit2_3str);

        ActualFit2_y1.setText(FinalDimfit2_y1str);
        ActualFit2_y2.setText(FinalDimfit2_y2str);

        ActualCutPipeA.setText(FinalAnsAstr);
        ActualCutPipeB.setText(FinalAnsBstr);
        ActualCutPipeC.setText(FinalAnsCstr);
        ActualCutPipeD.setText(FinalAnsDstr);
        ActualCutPipeE.setText(FinalAnsEstr);
        ActualCutPipeF.setText(FinalAnsFstr);
        ActualCutPipeG.setText(FinalAnsGstr);
        ActualCutPipeH.setText(FinalAnsHstr);
        ActualCutPipeJ.setText(FinalAnsJstr);

        String fitresultstitle1 = getString(R.string.FittingsResults1) + " " + Anglestr1;
        String fitresultstitle2 = getString(R.string.FittingsResults2) + " " + Anglestr2;

        TitleFittingData1.setText(fitresultstitle1);
        TitleFittingData2.setText(fitresultstitle2);

        // Exactly one of the four blocks below runs for each FormatUsed value. The mm and cm
        // blocks are separate ifs, and the inch and feet blocks form an if-else pair.
        if(FormatUsed.equals("mm")) {
            String textA1 = conv.getMmString(FinalDimA1);
            String textX1 = conv.getMmString(FinalDimX1);
            String textY1 = conv.getMmString(FinalDimY1);
            String textZ1 = conv.getMmString(FinalDimZ1);

            String textFit1_1 = conv.getMmString(FinalDimfit1_1);
            String textFit1_2 = conv.getMmString(FinalDimfit1_2);
            String textFit1_3 = conv.getMmString(FinalDimfit1_3);

            String textFit1_y1 = conv.getMmString(FinalDimfit1_y1);
            String textFit1_y2 = conv.getMmString(FinalDimfit1_y2);

            String textA2 = conv.getMmString(FinalDimA2);
            String textX2 = conv.getMmString(FinalDimX2);
            String textY2 = conv.getMmString(FinalDimY2);
            String textZ2 = conv.getMmString(FinalDimZ2);

            String textFit2_1 = conv.getMmString(FinalDimfit2_1);
            String textFit2_2 = conv.getMmString(FinalDimfit2_2);
            String textFit2_3 = conv.getMmString(FinalDimfit2_3);

            String textFit2_y1 = conv.getMmString(FinalDimfit2_y1);
            String textFit2_y2 = conv.getMmString(FinalDimfit2_y2);

            String textAnsA = conv.getMmString(FinalAnsA);
            String textAnsB = conv.getMmString(FinalAnsB);
            String textAnsC = conv.getMmString(FinalAnsC);
            String textAnsD = conv.getMmString(FinalAnsD);
            String textAnsE = conv.getMmString(FinalAnsE);
            String textAnsF = conv.getMmString(FinalAnsF);
            String textAnsG = conv.getMmString(FinalAnsG);
            String textAnsH = conv.getMmString(FinalAnsH);
            String textAnsJ = conv.getMmString(FinalAnsJ);

            FormattedA1.setText(textA1);
            FormattedX1.setText(textX1);
            FormattedY1.setText(textY1);
            FormattedZ1.setText(textZ1);

            FormattedFit1_1.setText(textFit1_1);
            FormattedFit1_2.setText(textFit1_2);
            FormattedFit1_3.setText(textFit1_3);

            FormattedFit1_y1.setText(textFit1_y1);
            FormattedFit1_y2.setText(textFit1_y2);

            FormattedA2.setText(textA2);
            FormattedX2.setText(textX2);
            FormattedY2.setText(textY2);
            FormattedZ2.setText(textZ2);

            FormattedFit2_1.setText(textFit2_1);
            FormattedFit2_2.setText(textFit2_2);
            FormattedFit2_3.setText(textFit2_3);

            FormattedFit2_y1.setText(textFit2_y1);
            FormattedFit2_y2.setText(textFit2_y2);

            FormattedCutPipeA.setText(textAnsA);
            FormattedCutPipeB.setText(textAnsB);
            FormattedCutPipeC.setText(textAnsC);
            FormattedCutPipeD.setText(textAnsD);
            FormattedCutPipeE.setText(textAnsE);
            FormattedCutPipeF.setText(textAnsF);
            FormattedCutPipeG.setText(textAnsG);
            FormattedCutPipeH.setText(textAnsH);
            FormattedCutPipeJ.setText(textAnsJ);
        }

        // The cm formatter receives millimetre values, because OutputConversion produces
        // millimetres for both metric formats.
        if(FormatUsed.equals("cm")) {
            String textA1 = conv.getCmString(FinalDimA1);
            String textX1 = conv.getCmString(FinalDimX1);
            String textY1 = conv.getCmString(FinalDimY1);
            String textZ1 = conv.getCmString(FinalDimZ1);

            String textFit1_1 = conv.getCmString(FinalDimfit1_1);
            String textFit1_2 = conv.getCmString(FinalDimfit1_2);
            String textFit1_3 = conv.getCmString(FinalDimfit1_3);

            String textFit1_y1 = conv.getCmString(FinalDimfit1_y1);
            String textFit1_y2 = conv.getCmString(FinalDimfit1_y2);

            String textA2 = conv.getCmString(FinalDimA2);
            String textX2 = conv.getCmString(FinalDimX2);
            String textY2 = conv.getCmString(FinalDimY2);
            String textZ2 = conv.getCmString(FinalDimZ2);

            String textFit2_1 = conv.getCmString(FinalDimfit2_1);
            String textFit2_2 = conv.getCmString(FinalDimfit2_2);
            String textFit2_3 = conv.getCmString(FinalDimfit2_3);

            String textFit2_y1 = conv.getCmString(FinalDimfit2_y1);
            String textFit2_y2 = conv.getCmString(FinalDimfit2_y2);

            String textAnsA = conv.getCmString(FinalAnsA);
            String textAnsB = conv.getCmString(FinalAnsB);
            String textAnsC = conv.getCmString(FinalAnsC);
            String textAnsD = conv.getCmString(FinalAnsD);
            String textAnsE = conv.getCmString(FinalAnsE);
            String textAnsF = conv.getCmString(FinalAnsF);
            String textAnsG = conv.getCmString(FinalAnsG);
            String textAnsH = conv.getCmString(FinalAnsH);
            String textAnsJ = conv.getCmString(FinalAnsJ);

            FormattedA1.setText(textA1);
            FormattedX1.setText(textX1);
            FormattedY1.setText(textY1);
            FormattedZ1.setText(textZ1);

            FormattedFit1_1.setText(textFit1_1);
            FormattedFit1_2.setText(textFit1_2);
            FormattedFit1_3.setText(textFit1_3);

            FormattedFit1_y1.setText(textFit1_y1);
            FormattedFit1_y2.setText(textFit1_y2);

            FormattedA2.setText(textA2);
            FormattedX2.setText(textX2);
            FormattedY2.setText(textY2);
            FormattedZ2.setText(textZ2);

            FormattedFit2_1.setText(textFit2_1);
            FormattedFit2_2.setText(textFit2_2);
            FormattedFit2_3.setText(textFit2_3);

            FormattedFit2_y1.setText(textFit2_y1);
            FormattedFit2_y2.setText(textFit2_y2);

            FormattedCutPipeA.setText(textAnsA);
            FormattedCutPipeB.setText(textAnsB);
            FormattedCutPipeC.setText(textAnsC);
            FormattedCutPipeD.setText(textAnsD);
            FormattedCutPipeE.setText(textAnsE);
            FormattedCutPipeF.setText(textAnsF);
            FormattedCutPipeG.setText(textAnsG);
            FormattedCutPipeH.setText(textAnsH);
            FormattedCutPipeJ.setText(textAnsJ);
        }

        // Values here are inches in both unit systems after OutputConversion.
        if(FormatUsed.equals("inch")) {
            String textA1 = conv.getInchString(FinalDimA1);
            String textX1 = conv.getInchString(FinalDimX1);
            String textY1 = conv.getInchString(FinalDimY1);
            String textZ1 = conv.getInchString(FinalDimZ1);

            String textFit1_1 = conv.getInchString(FinalDimfit1_1);
            String textFit1_2 = conv.getInchString(FinalDimfit1_2);
            String textFit1_3 = conv.getInchString(FinalDimfit1_3);

            String textFit1_y1 = conv.getInchString(FinalDimfit1_y1);
            String textFit1_y2 = conv.getInchString(FinalDimfit1_y2);

            String textA2 = conv.getInchString(FinalDimA2);
            String textX2 = conv.getInchString(FinalDimX2);
            String textY2 = conv.getInchString(FinalDimY2);
            String textZ2 = conv.getInchString(FinalDimZ2);

            String textFit2_1 = conv.getInchString(FinalDimfit2_1);
            String textFit2_2 = conv.getInchString(FinalDimfit2_2);
            String textFit2_3 = conv.getInchString(FinalDimfit2_3);

            String textFit2_y1 = conv.getInchString(FinalDimfit2_y1);
            String textFit2_y2 = conv.getInchString(FinalDimfit2_y2);

            String textAnsA = conv.getInchString(FinalAnsA);
            String textAnsB = conv.getInchString(FinalAnsB);
            String textAnsC = conv.getInchString(FinalAnsC);
            String textAnsD = conv.getInchString(FinalAnsD);
            String textAnsE = conv.getInchString(FinalAnsE);
            String textAnsF = conv.getInchString(FinalAnsF);
            String textAnsG = conv.getInchString(FinalAnsG);
            String textAnsH = conv.getInchString(FinalAnsH);
            String textAnsJ = conv.getInchString(FinalAnsJ);

            FormattedA1.setText(textA1);
            FormattedX1.setText(textX1);
            FormattedY1.setText(textY1);
            FormattedZ1.setText(textZ1);

            FormattedFit1_1.setText(textFit1_1);
            FormattedFit1_2.setText(textFit1_2);
            FormattedFit1_3.setText(textFit1_3);

            FormattedFit1_y1.setText(textFit1_y1);
            FormattedFit1_y2.setText(textFit1_y2);

            FormattedA2.setText(textA2);
            FormattedX2.setText(textX2);
            FormattedY2.setText(textY2);
            FormattedZ2.setText(textZ2);

            FormattedFit2_1.setText(textFit2_1);
            FormattedFit2_2.setText(textFit2_2);
            FormattedFit2_3.setText(textFit2_3);

            FormattedFit2_y1.setText(textFit2_y1);
            FormattedFit2_y2.setText(textFit2_y2);

            FormattedCutPipeA.setText(textAnsA);
            FormattedCutPipeB.setText(textAnsB);
            FormattedCutPipeC.setText(textAnsC);
            FormattedCutPipeD.setText(textAnsD);
            FormattedCutPipeE.setText(textAnsE);
            FormattedCutPipeF.setText(textAnsF);
            FormattedCutPipeG.setText(textAnsG);
            FormattedCutPipeH.setText(textAnsH);
            FormattedCutPipeJ.setText(textAnsJ);

        } else if(FormatUsed.equals("feet")) {
            String textA1 = conv.getFeetString(FinalDimA1);
            String textX1 = conv.getFeetString(FinalDimX1);
            String textY1 = conv.getFeetString(FinalDimY1);
            String textZ1 = conv.getFeetString(FinalDimZ1);

            String textFit1_1 = conv.getFeetString(FinalDimfit1_1);
            String textFit1_2 = conv.getFeetString(FinalDimfit1_2);
            String textFit1_3 = conv.getFeetString(FinalDimfit1_3);

            String textFit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String textFit1_y2 = conv.getFeetString(FinalDimfit1_y2);

            String textA2 = conv.getFeetString(FinalDimA2);
            String textX2 = conv.getFeetString(FinalDimX2);
            String textY2 = conv.getFeetString(FinalDimY2);
            String textZ2 = conv.getFeetString(FinalDimZ2);

            String textFit2_1 = conv.getFeetString(FinalDimfit2_1);
            String textFit2_2 = conv.getFeetString(FinalDimfit2_2);
            String textFit2_3 = conv.getFeetString(FinalDimfit2_3);

            String textFit2_y1 = conv.getFeetString(FinalDimfit2_y1);
            String textFit2_y2 = conv.getFeetString(FinalDimfit2_y2);

            String textAnsA = conv.getFeetString(FinalAnsA);
            String textAnsB = conv.getFeetString(FinalAnsB);
            String textAnsC = conv.getFeetString(FinalAnsC);
            String textAnsD = conv.getFeetString(FinalAnsD);
            String textAnsE = conv.getFeetString(FinalAnsE);
            String textAnsF = conv.getFeetString(FinalAnsF);
            String textAnsG = conv.getFeetString(FinalAnsG);
            String textAnsH = conv.getFeetString(FinalAnsH);
            String textAnsJ = conv.getFeetString(FinalAnsJ);

            FormattedA1.setText(textA1);
            FormattedX1.setText(textX1);
            FormattedY1.setText(textY1);
            FormattedZ1.setText(textZ1);

            FormattedFit1_1.setText(textFit1_1);
            FormattedFit1_2.setText(textFit1_2);
            FormattedFit1_3.setText(textFit1_3);

            FormattedFit1_y1.setText(textFit1_y1);
            FormattedFit1_y2.setText(textFit1_y2);

            FormattedA2.setText(textA2);
            FormattedX2.setText(textX2);
            FormattedY2.setText(textY2);
            FormattedZ2.setText(textZ2);

            FormattedFit2_1.setText(textFit2_1);
            FormattedFit2_2.setText(textFit2_2);
            FormattedFit2_3.setText(textFit2_3);

            FormattedFit2_y1.setText(textFit2_y1);
            FormattedFit2_y2.setText(textFit2_y2);

            FormattedCutPipeA.setText(textAnsA);
            FormattedCutPipeB.setText(textAnsB);
            FormattedCutPipeC.setText(textAnsC);
            FormattedCutPipeD.setText(textAnsD);
            FormattedCutPipeE.setText(textAnsE);
            FormattedCutPipeF.setText(textAnsF);
            FormattedCutPipeG.setText(textAnsG);
            FormattedCutPipeH.setText(textAnsH);
            FormattedCutPipeJ.setText(textAnsJ);
        }
    }

    /**
     * Bden is zeroed here, but getInputData turns a blank denominator into 1 before dividing, so a
     * cleared form cannot divide by zero.
     */
    private void clearInput() {

        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        Bft = Bin = Bnum = Bden = 0;
    }

    /**
     * Zeros raw and converted results so a later format change cannot redisplay stale numbers.
     * Both callers reset CalculationWorked first and then call clearResultsDisplayed.
     */
    private void clearCalculatedValues() {

        AnsA = AnsB = AnsC = AnsD = AnsE = AnsF = AnsG = AnsH = AnsJ = FinalAnsA = FinalAnsB = FinalAnsC = FinalAnsD = FinalAnsE = FinalAnsF = FinalAnsG = FinalAnsH = FinalAnsJ =0;

        tempCCheck=tempCCheck90=Angle=TempAngle=0;

        DimA1 = DimX1 = DimY1 = DimZ1 = DimA2 = DimX2 = DimY2 = DimZ2 = 0;
        FinalDimA1 = FinalDimX1 = FinalDimY1 = FinalDimZ1 = FinalDimA2 = FinalDimX2 = FinalDimY2 = FinalDimZ2 = 0;

        Dimfit1_1 = Dimfit1_2 = Dimfit1_3 = Dimfit2_1 = Dimfit2_2 = Dimfit2_3= 0;
        FinalDimfit1_1 = FinalDimfit1_2 = FinalDimfit1_3 = FinalDimfit2_1 = FinalDimfit2_2 = FinalDimfit2_3 = 0;

        Dimfit1_y1 = Dimfit1_y2= Dimfit2_y1 = Dimfit2_y2 = 0;
        FinalDimfit1_y1 = FinalDimfit1_y2 = FinalDimfit2_y1 = FinalDimfit2_y2 = 0;
    }

    /**
     * Returns settings values and fields to their start state, with no pipe size and the
     * multiplier text back at 1.5. The factory 45 and mode choices stay as they are.
     */
    private void clearSettingsData() {

        iPS = iOD = i45 = i90 = mPS = mOD = m45 = m90 = dOD = dLR90 = dLR45 = dSR90 = dSR45 = 0;

        PipeOD = PipeSize =  RootGap = tRootGap = Multiplier1 = TO90_1 = TO45_1 = 0;

        InputPipeSize.setText("");

        InputRootGap.setText("");
        Input90TO_1.setText("");
        Input45TO_1.setText("");

        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;

        InputMultiplier1.setText("1.5");
    }


    /**
     * Resets both fitting titles to their base strings without an angle and sets every result view
     * to 0.00.
     */
    private void clearResultsDisplayed() {

        /* Set results and title to empty values */
        TitleFittingData1.setText(getString(R.string.FittingsResults1));
        TitleFittingData2.setText(getString(R.string.FittingsResults2));

        FormattedA1.setText("0.00");
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");

        FormattedA2.setText("0.00");
        FormattedX2.setText("0.00");
        FormattedY2.setText("0.00");
        FormattedZ2.setText("0.00");

        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");

        FormattedFit2_1.setText("0.00");
        FormattedFit2_2.setText("0.00");
        FormattedFit2_3.setText("0.00");

        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");

        FormattedFit2_y1.setText("0.00");
        FormattedFit2_y2.setText("0.00");

        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");

        ActualA2.setText("0.00");
        ActualX2.setText("0.00");
        ActualY2.setText("0.00");
        ActualZ2.setText("0.00");

        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");

        ActualFit2_1.setText("0.00");
        ActualFit2_2.setText("0.00");
        ActualFit2_3.setText("0.00");

        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        ActualFit2_y1.setText("0.00");
        ActualFit2_y2.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        ActualCutPipeJ.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipeJ.setText("0.00");
    }


    /**
     * MenuBuilder is the appcompat menu class; turning on optional icons makes item icons appear
     * in the overflow list too.
     */
    @Override	//inflate menu options
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override	//handle ActionBar option selection
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the activity, and each link or sharing item delegates to a new
        // SharingOption. The web item falls through to the superclass call after opening; the
        // others return true at once.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;

            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;

            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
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

            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Back moves one tab to the left, so leaving from the charts tab takes four presses. Only
        // on the settings tab does it finish the activity.
        if (tabPosition > 0)
            tabLayout.getTabAt(tabPosition-1).select();
        else
            this.finish();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Reloads the stored count so that a change made while this screen was paused applies to
        // the next calculate press.
        FreeCalculations =defaultPreferences.getInt("FreeCalculations", 0);
    }

    /**
     * Shows the controls for the current InputMode and restyles the two mode buttons. onClick
     * calls it only when no results exist.
     */
    private void setAutoManualMode() {
        if (InputMode.equals("auto")) {

            // Auto mode hides and clears the typed OD so a stale manual value is not left in the
            // field.
            InputPipeSize.setVisibility(View.GONE);
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);

            SpinnerPipeSizes.setVisibility(View.VISIBLE);

            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);

        } else {

            InputPipeSize.setVisibility(View.VISIBLE);
            InputPipeSize.setEnabled(true);

            // Manual mode prefills the OD field from column 2 of the chart row chosen so far, in
            // the current units, then hides the spinner and resets its selection.
            if (SpinnerPosition>0)
                if(UnitsUsed.equals("imperial"))
                    InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                else
                    InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
            else
                InputPipeSize.setText("");

            SpinnerPipeSizes.setVisibility(View.GONE);
            SpinnerPipeSizes.setSelection(0);

            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            LayoutSetFitting1AutoTO.setVisibility(View.GONE);
            LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
        }
    }

    /**
     * Restyles the unit buttons, switches the B field hints, the spinner list and the chart
     * headers, reloads the chart and refreshes the format buttons for the current UnitsUsed.
     */
    private void setImperialMetric() {

        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        if(UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // Show the fraction inputs for feet and inch
            LayoutFractionsB.setVisibility(View.VISIBLE);

            InputBft.setHint("feet");
            InputBin.setHint("inch");

            // Replacing the adapter drops the selection, so the saved SpinnerPosition is applied
            // again. This works because both size lists keep the same row order.
            ArrayList<String> adapter_data_array = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            CustomSpinnerAdapter EventsSizesAdapter = new CustomSpinnerAdapter(this,adapter_data_array);
            SpinnerPipeSizes.setAdapter(EventsSizesAdapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        } else {

            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // INVISIBLE keeps the fraction row's space so the layout does not shift. Numerator and
            // denominator are cleared because the metric B formula ignores them.
            LayoutFractionsB.setVisibility(View.INVISIBLE);

            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputBnum.setText("");
            InputBden.setText("");

            ArrayList<String> adapter_data_array = new ArrayList<>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            CustomSpinnerAdapter EventsSizesAdapter = new CustomSpinnerAdapter(this,adapter_data_array);
            SpinnerPipeSizes.setAdapter(EventsSizesAdapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }

        // setChartArray is null until the chart spinner reports a schedule, and until then the
        // chart is left alone.
        if(setChartArray != null)
            setChartDataArray();

        setFeetInchCmMmButtons();
    }


    /**
     * Highlights whichever of the factory 45 and custom cut buttons matches Factory45_1; only
     * appearance changes.
     */
    private void setFactoryCustom1() {
        if (Factory45_1) {
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        } else {
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }
    /**
     * Reads settings, checks the values the current mode needs and, on success, moves to the input
     * tab. It is the only place that sets SettingsDataSet true.
     */
    private void setMoveToInput() {

        // Cleared first so that a failed check keeps Calculate blocked, even when an earlier set
        // of settings was accepted.
        SettingsDataSet = false;
        getSettingsData();

        if(InputMode.equals("auto")) {

            // Auto mode needs a chosen size and a multiplier of at least 1. For example, 0.5 is
            // rejected and 1.0 passes.
            if (SpinnerPosition == 0) {
                Toast.makeText(this, R.string.toastSelectAPipeSizeTab, Toast.LENGTH_LONG).show();
                SettingsDataSet = false;
            } else if (Multiplier1 < 1) {
                Toast.makeText(this, R.string.toastMultiplierGreater1, Toast.LENGTH_LONG).show();
                SettingsDataSet = false;
            } else
                SettingsDataSet = true;

        } else {

            // Manual mode needs a nonzero OD and 90 takeout; the 45 takeout may stay 0.
            if(PipeOD == 0) {
                Toast.makeText(this, R.string.toastHintEnterPipeOD, Toast.LENGTH_LONG).show();
                SettingsDataSet = false;
            } else if (TO90_1 == 0) {
                Toast.makeText(this, R.string.toastHintEnterRadius, Toast.LENGTH_LONG).show();
                SettingsDataSet = false;
            } else
                SettingsDataSet = true;
        }

        if(SettingsDataSet) {
            Toast.makeText(this, "Settings data used", Toast.LENGTH_SHORT).show();
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Resets all four format buttons to the normal colour, then highlights the one that matches
     * FormatUsed.
     */
    private void setFeetInchCmMmButtons() {

        // Highlight the selected output format and refresh the results
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (FormatUsed.equals("feet"))
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        if (FormatUsed.equals("inch"))
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        if (FormatUsed.equals("cm"))
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        if (FormatUsed.equals("mm"))
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        // Existing results are reconverted from the stored raw values, with no recalculation.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Minimal string adapter used by both spinners. Each call builds a new TextView, and
     * convertView is not reused.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
            this.asr=asr;
            activity=context;
        }

        public int getCount()
        {
            return asr.size();
        }

        public Object getItem(int i)
        {
            return asr.get(i);
        }

        public long getItemId(int i)
        {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView,ViewGroup parent) {
            // Dropdown rows use black text, padded and vertically centred.
            TextView txt = new TextView(AdvancedB2BOdd.this);
            txt.setPadding(16,16,16,16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return  txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed spinner shows the selected text centred, with an arrow icon on the right.
            TextView txt = new TextView(AdvancedB2BOdd.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.spinnerarrow1,0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    String setPipeArray;
    ListView ChartList;


    /*  ###################################################################################
     #################### Code to deal with the full pipe chart tab #######################
     ###################################################################################  */
    private void setChartDataArray() {

        // Picks the schedule's table for the current unit system. clone copies only the outer
        // array, so the rows stay shared with FullChartListArrays. A name that matches none leaves
        // chartArrays unchanged.
        if(UnitsUsed.equals("imperial")) {
            if(setChartArray.equals("5")) chartArrays = FullChartListArrays.dataChart5.clone();
            if(setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataChart5s.clone();
            if(setChartArray.equals("10")) chartArrays = FullChartListArrays.dataChart10.clone();
            if(setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataChart10s.clone();
            if(setChartArray.equals("20")) chartArrays = FullChartListArrays.dataChart20.clone();
            if(setChartArray.equals("30")) chartArrays = FullChartListArrays.dataChart30.clone();
            if(setChartArray.equals("40")) chartArrays = FullChartListArrays.dataChart40.clone();
            if(setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataChart40s.clone();
            if(setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataChartSTD.clone();
            if(setChartArray.equals("60")) chartArrays = FullChartListArrays.dataChart60.clone();
            if(setChartArray.equals("80")) chartArrays = FullChartListArrays.dataChart80.clone();
            if(setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataChart80s.clone();
            if(setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataChartXS.clone();
            if(setChartArray.equals("100")) chartArrays = FullChartListArrays.dataChart100.clone();
            if(setChartArray.equals("120")) chartArrays = FullChartListArrays.dataChart120.clone();
            if(setChartArray.equals("140")) chartArrays = FullChartListArrays.dataChart140.clone();
            if(setChartArray.equals("160")) chartArrays = FullChartListArrays.dataChart160.clone();
            if(setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataChartXXS.clone();
        } else {
            if(setChartArray.equals("5")) chartArrays = FullChartListArrays.dataMChart5.clone();
            if(setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataMChart5s.clone();
            if(setChartArray.equals("10")) chartArrays = FullChartListArrays.dataMChart10.clone();
            if(setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataMChart10s.clone();
            if(setChartArray.equals("20")) chartArrays = FullChartListArrays.dataMChart20.clone();
            if(setChartArray.equals("30")) chartArrays = FullChartListArrays.dataMChart30.clone();
            if(setChartArray.equals("40")) chartArrays = FullChartListArrays.dataMChart40.clone();
            if(setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataMChart40s.clone();
            if(setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataMChartSTD.clone();
            if(setChartArray.equals("60")) chartArrays = FullChartListArrays.dataMChart60.clone();
            if(setChartArray.equals("80")) chartArrays = FullChartListArrays.dataMChart80.clone();
            if(setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataMChart80s.clone();
            if(setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataMChartXS.clone();
            if(setChartArray.equals("100")) chartArrays = FullChartListArrays.dataMChart100.clone();
            if(setChartArray.equals("120")) chartArrays = FullChartListArrays.dataMChart120.clone();
            if(setChartArray.equals("140")) chartArrays = FullChartListArrays.dataMChart140.clone();
            if(setChartArray.equals("160")) chartArrays = FullChartListArrays.dataMChart160.clone();
            if(setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataMChartXXS.clone();
        }

        // The keys carry columns 0 to 4 of each table row, in order, to data1 to data5 of the row
        // layout.
        String[] rowDataName = { "rowNPS", "rowDN","rowOD","rowID","rowWall" };
        int[] toId = { R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5 };

        List<HashMap<String, String>> aList = new ArrayList<>();

        // One map per table row, keyed as above, forms the SimpleAdapter's data.
        for(int i = 0; i < chartArrays.length; i++){
            HashMap<String, String> listItem = new HashMap<>();
            listItem.put("rowNPS", "" + chartArrays[i][0]);
            listItem.put("rowDN", "" + chartArrays[i][1]);
            listItem.put("rowOD", "" + chartArrays[i][2]);
            listItem.put("rowID", "" + chartArrays[i][3]);
            listItem.put("rowWall", "" + chartArrays[i][4]);

            aList.add(listItem);
        }

        // Set Simple Adapter
        adapterChartList = new SimpleAdapter(this, aList, R.layout.lateral_list_5columns, rowDataName, toId) {
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View view = super.getView(position, convertView, parent);

                // Alternate rows are shaded: even positions use the lighter grey (247) and odd
                // positions the darker (239). The colour is set on every bind because row views
                // are recycled.
                if(position % 2 == 0)
                    //Set lighter grey background
                    view.setBackgroundColor(Color.rgb(247,247,247));
                else
                    //Set darker grey background
                    view.setBackgroundColor(Color.rgb(239,239,239));

                return view;
            }
        };

        // Replacing the adapter refreshes the whole list each time the schedule or unit system
        // changes.
        lvChartList.setAdapter(adapterChartList);

    }

}
