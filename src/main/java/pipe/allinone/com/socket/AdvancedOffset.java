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
 * Each field holds state for one activity instance. The platform may replace that instance, and
 * the new one starts from the defaults declared here.
 */
public class AdvancedOffset extends AppCompatActivity {

    TabLayout tabLayout;
    /**
     * The first tab, index 0, is the starting position.
     */
    int tabPosition = 0;

    //Context
    Context context;
    private ViewFlipper flipperMainMenu;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Toolbar toolbar;

    //Set Up Spinners
    Spinner SpinnerPipeSizes;
    Spinner SpinnerClass;
    Spinner SpinnerFlangeClass;
    Spinner SpinnerKnownValues;

    //User Input
    EditText InputAin, InputAft, InputAnum, InputAden;
    EditText InputBin, InputBft, InputBnum, InputBden;
    EditText InputCin, InputCft, InputCnum, InputCden;
    EditText InputGin, InputGft, InputGnum, InputGden;
    EditText InputHin, InputHft, InputHnum, InputHden;
    EditText InputJin, InputJft, InputJnum, InputJden;
    EditText InputKin, InputKft, InputKnum, InputKden;
    EditText InputLin, InputLft, InputLnum, InputLden;
    EditText InputPullback;

    //Labels for User Input
    TextView InputAfraction;
    TextView InputBfraction;
    TextView InputCfraction;
    TextView InputGfraction;
    TextView InputHfraction;
    TextView InputJfraction;
    TextView InputKfraction;
    TextView InputLfraction;

    //Layouts for User Input
    LinearLayout LayoutInputA;
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputG;
    LinearLayout LayoutInputH;
    LinearLayout LayoutInputJ;
    LinearLayout LayoutInputK;
    LinearLayout LayoutInputL;
    LinearLayout LayoutInputM;

    //Actual Results
    TextView actualResultsA;
    TextView actualResultsB;
    TextView actualResultsC;
    TextView actualResultsG;
    TextView actualResultsH;
    TextView actualResultsJ;
    TextView actualResultsK;
    TextView actualResultsL;

    //Format Results
    TextView formatResultsA;
    TextView formatResultsB;
    TextView formatResultsC;
    TextView formatResultsG;
    TextView formatResultsH;
    TextView formatResultsJ;
    TextView formatResultsK;
    TextView formatResultsL;

    //Units
    TextView SelectMetric;
    TextView SelectImperial;

    //Adjust to Values
    TextView ConvertMm;
    TextView ConvertCm;
    TextView ConvertIn;
    TextView ConvertFt;

    //Action Buttons
    TextView BtnCalculate;
    TextView BtnClear;
    TextView MoveToInput;

    //Fitting Images
    ImageView FittingVV,FittingVN;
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
     * Each letter's value is split over four doubles, one per EditText box for that letter. Any
     * part not yet read stays 0.0.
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
     * This double reads 0.0 until assigned.
     */
    double OffsetOption;

    String UnitsUsed;

    /**
     * These are boxed Integer fields set to 0, so reading one before any spinner selection gives 0
     * rather than null. Compare them with equals, not ==.
     */
    Integer SpinnerPosition = 0;
    Integer ClassSpinnerPosition = 0;
    Integer FlangeClassSpinnerPosition = 0;

    //Strings
    String strActualA;
    String strActualB;
    String strActualC;

    String strActualG;
    String strActualH;
    String strActualJ;
    String strActualK;
    String strActualL;

    String strRoundA;
    String strRoundB;
    String strRoundC;

    String strRoundG;
    String strRoundH;
    String strRoundJ;
    String strRoundK;
    String strRoundL;

    /**
     * This string starts null, unlike tabPosition, which starts at 0.
     */
    String InputTabPosition;

    //Pipe Cutling Instructions
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3;
    TextView actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3;
    TextView actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;

    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView formatCutPipeB1, formatCutPipeB2, formatCutPipeB3;
    TextView formatCutPipeC1, formatCutPipeC2, formatCutPipeC3;
    TextView formatCutPipeD1, formatCutPipeD2, formatCutPipeD3;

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
    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;

    //Fittings
    String Fit1Selected;
    double Fit1TO;
    String Fitting1Used;
    TextView TxtFit1_cp;
    CheckBox CheckboxUseFit1;
    /**
     * These cut lengths default to 0.0, so a length not yet computed reads as zero.
     */
    double Cutlength1,Cutlength1Good,FinalCutlength1;

    String Fit2Selected;
    double Fit2TO;
    String Fitting2Direction;
    TextView TxtFit2_cp;
    ImageView ImageFit2;
    ImageView ImageFit1;
    ImageView ImageFit3;
    double Cutlength2,Cutlength2Good,FinalCutlength2;

    String Fit3Selected;
    double Fit3TO;
    String Fitting3Direction;
    TextView TxtFit3_cp;
    ImageView ImageFit4;
    double Cutlength3,Cutlength3Good,FinalCutlength3;

    String Fit4Selected;
    double Fit4TO;
    String Fitting4Used;
    TextView TxtFit4_cp;
    CheckBox CheckboxUseFit4;

    //Bolt Hole Labels
    double Boltholes;

    //Pullback
    double PullBack;

    /**
     * This string is null until assigned.
     */
    String isGameOn;

    String wvSettingsImageName;

    /**
     * This array is null until assigned, so reading its length before then throws
     * NullPointerException.
     */
    String[] arrayKnownValues;

    //Error Detection
    Boolean CalculationWorked;

    double SpaceBetween12, SpaceBetween23, SpaceBetween34;
    /**
     * Spacings, socket depths and final take-offs all read 0.0 until set.
     */
    double fit1SocketDepth, fit2SocketDepth, fit3SocketDepth, fit4SocketDepth;
    double FinalFit1TO, FinalFit2TO, FinalFit3TO, FinalFit4TO;

    //Format to be Used
    String FormatUsed;

    //Knwon Values Spinner Position
    String KnownValuesPosition = "A";

    /**
     * This int starts at 0 until assigned.
     */
    int FreeCalculations;

    double TempA, TempB, TempC;
    double FinalValueA, FinalValueB, FinalValueC;

    double TempG, TempH;
    double FinalValueG, FinalValueH;

    double TempJ, TempK, TempL;
    double FinalValueJ, FinalValueK, FinalValueL;
}
