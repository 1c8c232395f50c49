package pipe.allinone.com.socket;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.ConvertUnit32;

// Activity for socket-weld 45/45 offset calculations: view references, inputs, outputs and numeric state.
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener{

	Context context;
	ConvertUnit conv;
	ConvertUnit32 conv32;
	
	/**
	 * ImageType and the FittingType flags are doubles. Whole-number values compare exactly with
	 * ==, so they still work as selectors.
	 */
	double ImageType = 1;
	double FittingType1 = 0;
	double FittingType2 = 0;
	double FittingType3 = 0;

	double PipeSize = 0;
	/**
	 * The defaults 3000 and 150 match the Class3000 and Flange150 buttons. A calculation made
	 * before either class is tapped uses these values.
	 */
	double PipeClass = 3000;
	double FlangeClass = 150;
	
	Button PipeSize1, PipeSize2, Class3000, Class6000, Class9000, Flange150, Flange300, Flange400, Flange600, Flange900,
	Flange1500, Flange2500, Btn_Settings, Btn_Home, Btn_Flange, Btn_CutPipe, Btn_Square;

	Button PipeSize3, PipeSize4, PipeSize5, PipeSize6, PipeSize7, PipeSize8, PipeSize9, PipeSize10, PipeSize11, PipeSize12;
	
	/**
	 * Each dimension is entered in four parts: feet, inches, fraction numerator and fraction
	 * denominator. The DimXft/in/num/den fields below mirror these parts.
	 */
	EditText InputAnum, InputAden, InputAFt, InputAIn, InputBnum, InputBden, InputBFt, InputBIn, InputPullBack,
	InputGFt, InputGnum, InputGden, InputGIn, InputHFt, InputHnum, InputHden, InputHIn, InputJFt, InputJnum,
	InputJden, InputJIn, InputKFt, InputKnum, InputKden, InputKIn, InputLFt, InputLnum, InputLden, InputLIn,
	InputMFt, InputMnum, InputMden, InputMIn, InputCFt, InputCnum, InputCden, InputCIn, InputsquareAin, InputsquareAft, 
	InputsquareAnum, InputsquareAden, InputsquareBin, InputsquareBft, InputsquareBnum, InputsquareBden;
	
	/**
	 * The pull-back presets are 1/4, 3/32, 1/8, 3/16 and 1/16 inch. For example, 3/32 is 0.09375.
	 */
	Button Calculate, CalculateSq, InputSquareA, InputSquareB, Clear, ClearSq, PullBack1_4, PullBack3_32, PullBack1_8,PullBack3_16, PullBack1_16;
	TextView UnitsImperial, UnitsMetric, ClearData, SetData;

	TextView InputA, InputB, InputC, InputG, InputH, InputJ, InputK, InputL, InputM;
	TextView OutputCutpipe1, OutputCutpipe2, OutputCutpipe3, OutputFitting1, OutputFitting2, OutputFitting3;
	TextView Output_1, Output_2, Output_3, Output_4, Output_5, Output_6, Output_7, Output_8;
	
	TextView TabHeadersTitle;
	LinearLayout InputsquareAlayout, InputsquareBlayout, LayoutFlangeClass, LayoutInputA,
	LayoutInputDataHome, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputG, LayoutInputH, LayoutInputJ,
	LayoutInputK, LayoutInputL, LayoutInputM, LayoutOutput1, LayoutOutput2,
	LayoutOutput3, LayoutOutput4, LayoutOutput5, LayoutOutput6, LayoutOutput7, LayoutOutput8, LayoutOutputDimensions;
	RelativeLayout LayoutCutpipe1, LayoutCutpipe2, LayoutCutpipe3;
	ImageButton Offset1, Offset2, Offset3, Offset4, Offset5, Offset6, Offset7, Offset8;
	WebView  WebViewMainImage;
	
	CheckBox CheckBoxFit1, CheckBoxFit2, CheckBoxFit3;
	
	Button SwapMetricImperial, SwapFtCm;
	
	double SwapMI = 1, SwapFeetCm = 1, iPS = 0, mPS = 0;
	double Takeout45 = 0, FlangeTakout = 0; 
	double Cutlength1 = 0, Cutlength2 = 0, Cutlength3 = 0;
	double FinalCutlength1 = 0, FinalCutlength2 = 0, FinalCutlength3 = 0 ; 
		
	double DimA = 0, DimB = 0, DimC = 0, DimG = 0, DimH = 0, DimJ = 0, DimK = 0, DimL = 0, DimM = 0;
	/**
	 * Denominators start at 0. In double arithmetic, num/den then gives NaN for 0/0 or infinity,
	 * not an exception, so a zero denominator has to be checked before the parts are combined.
	 */
	double DimAft = 0, DimAin = 0, DimAnum = 0, DimAden = 0;
	double DimBft = 0, DimBin = 0, DimBnum = 0, DimBden = 0;
	double DimCft = 0, DimCin = 0, DimCnum = 0, DimCden = 0;
	double DimGft = 0, DimGin = 0, DimGnum = 0, DimGden = 0;
	double DimHft = 0, DimHin = 0, DimHnum = 0, DimHden = 0;
	double DimJft = 0, DimJin = 0, DimJnum = 0, DimJden = 0;
	double DimKft = 0, DimKin = 0, DimKnum = 0, DimKden = 0;
	double DimLft = 0, DimLin = 0, DimLnum = 0, DimLden = 0;
	double DimMft = 0, DimMin = 0, DimMnum = 0, DimMden = 0;	
	
	/**
	 * The square A and B inputs keep their own part fields, separate from DimA and DimB.
	 */
	double DimASq = 0, DimBSq = 0, DimASqft = 0, DimASqin = 0, DimASqnum = 0, DimASqden = 0;
	double DimBSqft = 0, DimBSqin = 0, DimBSqnum = 0, DimBSqden = 0;
	
	/**
	 * This starts at 0, so no pull-back applies until a value is set.
	 */
	double PullBack = 0;
	
	double TempA = 0, TempB = 0, TempC = 0, TempG = 0, TempH = 0, TempJ = 0; 
	double TempK = 0, TempL = 0, TempM = 0, FinalTempA = 0, FinalTempB = 0, FinalTempC = 0;  
	double FinalTempG = 0, FinalTempH = 0, FinalTempJ = 0, FinalTempK = 0 , FinalTempL = 0; 
	
	double TempASq = 0, TempBSq = 0, TempCSq = 0; 
	
	String TempImperialPipeToast, TempMetricPipeToast;
	
	int arrayIncrement;
			
	private ViewFlipper viewFlipper;
	float tabPosition = 0;
}
