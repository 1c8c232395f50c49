/*
 * Activity that works out seven cut lengths, A to G, for a socket-fitting offset built from a
 * lateral and a 90 elbow, from one entered length B, a pull-back and a fitting class and pipe size
 * picked in two spinners. A press on calculate reads the inputs through setDimensionsAB, looks up
 * fitting dimensions from SocketChartlist tables in Calculate, converts the results to the chosen
 * display unit in OutputConversion and writes them in OutputResult. The Value fields hold results
 * in inches for imperial and millimetres for metric, and CalculationWorked tells unit and format
 * switches whether there is a result to rescale and redraw. Calculations without the full version
 * draw on a counter kept in shared preferences.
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

public class oldLateral90Offset extends AppCompatActivity implements View.OnClickListener {

    /**
     * Unit-system buttons; only one is drawn with the selected colour at a time, set in
     * setImperialMetric.
     */
    TextView SelectMetric;
    TextView SelectImperial;

    /**
     * Display-format buttons; FormatUsed records which one is active and setFeetInchCmMmButtons
     * highlights it.
     */
    TextView ConvertCm;
    TextView ConvertFt;
    TextView ConvertMm;
    TextView ConvertIn;

    TextView BtnCalculate;
    TextView BtnClear;

    /**
     * Holds the numerator and denominator fields, which setImperialMetric hides for metric input.
     */
    LinearLayout LayoutFractionsB;

    EditText InputBft;
    EditText InputBin;
    EditText InputBnum;
    EditText InputBden;

    EditText InputPullBack;

    /**
     * Results as text built by ConvertUnit for the current display format.
     */
    TextView FormattedCutPipeA;
    TextView FormattedCutPipeB;
    TextView FormattedCutPipeC;
    TextView FormattedCutPipeD;
    TextView FormattedCutPipeE;
    TextView FormattedCutPipeF;
    TextView FormattedCutPipeG;

    /**
     * Results as plain numbers with exactly three decimals, in the unit of the FinalValue fields.
     */
    TextView ActualCutPipeA;
    TextView ActualCutPipeB;
    TextView ActualCutPipeC;
    TextView ActualCutPipeD;
    TextView ActualCutPipeE;
    TextView ActualCutPipeF;
    TextView ActualCutPipeG;

    Spinner SpinnerPipeSizes;
    Spinner SpinnerPipeClass;

    /**
     * Index into the current size list, also used as the row into the chart tables; kept apart
     * from the spinner so setImperialMetric can restore it after the list is rebuilt.
     */
    Integer SpinnerPosition;
    /**
     * 0, 1 or 2, choosing which group of chart tables Calculate reads and which size list the size
     * spinner shows.
     */
    Integer ClassSpinnerPosition;

    double PullBack;

    /**
     * Results in the unit of UnitsUsed: inches for imperial, millimetres for metric.
     */
    double ValueA;
    double ValueB;
    double ValueC;
    double ValueD;
    double ValueE;
    double ValueF;
    double ValueG;

    /**
     * Results converted to the display format: millimetres for cm or mm, inches for feet or inch.
     */
    double FinalValueA;
    double FinalValueB;
    double FinalValueC;
    double FinalValueD;
    double FinalValueE;
    double FinalValueF;
    double FinalValueG;

    double Bft;
    double Bin;
    double Bnum;
    double Bden;

    /**
     * Fitting dimensions read from the chart tables, in inches, then multiplied to millimetres for
     * metric so they match ValueB.
     */
    double Fit90TO;
    double FullFit90TO;
    double SocketDepth;
    double FitLatTO_Branch;
    double FitLatTO_long;
    double FitLatTO_short;

    TextView ClearData;
    TextView SetData;

    /**
     * UnitsUsed is "imperial" or "metric"; FormatUsed is "feet", "inch", "cm" or "mm".
     */
    String UnitsUsed;
    String FormatUsed;

    /**
     * True only after a finished calculation; clear resets it, and while it is false the unit and
     * format switches skip rescaling and redrawing.
     */
    boolean CalculationWorked;

    /**
     * Compared with R.string.check in onClick to decide whether calculations are counted.
     */
    String isGameOn;
    Context context;
    ConvertUnit conv;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Remaining counted calculations, read from preferences here and reloaded in onResume.
     */
    int FreeCalculations;

    /**
     * Loads stored preferences, sets the default imperial units with inch display, binds every
     * view and wires both spinners. The class spinner listener rebuilds the size list whenever the
     * class changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_lateral90offset);

        CalculationWorked = false;

        context = this;
        conv = new ConvertUnit();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key gives an empty string, which will not match the check string, so
        // calculations are then counted.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        SpinnerPosition = 0;

        // These defaults match the first size list loaded below, which is the imperial class-3000
        // list.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        // Shows a bundled diagram image, scaled out so its full width fits the view.
        WebView browser = (WebView) findViewById(R.id.webLayoutSettings);
        browser.getSettings().setLoadWithOverviewMode(true);
        browser.getSettings().setUseWideViewPort(true);
        String url = "file:///android_asset/socket/old/calc_lat90off_image.png";
        browser.loadUrl(url);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);
        InputPullBack = (EditText) findViewById(R.id.inputPullBack);

        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);

        BtnClear = (TextView) findViewById(R.id.pressClear);
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);

        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);

        FormattedCutPipeA = (TextView) findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.formattedCutPipeG);

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);

        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = (Spinner) findViewById(R.id.spinnerClass);

        // The starting list must agree with the default class 0 and imperial units, because
        // Calculate reads chart rows by the same index.
        ArrayList<String> myResources = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, myResources);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the size index is stored; nothing is recalculated until calculate is
                // pressed again.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayList<String> ClassOptions = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, ClassOptions);
        SpinnerPipeClass.setAdapter(adapter2);
        // Rebuilds the size list from the unit system and class. Position 0 gives class 3000,
        // position 1 gives class 6000, and any other position falls to the third list. Each unit
        // system has its own three lists.
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();
                if (UnitsUsed.equals("imperial")) {
                    if (ClassSpinnerPosition == 0) {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat3000Imperial);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else if (ClassSpinnerPosition == 1) {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat6000Imperial);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat9000Imperial);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                } else {
                    if (ClassSpinnerPosition == 0) {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat3000Metric);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else if (ClassSpinnerPosition == 1) {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat6000Metric);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else {
                        List<String> myResources = Arrays.asList(SocketChartlist.pipeSizesLat9000Metric);
                        ArrayList<String> mList = new ArrayList<>(myResources);
                        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(oldLateral90Offset.this, mList);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                }
                // The new list can be shorter than the old one, so the size is reset to the first
                // entry rather than kept.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(SpinnerPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Handles every button: unit switches, display formats, clear and calculate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectMetric:
                // Stored results are rescaled before the switch so they stay in the unit of the
                // new system, e.g. 10 in becomes 254 mm; the input fields are not converted.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;
            case R.id.selectImperial:
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertFtIn:
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.pressClear:
                CalculationWorked = false;
                clear();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            // Parsing errors from any field end up in the catch below, so a bad pull-back also
            // shows the B message.
            case R.id.pressCalculate:

                //check which values are entered first
                try {
                    setDimensionsAB();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Catches both a blank B, since empty fields read as 0, and the zero that
                // setDimensionsAB sets for a bad denominator.
                if (ValueB == 0) {
                    Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The three steps must run in this order: Calculate fills the Value fields,
                // OutputConversion turns them into FinalValue fields, and OutputResult reads
                // those.
                if (isGameOn.equals(getString(R.string.check))) {
                    //user has full version installed
                    Calculate();
                    OutputConversion();
                    OutputResult();
                    CalculationWorked = true;
                } else {
                    //User has presumably the free version installed
                    if (FreeCalculations == 0) {
                        // With no counted calculations left, no result is computed and a dialog
                        // opens instead.
                        SharingOption dialog = new SharingOption();
                        dialog.dialogueSupportPipeTools(oldLateral90Offset.this);
                    } else {

                        //minus 1 from the free calculations so we keep track
                        editor = preferences.edit();
                        // The pre-decrement stores the new count, e.g. 3 becomes 2 both in memory
                        // and in preferences.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();

                        Calculate();
                        OutputConversion();
                        OutputResult();
                        CalculationWorked = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the chosen unit system, sets the matching hints and rebuilds the size list,
     * keeping the size picked. It ends by refreshing the format buttons, which also redraws any
     * shown result.
     */
    private void setImperialMetric() {
        // Both buttons are reset first so that only the chosen one stays highlighted.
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
            // The fraction fields are emptied because they are hidden for metric; otherwise a
            // stale fraction would still be read by setDimensionsAB.
            InputBnum.setText("");
            InputBden.setText("");
        }

        // Calling the class listener by hand rebuilds the size list for the new unit, but that
        // listener resets SpinnerPosition to 0. The size is saved first and restored afterwards so
        // the same row stays picked.
        int size = SpinnerPosition;
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);
        setFeetInchCmMmButtons();

    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only the Value fields change; FinalValue fields are rebuilt by the redraw that
        // setImperialMetric triggers.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor;
        ValueE *= factor; ValueF *= factor; ValueG *= factor;
    }

    private void setFeetInchCmMmButtons() {
        // Every format button is reset, then only the one matching FormatUsed is highlighted.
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

        // Redraws a shown result in the new format without recalculating or counting a
        // calculation.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }

    }

    /**
     * Reads the B fields and the pull-back. Empty feet, inch and numerator fields count as 0. An
     * empty denominator counts as 1, so a blank fraction adds nothing. A lone "." counts as an
     * empty field.
     */
    private void setDimensionsAB() {

        // Double.parseDouble throws NumberFormatException on any other text that is not a number,
        // and onClick catches it.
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
            Bden = 1;
        } else {
            // A denominator must be above zero. Zero or a negative value shows a toast, sets B to
            // 0 and returns.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                // The early return also leaves PullBack as it was, but onClick stops anyway
                // because ValueB is 0.
                ValueB = 0;
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
        }

        if (UnitsUsed.equals("imperial")) {
            // Imperial B is in inches, e.g. 2 ft, 3 in and 1/2 gives 24 + 3 + 0.5 = 27.5.
            ValueB = Bft * 12 + Bin + Bnum / Bden;
        } else {
            // Metric B is in millimetres, with the first field in cm and the second in mm, e.g. 12
            // cm and 5 mm give 125.
            ValueB = Bft * 10 + Bin;
        }

        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0;
        } else {
            // The pull-back is taken as entered, in the same unit as B.
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }

    }

    /**
     * Reads fitting dimensions for the chosen class and size, converts them to millimetres for
     * metric, then derives the seven lengths from B and the pull-back.
     */
    private void Calculate() {

        // The class-3000 and class-6000 90 tables are read two rows past the size index, while
        // their lateral tables and both class-9000 tables use the index directly.
        if (ClassSpinnerPosition == 0) {
            Fit90TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition + 2][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition + 2][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition + 2][4]);
            // The long leg and the branch share one value, column 4 minus column 3. For example,
            // with columns 3, 4 and 5 at 0.5, 2.0 and 3.0, long is 1.5 and short is 3.0 - 2.0 -
            // 0.5 = 0.5.
            FitLatTO_long = FitLatTO_Branch = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_short = Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class3000_lat_imperial[SpinnerPosition][3]);
        }

        if (ClassSpinnerPosition == 1) {
            Fit90TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition + 2][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition + 2][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition + 2][4]);
            FitLatTO_long = FitLatTO_Branch = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_short = Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class6000_lat_imperial[SpinnerPosition][3]);
        }

        if (ClassSpinnerPosition == 2) {
            Fit90TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
            FullFit90TO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][1]);
            SocketDepth = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][4]);
            FitLatTO_long = FitLatTO_Branch = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
            FitLatTO_short = Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][5]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][4]) - Double.parseDouble(SocketChartlist.class9000_lat_imperial[SpinnerPosition][3]);
        }

        // The tables are in inches, so each value is multiplied by 25.4 to match a metric B in
        // millimetres.
        if (UnitsUsed.equals("metric")) {
            Fit90TO = Fit90TO * 25.4;
            FullFit90TO = FullFit90TO * 25.4;
            SocketDepth = SocketDepth * 25.4;
            FitLatTO_Branch = FitLatTO_Branch * 25.4;
            FitLatTO_long = FitLatTO_long * 25.4;
            FitLatTO_short = FitLatTO_short * 25.4;
        }

        // A equals B, so both legs of the offset have the same length.
        ValueA = ValueB;

        // C is the diagonal of a square with side B, that is B times the square root of 2, e.g. B
        // = 10 gives 14.142.
        ValueC = Math.sqrt(ValueB * ValueB + ValueB * ValueB);

        // The pull-back is taken off twice, once for each fitting end. For example, C = 14.142,
        // branch 1.5, Fit90TO 1.0 and pull-back 0.25 give 14.142 - 1.5 - 0.25 - 1.0 - 0.25 =
        // 11.142.
        ValueD = ValueC - FitLatTO_Branch - PullBack - Fit90TO - PullBack;

        ValueE = FitLatTO_short + PullBack;

        ValueF = FitLatTO_long + PullBack;

        // G takes off the full 90 dimension, the socket depth and the branch, with no pull-back.
        ValueG = ValueC - FullFit90TO - SocketDepth - FitLatTO_Branch;

    }

    /**
     * Converts results only when the display format belongs to the other unit system, e.g.
     * imperial 10 in shown as mm becomes 254. A matching system copies the values through
     * unchanged.
     */
    private void OutputConversion() {

        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || (FormatUsed.equals("mm")))) {
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
            FinalValueG = ValueG * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || (FormatUsed.equals("inch")))) {
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
            FinalValueG = ValueG / 25.4;
        } else {
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
            FinalValueG = ValueG;
        }

    }

    private void OutputResult() {

        // A minimum of three fraction digits plus the three-place pattern gives exactly three
        // decimals, e.g. 2 becomes "2.000" and 14.1421 becomes "14.142".
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(3);

        // FormatUsed only ever holds one of the four values tested here, so exactly one block
        // writes the formatted text.
        if (FormatUsed.equals("cm")) {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getCmString(FinalValueG));
        }

        if (FormatUsed.equals("mm")) {
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC));
            FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getMmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getMmString(FinalValueG));
        }

        if (FormatUsed.equals("feet")) {
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));
            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
            FormattedCutPipeF.setText(conv.getFeetString(FinalValueF));
            FormattedCutPipeG.setText(conv.getFeetString(FinalValueG));
        }

        if (FormatUsed.equals("inch")) {
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC));
            FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
            FormattedCutPipeF.setText(conv.getInchString(FinalValueF));
            FormattedCutPipeG.setText(conv.getInchString(FinalValueG));
        }

        // The plain numbers are written whatever the format is, in millimetres or inches as
        // OutputConversion left them.
        ActualCutPipeA.setText(df.format(FinalValueA));
        ActualCutPipeB.setText(df.format(FinalValueB));
        ActualCutPipeC.setText(df.format(FinalValueC));
        ActualCutPipeD.setText(df.format(FinalValueD));
        ActualCutPipeE.setText(df.format(FinalValueE));
        ActualCutPipeF.setText(df.format(FinalValueF));
        ActualCutPipeG.setText(df.format(FinalValueG));

    }

    private void clear() {

        // Also set by the clear button handler; resetting it here stops later unit or format
        // switches from redrawing the zeros.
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
        FormattedCutPipeG.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");

        Bft = 0;
        Bin = 0;
        Bnum = 0;
        // Bden is reset to 0, but setDimensionsAB sets it again, to 1 for an empty field, before
        // it is used.
        Bden = 0;

        // Only Fit90TO among the chart values is reset; the others keep their values until the
        // next Calculate overwrites them.
        Fit90TO = 0;
        PullBack = 0;

        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        ValueE = 0;
        ValueF = 0;
        ValueG = 0;

        FinalValueA = 0;
        FinalValueB = 0;
        FinalValueC = 0;
        FinalValueD = 0;
        FinalValueE = 0;
        FinalValueF = 0;
        FinalValueG = 0;

    }

    /**
     * Spinner adapter over a list of strings that builds a fresh black TextView for every row and
     * ignores any recycled view. Only the closed view carries the arrow icon.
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

        /**
         * The row position is used as the id, which matches how SpinnerPosition indexes the chart
         * tables.
         */
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(oldLateral90Offset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(oldLateral90Offset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            //this is to set the little arrow to the right
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            //just to set the text color when selected
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }

    /**
     * Reloads the counter so a value written to preferences while the activity was paused is used
     * at the next calculation.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the counter is reloaded; isGameOn is read once in onCreate.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

}
