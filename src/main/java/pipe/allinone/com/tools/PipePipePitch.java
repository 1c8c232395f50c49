/*
 * Calculates a pipe's run, rise, travel and slope from any two of run, rise and percent pitch, and
 * shows the results in a dialog. onCreate binds the fields, loads a bundled diagram into a WebView
 * and wires four buttons. Calculate runs GetInputData, which parses the five fields, merges each
 * dimension's large-unit and small-unit parts, picks a solving case and shows the results. The
 * unit buttons change UnitType and the hints only while CalculationSet is false; a successful
 * calculation sets it true and only Clear resets it, so units stay locked from a shown result
 * until Clear. Each action-bar menu item hands its work to SharingOption.
 */
package pipe.allinone.com.tools;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class PipePipePitch extends AppCompatActivity {
    EditText InputDimAftCm;
    EditText InputDimBftcm;
    EditText InputDimAinmm;
    EditText InputDimBinmm;
    EditText InputPitch;
    TextInputLayout InputAlayout;
    TextInputLayout InputBlayout;
    TextInputLayout InputAinlayout;
    TextInputLayout InputBinlayout;
    WebView WebLayoutTemp1;
    TextView PressImperial;
    TextView PressMetric;
    TextView Calculate;
    TextView Clear;
    EditText Input1;

    String SharinUrl;
    String SharingTitle;

    ConvertUnit conv;
    /**
     * Decides how GetInputData combines the two parts of each dimension and which formatter shows
     * the results; only "Imperial" and "Metric" are ever assigned, and any value other than
     * "Imperial" takes the metric path.
     */
    String UnitType = "Imperial";
    /**
     * Becomes true once a result dialog is shown, and while it is true the unit buttons do
     * nothing; only Clear sets it back to false.
     */
    Boolean CalculationSet = false;
    /**
     * DimA and DimB hold the combined run and rise in the small unit, inches or millimetres. DimA1
     * and DimB1 hold the foot or centimetre part as typed, and DimA2 and DimB2 hold the inch or
     * millimetre part.
     */
    double DimA = 0;
    double DimB = 0;
    double DimA1 = 0;
    double DimB1 = 0;
    double DimA2 = 0;
    double DimB2 = 0;
    /**
     * Percent slope as typed, so 2 means a rise of 2 for every 100 of run.
     */
    double DimPitch = 0;
    /**
     * Solved run, rise and travel in the small unit; GetInputData zeroes ResultA, ResultB and
     * PercentSlope before each attempt so no earlier result can pass the check.
     */
    double ResultA;
    double ResultB;
    double ResultC;
    double PercentSlope;
    double DegreeSlope;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_pipe_pitch_container);


        conv = new ConvertUnit();

        InputDimAftCm = (EditText)findViewById(R.id.inputDimA);
        InputDimBftcm = (EditText)findViewById(R.id.inputDimB);
        InputDimAinmm = (EditText)findViewById(R.id.inputDimAin);
        InputDimBinmm = (EditText)findViewById(R.id.inputDimBin);
        InputPitch = (EditText)findViewById(R.id.inputPitch);


        InputAlayout = (TextInputLayout)findViewById(R.id.inputAlayout);
        InputBlayout = (TextInputLayout)findViewById(R.id.inputBlayout);
        InputAinlayout = (TextInputLayout)findViewById(R.id.inputAinlayout);
        InputBinlayout = (TextInputLayout)findViewById(R.id.inputBinlayout);


        PressImperial = (TextView) findViewById(R.id.pressImperial);
        PressMetric = (TextView) findViewById(R.id.pressMetric);

        WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        // Overview mode together with a wide viewport zooms the page out so the whole image fits
        // the view's width.
        WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        WebLayoutTemp1.setBackgroundColor(Color.rgb(239, 239, 239));
        // The diagram is a PNG bundled in the app's assets and is read through the android_asset
        // file URL.
        WebLayoutTemp1.loadUrl("file:///android_asset/book/tools_pipe_pipepitch.png");


        Calculate = (TextView) findViewById(R.id.pressCalculate);
        Clear = (TextView) findViewById(R.id.pressClear);


        Calculate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GetInputData();
            }
        });

        Clear.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Results are zeroed too, so nothing from the last calculation is kept.
                CalculationSet = false;
                DimA = 0;
                DimB = 0;
                DimA1 = 0;
                DimB1 = 0;
                DimA2 = 0;
                DimB2 = 0;
                DimPitch = 0;
                ResultA = 0;
                ResultB = 0;
                ResultC = 0;
                PercentSlope = 0;
                DegreeSlope = 0;
                InputDimAftCm.setText("");
                InputDimBftcm.setText("");
                InputDimAinmm.setText("");
                InputDimBinmm.setText("");
                InputPitch.setText("");
            }
        });

        PressImperial.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes effect only before a calculation or after Clear; the grey background marks
                // the active unit and the blue one the other unit.
                if(CalculationSet == false){

                    UnitType = "Imperial";
                    InputAlayout.setHint("Feet");
                    InputBlayout.setHint("Feet");
                    InputAinlayout.setHint("Inch");
                    InputBinlayout.setHint("Inch");

                    PressImperial.setBackgroundColor(Color.rgb(102, 102, 102));
                    PressMetric.setBackgroundColor(Color.rgb(51, 102, 153));

                }
            }
        });



        PressMetric.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(CalculationSet == false){

                    UnitType = "Metric";
                    InputAlayout.setHint("Cm");
                    InputBlayout.setHint("Cm");
                    InputAinlayout.setHint("Mm");
                    InputBinlayout.setHint("Mm");

                    PressMetric.setBackgroundColor(Color.rgb(102, 102, 102));
                    PressImperial.setBackgroundColor(Color.rgb(51, 102, 153));
                }

            }
        });
    }





    private void GetInputData(){

        // An empty field or a lone "." counts as zero, so any field may be left blank; any other
        // text goes to Double.parseDouble, which throws NumberFormatException on text it cannot
        // parse.
        if (InputDimAftCm.getText().toString().equals("") || InputDimAftCm.getText().toString().equals("."))
            DimA1 = 0;
        else
            DimA1 = Double.parseDouble(InputDimAftCm.getText().toString());

        if (InputDimBftcm.getText().toString().equals("") || InputDimBftcm.getText().toString().equals("."))
            DimB1 = 0;
        else
            DimB1 = Double.parseDouble(InputDimBftcm.getText().toString());

        if (InputDimAinmm.getText().toString().equals("") || InputDimAinmm.getText().toString().equals("."))
            DimA2 = 0;
        else
            DimA2 = Double.parseDouble(InputDimAinmm.getText().toString());

        if (InputDimBinmm.getText().toString().equals("") || InputDimBinmm.getText().toString().equals("."))
            DimB2 = 0;
        else
            DimB2 = Double.parseDouble(InputDimBinmm.getText().toString());

        if (InputPitch.getText().toString().equals("") || InputPitch.getText().toString().equals("."))
            DimPitch = 0;
        else
            DimPitch = Double.parseDouble(InputPitch.getText().toString());

        // Combine both fields into the smaller unit (inches or millimetres)
        if(UnitType.equals("Imperial")){
            // Feet become inches: 10 ft 6 in gives 10 * 12 + 6 = 126.
            DimA = DimA1 * 12 + DimA2;
            DimB = DimB1 * 12 + DimB2;
        }
        else{
            // Centimetres become millimetres: 3 cm 5 mm gives 3 * 10 + 5 = 35.
            DimA = DimA1 * 10 + DimA2;
            DimB = DimB1 * 10 + DimB2;
        }



        ResultA = 0;
        ResultB = 0;
        PercentSlope = 0;
        // Case one, run and rise given with no pitch: the slope is derived, e.g. run 120 and rise
        // 3 give 3 / 120 * 100 = 2.5%. Entering all three values, or only one, matches no case and
        // leaves the results at zero.
        if(DimA > 0 && DimB > 0 && DimPitch == 0){
            ResultA = DimA;
            ResultB = DimB;
            PercentSlope = (ResultB/ResultA) * 100;
        }
        else if(DimA > 0 && DimB == 0 && DimPitch > 0){
            ResultA = DimA;
            ResultB = ResultA * (DimPitch/100);
            PercentSlope = DimPitch;
        }
        else if(DimA == 0 && DimB > 0 && DimPitch > 0 && DimPitch <= 100){
            ResultA = DimB / (DimPitch/100);
            ResultB = DimB;
            PercentSlope = DimPitch;
        }


        // A dialog appears only when one of the cases produced a positive run, rise and slope;
        // otherwise the click changes nothing on screen.
        if (ResultA > 0 && ResultB > 0 && PercentSlope > 0){

            CalculationSet = true;

            // Travel is the hypotenuse of run and rise, and the angle is the arctangent of rise
            // over run: run 120 and rise 3 give a travel of about 120.037 and about 1.43 degrees.
            ResultC = Math.sqrt((ResultA*ResultA) + (ResultB*ResultB));
            DegreeSlope = Math.toDegrees(Math.atan(ResultB/ResultA));
            String StringA;
            String StringB;
            String StringC;
            String StringSlope;
            String StringDegree;


            DecimalFormat DecimalForm = new DecimalFormat(".###");
            DecimalForm.setMinimumFractionDigits(3);
            // Pattern ".##" with two minimum fraction digits prints exactly two decimals and no
            // leading zero below 1, so 2.5 shows as "2.50" and 0.5 as ".50".
            DecimalFormat DecimalForm1 = new DecimalFormat(".##");
            DecimalForm1.setMinimumFractionDigits(2);



            if(UnitType.equals("Imperial")){
                // If either foot field was used, the results go through ConvertUnit's feet
                // formatter, otherwise through its inch formatter; in both cases the numbers
                // passed are inches.
                if(DimA1 > 0 || DimB1 > 0){
                    StringA = conv.getFeetString(ResultA);
                    StringB = conv.getFeetString(ResultB);
                    StringC = conv.getFeetString(ResultC);
                }
                else{
                    StringA = conv.getInchString(ResultA);
                    StringB = conv.getInchString(ResultB);
                    StringC = conv.getInchString(ResultC);
                }
                // 0x00B0 is the Unicode degree sign, appended after the angle.
                StringDegree = DecimalForm1.format(DegreeSlope) + (char) 0x00B0;
                StringSlope = DecimalForm1.format(PercentSlope) + "%";
            }
            else{
                // Same choice for metric: a centimetre entry selects the centimetre formatter,
                // otherwise the millimetre one, with millimetre values passed either way.
                if(DimA1 > 0 || DimB1 > 0){
                    StringA = conv.getCmString(ResultA);
                    StringB = conv.getCmString(ResultB);
                    StringC = conv.getCmString(ResultC);
                }
                else{
                    StringA = conv.getMmString(ResultA);
                    StringB = conv.getMmString(ResultB);
                    StringC = conv.getMmString(ResultC);
                }
                StringDegree = DecimalForm1.format(DegreeSlope) + (char) 0x00B0;
                StringSlope = DecimalForm1.format(PercentSlope) + "%";
            }


            AlertDialog.Builder builder = null;

            // The Material alert theme is requested from Lollipop onward; older versions use the
            // builder's default theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            }
            else {
                builder = new AlertDialog.Builder(this);
            }

            builder.setTitle("Pipe Slope Results:")
                    .setMessage
                            ("Run A: " + StringA + "\nRise B: " + StringB
                                    + "\nTravel C: " + StringC + "\nDegree of Pitch: " + StringDegree
                                    + "\nPercent of Slope: " + StringSlope)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Both buttons have empty handlers, so either one only closes the dialog.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        }



    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is the AppCompat menu implementation; turning on optional icons makes icons
        // show beside items in the overflow menu as well.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {

            // Each item creates a new SharingOption and passes this activity to it as the context.
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                // This case ends in break instead of return, so after the site opens the method
                // returns whatever the superclass handler reports for the item.
                break;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
