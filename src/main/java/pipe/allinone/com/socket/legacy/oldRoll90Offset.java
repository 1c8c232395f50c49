/*
 * Runs one calculator screen for a rolling offset with two 90-degree socket fittings. The user
 * enters leg dimensions A and B and an optional pull back, then picks a class and a pipe size from
 * two spinners. Pressing calculate runs setDimensionsAB, Calculate, OutputConversion and
 * OutputResult in that order, all through shared fields. Calculate takes C as the diagonal from A
 * and B, then D and E by subtracting take-offs read from a chart row. Each calculation is allowed
 * by an unlock string or by a stored count of free calculations, both kept in shared preferences.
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
 * The activity handles its own clicks; every button and unit selector routes to onClick.
 */
public class oldRoll90Offset extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ConvertUnit conv;
    TextView SelectMetric, SelectImperial, ConvertFt, ConvertIn, ConvertCm, ConvertMm, BtnClear, BtnCalculate, ClearData;
    TextView SetData;
    LinearLayout LayoutFractionsA;
    LinearLayout LayoutFractionsB;
    EditText InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden, InputPullBack;
    TextView FormattedCutPipeA, ActualCutPipeA, FormattedCutPipeC, ActualCutPipeC, FormattedCutPipeE, ActualCutPipeE;
    TextView FormattedCutPipeB, ActualCutPipeB, FormattedCutPipeD, ActualCutPipeD;
    /**
     * SpinnerPosition is the row used in the chart chosen by ClassSpinnerPosition, and
     * ClassSpinnerPosition picks one of three charts (0, 1 or 2).
     */
    Integer SpinnerPosition, ClassSpinnerPosition;
    Spinner SpinnerPipeSizes, SpinnerPipeClass;

    /**
     * UnitsUsed is "imperial" or "metric" and sets the base unit of ValueA to ValueE: inches or
     * millimetres. FormatUsed is "feet", "inch", "cm" or "mm" and only affects display.
     */
    String UnitsUsed, FormatUsed;
    /**
     * The ft/in/num/den fields hold the raw parsed inputs, the Value fields hold results in the
     * base unit, and the FinalValue fields hold them in the display unit.
     */
    double Aft, Ain, Anum, Aden, ValueA, FinalValueA;
    double Bft, Bin, Bnum, Bden, ValueB, FinalValueB;
    double ValueC, FinalValueC;
    double ValueD, FinalValueD;
    double ValueE, FinalValueE;
    /**
     * PullBack is used as typed, in the base unit. FitTO and FullFitTO are chart take-offs,
     * converted to mm for metric.
     */
    double PullBack, FitTO, FullFitTO;

    /**
     * Set only after a full calculation. It allows unit rescaling and display refreshes, and
     * clearing the form resets it.
     */
    boolean CalculationWorked;

    // shared preferences: unlock state and remaining free calculations
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String isGameOn;
    /**
     * Loaded in onCreate and reloaded in onResume; pressing calculate decrements it and writes it
     * back.
     */
    int FreeCalculations;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_90degreerolloffset);

        CalculationWorked = false;

        context = this;
        conv = new ConvertUnit();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        // A missing key gives 0, which means no free calculations until something stores a count.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        SpinnerPosition = 0;
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        //Show Template image. Must be in the ASSETS folder
        WebView webLayoutSettings = findViewById(R.id.webLayoutSettings);
        // Overview mode and a wide viewport make the asset image scale to the WebView width.
        webLayoutSettings.getSettings().setLoadWithOverviewMode(true);
        webLayoutSettings.getSettings().setUseWideViewPort(true);
        webLayoutSettings.loadUrl("file:///android_asset/socket/old/calc_90degroloff_image.png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAden = findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);
        InputPullBack = findViewById(R.id.inputPullBack);

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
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
        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);

        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = findViewById(R.id.spinnerClass);

        // The size spinner starts on the imperial list. The class listener replaces it whenever a
        // class is selected.
        ArrayList<String> asr = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll90Offset.this, asr);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the index is kept; Calculate uses it as a row number, so it must match the
                // order of the chart rows.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayList<String> asr2 = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter CSA2 = new CustomSpinnerAdapter(oldRoll90Offset.this, asr2);
        SpinnerPipeClass.setAdapter(CSA2);
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();

                // change pipe sizes spinner between 9000class and other while keeping imperial or metric
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> asr = new ArrayList<>(asList);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll90Offset.this, asr);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                    else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> asr = new ArrayList<>(asList);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll90Offset.this, asr);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                }
                else {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> asr = new ArrayList<>(asList);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll90Offset.this, asr);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                    else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> asr = new ArrayList<>(asList);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldRoll90Offset.this, asr);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                }
                // reset position
                SpinnerPosition = 0;
                // The new list can differ from the old one, so both the stored position and the
                // visible selection go back to the first row.
                SpinnerPipeSizes.setSelection(0);

            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) {}
        });

    }

    // clicking events
    @Override
    public void onClick(View view) {
        // Unit buttons rescale stored results, format buttons change only the display, and
        // calculate reads the inputs and runs the full pipeline.
        switch(view.getId()) {
            case R.id.selectImperial:
                // The check runs before UnitsUsed changes, so it sees the old system. Clicking the
                // current system again does not scale twice; 254 mm becomes 10 in.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
            case R.id.selectMetric:
                // Multiplying by 25.4 turns inches into mm, so 10 in of stored results become 254
                // mm.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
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
                // Fills ValueA and ValueB; if a denominator is rejected both stay 0, so the "Enter
                // Value A and/or B" toast below also appears.
                setDimensionsAB();

                // error message if not at least 1 dimension
                if (ValueB == 0 && ValueA == 0) {
                    Toast.makeText(context, "Enter Value A and/or B", Toast.LENGTH_SHORT).show();
                }
                else {
                    // A stored unlock string equal to R.string.check allows unlimited calculations
                    // and leaves the free count alone.
                    if (isGameOn.equals(getString(R.string.check))) {
                        Calculate();
                        OutputConversion();
                        OutputResult();
                        CalculationWorked = true;
                    }
                    else { // check if have free calculations
                        // With no free calculations left, the support dialogue is shown and no
                        // result is computed or displayed.
                        if (FreeCalculations == 0) {
                            SharingOption SO = new SharingOption();
                            SO.dialogueSupportPipeTools(this);
                        }
                        else {
                            // The decremented count is written before the calculation runs, so
                            // each press with valid input uses one calculation.
                            editor = preferences.edit();
                            FreeCalculations--;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                            Calculate();
                            OutputConversion();
                            OutputResult();
                            CalculationWorked = true;
                        }
                    }
                }
                break;
        }
    }

    // set button colors and show fractions layout if imperial was selected
    private void setImperialMetric()  {
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");
        }
        else {
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");

            // clear fractions
            InputAnum.setText("");
            // Hidden fraction fields are still parsed in setDimensionsAB. Emptying them makes the
            // denominator default to 1, so a leftover zero cannot block a metric entry.
            InputAden.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }

        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // The class listener is called directly so the size list is swapped at once. The listener
        // sets SpinnerPosition to 0, which is why the old value is saved in size and restored
        // afterwards.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);

        // Besides coloring the format buttons, this reprints existing results so they show in the
        // new unit system.
        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only the five base results are scaled. The display values are rebuilt from them by
        // OutputConversion the next time results are shown.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor; ValueE *= factor;
    }

    // set Foot, inch, CM Mm buttons
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (FormatUsed.equals("feet"))
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("inch"))
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("cm"))
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("mm"))
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        // this is because the clicking events are used to adjust the readings
        if (CalculationWorked) {
            // Runs only after a successful calculation, so a cleared form keeps its "0.00"
            // placeholders instead of showing old values.
            OutputConversion();
            OutputResult();
        }
    }

    // read Dimensions A and B (inches or mm) and the pull back
    private void setDimensionsAB() {
        // An empty field or a lone "." counts as 0 (1 for a denominator). Any other text goes
        // straight to Double.parseDouble.
        ValueA = 0; ValueB = 0;
        // A text such as "1.2.3" or "-" is neither empty nor "." and reaches Double.parseDouble
        // unchanged.
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0;
        } else Aft = Double.parseDouble(InputAft.getText().toString());
        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0;
        } else Ain = Double.parseDouble(InputAin.getText().toString());
        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0;
        } else Anum = Double.parseDouble(InputAnum.getText().toString());
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            Aden = 1;
        } else {
            // A denominator of zero or less shows a toast and returns with ValueA and ValueB left
            // at 0, so no calculation runs.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                return;
            } Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else Bft = Double.parseDouble(InputBft.getText().toString());
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0;
        } else Bin = Double.parseDouble(InputBin.getText().toString());
        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0;
        } else Bnum = Double.parseDouble(InputBnum.getText().toString());
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1;
        } else {
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            Bden = Double.parseDouble(InputBden.getText().toString());
        }

        // combine inputs: inches for imperial, mm for metric
        if (UnitsUsed.equals("imperial")) {
            // Feet, inches and a fraction combine into inches: 1 ft, 3 in and 1/2 gives 12 + 3 +
            // 0.5 = 15.5.
            ValueA = Aft * 12 + Ain + Anum/Aden;
            ValueB = Bft * 12 + Bin + Bnum/Bden;
        }
        else {
            // The first field is cm and the second mm, so 12 cm and 5 mm gives 120 + 5 = 125 mm.
            // Fractions are not used in metric.
            ValueA = Aft * 10 + Ain;
            ValueB = Bft * 10 + Bin;
        }

        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            // The pull back is read only after both denominators pass their checks.
            PullBack = 0;
        } else PullBack = Double.parseDouble(InputPullBack.getText().toString());
    }

    /* =========================================================================================
        CALCULATE: take-offs from the imperial charts, converted to mm when metric is used
       ========================================================================================= */
    private void Calculate() {
        // get data from arrays: column 5 fit take-off, column 1 full fit take-off
        if (ClassSpinnerPosition == 0) {
            // Chart entries are strings in inches, parsed on each call; SpinnerPosition must be a
            // valid row of the chosen chart.
            FitTO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition == 1) {
            FitTO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition == 2) {
            FitTO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][1]);
        }

        if (UnitsUsed.equals("metric")) { // for metric conversion
            // The chart is in inches only, so a metric run scales both take-offs by 25.4; for
            // example, 0.5 in becomes 12.7 mm.
            FitTO = FitTO * 25.4;
            FullFitTO = FullFitTO * 25.4;
        }

        // if only one dimension is given, use it for both
        if (ValueA > 0 && ValueB == 0) ValueB = ValueA;
        if (ValueB > 0 && ValueA == 0) ValueA = ValueB;

        // C is the diagonal of legs A and B: A = 12 and B = 16 give 20. With only A = 10 entered,
        // B becomes 10 and C is about 14.142.
        ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

        // Each end loses one fit take-off and one pull back. With C = 20, FitTO = 0.5 and PullBack
        // = 0.125, D = 20 - 1 - 0.25 = 18.75.
        ValueD = ValueC - FitTO - FitTO - PullBack - PullBack; // C2A
        // E subtracts the full-fit take-off twice and ignores the pull back. A negative result is
        // kept and displayed as it is.
        ValueE = ValueC - FullFitTO - FullFitTO; // FullNX
    }

    // convert to chosen conversion
    private void OutputConversion() {
        // Imperial base shown as cm or mm: 10 in becomes 254 mm.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
        }
        else if (UnitsUsed.equals("metric") &&(FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
        }
        else {
            // The base and display systems already match, so the values are copied unchanged.
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
        }
    }

    // ==========   RESULT OUTPUT
    private void OutputResult() {

        // always show three decimal places
        DecimalFormat df = new DecimalFormat("#.###");
        // Three fraction digits are kept with rounding: 2.5 shows as "2.500" and 1.23456 as
        // "1.235".
        df.setMinimumFractionDigits(3);

        // Each format sends the same five display values to its ConvertUnit formatter. The plain
        // decimal column uses the same number for every format.
        if (FormatUsed.equals("cm")) {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA)); ActualCutPipeA.setText(df.format(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB)); ActualCutPipeB.setText(df.format(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC)); ActualCutPipeC.setText(df.format(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD)); ActualCutPipeD.setText(df.format(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE)); ActualCutPipeE.setText(df.format(FinalValueE));
        }
        if (FormatUsed.equals("mm")) {
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA)); ActualCutPipeA.setText(df.format(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB)); ActualCutPipeB.setText(df.format(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC)); ActualCutPipeC.setText(df.format(FinalValueC));
            FormattedCutPipeD.setText(conv.getMmString(FinalValueD)); ActualCutPipeD.setText(df.format(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE)); ActualCutPipeE.setText(df.format(FinalValueE));
        }

        if (FormatUsed.equals("feet")) {
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA)); ActualCutPipeA.setText(df.format(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB)); ActualCutPipeB.setText(df.format(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC)); ActualCutPipeC.setText(df.format(FinalValueC));
            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD)); ActualCutPipeD.setText(df.format(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE)); ActualCutPipeE.setText(df.format(FinalValueE));
        }
        if (FormatUsed.equals("inch")) {
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA)); ActualCutPipeA.setText(df.format(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB)); ActualCutPipeB.setText(df.format(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC)); ActualCutPipeC.setText(df.format(FinalValueC));
            FormattedCutPipeD.setText(conv.getInchString(FinalValueD)); ActualCutPipeD.setText(df.format(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE)); ActualCutPipeE.setText(df.format(FinalValueE));
        }
    }



    // ============================== RESET ALL VALUES/INPUT
    private void clear() {
        // Empties every input and resets every result field to "0.00". The selected units, format
        // and spinner choices are kept.
        CalculationWorked = false;
        InputAft.setText(""); InputAin.setText(""); InputAnum.setText(""); InputAden.setText("");
        InputBft.setText(""); InputBin.setText(""); InputBnum.setText(""); InputBden.setText("");
        InputPullBack.setText("");
        FormattedCutPipeA.setText("0.00"); ActualCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00"); ActualCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00"); ActualCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00"); ActualCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00"); ActualCutPipeE.setText("0.00");
        // These values are overwritten on the next setDimensionsAB and Calculate, so the zero
        // denominator here never reaches a division.
        Aft = 0; Ain = 0; Anum = 0; Aden = 0;
        Bft = 0; Bin = 0; Bnum = 0; Bden = 0;
        PullBack = 0; FitTO = 0; FullFitTO = 0;
        ValueA = 0; ValueB = 0; ValueC = 0; ValueD = 0; ValueE = 0;
        FinalValueA = 0; FinalValueB = 0; FinalValueC = 0; FinalValueD = 0; FinalValueE = 0;
    }

    // SPINNER ADAPTER STYLE
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        /**
         * The list passed in is stored without copying, so changes to it appear in the spinner.
         */
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
            this.asr=asr;
            activity = context;
        }

        // this method returns total number of items in arraylist
        @Override
        public int getCount() {
            // The spinner shows exactly as many rows as the list holds.
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is the position, matching how the listeners read getSelectedItemPosition.
            return i;
        }

        // this method returns label at dropdown
        @Override
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {

            // A new TextView is built on every call, and the view passed in is not reused.
            TextView txt = new TextView(oldRoll90Offset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        // this method returns label at label bar
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(oldRoll90Offset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // Only the closed spinner label gets the arrow drawable, placed on the right; dropdown
            // rows have none.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }


    // update free calculation count
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored count whenever the activity comes to the foreground, so the next
        // calculate click checks the current preference value.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

}
