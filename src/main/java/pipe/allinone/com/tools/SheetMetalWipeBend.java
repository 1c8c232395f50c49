/*
 * Shows a wipe-bend force calculator for sheet metal. It has six numeric boxes, a bundled
 * reference image and Calculate and Clear buttons. Calculate copies each filled box into a
 * matching double field, and only when all six are positive it works out the bending force in
 * pounds and short tons and shows both in a dialog. Clear puts those fields back to zero and
 * empties the boxes. The fields are reused between presses, so a box left empty keeps its earlier
 * value. The options menu hands each icon to SharingOption.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

public class SheetMetalWipeBend extends AppCompatActivity {

    /**
     * Going by the hints set in onCreate, box 1 is sheet thickness, 2 is die edge radius, 3 is
     * punch edge radius, 4 is bend length, 5 is ultimate tensile strength and 6 is factor of
     * safety.
     */
    TextInputLayout LayoutInput1, LayoutInput2, LayoutInput3, LayoutInput4, LayoutInput5, LayoutInput6;
    EditText Input1, Input2, Input3, Input4, Input5, Input6;
    TextView Calculate, Clear;
    WebView WebLayoutTemp1;

    String SharingTitle, SharinUrl;

    ConvertUnit conv;

    /**
     * Set to true after a successful calculation and back to false by Clear.
     */
    Boolean CalculationSet = false;
    /**
     * Parsed inputs, numbered like the boxes. They stay set between Calculate presses and only
     * Clear zeroes them.
     */
    double value1, value2, value3, value4, value5, value6;
    /**
     * Result of the last calculation, in pounds and in short tons of 2000 lb.
     */
    double BendingForceLB, BendingForceTon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_sheetmetal_bendallow_container);

        conv = new ConvertUnit();

        // Each box and hint layout is looked up and shown here, and the hint fixes what the box
        // means.
        Input1 = (EditText) findViewById(R.id.inputValue1);
        Input1.setVisibility(View.VISIBLE);
        LayoutInput1 = (TextInputLayout) findViewById(R.id.layoutInputValue1);
        LayoutInput1.setHint("Sheet thickness (in)");

        Input2 = (EditText) findViewById(R.id.inputValue2);
        Input2.setVisibility(View.VISIBLE);
        LayoutInput2 = (TextInputLayout) findViewById(R.id.layoutInputValue2);
        LayoutInput2.setHint("Die Edge Radius (in)");

        Input3 = (EditText) findViewById(R.id.inputValue3);
        Input3.setVisibility(View.VISIBLE);
        LayoutInput3 = (TextInputLayout) findViewById(R.id.layoutInputValue3);
        LayoutInput3.setHint("Punch Edge Radius (in)");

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

        WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        // Overview mode together with a wide viewport scales the asset image down to fit the
        // view's width.
        WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        WebLayoutTemp1.setBackgroundColor(Color.rgb(239,239,239));
        WebLayoutTemp1.loadUrl("file:///android_asset/book/calc_tools_sheetmetal_wipebend.png");

        Calculate = (TextView) findViewById(R.id.pressCalculate);
        Clear = (TextView) findViewById(R.id.pressClear);

        Calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All parsing, checking and result display happen in GetInputData.
                GetInputData();
            }
        });

        Clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The value fields must be zeroed here as well as the boxes, because GetInputData
                // skips empty boxes and would otherwise reuse the old numbers.
                CalculationSet = false;
                value1 = value2 = value3 = value4 = value5 = value6 = 0;
                BendingForceLB = 0;
                BendingForceTon = 0;
                Input1.setText("");
                Input2.setText("");
                Input3.setText("");
                Input4.setText("");
                Input5.setText("");
                Input6.setText("");
            }
        });
    }

    //****Checks to see if there is any internet connection
    private boolean isNetworkAvailable() {
        // Returns true whenever the system reports an active network, whatever its connection
        // state.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }

    /**
     * Parses each box that is not empty. Empty boxes, and boxes holding only ".", leave their
     * field untouched.
     */
    private void GetInputData() {
        // Each box is checked against both "" and "." first, because a lone decimal point can't be
        // parsed as a number.
        if(!Input1.getText().toString().equals("") && !Input1.getText().toString().equals(".")) {
            value1 = Double.parseDouble(Input1.getText().toString());
        }

        if(!Input2.getText().toString().equals("") && !Input2.getText().toString().equals(".")) {
            value2= Double.parseDouble(Input2.getText().toString());
        }

        if(!Input3.getText().toString().equals("") && !Input3.getText().toString().equals(".")) {
            value3= Double.parseDouble(Input3.getText().toString());
        }

        if(!Input4.getText().toString().equals("") && !Input4.getText().toString().equals(".")) {
            value4 = Double.parseDouble(Input4.getText().toString());
        }

        if(!Input5.getText().toString().equals("") && !Input5.getText().toString().equals(".")) {
            value5 = Double.parseDouble(Input5.getText().toString());
        }

        if(!Input6.getText().toString().equals("") && !Input6.getText().toString().equals(".")) {
            value6 = Double.parseDouble(Input6.getText().toString());
        }

        // The result is computed only when all six values are positive, which also keeps the
        // divisor R1 + R2 + T above zero. For example T = 0.1, R1 = R2 = 0.1, L = 10, UTS = 60000
        // and FOS = 1 give 0.333 * 60000 * 10 * 0.01 / 0.3 = 6660 lb, which is 3.33 tons.
        if(value1 > 0 && value2 > 0 && value3 > 0 && value4 > 0 && value5 > 0 && value6 > 0) {
            //F = 0.333 * UTS * FOS * L * T^2 / (R1 + R2 + T)

            //pow(num, exp)
            double tempInput = (value6 * 0.333 * value5 * value4 * Math.pow(value1, 2)) / (value2 + value1 + value3);

            CalculationSet = true;

            //LB
            BendingForceLB = tempInput;

            //ton
            BendingForceTon = tempInput / 2000;

            // The minimum of three fraction digits forces exactly three decimals, so 6660 prints
            // as 6660.000 and 3.33 prints as 3.330.
            DecimalFormat df = new DecimalFormat(".###");
            df.setMinimumFractionDigits(3);
            DecimalFormat dftwo = new DecimalFormat(".##");
            dftwo.setMinimumFractionDigits(2);

            String LBstr = df.format(BendingForceLB) + "lb";
            String TONstr = df.format(BendingForceTon) + "Ton";

            String outputTotal = "Bending Force (lb): " + LBstr + "\n" +
                    "Bending Force (ton): " + TONstr;

            AlertDialog.Builder builder;
            // On Lollipop and later the platform Material alert theme is used. Older devices get
            // the default dialog theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(SheetMetalWipeBend.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(SheetMetalWipeBend.this);
            }
            builder.setTitle("Wipe Bending Force Results:")
                    .setMessage(outputTotal)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // The empty handler only labels the button. Pressing it dismisses the
                        // dialog, as any AlertDialog button does.
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }


    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which finishes the activity.
        super.onBackPressed();
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {// Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iconmenu, menu);
        // Only the support MenuBuilder can show icons next to overflow items, so the cast is
        // guarded by the type check.
        if(menu instanceof MenuBuilder){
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
        // Each icon id opens one SharingOption target. The web entry returns the superclass
        // result, while the others report the item as handled.
        if(id == R.id.iconWeb) {
            SharingOption openIt = new SharingOption();
            openIt.openWebsite(SheetMetalWipeBend.this);
            return super.onOptionsItemSelected(item);
        } else if(id== R.id.iconFacebook) {
            SharingOption openIt = new SharingOption();
            openIt.openFacebookPage(SheetMetalWipeBend.this);
            return true;
        } else if(id== R.id.iconTwitter) {
            SharingOption openIt = new SharingOption();
            openIt.openTwitter(SheetMetalWipeBend.this);
            return true;
        } else if(id== R.id.iconLinkedin) {
            SharingOption openIt = new SharingOption();
            openIt.openLinkedIn(SheetMetalWipeBend.this);
            return true;
        } else if(id== R.id.iconGoogleplay) {
            SharingOption openIt = new SharingOption();
            openIt.openAppGooglePlay(SheetMetalWipeBend.this);
            return true;
        } else if(id== R.id.iconYoutube) {
            SharingOption openIt = new SharingOption();
            openIt.openYouTube(SheetMetalWipeBend.this);
            return true;
        } else if(id== R.id.action_share) {
            SharingOption sharing = new SharingOption();
            sharing.showSharingOption(SheetMetalWipeBend.this);
            return true;
        }

        // Items not matched above, such as the home button, go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
