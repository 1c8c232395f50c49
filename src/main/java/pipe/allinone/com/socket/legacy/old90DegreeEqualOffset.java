/*
 * Computes cut lengths for a 90-degree equal spread offset built from socket fittings. The user
 * enters dimension A and either D or E, in feet, inches and fractions or in cm and mm, and picks a
 * class and a pipe size. Fitting take-offs and the pipe outside diameter are looked up from chart
 * tables, and the results are shown in a chosen output format. Pressing Calculate runs
 * setDimensionsAB, then the gate in WatchVideoAd, then Calculate, OutputConversion and
 * OutputResult, strictly in that order, all sharing state through the activity's fields.
 * CalculationWorked lets later unit or format changes redraw the stored results without
 * re-entering data.
 */
package pipe.allinone.com.socket.legacy;

import android.annotation.SuppressLint;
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
 * The activity is its own click listener, so every button and toggle is routed through the single
 * switch in onClick.
 */
public class old90DegreeEqualOffset extends AppCompatActivity implements View.OnClickListener {


    TextView SelectMetric, SelectImperial;


    /**
     * The output-format buttons set FormatUsed, which chooses the text formatting and whether
     * OutputConversion converts between inches and millimetres.
     */
    TextView ConvertIn,ConvertFt,ConvertCm,ConvertMm;


    TextView BtnClear, BtnCalculate,SetData,ClearData;


    /**
     * Formatted rows show results through ConvertUnit's text helpers, while the Actual rows below
     * show the same FinalValue numbers as plain three-decimal figures.
     */
    TextView FormattedCutPipeA,FormattedCutPipeB,FormattedCutPipeC,FormattedCutPipeD;
    TextView FormattedCutPipeE,FormattedCutPipeF,FormattedCutPipeG;

    TextView ActualCutPipeA,ActualCutPipeB,ActualCutPipeC,ActualCutPipeD;
    TextView ActualCutPipeE,ActualCutPipeF,ActualCutPipeG;

    /**
     * SpinnerPosition is a row index shared by the size list on screen, the class fitting tables
     * and the outside-diameter lists, so all of them must line up row by row.
     */
    Spinner SpinnerPipeSizes;
    Integer SpinnerPosition;
    Spinner SpinnerPipeClass;
    /**
     * Set only by the class spinner's listener: 0, 1 and 2 pick the class3000, class6000 and
     * class9000 tables, and 2 also switches the size list and diameter list.
     */
    Integer ClassSpinnerPosition;



    /**
     * Display copies of ValueA to ValueG after any inch/millimetre conversion, written by
     * OutputConversion and read by OutputResult.
     */
    double FinalValueA,FinalValueB,FinalValueC,FinalValueD,FinalValueE,FinalValueF,FinalValueG;
    /**
     * FitTO and FullFitTO come from columns 5 and 1 of the class table row; in metric mode they
     * are multiplied by 25.4 before use. PipeOD is column 1 of the size list and is used as it
     * stands.
     */
    double FitTO,FullFitTO,PullBack,PipeOD;

    /**
     * Holds "imperial" or "metric". It decides how inputs are combined, which size lists load, and
     * whether the Value fields hold inches or millimetres.
     */
    String UnitsUsed;
    /**
     * Only ever "inch", "feet", "cm" or "mm"; exactly one output branch in OutputResult matches
     * it.
     */
    String FormatUsed;

    /**
     * True only after a completed calculation. Format and unit toggles use it to decide whether to
     * rescale and redraw results or only recolour buttons.
     */
    boolean CalculationWorked;

    /**
     * Working results in the current input unit. A, D and E come from the inputs; Calculate fills
     * B, C, F and G and fills in whichever of D or E was left at zero.
     */
    double ValueA,ValueB,ValueC,ValueD,ValueE,ValueF,ValueG;
    /**
     * Raw parts of each dimension: feet or cm, inches or mm, and a fraction numerator and
     * denominator that are used only in imperial mode.
     */
    double Aft,Ain,Anum, Aden;
    double Dft,Din,Dnum, Dden;
    double Eft,Ein,Enum, Eden;


    EditText InputPullBack;
    EditText InputAft,InputAin,InputAnum, InputAden;
    EditText InputDft,InputDin,InputDnum, InputDden;
    EditText InputEft,InputEin,InputEnum, InputEden;

    LinearLayout LayoutFractionsA,LayoutFractionsD,LayoutFractionsE;

    /**
     * Stored string compared with the R.string.check resource in WatchVideoAd; when they match,
     * the free-calculation counter is skipped.
     */
    String isGameOn;
    /**
     * Number of calculations left without a match. It is read from default preferences on create
     * and resume, and written back after each use.
     */
    int FreeCalculations;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    ConvertUnit conv;

    Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first because every findViewById below looks up a view in
        // it.
        setContentView(R.layout.socket_legacy_calc_90equalspreadoffset);

        CalculationWorked = false;

        context = this;

        conv = new ConvertUnit();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means the check in WatchVideoAd fails unless a value was stored
        // earlier, and a missing counter means no free calculations.
        isGameOn = preferences.getString("isGameOn","");
        FreeCalculations = preferences.getInt("FreeCalculations",0);




        // Startup state is imperial input, inch output and the first size row, which matches the
        // imperial size adapter installed further down.
        SpinnerPosition = 0;
        UnitsUsed = "imperial";
        FormatUsed = "inch";




        SelectMetric = findViewById(R.id.selectMetric);
        SelectMetric.setOnClickListener(this);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectImperial.setOnClickListener(this);


        // set for webview zoom
        WebView webview;
        // Overview mode with a wide viewport scales the asset picture out to fit the view width
        // instead of showing it at full pixel size.
        webview = (WebView) findViewById(R.id.webLayoutSettings);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.loadUrl("file:///android_asset/socket/old/calc_90degequalsproff_image.png");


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
        InputDft = findViewById(R.id.inputDft);
        InputDin = findViewById(R.id.inputDin);
        InputDnum = findViewById(R.id.inputDnum);
        InputDden = findViewById(R.id.inputDden);
        InputEft = findViewById(R.id.inputEft);
        InputEin = findViewById(R.id.inputEin);
        InputEnum = findViewById(R.id.inputEnum);
        InputEden = findViewById(R.id.inputEden);

        InputPullBack = findViewById(R.id.inputPullBack);



        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsD = findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = findViewById(R.id.layoutFractionsE);




        // BUTTONS SECTION
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);
        BtnClear.setOnClickListener(this);
        BtnCalculate.setOnClickListener(this);



        FormattedCutPipeA = findViewById(R.id.formattedCutPipeA);
        FormattedCutPipeB  = findViewById(R.id.formattedCutPipeB);
        FormattedCutPipeC  = findViewById(R.id.formattedCutPipeC);
        FormattedCutPipeD  = findViewById(R.id.formattedCutPipeD);
        FormattedCutPipeE = findViewById(R.id.formattedCutPipeE);
        FormattedCutPipeF  = findViewById(R.id.formattedCutPipeF);
        FormattedCutPipeG  = findViewById(R.id.formattedCutPipeG);

        ActualCutPipeA  = findViewById(R.id.actualCutPipeA);
        ActualCutPipeB  = findViewById(R.id.actualCutPipeB);
        ActualCutPipeC  = findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = findViewById(R.id.actualCutPipeD);
        ActualCutPipeE  = findViewById(R.id.actualCutPipeE);
        ActualCutPipeF  = findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = findViewById(R.id.actualCutPipeG);


        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        SpinnerPipeClass = findViewById(R.id.spinnerClass);


        // The default size list is the imperial 3000/6000 list; the class listener replaces it
        // whenever the class or units change.
        ArrayList<String> ValuesImperial = new ArrayList<String>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter AdapterImperial = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesImperial);
        SpinnerPipeSizes.setAdapter(AdapterImperial);
        // Only records the row index; nothing is computed until Calculate is pressed.
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });


        //---------------------------- CLASSES SPINNER
        ArrayList<String> ValuesClass = new ArrayList<String>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter AdapterClass = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesClass);
        SpinnerPipeClass.setAdapter(AdapterClass);
        // Rebuilds the size adapter for the chosen class and unit system. setImperialMetric also
        // calls this listener directly to refresh the list after a unit switch.
        SpinnerPipeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ClassSpinnerPosition = SpinnerPipeClass.getSelectedItemPosition();

                // Class position 2 has its own size lists with a different row count, so the size
                // adapter is swapped and the selection has to be reset.
                if(ClassSpinnerPosition == 2){
                    // works with 9000 class
                    // array changes dependent on imperial or metric

                    if (UnitsUsed.equals("imperial")) {
                        List<String> listSizes9000 = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> ValuesPipeSizes = new ArrayList<String>(listSizes9000);
                        CustomSpinnerAdapter Adapter9000 = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesPipeSizes);
                        SpinnerPipeSizes.setAdapter(Adapter9000);
                    } else {

                        List<String> listSizesM9000 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> ValuesPipeSizes = new ArrayList<String>(listSizesM9000);
                        CustomSpinnerAdapter Adapter9000 = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesPipeSizes);
                        SpinnerPipeSizes.setAdapter(Adapter9000);
                    }

                } else {
                    // works with 3000 and 6000
                    // array changes dependent on imperial or metric

                    if (UnitsUsed.equals("imperial")) {
                        List<String> listSizesImperial = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> ValuesPipeSizes = new ArrayList<String>(listSizesImperial);
                        CustomSpinnerAdapter AdapterImperial = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesPipeSizes);
                        SpinnerPipeSizes.setAdapter(AdapterImperial);
                    } else {

                        List<String> listSizesImperial = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> ValuesPipeSizes = new ArrayList<String>(listSizesImperial);
                        CustomSpinnerAdapter AdapterMetric = new CustomSpinnerAdapter(old90DegreeEqualOffset.this, ValuesPipeSizes);
                        SpinnerPipeSizes.setAdapter(AdapterMetric);

                    }
                }
                //always set back to the first one at 0 because of the change on how many items in the spinner
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
            // this just resets to the first one when changing the class
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });


    } // end of onCreate




    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The case labels use R.id constants, which the lint suppression above allows in a switch.
        switch (v.getId()) {

            case R.id.pressClear:
                CalculationWorked=false;
                clear();
                Toast.makeText(context,getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;


// check to see if user can get free calculations otherwise they need to donate/support for more calculations

            case R.id.pressCalculate:
                // Parses, validates and then either calculates or stops, as shown in WatchVideoAd.
                WatchVideoAd();
                break;



            //--------------------------------------------------------------------------- if metric
            case R.id.selectMetric:
                // The rescale runs before UnitsUsed changes because its condition needs the old
                // unit. For example, ValueA of 27.5 in becomes 698.5 mm. Input fields are not
                // converted.
                if (CalculationWorked && UnitsUsed.equals("imperial")) rescaleValues(25.4);
                UnitsUsed = "metric";
                setImperialMetric();
                break;

            //--------------------------------------------------------------------------- if imperial
            case R.id.selectImperial:
                // Reverse of the metric case: millimetre results are divided by 25.4, so 698.5
                // becomes 27.5. It is skipped when the units are already imperial or nothing has
                // been calculated yet.
                if (CalculationWorked && UnitsUsed.equals("metric")) rescaleValues(1 / 25.4);
                UnitsUsed = "imperial";
                setImperialMetric();
                break;


            // --------------------------------------------------------------- output format
            case R.id.convertCm:
                // Each format button only changes FormatUsed; setFeetInchCmMmButtons redraws the
                // highlight and, after a calculation, the outputs.
                FormatUsed = "cm";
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
            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;


        }
    }


    /**
     * Parses the inputs, rejects a zero A, and requires D or E set, but not both. Then it either
     * calculates right away, spends one stored free calculation, or, with none left, calls
     * SharingOption's dialogueSupportPipeTools and calculates nothing.
     */
    private void WatchVideoAd() {
        setDimensionsAB();

        if(ValueA ==0 ) {
            Toast.makeText(context, "Enter Value A", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stops when D and E are both zero or both positive. For example, D=0 with E=10 continues,
        // and Calculate then derives D from E.
        if(ValueD==0 && ValueE==0 || ValueD > 0 && ValueE > 0){
            Toast.makeText(context, "Requires only D or E",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        // On a match the calculation runs without touching FreeCalculations or preferences.
        boolean isSubscribed =  isGameOn.equals(getString(R.string.check));
        if(isSubscribed){

            Calculate();
            OutputConversion();
            OutputResult();
            CalculationWorked=true;
        } else {

            // With no calculations left, no results are drawn and CalculationWorked keeps its
            // earlier value.
            if(FreeCalculations==0){
                SharingOption shareOption = new SharingOption();
                shareOption.dialogueSupportPipeTools(this);

            } else {


                // at this point you can perform the calculation

                editor = preferences.edit();
                // The count is lowered and saved before calculating, so it is spent even if a
                // later step fails. apply() writes the preference asynchronously.
                FreeCalculations -= 1;
                editor.putInt("FreeCalculations",FreeCalculations);
                editor.apply();


                Calculate();
                OutputConversion();
                OutputResult();
                CalculationWorked = true;


            }
        }
    }



    //------------------------------------------------------------------------------------------  METHOD   imperial or metric
    private void setImperialMetric() {


        // Both toggles are reset to the plain colour, then only the active unit's toggle is
        // highlighted.
        SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsD.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            // the fractions stay visible for imperial

            InputAft.setHint("feet");
            InputAin.setHint("inch");

            InputDft.setHint("feet");
            InputDin.setHint("inch");

            InputEft.setHint("feet");
            InputEin.setHint("inch");

        } else {
            SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));


            // for metric these hints change | makes sure fractions are cleared as when user changes units
            // these stop being needed
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            // In metric mode the fraction rows are hidden and their fields emptied below, so old
            // fraction text cannot feed a later imperial parse.
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);

            InputAft.setHint("cm");
            InputAin.setHint("mm");


            InputDft.setHint("cm");
            InputDin.setHint("mm");

            InputEft.setHint("cm");
            InputEin.setHint("mm");

            //clear fraction parts
            InputAnum.setText("");
            InputAden.setText("");
            InputDnum.setText("");
            InputDden.setText("");
            InputEnum.setText("");
            InputEden.setText("");


        }

        // The size list is rebuilt for the new units. Both lists pair by row, so the size picked
        // stays.
        int size = SpinnerPosition;
        // The class listener ignores the position and view passed here and reads the spinner
        // itself. It also resets SpinnerPosition to 0, which is why the index is saved first and
        // restored afterwards.
        SpinnerPipeClass.getOnItemSelectedListener().onItemSelected(SpinnerPipeClass, null, SpinnerPipeClass.getSelectedItemPosition(), 0);
        SpinnerPosition = size;
        SpinnerPipeSizes.setSelection(size);

        setFeetInchCmMmButtons();
    }

    // keep stored results in the unit of the selected unit system
    private void rescaleValues(double factor) {
        // Only the working results are scaled; the text in the input fields stays in the old units
        // until the user edits it.
        ValueA *= factor; ValueB *= factor; ValueC *= factor; ValueD *= factor;
        ValueE *= factor; ValueF *= factor; ValueG *= factor;
    }
    //------------------------------------------------------------------------------------------  METHOD   imperial or metric

    //------------------------------------------------------------------------------------------  METHOD   feet,inch,cm,mm buttons
    private void setFeetInchCmMmButtons() {

        // Same pattern as the unit toggles: clear all four highlights, then mark the one matching
        // FormatUsed.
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

        // but only if user has actually clicked calculate once! otherwise just highlights
        // the buttons should highlight as the user can change the output format and have it
        // reflect in the outputs. ie click mm then cm will convert the output to cm.
        if(CalculationWorked) {
            // Conversion must run before printing because OutputResult reads only the FinalValue
            // fields.
            OutputConversion();
            OutputResult();
        }
    }

    //------------------------------------------------------------------------------------------ RAW DATA SETTING AND CHECKS

    private void setDimensionsAB() {

        // Cleared first, so an early return below leaves A at zero and the caller stops.
        ValueA = 0;

        // In every field a lone "." counts as an empty one.
        if(InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")){
            // Each field is parsed independently. Empty feet, inch and numerator fields become 0,
            // and an empty denominator becomes 1, so a missing fraction adds 0/1.
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }
        if(InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")){
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if(InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")){
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        // A denominator of zero or less shows a toast and returns before ValueA is assigned, so
        // the caller's zero-A check stops the calculation.
        if(InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")){
            Aden = 1;
        } else {

            if(Double.parseDouble(InputAden.getText().toString()) <= 0){
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                return;
            }else {
                Aden = Double.parseDouble(InputAden.getText().toString());
            }
        }

        if(InputDft.getText().toString().equals("") || InputDft.getText().toString().equals(".")){
            Dft = 0;
        } else {
            Dft = Double.parseDouble(InputDft.getText().toString());
        }
        if(InputDin.getText().toString().equals("") || InputDin.getText().toString().equals(".")){
            Din = 0;
        } else {
            Din = Double.parseDouble(InputDin.getText().toString());
        }

        if(InputDnum.getText().toString().equals("") || InputDnum.getText().toString().equals(".")){
            Dnum = 0;
        } else {
            Dnum = Double.parseDouble(InputDnum.getText().toString());
        }

        if(InputDden.getText().toString().equals("") || InputDden.getText().toString().equals(".")){
            Dden = 1;
        } else {

            if(Double.parseDouble(InputDden.getText().toString()) <= 0){
                Toast.makeText(this, R.string.toastZeroForD, Toast.LENGTH_SHORT).show();
                return;
            }else {
                Dden = Double.parseDouble(InputDden.getText().toString());
            }
        }

        if(InputEft.getText().toString().equals("") || InputEft.getText().toString().equals(".")){
            Eft = 0;
        } else {
            Eft = Double.parseDouble(InputEft.getText().toString());
        }
        if(InputEin.getText().toString().equals("") || InputEin.getText().toString().equals(".")){
            Ein = 0;
        } else {
            Ein = Double.parseDouble(InputEin.getText().toString());
        }

        if(InputEnum.getText().toString().equals("") || InputEnum.getText().toString().equals(".")){
            Enum = 0;
        } else {
            Enum = Double.parseDouble(InputEnum.getText().toString());
        }

        if(InputEden.getText().toString().equals("") || InputEden.getText().toString().equals(".")){
            Eden = 1;
        } else {

            if(Double.parseDouble(InputEden.getText().toString()) <= 0){
                Toast.makeText(this, R.string.toastZeroForE, Toast.LENGTH_SHORT).show();
                return;
            }else {
                Eden = Double.parseDouble(InputEden.getText().toString());
            }
        }




        // Each dimension is reduced to one number in the current unit: inches for imperial,
        // millimetres for metric.
        if(UnitsUsed.equals("imperial")){
            // Example: 2 ft 3 1/2 in gives 2*12 + 3 + 1/2 = 27.5 inches.
            ValueA = (Aft*12)+Ain+(Anum/Aden);
            ValueD = (Dft*12)+Din+(Dnum/Dden);
            ValueE = (Eft*12)+Ein+(Enum/Eden);
        } else {
            // The first field is read as cm and the second as mm, so 12 cm and 5 mm give 12*10 + 5
            // = 125 mm. Fractions are ignored here.
            ValueA = (Aft *10)+Ain;
            ValueD = (Dft *10)+Din;
            ValueE = (Eft *10)+Ein;
        }


// OPTIONAL DATA SET

        if(InputPullBack.getText().toString().equals("") || InputPullBack.getText().toString().equals(".")){
            // Pull-back is taken as typed in the current unit, with no feet or fraction parts, and
            // is subtracted twice in Calculate.
            PullBack = 0;
        } else {

            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }

    }


    //------------------------------------------------------------------------------------------- CALCULATION METHOD
    @SuppressLint("ResourceType")
    private void Calculate(){


        // Each class selects its own chart for the current size row; column 5 gives the take-off
        // used for the B cut and column 1 the take-off used for the C cut.
        if(ClassSpinnerPosition == 0) {

            FitTO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class3000_90_imperial[SpinnerPosition][1]);
        }


        if(ClassSpinnerPosition == 1) {

            FitTO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class6000_90_imperial[SpinnerPosition][1]);
        }

        if(ClassSpinnerPosition == 2) {

            FitTO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][5]);
            FullFitTO = Double.parseDouble(SocketChartlist.class9000_90_imperial[SpinnerPosition][1]);
        }


        // selects OD based on what is in the position selected in spinner

        // if user does a 9000 class then the array is totally different
        // the position will be out of bounds
        if(ClassSpinnerPosition==2){

            // The class 9000 sizes use separate diameter lists whose rows match the 9000 size
            // adapter, so both must be switched together.
            if (UnitsUsed.equals("imperial")) {
                PipeOD = Double.parseDouble(SocketChartlist.iPSImperialList9000[SpinnerPosition][1]);

            } else {

                PipeOD = Double.parseDouble(SocketChartlist.mPSMetricList9000[SpinnerPosition][1]);
            }

        } else {
            // user picked a 3000 or 6000 class

            if (UnitsUsed.equals("imperial")) {
                PipeOD = Double.parseDouble(SocketChartlist.iPSImperialList[SpinnerPosition][1]);

            } else {

                PipeOD = Double.parseDouble(SocketChartlist.mPSMetricList[SpinnerPosition][1]);
            }
        }






        // The class tables are read in inches, so in metric mode both take-offs are turned into
        // millimetres before they are subtracted from millimetre inputs.
        if(UnitsUsed.equals("metric")) {
            FitTO = FitTO * 25.4;
        }

        if(UnitsUsed.equals("metric")) {
            FullFitTO = FullFitTO * 25.4;
        }


        // Only one of D and E is non-zero after validation, and D is filled first. For example,
        // E=10 with PipeOD=2.375 gives D=12.375; then E is already non-zero and the next check
        // does nothing.
        if(ValueD==0){
            ValueD = ValueE+PipeOD;
        }

        // When E is the missing value it is D less one outside diameter. For example, D=12.375
        // with PipeOD=2.375 gives E=10.
        if(ValueE==0){
            ValueE = ValueD-PipeOD;
        }



        // CUT 1 OPTION ------------------

        ValueB = ValueA - FitTO - FitTO - PullBack - PullBack;

        // CUT NORMAL ---------------------------------------------------------

        ValueC = ValueA - FullFitTO - FullFitTO;


        // CUT 3 ----------------------------------------------------------

        ValueF = ValueD ;

        // Above, B is A less two take-offs and two pull-backs: for example 27.5 - 0.5 - 0.5 -
        // 0.0625 - 0.0625 = 26.375. C is A less two full take-offs, F copies D, and G is twice D,
        // so D=12.375 gives G=24.75.
        ValueG = ValueD + ValueD;


    }


    //------------------------------------------------------------------------------------------- CONVERT OUTPUT UNITS
    private void OutputConversion() {
        // converts the results between inch and mm when the output format
        // differs from the input units, otherwise keeps them as they are

        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            // Both "cm" and "mm" receive the same millimetre numbers here; any further cm scaling
            // is left to the formatting call. Example: 26.375 in becomes 669.925.
            FinalValueA = ValueA * 25.4;
            FinalValueB = ValueB * 25.4;
            FinalValueC = ValueC * 25.4;
            FinalValueD = ValueD * 25.4;
            FinalValueE = ValueE * 25.4;
            FinalValueF = ValueF * 25.4;
            FinalValueG = ValueG * 25.4;

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // Metric inputs shown as feet or inches are divided back into inches, so 698.5 mm
            // becomes 27.5.
            FinalValueA = ValueA / 25.4;
            FinalValueB = ValueB / 25.4;
            FinalValueC = ValueC / 25.4;
            FinalValueD = ValueD / 25.4;
            FinalValueE = ValueE / 25.4;
            FinalValueF = ValueF / 25.4;
            FinalValueG = ValueG / 25.4;

        } else {
            // When the format matches the input unit, the values are copied unchanged and only the
            // text formatting differs.
            FinalValueA = ValueA;
            FinalValueB = ValueB;
            FinalValueC = ValueC;
            FinalValueD = ValueD;
            FinalValueE = ValueE;
            FinalValueF = ValueF;
            FinalValueG = ValueG;
        }
    }




    //------------------------------------------------------------------------------------------- PRINT ANSWER
    private void OutputResult() {

        // With the pattern "#.###" and at least three fraction digits, every plain result shows
        // exactly three decimals: 12 prints as "12.000" and 26.375 as "26.375".
        DecimalFormat dcf = new DecimalFormat("#.###");
        dcf.setMinimumFractionDigits(3);


        // Only one of these four branches can match, because FormatUsed only ever takes these four
        // values.
        if(FormatUsed.equals("cm")){

            FormattedCutPipeA.setText(conv.getCmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getCmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getCmString(FinalValueC));

            FormattedCutPipeD.setText(conv.getCmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getCmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getCmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getCmString(FinalValueG));

        }
        if(FormatUsed.equals("mm")){

            FormattedCutPipeA.setText(conv.getMmString(FinalValueA));
            FormattedCutPipeB.setText(conv.getMmString(FinalValueB));
            FormattedCutPipeC.setText(conv.getMmString(FinalValueC));

            FormattedCutPipeD.setText(conv.getMmString(FinalValueD));
            FormattedCutPipeE.setText(conv.getMmString(FinalValueE));
            FormattedCutPipeF.setText(conv.getMmString(FinalValueF));
            FormattedCutPipeG.setText(conv.getMmString(FinalValueG));

        }
        if(FormatUsed.equals("feet")){

            FormattedCutPipeA.setText(conv.getFeetString(FinalValueA));
            FormattedCutPipeB.setText(conv.getFeetString(FinalValueB));
            FormattedCutPipeC.setText(conv.getFeetString(FinalValueC));

            FormattedCutPipeD.setText(conv.getFeetString(FinalValueD));
            FormattedCutPipeE.setText(conv.getFeetString(FinalValueE));
            FormattedCutPipeF.setText(conv.getFeetString(FinalValueF));
            FormattedCutPipeG.setText(conv.getFeetString(FinalValueG));

        }

        if(FormatUsed.equals("inch")){

            FormattedCutPipeA.setText(conv.getInchString(FinalValueA));
            FormattedCutPipeB.setText(conv.getInchString(FinalValueB));
            FormattedCutPipeC.setText(conv.getInchString(FinalValueC));

            FormattedCutPipeD.setText(conv.getInchString(FinalValueD));
            FormattedCutPipeE.setText(conv.getInchString(FinalValueE));
            FormattedCutPipeF.setText(conv.getInchString(FinalValueF));
            FormattedCutPipeG.setText(conv.getInchString(FinalValueG));

        }



        // These rows always show the converted number itself, independent of which text helper
        // formatted the row above.
        ActualCutPipeA.setText(dcf.format(FinalValueA));
        ActualCutPipeB.setText(dcf.format(FinalValueB));
        ActualCutPipeC.setText(dcf.format(FinalValueC));

        ActualCutPipeD.setText(dcf.format(FinalValueD));
        ActualCutPipeE.setText(dcf.format(FinalValueE));
        ActualCutPipeF.setText(dcf.format(FinalValueF));
        ActualCutPipeG.setText(dcf.format(FinalValueG));



    }




    //------------------------------------------------------------------------------------------- CLEAR INPUT METHOD
    private void clear() {

        // Resetting this keeps later unit and format toggles from redrawing results after the
        // screen has been cleared.
        CalculationWorked=false;

        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputDft.setText("");
        InputDin.setText("");
        InputDnum.setText("");
        InputDden.setText("");
        InputEft.setText("");
        InputEin.setText("");
        InputEnum.setText("");
        InputEden.setText("");


        InputPullBack.setText("");


        // Both output rows go back to a fixed placeholder rather than being reformatted from zero
        // values.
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



        // The working and display values are zeroed too, so a unit toggle after clearing has
        // nothing to rescale. FullFitTO and PipeOD are recomputed by every Calculate run.
        FitTO = 0;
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
     * Serves a list of strings to both spinners, building plain black text rows for the closed
     * view and for the drop-down.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter{

        private final Context activity;
        private ArrayList<String> items;

        /**
         * The list given here is kept as the adapter's data; count, items and ids all come from
         * it, with the position used as the id.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            this.activity = context;
        }

        public int getCount(){
            return items.size();
        }

        public Object getItem(int i){
            return items.get(i);
        }

        public long getItemId(int i){
            return i;
        }

        /**
         * Drop-down rows get a new left-aligned, vertically centred TextView with padding on each
         * call.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            TextView txt = new TextView(old90DegreeEqualOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return  txt;
        }

        /**
         * The closed spinner shows a new centred TextView with the arrow drawable placed at its
         * end.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            TextView txt = new TextView(old90DegreeEqualOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }
    }




    @Override
    public void onResume() {
        // The free-calculation count is read again on resume, so a count changed in preferences
        // while this screen was in the background is used for the next Calculate.
        super.onResume();
        // checking if they can get a free calculation
        FreeCalculations = preferences.getInt("FreeCalculations",0);
    }



}
