/*
 * Runs a screen that works out an offset between two pipe fittings. The user sets pipe size and
 * take-out data on a settings tab, enters dimensions A and B on an input tab, then moves an angle
 * slider until that angle gives the wanted layout. onClick drives the flow: setMoveToInput checks
 * settings read by getSettingsData, and CalculateResults reads A and B through setDimensionsAB and
 * then enables the slider. Each slider change runs Calculate, CalculateFittings, FlangeAngles,
 * OutputConversion and OutputResult in that order. The steps pass values through instance fields
 * guarded by the SettingsDataSet, InputDataSet and CalculationWorked flags, and a stored counter
 * limits calculations unless a stored flag matches a string resource.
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
import java.util.Map;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is its own click listener for most buttons. The slider, the four step buttons and
 * both spinners have separate listeners. Values computed in one method reach the next through the
 * fields below rather than through parameters, so the call order in angleSeek matters.
 */
public class AdvancedOffsetFixedSlider extends AppCompatActivity implements View.OnClickListener {

    /**
     * List on the charts tab. setChartDataArray gives it a new adapter on each schedule change and
     * on each unit change once a schedule is chosen.
     */
    ListView lvChartList;
    private SimpleAdapter adapterChartList;

    /**
     * Default shared preferences holding isGameOn and FreeCalculations.
     */
    SharedPreferences preferences;
    /**
     * Taken fresh from preferences just before the counter is written in onClick, so no edit is
     * carried between presses.
     */
    SharedPreferences.Editor editor;

    /**
     * The flipper's child index is set straight from the selected tab index, so its children must
     * be in the same order as the six tabs added in onCreate.
     */
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;

    /*
    input mode = auto or manual
    units used = imperial or metric
    format used = inch, feet, cm or mm

    fitting1Selected = n, v or e
    fitting2Selected = n, v or e
     */

    String InputMode,UnitsUsed, FormatUsed, Fitting1Selected, Fitting2Selected;

    /**
     * Parsed from columns 1 to 4 of the iPSImperialList row at SpinnerPosition. getSettingsData
     * reads iPS even in metric mode, where the computed 90 take-out is derived from it.
     */
    double iPS = 0.00,  iOD = 0.00, i45 = 0.00, i90 = 0.00;
    /**
     * The same four columns of the mPSMetricList row at the same index, used when UnitsUsed is
     * metric.
     */
    double mPS = 0.00,  mOD = 0.00, m45 = 0.00, m90 = 0.00;
    double dOD = 0.00, dLR90 = 0.00, dLR45 = 0.00, dSR90 = 0.00, dSR45 = 0.00;
    /**
     * The entered A and B in the working unit. That is inches in imperial, and millimetres in
     * metric, where setDimensionsAB builds the value from cm × 10 + mm. Zero means not entered,
     * and CalculateResults asks for that dimension.
     */
    double TempA = 0.00, TempB = 0.00;
    /**
     * Feet, inches, numerator and denominator parsed from the A fields. In metric only the first
     * two are used, as cm and mm.
     */
    double Aft ,Ain ,Anum ,Aden;
    /**
     * The same four parts for B, with the same metric rule.
     */
    double Bft ,Bin ,Bnum ,Bden;
    /**
     * Settings written by getSettingsData. TO90_1 and TO90_2 are the 90-degree take-outs of
     * fittings 1 and 2, and TO45_1 and TO45_2 the 45-degree ones. A TO45 value stays 0 unless
     * chart or manual data supplies it.
     */
    double RootGap,tRootGap,Multiplier1,Multiplier2,TO45_1,TO45_2,TO90_1,TO90_2,PipeSize, PipeOD;
    /**
     * Angle1 and Angle2 are the fitting angles in degrees. DimA1 and DimA2 first get each
     * fitting's take-out at its angle in Calculate, and CalculateFittings then sets them again
     * along with the arc and chord values beside them.
     */
    double Angle1, Angle2, DimA1,DimX1,DimY1,DimZ1,Dimfit1_1,Dimfit1_2,Dimfit1_3,Dimfit1_y1,Dimfit1_y2;
    double DimA2,DimX2,DimY2,DimZ2,Dimfit2_1,Dimfit2_2,Dimfit2_3,Dimfit2_y1,Dimfit2_y2;
    /**
     * Written by FlangeAngles: the angle from atan2(TempG, TempH) and its offset past the last
     * whole bolt-hole step. Both pairs come from identical inputs and so hold equal values.
     */
    double tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2;
    /**
     * Display copies of the Dim values after OutputConversion. They are in inches for inch or feet
     * output and in millimetres for cm or mm output, whatever the working units.
     */
    double FinalDimA1,FinalDimX1,FinalDimY1,FinalDimZ1,FinalDimfit1_1,FinalDimfit1_2,FinalDimfit1_3,FinalDimfit1_y1,FinalDimfit1_y2;
    double FinalDimA2,FinalDimX2,FinalDimY2,FinalDimZ2,FinalDimfit2_1,FinalDimfit2_2,FinalDimfit2_3,FinalDimfit2_y1,FinalDimfit2_y2;
    /**
     * Cut-pipe results from Calculate. TempH and TempG are the two legs and TempC their
     * hypotenuse. TempJ is the hypotenuse less both take-outs, and TempD is the same less one or
     * two root gaps. TempF and TempE hold fitting 1's and fitting 2's take-outs.
     */
    double TempC,TempD,TempE,TempF,TempG,TempH, TempJ;
    double FinalTempA,FinalTempB,FinalTempC,FinalTempD,FinalTempE,FinalTempF,FinalTempG,FinalTempH,FinalTempJ;
    /**
     * Bolt-hole count. It is 0 when its field is blank; otherwise setDimensionsAB accepts only
     * values of 4 or more.
     */
    double Boltholes;
    /**
     * SpinnerPosition is the chosen pipe-size row, and row 0 counts as no size chosen. tabPosition
     * is the last selected tab, used for slide direction and for Back. FreeCalculations mirrors
     * the stored count of calculations left.
     */
    int SpinnerPosition, tabPosition, FreeCalculations;
    /**
     * Boxed flags, all given false in onCreate before any handler can run, so the == true
     * comparisons never meet null. SettingsDataSet is set true only by setMoveToInput,
     * InputDataSet only by setDimensionsAB, and CalculationWorked only by a passing
     * CalculateResults. Factory45_1 and Factory45_2 mark the factory 45 option as chosen.
     */
    Boolean CalculationWorked, SettingsDataSet, InputDataSet, Factory45_1, Factory45_2;
    /**
     * setChartArray holds the chosen schedule label. It stays null until the chart spinner reports
     * a selection.
     */
    String setPipeArray, setChartArray;
    boolean bDoneCalculate;
    boolean angleCheckBoxes = false;

    /**
     * The webFile strings hold the asset paths last loaded into the image views. isGameOn is read
     * from preferences once in onCreate and compared on every calculate press.
     */
    String closeApp,urlApp,SharinUrl,SharingTitle,isGameOn,webFileInput,webFileResults,webFileFitting,webFileFlange1,webFileFlange2;
    Context context;
    /**
     * Turns millimetre or inch values into text for the Formatted result views in OutputResult.
     */
    ConvertUnit conv=new ConvertUnit();


    /**
     * Views that show PNG assets. Overview mode and wide viewport are turned on in onCreate so
     * each image is scaled out to the view's width.
     */
    WebView InputImage,CutpipeImage,FittingsImage,Flange1Image,Flange2Image;
    TextView TxtRadiusFirstFitting,TxtRadiusFitting12,TxtTitlePipeSize, TxtTitleFittingData1,TxtTitleFittingData2;
    TextView Fitting1NS,Fitting1Vert,Fitting190,Fitting2NS,Fitting2Vert,Fitting290,IncrementPlus1,IncrementPlus10,IncrementMinus1,IncrementMinus10;
    TextView SelectManual,SelectAuto, SelectImperial,SelectMetric,SelectSR1,SelectLR1,Select3R1,SelectSR2,SelectLR2,Select3R2, SelectFactory45_1, SelectFactory45_2,SelectCustomCut_1,SelectCustomCut_2,ClearSettings, MoveToInput;
    TextView ClearInput,BtnSetData, ConvertFt, ConvertIn,ConvertCm,ConvertMm;
    TextView ChartColumn1,ChartColumn2,ChartColumn3,ChartColumn4,ChartColumn5;
    TextView FormattedA1,FormattedX1,FormattedY1,FormattedZ1,FormattedFit1_1,FormattedFit1_2,FormattedFit1_3,FormattedFit1_y1,FormattedFit1_y2;
    TextView FormattedA2,FormattedX2,FormattedY2,FormattedZ2,FormattedFit2_1,FormattedFit2_2,FormattedFit2_3,FormattedFit2_y1,FormattedFit2_y2;
    TextView ActualA1,ActualX1,ActualY1,ActualZ1,ActualFit1_1,ActualFit1_2,ActualFit1_3,ActualFit1_y1,ActualFit1_y2;
    TextView ActualA2,ActualX2,ActualY2,ActualZ2,ActualFit2_1,ActualFit2_2,ActualFit2_3,ActualFit2_y1,ActualFit2_y2;

    TextView FormattedCutPipeA,FormattedCutPipeB,FormattedCutPipeC,FormattedCutPipeD,FormattedCutPipeE,FormattedCutPipeF,FormattedCutPipeG,FormattedCutPipeH,FormattedCutPipeJ;
    TextView ActualCutPipeA,ActualCutPipeB,ActualCutPipeC,ActualCutPipeD,ActualCutPipeE,ActualCutPipeF,ActualCutPipeG,ActualCutPipeH,ActualCutPipeJ;
    /**
     * The RoundedVerify views show the entered A and B. The ActualVerify views show the A, B and
     * angles that the current slider angle produces, so the two can be compared.
     */
    TextView RoundedVerifyA,RoundedVerifyB,ActualVerifyA,ActualVerifyB,ActualVerifyAangle,ActualVerifyBangle,ActualVerifyAangle1to,ActualVerifyBangle2to;
    /**
     * Flange angle results, filled only for a fitting set to "e".
     */
    TextView Flange1Dim1,Flange1Dim2,Flange2Dim1,Flange2Dim2;

    /**
     * LayoutFractionsA and LayoutFractionsB hold the fraction entries and are made invisible in
     * metric. The Auto and Manual take-out layouts switch with InputMode.
     */
    LinearLayout LayoutSettingsFitting2, LayoutSetFitting1AutoTO,LayoutSetFitting1ManualTO, LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO, LayoutFractionsA,LayoutFractionsB,LayoutFlange1Results,LayoutFlange2Results;
    EditText InputPipeSize,InputRootGap,InputMultiplier1,InputMultiplier2,Input45TO_1,Input45TO_2,Input90TO_1,Input90TO_2,InputAft,InputAin,InputAnum,InputAden,InputBft,InputBin,InputBnum,InputBden,InputAngle,InputBoltholes;
    ListView ChartList;
    TextView InputAfraction,InputBfraction;
    CheckBox CheckboxRootGap,CheckboxRadiusUseBoth;
    Spinner SpinnerPipeSizes,SpinnerChartSizes;

    /**
     * Rows of the selected schedule table. setChartDataArray reads the first five strings of each
     * row.
     */
    String[][] chartArrays;
    /**
     * Angle slider whose progress is in hundredths of a degree, so 2250 means 22.50 degrees. It
     * stays disabled until CalculateResults passes every check.
     */
    SeekBar SeekAngle;

    @Override
    protected void onCreate (final Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedoffsetfixedslider);
        getSupportActionBar();

        // The free-calculation count is read here and again in onResume. Both stored values have
        // defaults for a first run: an empty isGameOn and a count of 0.
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn=preferences.getString("isGameOn","");
        FreeCalculations=preferences.getInt("FreeCalculations",0);

        // Defaults are auto mode, imperial units with inch output, and both fittings on "n".
        // SetMainImage below builds its asset paths from the two fitting letters, so they must be
        // set before it runs.
        InputMode="auto";
        UnitsUsed="imperial";
        FormatUsed="inch";
        CalculationWorked=SettingsDataSet=InputDataSet=false;
        Fitting1Selected="n";
        Fitting2Selected="n";
        setPipeArray="5";

        Factory45_1 = Factory45_2 = false;

        SpinnerPosition=0;
        tabPosition=0;
        // Kept as a Context for the tab animations and colour lookups in the helper methods.
        context=AdvancedOffsetFixedSlider.this;

        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        CheckboxRootGap = (CheckBox) findViewById(R.id.checkboxRootGap);
        CheckboxRootGap.isChecked();
        CheckboxRadiusUseBoth = (CheckBox) findViewById(R.id.checkboxRadiusUseBoth);
        CheckboxRadiusUseBoth.isChecked();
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
        Fitting1NS = (TextView) findViewById(R.id.fitting1ns);
        Fitting1Vert = (TextView) findViewById(R.id.fitting1vert);
        Fitting190 = (TextView) findViewById(R.id.fitting190);
        Fitting2NS = (TextView) findViewById(R.id.fitting2ns);
        Fitting2Vert = (TextView) findViewById(R.id.fitting2vert);
        Fitting290 = (TextView) findViewById(R.id.fitting290);

        // Stays disabled until CalculateResults has checked settings and input. The listener is
        // attached now so that later setProgress calls already recompute results.
        SeekAngle = (SeekBar) findViewById(R.id.seekBarFitingData);
        SeekAngle.setEnabled(false);
        SeekAngle.setOnSeekBarChangeListener(angleSeek);

        // The step buttons move the slider by 10 or 1 hundredths of a degree and rely on its
        // change listener to redo every result.
        IncrementPlus10 = (TextView) findViewById(R.id.selectPlus10);
        IncrementPlus10.setOnClickListener(plusTen);
        IncrementPlus1 = (TextView) findViewById(R.id.selectPlus1);
        IncrementPlus1.setOnClickListener(plusOne);

        IncrementMinus10 = (TextView) findViewById(R.id.selectMinus10);
        IncrementMinus10.setOnClickListener(minusTen);
        IncrementMinus1 = (TextView) findViewById(R.id.selectMinus1);
        IncrementMinus1.setOnClickListener(minusOne);


        ClearInput = (TextView) findViewById(R.id.pressClear);
        BtnSetData = (TextView) findViewById(R.id.pressCalculate);
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        // All of these views send their clicks to onClick, which dispatches on the view id.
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
        Fitting190.setOnClickListener(this);
        Fitting2NS.setOnClickListener(this);
        Fitting2Vert.setOnClickListener(this);
        Fitting290.setOnClickListener(this);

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
        // The manual take-out rows start hidden to match the auto default. Fitting 2's settings
        // block also starts hidden; the use-both checkbox handler toggles it from then on.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
        LayoutSettingsFitting2.setVisibility(View.GONE);
        LayoutSetFitting2ManualTO.setVisibility(View.GONE);

        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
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
        InputAngle = (EditText) findViewById(R.id.inputAngle);
        InputBoltholes = (EditText) findViewById(R.id.inputBoltholes);
        lvChartList = (ListView) findViewById(R.id.listChartResults);

        InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);

        CutpipeImage = (WebView) findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);

        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);

        // The fittings tab image never changes. The other four images depend on the fitting choice
        // and are loaded by SetMainImage.
        webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png";
        FittingsImage.loadUrl(webFileFitting);

        Flange1Image = (WebView) findViewById(R.id.webLayoutFlange1);
        Flange1Image.getSettings().setLoadWithOverviewMode(true);
        Flange1Image.getSettings().setUseWideViewPort(true);

        Flange2Image = (WebView) findViewById(R.id.webLayoutFlange2);
        Flange2Image.getSettings().setLoadWithOverviewMode(true);
        Flange2Image.getSettings().setUseWideViewPort(true);

        // Runs after all four target web views have been found above, since it loads an image into
        // each of them.
        SetMainImage();

        TxtRadiusFirstFitting=(TextView)findViewById(R.id.txtRadiusFirstFitting);
        TxtRadiusFitting12=(TextView)findViewById(R.id.txtRadiusFitting12);
        TxtTitlePipeSize=(TextView)findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1=(TextView)findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2=(TextView)findViewById(R.id.txtTitleFittingData2);

        FormattedA1=(TextView)findViewById(R.id.roundedA1);
        FormattedX1=(TextView)findViewById(R.id.roundedX1);
        FormattedY1=(TextView)findViewById(R.id.roundedY1);
        FormattedZ1=(TextView)findViewById(R.id.roundedZ1);
        FormattedFit1_1=(TextView)findViewById(R.id.roundedFit1_1);
        FormattedFit1_2=(TextView)findViewById(R.id.roundedFit1_2);
        FormattedFit1_3=(TextView)findViewById(R.id.roundedFit1_3);
        FormattedFit1_y1=(TextView)findViewById(R.id.roundedFit1_y1);
        FormattedFit1_y2=(TextView)findViewById(R.id.roundedFit1_y2);
        ActualA1=(TextView)findViewById(R.id.actualA1);
        ActualX1=(TextView)findViewById(R.id.actualX1);
        ActualY1=(TextView)findViewById(R.id.actualY1);
        ActualZ1=(TextView)findViewById(R.id.actualZ1);
        ActualFit1_1=(TextView)findViewById(R.id.actualFit1_1);
        ActualFit1_2=(TextView)findViewById(R.id.actualFit1_2);
        ActualFit1_3=(TextView)findViewById(R.id.actualFit1_3);
        ActualFit1_y1=(TextView)findViewById(R.id.actualFit1_y1);
        ActualFit1_y2=(TextView)findViewById(R.id.actualFit1_y2);

        FormattedA2=(TextView)findViewById(R.id.roundedA2);
        FormattedX2=(TextView)findViewById(R.id.roundedX2);
        FormattedY2=(TextView)findViewById(R.id.roundedY2);
        FormattedZ2=(TextView)findViewById(R.id.roundedZ2);
        FormattedFit2_1=(TextView)findViewById(R.id.roundedFit2_1);
        FormattedFit2_2=(TextView)findViewById(R.id.roundedFit2_2);
        FormattedFit2_3=(TextView)findViewById(R.id.roundedFit2_3);
        FormattedFit2_y1=(TextView)findViewById(R.id.roundedFit2_y1);
        FormattedFit2_y2=(TextView)findViewById(R.id.roundedFit2_y2);
        ActualA2=(TextView)findViewById(R.id.actualA2);
        ActualX2=(TextView)findViewById(R.id.actualX2);
        ActualY2=(TextView)findViewById(R.id.actualY2);
        ActualZ2=(TextView)findViewById(R.id.actualZ2);
        ActualFit2_1=(TextView)findViewById(R.id.actualFit2_1);
        ActualFit2_2=(TextView)findViewById(R.id.actualFit2_2);
        ActualFit2_3=(TextView)findViewById(R.id.actualFit2_3);
        ActualFit2_y1=(TextView)findViewById(R.id.actualFit2_y1);
        ActualFit2_y2=(TextView)findViewById(R.id.actualFit2_y2);

        FormattedCutPipeA=(TextView)findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB=(TextView)findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC=(TextView)findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD=(TextView)findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE=(TextView)findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF=(TextView)findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG=(TextView)findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH=(TextView)findViewById(R.id.formattedCutPipeH);
        FormattedCutPipeJ=(TextView)findViewById(R.id.formattedCutPipeJ);
        ActualCutPipeA=(TextView)findViewById(R.id.actualCutPipeA);
        ActualCutPipeB=(TextView)findViewById(R.id.actualCutPipeB);
        ActualCutPipeC=(TextView)findViewById(R.id.actualCutPipeC);
        ActualCutPipeD=(TextView)findViewById(R.id.actualCutPipeD);
        ActualCutPipeE=(TextView)findViewById(R.id.actualCutPipeE);
        ActualCutPipeF=(TextView)findViewById(R.id.actualCutPipeF);
        ActualCutPipeG=(TextView)findViewById(R.id.actualCutPipeG);
        ActualCutPipeH=(TextView)findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ=(TextView)findViewById(R.id.actualCutPipeJ);

        ActualVerifyA=(TextView)findViewById(R.id.actualVerifyA);
        ActualVerifyB=(TextView)findViewById(R.id.actualVerifyB);
        RoundedVerifyA=(TextView)findViewById(R.id.roundedVerifyA);
        RoundedVerifyB=(TextView)findViewById(R.id.roundedVerifyB);
        ActualVerifyAangle=(TextView)findViewById(R.id.actualVerifyAangle);
        ActualVerifyBangle=(TextView)findViewById(R.id.actualVerifyBangle);
        ActualVerifyAangle1to=(TextView)findViewById(R.id.actualVerifyAangle1to);
        // Both leg views are hidden here, yet Calculate still writes TempH and TempG into them for
        // some fitting pairs.
        ActualVerifyAangle1to.setVisibility(View.GONE);
        ActualVerifyBangle2to=(TextView)findViewById(R.id.actualVerifyBangle2to);
        ActualVerifyBangle2to.setVisibility(View.GONE);

        Flange1Dim1=(TextView)findViewById(R.id.flange1Dim1);
        Flange1Dim2=(TextView)findViewById(R.id.flange1Dim2);
        Flange2Dim1=(TextView)findViewById(R.id.flange2Dim1);
        Flange2Dim2=(TextView)findViewById(R.id.flange2Dim2);

        // Headers for the imperial chart. setImperialMetric swaps the first and last headers for
        // metric labels.
        ChartColumn1=(TextView)findViewById(R.id.chartColumn1);
        ChartColumn1.setText("NPS");
        ChartColumn2=(TextView)findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3=(TextView)findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4=(TextView)findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5=(TextView)findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

        // Six tabs are added in the order settings, input, cut pipe, fittings, flanges and charts.
        // Index 1, the input tab, is where setMoveToInput jumps.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFlanges)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new view slides in from the right when moving to a higher tab index, and
                // from the left otherwise. The index is stored before the flipper shows the child
                // with that index, and Back relies on it.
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
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });


        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // Pipe-size names come from PipefitterChartlist. getSettingsData uses the selected index
        // directly as the row into iPSImperialList and mPSMetricList.
        final ArrayList<String> iPSArrayList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        final CustomSpinnerAdapter iPS_adapter = new CustomSpinnerAdapter(this, iPSArrayList);
        SpinnerPipeSizes.setAdapter(iPS_adapter);
        SpinnerPipeSizes
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        // Only the index is kept here. The chart values for it are read when
                        // setMoveToInput calls getSettingsData.
                        SpinnerPosition=SpinnerPipeSizes.getSelectedItemPosition();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }

                });

        // Schedule labels. setChartDataArray has one branch for each of these 18 labels in each
        // unit system.
        final String[] ChartArray = {"5","5S","10","10S","20","30","40","40S","STD","60","80","80S","XS","100","120","140","160","XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        final ArrayList<String> PS_arrayList = new ArrayList<String>(Arrays.asList(ChartArray));
        final CustomSpinnerAdapter PS_adapter = new CustomSpinnerAdapter(this, PS_arrayList);
        SpinnerChartSizes.setAdapter(PS_adapter);
        SpinnerChartSizes
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
                        // Choosing a label rebuilds the chart list at once, in the current units.
                        setChartArray=SpinnerChartSizes.getSelectedItem().toString();
                        setChartDataArray();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }

                });
    }

    @Override
    public void onClick(View v) {
        // Mode and unit switches are refused while CalculationWorked is true, so results already
        // on screen keep the units they were computed in. The fitting buttons instead clear that
        // flag through their colour setters.
        switch (v.getId()) {

            case R.id.pressClear:
                // Fields and results are wiped only after a successful calculation; otherwise only
                // the flags below change and the typed text stays. Progress 22 is 0.22 degrees on
                // the hundredths scale.
                if (CalculationWorked == true) {
                    clearInputData();
                    clearGeneratedResults();
                    clearDisplayedValues();
                    SeekAngle.setProgress(22);
                    SeekAngle.setEnabled(false);
                }
                // Cleared whether or not anything was wiped, so the next calculate press first
                // asks for A and B again unless setDimensionsAB finds them filled.
                InputDataSet = false;
                CalculationWorked = false;
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pressClearSettings:
                // clearSettingsData also sets both multipliers back to 1.5 and the pipe size to
                // row 0. The flags below make the user press the settings button again before
                // calculating.
                if (CalculationWorked == true) {
                    clearSettingsData();
                    clearGeneratedResults();
                    clearDisplayedValues();

                    //reset seek bar to 22
                    SeekAngle.setProgress(22);
                    SeekAngle.setEnabled(false);
                }
                SettingsDataSet = false;
                CalculationWorked = false;
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;


            case R.id.selectSR1:
                // Factory 45 data is accepted only with a 1.5 multiplier, as selectFactory45_1
                // checks. Leaving 1.5 therefore drops the factory choice and highlights custom
                // again, while the LR case keeps it.
                InputMultiplier1.setText("1.0");
                if(Factory45_1==true){
                    //factory button is highlighted, change highlight
                    Factory45_1=false;
                    setFactoryCustom1();
                }
                break;
            case R.id.selectLR1:
                InputMultiplier1.setText("1.5");
                break;
            case R.id.select3R1:
                InputMultiplier1.setText("3.0");
                if(Factory45_1==true){
                    //factory button is highlighted, change highlight
                    Factory45_1=false;
                    setFactoryCustom1();
                }
                break;
            case R.id.selectSR2:
                // The same rule for fitting 2: only 1.5 keeps the factory 45 choice.
                InputMultiplier2.setText("1.0");
                if(Factory45_2==true){
                    //factory button is highlighted, change highlight
                    Factory45_2=false;
                    setFactoryCustom2();
                }
                break;
            case R.id.selectLR2:
                InputMultiplier2.setText("1.5");
                break;
            case R.id.select3R2:
                InputMultiplier2.setText("3.0");
                if(Factory45_2==true){
                    //factory button is highlighted, change highlight
                    Factory45_2=false;
                    setFactoryCustom2();
                }
                break;


            case R.id.selectFactory45_1:
                // The text is compared, not the number: "1.5" passes, but "1.50" shows the
                // warning. getSettingsData later also needs Multiplier1 == 1.5 before it uses the
                // chart take-outs.
                if(InputMultiplier1.getText().toString().equals("1.5")){

                    Factory45_1=true;
                    setFactoryCustom1();

                }else{
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;

            case R.id.selectFactory45_2:
                // The same text check for fitting 2's multiplier.
                if(InputMultiplier2.getText().toString().equals("1.5")){

                    Factory45_2=true;
                    setFactoryCustom2();

                }else{
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.alertWarning))
                            .setMessage(getResources().getString(R.string.alertWarningUse45))
                            .setNeutralButton(R.string.PopupClose, null)
                            .show();
                }
                break;


            case R.id.selectCustom45_1:
                // Custom only clears the flag. In auto mode getSettingsData then sets the 45
                // take-out to 0 and computes the 90 take-out from size and multiplier.
                Factory45_1=false;
                setFactoryCustom1();
                break;
            case R.id.selectCustom45_2:
                Factory45_2=false;
                setFactoryCustom2();
                break;

            case R.id.checkboxRootGap:
                // The label tells how many root gaps Calculate takes off the hypotenuse for
                // dimension D.
                if(CheckboxRootGap.isChecked()){
                    CheckboxRootGap.setText("x2");

                }else{
                    CheckboxRootGap.setText("x1");
                }
                break;
            case R.id.checkboxRadiusUseBoth:
                // Checked means fitting 2 reuses fitting 1's multiplier and take-outs in
                // getSettingsData, so fitting 2's own settings block is hidden.
                if(CheckboxRadiusUseBoth.isChecked()){
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data));
                    LayoutSettingsFitting2.setVisibility(View.GONE);

                }else{
                    TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1Data));
                    LayoutSettingsFitting2.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.pressMoveToInput:
                setMoveToInput();
                break;

            case R.id.pressCalculate:
                // When isGameOn matches R.string.check, every press calculates and nothing is
                // counted. Otherwise a stored count of 0 opens the SharingOption support dialog
                // instead of calculating.
                if(isGameOn.equals(getString(R.string.check))){
                    CalculateResults();
                    Toast.makeText(AdvancedOffsetFixedSlider.this,"Button pressed",Toast.LENGTH_SHORT).show();
                }else{

                    if(FreeCalculations==0){
                        SharingOption c = new SharingOption();
                        c.dialogueSupportPipeTools(AdvancedOffsetFixedSlider.this);
                    }else{

                        CalculateResults();
                        // The count drops only when CalculateResults leaves CalculationWorked
                        // true. For example, 3 becomes 2 and is written back with apply(), so it
                        // survives a restart.
                        if(CalculationWorked){
                            editor=preferences.edit();
                            FreeCalculations=FreeCalculations-1;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }

                }
                break;

            case R.id.selectAuto:
                // The mode switches only from the other mode, and only before a successful
                // calculation. setAutoManualMode then updates the highlights and which inputs are
                // visible.
                if(InputMode.equals("manual")){
                    if(CalculationWorked){
                        Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }else{
                        InputMode="auto";
                        setAutoManualMode();
                    }}
                break;
            case R.id.selectManual:
                if(InputMode.equals("auto")){
                    if(CalculationWorked){
                        Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    }else{
                        InputMode="manual";
                        setAutoManualMode();
                    }}
                break;
            case R.id.selectImperial:
                // Each unit choice also resets the output format to that system's default, inch or
                // mm. setImperialMetric then refreshes the spinner, hints, chart and format
                // buttons.
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else{
                    UnitsUsed="imperial";
                    FormatUsed="inch";
                    InputPipeSize.setHint("Inch");
                    setImperialMetric();
                }
                break;
            case R.id.selectMetric:
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else{
                    UnitsUsed="metric";
                    FormatUsed="mm";
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                }
                break;

            case R.id.fitting1ns:
                // Only fitting 1's letter changes here. If fitting 2 was "e" it stays "e".
                Fitting1Selected="n";
                setFitting1ButtonColors();
                break;

            case R.id.fitting1vert:
                Fitting1Selected="v";
                setFitting1ButtonColors();
                break;

            case R.id.fitting190:
                // At most one fitting may be "e". If fitting 2 already is, it takes fitting 1's
                // old letter, so n,e becomes e,n and v,e becomes e,v. The state starts at n,n and
                // the fitting-2 button swaps the same way, so e,e is never reached, and Calculate
                // has no branch for it.
                if(Fitting2Selected.equals("e")&&Fitting1Selected.equals("n")){
                    Fitting2Selected="n";
                    Fitting1Selected="e";
                    setFitting1ButtonColors();
                    setFitting2ButtonColors();
                }else if(Fitting2Selected.equals("e")&&Fitting1Selected.equals("v")){
                    Fitting2Selected="v";
                    Fitting1Selected="e";
                    setFitting1ButtonColors();
                    setFitting2ButtonColors();
                }else{
                    Fitting1Selected="e";
                    setFitting1ButtonColors();
                }
                break;

            case R.id.fitting2ns:
                Fitting2Selected="n";
                setFitting2ButtonColors();
                break;

            case R.id.fitting2vert:
                Fitting2Selected="v";
                setFitting2ButtonColors();
                break;

            case R.id.fitting290:
                // Mirror of the fitting-1 swap: e,n becomes n,e and e,v becomes v,e.
                if(Fitting1Selected.equals("e")&&Fitting2Selected.equals("n")){
                    Fitting1Selected="n";
                    Fitting2Selected="e";
                    setFitting1ButtonColors();
                    setFitting2ButtonColors();
                }else if(Fitting1Selected.equals("e")&&Fitting2Selected.equals("v")){
                    Fitting1Selected="v";
                    Fitting2Selected="e";
                    setFitting1ButtonColors();
                    setFitting2ButtonColors();
                }else{
                    Fitting2Selected="e";
                    setFitting2ButtonColors();
                }
                break;

            case R.id.convertFtIn:
                // The output format only changes how stored values are shown, and
                // setFeetInchCmMmButtons re-renders them when a calculation exists. Any format may
                // be chosen in either unit system; OutputConversion handles the mixed cases.
                FormatUsed="feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed="inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertCm:
                FormatUsed="cm";
                setFeetInchCmMmButtons();
                break;

            case R.id.convertMm:
                FormatUsed="mm";
                setFeetInchCmMmButtons();
                break;
        }}

    /**
     * Checks all data and, if everything passes, starts the slider. A and B are re-read by
     * setDimensionsAB on each press. The settings are whatever the last setMoveToInput loaded, so
     * edits on the settings tab count only after that button. Only the first failing check is
     * reported.
     */
    private void CalculateResults(){

        setDimensionsAB();
        if(SettingsDataSet==false){
            //toast to enter settings
            if(InputMode.equals("auto")){
                // These messages match setMoveToInput's checks and use the settings values it last
                // loaded.
                if(SpinnerPosition==0){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
                }else if(Multiplier1<1){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
                }else if(CheckboxRadiusUseBoth.isChecked()==false&&Multiplier2<1){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
                }
            }else{
                if(PipeOD==0) {
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
                }else if(TO90_1==0) {
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
                }else if(CheckboxRadiusUseBoth.isChecked()==false&&TO90_2==0) {
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
                }
            }
        }else{
            //settings data is correct, check input data now
            if(InputDataSet==false){
                //toast to enter input dimension
                if(TempA==0) {
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderEnterDimension) + " A", Toast.LENGTH_LONG).show();
                }else if(TempB==0){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderEnterDimension) + " B", Toast.LENGTH_LONG).show();
                }
            }else{
                //Settings and input  data are correct, check input dimensions now
                double tempOffset=TO90_1+TO90_2+RootGap;

                // tempOffset is the room two take-outs and one root gap need; take-outs of 3 and 3
                // with a 0.125 gap need 6.125. Pairs with "e" and pairs with matching letters
                // check one side against it. n,v compares each side with a single 90 take-out,
                // while v,n uses tempOffset on both sides.
                if(Fitting1Selected.equals("n")&&Fitting2Selected.equals("n")&&tempOffset>TempA){
                    //error, dimension A is too short
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();
                }else if((Fitting1Selected.equals("n")&&Fitting2Selected.equals("v")&&TO90_2>TempB)||
                        (Fitting1Selected.equals("v")&&Fitting2Selected.equals("n")&&tempOffset>TempB)){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();

                }else if((Fitting1Selected.equals("n")&&Fitting2Selected.equals("v")&&TO90_1>TempA)||
                        (Fitting1Selected.equals("v")&&Fitting2Selected.equals("n")&&tempOffset>TempA)){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();

                }else if(Fitting1Selected.equals("n")&&Fitting2Selected.equals("e")&&tempOffset>TempA){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();

                }else if(Fitting1Selected.equals("v")&&Fitting2Selected.equals("e")&&tempOffset>TempB){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();

                }else if((Fitting1Selected.equals("v")&&Fitting2Selected.equals("v")&&tempOffset>TempB)||
                        (Fitting1Selected.equals("e")&&Fitting2Selected.equals("v")&&tempOffset>TempB)){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " B", Toast.LENGTH_LONG).show();

                }else if(Fitting1Selected.equals("e")&&Fitting2Selected.equals("n")&&tempOffset>TempA){
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderErrorDimension) + " A", Toast.LENGTH_LONG).show();

                }else {
                    //calculate results, settings and input dimension are ok to use!
                    //get angle value and set to progress
                    int progress = Double.valueOf(Angle1 * 100).intValue();
                    // Once the slider has run, the angle field holds its progress in hundredths.
                    if(SeekAngle.isEnabled()&&Angle1==SeekAngle.getProgress()){
                        // For example, a first run with "22.5" typed gives 2250. After a run the
                        // field reads "2250", so Angle1 is 2250 and equals the progress, and 2250
                        // is kept rather than scaled to 225000.
                        progress = SeekAngle.getProgress();
                    }
                    // Progress is in hundredths of a degree. When the value changes,
                    // onProgressChanged fills every result tab before the slider is enabled; it is
                    // run again so that an unchanged value also shows the current A and B.
                    SeekAngle.setProgress(progress);
                    angleSeek.onProgressChanged(SeekAngle,SeekAngle.getProgress(),false);
                    SeekAngle.setEnabled(true);

                    // ".##" with two minimum fraction digits shows 27.5 as 27.50 and 0.5 as .50,
                    // with no leading zero.
                    DecimalFormat nF = new DecimalFormat(".##");
                    nF.setMinimumFractionDigits(2);
                    String fa = nF.format(TempA);
                    String fb = nF.format(TempB);

                    RoundedVerifyA.setText(fa);
                    RoundedVerifyB.setText(fb);

                    // Set last, after the slider is enabled. The fitting and format setters, the
                    // mode and unit switches and the free-calculation counter all read it.
                    CalculationWorked = true;
                    Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastOFSliderMoveSlider), Toast.LENGTH_SHORT).show();

                }
            }}}

    /**
     * Reads the A and B entries, the angle and the bolt-hole count. InputDataSet is set when both
     * A and B are above zero. A denominator of 0 or less, or fewer than 4 bolt holes, shows a
     * warning and returns before TempA and TempB are recomputed; InputDataSet and
     * CalculationWorked are then set false.
     */
    private void setDimensionsAB(){
        //empty or "." counts as 0
        if(!(InputAft.getText().toString().equals(""))&&!(InputAft.getText().toString().equals("."))){
            Aft =  Double.parseDouble(InputAft.getText().toString());
        }else{
            Aft =0;
        }
        if(!(InputAin.getText().toString().equals(""))&&!(InputAin.getText().toString().equals("."))){
            Ain =  Double.parseDouble(InputAin.getText().toString());
        }else{
            Ain =0;
        }
        if(InputAnum.getText().toString().equals("")||InputAnum.getText().toString().equals(".")){
            Anum=0;
        }else{
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        if(InputAden.getText().toString().equals("")||InputAden.getText().toString().equals(".")){
            // A blank denominator becomes 1, so a blank fraction adds 0/1 = 0. A numerator of 1
            // with a blank denominator adds a whole 1.
            Aden=1;
        }else if(Double.parseDouble(InputAden.getText().toString())<=0){
            Toast.makeText(this,R.string.toastZeroForA,Toast.LENGTH_SHORT).show();
            InputDataSet=CalculationWorked=false;
            return;
        }else{
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if(InputBft.getText().toString().equals("")||InputBft.getText().toString().equals(".")){
            Bft=0;
        }else{
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if(InputBin.getText().toString().equals("")||InputBin.getText().toString().equals(".")){
            Bin=0;
        }else{
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if(InputBnum.getText().toString().equals("")||InputBnum.getText().toString().equals(".")){
            Bnum=0;
        }else{
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if(InputBden.getText().toString().equals("")||InputBden.getText().toString().equals(".")){
            // Same rule as A's denominator: blank means 1, and zero or below stops with a warning.
            Bden=1;
        }else if(Double.parseDouble(InputBden.getText().toString())<=0){
            Toast.makeText(this,R.string.toastZeroForB,Toast.LENGTH_SHORT).show();
            InputDataSet=CalculationWorked=false;
            return;
        }else{
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if(InputAngle.getText().toString().equals("")||InputAngle.getText().toString().equals(".")){
            Angle1 = 0;
        }else{
            // Holds whatever the field contains: degrees typed by the user, or hundredths written
            // there by the slider listener.
            Angle1 = Double.parseDouble(InputAngle.getText().toString());
        }
        if(InputBoltholes.getText().toString().equals("")){
            Boltholes = 0;
        }else if(Double.parseDouble(InputBoltholes.getText().toString())<4){
            Toast.makeText(this,R.string.toastWarningBoltholes,Toast.LENGTH_LONG).show();
            InputDataSet=CalculationWorked=false;
            return;
        }else{
            Boltholes = Double.parseDouble(InputBoltholes.getText().toString());
        }

        if(UnitsUsed.equals("imperial")){
            // Imperial dimensions are built in inches; for example, 2 ft 3 1/2 in gives 24 + 3 +
            // 0.5 = 27.5.
            TempA= (Aft *12)+Ain+(Anum / Aden);
            TempB= (Bft *12)+Bin+(Bnum / Bden);
        }else{
            // Metric dimensions are built in millimetres from the cm and mm entries; 15 cm 4 mm
            // gives 150 + 4 = 154. The fraction fields are hidden in metric and ignored here.
            TempA= (Aft *10)+Ain;
            TempB= (Bft *10)+Bin;
        }
        // This only ever sets the flag true. It is cleared by the early returns above and by the
        // clear-input button.
        if(TempA>0&&TempB>0){InputDataSet=true;}
    }

    /**
     * Loads every settings-tab value into fields without validating it; setMoveToInput checks the
     * results. Blank or "." multipliers and take-outs become 0, which the later checks reject. In
     * auto mode the take-outs come from the chart row or from size × multiplier, and in manual
     * mode they are typed. It is called only from setMoveToInput.
     */
    private void getSettingsData(){
        //Get Root Gap

        if(InputRootGap.getText().toString().equals("")){
            // The root gap is read the same way in both unit systems. The listed fractions convert
            // exactly, e.g. 3/32 = 0.09375; other fractions are divided out, and any other text is
            // parsed as a decimal.
            RootGap=0;
        }else if(InputRootGap.getText().toString().equals("1/16")){
            RootGap=0.0625;
        }else if(InputRootGap.getText().toString().equals("3/32")){
            RootGap=0.09375;
        }else if(InputRootGap.getText().toString().equals("1/8")){
            RootGap=0.125;
        }else if(InputRootGap.getText().toString().equals("5/32")){
            RootGap=0.15625;
        }else if(InputRootGap.getText().toString().equals("3/16")){
            RootGap=0.1875;
        }else if(InputRootGap.getText().toString().equals("7/32")){
            RootGap=0.21875;
        }else if(InputRootGap.getText().toString().equals("1/4")){
            RootGap=0.25;
        }else if(InputRootGap.getText().toString().equals("9/32")){
            RootGap=0.28125;
        }else if(InputRootGap.getText().toString().equals("5/16")){
            RootGap=0.31250;
        }else if(InputRootGap.getText().toString().equals("11/32")){
            RootGap=0.34375;
        }else if(InputRootGap.getText().toString().equals("3/8")){
            RootGap=0.375;
        }else if(InputRootGap.getText().toString().contains("/")){
            String[] gapParts=InputRootGap.getText().toString().split("/",2);
            RootGap= Double.parseDouble(gapParts[0])/Double.parseDouble(gapParts[1]);
        }else{
            RootGap= Double.parseDouble(InputRootGap.getText().toString());
        }

        if(InputMode.equals("auto")){

            if(!InputMultiplier1.getText().toString().equals("")&&!InputMultiplier1.getText().toString().equals(".")){
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }else{
                Multiplier1 =0;
            }
            if(!InputMultiplier2.getText().toString().equals("")&&!InputMultiplier2.getText().toString().equals(".")){
                Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());
            }else{
                Multiplier2 =0;
            }

            // With one setting for both fittings, fitting 2 takes fitting 1's multiplier even if
            // its own field holds another value.
            if(CheckboxRadiusUseBoth.isChecked())Multiplier2=Multiplier1;
            // Row 0 is the placeholder, so every size and take-out is zeroed and setMoveToInput
            // reports that no size is chosen.
            if(SpinnerPosition==0){
                PipeSize = 0;
                PipeOD = 0;
                TO90_1 =0;
                TO90_2 =0;
                TO45_1 =0;
                TO45_2 =0;
            }else{
                // The same row index is read from both tables in either unit system, so both
                // tables need a row for every spinner entry.
                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);
                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

                if(UnitsUsed.equals("imperial")){
                    PipeSize=iPS;
                    PipeOD=iOD;
                }else{
                    PipeSize=mPS;
                    PipeOD=mOD;
                }

                //factory 45 with long radius uses the chart take-outs
                if(Factory45_1==true&&Multiplier1==1.5){
                    if(UnitsUsed.equals("imperial")){
                        TO90_1=i90;
                        TO45_1=i45;
                    }else{
                        TO90_1=m90;
                        TO45_1=m45;
                    }
                }else{
                    // Otherwise the 90 take-out is size × multiplier, such as 4 × 1.5 = 6 in
                    // imperial, and no 45 take-out is set.
                    TO90_1 =PipeSize*Multiplier1;
                    TO45_1 =0;
                    if(UnitsUsed.equals("metric")){
                        // Metric replaces that with the imperial size times the multiplier
                        // converted to millimetres, cut down rather than rounded to hundredths, so
                        // 76.209 would keep 76.20.
                        TO90_1=Math.floor((iPS*Multiplier1)*25.4*100)/100;
                    }
                }
                // When one setting covers both fittings, fitting 2 copies both of fitting 1's
                // take-outs.
                if(CheckboxRadiusUseBoth.isChecked()){
                    TO90_2=TO90_1;
                    TO45_2=TO45_1;
                }else{
                    // Fitting 2 follows the same rules with its own flag and multiplier.
                    if(Factory45_2==true&&Multiplier2==1.5){
                        if(UnitsUsed.equals("imperial")){
                            TO90_2=i90;
                            TO45_2=i45;
                        }else{
                            TO90_2=m90;
                            TO45_2=m45;
                        }
                    }else{
                        TO90_2 =PipeSize*Multiplier2;
                        TO45_2 =0;
                        if(UnitsUsed.equals("metric")){
                            TO90_2=Math.floor((iPS*Multiplier2)*25.4*100)/100;
                        }
                    }
                }
            }
        }else{
            // Manual mode reads the OD and both take-out pairs as typed, in the current unit
            // system. PipeSize is not set here.
            if(!InputPipeSize.getText().toString().equals("")&&!InputPipeSize.getText().toString().equals(".")){
                PipeOD= Double.parseDouble(InputPipeSize.getText().toString());
            }else{
                PipeOD =0;
            }
            if(!Input90TO_1.getText().toString().equals("")&&!Input90TO_1.getText().toString().equals(".")){
                TO90_1= Double.parseDouble(Input90TO_1.getText().toString());
            }else{
                TO90_1 =0;
            }
            if(!Input90TO_2.getText().toString().equals("")&&!Input90TO_2.getText().toString().equals(".")){
                TO90_2 = Double.parseDouble(Input90TO_2.getText().toString());
            }else{
                TO90_2=0;
            }
            if(!Input45TO_1.getText().toString().equals("")&&!Input45TO_1.getText().toString().equals(".")){
                TO45_1= Double.parseDouble(Input45TO_1.getText().toString());
            }else{
                TO45_1 =0;
            }
            if(!Input45TO_2.getText().toString().equals("")&&!Input45TO_2.getText().toString().equals(".")){
                TO45_2 = Double.parseDouble(Input45TO_2.getText().toString());
            }else{
                TO45_2=0;
            }
            // As in auto mode, fitting 1's take-outs replace fitting 2's when one setting covers
            // both fittings.
            if(CheckboxRadiusUseBoth.isChecked()){
                TO90_2=TO90_1;
                TO45_2=TO45_1;
            }
        }}

    /**
     * Turns the slider angle and A and B into the two triangle legs TempH and TempG, both fitting
     * angles and take-outs, and the verify values. InputAngle holds hundredths of a degree here,
     * so "2250" means 22.5. Each branch handles one fitting pair, and the shared tail then derives
     * the hypotenuse and the D, J, E and F values.
     */
    private void Calculate(){

        // "0.00" always shows two decimals, so 12.6 appears as 12.60.
        DecimalFormat nF = new DecimalFormat("0.00");
        nF.setMinimumFractionDigits(2);

        if(Fitting1Selected.equals("n")&&Fitting2Selected.equals("n")){
            // With both fittings on "n", both angles equal the slider angle.
            Angle1= Double.parseDouble(InputAngle.getText().toString()) / 100;
            Angle2=Angle1;

            // The take-out of an elbow cut to an angle is the 90 take-out times tan(angle/2). With
            // TO90 = 3 at 45 degrees, that is 3 × tan 22.5° ≈ 1.243.
            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            // A loses both take-outs and one root gap, and B is used whole.
            TempH = TempA -DimA1-DimA2-RootGap;

            TempG = TempB ;
            // This is the A the angle actually gives for the entered B: B × tan(90 − angle) plus
            // what was removed. With B = 10, 45 degrees, two take-outs of 1.243 and a 0.125 gap,
            // that is 10 + 2.486 + 0.125 ≈ 12.61.
            double eTempA = (TempG * Math.tan(Math.toRadians(90-Angle1)))+DimA1+DimA2+RootGap;

            ActualVerifyA.setText(nF.format(eTempA));
            ActualVerifyB.setText(nF.format(TempB));

        }else if(Fitting1Selected.equals("n")&&Fitting2Selected.equals("e")){
            Angle1 = Double.parseDouble(InputAngle.getText().toString()) / 100;
            Angle2 = 90;

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            // Fitting 2 at a full 90 keeps its whole take-out, which is not taken off A here.
            DimA2 = TO90_2;
            // A loses fitting 1's take-out plus half a root gap. With RootGap = 0.125, that is
            // 0.0625.
            TempH = TempA -DimA1-(RootGap/2);

            TempG = TempB ;
            double eTempA = (TempG * Math.tan(Math.toRadians(90-Angle1)))+DimA1+(RootGap/2);

            ActualVerifyA.setText(nF.format(eTempA));
            ActualVerifyB.setText(nF.format(TempB));
        }else if(Fitting1Selected.equals("n")&&Fitting2Selected.equals("v")){
            Angle1 = Double.parseDouble(InputAngle.getText().toString()) / 100;
            // The two angles add to 90 here, so 30 degrees on the slider makes fitting 2 60
            // degrees.
            Angle2 =90-Angle1 ;

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            // Each side loses its own fitting's take-out and half the root gap.
            TempH = TempA -DimA1-RootGap/2;

            TempG = TempB-DimA2-RootGap/2;
            // Both verify values are computed because both sides carry a fitting. The legs also go
            // to the two hidden views.
            double eTempA = (TempG * Math.tan(Math.toRadians(Angle2)))+DimA1+(RootGap/2);
            double eTempB = (TempH * Math.tan(Math.toRadians(Angle1)))+DimA2+(RootGap/2);

            ActualVerifyA.setText(nF.format(eTempA));
            ActualVerifyB.setText(nF.format(eTempB));
            ActualVerifyAangle1to.setText(nF.format(TempH));
            ActualVerifyBangle2to.setText(nF.format(TempG));

        }else if(Fitting1Selected.equals("v")&&Fitting2Selected.equals("n")){
            // Mirror of n,v: the slider sets fitting 2's angle, and fitting 1 gets the rest of 90.
            Angle2 = Double.parseDouble(InputAngle.getText().toString()) / 100;
            Angle1 = 90-Angle2 ;

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            TempH = TempA -DimA2-RootGap/2;

            TempG = TempB-DimA1-RootGap/2;
            double eTempA = (TempG * Math.tan(Math.toRadians(Angle1)))+DimA2+(RootGap/2);
            double eTempB = (TempH * Math.tan(Math.toRadians(Angle2)))+DimA1+(RootGap/2);

            ActualVerifyA.setText(nF.format(eTempA));
            ActualVerifyB.setText(nF.format(eTempB));
            ActualVerifyAangle1to.setText(nF.format(TempH));
            ActualVerifyBangle2to.setText(nF.format(TempG));

        }else if(Fitting1Selected.equals("v")&&Fitting2Selected.equals("v")){
            // Both "v": the angles are equal, and B rather than A loses both take-outs and the
            // full root gap.
            Angle2 = Double.parseDouble(InputAngle.getText().toString()) / 100;
            Angle1 = Angle2;

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            TempG = TempB-DimA1-DimA2-RootGap;

            TempH = TempA ;
            double eTempB = (TempG * Math.tan(Math.toRadians(90-Angle2)))+DimA1+DimA2+RootGap;

            ActualVerifyB.setText(nF.format(eTempB));
            ActualVerifyA.setText(nF.format(TempA));

        }else if(Fitting1Selected.equals("v")&&Fitting2Selected.equals("e")){
            // Only B is reduced, by fitting 1's take-out and half a gap. A is used whole, and B is
            // checked through eTempB.
            Angle1 = Double.parseDouble(InputAngle.getText().toString()) / 100;
            Angle2 = 90;

            DimA1 = TO90_1 * Math.tan(Math.toRadians(Angle1 / 2));
            DimA2 = TO90_2;
            TempG = TempB -DimA1-(RootGap/2);

            TempH=TempA;
            double eTempB = (TempH * Math.tan(Math.toRadians(90-Angle1)))+DimA1+(RootGap/2);

            ActualVerifyA.setText(nF.format(TempA));
            ActualVerifyB.setText(nF.format(eTempB));
            ActualVerifyAangle1to.setText(nF.format(TempH));
            ActualVerifyBangle2to.setText(nF.format(TempG));

        }else if(Fitting1Selected.equals("e")&&Fitting2Selected.equals("n")){
            // Fitting 1 is fixed at 90 and the slider sets fitting 2. A loses fitting 2's take-out
            // and half a gap.
            Angle1 = 90;
            Angle2 = Double.parseDouble(InputAngle.getText().toString()) / 100;

            DimA1 = TO90_1;
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            TempH = TempA -DimA2-(RootGap/2);

            TempG = TempB;
            double eTempA = (TempG * Math.tan(Math.toRadians(90-Angle2)))+DimA2+(RootGap/2);

            ActualVerifyA.setText(nF.format(eTempA));
            ActualVerifyB.setText(nF.format(TempB));

        }else if(Fitting1Selected.equals("e")&&Fitting2Selected.equals("v")){
            // Fitting 1 is fixed at 90 and B loses fitting 2's take-out and half a gap, while A is
            // used whole.
            Angle1 = 90;
            Angle2 = Double.parseDouble(InputAngle.getText().toString()) / 100;

            DimA1 = TO90_1;
            DimA2 = TO90_2 * Math.tan(Math.toRadians(Angle2 / 2));
            TempH = TempA ;

            TempG = TempB -DimA2-(RootGap/2);
            double eTempB = (TempH * Math.tan(Math.toRadians(90-Angle2)))+DimA2+(RootGap/2);

            ActualVerifyA.setText(nF.format(TempA));
            ActualVerifyB.setText(nF.format(eTempB));
        }

        // The angles are shown with the same two-decimal format as the lengths.
        ActualVerifyAangle.setText(nF.format(Angle1)+"°");
        ActualVerifyBangle.setText(nF.format(Angle2)+"°");

        // C is the hypotenuse of the two legs, so H = 3 and G = 4 give 5.
        TempC=Math.sqrt((TempH*TempH)+(TempG*TempG));
        // For example, with C = 20, take-outs of 1.243 each and a 0.125 gap, J is 17.514. D is
        // then 17.389 with x1 or 17.264 with x2.
        if(CheckboxRootGap.isChecked()){
            TempD = TempC - DimA1-DimA2 - RootGap-RootGap  ;
        }else{
            TempD = TempC - DimA1-DimA2 - RootGap  ;
        }
        TempJ=TempC - DimA1-DimA2;
        // E and F keep the take-outs as Calculate set them. CalculateFittings later sets DimA1 and
        // DimA2 again for the fittings tab but leaves these two alone.
        TempE=DimA2;
        TempF=DimA1;
    }

    /**
     * Fills the fittings-tab values for each fitting from its angle and 90 take-out: a take-out,
     * three arc lengths and five chord or rise values. Each fitting has three cases: factory 45,
     * exactly 90, and any other angle. Angles are compared with == on doubles, which works because
     * they come from whole hundredths, so progress 4500 gives exactly 45.0.
     */
    private void CalculateFittings() {

        //Dim A1
        if ((InputMode.equals("auto") && Angle1 == 45 && Factory45_1 == true && Multiplier1 == 1.5) || InputMode.equals("manual") && Angle1 == 45 && TO45_1 > 0){
            //use the factory cut... make most values 0, do rounded results as none
            DimA1 = TO45_1;

            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;

            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
        }else if(Angle1 == 90){

            // At 90 the take-out is the full 90 take-out, matching what Calculate used.
            DimA1 = TO90_1;
            //angle of 90 has no offset, so it does not matter to calculate if the user select fitting or pipe, output 0
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
        }else{
            // Other angles use the take-out as in Calculate, plus arc lengths along the inner,
            // centre and outer lines of the bend with the 90 take-out as radius. With TO90 = 3, OD
            // = 2.375 and 45 degrees, these are 2π × 1.8125 / 8 ≈ 1.424, 2π × 3 / 8 ≈ 2.356 and 2π
            // × 4.1875 / 8 ≈ 3.289.
            DimA1 =Math.tan(Math.toRadians(Angle1 / 2)) * TO90_1;
            DimX1= 2 * Math.PI * (TO90_1-(PipeOD*0.5)) * (Angle1/360);
            DimY1= 2 * Math.PI * (TO90_1) * (Angle1/360);
            DimZ1= 2 * Math.PI * (TO90_1+(PipeOD*0.5)) * (Angle1/360);

            // y1 and y2 are chords, 2 × radius × sin(half-angle), for the remaining 90 − angle and
            // for the angle itself. At 45 degrees both are 6 × sin 22.5° ≈ 2.296. The last three
            // are sin(angle) times the outer, inner and centre radius.
            Dimfit1_y1= Math.sin(Math.toRadians((90-Angle1)/2))*TO90_1*2;
            Dimfit1_y2= Math.sin(Math.toRadians(Angle1/2))*TO90_1*2;
            Dimfit1_1= Math.sin(Math.toRadians(Angle1))*(TO90_1+ (PipeOD/2));
            Dimfit1_2= Math.sin(Math.toRadians(Angle1))*(TO90_1- (PipeOD/2));
            Dimfit1_3= Math.sin(Math.toRadians(Angle1))*TO90_1;
        }

        //Dim A2
        if (CheckboxRadiusUseBoth.isChecked() && Angle2 == Angle1) {
            // With one setting for both fittings at the same angle, every fitting 2 value is
            // copied from fitting 1 rather than recomputed from Angle2.
            DimA2 = DimA1;

            DimX2 = DimX1;
            DimY2 = DimY1;
            DimZ2 = DimZ1;

            Dimfit2_1 = Dimfit1_1;
            Dimfit2_2 = Dimfit1_2;
            Dimfit2_3 = Dimfit1_3;
            Dimfit2_y1 = Dimfit1_y1;
            Dimfit2_y2 = Dimfit1_y2;

        } else if ((InputMode.equals("auto") && Angle2 == 45 && Factory45_2 == true && Multiplier2 == 1.5) || InputMode.equals("manual") && Angle2 == 45 && TO45_2 > 0) {
            //use the factory cut... make most values 0, do rounded results as none, only dim A
            DimA2 = TO45_2;

            DimX2 = 0;
            DimY2 = 0;
            DimZ2 = 0;

            Dimfit2_1 = 0;
            Dimfit2_2 = 0;
            Dimfit2_3 = 0;
            Dimfit2_y1 = 0;
            Dimfit2_y2 = 0;
        } else if (Angle2 == 90) {
            // At 90 fitting 2's take-out is its full 90 take-out, and the other values are 0.
            DimA2 = TO90_2;

            //angle of 90 has no offset, so it does not matter to calculate if the user select fitting or pipe, output 0
            DimX2 = 0;
            DimY2 = 0;
            DimZ2 = 0;
            Dimfit2_y1 = 0;
            Dimfit2_y2 = 0;
            Dimfit2_1 = 0;
            Dimfit2_2 = 0;
            Dimfit2_3 = 0;
        } else {
            // Same formulas as fitting 1, using Angle2, TO90_2 and the same OD.
            DimA2 = Math.tan(Math.toRadians(Angle2 / 2)) * TO90_2;
            DimX2 = 2 * Math.PI * (TO90_2 - (PipeOD*0.5)) * (Angle2 / 360);
            DimY2 = 2 * Math.PI * (TO90_2 ) * (Angle2 / 360);
            DimZ2 = 2 * Math.PI * (TO90_2 + (PipeOD*0.5)) * (Angle2 / 360);

            Dimfit2_y1= Math.sin(Math.toRadians((90-Angle2)/2))*TO90_2*2;
            Dimfit2_y2= Math.sin(Math.toRadians(Angle2/2))*TO90_2*2;
            Dimfit2_1= Math.sin(Math.toRadians(Angle2))*(TO90_2+ (PipeOD/2));
            Dimfit2_2= Math.sin(Math.toRadians(Angle2))*(TO90_2- (PipeOD/2));
            Dimfit2_3= Math.sin(Math.toRadians(Angle2))*TO90_2;
        }
    }

    /**
     * Works on the angle that atan2 gives in degrees from the legs. Zero bolt holes make the step
     * infinite and the offset NaN, and OutputResult then shows "---". The two flange pairs are
     * computed the same way.
     */
    private void FlangeAngles(){
        //find the angle between the pipes using atan2, then the offset to the nearest bolt hole

        tempFlange1Angle1 = Math.toDegrees(Math.atan2(TempG, TempH));
        // The step is 360/Boltholes. With 8 holes the step is 45: 50 degrees gives round(1.111 −
        // 0.5) = 1 step and |45 − 50| = 5, while 30 degrees gives 0 steps and an offset of 30.
        tempFlange1Angle2=Math.abs((Math.abs(Math.round(tempFlange1Angle1/(360/Boltholes)-0.5)))*(360/Boltholes)-tempFlange1Angle1);

        tempFlange2Angle1=Math.toDegrees(Math.atan2(TempG, TempH));
        tempFlange2Angle2=Math.abs((Math.abs(Math.round(tempFlange2Angle1/(360/Boltholes)-0.5)))*(360/Boltholes)-tempFlange2Angle1);
    }

    /**
     * Copies every result into its Final field. Values are converted only when the working units
     * and the output format belong to different systems: inches × 25.4 for cm or mm output,
     * millimetres ÷ 25.4 for inch or feet output. Angles are never converted.
     */
    private void OutputConversion(){

        //convert the code format dimension to the selected output unit
        if(UnitsUsed.equals("imperial")&&(FormatUsed.equals("cm")||FormatUsed.equals("mm"))){
            //convert to metric, code is imperial, display is metric

            FinalDimA1=DimA1*25.4;
            FinalDimX1=DimX1*25.4;
            FinalDimY1=DimY1*25.4;
            FinalDimZ1=DimZ1*25.4;
            FinalDimfit1_1=Dimfit1_1*25.4;
            FinalDimfit1_2=Dimfit1_2*25.4;
            FinalDimfit1_3=Dimfit1_3*25.4;
            FinalDimfit1_y1=Dimfit1_y1*25.4;
            FinalDimfit1_y2=Dimfit1_y2*25.4;

            FinalDimA2=DimA2*25.4;
            FinalDimX2=DimX2*25.4;
            FinalDimY2=DimY2*25.4;
            FinalDimZ2=DimZ2*25.4;
            FinalDimfit2_1=Dimfit2_1*25.4;
            FinalDimfit2_2=Dimfit2_2*25.4;
            FinalDimfit2_3=Dimfit2_3*25.4;
            FinalDimfit2_y1=Dimfit2_y1*25.4;
            FinalDimfit2_y2=Dimfit2_y2*25.4;

            FinalTempA=TempA*25.4;
            FinalTempB=TempB*25.4;
            FinalTempC=TempC*25.4;
            FinalTempD=TempD*25.4;
            FinalTempE=TempE*25.4;
            FinalTempF=TempF*25.4;
            FinalTempG=TempG*25.4;
            FinalTempH=TempH*25.4;
            FinalTempJ=TempJ*25.4;

        }else if(UnitsUsed.equals("metric")&&(FormatUsed.equals("feet")||FormatUsed.equals("inch"))){
            //convert to imperial, code is metric, display is imperial

            FinalDimA1=DimA1/25.4;
            FinalDimX1=DimX1/25.4;
            FinalDimY1=DimY1/25.4;
            FinalDimZ1=DimZ1/25.4;
            FinalDimfit1_1=Dimfit1_1/25.4;
            FinalDimfit1_2=Dimfit1_2/25.4;
            FinalDimfit1_3=Dimfit1_3/25.4;
            FinalDimfit1_y1=Dimfit1_y1/25.4;
            FinalDimfit1_y2=Dimfit1_y2/25.4;

            FinalDimA2=DimA2/25.4;
            FinalDimX2=DimX2/25.4;
            FinalDimY2=DimY2/25.4;
            FinalDimZ2=DimZ2/25.4;
            FinalDimfit2_1=Dimfit2_1/25.4;
            FinalDimfit2_2=Dimfit2_2/25.4;
            FinalDimfit2_3=Dimfit2_3/25.4;
            FinalDimfit2_y1=Dimfit2_y1/25.4;
            FinalDimfit2_y2=Dimfit2_y2/25.4;

            FinalTempA=TempA/25.4;
            FinalTempB=TempB/25.4;
            FinalTempC=TempC/25.4;
            FinalTempD=TempD/25.4;
            FinalTempE=TempE/25.4;
            FinalTempF=TempF/25.4;
            FinalTempG=TempG/25.4;
            FinalTempH=TempH/25.4;
            FinalTempJ=TempJ/25.4;

        }else{
            //no need to convert, code and input/output is all the same
            FinalDimA1=DimA1;
            FinalDimX1=DimX1;
            FinalDimY1=DimY1;
            FinalDimZ1=DimZ1;
            FinalDimfit1_1=Dimfit1_1;
            FinalDimfit1_2=Dimfit1_2;
            FinalDimfit1_3=Dimfit1_3;
            FinalDimfit1_y1=Dimfit1_y1;
            FinalDimfit1_y2=Dimfit1_y2;

            FinalDimA2=DimA2;
            FinalDimX2=DimX2;
            FinalDimY2=DimY2;
            FinalDimZ2=DimZ2;
            FinalDimfit2_1=Dimfit2_1;
            FinalDimfit2_2=Dimfit2_2;
            FinalDimfit2_3=Dimfit2_3;
            FinalDimfit2_y1=Dimfit2_y1;
            FinalDimfit2_y2=Dimfit2_y2;

            FinalTempA=TempA;
            FinalTempB=TempB;
            FinalTempC=TempC;
            FinalTempD=TempD;
            FinalTempE=TempE;
            FinalTempF=TempF;
            FinalTempG=TempG;
            FinalTempH=TempH;
            FinalTempJ=TempJ;
        }
    }

    /**
     * Writes every result. Actual views get plain decimals, and Formatted views get the same Final
     * values run through the ConvertUnit method for FormatUsed. The four format checks are
     * separate ifs, but FormatUsed only ever holds one of the four strings, so exactly one block
     * runs. The fitting titles include their angles, and the flange views fill only for a fitting
     * set to "e".
     */
    private void OutputResult(){

        // "#.###" with at least two decimals shows 1.5 as 1.50, 1.24264 as 1.243, and 0.5 as .50.
        DecimalFormat nF = new DecimalFormat("#.###");
        nF.setMinimumFractionDigits(2);

        DecimalFormat anglePlaces = new DecimalFormat("#.###");
        anglePlaces.setMinimumFractionDigits(3);

        String CA1=nF.format(FinalDimA1);
        String CX1=nF.format(FinalDimX1);
        String CY1=nF.format(FinalDimY1);
        String CZ1=nF.format(FinalDimZ1);

        String Cfa1=nF.format(FinalDimfit1_1);
        String Cfx1=nF.format(FinalDimfit1_2);
        String Cfy1=nF.format(FinalDimfit1_3);
        String Cfy11=nF.format(FinalDimfit1_y1);
        String Cfy12=nF.format(FinalDimfit1_y2);

        String CA2=nF.format(FinalDimA2);
        String CX2=nF.format(FinalDimX2);
        String CY2=nF.format(FinalDimY2);
        String CZ2=nF.format(FinalDimZ2);

        String Cfa2=nF.format(FinalDimfit2_1);
        String Cfx2=nF.format(FinalDimfit2_2);
        String Cfy2=nF.format(FinalDimfit2_3);
        String Cfy21=nF.format(FinalDimfit2_y1);
        String Cfy22=nF.format(FinalDimfit2_y2);

        String CutPA=nF.format(FinalTempA);
        String CutPB=nF.format(FinalTempB);
        String CutPC=nF.format(FinalTempC);
        String CutPD=nF.format(FinalTempD);
        String CutPE=nF.format(FinalTempE);
        String CutPF=nF.format(FinalTempF);
        String CutPG=nF.format(FinalTempG);
        String CutPH=nF.format(FinalTempH);
        String CutPJ=nF.format(FinalTempJ);
        // The angles use the same format, so 22.5 shows as 22.50°.
        String AngleF1 = nF.format(Angle1)+"°";
        String AngleF2 = nF.format(Angle2)+"°";

        ActualA1.setText(CA1);
        ActualX1.setText(CX1);
        ActualY1.setText(CY1);
        ActualZ1.setText(CZ1);

        ActualFit1_1.setText(Cfa1);
        ActualFit1_2.setText(Cfx1);
        ActualFit1_3.setText(Cfy1);
        ActualFit1_y1.setText(Cfy11);
        ActualFit1_y2.setText(Cfy12);

        ActualA2.setText(CA2);
        ActualX2.setText(CX2);
        ActualY2.setText(CY2);
        ActualZ2.setText(CZ2);

        ActualFit2_1.setText(Cfa2);
        ActualFit2_2.setText(Cfx2);
        ActualFit2_3.setText(Cfy2);
        ActualFit2_y1.setText(Cfy21);
        ActualFit2_y2.setText(Cfy22);

        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1)+" "+AngleF1);
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2)+" "+AngleF2);

        ActualCutPipeA.setText(CutPA);
        ActualCutPipeB.setText(CutPB);
        ActualCutPipeC.setText(CutPC);
        ActualCutPipeD.setText(CutPD);
        ActualCutPipeE.setText(CutPE);
        ActualCutPipeF.setText(CutPF);
        ActualCutPipeG.setText(CutPG);
        ActualCutPipeH.setText(CutPH);
        ActualCutPipeJ.setText(CutPJ);

        // getMmString and getCmString always receive millimetres here, and getInchString and
        // getFeetString always receive inches, because of OutputConversion.
        if (FormatUsed.equals("mm")) {

            CA1 = conv.getMmString(FinalDimA1);
            CX1 = conv.getMmString(FinalDimX1);
            CY1 = conv.getMmString(FinalDimY1);
            CZ1 = conv.getMmString(FinalDimZ1);

            Cfa1 = conv.getMmString(FinalDimfit1_1);
            Cfx1 = conv.getMmString(FinalDimfit1_2);
            Cfy1 = conv.getMmString(FinalDimfit1_3);
            Cfy11 = conv.getMmString(FinalDimfit1_y1);
            Cfy12 = conv.getMmString(FinalDimfit1_y2);

            CA2 = conv.getMmString(FinalDimA2);
            CX2 = conv.getMmString(FinalDimX2);
            CY2 = conv.getMmString(FinalDimY2);
            CZ2 = conv.getMmString(FinalDimZ2);

            Cfa2 = conv.getMmString(FinalDimfit2_1);
            Cfx2 = conv.getMmString(FinalDimfit2_2);
            Cfy2 = conv.getMmString(FinalDimfit2_3);
            Cfy21 = conv.getMmString(FinalDimfit2_y1);
            Cfy22 = conv.getMmString(FinalDimfit2_y2);

            CutPA = conv.getMmString(FinalTempA);
            CutPB = conv.getMmString(FinalTempB);
            CutPC = conv.getMmString(FinalTempC);
            CutPD = conv.getMmString(FinalTempD);
            CutPE = conv.getMmString(FinalTempE);
            CutPF = conv.getMmString(FinalTempF);
            CutPG = conv.getMmString(FinalTempG);
            CutPH = conv.getMmString(FinalTempH);
            CutPJ = conv.getMmString(FinalTempJ);

            FormattedA1.setText(CA1);
            FormattedX1.setText(CX1);
            FormattedY1.setText(CY1);
            FormattedZ1.setText(CZ1);

            FormattedFit1_1.setText(Cfa1);
            FormattedFit1_2.setText(Cfx1);
            FormattedFit1_3.setText(Cfy1);
            FormattedFit1_y1.setText(Cfy11);
            FormattedFit1_y2.setText(Cfy12);

            FormattedA2.setText(CA2);
            FormattedX2.setText(CX2);
            FormattedY2.setText(CY2);
            FormattedZ2.setText(CZ2);

            FormattedFit2_1.setText(Cfa2);
            FormattedFit2_2.setText(Cfx2);
            FormattedFit2_3.setText(Cfy2);
            FormattedFit2_y1.setText(Cfy21);
            FormattedFit2_y2.setText(Cfy22);

            FormattedCutPipeA.setText(CutPA);
            FormattedCutPipeB.setText(CutPB);
            FormattedCutPipeC.setText(CutPC);
            FormattedCutPipeD.setText(CutPD);
            FormattedCutPipeE.setText(CutPE);
            FormattedCutPipeF.setText(CutPF);
            FormattedCutPipeG.setText(CutPG);
            FormattedCutPipeH.setText(CutPH);
            FormattedCutPipeJ.setText(CutPJ);

        }
        if (FormatUsed.equals("cm")) {

            CA1 = conv.getCmString(FinalDimA1);
            CX1 = conv.getCmString(FinalDimX1);
            CY1 = conv.getCmString(FinalDimY1);
            CZ1 = conv.getCmString(FinalDimZ1);

            Cfa1 = conv.getCmString(FinalDimfit1_1);
            Cfx1 = conv.getCmString(FinalDimfit1_2);
            Cfy1 = conv.getCmString(FinalDimfit1_3);
            Cfy11 = conv.getCmString(FinalDimfit1_y1);
            Cfy12 = conv.getCmString(FinalDimfit1_y2);

            CA2 = conv.getCmString(FinalDimA2);
            CX2 = conv.getCmString(FinalDimX2);
            CY2 = conv.getCmString(FinalDimY2);
            CZ2 = conv.getCmString(FinalDimZ2);

            Cfa2 = conv.getCmString(FinalDimfit2_1);
            Cfx2 = conv.getCmString(FinalDimfit2_2);
            Cfy2 = conv.getCmString(FinalDimfit2_3);
            Cfy21 = conv.getCmString(FinalDimfit2_y1);
            Cfy22 = conv.getCmString(FinalDimfit2_y2);

            CutPA = conv.getCmString(FinalTempA);
            CutPB = conv.getCmString(FinalTempB);
            CutPC = conv.getCmString(FinalTempC);
            CutPD = conv.getCmString(FinalTempD);
            CutPE = conv.getCmString(FinalTempE);
            CutPF = conv.getCmString(FinalTempF);
            CutPG = conv.getCmString(FinalTempG);
            CutPH = conv.getCmString(FinalTempH);
            CutPJ = conv.getCmString(FinalTempJ);

            FormattedA1.setText(CA1);
            FormattedX1.setText(CX1);
            FormattedY1.setText(CY1);
            FormattedZ1.setText(CZ1);

            FormattedFit1_1.setText(Cfa1);
            FormattedFit1_2.setText(Cfx1);
            FormattedFit1_3.setText(Cfy1);
            FormattedFit1_y1.setText(Cfy11);
            FormattedFit1_y2.setText(Cfy12);

            FormattedA2.setText(CA2);
            FormattedX2.setText(CX2);
            FormattedY2.setText(CY2);
            FormattedZ2.setText(CZ2);

            FormattedFit2_1.setText(Cfa2);
            FormattedFit2_2.setText(Cfx2);
            FormattedFit2_3.setText(Cfy2);
            FormattedFit2_y1.setText(Cfy21);
            FormattedFit2_y2.setText(Cfy22);

            FormattedCutPipeA.setText(CutPA);
            FormattedCutPipeB.setText(CutPB);
            FormattedCutPipeC.setText(CutPC);
            FormattedCutPipeD.setText(CutPD);
            FormattedCutPipeE.setText(CutPE);
            FormattedCutPipeF.setText(CutPF);
            FormattedCutPipeG.setText(CutPG);
            FormattedCutPipeH.setText(CutPH);
            FormattedCutPipeJ.setText(CutPJ);

        }
        if (FormatUsed.equals("inch")) {

            CA1 = conv.getInchString(FinalDimA1);
            CX1 = conv.getInchString(FinalDimX1);
            CY1 = conv.getInchString(FinalDimY1);
            CZ1 = conv.getInchString(FinalDimZ1);

            Cfa1 = conv.getInchString(FinalDimfit1_1);
            Cfx1 = conv.getInchString(FinalDimfit1_2);
            Cfy1 = conv.getInchString(FinalDimfit1_3);
            Cfy11 = conv.getInchString(FinalDimfit1_y1);
            Cfy12 = conv.getInchString(FinalDimfit1_y2);

            CA2 = conv.getInchString(FinalDimA2);
            CX2 = conv.getInchString(FinalDimX2);
            CY2 = conv.getInchString(FinalDimY2);
            CZ2 = conv.getInchString(FinalDimZ2);

            Cfa2 = conv.getInchString(FinalDimfit2_1);
            Cfx2 = conv.getInchString(FinalDimfit2_2);
            Cfy2 = conv.getInchString(FinalDimfit2_3);
            Cfy21 = conv.getInchString(FinalDimfit2_y1);
            Cfy22 = conv.getInchString(FinalDimfit2_y2);

            CutPA = conv.getInchString(FinalTempA);
            CutPB = conv.getInchString(FinalTempB);
            CutPC = conv.getInchString(FinalTempC);
            CutPD = conv.getInchString(FinalTempD);
            CutPE = conv.getInchString(FinalTempE);
            CutPF = conv.getInchString(FinalTempF);
            CutPG = conv.getInchString(FinalTempG);
            CutPH = conv.getInchString(FinalTempH);
            CutPJ = conv.getInchString(FinalTempJ);

            FormattedA1.setText(CA1);
            FormattedX1.setText(CX1);
            FormattedY1.setText(CY1);
            FormattedZ1.setText(CZ1);

            FormattedFit1_1.setText(Cfa1);
            FormattedFit1_2.setText(Cfx1);
            FormattedFit1_3.setText(Cfy1);
            FormattedFit1_y1.setText(Cfy11);
            FormattedFit1_y2.setText(Cfy12);

            FormattedA2.setText(CA2);
            FormattedX2.setText(CX2);
            FormattedY2.setText(CY2);
            FormattedZ2.setText(CZ2);

            FormattedFit2_1.setText(Cfa2);
            FormattedFit2_2.setText(Cfx2);
            FormattedFit2_3.setText(Cfy2);
            FormattedFit2_y1.setText(Cfy21);
            FormattedFit2_y2.setText(Cfy22);

            FormattedCutPipeA.setText(CutPA);
            FormattedCutPipeB.setText(CutPB);
            FormattedCutPipeC.setText(CutPC);
            FormattedCutPipeD.setText(CutPD);
            FormattedCutPipeE.setText(CutPE);
            FormattedCutPipeF.setText(CutPF);
            FormattedCutPipeG.setText(CutPG);
            FormattedCutPipeH.setText(CutPH);
            FormattedCutPipeJ.setText(CutPJ);
        }
        if (FormatUsed.equals("feet")) {

            CA1 = conv.getFeetString(FinalDimA1);
            CX1 = conv.getFeetString(FinalDimX1);
            CY1 = conv.getFeetString(FinalDimY1);
            CZ1 = conv.getFeetString(FinalDimZ1);

            Cfa1 = conv.getFeetString(FinalDimfit1_1);
            Cfx1 = conv.getFeetString(FinalDimfit1_2);
            Cfy1 = conv.getFeetString(FinalDimfit1_3);
            Cfy11 = conv.getFeetString(FinalDimfit1_y1);
            Cfy12 = conv.getFeetString(FinalDimfit1_y2);

            CA2 = conv.getFeetString(FinalDimA2);
            CX2 = conv.getFeetString(FinalDimX2);
            CY2 = conv.getFeetString(FinalDimY2);
            CZ2 = conv.getFeetString(FinalDimZ2);

            Cfa2 = conv.getFeetString(FinalDimfit2_1);
            Cfx2 = conv.getFeetString(FinalDimfit2_2);
            Cfy2 = conv.getFeetString(FinalDimfit2_3);
            Cfy21 = conv.getFeetString(FinalDimfit2_y1);
            Cfy22 = conv.getFeetString(FinalDimfit2_y2);

            CutPA = conv.getFeetString(FinalTempA);
            CutPB = conv.getFeetString(FinalTempB);
            CutPC = conv.getFeetString(FinalTempC);
            CutPD = conv.getFeetString(FinalTempD);
            CutPE = conv.getFeetString(FinalTempE);
            CutPF = conv.getFeetString(FinalTempF);
            CutPG = conv.getFeetString(FinalTempG);
            CutPH = conv.getFeetString(FinalTempH);
            CutPJ = conv.getFeetString(FinalTempJ);

            FormattedA1.setText(CA1);
            FormattedX1.setText(CX1);
            FormattedY1.setText(CY1);
            FormattedZ1.setText(CZ1);

            FormattedFit1_1.setText(Cfa1);
            FormattedFit1_2.setText(Cfx1);
            FormattedFit1_3.setText(Cfy1);
            FormattedFit1_y1.setText(Cfy11);
            FormattedFit1_y2.setText(Cfy12);

            FormattedA2.setText(CA2);
            FormattedX2.setText(CX2);
            FormattedY2.setText(CY2);
            FormattedZ2.setText(CZ2);

            FormattedFit2_1.setText(Cfa2);
            FormattedFit2_2.setText(Cfx2);
            FormattedFit2_3.setText(Cfy2);
            FormattedFit2_y1.setText(Cfy21);
            FormattedFit2_y2.setText(Cfy22);

            FormattedCutPipeA.setText(CutPA);
            FormattedCutPipeB.setText(CutPB);
            FormattedCutPipeC.setText(CutPC);
            FormattedCutPipeD.setText(CutPD);
            FormattedCutPipeE.setText(CutPE);
            FormattedCutPipeF.setText(CutPF);
            FormattedCutPipeG.setText(CutPG);
            FormattedCutPipeH.setText(CutPH);
            FormattedCutPipeJ.setText(CutPJ);
        }

        // Without bolt holes the second angle of each pair is NaN, so it is replaced by "---"
        // below.
        String AF45_1 = nF.format(tempFlange1Angle1)+"°";
        String AF45_2 = nF.format(tempFlange1Angle2)+"°";
        String AF90_1 = nF.format(tempFlange2Angle1)+"°";
        String AF90_2 = nF.format(tempFlange2Angle2)+"°";

        // Flange 1 results apply only when fitting 1 is the "e" choice. Since at most one fitting
        // can be "e", at most one flange shows numbers.
        if(Fitting1Selected.equals("e")){
            Flange1Dim1.setText(AF45_1);
            Flange1Dim2.setText(Boltholes>0 ? AF45_2 : "---");
        }else{
            Flange1Dim1.setText("---");
            Flange1Dim2.setText("---");
        }
        if(Fitting2Selected.equals("e")) {
            Flange2Dim1.setText(AF90_1);
            Flange2Dim2.setText(Boltholes>0 ? AF90_2 : "---");
        }else{
            Flange2Dim1.setText("---");
            Flange2Dim2.setText("---");
        }
    }

    /**
     * Zeroes every settings value, empties the settings entries, sets both multipliers back to 1.5
     * and the pipe size to row 0. The factory 45 flags and the mode and unit choices are left as
     * they are.
     */
    private void clearSettingsData(){

        SettingsDataSet=false;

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

        RootGap=tRootGap=Multiplier1=Multiplier2=TO45_1=TO45_2=TO90_1=TO90_2=PipeSize=PipeOD=0;

        InputPipeSize.setText("");
        InputRootGap.setText("");
        InputMultiplier1.setText("1.5");
        InputMultiplier2.setText("1.5");
        Input45TO_1.setText("");
        Input45TO_2.setText("");
        Input90TO_1.setText("");
        Input90TO_2.setText("");
        SpinnerPosition=0;
        SpinnerPipeSizes.setSelection(SpinnerPosition);
    }

    /**
     * Zeroes the A, B, angle and bolt-hole values and empties the A, B and bolt-hole entries.
     */
    private void clearInputData(){
        Aft=Ain=Anum=Aden=Bft=Bin=Bnum=Bden=TempA=TempB=Angle1=Angle2=Boltholes=0;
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
     * Zeroes every computed and converted value and the flange angles, so a later output shows 0
     * until the next calculation.
     */
    private void clearGeneratedResults(){

        TempA=TempB=TempC=TempD=TempE=TempF=TempG=TempH=TempJ=0;
        FinalTempA=FinalTempB=FinalTempC=FinalTempD=FinalTempE=FinalTempF=FinalTempG=FinalTempH=FinalTempJ=0;
        Angle1=Angle2=0;
        DimA1=DimX1=DimY1=DimZ1=Dimfit1_1=Dimfit1_2=Dimfit1_3=Dimfit1_y1=Dimfit1_y2=0;
        DimA2=DimX2=DimY2=DimZ2=Dimfit2_1=Dimfit2_2=Dimfit2_3=Dimfit2_y1=Dimfit2_y2=0;
        FinalDimA1=FinalDimX1=FinalDimY1=FinalDimZ1=FinalDimfit1_1=FinalDimfit1_2=FinalDimfit1_3=FinalDimfit1_y1=FinalDimfit1_y2=0;
        FinalDimA2=FinalDimX2=FinalDimY2=FinalDimZ2=FinalDimfit2_1=FinalDimfit2_2=FinalDimfit2_3=FinalDimfit2_y1=FinalDimfit2_y2=0;
        tempFlange1Angle1=tempFlange1Angle2=tempFlange2Angle1=tempFlange2Angle2=0;
    }

    /**
     * Puts every result view back to 0.00 and the fitting titles to fixed English text. The verify
     * views on the input tab are left unchanged.
     */
    private void clearDisplayedValues(){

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
     * Builds the four asset paths from the two fitting letters. For example, fitting 1 "n" and
     * fitting 2 "e" load the slider, slider_cp, flange1 and flange2 images ending in _ne.png.
     * onCreate calls this one, and the fitting buttons call setMainImage, which does the same.
     */
    private void SetMainImage(){

        //set file names for the input, cut pipe and flange pages from the selected fittings
        webFileInput="file:///android_asset/buttweld/pf_advancedoffset_slider_"+Fitting1Selected+Fitting2Selected+".png";
        webFileResults="file:///android_asset/buttweld/pf_advancedoffset_slider_cp_"+Fitting1Selected+Fitting2Selected+".png";
        webFileFlange1="file:///android_asset/buttweld/pf_advancedoffset_flange1_"+Fitting1Selected+Fitting2Selected+".png";
        webFileFlange2="file:///android_asset/buttweld/pf_advancedoffset_flange2_"+Fitting1Selected+Fitting2Selected+".png";

        InputImage.loadUrl(webFileInput);
        CutpipeImage.loadUrl(webFileResults);
        Flange1Image.loadUrl(webFileFlange1);
        Flange2Image.loadUrl(webFileFlange2);
    }

    @Override
    public boolean onCreateOptionsMenu (final Menu menu){
        // The MenuBuilder cast makes icons show beside items in the overflow menu.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }
        return true;}

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Home closes the screen. Each other item creates a new SharingOption and calls its
        // matching method; the last case has no return, so it also reaches super.
        switch (item.getItemId()){
            case android.R.id.home:
                finish(); //close this activity and return to preview activity (if there is any)
                return true;
            case R.id.action_share:
                SharingOption c = new SharingOption();
                c.showSharingOption(this);
                return true;
            case R.id.iconGoogleplay:
                c = new SharingOption();
                c.openAppGooglePlay(this);
                return true;
            case R.id.iconFacebook:
                c=new SharingOption();
                c.openFacebookPage(this);
                return true;
            case R.id.iconTwitter:
                c=new SharingOption();
                c.openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                c=new SharingOption();
                c.openLinkedIn(this);
                return true;
            case R.id.iconYoutube:
                c=new SharingOption();
                c.openYouTube(this);
                return true;
            case R.id.iconWeb:
                c=new SharingOption();
                c.openWebsite(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        // Back moves one tab to the left. Selecting that tab runs the tab listener, which flips
        // the view and stores the index again. Only on the first tab does Back close the screen.
        if(tabPosition>0) {
            tabPosition=tabPosition-1;
            tabLayout.getTabAt(tabPosition).select();
        }else{
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on return, so a count stored while this screen was in the background is used
        // for the next calculate press.
        FreeCalculations=preferences.getInt("FreeCalculations",0);

    }

    /**
     * Each progress change writes the value into InputAngle and reruns the whole chain; this
     * includes changes made by the user, by the step buttons or by setProgress in
     * CalculateResults. The order matters. Calculate sets the angles and legs, CalculateFittings
     * needs those angles, and FlangeAngles reads TempG and TempH. OutputConversion reads every
     * computed value, and OutputResult reads only the converted ones.
     */
    private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener(){
        @Override
        public void onStopTrackingTouch(SeekBar seekBar){
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar){
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
            //progress is the angle in hundredths of a degree, recalculate everything
            InputAngle.setText(Integer.toString(progress));
            Calculate();
            CalculateFittings();
            FlangeAngles();
            OutputConversion();
            OutputResult();
        }
    };

    /**
     * Moves the slider up one hundredth of a degree. The new progress reaches onProgressChanged,
     * which redoes every result, and SeekBar keeps progress within its own range.
     */
    private View.OnClickListener plusOne = new View.OnClickListener(){
        @Override
        public void onClick (View v){
            SeekAngle.setProgress(SeekAngle.getProgress()+1);
        }
    };

    /**
     * Moves the slider down one hundredth of a degree, with the same recalculation.
     */
    private View.OnClickListener minusOne = new View.OnClickListener(){
        @Override
        public void onClick (View v){
            SeekAngle.setProgress(SeekAngle.getProgress()-1);
        }
    };

    /**
     * Moves the slider up a tenth of a degree, or 10 progress units.
     */
    private View.OnClickListener plusTen = new View.OnClickListener(){
        @Override
        public void onClick (View v){
            SeekAngle.setProgress(SeekAngle.getProgress()+10);
        }
    };

    /**
     * Moves the slider down a tenth of a degree, or 10 progress units.
     */
    private View.OnClickListener minusTen = new View.OnClickListener(){
        @Override
        public void onClick (View v){
            SeekAngle.setProgress(SeekAngle.getProgress()-10);
        }
    };

    /**
     * Clears both highlights, then highlights the current mode and shows only that mode's inputs.
     */
    private void setAutoManualMode(){
        SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectAuto.setTextColor(ContextCompat.getColor(context,R.color.colorViegaC6));
        SelectManual.setTextColor(ContextCompat.getColor(context,R.color.colorViegaC6));

        if(InputMode.equals("auto")){
            InputPipeSize.setVisibility(View.GONE);
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);
            SpinnerPipeSizes.setVisibility( View.VISIBLE);

            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutSetFitting1AutoTO.setVisibility( View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility( View.GONE);
            LayoutSetFitting2AutoTO.setVisibility( View.VISIBLE);
            LayoutSetFitting2ManualTO.setVisibility( View.GONE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
        }
        else{
            InputPipeSize.setVisibility( View.VISIBLE);
            InputPipeSize.setEnabled(true);

            // Switching to manual copies the OD from column 2 of the chosen chart row into the OD
            // field, then resets the spinner to row 0. Returning to auto therefore shows the
            // spinner at row 0 and an empty OD.
            if(SpinnerPosition>0){
                if (UnitsUsed.equals("imperial")) {
                    InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                } else {
                    InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                }
            }else{
                InputPipeSize.setText("");
            }

            SpinnerPipeSizes.setVisibility( View.GONE);
            SpinnerPipeSizes.setSelection(0);

            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutSetFitting1AutoTO.setVisibility( View.GONE);
            LayoutSetFitting1ManualTO.setVisibility( View.VISIBLE);
            LayoutSetFitting2AutoTO.setVisibility( View.GONE);
            LayoutSetFitting2ManualTO.setVisibility( View.VISIBLE);

            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
        }
    }

    /**
     * Refreshes the highlights, the A and B hints, the fraction rows, the pipe-size names, the
     * chart headers and the chart rows for UnitsUsed, then the format buttons.
     */
    private void setImperialMetric(){
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context,R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context,R.color.colorViegaC6));

        if(UnitsUsed.equals("imperial")){
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");

            final ArrayList<String> PS_arrayList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
            final CustomSpinnerAdapter PS_adapter = new CustomSpinnerAdapter(this, PS_arrayList);
            SpinnerPipeSizes.setAdapter(PS_adapter);
            // The new list keeps the old index, so the same row number stays selected among the
            // other system's names.
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        }else{
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // INVISIBLE rather than GONE keeps the fraction rows' space in the layout.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");

            final ArrayList<String> PS_arrayList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
            final CustomSpinnerAdapter PS_adapter = new CustomSpinnerAdapter(this, PS_arrayList);
            SpinnerPipeSizes.setAdapter(PS_adapter);
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        // setChartArray is null until a schedule has been chosen, and setChartDataArray needs it.
        if(setChartArray!=null)setChartDataArray();

        setFeetInchCmMmButtons();
    }

    /**
     * Highlights factory or custom for fitting 1 from Factory45_1 alone. The caller changes the
     * flag itself.
     */
    private void setFactoryCustom1(){

        if (Factory45_1 == true){
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        }else{
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    /**
     * The same highlighting for fitting 2, driven by Factory45_2.
     */
    private void setFactoryCustom2(){

        if (Factory45_2 == true){
            SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        }else{
            SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    /**
     * Handles the settings-tab button. It reads the settings, reports the first missing value and,
     * if there is none, marks the settings as set and opens the input tab. The checks read fields
     * that getSettingsData has just written, so that call must come first.
     */
    private void setMoveToInput(){


        SettingsDataSet=false;

        getSettingsData();

        if(InputMode.equals("auto")){

            if(SpinnerPosition==0){
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastSelectAPipeSize), Toast.LENGTH_LONG).show();
            }else if(Multiplier1<1){
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show();
            }else if(CheckboxRadiusUseBoth.isChecked()==false&&Multiplier2<1){
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show();
            }else{
                SettingsDataSet=true;
            }
        }else{
            // Manual mode needs an OD and fitting 1's 90 take-out. It also needs fitting 2's 90
            // take-out unless one setting covers both fittings.
            if(PipeOD==0) {
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
            }else if(TO90_1==0) {
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show();
            }else if(CheckboxRadiusUseBoth.isChecked()==false&&TO90_2==0) {
                Toast.makeText(AdvancedOffsetFixedSlider.this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show();
            }else{
                SettingsDataSet=true;
            }
        }

        if(SettingsDataSet ==true)tabLayout.getTabAt(1).select();
    }

    /**
     * Builds and loads the same paths as SetMainImage. It is called after every fitting button
     * change.
     */
    private void setMainImage(){

        //set file names for the input, cut pipe and flange pages from the selected fittings
        webFileInput="file:///android_asset/buttweld/pf_advancedoffset_slider_"+Fitting1Selected+Fitting2Selected+".png";
        webFileResults="file:///android_asset/buttweld/pf_advancedoffset_slider_cp_"+Fitting1Selected+Fitting2Selected+".png";
        webFileFlange1="file:///android_asset/buttweld/pf_advancedoffset_flange1_"+Fitting1Selected+Fitting2Selected+".png";
        webFileFlange2="file:///android_asset/buttweld/pf_advancedoffset_flange2_"+Fitting1Selected+Fitting2Selected+".png";

        InputImage.loadUrl(webFileInput);
        CutpipeImage.loadUrl(webFileResults);
        Flange1Image.loadUrl(webFileFlange1);
        Flange2Image.loadUrl(webFileFlange2);
    }

    /**
     * Resets the three fitting-1 buttons and highlights the one for Fitting1Selected, with "e"
     * falling to the last branch. It then reloads the layout images and clears CalculationWorked,
     * so mode and unit changes are allowed again while the old results stay on screen.
     */
    private void setFitting1ButtonColors(){
        Fitting1NS.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        Fitting190.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        if(Fitting1Selected.equals("n")){
            Fitting1NS.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }else if(Fitting1Selected.equals("v")){
            Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }else{
            Fitting190.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        setMainImage();
        if(CalculationWorked==true){
            CalculationWorked=false;
        }
    }
    /**
     * The same for fitting 2's buttons, images and the calculation flag.
     */
    private void setFitting2ButtonColors(){
        Fitting2NS.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        Fitting290.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        if(Fitting2Selected.equals("n")){
            Fitting2NS.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }else if(Fitting2Selected.equals("v")){
            Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }else{
            Fitting290.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        setMainImage();
        if(CalculationWorked==true){
            CalculationWorked=false;
        }
    }
    /**
     * Highlights the button for FormatUsed. After a successful calculation it re-renders in the
     * new format without recomputing, since OutputConversion and OutputResult read only stored
     * results.
     */
    private void setFeetInchCmMmButtons(){
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        if(FormatUsed.equals("feet")){
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }if(FormatUsed.equals("inch")){
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }if(FormatUsed.equals("cm")){
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }if(FormatUsed.equals("mm")){
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
        }
        if(CalculationWorked==true){
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Picks the table for the schedule label and unit system, copies its outer array with clone(),
     * and shows it in lvChartList. Each of the 18 labels in ChartArray has one branch per system;
     * a label without a branch would leave chartArrays as it was.
     */
    private void setChartDataArray(){

        if(UnitsUsed.equals("imperial")){
            if(setChartArray.equals("5"))chartArrays=FullChartListArrays.dataChart5.clone();
            if(setChartArray.equals("5S"))chartArrays=FullChartListArrays.dataChart5s.clone();
            if(setChartArray.equals("10"))chartArrays=FullChartListArrays.dataChart10.clone();
            if(setChartArray.equals("10S"))chartArrays=FullChartListArrays.dataChart10s.clone();
            if(setChartArray.equals("20"))chartArrays=FullChartListArrays.dataChart20.clone();
            if(setChartArray.equals("30"))chartArrays=FullChartListArrays.dataChart30.clone();
            if(setChartArray.equals("40"))chartArrays=FullChartListArrays.dataChart40.clone();
            if(setChartArray.equals("40S"))chartArrays=FullChartListArrays.dataChart40s.clone();
            if(setChartArray.equals("STD"))chartArrays=FullChartListArrays.dataChartSTD.clone();
            if(setChartArray.equals("60"))chartArrays=FullChartListArrays.dataChart60.clone();
            if(setChartArray.equals("80"))chartArrays=FullChartListArrays.dataChart80.clone();
            if(setChartArray.equals("80S"))chartArrays=FullChartListArrays.dataChart80s.clone();
            if(setChartArray.equals("XS"))chartArrays=FullChartListArrays.dataChartXS.clone();
            if(setChartArray.equals("100"))chartArrays=FullChartListArrays.dataChart100.clone();
            if(setChartArray.equals("120"))chartArrays=FullChartListArrays.dataChart120.clone();
            if(setChartArray.equals("140"))chartArrays=FullChartListArrays.dataChart140.clone();
            if(setChartArray.equals("160"))chartArrays=FullChartListArrays.dataChart160.clone();
            if(setChartArray.equals("XXS"))chartArrays=FullChartListArrays.dataChartXXS.clone();

        }else{

            if(setChartArray.equals("5"))chartArrays=FullChartListArrays.dataMChart5.clone();
            if(setChartArray.equals("5S"))chartArrays=FullChartListArrays.dataMChart5s.clone();
            if(setChartArray.equals("10"))chartArrays=FullChartListArrays.dataMChart10.clone();
            if(setChartArray.equals("10S"))chartArrays=FullChartListArrays.dataMChart10s.clone();
            if(setChartArray.equals("20"))chartArrays=FullChartListArrays.dataMChart20.clone();
            if(setChartArray.equals("30"))chartArrays=FullChartListArrays.dataMChart30.clone();
            if(setChartArray.equals("40"))chartArrays=FullChartListArrays.dataMChart40.clone();
            if(setChartArray.equals("40S"))chartArrays=FullChartListArrays.dataMChart40s.clone();
            if(setChartArray.equals("STD"))chartArrays=FullChartListArrays.dataMChartSTD.clone();
            if(setChartArray.equals("60"))chartArrays=FullChartListArrays.dataMChart60.clone();
            if(setChartArray.equals("80"))chartArrays=FullChartListArrays.dataMChart80.clone();
            if(setChartArray.equals("80S"))chartArrays=FullChartListArrays.dataMChart80s.clone();
            if(setChartArray.equals("XS"))chartArrays=FullChartListArrays.dataMChartXS.clone();
            if(setChartArray.equals("100"))chartArrays=FullChartListArrays.dataMChart100.clone();
            if(setChartArray.equals("120"))chartArrays=FullChartListArrays.dataMChart120.clone();
            if(setChartArray.equals("140"))chartArrays=FullChartListArrays.dataMChart140.clone();
            if(setChartArray.equals("160"))chartArrays=FullChartListArrays.dataMChart160.clone();
            if(setChartArray.equals("XXS"))chartArrays=FullChartListArrays.dataMChartXXS.clone();
        }

        String[] from = { "rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
        List<Map<String, String>> fillMaps = new ArrayList<Map<String, String>>();

        // Columns 0 to 4 of each row become the five map entries bound to data1 to data5 of
        // lateral_list_5columns.
        for(int i=0;i<chartArrays.length;i++){
            Map<String, String> map = new HashMap<String, String>();
            map.put("rowNPS", chartArrays[i][0]+"");
            map.put("rowDN", chartArrays[i][1]+"");
            map.put("rowOD", chartArrays[i][2]+"");
            map.put("rowID", chartArrays[i][3]+"");
            map.put("rowWall", chartArrays[i][4]+"");

            fillMaps.add(map);
        }

        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // let the adapter handle setting up the row views
                View v = super.getView(position, convertView, parent);

                //alternate row background colors
                if (position % 2 == 0) {
                    // Even rows get the lighter grey, 247 per channel; odd rows get 239.
                    v.setBackgroundColor(Color.rgb(247,247,247));
                }else{
                    v.setBackgroundColor(Color.rgb(239,239,239));
                }

                return v;
            }

        };

        lvChartList.setAdapter(adapterChartList);
    }

    //spinner adapter with black text and a custom arrow
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
            this.asr=asr;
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
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Dropdown rows are vertically centred with no arrow. getView below centres the closed
            // view and adds the arrow on its right.
            TextView txt = new TextView(AdvancedOffsetFixedSlider.this);
            txt.setPadding(16,16,16,16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffsetFixedSlider.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
