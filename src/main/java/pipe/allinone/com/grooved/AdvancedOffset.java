/*
 * Works out the dimensions and pipe cut lengths for an offset built from two socket-weld 45
 * fittings in the middle, with an optional fitting at each end, and shows them on a four-page
 * tabbed screen. onCreate binds every view, loads take-offs and socket depths from the
 * SocketChartlist tables through the setFitting methods, and wires listeners. Everything after
 * that runs from those listeners on shared fields. A Calculate press runs in this order:
 * setDimAthruH turns text into Temp values, one of four calculateAllValues methods (chosen by the
 * end checkboxes) turns those into Values, then come the cut-length formulas and CheckCutlength
 * tests, resultsConversion (Values to FinalValues) and OutputResult (FinalValues to text).
 * Take-offs must be current before Calculate reads them, so changes of size, class, flange class
 * or end fitting rerun the matching setFitting methods. A successful run locks the unit buttons
 * until Clear, and the format buttons repeat the last two steps on the stored Values.
 */
package pipe.allinone.com.grooved;

import android.content.Context;
import android.content.SharedPreferences;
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
import pipe.allinone.com.reused.ConvertUnit;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;
import pipe.allinone.com.socket.SocketChartlist;
import java.text.DecimalFormat;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Activity state is held in package-private fields, so other classes in this package can read or
 * change any of them. Only the flipper is private.
 *
 * This screen calculates an offset built from up to four fittings. It has four tabs (settings,
 * input, results, cut pipe) that drive one ViewFlipper by index.
 *
 * Screen that works out the unknown offset dimensions from the known ones the user picks, taking
 * into account which end fittings (Fit1, Fit4) are in use. On success it shows the cut lengths on
 * the third page of the ViewFlipper.
 *
 * Activity holding the entered values, the worked values and the cut lengths for an offset of up
 * to four fittings. The fields are shared between steps, so the order of the calls decides which
 * values a step sees.
 *
 * calculation activity working in tab with inputs, settings, results
 *
 * Looks up take-off and socket-depth values for fittings 2, 3 and 4 from the imperial socket-weld
 * charts in SocketChartlist. Column 5 of a chart row is read as take-off and column 4 as socket
 * depth, except for laterals and flanges. Results land in the Fit*TO and fit*SocketDepth fields,
 * converted to millimetres when UnitsUsed is "metric".
 */
public class AdvancedOffset extends AppCompatActivity {

    // Arrays, Strings, and other variables used.
    Context context;
    /**
     * Choices offered in the known-values spinner. setKnownValuesArray swaps in a new list
     * whenever an end checkbox or the fitting directions change, and the chosen string is copied
     * to KnownValuesPosition, which every later step reads.
     */
    String[] arrayKnownValues;
    /**
     * UnitsUsed is "imperial" or "metric" and decides how input fields combine and whether chart
     * take-offs are scaled by 25.4. FormatUsed is "inch", "feet", "mm" or "cm" and picks the
     * output format. wvSettingsImageName is the diagram asset name shared by the settings, input
     * and results WebViews.
     */
    String wvSettingsImageName, InputTabPosition, UnitsUsed, FormatUsed;
    /**
     * Preference string compared with R.string.check when Calculate is pressed; a match bypasses
     * the free-calculation count entirely, both the limit and the increment.
     */
    String isGameOn;
    /**
     * Rounded display strings made by ConvertUnit for the current FormatUsed; OutputResult
     * replaces the G, H, J, K and L ones with "---" when the matching Value is zero.
     */
    String strRoundJ, strRoundK, strRoundL, strRoundC, strRoundG, strRoundB, strRoundH, strRoundA; // Rounded Values
    /**
     * Plain decimal strings from a two-place DecimalFormat, shown in the actual column beside the
     * rounded ones on the results page.
     */
    String strActualJ, strActualK, strActualL, strActualC, strActualG, strActualB, strActualH, strActualA; // Actual Values
    /**
     * Cut-pipe table cells as OutputResult fills them: the letter is the row (A the centre length
     * G, C or J, B the cut length, C and D the take-offs of the fittings at the pipe's two ends)
     * and the digit is the pipe, 1 to 3.
     */
    String strActualCutPipeA1, strActualCutPipeA2, strActualCutPipeA3;
    String strActualCutPipeB1, strActualCutPipeB2, strActualCutPipeB3;
    String strActualCutPipeC1, strActualCutPipeC2, strActualCutPipeC3;
    String strActualCutPipeD1, strActualCutPipeD2, strActualCutPipeD3;
    /**
     * Same table cells as the actual strings above, but passed through ConvertUnit so they read in
     * the chosen format.
     */
    String strFormatCutPipeA1, strFormatCutPipeA2, strFormatCutPipeA3;
    String strFormatCutPipeB1, strFormatCutPipeB2, strFormatCutPipeB3;
    String strFormatCutPipeC1, strFormatCutPipeC2, strFormatCutPipeC3;
    String strFormatCutPipeD1, strFormatCutPipeD2, strFormatCutPipeD3;
    /**
     * Count of calculations made without the isGameOn match, kept under "FreeCalculations" in the
     * default preferences; it is read in onCreate and again in onResume, and compared with the
     * reward001 resource before each Calculate.
     */
    int FreeCalculations;
    /**
     * Index of the flipper page last shown, 0 to 3. The tab listener compares a newly selected tab
     * with it to choose the slide direction, and onBackPressed steps back from it.
     */
    int tabPosition = 0;
    ConvertUnit conv;
    /**
     * Default shared preferences; editor is fetched fresh from them each time the free count goes
     * up.
     */
    SharedPreferences appPreferences;
    SharedPreferences.Editor editor;

    /**
     * Row of the selected pipe size. It indexes the size spinner and also the SocketChartlist rows
     * directly, so every chart lookup depends on it; coupling, lateral and flange lookups subtract
     * a row offset from it in some classes.
     */
    Integer SpinnerPosition = 0;
    /**
     * 0, 1 or 2 picks the class3000, class6000 or class9000 fitting charts; position 2 also
     * switches the size spinner to the 9000 size lists.
     */
    Integer ClassSpinnerPosition = 0;
    /**
     * Selects which socket flange chart the flange branches of setFitting1data and setFitting4data
     * read; no other fitting type uses it.
     */
    Integer FlangeClassSpinnerPosition = 0;
    /**
     * Text of the chosen known-values item, such as "A,G & J". hideInputValues,
     * clearAllInputValues and Calculate test it letter by letter with contains, while
     * calculateAllValuesBothChecked compares whole strings, so a label must both carry the right
     * letters and match a block there exactly.
     */
    String KnownValuesPosition = "A";

    /**
     * For each dimension: ft, in, num and den hold the parsed fields, Temp the combined entry in
     * inches or millimetres, and Value the worked dimension after the calculateAllValues step. The
     * same pattern repeats for K, L, C, G, B, H and A below.
     */
    double Jnum, Jden, Jin, Jft, ValueJ, TempJ;
    double Knum, Kden, Kin, Kft, ValueK, TempK;
    double Lnum, Lden, Lin, Lft, ValueL, TempL;
    double Cnum, Cden, Cin, Cft, ValueC, TempC;
    double Gnum, Gden, Gin, Gft, ValueG, TempG;
    double Bnum, Bden, Bin, Bft, ValueB, TempB;
    double Hnum, Hden, Hin, Hft, ValueH, TempH;
    double Anum, Aden, Ain, Aft, ValueA, TempA;
    /**
     * Values after resultsConversion, in the unit system FormatUsed belongs to; OutputResult
     * formats only these, never the raw Values.
     */
    double FinalValueJ, FinalValueK, FinalValueL, FinalValueC, FinalValueG,
            FinalValueB, FinalValueH, FinalValueA;
    // 1 = Pipe # 1, 2 = Pipe #2, 3 = Pipe # 3
    double Cutlength1, Cutlength2, Cutlength3, SpaceBetween12, SpaceBetween23, SpaceBetween34;
    /**
     * 1.0 when the matching cut length passed its CheckCutlength test, 0.0 otherwise. All three at
     * 1.0 is also the gate the four format buttons check before redrawing results.
     */
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;
    /**
     * Cut lengths after resultsConversion, shown in row B of the cut-pipe table.
     */
    double FinalCutlength1, FinalCutlength2, FinalCutlength3;

    /**
     * Checking these adds fitting 1 or fitting 4 to the run. Their state selects the known-values
     * list, which calculateAllValues method Calculate runs, and whether cut lengths 1 and 3 are
     * computed and tested.
     */
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    EditText InputAnum, InputAden, InputAin, InputAft, InputBnum, InputBden, InputBin, InputBft;
    EditText InputCnum, InputCden, InputCin, InputCft;
    EditText InputGnum, InputGden, InputGin, InputGft, InputHnum, InputHden, InputHin, InputHft;
    EditText InputJnum, InputJden, InputJin, InputJft, InputKnum, InputKden, InputKin, InputKft;
    /**
     * InputPullback is read into PullBack only when MoveToInput is pressed; an empty field or a
     * lone "." gives zero.
     */
    EditText InputLnum, InputLden, InputLin, InputLft, InputPullback;
    // Actual cut pipe results.
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3;
    TextView actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3;
    // Formatted cut pipe measurements.
    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView formatCutPipeB1, formatCutPipeB2, formatCutPipeB3;
    TextView formatCutPipeC1, formatCutPipeC2, formatCutPipeC3;
    TextView actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;
    TextView formatCutPipeD1, formatCutPipeD2, formatCutPipeD3;
    // Actual and formatted results for each value.
    TextView actualResultsA, actualResultsB, actualResultsC, actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;
    TextView formatResultsA, formatResultsB, formatResultsC, formatResultsG, formatResultsH, formatResultsJ, formatResultsK, formatResultsL;
    TextView BtnCalculate, BtnClear;
    TextView MoveToInput, ConvertIn, ConvertMm, ConvertCm, ConvertFt;
    // Determine if calculating with imperial or metric measurement.
    TextView SelectMetric, SelectImperial;
    /**
     * Fraction-bar labels between the num and den fields; only their colour changes with the unit
     * system.
     */
    TextView InputAfraction, InputBfraction, InputCfraction, InputGfraction, InputHfraction, InputJfraction, InputKfraction, InputLfraction;
    /**
     * Buttons for the three direction pairs of fittings 2 and 3: NN sets n and n, NV sets n and v,
     * VN sets v and n.
     */
    ImageView FittingNV, FittingVN, FittingNN;
    /**
     * Take-offs after resultsConversion. PullBack is subtracted from every socket depth and once
     * per fitting end in each cut length.
     */
    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO, PullBack;
    /**
     * Fitting1Used and Fitting4Used are "y" or "n" and Fitting2Direction and Fitting3Direction are
     * "n" or "v"; all four are spliced into the diagram asset name, and the Used flags also let
     * CheckCutlength pass a pipe that is not there.
     */
    String Fitting1Used, Fitting2Direction, Fitting3Direction, Fitting4Used;
    /**
     * Socket depth of each fitting from its chart, less PullBack as it stood when the setFitting
     * method last ran; CheckCutlength compares each cut with the sum of the depths at its two
     * ends.
     */
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    /**
     * Fitting type keys such as "45", "tee end" or "flange". Fit1Selected and Fit4Selected drive
     * the chart lookups, pictures and labels, and "none" marks an unused end.
     */
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;
    /**
     * Take-off of each fitting in the current UnitsUsed, set by the setFitting methods. Boltholes
     * is filled only by the fitting 1 flange branch.
     */
    double Boltholes, Fit1TO, Fit2TO, Fit3TO, Fit4TO;
    /**
     * 1, 2 or 3, set by the NN, NV and VN buttons respectively.
     */
    double OffsetOption;

    /**
     * Pages 0 to 3 match the SETTINGS, INPUT, RESULTS and CUTPIPE tabs by index, which is how the
     * tab listener, MoveToInput and Calculate address them.
     */
    private ViewFlipper flipperMainMenu;
    /**
     * True only after a Calculate that reached the results. It blocks both unit buttons and
     * decides whether the free count goes up; Clear and any stopped Calculate set it false.
     */
    Boolean CalculationWorked;
    Toolbar toolbar;
    /**
     * Size, known-values, fitting class and flange class pickers. The size spinner's list is
     * rebuilt whenever the class or the unit system changes.
     */
    Spinner SpinnerPipeSizes, SpinnerKnownValues, SpinnerClass, SpinnerFlangeClass;
    TabLayout tabLayout;

    /**
     * LayoutCP1 and LayoutCP3 hold the cut-pipe sections for pipes 1 and 3 and are visible only
     * while fitting 1 or fitting 4 is checked; LayoutCP2 is not touched here.
     */
    LinearLayout LayoutCP2, LayoutCP3;
    /**
     * One input row per dimension; hideInputValues shows only those whose letter is in
     * KnownValuesPosition. LayoutInputM is hidden in onCreate and not touched again in this class.
     */
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL, LayoutInputM, LayoutCP1;
    /**
     * Tapping ImageFit1 or ImageFit4 opens its fitting picker, but only while the matching
     * checkbox is checked.
     */
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4; // Fitting images
    TextView TxtFit1_cp,TxtFit2_cp,TxtFit3_cp,TxtFit4_cp; // Fitting labels
    // Web Views
    WebView wvSettingsImage, wvInputImage, wvCutPipe1, wvCutPipe2, wvCutPipe3, wvResultsImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup would find nothing.
        setContentView(R.layout.grooved_container_advancedoffset);

        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both preference reads happen once here; FreeCalculations alone is read again in
        // onResume.
        isGameOn = appPreferences.getString("isGameOn", "");
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);
        conv = new ConvertUnit();
        context = this;
        // Start state: imperial inches, both middle fittings pointing n and no end fittings. It
        // must agree with the unchecked checkboxes and the NN button, since nothing else sets it
        // until the user acts.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Fitting2Direction = "n";
        Fitting3Direction = "n";
        Fitting1Used = "n";
        Fitting4Used = "n";

        //SETTINGS
        wvSettingsImageName = "grooved_offset_" + Fitting2Direction + Fitting3Direction + "_" + Fitting1Used + "yy" + Fitting4Used;
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        // With all four flags at their start values the name is grooved_offset_nn_nyyn, loaded
        // from the grooved/basicoffset asset folder; overview mode with a wide viewport fits the
        // picture to the view width.
        wvSettingsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

        FittingNN = findViewById(R.id.fittingOffsetnn);
        FittingNV = findViewById(R.id.fittingOffsetnv);
        FittingVN = findViewById(R.id.fittingOffsetvn);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        // setChecked does not fire the click listeners set further down, so the matching
        // Fitting1Used, Fit1Selected and layout state is set by hand elsewhere in onCreate rather
        // than by these calls.
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        //INPUT
        wvInputImage = findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        // The input page starts on the same diagram as the settings page, and selectMainImages
        // keeps them in step afterwards.
        wvInputImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);
        // Only the A row starts visible, matching the starting known value "A".
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL.setVisibility(View.GONE);
        LayoutInputM.setVisibility(View.GONE);

        InputPullback = findViewById(R.id.inputPullBack);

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

        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden = findViewById(R.id.inputGden);

        InputHft = findViewById(R.id.inputHft);
        InputHin = findViewById(R.id.inputHin);
        InputHnum = findViewById(R.id.inputHnum);
        InputHfraction = findViewById(R.id.inputHfraction);
        InputHden = findViewById(R.id.inputHden);

        InputJft = findViewById(R.id.inputJft);
        InputJin = findViewById(R.id.inputJin);
        InputJnum = findViewById(R.id.inputJnum);
        InputJfraction = findViewById(R.id.inputJfraction);
        InputJden = findViewById(R.id.inputJden);

        InputKft = findViewById(R.id.inputKft);
        InputKin = findViewById(R.id.inputKin);
        InputKnum = findViewById(R.id.inputKnum);
        InputKfraction = findViewById(R.id.inputKfraction);
        InputKden = findViewById(R.id.inputKden);

        InputLft = findViewById(R.id.inputLft);
        InputLin = findViewById(R.id.inputLin);
        InputLnum = findViewById(R.id.inputLnum);
        InputLfraction = findViewById(R.id.inputLfraction);
        InputLden = findViewById(R.id.inputLden);

        ImageFit1 = findViewById(R.id.imageFit1);
        ImageFit2 = findViewById(R.id.imageFit2);
        // The fitting 2 picture starts on its n variant to match the starting Fitting2Direction.
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);

        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //RESULTS
        wvResultsImage = findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // The end-pipe sections stay hidden until their checkbox is checked.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

        wvCutPipe1 = findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        // The cut-pipe pictures start on fixed assets; setCutPipe1wv and setCutPipe3wv replace the
        // first and third when an end fitting is chosen, and the middle one is not changed again.
        wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");

        wvCutPipe2 = findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_23.png");

        wvCutPipe3 = findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");

        formatCutPipeA1 = findViewById(R.id.formattedCutPipeA1);
        formatCutPipeA2 = findViewById(R.id.formattedCutPipeA2);
        formatCutPipeA3 = findViewById(R.id.formattedCutPipeA3);

        formatCutPipeB1 = findViewById(R.id.formattedCutPipeB1);
        formatCutPipeB2 = findViewById(R.id.formattedCutPipeB2);
        formatCutPipeB3 = findViewById(R.id.formattedCutPipeB3);

        formatCutPipeC1 = findViewById(R.id.formattedCutPipeC1);
        formatCutPipeC2 = findViewById(R.id.formattedCutPipeC2);
        formatCutPipeC3 = findViewById(R.id.formattedCutPipeC3);

        formatCutPipeD1 = findViewById(R.id.formattedCutPipeD1);
        formatCutPipeD2 = findViewById(R.id.formattedCutPipeD2);
        formatCutPipeD3 = findViewById(R.id.formattedCutPipeD3);

        actualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
        actualCutPipeA2 = findViewById(R.id.actualCutPipeA2);
        actualCutPipeA3 = findViewById(R.id.actualCutPipeA3);

        actualCutPipeB1 = findViewById(R.id.actualCutPipeB1);
        actualCutPipeB2 = findViewById(R.id.actualCutPipeB2);
        actualCutPipeB3 = findViewById(R.id.actualCutPipeB3);

        actualCutPipeC1 = findViewById(R.id.actualCutPipeC1);
        actualCutPipeC2 = findViewById(R.id.actualCutPipeC2);
        actualCutPipeC3 = findViewById(R.id.actualCutPipeC3);

        actualCutPipeD1 = findViewById(R.id.actualCutPipeD1);
        actualCutPipeD2 = findViewById(R.id.actualCutPipeD2);
        actualCutPipeD3 = findViewById(R.id.actualCutPipeD3);

        formatResultsA = findViewById(R.id.formattedResultsA);
        formatResultsB = findViewById(R.id.formattedResultsB);
        formatResultsC = findViewById(R.id.formattedResultsC);

        formatResultsG = findViewById(R.id.formattedResultsG);
        formatResultsH = findViewById(R.id.formattedResultsH);
        formatResultsJ = findViewById(R.id.formattedResultsJ);
        formatResultsK = findViewById(R.id.formattedResultsK);
        formatResultsL = findViewById(R.id.formattedResultsL);

        actualResultsA = findViewById(R.id.actualResultsA);
        actualResultsB = findViewById(R.id.actualResultsB);
        actualResultsC = findViewById(R.id.actualResultsC);

        actualResultsG = findViewById(R.id.actualResultsG);
        actualResultsH = findViewById(R.id.actualResultsH);
        actualResultsJ = findViewById(R.id.actualResultsJ);
        actualResultsK = findViewById(R.id.actualResultsK);
        actualResultsL = findViewById(R.id.actualResultsL);

        //GLOBAL
        CalculationWorked = false;
        // All three flags start at 0, so the format buttons do nothing before the first good
        // Calculate.
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;
        OffsetOption = 1.0;
        // The middle fittings start as "45" and the ends as "none", so the four setFitting calls
        // load 45 take-offs for fittings 2 and 3 and zero for the ends. They run here, while
        // SpinnerPosition and ClassSpinnerPosition are still 0, so a Calculate is never reached
        // with unset take-offs.
        Fit1Selected = "none";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "none";
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();


        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);
        // Tabs are added in the same order as the flipper's children, since the listener shows the
        // child whose index equals the selected tab.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab slides the new page in from the right, a lower one from
                // the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // tabPosition is updated only after the direction test, which needs the old value.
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

        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The size list starts as the imperial standard list, matching ClassSpinnerPosition 0 and
        // the starting UnitsUsed.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // A new size changes every chart row, so all four fittings are reloaded. A checked
                // end fitting is reset to "45" first, so any other type chosen earlier is dropped
                // on each size change and its picture goes back to the 45.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setInputFit1Image();
                }
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setInputFit4Image();
                }
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Until an end checkbox or direction button is touched, only A and B are offered.
        arrayKnownValues = new String[]{"A", "B"};
        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> list5 = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapter5 = new CustomSpinnerAdapter(this, list5);
        SpinnerKnownValues.setAdapter(adapter5);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // This first listener only shows and hides rows; setKnownValuesArray later
                // replaces it with one that also clears the hidden rows.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerClass = findViewById(R.id.spinnerBrand);
        ArrayList<String> list3 = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(this, list3);
        SpinnerClass.setAdapter(adapter3);
        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();
                List<String> list2;
                // Position 2 uses the 9000 size lists for the current unit system; any other class
                // uses the standard ones.
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    } else {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    } else {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    }
                }
                // The size goes back to the first row of the new list before the fittings reload,
                // so the chart lookups below read row 0 of the new class. Checked ends are reset
                // to "45" here too.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setInputFit1Image();
                }
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setInputFit4Image();
                }
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        ArrayList<String> list2 = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, list2);
        SpinnerFlangeClass.setAdapter(adapter2);
        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // Only flange end fittings read the flange class, so other fittings keep their
                // take-offs.
                FlangeClassSpinnerPosition = SpinnerFlangeClass.getSelectedItemPosition();
                if (Fit1Selected.equals("flange")) {
                    setFitting1data();
                }
                if (Fit4Selected.equals("flange")) {
                    setFitting4data();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Units cannot change while a calculation result stands. Clear, or a Calculate
                // that stops, sets CalculationWorked back to false, and only then do the unit
                // buttons apply.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    // The output format follows the unit system: imperial selects inch, and the
                    // format buttons are recoloured to match.
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    // The size list is rebuilt for the class and the new unit system but keeps the
                    // same row index, so the chart row stays the same.
                    List<String> list;
                    if (ClassSpinnerPosition == 2) {
                        list = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> list3 = new ArrayList<>(list);
                        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter3);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        list = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> list3 = new ArrayList<>(list);
                        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter3);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }
                    // Hints name each field in imperial: feet, inches and a fraction's numerator
                    // and denominator.
                    InputPullback.setHint("inch");

                    InputAft.setHint("feet");
                    InputAin.setHint("inch");
                    InputAnum.setHint("num");
                    InputAnum.setEnabled(true);
                    // The fraction fields are enabled and whitened again, undoing what the metric
                    // button does.
                    InputAnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAden.setHint("den");
                    InputAden.setEnabled(true);
                    InputAden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputBft.setHint("feet");
                    InputBin.setHint("inch");
                    InputBnum.setHint("num");
                    InputBnum.setEnabled(true);
                    InputBnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputBfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputBden.setHint("den");
                    InputBden.setEnabled(true);
                    InputBden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputGft.setHint("feet");
                    InputGin.setHint("inch");
                    InputGnum.setHint("num");
                    InputGnum.setEnabled(true);
                    InputGnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputGfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputGden.setHint("den");
                    InputGden.setEnabled(true);
                    InputGden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputHft.setHint("feet");
                    InputHin.setHint("inch");
                    InputHnum.setHint("num");
                    InputHnum.setEnabled(true);
                    InputHnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputHfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputHden.setHint("den");
                    InputHden.setEnabled(true);
                    InputHden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputJft.setHint("feet");
                    InputJin.setHint("inch");
                    InputJnum.setHint("num");
                    InputJnum.setEnabled(true);
                    InputJnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputJfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputJden.setHint("den");
                    InputJden.setEnabled(true);
                    InputJden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputKft.setHint("feet");
                    InputKin.setHint("inch");
                    InputKnum.setHint("num");
                    InputKnum.setEnabled(true);
                    InputKnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputKfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputKden.setHint("den");
                    InputKden.setEnabled(true);
                    InputKden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                    InputLft.setHint("feet");
                    InputLin.setHint("inch");
                    InputLnum.setHint("num");
                    InputLnum.setEnabled(true);
                    InputLnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputLfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputLden.setHint("den");
                    InputLden.setEnabled(true);
                    InputLden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                }
            }
        });

        SelectMetric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same lock as the imperial button above.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    List<String> list4;
                    if (ClassSpinnerPosition == 2) {
                        list4 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> list3 = new ArrayList<>(list4);
                        CustomSpinnerAdapter adapter4 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter4);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        list4 = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> list3 = new ArrayList<>(list4);
                        CustomSpinnerAdapter adapter4 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter4);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }
                    // In metric the two remaining fields read as centimetres and millimetres, and
                    // setDimAthruH combines them as the first times 10 plus the second.
                    InputPullback.setHint("mm");

                    InputAft.setHint("cm");
                    InputAin.setHint("mm");
                    InputAnum.setHint("---");
                    // The fraction fields are disabled and darkened; setDimAthruH still parses
                    // them, but the metric total leaves them out.
                    InputAnum.setEnabled(false);
                    InputAnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputAfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputAden.setHint("---");
                    InputAden.setEnabled(false);
                    InputAden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputBft.setHint("cm");
                    InputBin.setHint("mm");
                    InputBnum.setHint("---");
                    InputBnum.setEnabled(false);
                    InputBnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputBfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputBden.setHint("---");
                    InputBden.setEnabled(false);
                    InputBden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputGft.setHint("cm");
                    InputGin.setHint("mm");
                    InputGnum.setHint("---");
                    InputGnum.setEnabled(false);
                    InputGnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputGfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputGden.setHint("---");
                    InputGden.setEnabled(false);
                    InputGden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputHft.setHint("cm");
                    InputHin.setHint("mm");
                    InputHnum.setHint("---");
                    InputHnum.setEnabled(false);
                    InputHnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputHfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputHden.setHint("---");
                    InputHden.setEnabled(false);
                    InputHden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputJft.setHint("cm");
                    InputJin.setHint("mm");
                    InputJnum.setHint("---");
                    InputJnum.setEnabled(false);
                    InputJnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputJfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputJden.setHint("---");
                    InputJden.setEnabled(false);
                    InputJden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputKft.setHint("cm");
                    InputKin.setHint("mm");
                    InputKnum.setHint("---");
                    InputKnum.setEnabled(false);
                    InputKnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputKfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputKden.setHint("---");
                    InputKden.setEnabled(false);
                    InputKden.setBackgroundColor(Color.rgb(96, 96, 96));

                    InputLft.setHint("cm");
                    InputLin.setHint("mm");
                    InputLnum.setHint("---");
                    InputLnum.setEnabled(false);
                    InputLnum.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputLfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                    InputLden.setHint("---");
                    InputLden.setEnabled(false);
                    InputLden.setBackgroundColor(Color.rgb(96, 96, 96));
                }
            }
        });

        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checking puts a 45 at fitting 1, reloads fitting 2 and shows pipe 1's cut
                // section. Unchecking returns fitting 1 to "none" with zero take-off and hides the
                // section.
                if (CheckboxUseFit1.isChecked()) {
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Both branches rebuild the known-values list and the diagram, since both depend
                // on which end fittings are used.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Mirror of the fitting 1 checkbox for the far end: fitting 4, fitting 3 and pipe
                // 3's cut section.
                if (CheckboxUseFit4.isChecked()) {
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    Fitting4Used = "n";
                    Fit4Selected = "none";
                    setInputFit4Image();
                    LayoutCP3.setVisibility(View.GONE);
                    setFitting4data();
                }
                setKnownValuesArray();
                selectMainImages();
            }
        });

        FittingNN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both middle fittings n. Equal directions give the longer known-values lists in
                // setKnownValuesArray and the first branch of each calculate method.
                OffsetOption = 1.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                Fitting2Direction = "n";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);
                selectMainImages();
                setKnownValuesArray();

            }
        });
        FittingNV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // n then v. Unequal directions give the shorter known-values lists and the else
                // branches of the calculate methods.
                OffsetOption = 2.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                Fitting2Direction = "n";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FittingVN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // v then n, also unequal, so it takes the same lists and branches as NV.
                OffsetOption = 3.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                Fitting2Direction = "v";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);
                selectMainImages();
                setKnownValuesArray();

            }
        });
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker is offered only while fitting 1 is in use.
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });

        ImageFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CheckboxUseFit4.isChecked()) {
                    showFit4Dialog();
                }
            }
        });
        ConvertFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Changes the output format only. Stored Values are reconverted and redrawn when
                // the last run passed all three cut checks.
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                // Reconversion always starts from the Values, so switching formats back and forth
                // loses no precision.
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertMm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Pull-back is taken from the settings page only here. The socket depths keep the
                // pull-back in force when their setFitting method last ran, so a new pull-back
                // reaches them only after a later size, class or fitting change.
                if (InputPullback.getText().toString().equals("") || InputPullback.getText().toString().equals(".")) {
                    PullBack = 0;
                } else {
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }
                flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                // tabPosition is set before select(), so the tab listener that select() fires
                // finds the flipper already on page 1.
                tabPosition = 1;
                flipperMainMenu.setDisplayedChild(1);
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A match with R.string.check runs Calculate without touching the count.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {
                    // When the count equals the reward001 resource the support dialog is shown
                    // instead, and nothing is calculated.
                    if (FreeCalculations == Integer.parseInt(getString(R.string.reward001))) {
                        SharingOption sharingOption = new SharingOption();
                        sharingOption.dialogueSupportPipeTools(AdvancedOffset.this);
                    } else {
                        Calculate();
                        // Only a run that reached the results adds one to the stored count, saved
                        // with apply().
                        if (CalculationWorked) {
                            editor = appPreferences.edit();
                            FreeCalculations++;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clearing unlocks the unit buttons and makes the format buttons inert until the
                // next good run.
                CalculationWorked = false;
                // RESET
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;

                // Every parsed field, worked Value and cut length goes back to zero. Take-offs,
                // socket depths, PullBack and the Final values stay as they are.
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
                Kft = 0.0;
                Kin = 0.0;
                Knum = 0.0;
                Kden = 0.0;
                Lft = 0.0;
                Lin = 0.0;
                Lnum = 0.0;
                Lden = 0.0;
                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                ValueJ = 0.0;
                ValueK = 0.0;
                ValueL = 0.0;
                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                TempJ = 0.0;
                TempK = 0.0;
                TempL = 0.0;
                Cutlength1 = 0.0;
                Cutlength2 = 0.0;
                Cutlength3 = 0.0;
                SpaceBetween12 = 0.0;
                SpaceBetween23 = 0.0;
                SpaceBetween34 = 0.0;

                // All input fields are emptied, hidden rows included.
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
                InputKft.setText("");
                InputKin.setText("");
                InputKnum.setText("");
                InputKden.setText("");
                InputLft.setText("");
                InputLin.setText("");
                InputLnum.setText("");
                InputLden.setText("");

                // Every result cell and stored result string reads 0.00 again.
                formatCutPipeA1.setText("0.00");
                formatCutPipeA2.setText("0.00");
                formatCutPipeA3.setText("0.00");
                formatCutPipeB1.setText("0.00");
                formatCutPipeB2.setText("0.00");
                formatCutPipeB3.setText("0.00");
                formatCutPipeC1.setText("0.00");
                formatCutPipeC2.setText("0.00");
                formatCutPipeC3.setText("0.00");
                formatCutPipeD1.setText("0.00");
                formatCutPipeD2.setText("0.00");
                formatCutPipeD3.setText("0.00");

                actualCutPipeA1.setText("0.00");
                actualCutPipeA2.setText("0.00");
                actualCutPipeA3.setText("0.00");
                actualCutPipeB1.setText("0.00");
                actualCutPipeB2.setText("0.00");
                actualCutPipeB3.setText("0.00");
                actualCutPipeC1.setText("0.00");
                actualCutPipeC2.setText("0.00");
                actualCutPipeC3.setText("0.00");
                actualCutPipeD1.setText("0.00");
                actualCutPipeD2.setText("0.00");
                actualCutPipeD3.setText("0.00");

                strActualA = "0.00";
                strActualB = "0.00";
                strActualC = "0.00";
                strActualG = "0.00";
                strActualH = "0.00";
                strActualJ = "0.00";
                strActualK = "0.00";
                strActualL = "0.00";

                strRoundA = "0.00";
                strRoundB = "0.00";
                strRoundC = "0.00";
                strRoundG = "0.00";
                strRoundH = "0.00";
                strRoundJ = "0.00";
                strRoundK = "0.00";
                strRoundL = "0.00";

                formatResultsA.setText("0.00");
                formatResultsB.setText("0.00");
                formatResultsC.setText("0.00");

                formatResultsG.setText("0.00");
                formatResultsH.setText("0.00");
                formatResultsJ.setText("0.00");
                formatResultsK.setText("0.00");
                formatResultsL.setText("0.00");

                actualResultsA.setText("0.00");
                actualResultsB.setText("0.00");
                actualResultsC.setText("0.00");

                actualResultsG.setText("0.00");
                actualResultsH.setText("0.00");
                actualResultsJ.setText("0.00");
                actualResultsK.setText("0.00");
                actualResultsL.setText("0.00");
            }
        });
    }

    /**
     * Rebuilds the known-values spinner from the end checkboxes and from whether fittings 2 and 3
     * point the same way, then installs a listener that also clears hidden rows. The labels are
     * parsed by letter elsewhere, so each must contain exactly the capital letters of the
     * dimensions it names. A stray capital in a new label would open an extra input row and add a
     * required check in Calculate.
     */
    private void setKnownValuesArray() {

        //If C is Known the program isn't setup to use it yet

        //Check to see if Fit1 and Fit4 is checked. If one of them is then less items can be selected
        if (CheckboxUseFit1.isChecked() && (CheckboxUseFit4.isChecked())) {
            // Equal directions (n and n, or v and v) add the label sets that include L; unequal
            // ones leave them out.
            if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                    || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                String[] ArrayA = {"A,G & J", "A,G & K", "A,G & L", "A,H & J", "A,H & K", "A,H & L",
                        "G,J & L", "A & L", "B,G & J", "B,G & K", "B,G & L", "B,H & J", "B,H & K",
                        "B,H & L", "G,J & L", "B & L"};
                arrayKnownValues = ArrayA;
            } else {
                // Unequal directions keep only pairs of an end length (G or H) and a far-end
                // length (J or K) with A or B.
                String[] ArrayA = {"A,G & J", "A,G & K", "A,H & J", "A,H & K", "B,G & J", "B,G & K", "B,H & J", "B,H & K"};
                arrayKnownValues = ArrayA;
            }
        } else {
            //Fit1 or Fit4 isn't Checked or they are both not checked
            if (CheckboxUseFit1.isChecked() && !(CheckboxUseFit4.isChecked())) {
                //Only Fit1 is checked
                if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                        || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                    // With only fitting 1, the labels pair A or B with G, H or L. "G & H" makes
                    // calculateAllValuesFit1Checked derive A as H minus G.
                    String[] ArrayA = {"A & G", "A & H", "A & L", "B & G", "B & H", "B & L", "G & H"};
                    arrayKnownValues = ArrayA;
                } else {
                    // Unequal directions keep the G and H pairs and add "H & L".
                    String[] ArrayA = {"A & G", "A & H", "B & G", "B & H", "H & L"};
                    arrayKnownValues = ArrayA;
                }
            } else if (!(CheckboxUseFit1.isChecked()) && (CheckboxUseFit4.isChecked())) {
                //Only Fit4 is checked
                if (((Fitting2Direction.equals("n")) && (Fitting3Direction.equals("n")))
                        || ((Fitting2Direction.equals("v")) && (Fitting3Direction.equals("v")))) {
                    // Mirror of the fitting 1 lists, with J and K in place of G and H.
                    String[] ArrayA = {"A & J", "A & K", "A & L", "B & J", "B & K", "B & L", "J & K"};
                    arrayKnownValues = ArrayA;
                } else {
                    String[] ArrayA = {"A & J", "A & K", "B & J", "B & K", "K & L"};
                    arrayKnownValues = ArrayA;
                }
            } else {
                //No Fittings are checked
                //Neither of the fittings are being used so there is really nothing to select
                //make the default selection be A or B
                String[] ArrayA = {"A", "B"};
                // With no end fittings only A or B is asked for.
                arrayKnownValues = ArrayA;

            }
        }

        //Put the Array into an ArrayList so the Adapter can use it.
        final ArrayList<String> KnownValues = new ArrayList<>(
                Arrays.asList(arrayKnownValues));

        //Set the Adapter so the items can be put into the Spinner
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(AdvancedOffset.this, KnownValues);
        // The new adapter replaces the old list; KnownValuesPosition changes only when the
        // listener below fires.
        SpinnerKnownValues.setAdapter(adapter);

        //The User may have a different selection from the Previous List.
        //Clear the values and get the new selection
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Unlike the listener set in onCreate, this one also empties the rows the new choice
            // hides, so setDimAthruH, which reads every field, does not pick up leftover numbers
            // from them.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Get the Selected Item
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                //hide the input values not being used
                hideInputValues();
                //Reset the Input EditText's not being used
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows only the rows whose letter appears in KnownValuesPosition: "A,G & J" shows A, G and J
     * and hides the rest. The M row is left as it is.
     */
    private void hideInputValues() {
        //hide all the Linear Layout Input Sets then display the ones being used
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL.setVisibility(View.GONE);

        if (KnownValuesPosition.contains("A")) {
            LayoutInputA.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("B")) {
            LayoutInputB.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("C")) {
            LayoutInputC.setVisibility(View.VISIBLE);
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
        if (KnownValuesPosition.contains("K")) {
            LayoutInputK.setVisibility(View.VISIBLE);
        }
        if (KnownValuesPosition.contains("L")) {
            LayoutInputL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the four fields of each dimension whose letter is absent from KnownValuesPosition:
     * with "B & L", the A, C, G, H, J and K fields are cleared while B and L keep their text.
     */
    private void clearAllInputValues() {

        if (!(KnownValuesPosition.contains("A"))) {
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
        }
        if (!(KnownValuesPosition.contains("B"))) {
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
        if (!(KnownValuesPosition.contains("C"))) {
            InputCft.setText("");
            InputCin.setText("");
            InputCnum.setText("");
            InputCden.setText("");
        }
        if (!(KnownValuesPosition.contains("G"))) {
            InputGft.setText("");
            InputGin.setText("");
            InputGnum.setText("");
            InputGden.setText("");
        }
        if (!(KnownValuesPosition.contains("H"))) {
            InputHft.setText("");
            InputHin.setText("");
            InputHnum.setText("");
            InputHden.setText("");
        }

        if (!(KnownValuesPosition.contains("J"))) {
            InputJft.setText("");
            InputJin.setText("");
            InputJnum.setText("");
            InputJden.setText("");
        }
        if (!(KnownValuesPosition.contains("K"))) {
            InputKft.setText("");
            InputKin.setText("");
            InputKnum.setText("");
            InputKden.setText("");
        }
        if (!(KnownValuesPosition.contains("L"))) {
            InputLft.setText("");
            InputLin.setText("");
            InputLnum.setText("");
            InputLden.setText("");
        }
    }

    /**
     * Runs one calculation: parse, check required entries, pick the method by the checkboxes,
     * derive C and the cut lengths, test them, then convert, show and flip to RESULTS. Any early
     * exit leaves the previous results on screen and CalculationWorked false.
     */
    private void Calculate() {

        // Only a run that reaches the results sets this again, so a stopped run is not counted.
        CalculationWorked = false;
        //Read all the dimension inputs into the temp values
        setDimAthruH();

        ////////////////////////////
        //Error Checking
        //Check to see if anything is missing that is needed.
        if ((KnownValuesPosition.contains("A")) && (TempA == 0)) {
            // The checks run in the order A, B, G, H, J, K, L and stop at the first named but zero
            // entry; C is never required. A denominator error in setDimAthruH zeroes every Temp,
            // so the first named dimension is reported here as well.
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("B")) && (TempB == 0)) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("G")) && (TempG == 0)) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("H")) && (TempH == 0)) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("J")) && (TempJ == 0)) {
            Toast.makeText(context, "Requires J", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("K")) && (TempK == 0)) {
            Toast.makeText(context, "Requires K", Toast.LENGTH_SHORT).show();
            return;
        } else if ((KnownValuesPosition.contains("L")) && (TempL == 0)) {
            Toast.makeText(context, "Requires L", Toast.LENGTH_SHORT).show();
            return;
        } else {
            //Run the calculation that matches the fittings being used
            if (CheckboxUseFit1.isChecked() && (CheckboxUseFit4.isChecked())) {
                // The four checkbox states are exclusive, so exactly one of these methods runs.
                calculateAllValuesBothChecked();
            }
            if (CheckboxUseFit1.isChecked() && !(CheckboxUseFit4.isChecked())) {
                calculateAllValuesFit1Checked();
            }
            if (!(CheckboxUseFit1.isChecked()) && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }
            if (!(CheckboxUseFit1.isChecked()) && !(CheckboxUseFit4.isChecked())) {
                calculateAllValuesNoneChecked();
            }
        }


        //Check for valid values. If A and B aren't above zero then there is a problem. and don't flip the screen
        if (ValueA > 0 && ValueB > 0) {
            //C is the hypotenuse of A and B
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));

            // The flags start good, and each CheckCutlength may lower its own.
            Cutlength1Good = 1;
            Cutlength2Good = 1;
            Cutlength3Good = 1;

            // Pipe 1 runs from fitting 1 to fitting 2 along G. A "pipe" end has no fitting, so
            // only fitting 2's take-off and one pull-back come off: G 30, Fit2TO 1.5 and PullBack
            // 0.125 give 28.375, against 26.75 with a 1.5 take-off at both ends.
            if (CheckboxUseFit1.isChecked()) {
                if (Fit1Selected.equals("pipe")) {
                    Cutlength1 = ValueG - Fit2TO - PullBack;
                } else {
                    Cutlength1 = ValueG - Fit1TO - Fit2TO - PullBack - PullBack;
                }
            }

            // C is the hypotenuse of A and B, so A 30 and B 40 give C 50. That value, less Fit2TO,
            // Fit3TO and a PullBack at each of the two fittings, is the middle cut.
            Cutlength2 = ValueC - Fit2TO - Fit3TO - PullBack - PullBack;

            // Pipe 3 mirrors pipe 1 along J, with fittings 3 and 4.
            if (CheckboxUseFit4.isChecked()) {
                if (Fit4Selected.equals("pipe")) {
                    Cutlength3 = ValueJ - Fit3TO - PullBack;
                } else {
                    Cutlength3 = ValueJ - Fit3TO - Fit4TO - PullBack - PullBack;
                }
            }


            //Need to see if the values produce a real pipe length
            CheckCutlength1();
            // All three checks run even after one fails, so the toasts below can name every
            // failing pipe.
            CheckCutlength2();
            CheckCutlength3();

            //If all of the Cutlength Stages have a 1 then the Calculation worked without any issues.
            if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                //Convert the results for output
                resultsConversion();

                //Output the Results
                OutputResult();

                //Show the Third Item of the Slider
                flipperMainMenu.setInAnimation(this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(this, R.anim.slide_out_to_left);
                // tabPosition is set before the tab is selected, so the tab listener finds the
                // flipper already on RESULTS.
                tabPosition = 2;
                flipperMainMenu.setDisplayedChild(tabPosition);
                tabLayout.getTabAt(2).select();

                // Set only here, after the results are on screen.
                CalculationWorked = true;
            } else {
                // Each of the seven failing flag patterns has its own toast: for example flags 1,
                // 0, 1 give "Cutlength 2 Error".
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
        } else {
            // Reached when A or B came out zero or negative, for example both empty with no end
            // fittings, or H entered smaller than G in "G & H".
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every input into its ft, in, num and den fields and then into the Temp values. An
     * empty field or a lone "." counts as 0, and as 1 for a denominator.
     */
    private void setDimAthruH() {

        // Reset first, so a denominator that returns early leaves no earlier run's totals behind.
        TempA = TempB = TempG = TempH = TempJ = TempK = TempL = 0;
        //First Check if Value is Empty then Convert them into Doubles
        /////////////////////////////ErrorChecking///////////////////////////
        //Need to make sure any denominator that is entered is above zero
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Aft = 0;
        } else {
            // Any text other than "" and "." goes straight to Double.parseDouble, which throws
            // NumberFormatException on text it cannot read, such as a lone "-".
            Aft = Double.parseDouble(InputAft.getText().toString());
        }
        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }
        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Aden = 1;
        } else {
            // A denominator of zero or less shows a hint and returns before any later field is
            // read, so every Temp value stays 0.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;
            }
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        // B follows the same pattern as A, and so do G, H, J, K and L below; C is not read.
        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Bden = 1;
        } else {
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        if (InputGft.getText().toString().equals("") || InputGft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Gft = 0;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }
        if (InputGin.getText().toString().equals("") || InputGin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Gin = 0;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }

        if (InputGnum.getText().toString().equals("") || InputGnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Gnum = 0;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }
        if (InputGden.getText().toString().equals("") || InputGden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Gden = 1;
        } else {
            if (Double.parseDouble(InputGden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
            }
            Gden = Double.parseDouble(InputGden.getText().toString());
        }

        if (InputHft.getText().toString().equals("") || InputHft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Hft = 0;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }
        if (InputHin.getText().toString().equals("") || InputHin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Hin = 0;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }

        if (InputHnum.getText().toString().equals("") || InputHnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Hnum = 0;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }
        if (InputHden.getText().toString().equals("") || InputHden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Hden = 1;
        } else {
            if (Double.parseDouble(InputHden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;
            }
            Hden = Double.parseDouble(InputHden.getText().toString());
        }

        if (InputJft.getText().toString().equals("") || InputJft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Jft = 0;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }
        if (InputJin.getText().toString().equals("") || InputJin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Jin = 0;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }

        if (InputJnum.getText().toString().equals("") || InputJnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Jnum = 0;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }
        if (InputJden.getText().toString().equals("") || InputJden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Jden = 1;
        } else {
            if (Double.parseDouble(InputJden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
            }
            Jden = Double.parseDouble(InputJden.getText().toString());
        }

        if (InputKft.getText().toString().equals("") || InputKft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Kft = 0;
        } else {
            Kft = Double.parseDouble(InputKft.getText().toString());
        }
        if (InputKin.getText().toString().equals("") || InputKin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Kin = 0;
        } else {
            Kin = Double.parseDouble(InputKin.getText().toString());
        }

        if (InputKnum.getText().toString().equals("") || InputKnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Knum = 0;
        } else {
            Knum = Double.parseDouble(InputKnum.getText().toString());
        }
        if (InputKden.getText().toString().equals("") || InputKden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Kden = 1;
        } else {
            if (Double.parseDouble(InputKden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
            }
            Kden = Double.parseDouble(InputKden.getText().toString());
        }

        if (InputLft.getText().toString().equals("") || InputLft.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Lft = 0;
        } else {
            Lft = Double.parseDouble(InputLft.getText().toString());
        }
        if (InputLin.getText().toString().equals("") || InputLin.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Lin = 0;
        } else {
            Lin = Double.parseDouble(InputLin.getText().toString());
        }
        if (InputLnum.getText().toString().equals("") || InputLnum.getText().toString().equals(".")) {
            //No IT is Emtpy so set this value to zero
            Lnum = 0;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if (InputLden.getText().toString().equals("") || InputLden.getText().toString().equals(".")) {
            //It is Empty so use a denominator of one
            Lden = 1;
        } else {
            if (Double.parseDouble(InputLden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
            }
            Lden = Double.parseDouble(InputLden.getText().toString());
        }

        //Convert the Known Values into the Temp Doubles
        if (UnitsUsed.equals("metric")) {
            // Metric totals are in millimetres: 12 in the first field and 5 in the second give
            // 125, and num and den are ignored.
            TempA = 0;
            TempB = 0;
            TempG = 0;
            TempH = 0;
            TempJ = 0;
            TempK = 0;
            TempL = 0;

            //Metric: the first field counts as ten of the second field
            TempA = ((Aft * 10) + (Ain));
            TempB = ((Bft * 10) + (Bin));
            TempG = ((Gft * 10) + (Gin));
            TempH = ((Hft * 10) + (Hin));
            TempJ = ((Jft * 10) + (Jin));
            TempK = ((Kft * 10) + (Kin));
            TempL = ((Lft * 10) + (Lin));

        } else {
            // Imperial totals are in inches: 2 ft, 3 in and 1 over 2 give 24 + 3 + 0.5 = 27.5.
            TempA = 0;
            TempB = 0;
            TempG = 0;
            TempH = 0;
            TempJ = 0;
            TempK = 0;
            TempL = 0;

            //Feet, inches and the fraction combined into inches
            TempA = (Aft * 12) + (Ain) + (Anum / Aden);
            TempB = (Bft * 12) + (Bin) + (Bnum / Bden);
            TempG = (Gft * 12) + (Gin) + (Gnum / Gden);
            TempH = (Hft * 12) + (Hin) + (Hnum / Hden);
            TempJ = (Jft * 12) + (Jin) + (Jnum / Jden);
            TempK = (Kft * 12) + (Kin) + (Knum / Kden);
            TempL = (Lft * 12) + (Lin) + (Lnum / Lden);
        }
    }

    /**
     * With no end fittings only A and B matter. An empty one copies the other, so A 30 alone gives
     * B 30 and C later becomes about 42.43; both empty leave both at 0, which Calculate reports as
     * an error.
     */
    private void calculateAllValuesNoneChecked() {
        if (TempA > 0) {
            //A has been entered and is above Zero
            ValueA = TempA;
        } else {
            ValueA = TempB;
        }

        if (TempB > 0) {
            //B has been entered and is above Zero
            ValueB = TempB;
        } else {
            ValueB = TempA;
        }

        // L spans the middle run plus both middle take-offs and two pull-backs: A 20, take-offs of
        // 1.5 each and PullBack 0 give 23.
        ValueL = (ValueA + Fit2TO + Fit3TO + PullBack + PullBack);
    }


    /**
     * Fills A, B, G, H and L for an offset with fitting 1 only. Every Value is zeroed first, so a
     * dimension left underived shows as "---". Each derived value takes the first source above
     * zero.
     */
    private void calculateAllValuesFit1Checked(){
        //Making sure values are 0.0 unless searched values are entered
        ValueA = 0.0;
        ValueB = 0.0;
        ValueC = 0.0;
        ValueG = 0.0;
        ValueH = 0.0;
        ValueJ = 0.0;
        ValueK = 0.0;
        ValueL = 0.0;


        //Calculating values for A,B, G & L
        if(TempA > 0.0){
            // A "G & H" entry leaves both A and B empty, so both fall back to H minus G: G 30 and
            // H 50 give 20.
            ValueA = TempA;
        }
        else if(TempB > 0.0){
            ValueA = TempB;
        }
        else
            ValueA = TempH - TempG;

        // A and B fall back to each other. With neither entered, both come from H minus G.
        if(TempB > 0.0){
            ValueB = TempB;
        }
        else if(TempA > 0.0){
            ValueB = TempA;
        }
        else
            ValueB = TempH - TempG;

        if((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))){
            //for ie LGLG or same direction in fit2 and fit3
            if(TempG > 0.0){
                // Equal directions: H is G plus A, and L adds fitting 3's take-off and a
                // pull-back, so A 20, G 30, Fit3TO 1.5 and PullBack 0.125 give H 50 and L 51.625.
                // Without G or H, both are worked back from L.
                ValueG = TempG;
            }
            else if(TempH > 0.0){
                // From "A & H", G is H minus A: H 50 and A 20 give 30.
                ValueG = TempH - ValueA;
            }
            else
                ValueG = TempL - Fit3TO - PullBack - ValueA;

            if(TempH > 0.0){
                ValueH = TempH;
            }
            else if(TempG > 0.0){
                ValueH = ValueA + TempG;
            }
            else
                ValueH = TempL - Fit3TO - PullBack;

            if(TempL > 0.0){
                ValueL = TempL;
            }
            else if(TempG > 0.0){
                ValueL = TempG + ValueA + Fit3TO + PullBack;
            }
            else
                ValueL = ValueH + Fit3TO + PullBack;
        }
        else {
            // Unequal directions have no route from L to G or H, so with neither entered both stay
            // 0 from the reset above.
            if(TempG > 0.0){
                ValueG = TempG;
            }
            else if(TempH > 0.0){
                ValueG = TempH - ValueA;
            }

            if(TempH > 0.0){
                ValueH = TempH;
            }
            else if(TempG > 0.0){
                ValueH = ValueA + TempG;
            }

            // Without a typed L, L here is A plus fitting 3's take-off and one pull-back, leaving
            // G out.
            if(TempL > 0.0){
                ValueL = TempL;
            }
            else
                ValueL = ValueA + Fit3TO + PullBack;
        }
    }

    /**
     * Mirror of the fitting 1 method for an offset with fitting 4 only: J and K take the places of
     * G and H, and fitting 2's take-off that of fitting 3.
     */
    private void calculateAllValuesFit4Checked() {
        //Calculating values for A,B, J & L
        if (TempA > 0.0) {
            ValueA = TempA;
        } else if (TempB > 0.0) {
            ValueA = TempB;
        } else
            ValueA = TempK - TempJ;

        if (TempB > 0.0) {
            ValueB = TempB;
        } else if (TempA > 0.0) {
            ValueB = TempA;
        } else
            ValueB = TempK - TempJ;

        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            //for ie LGLG or same direction in fit2 and fit3
            if (TempJ > 0.0) {
                // Equal directions: K 50 and A 20 give J 30; with J 30, A 20, Fit2TO 1.5 and
                // PullBack 0.125, K is 50 and L is 51.625.
                ValueJ = TempJ;
            } else if (TempK > 0.0) {
                ValueJ = TempK - ValueA;
            } else
                ValueJ = TempL - Fit2TO - PullBack - ValueA;

            if (TempK > 0.0) {
                ValueK = TempK;
            } else if (TempJ > 0.0) {
                ValueK = ValueA + TempJ;
            } else
                ValueK = TempL - Fit2TO - PullBack;

            if (TempL > 0.0) {
                ValueL = TempL;
            } else if (TempJ > 0.0) {
                ValueL = TempJ + ValueA + Fit2TO + PullBack;
            }
            else
                ValueL = ValueK + Fit2TO + PullBack;
        }
        else {
            // Unequal directions: J and K come only from each other and A.
            if(TempJ > 0.0){
                ValueJ = TempJ;
            }
            else if(TempK > 0.0){
                ValueJ = TempK - ValueA;
            }

            if(TempK > 0.0){
                ValueK = TempK;
            }
            else if(TempJ > 0.0){
                ValueK = ValueA + TempJ;
            }

            if(TempL > 0.0){
                ValueL = TempL;
            }
            else
                ValueL = ValueA + Fit2TO + PullBack;
        }
    }


    /**
     * Fills every dimension for an offset with both end fittings by matching KnownValuesPosition
     * exactly against the labels from setKnownValuesArray; a label with no matching block leaves G
     * through L as they were. L here is G plus A plus J, with no take-off added.
     */
    private void calculateAllValuesBothChecked(){
        //Calculating values for A,B, G, J & L
        if(TempA > 0.0){
            ValueA = TempA;
        }
        else if(TempB > 0.0){
            ValueA = TempB;
        }

        if(TempB > 0.0){
            ValueB = TempB;
        }
        else if(TempA > 0.0){
            ValueB = TempA;
        }

        if((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))){
            //for ie LGLG or same direction in fit2 and fit3
            if(KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")){
                // A 20, G 30 and J 40 give H 50, K 60 and L 90.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            if(KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")){
                // A 20, G 30 and K 60 give H 50, J 40 and L 90.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            if(KnownValuesPosition.equals("A,G & L") || KnownValuesPosition.equals("B,G & L")){
                // A 20, G 30 and L 150 give H 50, J 100 and K 120.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempL - TempG - ValueA;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")){
                // A 20, H 50 and J 40 give G 30, K 60 and L 90.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            if(KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")){
                // A 20, H 50 and K 60 give G 30, J 40 and L 90.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

            if(KnownValuesPosition.equals("A,H & L") || KnownValuesPosition.equals("B,H & L")){
                // A 20, H 50 and L 150 give G 30, J 80 and K 100.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - TempH - ValueA;
                ValueK = TempL - TempH;
                ValueL = TempL;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("G,J & L")){
                // The middle comes from what L leaves: L 100, G 30 and J 40 give A and B 30, H 60
                // and K 70.
                ValueA = TempL -TempG - TempJ;
                ValueB = TempL -TempG - TempJ;
                ValueG = TempG;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            // The part of L not taken by A (or B) is split evenly between G and J, e.g. L=100,
            // A=20 gives G=J=40, H=60, K=60.
            if(KnownValuesPosition.equals("A & L") || KnownValuesPosition.equals("B & L")){
                ValueG = (TempL - ValueA) / 2;
                ValueH = ValueG + ValueA;
                ValueJ = (TempL - ValueA) / 2;
                ValueK = ValueA + ValueJ;
                ValueL = TempL;
            }

        }
        else { //for ie LJLK
            // Unequal directions offer no labels with L, so only these four pairs of blocks exist;
            // their formulas are the same as the equal-direction ones.
            if(KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            if(KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")){
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }
//------------------------------------------------------------------------------------------------------------------------------------
            if(KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            if(KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")){
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }
        }
    }
//______________________________________________________________________________________________________________________

    private void CheckCutlength1(){
        //Check Cut Length 1 ***********************
        double socketDepths = fit1SocketDepth + fit2SocketDepth;
        // A cut must be longer than the two socket depths at its ends, each already reduced by
        // PullBack: depths of 0.5 and 0.5 accept 1.01 and reject 1.0. With fitting 1 unused the
        // pipe does not exist, and it passes.
        if (Cutlength1 > socketDepths || Fitting1Used.equals("n")) {
            Cutlength1Good = 1.0;//cut length is good
        } else
            Cutlength1Good = 0.0;
    }

    private void CheckCutlength2(){
        //Check Cut Length 2 *************************
        double socketDepths = fit2SocketDepth + fit3SocketDepth;
        // Pipe 2 is always present, so it has no unused-fitting escape.
        if (Cutlength2 > socketDepths) {
            Cutlength2Good = 1.0;
        } else
            Cutlength2Good = 0.0;
    }

    private void CheckCutlength3(){
        //Check Cut Length 3 **************************
        double socketDepths = fit3SocketDepth + fit4SocketDepth;
        // Same rule for pipe 3, which passes when fitting 4 is unused.
        if (Cutlength3 > socketDepths || Fitting4Used.equals("n")) {
            Cutlength3Good = 1.0;
        } else
            Cutlength3Good = 0.0;
    }

    /**
     * Turns the Values, cut lengths and take-offs into FinalValues in the system FormatUsed
     * belongs to: inch values are multiplied by 25.4 for mm or cm, mm values divided by 25.4 for
     * inch or feet, and anything else is copied. 10 inches shown in cm become 254 here, so
     * ConvertUnit's cm formatter receives millimetres and the feet formatter receives inches.
     */
    private void resultsConversion(){
        //copy values of entered values to final values and convert values in Final values to mm or inch if needed
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))){
            //inch values converted to mm
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueG = ValueG * 25.4;
            FinalValueH = ValueH * 25.4;
            FinalValueJ = ValueJ * 25.4;
            FinalValueK = ValueK * 25.4;
            FinalValueL = ValueL * 25.4;
            FinalCutlength1 = Cutlength1 * 25.4;
            FinalCutlength2 = Cutlength2 * 25.4;
            FinalCutlength3 = Cutlength3 * 25.4;
            FinalFit1TO = Fit1TO * 25.4;
            FinalFit2TO = Fit2TO * 25.4;
            FinalFit3TO = Fit3TO * 25.4;
            FinalFit4TO = Fit4TO * 25.4;
        }else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))){
            //mm values converted to inch
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueG = ValueG / 25.4;
            FinalValueH = ValueH / 25.4;
            FinalValueJ = ValueJ / 25.4;
            FinalValueK = ValueK / 25.4;
            FinalValueL = ValueL / 25.4;
            FinalCutlength1 = Cutlength1 / 25.4;
            FinalCutlength2 = Cutlength2 / 25.4;
            FinalCutlength3 = Cutlength3 / 25.4;
            FinalFit1TO = Fit1TO / 25.4;
            FinalFit2TO = Fit2TO / 25.4;
            FinalFit3TO = Fit3TO / 25.4;
            FinalFit4TO = Fit4TO / 25.4;
        }else{
            //no values to convert so just copy
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueG = ValueG;
            FinalValueH = ValueH;
            FinalValueJ = ValueJ;
            FinalValueK = ValueK;
            FinalValueL = ValueL;
            FinalCutlength1 = Cutlength1;
            FinalCutlength2 = Cutlength2;
            FinalCutlength3 = Cutlength3;
            FinalFit1TO = Fit1TO;
            FinalFit2TO = Fit2TO;
            FinalFit3TO = Fit3TO;
            FinalFit4TO = Fit4TO;
        }
    }


    // fills the results and cut pipe tables
    private void OutputResult() {

        // Two decimal places at least and at most: 3.14159 prints 3.14 and 5 prints 5.00.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);

        DecimalFormat dfL = new DecimalFormat("#.###");
        dfL.setMinimumFractionDigits(3);

        // All actual results

        strActualA = df.format(FinalValueA);
        strActualB = df.format(FinalValueB);
        strActualC = df.format(FinalValueC);
        strActualG = df.format(FinalValueG);
        strActualH = df.format(FinalValueH);
        strActualJ = df.format(FinalValueJ);
        strActualK = df.format(FinalValueK);
        strActualL = df.format(FinalValueL);

        // Each pipe's column lists its centre length (G, C or J), its cut length, and the
        // take-offs of the fittings at its two ends, so fitting 2's take-off appears for pipes 1
        // and 2 and fitting 3's for pipes 2 and 3.
        strActualCutPipeA1 = df.format(FinalValueG);
        strActualCutPipeB1 = df.format(FinalCutlength1);
        strActualCutPipeC1 = df.format(FinalFit1TO);
        strActualCutPipeD1 = df.format(FinalFit2TO);
        strActualCutPipeA2 = df.format(FinalValueC);
        strActualCutPipeB2 = df.format(FinalCutlength2);
        strActualCutPipeC2 = df.format(FinalFit2TO);
        strActualCutPipeD2 = df.format(FinalFit3TO);
        strActualCutPipeA3 = df.format(FinalValueJ);
        strActualCutPipeB3 = df.format(FinalCutlength3);
        strActualCutPipeC3 = df.format(FinalFit3TO);
        strActualCutPipeD3 = df.format(FinalFit4TO);


        // round off depending on measure/units chosen

        if (FormatUsed.equals("mm")) {     // mm

            // Only one of the four format blocks applies, chosen by FormatUsed.
            strRoundA = conv.getMmString(FinalValueA);
            strRoundB = conv.getMmString(FinalValueB);
            strRoundC = conv.getMmString(FinalValueC);
            strRoundG = conv.getMmString(FinalValueG);
            strRoundH = conv.getMmString(FinalValueH);
            strRoundJ = conv.getMmString(FinalValueJ);
            strRoundK = conv.getMmString(FinalValueK);
            strRoundL = conv.getMmString(FinalValueL);

            strFormatCutPipeA1 = conv.getMmString(FinalValueG);
            strFormatCutPipeB1 = conv.getMmString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getMmString(FinalValueC);
            strFormatCutPipeB2 = conv.getMmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getMmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getMmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);
        }

        if (FormatUsed.equals("cm")) {      // cm

            strRoundA = conv.getCmString(FinalValueA);
            strRoundB = conv.getCmString(FinalValueB);
            strRoundC = conv.getCmString(FinalValueC);
            strRoundG = conv.getCmString(FinalValueG);
            strRoundH = conv.getCmString(FinalValueH);
            strRoundJ = conv.getCmString(FinalValueJ);
            strRoundK = conv.getCmString(FinalValueK);
            strRoundL = conv.getCmString(FinalValueL);

            strFormatCutPipeA1 = conv.getCmString(FinalValueG);
            strFormatCutPipeB1 = conv.getCmString(FinalCutlength1);
            // In cm the take-off cells still use the millimetre formatter, while the lengths use
            // the cm one.
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getCmString(FinalValueC);
            strFormatCutPipeB2 = conv.getCmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getCmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getCmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);

        }

        if (FormatUsed.equals("inch")) {     // inch

            strRoundA = conv.getInchString(FinalValueA);
            strRoundB = conv.getInchString(FinalValueB);
            strRoundC = conv.getInchString(FinalValueC);
            strRoundG = conv.getInchString(FinalValueG);
            strRoundH = conv.getInchString(FinalValueH);
            strRoundJ = conv.getInchString(FinalValueJ);
            strRoundK = conv.getInchString(FinalValueK);
            strRoundL = conv.getInchString(FinalValueL);

            strFormatCutPipeA1 = conv.getInchString(FinalValueG);
            strFormatCutPipeB1 = conv.getInchString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getInchString(FinalValueC);
            strFormatCutPipeB2 = conv.getInchString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getInchString(FinalValueJ);
            strFormatCutPipeB3 = conv.getInchString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);

        }


        if (FormatUsed.equals("feet")) {     // feet

            strRoundA = conv.getFeetString(FinalValueA);
            strRoundB = conv.getFeetString(FinalValueB);
            strRoundC = conv.getFeetString(FinalValueC);
            strRoundG = conv.getFeetString(FinalValueG);
            strRoundH = conv.getFeetString(FinalValueH);
            strRoundJ = conv.getFeetString(FinalValueJ);
            strRoundK = conv.getFeetString(FinalValueK);
            strRoundL = conv.getFeetString(FinalValueL);

            strFormatCutPipeA1 = conv.getFeetString(FinalValueG);
            strFormatCutPipeB1 = conv.getFeetString(FinalCutlength1);
            // In feet the take-off cells use the inch formatter, while the lengths use the feet
            // one.
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeA2 = conv.getFeetString(FinalValueC);
            strFormatCutPipeB2 = conv.getFeetString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeA3 = conv.getFeetString(FinalValueJ);
            strFormatCutPipeB3 = conv.getFeetString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);

        }


        // set unused dimensions 0 value to ---
        if (ValueG == 0) {
            // The zero tests read the Values, not the converted FinalValues, which are zero in the
            // same cases. A, B and C are never replaced.
            strRoundG = "---";
            strActualG = "---";
        }
        if (ValueH == 0) {
            strRoundH = "---";
            strActualH = "---";
        }

        if (ValueJ == 0) {
            strRoundJ = "---";
            strActualJ = "---";
        }

        if (ValueK == 0) {
            strRoundK = "---";
            strActualK = "---";
        }

        if (ValueL == 0) {
            strRoundL = "---";
            strActualL = "---";
        }

        // rounded off values in results section

        formatResultsA.setText(strRoundA);
        // Rounded strings go to the format column and decimals to the actual column; the cut-pipe
        // table below follows the same split.
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        // actual decimal values in results section
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

        formatCutPipeA1.setText(strFormatCutPipeA1);
        formatCutPipeB1.setText(strFormatCutPipeB1);
        formatCutPipeC1.setText(strFormatCutPipeC1);
        formatCutPipeD1.setText(strFormatCutPipeD1);
        formatCutPipeA2.setText(strFormatCutPipeA2);
        formatCutPipeB2.setText(strFormatCutPipeB2);
        formatCutPipeC2.setText(strFormatCutPipeC2);
        formatCutPipeD2.setText(strFormatCutPipeD2);
        formatCutPipeA3.setText(strFormatCutPipeA3);
        formatCutPipeB3.setText(strFormatCutPipeB3);
        formatCutPipeC3.setText(strFormatCutPipeC3);
        formatCutPipeD3.setText(strFormatCutPipeD3);


        actualCutPipeA1.setText(strActualCutPipeA1);
        actualCutPipeB1.setText(strActualCutPipeB1);
        actualCutPipeC1.setText(strActualCutPipeC1);
        actualCutPipeD1.setText(strActualCutPipeD1);
        actualCutPipeA2.setText(strActualCutPipeA2);
        actualCutPipeB2.setText(strActualCutPipeB2);
        actualCutPipeC2.setText(strActualCutPipeC2);
        actualCutPipeD2.setText(strActualCutPipeD2);
        actualCutPipeA3.setText(strActualCutPipeA3);
        actualCutPipeB3.setText(strActualCutPipeB3);
        actualCutPipeC3.setText(strActualCutPipeC3);
        actualCutPipeD3.setText(strActualCutPipeD3);

    }


    @Override
    public void onBackPressed() {
        // Back steps one tab left; selecting it fires the tab listener, which slides the flipper
        // and lowers tabPosition. Only from SETTINGS does Back close the screen.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the count, so a value changed while this screen was away is the one the next
        // Calculate gate sees.
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);
    }

    /**
     * Rebuilds the diagram name from the four flags and loads it into the settings, input and
     * results views: n and v directions, fitting 1 used and fitting 4 not used give
     * grooved_offset_nv_yyyn.
     */
    private void selectMainImages() {

        // set main images
        // name 4 main images grooved_offset_
        wvSettingsImageName = "grooved_offset_" + Fitting2Direction + Fitting3Direction + "_" +
                Fitting1Used + "yy" + Fitting4Used;
        wvSettingsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

    }

    /**
     * Sets Fit1TO, fit1SocketDepth and the cut-pipe label for Fit1Selected from the chart row at
     * SpinnerPosition for the current class; a class position with no matching block leaves the
     * previous numbers. Chart values are inches, scaled to millimetres at the end when UnitsUsed
     * is metric.
     */
    private void setFitting1data() {

        if (Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");

            if (ClassSpinnerPosition==0){
                // Take-off from column 5, socket depth from column 4 less PullBack: a depth of 0.5
                // with PullBack 0.0625 gives 0.4375.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])-PullBack;
            }
        } else if (Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition==0){
                // A cross used from its end counts two take-offs: a chart value of 1.25 gives 2.5.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }

        } else if (Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition==0){
                // A centred coupling counts half its column 5 value: 1.25 gives 0.625.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                // Class 6000 coupling rows start three sizes later, so size row 3 reads chart row
                // 0; the fitting dialog offers couplings in class 6000 only from size row 3 up.
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5])/2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition==0){
                // A coupling used from its end counts the full column 5 value.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                // A tee used from its end doubles the take-off, as the cross end does.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])*2;
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition==0){
                // The tee outlet reads the same row and columns as the centred tee.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }else if (Fit1Selected.equals("lateral center left")||Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition==0){
                // Lateral charts are shifted two rows in classes 3000 and 6000, and the dialog
                // offers laterals there only from size row 2. The centre take-off is column 5 less
                // columns 4 and 3, so 4.0, 2.5 and 0.5 give 1.0, and the socket depth comes from
                // column 3.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) //A
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4]) //F
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) //A
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4]) //F
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                // Class 9000 lateral rows line up with the size list, so no row offset is taken.
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) //F
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }else if (Fit1Selected.equals("lateral end left")||Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition==0){
                // The end variant drops the column 4 term: with the numbers above, 4.0 less 0.5
                // gives 3.5.
                Fit1TO=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) //A
                        -Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if (ClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) //A
                        -Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if (ClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) //A
                        -Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }else if (Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("SW FLANGE");
            // Class 9000 sizes start at 1/2" as the flange rows do; the others 3 sizes earlier.
            int flangeRowOffset = ClassSpinnerPosition == 2 ? 0 : 3;

            if (FlangeClassSpinnerPosition==0){
                // Flange take-off is column 8 less the socket depth in column 6, and column 9 goes
                // to Boltholes. With class 3000 and size row 5 the flange row read is 2.
                Fit1TO=Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==1){
                Fit1TO=Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==2){
                Fit1TO=Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==3){
                Fit1TO=Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==4){
                Fit1TO=Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==5){
                Fit1TO=Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
            if (FlangeClassSpinnerPosition==6){
                Fit1TO=Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][8])//h
                        -Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6]);//Socket depth
                fit1SocketDepth=Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][6])-PullBack;
                Boltholes =Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - flangeRowOffset][9]);
            }
        }else if (Fit1Selected.equals("pipe")){
            // A plain pipe end has no fitting, so take-off and depth are 0; Calculate also drops
            // that end's pull-back.
            TxtFit1_cp.setText("PIPE");
            Fit1TO=0.000;
            fit1SocketDepth=0.000;
        }else {
            // Reached by "none" and also by "cap" and "cap end", which have no branch here, so
            // caps get zero take-off and the label "N/A"; the dialog then calls setInputFit1Image,
            // which relabels a cap "SW CAP".
            TxtFit1_cp.setText("N/A");
            Fit1TO=0.000;
            fit1SocketDepth=0.000;
        }

        // Metric scales both the take-off and the pull-back-reduced depth by 25.4: a depth of 0.5
        // with PullBack 0 becomes 12.7.
        if (UnitsUsed.equals("metric")){
            Fit1TO=Fit1TO*25.4;
        }
        if (UnitsUsed.equals("metric")){
            fit1SocketDepth=fit1SocketDepth*25.4;
        }
    }

    /**
     * Reads no fitting type: fitting 2 always uses the 45 chart for the current class, with column
     * 5 as take-off and column 4 less PullBack as socket depth, at row SpinnerPosition.
     */
    private void setFitting2data() {
        TxtFit2_cp.setText("SW 45");

        if (ClassSpinnerPosition == 0) {
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 1) {
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 2) {
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }

        // Same 25.4 scaling as the end fittings when metric.
        if (UnitsUsed.equals("metric"))
            Fit2TO = Fit2TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit2SocketDepth = fit2SocketDepth * 25.4;
    }

    /**
     * Same lookup as setFitting2data for fitting 3, whose take-off Cutlength2 and Cutlength3
     * subtract.
     */
    private void setFitting3data() {

        TxtFit3_cp.setText("SW 45");

        if (ClassSpinnerPosition == 0) {
            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 1) {
            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }
        if (ClassSpinnerPosition == 2) {
            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                    - PullBack;
        }

        if (UnitsUsed.equals("metric"))
            Fit3TO = Fit3TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit3SocketDepth = fit3SocketDepth * 25.4;
    }


    /**
     * Same branches and chart columns as setFitting1data, for the far-end fitting, feeding Fit4TO
     * and fit4SocketDepth, which Cutlength3 and CheckCutlength3 use; its flange branch leaves
     * Boltholes alone.
     */
    private void setFitting4data() {

        if (Fit4Selected.equals("45")) {

            TxtFit4_cp.setText("SW 45");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("90")) {

            TxtFit4_cp.setText("SW 90");
            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("cross")) {

            TxtFit4_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("cross end")) {

            TxtFit4_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                // A cross used from its end doubles the take-off, as for fitting 1.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("coupling")) {

            TxtFit4_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                // Class 6000 coupling rows are shifted three, as for fitting 1.
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("coupling end")) {

            TxtFit4_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("tee")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("tee end")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
        } else if (Fit4Selected.equals("tee outlet")) {

            TxtFit4_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("lateral center left")
                || Fit4Selected.equals("lateral center right")) {
            TxtFit4_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // Lateral rows are shifted two in classes 3000 and 6000; the centre take-off is
                // column 5 less columns 4 and 3.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("lateral end left")
                || Fit4Selected.equals("lateral end right")) {
            TxtFit4_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // End lateral: column 5 less column 3.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5])
                        - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5])
                        - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])
                        - PullBack;
            }
            if (ClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])
                        - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])
                        - PullBack;
            }
        } else if (Fit4Selected.equals("flange")) {

            TxtFit4_cp.setText("SW FLANGE");

            // The flange chart rows sit three positions below the size spinner's position (class
            // 9000 sizes start at 1/2" like the flange rows).
             Integer SP = SpinnerPosition - (ClassSpinnerPosition == 2 ? 0 : 3);
            // Flange charts are picked by FlangeClassSpinnerPosition, where 0 to 6 map to classes
            // 150 through 2500, not by ClassSpinnerPosition. SP is negative when SpinnerPosition
            // is below 3 in classes 3000 and 6000, which throws ArrayIndexOutOfBoundsException, so
            // flange lookups there need a SpinnerPosition of at least 3.
            if (FlangeClassSpinnerPosition == 0) {
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 1) {
                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 2) {
                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SP][6])
                        - PullBack;

            }
            if (FlangeClassSpinnerPosition == 3) {
                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 4) {
                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 5) {
                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SP][6])
                        - PullBack;
            }
            if (FlangeClassSpinnerPosition == 6) {
                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][8])
                        - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SP][6])
                        - PullBack;
            }

        } else if (Fit4Selected.equals("pipe")) {

            TxtFit4_cp.setText("PIPE");

            // Pipe end: zero take-off and depth, and Calculate takes one pull-back off pipe 3
            // instead of two.
            Fit4TO = 0.0d;
            fit4SocketDepth = 0.0d;

        } else {

            // Also reached by caps, which have no branch here.
            TxtFit4_cp.setText("N/A");

            Fit4TO = 0.0d;
            fit4SocketDepth = 0.0d;
        }

        // The metric scaling at the end applies to every branch.
        if (UnitsUsed.equals("metric"))
            Fit4TO = Fit4TO * 25.4;
        if (UnitsUsed.equals("metric"))
            fit4SocketDepth = fit4SocketDepth * 25.4;
    }

    //*************************************************************************
//***************Fitting Type 1 + Dialog Method setting Variables**********
//*************************************************************************

    // Shows the fitting-type picker; buttons not available for the selected class and size are dimmed and left inactive.
    private void showFit1Dialog() {
        // A fresh untitled dialog with a transparent window is built on each tap, so the layout's
        // own background shows.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each button sets a type key, then updates the cut-pipe picture, the take-off and
                // the input picture in that order, so the label left showing is the one from
                // setInputFit1Image.
                switch (v.getId()) {
                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_2:
                        Fit1Selected = "90";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_3:
                        Fit1Selected = "cross";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_4:
                        Fit1Selected = "cross end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_5:
                        // Cap keys reach setFitting1data's last branch and get zero take-off.
                        Fit1Selected = "cap";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_6:
                        Fit1Selected = "cap end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_7:
                        Fit1Selected = "coupling";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_8:
                        Fit1Selected = "coupling end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_9:
                        Fit1Selected = "tee";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_10:
                        Fit1Selected = "tee end";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_11:
                        Fit1Selected = "tee outlet";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_13:
                        Fit1Selected = "lateral center left";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_14:
                        Fit1Selected = "lateral end left";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_15:
                        Fit1Selected = "lateral center right";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_16:
                        Fit1Selected = "lateral end right";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_17:
                        Fit1Selected = "flange";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_18:
                        Fit1Selected = "pipe";
                        setCutPipe1wv();
                        setFitting1data();
                        setInputFit1Image();
                        dialog.dismiss();
                        break;

                }
                // Cancel is handled by a second switch and only closes the dialog.
                switch (v.getId()){
                    case R.id.btn_dialog_cancel: dialog.dismiss(); break;
                }
            }

        };

        // Class 3000 offers caps and couplings at every size, and laterals only at size rows 2 to
        // 8, so the lateral lookup's minus 2 never goes below row 0.
        if (ClassSpinnerPosition == 0) {
            dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);

            if (SpinnerPosition >= 2 && SpinnerPosition <= 8) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            }

        }

        // Class 6000 offers caps and couplings from size row 3, matching the coupling lookup's
        // minus 3, and laterals at rows 2 to 7.
        if (ClassSpinnerPosition == 1) {
            if (SpinnerPosition < 3) {
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25F);
            } else {
                dialog.findViewById(R.id.btnfit1_5).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_6).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);
            }

            if (SpinnerPosition >= 2 && SpinnerPosition <= 7) {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            }

        }

        // Class 9000 offers no caps, and laterals at every size row except 5.
        if (ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25F);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25F);

            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25F);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25F);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            }
        }


        // A flange needs size row 3 or more. In classes 3000 and 6000, flange classes 2 and 3 also
        // exclude row 11, and flange classes 4 and 5 exclude rows above 9.
        if (SpinnerPosition < 3) {
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
        } else if (ClassSpinnerPosition < 2) {
            if (FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) {
                if (SpinnerPosition == 11) {
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
                } else {
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            } else if (FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) {
                if (SpinnerPosition > 9) {
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25F);
                } else {
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            } else {
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }
        } else {
            dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
        }


        // These types are offered at every class and size.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_2).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_4).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_9).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_10).setOnClickListener(listener);
        dialog.findViewById(R.id.btnfit1_11).setOnClickListener(listener);


        dialog.findViewById(R.id.btnfit1_18).setOnClickListener(listener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(listener);

        dialog.show();

    }

    // Shows the fitting 4 chooser; fittings that don't fit the selected size and class are dimmed and get no listener.
    private void showFit4Dialog() {

        // Built like the fitting 1 dialog, but one switch also handles cancel, and dimming and
        // listeners are set in separate passes.
        final Dialog fit4dialog = new Dialog(this);
        fit4dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fit4dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        fit4dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener fit4listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice updates the pipe 3 picture, the take-off and the input picture, then
                // closes the dialog.
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        Fit4Selected = "45";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "90";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "cross";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "cap";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "tee";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_17:
                        Fit4Selected = "flange";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe";

                        setCutPipe3wv();

                        setFitting4data();
                        setInputFit4Image();
                        fit4dialog.dismiss();
                        break;
                }
            }
        };

        // This first pass only lowers alpha; the listener passes further down decide which buttons
        // act.
        if (ClassSpinnerPosition == 0) {
            if(SpinnerPosition < 2 || SpinnerPosition > 8) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
            if(SpinnerPosition < 3)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if(FlangeClassSpinnerPosition == 3 || FlangeClassSpinnerPosition == 4) {
                if(SpinnerPosition == 11)
                    fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
            if(FlangeClassSpinnerPosition == 5 || FlangeClassSpinnerPosition == 6) {
                if(SpinnerPosition < 9)
                    fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
        }

        if (ClassSpinnerPosition == 1) {
            if(SpinnerPosition < 3) {
                fit4dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if(SpinnerPosition < 2 || SpinnerPosition > 7) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }

        if (ClassSpinnerPosition == 2) {
            fit4dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            fit4dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if(SpinnerPosition == 5) {
                fit4dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                fit4dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }

        // Types offered everywhere, and cancel, get their listeners first.
        fit4dialog.findViewById(R.id.btnfit4_1).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_2).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_3).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_4).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_9).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_10).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_11).setOnClickListener(fit4listener);
        fit4dialog.findViewById(R.id.btnfit4_18).setOnClickListener(fit4listener);

        fit4dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fit4listener);

        // Class 3000: caps and couplings always, laterals at size rows 2 to 8.
        if (ClassSpinnerPosition == 0) {
            fit4dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fit4listener);
            fit4dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fit4listener);
            if(SpinnerPosition > 1 && SpinnerPosition < 9) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        // Class 6000: caps and couplings from row 3 and laterals at rows 2 to 7, the same limits
        // as the fitting 1 dialog.
        if (ClassSpinnerPosition == 1) {
            if(SpinnerPosition > 2) {
                fit4dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fit4listener);
            }
            if(SpinnerPosition > 1 && SpinnerPosition < 8) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        // Class 9000: laterals only below size row 5.
        if (ClassSpinnerPosition == 2) {
            if(SpinnerPosition < 5) {
                fit4dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fit4listener);
                fit4dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fit4listener);
            }
        }

        // The flange rules match the fitting 1 dialog: nothing below size row 3, plus the
        // flange-class limits in classes 3000 and 6000.
        if (SpinnerPosition < 3)
            fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        else if (ClassSpinnerPosition < 2){
            if((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else if((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9)
                fit4dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else
                fit4dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fit4listener);
        }
        else
        fit4dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fit4listener);

        fit4dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fit4listener);

        fit4dialog.show();
    }

    /**
     * Loads the pipe 1 picture for Fit1Selected; a key with no match here, such as "none", loads
     * nothing.
     */
    private void setCutPipe1wv() {
        if (Fit1Selected.equals("45"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");

        if (Fit1Selected.equals("90"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");

        if (Fit1Selected.equals("cross"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");

        if (Fit1Selected.equals("cross end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");

        if (Fit1Selected.equals("cap"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");

        if (Fit1Selected.equals("cap end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");

        if (Fit1Selected.equals("coupling"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");

        if (Fit1Selected.equals("coupling end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");

        if (Fit1Selected.equals("tee"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");

        if (Fit1Selected.equals("tee end"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");

        if (Fit1Selected.equals("tee outlet"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");

        if (Fit1Selected.equals("lateral center left"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");

        if (Fit1Selected.equals("lateral end left"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");

        if (Fit1Selected.equals("lateral center right"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");

        if (Fit1Selected.equals("lateral end right"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");

        if (Fit1Selected.equals("flange"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");

        if (Fit1Selected.equals("pipe"))
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
    }

    /**
     * Same as setCutPipe1wv, for pipe 3 and Fit4Selected.
     */
    private void setCutPipe3wv() {
        if (Fit4Selected.equals("45"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");

        if (Fit4Selected.equals("90"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");

        if (Fit4Selected.equals("cross"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");

        if (Fit4Selected.equals("cross end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");

        if (Fit4Selected.equals("cap"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");

        if (Fit4Selected.equals("cap end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");

        if (Fit4Selected.equals("coupling"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");

        if (Fit4Selected.equals("coupling end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");

        if (Fit4Selected.equals("tee"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");

        if (Fit4Selected.equals("tee end"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");

        if (Fit4Selected.equals("tee outlet"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");

        if (Fit4Selected.equals("lateral center left"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");

        if (Fit4Selected.equals("lateral end left"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");

        if (Fit4Selected.equals("lateral center right"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");

        if (Fit4Selected.equals("lateral end right"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");

        if (Fit4Selected.equals("flange"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");

        if (Fit4Selected.equals("pipe"))
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
    }

    /**
     * Sets the fitting 1 picture and label on the input page from Fit1Selected. The label
     * overwrites the one setFitting1data wrote to the same TextView, and any other key, "none"
     * included, shows the none picture.
     */
    private void setInputFit1Image(){
        if(Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }  else if(Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }  else if(Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }  else if(Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        } else if(Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        } else if(Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }else if(Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }else if(Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }  else if(Fit1Selected.equals("tee")){
             TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }  else if(Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }else if(Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }else if(Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        } else if(Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }else if(Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        } else if(Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }else if(Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
        } else if(Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        } else {
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
    }

    /**
     * Same as setInputFit1Image, for fitting 4.
     */
    private void setInputFit4Image(){
        if(Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }  else if(Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }  else if(Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }  else if(Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        } else if(Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        } else if(Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }else if(Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }else if(Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }  else if(Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }  else if(Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }else if(Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }else if(Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        } else if(Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }else if(Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        } else if(Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        } else if(Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
        }  else if(Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        } else {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the icon menu; on a MenuBuilder, the overflow items also show their icons.
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item opens a SharingOption action. The web item breaks out and returns the
        // superclass result; the others return true.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(AdvancedOffset.this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(AdvancedOffset.this);
                break;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(AdvancedOffset.this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(AdvancedOffset.this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(AdvancedOffset.this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(AdvancedOffset.this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(AdvancedOffset.this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Spinner adapter over a list of strings, used for all four spinners. It builds a new black
     * 20sp TextView on every call instead of reusing the view passed in.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            // Keeps the caller's list itself, not a copy, so later changes to that list show up in
            // the spinner.
            this.items = asr;
            activity = context;
        }
        public int getCount() {
            return items.size();
        }
        @Override
        public Object getItem(int i)
        {
            return items.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent){

            // Drop-down rows are text aligned to the start, without the arrow.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            // The closed spinner view carries the arrow drawable on its right.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }
    }
}
