/*
 * Works out a socket-weld rolling offset. From the entered sides it solves the remaining sides,
 * the travel D and up to three pipe cut lengths, then shows them in the chosen display unit. The
 * settings tab sets the fittings, directions and units, the input tab takes the dimensions, and
 * Calculate fills the results, cut-pipe and flange tabs. Take-outs and socket depths are read from
 * chart rows picked by the class and size spinners. setFitting1data to setFitting4data reload them
 * on every selection change, so the chart fields are current before Calculate runs. All stages
 * share instance fields, and Clear resets the inputs and the displayed results.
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
 * Activity whose fields hold each stage of the calculation in turn: the text fields, the parsed
 * parts per letter (ft, in, num, den), the TempX totals in the entry unit, the solved ValueX
 * sides, the FinalValueX values converted for display, and the formatted strings written to the
 * views. Handlers and helpers read and write these fields directly instead of passing values, so
 * the order of calls decides what each method sees.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {
    
    /**
     * Each of these WebViews shows a PNG from the app's assets. Wide-viewport plus overview mode
     * zooms the page out, so the whole diagram fits the view width instead of showing at full
     * pixel size.
     */
    WebView wvInputImage;
    WebView wvResultsImage;
    WebView wvSettingsImage;
    WebView wvFlange1;
    WebView wvFlange2;
    WebView wvCutPipe1;
    WebView wvCutPipe2;
    WebView wvCutPipe3;
    
    /**
     * Visible while neither end fitting is a flange. setInputFit1Image and setInputFit4Image both
     * recompute it from Fit1Selected and Fit4Selected, so whichever runs last sets the final
     * state.
     */
    TextView HintNoFlangeUsed;
    TextView Flange1Dim1, Flange1Dim2;
    TextView Flange2Dim1, Flange2Dim2;
    /**
     * Cut-pipe grid: the digit is the pipe (1 to 3) and the letter the column. OutputResult puts
     * the run (G, D or J) in A, the cut length in B, and the take-outs of the pipe's first and
     * second fitting in C and D. The actual views get two-decimal strings.
     */
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3;
    TextView actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3;
    TextView actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;

    /**
     * Two-decimal strings behind the actualCutPipe views, filled by OutputResult from the
     * FinalValue and FinalCutlength fields.
     */
    String strActualCutPipeA1, strActualCutPipeA2, strActualCutPipeA3;
    String strActualCutPipeB1, strActualCutPipeB2, strActualCutPipeB3;
    String strActualCutPipeC1, strActualCutPipeC2, strActualCutPipeC3;
    String strActualCutPipeD1, strActualCutPipeD2, strActualCutPipeD3;
    /**
     * Unit-formatted counterparts of the cut-pipe grid. Their text comes from the ConvertUnit
     * method that matches FormatUsed.
     */
    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView formatCutPipeB1, formatCutPipeB2, formatCutPipeB3;
    TextView formatCutPipeC1, formatCutPipeC2, formatCutPipeC3;
    TextView formatCutPipeD1, formatCutPipeD2, formatCutPipeD3;
    /**
     * Strings for the formatted cut-pipe grid, rebuilt on every OutputResult call for the current
     * FormatUsed.
     */
    String strFormatCutPipeA1, strFormatCutPipeA2, strFormatCutPipeA3;
    String strFormatCutPipeB1, strFormatCutPipeB2, strFormatCutPipeB3;
    String strFormatCutPipeC1, strFormatCutPipeC2, strFormatCutPipeC3;
    String strFormatCutPipeD1, strFormatCutPipeD2, strFormatCutPipeD3;
    /**
     * Actual result views. They show two-decimal text, or "---" for G to L when the solved value
     * is exactly zero.
     */
    TextView actualResultsA, actualResultsB, actualResultsC, actualResultsD, actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;
    /**
     * Two-decimal strings for the actual result views. Clear resets them to "0.00".
     */
    String strActualA, strActualB, strActualC, strActualD, strActualG, strActualH, strActualJ, strActualK, strActualL;
    /**
     * Result views in the display unit chosen with the convert buttons.
     */
    TextView formatResultsA, formatResultsB, formatResultsC, formatResultsD, formatResultsG, formatResultsH, formatResultsJ, formatResultsK, formatResultsL;
    /**
     * Display-unit strings for formatResults, produced by ConvertUnit in OutputResult.
     */
    String strRoundA, strRoundB, strRoundC, strRoundD, strRoundG, strRoundH, strRoundJ, strRoundK, strRoundL;    
    /**
     * Labels between the numerator and denominator fields. The units buttons recolour them
     * together with the fraction inputs.
     */
    TextView InputBfraction, InputAfraction, InputCfraction;
    TextView InputGfraction, InputHfraction, InputJfraction, InputKfraction, InputLfraction;
    
    /**
     * Solved dimensions in the entry unit: inches when imperial, millimetres when metric. A, B and
     * C are the offset sides, D the travel, and G to L the end runs used with fittings 1 and 4.
     */
    double ValueA, ValueB, ValueC;
    double ValueG, ValueH, ValueJ, ValueK, ValueL, ValueD;
    /**
     * Entered totals per letter before solving. A value above zero counts as given and zero as not
     * entered, which is how the solver methods choose their formulas.
     */
    double TempA, TempB, TempC;
    double TempG, TempH, TempJ, TempK, TempL, TempD;
    /**
     * Solved values after resultsConversion, scaled by 25.4 only when the display unit family
     * differs from the entry unit.
     */
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD;
    double FinalValueG, FinalValueH, FinalValueJ, FinalValueK, FinalValueL;
   
   /**
    * Take-outs after the same conversion, shown in the C and D columns of the cut-pipe grid.
    */
   double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO; 
    /**
     * PullBack is the gap removed at each socket end. It is parsed only when the move-to-input
     * button is pressed and is 0.0 until then. Cutlength1 to 3 are the raw cut lengths for pipes
     * 1, 2 and 3.
     */
    double PullBack, Cutlength1, Cutlength2, Cutlength3;
    /**
     * Bolt-hole count from the flange row last loaded for fitting 1 or fitting 4. Both loaders
     * write the same field, and FlangeAngles divides 360 by it.
     */
    double Boltholes;
    /**
     * Socket depths with PullBack already subtracted and, for metric, scaled to mm. A cut length
     * has to exceed the sum of its two ends' depths to pass its check.
     */
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    
    /**
     * 1.0 marks a cut length that passed its last check, 0.0 one that failed or was cleared. The
     * convert buttons re-render results only while all three are 1.0.
     */
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;
    /**
     * Cut lengths in the display unit, set by resultsConversion.
     */
    double FinalCutlength1, FinalCutlength2, FinalCutlength3;

    /**
     * Asset name shared by the settings, input and results diagrams. It is built from
     * FlipDirection, RollDirection, Fitting1Used and Fitting4Used.
     */
    String wvSettingsImageName;
    /**
     * "y" or "n" for whether the end fittings are used. They feed the diagram name and let
     * CheckCutlength1 and CheckCutlength3 pass an unused end.
     */
    String Fitting1Used, Fitting4Used;
    /**
     * "l" or "r", set by the flip buttons and used only in the diagram name.
     */
    String FlipDirection;
    /**
     * Preference string compared with R.string.check. On a match, Calculate runs without using up
     * free calculations.
     */
    String isGameOn;
    
    /**
     * Fitting labels written by both the chart loaders and the image helpers. The helper that runs
     * last sets the visible text.
     */
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;
    /**
     * Offset angle and its remainder against the bolt-hole spacing, computed by FlangeAngles and
     * printed with a degree sign.
     */
    double tempFlange1Angle1, tempFlange1Angle2;
    double tempFlange2Angle1, tempFlange2Angle2;        

    /**
     * Parsed parts of each letter: whole feet (or cm), inches (or mm), and a fraction numerator
     * and denominator. An empty denominator becomes 1.
     */
    double Aden, Aft, Ain, Anum;
    double Bden, Bft, Bin, Bnum;
    double Cden, Cft, Cin, Cnum;
    double Gden, Gft, Gin, Gnum;
    double Hden, Hft, Hin, Hnum;
    double Jden, Jft, Jin, Jnum;
    double Kden, Kft, Kin, Knum;
    double Lden, Lft, Lin, Lnum;

    /**
     * Four text fields per letter. setDimAthruH reads all of them whether or not their row is
     * visible.
     */
    EditText InputAden, InputAft, InputAin, InputAnum;
    EditText InputBden, InputBft, InputBin, InputBnum;
    EditText InputCden, InputCft, InputCin, InputCnum;
    EditText InputGden, InputGft, InputGin, InputGnum;
    EditText InputHden, InputHft, InputHin, InputHnum;
    EditText InputJden, InputJft, InputJin, InputJnum;
    EditText InputKden, InputKft, InputKin, InputKnum;
    EditText InputLden, InputLft, InputLin, InputLnum;
    /**
     * Pull-back entry, read only by the move-to-input button.
     */
    EditText InputPullback;

    /**
     * Calculate runs the full calculation. Clear resets fields, flags and displayed results.
     */
    TextView BtnCalculate, BtnClear;
    /**
     * True after a successful calculation until Clear. While it is true, the units buttons refuse
     * to switch and show a toast.
     */
    Boolean CalculationWorked;
    /**
     * Checking these turns fittings 1 and 4 on, which changes the solver, the known-value options
     * and the diagrams.
     */
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    TextView ConvertCm, ConvertFt, ConvertIn, ConvertMm;

    /**
     * Fitting type keys such as "45", "tee end" or "flange", matched exactly by the loaders, the
     * cut-pipe image pickers and the input image helpers. Fittings 2 and 3 are always loaded as
     * 45s.
     */
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;
    /**
     * Take-outs per fitting from the charts: inches, or mm after the metric multiply in each
     * loader.
     */
    double Fit1TO, Fit2TO, Fit3TO, Fit4TO;

    TextView FlipLeft, FlipRight;
    String FormatUsed;
    /**
     * Remaining free calculations, read from preferences in onCreate and onResume and reduced by
     * one after each successful counted run.
     */
    int FreeCalculations;
    /**
     * Fitting icons. Tapping the fitting 1 or fitting 4 icon opens its picker only while the
     * matching checkbox is checked.
     */
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    String InputTabPosition;

    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;
    LinearLayout LayoutFlange1, LayoutFlange2;
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC;
    LinearLayout LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL, LayoutInputM;

    TextView MoveToInput;
    String RollDirection;
    TextView RollLeft, RollRight;
    TextView SelectImperial, SelectMetric;
    double SpaceBetween12, SpaceBetween23, SpaceBetween34;
    /**
     * Spinners for the fitting class, flange class, known-value set and pipe size. Their positions
     * are mirrored into the Position fields below.
     */
    Spinner SpinnerClass, SpinnerFlangeClass, SpinnerKnownValues, SpinnerPipeSizes;
    String UnitsUsed;

    SharedPreferences sharedPreferences;
    /**
     * Current known-value options. Each entry names the letters the user must enter.
     */
    String[] arrayKnownValues;
    Context context;
    /**
     * Formatter used in OutputResult to turn a number into mm, cm, inch or feet text.
     */
    ConvertUnit conv;
    SharedPreferences.Editor editor;
    /**
     * Shows the child whose index equals the selected tab position, so its children must stay in
     * the same order as the five tabs.
     */
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    Toolbar toolbar;

    /**
     * Index of the last selected tab, used for the slide direction and by the back button.
     */
    int tabPosition;
    /**
     * Index in the size list currently loaded in SpinnerPipeSizes. Loaders use it as the chart
     * row, minus a fixed offset for coupling, lateral and flange tables.
     */
    Integer SpinnerPosition;
    /**
     * 0, 1 and 2 select the class3000, class6000 and class9000 chart tables in every loader and
     * change which types the pickers enable.
     */
    Integer ClassSpinnerPosition;
    /**
     * 0 to 6 select the class150 to class2500 socket flange tables, in order, in the flange
     * branches of setFitting1data and setFitting4data.
     */
    Integer FlangeClassSpinnerPosition;
    /**
     * Text of the selected known-value option. Each letter it contains marks an input that is
     * shown and required.
     */
    String KnownValuesPosition;
    
    /**
     * Defaults set before onCreate. KnownValuesPosition starts as "A", matching the single input
     * row onCreate leaves visible.
     */
    public AdvancedOffsetRolling(){
        tabPosition = 0;
        SpinnerPosition = 0;
        ClassSpinnerPosition = 0;
        FlangeClassSpinnerPosition = 0;
        KnownValuesPosition = "A";
}

    SharedPreferences preferences;


    /**
     * Builds the screen in a fixed order: preferences, default modes, view binding, fitting data,
     * then listeners for tabs, spinners and buttons. The loaders run after the TxtFit views are
     * bound because they write labels into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below can return views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_container_advancedoffsetroll);

        // Default shared preferences are kept in a field so onResume and the calculate button can
        // reread and update the free count.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        // If the preference is missing the count is 0, and Calculate then opens the support dialog
        // unless isGameOn matches.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // context holds this activity for the colour lookups and animations in the listeners.
        conv = new ConvertUnit();
        context = this;

        // Starting state: imperial entry shown in inches, flip and roll left, fittings 1 and 4
        // unused, and no successful calculation yet.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        RollDirection = "l";
        FlipDirection = "l";
        Fitting1Used = "n";
        Fitting4Used = "n";
        CalculationWorked = false;
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;

        // Fittings 2 and 3 start as 45s. Fittings 1 and 4 start as none, which the loaders turn
        // into zero take-out and depth.
        Fit1Selected = "none";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "none";

        // With the defaults this gives socket_roll_ll_nn. selectMainImages rebuilds the name from
        // the same four fields whenever one changes.
        wvSettingsImageName = "socket_roll_" + FlipDirection + RollDirection + "_" + Fitting1Used + Fitting4Used;


        //Settings//
        SelectImperial = findViewById(R.id.selectImperial);
        // Units buttons. Their handlers swap hints and fraction fields and reload the size list.
        SelectMetric = findViewById(R.id.selectMetric);
        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        // Same fit-to-width WebView setup as the other diagram views.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        FlipLeft = findViewById(R.id.tvFlipLeft);
        FlipRight = findViewById(R.id.tvFlipRight);
        RollLeft = findViewById(R.id.tvRollLeft);
        RollRight = findViewById(R.id.tvRollRight);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        // Both boxes start unchecked, which agrees with Fitting1Used and Fitting4Used being "n".
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        //Input//
        wvInputImage = findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        // The input tab shows the same diagram as the settings tab.
        wvInputImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);
        // Only row A stays visible until a known-value option is chosen; hideInputValues later
        // shows rows by letter.
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL.setVisibility(View.GONE);
        LayoutInputM.setVisibility(View.GONE);

        // Each letter has feet (or cm), inch (or mm), numerator and denominator fields plus a
        // fraction label between them.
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
        // Fitting 2 is always a 45, so its icon is fixed here and never changed.
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);
        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //Results//
        wvResultsImage = findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        //Cutpipe//
        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // Cut pipes 1 and 3 exist only with fittings 1 and 4, so their panels stay hidden until
        // the checkboxes show them.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);
        wvCutPipe1 = findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        // Starting cut-pipe diagrams. setCutPipe1wv and setCutPipe3wv replace them when an end
        // fitting type is picked.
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
        formatResultsD = findViewById(R.id.formattedResultsD);
        formatResultsG = findViewById(R.id.formattedResultsG);
        formatResultsH = findViewById(R.id.formattedResultsH);
        formatResultsJ = findViewById(R.id.formattedResultsJ);
        formatResultsK = findViewById(R.id.formattedResultsK);
        formatResultsL = findViewById(R.id.formattedResultsL);

        actualResultsA = findViewById(R.id.actualResultsA);
        actualResultsB = findViewById(R.id.actualResultsB);
        actualResultsC = findViewById(R.id.actualResultsC);
        actualResultsD = findViewById(R.id.actualResultsD);
        actualResultsG = findViewById(R.id.actualResultsG);
        actualResultsH = findViewById(R.id.actualResultsH);
        actualResultsJ = findViewById(R.id.actualResultsJ);
        actualResultsK = findViewById(R.id.actualResultsK);
        actualResultsL = findViewById(R.id.actualResultsL);

        //Flange//
        wvFlange1 = findViewById(R.id.webLayoutFlange1);
        wvFlange1.getSettings().setLoadWithOverviewMode(true);
        wvFlange1.getSettings().setUseWideViewPort(true);
        // Flange diagrams depend only on RollDirection. selectMainImages reloads them when the
        // roll changes.
        wvFlange1.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange1_d" + RollDirection + ".png");
        wvFlange2 = findViewById(R.id.webLayoutFlange2);
        wvFlange2.getSettings().setLoadWithOverviewMode(true);
        wvFlange2.getSettings().setUseWideViewPort(true);
        wvFlange2.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange2_u" + RollDirection + ".png");

        LayoutFlange1 = findViewById(R.id.layoutFlange1Results);
        // Flange result panels stay hidden until an end fitting is set to flange.
        LayoutFlange1.setVisibility(View.GONE);
        LayoutFlange2 = findViewById(R.id.layoutFlange2Results);
        LayoutFlange2.setVisibility(View.GONE);
        HintNoFlangeUsed = findViewById(R.id.txtFlangeNotUsed);
        Flange1Dim1 = findViewById(R.id.flange1Dim1);
        Flange1Dim2 = findViewById(R.id.flange1Dim2);
        Flange2Dim1 = findViewById(R.id.flange2Dim1);
        Flange2Dim2 = findViewById(R.id.flange2Dim2);

        //Setup Fitting//
        setFitting1data();
        // With the call above, the four loaders fill take-outs and socket depths for the default
        // 45s and zero for the unused ends, so Calculate has chart values even before any spinner
        // changes.
        setFitting2data();
        setFitting3data();
        setFitting4data();
        // Shows the none icon for fitting 1 and, since neither end is a flange, the no-flange
        // hint.
        setInputFit1Image();

        ////Make Tabs////
        tabLayout = findViewById(R.id.tabs);
        // The tabs are added in the same order as the flipper children, which the tab listener
        // relies on.
        flipperMainMenu = findViewById(R.id.viewflipper);

        // Tab indexes are 0 settings, 1 input, 2 results, 3 cutpipe and 4 flange. Other code
        // selects tabs 1 and 2 by number.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addTab(tabLayout.newTab().setText("FLANGE"));

        // Only selection matters. Unselect and reselect do nothing, so tapping the current tab
        // keeps the view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The new index is compared with the stored one before it is overwritten. Going
                // from tab 1 to tab 3 slides in from the right, and from 3 to 1 from the left.
                if(tabLayout.getSelectedTabPosition() > tabPosition){
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }

                // Updated only after the comparison, so the next selection compares against this
                // tab.
                tabPosition = tabLayout.getSelectedTabPosition();
                // Works because the flipper children are in tab order.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //Spinner Pipe Sizes
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // Starts with the imperial size list to match the default UnitsUsed.
        ArrayList<String> items = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
        SpinnerPipeSizes.setAdapter(customAdapter);
        // A size change resets used end fittings and reloads all four take-outs.
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // Read back from the spinner and stored, because loaders and dialogs use
                // SpinnerPosition, not the callback argument.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                // A used end fitting goes back to a 45, a type read from an unshifted row for
                // every size. Couplings, laterals and flanges read shifted rows that the pickers
                // only allow for some sizes.
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setInputFit1Image();
                }
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setInputFit4Image();
                }
                // Fittings 2 and 3 always change with size, so all four loaders run even when the
                // end fittings are unused.
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });

        //Known Values
        arrayKnownValues = new String[]{"B & C", "A & B", "A & C"};

        // The spinner starts with the no-fitting options. setKnownValuesArray replaces the adapter
        // and listener when a checkbox changes.
        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> itemsKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter customAdapterKnownValues = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsKnownValues);
        SpinnerKnownValues.setAdapter(customAdapterKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // Stores the option text, whose letters decide which rows show and which inputs
                // Calculate requires.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                // This first listener only shows and hides rows. The listener installed by
                // setKnownValuesArray also blanks the hidden fields.
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });


        //Spinner Class
        SpinnerClass = findViewById(R.id.spinnerBrand);
        // Class names come from the chart list. Their positions 0 to 2 select the class tables
        // used by the loaders.
        ArrayList<String> itemsClass = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter customAdapterClass = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsClass);
        SpinnerClass.setAdapter(customAdapterClass);
        // A class change can swap the size list, then resets end fittings and reloads all
        // take-outs like the size listener.
        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // Stored first, because the size-list choice below and every loader depend on it.
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();

                //On change to 9000 Class load its own size list and select the first size
                if(ClassSpinnerPosition == 2){
                    if(UnitsUsed.equals("imperial")){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                    } else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                    }
                    // The old index belongs to a different list, so the selection restarts at the
                    // first size.
                    SpinnerPosition = 0;
                    SpinnerPipeSizes.setSelection(0);
                } else {
                    // Other classes use the standard size list, so it is reloaded when the 9000 list is showing
                    String[] sizes = UnitsUsed.equals("imperial") ? SocketChartlist.pipeSizesImperial : SocketChartlist.pipeSizesMetric;
                    // If item 0 already equals the standard list's first entry, that list is taken
                    // as loaded and the chosen size is kept. Otherwise the list is rebuilt and
                    // reset to position 0.
                    if (!sizes[0].equals(SpinnerPipeSizes.getItemAtPosition(0))) {
                        SpinnerPipeSizes.setAdapter(new CustomSpinnerAdapter(AdvancedOffsetRolling.this, new ArrayList<>(Arrays.asList(sizes))));
                        SpinnerPosition = 0;
                        SpinnerPipeSizes.setSelection(0);
                    }
                }

                // Same reset to 45 as on a size change, since the class also changes which types
                // the pickers allow.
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
                //nothing
            }
        });

        //Spinner Flange Class
        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        // Flange classes only matter when an end fitting is a flange.
        ArrayList<String> itemsFlangeClass = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter customAdapterFlangeClass = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsFlangeClass);
        SpinnerFlangeClass.setAdapter(customAdapterFlangeClass);
        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // Only the loaders whose fitting is a flange are rerun, because the other types
                // don't read the flange tables.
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
                //nothing
            }
        });


        ////Buttons////
        //Select Units//
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Units cannot change while a result is shown, because results are stored in the
                // entry unit. Clear resets CalculationWorked and unlocks these buttons.
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetRolling.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    // Imperial entry also makes inch the display format, matching the highlight
                    // set below.
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";

                    // Only the inch button is highlighted among the four display units.
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

                    // Rebuilds the size list in imperial labels for the current class and keeps
                    // the same index, so the chart row is unchanged.
                    if(ClassSpinnerPosition == 2){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else{
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // Restores the imperial hints and re-enables the numerator and denominator
                    // fields that the metric handler disabled.
                    InputPullback.setHint("inch");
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

        SelectMetric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same guard as the imperial button.
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetRolling.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    // Metric entry makes mm the display format, so results first show with no
                    // conversion.
                    UnitsUsed = "metric";
                    FormatUsed = "mm";

                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

                    // Metric size labels for the current class, keeping the same index.
                    if(ClassSpinnerPosition == 2){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }else{
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                        // In metric the feet and inch fields take cm and mm. setDimAthruH adds no
                        // fraction for metric, so the numerator and denominator fields are
                        // disabled and greyed.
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

        //Refresh Buttons//
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking makes fitting 1 a 45 and reloads fitting 2 with the cut-pipe 1 diagram.
                // Unchecking sets none, which the loader turns into zero take-out and depth.
                if (CheckboxUseFit1.isChecked()){
                    // "y" goes into the diagram name and makes CheckCutlength1 test cut pipe 1 for
                    // real.
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    //enable Fit 2
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    // "n" lets CheckCutlength1 pass without testing cut pipe 1.
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Both paths rebuild the known-value options, which depend on which end fittings
                // are used, and reload the diagrams keyed on Fitting1Used.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the fitting 1 checkbox: fitting 4 becomes a 45, fitting 3 is reloaded
                // and cut pipe 3 is shown.
                if (CheckboxUseFit4.isChecked()){
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    //enable Fit 3
                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking hides cut pipe 3 and zeroes fitting 4's chart values through the
                    // none key.
                    Fitting4Used = "n";
                    Fit4Selected = "none";
                    setInputFit4Image();
                    LayoutCP3.setVisibility(View.GONE);
                    setFitting4data();
                }
                // The options depend on both checkboxes, so they are rebuilt after either changes.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        FlipLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The two flip buttons act as a toggle: the chosen one is highlighted, the other
                // reset.
                FlipLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                FlipRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                // Direction only changes the diagram name, not the numbers.
                FlipDirection = "l";
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FlipRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlipLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                FlipRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                // Right flip reloads the diagrams in the same way.
                FlipDirection = "r";
                selectMainImages();
            }
        });
        RollLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RollLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                RollRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                // Roll direction also picks the flange diagrams in selectMainImages.
                RollDirection = "l";
                selectMainImages();
                setKnownValuesArray();
            }
        });
        RollRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RollLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                RollRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                // Reloads the main and flange diagrams for the right roll.
                RollDirection = "r";
                selectMainImages();
            }
        });

        ImageFit1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The icon acts only while fitting 1 is in use; otherwise a tap does nothing.
            if (CheckboxUseFit1.isChecked()) {
                showFit1Dialog();
            }      }
        });
        ImageFit4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same rule for fitting 4.
            if (CheckboxUseFit4.isChecked()) {
                showFit4Dialog();
            }      }
        });


        ConvertFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A display unit button only sets FormatUsed. Results are reconverted from the
                // stored ValueX fields, so switching back and forth loses no precision.
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                // Re-renders only when the last checked cut lengths all passed. Otherwise only the
                // highlight changes.
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertMm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });


        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Empty text or a lone "." means no pull-back. The value is read in the current
                // entry unit, and only when this button is pressed.
                if (InputPullback.getText().toString().equals("") || InputPullback.getText().toString().equals(".")) {
                    PullBack = 0.0;
                } else {
                    // Any other text that isn't a number makes parseDouble throw here; it is not
                    // caught in this handler.
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }
                // Jumps to the input tab, index 1.
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //determine if using free calcs
                if(isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else if(FreeCalculations == 0){
                    // With no free calculations left the support dialog opens and nothing is
                    // calculated.
                    new SharingOption().dialogueSupportPipeTools(AdvancedOffsetRolling.this);
                } else{
                    // CalculationWorked is cleared so its value afterwards shows whether this run
                    // succeeded. On failure the earlier value is restored, so a result still on
                    // screen keeps blocking unit changes.
                    Boolean workedBefore = CalculationWorked;
                    CalculationWorked = false;
                    Calculate();
                    if(CalculationWorked){
                        editor = preferences.edit();
                        // The field is decremented before it is stored, so 3 free calculations
                        // become 2 both in memory and in preferences.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                        tabLayout.getTabAt(2).select();
                    } else {
                        // A failed run uses no free calculation.
                        CalculationWorked = workedBefore;
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Unlocks the units buttons again.
                CalculationWorked = false;

                // Zero flags stop the convert buttons from re-rendering old results.
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;

                // Parsed parts are zeroed. setDimAthruH reparses every field on the next run
                // anyway.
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

                // Solved values and entry totals return to zero.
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

                // Empties every input field, visible or hidden.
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

                // Each displayed cut-pipe and result value returns to "0.00".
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

                // The stored strings are reset too, so nothing from the earlier result remains.
                strActualA = "0.00";
                strActualB = "0.00";
                strActualC = "0.00";
                strActualD = "0.00";
                strActualG = "0.00";
                strActualH = "0.00";
                strActualJ = "0.00";
                strActualK = "0.00";
                strActualL = "0.00";

                strRoundA = "0.00";
                strRoundB = "0.00";
                strRoundC = "0.00";
                strRoundD = "0.00";
                strRoundG = "0.00";
                strRoundH = "0.00";
                strRoundJ = "0.00";
                strRoundK = "0.00";
                strRoundL = "0.00";

                formatResultsA.setText("0.00");
                formatResultsB.setText("0.00");
                formatResultsC.setText("0.00");
                formatResultsD.setText("0.00");
                formatResultsG.setText("0.00");
                formatResultsH.setText("0.00");
                formatResultsJ.setText("0.00");
                formatResultsK.setText("0.00");
                formatResultsL.setText("0.00");

                actualResultsA.setText("0.00");
                actualResultsB.setText("0.00");
                actualResultsC.setText("0.00");
                actualResultsD.setText("0.00");
                actualResultsG.setText("0.00");
                actualResultsH.setText("0.00");
                actualResultsJ.setText("0.00");
                actualResultsK.setText("0.00");
                actualResultsL.setText("0.00");

            }
        });
    }

    /**
     * Replaces the known-value options with the list for the current checkbox pair. It also
     * installs a listener that blanks the inputs of letters missing from the new choice. Each
     * option names the letters the user must enter, and the solver methods choose their formulas
     * from which Temp values are above zero.
     */
    private void setKnownValuesArray() {

        // With both end fittings there are 21 options. Each pairs two of A, B and C with L alone,
        // with G and K, with J and H, or with one of G, H, J or K plus L.
        // calculateAllValuesBothChecked has a branch for each shape.
        if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            String[] beispiel = {"A,B & L", "B,C & L", "A,C & L", "A,B,G & K", "B,C,G & K", "A,C,G & K", "A,B,J & H", "B,C,J & H", "A,C,J & H", "A,B,G & L", "B,C,G & L", "A,C,G & L", "A,B,H & L", "B,C,H & L", "A,C,H & L", "A,B,J & L", "B,C,J & L", "A,C,J & L", "A,B,K & L", "B,C,K & L", "A,C,K & L",};
            arrayKnownValues = beispiel;
        } else if (CheckboxUseFit1.isChecked() && !CheckboxUseFit4.isChecked()) {
            // With fitting 1 only, two sides are combined with L, G or H, the values
            // calculateAllValuesFit1Checked uses to solve G and H.
            String[] beispiel = {"B,C & L", "A,C & L", "A,B & L", "B,C & G", "A,C & G", "A,B & G", "B,C & H", "A,C & H", "A,B & H"};
            arrayKnownValues = beispiel;
        } else if (!CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
            // Options used while only fitting 4 is checked.
            String[] beispiel = {"B,C & L", "A,C & L", "A,B & L", "B,C & J", "A,C & J", "A,B & J", "B,C & H", "A,C & H", "A,B & H"};
            arrayKnownValues = beispiel;
        } else {
            // Without end fittings only two of the three sides are needed. These are the same
            // three options set in onCreate.
            String[] beispiel = {"B & C", "A & B", "A & C"};
            arrayKnownValues = beispiel;
        }


        //Create list from array
        ArrayList<String> lstKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));

        //Create the custom spinner adapter from the list
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, lstKnownValues);

        //set the adapter for your spinner
        SpinnerKnownValues.setAdapter(adapter);

        // A new listener replaces the one from onCreate. From now on, changing the option also
        // clears hidden inputs.
        SpinnerKnownValues.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        // The selected text drives both the row visibility and the required-letter
                        // checks in Calculate.
                        KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();

                        hideInputValues();
                        // Rows are shown first, then the fields of letters no longer chosen are
                        // blanked.
                        clearAllInputValues();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                }
        );

    }

    /**
     * Shows exactly the input rows whose letter appears in KnownValuesPosition. Separators are
     * ignored, so "A,B,G & K" shows rows A, B, G and K.
     */
    private void hideInputValues() {
            // All eight rows are hidden first so letters dropped from the choice disappear.
            LayoutInputA.setVisibility(View.GONE);
            LayoutInputB.setVisibility(View.GONE);
            LayoutInputC.setVisibility(View.GONE);
            LayoutInputG.setVisibility(View.GONE);
            LayoutInputH.setVisibility(View.GONE);
            LayoutInputJ.setVisibility(View.GONE);
            LayoutInputK.setVisibility(View.GONE);
            LayoutInputL.setVisibility(View.GONE);

            // Each test is a plain substring check on one capital letter.
            if (KnownValuesPosition.contains("A"))
                LayoutInputA.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("B"))
                LayoutInputB.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("C"))
                LayoutInputC.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("G"))
                LayoutInputG.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("H"))
                LayoutInputH.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("J"))
                LayoutInputJ.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("K"))
                LayoutInputK.setVisibility(View.VISIBLE);
            if (KnownValuesPosition.contains("L"))
                LayoutInputL.setVisibility(View.VISIBLE);

    }

    /**
     * Blanks the four fields of every letter not in the current choice. setDimAthruH parses all
     * fields whatever their visibility, so old hidden entries would otherwise become given values.
     */
    private void clearAllInputValues() {

            // Letters in the choice keep their text, so switching between options that share
            // letters keeps those entries.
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
     * Runs the whole pipeline: parse, check required letters, solve for the checkbox case, compute
     * travel D, derive cut lengths, check them against socket depths, then convert, compute flange
     * angles and display. Each failure stops with a toast and leaves CalculationWorked as it was.
     */
    private void Calculate() {

        // Convert the Users Inputs to a real number
        try {
            // Text that parseDouble rejects in any field throws here, and the run stops before any
            // solving.
            setDimAthruH();
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Invalid number", Toast.LENGTH_SHORT).show();
            return;
        }


        // Letters are checked in the fixed order A, B, C, G, H, J, K, L, and only the first
        // missing one is reported. A rejected denominator in setDimAthruH leaves every Temp at
        // zero, so the first required letter is then reported here as well.
        if (KnownValuesPosition.contains("A") && TempA == 0) {
            Toast.makeText(context, "Requires A", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("B") && TempB == 0) {
            Toast.makeText(context, "Requires B", Toast.LENGTH_SHORT).show();
            return;
        } else if (KnownValuesPosition.contains("C") && TempC == 0) {
            Toast.makeText(context, "Requires C", Toast.LENGTH_SHORT).show();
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

            //region Calculate
            if (CheckboxUseFit1.isChecked() && CheckboxUseFit4.isChecked()) {
                // Exactly one of these four conditions holds for the checkbox pair, so one solver
                // fills the Value fields.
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
            //endregion calculate

        }

        // Calculate D because the 3 Sides are known
        if (ValueA > 0 && ValueB > 0 && ValueC > 0) {
            // A side comes out zero or NaN when the given sides can't close the triangle. For
            // example A = 3 with C = 5 gives √(9 − 25) = NaN, and NaN > 0 is false, so the run
            // stops with Error Calculating. The solve makes A² = B² + C², so with B = 3 and C = 4,
            // A = 5 and D = √(25 + 9 + 16) ≈ 7.07.
            ValueD = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB) + (ValueC * ValueC));
        } else {
            Toast.makeText(context, "Error Calculating", Toast.LENGTH_SHORT).show();
            return;
        }

        //region calculate the cutlength

        Cutlength1Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)
        Cutlength2Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)
        Cutlength3Good = 1;   // Indicator if the Cutlength is Good (1) or bad (0)

        //Start
        if (CheckboxUseFit1.isChecked()) {
            // With fitting 1 as a pipe there is no socket at that end, so only fitting 2's
            // take-out and one pull-back come off G.
            if (Fit1Selected.equals("pipe")) {
                // For example G = 20, fitting 2 take-out 0.5 and pull-back 0.0625 give 20 − 0.5 −
                // 0.0625 = 19.4375.
                Cutlength1 = ValueG - Fit2TO - PullBack;
            } else {
                // Both take-outs and two pull-backs: G = 20, take-outs 0.75 and 0.5, pull-back
                // 0.0625 give 20 − 1.25 − 0.125 = 18.625.
                Cutlength1 = (ValueG - Fit1TO - Fit2TO) - PullBack - PullBack;
            }
        }

        // Middle pipe
        Cutlength2 = (ValueD - Fit2TO - Fit3TO) - PullBack - PullBack;

        // 4th Fitting
        if (CheckboxUseFit4.isChecked()) {
            // Fitting 4 as a pipe mirrors fitting 1: only fitting 3's take-out and one pull-back
            // come off J.
            if (Fit4Selected.equals("pipe")) {
                Cutlength3 = ValueJ - Fit3TO - PullBack; //(-) Pullback
            } else {
                // Cut pipe 3 takes both take-outs and two pull-backs off J, like cut pipe 1.
                Cutlength3 = (ValueJ - Fit3TO - Fit4TO) - PullBack - PullBack;
            }
        }

        // Cut length 2 above always loses both middle take-outs and two pull-backs, e.g. D = 30,
        // take-outs 0.5 each and pull-back 0.0625 give 28.875. The checks may then clear the flags
        // set to 1.
        CheckCutlength1();
        CheckCutlength2();
        CheckCutlength3();

        // Results are shown only when all three checks pass. Each failing combination of the three
        // flags matches exactly one of the seven conditions below, so one toast names the failed
        // cut lengths.
        if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
            //Calculate the results to the correct unit used
            resultsConversion();
            // resultsConversion must run before OutputResult formats the FinalValue fields.
            // FlangeAngles also runs first because OutputResult prints the angles.
            FlangeAngles();
            //Output the results and show the results tab
            OutputResult();
            // Switches to the results tab after the views are filled.
            tabLayout.getTabAt(2).select();
            // Set last, so it is true only when the whole pipeline finished.
            CalculationWorked = true;
        } else {

            // Report which cut lengths failed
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

    /**
     * Parses each letter's four fields and combines them into TempA to TempL in the entry unit.
     * The Temps are zeroed on entry, so a return part-way through leaves no value from an earlier
     * run.
     */
    private void setDimAthruH() {

        // The zeroing at entry is what makes an early return leave all Temps at zero.
        TempA = TempB = TempC = TempG = TempH = TempJ = TempK = TempL = 0;

        // Holds the parsed denominator so it can be tested for zero or negative values before use.
        Double denominator = 0d;

        // Empty text or a lone "." counts as zero for A's feet and inch fields.
        if (!InputAft.getText().toString().equals("") && !InputAft.getText().toString().equals(".")) {
            Aft = Double.parseDouble(InputAft.getText().toString());
        } else {
            Aft = 0d;
        }

        if (!InputAin.getText().toString().equals("") && !InputAin.getText().toString().equals(".")) {
            Ain = Double.parseDouble(InputAin.getText().toString());
        } else {
            Ain = 0d;
        }

        // An empty numerator adds nothing. Other text goes to parseDouble, which can throw to
        // Calculate.
        if (InputAnum.getText().toString().equals("")) {
            Anum = 0d;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        // An empty denominator becomes 1, so the numerator counts whole: num 3 with den 8 adds
        // 0.375, num 3 with no den adds 3. Zero or negative denominators are rejected before any
        // division.
        if (InputAden.getText().toString().equals("")) {
            Aden = 1d;
        } else {
            denominator = Double.parseDouble(InputAden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForA, Toast.LENGTH_SHORT).show();
                // The Temp values were zeroed on entry, so returning here leaves them at zero.
                return;
            } else
                Aden = Double.parseDouble(InputAden.getText().toString());
        }

        // Empty text gives zero. Any other text goes straight to parseDouble, and a
        // NumberFormatException there reaches Calculate's catch.
        if (InputBft.getText().toString().equals("")) {
            Bft = 0d;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }

        if (InputBin.getText().toString().equals("")) {
            Bin = 0d;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("")) {
            Bnum = 0d;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if (InputBden.getText().toString().equals("")) {
            Bden = 1d;
        } else {
            denominator = Double.parseDouble(InputBden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForB, Toast.LENGTH_SHORT).show();
                return;
            } else
                Bden = Double.parseDouble(InputBden.getText().toString());
        }

        if (InputCft.getText().toString().equals("")) {
            Cft = 0d;
        } else {
            Cft = Double.parseDouble(InputCft.getText().toString());
        }

        if (InputCin.getText().toString().equals("")) {
            Cin = 0d;
        } else {
            Cin = Double.parseDouble(InputCin.getText().toString());
        }

        if (InputCnum.getText().toString().equals("")) {
            Cnum = 0d;
        } else {
            Cnum = Double.parseDouble(InputCnum.getText().toString());
        }

        if (InputCden.getText().toString().equals("")) {
            Cden = 1d;
        } else {
            denominator = Double.parseDouble(InputCden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForC, Toast.LENGTH_SHORT).show();
                return;
            } else
                Cden = Double.parseDouble(InputCden.getText().toString());
        }

        if (InputGft.getText().toString().equals("")) {
            Gft = 0d;
        } else {
            Gft = Double.parseDouble(InputGft.getText().toString());
        }

        if (InputGin.getText().toString().equals("")) {
            Gin = 0d;
        } else {
            Gin = Double.parseDouble(InputGin.getText().toString());
        }

        if (InputGnum.getText().toString().equals("")) {
            Gnum = 0d;
        } else {
            Gnum = Double.parseDouble(InputGnum.getText().toString());
        }

        if (InputGden.getText().toString().equals("")) {
            Gden = 1d;
        } else {
            denominator = Double.parseDouble(InputGden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForG, Toast.LENGTH_SHORT).show();
                return;
            } else
                Gden = Double.parseDouble(InputGden.getText().toString());
        }

        if (InputHft.getText().toString().equals("")) {
            Hft = 0d;
        } else {
            Hft = Double.parseDouble(InputHft.getText().toString());
        }

        if (InputHin.getText().toString().equals("")) {
            Hin = 0d;
        } else {
            Hin = Double.parseDouble(InputHin.getText().toString());
        }

        if (InputHnum.getText().toString().equals("")) {
            Hnum = 0d;
        } else {
            Hnum = Double.parseDouble(InputHnum.getText().toString());
        }

        if (InputHden.getText().toString().equals("")) {
            Hden = 1d;
        } else {
            denominator = Double.parseDouble(InputHden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForH, Toast.LENGTH_SHORT).show();
                return;
            } else
                Hden = Double.parseDouble(InputHden.getText().toString());
        }

        if (InputJft.getText().toString().equals("")) {
            Jft = 0d;
        } else {
            Jft = Double.parseDouble(InputJft.getText().toString());
        }

        if (InputJin.getText().toString().equals("")) {
            Jin = 0d;
        } else {
            Jin = Double.parseDouble(InputJin.getText().toString());
        }

        if (InputJnum.getText().toString().equals("")) {
            Jnum = 0d;
        } else {
            Jnum = Double.parseDouble(InputJnum.getText().toString());
        }

        if (InputJden.getText().toString().equals("")) {
            Jden = 1d;
        } else {
            denominator = Double.parseDouble(InputJden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForJ, Toast.LENGTH_SHORT).show();
                return;
            } else
                Jden = Double.parseDouble(InputJden.getText().toString());
        }

        if (InputKft.getText().toString().equals("")) {
            Kft = 0d;
        } else {
            Kft = Double.parseDouble(InputKft.getText().toString());
        }

        if (InputKin.getText().toString().equals("")) {
            Kin = 0d;
        } else {
            Kin = Double.parseDouble(InputKin.getText().toString());
        }

        if (InputKnum.getText().toString().equals("")) {
            Knum = 0d;
        } else {
            Knum = Double.parseDouble(InputKnum.getText().toString());
        }

        if (InputKden.getText().toString().equals("")) {
            Kden = 1d;
        } else {
            denominator = Double.parseDouble(InputKden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForK, Toast.LENGTH_SHORT).show();
                return;
            } else
                Kden = Double.parseDouble(InputKden.getText().toString());
        }

        if (InputLft.getText().toString().equals("")) {
            Lft = 0d;
        } else {
            Lft = Double.parseDouble(InputLft.getText().toString());
        }

        if (InputLin.getText().toString().equals("")) {
            Lin = 0d;
        } else {
            Lin = Double.parseDouble(InputLin.getText().toString());
        }

        if (InputLnum.getText().toString().equals("")) {
            Lnum = 0d;
        } else {
            Lnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if (InputLden.getText().toString().equals("")) {
            Lden = 1d;
        } else {
            denominator = Double.parseDouble(InputLden.getText().toString());
            if (denominator <= 0) {
                Toast.makeText(this, R.string.hintZeroForL, Toast.LENGTH_SHORT).show();
                return;
            } else
                Lden = Double.parseDouble(InputLden.getText().toString());
        }

        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;
        TempK = 0;
        TempL = 0;

        // In metric the fields hold cm and mm: 12 cm and 5 mm give 12 × 10 + 5 = 125 mm. No
        // fraction is added.
        if (UnitsUsed.equals("metric")) {
            TempA = (Aft * 10) + Ain;
            TempB = (Bft * 10) + Bin;
            TempC = (Cft * 10) + Cin;
            TempG = (Gft * 10) + Gin;
            TempH = (Hft * 10) + Hin;
            TempJ = (Jft * 10) + Jin;
            TempK = (Kft * 10) + Kin;
            TempL = (Lft * 10) + Lin;
        } else {
            // Imperial totals in inches: 2 ft, 3 in and 1/2 give 2 × 12 + 3 + 0.5 = 27.5 in.
            TempA = (Aft * 12) + Ain + (Anum / Aden);
            TempB = (Bft * 12) + Bin + (Bnum / Bden);
            TempC = (Cft * 12) + Cin + (Cnum / Cden);
            TempG = (Gft * 12) + Gin + (Gnum / Gden);
            TempH = (Hft * 12) + Hin + (Hnum / Hden);
            TempJ = (Jft * 12) + Jin + (Jnum / Jden);
            TempK = (Kft * 12) + Kin + (Knum / Kden);
            TempL = (Lft * 12) + Lin + (Lnum / Lden);
        }

    }

    /**
     * Solves the sides with no end fittings. A given side (Temp above zero) is kept, A comes from
     * B and C as √(B² + C²), and B or C as √(A² − other²); B = 3 and C = 4 give A = 5. G to K are
     * zero, so OutputResult shows them as "---". L adds the two middle take-outs and two
     * pull-backs to A: 50 + 0.5 + 0.5 + 0.125 = 51.125.
     */
    private void calculateAllValuesNoneChecked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        ValueG = 0;

        // Calculate Value H
        ValueH = 0;

        // Calculate Value J
        ValueJ = 0;

        // Calculate Value K
        ValueK = 0;

        // Calculate Value L
        ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;

    }

    /**
     * Same side solve as without end fittings, followed by the fitting 1 run G and its total H. J
     * and K stay zero, so they show as "---".
     */
    private void calculateAllValuesFit1Checked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        if (TempG > 0) {
            // A given G is used as is.
            ValueG = TempG;
        } else if (TempL > 0) {
            // With L given and no G, the span beyond A is split in half: L = 40 and A = 10 give G
            // = 15.
            ValueG = (TempL - ValueA)/2;
        } else {
            // Otherwise G is what H adds beyond A. With H given as 25 and A = 10, G = 15.
            ValueG = (TempH - ValueA);
        }

        // Calculate Value H
        if (TempH > 0) {
            // A given H is kept unchanged.
            ValueH = TempH;
        } else {
            // Otherwise H is A plus G, e.g. 10 + 15 = 25.
            ValueH = ValueA + ValueG;
        }

        // Calculate Value J
        ValueJ = 0;

        // Calculate Value K
        ValueK = 0;

        // Calculate Value L
        if (TempL > 0) {
            // A given L takes precedence.
            ValueL = TempL;
        } else {
            // Otherwise L is built from A, the two middle take-outs and two pull-backs, as in the
            // no-fitting case.
            ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
        }
    }

    /**
     * Mirror of the fitting 1 solver for the fitting 4 end: J and K are solved from J, L or K, and
     * G and H stay zero.
     */
    private void calculateAllValuesFit4Checked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Value G
        ValueG = 0;

        // Calculate Value H
        ValueH = 0;

        // Calculate Value J
        if (TempJ > 0) {
            // A given J is used as is.
            ValueJ = TempJ;
        } else if (TempL > 0) {
            // L = 40 and A = 10 give J = (40 − 10) / 2 = 15.
            ValueJ = (TempL - ValueA)/2;
        } else {
            // Otherwise J is K less A: K = 25 and A = 10 give 15.
            ValueJ = (TempK - ValueA);
        }

        // Calculate Value K
        if (TempK > 0) {
            // A given K is kept unchanged.
            ValueK = TempK;
        } else {
            // K = A + J, e.g. 10 + 15 = 25.
            ValueK = ValueA + ValueJ;
        }

        // Calculate Value L
        if (TempL > 0) {
            ValueL = TempL;
        } else {
            ValueL = ValueA + Fit2TO + Fit3TO + PullBack + PullBack;
        }
    }

    /**
     * Solves the sides, then splits the run between both end fittings so that L = G + A + J, H = A
     * + G and K = A + J. Which values are given decides the branch.
     */
    private void calculateAllValuesBothChecked() {
        // Calculate Value A
        if (TempA > 0) {
            ValueA = TempA;
        } else {
            ValueA = Math.sqrt((TempB * TempB) + (TempC * TempC));
        }

        // Calculate Value B
        if (TempB > 0) {
            ValueB = TempB;
        } else {
            ValueB = Math.sqrt((TempA * TempA) - (TempC * TempC));
        }

        // Calculate Value C
        if (TempC > 0) {
            ValueC = TempC;
        } else {
            ValueC = Math.sqrt((TempA * TempA) - (TempB * TempB));
        }

        // Calculate Value D
        ValueD = Math.sqrt((ValueB * ValueB + ValueC * ValueC) * 2);

        // Calculate Values G, H, J and K
        if (TempL > 0) {
            // With L given, the first of G, H, J and K above zero decides the split. L = 50, A =
            // 10, G = 15 gives H = 25, J = 25, K = 35, and 15 + 10 + 25 = 50.
            if (TempG > 0) {
                // G given: J is what remains of L after G and A.
                ValueG = TempG;
                ValueH = ValueA + ValueG;
                ValueJ = TempL - ValueG - ValueA;
                ValueK = TempL - ValueG;
            } else if (TempH > 0) {
                // H given: G = H − A and J = L − H. L = 50, A = 10, H = 25 give G = 15, J = 25.
                ValueG = TempH - ValueA;
                ValueH = TempH;
                ValueJ = TempL - ValueH;
                ValueK = TempL - ValueG;
            } else if (TempJ > 0) {
                // J given: G = L − A − J. L = 50, A = 10, J = 25 give G = 15, H = 25, K = 35.
                ValueG = TempL - ValueA - TempJ;
                ValueH = TempL - TempJ;
                ValueJ = TempJ;
                ValueK = ValueA + TempJ;
            } else if (TempK > 0) {
                // K given: G = L − K and J = K − A. L = 50, A = 10, K = 35 give G = 15, J = 25.
                ValueG = TempL - TempK;
                ValueH = TempL - TempK + ValueA;
                ValueJ = TempK - ValueA;
                ValueK = TempK;
            } else {
                // With only L, both runs get half of what lies beyond A: L = 50 and A = 10 give G
                // = J = 20, H = K = 30.
                ValueG = (TempL - ValueA)/2;
                ValueH = ValueA + ValueG;
                ValueJ = (TempL - ValueA)/2;
                ValueK = ValueA + ValueJ;
            }
        } else if (TempG > 0 && TempK > 0) {
            // Without L, G and K together fix both runs: G = 15, K = 35, A = 10 give H = 25 and J
            // = 25.
            ValueG = TempG;
            ValueH = ValueA + ValueG;
            ValueJ = TempK - ValueA;
            ValueK = TempK;
        } else if (TempH > 0 && TempJ > 0) {
            // H and J together: H = 25, J = 25, A = 10 give G = 15 and K = 35.
            ValueG = TempH - ValueA;
            ValueH = TempH;
            ValueJ = TempJ;
            ValueK = TempJ + ValueA;
        }

        // Calculate Value L
        if (TempL > 0) {
            // A given L is kept. Otherwise L is the sum of the runs and A.
            ValueL = TempL;
        } else {
            // G = 15, A = 10, J = 25 give L = 50.
            ValueL = ValueG + ValueA + ValueJ;
        }
    }

    // Angle of the offset and its remainder against the bolt-hole spacing
    private void FlangeAngles() {
        // atan2(B, A) in degrees: B = 3 and A = 4 give 36.87°.
        tempFlange1Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
        // Math.round(x − 0.5) is floor(x), so this is the angle left after whole bolt-hole
        // spacings. With 8 holes the spacing is 45°, and 60° leaves 60 − 1 × 45 = 15°.
        tempFlange1Angle2 = Math.abs(tempFlange1Angle1-(Math.abs(Math.round((tempFlange1Angle1/(360.0/Boltholes))-0.5))*(360/Boltholes)));
        // Flange 2 uses the same B and A as flange 1, so its two angles are computed from the same
        // inputs.
        tempFlange2Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
        tempFlange2Angle2 = Math.abs(tempFlange2Angle1-(Math.abs(Math.round((tempFlange2Angle1/(360.0/Boltholes))-0.5))*(360/Boltholes)));
    }

    /**
     * Cut pipe 1 must be longer than the two socket depths at its ends, which already include
     * pull-back.
     */
    private void CheckCutlength1() {
        // An unused fitting 1 passes without a test. Otherwise depths 0.5 and 0.5 need more than
        // 1.0, so 0.9 fails, and exactly 1.0 also fails because the test is strict.
        if (Cutlength1 > (fit1SocketDepth + fit2SocketDepth) || Fitting1Used.equals("n")) {
            Cutlength1Good = 1;
        } else {
            Cutlength1Good = 0;
        }
    }

    /**
     * Cut pipe 2 always exists, so it is always tested.
     */
    private void CheckCutlength2() {
        // Fittings 2 and 3 are both 45s, so their depths come from the same chart row.
        if (Cutlength2 > (fit2SocketDepth + fit3SocketDepth)) {
            Cutlength2Good = 1;
        } else {
            Cutlength2Good = 0;
        }
    }

    /**
     * Mirror of CheckCutlength1 for cut pipe 3.
     */
    private void CheckCutlength3() {
        // An unused fitting 4 passes as cut pipe 3 does not exist.
        if (Cutlength3 > (fit3SocketDepth + fit4SocketDepth) || Fitting4Used.equals("n")) {
            Cutlength3Good = 1;
        } else {
            Cutlength3Good = 0;
        }
    }

    /**
     * Fills the FinalValue fields from the solved values. The factor 25.4 applies only when the
     * display unit family differs from the entry unit, and the solved values are never changed, so
     * repeated conversions stay exact.
     */
    private void resultsConversion() {

        // Imperial entry shown in cm or mm is scaled by 25.4: 10 in becomes 254.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {

            // Convert from imperial to metric
            FinalValueA = ValueA * 25.4;
            // Every value, cut length and take-out gets the same factor so the results stay
            // consistent.
            FinalValueB = ValueB * 25.4;
            FinalValueD = ValueD * 25.4;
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

            // Convert from metric to imperial
            FinalValueA = ValueA / 25.4;
            // Metric entry shown in feet or inches is divided by 25.4: 254 mm becomes 10.
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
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

            // Same unit family: values are copied. The difference between cm and mm, or feet and
            // inch, comes only from OutputResult's choice of format method.
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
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
     * Turns the FinalValue fields into two sets of text: two-decimal actual strings, and strings
     * in FormatUsed from ConvertUnit. It then writes both to the results and cut-pipe views and
     * sets the flange angles.
     */
    private void OutputResult()
    {
        //Format the actual values with two decimals
        DecimalFormat precision = new DecimalFormat("#.##");
        // "#.##" alone would print 2 as "2". The two-digit minimum makes it "2.00", and 3.14159
        // prints as "3.14".
        precision.setMinimumFractionDigits(2);
        DecimalFormat precision2 = new DecimalFormat("#.###");
        precision2.setMinimumFractionDigits(3);

        // Actual strings use the converted values, so they are in the display unit family but
        // without unit formatting.
        strActualA = precision.format(FinalValueA);
        strActualB = precision.format(FinalValueB);
        strActualC = precision.format(FinalValueC);
        strActualD = precision.format(FinalValueD);
        strActualG = precision.format(FinalValueG);
        strActualH = precision.format(FinalValueH);
        strActualJ = precision.format(FinalValueJ);
        strActualK = precision.format(FinalValueK);
        strActualL = precision.format(FinalValueL);

        // Each cut pipe runs between two adjacent fittings, so the middle take-outs appear twice:
        // pipe 1 uses Fit1 and Fit2, pipe 2 uses Fit2 and Fit3, and pipe 3 uses Fit3 and Fit4. The
        // first column of each pipe reuses G, the travel D and J in that order.
        strActualCutPipeA1 = precision.format(FinalValueG);
        // Column B holds the cut length of each pipe.
        strActualCutPipeB1 = precision.format(FinalCutlength1);
        strActualCutPipeC1 = precision.format(FinalFit1TO);
        strActualCutPipeD1 = precision.format(FinalFit2TO);

        strActualCutPipeA2 = precision.format(FinalValueD);
        strActualCutPipeB2 = precision.format(FinalCutlength2);
        strActualCutPipeC2 = precision.format(FinalFit2TO);
        strActualCutPipeD2 = precision.format(FinalFit3TO);

        strActualCutPipeA3 = precision.format(FinalValueJ);
        strActualCutPipeB3 = precision.format(FinalCutlength3);
        strActualCutPipeC3 = precision.format(FinalFit3TO);
        strActualCutPipeD3 = precision.format(FinalFit4TO);

        // Angles are printed in degrees whatever the units, with a degree sign appended.
        Flange1Dim1.setText(precision.format(tempFlange1Angle1) + "\u00B0");
        Flange1Dim2.setText(precision.format(tempFlange1Angle2) + "\u00B0");
        Flange2Dim1.setText(precision.format(tempFlange2Angle1) + "\u00B0");
        Flange2Dim2.setText(precision.format(tempFlange2Angle2) + "\u00B0");

        // Only one of these four blocks matches, since FormatUsed holds one value at a time.
        if(FormatUsed.equals("mm"))
        {
            strRoundA = conv.getMmString(FinalValueA);
            strRoundB = conv.getMmString(FinalValueB);
            strRoundC = conv.getMmString(FinalValueC);
            strRoundD = conv.getMmString(FinalValueD);
            strRoundG = conv.getMmString(FinalValueG);
            strRoundH = conv.getMmString(FinalValueH);
            strRoundJ = conv.getMmString(FinalValueJ);
            strRoundK = conv.getMmString(FinalValueK);
            strRoundL = conv.getMmString(FinalValueL);

            strFormatCutPipeA1 = conv.getMmString(FinalValueG);
            strFormatCutPipeB1 = conv.getMmString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);

            strFormatCutPipeA2 = conv.getMmString(FinalValueD);
            strFormatCutPipeB2 = conv.getMmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);

            strFormatCutPipeA3 = conv.getMmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getMmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);
        }
        // In cm the runs and cut lengths are shown in cm, while the take-out columns stay in mm.
        if(FormatUsed.equals("cm"))
        {
            strRoundA = conv.getCmString(FinalValueA);
            strRoundB = conv.getCmString(FinalValueB);
            strRoundC = conv.getCmString(FinalValueC);
            strRoundD = conv.getCmString(FinalValueD);
            strRoundG = conv.getCmString(FinalValueG);
            strRoundH = conv.getCmString(FinalValueH);
            strRoundJ = conv.getCmString(FinalValueJ);
            strRoundK = conv.getCmString(FinalValueK);
            strRoundL = conv.getCmString(FinalValueL);

            strFormatCutPipeA1 = conv.getCmString(FinalValueG);
            strFormatCutPipeB1 = conv.getCmString(FinalCutlength1);
            // Take-outs use mm text even in cm format.
            strFormatCutPipeC1 = conv.getMmString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getMmString(FinalFit2TO);

            strFormatCutPipeA2 = conv.getCmString(FinalValueD);
            strFormatCutPipeB2 = conv.getCmString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getMmString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getMmString(FinalFit3TO);

            strFormatCutPipeA3 = conv.getCmString(FinalValueJ);
            strFormatCutPipeB3 = conv.getCmString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getMmString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getMmString(FinalFit4TO);
        }
        // Inch format applies to every column.
        if(FormatUsed.equals("inch"))
        {
            strRoundA = conv.getInchString(FinalValueA);
            strRoundB = conv.getInchString(FinalValueB);
            strRoundC = conv.getInchString(FinalValueC);
            strRoundD = conv.getInchString(FinalValueD);
            strRoundG = conv.getInchString(FinalValueG);
            strRoundH = conv.getInchString(FinalValueH);
            strRoundJ = conv.getInchString(FinalValueJ);
            strRoundK = conv.getInchString(FinalValueK);
            strRoundL = conv.getInchString(FinalValueL);

            strFormatCutPipeA1 = conv.getInchString(FinalValueG);
            strFormatCutPipeB1 = conv.getInchString(FinalCutlength1);
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);

            strFormatCutPipeA2 = conv.getInchString(FinalValueD);
            strFormatCutPipeB2 = conv.getInchString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);

            strFormatCutPipeA3 = conv.getInchString(FinalValueJ);
            strFormatCutPipeB3 = conv.getInchString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);
        }
        // In feet format the runs and cut lengths use feet, while the take-out columns use inches.
        if(FormatUsed.equals("feet"))
        {
            strRoundA = conv.getFeetString(FinalValueA);
            strRoundB = conv.getFeetString(FinalValueB);
            strRoundC = conv.getFeetString(FinalValueC);
            strRoundD = conv.getFeetString(FinalValueD);
            strRoundG = conv.getFeetString(FinalValueG);
            strRoundH = conv.getFeetString(FinalValueH);
            strRoundJ = conv.getFeetString(FinalValueJ);
            strRoundK = conv.getFeetString(FinalValueK);
            strRoundL = conv.getFeetString(FinalValueL);

            strFormatCutPipeA1 = conv.getFeetString(FinalValueG);
            strFormatCutPipeB1 = conv.getFeetString(FinalCutlength1);
            // Take-outs shown as inch text in feet format.
            strFormatCutPipeC1 = conv.getInchString(FinalFit1TO);
            strFormatCutPipeD1 = conv.getInchString(FinalFit2TO);

            strFormatCutPipeA2 = conv.getFeetString(FinalValueD);
            strFormatCutPipeB2 = conv.getFeetString(FinalCutlength2);
            strFormatCutPipeC2 = conv.getInchString(FinalFit2TO);
            strFormatCutPipeD2 = conv.getInchString(FinalFit3TO);

            strFormatCutPipeA3 = conv.getFeetString(FinalValueJ);
            strFormatCutPipeB3 = conv.getFeetString(FinalCutlength3);
            strFormatCutPipeC3 = conv.getInchString(FinalFit3TO);
            strFormatCutPipeD3 = conv.getInchString(FinalFit4TO);
        }
        // The test is on the solved value, and scaling keeps zero at zero, so this matches the
        // displayed value.
        if(ValueG == 0){strRoundG = "---";strActualG = "---";} //Check if the calculation returns value before displaying
        if(ValueH == 0){strRoundH = "---";strActualH = "---";}
        if(ValueJ == 0){strRoundJ = "---";strActualJ = "---";}
        if(ValueK == 0){strRoundK = "---";strActualK = "---";}
        if(ValueL == 0){strRoundL = "---";strActualL = "---";}

        //Display values in the UI based on the customer's chosen units of measurement.
        formatResultsA.setText(strRoundA);
        // Results in the chosen unit format.
        formatResultsB.setText(strRoundB);
        formatResultsC.setText(strRoundC);
        formatResultsD.setText(strRoundD);
        formatResultsG.setText(strRoundG);
        formatResultsH.setText(strRoundH);
        formatResultsJ.setText(strRoundJ);
        formatResultsK.setText(strRoundK);
        formatResultsL.setText(strRoundL);

        //Display actual values in the UI.
        actualResultsA.setText(strActualA);
        actualResultsB.setText(strActualB);
        actualResultsC.setText(strActualC);
        actualResultsD.setText(strActualD);
        actualResultsG.setText(strActualG);
        actualResultsH.setText(strActualH);
        actualResultsJ.setText(strActualJ);
        actualResultsK.setText(strActualK);
        actualResultsL.setText(strActualL);

        //Display values in the UI based on the customer's chosen units of measurement.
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

        //Display actual values in the UI.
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


    //Menu UI Stuff
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // Enable icons in your toolbar menu
        if (menu instanceof MenuBuilder) {
            // On the support library's menu class, setOptionalIconsVisible shows item icons in the
            // overflow list as well.
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Without this call the overflow items would show text only.
            menuBuilder.setOptionalIconsVisible(true);
        }

        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Share is handled before the switch and consumes the click.
        if (id == R.id.action_share) {
            new SharingOption().showSharingOption(this);
            return true;
        }

        // The other icons open external pages through SharingOption. Unknown ids reach the
        // superclass.
        switch (id){
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left, e.g. from results (2) to input (1), and only the
        // settings tab closes the screen.
        if(tabPosition > 0) { tabLayout.getTabAt(tabPosition - 1).select(); }
        else { finish(); }
    }

    @Override
    public void onResume() {
        // The count is reread on return, so a change made elsewhere is picked up before the next
        // calculate press.
        super.onResume();

        //Update the Free calculation
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    //Load the diagram images for the chosen directions and fittings
    private void selectMainImages()
    {
        // Built from all four settings: flip r, roll l, fitting 1 used and fitting 4 not give
        // socket_roll_rl_yn.
        wvSettingsImageName = "socket_roll_" + FlipDirection + RollDirection + "_" + Fitting1Used + Fitting4Used;
        wvSettingsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");
        wvInputImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");
        wvResultsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        // Flange diagrams follow RollDirection only.
        wvFlange1.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange1_d" + RollDirection + ".png");
        wvFlange2.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange2_u" + RollDirection + ".png");
    }

    /**
     * Loads fitting 1's take-out and socket depth from the chart table chosen by Fit1Selected and
     * the class spinner, at row SpinnerPosition. Plain fittings take column 5 as take-out and
     * column 4, less PullBack, as depth. End and outlet variants scale or reuse the same row.
     * Values are in inches until the metric step at the end.
     */
    private void setFitting1data() {

        // Branches match Fit1Selected exactly. A key with no branch falls to the final else.
        if (Fit1Selected.equals("45")) {
            TxtFit1_cp.setText("SW 45");

            if (ClassSpinnerPosition == 0) {
                // Column 5 is the take-out and column 4 the depth before pull-back is removed.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("90")) {
            TxtFit1_cp.setText("SW 90");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("cross")) {
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("cross end")) {
            TxtFit1_cp.setText("SW CROSS");

            if (ClassSpinnerPosition == 0) {
                // The cross end variant doubles column 5: 0.75 becomes 1.5. The depth is
                // unchanged.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("coupling")) {
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                // The centre coupling uses half of column 5: 1.0 becomes 0.5.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                // Class 6000 coupling rows start three sizes later, so row 0 matches
                // SpinnerPosition 3. The fitting 1 picker only enables couplings in class 6000
                // from position 3 up.
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]))/2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("coupling end")) {
            TxtFit1_cp.setText("SW COUPLING");

            if (ClassSpinnerPosition == 0) {
                // The coupling end variant uses the full column 5 value.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee end")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // The tee end variant doubles the tee's column 5 value.
                Fit1TO = (Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = (Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])) * 2;
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("tee outlet")) {
            TxtFit1_cp.setText("SW TEE");

            if (ClassSpinnerPosition == 0) {
                // Tee outlet reads the same row and column as the plain tee.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][4]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("lateral center left") || Fit1Selected.equals("lateral center right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // Lateral rows for classes 3000 and 6000 begin at SpinnerPosition 2, and the
                // picker enables laterals in those classes only from 2 up. The centre take-out is
                // column 5 less columns 4 and 3, e.g. 3.0 − 1.0 − 0.5 = 1.5.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                // Laterals take the depth from column 3 instead of column 4.
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("lateral end left") || Fit1Selected.equals("lateral end right")) {
            TxtFit1_cp.setText("SW LATERAL");

            if (ClassSpinnerPosition == 0) {
                // The end variant subtracts only column 3: 3.0 − 0.5 = 2.5.
                Fit1TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]) - PullBack;
            }

            if (ClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]) - PullBack;
            }
        }

        else if (Fit1Selected.equals("flange")) {
            TxtFit1_cp.setText("SW FLANGE");
            // Class 9000 sizes start at 1/2" as the flange rows do; the others 3 sizes earlier.
            int min = ClassSpinnerPosition == 2 ? 0 : 3;

            if (FlangeClassSpinnerPosition == 0) {
                // The flange take-out is column 8 less column 6, the depth is column 6 less
                // PullBack, and column 9 sets the shared Boltholes used by FlangeAngles.
                Fit1TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                // Boltholes is shared with fitting 4, so the last flange loaded sets it.
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 1) {
                Fit1TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 2) {
                Fit1TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 3) {
                Fit1TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 4) {
                Fit1TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 5) {
                Fit1TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][9]);
            }

            if (FlangeClassSpinnerPosition == 6) {
                Fit1TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][8]) - Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6]);
                fit1SocketDepth = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6]) - PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][9]);
            }
        }

        else if (Fit1Selected.equals("pipe")) {
            TxtFit1_cp.setText("PIPE");

            // A pipe end has no socket. With zero take-out and depth, cut length 1 uses the pipe
            // formula and its check needs only fitting 2's depth.
            Fit1TO = 0.0;
            fit1SocketDepth = 0;
        } else {
            // Any other key, including none and both cap types, gets zero take-out and depth.
            // setInputFit1Image later gives caps their own label.
            TxtFit1_cp.setText("N/A");
            Fit1TO = 0.0;
            fit1SocketDepth = 0;
        }

        // Chart values are in inches. In metric they are multiplied by 25.4, so 0.5 becomes 12.7
        // mm.
        if (UnitsUsed.equals("metric")) {
            Fit1TO = Fit1TO * 25.4;
        }

        if (UnitsUsed.equals("metric")) {
            fit1SocketDepth = fit1SocketDepth * 25.4;
        }
    }

    /**
     * Fitting 2 is always a 45 of the chosen class, read from the same columns as the 45 branch of
     * setFitting1data.
     */
    private void setFitting2data() {
        TxtFit2_cp.setText("SW 45");

        if (ClassSpinnerPosition == 0) {
            // Column 5 take-out and column 4 depth less PullBack, as for every plain fitting.
            Fit2TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][4]) - PullBack;
        }

        if (ClassSpinnerPosition == 1) {
            Fit2TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;
        }

        if (ClassSpinnerPosition == 2) {
            Fit2TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit2SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]) - PullBack;
        }

        // Same inch-to-mm step as the other loaders.
        if (UnitsUsed.equals("metric")) {
            Fit2TO = Fit2TO * 25.4;
        }

        if (UnitsUsed.equals("metric")) {
            fit2SocketDepth = fit2SocketDepth * 25.4;
        }
    }

    /**
     * Runs on size, class and fitting 4 checkbox changes, so Fit3TO follows the current chart row.
     */
    private void setFitting3data()
    {
        //Sets the take-off and socket depth of fitting 3 from the chart values
        //Fitting type is socket weld 45 degree
        TxtFit3_cp.setText("SW 45");

        //Socket weld chart

        //class 3000
        if (ClassSpinnerPosition == 0){

            Fit3TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class3000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //class 6000

        if (ClassSpinnerPosition == 1){

            Fit3TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //class 9000

        if (ClassSpinnerPosition == 2){

            Fit3TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            fit3SocketDepth = Double.parseDouble (SocketChartlist.class9000_45_imperial[SpinnerPosition][4])- PullBack;

        }

        //If Metric units are used, convert inches to mm
        if(UnitsUsed.equals("metric")) {
            Fit3TO = Fit3TO * 25.4;
        }
        if(UnitsUsed.equals("metric")) {
            fit3SocketDepth = fit3SocketDepth * 25.4;
        }
    }


    /**
     * Mirror of setFitting1data for fitting 4, with the same keys, row offsets and columns. Its
     * flange branch also overwrites the shared Boltholes.
     */
    private void setFitting4data()
    {
        //Sets the take-off and socket depth of fitting 4 from the chart values
        if (Fit4Selected.equals("45")) {

            TxtFit4_cp.setText("SW 45");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_45_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_45_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_45_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("90")) {

            TxtFit4_cp.setText("SW 90");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_90_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_90_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_90_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("cross")) {

            TxtFit4_cp.setText("SW CROSS");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("cross end")) {

            TxtFit4_cp.setText("SW CROSS");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_cross_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_cross_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("coupling")) {

            TxtFit4_cp.setText("SW COUPLING");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                // Same three-row shift as the class 6000 couplings of fitting 1. The fitting 4
                // picker greys couplings below position 3.
                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5])/2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("coupling end")) {

            TxtFit4_cp.setText("SW COUPLING");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_coupling_imperial[SpinnerPosition - 3][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_coupling_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_coupling_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee end")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5])*2;
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("tee outlet")) {

            TxtFit4_cp.setText("SW TEE");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_tee_imperial[SpinnerPosition][5]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_tee_imperial[SpinnerPosition][4])- PullBack;

            }

        } else if (Fit4Selected.equals("lateral center left") || Fit4Selected.equals("lateral center right")) {

            TxtFit4_cp.setText("SW LATERAL");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                // Laterals here use the same two-row shift and column arithmetic as for fitting 1.
                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][4])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][4])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

        } else if (Fit4Selected.equals("lateral end left") || Fit4Selected.equals("lateral end right")) {

            TxtFit4_cp.setText("SW LATERAL");

            //Socket weld chart

            //class 3000
            if (ClassSpinnerPosition == 0){

                Fit4TO = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][5])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class3000_lat_imperial[SpinnerPosition - 2][3])- PullBack;

            }

            //class 6000

            if (ClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][5])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class6000_lat_imperial[SpinnerPosition - 2][3])- PullBack;

            }

            //class 9000

            if (ClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class9000_lat_imperial[SpinnerPosition][3])- PullBack;

            }

        } else if (Fit4Selected.equals("flange")) {

            TxtFit4_cp.setText("SW FLANGE");
            // Class 9000 sizes start at 1/2" as the flange rows do; the others 3 sizes earlier.
            int min = ClassSpinnerPosition == 2 ? 0 : 3;

            //Flange take-off, socket depth and bolt holes by flange class
            if (FlangeClassSpinnerPosition == 0){

                // Take-out is column 8 less column 6. Column 9 replaces any bolt-hole count loaded
                // for fitting 1.
                Fit4TO = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class150_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 1){

                Fit4TO = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class300_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 2){

                Fit4TO = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class400_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 3){

                Fit4TO = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class600_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 4){

                Fit4TO = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class900_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 5){

                Fit4TO = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class1500_socket_flange_imperial[SpinnerPosition - min][9]);

            }

            if (FlangeClassSpinnerPosition == 6){

                Fit4TO = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][8])-Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6]);
                fit4SocketDepth = Double.parseDouble (SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][6])- PullBack;
                Boltholes = Double.parseDouble(SocketChartlist.class2500_socket_flange_imperial[SpinnerPosition - min][9]);

            }

        } else if (Fit4Selected.equals("pipe")) {

            TxtFit4_cp.setText("PIPE");
            // The pipe end has no socket, so take-out and depth are zero and cut length 3 uses the
            // pipe formula.
            Fit4TO = 0.00;
            fit4SocketDepth = 0.00;

        } else {

            TxtFit4_cp.setText("N/A");
            Fit4TO = 0.00;
            fit4SocketDepth = 0.00;

        }

        //If Metric units are used, convert inches to mm
        if(UnitsUsed.equals("metric")) {
            // Metric scaling happens last, after the branch has set both values in inches.
            Fit4TO = Fit4TO * 25.4;
        }
        if(UnitsUsed.equals("metric")) {
            fit4SocketDepth = fit4SocketDepth * 25.4;
        }
    }

    /**
     * Opens the fitting 1 type picker. Each enabled button sets Fit1Selected, then reloads the
     * cut-pipe diagram, the chart data and the input image before closing. Buttons for types the
     * class and size can't supply are drawn at 25% opacity and get no listener, so tapping them
     * does nothing.
     */
    private void showFit1Dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting1_type);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener onClickListener = new View.OnClickListener()  {

            @Override
            public void onClick(View v) {
                switch (v.getId())  {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit1_1:
                        // The chart loader runs before the image helper, so the helper's label is
                        // the one left on screen.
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
                        // Caps have no branch in setFitting1data, so they load zero take-out and
                        // depth.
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

        /* fittings not available for the selected size and class are greyed out and get no listener */
        if (ClassSpinnerPosition == 0)  {
            // Class 0 enables caps and couplings at every size.
            dialog.findViewById(R.id.btnfit1_5).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_6).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(onClickListener);
            // Class 0 laterals are enabled for sizes 2 to 8 and greyed elsewhere.
            if (SpinnerPosition >= 2 && SpinnerPosition <= 8)   {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }

        // Class 1 caps and couplings are greyed below size 3, matching the three-row shift of its
        // coupling table.
        if (ClassSpinnerPosition == 1)  {
            if (SpinnerPosition < 3)  {
                dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_8).setAlpha(0.25f);
            } else  {
                dialog.findViewById(R.id.btnfit1_5).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_6).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_7).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_8).setOnClickListener(onClickListener);
            }

            if (SpinnerPosition >= 2 && SpinnerPosition <= 7)   {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            }
        }

        // Class 2 greys caps, enables couplings, and greys laterals only at size 5.
        if (ClassSpinnerPosition == 2)  {
            dialog.findViewById(R.id.btnfit1_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_6).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit1_7).setOnClickListener(onClickListener);
            dialog.findViewById(R.id.btnfit1_8).setOnClickListener(onClickListener);
            if (SpinnerPosition == 5)   {
                dialog.findViewById(R.id.btnfit1_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit1_16).setAlpha(0.25f);
            } else  {
                dialog.findViewById(R.id.btnfit1_13).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_14).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_15).setOnClickListener(onClickListener);
                dialog.findViewById(R.id.btnfit1_16).setOnClickListener(onClickListener);
            }
        }

        // The flange is always greyed below size 3. Classes 0 and 1 also grey it for flange
        // classes 2 and 3 at size 11, and for flange classes 4 and 5 above size 9.
        if (SpinnerPosition < 3) {
            dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
        } else if (ClassSpinnerPosition < 2)    {
            if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11) {
                dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
            }
            else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9) {
                dialog.findViewById(R.id.btnfit1_17).setAlpha(0.25f);
            }
            else    {
                dialog.findViewById(R.id.btnfit1_17).setOnClickListener(onClickListener);
            }
        } else  {
            dialog.findViewById(R.id.btnfit1_17).setOnClickListener(onClickListener);
        }


        // These types are enabled at every size and class.
        dialog.findViewById(R.id.btnfit1_1).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_2).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_3).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_4).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_9).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_10).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_11).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btnfit1_18).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClickListener);


        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(onClickListener);
        dialog.show();
    }
    /**
     * Same picker for fitting 4, set up in two passes: the first greys unavailable buttons, the
     * second attaches the listener to the available ones.
     */
    private void showFit4Dialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.socket_dialog_fitting4_type);
        // Colour 0 is fully transparent, the same as the fitting 1 picker's background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View.OnClickListener fitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.btn_dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_1:
                        // Same order as in the fitting 1 picker: diagram, chart data, image, then
                        // close.
                        Fit4Selected = "45" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_2:
                        Fit4Selected = "90" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_3:
                        Fit4Selected = "cross" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_4:
                        Fit4Selected = "cross end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_5:
                        Fit4Selected = "cap" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_6:
                        Fit4Selected = "cap end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_7:
                        Fit4Selected = "coupling" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_8:
                        Fit4Selected = "coupling end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_9:
                        Fit4Selected = "tee" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_10:
                        Fit4Selected = "tee end" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_11:
                        Fit4Selected = "tee outlet" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_13:
                        Fit4Selected = "lateral center left" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_14:
                        Fit4Selected = "lateral end left" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_15:
                        Fit4Selected = "lateral center right" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_16:
                        Fit4Selected = "lateral end right" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_17:
                        Fit4Selected = "flange" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                    case R.id.btnfit4_18:
                        Fit4Selected = "pipe" ;
                        setCutPipe3wv();
                        setFitting4data();
                        setInputFit4Image();
                        dialog.dismiss();
                        break;
                }
            }
        };

        // Class 0 greys laterals outside sizes 2 to 8 and applies the flange size rules.
        if (ClassSpinnerPosition == 0){
            if (SpinnerPosition < 2 || SpinnerPosition > 8){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }

            if (SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
            }
            if (FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3){
                if (SpinnerPosition == 11){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
            }
            if (FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5){
                if (SpinnerPosition > 9){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
            }
        }
        // Class 1 greys caps and couplings below size 3 and laterals outside sizes 2 to 7.
        if (ClassSpinnerPosition == 1){
            if (SpinnerPosition < 3){
                dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_7).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_8).setAlpha(0.25f);
            }
            if (SpinnerPosition < 2 || SpinnerPosition > 7){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }
        }
        // Class 2 greys caps at every size and laterals at size 5.
        if (ClassSpinnerPosition == 2){
            dialog.findViewById(R.id.btnfit4_5).setAlpha(0.25f);
            dialog.findViewById(R.id.btnfit4_6).setAlpha(0.25f);
            if (SpinnerPosition == 5){
                dialog.findViewById(R.id.btnfit4_13).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_14).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_15).setAlpha(0.25f);
                dialog.findViewById(R.id.btnfit4_16).setAlpha(0.25f);
            }

        }

        // Types offered for every class and size.
        dialog.findViewById(R.id.btnfit4_1).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_2).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_3).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_4).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_9).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_10).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_11).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btnfit4_18).setOnClickListener(fitClickListener);
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fitClickListener);
        // Class 0 listeners go on caps and couplings always, and on laterals for sizes 2 to 8,
        // matching the greying pass.
        if (ClassSpinnerPosition == 0){
            dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fitClickListener);
            if (SpinnerPosition > 1 && SpinnerPosition < 9) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }

        // Class 1 listeners match its greying: caps and couplings from size 3, laterals for sizes
        // 2 to 7.
        if (ClassSpinnerPosition == 1){
            if (SpinnerPosition > 2){
                dialog.findViewById(R.id.btnfit4_5).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_6).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fitClickListener);
            }
            if (SpinnerPosition > 1 && SpinnerPosition < 8) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }
        // Class 2: couplings are clickable, laterals only below SpinnerPosition 5.
        if (ClassSpinnerPosition == 2){
            dialog.findViewById(R.id.btnfit4_7).setOnClickListener(fitClickListener);
            dialog.findViewById(R.id.btnfit4_8).setOnClickListener(fitClickListener);
            if (SpinnerPosition < 5) {
                dialog.findViewById(R.id.btnfit4_13).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_14).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_15).setOnClickListener(fitClickListener);
                dialog.findViewById(R.id.btnfit4_16).setOnClickListener(fitClickListener);
            }
        }

        // The flange follows the same size and flange-class rules as in the fitting 1 picker.
        if (SpinnerPosition < 3){
            dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
        } else{
            if (ClassSpinnerPosition < 2){
                if ((FlangeClassSpinnerPosition == 2 || FlangeClassSpinnerPosition == 3) && SpinnerPosition == 11  ){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                }
                else if ((FlangeClassSpinnerPosition == 4 || FlangeClassSpinnerPosition == 5) && SpinnerPosition > 9 ){
                    dialog.findViewById(R.id.btnfit4_17).setAlpha(0.25f);
                } else{
                    dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fitClickListener);
                }
            } else{
                dialog.findViewById(R.id.btnfit4_17).setOnClickListener(fitClickListener);
            }
        }
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(fitClickListener);

        dialog.show();
    }

    /**
     * Picks the cut pipe 1 diagram for Fit1Selected. A key with no match, such as none, leaves the
     * current image.
     */
    private void setCutPipe1wv(){
        // The file names pair fitting 1's type with the fixed 45 of fitting 2.
        if (Fit1Selected.equals("45") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_4545.png");
        }
        if (Fit1Selected.equals("90") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_9045.png");
        }
        if (Fit1Selected.equals("cross") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cross45.png");
        }
        if (Fit1Selected.equals("cross end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_crossend45.png");
        }
        if (Fit1Selected.equals("cap") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_cap45.png");
        }
        if (Fit1Selected.equals("cap end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_capend45.png");
        }
        if (Fit1Selected.equals("coupling") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_coupling45.png");
        }
        if (Fit1Selected.equals("coupling end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_couplingend45.png");
        }
        if (Fit1Selected.equals("tee") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teecenter45.png");
        }
        if (Fit1Selected.equals("tee end") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeend45.png");
        }
        if (Fit1Selected.equals("tee outlet") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_teeoutlet45.png");
        }
        if (Fit1Selected.equals("lateral center left") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterleft45.png");
        }
        if (Fit1Selected.equals("lateral end left") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendleft45.png");
        }
        if (Fit1Selected.equals("lateral center right") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latcenterright45.png");
        }
        if (Fit1Selected.equals("lateral end right") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_latendright45.png");
        }
        if (Fit1Selected.equals("flange") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_flange45.png");
        }
        if (Fit1Selected.equals("pipe") ){
            wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
        }
    }

    /**
     * Mirror for cut pipe 3. Here the fixed 45 of fitting 3 comes first in the file name.
     */
    private void setCutPipe3wv(){
        if (Fit4Selected.equals("45") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4545.png");
        }
        if (Fit4Selected.equals("90") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_4590.png");
        }
        if (Fit4Selected.equals("cross") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cross.png");
        }
        if (Fit4Selected.equals("cross end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45crossend.png");
        }
        if (Fit4Selected.equals("cap") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45cap.png");
        }
        if (Fit4Selected.equals("cap end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45capend.png");
        }
        if (Fit4Selected.equals("coupling") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45coupling.png");
        }
        if (Fit4Selected.equals("coupling end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45couplingend.png");
        }
        if (Fit4Selected.equals("tee") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teecenter.png");
        }
        if (Fit4Selected.equals("tee end") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeend.png");
        }
        if (Fit4Selected.equals("tee outlet") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45teeoutlet.png");
        }
        if (Fit4Selected.equals("lateral center left") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterleft.png");
        }
        if (Fit4Selected.equals("lateral end left") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendleft.png");
        }
        if (Fit4Selected.equals("lateral center right") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latcenterright.png");
        }
        if (Fit4Selected.equals("lateral end right") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45latendright.png");
        }
        if (Fit4Selected.equals("flange") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45flange.png");
        }
        if (Fit4Selected.equals("pipe") ){
            wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");
        }


    }

    /**
     * Precondition: Fit1Selected and Fit4Selected must be non-null, or equals throws
     * NullPointerException. Keys match exactly and case-sensitively; anything unmatched, including
     * an empty string, shows "none".
     */
    private void setInputFit1Image(){
        // The panel is hidden first, so picking another type after a flange removes it.
        LayoutFlange1.setVisibility(View.GONE);
        // These labels differ in places from the loader's (LATERAL instead of SW LATERAL, SW CAP
        // instead of N/A). They are written last, so they are the ones shown.
        if(Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }else if(Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }else if(Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }else if(Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        }else if(Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        }else if(Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }else if(Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }else if(Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }else if(Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }else if(Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }else if(Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }else if(Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        }else if(Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }else if(Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        }else if(Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }else if(Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
            // LayoutFlange1 is hidden first above, so picking another fit later clears the panel.
            LayoutFlange1.setVisibility(View.VISIBLE);
        }else if(Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        }else{
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
        // The hint is hidden whenever Fit1Selected or Fit4Selected is "flange". The fit shown by
        // this method plays no other part in the check.
        if(Fit1Selected.equals("flange") || Fit4Selected.equals("flange")){
            HintNoFlangeUsed.setVisibility(View.GONE);
        }else{
            HintNoFlangeUsed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows fitting 4's label, icon and flange panel for Fit4Selected, with the same key matching
     * and none fallback as setInputFit1Image.
     */
    private void setInputFit4Image(){

        // Hidden first so that only a flange choice shows the fitting 4 flange panel.
        LayoutFlange2.setVisibility(View.GONE);

        // Exact, case-sensitive matches. An unmatched key shows none.
        if(Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }else if(Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }else if(Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }else if(Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        }else if(Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        }else if(Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }else if(Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }else if(Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }else if(Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }else if(Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }else if(Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }else if(Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        }else if(Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }else if(Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        }else if(Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        }else if(Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
            LayoutFlange2.setVisibility(View.VISIBLE);
        }else if(Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        }else{
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
        // Same rule as in setInputFit1Image: Fit1Selected and Fit4Selected decide the hint.
        if(Fit1Selected.equals("flange") || Fit4Selected.equals("flange")){
            HintNoFlangeUsed.setVisibility(View.GONE);
        }else{
            HintNoFlangeUsed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spinner adapter over a list of strings. Each call builds a fresh 20sp black TextView and
     * ignores the recycled view, so items are plain text with no layout file.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        /**
         * The context is stored, but the views are built with the activity itself.
         */
        private final Context activity;
        /**
         * The list the adapter reads from, passed in by the caller.
         */
        private ArrayList<String> asr;

        /**
         * Each spinner gets a new adapter when its list changes. This adapter has no method to
         * update the list.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        /**
         * The number of entries equals the list size.
         */
        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        /**
         * The id is the position, as there is no other key.
         */
        public long getItemId(int i) {
            return i;
        }

        /**
         * Dropdown rows are vertically centred text without the arrow.
         */
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner shows centred text with the arrow drawable on the right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            // Arrow on the right only; the left, top and bottom drawables are 0 (none).
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }
}
