/*
 * Turns an offset B, given as feet, inches and a fraction or as centimetres and millimetres, plus
 * a pullback, into ten lengths A to J for a 45-degree lateral offset. The fitting take-outs come
 * from SocketChartlist rows chosen by the class and size spinners. A Calculate press runs
 * setDimensionsAB, then Calculate, then OutputConversion, then OutputResult, all sharing the Value
 * and FinalValue fields. UnitsUsed, FormatUsed and CalculationWorked let the unit and format
 * buttons rescale and redraw earlier results without recomputing. When the stored isGameOn value
 * is not the check string, each calculation uses up a free-calculation count kept in the default
 * SharedPreferences.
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

public class oldLateral45Offset extends AppCompatActivity implements View.OnClickListener {

    /**
     * Display format for results: one of "feet", "inch", "cm" or "mm". It can differ from
     * UnitsUsed, and OutputConversion bridges the two.
     */
    String FormatUsed;

    /**
     * Unit-system toggles. Their background colours show which of "imperial" or "metric" is
     * active.
     */
    TextView SelectMetric, SelectImperial;

    /**
     * Raw parts of input B. Bden is the fraction denominator, and 0 after a call marks a refused
     * denominator.
     */
    double Bft, Bin, Bnum, Bden;
    /**
     * Clear and Calculate buttons, both handled in onClick.
     */
    TextView BtnClear, BtnCalculate;
    /**
     * Format buttons that set FormatUsed and redraw existing results.
     */
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    /**
     * Input fields for B's feet or cm part, inch or mm part, fraction numerator and denominator,
     * plus the pullback.
     */
    EditText InputBft, InputBin, InputBnum, InputBden, InputPullBack;
    /**
     * Row holding the fraction inputs. It is visible only in imperial mode.
     */
    LinearLayout LayoutFractionsB;

    /**
     * Formatted result text for A to J, produced by ConvertUnit in the chosen format.
     */
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG;
    TextView FormattedCutPipeH, FormattedCutPipeI, FormattedCutPipeJ;
    /**
     * Plain result numbers for A to J, always shown with three decimals.
     */
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG;
    TextView ActualCutPipeH, ActualCutPipeI, ActualCutPipeJ;

    /**
     * True only after a calculation has filled the Value fields. Unit and format changes redraw
     * results only while it is set.
     */
    boolean CalculationWorked;
    /**
     * Size and class pickers. Their positions index the SocketChartlist tables.
     */
    Spinner SpinnerPipeSizes, SpinnerPipeClass;

    /**
     * Fitting dimensions read from the chart tables in inches, then converted to millimetres in
     * metric mode, plus the user pullback.
     */
    double Fit45TO, FullFit45TO, FitLatTO_Branch, FitLatTO_long, FitLatTO_short, SocketDepth, PullBack;
    /**
     * Computed lengths in the active unit system's base unit: inches for imperial, millimetres for
     * metric.
     */
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH, ValueI, ValueJ;
    /**
     * ValueA to ValueJ converted to the base unit of FormatUsed: millimetres for cm or mm, inches
     * for feet or inch.
     */
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG;
    double FinalValueH, FinalValueI, FinalValueJ;

    /**
     * Editor used only to write the decremented free-calculation count.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    /**
     * Compared with the check string resource. A match skips the free-calculation limit.
     */
    String isGameOn;
    /**
     * Remaining free calculations, mirrored from preferences and re-read in onResume.
     */
    int FreeCalculations;

    /**
     * Either "imperial" or "metric". It decides how B is built and whether chart values are scaled
     * by 25.4.
     */
    String UnitsUsed;
    /**
     * Class index 0, 1 or 2 and size row index. ClassSpinnerPosition is set only by the class
     * spinner's listener, and Calculate needs it set.
     */
    Integer ClassSpinnerPosition, SpinnerPosition;

    ConvertUnit conv;
    Context context;

    /**
     * Builds the screen in its defaults: imperial units, inch format, no result yet. It wires
     * every button to onClick and fills the spinners with class-3000 imperial sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_lateral45offset);

        CalculationWorked = false;

        context = this;
        conv = new ConvertUnit();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here. Only FreeCalculations is read again in onResume.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        SpinnerPosition = 0;
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        //Setup Metric/Imperial Buttons
        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        // start graphics view
        WebView webLayoutSettings = findViewById(R.id.webLayoutSettings);
        // Overview mode together with a wide viewport makes the WebView zoom the bundled diagram
        // out to fit the screen width.
        webLayoutSettings.getSettings().setLoadWithOverviewMode(true);
        webLayoutSettings.getSettings().setUseWideViewPort(true);
        webLayoutSettings.loadUrl("file:///android_asset/socket/old/calc_lat45off_image.png");
        // end graphics view

        //Setup Feet/Inch/Cm/Mm Buttons
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        //Input Boxes
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);
        InputPullBack = (EditText) findViewById(R.id.inputPullBack);

        LayoutFractionsB = findViewById(R.id.layoutFractionsB);

        // Clear input and Calculate
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);
        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);

        // Output
        FormattedCutPipeA = (TextView) findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.formattedCutPipeH);
        FormattedCutPipeI = (TextView) findViewById(R.id.formattedCutPipeI);
        FormattedCutPipeJ = (TextView) findViewById(R.id.formattedCutPipeJ);

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);
        ActualCutPipeI = (TextView) findViewById(R.id.actualCutPipeI);
        ActualCutPipeJ = (TextView) findViewById(R.id.actualCutPipeJ);

        //Setup Pipe Size Spinners
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = (Spinner) findViewById(R.id.spinnerClass);

        // The initial size list matches class 0 in imperial. The class listener replaces it
        // whenever a class is selected or setImperialMetric re-runs it.
        List<String> pipeSizesLateral3000Imperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial));
        CustomSpinnerAdapter PipeSize3000Adapter = new CustomSpinnerAdapter(this, (ArrayList<String>) pipeSizesLateral3000Imperial);
        SpinnerPipeSizes.setAdapter(PipeSize3000Adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Records the chosen row. Calculate uses it as the row index into the lateral
                // tables.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        List<String> classSizes = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter classAdapter = new CustomSpinnerAdapter(this, (ArrayList<String>) classSizes);
        SpinnerPipeClass.setAdapter(classAdapter);
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Picks the size list for the class and the current UnitsUsed. Position 0 gives
                // the 3000 list, 1 the 6000 list, and any other the 9000 list.
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();
                if (UnitsUsed.equals("imperial")) {
                    if (ClassSpinnerPosition == 0) {
                        List<String> pipeSizesLateral3000Imperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial));
                        CustomSpinnerAdapter PipeSize3000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) pipeSizesLateral3000Imperial);
                        SpinnerPipeSizes.setAdapter(PipeSize3000Adapter);
                    } else if (ClassSpinnerPosition == 1) {
                        List<String> Lateral6000Imperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat6000Imperial));
                        CustomSpinnerAdapter PipeSize6000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) Lateral6000Imperial);
                        SpinnerPipeSizes.setAdapter(PipeSize6000Adapter);
                    } else {
                        List<String> Lateral9000Imperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat9000Imperial));
                        CustomSpinnerAdapter PipeSize9000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) Lateral9000Imperial);
                        SpinnerPipeSizes.setAdapter(PipeSize9000Adapter);
                    }
                } else {
                    if (ClassSpinnerPosition == 0) {
                        List<String> pipeSizesLateral3000Metric = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat3000Metric));
                        CustomSpinnerAdapter PipeSize3000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) pipeSizesLateral3000Metric);
                        SpinnerPipeSizes.setAdapter(PipeSize3000Adapter);
                    } else if (ClassSpinnerPosition == 1) {
                        List<String> Lateral6000Metric = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat6000Metric));
                        CustomSpinnerAdapter PipeSize6000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) Lateral6000Metric);
                        SpinnerPipeSizes.setAdapter(PipeSize6000Adapter);
                    } else {
                        List<String> Lateral9000Metric = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesLat9000Metric));
                        CustomSpinnerAdapter PipeSize9000Adapter = new CustomSpinnerAdapter(oldLateral45Offset.this, (ArrayList<String>) Lateral9000Metric);
                        SpinnerPipeSizes.setAdapter(PipeSize9000Adapter);
                    }
                }
                // A new list may have a different length, so the size is reset to the first row.
                // setImperialMetric saves and restores the row around this reset.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(SpinnerPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //Set Buttons  being clicked on
    @Override
    public void onClick(View v) {

        // A single listener serves all buttons, and the view id picks the action.
        switch (v.getId()) {

            case R.id.selectMetric:
                // The stored lengths are rescaled before UnitsUsed changes, and only when the
                // system really changes. For example, ValueB = 10 inches becomes 254 mm, and a
                // second press on Metric does nothing.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;
            case R.id.selectImperial:
                // Multiplying by 1/25.4 reverses the metric step, so 254 mm becomes 10 inches
                // again.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
            case R.id.convertFtIn:
                // Changing the format leaves the Value fields alone. setFeetInchCmMmButtons
                // redraws them through OutputConversion.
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
                // clear also resets this flag. It is set here first so the flag is false even
                // before the fields are emptied.
                CalculationWorked = false;
                clear();
                Toast.makeText(context, (getString(R.string.toastInputCleared)), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressCalculate:
                // Any field that is not "" or "." goes to Double.parseDouble. Text like "1.2.3"
                // throws, and no result is computed.
                try {
                    setDimensionsAB();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter a valid number", Toast.LENGTH_SHORT).show();
                    break;
                }
                // A refused denominator leaves Bden at 0, and its toast has already been shown.
                if (Bden <= 0) break;
                // B must be nonzero. A zero B would give a diagonal of 0 and only take-out values
                // in the results.
                if (ValueB == 0) {
                    Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                } else {
                    // Unlimited mode. The three steps must run in this order because each one
                    // reads the fields the one before it wrote.
                    if (isGameOn.equals(getString(R.string.check))) {
                        Calculate();
                        OutputConversion();
                        OutputResult();
                        CalculationWorked = true;
                    } else {
                        // With no free calculations left, only the support dialog is shown and the
                        // results stay unchanged.
                        if (FreeCalculations == 0) {
                            new SharingOption().dialogueSupportPipeTools(this);
                        } else {
                            editor = preferences.edit();
                            // The count is lowered in memory and saved with apply before
                            // calculating. For example, 5 becomes 4 and persists even if the
                            // screen is left right away.
                            int newFreeCalculations = (FreeCalculations - 1);
                            FreeCalculations = newFreeCalculations;
                            editor.putInt("FreeCalculations", newFreeCalculations);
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

    /**
     * Repaints both unit buttons and swaps the input hints and the fraction row. It then rebuilds
     * the size list for the new units and redraws the results.
     */
    private void setImperialMetric() {
        //Set Backbground color
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // Select Format used  (Ft/Cm)
        if (UnitsUsed.equals("imperial")) {
            // Set button to Imperial
            // Set button remains grey for Metric
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

            //Set Layout and input box texts
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputBft.setHint("feet");
            InputBin.setHint("inch");
        } else {
            // Set button to Metric
            // Set button remains grey for Imperial
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

            //Set Layout and input box texts
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            // The hidden fraction fields are emptied so a leftover denominator of 0 or less cannot
            // make setDimensionsAB refuse a metric input. Empty fields count as numerator 0 and
            // denominator 1.
            InputBnum.setText("");
            InputBden.setText("");
        }
        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // Calls the class listener directly, passing a null view that the listener never reads.
        // This reloads the size adapter for the new UnitsUsed without changing the class.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        // The listener has just set SpinnerPosition to 0, so the saved row is put back both in the
        // field and in the spinner.
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);
        // Refreshes the format buttons. If a result exists, it also redraws A to J in the new
        // units.
        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor; ValueE *= factor;
        ValueF *= factor; ValueG *= factor; ValueH *= factor; ValueI *= factor; ValueJ *= factor;
    }

    /**
     * Greys all four format buttons, then highlights only the one matching FormatUsed.
     */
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
        // Only the conversion and display run again. Calculate is not repeated, so no chart lookup
        // or free calculation is spent.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Empty fields count as 0, except the denominator, which counts as 1. A lone "." counts as an
     * empty field.
     */
    private void setDimensionsAB() {
        // The text is read once per check. "." is handled with "" because Double.parseDouble would
        // throw on a lone dot.
        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0.0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0.0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1.0;
        } else {
            // A denominator of 0 or less is refused before any division. The method then returns
            // without setting ValueB or PullBack.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                // Bden is set to 0 so the caller can tell the input was refused.
                Bden = 0;
                return;
            }
            Bden = Double.parseDouble(InputBden.getText().toString());
        }
        if (UnitsUsed.equals("imperial")) {
            // Imperial B in inches: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5.
            ValueB = (Bft * 12) + Bin + (Bnum / Bden);
        } else {
            // Metric B in millimetres: 12 cm and 5 mm give 120 + 5 = 125. The fraction fields are
            // ignored here.
            ValueB = (Bft * 10) + Bin;
        }

        // Pullback - same for Metric/Imperial
        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0.0;
        } else {
            // The pullback is taken in the active base unit, inches or millimetres, because it is
            // added to the lengths unchanged.
            PullBack = Double.parseDouble((InputPullBack.getText().toString()));
        }
    }

    /**
     * Loads the fitting dimensions for the selected class and size, scales them to millimetres in
     * metric mode, then derives A to J from B and the pullback.
     */
    private void Calculate() {
        // fitting variables already in inch
        if (ClassSpinnerPosition == 0) {

            // For classes 0 and 1 the 45-degree table is read at the size row plus 2, while the
            // lateral table uses the size row itself. Column 5 gives the take-out, column 1 the
            // full take-out, and column 4 the socket depth.
            Fit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition + 2][4]);
            // The branch take-out is lateral column 4 minus column 3. The short take-out is column
            // 5 minus columns 4 and 3.
            FitLatTO_Branch = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_long  = FitLatTO_Branch;
            FitLatTO_short = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
        }

        // fitting variables already in inch
        if (ClassSpinnerPosition == 1) {

            Fit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition + 2][4]);
            FitLatTO_Branch = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_long = FitLatTO_Branch;
            FitLatTO_short = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);

        }
        // fitting variables already in inch
        if (ClassSpinnerPosition == 2) {

            // For class 2 both the 45-degree and the lateral tables are read at the size row
            // itself, with no offset of 2.
            Fit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            FullFit45TO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][4]);
            FitLatTO_Branch = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_long = FitLatTO_Branch;
            FitLatTO_short = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
        }

        // The charts are in inches, so each fitting value is multiplied by 25.4 to match a metric
        // B in millimetres.
        if (UnitsUsed.equals("metric")) {
            Fit45TO = Fit45TO * 25.4;
            FullFit45TO = FullFit45TO * 25.4;
            SocketDepth = SocketDepth * 25.4;

            FitLatTO_Branch = FitLatTO_Branch * 25.4;
            FitLatTO_long = FitLatTO_long * 25.4;
            FitLatTO_short = FitLatTO_short * 25.4;
        }


             // Start Calculate
            ValueA = ValueB;
            ValueC = Math.sqrt((ValueB * ValueB) + (ValueB * ValueB));
            // The pullback is subtracted twice, once at each end. With B = 10 and a pullback of
            // 0.25, D = 14.142 minus the branch take-out, minus the 45 take-out, minus 0.5.
            ValueD = ValueC - FitLatTO_Branch - PullBack - Fit45TO - PullBack;
            // E is the full length: the 45's full take-out, and the branch take-out plus its
            // socket depth.
            ValueE = ValueC - FullFit45TO - SocketDepth - FitLatTO_Branch;
            ValueF = (Fit45TO + PullBack);
            ValueG = (FitLatTO_short + PullBack);
            ValueH = (FitLatTO_long + PullBack);
            ValueI = (ValueH + ValueG);
            ValueJ = (ValueA + ValueF + ValueG);


    }

    /**
     * Converts the Value fields to FinalValue in the base unit of FormatUsed. Imperial values
     * shown in cm or mm are multiplied by 25.4, and metric values shown in feet or inches are
     * divided by 25.4. Otherwise they are copied unchanged.
     */
    private void OutputConversion() {

        if ((UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")))) {
            // For example, ValueC = 14.142 inches becomes about 359.21 mm.
            FinalValueA = (ValueA * 25.4);
            FinalValueB = (ValueB * 25.4);
            FinalValueC = (ValueC * 25.4);
            FinalValueD = (ValueD * 25.4);
            FinalValueE = (ValueE * 25.4);
            FinalValueF = (ValueF * 25.4);
            FinalValueG = (ValueG * 25.4);
            FinalValueH = (ValueH * 25.4);
            FinalValueI = (ValueI * 25.4);
            FinalValueJ = (ValueJ * 25.4);

        } else if ((UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch")))) {
            // For example, ValueB = 254 mm becomes 10 inches.
            FinalValueA = (ValueA / 25.4);
            FinalValueB = (ValueB / 25.4);
            FinalValueC = (ValueC / 25.4);
            FinalValueD = (ValueD / 25.4);
            FinalValueE = (ValueE / 25.4);
            FinalValueF = (ValueF / 25.4);
            FinalValueG = (ValueG / 25.4);
            FinalValueH = (ValueH / 25.4);
            FinalValueI = (ValueI / 25.4);
            FinalValueJ = (ValueJ / 25.4);

        } else {

            FinalValueA = (ValueA);
            FinalValueB = (ValueB);
            FinalValueC = (ValueC);
            FinalValueD = (ValueD);
            FinalValueE = (ValueE);
            FinalValueF = (ValueF);
            FinalValueG = (ValueG);
            FinalValueH = (ValueH);
            FinalValueI = (ValueI);
            FinalValueJ = (ValueJ);
        }
    }

    /**
     * Writes each FinalValue twice: once as ConvertUnit text for the chosen format, and once as a
     * bare number.
     */
    private void OutputResult() {
        // "#.###" with at least three fraction digits always prints exactly three decimals. For
        // example, 27.5 prints as "27.500" and 14.142135 as "14.142". The decimal separator
        // follows the default locale.
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(3);

        // Output Formatted text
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
        }

        //Output actual cut lengths
        ActualCutPipeA.setText(df.format(FinalValueA));
        ActualCutPipeB.setText(df.format(FinalValueB));
        ActualCutPipeC.setText(df.format(FinalValueC));
        ActualCutPipeD.setText(df.format(FinalValueD));
        ActualCutPipeE.setText(df.format(FinalValueE));
        ActualCutPipeF.setText(df.format(FinalValueF));
        ActualCutPipeG.setText(df.format(FinalValueG));
        ActualCutPipeH.setText(df.format(FinalValueH));
        ActualCutPipeI.setText(df.format(FinalValueI));
        ActualCutPipeJ.setText(df.format(FinalValueJ));
    }

    /**
     * Empties the inputs and shows "0.00" in every result. It zeroes all stored numbers but keeps
     * the unit system, format and spinner picks.
     */
    private void clear() {
        // Reset Input and Output
        CalculationWorked =false;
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
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipeI.setText("0.00");
        FormattedCutPipeJ.setText("0.00");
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

        Bft=0;
        Bin=0;
        Bnum=0;
        // Bden is left at 0 here, but the next Calculate press sets it again from the input before
        // it is used.
        Bden=0;
        Fit45TO=0;
        FullFit45TO=0;
        SocketDepth=0;
        FitLatTO_Branch=0;
        FitLatTO_long=0;
        FitLatTO_short=0;
        PullBack=0;
        ValueA=0;
        ValueB=0;
        ValueC=0;
        ValueD=0;
        ValueE=0;
        ValueF=0;
        ValueG=0;
        ValueH=0;
        ValueI=0;
        ValueJ=0;
        FinalValueA=0;
        FinalValueB=0;
        FinalValueC=0;
        FinalValueD=0;
        FinalValueE=0;
        FinalValueF=0;
        FinalValueG=0;
        FinalValueH=0;
        FinalValueI=0;
        FinalValueJ=0;
    }

    /**
     * Spinner adapter that shows a list of strings as black TextViews.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            // The list passed in is kept as is, so getCount and getItem read that same list.
            this.items = items;
            activity = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(oldLateral45Offset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(oldLateral45Offset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

    //Resume the App
    @Override
    public void onResume() {
        // Only the free-calculation count is re-read from preferences when the screen resumes.
        // isGameOn keeps the value read in onCreate.
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }
}
