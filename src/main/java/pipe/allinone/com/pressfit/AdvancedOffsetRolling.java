/*
 * Calculates a rolling pipe offset built from up to four press fittings: the user sets brand, pipe
 * size, direction and fittings, enters known dimensions, and reads derived dimensions and pipe cut
 * lengths across four tabs. Every change to a fitting code re-reads chart dimensions through the
 * setFittingNdata methods and swaps pictures. Calculate runs GetInputData, which parses inputs
 * into Temp fields, fills the Value fields with the calculate method that matches the checkboxes,
 * derives cut lengths and gaps, checks the gaps and only then calls OutputResult. All steps share
 * instance fields, which hold inches for imperial units and millimetres for metric.
 */
package pipe.allinone.com.pressfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;
import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;
import static pipe.allinone.com.pressfit.PipefitterChartlist.*;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

/**
 * Rolling offset calculator with up to four fittings, spread over SETTINGS, INPUT, RESULTS and
 * CUTPIPE tabs. All state lives in fields shared by the listeners set up in onCreate.
 *
 * Screen for a rolling offset built with press fittings. Fitting dimensions come from the chart
 * tables imported statically from PipefitterChartlist.
 *
 * Activity that looks up pressed-fitting dimensions for two fittings. The setters below fill the
 * Fit fields from chart tables imported statically from PipefitterChartlist.
 *
 * Press-fit rolling offset screen; fitting choices are held as string tokens and turned into
 * dimensions from PipefitterChartlist tables.
 *
 * Screen where the user picks the fitting at each end of the cut pipes. Each choice is kept as a
 * string code ("pipe", "45", "45Short", "45Street", "45StreetShort", "90", "90Short", "90Street",
 * "90StreetShort", "flange"), and the pictures and data are rebuilt from those codes.
 *
 * Rolling offset screen. The user picks up to four fittings, sees cut-pipe pictures for adjacent
 * fitting pairs, and enters dimensions A to J in imperial (feet, inch, fractions) or metric (cm,
 * mm).
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {


    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;

    /**
     * Raw parts of each dimension's input row: feet, inches, numerator and denominator in
     * imperial. In metric the ft and in fields hold centimetres and millimetres, and the fraction
     * parts are left out of the total.
     */
    double Aden, Aft, Ain, Anum;
    double Bden, Bft, Bin, Bnum;
    double Cden, Cft, Cin, Cnum;
    double Eden, Eft, Ein, Enum;
    double Fden, Fft, Fin, Fnum;
    double Gden, Gft, Gin, Gnum;
    double Hden, Hft, Hin, Hnum;
    double Jden, Jft, Jin, Jnum;
    /**
     * Resolved dimensions A to J after a calculation, in inches for imperial or millimetres for
     * metric. OutputResult shows a zero in D to J as "---", meaning the dimension does not apply
     * to the current setup.
     */
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ;
    /**
     * Combined inputs built by setDimAthruH, in the same units as the Value fields. Zero means the
     * row was blank, and the calculate methods then derive that dimension from the others.
     */
    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH, TempJ;

    /**
     * Chart dimensions for each fitting. A is read from every fitting table and is subtracted to
     * get cut lengths. L is subtracted to get the free space between fittings. L1 is read only
     * from street tables and is 0 for other types. All three are 0 for pipe or for an end that is
     * switched off.
     */
    double Fit1L1, Fit1L, Fit1A;
    double Fit2L1, Fit2L, Fit2A;
    double Fit3L1, Fit3L, Fit3A;
    double Fit4L1, Fit4L, Fit4A;

    /**
     * Cut lengths: 1 between fittings 1 and 2 along E, 2 between fittings 2 and 3 along D, 3
     * between fittings 3 and 4 along G.
     */
    double Cutlength1, Cutlength2, Cutlength3;
    /**
     * Gap check flags set by CheckCutlength: 1 when the space between two fittings reaches the
     * minimum, 0 when it does not. GetInputData shows results only when all three are 1.
     */
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;

    /**
     * Fitting codes such as "45", "90Street" or "flange" that drive chart lookups, pictures and
     * which dialog choices are enabled. "none" marks fitting 1 or 4 as switched off by its
     * checkbox. Fittings 2 and 3 only ever take the four 45 codes.
     */
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;

    TextView InputAfraction, InputBfraction, InputCfraction, InputEfraction, InputFfraction;
    TextView InputGfraction, InputHfraction,  InputJfraction;

    EditText InputAnum, InputBnum, InputCnum, InputEnum, InputFnum, InputGnum, InputHnum, InputJnum;
    EditText InputAden, InputBden, InputCden, InputEden, InputFden, InputGden, InputHden, InputJden;
    EditText InputAft, InputBft, InputCft, InputEft, InputFft, InputGft, InputHft,InputJft;
    EditText InputAin, InputBin, InputCin, InputEin, InputFin, InputGin, InputHin, InputJin;

    TextView FormattedResultsA, FormattedResultsB, FormattedResultsC, FormattedResultsD, FormattedResultsE, FormattedResultsF, FormattedResultsG, FormattedResultsH, FormattedResultsJ;
    TextView ActualResultsA, ActualResultsB, ActualResultsC, ActualResultsD, ActualResultsE, ActualResultsF, ActualResultsG, ActualResultsH, ActualResultsJ;

    TextView SelectImperial, SelectMetric, SelectNorth, SelectVertical, SelectRollRight, SelectRollLeft;
    TextView ConvertFt, ConvertIn, ConvertMm, ConvertCm;
    TextView FormattedCutPipeA1, ActualCutPipeA1, FormattedCutPipeA2, ActualCutPipeA2, FormattedCutPipeA3, ActualCutPipeA3;
    TextView FormattedCutPipeB1, ActualCutPipeB1, FormattedCutPipeB2, ActualCutPipeB2, FormattedCutPipeB3, ActualCutPipeB3;

    TextView BtnClear, BtnCalculate, MoveToInput;
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;

    /**
     * OffsetOption packs direction and roll: 1 north-left, 2 north-right, 3 vertical-left, 4
     * vertical-right, and selectMainImages picks the picture from it. Each SpaceBetween field
     * holds a centre dimension minus both fittings' L, the free pipe length that CheckCutlength
     * tests.
     */
    double OffsetOption, SpaceBetween12, SpaceBetween23, SpaceBetween34;

    /**
     * True only after a calculation passed every gap check. While true, switching between imperial
     * and metric is refused, and a change of display format re-renders the results.
     */
    boolean CalculationWorked;
    /**
     * Set false at the start of setDimAthruH and true only at its end. An early return or a thrown
     * parse error therefore leaves it false, and GetInputData stops.
     */
    boolean InputsRead;
    LinearLayout LayoutInputA, LayoutFractionsA;
    LinearLayout LayoutInputB, LayoutFractionsB;
    LinearLayout LayoutInputC, LayoutFractionsC;
    LinearLayout LayoutInputE, LayoutFractionsE;
    LinearLayout LayoutInputF, LayoutFractionsF;
    LinearLayout LayoutInputG, LayoutFractionsG;
    LinearLayout LayoutInputH, LayoutFractionsH;
    LinearLayout LayoutInputJ, LayoutFractionsJ;

    TabLayout tabLayout;
    WebView wvInputImage, wvResultsImage, wvSettingsImage;

    Toolbar toolbar;

    ViewFlipper flipperMainMenu;
    Spinner SpinnerBrands, SpinnerPipeSizes, SpinnerKnownValues;

    /**
     * Options of the known-values spinner; the capital letters in each option name the dimensions
     * the user must enter.
     */
    String[] arrayKnownValues;

    /**
     * Compared with the R.string.check resource when Calculate is pressed; a match lets
     * calculations run without using FreeCalculations.
     */
    String isGameOn;

    /**
     * Number of calculations still allowed without the match above. It is loaded from default
     * shared preferences and written back after each successful calculation.
     */
    int FreeCalculations;

    SharedPreferences savedSettings;
    SharedPreferences.Editor editor;
    /**
     * String states: "imperial" or "metric"; "north" or "vert"; "feet", "inch", "cm" or "mm" for
     * display; "left" or "right" for the roll.
     */
    String UnitsUsed, OffsetDirection, FormatUsed, OffsetRoll;
    Context context;

    ConvertUnit conv;

    /**
     * The patterns drop trailing zeros on their own, but onCreate sets a minimum number of
     * fraction digits, so df3 prints 2.5 as "2.500".
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");

    //For displaying results
    LinearLayout LayoutCP1, LayoutCP3;
    WebView wvCutPipe1, wvCutPipe2, wvCutPipe3;

    /**
     * Index of the last selected tab. The tab listener reads it to pick the slide direction, and
     * onBackPressed reads it to step back.
     */
    int tabPosition = 0;
    String InputTabPosition;

    /**
     * SpinnerPosition is the chart-table row for the chosen pipe size, and BrandsSpinnerPosition
     * (0 to 5) selects which table set is read. Both are boxed, but comparing them with int
     * literals unboxes them, so == compares values.
     */
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;

    /**
     * Text of the chosen known-values option, e.g. "A,C & J". hideInputValues, clearAllInputValues
     * and GetInputData test it with contains for each dimension letter.
     */
    String KnownValuesPosition = "A";


    /**
     * Binds all views, sets default units, fittings and direction, loads the matching pictures and
     * fitting data, then registers every listener. The fitting setters need the Fit codes, units,
     * spinner positions and TxtFit views already in place, so they run after all of those are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_rollingoffset);
        getSupportActionBar();

        savedSettings = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key yields 0, so on a first run Calculate works only when isGameOn matches.
        FreeCalculations = savedSettings.getInt("FreeCalculations", 0);
        isGameOn = savedSettings.getString("isGameOn", "");

        conv = new ConvertUnit();
        context = this;

        //Number format for later results
        df1.setMinimumFractionDigits(1);
        // The minimum fraction digits keep the decimal places fixed, e.g. df2 prints 3 as "3.00".
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);

        CalculationWorked = false;

        //Which units and format to show first as default when opening Advanced Offset
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        // Gap flags start at 0; only CheckCutlength sets them to 1.
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;

        OffsetOption = 1.0;//set to default north left

        // These defaults describe fittings 1 and 4 as unused with a pair of standard 45s in the
        // middle; the pictures loaded below show the same setup.
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "pipe";

        OffsetDirection = "north";
        OffsetRoll = "left";

        //Select Imperial or Metric
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // Image Settings default fittings
        wvSettingsImage = (WebView) findViewById(R.id.webLayoutSettings);
        // Overview mode with a wide viewport makes the WebView scale the asset image to its width
        // instead of showing it at full size.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Select direction of offset
        SelectNorth = (TextView) findViewById(R.id.fittingOffsetNorth);
        SelectVertical = (TextView) findViewById(R.id.fittingOffsetVert);
        SelectRollLeft = (TextView) findViewById(R.id.fittingOffsetRollLeft);
        SelectRollRight = (TextView) findViewById(R.id.fittingOffsetRollRight);

        //Checkboxes for using or not using Fit 1 and Fit 4
        CheckboxUseFit1 = (CheckBox) findViewById(R.id.checkboxUseFit1);
        CheckboxUseFit1.setChecked(false);//default setting
        CheckboxUseFit4 = (CheckBox) findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);//default setting

        //Button - Calculate Dimensions
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);

        //Image Input Values
        wvInputImage = (WebView) findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Layout single input lines
        LayoutInputA = (LinearLayout) findViewById(R.id.layoutInputA);
        LayoutInputB = (LinearLayout) findViewById(R.id.layoutInputB);
        LayoutInputC = (LinearLayout) findViewById(R.id.layoutInputC);
        LayoutInputE = (LinearLayout) findViewById(R.id.layoutInputE);
        LayoutInputF = (LinearLayout) findViewById(R.id.layoutInputF);
        LayoutInputG = (LinearLayout) findViewById(R.id.layoutInputG);
        LayoutInputH = (LinearLayout) findViewById(R.id.layoutInputH);
        LayoutInputJ = (LinearLayout) findViewById(R.id.layoutInputJ);

        // Hide Layout of Input Values that can be calculated
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);

        //Layout of the complete Input fractions
        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = (LinearLayout) findViewById(R.id.layoutFractionsC);
        LayoutFractionsE = (LinearLayout) findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = (LinearLayout) findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = (LinearLayout) findViewById(R.id.layoutFractionsG);
        LayoutFractionsH = (LinearLayout) findViewById(R.id.layoutFractionsH);
        LayoutFractionsJ = (LinearLayout) findViewById(R.id.layoutFractionsJ);

        //Input Fields
        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden = (EditText) findViewById(R.id.inputAden);

        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBfraction = (TextView) findViewById(R.id.inputBfraction);
        InputBden = (EditText) findViewById(R.id.inputBden);

        InputCft = (EditText) findViewById(R.id.inputCft);
        InputCin = (EditText) findViewById(R.id.inputCin);
        InputCnum = (EditText) findViewById(R.id.inputCnum);
        InputCfraction = (TextView) findViewById(R.id.inputCfraction);
        InputCden = (EditText) findViewById(R.id.inputCden);

        InputEft = (EditText) findViewById(R.id.inputEft);
        InputEin = (EditText) findViewById(R.id.inputEin);
        InputEnum = (EditText) findViewById(R.id.inputEnum);
        InputEfraction = (TextView) findViewById(R.id.inputEfraction);
        InputEden = (EditText) findViewById(R.id.inputEden);

        InputFft = (EditText) findViewById(R.id.inputFft);
        InputFin = (EditText) findViewById(R.id.inputFin);
        InputFnum = (EditText) findViewById(R.id.inputFnum);
        InputFfraction = (TextView) findViewById(R.id.inputFfraction);
        InputFden = (EditText) findViewById(R.id.inputFden);

        InputGft = (EditText) findViewById(R.id.inputGft);
        InputGin = (EditText) findViewById(R.id.inputGin);
        InputGnum = (EditText) findViewById(R.id.inputGnum);
        InputGfraction = (TextView) findViewById(R.id.inputGfraction);
        InputGden = (EditText) findViewById(R.id.inputGden);

        InputHft = (EditText) findViewById(R.id.inputHft);
        InputHin = (EditText) findViewById(R.id.inputHin);
        InputHnum = (EditText) findViewById(R.id.inputHnum);
        InputHfraction = (TextView) findViewById(R.id.inputHfraction);
        InputHden = (EditText) findViewById(R.id.inputHden);

        InputJft = (EditText) findViewById(R.id.inputJft);
        InputJin = (EditText) findViewById(R.id.inputJin);
        InputJnum = (EditText) findViewById(R.id.inputJnum);
        InputJfraction = (TextView) findViewById(R.id.inputJfraction);
        InputJden = (EditText) findViewById(R.id.inputJden);

        //Image buttons for the fittings
        ImageFit1 = (ImageView) findViewById(R.id.imageFit1);
        ImageFit2 = (ImageView) findViewById(R.id.imageFit2);
        ImageFit3 = (ImageView) findViewById(R.id.imageFit3);
        ImageFit4 = (ImageView) findViewById(R.id.imageFit4);

        //Button - Clear
        BtnClear = (TextView) findViewById(R.id.pressClear);

        //Short info about the fitting
        TxtFit1_cp = (TextView) findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = (TextView) findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = (TextView) findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = (TextView) findViewById(R.id.txtFit4_cp);

        // Image Results
        wvResultsImage = (WebView) findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Unit conversion buttons
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        //Hide the first and third cutpipe layouts
        LayoutCP1 = (LinearLayout) findViewById(R.id.layoutCP_1);
        // Cut pipes 1 and 3 exist only while fitting 1 or 4 is in use, and both checkboxes start
        // unchecked.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = (LinearLayout) findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);


        //Cutpipe1wv
        wvCutPipe1 = (WebView) findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        // The default cut-pipe pictures match the default pair of standard 45 fittings.
        wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");

        //Cutpipe2wv
        wvCutPipe2 = (WebView) findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");

        //Cutpipe3wv
        wvCutPipe3 = (WebView) findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");

        //First Calculation Results
        FormattedCutPipeA1 = (TextView) findViewById(R.id.formattedCutPipeA1);
        FormattedCutPipeA2 = (TextView) findViewById(R.id.formattedCutPipeA2);
        FormattedCutPipeA3 = (TextView) findViewById(R.id.formattedCutPipeA3);
        FormattedCutPipeB1 = (TextView) findViewById(R.id.formattedCutPipeB1);
        FormattedCutPipeB2 = (TextView) findViewById(R.id.formattedCutPipeB2);
        FormattedCutPipeB3 = (TextView) findViewById(R.id.formattedCutPipeB3);

        // Second Calculation Results
        ActualCutPipeA1 = (TextView) findViewById(R.id.actualCutPipeA1);
        ActualCutPipeA2 = (TextView) findViewById(R.id.actualCutPipeA2);
        ActualCutPipeA3 = (TextView) findViewById(R.id.actualCutPipeA3);
        ActualCutPipeB1 = (TextView) findViewById(R.id.actualCutPipeB1);
        ActualCutPipeB2 = (TextView) findViewById(R.id.actualCutPipeB2);
        ActualCutPipeB3 = (TextView) findViewById(R.id.actualCutPipeB3);

        // First Calculation Results
        FormattedResultsA = (TextView) findViewById(R.id.formattedResultsA);
        FormattedResultsB = (TextView) findViewById(R.id.formattedResultsB);
        FormattedResultsC = (TextView) findViewById(R.id.formattedResultsC);
        FormattedResultsD = (TextView) findViewById(R.id.formattedResultsD);
        FormattedResultsE = (TextView) findViewById(R.id.formattedResultsE);
        FormattedResultsF = (TextView) findViewById(R.id.formattedResultsF);
        FormattedResultsG = (TextView) findViewById(R.id.formattedResultsG);
        FormattedResultsH = (TextView) findViewById(R.id.formattedResultsH);
        FormattedResultsJ = (TextView) findViewById(R.id.formattedResultsJ);

        // Second Calculation Results
        ActualResultsA = (TextView) findViewById(R.id.actualResultsA);
        ActualResultsB = (TextView) findViewById(R.id.actualResultsB);
        ActualResultsC = (TextView) findViewById(R.id.actualResultsC);
        ActualResultsD = (TextView) findViewById(R.id.actualResultsD);
        ActualResultsE = (TextView) findViewById(R.id.actualResultsE);
        ActualResultsF = (TextView) findViewById(R.id.actualResultsF);
        ActualResultsG = (TextView) findViewById(R.id.actualResultsG);
        ActualResultsH = (TextView) findViewById(R.id.actualResultsH);
        ActualResultsJ = (TextView) findViewById(R.id.actualResultsJ);

        // Starting values for all fittings
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //Creating the four tabs + flipper in onCreate
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        //Setting Tab Layout Names
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab slides in from the right and moving to a lower one slides
                // in from the left; e.g. going from INPUT (1) to CUTPIPE (3) plays the
                // right-to-left pair.
                if (tabLayout.getSelectedTabPosition() > tabPosition) { //Checking to which side the animation should be played.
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

        // set spinner for PipeSizes with custom Adapter
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // Starts with the brand-0 imperial size list; setPipeSizeArrayandData later swaps the
        // adapter when brand or units change.
        ArrayList<String> pipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter customSpinnerAdapterPipeSizes = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, pipeSizeList);
        SpinnerPipeSizes.setAdapter(customSpinnerAdapterPipeSizes);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // Check the pipe size only while the first brand is selected
                if (BrandsSpinnerPosition == 0){
                    // Only for brand 0: moving from a size index above 1 down to index 0 or 1 is
                    // refused while either end fitting is a flange, and the spinner is put back to
                    // the old position. Brand-0 flange rows are read at SpinnerPosition - 2, so
                    // keeping a flange off indices 0 and 1 keeps that row index from going
                    // negative.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2) {//User changed to one of the two smallest sizes
                        //check if user used flanges with 1/2 or 3/4
                        if (Fit1Selected.equals("flange") || Fit4Selected.equals("flange")) {
                            //if yes --> make toast and reset spinner
                            if (UnitsUsed.equals("imperial")) {
                                Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                            }
                            // SpinnerPosition is left unchanged, so the fitting data reloaded
                            // below still uses the old size row.
                            SpinnerPipeSizes.setSelection(SpinnerPosition);
                        } else {
                            SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                        }
                    } else {
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                } else {
                    SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                }
                //set values according to new data
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // set spinner for Known Values with custom Adapter
        arrayKnownValues = new String[]{"B & C", "A & C", "A & B"};//default is "B" & "C"
        SpinnerKnownValues = (Spinner) findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter customSpinnerAdapterKnownValues = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, knownValuesList);
        SpinnerKnownValues.setAdapter(customSpinnerAdapterKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // This first listener only shows and hides rows; the listener installed by
                // setKnownValuesArray also blanks the rows outside the option.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // set spinner for Brand with custom Adapter
        SpinnerBrands = (Spinner) findViewById(R.id.spinnerBrand);
        ArrayList<String> brandsList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter customSpinnerAdapterBrands = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, brandsList);
        SpinnerBrands.setAdapter(customSpinnerAdapterBrands);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // A brand change swaps the size list and resets size, end fittings, data and
                // pictures through setPipeSizeArrayandData.
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                //set values according to new data
                setPipeSizeArrayandData();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //Set Actions for Checkboxes
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //change the main picture to show the change to user
                selectMainImages();

                if (CheckboxUseFit1.isChecked()) {
                    //also set fit 2 to 45
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();

                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();

                    LayoutCP1.setVisibility(View.VISIBLE);

                } else {
                    // "none" matches no table, so setFitting1data zeroes fitting 1's dimensions
                    // and its label reads N/A.
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }

                // Rebuilt last because the option list depends on both checkboxes and on whether
                // fittings 2 and 3 are street types.
                setKnownValuesArray();
            }
        });
        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //change the main picture to show the change to user
                selectMainImages();

                if (CheckboxUseFit4.isChecked()) {
                    //also set fit 3 to 45
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();

                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    setInputFit3Image();


                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    // The "none" code zeroes fitting 4's dimensions, and the cut-pipe 3 row is
                    // hidden.
                    Fit4Selected = "none";
                    setInputFit4Image();

                    LayoutCP3.setVisibility(View.GONE);

                    setFitting4data();
                }
                setKnownValuesArray();
            }
        });

        //Set Actions for Selection of Direction
        SelectNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetDirection = "north";
                //set the offset image & offset values
                if (OffsetRoll.equals("left")) { OffsetOption = 1.0; }
                if (OffsetRoll.equals("right")) { OffsetOption = 2.0; }

                SelectNorth.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectVertical.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

                SelectNorth.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                SelectVertical.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectMainImages();
                setKnownValuesArray();
            }
        });
        SelectVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetDirection = "vert";
                //set the offset image & offset values
                if (OffsetRoll.equals("left")) { OffsetOption = 3.0; }
                if (OffsetRoll.equals("right")) { OffsetOption = 4.0; }

                SelectNorth.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectVertical.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

                SelectNorth.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                SelectVertical.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectMainImages();
                setKnownValuesArray();
            }
        });

        //Set Actions for Selection of Roll Direction
        SelectRollLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetRoll = "left";
                //set the offset image & offset values
                if (OffsetDirection.equals("north")) { OffsetOption = 1.0; }
                if (OffsetDirection.equals("vert")) { OffsetOption = 3.0; }

                SelectRollLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectRollRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

                SelectRollLeft.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                SelectRollRight.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectMainImages();
                setKnownValuesArray();
            }
        });
        SelectRollRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetRoll = "right";
                //set the offset image & offset values
                if (OffsetDirection.equals("north")) { OffsetOption = 2.0; }
                if (OffsetDirection.equals("vert")) { OffsetOption = 4.0; }

                SelectRollLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectRollRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

                SelectRollLeft.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                SelectRollRight.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectMainImages();
                setKnownValuesArray();
            }
        });

        //Open the fitting dialog for Fit1
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fitting 1 can only be changed while it is in use; fittings 2 and 3 are always
                // open.
                if(CheckboxUseFit1.isChecked()) {//only if checkbox is checked
                    showFit1Dialog();
                }
            }
        });

        //Open the fitting dialog for Fit2
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit2Dialog();
            }
        });

        //Open the fitting dialog for Fit3
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit3Dialog();
            }
        });

        //Open the fitting dialog for Fit4
        ImageFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckboxUseFit4.isChecked()) {//only if checkbox is checked
                    showFit4Dialog();
                }
            }
        });

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is INPUT. Selecting it fires the tab listener, which animates and flips
                // the view.
                TabLayout.Tab tab = tabLayout.getTabAt(1);//input tab
                tab.select();
            }
        });

        //Action when user pressed Calculation Button
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a matching isGameOn, calculations are unlimited. Otherwise a calculation
                // runs only while FreeCalculations is not 0, and only a successful one uses up a
                // credit. At 0, the dialog from SharingOption opens instead.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                    if (CalculationWorked) {
                        //Select Results
                        TabLayout.Tab tab = tabLayout.getTabAt(2);//results tab
                        tab.select();
                    }
                }
                else if (FreeCalculations != 0) {
                    GetInputData();
                    if (CalculationWorked) {
                        editor = savedSettings.edit();
                        // The pre-decrement stores the already reduced count, e.g. 5 is saved as
                        // 4.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();

                        //Select Results
                        TabLayout.Tab tab = tabLayout.getTabAt(2);//results tab
                        tab.select();
                    }
                }
                else {
                    new SharingOption().dialogueSupportPipeTools(AdvancedOffsetRolling.this);
                }
            }
        });

        //Clear all Data
        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //set calculationworked=false
                CalculationWorked = false;
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;
                //for storing temp values
                Aft = 0.0;
                Ain = 0.0;
                Anum = 0.0;
                Aden = 0.0;
                Bft = 0.0;
                Bin = 0.0;
                Bnum = 0.0;
                Bden = 0.0;
                Cft = 0.0;
                Cin = 0.0;
                Cnum = 0.0;
                Cden = 0.0;
                Eft = 0.0;
                Ein = 0.0;
                Enum = 0.0;
                Eden = 0.0;
                Fft = 0.0;
                Fin = 0.0;
                Fnum = 0.0;
                Fden = 0.0;
                Gft = 0.0;
                Gin = 0.0;
                Gnum = 0.0;
                Gden = 0.0;
                Hft = 0.0;
                Hin = 0.0;
                Hnum = 0.0;
                Hden = 0.0;
                Jft = 0.0;
                Jin = 0.0;
                Jnum = 0.0;
                Jden = 0.0;
                //final values
                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueD = 0.0;
                ValueE = 0.0;
                ValueF = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                ValueJ = 0.0;
                //Cutlength 1-3
                Cutlength1 = 0.0;
                Cutlength2 = 0.0;
                Cutlength3 = 0.0;
                //temp Values
                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempD = 0.0;
                TempE = 0.0;
                TempF = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                TempJ = 0.0;
                //Distance between Fittings 1-2-3-4
                SpaceBetween12 = 0.0;
                SpaceBetween23 = 0.0;
                SpaceBetween34 = 0.0;

                //Input field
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

                InputEft.setText("");
                InputEin.setText("");
                InputEnum.setText("");
                InputEden.setText("");

                InputFft.setText("");
                InputFin.setText("");
                InputFnum.setText("");
                InputFden.setText("");

                InputGft.setText("");
                InputGin.setText("");
                InputGnum.setText("");
                InputGden.setText("");

                InputHft.setText("");
                InputHin.setText("");
                InputHnum.setText("");
                InputHden.setText("");

                InputJft.setText("");
                InputJin.setText("");
                InputJnum.setText("");
                InputJden.setText("");

                //calculation results
                FormattedCutPipeA1.setText("0.00");
                FormattedCutPipeA2.setText("0.00");
                FormattedCutPipeA3.setText("0.00");
                FormattedCutPipeB1.setText("0.00");
                FormattedCutPipeB2.setText("0.00");
                FormattedCutPipeB3.setText("0.00");
                //calculation results
                ActualCutPipeA1.setText("0.00");
                ActualCutPipeA2.setText("0.00");
                ActualCutPipeA3.setText("0.00");
                ActualCutPipeB1.setText("0.00");
                ActualCutPipeB2.setText("0.00");
                ActualCutPipeB3.setText("0.00");

                //calculation results
                FormattedResultsA.setText("0.00");
                FormattedResultsB.setText("0.00");
                FormattedResultsC.setText("0.00");
                FormattedResultsD.setText("0.00");
                FormattedResultsE.setText("0.00");
                FormattedResultsF.setText("0.00");
                FormattedResultsG.setText("0.00");
                FormattedResultsH.setText("0.00");
                FormattedResultsJ.setText("0.00");
                //calculation results
                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");
                ActualResultsH.setText("0.00");
                ActualResultsJ.setText("0.00");

                // OutputResult overwrites the "0.00" texts just set. A to C become formatted
                // zeros, D to J read "---" because they are 0, and the cut rows of unused end
                // fittings read "---".
                OutputResult();
            }
        });
    }

    /**
     * Handles the unit and display-format buttons, for which this activity is the click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
                // Switching to the other unit after a successful calculation is refused, because
                // stored values and fitting dimensions are in the old unit; Clear resets
                // CalculationWorked. Choosing the unit already in use is allowed and reloads the
                // size list.
                if (CalculationWorked && (UnitsUsed.equals("metric"))) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    // Reloads the size list for the unit and re-reads fitting data, which rescales
                    // fitting dimensions to millimetres or keeps them in inches.
                    setPipeSizeArrayandData();
                }
                break;

            case R.id.selectMetric:
                if (CalculationWorked && (UnitsUsed.equals("imperial"))) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;

            case R.id.convertFtIn:
                // Changes the display format only; stored values keep their unit, and OutputResult
                // converts them for display.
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
     * Builds the known-values options from the fitting setup. With no end fitting used, any two of
     * A, B and C are enough. Each used end adds one of its lengths, E or F for fitting 1 and G or
     * H for fitting 4, unless the neighbouring middle fitting is street, in which case that length
     * comes from fitting data. With both ends used, J, which the calculation ties to E + A + G,
     * can stand in for one end length.
     */
    private void setKnownValuesArray() {
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            //CASE: BOTH FIT APPLIED CHECKED
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                // Only fitting 3 is street: the G and H side is fixed, so fitting 1's side needs
                // J, E or F.
                arrayKnownValues = new String[]{"B,C & J", "B,C & E", "B,C & F", "A,C & J", "A,C & E", "A,C & F", "A,B & J", "A,B & E", "A,B & F"};
            } else if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street"))) {
                // Only fitting 2 is street: the mirror of the case above, asking for J, G or H.
                arrayKnownValues = new String[]{"B,C & J", "B,C & G", "B,C & H", "A,C & J", "A,C & G", "A,C & H", "A,B & J", "A,B & G", "A,B & H"};
            } else {
                // No street fittings: J alone, J with E or G, or E with G fixes both end lengths.
                arrayKnownValues = new String[]{"B,C & J", "B,C,E & J", "B,C,G & J", "B,C,E & G", "A,B & J", "A,B,E & J", "A,B,G & J", "A,B,E & G", "A,C & J", "A,C,E & J", "A,C,G & J", "A,C,E & G"};
            }
        } else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            //CASE: ONLY FIT 1 CHECKED
            if (Fit2Selected.contains("Street")) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else {
                arrayKnownValues = new String[]{"B,C & E", "B,C & F", "A,B & E", "A,B & F", "A,C & E", "A,C & F"};
            }
        } else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            //CASE: ONLY FIT 4 CHECKED
            if (Fit3Selected.contains("Street")) {
                arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
            } else {
                arrayKnownValues = new String[]{"B,C & G", "B,C & H", "A,B & G", "A,B & H", "A,C & G", "A,C & H"};
            }
        } else {
            //CASE: DEFAULT
            arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};
        }

        // A fresh adapter and listener replace the old ones. The new listener also blanks every
        // row outside the chosen option, so stale entries cannot feed the next calculation.
        ArrayList<String> aListKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));
        // Listener called whenever an item in the spinner is selected
        CustomSpinnerAdapter myAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, aListKnownValues);
        SpinnerKnownValues.setAdapter(myAdapter);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // DO NOTHING!
            }
        });

    }

    /**
     * Hides every row, then shows each row whose letter appears in the option; e.g. "B,C & E"
     * shows B, C and E. Option texts contain only dimension letters, commas, spaces and "&", so
     * contains works as a letter test.
     */
    private void hideInputValues() {
        // Only Show Input Dimensions for Known Values
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);

        if (KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("E")) {
            LayoutInputE.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("F")) {
            LayoutInputF.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("G")) {
            LayoutInputG.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("H")) {
            LayoutInputH.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("J")) {
            LayoutInputJ.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blanks all four fields of each dimension missing from the option. Blank fields parse to 0 in
     * setDimAthruH, so those dimensions are derived instead of taken from old entries.
     */
    private void clearAllInputValues() {

        // Clear Input Values of Dimensions that are not Known Values
        if (!KnownValuesPosition.contains("A")) {
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }

        if (!KnownValuesPosition.contains("B")) {
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }

        if (!KnownValuesPosition.contains("C")) {
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }

        if (!KnownValuesPosition.contains("E")) {
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }

        if (!KnownValuesPosition.contains("F")) {
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
        }

        if (!KnownValuesPosition.contains("G")) {
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }

        if (!KnownValuesPosition.contains("H")) {
            InputHft.setText("");
            InputHin.setText("");
            InputHnum.setText("");
            InputHden.setText("");
        }

        if (!KnownValuesPosition.contains("J")) {
            InputJft.setText("");
            InputJin.setText("");
            InputJnum.setText("");
            InputJden.setText("");
        }

    }

    /**
     * Parses every row into the part fields and combines them into TempA to TempJ. Blank parts
     * become 0 and blank denominators become 1. A zero or negative denominator shows a hint and
     * returns before InputsRead is set. Any text that parseDouble rejects throws
     * NumberFormatException up to GetInputData.
     */
    private void setDimAthruH() {
        InputsRead = false;

        // For A's feet and inch fields, a lone "." also counts as 0; in the other fields such text
        // reaches parseDouble.
        if ((!InputAft.getText().toString().equals("")) && (!InputAft.getText().toString().equals("."))) {
            Aft = Double.parseDouble(InputAft.getText().toString());
        } else {
            Aft = 0;
        }
        if ((!InputAin.getText().toString().equals("")) && (!InputAin.getText().toString().equals("."))) {
            Ain = Double.parseDouble(InputAin.getText().toString());
        } else {
            Ain = 0;
        }
        if (InputAnum.getText().toString().equals("")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        // An empty denominator becomes 1, so a blank fraction adds 0/1; a numerator of 3 over 8
        // adds 0.375.
        if (InputAden.getText().toString().equals("")) {
            Aden = 1;
        } else if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Aden = Double.parseDouble(InputAden.getText().toString());
        }


        if (InputBft.getText().toString().equals("")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("")) {
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("")) {
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("")) {
            Bden = 1;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if (InputCft.getText().toString().equals("")) {
            Cft = 0;
        } else {
            Cft = Double.parseDouble(InputCft.getText().toString());
        }
        if (InputCin.getText().toString().equals("")) {
            Cin = 0;
        } else {
            Cin = Double.parseDouble(InputCin.getText().toString());
        }
        if (InputCnum.getText().toString().equals("")) {
            Cnum = 0;
        } else {
            Cnum = Double.parseDouble(InputCnum.getText().toString());
        }
        if (InputCden.getText().toString().equals("")) {
            Cden = 1;
        } else if (Double.parseDouble(InputCden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForC, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Cden = Double.parseDouble(InputCden.getText().toString());
        }
        if (InputEft.getText().toString().equals("")) {
            Eft = 0;
        } else {
            Eft = Double.parseDouble(InputEft.getText().toString());
        }
        if (InputEin.getText().toString().equals("")) {
            Ein = 0;
        } else {
            Ein = Double.parseDouble(InputEin.getText().toString());
        }
        if (InputEnum.getText().toString().equals("")) {
            Enum = 0;
        } else {
            Enum = Double.parseDouble(InputEnum.getText().toString());
        }
        if (InputEden.getText().toString().equals("")) {
            Eden = 1;
        } else if (Double.parseDouble(InputEden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForE, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Eden = Double.parseDouble(InputEden.getText().toString());
        }
        if (InputFft.getText().toString().equals("")) {
            Fft = 0;
        } else {
            Fft = Double.parseDouble(InputFft.getText().toString());
        }
        if (InputFin.getText().toString().equals("")) {
            Fin = 0;
        } else {
            Fin = Double.parseDouble(InputFin.getText().toString());
        }
        if (InputFnum.getText().toString().equals("")) {
            Fnum = 0;
        } else {
            Fnum = Double.parseDouble(InputFnum.getText().toString());
        }
        if (InputFden.getText().toString().equals("")) {
            Fden = 1;
        } else if (Double.parseDouble(InputFden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForF, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Fden = Double.parseDouble(InputFden.getText().toString());
        }
        if (InputGft.getText().toString().equals("")) {
            Gft = 0;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }
        if (InputGin.getText().toString().equals("")) {
            Gin = 0;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }
        if (InputGnum.getText().toString().equals("")) {
            Gnum = 0;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }
        if (InputGden.getText().toString().equals("")) {
            Gden = 1;
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Gden = Double.parseDouble(InputGden.getText().toString());
        }
        if (InputHft.getText().toString().equals("")) {
            Hft = 0;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }
        if (InputHin.getText().toString().equals("")) {
            Hin = 0;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }
        if (InputHnum.getText().toString().equals("")) {
            Hnum = 0;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }
        if (InputHden.getText().toString().equals("")) {
            Hden = 1;
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Hden = Double.parseDouble(InputHden.getText().toString());
        }
        if (InputJft.getText().toString().equals("")) {
            Jft = 0;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }
        if (InputJin.getText().toString().equals("")) {
            Jin = 0;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }
        if (InputJnum.getText().toString().equals("")) {
            Jnum = 0;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }
        if (InputJden.getText().toString().equals("")) {
            Jden = 1;
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
            return;
        } else {
            Jden = Double.parseDouble(InputJden.getText().toString());
        }

        // The Temps are reset and rebuilt on every call, so no value from an earlier calculation
        // survives.
        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempE = 0;
        TempF = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;

        // Imperial totals in inches are feet times 12 plus inches plus the fraction, e.g. 2 ft 3
        // in 1/2 gives 24 + 3 + 0.5 = 27.5. This first pass is the only one that sets TempC in
        // imperial, because the branch below does not repeat C.
        TempA = Aft * 12 + Ain + Anum / Aden;
        TempB = Bft * 12 + Bin + Bnum / Bden;
        TempC = Cft * 12 + Cin + Cnum / Cden;
        TempE = Eft * 12 + Ein + Enum / Eden;
        TempF = Fft * 12 + Fin + Fnum / Fden;
        TempG = Gft * 12 + Gin + Gnum / Gden;
        TempH = Hft * 12 + Hin + Hnum / Hden;
        TempJ = Jft * 12 + Jin + Jnum / Jden;

        //Base 10
        if (UnitsUsed.equals("imperial")) {
            TempA = Aft * 12 + Ain + Anum / Aden;
            TempB = Bft * 12 + Bin + Bnum / Bden;
            TempE = Eft * 12 + Ein + Enum / Eden;
            TempF = Fft * 12 + Fin + Fnum / Fden;
            TempG = Gft * 12 + Gin + Gnum / Gden;
            TempH = Hft * 12 + Hin + Hnum / Hden;
            TempJ = Jft * 12 + Jin + Jnum / Jden;
        } else {
            // Metric total in millimetres from the cm and mm fields, e.g. 12 cm and 5 mm give 125;
            // the fraction fields are not used.
            TempA = Aft * 10 + Ain;
            TempB = Bft * 10 + Bin;
            TempC = Cft * 10 + Cin;
            TempE = Eft * 10 + Ein;
            TempF = Fft * 10 + Fin;
            TempG = Gft * 10 + Gin;
            TempH = Hft * 10 + Hin;
            TempJ = Jft * 10 + Jin;
        }
        // Reached only when every field parsed and every denominator was positive.
        InputsRead = true;


    }

    /**
     * Without end fittings, only A to D apply. A blank A, B or C is solved from the other two with
     * A as the hypotenuse: B 30 and C 40 give A 50, and A 50 with C 40 gives B 30. E to J are set
     * to 0 so OutputResult shows them as "---".
     */
    private void calculateAllValuesNoneChecked() {

        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        // D is the square root of 2(B² + C²); with B 30 and C 40 that is √5000 ≈ 70.71.
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));
        ValueE = 0;
        ValueF = 0;
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;

    }

    /**
     * Adds fitting 1's side to the A to D results and sets G, H and J to 0.
     */
    private void calculateAllValuesFit1Checked() {

        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        // VALUE D
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));

        //VALUE E
        if (Fit2Selected.contains("Street")) {
            // Street fitting 2: E is fitting 1's A plus fitting 2's L1, and any input is ignored.
            // CalculateCutLengths sets cut 1 to 0 for this case.
            ValueE = Fit1A + Fit2L1;
        } else {
            if (TempE > 0) {
                ValueE = TempE;
            } else {
                // E and F are tied by F = A + E, so F 60 and A 50 give E 10.
                ValueE = TempF - ValueA;
            }
        }
        //VALUE F
        if (TempF > 0) {
            ValueF = TempF;
        } else {
            // e.g. A 50 and E 10 give F 60.
            ValueF = ValueA + TempE;
        }

        //VALUES G, H, J
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;

    }

    private void calculateAllValuesFit4Checked() {

        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt(((TempB * TempB) + (TempC * TempC)));
        }
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt(((TempA * TempA) - (TempC * TempC)));
        }
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt(((TempA * TempA) - (TempB * TempB)));
        }
        ValueD = Math.sqrt(2 * ((ValueB * ValueB) + (ValueC * ValueC)));

        //Value E
        ValueE = 0;

        //Value F
        ValueF = 0;

        //Value G
        if (Fit3Selected.contains("Street")) {
            // Street fitting 3: G is fitting 4's A plus fitting 3's L1, and any input is ignored.
            ValueG = Fit4A + Fit3L1;
        } else {
            if (TempG > 0) {
                ValueG = TempG;
            } else {
                // H = A + G, so H 58 and A 50 give G 8.
                ValueG = TempH - ValueA;
            }
        }
        //Value H
        if (TempH > 0) {
            ValueH = TempH;
        } else {
            // e.g. A 50 and G 8 give H 58.
            ValueH = ValueA + TempG;
        }

        //Value J
        ValueJ = 0;

    }

    /**
     * Solves both end sides. The case depends on which middle fittings are street types: a street
     * side is fixed by fitting data, while a standard side comes from whichever of E, F, G, H or J
     * was entered. Throughout, F = A + E, H = A + G and J = E + A + G.
     */
    private void calculateAllValuesBothChecked (){

        if (TempA > 0 ) ValueA = TempA; else ValueA = Math.sqrt(TempB*TempB + TempC*TempC);
        if (TempB > 0 ) ValueB = TempB; else ValueB = Math.sqrt(TempA*TempA - TempC*TempC);
        if (TempC > 0 ) ValueC = TempC; else ValueC = Math.sqrt(TempA*TempA - TempB*TempB);

        ValueD = Math.sqrt(2 * (ValueB*ValueB + ValueC*ValueC));

        // Both middle fittings street: every side comes from fitting data, e.g. E 3, A 50 and G 3
        // give F 53, H 53 and J 56.
        if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
            //E&G & F&H are known & J calculated
            ValueE = Fit1A + Fit2L1;
            ValueF = ValueA + ValueE;
            ValueG = Fit3L1 + Fit4A;
            ValueH = ValueA + ValueG;
            ValueJ = ValueE + ValueA + ValueG;

        } else
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
            //E&F & J known, #3 side can be calculated either from G, H or J
            ValueE = Fit1A + Fit2L1;
            ValueF = ValueA + ValueE;


                // Only fitting 2 street: E is fixed, and the fitting 3 side follows from J first,
                // then H, then G. With J 70, A 50 and E 4, G is 16 and H is 66.
                if (TempJ > 0) ValueG = TempJ - ValueA - ValueE;
                else if (TempH > 0) ValueG = TempH - ValueA;
                else
                    ValueG = TempG;

                if (TempJ > 0) ValueH = TempJ - ValueE;
                else if (TempG > 0) ValueH = TempG + ValueA;
                else
            ValueH = TempH;

            // J is H + E when H was entered, G + A + E when G was entered, and otherwise the
            // entered J; e.g. H 66 and E 4 give 70.
            if (TempH > 0) ValueJ = TempH + ValueE;
            else if (TempG > 0)
                ValueJ = TempG + ValueA + ValueE;
            else
                ValueJ = TempJ;

        } else {
            // Only fitting 3 street: the mirror of the branch above, with G fixed and E, F and J
            // solved from J, then F, then E.
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
            //G&H & J known
            ValueG = Fit3L1 + Fit4A;
            ValueH =  ValueA + ValueG;
            // e.g. J 70, A 50 and G 4 give E 16 and F 66.
            if (TempJ > 0) ValueE = TempJ - ValueA - ValueG;
            else if (TempF > 0) ValueE = TempF - ValueA;
            else
                ValueE = TempE;

            if (TempJ > 0) ValueF = TempJ - ValueG;
            else if (TempE > 0) ValueF = TempE + ValueA;
            else
                ValueF = TempF;

            if (TempJ > 0) ValueJ = TempJ;
            else
                ValueJ = ValueE + ValueA + ValueG;
        } else {
                // No street fittings. J plus one end length gives the other end as J - A - that
                // length. J alone splits what is left evenly, e.g. J 100 and A 50 give E and G of
                // 25 each. Otherwise the entered E is used.
                if (TempJ > 0 && TempG > 0 && TempE == 0)
                    ValueE = TempJ - ValueA - TempG;

                else if (TempJ > 0 && TempG == 0 && TempE == 0)
                    ValueE = (TempJ - ValueA)/2;

                else
                    ValueE = TempE;

                ValueF = ValueA + ValueE;

                // The same rule for G, e.g. J 100, A 50 and E 20 give G 30.
                if (TempJ > 0 && TempE > 0 && TempG == 0)
                    ValueG = TempJ - ValueA - TempE;

                else if (TempJ > 0 && TempE == 0 && TempG == 0)
                    ValueG = (TempJ - ValueA)/2;

                else
                    ValueG = TempG;

                ValueH = ValueA + ValueG;

                // An entered J is kept; otherwise J is built from A, E and G.
                if (TempJ > 0)
                    ValueJ = TempJ;
                else
                    ValueJ = ValueA + ValueE + ValueG;

                //!!!!!!!!!!!!!!!!!!!!!!!Still needs rounding!!!!!!!!!!!!!!!!!!!!!!!
        }
        }
    }


    /**
     * A cut length is the centre dimension minus the A values of the two fittings it joins, e.g. D
     * 70.71 with A 1.5 at each end gives 67.71. Cuts 1 and 3 are 0 when their end fitting is off
     * or the neighbouring middle fitting is street, and OutputResult shows the street case as N/A.
     */
    private void CalculateCutLengths(){

    if (CheckboxUseFit1.isChecked())
        if (Fit2Selected.contains("Street"))
            Cutlength1 = 0;
         else
            Cutlength1 = ValueE - Fit1A - Fit2A;
    else
            Cutlength1 = 0;

        Cutlength2 = ValueD - Fit2A - Fit3A;

    if (CheckboxUseFit4.isChecked())
        if (Fit3Selected.contains("Street"))
            Cutlength3 = 0;
         else
            Cutlength3 = ValueG - Fit3A - Fit4A;
     else
        Cutlength3 = 0;

    }

    // Minimum space between fittings depends on brand and pipe size; 0 marks a cut that is too short
    private void CheckCutlength(){
        double minGap;
        // Minimums are in inches. Brands 1 and 3 always use 0.625; brands 4 and 5 use 0.625 at
        // size index 3, 0.75 at index 4 and 0 at other sizes. Brands 0 and 2 use 0.4375, 0.625 and
        // 0.75 at size indices 3, 4 and 5, and 0 elsewhere.
        if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2) {
            if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3 || SpinnerPosition == 3)
                minGap = 0.625;
            else
                if (SpinnerPosition == 4)
                    minGap = 0.75;
                else
                  minGap = 0;

        } else
            if (SpinnerPosition == 3)
                minGap = 0.4375;
            else
                if (SpinnerPosition == 4)
                    minGap = 0.625;
                else
                    if (SpinnerPosition == 5)
                        minGap = 0.75;
                  else
                    minGap = 0;

        // Metric spaces are in millimetres, so the minimum is scaled too: 0.625 becomes 15.875.
        if (UnitsUsed.equals("metric"))
            minGap *= 25.4;

        // A cut fails only when the minimum exceeds its space. Even with a minimum of 0, a
        // negative space, where the fittings' L values overlap, fails. Cut 1 passes outright when
        // fitting 1 is off or fitting 2 is street; cut 3 does the same for fittings 4 and 3.
        if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && minGap > SpaceBetween12) Cutlength1Good = 0;
        else Cutlength1Good = 1;
        
        // Cut 2 is always checked, since fittings 2 and 3 are always used.
        if (minGap > SpaceBetween23) Cutlength2Good = 0; else Cutlength2Good = 1;
        
        if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && minGap > SpaceBetween34) Cutlength3Good = 0;else Cutlength3Good = 1;

    }

    /**
     * The cut 1 test written as nested ifs. It uses the same minimums by brand and size as
     * CheckCutlength, fails when the space is below the minimum, and keeps the minimum in inches.
     * The final else pairs with the outermost if, so the cut passes when fitting 1 is off or
     * fitting 2 is street.
     */
    private void CheckCutlength1(){
        if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street"))
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween12 < 0.75) Cutlength1Good = 0; else Cutlength1Good = 1;
                        else
                            if (SpaceBetween12 < 0) Cutlength1Good = 0; else Cutlength1Good = 1;
            else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween12 < 0.4375) Cutlength1Good = 0; else Cutlength1Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween12 < 0.625) Cutlength1Good = 0; else Cutlength1Good = 1;
                        else
                            if (SpinnerPosition == 5)
                                if (SpaceBetween12 < 0.75) Cutlength1Good = 0; else Cutlength1Good = 1;
                            else
                                if (SpaceBetween12 < 0) Cutlength1Good = 0; else Cutlength1Good = 1;

                    else Cutlength1Good = 1;
                    }

    /**
     * The same nested test for cut 2 using SpaceBetween23, with no condition on the end fittings.
     */
    private void CheckCutlength2(){
        {
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween23 < 0.75) Cutlength2Good = 0; else Cutlength2Good = 1;
                        else
                            if (SpaceBetween23 < 0) Cutlength2Good = 0; else Cutlength2Good = 1;
            else
                if (SpinnerPosition == 3)
                    if (SpaceBetween23 < 0.4375) Cutlength2Good = 0; else Cutlength2Good = 1;
                else
                    if (SpinnerPosition == 4)
                        if (SpaceBetween23 < 0.625) Cutlength2Good = 0; else Cutlength2Good = 1;
                    else
                        if (SpinnerPosition == 5)
                            if (SpaceBetween23 < 0.75) Cutlength2Good = 0; else Cutlength2Good = 1;
                        else
                            if (SpaceBetween23 < 0) Cutlength2Good = 0; else Cutlength2Good = 1;

        }
    }

    /**
     * The same nested test for cut 3 using SpaceBetween34; it passes outright when fitting 4 is
     * off or fitting 3 is street.
     */
    private void CheckCutlength3(){
        if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street"))
            if (BrandsSpinnerPosition != 0 && BrandsSpinnerPosition != 2)
                if (BrandsSpinnerPosition == 1  || BrandsSpinnerPosition == 3)
                    if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                else
                    if (SpinnerPosition == 3)
                        if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                    else
                        if (SpinnerPosition == 4)
                            if (SpaceBetween34 < 0.75) Cutlength3Good = 0; else Cutlength3Good = 1;
                        else
                            if (SpaceBetween34 < 0) Cutlength3Good = 0; else Cutlength3Good = 1;
            else
                if (SpinnerPosition == 3)
                    if (SpaceBetween34 < 0.4375) Cutlength3Good = 0; else Cutlength3Good = 1;
                else
                    if (SpinnerPosition == 4)
                        if (SpaceBetween34 < 0.625) Cutlength3Good = 0; else Cutlength3Good = 1;
                    else
                        if (SpinnerPosition == 5)
                            if (SpaceBetween34 < 0.75) Cutlength3Good = 0; else Cutlength3Good = 1;
                        else
                            if (SpaceBetween34 < 0) Cutlength3Good = 0; else Cutlength3Good = 1;

            else Cutlength3Good = 1;

    }
    /**
     * Writes all result and cut-pipe fields in the chosen display format. Values stay in the unit
     * they were calculated in; the three branches convert imperial to cm or mm, convert metric to
     * feet or inches, or pass values through. Actual fields get a three-decimal number and
     * Formatted fields a ConvertUnit string. Overrides then follow in order: N/A for cuts beside
     * street fittings, "---" for a zero D to J, then "---" for the rows of unused ends.
     */
    private void OutputResult() {

        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            // Converts inches to millimetres before formatting: an A of 50 in becomes 1270.000.
            ActualResultsA.setText(df3.format(ValueA * 25.4));
            ActualResultsB.setText(df3.format(ValueB * 25.4));
            ActualResultsC.setText(df3.format(ValueC * 25.4));
            ActualResultsD.setText(df3.format(ValueD * 25.4));
            ActualResultsE.setText(df3.format(ValueE * 25.4));
            ActualResultsF.setText(df3.format(ValueF * 25.4));
            ActualResultsG.setText(df3.format(ValueG * 25.4));
            ActualResultsH.setText(df3.format(ValueH * 25.4));
            ActualResultsJ.setText(df3.format(ValueJ * 25.4));

            // Cut-pipe row A shows the centre dimensions E, D and G; row B below shows the
            // matching cut lengths.
            ActualCutPipeA1.setText(df3.format(ValueE * 25.4));
            ActualCutPipeA2.setText(df3.format(ValueD * 25.4));
            ActualCutPipeA3.setText(df3.format(ValueG * 25.4));

            ActualCutPipeB1.setText(df3.format(Cutlength1 * 25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2 * 25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3 * 25.4));

            // getCmString receives millimetres here, the same input the metric cm display passes
            // it.
            if (FormatUsed.equals("cm")) {
                FormattedResultsA.setText(conv.getCmString(ValueA * 25.4));
                FormattedResultsB.setText(conv.getCmString(ValueB * 25.4));
                FormattedResultsC.setText(conv.getCmString(ValueC * 25.4));
                FormattedResultsD.setText(conv.getCmString(ValueD * 25.4));
                FormattedResultsE.setText(conv.getCmString(ValueE * 25.4));
                FormattedResultsF.setText(conv.getCmString(ValueF * 25.4));
                FormattedResultsG.setText(conv.getCmString(ValueG * 25.4));
                FormattedResultsH.setText(conv.getCmString(ValueH * 25.4));
                FormattedResultsJ.setText(conv.getCmString(ValueJ * 25.4));

                FormattedCutPipeA1.setText(conv.getCmString(ValueE * 25.4));
                FormattedCutPipeA2.setText(conv.getCmString(ValueD * 25.4));
                FormattedCutPipeA3.setText(conv.getCmString(ValueG * 25.4));

                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1 * 25.4));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2 * 25.4));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3 * 25.4));
            }

            if (FormatUsed.equals("mm")) {
                FormattedResultsA.setText(conv.getMmString(ValueA * 25.4));
                FormattedResultsB.setText(conv.getMmString(ValueB * 25.4));
                FormattedResultsC.setText(conv.getMmString(ValueC * 25.4));
                FormattedResultsD.setText(conv.getMmString(ValueD * 25.4));
                FormattedResultsE.setText(conv.getMmString(ValueE * 25.4));
                FormattedResultsF.setText(conv.getMmString(ValueF * 25.4));
                FormattedResultsG.setText(conv.getMmString(ValueG * 25.4));
                FormattedResultsH.setText(conv.getMmString(ValueH * 25.4));
                FormattedResultsJ.setText(conv.getMmString(ValueJ * 25.4));

                FormattedCutPipeA1.setText(conv.getMmString(ValueE * 25.4));
                FormattedCutPipeA2.setText(conv.getMmString(ValueD * 25.4));
                FormattedCutPipeA3.setText(conv.getMmString(ValueG * 25.4));

                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1 * 25.4));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2 * 25.4));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3 * 25.4));
            }

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // Converts millimetres to inches: 1270 becomes 50.000.
            ActualResultsA.setText(df3.format(ValueA / 25.4));
            ActualResultsB.setText(df3.format(ValueB / 25.4));
            ActualResultsC.setText(df3.format(ValueC / 25.4));
            ActualResultsD.setText(df3.format(ValueD / 25.4));
            ActualResultsE.setText(df3.format(ValueE / 25.4));
            ActualResultsF.setText(df3.format(ValueF / 25.4));
            ActualResultsG.setText(df3.format(ValueG / 25.4));
            ActualResultsH.setText(df3.format(ValueH / 25.4));
            ActualResultsJ.setText(df3.format(ValueJ / 25.4));

            ActualCutPipeA1.setText(df3.format(ValueE / 25.4));
            ActualCutPipeA2.setText(df3.format(ValueD / 25.4));
            ActualCutPipeA3.setText(df3.format(ValueG / 25.4));

            ActualCutPipeB1.setText(df3.format(Cutlength1 / 25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2 / 25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3 / 25.4));

            // getFeetString receives inches here, as in the imperial branch below.
            if (FormatUsed.equals("feet")) {
                FormattedResultsA.setText(conv.getFeetString(ValueA / 25.4));
                FormattedResultsB.setText(conv.getFeetString(ValueB / 25.4));
                FormattedResultsC.setText(conv.getFeetString(ValueC / 25.4));
                FormattedResultsD.setText(conv.getFeetString(ValueD / 25.4));
                FormattedResultsE.setText(conv.getFeetString(ValueE / 25.4));
                FormattedResultsF.setText(conv.getFeetString(ValueF / 25.4));
                FormattedResultsG.setText(conv.getFeetString(ValueG / 25.4));
                FormattedResultsH.setText(conv.getFeetString(ValueH / 25.4));
                FormattedResultsJ.setText(conv.getFeetString(ValueJ / 25.4));

                FormattedCutPipeA1.setText(conv.getFeetString(ValueE / 25.4));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueD / 25.4));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueG / 25.4));

                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1 / 25.4));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2 / 25.4));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3 / 25.4));
            }

            if (FormatUsed.equals("inch")) {
                FormattedResultsA.setText(conv.getInchString(ValueA / 25.4));
                FormattedResultsB.setText(conv.getInchString(ValueB / 25.4));
                FormattedResultsC.setText(conv.getInchString(ValueC / 25.4));
                FormattedResultsD.setText(conv.getInchString(ValueD / 25.4));
                FormattedResultsE.setText(conv.getInchString(ValueE / 25.4));
                FormattedResultsF.setText(conv.getInchString(ValueF / 25.4));
                FormattedResultsG.setText(conv.getInchString(ValueG / 25.4));
                FormattedResultsH.setText(conv.getInchString(ValueH / 25.4));
                FormattedResultsJ.setText(conv.getInchString(ValueJ / 25.4));

                FormattedCutPipeA1.setText(conv.getInchString(ValueE / 25.4));
                FormattedCutPipeA2.setText(conv.getInchString(ValueD / 25.4));
                FormattedCutPipeA3.setText(conv.getInchString(ValueG / 25.4));

                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1 / 25.4));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2 / 25.4));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3 / 25.4));
            }

        } else {
            // Only imperial with feet or inch and metric with cm or mm reach here, so for a given
            // unit just two of the four format blocks below can apply.
            ActualResultsA.setText(df3.format(ValueA));
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualResultsH.setText(df3.format(ValueH));
            ActualResultsJ.setText(df3.format(ValueJ));

            ActualCutPipeA1.setText(df3.format(ValueE));
            ActualCutPipeA2.setText(df3.format(ValueD));
            ActualCutPipeA3.setText(df3.format(ValueG));

            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));

            if (FormatUsed.equals("feet")) {
                FormattedResultsA.setText(conv.getFeetString(ValueA));
                FormattedResultsB.setText(conv.getFeetString(ValueB));
                FormattedResultsC.setText(conv.getFeetString(ValueC));
                FormattedResultsD.setText(conv.getFeetString(ValueD));
                FormattedResultsE.setText(conv.getFeetString(ValueE));
                FormattedResultsF.setText(conv.getFeetString(ValueF));
                FormattedResultsG.setText(conv.getFeetString(ValueG));
                FormattedResultsH.setText(conv.getFeetString(ValueH));
                FormattedResultsJ.setText(conv.getFeetString(ValueJ));

                FormattedCutPipeA1.setText(conv.getFeetString(ValueE));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueD));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueG));

                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3));
            }

            if (FormatUsed.equals("inch")) {
                FormattedResultsA.setText(conv.getInchString(ValueA));
                FormattedResultsB.setText(conv.getInchString(ValueB));
                FormattedResultsC.setText(conv.getInchString(ValueC));
                FormattedResultsD.setText(conv.getInchString(ValueD));
                FormattedResultsE.setText(conv.getInchString(ValueE));
                FormattedResultsF.setText(conv.getInchString(ValueF));
                FormattedResultsG.setText(conv.getInchString(ValueG));
                FormattedResultsH.setText(conv.getInchString(ValueH));
                FormattedResultsJ.setText(conv.getInchString(ValueJ));

                FormattedCutPipeA1.setText(conv.getInchString(ValueE));
                FormattedCutPipeA2.setText(conv.getInchString(ValueD));
                FormattedCutPipeA3.setText(conv.getInchString(ValueG));

                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3));
            }

            if (FormatUsed.equals("cm")) {
                FormattedResultsA.setText(conv.getCmString(ValueA));
                FormattedResultsB.setText(conv.getCmString(ValueB));
                FormattedResultsC.setText(conv.getCmString(ValueC));
                FormattedResultsD.setText(conv.getCmString(ValueD));
                FormattedResultsE.setText(conv.getCmString(ValueE));
                FormattedResultsF.setText(conv.getCmString(ValueF));
                FormattedResultsG.setText(conv.getCmString(ValueG));
                FormattedResultsH.setText(conv.getCmString(ValueH));
                FormattedResultsJ.setText(conv.getCmString(ValueJ));

                FormattedCutPipeA1.setText(conv.getCmString(ValueE));
                FormattedCutPipeA2.setText(conv.getCmString(ValueD));
                FormattedCutPipeA3.setText(conv.getCmString(ValueG));

                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3));
            }

            if (FormatUsed.equals("mm")) {
                FormattedResultsA.setText(conv.getMmString(ValueA));
                FormattedResultsB.setText(conv.getMmString(ValueB));
                FormattedResultsC.setText(conv.getMmString(ValueC));
                FormattedResultsD.setText(conv.getMmString(ValueD));
                FormattedResultsE.setText(conv.getMmString(ValueE));
                FormattedResultsF.setText(conv.getMmString(ValueF));
                FormattedResultsG.setText(conv.getMmString(ValueG));
                FormattedResultsH.setText(conv.getMmString(ValueH));
                FormattedResultsJ.setText(conv.getMmString(ValueJ));

                FormattedCutPipeA1.setText(conv.getMmString(ValueE));
                FormattedCutPipeA2.setText(conv.getMmString(ValueD));
                FormattedCutPipeA3.setText(conv.getMmString(ValueG));

                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3));
            }
        }

        // A street fitting 2 leaves cut 1 at 0, which is shown as N/A instead.
        if (this.CheckboxUseFit1.isChecked() && this.Fit2Selected.contains("Street")) {
            this.FormattedCutPipeB1.setText("N/A");
            this.ActualCutPipeB1.setText("N/A");
        }

        if (this.CheckboxUseFit4.isChecked() && this.Fit3Selected.contains("Street")) {
            this.FormattedCutPipeB3.setText("N/A");
            this.ActualCutPipeB3.setText("N/A");
        }

        // A zero D to J does not apply to the current setup and shows "---" in both fields.
        if (ValueD == 0) {
            FormattedResultsD.setText("---");
        }

        if (ValueD == 0) {
            ActualResultsD.setText("---");
        }

        if (ValueE == 0) {
            FormattedResultsE.setText("---");
        }

        if (ValueE == 0) {
            ActualResultsE.setText("---");
        }

        if (ValueF == 0) {
            FormattedResultsF.setText("---");
        }

        if (ValueF == 0) {
            ActualResultsF.setText("---");
        }

        if (ValueG == 0) {
            FormattedResultsG.setText("---");
        }

        if (ValueG == 0) {
            ActualResultsG.setText("---");
        }

        if (ValueH == 0) {
            FormattedResultsH.setText("---");
        }

        if (ValueH == 0) {
            ActualResultsH.setText("---");
        }

        if (ValueJ == 0) {
            FormattedResultsJ.setText("---");
        }

        if (ValueJ == 0) {
            ActualResultsJ.setText("---");
        }

        // Runs after the N/A rule, so an unused end reads "---" even beside a street fitting.
        if (!CheckboxUseFit4.isChecked()) {
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }

        if (!CheckboxUseFit1.isChecked()) {
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }


    }

    /**
     * Back steps to the previous tab and closes the screen only from SETTINGS.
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
     * Runs one calculation from inputs to output. A parsing failure stops it with
     * CalculationWorked false. Each dimension in the chosen option must be non-zero, and only the
     * first missing one is reported. Then the calculate method that matches the checkboxes fills
     * the Values, the cut lengths and spaces follow, and results appear only when every gap check
     * passes; otherwise one toast names the failing cuts.
     */
    private void GetInputData() {

        // Reset first, so a failed attempt neither blocks a unit switch nor leaves old results
        // marked as current.
        CalculationWorked = false;
        try {
            setDimAthruH();
        } catch (NumberFormatException e) {
            // A parse error aborts setDimAthruH before InputsRead is set, so the check below
            // returns.
            Toast.makeText(context, "Invalid number", Toast.LENGTH_SHORT).show();
        }
        if (!InputsRead) {
            return;
        }

        // Checked in letter order, so a single toast names the first blank required dimension.
        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("C") && TempC == 0) {
            Toast.makeText(context, "Requires C", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("D") && TempD == 0) {
            Toast.makeText(context, "Requires D", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("E") && TempE == 0) {
            Toast.makeText(context, "Requires E", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("F") && TempF == 0) {
            Toast.makeText(context, "Requires F", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("G") && TempG == 0) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
        } else if (KnownValuesPosition.contains("H") && TempH == 0) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
        } else {

            // The four conditions are mutually exclusive, so exactly one calculate method runs.
            if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesBothChecked();
            }

            if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit1Checked();
            }

            if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }

            if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesNoneChecked();
            }

            // Cut lengths use fitting A values and the spaces below use L values; both need the
            // Values just computed.
            CalculateCutLengths();

            // e.g. E 10 with fitting L values of 1.5 each leaves a space of 7 for cut 1.
            SpaceBetween12 = ValueE - Fit1L - Fit2L;
            SpaceBetween23 = ValueD - Fit2L - Fit3L;
            SpaceBetween34 = ValueG - Fit3L - Fit4L;

            // Sets the three flags from the spaces, so it must run after they are computed.
            CheckCutlength();
            // CalculationWorked is set before OutputResult so that later format changes re-render
            // these results.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                CalculationWorked = true;
                OutputResult();
            } else {
                CalculationWorked = false;
                // The seven checks cover every combination with at least one failed cut, so
                // exactly one toast shows.
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 0) {
                    Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 1 Error", Toast.LENGTH_SHORT).show();
                }
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 1) {
                    Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



//FOR IMAGE DIAGRAM
    private void selectMainImages() {
        //Fit1 Yes, Fit4 Yes:
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Picture names encode the roll (rl for options 1 and 3, rr for 2 and 4), the end
            // fittings in use (yy, ny, yn or nn for fittings 1 and 4) and the direction (n for
            // options 1 and 2, v for 3 and 4). The same picture loads into the settings, input and
            // results views.
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yy_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yy_v.png");
            }
        }

        //Fit1 No, Fit4 Yes:
        if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_ny_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_ny_v.png");
            }
        }

        //Fit1 Yes, Fit4 No:
        if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_yn_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_yn_v.png");
            }
        }
        //Fit1 No, Fit4 No:
        if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            if (OffsetOption == 1) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");
            } if (OffsetOption == 2) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_n.png");
            } if (OffsetOption == 3) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_v.png");
            } if (OffsetOption == 4) {
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rr_nn_v.png");
            }
        }

    }


    /**
     * Reads fitting 1's A, L and L1 for its code, brand and size row. Standard and street types
     * have one table per brand 0 to 5. Short types come from one table whatever the brand, which
     * matches the dialogs offering shorts only for brand 0. Pipe, "none" and any other code give
     * zero dimensions. Metric mode then scales the inch values to millimetres.
     */
    private void setFitting1data() {
        if (Fit1Selected.equals("45"))
        {
            TxtFit1_cp.setText("45 STD");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress45[SpinnerPosition][9]);          //Only use A
                Fit1L = Double.valueOf(fitPropress45[SpinnerPosition][10]);         //Only use L
                Fit1L1 = 0.0;                                                                       //Don't use L1
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 = 0.0;

        }
        else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                // Street tables carry a third value in column 11, which is read as L1.
                Fit1L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        }
        else if (Fit1Selected.equals("45StreetShort")) {
            TxtFit1_cp.setText("45 SHORT STREET");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);

        }
        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 = 0.0;

        }
        else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            if (BrandsSpinnerPosition==0){
                Fit1A = Double.valueOf(fitPropress90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(fitPropressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitPropressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitPropressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(fitMegaPress90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][9]);
                Fit1L = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.valueOf(fitMegaPress90Street316s[SpinnerPosition][11]);
            }
        }
        else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            //No need to test for brands:
            Fit1A = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][9]);
            Fit1L = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.valueOf(fitPropress90StreetShort[SpinnerPosition][11]);

        }
        else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("Flange");

            if (BrandsSpinnerPosition==0){
                // Brand-0 flange rows are read two below the size index. The flange buttons and
                // the size spinner keep brand-0 flanges at size index 2 or above, so the row is
                // never below 0. Flange tables hold A and L in columns 7 and 8.
                Fit1A = Double.valueOf(flangeProPress[SpinnerPosition-2][7]);
                Fit1L = Double.valueOf(flangeProPress[SpinnerPosition-2][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==1){
                Fit1A = Double.valueOf(flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==2){
                Fit1A = Double.valueOf(flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==3){
                Fit1A = Double.valueOf(flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==4){
                Fit1A = Double.valueOf(flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
            if (BrandsSpinnerPosition==5){
                Fit1A = Double.valueOf(flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.valueOf(flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 = 0.0;
            }
        }
        else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("Pipe");
            //No need to test for brands:
            Fit1A = 0.0;
            Fit1L = 0.0;
            Fit1L1 = 0.0;
        } else {                                                                                    //Any other selection: "N/A" condition
            TxtFit1_cp.setText("N/A");
            //No need to test for brands:
            Fit1A = 0.0;
            Fit1L = 0.0;
            Fit1L1 = 0.0;
        }

        //set values for Imperial to Metric in mm
        if (UnitsUsed.equals("metric")) {
            //mm
            Fit1A  = Fit1A*25.4;
            Fit1L  = Fit1L*25.4;
            Fit1L1  = Fit1L1*25.4;
        }
    }//setFitting1data

    // Reads the fitting 2 measurements from the chart tables for the selected type, brand and size,
    // converting inches to millimetres when metric units are used.
    private void setFitting2data() {

        // 45 degree
        if (Fit2Selected.equals("45")) {
            // Handles only the four 45 codes, which are the only ones the fitting 2 dialog and the
            // checkbox handler can set; short types read a single table for every brand.
            TxtFit2_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) { // Propress
                Fit2A = Double.valueOf(fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitPropress45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 1) { // Propress XL
                Fit2A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 2) { // MegaPress
                Fit2A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 3) { // Mega Press XL
                Fit2A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 4) { // MegaPress 304 Stainless
                Fit2A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }

            if (BrandsSpinnerPosition == 5) { // MegaPress 316 Stainless
                Fit2A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 = 0.0;
            }
        } else {
            // 45 degree short
            if (Fit2Selected.equals("45Short")) {
                TxtFit2_cp.setText("45 SHORT");
                    Fit2A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
                    Fit2L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
                    Fit2L1 = 0.0;

            } else {
                // 45 degree street
                if (Fit2Selected.equals("45Street")) {
                    TxtFit2_cp.setText("45 STREET");
                    if (BrandsSpinnerPosition == 0) { // Propress
                        Fit2A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 1) { // Propress XL
                        Fit2A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 2) { // Mega Press
                        Fit2A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 3) { // Mega Press XL
                        Fit2A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 4) { // Mega Press 304 Stainless
                        Fit2A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 5) { // Mega Press 316 Stainless
                        Fit2A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                        Fit2L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                        Fit2L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
                    }
                } else {
                    // 45 Street short
                    if (Fit2Selected.equals("45StreetShort")) {
                        TxtFit2_cp.setText("45 SHORT STREET");

                            Fit2A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
                            Fit2L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
                            Fit2L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);

                    }
                }
            }
        }

        // Same inch-to-millimetre scaling as for fitting 1, e.g. 2 in becomes 50.8 mm.
        if (UnitsUsed.equals("metric")) {
            Fit2A = Fit2A * 25.4;
            Fit2L = Fit2L * 25.4;
            Fit2L1 = Fit2L1 * 25.4;
        }

    }

    // Reads the fitting 3 measurements from the chart tables for the selected type, brand and size,
    // converting inches to millimetres when metric units are used.
    private void setFitting3data() {

        // 45 degree
        if (Fit3Selected.equals("45")) {
            // Handles only the four 45 codes that the fitting 3 dialog and the checkbox handler
            // can set.
            TxtFit3_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) { // Propress
                Fit3A = Double.valueOf(fitPropress45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitPropress45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 1) { // Propress XL
                Fit3A = Double.valueOf(fitPropressXL45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitPropressXL45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 2) { // MegaPress
                Fit3A = Double.valueOf(fitMegaPress45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 3) { // Mega Press XL
                Fit3A = Double.valueOf(fitMegaPressXL45[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPressXL45[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
            if (BrandsSpinnerPosition == 4) { // MegaPress 304 Stainless
                Fit3A = Double.valueOf(fitMegaPress45304s[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45304s[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }

            if (BrandsSpinnerPosition == 5) { // MegaPress 316 Stainless
                Fit3A = Double.valueOf(fitMegaPress45316s[SpinnerPosition][9]);
                Fit3L = Double.valueOf(fitMegaPress45316s[SpinnerPosition][10]);
                Fit3L1 = 0.0;
            }
        } else {
            // 45 degree short
            if (Fit3Selected.equals("45Short")) {
                TxtFit3_cp.setText("45 SHORT");
                    Fit3A = Double.valueOf(fitPropress45Short[SpinnerPosition][9]);
                    Fit3L = Double.valueOf(fitPropress45Short[SpinnerPosition][10]);
                    Fit3L1 = 0.0;

            } else {
                // 45 degree street
                if (Fit3Selected.equals("45Street")) {
                    TxtFit3_cp.setText("45 STREET");
                    if (BrandsSpinnerPosition == 0) { // Propress
                        Fit3A = Double.valueOf(fitPropress45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitPropress45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitPropress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 1) { // Propress XL
                        Fit3A = Double.valueOf(fitPropressXL45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitPropressXL45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitPropressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 2) { // Mega Press
                        Fit3A = Double.valueOf(fitMegaPress45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 3) { // Mega Press XL
                        Fit3A = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPressXL45Street[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 4) { // Mega Press 304 Stainless
                        Fit3A = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street304s[SpinnerPosition][11]);
                    }
                    if (BrandsSpinnerPosition == 5) { // Mega Press 316 Stainless
                        Fit3A = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][9]);
                        Fit3L = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][10]);
                        Fit3L1 = Double.valueOf(fitMegaPress45Street316s[SpinnerPosition][11]);
                    }
                } else {
                    // 45 Street short
                    if (Fit3Selected.equals("45StreetShort")) {
                        TxtFit3_cp.setText("45 SHORT STREET");
                            Fit3A = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][9]);
                            Fit3L = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][10]);
                            Fit3L1 = Double.valueOf(fitPropress45StreetShort[SpinnerPosition][11]);
                    }
                }
            }
        }

        if (UnitsUsed.equals("metric")) {
            Fit3A = Fit3A * 25.4;
            Fit3L = Fit3L * 25.4;
            Fit3L1 = Fit3L1 * 25.4;
        }
    }

    /**
     * Far-end counterpart of setFitting1data, with the same ten codes and table choices. Fit4A
     * feeds cut 3 and the street-derived G, Fit4L feeds the cut 3 gap check, and "none" zeroes all
     * three.
     */
    private void setFitting4data() {

        if (Fit4Selected.equals("45")){

            TxtFit4_cp.setText("45 STD");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("45Short")){

            TxtFit4_cp.setText("45 SHORT");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);

            Fit4L1 = 0;

        } else if (Fit4Selected.equals("45Street")) {

            TxtFit4_cp.setText("45 STREET");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);

            }

        } else if (Fit4Selected.equals("45StreetShort")){

            TxtFit4_cp.setText("45 SHORT STREET");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);

            Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);

        } else if (Fit4Selected.equals("90")){

            TxtFit4_cp.setText("90 STD");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("90Short")){

            TxtFit4_cp.setText("90 SHORT");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);

            Fit4L1 = 0;

        } else if (Fit4Selected.equals("90Street")) {

            TxtFit4_cp.setText("90 STREET");

            if(BrandsSpinnerPosition==0) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]);

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]);

                Fit4L = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]);

                Fit4L1 = Double.valueOf(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]);

            }

        } else if (Fit4Selected.equals("90StreetShort")){

            TxtFit4_cp.setText("90 SHORT STREET");

            Fit4A = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]);

            Fit4L = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]);

            Fit4L1 = Double.valueOf(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]);

        } else if (Fit4Selected.equals("flange")){

            TxtFit4_cp.setText("Flange");

            if(BrandsSpinnerPosition==0) {

                // Brand-0 flange rows sit two below the size index, as for fitting 1.
                Fit4A = Double.valueOf(PipefitterChartlist.flangeProPress[SpinnerPosition-2][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeProPress[SpinnerPosition-2][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==1) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==2) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==3) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==4) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

            if(BrandsSpinnerPosition==5) {

                Fit4A = Double.valueOf(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);

                Fit4L = Double.valueOf(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);

                Fit4L1 = 0;

            }

        } else if (Fit4Selected.equals("pipe")){

            TxtFit4_cp.setText("Pipe");

            Fit4A = 0;

            Fit4L = 0;

            Fit4L1 = 0;

        } else {

            TxtFit4_cp.setText("N/A");

            Fit4A = 0;

            Fit4L = 0;

            Fit4L1 = 0;

        }

        // Table values in inches are scaled to millimetres for metric.
        if(UnitsUsed.equals("metric")) {

            Fit4A = Fit4A * 25.4;

            Fit4L = Fit4L * 25.4;

            Fit4L1 = Fit4L1 * 25.4;

        }
    }


    /**
     * Shows the fitting 1 picker. Each enabled button stores its code, refreshes the cut-pipe 1
     * picture (which also refreshes cut-pipe 2), re-reads fitting 1 data, updates the input
     * picture, then closes. Disabled choices are dimmed to alpha 0.25 and get no listener, so
     * tapping them does nothing. Known values are not rebuilt here, because they depend only on
     * the checkboxes and fittings 2 and 3.
     */
    private void showFit1Dialog() {

        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.pressfit_dialog_fitting1_type);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    // Pipe sets all of fitting 1's dimensions to 0.
                    case R.id.btnfit1_0:
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_2:
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_3:
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_4:
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_5:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_6:
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_7:
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_8:
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_9:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                }
            }
        };

        //pipe only selectable if fit 2 is not a 45 street fitting

        if (Fit2Selected.equals("45Street") || Fit2Selected.equals("45StreetShort")) {

            // Pipe is refused next to a street fitting 2, the reverse of the fitting 2 dialog
            // refusing street types while fitting 1 is pipe.
            dialog.findViewById(R.id.btnfit1_0).setAlpha((float) 0.25);

        } else {

            dialog.findViewById(R.id.btnfit1_0).setOnClickListener(ocl);

        }

        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_5).setOnClickListener(ocl);
        dialog.findViewById(R.id.btnfit1_7).setOnClickListener(ocl);

        //shorts only selectable for ProPress

        if (BrandsSpinnerPosition != 0) {

            // Short types come from single tables that are read only for brand 0.
            dialog.findViewById(R.id.btnfit1_2).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_4).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_6).setAlpha(((float) 0.25));
            dialog.findViewById(R.id.btnfit1_8).setAlpha(((float) 0.25));

        } else {

            dialog.findViewById(R.id.btnfit1_2).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_4).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(ocl);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(ocl);

        }

        //no ProPress flanges for the two smallest sizes

        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {

            // Brand-0 flange rows start at size index 2.
            dialog.findViewById(R.id.btnfit1_9).setAlpha((float) 0.25);

        } else {

            dialog.findViewById(R.id.btnfit1_9).setOnClickListener(ocl);

        }

        // Cancel closes without changing anything.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(ocl);

        dialog.show();

    }

    /**
     * Picker for fitting 2, limited to the four 45 types. Each choice refreshes cut-pipe pictures
     * 1 and 2, the fitting data, the input picture and the known-values options, since a street
     * fitting 2 changes which dimensions are asked for.
     */
    private void showFit2Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting2_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_1:
                        Fit2Selected = "45";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_2:
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_3:
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        // With a street fitting 2, E comes from fitting data, so any typed E is
                        // blanked.
                        InputEft.setText("");
                        InputEin.setText("");
                        InputEnum.setText("");
                        InputEden.setText("");
                        dialog.dismiss();
                        break;
                    case R.id.btnfit2_4:
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputEft.setText("");
                        InputEin.setText("");
                        InputEnum.setText("");
                        InputEden.setText("");
                        dialog.dismiss();
                        break;
                }
            }
        };

        // Standard 45 is always available.
        dialog.findViewById(R.id.btnfit2_1).setOnClickListener(listener);//45
        //pipe
        if (Fit1Selected.equals("pipe")) dialog.findViewById(R.id.btnfit2_3).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit2_3).setOnClickListener(listener);//45 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            // Short types are available only for brand 0, and for brand 0 the short street type is
            // still refused while fitting 1 is pipe.
            dialog.findViewById(R.id.btnfit2_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit2_4).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit2_2).setOnClickListener(listener);//45 Short
            if (Fit1Selected.equals("pipe")) dialog.findViewById(R.id.btnfit2_4).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit2_4).setOnClickListener(listener);//45 Short Street
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Picker for fitting 3. It mirrors the fitting 2 picker, with fitting 4 as the neighbour and G
     * as the dimension a street type takes over.
     */
    private void showFit3Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting3_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_1:
                        Fit3Selected = "45";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_2:
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_3:
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        // With a street fitting 3, G comes from fitting data, so any typed G is
                        // blanked.
                        InputGft.setText("");
                        InputGin.setText("");
                        InputGnum.setText("");
                        InputGden.setText("");
                        dialog.dismiss();
                        break;
                    case R.id.btnfit3_4:
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputGft.setText("");
                        InputGin.setText("");
                        InputGnum.setText("");
                        InputGden.setText("");
                        dialog.dismiss();
                        break;
                }
            }
        };

        dialog.findViewById(R.id.btnfit3_1).setOnClickListener(listener);//45
        //pipe
        if (Fit4Selected.equals("pipe")) dialog.findViewById(R.id.btnfit3_3).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit3_3).setOnClickListener(listener);//45 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            dialog.findViewById(R.id.btnfit3_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit3_4).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit3_2).setOnClickListener(listener);//45 Short
            if (Fit4Selected.equals("pipe")) dialog.findViewById(R.id.btnfit3_4).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit3_4).setOnClickListener(listener);//45 Short Street
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Picker for fitting 4, with the same ten choices and rules as fitting 1 but judged against
     * fitting 3. Each choice refreshes the cut-pipe 3 picture (which also refreshes cut-pipe 2),
     * then the data and the input picture.
     */
    private void showFit4Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffsetRolling.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting4_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_0:
                        Fit4Selected = "pipe";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "45Short";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "45Street";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "90Short";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "90Street";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                }
            }
        };
        // Pipe is refused next to a street fitting 3.
        if (Fit3Selected.equals("45Street") || Fit3Selected.equals("45StreetShort"))
            dialog.findViewById(R.id.btnfit4_0).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit4_0).setOnClickListener(listener);//pipe
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(listener);//45
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(listener);//45 Street
        dialog.findViewById(R.id.btnfit4_5).setOnClickListener(listener);//90
        dialog.findViewById(R.id.btnfit4_7).setOnClickListener(listener);//90 Street
        //brands
        if (!(BrandsSpinnerPosition == 0)) {
            // Short types are available only for brand 0.
            dialog.findViewById(R.id.btnfit4_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_4).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit4_2).setOnClickListener(listener);//45 Short
            dialog.findViewById(R.id.btnfit4_4).setOnClickListener(listener);//45 Short Street
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(listener);//90 Short
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(listener);//90 Short Street
        }
        //no flange for the first brand in the first two sizes
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2)
            dialog.findViewById(R.id.btnfit4_9).setAlpha(0.25f);
        else dialog.findViewById(R.id.btnfit4_9).setOnClickListener(listener);//Flange
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);
        dialog.show();
    }

    /*
    * Draw CutPipe Picture based on Selected Fitting Types
    */
    private void setCutPipe1wv() {
        // Chooses the cut-pipe 1 picture by substring tests on the two codes. "45StreetShort"
        // counts as both 45 and street, and short types share the pictures of full-size ones. A
        // code matching none of the tests, such as "none", leaves the current picture.
        if (Fit1Selected.contains("45") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
        }
        if (Fit1Selected.contains("45") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
        }
        if (Fit1Selected.contains("90") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
        }
        if (Fit1Selected.contains("90") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
        }
        // A flange at fitting 1 has one picture for each angle and street type of fitting 2.
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("45")) {
            if (Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            if (!Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
        }
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("90")) {
            if (Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            if (!Fit2Selected.contains("Street"))
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
        }
        // Pipe at fitting 1 has one picture for each angle of fitting 2, street or not.
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("45"))
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("90"))
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        // Fitting 2 also borders cut 2, so that picture is refreshed too.
        setCutPipe2wv();
    }

    // =====================================================================================================
    // Update cutpipe2 Image when Fit2 and Fit3 input buttons have changed
    // =====================================================================================================
    private void setCutPipe2wv() {

        // Fittings 2 and 3 only take 45 codes, so in practice only this first block matches, with
        // one of its four street combinations.
        if ((Fit2Selected.contains("45")) && (Fit3Selected.contains("45"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 45s Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 45  Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 45s Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 45 Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }

        if ((Fit2Selected.contains("45")) && (Fit3Selected.contains("90"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 45s Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 45 Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 45s Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 45 Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }

        if ((Fit2Selected.contains("90")) && (Fit3Selected.contains("45"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 90s Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 90 Street 45s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 90s Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 90 Standard 45
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }

        if ((Fit2Selected.contains("90")) && (Fit3Selected.contains("90"))) {
            if ((Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street")))     // Street 90s Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if (((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))))   // Standard 90 Street 90s
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))     // Street 90s Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if (((!Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street")))) // Standard 90 Standard 90
            {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
    }

    // =====================================================================================================
    // Update cutpipe3 Image when Fit2, Fit3 & Fit4 input buttons have changed
    // =====================================================================================================
    private void setCutPipe3wv() {

        // Mirror of setCutPipe1wv from the fitting 3 side, where the far end may also be a flange
        // or pipe. "none" at fitting 4 matches nothing and keeps the old picture.
        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("45"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 45s Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 45  Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 45s Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 45 Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }

        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("90"))) {

            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 45s Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 45 Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 45s Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 45 Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("45"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 90s Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }

            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 90 Street 45s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 90s Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 90 Standard 45
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("90"))) {
            if ((Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street")))     // Street 90s Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if (((!Fit3Selected.contains("Street")) && (Fit4Selected.contains("Street"))))   // Standard 90 Street 90s
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if ((Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))     // Street 90s Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if (((!Fit3Selected.contains("Street")) && (!Fit4Selected.contains("Street")))) // Standard 90 Standard 90
            {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }

        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("flange"))) {
            // 45 Street Flange
            if (Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }

            // 45 Flange
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("flange"))) {
            // 90 Street Flange
            if (Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }

            // 90 Flange
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }

        if ((Fit3Selected.contains("45")) && (Fit4Selected.contains("pipe"))) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }

        if ((Fit3Selected.contains("90")) && (Fit4Selected.contains("pipe"))) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Fitting 3 also borders cut 2, so that picture is refreshed too.
        setCutPipe2wv();
    }

    // =====================================================================================================
    // Update INPUT Fit1 Image as fit1 has been selected
    // =====================================================================================================
    private void setInputFit1Image() {
        // Short and full-size types share a picture and differ only in their label; "none" and
        // other unknown codes show the empty picture with N/A.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        } else if (Fit1Selected.equals("45StreetShort")) {
            TxtFit1_cp.setText("45 SHORT STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        } else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        } else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        } else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        } else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.popupfit1_flange);
        } else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");
            ImageFit1.setImageResource(R.drawable.popupfit1_pipe);
        } else {
            TxtFit1_cp.setText("N/A");
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }

    // =====================================================================================================
    // Update INPUT Fit2 Image as fit2 has been selected
    // =====================================================================================================
    private void setInputFit2Image() {
        // Only the four 45 codes that fitting 2 can take have pictures; any other code leaves the
        // image unchanged.
        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        } else if (Fit2Selected.equals("45Street")) {
            TxtFit2_cp.setText("45 STREET");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        } else if (Fit2Selected.equals("45StreetShort")) {
            TxtFit2_cp.setText("45 SHORT STREET");
            ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }
    }  // END setInputFit2Image

    // =====================================================================================================
    // Update INPUT Fit3 Image as fit3 has been selected
    // =====================================================================================================
    private void setInputFit3Image() {
        if (Fit3Selected.equals("45")) {
            TxtFit3_cp.setText("45 STD");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        } else if (Fit3Selected.equals("45Short")) {
            TxtFit3_cp.setText("45 SHORT");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        } else if (Fit3Selected.equals("45Street")) {
            TxtFit3_cp.setText("45 STREET");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        } else if (Fit3Selected.equals("45StreetShort")) {
            TxtFit3_cp.setText("45 SHORT STREET");
            ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }
    }  // END setInputFit3Image

    // =====================================================================================================
    // Update INPUT Fit4 Image as fit4 has been selected
    // =====================================================================================================
    private void setInputFit4Image() {
        // Same mapping as for fitting 1, at the far end; an unknown code such as "none" shows the
        // empty picture labelled "none".
        if (Fit4Selected.equals("45")) {
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        } else if (Fit4Selected.equals("45Short")) {
            TxtFit4_cp.setText("45 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        } else if (Fit4Selected.equals("45Street")) {
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        } else if (Fit4Selected.equals("45StreetShort")) {
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        } else if (Fit4Selected.equals("90")) {
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        } else if (Fit4Selected.equals("90Short")) {
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        } else if (Fit4Selected.equals("90Street")) {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        } else if (Fit4Selected.equals("90StreetShort")) {
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        } else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("Flange");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        } else if (Fit4Selected.equals("pipe")) {
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        } else
        {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }

    // =====================================================================================================
    // Set FeetInchCmMmButtons & update result if calculation worked
    // =====================================================================================================
    private void setFeetInchCmMmButtons() {
        // Reset Buttons
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // All four buttons were reset just above, so only the selected format stays highlighted.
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
            OutputResult();
        }  // Update result to the new format if the calculation worked
    }  // END setFeetInchCmMmButtons

    // =====================================================================================================
    // Set Imperial/Metric buttons, fraction layouts and input hints
    // =====================================================================================================
    private void setImperialMetricButtons() {
        // Applies the unit choice to the unit buttons, the default display format, the fraction
        // rows and the field hints.
        String hint1;
        String hint2;

        if (UnitsUsed.equals("imperial")) {
            hint1 = "feet";
            hint2 = "inch";
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

            // Set Format to Inch as default for Imperial input
            FormatUsed = "inch";
            // Defaulting to inch re-renders results only when CalculationWorked is true, which the
            // unit guard in onClick allows only for the unit already in use.
            setFeetInchCmMmButtons();

            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsC.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            LayoutFractionsF.setVisibility(View.VISIBLE);
            LayoutFractionsG.setVisibility(View.VISIBLE);
            LayoutFractionsH.setVisibility(View.VISIBLE);
            LayoutFractionsJ.setVisibility(View.VISIBLE);
        } else // Metric
        {
            hint1 = "cm";
            hint2 = "mm";
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

            // Set Format to mm as default for Metric input
            FormatUsed = "mm";
            setFeetInchCmMmButtons();

            // INVISIBLE rather than GONE keeps the space of the fraction rows, so the inputs do
            // not shift when switching units.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);
            LayoutFractionsH.setVisibility(View.INVISIBLE);
            LayoutFractionsJ.setVisibility(View.INVISIBLE);
        }

        // Metric reuses the feet field for centimetres and the inch field for millimetres,
        // matching the cm × 10 + mm total in setDimAthruH.
        InputAft.setHint(hint1);
        InputAin.setHint(hint2);
        InputBft.setHint(hint1);
        InputBin.setHint(hint2);
        InputCft.setHint(hint1);
        InputCin.setHint(hint2);
        InputEft.setHint(hint1);
        InputEin.setHint(hint2);
        InputFft.setHint(hint1);
        InputFin.setHint(hint2);
        InputGft.setHint(hint1);
        InputGin.setHint(hint2);
        InputHft.setHint(hint1);
        InputHin.setHint(hint2);
        InputJft.setHint(hint1);
        InputJin.setHint(hint2);

    } // END setImperialMetricButtons

    /**
     * Replaces the size list for the brand and units, then resets the fitting setup: size index 0,
     * each used end fitting and its middle neighbour back to standard 45s, and unused ends to
     * "none". It then reloads every fitting's data and all pictures. Brands 1 and 3 share one size
     * list, and brands 2, 4 and 5 share another.
     */
    private void setPipeSizeArrayandData() {

        // Imperial and metric each have their own size lists, chosen by brand.
        if (UnitsUsed.equals("imperial")) {

            if (BrandsSpinnerPosition == 0) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPress));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316s));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            }

        } else {

            if (BrandsSpinnerPosition == 0) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            }

        }

        // This replaces any flange end before SpinnerPosition is set to 0 below.
        if (CheckboxUseFit1.isChecked()) {

            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);

        } else {

            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);

        }

        if (CheckboxUseFit4.isChecked()) {

            Fit3Selected = "45";
            Fit4Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);

        } else {

            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);

        }


        // Row 0 is set on the field as well as on the spinner, so the data reloads below read the
        // first row.
        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;

        selectMainImages();
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        setInputFit1Image();
        setInputFit2Image();
        setInputFit3Image();
        setInputFit4Image();

        // setCutPipe1wv and setCutPipe3wv each refresh cut-pipe 2 as well.
        setCutPipe1wv();
        setCutPipe2wv();
        setCutPipe3wv();

    }

    /**
     * Returns false, so touches are never consumed and normal view handling continues.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * String-list adapter for the three spinners that builds a new black TextView for every row.
     * The closed spinner centres the text with an arrow drawable on the right, while drop-down
     * rows are left-aligned. Item ids are the positions.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {

            // The recycled view argument is ignored; each call creates a new TextView.
            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The arrow sits after the text as a right compound drawable.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }

    }
}
