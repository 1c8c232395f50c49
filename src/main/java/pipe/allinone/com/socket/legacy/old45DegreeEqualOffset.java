/*
 * Runs a screen that takes an offset length B and either D or E, looks up two chart values and a
 * pipe outside diameter for the chosen class and size, and fills in eight results, A to H. A
 * calculate press runs setDimensionsAB, which parses the fields into a base unit (inches for
 * imperial, millimetres for metric). It then runs Calculate, OutputConversion and OutputResult,
 * which turn those base values into the chosen display unit and its text. The Value and FinalValue
 * fields are state shared by these steps. CalculationWorked lets the unit and format buttons
 * rescale and redisplay earlier results without recalculating. Each calculation either needs the
 * stored unlock string to match or spends one stored free calculation.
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
 * The activity is its own click listener: every button registered in onCreate reaches onClick,
 * which switches on the view id.
 */
public class old45DegreeEqualOffset extends AppCompatActivity implements View.OnClickListener {

    Context context;
    SharedPreferences preferences;

    SharedPreferences.Editor editor;

    /**
     * Compared with the R.string.check text in onClick; when they match, a calculation does not
     * spend the free counter. Read once in onCreate, with "" when the key is missing.
     */
    String isGameOn;
    /**
     * Remaining free calculations, kept in shared preferences under "FreeCalculations". At 0 the
     * support dialogue opens instead of calculating.
     */
    int FreeCalculations;
    TextView SelectImperial, SelectMetric;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    TextView BtnClear, BtnCalculate;

    /**
     * UnitsUsed is "imperial" or "metric" and fixes the base unit of the Value fields. FormatUsed
     * is only ever "feet", "inch", "cm" or "mm" and picks the display.
     */
    String UnitsUsed, FormatUsed;
    /**
     * ClassSpinnerPosition picks the chart table (0, 1 or 2) and stays null until the class
     * spinner reports a selection. SpinnerPosition is the row used in every size-indexed table.
     */
    Integer ClassSpinnerPosition, SpinnerPosition;
    Spinner SpinnerPipeClass;
    Spinner SpinnerPipeSizes;

    /**
     * FitTO and FullFitTO come from columns 5 and 1 of the chart row and are multiplied by 25.4 in
     * metric. PullBack is used exactly as typed, with no unit conversion.
     */
    double FitTO, FullFitTO, PullBack;
    double PipeOD;
    /**
     * Results in the base unit of UnitsUsed: inches when imperial, millimetres when metric.
     */
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH;
    /**
     * Results in the display family: millimetres for the cm and mm formats, inches for the feet
     * and inch formats.
     */
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG, FinalValueH;
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG, FormattedCutPipeH;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH;
    /**
     * Raw field parts; the den values default to 1, so an empty fraction adds num / 1 = 0.
     */
    double Bft, Bin, Bnum, Bden, Dft, Din, Dnum, Dden, Eft, Ein, Enum, Eden;
    EditText InputBft, InputBin, InputBnum, InputBden, InputDft, InputDin, InputDnum, InputDden;
    EditText InputEft, InputEin, InputEnum, InputEden;
    EditText InputPullBack;

    LinearLayout LayoutFractionsB;
    LinearLayout LayoutFractionsD;
    LinearLayout LayoutFractionsE;

    /**
     * True only after a completed calculation; enables rescaling on a unit switch and redisplay on
     * a format switch. Cleared by clear.
     */
    boolean CalculationWorked;

    ConvertUnit conv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_45equalspreadoffset);
        /**############################################################## Basics */
        CalculationWorked = false;
        context = this;
        conv = new ConvertUnit();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // These defaults match the imperial size list given to the size spinner below and the inch
        // display.
        SpinnerPosition = 0;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        /**############################################################## Imperial and Metric Button settings */
        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);
        WebView WebViewInfo = findViewById(R.id.webLayoutSettings);
        // Overview mode with a wide viewport scales the bundled image to fit the view width.
        WebViewInfo.getSettings().setLoadWithOverviewMode(true);
        WebViewInfo.getSettings().setUseWideViewPort(true);
        WebViewInfo.loadUrl("file:///android_asset/socket/old/calc_45equalsproff_image.png");
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);
        /**############################################################## input fields */
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);
        InputDft = findViewById(R.id.inputDft);
        InputDin = findViewById(R.id.inputDin);
        InputDnum = findViewById(R.id.inputDnum);
        InputDden = findViewById(R.id.inputDden);
        InputEft = findViewById(R.id.inputEft);
        InputEin = findViewById(R.id.inputEin);
        InputEnum = findViewById(R.id.inputEnum);
        InputEden = findViewById(R.id.inputEden);
        InputPullBack = findViewById(R.id.inputPullBack);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        LayoutFractionsD = findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = findViewById(R.id.layoutFractionsE);
        /**############################################################## Calculation and Clear Buttons */
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);
        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);
        /**############################################################## output fields */
        FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH = findViewById(R.id.formattedCutPipeH);

        ActualCutPipeA = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = findViewById(R.id.actualCutPipeH);

        /**############################################################## Spinner Start Settings */
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = findViewById(R.id.spinnerClass);

        // The first size list is the imperial one, matching the default UnitsUsed. The class
        // listener replaces it once a class is selected.
        final ArrayList<String> modelsImperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        final CustomSpinnerAdapter adapter;
        adapter = new CustomSpinnerAdapter(this, modelsImperial);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the row; nothing is recalculated until Calculate is pressed again.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final ArrayList<String> modelsClass = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter ClassAdapter = new CustomSpinnerAdapter(this, modelsClass);
        SpinnerPipeClass.setAdapter(ClassAdapter);
        // Each class selection rebuilds the size list from the tables for that class and the
        // current units. Position 2 uses the separate 9000 lists, so the rows match the class9000
        // chart and OD tables used in Calculate.
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();
                if (ClassSpinnerPosition==2){
                    if (UnitsUsed.equals("imperial")){
                        List<String> listImperial9000 = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> modelsImperial9000 = new ArrayList<String>(listImperial9000);
                        CustomSpinnerAdapter adapter9000Imperial;
                        adapter9000Imperial = new CustomSpinnerAdapter(old45DegreeEqualOffset.this, modelsImperial9000);
                        SpinnerPipeSizes.setAdapter(adapter9000Imperial);
                    }
                    else {
                        List<String> listmetric9000 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> modelsMetric9000 = new ArrayList<String>(listmetric9000);
                        CustomSpinnerAdapter adapter9000Metric;
                        adapter9000Metric = new CustomSpinnerAdapter(old45DegreeEqualOffset.this, modelsMetric9000);
                        SpinnerPipeSizes.setAdapter(adapter9000Metric);
                    }
                }
                else{
                    if (UnitsUsed.equals("imperial")){
                        List<String> list = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> modelsImperial = new ArrayList<String>(list);
                        CustomSpinnerAdapter adapterImperial;
                        adapterImperial = new CustomSpinnerAdapter(old45DegreeEqualOffset.this, modelsImperial);
                        SpinnerPipeSizes.setAdapter(adapterImperial);
                    }
                    else {
                        List<String> list2 = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> modelsMetric = new ArrayList<String>(list2);
                        CustomSpinnerAdapter adapterMetric;
                        adapterMetric = new CustomSpinnerAdapter(old45DegreeEqualOffset.this, modelsMetric);
                        SpinnerPipeSizes.setAdapter(adapterMetric);
                    }
                }
                // The new list may be shorter, so the selection goes back to row 0.
                // setImperialMetric saves the row before calling this listener and restores it
                // after.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }//end onCreate


    /**############################################################## the onclick section */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
                // The check runs before UnitsUsed changes because it must see the old system. For
                // example, 254 mm times 1/25.4 becomes 10 in, so the stored results stay in the
                // new base unit.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                // Refreshes highlights, hints and the size list, then redisplays through
                // setFeetInchCmMmButtons.
                setImperialMetric();
                break;

            case R.id.selectMetric:
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;

            case R.id.convertFtIn:
                // Display format is independent of UnitsUsed; OutputConversion bridges the two.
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
                try {
                    // Double.parseDouble throws NumberFormatException on text such as "1.2.3"; the
                    // catch shows a message and leaves the switch before any checks.
                    setDimensionsAB();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Invalid number", Toast.LENGTH_SHORT).show();
                    break;
                }
                // ValueB is also 0 when setDimensionsAB refused a denominator, so that case stops
                // here too.
                if (ValueB == 0) {
                    Toast.makeText(context, "Requires value B", Toast.LENGTH_SHORT).show();
                } else if ((ValueD == 0 && ValueE == 0) || (ValueD > 0 && ValueE > 0)) {
                    Toast.makeText(context, "Requires only D or E", Toast.LENGTH_SHORT).show();
                } else if (isGameOn.equals(getString(R.string.check))) {
                    // Order matters: Calculate fills the Value fields, OutputConversion derives
                    // the FinalValue fields from them, and OutputResult writes text from those.
                    Calculate();
                    OutputConversion();
                    OutputResult();
                    CalculationWorked = true;
                } else if (FreeCalculations == 0) {
                    SharingOption sharingOption = new SharingOption();
                    sharingOption.dialogueSupportPipeTools(this);
                } else {
                    // The counter drops before calculating. apply writes the new count in the
                    // background, and the in-memory copy already holds it.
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

            case R.id.pressClear:
                // clear also resets this flag; setting it here keeps the order explicit before the
                // fields are wiped.
                CalculationWorked = false;
                clear();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }//public void onClick(View v)


    private void setImperialMetric() {
        // Both buttons are reset to the plain colour first, so exactly one ends up highlighted.
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsD.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            InputBft.setHint("feet");
            InputBin.setHint("inch");
            InputDft.setHint("feet");
            InputDin.setHint("inch");
            InputEft.setHint("feet");
            InputEin.setHint("inch");
        } else {
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
            // INVISIBLE keeps the fraction rows' space, so the layout does not shift. The fraction
            // text is wiped because the metric formula ignores numerators and denominators.
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            // The same feet and inch fields now take centimetres and millimetres; setDimensionsAB
            // applies cm * 10 + mm in metric.
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputDft.setHint("cm");
            InputDin.setHint("mm");
            InputEft.setHint("cm");
            InputEin.setHint("mm");
            InputBnum.setText("");
            InputBden.setText("");
            InputDnum.setText("");
            InputDden.setText("");
            InputEnum.setText("");
            InputEden.setText("");
        }
        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // The listener is called directly to rebuild the size list for the new units. The null
        // view is never read by that listener.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);
        // Refreshes the format highlight and, after a calculation, shows the rescaled results.
        setFeetInchCmMmButtons();
    }//end setImperialMetric

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only the base Value fields are scaled. The FinalValue fields are rebuilt from them by
        // OutputConversion on the next display.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor;
        ValueE *= factor; ValueF *= factor; ValueG *= factor; ValueH *= factor;
    }



    private void setFeetInchCmMmButtons() {
        // Every format button is reset before one is highlighted, so exactly one shows as
        // selected.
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
        // Redisplays from the stored Value fields without recalculating or spending the counter.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }//setFeetInchCmMmButtons

    /**
     * Reads the B, D and E inputs and the pull-back into the base unit of the current unit system.
     * Empty fields count as 0, and a lone "." counts as an empty field.
     */
    private void setDimensionsAB() {
        // Cleared first, so a refused denominator below leaves B at zero and the caller stops.
        ValueB = 0;
        // An empty field or a lone "." reads as 0 rather than reaching parseDouble, which would
        // throw on those.
        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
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
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            // An empty denominator reads as 1, so an empty numerator adds 0 / 1 = 0 inches.
            Bden = 1;
        } else {
            // A zero or negative denominator shows a message and returns here with ValueB at 0.
            // ValueD, ValueE and PullBack then keep whatever they held before this call.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            // The denominator is parsed a second time after the check; both parses see the same
            // text.
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if (InputDft.getText().toString().equals("") || InputDft.getText().toString().equals(".")) {
            Dft = 0;
        } else {
            Dft = Double.parseDouble(InputDft.getText().toString());
        }//end InputD
        if (InputDin.getText().toString().equals("") || InputDin.getText().toString().equals(".")) {
            Din = 0;
        } else {
            Din = Double.parseDouble(InputDin.getText().toString());
        }
        if (InputDnum.getText().toString().equals("") || InputDnum.getText().toString().equals(".")) {
            Dnum = 0;
        } else {
            Dnum = Double.parseDouble(InputDnum.getText().toString());
        }
        if (InputDden.getText().toString().equals("") || InputDden.getText().toString().equals(".")) {
            Dden = 1;
        } else {
            if (Double.parseDouble(InputDden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForD, Toast.LENGTH_SHORT).show();
                return;
            }
            Dden = Double.parseDouble(InputDden.getText().toString());
        }
        if (InputEft.getText().toString().equals("") || InputEft.getText().toString().equals(".")) {
            Eft = 0;
        } else {
            Eft = Double.parseDouble(InputEft.getText().toString());
        }//end InputE
        if (InputEin.getText().toString().equals("") || InputEin.getText().toString().equals(".")) {
            Ein = 0;
        } else {
            Ein = Double.parseDouble(InputEin.getText().toString());
        }
        if (InputEnum.getText().toString().equals("") || InputEnum.getText().toString().equals(".")) {
            Enum = 0;
        } else {
            Enum = Double.parseDouble(InputEnum.getText().toString());
        }
        if (InputEden.getText().toString().equals("") || InputEden.getText().toString().equals(".")) {
            Eden = 1;
        } else {
            if (Double.parseDouble(InputEden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForE, Toast.LENGTH_SHORT).show();
                return;
            }
            Eden = Double.parseDouble(InputEden.getText().toString());
        }

        // Imperial combines feet, inches and a fraction into inches. For example, 1 ft, 2 in and
        // 1/2 gives 12 + 2 + 0.5 = 14.5.
        if (UnitsUsed.equals("imperial")) {
            ValueB = Bft * 12 + Bin + Bnum / Bden;  //b
            ValueD = Dft * 12 + Din + Dnum / Dden;  //d
            ValueE = Eft * 12 + Ein + Enum / Eden;  //e
        } else {
            // Metric combines centimetres and millimetres into millimetres. For example, 3 cm and
            // 5 mm gives 30 + 5 = 35.
            ValueB = (Bft * 10) + Bin ;  //b
            ValueD = (Dft * 10) + Din ;  //d
            ValueE = (Eft * 10) + Ein ;  //e
         }
        // PullBack is read after the unit branch and is not scaled; it is taken to be in the
        // current base unit.
        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0;
        } else {
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }
    }//setDimensionsAB

    private void Calculate() {
        // Each class has its own chart table, indexed by the size row. Column 5 gives FitTO and
        // column 1 gives FullFitTO.
        if (ClassSpinnerPosition==0) {
            FitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition==1) {
            FitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition==2) {
            FitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
        }
        // The OD tables depend on both class and units. The metric OD is used as read, while the
        // chart values are scaled below.
        if (ClassSpinnerPosition==2){
            if (UnitsUsed.equals("imperial")){
                PipeOD = Double.parseDouble(SocketChartlist.iPSImperialList9000[SpinnerPosition][1]);}//get Pipe outside diameter
            else{
                PipeOD = Double.parseDouble(SocketChartlist.mPSMetricList9000[SpinnerPosition][1]);//get Pipe outside diameter
            }
        }
        else {
            if (UnitsUsed.equals("imperial")){
                PipeOD = Double.parseDouble(SocketChartlist.iPSImperialList[SpinnerPosition][1]);}//get Pipe outside diameter
            else{
                PipeOD = Double.parseDouble(SocketChartlist.mPSMetricList[SpinnerPosition][1]);//get Pipe outside diameter
            }
        }
        // The chart values are read as inches, so metric multiplies them by 25.4; 0.5 becomes 12.7
        // mm.
        if (UnitsUsed.equals("metric")) { //convert fitTO and fullfitTO to mm if metric units
            FitTO = FitTO * 25.4;
        }
        if (UnitsUsed.equals("metric")) { //convert fitTO and fullfitTO to mm if metric units
            FullFitTO = FullFitTO * 25.4;
        }


        // For the 45 degree case A equals B, and C is the diagonal B times √2. For example, B = 10
        // gives C = √200 ≈ 14.142.
        ValueA = ValueB;
        ValueC = Math.sqrt(ValueB * ValueB + ValueB * ValueB);
        // Only one of D and E is non-zero after validation. The missing one is derived so that D -
        // E = PipeOD, and after the first line sets D the second line is skipped.
        if (ValueD==0){ValueD = ValueE + PipeOD;}
        if (ValueE==0){ValueE = ValueD - PipeOD;}
        // G subtracts FitTO and PullBack once for each end. With C = 14.142, FitTO = 0.5 and
        // PullBack = 0.125, G = 14.142 - 1 - 0.25 = 12.892.
        ValueG = ValueC - FitTO - FitTO - PullBack - PullBack;
        // F subtracts FullFitTO once for each end of the run.
        ValueF = ValueC - FullFitTO - FullFitTO;
        // H is E times tan 22.5° (≈ 0.41421); E = 6 gives H ≈ 2.485.
        ValueH = ValueE * Math.tan(Math.toRadians(22.5));
    }

    private void OutputConversion() { //converting output values
        // Converts only across systems: imperial shown in cm or mm is multiplied by 25.4, metric
        // shown in feet or inches is divided by 25.4, and any other combination is copied
        // unchanged.
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {  //inch to mm
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
            FinalValueG = ValueG * 25.4;
            FinalValueH = ValueH * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
            FinalValueG = ValueG / 25.4;
            FinalValueH = ValueH / 25.4;
        } else {
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
            FinalValueG = ValueG;
            FinalValueH = ValueH;
        }
    }//OutputConversion

    private void OutputResult() {
        // At least three decimals and at most three, rounded half-even by DecimalFormat. For
        // example, 14.1421 shows "14.142" and 2 shows "2.000". The decimal separator follows the
        // default locale.
        DecimalFormat todec2 = new DecimalFormat("#.###");
        todec2.setMinimumFractionDigits(3);
        // Exactly one branch runs, because FormatUsed only ever holds one of these four values.
        // getCmString and getMmString receive millimetres, and getFeetString and getInchString
        // receive inches.
        if (FormatUsed.equals("cm")) {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getCmString(FinalValueG));
            FormattedCutPipeH.setText(conv.getCmString(FinalValueH));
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
        }
        // The plain numeric row always shows the FinalValue number in the display family, beside
        // the unit-formatted text.
        ActualCutPipeA.setText(todec2.format(FinalValueA));
        ActualCutPipeB.setText(todec2.format(FinalValueB));
        ActualCutPipeC.setText(todec2.format(FinalValueC));
        ActualCutPipeD.setText(todec2.format(FinalValueD));
        ActualCutPipeE.setText(todec2.format(FinalValueE));
        ActualCutPipeF.setText(todec2.format(FinalValueF));
        ActualCutPipeG.setText(todec2.format(FinalValueG));
        ActualCutPipeH.setText(todec2.format(FinalValueH));
    }//OutputResult

    /**
     * Resets inputs, displayed results and stored numbers. The unit system, display format and
     * spinner selections are left as they are.
     */
    private void clear() {
        CalculationWorked = false;
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputDft.setText("");
        InputDin.setText("");
        InputDnum.setText("");
        InputDden.setText("");
        InputEft.setText("");
        InputEin.setText("");
        InputEnum.setText("");
        InputEden.setText("");
        InputPullBack.setText("");
        // The placeholder "0.00" is set as text directly rather than formatted, so it has two
        // decimals where results have three.
        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");

        // Zeroed so a later unit switch or format change has no old numbers to rescale or show.
        PipeOD = 0;
        FitTO = 0;
        FullFitTO = 0;
        PullBack = 0;
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        ValueE = 0;
        ValueF = 0;
        ValueG = 0;
        ValueH = 0;
        FinalValueA = 0;
        FinalValueB = 0;
        FinalValueC = 0;
        FinalValueD = 0;
        FinalValueE = 0;
        FinalValueF = 0;
        FinalValueG = 0;
        FinalValueH = 0;
    }//clear

    /**############################################################## SharedPreference extras */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored counter when the activity returns to the foreground; isGameOn is
        // read only in onCreate.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**############################################################## spinner */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> items;
        Context activity;

        public CustomSpinnerAdapter(Context activity, ArrayList<String> items) {
            this.items = items;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public long getItemId(int index) {
            // The row position doubles as the item id.
            return index;
        }

        // use to style every item of the dropdown list
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call and convertView is never reused. The padding
            // values are in pixels.
            TextView text = new TextView(old45DegreeEqualOffset.this);
            text.setPadding(16, 16, 16, 16);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setText(items.get(position));
            text.setTextColor(Color.parseColor("#000000"));
            return text;

        }

        // use to style the default item of the spinner
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The selected item is centred, with the arrow drawable at its end edge, and uses the
            // same black text as the dropdown rows.
            TextView text = new TextView(old45DegreeEqualOffset.this);
            text.setGravity(Gravity.CENTER);
            text.setPadding(16, 16, 16, 16);
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            text.setText(items.get(position));
            text.setTextColor(Color.parseColor("#000000"));

            return text;
        }

    }//end spinner


}
