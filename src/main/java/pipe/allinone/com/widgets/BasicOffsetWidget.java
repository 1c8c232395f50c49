/*
 * Calculates the travel length and fitting angle of an offset from two legs, A and B. Each leg is
 * entered as feet, inches and a fraction, or as cm and mm. onClick handles the unit toggle,
 * clearing and calculation; calculating runs setDimensionsAB and then CalculateAngles, which pass
 * results through shared fields. When isGameOn does not match R.string.check, each successful
 * calculation adds to a counter kept in SharedPreferences, and calculating stops once that counter
 * reaches a limit set in a string resource.
 */
package pipe.allinone.com.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class BasicOffsetWidget extends AppCompatActivity {

    TextView SelectImperial, SelectMetric, BtnClear, BtnCalculate;

    EditText InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden;
    LinearLayout LayoutFractionsA, LayoutFractionsB;
    String FormatUsed;

    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    /**
     * Each leg collapsed into one length: inches in imperial mode, millimetres in metric mode.
     */
    double TempA, TempB;
    /**
     * The legs actually used for the triangle, after a zero leg has been replaced by the other
     * leg.
     */
    double ValueA, ValueB;
    double ValueC, Angle1;
    String UnitsUsed;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Count of counted calculations, loaded from and saved back to the "FreeCalculations"
     * preference.
     */
    int FreeCalculations;
    String isGameOn;
    /**
     * Set to true by CalculateAngles and reset by Clear or a rejected denominator. It gates the
     * counter and the result toast.
     */
    Boolean CalculationWorked = false;
    ConvertUnit conv;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_offset_widget);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read only once here, so a later change to the preference is not seen until onCreate runs
        // again.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        conv = new ConvertUnit();
        context = this;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate = findViewById(R.id.pressCalculate);

        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAden = findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
                UnitsUsed = "imperial";
                FormatUsed = "inch";
                setImperialMetric();
                break;
            case R.id.selectMetric:
                UnitsUsed = "metric";
                FormatUsed = "mm";
                setImperialMetric();
                break;
            case R.id.pressClear:
                CalculationWorked = false;
                clearInputData();
                Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                break;
            case R.id.pressCalculate:
                // A matching isGameOn skips both the limit check and the counter, so calculations
                // are unlimited.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {
                    // Free calculations are counted until the reward limit is reached
                    if (FreeCalculations == Integer.parseInt(getString(R.string.reward001))) {
                        new SharingOption().dialogueSupportPipeTools(this);
                        Toast.makeText(context,  "used:" + FreeCalculations, Toast.LENGTH_SHORT).show();
                    } else {
                        Calculate();
                        // Only a calculation that produced positive legs is counted and reported
                        // in the toast.
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            // Pre-increment, so the field and the stored preference both hold the
                            // new count.
                            editor.putInt("FreeCalculations", ++FreeCalculations);
                            editor.apply();
                            // "#.##" with a minimum of two fraction digits always shows two
                            // decimals, e.g. 45 becomes "45.00" and 53.1301 becomes "53.13".
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setMinimumFractionDigits(2);
                            String CalcLabelC = conv.getFeetString(ValueC);
                            String CalcAngle1 = df.format(Angle1) + "\u00B0";
                            Toast.makeText(context,  "Travel:" + CalcLabelC + "\n" + "Fitting Angle:" + CalcAngle1, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
		default:
		break;
        }
    }

    /**
     * Both toggles are first reset to the unselected style, and then only the active one is
     * highlighted, so the order of these calls matters.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            // The same two fields serve both modes, so only their hints change: feet/inch here and
            // cm/mm in metric mode.
            InputAft.setHint("feet");
            InputAin.setHint("inch");
            InputBft.setHint("feet");
            InputBin.setHint("inch");

        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // INVISIBLE rather than GONE keeps the fraction rows' space, so the layout does not
            // shift.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            InputAft.setHint("cm");
            InputAin.setHint("mm");
            InputBft.setHint("cm");
            InputBin.setHint("mm");
            // Fractions are ignored in metric mode; clearing them means switching back to imperial
            // does not bring back stale fractions.
            InputAnum.setText("");
            InputAden.setText("");
            InputBnum.setText("");
            InputBden.setText("");
        }
    }

    /**
     * Resets every input and every derived value; the CalculationWorked flag is reset by the
     * caller.
     */
    private void clearInputData() {
        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        TempA = 0;
        TempB = 0;
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        Angle1 = 0;
    }

    /**
     * Order matters: CalculateAngles reads the TempA and TempB that setDimensionsAB writes. After
     * a rejected denominator both are zero, so the error dialog also appears.
     */
    private void Calculate() {
        setDimensionsAB();
        CalculateAngles();
    }

    private void setDimensionsAB() {
        // An empty field or a lone "." counts as zero, because Double.parseDouble(".") throws
        // NumberFormatException.
        if (InputAft.getText().toString().equals("") || InputAft.getText().toString().equals(".")) {
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }
        if (InputAin.getText().toString().equals("") || InputAin.getText().toString().equals(".")) {
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("") || InputAnum.getText().toString().equals(".")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }
        if (InputAden.getText().toString().equals("") || InputAden.getText().toString().equals(".")) {
            // An empty denominator defaults to 1, so an empty fraction adds 0/1 = 0 instead of
            // dividing by zero.
            Aden = 1;
        } else {
            // A denominator must be positive. Otherwise a toast is shown, TempA and TempB are
            // zeroed and the method returns.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(BasicOffsetWidget.this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                TempA = 0;
                TempB = 0;
                CalculationWorked = false;
                return;
            } else {
                Aden = Double.parseDouble(InputAden.getText().toString());
            }
        }
        if (InputBft.getText().toString().equals("") || InputBft.getText().toString().equals(".")) {
            Bft = 0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("") || InputBin.getText().toString().equals(".")) {
            Bin = 0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("") || InputBnum.getText().toString().equals(".")) {
            Bnum = 0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("") || InputBden.getText().toString().equals(".")) {
            Bden = 1;
        } else {
            // Same rule as for A's denominator, with B's own message.
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(BasicOffsetWidget.this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                TempA = 0;
                TempB = 0;
                CalculationWorked = false;
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
        }

        if (UnitsUsed.equals("imperial")) {
            // Feet times 12, plus inches, plus the fraction, e.g. 2 ft 3 in 1/2 gives 24 + 3 + 0.5
            // = 27.5 inches.
            TempA = (Aft * 12) + Ain + (Anum / Aden);
            TempB = (Bft * 12) + Bin + (Bnum / Bden);
        } else {
            // cm times 10 plus mm, e.g. 12 cm 5 mm gives 125 mm.
            TempA = (Aft * 10) + Ain;
            TempB = (Bft * 10) + Bin;
        }
    }

    /**
     * Picks the two triangle legs from TempA and TempB, then computes the hypotenuse (travel) and
     * the angle. The value fields are zeroed first, so a rejected case leaves them at 0.
     */
    private void CalculateAngles() {
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        if (TempA > 0 && TempB > 0) {
            ValueA = TempA;
            ValueB = TempB;
        } else if (TempA > 0 && TempB == 0) {
            ValueA = TempA;
            ValueB = TempA;
        } else if (TempA == 0 && TempB > 0) {
            ValueA = TempB;
            ValueB = TempB;
        } else {
            // Any other case, such as both legs zero or a negative leg, shows the error dialog.
            // ValueA and ValueB stay 0, so the check below does not pass.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.PopupAlertError)
                    .setMessage(R.string.AdvancedOffsetAB)
                    .setNeutralButton(R.string.WarningPopupClose, null)
                    .show();
        }
        if (ValueA > 0 && ValueB > 0) {
            CalculationWorked = true;
            ValueC = Math.sqrt((ValueA * ValueA) + (ValueB * ValueB));
            // atan2(B, A) measures the angle from leg A, e.g. A = 3 and B = 4 give a travel of 5
            // and 53.13°.
            Angle1 = Math.atan2(ValueB, ValueA);
            Angle1 = Math.toDegrees(Angle1);

        }
    }
}
