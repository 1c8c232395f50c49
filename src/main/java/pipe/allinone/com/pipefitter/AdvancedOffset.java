/*
 * Runs a pipe offset calculator for two fittings, with six tabs: settings, input, cut-pipe
 * results, fitting results, flange angles and a pipe schedule chart. Pressing the move-to-input
 * button is the only path that copies the settings fields into numeric fields, through
 * getSettingsData, and only then can SettingsDataSet become true. Calculate reads the A and B legs
 * with setDimensionsAB and fills in a missing leg or angle with CalculateAngles; when settings are
 * set, it also runs CalculateFittings and derives lengths D to J. Every length is held in inches
 * for imperial or millimetres for metric; OutputConversion copies it into the Final fields for the
 * chosen display format, and OutputResult or OutputSimple writes the text views. CalculationWorked
 * blocks unit and mode changes and lets the format buttons redraw results without recalculating.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * One activity is the click listener for every button, so onClick dispatches on the view id. The
 * calculation and display methods share their working values through the fields below instead of
 * through parameters and return values, so the order in which Calculate calls them matters.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Holds the activity itself, so the anonymous tab listener and the color lookups can pass it
	 * where a Context is needed.
	 */
	Context context;
	/**
	 * Default shared preferences, read in onCreate and onResume; the editor below is taken only
	 * when onClick spends a free calculation.
	 */
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	//------------------------

	Boolean InputDataSet, SettingsDataSet, CalculationWorked;
	/**
	 * True when the factory 45° takeout is chosen for that fitting. onClick allows this only while
	 * the multiplier text reads exactly "1.5", and the SR and 3R buttons set it back to false.
	 */
	Boolean Factory45_1, Factory45_2;
	/**
	 * InputMode is "auto" or "manual"; UnitsUsed is "imperial" (lengths held in inches) or
	 * "metric" (held in millimetres); FormatUsed is one of "feet", "inch", "cm" or "mm" and only
	 * changes how results are shown.
	 */
	String InputMode, FormatUsed, UnitsUsed, isGameOn;
	/**
	 * FreeCalculations mirrors the stored counter that Calculate spends. tabPosition is the last
	 * selected tab index; it sets the slide direction and is used by onBackPressed.
	 */
	int FreeCalculations, tabPosition;

	/**
	 * setChartArray holds the schedule label last picked in the chart spinner; it stays null until
	 * the first pick, and setImperialMetric checks for that before refilling the chart.
	 */
	String setPipeArray,setChartArray;
	String[] chartSizes;
	/**
	 * Rows of the current schedule table; setChartDataArray shows columns 0 to 4 of each row.
	 */
	String[][] chartArrays;
	SimpleAdapter adapterChartList;

	String closeApp;

	//----------Information for Sharing Application--------------------//

	String SharingTitle, SharingUrl, urlApp;

	//-------------fields to access the Picture Information-------------//

	WebView InputImage, CutpipeImage, FittingsImage, Flange1Image, Flange2Image;
	/**
	 * Asset URLs for the WebViews. setMainImage rebuilds four of them from the two fitting
	 * letters; the fittings image is loaded once in onCreate.
	 */
	String webFileInput, webFileResults, webFileFitting, webFileFlange1, webFileFlange2;

	//----Variables to keep the Setting values between the objects------//

	String Fitting1Selected, Fitting2Selected;
	/**
	 * Values read from one row of the size tables in getSettingsData: the i fields from the
	 * imperial table and the m fields from the metric table, in the same column order.
	 */
	double iPS, iOD, i45, i90, mPS, mOD, m45, m90;
	double dOD, dLR90, dLR45, dSR90, dSR45;
	/**
	 * RootGap is the parsed root gap. Multiplier1 and 2 scale the pipe size into a 90° radius in
	 * auto mode. TO90 and TO45 are the per-fitting takeouts that CalculateFittings uses.
	 */
	double RootGap, tRootGap, Multiplier1, Multiplier2, TO45_1, TO45_2, TO90_1, TO90_2;
	/**
	 * PipeSize is multiplied by a radius multiplier in auto mode; PipeOD offsets the inner and
	 * outer arcs and sine lengths in CalculateFittings.
	 */
	double PipeSize, PipeOD;
	/**
	 * Index of the chosen pipe size row, shared by the imperial and metric tables; 0 means no size
	 * is picked, and getSettingsData then leaves every takeout at zero.
	 */
	Integer SpinnerPosition;

	//----Variables to keep the Input values between the objects-------//

	double Aft, Ain, Anum, Aden, Bft, Bin, Bnum, Bden;
	/**
	 * A and B legs combined into one length in the internal unit; 0 means the leg was left blank,
	 * and CalculateAngles then derives it from an angle.
	 */
	double TempA, TempB;
	/**
	 * Fitting angles in degrees, where 0 means the angle is derived. The tempFlange fields hold
	 * the roll and bolt-hole angles from FlangeAngles.
	 */
	double Angle1, Angle2, Boltholes, tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2;

	//----Variables to keep the Convertion values between the objects--//

	ConvertUnit conv;

	//----Variables to keep the Calculated values between the objects--//

	double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueJ;
	/**
	 * Value fields hold results in the internal unit. The Final fields hold the same results after
	 * OutputConversion has scaled them for the display format.
	 */
	double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG, FinalValueH, FinalValueJ;

	// Measurement variables for Fitting 1 and Fitting 2
	double DimA1, DimX1, DimY1, DimZ1, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2;
	/**
	 * Per-fitting cut dimensions from CalculateFittings: A is the takeout; X, Y and Z are the
	 * inner, centre and outer arc lengths; y1 and y2 are chords; fit_1 to fit_3 are sine lengths
	 * at the outer, inner and centre radius.
	 */
	double DimA2, DimX2, DimY2, DimZ2, Dimfit2_1, Dimfit2_2, Dimfit2_3, Dimfit2_y1, Dimfit2_y2;
	/**
	 * Copies of the fitting dimensions scaled by OutputConversion; OutputResult formats them from
	 * here.
	 */
	double FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1, FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit1_y1, FinalDimfit1_y2;
	double FinalDimA2, FinalDimX2, FinalDimY2, FinalDimZ2, FinalDimfit2_1, FinalDimfit2_2, FinalDimfit2_3, FinalDimfit2_y1, FinalDimfit2_y2;

	//=========================================================================//
	//----------------Defining the Android button user Interface---------------//
	//=========================================================================//

	TextView SelectManual, SelectAuto, SelectImperial, SelectMetric, SelectSR1, SelectLR1, Select3R1, SelectSR2, SelectLR2, Select3R2;
	TextView SelectFactory45_1, SelectFactory45_2, SelectCustomCut_1, SelectCustomCut_2;
	TextView MoveToInput, BtnClearSettings, LoadSettings, SaveSettings, BtnClear, BtnCalculate;
	TextView TxtTitleFittingData1, TxtTitleFittingData2, TxtTitlePipeSize;

	/**
	 * Each button sets its fitting to "n", "v", "e" or "w". That letter picks the images, the
	 * angle rules in CalculateAngles and the H/J lengths in Calculate.
	 */
	TextView Fitting1NS, Fitting1Vert, Fitting190E, Fitting190W;
	TextView Fitting2NS, Fitting2Vert, Fitting290E, Fitting290W;

	/**
	 * Each button only changes FormatUsed; setFeetInchCmMmButtons redraws any existing result in
	 * the new format.
	 */
	TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
	TextView TxtRadiusFirstFitting, TxtRadiusFitting12;

	/**
	 * The fraction rows for A and B; they are hidden in metric, where setDimensionsAB ignores
	 * fractions.
	 */
	LinearLayout LayoutFractionsA, LayoutFractionsB;
	LinearLayout LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, LayoutSettingsFitting2, LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO;

	/**
	 * Settings inputs that getSettingsData reads when the move-to-input button is pressed. Editing
	 * them later has no effect until that button is pressed again.
	 */
	EditText InputPipeSize, InputRootGap, InputMultiplier1, InputMultiplier2;
	EditText Input45TO_1, Input90TO_1, Input45TO_2, Input90TO_2;
	TextView Checkbox1HintText, Checkbox2HintText;

	/**
	 * Leg inputs: feet, inches, numerator and denominator in imperial, or centimetres and
	 * millimetres in metric.
	 */
	EditText InputAft, InputAin, InputAnum, InputAden;
	EditText InputBft, InputBin, InputBnum, InputBden;

	/**
	 * Cut-pipe results: Formatted views get ConvertUnit strings in the chosen format, Actual views
	 * get the same value as a plain number with two decimals, and views 1 and 2 show the two cut
	 * angles.
	 */
	TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF;
	TextView FormattedCutPipeG, FormattedCutPipeH, FormattedCutPipe1, FormattedCutPipeJ, FormattedCutPipe2;
	TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH, ActualCutPipeJ;

	/**
	 * Fitting results use the same Formatted and Actual pairing as the cut-pipe views;
	 * OutputSimple fills both with "---" when no settings are set.
	 */
	TextView FormattedA1, FormattedX1, FormattedY1, FormattedZ1, FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2;
	TextView FormattedA2, FormattedX2, FormattedY2, FormattedZ2, FormattedFit2_1, FormattedFit2_2, FormattedFit2_3, FormattedFit2_y1, FormattedFit2_y2;
	TextView ActualA1, ActualX1, ActualY1, ActualZ1, ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2;
	TextView ActualA2, ActualX2, ActualY2, ActualZ2, ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1, ActualFit2_y2;

	/**
	 * The root gap box doubles the gap subtracted for E; the use-both box copies fitting 1's
	 * multiplier and takeouts to fitting 2.
	 */
	CheckBox CheckAngle1, CheckAngle2,CheckboxRootGap, CheckboxRadiusUseBoth;

	/**
	 * An empty angle means derive it; the bolt-hole count feeds the flange angle step in
	 * FlangeAngles.
	 */
	EditText InputAngle1, InputAngle2, InputBoltholes;

	/**
	 * Each flange shows its roll angle (Dim1) and the part of it left after whole bolt-hole
	 * pitches (Dim2).
	 */
	TextView Flange1Dim1, Flange1Dim2, Flange2Dim1, Flange2Dim2;

	/**
	 * The tab index is used directly as the flipper child index, so the tabs and the flipper
	 * children must stay in the same order.
	 */
	ViewFlipper flipperMainMenu; TabLayout tabLayout; Spinner SpinnerPipeSizes, SpinnerChartSizes;
	ListView lvChartList; TextView ChartColumn1,ChartColumn2,ChartColumn3,ChartColumn4,ChartColumn5;

	/**
	 * The defaults are set before any view is bound, because setMainImage needs the fitting
	 * letters and the listeners read the mode and unit fields as soon as they fire.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//--------------Linking the Interface with the Button Objects------------//
		setContentView(R.layout.pipefitter_container_advancedoffset);

		getSupportActionBar();

		// The unlock string and free-calculation count are read once here; onResume reads the
		// count again after every return to this screen.
		preferences = PreferenceManager.getDefaultSharedPreferences( this);
		isGameOn = preferences.getString("isGameOn", "");
		FreeCalculations = preferences.getInt("FreeCalculations", 0);

		conv = new ConvertUnit();
		context = this;

		// The screen starts in auto mode with imperial units shown in inches and both fittings set
		// to "n"; clearDisplayedValues and the clear buttons do not reset these choices.
		InputMode = "auto"; SettingsDataSet = false; InputDataSet = false; CalculationWorked = false;
		Factory45_1 = false; Factory45_2 = false; tabPosition = 0; SpinnerPosition = 0;
		UnitsUsed = "imperial"; FormatUsed = "inch"; Fitting1Selected = "n"; Fitting2Selected = "n";
		setPipeArray = "5";

		SelectManual = findViewById(R.id.selectManual);
		SelectAuto = findViewById(R.id.selectAuto);
		SelectMetric = findViewById(R.id.selectMetric);
		SelectImperial = findViewById(R.id.selectImperial);
		
		CheckboxRootGap = findViewById(R.id.checkboxRootGap);
		CheckboxRootGap.isChecked();
		CheckboxRadiusUseBoth = findViewById(R.id.checkboxRadiusUseBoth);
		CheckboxRadiusUseBoth.isChecked();

		SelectSR1 = findViewById(R.id.selectSR1);
		SelectLR1 = findViewById(R.id.selectLR1);
		Select3R1 = findViewById(R.id.select3R1);
		SelectSR2 = findViewById(R.id.selectSR2);
		SelectLR2 = findViewById(R.id.selectLR2);
		Select3R2 = findViewById(R.id.select3R2);

		SelectFactory45_1 = findViewById(R.id.selectFactory45_1);
		SelectFactory45_2 = findViewById(R.id.selectFactory45_2);
		SelectCustomCut_1 = findViewById(R.id.selectCustom45_1);
		SelectCustomCut_2 = findViewById(R.id.selectCustom45_2);

		MoveToInput = findViewById(R.id.pressMoveToInput);
		BtnClearSettings = findViewById(R.id.pressClearSettings);
		LoadSettings = findViewById(R.id.pressLoadSettings);
		SaveSettings = findViewById(R.id.pressSaveSettings);

		Fitting1NS = findViewById(R.id.fitting1ns);
		Fitting1Vert = findViewById(R.id.fitting1vert);
		Fitting190E = findViewById(R.id.fitting190e);
		Fitting190W = findViewById(R.id.fitting190w);
		Fitting2NS = findViewById(R.id.fitting2ns);
		Fitting2Vert = findViewById(R.id.fitting2vert);
		Fitting290E = findViewById(R.id.fitting290e);
		Fitting290W = findViewById(R.id.fitting290w);

		CheckAngle1 = findViewById(R.id.checkAngle1);
		CheckAngle2 = findViewById(R.id.checkAngle2);

		BtnClear = findViewById(R.id.pressClear);
		BtnCalculate = findViewById(R.id.pressCalculate);

		ConvertFt = findViewById(R.id.convertFtIn);
		ConvertIn = findViewById(R.id.convertIn);
		ConvertCm = findViewById(R.id.convertCm);
		ConvertMm = findViewById(R.id.convertMm);

		SelectManual.setOnClickListener(this);
		SelectAuto.setOnClickListener(this);
		SelectMetric.setOnClickListener(this);
		SelectImperial.setOnClickListener(this);
		CheckboxRootGap.setOnClickListener(this);
		CheckboxRadiusUseBoth.setOnClickListener(this);

		SelectSR1.setOnClickListener(this);
		SelectLR1.setOnClickListener(this);
		Select3R1.setOnClickListener(this);
		SelectSR2.setOnClickListener(this);
		SelectLR2.setOnClickListener(this);
		Select3R2.setOnClickListener(this);

		SelectFactory45_1.setOnClickListener(this);
		SelectFactory45_2.setOnClickListener(this);
		SelectCustomCut_1.setOnClickListener(this);
		SelectCustomCut_2.setOnClickListener(this);

		MoveToInput.setOnClickListener(this);
		BtnClearSettings.setOnClickListener(this);

		Fitting1NS.setOnClickListener(this);
		Fitting1Vert.setOnClickListener(this);
		Fitting190E.setOnClickListener(this);
		Fitting190W.setOnClickListener(this);
		Fitting2NS.setOnClickListener(this);
		Fitting2Vert.setOnClickListener(this);
		Fitting290E.setOnClickListener(this);
		Fitting290W.setOnClickListener(this);

		CheckAngle1.setOnClickListener(this);
		CheckAngle2.setOnClickListener(this);

		BtnClear.setOnClickListener(this);
		BtnCalculate.setOnClickListener(this);

		ConvertFt.setOnClickListener(this);
		ConvertIn.setOnClickListener(this);
		ConvertCm.setOnClickListener(this);
		ConvertMm.setOnClickListener(this);

		LayoutSettingsFitting2 = findViewById(R.id.layoutSettingsFitting2);
		LayoutSetFitting1AutoTO = findViewById(R.id.layoutSetFitting1AutoTO);
		LayoutSetFitting1ManualTO = findViewById(R.id.layoutSetFitting1ManualTO);
		LayoutSetFitting2AutoTO = findViewById(R.id.layoutSetFitting2AutoTO);
		LayoutSetFitting2ManualTO = findViewById(R.id.layoutSetFitting2ManualTO);

		// Hiding these layouts matches auto mode at start. The fitting 2 settings layout comes
		// back only when the use-both box is unchecked.
		LayoutSetFitting1ManualTO.setVisibility(View.GONE);
		LayoutSettingsFitting2.setVisibility(View.GONE);
		LayoutSetFitting2ManualTO.setVisibility(View.GONE);

		LayoutFractionsA = findViewById(R.id.layoutFractionsA);
		LayoutFractionsB = findViewById(R.id.layoutFractionsB);

		InputPipeSize = findViewById(R.id.inputPipeSize);
		InputRootGap = findViewById(R.id.inputRootGap);
		InputMultiplier1 = findViewById(R.id.inputMultiplier1);
		InputMultiplier2 = findViewById(R.id.inputMultiplier2);
		
		Input45TO_1 = findViewById(R.id.inputTakeout45_1);
		Input45TO_2 = findViewById(R.id.inputTakeout45_2);
		Input90TO_1 = findViewById(R.id.inputTakeout90_1);
		Input90TO_2 = findViewById(R.id.inputTakeout90_2);
		
		InputAft = findViewById(R.id.inputAft);
		InputAin = findViewById(R.id.inputAin);
		InputAnum = findViewById(R.id.inputAnum);
		InputAden = findViewById(R.id.inputAden);
		InputBft = findViewById(R.id.inputBft);
		InputBin = findViewById(R.id.inputBin);
		InputBnum = findViewById(R.id.inputBnum);
		InputBden = findViewById(R.id.inputBden);

		InputAngle1 = findViewById(R.id.inputAngle1);
		InputAngle2 = findViewById(R.id.inputAngle2);
		InputBoltholes = findViewById(R.id.inputBoltholes);

		lvChartList = findViewById(R.id.listChartResults);

		//------------WebView - The Main Screen Image that shows the Input Parameters-------------//
		InputImage = findViewById(R.id.webLayoutInputWebview);
		// Overview mode with a wide viewport scales each loaded picture to the WebView's width.
		InputImage.getSettings().setLoadWithOverviewMode(true); InputImage.getSettings().setUseWideViewPort(true);

		//------------WebView - The Screen Image that shows the location of the Cutpipe Outputs-------//
		CutpipeImage = findViewById(R.id.webLayoutCutpipe);
		CutpipeImage.getSettings().setLoadWithOverviewMode(true); CutpipeImage.getSettings().setUseWideViewPort(true);

		//------------WebView - The Screen Image that shows the location of the Fitting Outputs-------//
		FittingsImage = findViewById(R.id.webLayoutFittings);
		FittingsImage.getSettings().setLoadWithOverviewMode(true); FittingsImage.getSettings().setUseWideViewPort(true);
		// The fittings image does not depend on the fitting letters, so it is loaded once here and
		// setMainImage never reloads it.
		webFileFitting = "file:///android_asset/buttweld/pf_fittingtab_main.png"; FittingsImage.loadUrl(webFileFitting);

		//------------WebView - The Screen Image that shows the Flange 1 Outputs-------//
		Flange1Image = findViewById(R.id.webLayoutFlange1);
		Flange1Image.getSettings().setLoadWithOverviewMode(true); Flange1Image.getSettings().setUseWideViewPort(true);

		//------------WebView - The Screen Image that shows the Flange 2 Outputs-------//
		Flange2Image = findViewById(R.id.webLayoutFlange2);
		Flange2Image.getSettings().setLoadWithOverviewMode(true); Flange2Image.getSettings().setUseWideViewPort(true);

		TxtRadiusFirstFitting = findViewById(R.id.txtRadiusFirstFitting); TxtRadiusFitting12 = findViewById(R.id.txtRadiusFitting12);
		TxtTitlePipeSize = findViewById(R.id.txtTitlePipeSize);
		TxtTitleFittingData1 = findViewById(R.id.txtTitleFittingData1); TxtTitleFittingData2 = findViewById(R.id.txtTitleFittingData2);
		Checkbox1HintText = findViewById(R.id.checkbox1HintText); Checkbox2HintText = findViewById(R.id.checkbox2HintText);

		//---------TextBoxes to hold the final results after each calculation---------------------//

		FormattedCutPipeA = findViewById(R.id.formattedCutPipeA); FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
		FormattedCutPipeC = findViewById(R.id.formattedCutPipeC); FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
		FormattedCutPipeE = findViewById(R.id.formattedCutPipeE); FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
		FormattedCutPipe1 = findViewById(R.id.formattedCutPipe1); FormattedCutPipeG = findViewById(R.id.formattedCutPipeG);
		FormattedCutPipe2 = findViewById(R.id.formattedCutPipe2); FormattedCutPipeH = findViewById(R.id.formattedCutPipeH); FormattedCutPipeJ = findViewById(R.id.formattedCutPipeJ);

		ActualCutPipeA = findViewById(R.id.actualCutPipeA); ActualCutPipeB = findViewById(R.id.actualCutPipeB);
		ActualCutPipeC = findViewById(R.id.actualCutPipeC); ActualCutPipeD = findViewById(R.id.actualCutPipeD);
		ActualCutPipeE = findViewById(R.id.actualCutPipeE); ActualCutPipeF = findViewById(R.id.actualCutPipeF);
		ActualCutPipeG = findViewById(R.id.actualCutPipeG); ActualCutPipeH = findViewById(R.id.actualCutPipeH); ActualCutPipeJ = findViewById(R.id.actualCutPipeJ);

		FormattedA1 = findViewById(R.id.roundedA1); FormattedX1 = findViewById(R.id.roundedX1);
		FormattedY1 = findViewById(R.id.roundedY1); FormattedZ1 = findViewById(R.id.roundedZ1);
		FormattedFit1_1 = findViewById(R.id.roundedFit1_1); FormattedFit1_2 = findViewById(R.id.roundedFit1_2); FormattedFit1_3 = findViewById(R.id.roundedFit1_3);
		FormattedFit1_y1 = findViewById(R.id.roundedFit1_y1); FormattedFit1_y2 = findViewById(R.id.roundedFit1_y2);
		ActualA1 = findViewById(R.id.actualA1); ActualX1 = findViewById(R.id.actualX1);
		ActualY1 = findViewById(R.id.actualY1); ActualZ1 = findViewById(R.id.actualZ1);
		ActualFit1_1 = findViewById(R.id.actualFit1_1); ActualFit1_2 = findViewById(R.id.actualFit1_2); ActualFit1_3 = findViewById(R.id.actualFit1_3);
		ActualFit1_y1 = findViewById(R.id.actualFit1_y1); ActualFit1_y2 = findViewById(R.id.actualFit1_y2);

		FormattedA2 = findViewById(R.id.roundedA2); FormattedX2 = findViewById(R.id.roundedX2);
		FormattedY2 = findViewById(R.id.roundedY2); FormattedZ2 = findViewById(R.id.roundedZ2);
		FormattedFit2_1 = findViewById(R.id.roundedFit2_1); FormattedFit2_2 = findViewById(R.id.roundedFit2_2);
		FormattedFit2_3 = findViewById(R.id.roundedFit2_3); FormattedFit2_y1 = findViewById(R.id.roundedFit2_y1); FormattedFit2_y2 = findViewById(R.id.roundedFit2_y2);
		ActualA2 = findViewById(R.id.actualA2); ActualX2 = findViewById(R.id.actualX2);
		ActualY2 = findViewById(R.id.actualY2); ActualZ2 = findViewById(R.id.actualZ2);
		ActualFit2_1 = findViewById(R.id.actualFit2_1); ActualFit2_2 = findViewById(R.id.actualFit2_2); ActualFit2_3 = findViewById(R.id.actualFit2_3);
		ActualFit2_y1 = findViewById(R.id.actualFit2_y1); ActualFit2_y2 = findViewById(R.id.actualFit2_y2);

		Flange1Dim1 = findViewById(R.id.flange1Dim1); Flange1Dim2 = findViewById(R.id.flange1Dim2);
		Flange2Dim1 = findViewById(R.id.flange2Dim1); Flange2Dim2 = findViewById(R.id.flange2Dim2);

		// The chart headers start in imperial wording; setImperialMetric changes the first and
		// last columns for metric.
		ChartColumn1 = findViewById(R.id.chartColumn1); ChartColumn1.setText("NPS");
		ChartColumn2 = findViewById(R.id.chartColumn2); ChartColumn2.setText("OD");
		ChartColumn3 = findViewById(R.id.chartColumn3); ChartColumn3.setText("ID");
		ChartColumn4 = findViewById(R.id.chartColumn4); ChartColumn4.setText("WALL");
		ChartColumn5 = findViewById(R.id.chartColumn5); ChartColumn5.setText("LB/FT");

		// Loads the four images for the default "nn" pair; the fitting buttons call this again
		// after every change.
		setMainImage();

		//----------------------Define Flipper Tab Layout-----------------------//

		tabLayout = findViewById(R.id.tabs);
		flipperMainMenu = findViewById(R.id.viewflipper);

		// The order of these six tabs sets the indexes used elsewhere: getTabAt(1) is the input
		// tab and getTabAt(2) the cut-pipe tab, so inserting a tab shifts both.
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleInput)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFlanges)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(final TabLayout.Tab tab) {
				// Moving to a higher tab slides in from the right, and any other move slides in
				// from the left. For example, going from tab 1 to tab 3 compares 3 with 1 and
				// slides in from the right.
				if (tabLayout.getSelectedTabPosition() > tabPosition) {
					flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
					flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
				}else {
					flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
					flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
				}
				// tabPosition is updated only after the direction has been chosen, so the next
				// selection compares against this tab; onBackPressed also steps back from it.
				tabPosition =tabLayout.getSelectedTabPosition(); flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
			}
			@Override public void onTabUnselected(final TabLayout.Tab tab) {}
			@Override public void onTabReselected(final TabLayout.Tab tab) {}
		});

		//--------------------------------Define Spinner for Pipe Sizes---------------------------------------//

		// Load the Spinner for the Fitting Pipe Sizes
		SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
		// The list index doubles as the row index into the imperial and metric size tables, so the
		// two lists and both tables must stay row-aligned.
		ArrayList<String> iPipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));

		SpinnerPipeSizes.setAdapter(new CustomSpinnerAdapter(AdvancedOffset.this, iPipeSizeList));
		SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Only the position is stored; nothing is recalculated until the move-to-input
				// button runs getSettingsData.
				SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
			}
			@Override public void onNothingSelected(AdapterView<?> adapterView) {}
		});

		// These 18 labels must match the branches in setChartDataArray exactly, including case;
		// any other label leaves chartArrays unchanged.
		String[] ChartSizes = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};

		// Load the Spinner for the Chart Sizes
		SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
		ArrayList<String> spinnerArrayChartSizes = new ArrayList<String>(Arrays.asList(ChartSizes));

		SpinnerChartSizes.setAdapter(new CustomSpinnerAdapter(AdvancedOffset.this, spinnerArrayChartSizes));
		SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Picking a schedule rebuilds the chart list straight away in the current units.
				setChartArray = SpinnerChartSizes.getSelectedItem().toString();
				setChartDataArray();
			}
			@Override public void onNothingSelected(AdapterView<?> adapterView) {}
		});
	}

	/**
	 * All buttons share this listener; each case updates one field and then calls the matching
	 * method that refreshes the view.
	 */
	@Override public void onClick(View v) {
		switch (v.getId()) {
			//---------------------------------------------Units of Measurement to use-------------------------//
			case R.id.selectAuto: if(InputMode.equals("manual")) {if(CalculationWorked){Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();}else {InputMode = "auto"; setAutoManualMode();}}break;
			case R.id.selectManual: if(InputMode.equals("auto")) {if(CalculationWorked){Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();}else {InputMode = "manual"; setAutoManualMode();}}break;

			// Changing units resets the display format to the unit's own (inch or mm) and is
			// refused while a result is shown, since TempA and TempB were read in the old unit.
			case R.id.selectImperial: if(CalculationWorked){Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();}else {UnitsUsed = "imperial"; FormatUsed = "inch"; InputPipeSize.setHint("Inch"); setImperialMetric();}break;
			case R.id.selectMetric: if(CalculationWorked){Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();}else {UnitsUsed = "metric"; FormatUsed = "mm"; InputPipeSize.setHint("Mm"); setImperialMetric();}break;

			// The label shows whether E subtracts one or two root gaps.
			case R.id.checkboxRootGap: if(CheckboxRootGap.isChecked()) {CheckboxRootGap.setText("x2");}else{CheckboxRootGap.setText("x1");}break;
			// With the box checked, fitting 2 reuses fitting 1's settings, so its own settings
			// layout is hidden.
			case R.id.checkboxRadiusUseBoth: if(CheckboxRadiusUseBoth.isChecked()) {TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1and2Data)); LayoutSettingsFitting2.setVisibility(View.GONE);}else {TxtRadiusFitting12.setText(getString(R.string.SettingsSetFit1Data)); LayoutSettingsFitting2.setVisibility(View.VISIBLE);} break;

			// SR (1.0) and 3R (3.0) cannot use the factory 45 takeout, which needs 1.5, so any
			// factory choice falls back to custom; LR sets 1.5 and leaves the choice as it is.
			case R.id.selectSR1: InputMultiplier1.setText("1.0"); if(Factory45_1){Factory45_1 = false; setFactoryCustom1();} break;
			case R.id.selectLR1: InputMultiplier1.setText("1.5"); break;
			case R.id.select3R1: InputMultiplier1.setText("3.0"); if(Factory45_1){Factory45_1 = false; setFactoryCustom1();} break;

			case R.id.selectSR2: InputMultiplier2.setText("1.0"); if(Factory45_2){Factory45_2 = false; setFactoryCustom2();} break;
			case R.id.selectLR2: InputMultiplier2.setText("1.5"); break;
			case R.id.select3R2: InputMultiplier2.setText("3.0"); if(Factory45_2){Factory45_2 = false; setFactoryCustom2();} break;

			// The factory 45 choice checks the literal text, so "1.5" passes while "1.50" or "1.5
			// " shows the warning dialog.
			case R.id.selectFactory45_1: if(InputMultiplier1.getText().toString().equals("1.5")){Factory45_1 = true; setFactoryCustom1();}else{new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning)).setMessage(getResources().getString(R.string.alertWarningUse45)).setNeutralButton(R.string.PopupClose, null).show();} break;
			case R.id.selectCustom45_1: Factory45_1 = false; setFactoryCustom1(); break;

			case R.id.selectFactory45_2: if(InputMultiplier2.getText().toString().equals("1.5")){Factory45_2 = true; setFactoryCustom2();}else{new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning)).setMessage(getResources().getString(R.string.alertWarningUse45)).setNeutralButton(R.string.PopupClose, null).show();} break;
			case R.id.selectCustom45_2: Factory45_2 = false; setFactoryCustom2(); break;

			//--------------------------Buttons for activating the different Fittings 1 and 2------------------//
			case R.id.fitting1ns: Fitting1Selected = "n"; setFitting1ButtonColors(); break;
			// The letter is stored first, because setFitting1ButtonColors reads it for the
			// highlight, the image names and the angle lock.
			case R.id.fitting1vert: Fitting1Selected = "v"; setFitting1ButtonColors(); break;
			case R.id.fitting190e: Fitting1Selected = "e"; setFitting1ButtonColors(); break;
			case R.id.fitting190w: Fitting1Selected = "w"; setFitting1ButtonColors(); break;

			case R.id.fitting2ns: Fitting2Selected = "n"; setFitting2ButtonColors(); break;
			case R.id.fitting2vert: Fitting2Selected = "v"; setFitting2ButtonColors(); break;
			case R.id.fitting290e: Fitting2Selected = "e"; setFitting2ButtonColors(); break;
			case R.id.fitting290w: Fitting2Selected = "w"; setFitting2ButtonColors(); break;

			// The two angle boxes exclude each other; each handler unchecks the other box.
			case R.id.checkAngle1: setAngleCheckbox1(); break;
			case R.id.checkAngle2: setAngleCheckbox2(); break;

			//-----------------Buttons for Clear and Calculate Actions------------//
			case R.id.pressMoveToInput: setMoveToInput(); break;
			// When the stored unlock string equals the check resource, Calculate runs without
			// limit. Otherwise a count of 0 opens the support dialog, and a positive count drops
			// by one only if the run set CalculationWorked; for example, 3 becomes 2 and is saved
			// with apply().
			case R.id.pressCalculate:
				if(isGameOn.equals(getString(R.string.check))) {Calculate();}
				else {if(FreeCalculations==0){new SharingOption().dialogueSupportPipeTools(AdvancedOffset.this);} else {Calculate();
				if(CalculationWorked){editor=preferences.edit();FreeCalculations--;editor.putInt("FreeCalculations", FreeCalculations);editor.apply();tabLayout.getTabAt(2).select();}}	}
			break;

			// Results are cleared together with the inputs they came from. CalculationWorked goes
			// false so the mode and unit buttons work again.
			case R.id.pressClear: CalculationWorked = false; clearInputData();
				
				clearGeneratedResults(); clearDisplayedValues();Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
			break;
			// Clearing the settings turns off SettingsDataSet, so later runs take the simple A, B,
			// C path until move-to-input sets it again.
			case R.id.pressClearSettings: SettingsDataSet = false; CalculationWorked = false;
				
				clearSettingsData(); clearGeneratedResults(); clearDisplayedValues(); Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
			break;

			case R.id.pressLoadSettings: FormatUsed = "cm"; setFeetInchCmMmButtons(); break;
			case R.id.pressSaveSettings: FormatUsed = "mm"; setFeetInchCmMmButtons(); break;

			// The format buttons change only how values are shown, so no result is recalculated.
			case R.id.convertFtIn: FormatUsed = "feet"; setFeetInchCmMmButtons(); break;
			case R.id.convertIn: FormatUsed = "inch"; setFeetInchCmMmButtons(); break;
			case R.id.convertCm: FormatUsed = "cm"; setFeetInchCmMmButtons(); break;
			case R.id.convertMm: FormatUsed = "mm"; setFeetInchCmMmButtons(); break;
		}
	}

	/**
	 * Runs one calculation from the inputs. The fitting, D to J and fit-check steps run only when
	 * SettingsDataSet is true; otherwise only A, B, C, the angles and the flange angles are shown.
	 */
	private void Calculate() {
		// Resetting first means any failure below leaves the flag false, so no free calculation is
		// spent.
		CalculationWorked = false;
		// Unparseable leg or angle text zeroes both legs, so CalculateAngles shows its missing A
		// and B dialog instead of computing.
		try { setDimensionsAB(); } catch (NumberFormatException e) { TempA = 0; TempB = 0; }
		CalculateAngles();

		if(CalculationWorked) {
			// Without settings there are no takeouts, so the D to J lengths are not computed; the
			// fitting dimensions are not recomputed either.
			if(!SettingsDataSet){
				FlangeAngles(); OutputConversion(); OutputSimple();
			} else {
				// CalculateFittings must run first because D, E, F, G, H, J and the fit check read
				// DimA1 and DimA2. For example, C = 50 with DimA1 = DimA2 = 2.485 gives D = 45.03.
				CalculateFittings();
				FlangeAngles(); ValueD = ValueC - (DimA1+DimA2);

				// E also removes one root gap, or two with the x2 box. RootGap comes from the
				// settings field: a listed fraction such as "3/32" maps to 0.09375, another
				// fraction is divided out, empty text is 0, and any other text is parsed as a
				// decimal. Example: C = 50, DimA1 = DimA2 =
				// 1.243 and a 1/8 gap with x2 give D = 47.514 and E = 47.264.
				if(CheckboxRootGap.isChecked()){ ValueE=ValueC-(DimA1+DimA2)-RootGap-RootGap; } else {ValueE=ValueC-(DimA1+DimA2)-RootGap;}

				// F and G repeat the two takeouts so the cut-pipe tab lists them beside the
				// lengths.
				ValueF = DimA1; ValueG = DimA2;

				// H and J depend on the pair of fitting letters. For example, with A = 30, B = 40,
				// DimA1 = 2 and DimA2 = 3, "n","v" gives H = 43 and J = 32, while "n","n" gives H
				// = 35 and J = 0. Pairs not listed, such as "e","w", set both to 0, which
				// OutputResult shows as "---".
				if(Fitting1Selected.equals("n") && Fitting2Selected.equals("n")){ ValueH=ValueA+DimA1+DimA2; ValueJ=0+0;}
				else if(Fitting1Selected.equals("n") && Fitting2Selected.equals("v")){ ValueH=ValueB+DimA2; ValueJ=ValueA+DimA1;}
				else if(Fitting1Selected.equals("n") && Fitting2Selected.equals("e") || Fitting1Selected.equals("n") && Fitting2Selected.equals("w")){ ValueH=ValueB+DimA1; ValueJ=0+0;}

				else if(Fitting1Selected.equals("v") && Fitting2Selected.equals("n")){ ValueH=ValueB+DimA1; ValueJ=ValueA+DimA2;}			
				else if(Fitting1Selected.equals("v") && Fitting2Selected.equals("v")){ ValueH=ValueB+DimA1+DimA2; ValueJ=0+0;}
				else if(Fitting1Selected.equals("v") && Fitting2Selected.equals("e") || Fitting1Selected.equals("v") && Fitting2Selected.equals("w")){ ValueH=ValueB+DimA1; ValueJ=0+0;}

				else if(Fitting1Selected.equals("e") && Fitting2Selected.equals("n") || Fitting1Selected.equals("w") && Fitting2Selected.equals("n")){ ValueH=ValueA+DimA2; ValueJ=0+0;}
				else if(Fitting1Selected.equals("e") && Fitting2Selected.equals("v") || Fitting1Selected.equals("w") && Fitting2Selected.equals("v")){ ValueH=ValueA+DimA2; ValueJ=0+0;}
				else{ ValueH=0+0; ValueJ=0+0;}

				
				// Shows the alert when the root gaps plus both takeouts exceed C, which is when E
				// would be negative; then nothing is written and the tab stays. For example, C = 4
				// with takeouts of 2.485 each gives 4.97 > 4, so the alert is shown.
				if(CheckboxRootGap.isChecked()){ if((RootGap+RootGap+DimA1+DimA2)>ValueC){new AlertDialog.Builder(AdvancedOffset.this).setTitle("ALERT....!").setMessage(R.string.toastPipeNoFit).setCancelable(true).setPositiveButton(R.string.toastPipeNoFitClose, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) {} }).show();}else {OutputConversion(); OutputResult(); TabLayout.Tab tab=tabLayout.getTabAt(2); Objects.requireNonNull(tab).select();}}
				else{ if(((RootGap+DimA1)+DimA2)>ValueC){new AlertDialog.Builder(AdvancedOffset.this).setTitle("ALERT....!").setMessage(R.string.toastPipeNoFit).setCancelable(true).setPositiveButton(R.string.toastPipeNoFitClose, new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) {} }).show();}else {OutputConversion(); OutputResult(); TabLayout.Tab tab=tabLayout.getTabAt(2); Objects.requireNonNull(tab).select();}}

			}
		}
	}

	//-------------------Functions for reading the A and B input data---------------//

	private void setDimensionsAB() {
		// Reset first, so every early return below leaves both legs at zero, which CalculateAngles
		// reports as missing A and B.
		TempA = 0; TempB = 0;
		// The A feet and inch fields treat empty text and a lone "." as zero.
		if (!InputAft.getText().toString().equals("") && !InputAft.getText().toString().equals("."))
		{ Aft = Double.parseDouble(InputAft.getText().toString()); } else { Aft = 0.0; }

		if (!InputAin.getText().toString().equals("") && !InputAin.getText().toString().equals("."))
		{ Ain = Double.parseDouble(InputAin.getText().toString()); } else { Ain = 0.0; }

		// An empty numerator adds nothing, and an empty denominator counts as 1, so a numerator of
		// 3 alone adds 3 inches.
		if (InputAnum.getText().toString().equals("")) { Anum = 0.0; } else { Anum = Double.parseDouble(InputAnum.getText().toString()); }
		// A denominator of zero or less shows a toast and returns before any later field is read,
		// so the angles and bolt holes keep their earlier values.
		if (InputAden.getText().toString().equals("")) { Aden = 1.0; } else {
			if(Double.parseDouble(InputAden.getText().toString())<=0){
				Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show(); return;
			}else{ Aden = Double.parseDouble(InputAden.getText().toString());}
		}

		//--------------------------------------------------------------------------------//

		if (InputBft.getText().toString().equals("")) { Bft = 0.0; } else { Bft = Double.parseDouble(InputBft.getText().toString()); }
		// The B fields treat only empty text as zero; a lone "." raises NumberFormatException,
		// which Calculate catches.
		if (InputBin.getText().toString().equals("")) { Bin = 0.0; } else { Bin = Double.parseDouble(InputBin.getText().toString()); }

		if (InputBnum.getText().toString().equals("")) { Bnum = 0.0; } else { Bnum = Double.parseDouble(InputBnum.getText().toString()); }
		if (InputBden.getText().toString().equals("")) { Bden = 1.0; } else {
			if(Double.parseDouble(InputBden.getText().toString())<=0){
				Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show(); return;
			}else{ Bden = Double.parseDouble(InputBden.getText().toString());}
		}

		//--------------------------------------------------------------------------------//

		if (InputAngle1.getText().toString().equals("")) { Angle1 = 0.0; } else { Angle1 = Double.parseDouble(InputAngle1.getText().toString()); }
		if (InputAngle2.getText().toString().equals("")) { Angle2 = 0.0; } else { Angle2 = Double.parseDouble(InputAngle2.getText().toString()); }
		// An empty bolt-hole count means 0 and skips the pitch step in FlangeAngles; 1 to 3 shows
		// a toast and returns.
		if (InputBoltholes.getText().toString().equals("")) { Boltholes = 0.0; } else { if(Double.parseDouble(InputBoltholes.getText().toString())<4){
			Toast.makeText(this, R.string.toastWarningBoltholes, Toast.LENGTH_LONG).show(); return;
		}else{Boltholes = Double.parseDouble(InputBoltholes.getText().toString());} }

		//--------------------------------------------------------------------------------//

		if (UnitsUsed.equals("imperial")) {
			// Calculate Imperial Values for A and B to be Inch
			TempA = 12 * Aft + Ain + (Anum / Aden);
			TempB = 12 * Bft + Bin + (Bnum / Bden);
		} else {
			// Calculate Metric Values for A and B to be Millimetres
			TempA = 10 * Aft + Ain;
			TempB = 10 * Bft + Bin;
		}
	}

	//-------------------Functions for clearing different types of data---------------//

	private void clearSettingsData() {
		// Zeros every settings value so a later move-to-input starts from the cleared fields.
		iPS = 0.0; iOD = 0.0; i45 = 0.0; i90 = 0.0; mPS = 0.0; mOD = 0.0; m45 = 0.0; m90 = 0.0; dOD = 0.0;
		dLR90 = 0.0; dLR45 = 0.0; dSR90 = 0.0; dSR45 = 0.0; RootGap = 0.0; tRootGap = 0.0; Multiplier1 = 0.0; Multiplier2 = 0.0;
		TO45_1 = 0.0; TO45_2 = 0.0; TO90_1 = 0.0; TO90_2 = 0.0; PipeSize = 0.0; PipeOD = 0.0;

		InputPipeSize.setText("");
		InputRootGap.setText("");
		// Both multipliers return to "1.5", the only value that allows the factory 45 choice; the
		// Factory45 flags themselves are left as they are.
		InputMultiplier1.setText("1.5");
		InputMultiplier2.setText("1.5");
		Input45TO_1.setText("");
		Input45TO_2.setText("");
		Input90TO_1.setText("");
		Input90TO_2.setText("");

		// Position 0 means no size, so getSettingsData will leave the takeouts at zero until a
		// size is picked.
		SpinnerPosition=0; SpinnerPipeSizes.setSelection(SpinnerPosition);
	}

	private void clearInputData() {
		// The denominators become 0 here, but setDimensionsAB rereads every field before using
		// them.
		Aft = 0.0; Ain = 0.0; Anum = 0.0; Aden = 0.0;
		Bft = 0.0; Bin = 0.0; Bnum = 0.0; Bden = 0.0;
		TempA = 0.0; TempB = 0.0;
		Angle1 = 0.0; Angle2 = 0.0;
		Boltholes = 0.0;

		InputAft.setText("");
		InputAin.setText("");
		InputAnum.setText("");
		InputAden.setText("");
		InputBft.setText("");
		InputBin.setText("");
		InputBnum.setText("");
		InputBden.setText("");
		InputBoltholes.setText("");

		InputAngle1.setText("");
		InputAngle2.setText("");
	}

	/**
	 * The angles and flange angles are zeroed along with the results, so the next CalculateAngles
	 * call rereads the angles from the input fields.
	 */
	private void clearGeneratedResults() {
		ValueA = 0.0; ValueB = 0.0; ValueC = 0.0; ValueD = 0.0; ValueE = 0.0;
		ValueF = 0.0; ValueG = 0.0; ValueH = 0.0; ValueJ = 0.0;

		FinalValueA = 0.0; FinalValueB = 0.0; FinalValueC = 0.0;
		FinalValueD = 0.0; FinalValueE = 0.0; FinalValueF = 0.0; FinalValueG = 0.0;
		FinalValueH = 0.0; FinalValueJ = 0.0;

		Angle1 = 0.0; Angle2 = 0.0;
		DimA1 = 0.0; DimX1 = 0.0; DimY1 = 0.0; DimZ1 = 0.0; Dimfit1_y1 = 0.0; Dimfit1_y2 = 0.0; Dimfit1_1 = 0.0; Dimfit1_2 = 0.0; Dimfit1_3 = 0.0;
		DimA2 = 0.0; DimX2 = 0.0; DimY2 = 0.0; DimZ2 = 0.0; Dimfit2_y1 = 0.0; Dimfit2_y2 = 0.0; Dimfit2_1 = 0.0; Dimfit2_2 = 0.0; Dimfit2_3 = 0.0;
		FinalDimA1 = 0.0; FinalDimX1 = 0.0; FinalDimY1 = 0.0; FinalDimZ1 = 0.0; FinalDimfit1_y1 = 0.0; FinalDimfit1_y2 = 0.0; FinalDimfit1_1 = 0.0; FinalDimfit1_2 = 0.0; FinalDimfit1_3 = 0.0;
		FinalDimA2 = 0.0; FinalDimX2 = 0.0; FinalDimY2 = 0.0; FinalDimZ2 = 0.0; FinalDimfit2_y1 = 0.0; FinalDimfit2_y2 = 0.0; FinalDimfit2_1 = 0.0; FinalDimfit2_2 = 0.0; FinalDimfit2_3 = 0.0;

		tempFlange1Angle1 = 0.0; tempFlange1Angle2 = 0.0;
		tempFlange2Angle1 = 0.0; tempFlange2Angle2 = 0.0;

	}

	/**
	 * Puts every result view back to "0.00" and the fitting titles back to their text without an
	 * angle.
	 */
	private void clearDisplayedValues() {
		FormattedCutPipeA.setText("0.00"); FormattedCutPipeB.setText("0.00"); FormattedCutPipeC.setText("0.00");
		FormattedCutPipeD.setText("0.00"); FormattedCutPipeE.setText("0.00"); FormattedCutPipeF.setText("0.00"); FormattedCutPipeG.setText("0.00");
		FormattedCutPipeH.setText("0.00"); FormattedCutPipe1.setText("0.00"); FormattedCutPipe2.setText("0.00"); FormattedCutPipeJ.setText("0.00");

		ActualCutPipeA.setText("0.00"); ActualCutPipeB.setText("0.00"); ActualCutPipeC.setText("0.00");
		ActualCutPipeD.setText("0.00"); ActualCutPipeE.setText("0.00"); ActualCutPipeF.setText("0.00");
		ActualCutPipeG.setText("0.00"); ActualCutPipeH.setText("0.00"); ActualCutPipeJ.setText("0.00");

		TxtTitleFittingData1.setText("FITTING 1 RESULTS:");
		TxtTitleFittingData2.setText("FITTING 2 RESULTS:");

		FormattedA1.setText("0.00"); FormattedX1.setText("0.00"); FormattedY1.setText("0.00"); FormattedZ1.setText("0.00");
		FormattedFit1_1.setText("0.00"); FormattedFit1_2.setText("0.00"); FormattedFit1_3.setText("0.00");
		FormattedFit1_y1.setText("0.00"); FormattedFit1_y2.setText("0.00");

		FormattedA2.setText("0.00"); FormattedX2.setText("0.00"); FormattedY2.setText("0.00"); FormattedZ2.setText("0.00");
		FormattedFit2_1.setText("0.00"); FormattedFit2_2.setText("0.00"); FormattedFit2_3.setText("0.00");
		FormattedFit2_y1.setText("0.00"); FormattedFit2_y2.setText("0.00");

		ActualA1.setText("0.00"); ActualX1.setText("0.00"); ActualY1.setText("0.00"); ActualZ1.setText("0.00");
		ActualFit1_1.setText("0.00"); ActualFit1_2.setText("0.00"); ActualFit1_3.setText("0.00");
		ActualFit1_y1.setText("0.00"); ActualFit1_y2.setText("0.00");

		ActualA2.setText("0.00"); ActualX2.setText("0.00"); ActualY2.setText("0.00"); ActualZ2.setText("0.00");
		ActualFit2_1.setText("0.00"); ActualFit2_2.setText("0.00"); ActualFit2_3.setText("0.00");
		ActualFit2_y1.setText("0.00"); ActualFit2_y2.setText("0.00");

		Flange1Dim1.setText("0.00"); Flange1Dim2.setText("0.00");
		Flange2Dim1.setText("0.00"); Flange2Dim2.setText("0.00");
	}

	//-------------------Functions for getting the Settings Data--------------------//

	private void getSettingsData() {

		//Confirm the Root Gap data used for ValueE good fit between pipes
		if (InputRootGap.getText().toString().equals("")) {RootGap = 0.0d;}
		else if (InputRootGap.getText().toString().equals("1/16")) {RootGap = 1.0d/16.0d;}
		else if (InputRootGap.getText().toString().equals("3/32")) {RootGap = 3.0d/32.0d;}
		else if (InputRootGap.getText().toString().equals("1/8")) {RootGap = 2.0d/16.0d;}
		else if (InputRootGap.getText().toString().equals("5/32")) {RootGap = 5.0d/32.0d;}
		else if (InputRootGap.getText().toString().equals("3/16")) {RootGap = 3.0d/16.0d;}
		else if (InputRootGap.getText().toString().equals("7/32")) {RootGap = 7.0d/32.0d;}
		else if (InputRootGap.getText().toString().equals("1/4")) {RootGap = 4.0d/16.0d;}
		else if (InputRootGap.getText().toString().equals("9/32")) {RootGap = 9.0d/32.0d;}
		else if (InputRootGap.getText().toString().equals("5/16")) {RootGap = 5.0d/16.0d;}
		else if (InputRootGap.getText().toString().equals("11/32")) {RootGap = 11.0d/32.0d;}
		else if (InputRootGap.getText().toString().equals("3/8")) {RootGap = 6.0d/16.0d;}
		else if (InputRootGap.getText().toString().contains("/")) {String[] gapParts = InputRootGap.getText().toString().split("/", 2); RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);} else {RootGap = Double.parseDouble(InputRootGap.getText().toString());}

		// RootGap above is read in both modes. A listed fraction maps to its value, any other
		// "a/b" is split at the first slash and divided (7/64 gives 0.109375), and other text is
		// parsed as a decimal; text that cannot be parsed raises NumberFormatException.
		if(InputMode.equals("auto")) {
			//----------Get Value for Multiplier 1----------//----------Get Value for Multiplier 2----------//

			if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {Multiplier1 = 0.0d;}
			else {Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());}

			// Empty text or "." gives a multiplier of 0, which setMoveToInput rejects because it
			// is below 1 whenever a size is picked.
			if (InputMultiplier2.getText().toString().equals("") || InputMultiplier2.getText().toString().equals(".")) {Multiplier2 = 0.0d;}
			else {Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());}

			//----------Match Multiplier 1 to Multiplier 2 if the IF statement is TRUE----------//

			if(CheckboxRadiusUseBoth.isChecked()){Multiplier2=Multiplier1;}

			//----------Data from Database Spinner for Imperial and Metric-----------//

			if (SpinnerPosition==0) {
				// With no size picked, all takeouts stay zero and setMoveToInput leaves
				// SettingsDataSet false.
				PipeSize=0.0d; PipeOD=0.0d;
				TO90_1=0.0d; TO90_2=0.0d; TO45_1=0.0d; TO45_2=0.0d;
			} else {
				// Columns 1 to 4 of the row become the size, the OD and the factory 45 and 90
				// takeouts, read from both tables whatever units are in use.
				iPS=Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
				iOD=Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
				i45=Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
				i90=Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);
				mPS=Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
				mOD=Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
				m45=Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
				m90=Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

				// The size and OD come from the table that matches the current units.
				if(UnitsUsed.equals("imperial")){PipeSize=iPS;PipeOD=iOD;} else {PipeSize=mPS;PipeOD=mOD;}

				// The table takeouts are used only for a factory 45 choice with multiplier exactly
				// 1.5; the exact double comparison holds for text parsed from "1.5".
				if((Factory45_1) && Multiplier1==1.5) {
					if(UnitsUsed.equals("imperial")){TO90_1=i90;TO45_1=i45;}else{TO90_1=m90;TO45_1=m45;}
				} else {
					// A custom radius has no 45° takeout, so TO45 is 0 and CalculateFittings
					// derives the takeout from TO90. For example, 1.5 × a size of 4 gives 6.
					TO90_1=Multiplier1*PipeSize; TO45_1=0d;
					// In metric, the radius comes from the imperial size times 25.4, truncated to
					// two decimals. For example, 1.5 × 0.75 × 25.4 = 28.575 becomes 28.57.
					if(UnitsUsed.equals("metric")){TO90_1=(Math.floor(Multiplier1*iPS*25.4*100)/100);}
				}

				// With the use-both box checked, fitting 2 copies fitting 1's takeouts, ignoring
				// its own multiplier and factory choice.
				if(CheckboxRadiusUseBoth.isChecked()){ TO90_2=TO90_1; TO45_2=TO45_1; }
				else {
					if((Factory45_2) && Multiplier2==1.5) {
						if(UnitsUsed.equals("imperial")){TO90_2=i90;TO45_2=i45;}else{TO90_2=m90;TO45_2=m45;}
					} else {
						TO90_2=Multiplier2*PipeSize; TO45_2=0d;
						if(UnitsUsed.equals("metric")){TO90_2=(Math.floor(Multiplier2*iPS*25.4*100)/100);}}
				}
			}
		} else {
			// In manual mode the typed OD and takeouts are used as entered; PipeSize is not set,
			// since no multiplier applies.
			if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")){PipeOD=0d;}else{PipeOD=Double.parseDouble(InputPipeSize.getText().toString());}

			// Each takeout field treats empty text and a lone "." as 0; setMoveToInput refuses a
			// 90° takeout of 0 once an OD is given.
			if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")){TO90_1=0d;}else{TO90_1=Double.parseDouble(Input90TO_1.getText().toString());}
			if (Input90TO_2.getText().toString().equals("") || Input90TO_2.getText().toString().equals(".")){TO90_2=0d;}else{TO90_2=Double.parseDouble(Input90TO_2.getText().toString());}
			if (Input45TO_1.getText().toString().equals("") || Input45TO_1.getText().toString().equals(".")){TO45_1=0d;}else{TO45_1=Double.parseDouble(Input45TO_1.getText().toString());}
			if (Input45TO_2.getText().toString().equals("") || Input45TO_2.getText().toString().equals(".")){TO45_2=0d;}else{TO45_2=Double.parseDouble(Input45TO_2.getText().toString());}

			// The copy runs after all four fields are read, so fitting 2's typed takeouts are
			// overwritten.
			if (CheckboxRadiusUseBoth.isChecked()){TO90_2=TO90_1; TO45_2=TO45_1; }
		}
	}

	/**
	 * Works out A, B and the angles from whatever was given, and sets C from them. Each case with
	 * too little data shows a dialog and leaves A or B at 0, so CalculationWorked stays false.
	 */
	private void CalculateAngles() {
		// Zeroed first so that a dialog path leaves at least one leg at 0.
		ValueA = 0.0;
		ValueB = 0.0;
		ValueC = 0.0;
		// Both legs were given, so the angles follow from the legs, and the angle boxes, which ask
		// to derive a leg, must be off.
		if(TempA>0 && TempB>0){
			ValueA = TempA; ValueB = TempB;
			// A checked angle box with both legs given zeroes A and shows the error, so the run
			// stops.
			if(CheckAngle1.isChecked()){ValueA = 0.0; new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.toastOffCheckAngle1a).setNeutralButton(R.string.PopupClose, null).show();}else if (CheckAngle2.isChecked()){ValueA = 0.0; new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.toastOffCheckAngle2a).setNeutralButton(R.string.PopupClose, null).show();}else {
				// Missing angles come from the legs: atan2(B, A) for an "n" fitting and atan2(A,
				// B) for "v". For example, A = 30, B = 40 with "n","v" and no angles gives Angle1
				// = 53.13° and Angle2 = 90 − 53.13 = 36.87°. An "e" or "w" fitting gets no angle
				// here.
				if(Angle1 >0 && Angle2==0){if(Fitting2Selected.equals("n")){Angle2=Math.toDegrees(Angle2=Math.atan2(TempB, TempA));}if(Fitting2Selected.equals("v")){Angle2=Math.toDegrees(Angle2=Math.atan2(TempA, TempB));}} else if(Angle1 ==0 && Angle2>0){if(Fitting1Selected.equals("n")){Angle1=Math.toDegrees(Angle1=Math.atan2(TempB, TempA));}if(Fitting1Selected.equals("v")){Angle1=Math.toDegrees(Angle1=Math.atan2(TempA, TempB));}} else if(Angle1 ==0 && Angle2==0) {if(Fitting1Selected.equals("n")){Angle1=Math.toDegrees(Angle1=Math.atan2(TempB, TempA)); if(Fitting2Selected.equals("n")){Angle2=Angle1;}else if(Fitting2Selected.equals("v")){Angle2=90-Angle1;}} else if(Fitting1Selected.equals("v")){Angle1=Math.toDegrees(Angle1=Math.atan2(TempA, TempB)); if(Fitting2Selected.equals("n")){Angle2=90-Angle1;}else if(Fitting2Selected.equals("v")){Angle2=Angle1;}}}
			}
		} else if(TempA>0 && TempB==0) {
			// Only A was given, so B has to come from an angle, and the angle box says which
			// fitting's angle to use.
			ValueA = TempA;
			if(Angle1 >0 && Angle2>0) {
				// Two 90° fittings give B = A; a single 90° fitting needs the box for the other
				// fitting's angle.
				if(Angle1 ==90 && Angle2 == 90){ValueB = TempA;}else if(Angle1 <90 && Angle2 ==90) {
					// An "n" fitting uses B = A·tan(angle) and "v" uses the complement. For
					// example, A = 30 and Angle1 = 30 with "n" give B = 17.32, and then C = 34.64.
					if(CheckAngle1.isChecked()){if(Fitting1Selected.equals("n")){ValueB=ValueA*Math.tan(Math.toRadians(Angle1));}else if (Fitting1Selected.equals("v")){ValueB=ValueA*Math.tan(Math.toRadians(90-Angle1));}} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Check the box for Angle 1 or Enter a value for B").setNeutralButton(R.string.WarningPopupClose, null).show();}
				}else if (Angle1 ==90 && Angle2<90) {
					// This mirrors the case above, with Angle2 and its box when fitting 1 is at
					// 90°.
					if(CheckAngle2.isChecked()){if(Fitting2Selected.equals("n")){ValueB=ValueA*Math.tan(Math.toRadians(Angle2));}else if(Fitting2Selected.equals("v")){ValueB=ValueA*Math.tan(Math.toRadians(90-Angle2));}} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Check the box for Angle 2 or Enter a value for B").setNeutralButton(R.string.WarningPopupClose, null).show();}
				} else {
					// When neither angle is 90°, a checked box 1 takes priority over box 2; an "e"
					// or "w" letter on the chosen fitting leaves B at 0.
					if(CheckAngle1.isChecked()){if(Fitting1Selected.equals("n")){ValueB=ValueA*Math.tan(Math.toRadians(Angle1));}else if(Fitting1Selected.equals("v")){ValueB=ValueA*Math.tan(Math.toRadians(90-Angle1));}} else if(CheckAngle2.isChecked()){if(Fitting2Selected.equals("n")){ValueB=ValueA*Math.tan(Math.toRadians(Angle2));}else if(Fitting2Selected.equals("v")){ValueB=ValueA*Math.tan(Math.toRadians(90-Angle2));}} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Select Fitting Angle 1 or 2 to calculate for B or enter a value for B").setNeutralButton(R.string.WarningPopupClose, null).show();}
				}
			} else if (Angle1 >0 && Angle2 ==0){
				// With only Angle1 entered, checking box 2 sets Angle2 to 45 and B = A. Checking
				// box 1 instead derives B from Angle1 and sets Angle2 to Angle1 for a matching
				// "n","n" or "v","v" pair, or to 90 − Angle1 otherwise.
				if(CheckAngle2.isChecked()){Angle2=45; ValueB = ValueA;}else if (CheckAngle1.isChecked()){if(Fitting1Selected.equals("n")){ValueB = ValueA*Math.tan(Math.toRadians(Angle1));}else{ValueB = ValueA*Math.tan(Math.toRadians(90-Angle1));} if(Fitting1Selected.equals("n") && Fitting2Selected.equals("n") || Fitting1Selected.equals("v") && Fitting2Selected.equals("v")){Angle2 = Angle1;}else{Angle2 = 90-Angle1;}}else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetCheck1b).setNeutralButton(R.string.WarningPopupClose, null).show();}
			} else if (Angle1 ==0 && Angle2 >0){
				// This mirrors the case above, with only Angle2 entered.
				if(CheckAngle1.isChecked()){Angle1=45; ValueB = ValueA;}else if (CheckAngle2.isChecked()){if(Fitting2Selected.equals("n")){ValueB = ValueA*Math.tan(Math.toRadians(Angle2));}else{ValueB = ValueA*Math.tan(Math.toRadians(90-Angle2));}if(Fitting1Selected.equals("n") && Fitting2Selected.equals("n") || Fitting1Selected.equals("v") && Fitting2Selected.equals("v")){Angle1 = Angle2;}else{Angle1 = 90-Angle2;}}else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetCheck2b).setNeutralButton(R.string.WarningPopupClose, null).show();}
			} else if (CheckAngle1.isChecked()) { Angle1=45; Angle2=45; ValueB = ValueA;}else if (CheckAngle2.isChecked()) { Angle1=45; Angle2=45; ValueB = ValueA;}else{ new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Select Fitting Angle 1 or 2 to calculate for B or enter a value for B").setNeutralButton(R.string.WarningPopupClose, null).show(); }
		} else if (TempA==0 && TempB>0){
			// Only B was given, so A comes from an angle, with tan of the complement for "n" and
			// tan of the angle for "v". For example, B = 40 and Angle1 = 30 with "n" give A =
			// 40·tan 60° = 69.28.
			ValueB = TempB;
			if(Angle1 >0 && Angle2>0) {
				if(Angle1 ==90 && Angle2 == 90){ValueA = TempB;}else if(Angle1 <90 && Angle2 ==90) {
					// With fitting 2 at 90°, A comes from Angle1 and needs box 1 checked.
					if(CheckAngle1.isChecked()){if(Fitting1Selected.equals("n")){ValueA=ValueB*Math.tan(Math.toRadians(90-Angle1));}else if(Fitting1Selected.equals("v")){ValueA=ValueB*Math.tan(Math.toRadians(Angle1));}} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Check the box for Angle 1 to calculate A").setNeutralButton(R.string.WarningPopupClose, null).show();}
				}else if (Angle1 ==90 && Angle2<90) {
					// With fitting 1 at 90°, A is derived from Angle2 without checking box 2; only
					// an "e" or "w" letter on fitting 2 shows the dialog.
					if(Fitting2Selected.equals("n")){ValueA=ValueB*Math.tan(Math.toRadians(90-Angle2));}else if(Fitting2Selected.equals("v")){ValueA=ValueB*Math.tan(Math.toRadians(Angle2));} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Check the box for Angle 2 to calculate A").setNeutralButton(R.string.WarningPopupClose, null).show();}
				} else {
					// When neither angle is 90°, box 1 takes priority over box 2, as in the A-only
					// case.
					if(CheckAngle1.isChecked()){if(Fitting1Selected.equals("n")){ValueA=ValueB*Math.tan(Math.toRadians(90-Angle1));}else if(Fitting1Selected.equals("v")){ValueA=ValueB*Math.tan(Math.toRadians(Angle1));}} else if(CheckAngle2.isChecked()){if(Fitting2Selected.equals("n")){ValueA=ValueB*Math.tan(Math.toRadians(90-Angle2));}else if(Fitting2Selected.equals("v")){ValueA=ValueB*Math.tan(Math.toRadians(Angle2));}} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetCheck1a).setNeutralButton(R.string.WarningPopupClose, null).show();}
					
				}
			} else if (Angle1 >0 && Angle2 ==0){
				// With only Angle1 entered, checking box 2 sets Angle2 to 45 and A = B.
				if(CheckAngle2.isChecked()){Angle2=45; ValueA = ValueB;}else if (CheckAngle1.isChecked()){
					// Angle2 matches Angle1 when both fittings share a letter and is 90 − Angle1
					// otherwise; an "e" or "w" fitting 1 goes through the tan-of-angle branch.
					if(Fitting1Selected.equals("n")){ValueA = ValueB*Math.tan(Math.toRadians(90-Angle1));if(Fitting2Selected.equals("n")){ Angle2 = Angle1; } else {Angle2 = 90-Angle1;}}else {ValueA = ValueB*Math.tan(Math.toRadians(Angle1));if(Fitting2Selected.equals("v")){ Angle2 = Angle1; } else {Angle2 = 90-Angle1;}}}else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetCheck1a).setNeutralButton(R.string.WarningPopupClose, null).show();}
			} else if (Angle1 ==0 && Angle2 >0){
				// This mirrors the case above, with only Angle2 entered.
				if(CheckAngle1.isChecked()){Angle1=45; ValueA = ValueB;}else if (CheckAngle2.isChecked()){if(Fitting2Selected.equals("n")){ValueA = ValueB*Math.tan(Math.toRadians(90-Angle2));}else{ValueA = ValueB*Math.tan(Math.toRadians(Angle2));}if(Fitting1Selected.equals("n") && Fitting2Selected.equals("n") || Fitting1Selected.equals("v") && Fitting2Selected.equals("v")){Angle1 = Angle2;}else{Angle1 = 90-Angle2;}}else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetCheck2a).setNeutralButton(R.string.WarningPopupClose, null).show();}
			} else if (CheckAngle1.isChecked()) { Angle1=45; Angle2=45; ValueA = ValueB;}else if (CheckAngle2.isChecked()) { Angle1=45; Angle2=45; ValueA = ValueB;}else{ new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage("Select Fitting Angle 1 or 2 to calculate for B or enter a value for B").setNeutralButton(R.string.WarningPopupClose, null).show(); }
		} else {new AlertDialog.Builder(this).setTitle(R.string.PopupAlertError).setMessage(R.string.AdvancedOffsetAB).setNeutralButton(R.string.WarningPopupClose, null).show();}

		// This is the only place that sets CalculationWorked to true, and nothing here resets it.
		// Calculate, the clear buttons, fitting changes and angle-box changes set it back to false. Example:
		// A = 30, B = 40 gives C = 50.
		if (ValueA > 0 && ValueB > 0) {CalculationWorked=true; ValueC=Math.sqrt((ValueA)*(ValueA)+(ValueB)*(ValueB));}
	} 

	/**
	 * Turns each fitting's angle and takeouts into cut dimensions. It reads the settings values
	 * stored by getSettingsData and the angles settled by CalculateAngles, so it must run after
	 * both.
	 */
	private void CalculateFittings() {
		// The factory 45 path needs an angle of exactly 45; in auto mode it also needs the factory
		// choice with multiplier 1.5, and in manual mode a positive typed 45 takeout. That takeout
		// is used as-is, and the arc and chord values are zero.
		if((InputMode.equals("auto") && Angle1 ==45 && Factory45_1 && Multiplier1==1.5) || (InputMode.equals("manual") && Angle1 ==45 && TO45_1>0)){
			// FITTING 1 SECTION & 45
			DimA1=TO45_1; DimX1=0.0d; DimY1=0.0d; DimZ1=0.0d;
			Dimfit1_y1=0.0d; Dimfit1_y2=0.0d; Dimfit1_1=0.0d; Dimfit1_2=0.0d; Dimfit1_3=0.0d;
		} else{ 
			// An angle of exactly 90 uses the 90° takeout whole; any other angle is cut from the
			// 90° radius below.
			if(Angle1 ==90){
				// FITTING 1 SECTION
				DimA1=TO90_1; DimX1=0.0d; DimY1=0.0d; DimZ1=0.0d;
				Dimfit1_y1=0.0d; Dimfit1_y2=0.0d; Dimfit1_1=0.0d; Dimfit1_2=0.0d; Dimfit1_3=0.0d;
				
			} else{ 
				// FITTING 1 SECTION
				DimA1=Math.tan(Math.toRadians(Angle1/2))*TO90_1;
				// DimA1 above is tan(angle/2) × radius; for example, radius 6 at 45° gives 2.485.
				// X, Y and Z are arc lengths over the angle at the inner, centre and outer radius:
				// with OD 4.5 at 45° they are 2.945, 4.712 and 6.480.
				DimX1=(((TO90_1-((PipeOD)*0.5))*2)*Math.PI/360)*Angle1;
				DimY1=((TO90_1*2)*Math.PI/360)*Angle1;
				DimZ1=(((TO90_1+((PipeOD)*0.5))*2)*Math.PI/360)*Angle1;

				// y1 is the chord of the arc left over from 90° and y2 the chord of the cut arc.
				// For example, radius 6 at 30° gives y1 = 12·sin 30° = 6 and y2 = 12·sin 15° =
				// 3.106.
				Dimfit1_y1=(Math.sin(Math.toRadians((90-Angle1)/2))*TO90_1)*2;
				Dimfit1_y2=(Math.sin(Math.toRadians(Angle1/2))*TO90_1)*2;

				// Sine of the angle times the outer, inner and centre radius. For example, radius
				// 6, OD 4.5 at 30° gives 4.125, 1.875 and 3.
				Dimfit1_1=Math.sin(Math.toRadians(Angle1))*(TO90_1+(PipeOD/2));
				Dimfit1_2=Math.sin(Math.toRadians(Angle1))*(TO90_1-(PipeOD/2));
				Dimfit1_3=Math.sin(Math.toRadians(Angle1))*TO90_1;
			}
		}

		// Fitting 2 follows the same rules with its own angle, takeouts and factory flag.
		if((InputMode.equals("auto") && Angle2 ==45 && Factory45_2 && Multiplier2==1.5) || (InputMode.equals("manual") && Angle2 ==45 && TO45_2>0)){
			// FITTING 2 SECTION & 45
			DimA2=TO45_2; DimX2=0.0d; DimY2=0.0d; DimZ2=0.0d;
			Dimfit2_y1=0.0d; Dimfit2_y2=0.0d; Dimfit2_1=0.0d; Dimfit2_2=0.0d; Dimfit2_3=0.0d;
		} else{ 
			if(Angle2 ==90){
				// FITTING 2 SECTION
				DimA2=TO90_2; DimX2=0.0d; DimY2=0.0d; DimZ2=0.0d;
				Dimfit2_y1=0.0d; Dimfit2_y2=0.0d; Dimfit2_1=0.0d; Dimfit2_2=0.0d; Dimfit2_3=0.0d;
			} else{ 
				// FITTING 2 SECTION
				DimA2=Math.tan(Math.toRadians(Angle2/2))*TO90_2;
				DimX2=(((TO90_2-((PipeOD)*0.5))*2)*Math.PI/360)*Angle2;
				DimY2=((TO90_2*2)*Math.PI/360)*Angle2;
				DimZ2=(((TO90_2+((PipeOD)*0.5))*2)*Math.PI/360)*Angle2;

				Dimfit2_y1=(Math.sin(Math.toRadians((90-Angle2)/2))*TO90_2)*2;
				Dimfit2_y2=(Math.sin(Math.toRadians(Angle2/2))*TO90_2)*2;

				Dimfit2_1=Math.sin(Math.toRadians(Angle2))*(TO90_2+(PipeOD/2));
				Dimfit2_2=Math.sin(Math.toRadians(Angle2))*(TO90_2-(PipeOD/2));
				Dimfit2_3=Math.sin(Math.toRadians(Angle2))*TO90_2;
			}
		}
	}

	/**
	 * Scales the internal results into the display unit family before any text is built; every
	 * format change also comes through here, so the Final fields always match FormatUsed.
	 */
	private void OutputConversion() {
		// Imperial inches shown as cm or mm are scaled to millimetres; for example, 27.5 in
		// becomes 698.5. The cm text is then produced from that value by ConvertUnit.
		if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
			// If the values are in Imperial and the need for CM or MM then multiply by 25.4
			FinalDimA1=DimA1*25.4;FinalDimX1=DimX1*25.4;FinalDimY1=DimY1*25.4;FinalDimZ1=DimZ1*25.4;
			FinalDimfit1_1=Dimfit1_1*25.4;FinalDimfit1_2=Dimfit1_2*25.4;FinalDimfit1_3=Dimfit1_3*25.4;FinalDimfit1_y1=Dimfit1_y1*25.4;FinalDimfit1_y2=Dimfit1_y2*25.4;
			FinalDimA2=DimA2*25.4;FinalDimX2=DimX2*25.4;FinalDimY2=DimY2*25.4;FinalDimZ2=DimZ2*25.4;
			FinalDimfit2_1=Dimfit2_1*25.4;FinalDimfit2_2=Dimfit2_2*25.4;FinalDimfit2_3=Dimfit2_3*25.4;FinalDimfit2_y1=Dimfit2_y1*25.4;FinalDimfit2_y2=Dimfit2_y2*25.4;
			// Values are scaled together with the fitting dimensions, so the cut-pipe and fitting
			// tabs agree.
			FinalValueA=ValueA*25.4;FinalValueB=ValueB*25.4;FinalValueC=ValueC*25.4;FinalValueD=ValueD*25.4;FinalValueE=ValueE*25.4;FinalValueF=ValueF*25.4;FinalValueG=ValueG*25.4; FinalValueH=ValueH*25.4; FinalValueJ=ValueJ*25.4;

		} else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
			// If the values are in Metric and the need for feet or inch then divide by 25.4
			FinalDimA1=DimA1/25.4;FinalDimX1=DimX1/25.4;FinalDimY1=DimY1/25.4;FinalDimZ1=DimZ1/25.4;
			FinalDimfit1_1=Dimfit1_1/25.4;FinalDimfit1_2=Dimfit1_2/25.4;FinalDimfit1_3=Dimfit1_3/25.4;FinalDimfit1_y1=Dimfit1_y1/25.4;FinalDimfit1_y2=Dimfit1_y2/25.4;
			FinalDimA2=DimA2/25.4;FinalDimX2=DimX2/25.4;FinalDimY2=DimY2/25.4;FinalDimZ2=DimZ2/25.4;
			FinalDimfit2_1=Dimfit2_1/25.4;FinalDimfit2_2=Dimfit2_2/25.4;FinalDimfit2_3=Dimfit2_3/25.4;FinalDimfit2_y1=Dimfit2_y1/25.4;FinalDimfit2_y2=Dimfit2_y2/25.4;
			FinalValueA=ValueA/25.4;FinalValueB=ValueB/25.4;FinalValueC=ValueC/25.4;FinalValueD=ValueD/25.4;FinalValueE=ValueE/25.4;FinalValueF=ValueF/25.4;FinalValueG=ValueG/25.4; FinalValueH=ValueH/25.4; FinalValueJ=ValueJ/25.4;
		} else {
			// If values are in the correct data then just load them same data
			FinalDimA1=DimA1;FinalDimX1=DimX1;FinalDimY1=DimY1;FinalDimZ1=DimZ1;
			// When the held unit already suits the format, such as metric with mm or cm, or
			// imperial with feet or inch, the values are copied unchanged; for example, 53 mm
			// shown as inch would go through the branch above instead and become 2.087.
			FinalDimfit1_1=Dimfit1_1;FinalDimfit1_2=Dimfit1_2;FinalDimfit1_3=Dimfit1_3;FinalDimfit1_y1=Dimfit1_y1;FinalDimfit1_y2=Dimfit1_y2;
			FinalDimA2=DimA2;FinalDimX2=DimX2;FinalDimY2=DimY2;FinalDimZ2=DimZ2;
			FinalDimfit2_1=Dimfit2_1;FinalDimfit2_2=Dimfit2_2;FinalDimfit2_3=Dimfit2_3;FinalDimfit2_y1=Dimfit2_y1;FinalDimfit2_y2=Dimfit2_y2;
			FinalValueA=ValueA;FinalValueB=ValueB;FinalValueC=ValueC;FinalValueD=ValueD;FinalValueE=ValueE;FinalValueF=ValueF;FinalValueG=ValueG;FinalValueH=ValueH;FinalValueJ=ValueJ;
		}
	}
	
	/**
	 * Flange angles are computed only for "e" or "w" fittings; any other fitting gets 0. Angle1 is
	 * the offset direction atan2(B, A) in degrees. Angle2 is that direction less whole bolt-hole
	 * pitches of 360 / Boltholes. With no bolt holes nothing is subtracted.
	 */
	private void FlangeAngles() {
		if (Fitting1Selected.equals("e") || Fitting1Selected.equals("w")) {
			tempFlange1Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
			// The pitch count rounds down: Math.round(x − 0.5) is the floor for positive x. For
			// example, 53.13° with 8 holes (a pitch of 45) gives 1.18 pitches, floors to 1, and
			// leaves 8.13°; with 4 holes (a pitch of 90) it stays 53.13°.
			if (Boltholes > 0) { tempFlange1Angle2 = Math.abs(tempFlange1Angle1 - (Math.abs(Math.round((tempFlange1Angle1 / (360d / Boltholes)) - 0.5)) * (360d / Boltholes))); } else { tempFlange1Angle2 = tempFlange1Angle1; }
		} else { tempFlange1Angle1 = 0; tempFlange1Angle2 = 0; }

		if (Fitting2Selected.equals("e") || Fitting2Selected.equals("w")) {
			tempFlange2Angle1 = Math.toDegrees(Math.atan2(ValueB, ValueA));
			if (Boltholes > 0) { tempFlange2Angle2 = Math.abs(tempFlange2Angle1 - (Math.abs(Math.round((tempFlange2Angle1 / (360d / Boltholes)) - 0.5)) * (360d / Boltholes))); } else { tempFlange2Angle2 = tempFlange2Angle1; }
		} else { tempFlange2Angle1 = 0; tempFlange2Angle2 = 0; }
	}

	/**
	 * Shows results for a run without settings: the legs, the diagonal, the cut angles and the
	 * flange angles; every takeout-based view shows "---".
	 */
	private void OutputSimple() {
		// The pattern plus a minimum of two fraction digits gives exactly two decimals, so 53.1301
		// prints as 53.13.
		DecimalFormat output = new DecimalFormat("#.##"); output.setMinimumFractionDigits(2);
	
		String ShowCutAngle1=output.format(Angle1)+"°", ShowCutAngle2=output.format(Angle2)+"°"; 
		String ShowFlange1Angle1=output.format(tempFlange1Angle1)+"°", ShowFlange1Angle2=output.format(tempFlange1Angle2)+"°";
		String ShowFlange2Angle1=output.format(tempFlange2Angle1)+"°", ShowFlange2Angle2=output.format(tempFlange2Angle2)+"°";
		String ShowSimpleA=output.format(FinalValueA), ShowSimpleB=output.format(FinalValueB), ShowSimpleC=output.format(FinalValueC);
		
		// The fitting results need takeouts, so every fitting view is marked "---" instead of
		// showing values left over from an earlier run.
		FormattedA1.setText("---"); FormattedX1.setText("---"); FormattedY1.setText("---"); FormattedZ1.setText("---");
		FormattedFit1_1.setText("---"); FormattedFit1_2.setText("---"); FormattedFit1_3.setText("---");FormattedFit1_y1.setText("---"); FormattedFit1_y2.setText("---");
		
		ActualA1.setText("---"); ActualX1.setText("---"); ActualY1.setText("---"); ActualZ1.setText("---");
		ActualFit1_1.setText("---"); ActualFit1_2.setText("---"); ActualFit1_3.setText("---");ActualFit1_y1.setText("---"); ActualFit1_y2.setText("---");

		FormattedA2.setText("---"); FormattedX2.setText("---"); FormattedY2.setText("---"); FormattedZ2.setText("---");
		FormattedFit2_1.setText("---"); FormattedFit2_2.setText("---"); FormattedFit2_3.setText("---");FormattedFit2_y1.setText("---"); FormattedFit2_y2.setText("---");
		
		ActualA2.setText("---"); ActualX2.setText("---"); ActualY2.setText("---"); ActualZ2.setText("---");
		ActualFit2_1.setText("---"); ActualFit2_2.setText("---"); ActualFit2_3.setText("---");ActualFit2_y1.setText("---"); ActualFit2_y2.setText("---");

		// Cut angles 1 and 2 are shown here because CalculateAngles fills them in this path too.
		FormattedCutPipe1.setText(ShowCutAngle1); FormattedCutPipe2.setText(ShowCutAngle2);

		// The Actual views get plain two-decimal numbers of the converted A, B and C.
		ActualCutPipeA.setText(ShowSimpleA); ActualCutPipeB.setText(ShowSimpleB); ActualCutPipeC.setText(ShowSimpleC); 
		ActualCutPipeD.setText("---"); ActualCutPipeE.setText("---"); ActualCutPipeF.setText("---"); ActualCutPipeG.setText("---"); ActualCutPipeH.setText("---"); ActualCutPipeJ.setText("---");

		FormattedCutPipeD.setText("---"); FormattedCutPipeE.setText("---"); FormattedCutPipeF.setText("---"); FormattedCutPipeG.setText("---"); FormattedCutPipeH.setText("---"); FormattedCutPipeJ.setText("---");

		Flange1Dim1.setText(ShowFlange1Angle1); Flange1Dim2.setText(ShowFlange1Angle2);
		Flange2Dim1.setText(ShowFlange2Angle1); Flange2Dim2.setText(ShowFlange2Angle2);

			// Exactly one of these branches matches FormatUsed; each sends the Final values
			// through the ConvertUnit method for that format.
			if (FormatUsed.equals("mm")){ 
				ShowSimpleA=conv.getMmString(FinalValueA); ShowSimpleB=conv.getMmString(FinalValueB); ShowSimpleC=conv.getMmString(FinalValueC);
				FormattedCutPipeA.setText(ShowSimpleA); FormattedCutPipeB.setText(ShowSimpleB); FormattedCutPipeC.setText(ShowSimpleC); 
			} if (FormatUsed.equals("cm")){ 
				ShowSimpleA=conv.getCmString(FinalValueA); ShowSimpleB=conv.getCmString(FinalValueB); ShowSimpleC=conv.getCmString(FinalValueC);
				FormattedCutPipeA.setText(ShowSimpleA); FormattedCutPipeB.setText(ShowSimpleB); FormattedCutPipeC.setText(ShowSimpleC); 
			} if (FormatUsed.equals("inch")){ 
				ShowSimpleA=conv.getInchString(FinalValueA); ShowSimpleB=conv.getInchString(FinalValueB); ShowSimpleC=conv.getInchString(FinalValueC);
				FormattedCutPipeA.setText(ShowSimpleA); FormattedCutPipeB.setText(ShowSimpleB); FormattedCutPipeC.setText(ShowSimpleC); 
			} if (FormatUsed.equals("feet")){
				ShowSimpleA=conv.getFeetString(FinalValueA); ShowSimpleB=conv.getFeetString(FinalValueB); ShowSimpleC=conv.getFeetString(FinalValueC);
				FormattedCutPipeA.setText(ShowSimpleA); FormattedCutPipeB.setText(ShowSimpleB); FormattedCutPipeC.setText(ShowSimpleC); 
			}

		}

	/**
	 * Shows the full results for a run with settings: every Final value appears both as a
	 * two-decimal number and as a ConvertUnit string, plus the angles in the fitting titles and
	 * the flange angles.
	 */
	private void OutputResult() {
		// The number pattern gives exactly two decimals.
		DecimalFormat output = new DecimalFormat(".##"); output.setMinimumFractionDigits(2);
		DecimalFormat output3 = new DecimalFormat(".###"); output3.setMinimumFractionDigits(3);

		String ShowActualA1=output.format(FinalDimA1), ShowActualX1=output.format(FinalDimX1); 
		String ShowActualY1=output.format(FinalDimY1), ShowActualZ1=output.format(FinalDimZ1);
		String ShowActualFit1_1=output.format(FinalDimfit1_1), ShowActualFit1_2=output.format(FinalDimfit1_2);
		String ShowActualFit1_3=output.format(FinalDimfit1_3), ShowActualFit1_y1=output.format(FinalDimfit1_y1), ShowActualFit1_y2=output.format(FinalDimfit1_y2);

		String ShowActualA2=output.format(FinalDimA2), ShowActualX2=output.format(FinalDimX2); 
		String ShowActualY2=output.format(FinalDimY2), ShowActualZ2=output.format(FinalDimZ2);
		String ShowActualFit2_1=output.format(FinalDimfit2_1), ShowActualFit2_2=output.format(FinalDimfit2_2);
		String ShowActualFit2_3=output.format(FinalDimfit2_3), ShowActualFit2_y1=output.format(FinalDimfit2_y1), ShowActualFit2_y2=output.format(FinalDimfit2_y2);

		String ShowActualA=output.format(FinalValueA), ShowActualB=output.format(FinalValueB), ShowActualC=output.format(FinalValueC); 
		String ShowActualD=output.format(FinalValueD), ShowActualE=output.format(FinalValueE), ShowActualF=output.format(FinalValueF);
		String ShowActualG=output.format(FinalValueG), ShowActualH=output.format(FinalValueH), ShowActualJ=output.format(FinalValueJ);

		// The cut-angle views and the fitting titles show the same two angles, each followed by a
		// degree sign.
		String ShowCutAngle1=output.format(Angle1)+"°", ShowCutAngle2=output.format(Angle2)+"°";
		String ShowFitAngle1=output.format(Angle1)+"°", ShowFitAngle2=output.format(Angle2)+"°";

			ActualA1.setText(ShowActualA1); ActualX1.setText(ShowActualX1); ActualY1.setText(ShowActualY1); ActualZ1.setText(ShowActualZ1);
			ActualFit1_1.setText(ShowActualFit1_1); ActualFit1_2.setText(ShowActualFit1_2); ActualFit1_3.setText(ShowActualFit1_3);ActualFit1_y1.setText(ShowActualFit1_y1); ActualFit1_y2.setText(ShowActualFit1_y2);

			ActualA2.setText(ShowActualA2); ActualX2.setText(ShowActualX2); ActualY2.setText(ShowActualY2); ActualZ2.setText(ShowActualZ2);
			ActualFit2_1.setText(ShowActualFit2_1); ActualFit2_2.setText(ShowActualFit2_2); ActualFit2_3.setText(ShowActualFit2_3);ActualFit2_y1.setText(ShowActualFit2_y1); ActualFit2_y2.setText(ShowActualFit2_y2);

			TxtTitleFittingData1.setText("FITTING 1 RESULTS: "+ShowFitAngle1);
			TxtTitleFittingData2.setText("FITTING 2 RESULTS: "+ShowFitAngle2);

			FormattedCutPipe1.setText(ShowCutAngle1); FormattedCutPipe2.setText(ShowCutAngle2);
			ActualCutPipeA.setText(ShowActualA); ActualCutPipeB.setText(ShowActualB); ActualCutPipeC.setText(ShowActualC); ActualCutPipeD.setText(ShowActualD); 
			// An H or J of exactly 0 means the fitting pair has no such length, so "---" is shown
			// instead of 0.00.
			ActualCutPipeE.setText(ShowActualE); ActualCutPipeF.setText(ShowActualF); ActualCutPipeG.setText(ShowActualG); if(FinalValueH==0){ActualCutPipeH.setText("---");}else{ActualCutPipeH.setText(ShowActualH);}if(FinalValueJ==0){ActualCutPipeJ.setText("---");}else{ActualCutPipeJ.setText(ShowActualJ);}

			// Only the branch that matches FormatUsed rebuilds the strings and writes the
			// Formatted views; every branch follows the same layout and keeps the same "---" rule
			// for H and J.
			if (FormatUsed.equals("mm")){ 
				ShowActualA1=conv.getMmString(FinalDimA1); ShowActualX1=conv.getMmString(FinalDimX1); ShowActualY1=conv.getMmString(FinalDimY1); ShowActualZ1=conv.getMmString(FinalDimZ1);
				ShowActualFit1_1=conv.getMmString(FinalDimfit1_1); ShowActualFit1_2=conv.getMmString(FinalDimfit1_2); ShowActualFit1_3=conv.getMmString(FinalDimfit1_3); ShowActualFit1_y1=conv.getMmString(FinalDimfit1_y1); ShowActualFit1_y2=conv.getMmString(FinalDimfit1_y2);

				ShowActualA2=conv.getMmString(FinalDimA2); ShowActualX2=conv.getMmString(FinalDimX2); ShowActualY2=conv.getMmString(FinalDimY2); ShowActualZ2=conv.getMmString(FinalDimZ2);
				ShowActualFit2_1=conv.getMmString(FinalDimfit2_1); ShowActualFit2_2=conv.getMmString(FinalDimfit2_2); ShowActualFit2_3=conv.getMmString(FinalDimfit2_3); ShowActualFit2_y1=conv.getMmString(FinalDimfit2_y1); ShowActualFit2_y2=conv.getMmString(FinalDimfit2_y2);

				ShowActualA=conv.getMmString(FinalValueA); ShowActualB=conv.getMmString(FinalValueB); ShowActualC=conv.getMmString(FinalValueC); ShowActualD=conv.getMmString(FinalValueD);
				ShowActualE=conv.getMmString(FinalValueE); ShowActualF=conv.getMmString(FinalValueF); ShowActualG=conv.getMmString(FinalValueG); ShowActualH=conv.getMmString(FinalValueH); ShowActualJ=conv.getMmString(FinalValueJ);

				FormattedA1.setText(ShowActualA1); FormattedX1.setText(ShowActualX1); FormattedY1.setText(ShowActualY1); FormattedZ1.setText(ShowActualZ1);
				FormattedFit1_1.setText(ShowActualFit1_1); FormattedFit1_2.setText(ShowActualFit1_2); FormattedFit1_3.setText(ShowActualFit1_3); FormattedFit1_y1.setText(ShowActualFit1_y1); FormattedFit1_y2.setText(ShowActualFit1_y2);

				FormattedA2.setText(ShowActualA2); FormattedX2.setText(ShowActualX2); FormattedY2.setText(ShowActualY2); FormattedZ2.setText(ShowActualZ2);
				FormattedFit2_1.setText(ShowActualFit2_1); FormattedFit2_2.setText(ShowActualFit2_2); FormattedFit2_3.setText(ShowActualFit2_3); FormattedFit2_y1.setText(ShowActualFit2_y1); FormattedFit2_y2.setText(ShowActualFit2_y2);

				FormattedCutPipeA.setText(ShowActualA); FormattedCutPipeB.setText(ShowActualB); FormattedCutPipeC.setText(ShowActualC); FormattedCutPipeD.setText(ShowActualD); 
				FormattedCutPipeE.setText(ShowActualE); FormattedCutPipeF.setText(ShowActualF); FormattedCutPipeG.setText(ShowActualG); if(FinalValueH==0){FormattedCutPipeH.setText("---");}else{FormattedCutPipeH.setText(ShowActualH);}if(FinalValueJ==0){FormattedCutPipeJ.setText("---");}else{FormattedCutPipeJ.setText(ShowActualJ);}
			} if (FormatUsed.equals("cm")){ 
				ShowActualA1=conv.getCmString(FinalDimA1); ShowActualX1=conv.getCmString(FinalDimX1); ShowActualY1=conv.getCmString(FinalDimY1); ShowActualZ1=conv.getCmString(FinalDimZ1);
				ShowActualFit1_1=conv.getCmString(FinalDimfit1_1); ShowActualFit1_2=conv.getCmString(FinalDimfit1_2); ShowActualFit1_3=conv.getCmString(FinalDimfit1_3); ShowActualFit1_y1=conv.getCmString(FinalDimfit1_y1); ShowActualFit1_y2=conv.getCmString(FinalDimfit1_y2);

				ShowActualA2=conv.getCmString(FinalDimA2); ShowActualX2=conv.getCmString(FinalDimX2); ShowActualY2=conv.getCmString(FinalDimY2); ShowActualZ2=conv.getCmString(FinalDimZ2);
				ShowActualFit2_1=conv.getCmString(FinalDimfit2_1); ShowActualFit2_2=conv.getCmString(FinalDimfit2_2); ShowActualFit2_3=conv.getCmString(FinalDimfit2_3); ShowActualFit2_y1=conv.getCmString(FinalDimfit2_y1); ShowActualFit2_y2=conv.getCmString(FinalDimfit2_y2);

				ShowActualA=conv.getCmString(FinalValueA); ShowActualB=conv.getCmString(FinalValueB); ShowActualC=conv.getCmString(FinalValueC); ShowActualD=conv.getCmString(FinalValueD);
				ShowActualE=conv.getCmString(FinalValueE); ShowActualF=conv.getCmString(FinalValueF); ShowActualG=conv.getCmString(FinalValueG); ShowActualH=conv.getCmString(FinalValueH); ShowActualJ=conv.getCmString(FinalValueJ);

				FormattedA1.setText(ShowActualA1); FormattedX1.setText(ShowActualX1); FormattedY1.setText(ShowActualY1); FormattedZ1.setText(ShowActualZ1);
				FormattedFit1_1.setText(ShowActualFit1_1); FormattedFit1_2.setText(ShowActualFit1_2); FormattedFit1_3.setText(ShowActualFit1_3); FormattedFit1_y1.setText(ShowActualFit1_y1); FormattedFit1_y2.setText(ShowActualFit1_y2);

				FormattedA2.setText(ShowActualA2); FormattedX2.setText(ShowActualX2); FormattedY2.setText(ShowActualY2); FormattedZ2.setText(ShowActualZ2);
				FormattedFit2_1.setText(ShowActualFit2_1); FormattedFit2_2.setText(ShowActualFit2_2); FormattedFit2_3.setText(ShowActualFit2_3); FormattedFit2_y1.setText(ShowActualFit2_y1); FormattedFit2_y2.setText(ShowActualFit2_y2);

				FormattedCutPipeA.setText(ShowActualA); FormattedCutPipeB.setText(ShowActualB); FormattedCutPipeC.setText(ShowActualC); FormattedCutPipeD.setText(ShowActualD); 
				FormattedCutPipeE.setText(ShowActualE); FormattedCutPipeF.setText(ShowActualF); FormattedCutPipeG.setText(ShowActualG); if(FinalValueH==0){FormattedCutPipeH.setText("---");}else{FormattedCutPipeH.setText(ShowActualH);}if(FinalValueJ==0){FormattedCutPipeJ.setText("---");}else{FormattedCutPipeJ.setText(ShowActualJ);}
			} if (FormatUsed.equals("inch")){ 
				ShowActualA1=conv.getInchString(FinalDimA1); ShowActualX1=conv.getInchString(FinalDimX1); ShowActualY1=conv.getInchString(FinalDimY1); ShowActualZ1=conv.getInchString(FinalDimZ1);
				ShowActualFit1_1=conv.getInchString(FinalDimfit1_1); ShowActualFit1_2=conv.getInchString(FinalDimfit1_2); ShowActualFit1_3=conv.getInchString(FinalDimfit1_3); ShowActualFit1_y1=conv.getInchString(FinalDimfit1_y1); ShowActualFit1_y2=conv.getInchString(FinalDimfit1_y2);

				ShowActualA2=conv.getInchString(FinalDimA2); ShowActualX2=conv.getInchString(FinalDimX2); ShowActualY2=conv.getInchString(FinalDimY2); ShowActualZ2=conv.getInchString(FinalDimZ2);
				ShowActualFit2_1=conv.getInchString(FinalDimfit2_1); ShowActualFit2_2=conv.getInchString(FinalDimfit2_2); ShowActualFit2_3=conv.getInchString(FinalDimfit2_3); ShowActualFit2_y1=conv.getInchString(FinalDimfit2_y1); ShowActualFit2_y2=conv.getInchString(FinalDimfit2_y2);

				ShowActualA=conv.getInchString(FinalValueA); ShowActualB=conv.getInchString(FinalValueB); ShowActualC=conv.getInchString(FinalValueC); ShowActualD=conv.getInchString(FinalValueD);
				ShowActualE=conv.getInchString(FinalValueE); ShowActualF=conv.getInchString(FinalValueF); ShowActualG=conv.getInchString(FinalValueG); ShowActualH=conv.getInchString(FinalValueH); ShowActualJ=conv.getInchString(FinalValueJ);

				FormattedA1.setText(ShowActualA1); FormattedX1.setText(ShowActualX1); FormattedY1.setText(ShowActualY1); FormattedZ1.setText(ShowActualZ1);
				FormattedFit1_1.setText(ShowActualFit1_1); FormattedFit1_2.setText(ShowActualFit1_2); FormattedFit1_3.setText(ShowActualFit1_3); FormattedFit1_y1.setText(ShowActualFit1_y1); FormattedFit1_y2.setText(ShowActualFit1_y2);

				FormattedA2.setText(ShowActualA2); FormattedX2.setText(ShowActualX2); FormattedY2.setText(ShowActualY2); FormattedZ2.setText(ShowActualZ2);
				FormattedFit2_1.setText(ShowActualFit2_1); FormattedFit2_2.setText(ShowActualFit2_2); FormattedFit2_3.setText(ShowActualFit2_3); FormattedFit2_y1.setText(ShowActualFit2_y1); FormattedFit2_y2.setText(ShowActualFit2_y2);

				FormattedCutPipeA.setText(ShowActualA); FormattedCutPipeB.setText(ShowActualB); FormattedCutPipeC.setText(ShowActualC); FormattedCutPipeD.setText(ShowActualD); 
				FormattedCutPipeE.setText(ShowActualE); FormattedCutPipeF.setText(ShowActualF); FormattedCutPipeG.setText(ShowActualG); if(FinalValueH==0){FormattedCutPipeH.setText("---");}else{FormattedCutPipeH.setText(ShowActualH);}if(FinalValueJ==0){FormattedCutPipeJ.setText("---");}else{FormattedCutPipeJ.setText(ShowActualJ);}
			} if (FormatUsed.equals("feet")){ 
				ShowActualA1=conv.getFeetString(FinalDimA1); ShowActualX1=conv.getFeetString(FinalDimX1); ShowActualY1=conv.getFeetString(FinalDimY1); ShowActualZ1=conv.getFeetString(FinalDimZ1);
				ShowActualFit1_1=conv.getFeetString(FinalDimfit1_1); ShowActualFit1_2=conv.getFeetString(FinalDimfit1_2); ShowActualFit1_3=conv.getFeetString(FinalDimfit1_3); ShowActualFit1_y1=conv.getFeetString(FinalDimfit1_y1); ShowActualFit1_y2=conv.getFeetString(FinalDimfit1_y2);

				ShowActualA2=conv.getFeetString(FinalDimA2); ShowActualX2=conv.getFeetString(FinalDimX2); ShowActualY2=conv.getFeetString(FinalDimY2); ShowActualZ2=conv.getFeetString(FinalDimZ2);
				ShowActualFit2_1=conv.getFeetString(FinalDimfit2_1); ShowActualFit2_2=conv.getFeetString(FinalDimfit2_2); ShowActualFit2_3=conv.getFeetString(FinalDimfit2_3); ShowActualFit2_y1=conv.getFeetString(FinalDimfit2_y1); ShowActualFit2_y2=conv.getFeetString(FinalDimfit2_y2);

				ShowActualA=conv.getFeetString(FinalValueA); ShowActualB=conv.getFeetString(FinalValueB); ShowActualC=conv.getFeetString(FinalValueC); ShowActualD=conv.getFeetString(FinalValueD);
				ShowActualE=conv.getFeetString(FinalValueE); ShowActualF=conv.getFeetString(FinalValueF); ShowActualG=conv.getFeetString(FinalValueG); ShowActualH=conv.getFeetString(FinalValueH); ShowActualJ=conv.getFeetString(FinalValueJ);

				FormattedA1.setText(ShowActualA1); FormattedX1.setText(ShowActualX1); FormattedY1.setText(ShowActualY1); FormattedZ1.setText(ShowActualZ1);
				FormattedFit1_1.setText(ShowActualFit1_1); FormattedFit1_2.setText(ShowActualFit1_2); FormattedFit1_3.setText(ShowActualFit1_3); FormattedFit1_y1.setText(ShowActualFit1_y1); FormattedFit1_y2.setText(ShowActualFit1_y2);

				FormattedA2.setText(ShowActualA2); FormattedX2.setText(ShowActualX2); FormattedY2.setText(ShowActualY2); FormattedZ2.setText(ShowActualZ2);
				FormattedFit2_1.setText(ShowActualFit2_1); FormattedFit2_2.setText(ShowActualFit2_2); FormattedFit2_3.setText(ShowActualFit2_3); FormattedFit2_y1.setText(ShowActualFit2_y1); FormattedFit2_y2.setText(ShowActualFit2_y2);

				FormattedCutPipeA.setText(ShowActualA); FormattedCutPipeB.setText(ShowActualB); FormattedCutPipeC.setText(ShowActualC); FormattedCutPipeD.setText(ShowActualD); 
				FormattedCutPipeE.setText(ShowActualE); FormattedCutPipeF.setText(ShowActualF); FormattedCutPipeG.setText(ShowActualG); if(FinalValueH==0){FormattedCutPipeH.setText("---");}else{FormattedCutPipeH.setText(ShowActualH);}if(FinalValueJ==0){FormattedCutPipeJ.setText("---");}else{FormattedCutPipeJ.setText(ShowActualJ);}
			} 

		// The flange angles are shown with two decimals and a degree sign in every format, since
		// they are angles, not lengths.
		String ShowFlange1Angle1=output.format(tempFlange1Angle1)+"°", ShowFlange1Angle2=output.format(tempFlange1Angle2)+"°";
		String ShowFlange2Angle1=output.format(tempFlange2Angle1)+"°", ShowFlange2Angle2=output.format(tempFlange2Angle2)+"°";

		Flange1Dim1.setText(ShowFlange1Angle1); Flange1Dim2.setText(ShowFlange1Angle2);
		Flange2Dim1.setText(ShowFlange2Angle1); Flange2Dim2.setText(ShowFlange2Angle2);


	}

	/**
	 * Making optional icons visible on the support-library menu builder shows the icons next to
	 * the overflow menu items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {getMenuInflater().inflate(R.menu.iconmenu, menu); if (menu instanceof MenuBuilder) {((MenuBuilder) menu).setOptionalIconsVisible(true);}return true;}

	/**
	 * Home acts as back, stepping through the tabs; the other icons hand off to a new
	 * SharingOption helper with this activity.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {switch(item.getItemId()){	case android.R.id.home:onBackPressed();return(true);

		case R.id.iconGoogleplay:new SharingOption().openAppGooglePlay(AdvancedOffset.this);return(true);
		case R.id.iconFacebook:new SharingOption().openFacebookPage(AdvancedOffset.this);return(true);
		case R.id.iconTwitter:new SharingOption().openTwitter(AdvancedOffset.this);return(true);
		case R.id.iconLinkedin:new SharingOption().openLinkedIn(AdvancedOffset.this);return(true);
		case R.id.iconYoutube:new SharingOption().openYouTube(AdvancedOffset.this);return(true);
		case R.id.iconWeb:new SharingOption().openWebsite(AdvancedOffset.this);break;
		case R.id.action_share:new SharingOption().showSharingOption(AdvancedOffset.this);return (true);

	} return (super.onOptionsItemSelected(item)); }

	/**
	 * Back steps one tab to the left until the settings tab, then closes the screen. For example,
	 * from tab 3 it selects tab 2.
	 */
	@Override public void onBackPressed() {if (tabPosition >0) {tabLayout.getTabAt((tabPosition)-1).select();}else{finish();}}

	/**
	 * The stored count can change while this screen is paused, so it is reread before the next
	 * Calculate.
	 */
	@Override public void onResume() {super.onResume();FreeCalculations = preferences.getInt("FreeCalculations", 0);}

	//===================================Extra Combinations for the Buttons==========================================================================//

	private void setAutoManualMode(){
		// Auto mode hides the typed pipe size, clears and disables it, and shows the spinner with
		// the multiplier layouts; manual mode does the reverse with the typed takeout layouts.
		if (InputMode.equals("auto")) {
			InputPipeSize.setVisibility(View.GONE);
			InputPipeSize.setText(""); InputPipeSize.setEnabled(false);
			SpinnerPipeSizes.setVisibility(View.VISIBLE);
			SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
			LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE); LayoutSetFitting1ManualTO.setVisibility(View.GONE); LayoutSetFitting2AutoTO.setVisibility(View.VISIBLE); LayoutSetFitting2ManualTO.setVisibility(View.GONE);
			TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
		}else{
			InputPipeSize.setVisibility(View.VISIBLE);
			InputPipeSize.setEnabled(true);
			// The manual size field is filled with the OD column for the current spinner row, so
			// this must run before the spinner is reset on the next lines.
			if(SpinnerPosition>0){if(UnitsUsed.equals("imperial")){InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);}else{InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);}}else{InputPipeSize.setText("");}
			SpinnerPipeSizes.setVisibility(View.GONE);
			// Setting the spinner back to 0 means returning to auto mode needs a size picked
			// again.
			SpinnerPipeSizes.setSelection(0);
			SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
			SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			LayoutSetFitting1AutoTO.setVisibility(View.GONE); LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE); LayoutSetFitting2AutoTO.setVisibility(View.GONE); LayoutSetFitting2ManualTO.setVisibility(View.VISIBLE);
			TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
		}
	}

	/**
	 * Both unit buttons are first drawn unselected, then only the active one is highlighted, so no
	 * unit check is needed to clear the other button.
	 */
	private void setImperialMetric(){
		SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
		SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
		// Imperial shows the fraction rows and the feet and inch hints, and swaps in the imperial
		// size list at the same index; the tables are row-aligned, so the chosen size stays in
		// place.
		if (UnitsUsed.equals("imperial")) { SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite)); LayoutFractionsA.setVisibility(View.VISIBLE); LayoutFractionsB.setVisibility(View.VISIBLE);InputAft.setHint("feet"); InputAin.setHint("inch"); InputBft.setHint("feet"); InputBin.setHint("inch"); ArrayList<String> iPipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray)); SpinnerPipeSizes.setAdapter(new CustomSpinnerAdapter(AdvancedOffset.this, iPipeSizeList)); SpinnerPipeSizes.setSelection(SpinnerPosition); ChartColumn1.setText("NPS"); ChartColumn5.setText("LB/FT");}
		else{ SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite)); LayoutFractionsA.setVisibility(View.INVISIBLE); LayoutFractionsB.setVisibility(View.INVISIBLE); InputAft.setHint("cm"); InputAin.setHint("mm"); InputBft.setHint("cm"); InputBin.setHint("mm");InputAnum.setText("");InputAden.setText("");InputBnum.setText("");InputBden.setText("");
			// Metric hides and empties the fractions, because setDimensionsAB ignores them in
			// metric, and swaps in the metric size list and chart headers.
			ArrayList<String> mPipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));SpinnerPipeSizes.setAdapter(new CustomSpinnerAdapter(AdvancedOffset.this, mPipeSizeList)); SpinnerPipeSizes.setSelection(SpinnerPosition); ChartColumn1.setText("DN"); ChartColumn5.setText("Kg/M");}
		// The chart tab is refilled in the new units.
		if (setChartArray != null) {setChartDataArray();}
		// FormatUsed was already set by the caller, so this only redraws the format buttons;
		// onClick allows a unit change only when there is no result, so no result is redrawn here.
		setFeetInchCmMmButtons();
	}

	/**
	 * Highlights either the factory 45 or the custom button for fitting 1 according to
	 * Factory45_1; setFactoryCustom2 below does the same for fitting 2.
	 */
	private void setFactoryCustom1(){
		if(Factory45_1) {
			SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		} else {
			SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		}
	}

	private void setFactoryCustom2(){
		if(Factory45_2) {
			SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		} else {
			SelectFactory45_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectCustomCut_2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectFactory45_2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			SelectCustomCut_2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		}
	}

	/**
	 * Stores the settings and moves to the input tab; an invalid multiplier or takeout shows a
	 * toast and returns with SettingsDataSet false and the tab unchanged.
	 */
	private void setMoveToInput(){
		// The flag is cleared before reading, so an early return below can never leave an earlier
		// true value in place.
		SettingsDataSet=false;getSettingsData();
		// In auto mode, a picked size needs multipliers of at least 1; fitting 2's multiplier is
		// checked only when the use-both box is off. For example, 0.5 shows the toast.
		if((InputMode.equals("auto"))){if(SpinnerPosition==0){SettingsDataSet=false;}else{ if(SpinnerPosition>0&&Multiplier1<1) {Toast.makeText(this, getString(R.string.toastMultiplierGreater1), Toast.LENGTH_LONG).show(); return;}if(SpinnerPosition>0&&!CheckboxRadiusUseBoth.isChecked()&&Multiplier2<1) {Toast.makeText(this, getString(R.string.toastMultiplierFit2Greater1), Toast.LENGTH_LONG).show(); return;}SettingsDataSet=true;}}
		else{if(PipeOD==0){SettingsDataSet=false;}else{if(PipeOD>0&&TO90_1==0) {Toast.makeText(this, getString(R.string.txtOffsetTO90Fit1), Toast.LENGTH_LONG).show(); return;}if(PipeOD>0&&!CheckboxRadiusUseBoth.isChecked()&&TO90_2==0) {Toast.makeText(this, getString(R.string.txtOffsetTO90Fit2), Toast.LENGTH_LONG).show(); return;}SettingsDataSet = true;}}
		if (SettingsDataSet==true) {Toast.makeText(this,"Settings is set", Toast.LENGTH_SHORT).show();}else{Toast.makeText(this,"Settings not used", Toast.LENGTH_SHORT).show();}

		// With neither angle box checked, the hint texts are reset; which hint is used depends on
		// whether a size row is picked.
		if(!CheckAngle1.isChecked()&&!CheckAngle2.isChecked()){if(SpinnerPosition>0){
			Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut)); Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));}else{Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintAB));Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintAB));}}

		// Selecting the input tab also slides the flipper through the tab listener.
		TabLayout.Tab tab=tabLayout.getTabAt(1); tab.select();
	}

	/**
	 * The asset names end in the two fitting letters, so "n" and "v" load files ending in
	 * "_nv.png"; each of the sixteen letter pairs needs its own four images.
	 */
	private void setMainImage() {
		webFileInput = "file:///android_asset/buttweld/pf_advancedoffset_" + Fitting1Selected + Fitting2Selected + ".png";
		webFileResults = "file:///android_asset/buttweld/pf_advancedoffset_cp_" + Fitting1Selected + Fitting2Selected + ".png";
		webFileFlange1 = "file:///android_asset/buttweld/pf_advancedoffset_flange1_" + Fitting1Selected + Fitting2Selected + ".png";
		webFileFlange2 = "file:///android_asset/buttweld/pf_advancedoffset_flange2_" + Fitting1Selected + Fitting2Selected + ".png";
		InputImage.loadUrl(webFileInput);
		CutpipeImage.loadUrl(webFileResults);
		Flange1Image.loadUrl(webFileFlange1);
		Flange2Image.loadUrl(webFileFlange2);
	}

	/**
	 * Draws all four fitting 1 buttons unselected, then highlights the one matching
	 * Fitting1Selected; any letter other than "n", "v" or "e" highlights the W button.
	 */
	private void setFitting1ButtonColors() {
		Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting190E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting190W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

		if (Fitting1Selected.equals("n")) {Fitting1NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else if (Fitting1Selected.equals("v")) {Fitting1Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else if (Fitting1Selected.equals("e")) {Fitting190E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else { Fitting190W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		// The images are reloaded every time because their names include the new letter.
		setMainImage();
		// An "n" or "v" fitting whose angle field reads exactly "90", as the "e" or "w" lock
		// leaves it, gets the field cleared, the field and box re-enabled, and its hint updated to
		// match the other box.
		if ((Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) && InputAngle1.getText().toString().equals("90")) {CheckAngle1.setEnabled(true);InputAngle1.setHint(getString(R.string.txtReusedHintDegrees));InputAngle1.setText("");InputAngle1.setEnabled(true);if(CheckAngle2.isChecked()){Checkbox1HintText.setText(getString(R.string.txtOffsetAngle1UseCutOnly));}else{Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));}}
		// An "e" or "w" fitting is locked at 90°, and its angle box is unchecked and disabled,
		// since that fitting cannot be used to derive a leg.
		if (Fitting1Selected.equals("e") || Fitting1Selected.equals("w")) {InputAngle1.setText("90");InputAngle1.setEnabled(false);CheckAngle1.setEnabled(false);Checkbox1HintText.setText(getString(R.string.txtOffset90UseCutOnly));if(CheckAngle1.isChecked()){CheckAngle1.setChecked(false); if (!CheckAngle2.isChecked()) {Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));}}}
		// Any shown result was computed for the old fitting, so clearing the flag unlocks the mode
		// and unit buttons and stops format changes from redrawing it.
		if(CalculationWorked){CalculationWorked=false;}
	}

	/**
	 * Mirrors setFitting1ButtonColors for fitting 2, with the same locking rules and the same
	 * clearing of CalculationWorked.
	 */
	private void setFitting2ButtonColors() {
		Fitting2NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting290E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		Fitting290W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

		if (Fitting2Selected.equals("n")) {Fitting2NS.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else if (Fitting2Selected.equals("v")) {Fitting2Vert.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else if (Fitting2Selected.equals("e")) {Fitting290E.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		else { Fitting290W.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		setMainImage();
		if ((Fitting2Selected.equals("n") || Fitting2Selected.equals("v")) && InputAngle2.getText().toString().equals("90")) {CheckAngle2.setEnabled(true);InputAngle2.setHint(getString(R.string.txtReusedHintDegrees));InputAngle2.setText("");InputAngle2.setEnabled(true);if(CheckAngle1.isChecked()){Checkbox2HintText.setText(getString(R.string.txtOffsetAngle2UseCutOnly));}else{Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));}}
		if (Fitting2Selected.equals("e") || Fitting2Selected.equals("w")) {InputAngle2.setText("90");InputAngle2.setEnabled(false);CheckAngle2.setEnabled(false);Checkbox2HintText.setText(getString(R.string.txtOffset90UseCutOnly));if(CheckAngle2.isChecked()){CheckAngle2.setChecked(false); if (!CheckAngle1.isChecked()) {Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));}}}
		if(CalculationWorked){CalculationWorked=false;}
	}

	/**
	 * The angle boxes exclude each other: checking box 1 unchecks box 2 and updates both hints.
	 */
	private void setAngleCheckbox1() {
		// A blank Angle1 gets a "45" hint, which is only a hint: setDimensionsAB still reads the
		// blank field as 0.
		if (CheckAngle1.isChecked()) { CheckAngle2.setChecked(false);
			Checkbox1HintText.setText(getString(R.string.txtOffsetAng1UsedABCut));
			if (InputAngle1.getText().toString().equals("")) {InputAngle1.setHint("45");}
			// Fitting 2's hint changes only for an "n" or "v" fitting; an "e" or "w" fitting keeps
			// its 90° hint.
			if (Fitting2Selected.equals("n") || Fitting2Selected.equals("v")) { Checkbox2HintText.setText(getString(R.string.txtOffsetAngle2UseCutOnly)); }InputAngle2.setHint(R.string.txtReusedHintDegrees);
		} else {Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));
			if (Fitting2Selected.equals("n") || Fitting2Selected.equals("v")) {Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));}InputAngle1.setHint(R.string.txtReusedHintDegrees);
		}
		// A shown result depended on the old box state, so the flag is cleared.
		if(CalculationWorked){CalculationWorked=false;}
	}

	/**
	 * Mirrors setAngleCheckbox1 for box 2, unchecking box 1 when box 2 is checked.
	 */
	private void setAngleCheckbox2() {
		if (CheckAngle2.isChecked()) { CheckAngle1.setChecked(false);
			Checkbox2HintText.setText(getString(R.string.txtOffsetAng2UsedABCut));
			if (InputAngle2.getText().toString().equals("")) {InputAngle2.setHint("45");}
			if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) { Checkbox1HintText.setText(getString(R.string.txtOffsetAngle1UseCutOnly)); }InputAngle1.setHint(R.string.txtReusedHintDegrees);
		} else {Checkbox2HintText.setText(getString(R.string.InputFittingAngleHintABCut));
			if (Fitting1Selected.equals("n") || Fitting1Selected.equals("v")) {Checkbox1HintText.setText(getString(R.string.InputFittingAngleHintABCut));}InputAngle2.setHint(R.string.txtReusedHintDegrees);
		}
		if(CalculationWorked){CalculationWorked=false;}
	}

	/**
	 * Draws all four format buttons unselected, then highlights the one matching FormatUsed.
	 */
	private void setFeetInchCmMmButtons() {
		ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

		if (FormatUsed.equals("feet")) {ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		if (FormatUsed.equals("inch")) {ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		if (FormatUsed.equals("cm")) {ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		if (FormatUsed.equals("mm")) {ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));}
		// An existing result is reconverted and redrawn in the new format without recalculating,
		// using the full view when settings were set and the simple view otherwise.
		if (CalculationWorked) {OutputConversion(); if(SettingsDataSet){OutputResult();}else{OutputSimple();}}
	}


	/**
	 * Spinner adapter over a list of strings that builds a fresh black-text view for every row.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;
		/**
		 * The list is kept by reference, so changes to it show up on the next redraw.
		 */
		public CustomSpinnerAdapter(Context context,ArrayList<String> asr) { this.asr = asr; activity = context; }
		public int getCount() { return asr.size(); }
		public Object getItem(int i) { return asr.get(i); }
		public long getItemId(int i) { return i; }

		/**
		 * Drop-down rows are vertically centred with no arrow; every call creates a new view
		 * instead of reusing convertView.
		 */
		@Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView txt = new TextView(AdvancedOffset.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));return txt;
		}

		/**
		 * The closed spinner shows its item centred with an arrow drawable on the right.
		 */
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(AdvancedOffset.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));return txt;
		}
	}
	
	/**
	 * Fills the chart tab from the static tables for the chosen schedule in the current units.
	 */
	private void setChartDataArray() {

		// Imperial and metric tables share the same 18 labels, and each branch copies the outer
		// array of the chosen table.
		if(UnitsUsed.equals("imperial")) {
			// clone() on a two-dimensional array copies only the row references, so the rows are
			// still shared with the static table.
			if(setChartArray.equals("5")){chartArrays = FullChartListArrays.dataChart5.clone();}
			if(setChartArray.equals("5S")){chartArrays = FullChartListArrays.dataChart5s.clone();}
			if(setChartArray.equals("10")){chartArrays = FullChartListArrays.dataChart10.clone();}
			if(setChartArray.equals("10S")){chartArrays = FullChartListArrays.dataChart10s.clone();}
			if(setChartArray.equals("20")){chartArrays = FullChartListArrays.dataChart20.clone();}
			if(setChartArray.equals("30")){chartArrays = FullChartListArrays.dataChart30.clone();}
			if(setChartArray.equals("40")){chartArrays = FullChartListArrays.dataChart40.clone();}
			if(setChartArray.equals("40S")){chartArrays = FullChartListArrays.dataChart40s.clone();}
			if(setChartArray.equals("STD")){chartArrays = FullChartListArrays.dataChartSTD.clone();}
			if(setChartArray.equals("60")){chartArrays = FullChartListArrays.dataChart60.clone();}
			if(setChartArray.equals("80")){chartArrays = FullChartListArrays.dataChart80.clone();}
			if(setChartArray.equals("80S")){chartArrays = FullChartListArrays.dataChart80s.clone();}
			if(setChartArray.equals("XS")){chartArrays = FullChartListArrays.dataChartXS.clone();}
			if(setChartArray.equals("100")){chartArrays = FullChartListArrays.dataChart100.clone();}
			if(setChartArray.equals("120")){chartArrays = FullChartListArrays.dataChart120.clone();}
			if(setChartArray.equals("140")){chartArrays = FullChartListArrays.dataChart140.clone();}
			if(setChartArray.equals("160")){chartArrays = FullChartListArrays.dataChart160.clone();}
			if(setChartArray.equals("XXS")){chartArrays = FullChartListArrays.dataChartXXS.clone();}

		} else {
			if(setChartArray.equals("5")){chartArrays = FullChartListArrays.dataMChart5.clone();}
			if(setChartArray.equals("5S")){chartArrays = FullChartListArrays.dataMChart5s.clone();}
			if(setChartArray.equals("10")){chartArrays = FullChartListArrays.dataMChart10.clone();}
			if(setChartArray.equals("10S")){chartArrays = FullChartListArrays.dataMChart10s.clone();}
			if(setChartArray.equals("20")){chartArrays = FullChartListArrays.dataMChart20.clone();}
			if(setChartArray.equals("30")){chartArrays = FullChartListArrays.dataMChart30.clone();}
			if(setChartArray.equals("40")){chartArrays = FullChartListArrays.dataMChart40.clone();}
			if(setChartArray.equals("40S")){chartArrays = FullChartListArrays.dataMChart40s.clone();}
			if(setChartArray.equals("STD")){chartArrays = FullChartListArrays.dataMChartSTD.clone();}
			if(setChartArray.equals("60")){chartArrays = FullChartListArrays.dataMChart60.clone();}
			if(setChartArray.equals("80")){chartArrays = FullChartListArrays.dataMChart80.clone();}
			if(setChartArray.equals("80S")){chartArrays = FullChartListArrays.dataMChart80s.clone();}
			if(setChartArray.equals("XS")){chartArrays = FullChartListArrays.dataMChartXS.clone();}
			if(setChartArray.equals("100")){chartArrays = FullChartListArrays.dataMChart100.clone();}
			if(setChartArray.equals("120")){chartArrays = FullChartListArrays.dataMChart120.clone();}
			if(setChartArray.equals("140")){chartArrays = FullChartListArrays.dataMChart140.clone();}
			if(setChartArray.equals("160")){chartArrays = FullChartListArrays.dataMChart160.clone();}
			if(setChartArray.equals("XXS")){chartArrays = FullChartListArrays.dataMChartXXS.clone();}
		}

		// Columns 0 to 4 of each row map in order onto views data1 to data5 in the row layout; the
		// key names do not change that mapping.
		final String[] rowKeys = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
		final int[] viewIds = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
		List<Map<String, String>> mapItems = new ArrayList<Map<String, String>>();

		// Each table row becomes one map with five string values, in table order.
		for (int i = 0; i < chartArrays.length; i++) { Map<String, String> items = new HashMap<String, String>(); items.put("rowNPS", "" + chartArrays[i][0]); items.put("rowDN", "" + chartArrays[i][1]); items.put("rowOD", "" + chartArrays[i][2]); items.put("rowID", "" + chartArrays[i][3]); items.put("rowWall", "" + chartArrays[i][4]); mapItems.add(items);}
		// The adapter is rebuilt on each call, so a change of schedule or units fully replaces the
		// list.
		adapterChartList = new SimpleAdapter(AdvancedOffset.this, mapItems, R.layout.lateral_list_5columns, rowKeys, viewIds) {
			@Override public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				// Even positions are drawn slightly lighter than odd ones, giving alternating row
				// shading.
				if (position%2==0){v.setBackgroundColor(Color.rgb(247, 247, 247));}else {v.setBackgroundColor(Color.rgb(239, 239, 239));} return v;}};
		lvChartList.setAdapter(adapterChartList);
	}


}
