/*
 * Computes dimension D for a 90° square fitup from three offsets A, B and C and the pipe outside
 * diameter, as D = √(A² + (B − OD/2)² + (C − OD/2)²), and shows OD, A, B, C and D in a dialog.
 * onCreate wires the views. The unit toggles swap the pipe-size list and the input hints. The
 * spinner listener copies the chosen row's imperial and metric OD into fields. The calculate
 * button runs Calculate behind a free-calculation counter stored in shared preferences. Calculate
 * resets its working fields, has InputForSquaring parse the text fields into ValueA, ValueB and
 * ValueC, takes the OD from either the spinner or the typed OD field, and reports through
 * CalculationWorked whether a result was shown.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Keeps all working state in fields shared by the click listeners, the spinner listener and
 * Calculate, so a value set in one handler is still there when the next one runs.
 */
public class Advanced90SquareFitup extends AppCompatActivity {

    // 1. Initialize visual components
    ConvertUnit conv;
    EditText InputPipeOD, InputPipeSize;
    EditText InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputCft, InputCin, InputCnum, InputCden;
    TextView InputAfraction, InputBfraction, InputCfraction;
    TextView BtnClear, BtnCalculate, SelectManual, SelectAuto, SelectImperial, SelectMetric;
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC;
    WebView InputImage;
    /**
     * isGameOn is read only in onCreate and compared with the R.string.check resource; a match
     * lets the calculate button skip the free-calculation counter entirely.
     */
    String SharingTitle, SharinUrl, isGameOn, urlApp, closeApp;
    /**
     * Mirrors the "FreeCalculations" preference; at 0 the calculate button opens the support
     * dialog instead of calculating, and each shown result lowers it by one.
     */
    int FreeCalculations;
    /**
     * Set at the end of every Calculate run to ValueD > 0, so it is true only when the result
     * dialog was actually shown; the button uses it to decide whether to spend a free calculation.
     */
    boolean CalculationWorked;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Lists the pipe sizes; row 0 stands for "no size chosen", and every other row index is also
     * used as the row into both chart tables.
     */
    Spinner SpinnerPipeSizes;
    // 2. Initialize pipe and tool variables
    // 2a. Pipe
    double iPS = 0, iOD = 0, i45 = 0, i90 = 0;  // Imperial: Pipe size, OD, 45° and 90° elbow: CtC dimension
    /**
     * mOD and iOD are the outside diameters the formula halves; they come from the spinner row, or
     * from the typed OD in manual mode, where the same number is copied into both.
     */
    double mPS = 0, mOD = 0, m45 = 0, m90 = 0;  // Metric: Pipe size, OD, 45° and 90° elbow: CtC dimension
    // 2b. Tool dimensions
    double dOD = 0;
    double dLR90 = 0, dLR45 = 0;
    double dSR90 = 0, dSR45 = 0;
    // 3. Initialize variables
    // 3a. Input fields spinner
    double InputAuto = 1, InputUnitType = 1, SwapMI = 1, SwapFeetCm = 2, FitData = 1;
    /**
     * Survives a unit switch: the new adapter is selected at this same index, so the imperial and
     * metric size lists are expected to line up row for row.
     */
    Integer SpinnerPosition = 0;
    // 3b. Input variables
    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    double Cft, Cin, Cnum, Cden;
    // 3c. Calculate
    double ValueA, ValueB, ValueC, ValueD, TempB;
    /**
     * OD typed by hand; 0 when its field is empty, and only used when the spinner is at row 0.
     */
    double PipeOD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.pipefitter_container_advanced90squarefitup);
        // 4. Initialize shared preference
        getSupportActionBar();
        // The counter and the unlock string are read here once; onResume reloads only the counter.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        // Starts false so a run that ends in an error dialog never counts as a successful
        // calculation.
        CalculationWorked = false;
        // 5. Start using the library
        conv = new ConvertUnit();
        context = this;
        // 6. Input picture
        InputImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        // Overview mode together with a wide viewport makes the 100%-wide image fit the WebView's
        // width instead of showing at its natural size.
        InputImage.getSettings().setLoadWithOverviewMode(true);
        InputImage.getSettings().setUseWideViewPort(true);
        // The base URL points into the app's assets, so the relative img src resolves to the
        // bundled picture.
        InputImage.loadDataWithBaseURL("file:///android_asset/buttweld/",
                "<img src=\"" + "pf_advanced90square_main.png" + "\" width=\"100%\"/>" ,"text/html","utf-8", null);


        // 7. All id's
        // 7a. Buttons
        BtnClear = (TextView) findViewById(R.id.pressClear);
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        // 7b. Edit texts
        InputPipeSize = (EditText) findViewById(R.id.inputPipeSize);
        InputPipeOD = (EditText) findViewById(R.id.inputPipeOD);
        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden = (EditText) findViewById(R.id.inputAden);
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBfraction = (TextView) findViewById(R.id.inputBfraction);
        InputBden = (EditText) findViewById(R.id.inputBden);
        InputCft = (EditText) findViewById(R.id.inputCft);
        InputCin = (EditText) findViewById(R.id.inputCin);
        InputCnum = (EditText) findViewById(R.id.inputCnum);
        InputCfraction = (TextView) findViewById(R.id.inputCfraction);
        InputCden = (EditText) findViewById(R.id.inputCden);
        // 7c. Layout
        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = (LinearLayout) findViewById(R.id.layoutFractionsC);
        // 7d. Spinner
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // Starts with the imperial size list, matching the default InputUnitType of 1.
        ArrayList<String> pipesizes = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, pipesizes);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View pipesize, int position, long l) {
                // Reads the index from the spinner itself, so the value stays correct after an
                // adapter swap or a setSelection call from the clear button.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                // Row 0 means no size chosen; zeroing the sizes lets Calculate fall back to the
                // typed OD.
                if (SpinnerPosition == 0) {
                    mPS = 0;        //Metric pipe size
                    mOD = 0;       //Metric pipe OD
                    iPS = 0;        //Imperial pipe size
                    iOD = 0;       //Imperial pipe OD
                } else {

                    // Each chart row holds the size in column 1 and the OD in column 2; both unit
                    // tables are always loaded, so the OD is ready whichever unit is active when
                    // Calculate runs.
                    mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);        //Metric pipe size
                    mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);       //Metric pipe OD
                    iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);        //Imperial pipe size
                    iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);       //Imperial pipe OD
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // handle select view & text color
        // IMPERIAL
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 selects imperial: feet, inch and fraction fields, inch OD and the imperial
                // formula branch.
                InputUnitType = 1;
                SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                // The fraction row is only read as a fraction in imperial mode, so it is shown
                // again here.
                LayoutFractionsA.setVisibility(View.VISIBLE);
                LayoutFractionsB.setVisibility(View.VISIBLE);
                LayoutFractionsC.setVisibility(View.VISIBLE);
                // Send values to edit text boxes
                InputAft.setHint("Feet");
                InputAin.setHint("Inch");
                InputBft.setHint("Feet");
                InputBin.setHint("Inch");
                InputCft.setHint("Feet");
                InputCin.setHint("Inch");
                // A fresh adapter is installed and then reselected at the old index, so the chosen
                // pipe keeps its place while its label switches to the imperial list.
                ArrayList<String> pipesizes = new ArrayList<>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
                CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(Advanced90SquareFitup.this, pipesizes);
                SpinnerPipeSizes.setAdapter(adapter);
                SpinnerPipeSizes.setSelection(SpinnerPosition);
            }
        });
        // METRIC
        SelectMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 selects metric: only the first two fields of A, B and C are used, and results
                // are formatted with the metric ConvertUnit helpers.
                InputUnitType = 0;
                SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                // INVISIBLE hides the fraction fields but keeps their space, so the layout does
                // not jump between units; any numbers typed there are ignored by the metric
                // conversion.
                LayoutFractionsA.setVisibility(View.INVISIBLE);
                LayoutFractionsB.setVisibility(View.INVISIBLE);
                LayoutFractionsC.setVisibility(View.INVISIBLE);
                // Send values to edit text boxes
                InputAft.setHint("centimeter");
                InputAin.setHint("millimeter");
                InputBft.setHint("centimeter");
                InputBin.setHint("millimeter");
                InputCft.setHint("centimeter");
                InputCin.setHint("millimeter");
                // The same index is reused on the metric list, as in the imperial handler.
                ArrayList<String> pipesizes = new ArrayList<>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));
                CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(Advanced90SquareFitup.this, pipesizes);
                SpinnerPipeSizes.setAdapter(adapter);
                SpinnerPipeSizes.setSelection(SpinnerPosition);
            }
        });
        // Clear all fields
        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Going back to row 0 also fires the spinner listener, which zeroes the pipe sizes
                // a second time; the unit choice is left as it is.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(SpinnerPosition);
                CalculationWorked = false;
                // reset
                iPS = 0;
                iOD = 0;
                i45 = 0;
                i90 = 0;
                mPS = 0;
                mOD = 0;
                m45 = 0;
                m90 = 0;
                dOD = 0;
                dLR90 = 0;
                dLR45 = 0;
                dSR90 = 0;
                dSR45 = 0;
                Aft = 0;
                Ain = 0;
                Anum = 0;
                Aden = 0;
                Bft = 0;
                Bin = 0;
                Bnum = 0;
                Bden = 0;
                Cft = 0;
                Cin = 0;
                Cnum = 0;
                Cden = 0;
                ValueA = 0;
                ValueB = 0;
                ValueC = 0;
                ValueD = 0;
                TempB = 0;
                PipeOD = 0;
                InputAft.setText("");
                InputAin.setText("");
                InputAnum.setText("");
                InputAden.setText("");
                InputBft.setText("");
                InputBin.setText("");
                InputBnum.setText("");
                InputBden.setText("");
                InputCft.setText("");
                InputCin.setText("");
                InputCnum.setText("");
                InputCden.setText("");
                InputPipeSize.setText("");
                InputPipeOD.setText("");
                Toast.makeText(context, getString(R.string.toastSettingsCleared), Toast.LENGTH_SHORT).show();
            }
        });
        // Calculate & launch a popup message window with the optimum cut length
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlock check comes first; when it matches, the counter is neither read nor
                // lowered.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else if (FreeCalculations==0) {
                    SharingOption sharingOption = new SharingOption();
                    sharingOption.dialogueSupportPipeTools(Advanced90SquareFitup.this);
                } else {
                    Calculate();
                    // A run that ended in an error dialog leaves CalculationWorked false, so input
                    // mistakes do not use up a free calculation.
                    if (CalculationWorked) {
                        editor = preferences.edit();
                        // The pre-decrement lowers the in-memory counter before saving it, so the
                        // field and the stored preference stay equal; for example 3 becomes 2 in
                        // both.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                    }
                }
            }
        });
    }

    private void Calculate() {
        // Reset
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;
        ValueA = 0;
        ValueB = 0;
        ValueC = 0;
        ValueD = 0;
        PipeOD = 0;
        // Read the input fields
        try {
            // Fills ValueA, ValueB, ValueC and PipeOD from the text fields; if it returns early
            // because a denominator is not positive, the values stay at 0.
            InputForSquaring();
        } catch (NumberFormatException e) {
            // A field that is not a number leaves A, B and C at 0, so the A, B and C message shows
        }
        // Select spinner or manual input
        if (SpinnerPosition == 0 && InputPipeOD.getText().toString().equals("")) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.PopupAlertError))
                    .setMessage(getString(R.string.toastSelectPSorPipeOD))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.PopupClose), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // nothing to do
                        }
                    }).show();
        } else if (SpinnerPosition > 0 && !InputPipeOD.getText().toString().equals("")) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.PopupAlertError))
                    .setMessage(getString(R.string.toastRemovePSorPipeOD))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.PopupClose), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // nothing to do
                        }
                    }).show();
        } else if (SpinnerPosition == 0 && !InputPipeOD.getText().toString().equals("")) {
            // Manual mode copies the typed OD into both unit fields, so whichever branch
            // InputUnitType picks below halves the same typed number.
            iOD = PipeOD;
            mOD = PipeOD;
            // == calculate manually ==> custom input
            if (ValueA > 0 && ValueB > 0 && ValueC > 0) {
                if (InputUnitType == 1) {
                    // inch (imperial)
                    ValueD = Math.sqrt(Math.pow(ValueA, 2) + Math.pow(ValueB - (iOD/2), 2) + Math.pow(ValueC - (iOD/2), 2));
                } else {
                    // centimeter (metric)
                    ValueD = Math.sqrt(Math.pow(ValueA, 2) + Math.pow(ValueB - (mOD/2), 2) + Math.pow(ValueC - (mOD/2), 2));
                }
            } else {
                // A, B or C at 0, from empty fields or an early return in InputForSquaring, ends
                // here; ValueD stays 0, so no result dialog follows.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupAlertError))
                        .setMessage(getString(R.string.toastSquare90ABCneeded))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.WarningPopupClose), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                //Close button
                            }
                        }).show();
            }

        } else {
            // == calculate using ==> spinner data for dimD
            if (ValueA > 0 && ValueB > 0 && ValueC > 0) {
                // Same formula as the manual branch, but iOD and mOD hold the spinner row's chart
                // OD set by the listener.
                if (InputUnitType == 1) {
                    // inch (imperial)
                    ValueD = Math.sqrt(Math.pow(ValueA, 2) + Math.pow(ValueB - (iOD/2), 2) + Math.pow(ValueC - (iOD/2), 2));
                } else {
                    // centimeter (metric)
                    ValueD = Math.sqrt(Math.pow(ValueA, 2) + Math.pow(ValueB - (mOD/2), 2) + Math.pow(ValueC - (mOD/2), 2));
                }
            } else {
                // Same guard as the manual branch: without all three offsets, ValueD stays 0.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupAlertError))
                        .setMessage(getString(R.string.toastSquare90ABCneeded))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.WarningPopupClose), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                //Close button
                            }
                        }).show();
            }
        }
        // everything is ok, show results
        CalculationWorked = ValueD > 0;
        // Every error path above leaves ValueD at 0, so this check ensures the result dialog only
        // follows a completed calculation.
        if (ValueD > 0) {
            if (InputUnitType == 1) {
                // inch (imperial)
                DecimalFormat df = new DecimalFormat("#.###");
                df.setMinimumFractionDigits(2);
                // Formatting is left to ConvertUnit: the OD is shown as an inch string and A to D
                // as feet strings.
                String ValueOD = conv.getInchString(iOD);
                String ValueFormatA = conv.getFeetString(ValueA);
                String ValueFormatB = conv.getFeetString(ValueB);
                String ValueFormatC = conv.getFeetString(ValueC);
                String ValueFormatD = conv.getFeetString(ValueD);
                // Output text
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupTitle))
                        .setMessage(getString(R.string.SettingsPipeOD) + " " + ValueOD + "\n" +
                                getString(R.string.PopupDimA) + ValueFormatA + "\n" +
                                getString(R.string.PopupDimB) + ValueFormatB + "\n" +
                                getString(R.string.PopupDimC) + ValueFormatC + "\n" +
                                getString(R.string.PopupUseDimD) + "\n" + getString(R.string.PopupDimD) + ValueFormatD)
                        .setNeutralButton(getString(R.string.PopupClose), null).show();
            } else {
                // centimeter (metric)
                // Round numbers to two decimals!
                DecimalFormat df = new DecimalFormat(".##");
                df.setMinimumFractionDigits(2);
                // Metric output shows the OD through the millimetre helper and A to D through the
                // centimetre helper.
                String ValueOD = conv.getMmString(mOD);
                String ValueFormatA = conv.getCmString(ValueA);
                String ValueFormatB = conv.getCmString(ValueB);
                String ValueFormatC = conv.getCmString(ValueC);
                String ValueFormatD = conv.getCmString(ValueD);
                // Output text
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.PopupTitle))
                        .setMessage(getString(R.string.SettingsPipeOD) + " " + ValueOD + "\n" +
                                getString(R.string.PopupDimA) + ValueFormatA + "\n" +
                                getString(R.string.PopupDimB) + ValueFormatB + "\n" +
                                getString(R.string.PopupDimC) + ValueFormatC + "\n" +
                                getString(R.string.PopupUseDimD) + "\n" + getString(R.string.PopupDimD) + ValueFormatD)
                        .setNeutralButton(getString(R.string.PopupClose), null).show();
            }
        }
    }

    private void InputForSquaring() {
            // An empty field counts as 0; a non-numeric entry throws NumberFormatException, which
            // Calculate catches, stopping the parse at that field.
            if (InputPipeOD.getText().toString().equals("")) { PipeOD = 0; } else { PipeOD = Double.parseDouble(InputPipeOD.getText().toString()); }
            if (InputAft.getText().toString().equals("")) { Aft = 0; } else {Aft = Double.parseDouble(InputAft.getText().toString()); }
            if (InputAin.getText().toString().equals("")) { Ain = 0; } else { Ain = Double.parseDouble(InputAin.getText().toString()); }
            if (InputAnum.getText().toString().equals("")) { Anum = 0; } else { Anum = Double.parseDouble(InputAnum.getText().toString()); }
            // Denominator can't be zero!
            if (InputAden.getText().toString().equals("")) {
                // An empty denominator becomes 1, so an empty fraction adds Anum / 1, which is 0
                // when the numerator is also empty.
                Aden = 1;
            } else if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, getString(R.string.toastZeroForA), Toast.LENGTH_SHORT).show();
                // Returning here skips B, C and the final conversion, so the values keep the zeros
                // Calculate set and the "A, B and C needed" dialog appears after this toast.
                return;
            } else {
                Aden = Double.parseDouble(InputAden.getText().toString());
            }
            // B
            if (InputBft.getText().toString().equals("")) { Bft = 0; } else { Bft = Double.parseDouble(InputBft.getText().toString()); }
            if (InputBin.getText().toString().equals("")) { Bin = 0; } else { Bin = Double.parseDouble(InputBin.getText().toString()); }
            if (InputBnum.getText().toString().equals("")) { Bnum = 0; } else { Bnum = Double.parseDouble(InputBnum.getText().toString()); }
            // Denominator can't be zero!
            if (InputBden.getText().toString().equals("")) {
                Bden = 1;
            } else if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, getString(R.string.toastZeroForB), Toast.LENGTH_SHORT).show();
                // Same early return for B: ValueA, ValueB and ValueC all stay at 0.
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());
            }
            // C
            if (InputCft.getText().toString().equals("")) { Cft = 0; } else { Cft = Double.parseDouble(InputCft.getText().toString()); }
            if (InputCin.getText().toString().equals("")) { Cin = 0; } else { Cin = Double.parseDouble(InputCin.getText().toString()); }
            if (InputCnum.getText().toString().equals("")) { Cnum = 0; } else { Cnum = Double.parseDouble(InputCnum.getText().toString()); }
            // Denominator can't be zero!
            if (InputCden.getText().toString().equals("")) {
                Cden = 1;
            } else if (Double.parseDouble(InputCden.getText().toString()) <= 0) {
                Toast.makeText(this, getString(R.string.toastZeroForC), Toast.LENGTH_SHORT).show();
                // Same early return for C; only the toast for C explains the failure.
                return;
            } else {
                Cden = Double.parseDouble(InputCden.getText().toString());
            }

            // Transform value from feet & inch to inches
            // Inch A = (12 * Value A) + a =  (12 * Value A) + (b / c)
            if (InputUnitType == 1) {
                // Example: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5 = 27.5 inches, which the formula
                // then uses directly.
                ValueA = (12 * Aft) + Ain + (Anum/Aden);
                ValueB = (12 * Bft) + Bin + (Bnum/Bden);
                ValueC = (12 * Cft) + Cin + (Cnum/Cden);
            } else {
                // centimeter
                // millimeter
                ValueA = (10 * Aft) + Ain;
                ValueB = (10 * Bft) + Bin;
                ValueC = (10 * Cft) + Cin;
            }
     }

    /**
     * Serves the pipe-size strings to the spinner; a new instance is made on each unit switch with
     * the other list.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            // One row per size string, including row 0, the "no size" entry.
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, since the list has no other key.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is not reused; black text is
            // set so it stays readable on the dropdown background.
            TextView txt = new TextView(Advanced90SquareFitup.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(Advanced90SquareFitup.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The closed spinner shows the chosen size centred, with the arrow drawable on its
            // right edge as the only sign that it opens.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

    // Menu icons are inflated just as they were with actionbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every menu item comes from the shared icon menu resource.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // On a MenuBuilder, optional icons are switched on so overflow entries show their icons
        // next to their titles.
        if(menu instanceof MenuBuilder){
                MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
            }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The action bar's home arrow simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                SharingOption sharingOption = new SharingOption();
                sharingOption.showSharingOption(Advanced90SquareFitup.this);
                return true;
            case R.id.iconGoogleplay:
                SharingOption sharingOption2 = new SharingOption();
                sharingOption2.openAppGooglePlay(Advanced90SquareFitup.this);
                return true;
            case R.id.iconWeb:
                SharingOption sharingOption3 = new SharingOption();
                sharingOption3.openWebsite(Advanced90SquareFitup.this);
                // This entry breaks out of the switch, so after opening the website the method
                // returns whatever the superclass returns for the item.
                break;
            case R.id.iconFacebook:
                SharingOption sharingOption4 = new SharingOption();
                sharingOption4.openFacebookPage(Advanced90SquareFitup.this);
                return true;
            case R.id.iconTwitter:
                SharingOption sharingOption5 = new SharingOption();
                sharingOption5.openTwitter(Advanced90SquareFitup.this);
                return true;
            case R.id.iconLinkedin:
                SharingOption sharingOption6 = new SharingOption();
                sharingOption6.openLinkedIn(Advanced90SquareFitup.this);
                return true;
            case R.id.iconYoutube:
                SharingOption sharingOption7 = new SharingOption();
                sharingOption7.openYouTube(Advanced90SquareFitup.this);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the counter so a value written to preferences while this screen was paused is
        // used for the next calculation.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }
}
