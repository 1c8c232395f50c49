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

public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {


    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;

    double Aden, Aft, Ain, Anum;
    double Bden, Bft, Bin, Bnum;
    double Cden, Cft, Cin, Cnum;
    double Eden, Eft, Ein, Enum;
    double Fden, Fft, Fin, Fnum;
    double Gden, Gft, Gin, Gnum;
    double Hden, Hft, Hin, Hnum;
    double Jden, Jft, Jin, Jnum;
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ;
    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH, TempJ;

    double Fit1L1, Fit1L, Fit1A;
    double Fit2L1, Fit2L, Fit2A;
    double Fit3L1, Fit3L, Fit3A;
    double Fit4L1, Fit4L, Fit4A;

    double Cutlength1, Cutlength2, Cutlength3;
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;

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

    double OffsetOption, SpaceBetween12, SpaceBetween23, SpaceBetween34;

    boolean CalculationWorked;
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

    String[] arrayKnownValues;

    String isGameOn;

    int FreeCalculations;

    SharedPreferences savedSettings;
    SharedPreferences.Editor editor;
    String UnitsUsed, OffsetDirection, FormatUsed, OffsetRoll;
    Context context;

    ConvertUnit conv;

    /**
     * Each pattern keeps at most that many decimals and drops trailing zeros, so df2 shows 1.50 as
     * "1.5" and 3.00 as "3". The default rounding is HALF_EVEN, and the decimal separator follows
     * the default locale.
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");

    //For displaying results
    LinearLayout LayoutCP1, LayoutCP3;
    WebView wvCutPipe1, wvCutPipe2, wvCutPipe3;

    /**
     * TabLayout positions are zero-based, so 0 is the first tab.
     */
    int tabPosition = 0;
    String InputTabPosition;

    /**
     * These are boxed Integers, so == compares identity. Two equal values outside -128..127 may
     * not compare as equal that way.
     */
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;

    String KnownValuesPosition = "A";


}
