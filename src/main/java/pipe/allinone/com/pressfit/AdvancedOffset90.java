/*
 * Android activity that turns measurements typed for a 90-degree offset into the dimensions A to G
 * and up to three pipe cut lengths. The user's choices live in shared fields: units, brand, pipe
 * size, which end fittings are ticked, the type and direction of fittings 2 and 3, and the roll.
 * Each change reloads fitting dimensions from the PipefitterChartlist tables through the
 * setFittingNdata methods and redraws pictures through selectMainImages, setInputFitNImage and
 * setCutPipeNwv. Pressing calculate runs GetInputData, which parses the inputs in setDimAthruH,
 * fills ValueA to ValueG in one of four calculateAllValues methods, derives cut lengths and gaps,
 * checks the gaps against a socket depth and prints through OutputResult. Fitting data must
 * already be loaded in the current units before a calculation, because every formula mixes those
 * dimensions with the typed values.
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
 * Implementing both listeners lets this one activity handle clicks and touches for all its views.
 *
 * Screen for a cut-pipe run of up to four fittings. Fittings 2 and 3 are always used; fittings 1
 * and 4 are switched on by their checkboxes. The tabs SETTINGS, INPUT, RESULTS and CUTPIPE map by
 * index onto the view flipper children, so both must keep the same order.
 *
 * Works out the lengths A to G of a 90 degree offset and the pipe cut lengths between the four
 * fittings. Each "Good" flag is 0 when a spacing is shorter than the fitting's socket depth, and 1
 * otherwise.
 *
 * Screen for a pipe offset built from 90-degree fittings. Dimensions A to G and three cut lengths
 * are shown twice: as plain numbers and as unit-formatted strings.
 *
 * Each fitting has four direction buttons, and Fitting2Direction and Fitting3Direction hold the
 * selected direction for each as "north", "east", "west" or "vert".
 *
 * This activity shows one layout picture in three web views at once and handles its own clicks and
 * touches. In the code shown, only selectMainImages changes that picture. It chooses the picture
 * from the two check boxes, from RolledOffset and from the two direction strings.
 *
 * Holds the fitting fields and the two routines that load the measurement values
 * for fitting 1 and fitting 2 from the pipefitter chart tables, convert them to
 * metric when needed, and update the labels.
 *
 * Screen for an advanced 90 offset. It loads chart dimensions A, L and L1 for two fittings,
 * numbered 3 and 4, from the size and brand selected in the spinners. Fitting 3 accepts 45s and
 * 90s. Fitting 4 also accepts a flange or plain pipe.
 *
 * This screen lets the user pick the fittings for a 90 offset through three dialogs. Each choice
 * is kept as a string such as "pipe", "45Short", "90Street" or "flange", and the dialogs test
 * these exact spellings, including contains("Street").
 *
 * Screen for a 90-degree offset built from four fittings with three cut pipes between them. Cut
 * pipe N is drawn from the pair FitN and FitN+1, so changing a fitting means redrawing every pipe
 * it touches.
 *
 * Screen that keeps the selected fittings 2 to 4 and the unit and format choices, and updates
 * their labels, pictures, buttons and input hints to match.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {

    //Layouts
    ViewFlipper flipperMainMenu;
    Toolbar toolbar;
    TabLayout tabLayout;
    /**
     * SpinnerPipeSizes lists sizes for the current units and brand, and its position feeds
     * SpinnerPosition. SpinnerBrands picks the brand whose index feeds BrandsSpinnerPosition.
     * SpinnerKnownValues offers the letter combinations built by setKnownValuesArray. Listeners
     * are attached in onCreate. SpinnerPipeSizes gets a new adapter in setPipeSizeArrayandData and
     * SpinnerKnownValues in setKnownValuesArray, so both can change their item lists while the
     * screen is open.
     */
    Spinner SpinnerPipeSizes, SpinnerBrands, SpinnerKnownValues;
    /**
     * Unit buttons, both routed to this activity's onClick. That handler refuses a change while a
     * finished result computed in the other unit is shown; otherwise it restyles the buttons and
     * reloads sizes and every fitting in the new units.
     */
    TextView SelectMetric, SelectImperial;
    /**
     * BtnCalculate runs the calculation and BtnClear resets every number and label. MoveToInput
     * only selects the INPUT tab. Each gets its own anonymous listener in onCreate instead of
     * going through the shared onClick.
     */
    TextView BtnCalculate, BtnClear, MoveToInput;
    /**
     * Output format buttons. Unlike the unit buttons they never touch inputs or fitting data: they
     * only set FormatUsed, restyle themselves and, if a good result exists, print it again in that
     * format.
     */
    TextView ConvertMm, ConvertCm, ConvertFt, ConvertIn;

    WebView wvInputImage, wvSettingsImage, wvCutPipe1, wvCutPipe2, wvCutPipe3, wvResultsImage;

    //Linear Layouts
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE, LayoutInputF;
    /**
     * Rows holding the numerator and denominator fields of each letter. setImperialMetricButtons
     * makes them visible for imperial and INVISIBLE for metric, because the metric branch of
     * setDimAthruH reads only the two whole-number fields.
     */
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF;
    /**
     * LayoutCP1 and LayoutCP3 wrap the results of cut pipes 1 and 3. They are shown only while
     * fitting 1 or fitting 4 is ticked. LayoutInputG and LayoutFractionsG belong to letter G, like
     * the A to F rows above.
     */
    LinearLayout LayoutCP1,LayoutCP3,LayoutInputG,LayoutFractionsG;

    //Text Views
    TextView InputAfraction, InputBfraction,InputCfraction,InputDfraction,InputEfraction,InputFfraction;
    /**
     * Plain-number outputs written by OutputResult with df3. The ActualCutPipeA rows show the
     * spans ValueD, ValueC and ValueF, and the ActualCutPipeB rows show Cutlength1 to Cutlength3.
     */
    TextView ActualResultsA,ActualResultsB,ActualResultsC,ActualResultsD,ActualResultsE,ActualResultsF,ActualResultsG, ActualCutPipeA1,ActualCutPipeA2,ActualCutPipeA3,ActualCutPipeB1,ActualCutPipeB2,ActualCutPipeB3;


    /**
     * Fitting pictures on the cut pipe page. Tapping one opens that fitting's type dialog, but the
     * outer two react only while their checkbox is ticked.
     */
    ImageView ImageFit1,ImageFit2,ImageFit3,ImageFit4;
    /**
     * TxtFitN_cp labels show each fitting's type. Both setFittingNdata and setInputFitNImage write
     * them, with different capitals for flange and pipe, so whichever is called last decides what
     * is seen. FittingOffsetUp and FittingOffsetDown choose the roll, and the FormattedCutPipe
     * rows mirror the ActualCutPipe rows as ConvertUnit strings.
     */
    TextView TxtFit1_cp,TxtFit2_cp,TxtFit3_cp,TxtFit4_cp, FittingOffsetDown, FittingOffsetUp,
            FormattedCutPipeA1,FormattedCutPipeA2,FormattedCutPipeA3,FormattedCutPipeB1,FormattedCutPipeB2,FormattedCutPipeB3, InputGfraction;
    /**
     * Switches for the outer fittings. The calculation, the pictures and the known value list all
     * read the checked state straight from these views rather than from a copied flag, so the
     * views must exist before any of those methods run.
     */
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    /**
     * Four fields per letter: ft, in, num and den. In imperial they hold feet, inches and a
     * fraction. In metric the hints become cm and mm, and setDimAthruH combines them as ft * 10 +
     * in, so the total is in millimetres.
     */
    EditText InputAnum, InputAden, InputAft, InputAin, InputBnum, InputBden, InputBft, InputBin, InputCnum, InputCden, InputCft, InputCin;
    EditText InputDnum, InputDden, InputDft, InputDin, InputEnum, InputEden, InputEft, InputEin, InputFnum, InputFden, InputFft, InputFin,InputGnum,InputGden,InputGft,InputGin;

    /**
     * FormattedResults A to G hold ConvertUnit strings or "---". The Fitting2 and Fitting3 N, E, W
     * and V buttons pick directions, and the direction handlers hide some of them so that only
     * allowed moves are offered.
     */
    TextView FormattedResultsA,FormattedResultsB,FormattedResultsC,FormattedResultsD,FormattedResultsE,FormattedResultsF,FormattedResultsG, Fitting2W, Fitting2N, Fitting2E, Fitting2V, Fitting3W, Fitting3N, Fitting3E, Fitting3V;
    /**
     * Options shown in SpinnerKnownValues. Each entry lists the letters the user must type, for
     * example "A,D & F", and the chosen text is copied into KnownValuesPosition.
     */
    String[] arrayKnownValues;
    Context context;
    /**
     * Formatter for every FormattedResults and FormattedCutPipe text. It is always called with a
     * value already converted to the unit its method name shows.
     */
    ConvertUnit conv;
    /**
     * Boxed Integers, so == against an int literal unboxes, and showFit4Dialog can call equals(0)
     * on BrandsSpinnerPosition. SpinnerPosition is the row index into every chart table, so it
     * must stay inside the size list currently loaded into SpinnerPipeSizes.
     */
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;
    /**
     * Index of the tab shown last. The tab listener compares a new index with it to choose the
     * slide direction, and onBackPressed steps back from it.
     */
    int tabPosition;
    /**
     * String state shared by all handlers. UnitsUsed is "imperial" or "metric", and FormatUsed is
     * "feet", "inch", "cm" or "mm". Each FitNSelected holds a fitting code such as "45Street",
     * "90Short", "pipe", "flange" or "none", and the two direction fields hold "north", "east",
     * "west" or "vert".
     */
    String InputTabPosition, FormatUsed, UnitsUsed,Fit1Selected,Fit2Selected,Fit3Selected,Fit4Selected,Fitting2Direction,Fitting3Direction;
    /**
     * Filled by one of the calculateAllValues methods, in the same units as the inputs: inches in
     * imperial and millimetres in metric. OutputResult converts only when the chosen format
     * belongs to the other unit system.
     */
    double ValueA,ValueB,ValueC,ValueD,ValueE,ValueF,ValueG; //stored measurements of the inputs
    /**
     * Parsed by setDimAthruH. A blank den field becomes 1, so a missing denominator divides by 1
     * instead of by zero.
     */
    double Anum,Aden,Aft,Ain,Bnum,Bden,Bft,Bin,Cnum,Cden,Cft,Cin,Dnum,Dden,Dft,Din,Enum,Eden,Eft,Ein,Fnum,Fden,Fft,Fin,Gnum,Gden,Gft,Gin; //Fraction parts to solve for
    /**
     * Each TempX is the total of one letter after its parts are combined, or 0 when its fields
     * were left empty. The calculate methods treat any value above 0 as given.
     */
    double TempA,TempB,TempC,TempD,TempE,TempF,TempG; //A temporary variable to help handle calculations and results
    /**
     * The three Good flags are doubles used as booleans. 1 means the gap passed CheckCutlength,
     * and 0 means the socket depth was larger than the gap.
     */
    double Cutlength1,Cutlength2,Cutlength3,Cutlength1Good,Cutlength2Good,Cutlength3Good; //the length of pipe to cut
    /**
     * FitNA, FitNL and FitNL1 come from chart columns 9, 10 and 11, or columns 7 and 8 for
     * flanges, and are converted to millimetres in metric. SpaceBetweenXY is the gap left between
     * fittings X and Y after subtracting both L values. RolledOffset is 1 for up and 0 for down.
     */
    double Fit1L,Fit2L,Fit3L,Fit4L,Fit1A,Fit2A,Fit3A,Fit4A,Fit1L1,Fit2L1,Fit3L1,Fit4L1, SpaceBetween12,SpaceBetween23,SpaceBetween34, RolledOffset;
    /**
     * Formatters with one to four decimals. onCreate raises their minimum fraction digits so
     * trailing zeros stay; for example df3 prints 2.5 as 2.500.
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");
    /**
     * Default shared preferences of the app. Only FreeCalculations is written back, and only after
     * a successful counted calculation.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Remaining free calculations. The value is read once in onCreate, and each counted
     * calculation that succeeds decrements it both in memory and in preferences.
     */
    int FreeCalculations;

    /**
     * KnownValuesPosition starts as "A" to match the first option of the initial list. isGameOn is
     * read from preferences and compared with the check string resource to decide whether a
     * calculation is counted.
     */
    String KnownValuesPosition = "A",isGameOn;
    /**
     * True only after GetInputData passes every gap check and prints results. It blocks unit
     * changes and lets format buttons reprint. BtnClear resets it, and so does the start of every
     * setDimAthruH call.
     */
    boolean CalculationWorked;

    /**
     * Builds the screen. It reads preferences, sets default selections and looks up every view. It
     * then loads the first pictures and fitting data, and finally wires the tabs, spinners,
     * checkboxes, direction buttons, picture dialogs and the calculate and clear buttons. Views
     * must be found before setFitting1data and the others run, because those methods write the
     * fitting labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view used below lives in this one layout, including all four pages of the view
        // flipper.
        setContentView(R.layout.pressfit_container_advancedoffset90);
        getSupportActionBar();
        // Preferences are read before any button can be pressed, so the calculate handler sees the
        // stored count and flag from its first use.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        // A single ConvertUnit serves every formatted result on the screen.
        conv = new ConvertUnit();
        // Stored so that anonymous listeners and ContextCompat calls can reach the activity
        // without AdvancedOffset90.this.
        context = this;
        // Minimum fraction digits make each format keep trailing zeros; for example df2 shows 3 as
        // 3.00 and df3 shows 14.1 as 14.100.
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);
        // Defaults match the views set up below: imperial inputs with inch output, no result yet
        // and every gap flag cleared.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        tabPosition = 0;
        Cutlength1Good = 0;
        Cutlength2Good = 0;
        Cutlength3Good = 0;
        // Fitting 2 starts north as a 45 and fitting 3 starts west as a 90. That is why Fitting3V
        // is hidden further down and why the first input picture is the roll-up north-west file.
        Fitting2Direction = "north";
        Fitting3Direction = "west";
        // The roll starts up (1), the same value the up handler sets.
        RolledOffset = 1;
        // Both outer fittings start as plain pipe even though their checkboxes start unticked.
        // Ticking a checkbox replaces the code with "45", and unticking sets "none".
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "90";
        Fit4Selected = "pipe";

        //CUTPIPE AND FITTINGS MENU
        SelectMetric = findViewById(R.id.selectMetric);
        // Both unit buttons go through the shared onClick switch.
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // Overview mode with a wide viewport makes the WebView scale the picture to the view width
        // instead of showing it at pixel size; the same two settings are repeated for each picture
        // view.
        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        // Starting picture of the settings page, loaded from the app assets; selectMainImages
        // replaces it whenever it finds a matching layout.
        wvSettingsImage.loadUrl("file:///android_asset/viega/" + "main_bo_nnnn.png");

        // Roll and direction buttons. Their listeners below keep at most one of fittings 2 and 3
        // pointing north or vert.
        FittingOffsetUp = findViewById(R.id.fittingOffsetUp);
        FittingOffsetDown = findViewById(R.id.fittingOffsetDown);
        Fitting2N = findViewById(R.id.fitting2N);
        Fitting2E = findViewById(R.id.fitting2East);
        Fitting2W = findViewById(R.id.fitting2West);
        Fitting2V = findViewById(R.id.fitting2Vert);
        Fitting3N = findViewById(R.id.fitting3N);
        Fitting3E = findViewById(R.id.fitting3East);
        Fitting3W = findViewById(R.id.fitting3West);
        // Fitting3V starts hidden because fitting 2 starts north, and the fitting 3 vertical
        // handler does nothing while fitting 2 is north.
        Fitting3V = findViewById(R.id.fitting3Vert);Fitting3V.setVisibility(View.INVISIBLE);

        // Both outer fittings start unticked, so only cut pipe 2 is used until a checkbox is
        // ticked.
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);CheckboxUseFit4.setChecked(false);

        // Calculate and move buttons get anonymous listeners near the end of onCreate.
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

            //ON SCREEN CUTPIPE IMAGES
            wvInputImage = findViewById(R.id.webLayoutInput);
            wvInputImage.getSettings().setLoadWithOverviewMode(true);
            wvInputImage.getSettings().setUseWideViewPort(true);
            // Input page picture for the starting layout: roll up, fitting 2 north, fitting 3 west
            // and no outer fittings.
            wvInputImage.loadUrl("file:///android_asset/viega/" + "main_o90_ru_nw.png");

        //INPUTS
        LayoutInputA = findViewById(R.id.layoutInputA);
        // One row per letter; hideInputValues later decides which rows are shown.
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputD = findViewById(R.id.layoutInputD);
        LayoutInputE = findViewById(R.id.layoutInputE);
        LayoutInputF = findViewById(R.id.layoutInputF);
        LayoutInputG = findViewById(R.id.layoutInputG);
        // Only row A stays visible, since KnownValuesPosition starts as "A".
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);

        // Fraction rows are switched on and off by setImperialMetricButtons.
        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = findViewById(R.id.layoutFractionsC);
        LayoutFractionsD = findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = findViewById(R.id.layoutFractionsG);

        // Each letter has the same four EditTexts plus a fraction label. The EditTexts are read by
        // setDimAthruH and cleared by BtnClear, by clearAllInputValues and by the street choices
        // in the fitting 2 and 3 dialogs.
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

        InputCft = findViewById(R.id.inputCft);
        InputCin = findViewById(R.id.inputCin);
        InputCnum = findViewById(R.id.inputCnum);
        InputCfraction = findViewById(R.id.inputCfraction);
        InputCden = findViewById(R.id.inputCden);

        InputDft = findViewById(R.id.inputDft);
        InputDin = findViewById(R.id.inputDin);
        InputDnum = findViewById(R.id.inputDnum);
        InputDfraction = findViewById(R.id.inputDfraction);
        InputDden = findViewById(R.id.inputDden);

        InputEft = findViewById(R.id.inputEft);
        InputEin = findViewById(R.id.inputEin);
        InputEnum = findViewById(R.id.inputEnum);
        InputEfraction = findViewById(R.id.inputEfraction);
        InputEden = findViewById(R.id.inputEden);

        InputFft = findViewById(R.id.inputFft);
        InputFin = findViewById(R.id.inputFin);
        InputFnum = findViewById(R.id.inputFnum);
        InputFfraction = findViewById(R.id.inputFfraction);
        InputFden = findViewById(R.id.inputFden);

        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden = findViewById(R.id.inputGden);

        //ON SCREEN FITTING IMAGES
        ImageFit1 = findViewById(R.id.imageFit1);
        // Picture click listeners for these four views are attached further down.
        ImageFit2 = findViewById(R.id.imageFit2);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);

        BtnClear = findViewById(R.id.pressClear);

        // Labels for the fitting types, first filled by the setFittingNdata calls below.
        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //RESULTS MENU
            wvResultsImage = findViewById(R.id.webLayoutResults);
            // The results page starts with the same picture as the settings page.
            wvResultsImage.getSettings().setLoadWithOverviewMode(true);
            wvResultsImage.getSettings().setUseWideViewPort(true);
            wvResultsImage.loadUrl("file:///android_asset/viega/" + "main_bo_nnnn.png");

        // Each format button is handled by the shared onClick switch, which only changes
        // FormatUsed.
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // Cut pipe 1 and 3 blocks start hidden to match the unticked outer fittings.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

            wvCutPipe1 = findViewById(R.id.webLayoutCutpipe1);
            wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe1.getSettings().setUseWideViewPort(true);
            // Starting pictures for the three cut pipes; the setCutPipe methods swap them as
            // fittings change.
            wvCutPipe1.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe1_4545.png");

            wvCutPipe2 = findViewById(R.id.webLayoutCutpipe2);
            wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe2.getSettings().setUseWideViewPort(true);
            wvCutPipe2.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe2_4545.png");

            wvCutPipe3 = findViewById(R.id.webLayoutCutpipe3);
            wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe3.getSettings().setUseWideViewPort(true);
            wvCutPipe3.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe3_4545.png");

            // For each cut pipe, the A row shows the span it covers and the B row shows the cut
            // length, each as both a formatted string and a plain number.
            FormattedCutPipeA1 = findViewById(R.id.formattedCutPipeA1);
            FormattedCutPipeA2 = findViewById(R.id.formattedCutPipeA2);
            FormattedCutPipeA3 = findViewById(R.id.formattedCutPipeA3);
            FormattedCutPipeB1 = findViewById(R.id.formattedCutPipeB1);
            FormattedCutPipeB2 = findViewById(R.id.formattedCutPipeB2);
            FormattedCutPipeB3 = findViewById(R.id.formattedCutPipeB3);

            ActualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
            ActualCutPipeA2 = findViewById(R.id.actualCutPipeA2);
            ActualCutPipeA3 = findViewById(R.id.actualCutPipeA3);
            ActualCutPipeB1 = findViewById(R.id.actualCutPipeB1);
            ActualCutPipeB2 = findViewById(R.id.actualCutPipeB2);
            ActualCutPipeB3 = findViewById(R.id.actualCutPipeB3);

            // Formatted A to G results, reset to "0.00" by BtnClear and otherwise written only by
            // OutputResult.
            FormattedResultsA = findViewById(R.id.formattedResultsA);
            FormattedResultsB = findViewById(R.id.formattedResultsB);
            FormattedResultsC = findViewById(R.id.formattedResultsC);
            FormattedResultsD = findViewById(R.id.formattedResultsD);
            FormattedResultsE = findViewById(R.id.formattedResultsE);
            FormattedResultsF = findViewById(R.id.formattedResultsF);
            FormattedResultsG = findViewById(R.id.formattedResultsG);

            ActualResultsA = findViewById(R.id.actualResultsA);
            ActualResultsB = findViewById(R.id.actualResultsB);
            ActualResultsC = findViewById(R.id.actualResultsC);
            ActualResultsD = findViewById(R.id.actualResultsD);
            ActualResultsE = findViewById(R.id.actualResultsE);
            ActualResultsF = findViewById(R.id.actualResultsF);
            ActualResultsG = findViewById(R.id.actualResultsG);

        // Loads the four fittings from chart row 0 of brand 0 before any listener fires, so the
        // dimension fields hold real numbers from the start. Fittings 1 and 4 are "pipe" here and
        // get zeros.
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //TAB CONTROL
        tabLayout = findViewById(R.id.tabs);
        // Tabs are added in the same order as the flipper children, so the selected tab index can
        // be used directly as the child index.
        flipperMainMenu = findViewById(R.id.viewflipper);
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The comparison uses tabPosition before it is updated. For example, going from
                // tab 1 to tab 3 slides in from the right, and going from 3 to 0 slides in from
                // the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored for the next comparison and for onBackPressed.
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

        //ADAPTER PipeSizes
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The first size list matches the default brand 0 in imperial units.
        // setPipeSizeArrayandData replaces this adapter when units or brand change.
        ArrayList<String> PipeSizes = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter adapPipeSizes = new CustomSpinnerAdapter(this, PipeSizes);
        SpinnerPipeSizes.setAdapter(adapPipeSizes);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flange check applies only for brand index 0. For other brands any size is
                // accepted and stored in SpinnerPosition.
                if (BrandsSpinnerPosition == 0) {
                    // For brand 0 the flange chart has no rows for the first two sizes. If fitting
                    // 1 or 4 is a flange and the stored size is already 2 or more, a move to size
                    // 0 or 1 is refused with a message in the current units.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2 && ((Fit1Selected.equals("flange") || Fit4Selected.equals("flange")))) {
                        if (UnitsUsed.equals("imperial")) {
                            Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                        }
                        // Moves the spinner back. SpinnerPosition keeps its old value, so the
                        // reload below still reads flange row SpinnerPosition - 2, for example row
                        // 1 when the stored size is 3.
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        // Accepted sizes are stored so that every chart lookup uses the new row.
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                } else {
                    // Other brands index their flange charts directly by size, so no size is
                    // refused.
                    SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                }
                // All four fittings are reloaded because every chart is indexed by the size row,
                // even when a fitting's type has not changed.
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //LIST KNOWN VALUES
        arrayKnownValues = new String[]{"A", "B"};
        // Starting options. setKnownValuesArray builds larger lists once outer fittings are ticked
        // or directions change.
        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> KnownValues = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapKnownValues = new CustomSpinnerAdapter(this, KnownValues);
        SpinnerKnownValues.setAdapter(adapKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The option text itself is kept, and later code tests it letter by letter with
                // contains; for example "B & D" shows rows B and D.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                // This first listener only shows and hides rows. The listener installed by
                // setKnownValuesArray also clears fields that drop out of the choice.
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerBrands = findViewById(R.id.spinnerBrand);
        //LIST BRANDS
        ArrayList<String> asBrands = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter adapBrands = new CustomSpinnerAdapter(this, asBrands);
        SpinnerBrands.setAdapter(adapBrands);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A brand change stores the index and then reloads the size list, resets sizes and
                // outer fittings, and redraws everything through setPipeSizeArrayandData.
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                setPipeSizeArrayandData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //CHECKBOX
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            // Ticking fitting 1 gives it a standard 45 and picks fitting 2's type from its
            // direction: a 90 for east or west, a 45 for north or vert. Unticking sets "none",
            // which loads zeros and the N/A label. Either way the known value list is rebuilt,
            // because it depends on which outer fittings are used.
            public void onClick(View v) {
                // The main picture depends only on the checkbox states, the roll and the two
                // directions, so drawing it before the fitting codes change gives the same result.
                selectMainImages();
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();

                    // Keeps fitting 2 in line with its direction, as the direction handlers do:
                    // sideways directions use 90s, north and vert use 45s.
                    if (Fitting2Direction.equals("east") || Fitting2Direction.equals("west")) {
                        Fit2Selected = "90";
                    } else {
                        Fit2Selected = "45";
                    }

                    // Redraws cut pipe 1, and through it cut pipe 2, for the new pair of fittings.
                    // The pictures depend only on the codes, so drawing them before the data
                    // reload does not change them.
                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();

                    // Shows the cut pipe 1 results only while fitting 1 exists.
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    // "none" matches no chart branch, so setFitting1data loads zeros and the N/A
                    // label, and setInputFit1Image shows the empty picture.
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                setKnownValuesArray();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            // Mirror of the fitting 1 checkbox for fitting 4. It sets fitting 3's type from
            // Fitting3Direction, redraws cut pipes 3 and 2, and shows or hides the cut pipe 3
            // results.
            public void onClick(View v) {
                selectMainImages();
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();

                    // Fitting 3 becomes a 90 when it points east or west and a 45 when it points
                    // north or vert.
                    if (Fitting3Direction.equals("east") || Fitting3Direction.equals("west")) {
                        Fit3Selected = "90";
                    } else {
                        Fit3Selected = "45";
                    }

                    setCutPipe3wv();
                    setFitting3data();
                    setInputFit3Image();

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


        //ROLLED OFFSET UP/DOWN
        FittingOffsetUp.setOnClickListener(new View.OnClickListener() {
            // Roll up stores 1, highlights this button and unhighlights the down button. It then
            // redraws the three pictures that have up and down variants: fittings 2 and 3 and the
            // main layout.
            public void onClick(View v) {
                RolledOffset = 1;
                FittingOffsetUp.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingOffsetDown.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingOffsetUp.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                FittingOffsetDown.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
            }
        });
        FittingOffsetDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Roll down stores 0, the value the picture methods map to their rd files.
                RolledOffset = 0;
                FittingOffsetUp.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingOffsetDown.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingOffsetUp.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                FittingOffsetDown.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
            }
        });
        //SET NORTH/EAST/WEST/VERT FOR 2 AND 3
        Fitting2V.setOnClickListener(new View.OnClickListener() {
            // Vertical for fitting 2 is refused while fitting 3 points north. If fitting 3 is
            // already vertical the two swap: fitting 3 takes fitting 2's east or west and becomes
            // a 90, and fitting 2 becomes a vertical 45.
            public void onClick(View v) {
                if (!Fitting3Direction.equals("north")) {
                    // Fitting 3 copies the old Fitting2Direction before that field is overwritten
                    // a few lines down.
                    if (Fitting3Direction.equals("vert")) {//SWITCH THEM INSTEAD
                        if (Fitting2Direction.equals("east")) {
                            Fitting3Direction = "east";
                        }
                        if (Fitting2Direction.equals("west")) {
                            Fitting3Direction = "west";
                        }
                        // Fitting 3 now points sideways, so it becomes a standard 90. Its data and
                        // picture are reloaded before fitting 2 changes.
                        Fit3Selected = "90";
                        setFitting3data();
                        setInputFit3Image();
                        Fitting2Direction = "vert";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();

                        // Button colours, main picture and known value list are refreshed once
                        // both directions hold their final values.
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // With fitting 2 vertical, Fitting3N is hidden because the fitting 3 north
                        // handler does nothing in that state. Fitting3V stays visible so the swap
                        // back can be made.
                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.INVISIBLE);
                    } else {
                        // Fitting 3 points east or west here, so fitting 2 just becomes a vertical
                        // 45 without a swap.
                        Fitting2Direction = "vert";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        Fitting2N.setOnClickListener(new View.OnClickListener() {
            // North for fitting 2 mirrors the vertical handler. It does nothing while fitting 3 is
            // vertical, swaps when fitting 3 is already north, and otherwise makes fitting 2 a
            // north 45.
            public void onClick(View v) {
                if (!Fitting3Direction.equals("vert")) {
                    if (Fitting3Direction.equals("north")) {//SWITCH THEM INSTEAD
                        // Fitting 3 takes fitting 2's old sideways direction before fitting 2 is
                        // set to north.
                        if (Fitting2Direction.equals("east")) {
                            Fitting3Direction = "east";
                        }
                        if (Fitting2Direction.equals("west")) {
                            Fitting3Direction = "west";
                        }
                        Fit3Selected = "90";
                        setFitting3data();
                        setInputFit3Image();
                        Fitting2Direction = "north";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();

                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // With fitting 2 north, Fitting3V is hidden because fitting 3 may not go
                        // vertical. Fitting3N stays visible for the swap.
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.INVISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    } else {
                        Fitting2Direction = "north";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.INVISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        Fitting2E.setOnClickListener(new View.OnClickListener() {
            // East makes fitting 2 a standard 90 with no swap check. Fitting 3 may then go north
            // or vertical, so both of its buttons are shown.
            public void onClick(View v) {
                Fitting2Direction = "east";
                Fit2Selected = "90";
                setFitting2data();
                setInputFit2Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting3V.setVisibility(View.VISIBLE);
                Fitting3N.setVisibility(View.VISIBLE);
            }
        });
        Fitting2W.setOnClickListener(new View.OnClickListener() {
            // Same as east but for the west side; only the stored direction, and so the pictures,
            // differ.
            public void onClick(View v) {
                Fitting2Direction = "west";
                Fit2Selected = "90";
                setFitting2data();
                setInputFit2Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting3V.setVisibility(View.VISIBLE);
                Fitting3N.setVisibility(View.VISIBLE);
            }
        });

        Fitting3V.setOnClickListener(new View.OnClickListener() {
            // Vertical for fitting 3, the counterpart of Fitting2V. It does nothing while fitting
            // 2 is north and swaps when fitting 2 is already vertical.
            public void onClick(View v) {
                if (!Fitting2Direction.equals("north")) {
                    if (Fitting2Direction.equals("vert")) {//SWITCH THEM INSTEAD
                        if (Fitting3Direction.equals("east")) {
                            Fitting2Direction = "east";
                        }
                        if (Fitting3Direction.equals("west")) {
                            Fitting2Direction = "west";
                        }
                        // Fitting 2 now points sideways and becomes a standard 90 before fitting 3
                        // is set to a vertical 45.
                        Fit2Selected = "90";
                        setFitting2data();
                        setInputFit2Image();

                        Fitting3Direction = "vert";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // Fitting 2 may not go north while fitting 3 is vertical, so its north
                        // button is hidden.
                        Fitting2N.setVisibility(View.INVISIBLE);
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    } else {
                        Fitting3Direction = "vert";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.INVISIBLE);
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        Fitting3N.setOnClickListener(new View.OnClickListener() {
            // North for fitting 3. It does nothing while fitting 2 is vertical, swaps when fitting
            // 2 is north, and otherwise makes fitting 3 a north 45.
            public void onClick(View v) {
                if (!Fitting2Direction.equals("vert")) {
                    if (Fitting2Direction.equals("north")) {//SWITCH THEM INSTEAD
                        if (Fitting3Direction.equals("east")) {
                            Fitting2Direction = "east";
                        }
                        if (Fitting3Direction.equals("west")) {
                            Fitting2Direction = "west";
                        }
                        Fit2Selected = "90";
                        setFitting2data();
                        setInputFit2Image();

                        Fitting3Direction = "north";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // Fitting2V is hidden because fitting 2 may not go vertical while fitting
                        // 3 points north.
                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting2V.setVisibility(View.INVISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                    } else {
                        Fitting3Direction = "north";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting2V.setVisibility(View.INVISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        Fitting3E.setOnClickListener(new View.OnClickListener() {
            // East makes fitting 3 a standard 90. Fitting 2 may then go north or vertical, so both
            // of its buttons reappear.
            public void onClick(View v) {
                Fitting3Direction = "east";
                Fit3Selected = "90";
                setFitting3data();
                setInputFit3Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting2V.setVisibility(View.VISIBLE);
                Fitting2N.setVisibility(View.VISIBLE);

            }
        });
        Fitting3W.setOnClickListener(new View.OnClickListener() {
            // Same as east for fitting 3 but on the west side.
            public void onClick(View v) {
                Fitting3Direction = "west";
                Fit3Selected = "90";
                setFitting3data();
                setInputFit3Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting2V.setVisibility(View.VISIBLE);
                Fitting2N.setVisibility(View.VISIBLE);
            }
        });

        //PopUp FittingImage
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit2Dialog();
            }
        });
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit3Dialog();
            }
        });
        ImageFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fitting 4's dialog likewise opens only while its checkbox is ticked.
                if (CheckboxUseFit4.isChecked()) {
                    showFit4Dialog();
                }
            }
        });

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            // Jumps to the INPUT tab. Selecting a tab runs the tab listener, which flips the page
            // and updates tabPosition.
            public void onClick(View v) {
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            // Calculations are counted unless isGameOn equals the check string. With no free
            // calculations left, the support dialog is shown and nothing is computed. Otherwise
            // the result is computed and, if it passed, one calculation is used and the RESULTS
            // tab is opened.
            public void onClick(View v) {
                if (isGameOn.equals(getString(R.string.check))) {
                    // Uncounted path: results are printed, but the tab does not change here.
                    GetInputData();
                } else {
                    if (FreeCalculations == 0) {
                        SharingOption sharingOption = new SharingOption();
                        sharingOption.dialogueSupportPipeTools(AdvancedOffset90.this);
                    } else {
                        GetInputData();
                        // Only a successful run costs a calculation, so a rejected input or failed
                        // gap check leaves the count unchanged.
                        if (CalculationWorked == true) {
                            editor = preferences.edit();
                            // The pre-decrement stores the new count; for example 3 becomes 2.
                            // apply updates the preferences in memory at once and writes them in
                            // the background.
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                            // Index 2 is RESULTS in the tab order set above.
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {

            // Clears every typed field, every derived number and every output label. It then calls
            // OutputResult so the labels are rebuilt from the zeroed values.
            public void onClick(View v) {
                // Cleared first, so unit buttons work again and format buttons no longer reprint.
                CalculationWorked = false;
                    //For Cutlength in Case one of them has been calculated
                    Cutlength1Good = 0;
                    Cutlength2Good = 0;
                    Cutlength3Good = 0;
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
                    Dft = 0;
                    Din = 0;
                    Dnum = 0;
                    Dden = 0;
                    Eft = 0;
                    Ein = 0;
                    Enum = 0;
                    Eden = 0;
                    Fft = 0;
                    Fin = 0;
                    Fnum = 0;
                    Fden = 0;
                    Gft = 0;
                    Gin = 0;
                    Gnum = 0;
                    Gden = 0;
                    //VARIABLES FOR CALCULATION ONLY
                    ValueA = 0;
                    // Zeroed values make OutputResult print zeros and "---" instead of the last
                    // result.
                    ValueB = 0;
                    ValueC = 0;
                    ValueD = 0;
                    ValueE = 0;
                    ValueF = 0;
                    ValueG = 0;
                    TempA = 0;
                    TempB = 0;
                    TempC = 0;
                    TempD = 0;
                    TempE = 0;
                    TempF = 0;
                    TempG = 0;
                    // Cut lengths and gaps are zeroed too, so a later reprint cannot show old
                    // lengths.
                    Cutlength1 = 0;
                    Cutlength2 = 0;
                    Cutlength3 = 0;
                    SpaceBetween12 = 0;
                    SpaceBetween23 = 0;
                    SpaceBetween34 = 0;

                //INPUTS
                InputAft.setText("");
                // setDimAthruH later reads these blank fields as 0, and blank denominators as 1.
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

                // Placeholder texts; OutputResult below overwrites them from the zeroed numbers.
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

                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");

                // Runs after the zeroing, so D to G show "---". Cut pipes 1 and 3 also show "---"
                // when their fittings are unticked, in place of the placeholders.
                OutputResult();

            }


        });//Btn Clear

    }

    @Override
    public void onClick(View view) {
        // Shared handler for the unit and format buttons.
        switch(view.getId()){
            case R.id.selectMetric:
                // A unit change is refused while a result computed in the other unit is shown,
                // since the stored values would then be read in the wrong unit. Pressing the unit
                // already in use passes through and reloads.
                if(CalculationWorked && (UnitsUsed.equals("imperial"))) {
                    Toast.makeText(AdvancedOffset90.this, getString(R.string.toastClearBeforeStartNew) , Toast.LENGTH_LONG).show();
                }
                else {
                    UnitsUsed = "metric";
                    // Sets the buttons, hints and FormatUsed for the new units. It then reloads
                    // sizes, resets the outer fittings and reloads all chart data in the new
                    // units.
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;
            case R.id.selectImperial:
                if(CalculationWorked && (UnitsUsed.equals("metric"))) {
                    Toast.makeText(AdvancedOffset90.this, getString(R.string.toastClearBeforeStartNew) , Toast.LENGTH_LONG).show();
                }
                else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                    setPipeSizeArrayandData();
                }
                break;
            case R.id.convertFtIn:
                // Format changes only restyle the format buttons and reprint if a result exists;
                // nothing is recalculated.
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
     * Builds the list of letter combinations the user may enter. The list depends on which outer
     * fittings are ticked, on the directions of fittings 2 and 3, and on whether either is a
     * street fitting. With a street fitting 2 no option contains D or E, and with a street fitting
     * 3 none contains F or G. A new adapter and a clearing listener are then installed.
     */
    private void setKnownValuesArray(){

        // Both outer fittings ticked. E is offered only when fitting 2 is north or vert. When
        // fitting 2 is sideways, G is offered only when fitting 3 is north or vert, and otherwise
        // neither E nor G appears.
        if(CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
                //B is on top branch
                if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                    //Both fittings are streets
                    arrayKnownValues = new String[] {"A","B"};
                } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                    //Fitting 3 is a street
                    arrayKnownValues = new String[] {"A & D","A & E","B & D","B & E","D & E"};
                } else if ((Fit2Selected.contains("Street")) && (!Fit3Selected.contains("Street"))) {
                    //Fitting 2 is a street
                    arrayKnownValues = new String[] {"A & F","B & F"};
                } else {
                    //None are streets
                    arrayKnownValues = new String[] {"A,D & F","A,E & F","B,D & F","B,E & F","D,E & F"};
                }
            } else {
                //B is on bottom branch
                if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
                    //G is on top branch
                    if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                        //Both fittings are streets
                        arrayKnownValues = new String[] {"A","B"};
                    } else if (Fit2Selected.contains("Street") && (!Fit3Selected.contains("Street"))) {
                        //Fitting 2 is a street
                        arrayKnownValues = new String[] {"A & F","A & G","B & F","B & G","F & G"};
                    } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                        //Fitting 3 is a street
                        arrayKnownValues = new String[] {"A & D","B & D"};
                    } else {
                        //None are streets
                        arrayKnownValues = new String[] {"A,D & F","A,D & G","B,D & F","B,D & G","D,G & F"};
                    }
                } else {
                    //F is on bottom branch
                    if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {
                        //Both fittings are streets
                        arrayKnownValues = new String[] {"A","B"};
                    } else if ((!Fit2Selected.contains("Street")) && (Fit3Selected.contains("Street"))) {
                        //Fitting 3 is a street
                        arrayKnownValues = new String[] {"A & D","B & D"};
                    } else if (Fit2Selected.contains("Street") && (!Fit3Selected.contains("Street"))) {
                        //Fitting 2 is a street
                        arrayKnownValues = new String[] {"A & F","B & F"};
                    } else {
                        //None are streets
                        arrayKnownValues = new String[] {"A,D & F","B,D & F"};
                    }
                }
            }
        } else if (CheckboxUseFit1.isChecked() && (!CheckboxUseFit4.isChecked())) {
            // Only fitting 1 ticked. A street fitting 2 leaves only A or B to ask for. Otherwise D
            // is added, and E too when fitting 2 is north or vert, for example "A & E".
            if (!Fit2Selected.contains("Street")) {
                //Fitting 2 isn't street elbow
                if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
                    //B is on top branch
                    //Towards D
                    arrayKnownValues = new String[] {"A & D","A & E","B & D","B & E","D & E"};
                } else {
                    //B is on bottom branch
                    //Towards just D
                    arrayKnownValues = new String[] {"A & D","B & D"};
                }
            } else {
                //Fitting 2 is street elbow
                arrayKnownValues = new String[] {"A","B"};
            }
        } else if ((!CheckboxUseFit1.isChecked()) && CheckboxUseFit4.isChecked()) {
            // Only fitting 4 ticked: the mirror of the fitting 1 case, using fitting 3 with F and
            // G.
            if (!Fit3Selected.contains("Street")) {
                //Fitting 3 isn't street elbow
                if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
                    //F is on top branch
                    //Towards G
                    arrayKnownValues = new String[] {"A & F","A & G","B & F","B & G","F & G"};
                } else {
                    //F is on bottom branch
                    //Towards just F
                    arrayKnownValues = new String[] {"A & F","B & F"};
                }
            } else {
                //Fitting 3 is street elbow
                arrayKnownValues = new String[] {"A","B"};
            }
        } else {
            //None of the legs have fittings, just the 90 elbow
            arrayKnownValues = new String[] {"A","B"};
        }


        //Set the knownValues Spinner Array
        final ArrayList<String> KnownValuesArray      = new ArrayList<>(Arrays.asList(arrayKnownValues));
        // A new adapter is built each time because arrayKnownValues is replaced, not edited.
        CustomSpinnerAdapter spinnerArrayAdapter  = new CustomSpinnerAdapter(this, KnownValuesArray);

        SpinnerKnownValues.setAdapter(spinnerArrayAdapter);

        // This listener replaces the one from onCreate. It also empties fields whose letter is not
        // in the new choice, so values typed earlier into now-hidden rows are read as 0.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Shows the input row of each letter found in KnownValuesPosition and hides the rest; for
     * example "A,D & F" shows rows A, D and F. No option built in this class contains C, so row C
     * stays hidden.
     */
    private void hideInputValues() {
        //Hide inputs not needed
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);

        // Each letter is tested separately with contains, so the separators in the option text do
        // not matter.
        if(KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("D")) {
            LayoutInputD.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("E")) {
            LayoutInputE.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("F")) {
            LayoutInputF.setVisibility(View.VISIBLE);
        }
        if(KnownValuesPosition.contains("G")) {
            LayoutInputG.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Empties all four fields of every letter missing from KnownValuesPosition. Fields of selected
     * letters keep their text, so switching between options that share a letter keeps that value.
     */
    private void clearAllInputValues() {
        if(!KnownValuesPosition.contains("A")) {
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if(!KnownValuesPosition.contains("B")) {
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if(!KnownValuesPosition.contains("C")) {
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }
        if(!KnownValuesPosition.contains("D")) {
            InputDft.setText("");
            InputDin.setText("");
            InputDnum.setText("");
            InputDden.setText("");
        }
        if(!KnownValuesPosition.contains("E")) {
            InputEft.setText("");
            InputEin.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }
        if(!KnownValuesPosition.contains("F")) {
            InputFft.setText("");
            InputFin.setText("");
            InputFnum.setText("");
            InputFden.setText("");
        }
        if(!KnownValuesPosition.contains("G")) {
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
    }


    //Set and check all inputted variables
    private void setDimAthruH() {
        // Reads every input and combines the parts of each letter into one total in TempX. The
        // totals are zeroed first, so an early return for a bad denominator leaves them all at 0.
        TempA = TempB = TempD = TempE = TempF = TempG = 0.0;
        // Every new calculation starts as failed until GetInputData sets it back after the gap
        // checks.
        CalculationWorked = false;

        //Find all inputs for both options
        if((InputAft.getText().toString().equals("")) || (InputAft.getText().toString().equals("."))) {
            // A blank field or a lone decimal point counts as 0, since Double.parseDouble would
            // throw on either.
            Aft = 0.0;
        }
        else {
            Aft = Double.parseDouble((InputAft.getText().toString()));
        }
        if((InputAin.getText().toString().equals("")) || (InputAin.getText().toString().equals("."))) {
            Ain = 0.0;
        }
        else {
            Ain = Double.parseDouble((InputAin.getText().toString()));
        }
        if((InputAnum.getText().toString().equals("")) || (InputAnum.getText().toString().equals("."))) {
            Anum = 0.0;
        }
        else {
            Anum = Double.parseDouble((InputAnum.getText().toString()));
        }
        // A blank denominator becomes 1. A typed value of zero or less aborts the whole read with
        // a message, because it would divide by zero or flip the fraction's sign.
        if((InputAden.getText().toString().equals("")) || (InputAden.getText().toString().equals("."))) {
            Aden = 1.0;
        }
        else if(Double.parseDouble((InputAden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForA , Toast.LENGTH_SHORT).show();
            // Returning here skips the Temp block below. Letters parsed earlier in this call are
            // updated, but every Temp value stays at zero.
            return;
        } else {
            Aden = Double.parseDouble((InputAden.getText().toString()));
        }
        if((InputBft.getText().toString().equals("")) || (InputBft.getText().toString().equals("."))) {
            Bft = 0.0;
        }
        else {
            Bft = Double.parseDouble((InputBft.getText().toString()));
        }
        if((InputBin.getText().toString().equals("")) || (InputBin.getText().toString().equals("."))) {
            Bin = 0.0;
        }
        else {
            Bin = Double.parseDouble((InputBin.getText().toString()));
        }
        if((InputBnum.getText().toString().equals("")) || (InputBnum.getText().toString().equals("."))) {
            Bnum = 0.0;
        }
        else {
            Bnum = Double.parseDouble((InputBnum.getText().toString()));
        }
        if((InputBden.getText().toString().equals("")) || (InputBden.getText().toString().equals("."))) {
            Bden = 1.0;
        }
        else if(Double.parseDouble((InputBden.getText().toString())) <= 0.0) {
            // Same abort for B. Letters after it are not read in that call, so their parsed fields
            // keep the numbers of the previous call while every total stays 0.
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForB , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Bden = Double.parseDouble((InputBden.getText().toString()));
        }
        if((InputDft.getText().toString().equals("")) || (InputDft.getText().toString().equals("."))) {
            Dft = 0.0;
        }
        else {
            Dft = Double.parseDouble((InputDft.getText().toString()));
        }
        if((InputDin.getText().toString().equals("")) || (InputDin.getText().toString().equals("."))) {
            Din = 0.0;
        }
        else {
            Din = Double.parseDouble((InputDin.getText().toString()));
        }
        if((InputDnum.getText().toString().equals("")) || (InputDnum.getText().toString().equals("."))) {
            Dnum = 0.0;
        }
        else {
            Dnum = Double.parseDouble((InputDnum.getText().toString()));
        }
        if((InputDden.getText().toString().equals("")) || (InputDden.getText().toString().equals("."))) {
            Dden = 1.0;
        }
        else if(Double.parseDouble((InputDden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForD , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Dden = Double.parseDouble((InputDden.getText().toString()));
        }
        if((InputEft.getText().toString().equals("")) || (InputEft.getText().toString().equals("."))) {
            Eft = 0.0;
        }
        else {
            Eft = Double.parseDouble((InputEft.getText().toString()));
        }
        if((InputEin.getText().toString().equals("")) || (InputEin.getText().toString().equals("."))) {
            Ein = 0.0;
        }
        else {
            Ein = Double.parseDouble((InputEin.getText().toString()));
        }
        if((InputEnum.getText().toString().equals("")) || (InputEnum.getText().toString().equals("."))) {
            Enum = 0.0;
        }
        else {
            Enum = Double.parseDouble((InputEnum.getText().toString()));
        }
        if((InputEden.getText().toString().equals("")) || (InputEden.getText().toString().equals("."))) {
            Eden = 1.0;
        }
        else if(Double.parseDouble((InputEden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForE , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Eden = Double.parseDouble((InputEden.getText().toString()));
        }
        if((InputFft.getText().toString().equals("")) || (InputFft.getText().toString().equals("."))) {
            Fft = 0.0;
        }
        else {
            Fft = Double.parseDouble((InputFft.getText().toString()));
        }
        if((InputFin.getText().toString().equals("")) || (InputFin.getText().toString().equals("."))) {
            Fin = 0.0;
        }
        else {
            Fin = Double.parseDouble((InputFin.getText().toString()));
        }
        if((InputFnum.getText().toString().equals("")) || (InputFnum.getText().toString().equals("."))) {
            Fnum = 0.0;
        }
        else {
            Fnum = Double.parseDouble((InputFnum.getText().toString()));
        }
        if((InputFden.getText().toString().equals("")) || (InputFden.getText().toString().equals("."))) {
            Fden = 1.0;
        }
        else if(Double.parseDouble((InputFden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForF , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Fden = Double.parseDouble((InputFden.getText().toString()));
        }
        if((InputGft.getText().toString().equals("")) || (InputGft.getText().toString().equals("."))) {
            Gft = 0.0;
        }
        else {
            Gft = Double.parseDouble((InputGft.getText().toString()));
        }
        if((InputGin.getText().toString().equals("")) || (InputGin.getText().toString().equals("."))) {
            Gin = 0.0;
        }
        else {
            Gin = Double.parseDouble((InputGin.getText().toString()));
        }
        if((InputGnum.getText().toString().equals("")) || (InputGnum.getText().toString().equals("."))) {
            Gnum = 0.0;
        }
        else {
            Gnum = Double.parseDouble((InputGnum.getText().toString()));
        }
        if((InputGden.getText().toString().equals("")) || (InputGden.getText().toString().equals("."))) {
            Gden = 1.0;
        }
        else if(Double.parseDouble((InputGden.getText().toString())) <= 0.0) {
            Toast.makeText(AdvancedOffset90.this, R.string.hintZeroForG , Toast.LENGTH_SHORT).show();
            return;
        } else {
            Gden = Double.parseDouble((InputGden.getText().toString()));
        }

        //set temp values of all chosen letter extensions according to format
        TempA = 0.0;
        TempB = 0.0;
        TempD = 0.0;
        TempE = 0.0;
        TempF = 0.0;
        TempG = 0.0;

        // Combines the parts of each letter. Imperial totals are in inches: feet times 12, plus
        // inches, plus num over den. The metric branch gives millimetres from the cm and mm fields
        // and ignores the fraction fields; for example 12 cm and 5 mm give 12 * 10 + 5 = 125.
        if(UnitsUsed.equals("imperial")) {
            // Example: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5 inches.
            TempA = (Aft * 12.0) + (Ain) + (Anum / Aden);
            TempB = (Bft * 12.0) + (Bin) + (Bnum / Bden);
            TempD = (Dft * 12.0) + (Din) + (Dnum / Dden);
            TempE = (Eft * 12.0) + (Ein) + (Enum / Eden);
            TempF = (Fft * 12.0) + (Fin) + (Fnum / Fden);
            TempG = (Gft * 12.0) + (Gin) + (Gnum / Gden);
        } else {
            //Set values if chosen to be metric
            TempA = (Aft * 10.0) + (Ain);
            TempB = (Bft * 10.0) + (Bin);
            TempD = (Dft * 10.0) + (Din);
            TempE = (Eft * 10.0) + (Ein);
            TempF = (Fft * 10.0) + (Fin);
            TempG = (Gft * 10.0) + (Gin);
        }
    }



    /**
     * With no outer fittings, A and B are set equal from the one typed letter, and C is the
     * diagonal of that square, A times the square root of 2. D to G are 0, so OutputResult shows
     * them as "---".
     */
    private void calculateAllValuesNoneChecked() {
        //Set Values if No Fittings are checked
        if(KnownValuesPosition.equals("A")) {
            ValueA = TempA;
            ValueB = TempA;
            // Example: A = 10 gives B = 10 and C = sqrt(100 + 100) = 14.142.
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
            ValueD = 0.0;
            ValueE = 0.0;
            ValueF = 0.0;
            ValueG = 0.0;
        }
        // Typing B instead gives the same square from B's value.
        if(KnownValuesPosition.equals("B")) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
            ValueD = 0.0;
            ValueE = 0.0;
            ValueF = 0.0;
            ValueG = 0.0;
        }
    }


    /**
     * Fitting 1 ticked, fitting 4 not. A, B and C come from A or B as in the no-fitting case, F
     * and G are 0, and D and E depend on whether fitting 2 rises (north or vert) or lies sideways.
     */
    private void calculateAllValuesFit1Checked() {
        //Member A is always the first value
        //First set value if either A or B is chosen
        if(TempA > 0.0) {
            // A and B are tested in turn, and a value above 0 counts as given.
            ValueA = TempA;
            ValueB = TempA;
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
        }
        // If both A and B are above 0, B wins because it is applied last.
        if(TempB > 0.0) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
        }
        // Fitting 4 is not used, so its span and the G branch are zero.
        ValueF = 0.0;
        ValueG = 0.0;



        //Calculate based on if Fitting 2 is North or south
        if(Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
            // With D and E known, A and B are taken as E - D. Example: D = 10 and E = 30 give A =
            // B = 20 and C = 28.284.
            if((KnownValuesPosition.contains("D")) && (KnownValuesPosition.contains("E"))) {
                //Calculate C on the triangle between E and D
                ValueA = TempE - TempD;
                ValueB = TempE - TempD;
                ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
            }
            // D is taken straight from the input when it was typed and fitting 2 is not a street.
            if((!Fit2Selected.contains("Street")) && (TempD > 0.0)) {
                //If D has a set value, use that
                ValueD = TempD;
            } else if(!Fit2Selected.contains("Street")) {
                // Otherwise D is derived. With A = 10 and E = 30, D = 30 - 10 = 20. Without E, D
                // is fitting 2's L1 plus fitting 1's A, and L1 is 0 for non-street fittings, so
                // that leaves fitting 1's A alone.
                if(TempE > 0.0) {
                    //If E has a set Value use that
                    ValueD = TempE - ValueA;
                } else {
                    //If E was not given, just calculate endpoint of fitting
                    ValueD = Fit2L1 + Fit1A;
                }
            } else {    //If Fitting 2 is Street
                //Just calculate endpoint of fitting
                ValueD = Fit2L1 + Fit1A;
            }
            // E is the input when given; otherwise it is A + D, for example 10 + 20 = 30.
            if(TempE > 0.0) {
                ValueE = TempE;
            } else {
                ValueE = ValueA + ValueD;
            }
        } //End of north or vert for Fitting 2
        else {  //If Fitting 2 is south
            // Fitting 2 sideways: D is the typed value, or fitting 2's L1 plus fitting 1's A for a
            // street fitting. E does not apply and stays 0.
            if(!Fit2Selected.contains("Street")) {
                ValueD = TempD;
            } else {
                //Street elbow, just calculate endpoint of fitting
                ValueD = Fit2L1 + Fit1A;
            }
            ValueE = 0.0;
        }
    }



    /**
     * Mirror of calculateAllValuesFit1Checked for fitting 4 alone. F and G replace D and E,
     * fitting 3 replaces fitting 2, and D and E are 0.
     */
    private void calculateAllValuesFit4Checked() {
        //Member A is always the first value
        //First set value if either A or B is chosen
        if(TempA > 0.0) {
            ValueA = TempA;
            ValueB = TempA;
            ValueC = Math.sqrt(TempA * TempA + TempA * TempA);
        }
        if(TempB > 0.0) {
            ValueA = TempB;
            ValueB = TempB;
            ValueC = Math.sqrt(TempB * TempB + TempB * TempB);
        }
        ValueD = 0.0;
        ValueE = 0.0;



        //Calculate based on if Fitting 3 is North or south
        if(Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
            // With F and G known, A and B are G - F; for example F = 8 and G = 20 give A = B = 12
            // and C = 16.971.
            if((KnownValuesPosition.contains("F")) && (KnownValuesPosition.contains("G"))) {
                ValueA = TempG - TempF;
                ValueB = TempG - TempF;
                //Calculate C based on A & B
                ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);
            }
            //Then calculate F based on if G is provided or not or if it is a street
            if((!Fit3Selected.contains("Street")) && (TempF > 0.0)) {
                //If F has a set value, use that
                ValueF = TempF;
            } else if(!Fit3Selected.contains("Street")) {
                // Without a typed F, it is G - A, or fitting 3's L1 plus fitting 4's A when G is
                // missing too.
                if(TempG > 0.0) {
                    //If G has a set Value use that
                    ValueF = TempG - ValueA;
                } else {
                    //If G was not given, calculate endpoint of fitting
                    ValueF = Fit3L1 + Fit4A;
                }
            } else {    //If Fitting 3 is Street
                //Just calculate endpoint of fitting
                ValueF = Fit3L1 + Fit4A;
            }
            //Then calculate G based on whether or not G was given
            if(TempG > 0.0) {
                ValueG = TempG;
            } else {
                ValueG = ValueA + ValueF;
            }
        } //End of north or vert for Fitting 3
        else {  //If Fitting 3 is south
            // Fitting 3 sideways: F is typed, or comes from the street fitting's L1 plus fitting
            // 4's A; G is 0.
            if(!Fit3Selected.contains("Street")) {
                ValueF = TempF;
            } else {    //If Fitting 3 is Street
                //Just calculate endpoint of fitting
                ValueF = Fit3L1 + Fit4A;
            }
            ValueG = 0.0;
        }
    }

	/**
	 * Both outer fittings ticked. A, B and C are set first. Whichever of fittings 2 and 3 points
	 * north or vert then gets the D and E, or F and G, logic of the single-fitting methods, while
	 * the other leg takes its typed value or its street dimensions. Fitting 2 is tested first, and
	 * the direction handlers never let both rise at once.
	 */
	private void calculateAllValuesBothChecked() {
		//Figure out the easy values A,B,&C first.
		if (TempA>0){ValueA=TempA;
			ValueB=TempA;
			ValueC=Math.sqrt((TempA*TempA)+(TempA*TempA));}
		if (TempB>0){ValueA=TempB;
			ValueB=TempB;
			ValueC=Math.sqrt((TempB*TempB)+(TempB*TempB));}

		// Fitting 2 rises, so D and E follow calculateAllValuesFit1Checked. Fitting 3 is then
		// sideways, so only F is used and G is 0.
		if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
			//Calculate based on values D & E having changed.
			if (KnownValuesPosition.contains("D") && KnownValuesPosition.contains("E")){
				ValueA=TempE-TempD;
				ValueB=TempE-TempD;
				ValueC=Math.sqrt((ValueA*ValueA)+(ValueB*ValueB));
			}
			if (!Fit2Selected.contains("Street") && TempD>0){
				ValueD=TempD;
			}else if (!Fit2Selected.contains("Street")){
				if (TempE>0){
					ValueD = TempE- ValueA;
				}else{
                    ValueD =Fit2L1 +Fit1A;
				}
			}else
				ValueD = Fit2L1 +Fit1A;
			if (TempE>0){ValueE=TempE;} else{ValueE=ValueA+ValueD;}
			// F is read as typed. For a street fitting 3 it is fitting 3's L1 plus fitting 4's A,
			// and in that case no known value option contains F.
			if (!Fit3Selected.contains("Street")){
				ValueF = TempF;
			}else {
                ValueF =Fit3L1 +Fit4A;
			}
			ValueG = 0;
		}else if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
			if (KnownValuesPosition.contains("F") && KnownValuesPosition.contains("G")){
				ValueA=TempG-TempF;
				ValueB=TempG-TempF;
				ValueC=Math.sqrt((ValueA*ValueA)+(ValueB*ValueB));
			}
			if (!Fit2Selected.contains("Street")){
				ValueD = TempD;
			}else {
				ValueD =Fit2L1 +Fit1A;
			}
			ValueE = 0;
			if (!Fit3Selected.contains("Street") && TempF>0){
				ValueF=TempF;
			}else if (!Fit3Selected.contains("Street")){
				if (TempG>0){
					ValueF = TempG-ValueA;
				}else{
					ValueF = Fit3L1 +Fit4A;
				}
			}else
				ValueF = Fit3L1 +Fit4A;
			if (TempG>0){ValueG=TempG;}else{ValueG=ValueA+ValueF;}
		}else
		{
			//Neither fitting runs vertically, so E & G stay zero.
			if (!Fit2Selected.contains("Street")){
				// D is the typed value unless fitting 2 is a street; then fitting 2's L1 plus
				// fitting 1's A stands in.
				ValueD = TempD;
			}else {
				ValueD = Fit2L1 +Fit1A;
			}
			ValueE = 0;
			// F is handled the same way using fitting 3's street state.
			if (!Fit3Selected.contains("Street")){
				ValueF = TempF;
			}else {
				ValueF = Fit3L1 +Fit4A;
			}
			ValueG = 0;
		}
	}

	/**
	 * Each cut length is its span minus the A values of the two fittings at its ends. Cut pipe 2
	 * always exists. Cut pipes 1 and 3 are 0 when their outer fitting is off or the inner fitting
	 * is a street, and OutputResult then prints "---" or N/A for them.
	 */
	private void CalculateCutLengths() {
		if (CheckboxUseFit1.isChecked()){
			// Example for a non-street fitting 2: D = 20, fitting 1 A = 1.5 and fitting 2 A = 2
			// give Cutlength1 = 16.5.
			if (Fit2Selected.contains("Street")){
				Cutlength1=0;
			}else
				Cutlength1 = ValueD -Fit1A -Fit2A;

		}else
			Cutlength1 = 0;

		// Example: C = 14.142 with A values of 2 and 2 gives Cutlength2 = 10.142. The result can
		// be negative for small offsets; CheckCutlength judges the gaps, not this value.
		Cutlength2 = ValueC -Fit2A -Fit3A;

		// Cut pipe 3 is 0 when fitting 4 is off or fitting 3 is a street, and otherwise F minus
		// the A values of fittings 3 and 4.
		if (CheckboxUseFit4.isChecked()){
			if (Fit3Selected.contains("Street")){
				Cutlength3=0;
			}else
				Cutlength3 = ValueF -Fit3A -Fit4A;
		}else
			Cutlength3 = 0;
	}

	/**
	 * Chooses a socket depth from brand and size and converts it to millimetres in metric. A cut
	 * pipe is marked as failing when that depth is larger than its gap, so a gap exactly equal to
	 * the depth passes.
	 */
	private void CheckCutlength() {
		double sockdepth = 0;
		// Brands 0 and 2: sizes 3, 4 and 5 get 0.4375, 0.625 and 0.75 inch. Other sizes keep 0, so
		// only a negative gap fails.
		if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
			if (SpinnerPosition ==3){
				sockdepth = .4375;
			}else if (SpinnerPosition ==4){
				sockdepth = .625;
			}else if (SpinnerPosition ==5){
				sockdepth = .75;
			}
		}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3 || SpinnerPosition ==3){
			sockdepth = .625;
		}else if (SpinnerPosition ==4){
			sockdepth = .75;
		}

		// Example: 0.625 inch becomes 15.875 mm, the unit of the metric gaps.
		if (UnitsUsed.equals("metric")){
            sockdepth = sockdepth *25.4;
        }

		// Cut pipe 1 is judged only while fitting 1 is on and fitting 2 is not a street; otherwise
		// it passes.
		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street") && sockdepth > SpaceBetween12){
			Cutlength1Good = 0;
		}else
            Cutlength1Good = 1;
		// Cut pipe 2 is always judged. Example with depth 0.625: a gap of 0.5 fails and a gap of
		// 0.625 passes.
		if (sockdepth > SpaceBetween23){
			Cutlength2Good = 0;
		}else
            Cutlength2Good = 1;
		// Cut pipe 3 follows the same rule as cut pipe 1, using fitting 4 and fitting 3's street
		// state.
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street") && sockdepth > SpaceBetween34){
			Cutlength3Good = 0;
		}else
            Cutlength3Good = 1;
	}

	/**
	 * Judges SpaceBetween12 alone, with the same inch depths as CheckCutlength and a strict <
	 * test, so a gap equal to the depth passes. There is no metric conversion step in this method.
	 */
	private void CheckCutlength1() {
		if (CheckboxUseFit1.isChecked() && !Fit2Selected.contains("Street")){
			if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
				if (SpinnerPosition ==3){
					// Example: brand 0, size 3 and a gap of 0.4 give flag 0; a gap of 0.4375 gives
					// 1.
					if (SpaceBetween12 < .4375){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween12 < .625){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==5){
					if (SpaceBetween12 < .75){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else {
					// Sizes outside 3 to 5 fail only when the gap is negative.
					if (SpaceBetween12 < 0){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}
			}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
				if (SpaceBetween12 < .625){
                    Cutlength1Good = 0;
				}else
                    Cutlength1Good = 1;
			}else {
				// Brands 4 and 5: size 3 needs 0.625 and size 4 needs 0.75.
				if (SpinnerPosition ==3){
					if (SpaceBetween12 < .625){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween12 < .75){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}else {
					if (SpaceBetween12 < 0){
                        Cutlength1Good = 0;
					}else
                        Cutlength1Good = 1;
				}
			}
		}else
            Cutlength1Good = 1;
	}

	/**
	 * The same depth table applied to SpaceBetween23. There is no checkbox condition, since cut
	 * pipe 2 always exists.
	 */
	private void CheckCutlength2() {
		if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
			if (SpinnerPosition ==3){
				if (SpaceBetween23 < .4375){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==4){
				if (SpaceBetween23 < .625){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==5){
				if (SpaceBetween23 < .75){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else {
				if (SpaceBetween23 < 0){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}
		}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
			if (SpaceBetween23 < .625){
                Cutlength2Good = 0;
			}else
                Cutlength2Good = 1;
		}else {
			if (SpinnerPosition ==3){
				if (SpaceBetween23 < .625){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else if (SpinnerPosition ==4){
				if (SpaceBetween23 < .75){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}else {
				if (SpaceBetween23 < 0){
                    Cutlength2Good = 0;
				}else
                    Cutlength2Good = 1;
			}
		}
	}

	/**
	 * The same table applied to SpaceBetween34. It is judged only while fitting 4 is on and
	 * fitting 3 is not a street; otherwise the flag is 1.
	 */
	private void CheckCutlength3() {
		if (CheckboxUseFit4.isChecked() && !Fit3Selected.contains("Street")){
			if (BrandsSpinnerPosition ==0 || BrandsSpinnerPosition ==2){
				if (SpinnerPosition ==3){
					if (SpaceBetween34 < .4375){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween34 < .625){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==5){
					if (SpaceBetween34 < .75){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else {
					if (SpaceBetween34 < 0){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}
			}else if (BrandsSpinnerPosition ==1 || BrandsSpinnerPosition ==3){
				if (SpaceBetween34 < .625){
                    Cutlength3Good = 0;
				}else
                    Cutlength3Good = 1;
			}else {
				if (SpinnerPosition ==3){
					if (SpaceBetween34 < .625){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else if (SpinnerPosition ==4){
					if (SpaceBetween34 < .75){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}else {
					if (SpaceBetween34 < 0){
                        Cutlength3Good = 0;
					}else
                        Cutlength3Good = 1;
				}
			}
		}else
            Cutlength3Good = 1;
	}

    /**
     * Prints every value twice: as a three-decimal number and as a ConvertUnit string in
     * FormatUsed. Values stay in the units they were computed in, so the first two branches
     * convert when the chosen format belongs to the other system. Afterwards labels are
     * overridden: N/A for cut pipes ending at a street, and "---" for zero D to G and for unused
     * outer cut pipes.
     */
    private void OutputResult(){
        // Imperial values in a metric format are multiplied by 25.4; for example A = 10 inches
        // prints as 254.000.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")) ){
            double mmPerInch = 25.4;
            ActualResultsA.setText(df3.format(ValueA*mmPerInch));
            ActualResultsB.setText(df3.format(ValueB*mmPerInch));
            ActualResultsC.setText(df3.format(ValueC*mmPerInch));
            ActualResultsD.setText(df3.format(ValueD*mmPerInch));
            ActualResultsE.setText(df3.format(ValueE*mmPerInch));
            ActualResultsF.setText(df3.format(ValueF*mmPerInch));
            ActualResultsG.setText(df3.format(ValueG*mmPerInch));
            ActualCutPipeB1.setText(df3.format(Cutlength1*mmPerInch));
            ActualCutPipeB2.setText(df3.format(Cutlength2*mmPerInch));
            ActualCutPipeB3.setText(df3.format(Cutlength3*mmPerInch));
            // Each cut pipe's A row shows the span it covers: D for pipe 1, C for pipe 2 and F for
            // pipe 3. The B rows above show the cut lengths.
            ActualCutPipeA1.setText(df3.format(ValueD*mmPerInch));
            ActualCutPipeA2.setText(df3.format(ValueC*mmPerInch));
            ActualCutPipeA3.setText(df3.format(ValueF*mmPerInch));
            // Both the cm and the mm block receive the value already multiplied into millimetres;
            // the ConvertUnit method chosen decides how it is written.
            if (FormatUsed.equals("cm"))
            {
                FormattedResultsA.setText((conv.getCmString(ValueA*mmPerInch)));
                FormattedResultsB.setText((conv.getCmString(ValueB*mmPerInch)));
                FormattedResultsC.setText((conv.getCmString(ValueC*mmPerInch)));
                FormattedResultsD.setText((conv.getCmString(ValueD*mmPerInch)));
                FormattedResultsE.setText((conv.getCmString(ValueE*mmPerInch)));
                FormattedResultsF.setText((conv.getCmString(ValueF*mmPerInch)));
                FormattedResultsG.setText((conv.getCmString(ValueG*mmPerInch)));
                FormattedCutPipeB1.setText((conv.getCmString(Cutlength1*mmPerInch)));
                FormattedCutPipeB2.setText((conv.getCmString(Cutlength2*mmPerInch)));
                FormattedCutPipeB3.setText((conv.getCmString(Cutlength3*mmPerInch)));
                FormattedCutPipeA1.setText((conv.getCmString(ValueD*mmPerInch)));
                FormattedCutPipeA2.setText((conv.getCmString(ValueC*mmPerInch)));
                FormattedCutPipeA3.setText((conv.getCmString(ValueF*mmPerInch)));
            }
            if (FormatUsed.equals("mm"))
            {
                FormattedResultsA.setText((conv.getMmString(ValueA*mmPerInch)));
                FormattedResultsB.setText((conv.getMmString(ValueB*mmPerInch)));
                FormattedResultsC.setText((conv.getMmString(ValueC*mmPerInch)));
                FormattedResultsD.setText((conv.getMmString(ValueD*mmPerInch)));
                FormattedResultsE.setText((conv.getMmString(ValueE*mmPerInch)));
                FormattedResultsF.setText((conv.getMmString(ValueF*mmPerInch)));
                FormattedResultsG.setText((conv.getMmString(ValueG*mmPerInch)));
                FormattedCutPipeB1.setText((conv.getMmString(Cutlength1*mmPerInch)));
                FormattedCutPipeB2.setText((conv.getMmString(Cutlength2*mmPerInch)));
                FormattedCutPipeB3.setText((conv.getMmString(Cutlength3*mmPerInch)));
                FormattedCutPipeA1.setText((conv.getMmString(ValueD*mmPerInch)));
                FormattedCutPipeA2.setText((conv.getMmString(ValueC*mmPerInch)));
                FormattedCutPipeA3.setText((conv.getMmString(ValueF*mmPerInch)));
            }
        }

        else if (UnitsUsed.equals("metric") && (FormatUsed.equals("inch") || FormatUsed.equals("feet")) )      // metric values shown in imperial formats
        {
            // Metric values shown in feet or inches are divided by 25.4; for example 254 mm prints
            // as 10.000.
            double mmPerInch = 25.4;
            ActualResultsA.setText(df3.format(ValueA/mmPerInch));
            ActualResultsB.setText(df3.format(ValueB/mmPerInch));
            ActualResultsC.setText(df3.format(ValueC/mmPerInch));
            ActualResultsD.setText(df3.format(ValueD/mmPerInch));
            ActualResultsE.setText(df3.format(ValueE/mmPerInch));
            ActualResultsF.setText(df3.format(ValueF/mmPerInch));
            ActualResultsG.setText(df3.format(ValueG/mmPerInch));
            ActualCutPipeB1.setText(df3.format(Cutlength1/mmPerInch));
            ActualCutPipeB2.setText(df3.format(Cutlength2/mmPerInch));
            ActualCutPipeB3.setText(df3.format(Cutlength3/mmPerInch));
            ActualCutPipeA1.setText(df3.format(ValueD/mmPerInch));
            ActualCutPipeA2.setText(df3.format(ValueC/mmPerInch));
            ActualCutPipeA3.setText(df3.format(ValueF/mmPerInch));
            if (FormatUsed.equals("inch"))
            {
                // Inch strings get the inch value computed just above.
                FormattedResultsA.setText((conv.getInchString(ValueA/mmPerInch)));
                FormattedResultsB.setText((conv.getInchString(ValueB/mmPerInch)));
                FormattedResultsC.setText((conv.getInchString(ValueC/mmPerInch)));
                FormattedResultsD.setText((conv.getInchString(ValueD/mmPerInch)));
                FormattedResultsE.setText((conv.getInchString(ValueE/mmPerInch)));
                FormattedResultsF.setText((conv.getInchString(ValueF/mmPerInch)));
                FormattedResultsG.setText((conv.getInchString(ValueG/mmPerInch)));
                FormattedCutPipeB1.setText((conv.getInchString(Cutlength1/mmPerInch)));
                FormattedCutPipeB2.setText((conv.getInchString(Cutlength2/mmPerInch)));
                FormattedCutPipeB3.setText((conv.getInchString(Cutlength3/mmPerInch)));
                FormattedCutPipeA1.setText((conv.getInchString(ValueD/mmPerInch)));
                FormattedCutPipeA2.setText((conv.getInchString(ValueC/mmPerInch)));
                FormattedCutPipeA3.setText((conv.getInchString(ValueF/mmPerInch)));
            }
            if (FormatUsed.equals("feet"))
            {
                FormattedResultsA.setText((conv.getFeetString(ValueA/mmPerInch)));
                FormattedResultsB.setText((conv.getFeetString(ValueB/mmPerInch)));
                FormattedResultsC.setText((conv.getFeetString(ValueC/mmPerInch)));
                FormattedResultsD.setText((conv.getFeetString(ValueD/mmPerInch)));
                FormattedResultsE.setText((conv.getFeetString(ValueE/mmPerInch)));
                FormattedResultsF.setText((conv.getFeetString(ValueF/mmPerInch)));
                FormattedResultsG.setText((conv.getFeetString(ValueG/mmPerInch)));
                FormattedCutPipeB1.setText((conv.getFeetString(Cutlength1/mmPerInch)));
                FormattedCutPipeB2.setText((conv.getFeetString(Cutlength2/mmPerInch)));
                FormattedCutPipeB3.setText((conv.getFeetString(Cutlength3/mmPerInch)));
                FormattedCutPipeA1.setText((conv.getFeetString(ValueD/mmPerInch)));
                FormattedCutPipeA2.setText((conv.getFeetString(ValueC/mmPerInch)));
                FormattedCutPipeA3.setText((conv.getFeetString(ValueF/mmPerInch)));
            }
        }

        else        // formatUsed is the same, no converseion needed!
        {
            // No conversion is needed when the format already belongs to the units in use: inch or
            // feet with imperial, cm or mm with metric.
            ActualResultsA.setText(df3.format(ValueA));
            ActualResultsB.setText(df3.format(ValueB));
            ActualResultsC.setText(df3.format(ValueC));
            ActualResultsD.setText(df3.format(ValueD));
            ActualResultsE.setText(df3.format(ValueE));
            ActualResultsF.setText(df3.format(ValueF));
            ActualResultsG.setText(df3.format(ValueG));
            ActualCutPipeB1.setText(df3.format(Cutlength1));
            ActualCutPipeB2.setText(df3.format(Cutlength2));
            ActualCutPipeB3.setText(df3.format(Cutlength3));
            ActualCutPipeA1.setText(df3.format(ValueD));
            ActualCutPipeA2.setText(df3.format(ValueC));
            ActualCutPipeA3.setText(df3.format(ValueF));
            // FormatUsed holds one value, so only one of the four format blocks below runs.
            if (FormatUsed.equals("inch"))
            {
                FormattedResultsA.setText((conv.getInchString(ValueA)));
                FormattedResultsB.setText((conv.getInchString(ValueB)));
                FormattedResultsC.setText((conv.getInchString(ValueC)));
                FormattedResultsD.setText((conv.getInchString(ValueD)));
                FormattedResultsE.setText((conv.getInchString(ValueE)));
                FormattedResultsF.setText((conv.getInchString(ValueF)));
                FormattedResultsG.setText((conv.getInchString(ValueG)));
                FormattedCutPipeB1.setText((conv.getInchString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getInchString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getInchString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getInchString(ValueD)));
                FormattedCutPipeA2.setText((conv.getInchString(ValueC)));
                FormattedCutPipeA3.setText((conv.getInchString(ValueF)));
            }
            if (FormatUsed.equals("feet"))
            {
                FormattedResultsA.setText((conv.getFeetString(ValueA)));
                FormattedResultsB.setText((conv.getFeetString(ValueB)));
                FormattedResultsC.setText((conv.getFeetString(ValueC)));
                FormattedResultsD.setText((conv.getFeetString(ValueD)));
                FormattedResultsE.setText((conv.getFeetString(ValueE)));
                FormattedResultsF.setText((conv.getFeetString(ValueF)));
                FormattedResultsG.setText((conv.getFeetString(ValueG)));
                FormattedCutPipeB1.setText((conv.getFeetString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getFeetString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getFeetString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getFeetString(ValueD)));
                FormattedCutPipeA2.setText((conv.getFeetString(ValueC)));
                FormattedCutPipeA3.setText((conv.getFeetString(ValueF)));
            }
            if (FormatUsed.equals("cm"))
            {
                FormattedResultsA.setText((conv.getCmString(ValueA)));
                FormattedResultsB.setText((conv.getCmString(ValueB)));
                FormattedResultsC.setText((conv.getCmString(ValueC)));
                FormattedResultsD.setText((conv.getCmString(ValueD)));
                FormattedResultsE.setText((conv.getCmString(ValueE)));
                FormattedResultsF.setText((conv.getCmString(ValueF)));
                FormattedResultsG.setText((conv.getCmString(ValueG)));
                FormattedCutPipeB1.setText((conv.getCmString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getCmString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getCmString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getCmString(ValueD)));
                FormattedCutPipeA2.setText((conv.getCmString(ValueC)));
                FormattedCutPipeA3.setText((conv.getCmString(ValueF)));
            }
            if (FormatUsed.equals("mm"))
            {
                FormattedResultsA.setText((conv.getMmString(ValueA)));
                FormattedResultsB.setText((conv.getMmString(ValueB)));
                FormattedResultsC.setText((conv.getMmString(ValueC)));
                FormattedResultsD.setText((conv.getMmString(ValueD)));
                FormattedResultsE.setText((conv.getMmString(ValueE)));
                FormattedResultsF.setText((conv.getMmString(ValueF)));
                FormattedResultsG.setText((conv.getMmString(ValueG)));
                FormattedCutPipeB1.setText((conv.getMmString(Cutlength1)));
                FormattedCutPipeB2.setText((conv.getMmString(Cutlength2)));
                FormattedCutPipeB3.setText((conv.getMmString(Cutlength3)));
                FormattedCutPipeA1.setText((conv.getMmString(ValueD)));
                FormattedCutPipeA2.setText((conv.getMmString(ValueC)));
                FormattedCutPipeA3.setText((conv.getMmString(ValueF)));
            }
        }

        // Cut pipe 1 shows N/A when fitting 1 is on and fitting 2 is a street, matching the 0 set
        // by CalculateCutLengths.
        if (CheckboxUseFit1.isChecked() == true && Fit2Selected.contains("Street"))      // Fit 1 is checked & Fit 2 is a Street Elbow - cut length B1 is N/A
        {
            FormattedCutPipeB1.setText("N/A");
            ActualCutPipeB1.setText("N/A");
        }

        if (Fit3Selected.contains("Street") && CheckboxUseFit4.isChecked() == true)      // Fit 4 is checked & Fit 3 is a Street Elbow - cut length B3 is N/A
        {
            FormattedCutPipeB3.setText("N/A");
            ActualCutPipeB3.setText("N/A");
        }

        // A dimension that does not apply, such as E when fitting 2 lies sideways, is 0, so it is
        // shown as "---" instead of a number.
        if (ValueD == 0)                             //  This skips output results where the value is equal to 0 - most likely a fitting is not used
        {
            FormattedResultsD.setText("---");
        }
        if (ValueD == 0)
        {
            ActualResultsD.setText("---");
        }

        if (ValueE == 0)
        {
            FormattedResultsE.setText("---");
        }
        if (ValueE == 0)
        {
            ActualResultsE.setText("---");
        }

        if (ValueF == 0)
        {
            FormattedResultsF.setText("---");
        }
        if (ValueF == 0)
        {
            ActualResultsF.setText("---");
        }

        if (ValueG == 0)
        {
            FormattedResultsG.setText("---");
        }
        if (ValueG == 0)
        {
            ActualResultsG.setText("---");
        }

        // Applied last, so cut pipes of unused outer fittings show "---" whatever numbers were
        // written above.
        if (CheckboxUseFit4.isChecked() == false)  // where fitting is not used, no cut length wanted.
        {
            FormattedCutPipeA3.setText("---");
            FormattedCutPipeB3.setText("---");
            ActualCutPipeA3.setText("---");
            ActualCutPipeB3.setText("---");
        }
        if (CheckboxUseFit1.isChecked() == false)  // where fitting is not used, no cut length wanted.
        {
            FormattedCutPipeA1.setText("---");
            FormattedCutPipeB1.setText("---");
            ActualCutPipeA1.setText("---");
            ActualCutPipeB1.setText("---");
        }
    }

    /**
     * Back moves one tab to the left; only on the first tab does it close the activity.
     */
    @Override
    public void onBackPressed(){
        int position = tabPosition;
        if (position > 0) {
            position -= 1;
            // Selecting the tab runs the tab listener, which updates tabPosition and the page.
            tabLayout.getTabAt(position).select();
        }else{
            finish();
        }
    }

    /**
     * Runs the whole calculation. It parses the inputs, requires each letter in the chosen
     * combination to be non-zero and computes A to G for the ticked fittings. It then derives cut
     * lengths and gaps, checks the gaps, and either prints or reports which cut lengths failed.
     */
    private void GetInputData(){
        // If a denominator was invalid, every total is 0, so the first required-letter check below
        // fails as well and a second message follows.
        setDimAthruH();
        // Checks stop at the first missing letter, in the order A, B, D, E, F, G. A value of
        // exactly 0 counts as missing.
        if (KnownValuesPosition.contains("A") && TempA == 0)
        { Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("B") && TempB == 0)
        { Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("D") && TempD == 0)
        { Toast.makeText(context, "Requires D", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("E") && TempE == 0)
        { Toast.makeText(context, "Requires E", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("F") && TempF == 0)
        { Toast.makeText(context, "Requires F", Toast.LENGTH_SHORT).show(); }
        else if (KnownValuesPosition.contains("G") && TempG == 0)
        { Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show(); }
        else
        {
            // calculate all values
            if (CheckboxUseFit1.isChecked() == true && CheckboxUseFit4.isChecked() == true)
            { calculateAllValuesBothChecked(); }
            // The four tests cover every checkbox combination, so exactly one calculate method
            // runs.
            if (CheckboxUseFit1.isChecked() == true && CheckboxUseFit4.isChecked() == false)
            { calculateAllValuesFit1Checked(); }
            if (CheckboxUseFit1.isChecked() == false && CheckboxUseFit4.isChecked() == true)
            { calculateAllValuesFit4Checked(); }
            if (CheckboxUseFit1.isChecked() == false && CheckboxUseFit4.isChecked() == false)
            { calculateAllValuesNoneChecked(); }

            // Cut lengths need ValueC, ValueD and ValueF, so they are computed after the calculate
            // method.
            CalculateCutLengths();
            // Gap for the socket check: span minus the L values of both end fittings. Example: D =
            // 20 with L values 1.25 and 1.5 gives 17.25. With fitting 1 off, its L is 0 and
            // CheckCutlength ignores this gap.
            SpaceBetween12 = (ValueD - Fit1L) - Fit2L; // where a space needs to exist between 90s and offsets
            SpaceBetween23 = (ValueC - Fit2L) - Fit3L; // where a space needs to exist between 90s and offsets
            SpaceBetween34 = (ValueF - Fit3L) - Fit4L; // where a space needs to exist between 90s and offsets
            // Sets the three Good flags from the gaps just computed.
            CheckCutlength();

            // Results are printed only when all three gaps pass. A failed run leaves the previous
            // texts on screen and CalculationWorked false.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good ==1){
                CalculationWorked = true;
                OutputResult();
            }
            else
            {
                CalculationWorked = false;

                // One message per failing combination, covering all seven; a failure of cut pipe 1
                // alone reads "Cutlength Error".
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 1 && Cutlength2Good == 0 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good ==0) { Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 1 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength Error", Toast.LENGTH_SHORT).show();}
                if (Cutlength1Good == 0 && Cutlength2Good == 0 && Cutlength3Good ==1) { Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();}
            }
        }
    }

    /**
     * Resets all eight direction buttons to the unselected look, then highlights the one named by
     * Fitting2Direction and the one named by Fitting3Direction, first the backgrounds and then the
     * text colours.
     */
    private void setButtonColorsNEW() {
        // reset all buttons to default colour

        Fitting2N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        // reset all buttons to default text colour
        Fitting2N.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2E.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2W.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2V.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3N.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3E.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3W.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3V.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        // now , only change the colour of the selected fittings to "pressed"

        if (Fitting2Direction.equals("north")) {
            Fitting2N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("east")) {
            Fitting2E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("west")) {
            Fitting2W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("vert")) {
            Fitting2V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("north")) {
            Fitting3N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("east")) {
            Fitting3E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("west")) {
            Fitting3W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("vert")) {
            Fitting3V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        // now , only change the text colour of the selected fittings to "pressed"
        if (Fitting2Direction.equals("north")) {
            Fitting2N.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("east")) {
            Fitting2E.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("west")) {
            Fitting2W.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("vert")) {
            Fitting2V.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("north")) {
            Fitting3N.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("east")) {
            Fitting3E.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("west")) {
            Fitting3W.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("vert")) {
            Fitting3V.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
    }

    //=====================================================================================================
    //  Method replaces the images in wvSettingsImage, wvInputImage and wvResultsImage with new ones       !
    //=====================================================================================================
    private void selectMainImages() {
        // SELECT main image file based on main parms
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // File names are main_o90_, then ru for RolledOffset 1 or rd for 0, then one letter
            // each for fitting 2's and fitting 3's direction (n, e, w, v), then y or n for fitting
            // 1 and fitting 4 being ticked. Example: fitting 1 ticked, fitting 4 not, roll down,
            // west then north gives main_o90_rd_wn_yn.png.
            if (RolledOffset == 1) {
                //North East, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // The direction handlers never leave both fittings on north or vert, so the
                    // twelve listed pairs cover every state they produce. Each match loads the
                    // same file into all three views.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yy.png");
                }
                // North West, Yes Yes ==============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yy.png");
                }
                // East Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yy.png");
                }
                // East North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yy.png");
                }
                // East East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yy.png");
                }
                // East West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yy.png");
                }
                // West Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yy.png");
                }
                // West North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yy.png");
                }
                // West East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yy.png");
                }
                // West West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yy.png");
                }
                // Vertical East, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yy.png");
                }
                // Vertical West, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yy.png");
                }
            } else {
                // North East, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    // Roll-down variants of the same twelve pairs, with rd in the name.
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yy.png");
                }
                // North West, Yes Yes ==============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yy.png");
                }
                // East Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yy.png");
                }
                // East North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yy.png");
                }
                // East East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yy.png");
                }
                // East West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yy.png");
                }
                // West Vertical, Yes Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yy.png");
                }
                // West North, Yes Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yy.png");
                }
                // West East, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yy.png");
                }
                // West West, Yes Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yy.png");
                }
                // Vertical East, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yy.png");
                }
                // Vertical West, Yes Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yy.png");
                }
            }
        }
        // Only fitting 4 ticked: the same twelve pairs with the ny suffix.
        if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            if (RolledOffset == 1) {
                //North East, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_ny.png");
                }
                // North West, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_ny.png");
                }
                // East Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_ny.png");
                }
                // East North, No Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_ny.png");
                }
                // East East, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_ny.png");
                }
                // East West, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_ny.png");
                }
                // West Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_ny.png");
                }
                // West North, No Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_ny.png");
                }
                // West East, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_ny.png");
                }
                // West West, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_ny.png");
                }
                // Vertical East, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_ny.png");
                }
                // Vertical West, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_ny.png");
                }
            } else {
                // North East, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_ny.png");
                }
                // North West, No Yes ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_ny.png");
                }
                // East Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_ny.png");
                }
                // East North, No Yes ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_ny.png");
                }
                // East East, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_ny.png");
                }
                // East West, No Yes ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_ny.png");
                }
                // West Vertical, No Yes ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_ny.png");
                }
                // West North, No Yes ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_ny.png");
                }
                // West East, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_ny.png");
                }
                // West West, No Yes ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_ny.png");
                }
                // Vertical East, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_ny.png");
                }
                // Vertical West, No Yes ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_ny.png");
                }
            }
        }
        // Only fitting 1 ticked: the yn suffix.
        if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            if (RolledOffset == 1) {
                //North East, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_yn.png");
                }
                // North West, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_yn.png");
                }
                // East Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_yn.png");
                }
                // East North, Yes No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_yn.png");
                }
                // East East, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_yn.png");
                }
                // East West, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_yn.png");
                }
                // West Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_yn.png");
                }
                // West North, Yes No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_yn.png");
                }
                // West East, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_yn.png");
                }
                // West West, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_yn.png");
                }
                // Vertical East, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_yn.png");
                }
                // Vertical West, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_yn.png");
                }
            } else {
                // North East, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_yn.png");
                }
                // North West, Yes No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_yn.png");
                }
                // East Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_yn.png");
                }
                // East North, Yes No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_yn.png");
                }
                // East East, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_yn.png");
                }
                // East West, Yes No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_yn.png");
                }
                // West Vertical, Yes No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_yn.png");
                }
                // West North, Yes No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_yn.png");
                }
                // West East, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_yn.png");
                }
                // West West, Yes No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_yn.png");
                }
                // Vertical East, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_yn.png");
                }
                // Vertical West, Yes No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_yn.png");
                }
            }
        }
        // Neither outer fitting ticked: the nn suffix.
        if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            if (RolledOffset == 1) {
                // North East, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ne_nn.png");
                }
                // North West, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_nw_nn.png");
                }
                // East Vertical, No No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ev_nn.png");
                }
                // East North, No No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_en_nn.png");
                }
                // East East, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ee_nn.png");
                }
                // East West, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ew_nn.png");
                }
                // West Vertical, No No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wv_nn.png");
                }
                // West North, No No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_wn_nn.png");
                }
                // West East, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_we_nn.png");
                }
                // West West, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ww_nn.png");
                }
                // Vertical East, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_ve_nn.png");
                }
                // Vertical West, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_ru_vw_nn.png");
                }
            } else {
                // North East, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ne_nn.png");
                }
                // North West, No No ===============================================================================
                if (Fitting2Direction.equals("north")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_nw_nn.png");
                }
                // East Vertical, No No ============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ev_nn.png");
                }
                // East North, No No ===============================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_en_nn.png");
                }
                // East East, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ee_nn.png");
                }
                // East West, No No ================================================================================
                if (Fitting2Direction.equals("east")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ew_nn.png");
                }
                // West Vertical, No No ============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("vert")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wv_nn.png");
                }
                // West North, No No ===============================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("north")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_wn_nn.png");
                }
                // West East, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_we_nn.png");
                }
                // West West, No No ================================================================================
                if (Fitting2Direction.equals("west")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ww_nn.png");
                }
                // Vertical East, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("east")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_ve_nn.png");
                }
                // Vertical West, No No ============================================================================
                if (Fitting2Direction.equals("vert")
                        && Fitting3Direction.equals("west")) {
                    wvSettingsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                    wvInputImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                    wvResultsImage.loadUrl("file:///android_asset/viega/main_o90_rd_vw_nn.png");
                }
            }
        }
    }


    /**
     * Loads fitting 1's A, L and L1 for its type and brand from chart row SpinnerPosition and sets
     * its label. Values are read in inches and converted to millimetres at the end, so each call
     * starts fresh from the chart and repeated calls never multiply twice.
     */
    private void setFitting1data() { // Load Values from the data chart into Fitting Dimensions variables.

        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                // Column 9 gives A and column 10 gives L. L1 is 0 for non-street fittings.
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
        } else if (Fit1Selected.equals("45Short")) {
            TxtFit1_cp.setText("45 SHORT");
            // Short fittings read one chart for every brand; the dialogs offer them only for brand
            // 0.
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit1L1 = 0;
        } else if (Fit1Selected.equals("45Street")) {
            TxtFit1_cp.setText("45 STREET");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]);
                // Street fittings also read column 11 as L1.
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
            // Standard 90s use the same columns and the same brand order as standard 45s.
            TxtFit1_cp.setText("90 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]);
                Fit1L = Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]);
                Fit1L1 = 0;
            }
        } else if (Fit1Selected.equals("90Short")) {
            TxtFit1_cp.setText("90 SHORT");
            Fit1A = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]);
            Fit1L = Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]);
            Fit1L1 = 0;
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
                // For brand 0 the flange chart starts two size rows later, so row SpinnerPosition
                // - 2 is read; size 2 uses row 0. Other brands index their flange charts directly.
                // Flanges use columns 7 and 8 instead of 9 and 10.
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition-2][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition-2][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit1A = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]);
                Fit1L = Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]);
                Fit1L1 = 0;
            }
        // Piping and n/a don't have dimensions so are zero.
        } else if (Fit1Selected.equals("pipe")) {
            // Pipe has no fitting dimensions, so all three values are 0 and cut pipe 1 subtracts
            // only fitting 2's A.
            TxtFit1_cp.setText("Pipe");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 = 0;
        } else {
            // Any other code, including "none" for an unticked fitting, also loads zeros, with an
            // N/A label.
            TxtFit1_cp.setText("N/A");
            Fit1A = 0;
            Fit1L = 0;
            Fit1L1 = 0;
        }// end of else if

        // Convert inches to millimetres
        if (UnitsUsed.equals("metric")) {
            // Example: A = 1.25 inch becomes 31.75 mm.
            Fit1A *= 25.4; Fit1L *= 25.4; Fit1L1 *= 25.4;
        }

    }// End of setFitting1data


    /**
     * Loads fitting 2 the same way as fitting 1. The 45 codes are handled here, and every code
     * starting with 90 goes through fitting90data.
     */
    private void setFitting2data() { // Load Values from the data chart into Fitting Dimensions variables.

        if (Fit2Selected.equals("45")) {
            TxtFit2_cp.setText("45 STD");
            if (BrandsSpinnerPosition == 0) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 1) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 2) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 3) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 4) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
            if (BrandsSpinnerPosition == 5) {
                Fit2A = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]);
                Fit2L = Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]);
                Fit2L1 = 0;
            }
        } else if (Fit2Selected.equals("45Short")) {
            TxtFit2_cp.setText("45 SHORT");
            Fit2A = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]);
            Fit2L = Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]);
            Fit2L1 = 0;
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
        } else if (Fit2Selected.startsWith("90")) {
            // startsWith covers "90", "90Short", "90Street" and "90StreetShort". fitting90data
            // returns values in inches, and the metric step below converts them.
            double[] data = fitting90data(Fit2Selected, TxtFit2_cp);
            Fit2A = data[0]; Fit2L = data[1]; Fit2L1 = data[2];
        }// end of else if

        // Convert inches to millimetres
        if (UnitsUsed.equals("metric")) {
            Fit2A *= 25.4; Fit2L *= 25.4; Fit2L1 *= 25.4;
        }
    }// End of setFitting2data

    /**
     * Loads A, L and L1 for fitting 3 from the chart row SpinnerPosition, then converts them to
     * millimetres if metric is selected. The 90 names are read through fitting90data.
     */
    private void setFitting3data() {
        //CHECK FOR FITTING 3 SELECTIONS

        if (Fit3Selected.equals("45"))//STANDRAD 45 FITTING SELECTED
        {
            TxtFit3_cp.setText("45 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                // The brand index picks one of six charts, in the same order as the arrays in
                // fitting90data.
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]));
                Fit3L1 = 0.0;
            }

        } else if (Fit3Selected.equals("45Short"))//SHORT RADIUS ELBOW SELECTED
        {
            TxtFit3_cp.setText("45 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]));
            // Short 45s read one chart for every brand, so BrandsSpinnerPosition is not consulted.
            Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]));
            Fit3L1 = 0.0;

        } else if (Fit3Selected.equals("45Street"))//45 STREET FITTING SELECTED
        {
            TxtFit3_cp.setText("45 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit3A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]));
                Fit3L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]));
                Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]));
            }

        } else if (Fit3Selected.equals("45StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit3_cp.setText("45 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit3A = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]));
            Fit3L = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]));
            Fit3L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]));
        } else if (Fit3Selected.startsWith("90")) {
            // Fitting 3 starts as "90" and returns to a 90 whenever it points east or west.
            double[] data = fitting90data(Fit3Selected, TxtFit3_cp);
            Fit3A = data[0]; Fit3L = data[1]; Fit3L1 = data[2];
        }

        //UPDATE VALUES IF METRIC USED
        if (UnitsUsed.equals("metric")) {
            Fit3A = Fit3A * 25.4;
            Fit3L = Fit3L * 25.4;
            Fit3L1 = Fit3L1 * 25.4;
        }
    }

    /**
     * Fittings 2 and 3 can be 90s here (their dialogs offer them, and fitting 3 starts as one), so
     * their loaders read the 90 rows here: {A, L, L1} in inches from the same charts and brand rules
     * as setFitting1data, and the label is set the same way.
     */
    private double[] fitting90data(String selected, TextView label) {
        // The chart is chosen from the code. Short charts serve every brand, while street and
        // standard charts are picked from an array of six indexed by BrandsSpinnerPosition.
        String[][] chart;
        if (selected.equals("90Short")) {
            label.setText("90 SHORT");
            chart = PipefitterChartlist.fitPropress90Short;
        } else if (selected.equals("90StreetShort")) {
            label.setText("90 SHORT STREET");
            chart = PipefitterChartlist.fitPropress90StreetShort;
        } else if (selected.equals("90Street")) {
            label.setText("90 STREET");
            // The array order must match the brand spinner: indexes 0 to 5 select the six brand
            // charts in the order listed.
            chart = new String[][][]{PipefitterChartlist.fitPropress90Street, PipefitterChartlist.fitPropressXL90Street,
                    PipefitterChartlist.fitMegaPress90Street, PipefitterChartlist.fitMegaPressXL90Street,
                    PipefitterChartlist.fitMegaPress90Street304s, PipefitterChartlist.fitMegaPress90Street316s}[BrandsSpinnerPosition];
        } else {
            label.setText("90 STD");
            chart = new String[][][]{PipefitterChartlist.fitPropress90, PipefitterChartlist.fitPropressXL90,
                    PipefitterChartlist.fitMegaPress90, PipefitterChartlist.fitMegaPressXL90,
                    PipefitterChartlist.fitMegaPress90304s, PipefitterChartlist.fitMegaPress90316s}[BrandsSpinnerPosition];
        }
        // Row SpinnerPosition of the chosen chart, whose cells hold numbers as text.
        String[] row = chart[SpinnerPosition];
        // A and L come from columns 9 and 10, and L1 comes from column 11 only for street codes,
        // otherwise 0. Example: "90" at brand 1 returns {row[9], row[10], 0}.
        return new double[]{Double.parseDouble(row[9]), Double.parseDouble(row[10]),
                selected.contains("Street") ? Double.parseDouble(row[11]) : 0};
    }

    /**
     * Loads fitting 4 like fitting 1. It uses the same chart columns and the same flange row
     * offset for brand 0, and zeros for pipe and for any other code such as "none".
     */
    private void setFitting4data() {
        //CHECK FOR FITTING 4 SELECTIONS

        if (Fit4Selected.equals("45"))//STANDRAD 45 FITTING SELECTED
        {
            TxtFit4_cp.setText("45 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45304s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45316s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("45Short"))//SHORT RADIUS ELBOW SELECTED
        {
            TxtFit4_cp.setText("45 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45Short[SpinnerPosition][10]));
            Fit4L1 = 0.0;

        } else if (Fit4Selected.equals("45Street"))//45 STREET FITTING SELECTED
        {
            TxtFit4_cp.setText("45 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL45Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress45Street316s[SpinnerPosition][11]));
            }

        } else if (Fit4Selected.equals("45StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit4_cp.setText("45 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][10]));
            Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress45StreetShort[SpinnerPosition][11]));

        } else if (Fit4Selected.equals("90"))//STANDRAD 90 FITTING SELECTED
        {
            // Standard 90 for fitting 4, read from the brand's 90 chart with L1 fixed at 0.
            TxtFit4_cp.setText("90 STD");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90304s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90316s[SpinnerPosition][10]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("90Short"))//SHORT RADIUS ELBOW SELECTED
        {
            TxtFit4_cp.setText("90 SHORT");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90Short[SpinnerPosition][10]));
            Fit4L1 = 0.0;

        } else if (Fit4Selected.equals("90Street"))//90 STREET FITTING SELECTED
        {
            // Street 90s also read column 11 as L1.
            TxtFit4_cp.setText("90 STREET");
            //PROPRESS BRAND
            if (BrandsSpinnerPosition == 0) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress90Street[SpinnerPosition][11]));
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropressXL90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPressXL90Street[SpinnerPosition][11]));
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street304s[SpinnerPosition][11]));
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][9]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][10]));
                Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitMegaPress90Street316s[SpinnerPosition][11]));
            }

        } else if (Fit4Selected.equals("90StreetShort"))//SHORT RADIUS STREET ELBOW SELECTED
        {
            TxtFit4_cp.setText("90 SHORT STREET");
            //PROPRESS TABLE USED FOR EVERY BRAND
            Fit4A = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][9]));
            Fit4L = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][10]));
            Fit4L1 = (Double.parseDouble(PipefitterChartlist.fitPropress90StreetShort[SpinnerPosition][11]));

        } else if (Fit4Selected.equals("flange"))//FLANGE FITTING SELECTED
        {
            TxtFit4_cp.setText("Flange");
            //PROPRESS BRAND (TABLE ROWS ARE OFFSET BY TWO SIZES)
            if (BrandsSpinnerPosition == 0) {
                // Size 2 reads row 0. showFit4Dialog does not offer the flange for brand 0 below
                // size 2.
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeProPress[SpinnerPosition - 2][8]));
                Fit4L1 = 0.0;
            }
            //PROPRESS XL BRAND
            if (BrandsSpinnerPosition == 1) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeProPressXL[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS BRAND
            if (BrandsSpinnerPosition == 2) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS XL BRAND
            if (BrandsSpinnerPosition == 3) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPressXL[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 304 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 4) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress304s[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }
            //MEGAPRESS 316 STAINLESS STEEL BRAND
            if (BrandsSpinnerPosition == 5) {
                Fit4A = (Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][7]));
                Fit4L = (Double.parseDouble(PipefitterChartlist.flangeMegaPress316s[SpinnerPosition][8]));
                Fit4L1 = 0.0;
            }

        } else if (Fit4Selected.equals("pipe"))//PIPE SELECTED (NO FITTING)
        {
            // Pipe end: no fitting dimensions, so cut pipe 3 subtracts only fitting 3's A.
            TxtFit4_cp.setText("Pipe");
            Fit4A = 0.00;
            Fit4L = 0.00;
            Fit4L1 = 0.00;

        } else {
            // "none", set when the checkbox is unticked, lands here and loads zeros.
            TxtFit4_cp.setText("N/A");
            //OTHER FITTNG SELECTED (NO CALCULATIONS)
            Fit4A = 0.00;
            Fit4L = 0.00;
            Fit4L1 = 0.00;
        }

        //UPDATE VALUES IF METRIC USED
        if (UnitsUsed.equals("metric")) {
            // Converted after loading, so the values are always fresh chart numbers times 25.4.
            Fit4A = Fit4A * 25.4;
            Fit4L = Fit4L * 25.4;
            Fit4L1 = Fit4L1 * 25.4;
        }
    }

    //Dialog for Fitting 1
    private void showFit1Dialog() {
        // Builds fitting 1's type dialog. Only enabled buttons get the shared listener; disabled
        // ones are drawn at a quarter opacity and get no listener here. Each choice stores the
        // code, redraws cut pipes 1 and 2, reloads the data and picture, and closes the dialog.
        final Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting1_type);
        // Transparent window background, so only the dialog layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // One listener handles every button by id, including cancel.
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit1_0):
                        Fit1Selected = "pipe";
                        // Cut pipe pictures depend only on the codes, so their order relative to
                        // the data reload does not matter.
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_1):
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_2):
                        Fit1Selected = "45Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit1_3):
                        Fit1Selected = "45Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_4):
                        Fit1Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_5):
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_6):
                        Fit1Selected = "90Short";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_7):
                        Fit1Selected = "90Street";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_8):
                        Fit1Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit1_9):
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                }
            }
        };

//        if selected fitting 2 is a street, disable the pipe button
        if (Fit2Selected.contains("Street")) {
            // Dimmed and left without a listener, so pipe cannot be chosen next to a street
            // fitting 2.
            dialog.findViewById(R.id.btnfit1_0).setAlpha((float) 0.25);
        } else {
            dialog.findViewById(R.id.btnfit1_0).setOnClickListener(OnClickListener);
        }
        // Standard 45, 45 street, 90 and 90 street are always enabled for fitting 1.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_5).setOnClickListener(OnClickListener);
        dialog.findViewById(R.id.btnfit1_7).setOnClickListener(OnClickListener);

//        if brand is not generic, disable fittings with short radius
        if (BrandsSpinnerPosition != 0) {
            // For brands other than 0, the second row is hidden and the short buttons are dimmed
            // without a listener. This matches setFitting1data, which reads short fittings from a
            // single chart.
            dialog.findViewById(R.id.layoutDialogFit1Row2).setVisibility(View.GONE);
            dialog.findViewById(R.id.btnfit1_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_4).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit1_8).setAlpha((float) 0.25);
        } else {
            dialog.findViewById(R.id.btnfit1_2).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_4).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(OnClickListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(OnClickListener);
        }
//        if brand is generic and the size position is below 2, disable the flange option
        if (BrandsSpinnerPosition != 0 || SpinnerPosition >= 2) {
            // The flange is offered for every brand except 0, and for brand 0 from size 2 up,
            // where the offset flange row exists.
            dialog.findViewById(R.id.btnfit1_9).setOnClickListener(OnClickListener);
        } else {
            dialog.findViewById(R.id.btnfit1_9).setAlpha((float) 0.25);
        }

        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);

        dialog.show();
    }

    //Dialog for Fitting 2
    private void showFit2Dialog() {
        // Fitting 2's dialog offers only 45s when the fitting rises (north or vert) and only 90s
        // when it lies sideways, matching the types the direction buttons assign. Street choices
        // are disabled while fitting 1 is pipe. Each choice also rebuilds the known value list,
        // which depends on whether fitting 2 is a street.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting2_offset90);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

//        if brand is not generic, hide the second row of fittings
        if (BrandsSpinnerPosition != 0) {
            dialog.findViewById(R.id.layoutDialogFit1Row2).setVisibility(View.GONE);
        }

        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit2_1):
                        Fit2Selected = "45";
                        // Fitting 2 sits at the end of cut pipes 1 and 2, and setCutPipe1wv
                        // redraws both.
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        // The option list changes with fitting 2's street state, so it is rebuilt
                        // on every choice.
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_2):
                        Fit2Selected = "45Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_3):
                        Fit2Selected = "45Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        // A street fitting 2 leaves D out of the known value options, so the D
                        // fields are emptied.
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_4):
                        Fit2Selected = "45StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        InputDft.setText("");
                        InputDin.setText("");
                        InputDnum.setText("");
                        InputDden.setText("");
                        dialog.dismiss();

                        break;
                    case (R.id.btnfit2_5):
                        Fit2Selected = "90";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_6):
                        Fit2Selected = "90Short";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_7):
                        Fit2Selected = "90Street";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit2_8):
                        Fit2Selected = "90StreetShort";
                        setCutPipe1wv();
                        setFitting2data();
                        setInputFit2Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;

                }
            }
        };

//        if Fitting 2 points north or is vertical, only 45 fittings are enabled
        if (Fitting2Direction.equals("north") || Fitting2Direction.equals("vert")) {
            dialog.findViewById(R.id.btnfit2_5).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_7).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_8).setAlpha((float) 0.25);

            // With fitting 1 set to pipe, the street 45s stay dimmed and only the plain and short
            // 45 respond.
            if (Fit1Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit2_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_3).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit2_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_4).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit2_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_3).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_4).setOnClickListener(OnClickListener);
            }

        }
//        otherwise only 90 fittings are enabled
        else {
            // Sideways fitting 2: the 45 buttons are dimmed and get no listener.
            dialog.findViewById(R.id.btnfit2_1).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_3).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit2_4).setAlpha((float) 0.25);

            // Here the test is on Fit1Selected too. When it is "pipe", the two street 90s are dimmed
            // and only the plain and short 90 respond.
            if (Fit1Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit2_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_7).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit2_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_8).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit2_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_7).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit2_8).setOnClickListener(OnClickListener);
            }
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);
        dialog.show();
    }

    //Dialog for Fitting 3
    private void showFit3Dialog() {
        // Fitting 3's dialog follows the fitting 2 rules, using fitting 3's direction and fitting
        // 4's code. Afterwards it removes the short buttons' listeners for brands other than 0.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting3_offset90);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View.OnClickListener OnClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case (R.id.btn_dialog_cancel):
                        dialog.dismiss();
                        break;

                    case (R.id.btnfit3_1):
                        Fit3Selected = "45";
                        // setCutPipe3wv redraws cut pipe 3 and then cut pipe 2, the two pipes
                        // fitting 3 touches.
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_2):
                        Fit3Selected = "45Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_3):
                        Fit3Selected = "45Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        // A street fitting 3 leaves F out of the known value options, so the F
                        // fields are emptied.
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_4):
                        Fit3Selected = "45StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        InputFft.setText("");
                        InputFin.setText("");
                        InputFnum.setText("");
                        InputFden.setText("");
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_5):
                        Fit3Selected = "90";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_6):
                        Fit3Selected = "90Short";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_7):
                        Fit3Selected = "90Street";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;
                    case (R.id.btnfit3_8):
                        Fit3Selected = "90StreetShort";
                        setCutPipe3wv();
                        setFitting3data();
                        setInputFit3Image();
                        setKnownValuesArray();
                        dialog.dismiss();
                        break;

                }
            }
        };

//        if Fitting 3 points north or is vertical, only 45 fittings are enabled
        if (Fitting3Direction.equals("north") || Fitting3Direction.equals("vert")) {
            // A rising fitting 3 takes only 45s.
            dialog.findViewById(R.id.btnfit3_5).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_7).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_6).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_8).setAlpha((float) 0.25);
            // With fitting 4 as pipe, the street 45s stay dimmed.
            if (Fit4Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit3_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_3).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit3_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_4).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit3_1).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_3).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_2).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_4).setOnClickListener(OnClickListener);
            }

        }

//        otherwise only 90 fittings are enabled
        else {
            dialog.findViewById(R.id.btnfit3_1).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_3).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_2).setAlpha((float) 0.25);
            dialog.findViewById(R.id.btnfit3_4).setAlpha((float) 0.25);

            if (Fit4Selected.equals("pipe")) {
                dialog.findViewById(R.id.btnfit3_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_7).setAlpha((float) 0.25);
                dialog.findViewById(R.id.btnfit3_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_8).setAlpha((float) 0.25);
            } else {
                dialog.findViewById(R.id.btnfit3_5).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_7).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_6).setOnClickListener(OnClickListener);
                dialog.findViewById(R.id.btnfit3_8).setOnClickListener(OnClickListener);
            }
        }
        // As in the other pickers, short fittings exist only for the first brand.
        if (BrandsSpinnerPosition != 0) {
            // Clearing the listeners undoes any set by the direction block above, so short
            // fittings stay unselectable whatever the direction.
            dialog.findViewById(R.id.btnfit3_2).setOnClickListener(null);
            dialog.findViewById(R.id.btnfit3_4).setOnClickListener(null);
            dialog.findViewById(R.id.btnfit3_6).setOnClickListener(null);
            dialog.findViewById(R.id.btnfit3_8).setOnClickListener(null);
            dialog.findViewById(R.id.btnfit3_2).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit3_4).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit3_6).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit3_8).setAlpha(0.25f);
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(OnClickListener);
        dialog.show();
    }

	/* 피팅선택 다이얼로그_ 4번 피팅  */
    private void showFit4Dialog() {
        // Fitting 4's type dialog, the mirror of fitting 1's. Pipe is disabled next to a street
        // fitting 3, short fittings are offered only for brand 0, and the flange is offered except
        // for brand 0 below size 2. Choices do not rebuild the known value list, which does not
        // depend on fitting 4's type.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pressfit_dialog_fitting4_type);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // One listener serves every button; the dimmed buttons simply never receive it.
        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btnfit4_0: // 파이프
                                // Each case stores the code, redraws cut pipes 3 and 2, reloads
                                // fitting 4's data and picture, then closes the dialog.
                                Fit4Selected = "pipe";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_1: // 45std
                                Fit4Selected = "45";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_2: // 45 short
                                Fit4Selected = "45Short";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_3: // 45 street
                                Fit4Selected = "45Street";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_4: // 45 short street
                                Fit4Selected = "45StreetShort";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_5: // 90std
                                Fit4Selected = "90";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_6: // 90 short
                                Fit4Selected = "90Short";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_7: // 90 street
                                Fit4Selected = "90Street";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_8: // 90 short street
                                Fit4Selected = "90StreetShort";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;
                            case R.id.btnfit4_9: // 플랜지
                                Fit4Selected = "flange";
                                setCutPipe3wv();
                                setFitting4data();
                                setInputFit4Image();
                                dialog.dismiss();
                                break;

                            case R.id.btn_dialog_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                };
        // The pipe button gets the listener only next to a non-street fitting 3.
        if (Fit3Selected.contains("Street")) {
            dialog.findViewById(R.id.btnfit4_0).setAlpha(0.25f);
        } else if (!Fit3Selected.contains("Street")) {
            dialog.findViewById(R.id.btnfit4_0).setOnClickListener(listener);
        }
        // Standard and street 45s and 90s are always selectable for fitting 4.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(listener);

        dialog.findViewById(R.id.btnfit4_5).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit4_7).setOnClickListener(listener);

            // Integer.equals(0) compares the boxed value with a boxed 0, so this test acts like !=
            // 0.
            if (!BrandsSpinnerPosition.equals(0)) { // short fittings are only selectable for the first brand
                dialog.findViewById(R.id.btnfit4_2).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_4).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            } else {
                dialog.findViewById(R.id.btnfit4_2).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_4).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(listener);
            }

        if (BrandsSpinnerPosition.equals(0) && SpinnerPosition < 2) { // no flange for the first brand in the two smallest sizes
            dialog.findViewById(R.id.btnfit4_9).setAlpha(0.25f);
        } else {
            dialog.findViewById(R.id.btnfit4_9).setOnClickListener(listener);
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Chooses cut pipe 1's picture from the fitting 1 and fitting 2 codes by substring. "45" or
     * "90" gives the angle and "Street" adds s, while flange or pipe on fitting 1 use their own
     * files. Short codes share the standard pictures, and a code matching no branch, such as
     * "none", leaves the picture unchanged. It ends by redrawing cut pipe 2, since fitting 2 also
     * touches that pipe.
     */
    private void setCutPipe1wv() { //////////////////////////////////// CUTPIPE1_WEBVIEW
        // 45 & 45
        if (Fit1Selected.contains("45") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 45s45s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 4545s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545s.png");
            }
            // Example: fitting 1 "45StreetShort" with fitting 2 "45" loads
            // cutpipe_pipe1_45s45.png.
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s45.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");
            }
        }
        // 45 & 90
        if (Fit1Selected.contains("45") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 45s90s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 4590s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_45s90.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4590.png");
            }
        }
        // 90 & 45
        if (Fit1Selected.contains("90") && Fit2Selected.contains("45")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 90s45s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 9045s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s45.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9045.png");
            }
        }
        // 90 & 90
        if (Fit1Selected.contains("90") && Fit2Selected.contains("90")) {
            if (Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) { // 90s90s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90s.png");
            }
            if (!Fit1Selected.contains("Street") && Fit2Selected.contains("Street")) {// 9090s
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090s.png");
            }
            if (Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_90s90.png");
            }
            if (!Fit1Selected.contains("Street") && !Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_9090.png");
            }
        }
        // Flange & 45
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("45")) {
            // Next to a flange, only fitting 2's street state changes the file.
            if (Fit2Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45s.png");
            }
            if (!Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange45.png");
            }
        }
        // Flange & 90
        if (Fit1Selected.contains("flange") && Fit2Selected.contains("90")) {
            if (Fit2Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90s.png");
            }
            if (!Fit2Selected.contains("Street")) {
                wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_flange90.png");
            }
        }
        // PIPE & 45
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("45")) {
            // A pipe end uses the same file whether fitting 2 is a street or not.
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe45.png");
        }
        // PIPE & 90
        if (Fit1Selected.contains("pipe") && Fit2Selected.contains("90")) {
            wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_pipe90.png");
        }
        setCutPipe2wv();
    }

    /**
     * Cut pipe 2 always lies between fittings 2 and 3, which always hold 45 or 90 codes, so the
     * four angle pairs with their street variants cover it.
     */
    private void setCutPipe2wv() { ///////////////////////////// CUTPIPE2_WEBVIEW
        // Example: "45" with "90Street" loads cutpipe_pipe2_4590s.png.
        if (Fit2Selected.contains("45") && Fit3Selected.contains("45")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 45s45s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 4545s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s45.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");
            }
        }
        // 45 & 90
        if (Fit2Selected.contains("45") && Fit3Selected.contains("90")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 45s90s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 4590s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_45s90.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4590.png");
            }
        }
        // 90 & 45
        if (Fit2Selected.contains("90") && Fit3Selected.contains("45")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 90s45s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 9045s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s45.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9045.png");
            }
        }
        // 90 & 90
        if (Fit2Selected.contains("90") && Fit3Selected.contains("90")) {
            if (Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) { // 90s90s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90s.png");
            }
            if (!Fit2Selected.contains("Street") && Fit3Selected.contains("Street")) {// 9090s
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090s.png");
            }
            if (Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_90s90.png");
            }
            if (!Fit2Selected.contains("Street") && !Fit3Selected.contains("Street")) {
                wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_9090.png");
            }
        }
    }

    /**
     * Mirror of setCutPipe1wv for cut pipe 3, with fitting 4's flange or pipe at the far end. It
     * also redraws cut pipe 2, because fitting 3 touches both pipes.
     */
    private void setCutPipe3wv() { ///////////////////////////// CUTPIPE3_WEBVIEW
        if (Fit3Selected.contains("45") && Fit4Selected.contains("45")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 45s45s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 4545s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s45.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");
            }
        }
        // 45 & 90
        if (Fit3Selected.contains("45") && Fit4Selected.contains("90")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 45s90s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 4590s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45s90.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4590.png");
            }
        }
        // 90 & 45
        if (Fit3Selected.contains("90") && Fit4Selected.contains("45")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 90s45s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 9045s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s45.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9045.png");
            }
        }
        // 90 & 90
        if (Fit3Selected.contains("90") && Fit4Selected.contains("90")) {
            if (Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) { // 90s90s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90s.png");
            }
            if (!Fit3Selected.contains("Street") && Fit4Selected.contains("Street")) {// 9090s
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090s.png");
            }
            if (Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90s90.png");
            }
            if (!Fit3Selected.contains("Street") && !Fit4Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_9090.png");
            }
        }
        // 45 & Flange
        if (Fit3Selected.contains("45") && Fit4Selected.contains("flange")) {
            if (Fit3Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45sflange.png");
            }
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45flange.png");
            }
        }
        // 90 & Flange
        if (Fit3Selected.contains("90") && Fit4Selected.contains("flange")) {
            if (Fit3Selected.contains("Street")) { // 한개만 STR이 있을 경우 (플랜지는 일반 에지 기준)
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90sflange.png");
            }
            if (!Fit3Selected.contains("Street")) {
                wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90flange.png");
            }
        }
        // 45 & PIPE
        if (Fit3Selected.contains("45") && Fit4Selected.contains("pipe")) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_45pipe.png");
        }
        // 90 & PIPE
        if (Fit3Selected.contains("90") && Fit4Selected.contains("pipe")) {
            wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_90pipe.png");
        }
        // Keeps cut pipe 2 in step after a fitting 3 or fitting 4 change.
        setCutPipe2wv();
    }

    /**
     * Sets fitting 1's label and popup picture from its code. Short and standard variants share a
     * picture and differ only in the label.
     */
    private void setInputFit1Image() {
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
            // Flange and pipe labels here are all capitals, unlike the ones setFitting1data
            // writes.
            ImageFit1.setImageResource(R.drawable.popupfit1_flange);
        } else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");
            ImageFit1.setImageResource(R.drawable.popupfit1_pipe);
        } else {
            TxtFit1_cp.setText("N/A"); // 방어코드
            // Reached for "none" when fitting 1 is unticked.
            ImageFit1.setImageResource(R.drawable.popupfit1_none);
        }
    }



    /**
     * Picks fitting 2's picture from its code, direction and roll. 45 codes have pictures only for
     * north and vert, and 90 codes only for east and west. A combination with no match keeps the
     * previous picture, though the label is still updated.
     */
    private void setInputFit2Image() {
        if (Fit2Selected.equals("45")){
            TxtFit2_cp.setText("45 STD");
            // Example: a 45 pointing north with roll down shows popupfit2_45_n_rd.
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        }
        else if (Fit2Selected.equals("45Short")){
            TxtFit2_cp.setText("45 SHORT");
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        }
        else if (Fit2Selected.equals("45Street")){
            TxtFit2_cp.setText("45 STREET");

            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }
        else if (Fit2Selected.equals("45StreetShort")){
            TxtFit2_cp.setText("45 SHORT STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }

        else if (Fit2Selected.equals("90")){
            TxtFit2_cp.setText("90 STD");

            // Example: a 90 pointing west with roll up shows popupfit2_90_w_ru.
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru);
        }
        else if (Fit2Selected.equals("90Short")){
            TxtFit2_cp.setText("90 SHORT");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru);
        }
        else if (Fit2Selected.equals("90Street")) {
            TxtFit2_cp.setText("90 STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru_street);
        }
        else if (Fit2Selected.equals("90StreetShort")){
            TxtFit2_cp.setText("90 SHORT STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru_street);
        }
    }

    /**
     * Fitting 3 counterpart of setInputFit2Image, using Fitting3Direction and the popupfit3
     * pictures.
     */
    private void setInputFit3Image() {
        if (Fit3Selected.equals("45")){
            TxtFit3_cp.setText("45 STD");

            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        }
        else if (Fit3Selected.equals("45Short")){
            TxtFit3_cp.setText("45 SHORT");
            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        }
        else if (Fit3Selected.equals("45Street")){
            TxtFit3_cp.setText("45 STREET");

            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }
        else if (Fit3Selected.equals("45StreetShort")){
            TxtFit3_cp.setText("45 SHORT STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }

        else if (Fit3Selected.equals("90")){
            TxtFit3_cp.setText("90 STD");

            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru);
        }
        else if (Fit3Selected.equals("90Short")){
            TxtFit3_cp.setText("90 SHORT");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru);
        }
        else if (Fit3Selected.equals("90Street")) {
            TxtFit3_cp.setText("90 STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru_street);
        }
        else if (Fit3Selected.equals("90StreetShort")) {
            TxtFit3_cp.setText("90 SHORT STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru_street);
        }
    }

    /**
     * Fitting 4 counterpart of setInputFit1Image. Fitting 4 has no direction, so each type has one
     * picture.
     */
    private void setInputFit4Image() {
        if (Fit4Selected.equals("45")){
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Short")){
            TxtFit4_cp.setText("45 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Street")){
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("45StreetShort")){
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("90")){
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Short")){
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Street")) {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("90StreetShort")){
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe")) {
            TxtFit4_cp.setText("PIPE");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        }
        else {
            // Reached for "none" when fitting 4 is unticked.
            TxtFit4_cp.setText("N/A");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }

    /**
     * Shows which output format is active and reprints the last good result in it. All four
     * colours are reset first, so exactly one button ends highlighted.
     */
    private void setFeetInchCmMmButtons() {
        //turn off all the buttons
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        //now turn the active button back on
        if (FormatUsed.equals("feet"))  ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("inch"))  ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("cm"))    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("mm"))    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        // Without a good result there is nothing to reprint.
        if (CalculationWorked) {
            OutputResult();
        }
    }

    /**
     * Styles the unit buttons and forces a matching output format, inch for imperial or mm for
     * metric. It also shows or hides the fraction rows and renames the two whole-number hints of
     * every letter.
     */
    private void setImperialMetricButtons() {

        // The hint texts chosen below match how setDimAthruH reads each pair: feet and inches, or
        // cm and mm.
        String ftStr, inStr;
        // is imperial set?
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this,       R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this,         R.color.colorViegaC6));
            // Imperial output defaults to inch; setFeetInchCmMmButtons then restyles the format
            // buttons.
            FormatUsed = "inch";
            setFeetInchCmMmButtons();
            // feet and inch will be used here (cm, mm not applicable in imperial units)
            ftStr = "feet";inStr = "inch";

            LayoutFractionsA.setVisibility(View.VISIBLE );
            LayoutFractionsB.setVisibility(View.VISIBLE );
            LayoutFractionsC.setVisibility(View.VISIBLE );
            LayoutFractionsD.setVisibility(View.VISIBLE );
            LayoutFractionsE.setVisibility(View.VISIBLE );
            LayoutFractionsF.setVisibility(View.VISIBLE );
            LayoutFractionsG.setVisibility(View.VISIBLE );
        }
        else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this,       R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this,         R.color.colorWhite));
            // Metric output defaults to mm.
            FormatUsed = "mm";
            setFeetInchCmMmButtons();
            //cm and mm will be used here (feet and inch not applicable in metric units)
            ftStr = "cm";inStr = "mm";

            // INVISIBLE rather than GONE keeps the rows' space, so the layout does not shift when
            // units change.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);

        }

        //apply the selected format to all input field hints
        InputAft.setHint(ftStr);InputAin.setHint(inStr); InputBft.setHint(ftStr);InputBin.setHint(inStr);
        InputCft.setHint(ftStr);InputCin.setHint(inStr); InputDft.setHint(ftStr);InputDin.setHint(inStr);
        InputEft.setHint(ftStr);InputEin.setHint(inStr); InputFft.setHint(ftStr);InputFin.setHint(inStr);
        InputGft.setHint(ftStr);InputGin.setHint(inStr);

    }

    /**
     * Reloads the size list for the current units and brand and resets the outer fittings and the
     * size to their defaults. It then redraws every fitting label, picture and cut pipe. It runs
     * on every brand change and every accepted unit change.
     */
    private void setPipeSizeArrayandData() {
        // Brand 0 has its own size list, brands 1 and 3 share one, and the others use a third, in
        // both unit systems.
        if (UnitsUsed.equals("imperial")) {

            if (BrandsSpinnerPosition == 0) {
                //ProPress
                ArrayList pipeListProPressArray = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPress));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, pipeListProPressArray);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {
                //XL Press
                ArrayList xlPressArray = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPress));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, xlPressArray);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else {
                //Stainless 304 316
                ArrayList s304s316Array = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316s));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, s304s316Array);
                SpinnerPipeSizes.setAdapter(customAdap);
            }
        } else {
            if (BrandsSpinnerPosition == 0) {
                //ProPress Metric
                ArrayList pipeListProPressArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, pipeListProPressArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {
                //XL Press Metric
                ArrayList xlPressArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, xlPressArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else {
                //Stainless 304 316 Metric
                ArrayList s304s316ArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, s304s316ArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);
            }
        }

        //Use 1st fitting
        if (CheckboxUseFit1.isChecked()) {
            // A ticked fitting 1 restarts as a 45 and fitting 2 is set to a 45 as well; an
            // unticked fitting 1 becomes "none".
            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);
        } else {
            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);
        }

        //Use 4th fitting
        if (CheckboxUseFit4.isChecked()) {
            // Fitting 4 follows the same rule and resets fitting 3 to a 45 when ticked.
            Fit4Selected = "45";
            Fit3Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);
        } else {
            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);
        }

        // The size is reset to row 0 before the charts are read. Neither outer fitting is a flange
        // after the reset above, so no lookup needs the flange row offset.
        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;

        // The main picture is redrawn first, then the data, pictures and cut pipes. The labels end
        // with setInputFitNImage's text.
        selectMainImages();

        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        setInputFit1Image();
        setInputFit2Image();
        setInputFit3Image();
        setInputFit4Image();

        setCutPipe1wv();
        setCutPipe2wv();
        setCutPipe3wv();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Spinner adapter over a list of strings that draws each row as a new TextView with black
     * text.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        /**
         * The list passed in is used directly. Every caller in this class builds a fresh list for
         * each adapter.
         */
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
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
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call instead of reusing convertView.
            TextView txt = new TextView(AdvancedOffset90.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(AdvancedOffset90.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The closed spinner shows the item centred, with the arrow drawable on its right.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public long getItemId(int i) {
            // Positions serve as ids, since the string items carry no ids of their own.
            return i;
        }
    }
}
