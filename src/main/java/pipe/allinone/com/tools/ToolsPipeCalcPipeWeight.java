/*
 * Computes the weight of pipe from its outside diameter, its inside diameter or wall thickness,
 * its length, a piece count and a material density, and shows the results in both imperial and
 * metric units. onCreate wires up the inputs, the unit toggles and the two spinners, then fills
 * both result lists with placeholder rows through blankData. A press on Calculate runs
 * getInputData, setDensityData, calculateWeights, outputResults and updateDensityOutput in that
 * order. Each step reads fields written by the step before, so those fields act as shared state
 * between the methods. The chosen unit system decides how the typed length and diameters are read,
 * and both unit sets are derived from them.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.resources.NonScrollListView;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class ToolsPipeCalcPipeWeight extends AppCompatActivity implements View.OnClickListener {

    /**
     * Formats lengths for the result list: getFeetString takes inches and getCmString takes
     * millimetres.
     */
    ConvertUnit conv;

    EditText InputFeet, InputInch, InputNum, InputDen, InputMeter, InputCentimeter, InputMillimeter, InputNumberOfPieces;

    LinearLayout LayoutImperialInput, LayoutMetricInput;

    WebView wvHeader;

    TextView SelectMetric, SelectImperial,SelectInputWT,SelectInputID;

    EditText InputOD,InputID;
    Spinner SelectMaterial, SelectDensityType;

    /**
     * Row index into materialData, kept equal to the material spinner position.
     */
    Integer MaterialSelection = 0;
    /**
     * Column index into materialData for the density unit: 1 to 4 once the unit spinner has
     * reported a selection, and 0 before that, where column 0 holds the material name.
     */
    Integer DensitySelection = 0;

    EditText InputDensity;
    /**
     * The same density in four units, filled by setDensityData; calculateWeights uses only the
     * g/cm³ and lb/in³ values, and the other two appear only in the density list.
     */
    double DensityGCm3,DensityLbIn3,DensityLbFt3,DensityKgM3, DensityInput;
    /**
     * Per-length weights (lb/ft, kg/m) and totals for length times piece count, all written by
     * calculateWeights in both unit systems whichever system the input used.
     */
    double weightImperial, weightMetric, weightImperialLbsFt, weightMetricKgM;
    /**
     * LengthImperial is in feet and LengthMetric in metres; LengthInch and LengthMm on the next
     * line hold the same length for the formatted output.
     */
    double LengthImperial, LengthMetric;
    double LengthInch, LengthMm;
    /**
     * Read in inches when the imperial inputs are active and in millimetres when the metric ones
     * are.
     */
    double OutsideDiameter, InsideDiameter;

    double DensityImperial, DensityMetric;

    /**
     * Set only to "imperial" or "metric" by the unit toggles; it decides which length fields
     * getInputData reads and which formula branch calculateWeights runs.
     */
    String UnitsType  = "imperial";

    String strWeightImperial, strWeightMetric;
    String strWeightImperialLbsFt, strWeightMetricKgM;
    String strDensityGCm3,strDensityLbIn3, strDensityLbFt3, strDensityKgM3, storedDensityUpdateCheck;

    TextView BtnClear, BtnCalculate;

    double tmpFeet, tmpInch, tmpNum, tmpDen, tmpMeter, tmpCentimeter, tmpMillimeter;

    /**
     * Multiplies both totals, and defaults to 1 when its field is empty.
     */
    double QtyPieces = 1;

    NonScrollListView listWeightResults,listDensityResults;

    private SimpleAdapter adapterResultsList, adapterDensityList;


    String strSelectedMaterial;

    // name, g/cm³, lb/in³, lb/ft³, kg/m³
    String[][] materialData = {
            { "Steel", "7.850", "0.283", "490","7850"},
            { "Aluminum", "2.6989", "0.0975", "169","2700"},
            { "Stainless 304", "8.00", "0.289", "499","8000"},
            { "Stainless 316", "7.86", "0.284", "491","7860"},
            { "Nickel", "8.908", "0.322", "556","8908"},
            { "Magnesium", "1.738", "0.0627", "108","1738"},
            { "Beryllium", "1.840", "0.0664", "115","1840"},
            { "Titanium", "4.500", "0.162", "281","4500"},
            { "Zirconium", "6.570", "0.237", "410","6570"},
            { "Cast Iron", "7.300", "0.264", "456","7300"},
            { "Zinc", "7.135", "0.258", "445","7135"},
            { "Brass", "8.400", "0.303","524","8400"},
            { "Columbium", "8.600", "0.310", "537", "8600"},
            { "Copper", "8.940", "0.323", "558", "8940"},
            { "Molybdenum", "10.188", "0.368","636", "10188"},
            { "Silver", "10.490", "0.379", "655", "10490"},
            { "Lead", "11.340", "0.409", "708","11340"},
            { "Tungsten", "19.600", "0.708", "1220", "19600"},
            { "Gold", "19.32", "0.6980","1210", "19320"}


    };

    /**
     * Spinner labels taken from column 0 of materialData in row order, so a spinner position is
     * also a materialData row index; a new material must go into both arrays at the same place.
     */
    String[] spinnerMaterial = {
            materialData[0][0],materialData[1][0],materialData[2][0],materialData[3][0],materialData[4][0],
            materialData[5][0],
            materialData[6][0],
            materialData[7][0],
            materialData[8][0],
            materialData[9][0],
            materialData[10][0],
            materialData[11][0],
            materialData[12][0],
            materialData[13][0],
            materialData[14][0],
            materialData[15][0],
            materialData[16][0],
            materialData[17][0],
            materialData[18][0]

    };

    /**
     * The order matches columns 1 to 4 of materialData, which the unit listener relies on when it
     * adds 1 to the position.
     */
    String[] spinnerUnitType = {
        "g/cm³",
            "lb/in³",
            "lb/ft³",
            "kg/m³"
    };

    /**
     * Binds every view, installs the listeners and draws the empty result lists; the layout must
     * be set first because each findViewById below depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_pipeweight_container);


        getSupportActionBar();

        conv = new ConvertUnit();

        BtnClear = (TextView) findViewById(R.id.pressClear);
        // This registration is replaced further down by the anonymous listener set on the same
        // button, since a view keeps only one click listener; the same holds for BtnCalculate.
        BtnClear.setOnClickListener(this);

        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        BtnCalculate.setOnClickListener(this);


        LayoutImperialInput = (LinearLayout)findViewById(R.id.imperialInput);
        LayoutMetricInput = (LinearLayout)findViewById(R.id.metricInput);
        // Starts hidden to match the default UnitsType of "imperial".
        LayoutMetricInput.setVisibility(View.GONE);



        InputFeet = (EditText) findViewById(R.id.inputFeet);
        InputInch = (EditText) findViewById(R.id.inputInch);
        InputNum = (EditText) findViewById(R.id.inputNumerator);
        InputDen = (EditText) findViewById(R.id.inputDenominator);

        InputMeter = (EditText) findViewById(R.id.inputMeter);
        InputCentimeter = (EditText) findViewById(R.id.inputCentimeter);
        InputMillimeter = (EditText) findViewById(R.id.inputMillimeter);

        InputNumberOfPieces = (EditText) findViewById(R.id.inputNumberOfPieces);

        InputDensity = (EditText) findViewById(R.id.inputDensity);

        InputOD = (EditText) findViewById(R.id.inputPipeOD);
        InputID = (EditText) findViewById(R.id.inputPipeID);


        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);

        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        SelectInputWT = (TextView) findViewById(R.id.selectInputWT);
        SelectInputID = (TextView) findViewById(R.id.selectInputID);

        // Neither the wall-thickness toggle nor the inside-diameter toggle starts selected, so
        // until one is pressed the InputID text is read as an inside diameter.
        SelectInputWT.setOnClickListener(this);
        SelectInputID.setOnClickListener(this);



        // HEADER WEBVIEW
        wvHeader = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Overview mode with a wide viewport scales the local header image to the width of the
        // view.
        wvHeader.getSettings().setLoadWithOverviewMode(true);
        wvHeader.getSettings().setUseWideViewPort(true);
        wvHeader.setBackgroundColor(Color.TRANSPARENT);

        wvHeader.loadUrl("file:///android_asset/tools/main_pipeweight.png");


        SelectMaterial = (Spinner) findViewById(R.id.selectMaterial);


        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,spinnerMaterial);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectMaterial.setAdapter(adapter1);


        // Refreshes the density hint with the table value for the new material in the currently
        // chosen unit.
        SelectMaterial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                MaterialSelection = SelectMaterial.getSelectedItemPosition();

                 InputDensity.setHint(materialData[MaterialSelection][DensitySelection]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        SelectDensityType = (Spinner) findViewById(R.id.selectDensityUnit);


        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,spinnerUnitType);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectDensityType.setAdapter(adapter3);


        SelectDensityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // column 0 of materialData is the name, so density units start at 1
                DensitySelection = SelectDensityType.getSelectedItemPosition()+1;
                // Shows the selected material's table density in the newly chosen unit; for
                // example, Steel with lb/ft³ (position 2, column 3) gives the hint 490.
                InputDensity.setHint(materialData[MaterialSelection][DensitySelection]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        listWeightResults = (NonScrollListView) findViewById(R.id.listWeightOutput);
        listDensityResults = (NonScrollListView) findViewById(R.id.listDensityOutput);


        // Shows placeholder rows before any calculation; it reads the material spinner, so it must
        // run after that spinner has its adapter.
        blankData();


        // Replaces the activity-level listener registered on this button earlier.
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getInputData();

                setDensityData();




                // All six values must be positive, or nothing is recomputed and the lists keep
                // their previous contents. An empty length, an empty diameter, or a wall thickness
                // of at least half the OD (which leaves an inside diameter of zero or less) stops
                // the calculation here.
                if (DensityGCm3 > 0 && DensityLbIn3 > 0 && LengthImperial > 0 && LengthMetric > 0  && OutsideDiameter > 0 && InsideDiameter > 0)
                {

                    calculateWeights();

                   outputResults();



                    updateDensityOutput();



                }


            }
        });


        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties every input, including the density override and the piece count, then
                // resets both lists to placeholders; the unit toggles, the ID/WT toggles and the
                // spinner choices keep their state.
                for (EditText input : new EditText[]{InputFeet, InputInch, InputNum, InputDen, InputMeter, InputCentimeter,
                        InputMillimeter, InputNumberOfPieces, InputDensity, InputOD, InputID}) {
                    input.setText("");
                }
                blankData();
            }
        });
    }






    /**
     * Returns true whenever the system reports an active network entry, without checking whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Handles only the unit toggles and the ID/WT toggles, because Clear and Calculate get their
     * own listeners later in onCreate, which replace this one.
     */
    @Override
    public void onClick(View v) {

            switch (v.getId()) {
                case R.id.selectImperial:
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

                    LayoutImperialInput.setVisibility(View.VISIBLE);
                    LayoutMetricInput.setVisibility(View.GONE);

                    // Both input layouts keep their typed text while hidden; only the visible set
                    // is used, because getInputData branches on this value.
                    UnitsType = "imperial";

                    break;

                case R.id.selectMetric:
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

                    LayoutImperialInput.setVisibility(View.GONE);
                    LayoutMetricInput.setVisibility(View.VISIBLE);


                    UnitsType = "metric";

                    break;

                case R.id.selectInputID:
                    SelectInputID.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
                    SelectInputWT.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

                    // The selected flag, not the background colour, is what getInputData reads to
                    // decide how to interpret InputID.
                    SelectInputID.setSelected(true);
                    SelectInputWT.setSelected(false);

                    // The one field holds either an inside diameter or a wall thickness, so it is
                    // cleared when its meaning changes and an old value is never read the other
                    // way.
                    InputID.setText("");

                    break;

                case R.id.selectInputWT:
                    SelectInputID.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
                    SelectInputWT.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));

                    SelectInputID.setSelected(false);
                    SelectInputWT.setSelected(true);

                    InputID.setText("");

                    break;

            }

    }


    /**
     * Reads every text field into a number and derives the length in four units plus the two
     * diameters. An empty field or a lone "." counts as 0, except the denominator and the piece
     * count, which default to 1.
     */
    public void getInputData()
    {

        if (!InputFeet.getText().toString().equals("") && !InputFeet.getText().toString().equals(".")) {
            tmpFeet = Double.parseDouble(InputFeet.getText().toString());
        } else {
            tmpFeet = 0;
        }

        if (!InputInch.getText().toString().equals("") && !InputInch.getText().toString().equals(".")) {
            tmpInch = Double.parseDouble(InputInch.getText().toString());
        } else {
            tmpInch = 0;
        }

        if (InputNum.getText().toString().equals("") || InputNum.getText().toString().equals(".")) {
            tmpNum = 0;
        } else {
            tmpNum = Double.parseDouble(InputNum.getText().toString());
        }

        // Defaulting to 1 makes an empty fraction come out as 0/1 rather than 0/0.
        if (InputDen.getText().toString().equals("") || InputDen.getText().toString().equals(".")) {
            tmpDen = 1;
        } else {
            tmpDen = Double.parseDouble(InputDen.getText().toString());
        }

        if (!InputMeter.getText().toString().equals("") && !InputMeter.getText().toString().equals(".")) {
            tmpMeter = Double.parseDouble(InputMeter.getText().toString());
        } else {
            tmpMeter = 0;
        }

        if (!InputCentimeter.getText().toString().equals("") && !InputCentimeter.getText().toString().equals(".")) {
            tmpCentimeter = Double.parseDouble(InputCentimeter.getText().toString());
        } else {
            tmpCentimeter = 0;
        }

        if (!InputMillimeter.getText().toString().equals("") && !InputMillimeter.getText().toString().equals(".")) {
            tmpMillimeter = Double.parseDouble(InputMillimeter.getText().toString());
        } else {
            tmpMillimeter = 0;
        }

        if (InputNumberOfPieces.getText().toString().equals("") || InputNumberOfPieces.getText().toString().equals(".")) {
            QtyPieces = 1;
        } else {
            QtyPieces = Double.parseDouble(InputNumberOfPieces.getText().toString());
        }

        // Example: 10 ft 6 1/2 in gives LengthImperial 10 + 6.5/12 = 10.5417 ft, LengthMetric
        // 3.2131 m, LengthInch 126.5 and LengthMm 3213.1.
        if (UnitsType == "imperial") {
            LengthImperial = tmpFeet + (tmpInch + tmpNum / tmpDen) / 12;
            LengthMetric = LengthImperial * 0.3048;

            LengthInch = tmpFeet * 12 + tmpInch + tmpNum / tmpDen;
            LengthMm = LengthInch * 25.4;
        }

        // Example: 2 m 50 cm 5 mm gives LengthMetric 2.505 m, LengthImperial 8.2185 ft, LengthMm
        // 2505 and LengthInch 98.62.
        if (UnitsType == "metric") {
            LengthMetric = tmpMeter + tmpCentimeter * 0.01 + tmpMillimeter * 0.001;
            LengthImperial = LengthMetric * 3.2808399;

            LengthMm = tmpMeter * 1000 + tmpCentimeter * 10 + tmpMillimeter;
            LengthInch = LengthMm / 25.4;
        }


        // The diameter is taken as typed, with no unit conversion; its unit follows the active
        // input system.
        if (!InputOD.getText().toString().equals("") && !InputOD.getText().toString().equals(".")) {
            OutsideDiameter = Double.parseDouble(InputOD.getText().toString());
        } else {
            OutsideDiameter = 0;
        }

        if (!InputID.getText().toString().equals("") && !InputID.getText().toString().equals(".")) {

            // wall thickness input: inside diameter = OD - 2 * WT
            if (SelectInputWT.isSelected()) {
                // Example: an OD of 4.5 with a wall thickness of 0.237 gives an inside diameter of
                // 4.5 - 0.237 - 0.237 = 4.026.
                InsideDiameter = OutsideDiameter - Double.parseDouble(InputID.getText().toString()) - Double.parseDouble(InputID.getText().toString());
            }

            else {
                InsideDiameter = Double.parseDouble(InputID.getText().toString());
            }


        } else {
            InsideDiameter = 0;
        }

    }



    /**
     * Fills the four density fields in one of two ways. A typed density is converted from the unit
     * chosen in the unit spinner. When the density field is empty or holds only ".", the values
     * come straight from the selected material's row of materialData.
     */
    public void setDensityData()
    {

        if (!InputDensity.getText().toString().equals("") && !InputDensity.getText().toString().equals("."))
        {
            DensityInput = Double.parseDouble(InputDensity.getText().toString());

            // Example: 7.85 g/cm³ converts to 0.2836 lb/in³, 490.06 lb/ft³ and 7850 kg/m³.
            if (DensitySelection == 1) {
                    DensityGCm3 = 1.0 * DensityInput;
                    DensityLbIn3 = 36.127292/1000 * DensityInput;
                    DensityLbFt3 = 62.427961 * DensityInput;
                    DensityKgM3 = 1000.0 * DensityInput;
                }

                if (DensitySelection == 2) {
                    DensityGCm3 = 27.6799047 * DensityInput;
                    DensityLbIn3 = 1.0 * DensityInput;
                    DensityLbFt3 = 1728.0 * DensityInput;
                    DensityKgM3 = 27679.9047 * DensityInput;
                }

                if (DensitySelection == 3) {
                    DensityGCm3 = 16.0184633e-3 * DensityInput;
                    DensityLbIn3 = 578.7037e-6 * DensityInput;
                    DensityLbFt3 = 1.0 * DensityInput;
                    DensityKgM3 = 16.0184633 * DensityInput;
                }

                if (DensitySelection == 4) {
                    DensityGCm3 = 1e-3 * DensityInput;
                    DensityLbIn3 = 36.127292e-6 * DensityInput;
                    DensityLbFt3 = 62.427961e-3 * DensityInput;
                    DensityKgM3 = 1.0 * DensityInput;
                }

        }
        else {

            // The table already holds all four units, so no conversion is needed; DensityInput
            // takes the value from the chosen unit column.
            DensityInput = Double.parseDouble(materialData[MaterialSelection][DensitySelection]);

            DensityGCm3 = Double.parseDouble(materialData[MaterialSelection][1]);
            DensityLbIn3 = Double.parseDouble(materialData[MaterialSelection][2]);
            DensityLbFt3 = Double.parseDouble(materialData[MaterialSelection][3]);
            DensityKgM3 = Double.parseDouble(materialData[MaterialSelection][4]);
        }

    }





    /**
     * Weight per length is the cross-section area, π/4 times (OD² - ID²), multiplied by density.
     * Each branch converts the diameters so that the imperial and the metric results both come
     * from the same input.
     */
    private void calculateWeights() {

        if (UnitsType == "imperial") {
            // Area in in² times lb/in³ times 12 inches per foot gives lb/ft. For steel with OD 4.5
            // in and ID 4.026 in: (20.25 - 16.2087) × 0.283 × 12 × π/4 ≈ 10.78 lb/ft.
            weightImperialLbsFt = (OutsideDiameter * OutsideDiameter -
                    InsideDiameter * InsideDiameter) * DensityLbIn3 * 12 * Math.PI / 4;

            // Totals multiply the per-length weight by the length in feet or metres and by the
            // piece count.
            weightImperial = weightImperialLbsFt * LengthImperial * QtyPieces;

            // Diameters go to millimetres. An area of A mm² over one metre is A cm³, so A times
            // g/cm³ gives grams per metre, and dividing by 1000 gives kg/m; with π/4 that makes
            // π/4e3.
            weightMetricKgM = (OutsideDiameter * 25.4 * OutsideDiameter * 25.4 -
                    InsideDiameter * 25.4 * InsideDiameter * 25.4)
                    * DensityGCm3 * 1.0 * Math.PI / 4e3;

            weightMetric = weightMetricKgM * LengthMetric * QtyPieces;
        }

        if (UnitsType == "metric") {

            // Diameters are already in mm here. For steel with OD 100 mm and ID 90 mm: (10000 -
            // 8100) × 7.85 × π/4000 ≈ 11.71 kg/m.
            weightMetricKgM = (OutsideDiameter * OutsideDiameter - InsideDiameter * InsideDiameter) * DensityGCm3*1.0 * Math.PI / 4e3;

            weightMetric = weightMetricKgM * LengthMetric * QtyPieces;

            // Dividing by 25.4 turns the mm diameters into inches, so the same lb/ft formula as
            // the imperial branch applies.
            weightImperialLbsFt = ((OutsideDiameter / 25.4) * (OutsideDiameter / 25.4) - (InsideDiameter / 25.4) * (InsideDiameter / 25.4)) * DensityLbIn3 * 12 * Math.PI / 4;

            weightImperial = weightImperialLbsFt * LengthImperial * QtyPieces;

        }

    }


    /**
     * Rebuilds the weight list with nine rows, each pairing a value (col_1) with its label
     * (col_2); results and resultsDesc are parallel and must both keep totalResults entries.
     */
    private void outputResults() {

        // The pattern ".####" with four minimum fraction digits prints exactly four decimals and
        // no leading zero, so 10.77894 becomes "10.7789" and 0.5 becomes ".5000".
        DecimalFormat df = new DecimalFormat(".####");
        df.setMinimumFractionDigits(4);

        strWeightImperial = df.format(weightImperial);
        strWeightMetric = df.format(weightMetric);
        strWeightImperialLbsFt = df.format(weightImperialLbsFt);
        strWeightMetricKgM = df.format(weightMetricKgM);


        String strLengthImperial = conv.getFeetString(LengthInch);
        String strLengthMetric = conv.getCmString(LengthMm);

        // The OD and ID rows repeat the typed text rather than the computed diameters.
        String[] results = {

                SelectMaterial.getSelectedItem().toString(),

                InputOD.getText().toString(),
                InputID.getText().toString(),

                strLengthImperial,
                strWeightImperial, strWeightImperialLbsFt,

                strLengthMetric,
                strWeightMetric, strWeightMetricKgM};

        // QtyPieces is a double, so these labels read like "x 2.0 pieces".
        String[] resultsDesc = {
                "Pipe Material",
                "Outside Diameter",
                "Inside Diameter",

                "x " + QtyPieces + " pieces",
                "Total Lbs.",
                "lbs. per Foot",

                "x " + QtyPieces + " pieces",
                "Total Kg",
                "Kg per Meter"
        };

        // The keys in from are matched in order to the two TextViews in to within each row layout.
        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};
        int totalResults = 9;

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < totalResults; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", "" + results[i]);
            map.put("col_2", "" + resultsDesc[i]);
            fillMaps.add(map);
        }

        adapterResultsList = new SimpleAdapter(this,
                fillMaps, R.layout.results_list_2columns_convert, from, to);

        listWeightResults.setAdapter(adapterResultsList);

    }






    /**
     * Builds the same two-column list as outputResults, here for the four density values from
     * setDensityData, with the same four-decimal format.
     */
    private void updateDensityOutput() {


        // ------------------------------------------------
        // ---------- populate density output results

        DecimalFormat df = new DecimalFormat(".####");
        df.setMinimumFractionDigits(4);

        strDensityGCm3 = df.format(DensityGCm3);
        strDensityLbIn3 = df.format(DensityLbIn3);
        strDensityLbFt3 = df.format(DensityLbFt3);
        strDensityKgM3 = df.format(DensityKgM3);

        String[] results = {

                strDensityGCm3,
                strDensityLbIn3,
                strDensityLbFt3,
                strDensityKgM3
        };


        String[] resultsDesc = {

                "g/cm³",
                "lb/in³",
                "lb/ft³",
                "kg/m³"

        };

        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};
        int totalResults = 4;

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < totalResults; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", "" + results[i]);
            map.put("col_2", "" + resultsDesc[i]);
            fillMaps.add(map);
        }

        adapterDensityList = new SimpleAdapter(this,
                fillMaps, R.layout.results_list_2columns_convert, from, to);

        listDensityResults.setAdapter(adapterDensityList);


    }


    /**
     * Resets both lists to "0.00" placeholders; the piece labels use the raw field text, so an
     * empty piece field shows "x  pieces" here.
     */
    private void blankData() {

        String[] results = {

                SelectMaterial.getSelectedItem().toString(),
                "0.00",
                "0.00",

                "0.00",
                "0.00",
                "0.00",

                "0.00",
                "0.00",
                "0.00"};

        String[] resultsDesc = {
                "Pipe Material",
                "Outside Diameter",
                "Inside Diameter",

                "x " + InputNumberOfPieces.getText().toString() + " pieces",
                "Total Lbs.",
                "lbs. per Foot",

                "x " + InputNumberOfPieces.getText().toString() + " pieces",
                "Total Kg",
                "Kg per Meter"
        };


        String[] from = {"col_1", "col_2"};
        int[] to = {R.id.data1, R.id.data2};
        int totalResults = 9;

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < totalResults; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", "" + results[i]);
            map.put("col_2", "" + resultsDesc[i]);
            fillMaps.add(map);
        }

        adapterResultsList = new SimpleAdapter(this,
                fillMaps, R.layout.results_list_2columns_convert, from, to);

        listWeightResults.setAdapter(adapterResultsList);



        // Uses the same four unit labels in the same order as updateDensityOutput, so the list has
        // the same rows before and after a calculation.
        String[] results2 = {
                "0.00",
                "0.00",
                "0.00",
                "0.00"
        };


        String[] results2Desc = {

                "g/cm³",
                "lb/in³",
                "lb/ft³",
                "kg/m³"
        };


        String[] from2 = {"col_1", "col_2"};
        int[] to2 = {R.id.data1, R.id.data2};
        int totalResults2 = 4;

        List<HashMap<String, String>> fillMaps2 = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < totalResults2; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("col_1", "" + results2[i]);
            map.put("col_2", "" + results2Desc[i]);
            fillMaps2.add(map);
        }

        adapterDensityList = new SimpleAdapter(this,
                fillMaps2, R.layout.results_list_2columns_convert, from2, to2);

        listDensityResults.setAdapter(adapterDensityList);
    }



    /**
     * Inflates the icon menu. The MenuBuilder cast is guarded by instanceof because only that
     * class offers setOptionalIconsVisible, which shows icons next to overflow items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);


        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }

        return true;
    }



    /**
     * Each handled item passes this activity to SharingOption and returns true; iconWeb has no
     * return, so after opening its link control reaches the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {

            case R.id.action_share:

                SharingOption so = new SharingOption();
                so.showSharingOption(ToolsPipeCalcPipeWeight.this);

                return true;

            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(ToolsPipeCalcPipeWeight.this);
                return true;


            case R.id.iconLinkedin:

                new SharingOption().openLinkedIn(ToolsPipeCalcPipeWeight.this);

                return true;

            case R.id.iconFacebook:

                new SharingOption().openFacebookPage(ToolsPipeCalcPipeWeight.this);

                return true;

            case R.id.iconTwitter:

                new SharingOption().openTwitter(ToolsPipeCalcPipeWeight.this);

                return true;

            case R.id.iconYoutube:

                new SharingOption().openYouTube(ToolsPipeCalcPipeWeight.this);

                return true;


            case R.id.iconWeb:

                new SharingOption().openWebsite(ToolsPipeCalcPipeWeight.this);


        }

        // Items not handled above get the default handling.
        return super.onOptionsItemSelected(item);
    }







}
