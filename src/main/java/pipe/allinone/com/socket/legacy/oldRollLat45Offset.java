/*
 * Computes eleven lengths A to K for a rolling offset from two entered offsets B and C, a
 * pull-back, and a class and a size picked in two spinners, then shows each length both formatted
 * and as a three-decimal number. On Calculate, setDimensionsAB parses the fields into ValueB and
 * ValueC. Calculate then reads take-out figures from SocketChartlist rows for the chosen class and
 * size and derives the other lengths. OutputConversion maps them into the display format's base
 * unit, and OutputResult writes the text views. Results are held in the active unit system, so
 * switching systems rescales them, while switching format only repeats the last two steps.
 * Calculations are unlimited when a stored preference matches a resource string; otherwise each
 * one spends a stored free-calculation count.
 */
package pipe.allinone.com.socket.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class oldRollLat45Offset extends AppCompatActivity implements View.OnClickListener{

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/**
	 * Compared with the R.string.check text in onClick; when they match, calculations skip the
	 * free-calculation counter.
	 */
	String isGameOn;
	/**
	 * In-memory copy of the stored counter. It is read in onCreate and again in onResume, and it
	 * is written back each time a calculation spends one.
	 */
	int FreeCalculations;

	ConvertUnit conv;

	Context context;
	/**
	 * True only after a successful calculation and false again after Clear. It decides whether a
	 * unit switch rescales ValueA to ValueK and whether a format switch repaints the outputs.
	 */
	boolean CalculationWorked;
	/**
	 * Set by setDimensionsAB when a denominator is zero or negative, so that onClick stops before
	 * calculating.
	 */
	boolean InputRejected;
	TextView BtnCalculate, BtnClear;
	TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG, FormattedCutPipeH, FormattedCutPipeI, FormattedCutPipeJ, FormattedCutPipeK;
	TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH, ActualCutPipeI, ActualCutPipeJ, ActualCutPipeK;
	EditText InputCft, InputCin, InputCnum, InputCden;
	EditText InputBft, InputBin, InputBnum, InputBden;
	EditText InputPullBack;
	TextView SelectMetric, SelectImperial;
	Spinner SpinnerPipeSizes;
	Spinner SpinnerPipeClass;
	LinearLayout LayoutFractionsB, LayoutFractionsC;
	TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
	/**
	 * Row index in the size list. Calculate uses it as the row in the lateral tables, and as the
	 * row in the 45 tables after the offset applied there.
	 */
	Integer SpinnerPosition;
	/**
	 * Boxed Integer assigned only by the class spinner listener. The == comparisons against 0, 1
	 * and 2 unbox it.
	 */
	Integer ClassSpinnerPosition;

	/**
	 * Raw parts of the C and B inputs as typed. In imperial they are feet, inches, numerator and
	 * denominator; in metric only the first two, as cm and mm, are used.
	 */
	double Cft, Cin, Cden, Cnum;
	double Bft, Bin, Bden, Bnum;

	/**
	 * Take-out figures read from the chart tables in Calculate. They are scaled by 25.4 when the
	 * unit system is metric.
	 */
	double Fit45TO, FullFit45TO, SocketDepth, FitLatTO_Branch, FitLatTO_long, FitLatTO_short;
	double PullBack;

	/**
	 * Computed lengths in the active unit system's base unit: inches for imperial, millimetres for
	 * metric.
	 */
	double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueI, ValueJ, ValueK;
	/**
	 * ValueA to ValueK re-expressed for display. They hold inches when the format is feet or inch
	 * and millimetres when it is cm or mm.
	 */
	double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG, FinalValueH, FinalValueI, FinalValueJ, FinalValueK;

	/**
	 * Either "imperial" or "metric".
	 */
	String UnitsUsed;
	/**
	 * One of "feet", "inch", "cm" or "mm". It picks both the conversion branch in OutputConversion
	 * and the formatter in OutputResult.
	 */
	String FormatUsed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.socket_legacy_calc_lateral45rollingoffset);

		CalculationWorked = false;
		context = this;
		conv = new ConvertUnit();

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		isGameOn = preferences.getString("isGameOn", "");
		FreeCalculations = preferences.getInt("FreeCalculations", 0);

		// Starts at the first size, which matches the first entry of the initial size list built
		// below.
		SpinnerPosition = 0;
		UnitsUsed = "imperial";
		FormatUsed = "inch";

		SelectMetric = findViewById(R.id.selectMetric);
		SelectMetric.setOnClickListener(this);
		SelectImperial = findViewById(R.id.selectImperial);
		SelectImperial.setOnClickListener(this);

		WebView webViewSettings = findViewById(R.id.webLayoutSettings);
		// Overview mode with a wide viewport scales the local diagram image to fit the view width.
		webViewSettings.getSettings().setLoadWithOverviewMode(true);
		webViewSettings.getSettings().setUseWideViewPort(true);
		webViewSettings.loadUrl("file:///android_asset/socket/old/calc_lat45roloff_image.png");

		ConvertFt = findViewById(R.id.convertFtIn);
		ConvertIn = findViewById(R.id.convertIn);
		ConvertCm = findViewById(R.id.convertCm);
		ConvertMm = findViewById(R.id.convertMm);
		ConvertFt.setOnClickListener(this);
		ConvertIn.setOnClickListener(this);
		ConvertCm.setOnClickListener(this);
		ConvertMm.setOnClickListener(this);

		InputCft = findViewById(R.id.inputCft);
		InputCin = findViewById(R.id.inputCin);
		InputCnum = findViewById(R.id.inputCnum);
		InputCden = findViewById(R.id.inputCden);

		InputBft = findViewById(R.id.inputBft);
		InputBin = findViewById(R.id.inputBin);
		InputBnum = findViewById(R.id.inputBnum);
		InputBden = findViewById(R.id.inputBden);

		InputPullBack = findViewById(R.id.inputPullBack);

		LayoutFractionsC = findViewById(R.id.layoutFractionsC);
		LayoutFractionsB = findViewById(R.id.layoutFractionsB);

		BtnClear = findViewById(R.id.pressClear);
		BtnCalculate = findViewById(R.id.pressCalculate);
		BtnClear.setOnClickListener(this);
		BtnCalculate.setOnClickListener(this);

		FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
		FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
		FormattedCutPipeC = findViewById(R.id.formattedCutPipeC);
		FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
		FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
		FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
		FormattedCutPipeG = findViewById(R.id.formattedCutPipeG);
		FormattedCutPipeH = findViewById(R.id.formattedCutPipeH);
		FormattedCutPipeI = findViewById(R.id.formattedCutPipeI);
		FormattedCutPipeJ = findViewById(R.id.formattedCutPipeJ);
		FormattedCutPipeK = findViewById(R.id.formattedCutPipeK);

		ActualCutPipeA = findViewById(R.id.actualCutPipeA);
		ActualCutPipeB = findViewById(R.id.actualCutPipeB);
		ActualCutPipeC = findViewById(R.id.actualCutPipeC);
		ActualCutPipeD = findViewById(R.id.actualCutPipeD);
		ActualCutPipeE = findViewById(R.id.actualCutPipeE);
		ActualCutPipeF = findViewById(R.id.actualCutPipeF);
		ActualCutPipeG = findViewById(R.id.actualCutPipeG);
		ActualCutPipeH = findViewById(R.id.actualCutPipeH);
		ActualCutPipeI = findViewById(R.id.actualCutPipeI);
		ActualCutPipeJ = findViewById(R.id.actualCutPipeJ);
		ActualCutPipeK = findViewById(R.id.actualCutPipeK);

		SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
		SpinnerPipeClass = findViewById(R.id.spinnerClass);

		// The initial size list is the class-3000 imperial list, matching the starting unit system
		// and the first class entry.
		final ArrayList<String> items = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial));
		final CustomSpinnerAdapter SpinnerArrayAdapter = new CustomSpinnerAdapter(this, items);
		SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter);
		SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
				// Only the position is recorded; the table lookup happens later, in Calculate.
				SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		final ArrayList<String> items2 = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
		final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(this, items2);
		SpinnerPipeClass.setAdapter(SpinnerArrayAdapter2);
		SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {

				// Rebuilds the size list for this class and the current unit system. Any class
				// position other than 0 or 1 falls to the 9000 lists.
				ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();
				if (UnitsUsed.equals("imperial")){
					if (ClassSpinnerPosition == 0){
						List<String> larray =Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}else if (ClassSpinnerPosition == 1){
						List<String> larray = Arrays.asList(SocketChartlist.pipeSizesLat6000Imperial);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}else{
						List<String> larray = Arrays.asList(SocketChartlist.pipeSizesLat9000Imperial);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter (oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}
				}else{
					if (ClassSpinnerPosition == 0){
						List<String> larray =Arrays.asList(SocketChartlist.pipeSizesLat3000Metric);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}else if (ClassSpinnerPosition == 1){
						List<String> larray = Arrays.asList(SocketChartlist.pipeSizesLat6000Metric);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}else{
						List<String> larray = Arrays.asList(SocketChartlist.pipeSizesLat9000Metric);
						final ArrayList<String> items2 = new ArrayList<String>(larray);
						final CustomSpinnerAdapter SpinnerArrayAdapter2 = new CustomSpinnerAdapter(oldRollLat45Offset.this, items2);
						SpinnerPipeSizes.setAdapter(SpinnerArrayAdapter2);
					}
				}
				// A new list may have a different length, so the size resets to the first row in
				// both the field and the spinner. Callers that want to keep the size must restore
				// it afterwards.
				SpinnerPosition = 0;
				SpinnerPipeSizes.setSelection(0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.selectImperial:
				// Rescaling happens before UnitsUsed changes, because the test reads the old
				// system. Tapping the system already active does nothing, so values are never
				// divided twice. Example: ValueA of 254 mm becomes 10 inches.
				if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
				UnitsUsed = "imperial";
				setImperialMetric();
				break;
			case R.id.selectMetric:
				if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
				UnitsUsed = "metric";
				setImperialMetric();
				break;
			case R.id.convertFtIn:
				// Format buttons change only how results are shown; the stored ValueA to ValueK
				// stay untouched.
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
			case R.id.pressCalculate:
				// Parsing runs before any counter check, so rejected or empty input never spends a
				// free calculation.
				setDimensionsAB();
				if (InputRejected) break;
				// With both offsets zero, every derived length would rest only on take-outs. A
				// single non-zero offset is accepted, and Calculate copies it to the other.
				if (ValueB == 0 && ValueC == 0){
					Toast.makeText(context, "Enter B and/or C", Toast.LENGTH_SHORT).show();
					break;
				}
				// The three output steps must run in this order. Calculate fills ValueA to ValueK,
				// OutputConversion derives FinalValueA to FinalValueK from them, and OutputResult
				// reads those.
				if (isGameOn.equals(getString(R.string.check))) {
					Calculate();
					OutputConversion();
					OutputResult();
					CalculationWorked = true;
				}else if (FreeCalculations == 0) {
					new SharingOption().dialogueSupportPipeTools(this);
				} else {
        	        editor = preferences.edit();
					// Pre-decrement, so the stored number is the count left after this
					// calculation. For example, 3 is stored as 2 before the calculation runs.
					editor.putInt("FreeCalculations", --FreeCalculations);
        	        editor.apply();
					Calculate();
					OutputConversion();
					OutputResult();
					CalculationWorked = true;
				}
				break;
			case R.id.pressClear:
				CalculationWorked = false;
				clear();
				Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
				break;
		}
	}

	private void setImperialMetric(){
		// Both buttons are reset to the plain colour first, so that only the active system ends up
		// highlighted.
		SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		if (UnitsUsed.equals("imperial")){
			SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
			LayoutFractionsC.setVisibility(View.VISIBLE);
			LayoutFractionsB.setVisibility(View.VISIBLE);
			InputCft.setHint("feet");
			InputCin.setHint("inch");
			InputBft.setHint("feet");
			InputBin.setHint("inch");
		}else{
			SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
			// Metric input has no fraction part. The fraction fields are hidden and blanked, so a
			// later parse sees empty denominators and uses 1.
			LayoutFractionsC.setVisibility(View.INVISIBLE);
			LayoutFractionsB.setVisibility(View.INVISIBLE);
			InputCft.setHint("cm");
			InputCin.setHint("mm");
			InputBft.setHint("cm");
			InputBin.setHint("mm");
			InputCnum.setText("");
			InputCden.setText("");
			InputBnum.setText("");
			InputBden.setText("");
		}
		// The size list is rebuilt for the new units. Both lists pair by row, so the size picked
		// stays.
		int size = SpinnerPosition;
		// The class listener is called directly to swap the size list to the new units. That call
		// sets SpinnerPosition to 0, which is why the size is saved before the call and restored
		// after it.
		SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
		SpinnerPosition = size;
		SpinnerPipeSizes.setSelection(size);
		// Also repaints the results in the current format when a calculation is on screen, using
		// the values rescaled in onClick.
		setFeetInchCmMmButtons();
	}

	// keep stored results in the unit of the selected unit system
	private void rescaleValues(double factor){
		ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor; ValueE *= factor; ValueF *= factor;
		ValueG *= factor; ValueH *= factor; ValueI *= factor; ValueJ *= factor; ValueK *= factor;
	}

	/**
	 * Every button is reset and then the one matching FormatUsed is highlighted. If results exist,
	 * they are converted and written again without recalculating.
	 */
	private void setFeetInchCmMmButtons(){
		ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
		if (FormatUsed.equals("feet")) ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		if (FormatUsed.equals("inch")) ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		if (FormatUsed.equals("cm")) ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		if (FormatUsed.equals("mm")) ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
		if (CalculationWorked) {
			OutputConversion();
			OutputResult();
		}
	}

	private void setDimensionsAB(){
		InputRejected = false;
		// An empty field or a lone "." counts as 0 (1 for a denominator), since Double.parseDouble
		// throws on either.
		if (InputCft.getText().toString().equals("") || InputCft.getText().toString().equals(".")){ Cft = 0.0;
		}else{ Cft = Double.parseDouble(InputCft.getText().toString()); }
		if (InputCin.getText().toString().equals("") || InputCin.getText().toString().equals(".")){ Cin = 0.0;
		}else{ Cin = Double.parseDouble(InputCin.getText().toString()); }
		if (InputCnum.getText().toString().equals("") || InputCnum.getText().toString().equals(".")){ Cnum = 0.0;
		}else{ Cnum = Double.parseDouble(InputCnum.getText().toString()); }
		// A blank denominator becomes 1, so that a lone numerator divides by 1 rather than 0.
		if (InputCden.getText().toString().equals("") || InputCden.getText().toString().equals(".")){ Cden = 1.0;
		}else{
			// A zero or negative denominator shows a toast and returns at once. The B fields and
			// the pull-back are then not read, and InputRejected stays true.
			if (Double.parseDouble(InputCden.getText().toString()) <= 0){
				Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
				InputRejected = true;
				return;
		   } Cden = Double.parseDouble(InputCden.getText().toString()); }

		if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")){ Bft = 0.0;
		}else{ Bft = Double.parseDouble(InputBft.getText().toString()); }
		if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")){ Bin = 0.0;
		}else{ Bin = Double.parseDouble(InputBin.getText().toString()); }
		if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")){ Bnum = 0.0;
		}else{ Bnum = Double.parseDouble(InputBnum.getText().toString()); }
		if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")){ Bden = 1.0;
		}else{
				if (Double.parseDouble(InputBden.getText().toString()) <= 0){
					Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
					InputRejected = true;
					return;
				}
		 Bden = Double.parseDouble(InputBden.getText().toString()); }

		if (UnitsUsed.equals("imperial")) {
			// Imperial inputs are totalled in inches. Example: 2 ft, 3 in and 1/2 give 24 + 3 +
			// 0.5 = 27.5.
			ValueC = (Cft * 12) + Cin + (Cnum / Cden);
			ValueB = (Bft * 12) + Bin + (Bnum / Bden);
		} else {
			// Metric inputs are totalled in millimetres, with cm counted as 10 mm. Example: 10 cm
			// and 5 mm give 105.
			ValueC = (Cft * 10) + Cin;
			ValueB = (Bft * 10) + Bin;
		}

		// The pull-back is read as typed, in the active system's base unit, and is not converted.
		if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")){ PullBack = 0.0;
		}else{ PullBack = Double.parseDouble(InputPullBack.getText().toString()); }
	}

	/**
	 * Reads take-outs for the chosen class and size, scales them to millimetres in metric, then
	 * derives every length from ValueB, ValueC and PullBack.
	 */
	private void Calculate(){
		if (ClassSpinnerPosition == 0){
			// For classes 0 and 1 the 45 table row is SpinnerPosition + 2, while the lateral table
			// row is SpinnerPosition itself. Column 5 gives Fit45TO, column 1 gives FullFit45TO
			// and column 4 gives SocketDepth.
			Fit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][5]);
			FullFit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][1]);
			SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][4]);
			// The branch take-out is column 4 minus column 3 and is reused as the long-side value.
			// The short side is column 5 minus columns 4 and 3.
			FitLatTO_Branch = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
			FitLatTO_long = FitLatTO_Branch;
			FitLatTO_short = (Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]));
		}
		if (ClassSpinnerPosition == 1){
			Fit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][5]);
			FullFit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][1]);
			SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][4]);
			FitLatTO_Branch = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
			FitLatTO_long = FitLatTO_Branch;
			FitLatTO_short = (Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]));
		}
		if (ClassSpinnerPosition == 2){
			// In the class 2 tables the 45 row and the lateral row use the same index, with no
			// offset.
			Fit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
			FullFit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
			SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]);
			FitLatTO_Branch = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
			FitLatTO_long = FitLatTO_Branch;
			FitLatTO_short = (Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4])-Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]));
		}

		if (UnitsUsed.equals("metric")) {
			// Chart figures are in inches. Multiplying by 25.4 puts them in millimetres, matching
			// ValueB and ValueC in metric.
			Fit45TO *= 25.4; FullFit45TO *= 25.4; SocketDepth *= 25.4; FitLatTO_Branch *= 25.4; FitLatTO_long *= 25.4; FitLatTO_short *= 25.4;
		}

		// One empty offset takes the other's value. Example: B = 0 and C = 10 give B = 10, A =
		// 14.142 and D = 20.
		if (ValueB == 0 && ValueC > 0){ ValueB = ValueC; } if (ValueB > 0 && ValueC == 0){ ValueC = ValueB; }
		// A is the hypotenuse of B and C, and D is A times the square root of 2. Example: B = 3
		// and C = 4 give A = 5 and D = 7.071.
		ValueA = Math.sqrt((ValueB*ValueB)+(ValueC*ValueC));
		ValueD = Math.sqrt(2 * ((ValueB*ValueB)+(ValueC*ValueC)));
		// The pull-back is subtracted twice, once for each end. Example: D = 7.071, branch 1,
		// Fit45TO 0.5 and pull-back 0.125 give E = 7.071 - 1 - 0.5 - 0.25 = 5.321.
		ValueE = ValueD - FitLatTO_Branch - Fit45TO - PullBack - PullBack;
		// F ignores PullBack and removes FullFit45TO, and the branch take-out plus its socket depth.
		ValueF = ValueD - FitLatTO_Branch - FullFit45TO - SocketDepth;
		ValueG = Fit45TO + PullBack;
		ValueH = FitLatTO_short + PullBack;
		ValueI = FitLatTO_long + PullBack;
		// J and K are sums of values set just above, so they must stay after G, H and I.
		ValueJ = ValueH + ValueI;
		ValueK = ValueA + ValueH + ValueG;
	}

	private void OutputConversion(){
		// Imperial values shown as cm or mm are multiplied by 25.4 to give millimetres. Metric
		// values shown as feet or inch are divided by 25.4 to give inches. Matching pairs pass
		// through unchanged, so a metric value shown as cm is handed over still in millimetres.
		if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
			FinalValueA = ValueA * 25.4; FinalValueB = ValueB * 25.4; FinalValueC = ValueC * 25.4;
			FinalValueD = ValueD * 25.4; FinalValueE = ValueE * 25.4; FinalValueF = ValueF * 25.4;
			FinalValueG = ValueG * 25.4; FinalValueH = ValueH * 25.4; FinalValueI = ValueI * 25.4;
			FinalValueJ = ValueJ * 25.4; FinalValueK = ValueK * 25.4;

		} else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
			FinalValueA = ValueA / 25.4; FinalValueB = ValueB / 25.4; FinalValueC = ValueC / 25.4;
			FinalValueD = ValueD / 25.4; FinalValueE = ValueE / 25.4; FinalValueF = ValueF / 25.4;
			FinalValueG = ValueG / 25.4; FinalValueH = ValueH / 25.4; FinalValueI = ValueI / 25.4;
			FinalValueJ = ValueJ / 25.4; FinalValueK = ValueK / 25.4;
		} else {
			FinalValueA = ValueA; FinalValueB = ValueB; FinalValueC = ValueC;
			FinalValueD = ValueD; FinalValueE = ValueE; FinalValueF = ValueF;
			FinalValueG = ValueG; FinalValueH = ValueH; FinalValueI = ValueI;
			FinalValueJ = ValueJ; FinalValueK = ValueK;
		}
	}

	private void OutputResult(){
		// The pattern with a minimum of three fraction digits always prints three decimals. For
		// example, 5 becomes 5.000 and 7.0710678 becomes 7.071.
		DecimalFormat decimalFormat = new DecimalFormat("#.###");
		decimalFormat.setMinimumFractionDigits(3);

		// Exactly one of these four blocks runs, chosen by FormatUsed, and the ConvertUnit helper
		// builds the formatted text.
		if (FormatUsed.equals("cm")) {
			FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
			FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
			FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
			FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
			FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
			FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
			FormattedCutPipeG.setText(conv.getCmString(FinalValueG));
			FormattedCutPipeH.setText(conv.getCmString(FinalValueH));
			FormattedCutPipeI.setText(conv.getCmString(FinalValueI));
			FormattedCutPipeJ.setText(conv.getCmString(FinalValueJ));
			FormattedCutPipeK.setText(conv.getCmString(FinalValueK));
		}
		if (FormatUsed.equals("mm")) {
			FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
			FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
			FormattedCutPipeC.setText(conv.getMmString(FinalValueC));
			FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
			FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
			FormattedCutPipeF.setText(conv.getMmString(FinalValueF));
			FormattedCutPipeG.setText(conv.getMmString(FinalValueG));
			FormattedCutPipeH.setText(conv.getMmString(FinalValueH));
			FormattedCutPipeI.setText(conv.getMmString(FinalValueI));
			FormattedCutPipeJ.setText(conv.getMmString(FinalValueJ));
			FormattedCutPipeK.setText(conv.getMmString(FinalValueK));
		}
		if (FormatUsed.equals("feet")) {
			FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
			FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
			FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));
			FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
			FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
			FormattedCutPipeF.setText(conv.getFeetString(FinalValueF));
			FormattedCutPipeG.setText(conv.getFeetString(FinalValueG));
			FormattedCutPipeH.setText(conv.getFeetString(FinalValueH));
			FormattedCutPipeI.setText(conv.getFeetString(FinalValueI));
			FormattedCutPipeJ.setText(conv.getFeetString(FinalValueJ));
			FormattedCutPipeK.setText(conv.getFeetString(FinalValueK));
		}
		if (FormatUsed.equals("inch")) {
			FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
			FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
			FormattedCutPipeC.setText(conv.getInchString(FinalValueC));
			FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
			FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
			FormattedCutPipeF.setText(conv.getInchString(FinalValueF));
			FormattedCutPipeG.setText(conv.getInchString(FinalValueG));
			FormattedCutPipeH.setText(conv.getInchString(FinalValueH));
			FormattedCutPipeI.setText(conv.getInchString(FinalValueI));
			FormattedCutPipeJ.setText(conv.getInchString(FinalValueJ));
			FormattedCutPipeK.setText(conv.getInchString(FinalValueK));
		}
		// The plain numeric line is written the same way in every format.
		ActualCutPipeA.setText(decimalFormat.format(FinalValueA));
		ActualCutPipeB.setText(decimalFormat.format(FinalValueB));
		ActualCutPipeC.setText(decimalFormat.format(FinalValueC));
		ActualCutPipeD.setText(decimalFormat.format(FinalValueD));
		ActualCutPipeE.setText(decimalFormat.format(FinalValueE));
		ActualCutPipeF.setText(decimalFormat.format(FinalValueF));
		ActualCutPipeG.setText(decimalFormat.format(FinalValueG));
		ActualCutPipeH.setText(decimalFormat.format(FinalValueH));
		ActualCutPipeI.setText(decimalFormat.format(FinalValueI));
		ActualCutPipeJ.setText(decimalFormat.format(FinalValueJ));
		ActualCutPipeK.setText(decimalFormat.format(FinalValueK));
	}

	private void clear(){
		CalculationWorked = false;
		// The inputs are emptied and all outputs reset to "0.00". Every stored number is zeroed,
		// so a later format or unit tap finds no result to redraw or rescale.
		InputCft.setText(""); InputCin.setText(""); InputCnum.setText(""); InputCden.setText("");
		InputBft.setText(""); InputBin.setText(""); InputBnum.setText(""); InputBden.setText("");
		InputPullBack.setText("");
		FormattedCutPipeA.setText("0.00");
		FormattedCutPipeB.setText("0.00");
		FormattedCutPipeC.setText("0.00");
		FormattedCutPipeD.setText("0.00");
		FormattedCutPipeE.setText("0.00");
		FormattedCutPipeF.setText("0.00");
		FormattedCutPipeG.setText("0.00");
		FormattedCutPipeH.setText("0.00");
		FormattedCutPipeI.setText("0.00");
		FormattedCutPipeJ.setText("0.00");
		FormattedCutPipeK.setText("0.00");
		ActualCutPipeA.setText("0.00");
		ActualCutPipeB.setText("0.00");
		ActualCutPipeC.setText("0.00");
		ActualCutPipeD.setText("0.00");
		ActualCutPipeE.setText("0.00");
		ActualCutPipeF.setText("0.00");
		ActualCutPipeG.setText("0.00");
		ActualCutPipeH.setText("0.00");
		ActualCutPipeI.setText("0.00");
		ActualCutPipeJ.setText("0.00");
		ActualCutPipeK.setText("0.00");

		Cft = 0; Cin = 0; Cnum = 0; Cden = 0; Bft = 0; Bin = 0; Bnum = 0; Bden = 0;
		Fit45TO = 0; FullFit45TO = 0; SocketDepth = 0; FitLatTO_Branch = 0; FitLatTO_long = 0; FitLatTO_short = 0;
		PullBack = 0;

		ValueA = 0; ValueB = 0; ValueC = 0; ValueD = 0; ValueE = 0; ValueF = 0; ValueG = 0; ValueH = 0; ValueI = 0; ValueJ = 0; ValueK = 0;
		FinalValueA = 0; FinalValueB = 0; FinalValueC = 0; FinalValueD = 0; FinalValueE = 0; FinalValueF = 0; FinalValueG = 0; FinalValueH = 0; FinalValueI = 0; FinalValueJ = 0; FinalValueK = 0;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The counter is read again on resume, so a count changed elsewhere while this screen was
		// in the background is picked up.
		FreeCalculations = preferences.getInt("FreeCalculations", 0);
	}

	/**
	 * Spinner adapter over a list of strings, used for both the size and the class spinners. A new
	 * list means a new adapter instance.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
	   private final Context activity;
	   private ArrayList<String> items;
	   public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
	      this.items = items;
	      activity = context;
	   }

	   @Override
	   public int getCount() {
	      return items.size();
	   }
	   @Override
	   public Object getItem(int i) {
	      return items.get(i);
	   }
	   @Override
	   public long getItemId(int i) {
	      // The id is just the row position.
	      return i;
	   }

	   @Override
	   public View getDropDownView(int i, View view, ViewGroup viewgroup) {
	      // A new black TextView with vertical centring is built on every call. The passed-in view
	      // is not reused.
	      TextView txt = new TextView( oldRollLat45Offset.this);
	      txt.setPadding(16, 16, 16, 16);
	      txt.setGravity(Gravity.CENTER_VERTICAL);
	      txt.setText(items.get(i));
	      txt.setTextColor(Color.parseColor("#000000"));
	      return txt;
	   }

	   @Override
	   public View getView(int i, View view, ViewGroup viewgroup) {
		  TextView txt = new TextView(oldRollLat45Offset.this);
	      txt.setGravity(Gravity.CENTER);
	      txt.setPadding(16, 16, 16, 16);
          // The closed spinner shows its text centred, with the arrow drawable at the right edge.
          txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.spinnerarrow1,0);
	      txt.setText(items.get(i));
	      txt.setTextColor(Color.parseColor("#000000"));
	      return txt;

	   }
	}

}
