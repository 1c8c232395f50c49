/*
 * Works out the cut lengths for a rolling offset built from socket fittings, using the 45 and 90
 * fitting charts, one entered dimension B and an optional pull back. A Calculate tap first reads
 * the inputs through setDimensionsAB, as inches or millimetres. It then runs Calculate for the
 * chart lookups and geometry, OutputConversion for the chosen display unit, and OutputResult for
 * the text fields, in that order, because each step reads the fields the one before it wrote. The
 * unit and format buttons change UnitsUsed and FormatUsed, and after a successful calculation they
 * redraw the results from the stored values without recalculating. Two spinners pick the class and
 * the size row, and calculations beyond a persisted free count are refused unless a stored flag
 * matches a string resource.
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

/**
 * Acts as its own click listener, so onClick dispatches every button of the screen by view id.
 */
public class oldRoll9045Offset extends AppCompatActivity implements View.OnClickListener {

    TextView SelectMetric, SelectImperial;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    /**
     * Display format of the results, one of "feet", "inch", "cm" or "mm"; it decides both the
     * conversion in OutputConversion and the formatter in OutputResult.
     */
    String FormatUsed;
    /**
     * Input system, "imperial" or "metric". It fixes what unit every ValueX holds: inches for
     * imperial and millimetres for metric.
     */
    String UnitsUsed;
    /**
     * The four fitting values come from the chart tables, and ValueA to ValueF are the computed
     * dimensions in the input unit set by UnitsUsed.
     */
    double FullFit45TO, Fit45TO, FullFit90TO, Fit90TO, PullBack, ValueA, ValueB, ValueC, ValueD, ValueE, ValueF;
    /**
     * Raw parts of dimension B as typed: whole feet or cm, inches or mm, and the fraction
     * numerator and denominator (imperial only).
     */
    double Bft, Bin, Bnum, Bden;
    /**
     * Copies of ValueA to ValueF converted to the display unit: inches when FormatUsed is feet or
     * inch, millimetres when it is cm or mm.
     */
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF;
    EditText InputBft, InputBin, InputBnum, InputBden, InputPullBack;
    TextView BtnClear, BtnCalculate;
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF;
    /**
     * Row indices of the class and size spinners. SpinnerPosition indexes the chart table rows
     * directly, so size list row i must correspond to table row i.
     */
    Integer ClassSpinnerPosition, SpinnerPosition;
    Spinner SpinnerPipeClass, SpinnerPipeSizes;
    TextView ClearData, SetData;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    Context context;
    /**
     * Remaining free calculations, stored in default preferences under "FreeCalculations"; a
     * missing key reads as 0.
     */
    int FreeCalculations;
    ConvertUnit conv;
    /**
     * Flag read from preferences. When it equals R.string.check, calculations are not counted
     * against FreeCalculations.
     */
    String isGameOn;
    LinearLayout LayoutFractionsB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_9045degreerollingoffset);
        // Keeps the format buttons from redrawing results before any calculation has run.
        CalculationWorked = false;
        context = this;
        conv = new ConvertUnit();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // Starts at row 0 because the size listener only updates this once the spinner reports a
        // selection.
        SpinnerPosition = 0;

        // The screen starts in imperial input with inch output, which matches the imperial size
        // list set on the spinner below.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        WebView myWebView;
        myWebView = findViewById(R.id.webLayoutSettings);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.loadUrl("file:///android_asset/socket/old/calc_9045degoff_image.png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);
        InputPullBack = findViewById(R.id.inputPullBack);

        //fraction inputs, hidden for metric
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

        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = findViewById(R.id.actualCutPipeF);

        //Define Spinner and add the options
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = findViewById(R.id.spinnerClass);

        // Starts with the imperial size list. The class listener below replaces it as soon as a
        // class is selected.
        ArrayList<String> asr = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll9045Offset.this, asr);

        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Every later chart lookup in Calculate reads this index, so it must follow the
                // visible selection.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }

        });

        final ArrayList<String> asrClass = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter adapterClass = new CustomSpinnerAdapter(oldRoll9045Offset.this, asrClass);

        SpinnerPipeClass.setAdapter(adapterClass);
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Class row 2 uses the dedicated 9000 size lists, while every other class shares
                // the standard lists. Calculate picks its tables with the same indices 0, 1 and 2.
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        final ArrayList<String> asr1 = new ArrayList<String>(asList);
                        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(oldRoll9045Offset.this, asr1);
                        SpinnerPipeSizes.setAdapter(adapter1);
                    } else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        final ArrayList<String> asr1 = new ArrayList<String>(asList);
                        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(oldRoll9045Offset.this, asr1);
                        SpinnerPipeSizes.setAdapter(adapter1);

                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        final ArrayList<String> asr1 = new ArrayList<String>(asList);
                        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(oldRoll9045Offset.this, asr1);
                        SpinnerPipeSizes.setAdapter(adapter1);
                    } else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        final ArrayList<String> asr1 = new ArrayList<String>(asList);
                        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(oldRoll9045Offset.this, asr1);
                        SpinnerPipeSizes.setAdapter(adapter1);

                    }

                }

                //set the position of selection for the PipeSizes in case user switches between classes
                SpinnerPosition = 0;
                // Reset to the first row because the new list may be shorter than the old one, and
                // a stale index could run past the chart table rows.
                SpinnerPipeSizes.setSelection(0);


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectMetric:
                // Stored results are converted before the switch, so that a redraw through
                // OutputConversion treats them as millimetres. The guard stops a repeated tap from
                // scaling them twice.
                if (UnitsUsed.equals("imperial")) scaleStoredValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;

            case R.id.selectImperial:
                // The reverse of the metric switch: millimetres back to inches, for example 254 mm
                // becomes 10 in.
                if (UnitsUsed.equals("metric")) scaleStoredValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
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

            case R.id.pressClear:
                CalculationWorked = false;
                clear();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;

            case R.id.pressCalculate:
                try {
                    // A non-numeric field makes parseDouble throw. Zeroing ValueB here sends that
                    // case to the same "Enter Value B" toast as an empty input.
                    setDimensionsAB();
                } catch (NumberFormatException e) {
                    ValueB = 0;
                }

                // A zero B means there was no input, a bad number or a refused denominator, which
                // setDimensionsAB also reports. Calculate is skipped, so earlier results stay on
                // screen.
                if (ValueB == 0) {
                    Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                } else if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                    OutputConversion();
                    OutputResult();
                    CalculationWorked = true;
                } else if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    // The decremented count is written back before calculating, so it persists
                    // even if the screen is left straight away.
                    editor = preferences.edit();
                    FreeCalculations = FreeCalculations - 1;
                    editor.putInt("FreeCalculations", FreeCalculations);
                    editor.apply();
                    Calculate();
                    OutputConversion();
                    OutputResult();
                    CalculationWorked = true;
                }

                break;
        }
    }


    /**
     * Only the six computed values are rescaled. The chart values are read again from the tables,
     * and converted as needed, on every Calculate call.
     */
    private void scaleStoredValues(double factor) {
        ValueA = ValueA * factor;
        ValueB = ValueB * factor;
        ValueC = ValueC * factor;
        ValueD = ValueD * factor;
        ValueE = ValueE * factor;
        ValueF = ValueF * factor;
    }

    /**
     * Highlights the active unit button and swaps the B field hints between feet/inch and cm/mm.
     * In metric the fraction row is hidden and its fields emptied, so stale fraction text cannot
     * be parsed later.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputBft.setHint("feet");
            InputBin.setHint("inch");
        } else {
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputBnum.setText("");
            InputBden.setText("");
        }
        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // Calls the class listener directly to rebuild the size list in the new units. That
        // listener resets SpinnerPosition to 0, which is why the index is saved first and restored
        // after.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);
        // Also repaints the format buttons and, after a successful calculation, redraws the
        // results with the new UnitsUsed.
        setFeetInchCmMmButtons();
    }

    /**
     * Highlights the button that matches FormatUsed. If a calculation has succeeded, it also
     * reruns OutputConversion and OutputResult on the stored values, so changing the format needs
     * no new Calculate tap.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Builds ValueB in inches (imperial) or millimetres (metric) from the B fields, and reads
     * PullBack. An empty field or a lone "." counts as 0, and any other unparsable text throws
     * NumberFormatException to onClick.
     */
    private void setDimensionsAB() {
        //first set value and then convert the unit if needed.

        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }

        //Imperial values are set to inch
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }

        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }

        // An empty denominator counts as 1, so an empty fraction adds 0 rather than dividing by
        // zero. A denominator of zero or below is refused with a toast, and ValueB is zeroed so
        // no calculation runs.
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
            Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
            ValueB = 0;
            return;
        } else {
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        //single dimensions and add them up after setting it to mm
        //Imperial values input are inch

        if (UnitsUsed.equals("imperial")) {
            // Example: 1 ft, 2 in and 1/2 gives 12 + 2 + 0.5 = 14.5 inches.
            ValueB = (Bft * 12) + Bin + (Bnum / Bden);
        } else {
            // Metric input is cm plus mm. Example: 35 cm and 4 mm gives 350 + 4 = 354 mm.
            ValueB = (Bft * 10) + Bin;
        }

        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0;
        } else {
            // PullBack is taken as typed, in the same unit as ValueB, with no conversion.
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }

    }

    /**
     * Set only after a full calculate and output pass, and cleared by Clear. While true, the unit
     * and format buttons redraw the results.
     */
    boolean CalculationWorked;

    /**
     * Reads the chart values for the selected class and size, then derives the offset dimensions
     * from B. It needs setDimensionsAB to have run first, and it must run before OutputConversion.
     */
    private void Calculate() {
        //Select and set values based on pipe size
        if (ClassSpinnerPosition == 0) {
            // Each chart row holds its values as strings. Column 5 gives the Fit values and column
            // 1 the FullFit values, for both the 45 and 90 tables.
            Fit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][1]);
            Fit90TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition == 1) {
            Fit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][1]);
            Fit90TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition == 2) {
            Fit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
            Fit90TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][1]);
        }

        //Chart values are in inch, convert them to mm for metric input
        if (UnitsUsed.equals("metric")) {
            // The tables are in inches only, so in metric mode every chart value is multiplied by
            // 25.4 to match ValueB in millimetres.
            Fit45TO = Fit45TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            FullFit45TO = FullFit45TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            Fit90TO = Fit90TO * 25.4;
        }
        if (UnitsUsed.equals("metric")) {
            FullFit90TO = FullFit90TO * 25.4;
        }

        // A equals B, so C is B times the square root of 2. Example: B = 14.5 gives C = 20.506.
        ValueA = ValueB;
        ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));
        // D takes away both Fit values and the pull back twice, once for each joint. With zero
        // pull back, D is C minus the two Fit values.
        ValueD = ValueC - Fit45TO - Fit90TO - PullBack - PullBack;
        ValueE = ValueC - FullFit45TO - FullFit90TO;
        // F adds the 45 Fit value and one pull back to A.
        ValueF = ValueA + Fit45TO + PullBack;
    }

    /**
     * Converts only when the input system and the display format differ. Imperial shown in cm or
     * mm is multiplied by 25.4, and metric shown in feet or inch is divided by 25.4. Otherwise the
     * values pass through as inches or millimetres.
     */
    private void OutputConversion() {
        //convert everything back is needed
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
        } else {
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
        }
    }

    /**
     * Writes each value twice: once through ConvertUnit in the chosen format, and once as a plain
     * number in the same base unit.
     */
    private void OutputResult() {

        //this formatting returns minimum 3 decimals after
        DecimalFormat precision = new DecimalFormat("#.###");
        precision.setMinimumFractionDigits(3);                       // the minimum number of digits to the right of the decimal point

        //format everything in the selected unit
        if (FormatUsed.equals("cm")) {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
        }
        if (FormatUsed.equals("mm")) {
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getMmString(FinalValueF));
        }
        if (FormatUsed.equals("feet")) {
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));
            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
            FormattedCutPipeF.setText(conv.getFeetString(FinalValueF));
        }

        if (FormatUsed.equals("inch")) {
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC));
            FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
            FormattedCutPipeF.setText(conv.getInchString(FinalValueF));
        }

        ActualCutPipeA.setText(String.valueOf(precision.format(FinalValueA)));
        ActualCutPipeB.setText(String.valueOf(precision.format(FinalValueB)));
        ActualCutPipeC.setText(String.valueOf(precision.format(FinalValueC)));
        ActualCutPipeD.setText(String.valueOf(precision.format(FinalValueD)));
        ActualCutPipeE.setText(String.valueOf(precision.format(FinalValueE)));
        ActualCutPipeF.setText(String.valueOf(precision.format(FinalValueF)));
    }

    private void clear() {
        // Empties the inputs and shows "0.00" in every result field, so later format changes do
        // not redraw old numbers. The unit choice, the format choice and the spinner positions are
        // kept.
        CalculationWorked = false;

        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputPullBack.setText("");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");

        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;

        Fit45TO = 0;
        FullFit45TO = 0;
        Fit90TO = 0;
        FullFit90TO = 0;
        PullBack = 0;

        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        ValueE = 0;
        ValueF = 0;

        FinalValueA = 0;
        FinalValueB = 0;
        FinalValueC = 0;
        FinalValueD = 0;
        FinalValueE = 0;
        FinalValueF = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        //reload the remaining free calculations
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Adapter over a list of size or class labels. Both views are plain black TextViews built new
     * on every call, and the closed view carries the arrow drawable.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        // Constructor for our Custom Adapter
        public CustomSpinnerAdapter(Context context,
                                    ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            // It is a must to return the total
            // count of adapter's child views
            return asr.size();
        }

        public Object getItem(int i) {
            // return the item at the specific position
            return asr.get(i);
        }

        /**
         * The position doubles as the id, so ids are only unique within one list.
         */
        public long getItemId(int i) {
            // returns the position as id
            return i;
        }

        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            // this method assigns the name and
            // other views in drop down layout
            TextView txt = new TextView(oldRoll9045Offset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            // this method will assign the items
            // based on spinners position of element
            txt.setText(asr.get(i));
            //set color to dark
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            // this method assigns the name and arrow
            // in spinner default layout
            TextView txt = new TextView(oldRoll9045Offset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            //set color to dark
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
