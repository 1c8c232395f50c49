/*
 * Computes a pipe layout in which a first fitting is set to a slider-controlled angle and a second
 * is reported at a fixed 90°, and shows cut lengths and fitting dimensions across four tabs.
 * Calculate parses the input fields through setDimensions, checks the offset against both takeouts
 * plus the root gap, then runs ManualFitting1, OutputConversion and OutputResult in that order;
 * the slider listener reruns the same three steps whenever CalculationWorked is true. The angle
 * moves between the slider and InputAngle as text in hundredths of a degree, and ManualFitting1
 * turns it into degrees. Raw geometry stays in the Dim and main numeric fields in the entered unit
 * system, while the Final fields hold copies converted for the chosen display format, so a format
 * change only reruns the last two steps. Runs are charged against a stored counter unless a stored
 * flag matches a resource string, and a chart tab lists schedule tables picked from a spinner.
 */
package pipe.allinone.com.pipefitter;

import android.content.Context;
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
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.BuySubAlert;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * All inputs, intermediate geometry and display state live in instance fields, and the methods
 * talk to each other only through them; ManualFitting1 must run before OutputConversion, and that
 * before OutputResult, or the shown numbers will not match the inputs.
 */
public class AdvancedB2B90Slider extends AppCompatActivity implements View.OnClickListener {

    /**
     * Outside diameter as typed, in the unit system set by UnitsUsed (the hints read "inch" or
     * "mm"); half of it shifts the smaller and larger arc radii in ManualFitting1.
     */
    double PipeOD;
    /**
     * Gap between welded ends; it is added into face-to-face H, counts toward the largest allowed
     * offset, and is subtracted when the stub is derived.
     */
    double RootGap;
    /**
     * Takeout of the second fitting; setDimensions fills it from TakeoutF when left empty, and it
     * is shown as fitting 2's A value and subtracted from Travel for the stub.
     */
    double TakeoutE;
    /**
     * Takeout of the first fitting, the radius every fitting-1 dimension is built on; filled from
     * TakeoutE when left empty.
     */
    double TakeoutF;
    /**
     * Holds the raw text value in hundredths of a degree right after setDimensions, but degrees
     * after ManualFitting1 divides by 100; which meaning applies depends on which of the two ran
     * last.
     */
    double Angle;
    /**
     * Offset built in setDimensions from the feet, inch and fraction inputs (imperial) or the two
     * metric inputs; it becomes Set and drives Run and Travel.
     */
    double OffsetA;
    /**
     * Main layout results in input units: Set equals OffsetA, Run and Travel follow from the
     * angle, and G and H are face-to-face lengths.
     */
    double Run;
    double Set;
    double Travel;
    double Face2FaceG;
    double Face2FaceH;
    Context context;
    TextView MoveToInput;
    TextView BtnCalculate;
    TextView BtnClear;
    TextView SelectImperial;
    TextView SelectMetric;
    TextView ConvertFt;
    TextView ConvertIn;
    TextView ConvertCm;
    TextView ConvertMm;
    TextView ResultsStub;
    TextView ResultsFitting1;
    TextView TxtRadiusFirstFitting;
    /**
     * Raw parts of the offset input: Aft is multiplied by 12 and Anum divided by Aden in imperial,
     * while metric combines only Aft and Ain.
     */
    double Aft;
    double Ain;
    double Anum;
    double Aden;
    ConvertUnit conv;
    /**
     * Set, Run, Travel, G and H after OutputConversion, in the unit of the chosen display format;
     * only OutputResult reads them.
     */
    double FinalSet;
    double FinalRun;
    double FinalTravel;
    double FinalFace2FaceG;
    double FinalFace2FaceH;
    /**
     * Either "imperial" or "metric"; onClick changes it only while no result is showing, so raw
     * values never mix unit systems.
     */
    String UnitsUsed;
    /**
     * One of "feet", "inch", "cm" or "mm"; OutputConversion compares it with UnitsUsed to decide
     * on the 25.4 factor, and OutputResult picks a ConvertUnit formatter from it.
     */
    String FormatUsed;

    WebView SettingsImage;
    WebView CutpipeImage;
    WebView FittingsImage;
    String webFileInput;
    String webFileResults;
    String webFileFitting;
    String webFileFlange;

    String setPipeArray = "5";

    String setIncrement = "Plus";

    /**
     * Each progress change is written to InputAngle as text, and the layout is recomputed only
     * when an earlier Calculate succeeded.
     */
    private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar arg0) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Double.toString keeps a decimal point, so progress 2250 becomes "2250.0", which
            // ManualFitting1 parses and divides by 100 to get 22.5°.
            String strAngle = Double.toString(progress);
            InputAngle.setText(strAngle);
            // The recompute reuses PipeOD, the takeouts, RootGap and OffsetA as last parsed; edits
            // to those fields after the last Calculate are not picked up by the slider.
            if (CalculationWorked) {
                ManualFitting1();
                OutputConversion();
                OutputResult();
            }

        }
    };

    double tRootGap;

    EditText InputPipeOD;
    EditText InputRootGap;
    EditText InputRadiusE;
    EditText InputRadiusF;
    EditText InputAngle;
    EditText InputAft;
    EditText InputAin;
    EditText InputAnum;
    EditText InputAden;
    LinearLayout LayoutFractionsA;
    SeekBar SeekAngle;

    //Imperial/Metric Variables
    double iPS = 0;
    double iOD = 0;
    double i45 = 0;
    double i90 = 0;
    double mPS = 0;
    double mOD = 0;
    double m45 = 0;
    double m90 = 0;

    //Informational Data
    double dOD = 0;
    double dLR90 = 0;
    double dLR45 = 0;
    double dSR90 = 0;
    double dSR45 = 0;

    TextView TxtTitleFittingData1;
    TextView TxtTitleFittingData2;

    /**
     * Stub length Travel − E − A1 − RootGap in input units, set by ManualFitting1 and shown only
     * in the summary line.
     */
    double TempStub;

    TextView ActualA1;
    TextView ActualX1;
    TextView ActualY1;
    TextView ActualZ1;
    TextView ActualA2;
    TextView ActualX2;
    TextView ActualY2;
    TextView ActualZ2;

    TextView ActualFit1_1;
    TextView ActualFit1_2;
    TextView ActualFit1_3;
    TextView ActualFit2_1;
    TextView ActualFit2_2;
    TextView ActualFit2_3;

    TextView ActualFit1_y1;
    TextView ActualFit1_y2;
    TextView ActualFit2_y1;
    TextView ActualFit2_y2;

    TextView ActualCutPipeA;
    TextView ActualCutPipeB;
    TextView ActualCutPipeC;
    TextView ActualCutPipeE;
    TextView ActualCutPipeF;
    TextView ActualCutPipeG;
    TextView ActualCutPipeH;

    /**
     * Fitting-1 geometry in input units: A1 is the tangent length TakeoutF·tan(angle/2), and X1,
     * Y1, Z1 are arc lengths at radii TakeoutF − OD/2, TakeoutF and TakeoutF + OD/2.
     */
    double DimA1;
    double DimX1;
    double DimY1;
    double DimZ1;

    /**
     * Fitting-2 values; ManualFitting1 sets A2 to TakeoutE and the other three to zero.
     */
    double DimA2;
    double DimX2;
    double DimY2;
    double DimZ2;

    /**
     * Converted copies of the Dim fields, filled by OutputConversion and read only by
     * OutputResult.
     */
    double FinalDimA1;
    double FinalDimX1;
    double FinalDimY1;
    double FinalDimZ1;

    double FinalDimA2;
    double FinalDimX2;
    double FinalDimY2;
    double FinalDimZ2;

    /**
     * Views that receive ConvertUnit strings in the chosen display format, while the Actual views
     * receive plain three-decimal numbers.
     */
    TextView FormattedA1;
    TextView FormattedX1;
    TextView FormattedY1;
    TextView FormattedZ1;
    TextView FormattedA2;
    TextView FormattedX2;
    TextView FormattedY2;
    TextView FormattedZ2;
    TextView FormattedFit1_1;
    TextView FormattedFit1_2;
    TextView FormattedFit1_3;
    TextView FormattedFit2_1;
    TextView FormattedFit2_2;
    TextView FormattedFit2_3;
    TextView FormattedCutPipeA;
    TextView FormattedCutPipeB;
    TextView FormattedCutPipeC;
    TextView FormattedCutPipeE;
    TextView FormattedCutPipeF;
    TextView FormattedCutPipeG;
    TextView FormattedCutPipeH;

    TextView FormattedFit1_y1;
    TextView FormattedFit1_y2;
    TextView FormattedFit2_y1;
    TextView FormattedFit2_y2;

    /**
     * Fitting-1 sine projections (angle sine times the three radii); the fit2 counterparts are
     * always set to zero by ManualFitting1.
     */
    double Dimfit1_1;
    double Dimfit1_2;
    double Dimfit1_3;
    double Dimfit2_1;
    double Dimfit2_2;
    double Dimfit2_3;

    /**
     * Fitting-1 chord lengths 2·TakeoutF·sin(half angle), one for the angle itself and one for its
     * complement to 90°; the fit2 pair stays zero.
     */
    double Dimfit1_y1;
    double Dimfit1_y2;
    double Dimfit2_y1;
    double Dimfit2_y2;

    double FinalDimfit1_1;
    double FinalDimfit1_2;
    double FinalDimfit1_3;
    double FinalDimfit2_1;
    double FinalDimfit2_2;
    double FinalDimfit2_3;

    double FinalDimfit1_y1;
    double FinalDimfit1_y2;
    double FinalDimfit2_y1;
    double FinalDimfit2_y2;

    //////CHART SECTION////
    Spinner SpinnerChartSizes; //The spinner (selection option)
    Spinner SpinnerPipeSizes;
    /**
     * Holds the spinner label; it stays null until the first selection is reported, which
     * setImperialMetric checks before rebuilding the chart.
     */
    String setChartArray; //Choose which chart variable to display
    String[] chartSizes;
    /**
     * Rows of the selected schedule table; each row needs at least five entries because
     * setChartDataArray reads indexes 0 to 4.
     */
    String[][] chartArrays;

    TextView ChartColumn1;
    TextView ChartColumn2;
    TextView ChartColumn3;
    TextView ChartColumn4;
    TextView ChartColumn5;
    ListView lvChartList;
    /**
     * Rebuilt on every chart refresh and set on lvChartList, replacing the previous adapter.
     */
    SimpleAdapter adapterChartList;

    //////END OF CHART SECTION///////

    //////ADVANCED SECTION///////

    private ViewFlipper flipperMainMenu;

    TextView IncrementPlus10;
    TextView IncrementPlus1;
    TextView IncrementMinus10;
    TextView IncrementMinus1;

    String urlApp;
    TabLayout tabLayout;

    String SharingTitle;
    String SharinUrl;

    /**
     * Boxed flag that is true only after a Calculate passes every check; it gates slider
     * recomputes, format redisplay and unit switching, and both clear actions reset it.
     */
    Boolean CalculationWorked;

    /**
     * Index of the last shown tab, compared with the newly selected index to pick the slide
     * direction and used by onBackPressed to step back.
     */
    int tabPosition = 0;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Stored count of remaining runs; onClick decrements and saves it after a counted run, and
     * onResume re-reads it.
     */
    int FreeCalculations;
    /**
     * Stored flag string; when it equals R.string.check, the calculate buttons run without
     * touching the counter.
     */
    String isGameOn;
    String closeApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedb2b90slider);

        getSupportActionBar();

        // Both preference values are read here; FreeCalculations is read again in onResume,
        // isGameOn only here.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        // Start state is imperial input shown in inches with no result, so the slider listener
        // cannot recompute yet.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;
        conv = new ConvertUnit();
        context = this;

        // BtnClear is bound to the settings-clear view, so its clicks reach onClick as
        // R.id.pressClearSettings.
        BtnClear = (TextView) findViewById(R.id.pressClearSettings);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);

        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);

        IncrementPlus10 = (TextView) findViewById(R.id.selectPlus10);
        IncrementPlus1 = (TextView) findViewById(R.id.selectPlus1);
        IncrementMinus10 = (TextView) findViewById(R.id.selectMinus10);
        IncrementMinus1 = (TextView) findViewById(R.id.selectMinus1);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        // Disabled until Calculate succeeds, so the user cannot drag it while no result backs the
        // display; clearSettingsData disables it again.
        SeekAngle = (SeekBar) findViewById(R.id.seekBarFitingData);
        SeekAngle.setEnabled(false);

        //Set the text view click actions
        MoveToInput.setOnClickListener(this);
        BtnClear.setOnClickListener(this);

        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);

        IncrementPlus10.setOnClickListener(this);
        IncrementPlus1.setOnClickListener(this);
        IncrementMinus10.setOnClickListener(this);
        IncrementMinus1.setOnClickListener(this);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        SeekAngle.setOnSeekBarChangeListener(angleSeek);

        //Initializing the input fields
        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        InputPipeOD = (EditText) findViewById(R.id.inputPipeOD);
        InputRootGap = (EditText) findViewById(R.id.inputRootGap);
        InputRadiusE = (EditText) findViewById(R.id.inputRadiusE);
        InputRadiusF = (EditText) findViewById(R.id.inputRadiusF);
        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAden = (EditText) findViewById(R.id.inputAden);
        InputAngle = (EditText) findViewById(R.id.inputAngle);
        lvChartList = (ListView) findViewById(R.id.listChartResults);

        //WEBVIEW IMAGES
        SettingsImage = (WebView) findViewById(R.id.webLayoutInputWebview);
        SettingsImage.getSettings().setLoadWithOverviewMode(true);
        SettingsImage.getSettings().setUseWideViewPort(true);
        webFileInput = "pf_b2b90slider_main.png";
        SettingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileInput + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        CutpipeImage = (WebView) findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);
        webFileResults = "pf_b2b90slider_main.png";
        CutpipeImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileResults + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        webFileFitting = "pf_fittingtab_main.png";
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileFitting + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        TxtRadiusFirstFitting = (TextView) findViewById(R.id.txtRadiusFirstFitting);

        ResultsStub = (TextView) findViewById(R.id.resultsStub);
        ResultsFitting1 = (TextView) findViewById(R.id.resultsFitting1);

        TxtTitleFittingData1 = (TextView) findViewById(R.id.txtTitleFittingData1);
        TxtTitleFittingData2 = (TextView) findViewById(R.id.txtTitleFittingData2);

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

        FormattedA2 = (TextView) findViewById(R.id.roundedA2);
        FormattedX2 = (TextView) findViewById(R.id.roundedX2);
        FormattedY2 = (TextView) findViewById(R.id.roundedY2);
        FormattedZ2 = (TextView) findViewById(R.id.roundedZ2);

        FormattedFit2_1 = (TextView) findViewById(R.id.roundedFit2_1);
        FormattedFit2_2 = (TextView) findViewById(R.id.roundedFit2_2);
        FormattedFit2_3 = (TextView) findViewById(R.id.roundedFit2_3);

        FormattedFit2_y1 = (TextView) findViewById(R.id.roundedFit2_y1);
        FormattedFit2_y2 = (TextView) findViewById(R.id.roundedFit2_y2);

        ActualA2 = (TextView) findViewById(R.id.actualA2);
        ActualX2 = (TextView) findViewById(R.id.actualX2);
        ActualY2 = (TextView) findViewById(R.id.actualY2);
        ActualZ2 = (TextView) findViewById(R.id.actualZ2);

        ActualFit2_1 = (TextView) findViewById(R.id.actualFit2_1);
        ActualFit2_2 = (TextView) findViewById(R.id.actualFit2_2);
        ActualFit2_3 = (TextView) findViewById(R.id.actualFit2_3);

        ActualFit2_y1 = (TextView) findViewById(R.id.actualFit2_y1);
        ActualFit2_y2 = (TextView) findViewById(R.id.actualFit2_y2);
        // Headers start in imperial form; setImperialMetric swaps columns 1 and 5 when the units
        // change.
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        ChartColumn1.setText("NPS");
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn2.setText("OD");
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn3.setText("ID");
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn4.setText("WALL");
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);
        ChartColumn5.setText("LB/FT");


        FormattedCutPipeA = (TextView) findViewById(R.id.roundedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.roundedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.roundedCutPipeC);

        FormattedCutPipeE = (TextView) findViewById(R.id.roundedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.roundedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.roundedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.roundedCutPipeH);

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);

        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);

        ///////////ADVANCED///////////////

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);

        // The four tabs are added in the same order as the flipper's children, because
        // onTabSelected shows the child whose index equals the tab position.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Moving to a higher tab slides content in from the right, a lower one from the
                // left; tabPosition still holds the previous index here, so it may be updated only
                // after this comparison.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context,
                            R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context,
                            R.anim.slide_out_to_left);
                } else {

                    flipperMainMenu.setInAnimation(context,
                            R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context,
                            R.anim.slide_out_to_right);
                }

                tabPosition = tabLayout.getSelectedTabPosition();

                // For example, selecting the cut-pipe tab (index 1) from settings (index 0) shows
                // flipper child 1 with the right-to-left slide.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //////CHART SECTION IN ADVANCED//////////

        //CHART SIZES

        String ChartSizes[] = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        // The labels above must match the strings tested in setChartDataArray; each of the
        // eighteen has a branch there for both unit systems.
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);

        ArrayList<String> myChartSizeList = new ArrayList<>(Arrays.asList(ChartSizes));
        CustomSpinnerAdapter myChartSizeAdapter = new CustomSpinnerAdapter(this, myChartSizeList);
        SpinnerChartSizes.setAdapter(myChartSizeAdapter);

        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // The label is kept in setChartArray so a later unit switch can rebuild the same
                // schedule for the other system.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Dispatches all button clicks by view id: calculating, clearing, unit and format switches,
     * and the four slider nudges.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pressCalculate:

                // With the flag matching, Calculate runs with no limit; otherwise the stored
                // counter decides.
                if (isGameOn.equals(getString(R.string.check))) {

                    Calculate();

                } else {

                    // At zero the support dialog is shown and nothing is computed.
                    if (FreeCalculations == 0) {

                        new SharingOption().dialogueSupportPipeTools(this);
                    } else {
                        Calculate();
                        // The counter is charged only when CalculationWorked is true after the
                        // call, and the new value is saved with apply(), which writes to storage
                        // asynchronously.
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            FreeCalculations--;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }

                break;

            case R.id.pressClear:
                clearSettingsData();

                if (CalculationWorked) {
                    CalculationWorked = false;
                    clearCalculatedValues();
                    clearResultsDisplayed();
                    Toast.makeText(context, getString(R.string.toastInputCleared), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.pressClearSettings:
                // Captured first, because clearSettingsData sets CalculationWorked to false.
                boolean hadResults = CalculationWorked;
                clearSettingsData();

                if (hadResults) {
                    clearCalculatedValues();
                    clearResultsDisplayed();
                }
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;

            // Format buttons change only how results are shown; setFeetInchCmMmButtons redisplays
            // existing results without parsing or recomputing.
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

            case R.id.pressMoveToInput:
                // Same flag check as the calculate case but without the counter: when the flag
                // does not match, the disabled-calculation alert is shown instead.
                if (isGameOn.equals(getString(R.string.check))) {

                    Calculate();

                } else {

                    new BuySubAlert().showCalcDisabled(this);
                }

                break;

            // Each nudge is 10 or 1 hundredths, i.e. ±0.1° or ±0.01°; SeekBar.setProgress clamps
            // to the bar's range and, when the value changes, calls angleSeek, which recomputes if
            // results exist.
            case R.id.selectPlus10:
                SeekAngle.setProgress(SeekAngle.getProgress() + 10);
                break;

            case R.id.selectPlus1:
                SeekAngle.setProgress(SeekAngle.getProgress() + 1);
                break;

            case R.id.selectMinus10:
                SeekAngle.setProgress(SeekAngle.getProgress() - 10);
                break;

            case R.id.selectMinus1:
                SeekAngle.setProgress(SeekAngle.getProgress() - 1);
                break;

            case R.id.selectImperial:
                // Units cannot change while results are shown, because the raw values were
                // computed in the current system; the toast asks the user to clear first.
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    setImperialMetric();
                }
                break;

            case R.id.selectMetric:
                if (CalculationWorked) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    setImperialMetric();
                }
                break;

        }
    }

    /**
     * Validates the parsed inputs and runs the full pipeline once; on success it enables the
     * slider, syncs it to the angle and switches to the cut-pipe tab.
     */
    private void Calculate() {

        setDimensions();
        // Aden is 0 only when setDimensions rejected a zero or negative denominator; it has
        // already shown a toast and returned before computing OffsetA and the takeouts.
        if (Aden <= 0) {
            return;
        }
        // Largest accepted offset: both takeouts plus the root gap. Example: takeouts 1.5 and 1.5
        // with a 0.125 gap accept an offset of up to 3.125.
        double maxOffsetA = TakeoutE + TakeoutF + RootGap;

        // An entry in either takeout field makes TakeoutE positive when the other is empty,
        // because setDimensions mirrors them.
        if ((PipeOD > 0) && (TakeoutE > 0) && (OffsetA > 0)) {

            if (OffsetA > maxOffsetA) {
                // Metric shows the limit as a raw double with " mm" appended; imperial formats it
                // through conv.getInchString.
                if (UnitsUsed.equals("metric")) {
                    String tempTrootMetric = Double.toString(maxOffsetA);
                    Toast.makeText(this, getString(R.string.toastAEqualLess) + "  " + tempTrootMetric + " mm", Toast.LENGTH_LONG).show();
                } else {
                    DecimalFormat df3Imp = new DecimalFormat(".###");//Format to 3 to the right
                    df3Imp.setMinimumFractionDigits(3);
                    String tempTrootImperial = conv.getInchString(maxOffsetA);
                    Toast.makeText(this, getString(R.string.toastAEqualLess) + "  " + tempTrootImperial, Toast.LENGTH_LONG).show();
                }
                return;
            }

            // ManualFitting1 fills the raw fields, OutputConversion derives the Final copies, and
            // OutputResult formats them; changing this order shows stale or zero values.
            ManualFitting1();
            OutputConversion();
            OutputResult();
            //SEEKBAR
            int seekAngleInt = (int) Math.round(Angle * 100);
            SeekAngle.setProgress(seekAngleInt);
            SeekAngle.setEnabled(true);
            CalculationWorked = true;

        } else if (PipeOD == 0) {
            Toast.makeText(this, R.string.toastBack2BackSetPipe, Toast.LENGTH_LONG).show();
            return;
        } else if ((TakeoutE == 0) && (TakeoutF == 0)) {
            Toast.makeText(this, R.string.toastBack2BackSetRadius, Toast.LENGTH_LONG).show();
            return;
        } else if (OffsetA == 0) {
            Toast.makeText(this, R.string.toastBack2BackSetA, Toast.LENGTH_LONG).show();
            return;
        }

        // After a successful run, shows tab index 1 and tells the user to move the slider.
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select(); // Goes to that tab
            Toast.makeText(this, getString(R.string.toastBack2BackMoveSlider), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Parses every input field into the numeric fields: empty fields count as 0, except the
     * denominator, which counts as 1. Non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    private void setDimensions() {

        // Stored raw here, in hundredths of a degree; ManualFitting1 re-reads the text and
        // converts it.
        if (InputAngle.getText().toString().equals("")) {
            Angle = 0.0;
        } else {
            Angle = Double.parseDouble(InputAngle.getText().toString());
        }

        if (InputPipeOD.getText().toString().equals("")) {
            PipeOD = 0.0;
        } else {
            PipeOD = Double.parseDouble(InputPipeOD.getText().toString());
        }

        if (InputRootGap.getText().toString().equals("")) {
            RootGap = 0.0;
        } else {
            RootGap = Double.parseDouble(InputRootGap.getText().toString());
        }

        if (InputAft.getText().toString().equals("")) {
            Aft = 0;
        } else {
            Aft = Double.parseDouble(InputAft.getText().toString());
        }

        if (InputAin.getText().toString().equals("")) {
            Ain = 0;
        } else {
            Ain = Double.parseDouble(InputAin.getText().toString());
        }

        if (InputAnum.getText().toString().equals("")) {
            Anum = 0;
        } else {
            Anum = Double.parseDouble(InputAnum.getText().toString());
        }

        if (InputAden.getText().toString().equals("")) {
            Aden = 1; //To avoid division by 0 error
        } else {
            // A zero or negative denominator stops parsing: Aden becomes 0 so Calculate returns,
            // and OffsetA and both takeouts keep their previous values.
            if (Double.parseDouble(InputAden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                Aden = 0;
                return;
            }
            Aden = Double.parseDouble(InputAden.getText().toString());
        }

        if (UnitsUsed.equals("imperial")) {
            // Example: 2 ft, 3 in and 1/2 give 2×12 + 3 + 0.5 = 27.5 inches.
            OffsetA = Aft * 12 + Ain + (Anum / Aden);
        } else {
            // Metric ignores the fraction fields (their row is hidden) and combines the other two
            // as Aft×10 + Ain, so 5 and 3 give 53.
            OffsetA = Aft * 10 + Ain;
        }


        if (InputRadiusE.getText().toString().equals("")) {
            TakeoutE = 0;
        } else {
            TakeoutE = Double.parseDouble(InputRadiusE.getText().toString());
        }

        if (InputRadiusF.getText().toString().equals("")) {
            TakeoutF = 0;
        } else {
            TakeoutF = Double.parseDouble(InputRadiusF.getText().toString());
        }

        // One takeout serves both fittings: entering only E = 1.5 sets F = 1.5 as well. If both
        // are empty, both stay 0 and Calculate reports the missing radius.
        if ((TakeoutE > 0) && (TakeoutF == 0)) {
            TakeoutF = TakeoutE;
        }

        if ((TakeoutF > 0) && (TakeoutE == 0)) {
            TakeoutE = TakeoutF;
        }
    }

    /**
     * Computes all geometry from the angle text and the fields setDimensions filled; the angle is
     * the only input read again, so pipe size, takeouts, gap and offset are whatever the last
     * Calculate parsed.
     */
    private void ManualFitting1() {


        // This reads the text the seek bar wrote, so callers must set the field before calling.
        // Empty text counts as 0; non-numeric text makes parseDouble throw here.
        if (InputAngle.getText().toString().equals("")) {
            Angle = 0.0;
        } else {
            Angle = Double.parseDouble(InputAngle.getText().toString());
        }
        Angle = Angle / 100; // The angle field holds hundredths of a degree

        double angleCompensation = (Math.tan(Math.toRadians(Angle / 2)));
        DimA1 = TakeoutF * angleCompensation;
        DimZ1 = (((TakeoutF - (PipeOD * 0.5)) * 2) * 3.14159) / 360 * Angle;
        DimY1 = (((TakeoutF) * 2) * 3.14159) / 360 * Angle;
        DimX1 = (((TakeoutF + (PipeOD * 0.5)) * 2) * 3.14159) / 360 * Angle;

        Dimfit1_1 = ((Math.sin(Math.toRadians(Angle))) * ((TakeoutF + (PipeOD / 2))));
        Dimfit1_2 = ((Math.sin(Math.toRadians(Angle))) * ((TakeoutF - (PipeOD / 2))));
        Dimfit1_3 = ((Math.sin(Math.toRadians(Angle))) * (TakeoutF));

        // A1 = TakeoutF·tan(angle/2). Example: F = 1.5 at 22.5° gives 1.5 × tan 11.25° ≈ 1.5 ×
        // 0.199 ≈ 0.298.
        angleCompensation = (Math.tan(Math.toRadians(Angle / 2)));
        DimA1 = TakeoutF * angleCompensation;
        // Arc length is 2πr × angle/360 at radii F − OD/2, F and F + OD/2. Example: F = 1.5 at
        // 22.5° gives Y1 = 3π × 22.5/360 = 3π/16 ≈ 0.589.
        DimX1 = (((TakeoutF - (PipeOD * 0.5)) * 2) * Math.PI) / 360 * Angle;
        DimY1 = (((TakeoutF) * 2) * Math.PI) / 360 * Angle;
        DimZ1 = (((TakeoutF + (PipeOD * 0.5)) * 2) * Math.PI) / 360 * Angle;

        // Sine of the angle times each radius; at 22.5° with F = 1.5, Dimfit1_3 ≈ 0.383 × 1.5 ≈
        // 0.574.
        Dimfit1_1 = ((Math.sin(Math.toRadians(Angle))) * ((TakeoutF + (PipeOD / 2))));
        Dimfit1_2 = ((Math.sin(Math.toRadians(Angle))) * ((TakeoutF - (PipeOD / 2))));
        Dimfit1_3 = ((Math.sin(Math.toRadians(Angle))) * (TakeoutF));

        // Chords 2·F·sin(θ/2): y1 uses half of (90° − angle), y2 half the angle. At 22.5° with F =
        // 1.5, y1 ≈ 3 × sin 33.75° ≈ 1.667 and y2 ≈ 3 × sin 11.25° ≈ 0.585.
        Dimfit1_y1 = (Math.sin(Math.toRadians((90 - Angle) / 2)) * TakeoutF) * 2;
        Dimfit1_y2 = (Math.sin(Math.toRadians(Angle / 2)) * TakeoutF) * 2;

        // Fitting 2 contributes only its takeout E; its arc, projection and chord values are fixed
        // at zero.
        DimA2 = TakeoutE;
        DimZ2 = 0;
        DimY2 = 0;
        DimX2 = 0;

        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;

        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;

        //now the main values
        Set = OffsetA;
        // Run = OffsetA / tan(angle), written as tan(90° − angle)·OffsetA. Example: offset 10 at
        // 22.5° gives 10 × 2.414 ≈ 24.142, and Travel = √(10² + 24.142²) ≈ 26.131. An angle near 0
        // makes Run very large.
        Run = Math.tan(Math.toRadians(90 - Angle)) * OffsetA;
        Travel = Math.sqrt((OffsetA * OffsetA) + (Run * Run));
        // The stub is Travel − E − A1 − RootGap, reached through temporary H and G values and
        // saved in TempStub before G and H are reassigned. Example: 26.131 − 1.5 − 0.298 − 0.125 ≈
        // 24.208.
        Face2FaceH = Travel - TakeoutE;
        Face2FaceG = Face2FaceH - DimA1 - RootGap;
        TempStub = Face2FaceG;
        // Final face-to-face values: with the numbers above, G = 24.142 + 0.298 ≈ 24.441 and H = G
        // + 0.125 ≈ 24.566.
        Face2FaceG = Run + DimA1;
        Face2FaceH = Run + DimA1 + RootGap;


    }

    /**
     * Builds the Final copies from the raw fields: ×25.4 for imperial shown in cm or mm, ÷25.4 for
     * metric shown in feet or inches, unchanged otherwise. Reading the raw fields each time means
     * repeated format switches never compound the factor.
     */
    private void OutputConversion() {

        if ((UnitsUsed.equals("imperial")) && ((FormatUsed.equals("cm")) || (FormatUsed.equals("mm")))) {

            // Example: 2 inches becomes 50.8; this same millimetre figure is what the cm branch of
            // OutputResult passes to getCmString.
            FinalDimA1 = DimA1 * 25.4;
            FinalDimX1 = DimX1 * 25.4;
            FinalDimY1 = DimY1 * 25.4;
            FinalDimZ1 = DimZ1 * 25.4;

            FinalDimfit1_1 = Dimfit1_1 * 25.4;
            FinalDimfit1_2 = Dimfit1_2 * 25.4;
            FinalDimfit1_3 = Dimfit1_3 * 25.4;

            FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 * 25.4;

            FinalDimA2 = DimA2 * 25.4;
            FinalDimX2 = DimX2 * 25.4;
            FinalDimY2 = DimY2 * 25.4;
            FinalDimZ2 = DimZ2 * 25.4;

            FinalDimfit2_1 = Dimfit2_1 * 25.4;
            FinalDimfit2_2 = Dimfit2_2 * 25.4;
            FinalDimfit2_3 = Dimfit2_3 * 25.4;

            FinalDimfit2_y1 = Dimfit2_y1 * 25.4;
            FinalDimfit2_y2 = Dimfit2_y2 * 25.4;

            FinalSet = Set * 25.4;
            FinalRun = Run * 25.4;
            FinalTravel = Travel * 25.4;
            FinalFace2FaceG = Face2FaceG * 25.4;
            FinalFace2FaceH = Face2FaceH * 25.4;

        } else if ((UnitsUsed.equals("metric")) && ((FormatUsed.equals("feet")) || (FormatUsed.equals("inch")))) {

            // Example: 50.8 mm becomes 2.0, which the feet and inch formatters then receive.
            FinalDimA1 = DimA1 / 25.4;
            FinalDimX1 = DimX1 / 25.4;
            FinalDimY1 = DimY1 / 25.4;
            FinalDimZ1 = DimZ1 / 25.4;

            FinalDimfit1_1 = Dimfit1_1 / 25.4;
            FinalDimfit1_2 = Dimfit1_2 / 25.4;
            FinalDimfit1_3 = Dimfit1_3 / 25.4;

            FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 / 25.4;

            FinalDimA2 = DimA2 / 25.4;
            FinalDimX2 = DimX2 / 25.4;
            FinalDimY2 = DimY2 / 25.4;
            FinalDimZ2 = DimZ2 / 25.4;

            FinalDimfit2_1 = Dimfit2_1 / 25.4;
            FinalDimfit2_2 = Dimfit2_2 / 25.4;
            FinalDimfit2_3 = Dimfit2_3 / 25.4;

            FinalDimfit2_y1 = Dimfit2_y1 / 25.4;
            FinalDimfit2_y2 = Dimfit2_y2 / 25.4;

            FinalSet = Set / 25.4;
            FinalRun = Run / 25.4;
            FinalTravel = Travel / 25.4;
            FinalFace2FaceG = Face2FaceG / 25.4;
            FinalFace2FaceH = Face2FaceH / 25.4;

        } else {
            FinalDimA1 = DimA1;
            FinalDimX1 = DimX1;
            FinalDimY1 = DimY1;
            FinalDimZ1 = DimZ1;

            FinalDimfit1_1 = Dimfit1_1;
            FinalDimfit1_2 = Dimfit1_2;
            FinalDimfit1_3 = Dimfit1_3;

            FinalDimfit1_y1 = Dimfit1_y1;
            FinalDimfit1_y2 = Dimfit1_y2;

            FinalDimA2 = DimA2;
            FinalDimX2 = DimX2;
            FinalDimY2 = DimY2;
            FinalDimZ2 = DimZ2;

            FinalDimfit2_1 = Dimfit2_1;
            FinalDimfit2_2 = Dimfit2_2;
            FinalDimfit2_3 = Dimfit2_3;

            FinalDimfit2_y1 = Dimfit2_y1;
            FinalDimfit2_y2 = Dimfit2_y2;

            FinalSet = Set;
            FinalRun = Run;
            FinalTravel = Travel;
            FinalFace2FaceG = Face2FaceG;
            FinalFace2FaceH = Face2FaceH;

        }

    }

    /**
     * Writes every result twice: the Actual views get plain decimals and the Formatted views get
     * ConvertUnit strings for FormatUsed. It reads only the Final fields plus Angle and TempStub,
     * so OutputConversion must run first.
     */
    private void OutputResult() {

        // Pattern "0.000" fixes three decimals, so 24.2081 prints as "24.208"; DecimalFormat uses
        // the default locale's separators.
        DecimalFormat df3Imp = new DecimalFormat("0.000");//Format to 3 to the right
        df3Imp.setMinimumFractionDigits(3);
        // Same pattern with the minimum lowered to two: 1.5 prints as "1.50" and 0.2984 as
        // "0.298".
        DecimalFormat df2Imp = new DecimalFormat("0.000");
        df2Imp.setMinimumFractionDigits(2);

        // TempStub does not pass through OutputConversion, so it is converted here to match the
        // other results.
        double FinalStub = TempStub;
        // Example: a 24.208-inch stub shown in mm becomes ≈ 614.88.
        if ((UnitsUsed.equals("imperial")) && ((FormatUsed.equals("cm")) || (FormatUsed.equals("mm")))) {
            FinalStub = TempStub * 25.4;
        } else if ((UnitsUsed.equals("metric")) && ((FormatUsed.equals("feet")) || (FormatUsed.equals("inch")))) {
            FinalStub = TempStub / 25.4;
        }
        ResultsStub.setText("Stub: " + df3Imp.format(FinalStub));
        // Angle holds degrees after ManualFitting1, so 22.5 shows as "22.50°".
        ResultsFitting1.setText(df2Imp.format(Angle) + "°");

        //Display the fitting titles with the fitting angles
        String FittingTitle1 = getString(R.string.FittingsResults1) + " " + df2Imp.format(Angle) + "°";
        // The second fitting's title always shows 90°, matching its takeout-only values.
        String FittingTitle2 = getString(R.string.FittingsResults2) + " 90°";
        TxtTitleFittingData1.setText(FittingTitle1);
        TxtTitleFittingData2.setText(FittingTitle2);

        String FormattedValA1a = df2Imp.format(FinalDimA1);
        String FormattedValX1a = df2Imp.format(FinalDimX1);
        String FormattedValY1a = df2Imp.format(FinalDimY1);
        String FormattedValZ1a = df2Imp.format(FinalDimZ1);

        String FormattedValFit1_1a = df2Imp.format(FinalDimfit1_1);
        String FormattedValFit1_2a = df2Imp.format(FinalDimfit1_2);
        String FormattedValFit1_3a = df2Imp.format(FinalDimfit1_3);

        String FormattedValFit1_y1a = df2Imp.format(FinalDimfit1_y1);
        String FormattedValFit1_y2a = df2Imp.format(FinalDimfit1_y2);

        String FormattedValA2a = df2Imp.format(FinalDimA2);
        String FormattedValX2a = df2Imp.format(FinalDimX2);
        String FormattedValY2a = df2Imp.format(FinalDimY2);
        String FormattedValZ2a = df2Imp.format(FinalDimZ2);

        String FormattedValFit2_1a = df2Imp.format(FinalDimfit2_1);
        String FormattedValFit2_2a = df2Imp.format(FinalDimfit2_2);
        String FormattedValFit2_3a = df2Imp.format(FinalDimfit2_3);

        String FormattedValFit2_y1a = df2Imp.format(FinalDimfit2_y1);
        String FormattedValFit2_y2a = df2Imp.format(FinalDimfit2_y2);

        // Cut-pipe labels: A, B and C are Set, Run and Travel, E and F are the takeout lengths A2
        // and A1, and G and H are the face-to-face values.
        String FormattedValCut_A = df2Imp.format(FinalSet);
        String FormattedValCut_B = df2Imp.format(FinalRun);
        String FormattedValCut_C = df2Imp.format(FinalTravel);

        String FormattedValCut_E = df2Imp.format(FinalDimA2);
        String FormattedValCut_F = df2Imp.format(FinalDimA1);
        String FormattedValCut_G = df2Imp.format(FinalFace2FaceG);
        String FormattedValCut_H = df2Imp.format(FinalFace2FaceH);


        ActualA1.setText(FormattedValA1a);
        ActualX1.setText(FormattedValX1a);
        ActualY1.setText(FormattedValY1a);
        ActualZ1.setText(FormattedValZ1a);

        ActualFit1_1.setText(FormattedValFit1_1a);
        ActualFit1_2.setText(FormattedValFit1_2a);
        ActualFit1_3.setText(FormattedValFit1_3a);

        ActualFit1_y1.setText(FormattedValFit1_y1a);
        ActualFit1_y2.setText(FormattedValFit1_y2a);

        ActualA2.setText(FormattedValA2a);
        ActualX2.setText(FormattedValX2a);
        ActualY2.setText(FormattedValY2a);
        ActualZ2.setText(FormattedValZ2a);

        ActualFit2_1.setText(FormattedValFit2_1a);
        ActualFit2_2.setText(FormattedValFit2_2a);
        ActualFit2_3.setText(FormattedValFit2_3a);

        ActualFit2_y1.setText(FormattedValFit2_y1a);
        ActualFit2_y2.setText(FormattedValFit2_y2a);

        ActualCutPipeA.setText(FormattedValCut_A);
        ActualCutPipeB.setText(FormattedValCut_B);
        ActualCutPipeC.setText(FormattedValCut_C);

        ActualCutPipeE.setText(FormattedValCut_E);
        ActualCutPipeF.setText(FormattedValCut_F);
        ActualCutPipeG.setText(FormattedValCut_G);
        ActualCutPipeH.setText(FormattedValCut_H);


        // Exactly one of these four blocks runs, since FormatUsed is only ever set to one of the
        // four strings in this class; each passes the same Final values through the matching
        // ConvertUnit formatter.
        if (FormatUsed.equals("mm")) {

            String FormattedValA1 = conv.getMmString(FinalDimA1);
            String FormattedValX1 = conv.getMmString(FinalDimX1);
            String FormattedValY1 = conv.getMmString(FinalDimY1);
            String FormattedValZ1 = conv.getMmString(FinalDimZ1);

            String FormattedValFit1_1 = conv.getMmString(FinalDimfit1_1);
            String FormattedValFit1_2 = conv.getMmString(FinalDimfit1_2);
            String FormattedValFit1_3 = conv.getMmString(FinalDimfit1_3);

            String FormattedValFit1_y1 = conv.getMmString(FinalDimfit1_y1);
            String FormattedValFit1_y2 = conv.getMmString(FinalDimfit1_y2);

            String FormattedValA2 = conv.getMmString(FinalDimA2);
            String FormattedValX2 = conv.getMmString(FinalDimX2);
            String FormattedValY2 = conv.getMmString(FinalDimY2);
            String FormattedValZ2 = conv.getMmString(FinalDimZ2);

            String FormattedValFit2_1 = conv.getMmString(FinalDimfit2_1);
            String FormattedValFit2_2 = conv.getMmString(FinalDimfit2_2);
            String FormattedValFit2_3 = conv.getMmString(FinalDimfit2_3);

            String FormattedValFit2_y1 = conv.getMmString(FinalDimfit2_y1);
            String FormattedValFit2_y2 = conv.getMmString(FinalDimfit2_y2);

            String FormattedValCut_A1 = conv.getMmString(FinalSet);
            String FormattedValCut_B1 = conv.getMmString(FinalRun);
            String FormattedValCut_C1 = conv.getMmString(FinalTravel);

            String FormattedValCut_E1 = conv.getMmString(FinalDimA2);
            String FormattedValCut_F1 = conv.getMmString(FinalDimA1);
            String FormattedValCut_G1 = conv.getMmString(FinalFace2FaceG);
            String FormattedValCut_H1 = conv.getMmString(FinalFace2FaceH);

            FormattedA1.setText(FormattedValA1);
            FormattedX1.setText(FormattedValX1);
            FormattedY1.setText(FormattedValY1);
            FormattedZ1.setText(FormattedValZ1);

            FormattedFit1_1.setText(FormattedValFit1_1);
            FormattedFit1_2.setText(FormattedValFit1_2);
            FormattedFit1_3.setText(FormattedValFit1_3);

            FormattedFit1_y1.setText(FormattedValFit1_y1);
            FormattedFit1_y2.setText(FormattedValFit1_y2);

            FormattedA2.setText(FormattedValA2);
            FormattedX2.setText(FormattedValX2);
            FormattedY2.setText(FormattedValY2);
            FormattedZ2.setText(FormattedValZ2);

            FormattedFit2_1.setText(FormattedValFit2_1);
            FormattedFit2_2.setText(FormattedValFit2_2);
            FormattedFit2_3.setText(FormattedValFit2_3);

            FormattedFit2_y1.setText(FormattedValFit2_y1);
            FormattedFit2_y2.setText(FormattedValFit2_y2);

            FormattedCutPipeA.setText(FormattedValCut_A1);
            FormattedCutPipeB.setText(FormattedValCut_B1);
            FormattedCutPipeC.setText(FormattedValCut_C1);

            FormattedCutPipeE.setText(FormattedValCut_E1);
            FormattedCutPipeF.setText(FormattedValCut_F1);
            FormattedCutPipeG.setText(FormattedValCut_G1);
            FormattedCutPipeH.setText(FormattedValCut_H1);

        }

        if (FormatUsed.equals("cm")) {

            String FormattedValA1 = conv.getCmString(FinalDimA1);
            String FormattedValX1 = conv.getCmString(FinalDimX1);
            String FormattedValY1 = conv.getCmString(FinalDimY1);
            String FormattedValZ1 = conv.getCmString(FinalDimZ1);

            String FormattedValFit1_1 = conv.getCmString(FinalDimfit1_1);
            String FormattedValFit1_2 = conv.getCmString(FinalDimfit1_2);
            String FormattedValFit1_3 = conv.getCmString(FinalDimfit1_3);

            String FormattedValFit1_y1 = conv.getCmString(FinalDimfit1_y1);
            String FormattedValFit1_y2 = conv.getCmString(FinalDimfit1_y2);

            String FormattedValA2 = conv.getCmString(FinalDimA2);
            String FormattedValX2 = conv.getCmString(FinalDimX2);
            String FormattedValY2 = conv.getCmString(FinalDimY2);
            String FormattedValZ2 = conv.getCmString(FinalDimZ2);

            String FormattedValFit2_1 = conv.getCmString(FinalDimfit2_1);
            String FormattedValFit2_2 = conv.getCmString(FinalDimfit2_2);
            String FormattedValFit2_3 = conv.getCmString(FinalDimfit2_3);

            String FormattedValFit2_y1 = conv.getCmString(FinalDimfit2_y1);
            String FormattedValFit2_y2 = conv.getCmString(FinalDimfit2_y2);

            String FormattedValCut_A1 = conv.getCmString(FinalSet);
            String FormattedValCut_B1 = conv.getCmString(FinalRun);
            String FormattedValCut_C1 = conv.getCmString(FinalTravel);

            String FormattedValCut_E1 = conv.getCmString(FinalDimA2);
            String FormattedValCut_F1 = conv.getCmString(FinalDimA1);
            String FormattedValCut_G1 = conv.getCmString(FinalFace2FaceG);
            String FormattedValCut_H1 = conv.getCmString(FinalFace2FaceH);

            FormattedA1.setText(FormattedValA1);
            FormattedX1.setText(FormattedValX1);
            FormattedY1.setText(FormattedValY1);
            FormattedZ1.setText(FormattedValZ1);

            FormattedFit1_1.setText(FormattedValFit1_1);
            FormattedFit1_2.setText(FormattedValFit1_2);
            FormattedFit1_3.setText(FormattedValFit1_3);

            FormattedFit1_y1.setText(FormattedValFit1_y1);
            FormattedFit1_y2.setText(FormattedValFit1_y2);

            FormattedA2.setText(FormattedValA2);
            FormattedX2.setText(FormattedValX2);
            FormattedY2.setText(FormattedValY2);
            FormattedZ2.setText(FormattedValZ2);

            FormattedFit2_1.setText(FormattedValFit2_1);
            FormattedFit2_2.setText(FormattedValFit2_2);
            FormattedFit2_3.setText(FormattedValFit2_3);

            FormattedFit2_y1.setText(FormattedValFit2_y1);
            FormattedFit2_y2.setText(FormattedValFit2_y2);

            FormattedCutPipeA.setText(FormattedValCut_A1);
            FormattedCutPipeB.setText(FormattedValCut_B1);
            FormattedCutPipeC.setText(FormattedValCut_C1);

            FormattedCutPipeE.setText(FormattedValCut_E1);
            FormattedCutPipeF.setText(FormattedValCut_F1);
            FormattedCutPipeG.setText(FormattedValCut_G1);
            FormattedCutPipeH.setText(FormattedValCut_H1);

        }

        if (FormatUsed.equals("inch")) {

            String FormattedValA1 = conv.getInchString(FinalDimA1);
            String FormattedValX1 = conv.getInchString(FinalDimX1);
            String FormattedValY1 = conv.getInchString(FinalDimY1);
            String FormattedValZ1 = conv.getInchString(FinalDimZ1);

            String FormattedValFit1_1 = conv.getInchString(FinalDimfit1_1);
            String FormattedValFit1_2 = conv.getInchString(FinalDimfit1_2);
            String FormattedValFit1_3 = conv.getInchString(FinalDimfit1_3);

            String FormattedValFit1_y1 = conv.getInchString(FinalDimfit1_y1);
            String FormattedValFit1_y2 = conv.getInchString(FinalDimfit1_y2);

            String FormattedValA2 = conv.getInchString(FinalDimA2);
            String FormattedValX2 = conv.getInchString(FinalDimX2);
            String FormattedValY2 = conv.getInchString(FinalDimY2);
            String FormattedValZ2 = conv.getInchString(FinalDimZ2);

            String FormattedValFit2_1 = conv.getInchString(FinalDimfit2_1);
            String FormattedValFit2_2 = conv.getInchString(FinalDimfit2_2);
            String FormattedValFit2_3 = conv.getInchString(FinalDimfit2_3);

            String FormattedValFit2_y1 = conv.getInchString(FinalDimfit2_y1);
            String FormattedValFit2_y2 = conv.getInchString(FinalDimfit2_y2);

            String FormattedValCut_A1 = conv.getInchString(FinalSet);
            String FormattedValCut_B1 = conv.getInchString(FinalRun);
            String FormattedValCut_C1 = conv.getInchString(FinalTravel);

            String FormattedValCut_E1 = conv.getInchString(FinalDimA2);
            String FormattedValCut_F1 = conv.getInchString(FinalDimA1);
            String FormattedValCut_G1 = conv.getInchString(FinalFace2FaceG);
            String FormattedValCut_H1 = conv.getInchString(FinalFace2FaceH);

            FormattedA1.setText(FormattedValA1);
            FormattedX1.setText(FormattedValX1);
            FormattedY1.setText(FormattedValY1);
            FormattedZ1.setText(FormattedValZ1);

            FormattedFit1_1.setText(FormattedValFit1_1);
            FormattedFit1_2.setText(FormattedValFit1_2);
            FormattedFit1_3.setText(FormattedValFit1_3);

            FormattedFit1_y1.setText(FormattedValFit1_y1);
            FormattedFit1_y2.setText(FormattedValFit1_y2);

            FormattedA2.setText(FormattedValA2);
            FormattedX2.setText(FormattedValX2);
            FormattedY2.setText(FormattedValY2);
            FormattedZ2.setText(FormattedValZ2);

            FormattedFit2_1.setText(FormattedValFit2_1);
            FormattedFit2_2.setText(FormattedValFit2_2);
            FormattedFit2_3.setText(FormattedValFit2_3);

            FormattedFit2_y1.setText(FormattedValFit2_y1);
            FormattedFit2_y2.setText(FormattedValFit2_y2);

            FormattedCutPipeA.setText(FormattedValCut_A1);
            FormattedCutPipeB.setText(FormattedValCut_B1);
            FormattedCutPipeC.setText(FormattedValCut_C1);

            FormattedCutPipeE.setText(FormattedValCut_E1);
            FormattedCutPipeF.setText(FormattedValCut_F1);
            FormattedCutPipeG.setText(FormattedValCut_G1);
            FormattedCutPipeH.setText(FormattedValCut_H1);
        }

        if (FormatUsed.equals("feet")) {

            String FormattedValA1 = conv.getFeetString(FinalDimA1);
            String FormattedValX1 = conv.getFeetString(FinalDimX1);
            String FormattedValY1 = conv.getFeetString(FinalDimY1);
            String FormattedValZ1 = conv.getFeetString(FinalDimZ1);

            String FormattedValFit1_1 = conv.getFeetString(FinalDimfit1_1);
            String FormattedValFit1_2 = conv.getFeetString(FinalDimfit1_2);
            String FormattedValFit1_3 = conv.getFeetString(FinalDimfit1_3);

            String FormattedValFit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String FormattedValFit1_y2 = conv.getFeetString(FinalDimfit1_y2);

            String FormattedValA2 = conv.getFeetString(FinalDimA2);
            String FormattedValX2 = conv.getFeetString(FinalDimX2);
            String FormattedValY2 = conv.getFeetString(FinalDimY2);
            String FormattedValZ2 = conv.getFeetString(FinalDimZ2);

            String FormattedValFit2_1 = conv.getFeetString(FinalDimfit2_1);
            String FormattedValFit2_2 = conv.getFeetString(FinalDimfit2_2);
            String FormattedValFit2_3 = conv.getFeetString(FinalDimfit2_3);

            String FormattedValFit2_y1 = conv.getFeetString(FinalDimfit2_y1);
            String FormattedValFit2_y2 = conv.getFeetString(FinalDimfit2_y2);

            String FormattedValCut_A1 = conv.getFeetString(FinalSet);
            String FormattedValCut_B1 = conv.getFeetString(FinalRun);
            String FormattedValCut_C1 = conv.getFeetString(FinalTravel);

            String FormattedValCut_E1 = conv.getFeetString(FinalDimA2);
            String FormattedValCut_F1 = conv.getFeetString(FinalDimA1);
            String FormattedValCut_G1 = conv.getFeetString(FinalFace2FaceG);
            String FormattedValCut_H1 = conv.getFeetString(FinalFace2FaceH);

            FormattedA1.setText(FormattedValA1);
            FormattedX1.setText(FormattedValX1);
            FormattedY1.setText(FormattedValY1);
            FormattedZ1.setText(FormattedValZ1);

            FormattedFit1_1.setText(FormattedValFit1_1);
            FormattedFit1_2.setText(FormattedValFit1_2);
            FormattedFit1_3.setText(FormattedValFit1_3);

            FormattedFit1_y1.setText(FormattedValFit1_y1);
            FormattedFit1_y2.setText(FormattedValFit1_y2);

            FormattedA2.setText(FormattedValA2);
            FormattedX2.setText(FormattedValX2);
            FormattedY2.setText(FormattedValY2);
            FormattedZ2.setText(FormattedValZ2);

            FormattedFit2_1.setText(FormattedValFit2_1);
            FormattedFit2_2.setText(FormattedValFit2_2);
            FormattedFit2_3.setText(FormattedValFit2_3);

            FormattedFit2_y1.setText(FormattedValFit2_y1);
            FormattedFit2_y2.setText(FormattedValFit2_y2);

            FormattedCutPipeA.setText(FormattedValCut_A1);
            FormattedCutPipeB.setText(FormattedValCut_B1);
            FormattedCutPipeC.setText(FormattedValCut_C1);

            FormattedCutPipeE.setText(FormattedValCut_E1);
            FormattedCutPipeF.setText(FormattedValCut_F1);
            FormattedCutPipeG.setText(FormattedValCut_G1);
            FormattedCutPipeH.setText(FormattedValCut_H1);
        }

    }

    /**
     * Clears results and zeroes the numbers. The input fields are emptied only when a calculation
     * had worked, with the angle text reset to "2250.0" (22.5° in hundredths). The slider's
     * enabled state is left as it is.
     */
    private void clickSoftClear() {

        if (CalculationWorked) {
            CalculationWorked = false;

            InputPipeOD.setText("");
            InputRootGap.setText("");
            InputRadiusE.setText("");
            InputRadiusF.setText("");
            InputAft.setText("");
            InputAin.setText("");
            InputAnum.setText("");
            InputAden.setText("");
            InputAngle.setText("2250.0");
            ResultsStub.setText("Stub: 0.00");
            ResultsFitting1.setText("0.00°");

        }

        // The numeric state is zeroed whether or not results were showing, so the next redisplay
        // starts from zero until Calculate parses the fields again.
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Angle = 0;
        Aft = 0;
        Ain = 0;
        Anum = 0;
        Aden = 0;


        Set = 0;
        Run = 0;
        Travel = 0;
        Face2FaceH = 0;
        Face2FaceG = 0;

        FinalSet = 0;
        FinalRun = 0;
        FinalTravel = 0;
        FinalFace2FaceG = 0;
        FinalFace2FaceG = 0;

        TempStub = 0;

        DimA1 = 0;
        DimX1 = 0;
        DimY1 = 0;
        DimZ1 = 0;

        DimA2 = 0;
        DimX2 = 0;
        DimY2 = 0;
        DimZ2 = 0;

        FinalDimA1 = 0;
        FinalDimX1 = 0;
        FinalDimY1 = 0;
        FinalDimZ1 = 0;

        FinalDimA2 = 0;
        FinalDimX2 = 0;
        FinalDimY2 = 0;
        FinalDimZ2 = 0;

        Dimfit1_1 = 0;
        Dimfit1_2 = 0;
        Dimfit1_3 = 0;
        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;

        FinalDimfit1_1 = 0;
        FinalDimfit1_2 = 0;
        FinalDimfit1_3 = 0;
        FinalDimfit2_1 = 0;
        FinalDimfit2_2 = 0;
        FinalDimfit2_3 = 0;

        // The fitting titles go back to the plain strings without angles.
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1));
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2));

        ResultsStub.setText("Stub: 0.00");
        ResultsFitting1.setText("0.00°");

        FormattedA1.setText("0.00");
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");

        FormattedA2.setText("0.00");
        FormattedX2.setText("0.00");
        FormattedY2.setText("0.00");
        FormattedZ2.setText("0.00");

        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");

        FormattedFit2_1.setText("0.00");
        FormattedFit2_2.setText("0.00");
        FormattedFit2_3.setText("0.00");

        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");

        FormattedFit2_y1.setText("0.00");
        FormattedFit2_y2.setText("0.00");

        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");

        ActualA2.setText("0.00");
        ActualX2.setText("0.00");
        ActualY2.setText("0.00");
        ActualZ2.setText("0.00");

        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");

        ActualFit2_1.setText("0.00");
        ActualFit2_2.setText("0.00");
        ActualFit2_3.setText("0.00");

        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        ActualFit2_y1.setText("0.00");
        ActualFit2_y2.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // Only the AppCompat MenuBuilder offers setOptionalIconsVisible, which also shows the item
        // icons in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity and the other items hand this activity to SharingOption
        // helpers. R.id.iconWeb breaks instead of returning, so after opening the site the result
        // comes from the superclass handler.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            case R.id.action_share:

                new SharingOption().showSharingOption(this);

                return true;

            case R.id.iconWeb:

                new SharingOption().openWebsite(this);

                break;

            case R.id.iconYoutube:

                new SharingOption().openYouTube(this);

                return true;

            case R.id.iconFacebook:

                new SharingOption().openFacebookPage(this);

                return true;

            case R.id.iconTwitter:

                new SharingOption().openTwitter(this);

                return true;

            case R.id.iconLinkedin:

                new SharingOption().openLinkedIn(this);

                return true;

            case R.id.iconGoogleplay:

                new SharingOption().openAppGooglePlay(this);

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Back steps through the tabs toward the first; selecting a tab runs onTabSelected, which
        // plays the leftward slide. Only on the first tab does it close the activity.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the counter whenever the activity returns to the foreground, so onClick
        // compares against the stored value.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

    }

    /**
     * Restyles the unit buttons for UnitsUsed, sets input hints, the fraction row and chart
     * headers, rebuilds the chart for the new system and refreshes the format buttons.
     */
    private void setImperialMetric() {
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // Fractions apply only to imperial offsets; metric uses INVISIBLE, which hides the row
            // but keeps its space in the layout.
            LayoutFractionsA.setVisibility(View.VISIBLE);
            InputPipeOD.setHint("inch");
            InputRootGap.setHint("inch");
            InputRadiusE.setHint("inch");
            InputRadiusF.setHint("inch");
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            InputPipeOD.setHint("mm");
            InputRootGap.setHint("mm");
            InputRadiusE.setHint("mm");
            InputRadiusF.setHint("mm");
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }

        // setChartArray is null until the spinner reports a selection, and setChartDataArray calls
        // equals on it.
        if (setChartArray != null) {
            setChartDataArray();
        }

        setFeetInchCmMmButtons();

        // Results computed in the other unit system are cleared, with a toast saying so.
        if (CalculationWorked) {
            clickSoftClear();
            Toast.makeText(this, getString(R.string.toastBack2BackDataClear), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Empties the inputs, resets the angle text to "2250.0" (22.5°), disables the slider and sets
     * CalculationWorked to false.
     */
    private void clearSettingsData() {
        SeekAngle.setEnabled(false);
        CalculationWorked = false;
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Angle = 0;
        Aft = 0;
        Ain = 0;
        Anum = 0;
        // Calculated Dim and Final values are left as they are; the click handlers call
        // clearCalculatedValues and clearResultsDisplayed when results existed.
        Aden = 0;
        InputPipeOD.setText("");
        InputRootGap.setText("");
        InputRadiusE.setText("");
        InputRadiusF.setText("");
        InputAft.setText("");
        InputAin.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        // "2250.0" matches the slider's Double.toString output and means 22.5° after
        // ManualFitting1 divides by 100; the slider's progress itself is not changed.
        InputAngle.setText("2250.0");

    }

    /**
     * Zeroes the raw and converted geometry; the views keep their text until clearResultsDisplayed
     * runs, so the click handlers call the two together.
     */
    private void clearCalculatedValues() {
        DimA1 = 0;
        DimX1 = 0;
        DimY1 = 0;
        DimZ1 = 0;

        DimA2 = 0;
        DimX2 = 0;
        DimY2 = 0;
        DimZ2 = 0;

        FinalDimA1 = 0;
        FinalDimX1 = 0;
        FinalDimY1 = 0;
        FinalDimZ1 = 0;

        FinalDimA2 = 0;
        FinalDimX2 = 0;
        FinalDimY2 = 0;
        FinalDimZ2 = 0;

        Dimfit1_1 = 0;
        Dimfit1_2 = 0;
        Dimfit1_3 = 0;
        Dimfit2_1 = 0;
        Dimfit2_2 = 0;
        Dimfit2_3 = 0;

        FinalDimfit1_1 = 0;
        FinalDimfit1_2 = 0;
        FinalDimfit1_3 = 0;
        FinalDimfit2_1 = 0;
        FinalDimfit2_2 = 0;
        FinalDimfit2_3 = 0;

        Set = 0;
        Run = 0;
        Travel = 0;
        Face2FaceH = 0;
        Face2FaceG = 0;

        FinalSet = 0;
        FinalRun = 0;
        FinalTravel = 0;
        FinalFace2FaceH = 0;
        FinalFace2FaceG = 0;

        TempStub = 0;
    }

    /**
     * Resets every result view to "0.00" and drops the angle from the fitting titles; no numeric
     * field changes.
     */
    private void clearResultsDisplayed() {
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1));
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2));

        ResultsStub.setText("Stub: 0.00");
        ResultsFitting1.setText("0.00°");

        FormattedA1.setText("0.00");
        FormattedX1.setText("0.00");
        FormattedY1.setText("0.00");
        FormattedZ1.setText("0.00");

        FormattedA2.setText("0.00");
        FormattedX2.setText("0.00");
        FormattedY2.setText("0.00");
        FormattedZ2.setText("0.00");

        FormattedFit1_1.setText("0.00");
        FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00");

        FormattedFit2_1.setText("0.00");
        FormattedFit2_2.setText("0.00");
        FormattedFit2_3.setText("0.00");

        FormattedFit1_y1.setText("0.00");
        FormattedFit1_y2.setText("0.00");

        FormattedFit2_y1.setText("0.00");
        FormattedFit2_y2.setText("0.00");

        ActualA1.setText("0.00");
        ActualX1.setText("0.00");
        ActualY1.setText("0.00");
        ActualZ1.setText("0.00");

        ActualA2.setText("0.00");
        ActualX2.setText("0.00");
        ActualY2.setText("0.00");
        ActualZ2.setText("0.00");

        ActualFit1_1.setText("0.00");
        ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00");

        ActualFit2_1.setText("0.00");
        ActualFit2_2.setText("0.00");
        ActualFit2_3.setText("0.00");

        ActualFit1_y1.setText("0.00");
        ActualFit1_y2.setText("0.00");

        ActualFit2_y1.setText("0.00");
        ActualFit2_y2.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");

    }

    /**
     * Marks the selected format button and, if results exist, reconverts from the raw fields and
     * redisplays them; inputs are not parsed again.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        }

        // Without a successful calculation the Final fields hold nothing to show, so only the
        // buttons change.
        if (CalculationWorked) {
            OutputConversion();
            OutputResult();
        }

    }

    /**
     * Rebuilds the pipe chart for the spinner's schedule in the current UnitsUsed. Switching units
     * also refreshes the chart. If no label matches, chartArrays
     * keeps its previous array.
     */
    private void setChartDataArray() {

        //SETTING THE CHART ARRAYS
        if (UnitsUsed.equals("imperial")) {
            // Chained ifs rather than else-if: every test runs, but at most one label matches.
            // clone() copies only the outer array, so the row arrays are still shared with
            // FullChartListArrays.
            if (setChartArray.equals("5")) {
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
            // Metric uses the dataMChart tables under the same labels.
            if (setChartArray.equals("5")) {
                chartArrays = FullChartListArrays.dataMChart5.clone();
            }
            if (setChartArray.equals("5S")) {
                chartArrays = FullChartListArrays.dataMChart5s.clone();
            }
            if (setChartArray.equals("10")) {
                chartArrays = FullChartListArrays.dataMChart10.clone();
            }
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

        //create the key array
        final String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};

        // and the IDs of the associated TextViews in the row layout
        final int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<>();
        // Each row becomes one map keyed by the from names; SimpleAdapter copies the value under
        // from[i] into the view with id to[i], so only columns 0 to 4 of a row are shown.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("rowNPS", "" + chartArrays[i][0]);
            map.put("rowDN", "" + chartArrays[i][1]);
            map.put("rowOD", "" + chartArrays[i][2]);
            map.put("rowID", "" + chartArrays[i][3]);
            map.put("rowWall", "" + chartArrays[i][4]);
            fillMaps.add(map);
        }
        // fill in the layout with the list values
        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so both branches set a colour; otherwise a reused view could
                // keep the other shade. Even positions get RGB 247 grey and odd ones 239.
                View view = super.getView(position, convertView, parent);

                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247,247,247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }

                return view;
            }
        };
        // The new adapter replaces the previous one, so the list always shows the last table
        // chosen.
        lvChartList.setAdapter(adapterChartList);
    }

    /**
     * Spinner adapter over the schedule labels; it builds a new TextView on every call instead of
     * reusing convertView, and uses the position as the item id.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Dropdown rows: black text, vertically centred, 16 pixels of padding (setPadding
            // takes pixels).
            TextView txt = new TextView(AdvancedB2B90Slider.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

        /**
         * Closed-spinner view: centred black text with the arrow drawable on its right side.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedB2B90Slider.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

}
