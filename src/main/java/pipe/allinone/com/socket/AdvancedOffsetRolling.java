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

/**
 * Activity whose state is held in package-private fields. The view, helper and String fields stay
 * null until they are assigned after construction.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {
    
    WebView wvInputImage;
    WebView wvResultsImage;
    WebView wvSettingsImage;
    WebView wvFlange1;
    WebView wvFlange2;
    WebView wvCutPipe1;
    WebView wvCutPipe2;
    WebView wvCutPipe3;
    
    TextView HintNoFlangeUsed;
    TextView Flange1Dim1, Flange1Dim2;
    TextView Flange2Dim1, Flange2Dim2;
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3;
    TextView actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3;
    TextView actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;

    String strActualCutPipeA1, strActualCutPipeA2, strActualCutPipeA3;
    String strActualCutPipeB1, strActualCutPipeB2, strActualCutPipeB3;
    String strActualCutPipeC1, strActualCutPipeC2, strActualCutPipeC3;
    String strActualCutPipeD1, strActualCutPipeD2, strActualCutPipeD3;
    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView formatCutPipeB1, formatCutPipeB2, formatCutPipeB3;
    TextView formatCutPipeC1, formatCutPipeC2, formatCutPipeC3;
    TextView formatCutPipeD1, formatCutPipeD2, formatCutPipeD3;
    String strFormatCutPipeA1, strFormatCutPipeA2, strFormatCutPipeA3;
    String strFormatCutPipeB1, strFormatCutPipeB2, strFormatCutPipeB3;
    String strFormatCutPipeC1, strFormatCutPipeC2, strFormatCutPipeC3;
    String strFormatCutPipeD1, strFormatCutPipeD2, strFormatCutPipeD3;
    TextView actualResultsA, actualResultsB, actualResultsC, actualResultsD, actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;
    String strActualA, strActualB, strActualC, strActualD, strActualG, strActualH, strActualJ, strActualK, strActualL;
    TextView formatResultsA, formatResultsB, formatResultsC, formatResultsD, formatResultsG, formatResultsH, formatResultsJ, formatResultsK, formatResultsL;
    String strRoundA, strRoundB, strRoundC, strRoundD, strRoundG, strRoundH, strRoundJ, strRoundK, strRoundL;    
    TextView InputBfraction, InputAfraction, InputCfraction;
    TextView InputGfraction, InputHfraction, InputJfraction, InputKfraction, InputLfraction;
    
    /**
     * Primitive doubles start at 0.0 without any constructor assignment, unlike the boxed fields.
     */
    double ValueA, ValueB, ValueC;
    double ValueG, ValueH, ValueJ, ValueK, ValueL, ValueD;
    double TempA, TempB, TempC;
    double TempG, TempH, TempJ, TempK, TempL, TempD;
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD;
    double FinalValueG, FinalValueH, FinalValueJ, FinalValueK, FinalValueL;
   
   double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO; 
    double PullBack, Cutlength1, Cutlength2, Cutlength3;
    double Boltholes;
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;
    double FinalCutlength1, FinalCutlength2, FinalCutlength3;

    String wvSettingsImageName;
    String Fitting1Used, Fitting4Used;
    String FlipDirection;
    String isGameOn;
    
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;
    double tempFlange1Angle1, tempFlange1Angle2;
    double tempFlange2Angle1, tempFlange2Angle2;        

    /**
     * Each lettered value is kept as four parts, den, ft, in and num, matching the four EditText
     * inputs per letter declared below.
     */
    double Aden, Aft, Ain, Anum;
    double Bden, Bft, Bin, Bnum;
    double Cden, Cft, Cin, Cnum;
    double Gden, Gft, Gin, Gnum;
    double Hden, Hft, Hin, Hnum;
    double Jden, Jft, Jin, Jnum;
    double Kden, Kft, Kin, Knum;
    double Lden, Lft, Lin, Lnum;

    EditText InputAden, InputAft, InputAin, InputAnum;
    EditText InputBden, InputBft, InputBin, InputBnum;
    EditText InputCden, InputCft, InputCin, InputCnum;
    EditText InputGden, InputGft, InputGin, InputGnum;
    EditText InputHden, InputHft, InputHin, InputHnum;
    EditText InputJden, InputJft, InputJin, InputJnum;
    EditText InputKden, InputKft, InputKin, InputKnum;
    EditText InputLden, InputLft, InputLin, InputLnum;
    EditText InputPullback;

    TextView BtnCalculate, BtnClear;
    /**
     * This is boxed like the spinner positions but is not set in the constructor, so it stays null
     * until assigned. Unboxing it before then throws NullPointerException.
     */
    Boolean CalculationWorked;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    TextView ConvertCm, ConvertFt, ConvertIn, ConvertMm;

    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;
    double Fit1TO, Fit2TO, Fit3TO, Fit4TO;

    TextView FlipLeft, FlipRight;
    String FormatUsed;
    int FreeCalculations;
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
    Spinner SpinnerClass, SpinnerFlangeClass, SpinnerKnownValues, SpinnerPipeSizes;
    String UnitsUsed;

    SharedPreferences sharedPreferences;
    String[] arrayKnownValues;
    Context context;
    ConvertUnit conv;
    SharedPreferences.Editor editor;
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    Toolbar toolbar;

    int tabPosition;
    /**
     * These positions are boxed Integer, so they would be null rather than 0 by default, and
     * unboxing them would throw NullPointerException. The constructor sets each of them to 0.
     */
    Integer SpinnerPosition;
    Integer ClassSpinnerPosition;
    Integer FlangeClassSpinnerPosition;
    String KnownValuesPosition;
    
    /**
     * Android creates activities through this public no-argument constructor, so it must stay.
     * Views do not exist yet at this point, so only plain state is set here.
     */
    public AdvancedOffsetRolling(){
        tabPosition = 0;
        SpinnerPosition = 0;
        ClassSpinnerPosition = 0;
        FlangeClassSpinnerPosition = 0;
        // The known-values choice is kept as a letter String rather than an index, so its default
        // is "A" and not 0.
        KnownValuesPosition = "A";
}
}
