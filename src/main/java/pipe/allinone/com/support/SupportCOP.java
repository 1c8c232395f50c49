/*
 * Computes an ordinate layout from the entered fitting and support pipe sizes and shows it in four
 * tabs: input, ordinates, line spacing and schedule charts. A TabLayout switches between them
 * inside a ViewFlipper. A calculate press runs GetInputData, which validates the fields, derives
 * support ID and an A dimension, and starts GetClass. GetClass sends six numbers as a GET query to
 * a server, and parseResult stores the 129 returned values in the Bvalue fields. On success
 * FindSmallLargest, GenerateOrdinate, showOrdinatesArray and resultsSpacingArray must run in that
 * order, because each reads fields the one before it writes, while arrayIncrement, LayoutType,
 * UnitsUsed and FormatUsed decide which points are shown, which reference they are measured from
 * and how numbers are printed.
 */
package pipe.allinone.com.support;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.FullChartListArrays;
import pipe.allinone.com.reused.OrdinatesArrays;
import pipe.allinone.com.reused.SharingOption;

/**
 * The activity is the click listener for every button registered in onCreate, and onClick tells
 * them apart by view id, so a new button needs both a setOnClickListener call there and a branch
 * in onClick.
 */
public class SupportCOP extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the activity itself, set in onCreate; it is used for animations, toasts, colours and
     * the spacing list adapter.
     */
    private Context context;
    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    /**
     * Input fields. GetInputData reads each one as 0 when its text is empty or a lone ".", and
     * otherwise passes the text to Double.parseDouble.
     */
    EditText InputFittingOD, InputFittingRadius, InputSupportOD, InputWallThickness, InputOffsetCOP, InputOffsetJ, InputAngleAB, InputOffsetD;
    TextView SelectImperial, SelectMetric, SelectDummy, SelectTrunnion, ConvertFt, ConvertIn, ConvertCm, ConvertMm, SetData, ClearData, TitleActualOrdinates, WrapAround, EdgeOfPipe, SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128, tvSpacingOutputTitle, TitleActualValueSpacing, SelectOffsetPlus, SelectOffsetMinus, SelectOffsetNone, SelectOffsetSidePlus, SelectOffsetSideRight, SelectOffsetSideNone, SelectOffsetSideLeft, BtnAngleA, BtnAngleB;
    /**
     * UnitsUsed ("imperial" or "metric") is the system the inputs and server values are taken to
     * be in, and FormatUsed ("feet", "inch", "cm" or "mm") is how results are printed. When the
     * two differ, the list builders convert by 25.4, so 2 inches printed in mm become 50.8.
     */
    String UnitsUsed, FormatUsed;
    /**
     * LayoutType 0 measures ordinates from the largest value and 1 measures them from the
     * smallest; FindSmallLargest applies this by zeroing the other reference. OffsetJ feeds
     * UseWithAnsA, and OffsetD and OffsetAngleAB are parsed from their fields in GetInputData.
     */
    double LayoutType, OffsetJ, OffsetD, OffsetAngleAB;
    /**
     * SupportID is SupportOD minus twice WallThickness. smallest and largest are written by
     * FindSmallLargest and read by GenerateOrdinate, and UseWithAnsA is sent to the server as
     * object4.
     */
    double FittingOD, FittingRadius, SupportID, SupportOD, WallThickness, smallest, largest, UseWithAnsA;
    LinearLayout LayoutOffsetsFG, LayoutDummyTrunnion, LayoutOffsetConfig, LayoutOffsetConfig2, LayoutOffsetD, LayoutOffsetJ, LayoutAngleInput;
    /**
     * arrayIncrement is the stride through the 129 point values: 1, 2, 4, 8 or 16, giving 129, 65,
     * 33, 17 or 9 rows. tabPosition is the last selected tab index, used for the slide direction
     * and by onBackPressed.
     */
    int tabPosition, arrayIncrement;
    /**
     * GetClass creates this dialog before each request, and whichever path ends the request
     * dismisses it on the UI thread.
     */
    private ProgressDialog progress;
    /**
     * urlParameters is the query built in doInBackground. error is the server's "error" field,
     * which onPostExecute parses as a number. setChartArray is the schedule label chosen in the
     * spinner.
     */
    String urlParameters, error, setChartArray, setPipeArray;
    /**
     * Set to true as soon as validation passes and the request starts, and again on a good reply.
     * It goes back to false on clear or on a failed request. While it is true, offset shift and
     * unit system changes are refused and several buttons recompute or redraw the results.
     */
    Boolean CalculationWorked;
    Decimal2Fraction dec2frac;
    ConvertUnit conv;
    /**
     * Bvalue_0 to Bvalue_128 hold the 129 numbers parsed from the server keys actual0 to
     * actual128. The index order is kept through FindSmallLargest, GenerateOrdinate and the
     * displayed rows.
     */
    double Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9, Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19, Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23;
    double Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29, Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39, Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43;
    double Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49, Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63;
    double Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79, Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83;
    double Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89, Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100, Bvalue_101;
    double Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116;
    double Bvalue_117, Bvalue_118, Bvalue_119, Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128;
    /**
     * tmpOrdinates_0 to tmpOrdinates_128 hold one ordinate per Bvalue at the same index;
     * GenerateOrdinate writes them and showOrdinatesArray reads them.
     */
    double tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8, tmpOrdinates_9, tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19;
    double tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23, tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29, tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39;
    double tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49, tmpOrdinates_50, tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59;
    double tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63, tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70, tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79;
    double tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88, tmpOrdinates_89, tmpOrdinates_90, tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99;
    double tmpOrdinates_100, tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103, tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110, tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116;
    double tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119, tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128;
    /**
     * Running distances around the support circumference, one per displayed spacing row, rebuilt
     * on each call to resultsSpacingArray.
     */
    double[] arrayLineSpacing;
    /**
     * onCreate gives each format a minimum fraction digit count equal to its maximum, so df4
     * always prints four decimals: 1.5 becomes "1.5000" and 2 becomes "2.0000".
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");
    /**
     * Default shared preferences hold FreeCalculations and isGameOn; editor is obtained only when
     * the count is written back.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Number of calculations left, stored under "FreeCalculations" with 0 when absent. It limits
     * calculations only while isGameOn does not equal the check string resource.
     */
    int FreeCalculations;
    String isGameOn;

    TextView BtnCenterLineF, BtnCenterLineG, BtnCenterLineH, BtnCenterlineHintText;
    /**
     * DummyORTrunnion ("1" or "2") and OffsetShiftCenterLine ("minus", "none" or "plus") are
     * joined into the input image file name, so their spelling must match the asset names.
     * SupportTypeLeftRight and OffsetShiftSideOfPipe get default values in onCreate.
     */
    String DummyORTrunnion, OffsetShiftSideOfPipe, SupportTypeLeftRight;
    String OffsetShiftCenterLine, ButtonSelectedFGH; // ButtonSelectedFGH (F = 1st, G = 2nd, H = 3rd)
    /**
     * useWithAValue is the A dimension sent as object5, chosen in GetInputData from the offset
     * shift and the F/G/H selection. Calc_ansA_RightLeft is sent as object6.
     */
    double useWithAValue, Calc_ansA_RightLeft;
    /**
     * When this equals "side", GetInputData derives UseWithAnsA from the two ODs and OffsetJ; any
     * other value sends 0 for it.
     */
    String isCOPorSide;
    WebView wvInputImage, wvOrdinateImage, wvLineSpacing;
    ListView lvChartList, lvOrdinates, lvLineSpacing;
    /**
     * Each adapter is rebuilt from scratch whenever its list is redrawn, so the lists always
     * reflect the current fields.
     */
    private SimpleAdapter adapterOrdinates, adapterLineSpacing, adapterChartList;
    Spinner SpinnerChartSizes;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    /**
     * Rows of the current schedule chart, each read at indexes 0 to 4 by setChartDataArray.
     */
    String[][] chartArrays;
    String[] chartSizes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support2_parent);
        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here and again in onResume; onClick lowers the count and writes it back with
        // apply.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        context = this;
        // Start-up defaults: imperial inches, all 129 points, schedule "5", no offset shift,
        // offset F and support type "2". The images loaded below are named from these defaults,
        // for example support_cop_2none.png.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        LayoutType = 0;
        tabPosition = 0;
        arrayIncrement = 1;
        setChartArray = "5";
        OffsetShiftCenterLine = "none";
        ButtonSelectedFGH = "1"; // (F = 1st, G = 2nd, H = 3rd)
        DummyORTrunnion = "2";
        OffsetShiftSideOfPipe = "none";
        SupportTypeLeftRight = "right";
        isCOPorSide = "center";
        Calc_ansA_RightLeft = 1;

        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        viewFlipper = findViewById(R.id.viewflipper);
        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        LayoutDummyTrunnion = findViewById(R.id.layoutDummyTrunnion);
        SelectDummy = findViewById(R.id.selectDummyLeg);
        SelectTrunnion = findViewById(R.id.selectTrunnion);
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);

        LayoutOffsetConfig = findViewById(R.id.layoutOffsetConfig);
        SelectOffsetNone = findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = findViewById(R.id.selectOffsetMinus);
        SelectOffsetNone.setOnClickListener(this);
        SelectOffsetPlus.setOnClickListener(this);
        SelectOffsetMinus.setOnClickListener(this);

        LayoutOffsetConfig2 = findViewById(R.id.layoutOffsetConfig2);
        // The offset panels start hidden. setMinusNonePlusButtons shows LayoutOffsetsFG only for a
        // minus or plus shift.
        LayoutOffsetConfig2.setVisibility(View.GONE);
        SelectOffsetSideLeft = findViewById(R.id.selectOffsetSideLeft);
        SelectOffsetSideNone = findViewById(R.id.selectOffsetSideNone);
        SelectOffsetSidePlus = findViewById(R.id.selectOffsetSidePlus);
        SelectOffsetSideRight = findViewById(R.id.selectOffsetSideRight);
        SelectOffsetSideLeft.setOnClickListener(this);
        SelectOffsetSideNone.setOnClickListener(this);
        SelectOffsetSidePlus.setOnClickListener(this);
        SelectOffsetSideRight.setOnClickListener(this);

        LayoutOffsetsFG = findViewById(R.id.layoutOffsetsFG);
        LayoutOffsetsFG.setVisibility(View.GONE);

        InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
        BtnCenterLineF = findViewById(R.id.btnCenterlineF);
        BtnCenterLineG = findViewById(R.id.btnCenterlineG);
        BtnCenterLineH = findViewById(R.id.btnCenterlineH);
        BtnCenterlineHintText = findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setOnClickListener(this);
        BtnCenterLineG.setOnClickListener(this);
        BtnCenterLineH.setOnClickListener(this);

        LayoutOffsetD = findViewById(R.id.layoutOffsetD);
        LayoutOffsetD.setVisibility(View.GONE);
        LayoutOffsetJ = findViewById(R.id.layoutOffsetJ);
        LayoutOffsetJ.setVisibility(View.GONE);

        LayoutAngleInput = findViewById(R.id.layoutAngleInput);
        InputAngleAB = findViewById(R.id.inputAngleAB);
        LayoutAngleInput.setVisibility(View.GONE);

        SetData = findViewById(R.id.pressCalculate);
        ClearData = findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        WrapAround = findViewById(R.id.tapWrapAround);
        EdgeOfPipe = findViewById(R.id.tapEdgeOfPipe);
        WrapAround.setOnClickListener(this);
        EdgeOfPipe.setOnClickListener(this);

        SelectOrdinate8 = findViewById(R.id.rsrOrdinate8);
        SelectOrdinate16 = findViewById(R.id.rsrOrdinate16);
        SelectOrdinate32 = findViewById(R.id.rsrOrdinate32);
        SelectOrdinate64 = findViewById(R.id.rsrOrdinate64);
        SelectOrdinate128 = findViewById(R.id.rsrOrdinate128);
        SelectOrdinate8.setOnClickListener(this);
        SelectOrdinate16.setOnClickListener(this);
        SelectOrdinate32.setOnClickListener(this);
        SelectOrdinate64.setOnClickListener(this);
        SelectOrdinate128.setOnClickListener(this);

        TitleActualOrdinates = findViewById(R.id.actualValue);
        tvSpacingOutputTitle = findViewById(R.id.txtSpacingOutputTitle); // Returned SPACING
        TitleActualValueSpacing = findViewById(R.id.actualValueSpacing); // Returned SPACING
        // The actual column header starts with FormatUsed, which is "inch" at this point.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        lvOrdinates = findViewById(R.id.listOrdinatesResults); // Returned ORDINATES
        lvChartList = findViewById(R.id.listChartResults); // Returned CHARTS
        lvLineSpacing = findViewById(R.id.listLineSpacing); // Returned SPACING

        wvInputImage = findViewById(R.id.webLayoutInputHeader);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.TRANSPARENT);
        // The input image name joins DummyORTrunnion and OffsetShiftCenterLine.
        // setDummylegTrunnion and setMinusNonePlusButtons reload it the same way whenever either
        // value changes.
        wvInputImage.loadUrl("file:///android_asset/support/support_cop_" + DummyORTrunnion + OffsetShiftCenterLine + ".png");

        wvOrdinateImage = findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        // The wrap-around image is loaded first, matching the default LayoutType of 0.
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");

        wvLineSpacing = findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        InputFittingOD = findViewById(R.id.inputHeaderDataOD);
        InputFittingRadius = findViewById(R.id.inputFittingRadius);
        InputSupportOD = findViewById(R.id.inputSupportOD);
        InputWallThickness = findViewById(R.id.inputSupportWallThickness);
        InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
        InputOffsetJ = findViewById(R.id.inputOffsetJ);
        InputAngleAB = findViewById(R.id.inputAngleAB);
        InputOffsetD = findViewById(R.id.inputOffsetD);
        ChartColumn1 = findViewById(R.id.chartColumn1);
        ChartColumn2 = findViewById(R.id.chartColumn2);
        ChartColumn3 = findViewById(R.id.chartColumn3);
        ChartColumn4 = findViewById(R.id.chartColumn4);
        ChartColumn5 = findViewById(R.id.chartColumn5);

        // These calls run only after every view above is found, because setValuesToZero writes to
        // the input fields and draws both result lists, and setOrdinateButtonColors draws them
        // again. tabLayout is still null here. setOrdinateButtonColors touches it only when
        // CalculationWorked is true, and setValuesToZero has just set that to false.
        setValuesToZero();
        setOrdinateButtonColors();
        setCenterlineFGHButtons();

        // For Testing Only
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        // The sample inputs are written after setValuesToZero has cleared the fields, so the first
        // screen opens with them filled in. The clear button empties them.
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));
        InputOffsetCOP.setText(getString(R.string.testingOffsetG));

        // Tabs are added in the same order as the ViewFlipper children, because the listener shows
        // the child whose index equals the selected tab position.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab index slides the new child in from the right, otherwise
                // from the left. Going from tab 3 back to tab 1, for example, slides in from the
                // left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // tabPosition is updated only after the comparison above, which needs the old
                // value.
                tabPosition = tabLayout.getSelectedTabPosition();
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // These labels must match the strings tested in setChartDataArray; a label with no match
        // leaves chartArrays as it was.
        String[] SpinnerArrayList = {"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};

        SpinnerChartSizes = findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> asr = new ArrayList<>(Arrays.asList(SpinnerArrayList));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(SupportCOP.this, asr);
        SpinnerChartSizes.setAdapter(adapter);
        // Each selection stores the label and rebuilds the chart list, so the chart follows the
        // spinner. The unit buttons call setChartDataArray too.
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is stored before the rebuild because setChartDataArray reads
                // setChartArray together with UnitsUsed.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shows the schedule label from the spinner, not the row itself. Row taps are handled by
        // the click listener that setChartDataArray puts on each row.
        lvChartList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(context, "You selected " + SpinnerChartSizes.getSelectedItem().toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.pressCalculate) {

            // When the stored isGameOn equals the check string, calculations are unlimited.
            // Otherwise a count of 0 opens a SharingOption dialog instead of calculating. A count
            // above 0 is lowered by one and saved once CalculationWorked reads true after
            // GetInputData. That flag is set when validation passes and the request starts, before
            // the server has answered.
            if (getString(R.string.check).equals(isGameOn)) {
                GetInputData();
            } else {
                if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    GetInputData();
                    if (CalculationWorked) {
                        FreeCalculations--;
                        editor = preferences.edit();
                        editor.putInt("FreeCalculations", FreeCalculations);
                        editor.apply();
                    }
                }
            }
        } else if (vId == R.id.pressClear) {
            // Clearing zeroes the inputs and the results and sets CalculationWorked to false;
            // setOrdinateButtonColors then redraws the lists at the current stride. Units, format,
            // stride, layout type and offset shift stay as they were.
            setValuesToZero();
            setOrdinateButtonColors();
            Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

        } else if (vId == R.id.selectOffsetMinus) {
            // The shift can change only while no result is shown, and the same check guards all
            // three shift buttons. After a change, both the shift buttons and the F/G/H buttons
            // are redrawn, because the hint text depends on both.
            if (CalculationWorked) {
                Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
            } else {
                OffsetShiftCenterLine = "minus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }

        } else if (vId == R.id.selectOffsetNone) {
            if (CalculationWorked) {
                Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
            } else {
                OffsetShiftCenterLine = "none";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }

        } else if (vId == R.id.selectOffsetPlus) {
            if (CalculationWorked) {
                Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();
            } else {
                OffsetShiftCenterLine = "plus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }

        } else if (vId == R.id.selectDummyLeg) {
            // The support type only swaps the input image and the highlight. It is not sent to the
            // server and is not locked after a result.
            DummyORTrunnion = "1";
            setDummylegTrunnion();

        } else if (vId == R.id.selectTrunnion) {
            DummyORTrunnion = "2";
            setDummylegTrunnion();

        } else if (vId == R.id.tapEdgeOfPipe) {
            // After a result, the ordinates are rebuilt against the new reference. The spacing
            // list is not redrawn, because it does not depend on LayoutType.
            LayoutType = 1;
            setLayoutWrapAroundEdgeButtons();
            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }
        } else if (vId == R.id.tapWrapAround) {
            LayoutType = 0;
            setLayoutWrapAroundEdgeButtons();
            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }
        } else if (vId == R.id.btnCenterlineF) {
            // F, G and H are stored as "1", "2" and "3". The choice is applied to useWithAValue
            // only at the next calculate press.
            ButtonSelectedFGH = "1";
            setCenterlineFGHButtons();
        } else if (vId == R.id.btnCenterlineG) {
            ButtonSelectedFGH = "2";
            setCenterlineFGHButtons();
        } else if (vId == R.id.btnCenterlineH) {
            ButtonSelectedFGH = "3";
            setCenterlineFGHButtons();

        } else if (vId == R.id.convertFtIn) {
            // The header names the unit of the decimal column: inch for feet and inch output, and
            // mm for cm and mm output. This matches the 25.4 conversions in the list builders.
            FormatUsed = "feet";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch"));
            setFeetInchCmMmButtons();
        } else if (vId == R.id.convertIn) {
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch"));
            setFeetInchCmMmButtons();
        } else if (vId == R.id.convertCm) {
            FormatUsed = "cm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm"));
            setFeetInchCmMmButtons();
        } else if (vId == R.id.convertMm) {
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm"));
            setFeetInchCmMmButtons();
        } else if (vId == R.id.rsrOrdinate8) {
            // Each button stores the stride that gives its number of divisions of 128. The 8
            // button stores 16, since 128 / 16 = 8 divisions and 9 rows including both ends; the
            // 128 button stores 1.
            arrayIncrement = 16;
            setOrdinateButtonColors();
        } else if (vId == R.id.rsrOrdinate16) {
            arrayIncrement = 8;
            setOrdinateButtonColors();
        } else if (vId == R.id.rsrOrdinate32) {
            arrayIncrement = 4;
            setOrdinateButtonColors();
        } else if (vId == R.id.rsrOrdinate64) {
            arrayIncrement = 2;
            setOrdinateButtonColors();
        } else if (vId == R.id.rsrOrdinate128) {
            arrayIncrement = 1;
            setOrdinateButtonColors();
        } else if (vId == R.id.selectImperial) {
            // Switching to the other unit system is refused while a result exists, because the
            // stored numbers are in the old system. Reselecting the current system is allowed and
            // resets the output format to its default.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                setChartDataArray();
            }

        } else if (vId == R.id.selectMetric) {
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setChartDataArray();
            }
        }
    }

    /**
     * Validates the inputs, derives the values to send, and starts GetClass only when every check
     * passes. The backgrounds are reset first so that only the field named by this run's error
     * turns red.
     */
    private void GetInputData() {
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        if (InputFittingOD.getText().toString().equals("") || InputFittingOD.getText().toString().equals(".")) {
            FittingOD = 0;
        } else {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        }
        if (InputFittingRadius.getText().toString().equals("") || InputFittingRadius.getText().toString().equals(".")) {
            FittingRadius = 0;
        } else {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        }
        if (InputSupportOD.getText().toString().equals("") || InputSupportOD.getText().toString().equals(".")) {
            SupportOD = 0;
        } else {
            SupportOD = Double.parseDouble(InputSupportOD.getText().toString());
        }
        if (InputWallThickness.getText().toString().equals("") || InputWallThickness.getText().toString().equals(".")) {
            WallThickness = 0;
        } else {
            WallThickness = Double.parseDouble(InputWallThickness.getText().toString());
        }
        // For example, SupportOD 6.625 with WallThickness 0.28 gives SupportID 6.625 - 0.56 =
        // 6.065.
        SupportID = SupportOD - WallThickness - WallThickness;

        // A non-empty offset text is used only when the shift is "minus" or "plus". With "none",
        // the text is ignored and the same value as for an empty field is used.
        if (!InputOffsetCOP.getText().toString().equals("") && !InputOffsetCOP.getText().toString().equals(".")) {
            // CENTERLINE SHIFT MINUS, NONE, PLUS
            if (OffsetShiftCenterLine.equals("minus")) {
                // CENTERLINE F DUMMY LEG LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("1")) {
                    // With minus and F, the offset is taken off the radius less half the support
                    // ID. FittingRadius 9, SupportID 6.065 and offset 1 give 9 - 3.0325 - 1 =
                    // 4.9675.
                    useWithAValue = FittingRadius - SupportID / 2 - Double.parseDouble(InputOffsetCOP.getText().toString());
                }
                // CENTERLINE G DUMMY LEG LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("2")) {
                    // G uses the same formula for minus and plus: the offset plus WallThickness.
                    // Offset 2 with wall 0.28 gives 2.28.
                    useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness;
                }
                // CENTERLINE H TRUNNION LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("3")) {
                    // For H, take FittingRadius 12, FittingOD 8.625, offset 2, SupportOD 6.625 and
                    // wall 0.28: 12 + 4.3125 - 2 - 6.625 + 0.28 = 7.9675. This equals LayoutALimit
                    // minus the offset, so a non-negative H offset never trips the limit check
                    // below.
                    useWithAValue = FittingRadius + FittingOD / 2 - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness;
                }
            }

            if (OffsetShiftCenterLine.equals("none")) {
                useWithAValue = FittingRadius - SupportID / 2;
            }

            if (OffsetShiftCenterLine.equals("plus")) {
                // CENTERLINE F DUMMY LEG LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("1")) {
                    // With plus and F, the offset is added instead. The minus example becomes 9 -
                    // 3.0325 + 1 = 6.9675.
                    useWithAValue = FittingRadius - SupportID / 2 + Double.parseDouble(InputOffsetCOP.getText().toString());
                }
                // CENTERLINE G DUMMY LEG LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("2")) {
                    useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness;
                }
                // CENTERLINE H TRUNNION LAYOUT ESTABLISH DIMENSION FOR A.
                if (ButtonSelectedFGH.equals("3")) {
                    useWithAValue = FittingRadius + FittingOD / 2 - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness;
                }
            }

        } else {
            if (OffsetShiftCenterLine.equals("none")) {
                useWithAValue = FittingRadius - SupportID / 2;
            } else {
                // A minus or plus shift with an empty offset gives 0 here. The validation chain
                // below then reports the missing offset.
                useWithAValue = 0;
            }
        }


        // These three fields read as 0 when empty or ".", like the main inputs.
        if (InputOffsetJ.getText().toString().equals("") || InputOffsetJ.getText().toString().equals(".")) {
            OffsetJ = 0;
        } else {
            OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());
        }
        if (InputAngleAB.getText().toString().equals("") || InputAngleAB.getText().toString().equals(".")) {
            OffsetAngleAB = 0;
        } else {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        }
        if (InputOffsetD.getText().toString().equals("") || InputOffsetD.getText().toString().equals(".")) {
            OffsetD = 0;
        } else {
            OffsetD = Double.parseDouble(InputOffsetD.getText().toString());
        }

        // ONLY NEEDED FOR SIDE OF HEADER OFFSET J DIMENSION
        if (isCOPorSide.equals("side")) {
            if (OffsetJ > 0) {
                // For example, FittingOD 8.625, SupportOD 6.625 and OffsetJ 0.5 give 4.3125 -
                // 3.3125 - 0.5 = 0.5. Without a positive J the result would be 1.0.
                UseWithAnsA = FittingOD / 2 - SupportOD / 2 - OffsetJ;
            } else {
                UseWithAnsA = FittingOD / 2 - SupportOD / 2;
            }
        } else {
            UseWithAnsA = 0;
        }
        // ESTABLISH ERROR FOR LAYOUT (ERROR IF A > THAN R + OD/2 - OS OD + WT)
        double LayoutALimit = FittingRadius + FittingOD / 2 - SupportOD + WallThickness;

        // The checks run in order and stop at the first failure, so one press shows at most one
        // message and marks one field red. The request starts only from the final else.
        if (FittingOD <= 0) {
            Toast.makeText(this, "Please Enter Header OD", Toast.LENGTH_SHORT).show();
            InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (FittingRadius <= 0) {
            Toast.makeText(this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_SHORT).show();
            InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (SupportOD <= 0) {
            Toast.makeText(this, "Please Enter Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (WallThickness <= 0) {
            Toast.makeText(this, "Please Enter Support Wallthickness", Toast.LENGTH_SHORT).show();
            InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (FittingOD < SupportOD) {
            // A support whose OD equals the fitting OD passes; only a larger support is refused.
            Toast.makeText(this, "Check Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        } else if (useWithAValue > LayoutALimit) {
            // The message names the offset in use. The offset field is marked red even under
            // "none", where the value came from the radius alone.
            if (ButtonSelectedFGH.equals("1")) {
                Toast.makeText(this, "Error with Offset F", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("2")) {
                Toast.makeText(this, "Error with Offset G", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("3")) {
                Toast.makeText(this, "Error with Offset H", Toast.LENGTH_SHORT).show();
            }
            InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        } else if (!OffsetShiftCenterLine.equals("none") && (InputOffsetCOP.getText().toString().equals("") || InputOffsetCOP.getText().toString().equals("."))) {
            // This check runs after the limit check. The 0 set for a missing offset passes that
            // check whenever the limit is not negative.
            if (ButtonSelectedFGH.equals("1")) {
                Toast.makeText(this, "Enter Offset F", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("2")) {
                Toast.makeText(this, "Enter Offset G", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("3")) {
                Toast.makeText(this, "Enter Offset H", Toast.LENGTH_SHORT).show();
            }
            InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        } else {
            // The flag is set before the task runs, so the caller in onClick sees it at once. A
            // failed request sets it back to false later, on the UI thread.
            CalculationWorked = true;
            new GetClass(this).execute();
        }

    }
    /**
     * Runs the server request on a background thread. Field reads and the writes in parseResult
     * happen there, and every UI change is posted with runOnUiThread. The no-argument
     * onPostExecute below does not override the framework's onPostExecute(Void), so it runs only
     * through the explicit call after a successful parse.
     */
    private class GetClass extends AsyncTask<String, Void, Void> {
        /**
         * The activity passed in by GetInputData; it shadows the outer context field, which holds
         * the same activity.
         */
        private final Context context;

        public GetClass(Context context) {
            this.context = context;
        }

        /**
         * This closes the progress dialog, clears the result flag and says so when no result
         * arrives.
         */
        private void endWithoutResult() {
            // Posted to the UI thread because this is called from doInBackground, and dismissing a
            // dialog and showing a toast change the UI.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    CalculationWorked = false;
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        @Override
        protected void onPreExecute() {
            // Created on the UI thread before doInBackground starts, and kept in the activity
            // field so both the failure path and the success path can dismiss it.
            progress = new ProgressDialog(context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            // The base address comes from a string resource; the path and the query are appended
            // below.
            String url = getString(R.string.folderNewString); //Server_address

            HttpURLConnection con = null;
            BufferedReader in = null;
            // The query appends each double with Java's default formatting, so 8.625 becomes
            // "8.625" and 0 becomes "0.0". object1 to object6 carry, in order, fitting OD, fitting
            // radius, support ID, UseWithAnsA, useWithAValue and Calc_ansA_RightLeft.
            try {
                // PASSING PARAMETERS IN THE QUERY STRING
                urlParameters = "object1=" + FittingOD +
                        "&object2=" + FittingRadius +
                        "&object3=" + SupportID +
                        "&object4=" + UseWithAnsA +
                        "&object5=" + useWithAValue +
                        "&object6=" + Calc_ansA_RightLeft;

                URL requestUrl = new URL(url + "support/supportpipe_v2?" + urlParameters); //Server_address
                // HttpURLConnection.getInputStream throws IOException for an HTTP error status or
                // a network failure, which leads to the IOException branch below.
                con = (HttpURLConnection) requestUrl.openConnection();
                con.setRequestMethod("GET");

                in = new BufferedReader(
                        new InputStreamReader(con.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();
                System.out.println("output===============" + in);
                // Lines are joined without separators, which is enough for the JSON text that
                // parseResult expects.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                // A reply that is not the expected JSON ends the request with the failure toast
                // and leaves CalculationWorked false.
                try {
                    parseResult(response.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    endWithoutResult();
                    return null;
                }

                // change UI elements here
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drawing happens here because onPostExecute updates lists and tabs, which
                        // must run on the UI thread.
                        progress.dismiss();
                        onPostExecute();
                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                endWithoutResult();
            } finally {
                // The reader is closed again here to cover the early-exit paths; closing a
                // BufferedReader that is already closed has no effect.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
            return null;
        }

        /**
         * An error value of 1 shows a SharingOption alert and leaves the earlier lists as drawn.
         * Any other number runs the full display chain and opens the ordinates tab.
         * Double.parseDouble accepts both "1" and "1.0" here.
         */
        protected void onPostExecute() {
            progress.dismiss();
            if (Double.parseDouble(error) == 1) {
                new SharingOption().downloadCurrentAppAlert(SupportCOP.this);

            } else {
                CalculationWorked = true;
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();
                tabLayout.getTabAt(1).select();
            }
        }
    }

    private void parseResult(String result) throws JSONException {
        // Expects an object with a "results" member that holds actual0 to actual128 and "error".
        // getString returns numbers as text, so quoted and unquoted values both parse. A missing
        // key throws JSONException, and any values already read stay assigned.
        JSONObject resultObject = new JSONObject(result);
        JSONObject postObject = resultObject.getJSONObject("results");
        Bvalue_0 = Double.parseDouble(postObject.getString("actual0"));
        Bvalue_1 = Double.parseDouble(postObject.getString("actual1"));
        Bvalue_2 = Double.parseDouble(postObject.getString("actual2"));
        Bvalue_3 = Double.parseDouble(postObject.getString("actual3"));
        Bvalue_4 = Double.parseDouble(postObject.getString("actual4"));
        Bvalue_5 = Double.parseDouble(postObject.getString("actual5"));
        Bvalue_6 = Double.parseDouble(postObject.getString("actual6"));
        Bvalue_7 = Double.parseDouble(postObject.getString("actual7"));
        Bvalue_8 = Double.parseDouble(postObject.getString("actual8"));
        Bvalue_9 = Double.parseDouble(postObject.getString("actual9"));
        Bvalue_10 = Double.parseDouble(postObject.getString("actual10"));
        Bvalue_11 = Double.parseDouble(postObject.getString("actual11"));
        Bvalue_12 = Double.parseDouble(postObject.getString("actual12"));
        Bvalue_13 = Double.parseDouble(postObject.getString("actual13"));
        Bvalue_14 = Double.parseDouble(postObject.getString("actual14"));
        Bvalue_15 = Double.parseDouble(postObject.getString("actual15"));
        Bvalue_16 = Double.parseDouble(postObject.getString("actual16"));
        Bvalue_17 = Double.parseDouble(postObject.getString("actual17"));
        Bvalue_18 = Double.parseDouble(postObject.getString("actual18"));
        Bvalue_19 = Double.parseDouble(postObject.getString("actual19"));
        Bvalue_20 = Double.parseDouble(postObject.getString("actual20"));
        Bvalue_21 = Double.parseDouble(postObject.getString("actual21"));
        Bvalue_22 = Double.parseDouble(postObject.getString("actual22"));
        Bvalue_23 = Double.parseDouble(postObject.getString("actual23"));
        Bvalue_24 = Double.parseDouble(postObject.getString("actual24"));
        Bvalue_25 = Double.parseDouble(postObject.getString("actual25"));
        Bvalue_26 = Double.parseDouble(postObject.getString("actual26"));
        Bvalue_27 = Double.parseDouble(postObject.getString("actual27"));
        Bvalue_28 = Double.parseDouble(postObject.getString("actual28"));
        Bvalue_29 = Double.parseDouble(postObject.getString("actual29"));
        Bvalue_30 = Double.parseDouble(postObject.getString("actual30"));
        Bvalue_31 = Double.parseDouble(postObject.getString("actual31"));
        Bvalue_32 = Double.parseDouble(postObject.getString("actual32"));
        Bvalue_33 = Double.parseDouble(postObject.getString("actual33"));
        Bvalue_34 = Double.parseDouble(postObject.getString("actual34"));
        Bvalue_35 = Double.parseDouble(postObject.getString("actual35"));
        Bvalue_36 = Double.parseDouble(postObject.getString("actual36"));
        Bvalue_37 = Double.parseDouble(postObject.getString("actual37"));
        Bvalue_38 = Double.parseDouble(postObject.getString("actual38"));
        Bvalue_39 = Double.parseDouble(postObject.getString("actual39"));
        Bvalue_40 = Double.parseDouble(postObject.getString("actual40"));
        Bvalue_41 = Double.parseDouble(postObject.getString("actual41"));
        Bvalue_42 = Double.parseDouble(postObject.getString("actual42"));
        Bvalue_43 = Double.parseDouble(postObject.getString("actual43"));
        Bvalue_44 = Double.parseDouble(postObject.getString("actual44"));
        Bvalue_45 = Double.parseDouble(postObject.getString("actual45"));
        Bvalue_46 = Double.parseDouble(postObject.getString("actual46"));
        Bvalue_47 = Double.parseDouble(postObject.getString("actual47"));
        Bvalue_48 = Double.parseDouble(postObject.getString("actual48"));
        Bvalue_49 = Double.parseDouble(postObject.getString("actual49"));
        Bvalue_50 = Double.parseDouble(postObject.getString("actual50"));
        Bvalue_51 = Double.parseDouble(postObject.getString("actual51"));
        Bvalue_52 = Double.parseDouble(postObject.getString("actual52"));
        Bvalue_53 = Double.parseDouble(postObject.getString("actual53"));
        Bvalue_54 = Double.parseDouble(postObject.getString("actual54"));
        Bvalue_55 = Double.parseDouble(postObject.getString("actual55"));
        Bvalue_56 = Double.parseDouble(postObject.getString("actual56"));
        Bvalue_57 = Double.parseDouble(postObject.getString("actual57"));
        Bvalue_58 = Double.parseDouble(postObject.getString("actual58"));
        Bvalue_59 = Double.parseDouble(postObject.getString("actual59"));
        Bvalue_60 = Double.parseDouble(postObject.getString("actual60"));
        Bvalue_61 = Double.parseDouble(postObject.getString("actual61"));
        Bvalue_62 = Double.parseDouble(postObject.getString("actual62"));
        Bvalue_63 = Double.parseDouble(postObject.getString("actual63"));
        Bvalue_64 = Double.parseDouble(postObject.getString("actual64"));
        Bvalue_65 = Double.parseDouble(postObject.getString("actual65"));
        Bvalue_66 = Double.parseDouble(postObject.getString("actual66"));
        Bvalue_67 = Double.parseDouble(postObject.getString("actual67"));
        Bvalue_68 = Double.parseDouble(postObject.getString("actual68"));
        Bvalue_69 = Double.parseDouble(postObject.getString("actual69"));
        Bvalue_70 = Double.parseDouble(postObject.getString("actual70"));
        Bvalue_71 = Double.parseDouble(postObject.getString("actual71"));
        Bvalue_72 = Double.parseDouble(postObject.getString("actual72"));
        Bvalue_73 = Double.parseDouble(postObject.getString("actual73"));
        Bvalue_74 = Double.parseDouble(postObject.getString("actual74"));
        Bvalue_75 = Double.parseDouble(postObject.getString("actual75"));
        Bvalue_76 = Double.parseDouble(postObject.getString("actual76"));
        Bvalue_77 = Double.parseDouble(postObject.getString("actual77"));
        Bvalue_78 = Double.parseDouble(postObject.getString("actual78"));
        Bvalue_79 = Double.parseDouble(postObject.getString("actual79"));
        Bvalue_80 = Double.parseDouble(postObject.getString("actual80"));
        Bvalue_81 = Double.parseDouble(postObject.getString("actual81"));
        Bvalue_82 = Double.parseDouble(postObject.getString("actual82"));
        Bvalue_83 = Double.parseDouble(postObject.getString("actual83"));
        Bvalue_84 = Double.parseDouble(postObject.getString("actual84"));
        Bvalue_85 = Double.parseDouble(postObject.getString("actual85"));
        Bvalue_86 = Double.parseDouble(postObject.getString("actual86"));
        Bvalue_87 = Double.parseDouble(postObject.getString("actual87"));
        Bvalue_88 = Double.parseDouble(postObject.getString("actual88"));
        Bvalue_89 = Double.parseDouble(postObject.getString("actual89"));
        Bvalue_90 = Double.parseDouble(postObject.getString("actual90"));
        Bvalue_91 = Double.parseDouble(postObject.getString("actual91"));
        Bvalue_92 = Double.parseDouble(postObject.getString("actual92"));
        Bvalue_93 = Double.parseDouble(postObject.getString("actual93"));
        Bvalue_94 = Double.parseDouble(postObject.getString("actual94"));
        Bvalue_95 = Double.parseDouble(postObject.getString("actual95"));
        Bvalue_96 = Double.parseDouble(postObject.getString("actual96"));
        Bvalue_97 = Double.parseDouble(postObject.getString("actual97"));
        Bvalue_98 = Double.parseDouble(postObject.getString("actual98"));
        Bvalue_99 = Double.parseDouble(postObject.getString("actual99"));
        Bvalue_100 = Double.parseDouble(postObject.getString("actual100"));
        Bvalue_101 = Double.parseDouble(postObject.getString("actual101"));
        Bvalue_102 = Double.parseDouble(postObject.getString("actual102"));
        Bvalue_103 = Double.parseDouble(postObject.getString("actual103"));
        Bvalue_104 = Double.parseDouble(postObject.getString("actual104"));
        Bvalue_105 = Double.parseDouble(postObject.getString("actual105"));
        Bvalue_106 = Double.parseDouble(postObject.getString("actual106"));
        Bvalue_107 = Double.parseDouble(postObject.getString("actual107"));
        Bvalue_108 = Double.parseDouble(postObject.getString("actual108"));
        Bvalue_109 = Double.parseDouble(postObject.getString("actual109"));
        Bvalue_110 = Double.parseDouble(postObject.getString("actual110"));
        Bvalue_111 = Double.parseDouble(postObject.getString("actual111"));
        Bvalue_112 = Double.parseDouble(postObject.getString("actual112"));
        Bvalue_113 = Double.parseDouble(postObject.getString("actual113"));
        Bvalue_114 = Double.parseDouble(postObject.getString("actual114"));
        Bvalue_115 = Double.parseDouble(postObject.getString("actual115"));
        Bvalue_116 = Double.parseDouble(postObject.getString("actual116"));
        Bvalue_117 = Double.parseDouble(postObject.getString("actual117"));
        Bvalue_118 = Double.parseDouble(postObject.getString("actual118"));
        Bvalue_119 = Double.parseDouble(postObject.getString("actual119"));
        Bvalue_120 = Double.parseDouble(postObject.getString("actual120"));
        Bvalue_121 = Double.parseDouble(postObject.getString("actual121"));
        Bvalue_122 = Double.parseDouble(postObject.getString("actual122"));
        Bvalue_123 = Double.parseDouble(postObject.getString("actual123"));
        Bvalue_124 = Double.parseDouble(postObject.getString("actual124"));
        Bvalue_125 = Double.parseDouble(postObject.getString("actual125"));
        Bvalue_126 = Double.parseDouble(postObject.getString("actual126"));
        Bvalue_127 = Double.parseDouble(postObject.getString("actual127"));
        Bvalue_128 = Double.parseDouble(postObject.getString("actual128"));

        // "error" is read only after all 129 values, so a reply missing any point leaves error
        // unchanged.
        error = postObject.getString("error");
    }

    /**
     * Finds the reference value from only the points the current stride displays. Each array is a
     * copy, so sorting it leaves the Bvalue fields in index order.
     */
    private void FindSmallLargest() {
        double[] Bvalues = new double[129];
        Bvalues[0] = Bvalue_0;
        Bvalues[1] = Bvalue_1;
        Bvalues[2] = Bvalue_2;
        Bvalues[3] = Bvalue_3;
        Bvalues[4] = Bvalue_4;
        Bvalues[5] = Bvalue_5;
        Bvalues[6] = Bvalue_6;
        Bvalues[7] = Bvalue_7;
        Bvalues[8] = Bvalue_8;
        Bvalues[9] = Bvalue_9;
        Bvalues[10] = Bvalue_10;
        Bvalues[11] = Bvalue_11;
        Bvalues[12] = Bvalue_12;
        Bvalues[13] = Bvalue_13;
        Bvalues[14] = Bvalue_14;
        Bvalues[15] = Bvalue_15;
        Bvalues[16] = Bvalue_16;
        Bvalues[17] = Bvalue_17;
        Bvalues[18] = Bvalue_18;
        Bvalues[19] = Bvalue_19;
        Bvalues[20] = Bvalue_20;
        Bvalues[21] = Bvalue_21;
        Bvalues[22] = Bvalue_22;
        Bvalues[23] = Bvalue_23;
        Bvalues[24] = Bvalue_24;
        Bvalues[25] = Bvalue_25;
        Bvalues[26] = Bvalue_26;
        Bvalues[27] = Bvalue_27;
        Bvalues[28] = Bvalue_28;
        Bvalues[29] = Bvalue_29;
        Bvalues[30] = Bvalue_30;
        Bvalues[31] = Bvalue_31;
        Bvalues[32] = Bvalue_32;
        Bvalues[33] = Bvalue_33;
        Bvalues[34] = Bvalue_34;
        Bvalues[35] = Bvalue_35;
        Bvalues[36] = Bvalue_36;
        Bvalues[37] = Bvalue_37;
        Bvalues[38] = Bvalue_38;
        Bvalues[39] = Bvalue_39;
        Bvalues[40] = Bvalue_40;
        Bvalues[41] = Bvalue_41;
        Bvalues[42] = Bvalue_42;
        Bvalues[43] = Bvalue_43;
        Bvalues[44] = Bvalue_44;
        Bvalues[45] = Bvalue_45;
        Bvalues[46] = Bvalue_46;
        Bvalues[47] = Bvalue_47;
        Bvalues[48] = Bvalue_48;
        Bvalues[49] = Bvalue_49;
        Bvalues[50] = Bvalue_50;
        Bvalues[51] = Bvalue_51;
        Bvalues[52] = Bvalue_52;
        Bvalues[53] = Bvalue_53;
        Bvalues[54] = Bvalue_54;
        Bvalues[55] = Bvalue_55;
        Bvalues[56] = Bvalue_56;
        Bvalues[57] = Bvalue_57;
        Bvalues[58] = Bvalue_58;
        Bvalues[59] = Bvalue_59;
        Bvalues[60] = Bvalue_60;
        Bvalues[61] = Bvalue_61;
        Bvalues[62] = Bvalue_62;
        Bvalues[63] = Bvalue_63;
        Bvalues[64] = Bvalue_64;
        Bvalues[65] = Bvalue_65;
        Bvalues[66] = Bvalue_66;
        Bvalues[67] = Bvalue_67;
        Bvalues[68] = Bvalue_68;
        Bvalues[69] = Bvalue_69;
        Bvalues[70] = Bvalue_70;
        Bvalues[71] = Bvalue_71;
        Bvalues[72] = Bvalue_72;
        Bvalues[73] = Bvalue_73;
        Bvalues[74] = Bvalue_74;
        Bvalues[75] = Bvalue_75;
        Bvalues[76] = Bvalue_76;
        Bvalues[77] = Bvalue_77;
        Bvalues[78] = Bvalue_78;
        Bvalues[79] = Bvalue_79;
        Bvalues[80] = Bvalue_80;
        Bvalues[81] = Bvalue_81;
        Bvalues[82] = Bvalue_82;
        Bvalues[83] = Bvalue_83;
        Bvalues[84] = Bvalue_84;
        Bvalues[85] = Bvalue_85;
        Bvalues[86] = Bvalue_86;
        Bvalues[87] = Bvalue_87;
        Bvalues[88] = Bvalue_88;
        Bvalues[89] = Bvalue_89;
        Bvalues[90] = Bvalue_90;
        Bvalues[91] = Bvalue_91;
        Bvalues[92] = Bvalue_92;
        Bvalues[93] = Bvalue_93;
        Bvalues[94] = Bvalue_94;
        Bvalues[95] = Bvalue_95;
        Bvalues[96] = Bvalue_96;
        Bvalues[97] = Bvalue_97;
        Bvalues[98] = Bvalue_98;
        Bvalues[99] = Bvalue_99;
        Bvalues[100] = Bvalue_100;
        Bvalues[101] = Bvalue_101;
        Bvalues[102] = Bvalue_102;
        Bvalues[103] = Bvalue_103;
        Bvalues[104] = Bvalue_104;
        Bvalues[105] = Bvalue_105;
        Bvalues[106] = Bvalue_106;
        Bvalues[107] = Bvalue_107;
        Bvalues[108] = Bvalue_108;
        Bvalues[109] = Bvalue_109;
        Bvalues[110] = Bvalue_110;
        Bvalues[111] = Bvalue_111;
        Bvalues[112] = Bvalue_112;
        Bvalues[113] = Bvalue_113;
        Bvalues[114] = Bvalue_114;
        Bvalues[115] = Bvalue_115;
        Bvalues[116] = Bvalue_116;
        Bvalues[117] = Bvalue_117;
        Bvalues[118] = Bvalue_118;
        Bvalues[119] = Bvalue_119;
        Bvalues[120] = Bvalue_120;
        Bvalues[121] = Bvalue_121;
        Bvalues[122] = Bvalue_122;
        Bvalues[123] = Bvalue_123;
        Bvalues[124] = Bvalue_124;
        Bvalues[125] = Bvalue_125;
        Bvalues[126] = Bvalue_126;
        Bvalues[127] = Bvalue_127;
        Bvalues[128] = Bvalue_128;

        // Every second point, at indexes 0, 2, ..., 128 (65 values). The arrays below take every
        // 4th (33), 8th (17) and 16th (9) point the same way, always including both ends.
        double[] Bvalues_1div2 = new double[65];
        Bvalues_1div2[0] = Bvalue_0;
        Bvalues_1div2[1] = Bvalue_2;
        Bvalues_1div2[2] = Bvalue_4;
        Bvalues_1div2[3] = Bvalue_6;
        Bvalues_1div2[4] = Bvalue_8;
        Bvalues_1div2[5] = Bvalue_10;
        Bvalues_1div2[6] = Bvalue_12;
        Bvalues_1div2[7] = Bvalue_14;
        Bvalues_1div2[8] = Bvalue_16;
        Bvalues_1div2[9] = Bvalue_18;
        Bvalues_1div2[10] = Bvalue_20;
        Bvalues_1div2[11] = Bvalue_22;
        Bvalues_1div2[12] = Bvalue_24;
        Bvalues_1div2[13] = Bvalue_26;
        Bvalues_1div2[14] = Bvalue_28;
        Bvalues_1div2[15] = Bvalue_30;
        Bvalues_1div2[16] = Bvalue_32;
        Bvalues_1div2[17] = Bvalue_34;
        Bvalues_1div2[18] = Bvalue_36;
        Bvalues_1div2[19] = Bvalue_38;
        Bvalues_1div2[20] = Bvalue_40;
        Bvalues_1div2[21] = Bvalue_42;
        Bvalues_1div2[22] = Bvalue_44;
        Bvalues_1div2[23] = Bvalue_46;
        Bvalues_1div2[24] = Bvalue_48;
        Bvalues_1div2[25] = Bvalue_50;
        Bvalues_1div2[26] = Bvalue_52;
        Bvalues_1div2[27] = Bvalue_54;
        Bvalues_1div2[28] = Bvalue_56;
        Bvalues_1div2[29] = Bvalue_58;
        Bvalues_1div2[30] = Bvalue_60;
        Bvalues_1div2[31] = Bvalue_62;
        Bvalues_1div2[32] = Bvalue_64;
        Bvalues_1div2[33] = Bvalue_66;
        Bvalues_1div2[34] = Bvalue_68;
        Bvalues_1div2[35] = Bvalue_70;
        Bvalues_1div2[36] = Bvalue_72;
        Bvalues_1div2[37] = Bvalue_74;
        Bvalues_1div2[38] = Bvalue_76;
        Bvalues_1div2[39] = Bvalue_78;
        Bvalues_1div2[40] = Bvalue_80;
        Bvalues_1div2[41] = Bvalue_82;
        Bvalues_1div2[42] = Bvalue_84;
        Bvalues_1div2[43] = Bvalue_86;
        Bvalues_1div2[44] = Bvalue_88;
        Bvalues_1div2[45] = Bvalue_90;
        Bvalues_1div2[46] = Bvalue_92;
        Bvalues_1div2[47] = Bvalue_94;
        Bvalues_1div2[48] = Bvalue_96;
        Bvalues_1div2[49] = Bvalue_98;
        Bvalues_1div2[50] = Bvalue_100;
        Bvalues_1div2[51] = Bvalue_102;
        Bvalues_1div2[52] = Bvalue_104;
        Bvalues_1div2[53] = Bvalue_106;
        Bvalues_1div2[54] = Bvalue_108;
        Bvalues_1div2[55] = Bvalue_110;
        Bvalues_1div2[56] = Bvalue_112;
        Bvalues_1div2[57] = Bvalue_114;
        Bvalues_1div2[58] = Bvalue_116;
        Bvalues_1div2[59] = Bvalue_118;
        Bvalues_1div2[60] = Bvalue_120;
        Bvalues_1div2[61] = Bvalue_122;
        Bvalues_1div2[62] = Bvalue_124;
        Bvalues_1div2[63] = Bvalue_126;
        Bvalues_1div2[64] = Bvalue_128;

        double[] Bvalues_1div4 = {Bvalue_0, Bvalue_4, Bvalue_8, Bvalue_12, Bvalue_16, Bvalue_20, Bvalue_24, Bvalue_28, Bvalue_32, Bvalue_36, Bvalue_40, Bvalue_44, Bvalue_48, Bvalue_52, Bvalue_56, Bvalue_60, Bvalue_64, Bvalue_68, Bvalue_72, Bvalue_76, Bvalue_80, Bvalue_84, Bvalue_88, Bvalue_92, Bvalue_96, Bvalue_100, Bvalue_104, Bvalue_108, Bvalue_112, Bvalue_116, Bvalue_120, Bvalue_124, Bvalue_128};
        double[] Bvalues_1div8 = {Bvalue_0, Bvalue_8, Bvalue_16, Bvalue_24, Bvalue_32, Bvalue_40, Bvalue_48, Bvalue_56, Bvalue_64, Bvalue_72, Bvalue_80, Bvalue_88, Bvalue_96, Bvalue_104, Bvalue_112, Bvalue_120, Bvalue_128};
        double[] Bvalues_1div16 = {Bvalue_0, Bvalue_16, Bvalue_32, Bvalue_48, Bvalue_64, Bvalue_80, Bvalue_96, Bvalue_112, Bvalue_128};
        if (arrayIncrement == 1) {
            Arrays.sort(Bvalues);
            smallest = Bvalues[0];
            // After sorting, the first element is the minimum and the last is the maximum; 127 + 1
            // is that last index, 128.
            largest = Bvalues[127 + 1];
        }
        if (arrayIncrement == 2) {
            Arrays.sort(Bvalues_1div2);
            smallest = Bvalues_1div2[0];
            largest = Bvalues_1div2[63 + 1];
        }
        if (arrayIncrement == 4) {
            Arrays.sort(Bvalues_1div4);
            smallest = Bvalues_1div4[0];
            largest = Bvalues_1div4[31 + 1];
        }
        if (arrayIncrement == 8) {
            Arrays.sort(Bvalues_1div8);
            smallest = Bvalues_1div8[0];
            largest = Bvalues_1div8[15 + 1];
        }
        if (arrayIncrement == 16) {
            Arrays.sort(Bvalues_1div16);
            smallest = Bvalues_1div16[0];
            largest = Bvalues_1div16[7 + 1];
        }
        // Only one reference survives. The edge layout sets largest to 0 and keeps smallest, and
        // the wrap layout sets smallest to 0 and keeps largest. For points 2, 5 and 3, wrap gives
        // max(0, |5 - B|) = 3, 0, 2, and edge gives max(0, |0 - B| - 2) = 0, 3, 1.
        if (LayoutType == 1) {
            largest = 0;
        } else {
            smallest = 0;
        }
    }

    /**
     * All 129 ordinates are computed at every stride, using the reference FindSmallLargest chose
     * for that stride; showOrdinatesArray then picks every arrayIncrement-th one. The outer max
     * clamps any value below the reference to 0. In the edge layout with smallest 2, a point of
     * 1.5 gives max(0, 1.5 - 2) = 0.
     */
    private void GenerateOrdinate() {
        tmpOrdinates_0 = Math.max(0, Math.abs(largest - Bvalue_0) - smallest);
        tmpOrdinates_1 = Math.max(0, Math.abs(largest - Bvalue_1) - smallest);
        tmpOrdinates_2 = Math.max(0, Math.abs(largest - Bvalue_2) - smallest);
        tmpOrdinates_3 = Math.max(0, Math.abs(largest - Bvalue_3) - smallest);
        tmpOrdinates_4 = Math.max(0, Math.abs(largest - Bvalue_4) - smallest);
        tmpOrdinates_5 = Math.max(0, Math.abs(largest - Bvalue_5) - smallest);
        tmpOrdinates_6 = Math.max(0, Math.abs(largest - Bvalue_6) - smallest);
        tmpOrdinates_7 = Math.max(0, Math.abs(largest - Bvalue_7) - smallest);
        tmpOrdinates_8 = Math.max(0, Math.abs(largest - Bvalue_8) - smallest);
        tmpOrdinates_9 = Math.max(0, Math.abs(largest - Bvalue_9) - smallest);
        tmpOrdinates_10 = Math.max(0, Math.abs(largest - Bvalue_10) - smallest);
        tmpOrdinates_11 = Math.max(0, Math.abs(largest - Bvalue_11) - smallest);
        tmpOrdinates_12 = Math.max(0, Math.abs(largest - Bvalue_12) - smallest);
        tmpOrdinates_13 = Math.max(0, Math.abs(largest - Bvalue_13) - smallest);
        tmpOrdinates_14 = Math.max(0, Math.abs(largest - Bvalue_14) - smallest);
        tmpOrdinates_15 = Math.max(0, Math.abs(largest - Bvalue_15) - smallest);
        tmpOrdinates_16 = Math.max(0, Math.abs(largest - Bvalue_16) - smallest);
        tmpOrdinates_17 = Math.max(0, Math.abs(largest - Bvalue_17) - smallest);
        tmpOrdinates_18 = Math.max(0, Math.abs(largest - Bvalue_18) - smallest);
        tmpOrdinates_19 = Math.max(0, Math.abs(largest - Bvalue_19) - smallest);
        tmpOrdinates_20 = Math.max(0, Math.abs(largest - Bvalue_20) - smallest);
        tmpOrdinates_21 = Math.max(0, Math.abs(largest - Bvalue_21) - smallest);
        tmpOrdinates_22 = Math.max(0, Math.abs(largest - Bvalue_22) - smallest);
        tmpOrdinates_23 = Math.max(0, Math.abs(largest - Bvalue_23) - smallest);
        tmpOrdinates_24 = Math.max(0, Math.abs(largest - Bvalue_24) - smallest);
        tmpOrdinates_25 = Math.max(0, Math.abs(largest - Bvalue_25) - smallest);
        tmpOrdinates_26 = Math.max(0, Math.abs(largest - Bvalue_26) - smallest);
        tmpOrdinates_27 = Math.max(0, Math.abs(largest - Bvalue_27) - smallest);
        tmpOrdinates_28 = Math.max(0, Math.abs(largest - Bvalue_28) - smallest);
        tmpOrdinates_29 = Math.max(0, Math.abs(largest - Bvalue_29) - smallest);
        tmpOrdinates_30 = Math.max(0, Math.abs(largest - Bvalue_30) - smallest);
        tmpOrdinates_31 = Math.max(0, Math.abs(largest - Bvalue_31) - smallest);
        tmpOrdinates_32 = Math.max(0, Math.abs(largest - Bvalue_32) - smallest);
        tmpOrdinates_33 = Math.max(0, Math.abs(largest - Bvalue_33) - smallest);
        tmpOrdinates_34 = Math.max(0, Math.abs(largest - Bvalue_34) - smallest);
        tmpOrdinates_35 = Math.max(0, Math.abs(largest - Bvalue_35) - smallest);
        tmpOrdinates_36 = Math.max(0, Math.abs(largest - Bvalue_36) - smallest);
        tmpOrdinates_37 = Math.max(0, Math.abs(largest - Bvalue_37) - smallest);
        tmpOrdinates_38 = Math.max(0, Math.abs(largest - Bvalue_38) - smallest);
        tmpOrdinates_39 = Math.max(0, Math.abs(largest - Bvalue_39) - smallest);
        tmpOrdinates_40 = Math.max(0, Math.abs(largest - Bvalue_40) - smallest);
        tmpOrdinates_41 = Math.max(0, Math.abs(largest - Bvalue_41) - smallest);
        tmpOrdinates_42 = Math.max(0, Math.abs(largest - Bvalue_42) - smallest);
        tmpOrdinates_43 = Math.max(0, Math.abs(largest - Bvalue_43) - smallest);
        tmpOrdinates_44 = Math.max(0, Math.abs(largest - Bvalue_44) - smallest);
        tmpOrdinates_45 = Math.max(0, Math.abs(largest - Bvalue_45) - smallest);
        tmpOrdinates_46 = Math.max(0, Math.abs(largest - Bvalue_46) - smallest);
        tmpOrdinates_47 = Math.max(0, Math.abs(largest - Bvalue_47) - smallest);
        tmpOrdinates_48 = Math.max(0, Math.abs(largest - Bvalue_48) - smallest);
        tmpOrdinates_49 = Math.max(0, Math.abs(largest - Bvalue_49) - smallest);
        tmpOrdinates_50 = Math.max(0, Math.abs(largest - Bvalue_50) - smallest);
        tmpOrdinates_51 = Math.max(0, Math.abs(largest - Bvalue_51) - smallest);
        tmpOrdinates_52 = Math.max(0, Math.abs(largest - Bvalue_52) - smallest);
        tmpOrdinates_53 = Math.max(0, Math.abs(largest - Bvalue_53) - smallest);
        tmpOrdinates_54 = Math.max(0, Math.abs(largest - Bvalue_54) - smallest);
        tmpOrdinates_55 = Math.max(0, Math.abs(largest - Bvalue_55) - smallest);
        tmpOrdinates_56 = Math.max(0, Math.abs(largest - Bvalue_56) - smallest);
        tmpOrdinates_57 = Math.max(0, Math.abs(largest - Bvalue_57) - smallest);
        tmpOrdinates_58 = Math.max(0, Math.abs(largest - Bvalue_58) - smallest);
        tmpOrdinates_59 = Math.max(0, Math.abs(largest - Bvalue_59) - smallest);
        tmpOrdinates_60 = Math.max(0, Math.abs(largest - Bvalue_60) - smallest);
        tmpOrdinates_61 = Math.max(0, Math.abs(largest - Bvalue_61) - smallest);
        tmpOrdinates_62 = Math.max(0, Math.abs(largest - Bvalue_62) - smallest);
        tmpOrdinates_63 = Math.max(0, Math.abs(largest - Bvalue_63) - smallest);
        tmpOrdinates_64 = Math.max(0, Math.abs(largest - Bvalue_64) - smallest);
        tmpOrdinates_65 = Math.max(0, Math.abs(largest - Bvalue_65) - smallest);
        tmpOrdinates_66 = Math.max(0, Math.abs(largest - Bvalue_66) - smallest);
        tmpOrdinates_67 = Math.max(0, Math.abs(largest - Bvalue_67) - smallest);
        tmpOrdinates_68 = Math.max(0, Math.abs(largest - Bvalue_68) - smallest);
        tmpOrdinates_69 = Math.max(0, Math.abs(largest - Bvalue_69) - smallest);
        tmpOrdinates_70 = Math.max(0, Math.abs(largest - Bvalue_70) - smallest);
        tmpOrdinates_71 = Math.max(0, Math.abs(largest - Bvalue_71) - smallest);
        tmpOrdinates_72 = Math.max(0, Math.abs(largest - Bvalue_72) - smallest);
        tmpOrdinates_73 = Math.max(0, Math.abs(largest - Bvalue_73) - smallest);
        tmpOrdinates_74 = Math.max(0, Math.abs(largest - Bvalue_74) - smallest);
        tmpOrdinates_75 = Math.max(0, Math.abs(largest - Bvalue_75) - smallest);
        tmpOrdinates_76 = Math.max(0, Math.abs(largest - Bvalue_76) - smallest);
        tmpOrdinates_77 = Math.max(0, Math.abs(largest - Bvalue_77) - smallest);
        tmpOrdinates_78 = Math.max(0, Math.abs(largest - Bvalue_78) - smallest);
        tmpOrdinates_79 = Math.max(0, Math.abs(largest - Bvalue_79) - smallest);
        tmpOrdinates_80 = Math.max(0, Math.abs(largest - Bvalue_80) - smallest);
        tmpOrdinates_81 = Math.max(0, Math.abs(largest - Bvalue_81) - smallest);
        tmpOrdinates_82 = Math.max(0, Math.abs(largest - Bvalue_82) - smallest);
        tmpOrdinates_83 = Math.max(0, Math.abs(largest - Bvalue_83) - smallest);
        tmpOrdinates_84 = Math.max(0, Math.abs(largest - Bvalue_84) - smallest);
        tmpOrdinates_85 = Math.max(0, Math.abs(largest - Bvalue_85) - smallest);
        tmpOrdinates_86 = Math.max(0, Math.abs(largest - Bvalue_86) - smallest);
        tmpOrdinates_87 = Math.max(0, Math.abs(largest - Bvalue_87) - smallest);
        tmpOrdinates_88 = Math.max(0, Math.abs(largest - Bvalue_88) - smallest);
        tmpOrdinates_89 = Math.max(0, Math.abs(largest - Bvalue_89) - smallest);
        tmpOrdinates_90 = Math.max(0, Math.abs(largest - Bvalue_90) - smallest);
        tmpOrdinates_91 = Math.max(0, Math.abs(largest - Bvalue_91) - smallest);
        tmpOrdinates_92 = Math.max(0, Math.abs(largest - Bvalue_92) - smallest);
        tmpOrdinates_93 = Math.max(0, Math.abs(largest - Bvalue_93) - smallest);
        tmpOrdinates_94 = Math.max(0, Math.abs(largest - Bvalue_94) - smallest);
        tmpOrdinates_95 = Math.max(0, Math.abs(largest - Bvalue_95) - smallest);
        tmpOrdinates_96 = Math.max(0, Math.abs(largest - Bvalue_96) - smallest);
        tmpOrdinates_97 = Math.max(0, Math.abs(largest - Bvalue_97) - smallest);
        tmpOrdinates_98 = Math.max(0, Math.abs(largest - Bvalue_98) - smallest);
        tmpOrdinates_99 = Math.max(0, Math.abs(largest - Bvalue_99) - smallest);
        tmpOrdinates_100 = Math.max(0, Math.abs(largest - Bvalue_100) - smallest);
        tmpOrdinates_101 = Math.max(0, Math.abs(largest - Bvalue_101) - smallest);
        tmpOrdinates_102 = Math.max(0, Math.abs(largest - Bvalue_102) - smallest);
        tmpOrdinates_103 = Math.max(0, Math.abs(largest - Bvalue_103) - smallest);
        tmpOrdinates_104 = Math.max(0, Math.abs(largest - Bvalue_104) - smallest);
        tmpOrdinates_105 = Math.max(0, Math.abs(largest - Bvalue_105) - smallest);
        tmpOrdinates_106 = Math.max(0, Math.abs(largest - Bvalue_106) - smallest);
        tmpOrdinates_107 = Math.max(0, Math.abs(largest - Bvalue_107) - smallest);
        tmpOrdinates_108 = Math.max(0, Math.abs(largest - Bvalue_108) - smallest);
        tmpOrdinates_109 = Math.max(0, Math.abs(largest - Bvalue_109) - smallest);
        tmpOrdinates_110 = Math.max(0, Math.abs(largest - Bvalue_110) - smallest);
        tmpOrdinates_111 = Math.max(0, Math.abs(largest - Bvalue_111) - smallest);
        tmpOrdinates_112 = Math.max(0, Math.abs(largest - Bvalue_112) - smallest);
        tmpOrdinates_113 = Math.max(0, Math.abs(largest - Bvalue_113) - smallest);
        tmpOrdinates_114 = Math.max(0, Math.abs(largest - Bvalue_114) - smallest);
        tmpOrdinates_115 = Math.max(0, Math.abs(largest - Bvalue_115) - smallest);
        tmpOrdinates_116 = Math.max(0, Math.abs(largest - Bvalue_116) - smallest);
        tmpOrdinates_117 = Math.max(0, Math.abs(largest - Bvalue_117) - smallest);
        tmpOrdinates_118 = Math.max(0, Math.abs(largest - Bvalue_118) - smallest);
        tmpOrdinates_119 = Math.max(0, Math.abs(largest - Bvalue_119) - smallest);
        tmpOrdinates_120 = Math.max(0, Math.abs(largest - Bvalue_120) - smallest);
        tmpOrdinates_121 = Math.max(0, Math.abs(largest - Bvalue_121) - smallest);
        tmpOrdinates_122 = Math.max(0, Math.abs(largest - Bvalue_122) - smallest);
        tmpOrdinates_123 = Math.max(0, Math.abs(largest - Bvalue_123) - smallest);
        tmpOrdinates_124 = Math.max(0, Math.abs(largest - Bvalue_124) - smallest);
        tmpOrdinates_125 = Math.max(0, Math.abs(largest - Bvalue_125) - smallest);
        tmpOrdinates_126 = Math.max(0, Math.abs(largest - Bvalue_126) - smallest);
        tmpOrdinates_127 = Math.max(0, Math.abs(largest - Bvalue_127) - smallest);
        tmpOrdinates_128 = Math.max(0, Math.abs(largest - Bvalue_128) - smallest);
    }

    /**
     * Copies the ordinates into an array so the loop below can step through them by
     * arrayIncrement.
     */
    private void showOrdinatesArray() {
        double[] tmpList = new double[129];
        tmpList[0] = tmpOrdinates_0;
        tmpList[1] = tmpOrdinates_1;
        tmpList[2] = tmpOrdinates_2;
        tmpList[3] = tmpOrdinates_3;
        tmpList[4] = tmpOrdinates_4;
        tmpList[5] = tmpOrdinates_5;
        tmpList[6] = tmpOrdinates_6;
        tmpList[7] = tmpOrdinates_7;
        tmpList[8] = tmpOrdinates_8;
        tmpList[9] = tmpOrdinates_9;
        tmpList[10] = tmpOrdinates_10;
        tmpList[11] = tmpOrdinates_11;
        tmpList[12] = tmpOrdinates_12;
        tmpList[13] = tmpOrdinates_13;
        tmpList[14] = tmpOrdinates_14;
        tmpList[15] = tmpOrdinates_15;
        tmpList[16] = tmpOrdinates_16;
        tmpList[17] = tmpOrdinates_17;
        tmpList[18] = tmpOrdinates_18;
        tmpList[19] = tmpOrdinates_19;
        tmpList[20] = tmpOrdinates_20;
        tmpList[21] = tmpOrdinates_21;
        tmpList[22] = tmpOrdinates_22;
        tmpList[23] = tmpOrdinates_23;
        tmpList[24] = tmpOrdinates_24;
        tmpList[25] = tmpOrdinates_25;
        tmpList[26] = tmpOrdinates_26;
        tmpList[27] = tmpOrdinates_27;
        tmpList[28] = tmpOrdinates_28;
        tmpList[29] = tmpOrdinates_29;
        tmpList[30] = tmpOrdinates_30;
        tmpList[31] = tmpOrdinates_31;
        tmpList[32] = tmpOrdinates_32;
        tmpList[33] = tmpOrdinates_33;
        tmpList[34] = tmpOrdinates_34;
        tmpList[35] = tmpOrdinates_35;
        tmpList[36] = tmpOrdinates_36;
        tmpList[37] = tmpOrdinates_37;
        tmpList[38] = tmpOrdinates_38;
        tmpList[39] = tmpOrdinates_39;
        tmpList[40] = tmpOrdinates_40;
        tmpList[41] = tmpOrdinates_41;
        tmpList[42] = tmpOrdinates_42;
        tmpList[43] = tmpOrdinates_43;
        tmpList[44] = tmpOrdinates_44;
        tmpList[45] = tmpOrdinates_45;
        tmpList[46] = tmpOrdinates_46;
        tmpList[47] = tmpOrdinates_47;
        tmpList[48] = tmpOrdinates_48;
        tmpList[49] = tmpOrdinates_49;
        tmpList[50] = tmpOrdinates_50;
        tmpList[51] = tmpOrdinates_51;
        tmpList[52] = tmpOrdinates_52;
        tmpList[53] = tmpOrdinates_53;
        tmpList[54] = tmpOrdinates_54;
        tmpList[55] = tmpOrdinates_55;
        tmpList[56] = tmpOrdinates_56;
        tmpList[57] = tmpOrdinates_57;
        tmpList[58] = tmpOrdinates_58;
        tmpList[59] = tmpOrdinates_59;
        tmpList[60] = tmpOrdinates_60;
        tmpList[61] = tmpOrdinates_61;
        tmpList[62] = tmpOrdinates_62;
        tmpList[63] = tmpOrdinates_63;
        tmpList[64] = tmpOrdinates_64;
        tmpList[65] = tmpOrdinates_65;
        tmpList[66] = tmpOrdinates_66;
        tmpList[67] = tmpOrdinates_67;
        tmpList[68] = tmpOrdinates_68;
        tmpList[69] = tmpOrdinates_69;
        tmpList[70] = tmpOrdinates_70;
        tmpList[71] = tmpOrdinates_71;
        tmpList[72] = tmpOrdinates_72;
        tmpList[73] = tmpOrdinates_73;
        tmpList[74] = tmpOrdinates_74;
        tmpList[75] = tmpOrdinates_75;
        tmpList[76] = tmpOrdinates_76;
        tmpList[77] = tmpOrdinates_77;
        tmpList[78] = tmpOrdinates_78;
        tmpList[79] = tmpOrdinates_79;
        tmpList[80] = tmpOrdinates_80;
        tmpList[81] = tmpOrdinates_81;
        tmpList[82] = tmpOrdinates_82;
        tmpList[83] = tmpOrdinates_83;
        tmpList[84] = tmpOrdinates_84;
        tmpList[85] = tmpOrdinates_85;
        tmpList[86] = tmpOrdinates_86;
        tmpList[87] = tmpOrdinates_87;
        tmpList[88] = tmpOrdinates_88;
        tmpList[89] = tmpOrdinates_89;
        tmpList[90] = tmpOrdinates_90;
        tmpList[91] = tmpOrdinates_91;
        tmpList[92] = tmpOrdinates_92;
        tmpList[93] = tmpOrdinates_93;
        tmpList[94] = tmpOrdinates_94;
        tmpList[95] = tmpOrdinates_95;
        tmpList[96] = tmpOrdinates_96;
        tmpList[97] = tmpOrdinates_97;
        tmpList[98] = tmpOrdinates_98;
        tmpList[99] = tmpOrdinates_99;
        tmpList[100] = tmpOrdinates_100;
        tmpList[101] = tmpOrdinates_101;
        tmpList[102] = tmpOrdinates_102;
        tmpList[103] = tmpOrdinates_103;
        tmpList[104] = tmpOrdinates_104;
        tmpList[105] = tmpOrdinates_105;
        tmpList[106] = tmpOrdinates_106;
        tmpList[107] = tmpOrdinates_107;
        tmpList[108] = tmpOrdinates_108;
        tmpList[109] = tmpOrdinates_109;
        tmpList[110] = tmpOrdinates_110;
        tmpList[111] = tmpOrdinates_111;
        tmpList[112] = tmpOrdinates_112;
        tmpList[113] = tmpOrdinates_113;
        tmpList[114] = tmpOrdinates_114;
        tmpList[115] = tmpOrdinates_115;
        tmpList[116] = tmpOrdinates_116;
        tmpList[117] = tmpOrdinates_117;
        tmpList[118] = tmpOrdinates_118;
        tmpList[119] = tmpOrdinates_119;
        tmpList[120] = tmpOrdinates_120;
        tmpList[121] = tmpOrdinates_121;
        tmpList[122] = tmpOrdinates_122;
        tmpList[123] = tmpOrdinates_123;
        tmpList[124] = tmpOrdinates_124;
        tmpList[125] = tmpOrdinates_125;
        tmpList[126] = tmpOrdinates_126;
        tmpList[127] = tmpOrdinates_127;
        tmpList[128] = tmpOrdinates_128;

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // Starting at 0 and stepping by the stride over 129 entries gives 129, 65, 33, 17 or 9
        // rows, always ending at index 128. The row label is read from the title array for that
        // stride at the full index i, so each title array is read up to index 128.
        for (int i = 0; i < tmpList.length; i += arrayIncrement) {
            HashMap<String, String> map = new HashMap<String, String>();
            if (arrayIncrement == 1) {
                map.put("rowid", OrdinatesArrays.Title128[i] + ".");
            }
            if (arrayIncrement == 2) {
                map.put("rowid", OrdinatesArrays.Title64[i] + ".");
            }
            if (arrayIncrement == 4) {
                map.put("rowid", OrdinatesArrays.Title32[i] + ".");
            }
            if (arrayIncrement == 8) {
                map.put("rowid", OrdinatesArrays.Title16[i] + ".");
            }
            if (arrayIncrement == 16) {
                map.put("rowid", OrdinatesArrays.Title8[i] + ".");
            }

            // Imperial values shown in cm or mm are multiplied by 25.4 into mm before formatting,
            // so 1.5 becomes 38.1 and the decimal column shows "38.1000". Metric values shown in
            // feet or inches are divided by 25.4. Any other combination is formatted as stored.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                // RESULTS 1 CONVERTED TO mm AND cm
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(tmpList[i] * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(tmpList[i] * 25.4));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(tmpList[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                // RESULTS 1 CONVERTED TO INCH AND FEET
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(tmpList[i] / 25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(tmpList[i] / 25.4));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(tmpList[i] / 25.4));
            } else {
                // RESULTS 1 NORMAL FORMAT USED
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(tmpList[i]));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(tmpList[i]));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(tmpList[i]));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(tmpList[i]));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(tmpList[i]));
            }
            fillMaps.add(map);
        }
        adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.support1_list_3columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the current item from ListView
                View view = super.getView(position, convertView, parent);
                // Rows are shaded by position parity, with even rows lighter; the spacing and
                // chart lists use the same two shades.
                if (position % 2 == 0) {
                    // Set a background color for ListView regular row/item
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    // Set the background color for alternate row/item
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }

        };
        // Setting a new adapter replaces the old rows, so a change of stride or format redraws the
        // whole list.
        lvOrdinates.setAdapter(adapterOrdinates);
    }

    /**
     * Builds the line spacing list and its title: the support circumference split into 128 /
     * arrayIncrement equal steps, listed as running totals.
     */
    private void resultsSpacingArray() {
        tvSpacingOutputTitle.setText(("Line Spacing & Running Length"));

        // The step length appears in the title only after a result; without one, the title keeps
        // the plain text set above.
        if (CalculationWorked) {
            double lineSpacing = 0;
            if (arrayIncrement == 1) {
                // SupportOD 6.625 at stride 8 gives 16 steps: 6.625 x pi is about 20.813, so each
                // step is about 1.3008.
                lineSpacing = (SupportOD * Math.PI) / 128;
            }
            if (arrayIncrement == 2) {
                lineSpacing = (SupportOD * Math.PI) / 64;
            }
            if (arrayIncrement == 4) {
                lineSpacing = (SupportOD * Math.PI) / 32;
            }
            if (arrayIncrement == 8) {
                lineSpacing = (SupportOD * Math.PI) / 16;
            }
            if (arrayIncrement == 16) {
                lineSpacing = (SupportOD * Math.PI) / 8;
            }
            String msg = "Line Spacing : ";
            if (FormatUsed.equals("mm")) {
                // The step is converted the same way as the list rows: times 25.4 from imperial
                // into cm or mm, and divided by 25.4 from metric into inches or feet.
                msg = msg + conv.getMmString(UnitsUsed.equals("imperial") ? lineSpacing * 25.4 : lineSpacing);
            }
            if (FormatUsed.equals("cm")) {
                msg = msg + conv.getCmString(UnitsUsed.equals("imperial") ? lineSpacing * 25.4 : lineSpacing);
            }
            if (FormatUsed.equals("inch")) {
                msg = msg + conv.getInchString(UnitsUsed.equals("metric") ? lineSpacing / 25.4 : lineSpacing);
            }
            if (FormatUsed.equals("feet")) {
                msg = msg + conv.getFeetString(UnitsUsed.equals("metric") ? lineSpacing / 25.4 : lineSpacing);
            }
            msg = msg + " & Running Length";
            tvSpacingOutputTitle.setText((msg));
        }

        // There is one more row than steps, so the running length goes from 0 at the first line to
        // the full circumference at the last.
        int rowCount = 0;
        if (arrayIncrement == 1) {
            rowCount = 129;
        }
        if (arrayIncrement == 2) {
            rowCount = 65;
        }
        if (arrayIncrement == 4) {
            rowCount = 33;
        }
        if (arrayIncrement == 8) {
            rowCount = 17;
        }
        if (arrayIncrement == 16) {
            rowCount = 9;
        }
        arrayLineSpacing = new double[rowCount];

        // The step is recomputed outside the guard, and the array below uses it only when
        // CalculationWorked is true.
        double lineSpacing = 0;
        if (arrayIncrement == 1) {
            lineSpacing = (SupportOD * Math.PI) / 128;
        }
        if (arrayIncrement == 2) {
            lineSpacing = (SupportOD * Math.PI) / 64;
        }
        if (arrayIncrement == 4) {
            lineSpacing = (SupportOD * Math.PI) / 32;
        }
        if (arrayIncrement == 8) {
            lineSpacing = (SupportOD * Math.PI) / 16;
        }
        if (arrayIncrement == 16) {
            lineSpacing = (SupportOD * Math.PI) / 8;
        }
        // Row k holds k steps. Element 1 is one step, the loop fills elements 2 up to the
        // second-to-last, and the last adds one more step; with 9 rows the last is 8 steps, the
        // whole circumference. Without a result, the new array keeps Java's default zeros, so
        // every row shows 0.
        arrayLineSpacing[0] = 0;
        if (CalculationWorked) {
            arrayLineSpacing[1] = lineSpacing;
            for (int i = 2; i < arrayLineSpacing.length - 1; i++) {
                arrayLineSpacing[i] = arrayLineSpacing[i - 1] + lineSpacing;
            }
            arrayLineSpacing[arrayLineSpacing.length - 1] = arrayLineSpacing[arrayLineSpacing.length - 2] + lineSpacing;
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < arrayLineSpacing.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            // Spacing rows are labelled by their plain index with a colon, unlike the ordinate
            // titles.
            map.put("rowid", (i) + ":");

            // Same conversion rules as the ordinate list: a factor of 25.4 between inches and mm.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                // RESULTS 1 CONVERTED TO mm AND cm
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                // RESULTS 1 CONVERTED TO INCH AND FEET
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i] / 25.4));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i] / 25.4));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] / 25.4));
            } else {
                // RESULTS 1 NORMAL FORMAT USED
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i]));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i]));
                }
                // RESULTS 2 FOR DECIMALS ONLY
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]));
            }
            fillMaps.add(map);

        }
        // Uses its own row layout with the same three view ids and the same parity shading as the
        // ordinate list.
        adapterLineSpacing = new SimpleAdapter(context, fillMaps, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the current item from ListView
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    // Set a background color for ListView regular row/item
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    // Set the background color for alternate row/item
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }

        };
        lvLineSpacing.setAdapter(adapterLineSpacing);
    }

    /**
     * Resets the inputs and all computed values, marks that no result exists, and redraws both
     * lists with zeros. useWithAValue and UseWithAnsA are left for GetInputData to recompute on
     * the next press.
     */
    private void setValuesToZero() {
        InputFittingOD.setText("");
        InputFittingRadius.setText("");
        InputSupportOD.setText("");
        InputWallThickness.setText("");

        InputFittingOD.setText("");
        InputFittingRadius.setText("");
        InputSupportOD.setText("");
        InputWallThickness.setText("");
        InputOffsetCOP.setText("");
        InputOffsetJ.setText("");
        InputAngleAB.setText("");
        InputOffsetD.setText("");

        // Clearing this lifts the locks on the offset shift and unit buttons and stops later
        // button presses from recomputing results.
        CalculationWorked = false;

        // Reset so that no field stays red from an earlier failed check.
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        FittingOD = 0;
        FittingRadius = 0;
        SupportOD = 0;
        SupportID = 0;
        WallThickness = 0;
        OffsetJ = 0;
        smallest = 0;
        largest = 0;

        // The point values are zeroed so that a later redraw before a new calculation shows zeros
        // rather than the old layout.
        Bvalue_0 = 0;
        Bvalue_1 = 0;
        Bvalue_2 = 0;
        Bvalue_3 = 0;
        Bvalue_4 = 0;
        Bvalue_5 = 0;
        Bvalue_6 = 0;
        Bvalue_7 = 0;
        Bvalue_8 = 0;
        Bvalue_9 = 0;
        Bvalue_10 = 0;
        Bvalue_11 = 0;
        Bvalue_12 = 0;
        Bvalue_13 = 0;
        Bvalue_14 = 0;
        Bvalue_15 = 0;
        Bvalue_16 = 0;
        Bvalue_17 = 0;
        Bvalue_18 = 0;
        Bvalue_19 = 0;
        Bvalue_20 = 0;
        Bvalue_21 = 0;
        Bvalue_22 = 0;
        Bvalue_23 = 0;
        Bvalue_24 = 0;
        Bvalue_25 = 0;
        Bvalue_26 = 0;
        Bvalue_27 = 0;
        Bvalue_28 = 0;
        Bvalue_29 = 0;
        Bvalue_30 = 0;
        Bvalue_31 = 0;
        Bvalue_32 = 0;
        Bvalue_33 = 0;
        Bvalue_34 = 0;
        Bvalue_35 = 0;
        Bvalue_36 = 0;
        Bvalue_37 = 0;
        Bvalue_38 = 0;
        Bvalue_39 = 0;
        Bvalue_40 = 0;
        Bvalue_41 = 0;
        Bvalue_42 = 0;
        Bvalue_43 = 0;
        Bvalue_44 = 0;
        Bvalue_45 = 0;
        Bvalue_46 = 0;
        Bvalue_47 = 0;
        Bvalue_48 = 0;
        Bvalue_49 = 0;
        Bvalue_50 = 0;
        Bvalue_51 = 0;
        Bvalue_52 = 0;
        Bvalue_53 = 0;
        Bvalue_54 = 0;
        Bvalue_55 = 0;
        Bvalue_56 = 0;
        Bvalue_57 = 0;
        Bvalue_58 = 0;
        Bvalue_59 = 0;
        Bvalue_60 = 0;
        Bvalue_61 = 0;
        Bvalue_62 = 0;
        Bvalue_63 = 0;
        Bvalue_64 = 0;
        Bvalue_65 = 0;
        Bvalue_66 = 0;
        Bvalue_67 = 0;
        Bvalue_68 = 0;
        Bvalue_69 = 0;
        Bvalue_70 = 0;
        Bvalue_71 = 0;
        Bvalue_72 = 0;
        Bvalue_73 = 0;
        Bvalue_74 = 0;
        Bvalue_75 = 0;
        Bvalue_76 = 0;
        Bvalue_77 = 0;
        Bvalue_78 = 0;
        Bvalue_79 = 0;
        Bvalue_80 = 0;
        Bvalue_81 = 0;
        Bvalue_82 = 0;
        Bvalue_83 = 0;
        Bvalue_84 = 0;
        Bvalue_85 = 0;
        Bvalue_86 = 0;
        Bvalue_87 = 0;
        Bvalue_88 = 0;
        Bvalue_89 = 0;
        Bvalue_90 = 0;
        Bvalue_91 = 0;
        Bvalue_92 = 0;
        Bvalue_93 = 0;
        Bvalue_94 = 0;
        Bvalue_95 = 0;
        Bvalue_96 = 0;
        Bvalue_97 = 0;
        Bvalue_98 = 0;
        Bvalue_99 = 0;
        Bvalue_100 = 0;
        Bvalue_101 = 0;
        Bvalue_102 = 0;
        Bvalue_103 = 0;
        Bvalue_104 = 0;
        Bvalue_105 = 0;
        Bvalue_106 = 0;
        Bvalue_107 = 0;
        Bvalue_108 = 0;
        Bvalue_109 = 0;
        Bvalue_110 = 0;
        Bvalue_111 = 0;
        Bvalue_112 = 0;
        Bvalue_113 = 0;
        Bvalue_114 = 0;
        Bvalue_115 = 0;
        Bvalue_116 = 0;
        Bvalue_117 = 0;
        Bvalue_118 = 0;
        Bvalue_119 = 0;
        Bvalue_120 = 0;
        Bvalue_121 = 0;
        Bvalue_122 = 0;
        Bvalue_123 = 0;
        Bvalue_124 = 0;
        Bvalue_125 = 0;
        Bvalue_126 = 0;
        Bvalue_127 = 0;
        Bvalue_128 = 0;

        tmpOrdinates_0 = 0;
        tmpOrdinates_1 = 0;
        tmpOrdinates_2 = 0;
        tmpOrdinates_3 = 0;
        tmpOrdinates_4 = 0;
        tmpOrdinates_5 = 0;
        tmpOrdinates_6 = 0;
        tmpOrdinates_7 = 0;
        tmpOrdinates_8 = 0;
        tmpOrdinates_9 = 0;
        tmpOrdinates_10 = 0;
        tmpOrdinates_11 = 0;
        tmpOrdinates_12 = 0;
        tmpOrdinates_13 = 0;
        tmpOrdinates_14 = 0;
        tmpOrdinates_15 = 0;
        tmpOrdinates_16 = 0;
        tmpOrdinates_17 = 0;
        tmpOrdinates_18 = 0;
        tmpOrdinates_19 = 0;
        tmpOrdinates_20 = 0;
        tmpOrdinates_21 = 0;
        tmpOrdinates_22 = 0;
        tmpOrdinates_23 = 0;
        tmpOrdinates_24 = 0;
        tmpOrdinates_25 = 0;
        tmpOrdinates_26 = 0;
        tmpOrdinates_27 = 0;
        tmpOrdinates_28 = 0;
        tmpOrdinates_29 = 0;
        tmpOrdinates_30 = 0;
        tmpOrdinates_31 = 0;
        tmpOrdinates_32 = 0;
        tmpOrdinates_33 = 0;
        tmpOrdinates_34 = 0;
        tmpOrdinates_35 = 0;
        tmpOrdinates_36 = 0;
        tmpOrdinates_37 = 0;
        tmpOrdinates_38 = 0;
        tmpOrdinates_39 = 0;
        tmpOrdinates_40 = 0;
        tmpOrdinates_41 = 0;
        tmpOrdinates_42 = 0;
        tmpOrdinates_43 = 0;
        tmpOrdinates_44 = 0;
        tmpOrdinates_45 = 0;
        tmpOrdinates_46 = 0;
        tmpOrdinates_47 = 0;
        tmpOrdinates_48 = 0;
        tmpOrdinates_49 = 0;
        tmpOrdinates_50 = 0;
        tmpOrdinates_51 = 0;
        tmpOrdinates_52 = 0;
        tmpOrdinates_53 = 0;
        tmpOrdinates_54 = 0;
        tmpOrdinates_55 = 0;
        tmpOrdinates_56 = 0;
        tmpOrdinates_57 = 0;
        tmpOrdinates_58 = 0;
        tmpOrdinates_59 = 0;
        tmpOrdinates_60 = 0;
        tmpOrdinates_61 = 0;
        tmpOrdinates_62 = 0;
        tmpOrdinates_63 = 0;
        tmpOrdinates_64 = 0;
        tmpOrdinates_65 = 0;
        tmpOrdinates_66 = 0;
        tmpOrdinates_67 = 0;
        tmpOrdinates_68 = 0;
        tmpOrdinates_69 = 0;
        tmpOrdinates_70 = 0;
        tmpOrdinates_71 = 0;
        tmpOrdinates_72 = 0;
        tmpOrdinates_73 = 0;
        tmpOrdinates_74 = 0;
        tmpOrdinates_75 = 0;
        tmpOrdinates_76 = 0;
        tmpOrdinates_77 = 0;
        tmpOrdinates_78 = 0;
        tmpOrdinates_79 = 0;
        tmpOrdinates_80 = 0;
        tmpOrdinates_81 = 0;
        tmpOrdinates_82 = 0;
        tmpOrdinates_83 = 0;
        tmpOrdinates_84 = 0;
        tmpOrdinates_85 = 0;
        tmpOrdinates_86 = 0;
        tmpOrdinates_87 = 0;
        tmpOrdinates_88 = 0;
        tmpOrdinates_89 = 0;
        tmpOrdinates_90 = 0;
        tmpOrdinates_91 = 0;
        tmpOrdinates_92 = 0;
        tmpOrdinates_93 = 0;
        tmpOrdinates_94 = 0;
        tmpOrdinates_95 = 0;
        tmpOrdinates_96 = 0;
        tmpOrdinates_97 = 0;
        tmpOrdinates_98 = 0;
        tmpOrdinates_99 = 0;
        tmpOrdinates_100 = 0;
        tmpOrdinates_101 = 0;
        tmpOrdinates_102 = 0;
        tmpOrdinates_103 = 0;
        tmpOrdinates_104 = 0;
        tmpOrdinates_105 = 0;
        tmpOrdinates_106 = 0;
        tmpOrdinates_107 = 0;
        tmpOrdinates_108 = 0;
        tmpOrdinates_109 = 0;
        tmpOrdinates_110 = 0;
        tmpOrdinates_111 = 0;
        tmpOrdinates_112 = 0;
        tmpOrdinates_113 = 0;
        tmpOrdinates_114 = 0;
        tmpOrdinates_115 = 0;
        tmpOrdinates_116 = 0;
        tmpOrdinates_117 = 0;
        tmpOrdinates_118 = 0;
        tmpOrdinates_119 = 0;
        tmpOrdinates_120 = 0;
        tmpOrdinates_121 = 0;
        tmpOrdinates_122 = 0;
        tmpOrdinates_123 = 0;
        tmpOrdinates_124 = 0;
        tmpOrdinates_125 = 0;
        tmpOrdinates_126 = 0;
        tmpOrdinates_127 = 0;
        tmpOrdinates_128 = 0;

        // With CalculationWorked now false, the spacing title is plain, every spacing row is 0,
        // and every ordinate row shows 0 in the current format.
        showOrdinatesArray();
        resultsSpacingArray();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // The cast to MenuBuilder lets the menu show item icons in its overflow list; other menu
        // types are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id hands the activity to a SharingOption method, and the method returns false
        // in every case.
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
        // Back moves to the previous tab; the tab listener then slides the flipper in from the
        // left and updates tabPosition. From the first tab, back closes the activity.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition - 1).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored count so that a change made while the activity was paused applies at
        // the next calculate press.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * This highlights the button for the current ordinate count and redraws both tables at the new
     * count. After a calculation it first recomputes the reference from FindSmallLargest.
     */
    private void setOrdinateButtonColors() {
        SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // The branch is the inverse of the button label: stride 16 lights the 8 button and stride
        // 1 lights the 128 button.
        if (arrayIncrement == 16) {
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 8) {
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 4) {
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 2) {
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else if (arrayIncrement == 1) {
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        // FindSmallLargest must run before GenerateOrdinate, because the reference depends on
        // which points the new stride shows.
        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        showOrdinatesArray();
        resultsSpacingArray();

        // After a result, the ordinates tab is opened to show the redrawn list. Tab 1 is added in
        // onCreate, so requireNonNull finds it.
        if (CalculationWorked) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            Objects.requireNonNull(tab).select();
        }
    }

    /**
     * Highlights the chosen output format. Only the printing changes, so a redraw is enough and
     * the reference is not recomputed.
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

        // Both lists are redrawn only when a result exists. Before that, their rows keep the
        // format they were drawn with.
        if (CalculationWorked) {
            showOrdinatesArray();
        }
        if (CalculationWorked) {
            resultsSpacingArray();
        }
    }

    private void setImperialMetricButtons() {
        // Each system resets the format to its default, inch or mm. It also relabels the chart
        // headers to match the columns the row dialog reads: imperial OD in column 2 and wall in
        // column 4, metric OD in column 3 and wall in column 5.
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));

            ChartColumn2.setText("OD");
            ChartColumn3.setText("ID");
            ChartColumn4.setText("WALL");
            ChartColumn5.setText("WT/FT");
        } else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));

            ChartColumn3.setText("OD");
            ChartColumn4.setText("ID");
            ChartColumn5.setText("WALL");
            ChartColumn2.setText("DN");
        }
        // Called last so that the format highlight and any redraw follow the format just set.
        setFeetInchCmMmButtons();
    }

    private void setLayoutWrapAroundEdgeButtons() {
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

        // Only the image and the highlight change here; onClick rebuilds the ordinates after a
        // result.
        if (LayoutType == 1) { // Ordinates measured to edge of pipe
            EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        } else { // Ordinates wrapped around pipe
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }
    }

    private void setDummylegTrunnion() {
        SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        // The image name is built before the highlight. "1" with "plus" loads
        // support_cop_1plus.png, so each of the six combinations needs its own asset.
        wvInputImage.loadUrl("file:///android_asset/support/support_cop_" + DummyORTrunnion + OffsetShiftCenterLine + ".png");

        if (DummyORTrunnion.equals("1")) {
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

    private void setMinusNonePlusButtons() {
        SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        // Reloaded here because the shift is part of the image name.
        wvInputImage.loadUrl("file:///android_asset/support/support_cop_" + DummyORTrunnion + OffsetShiftCenterLine + ".png");

        if (OffsetShiftCenterLine.equals("minus")) {
            SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // The F/G/H panel appears for both minus and plus. The G and H hints depend on the
            // shift, while the F hint is set by setCenterlineFGHButtons, which onClick calls right
            // after this.
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            if (ButtonSelectedFGH.equals("2")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus));
            }
            if (ButtonSelectedFGH.equals("3")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus));
            }
        }
        if (OffsetShiftCenterLine.equals("none")) {
            SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.GONE);
            // The offset field is cleared because GetInputData ignores it with "none".
            InputOffsetCOP.setText("");
        }
        if (OffsetShiftCenterLine.equals("plus")) {
            SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            if (ButtonSelectedFGH.equals("2")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus));
            }
            if (ButtonSelectedFGH.equals("3")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus));
            }
        }
    }

    /**
     * Highlights the selected F, G or H button, sets the matching hint on the offset field and
     * sets the hint text. With shift "none", the G and H hint text is left as it was.
     */
    private void setCenterlineFGHButtons() {
        // Looked up again by the same ids used in onCreate, so these assignments find the same
        // views.
        InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
        BtnCenterlineHintText = findViewById(R.id.btnCenterlineHintText);

        BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        if (ButtonSelectedFGH.equals("1")) {
            BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintF));
            InputOffsetCOP.setHint(R.string.titleEnterOffsetF);
        }
        if (ButtonSelectedFGH.equals("2")) {
            BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            if (OffsetShiftCenterLine.equals("minus")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus));
            }
            if (OffsetShiftCenterLine.equals("plus")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus));
            }
            InputOffsetCOP.setHint(R.string.titleEnterOffsetG);
        }
        if (ButtonSelectedFGH.equals("3")) {
            BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            if (OffsetShiftCenterLine.equals("minus")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus));
            }
            if (OffsetShiftCenterLine.equals("plus")) {
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus));
            }
            InputOffsetCOP.setHint(R.string.titleEnterOffsetH);
        }
    }

    /**
     * Picks the chart by unit system and schedule label, then rebuilds the chart list. clone on a
     * String[][] copies only the outer array, so the rows are shared with FullChartListArrays; the
     * code here only reads them.
     */
    private void setChartDataArray() {
        if (UnitsUsed.equals("imperial")) {
            // IMPERIAL DATA CHART TO BE USED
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
            // METRIC DATA CHART TO BE USED
            if (setChartArray.equals("5")) {
                // Metric charts use the same labels as imperial charts, so the spinner list works
                // for both systems.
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

        // The five keys map in order to data1 to data5, so column i of each row appears in view
        // data(i+1), whatever header the unit system shows.
        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
        List<HashMap<String, String>> fillChartMaps = new ArrayList<HashMap<String, String>>();
        // Each row needs at least five entries, since indexes 0 to 4 are read.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> chartMaps = new HashMap<String, String>();
            chartMaps.put("rowNPS", "" + chartArrays[i][0]);
            chartMaps.put("rowDN", "" + chartArrays[i][1]);
            chartMaps.put("rowOD", "" + chartArrays[i][2]);
            chartMaps.put("rowID", "" + chartArrays[i][3]);
            chartMaps.put("rowWall", "" + chartArrays[i][4]);
            fillChartMaps.add(chartMaps);
        }

        adapterChartList = new SimpleAdapter(this, fillChartMaps, R.layout.lateral_list_5columns, from, to) {
            // Override getView() to Modify the Each ListView Row
            @Override
            @SuppressWarnings("ConstantConditions")
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the current item from ListView
                View view = super.getView(position, convertView, parent);
                // Rows use the same parity shading as the other lists.
                if (position % 2 == 0) {
                    // Set a background color for ListView regular row/item
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    // Set the background color for alternate row/item
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }

                // These TextViews belong to the row being built, so the dialog copies exactly the
                // text that row shows.
                final TextView textODimperial = view.findViewById(R.id.data2);
                final TextView textODmetric = view.findViewById(R.id.data3);
                final TextView textWallimperial = view.findViewById(R.id.data4);
                final TextView textWallmetric = view.findViewById(R.id.data5);
                // A new listener is set on each getView call, which replaces any listener left on
                // a recycled row.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(SupportCOP.this);
                        dialog.setMessage("SELECT DATA TO INSERT")
                                .setPositiveButton("SUPPORT OD/WALL", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The positive button fills support OD and wall from the
                                        // unit system's columns and returns to the input tab;
                                        // neither value is checked until the next calculate press.
                                        if (UnitsUsed.equals("metric")) {
                                            InputSupportOD.setText(textODmetric.getText().toString());
                                            InputWallThickness.setText(textWallmetric.getText().toString());
                                        } else {
                                            InputWallThickness.setText(textWallimperial.getText().toString());
                                            InputSupportOD.setText(textODimperial.getText().toString());
                                        }
                                        tabLayout.getTabAt(0).select();
                                    }
                                })
                                .setNegativeButton("FITTING OD", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The negative button fills only the fitting OD, from the
                                        // OD column of the current unit system, and returns to the
                                        // input tab.
                                        if (UnitsUsed.equals("metric")) {
                                            InputFittingOD.setText(textODmetric.getText().toString());
                                        } else {
                                            InputFittingOD.setText(textODimperial.getText().toString());
                                        }
                                        tabLayout.getTabAt(0).select();
                                    }
                                });
                        dialog.create().show();
                    }
                });
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

    /**
     * Spinner adapter over the schedule labels. getItemId returns the position, and both views are
     * new TextViews built on each call, so no view is reused.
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
        public View getDropDownView(int position, View view, ViewGroup viewgroup) {
            // Dropdown rows are centred vertically, with black text and 16-pixel padding on each
            // side.
            TextView txt = new TextView(SupportCOP.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner shows the label centred, with the arrow drawable on the right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(SupportCOP.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }
    }
}
