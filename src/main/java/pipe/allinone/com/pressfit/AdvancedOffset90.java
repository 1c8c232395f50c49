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

/**
 * Implementing both listeners lets this one activity handle clicks and touches for all its views.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener {

    //Layouts
    ViewFlipper flipperMainMenu;
    Toolbar toolbar;
    TabLayout tabLayout;
    Spinner SpinnerPipeSizes, SpinnerBrands, SpinnerKnownValues;
    TextView SelectMetric, SelectImperial;
    TextView BtnCalculate, BtnClear, MoveToInput;
    TextView ConvertMm, ConvertCm, ConvertFt, ConvertIn;

    WebView wvInputImage, wvSettingsImage, wvCutPipe1, wvCutPipe2, wvCutPipe3, wvResultsImage;

    //Linear Layouts
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE, LayoutInputF;
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF;
    LinearLayout LayoutCP1,LayoutCP3,LayoutInputG,LayoutFractionsG;

    //Text Views
    TextView InputAfraction, InputBfraction,InputCfraction,InputDfraction,InputEfraction,InputFfraction;
    TextView ActualResultsA,ActualResultsB,ActualResultsC,ActualResultsD,ActualResultsE,ActualResultsF,ActualResultsG, ActualCutPipeA1,ActualCutPipeA2,ActualCutPipeA3,ActualCutPipeB1,ActualCutPipeB2,ActualCutPipeB3;


    ImageView ImageFit1,ImageFit2,ImageFit3,ImageFit4;
    TextView TxtFit1_cp,TxtFit2_cp,TxtFit3_cp,TxtFit4_cp, FittingOffsetDown, FittingOffsetUp,
            FormattedCutPipeA1,FormattedCutPipeA2,FormattedCutPipeA3,FormattedCutPipeB1,FormattedCutPipeB2,FormattedCutPipeB3, InputGfraction;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    EditText InputAnum, InputAden, InputAft, InputAin, InputBnum, InputBden, InputBft, InputBin, InputCnum, InputCden, InputCft, InputCin;
    EditText InputDnum, InputDden, InputDft, InputDin, InputEnum, InputEden, InputEft, InputEin, InputFnum, InputFden, InputFft, InputFin,InputGnum,InputGden,InputGft,InputGin;

    TextView FormattedResultsA,FormattedResultsB,FormattedResultsC,FormattedResultsD,FormattedResultsE,FormattedResultsF,FormattedResultsG, Fitting2W, Fitting2N, Fitting2E, Fitting2V, Fitting3W, Fitting3N, Fitting3E, Fitting3V;
    String[] arrayKnownValues;
    Context context;
    ConvertUnit conv;
    /**
     * Boxed Integers start at 0 rather than null, so unboxing them before any selection does not
     * throw.
     */
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;
    int tabPosition;
    String InputTabPosition, FormatUsed, UnitsUsed,Fit1Selected,Fit2Selected,Fit3Selected,Fit4Selected,Fitting2Direction,Fitting3Direction;
    double ValueA,ValueB,ValueC,ValueD,ValueE,ValueF,ValueG; //stored measurements of the inputs
    double Anum,Aden,Aft,Ain,Bnum,Bden,Bft,Bin,Cnum,Cden,Cft,Cin,Dnum,Dden,Dft,Din,Enum,Eden,Eft,Ein,Fnum,Fden,Fft,Fin,Gnum,Gden,Gft,Gin; //Fraction parts to solve for
    double TempA,TempB,TempC,TempD,TempE,TempF,TempG; //A temporary variable to help handle calculations and results
    double Cutlength1,Cutlength2,Cutlength3,Cutlength1Good,Cutlength2Good,Cutlength3Good; //the length of pipe to cut
    double Fit1L,Fit2L,Fit3L,Fit4L,Fit1A,Fit2A,Fit3A,Fit4A,Fit1L1,Fit2L1,Fit3L1,Fit4L1, SpaceBetween12,SpaceBetween23,SpaceBetween34, RolledOffset;
    /**
     * Each pattern keeps at most that many decimals and drops trailing zeros, so 1.23456 prints as
     * "1.2", "1.23", "1.235" and "1.2346", and 2.0 prints as "2". They use the default locale's
     * symbols, so the decimal separator may be a comma. DecimalFormat is not thread-safe, so keep
     * these on one thread.
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int FreeCalculations;

    /**
     * Only KnownValuesPosition gets a starting value; isGameOn stays null until assigned.
     */
    String KnownValuesPosition = "A",isGameOn;
    /**
     * Starts false until a calculation sets it.
     */
    boolean CalculationWorked;
}
