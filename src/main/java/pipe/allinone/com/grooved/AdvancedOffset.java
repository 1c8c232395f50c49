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

/**
 * Activity state is held in package-private fields, so other classes in this package can read or
 * change any of them. Only the flipper is private.
 */
public class AdvancedOffset extends AppCompatActivity {

    // Arrays, Strings, and other variables used.
    Context context;
    String[] arrayKnownValues;
    String wvSettingsImageName, InputTabPosition, UnitsUsed, FormatUsed;
    String isGameOn;
    String strRoundJ, strRoundK, strRoundL, strRoundC, strRoundG, strRoundB, strRoundH, strRoundA; // Rounded Values
    String strActualJ, strActualK, strActualL, strActualC, strActualG, strActualB, strActualH, strActualA; // Actual Values
    String strActualCutPipeA1, strActualCutPipeA2, strActualCutPipeA3;
    String strActualCutPipeB1, strActualCutPipeB2, strActualCutPipeB3;
    String strActualCutPipeC1, strActualCutPipeC2, strActualCutPipeC3;
    String strActualCutPipeD1, strActualCutPipeD2, strActualCutPipeD3;
    String strFormatCutPipeA1, strFormatCutPipeA2, strFormatCutPipeA3;
    String strFormatCutPipeB1, strFormatCutPipeB2, strFormatCutPipeB3;
    String strFormatCutPipeC1, strFormatCutPipeC2, strFormatCutPipeC3;
    String strFormatCutPipeD1, strFormatCutPipeD2, strFormatCutPipeD3;
    int FreeCalculations;
    /**
     * The tab index starts at 0, the first tab.
     */
    int tabPosition = 0;
    ConvertUnit conv;
    SharedPreferences appPreferences;
    /**
     * Changes made through this editor are not saved until apply() or commit() is called on it.
     */
    SharedPreferences.Editor editor;

    /**
     * These are boxed Integers: compare them with equals(), because == compares references and
     * only holds reliably for values cached between -128 and 127.
     */
    Integer SpinnerPosition = 0;
    Integer ClassSpinnerPosition = 0;
    Integer FlangeClassSpinnerPosition = 0;
    /**
     * Starts at "A", while the spinner positions above start at 0.
     */
    String KnownValuesPosition = "A";

    /**
     * Every double here starts at 0.0, so reading one before it is assigned yields zero rather
     * than an error.
     */
    double Jnum, Jden, Jin, Jft, ValueJ, TempJ;
    double Knum, Kden, Kin, Kft, ValueK, TempK;
    double Lnum, Lden, Lin, Lft, ValueL, TempL;
    double Cnum, Cden, Cin, Cft, ValueC, TempC;
    double Gnum, Gden, Gin, Gft, ValueG, TempG;
    double Bnum, Bden, Bin, Bft, ValueB, TempB;
    double Hnum, Hden, Hin, Hft, ValueH, TempH;
    double Anum, Aden, Ain, Aft, ValueA, TempA;
    double FinalValueJ, FinalValueK, FinalValueL, FinalValueC, FinalValueG,
            FinalValueB, FinalValueH, FinalValueA;
    // 1 = Pipe # 1, 2 = Pipe #2, 3 = Pipe # 3
    double Cutlength1, Cutlength2, Cutlength3, SpaceBetween12, SpaceBetween23, SpaceBetween34;
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;
    double FinalCutlength1, FinalCutlength2, FinalCutlength3;

    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    EditText InputAnum, InputAden, InputAin, InputAft, InputBnum, InputBden, InputBin, InputBft;
    EditText InputCnum, InputCden, InputCin, InputCft;
    EditText InputGnum, InputGden, InputGin, InputGft, InputHnum, InputHden, InputHin, InputHft;
    EditText InputJnum, InputJden, InputJin, InputJft, InputKnum, InputKden, InputKin, InputKft;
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
    TextView InputAfraction, InputBfraction, InputCfraction, InputGfraction, InputHfraction, InputJfraction, InputKfraction, InputLfraction;
    ImageView FittingNV, FittingVN, FittingNN;
    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO, PullBack;
    String Fitting1Used, Fitting2Direction, Fitting3Direction, Fitting4Used;
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;
    double Boltholes, Fit1TO, Fit2TO, Fit3TO, Fit4TO;
    double OffsetOption;

    /**
     * Only this class can reach the flipper, unlike the package-visible views below.
     */
    private ViewFlipper flipperMainMenu;
    /**
     * This boxed Boolean is null until first assigned. Testing it in a condition before then
     * throws a NullPointerException on unboxing.
     */
    Boolean CalculationWorked;
    Toolbar toolbar;
    Spinner SpinnerPipeSizes, SpinnerKnownValues, SpinnerClass, SpinnerFlangeClass;
    TabLayout tabLayout;

    LinearLayout LayoutCP2, LayoutCP3;
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL, LayoutInputM, LayoutCP1;
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4; // Fitting images
    TextView TxtFit1_cp,TxtFit2_cp,TxtFit3_cp,TxtFit4_cp; // Fitting labels
    // Web Views
    WebView wvSettingsImage, wvInputImage, wvCutPipe1, wvCutPipe2, wvCutPipe3, wvResultsImage;
}
