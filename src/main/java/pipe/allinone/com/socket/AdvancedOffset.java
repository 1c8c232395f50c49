/*
 * Works out a socket-weld offset run built from two 45-degree fittings, with an optional fitting
 * at each end, and the cut lengths of the pipes between them. On the settings tab the user picks
 * class, pipe size, end fittings and offset direction, and setFitting1data to setFitting4data read
 * take-outs and socket depths from the SocketChartlist tables into shared fields, so they must run
 * again whenever class, size, units or an end fitting changes. Calculate parses the visible input
 * fields, derives the missing dimensions with the routine that matches the two end checkboxes, and
 * takes C as the diagonal of A and B. It then subtracts take-outs and pullback to get three cut
 * lengths, checks them against socket depths, converts them to the chosen display format and
 * writes them to the results and cut-pipe tabs. Unless the unlock preference matches, each
 * successful calculation spends one stored free calculation.
 */
package pipe.allinone.com.socket;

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
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.Toast;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

/**
 * Listeners created in onCreate and the helper methods below all read and write these fields
 * directly rather than passing values, so the order in which a listener calls the helpers decides
 * which values each helper sees.
 */
public class AdvancedOffset extends AppCompatActivity {

    /**
     * Four tabs are added in onCreate, SETTINGS, INPUT, RESULTS and CUTPIPE, and their indexes
     * match the children of flipperMainMenu one for one.
     */
    TabLayout tabLayout;
    /**
     * Index of the flipper child now shown. The tab listener compares the newly selected tab with
     * it to pick the slide direction, and onBackPressed uses it to step back one tab, so every
     * code path that changes the shown child also updates this value.
     */
    int tabPosition = 0;

    //Context
    Context context;
    /**
     * Holds one child page per tab; setDisplayedChild is always called with tabPosition, never
     * with a separate index.
     */
    private ViewFlipper flipperMainMenu;
    /**
     * Default shared preferences, read for the unlock string and the free-calculation counter in
     * onCreate and again for the counter in onResume.
     */
    SharedPreferences preferences;
    /**
     * Created only when a free calculation is spent, then applied at once.
     */
    SharedPreferences.Editor editor;
    Toolbar toolbar;

    //Set Up Spinners
    Spinner SpinnerPipeSizes;
    /**
     * Position 0, 1 or 2 picks the class 3000, 6000 or 9000 fitting tables in every setFitting
     * method, and position 2 also swaps the pipe-size list for the 9000 lists.
     */
    Spinner SpinnerClass;
    /**
     * Positions 0 to 6 pick the flange tables from 150 up to 2500; the setting only matters while
     * an end fitting is "flange".
     */
    Spinner SpinnerFlangeClass;
    /**
     * Items are letter combinations such as "A,G & J"; the selected text is copied into
     * KnownValuesPosition, and hideInputValues, clearAllInputValues and Calculate all test that
     * text with contains or equals.
     */
    Spinner SpinnerKnownValues;

    //User Input
    EditText InputAin, InputAft, InputAnum, InputAden;
    /**
     * Each dimension has four fields: feet, inches, numerator and denominator. In metric mode
     * setDimAthruH reads the feet field as centimetres and the inch field as millimetres and
     * ignores the fraction pair, which the metric button also disables.
     */
    EditText InputBin, InputBft, InputBnum, InputBden;
    EditText InputCin, InputCft, InputCnum, InputCden;
    EditText InputGin, InputGft, InputGnum, InputGden;
    EditText InputHin, InputHft, InputHnum, InputHden;
    EditText InputJin, InputJft, InputJnum, InputJden;
    EditText InputKin, InputKft, InputKnum, InputKden;
    EditText InputLin, InputLft, InputLnum, InputLden;
    /**
     * Parsed into PullBack only when MoveToInput is pressed, so a value typed here has no effect
     * until that button is used.
     */
    EditText InputPullback;

    //Labels for User Input
    TextView InputAfraction;
    /**
     * Fraction separator labels are recoloured with their numerator fields when units change, grey
     * in metric and white in imperial.
     */
    TextView InputBfraction;
    TextView InputCfraction;
    TextView InputGfraction;
    TextView InputHfraction;
    TextView InputJfraction;
    TextView InputKfraction;
    TextView InputLfraction;

    //Layouts for User Input
    LinearLayout LayoutInputA;
    /**
     * One row per dimension; hideInputValues shows only the rows whose letter appears in
     * KnownValuesPosition.
     */
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputG;
    LinearLayout LayoutInputH;
    LinearLayout LayoutInputJ;
    LinearLayout LayoutInputK;
    LinearLayout LayoutInputL;
    /**
     * Hidden in onCreate and not shown again by any method in this class.
     */
    LinearLayout LayoutInputM;

    //Actual Results
    TextView actualResultsA;
    /**
     * Two-decimal numbers from OutputResult, or "---" for G to L when that value is zero.
     */
    TextView actualResultsB;
    TextView actualResultsC;
    TextView actualResultsG;
    TextView actualResultsH;
    TextView actualResultsJ;
    TextView actualResultsK;
    TextView actualResultsL;

    //Format Results
    TextView formatResultsA;
    /**
     * Strings from the ConvertUnit formatter that matches FormatUsed.
     */
    TextView formatResultsB;
    TextView formatResultsC;
    TextView formatResultsG;
    TextView formatResultsH;
    TextView formatResultsJ;
    TextView formatResultsK;
    TextView formatResultsL;

    //Units
    TextView SelectMetric;
    /**
     * Unit toggles; both refuse to change anything while CalculationWorked is true, so Clear must
     * run first.
     */
    TextView SelectImperial;

    //Adjust to Values
    TextView ConvertMm;
    /**
     * Display-format buttons; they change only FormatUsed and how existing results are shown,
     * never the unit the inputs are read in.
     */
    TextView ConvertCm;
    TextView ConvertIn;
    TextView ConvertFt;

    //Action Buttons
    TextView BtnCalculate;
    /**
     * Calculate runs the whole chain, Clear resets inputs and results, MoveToInput reads pullback
     * and jumps to the input tab.
     */
    TextView BtnClear;
    TextView MoveToInput;

    //Fitting Images
    ImageView FittingVV,FittingVN;
    /**
     * Offset direction buttons for the pairs nn, nv, vn and vv; each sets Fitting2Direction and
     * Fitting3Direction, which choose the diagram file and which known-value combinations are
     * offered.
     */
    ImageView FittingNV,FittingNN;

    //WebViews
    WebView wvInputImage;
    WebView wvResultsImage;
    WebView wvSettingsImage;

    //Class
    ConvertUnit conv;

    //Input Values ft, in, num, or den
    double ValueA, ValueB, ValueC, ValueG, ValueH, ValueJ, ValueK, ValueL;
    /**
     * Raw parsed parts of each dimension, refreshed by setDimAthruH on every Calculate and zeroed
     * by Clear.
     */
    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    double Cft, Cin, Cnum, Cden;
    double Gft, Gin, Gnum, Gden;
    double Hft, Hin, Hnum, Hden;
    double Jft, Jin, Jnum, Jden;
    double Kft, Kin, Knum, Kden;
    double Lft, Lin, Lnum, Lden;


    /**
     * Set to 1, 2, 3 or 4 by the nn, nv, vn and vv buttons.
     */
    double OffsetOption;

    /**
     * "imperial" or "metric"; decides whether inputs and take-outs are held in inches or
     * millimetres, since setFitting methods scale table values by 25.4 in metric.
     */
    String UnitsUsed;

    /**
     * Row index into the SocketChartlist tables for the chosen pipe size; the fitting dialogs also
     * use it to decide which buttons are enabled.
     */
    Integer SpinnerPosition = 0;
    /**
     * Mirrors SpinnerClass; compared with 0, 1 and 2 in every table lookup.
     */
    Integer ClassSpinnerPosition = 0;
    /**
     * Mirrors SpinnerFlangeClass; used only in the flange branches and the flange button rules of
     * the dialogs.
     */
    Integer FlangeClassSpinnerPosition = 0;

    //Strings
    String strActualA;
    /**
     * Two-decimal text of each final value, built in OutputResult and set to "0.00" by Clear.
     */
    String strActualB;
    String strActualC;

    String strActualG;
    String strActualH;
    String strActualJ;
    String strActualK;
    String strActualL;

    /**
     * Formatted text of each final value in the chosen display unit.
     */
    String strRoundA;
    String strRoundB;
    String strRoundC;

    String strRoundG;
    String strRoundH;
    String strRoundJ;
    String strRoundK;
    String strRoundL;

    String InputTabPosition;

    //Pipe Cutling Instructions
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3;
    /**
     * Cut-pipe table cells. Per OutputResult, columns 1, 2 and 3 are the three pipes, row A is the
     * centre dimension (G, C or J), row B the cut length, and rows C and D the take-outs of the
     * two fittings at its ends.
     */
    TextView actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3;
    TextView actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;

    /**
     * Same cells as the actual rows, but filled with the formatted strings.
     */
    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView formatCutPipeB1, formatCutPipeB2, formatCutPipeB3;
    TextView formatCutPipeC1, formatCutPipeC2, formatCutPipeC3;
    TextView formatCutPipeD1, formatCutPipeD2, formatCutPipeD3;

    /**
     * Text for the cut-pipe cells, built in OutputResult in the same row and column layout.
     */
    String strActualCutPipeA1, strActualCutPipeA2, strActualCutPipeA3;
    String strActualCutPipeB1, strActualCutPipeB2, strActualCutPipeB3;
    String strActualCutPipeC1, strActualCutPipeC2, strActualCutPipeC3;
    String strActualCutPipeD1, strActualCutPipeD2, strActualCutPipeD3;

    String strFormatCutPipeA1, strFormatCutPipeA2, strFormatCutPipeA3;
    String strFormatCutPipeB1, strFormatCutPipeB2, strFormatCutPipeB3;
    String strFormatCutPipeC1, strFormatCutPipeC2, strFormatCutPipeC3;
    String strFormatCutPipeD1, strFormatCutPipeD2, strFormatCutPipeD3;

    //Cut Pipe Size Diagram
    WebView wvCutPipe1, wvCutPipe2, wvCutPipe3;
    /**
     * Only the middle pipe diagram is always shown; the first and third become visible when the
     * matching end-fitting checkbox is ticked.
     */
    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;

    //Fittings
    String Fit1Selected;
    /**
     * Take-out of the first end fitting in the current input unit, zero while no end fitting is
     * used.
     */
    double Fit1TO;
    /**
     * "y" or "n"; goes into the diagram file name and makes CheckCutlength1 pass when it is "n".
     */
    String Fitting1Used;
    /**
     * Label under the first fitting image; setFitting1data and setInputFit1Image both write it,
     * and the dialog calls the image method last, so its wording is what stays on screen.
     */
    TextView TxtFit1_cp;
    /**
     * Ticking it turns the first end fitting on as a 45 and adds the cut-pipe 1 diagram; unticking
     * sets the fitting to "none".
     */
    CheckBox CheckboxUseFit1;
    /**
     * Raw cut length, its pass flag (1 or 0, held as double) and the value converted for display.
     */
    double Cutlength1,Cutlength1Good,FinalCutlength1;

    /**
     * Always "45"; the middle fittings are fixed 45-degree elbows in this screen.
     */
    String Fit2Selected;
    /**
     * Take-out of the first 45 of the offset, read from the 45 table for the current class and
     * size.
     */
    double Fit2TO;
    /**
     * "n" or "v", set by the direction buttons; only whether it equals Fitting3Direction changes
     * the maths.
     */
    String Fitting2Direction;
    TextView TxtFit2_cp;
    ImageView ImageFit2;
    ImageView ImageFit1;
    ImageView ImageFit3;
    /**
     * The same triple for the middle pipe between the two 45s; this check always runs.
     */
    double Cutlength2,Cutlength2Good,FinalCutlength2;

    /**
     * Always "45", like fitting 2.
     */
    String Fit3Selected;
    double Fit3TO;
    String Fitting3Direction;
    TextView TxtFit3_cp;
    ImageView ImageFit4;
    double Cutlength3,Cutlength3Good,FinalCutlength3;

    String Fit4Selected;
    double Fit4TO;
    /**
     * "y" or "n" for the last end fitting; CheckCutlength3 passes when it is "n".
     */
    String Fitting4Used;
    TextView TxtFit4_cp;
    CheckBox CheckboxUseFit4;

    //Bolt Hole Labels
    double Boltholes;

    //Pullback
    double PullBack;

    /**
     * Compared with the string resource check; any other value, including the "" default, sends
     * Calculate through the free-calculation counter.
     */
    String isGameOn;

    /**
     * Built as "socket_offset_" plus the two directions, "_", fitting-1 flag, "yy" and fitting-4
     * flag; for example nv with only fitting 1 gives socket_offset_nv_yyyn.
     */
    String wvSettingsImageName;

    /**
     * Current combinations offered in SpinnerKnownValues; rebuilt by setKnownValuesArray.
     */
    String[] arrayKnownValues;

    //Error Detection
    Boolean CalculationWorked;

    /**
     * Only zeroed by Clear; no calculation in this class assigns them.
     */
    double SpaceBetween12, SpaceBetween23, SpaceBetween34;
    /**
     * Socket depths with PullBack already subtracted at the time the matching setFitting method
     * last ran; the cut-length checks compare against their sums.
     */
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    /**
     * Take-outs after resultsConversion, in the unit the display format needs.
     */
    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO;

    //Format to be Used
    String FormatUsed;

    //Knwon Values Spinner Position
    String KnownValuesPosition = "A";

    /**
     * Remaining free calculations; decremented and stored only after a calculation succeeds, and
     * re-read in onResume.
     */
    int FreeCalculations;

    /**
     * Parsed total of each dimension in the input unit; zero means blank, and Calculate treats
     * zero as missing.
     */
    double TempA, TempB, TempC;
    /**
     * Values after resultsConversion; OutputResult formats these, not the raw values.
     */
    double FinalValueA, FinalValueB, FinalValueC;

    double TempG, TempH;
    double FinalValueG, FinalValueH;

    double TempJ, TempK, TempL;
    double FinalValueJ, FinalValueK, FinalValueL;

    /**
     * Builds the whole screen: finds views, sets starting defaults, loads first fitting data, and
     * attaches every listener. Later work happens only through these listeners, so state changes
     * made here set the baseline that Clear does not touch, such as fitting choices and units.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.socket_container_advancedoffset);

        // Preferences: unlock state and remaining free calculations
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here; if the stored value changes while this screen is open, the new value is
        // not seen until the activity is recreated.
        isGameOn = preferences.getString("isGameOn","");

        // Also re-read in onResume, which runs after this method, so the value stays current when
        // returning to the screen.
        FreeCalculations = preferences.getInt("FreeCalculations",0);

        conv = new ConvertUnit();
        context = this;

        // Imperial input with inch display is the starting state, matching the imperial pipe-size
        // list loaded further down.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Fitting2Direction = "n";
        Fitting3Direction = "n";
        Fitting1Used = "n";
        Fitting4Used = "n";
        // With these defaults the name is socket_offset_nn_nyyn, the diagram for a plain nn offset
        // with no end fittings.
        wvSettingsImageName = "socket_offset_" + Fitting2Direction + Fitting3Direction + "_" + Fitting1Used + "yy" + Fitting4Used;

        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);

        wvSettingsImage =findViewById(R.id.webLayoutSettings);
        // Overview mode with a wide viewport shrinks the PNG to the WebView width instead of
        // showing it at full pixel size.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        FittingNN = findViewById(R.id.fittingOffsetnn);
        FittingNV = findViewById(R.id.fittingOffsetnv);
        FittingVN = findViewById(R.id.fittingOffsetvn);
        FittingVV = findViewById(R.id.fittingOffsetvv);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        // Both unchecked so the known-values choice starts as plain "A" or "B", matching the
        // initial arrayKnownValues.
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        wvInputImage =findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);

        // Only row A stays visible, which matches the starting KnownValuesPosition of "A".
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
        InputAden=  findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBfraction = findViewById(R.id.inputBfraction);
        InputBden=  findViewById(R.id.inputBden);
        InputCft = findViewById(R.id.inputCft);
        InputCin = findViewById(R.id.inputCin);
        InputCnum = findViewById(R.id.inputCnum);
        InputCfraction = findViewById(R.id.inputCfraction);
        InputCden=  findViewById(R.id.inputCden);
        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden=  findViewById(R.id.inputGden);
        InputHft = findViewById(R.id.inputHft);
        InputHin = findViewById(R.id.inputHin);
        InputHnum = findViewById(R.id.inputHnum);
        InputHfraction = findViewById(R.id.inputHfraction);
        InputHden=  findViewById(R.id.inputHden);
        InputJft = findViewById(R.id.inputJft);
        InputJin = findViewById(R.id.inputJin);
        InputJnum = findViewById(R.id.inputJnum);
        InputJfraction = findViewById(R.id.inputJfraction);
        InputJden=  findViewById(R.id.inputJden);
        InputKft = findViewById(R.id.inputKft);
        InputKin = findViewById(R.id.inputKin);
        InputKnum = findViewById(R.id.inputKnum);
        InputKfraction = findViewById(R.id.inputKfraction);
        InputKden=  findViewById(R.id.inputKden);
        InputLft = findViewById(R.id.inputLft);
        InputLin = findViewById(R.id.inputLin);
        InputLnum = findViewById(R.id.inputLnum);
        InputLfraction = findViewById(R.id.inputLfraction);
        InputLden=  findViewById(R.id.inputLden);

        ImageFit1 = findViewById(R.id.imageFit1);
        ImageFit2 = findViewById(R.id.imageFit2);
        // Starts on the n image to match Fitting2Direction "n" set above.
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);

        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        wvResultsImage =findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // Cut-pipe diagrams 1 and 3 stay hidden until the end-fitting checkboxes are ticked.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

        wvCutPipe1 =findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        // Default first-pipe picture until setCutPipe1wv loads the one for a chosen fitting.
        wvCutPipe1.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_12_pipe45.png");

        wvCutPipe2 =findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_23.png");

        wvCutPipe3 =findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_34_45pipe.png");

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


        // No result exists yet, so the unit buttons are allowed and the convert buttons do nothing
        // until a calculation passes.
        CalculationWorked = false;
        Cutlength1Good = 0;
        Cutlength2Good = 0;
        Cutlength3Good = 0;

        OffsetOption = 1;

        // "none" falls into the else branch of setFitting1data and setFitting4data, giving zero
        // take-out and depth and the label N/A.
        Fit1Selected="none";
        Fit2Selected="45";
        Fit3Selected="45";
        Fit4Selected="none";

        // These read SpinnerPosition, ClassSpinnerPosition, UnitsUsed and PullBack, all of which
        // are already set, so this first call fills the 45 take-outs for row 0 of the class 3000
        // table.
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();


        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);

        // Tab order must match the flipper children, because tab indexes are used directly as
        // child indexes.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));



        // tab Selection action
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Picks the slide animation by comparing the new tab with tabPosition, sliding in from
            // the right when moving forward and from the left when moving back; when the new tab
            // equals tabPosition nothing changes, which happens when code has already moved the
            // flipper before selecting the tab.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 can only be reached by moving back, so it always slides in from the left.
                if(tabLayout.getSelectedTabPosition()==0) {
                    flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    flipperMainMenu.setDisplayedChild(tabPosition);

                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }else if (tabLayout.getSelectedTabPosition()==1) {
                    // For example, from RESULTS (2) to INPUT (1) tabPosition is greater than 1, so
                    // the else branch slides in from the left.
                    if(tabPosition < 1) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 1) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==2) {
                    if(tabPosition < 2) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 2;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 2) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 2;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==3) {
                    if(tabPosition < 3) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 3) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==4) {
                    if(tabPosition < 4) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 4;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 4) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 4;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==5) {
                    flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                    tabPosition = 5;
                    flipperMainMenu.setDisplayedChild(tabPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The imperial list is loaded first because UnitsUsed starts as imperial; the class and
        // unit listeners replace the adapter later.
        ArrayList<String> pipeSizeList = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter spinnerAdapterPipeSizes = new CustomSpinnerAdapter(this, pipeSizeList);
        SpinnerPipeSizes.setAdapter(spinnerAdapterPipeSizes);

        // Keeps SpinnerPosition in step with the list and reloads all four fittings, since every
        // take-out and depth is a row lookup by this index.
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();

                // A ticked end fitting is set back to a 45 before reloading, so a coupling,
                // lateral or flange picked for the old size is not looked up at a row where that
                // fitting was disabled in the dialog.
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

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Starting list while neither end fitting is used; setKnownValuesArray replaces it later.
        arrayKnownValues = new String[] {"A","B"};

        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter spinnerAdapterKnownValues= new CustomSpinnerAdapter(this, knownValuesList);
        SpinnerKnownValues.setAdapter(spinnerAdapterKnownValues);

        // This listener is replaced by the one in setKnownValuesArray the first time an end
        // checkbox or direction button is pressed; that later one also clears hidden fields.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerClass = findViewById(R.id.spinnerBrand);
        ArrayList<String> classList = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter spinnerAdapterClass = new CustomSpinnerAdapter(this, classList);
        SpinnerClass.setAdapter(spinnerAdapterClass);

        // Swaps the pipe-size list, resets the size to row 0, and reloads the fittings, because
        // each class has its own tables.
        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();

                // Class 9000 uses its own size lists, in imperial or metric form to match
                // UnitsUsed.
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    } else {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    } else {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    }
                }

                // Row 0 is used because the 9000 and other lists can differ, so the old index
                // might not exist in the new list.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);

                // Same reset to 45 as in the size listener, for the same reason.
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

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        ArrayList<String> flangeClassList = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter spinnerAdapterFlangeClass = new CustomSpinnerAdapter(this, flangeClassList);
        SpinnerFlangeClass.setAdapter(spinnerAdapterFlangeClass);

        // Only flange end fittings depend on the flange class, so other fittings are not reloaded
        // here.
        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FlangeClassSpinnerPosition = SpinnerFlangeClass.getSelectedItemPosition();

                if(Fit1Selected.equals("flange")){
                    setFitting1data();
                }
                if(Fit4Selected.equals("flange")){
                    setFitting4data();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Switches input to inches and display to inch, then restores the imperial list and
        // re-enables the fraction fields; it refuses while a result is shown so results never mix
        // units.
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CalculationWorked is true only after a passing Calculate and is cleared by
                // Clear.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                    // The imperial list for the current class is loaded, and setSelection keeps
                    // the same row index so the same table row stays selected.
                    if (ClassSpinnerPosition == 2) {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);

                    } else {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // Layout Input values
                    InputPullback.setHint("inch");

                    // Restores the four-field look for each dimension; C is not included because
                    // its row is never shown.
                    InputAft.setHint("feet");
                    InputAin.setHint("inch");
                    InputAnum.setHint("num");
                    InputAnum.setEnabled(true);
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

        // Switches input to millimetres and display to mm; the feet and inch fields become cm and
        // mm, and the fraction fields are disabled and greyed because metric parsing ignores them.
        SelectMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

                    // Metric list for the current class, keeping the same row index as in the
                    // imperial handler.
                    if (ClassSpinnerPosition == 2) {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);

                    } else {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // Layout Input values
                    InputPullback.setHint("mm");

                    InputAft.setHint("cm");
                    InputAin.setHint("mm");
                    InputAnum.setHint("---");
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

        // Ticking sets fitting 1 to a 45, reloads its data and image, and reloads fitting 2 as a
        // 45 before showing the first cut-pipe diagram; unticking sets it to "none", which gives
        // zero take-out.
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit1.isChecked()) {
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected= "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                }else {
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Rebuilding the list resets the known-values spinner to its first entry, and the
                // new listener clears fields that the new choice does not use.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        // Mirror of the fitting-1 checkbox for the last end fitting, fitting 3 and the third
        // cut-pipe diagram.
        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit4.isChecked()) {
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    Fit3Selected= "45";
                    setCutPipe3wv();
                    setFitting3data();
                    LayoutCP3.setVisibility(View.VISIBLE);
                }else {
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

        // The nn choice: both 45s turn the same way. Only the button colours, the two direction
        // strings, the fitting images and the diagram change; take-outs are not reloaded because
        // fittings 2 and 3 stay 45s.
        FittingNN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 1;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "n";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);

                selectMainImages();
                // Called after the direction change because the matched and mixed cases offer
                // different combinations.
                setKnownValuesArray();
            }
        });


        // The nv choice: fitting 2 n and fitting 3 v, which counts as mixed directions in the
        // calculations.
        FittingNV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 2;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "n";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        // The vn choice, also a mixed-direction case.
        FittingVN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 3;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "v";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        // The vv choice; like nn it counts as matched directions, so the L-based combinations are
        // offered.
        FittingVV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 4;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));

                Fitting2Direction = "v";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        // The fitting picker opens only while the end fitting is in use; otherwise the tap does
        // nothing.
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });

        ImageFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit4.isChecked()) {
                    showFit4Dialog();
                }
            }
        });

        // Sets the display format to feet; existing results are redrawn only if the last Calculate
        // passed all three checks.
        ConvertFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                // All three flags are 1 only after a passing Calculate; they start at 0 and Clear
                // sets them back to 0, so before that only the format changes.
                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });

        // Inch display; with metric input resultsConversion divides by 25.4, for example 254 mm
        // becomes 10.
        ConvertIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }


            }
        });

        // Centimetre display; with imperial input resultsConversion multiplies by 25.4 first, for
        // example 10 in becomes 254 mm, before the cm formatter runs.
        ConvertCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });

        // Millimetre display, using the same 25.4 conversion as cm when the input is imperial.
        ConvertMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }

            }
        });

        // Reads pullback and moves to the input tab. PullBack feeds the cut-length formulas at
        // once, but the socket depths keep the PullBack value they had when the setFitting methods
        // last ran.
        MoveToInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or a lone "." means no pullback.
                if (!InputPullback.getText().toString().equals("") && !InputPullback.getText().toString().equals(".") ) {
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }else {
                    PullBack = 0;
                }

                flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                tabPosition = 1;
                flipperMainMenu.setDisplayedChild(tabPosition);
                // The flipper and tabPosition are set first, so the tab listener sees the same
                // position and does nothing more.
                tabLayout.getTabAt(tabPosition).select();
            }
        });

        // Runs Calculate freely when unlocked; otherwise it needs a free calculation left and
        // spends one only on success.
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGameOn.equals(getString(R.string.check))){
                    Calculate();
                }
                else {
                    // With no free calculations left, the support dialog is shown instead of
                    // calculating.
                    if (FreeCalculations == 0) {
                        SharingOption share = new SharingOption();
                        share.dialogueSupportPipeTools(AdvancedOffset.this);
                    } else {
                        // CalculationWorked is cleared so a success can be told apart from a
                        // failure; on failure the earlier value is restored, so a failed try does
                        // not unlock the unit buttons after a result was already shown.
                        Boolean workedBefore = CalculationWorked;
                        CalculationWorked = false;
                        Calculate();
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            // The counter is spent only after success; for example 3 becomes 2 and
                            // is stored at once.
                            FreeCalculations--; editor.putInt("FreeCalculations", FreeCalculations); editor.apply();
                            // Calculate has already selected tab 2 on success, so this reselects
                            // the same tab and changes nothing shown.
                            tabLayout.getTabAt(2).select();
                        } else {
                            CalculationWorked = workedBefore;
                        }
                    }
                }
            }
        });

        // Resets results, flags and inputs so units can be changed again. Fitting choices,
        // directions, units, display format, PullBack and the Final values stay as they are.
        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing this re-enables the unit buttons.
                CalculationWorked = false;

                // Flags at 0 stop the convert buttons from redrawing stale results.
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
                Gft = 0;
                Gin = 0;
                Gnum = 0;
                Gden = 0;
                Hft = 0;
                Hin = 0;
                Hnum = 0;
                Hden = 0;
                Jft = 0;
                Jin = 0;
                Jnum = 0;
                Jden = 0;
                Kft = 0;
                Kin = 0;
                Knum = 0;
                Kden = 0;
                Lft = 0;
                Lin = 0;
                Lnum = 0;
                Lden = 0;

                ValueA = 0;
                ValueB = 0;
                ValueC = 0;
                ValueG = 0;
                ValueH = 0;
                ValueJ = 0;
                ValueK = 0;
                ValueL = 0;

                TempA = 0;
                TempB = 0;
                TempC = 0;
                TempG = 0;
                TempH = 0;
                TempJ = 0;
                TempK = 0;
                TempL = 0;

                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;

                SpaceBetween12 = 0;
                SpaceBetween23 = 0;
                SpaceBetween34 = 0;

                // Emptying the fields makes the next setDimAthruH read every part as 0 and every
                // denominator as 1.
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

                // Both result tabs show "0.00" after clearing, not "---".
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
    //endregion

    private void setKnownValuesArray() {

        //Set the arrays based on Fittings used
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Rebuilds the known-value choices from the two checkboxes and whether the directions
            // match (nn or vv), because each case has its own formulas in the calculateAllValues
            // methods. Every entry must be a string those methods test with equals, and every
            // letter in it must have an input row.
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){

                // With both ends used and matching directions, offsets can also be fixed from the
                // overall length L, so L-based entries are added to the A and B sets.
                arrayKnownValues = new String[]
                        {"A,G & J", "A,G & K", "A,G & L", "A,H & J", "A,H & K", "A,H & L", "G,J & L",
                        "A & L",
                        "B,G & J", "B,G & K", "B,G & L", "B,H & J", "B,H & K", "B,H & L", "G,J & L",
                        "B & L"
                };

            }
            else {
                // With mixed directions and both ends used, only the A or B combinations with G or
                // H and J or K are offered, matching the mixed branch of
                // calculateAllValuesBothChecked.
                arrayKnownValues = new String[]
                        {"A,G & J", "A,G & K", "A,H & J", "A,H & K",

                        "B,G & J", "B,G & K", "B,H & J", "B,H & K"};

            }
        }
        else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()){
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){

                // With only fitting 1 used and matching directions, A or B can pair with G, H or
                // L, or A can come from G and H alone.
                arrayKnownValues = new String[]
                        {"A & G", "A & H", "A & L",
                        "B & G", "B & H", "B & L",
                        "G & H"
                };
            }
            else {
                // With mixed directions only "H & L" replaces the L pairs.
                arrayKnownValues = new String[]
                        {"A & G", "A & H",

                        "B & G", "B & H",

                        "H & L"};
            }
        }
        else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()){
            if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) ||
                    (Fitting2Direction.equals("v") && Fitting3Direction.equals("v"))){
                // Mirror of the fitting-1 lists using J and K for the last end fitting.
                arrayKnownValues = new String[]
                        {"A & J", "A & K", "A & L",
                        "B & J", "B & K", "B & L",
                        "J & K"
                };
            }
            else {
                arrayKnownValues = new String[]
                        {"A & J", "A & K",

                        "B & J", "B & K",

                        "K & L"};
            }
        }
        else {
            //Neither Checked.
            arrayKnownValues = new String[]
                    {"A", "B"};
        }

        // A new adapter makes the spinner start on the first item again, whatever was chosen
        // before.
        ArrayList<String> listKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));

        // Initializing the custom spinner adapter
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, listKnownValues);

        SpinnerKnownValues.setAdapter(customSpinnerAdapter);

        // Replaces the listener set in onCreate; besides showing the right rows it also clears
        // values typed in rows the new choice hides, so they cannot leak into a calculation.
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
                clearAllInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }

    /**
     * Hides every row, then shows each one whose letter appears in the selection; for example "A,G
     * & J" shows rows A, G and J.
     */
    private void hideInputValues() {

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
     * Empties every dimension whose letter is not in the selection; for example "B & L" keeps B
     * and L and clears A, C, G, H, J and K.
     */
    private void clearAllInputValues() {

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
        if (!KnownValuesPosition.contains("K")) {
            InputKft.setText("");
            InputKin.setText("");
            InputKnum.setText("");
            InputKden.setText("");
        }
        if (!KnownValuesPosition.contains("L")) {
            InputLft.setText("");
            InputLin.setText("");
            InputLnum.setText("");
            InputLden.setText("");
        }
    }

    /**
     * Parses inputs, stops at the first required letter that is zero, derives the missing
     * dimensions, computes C and the three cut lengths, and either shows the results or reports
     * which cut lengths failed. CalculationWorked is set to true only on the full success path.
     */
    private void Calculate() {

        // Must run first; every check and formula below reads the Temp totals it sets.
        setDimAthruH();
        // Letters are checked in the order A, B, G, H, J, K, L, so only the first missing one is
        // reported; for "A & L" with L blank the toast is "Requires L".
        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("G") && TempG == 0) {
            Toast.makeText(context, "Requires G", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("H") && TempH == 0) {
            Toast.makeText(context, "Requires H", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("J") && TempJ == 0) {
            Toast.makeText(context, "Requires J", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("K") && TempK == 0) {
            Toast.makeText(context, "Requires K", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("L") && TempL == 0) {
            Toast.makeText(context, "Requires L", Toast.LENGTH_SHORT).show();
            return;
        } else {

            // The four conditions cover each checkbox combination once, so exactly one routine
            // runs.
            if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesBothChecked();
            }
            if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit1Checked();
            }
            if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                calculateAllValuesFit4Checked();
            }
            if (!CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
                calculateAllValuesNoneChecked();
            }
        }

        // C is the diagonal of the offset, for example A 30 and B 40 give 50. If A or B is not
        // above zero, for example because a formula gave a negative value, the calculation stops
        // with a generic error.
        if (ValueA > 0 && ValueB > 0) {
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));
        } else {
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
            return;
        }

        // All three flags start as passing; the checks below overwrite them.
        Cutlength1Good = 1d;
        Cutlength2Good = 1d;
        Cutlength3Good = 1d;
        // Without the first end fitting Cutlength1 is not recomputed and keeps its previous value,
        // but CheckCutlength1 passes anyway because Fitting1Used is "n".
        if (CheckboxUseFit1.isChecked()) {
            if (Fit1Selected.equals("pipe")) {
                // A plain pipe end has no take-out and no socket, so only one take-out and one
                // pullback come off; for example G 20, Fit2TO 1.5 and PullBack 0.0625 give
                // 18.4375.
                Cutlength1 = ValueG - Fit2TO - PullBack;
            } else {
                // A fitting at each end removes both take-outs and two pullbacks; for example G
                // 20, Fit1TO 1, Fit2TO 1.5 and PullBack 0.0625 give 17.375.
                Cutlength1 = (ValueG - Fit1TO - Fit2TO) - PullBack - PullBack;
            }
        }
       
        // Both ends sit in sockets, so two pullbacks come off. For example, C=50, Fit2TO=3,
        // Fit3TO=3 and PullBack=0.5 give 43.
        Cutlength2 = ValueC - Fit2TO - Fit3TO - PullBack - PullBack;

        // Same rule for the last pipe, measured with J between fitting 3 and the last end fitting.
        if (CheckboxUseFit4.isChecked()) {
            if (Fit4Selected.equals("pipe")) {
                Cutlength3 = ValueJ - Fit3TO - PullBack;
            } else {
                Cutlength3 = (ValueJ - Fit3TO - Fit4TO) - PullBack - PullBack;
            }
        }

        // Each check sets its flag to 1 or 0 by comparing the cut length with the socket depths at
        // its ends.
        CheckCutlength1();
        CheckCutlength2();
        CheckCutlength3();

        // All three passing is the only path that shows results and sets CalculationWorked.
        if (Cutlength1Good == 1d && Cutlength2Good == 1d && Cutlength3Good == 1d) {

            resultsConversion();
            OutputResult();
            // The flipper is moved before the tab is selected, so the tab listener finds
            // tabPosition already 2 and does not animate twice.
            flipperMainMenu.setInAnimation(this, R.anim.slide_in_from_right);
            flipperMainMenu.setOutAnimation(this, R.anim.slide_out_to_left);
            tabPosition = 2;
            flipperMainMenu.setDisplayedChild(tabPosition);
            tabLayout.getTabAt(tabPosition).select();
            CalculationWorked = true;
            return;
        }

        // Reports the failing cut lengths; because unused end pipes always pass, only combinations
        // with a used end can report 1 or 3.
        if (Cutlength1Good == 0d && Cutlength2Good == 0d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 1,2 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 0d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 2 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 1d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 1d && Cutlength2Good == 0d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 2 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 1d && Cutlength3Good == 0d) {
            Toast.makeText(context, "Cutlength 1 & 3 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 1d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 1 Error", Toast.LENGTH_SHORT).show();
        }else
        if (Cutlength1Good == 0d && Cutlength2Good == 0d && Cutlength3Good == 1d) {
            Toast.makeText(context, "Cutlength 1 & 2 Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every dimension's four fields into the raw part fields and then into the Temp totals,
     * in inches or millimetres depending on UnitsUsed. Fields are read even when their rows are
     * hidden, which is why hidden rows are cleared when the selection changes.
     */
    private void setDimAthruH() {

        // Zeroing first means an early return on a bad denominator leaves every total at 0, so
        // Calculate then reports the first required letter as missing.
        TempA = TempB = TempG = TempH = TempJ = TempK = TempL = 0d;

        // A lone "." counts as blank in every field.
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0d;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }

        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0d;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0d;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        // A blank denominator counts as 1, so an empty fraction adds 0. A zero or negative
        // denominator shows a hint and stops parsing, so the Temp totals stay 0.
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            Aden = 1d;
        } else if (Double.parseDouble(InputAden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0d;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }

        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0d;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0d;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1d;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        if (InputGft.getText().toString().equals("") || InputGft.getText().toString().equals(".")) {
            Gft = 0d;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }

        if (InputGin.getText().toString().equals("") || InputGin.getText().toString().equals(".")) {
            Gin = 0d;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }

        if (InputGnum.getText().toString().equals("") || InputGnum.getText().toString().equals(".")) {
            Gnum = 0d;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }

        if (InputGden.getText().toString().equals("") || InputGden.getText().toString().equals(".")) {
            Gden = 1d;
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Gden = Double.parseDouble(InputGden.getText().toString());
        }

        if (InputHft.getText().toString().equals("") || InputHft.getText().toString().equals(".")) {
            Hft = 0d;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }

        if (InputHin.getText().toString().equals("") || InputHin.getText().toString().equals(".")) {
            Hin = 0d;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }

        if (InputHnum.getText().toString().equals("") || InputHnum.getText().toString().equals(".")) {
            Hnum = 0d;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }

        if (InputHden.getText().toString().equals("") || InputHden.getText().toString().equals(".")) {
            Hden = 1d;
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0d){
            Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
            return;
        }else {
            Hden = Double.parseDouble(InputHden.getText().toString());
        }

        if (InputJft.getText().toString().equals("") || InputJft.getText().toString().equals(".")) {
            Jft = 0d;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }

        if (InputJin.getText().toString().equals("") || InputJin.getText().toString().equals(".")) {
            Jin = 0d;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }

        if (InputJnum.getText().toString().equals("") || InputJnum.getText().toString().equals(".")) {
            Jnum = 0d;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }

        if (InputJden.getText().toString().equals("") || InputJden.getText().toString().equals(".")) {
            Jden = 1d;
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Jden = Double.parseDouble(InputJden.getText().toString());
        }

        if (InputKft.getText().toString().equals("") || InputKft.getText().toString().equals(".")) {
            Kft = 0d;
        } else {
            Kft = Double.parseDouble(InputKft.getText().toString());
        }

        if (InputKin.getText().toString().equals("") || InputKin.getText().toString().equals(".")) {
            Kin = 0d;
        } else {
            Kin = Double.parseDouble(InputKin.getText().toString());
        }

        if (InputKnum.getText().toString().equals("") || InputKnum.getText().toString().equals(".")) {
            Knum = 0d;
        } else {
            Knum = Double.parseDouble(InputKnum.getText().toString());
        }

        if (InputKden.getText().toString().equals("") || InputKden.getText().toString().equals(".")) {
            Kden = 1d;
        } else if (Double.parseDouble(InputKden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Kden = Double.parseDouble(InputKden.getText().toString());
        }

        if (InputLft.getText().toString().equals("") || InputLft.getText().toString().equals(".")) {
            Lft = 0d;
        } else {
            Lft = Double.parseDouble(InputLft.getText().toString());
        }

        if (InputLin.getText().toString().equals("") || InputLin.getText().toString().equals(".")) {
            Lin = 0d;
        } else {
            Lin = Double.parseDouble(InputLin.getText().toString());
        }

        if (InputLnum.getText().toString().equals("") || InputLnum.getText().toString().equals(".")) {
            Lnum = 0d;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if (InputLden.getText().toString().equals("") || InputLden.getText().toString().equals(".")) {
            Lden = 1d;
        } else if (Double.parseDouble(InputLden.getText().toString()) <= 0d){
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
        }else {
            Lden = Double.parseDouble(InputLden.getText().toString());
        }

        // Metric totals are centimetres times 10 plus millimetres, and the fraction parts are
        // ignored; for example 12 cm and 5 mm give 125.
        if(UnitsUsed.equals("metric")){

            TempA = 0d;
            TempB = 0d;
            TempG = 0d;
            TempH = 0d;
            TempJ = 0d;
            TempK = 0d;
            TempL = 0d;

            // B, G, H, J, K and L follow the same rule; C has no input total.
            TempA = Aft * 10d + Ain;
            TempB = Bft * 10d + Bin;
            TempG = Gft * 10d + Gin;
            TempH = Hft * 10d + Hin;
            TempJ = Jft * 10d + Jin;
            TempK = Kft * 10d + Kin;
            TempL = Lft * 10d + Lin;
        }

        else {

            TempA = 0d;
            TempB = 0d;
            TempG = 0d;
            TempH = 0d;
            TempJ = 0d;
            TempK = 0d;
            TempL = 0d;


            // Imperial totals are feet times 12 plus inches plus the fraction; for example 2 ft, 3
            // in and 1/2 give 24 + 3 + 0.5 = 27.5.
            TempA = Aft*12d + Ain +(Anum/Aden);
            TempB = Bft*12d + Bin +(Bnum/Bden);
            TempG = Gft*12d + Gin +(Gnum/Gden);
            TempH = Hft*12d + Hin +(Hnum/Hden);
            TempJ = Jft*12d + Jin +(Jnum/Jden);
            TempK = Kft*12d + Kin +(Knum/Kden);
            TempL = Lft*12d + Lin +(Lnum/Lden);

        }
    }

    /**
     * With no end fittings only A or B is known; each falls back to the other, so the offset is
     * square. For example A 10 with B blank gives A and B both 10.
     */
    private void calculateAllValuesNoneChecked() {

        if (TempA > 0d) {
            ValueA = TempA;
        } else {
            ValueA = TempB;
        }
        if (TempB > 0d) {
            ValueB = TempB;
        } else {
            ValueB = TempA;
        }

        // The overall length adds both take-outs and two pullbacks to the offset run; for example
        // A 10, take-outs 1.5 each and PullBack 0.0625 give 13.125.
        ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
    }




    /**
     * Derives A, B, G, H and L when only the first end fitting is used. Every value is zeroed
     * first, so anything the chosen branch does not set reads as 0 and shows as "---".
     */
    private void calculateAllValuesFit1Checked() {


        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueG = 0;
        ValueH = 0;
        ValueJ = 0;
        ValueK = 0;
        ValueL = 0;


        // A comes from A, then from B, then from H minus G; for example H 25 and G 15 give A 10,
        // which B also takes.
        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        } else {
            ValueA = TempH - TempG;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        } else {
            ValueB = TempH - TempG;
        }

        //Now calculate G, H and L
        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            // In the matched case G comes from G, then from H minus A, then from L after removing
            // fitting 3's take-out, one pullback and A; for example L 30, Fit3TO 1.5, PullBack 0
            // and A 10 give G 18.5.
            if (TempG > 0) {
                ValueG = TempG;
            } else if (TempH > 0) {
                ValueG = TempH - ValueA;
            } else {
                ValueG = TempL - Fit3TO - PullBack - ValueA;
            }

            // H is G plus A when not given, or L less fitting 3's take-out and one pullback.
            if (TempH > 0) {
                ValueH = TempH;
            } else if (TempG > 0) {
                ValueH = ValueA + TempG;
            } else {
                ValueH = TempL - Fit3TO - PullBack;
            }
            // L is rebuilt from G or H by adding back fitting 3's take-out and one pullback.
            if (TempL > 0) {
                ValueL = TempL;
            } else if (TempG > 0) {
                ValueL = TempG + ValueA + Fit3TO + PullBack;
            } else {
                ValueL = ValueH + Fit3TO + PullBack;
            }
        } else {
            // In the mixed case G and H come only from each other; if neither is entered both stay
            // 0 from the reset at the top.
            if (TempG > 0) {
                ValueG = TempG;
            } else if (TempH > 0) {
                ValueG = TempH - ValueA;
            }

            if (TempH > 0) {
                ValueH = TempH;
            } else if (TempG > 0) {
                ValueH = TempG + ValueA;
            }

            if (TempL > 0) {
                ValueL = TempL;
            } else {
                // Without L entered, L is A plus fitting 3's take-out and one pullback.
                ValueL = ValueA + Fit3TO + PullBack;
            }
        }

    }


    /**
     * Derives A, B, J, K and L when only the last end fitting is used, mirroring the fitting-1
     * routine with J, K and fitting 2's take-out.
     */
    private void calculateAllValuesFit4Checked() {


        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        } else {
            // With neither A nor B given, A is the entered K minus the entered J.
            ValueA = TempK - TempJ;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        } else {
            ValueB = TempK - TempJ;
        }


        //Now calculate J, K and L
        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            // In the matched case J comes from J, then from K minus A, then from L after removing
            // fitting 2's take-out, one pullback and A.
            if (TempJ > 0) {
                ValueJ = TempJ;
            } else if (TempK > 0) {
                ValueJ = TempK - ValueA;
            } else {
                ValueJ = TempL - Fit2TO - PullBack - ValueA;
            }

            // K is J plus A when not given, or L less fitting 2's take-out and one pullback.
            if (TempK > 0) {
                ValueK = TempK;
            } else if (TempJ > 0) {
                ValueK = ValueA + TempJ;
            } else {
                ValueK = TempL - Fit2TO - PullBack;
            }
            // L is rebuilt from J or K by adding back fitting 2's take-out and one pullback.
            if (TempL > 0) {
                ValueL = TempL;
            } else if (TempJ > 0) {
                ValueL = TempJ + ValueA + Fit2TO + PullBack;
            } else {
                ValueL = ValueK + Fit2TO + PullBack;
            }
        } else {

            // In the mixed case J and K come only from each other.
            if (TempJ > 0) {
                ValueJ = TempJ;
            } else if (TempK > 0) {
                ValueJ = TempK - ValueA;
            }

            if (TempK > 0) {
                ValueK = TempK;
            } else if (TempJ > 0) {
                ValueK = TempJ + ValueA;
            }

            if (TempL > 0) {
                ValueL = TempL;
            } else {
                // Without L entered, L is A plus fitting 2's take-out and one pullback.
                ValueL = ValueA + Fit2TO + PullBack;
            }
        }
    }


    /**
     * Derives every dimension when both end fittings are used. A and B copy each other when only
     * one is entered, then the exact selection string picks a formula set; a string not matched
     * here leaves G to L as earlier runs left them.
     */
    private void calculateAllValuesBothChecked() {
        if (TempA > 0) {
            ValueA = TempA;
        } else if (TempB > 0) {
            ValueA = TempB;
        }

        if (TempB > 0) {
            ValueB = TempB;
        } else if (TempA > 0) {
            ValueB = TempA;
        }


        if ((Fitting2Direction.equals("n") && Fitting3Direction.equals("n")) || ((Fitting2Direction.equals("v") && Fitting3Direction.equals("v")))) {
            //calculations based on A, G & J
            if (KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")) {
                // Both end legs are known, so the rest adds up; for example A 10, G 5 and J 6 give
                // H 15, K 16 and L 21.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            //calculations based on A, G & K
            if (KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")) {
                // J is K less A and L is G plus K; for example A 10, G 5 and K 16 give J 6 and L
                // 21.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            //calculations based on A, G & L
            if (KnownValuesPosition.equals("A,G & L") || KnownValuesPosition.equals("B,G & L")) {
                // What L leaves after G and A is J; for example L 21, G 5 and A 10 give J 6 and K
                // 11.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempL - TempG - ValueA;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            //calculations based on A, H & J
            if (KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")) {
                // G is H less A, and L is H plus J; for example H 15, A 10 and J 6 give G 5 and L
                // 21.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }


            //calculations based on A, H & K
            if (KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")) {
                // Both legs come from subtracting A; L is K plus the derived G.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

            //calculations based on A, H & L
            if (KnownValuesPosition.equals("A,H & L") || KnownValuesPosition.equals("B,H & L")) {
                // G is H less A, and J is what L leaves after H and A.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - TempH - ValueA;
                ValueK = TempL - TempH;
                ValueL = TempL;
            }


            //calculations based on just G, J & L
            if (KnownValuesPosition.equals("G,J & L")) {
                // The offset is what L leaves after both legs; for example L 30, G 8 and J 7 give
                // A and B 15, H 23 and K 22.
                ValueA = TempL - TempG - TempJ;
                ValueB = TempL - TempG - TempJ;
                ValueG = TempG;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = TempL - TempG;
                ValueL = TempL;
            }

            //calculations based on just A & L
            if (KnownValuesPosition.equals("A & L") || KnownValuesPosition.equals("B & L")) {
                // The remainder of L after A is split evenly between the legs; for example L 30
                // and A 10 give G and J 10, and H and K 20.
                ValueG = (TempL - ValueA) / 2;
                ValueH = ValueA + (TempL - ValueA) / 2;
                ValueJ = (TempL - ValueA) / 2;
                ValueK = ValueA + (TempL - ValueA) / 2;
                ValueL = TempL;
            }


        }   //Now deal with fitting 2 and fitting 3 having different directions


        else {



            //calculations based on A, G & J
            if (KnownValuesPosition.equals("A,G & J") || KnownValuesPosition.equals("B,G & J")) {
                // In the mixed case the same formulas are used for the four combinations it
                // offers; the L-based ones are not offered in the list, so they have no branch
                // here.
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempJ;
                ValueK = TempJ + ValueA;
                ValueL = TempG + ValueA + TempJ;
            }

            //calculations based on A, G & K
            if (KnownValuesPosition.equals("A,G & K") || KnownValuesPosition.equals("B,G & K")) {
                ValueG = TempG;
                ValueH = TempG + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempG + TempK;
            }

            //calculations based on A, H & J
            if (KnownValuesPosition.equals("A,H & J") || KnownValuesPosition.equals("B,H & J")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
                ValueL = TempH + TempJ;
            }

            //calculations based on A, H & K
            if (KnownValuesPosition.equals("A,H & K") || KnownValuesPosition.equals("B,H & K")) {
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
                ValueL = TempK + ValueG;
            }

        }




    }

    /**
     * Passes when the first pipe is longer than the two socket depths at its ends, or when no
     * first end fitting is used. For example depths of 0.5 each need a cut length above 1.0;
     * exactly 1.0 fails.
     */
    private void CheckCutlength1() {
        if (Cutlength1 > (fit1SocketDepth + fit2SocketDepth) || Fitting1Used.equals("n")) {
            Cutlength1Good = 1;
        } else {
            Cutlength1Good = 0;
        }
    }

    /**
     * The middle pipe is always checked because both 45s are always present.
     */
    private void CheckCutlength2() {
        if (Cutlength2 > (fit2SocketDepth + fit3SocketDepth)) {
            Cutlength2Good = 1;
        } else {
            Cutlength2Good = 0;
        }
    }

    /**
     * Same rule as the first check, for the last pipe and Fitting4Used.
     */
    private void CheckCutlength3() {
        if (Cutlength3 > (fit3SocketDepth + fit4SocketDepth) || Fitting4Used.equals("n")) {
            Cutlength3Good = 1;
        } else {
            Cutlength3Good = 0;
        }
    }


    //Check the units and format used so we can do conversion if needed

    private void resultsConversion() {
        // Converts only when the display unit belongs to the other system than the input: imperial
        // input shown in cm or mm is multiplied by 25.4, for example 10 in becomes 254 mm.
        // Centimetres are left to the cm formatter, which is given millimetre values.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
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

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // Metric input shown in feet or inches is divided by 25.4; the feet formatter is also
            // given inches.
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
        } else {
            // Same system: values pass through unchanged, for example imperial input shown in feet
            // is still inches here.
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

    /**
     * Formats the Final values into both result tabs. The actual rows use DecimalFormat with at
     * least two decimals, for example 3.5 becomes 3.50; the formatted rows use the ConvertUnit
     * method for FormatUsed. resultsConversion must run first, or stale Final values are shown.
     */
    private void OutputResult() {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);

        DecimalFormat df2 = new DecimalFormat("#.###");
        df2.setMinimumFractionDigits(3);

        strActualA = df.format(FinalValueA);
        strActualB = df.format(FinalValueB);
        strActualC = df.format(FinalValueC);
        strActualG = df.format(FinalValueG);
        strActualH = df.format(FinalValueH);
        strActualJ = df.format(FinalValueJ);
        strActualK = df.format(FinalValueK);
        strActualL = df.format(FinalValueL);

        // Column 1 shows G, cut length 1 and the take-outs of fittings 1 and 2; column 2 shows C,
        // cut length 2 and fittings 2 and 3; column 3 shows J, cut length 3 and fittings 3 and 4.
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


        if (FormatUsed.equals("mm")) {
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

        if (FormatUsed.equals("cm")) {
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
            // In cm format the take-outs use the mm formatter while lengths use cm; in feet format
            // below, take-outs use the inch formatter.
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

        if (FormatUsed.equals("inch")) {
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

        if (FormatUsed.equals("feet")) {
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

        // The test is on the raw values, so a zero G to L shows "---" in both formats; A, B and C
        // are always shown as numbers.
        if (ValueG == 0.0){ strRoundG = "---";}
        if (ValueG == 0.0){ strActualG = "---";}
        if (ValueH == 0.0){ strRoundH = "---";}
        if (ValueH == 0.0){ strActualH = "---";}
        if (ValueJ == 0.0){ strRoundJ = "---";}
        if (ValueJ == 0.0){ strActualJ = "---";}
        if (ValueK == 0.0){ strRoundK = "---";}
        if (ValueK == 0.0){ strActualK = "---";}
        if (ValueL == 0.0){ strRoundL = "---";}
        if (ValueL == 0.0){ strActualL = "---";}

        // Round
        formatResultsA.setText(strRoundA);
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        // Actual
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

        // Round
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

        // Actual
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

    /**
     * Steps back one tab; selecting the earlier tab lets the tab listener slide the pages, so only
     * from the first tab does back close the screen.
     */
    @Override
    public void onBackPressed() {

        if (tabPosition > 0){
            int tab = tabPosition - 1;
            TabLayout.Tab tabMove =tabLayout.getTabAt(tab);
            tabMove.select();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every return to the screen, so the counter matches the stored value if it was
        // changed elsewhere while paused.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Rebuilds the diagram name from the current directions and end-fitting flags and loads it
     * into all three WebViews, so they always show the same picture; for example vv with both ends
     * used gives socket_offset_vv_yyyy.
     */
    private void selectMainImages() {
        // string var to select fitting images
        wvSettingsImageName = "socket_offset_" + Fitting2Direction + Fitting3Direction +"_" + Fitting1Used + "yy" + Fitting4Used;

        wvSettingsImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");
    }

    // Works out the socket-weld take-out, socket depth and label for the first fitting from the
    // selected fitting type, pressure class and units.
    private void setFitting1data() {
        // In every fitting branch column 5 of the chosen row is read as the take-out and column 4
        // as the socket depth, with PullBack subtracted from the depth.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("SW 45");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("SW 90");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("cross")) {
            TxtFit1_cp.setText("SW CROSS");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("cross end")) {
            TxtFit1_cp.setText("SW CROSS");

            if(ClassSpinnerPosition == 0) {
                // The cross end case doubles the column 5 value.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("coupling")) {
            TxtFit1_cp.setText("SW COUPLING");

            if(ClassSpinnerPosition == 0) {
                // A coupling centre uses half of column 5, for example 1.0 gives 0.5.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                // Class 6000 coupling rows start three sizes later, so SpinnerPosition 4 reads row
                // 1; the dialog enables coupling for class 6000 only from position 3 up, which
                // keeps the index at zero or above.
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("coupling end")) {
            TxtFit1_cp.setText("SW COUPLING");

            if(ClassSpinnerPosition == 0) {
                // The coupling end case uses the full column 5 value instead of half.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee end")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                // The tee end case doubles column 5, like the cross end.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("tee outlet")) {
            TxtFit1_cp.setText("SW TEE");

            if(ClassSpinnerPosition == 0) {
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])-PullBack;
            }
        }
        else if (Fit1Selected.equals("lateral center left") || Fit1Selected.equals("lateral center right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if(ClassSpinnerPosition == 0) {
                // Lateral centre take-out is column 5 less columns 4 and 3, with column 3 as
                // socket depth. Class 3000 and 6000 rows start two sizes later, so position 2
                // reads row 0; the dialog enables laterals only from position 2 up for those
                // classes.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) -
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4]) -
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) -
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4]) -
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) -
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) -
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }
        else if (Fit1Selected.equals("lateral end left") || Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("SW LATERAL");

            if(ClassSpinnerPosition == 0) {
                // The lateral end take-out is column 5 less column 3 only.
                Fit1TO= Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5])-
                        Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if(ClassSpinnerPosition == 1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5])-
                        Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])-PullBack;
            }
            if(ClassSpinnerPosition == 2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-
                        Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])-PullBack;
            }
        }
        else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("SW FLANGE");
            // Class 9000 sizes start at 1/2" as the flange rows do; the others 3 sizes earlier.
            int min = ClassSpinnerPosition == 2 ? 0 : 3;

            if(FlangeClassSpinnerPosition ==0) {
                // The flange take-out is column 8 less column 6, column 6 is the socket depth, and
                // column 9 is read into Boltholes.
                Fit1TO= Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==1) {
                Fit1TO= Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==2) {
                Fit1TO= Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==3) {
                Fit1TO= Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==4) {
                Fit1TO= Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==5) {
                Fit1TO= Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if(FlangeClassSpinnerPosition ==6) {
                Fit1TO= Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][8]) -
                        Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6]) ;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6])-PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][9]);
            }
        }
        else if (Fit1Selected.equals("pipe")) {
            // A plain pipe end adds nothing, so take-out and depth are 0.
            TxtFit1_cp.setText("PIPE");

            Fit1TO= 0;
            fit1SocketDepth = 0.0;
        }
        else {
            // Any other value, such as "none", "cap" or "cap end", gets zero take-out and depth
            // and the label N/A.
            TxtFit1_cp.setText("N/A");

            Fit1TO= 0;
            fit1SocketDepth = 0.0;
        }

        // The tables are read as inches and scaled to millimetres in metric mode, for example 1.5
        // becomes 38.1.
        if (UnitsUsed.equals("metric")) {
            Fit1TO = Fit1TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit1SocketDepth = fit1SocketDepth * 25.4;
        }
    }
    /**
     * Loads the first 45 of the offset from the 45 table for the current class and size; the label
     * is always SW 45.
     */
    void setFitting2data() {
        TxtFit2_cp.setText("SW 45");
        if (ClassSpinnerPosition == 0) {//class3000 45
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 1) {//class6000 45
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 2) {//class9000 45
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        // Metric mode scales take-out and depth by 25.4, as in setFitting1data.
        if (UnitsUsed.equals("metric")) {
            Fit2TO = Fit2TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit2SocketDepth = fit2SocketDepth * 25.4;
        }
    }
    /**
     * Same lookup as setFitting2data, for the second 45.
     */
    private void setFitting3data() {
        TxtFit3_cp.setText("SW 45");
        if (ClassSpinnerPosition == 0) {//class3000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 1) {//class6000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (ClassSpinnerPosition == 2) {//class9000 45
            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }
        if (UnitsUsed.equals("metric")) {
            Fit3TO = Fit3TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit3SocketDepth = fit3SocketDepth * 25.4;
        }
    }
    /**
     * Loads the last end fitting with the same table rules as setFitting1data, except that the
     * flange branch does not read bolt holes.
     */
    private void setFitting4data() {
        if (Fit4Selected.equals("45")) {
            TxtFit4_cp.setText("SW 45");
            if (ClassSpinnerPosition == 0) {//class3000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 45
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("90")) {
            TxtFit4_cp.setText("SW 90");
            if (ClassSpinnerPosition == 0) {//class3000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 90
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("cross")) {
            TxtFit4_cp.setText("SW CROSS");
            if (ClassSpinnerPosition == 0) {//class3000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("cross end")) {
            TxtFit4_cp.setText("SW CROSS");
            if (ClassSpinnerPosition == 0) {//class3000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 cross
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("coupling")) {
            TxtFit4_cp.setText("SW COUPLING");
            if (ClassSpinnerPosition == 0) {//class3000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4]) - PullBack;
            }
            // Class 9000 coupling rows line up with the size list, so no offset is applied.
            if (ClassSpinnerPosition == 2) {//class9000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]) / 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("coupling end")) {
            TxtFit4_cp.setText("SW COUPLING");
            if (ClassSpinnerPosition == 0) {//class3000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 coupling
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee")) {
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee end")) {
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]) * 2;
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("tee outlet")) {
            TxtFit4_cp.setText("SW TEE");
            if (ClassSpinnerPosition == 0) {//class3000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 tee
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        } else if (Fit4Selected.equals("lateral center left") || Fit4Selected.equals("lateral center right")) {
            TxtFit4_cp.setText("SW LATERAL");
            if (ClassSpinnerPosition == 0) {//class3000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        } else if (Fit4Selected.equals("lateral end left") || Fit4Selected.equals("lateral end right")) {
            TxtFit4_cp.setText("SW LATERAL");
            if (ClassSpinnerPosition == 0) {//class3000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 1) {//class6000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }
            if (ClassSpinnerPosition == 2) {//class9000 lateral
                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        } else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("SW FLANGE");
            // The flange tables start three rows later than the class 3000 and 6000 sizes (class
            // 9000 sizes start at 1/2" like them). For example,
            // SpinnerPosition 5 reads flange row 2. Any SpinnerPosition below 3 gives a negative
            // index and throws ArrayIndexOutOfBoundsException.
            int min = ClassSpinnerPosition == 2 ? 0 : 3;
            int newposition = SpinnerPosition - min;
            if (FlangeClassSpinnerPosition == 0) {//150#
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 1) {//300#
                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 2) {//400#
                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 3) {//600#
                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 4) {//900#
                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 5) {//1500#
                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[newposition][6]) - PullBack;
            }
            if (FlangeClassSpinnerPosition == 6) {//2500#
                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][8]) - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][6]);
                fit4SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[newposition][6]) - PullBack;
            }
        } else if (Fit4Selected.equals("pipe")) {
            TxtFit4_cp.setText("PIPE");
            Fit4TO = 0;
            fit4SocketDepth = 0;
        } else {
            TxtFit4_cp.setText("N/A");
            Fit4TO = 0;
            fit4SocketDepth = 0;
        }
        if (UnitsUsed.equals("metric")) {
            Fit4TO = Fit4TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            fit4SocketDepth = fit4SocketDepth * 25.4;
        }
    }


    /**
     * Shows the fitting-1 picker. Each choice sets Fit1Selected, reloads the cut-pipe picture,
     * take-out and image, then closes the dialog. Buttons for fittings not available at the
     * current class and size are dimmed to 0.25 alpha and get no listener, so tapping them does
     * nothing.
     */
    private void showFit1Dialog() {
        final Dialog dialog = new Dialog(AdvancedOffset.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;

                    case R.id.btnfit1_1:
                        Fit1Selected = "45";
                        // The data is loaded before the image, so the label set by
                        // setInputFit1Image is the one left on screen.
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

            }
        };

        // Class 3000 offers caps and couplings at every size, and laterals only for size rows 2 to
        // 8.
        if(ClassSpinnerPosition == 0) {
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
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }


        // Class 6000 offers caps and couplings only from size row 3, matching the three-row offset
        // of its coupling table, and laterals only for rows 2 to 7.
        if(ClassSpinnerPosition == 1) {
            if(SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25f);
            }else{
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
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }

        }

        // Class 9000 never offers caps, always offers couplings, and offers laterals except at
        // size row 5.
        if(ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(listener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(listener);

            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            } else {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(listener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(listener);
            }
        }

        // Flanges need size row 3 or above; for class 3000 and 6000 they are also dimmed at row 11
        // for flange classes 2 and 3 and above row 9 for flange classes 4 and 5.
        if(SpinnerPosition < 3){
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
        }else{

            if(ClassSpinnerPosition >= 2){
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }else if(FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3){
                if(SpinnerPosition == 11){
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
                }
                else{
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            }
            else if(FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5){
                if(SpinnerPosition > 9){
                    dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
                }
                else{
                    dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
                }
            }else{
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(listener);
            }
        }



        // These fittings, along with plain pipe, are offered at every class and size.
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

    /**
     * Shows the fitting-4 picker with the same availability rules as the fitting-1 picker, but
     * dims buttons in one pass and attaches listeners in a second pass; a button gets a listener
     * only when the second pass reaches it, so both passes must stay in step.
     */
    private void showFit4Dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        // Transparent background, as in the fitting-1 dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.btnfit4_1:
                        // Each choice reloads the third cut-pipe picture, the take-out and the
                        // image, then closes.
                        Fit4Selected = "45";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_2:
                        Fit4Selected = "90";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_3:
                        Fit4Selected = "cross";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_5:
                        Fit4Selected = "cap";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;


                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();

                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_9:
                        Fit4Selected = "tee";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_17:
                        Fit4Selected = "flange";
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;

                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe";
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
        // grey out fittings that are not available for the current selection
        if (ClassSpinnerPosition == 0) {
            // Dimming pass: these conditions must mirror the listener pass below, or a dimmed
            // button could still react.
            if (SpinnerPosition < 2 || SpinnerPosition > 8) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
            if (SpinnerPosition < 3)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        }
        if (ClassSpinnerPosition == 1) {
            if (SpinnerPosition < 3) {
                dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if (SpinnerPosition < 2 || SpinnerPosition > 7) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        if (ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if (SpinnerPosition == 5) {
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        // Always-available fittings and cancel are wired here.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_2).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_4).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_9).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_10).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_11).setOnClickListener(onClick);
        dialog.findViewById(R.id.btnfit4_18).setOnClickListener(onClick);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClick);
        if (ClassSpinnerPosition == 0) {
            dialog.findViewById(R.id.btnfit4_5).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(onClick);
            // Rows 2 to 8 for class 3000, the same range the dimming pass leaves undimmed.
            if (SpinnerPosition > 1 && SpinnerPosition < 9) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        if (ClassSpinnerPosition == 1) {
            if (SpinnerPosition > 2) {
                dialog.findViewById(R.id.btnfit4_5).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_7).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(onClick);
            }
            // Rows 2 to 7 for class 6000, matching its lateral table offset.
            if (SpinnerPosition > 1 && SpinnerPosition < 8) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        if (ClassSpinnerPosition == 2) {
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(onClick);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(onClick);
            // For class 9000 laterals are wired below row 5, while the dimming pass dims only row
            // 5.
            if (SpinnerPosition < 5) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(onClick);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(onClick);
            }
        }
        // Flange availability follows the same rules as in the fitting-1 dialog.
        if (SpinnerPosition < 3)
            dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        else if (ClassSpinnerPosition < 2) {
            if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9)
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            else dialog.findViewById(R.id.btnfit4_17).setOnClickListener(onClick);
        } else dialog.findViewById(R.id.btnfit4_17).setOnClickListener(onClick);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClick);

        dialog.show();
    }

    //region CUTPIPE WebViews
    private void setCutPipe1wv() {
        // Loads the first cut-pipe picture for Fit1Selected; a value with no matching file, such
        // as "none", loads nothing and leaves the previous picture.
        if (Fit1Selected.equals("45")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");
        }
        if (Fit1Selected.equals("90")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");
        }
        if (Fit1Selected.equals("cross")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");
        }
        if (Fit1Selected.equals("cross end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");
        }
        if (Fit1Selected.equals("cap")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");
        }
        if (Fit1Selected.equals("cap end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");
        }
        if (Fit1Selected.equals("coupling")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");
        }
        if (Fit1Selected.equals("coupling end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");
        }
        if (Fit1Selected.equals("tee")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");
        }
        if (Fit1Selected.equals("tee end")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");
        }
        if (Fit1Selected.equals("tee outlet")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");
        }
        if (Fit1Selected.equals("lateral center left")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");
        }
        if (Fit1Selected.equals("lateral end left")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");
        }
        if (Fit1Selected.equals("lateral center right")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");
        }
        if (Fit1Selected.equals("lateral end right")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");
        }
        if (Fit1Selected.equals("flange")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");
        }
        if (Fit1Selected.equals("pipe")) {
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
        }
    }

    /**
     * Loads the third cut-pipe picture for Fit4Selected with the same rule.
     */
    private void setCutPipe3wv() {
        if (Fit4Selected.equals("45")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");
        }
        if (Fit4Selected.equals("90")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");
        }

        if (Fit4Selected.equals("cross")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");
        }
        if (Fit4Selected.equals("cross end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");
        }
        if (Fit4Selected.equals("cap")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");
        }
        if (Fit4Selected.equals("cap end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");
        }
        if (Fit4Selected.equals("coupling")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");
        }
        if (Fit4Selected.equals("coupling end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");
        }
        if (Fit4Selected.equals("tee")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");
        }
        if (Fit4Selected.equals("tee end")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");
        }
        if (Fit4Selected.equals("tee outlet")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");
        }
        if (Fit4Selected.equals("lateral center left")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");
        }
        if (Fit4Selected.equals("lateral end left")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");
        }
        if (Fit4Selected.equals("lateral center right")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");
        }
        if (Fit4Selected.equals("lateral end right")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");
        }
        if (Fit4Selected.equals("flange")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");
        }
        if (Fit4Selected.equals("pipe")) {
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
        }
    }


    //******* Start image update
    private void setInputFit1Image(){

        // Sets the fitting-1 image and label for Fit1Selected; anything unmatched shows the none
        // image and the label "none".
        if (Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }
        else if (Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }
        else if (Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }
        else if (Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        }
        else if (Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        }
        else if (Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }
        else if (Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }
        else if (Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }
        else if (Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }
        else if (Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }
        else if (Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }
        else if (Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        }
        else if (Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }
        else if (Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        }
        else if (Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }
        else if (Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
        }
        else if (Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        }

        else {
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
    }
    //******* End image update

    //******* Start image update
    private void setInputFit4Image(){

        // Same image and label update for the last end fitting.
        if (Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }
        else if (Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }
        else if (Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }
        else if (Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        }
        else if (Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        }
        else if (Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }
        else if (Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }
        else if (Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }
        else if (Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }
        else if (Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }
        else if (Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }
        else if (Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        }
        else if (Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }
        else if (Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        }
        else if (Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        }
        else if (Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        }

        else {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
    }
    //******* End image update

    //******* Start Options Menu override method
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is the AppCompat menu type; setOptionalIconsVisible makes icons show in the
        // overflow list as well.
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    //******* End Options Menu override method

    //******* Start Options Menu click override method
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item opens its target through SharingOption and returns true; ids not listed,
        // and the web item after it opens, go to the default handling.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconWeb:
                // Falls through to the default handling after opening the website
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //******* End Options Menu click override method

    // create custom drop down and main view
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {

        /**
         * Any Context is accepted, but the views are built with AdvancedOffset.this.
         */
        private final Context activity;
        /**
         * The list is kept by reference, so changes to it outside the adapter change what the
         * spinner shows.
         */
        private ArrayList<String> asr;

        // Constructor
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr2) {
            asr = asr2;
            activity = context;
        }

        /**
         * The item count is the list size; an empty list gives an empty spinner.
         */
        @Override
        public int getCount() {

            return asr.size(); // Returns total number of elements
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        /**
         * The id is the position itself, so two equal strings still have different ids.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds a new black 20sp TextView for every drop-down row and ignores any recycled view
         * passed in.
         */
        @Override
        public View getDropDownView(int position, View view, ViewGroup viewgroup) {

            // Called when the drop down needs to show (View that is
            // Visible on clicking the spinner)

            TextView txt = new TextView(AdvancedOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        /**
         * The closed spinner shows the selected text centred with the arrow drawable on its right,
         * again as a fresh view on every call.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);

            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));


            return txt;
        }
    }
}
