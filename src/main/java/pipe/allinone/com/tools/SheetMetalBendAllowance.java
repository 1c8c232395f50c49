/*
 * Computes sheet-metal setback, bend allowance and bend deduction from sheet thickness, inside
 * bend radius, bend angle and K-factor, and shows them in a dialog. onCreate binds six inputs from
 * the container layout, hides the last two and wires the Calculate and Clear labels. Calculate
 * runs GetInputData, which parses text into the value fields and writes the three result fields.
 * The value fields keep their numbers between presses, and Clear is the only path shown that sets
 * them back to zero. Each options menu icon is handed to SharingOption.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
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

public class SheetMetalBendAllowance extends AppCompatActivity {

    EditText Input1, Input2, Input3, Input4, Input5, Input6;
    TextInputLayout LayoutInput1, LayoutInput2, LayoutInput3, LayoutInput4, LayoutInput5, LayoutInput6;
    TextView Calculate, Clear;
    WebView WebLayoutTemp1;
    String SharinUrl, SharingTitle;
    /**
     * Set to true after a successful calculation and back to false by Clear.
     */
    Boolean CalculationSet = Boolean.valueOf(false);
    ConvertUnit conv;
    /**
     * value1 to value4 hold thickness, radius, angle in degrees and K-factor, matching Input1 to
     * Input4; value5 and value6 follow the two hidden inputs.
     */
    double value1;
    double value2;
    double value3;
    double value4;
    double value5;
    double value6;
    /**
     * Results of the last successful calculation, in inches; Clear sets all three to zero.
     */
    double Setback;
    double BendAllowance;
    double BendDeduction;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pipetools_sheetmetal_bendallow_container);
        this.conv = new ConvertUnit();
        this.Input1 = (EditText) findViewById(R.id.inputValue1);
        this.Input1.setVisibility(View.VISIBLE);
        this.LayoutInput1 = (TextInputLayout) findViewById(R.id.layoutInputValue1);
        this.LayoutInput1.setHint("Sheet thickness (in)");
        this.Input2 = (EditText) findViewById(R.id.inputValue2);
        this.Input2.setVisibility(View.VISIBLE);
        this.LayoutInput2 = (TextInputLayout) findViewById(R.id.layoutInputValue2);
        this.LayoutInput2.setHint("Bend radius (in)");
        this.Input3 = (EditText) findViewById(R.id.inputValue3);
        this.Input3.setVisibility(View.VISIBLE);
        this.LayoutInput3 = (TextInputLayout) findViewById(R.id.layoutInputValue3);
        this.LayoutInput3.setHint("Bend angle (°)");
        this.Input4 = (EditText) findViewById(R.id.inputValue4);
        this.Input4.setVisibility(View.VISIBLE);
        this.LayoutInput4 = (TextInputLayout) findViewById(R.id.layoutInputValue4);
        this.LayoutInput4.setHint("K-factor (0.25 < K < 0.50");
        this.Input5 = (EditText) findViewById(R.id.inputValue5);
        // The shared layout has six inputs and this screen needs four, so the fifth and sixth are
        // set to GONE, which also frees their space, and their hints are blanked.
        this.Input5.setVisibility(View.GONE);
        this.LayoutInput5 = (TextInputLayout) findViewById(R.id.layoutInputValue5);
        this.LayoutInput5.setHint("");
        this.Input6 = (EditText) findViewById(R.id.inputValue6);
        this.Input6.setVisibility(View.GONE);
        this.LayoutInput6 = (TextInputLayout) findViewById(R.id.layoutInputValue6);
        this.LayoutInput6.setHint("");
        this.WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        // Overview mode together with a wide viewport zooms the diagram image out to fit the
        // view's width instead of showing it at pixel size.
        this.WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        this.WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        this.WebLayoutTemp1.setBackgroundColor(Color.rgb(239, 239, 239));
        this.WebLayoutTemp1.loadUrl("file:///android_asset/book/calc_tools_sheetmetal_bendallow.png");
        this.Calculate = (TextView) findViewById(R.id.pressCalculate);
        this.Clear = (TextView) findViewById(R.id.pressClear);
        this.Calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SheetMetalBendAllowance.this.GetInputData();
            }
        });
        this.Clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The stored numbers are reset along with the text because GetInputData skips
                // empty fields and would otherwise reuse the previous values.
                SheetMetalBendAllowance.this.CalculationSet = Boolean.valueOf(false);
                SheetMetalBendAllowance.this.value1 = 0.0d;
                SheetMetalBendAllowance.this.value2 = 0.0d;
                SheetMetalBendAllowance.this.value3 = 0.0d;
                SheetMetalBendAllowance.this.value4 = 0.0d;
                SheetMetalBendAllowance.this.value5 = 0.0d;
                SheetMetalBendAllowance.this.value6 = 0.0d;
                SheetMetalBendAllowance.this.Setback = 0.0d;
                SheetMetalBendAllowance.this.BendAllowance = 0.0d;
                SheetMetalBendAllowance.this.BendDeduction = 0.0d;
                SheetMetalBendAllowance.this.Input1.setText("");
                SheetMetalBendAllowance.this.Input2.setText("");
                SheetMetalBendAllowance.this.Input3.setText("");
                SheetMetalBendAllowance.this.Input4.setText("");
                SheetMetalBendAllowance.this.Input5.setText("");
                SheetMetalBendAllowance.this.Input6.setText("");
            }
        });
    }

    /**
     * Returns true whenever the system reports an active network.
     */
    private boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Reads the fields, then shows results only when all four inputs are positive. Otherwise
     * nothing happens. Text such as "." or "-" cannot be parsed, and then nothing happens
     * either.
     */
    private void GetInputData() {
        try {
        // An empty field is skipped, so its value field keeps the number from the previous press,
        // or zero on first use or after Clear.
        if (!this.Input1.getText().toString().equals("")) {
            this.value1 = Double.parseDouble(this.Input1.getText().toString());
        }
        if (!this.Input2.getText().toString().equals("")) {
            this.value2 = Double.parseDouble(this.Input2.getText().toString());
        }
        if (!this.Input3.getText().toString().equals("")) {
            this.value3 = Double.parseDouble(this.Input3.getText().toString());
        }
        if (!this.Input4.getText().toString().equals("")) {
            this.value4 = Double.parseDouble(this.Input4.getText().toString());
        }
        if (!this.Input5.getText().toString().equals("")) {
            this.value5 = Double.parseDouble(this.Input5.getText().toString());
        }
        if (!this.Input6.getText().toString().equals("")) {
            this.value6 = Double.parseDouble(this.Input6.getText().toString());
        }
        } catch (NumberFormatException e) {
            // Fields parsed before the bad one have already been overwritten when this return is
            // reached.
            return;
        }
        // Only the four visible values are checked; value5 and value6 play no part in the result.
        if (this.value1 > 0.0d && this.value2 > 0.0d && this.value3 > 0.0d && this.value4 > 0.0d) {
            // Setback = tan(angle / 2) × (radius + thickness), with degrees converted to radians.
            // For thickness 0.1, radius 0.2, angle 90 and K 0.4: tan(45°) = 1, so setback = 0.3.
            double setback = Math.tan((this.value3 * Math.PI) / 180.0d / 2.0d) * (this.value2 + this.value1);
            // Doubling atan(setback / (radius + thickness)) and converting back to degrees
            // recovers the bend angle: atan(1) × 2 = 90°. At 270° the half-angle tangent is −1,
            // setback is −0.3 and the recovered angle is −90°.
            double bendAllowance = (180.0d * (Math.atan(setback / (this.value2 + this.value1)) * 2.0d)) / Math.PI;
            // Bend allowance is the arc length along the neutral axis: angle in radians × (radius
            // + K × thickness); here 1.5708 × (0.2 + 0.04) ≈ 0.377.
            bendAllowance = ((Math.PI * bendAllowance) / 180.0d) * (this.value2 + (this.value4 * this.value1));
            this.CalculationSet = Boolean.valueOf(true);
            this.Setback = setback;
            this.BendAllowance = bendAllowance;
            // Bend deduction = 2 × setback − bend allowance, here 0.6 − 0.377 ≈ 0.223.
            this.BendDeduction = (2.0d * setback) - bendAllowance;
            // These patterns have no integer digit, so a leading zero is dropped: 0.3 shows as
            // .300, 0.377 as .38 and 0.223 as .22. The minimum fraction digits pad each result to
            // a fixed number of places.
            DecimalFormat dF = new DecimalFormat(".###");
            dF.setMinimumFractionDigits(3);
            DecimalFormat dFa = new DecimalFormat(".##");
            dFa.setMinimumFractionDigits(2);
            // The appended '' is an inch mark; the bend deduction label gets none.
            String AnswerLabel1 = dF.format(this.Setback) + "''";
            String AnswerLabel2 = dFa.format(this.BendAllowance) + "''";
            String AnswerLabel3 = dFa.format(this.BendDeduction);

            AlertDialog.Builder builder;
            // From Lollipop on, the dialog uses the platform Material alert theme; older versions
            // use the dialog theme resolved from this activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle("Bend Allowance Results:")
                    .setMessage("Setback (in): " + AnswerLabel1 + "\n" +"Bend allowance (in): " + AnswerLabel2+"\n"+"Bend deduction (in): "+AnswerLabel3)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        // Both button handlers are empty, so pressing either one only dismisses
                        // the dialog.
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

    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // setOptionalIconsVisible makes icons appear on overflow menu items; it exists only on the
        // appcompat MenuBuilder, hence the instanceof check.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                // This case breaks instead of returning, so after the website opens the call
                // continues to the superclass handler and returns its result.
                break;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
        }
        // Any id not matched above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
