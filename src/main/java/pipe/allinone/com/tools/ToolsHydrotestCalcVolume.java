/*
 * Computes the water volume needed to fill a pipe for a hydrotest. The user enters an inside
 * diameter and a length, in either imperial or metric units. The two unit buttons switch which set
 * of length boxes is visible, set UnitsUsed and clear the boxes of the other system. Calculate
 * runs getInputData, which turns the boxes into PipeID and a single pipeLength, and then
 * Calculate, which turns those into gallons and liters, each also with a 10% margin. The results
 * appear in a dialog, or a toast is shown when the ID or length is not positive.
 */
package pipe.allinone.com.tools;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is its own click listener, and onClick tells the four buttons apart by view id.
 */
public class ToolsHydrotestCalcVolume extends AppCompatActivity implements View.OnClickListener {

    TextView PressCalculate, PressClear;
    TextView SelectImperial, SelectMetric;

    /**
     * The imperial length is feet plus inches plus a fraction numerator over denominator. The
     * metric length is meters plus centimeters plus millimeters.
     */
    EditText InputFeet, InputInch, InputNum, InputDen;
    EditText InputMeter, InputCentimeter, InputMillimeter;
    EditText InputPipeID;

    LinearLayout LayoutImperialInput;
    LinearLayout LayoutMetricInput;

    ConvertUnit conv;

    /**
     * Holds either "imperial" or "metric". getInputData and Calculate test only for "imperial" and
     * treat anything else as metric.
     */
    String UnitsUsed;

    /**
     * The inside diameter exactly as typed: inches in imperial mode and millimeters in metric
     * mode, going by the formulas in Calculate.
     */
    double PipeID;

    /**
     * Total length in inches in imperial mode and in meters in metric mode.
     */
    double pipeLength;

    double tmpFeet, tmpInch, tmpNum, tmpDen, tmpMeter, tmpCentimeter, tmpMillimeter;

    /**
     * The formatted results. Clear empties these strings, and each successful Calculate overwrites
     * them.
     */
    String Liters, Gallons, Liters10, Gallons10;

    double vLiters, vGallons, vLiters10, vGallons10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_pipevolume_container);

        getSupportActionBar();

        conv = new ConvertUnit();

        //**********************************************************
        UnitsUsed = "imperial";
        // Imperial is the starting mode, so only the metric input group is hidden at first.
        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);

        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        InputPipeID = findViewById(R.id.inputPipeID);
        LayoutImperialInput = findViewById(R.id.imperialInput);
        LayoutMetricInput = findViewById(R.id.metricInput);
        LayoutMetricInput.setVisibility(View.GONE);

        InputFeet = findViewById(R.id.inputFeet);
        InputInch = findViewById(R.id.inputInch);
        InputNum = findViewById(R.id.inputNumerator);
        InputDen = findViewById(R.id.inputDenominator);
        InputMeter = findViewById(R.id.inputMeter);
        InputCentimeter = findViewById(R.id.inputCentimeter);
        InputMillimeter = findViewById(R.id.inputMillimeter);

        PressClear = findViewById(R.id.pressClear);
        PressCalculate = findViewById(R.id.pressCalculate);

        PressClear.setOnClickListener(this);
        PressCalculate.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Switching units clears the hidden group's boxes, so only the visible set can hold a
        // length.
        switch (v.getId()) {
            case R.id.selectImperial:
                // The selected unit button turns grey and the other turns blue.
                SelectImperial.setBackgroundColor(Color.rgb(102,102,102));
                SelectMetric.setBackgroundColor(Color.rgb(51,102,153));
                LayoutImperialInput.setVisibility(View.VISIBLE);
                LayoutMetricInput.setVisibility(View.GONE);
                UnitsUsed = "imperial";

                InputMeter.setText("");
                InputCentimeter.setText("");
                InputMillimeter.setText("");

                break;
            case R.id.selectMetric:
                SelectMetric.setBackgroundColor(Color.rgb(102,102,102));
                SelectImperial.setBackgroundColor(Color.rgb(51,102,153));
                LayoutImperialInput.setVisibility(View.GONE);
                LayoutMetricInput.setVisibility(View.VISIBLE);
                UnitsUsed = "metric";

                InputFeet.setText("");
                InputInch.setText("");
                InputNum.setText("");
                InputDen.setText("");

                break;
            case R.id.pressClear:

                // The numeric fields are not reset here. That is not needed, because getInputData
                // rewrites every one of them on the next Calculate.
                InputPipeID.setText("");

                InputFeet.setText("");
                InputInch.setText("");
                InputNum.setText("");
                InputDen.setText("");
                InputMeter.setText("");
                InputCentimeter.setText("");
                InputMillimeter.setText("");

                Liters = "";
                Gallons = "";
                Liters10 = "";
                Gallons10 = "";

                break;
            case R.id.pressCalculate:
                // The order matters: Calculate reads PipeID and pipeLength, which getInputData has
                // just refreshed.
                getInputData();
                Calculate();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if(id == R.id.iconWeb) {
            SharingOption openIt = new SharingOption();
            openIt.openWebsite(ToolsHydrotestCalcVolume.this);
            return super.onOptionsItemSelected(item);
        } else if(id== R.id.iconFacebook) {
            SharingOption openIt = new SharingOption();
            openIt.openFacebookPage(ToolsHydrotestCalcVolume.this);
            return true;
        } else if(id== R.id.iconTwitter) {
            SharingOption openIt = new SharingOption();
            openIt.openTwitter(ToolsHydrotestCalcVolume.this);
            return true;
        } else if(id== R.id.iconLinkedin) {
            SharingOption openIt = new SharingOption();
            openIt.openLinkedIn(ToolsHydrotestCalcVolume.this);
            return true;
        } else if(id== R.id.iconGoogleplay) {
            SharingOption openIt = new SharingOption();
            openIt.openAppGooglePlay(ToolsHydrotestCalcVolume.this);
            return true;
        } else if(id== R.id.iconYoutube) {
            SharingOption openIt = new SharingOption();
            openIt.openYouTube(ToolsHydrotestCalcVolume.this);
            return true;
        } else if(id== R.id.action_share) {
            SharingOption sharing = new SharingOption();
            sharing.showSharingOption(ToolsHydrotestCalcVolume.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the pipe ID and the pipe length from the input boxes.
     */
    private void getInputData(){
        // Each box falls back to 0 when it is empty or holds only ".". Every call rewrites every
        // field, so no value carries over from an earlier press.
        if (InputFeet.getText().toString().equals("") || InputFeet.getText().toString().equals(".")) {
            tmpFeet = 0;
        } else {
            tmpFeet = Double.parseDouble(InputFeet.getText().toString());
        }
        if (InputInch.getText().toString().equals("") || InputInch.getText().toString().equals(".")) {
            tmpInch = 0;
        } else {
            tmpInch = Double.parseDouble(InputInch.getText().toString());
        }
        if (InputNum.getText().toString().equals("") || InputNum.getText().toString().equals(".")) {
            tmpNum = 0;
        } else {
            tmpNum = Double.parseDouble(InputNum.getText().toString());
        }
        if (InputDen.getText().toString().equals("") || InputDen.getText().toString().equals(".")) {
            // An empty denominator becomes 1, so a missing fraction adds 0/1 = 0 instead of
            // dividing by zero.
            tmpDen = 1;
        } else {
            tmpDen = Double.parseDouble(InputDen.getText().toString());
        }

        if (InputMeter.getText().toString().equals("") || InputMeter.getText().toString().equals(".")) {
            tmpMeter = 0;
        } else {
            tmpMeter = Double.parseDouble(InputMeter.getText().toString());
        }
        if (InputCentimeter.getText().toString().equals("") || InputCentimeter.getText().toString().equals(".")) {
            tmpCentimeter = 0;
        } else {
            tmpCentimeter = Double.parseDouble(InputCentimeter.getText().toString());
        }
        if (InputMillimeter.getText().toString().equals("") || InputMillimeter.getText().toString().equals(".")) {
            tmpMillimeter = 0;
        } else {
            tmpMillimeter = Double.parseDouble(InputMillimeter.getText().toString());
        }

        if (InputPipeID.getText().toString().equals("") || InputPipeID.getText().toString().equals(".")) {
            PipeID = 0;
        } else {
            PipeID = Double.parseDouble(InputPipeID.getText().toString());
        }

        // For example, 10 ft 3 1/2 in gives 10 * 12 + 3 + 1/2 = 123.5 in. Likewise, 2 m 50 cm 5 mm
        // gives 2 + 0.5 + 0.005 = 2.505 m.
        if(UnitsUsed.equals("imperial")) {
            pipeLength = tmpFeet * 12 + tmpInch + tmpNum / tmpDen;
        } else {
            pipeLength = tmpMeter + tmpCentimeter * 0.01 + tmpMillimeter * 0.001;
        }
    }

    private void Calculate() {
        // Three decimals are always shown.
        DecimalFormat df = new DecimalFormat("#.###");
        df.setMinimumFractionDigits(3);

        AlertDialog.Builder builder;
        String outputTotal = "";

        // Any zero or negative ID or length leads to the toast instead of a result.
        if (pipeLength > 0 && PipeID > 0) {
            // This is the circular cross-section area, (ID/2)^2 * pi, in the square of the ID's
            // unit.
            double Area = PipeID / 2 * PipeID / 2 * Math.PI;
            double tmpUseForCalculating = Area * pipeLength;

            String inputIDformat = ".";
            String inputLengthFormat = ".";
            if (UnitsUsed.equals("imperial")) {
                inputIDformat = conv.getInchString(PipeID);
                inputLengthFormat = conv.getFeetString(pipeLength);

                // Imperial volume is in cubic inches. A US gallon is 231 in^3 and a liter is
                // 61.023744 in^3. For example, ID 4 in and length 120 in give 12.566 * 120 =
                // 1507.96 in^3, which is 6.528 gal (7.181 with 10%) and 24.711 L (27.182 with
                // 10%).
                double gallons = tmpUseForCalculating / 231;
                Gallons = df.format(gallons);
                Gallons10 = df.format(gallons * 1.10);

                double liters = tmpUseForCalculating / 61.023744;
                Liters = df.format(liters);
                Liters10 = df.format(liters * 1.10);

            } else { // metric
                inputIDformat = conv.getMmString(PipeID);
                // The length is multiplied by 1000 before formatting, which turns meters into
                // millimeters.
                inputLengthFormat = conv.getCmString(pipeLength * 1000);

                // The metric ID is in millimeters and the length in meters, so the volume is in
                // mm^2 * m, a millionth of a cubic meter. One m^3 is 264.172 US gallons and 1000
                // liters. ID 100 and length 10 give 78539.8, which is 20.748 gal and 78.54 L.
                double gallons = tmpUseForCalculating / 1000000 * 264.172;
                Gallons = df.format(gallons);
                Gallons10 = df.format(gallons * 1.10);

                // mm^2 * m is a millionth of a cubic meter, so dividing by 1000 gives liters.
                double liters = tmpUseForCalculating / 1000;
                Liters = df.format(liters);
                Liters10 = df.format(liters * 1.10);
            }


            // The message repeats the inputs that were used, then lists both units with and
            // without the 10% margin.
            String outputString = "Pipe ID: " + inputIDformat + "\n" +
                    "Length of Pipe: " + inputLengthFormat + "\n\n";

            outputTotal = outputString + "Gallons: " + Gallons + "\n" +
                    "Gallons + 10%: " + Gallons10 + "\n\n" +
                    "Liters: " + Liters + "\n" +
                    "Liters + 10%: " + Liters10;


            // On Lollipop and later the platform Material alert theme is used. Older devices get
            // the default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle("HydroTest Water Volume:")
                    .setMessage(outputTotal)

                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Both buttons have empty handlers and only dismiss the dialog.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .show();

        } else {
            Toast.makeText(ToolsHydrotestCalcVolume.this, "Error with ID or Length", Toast.LENGTH_SHORT).show();
        }

    }
}
