/*
 * Computes and lists cutting ordinates for a pipe support rolled around a larger header pipe by an
 * angle, with the main geometry done by a remote calculation service. GetInputData reads and
 * validates the typed values, derives the support ID and two offsets, and starts GetClass. That
 * task sends a GET request off the UI thread, and parseResult stores the 129 returned B values in
 * fields. onPostExecute then sets CalculationWorked and runs FindSmallLargest, GenerateOrdinate,
 * showOrdinatesArray and resultsSpacingArray in that order. These methods share the Bvalue,
 * tmpOrdinates, smallest and largest fields, so ordinates must be rebuilt before any list is
 * redrawn. The division count, wrap-around or edge layout and display unit only change how the
 * stored values are filtered and formatted, a preferences counter limits calculations, and a
 * fourth tab shows pipe schedule tables.
 */
package pipe.allinone.com.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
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
 * Every button shares the single onClick, which dispatches on view id. The four tabs map one to
 * one onto the ViewFlipper children, so a tab index is also the index of the child it shows.
 */
public class SupportRolledHFbop extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Created anew by each GetClass run in onPreExecute, and dismissed from the UI thread when the
     * request succeeds, the body cannot be parsed, or the connection fails.
     */
    private ProgressDialog progress;

    /**
     * Default shared preferences for the app. The editor is only obtained when a successful
     * calculation decrements the stored counter.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * When this stored text equals the R.string.check resource, calculations are unlimited and
     * FreeCalculations is neither checked nor decremented.
     */
    String isGameOn;
    /**
     * Remaining free calculations. A value of 0 makes Calculate open the support dialog instead of
     * calculating, and onResume reloads it from preferences.
     */
    int FreeCalculations;

    TextView SetData, ClearData;
    TextView SelectDummy, SelectTrunnion;
    TextView SelectOffsetNone, SelectOffsetPlus, SelectOffsetMinus;
    TextView SelectOffsetSideLeft, SelectOffsetSideNone, SelectOffsetSidePlus, SelectOffsetSideRight;
    TextView BtnCenterLineF, BtnCenterLineG, BtnCenterLineH, BtnCenterlineHintText;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    TextView SelectImperial, SelectMetric;
    TextView SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128;
    TextView EdgeOfPipe, WrapAround;
    TextView SelectAngleA, SelectAngleB;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    TextView TitleActualOrdinates, TitleActualValueSpacing, tvSpacingOutputTitle;

    LinearLayout LayoutOffsetConfig, LayoutOffsetConfig2, LayoutOffsetJ, LayoutOffsetD;
    LinearLayout LayoutOffsetsFG, LayoutAngleInput, LayoutDummyTrunnion;

    WebView wvInputImage, wvOrdinateImage, wvLineSpacing;

    EditText InputFittingOD, InputFittingRadius, InputSupportOD, InputWallThickness;
    EditText InputOffsetCOP, InputOffsetD, InputOffsetJ, InputAngleAB;

    ListView lvOrdinates, lvChartList, lvLineSpacing;
    ViewFlipper viewFlipper;
    TabLayout tabLayout;

    /**
     * Only df4 formats output here, for the actual-value column of both result lists. Its minimum
     * is set to four decimals in onCreate, so 1.5 becomes "1.5000".
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");
    Decimal2Fraction dec2frac;
    /**
     * conv turns a number into the rounded text shown in column 1 of the ordinate and spacing
     * lists, with one method per display unit.
     */
    ConvertUnit conv;
    Context context;

    SimpleAdapter adapterOrdinates, adapterChartList, adapterLineSpacing;

    /**
     * Running-length table rebuilt by resultsSpacingArray, with one more entry than there are
     * divisions, for example 17 entries for 16 divisions.
     */
    double[] arrayLineSpacing;
    /**
     * Rows of the selected schedule table. Each row must have at least five columns, because
     * setChartDataArray reads indexes 0 to 4.
     */
    String[][] chartArrays;

    Spinner SpinnerChartSizes;

    /**
     * Parsed inputs plus derived values. SupportID is the support OD less two walls, and
     * UseWithAnsA and useWithAValue are the offsets GetInputData derives from angle B; all of
     * these except raw SupportOD and WallThickness go into the request.
     */
    double FittingOD, FittingRadius, SupportOD, WallThickness, UseWithAnsA, useWithAValue, SupportID;
    /**
     * Sent unchanged as object6 on every request. It is set to 2 in onCreate, and no shown code
     * changes it.
     */
    double Calc_ansA_RightLeft;
    /**
     * After GetInputData, OffsetAngleAB holds angle B in degrees, even when the user typed angle
     * A.
     */
    double OffsetAngleAB, OffsetD, OffsetJ;
    /**
     * Reference values that FindSmallLargest picks from the rows currently shown. One of the two
     * is forced to zero, depending on LayoutType.
     */
    double smallest, largest;
    /**
     * Ordinates 0 to 128 derived by GenerateOrdinate from the B values and the reference value.
     * showOrdinatesArray reads every arrayIncrement-th one.
     */
    double tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8, tmpOrdinates_9, tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19, tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23, tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29, tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32;
    double tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39, tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49, tmpOrdinates_50, tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59, tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63, tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70, tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79, tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88, tmpOrdinates_89, tmpOrdinates_90, tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99, tmpOrdinates_100, tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103, tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110, tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119, tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128;
    /**
     * The 129 raw values actual0 to actual128 from the service response, stored in the same index
     * order.
     */
    double Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9, Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19, Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23, Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29, Bvalue_30, Bvalue_31, Bvalue_32;
    double Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39, Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49, Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63, Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79, Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89, Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100, Bvalue_101, Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119, Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128;

    /**
     * arrayIncrement is the stride through the 129 values. Strides 1, 2, 4, 8 and 16 give 128, 64,
     * 32, 16 and 8 divisions and 129, 65, 33, 17 and 9 rows. tabPosition is the last selected tab,
     * used for the slide direction and the back button.
     */
    int arrayIncrement, tabPosition;

    /**
     * ButtonAngleABSelected is "A" or "B" and decides whether the typed angle is converted.
     * SupportTypeLeftRight is "right" or "left" and only picks the input diagram.
     */
    String DummyORTrunnion,OffsetShiftCenterLine,OffsetShiftSideOfPipe,SupportTypeLeftRight,isCOPorSide,ButtonSelectedFGH,ButtonAngleABSelected;
    /**
     * UnitsUsed ("imperial" or "metric") is the system the inputs and B values are in. FormatUsed
     * ("feet", "inch", "cm" or "mm") is the display unit. setChartArray is the schedule label
     * chosen in the spinner.
     */
    String UnitsUsed, FormatUsed, setChartArray;

    /**
     * True only after a response was parsed and its error flag was not 1. It gates every redraw of
     * results and the unit-system switch, and setValuesToZero resets it.
     */
    Boolean CalculationWorked;

    /**
     * error holds the response's error field as text, which onPostExecute parses as a number.
     * urlParameters keeps the last query string that was built.
     */
    String error,urlParameters, SharingTitle;

    String urlApp;
    String closeApp;

    String setPipeArray;
    // Names the input diagrams, support_boproll_right.png and support_boproll_left.png.
    String RollImage = "boproll";

    /**
     * 0 selects the wrap-around layout and 1 the edge-of-pipe layout. It is compared with exact
     * equality against 1, so any other value behaves as wrap-around.
     */
    double LayoutType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because every findViewById below searches inside it.
        setContentView(R.layout.support2_parent);

        getSupportActionBar();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0 when nothing is stored yet. In that case a calculation is only possible
        // when the isGameOn flag matches.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        context = this;

        // Must be false before setValuesToZero and setOrdinateButtonColors run below, because both
        // skip result work and tab switching while it is false.
        CalculationWorked = false;

        // Starting state is imperial inputs shown in inches, wrap-around layout, the Input tab,
        // 128 divisions, schedule "5", angle A and the right-hand diagram. The styling helpers
        // called later paint this state.
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        LayoutType = 0;
        tabPosition = 0;
        arrayIncrement = 1;
        setChartArray = "5";
        OffsetShiftCenterLine = "none";
        ButtonSelectedFGH = "1";
        DummyORTrunnion = "1";
        OffsetShiftSideOfPipe = "none";
        SupportTypeLeftRight = "right";
        isCOPorSide = "side";
        // Fixed mode value that goes out as object6 with every request.
        Calc_ansA_RightLeft = 2;
        ButtonAngleABSelected ="A";

        // Each pattern allows at most as many decimals as it has # signs. Setting the minimum to
        // the same count fixes the decimals, so df4 always prints four.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        SelectDummy = (TextView) findViewById(R.id.selectDummyLeg);
        // The two support-type buttons are relabelled as roll directions. Their clicks set
        // SupportTypeLeftRight, which setSettingsImage uses to pick the diagram.
        SelectDummy.setText("ROLL LEFT");
        SelectTrunnion = (TextView) findViewById(R.id.selectTrunnion);
        SelectTrunnion.setText("ROLL RIGHT");
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);


        LayoutOffsetConfig = (LinearLayout) findViewById(R.id.layoutOffsetConfig);
        // These offset sections stay hidden on this screen. Their EditTexts are still cleared and
        // restyled by setValuesToZero, so the layout must contain them.
        LayoutOffsetConfig.setVisibility(View.GONE);
        SelectOffsetNone = (TextView) findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = (TextView) findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = (TextView) findViewById(R.id.selectOffsetMinus);
        SelectOffsetNone.setOnClickListener(this);
        SelectOffsetPlus.setOnClickListener(this);
        SelectOffsetMinus.setOnClickListener(this);

        LayoutOffsetConfig2 = (LinearLayout) findViewById(R.id.layoutOffsetConfig2);
        LayoutOffsetConfig2.setVisibility(View.GONE);
        SelectOffsetSideLeft = (TextView) findViewById(R.id.selectOffsetSideLeft);
        SelectOffsetSideNone = (TextView) findViewById(R.id.selectOffsetSideNone);
        SelectOffsetSidePlus = (TextView) findViewById(R.id.selectOffsetSidePlus);
        SelectOffsetSideRight = (TextView) findViewById(R.id.selectOffsetSideRight);
        SelectOffsetSideLeft.setOnClickListener(this);
        SelectOffsetSideNone.setOnClickListener(this);
        SelectOffsetSidePlus.setOnClickListener(this);
        SelectOffsetSideRight.setOnClickListener(this);


        LayoutOffsetsFG = (LinearLayout) findViewById(R.id.layoutOffsetsFG);
        LayoutOffsetsFG.setVisibility(View.GONE);
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterLineF = (TextView) findViewById(R.id.btnCenterlineF);
        BtnCenterLineG = (TextView) findViewById(R.id.btnCenterlineG);
        BtnCenterLineH = (TextView) findViewById(R.id.btnCenterlineH);
        BtnCenterlineHintText = (TextView) findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setOnClickListener(this);
        BtnCenterLineG.setOnClickListener(this);
        BtnCenterLineH.setOnClickListener(this);

        LayoutOffsetD = (LinearLayout) findViewById(R.id.layoutOffsetD);
        InputOffsetD = (EditText) findViewById(R.id.inputOffsetD);
        LayoutOffsetD.setVisibility(View.GONE);

        LayoutOffsetJ = (LinearLayout) findViewById(R.id.layoutOffsetJ);
        InputOffsetJ = (EditText) findViewById(R.id.inputOffsetJ);
        LayoutOffsetJ.setVisibility(View.GONE);

        LayoutAngleInput = (LinearLayout) findViewById(R.id.layoutAngleInput);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        SelectAngleA = (TextView) findViewById(R.id.btnAngleA);
        SelectAngleB = (TextView) findViewById(R.id.btnAngleB);
        SelectAngleA.setOnClickListener(this);
        SelectAngleB.setOnClickListener(this);


        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);


        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        // Layout choice buttons. Their clicks set LayoutType and, after a calculation, recompute
        // the ordinates against the new reference.
        WrapAround = (TextView) findViewById(R.id.tapWrapAround);
        EdgeOfPipe = (TextView) findViewById(R.id.tapEdgeOfPipe);
        WrapAround.setOnClickListener(this);
        EdgeOfPipe.setOnClickListener(this);

        SelectOrdinate8 = (TextView) findViewById(R.id.rsrOrdinate8);
        SelectOrdinate16 = (TextView) findViewById(R.id.rsrOrdinate16);
        SelectOrdinate32 = (TextView) findViewById(R.id.rsrOrdinate32);
        SelectOrdinate64 = (TextView) findViewById(R.id.rsrOrdinate64);
        SelectOrdinate128 = (TextView) findViewById(R.id.rsrOrdinate128);
        SelectOrdinate8.setOnClickListener(this);
        SelectOrdinate16.setOnClickListener(this);
        SelectOrdinate32.setOnClickListener(this);
        SelectOrdinate64.setOnClickListener(this);
        SelectOrdinate128.setOnClickListener(this);

        TitleActualOrdinates = (TextView)findViewById(R.id.actualValue);
        tvSpacingOutputTitle = (TextView)findViewById(R.id.txtSpacingOutputTitle);
        TitleActualValueSpacing = (TextView)findViewById(R.id.actualValueSpacing);
        // Puts the current display unit, "inch" at start, into the heading of the actual-value
        // column.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,FormatUsed));

        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvChartList = (ListView) findViewById(R.id.listChartResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);

        wvInputImage = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Overview mode with a wide viewport scales the PNG to the view's width. The transparent
        // background lets the layout's colour show around the picture.
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.TRANSPARENT);
        // Starts with the right-hand image to match the initial SupportTypeLeftRight.
        wvInputImage.loadUrl("file:///android_asset/support/support_" + RollImage + "_right.png");

        wvOrdinateImage = (WebView) findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        // This is the wrap-around picture, matching LayoutType 0. setLayoutWrapAroundEdgeButtons
        // swaps it for the edge picture.
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");

        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        InputFittingOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputFittingRadius = (EditText) findViewById(R.id.inputFittingRadius);

        InputSupportOD = (EditText) findViewById(R.id.inputSupportOD);
        InputWallThickness = (EditText) findViewById(R.id.inputSupportWallThickness);

        // setValuesToZero overwrites these resource texts with empty text a few lines below, so
        // the inputs start empty.
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));

        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);

        // This sequence needs every view above to be found already. setValuesToZero redraws the
        // ordinate list, setOrdinateButtonColors also builds the spacing list, and the last two
        // load an image and style buttons.
        setValuesToZero();
        // tabLayout is still unassigned at this point. setOrdinateButtonColors only selects a tab
        // when CalculationWorked is true, and it is false here.
        setOrdinateButtonColors();
        setSettingsImage();
        setAngleABButtons();


        //ORDINATE RESULTS CHART
        String[] data = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS",};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        List dataList = new ArrayList(Arrays.asList(data));
        CustomSpinnerAdapter adp = new CustomSpinnerAdapter(this, (ArrayList<String>) dataList);
        // The adapter keeps this list as its items, and the selected item's text becomes
        // setChartArray.
        SpinnerChartSizes.setAdapter(adp);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label again on each selection and rebuilds the chart list from the
                // table for the current unit system.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });


        // Tab order must match the ViewFlipper child order: 0 Input, 1 Ordinates, 2 Spacing, 3
        // Charts.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Comparing the new index with the stored previous one picks the slide direction.
                // Moving from tab 0 to tab 2 slides in from the right; moving back slides in from
                // the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored before flipping, so the next selection and onBackPressed compare against
                // this tab.
                tabPosition = tabLayout.getSelectedTabPosition();
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });



        lvOrdinates.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent view from claiming the gesture so the ordinate list can scroll
                // inside the flipper. Returning false lets the list still handle the touch itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Spinner adapter over the schedule labels that draws black text. The closed view shows a
     * drop-down arrow on its right, and the open list shows plain padded rows.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(SupportRolledHFbop.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * Collapsed spinner view: centred text with the spinnerarrow1 drawable at its right edge.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(SupportRolledHFbop.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }
    }

    /**
     * Only Calculate contacts the service. Layout, division-count and display-unit choices redraw
     * from the stored B values when a calculation exists.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pressCalculate) {

            // A matching flag allows unlimited calculations. Otherwise a zero counter shows the
            // dialog and nothing is calculated.
            if (isGameOn.equals(getString(R.string.check))) {
                GetInputData();
            } else if (FreeCalculations == 0) {
                SharingOption sharingOption = new SharingOption();
                sharingOption.dialogueSupportPipeTools(this);
            } else {
                GetInputData();
                // The counter is decremented and saved with apply only when CalculationWorked is
                // true at this point.
                if (CalculationWorked) {
                    FreeCalculations = FreeCalculations - 1;
                    editor = preferences.edit();
                    editor.putInt("FreeCalculations", FreeCalculations);
                    editor.apply();
                }
            }

        } else if (id == R.id.pressClear) {

            // Clears inputs and results, then setOrdinateButtonColors rebuilds both lists from the
            // zeroed state while keeping the chosen division count.
            setValuesToZero();
            setOrdinateButtonColors();
            Toast.makeText(SupportRolledHFbop.this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

        } else if (id == R.id.tapEdgeOfPipe) {
            // Edge layout: FindSmallLargest zeroes largest and keeps smallest, so ordinates are
            // measured up from the lowest shown value.
            LayoutType = 1;
            setLayoutWrapAroundEdgeButtons();
            // Recomputing after the button switch makes the list reflect the new reference value.
            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }

        } else if (id == R.id.tapWrapAround) {

            // Wrap-around layout: FindSmallLargest zeroes smallest and keeps largest, so ordinates
            // are measured down from the highest shown value.
            LayoutType = 0;
            setLayoutWrapAroundEdgeButtons();

            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }

        } else if (id == R.id.btnAngleA) {

            // Only restyles the buttons. The choice takes effect the next time GetInputData reads
            // the angle.
            ButtonAngleABSelected ="A";
            setAngleABButtons();

        } else if (id == R.id.btnAngleB) {
            ButtonAngleABSelected ="B";
            setAngleABButtons();

        } else if (id == R.id.selectDummyLeg) {
            // Changes only the diagram and the button styles. No request parameter depends on this
            // value.
            SupportTypeLeftRight = "right";
            setSettingsImage();

        } else if (id == R.id.selectTrunnion) {
            SupportTypeLeftRight = "left";
            setSettingsImage();

        } else if (id == R.id.convertFtIn) {
            // In feet the actual column stays in inches, because the conversions only tell
            // inch-based formats from millimetre-based ones.
            FormatUsed = "feet";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertCm) {
            // cm and mm both label the actual column in millimetres, which is the unit
            // showOrdinatesArray writes there.
            FormatUsed = "cm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.rsrOrdinate8) {
            // The stride is the inverse of the division count. 8 divisions take every 16th of the
            // 129 values, so the rows are indexes 0, 16, …, 128.
            arrayIncrement = 16;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate16) {
            arrayIncrement = 8;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate32) {
            arrayIncrement = 4;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate64) {
            arrayIncrement = 2;
            setOrdinateButtonColors();

        } else if (id == R.id.rsrOrdinate128) {
            arrayIncrement = 1;
            setOrdinateButtonColors();

        } else if (id == R.id.selectImperial) {
            // The switch is refused while results exist in the other system, because the inputs
            // and B values are in that system. The user has to Clear first.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(SupportRolledHFbop.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                // Rebuilds the chart list from the table of the newly chosen unit system.
                setChartDataArray();

            }

        } else if (id == R.id.selectMetric) {
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(SupportRolledHFbop.this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setChartDataArray();
            }
        }
    }

    /**
     * Resets inputs, their backgrounds, the derived values and the results so the next calculation
     * starts clean. Unit, display format, layout and division choices are left alone.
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

        // While this is false, later option changes no longer recompute ordinates until a new
        // calculation succeeds.
        CalculationWorked = false;

        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        FittingOD =0;
        FittingRadius =0;
        SupportOD =0;
        SupportID =0;
        WallThickness =0;
        OffsetJ =0;

        smallest=0;
        largest=0;

        Bvalue_0 =0; Bvalue_1 =0; Bvalue_2 =0; Bvalue_3 =0; Bvalue_4 =0; Bvalue_5 =0; Bvalue_6 =0; Bvalue_7 =0; Bvalue_8 =0; Bvalue_9 =0; Bvalue_10 =0; Bvalue_11 =0; Bvalue_12 =0; Bvalue_13 =0; Bvalue_14 =0; Bvalue_15 =0; Bvalue_16 =0; Bvalue_17 =0; Bvalue_18 =0; Bvalue_19 =0; Bvalue_20 =0; Bvalue_21 =0; Bvalue_22 =0; Bvalue_23 =0; Bvalue_24 =0; Bvalue_25 =0; Bvalue_26 =0; Bvalue_27 =0; Bvalue_28 =0; Bvalue_29 =0; Bvalue_30 =0; Bvalue_31 =0; Bvalue_32 =0;
        Bvalue_33 =0; Bvalue_34 =0; Bvalue_35 =0; Bvalue_36 =0; Bvalue_37 =0; Bvalue_38 =0; Bvalue_39 =0; Bvalue_40 =0; Bvalue_41 =0; Bvalue_42 =0; Bvalue_43 =0; Bvalue_44 =0; Bvalue_45 =0; Bvalue_46 =0; Bvalue_47 =0; Bvalue_48 =0; Bvalue_49 =0; Bvalue_50 =0; Bvalue_51 =0; Bvalue_52 =0; Bvalue_53 =0; Bvalue_54 =0; Bvalue_55 =0; Bvalue_56 =0; Bvalue_57 =0; Bvalue_58 =0; Bvalue_59 =0; Bvalue_60 =0; Bvalue_61 =0; Bvalue_62 =0; Bvalue_63 =0; Bvalue_64 =0;

        // All 129 ordinates are zeroed, so the list redrawn below shows zero in every row.
        tmpOrdinates_0 =0; tmpOrdinates_1 =0; tmpOrdinates_2 =0; tmpOrdinates_3 =0; tmpOrdinates_4 =0; tmpOrdinates_5 =0; tmpOrdinates_6 =0; tmpOrdinates_7 =0; tmpOrdinates_8 =0; tmpOrdinates_9 =0; tmpOrdinates_10 =0; tmpOrdinates_11 =0; tmpOrdinates_12 =0; tmpOrdinates_13 =0; tmpOrdinates_14 =0; tmpOrdinates_15 =0; tmpOrdinates_16 =0; tmpOrdinates_17 =0; tmpOrdinates_18 =0; tmpOrdinates_19 =0; tmpOrdinates_20 =0; tmpOrdinates_21 =0; tmpOrdinates_22 =0; tmpOrdinates_23 =0; tmpOrdinates_24 =0; tmpOrdinates_25 =0; tmpOrdinates_26 =0; tmpOrdinates_27 =0; tmpOrdinates_28 =0; tmpOrdinates_29 =0; tmpOrdinates_30 =0; tmpOrdinates_31 =0; tmpOrdinates_32 =0; tmpOrdinates_33 =0; tmpOrdinates_34 =0; tmpOrdinates_35 =0; tmpOrdinates_36 =0; tmpOrdinates_37 =0; tmpOrdinates_38 =0; tmpOrdinates_39 =0; tmpOrdinates_40 =0; tmpOrdinates_41 =0; tmpOrdinates_42 =0; tmpOrdinates_43 =0; tmpOrdinates_44 =0; tmpOrdinates_45 =0; tmpOrdinates_46 =0; tmpOrdinates_47 =0; tmpOrdinates_48 =0; tmpOrdinates_49 =0; tmpOrdinates_50 =0; tmpOrdinates_51 =0; tmpOrdinates_52 =0; tmpOrdinates_53 =0; tmpOrdinates_54 =0; tmpOrdinates_55 =0; tmpOrdinates_56 =0; tmpOrdinates_57 =0; tmpOrdinates_58 =0; tmpOrdinates_59 =0; tmpOrdinates_60 =0; tmpOrdinates_61 =0; tmpOrdinates_62 =0; tmpOrdinates_63 =0; tmpOrdinates_64 =0; tmpOrdinates_65 =0; tmpOrdinates_66 =0; tmpOrdinates_67 =0; tmpOrdinates_68 =0; tmpOrdinates_69 =0; tmpOrdinates_70 =0; tmpOrdinates_71 =0; tmpOrdinates_72 =0; tmpOrdinates_73 =0; tmpOrdinates_74 =0; tmpOrdinates_75 =0; tmpOrdinates_76 =0; tmpOrdinates_77 =0; tmpOrdinates_78 =0; tmpOrdinates_79 =0; tmpOrdinates_80 =0; tmpOrdinates_81 =0; tmpOrdinates_82 =0; tmpOrdinates_83 =0; tmpOrdinates_84 =0; tmpOrdinates_85 =0; tmpOrdinates_86 =0; tmpOrdinates_87 =0; tmpOrdinates_88 =0; tmpOrdinates_89 =0; tmpOrdinates_90 =0; tmpOrdinates_91 =0; tmpOrdinates_92 =0; tmpOrdinates_93 =0; tmpOrdinates_94 =0; tmpOrdinates_95 =0; tmpOrdinates_96 =0; tmpOrdinates_97 =0; tmpOrdinates_98 =0; tmpOrdinates_99 =0; tmpOrdinates_100 =0; tmpOrdinates_101 =0; tmpOrdinates_102 =0; tmpOrdinates_103 =0; tmpOrdinates_104 =0; tmpOrdinates_105 =0; tmpOrdinates_106 =0; tmpOrdinates_107 =0; tmpOrdinates_108 =0; tmpOrdinates_109 =0; tmpOrdinates_110 =0; tmpOrdinates_111 =0; tmpOrdinates_112 =0; tmpOrdinates_113 =0; tmpOrdinates_114 =0; tmpOrdinates_115 =0; tmpOrdinates_116 =0; tmpOrdinates_117 =0; tmpOrdinates_118 =0; tmpOrdinates_119 =0; tmpOrdinates_120 =0; tmpOrdinates_121 =0; tmpOrdinates_122 =0; tmpOrdinates_123 =0; tmpOrdinates_124 =0; tmpOrdinates_125 =0; tmpOrdinates_126 =0; tmpOrdinates_127 =0; tmpOrdinates_128 =0;

        // Redraws only the ordinate list. Both callers run setOrdinateButtonColors next, which
        // also rebuilds the spacing list.
        showOrdinatesArray();
    }

    /**
     * Reads the five inputs used, converts the angle, derives the request values and validates
     * them. A request starts only when every check passes, and results arrive later through
     * GetClass.
     */
    private void GetInputData() {
        // An empty field or a lone decimal point counts as 0. The checks below reject that for the
        // required fields, and for the angle it falls to the range check.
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

        if (InputAngleAB.getText().toString().equals("") || InputAngleAB.getText().toString().equals(".")) {
            OffsetAngleAB = 0;
        } else {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        }

        // angle A is entered as the complement of angle B
        if (ButtonAngleABSelected.equals("A")) {
            // For example, an entered A of 30 becomes B = 60. With B selected, the typed value is
            // used unchanged.
            OffsetAngleAB = 90 - OffsetAngleAB;
        }

        // For example, an OD of 4 with a 0.25 wall gives an ID of 3.5.
        SupportID = SupportOD - WallThickness - WallThickness;

        // These derived values are computed before validation, but they are only sent once every
        // check passes. Example: FittingOD 10, SupportOD 4, R 15, wall 0.25 and B 60°. Half the OD
        // difference is 3 and 3·cos60 is 1.5, so 15 − 2 − 1.5 + 0.25 = 11.75.
        useWithAValue = rolledAValue();

        // Sideways offset of the support centre at angle B. With the example values above, 3·sin60
        // ≈ 2.598.
        UseWithAnsA = ((FittingOD - SupportOD) / 2) * Math.sin(Math.PI * OffsetAngleAB / 180);

        // Checks run in this order and stop at the first failure with a toast, so only one message
        // shows at a time.
        if (FittingOD <= 0) {
            Toast.makeText(SupportRolledHFbop.this, "Please Enter Header OD", Toast.LENGTH_LONG).show();
        } else if (FittingRadius <= 0) {
            Toast.makeText(SupportRolledHFbop.this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_LONG).show();
        } else if (SupportOD <= 0) {
            Toast.makeText(SupportRolledHFbop.this, "Please Enter Support OD", Toast.LENGTH_LONG).show();
        } else if (FittingOD < SupportID) {
            Toast.makeText(SupportRolledHFbop.this, "Please Check Support OD and Wallthickness.", Toast.LENGTH_LONG).show();
        } else if (FittingOD == SupportOD) {
            Toast.makeText(SupportRolledHFbop.this, "Use the COP Connection screen", Toast.LENGTH_LONG).show();
        } else {
            // Both bounds are exclusive and are checked after the A-to-B conversion. So an entered
            // A of 90 gives B = 0 and is refused, just like an entered B of 90.
            if (OffsetAngleAB <= 0 || OffsetAngleAB>=90) {
                Toast.makeText(SupportRolledHFbop.this, "Angle A or B must be between 0 and 90", Toast.LENGTH_LONG).show();
            } else {
                // Runs asynchronously, so this method returns before any result exists.
                new GetClass(this).execute();
            }
        }
    }

    /**
     * The A value sent for a support rolled by angle B from the bottom of the pipe: its centre is half
     * the OD difference from the pipe's centre, so it touches the pipe's inside at B (R − support
     * OD/2 + wall with no roll, as SupportCOP sends). SupportRolledHFtop measures from the top instead.
     */
    double rolledAValue() {
        return (FittingRadius - (SupportOD / 2)) - (((FittingOD - SupportOD) / 2) * Math.cos(Math.PI * OffsetAngleAB / 180)) + WallThickness;
    }

    /**
     * Fills the B fields from the JSON response. A missing key or a non-numeric value throws, and
     * GetClass reports that as a failed calculation.
     */
    private void parseResult(String response) throws JSONException {
        JSONObject mainObject = new JSONObject(response);
        // All values sit inside a "results" object and are stored as strings, so each is parsed
        // with Double.parseDouble.
        JSONObject mObject = mainObject.getJSONObject("results");

        // Fields are overwritten in order. A failure part way leaves the earlier ones updated, but
        // CalculationWorked is unchanged, so nothing is redrawn from them.
        Bvalue_0 = Double.parseDouble(mObject.getString("actual0"));
        Bvalue_1 = Double.parseDouble(mObject.getString("actual1"));
        Bvalue_2 = Double.parseDouble(mObject.getString("actual2"));
        Bvalue_3 = Double.parseDouble(mObject.getString("actual3"));
        Bvalue_4 = Double.parseDouble(mObject.getString("actual4"));
        Bvalue_5 = Double.parseDouble(mObject.getString("actual5"));
        Bvalue_6 = Double.parseDouble(mObject.getString("actual6"));
        Bvalue_7 = Double.parseDouble(mObject.getString("actual7"));
        Bvalue_8 = Double.parseDouble(mObject.getString("actual8"));
        Bvalue_9 = Double.parseDouble(mObject.getString("actual9"));
        Bvalue_10 = Double.parseDouble(mObject.getString("actual10"));
        Bvalue_11 = Double.parseDouble(mObject.getString("actual11"));
        Bvalue_12 = Double.parseDouble(mObject.getString("actual12"));
        Bvalue_13 = Double.parseDouble(mObject.getString("actual13"));
        Bvalue_14 = Double.parseDouble(mObject.getString("actual14"));
        Bvalue_15 = Double.parseDouble(mObject.getString("actual15"));
        Bvalue_16 = Double.parseDouble(mObject.getString("actual16"));
        Bvalue_17 = Double.parseDouble(mObject.getString("actual17"));
        Bvalue_18 = Double.parseDouble(mObject.getString("actual18"));
        Bvalue_19 = Double.parseDouble(mObject.getString("actual19"));
        Bvalue_20 = Double.parseDouble(mObject.getString("actual20"));
        Bvalue_21 = Double.parseDouble(mObject.getString("actual21"));
        Bvalue_22 = Double.parseDouble(mObject.getString("actual22"));
        Bvalue_23 = Double.parseDouble(mObject.getString("actual23"));
        Bvalue_24 = Double.parseDouble(mObject.getString("actual24"));
        Bvalue_25 = Double.parseDouble(mObject.getString("actual25"));
        Bvalue_26 = Double.parseDouble(mObject.getString("actual26"));
        Bvalue_27 = Double.parseDouble(mObject.getString("actual27"));
        Bvalue_28 = Double.parseDouble(mObject.getString("actual28"));
        Bvalue_29 = Double.parseDouble(mObject.getString("actual29"));
        Bvalue_30 = Double.parseDouble(mObject.getString("actual30"));
        Bvalue_31 = Double.parseDouble(mObject.getString("actual31"));
        Bvalue_32 = Double.parseDouble(mObject.getString("actual32"));
        Bvalue_33 = Double.parseDouble(mObject.getString("actual33"));
        Bvalue_34 = Double.parseDouble(mObject.getString("actual34"));
        Bvalue_35 = Double.parseDouble(mObject.getString("actual35"));
        Bvalue_36 = Double.parseDouble(mObject.getString("actual36"));
        Bvalue_37 = Double.parseDouble(mObject.getString("actual37"));
        Bvalue_38 = Double.parseDouble(mObject.getString("actual38"));
        Bvalue_39 = Double.parseDouble(mObject.getString("actual39"));
        Bvalue_40 = Double.parseDouble(mObject.getString("actual40"));
        Bvalue_41 = Double.parseDouble(mObject.getString("actual41"));
        Bvalue_42 = Double.parseDouble(mObject.getString("actual42"));
        Bvalue_43 = Double.parseDouble(mObject.getString("actual43"));
        Bvalue_44 = Double.parseDouble(mObject.getString("actual44"));
        Bvalue_45 = Double.parseDouble(mObject.getString("actual45"));
        Bvalue_46 = Double.parseDouble(mObject.getString("actual46"));
        Bvalue_47 = Double.parseDouble(mObject.getString("actual47"));
        Bvalue_48 = Double.parseDouble(mObject.getString("actual48"));
        Bvalue_49 = Double.parseDouble(mObject.getString("actual49"));
        Bvalue_50 = Double.parseDouble(mObject.getString("actual50"));
        Bvalue_51 = Double.parseDouble(mObject.getString("actual51"));
        Bvalue_52 = Double.parseDouble(mObject.getString("actual52"));
        Bvalue_53 = Double.parseDouble(mObject.getString("actual53"));
        Bvalue_54 = Double.parseDouble(mObject.getString("actual54"));
        Bvalue_55 = Double.parseDouble(mObject.getString("actual55"));
        Bvalue_56 = Double.parseDouble(mObject.getString("actual56"));
        Bvalue_57 = Double.parseDouble(mObject.getString("actual57"));
        Bvalue_58 = Double.parseDouble(mObject.getString("actual58"));
        Bvalue_59 = Double.parseDouble(mObject.getString("actual59"));
        Bvalue_60 = Double.parseDouble(mObject.getString("actual60"));
        Bvalue_61 = Double.parseDouble(mObject.getString("actual61"));
        Bvalue_62 = Double.parseDouble(mObject.getString("actual62"));
        Bvalue_63 = Double.parseDouble(mObject.getString("actual63"));
        Bvalue_64 = Double.parseDouble(mObject.getString("actual64"));
        Bvalue_65 = Double.parseDouble(mObject.getString("actual65"));
        Bvalue_66 = Double.parseDouble(mObject.getString("actual66"));
        Bvalue_67 = Double.parseDouble(mObject.getString("actual67"));
        Bvalue_68 = Double.parseDouble(mObject.getString("actual68"));
        Bvalue_69 = Double.parseDouble(mObject.getString("actual69"));
        Bvalue_70 = Double.parseDouble(mObject.getString("actual70"));
        Bvalue_71 = Double.parseDouble(mObject.getString("actual71"));
        Bvalue_72 = Double.parseDouble(mObject.getString("actual72"));
        Bvalue_73 = Double.parseDouble(mObject.getString("actual73"));
        Bvalue_74 = Double.parseDouble(mObject.getString("actual74"));
        Bvalue_75 = Double.parseDouble(mObject.getString("actual75"));
        Bvalue_76 = Double.parseDouble(mObject.getString("actual76"));
        Bvalue_77 = Double.parseDouble(mObject.getString("actual77"));
        Bvalue_78 = Double.parseDouble(mObject.getString("actual78"));
        Bvalue_79 = Double.parseDouble(mObject.getString("actual79"));
        Bvalue_80 = Double.parseDouble(mObject.getString("actual80"));
        Bvalue_81 = Double.parseDouble(mObject.getString("actual81"));
        Bvalue_82 = Double.parseDouble(mObject.getString("actual82"));
        Bvalue_83 = Double.parseDouble(mObject.getString("actual83"));
        Bvalue_84 = Double.parseDouble(mObject.getString("actual84"));
        Bvalue_85 = Double.parseDouble(mObject.getString("actual85"));
        Bvalue_86 = Double.parseDouble(mObject.getString("actual86"));
        Bvalue_87 = Double.parseDouble(mObject.getString("actual87"));
        Bvalue_88 = Double.parseDouble(mObject.getString("actual88"));
        Bvalue_89 = Double.parseDouble(mObject.getString("actual89"));
        Bvalue_90 = Double.parseDouble(mObject.getString("actual90"));
        Bvalue_91 = Double.parseDouble(mObject.getString("actual91"));
        Bvalue_92 = Double.parseDouble(mObject.getString("actual92"));
        Bvalue_93 = Double.parseDouble(mObject.getString("actual93"));
        Bvalue_94 = Double.parseDouble(mObject.getString("actual94"));
        Bvalue_95 = Double.parseDouble(mObject.getString("actual95"));
        Bvalue_96 = Double.parseDouble(mObject.getString("actual96"));
        Bvalue_97 = Double.parseDouble(mObject.getString("actual97"));
        Bvalue_98 = Double.parseDouble(mObject.getString("actual98"));
        Bvalue_99 = Double.parseDouble(mObject.getString("actual99"));
        Bvalue_100 = Double.parseDouble(mObject.getString("actual100"));
        Bvalue_101 = Double.parseDouble(mObject.getString("actual101"));
        Bvalue_102 = Double.parseDouble(mObject.getString("actual102"));
        Bvalue_103 = Double.parseDouble(mObject.getString("actual103"));
        Bvalue_104 = Double.parseDouble(mObject.getString("actual104"));
        Bvalue_105 = Double.parseDouble(mObject.getString("actual105"));
        Bvalue_106 = Double.parseDouble(mObject.getString("actual106"));
        Bvalue_107 = Double.parseDouble(mObject.getString("actual107"));
        Bvalue_108 = Double.parseDouble(mObject.getString("actual108"));
        Bvalue_109 = Double.parseDouble(mObject.getString("actual109"));
        Bvalue_110 = Double.parseDouble(mObject.getString("actual110"));
        Bvalue_111 = Double.parseDouble(mObject.getString("actual111"));
        Bvalue_112 = Double.parseDouble(mObject.getString("actual112"));
        Bvalue_113 = Double.parseDouble(mObject.getString("actual113"));
        Bvalue_114 = Double.parseDouble(mObject.getString("actual114"));
        Bvalue_115 = Double.parseDouble(mObject.getString("actual115"));
        Bvalue_116 = Double.parseDouble(mObject.getString("actual116"));
        Bvalue_117 = Double.parseDouble(mObject.getString("actual117"));
        Bvalue_118 = Double.parseDouble(mObject.getString("actual118"));
        Bvalue_119 = Double.parseDouble(mObject.getString("actual119"));
        Bvalue_120 = Double.parseDouble(mObject.getString("actual120"));
        Bvalue_121 = Double.parseDouble(mObject.getString("actual121"));
        Bvalue_122 = Double.parseDouble(mObject.getString("actual122"));
        Bvalue_123 = Double.parseDouble(mObject.getString("actual123"));
        Bvalue_124 = Double.parseDouble(mObject.getString("actual124"));
        Bvalue_125 = Double.parseDouble(mObject.getString("actual125"));
        Bvalue_126 = Double.parseDouble(mObject.getString("actual126"));
        Bvalue_127 = Double.parseDouble(mObject.getString("actual127"));
        Bvalue_128 = Double.parseDouble(mObject.getString("actual128"));
        // Read last, so a missing "error" key also throws, after all the values were already
        // stored.
        error = mObject.getString("error");
    }

    /**
     * Finds the minimum and maximum over only the rows currently shown, then keeps one of them as
     * the ordinate reference according to LayoutType.
     */
    private void FindSmallLargest() {
        // Sorting these copies leaves the fields in their original index order for
        // GenerateOrdinate.
        double[] arrayA = new double[]{Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9, Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19, Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23, Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29, Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39, Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49, Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63, Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79, Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89, Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100, Bvalue_101, Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119, Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128};

        double[] arrayB_increment2 = new double[]{Bvalue_0, Bvalue_2, Bvalue_4, Bvalue_6, Bvalue_8, Bvalue_10, Bvalue_12, Bvalue_14, Bvalue_16, Bvalue_18, Bvalue_20, Bvalue_22, Bvalue_24, Bvalue_26, Bvalue_28, Bvalue_30, Bvalue_32, Bvalue_34, Bvalue_36, Bvalue_38, Bvalue_40, Bvalue_42, Bvalue_44, Bvalue_46, Bvalue_48, Bvalue_50, Bvalue_52, Bvalue_54, Bvalue_56, Bvalue_58, Bvalue_60, Bvalue_62, Bvalue_64, Bvalue_66, Bvalue_68, Bvalue_70, Bvalue_72, Bvalue_74, Bvalue_76, Bvalue_78, Bvalue_80, Bvalue_82, Bvalue_84, Bvalue_86, Bvalue_88, Bvalue_90, Bvalue_92, Bvalue_94, Bvalue_96, Bvalue_98, Bvalue_100, Bvalue_102, Bvalue_104, Bvalue_106, Bvalue_108, Bvalue_110, Bvalue_112, Bvalue_114, Bvalue_116, Bvalue_118, Bvalue_120, Bvalue_122, Bvalue_124, Bvalue_126, Bvalue_128};

        double[] arrayB_increment4 = new double[]{Bvalue_0, Bvalue_4, Bvalue_8, Bvalue_12, Bvalue_16, Bvalue_20, Bvalue_24, Bvalue_28, Bvalue_32, Bvalue_36, Bvalue_40, Bvalue_44, Bvalue_48, Bvalue_52, Bvalue_56, Bvalue_60, Bvalue_64, Bvalue_68, Bvalue_72, Bvalue_76, Bvalue_80, Bvalue_84, Bvalue_88, Bvalue_92, Bvalue_96, Bvalue_100, Bvalue_104, Bvalue_108, Bvalue_112, Bvalue_116, Bvalue_120, Bvalue_124, Bvalue_128};

        double[] arrayB_increment8 = new double[]{Bvalue_0, Bvalue_8, Bvalue_16, Bvalue_24, Bvalue_32, Bvalue_40, Bvalue_48, Bvalue_56, Bvalue_64, Bvalue_72, Bvalue_80, Bvalue_88, Bvalue_96, Bvalue_104, Bvalue_112, Bvalue_120, Bvalue_128};

        double[] arrayB_increment16 = new double[]{Bvalue_0, Bvalue_16, Bvalue_32, Bvalue_48, Bvalue_64, Bvalue_80, Bvalue_96, Bvalue_112, Bvalue_128};

        // After sorting, index 0 holds the minimum and the last index the maximum. The last index
        // is the row count less one: 128, 64, 32, 16 or 8.
        if (arrayIncrement == 1) {
            Arrays.sort(arrayA);
            smallest = arrayA[0];
            largest = arrayA[128];
        }
        if (arrayIncrement == 2) {
            Arrays.sort(arrayB_increment2);
            smallest = arrayB_increment2[0];
            largest = arrayB_increment2[64];
        }
        if (arrayIncrement == 4) {
            Arrays.sort(arrayB_increment4);
            smallest = arrayB_increment4[0];
            largest = arrayB_increment4[32];
        }
        if (arrayIncrement == 8) {
            Arrays.sort(arrayB_increment8);
            smallest = arrayB_increment8[0];
            largest = arrayB_increment8[16];
        }
        if (arrayIncrement == 16) {
            Arrays.sort(arrayB_increment16);
            smallest = arrayB_increment16[0];
            largest = arrayB_increment16[8];
        }

        // The edge layout keeps only smallest and wrap-around keeps only largest; GenerateOrdinate
        // subtracts using the one kept.
        if(LayoutType ==1){
            largest=0;
        }else{
            smallest=0;
        }
    }

    /**
     * Converts every B value to an ordinate, clamped at zero. Wrap-around gives largest − B and
     * edge gives |B| − smallest. For B values 1.0, 2.5 and 4.0, wrap-around gives 3.0, 1.5, 0 and
     * edge gives 0, 1.5, 3.0.
     */
    private void GenerateOrdinate() {
        // All 129 values are converted even when fewer rows are shown. The reference itself
        // depends only on the shown rows.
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
     * Builds the ordinate list from every arrayIncrement-th value. Each row has a label, the value
     * rounded in the display unit, and the value with four decimals.
     */
    private void showOrdinatesArray() {

        // Gathered into an array so the loop can index the 129 fields.
        double[] tmpOrdinatesValues = new double[]{tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8, tmpOrdinates_9, tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19, tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23, tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29, tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39, tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49, tmpOrdinates_50, tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59, tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63, tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70, tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79, tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88, tmpOrdinates_89, tmpOrdinates_90, tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99, tmpOrdinates_100, tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103, tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110, tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119, tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128};

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // With stride 8 the loop visits 0, 8, …, 128, giving 17 rows. Index 128 is reached for
        // each stride because 128 is a multiple of 1, 2, 4, 8 and 16.
        for (int i = 0; i < tmpOrdinatesValues.length; i = i + arrayIncrement) {
            HashMap<String, String> map = new HashMap<String, String>();

            if (arrayIncrement == 1) {
                // The Title arrays are indexed by the raw value index i, not by row number. Each
                // must have an entry at every index its stride visits, up to 128.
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

            // Imperial values shown in cm or mm are first multiplied by 25.4 to get millimetres.
            // For example, 1.5 in becomes 38.1 before formatting.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(tmpOrdinatesValues[i] * 25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(tmpOrdinatesValues[i] * 25.4));
                }
                // The actual column then holds millimetres, matching the heading set for cm and
                // mm.
                map.put("col_2", "" + df4.format(tmpOrdinatesValues[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(tmpOrdinatesValues[i] / 25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(tmpOrdinatesValues[i] / 25.4));
                }
                map.put("col_2", "" + df4.format(tmpOrdinatesValues[i] / 25.4));
            } else {
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(tmpOrdinatesValues[i]));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(tmpOrdinatesValues[i]));
                }

                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(tmpOrdinatesValues[i]));
                }

                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(tmpOrdinatesValues[i]));
                }
                map.put("col_2", "" + df4.format(tmpOrdinatesValues[i]));
            }

            fillMaps.add(map);
        }

        // Subclassed only to shade alternate rows in two light greys, chosen by position.
        adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.support1_list_3columns, from, to){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 ==0) {
                    view.setBackgroundColor(Color.rgb(247,247,247));
                }else{
                    view.setBackgroundColor(Color.rgb(239,239,239));
                }
                return view;
            }
        };

        lvOrdinates.setAdapter(adapterOrdinates);

    }

    /**
     * Builds the Spacing tab. The support circumference is split into the chosen number of
     * divisions and listed as running lengths from 0 to the full circumference.
     */
    private void resultsSpacingArray() {
        // Placeholder title kept when there is no calculation. Otherwise it is replaced below with
        // a title that includes the formatted spacing.
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");

        if (CalculationWorked) {

            double lineSpacing = 0;
            if (arrayIncrement == 1) {
                // Spacing is the support OD's circumference over the division count. For example,
                // OD 4 with 16 divisions gives 4π/16 ≈ 0.7854.
                lineSpacing = (SupportOD * Math.PI) / (128+0);
            }
            if (arrayIncrement == 2) {
                lineSpacing = (SupportOD * Math.PI) / (64+0);
            }
            if (arrayIncrement == 4) {
                lineSpacing = (SupportOD * Math.PI) / (32+0);
            }
            if (arrayIncrement == 8) {
                lineSpacing = (SupportOD * Math.PI) / (16+0);
            }
            if (arrayIncrement == 16) {
                lineSpacing = (SupportOD * Math.PI) / (8+0);
            }

            // Converted only for the title text. The array below starts again from the unconverted
            // value, and each row is converted on its own.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                lineSpacing = lineSpacing * 25.4;
            }
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                lineSpacing = lineSpacing / 25.4;
            }
            String setVlaueSpacing = "";
            if (FormatUsed.equals("mm")) {setVlaueSpacing = (conv.getMmString(lineSpacing)); }
            if (FormatUsed.equals("cm")) {
                setVlaueSpacing = (conv.getCmString(lineSpacing));
            }
            if(FormatUsed.equals("inch")) { setVlaueSpacing = (conv.getInchString(lineSpacing)); }
            if (FormatUsed.equals("feet")) { setVlaueSpacing = (conv.getFeetString(lineSpacing)); }
            tvSpacingOutputTitle.setText("Line Spacing : "+setVlaueSpacing+" & Running Length");

        }
        // One more slot than divisions, so the list runs from 0 to the full circumference.
        if (arrayIncrement == 1) {arrayLineSpacing = new double[129];}
        if (arrayIncrement == 2) { arrayLineSpacing = new double[65]; }
        if (arrayIncrement == 4) { arrayLineSpacing = new double[33]; }
        if (arrayIncrement == 8) { arrayLineSpacing = new double[17]; }
        if(arrayIncrement == 16) {arrayLineSpacing = new double[9]; }

        // Recomputed in the input unit so the array entries and per-row conversion use the same
        // base as the ordinate list.
        double lineSpacing = 0;
        if (arrayIncrement == 1) { lineSpacing = (SupportOD * Math.PI) / (128+0); }
        if (arrayIncrement == 2) {lineSpacing = (SupportOD * Math.PI) / (64+0); }
        if (arrayIncrement == 4) {lineSpacing = (SupportOD * Math.PI) / (32+0); }
        if (arrayIncrement == 8) {lineSpacing = (SupportOD * Math.PI) / (16+0); }
        if (arrayIncrement == 16) {lineSpacing = (SupportOD * Math.PI) / (8+0); }

        // Without a calculation, every other slot keeps Java's default of 0 for a new array, so a
        // zero-filled table is shown.
        arrayLineSpacing[0]=0;

        // Each entry adds one spacing to the previous one. With OD 4 and 8 divisions the rows run
        // 0, 1.5708, …, 12.5664.
        if(CalculationWorked){
            arrayLineSpacing[1] = arrayLineSpacing[0] + lineSpacing;
            for (int i = 2; i < (arrayLineSpacing.length - 1); i++) {
                arrayLineSpacing[i] = arrayLineSpacing[i - 1] + lineSpacing;
            }
            // The last entry closes the circle and equals π times the OD, up to rounding.
            arrayLineSpacing[arrayLineSpacing.length - 1] = arrayLineSpacing[arrayLineSpacing.length - 2] + lineSpacing;
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < arrayLineSpacing.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            // Row labels are the plain division index followed by a colon, not the Title arrays
            // used on the ordinate list.
            map.put("rowid", i + ":");

            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4));
                }
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i] / 25.4));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i] / 25.4));
                }
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] / 25.4));
            } else {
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
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]));
            }

            fillMaps.add(map);
        }

        // Same alternating shading as the ordinate list, but using the spacing row layout.
        adapterLineSpacing = new SimpleAdapter(context, fillMaps, R.layout.miter_results_list_3columns, from, to){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 ==0) {
                    view.setBackgroundColor(Color.rgb(247,247,247));
                }else{
                    view.setBackgroundColor(Color.rgb(239,239,239));
                }
                return view;
            }
        };

        lvLineSpacing.setAdapter(adapterLineSpacing);
    }

    /**
     * Applies a new division count. It restyles all five buttons, highlights the one matching
     * arrayIncrement, recomputes the reference and rebuilds both result lists.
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

        // Button labels count divisions while arrayIncrement is a stride, so 8 pairs with 16 and
        // 128 pairs with 1.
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

        // After a calculation the reference is found again among the rows of the new count.
        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        // Both lists are rebuilt even without a calculation, showing zeros at the new row count.
        showOrdinatesArray();
        resultsSpacingArray();

        // Jumps to the Ordinates tab so the changed list is visible. This is skipped before the
        // first calculation, when tabLayout may not exist yet.
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Highlights the chosen display unit and, after a calculation, redraws both lists in it. The
     * stored values are not changed.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        if (FormatUsed.equals("feet")) { ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
        if (FormatUsed.equals("inch")) { ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
        if (FormatUsed.equals("cm")) { ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }
        if (FormatUsed.equals("mm")) { ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected)); }

        // Without a calculation the lists keep their old formatting until the next redraw.
        if(CalculationWorked){
            showOrdinatesArray();
        }

        if(CalculationWorked){
            resultsSpacingArray();
        }

    }

    /**
     * Styles the unit-system buttons and resets the display unit to that system's default. It then
     * relabels the chart headings and restyles and redraws through setFeetInchCmMmButtons.
     */
    private void setImperialMetricButtons() {

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            // Switching systems falls back to inches or millimetres, dropping any feet or cm
            // choice.
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));

            // Imperial headings start with OD in column 2, while metric headings put DN there.
            // Column 1 is not relabelled by either branch.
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
        // Must run after FormatUsed is set above, so the matching display button is highlighted.
        setFeetInchCmMmButtons();

    }

    /**
     * Highlights the chosen layout, swaps the ordinate diagram and, after a calculation, redraws
     * the lists. The reference value is recomputed by the onClick caller.
     */
    private void setLayoutWrapAroundEdgeButtons() {
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

        if (LayoutType == 1) {
            EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        } else {
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }

        if(CalculationWorked){
            showOrdinatesArray();
        }

        if(CalculationWorked){
            resultsSpacingArray();
        }
    }

    /**
     * Highlights whichever of the A and B buttons matches ButtonAngleABSelected and shows the
     * other in the normal style.
     */
    private void setAngleABButtons() {
        if(ButtonAngleABSelected.equals("A")){
            SelectAngleA.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngleB.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAngleA.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectAngleB.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        }else{
            SelectAngleB.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectAngleA.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectAngleB.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectAngleA.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        }
    }

    /**
     * Loads the right- or left-hand input diagram from assets by joining RollImage with the side,
     * and highlights the matching button.
     */
    private void setSettingsImage() {
        if (SupportTypeLeftRight.equals("right")) {
            wvInputImage.loadUrl("file:///android_asset/support/support_" + RollImage + "_right.png");
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        } else {
            wvInputImage.loadUrl("file:///android_asset/support/support_" + RollImage + "_left.png");
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        }
    }

    // Sends the inputs to the calculation service and reads back the B values.
    private class GetClass extends AsyncTask<String, Void, Void> {

        /**
         * Context used only to build the progress dialog.
         */
        private final Context context;

        public GetClass(Context context){
            this.context = context;
        }

        /**
         * Runs on the UI thread before the background work, so the dialog is up while the request
         * is pending.
         */
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        /**
         * The network work runs here, off the UI thread. Every UI change goes through
         * runOnUiThread, and each handled outcome dismisses the dialog.
         */
        @Override
        protected Void doInBackground(String... args) {
            // The service base address comes from a string resource; the request path is appended
            // to it.
            String NewBaseURL = getString(R.string.folderNewString);

            HttpURLConnection conn = null;
            try {
                StringBuilder sb;
                // Parameters are appended in a fixed order, object1 to object6, using Java's
                // default text form of a double. For example, 11.75 is sent as "11.75" and 2 as
                // "2.0".
                urlParameters = "object1=" + FittingOD + "&object2=" + FittingRadius + "&object3=" + SupportID + "&object4=" + UseWithAnsA + "&object5=" + useWithAValue + "&object6=" +Calc_ansA_RightLeft;
                URL url;
                url = new URL( NewBaseURL+"support/supportpipe_v2?" + urlParameters);

                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                // getInputStream sends the request and opens the body. An HTTP error status makes
                // it throw an IOException, handled below.
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                sb = new StringBuilder();
                String line;
                System.out.println("output===============" + in);
                // Joins the body lines into one string without line breaks, which JSON parsing
                // does not need. The reader is closed even if reading fails.
                try {
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    in.close();
                }
                try {
                    parseResult(sb.toString());

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    calculationFailed();
                    return null;
                }

                // Shows the results on the UI thread. The onPostExecute called here is the class's
                // own no-argument method, not the AsyncTask callback that takes a Void.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        onPostExecute();
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                calculationFailed();
            } finally {
                // Runs on every path, including the early return after a parse failure.
                if (conn != null) conn.disconnect();
            }

            return null;
        }

        /**
         * Leaves CalculationWorked and any earlier results as they were, and asks the user to try
         * again.
         */
        private void calculationFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    Toast.makeText(SupportRolledHFbop.this, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Branches on the service's error flag. A value of 1 shows the update prompt instead of
         * results; any other number marks success and runs the full result chain.
         */
        protected void onPostExecute() {
            progress.dismiss();
            // error is compared as a number, so "1" and "1.0" both count as the flag.
            if (Double.parseDouble(error) == 1) {
                SharingOption sharingOption = new SharingOption();
                sharingOption.downloadCurrentAppAlert(SupportRolledHFbop.this);
            } else {
                // Must be set before the calls below, because setOrdinateButtonColors and the
                // option handlers rely on it to recompute later.
                CalculationWorked = true;

                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();

                TabLayout.Tab tab = tabLayout.getTabAt(1);
                // Tab 1 is the Ordinates tab. Selecting it triggers the tab listener, which flips
                // the view there.
                Objects.requireNonNull(tab).select();
            }
        }
    }

    /**
     * Picks the schedule table for the unit system and spinner label, and shows it as a
     * five-column list.
     */
    private void setChartDataArray() {

        // A label that matches no branch leaves chartArrays as it was.
        if (UnitsUsed.equals("imperial")) {
            if (setChartArray.equals("5")) {
                // clone copies only the outer array, so the rows are shared with the static table.
                // This method only reads them.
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

        // Keys are fixed per column position. The headings above the list change with the unit
        // system in setImperialMetricButtons.
        String[] from = {"rowNPS","rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1,R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        // prepare the list of all records
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // One list row per table row, showing the first five columns as text.
        for (int i = 0; i < chartArrays.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("rowNPS", "" + chartArrays[i][0]);
            map.put("rowDN", "" + chartArrays[i][1]);
            map.put("rowOD", "" + chartArrays[i][2]);
            map.put("rowID", "" + chartArrays[i][3]);
            map.put("rowWall", "" + chartArrays[i][4]);

            fillMaps.add(map);
        }
        // Alternating row shading, the same as in the other lists.
        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 ==0) {
                    view.setBackgroundColor(Color.rgb(247,247,247));
                }else{
                    view.setBackgroundColor(Color.rgb(239,239,239));
                }
                return view;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

    //create menu bar and add menu items
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // MenuBuilder is an AppCompat menu class. This cast turns on icons next to the items in
        // the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    //event when menu item has been selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item creates a new SharingOption and opens the matching sharing choice or external
        // page.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.showSharingOption(this);
        } else if (id == R.id.iconGoogleplay) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openAppGooglePlay(this);
        } else if (id == R.id.iconFacebook) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openFacebookPage(this);
        } else if (id == R.id.iconLinkedin) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openLinkedIn(this);
        } else if (id == R.id.iconYoutube) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openYouTube(this);
        } else if (id == R.id.iconTwitter) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openTwitter(this);
        } else if (id == R.id.iconWeb) {
            SharingOption sharingOption = new SharingOption();
            sharingOption.openWebsite(this);
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous tab, which the tab listener then flips to. Only on the Input
        // tab does it close the screen.
        if (tabPosition > 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabPosition - 1);
            Objects.requireNonNull(tab).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a counter stored in preferences while this screen was
        // paused is used.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so any touch delivered here is left for the view to handle.
        return false;
    }
}
