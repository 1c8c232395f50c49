/*
 * Offset calculator screen for press-fit piping: the user picks a brand, a pipe size, one of four
 * offset layouts and up to four fittings, enters the known dimensions, and gets the other
 * dimensions A to H, three center-to-center runs and three pipe cut lengths. A Calculate tap runs
 * GetInputData, which parses the inputs with setDimAthruH and picks one of four calculateAllValues
 * methods from the two end-fitting checkboxes. It then runs CalculateCutLengths, checks the gaps
 * between fittings with CheckCutlength, and finishes with OutputResult. All state lives in
 * activity fields: the Fit1Selected to Fit4Selected strings, the fitting dimensions cached by
 * setFitting1data to setFitting4data, UnitsUsed and FormatUsed. The cached fitting dimensions are
 * in the current unit system, so any change of units, brand, size or fitting must be followed by
 * the matching setFitting*data call before the next calculation.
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
import com.google.android.material.tabs.TabLayout;
import java.text.DecimalFormat;
import pipe.allinone.com.reused.ConvertUnit;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;
import static pipe.allinone.com.pressfit.PipefitterChartlist.*;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import androidx.core.content.ContextCompat;

/**
 * The activity is itself the click and touch listener for its views.
 *
 * This screen handles an offset with up to four fittings, across four flipper pages: settings,
 * input, results and cut pipe. Each measurement A to H is entered as feet, inches and a numerator
 * and denominator fraction.
 *
 * Offset calculator screen. The user picks which dimensions (A to H) are known, and the rest are
 * derived. The checkboxes for fittings 1 and 4 decide which calculation path runs.
 *
 * Works out offset dimensions A to H, the pipe cut lengths between fittings, and whether each cut
 * leaves enough space. The Good flags are doubles where 0 means too short and 1 means acceptable.
 *
 * Screen that shows the results of an offset calculation and keeps three instruction images in
 * step with the chosen fittings. Fields are package-private, and OutputResult reads them without
 * checking that they are set.
 *
 * Loads the offset and length values of the two selected fittings from the fitting chart
 * tables, then converts them to metric when the units call for it.
 *
 * Activity that loads the dimensions of two fittings from the PipefitterChartlist tables. The size
 * row comes from SpinnerPosition and the table from BrandsSpinnerPosition; TxtFit3_cp and
 * TxtFit4_cp show which fitting type was matched.
 *
 * Activity that picks four fittings for an offset. Fittings 1 and 2 belong to the D offset and
 * fittings 3 and 4 to the F offset. Each pair shares the same setCutPipe method and blocks certain
 * combinations with each other.
 *
 * Activity that shows four fittings, each as an image and a label, and three cut-pipe diagrams in
 * web views. Cut pipe n runs between fitting n and fitting n+1, so each diagram depends on exactly
 * two selections.
 *
 * Screen for the advanced offset calculation. It keeps the unit system (UnitsUsed), the display
 * format (FormatUsed) and the brand and pipe size choices in fields that the other handlers read.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Each pattern allows up to the given number of decimals, and onCreate also sets the same
     * count as a minimum, so df3 always prints exactly three decimals; for example 27.5 becomes
     * 27.500. df3 fills every Actual result and cut pipe view in OutputResult.
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");
    /**
     * These text views work as buttons. Calculate, Clear and MoveToInput get anonymous listeners
     * in onCreate; the unit and format selectors route to the activity's own onClick by view id.
     * TxtFit1_cp to TxtFit4_cp carry the fitting labels written by the setFitting and setInputFit
     * methods.
     */
    TextView BtnCalculate, BtnClear, ConvertMm, ConvertCm, ConvertIn, ConvertFt, MoveToInput
            ,InputAfraction, InputBfraction, InputCfraction, InputDfraction, InputEfraction, InputFfraction, InputGfraction, InputHfraction
            ,TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp, SelectMetric, SelectImperial;
    /**
     * FormattedResults show A to H through the ConvertUnit string helpers in the chosen
     * FormatUsed; the matching ActualResults views show the same numbers as plain three-decimal
     * values.
     */
    TextView FormattedResultsA, FormattedResultsB, FormattedResultsC, FormattedResultsD, FormattedResultsE
            ,FormattedResultsF, FormattedResultsG, FormattedResultsH;
    /**
     * The A row of each cut pipe pair shows a center-to-center run (ValueD, ValueC, ValueF for
     * pipes 1 to 3); the B row shows the pipe to cut (Cutlength1 to Cutlength3).
     */
    TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3
            ,FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3;
    TextView ActualResultsA, ActualResultsB, ActualResultsC, ActualResultsD, ActualResultsE
            ,ActualResultsF, ActualResultsG, ActualResultsH;
    TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3
            ,ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3;
    /**
     * The settings, input and results web views always get the same main image from
     * selectMainImages. The three cut pipe views each show the diagram for one pipe, chosen from
     * the two fittings at its ends.
     */
    WebView wvInputImage, wvResultsImage, wvSettingsImage
            ,wvCutPipe1, wvCutPipe2, wvCutPipe3;
    /**
     * Rows for entering each dimension; hideInputValues shows only the rows whose letter appears
     * in the selected known-values option.
     */
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE, LayoutInputF, LayoutInputG, LayoutInputH;
    /**
     * Fraction inputs (numerator and denominator); setImperialMetricButtons makes them INVISIBLE
     * in metric, where setDimAthruH ignores the numerator and denominator fields.
     */
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF, LayoutFractionsG, LayoutFractionsH;
    /**
     * Cut pipe 1 and 3 sections; they are VISIBLE only while the fitting 1 or fitting 4 checkbox
     * is checked, while cut pipe 2 is always shown.
     */
    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    /**
     * Flipper children are shown by tab index: 0 settings, 1 input, 2 results, 3 cut pipe.
     */
    ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    /**
     * FormatUsed is one of "feet", "inch", "cm" or "mm" and chooses the ConvertUnit helper in
     * OutputResult. KnownValuesPosition holds the text of the chosen known-values option, such as
     * "A,D & H"; code tests single letters with contains and whole options with equals. UnitsUsed
     * is "imperial" or "metric". isGameOn is compared with R.string.check to decide whether
     * calculations are limited.
     */
    String FormatUsed, KnownValuesPosition = "A"
            ,UnitsUsed
            ,isGameOn, InputTabPosition;
    /**
     * Labels offered in the known-values spinner; rebuilt by setKnownValuesArray whenever the
     * checkboxes, offset layout or the street type of fittings 2 and 3 change.
     */
    String[] arrayKnownValues;
    /**
     * The two checkboxes choose the calculation method in GetInputData, the main image, the
     * known-values options and whether cut pipes 1 and 3 are used.
     */
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    /**
     * The pipe size position indexes rows of the fitting tables and the brand position picks which
     * tables are read.
     */
    Spinner SpinnerPipeSizes, SpinnerBrands, SpinnerKnownValues;
    /**
     * Four layout buttons; each sets OffsetOption to a value from 1 to 4, which decides the
     * drawables for fittings 2 and 3, the main image and whether H can be known.
     */
    ImageView FittingVV, FittingVN, FittingNV, FittingNN;
    Context context;
    /**
     * SpaceBetween values are run length minus the L dimensions of the two end fittings, for
     * example ValueD - Fit1L - Fit2L; CheckCutlength compares them with a minimum gap. Cutlength
     * values are run length minus the A dimensions of the same fittings.
     */
    double SpaceBetween12,SpaceBetween23,SpaceBetween34
            ,Cutlength1,Cutlength2,Cutlength3;
    /**
     * FreeCalculations mirrors the stored "FreeCalculations" preference and is decremented after
     * each successful calculation when unlimited use is not on. tabPosition is the last selected
     * tab and is used to choose slide direction and for back navigation.
     */
    int FreeCalculations, tabPosition;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * OutputResult always passes millimetres to getCmString and getMmString and inches to
     * getFeetString and getInchString, converting first when UnitsUsed is the other system.
     */
    ConvertUnit conv;
    /**
     * Row index into the fitting tables for the selected pipe size; it is updated by the size
     * spinner and reset to 0 by setPipeSizeArrayandData.
     */
    Integer SpinnerPosition;
    /**
     * The chained initializer sets both SpinnerPosition and BrandsSpinnerPosition to 0, so the
     * fitting lookups in onCreate read row 0 of the brand-0 tables.
     */
    Integer BrandsSpinnerPosition = SpinnerPosition = 0;

    /**
     * Per dimension there are four fields: ft, in, num and den. In metric the hints change to cm
     * and mm, and setDimAthruH reads the ft field as centimetres and the in field as millimetres.
     */
    EditText InputAin,InputAft,InputAden,InputAnum,InputBin,InputBft,InputBden,InputBnum
            ,InputCin,InputCft,InputCden,InputCnum
            ,InputDin,InputDft,InputDden,InputDnum,InputEin,InputEft,InputEden,InputEnum
            ,InputFin,InputFft,InputFden,InputFnum
            ,InputGin,InputGft,InputGden,InputGnum
            ,InputHin,InputHft,InputHden,InputHnum;
    /**
     * Temp values are the parsed input totals in inches (imperial) or millimetres (metric), and
     * Value fields are the results A to H. OffsetOption holds 1.0 to 4.0. Fit n A, L and L1 are
     * one fitting's table dimensions: A comes from column 9 (column 7 for flanges), L from column
     * 10 (8), and L1 from column 11 for street fittings, otherwise 0.
     */
    double TempA,TempB,TempC
            ,Aft,Bft,Ain,Bin,ValueA,ValueB,ValueC,ValueD,Anum,Aden,Bnum,Bden
            ,Cft,Cin,Cnum,Cden,TempD,
            ValueE,Dden
            ,Dft,Din,Dnum,Ein,Eft,Eden,Enum,TempE,
            ValueF
            ,Fft,Fin,Fnum,Fden,TempF,OffsetOption,
            ValueG
            ,Gft,Gin,Gnum,Gden,TempG,
            ValueH
            ,Hft,Hin,Hnum,Hden,TempH,
            Cutlength1Good,Cutlength2Good,Cutlength3Good
            ,Fit1L,Fit1A,Fit1L1
            ,Fit2L,Fit2A,Fit2L1
            ,Fit3L,Fit3A,Fit3L1
            ,Fit4L,Fit4A,Fit4L1;
    /**
     * Fitting type per position: "45", "45Short", "45Street", "45StreetShort", the same four with
     * 90 for fittings 1 and 4, plus "flange", "pipe" or "none" for those two. Fittings 2 and 3 are
     * only ever set to one of the four 45 variants.
     */
    String Fit1Selected,Fit2Selected,Fit3Selected,Fit4Selected;
    /**
     * True only after a calculation whose three gap checks all passed; it blocks switching unit
     * systems and lets format changes redraw the results.
     */
    boolean CalculationWorked;

    /**
     * Builds the screen in order: preferences, defaults, view lookups, initial fitting data, then
     * the tab, spinner, checkbox, layout, fitting image and button listeners. The defaults set
     * here have to agree with the images and visible layouts loaded below.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_advancedoffset);
        getSupportActionBar();
        // Both preference values are read once here; only the FreeCalculations counter is written
        // back, from the Calculate handler.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing counter reads as 0, which sends Calculate straight to the support dialog
        // unless isGameOn matches R.string.check.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        // The empty default never equals the R.string.check text unless that resource is empty, so
        // a missing value means calculations are limited.
        isGameOn = preferences.getString("isGameOn", "");

        //Conversion
        conv = new ConvertUnit();
        // Kept so that the anonymous listeners below can pass the activity to Toast and to the
        // flipper animations.
        context = this;
        // The minimums turn the optional digits in each pattern into fixed ones, so df3 prints 5
        // as 5.000.
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);

        //Initial Main Variables
        CalculationWorked=false;
        // Start in imperial shown as inches, the same pair setImperialMetricButtons chooses for
        // imperial.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        tabPosition = 0;
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;
        // OffsetOption 1 is the same value the FittingNN button sets.
        OffsetOption = 1.0;
        // Fittings 1 and 4 start as "pipe" while their checkboxes are clear; the pipe branch of
        // setFitting1data and setFitting4data loads all zero dimensions.
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "pipe";

        //Initial units
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        // Both unit selectors route to the activity's onClick, which tells them apart by view id.
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        //Offset Image
        wvSettingsImage = (WebView) findViewById(R.id.webLayoutSettings);
        // Overview mode with a wide viewport scales the whole PNG to the width of the view.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        // This is the asset selectMainImages picks when both checkboxes are clear and OffsetOption
        // is 1, which matches the start state.
        wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Offset option
        FittingNN = (ImageView) findViewById(R.id.fittingOffsetnn);
        // The click listeners for these four buttons are attached further down, after the spinners
        // are set up.
        FittingNV = (ImageView) findViewById(R.id.fittingOffsetnv);
        FittingVN = (ImageView) findViewById(R.id.fittingOffsetvn);
        FittingVV = (ImageView) findViewById(R.id.fittingOffsetvv);
        CheckboxUseFit1 = (CheckBox) findViewById(R.id.checkboxUseFit1);
        // Both checkboxes start clear, which agrees with the "pipe" selections above and with cut
        // pipe 1 and 3 being hidden.
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = (CheckBox) findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);

        //Initial Button
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);


        //Offset wvInputImage
        wvInputImage = (WebView) findViewById(R.id.webLayoutInput);
        // Same scaling setup as the settings image so all three main images look alike.
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(0xffff0000);
        wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Create Layouts
        LayoutInputA = (LinearLayout)findViewById(R.id.layoutInputA);
        // Only row A stays visible, matching the initial KnownValuesPosition of "A".
        LayoutInputB = (LinearLayout)findViewById(R.id.layoutInputB);
        LayoutInputC = (LinearLayout)findViewById(R.id.layoutInputC);
        LayoutInputD = (LinearLayout)findViewById(R.id.layoutInputD);
        LayoutInputE = (LinearLayout)findViewById(R.id.layoutInputE);
        LayoutInputF = (LinearLayout)findViewById(R.id.layoutInputF);
        LayoutInputG = (LinearLayout)findViewById(R.id.layoutInputG);
        LayoutInputH = (LinearLayout)findViewById(R.id.layoutInputH);

        // B to H start hidden; hideInputValues takes over once a known-values option is chosen.
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);

        // The fraction layouts keep their XML visibility until setImperialMetricButtons runs on a
        // unit change.
        LayoutFractionsA = (LinearLayout)findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout)findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = (LinearLayout)findViewById(R.id.layoutFractionsC);
        LayoutFractionsD = (LinearLayout)findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = (LinearLayout)findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = (LinearLayout)findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = (LinearLayout)findViewById(R.id.layoutFractionsG);
        LayoutFractionsH = (LinearLayout)findViewById(R.id.layoutFractionsH);

        //Initial Input Values
        InputAft  = (EditText) findViewById(R.id.inputAft);
        // No listeners are attached to the input fields; they are read only when setDimAthruH
        // runs.
        InputAin  = (EditText) findViewById(R.id.inputAin);
        InputAnum  = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden  = (EditText) findViewById(R.id.inputAden);
        InputBft  = (EditText) findViewById(R.id.inputBft);
        InputBin  = (EditText) findViewById(R.id.inputBin);
        InputBnum  = (EditText) findViewById(R.id.inputBnum);
        InputBden  = (EditText) findViewById(R.id.inputBden);
        InputCft  = (EditText) findViewById(R.id.inputCft);
        InputCin  = (EditText) findViewById(R.id.inputCin);
        InputCnum  = (EditText) findViewById(R.id.inputCnum);
        InputCden  = (EditText) findViewById(R.id.inputCden);
        InputDft  = (EditText) findViewById(R.id.inputDft);
        InputDin  = (EditText) findViewById(R.id.inputDin);
        InputDnum  = (EditText) findViewById(R.id.inputDnum);
        InputDden  = (EditText) findViewById(R.id.inputDden);
        InputEft  = (EditText) findViewById(R.id.inputEft);
        InputEin  = (EditText) findViewById(R.id.inputEin);
        InputEnum  = (EditText) findViewById(R.id.inputEnum);
        InputEden  = (EditText) findViewById(R.id.inputEden);
        InputFft  = (EditText) findViewById(R.id.inputFft);
        InputFin  = (EditText) findViewById(R.id.inputFin);
        InputFnum  = (EditText) findViewById(R.id.inputFnum);
        InputFden  = (EditText) findViewById(R.id.inputFden);
        InputGft  = (EditText) findViewById(R.id.inputGft);
        InputGin  = (EditText) findViewById(R.id.inputGin);
        InputGnum  = (EditText) findViewById(R.id.inputGnum);
        InputGden  = (EditText) findViewById(R.id.inputGden);
        InputHft  = (EditText) findViewById(R.id.inputHft);
        InputHin  = (EditText) findViewById(R.id.inputHin);
        InputHnum  = (EditText) findViewById(R.id.inputHnum);
        InputHden  = (EditText) findViewById(R.id.inputHden);



        // Fitting images open the type dialogs; their listeners are attached below.
        ImageFit1 = (ImageView) findViewById(R.id.imageFit1);
        ImageFit2 = (ImageView) findViewById(R.id.imageFit2);
        ImageFit3 = (ImageView) findViewById(R.id.imageFit3);
        ImageFit4 = (ImageView) findViewById(R.id.imageFit4);

        BtnClear = (TextView) findViewById(R.id.pressClear);

        // These labels are rewritten by the setFitting and setInputFit methods whenever a fitting
        // changes.
        TxtFit1_cp = (TextView) findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = (TextView) findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = (TextView) findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = (TextView) findViewById(R.id.txtFit4_cp);

        //Results Image
        wvResultsImage = (WebView) findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Unit conversion buttons
        ConvertFt  = (TextView) findViewById(R.id.convertFtIn);
        // Format buttons only change how existing results are shown; see setFeetInchCmMmButtons.
        ConvertFt.setOnClickListener(this);
        ConvertIn  = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm  = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm  = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        //Cut pipe layouts
        LayoutCP1 = (LinearLayout)findViewById(R.id.layoutCP_1);
        // Hidden until the matching checkbox is checked; cut pipe 2 has no layout field because it
        // is always shown.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = (LinearLayout)findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

        //Cut pipe image
        wvCutPipe1 = (WebView) findViewById(R.id.webLayoutCutpipe1);
        // Same scaling setup as the main images.
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        // Default diagram for cut pipe 1; the fitting 1 checkbox handler reloads it through
        // setCutPipe1wv before the section becomes visible.
        wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");

        //Cut pipe image
        wvCutPipe2 = (WebView) findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        // Matches what setCutPipe2wv picks for the default "45" fittings 2 and 3.
        wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");

        //Cut pipe image
        wvCutPipe3 = (WebView) findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");

        //Cutpipe Calculations
        FormattedCutPipeA1 = (TextView) findViewById(R.id.formattedCutPipeA1);
        // Cut pipe and result views are only written by OutputResult and the Clear button.
        FormattedCutPipeA2 = (TextView) findViewById(R.id.formattedCutPipeA2);
        FormattedCutPipeA3 = (TextView) findViewById(R.id.formattedCutPipeA3);
        FormattedCutPipeB1 = (TextView) findViewById(R.id.formattedCutPipeB1);
        FormattedCutPipeB2 = (TextView) findViewById(R.id.formattedCutPipeB2);
        FormattedCutPipeB3 = (TextView) findViewById(R.id.formattedCutPipeB3);
        ActualCutPipeA1 = (TextView) findViewById(R.id.actualCutPipeA1);
        ActualCutPipeA2 = (TextView) findViewById(R.id.actualCutPipeA2);
        ActualCutPipeA3 = (TextView) findViewById(R.id.actualCutPipeA3);
        ActualCutPipeB1 = (TextView) findViewById(R.id.actualCutPipeB1);
        ActualCutPipeB2 = (TextView) findViewById(R.id.actualCutPipeB2);
        ActualCutPipeB3 = (TextView) findViewById(R.id.actualCutPipeB3);

        // Result views are filled by OutputResult; Clear sets them back to "0.00".
        FormattedResultsA = (TextView) findViewById(R.id.formattedResultsA);
        FormattedResultsB = (TextView) findViewById(R.id.formattedResultsB);
        FormattedResultsC = (TextView) findViewById(R.id.formattedResultsC);
        FormattedResultsD = (TextView) findViewById(R.id.formattedResultsD);
        FormattedResultsE = (TextView) findViewById(R.id.formattedResultsE);
        FormattedResultsF = (TextView) findViewById(R.id.formattedResultsF);
        FormattedResultsG = (TextView) findViewById(R.id.formattedResultsG);
        FormattedResultsH = (TextView) findViewById(R.id.formattedResultsH);
        ActualResultsA = (TextView) findViewById(R.id.actualResultsA);
        ActualResultsB = (TextView) findViewById(R.id.actualResultsB);
        ActualResultsC = (TextView) findViewById(R.id.actualResultsC);
        ActualResultsD = (TextView) findViewById(R.id.actualResultsD);
        ActualResultsE = (TextView) findViewById(R.id.actualResultsE);
        ActualResultsF = (TextView) findViewById(R.id.actualResultsF);
        ActualResultsG = (TextView) findViewById(R.id.actualResultsG);
        ActualResultsH = (TextView) findViewById(R.id.actualResultsH);

        //Open Fitting Data
        setFitting1data();
        // These loads run before any spinner has reported a selection, with SpinnerPosition and
        // BrandsSpinnerPosition at 0 and imperial units, so every fitting field holds a value
        // before the first calculation.
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //Set MAIN menu
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        // Tabs are added in the same order as the flipper children, because the selected tab index
        // is passed straight to setDisplayedChild.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));

        // Only selection matters; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition still holds the previous tab here, so moving from tab 1 to tab 3
                // slides in from the right and moving from 3 to 1 slides in from the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Recorded after the direction check so the next change compares against this tab;
                // onBackPressed also reads it.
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


        //Set Pipe Sizes Selection
        SpinnerPipeSizes = (Spinner)findViewById(R.id.spinnerPipeSizes);
        // The start list is the imperial list for brand position 0, the same one
        // setPipeSizeArrayandData picks for that state.
        ArrayList<String> pipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, pipeSizeList);
        // The spinner adapter creates a plain text row for each size label; see
        // CustomSpinnerAdapter.
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // At brand position 0 the flange lookups read row SpinnerPosition - 2, so sizes at
                // positions 0 and 1 cannot be used while fitting 1 or 4 is a flange.
                if (BrandsSpinnerPosition == 0) {
                    // For example, with a flange chosen at position 3 and the user picking
                    // position 1, the toast shows and the spinner is put back to 3.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2 && (Fit1Selected.equals("flange")||Fit4Selected.equals("flange"))) {
                        if (UnitsUsed.equals("imperial")){
                            Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                        }
                        // Moving the selection back fires this listener again with the old
                        // position, which then takes the accept branch.
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        // Records the accepted size for brand position 0.
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                } else {
                    SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                }
                // The reload also runs after a rejected pick, using the unchanged SpinnerPosition,
                // so fitting data always match the accepted size.
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //Set Known Values Selection
        arrayKnownValues = new String[] {"A","B"};
        // The initial options match what setKnownValuesArray builds when both checkboxes are
        // clear.
        SpinnerKnownValues = (Spinner)findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(this, knownValuesList);
        SpinnerKnownValues.setAdapter(adapter1);
        // This first listener only shows and hides rows; setKnownValuesArray later swaps in one
        // that also clears the hidden fields.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The selected label text is stored as it is, so every later check works on that
                // text.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Set Brand Selection
        SpinnerBrands = (Spinner)findViewById(R.id.spinnerBrand);
        // The brand list position is used directly as BrandsSpinnerPosition, which picks the
        // fitting tables.
        ArrayList<String> brandList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, brandList);
        SpinnerBrands.setAdapter(adapter2);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Changing brand runs setPipeSizeArrayandData, which swaps the size list, resets
                // the size to position 0 and sets the fittings back to their defaults.
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                setPipeSizeArrayandData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // When this runs the checkbox has already toggled, so isChecked gives the new state.
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the fitting changes because the main image depends only on the
                // checkboxes and OffsetOption.
                selectMainImages();
                if (CheckboxUseFit1.isChecked()) {

                    // Turning fitting 1 on also sets fitting 2 back to a standard 45, so a street
                    // fitting 2 never sits next to a newly added fitting 1 by default.
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();
                    // Cut pipe 1 exists only while fitting 1 is in use.
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    // "none" matches no case in setFitting1data, whose fallback writes zeros and
                    // the label "N/A".
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    // Runs after setInputFit1Image, so the label ends as "N/A" rather than the
                    // "none" written by the image method.
                    setFitting1data();
                }
                // The known-values options depend on both checkboxes, so they are rebuilt after
                // every toggle.
                setKnownValuesArray();
            }
        });

        // Mirror of the fitting 1 checkbox for the other end: fitting 4, fitting 3 and cut pipe 3.
        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main image reads the new checkbox state, which has already toggled.
                selectMainImages();
                if (CheckboxUseFit4.isChecked()) {
                    // Adding fitting 4 sets fitting 3 back to a standard 45, mirroring the fitting
                    // 1 handler.
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    setInputFit3Image();
                    // Cut pipe 3 exists only while fitting 4 is in use.
                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    Fit4Selected = "none";
                    setInputFit4Image();
                    LayoutCP3.setVisibility(View.GONE);
                    setFitting4data();
                }
                setKnownValuesArray();
            }
        });

        // The four layout handlers differ only in the OffsetOption value and which button is
        // highlighted.
        FittingNN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // In setInputFit2Image and setInputFit3Image the first letter of this button's
                // name decides fitting 2's drawable variant and the second letter fitting 3's;
                // this button gives the n variant to both.
                OffsetOption = 1.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_w);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                // Fitting 2 and 3 drawables depend on OffsetOption, so they are redrawn after each
                // layout change.
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
                // With both checkboxes on, layouts 1 and 4 allow H as a known value and layouts 2
                // and 3 do not, so the options have to be rebuilt.
                setKnownValuesArray();
            }
        });

        FittingNV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Layout 2 gives fitting 2 the n drawable and fitting 3 the v drawable.
                OffsetOption = 2.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_w);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
                setKnownValuesArray();
            }
        });

        FittingVN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Layout 3 gives fitting 2 the v drawable and fitting 3 the n drawable.
                OffsetOption = 3.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_w);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FittingVV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Layout 4 gives the v drawable to both fittings 2 and 3.
                OffsetOption = 4.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_w);
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
                setKnownValuesArray();
            }
        });


        // Fitting 1 can only be changed while it is in use; fittings 2 and 3 below are always
        // selectable.
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                // While the box is clear, tapping the image does nothing.
                if(CheckboxUseFit1.isChecked()){
                    showFit1Dialog();
                }
            }
        });
        // Fitting 2 is always part of the offset, so its dialog opens without a checkbox test.
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                showFit2Dialog();
            }
        });
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                showFit3Dialog();
            }
        });
        // Like fitting 1, fitting 4 can only be changed while its checkbox is checked.
        ImageFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                if(CheckboxUseFit4.isChecked()){
                    showFit4Dialog();
                }
            }
        });



        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Tab 1 is the input page; selecting it also runs the tab listener, which animates
                // and flips the page.
                tabLayout.getTabAt(1).select();
            }
        });



        //Calculate Data
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            // A calculation that fails leaves CalculationWorked false, so the page does not change
            // and no free calculation is used.
            public void onClick(View view){
                // A match with R.string.check means unlimited calculations: the counter is neither
                // checked nor decremented.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                    if (CalculationWorked) {
                        tabLayout.getTabAt(2).select();
                    }
                } else {
                    // With no free calculations left, nothing is calculated and the support dialog
                    // is shown.
                    if (FreeCalculations == 0) {

                        SharingOption sharinSupport = new SharingOption();
                        sharinSupport.dialogueSupportPipeTools(AdvancedOffset.this);

                    } else {
                        // GetInputData sets CalculationWorked itself, so it is read only after the
                        // call returns.
                        GetInputData();
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            // The pre-decrement stores the new count, for example 3 becomes 2;
                            // since this branch runs only when the count is not 0, a count of 1
                            // stores 0 and the next tap opens the support dialog.
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }

            }
        });

        //Set values to initial
        BtnClear.setOnClickListener(new View.OnClickListener() {
            // Clear resets numbers, inputs and result texts but keeps brand, size, units,
            // checkboxes and fitting choices.
            public void onClick(View view)
            {
                // With CalculationWorked false, the unit selectors accept a change of system again
                // and format changes no longer redraw results.
                CalculationWorked=false;
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;
                Aft  = 0.0;
                Ain  = 0.0;
                Anum  = 0.0;
                Aden  = 0.0;
                Bft  = 0.0;
                Bin  = 0.0;
                Bnum  = 0.0;
                Bden  = 0.0;
                Cft  = 0.0;
                Cin  = 0.0;
                Cnum  = 0.0;
                Cden  = 0.0;
                Dft  = 0.0;
                Din  = 0.0;
                Dnum  = 0.0;
                Dden  = 0.0;
                Eft  = 0.0;
                Ein  = 0.0;
                Enum  = 0.0;
                Eden  = 0.0;
                Fft  = 0.0;
                Fin  = 0.0;
                Fnum  = 0.0;
                Fden  = 0.0;
                Gft  = 0.0;
                Gin  = 0.0;
                Gnum  = 0.0;
                Gden  = 0.0;
                Hft  = 0.0;
                Hin  = 0.0;
                Hnum  = 0.0;
                Hden  = 0.0;

                // Results and intermediates are zeroed so nothing from the last run survives into
                // OutputResult.
                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueD = 0.0;
                ValueE = 0.0;
                ValueF = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempD = 0.0;
                TempE = 0.0;
                TempF = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                // Cut lengths and gaps are recomputed on every calculation anyway; zeroing them
                // keeps the fields from showing old values.
                Cutlength1 = 0.0;
                Cutlength2 = 0.0;
                Cutlength3 = 0.0;
                SpaceBetween12 = 0.0;
                SpaceBetween23 = 0.0;
                SpaceBetween34 = 0.0;
                // Emptied fields parse as 0 (numerators, feet, inches) or as 1 (denominators) in
                // setDimAthruH.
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
                InputDft.setText("");
                InputDin.setText("");
                InputDnum.setText("");
                InputDden.setText("");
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

                // Result texts go back to the same "0.00" placeholder for every view.
                FormattedCutPipeA1.setText("0.00");
                FormattedCutPipeA2.setText("0.00");
                FormattedCutPipeA3.setText("0.00");
                FormattedCutPipeB1.setText("0.00");
                FormattedCutPipeB2.setText("0.00");
                FormattedCutPipeB3.setText("0.00");
                ActualCutPipeA1.setText("0.00");
                ActualCutPipeA2.setText("0.00");
                ActualCutPipeA3.setText("0.00");
                ActualCutPipeB1.setText("0.00");
                ActualCutPipeB2.setText("0.00");
                ActualCutPipeB3.setText("0.00");
                FormattedResultsA.setText("0.00");
                FormattedResultsB.setText("0.00");
                FormattedResultsC.setText("0.00");
                FormattedResultsD.setText("0.00");
                FormattedResultsE.setText("0.00");
                FormattedResultsF.setText("0.00");
                FormattedResultsG.setText("0.00");
                FormattedResultsH.setText("0.00");
                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");
                ActualResultsH.setText("0.00");

            }
        });

    }


    /**
     * Handles the unit selectors and format buttons, which all register the activity itself as
     * their click listener.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        //Units can only be switched when no result of the other unit system is shown
        if (id == R.id.selectImperial) {
            // Results are held in the units they were calculated in, so switching system while a
            // result is shown would mix units; the user has to Clear first.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                // Also sets FormatUsed to the system's default format and redraws the format
                // buttons.
                setImperialMetricButtons();
                // Reloads the size list and every fitting's dimensions, which is what converts the
                // cached fitting values to the new units.
                setPipeSizeArrayandData();
            }
        } else if (id == R.id.selectMetric) {
            // Same guard in the other direction: a shown imperial result blocks switching to
            // metric.
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setPipeSizeArrayandData();
            }
        } else if (id == R.id.convertCm) {
            // Format buttons change only the display; setFeetInchCmMmButtons redraws results if a
            // calculation has worked.
            FormatUsed = "cm";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertFtIn) {
            FormatUsed = "feet";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            setFeetInchCmMmButtons();
        }
    }


    /**
     * Builds the list of known-dimension combinations the user may enter. The four checkbox blocks
     * below exclude each other, and within each the street status of fittings 2 and 3 picks the
     * list. Wherever fitting 1 is in use and fitting 2 is not a street fitting, every option names
     * D, E or H; likewise, when fitting 4 is in use with a non-street fitting 3, every option
     * names F, G or H.
     */
    private void setKnownValuesArray(){

        // Layouts 1 and 4 with both ends in use are the only cases that offer H;
        // calculateAllValuesBothChecked zeroes H for layouts 2 and 3.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked() &&
                (OffsetOption == 1 || OffsetOption == 4)){

            // With both middle fittings street, D and F come from fitting dimensions, so one of A,
            // B or H is enough.
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "H"};

            } else if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                // Fitting 3 is street, so F is derived; the user gives A or B with one of D or E,
                // or B with H.
                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & H", "B & E"};

            } else if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & F", "A & H", "A & G", "B & F", "B & H", "B & G"};

            } else {

                // Neither middle fitting is street, so three values are needed: A or B, plus a
                // D/E/F/G pair or one of them with H.
                arrayKnownValues = new String[]{"A,D & H", "A,E & H", "A,F & H", "A,G & H","A,D & F", "A,E & F",
                        "A,D & G", "B,D & H", "B,E & H", "B,F & H", "B,G & H", "B,D & F", "B,E & F", "B,D & G" };
            }
        }

        // Same street logic as above without H, since layouts 2 and 3 zero it.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked() &&
                (OffsetOption == 2 || OffsetOption == 3)){

            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B"};

            } else if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & E"};

            } else if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A & F", "A & G", "B & F", "B & G"};
            } else {

                arrayKnownValues = new String[]{"A,D & F", "A,E & F", "A,D & G", "B,D & F", "B,E & F", "B,D & G"};
            }
        }

        // Only fitting 1 in use: these options feed calculateAllValuesFit1Checked.
        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            if(Fit2Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "E"};

            } else {

                arrayKnownValues = new String[]{"A & D", "A & E", "B & D", "B & E", "D & E"};
            }
        }

        // Only fitting 4 in use: these options feed calculateAllValuesFit4Checked.
        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            if(Fit3Selected.contains("Street")){

                arrayKnownValues = new String[]{"A", "B", "G"};

            } else {

                arrayKnownValues = new String[]{"A & F", "A & G", "B & F", "B & G", "F & G"};
            }
        }

        // No end fittings: only A or B is needed, and calculateAllValuesNoneChecked makes them
        // equal.
        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            arrayKnownValues = new String[]{"A", "B"};

        }


        // The array is copied into a list for the adapter.
        ArrayList<String> MyKnownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));

        CustomSpinnerAdapter KnownValuesSpinnerArrayAdapter = new  CustomSpinnerAdapter(this,  MyKnownValuesList);
        // Setting a new adapter starts the spinner at the first option of the new list.
        SpinnerKnownValues.setAdapter(KnownValuesSpinnerArrayAdapter);


        //When clicking from Spinner
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Unlike the first listener set in onCreate, this one also clears the hidden
            // dimensions.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();

                // Rows are shown before clearing, but the clearing depends only on the label, so
                // the order does not change the outcome.
                hideInputValues();
                // Blanks the fields of dimensions not in the option; the calculate methods choose
                // formulas by testing Temp values above 0, so a stale hidden D, for example, would
                // change ValueA in calculateAllValuesFit1Checked.
                clearAllInputValues();

            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Hides all rows, then shows each one whose letter is in the option text; "B,E & H" shows rows
     * B, E and H.
     */
    private void hideInputValues(){
        LayoutInputA.setVisibility((View.GONE));
        LayoutInputB.setVisibility((View.GONE));
        LayoutInputC.setVisibility((View.GONE));
        LayoutInputD.setVisibility((View.GONE));
        LayoutInputE.setVisibility((View.GONE));
        LayoutInputF.setVisibility((View.GONE));
        LayoutInputG.setVisibility((View.GONE));
        LayoutInputH.setVisibility((View.GONE));

        // contains is safe to use with single letters here because the option labels contain only
        // dimension letters, commas, spaces and ampersands.
        if(KnownValuesPosition.contains("A")){LayoutInputA.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("B")){LayoutInputB.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("C")){LayoutInputC.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("D")){LayoutInputD.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("E")){LayoutInputE.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("F")){LayoutInputF.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("G")){LayoutInputG.setVisibility((View.VISIBLE));}
        if(KnownValuesPosition.contains("H")){LayoutInputH.setVisibility((View.VISIBLE));}

    }

    /**
     * Clears the four fields of every dimension whose letter is missing from the option; switching
     * from "A & D" to "A & E" blanks the D fields and keeps A and E.
     */
    private void clearAllInputValues() {

        // A is tested like every other letter, so options based on B also blank A.
        if(!KnownValuesPosition.contains("A")){
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if(!KnownValuesPosition.contains("B")){
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if(!KnownValuesPosition.contains("C")){
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }

        if(!KnownValuesPosition.contains("D")){
            InputDft.setText("");
            InputDin.setText("");
            InputDnum.setText("");
            InputDden.setText("");
        }
        if(!KnownValuesPosition.contains("E")){
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }
        if(!KnownValuesPosition.contains("F")){
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
        }
        if(!KnownValuesPosition.contains("G")){
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
        if(!KnownValuesPosition.contains("H")){
            InputHft.setText("");
            InputHin.setText("");
            InputHnum.setText("");
            InputHden.setText("");
        }
    }

    /**
     * Runs one full calculation: parse, check required inputs, compute A to H by the checkbox
     * case, compute cut lengths and gaps, then output only if all three gaps pass. Any early
     * return leaves CalculationWorked false and the previous result views unchanged.
     */
    private void GetInputData(){

          // Set first so every early return below reports failure to the Calculate handler.
          CalculationWorked = false;
          // Double.parseDouble throws NumberFormatException for text such as "1.2.3", which ends
          // the calculation here.
          try {
              setDimAthruH();
          } catch (NumberFormatException e) {
              // The toast does not name the field; setDimAthruH stops at the first bad field.
              Toast.makeText(context, "Invalid number", Toast.LENGTH_SHORT).show();
              return;
          }

        //Check if the following exists.
        if (KnownValuesPosition.contains("A")) {
            // Each letter in the option must have a nonzero total; for "A & E" with E left empty,
            // "Requires E" shows and nothing is calculated. C is not checked because no option
            // names it.
            if(TempA == 0)  {
                Toast.makeText(context, "Requires A" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("B")) {
            if(TempB == 0)  {
                Toast.makeText(context, "Requires B" , Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // A denominator of 0 or less also lands here, because setDimAthruH returns before any Temp
        // value is set.
        if (KnownValuesPosition.contains("D")) {
            if(TempD == 0)  {
                Toast.makeText(context, "Requires D" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("E")) {
            if(TempE == 0)  {
                Toast.makeText(context, "Requires E" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("F")) {
            if(TempF == 0)  {
                Toast.makeText(context, "Requires F" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("G")) {
            if(TempG == 0)  {
                Toast.makeText(context, "Requires G" , Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (KnownValuesPosition.contains("H")) {
            if(TempH == 0)  {
                Toast.makeText(context, "Requires H" , Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Exactly one of these four blocks runs, chosen by the two checkbox states.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            calculateAllValuesBothChecked();

        }

        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            calculateAllValuesFit1Checked();

        }

        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){

            calculateAllValuesFit4Checked();

        }

        // With neither end fitting, only A, B and C are computed.
        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){

            calculateAllValuesNoneChecked();
        }

        // Cut lengths use the A dimensions of the fittings, while the gaps below use the L
        // dimensions.
        CalculateCutLengths();

        // Gap between fittings 1 and 2 along run D; for example D of 8 with both L values at 1.5
        // leaves 5. CheckCutlength ignores it when fitting 1 is unused or fitting 2 is a street
        // fitting.
        SpaceBetween12 = (ValueD - (Fit1L) - Fit2L);
        // The middle gap is always checked because fittings 2 and 3 are always present.
        SpaceBetween23 = (ValueC - (Fit2L) - Fit3L);
        // Gap along run F; ignored by CheckCutlength when fitting 4 is unused or fitting 3 is a
        // street fitting.
        SpaceBetween34 = (ValueF - (Fit3L) - Fit4L);


        //Check if Cutlength works.
        CheckCutlength();
        // All three flags must be 1; results are written only then, so a failed check leaves the
        // previous result views as they were.
        if(Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1){
            CalculationWorked = true;
            // OutputResult runs after CalculationWorked is set, so later format changes can redraw
            // these results.
            OutputResult();
        } else {

            // Kept false so unit switching stays allowed and format changes do not redraw a failed
            // result.
            CalculationWorked = false;

            // Each of the seven failing flag combinations gets its own toast naming the failing
            // cut lengths.
            if(Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 1,2 & 3 Error" , Toast.LENGTH_SHORT).show();
            }

            if(Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 2 & 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 2 Error" , Toast.LENGTH_SHORT).show();
            }

            if(Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 0){
                Toast.makeText(context,"Cutlength 1 & 3 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 1 Error" , Toast.LENGTH_SHORT).show();
            }
            if(Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good == 1){
                Toast.makeText(context,"Cutlength 1 & 2 Error" , Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reads every input field except C into feet, inches, numerator and denominator fields and
     * sums each dimension into a Temp value. Empty whole-number fields read as 0 and empty
     * denominators as 1, so a blank fraction adds 0/1. Any parse failure propagates to
     * GetInputData.
     */
    private void setDimAthruH() {

        // Zeroed first so that an early return on a bad denominator leaves no Temp from an earlier
        // run.
        TempA = TempB = TempD = TempE = TempF = TempG = TempH = 0;
        // A lone "." in A's feet or inch field reads as 0; the same text in any other field
        // reaches parseDouble and throws.
        if (!InputAft.getText().toString().equals("") && !InputAft.getText().toString().equals("."))
        {Aft = Double.parseDouble(InputAft.getText().toString());} else {Aft =  0;}
        if (!InputAin.getText().toString().equals("") && !InputAin.getText().toString().equals("."))
        {Ain = Double.parseDouble(InputAin.getText().toString());}else {Ain =  0;}
        // Numerators are only used in imperial; in metric the fraction layouts are hidden and
        // ignored.
        if (InputAnum.getText().toString().equals(""))
        {Anum = 0;} else {Anum = Double.parseDouble(InputAnum.getText().toString());}
        // An empty denominator becomes 1 so that Anum/Aden never divides by zero for a blank
        // fraction.
        if (InputAden.getText().toString().equals(""))
        {Aden = 1;} else {
            // A denominator of zero or less stops parsing here. Dimensions after this one are not
            // read, and the Temp values stay 0.
            if(Double.parseDouble(InputAden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;}
            Aden = Double.parseDouble(InputAden.getText().toString());}

        // Same pattern as A without the "." checks; B is read even when hidden, but
        // clearAllInputValues normally leaves it empty.
        if (InputBft.getText().toString().equals(""))
        {Bft = 0;} else {Bft = Double.parseDouble(InputBft.getText().toString());}
        if (InputBin.getText().toString().equals(""))
        {Bin = 0;} else {Bin = Double.parseDouble(InputBin.getText().toString());}
        if (InputBnum.getText().toString().equals(""))
        {Bnum = 0;} else {Bnum = Double.parseDouble(InputBnum.getText().toString());}
        if (InputBden.getText().toString().equals(""))
        {Bden = 1;} else {
            if(Double.parseDouble(InputBden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;}
            Bden = Double.parseDouble(InputBden.getText().toString());}


        // C is never parsed: no option built by setKnownValuesArray names C, so its row is never
        // shown.
        if (InputDft.getText().toString().equals(""))
        {Dft = 0;} else {Dft = Double.parseDouble(InputDft.getText().toString());}
        if (InputDin.getText().toString().equals(""))
        {Din = 0;} else {Din = Double.parseDouble(InputDin.getText().toString());}
        if (InputDnum.getText().toString().equals(""))
        {Dnum = 0;} else {Dnum = Double.parseDouble(InputDnum.getText().toString());}
        if (InputDden.getText().toString().equals(""))
        {Dden = 1;} else {
            if(Double.parseDouble(InputDden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForD, Toast.LENGTH_SHORT).show();
                return;}
            Dden = Double.parseDouble(InputDden.getText().toString());}


        if (InputEft.getText().toString().equals(""))
        {Eft = 0;} else {Eft = Double.parseDouble(InputEft.getText().toString());}
        if (InputEin.getText().toString().equals(""))
        {Ein = 0;} else {Ein = Double.parseDouble(InputEin.getText().toString());}
        if (InputEnum.getText().toString().equals(""))
        {Enum = 0;} else {Enum = Double.parseDouble(InputEnum.getText().toString());}
        if (InputEden.getText().toString().equals(""))
        {Eden = 1;} else {
            if(Double.parseDouble(InputEden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForE, Toast.LENGTH_SHORT).show();
                return;}
            Eden = Double.parseDouble(InputEden.getText().toString());}


        if (InputFft.getText().toString().equals(""))
        {Fft = 0;} else {Fft = Double.parseDouble(InputFft.getText().toString());}
        if (InputFin.getText().toString().equals(""))
        {Fin = 0;} else {Fin = Double.parseDouble(InputFin.getText().toString());}
        if (InputFnum.getText().toString().equals(""))
        {Fnum = 0;} else {Fnum = Double.parseDouble(InputFnum.getText().toString());}
        if (InputFden.getText().toString().equals(""))
        {Fden = 1; } else {
            if(Double.parseDouble(InputFden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForF, Toast.LENGTH_SHORT).show();
                return;}
            Fden = Double.parseDouble(InputFden.getText().toString());}

        if (InputGft.getText().toString().equals(""))
        {Gft = 0;} else {Gft = Double.parseDouble(InputGft.getText().toString());}
        if (InputGin.getText().toString().equals(""))
        {Gin = 0;} else {Gin = Double.parseDouble(InputGin.getText().toString());}
        if (InputGnum.getText().toString().equals(""))
        {Gnum = 0;} else {Gnum = Double.parseDouble(InputGnum.getText().toString());}
        if (InputGden.getText().toString().equals(""))
        {Gden = 1;} else {
            if(Double.parseDouble(InputGden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;}
            Gden = Double.parseDouble(InputGden.getText().toString());}

        if (InputHft.getText().toString().equals(""))
        {Hft = 0;} else {Hft = Double.parseDouble(InputHft.getText().toString());}
        if (InputHin.getText().toString().equals(""))
        {Hin = 0;} else {Hin = Double.parseDouble(InputHin.getText().toString());}
        if (InputHnum.getText().toString().equals(""))
        {Hnum = 0;} else {Hnum = Double.parseDouble(InputHnum.getText().toString());}
        if (InputHden.getText().toString().equals(""))
        {Hden = 1;} else {
            if(Double.parseDouble(InputHden.getText().toString()) <=0){
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;}
            Hden = Double.parseDouble(InputHden.getText().toString());}

        // The Temp values are assigned in both branches below.
        TempA = 0;
        TempB = 0;
        TempD = 0;
        TempE = 0;
        TempF = 0;
        TempG = 0;
        TempH = 0;

        // In imperial each total is in inches: 2 ft, 3 in and 1/2 gives 2*12 + 3 + 0.5 = 27.5.
        if(UnitsUsed.equals("imperial")){
            // A total of 0 here means the dimension was not given, which the calculate methods
            // rely on.
            TempA = Aft*12 + Ain + Anum/Aden;
            TempB = Bft*12 + Bin + Bnum/Bden;
            TempD = Dft*12 + Din + Dnum/Dden;
            TempE = Eft*12 + Ein + Enum/Eden;
            TempF = Fft*12 + Fin + Fnum/Fden;
            TempG = Gft*12 + Gin + Gnum/Gden;
            TempH = Hft*12 + Hin + Hnum/Hden;
        } else {

            // In metric the feet field holds centimetres and the inch field millimetres (see the
            // hints), so 12 cm and 5 mm gives 12*10 + 5 = 125 mm; fractions are ignored.
            TempA = Aft*10 + Ain;
            TempB = Bft*10 + Bin;
            TempD = Dft*10 + Din;
            TempE = Eft*10 + Ein;
            TempF = Fft*10 + Fin;
            TempG = Gft*10 + Gin;
            TempH = Hft*10 + Hin;

        }
    }

    //Calculate piping data

    private void calculateAllValuesNoneChecked(){
        //Calculate/check do we have value A
        if(TempA > 0){
            // With no end fittings, A is whichever of A or B was given and B mirrors it.
            ValueA = TempA;
        } else {
            // With A blank, A takes B's value, so ValueA and ValueB end equal.
            ValueA = TempB;
        }

        if(TempB > 0){
            ValueB = TempB;
        } else {
            // The mirror case: with B blank, B takes A's value.
            ValueB = TempA;
        }

        // C is the diagonal run between fittings 2 and 3; with A and B both 10, C = sqrt(200) =
        // 14.142.
        ValueC = (Math.sqrt((ValueA * ValueA) + (ValueB * ValueB)));
    }

	/**
	 * Fitting 1 only: A and B are equal, taken from A, then B, and failing both from E minus D. D
	 * and E each come from input when given, else from the other and A, else from Fit1A + Fit2L1.
	 * F, G and H are zeroed because that side has no fitting.
	 */
	private void calculateAllValuesFit1Checked() {
		// The nested fallback covers options that name neither A nor B, such as "D & E" and "E".
		if (TempA > 0) {
			ValueA = TempA;
		} else {
			if (TempB > 0) {
				ValueA = TempB;
			} else {
				// For "D & E" with E 30 and D 8, A = 22. For "E" alone (street fitting 2) D is not
				// given, so the fitting sum is used; with E 20 and a sum of 3, A = 17.
				ValueA = TempE - (TempD > 0 ? TempD : Fit1A + Fit2L1);
			}
		}

		if (TempB > 0) {
			ValueB = TempB;
		} else {
			if (TempA > 0) {
				ValueB = TempA;
			} else {
				ValueB = TempE - (TempD > 0 ? TempD : Fit1A + Fit2L1);
			}
		}

		// With A = B = 22 from the "D & E" example, C = 31.113.
		ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

		// "A & E" with A 10 and E 18 gives D = 8. When neither D nor E is given (street "A" or
		// "B"), D is Fit1A + Fit2L1.
		if (TempE > 0 && TempD == 0)
			ValueD = TempE - ValueA;
		else if (TempE == 0 && TempD == 0)
			ValueD = Fit1A + Fit2L1;
		else
			ValueD = TempD;

		// "A & D" with A 10 and D 8 gives E = 18; with neither given, E = A + Fit1A + Fit2L1.
		if (TempE == 0 && TempD > 0) {
			ValueE = ValueA + TempD;
		} else if (TempE == 0 && TempD == 0) {
			ValueE = ValueA + Fit1A + Fit2L1;
		} else
			ValueE = TempE;

		// F, G and H zeroed here show as "---" in OutputResult.
		ValueF = 0;
		ValueG = 0;
		ValueH = 0;
	}

	/**
	 * Mirror of calculateAllValuesFit1Checked for fitting 4: F and G play the parts of D and E,
	 * Fit3L1 + Fit4A replaces Fit1A + Fit2L1, and D and E are zeroed.
	 */
	private void calculateAllValuesFit4Checked() {
		if (TempA > 0) {
			ValueA = TempA;
		} else {
			if (TempB > 0) {
				ValueA = TempB;
			} else {
				// For "F & G" with F 6 and G 16, A = 10; for street "G" alone the fitting sum
				// replaces F.
				ValueA = TempG - (TempF > 0 ? TempF : Fit3L1 + Fit4A);
			}
		}

		if (TempB > 0) {
			ValueB = TempB;
		} else {
			if (TempA > 0) {
				ValueB = TempA;
			} else {
				ValueB = TempG - (TempF > 0 ? TempF : Fit3L1 + Fit4A);
			}
		}

		ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
		ValueD = 0;
		ValueE = 0;
		// "A & G" with A 10 and G 16 gives F = 6; with neither F nor G, F = Fit3L1 + Fit4A.
		if (TempF == 0 && TempG > 0)
			ValueF = TempG - ValueA;
		else if (TempF == 0 && TempG == 0)
			ValueF = Fit3L1 + Fit4A;
		else
			ValueF = TempF;

		// "A & F" with A 10 and F 6 gives G = 16; with neither F nor G, G = A + Fit3L1 + Fit4A.
		if (TempF > 0 && TempG == 0) {
			ValueG = ValueA + TempF;
		} else if (TempF == 0 && TempG == 0) {
			ValueG = ValueA + Fit3L1 + Fit4A;
		} else
			ValueG = TempG;
	}

	/**
	 * Both end fittings: A and B are set equal from whichever one was given, then exactly one
	 * option block matches the option label and fills D to H. Blocks use equals on the label, and
	 * the two "A & H" blocks are told apart by which middle fitting is street, since only one of
	 * them can be street while "A & H" is offered.
	 */
	private void calculateAllValuesBothChecked() {
		// Options naming A or B set both to the given value. "H" names neither, so its block below
		// derives A and B itself.
		if (KnownValuesPosition.contains("A") || KnownValuesPosition.contains("B")) {
			if (TempA > 0 && TempB == 0) {
				ValueA = TempA;
				ValueB = TempA;
				ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
			}
			if (TempA == 0 && TempB > 0) {
				ValueA = TempB;
				ValueB = TempB;
				ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
			}
		}

		// With A 10, Fit1A + Fit2L1 = 3 and Fit3L1 + Fit4A = 3: D = 3, E = 13, F = 3, G = 13, H =
		// 3 + 10 + 3 = 16.
		if (KnownValuesPosition.equals("A")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = TempA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = TempA + ValueF;

			// H is the sum of the three runs along one direction: D, then A, then F.
			ValueH = ValueD + ValueA + ValueF;
		}
		// Same as "A" with B's value; ValueA was already set from TempB above.
		if (KnownValuesPosition.equals("B")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = TempB + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = TempB + ValueF;

			// Uses ValueA, which equals B here.
			ValueH = ValueD + ValueA + ValueF;
		}
		// H alone: with H 16 and both fitting sums 3, A = B = 16 - 3 - 3 = 10, and the rest
		// follows as in the "A" case.
		if (KnownValuesPosition.equals("H")) {
			// A and B get the same value, keeping the offset symmetric as in the other options.
			ValueA = TempH - (Fit1A + Fit2L1) - (Fit3L1 + Fit4A);
			ValueB = TempH - (Fit1A + Fit2L1) - (Fit3L1 + Fit4A);
			ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueB + ValueF;

			ValueH = TempH;
		}

		// D is given, F comes from fittings 3 and 4: A 10, D 4, F sum 3 gives E 14, G 13, H 17.
		if (KnownValuesPosition.equals("A & D") || KnownValuesPosition.equals("B & D")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		// Fitting 3 is street, so F is fixed and D absorbs the rest of H: H 20, A 10, F 3 gives D
		// 7, E 17, G 13.
		if ((KnownValuesPosition.equals("A & H") || KnownValuesPosition.equals("B & H")) && Fit3Selected.contains("Street")) {
			ValueD = TempH - ValueA - (Fit3L1 + Fit4A);
			ValueE = TempH - (Fit3L1 + Fit4A);
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;
			ValueH = TempH;
		}

		// E is given, so D = E - A: A 10, E 14, F sum 3 gives D 4, G 13, H = 14 + 3 = 17.
		if (KnownValuesPosition.equals("A & E") || KnownValuesPosition.equals("B & E")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = Fit3L1 + Fit4A;
			ValueG = ValueA + ValueF;

			ValueH = TempE + ValueF;
		}

		// F is given, D comes from fittings 1 and 2: A 10, F 6, D sum 3 gives E 13, G 16, H 19.
		if (KnownValuesPosition.equals("A & F") || KnownValuesPosition.equals("B & F")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempF;
			ValueG = ValueA + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		// G is given, so F = G - A: A 10, G 16, D sum 3 gives F 6, E 13, H 19.
		if (KnownValuesPosition.equals("A & G") || KnownValuesPosition.equals("B & G")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempG - ValueA;
			ValueG = TempG;

			ValueH = ValueD + ValueA + ValueF;
		}

		// Fitting 2 is street, so D is fixed and F absorbs the rest of H: H 20, D 3, A 10 gives F
		// 7, G 17.
		if ((KnownValuesPosition.equals("A & H") || KnownValuesPosition.equals("B & H")) && Fit2Selected.contains("Street")) {
			ValueD = Fit1A + Fit2L1;
			ValueE = ValueA + ValueD;
			ValueF = TempH - ValueD - ValueA;
			ValueG = ValueA + ValueF;
			ValueH = TempH;
		}

		// A 10, D 4 and H 20 give E 14, F = 20 - 10 - 4 = 6 and G = 20 - 4 = 16.
		if (KnownValuesPosition.equals("A,D & H") || KnownValuesPosition.equals("B,D & H")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempH - ValueA - ValueD;
			ValueG = TempH - ValueD;
			ValueH = TempH;
		}

		// A 10, E 14 and H 20 give D 4, F = 20 - 14 = 6 and G = 20 - 4 = 16.
		if (KnownValuesPosition.equals("A,E & H") || KnownValuesPosition.equals("B,E & H")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = TempH - ValueE;
			ValueG = TempH - ValueD;
			ValueH = TempH;
		}

		// A 10, F 6 and H 20 give D = 20 - 10 - 6 = 4, E 14 and G 16.
		if (KnownValuesPosition.equals("A,F & H") || KnownValuesPosition.equals("B,F & H")) {
			ValueD = TempH - ValueA - TempF;
			ValueE = TempH - TempF;
			ValueF = TempF;
			ValueG = ValueA + TempF;
			ValueH = TempH;
		}

		// A 10, G 16 and H 20 give D 4, E = 20 - 6 = 14 and F = 6.
		if (KnownValuesPosition.equals("A,G & H") || KnownValuesPosition.equals("B,G & H")) {
			ValueD = TempH - TempG;
			ValueE = TempH - (TempG - ValueA);
			ValueF = TempG - ValueA;
			ValueG = TempG;
			ValueH = TempH;
		}

		// G uses ValueB, which equals ValueA here; H is summed from the parts since it is not
		// given.
		if (KnownValuesPosition.equals("A,D & F") || KnownValuesPosition.equals("B,D & F")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempF;
			ValueG = ValueB + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		// D comes from E: A 10, E 14 and F 6 give D 4, G 16, H 20.
		if (KnownValuesPosition.equals("A,E & F") || KnownValuesPosition.equals("B,E & F")) {
			ValueD = TempE - ValueA;
			ValueE = TempE;
			ValueF = TempF;
			ValueG = ValueB + ValueF;

			ValueH = ValueD + ValueA + ValueF;
		}

		// F = G - B: A 10, D 4 and G 16 give F 6, E 14, H 20.
		if (KnownValuesPosition.equals("A,D & G") || KnownValuesPosition.equals("B,D & G")) {
			ValueD = TempD;
			ValueE = ValueA + ValueD;
			ValueF = TempG - ValueB;
			ValueG = TempG;

			ValueH = ValueD + ValueA + ValueF;
		}

		// Layouts 2 and 3 never offer H; zeroing it makes OutputResult show "---" for H.
		if ((OffsetOption == 2) || (OffsetOption == 3))
			ValueH = 0;
	}

	/**
	 * Each cut length is a run minus the A dimensions of the fittings at its ends; for example D 8
	 * with Fit1A and Fit2A of 1 each gives Cutlength1 = 6.
	 */
	private void CalculateCutLengths() {
		// Cut pipe 1 exists only with fitting 1 in use, and with a street fitting 2 there is no
		// pipe to cut, so it is 0 (shown as "N/A").
		if (CheckboxUseFit1.isChecked()) {
			if (Fit2Selected.contains("Street")) {
				Cutlength1 = 0;
			} else {
				// Center-to-center run D minus the parts taken up by the two fittings.
				Cutlength1 = ValueD - Fit1A - Fit2A;
			}
		} else {
			Cutlength1 = 0;
		}
		// Cut pipe 2 always exists, along diagonal C; A 10 gives C 14.142, and A values of 1.5
		// each leave 11.142.
		Cutlength2 = ValueC - Fit2A - Fit3A;
		if (CheckboxUseFit4.isChecked()) {
			if (Fit3Selected.contains("Street")) {
				Cutlength3 = 0;
			} else {
				// Mirror of Cutlength1 along run F.
				Cutlength3 = ValueF - Fit3A - Fit4A;
			}
		} else {
			Cutlength3 = 0;
		}
	}

	/**
	 * Sets the three Good flags by comparing each gap with a minimum distance chosen by brand and
	 * size position. A gap that does not apply (end fitting unused, or its neighbour a street
	 * fitting) is marked good without a check.
	 */
	private void CheckCutlength() {

		// minimum space needed between fittings, by selected brand and size (in inches)
		double thickness = 0;
		// For brand positions 0 and 2 the minimum depends on size position: 3 gives 0.4375, 4
		// gives 0.625, 5 gives 0.75 inch; other sizes leave 0, so the gap only has to be
		// non-negative.
		if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {

			if (SpinnerPosition == 3) {

				// Example: brand 0 at size position 3 with a gap of 0.4 inch fails, a gap of 0.5
				// passes.
				thickness = .4375;

			} else if (SpinnerPosition == 4) {

				thickness = .625;

			} else if (SpinnerPosition == 5) {

				thickness = .75;

			}


		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3 || SpinnerPosition == 3) {

			thickness = .625;

		} else if (SpinnerPosition == 4) {
			thickness = .75;
		}

		// Metric gaps are in millimetres, so the inch minimum is converted; 0.625 inch becomes
		// 15.875 mm.
		if (UnitsUsed.equals("metric"))
			thickness = thickness * 25.4;

		// A gap equal to the minimum passes, because only a minimum strictly larger than the gap
		// fails.
		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && (thickness > SpaceBetween12))
			Cutlength1Good = 0;
		else Cutlength1Good = 1;
		// The middle gap is checked in every case.
		if (thickness > SpaceBetween23)
			Cutlength2Good = 0;
		else Cutlength2Good = 1;
		// Mirror of the first check for the fitting 3 and 4 gap.
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && (thickness > SpaceBetween34))
			Cutlength3Good = 0;
		else Cutlength3Good = 1;
	}

	private void CheckCutlength1() {
		if (!CheckboxUseFit1.isChecked() || Fit2Selected.contains("Street"))
			Cutlength1Good = 1;
		else if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween12 < 0.4375)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween12 < 0.625)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween12 < 0.75)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else {
				if (SpaceBetween12 < 0.0)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween12 < 0.625)
				Cutlength1Good = 0;
			else Cutlength1Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween12 < 0.625)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween12 < 0.75)
					Cutlength1Good = 0;
				else Cutlength1Good = 1;
			} else if (SpaceBetween12 < 0.0) {
				Cutlength1Good = 0;
			} else Cutlength1Good = 1;
		}
	}

	private void CheckCutlength2() {

		if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween23 < 0.4375)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween23 < 0.625)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween23 < 0.75)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else {
				if (SpaceBetween23 < 0.0)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween23 < 0.625)
				Cutlength2Good = 0;
			else Cutlength2Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween23 < 0.625)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween23 < 0.75)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			} else {
				if (SpaceBetween23 < 0.0)
					Cutlength2Good = 0;
				else Cutlength2Good = 1;
			}
		}
	}

	private void CheckCutlength3() {
		if (!CheckboxUseFit4.isChecked() || Fit3Selected.contains("Street"))
			Cutlength3Good = 1;
		else if (BrandsSpinnerPosition == 0 || BrandsSpinnerPosition == 2) {
			if (SpinnerPosition == 3) {
				if (SpaceBetween34 < 0.4375)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else if (SpinnerPosition == 4) {
				if (SpaceBetween34 < 0.625)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else if (SpinnerPosition == 5) {
				if (SpaceBetween34 < 0.75)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else {
				if (SpaceBetween34 < 0.0)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			}

		} else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

			if (SpaceBetween34 < 0.625)
				Cutlength3Good = 0;
			else Cutlength3Good = 1;

		} else {
			if (SpinnerPosition == 3) {

				if (SpaceBetween34 < 0.625)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;

			} else if (SpinnerPosition == 4) {
				if (SpaceBetween34 < 0.75)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			} else {
				if (SpaceBetween34 < 0.0)
					Cutlength3Good = 0;
				else Cutlength3Good = 1;
			}
		}
	}
    
    // final output of the results and output formatting
    private void OutputResult() {
        
        //conversion of inch to metric
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm") )){
            // result values
            ActualResultsA.setText(df3.format(ValueA*25.4));
            // Imperial values are inches here; times 25.4 gives millimetres, so ValueA of 27.5
            // shows as 698.500.
            ActualResultsB.setText(df3.format(ValueB*25.4));
            ActualResultsC.setText(df3.format(ValueC*25.4));
            ActualResultsD.setText(df3.format(ValueD*25.4));
            ActualResultsE.setText(df3.format(ValueE*25.4));
            ActualResultsF.setText(df3.format(ValueF*25.4));
            ActualResultsG.setText(df3.format(ValueG*25.4));
            ActualResultsH.setText(df3.format(ValueH*25.4));
            
            // The A row of the cut pipe section repeats the center-to-center runs D, C and F in
            // the converted unit.
            ActualCutPipeA1.setText(df3.format(ValueD*25.4));
            ActualCutPipeA2.setText(df3.format(ValueC*25.4));
            ActualCutPipeA3.setText(df3.format(ValueF*25.4));
            
            // The B row shows the lengths to cut, converted the same way.
            ActualCutPipeB1.setText(df3.format(Cutlength1*25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2*25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3*25.4));
            
            // The formatted column uses whichever of cm or mm was chosen; the two checks exclude
            // each other.
            if(FormatUsed.equals("cm")){
                // getCmString receives millimetres here, as it does in the metric branch below.
                FormattedResultsA.setText(conv.getCmString(ValueA*25.4));
                FormattedResultsB.setText(conv.getCmString(ValueB*25.4));
                FormattedResultsC.setText(conv.getCmString(ValueC*25.4));
                FormattedResultsD.setText(conv.getCmString(ValueD*25.4));
                FormattedResultsE.setText(conv.getCmString(ValueE*25.4));
                FormattedResultsF.setText(conv.getCmString(ValueF*25.4));
                FormattedResultsG.setText(conv.getCmString(ValueG*25.4));
                FormattedResultsH.setText(conv.getCmString(ValueH*25.4));
                
                FormattedCutPipeA1.setText(conv.getCmString(ValueD*25.4));
                FormattedCutPipeA2.setText(conv.getCmString(ValueC*25.4));
                FormattedCutPipeA3.setText(conv.getCmString(ValueF*25.4));
                
                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1*25.4));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2*25.4));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3*25.4));
            }
            
            // Same as the cm case through getMmString.
            if(FormatUsed.equals("mm")){
                
                FormattedResultsA.setText(conv.getMmString(ValueA*25.4));
                FormattedResultsB.setText(conv.getMmString(ValueB*25.4));
                FormattedResultsC.setText(conv.getMmString(ValueC*25.4));
                FormattedResultsD.setText(conv.getMmString(ValueD*25.4));
                FormattedResultsE.setText(conv.getMmString(ValueE*25.4));
                FormattedResultsF.setText(conv.getMmString(ValueF*25.4));
                FormattedResultsG.setText(conv.getMmString(ValueG*25.4));
                FormattedResultsH.setText(conv.getMmString(ValueH*25.4));
                
                FormattedCutPipeA1.setText(conv.getMmString(ValueD*25.4));
                FormattedCutPipeA2.setText(conv.getMmString(ValueC*25.4));
                FormattedCutPipeA3.setText(conv.getMmString(ValueF*25.4));
                
                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1*25.4));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2*25.4));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3*25.4));
            }
            
            
        }
        
        //convertion of metric to imperial
        else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch") )){
            // result values
            ActualResultsA.setText(df3.format(ValueA/25.4));
            // Metric values are millimetres; divided by 25.4 they become inches, so 698.5 mm shows
            // as 27.500.
            ActualResultsB.setText(df3.format(ValueB/25.4));
            ActualResultsC.setText(df3.format(ValueC/25.4));
            ActualResultsD.setText(df3.format(ValueD/25.4));
            ActualResultsE.setText(df3.format(ValueE/25.4));
            ActualResultsF.setText(df3.format(ValueF/25.4));
            ActualResultsG.setText(df3.format(ValueG/25.4));
            ActualResultsH.setText(df3.format(ValueH/25.4));
            
            // Cut pipe runs and lengths are converted the same way as the results.
            ActualCutPipeA1.setText(df3.format(ValueD/25.4));
            ActualCutPipeA2.setText(df3.format(ValueC/25.4));
            ActualCutPipeA3.setText(df3.format(ValueF/25.4));
            
            ActualCutPipeB1.setText(df3.format(Cutlength1/25.4));
            ActualCutPipeB2.setText(df3.format(Cutlength2/25.4));
            ActualCutPipeB3.setText(df3.format(Cutlength3/25.4));
            
            // getFeetString receives inches in every branch.
            if(FormatUsed.equals("feet")){
                FormattedResultsA.setText(conv.getFeetString(ValueA/25.4));
                FormattedResultsB.setText(conv.getFeetString(ValueB/25.4));
                FormattedResultsC.setText(conv.getFeetString(ValueC/25.4));
                FormattedResultsD.setText(conv.getFeetString(ValueD/25.4));
                FormattedResultsE.setText(conv.getFeetString(ValueE/25.4));
                FormattedResultsF.setText(conv.getFeetString(ValueF/25.4));
                FormattedResultsG.setText(conv.getFeetString(ValueG/25.4));
                FormattedResultsH.setText(conv.getFeetString(ValueH/25.4));
                
                FormattedCutPipeA1.setText(conv.getFeetString(ValueD/25.4));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueC/25.4));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueF/25.4));
                
                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1/25.4));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2/25.4));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3/25.4));
            }
            
            // getInchString also receives inches.
            if(FormatUsed.equals("inch")){
                FormattedResultsA.setText(conv.getInchString(ValueA/25.4));
                FormattedResultsB.setText(conv.getInchString(ValueB/25.4));
                FormattedResultsC.setText(conv.getInchString(ValueC/25.4));
                FormattedResultsD.setText(conv.getInchString(ValueD/25.4));
                FormattedResultsE.setText(conv.getInchString(ValueE/25.4));
                FormattedResultsF.setText(conv.getInchString(ValueF/25.4));
                FormattedResultsG.setText(conv.getInchString(ValueG/25.4));
                FormattedResultsH.setText(conv.getInchString(ValueH/25.4));
                
                FormattedCutPipeA1.setText(conv.getInchString(ValueD/25.4));
                FormattedCutPipeA2.setText(conv.getInchString(ValueC/25.4));
                FormattedCutPipeA3.setText(conv.getInchString(ValueF/25.4));
                
                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1/25.4));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2/25.4));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3/25.4));
            }
            
            
            
        }
        
        //no unit conversion, only formatting
        else {
            
            // result values
            ActualResultsA.setText(df3.format(ValueA));
            // No unit change: imperial values shown as feet or inches, or metric values shown as
            // cm or mm. For cm and mm the values are already millimetres, which is what
            // getCmString and getMmString receive elsewhere.
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualResultsH.setText(df3.format(ValueH));
            
            // The cut pipe rows are filled the same way as in the converting branches.
            ActualCutPipeA1.setText(df3.format(ValueD));
            ActualCutPipeA2.setText(df3.format(ValueC));
            ActualCutPipeA3.setText(df3.format(ValueF));
            
            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));
            
            
            // Only one of the four format checks below matches FormatUsed; in this branch feet and
            // inch are only reached with imperial values.
            if(FormatUsed.equals("feet")){
                FormattedResultsA.setText(conv.getFeetString(ValueA));
                FormattedResultsB.setText(conv.getFeetString(ValueB));
                FormattedResultsC.setText(conv.getFeetString(ValueC));
                FormattedResultsD.setText(conv.getFeetString(ValueD));
                FormattedResultsE.setText(conv.getFeetString(ValueE));
                FormattedResultsF.setText(conv.getFeetString(ValueF));
                FormattedResultsG.setText(conv.getFeetString(ValueG));
                FormattedResultsH.setText(conv.getFeetString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getFeetString(ValueD));
                FormattedCutPipeA2.setText(conv.getFeetString(ValueC));
                FormattedCutPipeA3.setText(conv.getFeetString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getFeetString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getFeetString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getFeetString(Cutlength3));
            }
            
            if(FormatUsed.equals("inch")){
                
                FormattedResultsA.setText(conv.getInchString(ValueA));
                FormattedResultsB.setText(conv.getInchString(ValueB));
                FormattedResultsC.setText(conv.getInchString(ValueC));
                FormattedResultsD.setText(conv.getInchString(ValueD));
                FormattedResultsE.setText(conv.getInchString(ValueE));
                FormattedResultsF.setText(conv.getInchString(ValueF));
                FormattedResultsG.setText(conv.getInchString(ValueG));
                FormattedResultsH.setText(conv.getInchString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getInchString(ValueD));
                FormattedCutPipeA2.setText(conv.getInchString(ValueC));
                FormattedCutPipeA3.setText(conv.getInchString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getInchString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getInchString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getInchString(Cutlength3));
                
            }
            
            // Reached only with metric values, which are millimetres.
            if(FormatUsed.equals("cm")){
                
                FormattedResultsA.setText(conv.getCmString(ValueA));
                FormattedResultsB.setText(conv.getCmString(ValueB));
                FormattedResultsC.setText(conv.getCmString(ValueC));
                FormattedResultsD.setText(conv.getCmString(ValueD));
                FormattedResultsE.setText(conv.getCmString(ValueE));
                FormattedResultsF.setText(conv.getCmString(ValueF));
                FormattedResultsG.setText(conv.getCmString(ValueG));
                FormattedResultsH.setText(conv.getCmString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getCmString(ValueD));
                FormattedCutPipeA2.setText(conv.getCmString(ValueC));
                FormattedCutPipeA3.setText(conv.getCmString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getCmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getCmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getCmString(Cutlength3));
            }
            if(FormatUsed.equals("mm")){
                
                FormattedResultsA.setText(conv.getMmString(ValueA));
                FormattedResultsB.setText(conv.getMmString(ValueB));
                FormattedResultsC.setText(conv.getMmString(ValueC));
                FormattedResultsD.setText(conv.getMmString(ValueD));
                FormattedResultsE.setText(conv.getMmString(ValueE));
                FormattedResultsF.setText(conv.getMmString(ValueF));
                FormattedResultsG.setText(conv.getMmString(ValueG));
                FormattedResultsH.setText(conv.getMmString(ValueH));
                
                FormattedCutPipeA1.setText(conv.getMmString(ValueD));
                FormattedCutPipeA2.setText(conv.getMmString(ValueC));
                FormattedCutPipeA3.setText(conv.getMmString(ValueF));
                
                FormattedCutPipeB1.setText(conv.getMmString(Cutlength1));
                FormattedCutPipeB2.setText(conv.getMmString(Cutlength2));
                FormattedCutPipeB3.setText(conv.getMmString(Cutlength3));
            }
        }
        
        // A street fitting 2 means there is no pipe 1 to cut, so the B row value of 0 is replaced
        // by "N/A".
        if(CheckboxUseFit1.isChecked()){
            if (Fit2Selected.contains("Street")) {
                FormattedCutPipeB1.setText("N/A");
                ActualCutPipeB1.setText("N/A");
            }
            
        }
        // Mirror for a street fitting 3 and cut pipe 3.
        if(CheckboxUseFit4.isChecked()){
            if (Fit3Selected.contains("Street")) {
                FormattedCutPipeB3.setText("N/A");
                ActualCutPipeB3.setText("N/A");
            }
            
        }
        
        //removing value D since it's not used
        if(ValueD==0){
            // An exact zero means the value was not used in this calculation; for example the
            // fitting 4 path sets D and E to 0.
            FormattedResultsD.setText("---");
        }
        if(ValueD==0){
            ActualResultsD.setText("---");
        }
        //removing value E since it's not used
        if(ValueE==0){
            FormattedResultsE.setText("---");
        }
        if(ValueE==0){
            ActualResultsE.setText("---");
        }
        //removing value F since it's not used
        if(ValueF==0){
            FormattedResultsF.setText("---");
        }
        if(ValueF==0){
            ActualResultsF.setText("---");
        }
        //removing value G since it's not used
        if(ValueG==0){
            FormattedResultsG.setText("---");
        }
        if(ValueG==0){
            ActualResultsG.setText("---");
        }
        //removing value H since it's not used
        if(ValueH==0){
            FormattedResultsH.setText("---");
        }
        if(ValueH==0){
            ActualResultsH.setText("---");
        }
        
        //remove fit4 inputs- since it's not used
        if(!CheckboxUseFit4.isChecked()){
            // Runs after the "N/A" step, so an unused end always shows "---" in both cut pipe
            // rows.
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }
        
        //remove fit1 inputs- since it's not used
        if(!CheckboxUseFit1.isChecked()){
            // Mirror for fitting 1 and cut pipe 1.
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }
        
    }
    
    
    /**
     * Back steps through the tabs toward settings, and closes the screen only from the first tab.
     */
    @Override
    public void onBackPressed() {
        // Selecting the previous tab runs the tab listener, which slides back and updates
        // tabPosition.
        if(tabPosition>0){
            tabLayout.getTabAt(tabPosition-1).select();
        }else {
            finish();
        }
    }
    
    /**
     * Loads one main image into all three main web views. The asset name after main_bo_ is built
     * as: y or n for the fitting 1 checkbox, then nn, nv, vn or vv for OffsetOption 1 to 4, then y
     * or n for the fitting 4 checkbox; both checked with layout 2 gives main_bo_ynvy.
     */
    private void selectMainImages(){
        
        // The four checkbox blocks below exclude each other, and only one OffsetOption test can
        // match, so exactly one image is loaded.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynny.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynvy.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvny.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvvy.png");
            }
        }
        // Fitting 4 only: the name starts with n and ends with y.
        if(!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnny.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnvy.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvny.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvvy.png");
            }
        }
        // Fitting 1 only: starts with y and ends with n.
        if(CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynnn.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_ynvn.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvnn.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_yvvn.png");
            }
        }
        // No end fittings: n at both ends; layout 1 gives the start-up image main_bo_nnnn.
        if(!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if(OffsetOption==1){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");
            }
            if(OffsetOption==2){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnvn.png");
            }
            if(OffsetOption==3){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvnn.png");
            }
            if(OffsetOption==4){
                wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
                wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
                wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nvvn.png");
            }
        }
    }


    /**
     * Loads fitting 1's A, L and L1 for the current type, brand and size from the chart tables,
     * sets its label, then scales to millimetres in metric. Standard and street types read the
     * table family chosen by BrandsSpinnerPosition; short types read a single table with no brand
     * test. "pipe" and any unknown value, such as "none", load zeros.
     */
    private void setFitting1data() {
        // Each branch sets A, L and L1 from the table row for SpinnerPosition, or to zero.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                // In the fitting tables column 9 is read as A and column 10 as L.
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                // Only street fittings have an L1; it is zero here so that D = Fit1A + Fit2L1 does
                // not use an old value.
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            // Short types are only reachable at brand position 0, because every fitting dialog
            // enables the short buttons only there.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 =0.0;
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                // Street types also read column 11 as L1.
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
                // For fitting 1, L1 is stored but the calculations use Fit2L1 and Fit3L1 instead.
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        } else if (Fit1Selected.equals("45StreetShort")) {
            TxtFit1_cp.setText("45 SHORT STREET");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);
        } else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition == 0) {
                // Same column layout as the 45 tables: 9 for A, 10 for L.
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 =0.0;
            }
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 =0.0;
        } else if (Fit1Selected.equals("90Street")) {
            TxtFit1_cp.setText("90 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]);
                Fit1L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]);
            }
        } else if (Fit1Selected.equals("90StreetShort")) {
            TxtFit1_cp.setText("90 SHORT STREET");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]);
            Fit1L1 = Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]);
        } else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("Flange");
            if (BrandsSpinnerPosition == 0) {
                // Flange tables use columns 7 and 8. At brand position 0 rows are offset by two
                // from the size list; the size spinner listener and the dialogs keep
                // SpinnerPosition at 2 or more while a flange is chosen, and brand or unit changes
                // reset fittings to 45.
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                // Other brands' flange rows line up with SpinnerPosition directly.
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 =0.0;
            }


        } else if (Fit1Selected.equals("pipe")) {
            // A plain pipe end adds no length, so all three dimensions are zero.
            TxtFit1_cp.setText("Pipe");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 =0.0;
        } else {
            // Reached for "none" when the checkbox is clear; the zeros keep fitting 1 out of the
            // run and gap sums.
            TxtFit1_cp.setText("N/A");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 =0.0;
        }
        // Tables are read in inches, and each branch above reloads them first for brand positions
        // 0 to 5, so this scaling happens once per load; 1.5 inches becomes 38.1 mm.
        if (UnitsUsed.equals("metric")) {
            Fit1A = Fit1A * 25.4;
            Fit1L = Fit1L * 25.4;
            Fit1L1 = Fit1L1 * 25.4;
        }
    }
    /**
     * Same lookup as setFitting1data for fitting 2, which is only ever one of the four 45 types,
     * so only those branches exist.
     */
    private void setFitting2data() {
        // Fitting 2's L1 is the value that D = Fit1A + Fit2L1 uses when fitting 2 is street.
        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 =0.0;
            }
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            // Short types read one table with no brand test, like fitting 1.
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit2L1 =0.0;
        } else if (Fit2Selected.equals("45Street")) {
            TxtFit2_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]);
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]);
                Fit2L1 = Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]);
            }
        } else if (Fit2Selected.equals("45StreetShort")) {
            TxtFit2_cp.setText("45 SHORT STREET");
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]);
            Fit2L1 = Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]);
        }
        // Same one-time scaling after a fresh table read.
        if (UnitsUsed.equals("metric")) {
            Fit2A = Fit2A*25.4 ;
            Fit2L = Fit2L*25.4 ;
            Fit2L1 = Fit2L1*25.4 ;
        }

    }

	/**
	 * Same lookup for fitting 3, which is also limited to the 45 types; its L1 supplies F = Fit3L1
	 * + Fit4A.
	 */
	private void setFitting3data() {

		// The label text matches what setInputFit3Image writes for the same type.
		if (Fit3Selected.equals("45")){
			TxtFit3_cp.setText("45 STD");

			if (BrandsSpinnerPosition == 0) {
				Fit3A  = Double.parseDouble(fitPropress45[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropress45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit3A  = Double.parseDouble(fitPropressXL45[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropressXL45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit3A = Double.parseDouble(fitMegaPress45[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit3A = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][10]);
				Fit3L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit3A = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][10]);
				Fit3L1 = 0;
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit3A = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][10]);
				Fit3L1 = 0;
			}//  Mega Press 45 316s
		}
		else if (Fit3Selected.equals("45Short")){
			TxtFit3_cp.setText("45 SHORT");
			Fit3A  = Double.parseDouble(fitPropress45Short[SpinnerPosition][9]);
			Fit3L  = Double.parseDouble(fitPropress45Short[SpinnerPosition][10]);
			Fit3L1 = 0;
		}
		else if (Fit3Selected.equals("45Street")){
			TxtFit3_cp.setText("45 STREET");
			if (BrandsSpinnerPosition == 0) {
				Fit3A  = Double.parseDouble(fitPropress45Street[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropress45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitPropress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit3A  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][9]);
				Fit3L  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit3A = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit3A = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit3A = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][11]);
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit3A = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][9]);
				Fit3L = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][10]);
				Fit3L1 = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][11]);
			}//  Mega Press 45 316s

		}
		else if (Fit3Selected.equals("45StreetShort")){
			TxtFit3_cp.setText("45 SHORT STREET");
			Fit3A  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][9]);
			Fit3L  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][10]);
			Fit3L1 = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][11]);
		}
		// Every calculation that subtracts these values expects them in the same unit as the Temp
		// inputs.
		if (UnitsUsed.equals("metric")) {
			Fit3A = Fit3A * 25.4; // convert inches (default) into mm
			Fit3L = Fit3L * 25.4; // convert inches (default) into mm
			Fit3L1 = Fit3L1 * 25.4; // convert inches (default) into mm
		}
	}

	/**
	 * Fitting 4 lookup; it covers the same types as fitting 1, including 90, flange and pipe.
	 */
	private void setFitting4data() {

		// Fitting 4's A appears in the F sum Fit3L1 + Fit4A and in Cutlength3.
		if (Fit4Selected.equals("45")){
			TxtFit4_cp.setText("45 STD");
			if (BrandsSpinnerPosition == 0) {
				Fit4A = Double.parseDouble(fitPropress45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropress45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(fitPropressXL45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropressXL45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL45[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45304s[SpinnerPosition][10]);
				Fit4L1 = 0;
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45316s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}//  Mega Press 45 316s

		}
		else if (Fit4Selected.equals("45Short")){
			TxtFit4_cp.setText("45 SHORT");
			Fit4A  = Double.parseDouble(fitPropress45Short[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress45Short[SpinnerPosition][10]);
			Fit4L1 = 0;

		}
		else if (Fit4Selected.equals("45Street")){
			TxtFit4_cp.setText("45 STREET");
			if (BrandsSpinnerPosition == 0) {
				Fit4A  = Double.parseDouble(fitPropress45Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropress45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPressXL45Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street304s[SpinnerPosition][11]);
			} // Mega Press 45 304s
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress45Street316s[SpinnerPosition][11]);
			}//  Mega Press 45 316s
		}
		else if (Fit4Selected.equals("45StreetShort")){
			TxtFit4_cp.setText("45 SHORT STREET");
			Fit4A  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][10]);
			Fit4L1 = Double.parseDouble(fitPropress45StreetShort[SpinnerPosition][11]);
		}
		else if (Fit4Selected.equals("90")){
			// 90 types use the same columns as 45 types.
			TxtFit4_cp.setText("90 STD");
			if (BrandsSpinnerPosition == 0) {
				Fit4A = Double.parseDouble(fitPropress90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropress90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(fitPropressXL90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitPropressXL90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL90[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL90[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress90304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90304s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress90316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90316s[SpinnerPosition][10]);
				Fit4L1 = 0;
			}
		}
		else if (Fit4Selected.equals("90Short")){
			TxtFit4_cp.setText("90 SHORT");
			Fit4A  = Double.parseDouble(fitPropress90Short[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress90Short[SpinnerPosition][10]);
			Fit4L1 = 0;
		}
		else if (Fit4Selected.equals("90Street")){
			TxtFit4_cp.setText("90 STREET");
			if (BrandsSpinnerPosition == 0) {
				Fit4A  = Double.parseDouble(fitPropress90Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropress90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropress90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A  = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][9]);
				Fit4L  = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitPropressXL90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPressXL90Street[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street304s[SpinnerPosition][11]);
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][9]);
				Fit4L = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][10]);
				Fit4L1 = Double.parseDouble(fitMegaPress90Street316s[SpinnerPosition][11]);
			}

		}
		else if (Fit4Selected.equals("90StreetShort")){
			TxtFit4_cp.setText("90 SHORT STREET");
			Fit4A  = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][9]);
			Fit4L  = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][10]);
			Fit4L1 = Double.parseDouble(fitPropress90StreetShort[SpinnerPosition][11]);
		}
		else if (Fit4Selected.equals("flange")){
			TxtFit4_cp.setText("Flange");
			if (BrandsSpinnerPosition == 0) {
				// ProPress flange table is indexed two rows behind the size spinner
				Fit4A = Double.parseDouble(flangeProPress[SpinnerPosition-2][7]);
				Fit4L = Double.parseDouble(flangeProPress[SpinnerPosition-2][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 1) {
				Fit4A = Double.parseDouble(flangeProPressXL[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeProPressXL[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 2) {
				Fit4A = Double.parseDouble(flangeMegaPress[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 3) {
				Fit4A = Double.parseDouble(flangeMegaPressXL[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPressXL[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 4) {
				Fit4A = Double.parseDouble(flangeMegaPress304s[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress304s[SpinnerPosition][8]);
				Fit4L1 = 0;
			}
			if (BrandsSpinnerPosition == 5) {
				Fit4A = Double.parseDouble(flangeMegaPress316s[SpinnerPosition][7]);
				Fit4L = Double.parseDouble(flangeMegaPress316s[SpinnerPosition][8]);
				Fit4L1 = 0;
			}

		}
		else if (Fit4Selected.equals("pipe")){
			// Plain pipe end: no length added to F or subtracted from cut pipe 3.
			TxtFit4_cp.setText("Pipe");
			Fit4A = 0;
			Fit4L = 0;
			Fit4L1 = 0;
		}
		else {
			TxtFit4_cp.setText("N/A");
			Fit4A = 0;
			Fit4L = 0;
			Fit4L1 = 0;
		}
		// Scaling happens after the table read, so calling this method again does not compound it.
		if (UnitsUsed.equals("metric")) {
			Fit4A = Fit4A * 25.4; // convert inches (default) into mm
			Fit4L = Fit4L * 25.4; // convert inches (default) into mm
			Fit4L1 = Fit4L1 * 25.4; // convert inches (default) into mm
		}
	}

    /**
     * Opens the fitting 1 type picker. Each type button stores the choice, redraws cut pipe
     * diagrams 1 and 2, reloads fitting 1's data and image, and closes the dialog. Buttons that do
     * not apply are dimmed and get no listener, so tapping them does nothing.
     */
    private void showFit1Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog = new Dialog(this);
        // No title bar, so the custom layout fills the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting1_type);

        // The transparent window background lets the layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The known-values options do not depend on fitting 1's type, so unlike the
                // fitting 2 and 3 dialogs this one does not rebuild them.
                switch (v.getId()) {

                    case R.id.btnfit1_0:
                        // The type string has to be set first because the three calls below read
                        // it.
                        Fit1Selected = "pipe";
                        // The diagram only reads the type strings, so it can be drawn before the
                        // data reload.
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();                                 // display the image
                        dialog.dismiss();
                        break;

                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_2:
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_3:
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_4:
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_5:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_6:
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_7:
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_8:
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit1_9:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data(); //custom code for fitting #1
                        setInputFit1Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    // Cancel closes the dialog without changing anything.
                    case R.id.btn_dialog_cancel: // cancel
                        dialog.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // A street fitting 2 cannot follow a plain pipe end, so "pipe" is dimmed in that case; the
        // fitting 2 dialog enforces the same pairing from the other side.
        if (Fit2Selected.equals("45Street") || Fit2Selected.equals("45StreetShort")) {
            // disabled
            dialog.findViewById(R.id.btnfit1_0).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit1_0).setOnClickListener(typeListener);
        }
        // Standard and street 45 and 90 buttons are always active.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit1_5).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit1_7).setOnClickListener(typeListener);
        // Short types read tables that have no brand switch in setFitting1data, so they are
        // offered only at brand position 0.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog.findViewById(R.id.btnfit1_2).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit1_4).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit1_6).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit1_8).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit1_2).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit1_4).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(typeListener);
        }
        // Flange is withheld at brand position 0 for the first two sizes, matching the rule in the
        // size spinner listener.
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {
            // disabled
            dialog.findViewById(R.id.btnfit1_9).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit1_9).setOnClickListener(typeListener);
        }
        // Cancel is wired last; it shares the listener's switch.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        // The dialog stays open until a type or cancel is tapped.
        dialog.show();
    }

    /**
     * Fitting 2 type picker. Each choice redraws cut pipes 1 and 2, reloads the data and image,
     * and rebuilds the known-values list, since the street status of fitting 2 decides which
     * options exist.
     */
    private void showFit2Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting2_type);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Choosing a standard 45 keeps any D already entered, since D can be an input
                    // for non-street fittings.
                    case R.id.btnfit2_1:
                        Fit2Selected = "45";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        // Rebuilding the list resets the spinner to its first option.
                        setKnownValuesArray();
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_2:
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_3:
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        // With a street fitting 2, D is always derived, so any typed D is cleared
                        // to keep it out of the next calculation.
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit2_4:
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data(); //custom code for fitting #2
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btn_dialog_cancel: // cancel
                        dialog.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // The standard 45 is always available.
        dialog.findViewById(R.id.btnfit2_1).setOnClickListener(typeListener);
        // A street fitting 2 is blocked while fitting 1 is a plain pipe.
        if (Fit1Selected.equals("pipe")) {
            // disabled
            dialog.findViewById(R.id.btnfit2_3).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit2_3).setOnClickListener(typeListener);
        }
        // Short types are offered only at brand position 0, and the short street type is also
        // blocked next to a pipe fitting 1.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog.findViewById(R.id.btnfit2_2).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit2_4).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit2_2).setOnClickListener(typeListener);
            if (Fit1Selected.equals("pipe")) {
                // disabled
                dialog.findViewById(R.id.btnfit2_4).setAlpha((float) .25);
            } else {
                dialog.findViewById(R.id.btnfit2_4).setOnClickListener(typeListener);
            }
        }

        // Cancel closes without changes.
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog.findViewById(R.id.btnfit2_1).getResources().getResourceName(R.drawable.popupfit2_45_n_ru);
        } else {
            dialog.findViewById(R.id.btnfit2_1).getResources().getResourceName(R.drawable.popupfit2_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog.findViewById(R.id.btnfit2_2).getResources().getResourceName(R.drawable.popupfit2_45_n_ru_street);
        } else {
            dialog.findViewById(R.id.btnfit2_2).getResources().getResourceName(R.drawable.popupfit2_45_v_ru_street);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog.findViewById(R.id.btnfit2_3).getResources().getResourceName(R.drawable.popupfit2_45_n_ru);
        } else {
            dialog.findViewById(R.id.btnfit2_3).getResources().getResourceName(R.drawable.popupfit2_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 2) {
            dialog.findViewById(R.id.btnfit2_4).getResources().getResourceName(R.drawable.popupfit2_45_n_ru_street);
        } else {
            dialog.findViewById(R.id.btnfit2_4).getResources().getResourceName(R.drawable.popupfit2_45_v_ru_street);
        }

        // The dialog is shown once all buttons are wired or dimmed.
        dialog.show();
    }

    /**
     * Fitting 3 type picker, mirroring the fitting 2 dialog with fitting 4 as the neighbour and F
     * as the dimension cleared for street types.
     */
    private void showFit3Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting3_type);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Each choice redraws cut pipes 3 and 2 through setCutPipe3wv.
                    case R.id.btnfit3_1:
                        Fit3Selected = "45";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_2:
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_3:
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        // With a street fitting 3, F is derived from Fit3L1 + Fit4A, so any typed
                        // F is cleared.
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btnfit3_4:
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data(); //custom code for fitting #3
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();          // close the dialog window
                        break;
                    case R.id.btn_dialog_cancel: // cancel
                        dialog.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // Standard 45 is always offered.
        dialog.findViewById(R.id.btnfit3_1).setOnClickListener(typeListener);
        // A street fitting 3 is blocked next to a pipe fitting 4.
        if (Fit4Selected.equals("pipe")) {
            // disabled
            dialog.findViewById(R.id.btnfit3_3).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit3_3).setOnClickListener(typeListener);
        }
        // Short types are offered only at brand position 0, like the other dialogs.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog.findViewById(R.id.btnfit3_2).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit3_4).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit3_2).setOnClickListener(typeListener);
            if (Fit4Selected.equals("pipe")) {
                // disabled
                dialog.findViewById(R.id.btnfit3_4).setAlpha((float) .25);
            } else {
                dialog.findViewById(R.id.btnfit3_4).setOnClickListener(typeListener);
            }
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog.findViewById(R.id.btnfit3_1).getResources().getResourceName(R.drawable.popupfit3_45_n_ru);
        } else {
            dialog.findViewById(R.id.btnfit3_1).getResources().getResourceName(R.drawable.popupfit3_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog.findViewById(R.id.btnfit3_2).getResources().getResourceName(R.drawable.popupfit3_45_n_ru_street);
        } else {
            dialog.findViewById(R.id.btnfit3_2).getResources().getResourceName(R.drawable.popupfit3_45_v_ru_street);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog.findViewById(R.id.btnfit3_3).getResources().getResourceName(R.drawable.popupfit3_45_n_ru);
        } else {
            dialog.findViewById(R.id.btnfit3_3).getResources().getResourceName(R.drawable.popupfit3_45_v_ru);
        }

        if (OffsetOption == 1 || OffsetOption == 3) {
            dialog.findViewById(R.id.btnfit3_4).getResources().getResourceName(R.drawable.popupfit3_45_n_ru_street);
        } else {
            dialog.findViewById(R.id.btnfit3_4).getResources().getResourceName(R.drawable.popupfit3_45_v_ru_street);
        }

        dialog.show();
    }

    /**
     * Fitting 4 type picker, mirroring the fitting 1 dialog with fitting 3 as the neighbour and
     * cut pipe 3 as the diagram.
     */
    private void showFit4Dialog() {
        // Dialog window to select a fitting type
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting4_type);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set the custom dialog components
        final OnClickListener typeListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    // "pipe" is only reachable when fitting 3 is not a street fitting, as set
                    // below.
                    case R.id.btnfit4_0:
                        Fit4Selected = "pipe";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_1:
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_2:
                        Fit4Selected = "45Short";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_3:
                        Fit4Selected = "45Street";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_4:
                        Fit4Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_5:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_6:
                        Fit4Selected = "90Short";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_7:
                        Fit4Selected = "90Street";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_8:
                        Fit4Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btnfit4_9:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data(); //custom code for fitting #4
                        setInputFit4Image();
                        dialog.dismiss();          // close the dialog window
                        break;

                    case R.id.btn_dialog_cancel: // cancel
                        dialog.dismiss();          // close the dialog window
                        break;
                }
            }
        };
        // Blocks a pipe end next to a street fitting 3, the same pairing the fitting 3 dialog
        // blocks from the other side.
        if (Fit3Selected.equals("45Street") || Fit3Selected.equals("45StreetShort")) {
            // disabled
            dialog.findViewById(R.id.btnfit4_0).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit4_0).setOnClickListener(typeListener);
        }

        // Standard and street 45 and 90 are always active.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit4_5).setOnClickListener(typeListener);
        dialog.findViewById(R.id.btnfit4_7).setOnClickListener(typeListener);
        // Short types only at brand position 0.
        if (BrandsSpinnerPosition != 0) {
            // short fittings disabled for other brands
            dialog.findViewById(R.id.btnfit4_2).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit4_4).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit4_6).setAlpha((float) .25);
            dialog.findViewById(R.id.btnfit4_8).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit4_2).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit4_4).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(typeListener);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(typeListener);
        }
        // Flange is withheld at brand position 0 for size positions below 2.
        if (BrandsSpinnerPosition == 0 && SpinnerPosition < 2) {
            // disabled
            dialog.findViewById(R.id.btnfit4_9).setAlpha((float) .25);
        } else {
            dialog.findViewById(R.id.btnfit4_9).setOnClickListener(typeListener);
        }

        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(typeListener);

        dialog.show();
    }

    /**
     * Sets fitting 1's thumbnail; short types share the standard drawables, and the label is
     * written here only for "pipe" and for any value outside the listed types.
     */
    private void setInputFit1Image(){
        //Input fit image 1
        if(Fit1Selected.equals("45"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        }
        else if (Fit1Selected.equals("45Short"))
        {
            // Short and standard share an image; the label set by setFitting1data tells them
            // apart.
            ImageFit1.setImageResource(R.drawable.popupfit1_45);
        }
        else if (Fit1Selected.equals("45Street"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        }
        else if (Fit1Selected.equals("45StreetShort"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_45street);
        }
        else if (Fit1Selected.equals("90"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        }
        else if (Fit1Selected.equals("90Short"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90);
        }
        else if (Fit1Selected.equals("90Street"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        }
        else if (Fit1Selected.equals("90StreetShort"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_90street);
        }
        else if (Fit1Selected.equals("flange"))
        {
            ImageFit1.setImageResource(R.drawable.popupfit1_flange);
        }
        else if (Fit1Selected.equals("pipe"))
        {
            // The pipe label matches the one setFitting1data writes.
            TxtFit1_cp.setText("Pipe");

            ImageFit1.setImageResource(R.drawable.popupfit1_pipe);
        }
        else
        {
            // Reached for "none" while the checkbox is clear.
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }


    /**
     * Sets fitting 2's label and thumbnail; OffsetOption 1 and 2 use the n drawables and 3 and 4
     * the v drawables.
     */
    private void setInputFit2Image(){
        //Input fit image 2
        if(Fit2Selected.equals("45"))
        {
            TxtFit2_cp.setText("45 STD");
            // OffsetOption is always 1 to 4, so exactly one of the two tests matches.
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            }
        }
        else if (Fit2Selected.equals("45Short"))
        {
            // Short types share the standard drawable.
            TxtFit2_cp.setText("45 SHORT");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            }
        }
        else if (Fit2Selected.equals("45Street"))
        {
            TxtFit2_cp.setText("45 STREET");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            }
        }
        else if (Fit2Selected.equals("45StreetShort"))
        {
            TxtFit2_cp.setText("45 SHORT STREET");
            if (OffsetOption == 1 || OffsetOption == 2)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
            }
            if (OffsetOption == 3 || OffsetOption == 4)
            {
                ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            }
        }
    }



    /**
     * Sets fitting 3's label and thumbnail; here OffsetOption 1 and 3 use the n drawables and 2
     * and 4 the v drawables, so each layout button sets fittings 2 and 3 independently.
     */
    private void setInputFit3Image(){
        //Input fit image 3
        if(Fit3Selected.equals("45"))
        {
            TxtFit3_cp.setText("45 STD");
            // Exactly one of the two tests matches for OffsetOption 1 to 4.
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            }
        }
        else if (Fit3Selected.equals("45Short"))
        {
            TxtFit3_cp.setText("45 SHORT");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            }
        }
        else if (Fit3Selected.equals("45Street"))
        {
            TxtFit3_cp.setText("45 STREET");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            }
        }
        else if (Fit3Selected.equals("45StreetShort"))
        {
            TxtFit3_cp.setText("45 SHORT STREET");
            if (OffsetOption == 1 || OffsetOption == 3)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
            }
            if (OffsetOption == 2 || OffsetOption == 4)
            {
                ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            }
        }
    }


    /**
     * Sets fitting 4's label and thumbnail; the drawable does not depend on OffsetOption.
     */
    private void setInputFit4Image(){
        //Input fit image 4
        if(Fit4Selected.equals("45"))
        {
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Short"))
        {
            TxtFit4_cp.setText("45 SHORT");
            // Short shares the standard drawable; only the label differs.
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Street"))
        {
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("45StreetShort"))
        {
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("90"))
        {
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Short"))
        {
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Street"))
        {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("90StreetShort"))
        {
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("flange"))
        {
            TxtFit4_cp.setText("Flange");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe"))
        {
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        }
        else
        {
            // Reached for "none" while the checkbox is clear.
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }


    /**
     * Loads the diagram for cut pipe 1 from the types of fittings 1 and 2, then redraws cut pipe
     * 2, which also depends on fitting 2. The asset name joins the two fitting tokens: 45 or 90
     * with an s for street, or flange or pipe; "90Street" then "45" gives cutpipe_pipe1_90s45.
     * With fitting 1 at "none" no branch matches and the old diagram stays, inside the hidden
     * layout.
     */
    private void setCutPipe1wv(){
        //cut pipe1
        if(Fit1Selected.contains("45") && Fit2Selected.contains("45"))
        {
            // contains matches the short variants too, so "45StreetShort" uses the same diagram as
            // "45Street".
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
            }
        }
        if(Fit1Selected.contains("45") && Fit2Selected.contains("90"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
            }
        }
        if(Fit1Selected.contains("90") && Fit2Selected.contains("45"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
            }
        }
        if(Fit1Selected.contains("90") && Fit2Selected.contains("90"))
        {
            if(Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            }
            if(!Fit1Selected.contains("Street") && Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            }
            if(Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            }
            if(!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
        // The flange and pipe names carry a street marker only for fitting 2.
        if(Fit1Selected.contains("flange") && Fit2Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            }
            if(!Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
            }
        }
        if(Fit1Selected.contains("flange") && Fit2Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            }
            if(!Fit2Selected.contains("Street") ){
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
            }
        }
        // A pipe end has no street variant, and fitting 2's street type is blocked next to it, so
        // one diagram covers both 45 types.
        if(Fit1Selected.contains("pipe") && Fit2Selected.contains("45"))
        {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        }
        if(Fit1Selected.contains("pipe") && Fit2Selected.contains("90"))
        {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        }
        // Fitting 2 is shared with cut pipe 2, so its diagram is redrawn too.
        setCutPipe2wv();
    }

    /**
     * Cut pipe 2 joins fittings 2 and 3, both always present, so a match is always found; for
     * example "45Street" then "45" gives cutpipe_pipe2_45s45.
     */
    private void setCutPipe2wv(){
        //Cut pipe 2
        if(Fit2Selected.contains("45") && Fit3Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }
        if(Fit2Selected.contains("45") && Fit3Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }
        if(Fit2Selected.contains("90") && Fit3Selected.contains("45"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }
        if(Fit2Selected.contains("90") && Fit3Selected.contains("90"))
        {
            if(Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if(!Fit2Selected.contains("Street") && Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if(Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if(!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street") ){
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090.png");
            }
        }
    }

    /**
     * Mirror of setCutPipe1wv for fittings 3 and 4, with flange and pipe as the second token; it
     * also redraws cut pipe 2 because fitting 3 is shared.
     */
    private void setCutPipe3wv(){
        //Cut pipe 3
        if(Fit3Selected.contains("45") && Fit4Selected.contains("45"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }
        if(Fit3Selected.contains("45") && Fit4Selected.contains("90"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("45"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("90"))
        {
            if(Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if(!Fit3Selected.contains("Street") && Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if(Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if(!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }
        // Here the street marker applies only to fitting 3, giving names such as
        // cutpipe_pipe3_45sflange.
        if(Fit3Selected.contains("45") && Fit4Selected.contains("flange"))
        {
            if(Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }
            if(!Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("flange"))
        {
            if(Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }
            if(!Fit3Selected.contains("Street") ){
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }
        // Pipe ends have no street variant.
        if(Fit3Selected.contains("45") && Fit4Selected.contains("pipe"))
        {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }
        if(Fit3Selected.contains("90") && Fit4Selected.contains("pipe"))
        {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Keeps cut pipe 2 in step with a change to fitting 3.
        setCutPipe2wv();
    }

    /**
     * Highlights the button for FormatUsed after resetting all four, then redraws the results if a
     * calculation has worked, so changing the format needs no recalculation.
     */
    private void setFeetInchCmMmButtons() {

        // All four are reset first so the previous highlight never remains.
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        // Separate ifs, but FormatUsed matches at most one of them.
        if (FormatUsed.equals("feet")){

            ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("inch")){

            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("cm")){

            ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("mm")){

            ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        }

        // Results are shown only after a successful calculation, so there is nothing to redraw
        // otherwise.
        if(CalculationWorked){
            OutputResult();
        }

    }

    /**
     * Styles the unit selectors for UnitsUsed, sets the default format and input hints, and shows
     * or hides the fraction fields. In metric the ft and in fields are relabelled cm and mm, which
     * matches how setDimAthruH combines them.
     */
    private void setImperialMetricButtons(){

        String Buttonmetric1;
        String Buttonmetric2;

        // The imperial pair is feet and inch, with inch as the default display.
        if (UnitsUsed.equals("imperial")){

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

            SelectImperial.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));

            Buttonmetric1 = "feet";
            Buttonmetric2 = "inch";
            // Changing system resets the display format to the second button of the pair, inch or
            // mm.
            FormatUsed = Buttonmetric2;
            // This also calls OutputResult when CalculationWorked is true, which can only happen
            // here when the system was re-selected unchanged.
            setFeetInchCmMmButtons();

            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsC.setVisibility(View.VISIBLE);
            LayoutFractionsD.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            LayoutFractionsF.setVisibility(View.VISIBLE);
            LayoutFractionsG.setVisibility(View.VISIBLE);
            LayoutFractionsH.setVisibility(View.VISIBLE);

        } else {

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectImperial.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));

            Buttonmetric1 = "cm";
            Buttonmetric2 = "mm";
            FormatUsed = Buttonmetric2;
            setFeetInchCmMmButtons();

            // INVISIBLE keeps the fraction fields' space in the layout, so the rows do not shift
            // between unit systems.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);
            LayoutFractionsH.setVisibility(View.INVISIBLE);

        }

        // Hints tell the user which unit each field holds; C's hints are set even though its row
        // is never shown.
        InputAft.setHint(Buttonmetric1);
        InputAin.setHint(Buttonmetric2);
        InputBft.setHint(Buttonmetric1);
        InputBin.setHint(Buttonmetric2);
        InputCft.setHint(Buttonmetric1);
        InputCin.setHint(Buttonmetric2);
        InputDft.setHint(Buttonmetric1);
        InputDin.setHint(Buttonmetric2);
        InputEft.setHint(Buttonmetric1);
        InputEin.setHint(Buttonmetric2);
        InputFft.setHint(Buttonmetric1);
        InputFin.setHint(Buttonmetric2);
        InputGft.setHint(Buttonmetric1);
        InputGin.setHint(Buttonmetric2);
        InputHft.setHint(Buttonmetric1);
        InputHin.setHint(Buttonmetric2);

    }

    /**
     * Rebuilds the size list for the current brand and units, then sets the fittings back to
     * defaults and reloads all fitting data, thumbnails and diagrams. It runs after a brand change
     * and after a unit change, the two events that invalidate cached fitting dimensions.
     */
    private void setPipeSizeArrayandData(){

        // fill the pipe size spinner from the chart list matching the selected brand and units
        if (UnitsUsed.equals("imperial")){

            // Brand position 0 has its own list, 1 and 3 share one, and any other position uses a
            // third.
            if (BrandsSpinnerPosition == 0){

                ArrayList<String> pipeListProPressList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPress));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListProPressList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);


            } else if ((BrandsSpinnerPosition == 1) || (BrandsSpinnerPosition == 3)){

                ArrayList<String> pipeListXLPressList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPress));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListXLPressList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            } else  {

                ArrayList<String> pipeList304s316sList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316s));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeList304s316sList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            }

        } else {

            if (BrandsSpinnerPosition == 0){

                ArrayList<String> pipeListProPressMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListProPressMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);


            } else if ((BrandsSpinnerPosition == 1) || (BrandsSpinnerPosition == 3)){

                ArrayList<String> pipeListXLPressMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListXLPressMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            } else  {

                ArrayList<String> pipeList304s316sMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeList304s316sMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            }

        }

        // Any flange or short choice is dropped here, so a fitting type always exists in the new
        // brand's tables; fitting 2 returns to a standard 45.
        if (CheckboxUseFit1.isChecked()){

            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);

        } else {

            // With the checkbox clear, fitting 1 becomes "none" and loads zeros.
            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);

        }

        if (CheckboxUseFit4.isChecked()){

            Fit4Selected = "45";
            Fit3Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);

        } else {

            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);

        }

        // Returning to the first size keeps the lookups inside the new list; the spinner listener
        // also fires and reloads the data again for position 0.
        SpinnerPipeSizes.setSelection(0);
        // Set directly so the loads below read row 0 of the new tables without waiting for the
        // spinner callback.
        SpinnerPosition = 0;
        // The main image depends only on the checkboxes and OffsetOption, which this method does
        // not change, but it is refreshed with everything else.
        selectMainImages();
        // Reloads every fitting in the current UnitsUsed, so after a unit switch the cached
        // dimensions are in the new unit.
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();
        setInputFit1Image();
        setInputFit2Image();
        setInputFit3Image();
        setInputFit4Image();
        // Cut pipe 2 is drawn three times in this run (directly and from both neighbours), always
        // with the same result.
        setCutPipe1wv();
        setCutPipe2wv();
        setCutPipe3wv();

    }

    /**
     * Spinner adapter over a list of labels, shared by the size, brand and known-values spinners.
     * It creates a new black TextView for every row request and never reuses the given view.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        /**
         * Stored but not read; rows are built with the outer activity as context.
         */
        private final Context activity;
        private ArrayList<String> pipeSizes;

        /**
         * The list is kept as passed, so changes to it show on the next redraw.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> pipeSizes) {

            this.pipeSizes = pipeSizes;
            activity = context;

        }

        /**
         * Row count is the size of the label list.
         */
        public int getCount() {

            return pipeSizes.size();

        }

        /**
         * Returns the label, which the known-values listener turns back into text for
         * KnownValuesPosition.
         */
        public Object getItem(int i) {

            return pipeSizes.get(i);

        }

        /**
         * The position doubles as the row id.
         */
        public long getItemId(int i) {

            return i;

        }

        /**
         * Dropdown rows are left-aligned and centered vertically, with padding of 16 pixels on all
         * sides.
         */
        public View getDropDownView(int position, View view, ViewGroup viewgroup) {

            // setPadding takes pixels, so the padding does not scale with screen density.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText((pipeSizes.get(position)));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        /**
         * The closed spinner shows the chosen label centered, with an arrow drawable on the right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The arrow is placed in the right-hand compound drawable slot at its own size.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText((pipeSizes.get(i)));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }
}
