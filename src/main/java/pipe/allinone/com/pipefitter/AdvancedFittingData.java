/*
 * Computes bend dimensions for one buttweld elbow from a bend angle and a bend radius, then shows
 * them in a tabbed screen with a settings tab, a results tab and a pipe chart tab. The radius
 * comes either from a chart row chosen in a spinner ("auto") or from typed pipe OD and 90-degree
 * takeout values ("manual"). A tap on the calculate button runs setMoveToInput, then Calculate,
 * then getSettingsData, CalculateFittings, OutputConversion and OutputResult in that order, all
 * through shared activity fields. After one successful run, CalculationWorked stays true, so the
 * angle slider, the increment buttons and the unit buttons recompute or reformat from the same
 * fields. Unless the stored "isGameOn" value matches R.string.check, each successful calculation
 * uses up one of a free count kept in default shared preferences.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * Single activity holding all state in fields; the click handler, the slider listener and the
 * spinner listeners all read and write these fields directly.
 */
public class AdvancedFittingData extends AppCompatActivity implements View.OnClickListener {

    EditText InputAngle1, InputMultiplier1, Input90TO_1, InputPipeSize;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm, SelectSR1, SelectLR1, Select3R1, SelectFactory45_1, SelectCustomCut_1, FormattedA1, FormattedX1, FormattedY1, FormattedZ1, FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2, SelectManual, SelectAuto, SelectImperial, SelectMetric, ActualA1, ActualX1, ActualY1, ActualZ1, ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2, ClearSettings, MoveToInput, TxtTitlePipeSize, TxtTitleFittingData1, BtnCalculate, TxtRadiusFirstFitting, Increment10, Increment1, Increment010, Increment005, Increment001, SelectMinus, SelectPlus, ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    WebView FittingsImage;
    /**
     * InputMode is "auto" or "manual", UnitsUsed is "imperial" or "metric", and FormatUsed is
     * "feet", "inch", "cm" or "mm"; the code compares them with equals, so any other spelling
     * matches no branch.
     */
    String InputMode, UnitsUsed, FormatUsed, setPipeArray;
    String setChartArray;
    /**
     * True only after the factory 45 button is accepted; getSettingsData and CalculateFittings use
     * it together with a 1.5 multiplier to take the chart takeouts instead of a computed radius.
     */
    Boolean Factory45_1;
    String isGameOn, closeApp, webFileInput, webFileResults, SharingTitle, SharinUrl, webFileFitting;
    SeekBar SliderFittingData;
    Spinner SpinnerPipeSizes, SpinnerChartSizes;
    /**
     * Index into the chart lists; 0 means no pipe size is chosen, and getSettingsData and
     * Calculate treat that as the "no size" case.
     */
    Integer SpinnerPosition;
    String[][] chartArrays;
    /**
     * Angle1 is in degrees and clamped to 0..90 wherever it is set; TO90_1 and PipeOD are in
     * inches for imperial and in millimetres for metric, and the Dim fields derived from them keep
     * that unit.
     */
    double Angle1, i45, iPS, iOD, i90, mPS, mOD, Multiplier1, m45, m90, dOD, dLR90, dLR45, dSR90, dSR45, RootGap, tRootGap, TO90_1, TO45_1, PipeSize, PipeOD;
    /**
     * The Dim fields hold raw results in the unit of UnitsUsed; the FinalDim fields hold the same
     * values after OutputConversion brings them into the family of FormatUsed.
     */
    double DimA1, DimX1, DimY1, DimZ1, FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1, Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2, FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit1_y1, FinalDimfit1_y2;
    SharedPreferences preferences;
    /**
     * FreeCalculations mirrors the "FreeCalculations" preference; tabPosition is the last selected
     * tab, which the tab listener and onBackPressed both rely on.
     */
    int FreeCalculations, tabPosition;
    SharedPreferences.Editor editor;
    DecimalFormat twoDForm;
    Toolbar toolbar;
    ListView lvChartList;
    SimpleAdapter adapterChartList;
    /**
     * Set only by Calculate and clearSettings; while true, mode and unit changes are refused and
     * the slider and unit buttons recompute or reformat the shown results.
     */
    boolean CalculationWorked;
    /**
     * Step size in degrees for the increment buttons; setIncrementsAngle adds or subtracts it
     * according to setIncrement.
     */
    double angleIncrement;
    Context context;
    TabLayout tabLayout;
    private ViewFlipper flipperMainMenu;
    ConvertUnit conv;
    // angleIncrement:
    int step = 1;
    /**
     * The slider works in hundredths of a degree, so max 9000 with step 1 covers 0.00 to 90.00
     * degrees.
     */
    int max = 9000;
    int min = 0;
    // Ga uit van verhoging:
    String setIncrement = "plus";
    LinearLayout LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO, LayoutSettingsFitting2;
    String urlApp;

    /**
     * Builds the screen, loads the free-calculation count, sets the default mode and units, and
     * wires every button, the tabs, both spinners and the slider.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 0.1 Set the main View
        setContentView(R.layout.pipefitter_container_advancedfittingdata);;

        // 0.2 ActionBar
        getSupportActionBar();

        // 0.4 - Preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here and again in onResume; setMoveToInput decrements it and writes it back.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        // 0.5 - Set default...
        InputMode = "auto";
        // Defaults match the first layout state: auto input, imperial units, inch output, no valid
        // result and a custom cut 45.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;
        Factory45_1 = false;
        tabPosition = 0;
        SpinnerPosition = 0;
        setPipeArray = "5";

        // Formatting helper used by OutputResult to turn FinalDim values into mm, cm, inch or feet
        // strings.
        conv = new ConvertUnit();
        context = this;
        twoDForm = new DecimalFormat("0.00");

        // 1.0 - Buttons
        ClearSettings = (TextView) findViewById(R.id.pressClearSettings);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);
        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectFactory45_1 = (TextView) findViewById(R.id.selectFactory45_1);
        SelectCustomCut_1 = (TextView) findViewById(R.id.selectCustom45_1);
        SelectSR1 = (TextView) findViewById(R.id.selectSR1);
        SelectLR1 = (TextView) findViewById(R.id.selectLR1);
        Select3R1 = (TextView) findViewById(R.id.select3R1);
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        // 1.1 - Seekbar:
        SliderFittingData = (SeekBar) findViewById(R.id.seekBarFitingData);
        // Stays disabled until the first successful calculation, because moving it before then
        // would have no inputs to work from.
        SliderFittingData.setEnabled(false);
        SliderFittingData.setOnSeekBarChangeListener(angleSeek);
        // (9000 - 0) / 1 gives 9000 slider positions, one per hundredth of a degree.
        SliderFittingData.setMax((max - min) / step);

        // 1.2 - Increments Angle:
        Increment10 = (TextView) findViewById(R.id.selectIncrement10);
        Increment1 = (TextView) findViewById(R.id.selectIncrement1);
        Increment010 = (TextView) findViewById(R.id.selectIncrement010);
        Increment005 = (TextView) findViewById(R.id.selectIncrement005);
        Increment001 = (TextView) findViewById(R.id.selectIncrement001);
        SelectMinus = (TextView) findViewById(R.id.selectMinus);
        SelectPlus = (TextView) findViewById(R.id.selectPlus);

        // The increment buttons change Angle1 directly, so like the slider they are enabled only
        // by a successful calculation.
        Increment10.setEnabled(false);
        Increment1.setEnabled(false);
        Increment010.setEnabled(false);
        Increment005.setEnabled(false);
        Increment001.setEnabled(false);

        // 1.3 - Actions:
        ClearSettings.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        SelectManual.setOnClickListener(this);
        SelectAuto.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        SelectFactory45_1.setOnClickListener(this);
        SelectCustomCut_1.setOnClickListener(this);
        SelectSR1.setOnClickListener(this);
        SelectLR1.setOnClickListener(this);
        Select3R1.setOnClickListener(this);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        SelectMinus.setOnClickListener(this);
        SelectPlus.setOnClickListener(this);
        Increment10.setOnClickListener(this);
        Increment1.setOnClickListener(this);
        Increment010.setOnClickListener(this);
        Increment005.setOnClickListener(this);
        Increment001.setOnClickListener(this);

        // 1.4 - Layouts
        LayoutSetFitting1AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting1ManualTO);
        // Auto mode is the default, so only the auto takeout inputs start visible.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);

        // 1.5 - Edit texts
        InputPipeSize = (EditText) findViewById(R.id.inputPipeSize);
        InputAngle1 = (EditText) findViewById(R.id.inputAngle);
        InputMultiplier1 = (EditText) findViewById(R.id.inputMultiplier1);
        Input90TO_1 = (EditText) findViewById(R.id.inputTakeout90_1);

        // 1.6 - Listview
        lvChartList = (ListView) findViewById(R.id.listChartResults);

        // 1.7 - Webview
        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        webFileFitting = "pf_fittingtab_main.png";
        // Loads the fitting picture into the WebView from the file name set just above.
        setWebviews();

        // 1.8 - Text
        TxtRadiusFirstFitting = (TextView) findViewById(R.id.txtRadiusFirstFitting);
        TxtTitlePipeSize = (TextView) findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1 = (TextView) findViewById(R.id.txtTitleFittingData1);
        FormattedA1 = (TextView) findViewById(R.id.roundedA1);
        FormattedX1 = (TextView) findViewById(R.id.roundedX1);
        FormattedY1 = (TextView) findViewById(R.id.roundedY1);
        FormattedZ1 = (TextView) findViewById(R.id.roundedZ1);
        FormattedFit1_1 = (TextView) findViewById(R.id.roundedFit1_1);
        FormattedFit1_2 = (TextView) findViewById(R.id.roundedFit1_2);
        FormattedFit1_3 = (TextView) findViewById(R.id.roundedFit1_3);
        FormattedFit1_y1 = (TextView) findViewById(R.id.roundedFit1_y1);
        FormattedFit1_y2 = (TextView) findViewById(R.id.roundedFit1_y2);
        ActualA1 = (TextView) findViewById(R.id.actualA1);
        ActualX1 = (TextView) findViewById(R.id.actualX1);
        ActualY1 = (TextView) findViewById(R.id.actualY1);
        ActualZ1 = (TextView) findViewById(R.id.actualZ1);
        ActualFit1_1 = (TextView) findViewById(R.id.actualFit1_1);
        ActualFit1_2 = (TextView) findViewById(R.id.actualFit1_2);
        ActualFit1_3 = (TextView) findViewById(R.id.actualFit1_3);
        ActualFit1_y1 = (TextView) findViewById(R.id.actualFit1_y1);
        ActualFit1_y2 = (TextView) findViewById(R.id.actualFit1_y2);
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        // Imperial headers; setImperialMetric switches the first and last to "DN" and "Kg/M" for
        // metric.
        ChartColumn1.setText("NPS");
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");

        /*
                    Tabs
         */
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        // Tab order matters: the flipper shows the child with the same index as the selected tab,
        // and Calculate jumps to index 1 for results.
        tabLayout.addTab(tabLayout.newTab().setText(this.getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(this.getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(this.getString(R.string.txtTabTitleCharts)));

        // Compares the new tab index with the stored tabPosition before overwriting it, so a move
        // to a higher index slides in from the right and a move back slides in from the left;
        // storing first would always pick the second pair.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Show the next screen depending on the tab move direction
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);

                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }

                // Keep the position
                tabPosition = tabLayout.getSelectedTabPosition();

                // Change the screen
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Not used
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Not used
            }

        });

        /*
            Custom Spinner with font that matches the app
         */

        // 2.0 - Spinner auto - pipe sizes
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // The spinner starts with the imperial size names; setImperialMetric swaps in the metric
        // names when units change.
        ArrayList<String> Spinlist = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));
        CustomSpinnerAdapter dataFittingspinner = new CustomSpinnerAdapter(this, Spinlist);
        SpinnerPipeSizes.setAdapter(dataFittingspinner);
        // Only records the index; no calculation runs until the calculate button is pressed.
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // 2.1 - Spinner - all chart array sizes
        String[] from = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        // The list of schedule names; setChartDataArray maps each exact string to one chart array,
        // so a name added here needs a matching branch there.
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> ChartList = new ArrayList<String>(Arrays.asList(from));
        CustomSpinnerAdapter dataChartSpinner = new CustomSpinnerAdapter(this, ChartList);
        SpinnerChartSizes.setAdapter(dataChartSpinner);
        // Each selection stores the schedule name and rebuilds the chart list in the current
        // units.
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Routes every button tap of the settings and results screens; mode and unit buttons are
     * refused while a result is shown, while output format buttons only reformat it.
     */
    @Override
    public void onClick(View v) {
        // Switching on view ids needs the ids to be constants, which holds in application modules
        // where R fields are final.
        switch (v.getId()) {

            case R.id.pressMoveToInput:
                setMoveToInput();
                break;
            case R.id.pressClearSettings:
                clearSettings();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;
            // A tap on the mode that is already active does nothing; a real change is refused with
            // a toast until Clear resets CalculationWorked.
            case R.id.selectAuto:
                if (InputMode.equals("manual")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "auto";
                        setAutoManualMode();
                    }
                }
                break;
            case R.id.selectManual:
                if (InputMode.equals("auto")) {
                    if (CalculationWorked) {
                        Toast.makeText(this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        InputMode = "manual";
                        setAutoManualMode();
                    }
                }
                break;
            // Changing units also resets FormatUsed to the matching default ("inch" or "mm") and
            // the manual OD hint, so input and output units stay in the same family.
            case R.id.selectImperial:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    InputPipeSize.setHint("Inch");
                    setImperialMetric();
                }
                break;
            case R.id.selectMetric:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    InputPipeSize.setHint("Mm");
                    setImperialMetric();
                }
                break;
            // The factory 45 is accepted only when the multiplier text is exactly "1.5"; "1.50" or
            // "1.5 " fails the string compare and shows the warning dialog.
            case R.id.selectFactory45_1:
                // Compares the text, not the parsed number, while getSettingsData later checks the
                // parsed Multiplier1 == 1.5.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    setFactoryCustom1();
                } else {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alertWarning)).setMessage(getResources().getString(R.string.alertWarningUse45)).setNeutralButton(R.string.PopupClose, null).show();
                }
                break;
            case R.id.selectCustom45_1:
                Factory45_1 = false;
                setFactoryCustom1();
                break;
            // The SR and 3R choices drop the factory 45 flag because getSettingsData uses the
            // chart takeouts only for a 1.5 multiplier; LR keeps the flag as it is.
            case R.id.selectSR1:
                InputMultiplier1.setText("1.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;
            case R.id.selectLR1:
                InputMultiplier1.setText("1.5");
                break;
            case R.id.select3R1:
                InputMultiplier1.setText("3.0");
                if (Factory45_1) {
                    Factory45_1 = false;
                    setFactoryCustom1();
                }
                break;

            // Each increment button sets the step size and applies it at once in the direction
            // held by setIncrement.
            case R.id.selectIncrement001:
                angleIncrement = 0.01;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement005:
                angleIncrement = 0.05;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement010:
                angleIncrement = 0.1;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement1:
                angleIncrement = 1.0;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement10:
                angleIncrement = 10.0;
                setIncrementsAngle();
                break;
            // Plus and minus only change the direction and the button labels; nothing is
            // recomputed until an increment button is tapped.
            case R.id.selectPlus:
                setIncrement = "plus";
                Increment10.setText("+10");
                Increment1.setText("+1.0");
                Increment010.setText("+0.1");
                Increment005.setText("+0.05");
                Increment001.setText("+0.01");
                break;
            case R.id.selectMinus:
                setIncrement = "minus";
                Increment10.setText("-10");
                Increment1.setText("-1.0");
                Increment010.setText("-0.1");
                Increment005.setText("-0.05");
                Increment001.setText("-0.01");
                break;
            // Format buttons are allowed at any time; setFeetInchCmMmButtons redraws the highlight
            // and, if a result exists, converts and reformats it.
            case R.id.convertFtIn:
                FormatUsed = "feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed = "inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertCm:
                FormatUsed = "cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm:
                FormatUsed = "mm";
                setFeetInchCmMmButtons();
                break;
        }
    }

    /**
     * Steps the current Angle1 by angleIncrement, clamps it to 0..90 and moves the slider there;
     * the slider listener then does the recalculation, so this method calls no calculation itself.
     */
    private void setIncrementsAngle(){
        // For example, with Angle1 44.97 and a plus step of 0.05 the new angle is 45.02, and
        // progress becomes 4502.
        if (setIncrement.equals("plus")) {
            Angle1 = Angle1 + angleIncrement;
        } else {
            Angle1 = Angle1 - angleIncrement;
        }
        // Max.
        if (Angle1 > 90){
            // Clamped before converting to progress so the value never leaves the 0..9000 slider
            // range.
            Angle1 = 90;
        }
        // Min.
        if (0 > Angle1){
            Angle1 = 0;
        }
        // Rounding to the nearest hundredth, and the clamp above keeps progress inside the slider's 0–9000 range.
        int progress = (int) Math.round(Angle1 * 100); // 12.34 degr. = integer: 1234
        // InputAngle1 is not updated, so the typed angle and the slider angle can differ after
        // stepping.
        SliderFittingData.setProgress(progress);
    }

    /**
     * Validates inputs, runs the calculation chain and, on success, shows results, moves to the
     * results tab and unlocks the angle controls; it is called only from setMoveToInput.
     */
    private void Calculate() {

        // Reset first so any early return below leaves the screen in the "no valid result" state
        // that setMoveToInput checks.
        CalculationWorked = false;
        // Check angle and set angle input to 0 if empty or has no value:
        if (InputAngle1.getText().toString().equals("") || InputAngle1.getText().toString().equals(".")) {
            // An empty angle or a lone "." counts as 0 and is then rejected by both modes.
            Angle1 = 0;
        } else {
            // An angle over 90 is cut to 90 below, so typing 120 calculates a 90-degree elbow.
            Angle1 = Double.parseDouble(InputAngle1.getText().toString());
        }
        // Max.
        if (Angle1 > 90) {
            // Only the upper bound is clamped here; a zero angle is caught by the mode checks
            // below.
            Angle1 = 90;
        }

        // Collect data from settings
        getSettingsData();

        // Method Auto: Pipe size & Multiplier required
        if (InputMode.equals("auto")) {
            // Checks run in order and stop at the first failure: a pipe size first, then a nonzero
            // angle.
            if (SpinnerPosition == 0) {
                Toast.makeText(this, getString(R.string.toastSelectAPipeSizeTab), Toast.LENGTH_LONG).show();
                return;
            } else if (Angle1 == 0) {
                Toast.makeText(this, getString(R.string.toastHintEnterAngle), Toast.LENGTH_LONG).show();
                return;
            } else {
                CalculationWorked = true;
            }
        } else {
            // Method manual: all values required:
            if (PipeOD == 0) {
                // Manual mode checks OD, then the 90-degree takeout, then the angle, each showing
                // its own hint toast.
                Toast.makeText(this, getString(R.string.toastHintEnterPipeOD), Toast.LENGTH_LONG).show();
                return;
            } else if (TO90_1 == 0) {
                Toast.makeText(this, getString(R.string.toastHintEnterRadius), Toast.LENGTH_LONG).show();
                return;
            } else if (Angle1 == 0) {
                Toast.makeText(this, getString(R.string.toastHintEnterAngle), Toast.LENGTH_LONG).show();
                return;
            } else {
                CalculationWorked = true;
            }
        }

        // Order matters: the Dim fields must be computed before conversion, and conversion must
        // run before formatting.
        if (CalculationWorked) {
            // Also reached from the slider listener, which supplies a new Angle1 but reuses the
            // TO90_1, TO45_1 and PipeOD set here.
            CalculateFittings();

            // Display the right units
            OutputConversion();
            //Display the results
            OutputResult();

            // Set slider to value at the right angle
            int progress = (int) Math.round(Angle1 * 100); // i.e. 12.34 degr. = integer 1234
            // The slider is set only after the results are shown. Its listener then recomputes
            // with the angle rounded to hundredths.
            SliderFittingData.setProgress(progress);

            // Move to the fittings tab.
            tabLayout.getTabAt(1).select();

            // Enable the slider and the + / -
            SliderFittingData.setEnabled(true);
            // Enabled only after a result exists, since each step recomputes from the stored
            // inputs.
            Increment10.setEnabled(true);
            Increment1.setEnabled(true);
            Increment010.setEnabled(true);
            Increment005.setEnabled(true);
            Increment001.setEnabled(true);
        }
    }

    /**
     * Fills PipeSize, PipeOD, TO90_1, TO45_1 and Multiplier1 from either the chart row or the
     * manual fields, in the unit of UnitsUsed.
     */
    private void getSettingsData() {
        // In auto mode the radius is derived from the chart row and the multiplier; in manual mode
        // it is typed directly.
        if (InputMode.equals("auto")) {
            // Multiplier:
            if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {
                Multiplier1 = 0;
            } else {
                // An empty field or a lone "." gives 0, which makes TO90_1 zero below.
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }

            // Set diameter from Array:
            if (SpinnerPosition == 0) {
                // Reset data:
                PipeSize = 0;
                // Zeroing here lets Calculate report the missing size instead of reusing values
                // from an earlier row.
                PipeOD = 0;
                TO90_1 = 0;
                TO45_1 = 0;
            } else {
                // Get values for imperial:

                iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]); // imperial pipe size
                // The imperial and metric lists are read at the same SpinnerPosition, so row i in
                // each list must describe the same pipe size.
                iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]); // imperial Outer diameter
                i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]); // imperial 45 degr. elb. radius
                i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]); // imperial 90 degr. elb. radius

                // Get values for metric:
                mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);

                // Apply values for imperial or metric setting:
                if (UnitsUsed.equals("imperial")) {
                    // Only the size and OD follow UnitsUsed here; the takeouts are set below.
                    PipeSize = iPS;
                    PipeOD = iOD;
                } else {
                    PipeSize = mPS;
                    PipeOD = mOD;
                }

                // Check for special 45 degr..
                if (Factory45_1 && Multiplier1 == 1.5) {
                    // Chart takeouts apply only when the factory 45 flag is on and the parsed
                    // multiplier is exactly 1.5.
                    if (UnitsUsed.equals("imperial")) {
                        // Use the chart takeouts for a factory 1.5D 45 degr elbow
                        TO90_1 = i90;
                        TO45_1 = i45;
                    } else {
                        // Use the chart takeouts for a factory 1.5D 45 degr elbow
                        TO90_1 = m90;
                        TO45_1 = m45;
                    }
                } else {
                    // Set value based on selected pipe size Array:
                    TO90_1 = PipeSize * Multiplier1;
                    // Zero means no chart 45 takeout, so CalculateFittings falls back to the
                    // computed formula for a 45-degree angle.
                    TO45_1 = 0;
                    // For metric the radius is rebuilt from the imperial size in millimetres and
                    // cut down to hundredths: size 2 with multiplier 1.5 gives 2 × 1.5 × 25.4 =
                    // 76.2, times 100 is 7620, floor keeps 7620, so TO90_1 = 76.2.
                    if (UnitsUsed.equals("metric")) {
                        // Math.floor truncates rather than rounds, so 76.2049 becomes 76.20 and
                        // not 76.21.
                        TO90_1 = Math.floor((iPS * Multiplier1) * 25.4 * 100) / 100;
                    }
                }
            }
        } else {
            // Set Values manual mode:
            // Pipe diameter:
            if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
                // Manual OD, in inches or millimetres according to UnitsUsed; empty or "." gives
                // 0, which Calculate rejects.
                PipeOD = 0;
            } else {
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }

            // Takeout 90:
            if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")) {
                // Manual 90-degree takeout, used as the bend radius; empty or "." gives 0, which
                // Calculate rejects.
                TO90_1 = 0;
            } else {
                // PipeSize is not set in manual mode, and OutputResult leaves the size out of the
                // manual title.
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            }
        }
    }

    /**
     * Computes the takeout, arc lengths and offsets from Angle1, TO90_1 and PipeOD; the factory 45
     * and exact 90 cases take a chart or typed takeout and zero the rest.
     */
    private void CalculateFittings() {
        // Fitting A-Position Pipe 1:
        if (InputMode.equals("auto") && Angle1 == 45.0 && Factory45_1 && Multiplier1 == 1.5 || InputMode.equals("manual") && Angle1 == 45.0 && TO45_1 > 0) {
            // Use the takeout from the chart for this exceptional 45 degree elbow:
            DimA1 = TO45_1;
            // With a chart 45 takeout only DimA1 is meaningful; every other dimension is zeroed so
            // stale values from an earlier angle are not shown.
            DimX1 = 0;
            DimY1 = 0;
            DimZ1 = 0;
            Dimfit1_y1 = 0;
            Dimfit1_y2 = 0;
            Dimfit1_1 = 0;
            Dimfit1_2 = 0;
            Dimfit1_3 = 0;
        } else {
            // 90 degree elbow or custom cut 45 degree:
            if (Angle1 == 90.0) {
                // At exactly 90 degrees the takeout equals the 90 radius; tan(45°) × TO90_1 would
                // give the same value, and the other dimensions are zeroed here.
                DimA1 = TO90_1;
                DimX1 = 0;
                DimY1 = 0;
                DimZ1 = 0;
                Dimfit1_y1 = 0;
                Dimfit1_y2 = 0;
                Dimfit1_1 = 0;
                Dimfit1_2 = 0;
                Dimfit1_3 = 0;
            } else {
                // Takeout as tangent length: tan(Angle1 / 2) × radius, for example TO90_1 = 3 and
                // Angle1 = 60 gives tan(30°) × 3 ≈ 1.732.
                DimA1 = Math.tan(Math.toRadians(Angle1 / 2)) * TO90_1;
                // Arc length on the inner wall radius (TO90_1 - PipeOD / 2) over Angle1 degrees;
                // with TO90_1 = 3, PipeOD = 2 and 60 degrees: 2 × 2π / 360 × 60 ≈ 2.094.
                DimX1 = (TO90_1 - PipeOD * 0.5) * 2 * Math.PI / 360 * Angle1;
                // Arc length on the centerline: radius × 2π / 360 × angle, so 3 at 60 degrees
                // gives π ≈ 3.142.
                DimY1 = (TO90_1) * 2 * Math.PI / 360 * Angle1;
                // Arc length on the outer wall radius (TO90_1 + PipeOD / 2); with the same numbers
                // 4 × π / 3 ≈ 4.189.
                DimZ1 = (TO90_1 + PipeOD * 0.5) * 2 * Math.PI / 360 * Angle1;
                // Chord across the remaining (90 - Angle1) part of a full 90 bend: 2R sin((90 - θ)
                // / 2), for 60 degrees 6 × sin(15°) ≈ 1.553.
                Dimfit1_y1 = (Math.sin(Math.toRadians((90 - Angle1) / 2))) * TO90_1 * 2;
                // Chord across the bend itself: 2R sin(θ / 2), for R = 3 and 60 degrees 6 × 0.5 =
                // 3.0.
                Dimfit1_y2 = (Math.sin(Math.toRadians(Angle1 / 2))) * TO90_1 * 2;
                // Offset R sin(θ) on the outer wall radius: sin(60°) × 4 ≈ 3.464 with the example
                // values.
                Dimfit1_1 = (Math.sin(Math.toRadians(Angle1))) * (TO90_1 + PipeOD / 2);
                // The same offset on the inner wall radius: sin(60°) × 2 ≈ 1.732.
                Dimfit1_2 = (Math.sin(Math.toRadians(Angle1))) * (TO90_1 - PipeOD / 2);
                // The same offset on the centerline radius: sin(60°) × 3 ≈ 2.598.
                Dimfit1_3 = (Math.sin(Math.toRadians(Angle1))) * TO90_1;
            }
        }
    }

    /**
     * Brings the raw results into the unit family of FormatUsed: the FinalDim values end up in
     * millimetres for "mm" and "cm", and in inches for "inch" and "feet".
     */
    private void OutputConversion() {
        // Output from Inch to mm or cm depends of user settings:
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("mm") || FormatUsed.equals("cm"))) {
            // Inches to whatever is needed:
            FinalDimA1 = DimA1 * 25.4;
            // Imperial results shown as mm or cm are multiplied by 25.4, for example 2 inches
            // becomes 50.8 mm.
            FinalDimX1 = DimX1 * 25.4;
            FinalDimY1 = DimY1 * 25.4;
            FinalDimZ1 = DimZ1 * 25.4;
            FinalDimfit1_1 = Dimfit1_1 * 25.4;
            FinalDimfit1_2 = Dimfit1_2 * 25.4;
            FinalDimfit1_3 = Dimfit1_3 * 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("inch") || FormatUsed.equals("feet"))) {
            // mm to inch, feet:
            FinalDimA1 = DimA1 / 25.4;
            // Metric results shown as inch or feet are divided by 25.4, for example 76.2 mm
            // becomes 3.0 inches.
            FinalDimX1 = DimX1 / 25.4;
            FinalDimY1 = DimY1 / 25.4;
            FinalDimZ1 = DimZ1 / 25.4;
            FinalDimfit1_1 = Dimfit1_1 / 25.4;
            FinalDimfit1_2 = Dimfit1_2 / 25.4;
            FinalDimfit1_3 = Dimfit1_3 / 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 / 25.4;
        } else {
            // Imperial with inch or feet, and metric with mm or cm, already match and are copied
            // unchanged.
            FinalDimA1 = DimA1;
            FinalDimX1 = DimX1;
            FinalDimY1 = DimY1;
            FinalDimZ1 = DimZ1;
            FinalDimfit1_1 = Dimfit1_1;
            FinalDimfit1_2 = Dimfit1_2;
            FinalDimfit1_3 = Dimfit1_3;
            FinalDimfit1_y1 = Dimfit1_y1;
            FinalDimfit1_y2 = Dimfit1_y2;
        }
    }

    /**
     * Writes the decimal results, the title line and the unit-formatted results; it only reads
     * FinalDim fields, Angle1, the sizes and the mode flags, so it can be called again whenever
     * those change.
     */
    private void OutputResult() {


        // Set the format for round off
        DecimalFormat df2 = new DecimalFormat("#.###");
        // "#.###" with at least two fraction digits shows between two and three decimals, for
        // example 1.5 as "1.50" and 12.3456 as "12.346".
        df2.setMinimumFractionDigits(2);
        DecimalFormat df3 = new DecimalFormat("#.###");
        df3.setMinimumFractionDigits(3);

        // package the output with rounded off commas:
        String packResultA1 = df2.format(FinalDimA1);
        String packResultX1 = df2.format(FinalDimX1);
        String packResultY1 = df2.format(FinalDimY1);
        String packResultZ1 = df2.format(FinalDimZ1);
        String packResultFit1_1 = df2.format(FinalDimfit1_1);
        String packResultFit1_2 = df2.format(FinalDimfit1_2);
        String packResultFit1_3 = df2.format(FinalDimfit1_3);
        String packResultFit1_y1 = df2.format(FinalDimfit1_y1);
        String packResultFit1_y2 = df2.format(FinalDimfit1_y2);
        // Angle:
        String packResultAngle = df2.format(Angle1) + "°";

        // Set the actual calculated data rounded off with 2 decimals
        ActualA1.setText(packResultA1);
        // The "actual" views show the plain decimals in the converted unit, without the unit
        // formatting used further down.
        ActualX1.setText(packResultX1);
        ActualY1.setText(packResultY1);
        ActualZ1.setText(packResultZ1);
        ActualFit1_1.setText(packResultFit1_1);
        ActualFit1_2.setText(packResultFit1_2);
        ActualFit1_3.setText(packResultFit1_3);
        ActualFit1_y1.setText(packResultFit1_y1);
        ActualFit1_y2.setText(packResultFit1_y2);

        // Set the title about results
        if (InputMode.equals("auto")) {
            // The auto title names the chart size, a radius label and the angle; imperial uses the
            // inch size and metric the DN size.
            if (UnitsUsed.equals("imperial")) {

                // Multiplier title:
                String sMulti = "3R";
                // Labels 1.0, 1.5 and 3.0 as SR, LR and 3R; any other multiplier is shown as its
                // number plus "D", for example 2.0 becomes "2.0D".
                if (Multiplier1 == 1.0) {
                    sMulti = "SR";
                } else if (Multiplier1 == 1.5) {
                    sMulti = "LR";
                } else if (Multiplier1 == 3.0) {
                    sMulti = "3R";
                } else {
                    sMulti = Multiplier1 + "D";
                }

                // For example size 2.0 with multiplier 1.5 at 45 degrees gives the results label
                // followed by "2.0'' LR 45.00°".
                TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + iPS + "'' " + sMulti + " " + packResultAngle);
            } else {

                // Multiplier title:
                String sMulti = "3R";
                if (Multiplier1 == 1.0) {
                    sMulti = "SR";
                } else if (Multiplier1 == 1.5) {
                    sMulti = "LR";
                } else if (Multiplier1 == 3.0) {
                    sMulti = "3R";
                } else {
                    sMulti = Multiplier1 + "D";
                }

                // Result title
                TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + mPS + "Dn " + sMulti + " " + packResultAngle);
            }
        } else {
            // Manual mode has no chart size, so the title shows only the angle.
            TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + packResultAngle);
        }

        // Adds the unit ie 1/16, 1/8, 3/16 etc... to the result
        /* M-1.0 */
        if (FormatUsed.equals("mm")) {

            // Formats as MM:
            String mmResultA1 = conv.getMmString(FinalDimA1);
            // FormatUsed holds a single value, so exactly one of the four format blocks fills the
            // formatted views.
            String mmResultX1 = conv.getMmString(FinalDimX1);
            String mmResultY1 = conv.getMmString(FinalDimY1);
            String mmResultZ1 = conv.getMmString(FinalDimZ1);
            String mmResultFit1_1 = conv.getMmString(FinalDimfit1_1);
            String mmResultFit1_2 = conv.getMmString(FinalDimfit1_2);
            String mmResultFit1_3 = conv.getMmString(FinalDimfit1_3);
            String mmResultFit1_y1 = conv.getMmString(FinalDimfit1_y1);
            String mmResultFit1_y2 = conv.getMmString(FinalDimfit1_y2);

            // The mm strings come from the millimetre FinalDim values produced by
            // OutputConversion.
            FormattedA1.setText(mmResultA1);
            FormattedX1.setText(mmResultX1);
            FormattedY1.setText(mmResultY1);
            FormattedZ1.setText(mmResultZ1);
            FormattedFit1_1.setText(mmResultFit1_1);
            FormattedFit1_2.setText(mmResultFit1_2);
            FormattedFit1_3.setText(mmResultFit1_3);
            FormattedFit1_y1.setText(mmResultFit1_y1);
            FormattedFit1_y2.setText(mmResultFit1_y2);

        }
        /* CM-1.0 */
        if (FormatUsed.equals("cm")) {

            // Formats as CM:
            String cmResultA1 = conv.getCmString(FinalDimA1);
            // The cm strings are also built from millimetre FinalDim values, since
            // OutputConversion keeps mm for both mm and cm.
            String cmResultX1 = conv.getCmString(FinalDimX1);
            String cmResultY1 = conv.getCmString(FinalDimY1);
            String cmResultZ1 = conv.getCmString(FinalDimZ1);
            String cmResultFit1_1 = conv.getCmString(FinalDimfit1_1);
            String cmResultFit1_2 = conv.getCmString(FinalDimfit1_2);
            String cmResultFit1_3 = conv.getCmString(FinalDimfit1_3);
            String cmResultFit1_y1 = conv.getCmString(FinalDimfit1_y1);
            String cmResultFit1_y2 = conv.getCmString(FinalDimfit1_y2);

            FormattedA1.setText(cmResultA1);
            FormattedX1.setText(cmResultX1);
            FormattedY1.setText(cmResultY1);
            FormattedZ1.setText(cmResultZ1);
            FormattedFit1_1.setText(cmResultFit1_1);
            FormattedFit1_2.setText(cmResultFit1_2);
            FormattedFit1_3.setText(cmResultFit1_3);
            FormattedFit1_y1.setText(cmResultFit1_y1);
            FormattedFit1_y2.setText(cmResultFit1_y2);

        }
        /* INCH-1.0 */
        if (FormatUsed.equals("inch")) {

            // Converts from INCH to INCH FRACTIONS & decimal:
            String inchResultA1 = conv.getInchString(FinalDimA1);
            // The inch and feet strings are built from inch FinalDim values.
            String inchResultX1 = conv.getInchString(FinalDimX1);
            String inchResultY1 = conv.getInchString(FinalDimY1);
            String inchResultZ1 = conv.getInchString(FinalDimZ1);
            String inchResultFit1_1 = conv.getInchString(FinalDimfit1_1);
            String inchResultFit1_2 = conv.getInchString(FinalDimfit1_2);
            String inchResultFit1_3 = conv.getInchString(FinalDimfit1_3);
            String inchResultFit1_y1 = conv.getInchString(FinalDimfit1_y1);
            String inchResultFit1_y2 = conv.getInchString(FinalDimfit1_y2);

            FormattedA1.setText(inchResultA1);
            FormattedX1.setText(inchResultX1);
            FormattedY1.setText(inchResultY1);
            FormattedZ1.setText(inchResultZ1);
            FormattedFit1_1.setText(inchResultFit1_1);
            FormattedFit1_2.setText(inchResultFit1_2);
            FormattedFit1_3.setText(inchResultFit1_3);
            FormattedFit1_y1.setText(inchResultFit1_y1);
            FormattedFit1_y2.setText(inchResultFit1_y2);

        }
        /*  FEET-1.0 */
        if (FormatUsed.equals("feet")) {

            // Converts from INCH TO FEET:
            String feetResultA1 = conv.getFeetString(FinalDimA1);
            // Feet output is passed inch values, the same as the inch block above.
            String feetResultX1 = conv.getFeetString(FinalDimX1);
            String feetResultY1 = conv.getFeetString(FinalDimY1);
            String feetResultZ1 = conv.getFeetString(FinalDimZ1);
            String feetResultFit1_1 = conv.getFeetString(FinalDimfit1_1);
            String feetResultFit1_2 = conv.getFeetString(FinalDimfit1_2);
            String feetResultFit1_3 = conv.getFeetString(FinalDimfit1_3);
            String feetResultFit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String feetResultFit1_y2 = conv.getFeetString(FinalDimfit1_y2);

            FormattedA1.setText(feetResultA1);
            FormattedX1.setText(feetResultX1);
            FormattedY1.setText(feetResultY1);
            FormattedZ1.setText(feetResultZ1);
            FormattedFit1_1.setText(feetResultFit1_1);
            FormattedFit1_2.setText(feetResultFit1_2);
            FormattedFit1_3.setText(feetResultFit1_3);
            FormattedFit1_y1.setText(feetResultFit1_y1);
            FormattedFit1_y2.setText(feetResultFit1_y2);
        }
    }


    /**
     * Returns inputs, results and controls to their starting state so mode and units can be
     * changed again; InputMode, UnitsUsed, FormatUsed and Factory45_1 keep their values.
     */
    private void clearSettings() {
        // Set all inputs to default again

        // Basic
        CalculationWorked = false;
        // CalculationWorked is cleared first so the slider reset below does not trigger a
        // recalculation from its listener.
        InputAngle1.setText("");
        Angle1 = 0;
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Multiplier1 = 0;
        TO45_1 = 0;
        TO90_1 = 0;
        Angle1 = 0;
        // The slider and increment buttons are locked again until the next successful calculation.
        SliderFittingData.setEnabled(false);
        // Progress 0 corresponds to 0.00 degrees.
        SliderFittingData.setProgress(0);
        DimA1 = 0;
        DimX1 = 0;
        DimY1 = 0;
        DimZ1 = 0;
        FinalDimA1 = 0;
        FinalDimX1 = 0;
        FinalDimY1 = 0;
        FinalDimZ1 = 0;
        Dimfit1_1 = 0;
        Dimfit1_2 = 0;
        Dimfit1_3 = 0;
        Dimfit1_y1 = 0;
        Dimfit1_y2 = 0;
        FinalDimfit1_1 = 0;
        FinalDimfit1_2 = 0;
        FinalDimfit1_3 = 0;
        FinalDimfit1_y1 = 0;
        FinalDimfit1_y2 = 0;

        // Manual inputs
        InputPipeSize.setText("");
        // Clearing both manual fields makes a later manual calculation ask for fresh values.
        Input90TO_1.setText("");

        // Auto inputs
        SpinnerPosition = 0;
        // Selection 0 is the "no size" entry, matching SpinnerPosition = 0 set just above.
        SpinnerPipeSizes.setSelection(0);

        // The title drops the size, radius and angle of the cleared result.
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults));

        // SetMultiplier
        InputMultiplier1.setText("1.5");

        // Results:
        FormattedA1.setText("0.00");
        // Both the formatted and the decimal views go back to "0.00".
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");
        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");
        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");
        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");
        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");
        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        // Increments off angle:
        Increment10.setEnabled(false);
        // Disabled together with the slider, as after onCreate.
        Increment1.setEnabled(false);
        Increment010.setEnabled(false);
        Increment005.setEnabled(false);
        Increment001.setEnabled(false);
    }

    // Set the menu:
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared icon menu for sharing and social links.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.iconmenu, menu);
        // MenuBuilder.setOptionalIconsVisible makes AppCompat show item icons inside the overflow
        // menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    // Select menu icons:
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each share or link item hands the activity to a new SharingOption for the matching
            // action.
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            // The toolbar home arrow closes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        // Items not consumed above, including the website item that breaks out of the switch, go
        // to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back steps one tab left and lets the tab listener animate the move; only on the first tab
     * does it close the activity.
     */
    @Override
    public void onBackPressed() {
        // if there is more then one tab backward
        int tabPosition = this.tabPosition;
        // Uses a local copy so the field is changed only by the tab listener when the new tab is
        // selected.
        if(tabPosition > 0){
            tabPosition = tabPosition -1;
            // Selecting the tab fires onTabSelected, which updates tabPosition and switches the
            // flipper child.
            tabLayout.getTabAt(tabPosition).select();
        }else {
            // From the first tab there is no earlier tab, so the activity ends.
            finish();
        }

    }

    /**
     * Reloads the free count when the activity returns, so a change stored elsewhere while it was
     * paused is picked up.
     */
    @Override
    public void onResume() {
        // super.onResume must run first for the activity lifecycle.
        super.onResume();
        // Refresh remaining calculations
    	FreeCalculations = preferences.getInt("FreeCalculations", 0);
        
    }

    // Set the image urls in the webviews
    private void setWebviews() {

        // Fitting:
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileFitting + "\" width=\"100%\"/>", "text/html", "utf-8",  null);

    }

    // Switch between the auto and manual input mode
    private void setAutoManualMode() {

        // Auto mode hides and clears the manual OD field and shows the size spinner and the auto
        // takeout inputs.
        if (InputMode.equals("auto")) {

            // Hide manual input and clear the text field
            InputPipeSize.setVisibility(View.GONE);
            // Clearing and disabling the field keeps a typed OD from being read in auto mode.
            InputPipeSize.setText("");
            InputPipeSize.setEnabled(false);
            // The spinner keeps its earlier selection when auto mode is shown again.
            SpinnerPipeSizes.setVisibility(View.VISIBLE);

            // Set button style and text color
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

            // Show additional inputs auto mode
            LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
            LayoutSetFitting1ManualTO.setVisibility(View.GONE);

            // Rename title
            TxtTitlePipeSize.setText(R.string.SettingsPipeSize);

        } else {

            // Show manual input
            InputPipeSize.setVisibility(View.VISIBLE);
            // Manual mode shows the OD field and the manual takeout inputs and hides the spinner.
            InputPipeSize.setEnabled(true);
            // Set pipe size in manual input:
            if (SpinnerPosition > 0) {
                // If a size was chosen, its OD (column 2) in the current units is copied into the
                // manual field before the spinner is reset, so switching keeps the pipe.
                if (UnitsUsed.equals("imperial")) {
                    // Imperial pipe size
                    InputPipeSize.setText(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                } else {
                    // Metric pipe size
                    InputPipeSize.setText(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                }
            } else {
                InputPipeSize.setText("");
            }

            // Hide the spinner and set it back to default
            SpinnerPipeSizes.setVisibility(View.GONE);
            // Resetting to 0 makes the selection listener set SpinnerPosition to 0, so a later
            // return to auto needs a new size.
            SpinnerPipeSizes.setSelection(0);

            // Set button style and text color
            SelectAuto.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectManual.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAuto.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
            SelectManual.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // Show additional inputs
            LayoutSetFitting1AutoTO.setVisibility(View.GONE);
            // The manual layout holds the typed 90-degree takeout that getSettingsData reads.
            LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);
            // Rename title
            TxtTitlePipeSize.setText(R.string.SettingsPipeOD);

        }
    }

    // The selector for the Imperial and Metric button
    private void setImperialMetric() {
        // Set background:
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        // Both buttons are drawn unselected first, then the active one is highlighted below.
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        // All text colors
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        // A new adapter with the size names for the chosen units replaces the old one, and the
        // same index is selected again so the same chart row stays chosen.
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // Change pipe array to Imperial:
            ArrayList<String> Spinlist = new ArrayList<String>(Arrays.asList(PipefitterChartlist.iPipeSizesArray));

            // Initializing the spinner adapter
            CustomSpinnerAdapter dataAdapterImperial = new CustomSpinnerAdapter(this, Spinlist);

            // attaching data adapter to spinner
            SpinnerPipeSizes.setAdapter(dataAdapterImperial);
            // SpinnerPosition was set by the old list; reusing it relies on the imperial and
            // metric lists having rows in the same order.
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            // Chart column headers
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            ArrayList<String> Spinlist = new ArrayList<String>(Arrays.asList(PipefitterChartlist.mPipeSizesArray));

            // Initializing the spinner adapter
            CustomSpinnerAdapter dataAdapterMetric = new CustomSpinnerAdapter(this, Spinlist);

            // attaching data adapter to spinner
            SpinnerPipeSizes.setAdapter(dataAdapterMetric);
            // Same index reuse as the imperial branch, now into the metric names.
            SpinnerPipeSizes.setSelection(SpinnerPosition);
            // Chart column headers
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");

        }
        // Rebuild the chart rows for the new units
        if (setChartArray != null) {
            // setChartArray stays null until a schedule is chosen in the chart spinner, and
            // setChartDataArray needs it to pick an array.
            setChartDataArray();
        }
        // Highlights the format button for the FormatUsed value set by the caller.
        setFeetInchCmMmButtons();
    }

    // The selector for the 45 degree button
    private void setFactoryCustom1() {
        // Highlights the factory 45 or custom cut button according to Factory45_1; it only draws
        // and does not recalculate.
        if (Factory45_1) {
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        } else {
            SelectFactory45_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectCustomCut_1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectFactory45_1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectCustomCut_1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    // Calculate, counting down the remaining free calculations
    private void setMoveToInput() {
        // When the stored "isGameOn" value equals R.string.check, the calculation runs without
        // counting.
        if (isGameOn.equals(getString(R.string.check))) {
            Calculate();
        } else {

            // Check free number of calculations
            if (FreeCalculations == 0) {
                // With no free calculations left, a dialog is shown and nothing is calculated.
                new SharingOption().dialogueSupportPipeTools(this);
            } else {

                // Do calculation
                Calculate();

                // A calculation that fails validation does not use up a free calculation, because
                // Calculate leaves CalculationWorked false.
                if (CalculationWorked) {
                    // Minus 1 calculation:
                	FreeCalculations--;

                    // For example, 3 remaining becomes 2 and is stored under "FreeCalculations",
                    // which onCreate and onResume read back.
                    editor = preferences.edit();
                    editor.putInt("FreeCalculations", FreeCalculations);
                    // apply writes the preference asynchronously, and the in-memory field already
                    // holds the new count.
                    editor.apply();

                }

            }
        }
    }

    /**
     * Highlights the button for FormatUsed and, if a result exists, converts and reformats it in
     * the new unit without recalculating.
     */
    private void setFeetInchCmMmButtons(){

        // Start with default color for all buttons:
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        // All four buttons are reset first, since the previous highlight could be any of them.
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // Change color of Feet/Inch button
        if(FormatUsed.equals("feet")){
            // Each check is independent, and since FormatUsed holds one value only one button is
            // highlighted.
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        // Inch
        if(FormatUsed.equals("inch")){
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        // Change color of CM/MM button
        if(FormatUsed.equals("cm")){
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }
        if(FormatUsed.equals("mm")){
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // Reset the format:
        if(CalculationWorked){
            // Reformatting needs both steps, because FinalDim values depend on FormatUsed, and
            // OutputResult reads those values.
            OutputConversion();
            OutputResult();
        }

    }

    // Set the chart values: 
    private void setChartDataArray() {

        // The full chart follows UnitsUsed when a schedule is chosen and when units are changed.
        if (UnitsUsed.equals("imperial")) {

            // Picks the imperial chart array named by the schedule string; an unknown name leaves
            // chartArrays as it was.
            if (setChartArray.equals("5")) {
                // clone copies the outer array only, so the rows are still the shared rows of the
                // static table.
                chartArrays = FullChartListArrays.dataChart5.clone();
            }
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataChart5s.clone();
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataChart10.clone();
            }
            if (setChartArray.equals("10S")) {
                chartArrays = FullChartListArrays.dataChart10s.clone();
            }
            if (setChartArray.equals("20")) {
                chartArrays = FullChartListArrays.dataChart20.clone();
            }
            if (setChartArray.equals("30")) {
                chartArrays = FullChartListArrays.dataChart30.clone();
            }
            if (setChartArray.equals("40")) {
                chartArrays = FullChartListArrays.dataChart40.clone();
            }
            if (setChartArray.equals("40S")) {
                chartArrays = FullChartListArrays.dataChart40s.clone();
            }
            if (setChartArray.equals("STD")) {
                chartArrays = FullChartListArrays.dataChartSTD.clone();
            }
            if (setChartArray.equals("60")) {
                chartArrays = FullChartListArrays.dataChart60.clone();
            }
            if (setChartArray.equals("80")) {
                chartArrays = FullChartListArrays.dataChart80.clone();
            }
            if (setChartArray.equals("80S")) {
                chartArrays = FullChartListArrays.dataChart80s.clone();
            }
            if (setChartArray.equals("XS")) {
                chartArrays = FullChartListArrays.dataChartXS.clone();
            }
            if (setChartArray.equals("100")) {
                chartArrays = FullChartListArrays.dataChart100.clone();
            }
            if (setChartArray.equals("120")) {
                chartArrays = FullChartListArrays.dataChart120.clone();
            }
            if (setChartArray.equals("140")) {
                chartArrays = FullChartListArrays.dataChart140.clone();
            }
            if (setChartArray.equals("160")) {
                chartArrays = FullChartListArrays.dataChart160.clone();
            }
            if (setChartArray.equals("XXS")) {
                chartArrays = FullChartListArrays.dataChartXXS.clone();
            }

        } else {

            // Same mapping from schedule name to array, using the metric tables.
            if (setChartArray.equals("5")) {
                chartArrays = FullChartListArrays.dataMChart5.clone();
            }
            // Stainless:
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataMChart5s.clone();
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataMChart10.clone();
            }
            // Stainless:
            if (setChartArray.equals("10S")) {
                chartArrays = FullChartListArrays.dataMChart10s.clone();
            }
            if (setChartArray.equals("20")) {
                chartArrays = FullChartListArrays.dataMChart20.clone();
            }
            if (setChartArray.equals("30")) {
                chartArrays = FullChartListArrays.dataMChart30.clone();
            }
            if (setChartArray.equals("40")) {
                chartArrays = FullChartListArrays.dataMChart40.clone();
            }
            if (setChartArray.equals("40S")) {
                chartArrays = FullChartListArrays.dataMChart40s.clone();
            }
            if (setChartArray.equals("STD")) {
                chartArrays = FullChartListArrays.dataMChartSTD.clone();
            }
            if (setChartArray.equals("60")) {
                chartArrays = FullChartListArrays.dataMChart60.clone();
            }
            if (setChartArray.equals("80")) {
                chartArrays = FullChartListArrays.dataMChart80.clone();
            }
            if (setChartArray.equals("80S")) {
                chartArrays = FullChartListArrays.dataMChart80s.clone();
            }
            if (setChartArray.equals("XS")) {
                chartArrays = FullChartListArrays.dataMChartXS.clone();
            }
            if (setChartArray.equals("100")) {
                chartArrays = FullChartListArrays.dataMChart100.clone();
            }
            if (setChartArray.equals("120")) {
                chartArrays = FullChartListArrays.dataMChart120.clone();
            }
            if (setChartArray.equals("140")) {
                chartArrays = FullChartListArrays.dataMChart140.clone();
            }
            if (setChartArray.equals("160")) {
                chartArrays = FullChartListArrays.dataMChart160.clone();
            }
            if (setChartArray.equals("XXS")) {
                chartArrays = FullChartListArrays.dataMChartXXS.clone();
            }

        }
        // 4.0 - Chart listview
        String[] from = new String[]{"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        // The five keys above map in order to the five text views of each list row.
        int[] to = new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        // Chart arrays put in a list:
        List<Map<String, String>> data = new ArrayList<>();
        // Each chart row becomes one map with its first five columns as strings.
        for (int i = 0; i < chartArrays.length; i++) {
            Map<String, String> dataRow = new HashMap<>();
            // Column 0 goes to data1, column 1 to data2 and so on through column 4 to data5.
            dataRow.put("rowNPS", chartArrays[i][0] + "");
            dataRow.put("rowDN", chartArrays[i][1] + "");
            dataRow.put("rowOD", chartArrays[i][2] + "");
            dataRow.put("rowID", chartArrays[i][3] + "");
            dataRow.put("rowWall", chartArrays[i][4] + "");
            data.add(dataRow);
        }

        // 4.1 - Line seperator in the listview.
        // Now creating an array adapter to store the mapping data
        adapterChartList = new SimpleAdapter(
                this, data, R.layout.lateral_list_5columns, from, to) {
            // Overrides getView only to shade rows; the text is still bound by SimpleAdapter.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                // Even positions (0, 2, 4…) get the lighter grey and odd positions the darker, so
                // neighbouring rows differ.
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };

        // A new adapter is set on each call, so the list always shows the latest schedule and
        // units.
        lvChartList.setAdapter(adapterChartList);
    }

    // Slider for fine tune the bend angle
    private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener() {
        // Turns slider progress into an angle and, if a result exists, recomputes and redisplays
        // with the stored radius and OD.
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Before a successful calculation the inputs may be zero or missing, so slider changes
            // are ignored.
            if (CalculationWorked) {
                // Progress is in hundredths of a degree: 4537 becomes 45.37 degrees.
                Angle1 = progress / 100f;
                // getSettingsData is not called, so the radius, OD and units from the last
                // Calculate stay in use.
                CalculateFittings();
                // Display the correct unit length
                OutputConversion();
                // Display the results
                OutputResult();
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Spinner adapter over a list of strings that builds plain black text views in code for both
     * the closed spinner and its dropdown.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        /**
         * Keeps the list reference; setImperialMetric builds a new adapter for each unit change
         * instead of changing this list.
         */
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        /**
         * The item count is the list size, and positions index straight into the list.
         */
        public int getCount() {
            return asr.size();
        }


        public Object getItem(int i) {
            return asr.get(i);
        }


        /**
         * The position serves as the id, since the items have no other key.
         */
        public long getItemId(int i) {
            return i;
        }

        /* get dropdown view */
        @Override
        public View getDropDownView(int position, View view, ViewGroup parent) {
            // Dropdown rows are left-aligned text with 16 px padding, built new on each call.
            TextView txt = new TextView(AdvancedFittingData.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewgroup) {

            // The closed spinner shows the selected text centered with an arrow drawable.
            TextView txt = new TextView(AdvancedFittingData.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // Integer resource ids go in the order left, top, right, bottom, so the arrow sits to
            // the right of the text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }
    }

}
