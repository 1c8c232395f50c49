/*
 * Works out a rolling offset between two fittings, then shows the cut lengths, fitting dimensions
 * and flange rotation on a set of tabs. The user chooses settings (pipe size or OD, bend
 * multipliers, take-outs, root gap), enters two or three legs A, B and C with optional angles, and
 * presses Calculate. That runs setDimensionsABC, CalculateAngles, then either a simple path or,
 * once setMoveToInput has accepted the settings, CalculateFittings, FlangeAngles, OutputConversion
 * and OutputResult. Every step reads and writes shared fields rather than passing values.
 * CalculationWorked and SettingsDataSet decide which output runs and whether mode and unit
 * switches are allowed.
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
 * The activity is its own click listener: every button and checkbox is routed through onClick by
 * view id. All working values live in fields, so the order in which the private methods run
 * decides what each one sees.
 */
public class AdvancedRollOffset extends AppCompatActivity implements View.OnClickListener {
    /**
     * Angle1 and Angle2 are in degrees, and 0 means "not given". DimA1 and the other first-fitting
     * values are filled by CalculateFittings in the entry units. The matching Final fields are the
     * same values after OutputConversion has put them into the chosen display unit.
     */
    double Anum, Aden, Angle1, Angle2, DimA1, DimX1, DimY1, DimZ1, FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1, FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG, FinalValueH, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2;
    /**
     * Second-fitting counterparts of the fields above, with the same unit rules. CalculateFittings
     * fills them from TO90_2 and Angle2, or copies fitting 1 when one radius setting covers both
     * fittings and the angles match.
     */
    double DimA2, DimX2, DimY2, DimZ2, FinalDimA2, FinalDimX2, FinalDimY2, FinalDimZ2, Dimfit2_1, Dimfit2_2, Dimfit2_3, Dimfit2_y1, Dimfit2_y2, FinalDimfit2_1, FinalDimfit2_2, FinalDimfit2_3, FinalDimfit2_y1, FinalDimfit2_y2;
    /**
     * ValueA to ValueC are the three legs after the missing one is solved, ValueD is the travel,
     * and ValueE to ValueH are the cut-pipe figures that Calculate derives from them. The
     * FinalDimfit1 fields are the converted first-fitting chord and sine values.
     */
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit1_y1, FinalDimfit1_y2;
    /**
     * TempA to TempC hold each leg total in inches (imperial) or millimetres (metric), built from
     * the feet or cm, inch or mm, and fraction parts that sit beside them. TO90/TO45 are take-outs
     * per fitting; Boltholes is the flange hole count, with 0 meaning none given.
     */
    double TempA, TempB, TempC, Bnum, Bden, Cnum, Cden, RootGap, tRootGap, Multiplier1, Multiplier2, TO90_1, TO90_2, TO45_1, TO45_2, PipeSize, PipeOD, Boltholes, Aft, Ain, Bft, Bin, Cft, Cin;

    /**
     * Each WebView shows a bundled asset image; every one except the fittings view gets a file
     * name from the two fitting letters in SetMainImage.
     */
    WebView InputImage, CutpipeImage, Flange1Image, Flange2Image, FittingsImage;
    /**
     * Several of these TextViews act as buttons; onClick tells them apart by view id, not by
     * field.
     */
    TextView SelectManual, SelectAuto, SelectImperial, SelectMetric, SelectFactory45_1, SelectFactory45_2, SelectCustomCut_1, SelectCustomCut_2, Select3R1, SelectLR1, SelectSR1, Select3R2, SelectLR2, SelectSR2, MoveToInput, TxtRadiusFirstFitting, TxtRadiusFitting12, TxtTitlePipeSize, BtnClearSettings, TxtTitleFittingData1, TxtTitleFittingData2, Checkbox1HintText, Checkbox2HintText, InputClearValues, InputAfraction, InputBfraction, InputCfraction, ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    TextView Fitting1NS, Fitting1Vert, Fitting1EW, Fitting2NS, Fitting2Vert, Fitting2EW, InputDimA, InputDimB, InputDimC;
    /**
     * Formatted views get unit-formatted text from ConvertUnit for the current FormatUsed; Actual
     * views get plain decimals from DecimalFormat.
     */
    TextView BtnClear, BtnCalculate, FormattedA1, FormattedX1, FormattedY1, FormattedZ1, FormattedA2, FormattedX2, FormattedY2, FormattedZ2, FormattedCutPipe1, FormattedCutPipe2;
    TextView FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2, FormattedFit2_1, FormattedFit2_2, FormattedFit2_3, FormattedFit2_y1, FormattedFit2_y2;
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG, FormattedCutPipeH;
    TextView ActualA1, ActualX1, ActualY1, ActualZ1, ActualA2, ActualX2, ActualY2, ActualZ2, ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2, ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1, ActualFit2_y2;
    TextView Flange1Dim1, Flange1Dim2, Flange2Dim1, Flange2Dim2;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH, ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    /**
     * SpinnerPipeSizes' position is also the row index into both chart tables read in
     * getSettingsData, and position 0 means no size chosen.
     */
    Spinner SpinnerPipeSizes, SpinnerChartSizes;
    ListView lvChartList;
    /**
     * Set to the activity itself in onCreate and used for tab animations and colour lookups.
     */
    Context context;
    /**
     * Turns a decimal value into the feet, inch, cm or mm strings shown in the Formatted views.
     */
    ConvertUnit conv;
    SharedPreferences preferences;
    /**
     * Only used to write the lowered FreeCalculations count back after a successful calculation.
     */
    SharedPreferences.Editor editor;
    /**
     * Its children are in the same order as the six tabs, so a tab index can be passed straight to
     * setDisplayedChild.
     */
    private ViewFlipper flipperMainMenu;
    LinearLayout LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO, LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFlange1Results, LayoutFlange2Results;
    LinearLayout LayoutSettingsFitting2;

    EditText InputPipeSize, InputRootGap, Input45TO_1, Input45TO_2, Input90TO_1, Input90TO_2, InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden, InputCft, InputCin, InputCnum, InputCden;
    EditText InputMultiplier1, InputMultiplier2, InputBoltholes;
    CheckBox CheckboxRootGap, CheckboxRadiusUseBoth, CheckAngle1, CheckAngle2;
    EditText InputAngle1, InputAngle2;
    TabLayout tabLayout;

    /**
     * Rows of the schedule chart on the last tab; columns 0 to 4 of each row fill the five list
     * columns.
     */
    String[][] chartArrays;
    SimpleAdapter adapterChartList;
    /**
     * Values read from one chart row in getSettingsData: the imperial pipe size, OD, 45 and 90
     * take-outs, then the metric counterparts. Both sets are always read, whichever units are in
     * use.
     */
    double iPS = 0, iOD = 0, i45 = 0, i90 = 0;
    double mPS = 0, mOD = 0, m45 = 0, m90 = 0;
    double dOD = 0, dLR90 = 0, dLR45 = 0, dSR90 = 0, dSR45 = 0;
    /**
     * Factory45_1 and Factory45_2 mark that the chart's factory 45 take-out is wanted for that
     * fitting. SettingsDataSet is set only by setMoveToInput. CalculationWorked is true only after
     * CalculateAngles resolves all three legs.
     */
    Boolean Factory45_1, Factory45_2, SettingsDataSet = false, CalculationWorked;
    /**
     * Mirrors the pipe size spinner selection; it is updated by the spinner listener and read when
     * settings are taken over.
     */
    Integer SpinnerPosition;
    /**
     * InputMode is "auto" or "manual", UnitsUsed is "imperial" or "metric", and FormatUsed is
     * "feet", "inch", "cm" or "mm". The fitting fields hold "n", "v" or "e", and setChartArray
     * holds the chart spinner's schedule label.
     */
    String setChartArray, InputMode, Fitting1Selected, Fitting2Selected, UnitsUsed, FormatUsed, setPipeArray;
    /**
     * isGameOn is compared with a string resource in onClick to decide whether calculations are
     * counted against FreeCalculations.
     */
    String webFileInput, webFileResults, webFileFitting, webFileFlange1, webFileFlange2, isGameOn, closeApp, urlApp, SharinUrl, SharingTitle;

    /**
     * tabPosition is the last tab shown; it sets the slide direction and drives onBackPressed.
     * FreeCalculations is the remaining count kept in preferences.
     */
    int tabPosition, FreeCalculations;
    /**
     * For each flange, Angle1 is the rotation in degrees worked out from two legs, and Angle2 is
     * that rotation minus whole bolt-hole spacings.
     */
    double tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as Android requires, then inflates the layout so every
        // findViewById below can find its view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_rollingoffset);
        getSupportActionBar();
        // Default preferences are read once here; a missing "isGameOn" gives "" and a missing
        // "FreeCalculations" gives 0, so a first run gets the support dialog instead of a result
        // unless the flag matches.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        // These start values must match the screen's first state: auto mode, imperial inch output,
        // and both fittings "e", which SetMainImage turns into the "ee" image names.
        InputMode = "auto";
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Fitting1Selected = "e";
        Fitting2Selected = "e";
        setPipeArray = "5";
        // Both flags start false, so mode and unit switches are open and Calculate takes the
        // simple path until settings are accepted.
        SettingsDataSet = false;
        CalculationWorked = false;
        Factory45_1 = false;
        Factory45_2 = false;
        SpinnerPosition = 0;
        tabPosition = 0;
        // One converter is kept for the life of the activity and shared by both output methods.
        conv = new ConvertUnit();
        context = this;
        SelectManual = findViewById(R.id.selectManual);
        SelectAuto = findViewById(R.id.selectAuto);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        CheckboxRootGap = findViewById(R.id.checkboxRootGap);
        CheckboxRootGap.isChecked();
        CheckboxRadiusUseBoth = findViewById(R.id.checkboxRadiusUseBoth);
        CheckboxRadiusUseBoth.isChecked();
        SelectFactory45_1 = findViewById(R.id.selectFactory45_1);
        SelectFactory45_2 = findViewById(R.id.selectFactory45_2);
        SelectCustomCut_1 = findViewById(R.id.selectCustom45_1);
        SelectCustomCut_2 = findViewById(R.id.selectCustom45_2);
        SelectSR1 = findViewById(R.id.selectSR1);
        SelectLR1 = findViewById(R.id.selectLR1);
        Select3R1 = findViewById(R.id.select3R1);
        SelectSR2 = findViewById(R.id.selectSR2);
        SelectLR2 = findViewById(R.id.selectLR2);
        Select3R2 = findViewById(R.id.select3R2);
        MoveToInput = findViewById(R.id.pressMoveToInput);
        BtnClearSettings = findViewById(R.id.pressClearSettings);
        Fitting1NS = findViewById(R.id.fitting1ns);
        Fitting1Vert = findViewById(R.id.fitting1vert);
        Fitting1EW = findViewById(R.id.fitting1ew);
        Fitting2NS = findViewById(R.id.fitting2ns);
        Fitting2Vert = findViewById(R.id.fitting2vert);
        Fitting2EW = findViewById(R.id.fitting2ew);
        CheckAngle1 = findViewById(R.id.checkAngle1);
        CheckAngle2 = findViewById(R.id.checkAngle2);
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        // Every clickable view registers the activity itself, so a new button needs both a
        // listener line here and a case in onClick.
        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        CheckboxRootGap.setOnClickListener(this);
        CheckboxRadiusUseBoth.setOnClickListener(this);
        SelectFactory45_1.setOnClickListener(this);
        SelectFactory45_2.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);
        SelectCustomCut_2.setOnClickListener(this);
        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);
        SelectSR2.setOnClickListener(this);
        SelectLR2.setOnClickListener(this);
        Select3R2.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        BtnClearSettings.setOnClickListener(this);
        Fitting1NS.setOnClickListener(this);
        Fitting1Vert.setOnClickListener(this);
        Fitting1EW.setOnClickListener(this);
        Fitting2NS.setOnClickListener(this);
        Fitting2Vert.setOnClickListener(this);
        Fitting2EW.setOnClickListener(this);
        CheckAngle1.setOnClickListener(this);
        CheckAngle2.setOnClickListener(this);
        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);
        LayoutSettingsFitting2 = findViewById(R.id.layoutSettingsFitting2);
        LayoutSetFitting1AutoTO = findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = findViewById(R.id.layoutSetFitting1ManualTO);
        LayoutSetFitting2AutoTO = findViewById(R.id.layoutSetFitting2AutoTO);
        LayoutSetFitting2ManualTO = findViewById(R.id.layoutSetFitting2ManualTO);
        // The manual take-out panels and the second-fitting settings start hidden;
        // setAutoManualMode and the radius checkbox handler show them when needed.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
        LayoutSettingsFitting2.setVisibility(View.GONE);
        LayoutSetFitting2ManualTO.setVisibility(View.GONE);
        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = findViewById(R.id.layoutFractionsC);
        LayoutFlange1Results = findViewById(R.id.layoutFlange1Results);
        LayoutFlange2Results = findViewById(R.id.layoutFlange2Results);
        // Input fields
        InputPipeSize = findViewById(R.id.inputPipeSize);
        InputRootGap = findViewById(R.id.inputRootGap);
        InputMultiplier1 = findViewById(R.id.inputMultiplier1);
        InputMultiplier2 = findViewById(R.id.inputMultiplier2);
        Input45TO_1 = findViewById(R.id.inputTakeout45_1);
        Input45TO_2 = findViewById(R.id.inputTakeout45_2);
        Input90TO_1 = findViewById(R.id.inputTakeout90_1);
        Input90TO_2 = findViewById(R.id.inputTakeout90_2);
        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAden = findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);
        InputCft = findViewById(R.id.inputCft);
        InputCin = findViewById(R.id.inputCin);
        InputCnum = findViewById(R.id.inputCnum);
        InputCden = findViewById(R.id.inputCden);
        InputAngle1 = findViewById(R.id.inputAngle1);
        InputAngle2 = findViewById(R.id.inputAngle2);
        InputBoltholes = findViewById(R.id.inputBoltholes);
        lvChartList = findViewById(R.id.listChartResults);
        //WebView
        InputImage = findViewById(R.id.webLayoutInputWebview);
        // Overview mode with a wide viewport scales each image to the WebView's width instead of
        // showing it at natural size.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        CutpipeImage = findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);
        FittingsImage = findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        // The fittings tab image does not depend on the fitting letters, so it loads once here
        // instead of in SetMainImage.
        webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png";
        FittingsImage.loadUrl(webFileFitting);
        Flange1Image = findViewById(R.id.webLayoutFlange1);
        Flange1Image.getSettings().setLoadWithOverviewMode(true);
        Flange1Image.getSettings().setUseWideViewPort(true);
        Flange2Image = findViewById(R.id.webLayoutFlange2);
        Flange2Image.getSettings().setLoadWithOverviewMode(true);
        Flange2Image.getSettings().setUseWideViewPort(true);
        // Result values
        TxtRadiusFirstFitting = findViewById(R.id.txtRadiusFirstFitting);
        TxtRadiusFitting12 = findViewById(R.id.txtRadiusFitting12);
        TxtTitlePipeSize = findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1 = findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2 = findViewById(R.id.txtTitleFittingData2);
        Checkbox1HintText = findViewById(R.id.checkbox1HintText);
        Checkbox2HintText = findViewById(R.id.checkbox2HintText);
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
        FormattedA2 = findViewById(R.id.roundedA2);
        FormattedX2 = findViewById(R.id.roundedX2);
        FormattedY2 = findViewById(R.id.roundedY2);
        FormattedZ2 = findViewById(R.id.roundedZ2);
        FormattedFit2_1 = findViewById(R.id.roundedFit2_1);
        FormattedFit2_2 = findViewById(R.id.roundedFit2_2);
        FormattedFit2_3 = findViewById(R.id.roundedFit2_3);
        FormattedFit2_y1 = findViewById(R.id.roundedFit2_y1);
        FormattedFit2_y2 = findViewById(R.id.roundedFit2_y2);
        ActualA2 = findViewById(R.id.actualA2);
        ActualX2 = findViewById(R.id.actualX2);
        ActualY2 = findViewById(R.id.actualY2);
        ActualZ2 = findViewById(R.id.actualZ2);
        ActualFit2_1 = findViewById(R.id.actualFit2_1);
        ActualFit2_2 = findViewById(R.id.actualFit2_2);
        ActualFit2_3 = findViewById(R.id.actualFit2_3);
        ActualFit2_y1 = findViewById(R.id.actualFit2_y1);
        ActualFit2_y2 = findViewById(R.id.actualFit2_y2);
        FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
        FormattedCutPipe1 = findViewById(R.id.formattedCutPipe1);
        FormattedCutPipeG = findViewById(R.id.formattedCutPipeG);
        FormattedCutPipe2 = findViewById(R.id.formattedCutPipe2);
        FormattedCutPipeH = findViewById(R.id.formattedCutPipeH);
        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = findViewById(R.id.actualCutPipeH);
        Flange1Dim1 = findViewById(R.id.flange1Dim1);
        Flange1Dim2 = findViewById(R.id.flange1Dim2);
        Flange2Dim1 = findViewById(R.id.flange2Dim1);
        Flange2Dim2 = findViewById(R.id.flange2Dim2);
        // set CHART column names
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
        // This must come after all four WebViews are found, since SetMainImage loads a file into
        // each of them.
        SetMainImage();
        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);
        // The six tabs are added in the flipper's child order: 0 settings, 1 input, 2 cut pipe, 3
        // fittings, 4 flanges, 5 charts. Calculate and setMoveToInput select tabs 2 and 1 by these
        // indexes.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFlanges)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The direction comes from comparing the new index with the previous one; going
                // from tab 1 to tab 3 slides in from the right.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    // Moving to a later tab, slide in from the right
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    // Moving to an earlier tab, slide in from the left
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // tabPosition is updated before the flipper switches, because onBackPressed uses
                // it to pick the tab to the left.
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
        // Spinner Pipe sizes
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The list comes from PipefitterChartlist.iPipeSizesArray; its indexes line up with the
        // rows of iPSImperialList and mPSMetricList that getSettingsData reads.
        ArrayList<String> asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, asr);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the position is kept here; chart values are not read until setMoveToInput
                // calls getSettingsData.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Spinner select chart
        String[] PipeSizeList = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> asr3 = new ArrayList<>(Arrays.asList(PipeSizeList));
        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(this, asr3);
        SpinnerChartSizes.setAdapter(adapter3);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is stored before the chart is built. setImperialMetric only rebuilds
                // the chart once this field is non-null, that is after the first selection
                // callback.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All registered views come through this one switch; an id with no case falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.selectManual:
                // The mode changes only if it is different from the current one, and not while a
                // successful result is on screen, because that result was worked out under the old
                // mode. One of the clear buttons must be used first.
                if (InputMode.equals("auto")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectAuto:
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
                // Units are locked in the same way after a successful calculation. A switch also
                // resets the display format to the base unit of the new system: inch for imperial,
                // mm for metric.
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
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
                // The label shows whether the root gap is taken off once or twice; Calculate reads
                // the checked state when it works out ValueF.
                if (CheckboxRootGap.isChecked()) {
                    CheckboxRootGap.setText("x2");
                } else {
                    CheckboxRootGap.setText("x1");
                }
                break;
            case R.id.checkboxRadiusUseBoth:
                // When checked, fitting 2's settings panel is hidden and getSettingsData copies
                // fitting 1's multiplier and take-outs to fitting 2.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data));
                    LayoutSettingsFitting2.setVisibility(View.GONE);
                } else {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1Data));
                    LayoutSettingsFitting2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.selectFactory45_1:
                // The factory 45 choice needs the multiplier text to be exactly "1.5"; "1.50" or
                // "1.5 " fails this string test and brings up the warning dialog.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    setFactoryCustom1();
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;
            case R.id.selectFactory45_2:
                if (InputMultiplier2.getText().toString().equals("1.5")) {
                    Factory45_2 = true;
                    setFactoryCustom2();
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;
            case R.id.selectCustom45_1:
                // Choosing a custom cut clears the factory flag, so CalculateFittings works out
                // 45-degree bends from the tangent formula instead of the chart take-out.
                Factory45_1 = false;
                setFactoryCustom1();
                break;
            case R.id.selectCustom45_2:
                Factory45_2 = false;
                setFactoryCustom2();
                break;
            case R.id.select3R1:
                // A 3R or SR multiplier cannot use the chart's factory 45 take-out, which
                // getSettingsData only applies at a multiplier of 1.5, so the factory choice is
                // dropped and the buttons repainted.
                InputMultiplier1.setText("3.0");
                if (Factory45_1 == true) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;
            case R.id.selectLR1:
                // Long radius is 1.5, so any factory 45 choice stays as it is.
                InputMultiplier1.setText("1.5");
                break;
            case R.id.selectSR1:
                InputMultiplier1.setText("1.0");
                if (Factory45_1 == true) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;
            case R.id.select3R2:
                // Same rule for the second fitting: leaving 1.5 drops its factory 45 choice.
                InputMultiplier2.setText("3.0");
                if (Factory45_2 == true) {
                    Factory45_2 = false;
                    setFactoryCustom2();
                }
                break;
            case R.id.selectLR2:
                InputMultiplier2.setText("1.5");
                break;
            case R.id.selectSR2:
                InputMultiplier2.setText("1.0");
                if (Factory45_2 == true) {
                    Factory45_2 = false;
                    setFactoryCustom2();
                }
                break;
            case R.id.pressMoveToInput:
                // Reads the settings, decides SettingsDataSet and moves to the input tab.
                setMoveToInput();
                break;
            case R.id.pressClearSettings:
                // Both flags are cleared so mode and unit switches open again and the next
                // Calculate takes the simple path until settings are accepted again.
                SettingsDataSet = false;
                CalculationWorked = false;
                clearSettingsData();
                clearGeneratedResults();
                clearDisplayedValues();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.fitting1ns:
                // The letter chosen here feeds the image file names and picks the formulas in
                // CalculateAngles, FindAngle1andAngle2Known, FindAngle2andAngle1Known and
                // FlangeAngles.
                Fitting1Selected = "n";
                SetFitting1ButtonColors();
                break;
            case R.id.fitting1vert:
                Fitting1Selected = "v";
                SetFitting1ButtonColors();
                break;
            case R.id.fitting1ew:
                Fitting1Selected = "e";
                SetFitting1ButtonColors();
                break;
            case R.id.fitting2ns:
                Fitting2Selected = "n";
                SetFitting2ButtonColors();
                break;
            case R.id.fitting2vert:
                Fitting2Selected = "v";
                SetFitting2ButtonColors();
                break;
            case R.id.fitting2ew:
                Fitting2Selected = "e";
                SetFitting2ButtonColors();
                break;
            case R.id.checkAngle1:
                // The two angle checkboxes exclude each other; the helper unchecks the other one
                // and updates the hint texts.
                SetAngleCheckbox1();
                break;
            case R.id.checkAngle2:
                SetAngleCheckbox2();
                break;
            case R.id.pressClear:
                // Clearing the input keeps SettingsDataSet, so the settings accepted earlier still
                // apply to the next calculation.
                CalculationWorked = false;
                clearInputData();
                clearGeneratedResults();
                clearDisplayedValues();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressCalculate:
                // When the stored flag matches the resource string, every calculation runs without
                // counting. Otherwise a count of 0 shows the support dialog and nothing is
                // calculated.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {
                    if (FreeCalculations == 0) {
                        new SharingOption().dialogueSupportPipeTools(this);
                    } else {
                        Calculate();
                        // The count drops only when the calculation succeeded; with 3 left, a
                        // rejected input still leaves 3 and a good one leaves 2.
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            FreeCalculations--;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            // apply writes in the background; onResume reads the value again when
                            // the activity comes back.
                            editor.apply();
                        }
                    }
                }
                break;
            case R.id.convertFtIn:
                // Format buttons change only how results are shown; setFeetInchCmMmButtons
                // converts and redraws any result already on screen.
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
            default:
                break;
        }
    }

    /**
     * Runs when Calculate is pressed and the count check allows it.
     */
    private void Calculate() {
        // The order matters: legs must be parsed into TempA to TempC before CalculateAngles, and
        // the angles must be final before the flange and fitting steps and the conversion read
        // them.
        setDimensionsABC();
        CalculateAngles();
        if (CalculationWorked) {
            // Without accepted settings there are no take-outs, so only legs, travel, angles and
            // flange rotation are shown.
            if (!SettingsDataSet) {
                FlangeAngles();
                OutputConversion();
                OutputSimple();
            } else {
                // CalculateFittings must run before ValueE, which subtracts the DimA1 and DimA2 it
                // produces.
                CalculateFittings();
                FlangeAngles();
                // ValueE is the travel minus both take-outs; with ValueD 30 and both take-outs
                // 1.5, E is 27.
                ValueE = ValueD - DimA1 - DimA2;
                // With a root gap of 0.125 and the earlier numbers, F is 26.875 when the checkbox
                // is clear and 26.75 when it is checked, because the gap is taken off a second
                // time.
                if (CheckboxRootGap.isChecked()) {
                    ValueF = (ValueD - DimA1 - DimA2 - RootGap) - RootGap;
                } else {
                    ValueF = ValueD - DimA1 - DimA2 - RootGap;
                }
                // G and H repeat the two take-outs so the cut list shows them next to the pipe
                // lengths.
                ValueG = DimA1;
                ValueH = DimA2;
                OutputConversion();
                OutputResult();
            }
            // Only a successful calculation jumps to the cut pipe tab (index 2); a rejected input
            // leaves the user where they are.
            tabLayout.getTabAt(2).select();
        }
    }

    /**
     * Resets the leg and bolt-hole values and empties their fields; the angle fields, fitting
     * letters and settings are left as they are.
     */
    private void clearInputData() {
        // Set std values //
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        Cft = 0;
        Cin = 0;
        Cnum = 0;
        Cden = 0;
        TempA = 0;
        TempB = 0;
        TempC = 0;
        Boltholes = 0;
        // Clear input fields
        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputCft.setText("");
        InputCin.setText("");
        InputCnum.setText("");
        InputCden.setText("");
        InputBoltholes.setText("");
    }

    /**
     * Zeroes every settings value and field; the multipliers go back to "1.5" and the size spinner
     * to its first entry. The factory 45 flags and the unit and mode choices are not changed here.
     */
    private void clearSettingsData() {
        //clear settings data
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
        Boltholes = 0;
        PipeOD = 0;
        // Set std values to Settings data ###############################
        InputPipeSize.setText("");
        InputRootGap.setText("");
        InputMultiplier1.setText("1.5");
        InputMultiplier2.setText("1.5");
        Input45TO_1.setText("");
        Input45TO_2.setText("");
        Input90TO_1.setText("");
        Input90TO_2.setText("");
        SpinnerPosition = 0;
        // The spinner listener sets SpinnerPosition again after this selection, so both stay at 0.
        SpinnerPipeSizes.setSelection(SpinnerPosition);
    }

    /**
     * Zeroes every computed leg, angle, dimension and flange value, so a later display or format
     * change cannot pick up figures from an earlier run.
     */
    private void clearGeneratedResults() {
        //Clear all Results data
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        ValueE = 0;
        ValueF = 0;
        ValueG = 0;
        ValueH = 0;
        FinalValueA = 0;
        FinalValueB = 0;
        FinalValueC = 0;
        FinalValueD = 0;
        FinalValueE = 0;
        FinalValueF = 0;
        FinalValueG = 0;
        FinalValueH = 0;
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
        tempFlange1Angle1 = 0;
        tempFlange1Angle2 = 0;
        tempFlange2Angle1 = 0;
        tempFlange2Angle2 = 0;
    }

    /**
     * Puts "0.00" back into the result views that the clear buttons reset; titles and hint texts
     * are not touched.
     */
    private void clearDisplayedValues() {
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
        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipe1.setText("0.00");
        FormattedCutPipe2.setText("0.00");
        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        Flange1Dim1.setText("0.00");
        Flange1Dim2.setText("0.00");
        Flange2Dim1.setText("0.00");
        Flange2Dim2.setText("0.00");
    }

    /**
     * Turns the leg, angle and bolt-hole fields into numbers. TempA to TempC are the only totals
     * CalculateAngles reads.
     */
    private void setDimensionsABC() {
        // The totals are zeroed first, so an early return below leaves all three at 0 and
        // CalculateAngles then shows its error for a missing leg combination.
        TempA = 0;
        TempB = 0;
        TempC = 0;
        // A lone decimal point counts as empty.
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
        // A blank denominator counts as 1, so a numerator of 3 with no denominator adds 3 whole
        // inches. Zero or negative is rejected before any division takes place.
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            Aden = 1;
        } else if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Aden = Double.parseDouble(InputAden.getText().toString());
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
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if (InputCft.getText().toString().equals("") || InputCft.getText().toString().equals(".")) {
            Cft = 0;
        } else {
            Cft = Double.parseDouble(InputCft.getText().toString());
        }
        if (InputCin.getText().toString().equals("") || InputCin.getText().toString().equals(".")) {
            Cin = 0;
        } else {
            Cin = Double.parseDouble(InputCin.getText().toString());
        }
        if (InputCnum.getText().toString().equals("") || InputCnum.getText().toString().equals(".")) {
            Cnum = 0;
        } else {
            Cnum = Double.parseDouble(InputCnum.getText().toString());
        }
        if (InputCden.getText().toString().equals("") || InputCden.getText().toString().equals(".")) {
            Cden = 1;
        } else if (Double.parseDouble(InputCden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.toastZeroForC, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Cden = Double.parseDouble(InputCden.getText().toString());
        }
        // A blank field and a typed 0 both mean "not given" to CalculateAngles, which then works
        // the angle out or falls back to 45.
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
        // Fewer than 4 holes is rejected with a warning; a blank count gives 0, which FlangeAngles
        // treats as "no spacing".
        if (InputBoltholes.getText().toString().equals("")) {
            Boltholes = 0;
        } else if (Double.parseDouble(InputBoltholes.getText().toString()) < 4) {
            Toast.makeText(this, R.string.toastWarningBoltholes, Toast.LENGTH_LONG).show();
            return;
        } else {
            Boltholes = Double.parseDouble(InputBoltholes.getText().toString());
        }
        // Calculate Dec if fractions
        if (UnitsUsed.equals("imperial")) {
            // Feet times 12, plus inches, plus the fraction gives inches; 2 ft, 3 in and 1/2 gives
            // 27.5.
            TempA = (Aft * 12) + Ain + (Anum / Aden);
            TempB = (Bft * 12) + Bin + (Bnum / Bden);
            TempC = (Cft * 12) + Cin + (Cnum / Cden);
        } else {
            // In metric the hints are cm and mm, so cm times 10 plus mm gives millimetres; 12 cm
            // and 5 mm gives 125. Fraction fields are ignored here.
            TempA = (Aft * 10) + Ain;
            TempB = (Bft * 10) + Bin;
            TempC = (Cft * 10) + Cin;
        }
    }

    /**
     * Called only from setMoveToInput, so changes on the settings tab reach Calculate only after
     * Move to Input is pressed again.
     */
    private void getSettingsData() {
        // Read root gap, multipliers, pipe size and take-outs from the Settings tab
        if (InputRootGap.getText().toString().equals("")) {
            // Common root gaps are accepted as fraction strings and mapped to their decimal value,
            // for example "3/32" to 0.09375. Other fractions are divided out, and any other text is
            // parsed as a plain number; text that is not a number is cleared and counts as 0.
            RootGap = 0;
        } else if (InputRootGap.getText().toString().equals("1/16")) {
            RootGap = 0.0625;
        } else if (InputRootGap.getText().toString().equals("3/32")) {
            RootGap = 0.09375;
        } else if (InputRootGap.getText().toString().equals("1/8")) {
            RootGap = 0.125;
        } else if (InputRootGap.getText().toString().equals("5/32")) {
            RootGap = 0.15625;
        } else if (InputRootGap.getText().toString().equals("3/16")) {
            RootGap = 0.1875;
        } else if (InputRootGap.getText().toString().equals("7/32")) {
            RootGap = 0.21875;
        } else if (InputRootGap.getText().toString().equals("1/4")) {
            RootGap = 0.25;
        } else if (InputRootGap.getText().toString().equals("9/32")) {
            RootGap = 0.28125;
        } else if (InputRootGap.getText().toString().equals("5/16")) {
            RootGap = 0.3125;
        } else if (InputRootGap.getText().toString().equals("11/32")) {
            RootGap = 0.34375;
        } else if (InputRootGap.getText().toString().equals("3/8")) {
            RootGap = 0.375;
        } else {
            try {
                if (InputRootGap.getText().toString().contains("/")) {
                    // The limit of 2 splits at the first slash only; "5/64" gives 0.078125, while
                    // "1/2/3" leaves "2/3" as the denominator, which fails to parse and goes to
                    // the catch below.
                    String[] gapParts = InputRootGap.getText().toString().split("/", 2);
                    RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
                } else {
                    RootGap = Double.parseDouble(InputRootGap.getText().toString());
                }
            } catch (NumberFormatException e) {
                RootGap = 0;
                InputRootGap.setText("");
            }
        }
        //if auto mode then get data from the spinner and import it to the input data proposed
        if (InputMode.equals("auto")) {
            // Blank or a lone "." gives a multiplier of 0, which setMoveToInput then rejects as
            // smaller than 1 once a chart size is chosen.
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
            //use same multipliers
            if (CheckboxRadiusUseBoth.isChecked()) {
                // With one radius setting for both fittings, the second multiplier typed on screen
                // is ignored.
                Multiplier2 = Multiplier1;
            }
            // With no chart size chosen, all take-outs and sizes are 0, and setMoveToInput leaves
            // SettingsDataSet false.
            if (SpinnerPosition == 0) {
                PipeSize = 0;
                PipeOD = 0;
                TO90_1 = 0;
                TO90_2 = 0;
                TO45_1 = 0;
                TO45_2 = 0;
            } else {
                // Columns 1 to 4 of the chosen row feed iPS, iOD, i45 and i90 in that order, and
                // the metric table is read the same way. These strings must parse as numbers or
                // parseDouble throws.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);
                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);
                //Imperial
                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }
                //Fitting 1
                if (Factory45_1 == true && Multiplier1 == 1.5) {
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    // Otherwise the 90 take-out is the size times the multiplier, for example 4 ×
                    // 1.5 = 6, and the 45 take-out is 0, so CalculateFittings works out 45-degree
                    // bends with the tangent formula.
                    TO90_1 = (PipeSize * Multiplier1);
                    TO45_1 = 0;
                    if (UnitsUsed.equals("metric")) {
                        // In metric the take-out is worked out from the imperial size in
                        // millimetres and cut down to two decimals, so a product of 152.456
                        // becomes 152.45.
                        TO90_1 = (Math.floor((iPS * Multiplier1 * 25.4) * 100) / 100);
                    }
                }
                //Fitting 2 - use same multiplier
                if (CheckboxRadiusUseBoth.isChecked()) {
                    // One radius for both fittings copies fitting 1's take-outs whatever
                    // Factory45_2 says.
                    TO90_2 = TO90_1;
                    TO45_2 = TO45_1;
                } else if (Factory45_2 == true && Multiplier2 == 1.5) {
                    if (UnitsUsed.equals("imperial")) {
                        TO90_2 = i90;
                        TO45_2 = i45;
                    } else {
                        TO90_2 = m90;
                        TO45_2 = m45;
                    }
                } else {
                    TO90_2 = (PipeSize * Multiplier2);
                    TO45_2 = 0;
                    if (UnitsUsed.equals("metric")) {
                        TO90_2 = (Math.floor((iPS * Multiplier2 * 25.4) * 100) / 100);
                    }
                }
            }
        } else {
            // In manual mode this field holds the pipe OD (setAutoManualMode renames its title),
            // and PipeSize keeps whatever value it already had.
            if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
                PipeOD = 0;
            } else {
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }
            // Mode MANUAL get take out data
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
            // The same copy as in auto mode, so fitting 2's manual take-out fields are ignored
            // while the checkbox is checked.
            if (CheckboxRadiusUseBoth.isChecked()) {
                TO90_2 = TO90_1;
                TO45_2 = TO45_1;
            }
        }
    }

    /**
     * Resolves the missing leg and the fitting angles, depending on which two or three of
     * TempA–TempC are positive. An Angle1 or Angle2 of 0 means "not given": a blank field and a
     * typed 0 are treated the same. CalculationWorked is cleared first and set to true only when
     * A, B and C all end up positive.
     */
    private void CalculateAngles() {
        // Resolve the missing dimension and the fitting angles from the given A, B and C
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        CalculationWorked = false;
        // A+B+C provided
        if (TempA > 0 && TempB > 0 && TempC > 0) {
            // Populate values
            ValueA = TempA;
            ValueB = TempB;
            ValueC = TempC;
            // With all three legs given, a checked angle would over-specify the bend. Zeroing
            // ValueA makes the final check fail, so nothing is shown apart from this dialog.
            if (CheckAngle1.isChecked() == true) {
                ValueA = 0;
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.PopupAlertError)
                        .setMessage(getString(R.string.toastRollOffCheckAngle1))
                        .setNeutralButton(R.string.PopupClose, null)
                        .show();
            } else if (CheckAngle2.isChecked() == true) {
                ValueA = 0;
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.PopupAlertError)
                        .setMessage(getString(R.string.toastRollOffCheckAngle2))
                        .setNeutralButton(R.string.PopupClose, null)
                        .show();
            } else {
                // no angle checkbox: calculate the missing angles
                if (Angle1 == 0) {
                    if (Fitting1Selected.equals("v")) {
                        // vertical: a and c against b
                        Angle1 = Math.toDegrees(Math.atan2(Math.sqrt((ValueA * ValueA) + (ValueC * ValueC)), ValueB));
                    } else {
                        // NS or EW: b and c against a
                        Angle1 = Math.toDegrees(Math.atan2(Math.sqrt((ValueC * ValueC) + (ValueB * ValueB)), ValueA));
                    }
                }
                if (Angle2 == 0) {
                    // Must come after Angle1 and all three legs are set, since each of its
                    // formulas reads them.
                    FindAngle2andAngle1Known();
                }
            }
            // A+C provided
        } else if (TempA > 0 && TempB == 0 && TempC > 0) {
            // Populate values
            ValueA = TempA;
            // ValueB is left at 0 until an angle branch below fills it.
            ValueC = TempC;
            if (CheckAngle1.isChecked() == true) {
                if (Angle1 == 0) {
                    // A checked box with an empty angle field uses 45, which matches the "45" hint
                    // that SetAngleCheckbox1 sets.
                    Angle1 = 45;
                }
                if (Fitting1Selected.equals("e") == true || Fitting1Selected.equals("n") == true) {
                    // For n or e, B = sqrt((A·tan θ1)² − C²), which is real only when A·tan θ1 is
                    // greater than C. With A 10, θ1 45 and C 6, B is sqrt(100 − 36) = 8.
                    if ((ValueA * Math.tan(Math.toRadians(Angle1))) > (ValueC)) {
                        ValueB = Math.sqrt((ValueA * Math.tan(Math.toRadians(Angle1))) * (ValueA * Math.tan(Math.toRadians(Angle1))) - (ValueC * ValueC));
                    } else {
                        ValueB = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckACandAngle1))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                } else {
                    // For a vertical first fitting, B = sqrt(C² + A²)·tan(90 − θ1); with A 3, C 4
                    // and 45 degrees, B is 5.
                    ValueB = Math.sqrt((ValueC * ValueC) + (ValueA * ValueA)) * Math.tan(Math.toRadians(90 - Angle1));
                }
                if (Angle2 == 0) {
                    FindAngle2andAngle1Known();
                }
            } else if (CheckAngle2.isChecked() == true) {
                if (Angle2 == 0) {
                    Angle2 = 45;
                }
                // The formula depends on the fitting pair and has no range guard. A negative value
                // under the root gives NaN, and NaN > 0 is false, so the final check rejects it.
                if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("n"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("e"))
                ) {
                    ValueB = Math.sqrt(((ValueC * Math.tan(Math.toRadians(Angle2))) * (ValueC * Math.tan(Math.toRadians(Angle2)))) - (ValueA * ValueA));
                } else if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("v") && Fitting2Selected.equals("v"))
                ) {
                    ValueB = (Math.sqrt((ValueA * ValueA) + (ValueC * ValueC))) * Math.tan(Math.toRadians(90 - Angle2));
                } else {
                    ValueB = Math.sqrt(((ValueA * Math.tan(Math.toRadians(Angle2))) * (ValueA * Math.tan(Math.toRadians(Angle2)))) - (ValueC * ValueC));
                }
                // Angle1 in Settings is unknown so find it
                if (Angle1 == 0) {
                    // Angle1 is worked out only after ValueB is known, because
                    // FindAngle1andAngle2Known reads all three legs.
                    FindAngle1andAngle2Known();
                }
            } else {
                // Two legs alone do not fix the bend, so one of the angle checkboxes is required
                // here.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.PopupAlertError)
                        .setMessage(R.string.toastOffCheckUse12orB3)
                        .setNeutralButton(R.string.PopupClose, null)
                        .show();
            }
            // A+B provided
        } else if (TempA > 0 && TempB > 0 && TempC == 0) {
            // Populate values
            ValueA = TempA;
            // C is the missing leg in this branch and stays 0 until an angle branch fills it.
            ValueB = TempB;
            if (CheckAngle1.isChecked() == true) {
                if (Angle1 == 0) {
                    Angle1 = 45;
                }
                if (Fitting1Selected.equals("e") == true || Fitting1Selected.equals("n") == true) {
                    // For n or e, C = sqrt((A·tan θ1)² − B²); with A 10, θ1 45 and B 6, C is 8. If
                    // A·tan θ1 is not greater than B, the error dialog is shown instead.
                    if ((ValueA * Math.tan(Math.toRadians(Angle1))) > (ValueB)) {
                        ValueC = Math.sqrt((ValueA * Math.tan(Math.toRadians(Angle1))) * (ValueA * Math.tan(Math.toRadians(Angle1))) - (ValueB * ValueB));
                    } else {
                        ValueC = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckABandAngle1))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                } else {
                    // For a vertical first fitting the roles swap: B·tan θ1 must be greater than
                    // A. With B 10, θ1 45 and A 6, C is 8.
                    if ((ValueB * Math.tan(Math.toRadians(Angle1))) > (ValueA)) {
                        ValueC = Math.sqrt((ValueB * Math.tan(Math.toRadians(Angle1))) * (ValueB * Math.tan(Math.toRadians(Angle1))) - (ValueA * ValueA));
                    } else {
                        ValueC = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckABandAngle1))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                }
                if (Angle2 == 0) {
                    FindAngle2andAngle1Known();
                }
            } else if (CheckAngle2.isChecked() == true) {
                if (Angle2 == 0) {
                    Angle2 = 45;
                }
                if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("n"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("e"))) {
                    // For the e/n pairs, C = sqrt(A² + B²)·tan(90 − θ2); with A 3, B 4 and 45
                    // degrees, C is 5.
                    ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB)) * Math.tan(Math.toRadians(90 - Angle2));
                } else if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("v") && Fitting2Selected.equals("v"))) {
                    ValueC = Math.sqrt(((ValueB * Math.tan(Math.toRadians(Angle2))) * (ValueB * Math.tan(Math.toRadians(Angle2)))) - (ValueA * ValueA));
                } else {
                    ValueC = Math.sqrt(((ValueA * Math.tan(Math.toRadians(Angle2))) * (ValueA * Math.tan(Math.toRadians(Angle2)))) - (ValueB * ValueB));
                }
                // Angle1 in Settings is unknown so find it
                if (Angle1 == 0) {
                    FindAngle1andAngle2Known();
                }
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.PopupAlertError)
                        .setMessage(R.string.toastOffCheckUse12orC)
                        .setNeutralButton(R.string.PopupClose, null)
                        .show();
            }
        } // B+C provided
        else if (TempA == 0 && TempB > 0 && TempC > 0) {
            // Populate values
            ValueB = TempB;
            // A is the missing leg in this branch.
            ValueC = TempC;
            if (CheckAngle1.isChecked() == true) {
                if (Angle1 == 0) {
                    Angle1 = 45;
                }
                // Only a vertical first fitting takes this path: A = sqrt((B·tan θ1)² − C²), so
                // with B 10, θ1 45 and C 6, A is 8.
                if (!Fitting1Selected.equals("e") && !Fitting1Selected.equals("n")) {
                    if (((ValueB) * Math.tan(Math.toRadians(Angle1))) > (ValueC)) {
                        ValueA = Math.sqrt(((ValueB) * Math.tan(Math.toRadians(Angle1))) * ((ValueB) * Math.tan(Math.toRadians(Angle1))) - (ValueC * ValueC));
                    } else {
                        ValueA = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckBCandAngle1))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                } else {
                    // For n or e, A = sqrt(B² + C²)·tan(90 − θ1); with B 3, C 4 and 45 degrees, A
                    // is 5.
                    ValueA = Math.sqrt((ValueB * ValueB) + (ValueC * ValueC)) * Math.tan(Math.toRadians(90 - Angle1));
                }
                if (Angle2 == 0) {
                    FindAngle2andAngle1Known();
                }
            } else if (CheckAngle2.isChecked() == true) {
                if (Angle2 == 0) {
                    Angle2 = 45;
                }
                if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("n"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("e"))
                ) {
                    // For the e/n pairs, C·tan θ2 must be greater than B; with C 10, θ2 45 and B
                    // 6, A is 8.
                    if (ValueC * Math.tan(Math.toRadians(Angle2)) > (ValueB)) {
                        ValueA = Math.sqrt((ValueC * Math.tan(Math.toRadians(Angle2))) * (ValueC * Math.tan(Math.toRadians(Angle2))) - (ValueB * ValueB));
                    } else {
                        ValueA = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckBCandAngle2))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                } else if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("n") && Fitting2Selected.equals("v"))
                        || (Fitting1Selected.equals("v") && Fitting2Selected.equals("v"))) {
                    // For pairs ending in a vertical fitting, B·tan θ2 must be greater than C,
                    // with the same worked numbers as above but the roles of B and C swapped.
                    if ((ValueB) * Math.tan(Math.toRadians(Angle2)) > (ValueC)) {
                        ValueA = Math.sqrt(((ValueB) * Math.tan(Math.toRadians(Angle2))) * ((ValueB) * Math.tan(Math.toRadians(Angle2))) - (ValueC * ValueC));
                    } else {
                        ValueA = 0;
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.PopupAlertError)
                                .setMessage(getString(R.string.AdvancedRollOffsetCheckBCandAngle2))
                                .setNeutralButton(R.string.PopupClose, null)
                                .show();
                    }
                } else if ((Fitting1Selected.equals("v") && Fitting2Selected.equals("n"))
                        || (Fitting1Selected.equals("v") && Fitting2Selected.equals("e"))) {
                    ValueA = Math.sqrt((ValueB * ValueB) + (ValueC * ValueC)) * Math.tan(Math.toRadians(90 - Angle2));
                } else {
                    ValueA = Math.sqrt((ValueB * ValueB) + (ValueC * ValueC)) * Math.tan(Math.toRadians(90 - Angle2));
                }
                // Angle1 in Settings is unknown so find it
                if (Angle1 == 0) {
                    FindAngle1andAngle2Known();
                }
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.PopupAlertError)
                        .setMessage(R.string.toastOffCheckUse12orA)
                        .setNeutralButton(R.string.PopupClose, null)
                        .show();
            }
        } else {
            // Reached when fewer than two legs are positive, when all three are missing, or when
            // any total is negative, since the branches above test for exactly 0 or greater than
            // 0.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.PopupAlertError)
                    .setMessage(R.string.AdvancedOffsetABC)
                    .setNeutralButton(R.string.WarningPopupClose, null)
                    .show();
        }
        // Final validity check: all of A, B and C known gives the travel D
        if (ValueA > 0 && ValueB > 0 && ValueC > 0) {
            // The travel is the space diagonal; legs of 3, 4 and 12 give sqrt(9 + 16 + 144) = 13.
            ValueD = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB) + (ValueC * ValueC));
            // Mode and unit switches stay blocked from now until one of the clear buttons or a
            // failed calculation resets this flag.
            CalculationWorked = true;
        }
    }

    /**
     * Works out Angle2 from the three legs for the chosen fitting pair; e/e, n/n and v/v fall to
     * the last branch and reuse Angle1. For e then n with A 3, B 4 and C 5, atan2(5, 5) gives 45
     * degrees.
     */
    private void FindAngle2andAngle1Known() {
        if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("n"))
                || (Fitting1Selected.equals("n") && Fitting2Selected.equals("e"))) {
            Angle2 = Math.toDegrees(Math.atan2(Math.sqrt((ValueA * ValueA) + (ValueB * ValueB)), ValueC));
        } else if ((Fitting1Selected.equals("e") && Fitting2Selected.equals("v"))
                || (Fitting1Selected.equals("n") && Fitting2Selected.equals("v"))) {
            Angle2 = Math.toDegrees(Math.atan2(Math.sqrt((ValueA * ValueA) + (ValueC * ValueC)), ValueB));
        } else if ((Fitting1Selected.equals("v") && Fitting2Selected.equals("e"))
                || (Fitting1Selected.equals("v") && Fitting2Selected.equals("n"))) {
            Angle2 = Math.toDegrees(Math.atan2(Math.sqrt((ValueC * ValueC) + (ValueB * ValueB)), ValueA));
        } else {
            Angle2 = Angle1;
        }
    }

    /**
     * Works out Angle1 once Angle2 and the three legs are known. Exactly one of the three checks
     * matches, since the letter is always n, v or e; a matching second letter copies Angle2, and
     * any other pair uses the formula for the first fitting's orientation.
     */
    private void FindAngle1andAngle2Known() {
        if (Fitting1Selected.equals("e")) {
            if (Fitting2Selected.equals("e")) {
                Angle1 = Angle2;
            } else {
                Angle1 = Math.toDegrees(Math.atan2(Math.sqrt((ValueC * ValueC) + (ValueB * ValueB)), ValueA));
            }
        }
        if (Fitting1Selected.equals("n")) {
            if (Fitting2Selected.equals("n")) {
                Angle1 = Angle2;
            } else {
                Angle1 = Math.toDegrees(Math.atan2(Math.sqrt((ValueC * ValueC) + (ValueB * ValueB)), ValueA));
            }
        }
        if (Fitting1Selected.equals("v")) {
            if (Fitting2Selected.equals("v")) {
                Angle1 = Angle2;
            } else {
                Angle1 = Math.toDegrees(Math.atan2(Math.sqrt((ValueC * ValueC) + (ValueA * ValueA)), ValueB));
            }
        }
    }

    /**
     * Turns each fitting's angle and 90 take-out into its cut take-out, arc lengths and chord and
     * sine offsets; the take-outs come from getSettingsData.
     */
    private void CalculateFittings() {
        //Angle 1 or A -----------------------------------------------------------------------------
        if (InputMode.equals("auto") && Angle1 == 45 &&
                (Factory45_1 == true && Multiplier1 == 1.5)
                || InputMode.equals("manual") && Angle1 == 45 && TO45_1 > 0) {
            // 45 degree: use the 45 take-out
            DimA1 = TO45_1;
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
        } else if (Angle1 == 90) {
            // An exact 90 uses the full 90 take-out, and the arc and offset values stay 0.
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
            //calculate tangent cut length A (TO90 = if 90 given = Mulitplied x value)
            DimA1 = TO90_1 * (Math.tan(Math.toRadians(Angle1 / 2)));
            //calculate arc lengths: X = inner, Y = center, Z = outer
            DimX1 = (((TO90_1 - (PipeOD * 0.5)) * 2 * Math.PI) / 360) * Angle1;
            DimY1 = (((TO90_1 * 2 * Math.PI) / 360)) * Angle1;
            DimZ1 = (((TO90_1 + (PipeOD * 0.5)) * 2 * Math.PI) / 360) * Angle1;
            // These are chords of the bend radius: y1 = 2R·sin((90 − θ)/2) and y2 = 2R·sin(θ/2).
            // With R 6 and 30 degrees, y1 is 6 and y2 is 3.106.
            Dimfit1_y1 = Math.sin(Math.toRadians((90 - Angle1) / 2)) * TO90_1 * 2;
            Dimfit1_y2 = Math.sin(Math.toRadians(Angle1 / 2)) * TO90_1 * 2;
            // The sine of the angle times the outer, inner and centre radius; with R 6, OD 4.5 and
            // 30 degrees, the results are 4.125, 1.875 and 3.
            Dimfit1_1 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 + (PipeOD / 2));
            Dimfit1_2 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 - (PipeOD / 2));
            Dimfit1_3 = Math.sin(Math.toRadians(Angle1)) * (TO90_1);

        }
        //Angle 2 or C -----------------------------------------------------------------------------
        if (CheckboxRadiusUseBoth.isChecked() && Angle2 == Angle1) {
            // With one radius setting for both fittings at the same angle, fitting 2 takes all of
            // fitting 1's dimensions unchanged.
            DimA2 = DimA1;
            DimX2 = DimX1;
            DimY2 = DimY1;
            DimZ2 = DimZ1;
            Dimfit2_y1 = Dimfit1_y1;
            Dimfit2_y2 = Dimfit1_y2;
            Dimfit2_1 = Dimfit1_1;
            Dimfit2_2 = Dimfit1_2;
            Dimfit2_3 = Dimfit1_3;
        } else if (InputMode.equals("auto") && Angle2 == 45 && (Factory45_2 == true && Multiplier2 == 1.5)
                || InputMode.equals("manual") && Angle2 == 45 && TO45_2 > 0) {
            // 45 degree: use the 45 take-out
            DimA2 = TO45_2;
            DimX2 = 0;
            DimY2 = 0;
            DimZ2 = 0;
            Dimfit2_y1 = 0;
            Dimfit2_y2 = 0;
            Dimfit2_1 = 0;
            Dimfit2_2 = 0;
            Dimfit2_3 = 0;
        } else if (Angle2 == 90) {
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
            //calculate tangent cut length A (TO90 = if 90 given = Mulitplied x value)
            DimA2 = TO90_2 * (Math.tan(Math.toRadians(Angle2 / 2)));
            //calculate arc lengths: X = inner, Y = center, Z = outer
            DimX2 = (((TO90_2 - (PipeOD * 0.5)) * 2 * Math.PI) / 360) * Angle2;
            DimY2 = (((TO90_2 * 2 * Math.PI) / 360)) * Angle2;
            DimZ2 = (((TO90_2 + (PipeOD * 0.5)) * 2 * Math.PI) / 360) * Angle2;
            Dimfit2_y1 = Math.sin(Math.toRadians((90 - Angle2) / 2)) * TO90_2 * 2;
            Dimfit2_y2 = Math.sin(Math.toRadians(Angle2 / 2)) * TO90_2 * 2;
            Dimfit2_1 = Math.sin(Math.toRadians(Angle2)) * (TO90_2 + (PipeOD / 2));
            Dimfit2_2 = Math.sin(Math.toRadians(Angle2)) * (TO90_2 - (PipeOD / 2));
            Dimfit2_3 = Math.sin(Math.toRadians(Angle2)) * (TO90_2);
        }
    }

    /**
     * Converts only when the unit system and the display format differ: imperial shown in cm or mm
     * is multiplied by 25.4, so 6 inches become 152.4, and metric shown in feet or inches is
     * divided by 25.4. Angles are never converted.
     */
    private void OutputConversion() {
        // Output conversion
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            // From Inch to Cm / Mm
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
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
            FinalValueG = ValueG * 25.4;
            FinalValueH = ValueH * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // From Mm to Inch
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
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
            FinalValueG = ValueG / 25.4;
            FinalValueH = ValueH / 25.4;
        } else {
            // No conversion = output measuring units that fits the given values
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
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
            FinalValueG = ValueG;
            FinalValueH = ValueH;
        }
    }

    /**
     * Needs Boltholes and the three legs. Each flange rotation comes from atan2 of two legs,
     * picked by the fitting letters, and the second value of each pair is that rotation less whole
     * hole spacings.
     */
    private void FlangeAngles() { // Flange rotation and offset to the nearest bolt hole
        if (Fitting1Selected.equals("v")) {
            //vertical a + c
            tempFlange1Angle1 = Math.toDegrees(Math.atan2((ValueC), (ValueA)));
            // Spacing is 360/Boltholes, and Math.round(x − 0.5) counts the whole spacings in the
            // angle. With 8 holes (45 degrees), 53.13 gives count 1 and remainder 8.13, while
            // 36.87 gives count 0 and stays 36.87.
            tempFlange1Angle2 = Math.abs((tempFlange1Angle1) - (Math.abs(Math.round((tempFlange1Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
        } else {
            //NS & EW  b + c
            tempFlange1Angle1 = Math.toDegrees(Math.atan2((ValueB), (ValueC)));
            //check how many bores the degree should be adjusted by
            tempFlange1Angle2 = Math.abs((tempFlange1Angle1) - (Math.abs(Math.round((tempFlange1Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
        }
        //Fitting 2
        if (Fitting2Selected.equals("v")) {
            //use a + c
            tempFlange2Angle1 = Math.toDegrees(Math.atan2((ValueA), (ValueC)));
            // For a vertical second fitting the legs are swapped compared with fitting 1: atan2(A,
            // C).
            tempFlange2Angle2 = Math.abs((tempFlange2Angle1) - (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
        } else if (Fitting2Selected.equals("n")) {
            // The plane for fitting 2 depends on fitting 1: after an e fitting a north fitting
            // uses B against A, and otherwise B against C.
            if (Fitting1Selected.equals("e")) {
                // NS = a + b
                tempFlange2Angle1 = Math.toDegrees(Math.atan2((ValueB), (ValueA)));
                //check how many bores the degree should be adjusted by
                tempFlange2Angle2 = Math.abs((tempFlange2Angle1) - (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
            } else {
                // NS = b + c
                tempFlange2Angle1 = Math.toDegrees(Math.atan2((ValueB), (ValueC)));
                //check how many bores the degree should be adjusted by
                tempFlange2Angle2 = Math.abs((tempFlange2Angle1) - (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
            }
        } else {
            //EW use a + b or b + c
            if (Fitting1Selected.equals("n")) {
                // EW = a + b
                tempFlange2Angle1 = Math.toDegrees(Math.atan2((ValueB), (ValueA)));
                //check how many bores the degree should be adjusted by
                tempFlange2Angle2 = Math.abs((tempFlange2Angle1) - (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
            } else {
                // EW = b + c
                tempFlange2Angle1 = Math.toDegrees(Math.atan2((ValueB), (ValueC)));
                //check how many bores the degree should be adjusted by
                tempFlange2Angle2 = Math.abs((tempFlange2Angle1) - (Math.abs(Math.round((tempFlange2Angle1 / (360 / Boltholes)) - 0.5)) * (360 / Boltholes)));
            }
        }
        // A blank bolt hole count gives no spacing, so the remainders stay 0.
        if (Boltholes == 0) {
            // The values are overwritten after the divisions because with 0 holes the spacing is
            // infinite and the remainders above come out as NaN.
            tempFlange1Angle2 = 0;
            tempFlange2Angle2 = 0;
        }
    }

    /**
     * Shows the result when no settings were accepted: legs, travel, both angles and flange
     * rotations, with dashes in every fitting view and in the E to H cut-pipe views.
     */
    private void OutputSimple() {
        //Set x numbers after the dot if results are fraction new format 0.xx
        String angle1Str, angle2Str, flangeAngle1_1, flangeAngle1_2, flangeAngle2_1, flangeAngle2_2;
        String formatA, formatB, formatC, formatD;
        // "#.##" with at least two decimals gives 5 as "5.00" and 36.8699 as "36.87". With no
        // required integer digit, 0.5 shows as ".50".
        DecimalFormat f1 = new DecimalFormat("#.##");
        f1.setMinimumFractionDigits(2);
        // show angles
        angle1Str = f1.format(Angle1) + "°";
        angle2Str = f1.format(Angle2) + "°";
        flangeAngle1_1 = f1.format(tempFlange1Angle1) + "°";
        flangeAngle1_2 = f1.format(tempFlange1Angle2) + "°";
        flangeAngle2_1 = f1.format(tempFlange2Angle1) + "°";
        flangeAngle2_2 = f1.format(tempFlange2Angle2) + "°";
        formatA = f1.format(FinalValueA);
        formatB = f1.format(FinalValueB);
        formatC = f1.format(FinalValueC);
        formatD = f1.format(FinalValueD);
        // Dashes instead of zeros mark the fitting values as not worked out, since
        // CalculateFittings did not run.
        FormattedA1.setText("---");
        FormattedX1.setText("---");
        FormattedY1.setText("---");
        FormattedZ1.setText("---");
        FormattedFit1_1.setText("---");
        FormattedFit1_2.setText("---");
        FormattedFit1_3.setText("---");
        FormattedFit1_y1.setText("---");
        FormattedFit1_y2.setText("---");
        ActualA1.setText("---");
        ActualX1.setText("---");
        ActualY1.setText("---");
        ActualZ1.setText("---");
        ActualFit1_1.setText("---");
        ActualFit1_2.setText("---");
        ActualFit1_3.setText("---");
        ActualFit1_y1.setText("---");
        ActualFit1_y2.setText("---");
        FormattedA2.setText("---");
        FormattedX2.setText("---");
        FormattedY2.setText("---");
        FormattedZ2.setText("---");
        FormattedFit2_1.setText("---");
        FormattedFit2_2.setText("---");
        FormattedFit2_3.setText("---");
        FormattedFit2_y1.setText("---");
        FormattedFit2_y2.setText("---");
        ActualA2.setText("---");
        ActualX2.setText("---");
        ActualY2.setText("---");
        ActualZ2.setText("---");
        ActualFit2_1.setText("---");
        ActualFit2_2.setText("---");
        ActualFit2_3.setText("---");
        ActualFit2_y1.setText("---");
        ActualFit2_y2.setText("---");
        // On this path these two views show the angles; the cut length views E to H get dashes
        // below.
        FormattedCutPipe1.setText(angle1Str);
        FormattedCutPipe2.setText(angle2Str);
        ActualCutPipeA.setText(formatA);
        ActualCutPipeB.setText(formatB);
        ActualCutPipeC.setText(formatC);
        ActualCutPipeD.setText(formatD);
        ActualCutPipeE.setText("---");
        ActualCutPipeF.setText("---");
        ActualCutPipeG.setText("---");
        ActualCutPipeH.setText("---");
        FormattedCutPipeE.setText("---");
        FormattedCutPipeF.setText("---");
        FormattedCutPipeG.setText("---");
        FormattedCutPipeH.setText("---");
        Flange1Dim1.setText(flangeAngle1_1);
        Flange1Dim2.setText(flangeAngle1_2);
        Flange2Dim1.setText(flangeAngle2_1);
        Flange2Dim2.setText(flangeAngle2_2);
        // formatted output in the selected unit
        if (FormatUsed.equals("mm")) {
            formatA = conv.getMmString(FinalValueA);
            formatB = conv.getMmString(FinalValueB);
            formatC = conv.getMmString(FinalValueC);
            formatD = conv.getMmString(FinalValueD);
            FormattedCutPipeA.setText(formatA);
            FormattedCutPipeB.setText(formatB);
            FormattedCutPipeC.setText(formatC);
            FormattedCutPipeD.setText(formatD);
        }
        if (FormatUsed.equals("cm")) {
            formatA = conv.getCmString(FinalValueA);
            formatB = conv.getCmString(FinalValueB);
            formatC = conv.getCmString(FinalValueC);
            formatD = conv.getCmString(FinalValueD);
            FormattedCutPipeA.setText(formatA);
            FormattedCutPipeB.setText(formatB);
            FormattedCutPipeC.setText(formatC);
            FormattedCutPipeD.setText(formatD);
        }
        if (FormatUsed.equals("inch")) {
            formatA = conv.getInchString(FinalValueA);
            formatB = conv.getInchString(FinalValueB);
            formatC = conv.getInchString(FinalValueC);
            formatD = conv.getInchString(FinalValueD);
            FormattedCutPipeA.setText(formatA);
            FormattedCutPipeB.setText(formatB);
            FormattedCutPipeC.setText(formatC);
            FormattedCutPipeD.setText(formatD);
        }
        if (FormatUsed.equals("feet")) {
            formatA = conv.getFeetString(FinalValueA);
            formatB = conv.getFeetString(FinalValueB);
            formatC = conv.getFeetString(FinalValueC);
            formatD = conv.getFeetString(FinalValueD);
            FormattedCutPipeA.setText(formatA);
            FormattedCutPipeB.setText(formatB);
            FormattedCutPipeC.setText(formatC);
            FormattedCutPipeD.setText(formatD);
        }
    }

    /**
     * Shows the full result after CalculateFittings: decimal values in the Actual views, unit
     * strings from ConvertUnit in the Formatted views, and angles in titles and flange views.
     */
    private void OutputResult() {
        //Set x numbers after the dot if results are fraction new format 0.xx
        String ffFinalDimA1, ffFinalDimX1, ffFinalDimY1, ffFinalDimZ1, ffFinalDimfit1_1, ffFinalDimfit1_2, ffFinalDimfit1_3, ffFinalDimfit1_y1, ffFinalDimfit1_y2;
        String ffFinalDimA2, ffFinalDimX2, ffFinalDimY2, ffFinalDimZ2, ffFinalDimfit2_1, ffFinalDimfit2_2, ffFinalDimfit2_3, ffFinalDimfit2_y1, ffFinalDimfit2_y2;
        String ffFinalValueA, ffFinalValueB, ffFinalValueC, ffFinalValueD, ffFinalValueE, ffFinalValueF, ffFinalValueG, ffFinalValueH;
        String formattedAngle1_1, formattedAngle1_2;
        String flangeAngle1_1, flangeAngle1_2, flangeAngle2_1, flangeAngle2_2;
        // Up to three decimals and at least two, so 2.48528 shows as "2.485", 5 as "5.00" and 0.25
        // as ".25".
        DecimalFormat f1 = new DecimalFormat("#.###");
        f1.setMinimumFractionDigits(2);
        DecimalFormat f2 = new DecimalFormat("#.###");
        f2.setMinimumFractionDigits(3);
        ffFinalDimA1 = f1.format(FinalDimA1);
        ffFinalDimX1 = f1.format(FinalDimX1);
        ffFinalDimY1 = f1.format(FinalDimY1);
        ffFinalDimZ1 = f1.format(FinalDimZ1);
        ffFinalDimfit1_1 = f1.format(FinalDimfit1_1);
        ffFinalDimfit1_2 = f1.format(FinalDimfit1_2);
        ffFinalDimfit1_3 = f1.format(FinalDimfit1_3);
        ffFinalDimfit1_y1 = f1.format(FinalDimfit1_y1);
        ffFinalDimfit1_y2 = f1.format(FinalDimfit1_y2);
        ffFinalDimA2 = f1.format(FinalDimA2);
        ffFinalDimX2 = f1.format(FinalDimX2);
        ffFinalDimY2 = f1.format(FinalDimY2);
        ffFinalDimZ2 = f1.format(FinalDimZ2);
        ffFinalDimfit2_1 = f1.format(FinalDimfit2_1);
        ffFinalDimfit2_2 = f1.format(FinalDimfit2_2);
        ffFinalDimfit2_3 = f1.format(FinalDimfit2_3);
        ffFinalDimfit2_y1 = f1.format(FinalDimfit2_y1);
        ffFinalDimfit2_y2 = f1.format(FinalDimfit2_y2);
        ffFinalValueA = f1.format(FinalValueA);
        ffFinalValueB = f1.format(FinalValueB);
        ffFinalValueC = f1.format(FinalValueC);
        ffFinalValueD = f1.format(FinalValueD);
        ffFinalValueE = f1.format(FinalValueE);
        ffFinalValueF = f1.format(FinalValueF);
        ffFinalValueG = f1.format(FinalValueG);
        ffFinalValueH = f1.format(FinalValueH);
        // These two strings feed the fitting titles and the cut-pipe angle views.
        formattedAngle1_1 = f1.format(Angle1) + "°";
        formattedAngle1_2 = f1.format(Angle2) + "°";
        ActualA1.setText(ffFinalDimA1);
        ActualX1.setText(ffFinalDimX1);
        ActualY1.setText(ffFinalDimY1);
        ActualZ1.setText(ffFinalDimZ1);
        ActualFit1_1.setText(ffFinalDimfit1_1);
        ActualFit1_2.setText(ffFinalDimfit1_2);
        ActualFit1_3.setText(ffFinalDimfit1_3);
        ActualFit1_y1.setText(ffFinalDimfit1_y1);
        ActualFit1_y2.setText(ffFinalDimfit1_y2);
        ActualA2.setText(ffFinalDimA2);
        ActualX2.setText(ffFinalDimX2);
        ActualY2.setText(ffFinalDimY2);
        ActualZ2.setText(ffFinalDimZ2);
        ActualFit2_1.setText(ffFinalDimfit2_1);
        ActualFit2_2.setText(ffFinalDimfit2_2);
        ActualFit2_3.setText(ffFinalDimfit2_3);
        ActualFit2_y1.setText(ffFinalDimfit2_y1);
        ActualFit2_y2.setText(ffFinalDimfit2_y2);
        //Update head texts with the angle
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + formattedAngle1_1);
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " + formattedAngle1_2);
        FormattedCutPipe1.setText(formattedAngle1_1);
        FormattedCutPipe2.setText(formattedAngle1_2);
        ActualCutPipeA.setText(ffFinalValueA);
        ActualCutPipeB.setText(ffFinalValueB);
        ActualCutPipeC.setText(ffFinalValueC);
        ActualCutPipeD.setText(ffFinalValueD);
        ActualCutPipeE.setText(ffFinalValueE);
        ActualCutPipeF.setText(ffFinalValueF);
        ActualCutPipeG.setText(ffFinalValueG);
        ActualCutPipeH.setText(ffFinalValueH);
        // As in OutputSimple, only the branch for the current FormatUsed runs, so every Formatted
        // view is filled in one unit.
        if (FormatUsed.equals("mm")) {
            FormattedA1.setText(conv.getMmString(FinalDimA1));
            FormattedX1.setText(conv.getMmString(FinalDimX1));
            FormattedY1.setText(conv.getMmString(FinalDimY1));
            FormattedZ1.setText(conv.getMmString(FinalDimZ1));
            FormattedFit1_1.setText(conv.getMmString(FinalDimfit1_1));
            FormattedFit1_2.setText(conv.getMmString(FinalDimfit1_2));
            FormattedFit1_3.setText(conv.getMmString(FinalDimfit1_3));
            FormattedFit1_y1.setText(conv.getMmString(FinalDimfit1_y1));
            FormattedFit1_y2.setText(conv.getMmString(FinalDimfit1_y2));
            FormattedA2.setText(conv.getMmString(FinalDimA2));
            FormattedX2.setText(conv.getMmString(FinalDimX2));
            FormattedY2.setText(conv.getMmString(FinalDimY2));
            FormattedZ2.setText(conv.getMmString(FinalDimZ2));
            FormattedFit2_1.setText(conv.getMmString(FinalDimfit2_1));
            FormattedFit2_2.setText(conv.getMmString(FinalDimfit2_2));
            FormattedFit2_3.setText(conv.getMmString(FinalDimfit2_3));
            FormattedFit2_y1.setText(conv.getMmString(FinalDimfit2_y1));
            FormattedFit2_y2.setText(conv.getMmString(FinalDimfit2_y2));
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getMmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getMmString(FinalValueG));
            FormattedCutPipeH.setText(conv.getMmString(FinalValueH));
        }
        if (FormatUsed.equals("cm")) {
            FormattedA1.setText(conv.getCmString(FinalDimA1));
            FormattedX1.setText(conv.getCmString(FinalDimX1));
            FormattedY1.setText(conv.getCmString(FinalDimY1));
            FormattedZ1.setText(conv.getCmString(FinalDimZ1));
            FormattedFit1_1.setText(conv.getCmString(FinalDimfit1_1));
            FormattedFit1_2.setText(conv.getCmString(FinalDimfit1_2));
            FormattedFit1_3.setText(conv.getCmString(FinalDimfit1_3));
            FormattedFit1_y1.setText(conv.getCmString(FinalDimfit1_y1));
            FormattedFit1_y2.setText(conv.getCmString(FinalDimfit1_y2));
            FormattedA2.setText(conv.getCmString(FinalDimA2));
            FormattedX2.setText(conv.getCmString(FinalDimX2));
            FormattedY2.setText(conv.getCmString(FinalDimY2));
            FormattedZ2.setText(conv.getCmString(FinalDimZ2));
            FormattedFit2_1.setText(conv.getCmString(FinalDimfit2_1));
            FormattedFit2_2.setText(conv.getCmString(FinalDimfit2_2));
            FormattedFit2_3.setText(conv.getCmString(FinalDimfit2_3));
            FormattedFit2_y1.setText(conv.getCmString(FinalDimfit2_y1));
            FormattedFit2_y2.setText(conv.getCmString(FinalDimfit2_y2));
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getCmString(FinalValueG));
            FormattedCutPipeH.setText(conv.getCmString(FinalValueH));
        }
        if (FormatUsed.equals("inch")) {
            FormattedA1.setText(conv.getInchString(FinalDimA1));
            FormattedX1.setText(conv.getInchString(FinalDimX1));
            FormattedY1.setText(conv.getInchString(FinalDimY1));
            FormattedZ1.setText(conv.getInchString(FinalDimZ1));
            FormattedFit1_1.setText(conv.getInchString(FinalDimfit1_1));
            FormattedFit1_2.setText(conv.getInchString(FinalDimfit1_2));
            FormattedFit1_3.setText(conv.getInchString(FinalDimfit1_3));
            FormattedFit1_y1.setText(conv.getInchString(FinalDimfit1_y1));
            FormattedFit1_y2.setText(conv.getInchString(FinalDimfit1_y2));
            FormattedA2.setText(conv.getInchString(FinalDimA2));
            FormattedX2.setText(conv.getInchString(FinalDimX2));
            FormattedY2.setText(conv.getInchString(FinalDimY2));
            FormattedZ2.setText(conv.getInchString(FinalDimZ2));
            FormattedFit2_1.setText(conv.getInchString(FinalDimfit2_1));
            FormattedFit2_2.setText(conv.getInchString(FinalDimfit2_2));
            FormattedFit2_3.setText(conv.getInchString(FinalDimfit2_3));
            FormattedFit2_y1.setText(conv.getInchString(FinalDimfit2_y1));
            FormattedFit2_y2.setText(conv.getInchString(FinalDimfit2_y2));
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC));
            FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
            FormattedCutPipeF.setText(conv.getInchString(FinalValueF));
            FormattedCutPipeG.setText(conv.getInchString(FinalValueG));
            FormattedCutPipeH.setText(conv.getInchString(FinalValueH));
        }
        if (FormatUsed.equals("feet")) {
            FormattedA1.setText(conv.getFeetString(FinalDimA1));
            FormattedX1.setText(conv.getFeetString(FinalDimX1));
            FormattedY1.setText(conv.getFeetString(FinalDimY1));
            FormattedZ1.setText(conv.getFeetString(FinalDimZ1));
            FormattedFit1_1.setText(conv.getFeetString(FinalDimfit1_1));
            FormattedFit1_2.setText(conv.getFeetString(FinalDimfit1_2));
            FormattedFit1_3.setText(conv.getFeetString(FinalDimfit1_3));
            FormattedFit1_y1.setText(conv.getFeetString(FinalDimfit1_y1));
            FormattedFit1_y2.setText(conv.getFeetString(FinalDimfit1_y2));
            FormattedA2.setText(conv.getFeetString(FinalDimA2));
            FormattedX2.setText(conv.getFeetString(FinalDimX2));
            FormattedY2.setText(conv.getFeetString(FinalDimY2));
            FormattedZ2.setText(conv.getFeetString(FinalDimZ2));
            FormattedFit2_1.setText(conv.getFeetString(FinalDimfit2_1));
            FormattedFit2_2.setText(conv.getFeetString(FinalDimfit2_2));
            FormattedFit2_3.setText(conv.getFeetString(FinalDimfit2_3));
            FormattedFit2_y1.setText(conv.getFeetString(FinalDimfit2_y1));
            FormattedFit2_y2.setText(conv.getFeetString(FinalDimfit2_y2));
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));
            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
            FormattedCutPipeF.setText(conv.getFeetString(FinalValueF));
            FormattedCutPipeG.setText(conv.getFeetString(FinalValueG));
            FormattedCutPipeH.setText(conv.getFeetString(FinalValueH));
        }
        //Show holes on flange
        flangeAngle1_1 = f1.format(tempFlange1Angle1) + "°";
        flangeAngle1_2 = f1.format(tempFlange1Angle2) + "°";
        flangeAngle2_1 = f1.format(tempFlange2Angle1) + "°";
        flangeAngle2_2 = f1.format(tempFlange2Angle2) + "°";
        Flange1Dim1.setText(flangeAngle1_1);
        Flange1Dim2.setText(flangeAngle1_2);
        Flange2Dim1.setText(flangeAngle2_1);
        Flange2Dim2.setText(flangeAngle2_2);
    }

    // Menu on top right conner and onClick configurations
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the top menu; when the menu is the support library's MenuBuilder, its icons are
        // also shown in the overflow list.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share and link items hand the activity to a new SharingOption. The home arrow goes
        // through onBackPressed, so it steps back one tab instead of closing at once.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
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
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                return super.onOptionsItemSelected(item);
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left, with the slide-from-left animation through the tab
        // listener; only from the settings tab does it close the activity.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the count again so a value written to preferences while this activity was in the
        // background is used for the next Calculate.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    // When setting Manual / Auto of the pipe size
    private void setAutoManualMode() {
        // Switches the settings tab between chart-driven (auto) and typed-in (manual) take-outs;
        // onClick allows this only while no successful result is on screen.
        if (InputMode.equals("auto")) {
            InputPipeSize.setVisibility(View.GONE);
            // The manual OD text is cleared so getSettingsData in auto mode cannot pick up an old
            // typed value.
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);
            SpinnerPipeSizes.setVisibility(View.VISIBLE);
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);
            LayoutSetFitting2AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting2ManualTO.setVisibility(View.GONE);
            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
        } else {
            InputPipeSize.setVisibility(View.VISIBLE);
            InputPipeSize.setEnabled(true);
            // set chart values if spinner is set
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
            SpinnerPipeSizes.setSelection(0);
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutSetFitting1AutoTO.setVisibility(View.GONE);
            LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);
            LayoutSetFitting2AutoTO.setVisibility(View.GONE);
            LayoutSetFitting2ManualTO.setVisibility(View.VISIBLE);
            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
        }
    }

    // Imperial / metric buttons, input hints and pipe size list
    private void setImperialMetric() {
        // Both unit buttons are reset before the chosen one is highlighted, so exactly one looks
        // selected afterwards.
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // Fraction inputs apply only to imperial inches; in metric they are made INVISIBLE,
            // which keeps their layout space.
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsC.setVisibility(View.VISIBLE);
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");
            InputCft.setHint("feet");
            InputCin.setHint("inch");
            //Spinner sizes
            ArrayList<String> asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, asr);
            SpinnerPipeSizes.setAdapter(adapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            // Change names of chart table metric / imperial
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");
        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputCft.setHint("cm");
            InputCin.setHint("mm");
            // Fractions are cleared so that switching back to imperial does not bring back old
            // parts that metric entry could not show.
            InputAnum.setText("");
            InputAden.setText("");
            InputBnum.setText("");
            InputBden.setText("");
            InputCnum.setText("");
            InputCden.setText("");
            //Spinner sizes
            ArrayList<String> asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, asr);
            SpinnerPipeSizes.setAdapter(adapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            // Change names of chart table metric / imperial
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        // The chart tab is refilled in the new units.
        if (setChartArray != null) {
            setChartDataArray();
        }
        // Repaints the format buttons for the reset FormatUsed; no result is redrawn here because
        // unit switches run only while CalculationWorked is false.
        setFeetInchCmMmButtons();
    }

    /**
     * Highlights the factory or the custom button for fitting 1 according to Factory45_1; the flag
     * itself is set by the callers.
     */
    private void setFactoryCustom1() {
        if (Factory45_1 == true) {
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
     * The same painting for fitting 2, driven by Factory45_2.
     */
    private void setFactoryCustom2() {
        if (Factory45_2 == true) {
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
     * Takes over the settings and decides whether Calculate may use take-outs. An early return
     * leaves SettingsDataSet false and stays on the settings tab.
     */
    private void setMoveToInput() {
        SettingsDataSet = false; // <- important to reset
        //get the settings data
        getSettingsData();
        if (InputMode.equals("auto")) {//Chart
            // With no chart size chosen, SettingsDataSet stays false and the next Calculate shows
            // legs and angles only.
            if (SpinnerPosition == 0) {
                //If none selected or none = use desired 45 angle or A+B / A+C / B+C
            } else {
                //A Multiplied value below 1
                if (SpinnerPosition > 0 && Multiplier1 < 1) {
                    // A multiplier under 1 is rejected for fitting 1; fitting 2 is checked only
                    // when it has its own radius setting.
                    Toast.makeText(this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
                    return;
                }
                if (SpinnerPosition > 0 && !CheckboxRadiusUseBoth.isChecked() && Multiplier2 < 1) {
                    Toast.makeText(this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
                    return;
                }
                SettingsDataSet = true;
            }
            //Manual
        } else {
            // A take-out with no OD leaves SettingsDataSet false; any OD given needs a 90 take-out
            // for fitting 1, and also for fitting 2 unless the radius checkbox covers both.
            if (PipeOD == 0 && (TO90_1 > 0)) {
                //ok - use 45 over cut point om A+B / A+C / B+C
            } else {
                // Pipe OD given but 90 take-out missing
                if (PipeOD > 0 && TO90_1 == 0) {
                    Toast.makeText(this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
                    return;
                }
                if (PipeOD > 0 && !CheckboxRadiusUseBoth.isChecked() && TO90_2 == 0) {
                    Toast.makeText(this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
                    return;
                }
                SettingsDataSet = true;
            }
        }
        if (SettingsDataSet == true) {
            Toast.makeText(this, "Settings is set", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Settings not used", Toast.LENGTH_SHORT).show();
        }
        // Hint texts are set only when no angle checkbox is checked, so the hints chosen by
        // SetAngleCheckbox1 and SetAngleCheckbox2 are kept.
        if (CheckAngle1.isChecked() || CheckAngle2.isChecked()) {
            //Do nothing if checkboxes are checked
        } else {
            if (SpinnerPosition > 0) {
                Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));
                Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));
            } else {
                Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintAB));
                Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintAB));
            }
        }
        // Moves to the input tab (index 1), which also runs the slide animation through the tab
        // listener.
        tabLayout.getTabAt(1).select();
    }

    /**
     * Builds four asset names from the two fitting letters, so an n first fitting with a v second
     * one loads the "nv" images. Each of the nine letter pairs names one image per family.
     */
    private void SetMainImage() {
        webFileInput = "file:///android_asset/buttweld/pf_rollingoffset_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileResults = "file:///android_asset/buttweld/pf_rollingoffset_cp_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileFlange1 = "file:///android_asset/buttweld/pf_rollingoffset_f1_" + Fitting1Selected + Fitting2Selected + ".png";
        webFileFlange2 = "file:///android_asset/buttweld/pf_rollingoffset_f2_" + Fitting1Selected + Fitting2Selected + ".png";
        InputImage.loadUrl(webFileInput);
        CutpipeImage.loadUrl(webFileResults);
        Flange1Image.loadUrl(webFileFlange1);
        Flange2Image.loadUrl(webFileFlange2);
    }

    /**
     * Highlights the chosen orientation for fitting 1 and reloads the images. It also locks or
     * unlocks the angle field, because an e first fitting is taken as a fixed 90-degree bend.
     */
    private void SetFitting1ButtonColors() {
        Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        Fitting1EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (Fitting1Selected.equals("n")) {
            Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else if (Fitting1Selected.equals("v")) {
            Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        } else if (Fitting1Selected.equals("e")) {
            Fitting1EW.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        SetMainImage();
        // Angle 1
        if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
            // Moving away from e leaves "90" in the field; it is cleared and the field unlocked so
            // CalculateAngles treats the angle as not given again.
            if (InputAngle1.getText().toString().equals("90")) {
                CheckAngle1.setEnabled(true);
                InputAngle1.setHint(getString(R.string.txtReusedHintDegrees));
                InputAngle1.setText("");
                InputAngle1.setEnabled(true);
                if (CheckAngle2.isChecked()) {
                    Checkbox1HintText.setText(getString(R.string.txtOffsetAngle1UseCutOnly));
                } else {
                    Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));
                }
            }
        }
        if (Fitting1Selected.equals("e") || Fitting1Selected.equals("w")) {
            // The locked "90" makes CalculateFittings use the full 90 take-out for fitting 1, and
            // the angle-1 checkbox is cleared because this angle can no longer be chosen.
            InputAngle1.setText("90");
            InputAngle1.setEnabled(false);
            CheckAngle1.setEnabled(false);
            Checkbox1HintText.setText(getString(R.string.txtOffset90UseCutOnly));
            if (CheckAngle1.isChecked()) {
                CheckAngle1.setChecked(false);
                if (!CheckAngle2.isChecked()) {
                    Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));
                }
            }
        }
    }

    /**
     * Highlights the chosen orientation for fitting 2 and reloads the images; any letter other
     * than n or v highlights the e button. Fitting 2's angle field is not locked.
     */
    private void SetFitting2ButtonColors() {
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
    }

    /**
     * Keeps the two angle checkboxes exclusive and updates both hint texts. The "45" hint matches
     * the default CalculateAngles uses for a checked box with an empty field.
     */
    private void SetAngleCheckbox1() {
        if (CheckAngle1.isChecked() == true) {
            CheckAngle2.setChecked(false);
            Checkbox1HintText.setText(getString(R.string.txtOffsetAng1UsedABCut));
            if (InputAngle1.getText().toString().equals("")) {
                InputAngle1.setHint("45");
            }
            if (Fitting2Selected.equals("n") || Fitting2Selected.equals("v")) {
                Checkbox2HintText.setText(getString(R.string.txtOffsetAngle2UseCutOnly));
            }
            InputAngle2.setHint(R.string.txtReusedHintDegrees);
        } else {
            Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));
            if (Fitting2Selected.equals("n") || Fitting2Selected.equals("v")) {
                Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));
            }
            InputAngle1.setHint(R.string.txtReusedHintDegrees);
        }
    }

    /**
     * The mirror of SetAngleCheckbox1 for the second fitting's angle.
     */
    private void SetAngleCheckbox2() {
        if (CheckAngle2.isChecked() == true) {
            CheckAngle1.setChecked(false);
            Checkbox2HintText.setText(getString(R.string.txtOffsetAng2UsedABCut));
            if (InputAngle2.getText().toString().equals("")) {
                InputAngle2.setHint("45");
            }
            if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
                Checkbox1HintText.setText(getString(R.string.txtOffsetAngle1UseCutOnly));
            }
            InputAngle1.setHint(R.string.txtReusedHintDegrees);
        } else {
            Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));
            if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {
                Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));
            }
            InputAngle2.setHint(R.string.txtReusedHintDegrees);
        }
    }

    /**
     * Highlights the display format button and, when a result exists, converts and redraws it with
     * the same output method Calculate chose, keyed on SettingsDataSet.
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
        // Without a successful result there is nothing to convert, so only the buttons change.
        if (CalculationWorked) {
            OutputConversion();
            if (SettingsDataSet) {
                OutputResult();
            } else {
                OutputSimple();
            }
        }
    }

    /**
     * Fills the chart list from the table matching the schedule label and the units. clone copies
     * only the outer array, so the rows stay shared with FullChartListArrays.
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
        // Columns 0 to 4 of each row go to data1 to data5 in order; the column titles are set in
        // onCreate and setImperialMetric.
        String[] fromFields = new String[]{"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] toViews = new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
        List<HashMap<String, String>> cartList = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> chartData = new HashMap<String, String>();
            chartData.put("rowNPS", "" + chartArrays[i][0]);
            chartData.put("rowDN", "" + chartArrays[i][1]);
            chartData.put("rowOD", "" + chartArrays[i][2]);
            chartData.put("rowID", "" + chartArrays[i][3]);
            chartData.put("rowWall", "" + chartArrays[i][4]);
            cartList.add(chartData);
        }
        // A new adapter is built on every call, so the list always shows the table just chosen.
        adapterChartList = new SimpleAdapter(AdvancedRollOffset.this, cartList, R.layout.lateral_list_5columns, fromFields, toViews) {
            @Override
            public View getView(int pos, View v, ViewGroup parent) {
                v = super.getView(pos, v, parent);
                // Rows alternate between two light greys by position, starting with the lighter
                // one at row 0.
                if (pos % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return v;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

    /**
     * Spinner adapter that builds a fresh black TextView for each row from a list of strings; the
     * closed spinner shows an arrow on the right, the drop-down rows do not.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        // Constructor class
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            // The list is kept by reference; the adapter reads it each time it counts or draws a
            // row.
            this.asr = asr;
            activity = context;
        }

        /**
         * The row count is the list size; an empty list gives a spinner with no entries.
         */
        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        /**
         * The position doubles as the id, since the rows have no ids of their own.
         */
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; each drop-down row is a new TextView padded 16 pixels
            // on every side.
            TextView txt = new TextView(AdvancedRollOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner view is centred and has the arrow drawable on its right edge.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedRollOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
