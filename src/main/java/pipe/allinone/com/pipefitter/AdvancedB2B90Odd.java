/*
 * Works out an offset built from one odd-angle fitting followed by one 90 degree fitting, from the
 * offset B, a pipe size or OD, the bend takeouts and a root gap. The screen has five tabs.
 * getSettingsData reads the settings, on Move to Input or on a unit switch. On Calculate,
 * setDimensions reads B, then CalculateResults, OutputConversion and OutputResult run in that
 * order, each reading the fields the step before it wrote. All values are activity fields shared
 * by these methods, and CalculationWorked blocks mode and unit switches until one of the clear
 * buttons resets it. A schedule tab lists FullChartListArrays rows chosen by a second spinner.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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

public class AdvancedB2B90Odd extends AppCompatActivity implements View.OnClickListener {

    WebView InputImage;
    WebView FittingsImage;
    String webFileInput;
    String webFileFitting;
    String webFileFlange;
    String webFileResults;
    /**
     * Index of the tab whose content is on screen, 0 to 4. The tab listener compares it with the
     * newly selected tab to pick slide directions, and onBackPressed uses it to step back one tab.
     * Calculate sets it to 2 before selecting tab 2.
     */
    int tabPosition;
    CheckBox CheckboxRootGap;
    /**
     * When checked, fitting 2 takes fitting 1's multiplier (auto) or takeout (manual) in
     * getSettingsData, and the fitting 2 settings block is hidden. Validation in setMoveToInput
     * then skips the fitting 2 checks.
     */
    CheckBox CheckboxRadiusUseBoth;
    Context context;
    ConvertUnit conv;
    TabLayout tabLayout;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Spinner SpinnerPipeSizes;
    Spinner SpinnerChartSizes;

    private ViewFlipper flipperMainMenu;
    private ViewFlipper flipperResults;

    /**
     * Factory45_1 makes getSettingsData take fitting 1's takeouts from the size table row instead
     * of multiplying the pipe size. It can only be set while the multiplier text is exactly "1.5",
     * and picking SR or 3R clears it.
     */
    Boolean Factory45_1, Factory45_2;
    /**
     * Set by Calculate once a result has been produced and cleared only by the two clear buttons.
     * While it is true, auto/manual and imperial/metric switches are refused with a toast, and the
     * display-format buttons re-render the stored results.
     */
    Boolean CalculationWorked;

    /**
     * InputMode is "auto" (size from the spinner, takeouts from a multiplier or the table) or
     * "manual" (OD and takeouts typed in). UnitsUsed is "imperial" or "metric" and sets the unit
     * of every input and internal value. FormatUsed is "feet", "inch", "cm" or "mm" and sets only
     * how results are shown.
     */
    String InputMode;
    String UnitsUsed;
    String FormatUsed;
    String setPipeArray;
    String setChartArray;
    /**
     * Selected row in the pipe size spinner, used as the row index into both size tables. 0 means
     * no size is chosen, and getSettingsData then zeroes the size and takeouts.
     */
    Integer SpinnerPosition;

    /**
     * True once setMoveToInput has read and accepted the settings. A unit switch re-reads the
     * settings only while this is set.
     */
    Boolean SettingsDataSet;
    String isGameOn;
    /**
     * Remaining calculations allowed when the isGameOn check fails. Loaded from default
     * preferences in onCreate and onResume, and written back after each counted calculation.
     */
    int FreeCalculations;

    String urlApp;
    String SharingTitle;
    String SharinUrl;
    String closeApp;

    TextView SelectManual, SelectAuto, SelectImperial, SelectMetric, SelectSR1, SelectLR1, Select3R1, SelectSR2,
            SelectLR2, Select3R2, SelectFactory45_1, SelectCustomCut_1, SelectFactory45_2, SelectCustomCut_2, MoveToInput,
            BtnSettingsClear, BtnInputClear, BtnCalculate, InputBfraction, ConvertFt, ConvertIn, ConvertCm, ConvertMm;

    LinearLayout LayoutFractionsB, LayoutSettingsFitting2, LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, LayoutSetFitting2AutoTO,
            LayoutSetFitting2ManualTO, LayoutSelectFittingType2;


    ListView lvChartList;
    EditText InputPipeSize, InputRootGap, InputMultiplier1, InputMultiplier2, Input45TO_1, Input90TO_1, Input90TO_2,
            InputBft, InputBin, InputBnum, InputBden;

    /**
     * Row values read from iPSImperialList and mPSMetricList at SpinnerPosition: column 1 becomes
     * the pipe size, column 2 the OD, and columns 3 and 4 the 45 and 90 takeouts used for factory
     * fittings.
     */
    double iPS = 0, iOD = 0, i45 = 0, i90 = 0;
    double mPS = 0, mOD = 0, m45 = 0, m90 = 0;

    double dOD = 0, dLR45=0, dLR90 = 0, dSR45=0, dSR90 = 0;

    /**
     * Working settings in the current unit system, filled by getSettingsData. TO90_1 and TO90_2
     * are the takeouts of fitting 1 and fitting 2 and drive every dimension in CalculateResults.
     * TO45_1 is used only on the factory 45 path.
     */
    double PipeSize, PipeOD, RootGap, tRootGap;
    double Multiplier1, Multiplier2, TO45_1, TO90_1, TO90_2;
    /**
     * Parts of offset B as typed. setDimensions combines them into TempB.
     */
    double Bft, Bin, Bnum, Bden;

    /**
     * Intermediate triangle values of CalculateResults. TempD is the hypotenuse, and TempBCD and
     * TempBCA are angles in degrees whose difference gives Angle1.
     */
    double TempA, TempB, TempD, TempBCD, TempBCA;
    double Angle1, Angle2;

    /**
     * Per-fitting results in the input unit system. The matching Final fields below hold the same
     * values after OutputConversion has scaled them for the display format.
     */
    double DimA1, DimA2, DimX1, DimX2, DimY1, DimY2, DimZ1, DimZ2;
    double Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit2_1, Dimfit2_2, Dimfit2_3, Dimfit1_y1, Dimfit1_y2,
           Dimfit2_y1, Dimfit2_y2;

    double FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit2_1, FinalDimfit2_2, FinalDimfit2_3,
            FinalDimfit1_y1, FinalDimfit1_y2, FinalDimfit2_y1, FinalDimfit2_y2;

    double tempBCheck;

    /**
     * Cut-pipe layout lengths (A to J) and the two fitting angles, with Final copies converted for
     * display.
     */
    double TempA_CP, TempB_CP, TempC_CP, TempE_CP, TempF_CP, TempG_CP, TempH_CP, TempJ_CP, TempFit1_CP, TempFit2_CP;
    double FinalTempA_CP, FinalTempB_CP, FinalTempC_CP, FinalTempE_CP, FinalTempF_CP, FinalTempG_CP, FinalTempH_CP, FinalTempJ_CP,
            FinalTempFit1_CP, FinalTempFit2_CP;

    double FinalDimA1, FinalDimA2, FinalDimX1, FinalDimX2, FinalDimY1, FinalDimY2, FinalDimZ1, FinalDimZ2;

    TextView TxtRadiusFirstFitting, TxtRadiusFitting12, TxtTitleFittingData1, TxtTitleFittingData2, TxtTitlePipeSize;

    TextView FormattedA1, FormattedX1, FormattedY1, FormattedZ1, FormattedFit1_1, FormattedFit1_2, FormattedFit1_3,
            FormattedFit1_y1, FormattedFit1_y2;
    TextView FormattedA2, FormattedX2, FormattedY2, FormattedZ2, FormattedFit2_1, FormattedFit2_2, FormattedFit2_3,
            FormattedFit2_y1, FormattedFit2_y2;
    TextView ActualA1, ActualX1, ActualY1, ActualZ1, ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2;
    TextView ActualA2, ActualX2, ActualY2, ActualZ2, ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1, ActualFit2_y2;
    TextView RoundedCutPipeA, RoundedCutPipeB, RoundedCutPipeC, RoundedCutPipeE, RoundedCutPipeF, RoundedCutPipeG,
            RoundedCutPipeH, RoundedCutPipeJ;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG,
            ActualCutPipeH, ActualCutPipeJ;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    String[][] chartArrays;
    String[] chartSizes;
    SimpleAdapter adapterChartList;

    /**
     * Binds all views and sets the defaults: auto input, imperial units, inch display, no factory
     * fitting, tab 0 and no size chosen. It also wires the click listeners, loads the two default
     * images and builds the tab and spinner listeners. No settings are read and nothing is
     * calculated here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedb2b90);
        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // isGameOn and FreeCalculations are read once here. Only FreeCalculations is reloaded
        // later, in onResume.
        isGameOn = preferences.getString("isGameOn","");
        FreeCalculations = preferences.getInt("FreeCalculations",0);
        conv = new ConvertUnit();
        context = this;
        InputMode = "auto";
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Factory45_1 = false;
        Factory45_2 = false;
        tabPosition = 0;
        SpinnerPosition = 0;
        setPipeArray = "5";
        SettingsDataSet = false;
        CalculationWorked = false;
        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        CheckboxRootGap = (CheckBox) findViewById(R.id.checkboxRootGap);
        // The root gap checkbox starts unchecked and disabled with the label "x1". The gap itself
        // always comes from the InputRootGap text.
        CheckboxRootGap.setChecked(false);
        CheckboxRootGap.setEnabled(false);
        CheckboxRootGap.setText("x1");
        CheckboxRadiusUseBoth = (CheckBox) findViewById(R.id.checkboxRadiusUseBoth);
        CheckboxRadiusUseBoth.isChecked();
        SelectSR1 = (TextView) findViewById(R.id.selectSR1);
        SelectLR1 = (TextView) findViewById(R.id.selectLR1);
        Select3R1 = (TextView) findViewById(R.id.select3R1);
        SelectSR2 = (TextView) findViewById(R.id.selectSR2);
        SelectLR2 = (TextView) findViewById(R.id.selectLR2);
        Select3R2 = (TextView) findViewById(R.id.select3R2);
        SelectFactory45_1 = (TextView) findViewById(R.id.selectFactory45_1);
        SelectCustomCut_1 = (TextView) findViewById(R.id.selectCustom45_1);
        SelectFactory45_2 = (TextView) findViewById(R.id.selectFactory45_2);
        SelectCustomCut_2 = (TextView) findViewById(R.id.selectCustom45_2);

        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);
        BtnSettingsClear = (TextView) findViewById(R.id.pressClearSettings);
        BtnInputClear = (TextView) findViewById(R.id.pressClear);
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        CheckboxRadiusUseBoth.setOnClickListener(this);
        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);
        SelectSR2.setOnClickListener(this);
        SelectLR2.setOnClickListener(this);
        Select3R2.setOnClickListener(this);
        SelectFactory45_1.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        BtnSettingsClear.setOnClickListener(this);
        BtnInputClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        LayoutSettingsFitting2 = (LinearLayout) findViewById(R.id.layoutSettingsFitting2);
        LayoutSetFitting1AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting1ManualTO);
        LayoutSetFitting2AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting2AutoTO);
        LayoutSetFitting2ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting2ManualTO);
        LayoutSelectFittingType2 = (LinearLayout) findViewById(R.id.layoutSelectFittingType2);
        // Start in auto mode: the auto takeout block of fitting 1 is shown, the manual blocks are
        // hidden, and fitting 2's settings show only after the use-both checkbox is toggled off.
        LayoutSettingsFitting2.setVisibility(View.GONE);
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
        LayoutSetFitting2ManualTO.setVisibility(View.GONE);
        LayoutSelectFittingType2.setVisibility(View.GONE);

        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);


        InputPipeSize = (EditText) findViewById(R.id.inputPipeSize);
        InputRootGap = (EditText) findViewById(R.id.inputRootGap);
        InputMultiplier1 = (EditText) findViewById(R.id.inputMultiplier1);
        InputMultiplier2 = (EditText) findViewById(R.id.inputMultiplier2);
        Input45TO_1 = (EditText) findViewById(R.id.inputTakeout45_1);
        Input90TO_1 = (EditText) findViewById(R.id.inputTakeout90_1);
        Input90TO_2 = (EditText) findViewById(R.id.inputTakeout90_2);
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);

        lvChartList = (ListView) findViewById(R.id.listChartResults);

        InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        //Default layout
        webFileInput = "pf_advanced90odd_main.png";
        // The HTML is just an img tag at 100% width. The base URL points into the buttweld asset
        // folder so the relative src resolves there, and overview mode with a wide viewport makes
        // the image fit the WebView width.
        String urlImgInput = "<img src=\"" + webFileInput + "\" width=\"100%\"/>";
        InputImage.loadDataWithBaseURL("file:///android_asset/buttweld/",urlImgInput, "text/html", "utf-8", null);

        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        //Default layout
        webFileFitting = "pf_fittingtab_main.png";
        String urlImgOutput = "<img src=\"" + webFileFitting + "\" width=\"100%\"/>";
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/",urlImgOutput, "text/html", "utf-8", null);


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

        RoundedCutPipeA = (TextView) findViewById(R.id.roundedCutPipeA);
        RoundedCutPipeB = (TextView) findViewById(R.id.roundedCutPipeB);
        RoundedCutPipeC = (TextView) findViewById(R.id.roundedCutPipeC);
        RoundedCutPipeE = (TextView) findViewById(R.id.roundedCutPipeE);
        RoundedCutPipeF = (TextView) findViewById(R.id.roundedCutPipeF);
        RoundedCutPipeG = (TextView) findViewById(R.id.roundedCutPipeG);
        RoundedCutPipeH = (TextView) findViewById(R.id.roundedCutPipeH);
        RoundedCutPipeJ = (TextView) findViewById(R.id.roundedCutPipeJ);
        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ = (TextView) findViewById(R.id.actualCutPipeJ);

        // Charts
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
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
        flipperResults = (ViewFlipper) findViewById(R.id.viewflipperResults);

        // Tab order fixes the indices used throughout: 0 settings, 1 input, 2 cut pipe, 3
        // fittings, 4 charts.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        // Main flipper children: 0 settings, 1 a page holding the results flipper (child 0 input,
        // child 1 cut pipe), 2 fittings and 3 charts. Tabs 1 and 2 therefore share main child 1
        // and differ only in the inner flipper.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tabLayout.getSelectedTabPosition() == 0) {
                    flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    flipperMainMenu.setDisplayedChild(0);
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }else if (tabLayout.getSelectedTabPosition() == 1) {
                    // Coming from settings, the main flipper slides right-to-left to child 1, and
                    // the inner flipper is set to input with its zerospeed in-animation while the
                    // whole page slides.
                    if (tabPosition == 0) {
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right_zerospeed);
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(1);
                        flipperResults.setDisplayedChild(0);
                    }else if (tabPosition == 2) {
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
                        flipperResults.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
                        tabPosition = 1;
                        flipperResults.setDisplayedChild(0);
                    }else {
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left_zerospeed);
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
                        flipperMainMenu.setDisplayedChild(1);
                        flipperResults.setDisplayedChild(0);
                        tabPosition = 1;
                    }
                }else if (tabLayout.getSelectedTabPosition() == 2) {
                    // Tab 2 mirrors tab 1. From settings or from a later tab the main page moves
                    // and the inner flipper is set to cut pipe. From input only the inner flipper
                    // slides. From tab 2 itself nothing moves, which is the branch Calculate
                    // relies on.
                    if (tabPosition == 0) {
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right_zerospeed);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                        flipperMainMenu.setDisplayedChild(1);
                        flipperResults.setDisplayedChild(1);
                        tabPosition = 2;
                    }else if (tabPosition == 1) {
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                        flipperResults.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                        tabPosition = 2;
                        flipperResults.setDisplayedChild(1);
                    }else if (tabPosition == 2) {
                        //NOTHING TO CHANGE.
                    }else {
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
                        flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left_zerospeed);
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setDisplayedChild(1);
                        flipperResults.setDisplayedChild(1);
                        tabPosition = 2;
                    }
                }else if (tabLayout.getSelectedTabPosition() == 3){
                    // Direction depends on whether the previous tab was before or after fittings.
                    // If tabPosition is already 3, neither branch runs.
                    if (tabPosition < 3) {
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(2);
                    }else if (tabPosition > 3){
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(2);
                    }
                }else if (tabLayout.getSelectedTabPosition() == 4) {
                        // Charts is the last tab, so it always slides in from the right, whatever
                        // the previous tab was.
                        flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                        tabPosition = 4;
                        flipperMainMenu.setDisplayedChild(3);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });


        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // The spinner starts with the imperial size list. setImperialMetric swaps in a new adapter
        // for the other unit system and keeps the same position.
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l){
                // This is where a user pick sets SpinnerPosition. Apart from this listener, it is
                // set only by clearSettingsData, which resets it to 0.
                SpinnerPosition =  SpinnerPipeSizes.getSelectedItemPosition();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Each label here matches one branch in setChartDataArray. A label without a branch would
        // leave chartArrays holding the previous schedule's rows.
        String[] sizes = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160","XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> list1 = new ArrayList<String>(Arrays.asList(sizes));
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(this, list1);
        SpinnerChartSizes.setAdapter(adapter1);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l){
                // setChartArray stays null until this listener first runs, and setImperialMetric
                // checks for null before redrawing the chart.
                setChartArray =  SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

    }

    /**
     * Dispatches every click by view id. Mode and unit switches are refused while
     * CalculationWorked is true, so results on screen always match the settings that produced
     * them.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.selectManual:
                // Acts only on a real change from auto to manual. Clicking the already active mode
                // does nothing.
                if (InputMode.equals("auto")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }else {
                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectAuto:
                if (InputMode.equals("manual")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }else {
                        InputMode = "auto";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectImperial:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    InputPipeSize.setHint("Inch");
                    setImperialMetric();
                    // If the settings were already accepted, re-read them so the pipe size, OD and
                    // takeouts come from the table in the new units. Otherwise Move to Input reads
                    // them later.
                    if (SettingsDataSet) {
                        getSettingsData();
                    }
                }
                break;
            case R.id.selectMetric:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else{
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                    if (SettingsDataSet) {
                        getSettingsData();
                    }
                }
                break;
            case R.id.checkboxRadiusUseBoth:
                // Checked means one set of settings serves both fittings, so the fitting 2 block
                // is hidden. Unchecked shows it, with the odd-angle title.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data));
                    LayoutSettingsFitting2.setVisibility(View.GONE);
                }else{
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetOddAngleFitData));
                    LayoutSettingsFitting2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.selectSR1:
                // SR and 3R write their multiplier text and drop the factory 45 choice, because
                // factory fittings are accepted only at "1.5". LR writes "1.5" and leaves the flag
                // as it was.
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
            case R.id.selectFactory45_1:
                // Compares the text, not the number: "1.5" is accepted, while "1.50" or "1,5"
                // shows the warning dialog and leaves Factory45_1 unchanged.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    setFactoryCustom1();
                }else {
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
            case R.id.pressMoveToInput:
                setMoveToInput();
                break;

            case R.id.pressClearSettings:
                // Resets the settings fields and inputs. If a result exists it also clears the
                // calculated and displayed values and drops SettingsDataSet, which unlocks the
                // mode and unit switches.
                clearSettingsData();
                if (CalculationWorked) {
                    CalculationWorked = false;
                    SettingsDataSet = false;
                    clearCalculatedValues();
                    clearResultsDisplayed();
                }
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pressClear:
                // Clears only the offset B inputs. Settings stay, so a new B can be calculated
                // straight away.
                clearInput();
                if (CalculationWorked) {
                    CalculationWorked = false;
                    clearCalculatedValues();
                    clearResultsDisplayed();
                }
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressCalculate:
                // When the stored isGameOn string equals the check resource, calculations are not
                // counted. Otherwise, at zero remaining the support dialog of SharingOption is
                // shown instead of calculating.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                }else {
                    if (FreeCalculations == 0) {
                        new SharingOption().dialogueSupportPipeTools(this);
                    }else {
                        Calculate();
                        // The count drops and is saved with apply() whenever CalculationWorked is
                        // true after Calculate returns.
                        if (CalculationWorked) {
                            FreeCalculations--;
                            editor = preferences.edit();
                            editor.putInt("FreeCalculations",FreeCalculations);
                            editor.apply();
                        }
                    }
                }
                break;
            case R.id.convertFtIn:
                // Format buttons change only how results are shown. setFeetInchCmMmButtons
                // re-renders from the stored results without recalculating.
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
     * Reads B, checks it, then computes, converts and shows the results, and moves to the cut pipe
     * tab. It does not re-read the settings: it uses whatever TO90_1, TO90_2, RootGap and PipeOD
     * the last getSettingsData call left.
     */
    private void Calculate() {
        setDimensions();
        // TempB is 0 when every B field is empty, or when setDimensions rejected the denominator
        // (that case also shows its own toast).
        if (TempB == 0) {
            Toast.makeText(this, getString(R.string.toastEnterOffsetValueB), Toast.LENGTH_LONG).show();
        }else {
            // B may not exceed both takeouts plus the gap. With takeouts of 3 and 3 and no gap, B
            // = 6 gives Angle1 = 90, while B = 7 would push Angle1 to about 115.5 degrees.
            tempBCheck = TO90_1 + TO90_2 + RootGap;
            if (TempB > tempBCheck) {
                if (UnitsUsed.equals("metric")) {
                    // The metric limit is shown as the raw double in mm. The imperial limit goes
                    // through ConvertUnit's inch formatting.
                    String value = Double.toString(tempBCheck);
                    Toast.makeText(this, getString(R.string.toastBEqualLess) + "  " + value + " mm", Toast.LENGTH_LONG).show();
                }else{
                    DecimalFormat newFormat = new DecimalFormat("#.###");
                    newFormat.setMinimumFractionDigits(3);
                    String value = conv.getInchString(tempBCheck);
                    Toast.makeText(this, getString(R.string.toastBEqualLess) + " test " + value, Toast.LENGTH_LONG).show();
                }
            }else {
                // CalculationWorked is set before rendering so later format changes can re-render.
                // tabPosition is set to 2 before selecting tab 2, so the tab listener takes its
                // no-change branch and keeps the animation set here.
                CalculationWorked = true;
                CalculateResults();
                OutputConversion();
                OutputResult();
                // show results
                flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_right);
                flipperResults.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_left);
                tabPosition = 2;
                flipperResults.setDisplayedChild(1);
                tabLayout.getTabAt(2).select();
            }
        }
    }

    /**
     * Fills RootGap, then either the table-based values (auto) or the typed values (manual) for
     * pipe OD and takeouts, all in the current unit system. It is called by setMoveToInput and by
     * the unit switches, and its results stay in the fields until the next call.
     */
    private void getSettingsData() {
        // Get InputRootGap, keep validation
        if (InputRootGap.getText().toString().equals("")) {
            // An empty gap means no gap. The listed fractions map straight to their decimal
            // values.
            RootGap = 0;
        }else if (InputRootGap.getText().toString().equals("1/16")) {
            RootGap = 0.0625;
        }else if (InputRootGap.getText().toString().equals("3/32")) {
            RootGap = 0.09375;
        }else if (InputRootGap.getText().toString().equals("1/8")) {
            RootGap = 0.125;
        }else if (InputRootGap.getText().toString().equals("5/32")) {
            RootGap = 0.15625;
        }else if (InputRootGap.getText().toString().equals("3/16")) {
            RootGap = 0.1875;
        }else if (InputRootGap.getText().toString().equals("7/32")) {
            RootGap = 0.21875;
        }else if (InputRootGap.getText().toString().equals("1/4")) {
            RootGap = 0.25;
        }else if (InputRootGap.getText().toString().equals("9/32")) {
            RootGap = 0.28125;
        }else if (InputRootGap.getText().toString().equals("5/16")) {
            RootGap = 0.3125;
        }else if (InputRootGap.getText().toString().equals("11/32")) {
            RootGap = 0.34375;
        }else if (InputRootGap.getText().toString().equals("3/8")) {
            RootGap = 0.375;
        }else{
            try {
                // For any other text, "a/b" is split once and divided (e.g. "1/10" gives 0.1), and
                // a plain number is parsed directly. Text that fails to parse gives a zero gap.
                // The gap is added to takeouts in the current units, so in metric it counts as
                // millimetres.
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
        // AUTO OR MANUAL
        if (InputMode.equals("auto")) {
            // Get InputLR, keep validation
            if (!InputMultiplier1.getText().toString().equals("") && !InputMultiplier1.getText().toString().equals(".")) {
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }else {
                Multiplier1 = 0;
            }
            if (!InputMultiplier2.getText().toString().equals("") && !InputMultiplier2.getText().toString().equals(".")) {
                Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());
            }else {
                Multiplier2 = 0;
            }
            //Skip 2de input when using both are checked
            if (CheckboxRadiusUseBoth.isChecked()) {
                Multiplier2 = Multiplier1;
            }
            // With no size chosen, every size and takeout is zeroed, so no stale row values
            // survive a spinner reset.
            if (SpinnerPosition == 0) {
                PipeSize = 0;
                PipeOD = 0;
                TO90_1 = 0;
                TO90_2 = 0;
                TO45_1 = 0;
            }else{
                // Get spinner data to declarations.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);
                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);
                // Both tables are read whatever the units: the metric takeout below still needs
                // the inch pipe size iPS.
                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS;
                    PipeOD = iOD;
                }else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }
                // The factory path takes fitting 1's 90 and 45 takeouts from the table row. 1.5 is
                // exact in binary, so the comparison with the parsed text "1.5" holds.
                if (Factory45_1 && Multiplier1 == 1.5) {
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90;
                        TO45_1 = i45;
                    }else {
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                }else {
                    // Imperial takeout is size times multiplier, e.g. 2 × 1.5 = 3 in. TO45_1 is
                    // zeroed because it is read only on the factory path.
                    TO90_1 = (PipeSize * Multiplier1);
                    TO45_1 = 0;
                    // Metric takeout from the inch size, truncated to 2 decimals
                    if (UnitsUsed.equals("metric")) {
                        // Math.floor truncates to two decimals, e.g. 0.75 × 1.5 × 25.4 = 28.575,
                        // which is kept as 28.57.
                        TO90_1 = Math.floor((iPS * Multiplier1) * 25.4 * 100) / 100;
                    }
                }
                // With use-both checked, fitting 2 copies fitting 1's final takeout, including a
                // factory takeout.
                if (CheckboxRadiusUseBoth.isChecked()) {
                    TO90_2 = TO90_1;
                }else {
                    // Fitting 2 takes the table's 90 takeout only when Factory45_2 is true and its
                    // own multiplier is 1.5. Otherwise it follows the same multiply-and-truncate
                    // rule as fitting 1.
                    if (Factory45_2 && Multiplier2 == 1.5) {
                        if (UnitsUsed.equals("imperial")) {
                            TO90_2 = i90;
                        }else {
                            TO90_2 = m90;
                        }
                    }else {
                        TO90_2 = (PipeSize * Multiplier2);
                        if (UnitsUsed.equals("metric")) {
                            TO90_2 = Math.floor((iPS * Multiplier2) * 25.4 * 100) / 100;
                        }
                    }
                }
            }
        }else { // Manual Input
            // Get InputPipeSize, keep validation
            if (!InputPipeSize.getText().toString().equals("") && !InputPipeSize.getText().toString().equals(".")) {
                // Manual values are used as typed, in the current unit system. PipeSize is not
                // assigned in this mode, and the geometry reads only PipeOD and the takeouts.
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }else{
                PipeOD = 0;
            }
            // Get Input90TO_1, keep validation
            if (!Input90TO_1.getText().toString().equals("") && !Input90TO_1.getText().toString().equals(".")) {
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            }else {
                TO90_1 = 0;
            }
            // Get Input90TO_2, keep validation
            if (!Input90TO_2.getText().toString().equals("") && !Input90TO_2.getText().toString().equals(".")) {
                TO90_2 = Double.parseDouble(Input90TO_2.getText().toString());
            }else {
                TO90_2 = 0;
            }
            // Get Input45TO_1, keep validation
            if (!Input45TO_1.getText().toString().equals("") && !Input45TO_1.getText().toString().equals(".")) {
                TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
            }else {
                TO45_1 = 0;
            }
            //Skip 2de input when using both are checked
            if (CheckboxRadiusUseBoth.isChecked()) {
                TO90_2 = TO90_1;
            }
        }
    }

    /**
     * Builds TempB, the offset, from its parts. Imperial adds feet × 12, inches and numerator ÷
     * denominator, e.g. 1 ft 3 in 1/2 gives 12 + 3 + 0.5 = 15.5 in. Metric adds cm × 10 and mm,
     * e.g. 30 cm 5 mm gives 305 mm.
     */
    private void setDimensions() {
        // Get InputBft, keep validation
        if (!InputBft.getText().toString().equals("") && !InputBft.getText().toString().equals(".")) {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }else {
            Bft = 0;
        }
        // Get InputBin, keep validation
        if (!InputBin.getText().toString().equals("") && !InputBin.getText().toString().equals(".")) {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }else {
            Bin = 0;
        }
        // Get InputBnum, keep validation
        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0;
        }else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        // Get InputBden, keep validation
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            // Bden is assigned here, or the method returns before it is used, so the 0 left by
            // clearInput never reaches the division.
            Bden = 1;
        }else {
            // A zero or negative denominator shows a toast and returns with TempB set to 0, so
            // the caller does not calculate.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                TempB = 0;
                return;
            }else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
        }
        if (UnitsUsed.equals("imperial")) {
            TempB = (Bft * 12) + (Bin) + (Bnum / Bden);
        }else {
            // The fraction fields are ignored in metric. setImperialMetric also empties them, so a
            // leftover "0" denominator cannot trigger the toast above.
            TempB = (Bft * 10) + (Bin);
        }
    }

    /**
     * Treats TO90_2 + gap and TO90_1 as the legs of a right triangle with hypotenuse TempD, and
     * gets Angle1 = atan2(TO90_1, TO90_2 + gap) − asin((TO90_1 − B) ÷ TempD) in degrees. With
     * takeouts of 3 and 3, no gap and B = 3: TempD = 4.2426, TempBCD = 45, TempBCA = 0, so Angle1
     * = 45. With B = 6, TempBCA = −45, so Angle1 = 90.
     */
    private void CalculateResults() {
        TempD = Math.sqrt((((TO90_2 + RootGap) * (TO90_2 + RootGap)) + (TO90_1 * TO90_1)));
        TempBCD = Math.atan2(TO90_1, (TO90_2 + RootGap));
        TempBCD = Math.toDegrees(TempBCD);
        TempBCA = Math.asin((TO90_1 - TempB) / TempD);
        TempBCA = Math.toDegrees(TempBCA);
        Angle1 = TempBCD - TempBCA;
        Angle2 = 90;
        // Normal vs Special Factory fitting
        // when multiplier1 is 1.5 (LR 45 degrees)
        if (Angle1 == 45 && Factory45_1 && Multiplier1 == 1.5) {
            // Use A1 as special length and skip other dimensions
            DimA1 = TO45_1;
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
        }else {
            // At exactly 90 degrees the fitting is a full 90, so A is its takeout and the cut-back
            // dimensions are zeroed.
            if (Angle1 == 90) {
                DimA1 = TO90_1;
                DimX1 = 0;
                DimY1 = 0;
                DimZ1 = 0;
                Dimfit1_1 = 0;
                Dimfit1_2 = 0;
                Dimfit1_3 = 0;
                Dimfit1_y1 = 0;
                Dimfit1_y2 = 0;
            }else {
                // A1 scales the takeout by the tangent of half the angle: with takeout 3 and
                // Angle1 45, A1 = 3 × tan 22.5° = 1.2426.
                DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
                // X, Y and Z are arc lengths, (2r)π ÷ 360 × angle, for radii takeout − OD/2,
                // takeout and takeout + OD/2. With takeout 3, OD 2.375 and 45°: X1 = 1.8125 ×
                // 0.7854 = 1.4235, Y1 = 2.3562, Z1 = 4.1875 × 0.7854 = 3.2889.
                DimX1 = ((TO90_1 - PipeOD * 0.5) * 2) * Math.PI / 360 * Angle1;
                DimY1 = (TO90_1 * 2) * 3.14159 / 360 * Angle1;
                DimZ1 = ((TO90_1 + PipeOD * 0.5) * 2) * Math.PI / 360 * Angle1;
                // The three fit values are sin(Angle1) times the outer, inner and centre radius.
                // For the example above that gives 0.7071 × 4.1875 = 2.9610, 0.7071 × 1.8125 =
                // 1.2816, and 0.7071 × 3 = 2.1213.
                Dimfit1_1 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 + (PipeOD / 2));
                Dimfit1_2 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 - (PipeOD / 2));
                Dimfit1_3 = Math.sin(Math.toRadians(Angle1)) * TO90_1;
                // Fit1_y1: angle 1 dimension
                Dimfit1_y1 = Math.sin(Math.toRadians((Angle1) / 2)) * TO90_1 * 2;
                // Fit1_y2: angle 2 dimension
                Dimfit1_y2 = Math.sin(Math.toRadians((90 - Angle1) / 2)) * TO90_1 * 2;
            }
        }
        // The second fitting is always a 90 degree fitting.
        DimA2 = TO90_2;
        DimX2 = 0;
        DimY2 = 0;
        DimZ2 = 0;
        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;
        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;
        // 2D Layout dimensions
        TempB_CP = TempB;
        // TempC_CP sums both A values and the gap. TempA_CP is the other leg of a right triangle
        // with hypotenuse C and side B: with A1 1.2426, A2 3, no gap and B 3, C = 4.2426 and A =
        // 3.
        TempC_CP = DimA1 + DimA2 + RootGap;
        TempA_CP = Math.sqrt(((TempC_CP * TempC_CP) - (TempB_CP * TempB_CP)));
        TempE_CP = TO90_2;
        TempF_CP = TO90_1;
        TempG_CP = DimA1;
        // H adds A1 to A, giving 4.2426 in the example. J adds the gap on top of that.
        TempH_CP = TempA_CP + DimA1;
        TempJ_CP = TempA_CP + DimA1 + RootGap;
        // Fittings data
        TempFit1_CP = Angle1;
        TempFit2_CP = Angle2;
    }

    /**
     * Converts only when the display format belongs to the other unit system: imperial shown in cm
     * or mm is multiplied by 25.4 (3 in becomes 76.2 mm), and metric shown in feet or inch is
     * divided by 25.4. Imperial shown in feet or inch, and metric shown in cm or mm, are copied
     * unchanged, and the ConvertUnit string methods handle the rest.
     */
    private void OutputConversion() {
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            // Fitting 1 and 2 separately with this setup.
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
            // 2 D style
            FinalTempA_CP = TempA_CP * 25.4;
            FinalTempB_CP = TempB_CP * 25.4;
            FinalTempC_CP = TempC_CP * 25.4;
            FinalTempE_CP = TempE_CP * 25.4;
            FinalTempF_CP = TempF_CP * 25.4;
            FinalTempG_CP = TempG_CP * 25.4;
            FinalTempH_CP = TempH_CP * 25.4;
            FinalTempJ_CP = TempJ_CP * 25.4;
            // Fittings data
            FinalTempFit1_CP = TempFit1_CP * 25.4;
            FinalTempFit2_CP = TempFit2_CP * 25.4;
        }else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // Fitting 1 and 2 separately with this setup.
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
            // 2 D style dimensions
            FinalTempA_CP = TempA_CP / 25.4;
            FinalTempB_CP = TempB_CP / 25.4;
            FinalTempC_CP = TempC_CP / 25.4;
            FinalTempE_CP = TempE_CP / 25.4;
            FinalTempF_CP = TempF_CP / 25.4;
            FinalTempG_CP = TempG_CP / 25.4;
            FinalTempH_CP = TempH_CP / 25.4;
            FinalTempJ_CP = TempJ_CP / 25.4;
            // Fittings data
            FinalTempFit1_CP = TempFit1_CP / 25.4;
            FinalTempFit2_CP = TempFit2_CP / 25.4;
        }else { // Same
            // Fitting 1 and 2 separately with this setup.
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
            // 2 D style
            FinalTempA_CP = TempA_CP;
            FinalTempB_CP = TempB_CP;
            FinalTempC_CP = TempC_CP;
            FinalTempE_CP = TempE_CP;
            FinalTempF_CP = TempF_CP;
            FinalTempG_CP = TempG_CP;
            FinalTempH_CP = TempH_CP;
            FinalTempJ_CP = TempJ_CP;
            // Fittings data
            FinalTempFit1_CP = TempFit1_CP;
            FinalTempFit2_CP = TempFit2_CP;
        }
    }

    /**
     * Fills two views per value. The Actual views get a DecimalFormat with two to three decimals
     * (1.24264 gives "1.243", 3 gives "3.00"). The Formatted and RoundedCutPipe views get the
     * ConvertUnit string matching FormatUsed. FormatUsed only ever holds "mm", "cm", "inch" or
     * "feet", so exactly one of the four blocks below runs.
     */
    private void OutputResult() {
        DecimalFormat newFormat = new DecimalFormat("#.###");
        newFormat.setMinimumFractionDigits(2);
        DecimalFormat newFormatt = new DecimalFormat("#.###");
        newFormatt.setMinimumFractionDigits(3);
        // For round like printed numbers
        String FinalTempFit1, FinalTempFit2;
        FinalTempFit1 = newFormat.format(Angle1);
        FinalTempFit2 = newFormat.format(Angle2);
        // Assign all rounded data to fitting1
        String RoundFinalDimA1 = newFormat.format(FinalDimA1);
        String RoundFinalDimX1 = newFormat.format(FinalDimX1);
        String RoundFinalDimY1 = newFormat.format(FinalDimY1);
        String RoundFinalDimZ1 = newFormat.format(FinalDimZ1);
        String RoundFinalDimfit1_1 = newFormat.format(FinalDimfit1_1);
        String RoundFinalDimfit1_2 = newFormat.format(FinalDimfit1_2);
        String RoundFinalDimfit1_3 = newFormat.format(FinalDimfit1_3);
        String RoundFinalDimfit1_y1 = newFormat.format(FinalDimfit1_y1);
        String RoundFinalDimfit1_y2 = newFormat.format(FinalDimfit1_y2);
        // Assign all rounded data to fitting2
        String RoundFinalDimA2 = newFormat.format(FinalDimA2);
        String RoundFinalDimX2 = newFormat.format(FinalDimX2);
        String RoundFinalDimY2 = newFormat.format(FinalDimY2);
        String RoundFinalDimZ2 = newFormat.format(FinalDimZ2);
        String RoundFinalDimfit2_1 = newFormat.format(FinalDimfit2_1);
        String RoundFinalDimfit2_2 = newFormat.format(FinalDimfit2_2);
        String RoundFinalDimfit2_3 = newFormat.format(FinalDimfit2_3);
        String RoundFinalDimfit2_y1 = newFormat.format(FinalDimfit2_y1);
        String RoundFinalDimfit2_y2 = newFormat.format(FinalDimfit2_y2);
        // For round like printed numbers
        String RoundFinalTempA_CP = newFormat.format(FinalTempA_CP);
        String RoundFinalTempB_CP = newFormat.format(FinalTempB_CP);
        String RoundFinalTempC_CP = newFormat.format(FinalTempC_CP);
        String RoundFinalTempE_CP = newFormat.format(FinalTempE_CP);
        String RoundFinalTempF_CP = newFormat.format(FinalTempF_CP);
        String RoundFinalTempG_CP = newFormat.format(FinalTempG_CP);
        String RoundFinalTempH_CP = newFormat.format(FinalTempH_CP);
        String RoundFinalTempJ_CP = newFormat.format(FinalTempJ_CP);
        // Actual (decimal) values
        ActualA1.setText(RoundFinalDimA1);
        ActualX1.setText(RoundFinalDimX1);
        ActualY1.setText(RoundFinalDimY1);
        ActualZ1.setText(RoundFinalDimZ1);
        ActualFit1_1.setText(RoundFinalDimfit1_1);
        ActualFit1_2.setText(RoundFinalDimfit1_2);
        ActualFit1_3.setText(RoundFinalDimfit1_3);
        ActualFit1_y1.setText(RoundFinalDimfit1_y1);
        ActualFit1_y2.setText(RoundFinalDimfit1_y2);
        ActualA2.setText(RoundFinalDimA2);
        ActualX2.setText(RoundFinalDimX2);
        ActualY2.setText(RoundFinalDimY2);
        ActualZ2.setText(RoundFinalDimZ2);
        ActualFit2_1.setText(RoundFinalDimfit2_1);
        ActualFit2_2.setText(RoundFinalDimfit2_2);
        ActualFit2_3.setText(RoundFinalDimfit2_3);
        ActualFit2_y1.setText(RoundFinalDimfit2_y1);
        ActualFit2_y2.setText(RoundFinalDimfit2_y2);
        ActualCutPipeA.setText(RoundFinalTempA_CP);
        ActualCutPipeB.setText(RoundFinalTempB_CP);
        ActualCutPipeC.setText(RoundFinalTempC_CP);
        ActualCutPipeE.setText(RoundFinalTempE_CP);
        ActualCutPipeF.setText(RoundFinalTempF_CP);
        ActualCutPipeG.setText(RoundFinalTempG_CP);
        ActualCutPipeH.setText(RoundFinalTempH_CP);
        ActualCutPipeJ.setText(RoundFinalTempJ_CP);
        // Fittings names
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + FinalTempFit1 + "\u00B0");
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " + FinalTempFit2 + "\u00B0");
        // Apply rounded numbers
        if (FormatUsed.equals("mm")) {
            // Fitting 1
            RoundFinalDimA1 = conv.getMmString(FinalDimA1);
            RoundFinalDimX1 = conv.getMmString(FinalDimX1);
            RoundFinalDimY1 = conv.getMmString(FinalDimY1);
            RoundFinalDimZ1 = conv.getMmString(FinalDimZ1);
            RoundFinalDimfit1_1 = conv.getMmString(FinalDimfit1_1);
            RoundFinalDimfit1_2 = conv.getMmString(FinalDimfit1_2);
            RoundFinalDimfit1_3 = conv.getMmString(FinalDimfit1_3);
            RoundFinalDimfit1_y1 = conv.getMmString(FinalDimfit1_y1);
            RoundFinalDimfit1_y2 = conv.getMmString(FinalDimfit1_y2);
            // Fitting 2
            RoundFinalDimA2 = conv.getMmString(FinalDimA2);
            RoundFinalDimX2 = conv.getMmString(FinalDimX2);
            RoundFinalDimY2 = conv.getMmString(FinalDimY2);
            RoundFinalDimZ2 = conv.getMmString(FinalDimZ2);
            RoundFinalDimfit2_1 = conv.getMmString(FinalDimfit2_1);
            RoundFinalDimfit2_2 = conv.getMmString(FinalDimfit2_2);
            RoundFinalDimfit2_3 = conv.getMmString(FinalDimfit2_3);
            RoundFinalDimfit2_y1 = conv.getMmString(FinalDimfit2_y1);
            RoundFinalDimfit2_y2 = conv.getMmString(FinalDimfit2_y2);
            // 2D
            RoundFinalTempA_CP = conv.getMmString(FinalTempA_CP);
            RoundFinalTempB_CP = conv.getMmString(FinalTempB_CP);
            RoundFinalTempC_CP = conv.getMmString(FinalTempC_CP);
            RoundFinalTempE_CP = conv.getMmString(FinalTempE_CP);
            RoundFinalTempF_CP = conv.getMmString(FinalTempF_CP);
            RoundFinalTempG_CP = conv.getMmString(FinalTempG_CP);
            RoundFinalTempH_CP = conv.getMmString(FinalTempH_CP);
            RoundFinalTempJ_CP = conv.getMmString(FinalTempJ_CP);
            // Apply rounded values fitting 1
            FormattedA1.setText(RoundFinalDimA1);
            FormattedX1.setText(RoundFinalDimX1);
            FormattedY1.setText(RoundFinalDimY1);
            FormattedZ1.setText(RoundFinalDimZ1);
            FormattedFit1_1.setText(RoundFinalDimfit1_1);
            FormattedFit1_2.setText(RoundFinalDimfit1_2);
            FormattedFit1_3.setText(RoundFinalDimfit1_3);
            FormattedFit1_y1.setText(RoundFinalDimfit1_y1);
            FormattedFit1_y2.setText(RoundFinalDimfit1_y2);
            // Apply rounded values fitting2
            FormattedA2.setText(RoundFinalDimA2);
            FormattedX2.setText(RoundFinalDimX2);
            FormattedY2.setText(RoundFinalDimY2);
            FormattedZ2.setText(RoundFinalDimZ2);
            FormattedFit2_1.setText(RoundFinalDimfit2_1);
            FormattedFit2_2.setText(RoundFinalDimfit2_2);
            FormattedFit2_3.setText(RoundFinalDimfit2_3);
            FormattedFit2_y1.setText(RoundFinalDimfit2_y1);
            FormattedFit2_y2.setText(RoundFinalDimfit2_y2);
            RoundedCutPipeA.setText(RoundFinalTempA_CP);
            RoundedCutPipeB.setText(RoundFinalTempB_CP);
            RoundedCutPipeC.setText(RoundFinalTempC_CP);
            RoundedCutPipeE.setText(RoundFinalTempE_CP);
            RoundedCutPipeF.setText(RoundFinalTempF_CP);
            RoundedCutPipeG.setText(RoundFinalTempG_CP);
            RoundedCutPipeH.setText(RoundFinalTempH_CP);
            RoundedCutPipeJ.setText(RoundFinalTempJ_CP);
        }
        if (FormatUsed.equals("cm")) {
            // Fitting 1
            RoundFinalDimA1 = conv.getCmString(FinalDimA1);
            RoundFinalDimX1 = conv.getCmString(FinalDimX1);
            RoundFinalDimY1 = conv.getCmString(FinalDimY1);
            RoundFinalDimZ1 = conv.getCmString(FinalDimZ1);
            RoundFinalDimfit1_1 = conv.getCmString(FinalDimfit1_1);
            RoundFinalDimfit1_2 = conv.getCmString(FinalDimfit1_2);
            RoundFinalDimfit1_3 = conv.getCmString(FinalDimfit1_3);
            RoundFinalDimfit1_y1 = conv.getCmString(FinalDimfit1_y1);
            RoundFinalDimfit1_y2 = conv.getCmString(FinalDimfit1_y2);
            // Fitting 2
            RoundFinalDimA2 = conv.getCmString(FinalDimA2);
            RoundFinalDimX2 = conv.getCmString(FinalDimX2);
            RoundFinalDimY2 = conv.getCmString(FinalDimY2);
            RoundFinalDimZ2 = conv.getCmString(FinalDimZ2);
            RoundFinalDimfit2_1 = conv.getCmString(FinalDimfit2_1);
            RoundFinalDimfit2_2 = conv.getCmString(FinalDimfit2_2);
            RoundFinalDimfit2_3 = conv.getCmString(FinalDimfit2_3);
            RoundFinalDimfit2_y1 = conv.getCmString(FinalDimfit2_y1);
            RoundFinalDimfit2_y2 = conv.getCmString(FinalDimfit2_y2);
            //2D
            RoundFinalTempA_CP = conv.getCmString(FinalTempA_CP);
            RoundFinalTempB_CP = conv.getCmString(FinalTempB_CP);
            RoundFinalTempC_CP = conv.getCmString(FinalTempC_CP);
            RoundFinalTempE_CP = conv.getCmString(FinalTempE_CP);
            RoundFinalTempF_CP = conv.getCmString(FinalTempF_CP);
            RoundFinalTempG_CP = conv.getCmString(FinalTempG_CP);
            RoundFinalTempH_CP = conv.getCmString(FinalTempH_CP);
            RoundFinalTempJ_CP = conv.getCmString(FinalTempJ_CP);
            // Apply rounded values
            FormattedA1.setText(RoundFinalDimA1);
            FormattedX1.setText(RoundFinalDimX1);
            FormattedY1.setText(RoundFinalDimY1);
            FormattedZ1.setText(RoundFinalDimZ1);
            FormattedFit1_1.setText(RoundFinalDimfit1_1);
            FormattedFit1_2.setText(RoundFinalDimfit1_2);
            FormattedFit1_3.setText(RoundFinalDimfit1_3);
            FormattedFit1_y1.setText(RoundFinalDimfit1_y1);
            FormattedFit1_y2.setText(RoundFinalDimfit1_y2);
            // Apply rounded values fitting2
            FormattedA2.setText(RoundFinalDimA2);
            FormattedX2.setText(RoundFinalDimX2);
            FormattedY2.setText(RoundFinalDimY2);
            FormattedZ2.setText(RoundFinalDimZ2);
            FormattedFit2_1.setText(RoundFinalDimfit2_1);
            FormattedFit2_2.setText(RoundFinalDimfit2_2);
            FormattedFit2_3.setText(RoundFinalDimfit2_3);
            FormattedFit2_y1.setText(RoundFinalDimfit2_y1);
            FormattedFit2_y2.setText(RoundFinalDimfit2_y2);
            RoundedCutPipeA.setText(RoundFinalTempA_CP);
            RoundedCutPipeB.setText(RoundFinalTempB_CP);
            RoundedCutPipeC.setText(RoundFinalTempC_CP);
            RoundedCutPipeE.setText(RoundFinalTempE_CP);
            RoundedCutPipeF.setText(RoundFinalTempF_CP);
            RoundedCutPipeG.setText(RoundFinalTempG_CP);
            RoundedCutPipeH.setText(RoundFinalTempH_CP);
            RoundedCutPipeJ.setText(RoundFinalTempJ_CP);
        }
        if (FormatUsed.equals("inch")) {
            // Fitting 1
            RoundFinalDimA1 = conv.getInchString(FinalDimA1);
            RoundFinalDimX1 = conv.getInchString(FinalDimX1);
            RoundFinalDimY1 = conv.getInchString(FinalDimY1);
            RoundFinalDimZ1 = conv.getInchString(FinalDimZ1);
            RoundFinalDimfit1_1 = conv.getInchString(FinalDimfit1_1);
            RoundFinalDimfit1_2 = conv.getInchString(FinalDimfit1_2);
            RoundFinalDimfit1_3 = conv.getInchString(FinalDimfit1_3);
            RoundFinalDimfit1_y1 = conv.getInchString(FinalDimfit1_y1);
            RoundFinalDimfit1_y2 = conv.getInchString(FinalDimfit1_y2);
            // Fitting 2
            RoundFinalDimA2 = conv.getInchString(FinalDimA2);
            RoundFinalDimX2 = conv.getInchString(FinalDimX2);
            RoundFinalDimY2 = conv.getInchString(FinalDimY2);
            RoundFinalDimZ2 = conv.getInchString(FinalDimZ2);
            RoundFinalDimfit2_1 = conv.getInchString(FinalDimfit2_1);
            RoundFinalDimfit2_2 = conv.getInchString(FinalDimfit2_2);
            RoundFinalDimfit2_3 = conv.getInchString(FinalDimfit2_3);
            RoundFinalDimfit2_y1 = conv.getInchString(FinalDimfit2_y1);
            RoundFinalDimfit2_y2 = conv.getInchString(FinalDimfit2_y2);
            //2D
            RoundFinalTempA_CP = conv.getInchString(FinalTempA_CP);
            RoundFinalTempB_CP = conv.getInchString(FinalTempB_CP);
            RoundFinalTempC_CP = conv.getInchString(FinalTempC_CP);
            RoundFinalTempE_CP = conv.getInchString(FinalTempE_CP);
            RoundFinalTempF_CP = conv.getInchString(FinalTempF_CP);
            RoundFinalTempG_CP = conv.getInchString(FinalTempG_CP);
            RoundFinalTempH_CP = conv.getInchString(FinalTempH_CP);
            RoundFinalTempJ_CP = conv.getInchString(FinalTempJ_CP);
            // Apply rounded values
            FormattedA1.setText(RoundFinalDimA1);
            FormattedX1.setText(RoundFinalDimX1);
            FormattedY1.setText(RoundFinalDimY1);
            FormattedZ1.setText(RoundFinalDimZ1);
            FormattedFit1_1.setText(RoundFinalDimfit1_1);
            FormattedFit1_2.setText(RoundFinalDimfit1_2);
            FormattedFit1_3.setText(RoundFinalDimfit1_3);
            FormattedFit1_y1.setText(RoundFinalDimfit1_y1);
            FormattedFit1_y2.setText(RoundFinalDimfit1_y2);
            // Apply rounded values fitting2
            FormattedA2.setText(RoundFinalDimA2);
            FormattedX2.setText(RoundFinalDimX2);
            FormattedY2.setText(RoundFinalDimY2);
            FormattedZ2.setText(RoundFinalDimZ2);
            FormattedFit2_1.setText(RoundFinalDimfit2_1);
            FormattedFit2_2.setText(RoundFinalDimfit2_2);
            FormattedFit2_3.setText(RoundFinalDimfit2_3);
            FormattedFit2_y1.setText(RoundFinalDimfit2_y1);
            FormattedFit2_y2.setText(RoundFinalDimfit2_y2);
            RoundedCutPipeA.setText(RoundFinalTempA_CP);
            RoundedCutPipeB.setText(RoundFinalTempB_CP);
            RoundedCutPipeC.setText(RoundFinalTempC_CP);
            RoundedCutPipeE.setText(RoundFinalTempE_CP);
            RoundedCutPipeF.setText(RoundFinalTempF_CP);
            RoundedCutPipeG.setText(RoundFinalTempG_CP);
            RoundedCutPipeH.setText(RoundFinalTempH_CP);
            RoundedCutPipeJ.setText(RoundFinalTempJ_CP);
        }
        if (FormatUsed.equals("feet")) {
            // Fitting 1
            RoundFinalDimA1 = conv.getFeetString(FinalDimA1);
            RoundFinalDimX1 = conv.getFeetString(FinalDimX1);
            RoundFinalDimY1 = conv.getFeetString(FinalDimY1);
            RoundFinalDimZ1 = conv.getFeetString(FinalDimZ1);
            RoundFinalDimfit1_1 = conv.getFeetString(FinalDimfit1_1);
            RoundFinalDimfit1_2 = conv.getFeetString(FinalDimfit1_2);
            RoundFinalDimfit1_3 = conv.getFeetString(FinalDimfit1_3);
            RoundFinalDimfit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            RoundFinalDimfit1_y2 = conv.getFeetString(FinalDimfit1_y2);
            // Fitting 2
            RoundFinalDimA2 = conv.getFeetString(FinalDimA2);
            RoundFinalDimX2 = conv.getFeetString(FinalDimX2);
            RoundFinalDimY2 = conv.getFeetString(FinalDimY2);
            RoundFinalDimZ2 = conv.getFeetString(FinalDimZ2);
            RoundFinalDimfit2_1 = conv.getFeetString(FinalDimfit2_1);
            RoundFinalDimfit2_2 = conv.getFeetString(FinalDimfit2_2);
            RoundFinalDimfit2_3 = conv.getFeetString(FinalDimfit2_3);
            RoundFinalDimfit2_y1 = conv.getFeetString(FinalDimfit2_y1);
            RoundFinalDimfit2_y2 = conv.getFeetString(FinalDimfit2_y2);
            //2D
            RoundFinalTempA_CP = conv.getFeetString(FinalTempA_CP);
            RoundFinalTempB_CP = conv.getFeetString(FinalTempB_CP);
            RoundFinalTempC_CP = conv.getFeetString(FinalTempC_CP);
            RoundFinalTempE_CP = conv.getFeetString(FinalTempE_CP);
            RoundFinalTempF_CP = conv.getFeetString(FinalTempF_CP);
            RoundFinalTempG_CP = conv.getFeetString(FinalTempG_CP);
            RoundFinalTempH_CP = conv.getFeetString(FinalTempH_CP);
            RoundFinalTempJ_CP = conv.getFeetString(FinalTempJ_CP);
            // Apply rounded values
            FormattedA1.setText(RoundFinalDimA1);
            FormattedX1.setText(RoundFinalDimX1);
            FormattedY1.setText(RoundFinalDimY1);
            FormattedZ1.setText(RoundFinalDimZ1);
            FormattedFit1_1.setText(RoundFinalDimfit1_1);
            FormattedFit1_2.setText(RoundFinalDimfit1_2);
            FormattedFit1_3.setText(RoundFinalDimfit1_3);
            FormattedFit1_y1.setText(RoundFinalDimfit1_y1);
            FormattedFit1_y2.setText(RoundFinalDimfit1_y2);
            // Apply rounded values fitting2
            FormattedA2.setText(RoundFinalDimA2);
            FormattedX2.setText(RoundFinalDimX2);
            FormattedY2.setText(RoundFinalDimY2);
            FormattedZ2.setText(RoundFinalDimZ2);
            FormattedFit2_1.setText(RoundFinalDimfit2_1);
            FormattedFit2_2.setText(RoundFinalDimfit2_2);
            FormattedFit2_3.setText(RoundFinalDimfit2_3);
            FormattedFit2_y1.setText(RoundFinalDimfit2_y1);
            FormattedFit2_y2.setText(RoundFinalDimfit2_y2);
            RoundedCutPipeA.setText(RoundFinalTempA_CP);
            RoundedCutPipeB.setText(RoundFinalTempB_CP);
            RoundedCutPipeC.setText(RoundFinalTempC_CP);
            RoundedCutPipeE.setText(RoundFinalTempE_CP);
            RoundedCutPipeF.setText(RoundFinalTempF_CP);
            RoundedCutPipeG.setText(RoundFinalTempG_CP);
            RoundedCutPipeH.setText(RoundFinalTempH_CP);
            RoundedCutPipeJ.setText(RoundFinalTempJ_CP);
        }
    }

    /**
     * Empties the four B inputs and their fields. Bden set to 0 here is never divided by, because
     * setDimensions reassigns it first.
     */
    private void clearInput() {
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
    }

    /**
     * Zeroes every computed and converted result, so nothing from the previous run is left in the
     * fields that a later OutputResult could show.
     */
    private void clearCalculatedValues() {
        TempA = 0;
        TempB = 0;
        tempBCheck = 0;
        TempD = 0;
        TempBCD = 0;
        TempBCA = 0;
        Angle1 = 0;
        Angle2 = 0;
        TempFit1_CP = 0;
        TempFit2_CP = 0;
        TempA_CP = 0;
        TempB_CP = 0;
        TempC_CP = 0;
        TempE_CP = 0;
        TempF_CP = 0;
        TempG_CP = 0;
        TempH_CP = 0;
        TempJ_CP = 0;
        FinalTempFit1_CP = 0;
        FinalTempFit2_CP = 0;
        FinalTempA_CP = 0;
        FinalTempB_CP = 0;
        FinalTempC_CP = 0;
        FinalTempE_CP = 0;
        FinalTempF_CP = 0;
        FinalTempG_CP = 0;
        FinalTempH_CP = 0;
        FinalTempJ_CP = 0;
        DimA1 = 0;
        DimX1 = 0;
        DimY1 = 0;
        DimZ1 = 0;
        DimA2 = 0;
        DimX2 = 0;
        DimY2 = 0;
        DimZ2 = 0;
        FinalDimA1 = 0;
        FinalDimX1 = 0;
        FinalDimY1 = 0;
        FinalDimZ1 = 0;
        FinalDimA2 = 0;
        FinalDimX2 = 0;
        FinalDimY2 = 0;
        FinalDimZ2 = 0;
        Dimfit1_1 = 0;
        Dimfit1_2 = 0;
        Dimfit1_3 = 0;
        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;
        Dimfit1_y1 = 0;
        Dimfit1_y2 = 0;
        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;
        FinalDimfit1_1 = 0;
        FinalDimfit1_2 = 0;
        FinalDimfit1_3 = 0;
        FinalDimfit2_1 = 0;
        FinalDimfit2_2 = 0;
        FinalDimfit2_3 = 0;
        FinalDimfit1_y1 = 0;
        FinalDimfit1_y2 = 0;
        FinalDimfit2_y1 = 0;
        FinalDimfit2_y2 = 0;
    }

    /**
     * Resets the spinner to no size, zeroes all table and working settings, empties the manual
     * fields, and puts both multipliers back to "1.5". Factory45_1 and the mode, unit and format
     * choices are left as they are.
     */
    private void clearSettingsData() {
        SpinnerPosition = 0;
        SpinnerPipeSizes.setSelection(SpinnerPosition);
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
        PipeSize = 0;
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Multiplier1 = 0;
        Multiplier2 = 0;
        TO45_1 = 0;
        TO90_1 = 0;
        TO90_2 = 0;
        InputPipeSize.setText("");
        InputRootGap.setText("");
        Input45TO_1.setText("");
        Input90TO_1.setText("");
        Input90TO_2.setText("");
        InputMultiplier1.setText("1.5");
        InputMultiplier2.setText("1.5");
    }

    /**
     * Puts the titles back to their bare resource text and every result view back to "0.00". This
     * only touches the screen, and is paired with clearCalculatedValues, which zeroes the fields.
     */
    private void clearResultsDisplayed() {
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1));
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2));
        // Rounded values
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
        // Actual values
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
        RoundedCutPipeA.setText("0.00");
        RoundedCutPipeB.setText("0.00");
        RoundedCutPipeC.setText("0.00");
        RoundedCutPipeE.setText("0.00");
        RoundedCutPipeF.setText("0.00");
        RoundedCutPipeG.setText("0.00");
        RoundedCutPipeH.setText("0.00");
        RoundedCutPipeJ.setText("0.00");
        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        ActualCutPipeJ.setText("0.00");
    }

    /**
     * Casting to MenuBuilder lets the overflow menu show item icons, which a plain Menu does not
     * expose.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Home closes the activity. Share and the store, social and website items open through
     * SharingOption helpers. The website case continues into default, so it returns the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(AdvancedB2B90Odd.this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(AdvancedB2B90Odd.this);
                // falls through to the default handling
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Steps back one tab, and finishes only from settings. Each branch re-applies the end state
     * that the tab listener sets when the select() call fires it.
     */
    @Override
    public void onBackPressed()
    {
        if (tabPosition == 0) {
            finish();
        }else if (tabPosition == 1) {
            tabLayout.getTabAt(0).select();
            tabPosition = 0;
            flipperMainMenu.setDisplayedChild(0);
        }else if (tabPosition == 2) {
            tabLayout.getTabAt(1).select();
            tabPosition = 1;
            flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
            flipperResults.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
            flipperResults.setDisplayedChild(0);
        }else if (tabPosition == 3) {
            tabLayout.getTabAt(2).select();
            tabPosition = 2;
            // From fittings, the main flipper slides back to the shared page with the inner
            // flipper on cut pipe.
            flipperResults.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left_zerospeed);
            flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
            flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
            flipperMainMenu.setDisplayedChild(1);
            flipperResults.setDisplayedChild(1);
        }else if (tabPosition == 4) {
            flipperMainMenu.setInAnimation(AdvancedB2B90Odd.this, R.anim.slide_in_from_left);
            flipperMainMenu.setOutAnimation(AdvancedB2B90Odd.this, R.anim.slide_out_to_right);
            flipperMainMenu.setDisplayedChild(2);
            tabLayout.getTabAt(3).select();
            tabPosition = 3;
        }
    }

    /**
     * Re-reads the count so a value saved to preferences while this activity was paused is used.
     */
    @Override
    public void onResume() {
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations",0);
    }

    /**
     * Switches the settings page between spinner-based and typed input. Auto hides and empties the
     * OD field and shows the auto takeout block. Manual shows the OD field and the manual takeout
     * block, and the title switches between pipe size and OD.
     */
    private void setAutoManualMode() {
        if (InputMode.equals("auto")) {
            InputPipeSize.setVisibility(View.GONE);
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);
            SpinnerPipeSizes.setVisibility(View.VISIBLE);
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAuto.setTextColor(ContextCompat.getColor(context ,R.color.colorWhite));
            SelectManual.setTextColor(ContextCompat.getColor(context ,R.color.colorViegaC6));
            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);
            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
        }else {
            InputPipeSize.setVisibility(View.VISIBLE);
            InputPipeSize.setEnabled(true);
            // The chosen row's OD (column 2, in the current units) is copied into the manual field
            // before the spinner is reset to 0, so the size picked in auto mode carries over as a
            // typed OD.
            if (SpinnerPosition > 0) {
                String GetData;
                if (UnitsUsed.equals("imperial")) {
                    GetData = PipefitterChartlist.iPSImperialList[SpinnerPosition][2];
                }else {
                    GetData = PipefitterChartlist.mPSMetricList[SpinnerPosition][2];
                }
                InputPipeSize.setText(GetData);
            }else {
                InputPipeSize.setText("");
            }
            SpinnerPipeSizes.setVisibility(View.GONE);
            SpinnerPipeSizes.setSelection(0);
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context ,R.color.colorViegaC6));
            SelectManual.setTextColor(ContextCompat.getColor(context ,R.color.colorWhite));
            LayoutSetFitting1AutoTO.setVisibility(View.GONE);
            LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);
            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
        }
    }

    private void setImperialMetric() {
        // Both buttons are reset to the plain look first, then the chosen one is highlighted, so
        // only one ever shows as selected.
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context ,R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context ,R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context ,R.color.colorWhite));
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputBft.setHint("feet");
            InputBin.setHint("inch");
            // A new adapter replaces the size list, and the same SpinnerPosition is restored. The
            // code expects the imperial and metric size lists and both tables to share row order.
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
            SpinnerPipeSizes.setAdapter(adapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");
        }else{
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context ,R.color.colorWhite));
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            // Metric hides the fraction fields and empties them, so a typed denominator cannot
            // make setDimensions reject a metric offset.
            InputBnum.setText("");
            InputBden.setText("");
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
            SpinnerPipeSizes.setAdapter(adapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            // Chart header labels switch with the units. The chart rows themselves switch in
            // setChartDataArray below, once a schedule has been chosen.
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        if (setChartArray != null) {
            setChartDataArray();
        }
        // Refreshes the format highlight. It renders only when CalculationWorked is true, which
        // the unit switch itself prevents.
        setFeetInchCmMmButtons();
    }

    /**
     * Mirrors Factory45_1 on the two fitting 1 buttons: factory highlighted when true, custom cut
     * highlighted when false.
     */
    private void setFactoryCustom1() {
        if (Factory45_1) {
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this ,R.color.colorWhite));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this ,R.color.colorViegaC6));
        }else{
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this ,R.color.colorViegaC6));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this ,R.color.colorWhite));
        }
    }

    /**
     * Re-reads the settings and validates them for the current mode before unlocking the input
     * tab. Auto needs a size and multipliers of at least 1: 0.5 is refused, 1.0 is accepted.
     * Manual needs a non-zero OD and non-zero takeouts. Fitting 2 is checked only when use-both is
     * unchecked.
     */
    private void setMoveToInput() {
        // Cleared first so a failed validation leaves the settings marked as not accepted, and a
        // later unit switch then skips re-reading them.
        SettingsDataSet = false;
        getSettingsData();
        if (InputMode.equals("auto")) {
            if (SpinnerPosition == 0) {
                Toast.makeText(this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
                return;
            }
            if (Multiplier1 < 1)
            {
                Toast.makeText(this, getString(R.string.toastEditSelectMultiplier1), Toast.LENGTH_LONG).show();
                return;
            }
            if (!CheckboxRadiusUseBoth.isChecked()) {
                if (Multiplier2 < 1)
                {
                    Toast.makeText(this, getString(R.string.toastEditSelectMultiplier2), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            SettingsDataSet = true;
        }else {
            if (PipeOD == 0) {
                Toast.makeText(this, getString(R.string.toastEnterPipeOD), Toast.LENGTH_LONG).show();
                return;
            }
            if (TO90_1 == 0) {
                Toast.makeText(this, getString(R.string.toastEnterTORadiusFit1), Toast.LENGTH_LONG).show();
                return;
            }
            if (!CheckboxRadiusUseBoth.isChecked()) {
                if (TO90_2 == 0) {
                    Toast.makeText(this, getString(R.string.toastEnterTORadiusFit2), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            SettingsDataSet = true;
        }
        if (SettingsDataSet){
            Toast.makeText(this, "Settings data used", Toast.LENGTH_SHORT).show();
            // Selecting tab 1 runs the tab listener, which slides to the input page.
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Resets all four format buttons to the plain colour and highlights the one matching
     * FormatUsed.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        // Reconverts from the stored unconverted results rather than recalculating. This works
        // because units cannot change while CalculationWorked is true.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }


    // Adapter for spinner for the custom list item layout.
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{

        /**
         * The adapter keeps the list it was given, without copying it. setImperialMetric builds a
         * new list and adapter on each switch rather than editing this one.
         */
        private ArrayList<String> items;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> objects) {
            this.items = objects;
            this.activity = context;
        }

        @Override
        public int getCount(){
            return items.size();
        }

        @Override
        public Object getItem(int i){
            return items.get(i);
        }

        @Override
        public long getItemId(int i){
            return i;
        }

        /**
         * Builds a fresh black TextView for every row and ignores convertView. The drop-down rows
         * are left-aligned and vertically centred.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(AdvancedB2B90Odd.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner view is centred text with an arrow drawable on the right, rebuilt on
         * each call like the drop-down rows.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedB2B90Odd.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.spinnerarrow1,0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }


    /**
     * Picks the schedule array for setChartArray in the current unit system and rebuilds the chart
     * list from it. clone() copies only the outer array, so the rows are shared with
     * FullChartListArrays. The list is redrawn whenever the schedule or the units change.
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
        }else {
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
        // The five keys map in order to cells data1 to data5, and each row fills them from columns
        // 0 to 4 of its array entry.
        String[] colum = { "rowNPS","rowDN","rowOD","rowID","rowWall"};
        int[] dataCell = {R.id.data1,R.id.data2,R.id.data3,R.id.data4,R.id.data5};
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("rowNPS",""+ chartArrays[i][0]);
            item.put("rowDN",""+ chartArrays[i][1]);
            item.put("rowOD", ""+chartArrays[i][2]);
            item.put("rowID", ""+chartArrays[i][3]);
            item.put("rowWall", ""+chartArrays[i][4]);
            list.add(item);
        }
        adapterChartList = new SimpleAdapter(this, list,R.layout.lateral_list_5columns, colum, dataCell) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Even positions get the lighter grey and odd positions the darker one. The colour
                // is set on every call because SimpleAdapter may reuse row views.
                View view = super.getView(position, convertView, parent);
                // Alternate row background colors
                if (position % 2 == 0) {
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
