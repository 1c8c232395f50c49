package pipe.allinone.com.compound;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.SharingOption;

/**
 * Compound offset: the run moves by Set 1 in one plane (a rise) and by Set 2 in the plane at
 * right angles to it (a side offset), with three fittings. Fitting 1 turns the run by the first
 * angle into travel 1, fitting 3 turns travel 2 back into the run by the second angle, and
 * fitting 2 joins the two travels, so its angle is the angle between them,
 * acos(cos first x cos second), rolled out of fitting 1's plane. For example 45 x 45 needs a 60
 * degree fitting 2 rolled 54.74 degrees.
 *
 * Travel n = Set n / sin(angle n) is the centre-to-centre between its two fittings, the advance
 * along the run is Set n / tan(angle n) per set, and each cut is its travel less the take-outs of
 * its two fittings. A take-out comes from the CompoundChartlist row of the chosen size: the 45
 * column for a 45, otherwise the 90 column (the elbow radius) x tan(angle / 2).
 *
 * The int extra "compoundscreen" (the menu's key compound1 to compound16) picks the two angles
 * from 11-1/4, 22-1/2, 45 and 60: first angle = ANGLES[(n - 1) / 4], second angle =
 * ANGLES[(n - 1) % 4]. So 1 to 4 start with 11-1/4, 5 to 8 with 22-1/2, 9 to 12 with 45 and 13
 * to 16 with 60, each followed by 11-1/4, 22-1/2, 45, 60 in turn (6 is 22-1/2 x 22-1/2, 11 is
 * 45 x 45). The menu has no link for 12 (45 x 60).
 */
public class Compound extends AppCompatActivity implements View.OnClickListener {

    static final double[] ANGLES = {11.25, 22.5, 45, 60};

    Context context;
    TextView Title, SelectImperial, SelectMetric, BtnCalculate, BtnClear;
    LinearLayout LayoutFractionsA, LayoutFractionsB;
    EditText InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden;
    TextView TxtFit1Angle, TxtFit2Angle, TxtFit3Angle, TxtFit2Roll, TxtFit3Roll,
            TxtFit1TO, TxtFit2TO, TxtFit3TO;
    TextView ActualTravel1, ActualTravel2, ActualCut1, ActualCut2, ActualAdvance,
            FormattedTravel1, FormattedTravel2, FormattedCut1, FormattedCut2, FormattedAdvance;
    Spinner SpinnerPipeSizes;
    String UnitsUsed, isGameOn;
    int FreeCalculations;
    double Angle1, Angle2, Angle3, Roll2, Roll3, Set1, Set2, Fit1TO, Fit2TO, Fit3TO,
            Travel1, Travel2, Cutlength1, Cutlength2, Advance;
    boolean CalculationWorked;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ConvertUnit conv;
    Decimal2Fraction dec2frac;
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df3 = new DecimalFormat("#.###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compound_container);
        getSupportActionBar();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");
        conv = new ConvertUnit();
        dec2frac = new Decimal2Fraction();
        context = this;
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        UnitsUsed = "imperial";
        CalculationWorked = false;

        int screen = getIntent().getIntExtra("compoundscreen", 1);
        Angle1 = ANGLES[(screen - 1) / 4];
        Angle3 = ANGLES[(screen - 1) % 4];
        // Fitting 2 turns from travel 1 (in the plane of the rise) to travel 2 (in the plane of
        // the side offset); those directions are (cos a, sin a, 0) and (cos b, 0, sin b).
        double a = Math.toRadians(Angle1), b = Math.toRadians(Angle3);
        Angle2 = Math.toDegrees(Math.acos(Math.cos(a) * Math.cos(b)));
        double sin2 = Math.sin(Math.toRadians(Angle2));
        // Rolls between the planes of neighbouring fittings, from the normals of those planes.
        Roll2 = Math.toDegrees(Math.acos(Math.sin(a) * Math.cos(b) / sin2));
        Roll3 = Math.toDegrees(Math.acos(Math.cos(a) * Math.sin(b) / sin2));

        Title = findViewById(R.id.compoundTitle);
        Title.setText(dec2frac.getFraction(Angle1) + "° x " + dec2frac.getFraction(Angle3) + "° compound offset");

        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        setPipeSizeArray();

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAden = findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBden = findViewById(R.id.inputBden);

        TxtFit1Angle = findViewById(R.id.txtFit1Angle);
        TxtFit2Angle = findViewById(R.id.txtFit2Angle);
        TxtFit3Angle = findViewById(R.id.txtFit3Angle);
        TxtFit2Roll = findViewById(R.id.txtFit2Roll);
        TxtFit3Roll = findViewById(R.id.txtFit3Roll);
        TxtFit1TO = findViewById(R.id.txtFit1TO);
        TxtFit2TO = findViewById(R.id.txtFit2TO);
        TxtFit3TO = findViewById(R.id.txtFit3TO);
        TxtFit1Angle.setText(df2.format(Angle1) + "°");
        TxtFit2Angle.setText(df2.format(Angle2) + "°");
        TxtFit3Angle.setText(df2.format(Angle3) + "°");
        TxtFit2Roll.setText(df2.format(Roll2) + "°");
        TxtFit3Roll.setText(df2.format(Roll3) + "°");

        ActualTravel1 = findViewById(R.id.actualTravel1);
        ActualTravel2 = findViewById(R.id.actualTravel2);
        ActualCut1 = findViewById(R.id.actualCut1);
        ActualCut2 = findViewById(R.id.actualCut2);
        ActualAdvance = findViewById(R.id.actualAdvance);
        FormattedTravel1 = findViewById(R.id.formattedTravel1);
        FormattedTravel2 = findViewById(R.id.formattedTravel2);
        FormattedCut1 = findViewById(R.id.formattedCut1);
        FormattedCut2 = findViewById(R.id.formattedCut2);
        FormattedAdvance = findViewById(R.id.formattedAdvance);

        BtnCalculate = findViewById(R.id.pressCalculate);
        BtnClear = findViewById(R.id.pressClear);
        BtnCalculate.setOnClickListener(this);
        BtnClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pressCalculate) {
            if (isGameOn.equals(getString(R.string.check))) {
                Calculate();
            } else if (FreeCalculations == 0) {
                new SharingOption().dialogueSupportPipeTools(Compound.this);
            } else {
                Calculate();
                // Only a calculation that worked uses up a free one.
                if (CalculationWorked) {
                    editor = preferences.edit();
                    editor.putInt("FreeCalculations", --FreeCalculations);
                    editor.apply();
                }
            }
        } else if (id == R.id.pressClear) {
            CalculationWorked = false;
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
            InputBft.setText("");
            InputBin.setText("");
            InputBnum.setText("");
            InputBden.setText("");
            OutputResult(false);
        } else if (id == R.id.selectImperial || id == R.id.selectMetric) {
            // Units change only while no result is shown, as in the other calculators.
            if (CalculationWorked) {
                Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = id == R.id.selectImperial ? "imperial" : "metric";
                setPipeSizeArray();
            }
        }
    }

    /**
     * Imperial sizes are entered as feet, inches and a fraction; metric ones as cm and mm in the
     * same two fields, as in the pressfit calculators.
     */
    private void setPipeSizeArray() {
        String[] sizes = UnitsUsed.equals("imperial") ? CompoundChartlist.iPipeSizesArray : CompoundChartlist.mPipeSizesArray;
        SpinnerPipeSizes.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, sizes));
        if (LayoutFractionsA != null) {
            LayoutFractionsA.setVisibility(UnitsUsed.equals("imperial") ? View.VISIBLE : View.GONE);
            LayoutFractionsB.setVisibility(UnitsUsed.equals("imperial") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the length typed into one set, or -1 after a toast when its denominator is below 1
     * or a field does not hold a number.
     */
    private double readSet(EditText ft, EditText in, EditText num, EditText den, int hint) {
        try {
            double vft = ft.getText().toString().equals("") ? 0 : Double.parseDouble(ft.getText().toString());
            double vin = in.getText().toString().equals("") ? 0 : Double.parseDouble(in.getText().toString());
            if (UnitsUsed.equals("metric")) {
                return vft * 10 + vin;
            }
            double vnum = num.getText().toString().equals("") ? 0 : Double.parseDouble(num.getText().toString());
            double vden = den.getText().toString().equals("") ? 1 : Double.parseDouble(den.getText().toString());
            if (vden <= 0) {
                Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
                return -1;
            }
            return vft * 12 + vin + vnum / vden;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter a valid number", Toast.LENGTH_SHORT).show();
            return -1;
        }
    }

    /**
     * Take-out of a fitting of the given angle for the selected chart row.
     */
    private double takeOut(String[] row, double angle) {
        if (angle == 45) {
            return Double.parseDouble(row[3]);
        }
        return Double.parseDouble(row[4]) * Math.tan(Math.toRadians(angle / 2));
    }

    private void Calculate() {
        CalculationWorked = false;
        int size = SpinnerPipeSizes.getSelectedItemPosition();
        if (size < 1) {
            Toast.makeText(context, "Select a pipe size", Toast.LENGTH_SHORT).show();
            return;
        }
        Set1 = readSet(InputAft, InputAin, InputAnum, InputAden, R.string.hintZeroForA);
        if (Set1 < 0) return;
        Set2 = readSet(InputBft, InputBin, InputBnum, InputBden, R.string.hintZeroForB);
        if (Set2 < 0) return;
        if (Set1 == 0) {
            Toast.makeText(context, "Requires Set 1", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Set2 == 0) {
            Toast.makeText(context, "Requires Set 2", Toast.LENGTH_SHORT).show();
            return;
        }

        String[] row = UnitsUsed.equals("imperial") ? CompoundChartlist.iPSImperialList[size] : CompoundChartlist.mPSMetricList[size];
        Fit1TO = takeOut(row, Angle1);
        Fit2TO = takeOut(row, Angle2);
        Fit3TO = takeOut(row, Angle3);

        Travel1 = Set1 / Math.sin(Math.toRadians(Angle1));
        Travel2 = Set2 / Math.sin(Math.toRadians(Angle3));
        Advance = Set1 / Math.tan(Math.toRadians(Angle1)) + Set2 / Math.tan(Math.toRadians(Angle3));
        Cutlength1 = Travel1 - Fit1TO - Fit2TO;
        Cutlength2 = Travel2 - Fit2TO - Fit3TO;

        // The fittings would overlap: no pipe is left between them.
        if (Cutlength1 <= 0 || Cutlength2 <= 0) {
            Toast.makeText(context, Cutlength1 <= 0 ? "Cutlength 1 Error" : "Cutlength 2 Error", Toast.LENGTH_SHORT).show();
            return;
        }
        CalculationWorked = true;
        OutputResult(true);
    }

    private void OutputResult(boolean show) {
        double[] values = {Fit1TO, Fit2TO, Fit3TO, Travel1, Travel2, Cutlength1, Cutlength2, Advance};
        TextView[] actual = {TxtFit1TO, TxtFit2TO, TxtFit3TO, ActualTravel1, ActualTravel2, ActualCut1, ActualCut2, ActualAdvance};
        TextView[] formatted = {null, null, null, FormattedTravel1, FormattedTravel2, FormattedCut1, FormattedCut2, FormattedAdvance};
        for (int i = 0; i < values.length; i++) {
            actual[i].setText(show ? df3.format(values[i]) : "0.00");
            if (formatted[i] != null) {
                formatted[i].setText(!show ? "0.00" : UnitsUsed.equals("imperial")
                        ? conv.getFeetString(values[i]) : conv.getMmString(values[i]));
            }
        }
    }
}
