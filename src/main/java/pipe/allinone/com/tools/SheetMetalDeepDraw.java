/*
 * Estimates round-cup deep drawing results: draw ratio, percent reduction and drawing force in
 * pounds and tons. These come from sheet thickness, blank diameter, punch diameter, tensile
 * strength and a safety factor. It reuses the same container layout as SheetMetalBendAllowance
 * with five inputs visible. Calculate runs GetInputData, which parses into value1 to value5 and
 * fills the four result fields, while Clear zeroes every value and empties the inputs. Parsed
 * values persist between presses, so an input emptied by hand still contributes its old number.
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

public class SheetMetalDeepDraw extends AppCompatActivity {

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
     * value1 to value5 map to thickness, blank diameter, punch diameter, tensile strength in psi
     * and safety factor; value6 is reset by Clear but never parsed.
     */
    double value1;
    double value2;
    double value3;
    double value4;
    double value5;
    double value6;
    /**
     * Results of the last calculation: unitless ratio, percent, pounds and tons.
     */
    double DrawRatio;
    double DrawReduction;
    double DrawForceLB;
    double DrawForceTon;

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
        this.LayoutInput2.setHint("Blank Diameter (in)");
        this.Input3 = (EditText) findViewById(R.id.inputValue3);
        this.Input3.setVisibility(View.VISIBLE);
        this.LayoutInput3 = (TextInputLayout) findViewById(R.id.layoutInputValue3);
        this.LayoutInput3.setHint("Punch Diameter (in)");
        this.Input4 = (EditText) findViewById(R.id.inputValue4);
        this.Input4.setVisibility(View.VISIBLE);
        this.LayoutInput4 = (TextInputLayout) findViewById(R.id.layoutInputValue4);
        this.LayoutInput4.setHint("Ultimate Tensile Strength (psi)");
        this.Input5 = (EditText) findViewById(R.id.inputValue5);
        // Unlike the bend screen, the fifth input stays visible here for the safety factor; only
        // the sixth is hidden.
        this.Input5.setVisibility(View.VISIBLE);
        this.LayoutInput5 = (TextInputLayout) findViewById(R.id.layoutInputValue5);
        this.LayoutInput5.setHint("Factor of Safety");
        this.Input6 = (EditText) findViewById(R.id.inputValue6);
        this.Input6.setVisibility(View.GONE);
        this.LayoutInput6 = (TextInputLayout) findViewById(R.id.layoutInputValue6);
        this.LayoutInput6.setHint("");
        this.WebLayoutTemp1 = (WebView) findViewById(R.id.webLayoutTemp1);
        this.WebLayoutTemp1.getSettings().setLoadWithOverviewMode(true);
        this.WebLayoutTemp1.getSettings().setUseWideViewPort(true);
        this.WebLayoutTemp1.setBackgroundColor(Color.rgb(239, 239, 239));
        // Loads the deep-draw diagram into the same WebView the layout provides.
        this.WebLayoutTemp1.loadUrl("file:///android_asset/book/calc_tools_sheetmetal_deepdraw.png");
        this.Calculate = (TextView) findViewById(R.id.pressCalculate);
        this.Clear = (TextView) findViewById(R.id.pressClear);
        this.Calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SheetMetalDeepDraw.this.GetInputData();
            }
        });
        this.Clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Zeroing the stored values matters because GetInputData leaves a value unchanged
                // when its field is empty.
                SheetMetalDeepDraw.this.CalculationSet = Boolean.valueOf(false);
                SheetMetalDeepDraw.this.value1 = 0.0d;
                SheetMetalDeepDraw.this.value2 = 0.0d;
                SheetMetalDeepDraw.this.value3 = 0.0d;
                SheetMetalDeepDraw.this.value4 = 0.0d;
                SheetMetalDeepDraw.this.value5 = 0.0d;
                SheetMetalDeepDraw.this.value6 = 0.0d;
                SheetMetalDeepDraw.this.DrawRatio = 0.0d;
                SheetMetalDeepDraw.this.DrawReduction = 0.0d;
                SheetMetalDeepDraw.this.DrawForceLB = 0.0d;
                SheetMetalDeepDraw.this.DrawForceTon = 0.0d;
                SheetMetalDeepDraw.this.Input1.setText("");
                SheetMetalDeepDraw.this.Input2.setText("");
                SheetMetalDeepDraw.this.Input3.setText("");
                SheetMetalDeepDraw.this.Input4.setText("");
                SheetMetalDeepDraw.this.Input5.setText("");
                SheetMetalDeepDraw.this.Input6.setText("");
            }
        });
    }

    private boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Parses the five visible fields and shows results only when all five are positive.
     * Non-numeric text makes Double.parseDouble throw NumberFormatException, which is caught and
     * ends the calculation without showing results.
     */
    private void GetInputData() {
        try {
        // Empty text is skipped, so the field keeps its previous number, or zero on first use or
        // after Clear.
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
        // Input6 is hidden and is never read here.
        if (!this.Input5.getText().toString().equals("")) {
            this.value5 = Double.parseDouble(this.Input5.getText().toString());
        }
        } catch (NumberFormatException e) {
            // Values parsed before the failing field have already been stored when this return is
            // reached.
            return;
        }

        // All five values must be positive, which also keeps the divisions below away from a zero
        // divisor.
        if (this.value1 > 0.0d && this.value2 > 0.0d && this.value3 > 0.0d && this.value4 > 0.0d && this.value5 > 0.0d) {
            // Draw ratio = blank diameter / punch diameter; with blank 4 and punch 2 it is 2.
            this.DrawRatio=this.value2/this.value3;
            // Reduction in percent = 100 × (blank − punch) / blank, here 100 × 2 / 4 = 50. A punch
            // wider than the blank gives a negative value.
            this.DrawReduction=100*(this.value2-this.value3)/this.value2;
            // Force = safety factor × tensile strength × thickness × π × punch diameter × (ratio −
            // 0.7). With factor 1, strength 50000 and thickness 0.05 this is 1 × 50000 × 0.05 × π
            // × 2 × 1.3 ≈ 20420 lb. A ratio below 0.7 makes the force negative.
            this.DrawForceLB=(this.value5*this.value4*this.value1*Math.PI*this.value3*(this.DrawRatio-0.7));
            // Divides by 2000 pounds per ton, so 20420 lb becomes about 10.21 tons.
            this.DrawForceTon=this.DrawForceLB/2000;
            this.CalculationSet = Boolean.valueOf(true);
            // The ratio gets three fixed decimals (2.000) and the rest get two. Because the
            // patterns have no integer digit, a value below 1 such as 0.5 shows as .500.
            DecimalFormat dF = new DecimalFormat(".###");
            dF.setMinimumFractionDigits(3);
            DecimalFormat dFa = new DecimalFormat(".##");
            dFa.setMinimumFractionDigits(2);
            String AnswerLabel1 = dF.format(this.DrawRatio);
            String AnswerLabel2 = dFa.format(this.DrawReduction);
            String AnswerLabel3 = dFa.format(this.DrawForceLB);
            String AnswerLabel4 = dFa.format(this.DrawForceTon);

            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            // This dialog has only a positive button, and its empty handler just dismisses the
            // dialog.
            builder.setTitle("Deep Drawing Force Results:")
                    .setMessage("Drawing Ratio: " + AnswerLabel1 + "\n" +"Draw Reduction (%): " + AnswerLabel2+"\n"+"Deep Drawing Force (lb): "+AnswerLabel3
                            +"\n"+"Deep Drawing Force (tons): "+AnswerLabel4)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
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
        // setOptionalIconsVisible exists only on the appcompat MenuBuilder, so the cast is
        // guarded; it lets overflow items show their icons.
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
                // This case breaks rather than returning true, so the call continues to the
                // superclass handler and returns its result.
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
        return super.onOptionsItemSelected(item);
    }
}
