/*
 * Computes the layout of two pipe fittings of the same angle joined across a root gap, and shows
 * the results on four tabs: settings, cut pipe, fittings and charts. getSettingsData fills the
 * working fields, either from a pipe-size row in the chart tables (auto mode) or from a typed OD
 * and takeouts (manual mode). CalculateFittings then derives per-fitting geometry,
 * CalculateResults combines it into cut-pipe lengths, OutputConversion converts between inch and
 * millimetre values, and OutputResult writes the text. Each step reads fields written by the step
 * before it, so they must run in that order. The CalculationWorked flag is set by a successful
 * Calculate. It lets the slider and the format buttons re-render, and it blocks unit or mode
 * changes until Clear resets it.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.SeekBar;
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
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

public class AdvancedFittingDataB2B extends AppCompatActivity implements View.OnClickListener {
	private ViewFlipper flipperMainMenu;
	/**
	 * Progress is the angle in hundredths of a degree, so the maximum of 9000 stands for 90.00°.
	 * The slider stays disabled until a calculation or an angle increment enables it.
	 */
	SeekBar SliderFittingData;    //SEEKBAR
	/**
	 * Moving the slider reruns the whole calculation chain, but only once CalculationWorked is
	 * true. Before that, progress changes are ignored.
	 */
	private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
		// Called for both user drags and programmatic setProgress calls. When Calculate or
		// setIncrementsAngle sets the progress after a successful calculation, this listener
		// recalculates once more from the rounded text value.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (CalculationWorked) {
				// Example: progress 4525 becomes 45.25. The cast gives float precision, and the
				// two-decimal format below hides any leftover digits.
				double f = (float) progress / 100;
				// Locale.US fixes the decimal separator as ".", so the text written here can be
				// read back by Double.parseDouble whatever the device locale.
				DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
				String angle = df.format(f);
				InputAngle1.setText(angle);
				// Angle is re-read from the text rather than taken from f, so the calculation uses
				// exactly the two-decimal value the user sees.
				Angle = Double.parseDouble(InputAngle1.getText().toString());
				// The fitting geometry must be computed before the cut-pipe results, which read
				// DimA1 and DimA2. Conversion and output follow in that order.
				CalculateFittings();
				CalculateResults();
				OutputConversion();
				OutputResult();
			}
		}
	};
	TextView MoveToInput, BtnClear; //INPUT BUTTONS
	TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm; //INPUT BUTTONS FEET INCH CM MM
	TextView SelectImperial, SelectMetric, SelectAuto, SelectManual,  //INPUT BUTTONS
			SelectFactory45_1, SelectFactory45_2, SelectCustomCut_1, SelectCustomCut_2,
			SelectSR1, SelectLR1, Select3R1, SelectSR2, SelectLR2, Select3R2,
			SelectPlus, SelectMinus, Increment001, Increment005, Increment010, Increment1, Increment10;
	CheckBox CheckboxRootGap, CheckboxRadiusUseBoth;
	WebView InputImage, FittingsImage, CutpipeImage;
	EditText InputMultiplier1, InputMultiplier2, InputPipeSize, InputRootGap, InputAngle1, //INPUT
			Input90TO_1, Input45TO_1, Input90TO_2, Input45TO_2;                        //INPUT
	TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeB,                        //RESULTS
			ActualCutPipeC, ActualCutPipeD, ActualCutPipeE;   //RESULTS CutPipe
	TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeB,
			FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE;//RESULTS CutPipe
	TextView FormattedA1, FormattedX1, FormattedY1, FormattedZ1,                             //RESULTS FittingData1
			FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2;//RESULTS FittingData1
	TextView ActualA1, ActualX1, ActualY1, ActualZ1,                                 //RESULTS FittingData1
			ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2; //RESULTS FittingData1
	TextView FormattedA2, FormattedX2, FormattedY2, FormattedZ2,                             //RESULTS FittingData2
			FormattedFit2_1, FormattedFit2_2, FormattedFit2_3, FormattedFit2_y1, FormattedFit2_y2;//RESULTS FittingData2
	TextView ActualA2, ActualX2, ActualY2, ActualZ2,                                 //RESULTS FittingData2
			ActualFit2_1, ActualFit2_2, ActualFit2_3, ActualFit2_y1, ActualFit2_y2; //RESULTS FittingData2
	TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;           //RESULTS Chart
	TextView TitleFittingData1, TitleFittingData2;               //TITLE Results
	LinearLayout LayoutSettingsFitting2,
			LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, //LayoutAutoManualTO
			LayoutSetFitting2AutoTO, LayoutSetFitting2ManualTO;
	TextView TxtRadiusFirstFitting, TxtRadiusFitting12, TxtTitlePipeSize;               //TITLE Labels
	TextView LabelDimensionalData;                       //TITLE Labels
	Spinner SpinnerPipeSizes; //SPINNER
	Spinner SpinnerChartSizes; //SPINNER
	ListView lvChartList;       //FULL CHART
	TabLayout tabLayout;
	/**
	 * Index of the last selected tab. The tab listener compares against it to pick the slide
	 * direction, and onBackPressed uses it to step back one tab.
	 */
	int tabPosition;
	/**
	 * Selected row of the pipe-size spinner. It is used directly as the row index into both chart
	 * tables, and position 0 is treated as "no size chosen".
	 */
	Integer SpinnerPosition;
	SimpleAdapter adapterChartList;

	/**
	 * Rows shown on the chart tab. Each row is read as five columns, indices 0 to 4.
	 */
	String[][] chartArrays;
	ConvertUnit conv;
	/**
	 * InputMode holds "auto" or "manual", and UnitsUsed holds "imperial" or "metric". FormatUsed
	 * is the display format: "feet", "inch", "cm" or "mm". setChartArray is the schedule label
	 * chosen in the chart spinner and stays null until one is selected.
	 */
	String InputMode, UnitsUsed, FormatUsed, setPipeArray, setChartArray;
	/**
	 * CalculationWorked turns true only after Calculate's checks pass. The Factory45 flags ask for
	 * the table 45° takeout instead of the computed one, and they are honoured only when the
	 * matching multiplier is exactly 1.5.
	 */
	Boolean CalculationWorked, Factory45_1, Factory45_2;

	String webFileFitting, webFileInput, webFileResults;
	/**
	 * Values read from the selected chart row: size, OD, 45° takeout and 90° takeout. The i*
	 * fields come from the imperial table and the m* fields from the metric table.
	 */
	double iPS = 0.0, iOD = 0.0, i45 = 0.0, i90 = 0.0;
	double mPS = 0.0, mOD = 0.0, m45 = 0.0, m90 = 0.0, dOD = 0.0;
	double dLR90 = 0.0, dLR45 = 0.0, dSR90 = 0.0, dSR45 = 0.0;
	/**
	 * PipeSize and PipeOD are in the active unit system, either copied from the chart row or, for
	 * OD, typed in manual mode.
	 */
	double PipeSize, PipeOD, tempFlange1Angle1, tempFlange1Angle2, tempFlange2Angle1, tempFlange2Angle2;
	/**
	 * RootGap is the gap between the two fittings, used as entered in the active units. TO90 and
	 * TO45 are the 90° and 45° takeouts for fitting 1 and fitting 2.
	 */
	double RootGap, tRootGap, TO45_1, TO45_2, TO90_1, TO90_2;
	/**
	 * Angle is in degrees; the increment buttons clamp it to 0–90. The multipliers scale pipe size
	 * into the 90° takeout in auto mode, for example 1.5 gives 1.5 × size.
	 */
	double Angle, Multiplier1, Multiplier2;
	// Results
	double AnsA1, AnsA2, AnsB, AnsC, AnsD, AnsE;
	/**
	 * Cut-pipe results after conversion to the chosen display format; these are what OutputResult
	 * formats.
	 */
	double FinalAnsA1, FinalAnsA2, FinalAnsB, FinalAnsC, FinalAnsD, FinalAnsE;
	/**
	 * Per-fitting geometry in the input units: A is the takeout at the angle, and X, Y and Z are
	 * arc lengths. The fit_* fields are sine projections and chord lengths.
	 */
	double DimA1, DimA2, DimX1, DimX2, DimY1, DimY2, DimZ1, DimZ2;
	double Dimfit1_1, Dimfit2_1, Dimfit1_2, Dimfit2_2;
	double Dimfit1_3, Dimfit2_3, Dimfit1_y1, Dimfit2_y1, Dimfit1_y2, Dimfit2_y2;
	/**
	 * The per-fitting values after OutputConversion, in the units of the display format.
	 */
	double FinalDimA1, FinalDimA2, FinalDimX1, FinalDimX2, FinalDimY1, FinalDimY2, FinalDimZ1, FinalDimZ2;
	double FinalDimfit1_1, FinalDimfit2_1, FinalDimfit1_2, FinalDimfit2_2;
	double FinalDimfit1_3, FinalDimfit2_3, FinalDimfit1_y1, FinalDimfit2_y1, FinalDimfit1_y2, FinalDimfit2_y2;

	/**
	 * Size of one increment step, set by the increment buttons. setIncrement, which holds "plus"
	 * or "minus", decides whether the step is added or subtracted.
	 */
	double angleIncrement;
	String setIncrement;
	/**
	 * With step 1, min 0 and max 9000, the slider gets (9000 − 0) / 1 = 9000 positions, one per
	 * hundredth of a degree.
	 */
	int step = 1;
	int max = 9000;
	int min = 0;
	String SharingTitle, SharinUrl;
	/**
	 * Sets the default state (auto mode, imperial units, inch format, plus direction), binds every
	 * view, and wires the listeners. The activity itself handles most button clicks through
	 * onClick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipefitter_container_advancedb2bdata);
		getSupportActionBar();

		// The stored string and counter read here decide in setMoveToInput whether a calculation
		// may run.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		isGameOn = preferences.getString("isGameOn", "");
		FreeCalculations = preferences.getInt("FreeCalculations", 0);
		conv = new ConvertUnit();
		// Kept for the tab listener's animations and for colour lookups in the styling helpers.
		context = this;
		InputMode = "auto";
		UnitsUsed = "imperial";
		FormatUsed = "inch";
		CalculationWorked = false;
		Factory45_1 = false;
		Factory45_2 = false;
		setIncrement = "plus";
		SpinnerPosition = 0;
		tabPosition = 0;

		setPipeArray = "5";

		SelectManual = findViewById(R.id.selectManual);
		SelectAuto = findViewById(R.id.selectAuto);
		SelectImperial = findViewById(R.id.selectImperial);
		SelectMetric = findViewById(R.id.selectMetric);
		CheckboxRootGap = findViewById(R.id.checkboxRootGap);
		// Starts labelled "x1" and disabled; onClick switches the label between "x1" and "x2".
		CheckboxRootGap.setText("x1");
		CheckboxRootGap.setEnabled(false);
		CheckboxRadiusUseBoth = findViewById(R.id.checkboxRadiusUseBoth);
		CheckboxRadiusUseBoth.isChecked();
		CheckboxRadiusUseBoth.setEnabled(false);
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
		BtnClear = findViewById(R.id.pressClearSettings);
		MoveToInput = findViewById(R.id.pressMoveToInput);
		ConvertFt = findViewById(R.id.convertFtIn);
		ConvertIn = findViewById(R.id.convertIn);
		ConvertCm = findViewById(R.id.convertCm);
		ConvertMm = findViewById(R.id.convertMm);
		SliderFittingData = findViewById(R.id.seekBarFitingData);
		// Kept disabled until the first calculation, because the listener ignores changes until
		// then anyway.
		SliderFittingData.setEnabled(false);
		SliderFittingData.setOnSeekBarChangeListener(angleSeek);
		// Gives 9000 slider steps, so progress maps one-to-one to hundredths of a degree.
		SliderFittingData.setMax((max - min) / step);
		Increment10 = findViewById(R.id.selectIncrement10);
		Increment1 = findViewById(R.id.selectIncrement1);
		Increment010 = findViewById(R.id.selectIncrement010);
		Increment005 = findViewById(R.id.selectIncrement005);
		Increment001 = findViewById(R.id.selectIncrement001);
		SelectMinus = findViewById(R.id.selectMinus);
		SelectPlus = findViewById(R.id.selectPlus);
		SelectManual.setOnClickListener(this);
		SelectAuto.setOnClickListener(this);
		SelectImperial.setOnClickListener(this);
		SelectMetric.setOnClickListener(this);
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
		BtnClear.setOnClickListener(this);
		ConvertFt.setOnClickListener(this);
		ConvertIn.setOnClickListener(this);
		ConvertCm.setOnClickListener(this);
		ConvertMm.setOnClickListener(this);
		LayoutSettingsFitting2 = findViewById(R.id.layoutSettingsFitting2);
		LayoutSetFitting1AutoTO = findViewById(R.id.layoutSetFitting1AutoTO);
		LayoutSetFitting1ManualTO = findViewById(R.id.layoutSetFitting1ManualTO);
		LayoutSetFitting2AutoTO = findViewById(R.id.layoutSetFitting2AutoTO);
		LayoutSetFitting2ManualTO = findViewById(R.id.layoutSetFitting2ManualTO);
		// The screen opens in auto mode, so the manual takeout rows are hidden. Fitting 2's
		// settings are also hidden until the use-both checkbox is cleared.
		LayoutSetFitting1ManualTO.setVisibility(View.GONE);
		LayoutSettingsFitting2.setVisibility(View.GONE);
		LayoutSetFitting2ManualTO.setVisibility(View.GONE);

		InputPipeSize = findViewById(R.id.inputPipeSize);
		InputRootGap = findViewById(R.id.inputRootGap);
		InputMultiplier1 = findViewById(R.id.inputMultiplier1);
		InputMultiplier2 = findViewById(R.id.inputMultiplier2);
		Input45TO_1 = findViewById(R.id.inputTakeout45_1);
		Input45TO_2 = findViewById(R.id.inputTakeout45_2);
		Input90TO_1 = findViewById(R.id.inputTakeout90_1);
		Input90TO_2 = findViewById(R.id.inputTakeout90_2);
		InputAngle1 = findViewById(R.id.inputAngle1);

		lvChartList = findViewById(R.id.listChartResults);
		//SETS-WEBVIEW-INSTRUCTIONS
		InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
		// Overview mode with a wide viewport scales the page to the view's width, so the image
		// fills the view.
		InputImage.getSettings().setLoadWithOverviewMode(true);
		InputImage.getSettings().setUseWideViewPort(true);
		webFileInput = "pf_b2bfittingdata_main.png";
		// The image is wrapped in a one-tag HTML page at 100% width.
		String pictureWeb = "<img src=\"" + webFileInput + "\" width=\"100%\"/>";
		// The base URL points into the app's asset folder, so the relative src in the HTML
		// resolves to a bundled image file.
		InputImage.loadDataWithBaseURL("file:///android_asset/buttweld/", pictureWeb, "text/html", "utf-8", null);
		//SETS-WEBVIEW-PIPEFITTINGS
		FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
		FittingsImage.getSettings().setLoadWithOverviewMode(true);
		FittingsImage.getSettings().setUseWideViewPort(true);
		webFileFitting = "pf_fittingtab_main.png";
		String pictureFittings = "<img src=\"" + webFileFitting + "\" width=\"100%\"/>";
		FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", pictureFittings, "text/html", "utf-8", null);


		TxtRadiusFirstFitting = findViewById(R.id.txtRadiusFirstFitting);
		TxtRadiusFitting12 = findViewById(R.id.txtRadiusFitting12);
		TxtTitlePipeSize = findViewById(R.id.txtTitlePipeSize);
		TitleFittingData1 = findViewById(R.id.txtTitleFittingData1);
		TitleFittingData2 = findViewById(R.id.txtTitleFittingData2);

		FormattedA1 = findViewById(R.id.roundedA1);
		FormattedX1 = findViewById(R.id.roundedX1);
		FormattedY1 = findViewById(R.id.roundedY1);
		FormattedZ1 = findViewById(R.id.roundedZ1);
		FormattedFit1_1 = findViewById(R.id.roundedFit1_1);
		FormattedFit1_2 = findViewById(R.id.roundedFit1_2);
		FormattedFit1_3 = findViewById(R.id.roundedFit1_3);
		FormattedFit1_y1 = findViewById(R.id.roundedFit1_y1);
		FormattedFit1_y2 = findViewById(R.id.roundedFit1_y2);
		ActualA1 = findViewById(R.id.actualA1);
		ActualX1 = findViewById(R.id.actualX1);
		ActualY1 = findViewById(R.id.actualY1);
		ActualZ1 = findViewById(R.id.actualZ1);
		ActualFit1_1 = findViewById(R.id.actualFit1_1);
		ActualFit1_2 = findViewById(R.id.actualFit1_2);
		ActualFit1_3 = findViewById(R.id.actualFit1_3);
		ActualFit1_y1 = findViewById(R.id.actualFit1_y1);
		ActualFit1_y2 = findViewById(R.id.actualFit1_y2);

		FormattedA2 = findViewById(R.id.roundedA2);
		FormattedX2 = findViewById(R.id.roundedX2);
		FormattedY2 = findViewById(R.id.roundedY2);
		FormattedZ2 = findViewById(R.id.roundedZ2);
		FormattedFit2_1 = findViewById(R.id.roundedFit2_1);
		FormattedFit2_2 = findViewById(R.id.roundedFit2_2);
		FormattedFit2_3 = findViewById(R.id.roundedFit2_3);
		FormattedFit2_y1 = findViewById(R.id.roundedFit2_y1);
		FormattedFit2_y2 = findViewById(R.id.roundedFit2_y2);
		ActualA2 = findViewById(R.id.actualA2);
		ActualX2 = findViewById(R.id.actualX2);
		ActualY2 = findViewById(R.id.actualY2);
		ActualZ2 = findViewById(R.id.actualZ2);
		ActualFit2_1 = findViewById(R.id.actualFit2_1);
		ActualFit2_2 = findViewById(R.id.actualFit2_2);
		ActualFit2_3 = findViewById(R.id.actualFit2_3);
		ActualFit2_y1 = findViewById(R.id.actualFit2_y1);
		ActualFit2_y2 = findViewById(R.id.actualFit2_y2);

		LabelDimensionalData = findViewById(R.id.labelDimensionalData);
		ActualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
		ActualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
		ActualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
		ActualCutPipeA2 = findViewById(R.id.actualCutPipeA2);
		ActualCutPipeB = findViewById(R.id.actualCutPipeB);
		ActualCutPipeC = findViewById(R.id.actualCutPipeC);
		ActualCutPipeD = findViewById(R.id.actualCutPipeD);
		ActualCutPipeE = findViewById(R.id.actualCutPipeE);
		FormattedCutPipeA1 = findViewById(R.id.roundedCutPipeA1);
		FormattedCutPipeA2 = findViewById(R.id.roundedCutPipeA2);
		FormattedCutPipeB = findViewById(R.id.roundedCutPipeB);
		FormattedCutPipeC = findViewById(R.id.roundedCutPipeC);
		FormattedCutPipeD = findViewById(R.id.roundedCutPipeD);
		FormattedCutPipeE = findViewById(R.id.roundedCutPipeE);

		ChartColumn1 = findViewById(R.id.chartColumn1);
		// These are the imperial column headers; setImperialMetric swaps columns 1 and 5 for
		// metric.
		ChartColumn1.setText("NPS");
		ChartColumn2 = findViewById(R.id.chartColumn2);
		ChartColumn2.setText("OD");
		ChartColumn3 = findViewById(R.id.chartColumn3);
		ChartColumn3.setText("ID");
		ChartColumn4 = findViewById(R.id.chartColumn4);
		ChartColumn4.setText("WALL");
		ChartColumn5 = findViewById(R.id.chartColumn5);
		ChartColumn5.setText("LB/FT");
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
		// The tabs are added in the same order as the ViewFlipper's children, because selection
		// uses the tab index as the child index.
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			// Slides left when moving to a higher tab index and right otherwise. Example: going
			// from tab 1 to tab 3 uses the in-from-right and out-to-left animations.
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tabLayout.getSelectedTabPosition() > tabPosition) {
					flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
					flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
				} else {
					flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
					flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
				}
				// Updated only after the comparison above, so the direction is judged against the
				// tab that was showing before.
				tabPosition = tabLayout.getSelectedTabPosition();
				flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
		// Fills the size spinner with the imperial list at start-up; setImperialMetric replaces
		// the list when units change.
		ArrayList asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
		CustomSpinnerAdapter aSpinnerAdapter = new CustomSpinnerAdapter(this, asr);
		SpinnerPipeSizes.setAdapter(aSpinnerAdapter);
		SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// Only the index is stored here. Chart values are read from it later, in
				// getSettingsData and setAutoManualMode.
				SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		// These labels must match the strings tested in setChartDataArray, which picks a chart
		// table for each of them.
		String[] Sizes = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
		SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
		ArrayList asr2 = new ArrayList<>(Arrays.asList(Sizes));
		CustomSpinnerAdapter aSpinnerAdapter2 = new CustomSpinnerAdapter(this, asr2);
		SpinnerChartSizes.setAdapter(aSpinnerAdapter2);
		SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// Stores the chosen schedule label and rebuilds the chart list at once;
				// setImperialMetric reuses the stored label after a units change.
				String item = SpinnerChartSizes.getSelectedItem().toString();
				setChartArray = item;
				setChartDataArray();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		// Each increment button sets its step size and applies it at once in the current plus or
		// minus direction.
		Increment10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				angleIncrement = 10.0;
				setIncrementsAngle();
			}
		});
		Increment1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				angleIncrement = 1.0;
				setIncrementsAngle();
			}
		});
		Increment010.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				angleIncrement = 0.1;
				setIncrementsAngle();
			}
		});
		Increment005.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				angleIncrement = 0.05;
				setIncrementsAngle();
			}
		});
		Increment001.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				angleIncrement = 0.01;
				setIncrementsAngle();
			}
		});
		// Plus and minus only switch the direction and relabel the increment buttons; nothing is
		// recalculated until an increment is pressed.
		SelectPlus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setIncrement = "plus";
				Increment10.setText("+10");
				Increment1.setText("+1.0");
				Increment010.setText("+0.1");
				Increment005.setText("+0.05");
				Increment001.setText("+0.01");
			}
		});
		SelectMinus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setIncrement = "minus";
				Increment10.setText("-10");
				Increment1.setText("-1.0");
				Increment010.setText("-0.1");
				Increment005.setText("-0.05");
				Increment001.setText("-0.01");
			}
		});
	}


	/**
	 * Adapter for both spinners, built over a list of strings. It creates a fresh TextView on
	 * every call instead of reusing the passed view. getItemId returns the position, and getItem
	 * returns the string at that position.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;
		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}
		public int getCount() {
			return asr.size();
		}
		public Object getItem(int i) {
			return asr.get(i);
		}
		public long getItemId(int i) {
			return i;
		}
		/**
		 * Drop-down rows use black text with padding and vertical centring.
		 */
		@Override
		public View getDropDownView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(AdvancedFittingDataB2B.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
		/**
		 * The closed spinner shows the chosen item centred, with the arrow drawable placed to its
		 * right.
		 */
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(AdvancedFittingDataB2B.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}
	}



	/**
	 * Dispatches clicks by view id. Units and input mode cannot change while CalculationWorked is
	 * true: the user gets a toast instead, until Clear resets the flag.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.selectImperial:
				if (CalculationWorked) {
					Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "imperial";
					FormatUsed = "inch";
					InputPipeSize.setHint("Inch");
					setImperialMetric();
				}
				break;
			case R.id.selectMetric:
				if (CalculationWorked) {
					Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "metric";
					FormatUsed = "mm";
					InputPipeSize.setHint("Mm");
					setImperialMetric();
				}
				break;
			case R.id.selectManual:
				// Only a real switch from auto acts; pressing Manual while already in manual mode
				// does nothing.
				if (InputMode.equals("auto")) {
					if (CalculationWorked) {
						Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
					} else {
						InputMode = "manual";
						setAutoManualMode();
					}
				}
				break;
			case R.id.selectAuto:
				if (InputMode.equals("manual")) {
					if (CalculationWorked) {
						Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
					} else {
						InputMode = "auto";
						setAutoManualMode();
					}
				}
				break;
			case R.id.selectFactory45_1:
				// The text is compared exactly, so the factory 45° option is accepted only when
				// the field reads "1.5". Any other text, such as "1.50", shows the warning dialog
				// instead.
				String multiplierCheck = InputMultiplier1.getText().toString();
				if (multiplierCheck.equals("1.5")) {
					Factory45_1 = true;
					setFactoryCustom1();
				} else {
					new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning))
							.setMessage(getResources().getString(R.string.alertWarningUse45))
							.setNeutralButton(R.string.PopupClose, null).show();
				}
				break;
			case R.id.selectFactory45_2:
				String multiplierCheck2 = InputMultiplier2.getText().toString();
				if (multiplierCheck2.equals("1.5")) {
					Factory45_2 = true;
					setFactoryCustom2();
				} else {
					new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning))
							.setMessage(getResources().getString(R.string.alertWarningUse45))
							.setNeutralButton(R.string.PopupClose, null).show();
				}
				break;
			case R.id.selectCustom45_1:
				Factory45_1 = false;
				setFactoryCustom1();
				break;
			case R.id.selectCustom45_2:
				Factory45_2 = false;
				setFactoryCustom2();
				break;
			// The factory 45° option requires a multiplier of 1.5. Choosing 1.0 or 3.0 therefore
			// switches it back to custom cut, while LR keeps the current choice.
			case R.id.selectSR1:
				InputMultiplier1.setText("1.0");
				if (Factory45_1) {
					Factory45_1 = false;
					setFactoryCustom1();
				}
				break;
			case R.id.selectLR1:
				InputMultiplier1.setText("1.5");
				break;
			case R.id.select3R1:
				InputMultiplier1.setText("3.0");
				if (Factory45_1) {
					Factory45_1 = false;
					setFactoryCustom1();
				}
				break;
			case R.id.selectSR2:
				InputMultiplier2.setText("1.0");
				if (Factory45_2) {
					Factory45_2 = false;
					setFactoryCustom2();
				}
				break;
			case R.id.selectLR2:
				InputMultiplier2.setText("1.5");
				break;
			case R.id.select3R2:
				InputMultiplier2.setText("3.0");
				if (Factory45_2) {
					Factory45_2 = false;
					setFactoryCustom2();
				}
				break;
			// Checked means fitting 2 copies fitting 1, so fitting 2's own settings are hidden.
			case R.id.checkboxRadiusUseBoth:
				if (CheckboxRadiusUseBoth.isChecked()) {
					LayoutSettingsFitting2.setVisibility(View.GONE);
				} else {
					LayoutSettingsFitting2.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.checkboxRootGap:
				if (CheckboxRootGap.isChecked()) {
					CheckboxRootGap.setText("x2");
				} else {
					CheckboxRootGap.setText("x1");
				}
				break;
			// Resetting the flag first re-enables unit and mode changes. The helpers then zero the
			// fields and views.
			case R.id.pressClearSettings:
				CalculationWorked = false;
				clearInputData();
				clearSettingsData();
				clearGeneratedResults();
				Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
				break;
			case R.id.pressMoveToInput:
				setMoveToInput();
				break;
			// Format buttons change only how results are shown. setFeetInchCmMmButtons re-renders
			// existing results without recomputing them.
			case R.id.convertFtIn:
				FormatUsed = "feet";
				setFeetInchCmMmButtons();
				break;
			case R.id.convertIn:
				FormatUsed = "inch";
				setFeetInchCmMmButtons();
				break;
			case R.id.convertCm:
				FormatUsed = "cm";
				setFeetInchCmMmButtons();
				break;
			case R.id.convertMm:
				FormatUsed = "mm";
				setFeetInchCmMmButtons();
				break;
		}
	}
	private void clearInputData() {
	}


	/**
	 * Reads the current angle text (empty counts as 0), steps it by angleIncrement and clamps it
	 * to 0–90. Example: 89.50 with +1.0 gives 90. The result is written back with two decimals,
	 * and the fittings and outputs are recomputed from the values last loaded by getSettingsData.
	 */
	private void setIncrementsAngle() {
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		String angle;
		String angleText = InputAngle1.getText().toString();
		double currentAngle = angleText.equals("") ? 0 : Double.parseDouble(angleText);
		// The == test compares references, which holds here because setIncrement is only ever
		// assigned the literals "plus" and "minus", and Java interns identical literals.
		if (setIncrement == "plus") {
			Angle = currentAngle + angleIncrement;
			if (Angle > 90) {
				Angle = 90;
			}
		} else {
			Angle = currentAngle - angleIncrement;
			if (Angle < 0) {
				Angle = 0;
			}
		}
		// Angle itself keeps the unrounded sum; only the text is rounded to two decimals.
		angle = df.format(Angle);
		InputAngle1.setText(angle);
		CalculateFittings();
		OutputConversion();
		OutputResult();
		// Rounding to the nearest step turns 45.25 into progress 4525. If a calculation has
		// succeeded and the progress changes, the slider listener reruns the full calculation,
		// including the cut-pipe results not recomputed above.
		int prog = (int) Math.round(Angle * 100);
		SliderFittingData.setProgress(prog);
		SliderFittingData.setEnabled(true);
	}
	/**
	 * Reads the angle (empty or "." counts as 0) and loads all settings, then checks the inputs in
	 * a fixed order; the first failing check shows its toast. Example: auto mode with no size
	 * chosen shows the pipe-size hint even if the angle is also 0. On success it runs the full
	 * chain, syncs the slider and switches to the cut-pipe tab.
	 */
	private void Calculate() {
		if (InputAngle1.getText().toString().equals("") || InputAngle1.getText().toString().equals(".")) {
			Angle = 0;
		} else {
			Angle = Double.parseDouble(InputAngle1.getText().toString());
		}
		getSettingsData();
		if (InputMode.equals("auto")) {
			// getSettingsData has already zeroed every size value for position 0, so calculating
			// anyway would give zero results.
			if (SpinnerPosition == 0) {
				Toast.makeText(this, R.string.toastSelectAPipeSizeTab, Toast.LENGTH_LONG).show();
			} else if (Angle == 0) {
				Toast.makeText(this, R.string.toastHintEnterAngle, Toast.LENGTH_LONG).show();
			} else {
				CalculationWorked = true;
			}
		} else {
			if (PipeOD == 0) {
				Toast.makeText(this, R.string.toastHintEnterPipeOD, Toast.LENGTH_LONG).show();
			} else if (TO90_1 == 0) {
				Toast.makeText(this, R.string.toastHintEnterRadius, Toast.LENGTH_LONG).show();
			} else if (TO90_2 == 0 && CheckboxRadiusUseBoth.isChecked() == false) {
				Toast.makeText(this, R.string.toastHintEnterRadius, Toast.LENGTH_LONG).show();
			} else if (Angle == 0) {
				Toast.makeText(this, R.string.toastHintEnterAngle, Toast.LENGTH_LONG).show();
			} else {
				CalculationWorked = true;
			}
		}
		// setMoveToInput clears the flag before calling, so true here means the checks above
		// passed on this call.
		if (CalculationWorked) {
			CalculateFittings();
			CalculateResults();
			OutputConversion();
			OutputResult();
			// Same mapping as the slider: degrees × 100, rounded to the nearest step.
			int prog = (int) Math.round(Angle * 100);
			SliderFittingData.setProgress(prog);
			SliderFittingData.setEnabled(true);
			// Tab index 1 is the cut-pipe tab, the second tab added in onCreate.
			tabLayout.getTabAt(1).select();
		}
	}


	/**
	 * Reads every input into the working fields in the selected units. Empty text or a lone "."
	 * reads as 0, and so does an unparsable root gap; other unparsable text makes parseDouble
	 * throw NumberFormatException.
	 */
	private void getSettingsData() {
		// RootGap
		if (InputRootGap.getText().toString().equals("")) {
			// The listed fractions map to their exact decimals, for example "3/16" to 0.1875, and
			// the value is used in whatever units are active.
			RootGap = 0;
		} else if (InputRootGap.getText().toString().equals("1/16")) {
			RootGap = 0.0625;
		} else if (InputRootGap.getText().toString().equals("3/32")) {
			RootGap = 0.09375;
		} else if (InputRootGap.getText().toString().equals("1/8")) {
			RootGap = 0.125;
		} else if (InputRootGap.getText().toString().equals("5/32")) {
			RootGap = 0.15625;
		} else if (InputRootGap.getText().toString().equals("3/16")) {
			RootGap = 0.1875;
		} else if (InputRootGap.getText().toString().equals("7/32")) {
			RootGap = 0.21875;
		} else if (InputRootGap.getText().toString().equals("1/4")) {
			RootGap = 0.25;
		} else if (InputRootGap.getText().toString().equals("9/32")) {
			RootGap = 0.28125;
		} else if (InputRootGap.getText().toString().equals("5/16")) {
			RootGap = 0.3125;
		} else if (InputRootGap.getText().toString().equals("11/32")) {
			RootGap = 0.34375;
		} else if (InputRootGap.getText().toString().equals("3/8")) {
			RootGap = 0.375;
		} else {
			// Other "a/b" text is split at the first slash and divided, so "1/2" gives 0.5; plain
			// numbers are parsed directly.
			try {
				if (InputRootGap.getText().toString().contains("/")) {
					String[] gapParts = InputRootGap.getText().toString().split("/", 2);
					RootGap = Double.parseDouble(gapParts[0]) / Double.parseDouble(gapParts[1]);
				} else {
					RootGap = Double.parseDouble(InputRootGap.getText().toString());
				}
			} catch (NumberFormatException e) {
				RootGap = 0;
			}
		}
		// AutoInput
		if (InputMode.equals("auto")) {
			// MULTIPLIER1
			if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {
				Multiplier1 = 0;
			} else {
				Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
			}
			// MULTIPLIER2
			if (InputMultiplier2.getText().toString().equals("") || InputMultiplier2.getText().toString().equals(".")) {
				Multiplier2 = 0;
			} else {
				Multiplier2 = Double.parseDouble(InputMultiplier2.getText().toString());
			}
			// MULTIPLIER init
			if (CheckboxRadiusUseBoth.isChecked() == true) {
				// With use-both checked, fitting 2 always takes fitting 1's multiplier, whatever
				// its own field says.
				Multiplier2 = Multiplier1;
			}
			if (SpinnerPosition == 0) {
				// No size selected: everything derived from the chart is zeroed, and Calculate
				// reports the missing size.
				PipeSize = PipeOD = TO90_1 = TO90_2 = TO45_1 = TO45_2 = 0;
			} else {
				// The same row index is read from the imperial and the metric table, so the two
				// tables must list sizes in the same row order. Columns 1–4 hold size, OD, 45°
				// takeout and 90° takeout.
				iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
				iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
				i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
				i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);

				mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
				mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
				m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
				m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

				if (UnitsUsed.equals("imperial")) {
					PipeSize = iPS;
					PipeOD = iOD;
				} else {
					PipeSize = mPS;
					PipeOD = mOD;
				}
				// The table takeouts are used only for a factory 45° fitting at multiplier 1.5.
				// Otherwise the 90° takeout is size × multiplier, for example 4 × 1.5 = 6, and the
				// 45° takeout is 0, so CalculateFittings does not take its 45° branch.
				if (Factory45_1 && Multiplier1 == 1.5) {
					if (UnitsUsed.equals("imperial")) {
						TO90_1 = i90;
						TO45_1 = i45;
					} else {
						TO90_1 = m90;
						TO45_1 = m45;
					}
				} else {
					TO90_1 = PipeSize * Multiplier1;
					TO45_1 = 0;
					if (UnitsUsed.equals("metric")) {
						// The metric takeout comes from the imperial size converted at 25.4 and
						// truncated down to 0.01. Example: 4 × 1.5 × 25.4 ≈ 152.40.
						TO90_1 = Math.floor(iPS * Multiplier1 * 25.4 * 100) / 100;
					}
				}
				// With use-both checked, fitting 2 copies both takeouts of fitting 1 instead of
				// computing its own.
				if (CheckboxRadiusUseBoth.isChecked() == true) {
					TO90_2 = TO90_1;
					TO45_2 = TO45_1;
				} else {
					if (Factory45_2 && Multiplier2 == 1.5) {
						if (UnitsUsed.equals("imperial")) {
							TO90_2 = i90;
							TO45_2 = i45;
						} else {
							TO90_2 = m90;
							TO45_2 = m45;
						}
					} else {
						TO90_2 = PipeSize * Multiplier2;
						TO45_2 = 0;
						if (UnitsUsed.equals("metric")) {
							TO90_2 = Math.floor(iPS * Multiplier2 * 25.4 * 100) / 100;
						}
					}
				}
			}
		} else { // ManualInput
			// Manual fields read as 0 when empty or a lone "."; Calculate then reports a missing
			// OD or takeout.
			if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
				PipeOD = 0;
			} else {
				PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
			}
			if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")) {
				TO90_1 = 0;
			} else {
				TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
			}
			if (Input90TO_2.getText().toString().equals("") || Input90TO_2.getText().toString().equals(".")) {
				TO90_2 = 0;
			} else {
				TO90_2 = Double.parseDouble(Input90TO_2.getText().toString());
			}
			if (Input45TO_1.getText().toString().equals("") || Input45TO_1.getText().toString().equals(".")) {
				TO45_1 = 0;
			} else {
				TO45_1 = Double.parseDouble(Input45TO_1.getText().toString());
			}
			if (Input45TO_2.getText().toString().equals("") || Input45TO_2.getText().toString().equals(".")) {
				TO45_2 = 0;
			} else {
				TO45_2 = Double.parseDouble(Input45TO_2.getText().toString());
			}
			// Copies the takeouts after all five fields are read, so fitting 2's typed values are
			// overridden.
			if (CheckboxRadiusUseBoth.isChecked() == true) {
				TO90_2 = TO90_1;
				TO45_2 = TO45_1;
			}
		}
	}


	/**
	 * For each fitting there are three cases. A table or typed 45° takeout at exactly 45° is used
	 * as A, with the other values zero. Exactly 90° uses the 90° takeout. Any other angle treats
	 * TO90 as the centreline radius R: A = tan(angle/2) × R, and the arcs are r × 2π/360 × angle
	 * for r = R − OD/2, R and R + OD/2. Example: R = 6 at 30° gives A ≈ 1.608 and Y ≈ 3.142.
	 */
	private void CalculateFittings() {
		// && binds tighter than ||, so this reads as (auto and factory 45° at 1.5) or (manual with
		// a typed 45° takeout), both at exactly 45°.
		if (InputMode.equals("auto") && Angle == 45 && Factory45_1 && Multiplier1 == 1.5 || InputMode.equals("manual") && Angle == 45 && TO45_1 > 0) {
			DimA1 = TO45_1;
			DimX1 = 0;
			DimY1 = 0;
			DimZ1 = 0;
			Dimfit1_y1 = 0;
			Dimfit1_y2 = 0;
			Dimfit1_1 = 0;
			Dimfit1_2 = 0;
			Dimfit1_3 = 0;
		} else if (Angle == 90) {
			DimA1 = TO90_1;
			DimX1 = 0;
			DimY1 = 0;
			DimZ1 = 0;
			Dimfit1_y1 = 0;
			Dimfit1_y2 = 0;
			Dimfit1_1 = 0;
			Dimfit1_2 = 0;
			Dimfit1_3 = 0;
		} else {
			DimA1 = Math.tan(Math.toRadians(Angle / 2)) * TO90_1;
			DimX1 = (TO90_1 - (PipeOD * 0.5)) * 2 * Math.PI / 360 * Angle;
			DimY1 = (TO90_1) * 2 * Math.PI / 360 * Angle;
			DimZ1 = (TO90_1 + (PipeOD * 0.5)) * 2 * Math.PI / 360 * Angle;
			// y1 and y2 are chord lengths, 2R × sin(half angle), for the remaining (90 − angle)
			// and for the angle itself. Example: R = 6 at 30° gives y2 = 12 × sin 15° ≈ 3.106.
			Dimfit1_y1 = Math.sin(Math.toRadians((90 - Angle) / 2)) * TO90_1 * 2;
			Dimfit1_y2 = Math.sin(Math.toRadians(Angle / 2)) * TO90_1 * 2;
			// Sine projections of the outer, inner and centreline radii at the full angle.
			Dimfit1_1 = Math.sin(Math.toRadians(Angle)) * (TO90_1 + (PipeOD / 2));
			Dimfit1_2 = Math.sin(Math.toRadians(Angle)) * (TO90_1 - (PipeOD / 2));
			Dimfit1_3 = Math.sin(Math.toRadians(Angle)) * TO90_1;
		}
		// Use-both takes priority over fitting 2's own 45° and 90° cases and copies fitting 1's
		// results unchanged.
		if (CheckboxRadiusUseBoth.isChecked()) {
			DimA2 = DimA1;
			DimX2 = DimX1;
			DimY2 = DimY1;
			DimZ2 = DimZ1;
			Dimfit2_y1 = Dimfit1_y1;
			Dimfit2_y2 = Dimfit1_y2;
			Dimfit2_1 = Dimfit1_1;
			Dimfit2_2 = Dimfit1_2;
			Dimfit2_3 = Dimfit1_3;
		} else if (InputMode.equals("auto") && Angle == 45 && Factory45_2 && Multiplier2 == 1.5 || InputMode.equals("manual") && Angle == 45 && TO45_2 > 0) {
			DimA2 = TO45_2;
			DimX2 = 0;
			DimY2 = 0;
			DimZ2 = 0;
			Dimfit2_y1 = 0;
			Dimfit2_y2 = 0;
			Dimfit2_1 = 0;
			Dimfit2_2 = 0;
			Dimfit2_3 = 0;
		} else if (Angle == 90) {
			DimA2 = TO90_2;
			DimX2 = 0;
			DimY2 = 0;
			DimZ2 = 0;
			Dimfit2_y1 = 0;
			Dimfit2_y2 = 0;
			Dimfit2_1 = 0;
			Dimfit2_2 = 0;
			Dimfit2_3 = 0;
		} else {
			DimA2 = Math.tan(Math.toRadians(Angle / 2)) * TO90_2;
			DimX2 = (TO90_2 - (PipeOD * 0.5)) * 2 * Math.PI / 360 * Angle;
			DimY2 = (TO90_2) * 2 * Math.PI / 360 * Angle;
			DimZ2 = (TO90_2 + (PipeOD * 0.5)) * 2 * Math.PI / 360 * Angle;
			Dimfit2_y1 = Math.sin(Math.toRadians((90 - Angle) / 2)) * TO90_2 * 2;
			Dimfit2_y2 = Math.sin(Math.toRadians(Angle / 2)) * TO90_2 * 2;
			Dimfit2_1 = Math.sin(Math.toRadians(Angle)) * (TO90_2 + (PipeOD / 2));
			Dimfit2_2 = Math.sin(Math.toRadians(Angle)) * (TO90_2 - (PipeOD / 2));
			Dimfit2_3 = Math.sin(Math.toRadians(Angle)) * TO90_2;
		}
	}
	/**
	 * E is the length through both takeouts plus the root gap. C and D are its sine and cosine
	 * components at the angle, and B adds both takeouts to D. Example: A1 = A2 = 1.608 with gap
	 * 0.125 at 30° gives E ≈ 3.340, C ≈ 1.670, D ≈ 2.893 and B ≈ 6.108.
	 */
	private void CalculateResults() {
		AnsA1 = DimA1;
		AnsA2 = DimA2;
		AnsE = AnsA1 + RootGap + AnsA2;
		AnsC = Math.sin(Math.toRadians(Angle)) * AnsE;
		AnsD = Math.sin(Math.toRadians(90 - Angle)) * AnsE;
		AnsB = AnsA1 + AnsA2 + AnsD;
	}
	/**
	 * Only unit systems are converted here. Imperial values shown as cm or mm are multiplied by
	 * 25.4, and metric values shown as feet or inch are divided by it. Example: 6 becomes 152.4
	 * for cm and mm alike; ConvertUnit's string methods produce the final text. Other combinations
	 * are copied unchanged.
	 */
	private void OutputConversion() {
		if (UnitsUsed.equals("imperial")) {
			if (FormatUsed.equals("cm") || FormatUsed.equals("mm")) {
				FinalDimA1 = DimA1 * 25.4;
				FinalDimX1 = DimX1 * 25.4;
				FinalDimY1 = DimY1 * 25.4;
				FinalDimZ1 = DimZ1 * 25.4;
				FinalDimfit1_1 = Dimfit1_1 * 25.4;
				FinalDimfit1_2 = Dimfit1_2 * 25.4;
				FinalDimfit1_3 = Dimfit1_3 * 25.4;
				FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
				FinalDimfit1_y2 = Dimfit1_y2 * 25.4;

				FinalDimA2 = DimA2 * 25.4;
				FinalDimX2 = DimX2 * 25.4;
				FinalDimY2 = DimY2 * 25.4;
				FinalDimZ2 = DimZ2 * 25.4;
				FinalDimfit2_1 = Dimfit2_1 * 25.4;
				FinalDimfit2_2 = Dimfit2_2 * 25.4;
				FinalDimfit2_3 = Dimfit2_3 * 25.4;
				FinalDimfit2_y1 = Dimfit2_y1 * 25.4;
				FinalDimfit2_y2 = Dimfit2_y2 * 25.4;

				FinalAnsA1 = AnsA1 * 25.4;
				FinalAnsA2 = AnsA2 * 25.4;
				FinalAnsB = AnsB * 25.4;
				FinalAnsC = AnsC * 25.4;
				FinalAnsD = AnsD * 25.4;
				FinalAnsE = AnsE * 25.4;
				FinalAnsA1 = AnsA1 * 25.4;
				FinalAnsA2 = AnsA2 * 25.4;
				FinalAnsB = AnsB * 25.4;
				FinalAnsC = AnsC * 25.4;
				FinalAnsD = AnsD * 25.4;
				FinalAnsE = AnsE * 25.4;
			} else {
				FinalDimA1 = DimA1;
				FinalDimX1 = DimX1;
				FinalDimY1 = DimY1;
				FinalDimZ1 = DimZ1;
				FinalDimfit1_1 = Dimfit1_1;
				FinalDimfit1_2 = Dimfit1_2;
				FinalDimfit1_3 = Dimfit1_3;
				FinalDimfit1_y1 = Dimfit1_y1;
				FinalDimfit1_y2 = Dimfit1_y2;

				FinalDimA2 = DimA2;
				FinalDimX2 = DimX2;
				FinalDimY2 = DimY2;
				FinalDimZ2 = DimZ2;
				FinalDimfit2_1 = Dimfit2_1;
				FinalDimfit2_2 = Dimfit2_2;
				FinalDimfit2_3 = Dimfit2_3;
				FinalDimfit2_y1 = Dimfit2_y1;
				FinalDimfit2_y2 = Dimfit2_y2;

				FinalAnsA1 = AnsA1;
				FinalAnsA2 = AnsA2;
				FinalAnsB = AnsB;
				FinalAnsC = AnsC;
				FinalAnsD = AnsD;
				FinalAnsE = AnsE;
			}
		} else {
			if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
				FinalDimA1 = DimA1 / 25.4;
				FinalDimX1 = DimX1 / 25.4;
				FinalDimY1 = DimY1 / 25.4;
				FinalDimZ1 = DimZ1 / 25.4;
				FinalDimfit1_1 = Dimfit1_1 / 25.4;
				FinalDimfit1_2 = Dimfit1_2 / 25.4;
				FinalDimfit1_3 = Dimfit1_3 / 25.4;
				FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
				FinalDimfit1_y2 = Dimfit1_y2 / 25.4;

				FinalDimA2 = DimA2 / 25.4;
				FinalDimX2 = DimX2 / 25.4;
				FinalDimY2 = DimY2 / 25.4;
				FinalDimZ2 = DimZ2 / 25.4;
				FinalDimfit2_1 = Dimfit2_1 / 25.4;
				FinalDimfit2_2 = Dimfit2_2 / 25.4;
				FinalDimfit2_3 = Dimfit2_3 / 25.4;
				FinalDimfit2_y1 = Dimfit2_y1 / 25.4;
				FinalDimfit2_y2 = Dimfit2_y2 / 25.4;

				FinalAnsA1 = AnsA1 / 25.4;
				FinalAnsA2 = AnsA2 / 25.4;
				FinalAnsB = AnsB / 25.4;
				FinalAnsC = AnsC / 25.4;
				FinalAnsD = AnsD / 25.4;
				FinalAnsE = AnsE / 25.4;
			} else {
				FinalDimA1 = DimA1;
				FinalDimX1 = DimX1;
				FinalDimY1 = DimY1;
				FinalDimZ1 = DimZ1;
				FinalDimfit1_1 = Dimfit1_1;
				FinalDimfit1_2 = Dimfit1_2;
				FinalDimfit1_3 = Dimfit1_3;
				FinalDimfit1_y1 = Dimfit1_y1;
				FinalDimfit1_y2 = Dimfit1_y2;

				FinalDimA2 = DimA2;
				FinalDimX2 = DimX2;
				FinalDimY2 = DimY2;
				FinalDimZ2 = DimZ2;
				FinalDimfit2_1 = Dimfit2_1;
				FinalDimfit2_2 = Dimfit2_2;
				FinalDimfit2_3 = Dimfit2_3;
				FinalDimfit2_y1 = Dimfit2_y1;
				FinalDimfit2_y2 = Dimfit2_y2;

				FinalAnsA1 = AnsA1;
				FinalAnsA2 = AnsA2;
				FinalAnsB = AnsB;
				FinalAnsC = AnsC;
				FinalAnsD = AnsD;
				FinalAnsE = AnsE;
			}
		}
	}

	/**
	 * Fills the "Actual" views with plain decimals and the "Formatted" views with ConvertUnit
	 * strings in the chosen format. It also sets the titles, so it needs OutputConversion to have
	 * run first.
	 */
	private void OutputResult() {
		String f2_2dig = "";
		String f3_2dig = "";
		String Angletitle = "";


		// "#.###" with at least two fraction digits turns 1.607695 into "1.608" and 6 into "6.00".
		// No symbols are passed, so the default locale decides the decimal separator.
		DecimalFormat df = new DecimalFormat("#.###");
		df.setMinimumFractionDigits(2);
		DecimalFormat dfs = new DecimalFormat("#.###");
		dfs.setMinimumFractionDigits(3);
		f2_2dig = df.format(FinalDimA1);
		String f2_1dig_sub = df.format(FinalDimX1);
		String f2_1dig_cl = df.format(FinalDimY1);
		String f2_1dig_sup = df.format(FinalDimZ1);
		String f2_1dig_fit_1 = df.format(FinalDimfit1_1);
		String f2_1dig_fit_2 = df.format(FinalDimfit1_2);
		String f2_1dig_fit_3 = df.format(FinalDimfit1_3);
		String f3_2dig_fit_y1 = df.format(FinalDimfit1_y1);
		String f3_2dig_fit_y2 = df.format(FinalDimfit1_y2);

		String f2_1dig_2 = df.format(FinalDimA2);
		String f2_1dig_sub_2 = df.format(FinalDimX2);
		String f2_1dig_cl_2 = df.format(FinalDimY2);
		String f2_1dig_sup_2 = df.format(FinalDimZ2);
		String f2_1dig_fit_1_2 = df.format(FinalDimfit2_1);
		String f2_1dig_fit_2_2 = df.format(FinalDimfit2_2);
		String f2_1dig_fit_3_2 = df.format(FinalDimfit2_3);
		String f3_2dig_fit_y1_2 = df.format(FinalDimfit2_y1);
		String f3_2dig_fit_y2_2 = df.format(FinalDimfit2_y2);

		Angletitle = df.format(Angle) + "°";
		f3_2dig = df.format(Angle);
		String f2_2dig_cp1 = df.format(FinalAnsA1);
		String f2_2dig_cp2 = df.format(FinalAnsA2);
		String f2_2dig_cpB = df.format(FinalAnsB);
		String f2_2dig_cpC = df.format(FinalAnsC);
		String f2_2dig_cpD = df.format(FinalAnsD);
		String f2_2dig_cpE = df.format(FinalAnsE);

		ActualA1.setText(f2_2dig);
		ActualX1.setText(f2_1dig_sub);
		ActualY1.setText(f2_1dig_cl);
		ActualZ1.setText(f2_1dig_sup);
		ActualFit1_1.setText(f2_1dig_fit_1);
		ActualFit1_2.setText(f2_1dig_fit_2);
		ActualFit1_3.setText(f2_1dig_fit_3);
		ActualFit1_y1.setText(f3_2dig_fit_y1);
		ActualFit1_y2.setText(f3_2dig_fit_y2);

		ActualA2.setText(f2_1dig_2);
		ActualX2.setText(f2_1dig_sub_2);
		ActualY2.setText(f2_1dig_cl_2);
		ActualZ2.setText(f2_1dig_sup_2);
		ActualFit2_1.setText(f2_1dig_fit_1_2);
		ActualFit2_2.setText(f2_1dig_fit_2_2);
		ActualFit2_3.setText(f2_1dig_fit_3_2);
		ActualFit2_y1.setText(f3_2dig_fit_y1_2);
		ActualFit2_y2.setText(f3_2dig_fit_y2_2);

		ActualCutPipeA1.setText(f2_2dig_cp1);
		ActualCutPipeA2.setText(f2_2dig_cp2);
		ActualCutPipeB.setText(f2_2dig_cpB);
		ActualCutPipeC.setText(f2_2dig_cpC);
		ActualCutPipeD.setText(f2_2dig_cpD);
		ActualCutPipeE.setText(f2_2dig_cpE);

		String FittingDescription = "";
		// In auto mode the title names the size and radius: 1 becomes SR, 1.5 LR and 3 3R, and any
		// other multiplier becomes, for example, "2.0D". Example: imperial size 4.0 at 1.5 and 30°
		// gives "4.0'' LR 30.00°". Manual mode shows only the angle.
		if (InputMode.equals("auto")) {
			String angleup45Up90Down = "";
			if (UnitsUsed.equals("imperial")) {
				if (Multiplier1 == 1) {
					angleup45Up90Down = "SR";
				} else if (Multiplier1 == 1.5) {
					angleup45Up90Down = "LR";
				} else if (Multiplier1 == 3) {
					angleup45Up90Down = "3R";
				} else {
					angleup45Up90Down = Multiplier1 + "D";
				}
				FittingDescription = iPS + "'' " + angleup45Up90Down;
			} else {
				if (Multiplier1 == 1) {
					angleup45Up90Down = "SR";
				} else if (Multiplier1 == 1.5) {
					angleup45Up90Down = "LR";
				} else if (Multiplier1 == 3) {
					angleup45Up90Down = "3R";
				} else {
					angleup45Up90Down = Multiplier1 + "D";
				}
				FittingDescription = mPS + "Dn " + angleup45Up90Down;
			}
			TitleFittingData1.setText(getString(R.string.FittingsResults) + " " + FittingDescription + " " + Angletitle);
			TitleFittingData2.setText(getString(R.string.FittingsResults) + " " + FittingDescription + " " + Angletitle);
			LabelDimensionalData.setText("DIMENSIONAL DATA: " + FittingDescription + " " + Angletitle);
		} else {
			FittingDescription = "";
			TitleFittingData1.setText(getString(R.string.FittingsResults) + " " + Angletitle);
			TitleFittingData2.setText(getString(R.string.FittingsResults) + " " + Angletitle);
			LabelDimensionalData.setText("DIMENSIONAL DATA: " + Angletitle);
		}
		// Two separate chains handle mm/cm and inch/feet; FormatUsed matches one branch in exactly
		// one of them.
		if (FormatUsed.equals("mm")) {
			String f2_2dig_mm = conv.getMmString(FinalDimA1);
			String f2_1dig_sub_mm = conv.getMmString(FinalDimX1);
			String f2_1dig_cl_mm = conv.getMmString(FinalDimY1);
			String f2_1dig_sup_mm = conv.getMmString(FinalDimZ1);
			String f2_1dig_fit_1_mm = conv.getMmString(FinalDimfit1_1);
			String f2_1dig_fit_2_mm = conv.getMmString(FinalDimfit1_2);
			String f2_1dig_fit_3_mm = conv.getMmString(FinalDimfit1_3);
			String f2_1dig_fit_y1_mm = conv.getMmString(FinalDimfit1_y1);
			String f2_1dig_fit_y2_mm = conv.getMmString(FinalDimfit1_y2);

			String f2_1dig_mm_2 = conv.getMmString(FinalDimA2);
			String f2_1dig_sub_mm_2 = conv.getMmString(FinalDimX2);
			String f2_1dig_cl_mm_2 = conv.getMmString(FinalDimY2);
			String f2_1dig_sup_mm_2 = conv.getMmString(FinalDimZ2);
			String f2_1dig_fit_1_mm_2 = conv.getMmString(FinalDimfit2_1);
			String f2_1dig_fit_2_mm_2 = conv.getMmString(FinalDimfit2_2);
			String f2_1dig_fit_3_mm_2 = conv.getMmString(FinalDimfit2_3);
			String f2_1dig_fit_y1_mm_2 = conv.getMmString(FinalDimfit2_y1);
			String f2_1dig_fit_y2_mm_2 = conv.getMmString(FinalDimfit2_y2);

			String f2_2dig_cp1_mm = conv.getMmString(FinalAnsA1);
			String f2_2dig_cp2_mm = conv.getMmString(FinalAnsA2);
			String f2_2dig_cpB_mm = conv.getMmString(FinalAnsB);
			String f2_2dig_cpC_mm = conv.getMmString(FinalAnsC);
			String f2_2dig_cpD_mm = conv.getMmString(FinalAnsD);
			String f2_2dig_cpE_mm = conv.getMmString(FinalAnsE);

			FormattedA1.setText(f2_2dig_mm);
			FormattedX1.setText(f2_1dig_sub_mm);
			FormattedY1.setText(f2_1dig_cl_mm);
			FormattedZ1.setText(f2_1dig_sup_mm);
			FormattedFit1_1.setText(f2_1dig_fit_1_mm);
			FormattedFit1_2.setText(f2_1dig_fit_2_mm);
			FormattedFit1_3.setText(f2_1dig_fit_3_mm);
			FormattedFit1_y1.setText(f2_1dig_fit_y1_mm);
			FormattedFit1_y2.setText(f2_1dig_fit_y2_mm);

			FormattedA2.setText(f2_1dig_mm_2);
			FormattedX2.setText(f2_1dig_sub_mm_2);
			FormattedY2.setText(f2_1dig_cl_mm_2);
			FormattedZ2.setText(f2_1dig_sup_mm_2);
			FormattedFit2_1.setText(f2_1dig_fit_1_mm_2);
			FormattedFit2_2.setText(f2_1dig_fit_2_mm_2);
			FormattedFit2_3.setText(f2_1dig_fit_3_mm_2);
			FormattedFit2_y1.setText(f2_1dig_fit_y1_mm_2);
			FormattedFit2_y2.setText(f2_1dig_fit_y2_mm_2);

			FormattedCutPipeA1.setText(f2_2dig_cp1_mm);
			FormattedCutPipeA2.setText(f2_2dig_cp2_mm);
			FormattedCutPipeB.setText(f2_2dig_cpB_mm);
			FormattedCutPipeC.setText(f2_2dig_cpC_mm);
			FormattedCutPipeD.setText(f2_2dig_cpD_mm);
			FormattedCutPipeE.setText(f2_2dig_cpE_mm);
		} else if (FormatUsed.equals("cm")) {
			String f2_2dig_cm = conv.getCmString(FinalDimA1);
			String f2_1dig_sub_cm = conv.getCmString(FinalDimX1);
			String f2_1dig_cl_cm = conv.getCmString(FinalDimY1);
			String f2_1dig_sup_cm = conv.getCmString(FinalDimZ1);
			String f2_1dig_fit_1_cm = conv.getCmString(FinalDimfit1_1);
			String f2_1dig_fit_2_cm = conv.getCmString(FinalDimfit1_2);
			String f2_1dig_fit_3_cm = conv.getCmString(FinalDimfit1_3);
			String f2_1dig_fit_y1_cm = conv.getCmString(FinalDimfit1_y1);
			String f2_1dig_fit_y2_cm = conv.getCmString(FinalDimfit1_y2);

			String f2_1dig_cm_2 = conv.getCmString(FinalDimA2);
			String f2_1dig_sub_cm_2 = conv.getCmString(FinalDimX2);
			String f2_1dig_cl_cm_2 = conv.getCmString(FinalDimY2);
			String f2_1dig_sup_cm_2 = conv.getCmString(FinalDimZ2);
			String f2_1dig_fit_1_cm_2 = conv.getCmString(FinalDimfit2_1);
			String f2_1dig_fit_2_cm_2 = conv.getCmString(FinalDimfit2_2);
			String f2_1dig_fit_3_cm_2 = conv.getCmString(FinalDimfit2_3);
			String f2_1dig_fit_y1_cm_2 = conv.getCmString(FinalDimfit2_y1);
			String f2_1dig_fit_y2_cm_2 = conv.getCmString(FinalDimfit2_y2);

			String f2_2dig_cp1_cm = conv.getCmString(FinalAnsA1);
			String f2_2dig_cp2_cm = conv.getCmString(FinalAnsA2);
			String f2_2dig_cpB_cm = conv.getCmString(FinalAnsB);
			String f2_2dig_cpC_cm = conv.getCmString(FinalAnsC);
			String f2_2dig_cpD_cm = conv.getCmString(FinalAnsD);
			String f2_2dig_cpE_cm = conv.getCmString(FinalAnsE);

			FormattedA1.setText(f2_2dig_cm);
			FormattedX1.setText(f2_1dig_sub_cm);
			FormattedY1.setText(f2_1dig_cl_cm);
			FormattedZ1.setText(f2_1dig_sup_cm);
			FormattedFit1_1.setText(f2_1dig_fit_1_cm);
			FormattedFit1_2.setText(f2_1dig_fit_2_cm);
			FormattedFit1_3.setText(f2_1dig_fit_3_cm);
			FormattedFit1_y1.setText(f2_1dig_fit_y1_cm);
			FormattedFit1_y2.setText(f2_1dig_fit_y2_cm);

			FormattedA2.setText(f2_1dig_cm_2);
			FormattedX2.setText(f2_1dig_sub_cm_2);
			FormattedY2.setText(f2_1dig_cl_cm_2);
			FormattedZ2.setText(f2_1dig_sup_cm_2);
			FormattedFit2_1.setText(f2_1dig_fit_1_cm_2);
			FormattedFit2_2.setText(f2_1dig_fit_2_cm_2);
			FormattedFit2_3.setText(f2_1dig_fit_3_cm_2);
			FormattedFit2_y1.setText(f2_1dig_fit_y1_cm_2);
			FormattedFit2_y2.setText(f2_1dig_fit_y2_cm_2);

			FormattedCutPipeA1.setText(f2_2dig_cp1_cm);
			FormattedCutPipeA2.setText(f2_2dig_cp2_cm);
			FormattedCutPipeB.setText(f2_2dig_cpB_cm);
			FormattedCutPipeC.setText(f2_2dig_cpC_cm);
			FormattedCutPipeD.setText(f2_2dig_cpD_cm);
			FormattedCutPipeE.setText(f2_2dig_cpE_cm);
		}

		if (FormatUsed.equals("inch")) {
			String f2_2dig_mm = conv.getInchString(FinalDimA1);
			String f2_1dig_sub_mm = conv.getInchString(FinalDimX1);
			String f2_1dig_cl_mm = conv.getInchString(FinalDimY1);
			String f2_1dig_sup_mm = conv.getInchString(FinalDimZ1);
			String f2_1dig_fit_1_mm = conv.getInchString(FinalDimfit1_1);
			String f2_1dig_fit_2_mm = conv.getInchString(FinalDimfit1_2);
			String f2_1dig_fit_3_mm = conv.getInchString(FinalDimfit1_3);
			String f2_1dig_fit_y1_mm = conv.getInchString(FinalDimfit1_y1);
			String f2_1dig_fit_y2_mm = conv.getInchString(FinalDimfit1_y2);

			String f2_1dig_mm_2 = conv.getInchString(FinalDimA2);
			String f2_1dig_sub_mm_2 = conv.getInchString(FinalDimX2);
			String f2_1dig_cl_mm_2 = conv.getInchString(FinalDimY2);
			String f2_1dig_sup_mm_2 = conv.getInchString(FinalDimZ2);
			String f2_1dig_fit_1_mm_2 = conv.getInchString(FinalDimfit2_1);
			String f2_1dig_fit_2_mm_2 = conv.getInchString(FinalDimfit2_2);
			String f2_1dig_fit_3_mm_2 = conv.getInchString(FinalDimfit2_3);
			String f2_1dig_fit_y1_mm_2 = conv.getInchString(FinalDimfit2_y1);
			String f2_1dig_fit_y2_mm_2 = conv.getInchString(FinalDimfit2_y2);

			String f2_2dig_cp1_mm = conv.getInchString(FinalAnsA1);
			String f2_2dig_cp2_mm = conv.getInchString(FinalAnsA2);
			String f2_2dig_cpB_mm = conv.getInchString(FinalAnsB);
			String f2_2dig_cpC_mm = conv.getInchString(FinalAnsC);
			String f2_2dig_cpD_mm = conv.getInchString(FinalAnsD);
			String f2_2dig_cpE_mm = conv.getInchString(FinalAnsE);

			FormattedA1.setText(f2_2dig_mm);
			FormattedX1.setText(f2_1dig_sub_mm);
			FormattedY1.setText(f2_1dig_cl_mm);
			FormattedZ1.setText(f2_1dig_sup_mm);
			FormattedFit1_1.setText(f2_1dig_fit_1_mm);
			FormattedFit1_2.setText(f2_1dig_fit_2_mm);
			FormattedFit1_3.setText(f2_1dig_fit_3_mm);
			FormattedFit1_y1.setText(f2_1dig_fit_y1_mm);
			FormattedFit1_y2.setText(f2_1dig_fit_y2_mm);

			FormattedA2.setText(f2_1dig_mm_2);
			FormattedX2.setText(f2_1dig_sub_mm_2);
			FormattedY2.setText(f2_1dig_cl_mm_2);
			FormattedZ2.setText(f2_1dig_sup_mm_2);
			FormattedFit2_1.setText(f2_1dig_fit_1_mm_2);
			FormattedFit2_2.setText(f2_1dig_fit_2_mm_2);
			FormattedFit2_3.setText(f2_1dig_fit_3_mm_2);
			FormattedFit2_y1.setText(f2_1dig_fit_y1_mm_2);
			FormattedFit2_y2.setText(f2_1dig_fit_y2_mm_2);

			FormattedCutPipeA1.setText(f2_2dig_cp1_mm);
			FormattedCutPipeA2.setText(f2_2dig_cp2_mm);
			FormattedCutPipeB.setText(f2_2dig_cpB_mm);
			FormattedCutPipeC.setText(f2_2dig_cpC_mm);
			FormattedCutPipeD.setText(f2_2dig_cpD_mm);
			FormattedCutPipeE.setText(f2_2dig_cpE_mm);
		} else if (FormatUsed.equals("feet")) {
			String f2_2dig_mm = conv.getFeetString(FinalDimA1);
			String f2_1dig_sub_mm = conv.getFeetString(FinalDimX1);
			String f2_1dig_cl_mm = conv.getFeetString(FinalDimY1);
			String f2_1dig_sup_mm = conv.getFeetString(FinalDimZ1);
			String f2_1dig_fit_1_mm = conv.getFeetString(FinalDimfit1_1);
			String f2_1dig_fit_2_mm = conv.getFeetString(FinalDimfit1_2);
			String f2_1dig_fit_3_mm = conv.getFeetString(FinalDimfit1_3);
			String f2_1dig_fit_y1_mm = conv.getFeetString(FinalDimfit1_y1);
			String f2_1dig_fit_y2_mm = conv.getFeetString(FinalDimfit1_y2);

			String f2_1dig_mm_2 = conv.getFeetString(FinalDimA2);
			String f2_1dig_sub_mm_2 = conv.getFeetString(FinalDimX2);
			String f2_1dig_cl_mm_2 = conv.getFeetString(FinalDimY2);
			String f2_1dig_sup_mm_2 = conv.getFeetString(FinalDimZ2);
			String f2_1dig_fit_1_mm_2 = conv.getFeetString(FinalDimfit2_1);
			String f2_1dig_fit_2_mm_2 = conv.getFeetString(FinalDimfit2_2);
			String f2_1dig_fit_3_mm_2 = conv.getFeetString(FinalDimfit2_3);
			String f2_1dig_fit_y1_mm_2 = conv.getFeetString(FinalDimfit2_y1);
			String f2_1dig_fit_y2_mm_2 = conv.getFeetString(FinalDimfit2_y2);

			String f2_2dig_cp1_mm = conv.getFeetString(FinalAnsA1);
			String f2_2dig_cp2_mm = conv.getFeetString(FinalAnsA2);
			String f2_2dig_cpB_mm = conv.getFeetString(FinalAnsB);
			String f2_2dig_cpC_mm = conv.getFeetString(FinalAnsC);
			String f2_2dig_cpD_mm = conv.getFeetString(FinalAnsD);
			String f2_2dig_cpE_mm = conv.getFeetString(FinalAnsE);

			FormattedA1.setText(f2_2dig_mm);
			FormattedX1.setText(f2_1dig_sub_mm);
			FormattedY1.setText(f2_1dig_cl_mm);
			FormattedZ1.setText(f2_1dig_sup_mm);
			FormattedFit1_1.setText(f2_1dig_fit_1_mm);
			FormattedFit1_2.setText(f2_1dig_fit_2_mm);
			FormattedFit1_3.setText(f2_1dig_fit_3_mm);
			FormattedFit1_y1.setText(f2_1dig_fit_y1_mm);
			FormattedFit1_y2.setText(f2_1dig_fit_y2_mm);

			FormattedA2.setText(f2_1dig_mm_2);
			FormattedX2.setText(f2_1dig_sub_mm_2);
			FormattedY2.setText(f2_1dig_cl_mm_2);
			FormattedZ2.setText(f2_1dig_sup_mm_2);
			FormattedFit2_1.setText(f2_1dig_fit_1_mm_2);
			FormattedFit2_2.setText(f2_1dig_fit_2_mm_2);
			FormattedFit2_3.setText(f2_1dig_fit_3_mm_2);
			FormattedFit2_y1.setText(f2_1dig_fit_y1_mm_2);
			FormattedFit2_y2.setText(f2_1dig_fit_y2_mm_2);

			FormattedCutPipeA1.setText(f2_2dig_cp1_mm);
			FormattedCutPipeA2.setText(f2_2dig_cp2_mm);
			FormattedCutPipeB.setText(f2_2dig_cpB_mm);
			FormattedCutPipeC.setText(f2_2dig_cpC_mm);
			FormattedCutPipeD.setText(f2_2dig_cpD_mm);
			FormattedCutPipeE.setText(f2_2dig_cpE_mm);
		}
	}

	/**
	 * Zeroes the chart-derived and input fields, empties the text inputs, and puts the size
	 * spinner back on position 0. Both multipliers are reset to "1.5". Mode, units, format and the
	 * Factory45 flags are left as they are.
	 */
	private void clearSettingsData() {
		iPS = 0.0;
		iOD = 0.0;
		i45 = 0.0;
		i90 = 0.0;
		mPS = 0.0;
		mOD = 0.0;
		m45 = 0.0;
		m90 = 0.0;
		dOD = 0.0;
		dLR90 = 0.0;
		dLR45 = 0.0;
		dSR90 = 0.0;
		dSR45 = 0.0;
		PipeOD = 0.0;
		PipeSize = 0.0;
		RootGap = 0.0;
		tRootGap = 0.0;
		TO45_1 = 0.0;
		TO45_2 = 0.0;
		TO90_1 = 0.0;
		TO90_2 = 0.0;
		SpinnerPosition = 0;
		SpinnerPipeSizes.setSelection(SpinnerPosition);

		InputPipeSize.setText("");
		InputRootGap.setText("");
		Input90TO_1.setText("");
		Input90TO_2.setText("");
		Input45TO_1.setText("");
		Input45TO_2.setText("");
		InputMultiplier1.setText("1.5");
		InputMultiplier2.setText("1.5");
	}
	/**
	 * Zeroes every result field and resets the result views to "0.00" and the default titles.
	 */
	private void clearGeneratedResults() {
		AnsA1 = 0.0;
		AnsA2 = 0.0;
		AnsB = 0.0;
		AnsC = 0.0;
		AnsD = 0.0;
		AnsE = 0.0;
		FinalAnsA1 = 0.0;
		FinalAnsA2 = 0.0;
		FinalAnsB = 0.0;
		FinalAnsC = 0.0;
		FinalAnsD = 0.0;
		FinalAnsE = 0.0;

		Angle = 0.0;
		DimA1 = 0.0;
		DimX1 = 0.0;
		DimY1 = 0.0;
		DimZ1 = 0.0;
		Dimfit1_1 = 0.0;
		Dimfit1_2 = 0.0;
		Dimfit1_3 = 0.0;
		Dimfit1_y1 = 0.0;
		Dimfit1_y2 = 0.0;
		DimA2 = 0.0;
		DimX2 = 0.0;
		DimY2 = 0.0;
		DimZ2 = 0.0;
		Dimfit2_1 = 0.0;
		Dimfit2_2 = 0.0;
		Dimfit2_3 = 0.0;
		Dimfit2_y1 = 0.0;
		Dimfit2_y2 = 0.0;
		FinalDimA1 = 0.0;
		FinalDimX1 = 0.0;
		FinalDimY1 = 0.0;
		FinalDimZ1 = 0.0;
		FinalDimfit1_1 = 0.0;
		FinalDimfit1_2 = 0.0;
		FinalDimfit1_3 = 0.0;
		FinalDimfit1_y1 = 0.0;
		FinalDimfit1_y2 = 0.0;
		FinalDimA2 = 0.0;
		FinalDimX2 = 0.0;
		FinalDimY2 = 0.0;
		FinalDimZ2 = 0.0;
		FinalDimfit2_1 = 0.0;
		FinalDimfit2_2 = 0.0;
		FinalDimfit2_3 = 0.0;
		FinalDimfit2_y1 = 0.0;
		FinalDimfit2_y2 = 0.0;

		TitleFittingData1.setText(getString(R.string.FittingsResults1));
		TitleFittingData2.setText(getString(R.string.FittingsResults2));
		FormattedA1.setText("0.00");
		FormattedX1.setText("0.00");
		FormattedY1.setText("0.00");
		FormattedZ1.setText("0.00");
		FormattedFit1_1.setText("0.00");
		FormattedFit1_2.setText("0.00");
		FormattedFit1_3.setText("0.00");
		FormattedFit1_y1.setText("0.00");
		FormattedFit1_y2.setText("0.00");
		ActualA1.setText("0.00");
		ActualX1.setText("0.00");
		ActualY1.setText("0.00");
		ActualZ1.setText("0.00");
		ActualFit1_1.setText("0.00");
		ActualFit1_2.setText("0.00");
		ActualFit1_3.setText("0.00");
		ActualFit1_y1.setText("0.00");
		ActualFit1_y2.setText("0.00");
		FormattedA2.setText("0.00");
		FormattedX2.setText("0.00");
		FormattedY2.setText("0.00");
		FormattedZ2.setText("0.00");
		FormattedFit2_1.setText("0.00");
		FormattedFit2_2.setText("0.00");
		FormattedFit2_3.setText("0.00");
		FormattedFit2_y1.setText("0.00");
		FormattedFit2_y2.setText("0.00");
		ActualA2.setText("0.00");
		ActualX2.setText("0.00");
		ActualY2.setText("0.00");
		ActualZ2.setText("0.00");
		ActualFit2_1.setText("0.00");
		ActualFit2_2.setText("0.00");
		ActualFit2_3.setText("0.00");
		ActualFit2_y1.setText("0.00");
		ActualFit2_y2.setText("0.00");

		ActualCutPipeA1.setText("0.00");
		ActualCutPipeA2.setText("0.00");
		ActualCutPipeB.setText("0.00");
		ActualCutPipeC.setText("0.00");
		ActualCutPipeD.setText("0.00");
		ActualCutPipeE.setText("0.00");

		FormattedCutPipeA1.setText("0.00");
		FormattedCutPipeA2.setText("0.00");
		FormattedCutPipeB.setText("0.00");
		FormattedCutPipeC.setText("0.00");
		FormattedCutPipeD.setText("0.00");
		FormattedCutPipeE.setText("0.00");
	}
	/**
	 * MenuBuilder.setOptionalIconsVisible is an appcompat call that makes the icons show next to
	 * the overflow menu items as well.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.iconmenu, menu);
		if (menu instanceof MenuBuilder) {
			MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}
		return true;
	}
	/**
	 * Home acts like Back and steps to the previous tab. Share and link items are handed to a new
	 * SharingOption instance.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_share: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.showSharingOption(this);
				return true;
			}
			case R.id.iconFacebook: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openFacebookPage(this);
				return true;
			}
			case R.id.iconTwitter: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openTwitter(this);
				return true;
			}
			case R.id.iconYoutube: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openYouTube(this);
				return true;
			}
			case R.id.iconWeb: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openWebsite(this);
				break;
			}
			case R.id.iconLinkedin: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openLinkedIn(this);
				return true;
			}
			case R.id.iconGoogleplay: {
				SharingOption sharingOption = new SharingOption();
				sharingOption.openAppGooglePlay(this);
				return true;
			}

		}
		return super.onOptionsItemSelected(item);
	}
	//BACK FUNCTION ACTION BAR
	@Override
	public void onBackPressed() {
		// Back moves one tab to the left and closes the activity only from the first tab.
		if (tabPosition > 0) {
			int newTabPosition = tabPosition - 1;
			tabLayout.getTabAt(newTabPosition).select();
		} else {
			finish();
		}
	}
	/**
	 * Preference handles and cached values; FreeCalculations mirrors the stored counter that
	 * setMoveToInput decrements.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	String isGameOn, urlApp;
	int FreeCalculations;
	String closeApp;
	Context context;
	/**
	 * Reloads the counter when the activity returns to the foreground, so the cached value matches
	 * the stored one.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FreeCalculations = preferences.getInt("FreeCalculations", 0);
	}
	//BUTTONS ACTION METHODS
	private void setAutoManualMode() {
		// Auto mode hides, clears and disables the typed OD and shows the size spinner and the
		// chart takeout rows. Manual mode instead pre-fills the OD from column 2 of the selected
		// chart row, then resets the spinner to position 0 and shows the typed takeout rows.
		if (InputMode.equals("auto")) {
			InputPipeSize.setVisibility(View.GONE);
			InputPipeSize.setText("");
			InputPipeSize.setEnabled(false);
			SpinnerPipeSizes.setVisibility(View.VISIBLE);
			SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
			LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
			LayoutSetFitting1ManualTO.setVisibility(View.GONE);
			LayoutSetFitting2AutoTO.setVisibility(View.VISIBLE);
			LayoutSetFitting2ManualTO.setVisibility(View.GONE);
			TxtTitlePipeSize.setText(R.string.SettingsPipeSize);

		} else {        //manual
			InputPipeSize.setVisibility(View.VISIBLE);
			InputPipeSize.setEnabled(true);
			// Pre-filling happens before the spinner reset below, because that reset sets
			// SpinnerPosition back to 0 through the selection listener.
			if (SpinnerPosition > 0) {
				if (UnitsUsed.equals("imperial")) {
					InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
				} else {
					InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
				}
			} else {
				InputPipeSize.setText("");
			}
			SpinnerPipeSizes.setVisibility(View.GONE);
			SpinnerPipeSizes.setSelection(0);
			SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
			SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			LayoutSetFitting1AutoTO.setVisibility(View.GONE);
			LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);
			LayoutSetFitting2AutoTO.setVisibility(View.GONE);
			LayoutSetFitting2ManualTO.setVisibility(View.VISIBLE);
			TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
		}
	}
	/**
	 * Clears both button styles and then highlights the active one. The size list and chart
	 * headers are swapped for the chosen units. SpinnerPosition is kept, so the same row index is
	 * reselected in the new list. The chart is rebuilt only if a schedule was already chosen,
	 * because setChartDataArray reads setChartArray.
	 */
	private void setImperialMetric() {
		SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
		SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
		if (UnitsUsed.equals("imperial")) {
			SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			ArrayList asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
			CustomSpinnerAdapter aSpinnerAdapter = new CustomSpinnerAdapter(this, asr);
			SpinnerPipeSizes.setAdapter(aSpinnerAdapter);
			SpinnerPipeSizes.setSelection(SpinnerPosition);
			ChartColumn1.setText("NPS");
			ChartColumn5.setText("LB/FT");
		} else {
			SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
			ArrayList asr = new ArrayList<>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
			CustomSpinnerAdapter aSpinnerAdapter = new CustomSpinnerAdapter(this, asr);
			SpinnerPipeSizes.setAdapter(aSpinnerAdapter);
			SpinnerPipeSizes.setSelection(SpinnerPosition);
			ChartColumn1.setText("DN");
			ChartColumn5.setText("Kg/M");
		}
		if (setChartArray != null) {
			setChartDataArray();
		}
		// Also refreshes the format buttons. onClick reaches this only when no calculation is
		// active, so no results are re-rendered.
		setFeetInchCmMmButtons();
	}
	/**
	 * Shows which of factory or custom is active for fitting 1; only the styles change here.
	 */
	private void setFactoryCustom1() {
		if (Factory45_1) {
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
	/**
	 * Same styling for fitting 2's factory and custom buttons.
	 */
	private void setFactoryCustom2() {
		if (Factory45_2) {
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
	 * Clears the flag first so that a true value after Calculate means this call succeeded. If the
	 * stored string equals the check string, calculations are unlimited. Otherwise a counter of 0
	 * opens the support dialog, and a positive count runs a calculation and is decremented only on
	 * success. Example: 3 becomes 2 after a valid calculation, and a failed check leaves 3.
	 */
	private void setMoveToInput() {
		CalculationWorked = false;
		if (isGameOn.equals(getString(R.string.check))) {
			Calculate();
		} else {
			if (FreeCalculations == 0) {
				SharingOption sharingOption = new SharingOption();
				sharingOption.dialogueSupportPipeTools(this);
			} else {
				Calculate();
				if (CalculationWorked) {
					editor = preferences.edit();
					FreeCalculations = FreeCalculations - 1;
					editor.putInt("FreeCalculations", FreeCalculations);
					// apply writes the new count to preferences in the background; the field
					// already holds the new value for this session.
					editor.apply();
				}
			}
		}
	}
	/**
	 * Resets all four format buttons and then highlights the one matching FormatUsed. Results are
	 * re-rendered only after a successful calculation, reusing the stored Dim and Ans fields
	 * without recalculating.
	 */
	private void setFeetInchCmMmButtons() {
		ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

		if (FormatUsed.equals("feet")) {
			ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		} if (FormatUsed.equals("inch")) {
			ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		} if (FormatUsed.equals("cm")) {
			ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		} if (FormatUsed.equals("mm")) {
			ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		}
		if (CalculationWorked) {
			OutputConversion();
			OutputResult();
		}
	}
	/**
	 * Picks the imperial or metric table for the schedule label and wraps each row into a map for
	 * a five-column SimpleAdapter. Column 0 goes to data1 and so on up to column 4. The clone
	 * copies only the outer array, so the rows are still shared with the source table.
	 */
	private void setChartDataArray() {
		if (UnitsUsed.equals("imperial")) {
			if (setChartArray.equals("5")) {
				chartArrays = FullChartListArrays.dataChart5.clone();
			}
			if (setChartArray.equals("5S")) {
				chartArrays = FullChartListArrays.dataChart5s.clone();
			}
			if (setChartArray.equals("10")) {
				chartArrays = FullChartListArrays.dataChart10.clone();
			}
			if (setChartArray.equals("10S")) {
				chartArrays = FullChartListArrays.dataChart10s.clone();
			}
			if (setChartArray.equals("20")) {
				chartArrays = FullChartListArrays.dataChart20.clone();
			}
			if (setChartArray.equals("30")) {
				chartArrays = FullChartListArrays.dataChart30.clone();
			}
			if (setChartArray.equals("40")) {
				chartArrays = FullChartListArrays.dataChart40.clone();
			}
			if (setChartArray.equals("40S")) {
				chartArrays = FullChartListArrays.dataChart40s.clone();
			}
			if (setChartArray.equals("STD")) {
				chartArrays = FullChartListArrays.dataChartSTD.clone();
			}
			if (setChartArray.equals("60")) {
				chartArrays = FullChartListArrays.dataChart60.clone();
			}
			if (setChartArray.equals("80")) {
				chartArrays = FullChartListArrays.dataChart80.clone();
			}
			if (setChartArray.equals("80S")) {
				chartArrays = FullChartListArrays.dataChart80s.clone();
			}
			if (setChartArray.equals("XS")) {
				chartArrays = FullChartListArrays.dataChartXS.clone();
			}
			if (setChartArray.equals("100")) {
				chartArrays = FullChartListArrays.dataChart100.clone();
			}
			if (setChartArray.equals("120")) {
				chartArrays = FullChartListArrays.dataChart120.clone();
			}
			if (setChartArray.equals("140")) {
				chartArrays = FullChartListArrays.dataChart140.clone();
			}
			if (setChartArray.equals("160")) {
				chartArrays = FullChartListArrays.dataChart160.clone();
			}
			if (setChartArray.equals("XXS")) {
				chartArrays = FullChartListArrays.dataChartXXS.clone();
			}

		} else {
			if (setChartArray.equals("5")) {
				chartArrays = FullChartListArrays.dataMChart5.clone();
			}
			if (setChartArray.equals("5S")) {
				chartArrays = FullChartListArrays.dataMChart5s.clone();
			}
			if (setChartArray.equals("10")) {
				chartArrays = FullChartListArrays.dataMChart10.clone();
			}
			if (setChartArray.equals("10S")) {
				chartArrays = FullChartListArrays.dataMChart10s.clone();
			}
			if (setChartArray.equals("20")) {
				chartArrays = FullChartListArrays.dataMChart20.clone();
			}
			if (setChartArray.equals("30")) {
				chartArrays = FullChartListArrays.dataMChart30.clone();
			}
			if (setChartArray.equals("40")) {
				chartArrays = FullChartListArrays.dataMChart40.clone();
			}
			if (setChartArray.equals("40S")) {
				chartArrays = FullChartListArrays.dataMChart40s.clone();
			}
			if (setChartArray.equals("STD")) {
				chartArrays = FullChartListArrays.dataMChartSTD.clone();
			}
			if (setChartArray.equals("60")) {
				chartArrays = FullChartListArrays.dataMChart60.clone();
			}
			if (setChartArray.equals("80")) {
				chartArrays = FullChartListArrays.dataMChart80.clone();
			}
			if (setChartArray.equals("80S")) {
				chartArrays = FullChartListArrays.dataMChart80s.clone();
			}
			if (setChartArray.equals("XS")) {
				chartArrays = FullChartListArrays.dataMChartXS.clone();
			}
			if (setChartArray.equals("100")) {
				chartArrays = FullChartListArrays.dataMChart100.clone();
			}
			if (setChartArray.equals("120")) {
				chartArrays = FullChartListArrays.dataMChart120.clone();
			}
			if (setChartArray.equals("140")) {
				chartArrays = FullChartListArrays.dataMChart140.clone();
			}
			if (setChartArray.equals("160")) {
				chartArrays = FullChartListArrays.dataMChart160.clone();
			}
			if (setChartArray.equals("XXS")) {
				chartArrays = FullChartListArrays.dataMChartXXS.clone();
			}
		}
		String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
		int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
		List<HashMap<String, String>> fillMapsA = new ArrayList<>();
		for (int i = 0; i < chartArrays.length; i++) {
			HashMap<String, String> map1 = new HashMap<>();
			map1.put("rowNPS", "" + chartArrays[i][0]);
			map1.put("rowDN", "" + chartArrays[i][1]);
			map1.put("rowOD", "" + chartArrays[i][2]);
			map1.put("rowID", "" + chartArrays[i][3]);
			map1.put("rowWall", "" + chartArrays[i][4]);
			fillMapsA.add(map1);
		}
		adapterChartList = new SimpleAdapter(this, fillMapsA, R.layout.lateral_list_5columns, from, to) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				int colorCodeOdd = Color.rgb(247, 247, 247);
				int colorCodeEven = Color.rgb(239, 239, 239);
				// Alternates row backgrounds: even positions get the lighter grey (247) and odd
				// positions the darker one (239).
				if (position % 2 == 0) {
					view.setBackgroundColor(colorCodeOdd);
				} else {
					view.setBackgroundColor(colorCodeEven);
				}
				return view;
			}
		};
		lvChartList.setAdapter(adapterChartList);
	}
}
