package pipe.allinone.com.lateral;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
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
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * What the saddle and lateral screens share: three tabs (input, ordinates, line spacing),
 * imperial or metric units, header and branch sizes typed or picked from the schedule charts,
 * 8 to 128 ordinates wrapped around the branch or measured to its edge, and the free-calculation
 * check. Each screen shows its own input rows and works out its cut in cut().
 */
public abstract class LateralScreen extends AppCompatActivity implements View.OnClickListener {
    static final String[] SCHEDULES = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
    static final String[][][] IMPERIAL = {ChartListArrays.dataChart5, ChartListArrays.dataChart5s, ChartListArrays.dataChart10, ChartListArrays.dataChart10s, ChartListArrays.dataChart20, ChartListArrays.dataChart30, ChartListArrays.dataChart40, ChartListArrays.dataChart40s, ChartListArrays.dataChartSTD, ChartListArrays.dataChart60, ChartListArrays.dataChart80, ChartListArrays.dataChart80s, ChartListArrays.dataChartXS, ChartListArrays.dataChart100, ChartListArrays.dataChart120, ChartListArrays.dataChart140, ChartListArrays.dataChart160, ChartListArrays.dataChartXXS};
    static final String[][][] METRIC = {ChartListArrays.dataMChart5, ChartListArrays.dataMChart5s, ChartListArrays.dataMChart10, ChartListArrays.dataMChart10s, ChartListArrays.dataMChart20, ChartListArrays.dataMChart30, ChartListArrays.dataMChart40, ChartListArrays.dataMChart40s, ChartListArrays.dataMChartSTD, ChartListArrays.dataMChart60, ChartListArrays.dataMChart80, ChartListArrays.dataMChart80s, ChartListArrays.dataMChartXS, ChartListArrays.dataMChart100, ChartListArrays.dataMChart120, ChartListArrays.dataMChart140, ChartListArrays.dataMChart160, ChartListArrays.dataMChartXXS};
    /** Ordinate buttons 8 to 128: the step through the 129 points is 16 >> index. */
    static final int[] ORDINATE_IDS = {R.id.rsrOrdinate8, R.id.rsrOrdinate16, R.id.rsrOrdinate32, R.id.rsrOrdinate64, R.id.rsrOrdinate128};
    static final int[] FORMAT_IDS = {R.id.convertFtIn, R.id.convertIn, R.id.convertCm, R.id.convertMm};
    static final String[] FORMATS = {"feet", "inch", "cm", "mm"};
    static final int[] INPUT_IDS = {R.id.inputHeaderOD, R.id.inputBranchOD, R.id.inputBranchWall, R.id.inputAngle, R.id.inputOffset, R.id.inputSet, R.id.inputRun, R.id.inputConeSmallOD, R.id.inputConeLength, R.id.inputConePosition};

    Context context;
    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    EditText InputHeaderOD, InputBranchOD, InputBranchWall;
    TextView SelectImperial, SelectMetric, WrapAround, EdgeOfPipe, TitleActualOrdinates, tvSpacingOutputTitle;
    Spinner SpinnerSchedule, SpinnerHeaderSize, SpinnerBranchSize;
    ListView lvOrdinates, lvLineSpacing;
    /** UnitsUsed ("imperial" or "metric") is the unit of the inputs; FormatUsed only the display unit. */
    String UnitsUsed, FormatUsed;
    /** LayoutType 0 wraps the ordinates around the branch, 1 measures them to its edge. */
    int LayoutType, tabPosition, arrayIncrement;
    Boolean CalculationWorked;
    /** Set from the inputs before cut(): the branch cut runs on its inside radius, the spacing on its OD. */
    double HeaderRadius, BranchRadius, BranchOD;
    double[] Lengths;
    String[][] chartArrays;
    DecimalFormat df4 = new DecimalFormat("#.####");
    ConvertUnit conv;
    SharedPreferences preferences;
    int FreeCalculations;
    String isGameOn;

    /** Ids of the input rows this screen shows besides the header and branch sizes. */
    abstract int[] inputRows();

    /** True when the header and branch sizes are picked from the schedule charts. */
    abstract boolean chartSizes();

    /**
     * The 129 lengths of BranchCut.lengths from HeaderRadius, BranchRadius and the screen's own
     * inputs, or null (from mark) when one of them is wrong.
     */
    abstract double[] cut();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lateral_parent);
        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", null);

        context = this;
        conv = new ConvertUnit();
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        LayoutType = 0;
        tabPosition = 0;
        arrayIncrement = 1;
        df4.setMinimumFractionDigits(4);

        viewFlipper = findViewById(R.id.viewflipper);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        WrapAround = findViewById(R.id.tapWrapAround);
        EdgeOfPipe = findViewById(R.id.tapEdgeOfPipe);
        TitleActualOrdinates = findViewById(R.id.titleActualValue);
        tvSpacingOutputTitle = findViewById(R.id.txtSpacingOutputTitle);
        InputHeaderOD = findViewById(R.id.inputHeaderOD);
        InputBranchOD = findViewById(R.id.inputBranchOD);
        InputBranchWall = findViewById(R.id.inputBranchWall);
        lvOrdinates = findViewById(R.id.listOrdinatesResults);
        lvLineSpacing = findViewById(R.id.listLineSpacing);
        int[] clickIds = {R.id.selectImperial, R.id.selectMetric, R.id.tapWrapAround, R.id.tapEdgeOfPipe, R.id.pressCalculate, R.id.pressClear};
        for (int[] ids : new int[][]{clickIds, ORDINATE_IDS, FORMAT_IDS}) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }
        for (int id : inputRows()) {
            findViewById(id).setVisibility(View.VISIBLE);
        }

        setValuesToZero();
        setOrdinateButtonColors();
        setImperialMetricButtons();
        setLayoutWrapAroundEdgeButtons();

        tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The slide direction comes from the previous tab; the flipper's children are in
                // tab order: input, ordinates, spacing.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                viewFlipper.setDisplayedChild(tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SpinnerSchedule = findViewById(R.id.spinnerSchedule);
        SpinnerHeaderSize = findViewById(R.id.spinnerHeaderSize);
        SpinnerBranchSize = findViewById(R.id.spinnerBranchSize);
        if (chartSizes()) {
            findViewById(R.id.layoutChartSizes).setVisibility(View.VISIBLE);
            SpinnerSchedule.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, SCHEDULES));
            AdapterView.OnItemSelectedListener sizeListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (parent == SpinnerSchedule) {
                        setChartSizes();
                    } else {
                        fillChartSizes();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };
            SpinnerSchedule.setOnItemSelectedListener(sizeListener);
            SpinnerHeaderSize.setOnItemSelectedListener(sizeListener);
            SpinnerBranchSize.setOnItemSelectedListener(sizeListener);
            setChartSizes();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.pressCalculate) {
            // A stored isGameOn equal to R.string.check skips the counter. Otherwise a count of 0
            // shows the sharing dialog instead of calculating, and only a calculation that passed
            // its input checks uses a count.
            if (getString(R.string.check).equals(isGameOn)) {
                GetInputData();
            } else if (FreeCalculations == 0) {
                new SharingOption().dialogueSupportPipeTools(this);
            } else {
                GetInputData();
                if (CalculationWorked) {
                    FreeCalculations--;
                    preferences.edit().putInt("FreeCalculations", FreeCalculations).apply();
                }
            }
        } else if (vId == R.id.pressClear) {
            setValuesToZero();
            Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();
        } else if (vId == R.id.tapWrapAround || vId == R.id.tapEdgeOfPipe) {
            LayoutType = vId == R.id.tapEdgeOfPipe ? 1 : 0;
            setLayoutWrapAroundEdgeButtons();
            showOrdinatesArray();
        } else if (vId == R.id.selectImperial || vId == R.id.selectMetric) {
            String units = vId == R.id.selectMetric ? "metric" : "imperial";
            // The results are in the old units, so the system only changes once they are cleared.
            if (CalculationWorked && !UnitsUsed.equals(units)) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = units;
                setImperialMetricButtons();
                if (chartSizes()) {
                    setChartSizes();
                }
            }
        }
        for (int i = 0; i < ORDINATE_IDS.length; i++) {
            if (vId == ORDINATE_IDS[i]) {
                arrayIncrement = 16 >> i;
                setOrdinateButtonColors();
            }
        }
        for (int i = 0; i < FORMAT_IDS.length; i++) {
            if (vId == FORMAT_IDS[i]) {
                FormatUsed = FORMATS[i];
                setFeetInchCmMmButtons();
            }
        }
    }

    /** Only an empty field, a lone "." or "-", and "-." read as 0. */
    double value(int id) {
        String text = ((EditText) findViewById(id)).getText().toString();
        return text.matches("-?\\.?") ? 0 : Double.parseDouble(text);
    }

    /** Shows the message, marks the field red and gives null for cut() to return. */
    double[] mark(int id, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        findViewById(id).setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        return null;
    }

    /** The cut of a branch on a straight header, for the screens with an angle input. */
    double[] lateralCut(double angle, double offset) {
        if (angle <= 0 || angle > 90) {
            return mark(R.id.inputAngle, "Check Angle");
        }
        return BranchCut.lengths(HeaderRadius, 0, BranchRadius, angle, offset);
    }

    private void GetInputData() {
        for (int id : INPUT_IDS) {
            findViewById(id).setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        }
        double headerOD = value(R.id.inputHeaderOD);
        double branchOD = value(R.id.inputBranchOD);
        double wall = value(R.id.inputBranchWall);
        // The first failing check is the one reported.
        if (headerOD <= 0) {
            mark(R.id.inputHeaderOD, "Please Enter Header OD");
        } else if (branchOD <= 0) {
            mark(R.id.inputBranchOD, "Please Enter Branch OD");
        } else if (wall * 2 >= branchOD) {
            mark(R.id.inputBranchWall, "Check Branch Wallthickness");
        } else {
            HeaderRadius = headerOD / 2;
            BranchOD = branchOD;
            BranchRadius = branchOD / 2 - wall;
            double[] lengths = cut();
            if (lengths == null) {
                return;
            }
            for (double length : lengths) {
                if (Double.isNaN(length)) {
                    mark(R.id.inputBranchOD, "Branch Does Not Fit On Header");
                    return;
                }
            }
            Lengths = lengths;
            CalculationWorked = true;
            showOrdinatesArray();
            resultsSpacingArray();
            tabLayout.getTabAt(1).select();
        }
    }

    /** The rows of the ordinates tab: zeros until a calculation worked. */
    private void showOrdinatesArray() {
        double[] ordinates = CalculationWorked ? BranchCut.ordinates(Lengths, LayoutType) : new double[129];
        List<HashMap<String, String>> fillMaps = new ArrayList<>();
        // Positions 0 to 128 step arrayIncrement: 8 ordinates give 9 rows, the last one the seam.
        for (int i = 0; i < ordinates.length; i += arrayIncrement) {
            fillMaps.add(row((i / arrayIncrement + 1) + ".", ordinates[i]));
        }
        lvOrdinates.setAdapter(adapter(fillMaps));
    }

    /** Line spacing is the branch circumference over the ordinate count; each row a running length. */
    private void resultsSpacingArray() {
        int count = 128 / arrayIncrement;
        double spacing = CalculationWorked ? BranchOD * Math.PI / count : 0;
        List<HashMap<String, String>> fillMaps = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            fillMaps.add(row(i + ":", i * spacing));
        }
        String msg = "Line Spacing & Running Length";
        if (CalculationWorked) {
            msg = "Line Spacing : " + fillMaps.get(1).get("col_1") + " & Running Length";
        }
        tvSpacingOutputTitle.setText(msg);
        lvLineSpacing.setAdapter(adapter(fillMaps));
    }

    /**
     * A value in UnitsUsed printed in FormatUsed, converted at 25.4 mm per inch when the two
     * systems differ: rounded in col_1, decimal in col_2.
     */
    private HashMap<String, String> row(String rowid, double value) {
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
            value = value * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
            value = value / 25.4;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("rowid", rowid);
        if (FormatUsed.equals("mm")) {
            map.put("col_1", conv.getMmString(value));
        } else if (FormatUsed.equals("cm")) {
            map.put("col_1", conv.getCmString(value));
        } else if (FormatUsed.equals("feet")) {
            map.put("col_1", conv.getFeetString(value));
        } else {
            map.put("col_1", conv.getInchString(value));
        }
        map.put("col_2", df4.format(value));
        return map;
    }

    private SimpleAdapter adapter(List<HashMap<String, String>> fillMaps) {
        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        return new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setBackgroundColor(position % 2 == 0 ? Color.rgb(247, 247, 247) : Color.rgb(239, 239, 239));
                return view;
            }
        };
    }

    /** Clears the inputs and results; the chart screens take their sizes from the spinners again. */
    private void setValuesToZero() {
        for (int id : INPUT_IDS) {
            ((EditText) findViewById(id)).setText("");
            findViewById(id).setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        }
        CalculationWorked = false;
        Lengths = null;
        showOrdinatesArray();
        resultsSpacingArray();
        if (chartArrays != null) {
            fillChartSizes();
        }
    }

    /** The size spinners list the nominal sizes (imperial) or DN (metric) of the chosen schedule. */
    private void setChartSizes() {
        chartArrays = (UnitsUsed.equals("metric") ? METRIC : IMPERIAL)[SpinnerSchedule.getSelectedItemPosition()];
        String[] sizes = new String[chartArrays.length];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = UnitsUsed.equals("metric") ? "DN " + chartArrays[i][1] : chartArrays[i][0];
        }
        int header = SpinnerHeaderSize.getSelectedItemPosition();
        int branch = SpinnerBranchSize.getSelectedItemPosition();
        SpinnerHeaderSize.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sizes));
        SpinnerBranchSize.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, sizes));
        SpinnerHeaderSize.setSelection(Math.max(0, Math.min(header, sizes.length - 1)));
        SpinnerBranchSize.setSelection(Math.max(0, Math.min(branch, sizes.length - 1)));
        fillChartSizes();
    }

    /** Chart rows hold nominal, DN, OD, ID and wall. */
    private void fillChartSizes() {
        String[] header = chartArrays[SpinnerHeaderSize.getSelectedItemPosition()];
        String[] branch = chartArrays[SpinnerBranchSize.getSelectedItemPosition()];
        InputHeaderOD.setText(header[2]);
        InputBranchOD.setText(branch[2]);
        InputBranchWall.setText(branch[4]);
    }

    private void setOrdinateButtonColors() {
        for (int i = 0; i < ORDINATE_IDS.length; i++) {
            boolean selected = arrayIncrement == 16 >> i;
            TextView button = findViewById(ORDINATE_IDS[i]);
            button.setBackgroundResource(selected ? R.drawable.viega_shape_button_roundcorners_selected : R.drawable.viega_shape_button_roundcorners);
            button.setTextColor(ContextCompat.getColor(this, selected ? R.color.colorWhite : R.color.colorViegaC6));
        }
        showOrdinatesArray();
        resultsSpacingArray();
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }
    }

    private void setFeetInchCmMmButtons() {
        for (int i = 0; i < FORMAT_IDS.length; i++) {
            findViewById(FORMAT_IDS[i]).setBackgroundColor(ContextCompat.getColor(this, FormatUsed.equals(FORMATS[i]) ? R.color.colorButtonSelected : R.color.colorButton));
        }
        // The decimal column is in inches for feet and inch display, in mm for cm and mm.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed.equals("feet") || FormatUsed.equals("inch") ? "inch" : "mm"));
        showOrdinatesArray();
        resultsSpacingArray();
    }

    /** Changing the unit system resets the display to its own unit: inches or millimetres. */
    private void setImperialMetricButtons() {
        boolean metric = UnitsUsed.equals("metric");
        SelectImperial.setBackgroundResource(metric ? R.drawable.viega_shape_button_roundcorners : R.drawable.viega_shape_button_roundcorners_selected);
        SelectMetric.setBackgroundResource(metric ? R.drawable.viega_shape_button_roundcorners_selected : R.drawable.viega_shape_button_roundcorners);
        SelectImperial.setTextColor(ContextCompat.getColor(this, metric ? R.color.colorViegaC6 : R.color.colorWhite));
        SelectMetric.setTextColor(ContextCompat.getColor(this, metric ? R.color.colorWhite : R.color.colorViegaC6));
        FormatUsed = metric ? "mm" : "inch";
        setFeetInchCmMmButtons();
    }

    private void setLayoutWrapAroundEdgeButtons() {
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, LayoutType == 1 ? R.color.colorButtonSelected : R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, LayoutType == 1 ? R.color.colorButton : R.color.colorButtonSelected));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            new SharingOption().showSharingOption(this);
        } else if (item.getItemId() == R.id.iconGoogleplay) {
            new SharingOption().openAppGooglePlay(this);
        } else if (item.getItemId() == R.id.iconFacebook) {
            new SharingOption().openFacebookPage(this);
        } else if (item.getItemId() == R.id.iconLinkedin) {
            new SharingOption().openLinkedIn(this);
        } else if (item.getItemId() == R.id.iconYoutube) {
            new SharingOption().openYouTube(this);
        } else if (item.getItemId() == R.id.iconTwitter) {
            new SharingOption().openTwitter(this);
        } else if (item.getItemId() == R.id.iconWeb) {
            new SharingOption().openWebsite(this);
        }
        return false;
    }

    @Override
    public void onBackPressed() { // OPENS PREVIOUS TAB (BACK BUTTON)
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A count saved while this screen was paused (e.g. after a rewarded video) is picked up.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }
}
