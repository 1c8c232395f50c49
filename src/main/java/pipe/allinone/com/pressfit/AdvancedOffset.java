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

/**
 * The activity is itself the click and touch listener for its views.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Each pattern keeps at most the stated number of decimals and drops trailing zeros. For
     * example, df2 formats 1.256 as "1.26" and 3.0 as "3". The decimal separator follows the
     * default locale.
     */
    DecimalFormat df1 = new DecimalFormat("#.#");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df4 = new DecimalFormat("#.####");
    TextView BtnCalculate, BtnClear, ConvertMm, ConvertCm, ConvertIn, ConvertFt, MoveToInput
            ,InputAfraction, InputBfraction, InputCfraction, InputDfraction, InputEfraction, InputFfraction, InputGfraction, InputHfraction
            ,TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp, SelectMetric, SelectImperial;
    TextView FormattedResultsA, FormattedResultsB, FormattedResultsC, FormattedResultsD, FormattedResultsE
            ,FormattedResultsF, FormattedResultsG, FormattedResultsH;
    TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3
            ,FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3;
    TextView ActualResultsA, ActualResultsB, ActualResultsC, ActualResultsD, ActualResultsE
            ,ActualResultsF, ActualResultsG, ActualResultsH;
    TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3
            ,ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3;
    WebView wvInputImage, wvResultsImage, wvSettingsImage
            ,wvCutPipe1, wvCutPipe2, wvCutPipe3;
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE, LayoutInputF, LayoutInputG, LayoutInputH;
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF, LayoutFractionsG, LayoutFractionsH;
    LinearLayout LayoutCP1, LayoutCP2, LayoutCP3;
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    /**
     * KnownValuesPosition starts at "A". The other strings stay null until assigned.
     */
    String FormatUsed, KnownValuesPosition = "A"
            ,UnitsUsed
            ,isGameOn, InputTabPosition;
    String[] arrayKnownValues;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    Spinner SpinnerPipeSizes, SpinnerBrands, SpinnerKnownValues;
    ImageView FittingVV, FittingVN, FittingNV, FittingNN;
    Context context;
    double SpaceBetween12,SpaceBetween23,SpaceBetween34
            ,Cutlength1,Cutlength2,Cutlength3;
    int FreeCalculations, tabPosition;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ConvertUnit conv;
    Integer SpinnerPosition;
    /**
     * Both positions start at 0 because the chained assignment runs in declaration order and sets
     * SpinnerPosition first. Without it these boxed Integer fields would be null, and unboxing
     * them would throw.
     */
    Integer BrandsSpinnerPosition = SpinnerPosition = 0;

    EditText InputAin,InputAft,InputAden,InputAnum,InputBin,InputBft,InputBden,InputBnum
            ,InputCin,InputCft,InputCden,InputCnum
            ,InputDin,InputDft,InputDden,InputDnum,InputEin,InputEft,InputEden,InputEnum
            ,InputFin,InputFft,InputFden,InputFnum
            ,InputGin,InputGft,InputGden,InputGnum
            ,InputHin,InputHft,InputHden,InputHnum;
    /**
     * All of these fields start at 0.0 until a calculation assigns them.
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
    String Fit1Selected,Fit2Selected,Fit3Selected,Fit4Selected;
    /**
     * This flag starts false.
     */
    boolean CalculationWorked;
}
