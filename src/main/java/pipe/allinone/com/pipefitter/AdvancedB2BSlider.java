/*
 * Calculates cut lengths and fitting dimensions for two bends of radius F and H joined by a
 * straight stub at a chosen angle, then lets the user sweep that angle with a slider or step
 * buttons. Input flows from the settings tab through setDimensions into numeric fields.
 * ManualFitting1 derives the geometry in the input units, OutputConversion maps it into the chosen
 * display unit, and OutputResult writes plain decimals and ConvertUnit strings into the results
 * tabs. Every stage shares state through instance fields, so they must run in that order, and
 * CalculationWorked gates each recompute path until a calculation has passed validation. A further
 * tab lists pipe schedule tables from FullChartListArrays, and a counter kept in SharedPreferences
 * decides whether a calculation runs or a support dialog opens.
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
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * Implements View.OnClickListener so the unit, format, increment and sign buttons share one
 * onClick switch keyed by view id.
 */
public class AdvancedB2BSlider extends AppCompatActivity implements View.OnClickListener {

    /**
     * Plain decimal results written by OutputResult. A/X/Y/Z and Fit fields with suffix 1 come
     * from radius F, those with suffix 2 come from radius H, and the CutPipe fields show AnsA to
     * AnsJ.
     */
    TextView ActualA1, ActualX1, ActualY1,ActualZ1,
            ActualA2, ActualX2, ActualY2,ActualZ2,
            ActualFit1_1,ActualFit1_2,ActualFit1_3,ActualFit1_y1,ActualFit1_y2,
            ActualFit2_1,ActualFit2_2,ActualFit2_3,ActualFit2_y1,ActualFit2_y2,
            ActualCutPipeA,ActualCutPipeB,ActualCutPipeC,ActualCutPipeD,ActualCutPipeE,
            ActualCutPipeF,ActualCutPipeG,ActualCutPipeH,ActualCutPipeJ;

    /**
     * Same values as the Actual views, but rendered by ConvertUnit for the current FormatUsed (mm,
     * cm, inch or feet).
     */
    TextView FormattedA1,FormattedX1,FormattedY1,FormattedZ1,
            FormattedA2,FormattedX2,FormattedY2,FormattedZ2,
            FormattedFit1_1,FormattedFit1_2,FormattedFit1_3,FormattedFit1_y1,FormattedFit1_y2,
            FormattedFit2_1,FormattedFit2_2,FormattedFit2_3,FormattedFit2_y1,FormattedFit2_y2,
            FormattedCutPipeA,FormattedCutPipeB,FormattedCutPipeC,FormattedCutPipeD,FormattedCutPipeE,
            FormattedCutPipeF,FormattedCutPipeG,FormattedCutPipeH,FormattedCutPipeJ;

    TextView TxtRadiusFirstFitting,TxtTitleFittingData1,TxtTitleFittingData2;

    /**
     * Stub length and angle summary shown on the cut pipe tab.
     */
    TextView ResultsAngle, ResultsStub;

    TextView ConvertFt,ConvertIn,ConvertCm,ConvertMm;

    /**
     * Calculation counter mirrored from the SharedPreferences key FreeCalculations. It is read in
     * onCreate, reread in onResume, and written back after successful calculations.
     */
    int FreeCalculations;
    TextView ClearSettings, MoveToInput;

    /**
     * Angle step buttons. setPlusMinus switches their labels between + and -, while the step size
     * itself lives in angleIncrement.
     */
    TextView SelectImperial, SelectMetric,Increment10,Increment1,Increment010,Increment005,Increment001,SelectMinus,SelectPlus;
    TextView ChartColumn1,ChartColumn2,ChartColumn3,ChartColumn4,ChartColumn5;
    TextView InputBfraction;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Row holding the fraction inputs for B. It is hidden in metric mode, where AnsB ignores
     * numerator and denominator.
     */
    LinearLayout LayoutFractionsB;
    private ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    Spinner SpinnerChartSizes;

    // for displaying the listview with the chart data sizes
    ListView lvChartList;
    SimpleAdapter adapterChartList;
    /**
     * Rows of the currently selected schedule table. Each row needs at least five cells, because
     * setChartDataArray reads indexes 0 to 4.
     */
    String[][] chartArrays;
    String[] chartSizes;

    /**
     * UnitsUsed is the input system, imperial or metric, and decides how the inputs are read.
     * FormatUsed is the display unit (feet, inch, cm, mm) and can differ from it; OutputConversion
     * bridges the two with 25.4 mm per inch.
     */
    String UnitsUsed, FormatUsed, setChartArray,setIncrement,setPipeArray, SharingTitle,SharinUrl,urlApp;
    /**
     * Inputs read by setDimensions. An empty field reads as zero, except the denominator, which
     * reads as one.
     */
    EditText InputPipeOD,InputBft,InputBin,InputBden,InputBnum, InputAngle, InputRootGap, InputRadiusH, InputRadiusF;
    SeekBar SliderFittingData;

    WebView FittingsImage, SettingsImage,CutpipeImage;
    String webFileFitting,webFileInput,webFileResults;

    /**
     * AnsA to AnsJ are cut pipe results in the input units. AnsF and AnsH also hold the two radii,
     * and AnsB holds the offset assembled from the B fields.
     */
    double AnsA,AnsB,AnsC,AnsD,AnsE,AnsF,AnsG,AnsH,AnsJ, PipeOD, RootGap, tRootGap,Bft, Bin, Bnum, Bden, angleIncrement;
    double TempAngle, TempStub,Angle,dOD;
    /**
     * Display unit copies of AnsA to AnsJ, filled by OutputConversion and read by OutputResult.
     */
    double FinalAnsA,FinalAnsB,FinalAnsC,FinalAnsD,FinalAnsE,FinalAnsF,FinalAnsG,FinalAnsH,FinalAnsJ;
    double i45,i90,mOD,mPS,m45,m90,iOD,iPS;
    double dLR45,dLR90,dSR45,dSR90;
    /**
     * Fitting geometry from ManualFitting1: suffix 1 is computed with radius AnsF, suffix 2 with
     * radius AnsH.
     */
    double DimA1, DimX1,DimY1,DimZ1,DimA2, DimX2,DimY2,DimZ2;
    /**
     * Display unit copies of the Dim fields, produced the same way as the FinalAns fields.
     */
    double FinalDimA1, FinalDimX1,FinalDimY1,FinalDimZ1,FinalDimA2, FinalDimX2,FinalDimY2,FinalDimZ2;
    double Dimfit1_1, Dimfit1_2,Dimfit1_3;
    double Dimfit1_y1, Dimfit1_y2;
    double Dimfit2_1, Dimfit2_2,Dimfit2_3;
    double Dimfit2_y1, Dimfit2_y2;
    double FinalDimfit1_1, FinalDimfit1_2,FinalDimfit1_3;
    double FinalDimfit1_y1, FinalDimfit1_y2;
    double FinalDimfit2_1, FinalDimfit2_2,FinalDimfit2_3;
    double FinalDimfit2_y1, FinalDimfit2_y2;

    ConvertUnit conv;
    Context context;

    /**
     * Slider range settings. Progress runs from 0 to (max - min) / step, that is 0 to 9000, and is
     * read as hundredths of a degree.
     */
    int max, min, step;
    String isGameOn,closeApp;
    int tabPosition;

    /**
     * Becomes true only after Calculate passes validation and fills the results. The slider, angle
     * steps and display format changes recompute only while it is true, and both clear methods
     * reset it.
     */
    Boolean CalculationWorked;


    /**
     * Maps slider progress to the angle at 0.01 degree per step, so progress 2250 gives 22.50. It
     * recomputes without rereading the pipe, radius, gap or B fields, so edits there take effect
     * only on the next Calculate.
     */
    private SeekBar.OnSeekBarChangeListener angleSeek = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar SliderFittingData, int progres, boolean fromUser) {
            // Calculate sets the progress before it sets CalculationWorked, so that first
            // programmatic change is ignored here. The results were already produced by Calculate
            // itself.
            if(CalculationWorked) {
                // Locale.US forces a dot decimal separator, so the text written back can be parsed
                // by Double.parseDouble even on devices whose locale uses a comma.
                DecimalFormat f_angle = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                InputAngle.setText(f_angle.format(progres / 100F));

                // Reading back the formatted text keeps Angle equal to what the field shows,
                // already rounded to two decimals.
                Angle = Double.parseDouble(InputAngle.getText().toString());
                ManualFitting1();
                OutputConversion();
                OutputResult();
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar fracSeek) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar fracSeek) {

        }
    };


    /**
     * Wires up views, listeners, tabs and the chart spinner, and prepares the three WebView
     * images. No calculation runs here; results stay empty until the user asks for one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipefitter_container_advancedb2bslider);
        getSupportActionBar();

        // The counter and the isGameOn flag come from default shared preferences. Missing keys
        // read as 0 and the empty string respectively.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations",0);

        conv = new ConvertUnit();
        context = this;
        // Inputs start in the imperial system with inch output. No button highlighting is applied
        // until a unit or format button is clicked.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;

        // for the seekbar settings
        step = 1;
        // 9000 steps of 0.01 degrees cover 0 to 90 degrees, matching the clamp in
        // setIncrementsAngle.
        max = 9000;
        min = 0;
        setPipeArray = "5";
        // Angle steps start in the plus direction, and tab tracking starts at the first tab, which
        // is selected by default.
        setIncrement = "plus";
        tabPosition = 0;

        ClearSettings = (TextView) findViewById(R.id.pressClearSettings);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);
        SliderFittingData = (SeekBar) findViewById(R.id.seekBarFitingData);
        // The slider stays disabled until a calculation succeeds, so it cannot drive results that
        // were never computed.
        SliderFittingData.setEnabled(false);
        SliderFittingData.setOnSeekBarChangeListener(angleSeek);
        SliderFittingData.setMax((max - min) / step);

        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);

        Increment10 = (TextView) findViewById(R.id.selectIncrement10);
        Increment1 = (TextView) findViewById(R.id.selectIncrement1);
        Increment010 = (TextView) findViewById(R.id.selectIncrement010);
        Increment005 = (TextView) findViewById(R.id.selectIncrement005);
        Increment001 = (TextView) findViewById(R.id.selectIncrement001);
        SelectMinus = (TextView) findViewById(R.id.selectMinus);
        SelectPlus = (TextView) findViewById(R.id.selectPlus);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        SelectImperial.setOnClickListener(this);
        SelectMetric.setOnClickListener(this);
        MoveToInput.setOnClickListener(this);
        ClearSettings.setOnClickListener(this);

        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);
        Increment10.setOnClickListener(this);
        Increment1.setOnClickListener(this);
        Increment010.setOnClickListener(this);
        Increment005.setOnClickListener(this);
        Increment001.setOnClickListener(this);
        SelectMinus.setOnClickListener(this);
        SelectPlus.setOnClickListener(this);

        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        InputPipeOD = (EditText) findViewById(R.id.inputPipeOD);
        InputRootGap = (EditText) findViewById(R.id.inputRootGap);
        InputRadiusH = (EditText) findViewById(R.id.inputRadiusH);
        InputRadiusF = (EditText) findViewById(R.id.inputRadiusF);
        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBfraction = (TextView) findViewById(R.id.inputBfraction);
        InputBden = (EditText) findViewById(R.id.inputBden);

        InputAngle = (EditText) findViewById(R.id.inputAngle);

        // for displaying a listView
        lvChartList = (ListView) findViewById(R.id.listChartResults);

        // for the first tab settings configuration
        SettingsImage = (WebView) this.findViewById(R.id.webLayoutInputWebview);
        // Overview mode with a wide viewport scales the page to the WebView width, and the img at
        // width 100% fills that width.
        SettingsImage.getSettings().setLoadWithOverviewMode(true);
        SettingsImage.getSettings().setUseWideViewPort(true);
        webFileInput = "pf_b2bodd_main.png";
        // The asset base URL lets the relative img src resolve to a file under assets/buttweld.
        SettingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileInput + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        // for the second tab results of the cutpipes and main settings
        CutpipeImage = (WebView) this.findViewById(R.id.webLayoutCutpipe);
        CutpipeImage.getSettings().setLoadWithOverviewMode(true);
        CutpipeImage.getSettings().setUseWideViewPort(true);
        webFileResults = "pf_b2bodd_main.png";
        CutpipeImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" +webFileInput + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        // for the third tab results of the fitting data
        FittingsImage = (WebView) this.findViewById(R.id.webLayoutFittings);
        FittingsImage.getSettings().setLoadWithOverviewMode(true);
        FittingsImage.getSettings().setUseWideViewPort(true);
        webFileFitting = "pf_fittingtab_main.png";
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", "<img src=\"" + webFileFitting + "\" width=\"100%\"/>", "text/html", "utf-8", null);

        TxtRadiusFirstFitting = (TextView) findViewById(R.id.txtRadiusFirstFitting);
        ResultsAngle = (TextView) findViewById(R.id.resultsAngle);
        ResultsStub = (TextView) findViewById(R.id.resultsStub);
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

        ActualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        ActualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        ActualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        ActualCutPipeD = (TextView) findViewById(R.id.actualCutPipeD);
        ActualCutPipeE = (TextView) findViewById(R.id.actualCutPipeE);
        ActualCutPipeF = (TextView) findViewById(R.id.actualCutPipeF);
        ActualCutPipeG = (TextView) findViewById(R.id.actualCutPipeG);
        ActualCutPipeH = (TextView) findViewById(R.id.actualCutPipeH);
        ActualCutPipeJ = (TextView) findViewById(R.id.actualCutPipeJ);

        FormattedCutPipeA = (TextView) findViewById(R.id.roundedCutPipeA);
        FormattedCutPipeB = (TextView) findViewById(R.id.roundedCutPipeB);
        FormattedCutPipeC = (TextView) findViewById(R.id.roundedCutPipeC);
        FormattedCutPipeD = (TextView) findViewById(R.id.roundedCutPipeD);
        FormattedCutPipeE = (TextView) findViewById(R.id.roundedCutPipeE);
        FormattedCutPipeF = (TextView) findViewById(R.id.roundedCutPipeF);
        FormattedCutPipeG = (TextView) findViewById(R.id.roundedCutPipeG);
        FormattedCutPipeH = (TextView) findViewById(R.id.roundedCutPipeH);
        FormattedCutPipeJ = (TextView) findViewById(R.id.roundedCutPipeJ);

        // Header labels for the imperial schedule table; setImperialMetric swaps the first and
        // last labels for metric.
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


        // setting tabs with view flipper and listener
        tabLayout = findViewById(R.id.tabs);
        // setDisplayedChild uses the tab position directly, so the order of the tabs added below
        // must match the order of the flipper's children.
        flipperMainMenu = findViewById(R.id.viewflipper);

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCutpipe)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Slides in from the right when moving to a higher tab, for example from tab 0 to
                // tab 2, and from the left otherwise, including a move to the same index.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored so the next selection can pick a slide direction and onBackPressed can
                // step back one tab.
                tabPosition = tabLayout.getSelectedTabPosition();
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // for the charts tab, making a spinner for the different table formats
        String[] revisedChartSizes;
        // These labels are matched word for word in setChartDataArray. A label added here needs a
        // matching branch there for both unit systems, or the table shown does not change.
        revisedChartSizes = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};

        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        List<String> list = new ArrayList<>(Arrays.asList(revisedChartSizes));
        // The cast holds because list was built as an ArrayList just above.
        CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(this, (ArrayList<String>) list);
        SpinnerChartSizes.setAdapter(dataAdapter);
        // setChartArray stays null until the first selection arrives, which is why
        // setImperialMetric checks it before rebuilding the table.
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A View keeps only one click listener, so this replaces the activity registered for
        // ClearSettings above. This path empties the inputs as well, unlike clickSoftClear.
        ClearSettings.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                clearSettings();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
            }
        });

        // Also replaces the earlier registration. With the counter at zero, the support dialog
        // opens instead of calculating. Otherwise the counter drops by one only when Calculate
        // succeeded, so a stored 3 becomes 2.
        MoveToInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(AdvancedB2BSlider.this);
                } else {
                    Calculate();
                    if (CalculationWorked) {
                        editor = preferences.edit();
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                    }
                }
            }
        });
    }

    /**
     * Feeds the schedule labels to the spinner, with black text in both the closed view and the
     * drop-down rows.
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

        /**
         * Uses the position as the id, since the labels carry no other key.
         */
        public long getItemId(int i) {
            return i;
        }

        // for spinner list
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Each call builds a new TextView with padding and black text; convertView is not
            // used.
            TextView txt = new TextView(AdvancedB2BSlider.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        // for selected view spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedB2BSlider.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // Only the closed view carries the arrow drawable at its right end; drop-down rows
            // show plain text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }

    /**
     * Routes the buttons registered with this activity by view id. Changing the input system is
     * refused while results are shown, because the computed numbers are in the old units. The
     * display format buttons, in contrast, only re-render existing results.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectImperial:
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

            case R.id.pressClearSettings:
                clickSoftClear();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
                break;

            // Only the display format changes; setFeetInchCmMmButtons re-runs the conversion if a
            // result exists.
            case R.id.convertFtIn:
                FormatUsed="feet";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertIn:
                FormatUsed="inch";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertCm:
                FormatUsed="cm";
                setFeetInchCmMmButtons();
                break;
            case R.id.convertMm:
                FormatUsed="mm";
                setFeetInchCmMmButtons();
                break;

            // Sets the step size for the angle. The sign comes from setIncrement, so pressing 0.05
            // after choosing minus lowers the angle by 0.05.
            case R.id.selectIncrement10:
                angleIncrement = 10;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement1:
                angleIncrement = 1;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement010:
                angleIncrement = 0.10;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement005:
                angleIncrement = 0.05;
                setIncrementsAngle();
                break;
            case R.id.selectIncrement001:
                angleIncrement = 0.01;
                setIncrementsAngle();
                break;
            case R.id.pressMoveToInput:
                SetData();
                break;
            case R.id.selectPlus:
                setIncrement = "plus";
                setPlusMinus();
                break;
            case R.id.selectMinus:
                setIncrement = "minus";
                setPlusMinus();
                break;
            default:
                break;
        }
    }// end onClick

    /**
     * Runs a calculation and moves to the cut pipe tab on success. When isGameOn matches the check
     * string, the counter is left alone. When the counter equals the reward001 value, the support
     * dialog opens instead. Otherwise a successful calculation raises the counter by one.
     */
    private void SetData() {
        if (isGameOn.equals(getString(R.string.check))) {
            Calculate();
            if (CalculationWorked) {
                // Index 1 is the cut pipe tab, the second one added in onCreate.
                tabLayout.getTabAt(1).select();
                Toast.makeText(this, getString(R.string.toastBack2BackMoveSlider), Toast.LENGTH_LONG).show();
            }
        } else if (FreeCalculations == Integer.parseInt(getString(R.string.reward001))) {
            new SharingOption().dialogueSupportPipeTools(this);
            Toast.makeText(context, "used:" + FreeCalculations, Toast.LENGTH_SHORT).show();
        } else {
            Calculate();
            if (CalculationWorked) {
                editor = preferences.edit();
                editor.putInt("FreeCalculations", ++FreeCalculations);
                editor.apply();
                tabLayout.getTabAt(1).select();
                Toast.makeText(this, getString(R.string.toastBack2BackMoveSlider), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads the inputs, validates them, and only if they pass runs the three result stages, syncs
     * the slider and sets CalculationWorked. On failure a toast explains why, and the soft clear
     * inside setDimensions leaves every result at zero with CalculationWorked false.
     */
    private void Calculate() {
        setDimensions();

        // This is the largest offset the two radii plus the gap can make; for example, F 6, H 6
        // and a 0.125 gap allow B up to 12.125.
        double maxOffsetB = AnsF + AnsH + RootGap;

        // Negative values also stop here, but only an exact zero gets a toast, checked in the
        // order OD, radius, then B.
        if (PipeOD <= 0 || AnsF <= 0 || AnsB <= 0) {
            if (PipeOD == 0) {
                Toast.makeText(this, R.string.toastBack2BackSetPipe, Toast.LENGTH_LONG).show();
            } else if (AnsF == 0 && AnsH == 0) {
                Toast.makeText(this, R.string.toastBack2BackSetRadius, Toast.LENGTH_LONG).show();
            } else if (AnsB == 0) {
                Toast.makeText(this, R.string.toastBack2BackSetB, Toast.LENGTH_LONG).show();
            }
        } else if (AnsB > maxOffsetB) {
            if (UnitsUsed.equals("metric")) {
                // Metric shows the raw limit with Double.toString, so 12.125 prints as 12.125 mm.
                String tempResults = Double.toString(maxOffsetB);
                Toast.makeText(this, getString(R.string.toastBEqualLess)+ " " + tempResults + " " + "mm", Toast.LENGTH_LONG).show();
            } else {
                DecimalFormat df = new DecimalFormat("#.###");
                df.setMinimumFractionDigits(3);
                // Imperial shows the limit formatted by ConvertUnit's inch string.
                String showFractions = conv.getInchString(maxOffsetB);
                Toast.makeText(this, getString(R.string.toastBEqualLess) +  " "+ showFractions, Toast.LENGTH_LONG).show();
            }
        } else {
            // here the calculations needs to be done
            ManualFitting1();
            OutputConversion();
            OutputResult();
            // Truncates to hundredths for the slider, so 22.5 becomes 2250.
            int tempAngle = Double.valueOf(Angle * 100).intValue();
            SliderFittingData.setProgress(tempAngle);
            SliderFittingData.setEnabled(true);
            CalculationWorked = true;
        }
    }

    /**
     * Steps the angle by angleIncrement in the chosen direction, clamped to 0 to 90, then
     * recomputes from the fields loaded by the last Calculate. Does nothing before a successful
     * calculation. For example, 22.50 plus 0.05 gives 22.55 and progress 2255, while 88 plus 10
     * stops at 90.
     */
    private void setIncrementsAngle() {
        DecimalFormat df = new DecimalFormat("0.00");

        if (CalculationWorked) {
            String angleText = InputAngle.getText().toString();
            // An empty angle field counts as 0.
            double currentAngle = angleText.equals("") ? 0 : Double.parseDouble(angleText);
            if (setIncrement.equals("plus")) {
                Angle = currentAngle + angleIncrement;
                if (Angle > 90) {
                    Angle = 90;
                }
            } else {
                Angle = currentAngle - angleIncrement;
                if (Angle < 0) {
                    Angle = 0;
                }
            }

            ManualFitting1();
            OutputConversion();
            OutputResult();
            // Setting the progress fires the slider listener, which rewrites InputAngle from the
            // rounded progress and recomputes. The listener only fires if the progress actually
            // changes.
            int tempAngle = (int) Math.round(Angle * 100);
            SliderFittingData.setProgress(tempAngle);
            SliderFittingData.setEnabled(true);
        }
    }

    /**
     * Parses every input field into the numeric fields after zeroing all state through
     * clickSoftClear. That soft clear writes 22.5 into InputAngle first, so the angle read here is
     * 22.5 for each calculation; the slider and step buttons move it afterwards. A denominator of
     * zero or less returns early, leaving B, F and H at zero.
     */
    private void setDimensions() {

        // make sure to zero everything just in case
        clickSoftClear();

        // get all the parameters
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
        if (InputBft.getText().toString().equals("")) {
            Bft = 0.0;
        } else {
            Bft = Double.parseDouble(InputBft.getText().toString());
        }
        if (InputBin.getText().toString().equals("")) {
            Bin = 0.0;
        } else {
            Bin = Double.parseDouble(InputBin.getText().toString());
        }
        if (InputBnum.getText().toString().equals("")) {
            Bnum = 0.0;
        } else {
            Bnum = Double.parseDouble(InputBnum.getText().toString());
        }
        if (InputBden.getText().toString().equals("")) {
            // An empty denominator reads as 1 so Bnum / Bden stays finite; the numerator is then
            // added as whole inches.
            Bden = 1;
        } else {
            if (Double.parseDouble(InputBden.getText().toString()) <= 0) {
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            } else {
                Bden = Double.parseDouble(InputBden.getText().toString());

            }
        }
        if (UnitsUsed.equals("imperial")) {
            // Combines feet, inches and fraction into inches: 1 ft, 3 in and 1/2 give 12 + 3 + 0.5
            // = 15.5.
            AnsB = Bft * 12 + Bin + Bnum / Bden;
        } else {
            // Metric takes centimeters and millimeters, as the hints say: 12 cm and 5 mm give 125
            // mm. The fraction fields are ignored.
            AnsB = Bft * 10 + Bin;
        }

        if (InputRadiusF.getText().toString().equals("")) {
            AnsF = 0;
        } else {
            AnsF = Double.parseDouble(InputRadiusF.getText().toString());
        }
        if (InputRadiusH.getText().toString().equals("")) {
            AnsH = 0;
        } else {
            AnsH = Double.parseDouble(InputRadiusH.getText().toString());
        }
        // A single given radius is used for both fittings, so F 6 with H empty makes H 6, and the
        // reverse.
        if (AnsF > 0 && AnsH == 0) {
            AnsH = AnsF;
        }
        if (AnsH > 0 && AnsF == 0) {
            AnsF = AnsH;
        }

    }// end of setDimensions

    /**
     * Derives cut pipe and fitting geometry from Angle, B, the radii F and H, PipeOD and RootGap,
     * all in input units. It reads only fields and no views, which is why the slider can re-run it
     * after setDimensions has loaded them once.
     */
    private void ManualFitting1() {

        TempAngle = Angle;
        // Tangent lengths: each fitting reaches tan(angle/2) times its radius, so 45 degrees and
        // radius 6 give 6 * tan(22.5) = 2.485.
        AnsG = Math.tan(Math.toRadians(TempAngle / 2)) * AnsF;
        AnsJ = Math.tan(Math.toRadians(TempAngle / 2)) * AnsH;
        // tan(90 - angle) * B is the run needed for offset B: 45 degrees and B 10 give A 10. Near
        // 0 degrees the tangent becomes very large, and so do A and C.
        AnsA = Math.tan(Math.toRadians(90 - TempAngle)) * AnsB;

        // C is the hypotenuse of A and B; A 10 and B 10 give 14.142.
        AnsC = Math.sqrt((AnsB * AnsB) + (AnsA * AnsA));
        // D adds both tangent lengths to A, and E adds two root gaps to D. The stub computed next
        // subtracts one gap and both tangents from C: C 14.142, gap 0.125 and tangents 2.485 each
        // give 9.047.
        AnsD = AnsA + AnsJ + AnsG;
        AnsE = AnsD + RootGap + RootGap;

        // total stub
        TempStub = AnsC - RootGap - AnsJ - AnsG;

        // DimA1 repeats the tangent length of fitting 1.
        DimA1 = AnsG;
        // Arc lengths over the angle at the inner, center and outer radius (F - OD/2, F, F +
        // OD/2), using 3.14159. F 6, OD 4 and 45 degrees give an inner arc of 4 * 2 * 3.14159 /
        // 360 * 45 = 3.142.
        DimZ1 = ((AnsF - (PipeOD * 0.5)) * 2 * 3.14159 / 360) * TempAngle;
        DimY1 = ((AnsF) * 2 * 3.14159 / 360) * TempAngle;
        DimX1 = ((AnsF + (PipeOD * 0.5)) * 2 * 3.14159 / 360) * TempAngle;


        // for fittings 1st Data
        Dimfit1_1 = Math.sin(Math.toRadians(TempAngle)) * (AnsF + (PipeOD / 2));
        // These and Dimfit1_1 project the outer, inner and center radius by sin(angle); a radius
        // of 6 at 30 degrees gives 3.
        Dimfit1_2 = Math.sin(Math.toRadians(TempAngle)) * (AnsF - (PipeOD / 2));
        Dimfit1_3 = Math.sin(Math.toRadians(TempAngle)) * AnsF;
        // Chord of the inner arc, 2 * r * sin(angle/2): an inner radius of 4 at 60 degrees gives
        // 4.
        Dimfit1_y1 = Math.sin(Math.toRadians(TempAngle / 2)) * (AnsF - (PipeOD * 0.5)) * 2;
        // Same chord formula on the inner radius, over the complementary angle 90 - angle.
        Dimfit1_y2 = Math.sin(Math.toRadians((90 - TempAngle) / 2)) * (AnsF - (PipeOD * 0.5)) * 2;


        // Fitting 2 repeats the fitting 1 formulas with radius H, using Math.PI for the arcs.
        DimA2 = AnsJ;
        DimZ2 = ((AnsH - (PipeOD * 0.5)) * 2 * Math.PI / 360) * TempAngle;
        DimY2 = ((AnsH) * 2 * Math.PI / 360) * TempAngle;
        DimX2 = ((AnsH + (PipeOD * 0.5)) * 2 * Math.PI / 360) * TempAngle;

        // for fittings 2nd Data
        Dimfit2_1 = Math.sin(Math.toRadians(TempAngle)) * (AnsH + (PipeOD / 2));
        Dimfit2_2 = Math.sin(Math.toRadians(TempAngle)) * (AnsH - (PipeOD / 2));
        Dimfit2_3 = Math.sin(Math.toRadians(TempAngle)) * AnsH;
        Dimfit2_y1 = Math.sin(Math.toRadians(TempAngle / 2)) * (AnsH - (PipeOD * 0.5)) * 2;
        Dimfit2_y2 = Math.sin(Math.toRadians((90 - TempAngle) / 2)) * (AnsH - (PipeOD * 0.5)) * 2;

    }// end ManualFitting

    /**
     * Converts only when the display system differs from the input system, using 25.4 mm per inch.
     * "feet" in imperial mode and "cm" in metric mode pass the values through unchanged, so
     * getFeetString receives inches and getCmString receives mm. TempStub is converted in
     * OutputResult instead.
     */
    private void OutputConversion() {
        // convert results between the input units and the selected display format
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            // Inches to mm: 2 in becomes 50.8.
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

            FinalAnsA = AnsA * 25.4;
            FinalAnsB = AnsB * 25.4;
            FinalAnsC = AnsC * 25.4;
            FinalAnsD = AnsD * 25.4;
            FinalAnsE = AnsE * 25.4;
            FinalAnsF = AnsF * 25.4;
            FinalAnsG = AnsG * 25.4;
            FinalAnsH = AnsH * 25.4;
            FinalAnsJ = AnsJ * 25.4;

        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            // mm to inches: 50.8 becomes 2.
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

            FinalAnsA = AnsA / 25.4;
            FinalAnsB = AnsB / 25.4;
            FinalAnsC = AnsC / 25.4;
            FinalAnsD = AnsD / 25.4;
            FinalAnsE = AnsE / 25.4;
            FinalAnsF = AnsF / 25.4;
            FinalAnsG = AnsG / 25.4;
            FinalAnsH = AnsH / 25.4;
            FinalAnsJ = AnsJ / 25.4;

        } else {
            // Covers imperial with inch or feet and metric with mm or cm.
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

            FinalAnsA = AnsA;
            FinalAnsB = AnsB;
            FinalAnsC = AnsC;
            FinalAnsD = AnsD;
            FinalAnsE = AnsE;
            FinalAnsF = AnsF;
            FinalAnsG = AnsG;
            FinalAnsH = AnsH;
            FinalAnsJ = AnsJ;
        }
    } // end OutputConversion

    /**
     * Writes the stub, angle, fitting titles and every result twice: as plain decimals in the
     * Actual views and as ConvertUnit strings for FormatUsed in the Formatted views. It reads only
     * the Final fields and TempStub, so OutputConversion must run first.
     */
    private void OutputResult() {
        // The stub always shows exactly three decimals, for example 9.047.
        DecimalFormat dfstub = new DecimalFormat("0.000");
        dfstub.setMinimumFractionDigits(3);

        // Other values show two or three decimals because the minimum is lowered to two: 2.0
        // prints 2.00 and 3.14159 prints 3.142.
        DecimalFormat df = new DecimalFormat("0.000");
        df.setMinimumFractionDigits(2);

        // TempStub does not pass through OutputConversion, so it is converted here to match the
        // other results.
        double FinalStub = TempStub;
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            FinalStub = TempStub * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            FinalStub = TempStub / 25.4;
        }
        String ShowStub = dfstub.format(FinalStub);
        // The titles on the fittings tab carry the same angle text.
        String angleResult = df.format(Angle) + "°";
        ResultsStub.setText(ShowStub);
        ResultsAngle.setText(angleResult);

        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1) + " " + angleResult);
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2) + " " + angleResult);

        // get the format for showing results only digits you want after the comma
        String FittingFinalA1 = df.format(FinalDimA1);
        String FittingFinalX1 = df.format(FinalDimX1);
        String FittingFinalY1 = df.format(FinalDimY1);
        String FittingFinalZ1 = df.format(FinalDimZ1);

        String FittingFinalFit1_1 = df.format(FinalDimfit1_1);
        String FittingFinalFit1_2 = df.format(FinalDimfit1_2);
        String FittingFinalFit1_3 = df.format(FinalDimfit1_3);
        String FittingFinalFit1_y1 = df.format(FinalDimfit1_y1);
        String FittingFinalFit1_y2 = df.format(FinalDimfit1_y2);

        String FittingFinalA2 = df.format(FinalDimA2);
        String FittingFinalX2 = df.format(FinalDimX2);
        String FittingFinalY2 = df.format(FinalDimY2);
        String FittingFinalZ2 = df.format(FinalDimZ2);

        String FittingFinalFit2_1 = df.format(FinalDimfit2_1);
        String FittingFinalFit2_2 = df.format(FinalDimfit2_2);
        String FittingFinalFit2_3 = df.format(FinalDimfit2_3);
        String FittingFinalFit2_y1 = df.format(FinalDimfit2_y1);
        String FittingFinalFit2_y2 = df.format(FinalDimfit2_y2);

        String ShowFinalA = df.format(FinalAnsA);
        String ShowFinalB = df.format(FinalAnsB);
        String ShowFinalC = df.format(FinalAnsC);
        String ShowFinalD = df.format(FinalAnsD);
        String ShowFinalE = df.format(FinalAnsE);
        String ShowFinalF = df.format(FinalAnsF);
        String ShowFinalG = df.format(FinalAnsG);
        String ShowFinalH = df.format(FinalAnsH);
        String ShowFinalJ = df.format(FinalAnsJ);

        // unrounded fitting and cut pipe values
        ActualA1.setText(FittingFinalA1);
        ActualX1.setText(FittingFinalX1);
        ActualY1.setText(FittingFinalY1);
        ActualZ1.setText(FittingFinalZ1);

        ActualFit1_1.setText(FittingFinalFit1_1);
        ActualFit1_2.setText(FittingFinalFit1_2);
        ActualFit1_3.setText(FittingFinalFit1_3);
        ActualFit1_y1.setText(FittingFinalFit1_y1);
        ActualFit1_y2.setText(FittingFinalFit1_y2);

        ActualA2.setText(FittingFinalA2);
        ActualX2.setText(FittingFinalX2);
        ActualY2.setText(FittingFinalY2);
        ActualZ2.setText(FittingFinalZ2);

        ActualFit2_1.setText(FittingFinalFit2_1);
        ActualFit2_2.setText(FittingFinalFit2_2);
        ActualFit2_3.setText(FittingFinalFit2_3);
        ActualFit2_y1.setText(FittingFinalFit2_y1);
        ActualFit2_y2.setText(FittingFinalFit2_y2);

        ActualCutPipeA.setText(ShowFinalA);
        ActualCutPipeB.setText(ShowFinalB);
        ActualCutPipeC.setText(ShowFinalC);
        ActualCutPipeD.setText(ShowFinalD);
        ActualCutPipeE.setText(ShowFinalE);
        ActualCutPipeF.setText(ShowFinalF);
        ActualCutPipeG.setText(ShowFinalG);
        ActualCutPipeH.setText(ShowFinalH);
        ActualCutPipeJ.setText(ShowFinalJ);

        // displaying rounded results with correct units
        if (FormatUsed.equals("mm")) {
            // The four format blocks are separate checks, but FormatUsed only ever holds one of
            // mm, cm, inch or feet, so exactly one block writes the Formatted views.
            String unitBmm = conv.getMmString(FinalDimA1);
            String unitCmm = conv.getMmString(FinalDimX1);
            String unitDmm = conv.getMmString(FinalDimY1);
            String unitEmm = conv.getMmString(FinalDimZ1);

            String unitFitting1_1 = conv.getMmString(FinalDimfit1_1);
            String unitFitting1_2 = conv.getMmString(FinalDimfit1_2);
            String unitFitting1_3 = conv.getMmString(FinalDimfit1_3);
            String unitFitting1_y1 = conv.getMmString(FinalDimfit1_y1);
            String unitFitting1_y2 = conv.getMmString(FinalDimfit1_y2);

            String unitAmm = conv.getMmString(FinalDimA2);
            String unitXmm = conv.getMmString(FinalDimX2);
            String unitYmm = conv.getMmString(FinalDimY2);
            String unitZmm = conv.getMmString(FinalDimZ2);

            String unitFitting2_1 = conv.getMmString(FinalDimfit2_1);
            String unitFitting2_2 = conv.getMmString(FinalDimfit2_2);
            String unitFitting2_3 = conv.getMmString(FinalDimfit2_3);
            String unitFitting2_y1 = conv.getMmString(FinalDimfit2_y1);
            String unitFitting2_y2 = conv.getMmString(FinalDimfit2_y2);

            String unitDcmm = conv.getMmString(FinalAnsA);
            String unitEcmm = conv.getMmString(FinalAnsB);
            String unitFcmm = conv.getMmString(FinalAnsC);
            String unitGcmm = conv.getMmString(FinalAnsD);
            String unitHcmm = conv.getMmString(FinalAnsE);
            String unitIcmm = conv.getMmString(FinalAnsF);
            String unitJcmm = conv.getMmString(FinalAnsG);
            String unitKmm = conv.getMmString(FinalAnsH);
            String unitLmm = conv.getMmString(FinalAnsJ);

            FormattedA1.setText(unitBmm);
            FormattedX1.setText(unitCmm);
            FormattedY1.setText(unitDmm);
            FormattedZ1.setText(unitEmm);

            FormattedFit1_1.setText(unitFitting1_1);
            FormattedFit1_2.setText(unitFitting1_2);
            FormattedFit1_3.setText(unitFitting1_3);
            FormattedFit1_y1.setText(unitFitting1_y1);
            FormattedFit1_y2.setText(unitFitting1_y2);

            FormattedA2.setText(unitAmm);
            FormattedX2.setText(unitXmm);
            FormattedY2.setText(unitYmm);
            FormattedZ2.setText(unitZmm);

            FormattedFit2_1.setText(unitFitting2_1);
            FormattedFit2_2.setText(unitFitting2_2);
            FormattedFit2_3.setText(unitFitting2_3);
            FormattedFit2_y1.setText(unitFitting2_y1);
            FormattedFit2_y2.setText(unitFitting2_y2);

            FormattedCutPipeA.setText(unitDcmm);
            FormattedCutPipeB.setText(unitEcmm);
            FormattedCutPipeC.setText(unitFcmm);
            FormattedCutPipeD.setText(unitGcmm);
            FormattedCutPipeE.setText(unitHcmm);
            FormattedCutPipeF.setText(unitIcmm);
            FormattedCutPipeG.setText(unitJcmm);
            FormattedCutPipeH.setText(unitKmm);
            FormattedCutPipeJ.setText(unitLmm);
        }

        // displaying rounded results with correct units
        if (FormatUsed.equals("cm")) {
            String unitBcm = conv.getCmString(FinalDimA1);
            String unitCcm = conv.getCmString(FinalDimX1);
            String unitDcm = conv.getCmString(FinalDimY1);
            String unitEcm = conv.getCmString(FinalDimZ1);

            String unitFitting1_1 = conv.getCmString(FinalDimfit1_1);
            String unitFitting1_2 = conv.getCmString(FinalDimfit1_2);
            String unitFitting1_3 = conv.getCmString(FinalDimfit1_3);
            String unitFitting1_y1 = conv.getCmString(FinalDimfit1_y1);
            String unitFitting1_y2 = conv.getCmString(FinalDimfit1_y2);

            String unitAcm = conv.getCmString(FinalDimA2);
            String unitXcm = conv.getCmString(FinalDimX2);
            String unitYcm = conv.getCmString(FinalDimY2);
            String unitZcm = conv.getCmString(FinalDimZ2);

            String unitFitting2_1 = conv.getCmString(FinalDimfit2_1);
            String unitFitting2_2 = conv.getCmString(FinalDimfit2_2);
            String unitFitting2_3 = conv.getCmString(FinalDimfit2_3);
            String unitFitting2_y1 = conv.getCmString(FinalDimfit2_y1);
            String unitFitting2_y2 = conv.getCmString(FinalDimfit2_y2);

            String unitDccm = conv.getCmString(FinalAnsA);
            String unitEccm = conv.getCmString(FinalAnsB);
            String unitFccm = conv.getCmString(FinalAnsC);
            String unitGccm = conv.getCmString(FinalAnsD);
            String unitHccm = conv.getCmString(FinalAnsE);
            String unitIccm = conv.getCmString(FinalAnsF);
            String unitJccm = conv.getCmString(FinalAnsG);
            String unitKcm = conv.getCmString(FinalAnsH);
            String unitLcm = conv.getCmString(FinalAnsJ);

            FormattedA1.setText(unitBcm);
            FormattedX1.setText(unitCcm);
            FormattedY1.setText(unitDcm);
            FormattedZ1.setText(unitEcm);

            FormattedFit1_1.setText(unitFitting1_1);
            FormattedFit1_2.setText(unitFitting1_2);
            FormattedFit1_3.setText(unitFitting1_3);
            FormattedFit1_y1.setText(unitFitting1_y1);
            FormattedFit1_y2.setText(unitFitting1_y2);

            FormattedA2.setText(unitAcm);
            FormattedX2.setText(unitXcm);
            FormattedY2.setText(unitYcm);
            FormattedZ2.setText(unitZcm);

            FormattedFit2_1.setText(unitFitting2_1);
            FormattedFit2_2.setText(unitFitting2_2);
            FormattedFit2_3.setText(unitFitting2_3);
            FormattedFit2_y1.setText(unitFitting2_y1);
            FormattedFit2_y2.setText(unitFitting2_y2);

            FormattedCutPipeA.setText(unitDccm);
            FormattedCutPipeB.setText(unitEccm);
            FormattedCutPipeC.setText(unitFccm);
            FormattedCutPipeD.setText(unitGccm);
            FormattedCutPipeE.setText(unitHccm);
            FormattedCutPipeF.setText(unitIccm);
            FormattedCutPipeG.setText(unitJccm);
            FormattedCutPipeH.setText(unitKcm);
            FormattedCutPipeJ.setText(unitLcm);
        }

        if (FormatUsed.equals("inch")) {
            String unitBin = conv.getInchString(FinalDimA1);
            String unitCin = conv.getInchString(FinalDimX1);
            String unitDin = conv.getInchString(FinalDimY1);
            String unitEin = conv.getInchString(FinalDimZ1);

            String unitFitting1_1 = conv.getInchString(FinalDimfit1_1);
            String unitFitting1_2 = conv.getInchString(FinalDimfit1_2);
            String unitFitting1_3 = conv.getInchString(FinalDimfit1_3);
            String unitFitting1_y1 = conv.getInchString(FinalDimfit1_y1);
            String unitFitting1_y2 = conv.getInchString(FinalDimfit1_y2);

            String unitAin = conv.getInchString(FinalDimA2);
            String unitXin = conv.getInchString(FinalDimX2);
            String unitYin = conv.getInchString(FinalDimY2);
            String unitZin = conv.getInchString(FinalDimZ2);

            String unitFitting2_1 = conv.getInchString(FinalDimfit2_1);
            String unitFitting2_2 = conv.getInchString(FinalDimfit2_2);
            String unitFitting2_3 = conv.getInchString(FinalDimfit2_3);
            String unitFitting2_y1 = conv.getInchString(FinalDimfit2_y1);
            String unitFitting2_y2 = conv.getInchString(FinalDimfit2_y2);


            String unitDcin = conv.getInchString(FinalAnsA);
            String unitEcin = conv.getInchString(FinalAnsB);
            String unitFcin = conv.getInchString(FinalAnsC);
            String unitGcin = conv.getInchString(FinalAnsD);
            String unitHcin = conv.getInchString(FinalAnsE);
            String unitIcin = conv.getInchString(FinalAnsF);
            String unitJcin = conv.getInchString(FinalAnsG);
            String unitKin = conv.getInchString(FinalAnsH);
            String unitLin = conv.getInchString(FinalAnsJ);

            FormattedA1.setText(unitBin);
            FormattedX1.setText(unitCin);
            FormattedY1.setText(unitDin);
            FormattedZ1.setText(unitEin);

            FormattedFit1_1.setText(unitFitting1_1);
            FormattedFit1_2.setText(unitFitting1_2);
            FormattedFit1_3.setText(unitFitting1_3);
            FormattedFit1_y1.setText(unitFitting1_y1);
            FormattedFit1_y2.setText(unitFitting1_y2);


            FormattedA2.setText(unitAin);
            FormattedX2.setText(unitXin);
            FormattedY2.setText(unitYin);
            FormattedZ2.setText(unitZin);

            FormattedFit2_1.setText(unitFitting2_1);
            FormattedFit2_2.setText(unitFitting2_2);
            FormattedFit2_3.setText(unitFitting2_3);
            FormattedFit2_y1.setText(unitFitting2_y1);
            FormattedFit2_y2.setText(unitFitting2_y2);

            FormattedCutPipeA.setText(unitDcin);
            FormattedCutPipeB.setText(unitEcin);
            FormattedCutPipeC.setText(unitFcin);
            FormattedCutPipeD.setText(unitGcin);
            FormattedCutPipeE.setText(unitHcin);
            FormattedCutPipeF.setText(unitIcin);
            FormattedCutPipeG.setText(unitJcin);
            FormattedCutPipeH.setText(unitKin);
            FormattedCutPipeJ.setText(unitLin);

            // for showing feet
        } else if (FormatUsed.equals("feet")) {
            String unitBft = conv.getFeetString(FinalDimA1);
            String unitCft = conv.getFeetString(FinalDimX1);
            String unitDft = conv.getFeetString(FinalDimY1);
            String unitEft = conv.getFeetString(FinalDimZ1);

            String unitFitting1_1 = conv.getFeetString(FinalDimfit1_1);
            String unitFitting1_2 = conv.getFeetString(FinalDimfit1_2);
            String unitFitting1_3 = conv.getFeetString(FinalDimfit1_3);
            String unitFitting1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String unitFitting1_y2 = conv.getFeetString(FinalDimfit1_y2);

            String unitAft = conv.getFeetString(FinalDimA2);
            String unitXft = conv.getFeetString(FinalDimX2);
            String unitYft = conv.getFeetString(FinalDimY2);
            String unitZft = conv.getFeetString(FinalDimZ2);

            String unitFitting2_1 = conv.getFeetString(FinalDimfit2_1);
            String unitFitting2_2 = conv.getFeetString(FinalDimfit2_2);
            String unitFitting2_3 = conv.getFeetString(FinalDimfit2_3);
            String unitFitting2_y1 = conv.getFeetString(FinalDimfit2_y1);
            String unitFitting2_y2 = conv.getFeetString(FinalDimfit2_y2);

            String unitDcft = conv.getFeetString(FinalAnsA);
            String unitEcft = conv.getFeetString(FinalAnsB);
            String unitFcft = conv.getFeetString(FinalAnsC);
            String unitGcft = conv.getFeetString(FinalAnsD);
            String unitHcft = conv.getFeetString(FinalAnsE);
            String unitIcft = conv.getFeetString(FinalAnsF);
            String unitJcft = conv.getFeetString(FinalAnsG);
            String unitKft = conv.getFeetString(FinalAnsH);
            String unitLft = conv.getFeetString(FinalAnsJ);

            FormattedA1.setText(unitBft);
            FormattedX1.setText(unitCft);
            FormattedY1.setText(unitDft);
            FormattedZ1.setText(unitEft);

            FormattedFit1_1.setText(unitFitting1_1);
            FormattedFit1_2.setText(unitFitting1_2);
            FormattedFit1_3.setText(unitFitting1_3);
            FormattedFit1_y1.setText(unitFitting1_y1);
            FormattedFit1_y2.setText(unitFitting1_y2);

            FormattedA2.setText(unitAft);
            FormattedX2.setText(unitXft);
            FormattedY2.setText(unitYft);
            FormattedZ2.setText(unitZft);

            FormattedFit2_1.setText(unitFitting2_1);
            FormattedFit2_2.setText(unitFitting2_2);
            FormattedFit2_3.setText(unitFitting2_3);
            FormattedFit2_y1.setText(unitFitting2_y1);
            FormattedFit2_y2.setText(unitFitting2_y2);

            FormattedCutPipeA.setText(unitDcft);
            FormattedCutPipeB.setText(unitEcft);
            FormattedCutPipeC.setText(unitFcft);
            FormattedCutPipeD.setText(unitGcft);
            FormattedCutPipeE.setText(unitHcft);
            FormattedCutPipeF.setText(unitIcft);
            FormattedCutPipeG.setText(unitJcft);
            FormattedCutPipeH.setText(unitKft);
            FormattedCutPipeJ.setText(unitLft);
        }
    }

    /**
     * Full reset behind the clear button: empties every input, sets all result views and numeric
     * fields to zero, restores the 22.5 starting angle and disables the slider. It differs from
     * clickSoftClear in touching the inputs and the slider.
     */
    private void clearSettings() {
        CalculationWorked = false;
        InputPipeOD.setText("");
        InputRootGap.setText("");
        InputRadiusH.setText("");
        InputRadiusF.setText("");
        InputBft.setText("");
        InputBin.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        // 22.5 is the angle the next calculation will use, since setDimensions reads it back.
        InputAngle.setText("22.5");

        ResultsStub.setText("0.00");
        ResultsAngle.setText("0.00°");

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

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        ActualCutPipeJ.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipeJ.setText("0.00");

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

        Dimfit1_y1 = 0;
        Dimfit1_y2 = 0;
        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;

        FinalDimfit1_y1 = 0;
        FinalDimfit1_y2 = 0;
        FinalDimfit2_y1 = 0;
        FinalDimfit2_y2 = 0;

        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1));
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2));


        TempAngle = 0;
        TempStub = 0;
        Angle = 0;
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        // Bden is reset to 0 here, but setDimensions sets it to 1 or a positive value before any
        // division, or returns first.
        Bden = 0;

        AnsA = 0;
        AnsB = 0;
        AnsC = 0;
        AnsD = 0;
        AnsE = 0;
        AnsF = 0;
        AnsG = 0;
        AnsH = 0;
        AnsJ = 0;

        FinalAnsA = 0;
        FinalAnsB = 0;
        FinalAnsC = 0;
        FinalAnsD = 0;
        FinalAnsE = 0;
        FinalAnsF = 0;
        FinalAnsG = 0;
        FinalAnsH = 0;
        FinalAnsJ = 0;

        // Stays disabled until the next successful Calculate enables it again.
        SliderFittingData.setEnabled(false);
    }

    /**
     * Resets results, titles and every numeric field to zero and drops CalculationWorked, but
     * keeps the user's inputs so Calculate can read them again; setDimensions calls it first for
     * that reason. It leaves the slider's enabled state unchanged.
     */
    private void clickSoftClear() {
        CalculationWorked = false;
        // Overwrites whatever angle the slider had reached with the 22.5 start value.
        InputAngle.setText("22.5");
        ResultsStub.setText("0.00");
        ResultsAngle.setText("0.00°");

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

        ActualCutPipeA.setText("0.00");
        ActualCutPipeB.setText("0.00");
        ActualCutPipeC.setText("0.00");
        ActualCutPipeD.setText("0.00");
        ActualCutPipeE.setText("0.00");
        ActualCutPipeF.setText("0.00");
        ActualCutPipeG.setText("0.00");
        ActualCutPipeH.setText("0.00");
        ActualCutPipeJ.setText("0.00");

        FormattedCutPipeA.setText("0.00");
        FormattedCutPipeB.setText("0.00");
        FormattedCutPipeC.setText("0.00");
        FormattedCutPipeD.setText("0.00");
        FormattedCutPipeE.setText("0.00");
        FormattedCutPipeF.setText("0.00");
        FormattedCutPipeG.setText("0.00");
        FormattedCutPipeH.setText("0.00");
        FormattedCutPipeJ.setText("0.00");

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

        Dimfit1_y1 = 0;
        Dimfit1_y2 = 0;
        Dimfit2_y1 = 0;
        Dimfit2_y2 = 0;

        FinalDimfit1_y1 = 0;
        FinalDimfit1_y2 = 0;
        FinalDimfit2_y1 = 0;
        FinalDimfit2_y2 = 0;

        TxtTitleFittingData1.setText(getString(R.string.FittingsResults1));
        TxtTitleFittingData2.setText(getString(R.string.FittingsResults2));


        TempAngle = 0;
        TempStub = 0;
        Angle = 0;
        PipeOD = 0;
        RootGap = 0;
        tRootGap = 0;
        Bft = 0;
        Bin = 0;
        Bnum = 0;
        Bden = 0;

        AnsA = 0;
        AnsB = 0;
        AnsC = 0;
        AnsD = 0;
        AnsE = 0;
        AnsF = 0;
        AnsG = 0;
        AnsH = 0;
        AnsJ = 0;

        FinalAnsA = 0;
        FinalAnsB = 0;
        FinalAnsC = 0;
        FinalAnsD = 0;
        FinalAnsE = 0;
        FinalAnsF = 0;
        FinalAnsG = 0;
        FinalAnsH = 0;
        FinalAnsJ = 0;
    }

    /**
     * MenuBuilder's optional icons flag makes icons show in the overflow menu; the instanceof
     * check skips other Menu types.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Most items hand off to SharingOption and return true; home closes the activity, and
        // unknown items fall through to the superclass.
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
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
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
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back walks one tab to the left, for example from tab 2 to tab 1, and leaves the screen only
     * from the first tab.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }
    /**
     * Rereads the counter so any value written while the activity was paused is the one used next.
     */
    @Override
    public void onResume() {
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Applies the chosen input system: highlights its button, shows or hides the fraction inputs,
     * swaps hints and chart headers, re-marks the display format and reloads the chart table in
     * the matching units.
     */
    private void setImperialMetric() {

        // Both buttons are reset first so that exactly one ends up highlighted.
        SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            LayoutFractionsB.setVisibility(View.VISIBLE);

            InputBft.setHint("feet");
            InputBin.setHint("inch");
            InputPipeOD.setHint("Inch");
            InputRootGap.setHint("Inch");
            InputRadiusF.setHint("Inch");
            InputRadiusH.setHint("Inch");
            ChartColumn1.setText("NPS");
            ChartColumn5.setText("LB/FT");

        } else {
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            // INVISIBLE keeps the row's space, so the layout does not shift when switching
            // systems.
            LayoutFractionsB.setVisibility(View.INVISIBLE);

            InputBft.setHint("centimeter");
            InputBin.setHint("millimeter");
            InputPipeOD.setHint("mm");
            InputRootGap.setHint("mm");
            InputRadiusF.setHint("mm");
            InputRadiusH.setHint("mm");
            ChartColumn1.setText("DN");
            ChartColumn5.setText("Kg/M");
        }
        setFeetInchCmMmButtons();
        // Skipped until the spinner has delivered a selection.
        if (setChartArray != null) {
            setChartDataArray();
        }


        // Results in the old units are wiped rather than reinterpreted in the new system.
        if (CalculationWorked) {
            clickSoftClear();
            Toast.makeText(this, getString(R.string.toastBack2BackDataClear), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only relabels the step buttons; the sign takes effect in setIncrementsAngle through
     * setIncrement.
     */
    private void setPlusMinus() {
        if (setIncrement.equals("plus")) {
            Increment10.setText("+10");
            Increment1.setText("+1.0");
            Increment010.setText("+0.1");
            Increment005.setText("+0.05");
            Increment001.setText("+0.01");
        } else {
            Increment10.setText("-10");
            Increment1.setText("-1.0");
            Increment010.setText("-0.1");
            Increment005.setText("-0.05");
            Increment001.setText("-0.01");
        }
    }
    /**
     * Highlights the button for FormatUsed and, if a result exists, re-renders it in that unit
     * without rerunning the geometry. It converts before formatting because OutputResult reads the
     * Final fields.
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
        if(CalculationWorked) {
            OutputConversion();
            OutputResult();
        }
    }

    /**
     * Picks the imperial or metric table for the spinner label and shows its rows in lvChartList.
     * clone copies only the outer array, so the row arrays are shared with FullChartListArrays. A
     * label with no matching branch leaves chartArrays as it was.
     */
    private void setChartDataArray() {

        if (UnitsUsed.equals("imperial")) {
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


        // The keys map in order onto data1 to data5, so row cells 0 to 4 land in the five list
        // columns.
        String[] keySelectedChartTable = new String[]{"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] dataChartResults = new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
        List<Map<String, String>> datalistChartTable = new ArrayList<Map<String, String>>();

        // go through all data from selected table and add this to the listview
        for (int i = 0; i < chartArrays.length; i++) {
            Map<String, String> listItemChartTable = new HashMap<String, String>();
            listItemChartTable.put("rowNPS", chartArrays[i][0] + "");
            listItemChartTable.put("rowDN", chartArrays[i][1] + "");
            listItemChartTable.put("rowOD", chartArrays[i][2] + "");
            listItemChartTable.put("rowID", chartArrays[i][3] + "");
            listItemChartTable.put("rowWall", chartArrays[i][4] + "");
            datalistChartTable.add(listItemChartTable);
        }

        // simple adapter for the chart rows, alternating the row background colors
        adapterChartList = new SimpleAdapter(this, datalistChartTable, R.layout.lateral_list_5columns,
                keySelectedChartTable, dataChartResults) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Even positions get the lighter grey and odd positions the darker one.
                int colorPos = position % 2;
                if (colorPos == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247)); // color 1
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239)); //color 2
                }
                return view;
            }
        };

        // Setting a new adapter replaces the previous table each time the spinner selection or the
        // unit system changes.
        lvChartList.setAdapter(adapterChartList);

    }


}// end of main
