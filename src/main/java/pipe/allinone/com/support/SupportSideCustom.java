/*
 * Runs one pipe-support calculator screen. The user enters header OD, fitting radius, support OD,
 * wall thickness and optional offsets; GetInputData checks them and derives six numbers; GetClass
 * sends those as a GET query to a remote service, whose JSON answer fills the fields Bvalue_0 to
 * Bvalue_128. The UI thread then runs FindSmallLargest, GenerateOrdinate, showOrdinatesArray and
 * resultsSpacingArray in that order, which gives an ordinate table and a running-length table for
 * 8, 16, 32, 64 or 128 divisions. Count, format and layout buttons redraw those tables from the
 * stored values without a new request. Offset and measuring-system changes are refused until Clear
 * resets CalculationWorked. A counter in shared preferences limits Calculate presses, and a fourth
 * tab lists pipe dimension tables by grade.
 */
package pipe.allinone.com.support;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.OrdinatesArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * One listener serves every button: onClick switches on the view id, stores the choice in a field
 * and calls the matching set...Buttons method, which restyles the buttons and, where a result
 * exists, redraws the tables. Nearly all state lives in plain fields, so methods pass data by
 * reading what earlier calls wrote rather than through arguments or return values.
 */
public class SupportSideCustom extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Set to the activity itself in onCreate; used for the tab slide animations, the line spacing
	 * adapter, the format button colors and the spinner's TextViews.
	 */
	Context context;
	TabLayout tabLayout;
	ViewFlipper viewFlipper;
	SimpleAdapter adapterOrdinates, adapterChartList, adapterLineSpacing;
	TextView tvSpacingOutputTitle,
			BtnCenterlineHintText,
			BtnCenterLineF,
			BtnCenterLineG,
			BtnCenterLineH,
			ChartColumn1,
			ChartColumn2,
			ChartColumn3,
			ChartColumn4,
			ChartColumn5,
			TitleActualOrdinates,
			TitleActualValueSpacing,
			SelectMetric,
			SelectImperial,
			SelectDummy,
			SelectTrunnion,
			SelectOffsetNone,
			SelectOffsetPlus,
			SelectOffsetMinus,
			SelectOffsetSideLeft,
			SelectOffsetSideNone,
			SelectOffsetSidePlus,
			SelectOffsetSideRight,
			WrapAround,
			EdgeOfPipe,
			ClearData,
			SetData,
			SelectOrdinate8,
			SelectOrdinate16,
			SelectOrdinate32,
			SelectOrdinate64,
			SelectOrdinate128,
			ConvertMm,
			ConvertCm,
			ConvertFt,
			ConvertIn;
	LinearLayout LayoutDummyTrunnion,
			LayoutOffsetConfig,
			LayoutOffsetConfig2,
			LayoutOffsetsFG,
			LayoutOffsetD,
			LayoutOffsetJ,
			LayoutAngleInput;
	WebView wvInputImage,
			wvOrdinateImage,
			wvLineSpacing;
	ListView lvOrdinates,
			lvChartList,
			lvLineSpacing;
	Spinner SpinnerChartSizes;
	EditText InputFittingOD,
			InputFittingRadius,
			InputSupportOD,
			InputWallThickness,
			InputOffsetCOP,
			InputOffsetJ,
			InputAngleAB,
			InputOffsetD;
	Decimal2Fraction dec2frac;
	ConvertUnit conv;
	/**
	 * Patterns with optional digits only; onCreate raises the minimum fraction digits, so df4
	 * always prints four decimals, e.g. 3.5 becomes "3.5000" and 2.123456 becomes "2.1235". df4
	 * fills the actual-value column of both result tables.
	 */
	DecimalFormat df4 = new DecimalFormat("#.####");
	DecimalFormat df3 = new DecimalFormat("#.###");
	DecimalFormat df2 = new DecimalFormat("#.##");
	DecimalFormat df1 = new DecimalFormat("#.#");
	private ProgressDialog progress;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Rows of the pipe table currently listed on the charts tab; setChartDataArray reads columns 0
	 * to 4 of each row.
	 */
	String[][] chartArrays;
	/**
	 * Boxed Boolean read with ! and && in onClick and the redraw methods, so it must be assigned
	 * before the first such read; onCreate sets it to false early. It is true from the moment a
	 * request starts, and false after Clear or a failed request.
	 */
	Boolean CalculationWorked;
	/**
	 * tabPosition remembers the last tab for slide direction and Back. arrayIncrement is the step
	 * through the 129 values and so sets the ordinate count: 1 gives 128 divisions and 129 rows, 2
	 * gives 65 rows, 4 gives 33, 8 gives 17 and 16 gives 9.
	 */
	int tabPosition, FreeCalculations, arrayIncrement;
	/**
	 * Choices are kept as strings: ButtonSelectedFGH is "1", "2" or "3" for F, G or H;
	 * DummyORTrunnion is "1" or "2"; OffsetShiftCenterLine is "none", "minus" or "plus";
	 * OffsetShiftSideOfPipe is "none" or "plus"; SupportTypeLeftRight is "left" or "right". The
	 * last three also make up the input image file name.
	 */
	String setChartArray, SharingTitle, UnitsUsed, FormatUsed, ButtonSelectedFGH, DummyORTrunnion,
			OffsetShiftCenterLine, OffsetShiftSideOfPipe, SupportTypeLeftRight, isCOPorSide, isGameOn;
	/**
	 * Parsed or derived input values. LayoutType is a double used as a flag, 0 for wrap-around and
	 * 1 for edge of pipe; Calc_ansA_RightLeft holds 1 or 2 and is sent as object6.
	 */
	double FittingOD,
			FittingRadius,
			SupportOD,
			SupportID,
			WallThickness,
			LayoutType,
			OffsetAngleAB,
			OffsetJ,
			OffsetD,
			Calc_ansA_RightLeft;

	/**
	 * useWithAValue is sent as object5; smallest and largest are the reference pair that
	 * FindSmallLargest leaves for GenerateOrdinate.
	 */
	double useWithAValue,
			smallest,
			largest;

	/**
	 * Running lengths from 0 up to the full circumference, one entry per row of the spacing table;
	 * each call of resultsSpacingArray allocates it again for the current count.
	 */
	double[] arrayLineSpacing;

	/**
	 * Sent to the service as object4; GetInputData computes it from the header and support ODs and
	 * offset J.
	 */
	double UseWithAnsA;
	/**
	 * error holds the text of the service's "error" key; urlApp and closeApp are read by
	 * popupSharingAlert for its download and close buttons; urlParameters is rebuilt on every
	 * request.
	 */
	String urlApp, urlParameters, error, setPipeArray, closeApp;

	/**
	 * Values from the service: Bvalue_i is parsed from the key "actual" + i, for i from 0 to 128.
	 * They stay in place after a result, so later button presses can rebuild the ordinates without
	 * asking the service again.
	 */
	double Bvalue_0,
			Bvalue_1,
			Bvalue_2,
			Bvalue_3,
			Bvalue_4,
			Bvalue_5,
			Bvalue_6,
			Bvalue_7,
			Bvalue_8,
			Bvalue_9,
			Bvalue_10,
			Bvalue_11,
			Bvalue_12,
			Bvalue_13,
			Bvalue_14,
			Bvalue_15,
			Bvalue_16,
			Bvalue_17,
			Bvalue_18,
			Bvalue_19,
			Bvalue_20,
			Bvalue_21,
			Bvalue_22,
			Bvalue_23,
			Bvalue_24,
			Bvalue_25,
			Bvalue_26,
			Bvalue_27,
			Bvalue_28,
			Bvalue_29,
			Bvalue_30,
			Bvalue_31,
			Bvalue_32,
			Bvalue_33,
			Bvalue_34,
			Bvalue_35,
			Bvalue_36,
			Bvalue_37,
			Bvalue_38,
			Bvalue_39,
			Bvalue_40,
			Bvalue_41,
			Bvalue_42,
			Bvalue_43,
			Bvalue_44,
			Bvalue_45,
			Bvalue_46,
			Bvalue_47,
			Bvalue_48,
			Bvalue_49,
			Bvalue_50,
			Bvalue_51,
			Bvalue_52,
			Bvalue_53,
			Bvalue_54,
			Bvalue_55,
			Bvalue_56,
			Bvalue_57,
			Bvalue_58,
			Bvalue_59,
			Bvalue_60,
			Bvalue_61,
			Bvalue_62,
			Bvalue_63,
			Bvalue_64,
			Bvalue_65,
			Bvalue_66,
			Bvalue_67,
			Bvalue_68,
			Bvalue_69,
			Bvalue_70,
			Bvalue_71,
			Bvalue_72,
			Bvalue_73,
			Bvalue_74,
			Bvalue_75,
			Bvalue_76,
			Bvalue_77,
			Bvalue_78,
			Bvalue_79,
			Bvalue_80,
			Bvalue_81,
			Bvalue_82,
			Bvalue_83,
			Bvalue_84,
			Bvalue_85,
			Bvalue_86,
			Bvalue_87,
			Bvalue_88,
			Bvalue_89,
			Bvalue_90,
			Bvalue_91,
			Bvalue_92,
			Bvalue_93,
			Bvalue_94,
			Bvalue_95,
			Bvalue_96,
			Bvalue_97,
			Bvalue_98,
			Bvalue_99,
			Bvalue_100,
			Bvalue_101,
			Bvalue_102,
			Bvalue_103,
			Bvalue_104,
			Bvalue_105,
			Bvalue_106,
			Bvalue_107,
			Bvalue_108,
			Bvalue_109,
			Bvalue_110,
			Bvalue_111,
			Bvalue_112,
			Bvalue_113,
			Bvalue_114,
			Bvalue_115,
			Bvalue_116,
			Bvalue_117,
			Bvalue_118,
			Bvalue_119,
			Bvalue_120,
			Bvalue_121,
			Bvalue_122,
			Bvalue_123,
			Bvalue_124,
			Bvalue_125,
			Bvalue_126,
			Bvalue_127,
			Bvalue_128;

	/**
	 * Ordinates derived by GenerateOrdinate, tmpOrdinates_i from Bvalue_i; showOrdinatesArray
	 * copies them into an array to list the rows for the current count.
	 */
	double  tmpOrdinates_0,
			tmpOrdinates_1,
			tmpOrdinates_2,
			tmpOrdinates_3,
			tmpOrdinates_4,
			tmpOrdinates_5,
			tmpOrdinates_6,
			tmpOrdinates_7,
			tmpOrdinates_8,
			tmpOrdinates_9,
			tmpOrdinates_10,
			tmpOrdinates_11,
			tmpOrdinates_12,
			tmpOrdinates_13,
			tmpOrdinates_14,
			tmpOrdinates_15,
			tmpOrdinates_16,
			tmpOrdinates_17,
			tmpOrdinates_18,
			tmpOrdinates_19,
			tmpOrdinates_20,
			tmpOrdinates_21,
			tmpOrdinates_22,
			tmpOrdinates_23,
			tmpOrdinates_24,
			tmpOrdinates_25,
			tmpOrdinates_26,
			tmpOrdinates_27,
			tmpOrdinates_28,
			tmpOrdinates_29,
			tmpOrdinates_30,
			tmpOrdinates_31,
			tmpOrdinates_32,
			tmpOrdinates_33,
			tmpOrdinates_34,
			tmpOrdinates_35,
			tmpOrdinates_36,
			tmpOrdinates_37,
			tmpOrdinates_38,
			tmpOrdinates_39,
			tmpOrdinates_40,
			tmpOrdinates_41,
			tmpOrdinates_42,
			tmpOrdinates_43,
			tmpOrdinates_44,
			tmpOrdinates_45,
			tmpOrdinates_46,
			tmpOrdinates_47,
			tmpOrdinates_48,
			tmpOrdinates_49,
			tmpOrdinates_50,
			tmpOrdinates_51,
			tmpOrdinates_52,
			tmpOrdinates_53,
			tmpOrdinates_54,
			tmpOrdinates_55,
			tmpOrdinates_56,
			tmpOrdinates_57,
			tmpOrdinates_58,
			tmpOrdinates_59,
			tmpOrdinates_60,
			tmpOrdinates_61,
			tmpOrdinates_62,
			tmpOrdinates_63,
			tmpOrdinates_64,
			tmpOrdinates_65,
			tmpOrdinates_66,
			tmpOrdinates_67,
			tmpOrdinates_68,
			tmpOrdinates_69,
			tmpOrdinates_70,
			tmpOrdinates_71,
			tmpOrdinates_72,
			tmpOrdinates_73,
			tmpOrdinates_74,
			tmpOrdinates_75,
			tmpOrdinates_76,
			tmpOrdinates_77,
			tmpOrdinates_78,
			tmpOrdinates_79,
			tmpOrdinates_80,
			tmpOrdinates_81,
			tmpOrdinates_82,
			tmpOrdinates_83,
			tmpOrdinates_84,
			tmpOrdinates_85,
			tmpOrdinates_86,
			tmpOrdinates_87,
			tmpOrdinates_88,
			tmpOrdinates_89,
			tmpOrdinates_90,
			tmpOrdinates_91,
			tmpOrdinates_92,
			tmpOrdinates_93,
			tmpOrdinates_94,
			tmpOrdinates_95,
			tmpOrdinates_96,
			tmpOrdinates_97,
			tmpOrdinates_98,
			tmpOrdinates_99,
			tmpOrdinates_100,
			tmpOrdinates_101,
			tmpOrdinates_102,
			tmpOrdinates_103,
			tmpOrdinates_104,
			tmpOrdinates_105,
			tmpOrdinates_106,
			tmpOrdinates_107,
			tmpOrdinates_108,
			tmpOrdinates_109,
			tmpOrdinates_110,
			tmpOrdinates_111,
			tmpOrdinates_112,
			tmpOrdinates_113,
			tmpOrdinates_114,
			tmpOrdinates_115,
			tmpOrdinates_116,
			tmpOrdinates_117,
			tmpOrdinates_118,
			tmpOrdinates_119,
			tmpOrdinates_120,
			tmpOrdinates_121,
			tmpOrdinates_122,
			tmpOrdinates_123,
			tmpOrdinates_124,
			tmpOrdinates_125,
			tmpOrdinates_126,
			tmpOrdinates_127,
			tmpOrdinates_128;

	/**
	 * Wires every view, sets default choices, draws an empty table and sample inputs, and builds
	 * the tabs and the chart grade spinner. No request starts here; that waits for the Calculate
	 * button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support2_parent );
		getSupportActionBar();

		// The remaining free calculations and the flag that bypasses the count come from the
		// default shared preferences. A missing counter reads as 0, which sends the first
		// Calculate press to the support dialogue unless the flag matches.
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		FreeCalculations = sharedPreferences.getInt("FreeCalculations", 0);
		isGameOn = sharedPreferences.getString("isGameOn", "");

		dec2frac = new Decimal2Fraction();
		conv = new ConvertUnit();
		context = this;

		CalculationWorked = false;

		UnitsUsed = "imperial";
		FormatUsed = "inch";
		tabPosition = 0;
		// These defaults must be in place before setValuesToZero runs further down, because it
		// ends in showOrdinatesArray, which reads arrayIncrement, UnitsUsed, FormatUsed and conv.
		// With arrayIncrement left at 0, that row loop would never advance.
		arrayIncrement = 1;
		setChartArray = "5";
		LayoutType = 0;
		OffsetShiftCenterLine = "none";
		ButtonSelectedFGH = "1";
		DummyORTrunnion = "1";
		OffsetShiftSideOfPipe = "none";
		SupportTypeLeftRight = "right";
		isCOPorSide = "side";
		// Starts at 2; GetInputData recomputes it from the chosen side and the sizes before each
		// request.
		Calc_ansA_RightLeft = 2.0d;

		df4.setMinimumFractionDigits(4);
		df3.setMinimumFractionDigits(3);
		df2.setMinimumFractionDigits(2);
		df1.setMinimumFractionDigits(1);

		// Child order in the flipper is input, ordinates, spacing, charts, matching the order the
		// tabs are added below, because the tab listener passes the tab position straight to
		// setDisplayedChild.
		viewFlipper = findViewById(R.id.viewflipper);

		// select units of measure buttons
		SelectMetric = findViewById(R.id.selectMetric);
		SelectImperial = findViewById(R.id.selectImperial);
		SelectMetric.setOnClickListener(this);
		SelectImperial.setOnClickListener(this);

		// select leg or trunnion buttons (hidden at start)
		LayoutDummyTrunnion = findViewById(R.id.layoutDummyTrunnion);
		// The dummy leg or trunnion row starts hidden; its buttons still restyle themselves when
		// pressed.
		LayoutDummyTrunnion.setVisibility(View.GONE);
		SelectDummy = findViewById(R.id.selectDummyLeg);
		SelectTrunnion = findViewById(R.id.selectTrunnion);
		SelectDummy.setOnClickListener(this);
		SelectTrunnion.setOnClickListener(this);

		// select offset buttons
		LayoutOffsetConfig = findViewById(R.id.layoutOffsetConfig);
		SelectOffsetNone = findViewById(R.id.selectOffsetNone);
		SelectOffsetPlus = findViewById(R.id.selectOffsetPlus);
		SelectOffsetMinus = findViewById(R.id.selectOffsetMinus);
		SelectOffsetNone.setOnClickListener(this);
		SelectOffsetPlus.setOnClickListener(this);
		SelectOffsetMinus.setOnClickListener(this);

		// select offset buttons - Part 2
		LayoutOffsetConfig2 = findViewById(R.id.layoutOffsetConfig2);
		SelectOffsetSideLeft = findViewById(R.id.selectOffsetSideLeft);
		SelectOffsetSideNone = findViewById(R.id.selectOffsetSideNone);
		SelectOffsetSidePlus = findViewById(R.id.selectOffsetSidePlus);
		SelectOffsetSideRight = findViewById(R.id.selectOffsetSideRight);
		SelectOffsetSideLeft.setOnClickListener(this);
		SelectOffsetSideNone.setOnClickListener(this);
		SelectOffsetSidePlus.setOnClickListener(this);
		SelectOffsetSideRight.setOnClickListener(this);

		// select offset F/G/H buttons (hidden at start)
		LayoutOffsetsFG = findViewById(R.id.layoutOffsetsFG);
		// The F, G and H row stays hidden until setMinusNonePlusButtons shows it for a minus or
		// plus centerline shift.
		LayoutOffsetsFG.setVisibility(View.GONE);
		BtnCenterlineHintText = findViewById(R.id.btnCenterlineHintText);
		BtnCenterLineF = findViewById(R.id.btnCenterlineF);
		BtnCenterLineG = findViewById(R.id.btnCenterlineG);
		BtnCenterLineH = findViewById(R.id.btnCenterlineH);
		InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
		BtnCenterLineF.setOnClickListener(this);
		BtnCenterLineG.setOnClickListener(this);
		BtnCenterLineH.setOnClickListener(this);

		// select OffsetD (hidden at start)
		LayoutOffsetD = findViewById(R.id.layoutOffsetD);
		LayoutOffsetD.setVisibility(View.GONE);

		// select offset J buttons (hidden at start)
		LayoutOffsetJ = findViewById(R.id.layoutOffsetJ);
		// Shown by setNonePlusButtons when the side offset is plus; hidden again, with its field
		// cleared, when it goes back to none.
		LayoutOffsetJ.setVisibility(View.GONE);

		// angle input (hidden at start)
		LayoutAngleInput = findViewById(R.id.layoutAngleInput);
		InputAngleAB = findViewById(R.id.inputAngleAB);
		// The D and angle rows start hidden, yet GetInputData still parses whatever their fields
		// hold into OffsetD and OffsetAngleAB.
		LayoutAngleInput.setVisibility(View.GONE);

		// set and clear buttons
		SetData = findViewById(R.id.pressCalculate);
		ClearData = findViewById(R.id.pressClear);
		SetData.setOnClickListener(this);
		ClearData.setOnClickListener(this);

		// FEET - INCH - cm - mm Buttons
		ConvertFt    = findViewById(R.id.convertFtIn);
		ConvertIn    = findViewById(R.id.convertIn);
		ConvertCm    = findViewById(R.id.convertCm);
		ConvertMm    = findViewById(R.id.convertMm);
		ConvertFt.setOnClickListener(this);
		ConvertIn.setOnClickListener(this);
		ConvertCm.setOnClickListener(this);
		ConvertMm.setOnClickListener(this);

		// wrap-around & edge of pipe Buttons
		WrapAround = findViewById(R.id.tapWrapAround);
		EdgeOfPipe = findViewById(R.id.tapEdgeOfPipe);
		WrapAround.setOnClickListener(this);
		EdgeOfPipe.setOnClickListener(this);

		// ordinates selection
		SelectOrdinate8 = findViewById(R.id.rsrOrdinate8);
		SelectOrdinate16 = findViewById(R.id.rsrOrdinate16);
		SelectOrdinate32 = findViewById(R.id.rsrOrdinate32);
		SelectOrdinate64 = findViewById(R.id.rsrOrdinate64);
		SelectOrdinate128 = findViewById(R.id.rsrOrdinate128);
		SelectOrdinate8.setOnClickListener(this);
		SelectOrdinate16.setOnClickListener(this);
		SelectOrdinate32.setOnClickListener(this);
		SelectOrdinate64.setOnClickListener(this);
		SelectOrdinate128.setOnClickListener(this);

		// Titles of tables
		TitleActualOrdinates = findViewById(R.id.actualValue);
		tvSpacingOutputTitle = findViewById(R.id.txtSpacingOutputTitle);
		TitleActualValueSpacing = findViewById(R.id.actualValueSpacing);
		TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

		// List of ordinates results & chart sizes
		lvOrdinates = findViewById(R.id.listOrdinatesResults);
		lvChartList = findViewById(R.id.listChartResults);
		lvLineSpacing = findViewById(R.id.listLineSpacing);

		// webview Images
		wvInputImage = findViewById(R.id.webLayoutInputHeader);
		wvInputImage.getSettings().setLoadWithOverviewMode(true);
		wvInputImage.getSettings().setUseWideViewPort(true);
		wvInputImage.setBackgroundColor(Color.TRANSPARENT);
		// The image name joins the three layout choices, so the defaults load
		// support_sidecustom_right_none_none.png; every method that changes one of them reloads
		// the image with the same pattern.
		wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + "_" + OffsetShiftSideOfPipe + ".png");

		wvOrdinateImage = findViewById(R.id.webLayoutHeader);
		wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
		wvOrdinateImage.getSettings().setUseWideViewPort(true);
		wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
		// Wrap-around image at start; setLayoutWrapAroundEdgeButtons swaps it for the edge-of-pipe
		// image when LayoutType becomes 1.
		wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");

		wvLineSpacing = findViewById(R.id.webLayoutLineSpacing);
		wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
		wvLineSpacing.getSettings().setUseWideViewPort(true);
		wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
		// The spacing image is loaded once; no later step changes it.
		wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

		// Set the User Input for EditViews windows
		InputFittingOD = findViewById(R.id.inputHeaderDataOD);
		InputFittingRadius = findViewById(R.id.inputFittingRadius);
		InputSupportOD = findViewById(R.id.inputSupportOD);
		InputWallThickness = findViewById(R.id.inputSupportWallThickness);
		InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
		InputOffsetJ = findViewById(R.id.inputOffsetJ);
		InputAngleAB = findViewById(R.id.inputAngleAB);
		InputOffsetD = findViewById(R.id.inputOffsetD);

		ChartColumn1 = findViewById(R.id.chartColumn1);
		ChartColumn2 = findViewById(R.id.chartColumn2);
		ChartColumn3 = findViewById(R.id.chartColumn3);
		ChartColumn4 = findViewById(R.id.chartColumn4);
		ChartColumn5 = findViewById(R.id.chartColumn5);

		// start values and set button colors at start - select default (Inch & 128)
		setValuesToZero();
		// Runs after setValuesToZero, so the 128 button is highlighted and the empty table is
		// drawn with 129 rows. CalculationWorked is false here, so no recomputation or tab switch
		// happens.
		setOrdinateButtonColors();
		setCenterlineFGHButtons();

		// fill the text fields with starting test data
		InputFittingOD.setText(getString(R.string.testingFittingOD));
		InputFittingRadius.setText(getString(R.string.testingFittingRadius));
		InputSupportOD.setText(getString(R.string.testingSupportOD));
		InputWallThickness.setText(getString(R.string.testingWallThickness));
		// The offset field gets a sample too, but GetInputData ignores it while the centerline
		// shift is "none", and choosing "none" later clears it.
		InputOffsetCOP.setText(getString(R.string.testingOffsetG));

		// Create TAB buttons
		tabLayout = findViewById(R.id.tabs);
		// Four tabs, positions 0 to 3. onPostExecute and setOrdinateButtonColors select position 1
		// to show results, and onBackPressed walks back through the positions.
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Slide direction comes from comparing the new position with the stored one: going
				// from 0 to 2 slides in from the right, from 2 to 1 from the left.
				if (tabLayout.getSelectedTabPosition()>tabPosition){
					viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
					viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
				} else {
					viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
					viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
				}
				// Stored only after the direction is chosen, so the next selection is compared
				// with this tab.
				tabPosition=tabLayout.getSelectedTabPosition();
				viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) { }

			@Override
			public void onTabReselected(TabLayout.Tab tab) { }
		});

		// These labels are the exact keys setChartDataArray matches, so a new grade needs an entry
		// here and in both branches there.
		String[] pipeNPS = {"5","5S","10","10S","20","30","40","40S","STD","60","80","80S","XS","100","120","140","160","XXS"};
		SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
		ArrayList<String> nps_array = new ArrayList<>(Arrays.asList(pipeNPS));
		CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, nps_array);
		SpinnerChartSizes.setAdapter(customSpinnerAdapter);
		SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The chosen label replaces setChartArray, and the chart table is rebuilt in the
				// current measuring system.
				setChartArray = SpinnerChartSizes.getSelectedItem().toString();
				setChartDataArray();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) { }});
	}

	/**
	 * Handles every registered button by view id. Geometry choices (centerline shift, side offset,
	 * left or right, measuring system) are refused while a result is shown. Display choices
	 * (count, format, layout) are accepted and redraw the tables from the stored values.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pressCalculate:
				// When the stored flag equals the check string resource, calculations are not
				// counted. Otherwise a count of 0 opens the support dialogue instead of
				// calculating.
				if (getString(R.string.check).equals(isGameOn)){
					GetInputData();
				} else if (FreeCalculations == 0) {
					// Opens the support dialogue from SharingOption; no input is read and no
					// request is made on this path.
					new SharingOption().dialogueSupportPipeTools(this);
				} else {
					GetInputData();
					// CalculationWorked is true once validation passes and the request has been
					// started. A press that fails validation costs nothing, and a press whose
					// request later fails has already been counted.
					if (CalculationWorked) {
						editor = sharedPreferences.edit();
						// Pre-decrement updates the field and stores the same number, e.g. 3
						// becomes 2 in memory and in preferences; apply writes in the background.
						editor.putInt("FreeCalculations", --FreeCalculations);
						editor.apply();
					}
				}
				break;
			case R.id.pressClear:
				setValuesToZero();
				setOrdinateButtonColors();
				Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();
				break;
			case R.id.selectOffsetMinus:
				// Centerline shifts change the geometry sent to the service, so they are locked
				// until Clear. Each accepted change reloads the input image and refreshes the F, G
				// and H hints.
				if (!CalculationWorked) {
					OffsetShiftCenterLine = "minus";
					setMinusNonePlusButtons();
					setCenterlineFGHButtons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetNone:
				if (!CalculationWorked) {
					OffsetShiftCenterLine = "none";
					setMinusNonePlusButtons();
					setCenterlineFGHButtons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetPlus:
				if (!CalculationWorked) {
					OffsetShiftCenterLine = "plus";
					setMinusNonePlusButtons();
					setCenterlineFGHButtons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetSideNone:
				// Same lock for the side offset; choosing none also clears offset J, so
				// GetInputData reads 0.
				if (!CalculationWorked) {
					OffsetShiftSideOfPipe = "none";
					setNonePlusButtons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetSidePlus:
				if (!CalculationWorked) {
					OffsetShiftSideOfPipe = "plus";
					setNonePlusButtons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetSideLeft:
				// Left or right changes the input image and the Calc_ansA_RightLeft choice made in
				// GetInputData; it is locked like the other geometry buttons.
				if (!CalculationWorked) {
					SupportTypeLeftRight = "left";
					setSideLeftRightBottons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.selectOffsetSideRight:
				if (!CalculationWorked) {
					SupportTypeLeftRight = "right";
					setSideLeftRightBottons();
				} else {
					Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
				}
				break;
			// Dummy leg or trunnion only restyles the buttons and reloads the image;
			// DummyORTrunnion is not part of the request.
			case R.id.selectDummyLeg: DummyORTrunnion = "1"; setDummylegTrunnion(); break;
			case R.id.selectTrunnion: DummyORTrunnion = "2"; setDummylegTrunnion(); break;
			// Switching layout reuses the stored service values: FindSmallLargest picks a new
			// reference, GenerateOrdinate recomputes and the table is redrawn, all without a
			// request.
			case R.id.tapEdgeOfPipe: LayoutType = 1; setLayoutWrapAroundEdgeButtons();
				if (CalculationWorked) { FindSmallLargest(); GenerateOrdinate(); showOrdinatesArray(); } break;
			case R.id.tapWrapAround: LayoutType = 0; setLayoutWrapAroundEdgeButtons();
				if (CalculationWorked) { FindSmallLargest(); GenerateOrdinate(); showOrdinatesArray(); } break;
			case R.id.btnCenterlineF: ButtonSelectedFGH = "1"; setCenterlineFGHButtons(); break;
			case R.id.btnCenterlineG: ButtonSelectedFGH = "2"; setCenterlineFGHButtons(); break;
			case R.id.btnCenterlineH: ButtonSelectedFGH = "3"; setCenterlineFGHButtons(); break;
			// The title names the unit of the actual column: feet and inch both show inches there,
			// cm and mm both show millimetres, matching the df4 column in showOrdinatesArray.
			case R.id.convertFtIn: FormatUsed = "feet"; TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch")); setFeetInchCmMmButtons(); break;
			case R.id.convertIn:   FormatUsed = "inch"; TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch")); setFeetInchCmMmButtons(); break;
			case R.id.convertCm:   FormatUsed = "cm"; TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm")); setFeetInchCmMmButtons(); break;
			case R.id.convertMm:   FormatUsed = "mm"; TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm")); setFeetInchCmMmButtons(); break;
			// Button labels are division counts, and the field is the step through 128 divisions:
			// 8 divisions means step 16, giving rows 0, 16, …, 128, nine in all.
			case R.id.rsrOrdinate8: arrayIncrement = 16; setOrdinateButtonColors(); break;
			case R.id.rsrOrdinate16: arrayIncrement = 8; setOrdinateButtonColors(); break;
			case R.id.rsrOrdinate32: arrayIncrement = 4; setOrdinateButtonColors(); break;
			case R.id.rsrOrdinate64: arrayIncrement = 2; setOrdinateButtonColors(); break;
			case R.id.rsrOrdinate128: arrayIncrement = 1; setOrdinateButtonColors(); break;
			// A switch is refused only when a result exists and the system would actually change.
			// Pressing the current system again is allowed and resets the format to that system's
			// base unit.
			case R.id.selectImperial:
				if (CalculationWorked && UnitsUsed.equals("metric")) {
					Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "imperial";
					setImperialMetricButtons();
					setChartDataArray();
				}
				break;
			case R.id.selectMetric:
				if (CalculationWorked && UnitsUsed.equals("imperial")) {
					Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
				} else {
					UnitsUsed = "metric";
					setImperialMetricButtons();
					setChartDataArray();
				}
				break;
		}
	}

	/**
	 * Resets field borders, reads the inputs and derives the values the service needs, then checks
	 * them in a fixed order: header OD, fitting radius, support OD, header OD against support ID,
	 * offset limit, missing offset. The first failing check shows a toast and a red border and
	 * stops. Passing all checks sets CalculationWorked and starts GetClass.
	 */
	private void GetInputData() {
		// Borders are reset first, so a field marked red by the previous press returns to normal
		// when it is now valid.
		InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

		// read user entry - empty or "." counts as zero
		if (InputFittingOD.getText().toString().equals("") || InputFittingOD.getText().toString().equals(".")) {
			FittingOD = 0.0d;
		} else {
			FittingOD = Double.parseDouble(InputFittingOD.getText().toString());}
		if (InputFittingRadius.getText().toString().equals("") || InputFittingRadius.getText().toString().equals(".")) {
			FittingRadius = 0.0d;
		} else {
			FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());}
		if (InputSupportOD.getText().toString().equals("") || InputSupportOD.getText().toString().equals(".")) {
			SupportOD = 0.0d;
		} else {
			SupportOD = Double.parseDouble(InputSupportOD.getText().toString());}
		if (InputWallThickness.getText().toString().equals("") || InputWallThickness.getText().toString().equals(".")) {
			WallThickness = 0.0d;
		} else {
			WallThickness = Double.parseDouble(InputWallThickness.getText().toString());}

		// Inside diameter of the support, e.g. 4.5 OD with a 0.237 wall gives 4.5 - 0.237 - 0.237
		// = 4.026. It is sent as object3 and also used in the header OD check, in useWithAValue
		// and in the left or right choice.
		SupportID = SupportOD - WallThickness - WallThickness;

		// useWithAValue depends on the centerline shift and on whether the offset field holds F, G
		// or H. With no shift, whatever the field holds, it is FittingRadius - SupportID / 2, e.g. 6 -
		// 4.026 / 2 = 3.987. With a shift chosen and the field empty, it is 0, and the check
		// further down asks for the offset. F moves the base value down by the offset for minus
		// and up for plus. G is the offset plus one wall. H is measured back from FittingRadius +
		// FittingOD / 2. G and H use the same formula for minus and plus.
		if (InputOffsetCOP.getText().toString().equals("") || InputOffsetCOP.getText().toString().equals(".") || OffsetShiftCenterLine.equals("none")) {
			if (OffsetShiftCenterLine.equals("none")) { useWithAValue = FittingRadius - SupportID / 2.0d; }
			else { useWithAValue = 0;}
		} else {
			if (OffsetShiftCenterLine.equals("minus")) {
				// Worked with R = 6 and ID = 4.026: F = 1 gives 3.987 - 1 = 2.987 for minus and
				// 3.987 + 1 = 4.987 for plus.
				if (ButtonSelectedFGH.equals("1")) { useWithAValue = FittingRadius - SupportID / 2.0d - Double.parseDouble(InputOffsetCOP.getText().toString()); }
				if (ButtonSelectedFGH.equals("2")) { useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness; }
				// Worked with R = 6, header OD 8.625, support OD 4.5, wall 0.237 and H = 1: 6 +
				// 4.3125 - 1 - 4.5 + 0.237 = 5.0495. This is OffsetMaxValue minus H, so the limit
				// check below rejects H only when it is negative.
				if (ButtonSelectedFGH.equals("3")) { useWithAValue = FittingRadius + FittingOD / 2.0d - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness; }
			}
			if (OffsetShiftCenterLine.equals("plus")) {
				if (ButtonSelectedFGH.equals("1")) { useWithAValue = FittingRadius - SupportID / 2.0d + Double.parseDouble(InputOffsetCOP.getText().toString()); }
				if (ButtonSelectedFGH.equals("2")) { useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness; }
				if (ButtonSelectedFGH.equals("3")) { useWithAValue = FittingRadius + FittingOD / 2.0d - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness; }
			}
		}

		// J, the angle and D follow the same empty-or-dot rule; of these three, only J feeds the
		// values sent below.
		if (InputOffsetJ.getText().toString().equals("") || InputOffsetJ.getText().toString().equals(".")) {
			OffsetJ = 0.0d;
		} else {
			OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());}
		if (InputAngleAB.getText().toString().equals("") || InputAngleAB.getText().toString().equals(".")) {
			OffsetAngleAB = 0.0d;
		} else {
			OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());}
		if (InputOffsetD.getText().toString().equals("") || InputOffsetD.getText().toString().equals(".")) {
			OffsetD = 0.0d;
		} else {
			OffsetD = Double.parseDouble(InputOffsetD.getText().toString());}

		// calculation ANSWER A - Sent to server
		if (isCOPorSide.equals("side")) {
			// Answer A input: half the header OD less half the support OD, less J when J is
			// positive, e.g. 4.3125 - 2.25 = 2.0625, or 1.5625 with J = 0.5. onCreate sets
			// isCOPorSide to "side".
			if (OffsetJ > 0) {
				UseWithAnsA = (FittingOD / 2.0d) - (SupportOD / 2.0d) - OffsetJ;
			} else {
				UseWithAnsA = (FittingOD / 2.0d) - (SupportOD / 2.0d);
			}
		} else {
			UseWithAnsA = 0.0d;
		}

		// check if using with Right or Left - sent to server
		double AComparison = SupportID / 2.0d + OffsetJ;
		// Chooses 1 or 2 by comparing half the support ID plus J with half the header OD. With ID
		// 4.026, J 0 and header OD 8.625, 2.013 < 4.3125, so right gives 2 and left gives 1; left
		// gives 2 only when the sum exceeds 4.3125.
		if ((SupportTypeLeftRight.equals("right") && (AComparison < (FittingOD / 2.0d)))
				|| (SupportTypeLeftRight.equals("left") && (AComparison > (FittingOD / 2.0d)))) {
			Calc_ansA_RightLeft = 2;
		} else {
			Calc_ansA_RightLeft = 1;
		}

		// Upper limit for useWithAValue, e.g. 6 + 4.3125 - 4.5 + 0.237 = 6.0495. Offset G = 6 with
		// wall 0.237 gives 6.237, which is rejected with the message for G.
		double OffsetMaxValue = (FittingRadius + (FittingOD / 2.0d)) - SupportOD + WallThickness;
		// The nested checks report only the first problem: a zero or negative header OD stops
		// before the radius is looked at.
		if (FittingOD <= 0) { Toast.makeText(this, "Please Enter Header OD", Toast.LENGTH_SHORT).show(); InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
		} else {
			if (FittingRadius <= 0) {Toast.makeText(this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_SHORT).show(); InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
			} else {
				if (SupportOD <= 0) {Toast.makeText(this, "Please Enter Support OD", Toast.LENGTH_SHORT).show();	InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
				} else {
					 // The header OD must not be smaller than the support ID; e.g. 4.0 against
					 // 4.026 is refused, and both fields turn red.
					 if (FittingOD < SupportID) {Toast.makeText(this, "Please Check Support OD", Toast.LENGTH_SHORT).show();
						InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
						InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
					} else {
						// The message follows the selected F, G or H button, and only the offset
						// field is marked.
						if (useWithAValue > OffsetMaxValue) {
							if (ButtonSelectedFGH.equals("1")) {Toast.makeText(this, "Error with Offset F", Toast.LENGTH_SHORT).show();} if (ButtonSelectedFGH.equals("2")) {Toast.makeText(this, "Error with Offset G", Toast.LENGTH_SHORT).show();} if (ButtonSelectedFGH.equals("3")) {Toast.makeText(this, "Error with Offset H", Toast.LENGTH_SHORT).show();}
							InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
						} else {
							// With no centerline shift the offset field is not needed, so the
							// request starts here.
							if (OffsetShiftCenterLine.equals("none")) {
								// Set before the request, so the button locks apply at once;
								// calculationFailed sets it back to false if the request or
								// parsing fails.
								CalculationWorked = true;
								new GetClass(this).execute();
							} else {
								// With a shift and an empty field, useWithAValue was set to 0,
								// which passes the limit check whenever the limit is not negative.
								// This branch is the one that asks for the missing offset.
								if (InputOffsetCOP.getText().toString().equals("") || InputOffsetCOP.getText().toString().equals(".")) {
									if (ButtonSelectedFGH.equals("1")) {Toast.makeText(this, "Enter Offset F", Toast.LENGTH_SHORT).show();} if (ButtonSelectedFGH.equals("2")) {Toast.makeText(this, "Enter Offset G", Toast.LENGTH_SHORT).show();} if (ButtonSelectedFGH.equals("3")) {Toast.makeText(this, "Enter Offset H", Toast.LENGTH_SHORT).show();}
									InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
								} else {
									CalculationWorked = true;
									new GetClass(this).execute();
						}}}}}
			}}
	}

	/**
	 * Runs on the background thread inside doInBackground. It expects an object under "results"
	 * holding keys actual0 to actual128 and error. Each value is taken as text and parsed, so a
	 * missing key throws JSONException and non-numeric text throws NumberFormatException; the
	 * caller catches both.
	 */
	private void parseResult(String result) throws JSONException
	{
		JSONObject parentObject = new JSONObject(result).getJSONObject("results");
		Bvalue_0 = Double.parseDouble(parentObject.getString("actual0"));
		Bvalue_1 = Double.parseDouble(parentObject.getString("actual1"));
		Bvalue_2 = Double.parseDouble(parentObject.getString("actual2"));
		Bvalue_3 = Double.parseDouble(parentObject.getString("actual3"));
		Bvalue_4 = Double.parseDouble(parentObject.getString("actual4"));
		Bvalue_5 = Double.parseDouble(parentObject.getString("actual5"));
		Bvalue_6 = Double.parseDouble(parentObject.getString("actual6"));
		Bvalue_7 = Double.parseDouble(parentObject.getString("actual7"));
		Bvalue_8 = Double.parseDouble(parentObject.getString("actual8"));
		Bvalue_9 = Double.parseDouble(parentObject.getString("actual9"));
		Bvalue_10 = Double.parseDouble(parentObject.getString("actual10"));
		Bvalue_11 = Double.parseDouble(parentObject.getString("actual11"));
		Bvalue_12 = Double.parseDouble(parentObject.getString("actual12"));
		Bvalue_13 = Double.parseDouble(parentObject.getString("actual13"));
		Bvalue_14 = Double.parseDouble(parentObject.getString("actual14"));
		Bvalue_15 = Double.parseDouble(parentObject.getString("actual15"));
		Bvalue_16 = Double.parseDouble(parentObject.getString("actual16"));
		Bvalue_17 = Double.parseDouble(parentObject.getString("actual17"));
		Bvalue_18 = Double.parseDouble(parentObject.getString("actual18"));
		Bvalue_19 = Double.parseDouble(parentObject.getString("actual19"));
		Bvalue_20 = Double.parseDouble(parentObject.getString("actual20"));
		Bvalue_21 = Double.parseDouble(parentObject.getString("actual21"));
		Bvalue_22 = Double.parseDouble(parentObject.getString("actual22"));
		Bvalue_23 = Double.parseDouble(parentObject.getString("actual23"));
		Bvalue_24 = Double.parseDouble(parentObject.getString("actual24"));
		Bvalue_25 = Double.parseDouble(parentObject.getString("actual25"));
		Bvalue_26 = Double.parseDouble(parentObject.getString("actual26"));
		Bvalue_27 = Double.parseDouble(parentObject.getString("actual27"));
		Bvalue_28 = Double.parseDouble(parentObject.getString("actual28"));
		Bvalue_29 = Double.parseDouble(parentObject.getString("actual29"));
		Bvalue_30 = Double.parseDouble(parentObject.getString("actual30"));
		Bvalue_31 = Double.parseDouble(parentObject.getString("actual31"));
		Bvalue_32 = Double.parseDouble(parentObject.getString("actual32"));
		Bvalue_33 = Double.parseDouble(parentObject.getString("actual33"));
		Bvalue_34 = Double.parseDouble(parentObject.getString("actual34"));
		Bvalue_35 = Double.parseDouble(parentObject.getString("actual35"));
		Bvalue_36 = Double.parseDouble(parentObject.getString("actual36"));
		Bvalue_37 = Double.parseDouble(parentObject.getString("actual37"));
		Bvalue_38 = Double.parseDouble(parentObject.getString("actual38"));
		Bvalue_39 = Double.parseDouble(parentObject.getString("actual39"));
		Bvalue_40 = Double.parseDouble(parentObject.getString("actual40"));
		Bvalue_41 = Double.parseDouble(parentObject.getString("actual41"));
		Bvalue_42 = Double.parseDouble(parentObject.getString("actual42"));
		Bvalue_43 = Double.parseDouble(parentObject.getString("actual43"));
		Bvalue_44 = Double.parseDouble(parentObject.getString("actual44"));
		Bvalue_45 = Double.parseDouble(parentObject.getString("actual45"));
		Bvalue_46 = Double.parseDouble(parentObject.getString("actual46"));
		Bvalue_47 = Double.parseDouble(parentObject.getString("actual47"));
		Bvalue_48 = Double.parseDouble(parentObject.getString("actual48"));
		Bvalue_49 = Double.parseDouble(parentObject.getString("actual49"));
		Bvalue_50 = Double.parseDouble(parentObject.getString("actual50"));
		Bvalue_51 = Double.parseDouble(parentObject.getString("actual51"));
		Bvalue_52 = Double.parseDouble(parentObject.getString("actual52"));
		Bvalue_53 = Double.parseDouble(parentObject.getString("actual53"));
		Bvalue_54 = Double.parseDouble(parentObject.getString("actual54"));
		Bvalue_55 = Double.parseDouble(parentObject.getString("actual55"));
		Bvalue_56 = Double.parseDouble(parentObject.getString("actual56"));
		Bvalue_57 = Double.parseDouble(parentObject.getString("actual57"));
		Bvalue_58 = Double.parseDouble(parentObject.getString("actual58"));
		Bvalue_59 = Double.parseDouble(parentObject.getString("actual59"));
		Bvalue_60 = Double.parseDouble(parentObject.getString("actual60"));
		Bvalue_61 = Double.parseDouble(parentObject.getString("actual61"));
		Bvalue_62 = Double.parseDouble(parentObject.getString("actual62"));
		Bvalue_63 = Double.parseDouble(parentObject.getString("actual63"));
		Bvalue_64 = Double.parseDouble(parentObject.getString("actual64"));
		Bvalue_65 = Double.parseDouble(parentObject.getString("actual65"));
		Bvalue_66 = Double.parseDouble(parentObject.getString("actual66"));
		Bvalue_67 = Double.parseDouble(parentObject.getString("actual67"));
		Bvalue_68 = Double.parseDouble(parentObject.getString("actual68"));
		Bvalue_69 = Double.parseDouble(parentObject.getString("actual69"));
		Bvalue_70 = Double.parseDouble(parentObject.getString("actual70"));
		Bvalue_71 = Double.parseDouble(parentObject.getString("actual71"));
		Bvalue_72 = Double.parseDouble(parentObject.getString("actual72"));
		Bvalue_73 = Double.parseDouble(parentObject.getString("actual73"));
		Bvalue_74 = Double.parseDouble(parentObject.getString("actual74"));
		Bvalue_75 = Double.parseDouble(parentObject.getString("actual75"));
		Bvalue_76 = Double.parseDouble(parentObject.getString("actual76"));
		Bvalue_77 = Double.parseDouble(parentObject.getString("actual77"));
		Bvalue_78 = Double.parseDouble(parentObject.getString("actual78"));
		Bvalue_79 = Double.parseDouble(parentObject.getString("actual79"));
		Bvalue_80 = Double.parseDouble(parentObject.getString("actual80"));
		Bvalue_81 = Double.parseDouble(parentObject.getString("actual81"));
		Bvalue_82 = Double.parseDouble(parentObject.getString("actual82"));
		Bvalue_83 = Double.parseDouble(parentObject.getString("actual83"));
		Bvalue_84 = Double.parseDouble(parentObject.getString("actual84"));
		Bvalue_85 = Double.parseDouble(parentObject.getString("actual85"));
		Bvalue_86 = Double.parseDouble(parentObject.getString("actual86"));
		Bvalue_87 = Double.parseDouble(parentObject.getString("actual87"));
		Bvalue_88 = Double.parseDouble(parentObject.getString("actual88"));
		Bvalue_89 = Double.parseDouble(parentObject.getString("actual89"));
		Bvalue_90 = Double.parseDouble(parentObject.getString("actual90"));
		Bvalue_91 = Double.parseDouble(parentObject.getString("actual91"));
		Bvalue_92 = Double.parseDouble(parentObject.getString("actual92"));
		Bvalue_93 = Double.parseDouble(parentObject.getString("actual93"));
		Bvalue_94 = Double.parseDouble(parentObject.getString("actual94"));
		Bvalue_95 = Double.parseDouble(parentObject.getString("actual95"));
		Bvalue_96 = Double.parseDouble(parentObject.getString("actual96"));
		Bvalue_97 = Double.parseDouble(parentObject.getString("actual97"));
		Bvalue_98 = Double.parseDouble(parentObject.getString("actual98"));
		Bvalue_99 = Double.parseDouble(parentObject.getString("actual99"));
		Bvalue_100 = Double.parseDouble(parentObject.getString("actual100"));
		Bvalue_101 = Double.parseDouble(parentObject.getString("actual101"));
		Bvalue_102 = Double.parseDouble(parentObject.getString("actual102"));
		Bvalue_103 = Double.parseDouble(parentObject.getString("actual103"));
		Bvalue_104 = Double.parseDouble(parentObject.getString("actual104"));
		Bvalue_105 = Double.parseDouble(parentObject.getString("actual105"));
		Bvalue_106 = Double.parseDouble(parentObject.getString("actual106"));
		Bvalue_107 = Double.parseDouble(parentObject.getString("actual107"));
		Bvalue_108 = Double.parseDouble(parentObject.getString("actual108"));
		Bvalue_109 = Double.parseDouble(parentObject.getString("actual109"));
		Bvalue_110 = Double.parseDouble(parentObject.getString("actual110"));
		Bvalue_111 = Double.parseDouble(parentObject.getString("actual111"));
		Bvalue_112 = Double.parseDouble(parentObject.getString("actual112"));
		Bvalue_113 = Double.parseDouble(parentObject.getString("actual113"));
		Bvalue_114 = Double.parseDouble(parentObject.getString("actual114"));
		Bvalue_115 = Double.parseDouble(parentObject.getString("actual115"));
		Bvalue_116 = Double.parseDouble(parentObject.getString("actual116"));
		Bvalue_117 = Double.parseDouble(parentObject.getString("actual117"));
		Bvalue_118 = Double.parseDouble(parentObject.getString("actual118"));
		Bvalue_119 = Double.parseDouble(parentObject.getString("actual119"));
		Bvalue_120 = Double.parseDouble(parentObject.getString("actual120"));
		Bvalue_121 = Double.parseDouble(parentObject.getString("actual121"));
		Bvalue_122 = Double.parseDouble(parentObject.getString("actual122"));
		Bvalue_123 = Double.parseDouble(parentObject.getString("actual123"));
		Bvalue_124 = Double.parseDouble(parentObject.getString("actual124"));
		Bvalue_125 = Double.parseDouble(parentObject.getString("actual125"));
		Bvalue_126 = Double.parseDouble(parentObject.getString("actual126"));
		Bvalue_127 = Double.parseDouble(parentObject.getString("actual127"));
		Bvalue_128 = Double.parseDouble(parentObject.getString("actual128"));

		// Kept as text; onPostExecute parses it and treats 1 as a signal to show the update alert
		// instead of results.
		error = parentObject.getString("error");
	}

	/**
	 * Background request for one calculation. onPreExecute shows a progress dialog on the UI
	 * thread. doInBackground builds the query from the fields GetInputData set, reads and parses
	 * the reply, then posts either the success path or calculationFailed back to the UI thread.
	 */
	private class GetClass extends AsyncTask<String, Void, Void> {
		private final Context context;
		public GetClass(Context context){ this.context = context; }
		@Override
		protected void onPreExecute() {
			// Kept in the activity field so both the success Runnable and calculationFailed can
			// dismiss it.
			progress = new ProgressDialog(context);
			progress.setMessage("Calculating....");
			progress.show();
		}
		@Override
		protected Void doInBackground(String... params) {
			URL url;
			HttpURLConnection urlConnection = null;
			// The service base comes from a string resource and must end with a slash, because the
			// path is appended directly.
			String folder = getString(R.string.folderNewString);
			try {
				// Six values go out as object1 to object6: header OD, fitting radius, support ID,
				// UseWithAnsA, useWithAValue and Calc_ansA_RightLeft. Doubles are concatenated in
				// Java's default text form, so 2 is sent as 2.0 and very small numbers in E
				// notation.
				urlParameters = "object1=" + FittingOD
						+ "&object2=" + FittingRadius
						+ "&object3=" + SupportID
						+ "&object4=" + UseWithAnsA
						+ "&object5=" + useWithAValue
						+ "&object6=" + Calc_ansA_RightLeft;

				// The path is fixed and the query follows the question mark, so every value
				// reaches the service as a GET parameter.
				url = new URL(folder + "support/supportpipe_v2?" + urlParameters);
				urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setRequestMethod("GET");
				// Reads the whole body into one string; readLine drops the line breaks, which JSON
				// parsing does not need.
				BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				String inputLine;
				StringBuilder builder = new StringBuilder();
				System.out.println("output===============" + in);
				try {
					while ((inputLine = in.readLine()) != null) {
						builder.append(inputLine);
					}
				} finally {
					in.close();
				}
				// A JSONException or a value that is not a number closes the dialog without results.
				try {
					parseResult(builder.toString());
				} catch (JSONException | NumberFormatException e) {
					e.printStackTrace();
					// Returning here skips the success Runnable, so onPostExecute never sees a
					// half-parsed reply.
					calculationFailed();
					return null;
				}
				// Results are handed back to the main thread here, after parseResult has written
				// the fields from the background thread. If opening or reading the connection
				// throws IOException, this block is skipped and the dialog is closed without results.
				runOnUiThread(new Runnable() {
					@Override
					public void run(){
						progress.dismiss();
						onPostExecute();
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
				calculationFailed();
			} finally {
				// Runs on every path, including the early return after a parse failure.
				if (urlConnection != null) urlConnection.disconnect();
			}
			return null;
		}

		/**
		 * Posts to the UI thread: dismisses the dialog, clears CalculationWorked so the geometry
		 * buttons unlock, and shows a toast. After a parse failure, the Bvalue fields written
		 * before the failing key keep their new values, but nothing recomputes from them while the
		 * flag is false.
		 */
		private void calculationFailed() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progress.dismiss();
					CalculationWorked = false;
					Toast.makeText(SupportSideCustom.this, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
				}
			});
		}
		/**
		 * This is not AsyncTask's own onPostExecute(Void), which takes a parameter; the Runnable
		 * in doInBackground calls this no-argument method on the UI thread. Error text whose
		 * number equals 1, such as "1" or "1.0", shows the update alert. Otherwise the four result
		 * steps run in order and the Ordinates tab is selected.
		 */
		protected void onPostExecute() {
			progress.dismiss();
			if (Double.parseDouble(error)==1) {
				// In this branch CalculationWorked keeps the true value set in GetInputData, so
				// the geometry buttons stay locked until Clear.
				new SharingOption().downloadCurrentAppAlert(SupportSideCustom.this);
			} else {
				// Each step reads what the previous one wrote: first the reference pair, then the
				// ordinate fields, then the tables.
				CalculationWorked = true;
				FindSmallLargest();
				GenerateOrdinate();
				showOrdinatesArray();
				resultsSpacingArray();
				Objects.requireNonNull(tabLayout.getTabAt(1)).select();
			}
		}
	}

	/**
	 * Picks the reference pair for GenerateOrdinate from only the values the chosen count
	 * displays. Copies are sorted, so the Bvalue fields keep their order. For wrap-around,
	 * smallest is then forced to 0 and largest kept; for edge of pipe, largest is forced to 0 and
	 * smallest kept.
	 */
	private void FindSmallLargest() {
		// 129 slots, indices 0 to 128, used when 128 divisions are chosen.
		double[] arrayInput   = new double[129];

		arrayInput[0]   = Bvalue_0;
		arrayInput[1]   = Bvalue_1;
		arrayInput[2]   = Bvalue_2;
		arrayInput[3]   = Bvalue_3;
		arrayInput[4]   = Bvalue_4;
		arrayInput[5]   = Bvalue_5;
		arrayInput[6]   = Bvalue_6;
		arrayInput[7]   = Bvalue_7;
		arrayInput[8]   = Bvalue_8;
		arrayInput[9]   = Bvalue_9;
		arrayInput[10]  = Bvalue_10;
		arrayInput[11]  = Bvalue_11;
		arrayInput[12]  = Bvalue_12;
		arrayInput[13]  = Bvalue_13;
		arrayInput[14]  = Bvalue_14;
		arrayInput[15]  = Bvalue_15;
		arrayInput[16]  = Bvalue_16;
		arrayInput[17]  = Bvalue_17;
		arrayInput[18]  = Bvalue_18;
		arrayInput[19]  = Bvalue_19;
		arrayInput[20]  = Bvalue_20;
		arrayInput[21]  = Bvalue_21;
		arrayInput[22]  = Bvalue_22;
		arrayInput[23]  = Bvalue_23;
		arrayInput[24]  = Bvalue_24;
		arrayInput[25]  = Bvalue_25;
		arrayInput[26]  = Bvalue_26;
		arrayInput[27]  = Bvalue_27;
		arrayInput[28]  = Bvalue_28;
		arrayInput[29]  = Bvalue_29;
		arrayInput[30]  = Bvalue_30;
		arrayInput[31]  = Bvalue_31;
		arrayInput[32]  = Bvalue_32;
		arrayInput[33]  = Bvalue_33;
		arrayInput[34]  = Bvalue_34;
		arrayInput[35]  = Bvalue_35;
		arrayInput[36]  = Bvalue_36;
		arrayInput[37]  = Bvalue_37;
		arrayInput[38]  = Bvalue_38;
		arrayInput[39]  = Bvalue_39;
		arrayInput[40]  = Bvalue_40;
		arrayInput[41]  = Bvalue_41;
		arrayInput[42]  = Bvalue_42;
		arrayInput[43]  = Bvalue_43;
		arrayInput[44]  = Bvalue_44;
		arrayInput[45]  = Bvalue_45;
		arrayInput[46]  = Bvalue_46;
		arrayInput[47]  = Bvalue_47;
		arrayInput[48]  = Bvalue_48;
		arrayInput[49]  = Bvalue_49;
		arrayInput[50]  = Bvalue_50;
		arrayInput[51]  = Bvalue_51;
		arrayInput[52]  = Bvalue_52;
		arrayInput[53]  = Bvalue_53;
		arrayInput[54]  = Bvalue_54;
		arrayInput[55]  = Bvalue_55;
		arrayInput[56]  = Bvalue_56;
		arrayInput[57]  = Bvalue_57;
		arrayInput[58]  = Bvalue_58;
		arrayInput[59]  = Bvalue_59;
		arrayInput[60]  = Bvalue_60;
		arrayInput[61]  = Bvalue_61;
		arrayInput[62]  = Bvalue_62;
		arrayInput[63]  = Bvalue_63;
		arrayInput[64]  = Bvalue_64;
		arrayInput[65]  = Bvalue_65;
		arrayInput[66]  = Bvalue_66;
		arrayInput[67]  = Bvalue_67;
		arrayInput[68]  = Bvalue_68;
		arrayInput[69]  = Bvalue_69;
		arrayInput[70]  = Bvalue_70;
		arrayInput[71]  = Bvalue_71;
		arrayInput[72]  = Bvalue_72;
		arrayInput[73]  = Bvalue_73;
		arrayInput[74]  = Bvalue_74;
		arrayInput[75]  = Bvalue_75;
		arrayInput[76]  = Bvalue_76;
		arrayInput[77]  = Bvalue_77;
		arrayInput[78]  = Bvalue_78;
		arrayInput[79]  = Bvalue_79;
		arrayInput[80]  = Bvalue_80;
		arrayInput[81]  = Bvalue_81;
		arrayInput[82]  = Bvalue_82;
		arrayInput[83]  = Bvalue_83;
		arrayInput[84]  = Bvalue_84;
		arrayInput[85]  = Bvalue_85;
		arrayInput[86]  = Bvalue_86;
		arrayInput[87]  = Bvalue_87;
		arrayInput[88]  = Bvalue_88;
		arrayInput[89]  = Bvalue_89;
		arrayInput[90]  = Bvalue_90;
		arrayInput[91]  = Bvalue_91;
		arrayInput[92]  = Bvalue_92;
		arrayInput[93]  = Bvalue_93;
		arrayInput[94]  = Bvalue_94;
		arrayInput[95]  = Bvalue_95;
		arrayInput[96]  = Bvalue_96;
		arrayInput[97]  = Bvalue_97;
		arrayInput[98]  = Bvalue_98;
		arrayInput[99]  = Bvalue_99;
		arrayInput[100]  = Bvalue_100;
		arrayInput[101]  = Bvalue_101;
		arrayInput[102]  = Bvalue_102;
		arrayInput[103]  = Bvalue_103;
		arrayInput[104]  = Bvalue_104;
		arrayInput[105]  = Bvalue_105;
		arrayInput[106]  = Bvalue_106;
		arrayInput[107]  = Bvalue_107;
		arrayInput[108]  = Bvalue_108;
		arrayInput[109]  = Bvalue_109;
		arrayInput[110]  = Bvalue_110;
		arrayInput[111]  = Bvalue_111;
		arrayInput[112]  = Bvalue_112;
		arrayInput[113]  = Bvalue_113;
		arrayInput[114]  = Bvalue_114;
		arrayInput[115]  = Bvalue_115;
		arrayInput[116]  = Bvalue_116;
		arrayInput[117]  = Bvalue_117;
		arrayInput[118]  = Bvalue_118;
		arrayInput[119]  = Bvalue_119;
		arrayInput[120]  = Bvalue_120;
		arrayInput[121]  = Bvalue_121;
		arrayInput[122]  = Bvalue_122;
		arrayInput[123]  = Bvalue_123;
		arrayInput[124]  = Bvalue_124;
		arrayInput[125]  = Bvalue_125;
		arrayInput[126]  = Bvalue_126;
		arrayInput[127]  = Bvalue_127;
		arrayInput[128]  = Bvalue_128;

		// Every second value, indices 0, 2, …, 128: the 65 points shown for 64 divisions. arrayK,
		// arrayJ and arrayH below take every 4th, 8th and 16th value the same way.
		double[] arrayL        = new double[65];
		arrayL[ 0] = Bvalue_0;
		arrayL[ 1] = Bvalue_2;
		arrayL[ 2] = Bvalue_4;
		arrayL[ 3] = Bvalue_6;
		arrayL[ 4] = Bvalue_8;
		arrayL[ 5] = Bvalue_10;
		arrayL[ 6] = Bvalue_12;
		arrayL[ 7] = Bvalue_14;
		arrayL[ 8] = Bvalue_16;
		arrayL[ 9] = Bvalue_18;
		arrayL[10] = Bvalue_20;
		arrayL[11] = Bvalue_22;
		arrayL[12] = Bvalue_24;
		arrayL[13] = Bvalue_26;
		arrayL[14] = Bvalue_28;
		arrayL[15] = Bvalue_30;
		arrayL[16] = Bvalue_32;
		arrayL[17] = Bvalue_34;
		arrayL[18] = Bvalue_36;
		arrayL[19] = Bvalue_38;
		arrayL[20] = Bvalue_40;
		arrayL[21] = Bvalue_42;
		arrayL[22] = Bvalue_44;
		arrayL[23] = Bvalue_46;
		arrayL[24] = Bvalue_48;
		arrayL[25] = Bvalue_50;
		arrayL[26] = Bvalue_52;
		arrayL[27] = Bvalue_54;
		arrayL[28] = Bvalue_56;
		arrayL[29] = Bvalue_58;
		arrayL[30] = Bvalue_60;
		arrayL[31] = Bvalue_62;
		arrayL[32] = Bvalue_64;
		arrayL[33] = Bvalue_66;
		arrayL[34] = Bvalue_68;
		arrayL[35] = Bvalue_70;
		arrayL[36] = Bvalue_72;
		arrayL[37] = Bvalue_74;
		arrayL[38] = Bvalue_76;
		arrayL[39] = Bvalue_78;
		arrayL[40] = Bvalue_80;
		arrayL[41] = Bvalue_82;
		arrayL[42] = Bvalue_84;
		arrayL[43] = Bvalue_86;
		arrayL[44] = Bvalue_88;
		arrayL[45] = Bvalue_90;
		arrayL[46] = Bvalue_92;
		arrayL[47] = Bvalue_94;
		arrayL[48] = Bvalue_96;
		arrayL[49] = Bvalue_98;
		arrayL[50] = Bvalue_100;
		arrayL[51] = Bvalue_102;
		arrayL[52] = Bvalue_104;
		arrayL[53] = Bvalue_106;
		arrayL[54] = Bvalue_108;
		arrayL[55] = Bvalue_110;
		arrayL[56] = Bvalue_112;
		arrayL[57] = Bvalue_114;
		arrayL[58] = Bvalue_116;
		arrayL[59] = Bvalue_118;
		arrayL[60] = Bvalue_120;
		arrayL[61] = Bvalue_122;
		arrayL[62] = Bvalue_124;
		arrayL[63] = Bvalue_126;
		arrayL[64] = Bvalue_128;

		double[] arrayK        = new double[33];
		arrayK[ 0] = Bvalue_0;
		arrayK[ 1] = Bvalue_4;
		arrayK[ 2] = Bvalue_8;
		arrayK[ 3] = Bvalue_12;
		arrayK[ 4] = Bvalue_16;
		arrayK[ 5] = Bvalue_20;
		arrayK[ 6] = Bvalue_24;
		arrayK[ 7] = Bvalue_28;
		arrayK[ 8] = Bvalue_32;
		arrayK[ 9] = Bvalue_36;
		arrayK[10] = Bvalue_40;
		arrayK[11] = Bvalue_44;
		arrayK[12] = Bvalue_48;
		arrayK[13] = Bvalue_52;
		arrayK[14] = Bvalue_56;
		arrayK[15] = Bvalue_60;
		arrayK[16] = Bvalue_64;
		arrayK[17] = Bvalue_68;
		arrayK[18] = Bvalue_72;
		arrayK[19] = Bvalue_76;
		arrayK[20] = Bvalue_80;
		arrayK[21] = Bvalue_84;
		arrayK[22] = Bvalue_88;
		arrayK[23] = Bvalue_92;
		arrayK[24] = Bvalue_96;
		arrayK[25] = Bvalue_100;
		arrayK[26] = Bvalue_104;
		arrayK[27] = Bvalue_108;
		arrayK[28] = Bvalue_112;
		arrayK[29] = Bvalue_116;
		arrayK[30] = Bvalue_120;
		arrayK[31] = Bvalue_124;
		arrayK[32] = Bvalue_128;

		double[] arrayJ        = new double[17];
		arrayJ[ 0] = Bvalue_0;
		arrayJ[ 1] = Bvalue_8;
		arrayJ[ 2] = Bvalue_16;
		arrayJ[ 3] = Bvalue_24;
		arrayJ[ 4] = Bvalue_32;
		arrayJ[ 5] = Bvalue_40;
		arrayJ[ 6] = Bvalue_48;
		arrayJ[ 7] = Bvalue_56;
		arrayJ[ 8] = Bvalue_64;
		arrayJ[ 9] = Bvalue_72;
		arrayJ[10] = Bvalue_80;
		arrayJ[11] = Bvalue_88;
		arrayJ[12] = Bvalue_96;
		arrayJ[13] = Bvalue_104;
		arrayJ[14] = Bvalue_112;
		arrayJ[15] = Bvalue_120;
		arrayJ[16] = Bvalue_128;

		double[] arrayH      = new double[9];
		arrayH[0] = Bvalue_0;
		arrayH[1] = Bvalue_16;
		arrayH[2] = Bvalue_32;
		arrayH[3] = Bvalue_48;
		arrayH[4] = Bvalue_64;
		arrayH[5] = Bvalue_80;
		arrayH[6] = Bvalue_96;
		arrayH[7] = Bvalue_112;
		arrayH[8] = Bvalue_128;

		// Only the array for the current step is sorted and read; any other arrayIncrement would
		// leave smallest and largest as they were.
		if (arrayIncrement == 1) { Arrays.sort(arrayInput); smallest = arrayInput[0]; largest = arrayInput[128]; }
		if (arrayIncrement == 2) { Arrays.sort(arrayL); smallest = arrayL[0]; largest = arrayL[64]; }
		if (arrayIncrement == 4) { Arrays.sort(arrayK); smallest = arrayK[0]; largest = arrayK[32]; }
		if (arrayIncrement == 8) { Arrays.sort(arrayJ); smallest = arrayJ[0]; largest = arrayJ[16]; }
		if (arrayIncrement == 16) { Arrays.sort(arrayH); smallest = arrayH[0]; largest = arrayH[8]; }

		// Example with values 1, 2.5 and 4: wrap-around keeps largest 4 and sets smallest 0; edge
		// of pipe keeps smallest 1 and sets largest 0.
		if (LayoutType == 1) {
			largest = 0.0d;
		} else {
			smallest = 0.0d;
		}
	}

	/**
	 * Each ordinate is max(0, |largest - B| - smallest). Continuing the values 1, 2.5 and 4:
	 * wrap-around gives 3, 1.5 and 0, measured down from the highest point, and edge of pipe gives
	 * |B| - 1, that is 0, 1.5 and 3, measured up from the lowest. All 129 are computed whatever
	 * the count; only the shown rows are used.
	 */
	private void GenerateOrdinate() {
		tmpOrdinates_0   = Math.max(0.0d, ( Math.abs(largest-Bvalue_0  ) ) - smallest );
		tmpOrdinates_1   = Math.max(0.0d, ( Math.abs(largest-Bvalue_1  ) ) - smallest );
		tmpOrdinates_2   = Math.max(0.0d, ( Math.abs(largest-Bvalue_2  ) ) - smallest );
		tmpOrdinates_3   = Math.max(0.0d, ( Math.abs(largest-Bvalue_3  ) ) - smallest );
		tmpOrdinates_4   = Math.max(0.0d, ( Math.abs(largest-Bvalue_4  ) ) - smallest );
		tmpOrdinates_5   = Math.max(0.0d, ( Math.abs(largest-Bvalue_5  ) ) - smallest );
		tmpOrdinates_6   = Math.max(0.0d, ( Math.abs(largest-Bvalue_6  ) ) - smallest );
		tmpOrdinates_7   = Math.max(0.0d, ( Math.abs(largest-Bvalue_7  ) ) - smallest );
		tmpOrdinates_8   = Math.max(0.0d, ( Math.abs(largest-Bvalue_8  ) ) - smallest );
		tmpOrdinates_9   = Math.max(0.0d, ( Math.abs(largest-Bvalue_9  ) ) - smallest );
		tmpOrdinates_10  = Math.max(0.0d, ( Math.abs(largest-Bvalue_10 ) ) - smallest );
		tmpOrdinates_11  = Math.max(0.0d, ( Math.abs(largest-Bvalue_11 ) ) - smallest );
		tmpOrdinates_12  = Math.max(0.0d, ( Math.abs(largest-Bvalue_12 ) ) - smallest );
		tmpOrdinates_13  = Math.max(0.0d, ( Math.abs(largest-Bvalue_13 ) ) - smallest );
		tmpOrdinates_14  = Math.max(0.0d, ( Math.abs(largest-Bvalue_14 ) ) - smallest );
		tmpOrdinates_15  = Math.max(0.0d, ( Math.abs(largest-Bvalue_15 ) ) - smallest );
		tmpOrdinates_16  = Math.max(0.0d, ( Math.abs(largest-Bvalue_16 ) ) - smallest );
		tmpOrdinates_17  = Math.max(0.0d, ( Math.abs(largest-Bvalue_17 ) ) - smallest );
		tmpOrdinates_18  = Math.max(0.0d, ( Math.abs(largest-Bvalue_18 ) ) - smallest );
		tmpOrdinates_19  = Math.max(0.0d, ( Math.abs(largest-Bvalue_19 ) ) - smallest );
		tmpOrdinates_20  = Math.max(0.0d, ( Math.abs(largest-Bvalue_20 ) ) - smallest );
		tmpOrdinates_21  = Math.max(0.0d, ( Math.abs(largest-Bvalue_21 ) ) - smallest );
		tmpOrdinates_22  = Math.max(0.0d, ( Math.abs(largest-Bvalue_22 ) ) - smallest );
		tmpOrdinates_23  = Math.max(0.0d, ( Math.abs(largest-Bvalue_23 ) ) - smallest );
		tmpOrdinates_24  = Math.max(0.0d, ( Math.abs(largest-Bvalue_24 ) ) - smallest );
		tmpOrdinates_25  = Math.max(0.0d, ( Math.abs(largest-Bvalue_25 ) ) - smallest );
		tmpOrdinates_26  = Math.max(0.0d, ( Math.abs(largest-Bvalue_26 ) ) - smallest );
		tmpOrdinates_27  = Math.max(0.0d, ( Math.abs(largest-Bvalue_27 ) ) - smallest );
		tmpOrdinates_28  = Math.max(0.0d, ( Math.abs(largest-Bvalue_28 ) ) - smallest );
		tmpOrdinates_29  = Math.max(0.0d, ( Math.abs(largest-Bvalue_29 ) ) - smallest );
		tmpOrdinates_30  = Math.max(0.0d, ( Math.abs(largest-Bvalue_30 ) ) - smallest );
		tmpOrdinates_31  = Math.max(0.0d, ( Math.abs(largest-Bvalue_31 ) ) - smallest );
		tmpOrdinates_32  = Math.max(0.0d, ( Math.abs(largest-Bvalue_32 ) ) - smallest );
		tmpOrdinates_33  = Math.max(0.0d, ( Math.abs(largest-Bvalue_33 ) ) - smallest );
		tmpOrdinates_34  = Math.max(0.0d, ( Math.abs(largest-Bvalue_34 ) ) - smallest );
		tmpOrdinates_35  = Math.max(0.0d, ( Math.abs(largest-Bvalue_35 ) ) - smallest );
		tmpOrdinates_36  = Math.max(0.0d, ( Math.abs(largest-Bvalue_36 ) ) - smallest );
		tmpOrdinates_37  = Math.max(0.0d, ( Math.abs(largest-Bvalue_37 ) ) - smallest );
		tmpOrdinates_38  = Math.max(0.0d, ( Math.abs(largest-Bvalue_38 ) ) - smallest );
		tmpOrdinates_39  = Math.max(0.0d, ( Math.abs(largest-Bvalue_39 ) ) - smallest );
		tmpOrdinates_40  = Math.max(0.0d, ( Math.abs(largest-Bvalue_40 ) ) - smallest );
		tmpOrdinates_41  = Math.max(0.0d, ( Math.abs(largest-Bvalue_41 ) ) - smallest );
		tmpOrdinates_42  = Math.max(0.0d, ( Math.abs(largest-Bvalue_42 ) ) - smallest );
		tmpOrdinates_43  = Math.max(0.0d, ( Math.abs(largest-Bvalue_43 ) ) - smallest );
		tmpOrdinates_44  = Math.max(0.0d, ( Math.abs(largest-Bvalue_44 ) ) - smallest );
		tmpOrdinates_45  = Math.max(0.0d, ( Math.abs(largest-Bvalue_45 ) ) - smallest );
		tmpOrdinates_46  = Math.max(0.0d, ( Math.abs(largest-Bvalue_46 ) ) - smallest );
		tmpOrdinates_47  = Math.max(0.0d, ( Math.abs(largest-Bvalue_47 ) ) - smallest );
		tmpOrdinates_48  = Math.max(0.0d, ( Math.abs(largest-Bvalue_48 ) ) - smallest );
		tmpOrdinates_49  = Math.max(0.0d, ( Math.abs(largest-Bvalue_49 ) ) - smallest );
		tmpOrdinates_50  = Math.max(0.0d, ( Math.abs(largest-Bvalue_50 ) ) - smallest );
		tmpOrdinates_51  = Math.max(0.0d, ( Math.abs(largest-Bvalue_51 ) ) - smallest );
		tmpOrdinates_52  = Math.max(0.0d, ( Math.abs(largest-Bvalue_52 ) ) - smallest );
		tmpOrdinates_53  = Math.max(0.0d, ( Math.abs(largest-Bvalue_53 ) ) - smallest );
		tmpOrdinates_54  = Math.max(0.0d, ( Math.abs(largest-Bvalue_54 ) ) - smallest );
		tmpOrdinates_55  = Math.max(0.0d, ( Math.abs(largest-Bvalue_55 ) ) - smallest );
		tmpOrdinates_56  = Math.max(0.0d, ( Math.abs(largest-Bvalue_56 ) ) - smallest );
		tmpOrdinates_57  = Math.max(0.0d, ( Math.abs(largest-Bvalue_57 ) ) - smallest );
		tmpOrdinates_58  = Math.max(0.0d, ( Math.abs(largest-Bvalue_58 ) ) - smallest );
		tmpOrdinates_59  = Math.max(0.0d, ( Math.abs(largest-Bvalue_59 ) ) - smallest );
		tmpOrdinates_60  = Math.max(0.0d, ( Math.abs(largest-Bvalue_60 ) ) - smallest );
		tmpOrdinates_61  = Math.max(0.0d, ( Math.abs(largest-Bvalue_61 ) ) - smallest );
		tmpOrdinates_62  = Math.max(0.0d, ( Math.abs(largest-Bvalue_62 ) ) - smallest );
		tmpOrdinates_63  = Math.max(0.0d, ( Math.abs(largest-Bvalue_63 ) ) - smallest );
		tmpOrdinates_64  = Math.max(0.0d, ( Math.abs(largest-Bvalue_64 ) ) - smallest );
		tmpOrdinates_65  = Math.max(0.0d, ( Math.abs(largest-Bvalue_65 ) ) - smallest );
		tmpOrdinates_66  = Math.max(0.0d, ( Math.abs(largest-Bvalue_66 ) ) - smallest );
		tmpOrdinates_67  = Math.max(0.0d, ( Math.abs(largest-Bvalue_67 ) ) - smallest );
		tmpOrdinates_68  = Math.max(0.0d, ( Math.abs(largest-Bvalue_68 ) ) - smallest );
		tmpOrdinates_69  = Math.max(0.0d, ( Math.abs(largest-Bvalue_69 ) ) - smallest );
		tmpOrdinates_70  = Math.max(0.0d, ( Math.abs(largest-Bvalue_70 ) ) - smallest );
		tmpOrdinates_71  = Math.max(0.0d, ( Math.abs(largest-Bvalue_71 ) ) - smallest );
		tmpOrdinates_72  = Math.max(0.0d, ( Math.abs(largest-Bvalue_72 ) ) - smallest );
		tmpOrdinates_73  = Math.max(0.0d, ( Math.abs(largest-Bvalue_73 ) ) - smallest );
		tmpOrdinates_74  = Math.max(0.0d, ( Math.abs(largest-Bvalue_74 ) ) - smallest );
		tmpOrdinates_75  = Math.max(0.0d, ( Math.abs(largest-Bvalue_75 ) ) - smallest );
		tmpOrdinates_76  = Math.max(0.0d, ( Math.abs(largest-Bvalue_76 ) ) - smallest );
		tmpOrdinates_77  = Math.max(0.0d, ( Math.abs(largest-Bvalue_77 ) ) - smallest );
		tmpOrdinates_78  = Math.max(0.0d, ( Math.abs(largest-Bvalue_78 ) ) - smallest );
		tmpOrdinates_79  = Math.max(0.0d, ( Math.abs(largest-Bvalue_79 ) ) - smallest );
		tmpOrdinates_80  = Math.max(0.0d, ( Math.abs(largest-Bvalue_80 ) ) - smallest );
		tmpOrdinates_81  = Math.max(0.0d, ( Math.abs(largest-Bvalue_81 ) ) - smallest );
		tmpOrdinates_82  = Math.max(0.0d, ( Math.abs(largest-Bvalue_82 ) ) - smallest );
		tmpOrdinates_83  = Math.max(0.0d, ( Math.abs(largest-Bvalue_83 ) ) - smallest );
		tmpOrdinates_84  = Math.max(0.0d, ( Math.abs(largest-Bvalue_84 ) ) - smallest );
		tmpOrdinates_85  = Math.max(0.0d, ( Math.abs(largest-Bvalue_85 ) ) - smallest );
		tmpOrdinates_86  = Math.max(0.0d, ( Math.abs(largest-Bvalue_86 ) ) - smallest );
		tmpOrdinates_87  = Math.max(0.0d, ( Math.abs(largest-Bvalue_87 ) ) - smallest );
		tmpOrdinates_88  = Math.max(0.0d, ( Math.abs(largest-Bvalue_88 ) ) - smallest );
		tmpOrdinates_89  = Math.max(0.0d, ( Math.abs(largest-Bvalue_89 ) ) - smallest );
		tmpOrdinates_90  = Math.max(0.0d, ( Math.abs(largest-Bvalue_90 ) ) - smallest );
		tmpOrdinates_91  = Math.max(0.0d, ( Math.abs(largest-Bvalue_91 ) ) - smallest );
		tmpOrdinates_92  = Math.max(0.0d, ( Math.abs(largest-Bvalue_92 ) ) - smallest );
		tmpOrdinates_93  = Math.max(0.0d, ( Math.abs(largest-Bvalue_93 ) ) - smallest );
		tmpOrdinates_94  = Math.max(0.0d, ( Math.abs(largest-Bvalue_94 ) ) - smallest );
		tmpOrdinates_95  = Math.max(0.0d, ( Math.abs(largest-Bvalue_95 ) ) - smallest );
		tmpOrdinates_96  = Math.max(0.0d, ( Math.abs(largest-Bvalue_96 ) ) - smallest );
		tmpOrdinates_97  = Math.max(0.0d, ( Math.abs(largest-Bvalue_97 ) ) - smallest );
		tmpOrdinates_98  = Math.max(0.0d, ( Math.abs(largest-Bvalue_98 ) ) - smallest );
		tmpOrdinates_99  = Math.max(0.0d, ( Math.abs(largest-Bvalue_99 ) ) - smallest );
		tmpOrdinates_100  = Math.max(0.0d, ( Math.abs(largest-Bvalue_100 ) ) - smallest );
		tmpOrdinates_101  = Math.max(0.0d, ( Math.abs(largest-Bvalue_101 ) ) - smallest );
		tmpOrdinates_102  = Math.max(0.0d, ( Math.abs(largest-Bvalue_102 ) ) - smallest );
		tmpOrdinates_103  = Math.max(0.0d, ( Math.abs(largest-Bvalue_103 ) ) - smallest );
		tmpOrdinates_104  = Math.max(0.0d, ( Math.abs(largest-Bvalue_104 ) ) - smallest );
		tmpOrdinates_105  = Math.max(0.0d, ( Math.abs(largest-Bvalue_105 ) ) - smallest );
		tmpOrdinates_106  = Math.max(0.0d, ( Math.abs(largest-Bvalue_106 ) ) - smallest );
		tmpOrdinates_107  = Math.max(0.0d, ( Math.abs(largest-Bvalue_107 ) ) - smallest );
		tmpOrdinates_108  = Math.max(0.0d, ( Math.abs(largest-Bvalue_108 ) ) - smallest );
		tmpOrdinates_109  = Math.max(0.0d, ( Math.abs(largest-Bvalue_109 ) ) - smallest );
		tmpOrdinates_110  = Math.max(0.0d, ( Math.abs(largest-Bvalue_110 ) ) - smallest );
		tmpOrdinates_111  = Math.max(0.0d, ( Math.abs(largest-Bvalue_111 ) ) - smallest );
		tmpOrdinates_112  = Math.max(0.0d, ( Math.abs(largest-Bvalue_112 ) ) - smallest );
		tmpOrdinates_113  = Math.max(0.0d, ( Math.abs(largest-Bvalue_113 ) ) - smallest );
		tmpOrdinates_114  = Math.max(0.0d, ( Math.abs(largest-Bvalue_114 ) ) - smallest );
		tmpOrdinates_115  = Math.max(0.0d, ( Math.abs(largest-Bvalue_115 ) ) - smallest );
		tmpOrdinates_116  = Math.max(0.0d, ( Math.abs(largest-Bvalue_116 ) ) - smallest );
		tmpOrdinates_117  = Math.max(0.0d, ( Math.abs(largest-Bvalue_117 ) ) - smallest );
		tmpOrdinates_118  = Math.max(0.0d, ( Math.abs(largest-Bvalue_118 ) ) - smallest );
		tmpOrdinates_119  = Math.max(0.0d, ( Math.abs(largest-Bvalue_119 ) ) - smallest );
		tmpOrdinates_120  = Math.max(0.0d, ( Math.abs(largest-Bvalue_120 ) ) - smallest );
		tmpOrdinates_121  = Math.max(0.0d, ( Math.abs(largest-Bvalue_121 ) ) - smallest );
		tmpOrdinates_122  = Math.max(0.0d, ( Math.abs(largest-Bvalue_122 ) ) - smallest );
		tmpOrdinates_123  = Math.max(0.0d, ( Math.abs(largest-Bvalue_123 ) ) - smallest );
		tmpOrdinates_124  = Math.max(0.0d, ( Math.abs(largest-Bvalue_124 ) ) - smallest );
		tmpOrdinates_125  = Math.max(0.0d, ( Math.abs(largest-Bvalue_125 ) ) - smallest );
		tmpOrdinates_126  = Math.max(0.0d, ( Math.abs(largest-Bvalue_126 ) ) - smallest );
		tmpOrdinates_127  = Math.max(0.0d, ( Math.abs(largest-Bvalue_127 ) ) - smallest );
		tmpOrdinates_128  = Math.max(0.0d, ( Math.abs(largest-Bvalue_128 ) ) - smallest );
	}

	private void showOrdinatesArray() {

		// Gathers the fields into an array so the loop can step through them by index.
		double[] tmpOrdinates = new double[129];
		tmpOrdinates[0] = tmpOrdinates_0;
		tmpOrdinates[1] = tmpOrdinates_1;
		tmpOrdinates[2] = tmpOrdinates_2;
		tmpOrdinates[3] = tmpOrdinates_3;
		tmpOrdinates[4] = tmpOrdinates_4;
		tmpOrdinates[5] = tmpOrdinates_5;
		tmpOrdinates[6] = tmpOrdinates_6;
		tmpOrdinates[7] = tmpOrdinates_7;
		tmpOrdinates[8] = tmpOrdinates_8;
		tmpOrdinates[9] = tmpOrdinates_9;
		tmpOrdinates[10] = tmpOrdinates_10;
		tmpOrdinates[11] = tmpOrdinates_11;
		tmpOrdinates[12] = tmpOrdinates_12;
		tmpOrdinates[13] = tmpOrdinates_13;
		tmpOrdinates[14] = tmpOrdinates_14;
		tmpOrdinates[15] = tmpOrdinates_15;
		tmpOrdinates[16] = tmpOrdinates_16;
		tmpOrdinates[17] = tmpOrdinates_17;
		tmpOrdinates[18] = tmpOrdinates_18;
		tmpOrdinates[19] = tmpOrdinates_19;
		tmpOrdinates[20] = tmpOrdinates_20;
		tmpOrdinates[21] = tmpOrdinates_21;
		tmpOrdinates[22] = tmpOrdinates_22;
		tmpOrdinates[23] = tmpOrdinates_23;
		tmpOrdinates[24] = tmpOrdinates_24;
		tmpOrdinates[25] = tmpOrdinates_25;
		tmpOrdinates[26] = tmpOrdinates_26;
		tmpOrdinates[27] = tmpOrdinates_27;
		tmpOrdinates[28] = tmpOrdinates_28;
		tmpOrdinates[29] = tmpOrdinates_29;
		tmpOrdinates[30] = tmpOrdinates_30;
		tmpOrdinates[31] = tmpOrdinates_31;
		tmpOrdinates[32] = tmpOrdinates_32;
		tmpOrdinates[33] = tmpOrdinates_33;
		tmpOrdinates[34] = tmpOrdinates_34;
		tmpOrdinates[35] = tmpOrdinates_35;
		tmpOrdinates[36] = tmpOrdinates_36;
		tmpOrdinates[37] = tmpOrdinates_37;
		tmpOrdinates[38] = tmpOrdinates_38;
		tmpOrdinates[39] = tmpOrdinates_39;
		tmpOrdinates[40] = tmpOrdinates_40;
		tmpOrdinates[41] = tmpOrdinates_41;
		tmpOrdinates[42] = tmpOrdinates_42;
		tmpOrdinates[43] = tmpOrdinates_43;
		tmpOrdinates[44] = tmpOrdinates_44;
		tmpOrdinates[45] = tmpOrdinates_45;
		tmpOrdinates[46] = tmpOrdinates_46;
		tmpOrdinates[47] = tmpOrdinates_47;
		tmpOrdinates[48] = tmpOrdinates_48;
		tmpOrdinates[49] = tmpOrdinates_49;
		tmpOrdinates[50] = tmpOrdinates_50;
		tmpOrdinates[51] = tmpOrdinates_51;
		tmpOrdinates[52] = tmpOrdinates_52;
		tmpOrdinates[53] = tmpOrdinates_53;
		tmpOrdinates[54] = tmpOrdinates_54;
		tmpOrdinates[55] = tmpOrdinates_55;
		tmpOrdinates[56] = tmpOrdinates_56;
		tmpOrdinates[57] = tmpOrdinates_57;
		tmpOrdinates[58] = tmpOrdinates_58;
		tmpOrdinates[59] = tmpOrdinates_59;
		tmpOrdinates[60] = tmpOrdinates_60;
		tmpOrdinates[61] = tmpOrdinates_61;
		tmpOrdinates[62] = tmpOrdinates_62;
		tmpOrdinates[63] = tmpOrdinates_63;
		tmpOrdinates[64] = tmpOrdinates_64;
		tmpOrdinates[65] = tmpOrdinates_65;
		tmpOrdinates[66] = tmpOrdinates_66;
		tmpOrdinates[67] = tmpOrdinates_67;
		tmpOrdinates[68] = tmpOrdinates_68;
		tmpOrdinates[69] = tmpOrdinates_69;
		tmpOrdinates[70] = tmpOrdinates_70;
		tmpOrdinates[71] = tmpOrdinates_71;
		tmpOrdinates[72] = tmpOrdinates_72;
		tmpOrdinates[73] = tmpOrdinates_73;
		tmpOrdinates[74] = tmpOrdinates_74;
		tmpOrdinates[75] = tmpOrdinates_75;
		tmpOrdinates[76] = tmpOrdinates_76;
		tmpOrdinates[77] = tmpOrdinates_77;
		tmpOrdinates[78] = tmpOrdinates_78;
		tmpOrdinates[79] = tmpOrdinates_79;
		tmpOrdinates[80] = tmpOrdinates_80;
		tmpOrdinates[81] = tmpOrdinates_81;
		tmpOrdinates[82] = tmpOrdinates_82;
		tmpOrdinates[83] = tmpOrdinates_83;
		tmpOrdinates[84] = tmpOrdinates_84;
		tmpOrdinates[85] = tmpOrdinates_85;
		tmpOrdinates[86] = tmpOrdinates_86;
		tmpOrdinates[87] = tmpOrdinates_87;
		tmpOrdinates[88] = tmpOrdinates_88;
		tmpOrdinates[89] = tmpOrdinates_89;
		tmpOrdinates[90] = tmpOrdinates_90;
		tmpOrdinates[91] = tmpOrdinates_91;
		tmpOrdinates[92] = tmpOrdinates_92;
		tmpOrdinates[93] = tmpOrdinates_93;
		tmpOrdinates[94] = tmpOrdinates_94;
		tmpOrdinates[95] = tmpOrdinates_95;
		tmpOrdinates[96] = tmpOrdinates_96;
		tmpOrdinates[97] = tmpOrdinates_97;
		tmpOrdinates[98] = tmpOrdinates_98;
		tmpOrdinates[99] = tmpOrdinates_99;
		tmpOrdinates[100] = tmpOrdinates_100;
		tmpOrdinates[101] = tmpOrdinates_101;
		tmpOrdinates[102] = tmpOrdinates_102;
		tmpOrdinates[103] = tmpOrdinates_103;
		tmpOrdinates[104] = tmpOrdinates_104;
		tmpOrdinates[105] = tmpOrdinates_105;
		tmpOrdinates[106] = tmpOrdinates_106;
		tmpOrdinates[107] = tmpOrdinates_107;
		tmpOrdinates[108] = tmpOrdinates_108;
		tmpOrdinates[109] = tmpOrdinates_109;
		tmpOrdinates[110] = tmpOrdinates_110;
		tmpOrdinates[111] = tmpOrdinates_111;
		tmpOrdinates[112] = tmpOrdinates_112;
		tmpOrdinates[113] = tmpOrdinates_113;
		tmpOrdinates[114] = tmpOrdinates_114;
		tmpOrdinates[115] = tmpOrdinates_115;
		tmpOrdinates[116] = tmpOrdinates_116;
		tmpOrdinates[117] = tmpOrdinates_117;
		tmpOrdinates[118] = tmpOrdinates_118;
		tmpOrdinates[119] = tmpOrdinates_119;
		tmpOrdinates[120] = tmpOrdinates_120;
		tmpOrdinates[121] = tmpOrdinates_121;
		tmpOrdinates[122] = tmpOrdinates_122;
		tmpOrdinates[123] = tmpOrdinates_123;
		tmpOrdinates[124] = tmpOrdinates_124;
		tmpOrdinates[125] = tmpOrdinates_125;
		tmpOrdinates[126] = tmpOrdinates_126;
		tmpOrdinates[127] = tmpOrdinates_127;
		tmpOrdinates[128] = tmpOrdinates_128;

		String[] from = {"rowid", "col_1", "col_2"};
		int[]    to   = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
		List<HashMap<String, String>> fillMaps = new ArrayList<>();

		// Rows sit at i = 0, arrayIncrement, 2·arrayIncrement, … up to 128, so 128 divisions gives
		// 129 rows and 8 divisions gives 9 rows; both ends are listed.
		for (int i = 0; i < tmpOrdinates.length; i = i + arrayIncrement) {
			HashMap<String, String> map = new HashMap<>();
			// The title arrays are indexed with the full value index i, not the row number, so
			// each is read at positions up to 128.
			if (arrayIncrement == 1) map.put("rowid", OrdinatesArrays.Title128[i] + ".");
			if (arrayIncrement == 2) map.put("rowid", OrdinatesArrays.Title64[i] + ".");
			if (arrayIncrement == 4) map.put("rowid", OrdinatesArrays.Title32[i] + ".");
			if (arrayIncrement == 8) map.put("rowid", OrdinatesArrays.Title16[i] + ".");
			if (arrayIncrement == 16) map.put("rowid", OrdinatesArrays.Title8[i] + ".");

			// Imperial results are inches. For cm or mm they are multiplied by 25.4 first, e.g.
			// 1.5 becomes 38.1 and the actual column shows "38.1000"; for inch or feet they go
			// unchanged to the ConvertUnit string method.
			if (UnitsUsed.equals("imperial")) {
				// starts in inches need to convert to mm or cm
				if (FormatUsed.equals("cm") || FormatUsed.equals("mm")) {
					if (FormatUsed.equals("cm")) map.put("col_1", "" + conv.getCmString(tmpOrdinates[i] * 25.4));
					if (FormatUsed.equals("mm")) map.put("col_1", "" + conv.getMmString(tmpOrdinates[i] * 25.4));
					map.put("col_2", "" + df4.format(tmpOrdinates[i] * 25.4));
				} else {
					if (FormatUsed.equals("inch")) map.put("col_1", "" + conv.getInchString(tmpOrdinates[i]));
					if (FormatUsed.equals("feet")) map.put("col_1", "" + conv.getFeetString(tmpOrdinates[i]));
					map.put("col_2", "" + df4.format(tmpOrdinates[i]));
				}
			} else {
				// starts in mm will convert to feet or inches
				if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
					// Metric results are millimetres. For feet or inch they are divided by 25.4,
					// e.g. 50.8 becomes 2 and the actual column shows "2.0000".
					if (FormatUsed.equals("feet")) map.put("col_1", "" + conv.getFeetString(tmpOrdinates[i] / 25.4) );
					if (FormatUsed.equals("inch")) map.put("col_1", "" + conv.getInchString(tmpOrdinates[i] / 25.4) );
					map.put("col_2", "" + df4.format(tmpOrdinates[i] / 25.4));
				} else {
					if (FormatUsed.equals("mm")) map.put("col_1", "" + conv.getMmString(tmpOrdinates[i]));
					if (FormatUsed.equals("cm")) map.put("col_1", "" + conv.getCmString(tmpOrdinates[i]));
					map.put("col_2", "" + df4.format(tmpOrdinates[i]));
				}
			}
			fillMaps.add(map);
		}

		// The anonymous subclass only shades even and odd rows differently; every redraw replaces
		// the old adapter with a new one.
		adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.support1_list_3columns, from, to) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				if (position % 2 == 0) {
					view.setBackgroundColor(Color.rgb(247, 247, 247)); // Very Light Grey
				}else{
					view.setBackgroundColor(Color.rgb(239, 239, 239)); // Light Grey
				}
				return view;
			}
		};
		lvOrdinates.setAdapter(adapterOrdinates);
	}

	/**
	 * Builds the spacing tab: a title with the distance between neighbouring lines, and a table of
	 * running lengths round the support's outside circumference.
	 */
	private void resultsSpacingArray() {
		double tmpActual = 0.0d;
		// Default title, left as is when no result exists.
		tvSpacingOutputTitle.setText("Line Spacing & Running Length");

		if (CalculationWorked) {
			// Spacing is the circumference split by the chosen count, e.g. support OD 4.5 with 128
			// divisions gives 4.5·π / 128 ≈ 0.1104.
			if (arrayIncrement == 1)  tmpActual = SupportOD * Math.PI / 128.0d;
			if (arrayIncrement == 2)  tmpActual = SupportOD * Math.PI / 64.0d;
			if (arrayIncrement == 4)  tmpActual = SupportOD * Math.PI / 32.0d;
			if (arrayIncrement == 8)  tmpActual = SupportOD * Math.PI / 16.0d;
			if (arrayIncrement == 16) tmpActual = SupportOD * Math.PI / 8.0d;

			// This conversion only serves the title; the table rows are converted separately, so
			// the unconverted spacing is computed again below.
			if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) tmpActual = tmpActual * 25.4;
			if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) tmpActual = tmpActual / 25.4;
			String value = "";
			if (FormatUsed.equals("mm")) value = conv.getMmString(tmpActual);
			if (FormatUsed.equals("cm")) value = conv.getCmString(tmpActual);
			if (FormatUsed.equals("inch"))  value = conv.getInchString(tmpActual);
			if (FormatUsed.equals("feet"))  value = conv.getFeetString(tmpActual);

			tvSpacingOutputTitle.setText("Line Spacing : " + value + " & Running Length");
		}

		// size the running length array for the selected ordinate count
		if (arrayIncrement == 1)  arrayLineSpacing = new double[129];
		if (arrayIncrement == 2)  arrayLineSpacing = new double[65];
		if (arrayIncrement == 4)  arrayLineSpacing = new double[33];
		if (arrayIncrement == 8)  arrayLineSpacing = new double[17];
		if (arrayIncrement == 16) arrayLineSpacing = new double[9];

		tmpActual = 0.0d;
		if (arrayIncrement == 1)  tmpActual = SupportOD * Math.PI / 128.0d;
		if (arrayIncrement == 2)  tmpActual = SupportOD * Math.PI / 64.0d;
		if (arrayIncrement == 4)  tmpActual = SupportOD * Math.PI / 32.0d;
		if (arrayIncrement == 8)  tmpActual = SupportOD * Math.PI / 16.0d;
		if (arrayIncrement == 16) tmpActual = SupportOD * Math.PI / 8.0d;

		// Build Running Length Array
		arrayLineSpacing[0] = 0.0d;
		// Entry i is i times the spacing, and the last entry equals the whole circumference, e.g.
		// 4.5 OD with 8 divisions: spacing ≈ 1.7671, entry 8 ≈ 14.1372. Without a result the fresh
		// array stays all zero. The final assignment continues the same step for the last index,
		// where the loop stops short.
		if (CalculationWorked) {
			arrayLineSpacing[1] = tmpActual;
			for (int i = 2; i < arrayLineSpacing.length-1; i++) {
				arrayLineSpacing[i] = arrayLineSpacing[i-1] + tmpActual;
			}
			arrayLineSpacing[arrayLineSpacing.length-1] = arrayLineSpacing[arrayLineSpacing.length-2] + tmpActual;
		}

		String[] from = {"rowid", "col_1", "col_2"};
		int[]    to   = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
		List<HashMap<String, String>> fillMaps = new ArrayList<>();

		for (int i = 0; i < arrayLineSpacing.length; i++) {
			HashMap<String, String> map = new HashMap<>();
			// Rows are labelled by plain row number with a colon, unlike the titles in the
			// ordinate table.
			map.put("rowid", i + ":");

			// Same unit handling as the ordinate table: inches times 25.4 for mm or cm,
			// millimetres divided by 25.4 for inch or feet.
			if (UnitsUsed.equals("imperial")) {
				// starts in inches need to convert to mm or cm
				if (FormatUsed.equals("cm") || FormatUsed.equals("mm")) {
					if (FormatUsed.equals("mm")) map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4) );
					if (FormatUsed.equals("cm")) map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4) );
					map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));
				} else {
					if (FormatUsed.equals("inch")) map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i]) );
					if (FormatUsed.equals("feet")) map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i]) );
					map.put("col_2", "" + df4.format(arrayLineSpacing[i]));
				}
			} else {
				// starts in mm will convert to feet or inches
				if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
					if (FormatUsed.equals("inch")) map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i] / 25.4) );
					if (FormatUsed.equals("feet")) map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i] / 25.4) );
					map.put("col_2", "" + df4.format(arrayLineSpacing[i] / 25.4));
				} else {
					if (FormatUsed.equals("mm")) map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i]) );
					if (FormatUsed.equals("cm")) map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i]) );
					map.put("col_2", "" + df4.format(arrayLineSpacing[i]));
				}
			}
			fillMaps.add(map);
		}

		// Uses a different row layout from the ordinate table, with the same three view ids.
		adapterLineSpacing = new SimpleAdapter(context, fillMaps, R.layout.miter_results_list_3columns, from, to) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				if (position % 2 == 0) view.setBackgroundColor(Color.rgb(247, 247, 247)); else view.setBackgroundColor(Color.rgb(239, 239, 239));
				return view;
			}
		};
		lvLineSpacing.setAdapter(adapterLineSpacing);
	}

	/**
	 * Highlights the button that matches arrayIncrement and redraws the ordinate table. When a
	 * result is shown, its reference is found again among the rows of the new count, the spacing
	 * table is rebuilt for that count and the Ordinates tab is selected.
	 */
	private void setOrdinateButtonColors() {
		SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		if (arrayIncrement == 16) { SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected); SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));}
		if (arrayIncrement ==  8) { SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected); SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));}
		if (arrayIncrement ==  4) { SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected); SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));}
		if (arrayIncrement ==  2) { SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected); SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));}
		if (arrayIncrement ==  1) {SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected); SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));}
		// FindSmallLargest must run before GenerateOrdinate, because the reference pair depends on
		// the new count. showOrdinatesArray runs in both cases, so the row count follows the
		// button even with no result.
		if (CalculationWorked) { FindSmallLargest(); GenerateOrdinate(); resultsSpacingArray(); }
		showOrdinatesArray();
		if (CalculationWorked) Objects.requireNonNull(tabLayout.getTabAt(1)).select();
	}

	/**
	 * Highlights the format button that matches FormatUsed. The stored numbers are not recomputed;
	 * both tables are only redrawn in the new format when a result exists.
	 */
	private void setFeetInchCmMmButtons() {
		ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		if (FormatUsed.equals("feet")) ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); // feet
		if (FormatUsed.equals("inch")) ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); // inch
		if (FormatUsed.equals("cm"))   ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); // cm
		if (FormatUsed.equals("mm"))   ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); // mm
		if (CalculationWorked) showOrdinatesArray();
		if (CalculationWorked) resultsSpacingArray();
	}

	/**
	 * Restyles the system buttons, resets FormatUsed to the system's base unit (inch or mm) and
	 * relabels the chart columns, then calls setFeetInchCmMmButtons to highlight the format and
	 * redraw. The caller rebuilds the chart rows afterwards.
	 */
	private void setImperialMetricButtons() {
		if (UnitsUsed.equals("imperial")) {
			SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			// Resetting the format here means a system switch always lands on inch or mm, whatever
			// format was chosen before.
			FormatUsed = "inch";
			TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
			ChartColumn2.setText("OD");
			ChartColumn3.setText("ID");
			ChartColumn4.setText("WALL");
			ChartColumn5.setText("WT/FT");
		} else {
			SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
			SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
			SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			FormatUsed = "mm";
			TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
			// Metric charts carry a DN column, so the OD, ID and wall headings shift one column to
			// the right.
			ChartColumn3.setText("OD");
			ChartColumn4.setText("ID");
			ChartColumn5.setText("WALL");
			ChartColumn2.setText("DN");
		}
		setFeetInchCmMmButtons();
	}

	/**
	 * Only restyles the two buttons and swaps the ordinate image; onClick does the recomputation
	 * when a result exists.
	 */
	private void setLayoutWrapAroundEdgeButtons() {
		EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
		WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
		if (LayoutType == 1) {
			EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
			wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
		} else {
			WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
			wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
		}
	}

	/**
	 * Highlights the chosen type and reloads the input image from the three layout strings.
	 */
	private void setDummylegTrunnion() {
		SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + "_" + OffsetShiftSideOfPipe + ".png");
		if (DummyORTrunnion.equals("1")) {
			SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		} else {
			SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		}
	}

	/**
	 * Highlights the chosen centerline shift and reloads the input image. Minus and plus show the
	 * F, G and H row and set the G or H hint for that direction; none hides the row. onClick calls
	 * setCenterlineFGHButtons right after, which sets the F hint and the field hint.
	 */
	private void setMinusNonePlusButtons() {
		SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + "_" + OffsetShiftSideOfPipe + ".png");
		if (OffsetShiftCenterLine.equals("minus")) {
			SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			LayoutOffsetsFG.setVisibility(View.VISIBLE);
			if (ButtonSelectedFGH.equals("2")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus)); }
			if (ButtonSelectedFGH.equals("3")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus)); }
		}
		if (OffsetShiftCenterLine.equals("none")) {
			SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			LayoutOffsetsFG.setVisibility(View.GONE);
			// Clearing the hidden offset field means a later switch back to minus or plus starts
			// empty, and GetInputData asks for a new value.
			InputOffsetCOP.setText("");
		}
		if (OffsetShiftCenterLine.equals("plus")) {
			SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			LayoutOffsetsFG.setVisibility(View.VISIBLE);
			if (ButtonSelectedFGH.equals("2")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus)); }
			if (ButtonSelectedFGH.equals("3")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus)); }
		}
	}

	/**
	 * Highlights none or plus for the side offset, reloads the input image, and shows or hides the
	 * J row.
	 */
	private void setNonePlusButtons() {
		SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetSidePlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOffsetSideNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + "_" + OffsetShiftSideOfPipe + ".png");
		if (OffsetShiftSideOfPipe.equals("none")) {
			SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetSideNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			LayoutOffsetJ.setVisibility(View.GONE);
			InputOffsetJ.setText("");
		}
		if (OffsetShiftSideOfPipe.equals("plus")) {
			SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetSidePlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			LayoutOffsetJ.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Highlights left or right and reloads the input image; any value other than "left" highlights
	 * right.
	 */
	private void setSideLeftRightBottons() {
		SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetSideLeft.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		SelectOffsetSideRight.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + "_" + OffsetShiftSideOfPipe + ".png");
		if (SupportTypeLeftRight.equals("left")) {
			SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetSideLeft.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		} else {
			SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			SelectOffsetSideRight.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
		}
	}

	/**
	 * Highlights F, G or H and sets the hint text and the offset field's hint. For G and H the
	 * hint text depends on the centerline direction; with "none" it is left unchanged, while the
	 * row is hidden.
	 */
	private void setCenterlineFGHButtons() {
		// The two views are looked up again by the same ids as in onCreate, so the fields point at
		// the same widgets.
		InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
		BtnCenterlineHintText = findViewById(R.id.btnCenterlineHintText);
		BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
		if (ButtonSelectedFGH.equals("1")) {
			BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintF));
			InputOffsetCOP.setHint(R.string.titleEnterOffsetF);
		}
		if (ButtonSelectedFGH.equals("2")) {
			BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			if (OffsetShiftCenterLine.equals("minus")) BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus));
			if (OffsetShiftCenterLine.equals("plus")) BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus));
			InputOffsetCOP.setHint(R.string.titleEnterOffsetG);
		}
		if (ButtonSelectedFGH.equals("3")) {
			BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
			BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
			if (OffsetShiftCenterLine.equals("minus")) BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus));
			if (OffsetShiftCenterLine.equals("plus")) BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus));
			InputOffsetCOP.setHint(R.string.titleEnterOffsetH);
		}
	}

	/**
	 * Selects the pipe table for setChartArray in the current system and lists five columns per
	 * row. Every spinner label has a match in both branches; a label with no match would leave the
	 * previous table.
	 */
	private void setChartDataArray() {
		if (UnitsUsed.equals("imperial")){
			// clone copies only the outer array, so the rows are still shared with
			// FullChartListArrays; this method only reads them.
			if (setChartArray.equals("5")) chartArrays = FullChartListArrays.dataChart5.clone();
			if (setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataChart5s.clone();
			if (setChartArray.equals("10")) chartArrays = FullChartListArrays.dataChart10.clone();
			if (setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataChart10s.clone();
			if (setChartArray.equals("20")) chartArrays = FullChartListArrays.dataChart20.clone();
			if (setChartArray.equals("30")) chartArrays = FullChartListArrays.dataChart30.clone();
			if (setChartArray.equals("40")) chartArrays = FullChartListArrays.dataChart40.clone();
			if (setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataChart40s.clone();
			if (setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataChartSTD.clone();
			if (setChartArray.equals("60")) chartArrays = FullChartListArrays.dataChart60.clone();
			if (setChartArray.equals("80")) chartArrays = FullChartListArrays.dataChart80.clone();
			if (setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataChart80s.clone();
			if (setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataChartXS.clone();
			if (setChartArray.equals("100")) chartArrays = FullChartListArrays.dataChart100.clone();
			if (setChartArray.equals("120")) chartArrays = FullChartListArrays.dataChart120.clone();
			if (setChartArray.equals("140")) chartArrays = FullChartListArrays.dataChart140.clone();
			if (setChartArray.equals("160")) chartArrays = FullChartListArrays.dataChart160.clone();
			if (setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataChartXXS.clone();
		} else {
			if (setChartArray.equals("5")) chartArrays = FullChartListArrays.dataMChart5.clone();
			if (setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataMChart5s.clone();
			if (setChartArray.equals("10")) chartArrays = FullChartListArrays.dataMChart10.clone();
			if (setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataMChart10s.clone();
			if (setChartArray.equals("20")) chartArrays = FullChartListArrays.dataMChart20.clone();
			if (setChartArray.equals("30")) chartArrays = FullChartListArrays.dataMChart30.clone();
			if (setChartArray.equals("40")) chartArrays = FullChartListArrays.dataMChart40.clone();
			if (setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataMChart40s.clone();
			if (setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataMChartSTD.clone();
			if (setChartArray.equals("60")) chartArrays = FullChartListArrays.dataMChart60.clone();
			if (setChartArray.equals("80")) chartArrays = FullChartListArrays.dataMChart80.clone();
			if (setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataMChart80s.clone();
			if (setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataMChartXS.clone();
			if (setChartArray.equals("100")) chartArrays = FullChartListArrays.dataMChart100.clone();
			if (setChartArray.equals("120")) chartArrays = FullChartListArrays.dataMChart120.clone();
			if (setChartArray.equals("140")) chartArrays = FullChartListArrays.dataMChart140.clone();
			if (setChartArray.equals("160")) chartArrays = FullChartListArrays.dataMChart160.clone();
			if (setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataMChartXXS.clone();
		}
		String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
		int[] to      = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
		List<HashMap<String, String>> fillMaps = new ArrayList<>();

		// Columns 0 to 4 go to the five list cells in order; the headings set by
		// setImperialMetricButtons label them.
		for (int i = 0; i < chartArrays.length; i++) {
			HashMap<String, String> map = new HashMap<>();
			map.put("rowNPS", "" + chartArrays[i][0]);
			map.put("rowDN", "" + chartArrays[i][1]);
			map.put("rowOD", "" + chartArrays[i][2]);
			map.put("rowID", "" + chartArrays[i][3]);
			map.put("rowWall", "" + chartArrays[i][4]);
			fillMaps.add(map);
		}
		adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				if (position % 2 == 0) {
					view.setBackgroundColor(Color.rgb(247, 247, 247)); // Very Light Grey
				}else{
					view.setBackgroundColor(Color.rgb(239, 239, 239)); // Light Grey
				}
				return view;
			}};
		lvChartList.setAdapter(adapterChartList);
	}

	/**
	 * Empties every input field and resets its border, clears CalculationWorked, and zeroes the
	 * parsed inputs, the reference pair, Bvalue_0 through Bvalue_64 and every ordinate field. It
	 * then redraws the ordinate table.
	 */
	private void setValuesToZero() {
		InputFittingOD.setText("");InputFittingRadius.setText("");InputSupportOD.setText("");InputWallThickness.setText("");
		InputFittingOD.setText("");InputFittingRadius.setText("");InputSupportOD.setText("");InputWallThickness.setText("");
		InputOffsetCOP.setText("");
		InputOffsetJ.setText("");
		InputAngleAB.setText("");
		InputOffsetD.setText("");

		// Clearing the flag unlocks the geometry and measuring-system buttons in onClick.
		CalculationWorked = false;

		InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
		InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

		FittingOD = 0.0d;
		FittingRadius = 0.0d;
		SupportOD = 0.0d;
		SupportID = 0.0d;
		WallThickness = 0.0d;
		OffsetJ = 0.0d;

		smallest = 0.0d;
		largest = 0.0d;

		Bvalue_0 = 0.0d;
		Bvalue_1 = 0.0d;
		Bvalue_2 = 0.0d;
		Bvalue_3 = 0.0d;
		Bvalue_4 = 0.0d;
		Bvalue_5 = 0.0d;
		Bvalue_6 = 0.0d;
		Bvalue_7 = 0.0d;
		Bvalue_8 = 0.0d;
		Bvalue_9 = 0.0d;
		Bvalue_10 = 0.0d;
		Bvalue_11 = 0.0d;
		Bvalue_12 = 0.0d;
		Bvalue_13 = 0.0d;
		Bvalue_14 = 0.0d;
		Bvalue_15 = 0.0d;
		Bvalue_16 = 0.0d;
		Bvalue_17 = 0.0d;
		Bvalue_18 = 0.0d;
		Bvalue_19 = 0.0d;
		Bvalue_20 = 0.0d;
		Bvalue_21 = 0.0d;
		Bvalue_22 = 0.0d;
		Bvalue_23 = 0.0d;
		Bvalue_24 = 0.0d;
		Bvalue_25 = 0.0d;
		Bvalue_26 = 0.0d;
		Bvalue_27 = 0.0d;
		Bvalue_28 = 0.0d;
		Bvalue_29 = 0.0d;
		Bvalue_30 = 0.0d;
		Bvalue_31 = 0.0d;
		Bvalue_32 = 0.0d;
		Bvalue_33 = 0.0d;
		Bvalue_34 = 0.0d;
		Bvalue_35 = 0.0d;
		Bvalue_36 = 0.0d;
		Bvalue_37 = 0.0d;
		Bvalue_38 = 0.0d;
		Bvalue_39 = 0.0d;
		Bvalue_40 = 0.0d;
		Bvalue_41 = 0.0d;
		Bvalue_42 = 0.0d;
		Bvalue_43 = 0.0d;
		Bvalue_44 = 0.0d;
		Bvalue_45 = 0.0d;
		Bvalue_46 = 0.0d;
		Bvalue_47 = 0.0d;
		Bvalue_48 = 0.0d;
		Bvalue_49 = 0.0d;
		Bvalue_50 = 0.0d;
		Bvalue_51 = 0.0d;
		Bvalue_52 = 0.0d;
		Bvalue_53 = 0.0d;
		Bvalue_54 = 0.0d;
		Bvalue_55 = 0.0d;
		Bvalue_56 = 0.0d;
		Bvalue_57 = 0.0d;
		Bvalue_58 = 0.0d;
		Bvalue_59 = 0.0d;
		Bvalue_60 = 0.0d;
		Bvalue_61 = 0.0d;
		Bvalue_62 = 0.0d;
		Bvalue_63 = 0.0d;
		Bvalue_64 = 0.0d;
		
		tmpOrdinates_0 = 0.0d;
		tmpOrdinates_1 = 0.0d;
		tmpOrdinates_2 = 0.0d;
		tmpOrdinates_3 = 0.0d;
		tmpOrdinates_4 = 0.0d;
		tmpOrdinates_5 = 0.0d;
		tmpOrdinates_6 = 0.0d;
		tmpOrdinates_7 = 0.0d;
		tmpOrdinates_8 = 0.0d;
		tmpOrdinates_9 = 0.0d;
		tmpOrdinates_10 = 0.0d;
		tmpOrdinates_11 = 0.0d;
		tmpOrdinates_12 = 0.0d;
		tmpOrdinates_13 = 0.0d;
		tmpOrdinates_14 = 0.0d;
		tmpOrdinates_15 = 0.0d;
		tmpOrdinates_16 = 0.0d;
		tmpOrdinates_17 = 0.0d;
		tmpOrdinates_18 = 0.0d;
		tmpOrdinates_19 = 0.0d;
		tmpOrdinates_20 = 0.0d;
		tmpOrdinates_21 = 0.0d;
		tmpOrdinates_22 = 0.0d;
		tmpOrdinates_23 = 0.0d;
		tmpOrdinates_24 = 0.0d;
		tmpOrdinates_25 = 0.0d;
		tmpOrdinates_26 = 0.0d;
		tmpOrdinates_27 = 0.0d;
		tmpOrdinates_28 = 0.0d;
		tmpOrdinates_29 = 0.0d;
		tmpOrdinates_30 = 0.0d;
		tmpOrdinates_31 = 0.0d;
		tmpOrdinates_32 = 0.0d;
		tmpOrdinates_33 = 0.0d;
		tmpOrdinates_34 = 0.0d;
		tmpOrdinates_35 = 0.0d;
		tmpOrdinates_36 = 0.0d;
		tmpOrdinates_37 = 0.0d;
		tmpOrdinates_38 = 0.0d;
		tmpOrdinates_39 = 0.0d;
		tmpOrdinates_40 = 0.0d;
		tmpOrdinates_41 = 0.0d;
		tmpOrdinates_42 = 0.0d;
		tmpOrdinates_43 = 0.0d;
		tmpOrdinates_44 = 0.0d;
		tmpOrdinates_45 = 0.0d;
		tmpOrdinates_46 = 0.0d;
		tmpOrdinates_47 = 0.0d;
		tmpOrdinates_48 = 0.0d;
		tmpOrdinates_49 = 0.0d;
		tmpOrdinates_50 = 0.0d;
		tmpOrdinates_51 = 0.0d;
		tmpOrdinates_52 = 0.0d;
		tmpOrdinates_53 = 0.0d;
		tmpOrdinates_54 = 0.0d;
		tmpOrdinates_55 = 0.0d;
		tmpOrdinates_56 = 0.0d;
		tmpOrdinates_57 = 0.0d;
		tmpOrdinates_58 = 0.0d;
		tmpOrdinates_59 = 0.0d;
		tmpOrdinates_60 = 0.0d;
		tmpOrdinates_61 = 0.0d;
		tmpOrdinates_62 = 0.0d;
		tmpOrdinates_63 = 0.0d;
		tmpOrdinates_64 = 0.0d;
		tmpOrdinates_65 = 0.0d;
		tmpOrdinates_66 = 0.0d;
		tmpOrdinates_67 = 0.0d;
		tmpOrdinates_68 = 0.0d;
		tmpOrdinates_69 = 0.0d;
		tmpOrdinates_70 = 0.0d;
		tmpOrdinates_71 = 0.0d;
		tmpOrdinates_72 = 0.0d;
		tmpOrdinates_73 = 0.0d;
		tmpOrdinates_74 = 0.0d;
		tmpOrdinates_75 = 0.0d;
		tmpOrdinates_76 = 0.0d;
		tmpOrdinates_77 = 0.0d;
		tmpOrdinates_78 = 0.0d;
		tmpOrdinates_79 = 0.0d;
		tmpOrdinates_80 = 0.0d;
		tmpOrdinates_81 = 0.0d;
		tmpOrdinates_82 = 0.0d;
		tmpOrdinates_83 = 0.0d;
		tmpOrdinates_84 = 0.0d;
		tmpOrdinates_85 = 0.0d;
		tmpOrdinates_86 = 0.0d;
		tmpOrdinates_87 = 0.0d;
		tmpOrdinates_88 = 0.0d;
		tmpOrdinates_89 = 0.0d;
		tmpOrdinates_90 = 0.0d;
		tmpOrdinates_91 = 0.0d;
		tmpOrdinates_92 = 0.0d;
		tmpOrdinates_93 = 0.0d;
		tmpOrdinates_94 = 0.0d;
		tmpOrdinates_95 = 0.0d;
		tmpOrdinates_96 = 0.0d;
		tmpOrdinates_97 = 0.0d;
		tmpOrdinates_98 = 0.0d;
		tmpOrdinates_99 = 0.0d;
		tmpOrdinates_100 = 0.0d;
		tmpOrdinates_101 = 0.0d;
		tmpOrdinates_102 = 0.0d;
		tmpOrdinates_103 = 0.0d;
		tmpOrdinates_104 = 0.0d;
		tmpOrdinates_105 = 0.0d;
		tmpOrdinates_106 = 0.0d;
		tmpOrdinates_107 = 0.0d;
		tmpOrdinates_108 = 0.0d;
		tmpOrdinates_109 = 0.0d;
		tmpOrdinates_110 = 0.0d;
		tmpOrdinates_111 = 0.0d;
		tmpOrdinates_112 = 0.0d;
		tmpOrdinates_113 = 0.0d;
		tmpOrdinates_114 = 0.0d;
		tmpOrdinates_115 = 0.0d;
		tmpOrdinates_116 = 0.0d;
		tmpOrdinates_117 = 0.0d;
		tmpOrdinates_118 = 0.0d;
		tmpOrdinates_119 = 0.0d;
		tmpOrdinates_120 = 0.0d;
		tmpOrdinates_121 = 0.0d;
		tmpOrdinates_122 = 0.0d;
		tmpOrdinates_123 = 0.0d;
		tmpOrdinates_124 = 0.0d;
		tmpOrdinates_125 = 0.0d;
		tmpOrdinates_126 = 0.0d;
		tmpOrdinates_127 = 0.0d;
		tmpOrdinates_128 = 0.0d;
		
		// Rebuilds the ordinate table so its rows show zeros for the current count; the spacing
		// table is not redrawn here.
		showOrdinatesArray();
	}
	
	/**
	 * Inflates the menu and asks the AppCompat MenuBuilder to show icons in the overflow list as
	 * well.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.iconmenu, menu);
		if (menu instanceof MenuBuilder) {
			((MenuBuilder) menu).setOptionalIconsVisible(true);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each entry hands off to a new SharingOption helper; unknown ids fall through, and the
		// method returns false in every case.
		switch (item.getItemId()){
			case R.id.action_share:		new SharingOption().showSharingOption(this); break;
			case R.id.iconGoogleplay: 	new SharingOption().openAppGooglePlay(this); break;
			case R.id.iconFacebook:   	new SharingOption().openFacebookPage(this); break;
			case R.id.iconLinkedin: 	new SharingOption().openLinkedIn(this);break;
			case R.id.iconYoutube: 		new SharingOption().openYouTube(this);break;
			case R.id.iconTwitter:  	new SharingOption().openTwitter(this); break;
			case R.id.iconWeb:  		new SharingOption().openWebsite(this);break;
		}
		return false;}

	/**
	 * Opens the store listing for the given package id through a market: link. Any exception, such
	 * as no app handling the link, is swallowed, and nothing happens.
	 */
	public void passIntentToMarket(String destString) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + destString));
			startActivity(intent);
		} catch (Exception ignored) { }
	}

	/**
	 * Offers the text resource as plain text through the system share chooser.
	 */
	private void sharingLink() {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txtSharingBody));
		startActivity(Intent.createChooser(shareIntent, getString(R.string.txtSharingOption)));
	}

	/**
	 * Shows a dialog titled with SharingTitle that cannot be cancelled by tapping outside it.
	 * Download opens urlApp in the store, share opens the chooser, and close either ends the
	 * process when closeApp is "YES" or just cancels the dialog.
	 */
	private void popupSharingAlert(){
		AlertDialog.Builder alertWarning = new AlertDialog.Builder(this);
		alertWarning.setTitle(SharingTitle);
		alertWarning.setCancelable(false);

		alertWarning.setPositiveButton(getString(R.string.btnDownloadNow),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						passIntentToMarket(urlApp); } });

		alertWarning.setNegativeButton(R.string.WarningPopupShare,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sharingLink(); } });

		alertWarning.setNeutralButton(R.string.WarningPopupClose,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (closeApp.equals("YES")) {android.os.Process.killProcess(android.os.Process.myPid()); System.exit(0);	} else { dialog.cancel(); }}});
		alertWarning.show();
	}

	/**
	 * Returns a link for the social page. If the app package is not installed, it returns the
	 * plain web address; otherwise it returns an app deep link whose form depends on the version
	 * code, with the newer form from 3002850 on.
	 */
	public String getFacebookPageURL(Context context) {
		final String FACEBOOK_URL = "http://www.facebook.com/ExampleCompanyPage";
		String facebookUrl;
		PackageManager packageManager = context.getPackageManager();
		try {
			int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
			if (versionCode >= 3002850) {
				//newer versions of fb app
				facebookUrl = "fb://facewebmodal/f?href=" + FACEBOOK_URL;
			} else {
				//older versions of fb app
				facebookUrl = "fb://page/ExampleCompanyPage";
			}
		} catch (PackageManager.NameNotFoundException e) {
			facebookUrl = FACEBOOK_URL; //normal web url
		}
		return facebookUrl;
	}

	/**
	 * Reads the counter again whenever the screen comes back to the front, so a value changed in
	 * preferences meanwhile applies to the next Calculate press.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FreeCalculations = sharedPreferences.getInt("FreeCalculations", 0);
	}

	/**
	 * Back moves one tab to the left, which also plays the slide from the left through the tab
	 * listener; only on the first tab does it close the screen.
	 */
	@Override
	public void onBackPressed() {
		if (tabPosition > 0) {
			// back button will guide user to top tab
			int newPosition = tabPosition - 1;
			TabLayout.Tab tab = Objects.requireNonNull(tabLayout.getTabAt(newPosition));
			tab.select();
		} else {
			finish();
		}
	}

	/**
	 * Spinner adapter over the grade labels. Both view methods build a new black TextView on every
	 * call from the activity's context field, without reusing convertView.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements
			SpinnerAdapter {
		private final Context activity;
		private ArrayList<String> asr;

		public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
			this.asr = asr;
			activity = context;
		}

		@Override
		public int getCount() {
			return asr.size();
		}

		@Override
		public Object getItem(int i) {
			return asr.get(i);
		}

		@Override
		public long getItemId(int i) {
			// Position doubles as the id.
			return i;
		}

		/**
		 * Drop-down rows: vertical centring and 16 px padding on each side.
		 */
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView txt = new TextView(context);
			txt.setPadding(16, 16, 16, 16);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(asr.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return  txt;
		}

		/**
		 * Closed spinner: centred text with the arrow drawable on its right.
		 */
		@Override
		public View getView(int i, View view, ViewGroup viewgroup) {
			TextView txt = new TextView(context);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
			txt.setText(asr.get(i));
			txt.setTextColor(Color.parseColor("#000000"));
			return  txt;
		}
	 }
}
