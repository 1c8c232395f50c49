/*
 * Estimates the weight of metal stock from a chosen material, shape, dimensions and piece count.
 * The spinner listeners store the selected material, shape and units in fields. The material
 * choice sets a density in pounds per cubic inch, and the shape choice relabels and shows or hides
 * the three dimension inputs. When Calculate is pressed, calculateWeight reads the text fields,
 * converts each dimension to inches, multiplies a shape-specific volume by the density and piece
 * count, and outputResults shows pounds and kilograms in a dialog. A material and a shape must
 * have been reported by their spinners before a calculation gives a non-zero result.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

public class PipeWeightSimple extends AppCompatActivity implements OnClickListener {


    TextView PressCalculate;
    TextView PressClear;


    EditText InputNoPieces;
    EditText InputValue1;
    EditText InputValue2;
    EditText InputValue3;
    TextView InputValue1text;
    TextView InputValue2text;
    TextView InputValue3text;
    LinearLayout InputValue1Layout;
    LinearLayout InputValue2Layout;
    LinearLayout InputValue3Layout;
    Spinner SelectMaterial;
    Spinner SelectUnitType1;
    Spinner SelectUnitType2;
    Spinner SelectUnitType3;
    Spinner SelectShape;
    /**
     * Unit labels last reported by the three unit spinners, one per dimension input. Each stays
     * null until its spinner reports a selection, and while it is null no conversion branch
     * matches.
     */
    String unitType1;
    String unitType2;
    String unitType3;
    /**
     * The material name and the shape name from their spinners. metalType drives selectDensity,
     * and metalForm chooses both the input layout and the weight formula.
     */
    String metalType;
    String metalForm;
    String strImperialLbsFt;
    String strMetricKgM;
    /**
     * Each of these holds the parsed text of its input field at first, and then the same length
     * converted to inches by setValueN, so its meaning changes partway through calculateWeight.
     */
    double value1 = 0.00;
    double value2 = 0.00;
    double value3 = 0.00;
    /**
     * Multiplier applied to every formula. calculateWeight sets it to 1 when the pieces field is
     * empty.
     */
    double noPieces = 0.00;

    /**
     * Result is the rounded weight in pounds, and Result2 is the same weight converted to
     * kilograms and rounded again.
     */
    double Result = 0.00;
    double Result2 = 0.00;

    /**
     * Pounds per cubic inch for the current material. It stays 0 until the material spinner
     * reports a selection, so any earlier calculation yields 0.
     */
    double density;

    /**
     * The spinner shows these entries in this order. selectDensity needs an exact string match for
     * every entry, or the density is not changed.
     */
    String[] materialsList = { "Carbon Steel", "Copper", "Brass", "T-304 Stainless", "T-430 Stainless", "Stainless 300 Series", "Stainless 400 Series", "Aluminum", "Aluminum 1100", "Aluminum 2011", "Aluminum 2014", "Aluminum 2017", "Aluminum 2024", "Aluminum 3003", "Aluminum 5005", "Aluminum 5052", "Aluminum 5056", "Aluminum 5083", "Aluminum 5086", "Aluminum 6061", "Aluminum 6063", "Aluminum 7075", "Aluminum 7178", "Beryllium", "Brass", "Cast Iron", "Columbium", "Copper", "Gold", "Lead", "Magnesium", "Molybdenum", "Nickel 200", "Nickel 201", "Nickel 400", "Nickel 600", "Nickel 625", "Nickel 718", "Nickel X750", "Nickel 800", "Nickel 800H", "Nickel 825", "Nickel 904L", "Silver", "Tantalum", "Titanium", "Tungsten", "Zinc", "Zirconium" };
    /**
     * Units offered for each dimension. "in" needs no conversion, so setValueN has no branch for
     * it.
     */
    String[] unitTypeList = { "mm", "m", "in", "ft", "yd", "cm"};
    /**
     * Each shape name here must equal a string tested in SetInputFields and calculateWeight, or
     * the inputs keep their previous labels and no weight is computed.
     */
    String[] materialShapeList = { "Round Bar", "Square or Flat Bar", "Sheet", "Plate", "Circle", "Ring","Hexagon Bar", "Round Tubing", "Square Tubing"};

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, because every view field below is
        // resolved from it.
        setContentView(R.layout.pipetools_pipeweight_simple_container);

        InputNoPieces =  findViewById(R.id.inputNoPieces);
        InputValue1 =  findViewById(R.id.inputValue1);
        InputValue2 =  findViewById(R.id.inputValue2);
        InputValue3 =  findViewById(R.id.inputValue3);

        InputValue1text = findViewById(R.id.inputValue1text);
        InputValue2text = findViewById(R.id.inputValue2text);
        InputValue3text = findViewById(R.id.inputValue3text);

        InputValue1Layout = findViewById(R.id.inputValue1Layout);
        InputValue2Layout = findViewById(R.id.inputValue2Layout);
        InputValue3Layout = findViewById(R.id.inputValue3Layout);


        PressCalculate =  findViewById(R.id.pressCalculate);
        PressClear=  findViewById(R.id.pressClear);

        // Calculate does all the parsing and validation at click time, so it always uses the
        // current text and spinner state.
        PressCalculate.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                calculateWeight();
            }
        });

        // Clear resets the three dimension inputs and the cached numbers. It leaves the pieces
        // field and the spinner selections as they are.
        PressClear.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                value1=0.00;
                value2=0.00;
                value3=0.00;
                noPieces=0.00;
                Result = 0.00;
                Result2 = 0.00;

                InputValue1.setText("");
                InputValue2.setText("");
                InputValue3.setText("");

                strImperialLbsFt="0.0";
                strMetricKgM="0.0";

            }
        });


        //*********** Spinner 1 ******************************************************************************************
        SelectMaterial = (Spinner)findViewById(R.id.selectMaterial);

        // Each spinner gets its own ArrayList copy of its array. The adapter keeps that list, and
        // getItem returns its strings, which the listeners read through getSelectedItem.
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(materialsList));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,     list);
        SelectMaterial.setAdapter(adapter);

        SelectMaterial.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //set new material
                metalType=(SelectMaterial.getSelectedItem().toString());
                selectDensity();

            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //*********** Spinner 2 ******************************************************************************************
        SelectUnitType1 = (Spinner)findViewById(R.id.selectUnitType1);

        // All three unit spinners share unitTypeList but have separate adapters. Each listener
        // writes only its own unitTypeN field.
        ArrayList<String> list1 = new ArrayList<>(Arrays.asList(unitTypeList));
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(this, list1);
        SelectUnitType1.setAdapter(adapter1);

        SelectUnitType1.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitType1=SelectUnitType1.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //*********** Spinner 3 ******************************************************************************************
        SelectUnitType2 = (Spinner)findViewById(R.id.selectUnitType2);

        ArrayList<String> list2 = new ArrayList<>(Arrays.asList(unitTypeList));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, list2);
        SelectUnitType2.setAdapter(adapter2);

        SelectUnitType2.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitType2=SelectUnitType2.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //*********** Spinner 4 ******************************************************************************************
        SelectUnitType3 = (Spinner)findViewById(R.id.selectUnitType3);

        ArrayList<String> list3 = new ArrayList<>(Arrays.asList(unitTypeList));
        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(this, list3);
        SelectUnitType3.setAdapter(adapter3);

        SelectUnitType3.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitType3=SelectUnitType3.getSelectedItem().toString();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //*********** Spinner Shape ******************************************************************************************
        SelectShape = (Spinner)findViewById(R.id.selectShape);

        ArrayList<String> list4 = new ArrayList<>(Arrays.asList(materialShapeList));
        CustomSpinnerAdapter adapter4 = new CustomSpinnerAdapter(this, list4);
        SelectShape.setAdapter(adapter4);

        SelectShape.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //set new shape
                metalForm=SelectShape.getSelectedItem().toString();
                // Old dimension text is cleared whenever the shape changes, because the meaning of
                // each field (diameter, width and so on) changes with the shape.
                InputValue1.setText("");
                InputValue2.setText("");
                InputValue3.setText("");

                SetInputFields();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Until the shape spinner reports a selection, metalForm is null, so this call matches no
        // branch and the inputs keep the labels and visibility set by the layout.
        SetInputFields();


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action. Other items go to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }





    // Converts the entered value to inches
    private void setValue1(){

        // Metric units go to centimetres first and are then divided by 2.54. For example, 300 mm →
        // 30 cm → 11.81 in, and 2 m → 200 cm → 78.74 in.
        if ( unitType1=="cm" ){value1/=2.54;}
        if ( unitType1=="m" ){value1=value1*100/2.54;}
        if ( unitType1=="mm" ){value1=value1/10/2.54;}

        // Imperial units scale directly. For example, 2 ft → 24 in and 1 yd → 36 in. The branches
        // exclude each other because each compares the same unit string.
        if ( unitType1=="ft" ){value1*=12;}
        if ( unitType1=="yd" ){value1*=36;}

    }

    private void setValue2(){

        // Same conversion as setValue1, applied to value2 using unitType2.
        if ( unitType2=="cm" ){value2/=2.54;}
        if ( unitType2=="m" ){value2=value2*100/2.54;}
        if ( unitType2=="mm" ){value2=value2/10/2.54;}

        if ( unitType2=="ft" ){value2*=12;}
        if ( unitType2=="yd" ){value2*=36;}

    }

    private void setValue3(){

        // Same conversion as setValue1, applied to value3 using unitType3.
        if ( unitType3=="cm" ){value3/=2.54;}
        if ( unitType3=="m" ){value3=value3*100/2.54;}
        if ( unitType3=="mm" ){value3=value3/10/2.54;}

        if ( unitType3=="ft" ){value3*=12;}
        if ( unitType3=="yd" ){value3*=36;}

    }


    // Density in lbs per cubic inch
    private void selectDensity(){

        // Each matching line overwrites density. If a name is tested twice, the later line
        // decides, and a name that matches nothing leaves the previous density in place.
        if (metalType == "T-430 Stainless" || metalType =="Carbon Steel"){density=0.2836;}
        if ( metalType =="Copper"){density=0.323;}
        if ( metalType =="Brass"){density=0.308;}
        if ( metalType =="T-304 Stainless"){density=0.29;}

        if ( metalType =="Stainless 300 Series"){density=0.286;}
        if ( metalType =="Stainless 400 Series"){density=0.283;}
        if ( metalType =="Aluminum"){density=0.1;}
        if ( metalType =="Aluminum 1100"){density=0.098;}
        if ( metalType =="Aluminum 2011"){density=0.102;}
        if ( metalType =="Aluminum 2014"){density=0.101;}
        if ( metalType =="Aluminum 2017"){density=0.101;}
        if ( metalType =="Aluminum 2024"){density=0.101;}
        if ( metalType =="Aluminum 3003"){density=0.099;}
        if ( metalType =="Aluminum 5005"){density=0.098;}
        if ( metalType =="Aluminum 5052"){density=0.097;}
        if ( metalType =="Aluminum 5056"){density=0.095;}
        if ( metalType =="Aluminum 5083"){density=0.096;}
        if ( metalType =="Aluminum 5086"){density=0.096;}
        if ( metalType =="Aluminum 6061"){density=0.096;}
        if ( metalType =="Aluminum 6063"){density=0.097;}
        if ( metalType =="Aluminum 7075"){density=0.101;}
        if ( metalType =="Aluminum 7178"){density=0.102;}


        if ( metalType =="Beryllium"){density=0.067;}
        if ( metalType =="Cast Iron"){density=0.256;}

        if ( metalType =="Columbium"){density=0.31;}
        if ( metalType =="Copper"){density=0.324;}


        if ( metalType =="Gold"){density=0.698;}
        if ( metalType =="Lead"){density=0.41;}

        if ( metalType =="Magnesium"){density=0.065;}
        if ( metalType =="Molybdenum"){density=0.369;}
        if ( metalType =="Nickel 200"){density=0.321;}
        if ( metalType =="Nickel 201"){density=0.321;}
        if ( metalType =="Nickel 400"){density=0.319;}
        if ( metalType =="Nickel 600"){density=0.304;}
        if ( metalType =="Nickel 625"){density=0.305;}
        if ( metalType =="Nickel 718"){density=0.297;}
        if ( metalType =="Nickel X750"){density=0.298;}
        if ( metalType =="Nickel 800"){density=0.287;}
        if ( metalType =="Nickel 800H"){density=0.287;}
        if ( metalType =="Nickel 825"){density=0.294;}
        if ( metalType =="Nickel 904L"){density=0.291;}
        if ( metalType =="Silver"){density=0.379;}
        if ( metalType =="Tantalum"){density=0.600;}
        if ( metalType =="Titanium"){density=0.163;}
        if ( metalType =="Tungsten"){density=0.697;}
        if ( metalType =="Zinc"){density=0.258;}
        if ( metalType =="Zirconium"){density=0.230;}

    }

    public void SetInputFields(){

        // Only the labels and visibility of the input rows change here. When a row is GONE, its
        // field is not read as part of the weight, but calculateWeight still parses it.
        if (     metalForm =="Sheet" || metalForm =="Plate" || metalForm =="Square or Flat Bar" ){

            InputValue1text.setText("LENGTH:");
            InputValue2text.setText("WIDTH:");
            InputValue3text.setText("THICKNESS");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.VISIBLE);
        }

        // Shapes with two dimensions hide the third row and blank its label. Their formulas in
        // calculateWeight read only value1 and value2.
        if (     metalForm =="Circle"  ){
            InputValue1text.setText("DIAMETER:");
            InputValue2text.setText("THICKNESS:");
            InputValue3text.setText("");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.GONE);
        }

        if (     metalForm =="Ring"  ){
            InputValue1text.setText("OUTER DIAMTER:");
            InputValue2text.setText("INNER DIAMETER:");
            InputValue3text.setText("THICKNESS:");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.VISIBLE);
        }


        // For Round Bar and Hexagon Bar the second field is the length. The formulas divide it by
        // 12 after it has been converted to inches.
        if (     metalForm =="Round Bar"  ){
            InputValue1text.setText("DIAMETER:");
            InputValue2text.setText("LENGTH:");
            InputValue3text.setText("");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.GONE);
        }


        if (     metalForm =="Hexagon Bar"  ){
            InputValue1text.setText("WIDTH ACROSS FLATS:");
            InputValue2text.setText("LENGTH:");
            InputValue3text.setText("");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.GONE);
        }

        // For both tubing shapes, field 2 is the wall thickness and field 3 is the length, which
        // matches the order the tubing formulas use.
        if (     metalForm =="Round Tubing"  ){
            InputValue1text.setText("OUTER DIAMTER:");
            InputValue2text.setText("WALL THICKNESS:");
            InputValue3text.setText("LENGTH:");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.VISIBLE);
        }

        if (     metalForm =="Square Tubing"  ){
            InputValue1text.setText("WIDTH ACROSS FLATS:");
            InputValue2text.setText("WALL THICKNESS:");
            InputValue3text.setText("LENGTH:");

            InputValue1Layout.setVisibility(View.VISIBLE);
            InputValue2Layout.setVisibility(View.VISIBLE);
            InputValue3Layout.setVisibility(View.VISIBLE);
        }

    }

    public void calculateWeight(){


        // Empty text or a lone "." counts as 0. A 0 then causes the "can not be blank" error
        // below, so no weight is computed.
        if (!InputValue1.getText().toString().equals("") && !InputValue1.getText().toString().equals(".")){
            value1 = Double.parseDouble(InputValue1.getText().toString());
        }else{
            value1=0.00;
        }

        if (!InputValue2.getText().toString().equals("") && !InputValue2.getText().toString().equals(".")){
            value2 = Double.parseDouble(InputValue2.getText().toString());
        }else{
            value2=0.00;
        }

        if (!InputValue3.getText().toString().equals("") && !InputValue3.getText().toString().equals(".")){
            value3 = Double.parseDouble(InputValue3.getText().toString());
        }else{
            value3=0.00;
        }


        // Unlike the dimensions, an empty pieces field defaults to 1, so one piece is assumed.
        if (!InputNoPieces.getText().toString().equals("") && !InputNoPieces.getText().toString().equals(".")){
            noPieces = Double.parseDouble(InputNoPieces.getText().toString());
        }else{
            noPieces=1.00;
        }


        // Each shape block checks its required fields in order and sets an error only on the first
        // one that is 0. Units are converted only after all the checks pass, so the zero test is
        // done on the values as entered.
        if (     metalForm =="Sheet" || metalForm =="Plate" || metalForm =="Square or Flat Bar" ){

            if( value1==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else if ( value3 ==0){
                InputValue3.setError( "This field can not be blank" );
            }else{

                // Converting to inches must come before the formula, because density is in pounds
                // per cubic inch.
                setValue1();
                setValue2();
                setValue3();

                // Volume in cubic inches times density gives pounds, and the product is rounded to
                // a whole number. Example: 48 × 24 × 0.25 in, 1 piece, Carbon Steel 0.2836 → 288
                // in³ × 0.2836 = 81.68 → 82 lbs.
                Result =(double) Math.round((value1*value2*value3*noPieces)*density);
                // Kilograms come from the already rounded pounds, so they are rounded twice.
                // Example: 82 / 2.2046 = 37.19 → 37 kg.
                Result2 = (double) Math.round(Result/2.2046);
                outputResults();
            }

        }

        if(metalForm =="Circle"){

            if( value1==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();

                // Diameter squared times 0.785 times thickness. Example: diameter 10 in, thickness
                // 1 in, steel → 10 × 0.785 × 10 × 1 = 78.5 in³ × 0.2836 = 22.26 → 22 lbs.
                Result = (double) Math.round( ((value1 * 0.785 * value1) * value2 * noPieces) * density );
                Result2 = (double) Math.round(Result/2.2046);
                outputResults();
            }
        }

        // The Ring block also accepts "Pipe/tube", and it uses the same three inputs as Ring.
        if(metalForm =="Ring" || metalForm =="Pipe/tube"){

            if( value1==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else if ( value3 ==0){
                InputValue3.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();
                setValue3();

                // (OD + ID)(OD − ID) equals OD² − ID², so this is the circle formula applied to
                // the outer diameter minus the inner one. Example: OD 10, ID 6, thickness 1, steel
                // → 16 × 0.785 × 4 = 50.24 in³ × 0.2836 = 14.25 → 14 lbs.
                Result = (double) Math.round((((value1+value2) * 0.785) * (value1-value2) * value3) * noPieces * density);
                Result2 =(double) Math.round(Result/2.2046);
                outputResults();
            }
        }


        if(metalForm =="Round Bar"){

            if( value1==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();

                // The length in inches is divided by 12 before the constant 9.42 is applied.
                // Example: diameter 2 in, length 12 in, steel → 4 × 9.42 × 1 × 0.2836 = 10.69 → 11
                // lbs.
                Result = (double) Math.round ((value1 * value1) * 9.42* (value2/12) * noPieces*  density);
                Result2 = (double) Math.round(Result/2.2046);
                outputResults();
            }
        }

        if(metalForm =="Hexagon Bar"){

            if( value1 ==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 == 0){
                InputValue2.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();

                // Same shape of formula as Round Bar, with 10.4 as the constant and the width
                // across flats squared. Example: 1 in across flats, 12 in long, steel → 10.4 × 1 ×
                // 0.2836 = 2.95 → 3 lbs.
                Result = (double) Math.round ( (value1 * value1) * 10.4* (value2/12) * noPieces * density );
                Result2 = (double) Math.round(Result/2.2046);
                outputResults();

            }
        }


        if(metalForm =="Round Tubing"){

            if( value1 ==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else if ( value3 ==0){
                InputValue3.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();
                setValue3();

                // The formula uses outer diameter minus wall, times wall, times the length in
                // inches divided by 12, times the constant 37.7. Example: OD 4, wall 0.25, length
                // 12 in, steel → 37.7 × 3.75 × 0.25 × 1 × 0.2836 = 10.02 → 10 lbs.
                Result = (double) Math.round((37.7 * (value1 - value2)) * value2*(value3/12) * noPieces * density);
                Result2 = (double) Math.round(Result/2.2046);

                outputResults();
            }
        }

        if(metalForm =="Square Tubing"){

            if( value1 ==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else if ( value3 ==0){
                InputValue3.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();
                setValue3();

                // Same structure as Round Tubing with the constant 48, using the width across
                // flats in place of the outer diameter. The Rectangular Tubing block below repeats
                // this exact formula.
                Result = (double) Math.round(( ( 48 * (value1 - value2) )* value2 * (value3/12) ) * noPieces*density);
                Result2 =(double) Math.round(Result/2.2046);
                outputResults();
            }
        }

        if(metalForm =="Rectangular Tubing"){

            if( value1 ==0 ){
                InputValue1.setError( "This field can not be blank" );
            }else if ( value2 ==0){
                InputValue2.setError( "This field can not be blank" );
            }else if ( value3 ==0){
                InputValue3.setError( "This field can not be blank" );
            }else{

                setValue1();
                setValue2();
                setValue3();

                Result = (double) Math.round(( ( 48 * (value1 - value2) )* value2 * (value3/12) ) * noPieces*density);
                Result2 =(double) Math.round(Result/2.2046);
                outputResults();
            }
        }


    }

    private void outputResults(){

        // The pattern ".##" together with a minimum of two fraction digits always prints two
        // decimals. Because both results are whole numbers, 82 prints as "82.00".
        DecimalFormat formatter = new DecimalFormat(".##");
        formatter.setMinimumFractionDigits(2);

        strMetricKgM=formatter.format(Result2);
        strImperialLbsFt=formatter.format(Result);

        AlertDialog alert;

        // On API 21 and later the dialog uses the platform Material alert theme. Older versions
        // fall back to the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alert = new AlertDialog.Builder(PipeWeightSimple.this, android.R.style.Theme_Material_Dialog_Alert).create();
        }else {
            alert = new AlertDialog.Builder(PipeWeightSimple.this).create();
        }


        String dispMsg="Approx. weight in kg*:   " +strMetricKgM+" kg";
        dispMsg=dispMsg+"\nApprox. weight in lbs*:   "+strImperialLbsFt+" lbs";
        dispMsg=dispMsg+"\n\n\n*These weights should be used for estimation purposes only. Plate weight does not allow for kerf.\n";



        alert.setTitle("Material Weight Results");
        alert.setMessage(dispMsg);

        // The listener does nothing itself. Pressing CLOSE dismisses the dialog through the
        // standard AlertDialog button behaviour.
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "CLOSE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        alert.show();

    }


    /**
     * Adapter shared by all five spinners. It serves a list of strings as TextViews with black
     * text, and it builds a new view on every call instead of reusing convertView.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        /**
         * The list is stored by reference, so a later change to it would change what the spinner
         * shows.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> asignedValues) {
            items = asignedValues;
            activity = context;
        }


        public int getCount() {
            // returns how many items there are
            return items.size();
        }

        public Object getItem(int position) {
            // returns the item by position
            return items.get(position);
        }

        /**
         * Uses the position as the id, since the list entries carry no id of their own.
         */
        public long getItemId(int position) {
            // returns the item id
            return position;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            // Rows in the open dropdown are vertically centred, with no arrow.
            TextView txt = new TextView(PipeWeightSimple.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

        public View getView(int i, View view, ViewGroup viewgroup) {

            // The collapsed spinner shows the selected text centred, with the spinnerarrow1
            // drawable to its right, so it looks different from the dropdown rows.
            TextView txt = new TextView(PipeWeightSimple.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

    }
}
