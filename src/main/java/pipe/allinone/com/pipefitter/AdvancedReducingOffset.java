/*
 * Computes a pipe offset that ends in a reducing tee and shows cut lengths, fitting arc and chord
 * dimensions, tee dimensions and flange bolt-hole angles on six tabs held in a ViewFlipper.
 * Settings are read only when setMoveToInput runs getSettingsData, which uses the takeout and
 * reducer row that PipeReducerData set from the two spinners. Calculate then reads A, B and the
 * angle through setDimensionsAB and CalculateAngles, adds CalculateResults for the tee layout when
 * settings are set, runs FlangeAngles, and OutputConversion with OutputResult or OutputSimple
 * writes the text. Every step passes data through instance fields, so each must run after the step
 * that fills them.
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
 * Implements View.OnClickListener so a single onClick switch, keyed by view id, handles every
 * button wired in onCreate; the spinners and the tab bar use their own anonymous listeners
 * instead.
 */
public class AdvancedReducingOffset extends AppCompatActivity implements View.OnClickListener {

    /**
     * Its child index is set directly from the selected tab index, so its children must stay in
     * the same order as the six tabs added in onCreate.
     */
    private ViewFlipper flipperMainMenu;
    /**
     * TextViews used as buttons. Each is registered with this activity as click listener, and the
     * active choice is shown by swapping background drawables and text colours, not by any checked
     * state.
     */
    TextView SelectCustomCut_1,
            MoveToInput,
            BtnClearSettings,
            BtnClear,
            BtnCalculate,
            SelectManual,
            SelectAuto,
            SelectSR1,
            SelectLR1,
            Select3R1,
            SelectFactory45_1,
            SelectImperial,
            SelectMetric,
            ConvertFt,
            ConvertIn,
            ConvertCm,
            ConvertMm;
    /**
     * Decides whether Calculate subtracts the root gap once or twice when it derives ValueD;
     * onClick only relabels it x1 or x2.
     */
    CheckBox CheckboxRootGap;

    /**
     * Fitting direction buttons (n, v, e, w) and roll buttons (u, d); their letters are joined by
     * SetMainImage into the image file names.
     */
    TextView  Fitting90E,
            Fitting90W,
            FittingNS,
            FittingVert,
            FittingRollUp,
            FittingRollDown;

    /**
     * Settings fields read by getSettingsData. InputPipeSize and InputReducerSize are shown only
     * in manual mode, where they take ODs rather than nominal sizes; InputMultiplier1 is read only
     * in auto mode.
     */
    EditText InputPipeSize,
            InputReducerSize,
            InputRootGap,
            InputMultiplier1,
            Input45TO_1,
            Input90TO_1,
            InputTeeTO;
    /**
     * Offset inputs A and B as feet, inches and a numerator over denominator; in metric the first
     * two fields take centimetres and millimetres and the fraction row is hidden and emptied.
     */
    TextView InputAfraction,InputBfraction;
    EditText  InputAft,InputAin,InputAnum,InputAden,InputBft,InputBin,InputBnum,InputBden;
    /**
     * The angle field is set to 90 and disabled for the e and w fittings; the bolt hole count
     * feeds FlangeAngles.
     */
    EditText InputAngle1,
            InputBoltholes;
    /**
     * Each WebView shows a PNG from the app assets; SetMainImage reloads four of them whenever the
     * fitting or roll changes.
     */
    WebView InputImage,CutpipeImage,FittingsImage,FittingsTeeImage,Flange1Image,Flange2Image;
    /**
     * Containers toggled by mode and units: the auto takeout block, the manual takeout block and
     * the two fraction rows hidden in metric.
     */
    LinearLayout LayoutSetFitting1AutoTO,LayoutSetFitting1ManualTO,
            LayoutFractionsA,LayoutFractionsB,
            LayoutFlange1Results,LayoutFlange2Results;

    /**
     * Fitting result fields. The Formatted views get unit strings from ConvertUnit and the Actual
     * views plain decimals from DecimalFormat; OutputResult fills both, OutputSimple dashes them
     * out and clearDisplayedValues puts them back to zero text.
     */
    TextView
            FormattedA1,
            FormattedX1,
            FormattedY1,
            FormattedZ1,
            FormattedFit1_1,
            FormattedFit1_2,
            FormattedFit1_3,
            FormattedFit1_y1,
            FormattedFit1_y2,
            ActualA1,
            ActualX1,
            ActualY1,
            ActualZ1,
            ActualFit1_1,
            ActualFit1_2,
            ActualFit1_3,
            ActualFit1_y1,
            ActualFit1_y2;
    /**
     * Titles changed by mode and by OutputResult, which writes the angle and the pipe by reducer
     * sizes into the two fitting data titles.
     */
    TextView
            TxtRadiusFirstFitting,
            TxtRadiusFitting12,
            TxtTitlePipeSize,
            TxtTitleReducerSize,
            TxtTitleFittingData1,
            TxtTitleFittingData2;

    /**
     * Tee result fields for the pipe OD, the reducer OD and the tee takeout, in the same Formatted
     * and Actual pairs as the fitting fields.
     */
    TextView
            FormattedAtee,
            FormattedBtee,
            FormattedCtee,
            ActualAtee,
            ActualBtee,
            ActualCtee;

    /**
     * Cut pipe result fields A to J; FormattedCutPipe1 and FormattedCutPipe2 are titles rather
     * than lengths.
     */
    TextView
            FormattedCutPipeA,
            FormattedCutPipeB,
            FormattedCutPipeC,
            FormattedCutPipeD,
            FormattedCutPipeE,
            FormattedCutPipeF,
            FormattedCutPipe1,
            FormattedCutPipeJ,
            FormattedCutPipe2,
            ActualCutPipeA,
            ActualCutPipeB,
            ActualCutPipeC,
            ActualCutPipeD,
            ActualCutPipeE,
            ActualCutPipeF,
            ActualCutPipeJ;
    /**
     * Two angles per flange from FlangeAngles, always shown as plain degrees.
     */
    TextView Flange1Dim1,Flange1Dim2,
            Flange2Dim1,Flange2Dim2;
    /**
     * SpinnerPipeSizes picks the pipe row and SpinnerReducerSizes the reducer for that row;
     * SpinnerChartSizes is only declared here.
     */
    Spinner SpinnerPipeSizes,SpinnerReducerSizes,SpinnerChartSizes;
    /**
     * This activity, kept so listeners and helpers can reach ContextCompat, toasts and animations.
     */
    Context context;
    /**
     * Chart headings; setImperialMetric changes the first and last for metric.
     */
    TextView ChartColumn1,ChartColumn2,ChartColumn3,ChartColumn4,ChartColumn5;
    ListView lvChartList;
    /**
     * chartArrays holds the schedule table chosen by setChartDataArray, shown in lvChartList
     * through adapterChartList.
     */
    String[][] chartArrays;
    String[] chartSizes;
    TabLayout tabLayout;
    SimpleAdapter adapterChartList;
    /**
     * Turns a value into the display string for a format; the mm and cm methods are handed
     * millimetres and the inch and feet methods inches, as OutputConversion prepares them.
     */
    ConvertUnit conv;
    /**
     * Also gates the unit and mode buttons and the free counter; it is set only inside Calculate
     * and reset by the Clear button.
     */
    Boolean CalculationWorked; //if Calculate worked then true
    /**
     * Default shared preferences, holding the free-use flag and the FreeCalculations counter.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Read once in onCreate and compared with a string resource in onClick to decide whether
     * calculations are counted.
     */
    String isGameOn;
    /**
     * Stored under the key FreeCalculations; reread in onResume and lowered by one after each
     * successful counted calculation.
     */
    int FreeCalculations; //Amount of times you can use this activity

    // Text field variables
    String setPipeArray,
            Fitting1Selected, //n, v, e or w
            FittingRoll, //u = up, d = down
            setChartArray,
            InputMode, //auto or manual
            UnitsUsed, //imperial or metric
            FormatUsed; //feet, inch, cm or mm
    /**
     * Factory45_1 is true while the factory 45 button is active, and getSettingsData uses chart
     * takeouts only when it is true and the multiplier is 1.5. SettingsDataSet turns true once
     * setMoveToInput accepts the settings and makes Calculate do the full tee layout instead of
     * the simple offset.
     */
    Boolean Factory45_1, SettingsDataSet;
    /**
     * SpinnerPosition is the pipe row with 0 for none, ReducerPosition the 1-based reducer choice,
     * and PipeDataSizeSelector the chart row of the reducer size set by PipeReducerData.
     */
    Integer
            PipeDataSizeSelector,
            SpinnerPosition,
            ReducerPosition;


    // Input variables
    double Aft,        // feet A
            Ain,        // inch A
            Anum,        // numerator A
            Aden,        // denominator A
            TempA,        // total A converted to inch from feet
            Bft,        // feet B
            Bin,        // inch B
            Bnum,        // numerator B
            Bden,        // denominator B
            TempB,        // total B converted to inch from feet
            Boltholes,      // number of boltholes
            Angle1;

    /**
     * Chart values for the selected pipe row, filled by getSettingsData in both unit sets; riTO
     * and rmTO come from PipeReducerData. The d-prefixed values are only reset in
     * clearSettingsData.
     */
    double iPS,     //Imperial Pipe Size
            iOD,    //Imperial Pipe OD
            i45,    //Imperial Pipe 45 takeout
            i90,    //Imperial Pipe 90 takeout
            riTO,   // Takeout between T side and R side for Imperial
            mPS,    // Metric Pipe Size
            mOD,    // Metric Pipe OD
            m45,    // Metric Pipe 45 takeout
            m90,    // Metric Pipe 90 takeout
            rmTO,   //Takeout between T side and R side for Metric
            dOD,
            dLR90,
            dLR45,
            dSR90,
            dSR45;

    /**
     * Pipe spinner labels: column 0 of the first 34 rows of the imperial chart list. A spinner
     * position is also the row index into that list in getSettingsData, so this array must keep
     * the same row order.
     */
    String[] iPipeSizesArray = {
            PipefitterChartlist.iPSImperialList[0][0],
            PipefitterChartlist.iPSImperialList[1][0],
            PipefitterChartlist.iPSImperialList[2][0],
            PipefitterChartlist.iPSImperialList[3][0],
            PipefitterChartlist.iPSImperialList[4][0],
            PipefitterChartlist.iPSImperialList[5][0],
            PipefitterChartlist.iPSImperialList[6][0],
            PipefitterChartlist.iPSImperialList[7][0],
            PipefitterChartlist.iPSImperialList[8][0],
            PipefitterChartlist.iPSImperialList[9][0],
            PipefitterChartlist.iPSImperialList[10][0],
            PipefitterChartlist.iPSImperialList[11][0],
            PipefitterChartlist.iPSImperialList[12][0],
            PipefitterChartlist.iPSImperialList[13][0],
            PipefitterChartlist.iPSImperialList[14][0],
            PipefitterChartlist.iPSImperialList[15][0],
            PipefitterChartlist.iPSImperialList[16][0],
            PipefitterChartlist.iPSImperialList[17][0],
            PipefitterChartlist.iPSImperialList[18][0],
            PipefitterChartlist.iPSImperialList[19][0],
            PipefitterChartlist.iPSImperialList[20][0],
            PipefitterChartlist.iPSImperialList[21][0],
            PipefitterChartlist.iPSImperialList[22][0],
            PipefitterChartlist.iPSImperialList[23][0],
            PipefitterChartlist.iPSImperialList[24][0],
            PipefitterChartlist.iPSImperialList[25][0],
            PipefitterChartlist.iPSImperialList[26][0],
            PipefitterChartlist.iPSImperialList[27][0],
            PipefitterChartlist.iPSImperialList[28][0],
            PipefitterChartlist.iPSImperialList[29][0],
            PipefitterChartlist.iPSImperialList[30][0],
            PipefitterChartlist.iPSImperialList[31][0],
            PipefitterChartlist.iPSImperialList[32][0],
            PipefitterChartlist.iPSImperialList[33][0],
    };

    /**
     * Metric labels from the same 34 rows of the metric list; setImperialMetric swaps between the
     * two arrays and reselects the same position.
     */
    String[] mPipeSizesArray = {
            PipefitterChartlist.mPSMetricList[0][0],
            PipefitterChartlist.mPSMetricList[1][0],
            PipefitterChartlist.mPSMetricList[2][0],
            PipefitterChartlist.mPSMetricList[3][0],
            PipefitterChartlist.mPSMetricList[4][0],
            PipefitterChartlist.mPSMetricList[5][0],
            PipefitterChartlist.mPSMetricList[6][0],
            PipefitterChartlist.mPSMetricList[7][0],
            PipefitterChartlist.mPSMetricList[8][0],
            PipefitterChartlist.mPSMetricList[9][0],
            PipefitterChartlist.mPSMetricList[10][0],
            PipefitterChartlist.mPSMetricList[11][0],
            PipefitterChartlist.mPSMetricList[12][0],
            PipefitterChartlist.mPSMetricList[13][0],
            PipefitterChartlist.mPSMetricList[14][0],
            PipefitterChartlist.mPSMetricList[15][0],
            PipefitterChartlist.mPSMetricList[16][0],
            PipefitterChartlist.mPSMetricList[17][0],
            PipefitterChartlist.mPSMetricList[18][0],
            PipefitterChartlist.mPSMetricList[19][0],
            PipefitterChartlist.mPSMetricList[20][0],
            PipefitterChartlist.mPSMetricList[21][0],
            PipefitterChartlist.mPSMetricList[22][0],
            PipefitterChartlist.mPSMetricList[23][0],
            PipefitterChartlist.mPSMetricList[24][0],
            PipefitterChartlist.mPSMetricList[25][0],
            PipefitterChartlist.mPSMetricList[26][0],
            PipefitterChartlist.mPSMetricList[27][0],
            PipefitterChartlist.mPSMetricList[28][0],
            PipefitterChartlist.mPSMetricList[29][0],
            PipefitterChartlist.mPSMetricList[30][0],
            PipefitterChartlist.mPSMetricList[31][0],
            PipefitterChartlist.mPSMetricList[32][0],
            PipefitterChartlist.mPSMetricList[33][0],
    };

    //input/output
    double RootGap,
            tRootGap,
            Multiplier1,
            TO45_1,
            TO90_1;

    /**
     * Pipe size and ODs in the settings units; manual mode reads the ODs from the fields and does
     * not set PipeSize.
     */
    double PipeSize,
            PipeOD,
            PipeReducerOD;

    /**
     * ValueA to ValueC come from CalculateAngles, D, F and J from Calculate, and E from the
     * settings.
     */
    double ValueA,     //Distance A in mm or inch
            ValueB,     //Distance B in mm or inch
            ValueC,     //Distance C in mm or inch
            ValueD,     //Distance D in mm or inch
            ValueE,     //Distance E in mm or inch
            ValueF,     //Distance F in mm or inch
            ValueJ;     //Distance J in mm or inch

    /**
     * Fitting dimensions from CalculateResults, in the settings units; zeroed when a 45 factory
     * takeout or a 90 angle is used.
     */
    double DimA1, DimX1, DimY1, DimZ1, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2;
    /**
     * Tee dimensions copied in Calculate from the pipe OD, the reducer OD and the tee takeout E.
     */
    double DimATee, DimBTee, DimCTee;
    /**
     * The first of each pair is the offset angle atan2(B, A), the second what remains after whole
     * bolt-hole spacings.
     */
    double tempFlange1Angle1, tempFlange1Angle2;
    double tempFlange2Angle1, tempFlange2Angle2;

    /**
     * Copies of the dimensions above converted to the display unit by OutputConversion; the output
     * methods format these, not the raw values.
     */
    double  FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1,
            FinalDimfit1_1, FinalDimfit1_2,  FinalDimfit1_3,
            FinalDimfit1_y1, FinalDimfit1_y2;
    double FinalDimATee, FinalDimBTee, FinalDimCTee;

    double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueJ;//Convert A to Feet and Mm or Cm


    //WebView
    String webFileInput,
            webFileResults,
            webFileFitting,
            webFileFittingTee,
            webFileFlange1,
            webFileFlange2;

    String closeApp,urlApp;
    /**
     * Last selected tab index, used to choose the slide direction and by onBackPressed to step
     * back one tab.
     */
    int tabPosition;
    String SharingTitle,SharingUrl;

    /**
     * Builds the screen: reads the free-use state, sets defaults, looks up and wires every view,
     * adds the six tabs and fills the pipe spinner. The reducer listener is attached after
     * setReducerValues has set the placeholder list, and images load only after their WebViews are
     * found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_reducingtee);

        getSupportActionBar();
        // Free use is read once here; FreeCalculations falls back to 0 when nothing is stored
        // under its key.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        
        // Text field variables
        InputMode = "auto";
        // Defaults: auto mode, imperial units shown in inches, fitting n rolled u, no pipe or
        // reducer chosen; SetMainImage builds the first image names from n and u.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        SettingsDataSet = false;
        Factory45_1 = false;
        FittingRoll = "u";
        Fitting1Selected = "n";
        // False at start so the unit and mode buttons work until a calculation succeeds.
        CalculationWorked = false;
        // Position 0 is the no-pipe entry, so getSettingsData zeroes all sizes and setMoveToInput
        // refuses auto settings until a size is picked.
        SpinnerPosition = 0;
        ReducerPosition = 0;
        PipeDataSizeSelector = 0;

        setPipeArray = "5";

        tabPosition = 0;
        // Must exist before any output method runs, as they all format through it.
        conv = new ConvertUnit();
        // Kept for the tab listener and button helpers, which pass it to ContextCompat and the
        // flipper animations.
        context = this;

        SelectManual = findViewById(R.id.selectManual);
        SelectAuto = findViewById(R.id.selectAuto);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        CheckboxRootGap = findViewById(R.id.checkboxRootGap);
        CheckboxRootGap.isChecked();
        SelectSR1 = findViewById(R.id.selectSR1);
        SelectLR1 = findViewById(R.id.selectLR1);
        Select3R1 = findViewById(R.id.select3R1);
        SelectFactory45_1 = findViewById(R.id.selectFactory45_1);
        SelectCustomCut_1 = findViewById(R.id.selectCustom45_1);
        MoveToInput = findViewById(R.id.pressMoveToInput);
        BtnClearSettings = findViewById(R.id.pressClearSettings);



        FittingNS = findViewById(R.id.fitting1ns);
        FittingVert = findViewById(R.id.fitting1vert);
        Fitting90E = findViewById(R.id.fitting190e);
        Fitting90W = findViewById(R.id.fitting190w);
        FittingRollUp = findViewById(R.id.fittingRollUp);
        FittingRollDown = findViewById(R.id.fittingRollDown);

        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        // Every clickable is routed to onClick; a view left out here would ignore taps.
        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        CheckboxRootGap.setOnClickListener(this);
        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);
        SelectFactory45_1.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        BtnClearSettings.setOnClickListener(this);
        FittingNS.setOnClickListener(this);
        FittingVert.setOnClickListener(this);
        Fitting90E.setOnClickListener(this);
        Fitting90W.setOnClickListener(this);
        FittingRollUp.setOnClickListener(this);
        FittingRollDown.setOnClickListener(this);
        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        LayoutSetFitting1AutoTO = findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = findViewById(R.id.layoutSetFitting1ManualTO);
        // The manual takeout block starts hidden, matching the auto default.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        LayoutFlange1Results = findViewById(R.id.layoutFlange1Results);
        LayoutFlange2Results = findViewById(R.id.layoutFlange2Results);

        InputPipeSize = findViewById(R.id.inputPipeSize);
        InputReducerSize = findViewById(R.id.inputReducerSize);
        InputRootGap = findViewById(R.id.inputRootGap);
        InputMultiplier1 = findViewById(R.id.inputMultiplier1);
        Input45TO_1 = findViewById(R.id.inputTakeout45_1);
        Input90TO_1 = findViewById(R.id.inputTakeout90_1);
        InputTeeTO = findViewById(R.id.inputTakeoutTEE);

        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAfraction = findViewById(R.id.inputAfraction);
        InputAden = findViewById(R.id.inputAden);
        
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBfraction = findViewById(R.id.inputBfraction);
        InputBden = findViewById(R.id.inputBden);
        
        InputAngle1 = findViewById(R.id.inputAngle1);
        InputBoltholes = findViewById(R.id.inputBoltholes);


        lvChartList = (ListView) findViewById(R.id.listChartResults);

        //WebView Initialize
        InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        // Overview mode with a wide viewport makes each PNG scale to the width of its WebView.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);

        CutpipeImage = (WebView) findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);

        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        // The fittings and tee images never change, so they load once here; the other four depend
        // on fitting and roll and are loaded by SetMainImage.
        webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png";
        FittingsImage.loadUrl(webFileFitting);

        FittingsTeeImage = (WebView) findViewById(R.id.webLayoutFittingsTee);
        FittingsTeeImage.getSettings().setLoadWithOverviewMode(true);
        FittingsTeeImage.getSettings().setUseWideViewPort(true);
        webFileFittingTee = "file:///android_asset/buttweld/pf_fittingtabtee_main.png";
        FittingsTeeImage.loadUrl(webFileFittingTee);

        Flange1Image = (WebView) findViewById(R.id.webLayoutFlange1);
        Flange1Image.getSettings().setLoadWithOverviewMode(true);
        Flange1Image.getSettings().setUseWideViewPort(true);

        Flange2Image = (WebView) findViewById(R.id.webLayoutFlange2);
        Flange2Image.getSettings().setLoadWithOverviewMode(true);
        Flange2Image.getSettings().setUseWideViewPort(true);
        
        // Runs after the four WebViews it loads have been looked up and after FittingRoll and
        // Fitting1Selected have their defaults, because it builds file names from them; with u and
        // n the input image is pf_reducetee_un.png.
        SetMainImage();
        


        //Results
        TxtRadiusFirstFitting = findViewById(R.id.txtRadiusFirstFitting);
        TxtRadiusFitting12 = findViewById(R.id.txtRadiusFitting12);
        TxtTitlePipeSize = findViewById(R.id.txtTitlePipeSize);
        TxtTitleReducerSize = findViewById(R.id.txtTitleReducerSize);
        TxtTitleFittingData1 = findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2 = findViewById(R.id.txtTitleFittingData2);

        FormattedA1 = findViewById(R.id.roundedA1);
        FormattedX1 = findViewById(R.id.roundedX1);
        FormattedY1 = findViewById(R.id.roundedY1);
        FormattedZ1 = findViewById(R.id.roundedZ1);
        FormattedFit1_1 = findViewById(R.id.roundedFit1_1);
        FormattedFit1_2 = findViewById(R.id.roundedFit1_2);
        FormattedFit1_3 = findViewById(R.id.roundedFit1_3);
        FormattedFit1_y1 = findViewById(R.id.roundedFit1_y1);
        FormattedFit1_y2 = findViewById(R.id.roundedFit1_y2);

        ActualA1 = findViewById(R.id.actualA1);
        ActualX1 = findViewById(R.id.actualX1);
        ActualY1 = findViewById(R.id.actualY1);
        ActualZ1 = findViewById(R.id.actualZ1);
        ActualFit1_1 = findViewById(R.id.actualFit1_1);
        ActualFit1_2 = findViewById(R.id.actualFit1_2);
        ActualFit1_3 = findViewById(R.id.actualFit1_3);
        ActualFit1_y1 = findViewById(R.id.actualFit1_y1);
        ActualFit1_y2 = findViewById(R.id.actualFit1_y2);

        //Rounded Tee's
        FormattedAtee = findViewById(R.id.roundedAtee);
        FormattedBtee = findViewById(R.id.roundedBtee);
        FormattedCtee = findViewById(R.id.roundedCtee);
        //Actual Tee's
        ActualAtee = findViewById(R.id.actualAtee);
        ActualBtee = findViewById(R.id.actualBtee);
        ActualCtee = findViewById(R.id.actualCtee);

        FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
        FormattedCutPipe1 = findViewById(R.id.formattedCutPipe1);
        FormattedCutPipeJ = findViewById(R.id.formattedCutPipeJ);
        FormattedCutPipe2 = findViewById(R.id.formattedCutPipe2);
        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = findViewById(R.id.actualCutPipeF);
        ActualCutPipeJ = findViewById(R.id.actualCutPipeJ);

        // *** Material Data 1
        Flange1Dim1 = findViewById(R.id.flange1Dim1);
        Flange1Dim2 = findViewById(R.id.flange1Dim2);

        Flange2Dim1 = findViewById(R.id.flange2Dim1);
        Flange2Dim2 = findViewById(R.id.flange2Dim2);
        
        // Headings start in imperial form; setImperialMetric swaps the first to DN and the last to
        // Kg/M for metric.
        ChartColumn1 = findViewById(R.id.chartColumn1);
        ChartColumn1.setText("NPS");
        ChartColumn2 = findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        
        // Tabs are added as settings, input, cut pipe, fittings, flanges, charts; each index is
        // used as the flipper child and by getTabAt(1) for input and getTabAt(2) for cut pipe
        // elsewhere.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFlanges)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        // Only selection matters; unselect and reselect do nothing, so tapping the current tab
        // leaves the flipper as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // A higher index than the last tab slides in from the right, a lower one from the
                // left, e.g. settings to cut pipe is 0 to 2 and slides from the right. tabPosition
                // must still hold the old tab here, which is why it is updated after this choice.
                if (tabLayout.getSelectedTabPosition()>tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }

                tabPosition = tabLayout.getSelectedTabPosition();

                // The flipper shows the child whose index equals the tab index, so the six
                // children in the layout must follow the tab order.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });



        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);

        // The list is copied into an ArrayList for the adapter, starting with the imperial names.
        ArrayList<String> itemsPipe = new ArrayList<String>(Arrays.asList(iPipeSizesArray));
        CustomSpinnerAdapter adapterPipeItem = new CustomSpinnerAdapter(AdvancedReducingOffset.this, itemsPipe);
        SpinnerPipeSizes.setAdapter(adapterPipeItem);

        // Spinner item selection Listener
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Called whenever the pipe spinner reports a selection, including after its adapter is
            // replaced by setImperialMetric.
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The position is both the pipe choice and the chart row index read by
                // getSettingsData.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                // setReducerValues must run first, since it rebuilds the reducer list for the new
                // pipe; PipeReducerData then maps the pipe position and the current
                // ReducerPosition to the tee takeout and reducer chart row.
                setReducerValues();
                // The reducer spinner's own listener calls PipeReducerData again once it reports
                // its selection in the new list.
                PipeReducerData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // setReducerValues runs before this spinner has a listener, leaving it disabled with the
        // placeholder list since SpinnerPosition is still 0.
        SpinnerReducerSizes = (Spinner) findViewById(R.id.spinnerReducerSizes);
        setReducerValues();

        // Any change of reducer recomputes the tee takeout and reducer chart row without touching
        // the reducer list.
        SpinnerReducerSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The first reducer entry is stored as 1 to match the 1-based keys in
                // PipeReducerData; pipe 3 with its first reducer gives riTO 1.50, rmTO 38 and
                // chart row 1.
                ReducerPosition = SpinnerReducerSizes.getSelectedItemPosition() + 1;
                PipeReducerData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


    }

    /**
     * Spinner adapter over a list of strings, used for both spinners; it builds plain black
     * TextViews in code instead of inflating a layout.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        /**
         * Stored by the constructor; the views below are created with the outer activity instead.
         */
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        /**
         * Defines how the selected item of the spinner looks.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is made on every call and convertView is not reused; the closed
            // spinner shows the item centred with the arrow drawable at its right end.
            TextView tv = new TextView(AdvancedReducingOffset.this);
            tv.setGravity(Gravity.CENTER);

            // setPadding takes raw pixels, so the 8 px padding here and the 16 px dropdown padding
            // below do not scale with screen density.
            tv.setPadding(0, 8, 8, 8);
            // Only the right compound drawable is set; 0 for the other sides means no drawable
            // there.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            tv.setText(items.get(position));
            tv.setTextColor(Color.parseColor("#000000"));

            return tv;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are unique only within the current list.
            return position;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Rows in the open dropdown: left aligned text with even padding and no arrow.
         */
        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView tv = new TextView(AdvancedReducingOffset.this);

            int padding = 16;
            tv.setPadding(padding, padding, padding, padding);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(items.get(position));
            tv.setTextColor(Color.parseColor("#000000"));

            return tv;
        }
    }

    /**
     * Single handler for every clickable wired in onCreate, chosen by view id. Cases that change
     * mode or units refuse to act while CalculationWorked is true, and only the Clear input button
     * resets that flag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.selectManual:
                // Only a real change of mode is acted on; pressing the mode already active does
                // nothing.
                if (InputMode.equals("auto")) {
                    // With a result on screen the switch is refused with a toast until the input
                    // is cleared.
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {

                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }

                break;
            case R.id.selectAuto:
                // Mirror of the manual case: only acts when leaving manual mode and no result is
                // shown.
                if (InputMode.equals("manual")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {

                        InputMode = "auto";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectImperial:

                // Refused while a result is shown, because OutputConversion and the format buttons
                // reinterpret the stored numbers by UnitsUsed, so a switch would relabel values
                // computed in the other unit.
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    // Switching units also resets the display format to the base unit of that
                    // system, inch or mm, which puts OutputConversion in its pass-through branch.
                    FormatUsed = "inch";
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
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                }

                break;


            case R.id.checkboxRootGap:
                // Is the toggle on?
                if (CheckboxRootGap.isChecked()) {
                    // The label only reports the state; Calculate reads isChecked itself when it
                    // subtracts the root gap.
                    CheckboxRootGap.setText("x2");
                } else {
                    CheckboxRootGap.setText("x1");
                }
                break;

            case R.id.selectSR1:
                // Short radius sets a multiplier of 1.0; factory 45 takeouts need 1.5, so a
                // factory choice is dropped back to custom and the buttons repainted.
                InputMultiplier1.setText("1.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }

                break;
            case R.id.selectLR1:
                // Long radius keeps any factory 45 choice, since 1.5 is the multiplier
                // getSettingsData accepts for chart takeouts.
                InputMultiplier1.setText("1.5");
                break;
            case R.id.select3R1:
                InputMultiplier1.setText("3.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }

                break;
            case R.id.selectFactory45_1:
                // Compared as text, so the field must read exactly 1.5; 1.50 brings up the warning
                // dialog even though getSettingsData would read it as 1.5.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;

                    setFactoryCustom1();
                } else {
                    // The dialog only informs; Factory45_1 keeps its previous value.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null).show();
                }


                break;

            // Custom is always allowed and simply drops the factory choice.
            case R.id.selectCustom45_1:
                Factory45_1 = false;
                setFactoryCustom1();
                break;

            // Reads and checks the settings, then moves to the input tab when they pass.
            case R.id.pressMoveToInput:
                setMoveToInput();
                break;

            case R.id.pressClearSettings:

                // Results are wiped only when one is showing; the settings are cleared in every
                // case.
                if (CalculationWorked) {
                    clearGeneratedResults();
                    clearDisplayedValues();
                }

                // Without settings the next Calculate falls back to the simple offset until
                // settings are moved to input again.
                SettingsDataSet = false;
                clearSettingsData();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;

            // Each fitting button stores its letter and calls SetFittingButtonColors, which
            // repaints the four buttons and reloads the images.
            case R.id.fitting1ns:
                Fitting1Selected = "n";
                SetFittingButtonColors();
                break;
            case R.id.fitting1vert:
                Fitting1Selected = "v";
                SetFittingButtonColors();
                break;
            case R.id.fitting190e:
                Fitting1Selected = "e";
                // SetFittingButtonColors clears an angle of 90 and unlocks the field, so the 90
                // lock for e and w must be applied after that call, as done here.
                SetFittingButtonColors();
                InputAngle1.setText("90");
                InputAngle1.setEnabled(false);
                break;
            case R.id.fitting190w:
                Fitting1Selected = "w";
                SetFittingButtonColors();
                InputAngle1.setText("90");
                InputAngle1.setEnabled(false);
                break;
            // Roll buttons store u or d and call setRollButtons, which repaints them and reloads
            // the images named by the new roll.
            case R.id.fittingRollUp:
                FittingRoll = "u";
                setRollButtons();
                break;
            case R.id.fittingRollDown:
                FittingRoll = "d";
                setRollButtons();

                break;
            case R.id.pressClear:
                if (CalculationWorked) {
                    clearGeneratedResults();
                    clearDisplayedValues();
                }

                // Clearing the input is what unlocks the unit and mode buttons again.
                CalculationWorked = false;
                clearInputData();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pressCalculate:

                // When the stored isGameOn value equals the check string resource, calculations
                // are not counted; otherwise FreeCalculations gates them.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {
                    // With no free calculations left the SharingOption support dialog is shown and
                    // nothing is calculated.
                    if(FreeCalculations==0){
                        new SharingOption().dialogueSupportPipeTools(this);
                    } else {
                        Calculate();

                        // Only a successful calculation uses one up: a counter of 3 becomes 2 and
                        // is written back with apply, which saves in the background.
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            FreeCalculations -= 1;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }
                break;


            // Format buttons change only the display unit; setFeetInchCmMmButtons rewrites any
            // shown result in the new format.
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
        }
    }

    /**
     * Runs one calculation from the current inputs and the settings captured by the last
     * setMoveToInput; it does not read the settings fields, so edits there need another move to
     * input. CalculationWorked ends true only when a result was written, and then the cut pipe tab
     * is selected.
     */
    private void Calculate() {
        // Reset first so a failed run leaves the flag false and onClick does not count it.
        CalculationWorked = false;
        // setDimensionsAB fills TempA, TempB and Angle1, which CalculateAngles reads next, so the
        // order cannot change.
        setDimensionsAB();

        CalculateAngles();

        // Without settings only the triangle A, B, C is shown by OutputSimple; CalculateResults is
        // skipped and the fitting fields are shown as dashes.
        if (ValueC > 0 && !SettingsDataSet) {
            CalculationWorked = true;

            // Flange angles need only A and B, so they are computed in this branch too.
            FlangeAngles();
            OutputConversion();
            OutputSimple();

        } else if (ValueC > 0) {

            // Fills DimA1 and the arc and chord values from Angle1 and the takeouts; ValueF,
            // ValueJ and ValueD below use DimA1, so this must come first.
            CalculateResults();


            FlangeAngles();


            // F is the fitting takeout, and J is what C leaves after the tee takeout E and the
            // fitting takeout: C 50, E 2.25 and DimA1 1.608 give J 46.142.
            ValueF = DimA1;
            ValueJ = ValueC - ValueE - DimA1;

            // D is J less one root gap, or two when the checkbox reads x2; with RootGap 0.125 the
            // example gives 46.017 or 45.892.
            if (CheckboxRootGap.isChecked()) {
                ValueD = (ValueC - ValueE - DimA1) - RootGap - RootGap;
            } else {
                ValueD = ValueC - ValueE - DimA1 - RootGap;
            }

            //Tee Required pipe
            DimATee = PipeOD;
            // Tee dimensions reuse the pipe OD, the reducer OD and E as already held in the
            // settings units.
            DimBTee = PipeReducerOD;
            DimCTee = ValueE;


            // A cut shorter than one root gap is rejected with a toast, CalculationWorked stays
            // false and nothing is shown or counted.
            if (ValueD >= RootGap) {
                CalculationWorked = true;
                OutputConversion();
                OutputResult();
            } else {
                Toast.makeText(this, getString(R.string.toastReduceTeeErrorD), Toast.LENGTH_SHORT).show();
            }

        }

        //Automatic Layout shift to results
        if (CalculationWorked) {
            // Tab 2 is the cut pipe tab in the order added in onCreate.
            tabLayout.getTabAt(2).select();
        }

    }

    /**
     * Resets the A, B, angle and bolt hole values and their fields; settings and shown results are
     * left to the other clear methods.
     */
    private void clearInputData() {
        Aft = 0.0;
        Ain = 0.0;
        Anum = 0.0;
        Aden = 0.0;
        Bft = 0.0;
        Bin = 0.0;
        Bnum = 0.0;
        Bden = 0.0;
        TempA = 0.0;
        TempB = 0.0;
        Angle1 = 0.0;
        Boltholes = 0.0;


        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");

        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");

        InputBoltholes.setText("");

        // The e and w fittings keep the locked 90 in the angle field after a clear, since
        // setDimensionsAB reads the angle from that field.
        if (Fitting1Selected.equals("e") || Fitting1Selected.equals("w")) {
            InputAngle1.setText("90");
        } else {
            InputAngle1.setText("");
        }

    }

    /**
     * Resets every settings value and field and puts both spinners back to their first entry.
     */
    private void clearSettingsData() {

        iPS = 0.0;
        iOD = 0.0;
        i45 = 0.0;
        i90 = 0.0;

        mPS = 0.0;
        mOD = 0.0;
        m45 = 0.0;
        m90 = 0.0;

        dOD = 0.0;
        dLR90 = 0.0;
        dLR45 = 0.0;
        dSR90 = 0.0;
        dSR45 = 0.0;

        RootGap = 0.0;

        tRootGap = 0.0;
        Multiplier1 = 0.0;

        TO45_1 = 0.0;
        TO90_1 = 0.0;

        PipeSize = 0.0;
        PipeOD = 0.0;
        PipeReducerOD = 0.0;
        Boltholes = 0.0;

        DimATee = 0.0;
        DimBTee = 0.0;
        DimCTee = 0.0;

        FinalDimATee = 0.0;
        FinalDimBTee = 0.0;
        FinalDimCTee = 0.0;

        InputPipeSize.setText("");
        InputReducerSize.setText("");
        InputRootGap.setText("");
        // The multiplier field returns to 1.5, the long radius value, rather than to blank.
        InputMultiplier1.setText("1.5");
        Input45TO_1.setText("");
        Input90TO_1.setText("");

        // SpinnerPosition is set directly as well as through setSelection, so it is 0 at once
        // rather than when the spinner listener next runs.
        SpinnerPosition = 0;
        SpinnerPipeSizes.setSelection(0);

        // Same for the reducer; PipeReducerData zeroes the takeout anyway for pipe position 0.
        ReducerPosition = 0;
        SpinnerReducerSizes.setSelection(0);
    }

    /**
     * Zeroes the computed fitting dimensions, their Final copies and the flange angles; ValueA to
     * ValueJ and their Final copies are left as they are.
     */
    private void clearGeneratedResults() {


        DimA1 = 0.0;
        DimX1 = 0.0;
        DimY1 = 0.0;
        DimZ1 = 0.0;

        Dimfit1_1 = 0.0;
        Dimfit1_2 = 0.0;
        Dimfit1_3 = 0.0;
        Dimfit1_y1 = 0.0;
        Dimfit1_y2 = 0.0;


        FinalDimA1 = 0.0;
        FinalDimX1 = 0.0;
        FinalDimY1 = 0.0;
        FinalDimZ1 = 0.0;

        FinalDimfit1_1 = 0.0;
        FinalDimfit1_2 = 0.0;
        FinalDimfit1_3 = 0.0;
        FinalDimfit1_y1 = 0.0;
        FinalDimfit1_y2 = 0.0;

        tempFlange1Angle1 = 0.0;
        tempFlange1Angle2 = 0.0;

        tempFlange2Angle1 = 0.0;
        tempFlange2Angle2 = 0.0;

    }

    /**
     * Writes the zero text into every result field, also replacing the dashes OutputSimple leaves.
     */
    private void clearDisplayedValues() {

        FormattedA1.setText("0.00");
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");

        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");
        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");

        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");

        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");
        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        FormattedAtee.setText("0.00");
        FormattedBtee.setText("0.00");
        FormattedCtee.setText("0.00");

        //Actual Tee's
        ActualAtee.setText("0.00");
        ActualBtee.setText("0.00");
        ActualCtee.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeJ.setText("0.00");
        // This title takes a text pattern rather than a number.
        FormattedCutPipe1.setText("00"
                + " x "
                + "00");
        FormattedCutPipe2.setText("0.00");
        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeJ.setText("0.00");

        Flange1Dim1.setText("0.00");
        Flange1Dim2.setText("0.00");
        Flange2Dim1.setText("0.00");
        Flange2Dim2.setText("0.00");

    }

    /**
     * Reads A, B, the angle and the bolt hole count and totals A and B into TempA and TempB, in
     * inches for imperial and millimetres for metric. Empty text or a lone dot counts as 0; other
     * text goes to Double.parseDouble, which throws NumberFormatException for anything that is not
     * a number.
     */
    private void setDimensionsAB() {

        // Totals start at 0 so that an early return below leaves no offset to calculate.
        TempA = 0.0;
        TempB = 0.0;

        //Read A
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            // An empty feet field counts as no feet, so inches alone are enough.
            Aft = 0.0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }

        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0.0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0.0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            // An empty denominator becomes 1, so a numerator of 3 with no denominator adds 3
            // inches and no numerator adds nothing.
            Aden = 1.0;
        } else {
            // A zero or negative denominator stops reading here with a toast. A, B, the angle and
            // the bolt holes keep their previous values, and the totals stay 0, so Calculate finds
            // no offset.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                return;
            }
            Aden = Double.parseDouble(InputAden.getText().toString());
        }
        //Read B
        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0.0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }

        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0.0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0.0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1.0;
        } else {
            // Same early exit as the A denominator, reached only after all the A values have been
            // read.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        //Angle A
        if (InputAngle1.getText().toString().equals("") || InputAngle1.getText().toString().equals(".")) {
            Angle1 = 0.0;
        } else {
            Angle1 = Double.parseDouble(InputAngle1.getText().toString());
        }

        //Boltholes
        if (InputBoltholes.getText().toString().equals("")) {
            // No bolt holes makes FlangeAngles report 0 for the second angle of each flange.
            Boltholes = 0.0;
        } else {
            // Fewer than 4 holes stops reading with a long toast before the totals are set, so the
            // offset stays 0 and CalculateAngles also shows its error dialog.
            if (Double.parseDouble(InputBoltholes.getText().toString()) < 4) {
                Toast.makeText(this, R.string.toastWarningBoltholes, Toast.LENGTH_LONG).show();
                return;
            }
            Boltholes = Double.parseDouble(InputBoltholes.getText().toString());
        }

        // Imperial totals use the fraction fields; metric totals do not.
        if (UnitsUsed.equals("imperial")) {
            // Feet × 12 plus inches plus the fraction: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5
            // inches.
            TempA = (Aft * 12) + Ain + (Anum / Aden);
            TempB = (Bft * 12) + Bin + (Bnum / Bden);

        } else {
            // The first field is taken as centimetres and the second as millimetres: 5 cm and 3 mm
            // give 53 mm.
            TempA = (Aft * 10) + Ain;
            TempB = (Bft * 10) + Bin;
        }

    }

    /**
     * Reads the settings into fields: the root gap always, then either chart and multiplier values
     * in auto mode or the typed ODs and takeouts in manual mode. Called only from setMoveToInput,
     * so Calculate works on what was read at that moment.
     */
    private void getSettingsData() {
        // The common fractional root gaps are matched as literal text, such as "1/8" giving 0.125.
        // Other fractions are divided out. Any other text goes to Double.parseDouble, so it must be
        // a plain decimal.
        if (InputRootGap.getText().toString().equals("")) {
            RootGap = 0.0;
        } else if (InputRootGap.getText().toString().equals("1/16")) {
            RootGap = 1 / 16.0;
        } else if (InputRootGap.getText().toString().equals("3/32")) {
            RootGap = 3 / 32.0;
        } else if (InputRootGap.getText().toString().equals("1/8")) {
            RootGap = 1 / 8.0;
        } else if (InputRootGap.getText().toString().equals("5/32")) {
            RootGap = 5 / 32.0;
        } else if (InputRootGap.getText().toString().equals("3/16")) {
            RootGap = 3 / 16.0;
        } else if (InputRootGap.getText().toString().equals("7/32")) {
            RootGap = 7 / 32.0;
        } else if (InputRootGap.getText().toString().equals("1/4")) {
            RootGap = 1 / 4.0;
        } else if (InputRootGap.getText().toString().equals("9/32")) {
            RootGap = 9 / 32.0;
        } else if (InputRootGap.getText().toString().equals("5/16")) {
            RootGap = 5 / 16.0;
        } else if (InputRootGap.getText().toString().equals("11/32")) {
            RootGap = 11 / 32.0;
        } else if (InputRootGap.getText().toString().equals("3/8")) {
            RootGap = 3 / 8.0;
        } else if (InputRootGap.getText().toString().contains("/")) {
            // Splits at the first slash only, so 1/20 gives 0.05; if either part is not a number
            // parseDouble throws.
            String[] gapParts = InputRootGap.getText().toString().split("/", 2);
            RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
        } else {
            RootGap = Double.parseDouble(InputRootGap.getText().toString());
        }

        // Auto mode reads chart rows chosen by the spinners; manual mode reads only typed fields.
        if (InputMode.equals("auto")) {
            ///////////////// Read values Auto mode

            if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {
                // An empty multiplier reads as 0, which setMoveToInput then rejects as below 1.0.
                Multiplier1 = 0.0;
            } else {
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }


            // No pipe chosen: sizes, takeouts and E are zeroed, and setMoveToInput refuses to
            // continue.
            if (SpinnerPosition == 0) {
                PipeSize = 0.0;
                PipeOD = 0.0;
                PipeReducerOD = 0.0;
                TO90_1 = 0.0;
                TO45_1 = 0.0;
                ValueE = 0.0;

            } else {
                // Columns 1 to 4 of the selected chart row are read as pipe size, OD, 45° takeout
                // and 90° takeout, following the field comments. The metric set reads the same
                // columns of the metric table, row-aligned with the imperial one.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);

                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);


                // Only the values for the current units are copied into PipeSize, PipeOD, ValueE
                // and PipeReducerOD, so later steps need no unit checks of their own.
                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                    // The tee takeout E comes from PipeReducerData: inches for imperial,
                    // millimetres for metric. The reducer OD is column 2 of the chart row it names.
                    ValueE = riTO;
                    PipeReducerOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[PipeDataSizeSelector][2]);
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                    ValueE = rmTO;
                    PipeReducerOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[PipeDataSizeSelector][2]);
                }

                // Chart takeouts are used only for a factory fitting at multiplier 1.5; this
                // compares numbers, so 1.50 typed into the field matches here.
                if (Factory45_1 && Multiplier1 == 1.5) {
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    // Otherwise the 90° takeout is the nominal size times the multiplier, e.g. a
                    // size of 4 at 1.5 gives 6, and no 45° takeout exists, so CalculateResults
                    // works from TO90_1 at every angle.
                    TO90_1 = PipeSize * Multiplier1;
                    TO45_1 = 0.0;
                    if (UnitsUsed.equals("metric")) {
                        // Metric rebuilds the takeout from the imperial size at 25.4 mm per inch
                        // and truncates, not rounds, to two decimals, so a product of 76.209
                        // becomes 76.20.
                        TO90_1 = Math.floor((iPS * Multiplier1 * 25.4) * 100) / 100;
                    }

                }
            }
        }

        else {
            ///////////// Read values Manual mode

            if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
                // Manual mode takes the ODs and takeouts as typed, in the current units, with no
                // chart lookup.
                PipeOD = 0.0;
            } else {
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }

            if (InputReducerSize.getText().toString().equals("") || InputReducerSize.getText().toString().equals(".")) {
                PipeReducerOD = 0.0;
            } else {
                PipeReducerOD = Double.parseDouble(InputReducerSize.getText().toString());
            }

            if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")) {
                TO90_1 = 0.0;
            } else {
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            }

            if (Input45TO_1.getText().toString().equals("") || Input45TO_1.getText().toString().equals(".")) {
                TO45_1 = 0.0;
            } else {
                TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
            }
            if (InputTeeTO.getText().toString().equals("")) {
                ValueE = 0.0;
            } else {
                // The typed tee takeout becomes E directly; setMoveToInput requires it to be
                // non-zero.
                ValueE = Double.parseDouble(InputTeeTO.getText().toString());
            }

        }
    }

    /**
     * Turns TempA, TempB and Angle1 into the legs ValueA and ValueB and the travel ValueC.
     * Accepted inputs are two legs with no angle, two legs with 90 for e or w, one leg with an
     * angle other than 90, or one leg with no angle; every other combination shows an error dialog
     * and leaves ValueC at 0, which stops Calculate.
     */
    private void CalculateAngles() {
        // Cleared first so that every error path below ends with ValueC at 0.
        ValueA = 0.0;
        ValueB = 0.0;
        ValueC = 0.0;



        // A leg of 0 counts as not entered; negative totals match none of the first three branches
        // and get the error dialog.
        if (TempA > 0 && TempB > 0) {
            if (Angle1 > 0) {
                // With both legs given, 90 is allowed only for the e and w fittings.
                if (Angle1 == 90) {
                    if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.toastROUse90))
                                .setNeutralButton(R.string.PopupClose, null).show();
                    } else {
                        // Both legs are used as typed and the angle stays 90.
                        ValueA = TempA;
                        ValueB = TempB;
                    }
                } else {
                    //A, B and an angle together are not allowed
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.PopupAlertError)
                            .setMessage(getString(R.string.toastROUseABAngle))
                            .setNeutralButton(R.string.PopupClose, null).show();
                }
            } else {
                //Calculate angle from A and B
                ValueA = TempA;
                ValueB = TempB;

                // Equal legs are given exactly 45, so the Angle1 == 45 tests in CalculateResults
                // match them.
                if (TempA == TempB) {
                    Angle1 =45;
                } else {
                    if (Fitting1Selected.equals("n")) {
                        // For n the angle is measured from leg A: A 40 and B 30 give atan2(30, 40)
                        // = 36.87°.
                        Angle1 = Math.atan2(TempB, TempA);
                        Angle1 = Math.toDegrees(Angle1);

                    }
                    if (Fitting1Selected.equals("v")) {
                        // For v the legs swap roles, so the same inputs give 53.13°.
                        Angle1 = Math.atan2(TempA, TempB);
                        Angle1 = Math.toDegrees(Angle1);

                    }
                }
            }

        } else if (TempA > 0 && TempB == 0) {
            // With only A given, 90 is refused for every fitting: n and v cannot use it, and e and
            // w are asked for B.
            if (Angle1 > 0) {
                if (Angle1 == 90) {
                    if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.toastROUse90))
                                .setNeutralButton(R.string.PopupClose, null).show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(R.string.AdvancedOffsetEnterB)
                                .setNeutralButton(R.string.PopupClose, null).show();
                    }
                } else {
                    //Calculate B
                    ValueA = TempA;
                    if (Fitting1Selected.equals("n")) {
                        // B follows from A and the angle: A 40 at 30° for n gives 40 × tan 30° =
                        // 23.09, while v uses the complementary angle, 40 × tan 60° = 69.28.
                        ValueB = (TempA * Math.tan(Math.toRadians(Angle1)));
                    } else if (Fitting1Selected.equals("v")) {
                        ValueB = (TempA * Math.tan(Math.toRadians(90 - Angle1)));
                    }
                }
            } else {
                //No angle: 45 degree offset
                ValueA = TempA;
                // One leg and no angle is taken as a 45° offset with both legs equal.
                ValueB = TempA;
                Angle1 = 45;
            }

        } else if (TempA == 0 && TempB > 0) {
            if (Angle1 > 0) {
                if (Angle1 == 90) {
                    if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.toastROUse90))
                                .setNeutralButton(R.string.PopupClose, null).show();
                    } else {
                        // For e and w the dialog asks for A, mirroring the missing B case above.
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(R.string.AdvancedOffsetEnterA)
                                .setNeutralButton(R.string.PopupClose, null).show();
                    }
                } else {
                    //Calculate A
                    ValueB = TempB;
                    if (Fitting1Selected.equals("n")) {
                        // The roles of n and v are reversed from the A-only branch: B 30 at 30°
                        // for n gives A = 30 × tan 60° = 51.96.
                        ValueA = (TempB * Math.tan(Math.toRadians(90 - Angle1)));
                    } else if (Fitting1Selected.equals("v")) {
                        ValueA = (TempB * Math.tan(Math.toRadians(Angle1)));
                    }
                }
            } else {
                //No angle: 45 degree offset
                ValueA = TempB;
                // Same 45° rule as for A alone, with both legs equal to B.
                ValueB = TempB;
                Angle1 = 45;
            }
        } else {
            //alert enter A and B with Angle
            new AlertDialog.Builder(this)
                    .setTitle(R.string.PopupAlertError)
                    .setMessage(getString(R.string.toastROEnterABAngle))
                    .setNeutralButton(R.string.PopupClose, null).show();
        }

        if (ValueA > 0 && ValueB > 0) {
            // Travel is the hypotenuse, e.g. legs 40 and 30 give 50. It is set only when both legs
            // are positive, so an angle above 90, whose tangent is negative, leaves C at 0.
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));
        }

    }

    /**
     * Fills the fitting takeout DimA1 and, except for a 45° factory or manual takeout and a 90°
     * angle, the arc lengths and chords of a bend whose radius is TO90_1. Needs Angle1 from
     * CalculateAngles and the takeouts and PipeOD from getSettingsData.
     */
    private void CalculateResults() {


        // At exactly 45 a factory takeout in auto mode, or a typed 45° takeout in manual mode, is
        // used as is, and the arc and chord values are set to 0.
        if ((InputMode.equals("auto") && Angle1 == 45 && Factory45_1 && Multiplier1 == 1.5) || (InputMode.equals("manual") && Angle1 == 45 && TO45_1 > 0)) {
            DimA1 = TO45_1;
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;

            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;

        } else if (Angle1 == 90) {
            // At exactly 90 the takeout is the full 90° takeout and the arc and chord values are
            // 0.
            DimA1 = TO90_1;
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;

            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;

        } else

        {

            //  *** Calculate for all A angle

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            // The takeout above is radius × tan(angle / 2): radius 6 at 30° gives 6 × 0.2679 =
            // 1.608. X, Y and Z are arc lengths at radius minus half the OD, the radius, and
            // radius plus half the OD, with π as 3.14159; OD 4.5 gives 1.963, 3.142 and 4.320.
            DimX1 = (2 * 3.14159 * (TO90_1 - (PipeOD * 0.5)) / 360) * Angle1;
            DimY1 = (2 * 3.14159 * TO90_1 / 360) * Angle1;
            DimZ1 = (2 * 3.14159 * (TO90_1 + (PipeOD * 0.5)) / 360) * Angle1;

            // Fit1_1 to Fit1_3 are sin(angle) times radius plus half OD, radius minus half OD, and
            // the radius: 4.125, 1.875 and 3 for the example.
            Dimfit1_1 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 + (PipeOD / 2));
            Dimfit1_2 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 - (PipeOD / 2));
            Dimfit1_3 = Math.sin(Math.toRadians(Angle1)) * TO90_1;
            // y1 is the chord 2 × radius × sin(angle / 2), 3.106 at 30°; y2 is the chord for half
            // of 90 minus the angle, 2 × 6 × sin 30° = 6.
            Dimfit1_y1 = Math.sin(Math.toRadians(Angle1 / 2)) * TO90_1 * 2;
            Dimfit1_y2 = Math.sin(Math.toRadians((90 - Angle1) / 2)) * TO90_1 * 2;
        }

    }

    /**
     * Copies every computed value into its Final field in the unit the display needs: inches ×
     * 25.4 when an imperial result is shown in cm or mm, millimetres ÷ 25.4 when a metric result
     * is shown in feet or inches, unchanged otherwise. The cm display thus starts from millimetres
     * and the feet display from inches.
     */
    private void OutputConversion() {
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {

            //Convert inch to mm
            FinalDimA1 = DimA1 * 25.4;
            FinalDimX1 = DimX1 * 25.4;
            FinalDimY1 = DimY1 * 25.4;
            FinalDimZ1 = DimZ1 * 25.4;
            FinalDimfit1_1 = Dimfit1_1 * 25.4;
            FinalDimfit1_2 = Dimfit1_2 * 25.4;
            FinalDimfit1_3 = Dimfit1_3 * 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 * 25.4;
            FinalDimATee = DimATee * 25.4;
            FinalDimBTee = DimBTee * 25.4;
            FinalDimCTee = DimCTee * 25.4;


            // Offset values follow the same rule, e.g. a 50 inch travel becomes 1270 mm.
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
            FinalValueJ = ValueJ * 25.4;



        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {

            // Metric to inches: a 1270 mm travel becomes 50 inches.
            FinalDimA1 = DimA1 / 25.4;
            FinalDimX1 = DimX1 / 25.4;
            FinalDimY1 = DimY1 / 25.4;
            FinalDimZ1 = DimZ1 / 25.4;
            FinalDimfit1_1 = Dimfit1_1 / 25.4;
            FinalDimfit1_2 = Dimfit1_2 / 25.4;
            FinalDimfit1_3 = Dimfit1_3 / 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 / 25.4;
            FinalDimATee = DimATee / 25.4;
            FinalDimBTee = DimBTee / 25.4;
            FinalDimCTee = DimCTee / 25.4;

            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
            FinalValueJ = ValueJ / 25.4;


        } else {

            // Same unit family: values pass unchanged, since metric values are already millimetres
            // and imperial ones inches.
            FinalDimA1 = DimA1;
            FinalDimX1 = DimX1;
            FinalDimY1 = DimY1;
            FinalDimZ1 = DimZ1;
            FinalDimfit1_1 = Dimfit1_1;
            FinalDimfit1_2 = Dimfit1_2;
            FinalDimfit1_3 = Dimfit1_3;
            FinalDimfit1_y1 = Dimfit1_y1;
            FinalDimfit1_y2 = Dimfit1_y2;
            FinalDimATee = DimATee;
            FinalDimBTee = DimBTee;
            FinalDimCTee = DimCTee;

            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
            FinalValueJ = ValueJ;

        }

    }

    /**
     * Computes the flange rotation: the offset angle atan2(B, A) in degrees, and that angle less
     * the largest whole number of bolt-hole spacings it holds. The first flange gets angles only
     * for the e and w fittings; the second always does.
     */
    private void FlangeAngles() {


        // For n and v both first-flange values are 0.
        if (Fitting1Selected == "e" ||
                Fitting1Selected == "w") {

            tempFlange1Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
            // round(x − 0.5) counts whole spacings. With 8 holes the spacing is 45°: 36.87° holds
            // none and stays 36.87°, while 60° holds one and leaves 15°. No bolt holes gives 0.
            tempFlange1Angle2 = Boltholes > 0 ? Math.abs(tempFlange1Angle1 - (Math.abs(Math.round(tempFlange1Angle1 / (360.0 / Boltholes) - 0.5)) * (360 / Boltholes))) : 0.0;

        } else {
            tempFlange1Angle1 = 0.0;
            tempFlange1Angle2 = 0.0;
        }

        // Uses the same atan2(B, A), so for e and w both flanges show the same pair.
        tempFlange2Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
        tempFlange2Angle2 = Boltholes > 0 ? Math.abs(tempFlange2Angle1 - (Math.abs(Math.round(tempFlange2Angle1 / (360.0 / Boltholes) - 0.5)) * (360 / Boltholes))) : 0.0;

    }

    /**
     * Writes the simple offset result used when settings were not moved to input: the angle, A, B
     * and C and the flange angles, with dashes in every fitting, tee and D to J field. Reads the
     * Final values, so OutputConversion must run first.
     */
    private void OutputSimple() {

        double tempAngle;
        String displayAngle, DisplayFlange1Angle1, DisplayFlange1Angle2, DisplayFlange2Angle1, DisplayFlange2Angle2;

        // Always two decimals, e.g. 23.0942 shows as 23.09 and 50 as 50.00; DecimalFormat follows
        // the default locale, so the separator may be a comma.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);



        //Angles displayed

            tempAngle = Angle1;
            displayAngle = df.format(tempAngle) + "\u00B0";
            DisplayFlange1Angle1 = df.format(tempFlange1Angle1) + "\u00B0";
            DisplayFlange1Angle2 = df.format(tempFlange1Angle2) + "\u00B0";

            DisplayFlange2Angle1 = df.format(tempFlange2Angle1) + "\u00B0";
            DisplayFlange2Angle2 = df.format(tempFlange2Angle2) + "\u00B0";


        //Simple Horizontal Offset
            String TempSimpleA = df.format(FinalValueA);
            // These plain decimals go to the Actual fields; the Formatted fields below get
            // ConvertUnit strings.
            String TempSimpleB = df.format(FinalValueB);
            String TempSimpleC = df.format(FinalValueC);
            // No fitting or tee dimensions exist without settings, so their fields are dashed.
            FormattedA1.setText("---");
            FormattedX1.setText("---");
            FormattedY1.setText("---");
            FormattedZ1.setText("---");
            FormattedFit1_1.setText("---");
            FormattedFit1_2.setText("---");
            FormattedFit1_3.setText("---");
            FormattedFit1_y1.setText("---");
            FormattedFit1_y2.setText("---");

            //Actual Pipe Spools
            ActualA1.setText("---");
            ActualX1.setText("---");
            ActualY1.setText("---");
            ActualZ1.setText("---");
            ActualFit1_1.setText("---");
            ActualFit1_2.setText("---");
            ActualFit1_3.setText("---");
            ActualFit1_y1.setText("---");
            ActualFit1_y2.setText("---");

            //Rounded Tee's
            FormattedAtee.setText("---");
            FormattedBtee.setText("---");
            FormattedCtee.setText("---");

            //Actual Tee's
            ActualAtee.setText("---");
            ActualBtee.setText("---");
            ActualCtee.setText("---");


            // Here the first cut title carries the angle and the second is blank.
            FormattedCutPipe1.setText(displayAngle);
            FormattedCutPipe2.setText("");

            ActualCutPipeA.setText(TempSimpleA);
            ActualCutPipeB.setText(TempSimpleB);
            ActualCutPipeC.setText(TempSimpleC);
            ActualCutPipeD.setText("---");
            ActualCutPipeE.setText("---");
            ActualCutPipeF.setText("---");
            ActualCutPipeJ.setText("---");

            //Cut pipe linear
            FormattedCutPipeD.setText("---");
            FormattedCutPipeE.setText("---");
            FormattedCutPipeF.setText("---");
            FormattedCutPipeJ.setText("---");


            // Flange angles are shown in both the simple and the full result.
            Flange1Dim1.setText(DisplayFlange1Angle1);
            Flange1Dim2.setText(DisplayFlange1Angle2);

            Flange2Dim1.setText(DisplayFlange2Angle1);
            Flange2Dim2.setText(DisplayFlange2Angle2);


            // Exactly one of the four blocks runs, chosen by FormatUsed; mm and cm receive
            // millimetres and inch and feet receive inches from OutputConversion.
            if (FormatUsed.equals("mm")) {
                String TempSimpleA1 = conv.getMmString(FinalValueA);
                String TempSimpleB1 = conv.getMmString(FinalValueB);
                String TempSimpleC1 = conv.getMmString(FinalValueC);

                FormattedCutPipeA.setText(TempSimpleA1);
                FormattedCutPipeB.setText(TempSimpleB1);
                FormattedCutPipeC.setText(TempSimpleC1);

            }

            if (FormatUsed.equals("cm")) {

                String TempSimpleA1 = conv.getCmString(FinalValueA);
                String TempSimpleB1 = conv.getCmString(FinalValueB);
                String TempSimpleC1 = conv.getCmString(FinalValueC);

                FormattedCutPipeA.setText(TempSimpleA1);
                FormattedCutPipeB.setText(TempSimpleB1);
                FormattedCutPipeC.setText(TempSimpleC1);
            }

            if (FormatUsed.equals("inch")) {

                String TempSimpleA1 = conv.getInchString(FinalValueA);
                String TempSimpleB1 = conv.getInchString(FinalValueB);
                String TempSimpleC1 = conv.getInchString(FinalValueC);

                FormattedCutPipeA.setText(TempSimpleA1);
                FormattedCutPipeB.setText(TempSimpleB1);
                FormattedCutPipeC.setText(TempSimpleC1);
            }

            if (FormatUsed.equals("feet")) {


                String TempSimpleA1 = conv.getFeetString(FinalValueA);
                String TempSimpleB1 = conv.getFeetString(FinalValueB);
                String TempSimpleC1 = conv.getFeetString(FinalValueC);

                FormattedCutPipeA.setText(TempSimpleA1);
                FormattedCutPipeB.setText(TempSimpleB1);
                FormattedCutPipeC.setText(TempSimpleC1);
            }




    }

    /**
     * Writes the full tee layout: fitting takeout, arc lengths and chords, tee dimensions, cut
     * lengths A to J, the titles with the pipe and reducer names, and the flange angles. Like
     * OutputSimple it needs OutputConversion first and writes each length twice, as a plain
     * decimal and as a ConvertUnit string.
     */
    private void OutputResult() {

        double tempAngle;
        String displayAngle, DisplayFlange1Angle1, DisplayFlange1Angle2, DisplayFlange2Angle1, DisplayFlange2Angle2;

        // Two to three decimals, e.g. 1.6077 shows as 1.608 and 6 as 6.00.
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(2);

        DecimalFormat dfFit1 = new DecimalFormat("#.###");
        dfFit1.setMinimumFractionDigits(3);


        //Angles displayed

            tempAngle = Angle1;
            // Angles use the same format, so 36.8699 shows as 36.87°.
            displayAngle = df.format(tempAngle) + "\u00B0";
            DisplayFlange1Angle1 = df.format(tempFlange1Angle1) + "\u00B0";
            DisplayFlange1Angle2 = df.format(tempFlange1Angle2) + "\u00B0";

            DisplayFlange2Angle1 = df.format(tempFlange2Angle1) + "\u00B0";
            DisplayFlange2Angle2 = df.format(tempFlange2Angle2) + "\u00B0";
            
            
            
            


            //Output in decimal format
            String TempA1 = df.format(FinalDimA1);
            String TempX1 = df.format(FinalDimX1);
            String TempY1 = df.format(FinalDimY1);
            String TempZ1 = df.format(FinalDimZ1);
            String TempFit1_1 = df.format(FinalDimfit1_1);
            String TempFit1_2 = df.format(FinalDimfit1_2);
            String TempFit1_3 = df.format(FinalDimfit1_3);
            String TempFit1_y1 = df.format(FinalDimfit1_y1);
            String TempFit1_y2 = df.format(FinalDimfit1_y2);

            //Actual Pipe Spools
            ActualA1.setText(TempA1);
            ActualX1.setText(TempX1);
            ActualY1.setText(TempY1);
            ActualZ1.setText(TempZ1);
            ActualFit1_1.setText(TempFit1_1);
            ActualFit1_2.setText(TempFit1_2);
            ActualFit1_3.setText(TempFit1_3);
            ActualFit1_y1.setText(TempFit1_y1);
            ActualFit1_y2.setText(TempFit1_y2);

            //Actual Tee spools
            String TempActualTeeA = df.format(FinalDimATee);
            String TempActualTeeB = df.format(FinalDimBTee);
            String TempActualTeeC = df.format(FinalDimCTee);

            ActualAtee.setText(TempActualTeeA);
            ActualBtee.setText(TempActualTeeB);
            ActualCtee.setText(TempActualTeeC);






            //output cutpipe information
            String TempCutPipeA = df.format(FinalValueA);
            String TempCutPipeB = df.format(FinalValueB);
            String TempCutPipeC = df.format(FinalValueC);
            String TempCutPipeD = df.format(FinalValueD);
            String TempCutPipeE = df.format(FinalValueE);
            String TempCutPipeF = df.format(FinalValueF);
            String TempCutPipeJ = df.format(FinalValueJ);
            String TempTheta1 = df.format(Angle1) + "\u00B0";
            String TempTheta2 = df.format(Angle1) + "\u00B0";

            String tempCutPipePipe = SpinnerPipeSizes.getSelectedItem().toString();

            // *** Tee required material Data Title
            TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + displayAngle);
            // Titles show the angle and the texts the two spinners currently hold.
            TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " +
                    SpinnerPipeSizes.getSelectedItem().toString() +
                    " x "
                    + SpinnerReducerSizes.getSelectedItem().toString());


            // Here the first cut title carries the angle and the second the pipe by reducer sizes.
            FormattedCutPipe1.setText(TempTheta2);
            FormattedCutPipe2.setText(SpinnerPipeSizes.getSelectedItem().toString()
                    + " x "
                    + SpinnerReducerSizes.getSelectedItem().toString());
            // Actual cut lengths are plain decimals in the display unit.
            ActualCutPipeA.setText(TempCutPipeA);
            ActualCutPipeB.setText(TempCutPipeB);
            ActualCutPipeC.setText(TempCutPipeC);
            ActualCutPipeD.setText(TempCutPipeD);
            ActualCutPipeE.setText(TempCutPipeE);
            ActualCutPipeF.setText(TempCutPipeF);
            ActualCutPipeJ.setText(TempCutPipeJ);

            // Each format block converts the nine fitting values, three tee values and seven cut
            // lengths the same way; only the ConvertUnit method differs.
            if (FormatUsed.equals("mm")) {

                //Fitting dimensions
                String TempSimpleA = conv.getMmString(FinalDimA1);
                String TempSimpleX = conv.getMmString(FinalDimX1);
                String TempSimpleY = conv.getMmString(FinalDimY1);
                String TempSimpleZ = conv.getMmString(FinalDimZ1);

                String TempSimpleFit1_1 = conv.getMmString(FinalDimfit1_1);
                String TempSimpleFit1_2 = conv.getMmString(FinalDimfit1_2);
                String TempSimpleFit1_3 = conv.getMmString(FinalDimfit1_3);
                String TempSimpleFit1_y1 = conv.getMmString(FinalDimfit1_y1);
                String TempSimpleFit1_y2 = conv.getMmString(FinalDimfit1_y2);

                FormattedA1.setText(TempSimpleA);
                FormattedX1.setText(TempSimpleX);
                FormattedY1.setText(TempSimpleY);
                FormattedZ1.setText(TempSimpleZ);
                FormattedFit1_1.setText(TempSimpleFit1_1);
                FormattedFit1_2.setText(TempSimpleFit1_2);
                FormattedFit1_3.setText(TempSimpleFit1_3);
                FormattedFit1_y1.setText(TempSimpleFit1_y1);
                FormattedFit1_y2.setText(TempSimpleFit1_y2);
                //Rounded Tee spools

                String TempSimpleA1 = conv.getMmString(FinalDimATee);
                String TempSimpleB1 = conv.getMmString(FinalDimBTee);
                String TempSimpleC1 = conv.getMmString(FinalDimCTee);

                FormattedAtee.setText(TempSimpleA1);
                FormattedBtee.setText(TempSimpleB1);
                FormattedCtee.setText(TempSimpleC1);

                //output cutpipe information
                String TempCutPipeA1 = conv.getMmString(FinalValueA);
                String TempCutPipeB1 = conv.getMmString(FinalValueB);
                String TempCutPipeC1 = conv.getMmString(FinalValueC);
                String TempCutPipeD1 = conv.getMmString(FinalValueD);
                String TempCutPipeE1 = conv.getMmString(FinalValueE);
                String TempCutPipeF1 = conv.getMmString(FinalValueF);
                String TempCutPipeJ1 = conv.getMmString(FinalValueJ);

                FormattedCutPipeA.setText(TempCutPipeA1);
                FormattedCutPipeB.setText(TempCutPipeB1);
                FormattedCutPipeC.setText(TempCutPipeC1);
                FormattedCutPipeD.setText(TempCutPipeD1);
                FormattedCutPipeE.setText(TempCutPipeE1);
                FormattedCutPipeF.setText(TempCutPipeF1);
                FormattedCutPipeJ.setText(TempCutPipeJ1);




            }

            // cm strings are built from the millimetre Final values.
            if (FormatUsed.equals("cm")) {

                //Fitting dimensions
                String TempSimpleA = conv.getCmString(FinalDimA1);
                String TempSimpleX = conv.getCmString(FinalDimX1);
                String TempSimpleY = conv.getCmString(FinalDimY1);
                String TempSimpleZ = conv.getCmString(FinalDimZ1);

                String TempSimpleFit1_1 = conv.getCmString(FinalDimfit1_1);
                String TempSimpleFit1_2 = conv.getCmString(FinalDimfit1_2);
                String TempSimpleFit1_3 = conv.getCmString(FinalDimfit1_3);
                String TempSimpleFit1_y1 = conv.getCmString(FinalDimfit1_y1);
                String TempSimpleFit1_y2 = conv.getCmString(FinalDimfit1_y2);

                FormattedA1.setText(TempSimpleA);
                FormattedX1.setText(TempSimpleX);
                FormattedY1.setText(TempSimpleY);
                FormattedZ1.setText(TempSimpleZ);
                FormattedFit1_1.setText(TempSimpleFit1_1);
                FormattedFit1_2.setText(TempSimpleFit1_2);
                FormattedFit1_3.setText(TempSimpleFit1_3);
                FormattedFit1_y1.setText(TempSimpleFit1_y1);
                FormattedFit1_y2.setText(TempSimpleFit1_y2);

                //Rounded Tee spools

                String TempSimpleA1 = conv.getCmString(FinalDimATee);
                String TempSimpleB1 = conv.getCmString(FinalDimBTee);
                String TempSimpleC1 = conv.getCmString(FinalDimCTee);

                FormattedAtee.setText(TempSimpleA1);
                FormattedBtee.setText(TempSimpleB1);
                FormattedCtee.setText(TempSimpleC1);

                //output cutpipe information
                String TempCutPipeA1 = conv.getCmString(FinalValueA);
                String TempCutPipeB1 = conv.getCmString(FinalValueB);
                String TempCutPipeC1 = conv.getCmString(FinalValueC);
                String TempCutPipeD1 = conv.getCmString(FinalValueD);
                String TempCutPipeE1 = conv.getCmString(FinalValueE);
                String TempCutPipeF1 = conv.getCmString(FinalValueF);
                String TempCutPipeJ1 = conv.getCmString(FinalValueJ);

                FormattedCutPipeA.setText(TempCutPipeA1);
                FormattedCutPipeB.setText(TempCutPipeB1);
                FormattedCutPipeC.setText(TempCutPipeC1);
                FormattedCutPipeD.setText(TempCutPipeD1);
                FormattedCutPipeE.setText(TempCutPipeE1);
                FormattedCutPipeF.setText(TempCutPipeF1);
                FormattedCutPipeJ.setText(TempCutPipeJ1);
            }

            // Inch strings are built from the inch Final values.
            if (FormatUsed.equals("inch")) {

                //Fitting dimensions
                String TempSimpleA = conv.getInchString(FinalDimA1);
                String TempSimpleX = conv.getInchString(FinalDimX1);
                String TempSimpleY = conv.getInchString(FinalDimY1);
                String TempSimpleZ = conv.getInchString(FinalDimZ1);

                String TempSimpleFit1_1 = conv.getInchString(FinalDimfit1_1);
                String TempSimpleFit1_2 = conv.getInchString(FinalDimfit1_2);
                String TempSimpleFit1_3 = conv.getInchString(FinalDimfit1_3);
                String TempSimpleFit1_y1 = conv.getInchString(FinalDimfit1_y1);
                String TempSimpleFit1_y2 = conv.getInchString(FinalDimfit1_y2);

                FormattedA1.setText(TempSimpleA);
                FormattedX1.setText(TempSimpleX);
                FormattedY1.setText(TempSimpleY);
                FormattedZ1.setText(TempSimpleZ);
                FormattedFit1_1.setText(TempSimpleFit1_1);
                FormattedFit1_2.setText(TempSimpleFit1_2);
                FormattedFit1_3.setText(TempSimpleFit1_3);
                FormattedFit1_y1.setText(TempSimpleFit1_y1);
                FormattedFit1_y2.setText(TempSimpleFit1_y2);

                //Rounded Tee spools

                String TempSimpleA1 = conv.getInchString(FinalDimATee);
                String TempSimpleB1 = conv.getInchString(FinalDimBTee);
                String TempSimpleC1 = conv.getInchString(FinalDimCTee);

                FormattedAtee.setText(TempSimpleA1);
                FormattedBtee.setText(TempSimpleB1);
                FormattedCtee.setText(TempSimpleC1);

                //output cutpipe information
                String TempCutPipeA1 = conv.getInchString(FinalValueA);
                String TempCutPipeB1 = conv.getInchString(FinalValueB);
                String TempCutPipeC1 = conv.getInchString(FinalValueC);
                String TempCutPipeD1 = conv.getInchString(FinalValueD);
                String TempCutPipeE1 = conv.getInchString(FinalValueE);
                String TempCutPipeF1 = conv.getInchString(FinalValueF);
                String TempCutPipeJ1 = conv.getInchString(FinalValueJ);

                FormattedCutPipeA.setText(TempCutPipeA1);
                FormattedCutPipeB.setText(TempCutPipeB1);
                FormattedCutPipeC.setText(TempCutPipeC1);
                FormattedCutPipeD.setText(TempCutPipeD1);
                FormattedCutPipeE.setText(TempCutPipeE1);
                FormattedCutPipeF.setText(TempCutPipeF1);
                FormattedCutPipeJ.setText(TempCutPipeJ1);
            }

            // Feet strings are also built from the inch Final values.
            if (FormatUsed.equals("feet")) {

                //Fitting dimensions
                String TempSimpleA = conv.getFeetString(FinalDimA1);
                String TempSimpleX = conv.getFeetString(FinalDimX1);
                String TempSimpleY = conv.getFeetString(FinalDimY1);
                String TempSimpleZ = conv.getFeetString(FinalDimZ1);

                String TempSimpleFit1_1 = conv.getFeetString(FinalDimfit1_1);
                String TempSimpleFit1_2 = conv.getFeetString(FinalDimfit1_2);
                String TempSimpleFit1_3 = conv.getFeetString(FinalDimfit1_3);
                String TempSimpleFit1_y1 = conv.getFeetString(FinalDimfit1_y1);
                String TempSimpleFit1_y2 = conv.getFeetString(FinalDimfit1_y2);

                FormattedA1.setText(TempSimpleA);
                FormattedX1.setText(TempSimpleX);
                FormattedY1.setText(TempSimpleY);
                FormattedZ1.setText(TempSimpleZ);
                FormattedFit1_1.setText(TempSimpleFit1_1);
                FormattedFit1_2.setText(TempSimpleFit1_2);
                FormattedFit1_3.setText(TempSimpleFit1_3);
                FormattedFit1_y1.setText(TempSimpleFit1_y1);
                FormattedFit1_y2.setText(TempSimpleFit1_y2);

                //Rounded Tee spools

                String TempSimpleA1 = conv.getFeetString(FinalDimATee);
                String TempSimpleB1 = conv.getFeetString(FinalDimBTee);
                String TempSimpleC1 = conv.getFeetString(FinalDimCTee);

                FormattedAtee.setText(TempSimpleA1);
                FormattedBtee.setText(TempSimpleB1);
                FormattedCtee.setText(TempSimpleC1);

                //output cutpipe information
                String TempCutPipeA1 = conv.getFeetString(FinalValueA);
                String TempCutPipeB1 = conv.getFeetString(FinalValueB);
                String TempCutPipeC1 = conv.getFeetString(FinalValueC);
                String TempCutPipeD1 = conv.getFeetString(FinalValueD);
                String TempCutPipeE1 = conv.getFeetString(FinalValueE);
                String TempCutPipeF1 = conv.getFeetString(FinalValueF);
                String TempCutPipeJ1 = conv.getFeetString(FinalValueJ);

                FormattedCutPipeA.setText(TempCutPipeA1);
                FormattedCutPipeB.setText(TempCutPipeB1);
                FormattedCutPipeC.setText(TempCutPipeC1);
                FormattedCutPipeD.setText(TempCutPipeD1);
                FormattedCutPipeE.setText(TempCutPipeE1);
                FormattedCutPipeF.setText(TempCutPipeF1);
                FormattedCutPipeJ.setText(TempCutPipeJ1);

            }


            // Flange angles are written as plain degrees whatever the format.
            Flange1Dim1.setText(DisplayFlange1Angle1);
            Flange1Dim2.setText(DisplayFlange1Angle2);

            Flange2Dim1.setText(DisplayFlange2Angle1);
            Flange2Dim2.setText(DisplayFlange2Angle2);

    }

    /**
     * Rebuilds the reducer spinner for the current pipe row: disabled with one placeholder when no
     * pipe is chosen, otherwise filled from the tee list whose number equals SpinnerPosition,
     * imperial or metric by UnitsUsed. An item's position plus 1 must match the ReducerPosition
     * keys PipeReducerData has for that pipe.
     */
    private void setReducerValues() {
        if (SpinnerPosition == 0) {
            //No Pipe is selected so we can only enter one value NPS
            SpinnerReducerSizes.setEnabled(false);
            // ReducerPosition is cleared before the placeholder list goes in; PipeReducerData
            // zeroes the takeout for pipe 0 whatever this value is.
            ReducerPosition = 0;
            SpinnerReducerSizes.setSelection(ReducerPosition);

            // A single placeholder entry, shown while the spinner is disabled.
            String[] NoPipeArray = {
                    "---"
            };

            ArrayList<String> itemsNoPipe = new ArrayList<String>(Arrays.asList(NoPipeArray));
            CustomSpinnerAdapter adapterNoPipeItem = new CustomSpinnerAdapter(AdvancedReducingOffset.this, itemsNoPipe);
            SpinnerReducerSizes.setAdapter(adapterNoPipeItem);
        } else {


            // Enabled again once a pipe is chosen.
            SpinnerReducerSizes.setEnabled(true);

            // Positions above 33 match no block below and leave this list empty.
            ArrayList<String> itemsNoPipe = new ArrayList<String>();

            // Pipe rows 1 to 33 each have their own imperial and metric tee list; the blocks
            // differ only in the list number.
            if(SpinnerPosition == 1){


                    // UnitsUsed must already hold the new units when this runs, as
                    // setImperialMetric arranges by setting it first.
                    if (UnitsUsed.equals("imperial")) {
                        itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList1));
                    } else {
                        itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList1));
                    }

            }
            if(SpinnerPosition == 2){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList2));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList2));
                }

            }

            if(SpinnerPosition == 3){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList3));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList3));
                }

            }

            if(SpinnerPosition == 4){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList4));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList4));
                }

            }

            if(SpinnerPosition == 5){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList5));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList5));
                }

            }

            if(SpinnerPosition == 6){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList6));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList6));
                }

            }

            if(SpinnerPosition == 7){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList7));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList7));
                }

            }

            if(SpinnerPosition == 8){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList8));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList8));
                }

            }

            if(SpinnerPosition == 9){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList9));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList9));
                }

            }

            if(SpinnerPosition == 10){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList10));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList10));
                }

            }

            if(SpinnerPosition == 11){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList11));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList11));
                }

            }

            if(SpinnerPosition == 12){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList12));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList12));
                }

            }

            if(SpinnerPosition == 13){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList13));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList13));
                }

            }

            if(SpinnerPosition == 14){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList14));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList14));
                }

            }

            if(SpinnerPosition == 15){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList15));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList15));
                }

            }

            if(SpinnerPosition == 16){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList16));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList16));
                }

            }

            if(SpinnerPosition == 17){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList17));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList17));
                }

            }

            if(SpinnerPosition == 18){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList18));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList18));
                }

            }

            if(SpinnerPosition == 19){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList19));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList19));
                }

            }

            if(SpinnerPosition == 20){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList20));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList20));
                }

            }

            if(SpinnerPosition == 21){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList21));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList21));
                }

            }

            if(SpinnerPosition == 22){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList22));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList22));
                }

            }

            if(SpinnerPosition == 23){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList23));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList23));
                }

            }

            if(SpinnerPosition == 24){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList24));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList24));
                }

            }

            if(SpinnerPosition == 25){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList25));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList25));
                }

            }

            if(SpinnerPosition == 26){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList26));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList26));
                }

            }

            if(SpinnerPosition == 27){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList27));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList27));
                }

            }

            if(SpinnerPosition == 28){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList28));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList28));
                }

            }

            if(SpinnerPosition == 29){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList29));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList29));
                }

            }

            if(SpinnerPosition == 30){

                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList30));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList30));
                }

            }

            if(SpinnerPosition == 31){
                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList31));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList31));
                }

            }

            if(SpinnerPosition == 32){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList32));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList32));
                }

            }

            if(SpinnerPosition == 33){


                if (UnitsUsed.equals("imperial")) {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPSTeeList33));
                } else {
                    itemsNoPipe = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPSTeeList33));
                }

            }


            // Replacing the adapter starts the reducer selection again at the first entry.
            CustomSpinnerAdapter adapterNoPipeItem = new CustomSpinnerAdapter(AdvancedReducingOffset.this, itemsNoPipe);
            SpinnerReducerSizes.setAdapter(adapterNoPipeItem);

        }
    }

    /**
     * Looks up the tee takeout for the chosen pipe and reducer, in inches (riTO) and millimetres
     * (rmTO), and the chart row of the reducer size (PipeDataSizeSelector) that getSettingsData
     * uses for the reducer OD. Pairs of SpinnerPosition and ReducerPosition are matched block by
     * block; a pair with no block leaves all three values as they were.
     */
    private void PipeReducerData() {
        // No pipe chosen: takeouts and reducer row are all 0.
        if (SpinnerPosition == 0) {
            riTO = 0;
            rmTO = 0;
            PipeDataSizeSelector = 0;
        }
        // Pipe row 1 has a single reducer choice, reading chart row 1 for its OD.
        if (SpinnerPosition == 1 && ReducerPosition == 1) {
            riTO = 1.00;
            rmTO = 25;
            PipeDataSizeSelector = 1;
        }
        // For pipe rows 2 to 5 the takeout is the same for every reducer and only the chart row
        // changes, from 1 up to the pipe row: pipe 5 gives 2.25 in or 57 mm for each of its five
        // choices.
        if (SpinnerPosition == 2) {
            if (ReducerPosition == 1) {
                riTO = 1.12;
                rmTO = 29;
                PipeDataSizeSelector = 1;
            }
            if (ReducerPosition == 2) {
                riTO = 1.12;
                rmTO = 29;
                PipeDataSizeSelector = 2;
            }
        }
        if (SpinnerPosition == 3) {
            if (ReducerPosition == 1) {
                riTO = 1.50;
                rmTO = 38;
                PipeDataSizeSelector = 1;
            }
            if (ReducerPosition == 2) {
                riTO = 1.50;
                rmTO = 38;
                PipeDataSizeSelector = 2;
            }

            if (ReducerPosition == 3) {
                riTO = 1.50;
                rmTO = 38;
                PipeDataSizeSelector = 3;
            }
        }

        if (SpinnerPosition == 4) {
            if (ReducerPosition == 1) {
                riTO = 1.88;
                rmTO = 48;
                PipeDataSizeSelector = 1;
            }
            if (ReducerPosition == 2) {
                riTO = 1.88;
                rmTO = 48;
                PipeDataSizeSelector = 2;
            }

            if (ReducerPosition == 3) {
                riTO = 1.88;
                rmTO = 48;
                PipeDataSizeSelector = 3;
            }
            if (ReducerPosition == 4) {
                riTO = 1.88;
                rmTO = 48;
                PipeDataSizeSelector = 4;
            }
        }
        if (SpinnerPosition == 5) {
            if (ReducerPosition == 1) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 1;
            }
            if (ReducerPosition == 2) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 2;
            }

            if (ReducerPosition == 3) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 3;
            }
            if (ReducerPosition == 4) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 4;
            }
            if (ReducerPosition == 5) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 5;
            }
        }
        // From pipe row 6 the takeout grows with the reducer: pipe 6 maps reducers 1 to 5 to chart
        // rows 2 to 6 with takeouts from 1.75 to 2.50 in.
        if (SpinnerPosition == 6) {
            if (ReducerPosition == 1) {
                riTO = 1.75;
                rmTO = 44;
                PipeDataSizeSelector = 2;
            }
            if (ReducerPosition == 2) {
                riTO = 2.00;
                rmTO = 51;
                PipeDataSizeSelector = 3;
            }

            if (ReducerPosition == 3) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 4;
            }
            if (ReducerPosition == 4) {
                riTO = 2.38;
                rmTO = 60;
                PipeDataSizeSelector = 5;
            }
            if (ReducerPosition == 5) {
                riTO = 2.50;
                rmTO = 64;
                PipeDataSizeSelector = 6;
            }
        }
        // Pipe row 7 starts at chart row 3; choice 3 gives 2.62 in, 67 mm and chart row 5.
        if (SpinnerPosition == 7) {
            if (ReducerPosition == 1) {
                riTO = 2.25;
                rmTO = 57;
                PipeDataSizeSelector = 3;
            }
            if (ReducerPosition == 2) {
                riTO = 2.50;
                rmTO = 64;
                PipeDataSizeSelector = 4;
            }

            if (ReducerPosition == 3) {
                riTO = 2.62;
                rmTO = 67;
                PipeDataSizeSelector = 5;
            }
            if (ReducerPosition == 4) {
                riTO = 2.75;
                rmTO = 70;
                PipeDataSizeSelector = 6;
            }
            if (ReducerPosition == 5) {
                riTO = 3.00;
                rmTO = 76;
                PipeDataSizeSelector = 7;
            }
        }
        // Pipe row 8 maps five reducers to chart rows 4 to 8, takeouts 2.75 to 3.38 in.
        if (SpinnerPosition == 8) {
            if (ReducerPosition == 1) {
                riTO = 2.75;
                rmTO = 70;
                PipeDataSizeSelector = 4;
            }
            if (ReducerPosition == 2) {
                riTO = 2.88;
                rmTO = 73;
                PipeDataSizeSelector = 5;
            }

            if (ReducerPosition == 3) {
                riTO = 3.00;
                rmTO = 76;
                PipeDataSizeSelector = 6;
            }
            if (ReducerPosition == 4) {
                riTO = 3.25;
                rmTO = 83;
                PipeDataSizeSelector = 7;
            }
            if (ReducerPosition == 5) {
                riTO = 3.38;
                rmTO = 86;
                PipeDataSizeSelector = 8;
            }
        }
        if (SpinnerPosition == 9) {
            if (ReducerPosition == 1) {
                riTO = 3.12;
                rmTO = 79;
                PipeDataSizeSelector = 5;
            }
            if (ReducerPosition == 2) {
                riTO = 3.25;
                rmTO = 83;
                PipeDataSizeSelector = 6;
            }

            if (ReducerPosition == 3) {
                riTO = 3.50;
                rmTO = 89;
                PipeDataSizeSelector = 7;
            }
            if (ReducerPosition == 4) {
                riTO = 3.62;
                rmTO = 92;
                PipeDataSizeSelector = 8;
            }
            if (ReducerPosition == 5) {
                riTO = 3.75;
                rmTO = 95;
                PipeDataSizeSelector = 9;
            }
        }
        // Pipe row 10 is the first with six choices, chart rows 5 to 10, takeouts 3.38 to 4.12 in.
        if (SpinnerPosition == 10) {
            if (ReducerPosition == 1) {
                riTO = 3.38;
                rmTO = 86;
                PipeDataSizeSelector = 5;
            }
            if (ReducerPosition == 2) {
                riTO = 3.50;
                rmTO = 89;
                PipeDataSizeSelector = 6;
            }
            if (ReducerPosition == 3) {
                riTO = 3.75;
                rmTO = 95;
                PipeDataSizeSelector = 7;
            }
            if (ReducerPosition == 4) {
                riTO = 3.88;
                rmTO = 98;
                PipeDataSizeSelector = 8;
            }
            if (ReducerPosition == 5) {
                riTO = 4.00;
                rmTO = 102;
                PipeDataSizeSelector = 9;
            }
            if (ReducerPosition == 6) {
                riTO = 4.12;
                rmTO = 105;
                PipeDataSizeSelector = 10;
            }
        }
        if (SpinnerPosition == 11) {
            if (ReducerPosition == 1) {
                riTO = 4.12;
                rmTO = 105;
                PipeDataSizeSelector = 6;
            }
            if (ReducerPosition == 2) {
                riTO = 4.25;
                rmTO = 108;
                PipeDataSizeSelector = 7;
            }
            if (ReducerPosition == 3) {
                riTO = 4.38;
                rmTO = 111;
                PipeDataSizeSelector = 8;
            }
            if (ReducerPosition == 4) {
                riTO = 4.50;
                rmTO = 114;
                PipeDataSizeSelector = 9;
            }
            if (ReducerPosition == 5) {
                riTO = 4.62;
                rmTO = 117;
                PipeDataSizeSelector = 10;
            }
            if (ReducerPosition == 6) {
                riTO = 4.88;
                rmTO = 124;
                PipeDataSizeSelector = 11;
            }
        }
        // Pipe row 12 maps six reducers to chart rows 7 to 12, takeouts 4.75 to 5.62 in.
        if (SpinnerPosition == 12) {
            if (ReducerPosition == 1) {
                riTO = 4.75;
                rmTO = 121;
                PipeDataSizeSelector = 7;
            }
            if (ReducerPosition == 2) {
                riTO = 4.88;
                rmTO = 124;
                PipeDataSizeSelector = 8;
            }
            if (ReducerPosition == 3) {
                riTO = 5.00;
                rmTO = 127;
                PipeDataSizeSelector = 9;
            }
            if (ReducerPosition == 4) {
                riTO = 5.12;
                rmTO = 130;
                PipeDataSizeSelector = 10;
            }
            if (ReducerPosition == 5) {
                riTO = 5.38;
                rmTO = 137;
                PipeDataSizeSelector = 11;
            }
            if (ReducerPosition == 6) {
                riTO = 5.62;
                rmTO = 143;
                PipeDataSizeSelector = 12;
            }
        }
        if (SpinnerPosition == 13) {
            if (ReducerPosition == 1) {
                riTO = 6.00;
                rmTO = 152;
                PipeDataSizeSelector = 9;
            }
            if (ReducerPosition == 2) {
                riTO = 6.12;
                rmTO = 156;
                PipeDataSizeSelector = 10;
            }
            if (ReducerPosition == 3) {
                riTO = 6.38;
                rmTO = 162;
                PipeDataSizeSelector = 11;
            }
            if (ReducerPosition == 4) {
                riTO = 6.62;
                rmTO = 168;
                PipeDataSizeSelector = 12;
            }
            if (ReducerPosition == 5) {
                riTO = 7.00;
                rmTO = 178;
                PipeDataSizeSelector = 13;
            }
        }
        if (SpinnerPosition == 14) {
            if (ReducerPosition == 1) {
                riTO = 7.25;
                rmTO = 184;
                PipeDataSizeSelector = 10;
            }
            if (ReducerPosition == 2) {
                riTO = 7.50;
                rmTO = 191;
                PipeDataSizeSelector = 11;
            }
            if (ReducerPosition == 3) {
                riTO = 7.62;
                rmTO = 194;
                PipeDataSizeSelector = 12;
            }
            if (ReducerPosition == 4) {
                riTO = 8.00;
                rmTO = 203;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 5) {
                riTO = 8.50;
                rmTO = 216;
                PipeDataSizeSelector = 14;
            }
        }
        if (SpinnerPosition == 15) {
            if (ReducerPosition == 1) {
                riTO = 8.50;
                rmTO = 216;
                PipeDataSizeSelector = 11;
            }
            if (ReducerPosition == 2) {
                riTO = 8.62;
                rmTO = 219;
                PipeDataSizeSelector = 12;
            }
            if (ReducerPosition == 3) {
                riTO = 9.00;
                rmTO = 229;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 4) {
                riTO = 9.50;
                rmTO = 241;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 5) {
                riTO = 10.00;
                rmTO = 254;
                PipeDataSizeSelector = 15;
            }
        }
        if (SpinnerPosition == 16) {
            if (ReducerPosition == 1) {
                riTO = 9.38;
                rmTO = 238;
                PipeDataSizeSelector = 12;
            }
            if (ReducerPosition == 2) {
                riTO = 9.75;
                rmTO = 248;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 3) {
                riTO = 10.12;
                rmTO = 257;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 4) {
                riTO = 10.62;
                rmTO = 270;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 5) {
                riTO = 11.00;
                rmTO = 279;
                PipeDataSizeSelector = 16;
            }
        }
        if (SpinnerPosition == 17) {
            if (ReducerPosition == 1) {
                riTO = 10.38;
                rmTO = 264;
                PipeDataSizeSelector = 12;
            }
            if (ReducerPosition == 2) {
                riTO = 10.75;
                rmTO = 273;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 3) {
                riTO = 11.12;
                rmTO = 283;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 4) {
                riTO = 11.62;
                rmTO = 295;
                PipeDataSizeSelector = 15;
            }
            // Choices 5 and 6 of pipe row 17 share the 12.00 in takeout but read different chart
            // rows, 16 and 17.
            if (ReducerPosition == 5) {
                riTO = 12.00;
                rmTO = 305;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 6) {
                riTO = 12.00;
                rmTO = 305;
                PipeDataSizeSelector = 17;
            }
        }
        if (SpinnerPosition == 18) {
            if (ReducerPosition == 1) {
                riTO = 11.75;
                rmTO = 298;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 2) {
                riTO = 12.12;
                rmTO = 308;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 3) {
                riTO = 12.62;
                rmTO = 321;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 4) {
                riTO = 13.00;
                rmTO = 330;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 5) {
                riTO = 13.00;
                rmTO = 330;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 6) {
                riTO = 13.50;
                rmTO = 343;
                PipeDataSizeSelector = 18;
            }
        }
        if (SpinnerPosition == 19) {
            if (ReducerPosition == 1) {
                riTO = 12.75;
                rmTO = 324;
                PipeDataSizeSelector = 13;
            }
            if (ReducerPosition == 2) {
                riTO = 13.12;
                rmTO = 333;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 3) {
                riTO = 13.62;
                rmTO = 346;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 4) {
                riTO = 14.00;
                rmTO = 356;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 5) {
                riTO = 14.00;
                rmTO = 356;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 6) {
                riTO = 14.50;
                rmTO = 368;
                PipeDataSizeSelector = 18;
            }
            // Pipe row 19 is the first with a seventh choice, reading chart row 19 at 15.00 in or
            // 381 mm.
            if (ReducerPosition == 7) {
                riTO = 15.00;
                rmTO = 381;
                PipeDataSizeSelector = 19;
            }
        }
        if (SpinnerPosition == 20) {
            if (ReducerPosition == 1) {
                riTO = 14.12;
                rmTO = 359;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 2) {
                riTO = 14.62;
                rmTO = 371;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 3) {
                riTO = 15.00;
                rmTO = 381;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 4) {
                riTO = 15.00;
                rmTO = 381;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 5) {
                riTO = 15.50;
                rmTO = 394;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 6) {
                riTO = 16.00;
                rmTO = 406;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 7) {
                riTO = 16.50;
                rmTO = 419;
                PipeDataSizeSelector = 20;
            }
        }
        if (SpinnerPosition == 21) {
            if (ReducerPosition == 1) {
                riTO = 15.12;
                rmTO = 384;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 2) {
                riTO = 15.62;
                rmTO = 397;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 3) {
                riTO = 16.00;
                rmTO = 406;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 4) {
                riTO = 16.00;
                rmTO = 406;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 5) {
                riTO = 16.50;
                rmTO = 419;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 6) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 7) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 8) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 21;
            }
        }
        // Pipe rows 22 and 23 share the same first eight entries; row 23 adds a ninth at 20.50 in
        // and chart row 23.
        if (SpinnerPosition == 22) {
            if (ReducerPosition == 1) {
                riTO = 16.62;
                rmTO = 422;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 2) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 3) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 4) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 5) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 6) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 7) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 8) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
        }
        if (SpinnerPosition == 23) {
            if (ReducerPosition == 1) {
                riTO = 16.62;
                rmTO = 422;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 2) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 3) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 4) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 5) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 6) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 7) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 8) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 9) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
        }
        // Pipe row 24 has eleven choices reading chart rows 14 to 24.
        if (SpinnerPosition == 24) {
            if (ReducerPosition == 1) {
                riTO = 18.12;
                rmTO = 460;
                PipeDataSizeSelector = 14;
            }
            if (ReducerPosition == 2) {
                riTO = 16.62;
                rmTO = 422;
                PipeDataSizeSelector = 15;
            }
            if (ReducerPosition == 3) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 4) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 5) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 6) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 7) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 8) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 9) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 10) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 11) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
        }
        if (SpinnerPosition == 25) {
            if (ReducerPosition == 1) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 16;
            }
            if (ReducerPosition == 2) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 3) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 4) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 5) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 6) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 7) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 8) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 9) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 10) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
        }
        if (SpinnerPosition == 26) {
            if (ReducerPosition == 1) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 2) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 3) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 4) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 5) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 6) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 7) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 8) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 9) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 10) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
        }
        if (SpinnerPosition == 27) {
            if (ReducerPosition == 1) {
                riTO = 17.00;
                rmTO = 432;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 2) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 3) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 4) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 5) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 6) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 7) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 8) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 9) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 10) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 11) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
        }
        if (SpinnerPosition == 28) {
            if (ReducerPosition == 1) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 2) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 3) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 4) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 5) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 6) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 7) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 8) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 9) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 10) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 11) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
        }
        if (SpinnerPosition == 29) {
            if (ReducerPosition == 1) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 2) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 3) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 4) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 5) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 6) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 7) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 8) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 9) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 10) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 11) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
            if (ReducerPosition == 12) {
                riTO = 29.50;
                rmTO = 749;
                PipeDataSizeSelector = 29;
            }
        }
        // Pipe row 30 has fourteen choices reading chart rows 17 to 30.
        if (SpinnerPosition == 30) {
            if (ReducerPosition == 1) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 17;
            }
            if (ReducerPosition == 2) {
                riTO = 17.50;
                rmTO = 444;
                PipeDataSizeSelector = 18;
            }
            if (ReducerPosition == 3) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 4) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 5) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 6) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 7) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 8) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 9) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 10) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 11) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 12) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
            if (ReducerPosition == 13) {
                riTO = 29.50;
                rmTO = 749;
                PipeDataSizeSelector = 29;
            }
            if (ReducerPosition == 14) {
                riTO = 30.00;
                rmTO = 762;
                PipeDataSizeSelector = 30;
            }
        }
        if (SpinnerPosition == 31) {
            if (ReducerPosition == 1) {
                riTO = 18.00;
                rmTO = 457;
                PipeDataSizeSelector = 19;
            }
            if (ReducerPosition == 2) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 3) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 4) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 5) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 6) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 7) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 8) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 9) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 10) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
            if (ReducerPosition == 11) {
                riTO = 29.50;
                rmTO = 749;
                PipeDataSizeSelector = 29;
            }
            if (ReducerPosition == 12) {
                riTO = 30.00;
                rmTO = 762;
                PipeDataSizeSelector = 30;
            }
            if (ReducerPosition == 13) {
                riTO = 32.00;
                rmTO = 813;
                PipeDataSizeSelector = 31;
            }
        }
        if (SpinnerPosition == 32) {
            if (ReducerPosition == 1) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 2) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 3) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 4) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 5) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 6) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 7) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 8) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 9) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
            if (ReducerPosition == 10) {
                riTO = 29.50;
                rmTO = 749;
                PipeDataSizeSelector = 29;
            }
            if (ReducerPosition == 11) {
                riTO = 30.00;
                rmTO = 762;
                PipeDataSizeSelector = 30;
            }
            if (ReducerPosition == 12) {
                riTO = 32.00;
                rmTO = 813;
                PipeDataSizeSelector = 31;
            }
            if (ReducerPosition == 13) {
                riTO = 33.50;
                rmTO = 851;
                PipeDataSizeSelector = 32;
            }
        }
        // Pipe row 33, the last row of the size arrays, has fourteen choices reading chart rows 20
        // to 33, up to 35.00 in or 889 mm.
        if (SpinnerPosition == 33) {
            if (ReducerPosition == 1) {
                riTO = 18.50;
                rmTO = 470;
                PipeDataSizeSelector = 20;
            }
            if (ReducerPosition == 2) {
                riTO = 19.00;
                rmTO = 483;
                PipeDataSizeSelector = 21;
            }
            if (ReducerPosition == 3) {
                riTO = 19.50;
                rmTO = 495;
                PipeDataSizeSelector = 22;
            }
            if (ReducerPosition == 4) {
                riTO = 20.50;
                rmTO = 521;
                PipeDataSizeSelector = 23;
            }
            if (ReducerPosition == 5) {
                riTO = 22.00;
                rmTO = 559;
                PipeDataSizeSelector = 24;
            }
            if (ReducerPosition == 6) {
                riTO = 23.50;
                rmTO = 597;
                PipeDataSizeSelector = 25;
            }
            if (ReducerPosition == 7) {
                riTO = 25.00;
                rmTO = 635;
                PipeDataSizeSelector = 26;
            }
            if (ReducerPosition == 8) {
                riTO = 26.50;
                rmTO = 673;
                PipeDataSizeSelector = 27;
            }
            if (ReducerPosition == 9) {
                riTO = 28.00;
                rmTO = 711;
                PipeDataSizeSelector = 28;
            }
            if (ReducerPosition == 10) {
                riTO = 29.50;
                rmTO = 749;
                PipeDataSizeSelector = 29;
            }
            if (ReducerPosition == 11) {
                riTO = 30.00;
                rmTO = 762;
                PipeDataSizeSelector = 30;
            }
            if (ReducerPosition == 12) {
                riTO = 32.00;
                rmTO = 813;
                PipeDataSizeSelector = 31;
            }
            if (ReducerPosition == 13) {
                riTO = 33.50;
                rmTO = 851;
                PipeDataSizeSelector = 32;
            }
            if (ReducerPosition == 14) {
                riTO = 35.00;
                rmTO = 889;
                PipeDataSizeSelector = 33;
            }
        }

    }

    /**
     * Inflates the icon menu and returns true so it is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // When the menu is a MenuBuilder its overflow items are made to show their icons.
        if(menu instanceof MenuBuilder){((MenuBuilder)menu).setOptionalIconsVisible(true);}
        return true;
    }

    /**
     * Home steps back like the back button, each other known item hands off to a new
     * SharingOption, and unmatched items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Home goes through onBackPressed, so it moves back one tab rather than closing at
            // once.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back walks the tabs toward the first and closes the activity only from tab 0: from the cut
     * pipe tab it goes to input, then settings, then out.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition -1).select();
        } else {
            finish();
        }
    }

    /**
     * The free counter is reread on every resume, so a value stored while the activity was in the
     * background is used by the next Calculate.
     */
    @Override
    public void onResume() {
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }


    /**
     * Shows the controls for the mode in InputMode and highlights its button: spinners and the
     * auto takeout block for auto, OD fields for manual, with matching titles.
     */
    private void setAutoManualMode() {
        if (InputMode.equals("auto")) { //pressing Auto
            InputMode = "auto";

            // Leaving manual mode hides the OD fields and empties them along with the typed tee
            // takeout.
            InputPipeSize.setVisibility(View.GONE);
            InputPipeSize.setText("");
            InputReducerSize.setVisibility(View.GONE);
            InputReducerSize.setText("");
            InputTeeTO.setText("");
            SpinnerPipeSizes.setVisibility(View.VISIBLE);
            SpinnerReducerSizes.setVisibility(View.VISIBLE);

            InputPipeSize.setEnabled(false);
            InputReducerSize.setEnabled(false);
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));


            // The auto takeout block comes back and the manual one is hidden.
            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
            TxtTitleReducerSize.setText(R.string.SettingsReducerSize);
        } else {  //pressing Manual

            InputMode = "manual";
            InputPipeSize.setVisibility(View.VISIBLE);
            InputReducerSize.setVisibility(View.VISIBLE);
            InputPipeSize.setEnabled(true);
            InputReducerSize.setEnabled(true);

            SpinnerPipeSizes.setVisibility(View.GONE);
            // Both spinners go back to their first entry, so the pipe listener treats the pipe as
            // not chosen.
            SpinnerPipeSizes.setSelection(0);
            SpinnerReducerSizes.setVisibility(View.GONE);
            SpinnerReducerSizes.setSelection(0);

            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // Titles switch from nominal size to OD wording to match what the fields now take.
            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
            TxtTitleReducerSize.setText(R.string.SettingsReducerOD);
        }
    }

    /**
     * Applies UnitsUsed to the unit buttons, the A and B hints, the fraction rows, the pipe
     * spinner list and the chart headings, then refreshes the format buttons. onClick sets
     * UnitsUsed and FormatUsed before calling it.
     */
    private void setImperialMetric() {



        // Both buttons are reset first, then the active one is highlighted.
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            InputPipeSize.setHint("Inch");
            InputReducerSize.setHint("Inch");
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");

            ArrayList<String> itemsPipe = new ArrayList<String>(Arrays.asList(iPipeSizesArray));
            CustomSpinnerAdapter adapterPipeItem = new CustomSpinnerAdapter(AdvancedReducingOffset.this, itemsPipe);
            SpinnerPipeSizes.setAdapter(adapterPipeItem);
            // The same position is reselected in the new list; the imperial and metric label
            // arrays come from the same rows, so the chosen pipe stays the same.
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            InputPipeSize.setHint("Mm");
            InputReducerSize.setHint("Mm");
            // INVISIBLE keeps the space of the hidden fraction rows, and their fields are emptied
            // because metric totals do not use them.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputAnum.setText("");
            InputAden.setText("");
            InputBnum.setText("");
            InputBden.setText("");

            ArrayList<String> itemsPipe = new ArrayList<String>(Arrays.asList(mPipeSizesArray));
            CustomSpinnerAdapter adapterPipeItem = new CustomSpinnerAdapter(AdvancedReducingOffset.this, itemsPipe);
            SpinnerPipeSizes.setAdapter(adapterPipeItem);
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            // Headings switch to DN and kilograms per metre.
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        // Also rewrites a shown result, though units can only change here while none is shown.
        setFeetInchCmMmButtons();
    }

    /**
     * Highlights factory or custom for the 45° fitting according to Factory45_1; both buttons are
     * set on every call.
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
     * Reads the settings and checks them; if they pass, sets SettingsDataSet and moves to the
     * input tab. Auto needs a pipe size and a multiplier of at least 1.0; manual needs a pipe OD,
     * a 90° takeout and a tee takeout.
     */
    private void setMoveToInput() {
        // Read first so the checks below see the values just typed or selected.
        getSettingsData();

        if (InputMode.equals("auto")) {
            // Auto Mode Set

            if (SpinnerPosition == 0) {
                // With no pipe row there is nothing to read from the charts, so the move is
                // refused.
                Toast.makeText(this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
                return;
            }

            // A multiplier under 1.0, including an empty field read as 0, is refused.
            if (Multiplier1 < 1.0) {
                Toast.makeText(this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
                return;
            }
            SettingsDataSet = true;
        } else {
            //Manual Mode Set

            if (PipeOD == 0.0) {
                // Each of these values is 0 when its field was empty or held a lone dot.
                Toast.makeText(this, getString(R.string.toastEnterPipeOD), Toast.LENGTH_LONG).show();
                return;
            }
            if (TO90_1 == 0.0) {
                Toast.makeText(this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
                return;
            }

            if (ValueE == 0.0) {
                Toast.makeText(this, getString(R.string.txtReduceTeeTakeout), Toast.LENGTH_LONG).show();
                return;
            }

            SettingsDataSet = true;

        }

        if (SettingsDataSet) {
            //Confirmation

            Toast.makeText(this, "Settings is set", Toast.LENGTH_SHORT).show();
            // Tab 1 is the input tab.
            tabLayout.getTabAt(1).select();
        }

    }

    /**
     * Loads the input, cut pipe and two flange images whose file names end in the roll letter
     * followed by the fitting letter: roll d and fitting e give pf_reducetee_de.png for input.
     */
    private void SetMainImage() {

        webFileInput = "file:///android_asset/buttweld/pf_reducetee_" + FittingRoll + Fitting1Selected + ".png";
        webFileResults = "file:///android_asset/buttweld/pf_reducetee_cp_" + FittingRoll + Fitting1Selected + ".png";
        webFileFlange1 = "file:///android_asset/buttweld/pf_reducetee_flange1_" + FittingRoll + Fitting1Selected + ".png";
        webFileFlange2 = "file:///android_asset/buttweld/pf_reducetee_flange2_" + FittingRoll + Fitting1Selected + ".png";

        // All four WebViews reload on every call, even when only one letter changed.
        InputImage.loadUrl(webFileInput);
        CutpipeImage.loadUrl(webFileResults);
        Flange1Image.loadUrl(webFileFlange1);
        Flange2Image.loadUrl(webFileFlange2);
    }

    /**
     * Highlights the selected roll button, keeps the 90° angle for the east and west fittings and
     * reloads the images for the new roll.
     */
    private void setRollButtons() {
        // Both roll buttons are reset to the plain colour first so only the current roll stays
        // highlighted.
        FittingRollUp.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        FittingRollDown.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        if (FittingRoll.equals("u")) {
            FittingRollUp.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (FittingRoll.equals("d")) {
            FittingRollDown.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // A roll change keeps the 90° angle locked for the east and west fittings.
        if (Fitting1Selected.equals("e") || Fitting1Selected.equals("w")) {
            InputAngle1.setText("90");
            InputAngle1.setEnabled(false);
        }
        SetMainImage();
    }



    /**
     * Highlights the button of Fitting1Selected, unlocks an angle field holding 90 and reloads the
     * images.
     */
    private void SetFittingButtonColors() {
        FittingNS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        FittingVert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting90E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting90W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (Fitting1Selected.equals("n")) {
            FittingNS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }


        if (Fitting1Selected.equals("v")) {
            FittingVert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }


        if (Fitting1Selected.equals("e")) {
            Fitting90E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (Fitting1Selected.equals("w")) {
            Fitting90W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // An angle of exactly 90 is cleared and unlocked here, whether typed or locked; the e and
        // w cases in onClick lock it again right after this call.
        if (InputAngle1.getText().toString().equals("90")) {
            InputAngle1.setText("");
            InputAngle1.setEnabled(true);
        }

        // Images are reloaded because their file names include the fitting letter.
        SetMainImage();

    }
    
    

    /**
     * Highlights the chosen display format and, when a result is on screen, converts and rewrites
     * it in that format.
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
        
        // Conversion runs again because the Final values depend on FormatUsed.
        if (CalculationWorked) {
            OutputConversion();
            // SettingsDataSet picks the same writer Calculate used, the full layout or the simple
            // offset.
            if (SettingsDataSet) {
                OutputResult();
            } else {
                OutputSimple();
            }

        }


    }

    /**
     * Fills the chart list with the schedule table named by setChartArray, imperial or metric by
     * UnitsUsed. setChartArray must be non-null, and a code matching none of the listed schedules
     * leaves chartArrays as it was.
     */
    private void setChartDataArray() {

        if (UnitsUsed.equals("imperial")){
            //Imperial Charts
                if (setChartArray.equals("5")) {
                    // clone copies only the outer array; the rows stay shared with
                    // FullChartListArrays.
                    chartArrays = FullChartListArrays.dataChart5.clone();// Imperial Sch 5
                }
                if (setChartArray.equals("5S")) {
                    chartArrays = FullChartListArrays.dataChart5s.clone();// Imperial Sch 5s
                }
                if (setChartArray.equals("10")) {
                    chartArrays = FullChartListArrays.dataChart10.clone();// Imperial Sch 10
                }
                if (setChartArray.equals("10S")) {
                    chartArrays = FullChartListArrays.dataChart10s.clone();// Imperial Sch 10s
                }
                if (setChartArray.equals("20")) {
                    chartArrays = FullChartListArrays.dataChart20.clone();// Imperial Sch 20
                }
                if (setChartArray.equals("30")) {
                    chartArrays = FullChartListArrays.dataChart30.clone();// Imperial Sch 30
                }
                if (setChartArray.equals("40")) {
                    chartArrays = FullChartListArrays.dataChart40.clone();// Imperial Sch 40
                }
                if (setChartArray.equals("40S")) {
                    chartArrays = FullChartListArrays.dataChart40s.clone();// Imperial Sch 40s
                }
                if (setChartArray.equals("STD")) {
                    chartArrays = FullChartListArrays.dataChartSTD.clone();// Imperial Sch STD
                }
                if (setChartArray.equals("60")) {
                    chartArrays = FullChartListArrays.dataChart60.clone();// Imperial Sch 60
                }
                if (setChartArray.equals("80")) {
                    chartArrays = FullChartListArrays.dataChart80.clone();// Imperial Sch 80
                }
                if (setChartArray.equals("80S")) {
                    chartArrays = FullChartListArrays.dataChart80s.clone();// Imperial Sch 80S
                }
                if (setChartArray.equals("XS")) {
                    chartArrays = FullChartListArrays.dataChartXS.clone();// Imperial Sch XS
                }
                if (setChartArray.equals("100")) {
                    chartArrays = FullChartListArrays.dataChart100.clone();// Imperial Sch 100
                }
                if (setChartArray.equals("120")) {
                    chartArrays = FullChartListArrays.dataChart120.clone();// Imperial Sch 120
                }
                if (setChartArray.equals("140")) {
                    chartArrays = FullChartListArrays.dataChart140.clone();// Imperial Sch 140
                }
                if (setChartArray.equals("160")) {
                    chartArrays = FullChartListArrays.dataChart160.clone();// Imperial Sch 160
                }
                if (setChartArray.equals("XXS")) {
                    chartArrays = FullChartListArrays.dataChartXXS.clone();// Imperial Sch XXS
                }

        } else {
            //Metric Charts
            if (setChartArray.equals("5")) {
                chartArrays = FullChartListArrays.dataMChart5.clone();// Metric Sch 5
            }
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataMChart5s.clone();// Metric Sch 5s
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataMChart10.clone();// Metric Sch 10
            }
            if (setChartArray.equals("10S")) {
                chartArrays = FullChartListArrays.dataMChart10s.clone();// Metric Sch 10s
            }
            if (setChartArray.equals("20")) {
                chartArrays = FullChartListArrays.dataMChart20.clone();// Metric Sch 20
            }
            if (setChartArray.equals("30")) {
                chartArrays = FullChartListArrays.dataMChart30.clone();// Metric Sch 30
            }
            if (setChartArray.equals("40")) {
                chartArrays = FullChartListArrays.dataMChart40.clone();// Metric Sch 40
            }
            if (setChartArray.equals("40S")) {
                chartArrays = FullChartListArrays.dataMChart40s.clone();// Metric Sch 40s
            }
            if (setChartArray.equals("STD")) {
                chartArrays = FullChartListArrays.dataMChartSTD.clone();// Metric Sch STD
            }
            if (setChartArray.equals("60")) {
                chartArrays = FullChartListArrays.dataMChart60.clone();// Metric Sch 60
            }
            if (setChartArray.equals("80")) {
                chartArrays = FullChartListArrays.dataMChart80.clone();// Metric Sch 80
            }
            if (setChartArray.equals("80S")) {
                chartArrays = FullChartListArrays.dataMChart80s.clone();// Metric Sch 80S
            }
            if (setChartArray.equals("XS")) {
                chartArrays = FullChartListArrays.dataMChartXS.clone();// Metric Sch XS
            }
            if (setChartArray.equals("100")) {
                chartArrays = FullChartListArrays.dataMChart100.clone();// Metric Sch 100
            }
            if (setChartArray.equals("120")) {
                chartArrays = FullChartListArrays.dataMChart120.clone();// Metric Sch 120
            }
            if (setChartArray.equals("140")) {
                chartArrays = FullChartListArrays.dataMChart140.clone();// Metric Sch 140
            }
            if (setChartArray.equals("160")) {
                chartArrays = FullChartListArrays.dataMChart160.clone();// Metric Sch 160
            }
            if (setChartArray.equals("XXS")) {
                chartArrays = FullChartListArrays.dataMChartXXS.clone();// Metric Sch XXS
            }
        }
        
        
        
        // Columns 0 to 4 of every row go into the cells data1 to data5 under these keys.
        String[] from = new String[] {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = new int[] { R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // One map per table row, in table order, becomes one list row.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rowNPS", chartArrays[i][0]+"");
            map.put("rowDN", chartArrays[i][1]+"");
            map.put("rowOD", chartArrays[i][2]+"");
            map.put("rowID", chartArrays[i][3]+"");
            map.put("rowWall", chartArrays[i][4]+"");
            fillMaps.add(map);
        }

        // getView is overridden only to stripe the rows.
        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Even rows get the lighter grey, odd rows the slightly darker one.
                if(position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);

    }
}
