/*
 * Computes cut lengths for a 45-degree pipe offset from one entered offset length, a chosen pipe
 * size and class, and an optional pull back. A calculate press runs setDimensionsAB to parse the
 * inputs into ValueB, passes a gate on the unlocked flag or the free-calculation count, and then
 * runs three steps in order. Calculate reads take-offs from SocketChartlist and fills ValueA to
 * ValueG, OutputConversion copies them into the FinalValue fields in the display unit, and
 * OutputResult writes them to the text views. UnitsUsed sets the internal unit of the Value fields
 * (inches or millimetres) and FormatUsed sets only how results are shown. CalculationWorked lets
 * the unit and format buttons rescale or redraw the last result without recalculating. The class
 * spinner rebuilds the size list, so a size index is only meaningful against the list that spinner
 * last installed.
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

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is its own click listener; onClick dispatches on view id for the unit, format,
 * clear and calculate buttons.
 */
public class old45DegreeOffset extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ConvertUnit conv;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Compared with the R.string.check text; when equal, calculations run without using
     * FreeCalculations. It is read only in onCreate, while FreeCalculations is read again in
     * onResume.
     */
    String isGameOn;
    /**
     * True only after a calculation has filled the results; clear sets it false. It gates both the
     * unit rescaling in onClick and the redraw in setFeetInchCmMmButtons, so neither acts on a
     * result that was never computed.
     */
    boolean CalculationWorked;
    TextView SelectMetric, SelectImperial, BtnClear, BtnCalculate, ConvertFt, ConvertIn, ConvertCm, ConvertMm, SetData, ClearData;
    EditText InputBft, InputBin, InputBnum, InputBden, InputPullBack;
    LinearLayout LayoutFractionsB;
    Spinner SpinnerPipeSizes, SpinnerPipeClass;
    /**
     * UnitsUsed is "imperial" or "metric" and fixes the unit of the inputs and of ValueA to ValueG
     * (inches or millimetres); FormatUsed is "feet", "inch", "cm" or "mm" and affects display
     * only.
     */
    String UnitsUsed, FormatUsed;
    /**
     * SpinnerPosition indexes both the size list and the rows of the chart arrays in Calculate;
     * ClassSpinnerPosition 0, 1 or 2 picks which chart is read and stays null until the class
     * spinner's listener first runs.
     */
    Integer SpinnerPosition, ClassSpinnerPosition;
    /**
     * Value fields hold results in the internal unit; FinalValue fields hold the same results
     * converted for display by OutputConversion.
     */
    double Bft, Bin, Bnum, Bden, PullBack, FitTO, FullFitTO, FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG;
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG;
    int FreeCalculations;
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_45degreeoffset);

        CalculationWorked = false;

        context = this;
        conv = new ConvertUnit();

        //read saved preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        // This count is read again in onResume and written back on each paid-for calculation in
        // onClick.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        //define unit system
        SpinnerPosition = 0;
        // These starting values match the imperial size list installed below.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        // Overview mode with a wide viewport scales the bundled diagram image to fit the view's
        // width.
        WebView wb = (WebView) findViewById(R.id.webLayoutSettings);
        wb.getSettings().setLoadWithOverviewMode(true);
        wb.getSettings().setUseWideViewPort(true);
        String Url = "file:///android_asset/socket/old/calc_45degoff_image.png";
        wb.loadUrl(Url);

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

        /**
         * PIPE SIZES SPINNER
         */
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = (Spinner) findViewById(R.id.spinnerClass);

        //pipe sizes
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        // The first list is the standard imperial one; the class spinner's listener replaces it
        // once a class is selected.
        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
        SpinnerPipeSizes.setAdapter(adapter);

        //listener for pipe sizes
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is kept; Calculate uses it as the chart row.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * PIPE CLASS SPINNER
         */
        //pipe class
        ArrayList<String> listClass = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
        final CustomSpinnerAdapter adapterClass = new CustomSpinnerAdapter(this, listClass);
        SpinnerPipeClass.setAdapter(adapterClass);

        //listener for spinner
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();

                // Class position 2 gets its own size lists in both unit systems, and the other
                // classes share the standard lists.
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial9000));
                        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(old45DegreeOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else {
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesMetric9000));
                        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(old45DegreeOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial));
                        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(old45DegreeOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter);
                    } else {
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesMetric));
                        final CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(old45DegreeOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter);
                    }
                }

                // The new list can differ from the old one, so the size resets to its first row.
                // SpinnerPosition is set directly as well, so the index is right without waiting
                // for the size spinner's own listener.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Backs both spinners with a plain list of strings. Each row's id is its position.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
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
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call and convertView is not reused. The closed
            // spinner shows centred black text with the arrow drawable on its right.
            TextView txt = new TextView(old45DegreeOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getDropDownView(int i, View convertView, ViewGroup parent) {
            // Drop-down rows use the same text and padding as the closed view, but without the
            // arrow and aligned vertically only.
            TextView txt = new TextView(old45DegreeOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectMetric:
                // Rescaling runs only when a result exists and the system actually changes, so
                // tapping Metric twice scales once. For example, ValueB 10 in becomes 254 mm.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;
            case R.id.selectImperial:
                // The reverse factor undoes the metric switch, so 254 mm returns to 10 in.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
            case R.id.convertFtIn:
                // Format changes touch no values; setFeetInchCmMmButtons redraws the existing
                // result in the new format.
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
                // parseDouble throws on text such as "1/2" or a lone "-". The break skips the
                // calculation and leaves the previous results on screen.
                try {
                    setDimensionsAB();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "Enter a valid number", Toast.LENGTH_SHORT).show();
                    break;
                }
                // ValueB is 0 when all length fields are empty or when the denominator check in
                // setDimensionsAB rejected the input.
                if (ValueB == 0) {
                    Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                } else if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                    OutputConversion();
                    OutputResult();
                    CalculationWorked = true;
                } else if (FreeCalculations == 0) {
                    // No free calculations are left, so the support dialog shows and nothing is
                    // calculated.
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    editor = preferences.edit();
                    // Pre-decrement stores the new count: 3 becomes 2 in both the field and the
                    // preferences. apply writes in the background.
                    editor.putInt("FreeCalculations", --FreeCalculations);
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
     * Highlights the chosen system, switches the input hints, and rebuilds the size list for that
     * system.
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
            // In metric the fraction fields are emptied as well as hidden. setDimensionsAB still
            // reads them, so leftover text could otherwise fail parsing or the denominator check.
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            InputBnum.setText("");
            InputBden.setText("");

        }
        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // Calling the class listener directly rebuilds the size list but also resets
        // SpinnerPosition and the selection to 0. Saving the index before and restoring it after
        // is what keeps the chosen size.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);
        // Redraws any existing result, which onClick has already rescaled to the new system.
        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only ValueA to ValueG are scaled. The FinalValue fields are rebuilt from them by the
        // redraw that setImperialMetric reaches through setFeetInchCmMmButtons.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor;
        ValueE *= factor; ValueF *= factor; ValueG *= factor;
    }

    private void setFeetInchCmMmButtons() {
        // All four buttons are reset first, so exactly the one that matches FormatUsed ends up
        // highlighted.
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

        // Rebuilds the FinalValue fields from the stored results, because they depend on
        // FormatUsed.
        if (CalculationWorked){
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Empty fields count as 0, and a lone "." counts as an empty field. The values are parsed from
     * the text on every calculate press.
     */
    private void setDimensionsAB(){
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
            // An empty denominator becomes 1, so the numerator is added whole: numerator 3 with an
            // empty denominator adds 3 inches.
            Bden = 1;
        } else {
            // A zero or negative denominator shows a toast, sets ValueB to 0 and returns before
            // PullBack is read.
            if(Double.parseDouble(InputBden.getText().toString()) <= 0){
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                ValueB = 0;
                return;
            }else{
                Bden = Double.parseDouble(InputBden.getText().toString());
            }

        }

        if (UnitsUsed.equals("imperial")){
            // Imperial length in inches: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5.
            ValueB = Bft * 12 + Bin + Bnum / Bden;
        }else{
            // The metric fields are cm and mm, so cm × 10 + mm gives millimetres: 5 cm and 3 mm
            // give 53. The fraction fields are ignored here.
            ValueB = Bft * 10 + Bin;
        }

        // Pull back is taken as entered, in the same internal unit as ValueB, with no conversion.
        if (InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) {
            PullBack = 0;
        } else {
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }
    }


    private void Calculate() {

        /*************** Imperial Class 3000 ***************/
        if (ClassSpinnerPosition == 0) {
            // Column 5 of the chosen row becomes FitTO and column 1 becomes FullFitTO. Both are
            // parsed from the chart strings on every call, so the metric scaling below never
            // compounds.
            FitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][1]);
        }
        /*************** Imperial Class 6000 ***************/
        if (ClassSpinnerPosition == 1) {
            FitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][1]);
        }
        /*************** Imperial Class 9000 ***************/
        if (ClassSpinnerPosition == 2) {
            FitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
        }


        // Chart values are treated as inches and turned into millimetres to match a metric ValueB.
        if (UnitsUsed.equals("metric")){
            FitTO = FitTO * 25.4;
        }

        // Trace of the steps below with ValueB 10 in, FitTO 1.5, FullFitTO 2 and pull back 0.25: A
        // = 10, C = √200 ≈ 14.142, D = 14.142 − 3 − 0.5 = 10.642, E = 10.142, F = 1.75, G = 10 +
        // 3.5 = 13.5.
        if (UnitsUsed.equals("metric")){
            FullFitTO = FullFitTO * 25.4;
        }



        /**
         * Calculation
         */

        //value A = offset
        ValueA = ValueB;

        //value C = sqrt(2*offset²)
        ValueC = Math.sqrt(ValueA * ValueA + ValueB * ValueB);

        //value D = C - 2*(fitting take-off + pull back)
        ValueD = ValueC - FitTO - FitTO - PullBack - PullBack;

        //value E = C - 2*full fitting take-off
        ValueE = ValueC - FullFitTO - FullFitTO;

        //value F = fitting take-off + pull back
        ValueF = FitTO + PullBack;

        //value G = A + 2*F
        ValueG = ValueA + ValueF + ValueF;
    }

    /**
     * Whatever UnitsUsed is, the FinalValue fields end up in millimetres when the format is cm or
     * mm, and in inches when it is feet or inch. For example, imperial ValueC 14.142 in mm format
     * becomes 359.207.
     */
    private void OutputConversion(){

        //imperial -> metric
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))){
            FinalValueA = ValueA*25.4;
            FinalValueB = ValueB*25.4;
            FinalValueC = ValueC*25.4;
            FinalValueD = ValueD*25.4;
            FinalValueE = ValueE*25.4;
            FinalValueF = ValueF*25.4;
            FinalValueG = ValueG*25.4;
        }
        //metric -> imperial
        else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))){
            FinalValueA = ValueA/25.4;
            FinalValueB = ValueB/25.4;
            FinalValueC = ValueC/25.4;
            FinalValueD = ValueD/25.4;
            FinalValueE = ValueE/25.4;
            FinalValueF = ValueF/25.4;
            FinalValueG = ValueG/25.4;
        }
        //no conversion needed
        else{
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

        // A minimum of three fraction digits pads the result, so 2.5 prints as "2.500" and 14.1421
        // as "14.142". Because the integer digit is optional, 0.5 prints as ".500".
        DecimalFormat f1 = new DecimalFormat("#.###");
        f1.setMinimumFractionDigits(3);

        // FormatUsed holds a single value, so only one of these four blocks runs; conv formats
        // each FinalValue for that unit.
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

        // Below the formatted text, each raw display-unit number is shown through the
        // three-decimal pattern, whatever the format.
        ActualCutPipeA.setText(f1.format(FinalValueA));
        ActualCutPipeB.setText(f1.format(FinalValueB));
        ActualCutPipeC.setText(f1.format(FinalValueC));
        ActualCutPipeD.setText(f1.format(FinalValueD));
        ActualCutPipeE.setText(f1.format(FinalValueE));
        ActualCutPipeF.setText(f1.format(FinalValueF));
        ActualCutPipeG.setText(f1.format(FinalValueG));
    }

    private void clear() {

        CalculationWorked = false;

        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputPullBack.setText("");

        // Outputs show a fixed zero text rather than passing through conv or the decimal pattern.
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

        // Bden is set to 0 here, but setDimensionsAB always reassigns it before the division, to 1
        // when the field is empty.
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        FitTO = 0;
        PullBack = 0;

        // With CalculationWorked false, these zeros are never redrawn or rescaled until the next
        // calculation.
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


    @Override
    public void onResume() {
        super.onResume();
        // Rereading the count picks up any value stored while the activity was paused; isGameOn is
        // not reread.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }
}
