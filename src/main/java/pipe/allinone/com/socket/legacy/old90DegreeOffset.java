/*
 * Computes five lengths, A to E, from an entered dimension A, a pull back, and values looked up
 * for a chosen class and pipe size. onClick routes every button: a calculation runs
 * setDimensionsAB to parse the fields, Calculate to read SocketChartlist and derive B to E,
 * OutputConversion to move them into the display unit, and OutputResult to write them out. Results
 * are kept in fields in inches (imperial) or millimetres (metric), so switching units or format
 * after a calculation rescales and redraws them without recalculating. A calculation is free when
 * a stored preference matches a string resource; otherwise it spends a counter kept in shared
 * preferences.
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
 * The activity is its own click listener, so every button's handler is a case in onClick.
 */
public class old90DegreeOffset extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Default shared preferences. They supply the free calculation counter and the isGameOn flag,
     * and they are written when a free calculation is spent.
     */
    SharedPreferences preferences;

    SharedPreferences.Editor editor;
    /**
     * Remaining free calculations. It is reloaded in onResume, and it is decremented and saved by
     * each calculation made while isGameOn does not match R.string.check.
     */
    int FreeCalculations;
    /**
     * Compared with the R.string.check resource; when they are equal, calculations skip the
     * counter. It is empty when the preference is absent.
     */
    String isGameOn;

    Context context;

    TextView ConvertIn, ConvertFt, ConvertCm, ConvertMm,
    BtnCalculate, BtnClear,SelectImperial,SelectMetric;

    TextView FormattedCutPipeA,FormattedCutPipeB,FormattedCutPipeC,FormattedCutPipeD, FormattedCutPipeE,
            ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE;

    EditText InputAft,InputAin, InputAnum,InputAden, InputPullBack;

    Spinner SpinnerPipeSizes;
    Spinner SpinnerPipeClass;

    TextView ClearData;
    LinearLayout LayoutFractionsA;

    /**
     * Set after a successful calculation and cleared by clear. While true, unit and format
     * switches rescale and redisplay the stored results.
     */
    boolean CalculationWorked;

    ConvertUnit conv;
    TextView SetData;
    /**
     * Row of the selected pipe size. It indexes both the size list on screen and the rows of the
     * class tables read in Calculate.
     */
    Integer SpinnerPosition;
    /**
     * 0, 1 or 2, choosing one of the three class tables. It stays null until the class spinner
     * first reports a selection.
     */
    Integer ClassSpinnerPosition;

    /**
     * "imperial" or "metric". It decides whether the stored Value fields are in inches or in
     * millimetres.
     */
    String UnitsUsed;
    /**
     * "feet", "inch", "cm" or "mm". It affects only how results are shown, never the stored Value
     * fields.
     */
    String FormatUsed;

    /**
     * Value fields hold results in the unit of UnitsUsed; FinalValue fields hold the same results
     * converted for FormatUsed.
     */
    double Aft, Ain, Anum, Aden,
            FitTO, FullFitTO, PullBack,

            ValueA, ValueB, ValueC,ValueD, ValueE,

            FinalValueA, FinalValueB, FinalValueC,FinalValueD, FinalValueE;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_90degreeoffset);

        CalculationWorked = false;
        context = this;

        conv = new ConvertUnit();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn","");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // These defaults match the imperial size list loaded below and inch display.
        SpinnerPosition = 0;

        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);

        SelectImperial = findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        // The two settings zoom out so the bundled image fits the view width.
        WebView myWebView = findViewById(R.id.webLayoutSettings);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.loadUrl("file:///android_asset/socket/old/calc_90degoff_image.png");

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
        InputPullBack = findViewById(R.id.inputPullBack);

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);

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

        SpinnerPipeSizes =  findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass =  findViewById(R.id.spinnerClass);

        // The size spinner starts with the imperial list; the class listener replaces that list
        // once a class is selected.
        ArrayList<String> plist = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter SpinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, plist);
        SpinnerPipeSizes.setAdapter(SpinnerAdapter);
        SpinnerPipeSizes.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int ipos, long id) {
                        // Only records the row. Nothing is recalculated until Calculate is
                        // pressed.
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        ArrayList<String> classlist = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter classSpinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, classlist);
        SpinnerPipeClass.setAdapter(classSpinnerAdapter);
        SpinnerPipeClass.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int ipos, long id) {
                        ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();

                        // Class position 2 has its own size lists, and the other two share the
                        // standard ones. The list also follows UnitsUsed, which is why
                        // setImperialMetric calls this listener by hand.
                        if (ClassSpinnerPosition == 2) {
                            if (UnitsUsed.equals("imperial")) {
                                List<String> plist = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                                ArrayList<String> listing = new ArrayList<>(plist);
                                CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, listing);
                                SpinnerPipeSizes.setAdapter(spinnerAdapter);
                            } else {
                                List<String> plist = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                                ArrayList<String> listing = new ArrayList<>(plist);
                                CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, listing);
                                SpinnerPipeSizes.setAdapter(spinnerAdapter);
                            }
                        } else {
                            if (UnitsUsed.equals("imperial")) {
                                List<String> plist = Arrays.asList(SocketChartlist.pipeSizesImperial);
                                ArrayList<String> listing = new ArrayList<>(plist);
                                CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, listing);
                                SpinnerPipeSizes.setAdapter(spinnerAdapter);
                            } else {
                                List<String> plist = Arrays.asList(SocketChartlist.pipeSizesMetric);
                                ArrayList<String> listing = new ArrayList<>(plist);
                                CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(old90DegreeOffset.this, listing);
                                SpinnerPipeSizes.setAdapter(spinnerAdapter);
                            }
                        }

                        // A new adapter makes the old row meaningless, so the size falls back to
                        // the first entry. Callers that need to keep the size restore it
                        // afterwards.
                        SpinnerPosition = 0;
                        SpinnerPipeSizes.setSelection(0);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
                // The check reads UnitsUsed before it is overwritten, so a repeated tap on the
                // current unit does not scale twice. For example, 500 mm becomes 500 / 25.4 ≈
                // 19.685 in.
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
                // Format taps only record the choice. setFeetInchCmMmButtons redraws results if a
                // calculation exists.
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
                setDimensionsAB();
                // ValueA is also zero after a rejected denominator, so that case shows this toast
                // as well.
                if (ValueA == 0) {
                    Toast.makeText(context, "Enter Value A", Toast.LENGTH_SHORT).show();
                } else {
                    // When the flag matches, the counter is neither checked nor spent.
                    if (isGameOn.equals(getString(R.string.check))) {
                        // Order matters: OutputConversion reads the Value fields that Calculate
                        // sets, and OutputResult reads the FinalValue fields that OutputConversion
                        // sets.
                        Calculate();
                        OutputConversion();
                        OutputResult();
                        CalculationWorked = true;
                    } else {
                        if (FreeCalculations == 0) {
                            // With no free calculations left, only the dialog is shown, and
                            // existing results are left as they were.
                            new SharingOption().dialogueSupportPipeTools(this);
                        } else {
                            // The counter is decremented and written back before the calculation
                            // runs.
                            editor = preferences.edit();
                            FreeCalculations = FreeCalculations - 1;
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

            case R.id.pressClear:
                CalculationWorked = false;
                clear();
                Toast.makeText(context, getString(R.string.toastInputCleared),Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Highlights the selected unit button, swaps the input hints, rebuilds the size list and
     * redraws results. In metric the fraction fields are hidden and emptied, so an old fraction
     * cannot enter the next ValueA.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

            LayoutFractionsA.setVisibility(View.VISIBLE);

            InputAft.setHint("feet");
            InputAin.setHint("inch");

        } else {
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

            LayoutFractionsA.setVisibility(View.INVISIBLE);

            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputAnum.setText("");
            InputAden.setText("");
        }

        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // Calling the class listener directly rebuilds the size list for UnitsUsed but also resets
        // SpinnerPosition to 0. That is why the position is saved before this call and restored
        // after it.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);

        // Also redraws stored results in the new units when a calculation exists.
        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only the Value fields are scaled; the redraw in setFeetInchCmMmButtons rebuilds the
        // FinalValue fields from them. A factor of 25.4 turns inches into millimetres, and 1/25.4
        // does the reverse.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor; ValueE *= factor;
    }

    /**
     * Resets all four format buttons, highlights the one matching FormatUsed, then converts and
     * redisplays stored results if a calculation has succeeded.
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
     * Builds ValueA from the feet/inch/fraction fields, or from the cm/mm fields in metric. Empty
     * fields count as zero, and an empty denominator counts as 1. A lone "." counts as an empty
     * field.
     */
    private void setDimensionsAB() {

        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }

        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            // With an empty denominator, a numerator is added as whole inches; for example, 3 adds
            // 3 in.
            Aden = 1;
        } else {
            // A zero or negative denominator shows a toast, zeroes ValueA and returns before
            // PullBack is set.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this,R.string.toastZeroForA,Toast.LENGTH_SHORT).show();
                ValueA = 0;
                return;
            }
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (UnitsUsed.equals("imperial")) {
            // Example: 2 ft, 3 in and 1/2 give 2 * 12 + 3 + 0.5 = 27.5 in.
            ValueA = Aft * 12 + Ain + (Anum / Aden);
        } else {
            // In metric the first field is cm and the second is mm, so 5 and 3 give 5 * 10 + 3 =
            // 53 mm.
            ValueA = Aft * 10 + Ain;
        }



        // PullBack is taken as entered, in the unit of UnitsUsed, with no split into feet or cm.
        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0;
        } else {
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }
    }

    /**
     * Reads two columns from row SpinnerPosition of the table for the selected class: column 5
     * into FitTO and column 1 into FullFitTO. The tables are in inches, so both values are scaled
     * to millimetres in metric, e.g. 0.5 in becomes 12.7 mm. The same rows serve both unit
     * systems.
     */
    private void Calculate() {

        if (ClassSpinnerPosition == 0) {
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

        if (UnitsUsed.equals("metric")) {
            FitTO = FitTO * 25.4;
        }

        if (UnitsUsed.equals("metric")) {
            FullFitTO = FullFitTO * 25.4;
        }

        // B subtracts FitTO and PullBack once for each end. With A = 20, FitTO = 0.5 and PullBack
        // = 0.0625, B = 20 - 0.5 - 0.5 - 0.0625 - 0.0625 = 18.875, and C = 0.5625.
        ValueB = ValueA - FitTO - FitTO - PullBack - PullBack;
        ValueC = FitTO + PullBack;

        // D is FullFitTO itself, and E subtracts FullFitTO once for each end; with A = 20 and
        // FullFitTO = 1, E = 18.
        ValueD = FullFitTO;
        ValueE = ValueA - FullFitTO - FullFitTO;

    }

    /**
     * Chooses one of three cases from the pair UnitsUsed and FormatUsed. Imperial shown as cm or
     * mm is multiplied by 25.4, giving millimetres for both formats. Metric shown as feet or inch
     * is divided by 25.4, giving inches. Any matching pair is copied unchanged. For example,
     * 18.875 in shown in mm gives 479.425.
     */
    private void OutputConversion() {

        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            //imperial to metric
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            //metric to imperial
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
        } else {
            //no conversion needed
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
        }
    }

    /**
     * Writes each result twice: once as text built by ConvertUnit for the chosen format, and once
     * as the plain number.
     */
    private void OutputResult() {

        // "#.###" with a minimum of three fraction digits always prints exactly three. For
        // example, 18 becomes 18.000, and 0.5 becomes .500 because "#" requires no integer digit.
        DecimalFormat tt = new DecimalFormat("#.###");
        tt.setMinimumFractionDigits(3);

        // FormatUsed is only ever set to one of these four strings, so exactly one block runs.
        if (FormatUsed.equals("cm")) {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
        }

        if (FormatUsed.equals("mm")) {
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
        }

        if (FormatUsed.equals("feet")) {
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));
            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
        }

        if (FormatUsed.equals("inch")) {
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC));
            FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
        }

        ActualCutPipeA.setText(tt.format(FinalValueA));
        ActualCutPipeB.setText(tt.format(FinalValueB));
        ActualCutPipeC.setText(tt.format(FinalValueC));
        ActualCutPipeD.setText(tt.format(FinalValueD));
        ActualCutPipeE.setText(tt.format(FinalValueE));

    }

    /**
     * Empties the inputs, shows 0.00 in every result and zeroes the stored numbers. The unit
     * system, the format and the spinner choices are kept. With CalculationWorked false, later
     * unit or format taps leave the zeroed display alone.
     */
    private void clear() {
        CalculationWorked = false;

        InputAft.setText("");
        InputAin.setText("");

        InputAnum.setText("");
        InputAden.setText("");

        InputPullBack.setText("");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");

        Aft = 0;
        Ain = 0;
        Anum = 0;
        // setDimensionsAB reassigns Aden before dividing by it, so this zero never reaches the
        // division.
        Aden = 0;

        FitTO = 0;
        PullBack = 0;

        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        ValueE = 0;

        FinalValueA = 0;
        FinalValueB = 0;
        FinalValueC = 0;
        FinalValueD = 0;
        FinalValueE = 0;

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on each resume, so the next calculation uses whatever count the preferences
        // held while this screen was in the background.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Spinner adapter over a list of strings, drawing each row as a new black TextView. The list
     * is held by reference.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private ArrayList<String> Pitems;
        private final Context CSactivity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {

            Pitems = asr;
            CSactivity = context;
        }

        public int getCount() {

            return Pitems.size();
        }

        public Object getItem(int i) {

            return Pitems.get(i);
        }

        public long getItemId(int i) {

            // The row position doubles as the id.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // Drop-down rows are padded and vertically centred.
            TextView txt = new TextView(old90DegreeOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(Pitems.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        /**
         * The view argument is ignored and a new TextView is built on each call. The closed
         * spinner shows centred text with the arrow drawable on its right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(old90DegreeOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);

            txt.setText(Pitems.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }
    }
}
