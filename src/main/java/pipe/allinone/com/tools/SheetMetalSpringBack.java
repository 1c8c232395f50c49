/*
 * Computes sheet-metal bend springback from six numeric fields: thickness, K-factor, yield
 * strength, modulus, initial bend radius and initial bend angle. onCreate sets the field hints,
 * loads a reference image into a WebView and wires the Calculate and Clear buttons. Calculate runs
 * GetInputData, which parses the fields into value1..value6, derives the final radius, final angle
 * and springback factor, and shows them in a dialog. The parsed values live in fields between
 * presses, so a field left empty keeps its last parsed number until Clear zeroes everything.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class SheetMetalSpringBack extends AppCompatActivity{

    WebView WebLayoutTemp1;
    TextInputLayout LayoutInput1, LayoutInput2, LayoutInput3, LayoutInput4, LayoutInput5, LayoutInput6;
    ConvertUnit conv;
    EditText Input1, Input2, Input3, Input4, Input5, Input6;
    TextView Calculate, Clear;
    /**
     * Set to true after a successful calculation and back to false by Clear.
     */
    Boolean CalculationSet = false;

    /**
     * Last parsed inputs in field order: thickness (in), K-factor, yield strength (psi), modulus
     * (ksi), initial radius (in), initial angle (degrees).
     */
    double value1, value2, value3, value4, value5, value6;

    String SharinUrl, SharingTitle;

    /**
     * Results of the last calculation; Clear resets them to zero.
     */
    double FinalBendRadius, FinalBendAngle, SpringbackFactor;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pipetools_sheetmetal_bendallow_container);

        conv = new ConvertUnit();

        Input1 = (EditText) findViewById(R.id.inputValue1);
        Input1.setVisibility(View.VISIBLE);
        LayoutInput1 = (TextInputLayout) findViewById(R.id.layoutInputValue1);
        // The hints give the units the formula assumes: inches for lengths, psi for yield
        // strength, ksi for modulus and degrees for the angle.
        LayoutInput1.setHint("Sheet thickness (in)");

        Input2 = (EditText) findViewById(R.id.inputValue2);
        Input2.setVisibility(View.VISIBLE);
        LayoutInput2 = (TextInputLayout) findViewById(R.id.layoutInputValue2);
        LayoutInput2.setHint("K-factor (0.25 < K < 0.50)");

        Input3 = (EditText) findViewById(R.id.inputValue3);
        Input3.setVisibility(View.VISIBLE);
        LayoutInput3 = (TextInputLayout) findViewById(R.id.layoutInputValue3);
        LayoutInput3.setHint("Yield strength (psi)");

        Input4 = (EditText) findViewById(R.id.inputValue4);
        Input4.setVisibility(View.VISIBLE);
        LayoutInput4 = (TextInputLayout) findViewById(R.id.layoutInputValue4);
        LayoutInput4.setHint("Modulus of elasticity (ksi)");

        Input5 = (EditText) findViewById(R.id.inputValue5);
        Input5.setVisibility(View.VISIBLE);
        LayoutInput5 = (TextInputLayout) findViewById(R.id.layoutInputValue5);
        LayoutInput5.setHint("Initial bend radius (in)");

        Input6 = (EditText) findViewById(R.id.inputValue6);
        Input6.setVisibility(View.VISIBLE);
        LayoutInput6 = (TextInputLayout) findViewById(R.id.layoutInputValue6);
        LayoutInput6.setHint("Initial bend angle (°)");

        /* Web View Settings */
        WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        // Overview mode together with a wide viewport lets the WebView zoom the image out to fit
        // the view width.
        WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        WebLayoutTemp1.setBackgroundColor(Color.rgb(239, 239, 239));
        // Loads a bundled diagram from the app's assets folder.
        WebLayoutTemp1.loadUrl("file:///android_asset/book/calc_tools_sheetmetal_springback.png");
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
                // The values must be zeroed here because GetInputData skips empty fields; without
                // this, a cleared form would be calculated with the previous numbers.
                CalculationSet = false;
                value1=0; value2=0; value3=0; value4=0; value5=0; value6=0;
                FinalBendRadius = 0; FinalBendAngle = 0; SpringbackFactor = 0;
                Input1.setText("");Input2.setText("");Input3.setText("");Input4.setText("");Input5.setText("");Input6.setText("");
            }
        });
        /* ----------------- */

    }



    /* ---------------- Get Input Value ---------------------*/
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Parses each non-empty field in order. If any field fails to parse, the method returns
     * without a result, but fields parsed before the failing one have already overwritten their
     * stored values.
     */
    private void GetInputData(){
        try {

        if (!Input1.getText().toString().equals(""))
            value1=Double.parseDouble(Input1.getText().toString());

        if (!Input2.getText().toString().equals(""))
            value2=Double.parseDouble(Input2.getText().toString());

        if (!Input3.getText().toString().equals(""))
            value3=Double.parseDouble(Input3.getText().toString());

        if (!Input4.getText().toString().equals(""))
            value4=Double.parseDouble(Input4.getText().toString());

        if (!Input5.getText().toString().equals(""))
            value5=Double.parseDouble(Input5.getText().toString());

        if (!Input6.getText().toString().equals(""))
            value6=Double.parseDouble(Input6.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }

        // Only positivity is checked; if any value is zero or negative, nothing is shown.
        if ( (value1 > 0) && (value2 > 0) && (value3 > 0) && (value4 > 0) && (value5 > 0) && (value6 > 0) ) {
            // betha = Ri*Y/(1000*E*T), where the 1000 turns the ksi modulus into psi so the ratio
            // has no units. Example: T=0.1, Y=30000, E=30000, Ri=1 gives 30000/3000000 = 0.01.
            double betha = (value5*value3)/(1000*value4*value1);
            // Final radius = Ri/(4*betha^3 - 3*betha + 1). With betha 0.01 the divisor is
            // 0.970004, so Ri=1 becomes about 1.0309 in.
            double bethaRadius =  value5 / ( 4*Math.pow (betha,3)-3*betha+1);
            // Final angle = initial angle * (Ri + K*T)/(Rf + K*T). With K=0.4, T=0.1 and 90°, this
            // is 90*1.04/1.0709, about 87.40°.
            double finalBendAngle = value6*(value5+value2*value1)/(bethaRadius + value2*value1) ;
            CalculationSet = true;
            // Ks is the ratio of the final to the initial angle, about 0.971 in the example above.
            FinalBendRadius = bethaRadius; FinalBendAngle = finalBendAngle; SpringbackFactor = finalBendAngle/value6;

            // The patterns have no integer digit, so values below 1 print without a leading zero
            // (Ks 0.971 shows as ".97"). The radius uses three decimals ("1.031") and the angle
            // and Ks use two.
            DecimalFormat df1 = new DecimalFormat(".###");
            df1.setMinimumFractionDigits(3);
            DecimalFormat df2 = new DecimalFormat(".##");
            df2.setMinimumFractionDigits(2);
            String final_bendRadius = df1.format(FinalBendRadius) + "''";
            String final_bendAngle = df2.format(FinalBendAngle) + "°";
            String springBack_factor = df2.format(SpringbackFactor);


            AlertDialog.Builder builder;
            // The Material alert dialog theme is used only on API 21 and later.
            if (Build.VERSION.SDK_INT >= 21) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }

            builder.setTitle("Bend Springback Results:")
                    .setMessage("Final bend radius (in): " + final_bendRadius + "\n" + "Final bend angle (°): " + final_bendAngle + "\n" + "Springback factor Ks: " + springBack_factor)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                        }
                    }).show();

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

        // Each icon item hands this activity as the context to a new SharingOption, which opens
        // the matching share or external page.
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
