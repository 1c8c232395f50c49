/*
 * Computes cut lengths for a 45-degree rolling offset in socket pipe fittings from two entered
 * dimensions, C and B, a pull-back value and a fitting chosen by class and size. A Calculate tap
 * runs four steps in order. setDimensionsAB parses the fields into ValueC, ValueB and PullBack in
 * the working unit. Calculate looks up the fitting allowances and derives ValueA through ValueH,
 * OutputConversion moves them into the display unit, and OutputResult writes a formatted text and
 * a three-decimal text for each. Unit and format buttons share the ValueX fields and the
 * CalculationWorked flag, so after a successful run they rescale and redraw the stored results
 * without recalculating. Unless the stored isGameOn string equals R.string.check, each calculation
 * spends one count of FreeCalculations from default shared preferences, and at zero a
 * SharingOption dialog shows instead.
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

public class oldRoll45Offset extends AppCompatActivity implements View.OnClickListener
{
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    TextView SelectImperial, SelectMetric;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    Context context;
    EditText InputCft, InputCin, InputCnum, InputCden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputPullBack;
    LinearLayout LayoutFractionsC, LayoutFractionsB;
    TextView BtnClear, BtnCalculate;
    /**
     * SpinnerPosition is the row picked in the size spinner and is also the row read from the
     * class table in Calculate; ClassSpinnerPosition is 0, 1 or 2 and chooses both the class table
     * and which size list is shown.
     */
    Integer SpinnerPosition, ClassSpinnerPosition;
    /**
     * UnitsUsed ("imperial" or "metric") sets how inputs are read and the working unit of ValueA
     * through ValueH, inches or millimetres; FormatUsed ("feet", "inch", "cm" or "mm") only sets
     * how results are displayed.
     */
    String UnitsUsed, FormatUsed, isGameOn;
    /**
     * Set only after a full calculation and cleared by Clear; while it is true, unit and format
     * taps rescale and redraw the stored results.
     */
    boolean CalculationWorked;
    /**
     * Mirrors the "FreeCalculations" preference and is decremented and written back on each
     * counted calculation.
     */
    int FreeCalculations;

    double Cft, Cin, Cnum, Cden, Bft, Bin, Bnum, Bden;
    /**
     * Fitting allowances read from column 5 and column 1 of the chosen table row, held in the
     * working unit.
     */
    double FitTO, FullFitTO;
    double PullBack;
    /**
     * Results in the working unit: inches when imperial, millimetres when metric.
     */
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH;

    /**
     * ValueA through ValueH in the unit FormatUsed needs: inches for feet and inch, millimetres
     * for cm and mm.
     */
    double FinalValueA, FinalValueB, FinalValueC, FinalValueD, FinalValueE, FinalValueF, FinalValueG, FinalValueH;

    /**
     * FormattedCutPipe views get ConvertUnit text for the display format; ActualCutPipe views get
     * the bare number with three decimals.
     */
    TextView FormattedCutPipeA, FormattedCutPipeB, FormattedCutPipeC, FormattedCutPipeD, FormattedCutPipeE, FormattedCutPipeF, FormattedCutPipeG, FormattedCutPipeH;
    TextView ActualCutPipeA, ActualCutPipeB, ActualCutPipeC, ActualCutPipeD, ActualCutPipeE, ActualCutPipeF, ActualCutPipeG, ActualCutPipeH;
    ConvertUnit conv;

    Spinner SpinnerPipeSizes, SpinnerPipeClass;

//#####################################################################
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter
    {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items)
        {
            this.items = items;
            activity = context;
        }

        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Object getItem(int i)
        {
            return items.get(i);
        }

        /**
         * The item id is simply the position.
         */
        @Override
        public long getItemId(int i)
        { return i; }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent)
        {
            // Dropdown rows build a new TextView on every call, with convertView ignored: black
            // text, centred vertically, 16 px padding on each side.
            TextView text = new TextView(oldRoll45Offset.this);
            text.setPadding(16, 16, 16, 16);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setText( items.get(position) );
            text.setTextColor(Color.parseColor("#000000"));
            return text;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup)
        {
            TextView text = new TextView(oldRoll45Offset.this);
            text.setGravity(Gravity.CENTER);
            text.setPadding(16, 16, 16, 16);
            // The closed spinner shows the selected text centred, with spinnerarrow1 as the
            // right-hand drawable (the third argument of setCompoundDrawablesWithIntrinsicBounds).
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            text.setText(items.get(i));
            text.setTextColor(Color.parseColor("#000000"));
            return text;
        }

    }
//#####################################################################
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Starts with imperial input, inch display and size row 0. It reads isGameOn and
        // FreeCalculations from default preferences, binds every view and registers the activity
        // as click listener for all buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_legacy_calc_45degreerollingoffset);

        CalculationWorked=false;
        context = this;
        conv = new ConvertUnit();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // isGameOn is read only here, so a later change to that preference is not seen by this
        // activity instance.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        SpinnerPosition = 0;
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);

        WebView wvFigure = (WebView) findViewById(R.id.webLayoutSettings);
        // Overview mode together with a wide viewport zooms the loaded image out to fit the view
        // width.
        wvFigure.getSettings().setLoadWithOverviewMode(true);  wvFigure.getSettings().setUseWideViewPort(true);
        wvFigure.loadUrl("file:///android_asset/socket/old/calc_45degrolloff_image.png");

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        InputCft = (EditText) findViewById(R.id.inputCft);
        InputCin = (EditText) findViewById(R.id.inputCin);
        InputCnum = (EditText) findViewById(R.id.inputCnum);
        InputCden = (EditText) findViewById(R.id.inputCden);
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);
        InputPullBack = (EditText) findViewById(R.id.inputPullBack);
        LayoutFractionsC = (LinearLayout) findViewById(R.id.layoutFractionsC);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        BtnClear = (TextView) findViewById(R.id.pressClear);
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        BtnClear.setOnClickListener(this); BtnCalculate.setOnClickListener(this);

        FormattedCutPipeA = (TextView) findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.formattedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.formattedCutPipeH);

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);

        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);

        SpinnerPipeClass = (Spinner) findViewById(R.id.spinnerClass);
        // Class positions in this list map to the 0, 1 and 2 table choices in Calculate.
        ArrayList<String> classes = new ArrayList<String> ( Arrays.asList(SocketChartlist.classSizes) );
        CustomSpinnerAdapter RollOffsetClassesSpinnerArrayAdapter = new CustomSpinnerAdapter(oldRoll45Offset.this, classes);
        SpinnerPipeClass.setAdapter(RollOffsetClassesSpinnerArrayAdapter);
        // Each class pick gives the size spinner a new adapter. Position 2 uses the 9000 size
        // lists and other positions the shared lists, imperial or metric by UnitsUsed.
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();

                if (ClassSpinnerPosition == 2)
                {
                    if(UnitsUsed.equals("imperial"))
                    {
                        List<String> PipeSizesImperialList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> PipeSizesImperialArrayList = new ArrayList<String>(PipeSizesImperialList);
                        CustomSpinnerAdapter ClassesSpinnerArrayAdapterImperial = new CustomSpinnerAdapter(oldRoll45Offset.this, PipeSizesImperialArrayList);
                        SpinnerPipeSizes.setAdapter(ClassesSpinnerArrayAdapterImperial);
                    }
                    else
                    {
                        List<String> PipeSizesMetricList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> PipeSizesMetricArrayList = new ArrayList<String>(PipeSizesMetricList);
                        CustomSpinnerAdapter ClassesSpinnerArrayAdapterMetric = new CustomSpinnerAdapter(oldRoll45Offset.this, PipeSizesMetricArrayList);
                        SpinnerPipeSizes.setAdapter(ClassesSpinnerArrayAdapterMetric);
                    }
                }

                else
                {
                    if(UnitsUsed.equals("imperial"))
                    {
                        List<String> PipeSizesImperialList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> PipeSizesImperialArrayList = new ArrayList<String>(PipeSizesImperialList);
                        CustomSpinnerAdapter ClassesSpinnerArrayAdapterImperial = new CustomSpinnerAdapter(oldRoll45Offset.this, PipeSizesImperialArrayList);
                        SpinnerPipeSizes.setAdapter(ClassesSpinnerArrayAdapterImperial);
                    }
                    else
                    {
                        List<String> PipeSizesMetricList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> PipeSizesMetricArrayList = new ArrayList<String>(PipeSizesMetricList);
                        CustomSpinnerAdapter ClassesSpinnerArrayAdapterMetric = new CustomSpinnerAdapter(oldRoll45Offset.this, PipeSizesMetricArrayList);
                        SpinnerPipeSizes.setAdapter(ClassesSpinnerArrayAdapterMetric);
                    }
                }
                // Resets both the field and the spinner to row 0; setImperialMetric saves and
                // restores the row around its direct call to this listener.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        // Until a class is picked, the size spinner shows the shared imperial list.
        ArrayList<String> pipeSizes = new ArrayList<String> ( Arrays.asList(SocketChartlist.pipeSizesImperial) );
        CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(oldRoll45Offset.this, pipeSizes);
        SpinnerPipeSizes.setAdapter(spinnerArrayAdapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Reads the row from the spinner rather than from arg2; both give the same index.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {   }
        });

    }
//#####################################################################
    @Override
    public void onClick(View v)
    {
        // Buttons are told apart by view id; the unit and format cases only change state and
        // refresh the display.
        switch (v.getId())
        {
            case R.id.pressClear:
                { CalculationWorked=false;
                    clear();
                    Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pressCalculate:
                {
                // setDimensionsAB runs first. If it stopped early on a bad denominator, ValueC is
                // still 0, so the "Enter Value C" toast follows its own toast.
                setDimensionsAB();
                    // A C or B of exactly 0 is refused here, while negative totals pass through to
                    // Calculate.
                    if (ValueC == 0) {
                        Toast.makeText(context, "Enter Value C", Toast.LENGTH_SHORT).show();
                    } else if (ValueB == 0) {
                        Toast.makeText(context, "Enter Value B", Toast.LENGTH_SHORT).show();
                    } else {
                        // When isGameOn equals R.string.check, the calculation runs without
                        // touching FreeCalculations.
                        if (isGameOn.equals(getString(R.string.check))) {
                            Calculate();
                            OutputConversion();
                            OutputResult();
                            CalculationWorked=true;
                        } else {
                            // At a count of zero only the SharingOption dialog shows; results and
                            // CalculationWorked keep their previous values.
                            if (FreeCalculations == 0)
                            {
                                SharingOption pta = new SharingOption();
                                pta.dialogueSupportPipeTools(this);
                            }
                            else {
                                // The decremented count is written with apply before calculating,
                                // e.g. a stored 3 becomes 2 under "FreeCalculations".
                                editor = preferences.edit();
                                FreeCalculations = FreeCalculations-1;
                                editor.putInt("FreeCalculations", FreeCalculations);
                                editor.apply();
                                Calculate(); OutputConversion(); OutputResult(); CalculationWorked=true; }
                        }
                    }
                }
                break;

            case R.id.selectMetric:
                // Rescaling happens only when the unit actually changes, so tapping Metric twice
                // does not multiply by 25.4 twice. For example, ValueA of 5 in becomes 127 mm, and
                // with the "inch" format OutputConversion divides it back to 5.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;
            case R.id.selectImperial:
                // 1 / 25.4 is floating-point division because 25.4 is a double, so 127 mm returns
                // to 5 in.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;
            case R.id.convertFtIn:
                // Format buttons change only the display; setFeetInchCmMmButtons redraws the
                // stored results when there are any.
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
    /**
     * Updates the unit buttons, input hints and fraction rows for UnitsUsed, then rebuilds the
     * size list. It ends by refreshing the format buttons, which also redraws stored results.
     */
    private void setImperialMetric()
    {
        // Both buttons are reset to the plain colour first so that only the current unit ends up
        // highlighted.
        SelectImperial.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );
        SelectMetric.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );

        if(UnitsUsed.equals("imperial"))
        {
            SelectImperial.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );
            LayoutFractionsC.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            InputCft.setHint("feet");
            InputCin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");
        }
        else
        {
            SelectMetric.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );
            // INVISIBLE keeps the fraction rows' space in the layout, so the other fields do not
            // shift.
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputCft.setHint("cm");
            InputCin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            // The fraction fields are emptied because setDimensionsAB checks the denominators in
            // both unit modes, so a hidden zero or negative denominator would still stop the
            // calculation.
            InputCnum.setText("");InputCden.setText("");InputBnum.setText("");InputBden.setText("");
        }

        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // Calls the class listener directly to rebuild the size adapter for the new units. That
        // listener reads the class from the spinner itself, so the null view and 0 id it receives
        // are not used; it also sets SpinnerPosition to 0, which is why the row is saved before
        // and restored after.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);

        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor)
    {
        // A factor of 25.4 turns inches into millimetres and 1/25.4 turns them back. All eight
        // values are scaled, so OutputConversion under the new UnitsUsed shows the same lengths;
        // the entry fields keep their text as typed.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor;
        ValueE *= factor; ValueF *= factor; ValueG *= factor; ValueH *= factor;
    }

    /**
     * Highlights the button matching FormatUsed after resetting all four, then redraws results if
     * CalculationWorked is set.
     */
    private void setFeetInchCmMmButtons()
    {
        ConvertFt.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );
        ConvertIn.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );
        ConvertCm.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );
        ConvertMm.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButton) );

        if(FormatUsed.equals("feet"))  {ConvertFt.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );}
        if(FormatUsed.equals("inch"))  {ConvertIn.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );}
        if(FormatUsed.equals("cm"))    {ConvertCm.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );}
        if(FormatUsed.equals("mm"))    {ConvertMm.setBackgroundColor( ContextCompat.getColor(context, R.color.colorButtonSelected) );}

        // This is the path through which unit and format taps refresh the displayed results
        // without recalculating.
        if (CalculationWorked) {OutputConversion(); OutputResult();}
    }
//#####################################################################
    private void setDimensionsAB()
    {
        // onClick treats these two as missing input while they stay 0.
        ValueC = 0; ValueB = 0;
        // An empty field or a lone "." counts as 0 (1 for a denominator), because parseDouble
        // would throw on either one.
        if(InputCft.getText().toString().equals("") || InputCft.getText().toString().equals(".")) {Cft=0;}
        else{ Cft = Double.parseDouble( InputCft.getText().toString() ); }

        if(InputCin.getText().toString().equals("") || InputCin.getText().toString().equals(".")) {Cin=0;}
        else{ Cin = Double.parseDouble( InputCin.getText().toString() ); }
        // An empty numerator gives no fraction part, because 0 divided by the denominator is 0.
        if(InputCnum.getText().toString().equals("") || InputCnum.getText().toString().equals("."))  { Cnum = 0; } else { Cnum = Double.parseDouble( InputCnum.getText().toString() ); }
        if(InputCden.getText().toString().equals("") || InputCden.getText().toString().equals("."))
        {
            // An empty denominator becomes 1 so that Cnum / Cden is always defined, e.g. numerator
            // 3 with no denominator adds 3.
            Cden = 1.0;
        }
        else
        {
            // The denominator must be positive. Zero or a negative value shows a toast and returns
            // with ValueC and ValueB at 0 and PullBack not set.
            if (Double.parseDouble( InputCden.getText().toString() ) <= 0.)
            {
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                Cden = Double.parseDouble( InputCden.getText().toString() );
            }
        }


        if(InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {Bft=0;}
        else{ Bft = Double.parseDouble( InputBft.getText().toString() ); }

        if(InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {Bin=0;}
        else{ Bin = Double.parseDouble( InputBin.getText().toString() ); }
        if(InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals("."))  { Bnum = 0; } else { Bnum = Double.parseDouble( InputBnum.getText().toString() ); }
        if(InputBden.getText().toString().equals("") || InputBden.getText().toString().equals("."))
        {
            Bden = 1.0;
        }
        else
        {
            // B's denominator follows the same rule as C's, with its own toast.
            if (Double.parseDouble( InputBden.getText().toString() ) <= 0.)
            {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                Bden = Double.parseDouble( InputBden.getText().toString() );
            }
        }

        // Imperial inputs become inches: 12 × feet + inches + num / den, e.g. 2 ft, 3 in, 1/2
        // gives 24 + 3 + 0.5 = 27.5. Metric inputs are cm and mm, so 10 × cm + mm, e.g. 12 cm 5 mm
        // gives 125 mm; fractions are ignored.
        if(UnitsUsed.equals("imperial"))
        {
            ValueC =  12 * Cft + Cin + Cnum / Cden;
            ValueB =  12 * Bft + Bin + Bnum / Bden;
        }
        else { ValueC =  10 * Cft + Cin; ValueB =  10 * Bft + Bin; }

        // Pull-back is taken as typed, with no scaling, and is added directly to working-unit
        // values in Calculate.
        if(InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")) { PullBack = 0.0; } else { PullBack = Double.parseDouble( InputPullBack.getText().toString() ); }
    }
//#####################################################################
    private void Calculate()
    {
        // Row SpinnerPosition of the class 3000, 6000 or 9000 table is picked by
        // ClassSpinnerPosition. Column 5 gives FitTO and column 1 gives FullFitTO, parsed from
        // strings on every call. Any other class position leaves both at their previous values.
        if (ClassSpinnerPosition == 0) {
            FitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class3000_45_imperial[SpinnerPosition][1]);

        }
        if (ClassSpinnerPosition == 1) {
            FitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class6000_45_imperial[SpinnerPosition][1]);
        }
        if (ClassSpinnerPosition == 2) {
            FitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class9000_45_imperial[SpinnerPosition][1]);
        }

        // The tables are read as inch values, so metric scales them by 25.4 into millimetres, e.g.
        // 0.5 becomes 12.7.
        if(UnitsUsed.equals("metric")) { FitTO = FitTO*25.4; }
        if(UnitsUsed.equals("metric")) { FullFitTO = FullFitTO*25.4; }

//        CALCULATE//

        ValueA =  Math.sqrt(ValueB*ValueB + ValueC*ValueC);
        // ValueA is sqrt(B² + C²), and ValueD is sqrt(2) × ValueA. With B = 3 and C = 4 in, ValueA
        // = 5 and ValueD = sqrt(50) ≈ 7.071.
        ValueD =  Math.sqrt( 2*(ValueB*ValueB + ValueC*ValueC) );
        // E adds one allowance and one pull-back, F subtracts two of each from D, G subtracts two
        // full allowances from D, and H adds two of each to A. With FitTO 0.5, FullFitTO 1 and
        // PullBack 0.25, that gives E = 0.75, F = 7.071 − 1 − 0.5 = 5.571, G = 5.071 and H = 5 + 1
        // + 0.5 = 6.5. F and G go negative when D is shorter than the deductions, and are shown as
        // they are.
        ValueE = FitTO + PullBack;
        ValueF = ValueD - FitTO - FitTO      - PullBack - PullBack;
        ValueG = ValueD - FullFitTO - FullFitTO;
        ValueH = ValueA + FitTO + FitTO + PullBack + PullBack;
    }

/** CONVERSIONS FOR OUTPUT______________________________________________________
 ___________________________________________________________________________ **/
    private void OutputConversion()
    {
        // With an imperial working unit and a cm or mm format, values are multiplied by 25.4 into
        // millimetres, e.g. 5 in becomes 127; the feet and inch formats copy them unchanged.
        if(UnitsUsed.equals("imperial")) // CONVERTING IMPERIAL TO METRIC

        { if(FormatUsed.equals("cm") || FormatUsed.equals("mm"))
            {
                FinalValueA = ValueA * 25.4;
                FinalValueB = ValueB * 25.4;
                FinalValueC = ValueC * 25.4;
                FinalValueD = ValueD * 25.4;
                FinalValueE = ValueE * 25.4;
                FinalValueF = ValueF * 25.4;
                FinalValueG = ValueG * 25.4;
                FinalValueH = ValueH * 25.4;
            }
            else // OR JUST USE IMPERIAL CALCULATION AS IS.
            {
                FinalValueA = ValueA;
                FinalValueB = ValueB;
                FinalValueC = ValueC;
                FinalValueD = ValueD;
                FinalValueE = ValueE;
                FinalValueF = ValueF;
                FinalValueG = ValueG;
                FinalValueH = ValueH;
            }
        }
        else
        {
            // With a metric working unit and a feet or inch format, values are divided by 25.4,
            // e.g. 127 mm becomes 5 in; the cm and mm formats copy the millimetres unchanged.
            if(UnitsUsed.equals("metric")) // CONVERTING METRIC TO IMPERIAL
            { if(FormatUsed.equals("feet") || FormatUsed.equals("inch"))
                {
                    FinalValueA = ValueA / 25.4;
                    FinalValueB = ValueB / 25.4;
                    FinalValueC = ValueC / 25.4;
                    FinalValueD = ValueD / 25.4;
                    FinalValueE = ValueE / 25.4;
                    FinalValueF = ValueF / 25.4;
                    FinalValueG = ValueG / 25.4;
                    FinalValueH = ValueH / 25.4;
                }
                else // OR JUST USE METRIC CALCULATION AS IS.
                {
                    FinalValueA = ValueA;
                    FinalValueB = ValueB;
                    FinalValueC = ValueC;
                    FinalValueD = ValueD;
                    FinalValueE = ValueE;
                    FinalValueF = ValueF;
                    FinalValueG = ValueG;
                    FinalValueH = ValueH;
                }
            }
        }
    }

//#####################################################################
    private void OutputResult()
    {
        // "#.###" with a minimum of three fraction digits always prints exactly three decimals:
        // 7.0710678 gives "7.071" and 5 gives "5.000".
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(3);

        // Only the block matching FormatUsed runs. It passes FinalValues, in inches or millimetres
        // per OutputConversion, to the ConvertUnit helper for that format.
        if(FormatUsed.equals("cm"))
        {
            FormattedCutPipeA.setText(conv.getCmString(FinalValueA)); FormattedCutPipeB.setText(conv.getCmString(FinalValueB)); FormattedCutPipeC.setText(conv.getCmString(FinalValueC)); FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE)); FormattedCutPipeF.setText(conv.getCmString(FinalValueF)); FormattedCutPipeG.setText(conv.getCmString(FinalValueG)); FormattedCutPipeH.setText(conv.getCmString(FinalValueH));
        }

        if(FormatUsed.equals("mm"))
        {
            FormattedCutPipeA.setText(conv.getMmString(FinalValueA)); FormattedCutPipeB.setText(conv.getMmString(FinalValueB)); FormattedCutPipeC.setText(conv.getMmString(FinalValueC)); FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE)); FormattedCutPipeF.setText(conv.getMmString(FinalValueF)); FormattedCutPipeG.setText(conv.getMmString(FinalValueG)); FormattedCutPipeH.setText(conv.getMmString(FinalValueH));
        }

        if(FormatUsed.equals("feet"))
        {
            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA)); FormattedCutPipeB.setText(conv.getFeetString(FinalValueB)); FormattedCutPipeC.setText(conv.getFeetString(FinalValueC)); FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE)); FormattedCutPipeF.setText(conv.getFeetString(FinalValueF)); FormattedCutPipeG.setText(conv.getFeetString(FinalValueG)); FormattedCutPipeH.setText(conv.getFeetString(FinalValueH));
        }

        if(FormatUsed.equals("inch"))
        {
            FormattedCutPipeA.setText(conv.getInchString(FinalValueA)); FormattedCutPipeB.setText(conv.getInchString(FinalValueB)); FormattedCutPipeC.setText(conv.getInchString(FinalValueC)); FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE)); FormattedCutPipeF.setText(conv.getInchString(FinalValueF)); FormattedCutPipeG.setText(conv.getInchString(FinalValueG)); FormattedCutPipeH.setText(conv.getInchString(FinalValueH));
        }

        // The plain three-decimal text is written in every format, in the same unit as the
        // FinalValues.
        ActualCutPipeA.setText(df.format(FinalValueA));
        ActualCutPipeB.setText(df.format(FinalValueB));
        ActualCutPipeC.setText(df.format(FinalValueC));
        ActualCutPipeD.setText(df.format(FinalValueD));
        ActualCutPipeE.setText(df.format(FinalValueE));
        ActualCutPipeF.setText(df.format(FinalValueF));
        ActualCutPipeG.setText(df.format(FinalValueG));
        ActualCutPipeH.setText(df.format(FinalValueH));
    }
//#####################################################################
    private void clear()
    {
        // Clearing the flag keeps later unit and format taps from rescaling or redrawing the
        // zeroed results.
        CalculationWorked = false;
        InputCft.setText(""); InputCin.setText(""); InputCnum.setText(""); InputCden.setText("");
        InputBft.setText(""); InputBin.setText(""); InputBnum.setText(""); InputBden.setText("");
        InputPullBack.setText("");

        // Result views go back to "0.00", with two decimals, unlike the three that OutputResult
        // writes.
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

        // setDimensionsAB reassigns both denominators before any division, so the 0 stored here is
        // never divided by.
        Bft = 0.0;
        Bin = 0.0;
        Bnum = 0.0;
        Bden = 0.0;
        Cft = 0.0;
        Cin = 0.0;
        Cnum = 0.0;
        Cden = 0.0;
        FitTO = 0.0;
        PullBack = 0.0;
        ValueA = 0.0;
        ValueB = 0.0;
        ValueC = 0.0;
        ValueD = 0.0;
        ValueE = 0.0;
        ValueF = 0.0;
        ValueG = 0.0;
        ValueH = 0.0;
        FinalValueA = 0.0;
        FinalValueB = 0.0;
        FinalValueC = 0.0;
        FinalValueD = 0.0;
        FinalValueE = 0.0;
        FinalValueF = 0.0;
        FinalValueG = 0.0;
        FinalValueH = 0.0;
    }
//#####################################################################
    @Override
    public void onResume()
    {
        super.onResume();
        // The count is read again on each resume, so a value changed in preferences while the
        // activity was paused is used in the next calculation check.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

}
