/*
 * Estimates the press force for V-die bending of sheet metal from thickness, die ratio, die
 * opening, bend length, ultimate tensile strength and a factor of safety, and reports it in pounds
 * and tons. onCreate sets the hints, loads a reference image and wires the Calculate and Clear
 * buttons. It also adds focus-change listeners to the first three fields, which keep die opening
 * equal to thickness times die ratio. Calculate runs GetInputData, which parses the fields into
 * value1..value6, checks that they are positive and that the die ratio is in range, then shows a
 * dialog. The parsed values persist between presses, so an emptied field reuses its last value
 * until Clear.
 */
package pipe.allinone.com.tools;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class SheetMetalVBengingForce extends AppCompatActivity{

    WebView WebLayoutTemp1;
    TextInputLayout LayoutInput1, LayoutInput2, LayoutInput3, LayoutInput4, LayoutInput5, LayoutInput6;
    ConvertUnit conv;
    EditText Input1, Input2, Input3, Input4, Input5, Input6;
    TextView Calculate, Clear;
    Boolean CalculationSet = false;

    /**
     * Last parsed inputs in field order: thickness (in), die ratio, die opening (in), bend length
     * (in), tensile strength (psi), safety factor.
     */
    double value1, value2, value3, value4, value5, value6;

    String SharinUrl, SharingTitle;

    /**
     * The last computed force in pounds, and the same value divided by 2000 to give tons.
     */
    double BendingForceLB, BendingForceTon;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pipetools_sheetmetal_bendallow_container);

        conv = new ConvertUnit();

        Input1 = (EditText) findViewById(R.id.inputValue1);
        Input1.setVisibility(View.VISIBLE);
        LayoutInput1 = (TextInputLayout) findViewById(R.id.layoutInputValue1);
        LayoutInput1.setHint("Sheet thickness (in)");

        Input2 = (EditText) findViewById(R.id.inputValue2);
        Input2.setVisibility(View.VISIBLE);
        LayoutInput2 = (TextInputLayout) findViewById(R.id.layoutInputValue2);
        LayoutInput2.setHint("Die Ratio (min:6 - max:18)");

        Input3 = (EditText) findViewById(R.id.inputValue3);
        Input3.setVisibility(View.VISIBLE);
        LayoutInput3 = (TextInputLayout) findViewById(R.id.layoutInputValue3);
        LayoutInput3.setHint("Die Opening (in)");

        Input4 = (EditText) findViewById(R.id.inputValue4);
        Input4.setVisibility(View.VISIBLE);
        LayoutInput4 = (TextInputLayout) findViewById(R.id.layoutInputValue4);
        LayoutInput4.setHint("Bend Length (in)");

        Input5 = (EditText) findViewById(R.id.inputValue5);
        Input5.setVisibility(View.VISIBLE);
        LayoutInput5 = (TextInputLayout) findViewById(R.id.layoutInputValue5);
        LayoutInput5.setHint("Ultimate Tensile Strength (psi)");

        Input6 = (EditText) findViewById(R.id.inputValue6);
        Input6.setVisibility(View.VISIBLE);
        LayoutInput6 = (TextInputLayout) findViewById(R.id.layoutInputValue6);
        LayoutInput6.setHint("Factor of Safety");

        /* Web View Settings */
        WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        WebLayoutTemp1.setBackgroundColor(Color.rgb(239, 239, 239));
        WebLayoutTemp1.loadUrl("file:///android_asset/book/calc_tools_sheetmetal_vbending.png");
        /* ----------------- */

        /* Button Settings */
        Calculate = (TextView) findViewById(R.id.pressCalculate);
        Clear = (TextView) findViewById(R.id.pressClear);

        Calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GetInputData();
            }
        });

        Clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CalculationSet = false;
                value1=0; value2=0; value3=0; value4=0; value5=0; value6=0;
                // Zeroing is needed because GetInputData keeps the old value for any empty field;
                // without it, a cleared form would reuse the previous inputs.
                BendingForceLB = 0; BendingForceTon = 0;
                Input1.setText("");Input2.setText("");Input3.setText("");Input4.setText("");Input5.setText("");Input6.setText("");
            }
        });
        /* ----------------- */

        Input1.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Runs when focus leaves a usable thickness; a lone "." is excluded because it
                // cannot be parsed. If the ratio is empty and an opening exists, the ratio is
                // derived. If a ratio exists and the opening is empty, the opening is derived. If
                // both are present, both are emptied. If both are empty, nothing happens.
                if (hasFocus ==false && !Input1.getText().toString().isEmpty() && !Input1.getText().toString().equals(".")){
                    if (Input2.getText().toString().isEmpty() || Input2.getText().toString().equals(".")){
                        // compute die ratio when die opening is already input
                        if (Input3.getText().toString().isEmpty() || Input3.getText().toString().equals(".")){
                            // no die opening to work from
                        }else{
                            double value1 = Double.parseDouble(Input1.getText().toString());
                            double value3 = Double.parseDouble(Input3.getText().toString());
                            // Die ratio = opening / thickness; for example, 2 / 0.25 = 8, written
                            // back as "8.0".
                            double dieratio = value3/value1;
                            Input2.setText(String.valueOf(dieratio));
                        }
                    }else if (Input3.getText().toString().isEmpty() || Input3.getText().toString().equals(".")){
                        //compute die opening when die ratio is already input
                        double value1 = Double.parseDouble(Input1.getText().toString());
                        double value2 = Double.parseDouble(Input2.getText().toString());
                        // Die opening = thickness * ratio; for example, 0.25 * 8 = 2, written back
                        // as "2.0".
                        double dieOpening = value1*value2;
                        Input3.setText( String.valueOf(dieOpening));
                    }
                    else{
                        // otherwise reset die ratio and die opening
                        Input2.setText("");
                        Input3.setText("");
                    }
                }
            }
        });
        Input2.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                //when clicked out
                if (hasFocus ==false){
                    // Leaving the ratio field with a usable thickness and ratio always overwrites
                    // the opening. Together with the listener below, this means whichever of the
                    // two fields the user leaves last decides the other.
                    if (!Input1.getText().toString().isEmpty() && !Input1.getText().toString().equals(".") && !Input2.getText().toString().isEmpty() && !Input2.getText().toString().equals(".")){
                        // compute die opening based on die ratio and material thickness
                        double value1 = Double.parseDouble(Input1.getText().toString());
                        double value2 = Double.parseDouble(Input2.getText().toString());
                        double fieldValue3 = (value1*value2);
                        Input3.setText(String.valueOf(fieldValue3));
                    }
                }
            }
        });
        Input3.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus ==false){
                    // Leaving the opening field recomputes the ratio from it, replacing any ratio
                    // typed earlier.
                    if (!Input1.getText().toString().isEmpty() && !Input1.getText().toString().equals(".") && !Input3.getText().toString().isEmpty() && !Input3.getText().toString().equals(".")){
                        // compute die ratio based on die opening and material thickness
                        double field1 = Double.parseDouble(Input1.getText().toString());
                        double field3 = Double.parseDouble(Input3.getText().toString());
                        double dieratio = (field3/field1);
                        Input2.setText(String.valueOf(dieratio));
                    }
                }
            }
        });

    }




    /* ---------------- Get Input Value ---------------------*/
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Skips empty fields and fields holding only "."; those keep their previously stored values.
     */
    private void GetInputData(){

        if (!Input1.getText().toString().equals("") && !Input1.getText().toString().equals("."))
            value1=Double.parseDouble(Input1.getText().toString());

        if (!Input2.getText().toString().equals("") && !Input2.getText().toString().equals("."))
            value2=Double.parseDouble(Input2.getText().toString());

        if (!Input3.getText().toString().equals("") && !Input3.getText().toString().equals("."))
            value3=Double.parseDouble(Input3.getText().toString());

        if (!Input4.getText().toString().equals("") && !Input4.getText().toString().equals("."))
            value4=Double.parseDouble(Input4.getText().toString());

        if (!Input5.getText().toString().equals("") && !Input5.getText().toString().equals("."))
            value5=Double.parseDouble(Input5.getText().toString());

        if (!Input6.getText().toString().equals("") && !Input6.getText().toString().equals("."))
            value6=Double.parseDouble(Input6.getText().toString());

        // If any value is zero or negative, nothing is shown.
        if ( (value1 > 0) && (value2 > 0) && (value3 > 0) && (value4 > 0) && (value5 > 0) && (value6 > 0) ) {

            // A ratio below 6 or above 18 shows a toast instead of a result; 6 and 18 themselves
            // are accepted.
            if ((value2<6)|| (value2>18)){
                Toast.makeText(this, "Die Ratio must be between 6 and 18.", Toast.LENGTH_SHORT).show();
            }else {
                // Force = FS*(1.46 - 0.01625*ratio)*UTS*L*T^2/W. Example: T=0.1, ratio 8, W=0.8,
                // L=12, UTS=60000, FS=1 gives 1.33*60000*12*0.01/0.8 = 11970 lb.
                double bendingForce = value6 * (1.46 - 0.01625 * value2) * value5 * value4 * (Math.pow(value1, 2)) / (value3);
                CalculationSet = true;
                BendingForceLB = bendingForce;
                // Uses 2000 lb per ton, so 11970 lb becomes 5.985 tons.
                BendingForceTon = BendingForceLB / 2000;

                // Both results use the three-decimal pattern. Because it has no integer digit,
                // values below 1 print without a leading zero.
                DecimalFormat df1 = new DecimalFormat(".###");
                df1.setMinimumFractionDigits(3);
                DecimalFormat df2 = new DecimalFormat(".##");
                df2.setMinimumFractionDigits(2);
                String bendingForcelb = df1.format(BendingForceLB) + "lb";
                String bendingForceton = df1.format(BendingForceTon) + "Ton";


                AlertDialog.Builder builder;
                // The Material alert dialog theme is used only on API 21 and later.
                if (Build.VERSION.SDK_INT >= 21) {
                    builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(this);
                }


                builder.setTitle("V-Bending Force Results:")
                        .setMessage("Bending Force (lb): " + bendingForcelb + "\n" + "Bending Force (ton): " + bendingForceton)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            // The button only closes the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                                // Do nothing
                            }
                        }).show();

            }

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

        // When the menu is a MenuBuilder, its optional icons are made visible so the overflow
        // items show their icons.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each icon item passes this activity to a new SharingOption, which opens the matching
        // share or external page.
        switch (id){

            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;

            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;

            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;

            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;

            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;

            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;

            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
