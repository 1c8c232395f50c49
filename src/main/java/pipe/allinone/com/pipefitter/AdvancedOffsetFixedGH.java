/*
 * Calculates a two-fitting pipe offset on one screen of six tabs. The user sets pipe size, bend
 * multipliers, takeouts and root gap on the settings tab, enters the run L and offset B on the
 * input tab, then drags an angle slider and a split slider to see fitting dimensions and cut
 * lengths. Control runs from the Set Data button through setInputData, which reaches
 * getSettingsData by way of setMoveToInput when settings are not yet accepted, to Calculate, which
 * calls CalculateFittings, OutputConversion and OutputResult in that order. All values live in
 * activity fields shared by these methods, so the settings must be read before the input is
 * checked, and the Dim and Temp fields must be filled before conversion and display. The
 * CalculationWorked flag, set only after a successful run, blocks unit and mode changes until a
 * clear button resets it, and a count kept in shared preferences limits runs when the stored
 * isGameOn value does not match the check string.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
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
 * Serves as the single click listener for the settings, input and unit buttons registered in
 * onCreate, and onClick tells them apart by view id. The slider reset and step buttons use their
 * own listener fields instead, so they never reach onClick.
 */
public class AdvancedOffsetFixedGH extends AppCompatActivity implements View.OnClickListener {

    /**
     * Of these, only isGameOn is read in this class: onCreate loads it from default preferences
     * with an empty-string default, and the Set Data case compares it with the check string
     * resource to decide whether the free count applies.
     */
    String urlApp, closeApp, isGameOn, SharingTitle, SharinUrl;

    /**
     * Used for the verify figures in Calculate. With no digit forced before the point, a value
     * under one prints without a leading zero, so 0.5 shows as .5 and 3.14159 as 3.14.
     */
    DecimalFormat df2 = new DecimalFormat(".##");
    DecimalFormat df3 = new DecimalFormat(".###");
    DecimalFormat df4 = new DecimalFormat(".####");

    /**
     * FreeCalculations mirrors the stored count and is reread in onResume. tabPosition holds the
     * last shown tab; the tab listener compares it to pick the slide direction, and onBackPressed
     * uses it to step back one tab.
     */
    int FreeCalculations, tabPosition;

    /**
     * Fitting1Class and Fitting4Class hold a flange class index from 0 to 6 read from the spinner
     * text, and stay null until a flange entry is picked. SpinnerPosition is the row in the
     * pipe-size list, where 0 means no size chosen. The two fitting positions are image indices
     * rather than raw spinner rows, because the listeners fold Custom (row 2) into 1 and every
     * flange row into 6.
     */
    Integer Fitting1Class, Fitting4Class, SpinnerPosition, Fitting2Position, Fitting1Position;


    /**
     * Last schedule table picked by setChartDataArray; it stays null until the chart spinner
     * reports a schedule, and the chart list is built from it.
     */
    String[][] chartArrays;

    /**
     * One ConvertUnit instance builds every formatted result string in OutputResult.
     */
    ConvertUnit conv;
    SharedPreferences appPreferences;
    SharedPreferences.Editor editor;
    private ViewFlipper flipperMainMenu;

    TabLayout tabLayout;


    Context context;

    double dOD = 0;

    boolean angleCheckBoxes = false;
    boolean bDoneCalculate;

    /**
     * InputMode is "auto" or "manual". UnitsUsed is "imperial" or "metric" and fixes the unit of
     * every entered and computed number. FormatUsed is the display unit, one of "feet", "inch",
     * "cm" or "mm". Every comparison in this class uses these exact strings, so a new value needs
     * matching branches everywhere they are tested.
     */
    String InputMode, UnitsUsed, FormatUsed, Fitting1Selected, Fitting2Selected;
    /**
     * CalculationWorked becomes true only at the end of a successful setInputData and locks the
     * unit and mode buttons. SettingsDataSet is set by setMoveToInput once the settings pass their
     * checks. Factory45_1 and Factory45_2 choose table takeouts for a 45 degree fitting and are
     * cleared when the short or 3R multiplier is picked.
     */
    Boolean CalculationWorked, InputDataSet, SettingsDataSet, Factory45_1, Factory45_2;
    /**
     * setChartArray holds the schedule label from the chart spinner and is null until that spinner
     * first reports a choice, which is why setImperialMetric checks it before rebuilding the
     * chart.
     */
    String setPipeArray, setChartArray;

    /**
     * Schedule labels for the chart spinner. setChartDataArray matches these exact strings, so a
     * label added here needs a matching branch there, or the chart keeps its previous table.
     */
    String[] chartSizes = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100",
            "120", "140", "160", "XXS"};
    /**
     * Fitting choices in index order: 0 pipe only, 1 the 45, 2 custom, 3 to 5 tees, 6 to 12 flange
     * classes. The pipe-size listener drops flange rows by these indices, and both fitting
     * listeners rely on row 2 being the custom entry.
     */
    String[] strOptionsFit14 = {"Pipe Only", "45 Degree", "Custom Fitting", "TEE (1)", "TEE (2)", "TEE (3)",
            "WN Class 150", "WN Class 300", "WN Class 400", "WN Class 600", "WN Class 900", "WN Class 1500",
            "WN Class 2500"};

    /**
     * Settings values in the chosen units: RootGap is the parsed gap, TO90 and TO45 are the
     * takeouts per fitting, ResetAngle is the slider start in degrees, Angle1 and Angle2 both copy
     * the slider angle, and Fit1Angle and Fit2Angle hold the angle typed in the custom-fitting
     * dialog.
     */
    double RootGap, tRootGap, Multiplier1, Multiplier2, TO90_1, TO90_2, TO45_1, TO45_2, PipeSize, PipeOD, ResetAngle, SliderAngle1, SliderAngle2, Angle1, Angle2, Fit1Angle, Fit2Angle;

    TextView TxtRadiusFirstFitting, TxtRadiusFitting12, TxtTitlePipeSize, TxtTitleFittingData1, TxtTitleFittingData2, TxtTitleSpoolFit1, TxtTitleSpoolFit2;

    EditText Input45TO_1, Input45TO_2, Input90TO_1, Input90TO_2,
            InputLft, InputLin, InputLnum, InputLden,
            InputBft, InputBin, InputBnum, InputBden,
            InputAngle, InputGHvalue, InputFitting1, InputFitting2, InputMultiplier1, InputMultiplier2, InputPipeSize, InputRootGap;

    /**
     * Fitting results from CalculateFittings in the entry units. A is the takeout used at the
     * slider angle, X, Y and Z are the inner, centre and outer arc lengths, y1 and y2 are chords,
     * and fit_1 to fit_3 are sine projections. Suffix 1 belongs to fitting 1 and suffix 2 to
     * fitting 2.
     */
    double DimA1, DimX1, DimY1, DimZ1, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2,
            DimA2, DimX2, DimY2, DimZ2, Dimfit2_1, Dimfit2_2, Dimfit2_3, Dimfit2_y1, Dimfit2_y2;

    double DimA1_spool, DimX1_spool, DimY1_spool, DimZ1_spool,
            Dimfit1_1_spool, Dimfit1_2_spool, Dimfit1_3_spool, Dimfit1_y1_spool, Dimfit1_y2_spool,
            DimA4_spool, DimX4_spool, DimY2_spool, DimZ2_spool,
            Dimfit4_1_spool, Dimfit4_2_spool, Dimfit4_3_spool, Dimfit4_y1_spool, Dimfit4_y2_spool;

    /**
     * Copies of the Dim and Temp values in the display unit, written by OutputConversion and then
     * read by OutputResult; they must be refreshed before each display.
     */
    double FinalDimA1,FinalDimX1,FinalDimY1,FinalDimZ1,
            FinalDimfit1_1,FinalDimfit1_2,FinalDimfit1_3,
            FinalDimfit1_y1,FinalDimfit1_y2,FinalDimA2,FinalDimX2,FinalDimY2,FinalDimZ2,
            FinalDimfit2_1,FinalDimfit2_2,FinalDimfit2_3,FinalDimfit2_y1,FinalDimfit2_y2,
            FinalTempA,FinalTempB,FinalTempC,FinalTempD,FinalTempE,FinalTempF,
            FinalTempG,FinalTempH,FinalTempJ,FinalTempL;

    /**
     * WebViews that show bundled PNG images from the app assets; the paths in the matching strings
     * are rebuilt by SetMainImage from the two fitting positions.
     */
    WebView InputImage, SliderImage, Cutpipe1Image, Cutpipe2Image, Cutpipe3Image, FittingsImage;
    String webFileInput, webFileSlider, webFileResults1, webFileResults2, webFileResults3, webFileFitting;

    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;

    /**
     * Share of the remaining run used for the split, from 0 to 1, set from the split slider as
     * progress over 10000.
     */
    double PercentGH;

    /**
     * The Temp values are the last geometry that passed the F and H check in Calculate, and they
     * are what the result screens show. TempAngle is the current slider angle in degrees.
     */
    double TempAngle, TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH, TempL;
    /**
     * The Slider values are recomputed on every slider move, including moves that give negative
     * straight lengths and are then not shown.
     */
    double SliderA, SliderB, SliderC, SliderD, SliderE, SliderF, SliderG, SliderH, SliderL;

    /**
     * L and B as entered: feet, inches and a fraction numerator and denominator in imperial, or
     * centimetres and millimetres in metric, where the ft and in fields carry the cm and mm.
     */
    double Lnum, Lden, Bnum, Bden, Lft, Lin, Bft, Bin;

    /**
     * Row values from the pipe tables: size, OD, 45 takeout and 90 takeout, imperial (i) and
     * metric (m), filled by getSettingsData from the selected row.
     */
    double iPS=0, iOD=0, i45=0, i90=0, mPS=0, mOD=0, m45=0, m90=0, dLR90=0, dLR45=0, dSR90=0, dSR45=0;

    /**
     * SeekAngle progress counts hundredths of a degree and SeekGandH progress counts
     * ten-thousandths of the split; both stay disabled until setInputData succeeds.
     */
    SeekBar SeekAngle, SeekGandH;

    // Final displayed values
    TextView FormattedA1, FormattedX1, FormattedY1, FormattedZ1,
            FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2,
            FormattedA2, FormattedX2, FormattedY2, FormattedZ2,
            FormattedFit2_1, FormattedFit2_2, FormattedFit2_3, FormattedFit2_y1, FormattedFit2_y2,
            ActualA1, ActualX1, ActualY1, ActualZ1,
            ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2,
            ActualA2, ActualX2, ActualY2, ActualZ2,
            ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1, ActualFit2_y2,
            FormattedCutPipeA,  FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF,  FormattedCutPipeG, FormattedCutPipeH, FormattedCutPipeJ,
            ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH, ActualCutPipeJ,
            ActualVerifyA, ActualVerifyB, ActualVerifyC, ActualVerifyF, ActualVerifyH, ActualVerifyL, ActualVerifyAngle;

    TextView SelectManual, SelectAuto, SelectImperial, SelectMetric,
            SelectSR1, SelectLR1, Select3R1, SelectSR2, SelectLR2, Select3R2, SelectFactory45_1, SelectFactory45_2, SelectCustomCut_1, SelectCustomCut_2,
            ClearSettings, MoveToInput, ClearInput, BtnSetData,
            IncrementMinus10, IncrementMinus1, IncrementPlus10, IncrementPlus1, PressResetSlider, PressResetFHSlider,
            PressSetG, PressSetH, ConvertIn, ConvertFt, ConvertCm, ConvertMm;

    CheckBox CheckboxRootGap, CheckboxRadiusUseBoth;
    LinearLayout LayoutSettingsFitting2, LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO,
            LayoutFractionsL, LayoutFractionsB;
    Spinner SpinnerFitting1, SpinnerFitting2, SpinnerPipeSizes, SpinnerChartSizes;
    ListView ChartList, lvChartList, lvFitting14List;
    SimpleAdapter adapterChartList;
    /**
     * Each step button moves progress, so +1 is 0.01 degree: 6500 becomes 6501, which the angle
     * listener reads as 65.01. SeekBar keeps progress inside its range, and a changed value runs
     * Calculate through the listener.
     */
    private View.OnClickListener plusOne = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekAngle.setProgress(SeekAngle.getProgress() + 1);
        }
    };
    private View.OnClickListener minusOne = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekAngle.setProgress(SeekAngle.getProgress() - 1);
        }
    };
    /**
     * +10 is a tenth of a degree, for example 6500 to 6510, which the listener reads as 65.10
     * degrees.
     */
    private View.OnClickListener plusTen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekAngle.setProgress(SeekAngle.getProgress() + 10);
        }
    };
    private View.OnClickListener minusTen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekAngle.setProgress(SeekAngle.getProgress() - 10);
        }
    };
    /**
     * Returns to the start angle set by setInputData, 65 times 100 = 6500. Before that first run
     * ResetAngle is still 0, so the slider goes to progress 0.
     */
    private View.OnClickListener resetSlider = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekAngle.setProgress((int) (ResetAngle * 100));
        }
    };
    /**
     * Fires for user drags and for setProgress calls alike, so every move made by code also
     * recomputes. The division gives degrees: progress 4550 becomes 45.5. Only progress 4500 gives
     * exactly 45.0 and 9000 exactly 90.0, the values the special fitting branches in
     * CalculateFittings test for.
     */
    private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener() {
        @Override public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            TempAngle = (double) progress / 100;
            Calculate();
        }
    };
    /**
     * 5000 over 10000 is 0.5, an even split of the remaining run between E and G.
     */
    private View.OnClickListener resetFandHSlider = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SeekGandH.setProgress(5000);
        }
    };
    /**
     * Progress 2500 becomes 0.25; Calculate then uses it for the smaller share of L minus A.
     */
    private SeekBar.OnSeekBarChangeListener gandhSeek = new SeekBar.OnSeekBarChangeListener() {
        @Override public void onStartTrackingTouch(SeekBar seekBar) { }
        @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            PercentGH = (double) progress/10000;
            Calculate();
        }
    };

    /**
     * Wires the screen in a fixed order: preferences and default state first, then each view and
     * click listener, the spinner adapters, the WebView images, the tabs, and last the spinner
     * listeners that depend on those adapters and images. The sliders get their listeners here but
     * stay disabled, so their values only matter once setInputData enables them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedoffsetfixedslider_gh);

        getSupportActionBar();

        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as an empty string or 0; a count of 0 sends Set Data to the support
        // dialog instead of a calculation.
        isGameOn = appPreferences.getString("isGameOn", "");
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);

        // Start-up state matches the auto, imperial and inch buttons, and CalculationWorked false
        // leaves the unit and mode buttons free to change.
        InputMode = "auto";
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

        // Fitting positions 0 and 0 give the pipe-only image names, such as the name ending in
        // _00, when SetMainImage runs below.
        SpinnerPosition = 0;
        tabPosition = 0;
        Fitting1Position = 0;
        Fitting2Position = 0;

        // conv is the single converter used by OutputResult; context lets the anonymous listeners
        // reach this activity for animations and colours.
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

        SelectSR1 = findViewById(R.id.selectSR1);
        SelectLR1 = findViewById(R.id.selectLR1);
        Select3R1 = findViewById(R.id.select3R1);
        SelectSR2 = findViewById(R.id.selectSR2);
        SelectLR2 = findViewById(R.id.selectLR2);
        Select3R2 = findViewById(R.id.select3R2);
        SelectFactory45_1 = findViewById(R.id.selectFactory45_1);
        SelectFactory45_2 = findViewById(R.id.selectFactory45_2);
        SelectCustomCut_1 = findViewById(R.id.selectCustom45_1);
        SelectCustomCut_2 = findViewById(R.id.selectCustom45_2);
        ClearSettings = findViewById(R.id.pressClearSettings);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        SeekAngle = findViewById(R.id.seekBarFitingData);
        // The listener is attached while the bar is disabled, so setProgress calls from code still
        // reach Calculate even before the user can drag.
        SeekAngle.setEnabled(false);
        SeekAngle.setOnSeekBarChangeListener(angleSeek);

        SeekGandH = findViewById(R.id.seekBarGH);
        SeekGandH.setEnabled(false);
        SeekGandH.setOnSeekBarChangeListener(gandhSeek);

        PressResetSlider = findViewById(R.id.pressResetSlider);
        // The reset and step buttons use listener fields that act on the sliders directly rather
        // than going through onClick.
        PressResetSlider.setOnClickListener(resetSlider);

        PressResetFHSlider = findViewById(R.id.pressResetFHSlider);
        PressResetFHSlider.setOnClickListener(resetFandHSlider);

        IncrementPlus10 = findViewById(R.id.selectPlus10);
        IncrementPlus10.setOnClickListener(plusTen);
        IncrementPlus1 = findViewById(R.id.selectPlus1);
        IncrementPlus1.setOnClickListener(plusOne);
        IncrementMinus10 = findViewById(R.id.selectMinus10);
        IncrementMinus10.setOnClickListener(minusTen);
        IncrementMinus1 = findViewById(R.id.selectMinus1);
        IncrementMinus1.setOnClickListener(minusOne);

        ClearInput = findViewById(R.id.pressClearInput);
        BtnSetData = findViewById(R.id.pressSetData);

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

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
        ClearInput.setOnClickListener(this);
        BtnSetData.setOnClickListener(this);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        LayoutSettingsFitting2 = findViewById(R.id.layoutSettingsFitting2);
        LayoutSetFitting1AutoTO = findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = findViewById(R.id.layoutSetFitting1ManualTO);
        LayoutSetFitting2AutoTO = findViewById(R.id.layoutSetFitting2AutoTO);
        LayoutSetFitting2ManualTO = findViewById(R.id.layoutSetFitting2ManualTO);
        // The manual takeout rows and the fitting 2 settings start hidden; setAutoManualMode and
        // the use-both checkbox show them later.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
        LayoutSettingsFitting2.setVisibility(View.GONE);
        LayoutSetFitting2ManualTO.setVisibility(View.GONE);

        LayoutFractionsL = findViewById(R.id.layoutFractionsL);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        InputPipeSize = findViewById(R.id.inputPipeSize);
        InputRootGap = findViewById(R.id.inputRootGap);
        InputMultiplier1 = findViewById(R.id.inputMultiplier1);
        InputMultiplier2 = findViewById(R.id.inputMultiplier2);
        Input45TO_1 = findViewById(R.id.inputTakeout45_1);
        Input45TO_2 = findViewById(R.id.inputTakeout45_2);
        Input90TO_1 = findViewById(R.id.inputTakeout90_1);
        Input90TO_2 = findViewById(R.id.inputTakeout90_2);

        InputLft = findViewById(R.id.inputLft);
        InputLin = findViewById(R.id.inputLin);
        InputLnum = findViewById(R.id.inputLnum);
        InputLden = findViewById(R.id.inputLden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);
        InputAngle = findViewById(R.id.inputAngle);
        InputGHvalue = findViewById(R.id.inputGHvalue);

        InputFitting1 = findViewById(R.id.inputFitting1);
        InputFitting2 = findViewById(R.id.inputFitting2);
        lvChartList = findViewById(R.id.listChartResults);
        SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        SpinnerFitting1 = findViewById(R.id.spinnerFitting1);
        SpinnerFitting2 = findViewById(R.id.spinnerFitting2);

        // The pipe-size spinner starts with the imperial size list, and setImperialMetric later
        // swaps in the metric list at the same position. The fitting spinners get their adapters
        // only from this spinner's selection listener, set further down.
        List<String> wordList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter spinnerArrayAdapterPipeSizes = new CustomSpinnerAdapter(this, (ArrayList<String>) wordList);
        SpinnerPipeSizes.setAdapter(spinnerArrayAdapterPipeSizes);

        List<String> wordChartSchedule = new ArrayList<String>(Arrays.asList(chartSizes));
        CustomSpinnerAdapter spinnerArrayAdapterChartSchedule = new CustomSpinnerAdapter(this, (ArrayList<String>) wordChartSchedule);
        SpinnerChartSizes.setAdapter(spinnerArrayAdapterChartSchedule);

        //*** ALL web files start ***//
        InputImage = findViewById(R.id.webLayoutInputWebview);
        // Overview mode with a wide viewport zooms each loaded image out to fit the view width;
        // the same two settings are applied to every image view here.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);

        SliderImage = findViewById(R.id.webLayoutSlider);
        SliderImage.getSettings().setLoadWithOverviewMode(true);
        SliderImage.getSettings().setUseWideViewPort(true);

        Cutpipe1Image = findViewById(R.id.webLayoutCutpipe1);
        Cutpipe1Image.getSettings().setLoadWithOverviewMode(true);
        Cutpipe1Image.getSettings().setUseWideViewPort(true);

        Cutpipe2Image = findViewById(R.id.webLayoutCutpipe2);
        Cutpipe2Image.getSettings().setLoadWithOverviewMode(true);
        Cutpipe2Image.getSettings().setUseWideViewPort(true);

        Cutpipe3Image = findViewById(R.id.webLayoutCutpipe3);
        Cutpipe3Image.getSettings().setLoadWithOverviewMode(true);
        Cutpipe3Image.getSettings().setUseWideViewPort(true);

        FittingsImage = findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        // The fittings tab image is one fixed file; SetMainImage does not change it.
        webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png";
        FittingsImage.loadUrl(webFileFitting);
        //*** Set all web files end ***//
        SetMainImage(); // update all the web images, define all their file paths

        TxtRadiusFirstFitting = findViewById(R.id.txtRadiusFirstFitting);
        TxtRadiusFitting12 = findViewById(R.id.txtRadiusFitting12);
        TxtTitlePipeSize = findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1 = findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2 = findViewById(R.id.txtTitleFittingData2);
        TxtTitleSpoolFit1 = findViewById(R.id.txtTitleSpoolFit1);
        TxtTitleSpoolFit2 = findViewById(R.id.txtTitleSpoolFit2);

        //==================================================================
        //**** Round values ****// for FINAL TEXT DISPLAY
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

        // For CUT PIPE DISPLAY for each part
        FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH = findViewById(R.id.formattedCutPipeH);
        FormattedCutPipeJ = findViewById(R.id.formattedCutPipeJ);

        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ = findViewById(R.id.actualCutPipeJ);

        // Input verify and quick reference angle
        ActualVerifyA = findViewById(R.id.actualVerifyA);
        ActualVerifyB = findViewById(R.id.actualVerifyB);
        ActualVerifyC = findViewById(R.id.actualVerifyC);
        ActualVerifyF = findViewById(R.id.actualVerifyF);
        ActualVerifyH = findViewById(R.id.actualVerifyH);
        ActualVerifyL = findViewById(R.id.actualVerifyL);
        ActualVerifyAngle = findViewById(R.id.actualVerifyAngle);
        //==================================================================
        // for CHARTS
        ChartColumn1 = findViewById(R.id.chartColumn1);
        // Headers start in imperial form; setImperialMetric switches the first and last to DN and
        // Kg/M for metric.
        ChartColumn1.setText("NPS");
        ChartColumn2 = findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

        //*** Main TAB icons  ***//
        tabLayout = (TabLayout) findViewById(R.id.tabs); //first create tabs
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        // Tabs are added in the same order as the ViewFlipper's children because the listener
        // shows the child at the selected tab's index. Code elsewhere selects tab 1 for input and
        // tab 2 for the sliders, so this order must not change without them.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText("CALCULATE"));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // A tab to the right of the last one slides in from the right; one to the
                        // left slides in from the left. Example: moving from tab 1 to tab 3 uses
                        // the right-to-left animation, and onBackPressed from 3 to 2 uses the
                        // left-to-right one.
                        if (tabLayout.getSelectedTabPosition() > tabPosition) {
                            flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                            flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                        } else {
                            flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                            flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                        }
                        // tabPosition must be updated here so the next selection and onBackPressed
                        // compare against the tab now shown.
                        tabPosition = tabLayout.getSelectedTabPosition();
                        flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                }
        );

        // Each pick rebuilds the fitting choice list from strOptionsFit14, removes flange classes
        // for certain size rows, and gives one shared adapter to both fitting spinners.
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();

                // The adapter keeps a reference to this list, so removing entries from list below
                // changes what the adapter shows.
                List<String> wordList = Arrays.asList(strOptionsFit14);
                ArrayList<String> list = new ArrayList<String>(wordList);
                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffsetFixedGH.this, list);

                // drop flange classes that are not offered for the selected pipe size
                if (SpinnerPosition > 21) {
                    // All entries are fetched before any removal and removed by value, because
                    // each remove shifts later indices down: after index 6 goes, WN Class 300
                    // moves to 6, so removing by index in sequence would hit the wrong rows. Above
                    // row 21 this leaves only the first six choices.
                    Object item6 = customSpinnerAdapter.getItem(6);
                    Object item7 = customSpinnerAdapter.getItem(7);
                    Object item8 = customSpinnerAdapter.getItem(8);
                    Object item9 = customSpinnerAdapter.getItem(9);
                    Object item10 = customSpinnerAdapter.getItem(10);
                    Object item11 = customSpinnerAdapter.getItem(11);
                    Object item12 = customSpinnerAdapter.getItem(12);

                    list.remove(item6);
                    list.remove(item7);
                    list.remove(item8);
                    list.remove(item9);
                    list.remove(item10);
                    list.remove(item11);
                    list.remove(item12);
                } else if (SpinnerPosition < 8) {
                    Object item10 = customSpinnerAdapter.getItem(10);
                    list.remove(item10);
                } else if (SpinnerPosition == 9) {
                    // Row 9 loses the 900, 1500 and 2500 classes, leaving ten choices.
                    Object item10 = customSpinnerAdapter.getItem(10);
                    Object item11 = customSpinnerAdapter.getItem(11);
                    Object item12 = customSpinnerAdapter.getItem(12);

                    list.remove(item10);
                    list.remove(item11);
                    list.remove(item12);
                } else if (SpinnerPosition > 15) {
                    // Rows 16 to 21 lose WN Class 2500; row 20 also loses 900 and 1500, so for row
                    // 20 ten choices remain, ending at WN Class 600.
                    Object item12 = customSpinnerAdapter.getItem(12);
                    list.remove(item12);
                    if (SpinnerPosition == 20) {
                        Object item10 = customSpinnerAdapter.getItem(10);
                        Object item11 = customSpinnerAdapter.getItem(11);

                        list.remove(item10);
                        list.remove(item11);
                    }
                }
                // Both spinners share this one adapter and list; setting a new adapter here
                // replaces the earlier choice list on each pipe-size pick.
                SpinnerFitting1.setAdapter(customSpinnerAdapter);
                SpinnerFitting2.setAdapter(customSpinnerAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen label is the key that setChartDataArray matches against its schedule
                // branches.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Turns the fitting 1 choice into an image index and, for flange rows, a class index, then
        // reloads the images. The spinner row cannot serve as a class directly because the
        // pipe-size listener may have removed flange rows.
        SpinnerFitting1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The title is reset on each pick so a custom angle from an earlier choice is not
                // left showing.
                TxtTitleSpoolFit1.setText("SELECT FITTING 1:");

                Fitting1Position = SpinnerFitting1.getSelectedItemPosition();
                String word = SpinnerFitting1.getSelectedItem().toString();

                // Custom (row 2) shares image index 1 with the 45. The dialog is asynchronous, so
                // SetMainImage below runs before any angle is entered.
                if (Fitting1Position == 2) {
                    Fitting1Position = 1;
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedOffsetFixedGH.this);
                    builder.setTitle("Enter Fitting Angle:");
                    final EditText input = new EditText(AdvancedOffsetFixedGH.this);
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    builder.setView(input);
                    builder.setPositiveButton("SET", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A blank entry keeps the earlier Fit1Angle and title; the number
                            // input type keeps the keyboard numeric.
                            if (input.getText().toString().equals("")) return;
                            Fit1Angle = Double.parseDouble(input.getText().toString());
                            TxtTitleSpoolFit1.setText("SELECT FITTING 1: " + input.getText().toString() + "\u00B0");
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }
                // Rows 6 and up are always flange classes, since removals only touch rows 6 to 12.
                // The checks run in order and later matches overwrite earlier ones: "WN Class
                // 1500" also contains "150", so Fitting1Class is set to 0 and then to 5.
                if (Fitting1Position >= 6) {
                    if (word.contains("150")) {
                        Fitting1Class = 0;
                    }
                    if (word.contains("300")) {
                        Fitting1Class = 1;
                    }
                    if (word.contains("400")) {
                        Fitting1Class = 2;
                    }
                    if (word.contains("600")) {
                        Fitting1Class = 3;
                    }
                    if (word.contains("900")) {
                        Fitting1Class = 4;
                    }
                    if (word.contains("1500")) {
                        Fitting1Class = 5;
                    }
                    if (word.contains("2500")) {
                        Fitting1Class = 6;
                    }
                    // Every flange class shares image index 6, which keeps each fitting to one
                    // digit in the image names.
                    Fitting1Position = 6;
                }

                SetMainImage(); // update to next image
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same rules as fitting 1, writing Fit2Angle, Fitting4Class and Fitting2Position.
        SpinnerFitting2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TxtTitleSpoolFit2.setText("SELECT FITTING 2:");

                Fitting2Position = SpinnerFitting2.getSelectedItemPosition();
                String word = SpinnerFitting2.getSelectedItem().toString();

                if (Fitting2Position == 2) {
                    Fitting2Position = 1;
                    AlertDialog.Builder builder = new AlertDialog.Builder(AdvancedOffsetFixedGH.this);
                    builder.setTitle("Enter Fitting Angle:");
                    final EditText input = new EditText(AdvancedOffsetFixedGH.this);
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    builder.setView(input);
                    builder.setPositiveButton("SET", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (input.getText().toString().equals("")) return;
                            Fit2Angle = Double.parseDouble(input.getText().toString());
                            TxtTitleSpoolFit2.setText("SELECT FITTING 2: " + input.getText().toString() + "\u00B0");
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }

                // As for fitting 1, the 1500 check must follow the 150 check so it overrides the
                // earlier match.
                if (Fitting2Position >= 6) {
                    if (word.contains("150")) {
                        Fitting4Class = 0;
                    }
                    if (word.contains("300")) {
                        Fitting4Class = 1;
                    }
                    if (word.contains("400")) {
                        Fitting4Class = 2;
                    }
                    if (word.contains("600")) {
                        Fitting4Class = 3;
                    }
                    if (word.contains("900")) {
                        Fitting4Class = 4;
                    }
                    if (word.contains("1500")) {
                        Fitting4Class = 5;
                    }
                    if (word.contains("2500")) {
                        Fitting4Class = 6;
                    }
                    Fitting2Position = 6;
                }
                SetMainImage();  // update to next image
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }



    /**
     * Builds the image paths from the two fitting indices and reloads five views. The digits are
     * joined as text, not added: positions 1 and 6 give the name ending in _16.png. The middle
     * cut-pipe image is one fixed file; the first follows fitting 1 and the third fitting 2.
     */
    private void SetMainImage() {
        webFileInput = "file:///android_asset/buttweld/basicoffset_spool/main/pf_advancedoffset_basicspool_" + Fitting1Position + Fitting2Position + ".png";

        webFileResults1 = "file:///android_asset/buttweld/basicoffset_spool/cutpipe/cutpipe_1_" + Fitting1Position + ".png";
        webFileResults2 = "file:///android_asset/buttweld/basicoffset_spool/cutpipe/cutpipe_2_11.png";
        webFileResults3 = "file:///android_asset/buttweld/basicoffset_spool/cutpipe/cutpipe_3_" + Fitting2Position + ".png";

        webFileSlider = "file:///android_asset/buttweld/basicoffset_spool/calculate/calculate_" + Fitting1Position + Fitting2Position + ".png";


        InputImage.loadUrl(webFileInput);
        SliderImage.loadUrl(webFileSlider);
        Cutpipe1Image.loadUrl(webFileResults1);
        Cutpipe2Image.loadUrl(webFileResults2);
        Cutpipe3Image.loadUrl(webFileResults3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // Shows the icons of overflow menu items through MenuBuilder, a restricted support-library
        // class, hence the inspection suppression; other menu types are shown without that change.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; each link item passes this activity to a new SharingOption
        // instance.
        switch (item.getItemId()) {
            // Actionbar back button
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_share:
                new SharingOption().showSharingOption(AdvancedOffsetFixedGH.this);
                return true;

            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(AdvancedOffsetFixedGH.this);
                return true;

            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(AdvancedOffsetFixedGH.this);
                return true;

            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(AdvancedOffsetFixedGH.this);
                return true;

            case R.id.iconTwitter:
                new SharingOption().openTwitter(AdvancedOffsetFixedGH.this);
                return true;

            case R.id.iconWeb:
                new SharingOption().openWebsite(AdvancedOffsetFixedGH.this);
                break;

            case R.id.iconYoutube:
                new SharingOption().openYouTube(AdvancedOffsetFixedGH.this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Steps back one tab until the first, where it closes the screen. Selecting the earlier tab
     * runs the tab listener, which slides left and lowers tabPosition.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            AdvancedOffsetFixedGH.this.finish();
        }
    }

    /**
     * Rereads the stored count whenever the screen returns to the foreground, so the field matches
     * preferences rather than only the value read in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);
    }

    /**
     * Spinner adapter over a string list kept by reference, so a change to that list after
     * construction changes what the spinner shows. Each call builds a new TextView with black text
     * and no view reuse, and the item id is the position.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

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

        // dropdown
        @Override
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            // Dropdown rows are vertically centred, without the arrow.
            TextView textView = new TextView(AdvancedOffsetFixedGH.this);
            textView.setPadding(16, 16, 16, 16);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(asr.get(i));
            textView.setTextColor(Color.parseColor("#000000"));
            return textView;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            // The closed spinner shows the chosen text centred with the arrow drawable on its
            // right.
            TextView textView = new TextView(AdvancedOffsetFixedGH.this);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(16, 16, 16, 16);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            textView.setText(asr.get(i));
            textView.setTextColor(Color.parseColor("#000000"));
            return textView;
        }
    }

    /**
     * Dispatches every button registered with this listener by view id; unknown ids fall to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkboxRootGap:
                // The label shows whether Calculate subtracts the root gap once or twice from the
                // diagonal; Calculate reads the checkbox state, not this text.
                if (CheckboxRootGap.isChecked()) {
                    CheckboxRootGap.setText("x2");
                } else {
                    CheckboxRootGap.setText("x1");
                }
                break;
            case R.id.checkboxRadiusUseBoth:
                // Checked means fitting 2 copies fitting 1, so its own settings are hidden;
                // getSettingsData and CalculateFittings read this state on each call.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data));
                    LayoutSettingsFitting2.setVisibility(View.GONE);
                } else {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1Data));
                    LayoutSettingsFitting2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.selectManual:
                // The mode switches only from the other mode and only while no calculation has
                // worked; otherwise a toast asks to clear first.
                if (InputMode.equals("auto")) {
                    if (!CalculationWorked) {
                        InputMode = "manual";
                        setAutoManualMode();
                    } else {
                        Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.selectAuto:
                if (InputMode.equals("manual")) {
                    if (!CalculationWorked) {
                        InputMode = "auto";
                        setAutoManualMode();
                    } else {
                        Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.selectImperial:
                // Units, the default display format and the pipe-size hint change together, and
                // only before a successful calculation, because every stored value is in the units
                // chosen at that time.
                if (!CalculationWorked) {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    InputPipeSize.setHint("Inch");
                    setImperialMetric();
                } else {
                    Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.selectMetric:
                if (!CalculationWorked) {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                } else {
                    Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.selectSR1:
                // The short and 3R multipliers clear a factory 45 choice, since factory takeouts
                // apply only at 1.5; the long-radius button leaves the flag as it is.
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
            case R.id.selectFactory45_1:
                // The factory 45 option needs the multiplier text to equal "1.5" exactly; "1.50"
                // or any other text shows the warning instead.
                String Mult1 = InputMultiplier1.getText().toString();
                if (Mult1.equals("1.5")) {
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
            case R.id.selectFactory45_2:
                String Mult2 = InputMultiplier2.getText().toString();
                if (Mult2.equals("1.5")) {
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
            case R.id.selectCustom45_1:
                Factory45_1 = false;
                setFactoryCustom1();
                break;
            case R.id.selectCustom45_2:
                Factory45_2 = false;
                setFactoryCustom2();
                break;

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
            case R.id.pressMoveToInput:
                // Checks the settings and moves to the input tab when they pass.
                setMoveToInput();
                break;
            case R.id.pressClearSettings:
                // Fields and results are cleared only after a successful run; the flags and the
                // toast apply either way. Progress 45 is 0.45 degree on this slider's scale, and a
                // change of progress runs Calculate through the listener.
                if (CalculationWorked) {
                    clearSettingsData();
                    clearGeneratedResults();
                    clearDisplayedValues();
                    SeekAngle.setProgress(45);
                    SeekAngle.setEnabled(false);
                }
                SettingsDataSet = false;
                CalculationWorked = false;

                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressClearInput:
                // Same pattern as clearing settings, but for L and B instead of the settings
                // fields.
                if (CalculationWorked) {
                    clearInputData();
                    clearGeneratedResults();
                    clearDisplayedValues();
                    SeekAngle.setProgress(45);
                    SeekAngle.setEnabled(false);
                }
                InputDataSet = false;
                CalculationWorked = false;

                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressSetData:
                // When isGameOn matches the check string, the input is read and the sliders are
                // armed. Otherwise the free count gates the same call. At 0 no calculation
                // runs. The count is lowered and saved only when this run sets CalculationWorked, and
                // the pre-decrement keeps the field and the stored value equal.
                if (isGameOn.equals(getString(R.string.check))) {
                    setInputData();
                } else {
                    if (FreeCalculations == 0) {
                        new SharingOption().dialogueSupportPipeTools(this);
                    } else {
                        // The flag is cleared so only this run can set it. If the run fails, the
                        // earlier value comes back, so a previous result keeps the unit buttons
                        // locked. Example: with 3 runs left, a successful run stores 2.
                        Boolean workedBefore = CalculationWorked;
                        CalculationWorked = false;
                        setInputData();
                        if (CalculationWorked) {
                            editor = appPreferences.edit();
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                        } else {
                            CalculationWorked = workedBefore;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets both mode buttons to the unselected look, then highlights the one that matches
     * InputMode and shows the matching takeout rows.
     */
    private void setAutoManualMode() {
        SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        if (InputMode.equals("auto")) {
            // Auto mode hides and empties the typed OD, so getSettingsData reads sizes only from
            // the table row.
            InputPipeSize.setVisibility(View.GONE);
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
            // The manual OD is prefilled from column 2 of the current table row before the spinner
            // is reset, because setSelection(0) below leads to SpinnerPosition 0 through the
            // listener.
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
            // The size row resets to 0, so switching back to auto needs a size chosen again.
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
     * Highlights the chosen unit, swaps field hints, the pipe-size list and the chart headers,
     * then refreshes the chart and the display-format buttons.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // Imperial shows the fraction fields; metric hides them with INVISIBLE, which keeps
            // their space in the layout, and relabels the ft and in fields as cm and mm for
            // setInputData's cm times 10 plus mm sum.
            LayoutFractionsL.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputLft.setHint("feet");
            InputLin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");
            List<String> words2 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            CustomSpinnerAdapter dataAdapterPipeSizes2 = new CustomSpinnerAdapter(this, (ArrayList<String>) words2);
            SpinnerPipeSizes.setAdapter(dataAdapterPipeSizes2);
            // The same row index is kept across the two lists; getSettingsData also reads the
            // imperial and metric tables with one index, so row n means one pipe size in both.
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");
        } else {

            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsL.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputLft.setHint("cm");
            InputLin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            List<String> words2 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            CustomSpinnerAdapter dataAdapterPipeSizes2 = new CustomSpinnerAdapter(this, (ArrayList<String>) words2);
            SpinnerPipeSizes.setAdapter(dataAdapterPipeSizes2);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        // The chart tab is refilled in the new units.
        if (setChartArray != null) {
            setChartDataArray();
        }

        setFeetInchCmMmButtons(); // set the imperial or metric buttons again since they can change
    }

    /**
     * Shows whether fitting 1 uses factory 45 takeouts or a custom cut; only the look changes, and
     * getSettingsData reads Factory45_1 itself.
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
     * Same as setFactoryCustom1, for fitting 2 and Factory45_2.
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
     * Reads every settings field into the shared fields, in the current units, each time it runs;
     * setMoveToInput calls it before checking. Text that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    private void getSettingsData() {
        // A continuous method to retrieve data on demand
        if (InputRootGap.getText().toString().equals("")) {
            // The listed fractions are turned into decimal inches (3/32 = 0.09375). Other
            // fractions are divided out, and any other text is parsed as a plain decimal number. A
            // blank field means no gap.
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
        } else if (InputRootGap.getText().toString().contains("/")) {
            // Any other a/b text is divided out: 5/64 gives 0.078125. A zero denominator gives
            // infinity under double division rather than an exception.
            String[] gapParts = InputRootGap.getText().toString().split("/", 2);
            RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
        } else {
            RootGap = Double.parseDouble(InputRootGap.getText().toString());
        }

        if (InputMode.equals("auto")) {
            // A blank multiplier or a lone point counts as 0, which setMoveToInput then refuses as
            // below 1.
            if (!InputMultiplier1.getText().toString().equals("") && !InputMultiplier1.getText().toString().equals(".")) {
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            } else {
                Multiplier1 = 0;
            }
            if (!InputMultiplier2.getText().toString().equals("") && !InputMultiplier2.getText().toString().equals(".")) {
                Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());
            } else {
                Multiplier2 = 0;
            }
            // With use-both checked the second multiplier is ignored and copies the first.
            if (CheckboxRadiusUseBoth.isChecked()) {
                Multiplier2 = Multiplier1;
            }
            // Row 0 means no size, so size, OD and every takeout are zeroed and setMoveToInput
            // asks for a size.
            if (SpinnerPosition == 0) {
                PipeSize = 0;
                PipeOD = 0;
                TO90_1 = 0;
                TO90_2 = 0;
                TO45_1 = 0;
                TO45_2 = 0;
            } else {
                // Both tables are read for the row whatever the units, because the metric takeout
                // below is built from the imperial size.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);
                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);
                // PipeSize and PipeOD follow the chosen units; the other table's values stay in
                // the i or m fields.
                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }

                // Table 45 and 90 takeouts are used only when the factory flag is on and the
                // multiplier is exactly 1.5.
                if (Factory45_1 && Multiplier1 == 1.5) {
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    // Otherwise the 90 takeout is size times multiplier and there is no 45
                    // takeout; size 4 at 1.5 gives 6. In metric it is the imperial size times
                    // multiplier in millimetres, cut down rather than rounded to two decimals, so
                    // size 4 at 1.0 gives about 101.6.
                    TO90_1 = PipeSize * Multiplier1;
                    TO45_1 = 0;
                    if (UnitsUsed.equals("metric")) {
                        TO90_1 = Math.floor(iPS * Multiplier1 * 25.4 * 100) / 100;
                    }
                }
                // With use-both checked fitting 2 takes fitting 1's takeouts whatever its own
                // settings say.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TO90_2 = TO90_1;
                    TO45_2 = TO45_1;
                } else if (Factory45_2 && Multiplier2 == 1.5) {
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
            } // close if spinner position is greater than 0
        } else {
            // MANUAL MODE

            // blank input or a lone decimal point counts as 0
            if (!InputPipeSize.getText().toString().equals("") && !InputPipeSize.getText().toString().equals(".")) {
                // Manual mode reads OD and takeouts as typed and leaves PipeSize unchanged; a
                // blank field or a lone point counts as 0.
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            } else {
                PipeOD = 0;
            }
            if (!Input90TO_1.getText().toString().equals("") && !Input90TO_1.getText().toString().equals(".")) {
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            } else {
                TO90_1 = 0;
            }
            if (!Input90TO_2.getText().toString().equals("") && !Input90TO_2.getText().toString().equals(".")) {
                TO90_2 = Double.parseDouble(Input90TO_2.getText().toString());
            } else {
                TO90_2 = 0;
            }
            if (!Input45TO_1.getText().toString().equals("") && !Input45TO_1.getText().toString().equals(".")) {
                TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
            } else {
                TO45_1 = 0;
            }
            if (!Input45TO_2.getText().toString().equals("") && !Input45TO_2.getText().toString().equals(".")) {
                TO45_2 = Double.parseDouble(Input45TO_2.getText().toString());
            } else {
                TO45_2 = 0;
            }
            if (CheckboxRadiusUseBoth.isChecked()) {
                TO90_2 = TO90_1;
                TO45_2 = TO45_1;
            }
        }
    }

    /**
     * Resets SettingsDataSet, rereads the settings, and accepts them only if no check fails; the
     * first failing check shows its own toast and leaves the flag false. Auto mode needs a size
     * and multipliers of at least 1; manual mode needs a non-zero OD and 90 takeouts.
     */
    private void setMoveToInput() {
        SettingsDataSet = false;
        getSettingsData(); // get latest info
        if (InputMode.equals("auto")) {
            if (SpinnerPosition == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
            } else if (Multiplier1 < 1) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
            } else if (!CheckboxRadiusUseBoth.isChecked() && Multiplier2 < 1) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
            } else {
                SettingsDataSet = true;
            }
        } else {
            // Manual checks test for exactly 0, so a negative OD or takeout passes them.
            if (PipeOD == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
            } else if (TO90_1 == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
            } else if (!CheckboxRadiusUseBoth.isChecked() && TO90_2 == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
            } else {
                SettingsDataSet = true;
            }
        }
        // On success the input tab, index 1, is selected.
        if (SettingsDataSet) {
            tabLayout.getTabAt(1).select();
            Toast.makeText(AdvancedOffsetFixedGH.this, "Settings is Set", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads L and B, checks that both fittings fit, then arms both sliders. Settings are reread
     * only when they are not set, so otherwise TO90 and RootGap come from the last getSettingsData call.
     */
    private void setInputData() {
        // Settings already accepted are not reread, so a settings edit after acceptance is only
        // seen once Move to Input is pressed again or the settings are cleared.
        if (!SettingsDataSet) {
            setMoveToInput();
            if (!SettingsDataSet) return;
        }
        if (!InputLft.getText().toString().equals("") && !InputLft.getText().toString().equals(".")) {
            Lft = Double.parseDouble(InputLft.getText().toString());
        } else {
            Lft = 0.0;
        }
        if (!InputLin.getText().toString().equals("") && !InputLin.getText().toString().equals(".")) {
            Lin = Double.parseDouble(InputLin.getText().toString());
        } else {
            Lin = 0.0;
        }
        // A blank numerator counts as 0 and a blank denominator as 1, so an empty fraction adds
        // 0/1 = 0.
        if (InputLnum.getText().toString().equals("") || InputLnum.getText().toString().equals(".")) {
            Lnum = 0.0;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }
        if (InputLden.getText().toString().equals("") || InputLden.getText().toString().equals(".")) {
            Lden = 1.0;
        } else {
            // A zero or negative denominator stops the run with a toast before B is read; L's feet
            // and inches are already stored by then.
            if (Double.parseDouble(InputLden.getText().toString()) <= 0.0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, R.string.toastZeroForL, Toast.LENGTH_SHORT).show();
                return;
            } else {
                Lden = Double.parseDouble(InputLden.getText().toString());
            }
        }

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
            if (Double.parseDouble(InputBden.getText().toString()) <= 0.0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
        }

        // Imperial totals inches: 10 ft 6 3/8 in is 120 + 6 + 0.375 = 126.375. Metric totals
        // millimetres from the cm and mm fields: 120 cm 5 mm is 1205, and fractions are not used.
        if (UnitsUsed.equals("imperial")) {
            SliderL = Lft * 12 + Lin + (Lnum / Lden);
            SliderB = Bft * 12 + Bin + (Bnum / Bden);
        } else {
            SliderL = Lft * 10 + Lin;
            SliderB = Bft * 10 + Bin;
        }

        // Both totals must be positive, and the two 90 takeouts plus two gaps must not exceed L:
        // takeouts of 3 and 3 with a 0.125 gap need 6.25, so L = 6 is refused.
        if ((SliderL > 0) && (SliderB > 0)) {
            if ((TO90_1 + TO90_2 + RootGap + RootGap) > SliderL) { // simple check that both fittings fit within L
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastOFSliderErrorDimension) + " L", Toast.LENGTH_LONG).show();
            } else {
                // The starting angle is 65 degrees. Progress counts hundredths of a degree, so
                // this becomes 6500. Calculate runs below even when the progress did not change.
                ResetAngle = 65;

                SeekAngle.setProgress((int) (ResetAngle * 100));

                // Both sliders are enabled only here, after every check has passed.
                SeekAngle.setEnabled(true);
                // The split starts even, at 0.5.
                SeekGandH.setProgress(5000);
                SeekGandH.setEnabled(true);
                TempAngle = (double) SeekAngle.getProgress() / 100;
                PercentGH = (double) SeekGandH.getProgress() / 10000;
                Calculate();

                // The flags are set after Calculate, so from now on unit buttons reconvert the
                // results and mode and unit changes are locked.
                CalculationWorked = true;
                InputDataSet = true;
                // Tab 2 holds the sliders and the verify figures.
                tabLayout.getTabAt(2).select();
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastOFSliderMoveSlider), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only a zero total names a field; a negative total fits neither branch and shows no
            // message.
            if (SliderL == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastOFSliderEnterDimension) + " L", Toast.LENGTH_LONG).show();
            } else if (SliderB == 0) {
                Toast.makeText(AdvancedOffsetFixedGH.this, getString(R.string.toastOFSliderEnterDimension) + " B", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Reused Code
    private void setFeetInchCmMmButtons() {
        // Resets all four format buttons, highlights the one matching FormatUsed, and, once a
        // calculation has worked, reconverts and redraws the results in the new format without
        // moving the slider.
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
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }
    /**
     * Writes every Final value twice: the Actual views get a plain number and the Formatted views
     * get a ConvertUnit string for the current FormatUsed. Exactly one of the four format blocks
     * runs for each of the four FormatUsed strings.
     */
    private void OutputResult() {
        // Up to three decimals and at least two, with no forced integer digit, and DecimalFormat's
        // default half-even rounding: 3.14159 shows 3.142, 2 shows 2.00, and 0.5 shows .50.
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(2);
        String stringFinalDimA1=df.format(FinalDimA1).toString();
        String stringFinalDimX1=df.format(FinalDimX1).toString();
        String stringFinalDimY1=df.format(FinalDimY1).toString();
        String stringFinalDimZ1=df.format(FinalDimZ1).toString();
        String stringFinalDimfit1_1=df.format(FinalDimfit1_1).toString();
        String stringFinalDimfit1_2=df.format(FinalDimfit1_2).toString();
        String stringFinalDimfit1_3=df.format(FinalDimfit1_3).toString();
        String stringFinalDimfit1_y1=df.format(FinalDimfit1_y1).toString();
        String stringFinalDimfit1_y2=df.format(FinalDimfit1_y2).toString();
        String stringFinalDimA2=df.format(FinalDimA2).toString();
        String stringFinalDimX2=df.format(FinalDimX2).toString();
        String stringFinalDimY2=df.format(FinalDimY2).toString();
        String stringFinalDimZ2=df.format(FinalDimZ2).toString();
        String stringFinalDimfit2_1=df.format(FinalDimfit2_1).toString();
        String stringFinalDimfit2_2=df.format(FinalDimfit2_2).toString();
        String stringFinalDimfit2_3=df.format(FinalDimfit2_3).toString();
        String stringFinalDimfit2_y1=df.format(FinalDimfit2_y1).toString();
        String stringFinalDimfit2_y2=df.format(FinalDimfit2_y2).toString();

        String stringFinalTempA=df.format(FinalTempA).toString();
        String stringFinalTempB=df.format(FinalTempB).toString();
        String stringFinalTempC=df.format(FinalTempC).toString();
        String stringFinalTempD=df.format(FinalTempD).toString();
        String stringFinalTempE=df.format(FinalTempE).toString();
        String stringFinalTempF=df.format(FinalTempF).toString();
        String stringFinalTempG=df.format(FinalTempG).toString();
        String stringFinalTempH=df.format(FinalTempH).toString();
        String stringFinalTempJ=df.format(FinalTempJ).toString();

        // Angles get a degree sign and go into the two fitting result titles.
        String stringAngle1=df.format(Angle1).toString() + "\u00B0";
        String stringAngle2=df.format(Angle2).toString() + "\u00B0";

        ActualA1.setText(stringFinalDimA1);
        ActualX1.setText(stringFinalDimX1);
        ActualY1.setText(stringFinalDimY1);
        ActualZ1.setText(stringFinalDimZ1);
        ActualFit1_1.setText(stringFinalDimfit1_1);
        ActualFit1_2.setText(stringFinalDimfit1_2);
        ActualFit1_3.setText(stringFinalDimfit1_3);
        ActualFit1_y1.setText(stringFinalDimfit1_y1);
        ActualFit1_y2.setText(stringFinalDimfit1_y2);

        ActualA2.setText(stringFinalDimA2);
        ActualX2.setText(stringFinalDimX2);
        ActualY2.setText(stringFinalDimY2);
        ActualZ2.setText(stringFinalDimZ2);
        ActualFit2_1.setText(stringFinalDimfit2_1);
        ActualFit2_2.setText(stringFinalDimfit2_2);
        ActualFit2_3.setText(stringFinalDimfit2_3);
        ActualFit2_y1.setText(stringFinalDimfit2_y1);
        ActualFit2_y2.setText(stringFinalDimfit2_y2);

        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + stringAngle1);
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " + stringAngle2);

        ActualCutPipeA.setText(stringFinalTempA);
        ActualCutPipeB.setText(stringFinalTempB);
        ActualCutPipeC.setText(stringFinalTempC);
        ActualCutPipeD.setText(stringFinalTempD);
        ActualCutPipeE.setText(stringFinalTempE);
        ActualCutPipeF.setText(stringFinalTempF);
        ActualCutPipeG.setText(stringFinalTempG);
        ActualCutPipeH.setText(stringFinalTempH);
        ActualCutPipeJ.setText(stringFinalTempJ);

        // The mm block passes the Final values, already in the display unit from OutputConversion,
        // to ConvertUnit's mm string.
        if(FormatUsed.equals("mm")) {
            // Additional conversion for mm
            String stringInMM_FinalDimA1 = conv.getMmString(FinalDimA1);
            String stringInMM_FinalDimX1 = conv.getMmString(FinalDimX1);
            String stringInMM_FinalDimY1 = conv.getMmString(FinalDimY1);
            String stringInMM_FinalDimZ1 = conv.getMmString(FinalDimZ1);
            String stringInMM_FinalDimfit1_1 = conv.getMmString(FinalDimfit1_1);
            String stringInMM_FinalDimfit1_2 = conv.getMmString(FinalDimfit1_2);
            String stringInMM_FinalDimfit1_3 = conv.getMmString(FinalDimfit1_3);
            String stringInMM_FinalDimfit1_y1 = conv.getMmString(FinalDimfit1_y1);
            String stringInMM_FinalDimfit1_y2 = conv.getMmString(FinalDimfit1_y2);

            String stringInMM_FinalDimA2 = conv.getMmString(FinalDimA2);
            String stringInMM_FinalDimX2 = conv.getMmString(FinalDimX2);
            String stringInMM_FinalDimY2 = conv.getMmString(FinalDimY2);
            String stringInMM_FinalDimZ2 = conv.getMmString(FinalDimZ2);
            String stringInMM_FinalDimfit2_1 = conv.getMmString(FinalDimfit2_1);
            String stringInMM_FinalDimfit2_2 = conv.getMmString(FinalDimfit2_2);
            String stringInMM_FinalDimfit2_3 = conv.getMmString(FinalDimfit2_3);
            String stringInMM_FinalDimfit2_y1 = conv.getMmString(FinalDimfit2_y1);
            String stringInMM_FinalDimfit2_y2 = conv.getMmString(FinalDimfit2_y2);

            String stringInMM_FinalTempA = conv.getMmString(FinalTempA);
            String stringInMM_FinalTempB = conv.getMmString(FinalTempB);
            String stringInMM_FinalTempC = conv.getMmString(FinalTempC);
            String stringInMM_FinalTempD = conv.getMmString(FinalTempD);
            String stringInMM_FinalTempE = conv.getMmString(FinalTempE);
            String stringInMM_FinalTempF = conv.getMmString(FinalTempF);
            String stringInMM_FinalTempG = conv.getMmString(FinalTempG);
            String stringInMM_FinalTempH = conv.getMmString(FinalTempH);
            String stringInMM_FinalTempJ = conv.getMmString(FinalTempJ);


            FormattedA1.setText(stringInMM_FinalDimA1);
            FormattedX1.setText(stringInMM_FinalDimX1);
            FormattedY1.setText(stringInMM_FinalDimY1);
            FormattedZ1.setText(stringInMM_FinalDimZ1);
            FormattedFit1_1.setText(stringInMM_FinalDimfit1_1);
            FormattedFit1_2.setText(stringInMM_FinalDimfit1_2);
            FormattedFit1_3.setText(stringInMM_FinalDimfit1_3);
            FormattedFit1_y1.setText(stringInMM_FinalDimfit1_y1);
            FormattedFit1_y2.setText(stringInMM_FinalDimfit1_y2);

            FormattedA2.setText(stringInMM_FinalDimA2);
            FormattedX2.setText(stringInMM_FinalDimX2);
            FormattedY2.setText(stringInMM_FinalDimY2);
            FormattedZ2.setText(stringInMM_FinalDimZ2);
            FormattedFit2_1.setText(stringInMM_FinalDimfit2_1);
            FormattedFit2_2.setText(stringInMM_FinalDimfit2_2);
            FormattedFit2_3.setText(stringInMM_FinalDimfit2_3);
            FormattedFit2_y1.setText(stringInMM_FinalDimfit2_y1);
            FormattedFit2_y2.setText(stringInMM_FinalDimfit2_y2);

            FormattedCutPipeA.setText(stringInMM_FinalTempA);
            FormattedCutPipeB.setText(stringInMM_FinalTempB);
            FormattedCutPipeC.setText(stringInMM_FinalTempC);
            FormattedCutPipeD.setText(stringInMM_FinalTempD);
            FormattedCutPipeE.setText(stringInMM_FinalTempE);
            FormattedCutPipeF.setText(stringInMM_FinalTempF);
            FormattedCutPipeG.setText(stringInMM_FinalTempG);
            FormattedCutPipeH.setText(stringInMM_FinalTempH);
            FormattedCutPipeJ.setText(stringInMM_FinalTempJ);

        }

        // Same layout as the mm block, using ConvertUnit's cm string.
        if(FormatUsed.equals("cm")) {
            // Additional conversion for cm
            String stringInCM_FinalDimA1 = conv.getCmString(FinalDimA1);
            String stringInCM_FinalDimX1 = conv.getCmString(FinalDimX1);
            String stringInCM_FinalDimY1 = conv.getCmString(FinalDimY1);
            String stringInCM_FinalDimZ1 = conv.getCmString(FinalDimZ1);
            String stringInCM_FinalDimfit1_1 = conv.getCmString(FinalDimfit1_1);
            String stringInCM_FinalDimfit1_2 = conv.getCmString(FinalDimfit1_2);
            String stringInCM_FinalDimfit1_3 = conv.getCmString(FinalDimfit1_3);
            String stringInCM_FinalDimfit1_y1 = conv.getCmString(FinalDimfit1_y1);
            String stringInCM_FinalDimfit1_y2 = conv.getCmString(FinalDimfit1_y2);

            String stringInCM_FinalDimA2 = conv.getCmString(FinalDimA2);
            String stringInCM_FinalDimX2 = conv.getCmString(FinalDimX2);
            String stringInCM_FinalDimY2 = conv.getCmString(FinalDimY2);
            String stringInCM_FinalDimZ2 = conv.getCmString(FinalDimZ2);
            String stringInCM_FinalDimfit2_1 = conv.getCmString(FinalDimfit2_1);
            String stringInCM_FinalDimfit2_2 = conv.getCmString(FinalDimfit2_2);
            String stringInCM_FinalDimfit2_3 = conv.getCmString(FinalDimfit2_3);
            String stringInCM_FinalDimfit2_y1 = conv.getCmString(FinalDimfit2_y1);
            String stringInCM_FinalDimfit2_y2 = conv.getCmString(FinalDimfit2_y2);

            String stringInCM_FinalTempA = conv.getCmString(FinalTempA);
            String stringInCM_FinalTempB = conv.getCmString(FinalTempB);
            String stringInCM_FinalTempC = conv.getCmString(FinalTempC);
            String stringInCM_FinalTempD = conv.getCmString(FinalTempD);
            String stringInCM_FinalTempE = conv.getCmString(FinalTempE);
            String stringInCM_FinalTempF = conv.getCmString(FinalTempF);
            String stringInCM_FinalTempG = conv.getCmString(FinalTempG);
            String stringInCM_FinalTempH = conv.getCmString(FinalTempH);
            String stringInCM_FinalTempJ = conv.getCmString(FinalTempJ);

            FormattedA1.setText(stringInCM_FinalDimA1);
            FormattedX1.setText(stringInCM_FinalDimX1);
            FormattedY1.setText(stringInCM_FinalDimY1);
            FormattedZ1.setText(stringInCM_FinalDimZ1);
            FormattedFit1_1.setText(stringInCM_FinalDimfit1_1);
            FormattedFit1_2.setText(stringInCM_FinalDimfit1_2);
            FormattedFit1_3.setText(stringInCM_FinalDimfit1_3);
            FormattedFit1_y1.setText(stringInCM_FinalDimfit1_y1);
            FormattedFit1_y2.setText(stringInCM_FinalDimfit1_y2);

            FormattedA2.setText(stringInCM_FinalDimA2);
            FormattedX2.setText(stringInCM_FinalDimX2);
            FormattedY2.setText(stringInCM_FinalDimY2);
            FormattedZ2.setText(stringInCM_FinalDimZ2);
            FormattedFit2_1.setText(stringInCM_FinalDimfit2_1);
            FormattedFit2_2.setText(stringInCM_FinalDimfit2_2);
            FormattedFit2_3.setText(stringInCM_FinalDimfit2_3);
            FormattedFit2_y1.setText(stringInCM_FinalDimfit2_y1);
            FormattedFit2_y2.setText(stringInCM_FinalDimfit2_y2);

            FormattedCutPipeA.setText(stringInCM_FinalTempA);
            FormattedCutPipeB.setText(stringInCM_FinalTempB);
            FormattedCutPipeC.setText(stringInCM_FinalTempC);
            FormattedCutPipeD.setText(stringInCM_FinalTempD);
            FormattedCutPipeE.setText(stringInCM_FinalTempE);
            FormattedCutPipeF.setText(stringInCM_FinalTempF);
            FormattedCutPipeG.setText(stringInCM_FinalTempG);
            FormattedCutPipeH.setText(stringInCM_FinalTempH);
            FormattedCutPipeJ.setText(stringInCM_FinalTempJ);

        }

        // Same layout again, using ConvertUnit's inch string.
        if(FormatUsed.equals("inch")) {
            // Additional conversion for inches
            String stringInIn_FinalDimA1 = conv.getInchString(FinalDimA1);
            String stringInIn_FinalDimX1 = conv.getInchString(FinalDimX1);
            String stringInIn_FinalDimY1 = conv.getInchString(FinalDimY1);
            String stringInIn_FinalDimZ1 = conv.getInchString(FinalDimZ1);
            String stringInIn_FinalDimfit1_1 = conv.getInchString(FinalDimfit1_1);
            String stringInIn_FinalDimfit1_2 = conv.getInchString(FinalDimfit1_2);
            String stringInIn_FinalDimfit1_3 = conv.getInchString(FinalDimfit1_3);
            String stringInIn_FinalDimfit1_y1 = conv.getInchString(FinalDimfit1_y1);
            String stringInIn_FinalDimfit1_y2 = conv.getInchString(FinalDimfit1_y2);

            String stringInIn_FinalDimA2 = conv.getInchString(FinalDimA2);
            String stringInIn_FinalDimX2 = conv.getInchString(FinalDimX2);
            String stringInIn_FinalDimY2 = conv.getInchString(FinalDimY2);
            String stringInIn_FinalDimZ2 = conv.getInchString(FinalDimZ2);
            String stringInIn_FinalDimfit2_1 = conv.getInchString(FinalDimfit2_1);
            String stringInIn_FinalDimfit2_2 = conv.getInchString(FinalDimfit2_2);
            String stringInIn_FinalDimfit2_3 = conv.getInchString(FinalDimfit2_3);
            String stringInIn_FinalDimfit2_y1 = conv.getInchString(FinalDimfit2_y1);
            String stringInIn_FinalDimfit2_y2 =  conv.getInchString(FinalDimfit2_y2);

            String stringInIn_FinalTempA = conv.getInchString(FinalTempA);
            String stringInIn_FinalTempB = conv.getInchString(FinalTempB);
            String stringInIn_FinalTempC = conv.getInchString(FinalTempC);
            String stringInIn_FinalTempD = conv.getInchString(FinalTempD);
            String stringInIn_FinalTempE = conv.getInchString(FinalTempE);
            String stringInIn_FinalTempF = conv.getInchString(FinalTempF);
            String stringInIn_FinalTempG = conv.getInchString(FinalTempG);
            String stringInIn_FinalTempH = conv.getInchString(FinalTempH);
            String stringInIn_FinalTempJ = conv.getInchString(FinalTempJ);

            FormattedA1.setText(stringInIn_FinalDimA1);
            FormattedX1.setText(stringInIn_FinalDimX1);
            FormattedY1.setText(stringInIn_FinalDimY1);
            FormattedZ1.setText(stringInIn_FinalDimZ1);
            FormattedFit1_1.setText(stringInIn_FinalDimfit1_1);
            FormattedFit1_2.setText(stringInIn_FinalDimfit1_2);
            FormattedFit1_3.setText(stringInIn_FinalDimfit1_3);
            FormattedFit1_y1.setText(stringInIn_FinalDimfit1_y1);
            FormattedFit1_y2.setText(stringInIn_FinalDimfit1_y2);

            FormattedA2.setText(stringInIn_FinalDimA2);
            FormattedX2.setText(stringInIn_FinalDimX2);
            FormattedY2.setText(stringInIn_FinalDimY2);
            FormattedZ2.setText(stringInIn_FinalDimZ2);
            FormattedFit2_1.setText(stringInIn_FinalDimfit2_1);
            FormattedFit2_2.setText(stringInIn_FinalDimfit2_2);
            FormattedFit2_3.setText(stringInIn_FinalDimfit2_3);
            FormattedFit2_y1.setText(stringInIn_FinalDimfit2_y1);
            FormattedFit2_y2.setText(stringInIn_FinalDimfit2_y2);

            FormattedCutPipeA.setText(stringInIn_FinalTempA);
            FormattedCutPipeB.setText(stringInIn_FinalTempB);
            FormattedCutPipeC.setText(stringInIn_FinalTempC);
            FormattedCutPipeD.setText(stringInIn_FinalTempD);
            FormattedCutPipeE.setText(stringInIn_FinalTempE);
            FormattedCutPipeF.setText(stringInIn_FinalTempF);
            FormattedCutPipeG.setText(stringInIn_FinalTempG);
            FormattedCutPipeH.setText(stringInIn_FinalTempH);
            FormattedCutPipeJ.setText(stringInIn_FinalTempJ);
        }

        // Same layout again, using ConvertUnit's feet string.
        if(FormatUsed.equals("feet")) {
            // Additional conversion for feet
            String stringInFt_FinalDimA1 = conv.getFeetString(FinalDimA1);
            String stringInFt_FinalDimX1 = conv.getFeetString(FinalDimX1);
            String stringInFt_FinalDimY1 = conv.getFeetString(FinalDimY1);
            String stringInFt_FinalDimZ1 = conv.getFeetString(FinalDimZ1);
            String stringInFt_FinalDimfit1_1 = conv.getFeetString(FinalDimfit1_1);
            String stringInFt_FinalDimfit1_2 = conv.getFeetString(FinalDimfit1_2);
            String stringInFt_FinalDimfit1_3 = conv.getFeetString(FinalDimfit1_3);
            String stringInFt_FinalDimfit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String stringInFt_FinalDimfit1_y2 = conv.getFeetString(FinalDimfit1_y2);

            String stringInFt_FinalDimA2 = conv.getFeetString(FinalDimA2);
            String stringInFt_FinalDimX2 = conv.getFeetString(FinalDimX2);
            String stringInFt_FinalDimY2 = conv.getFeetString(FinalDimY2);
            String stringInFt_FinalDimZ2 = conv.getFeetString(FinalDimZ2);
            String stringInFt_FinalDimfit2_1 = conv.getFeetString(FinalDimfit2_1);
            String stringInFt_FinalDimfit2_2 = conv.getFeetString(FinalDimfit2_2);
            String stringInFt_FinalDimfit2_3 = conv.getFeetString(FinalDimfit2_3);
            String stringInFt_FinalDimfit2_y1 = conv.getFeetString(FinalDimfit2_y1);
            String stringInFt_FinalDimfit2_y2 = conv.getFeetString(FinalDimfit2_y2);

            String stringInFt_FinalTempA = conv.getFeetString(FinalTempA);
            String stringInFt_FinalTempB = conv.getFeetString(FinalTempB);
            String stringInFt_FinalTempC = conv.getFeetString(FinalTempC);
            String stringInFt_FinalTempD = conv.getFeetString(FinalTempD);
            String stringInFt_FinalTempE = conv.getFeetString(FinalTempE);
            String stringInFt_FinalTempF = conv.getFeetString(FinalTempF);
            String stringInFt_FinalTempG = conv.getFeetString(FinalTempG);
            String stringInFt_FinalTempH = conv.getFeetString(FinalTempH);
            String stringInFt_FinalTempJ = conv.getFeetString(FinalTempJ);

            FormattedA1.setText(stringInFt_FinalDimA1);
            FormattedX1.setText(stringInFt_FinalDimX1);
            FormattedY1.setText(stringInFt_FinalDimY1);
            FormattedZ1.setText(stringInFt_FinalDimZ1);
            FormattedFit1_1.setText(stringInFt_FinalDimfit1_1);
            FormattedFit1_2.setText(stringInFt_FinalDimfit1_2);
            FormattedFit1_3.setText(stringInFt_FinalDimfit1_3);
            FormattedFit1_y1.setText(stringInFt_FinalDimfit1_y1);
            FormattedFit1_y2.setText(stringInFt_FinalDimfit1_y2);

            FormattedA2.setText(stringInFt_FinalDimA2);
            FormattedX2.setText(stringInFt_FinalDimX2);
            FormattedY2.setText(stringInFt_FinalDimY2);
            FormattedZ2.setText(stringInFt_FinalDimZ2);
            FormattedFit2_1.setText(stringInFt_FinalDimfit2_1);
            FormattedFit2_2.setText(stringInFt_FinalDimfit2_2);
            FormattedFit2_3.setText(stringInFt_FinalDimfit2_3);
            FormattedFit2_y1.setText(stringInFt_FinalDimfit2_y1);
            FormattedFit2_y2.setText(stringInFt_FinalDimfit2_y2);

            FormattedCutPipeA.setText(stringInFt_FinalTempA);
            FormattedCutPipeB.setText(stringInFt_FinalTempB);
            FormattedCutPipeC.setText(stringInFt_FinalTempC);
            FormattedCutPipeD.setText(stringInFt_FinalTempD);
            FormattedCutPipeE.setText(stringInFt_FinalTempE);
            FormattedCutPipeF.setText(stringInFt_FinalTempF);
            FormattedCutPipeG.setText(stringInFt_FinalTempG);
            FormattedCutPipeH.setText(stringInFt_FinalTempH);
            FormattedCutPipeJ.setText(stringInFt_FinalTempJ);
        }
    }

    /**
     * Picks the table for the chosen schedule and units, then rebuilds the chart list. Each branch
     * clones only the outer array, so the rows are still shared with the static table. If no label
     * matches, chartArrays keeps its earlier table, or stays null on a first call.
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
            // Metric uses the dataM tables under the same schedule labels as imperial.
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

        // The five map keys bind columns 0 to 4 of each row to the five text views of the row
        // layout, in the same order.
        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // One map per table row, so the list length follows the chosen table.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("rowNPS", "" + chartArrays[i][0]);
            map.put("rowDN", "" + chartArrays[i][1]);
            map.put("rowOD", "" + chartArrays[i][2]);
            map.put("rowID", "" + chartArrays[i][3]);
            map.put("rowWall", "" + chartArrays[i][4]);
            fillMaps.add(map);
        }
        // The anonymous subclass only recolours rows; binding the text is left to SimpleAdapter.
        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the current item from ListView
                View view = super.getView(position, convertView, parent);
                // Even rows get the lighter grey and odd rows the darker, so the stripes follow
                // list position.
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                // Return the view
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);

    }

    // Calculate progress slider
    private void Calculate() {

        // Both fittings use the slider angle. CalculateFittings must run first, because D, F and H
        // subtract the takeouts it produces.
        Angle1 = TempAngle;
        Angle2 = TempAngle;

        CalculateFittings();

        // A is the part of L that the diagonal covers: B times tan(90 minus angle). With B = 10 at
        // 45 degrees A is 10 and C is the square root of 200, about 14.14; at 60 degrees A is
        // about 5.77 and C about 11.55.
        SliderA = SliderB * Math.tan(Math.toRadians(90-Angle1));
        SliderC = Math.sqrt((SliderA * SliderA) + (SliderB * SliderB));
        // D is the straight pipe on the diagonal between the two fittings, with the root gap taken
        // once, or twice when the x2 checkbox is set.
        if (CheckboxRootGap.isChecked()) {
            SliderD = SliderC - DimA1 - DimA2 - RootGap - RootGap;
        } else {
            SliderD = SliderC - DimA1 - DimA2 - RootGap;
        }

        // A result exactly equal to RootGap is shown as 0.
        if (SliderD == RootGap) {
            SliderD = 0;
        }

        // L minus A is the straight run left for E and G. E always gets the smaller share and G
        // the larger, so splits of 0.3 and 0.7 both give E = 0.3 and G = 0.7 of it. Example: L =
        // 100, A = 10 and split 0.25 give E = 22.5 and G = 67.5.
        if (PercentGH == 0.5) {
            SliderE = (SliderL - SliderA) * PercentGH;
            SliderG = (SliderL - SliderA) * PercentGH;
        } else if (PercentGH < 0.5) {
            SliderE = (SliderL - SliderA) * PercentGH;
            SliderG = (SliderL - SliderA) * (1 - PercentGH);

        } else {
            SliderE = (SliderL - SliderA) * (1 - PercentGH);
            SliderG = (SliderL - SliderA) * PercentGH;
        }

        // F and H are the straight lengths left after a fitting takeout and one gap are taken
        // from E (fitting 1's) and from G (fitting 2's).
        SliderF = SliderE - DimA1 - RootGap;
        SliderH = SliderG - DimA2 - RootGap;


        // display values only when both straight pieces have a non-negative length
        if (SliderF >= 0 && SliderH >= 0) {
            // When the check fails, the Temp values and the screen keep the last valid geometry,
            // while the Slider values still hold the refused one.
            TempA = SliderA;
            TempB = SliderB;
            TempC = SliderC;
            TempD = SliderD;
            TempE = SliderE;
            TempF = SliderF;
            TempG = SliderG;
            TempH = SliderH;
            TempL = SliderL;

            ActualVerifyA.setText(df2.format(TempA).toString());
            ActualVerifyB.setText(df2.format(TempB).toString());
            ActualVerifyC.setText(df2.format(TempC).toString());
            ActualVerifyF.setText(df2.format(TempF).toString());
            ActualVerifyH.setText(df2.format(TempH).toString());
            ActualVerifyL.setText(df2.format(TempL).toString());
            // This local string hides the TempAngle field only inside this block.
            String TempAngle = df2.format(Angle1).toString() + "\u00B0";
            ActualVerifyAngle.setText(TempAngle);

            OutputConversion(); // must come after temps, dim and angle
            OutputResult(); // must come after temps, dim and angle
        }

    }

    /**
     * Fills the Dim fields for both fittings at the current angle. A fitting uses its 45 takeout
     * only at exactly 45.00 degrees, and in auto mode only with the factory flag and multiplier
     * 1.5; exactly 90 degrees uses the 90 takeout. Any other angle is derived from the 90 takeout
     * as a radius, while the 45 and 90 cases zero every arc and chord.
     */
    private void CalculateFittings() {
        // fitting 1
        if ((InputMode.equals("auto") && (Angle1 == 45) && (Factory45_1 && Multiplier1 == 1.5)) || (InputMode.equals("manual") && (Angle1 == 45) && (TO45_1 > 0))) {
            // The 45 takeout is used as is, and every other fitting 1 field is zeroed, as in the
            // 90 branch below.
            DimA1 = TO45_1;
            DimX1 = 0.0;
            DimY1 = 0.0;
            DimZ1 = 0.0;
            Dimfit1_y1 = 0.0;
            Dimfit1_y2 = 0.0;
            Dimfit1_1 = 0.0;
            Dimfit1_2 = 0.0;
            Dimfit1_3 = 0.0;
        } else if ((Angle1 == 90)) {
            DimA1 = TO90_1;
            DimX1 = 0.0;
            DimY1 = 0.0;
            DimZ1 = 0.0;
            Dimfit1_y1 = 0.0;
            Dimfit1_y2 = 0.0;
            Dimfit1_1 = 0.0;
            Dimfit1_2 = 0.0;
            Dimfit1_3 = 0.0;

        } else {
            // The takeout at angle a is the radius times tan(a/2): radius 3 at 60 degrees gives 3
            // times 0.577, about 1.73. At 90 this formula gives the radius itself, which the 90
            // branch uses directly.
            double radA1 = Math.tan(Math.toRadians(Angle1 / 2));
            DimA1 = radA1 * TO90_1;

            // Outer and inner radii are the bend radius plus and minus half the OD.
            double TO90plus = TO90_1 +  PipeOD * 0.5;
            double TO90minus = TO90_1 -  PipeOD * 0.5;

            // arc lengths along the outer, center and inner line of the bend
            double outerCircular = (TO90plus * (2) * Math.PI / 360 * Angle1);
            double centerCircular = (TO90_1 * (2) * Math.PI / 360 * Angle1);
            double innerCircular = (TO90minus * (2) * Math.PI / 360 * Angle1);

            // With radius 3 and OD 2 at 60 degrees, the inner, centre and outer arcs are 2, 3 and
            // 4 times pi/3: about 2.09, 3.14 and 4.19.
            DimX1 =  innerCircular;
            DimY1 = centerCircular;
            DimZ1 =   outerCircular;

            // Chords of 2 times radius times the sine of half an angle: y2 spans the bend angle
            // and y1 the rest of 90. At radius 3 and 60 degrees y2 is 6 times sin 30 = 3 and y1 is
            // 6 times sin 15, about 1.55.
            Dimfit1_y1 = Math.sin(Math.toRadians((90 - Angle1) / 2)) * TO90_1 * 2;
            Dimfit1_y2 = Math.sin(Math.toRadians(Angle1 / 2)) * TO90_1 * 2;

            // Heights of the outer, inner and centre lines, the sine of the angle times each
            // radius; at radius 3, OD 2 and 60 degrees they are about 3.46, 1.73 and 2.60.
            Dimfit1_1 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 + (PipeOD/2));
            Dimfit1_2 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 - (PipeOD/2));
            Dimfit1_3 = Math.sin(Math.toRadians(Angle1)) * TO90_1;

        }

        // fitting 2
        if (CheckboxRadiusUseBoth.isChecked()) {
            DimA2 = DimA1;
            DimX2 = DimX1;
            DimY2 = DimY1;
            DimZ2 = DimZ1;
            Dimfit2_y1  = Dimfit1_y1;
            Dimfit2_y2  = Dimfit1_y2;
            Dimfit2_1 = Dimfit1_1;
            Dimfit2_2 = Dimfit1_2;
            Dimfit2_3 = Dimfit1_3;
        } else if ((InputMode.equals("auto") && (Angle2 == 45) && (Factory45_2 && Multiplier2 == 1.5)) || (InputMode.equals("manual") && (Angle2 == 45) && (TO45_2 > 0))) {
            DimA2 = TO45_2;
            DimX2 = 0.0;
            DimY2 = 0.0;
            DimZ2 = 0.0;
            Dimfit2_y1 = 0.0;
            Dimfit2_y2 = 0.0;
            Dimfit2_1 = 0.0;
            Dimfit2_2 = 0.0;
            Dimfit2_3 = 0.0;
        } else if ((Angle2 == 90)) {
            DimA2 = TO90_2;
            DimX2 = 0.0;
            DimY2 = 0.0;
            DimZ2 = 0.0;
            Dimfit2_y1 = 0.0;
            Dimfit2_y2 = 0.0;
            Dimfit2_1 = 0.0;
            Dimfit2_2 = 0.0;
            Dimfit2_3 = 0.0;
        } else {

            double tan = Math.tan(Math.toRadians(Angle2 / 2));
            DimA2 = tan * TO90_2;
            double TO90plus = TO90_2 +  PipeOD * 0.5;
            double TO90minus = TO90_2 -  PipeOD * 0.5;

            // arc lengths along the outer, center and inner line of the bend
            double outerCircular = (TO90plus * (2) * Math.PI / 360 * Angle2);
            double centerCircular = (TO90_2 * (2) * Math.PI / 360 * Angle2);
            double innerCircular = (TO90minus * (2) * Math.PI / 360 * Angle2);

            DimX2 =  innerCircular;
            DimY2 = centerCircular;
            DimZ2 =   outerCircular;

            Dimfit2_y1 = Math.sin(Math.toRadians((90 - Angle2) / 2)) * TO90_2 * 2;
            Dimfit2_y2 = Math.sin(Math.toRadians(Angle2 / 2)) * TO90_2 * 2;

            Dimfit2_1 = Math.sin(Math.toRadians(Angle2)) * (TO90_2 + (PipeOD/2));
            Dimfit2_2 = Math.sin(Math.toRadians(Angle2)) * (TO90_2 - (PipeOD/2));
            Dimfit2_3 = Math.sin(Math.toRadians(Angle2)) * TO90_2;

        }



    }


    /**
     * Converts every Dim and Temp value from the entry units to the display format. Imperial shown
     * as cm or mm multiplies by 25.4, so both get millimetre figures (10 in becomes 254); metric
     * shown as feet or inch divides by 25.4 (254 becomes 10). Imperial shown as feet or inch, and
     * metric as cm or mm, are copied unchanged.
     */
    private void OutputConversion() {

        // Imperial to metric
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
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

        // Metric to imperial
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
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

        // No conversion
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

            FinalTempA = TempA;
            FinalTempB = TempB;
            FinalTempC = TempC;
            FinalTempD = TempD;
            FinalTempE = TempE;
            FinalTempF = TempF;
            FinalTempG = TempG;
            FinalTempH = TempH;
        }


    }
    /**
     * Resets every settings number and field: multipliers go back to 1.5, takeouts, OD and gap to
     * blank, and the pipe size to row 0. Units, mode and the factory flags are left as they are.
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

        SpinnerPosition = 0; // reset spinner to first value
        SpinnerPipeSizes.setSelection(SpinnerPosition);
    }

    /**
     * Resets L and B and their fields. The denominators are stored as 0 here, but setInputData
     * reassigns them, a blank becoming 1, before any division.
     */
    private void clearInputData() {
        Lft = 0.0;
        Lin = 0.0;
        Lnum = 0.0;
        Lden = 0.0;
        Bft = 0.0;
        Bin = 0.0;
        Bnum = 0.0;
        Bden = 0.0;

        TempA = 0.0;
        TempB = 0.0;
        Angle1 = 0.0;
        Angle2 = 0.0;

        InputLft.setText("");
        InputLin.setText("");
        InputLnum.setText("");
        InputLden.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");

    }

    /**
     * Zeroes every computed geometry, fitting and converted value and both angles, leaving the
     * inputs and settings alone.
     */
    private void clearGeneratedResults() {
        TempA = 0.0;
        TempB = 0.0;
        TempC = 0.0;
        TempD = 0.0;
        TempE = 0.0;
        TempF = 0.0;
        TempG = 0.0;
        TempH = 0.0;
        TempL = 0.0;
        FinalTempA = 0.0;
        FinalTempB = 0.0;
        FinalTempC = 0.0;
        FinalTempD = 0.0;
        FinalTempE = 0.0;
        FinalTempF = 0.0;
        FinalTempG = 0.0;
        FinalTempH = 0.0;
        FinalTempJ = 0.0;
        FinalTempL = 0.0;
        Angle1 = 0.0;
        Angle2 = 0.0;

        DimA1 = 0.0;
        DimX1 = 0.0;
        DimY1 = 0.0;
        DimZ1 = 0.0;
        Dimfit1_1 = 0.0;
        Dimfit1_2 = 0.0;
        Dimfit1_3 = 0.0;
        Dimfit1_y1 = 0.0;
        Dimfit1_y2 = 0.0;

        DimA2 = 0.0;
        DimX2 = 0.0;
        DimY2 = 0.0;
        DimZ2 = 0.0;
        Dimfit2_1 = 0.0;
        Dimfit2_2 = 0.0;
        Dimfit2_3 = 0.0;
        Dimfit2_y1 = 0.0;
        Dimfit2_y2 = 0.0;

        FinalDimA1 = 0.0;
        FinalDimX1 = 0.0;
        FinalDimY1 = 0.0;
        FinalDimZ1 = 0.0;
        FinalDimfit1_1 = 0.0;
        FinalDimfit1_2 = 0.0;
        FinalDimfit1_3 = 0.0;
        FinalDimfit1_y1 = 0.0;
        FinalDimfit1_y2 = 0.0;

        FinalDimA2 = 0.0;
        FinalDimX2 = 0.0;
        FinalDimY2 = 0.0;
        FinalDimZ2 = 0.0;
        FinalDimfit2_1 = 0.0;
        FinalDimfit2_2 = 0.0;
        FinalDimfit2_3 = 0.0;
        FinalDimfit2_y1 = 0.0;
        FinalDimfit2_y2 = 0.0;
    }

    /**
     * Puts 0.00 in every result view and resets both fitting titles, so the screen matches the
     * zeroed fields.
     */
    private void clearDisplayedValues() {

        //Final Displayed Values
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

    }

}
