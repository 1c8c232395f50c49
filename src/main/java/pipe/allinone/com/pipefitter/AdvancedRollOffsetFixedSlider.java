/*
 * Computes cut lengths, fitting dimensions and flange angles for a pipe run between two angled
 * fittings set across two legs, A and B, with each fitting's direction chosen as north-south,
 * vertical or east-west. Settings are read by getSettingsData and accepted by setMoveToInput. The
 * legs are read by setDimensionsAB, and CalculateResults checks both before enabling three angle
 * sliders. Each slider change runs Calculate, CalculateFittings, FlangeAngles, OutputConversion
 * and OutputResult in that order, and each step reads the shared fields the previous one wrote.
 * The flags SettingsDataSet, InputDataSet and CalculationWorked decide which clears, unit switches
 * and method switches are allowed.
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
import android.widget.SeekBar;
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
 * Acts as its own click listener: every tappable view registered in onCreate reaches onClick,
 * which switches on the view id. All working values live in fields rather than being passed
 * between methods, so each method relies on the fields the earlier steps left behind. Views are
 * looked up once in onCreate and held for the activity's lifetime.
 */
public class AdvancedRollOffsetFixedSlider extends AppCompatActivity implements View.OnClickListener {
    /**
     * Text fields read only on demand. setDimensionsAB parses the A and B feet, inch, numerator
     * and denominator fields plus the two angles and the bolt-hole count. getSettingsData parses
     * pipe size, root gap, both multipliers and the manual 45 and 90 take-outs. In metric the feet
     * and inch fields carry centimetres and millimetres instead.
     */
    EditText InputPipeSize, InputRootGap, InputMultiplier1, InputMultiplier2, Input45TO_1, Input45TO_2,
            Input90TO_1, Input90TO_2, InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum,
            InputBden, InputAngle1, InputAngle2, InputBoltholes;

    /**
     * Result and selector views. Each Actual view gets a plain decimal from OutputResult, and its
     * Formatted twin gets the same value through ConvertUnit in the format held by FormatUsed. The
     * Verify rows are written by Calculate, and the rounded A and B verify values by
     * CalculateResults.
     */
    TextView SelectManual, SelectAuto, SelectImperial, SelectMetric, SelectSR1, SelectLR1, Select3R1,
            SelectSR2, SelectLR2, Select3R2, SelectCustomCut_1, SelectCustomCut_2, SelectFactory45_1,
            SelectFactory45_2, ClearSettings, MoveToInput,
            ActualA1, ActualX1, ActualY1, ActualZ1, ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1,
            ActualFit1_y2, FormattedA1, FormattedX1, FormattedY1, FormattedZ1, FormattedFit1_1, FormattedFit1_2,
            FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2,
            ActualA2, ActualX2, ActualY2, ActualZ2, ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1,
            ActualFit2_y2, FormattedA2, FormattedX2, FormattedY2, FormattedZ2, FormattedFit2_1, FormattedFit2_2,
            FormattedFit2_3, FormattedFit2_y1, FormattedFit2_y2,
            ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, FormattedCutPipeA, FormattedCutPipeB,
            FormattedCutPipeC, FormattedCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH,
            FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG, FormattedCutPipeH,
            ActualVerifyA_1, ActualVerifyAangle_1, ActualVerifyAangle1to_1, RoundedVerifyA_1,
            ActualVerifyB_1, ActualVerifyBangle_1, ActualVerifyBangle2to_1, RoundedVerifyB_1,
            ActualVerifyC_1, ActualVerifyCangle_1, ActualVerifyCangle2to_1, RoundedVerifyC_1,
            ActualVerifyA_2, ActualVerifyAangle_2, ActualVerifyAangle1to_2, RoundedVerifyA_2,
            ActualVerifyB_2, ActualVerifyBangle_2, ActualVerifyBangle2to_2, RoundedVerifyB_2,
            ActualVerifyC_2, ActualVerifyCangle_2, ActualVerifyCangle2to_2, RoundedVerifyC_2,
            ActualVerifyA_3, ActualVerifyAangle_3, ActualVerifyAangle1to_3, RoundedVerifyA_3,
            ActualVerifyB_3, ActualVerifyBangle_3, ActualVerifyBangle2to_3, RoundedVerifyB_3,
            ActualVerifyC_3, ActualVerifyCangle_3, ActualVerifyCangle2to_3, RoundedVerifyC_3,
            ActualCutPipeJ, FormattedCutPipeJ;

    // Fitting-to-fitting directions
    TextView Fitting1NS, Fitting1Vert, Fitting1EW, Fitting2NS, Fitting2Vert, Fitting2EW;

    // Sliders
    SeekBar SeekAngleA, SeekAngleB, SeekAngleC;

    /**
     * Step buttons beside the three sliders. onClick adds or subtracts 1 or 10 progress units,
     * which is 0.01 or 0.10 degree because the sliders count hundredths of a degree.
     */
    TextView IncrementPlus10_A, IncrementPlus1_A, IncrementMinus10_A, IncrementMinus1_A,
            IncrementPlus10_B, IncrementPlus1_B, IncrementMinus10_B, IncrementMinus1_B,
            IncrementPlus10_C, IncrementPlus1_C, IncrementMinus10_C, IncrementMinus1_C;

    /**
     * The flange fields are filled with angles by OutputResult only for a fitting set to
     * east-west, and show dashes otherwise. ClearInput and BtnSetData are the clear and calculate
     * buttons of the input tab. The four Convert buttons set FormatUsed and repaint through
     * setFeetInchCmMmButtons.
     */
    TextView Flange1Dim1, Flange1Dim2, Flange2Dim1, Flange2Dim2, ClearInput,
            BtnSetData, ConvertFt, ConvertIn, ConvertCm, ConvertMm;

    /**
     * Containers whose visibility carries state. The auto and manual take-out rows swap in
     * setAutoManualMode. The fitting 2 settings hide while both fittings share data. The fraction
     * rows go invisible in metric. SetMainImage shows or hides each slider row by the pair of
     * fitting directions.
     */
    LinearLayout LayoutSettingsFitting2, LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO,
            LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO, LayoutFractionsA, LayoutFractionsB,
            LayoutFlange1Results, LayoutFlange2Results,
            LayoutASlider, LayoutBSlider, LayoutCSlider;

    /**
     * Header cells of the chart tab; setImperialMetric relabels the first and last between the
     * imperial and metric headings.
     */
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;

    ListView lvChartList;
    SimpleAdapter adapterChartList;
    /**
     * Rows of the schedule chosen in the chart spinner, picked by setChartDataArray; the first
     * five entries of each row fill one list line.
     */
    String[][] chartArrays;

    /**
     * Image views loaded from the app's asset folder. SetMainImage picks the input, result and
     * flange files by the two fitting direction letters, while the fittings tab image is fixed in
     * onCreate.
     */
    WebView InputImage, wvCalculate, CutpipeImage, Flange1Image, Flange2Image, FittingsImage;
    /**
     * Asset paths last built by SetMainImage, apart from webFileFitting, which onCreate sets once.
     */
    String webFileInput, webFileResults, webFileFlange1, webFileFlange2, webFileFitting;

    TextView TxtRadiusFirstFitting, TxtRadiusFitting12, TxtTitlePipeSize,
            TxtTitleFittingData1, TxtTitleFittingData2;

    /**
     * CheckboxRootGap makes Calculate subtract the root gap twice from cut D.
     * CheckboxRadiusUseBoth makes fitting 2 reuse fitting 1's multiplier and take-outs, and lets
     * CalculateFittings copy fitting 1's results when both angles match.
     */
    CheckBox CheckboxRootGap, CheckboxRadiusUseBoth;

    /**
     * SpinnerPipeSizes chooses the nominal pipe size used in auto mode; SpinnerChartSizes chooses
     * the schedule listed on the chart tab.
     */
    Spinner SpinnerPipeSizes, SpinnerChartSizes;

    // ---- values from selections.
    String isGameOn, InputMode, UnitsUsed, FormatUsed, Fitting1Selected, Fitting2Selected;
    /**
     * SettingsDataSet is set only by a successful setMoveToInput, InputDataSet by setDimensionsAB
     * when both legs are positive, and CalculationWorked by a successful CalculateResults. While
     * CalculationWorked is true, unit and method changes are refused, format changes redraw the
     * results, and the clear buttons also wipe the results.
     */
    Boolean CalculationWorked, SettingsDataSet, InputDataSet, Factory45_1, Factory45_2;
    boolean bDoneCalculate;

    // ---- values from input.
    double Aft, Ain, Anum, Aden, Bft, Bin, Bnum, Bden;
    /**
     * setDimensionsAB parses the angle fields as whole degrees. Calculate reparses the same fields
     * as hundredths and divides by 100, so once a slider has moved, Angle1 and Angle2 hold degrees
     * again, for example 45.0 for progress 4500.
     */
    double Angle1, Angle2, Boltholes;

    // ---- values from settings.
    double RootGap, Multiplier1, Multiplier2, PipeSize, PipeOD, TO45_1, TO45_2, TO90_1, TO90_2;

    // ---- values for internal use.
    double iPS = 0, iOD = 0, i45 = 0, i90 = 0, mPS = 0, mOD = 0, m45 = 0, m90 = 0, dOD = 0,
            dLR90 = 0, dLR45 = 0, dSR90 = 0, dSR45 = 0, tRootGap = 0;
    boolean angleCheckBoxes = false;

    // ---- values for internal calculation.
    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH, TempJ;
    /**
     * DimA1 and DimA2 are first set by Calculate to the length each fitting takes off a leg.
     * CalculateFittings then overwrites them and fills the arc and chord values, and those
     * overwritten values are the ones displayed.
     */
    double DimA1, DimX1, DimY1, DimZ1, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2;
    double DimA2, DimX2, DimY2, DimZ2, Dimfit2_1, Dimfit2_2, Dimfit2_3, Dimfit2_y1, Dimfit2_y2;

    // ---- values for records
    double FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1,
            FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit1_y1, FinalDimfit1_y2;
    /**
     * Display-unit copies made by OutputConversion. Apart from the angles, OutputResult formats
     * only these Final values, never the raw Dim and Temp fields.
     */
    double FinalDimA2, FinalDimX2, FinalDimY2, FinalDimZ2,
            FinalDimfit2_1, FinalDimfit2_2, FinalDimfit2_3, FinalDimfit2_y1, FinalDimfit2_y2;
    /**
     * FinalTempA to FinalTempJ mirror TempA to TempJ in the display unit and feed the cut pipe
     * result views.
     */
    double FinalTempA, FinalTempB, FinalTempC, FinalTempD, FinalTempE, FinalTempF, FinalTempG, FinalTempH, FinalTempJ;
    /**
     * Written by FlangeAngles. The first of each pair is the direction of leg G against leg H, in
     * degrees; the second is what remains of it after whole bolt-hole spacings are taken off.
     */
    double tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2;

    // values for Pipe Array and Pipe Order
    String setChartArray, setPipeArray;
    /**
     * Row index into the pipe size lists, where 0 counts as no size chosen. The same index selects
     * the row in both iPSImperialList and mPSMetricList, so the two lists must stay row-aligned
     * for a size to convert between units.
     */
    Integer SpinnerPosition;
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    /**
     * The tab shown last. The tab listener compares a new selection with it to pick the slide
     * direction, and onBackPressed steps back one tab from it.
     */
    int tabPosition;

    /**
     * Used by OutputResult to build the Formatted strings, with one call per display format: feet,
     * inch, cm or mm.
     */
    ConvertUnit conv;
    Context context;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Remaining free calculations. It is reread from preferences in onCreate and onResume, and
     * lowered and stored after each successful calculation while isGameOn does not match the check
     * string.
     */
    int FreeCalculations;

    /**
     * Binds every view and sets the starting state: auto mode, imperial units shown in inches,
     * both fittings north-south, and all three flags false. It registers this activity as the
     * click listener and wires the tab, spinner and slider listeners. The sliders stay disabled
     * until CalculateResults succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedrolloffset_fixed);

        getSupportActionBar();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        // With no stored count FreeCalculations is 0. The calculate button then opens the support
        // dialog instead of calculating, unless isGameOn matches the check string.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // Working values.
        InputMode = "auto";
        // Imperial units pair with the inch format at start, as a tap on the imperial button would
        // set them.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;
        SettingsDataSet = false;
        InputDataSet = false;
        Fitting1Selected = "n";
        Fitting2Selected = "n";
        setPipeArray = "5";

        Factory45_1 = false;
        Factory45_2 = false;
        SpinnerPosition = 0;
        tabPosition = 0;

        conv = new ConvertUnit();
        context = this;

        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);

        CheckboxRootGap = (CheckBox) findViewById(R.id.checkboxRootGap);
        CheckboxRadiusUseBoth = (CheckBox) findViewById(R.id.checkboxRadiusUseBoth);

        SelectSR1 = (TextView) findViewById(R.id.selectSR1);
        SelectLR1 = (TextView) findViewById(R.id.selectLR1);
        Select3R1 = (TextView) findViewById(R.id.select3R1);
        SelectSR2 = (TextView) findViewById(R.id.selectSR2);
        SelectLR2 = (TextView) findViewById(R.id.selectLR2);
        Select3R2 = (TextView) findViewById(R.id.select3R2);
        SelectFactory45_1 = (TextView) findViewById(R.id.selectFactory45_1);
        SelectFactory45_2 = (TextView) findViewById(R.id.selectFactory45_2);
        SelectCustomCut_1 = (TextView) findViewById(R.id.selectCustom45_1);
        SelectCustomCut_2 = (TextView) findViewById(R.id.selectCustom45_2);
        ClearSettings = (TextView) findViewById(R.id.pressClearSettings);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);

        // Fitting-to-fitting directions
        Fitting1NS = (TextView) findViewById(R.id.fitting1ns);
        Fitting1Vert = (TextView) findViewById(R.id.fitting1vert);
        Fitting1EW = (TextView) findViewById(R.id.fitting1ew);

        Fitting2NS = (TextView) findViewById(R.id.fitting2ns);
        Fitting2Vert = (TextView) findViewById(R.id.fitting2vert);
        Fitting2EW = (TextView) findViewById(R.id.fitting2ew);

        // Sliders
        SeekAngleA = (SeekBar) findViewById(R.id.seekBarFittingDataA);
        // Each slider starts disabled but gets its listener now. A setProgress call from code
        // still fires onProgressChanged when the value changes, which is how CalculateResults and
        // the step buttons drive recalculation.
        SeekAngleA.setEnabled(false);
        SeekAngleA.setOnSeekBarChangeListener(angleSeekA);
        SeekAngleB = (SeekBar) findViewById(R.id.seekBarFittingDataB);
        SeekAngleB.setEnabled(false);
        SeekAngleB.setOnSeekBarChangeListener(angleSeekB);
        SeekAngleC = (SeekBar) findViewById(R.id.seekBarFittingDataC);
        SeekAngleC.setEnabled(false);
        SeekAngleC.setOnSeekBarChangeListener(angleSeekC);

        IncrementPlus10_A = (TextView) findViewById(R.id.selectPlus10_A);
        IncrementPlus1_A = (TextView) findViewById(R.id.selectPlus1_A);
        IncrementMinus10_A = (TextView) findViewById(R.id.selectMinus10_A);
        IncrementMinus1_A = (TextView) findViewById(R.id.selectMinus1_A);

        IncrementPlus10_B = (TextView) findViewById(R.id.selectPlus10_B);
        IncrementPlus1_B = (TextView) findViewById(R.id.selectPlus1_B);
        IncrementMinus10_B = (TextView) findViewById(R.id.selectMinus10_B);
        IncrementMinus1_B = (TextView) findViewById(R.id.selectMinus1_B);

        IncrementPlus10_C = (TextView) findViewById(R.id.selectPlus10_C);
        IncrementPlus1_C = (TextView) findViewById(R.id.selectPlus1_C);
        IncrementMinus10_C = (TextView) findViewById(R.id.selectMinus10_C);
        IncrementMinus1_C = (TextView) findViewById(R.id.selectMinus1_C);

        ClearInput = (TextView) findViewById(R.id.pressClear);
        BtnSetData = (TextView) findViewById(R.id.pressCalculate);
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        // One listener serves every button, checkbox and direction selector; onClick tells them
        // apart by view id.
        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        CheckboxRootGap.setOnClickListener(this);
        CheckboxRadiusUseBoth.setOnClickListener(this);
        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);
        SelectSR2.setOnClickListener(this);
        SelectLR2.setOnClickListener(this);
        Select3R2.setOnClickListener(this);
        SelectFactory45_1.setOnClickListener(this);
        SelectFactory45_2.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);
        SelectCustomCut_2.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        ClearSettings.setOnClickListener(this);

        Fitting1NS.setOnClickListener(this);
        Fitting1Vert.setOnClickListener(this);
        Fitting1EW.setOnClickListener(this);

        Fitting2NS.setOnClickListener(this);
        Fitting2Vert.setOnClickListener(this);
        Fitting2EW.setOnClickListener(this);

        IncrementPlus10_A.setOnClickListener(this);
        IncrementPlus1_A.setOnClickListener(this);
        IncrementMinus10_A.setOnClickListener(this);
        IncrementMinus1_A.setOnClickListener(this);

        IncrementPlus10_B.setOnClickListener(this);
        IncrementPlus1_B.setOnClickListener(this);
        IncrementMinus10_B.setOnClickListener(this);
        IncrementMinus1_B.setOnClickListener(this);

        IncrementPlus10_C.setOnClickListener(this);
        IncrementPlus1_C.setOnClickListener(this);
        IncrementMinus10_C.setOnClickListener(this);
        IncrementMinus1_C.setOnClickListener(this);

        ClearInput.setOnClickListener(this);
        BtnSetData.setOnClickListener(this);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        LayoutSettingsFitting2 = (LinearLayout) findViewById(R.id.layoutSettingsFitting2);
        LayoutSetFitting1AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting1ManualTO);
        LayoutSetFitting2AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting2AutoTO);
        LayoutSetFitting2ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting2ManualTO);
        // Auto mode is the starting method, so the manual take-out rows start hidden. The fitting
        // 2 settings also start hidden; the shared-data checkbox shows them when it is unchecked.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
        LayoutSettingsFitting2.setVisibility(View.GONE);
        LayoutSetFitting2ManualTO.setVisibility(View.GONE);

        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        LayoutASlider = (LinearLayout) findViewById(R.id.layoutASlider);
        LayoutBSlider = (LinearLayout) findViewById(R.id.layoutBSlider);
        // SetMainImage, called below, recomputes the visibility of all three slider rows; for the
        // starting north-south pair it leaves only row A shown.
        LayoutBSlider.setVisibility(View.GONE);
        LayoutCSlider = (LinearLayout) findViewById(R.id.layoutCSlider);

        LayoutFlange1Results = (LinearLayout) findViewById(R.id.layoutFlange1Results);
        LayoutFlange2Results = (LinearLayout) findViewById(R.id.layoutFlange2Results);

        InputPipeSize = (EditText) findViewById(R.id.inputPipeSize);
        InputRootGap = (EditText) findViewById(R.id.inputRootGap);
        InputMultiplier1 = (EditText) findViewById(R.id.inputMultiplier1);
        InputMultiplier2 = (EditText) findViewById(R.id.inputMultiplier2);
        Input45TO_1 = (EditText) findViewById(R.id.inputTakeout45_1);
        Input45TO_2 = (EditText) findViewById(R.id.inputTakeout45_2);
        Input90TO_1 = (EditText) findViewById(R.id.inputTakeout90_1);
        Input90TO_2 = (EditText) findViewById(R.id.inputTakeout90_2);

        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAden = (EditText) findViewById(R.id.inputAden);
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);
        InputAngle1 = (EditText) findViewById(R.id.inputAngle1);
        InputAngle2 = (EditText) findViewById(R.id.inputAngle2);
        InputBoltholes = (EditText) findViewById(R.id.inputBoltholes);

        lvChartList = (ListView) findViewById(R.id.listChartResults);

        InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        // Overview mode with a wide viewport scales each asset image to the width of its view.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        wvCalculate = (WebView) findViewById(R.id.webLayoutCalculate);
        wvCalculate.getSettings().setLoadWithOverviewMode(true);
        wvCalculate.getSettings().setUseWideViewPort(true);
        CutpipeImage = (WebView) findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);
        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png";
        FittingsImage.loadUrl(webFileFitting);

        Flange1Image = (WebView) findViewById(R.id.webLayoutFlange1);
        Flange1Image.getSettings().setLoadWithOverviewMode(true);
        Flange1Image.getSettings().setUseWideViewPort(true);
        Flange2Image = (WebView) findViewById(R.id.webLayoutFlange2);
        Flange2Image.getSettings().setLoadWithOverviewMode(true);
        Flange2Image.getSettings().setUseWideViewPort(true);
        // SetMainImage touches the slider rows and all five image views, so it has to run after
        // they are bound above. With the starting letters n and n it loads the nn images.
        SetMainImage();

        TxtRadiusFirstFitting = (TextView) findViewById(R.id.txtRadiusFirstFitting);
        TxtRadiusFitting12 = (TextView) findViewById(R.id.txtRadiusFitting12);
        TxtTitlePipeSize = (TextView) findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1 = (TextView) findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2 = (TextView) findViewById(R.id.txtTitleFittingData2);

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

        FormattedCutPipeA = (TextView) findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.formattedCutPipeH);
        FormattedCutPipeJ = (TextView) findViewById(R.id.formattedCutPipeJ);
        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ = (TextView) findViewById(R.id.actualCutPipeJ);

        ActualVerifyA_1 = (TextView) findViewById(R.id.actualVerifyA_1);
        ActualVerifyAangle_1 = (TextView) findViewById(R.id.actualVerifyAangle_1);
        RoundedVerifyA_1 = (TextView) findViewById(R.id.roundedVerifyA_1);
        ActualVerifyB_1 = (TextView) findViewById(R.id.actualVerifyB_1);
        ActualVerifyBangle_1 = (TextView) findViewById(R.id.actualVerifyBangle_1);
        RoundedVerifyB_1 = (TextView) findViewById(R.id.roundedVerifyB_1);
        ActualVerifyC_1 = (TextView) findViewById(R.id.actualVerifyC_1);
        ActualVerifyCangle_1 = (TextView) findViewById(R.id.actualVerifyCangle_1);
        RoundedVerifyC_1 = (TextView) findViewById(R.id.roundedVerifyC_1);
        ActualVerifyAangle1to_1 = (TextView) findViewById(R.id.actualVerifyAangle1to_1);
        // The second rows of each verify pair start hidden. For mixed directions Calculate still
        // writes legs H and G into the first pair.
        ActualVerifyAangle1to_1.setVisibility(View.GONE);
        ActualVerifyBangle2to_1 = (TextView) findViewById(R.id.actualVerifyBangle2to_1);
        ActualVerifyBangle2to_1.setVisibility(View.GONE);
        ActualVerifyCangle2to_1 = (TextView) findViewById(R.id.actualVerifyCangle2to_1);
        ActualVerifyCangle2to_1.setVisibility(View.GONE);

        ActualVerifyA_2 = (TextView) findViewById(R.id.actualVerifyA_2);
        ActualVerifyAangle_2 = (TextView) findViewById(R.id.actualVerifyAangle_2);
        RoundedVerifyA_2 = (TextView) findViewById(R.id.roundedVerifyA_2);
        ActualVerifyB_2 = (TextView) findViewById(R.id.actualVerifyB_2);
        ActualVerifyBangle_2 = (TextView) findViewById(R.id.actualVerifyBangle_2);
        RoundedVerifyB_2 = (TextView) findViewById(R.id.roundedVerifyB_2);
        ActualVerifyC_2 = (TextView) findViewById(R.id.actualVerifyC_2);
        ActualVerifyCangle_2 = (TextView) findViewById(R.id.actualVerifyCangle_2);
        RoundedVerifyC_2 = (TextView) findViewById(R.id.roundedVerifyC_2);
        ActualVerifyAangle1to_2 = (TextView) findViewById(R.id.actualVerifyAangle1to_2);
        ActualVerifyAangle1to_2.setVisibility(View.GONE);
        ActualVerifyBangle2to_2 = (TextView) findViewById(R.id.actualVerifyBangle2to_2);
        ActualVerifyBangle2to_2.setVisibility(View.GONE);
        ActualVerifyCangle2to_2 = (TextView) findViewById(R.id.actualVerifyCangle2to_2);
        ActualVerifyCangle2to_2.setVisibility(View.GONE);

        ActualVerifyA_3 = (TextView) findViewById(R.id.actualVerifyA_3);
        ActualVerifyAangle_3 = (TextView) findViewById(R.id.actualVerifyAangle_3);
        RoundedVerifyA_3 = (TextView) findViewById(R.id.roundedVerifyA_3);
        ActualVerifyB_3 = (TextView) findViewById(R.id.actualVerifyB_3);
        ActualVerifyBangle_3 = (TextView) findViewById(R.id.actualVerifyBangle_3);
        RoundedVerifyB_3 = (TextView) findViewById(R.id.roundedVerifyB_3);
        ActualVerifyC_3 = (TextView) findViewById(R.id.actualVerifyC_3);
        ActualVerifyCangle_3 = (TextView) findViewById(R.id.actualVerifyCangle_3);
        RoundedVerifyC_3 = (TextView) findViewById(R.id.roundedVerifyC_3);
        ActualVerifyAangle1to_3 = (TextView) findViewById(R.id.actualVerifyAangle1to_3);
        ActualVerifyAangle1to_3.setVisibility(View.GONE);
        ActualVerifyBangle2to_3 = (TextView) findViewById(R.id.actualVerifyBangle2to_3);
        ActualVerifyBangle2to_3.setVisibility(View.GONE);
        ActualVerifyCangle2to_3 = (TextView) findViewById(R.id.actualVerifyCangle2to_3);
        ActualVerifyCangle2to_3.setVisibility(View.GONE);

        Flange1Dim1 = (TextView) findViewById(R.id.flange1Dim1);
        Flange1Dim2 = (TextView) findViewById(R.id.flange1Dim2);
        Flange2Dim1 = (TextView) findViewById(R.id.flange2Dim1);
        Flange2Dim2 = (TextView) findViewById(R.id.flange2Dim2);

        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        // Headers start with the imperial labels; setImperialMetric swaps the first and last for
        // metric.
        ChartColumn1.setText("NPS");
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        // Seven tabs added in the same order as the ViewFlipper's children. The listener uses the
        // selected tab index directly as the child index, so adding or moving a page means
        // changing both in step.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCalculate)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFlanges)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Compares the new position with the stored previous one before updating it. A
                // higher tab slides in from the right, and a lower or equal one from the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored only after the animation is chosen, so the next comparison uses this tab
                // as the previous one.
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

        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // The pipe size list starts with the imperial labels; setImperialMetric replaces the
        // adapter with the metric list and keeps the index.
        ArrayList<String> asrPipeSpinner = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter spinnerPipeAdapter = new CustomSpinnerAdapter(this, asrPipeSpinner);
        SpinnerPipeSizes.setAdapter(spinnerPipeAdapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                // Only the index is kept here. getSettingsData reads the chart rows at this index
                // when the settings are moved to input.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Schedule labels, each matched by one branch of setChartDataArray. A Spinner reports its
        // initial selection once it is laid out, so the chart fills with the first label's rows
        // without user action.
        String[] Pipe_Sizes = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> asrPipeSpinner2 = new ArrayList<>(Arrays.asList(Pipe_Sizes));
        spinnerPipeAdapter = new CustomSpinnerAdapter(this, asrPipeSpinner2);
        SpinnerChartSizes.setAdapter(spinnerPipeAdapter);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                // The label is kept in setChartArray so setImperialMetric can refill the same
                // schedule in the other units.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Minimal adapter over a list of labels. The item id is the position, and both the closed view
     * and the dropdown rows are new TextViews with black text. setPadding takes pixels, so the
     * 16-unit padding does not scale with screen density.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> asr;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asrPipeSpinner) {
            asr = asrPipeSpinner;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Builds a new TextView on each call and leaves convertView unused, so each dropdown
            // row is laid out afresh.
            TextView txtTitle = new TextView(AdvancedRollOffsetFixedSlider.this);
            txtTitle.setPadding(16, 16, 16, 16);
            txtTitle.setGravity(Gravity.CENTER_VERTICAL);
            txtTitle.setText(asr.get(position));
            txtTitle.setTextColor(Color.parseColor("#000000"));
            return txtTitle;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txtView;
            txtView = new TextView(AdvancedRollOffsetFixedSlider.this);
            txtView.setGravity(Gravity.CENTER);
            txtView.setPadding(16, 16, 16, 16); //(left, top, right, bottom)
            // The four arguments are left, top, right and bottom, so the arrow drawable sits at
            // the right of the closed spinner.
            txtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txtView.setText(asr.get(i));
            txtView.setTextColor(Color.parseColor("#000000"));
            return txtView;
        }
    }

    // Sliders
    private SeekBar.OnSeekBarChangeListener angleSeekA = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress, in hundredths of a degree, becomes the field text that Calculate parses.
            // The chain then runs in dependency order: legs, fitting dimensions, flange angles,
            // unit conversion, display. Each step reads fields the previous one wrote, so
            // reordering them would show stale values.
            InputAngle1.setText(Integer.toString(progress));
            Calculate();
            CalculateFittings();
            FlangeAngles();
            OutputConversion();
            OutputResult();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * Writes InputAngle2, as the C slider does.
     */
    private SeekBar.OnSeekBarChangeListener angleSeekB = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs the same chain as the A slider. Because the B and C sliders both write
            // InputAngle2, whichever moved last sets the second angle.
            InputAngle2.setText(Integer.toString(progress));
            Calculate();
            CalculateFittings();
            FlangeAngles();
            OutputConversion();
            OutputResult();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * SetMainImage shows the C row with row A only for the north-south with east-west pairs (ne
     * and en), while row B appears for pairs that include a vertical fitting.
     */
    private SeekBar.OnSeekBarChangeListener angleSeekC = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            InputAngle2.setText(Integer.toString(progress));
            Calculate();
            CalculateFittings();
            FlangeAngles();
            OutputConversion();
            OutputResult();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Routes each registered view by id. Step buttons only move a slider and leave the
     * recalculation to its listener. Selector buttons store a code in a field and call the
     * matching helper to repaint buttons, reload images or redraw results.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectPlus10_A:
                // SeekBar clamps setProgress to its range, so stepping below 0 stops at 0. For
                // example, 4500 plus 10 is 4510, which the listener turns into 45.10 degrees; a
                // step that leaves the value unchanged fires no listener.
                SeekAngleA.setProgress(SeekAngleA.getProgress() + 10);
                break;
            case R.id.selectPlus1_A:
                SeekAngleA.setProgress(SeekAngleA.getProgress() + 1);
                break;
            case R.id.selectMinus10_A:
                SeekAngleA.setProgress(SeekAngleA.getProgress() - 10);
                break;
            case R.id.selectMinus1_A:
                SeekAngleA.setProgress(SeekAngleA.getProgress() - 1);
                break;
            case R.id.selectPlus10_B:
                SeekAngleB.setProgress(SeekAngleB.getProgress() + 10);
                break;
            case R.id.selectPlus1_B:
                SeekAngleB.setProgress(SeekAngleB.getProgress() + 1);
                break;
            case R.id.selectMinus10_B:
                SeekAngleB.setProgress(SeekAngleB.getProgress() - 10);
                break;
            case R.id.selectMinus1_B:
                SeekAngleB.setProgress(SeekAngleB.getProgress() - 1);
                break;
            case R.id.selectPlus10_C:
                SeekAngleC.setProgress(SeekAngleC.getProgress() + 10);
                break;
            case R.id.selectPlus1_C:
                SeekAngleC.setProgress(SeekAngleC.getProgress() + 1);
                break;
            case R.id.selectMinus10_C:
                SeekAngleC.setProgress(SeekAngleC.getProgress() - 10);
                break;
            case R.id.selectMinus1_C:
                SeekAngleC.setProgress(SeekAngleC.getProgress() - 1);
                break;

            case R.id.selectManual:
                // Tapping the method already selected does nothing. Changing method is refused
                // after a successful calculation until a clear resets CalculationWorked.
                if (InputMode.equals("auto")) {
                    if (CalculationWorked){
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectAuto:
                if (InputMode.equals("manual")) {
                    if (CalculationWorked){
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "auto";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectImperial:
                // Units can change only while CalculationWorked is false. The display format
                // follows the units, inch for imperial and mm for metric, and setImperialMetric
                // then swaps the hints, the pipe size list and the chart.
                if (CalculationWorked){
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    InputPipeSize.setHint("Inch");
                    setImperialMetric();
                }
                break;
            case R.id.selectMetric:
                if (CalculationWorked){
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                }
                break;

            case R.id.selectFactory45_1:
                // Factory 45 take-outs are offered only when the multiplier text is exactly 1.5.
                // The text is compared as a string, so 1.50 is refused with the warning dialog,
                // and getSettingsData checks the numeric value 1.5 again before using chart
                // take-outs.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    setFactoryCustom1();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;
            case R.id.selectCustom45_1:
                Factory45_1 = false;
                setFactoryCustom1();
                break;
            case R.id.selectSR1:
                // SR and 3R move the multiplier away from 1.5, so any factory 45 choice is dropped
                // and its buttons repainted. LR keeps 1.5 and leaves the choice as it was.
                InputMultiplier1.setText("1.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;
            case R.id.selectLR1:
                InputMultiplier1.setText("1.5");
                break;
            case R.id.select3R1:
                InputMultiplier1.setText("3.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;

            case R.id.selectFactory45_2:

                // Same rule as fitting 1: the second multiplier text must read exactly 1.5 before
                // factory 45 take-outs are allowed.
                if (InputMultiplier2.getText().toString().equals("1.5")) {
                    Factory45_2 = true;
                    setFactoryCustom2();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;
            case R.id.selectCustom45_2:
                Factory45_2 = false;
                setFactoryCustom2();
                break;
            case R.id.selectSR2:
                InputMultiplier2.setText("1.0");
                if (Factory45_2) {
                    Factory45_2 = false;
                    setFactoryCustom2();
                }
                break;
            case R.id.selectLR2:
                InputMultiplier2.setText("1.5");
                break;
            case R.id.select3R2:
                InputMultiplier2.setText("3.0");
                if (Factory45_2) {
                    Factory45_2 = false;
                    setFactoryCustom2();
                }
                break;

            case R.id.fitting1ns:
                // Direction codes are n for north-south, v for vertical and e for east-west. The
                // repaint reloads the images for the new pair and drops CalculationWorked, so
                // calculate must be pressed again.
                Fitting1Selected = "n";
                setFitting1ButtonColors();
                break;
            case R.id.fitting1vert:
                Fitting1Selected = "v";
                setFitting1ButtonColors();
                break;
            case R.id.fitting1ew:
                Fitting1Selected = "e";
                setFitting1ButtonColors();
                break;
            case R.id.fitting2ns:
                Fitting2Selected = "n";
                setFitting2ButtonColors();
                break;
            case R.id.fitting2vert:
                Fitting2Selected = "v";
                setFitting2ButtonColors();
                break;
            case R.id.fitting2ew:
                Fitting2Selected = "e";
                setFitting2ButtonColors();
                break;

            case R.id.convertFtIn:
                // Only the display format changes here; setFeetInchCmMmButtons redraws existing
                // results in it without recomputing them.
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

            case R.id.pressMoveToInput:
                setMoveToInput();
                break;
            case R.id.pressClearSettings:
                // Only a worked calculation has results to wipe. The sliders go back to progress
                // 22 and are disabled until the next success. The flags and the toast apply in
                // either case.
                if (CalculationWorked) {
                    clearSettingsData();
                    clearGeneratedResults();
                    clearDisplayedValues();
                    SeekAngleA.setProgress(22);
                    SeekAngleA.setEnabled(false);
                    SeekAngleB.setProgress(22);
                    SeekAngleB.setEnabled(false);
                    SeekAngleC.setProgress(22);
                    SeekAngleC.setEnabled(false);
                }
                SettingsDataSet = false;
                CalculationWorked = false;
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressClear:
                if (CalculationWorked) {
                    // Each setProgress here fires its slider's listener when the value changes, so
                    // the chain reruns on the cleared values before the slider is disabled.
                    clearInputData();
                    clearGeneratedResults();
                    clearDisplayedValues();
                    SeekAngleA.setProgress(22);
                    SeekAngleA.setEnabled(false);
                    SeekAngleB.setProgress(22);
                    SeekAngleB.setEnabled(false);
                    SeekAngleC.setProgress(22);
                    SeekAngleC.setEnabled(false);
                }
                InputDataSet = false;
                CalculationWorked = false;
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressCalculate:
                // When isGameOn equals the check string, calculations are unlimited. Otherwise a
                // count of 0 opens the support dialog, and a positive count allows a calculation
                // that is lowered and stored only if CalculationWorked is true afterwards.
                if (isGameOn.equals(getString(R.string.check))){
                    CalculateResults();
                } else {
                    if (FreeCalculations == 0){
                        new SharingOption().dialogueSupportPipeTools(this);
                    } else {
                        CalculateResults();
                        if (CalculationWorked){
                            // The prefix decrement lowers the field and stores the new value in
                            // one step; a count of 3 becomes 2 both here and in preferences.
                            editor = preferences.edit();
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                        }
                    }
                }
                break;
            case R.id.checkboxRadiusUseBoth:
                // Checked means fitting 2 shares fitting 1's data, so its own settings block
                // hides. getSettingsData then copies the multiplier and take-outs from fitting 1.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data));
                    LayoutSettingsFitting2.setVisibility(View.GONE);
                } else {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1Data));
                    LayoutSettingsFitting2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.checkboxRootGap:
                // The label only reports the state; Calculate reads the checkbox itself when it
                // subtracts the root gap for cut D.
                if (CheckboxRootGap.isChecked()) {
                    CheckboxRootGap.setText("x2");
                } else {
                    CheckboxRootGap.setText("x1");
                }
                break;
        }
    }

    /**
     * Validates in three stages and stops at the first failure with a toast: settings first, then
     * the legs, then whether each leg can hold the fittings. The settings used are the values read
     * by the last setMoveToInput; only the input tab is reread here, through setDimensionsAB.
     */
    private void CalculateResults() {
        setDimensionsAB();

        if (!SettingsDataSet) {
            // SettingsDataSet is false when the settings were never moved to input or have since
            // been cleared. The checks repeat setMoveToInput's order, so the toast names the first
            // missing value.
            if (InputMode.equals("auto")) {
                if (SpinnerPosition == 0) {
                    Toast.makeText(this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
                } else if (Multiplier1 < 1) {
                    Toast.makeText(this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
                } else if (!CheckboxRadiusUseBoth.isChecked() && Multiplier2 < 1) {
                    Toast.makeText(this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
                }
            } else {
                if (PipeOD == 0) {
                    Toast.makeText(this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
                } else if (TO90_1 == 0) {
                    Toast.makeText(this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
                } else if (!CheckboxRadiusUseBoth.isChecked() && TO90_2 == 0) {
                    Toast.makeText(this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
                }
            }
        } else if (!InputDataSet) {
            // A is checked before B, so a missing B is reported only once A has a value.
            if (TempA == 0) {
                Toast.makeText(this, getString(R.string.toastOFSliderEnterDimension) + " A", Toast.LENGTH_LONG).show();
            } else if (TempB == 0) {
                Toast.makeText(this, getString(R.string.toastOFSliderEnterDimension) + " B", Toast.LENGTH_LONG).show();
            }
        } else {
            // Both take-outs plus the gap must fit inside a leg. For example, 6 plus 6 plus a 1/8
            // gap is 12.125, so a north-south pair with A of 10 fails on A.
            double fittingToFit = TO90_1 + TO90_2 + RootGap;

            // The && operator binds tighter than ||, so each || joins two whole direction cases. A
            // north-south with vertical pair only needs TO90_2 inside B and TO90_1 inside A.
            // East-west with east-west is the one pair with no check.
            if (Fitting1Selected.equals("n") && Fitting2Selected.equals("n") && fittingToFit > TempA) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("n") && Fitting2Selected.equals("v") && TO90_2 > TempB || Fitting1Selected.equals("v") && Fitting2Selected.equals("n") && fittingToFit > TempB) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("n") && Fitting2Selected.equals("v") && TO90_1 > TempA || Fitting1Selected.equals("v") && Fitting2Selected.equals("n") && fittingToFit > TempA) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("n") && Fitting2Selected.equals("e") && fittingToFit > TempA) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("v") && Fitting2Selected.equals("e") && fittingToFit > TempB) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("v") && Fitting2Selected.equals("v") && fittingToFit > TempB || Fitting1Selected.equals("e") && Fitting2Selected.equals("v") && fittingToFit > TempB) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();
            } else if (Fitting1Selected.equals("e") && Fitting2Selected.equals("n") && fittingToFit > TempA) {
                Toast.makeText(this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();
            } else {
                // Angle1 is taken as degrees here, while the sliders count hundredths of a degree,
                // so 45 becomes progress 4500. When the sliders are enabled and the field still
                // holds the A slider's progress, that progress is kept as it is. Each setProgress
                // that changes the value fires that slider's listener and reruns the whole chain.
                // The A listener writes InputAngle1; the B and C listeners write InputAngle2.
                int AlteredAngle = SeekAngleA.isEnabled() && InputAngle1.getText().toString().equals(Integer.toString(SeekAngleA.getProgress()))
                        ? SeekAngleA.getProgress() : Double.valueOf(Angle1 * 100).intValue();
                SeekAngleA.setProgress(AlteredAngle);
                SeekAngleA.setEnabled(true);
                SeekAngleB.setProgress(AlteredAngle);
                SeekAngleB.setEnabled(true);
                SeekAngleC.setProgress(AlteredAngle);
                SeekAngleC.setEnabled(true);
                // A slider whose value did not change runs no listener, so the chain is run again
                // to show the current A and B with both angle fields in hundredths.
                angleSeekA.onProgressChanged(SeekAngleA, SeekAngleA.getProgress(), false);
                angleSeekC.onProgressChanged(SeekAngleC, SeekAngleC.getProgress(), false);

                // The pattern has no integer digit and rounds half-even: 126.375 shows as 126.38,
                // and 0.5 shows as .50.
                DecimalFormat formatRoundedVerify = new DecimalFormat(".##");
                formatRoundedVerify.setMinimumFractionDigits(2);
                String formattedA1, formattedB1;
                formattedA1 = formatRoundedVerify.format(TempA);
                formattedB1 = formatRoundedVerify.format(TempB);
                RoundedVerifyA_1.setText(formattedA1);
                RoundedVerifyB_1.setText(formattedB1);

                // Success is marked only after the sliders are live; from here unit and method
                // changes are refused until a clear.
                CalculationWorked = true;

                Toast.makeText(this, getString(R.string.toastOFSliderMoveSlider), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Reads A, B, both angles and the bolt-hole count from the input fields. Empty fields count as
     * 0 and empty denominators as 1. A denominator at or below zero, or fewer than 4 bolt holes,
     * shows a toast and returns before TempA and TempB are recomputed; InputDataSet and
     * CalculationWorked are then set false.
     */
    private void setDimensionsAB() {
        // A lone dot is taken as empty because parseDouble cannot read it; other text that is not
        // a number would make parseDouble throw.
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }
        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }
        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            Aden = 1;
        } else {
            // A return here leaves Aft, Ain and Anum already updated while TempA and TempB keep
            // the previous run's values.
            if (Double.parseDouble(InputAden.getText().toString()) > 0) {
                Aden = Double.parseDouble(InputAden.getText().toString());
            } else {
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                InputDataSet = CalculationWorked = false;
                return;
            }
        }

        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1;
        } else {
            if (Double.parseDouble(InputBden.getText().toString()) > 0) {
                Bden = Double.parseDouble(InputBden.getText().toString());
            } else {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                InputDataSet = CalculationWorked = false;
                return;
            }
        }

        if (InputAngle1.getText().toString().equals("") || InputAngle1.getText().toString().equals(".")) {
            Angle1 = 0;
        } else {
            Angle1 = Double.parseDouble(InputAngle1.getText().toString());
        }
        if (InputAngle2.getText().toString().equals("") || InputAngle2.getText().toString().equals(".")) {
            Angle2 = 0;
        } else {
            Angle2 = Double.parseDouble(InputAngle2.getText().toString());
        }

        // The bolt-hole field has no lone-dot check. Empty means 0, which FlangeAngles treats as
        // having no bolt pattern.
        if (InputBoltholes.getText().toString().equals("")) {
            Boltholes = 0;
        } else {
            if (Double.parseDouble(InputBoltholes.getText().toString()) >= 4) {
                Boltholes = Double.parseDouble(InputBoltholes.getText().toString());
            } else {
                Toast.makeText(this, R.string.toastWarningBoltholes, Toast.LENGTH_LONG).show();
                InputDataSet = CalculationWorked = false;
                return;
            }
        }

        // Imperial legs are feet, inches and a fraction: 10 ft, 6 in and 3/8 gives 120 + 6 + 0.375
        // = 126.375 inches. In metric the same fields hold centimetres and millimetres, so 25 cm
        // and 4 mm gives 254.
        if (UnitsUsed.equals("imperial")) {
            TempA = Aft * 12.0 + Ain + Anum / Aden;
            TempB = Bft * 12.0 + Bin + Bnum / Bden;
        } else {
            TempA = Aft * 10.0 + Ain;
            TempB = Bft * 10.0 + Bin;
        }

        // Both legs must be positive. Only a refused entry above or the clear button sets
        // InputDataSet back to false.
        if (TempA > 0 && TempB > 0) {
            InputDataSet = true;
        }
    }

    /**
     * Reads the settings tab into RootGap, Multiplier1 and Multiplier2, PipeSize, PipeOD and the
     * four take-outs. Auto mode looks up the chart row at SpinnerPosition and derives the
     * take-outs from the multipliers; manual mode takes the typed OD and take-outs. It is called
     * only from setMoveToInput.
     */
    private void getSettingsData() {
        // Common gaps may be typed as fractions of an inch; 3/32 gives 0.09375. Other fractions
        // are divided out, and any other text must parse as a decimal number.
        if (InputRootGap.getText().toString().equals("")) {
            RootGap = 0;
        } else if (InputRootGap.getText().toString().equals("1/16")) {
            RootGap = 1.0 / 16.0;
        } else if (InputRootGap.getText().toString().equals("3/32")) {
            RootGap = 3.0 / 32.0;
        } else if (InputRootGap.getText().toString().equals("1/8")) {
            RootGap = 1.0 / 8.0;
        } else if (InputRootGap.getText().toString().equals("5/32")) {
            RootGap = 5.0 / 32.0;
        } else if (InputRootGap.getText().toString().equals("3/16")) {
            RootGap = 3.0 / 16.0;
        } else if (InputRootGap.getText().toString().equals("7/32")) {
            RootGap = 7.0 / 32.0;
        } else if (InputRootGap.getText().toString().equals("1/4")) {
            RootGap = 1.0 / 4.0;
        } else if (InputRootGap.getText().toString().equals("9/32")) {
            RootGap = 9.0 / 32.0;
        } else if (InputRootGap.getText().toString().equals("5/16")) {
            RootGap = 5.0 / 16.0;
        } else if (InputRootGap.getText().toString().equals("11/32")) {
            RootGap = 11.0 / 32.0;
        } else if (InputRootGap.getText().toString().equals("3/8")) {
            RootGap = 3.0 / 8.0;
        } else if (InputRootGap.getText().toString().contains("/")) {
            // Splits at the slash, so 1/2 gives 0.5. Only the first two parts are used, and a zero
            // bottom part gives an infinite gap.
            String[] gapParts = InputRootGap.getText().toString().split("/");
            RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
        } else {
            RootGap = Double.parseDouble(InputRootGap.getText().toString());
        }

        if (InputMode.equals("auto")) {
            if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {
                Multiplier1 = 0;
            } else {
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }

            if (InputMultiplier2.getText().toString().equals("") || InputMultiplier2.getText().toString().equals(".")) {
                Multiplier2 = 0;
            } else {
                Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());
            }

            // Sharing data copies the first multiplier over whatever the second field holds.
            if (CheckboxRadiusUseBoth.isChecked()) {
                Multiplier2 = Multiplier1;
            }

            // Without a chosen size every dimension is zero, which setMoveToInput then reports as
            // a missing pipe size.
            if (SpinnerPosition == 0) {
                PipeSize = 0;
                PipeOD = 0;
                TO90_1 = 0;
                TO90_2 = 0;
                TO45_1 = 0;
                TO45_2 = 0;

            } else {
                // Columns 1 to 4 of the chart row fill iPS, iOD, i45 and i90, and the metric list
                // fills mPS, mOD, m45 and m90 from the same row index. Both sets are read whatever
                // the units, and the units then decide which set is used.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);

                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }

                // if Factory 45 selected
                if (Factory45_1 && Multiplier1 == 1.5) {
                    // Chart take-outs apply only when factory 45 is selected and the multiplier is
                    // exactly 1.5; any other multiplier falls to the derived take-out.
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    // The derived 90 take-out is size times multiplier, so 4 with 1.5 gives 6.
                    // TO45_1 is 0 here, which keeps manual-style 45 handling in CalculateFittings
                    // from applying.
                    TO90_1 = PipeSize * Multiplier1;
                    TO45_1 = 0;
                    if (UnitsUsed.equals("metric")) {
                        // Metric takes the imperial nominal size times the multiplier times 25.4
                        // and truncates to hundredths rather than rounding, so 152.456 would
                        // become 152.45.
                        TO90_1 = Math.floor(iPS * Multiplier1 * 25.4 * 100) / 100;
                    }
                }

                // Set the fitting 2 same as fitting 1
                if (CheckboxRadiusUseBoth.isChecked()) {
                    // Fitting 2 reuses fitting 1's take-outs, including chart values when fitting
                    // 1 uses factory 45.
                    TO90_2 = TO90_1;
                    TO45_2 = TO45_1;
                } else {
                    // Fitting 2 repeats fitting 1's rule with its own multiplier and factory flag.
                    if (Factory45_2 && Multiplier2 == 1.5) {
                        if (UnitsUsed.equals("imperial")) {
                            TO90_2 = i90;
                            TO45_2 = i45;
                        } else {
                            TO90_2 = m90;
                            TO45_2 = m45;
                        }
                    } else {
                        TO90_2 = PipeSize * Multiplier2;
                        TO45_2 = 0;
                        if (UnitsUsed.equals("metric")) {
                            TO90_2 = Math.floor(iPS * Multiplier2 * 25.4 * 100) / 100;
                        }
                    }
                }
            }
        } else {
            // Manual mode takes the OD as typed. PipeSize is left as it was, since only the auto
            // branch sets it.
            if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
                PipeOD = 0;
            } else {
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }

            if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")) {
                TO90_1 = 0;
            } else {
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            }

            if (Input90TO_2.getText().toString().equals("") || Input90TO_2.getText().toString().equals(".")) {
                TO90_2 = 0;
            } else {
                TO90_2 = Double.parseDouble(Input90TO_2.getText().toString());
            }

            if (Input45TO_1.getText().toString().equals("") || Input45TO_1.getText().toString().equals(".")) {
                TO45_1 = 0;
            } else {
                TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
            }
            if (Input45TO_2.getText().toString().equals("") || Input45TO_2.getText().toString().equals(".")) {
                TO45_2 = 0;
            } else {
                TO45_2 = Double.parseDouble(Input45TO_2.getText().toString());
            }

            // Set the fitting 2 same as fitting 1
            if (CheckboxRadiusUseBoth.isChecked()) {
                // With shared data, the typed fitting 2 take-outs are ignored in favour of fitting
                // 1's.
                TO90_2 = TO90_1;
                TO45_2 = TO45_1;
            }
        }
    }

    /**
     * For the current pair of directions, shortens legs A and B by each fitting's take-out run and
     * the root gap, giving legs H and G. It writes verify values to the verify rows, then derives
     * the diagonal C, the cut D and J, and the fitting runs E and F. TempE and TempF take DimA2
     * and DimA1 before CalculateFittings overwrites those two fields.
     */
    private void Calculate() {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setMinimumFractionDigits(2);

        // Fitting directions: n = north-south, v = vertical, e = east-west
        if (Fitting1Selected.equals("e") && Fitting2Selected.equals("e")) {
            // Both angle fields must already hold numbers; the slider listeners write them before
            // calling here. A field holding 4500 gives 45.0 degrees.
            Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
            Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
            // The run a fitting takes off a leg is the take-out times tan of half the angle: 6
            // times tan 22.5 degrees is about 2.485 for a 45-degree fitting.
            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            // Leg H is A minus both runs and the gap: 40 − 2.485 − 2.485 − 0.125 is 34.905, while
            // leg G is B unchanged.
            TempH = TempA - DimA1 - DimA2 - RootGap;
            TempG = TempB;
            // Rebuilds A from G and the first angle as a check: with G of 20 and 45 degrees, 20 ×
            // tan 45 + 4.97 + 0.125 is 25.095.
            double verifyA = TempG * Math.tan(Math.toRadians(90 - Angle1)) + DimA1 + DimA2 + RootGap;
            ActualVerifyA_1.setText(format.format(verifyA));
        }
        // East-west with east-west is handled by the separate block above. In the else chain below
        // that pair matches no branch, so only verify A is written for it.
        if (Fitting1Selected.equals("n") && Fitting2Selected.equals("n")) {
            Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
            Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            TempH = TempA - DimA1 - DimA2 - RootGap;
            TempG = TempB;
            double verifyA = TempG * Math.tan(Math.toRadians(90 - Angle1)) + DimA1 + DimA2 + RootGap;

            ActualVerifyA_1.setText(format.format(verifyA));
            ActualVerifyB_1.setText(format.format(TempB));
        } else {
            // With an east-west second fitting, DimA2 is the full 90 take-out, and only the first
            // fitting's run and half the gap come off leg H.
            if (Fitting1Selected.equals("n") && Fitting2Selected.equals("e")) {
                Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                DimA2 = TO90_2;
                // With an east-west second fitting, half a root gap comes off leg H here.
                TempH = TempA - DimA1 - RootGap / 2;
                TempG = TempB;
                double verifyA = TempG * Math.tan(Math.toRadians(90 - Angle1)) + DimA1 + RootGap / 2;

                ActualVerifyA_1.setText(format.format(verifyA));
                ActualVerifyB_1.setText(format.format(TempB));
            } else if (Fitting1Selected.equals("n") && Fitting2Selected.equals("v")) {
                // A vertical second fitting shortens both legs: H loses fitting 1's run and G
                // loses fitting 2's, each with half the gap. Verify A uses the second angle and
                // verify B the first, and H and G are written to the second verify rows.
                Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
                TempH = TempA - DimA1 - RootGap / 2;
                TempG = TempB - DimA2 - RootGap / 2;
                double verifyA = TempG * Math.tan(Math.toRadians(Angle2)) + DimA1 + RootGap / 2;
                double verifyB = TempH * Math.tan(Math.toRadians(Angle1)) + DimA2 + RootGap / 2;

                ActualVerifyA_1.setText(format.format(verifyA));
                ActualVerifyB_1.setText(format.format(verifyB));
                ActualVerifyAangle1to_1.setText(format.format(TempH));
                ActualVerifyBangle2to_1.setText(format.format(TempG));
            } else if (Fitting1Selected.equals("v") && Fitting2Selected.equals("n")) {
                // Mirror of the north-south with vertical case: leg H loses fitting 2's run and
                // leg G loses fitting 1's, each with half the gap.
                Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
                TempH = TempA - DimA2 - RootGap / 2;
                TempG = TempB - DimA1 - RootGap / 2;
                double verifyA = TempG * Math.tan(Math.toRadians(Angle1)) + DimA2 + RootGap / 2;
                double verifyB = TempH * Math.tan(Math.toRadians(Angle2)) + DimA1 + RootGap / 2;

                ActualVerifyA_1.setText(format.format(verifyA));
                ActualVerifyB_1.setText(format.format(verifyB));
                ActualVerifyAangle1to_1.setText(format.format(TempH));
                ActualVerifyBangle2to_1.setText(format.format(TempG));
            } else {
                // With both fittings vertical, leg B loses both runs and the full gap while A
                // passes through as H, and the check rebuilds B from G and the second angle.
                if (Fitting1Selected.equals("v") && Fitting2Selected.equals("v")) {
                    Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                    Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                    DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                    DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
                    TempG = TempB - DimA1 - DimA2 - RootGap;
                    TempH = TempA;
                    double verifyB = TempG * Math.tan(Math.toRadians(90 - Angle2)) + DimA1 + DimA2 + RootGap;

                    ActualVerifyB_1.setText(format.format(verifyB));
                    ActualVerifyA_1.setText(format.format(TempA));
                } else {
                    // Leg G loses fitting 1's run and half the gap. The east-west second fitting
                    // contributes its full take-out as DimA2.
                    if (Fitting1Selected.equals("v") && Fitting2Selected.equals("e")) {
                        Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                        Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                        DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                        DimA2 = TO90_2;
                        TempG = TempB - DimA1 - RootGap / 2;
                        TempH = TempA;
                        double verifyB = TempH * Math.tan(Math.toRadians(90 - Angle1)) + DimA1 + RootGap / 2;

                        ActualVerifyA_1.setText(format.format(TempA));
                        ActualVerifyB_1.setText(format.format(verifyB));
                        ActualVerifyAangle1to_1.setText(format.format(TempH));
                        ActualVerifyBangle2to_1.setText(format.format(TempG));
                    } else {
                        // With an east-west first fitting, DimA1 is the full take-out, and only
                        // fitting 2's run and half the gap come off leg H.
                        if (Fitting1Selected.equals("e") && Fitting2Selected.equals("n")) {
                            Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                            Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                            DimA1 = TO90_1;
                            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
                            TempH = TempA - DimA2 - RootGap / 2;
                            TempG = TempB;
                            double verifyA = TempG * Math.tan(Math.toRadians(90 - Angle2)) + DimA2 + RootGap / 2;

                            ActualVerifyA_1.setText(format.format(verifyA));
                            ActualVerifyB_1.setText(format.format(TempB));
                        } else {
                            // Leg G loses fitting 2's run and half the gap, while leg A passes
                            // through as H.
                            if (Fitting1Selected.equals("e") && Fitting2Selected.equals("v")) {
                                Angle1 = Double.parseDouble(InputAngle1.getText().toString()) / 100;
                                Angle2 = Double.parseDouble(InputAngle2.getText().toString()) / 100;
                                DimA1 = TO90_1;
                                DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
                                TempH = TempA;
                                TempG = TempB - DimA2 - RootGap / 2;
                                double verifyB = TempH * Math.tan(Math.toRadians(90 - Angle2)) + DimA2 + RootGap / 2;

                                ActualVerifyA_1.setText(format.format(TempA));
                                ActualVerifyB_1.setText(format.format(verifyB));
                            }
                        }
                    }
                }
            }
        }
        // 0x00B0 is the degree sign, so 45.0 shows as 45.00°.
        ActualVerifyAangle_1.setText(format.format(Angle1) + (char) 0x00B0);
        ActualVerifyBangle_1.setText(format.format(Angle2) + (char) 0x00B0);

        // Diagonal length from the two legs: with H of 34.905 and G of 20, the square root of
        // 1218.36 + 400 is about 40.229.
        TempC = Math.sqrt((TempH * TempH) + (TempG * TempG));

        // The checkbox doubles the gap taken off: 40.229 − 4.97 − 0.125 gives 35.134 with one gap,
        // and 35.009 with two.
        if (CheckboxRootGap.isChecked()) {
            TempD = TempC - DimA1 - DimA2 - RootGap - RootGap;
        } else {
            TempD = TempC - DimA1 - DimA2 - RootGap;
        }

        // J is the diagonal minus both runs without any gap, so 35.259 in the same example.
        TempJ = TempC - DimA1 - DimA2;
        TempE = DimA2;
        TempF = DimA1;
    }

    /**
     * Fills fitting 1 and fitting 2 values from the degree angles left by Calculate: the run DimA,
     * the arc lengths along the inner, centre and outer radius (X, Y, Z), two chords and three
     * sine offsets. It must run after Calculate, because Angle1 and Angle2 are in degrees only
     * once Calculate has divided them.
     */
    private void CalculateFittings() {
        // Exact comparisons: progress 4500 gives exactly 45.0 and uses the 45 take-out, while 4501
        // gives 45.01 and falls to the general formula. In manual mode a typed 45 take-out above 0
        // is enough.
        if (InputMode.equals("auto") && Angle1 == 45 && Factory45_1 && Multiplier1 == 1.5 || InputMode.equals("manual") && Angle1 == 45 && TO45_1 > 0) {
            DimA1 = TO45_1;
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
        } else {
            // At 90 degrees tan 45 is 1, so the run equals the full take-out; this branch also
            // zeroes the arc and chord values.
            if (Angle1 == 90) {
                DimA1 = TO90_1;
                DimX1 = 0;
                DimY1 = 0;
                DimZ1 = 0;
                Dimfit1_y1 = 0;
                Dimfit1_y2 = 0;
                Dimfit1_1 = 0;
                Dimfit1_2 = 0;
                Dimfit1_3 = 0;
            } else {
                double run;
                // Same run as in Calculate, for example 6 × tan 22.5 degrees, about 2.485.
                run = Math.tan(Math.toRadians(Angle1 / 2)) * TO90_1;
                DimA1 = run;
                // Arc length is radius times angle in radians. With take-out 6, OD 4.5 and 45
                // degrees, the inner arc is 3.75 × π/4 ≈ 2.945, the centre arc 6 × π/4 ≈ 4.712 and
                // the outer arc 8.25 × π/4 ≈ 6.480.
                DimX1 = (TO90_1 - PipeOD * 0.5) * 2 * Math.PI / 360 * Angle1;
                DimY1 = (TO90_1) * 2 * Math.PI / 360 * Angle1;
                DimZ1 = (TO90_1 + PipeOD * 0.5) * 2 * Math.PI / 360 * Angle1;
                // Each is a chord 2R·sin(θ/2) on the take-out radius, one for the complement of
                // the angle and one for the angle. At 45 degrees both use 22.5 degrees, so both
                // are 12 × 0.3827 ≈ 4.592.
                Dimfit1_y1 = 2 * TO90_1 * Math.sin(Math.toRadians((90 - Angle1) / 2));
                Dimfit1_y2 = 2 * TO90_1 * Math.sin(Math.toRadians((Angle1) / 2));
                // Radius times sin of the angle at the outer, inner and centre radius. With
                // take-out 6 and OD 4.5 at 45 degrees this gives about 5.834, 2.652 and 4.243.
                Dimfit1_1 = (TO90_1 + PipeOD / 2) * Math.sin(Math.toRadians((Angle1)));
                Dimfit1_2 = (TO90_1 - PipeOD / 2) * Math.sin(Math.toRadians((Angle1)));
                Dimfit1_3 = (TO90_1) * Math.sin(Math.toRadians((Angle1)));

            }
        }

        // With shared settings and the same angle, fitting 2 copies every value of fitting 1.
        if (CheckboxRadiusUseBoth.isChecked() && Angle2 == Angle1) {
            // The copy avoids recomputing, and it applies only when the angles are equal, so a
            // second angle of 45.01 against 45.00 is computed on its own below.
            DimA2 = DimA1;
            DimX2 = DimX1;
            DimY2 = DimY1;
            DimZ2 = DimZ1;
            Dimfit2_y1 = Dimfit1_y1;
            Dimfit2_y2 = Dimfit1_y2;
            Dimfit2_1 = Dimfit1_1;
            Dimfit2_2 = Dimfit1_2;
            Dimfit2_3 = Dimfit1_3;
        } else {
            // Fitting 2 follows the same three cases as fitting 1, using its own factory flag,
            // multiplier and take-outs.
            if (InputMode.equals("auto") && Angle2 == 45 && Factory45_2 && Multiplier2 == 1.5 || InputMode.equals("manual") && Angle2 == 45 && TO45_2 > 0) {
                DimA2 = TO45_2;
                DimX2 = 0;
                DimY2 = 0;
                DimZ2 = 0;
                Dimfit2_y1 = 0;
                Dimfit2_y2 = 0;
                Dimfit2_1 = 0;
                Dimfit2_2 = 0;
                Dimfit2_3 = 0;
            } else {
                if (Angle2 == 90) {
                    DimA2 = TO90_2;
                    DimX2 = 0;
                    DimY2 = 0;
                    DimZ2 = 0;
                    Dimfit2_y1 = 0;
                    Dimfit2_y2 = 0;
                    Dimfit2_1 = 0;
                    Dimfit2_2 = 0;
                    Dimfit2_3 = 0;
                } else {
                    double run;
                    run = Math.tan(Math.toRadians(Angle2 / 2)) * TO90_2;
                    DimA2 = run;
                    DimX2 = (TO90_2 - PipeOD * 0.5) * 2 * Math.PI / 360 * Angle2;
                    DimY2 = (TO90_2) * 2 * Math.PI / 360 * Angle2;
                    DimZ2 = (TO90_2 + PipeOD * 0.5) * 2 * Math.PI / 360 * Angle2;
                    Dimfit2_y1 = 2 * TO90_2 * Math.sin(Math.toRadians((90 - Angle2) / 2));
                    Dimfit2_y2 = 2 * TO90_2 * Math.sin(Math.toRadians((Angle2) / 2));
                    Dimfit2_1 = (TO90_2 + PipeOD / 2) * Math.sin(Math.toRadians((Angle2)));
                    Dimfit2_2 = (TO90_2 - PipeOD / 2) * Math.sin(Math.toRadians((Angle2)));
                    Dimfit2_3 = (TO90_2) * Math.sin(Math.toRadians((Angle2)));
                }
            }
        }
    }

    /**
     * Converts every result into the display format's unit. Only mismatched pairs convert:
     * imperial shown in cm or mm multiplies by 25.4, and metric shown in feet or inches divides by
     * 25.4. Every other pair copies the values unchanged, and cm display of metric values is left
     * to ConvertUnit.
     */
    private void OutputConversion() {
        // For example, an imperial diagonal of 40.229 inches becomes about 1021.8 when shown in
        // mm.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            FinalDimA1 = DimA1 * 25.4;
            FinalDimX1 = DimX1 * 25.4;
            FinalDimY1 = DimY1 * 25.4;
            FinalDimZ1 = DimZ1 * 25.4;
            FinalDimfit1_1 = Dimfit1_1 * 25.4;
            FinalDimfit1_2 = Dimfit1_2 * 25.4;
            FinalDimfit1_3 = Dimfit1_3 * 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 * 25.4;

            FinalDimA2 = DimA2 * 25.4;
            FinalDimX2 = DimX2 * 25.4;
            FinalDimY2 = DimY2 * 25.4;
            FinalDimZ2 = DimZ2 * 25.4;
            FinalDimfit2_1 = Dimfit2_1 * 25.4;
            FinalDimfit2_2 = Dimfit2_2 * 25.4;
            FinalDimfit2_3 = Dimfit2_3 * 25.4;
            FinalDimfit2_y1 = Dimfit2_y1 * 25.4;
            FinalDimfit2_y2 = Dimfit2_y2 * 25.4;

            FinalTempA = TempA * 25.4;
            FinalTempB = TempB * 25.4;
            FinalTempC = TempC * 25.4;
            FinalTempD = TempD * 25.4;
            FinalTempE = TempE * 25.4;
            FinalTempF = TempF * 25.4;
            FinalTempG = TempG * 25.4;
            FinalTempH = TempH * 25.4;
            FinalTempJ = TempJ * 25.4;
        } else {
            // A metric leg of 254 mm becomes 10 when shown in inches or feet.
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                FinalDimA1 = DimA1 / 25.4;
                FinalDimX1 = DimX1 / 25.4;
                FinalDimY1 = DimY1 / 25.4;
                FinalDimZ1 = DimZ1 / 25.4;
                FinalDimfit1_1 = Dimfit1_1 / 25.4;
                FinalDimfit1_2 = Dimfit1_2 / 25.4;
                FinalDimfit1_3 = Dimfit1_3 / 25.4;
                FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
                FinalDimfit1_y2 = Dimfit1_y2 / 25.4;

                FinalDimA2 = DimA2 / 25.4;
                FinalDimX2 = DimX2 / 25.4;
                FinalDimY2 = DimY2 / 25.4;
                FinalDimZ2 = DimZ2 / 25.4;
                FinalDimfit2_1 = Dimfit2_1 / 25.4;
                FinalDimfit2_2 = Dimfit2_2 / 25.4;
                FinalDimfit2_3 = Dimfit2_3 / 25.4;
                FinalDimfit2_y1 = Dimfit2_y1 / 25.4;
                FinalDimfit2_y2 = Dimfit2_y2 / 25.4;

                FinalTempA = TempA / 25.4;
                FinalTempB = TempB / 25.4;
                FinalTempC = TempC / 25.4;
                FinalTempD = TempD / 25.4;
                FinalTempE = TempE / 25.4;
                FinalTempF = TempF / 25.4;
                FinalTempG = TempG / 25.4;
                FinalTempH = TempH / 25.4;
                FinalTempJ = TempJ / 25.4;
            } else {
                // Same system and format, such as imperial in inches or metric in mm, leaves each
                // value as computed.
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

                FinalTempA = TempA;
                FinalTempB = TempB;
                FinalTempC = TempC;
                FinalTempD = TempD;
                FinalTempE = TempE;
                FinalTempF = TempF;
                FinalTempG = TempG;
                FinalTempH = TempH;
                FinalTempJ = TempJ;
            }
        }
    }

    /**
     * Turns legs H and G into the direction of the diagonal, in degrees, then reduces it by whole
     * bolt-hole spacings of 360 divided by the hole count. Flange 2 is computed from the same two
     * legs as flange 1, so both pairs come out equal.
     */
    private void FlangeAngles() {
        // FLANGE 1 & 2
        tempFlange1Angle1 = Math.toDegrees(Math.atan2(TempG, TempH));
        // Rounding x − 0.5 drops the fraction much as floor would. With 8 holes the spacing is 45:
        // for 60 degrees, 60/45 − 0.5 rounds to 1, leaving 15; for 29.81 degrees it rounds to 0,
        // leaving 29.81.
        tempFlange1Angle2 = Math.abs(tempFlange1Angle1 - (360 / Boltholes * (Math.abs(Math.round((tempFlange1Angle1 / (360 / Boltholes)) - 0.5)))));

        tempFlange2Angle1 = Math.toDegrees(Math.atan2(TempG, TempH));
        tempFlange2Angle2 = Math.abs(tempFlange2Angle1 - (360 / Boltholes * (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)))));
        // A blank bolt hole count gives no spacing, so the remainders stay 0.
        if (Boltholes == 0) {
            // With 0 holes the spacing divides to infinity and the product becomes NaN, so the
            // remainder is overwritten only after both formulas have run.
            tempFlange1Angle2 = 0;
            tempFlange2Angle2 = 0;
        }
    }

    /**
     * Writes every result twice: as a plain decimal to the Actual views, and through ConvertUnit
     * to the Formatted views in the chosen format. Flange angles appear only for east-west
     * fittings. The Final fields from OutputConversion must be current first.
     */
    private void OutputResult() {
        String outputA1, outputB1, outputC1, outputD1, outputE1, outputF1, outputG1, outputH1,
                outputX1, outputY1, outputZ1, outputX1_1, outputX1_2, outputX1_3, outputX1_y1, outputX1_y2,
                outputA2, outputB2, outputC2, outputD2, outputE2, outputF2, outputG2, outputH2,
                outputX2, outputY2, outputZ2, outputX2_1, outputX2_2, outputX2_3, outputX2_y1, outputX2_y2,
                outputActualAngle1, outputActualAngle2;


        // At least two decimals and at most three, rounded half-even: 6 shows as 6.00 and 2.48528
        // as 2.485.
        DecimalFormat formatRoundedCutPipe = new DecimalFormat("#.###");
        formatRoundedCutPipe.setMinimumFractionDigits(2);
        DecimalFormat formatActualCutPipe = new DecimalFormat("#.###");
        formatActualCutPipe.setMinimumFractionDigits(3);


        // The local names are shifted against the results: outputB1 holds A, outputC1 holds B, on
        // through outputH1 for G, with outputB2 holding H and outputC2 holding J. The cut pipe
        // views are set in A to J order from them.
        outputA1 = formatRoundedCutPipe.format(FinalDimA1);
        outputX1 = formatRoundedCutPipe.format(FinalDimX1);
        outputY1 = formatRoundedCutPipe.format(FinalDimY1);
        outputZ1 = formatRoundedCutPipe.format(FinalDimZ1);
        outputX1_1 = formatRoundedCutPipe.format(FinalDimfit1_1);
        outputX1_2 = formatRoundedCutPipe.format(FinalDimfit1_2);
        outputX1_3 = formatRoundedCutPipe.format(FinalDimfit1_3);
        outputX1_y1 = formatRoundedCutPipe.format(FinalDimfit1_y1);
        outputX1_y2 = formatRoundedCutPipe.format(FinalDimfit1_y2);
        outputA2 = formatRoundedCutPipe.format(FinalDimA2);
        outputX2 = formatRoundedCutPipe.format(FinalDimX2);
        outputY2 = formatRoundedCutPipe.format(FinalDimY2);
        outputZ2 = formatRoundedCutPipe.format(FinalDimZ2);
        outputX2_1 = formatRoundedCutPipe.format(FinalDimfit2_1);
        outputX2_2 = formatRoundedCutPipe.format(FinalDimfit2_2);
        outputX2_3 = formatRoundedCutPipe.format(FinalDimfit2_3);
        outputX2_y1 = formatRoundedCutPipe.format(FinalDimfit2_y1);
        outputX2_y2 = formatRoundedCutPipe.format(FinalDimfit2_y2);
        outputB1 = formatRoundedCutPipe.format(FinalTempA);
        outputC1 = formatRoundedCutPipe.format(FinalTempB);
        outputD1 = formatRoundedCutPipe.format(FinalTempC);
        outputE1 = formatRoundedCutPipe.format(FinalTempD);
        outputF1 = formatRoundedCutPipe.format(FinalTempE);
        outputG1 = formatRoundedCutPipe.format(FinalTempF);
        outputH1 = formatRoundedCutPipe.format(FinalTempG);
        outputB2 = formatRoundedCutPipe.format(FinalTempH);
        outputC2 = formatRoundedCutPipe.format(FinalTempJ);

        // Angles are in degrees here and are not converted by unit; they only get the degree sign.
        outputActualAngle1 = formatRoundedCutPipe.format(Angle1) + (char) 0x00B0;
        outputActualAngle2 = formatRoundedCutPipe.format(Angle2) + (char) 0x00B0;

        ActualA1.setText(outputA1);
        ActualX1.setText(outputX1);
        ActualY1.setText(outputY1);
        ActualZ1.setText(outputZ1);
        ActualFit1_1.setText(outputX1_1);
        ActualFit1_2.setText(outputX1_2);
        ActualFit1_3.setText(outputX1_3);
        ActualFit1_y1.setText(outputX1_y1);
        ActualFit1_y2.setText(outputX1_y2);
        ActualA2.setText(outputA2);
        ActualX2.setText(outputX2);
        ActualY2.setText(outputY2);
        ActualZ2.setText(outputZ2);
        ActualFit2_1.setText(outputX2_1);
        ActualFit2_2.setText(outputX2_2);
        ActualFit2_3.setText(outputX2_3);
        ActualFit2_y1.setText(outputX2_y1);
        ActualFit2_y2.setText(outputX2_y2);


        // Each fitting's title carries its current angle, for example the fitting 1 heading
        // followed by 45.00°.
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + outputActualAngle1);
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " + outputActualAngle2);

        ActualCutPipeA.setText(outputB1);
        ActualCutPipeB.setText(outputC1);
        ActualCutPipeC.setText(outputD1);
        ActualCutPipeD.setText(outputE1);
        ActualCutPipeE.setText(outputF1);
        ActualCutPipeF.setText(outputG1);
        ActualCutPipeG.setText(outputH1);
        ActualCutPipeH.setText(outputB2);
        ActualCutPipeJ.setText(outputC2);

        // FormatUsed holds one value, so exactly one of the four blocks below runs and overwrites
        // the Formatted views.
        if (FormatUsed.equals("mm")) {
            outputA1 = conv.getMmString(FinalDimA1);
            outputX1 = conv.getMmString(FinalDimX1);
            outputY1 = conv.getMmString(FinalDimY1);
            outputZ1 = conv.getMmString(FinalDimZ1);
            outputX1_1 = conv.getMmString(FinalDimfit1_1);
            outputX1_2 = conv.getMmString(FinalDimfit1_2);
            outputX1_3 = conv.getMmString(FinalDimfit1_3);
            outputX1_y1 = conv.getMmString(FinalDimfit1_y1);
            outputX1_y2 = conv.getMmString(FinalDimfit1_y2);
            outputA2 = conv.getMmString(FinalDimA2);
            outputX2 = conv.getMmString(FinalDimX2);
            outputY2 = conv.getMmString(FinalDimY2);
            outputZ2 = conv.getMmString(FinalDimZ2);
            outputX2_1 = conv.getMmString(FinalDimfit2_1);
            outputX2_2 = conv.getMmString(FinalDimfit2_2);
            outputX2_3 = conv.getMmString(FinalDimfit2_3);
            outputX2_y1 = conv.getMmString(FinalDimfit2_y1);
            outputX2_y2 = conv.getMmString(FinalDimfit2_y2);
            outputB1 = conv.getMmString(FinalTempA);
            outputC1 = conv.getMmString(FinalTempB);
            outputD1 = conv.getMmString(FinalTempC);
            outputE1 = conv.getMmString(FinalTempD);
            outputF1 = conv.getMmString(FinalTempE);
            outputG1 = conv.getMmString(FinalTempF);
            outputH1 = conv.getMmString(FinalTempG);
            outputB2 = conv.getMmString(FinalTempH);
            outputC2 = conv.getMmString(FinalTempJ);

            FormattedA1.setText(outputA1);
            FormattedX1.setText(outputX1);
            FormattedY1.setText(outputY1);
            FormattedZ1.setText(outputZ1);
            FormattedFit1_1.setText(outputX1_1);
            FormattedFit1_2.setText(outputX1_2);
            FormattedFit1_3.setText(outputX1_3);
            FormattedFit1_y1.setText(outputX1_y1);
            FormattedFit1_y2.setText(outputX1_y2);
            FormattedA2.setText(outputA2);
            FormattedX2.setText(outputX2);
            FormattedY2.setText(outputY2);
            FormattedZ2.setText(outputZ2);
            FormattedFit2_1.setText(outputX2_1);
            FormattedFit2_2.setText(outputX2_2);
            FormattedFit2_3.setText(outputX2_3);
            FormattedFit2_y1.setText(outputX2_y1);
            FormattedFit2_y2.setText(outputX2_y2);
            FormattedCutPipeA.setText(outputB1);
            FormattedCutPipeB.setText(outputC1);
            FormattedCutPipeC.setText(outputD1);
            FormattedCutPipeD.setText(outputE1);
            FormattedCutPipeE.setText(outputF1);
            FormattedCutPipeF.setText(outputG1);
            FormattedCutPipeG.setText(outputH1);
            FormattedCutPipeH.setText(outputB2);
            FormattedCutPipeJ.setText(outputC2);

        }

        // The cm block sends the already converted Final values to ConvertUnit's cm string.
        if (FormatUsed.equals("cm")) {
            outputA1 = conv.getCmString(FinalDimA1);
            outputX1 = conv.getCmString(FinalDimX1);
            outputY1 = conv.getCmString(FinalDimY1);
            outputZ1 = conv.getCmString(FinalDimZ1);
            outputX1_1 = conv.getCmString(FinalDimfit1_1);
            outputX1_2 = conv.getCmString(FinalDimfit1_2);
            outputX1_3 = conv.getCmString(FinalDimfit1_3);
            outputX1_y1 = conv.getCmString(FinalDimfit1_y1);
            outputX1_y2 = conv.getCmString(FinalDimfit1_y2);
            outputA2 = conv.getCmString(FinalDimA2);
            outputX2 = conv.getCmString(FinalDimX2);
            outputY2 = conv.getCmString(FinalDimY2);
            outputZ2 = conv.getCmString(FinalDimZ2);
            outputX2_1 = conv.getCmString(FinalDimfit2_1);
            outputX2_2 = conv.getCmString(FinalDimfit2_2);
            outputX2_3 = conv.getCmString(FinalDimfit2_3);
            outputX2_y1 = conv.getCmString(FinalDimfit2_y1);
            outputX2_y2 = conv.getCmString(FinalDimfit2_y2);
            outputB1 = conv.getCmString(FinalTempA);
            outputC1 = conv.getCmString(FinalTempB);
            outputD1 = conv.getCmString(FinalTempC);
            outputE1 = conv.getCmString(FinalTempD);
            outputF1 = conv.getCmString(FinalTempE);
            outputG1 = conv.getCmString(FinalTempF);
            outputH1 = conv.getCmString(FinalTempG);
            outputB2 = conv.getCmString(FinalTempH);
            outputC2 = conv.getCmString(FinalTempJ);

            FormattedA1.setText(outputA1);
            FormattedX1.setText(outputX1);
            FormattedY1.setText(outputY1);
            FormattedZ1.setText(outputZ1);
            FormattedFit1_1.setText(outputX1_1);
            FormattedFit1_2.setText(outputX1_2);
            FormattedFit1_3.setText(outputX1_3);
            FormattedFit1_y1.setText(outputX1_y1);
            FormattedFit1_y2.setText(outputX1_y2);
            FormattedA2.setText(outputA2);
            FormattedX2.setText(outputX2);
            FormattedY2.setText(outputY2);
            FormattedZ2.setText(outputZ2);
            FormattedFit2_1.setText(outputX2_1);
            FormattedFit2_2.setText(outputX2_2);
            FormattedFit2_3.setText(outputX2_3);
            FormattedFit2_y1.setText(outputX2_y1);
            FormattedFit2_y2.setText(outputX2_y2);
            FormattedCutPipeA.setText(outputB1);
            FormattedCutPipeB.setText(outputC1);
            FormattedCutPipeC.setText(outputD1);
            FormattedCutPipeD.setText(outputE1);
            FormattedCutPipeE.setText(outputF1);
            FormattedCutPipeF.setText(outputG1);
            FormattedCutPipeG.setText(outputH1);
            FormattedCutPipeH.setText(outputB2);
            FormattedCutPipeJ.setText(outputC2);

        }
        // Inch display of imperial values passes the values as computed.
        if (FormatUsed.equals("inch")) {
            outputA1 = conv.getInchString(FinalDimA1);
            outputX1 = conv.getInchString(FinalDimX1);
            outputY1 = conv.getInchString(FinalDimY1);
            outputZ1 = conv.getInchString(FinalDimZ1);
            outputX1_1 = conv.getInchString(FinalDimfit1_1);
            outputX1_2 = conv.getInchString(FinalDimfit1_2);
            outputX1_3 = conv.getInchString(FinalDimfit1_3);
            outputX1_y1 = conv.getInchString(FinalDimfit1_y1);
            outputX1_y2 = conv.getInchString(FinalDimfit1_y2);
            outputA2 = conv.getInchString(FinalDimA2);
            outputX2 = conv.getInchString(FinalDimX2);
            outputY2 = conv.getInchString(FinalDimY2);
            outputZ2 = conv.getInchString(FinalDimZ2);
            outputX2_1 = conv.getInchString(FinalDimfit2_1);
            outputX2_2 = conv.getInchString(FinalDimfit2_2);
            outputX2_3 = conv.getInchString(FinalDimfit2_3);
            outputX2_y1 = conv.getInchString(FinalDimfit2_y1);
            outputX2_y2 = conv.getInchString(FinalDimfit2_y2);
            outputB1 = conv.getInchString(FinalTempA);
            outputC1 = conv.getInchString(FinalTempB);
            outputD1 = conv.getInchString(FinalTempC);
            outputE1 = conv.getInchString(FinalTempD);
            outputF1 = conv.getInchString(FinalTempE);
            outputG1 = conv.getInchString(FinalTempF);
            outputH1 = conv.getInchString(FinalTempG);
            outputB2 = conv.getInchString(FinalTempH);
            outputC2 = conv.getInchString(FinalTempJ);

            FormattedA1.setText(outputA1);
            FormattedX1.setText(outputX1);
            FormattedY1.setText(outputY1);
            FormattedZ1.setText(outputZ1);
            FormattedFit1_1.setText(outputX1_1);
            FormattedFit1_2.setText(outputX1_2);
            FormattedFit1_3.setText(outputX1_3);
            FormattedFit1_y1.setText(outputX1_y1);
            FormattedFit1_y2.setText(outputX1_y2);
            FormattedA2.setText(outputA2);
            FormattedX2.setText(outputX2);
            FormattedY2.setText(outputY2);
            FormattedZ2.setText(outputZ2);
            FormattedFit2_1.setText(outputX2_1);
            FormattedFit2_2.setText(outputX2_2);
            FormattedFit2_3.setText(outputX2_3);
            FormattedFit2_y1.setText(outputX2_y1);
            FormattedFit2_y2.setText(outputX2_y2);
            FormattedCutPipeA.setText(outputB1);
            FormattedCutPipeB.setText(outputC1);
            FormattedCutPipeC.setText(outputD1);
            FormattedCutPipeD.setText(outputE1);
            FormattedCutPipeE.setText(outputF1);
            FormattedCutPipeF.setText(outputG1);
            FormattedCutPipeG.setText(outputH1);
            FormattedCutPipeH.setText(outputB2);
            FormattedCutPipeJ.setText(outputC2);

        }
        // Feet display hands inch values to ConvertUnit, which builds the feet string.
        if (FormatUsed.equals("feet")) {
            outputA1 = conv.getFeetString(FinalDimA1);
            outputX1 = conv.getFeetString(FinalDimX1);
            outputY1 = conv.getFeetString(FinalDimY1);
            outputZ1 = conv.getFeetString(FinalDimZ1);
            outputX1_1 = conv.getFeetString(FinalDimfit1_1);
            outputX1_2 = conv.getFeetString(FinalDimfit1_2);
            outputX1_3 = conv.getFeetString(FinalDimfit1_3);
            outputX1_y1 = conv.getFeetString(FinalDimfit1_y1);
            outputX1_y2 = conv.getFeetString(FinalDimfit1_y2);
            outputA2 = conv.getFeetString(FinalDimA2);
            outputX2 = conv.getFeetString(FinalDimX2);
            outputY2 = conv.getFeetString(FinalDimY2);
            outputZ2 = conv.getFeetString(FinalDimZ2);
            outputX2_1 = conv.getFeetString(FinalDimfit2_1);
            outputX2_2 = conv.getFeetString(FinalDimfit2_2);
            outputX2_3 = conv.getFeetString(FinalDimfit2_3);
            outputX2_y1 = conv.getFeetString(FinalDimfit2_y1);
            outputX2_y2 = conv.getFeetString(FinalDimfit2_y2);
            outputB1 = conv.getFeetString(FinalTempA);
            outputC1 = conv.getFeetString(FinalTempB);
            outputD1 = conv.getFeetString(FinalTempC);
            outputE1 = conv.getFeetString(FinalTempD);
            outputF1 = conv.getFeetString(FinalTempE);
            outputG1 = conv.getFeetString(FinalTempF);
            outputH1 = conv.getFeetString(FinalTempG);
            outputB2 = conv.getFeetString(FinalTempH);
            outputC2 = conv.getFeetString(FinalTempJ);

            FormattedA1.setText(outputA1);
            FormattedX1.setText(outputX1);
            FormattedY1.setText(outputY1);
            FormattedZ1.setText(outputZ1);
            FormattedFit1_1.setText(outputX1_1);
            FormattedFit1_2.setText(outputX1_2);
            FormattedFit1_3.setText(outputX1_3);
            FormattedFit1_y1.setText(outputX1_y1);
            FormattedFit1_y2.setText(outputX1_y2);
            FormattedA2.setText(outputA2);
            FormattedX2.setText(outputX2);
            FormattedY2.setText(outputY2);
            FormattedZ2.setText(outputZ2);
            FormattedFit2_1.setText(outputX2_1);
            FormattedFit2_2.setText(outputX2_2);
            FormattedFit2_3.setText(outputX2_3);
            FormattedFit2_y1.setText(outputX2_y1);
            FormattedFit2_y2.setText(outputX2_y2);
            FormattedCutPipeA.setText(outputB1);
            FormattedCutPipeB.setText(outputC1);
            FormattedCutPipeC.setText(outputD1);
            FormattedCutPipeD.setText(outputE1);
            FormattedCutPipeE.setText(outputF1);
            FormattedCutPipeF.setText(outputG1);
            FormattedCutPipeG.setText(outputH1);
            FormattedCutPipeH.setText(outputB2);
            FormattedCutPipeJ.setText(outputC2);
        }

        String outputTempRotateA1, outputTempRotateC1, outputTempRotateA2, outputTempRotateC2;

        // Both flange pairs use the same two-decimal degree format as the fitting angles.
        outputTempRotateA1 = formatRoundedCutPipe.format(tempFlange1Angle1) + (char) 0x00B0;
        outputTempRotateC1 = formatRoundedCutPipe.format(tempFlange1Angle2) + (char) 0x00B0;

        outputTempRotateA2 = formatRoundedCutPipe.format(tempFlange2Angle1) + (char) 0x00B0;
        outputTempRotateC2 = formatRoundedCutPipe.format(tempFlange2Angle2) + (char) 0x00B0;

        // Flange 1 angles show only when fitting 1 is east-west; any other direction shows dashes
        // instead of a stale number.
        if (Fitting1Selected.equals("e")) {
            Flange1Dim1.setText(outputTempRotateA1);
            Flange1Dim2.setText(outputTempRotateC1);
        } else {
            Flange1Dim1.setText("---");
            Flange1Dim2.setText("---");
        }
        if (Fitting2Selected.equals("e")) {
            Flange2Dim1.setText(outputTempRotateA2);
            Flange2Dim2.setText(outputTempRotateC2);
        } else {
            Flange2Dim1.setText("---");
            Flange2Dim2.setText("---");
        }
    }

    /**
     * Zeroes every settings value, resets the fields with both multiplier texts back to 1.5, and
     * returns the pipe spinner to row 0. setMoveToInput has to succeed again before the next
     * calculation.
     */
    private void clearSettingsData() {
        SettingsDataSet = false;

        iPS = 0;
        iOD = 0;
        i45 = 0;
        i90 = 0;

        mPS = 0;
        mOD = 0;
        m45 = 0;
        m90 = 0;

        dOD = 0;
        dLR90 = 0;
        dLR45 = 0;
        dSR90 = 0;
        dSR45 = 0;

        RootGap = 0;
        tRootGap = 0;
        Multiplier1 = 0;
        Multiplier2 = 0;

        TO45_1 = 0;
        TO45_2 = 0;
        TO90_1 = 0;
        TO90_2 = 0;

        PipeSize = 0;
        PipeOD = 0;

        InputPipeSize.setText("");
        InputRootGap.setText("");
        InputMultiplier1.setText("1.5");
        InputMultiplier2.setText("1.5");

        Input45TO_1.setText("");
        Input45TO_2.setText("");
        Input90TO_1.setText("");
        Input90TO_2.setText("");

        // Row 0 counts as no size chosen, so auto mode will ask for a pipe size again.
        SpinnerPosition = 0;
        SpinnerPipeSizes.setSelection(SpinnerPosition);
    }

    /**
     * Zeroes the leg parts, the legs, the angles and the bolt holes, and empties the leg and
     * bolt-hole fields. The angle fields are left for the sliders to rewrite.
     */
    private void clearInputData() {
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        TempA = 0;
        TempB = 0;
        Angle1 = 0;
        Angle2 = 0;
        Boltholes = 0;

        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");

        InputBoltholes.setText("");
    }

    /**
     * Zeroes every computed value written by Calculate, CalculateFittings, OutputConversion and
     * FlangeAngles so that no later redraw can show an old result.
     */
    private void clearGeneratedResults() {
        // from Calculate
        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempD = 0;
        TempE = 0;
        TempF = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;
        // for records
        FinalTempA = 0;
        FinalTempB = 0;
        FinalTempC = 0;
        FinalTempD = 0;
        FinalTempE = 0;
        FinalTempF = 0;
        FinalTempG = 0;
        FinalTempH = 0;
        FinalTempJ = 0;

        // from CalculateFittings
        Angle1 = 0;
        Angle2 = 0;
        DimA1 = 0;
        DimX1 = 0;
        DimY1 = 0;
        DimZ1 = 0;
        Dimfit1_1 = 0;
        Dimfit1_2 = 0;
        Dimfit1_3 = 0;
        Dimfit1_y1 = 0;
        Dimfit1_y2 = 0;
        DimA2 = 0;
        DimX2 = 0;
        DimY2 = 0;
        DimZ2 = 0;
        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;
        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;

        // from OutputConversion, for records
        FinalDimA1 = 0;
        FinalDimX1 = 0;
        FinalDimY1 = 0;
        FinalDimZ1 = 0;
        FinalDimfit1_1 = 0;
        FinalDimfit1_2 = 0;
        FinalDimfit1_3 = 0;
        FinalDimfit1_y1 = 0;
        FinalDimfit1_y2 = 0;
        FinalDimA2 = 0;
        FinalDimX2 = 0;
        FinalDimY2 = 0;
        FinalDimZ2 = 0;
        FinalDimfit2_1 = 0;
        FinalDimfit2_2 = 0;
        FinalDimfit2_3 = 0;
        FinalDimfit2_y1 = 0;
        FinalDimfit2_y2 = 0;

        // from FlangeAngles
        tempFlange1Angle1 = 0;
        tempFlange1Angle2 = 0;
        tempFlange2Angle1 = 0;
        tempFlange2Angle2 = 0;
    }

    /**
     * Resets the cut pipe, fitting and flange views to 0.00 and the fitting titles to their plain
     * headings. The verify rows keep their last values.
     */
    private void clearDisplayedValues() {
        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipeJ.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        ActualCutPipeJ.setText("0.00");

        TxtTitleFittingData1.setText("FITTING 1 RESULTS:");
        TxtTitleFittingData2.setText("FITTING 2 RESULTS:");

        FormattedA1.setText("0.00");
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");
        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");
        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");

        FormattedA2.setText("0.00");
        FormattedX2.setText("0.00");
        FormattedY2.setText("0.00");
        FormattedZ2.setText("0.00");
        FormattedFit2_1.setText("0.00");
        FormattedFit2_2.setText("0.00");
        FormattedFit2_3.setText("0.00");
        FormattedFit2_y1.setText("0.00");
        FormattedFit2_y2.setText("0.00");

        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");
        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");
        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        ActualA2.setText("0.00");
        ActualX2.setText("0.00");
        ActualY2.setText("0.00");
        ActualZ2.setText("0.00");
        ActualFit2_1.setText("0.00");
        ActualFit2_2.setText("0.00");
        ActualFit2_3.setText("0.00");
        ActualFit2_y1.setText("0.00");
        ActualFit2_y2.setText("0.00");

        Flange1Dim1.setText("0.00");
        Flange1Dim2.setText("0.00");
        Flange2Dim1.setText("0.00");
        Flange2Dim2.setText("0.00");

    }

    /**
     * Casting to AppCompat's MenuBuilder lets the menu icons show in the overflow list as well.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Home finishes the activity; each icon item hands this activity to a new SharingOption. Items
     * that break out of the switch return the superclass's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Shares the app using built-in android apps
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;

            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;

            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;

            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;

            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;

            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back steps one tab to the left; selecting the tab runs the tab listener, which flips the
     * page. Only from the first tab does back close the activity.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    /**
     * Rereads the free count so that any value stored while the activity was paused is picked up.
     */
    @Override
    public void onResume(){
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Resets both method buttons to the plain style and then highlights the current one. Auto
     * shows the pipe size spinner and the take-out rows fed by the multipliers; manual shows the
     * OD field and the typed take-out rows.
     */
    private void setAutoManualMode() {
        SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        if (InputMode.equals("auto")) {
            InputPipeSize.setVisibility(View.GONE);
            // Auto mode empties the OD field, since the OD then comes from the chart row.
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);
            SpinnerPipeSizes.setVisibility(View.VISIBLE);

            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);

            LayoutSetFitting2AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting2ManualTO.setVisibility(View.GONE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
        } else {
            InputPipeSize.setVisibility(View.VISIBLE);
            InputPipeSize.setEnabled(true);
            // Going to manual pre-fills the OD from column 2 of the chosen chart row in the
            // current units, so a size picked in auto mode carries over.
            if (SpinnerPosition > 0) {
                if (UnitsUsed.equals("imperial")) {
                    InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                } else {
                    InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                }
            } else {
                InputPipeSize.setText("");
            }
            SpinnerPipeSizes.setVisibility(View.GONE);
            // The spinner goes back to row 0, so returning to auto mode means choosing the size
            // again.
            SpinnerPipeSizes.setSelection(0);

            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            LayoutSetFitting1AutoTO.setVisibility(View.GONE);
            LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);

            LayoutSetFitting2AutoTO.setVisibility(View.GONE);
            LayoutSetFitting2ManualTO.setVisibility(View.VISIBLE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
        }
    }

    /**
     * Repaints the unit buttons, then swaps the leg hints, the fraction rows, the pipe size list
     * and the chart headings for the current units. It finishes by repainting the format buttons,
     * which redraws results only while a calculation stands.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");

            // A new adapter replaces the list; reselecting SpinnerPosition keeps the same row
            // index, which names the matching size in the other list.
            final ArrayList<String> asrPipeSpinner1 = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            CustomSpinnerAdapter spinnerPipeAdapter1 = new CustomSpinnerAdapter(this, asrPipeSpinner1);
            SpinnerPipeSizes.setAdapter(spinnerPipeAdapter1);
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");
        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");

            final ArrayList<String> asrPipeSpinner1 = new ArrayList<>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            CustomSpinnerAdapter spinnerPipeAdapter1 = new CustomSpinnerAdapter(this, asrPipeSpinner1);
            SpinnerPipeSizes.setAdapter(spinnerPipeAdapter1);
            SpinnerPipeSizes.setSelection(SpinnerPosition);

            // Metric headings name the size column DN and the weight column Kg/M.
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        // The chart tab is refilled in the new units.
        if (setChartArray != null) {
            setChartDataArray();
        }
        // The format was already set by onClick to inch or mm; this repaints its button.
        setFeetInchCmMmButtons();
    }

    /**
     * Highlights whichever of the factory 45 and custom buttons matches Factory45_1; the two are
     * always painted as opposites.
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
     * Same pairing for fitting 2, driven by Factory45_2.
     */
    private void setFactoryCustom2() {
        if (Factory45_2) {
            SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        } else {
            SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    /**
     * Reads the settings and accepts them only if the required values are present. In auto mode
     * those are a chosen size and multipliers of at least 1; in manual mode they are the OD and
     * the 90 take-outs. Success sets SettingsDataSet and opens the input tab.
     */
    private void setMoveToInput() {
        // Cleared first, so a failed check leaves the settings marked as not set even if an
        // earlier attempt had passed.
        SettingsDataSet = false;
        getSettingsData();

        if (InputMode.equals("auto")) {
            if (SpinnerPosition == 0) {
                Toast.makeText(this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
            } else if (Multiplier1 < 1) {
                Toast.makeText(this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
            } else if (!CheckboxRadiusUseBoth.isChecked() && Multiplier2 < 1) {
                Toast.makeText(this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
            } else {
                SettingsDataSet = true;
            }
        } else {
            if (PipeOD == 0) {
                Toast.makeText(this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
            } else if (TO90_1 == 0) {
                Toast.makeText(this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
            } else if (!CheckboxRadiusUseBoth.isChecked() && TO90_2 == 0) {
                Toast.makeText(this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
            } else {
                SettingsDataSet = true;
            }
        }

        if (SettingsDataSet) {
            // Tab 1 is the input page, the second tab added in onCreate.
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Builds asset paths from the two direction letters, so a north-south first fitting with a
     * vertical second loads the files ending in nv. It then sets which slider rows show for that
     * pair.
     */
    private void SetMainImage() {
        webFileInput = "file:///android_asset/buttweld/pf_rollingoffset_slider_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileInput = "file:///android_asset/buttweld/pf_rollingoffset_slider_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileResults = "file:///android_asset/buttweld/pf_advancedoffset_slider_cp_" + Fitting1Selected + Fitting2Selected + ".png";

        webFileFlange1 = "file:///android_asset/buttweld/pf_advancedoffset_flange1_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileFlange2 = "file:///android_asset/buttweld/pf_advancedoffset_flange2_" + Fitting1Selected + Fitting2Selected + ".png";

        InputImage.loadUrl(webFileInput);
        // The calculate tab shows the same input image as the input tab.
        wvCalculate.loadUrl(webFileInput);
        CutpipeImage.loadUrl(webFileResults);

        Flange1Image.loadUrl(webFileFlange1);
        Flange2Image.loadUrl(webFileFlange2);

        // All three rows are shown first and then hidden per pair, giving: nn, ee and vv one row
        // each (A, A and B); ne and en rows A and C; every pair with a vertical fitting other than
        // vv rows A and B.
        LayoutASlider.setVisibility(View.VISIBLE);
        LayoutBSlider.setVisibility(View.VISIBLE);
        LayoutCSlider.setVisibility(View.VISIBLE);

        // NS-NS
        if (Fitting1Selected.equals("n") && Fitting2Selected.equals("n")) {
            LayoutBSlider.setVisibility(View.GONE);
            LayoutCSlider.setVisibility(View.GONE);
        }

        // NS-EW & NS-VA
        if (Fitting1Selected.equals("n") && Fitting2Selected.equals("e")) {
            LayoutBSlider.setVisibility(View.GONE);
        }
        if (Fitting1Selected.equals("n") && Fitting2Selected.equals("v")) {
            LayoutCSlider.setVisibility(View.GONE);
        }

        // VA-NS, VA-VA & VA-EW
        if (Fitting1Selected.equals("v") && Fitting2Selected.equals("n")) {
            LayoutCSlider.setVisibility(View.GONE);
        }
        if (Fitting1Selected.equals("v") && Fitting2Selected.equals("v")) {
            LayoutASlider.setVisibility(View.GONE);
            LayoutCSlider.setVisibility(View.GONE);
        }
        if (Fitting1Selected.equals("v") && Fitting2Selected.equals("e")) {
            LayoutCSlider.setVisibility(View.GONE);
        }

        // EW-EW, EW-NS & EW-VA
        if (Fitting1Selected.equals("e") && Fitting2Selected.equals("e")) {
            LayoutBSlider.setVisibility(View.GONE);
            LayoutCSlider.setVisibility(View.GONE);
        }
        if (Fitting1Selected.equals("e") && Fitting2Selected.equals("n")) {
            LayoutBSlider.setVisibility(View.GONE);
        }
        if (Fitting1Selected.equals("e") && Fitting2Selected.equals("v")) {
            LayoutCSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Paints all three direction buttons plain, then highlights the one matching Fitting1Selected.
     * Any code other than n or v highlights east-west.
     */
    private void setFitting1ButtonColors() {
        Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting1EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (Fitting1Selected.equals("n")) {
            Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else if (Fitting1Selected.equals("v")) {
            Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else {
            Fitting1EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // New directions change the geometry, so the images reload and the last calculation no
        // longer counts as worked.
        SetMainImage();
        if (CalculationWorked) {
            CalculationWorked = false;
        }
    }

    /**
     * Same repaint for fitting 2, driven by Fitting2Selected.
     */
    private void setFitting2ButtonColors() {
        Fitting2NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting2EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (Fitting2Selected.equals("n")) {
            Fitting2NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else if (Fitting2Selected.equals("v")) {
            Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else {
            Fitting2EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        SetMainImage();
        if (CalculationWorked) {
            CalculationWorked = false;
        }
    }

    /**
     * Paints all four format buttons plain, then highlights the one matching FormatUsed.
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

        // Existing results are redrawn in the new format without recomputing, since
        // OutputConversion works from the stored Dim and Temp values.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }

    }

    /**
     * Picks the chart for the chosen schedule label in the current units, imperial or metric. It
     * turns each row into a map keyed by the five row names and binds those to the five columns of
     * the list layout.
     */
    private void setChartDataArray() {
        if (UnitsUsed.equals("imperial")) {
            if (setChartArray.equals("5")) {
                // The clone copies only the outer array, so the rows still refer to the same inner
                // arrays held by FullChartListArrays.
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
        } else {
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

        String[] fromDB = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] toWin = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        // Columns 0 to 4 of each row fill the keys rowNPS, rowDN, rowOD, rowID and rowWall, which
        // map to data1 to data5 in the row layout.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> hm = new HashMap<>();
            hm.put("rowNPS", "" + chartArrays[i][0]);
            hm.put("rowDN", "" + chartArrays[i][1]);
            hm.put("rowOD", "" + chartArrays[i][2]);
            hm.put("rowID", "" + chartArrays[i][3]);
            hm.put("rowWall", "" + chartArrays[i][4]);
            aList.add(hm);
        }

        adapterChartList = new SimpleAdapter(this, aList, R.layout.lateral_list_5columns, fromDB, toWin) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Alternating shades by row position, even rows lighter, so the rows stay readable
                // as views are reused while scrolling.
                if (position % 2 == 0) {
                    // Set color for even position
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    // Set color for odd position
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

}
