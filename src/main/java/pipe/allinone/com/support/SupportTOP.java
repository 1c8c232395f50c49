/*
 * Collects pipe and support dimensions, sends them to a remote calculation service, and turns the
 * 129 values that come back into an ordinate table and a line-spacing table, with a pipe schedule
 * chart on a fourth tab. A calculate press passes through onClick, which checks a stored
 * free-calculation count, and then GetInputData, which parses and validates the fields and starts
 * GetClass. GetClass fetches JSON on a worker thread, parseResult stores it in Bvalue_0 to
 * Bvalue_128, and on the UI thread FindSmallLargest, GenerateOrdinate, showOrdinatesArray and
 * resultsSpacingArray turn those values into list rows. CalculationWorked, arrayIncrement,
 * LayoutType, UnitsUsed and FormatUsed are fields shared by all of these steps. Changing the
 * ordinate count, the layout or the display unit recomputes rows from the stored values without a
 * new request. CalculationWorked blocks offset changes and switching unit systems until Clear
 * resets everything through setValuesToZero.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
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
 * Every clickable view in the layout registers this activity as its listener in onCreate. That
 * makes onClick the single dispatch point, and it tells the buttons apart by view id.
 */
public class SupportTOP extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * These are the default shared preferences. They hold the FreeCalculations counter, which is
     * read in onCreate and onResume and written in onClick, and the isGameOn string, which is read
     * once in onCreate.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    /**
     * Set to this activity in onCreate. It is the Context for tab animations, toasts, the progress
     * dialog and the spacing adapter, and the nested classes reach it from inside their own code.
     */
    Context context;
    /**
     * Created in GetClass.onPreExecute and dismissed on the UI thread when the request ends. It is
     * kept on the activity so that the worker-side code and calculationFailed can reach the same
     * dialog.
     */
    private ProgressDialog progress;
    /**
     * Three WebViews used as image holders: the input-tab diagram that follows the offset choice,
     * the ordinate-tab diagram swapped by the layout buttons, and a fixed line-spacing diagram.
     */
    WebView wvOrdinateImage, wvInputImage, wvLineSpacing;

    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    /**
     * Cumulative distance of each layout line around the support. resultsSpacingArray rebuilds it
     * with one more entry than there are divisions, so the last entry closes the circle at the
     * full circumference.
     */
    double arrayLineSpacing[];
    TextView tvSpacingOutputTitle;

    /**
     * Selectors for the F, G and H offset formulas. A press stores "1", "2" or "3" in
     * ButtonSelectedFGH, and GetInputData uses that value to choose how useWithAValue is derived.
     */
    TextView BtnCenterLineF, BtnCenterLineG, BtnCenterLineH;
    SimpleAdapter adapterOrdinates;
    SimpleAdapter adapterLineSpacing;
    ListView lvOrdinates;
    /**
     * Numeric input fields. GetInputData reads each one and treats empty text, or a lone ".", as
     * 0.
     */
    EditText InputAngleAB, InputOffsetD, InputOffsetCOP, InputFittingOD, InputFittingRadius, InputSupportOD,
            InputWallThickness,InputOffsetJ;
    /**
     * TextViews styled as buttons. Each is registered with onClick in onCreate, and the
     * set...Buttons helper for its group redraws its highlight.
     */
    TextView SetData, ClearData,
            SelectOrdinate8, SelectOrdinate16, SelectOrdinate32,
            SelectOrdinate64, SelectOrdinate128, ConvertFt, ConvertIn, ConvertCm, ConvertMm, TitleActualOrdinates,
            BtnAngleA, ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5,
            BtnAngleB, WrapAround, EdgeOfPipe, BtnCenterlineHintText, TitleActualValueSpacing,
            SelectOffsetMinus, SelectOffsetPlus, SelectOffsetNone, SelectImperial, SelectMetric,
            SelectOffsetSideLeft, SelectOffsetSideNone, SelectOffsetSidePlus, SelectOffsetSideRight,
            SelectDummy,SelectTrunnion;


    /**
     * Containers that are shown or hidden as whole sections. onCreate hides all of them, and
     * setMinusNonePlusButtons shows LayoutOffsetsFG when a centre-line shift is chosen.
     */
    LinearLayout LayoutAngleInput, LayoutOffsetD, LayoutDummyTrunnion, LayoutOffsetJ,
            LayoutOffsetsFG, LayoutOffsetConfig, LayoutOffsetConfig2;

    SimpleAdapter adapterChartList;
    ListView lvChartList;
    String[] chartSizes;
    Spinner SpinnerChartSizes;
    /**
     * Rows of the selected schedule table. setChartDataArray reads the first five strings of each
     * row as NPS, DN, OD, ID and wall.
     */
    String[][] chartArrays;
    /**
     * Formats the rounded column of both result tables. The code passes millimetres to getMmString
     * and getCmString, and inches to getInchString and getFeetString.
     */
    ConvertUnit conv;
    Decimal2Fraction dec2frac;


    /**
     * Becomes true once the inputs pass validation and a request is started, and is set true again
     * when a reply is shown. calculationFailed and setValuesToZero set it back to false. It gates
     * every recompute path and the offset and unit-system locks.
     */
    Boolean CalculationWorked;
    /**
     * FormatUsed is the display unit: "feet", "inch", "cm" or "mm". UnitsUsed is the unit system
     * of the inputs and of the server values: "imperial" or "metric". When the two belong to
     * different systems, values are scaled by 25.4 on display.
     */
    String FormatUsed, UnitsUsed,DummyORTrunnion, SupportTypeLeftRight, isCOPorSide,
            ButtonSelectedFGH;
    /**
     * isGameOn is compared with the check string resource to bypass the free-count limit, and
     * urlParameters holds the last query sent. OffsetShiftCenterLine is "none", "minus" or "plus";
     * it selects the offset formula and forms part of the input image name.
     */
    String isGameOn, urlParameters,OffsetShiftCenterLine,OffsetShiftSideOfPipe;
    /**
     * arrayIncrement is the step through the 129 result points: 1, 2, 4, 8 or 16 for 128, 64, 32,
     * 16 or 8 divisions. tabPosition mirrors the selected tab for the slide direction and for back
     * navigation. FreeCalculations is the remaining count kept in preferences.
     */
    int arrayIncrement, tabPosition, FreeCalculations;
    /**
     * UseWithAnsA is derived in GetInputData from the side setting and offset J, and is sent as
     * object4.
     */
    double UseWithAnsA,Calc_ansA_RightLeft;
    /**
     * The schedule label picked in the spinner, matched in setChartDataArray. It starts as "5",
     * the first spinner entry.
     */
    String setChartArray;
    /**
     * useWithAValue is the offset-dependent value sent as object5. smallest and largest are the
     * bounds FindSmallLargest takes over the shown points before it sets one of them to 0
     * according to LayoutType.
     */
    double useWithAValue, largest, smallest;
    /**
     * LayoutType is 0 for wrap-around and 1 for edge-of-pipe. SupportID is derived as SupportOD
     * minus twice WallThickness, and is sent in place of the outside diameter.
     */
    double LayoutType, OffsetAngleAB, OffsetD, OffsetJ, FittingRadius, FittingOD, SupportOD, SupportID, WallThickness;

    /**
     * The 129 values returned as actual0 to actual128. Each point subset in FindSmallLargest
     * includes index 0 and index 128, so these two end points appear at every ordinate count.
     */
    double Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9,
            Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19,
            Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23, Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29,
            Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39, Bvalue_40,
            Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49, Bvalue_50,
            Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60,
            Bvalue_61, Bvalue_62, Bvalue_63, Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70,
            Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79, Bvalue_80,
            Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89, Bvalue_90,
            Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100,
            Bvalue_101, Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110,
            Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119, Bvalue_120,
            Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128;
    /**
     * Display values that GenerateOrdinate derives from the Bvalue field with the same index.
     * showOrdinatesArray gathers them into one array to build rows.
     */
    double tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8, tmpOrdinates_9,
            tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19,
            tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23, tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29,
            tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39, tmpOrdinates_40,
            tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49, tmpOrdinates_50,
            tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59, tmpOrdinates_60,
            tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63, tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70,
            tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79, tmpOrdinates_80,
            tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88, tmpOrdinates_89, tmpOrdinates_90,
            tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99, tmpOrdinates_100,
            tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103, tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110,
            tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119, tmpOrdinates_120,
            tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128;

    /**
     * The server's error field, kept as text. onPostExecute parses it as a number, and a value of
     * 1 shows SharingOption's downloadCurrentAppAlert instead of the results.
     */
    String error;

    String urlApp, closeApp;

    String SharingTitle, SharinUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support2_parent);
        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored count defaults to 0 when it has never been written. In that case a calculate
        // press opens the dialog unless isGameOn matches the check string.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");
        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        context = this;
        // Starting selections: imperial inches, wrap-around layout, 128 divisions, schedule 5, no
        // centre-line shift, formula F, dummy leg, right side and centre position.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        LayoutType = 0;
        tabPosition = 0;
        arrayIncrement = 1;
        setChartArray = "5";
        OffsetShiftCenterLine= "none";
        ButtonSelectedFGH = "1";
        DummyORTrunnion = "1"; // 1 = dummy leg ; 2 = trunnion
        OffsetShiftSideOfPipe = "none"; // none, plus
        SupportTypeLeftRight = "right";
        isCOPorSide = "center"; //center or side
        Calc_ansA_RightLeft = 1;
        

        // A minimum fraction-digit count forces trailing zeros. With df4, which prints the raw
        // column of both result tables, 2.5 appears as 2.5000.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);


        // The ViewFlipper children are in tab order. The tab listener below shows child N when tab
        // N is selected.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);
        LayoutDummyTrunnion=(LinearLayout) findViewById(R.id.layoutDummyTrunnion);
        // The dummy/trunnion choice is hidden on this screen, so DummyORTrunnion keeps its default
        // of "1" unless those buttons are pressed.
        LayoutDummyTrunnion.setVisibility(View.GONE);
        SelectDummy = (TextView) findViewById(R.id.selectDummyLeg);
        SelectTrunnion = (TextView) findViewById(R.id.selectTrunnion);
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);


        LayoutOffsetConfig = (LinearLayout) findViewById(R.id.layoutOffsetConfig);
        SelectOffsetNone = (TextView) findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = (TextView) findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = (TextView) findViewById(R.id.selectOffsetMinus);
        // The minus button is hidden here, which leaves none and plus on screen. onClick still
        // contains a branch for minus.
        SelectOffsetMinus.setVisibility(View.GONE);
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
        // The offset input row starts hidden. setMinusNonePlusButtons shows it when the shift is
        // minus or plus, and hides it again for none.
        LayoutOffsetsFG.setVisibility(View.GONE);
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterLineF = (TextView) findViewById(R.id.btnCenterlineF);
        BtnCenterLineG = (TextView) findViewById(R.id.btnCenterlineG);
        BtnCenterLineH = (TextView) findViewById(R.id.btnCenterlineH);
        // INVISIBLE hides the H selector but keeps its space in the row, so the F and G selectors
        // stay where they are.
        BtnCenterLineH.setVisibility(View.INVISIBLE);
        BtnCenterlineHintText = (TextView) findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setOnClickListener(this);
        BtnCenterLineG.setOnClickListener(this);
        BtnCenterLineH.setOnClickListener(this);

        LayoutOffsetD = (LinearLayout) findViewById(R.id.layoutOffsetD);
        // The D, J and angle rows start hidden. Their fields are still parsed by GetInputData and
        // read as 0 while they are empty.
        LayoutOffsetD.setVisibility(View.GONE);
        LayoutOffsetJ = (LinearLayout) findViewById(R.id.layoutOffsetJ);
        LayoutOffsetJ.setVisibility(View.GONE);

        LayoutAngleInput = (LinearLayout) findViewById(R.id.layoutAngleInput);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        LayoutAngleInput.setVisibility(View.GONE);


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


        TitleActualOrdinates = (TextView) findViewById(R.id.actualValue);
        tvSpacingOutputTitle = (TextView) findViewById(R.id.txtSpacingOutputTitle);
        TitleActualValueSpacing = (TextView) findViewById(R.id.actualValueSpacing);

        // The actual-value column title names the unit of the raw column, here "inch" for the
        // starting FormatUsed.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvChartList = (ListView) findViewById(R.id.listChartResults);

        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);

        // Loads a bundled asset image into a WebView. Overview mode with a wide viewport scales
        // the image to the view width, and the transparent background lets the layout colour show
        // through.
        wvInputImage = (WebView) findViewById(R.id.webLayoutInputHeader);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // The asset name is the fixed prefix followed by DummyORTrunnion and
        // OffsetShiftCenterLine, so the starting state loads support_top_1none.png.
        wvInputImage.loadUrl("file:///android_asset/support/support_top_" + DummyORTrunnion + OffsetShiftCenterLine+ ".png");


        wvOrdinateImage = (WebView) findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // Starts on the wrap-around diagram to match LayoutType 0. setLayoutWrapAroundEdgeButtons
        // swaps it when the layout changes.
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");


        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.argb(0, 0, 0, 0));
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");


        InputFittingOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputFittingRadius = (EditText) findViewById(R.id.inputFittingRadius);

        InputSupportOD = (EditText) findViewById(R.id.inputSupportOD);
        InputWallThickness = (EditText) findViewById(R.id.inputSupportWallThickness);

        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        InputOffsetJ = (EditText) findViewById(R.id.inputOffsetJ);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        InputOffsetD = (EditText) findViewById(R.id.inputOffsetD);

        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);


        // These helpers need the list views, title views and ConvertUnit assigned above, because
        // setValuesToZero and setOrdinateButtonColors redraw both result lists.
        // setOrdinateButtonColors runs before tabLayout is assigned. That works because
        // CalculationWorked is still false here, so its tab selection is skipped.
        setValuesToZero();
        setOrdinateButtonColors();
        setCenterlineFGHButtons();

        // The inputs are prefilled from string resources after the reset, so the screen opens with
        // values ready to calculate. Clear empties them again through setValuesToZero.
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));
        InputOffsetCOP.setText(getString(R.string.testingOffsetG));

        // Four tabs in the same order as the ViewFlipper children: input, ordinates, spacing and
        // charts.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher index slides in from the right; moving to a lower or equal
                // index slides in from the left. tabPosition still holds the old index at this
                // point and is updated just after.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // The tab index is used directly as the child index, so a new tab needs a matching
                // ViewFlipper child at the same position.
                viewFlipper.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Schedule labels in spinner order. Each label must match a branch in setChartDataArray,
        // otherwise chartArrays is not reassigned for that choice.
        String[] sizes = new String[]{"5", "5S", "10", "10S", "20", "30", "40",
                "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> spinnerArray = new ArrayList<String>(Arrays.asList(sizes));
        // The adapter receives a copy of these labels in an ArrayList and draws its own TextViews
        // for both the closed and the open spinner.
        CustomSpinnerAdapter arrayAdapter = new CustomSpinnerAdapter(SupportTOP.this, spinnerArray);
        SpinnerChartSizes.setAdapter(arrayAdapter);
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the chosen label and rebuilds the chart list from the table for the
                // current UnitsUsed.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Calculate may be limited by the free count. The offset buttons and the unit-system
        // switch refuse changes while results are shown. The ordinate-count, layout and
        // display-unit buttons redraw existing results in place.
        int id = v.getId();
        if (id == R.id.pressCalculate) {
            // When isGameOn equals the check string, calculations run without being counted.
            if (isGameOn.equals(getString(R.string.check))) {
                GetInputData();
            } else {
                // With no calculations left, SharingOption's dialogueSupportPipeTools opens and
                // nothing is calculated.
                if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(SupportTOP.this);
                } else {
                    GetInputData();
                    // GetInputData sets CalculationWorked as soon as validation passes and the
                    // request starts. The count is therefore lowered when the request is launched,
                    // not when the reply arrives.
                    if (CalculationWorked) {
                        editor = preferences.edit();
                        // The pre-decrement stores the new value, so 3 becomes 2, and apply writes
                        // it in the background.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                    }
                }
            }

        } else if (id == R.id.pressClear) {
            // Clear zeroes the inputs and results and redraws the lists. setOrdinateButtonColors
            // redraws again and keeps the current ordinate count highlighted.
            setValuesToZero();
            setOrdinateButtonColors();
            Toast.makeText(SupportTOP.this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

        } else if (id == R.id.selectOffsetMinus) {
            // The shift type feeds the formula in GetInputData, so it cannot change while results
            // are shown; Clear must be pressed first. After a change, the FGH helper refreshes the
            // hint text for the new direction.
            if(!CalculationWorked){
            OffsetShiftCenterLine = "minus";
            setMinusNonePlusButtons();
            setCenterlineFGHButtons();}else{Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();}

        } else if (id == R.id.selectOffsetNone) {
            if(!CalculationWorked){
            OffsetShiftCenterLine = "none";
            setMinusNonePlusButtons();
            setCenterlineFGHButtons();}else{Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();}

        } else if (id == R.id.selectOffsetPlus) {
            if(!CalculationWorked){
            OffsetShiftCenterLine = "plus";
            setMinusNonePlusButtons();
            setCenterlineFGHButtons();}else{Toast.makeText(context, "Clear results to start new", Toast.LENGTH_SHORT).show();}
        } else if (id == R.id.selectDummyLeg) {
            // The dummy/trunnion choice only changes the highlight and the input image. It is not
            // locked while results exist.
            DummyORTrunnion = "1";
            setDummylegTrunnion();

        } else if (id == R.id.selectTrunnion) {
            DummyORTrunnion = "2";
            setDummylegTrunnion();

        } else if (id == R.id.tapEdgeOfPipe) {
            // Edge-of-pipe layout. When results exist, the ordinates are recomputed from the
            // stored Bvalue fields without a new request, because only the choice of bound
            // changes.
            LayoutType = 1;
            setLayoutWrapAroundEdgeButtons();

            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }

        } else if (id == R.id.tapWrapAround) {
            // Wrap-around layout, recomputed the same way as edge-of-pipe.
            LayoutType = 0;
            setLayoutWrapAroundEdgeButtons();

            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }

        // CENTER LINE F.G.H BUTTON BELOW
        } else if (id == R.id.btnCenterlineF) {
            // Records the formula choice and updates the hint text. The value is only used at the
            // next calculate.
            ButtonSelectedFGH = "1";
            setCenterlineFGHButtons();
        } else if (id == R.id.btnCenterlineG) {
            ButtonSelectedFGH = "2";
            setCenterlineFGHButtons();
        } else if (id == R.id.btnCenterlineH) {
            ButtonSelectedFGH = "3";
            setCenterlineFGHButtons();
        //CENTER LINE F.G.H BUTTON ABOVE

        } else if (id == R.id.convertFtIn) {
            // Feet and inch both show the raw column in inches, and cm and mm both show it in
            // millimetres. That is why the title here says inch, and the cm branch says mm.
            FormatUsed = "feet";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "inch"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertCm) {
            FormatUsed = "cm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm"));
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, "mm"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.rsrOrdinate8) {
            // Each ordinate count maps to a step through the 129 points. 8 divisions use step 16,
            // which gives indices 0, 16, ..., 128 and nine rows; 16 use step 8, 32 use step 4, 64
            // use step 2 and 128 use step 1.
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
            // Switching to the other unit system is refused while results exist, because the
            // stored values are in the old units. Pressing the system already in use is allowed.
            if (CalculationWorked && UnitsUsed.equals("metric")) {
                Toast.makeText(SupportTOP.this, getString(R.string.toastClearBeforeStartNew),
                        Toast.LENGTH_LONG).show();
            } else {
                // setImperialMetricButtons also resets FormatUsed to inch. The chart list is then
                // reloaded from the imperial tables.
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                setChartDataArray();
            }

        } else if (id == R.id.selectMetric) {
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(SupportTOP.this, getString(R.string.toastClearBeforeStartNew),
                        Toast.LENGTH_LONG).show();
            } else {
                // Same pattern as imperial. FormatUsed becomes mm and the metric tables fill the
                // chart.
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setChartDataArray();
            }
        }

    }

    /**
     * Parses every input into its field and derives SupportID, useWithAValue and UseWithAnsA. It
     * then runs a chain of checks in which the first failure shows one toast, marks its field red
     * and stops. When no check fails, it sets CalculationWorked and starts GetClass.
     */
    private void GetInputData() {

        // Every field is reset to the normal background first, so only the field behind the
        // current failure ends up marked red.
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white


        // Empty text or a lone "." counts as 0. The positive-value checks below then reject it for
        // the required fields.
        if (!(InputFittingOD.getText().toString().equals("")) && !(InputFittingOD.getText().toString().equals("."))) {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        } else {
            FittingOD = 0;
        }
        
        if (!(InputFittingRadius.getText().toString().equals("")) && !(InputFittingRadius.getText().toString().equals("."))) {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        } else {
            FittingRadius = 0;
        }
        if (!(InputSupportOD.getText().toString().equals("")) && !(InputSupportOD.getText().toString().equals("."))) {
            SupportOD = Double.parseDouble(InputSupportOD.getText().toString());
        } else {
            SupportOD = 0;
        }
        if (!(InputWallThickness.getText().toString().equals("")) && !(InputWallThickness.getText().toString().equals("."))) {
            WallThickness = Double.parseDouble(InputWallThickness.getText().toString());
        } else {
        	WallThickness = 0;
        }
        // Example: SupportOD 4.5 and wall 0.237 give SupportID 4.5 − 0.474 = 4.026.
        SupportID = SupportOD-WallThickness-WallThickness;
        
        //useWithAValue CALCULATION CALCULATION BELOW --------------------------------------------
        if (!(InputOffsetCOP.getText().toString().equals("")) && !(InputOffsetCOP.getText().toString().equals(".")) && !OffsetShiftCenterLine.equals("none")) {
            // The offset field is used only when it holds a value and the shift is minus or plus.
            // Each pairing of shift and F/G/H has its own formula.
            if (OffsetShiftCenterLine.equals("minus")) {
                if (ButtonSelectedFGH.equals("1")) { //lateral to header-Radius (F)
					// Minus with F: the radius, less half the support ID, less the entered offset.
					// For example, R 6, SupportID 4.026 and offset 1 give 6 − 2.013 − 1 = 2.987.
					useWithAValue = FittingRadius - SupportID/2 - Double.parseDouble(InputOffsetCOP.getText().toString());
                }
                if (ButtonSelectedFGH.equals("2")) { //lateral to header-Radius (G)
                	// G with either direction: the entered offset plus one wall thickness.
                	useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString())+WallThickness;
                	}
                if (ButtonSelectedFGH.equals("3")) { //lateral to header-Radius (H)
                	// Minus with H: the no-shift value computed further down, reduced by the
                	// entered offset.
                	useWithAValue = FittingRadius + FittingOD/2 - Double.parseDouble(InputOffsetCOP.getText().toString())-SupportOD+WallThickness;
                	}             
            }
            if (OffsetShiftCenterLine.equals("plus")) {
                if (ButtonSelectedFGH.equals("1")) { //lateral to header-Radius (F)
                	// Plus with F uses the same expression as minus with H: the no-shift value
                	// less the entered offset.
                	useWithAValue = FittingRadius + FittingOD/2 - SupportOD - Double.parseDouble(InputOffsetCOP.getText().toString())+WallThickness;
                	}
                if (ButtonSelectedFGH.equals("2")) { //lateral to header-Radius (G)
                	useWithAValue = Double.parseDouble(InputOffsetCOP.getText().toString())+WallThickness;
                	}                
            }            
            
        } else if(OffsetShiftCenterLine.equals("none")){
        	// No shift: the radius plus half the header OD, less the support OD, plus one wall.
        	// For example, R 6, header OD 6.625, support OD 4.5 and wall 0.237 give 6 + 3.3125 −
        	// 4.5 + 0.237 = 5.0495.
        	useWithAValue = FittingRadius + FittingOD/2 -SupportOD+WallThickness ;
        }else{
        	// Reached when a shift is chosen but the offset field is empty or ".". The value
        	// becomes 0, and the Enter Offset check below stops the calculation.
        	useWithAValue = 0;
        }
        //useWithAValue CALCULATION CALCULATION ABOVE --------------------------------------------

        if (!(InputOffsetJ.getText().toString().equals("")) && !(InputOffsetJ.getText().toString().equals("."))) {
            // J, the angle and D are parsed with the same empty-or-dot rule. J feeds UseWithAnsA
            // below.
            OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());
        } else {
            OffsetJ = 0;
        }
        if (!(InputAngleAB.getText().toString().equals("")) && !(InputAngleAB.getText().toString().equals("."))) {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        } else {
            OffsetAngleAB = 0;
        }
        if (!(InputOffsetD.getText().toString().equals("")) && !(InputOffsetD.getText().toString().equals("."))) {
            OffsetD = Double.parseDouble(InputOffsetD.getText().toString());
        } else {
            OffsetD = 0;
        }

        
        //UseWithAnsA Calculation starts below---------------------------------------------------------------------------------
        if (isCOPorSide.equals("side") ) {
        	// Side position: half the header OD less half the support OD, less J when J is
        	// positive. For example, 6.625/2 − 4.5/2 = 1.0625, and with J 0.5 the result is
        	// 0.5625.
        	if(OffsetJ>0){
        	UseWithAnsA = FittingOD / 2 - SupportOD / 2 -OffsetJ;
        	}else{UseWithAnsA = FittingOD / 2 - SupportOD / 2;}
        	}else{
        		// Any isCOPorSide other than "side" sends 0.
        		UseWithAnsA = 0;
        	}
        //UseWithAnsA Calculation ends ---------------------------------------------------------------------------------

        double useWithEValue = FittingRadius + FittingOD/2 -SupportOD+WallThickness  ;
        
        // The checks run in this order and the first failure wins. Header OD, radius, support OD
        // and wall must be above 0. The support OD must not exceed the header OD. useWithAValue
        // must not exceed the no-shift value. A chosen shift needs an offset.
        if (FittingOD <= 0) {
            Toast.makeText(SupportTOP.this, "Please Enter Header OD", Toast.LENGTH_SHORT).show();
            InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else 
        	if (FittingRadius <= 0) {
            Toast.makeText(SupportTOP.this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_SHORT).show();
            InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else 
        	if (SupportOD <= 0) {
            Toast.makeText(SupportTOP.this, "Please Enter Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else 
        	if (WallThickness <= 0) {
            Toast.makeText(SupportTOP.this, "Please Enter Support Wallthickness", Toast.LENGTH_SHORT).show();
            InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else 
        	if(FittingOD < SupportOD){
        	Toast.makeText(SupportTOP.this, "Check Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
                                } else
        		if(useWithAValue>useWithEValue) {
        			 if (ButtonSelectedFGH.equals("1")) { 
        			 Toast.makeText(SupportTOP.this, "Error with Offset F", Toast.LENGTH_SHORT).show();
        			 }
        			 if (ButtonSelectedFGH.equals("2")) { 
            			 Toast.makeText(SupportTOP.this, "Error with Offset G", Toast.LENGTH_SHORT).show();
            			 }
        			 if (ButtonSelectedFGH.equals("3")) { 
            			 Toast.makeText(SupportTOP.this, "Error with Offset H", Toast.LENGTH_SHORT).show();
            			 }
        			InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
                            }else 

        if(!OffsetShiftCenterLine.equals("none") && (InputOffsetCOP.getText().toString().equals("") || InputOffsetCOP.getText().toString().equals(".")) ){
            // A shift was chosen without an offset value. The toast names whichever letter is
            // selected.
            if (ButtonSelectedFGH.equals("1")) { 
   			 Toast.makeText(SupportTOP.this, "Enter Offset F", Toast.LENGTH_SHORT).show();
   			 }
   			 if (ButtonSelectedFGH.equals("2")) { 
       			 Toast.makeText(SupportTOP.this, "Enter Offset G", Toast.LENGTH_SHORT).show();
       			 }
   			 if (ButtonSelectedFGH.equals("3")) { 
       			 Toast.makeText(SupportTOP.this, "Enter Offset H", Toast.LENGTH_SHORT).show();
       			 }
   			InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
                    

        } else { //Do calculation
            // Set before the reply arrives, so the free-count decrement in onClick and the offset
            // and unit locks see it straight away.
            CalculationWorked = true;
            // Starts the request. The fields computed above are read again on the worker thread
            // when the query is built.
            new GetClass(context).execute();
        }
    }


    /**
     * Each validated press runs one request. A progress dialog stays up until doInBackground
     * dismisses it on the UI thread, with the results or on a failure.
     */
    private class GetClass extends AsyncTask<String, Void, Void> {
        /**
         * Used for the progress dialog and for the failure toast.
         */
        private final Context context;

        public GetClass(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Stored in the activity field so that calculationFailed and the success Runnable can
            // dismiss the same dialog.
            progress = new ProgressDialog(this.context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {
            // The base URL comes from a string resource, and the service path and query are
            // appended to it.
            String folder = getString(R.string.folderNewString);
            try {

                // object1 to object6 carry the header OD, fitting radius, support ID, UseWithAnsA,
                // useWithAValue and the left/right side, in the units the user entered. Doubles
                // are written in Java's default decimal form, so 4.026 is sent as 4.026.
                urlParameters = "object1=" + FittingOD + "&object2=" + FittingRadius
                        + "&object3=" + SupportID + "&object4=" + UseWithAnsA
                        + "&object5=" + useWithAValue + "&object6=" + SupportTypeLeftRight;
                URL url = new URL(folder + "support/supportpipe_v2?"+urlParameters);

                // The connection is opened here, and getInputStream below sends the request. That
                // call throws IOException when the connection fails or the server answers with an
                // error status.
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");

                // Lines are appended without separators, which leaves a JSON body intact.
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder output = new StringBuilder();
                System.out.println("output===============" + reader);
                String line = "";
                try {
                    while ((line = reader.readLine()) != null) {
                        output.append(line);
                    }
                } finally {
                    // The finally block closes the reader and disconnects even when reading
                    // throws. The exception still reaches the outer catch and its failure
                    // handling.
                    reader.close();
                    connection.disconnect();
                }
                try {
                    // parseResult writes the Bvalue fields and error from this worker thread. The
                    // UI-thread code posted below reads them afterwards.
                    parseResult(output.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not the expected JSON is handled like a network failure: the
                    // dialog is dismissed, the flag is reset and a toast is shown.
                    calculationFailed();
                    return null;
                }
                // Views may only be touched on the UI thread, so the dismissal and all result
                // drawing are posted there.
                runOnUiThread(new Runnable() {
                    public void run() {
                        progress.dismiss();
                        // This calls the no-argument onPostExecute declared below, not the
                        // AsyncTask callback. It runs inside this Runnable on the UI thread.
                        onPostExecute();
                    }
                });

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // Network and read errors go through calculationFailed.
                calculationFailed();
            }
            return null;
        }

        /**
         * Called from doInBackground, so it posts its work to the UI thread before touching the
         * dialog or the toast.
         */
        private void calculationFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    // Clearing the flag unlocks the offset and unit buttons, so the user can
                    // change inputs and press calculate again.
                    CalculationWorked = false;
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Runs on the UI thread from the Runnable in doInBackground, after the dialog has already
         * been dismissed there.
         */
        protected void onPostExecute() {
            progress.dismiss();

            // error is the server's text. Both "1" and "1.0" compare equal to 1 after parsing, and
            // in that case SharingOption's downloadCurrentAppAlert opens instead of the results.
            if (Double.parseDouble(error) == 1) {
                SharingOption shares = new SharingOption();
                shares.downloadCurrentAppAlert(SupportTOP.this);
            } else {
                CalculationWorked = true;
                // Order matters here. FindSmallLargest sets the bounds that GenerateOrdinate uses,
                // and showOrdinatesArray reads the fields GenerateOrdinate fills.
                // resultsSpacingArray needs only SupportOD and the current step.
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();
                // Selecting the ordinates tab also flips the ViewFlipper through the tab listener.
                Objects.requireNonNull(tabLayout.getTabAt(1)).select();
            }
        }

    }


    /**
     * Expects a JSON object whose results object holds actual0 to actual128 and error. Each value
     * is read with getString and the point values are parsed as doubles.
     */
    private void parseResult(String output) throws JSONException {
        JSONObject result = null;
        JSONObject parentJObj = new JSONObject(output);
        // getJSONObject throws JSONException when results is missing, and doInBackground turns
        // that into the failure path.
        result = parentJObj.getJSONObject("results");

        // A missing actualN key also throws JSONException. Fields set before the throw keep their
        // new values until the next parse or reset.
        Bvalue_0 = Double.parseDouble(result.getString("actual0"));
        Bvalue_1 = Double.parseDouble(result.getString("actual1"));
        Bvalue_2 = Double.parseDouble(result.getString("actual2"));
        Bvalue_3 = Double.parseDouble(result.getString("actual3"));
        Bvalue_4 = Double.parseDouble(result.getString("actual4"));
        Bvalue_5 = Double.parseDouble(result.getString("actual5"));
        Bvalue_6 = Double.parseDouble(result.getString("actual6"));
        Bvalue_7 = Double.parseDouble(result.getString("actual7"));
        Bvalue_8 = Double.parseDouble(result.getString("actual8"));
        Bvalue_9 = Double.parseDouble(result.getString("actual9"));
        Bvalue_10 = Double.parseDouble(result.getString("actual10"));
        Bvalue_11 = Double.parseDouble(result.getString("actual11"));
        Bvalue_12 = Double.parseDouble(result.getString("actual12"));
        Bvalue_13 = Double.parseDouble(result.getString("actual13"));
        Bvalue_14 = Double.parseDouble(result.getString("actual14"));
        Bvalue_15 = Double.parseDouble(result.getString("actual15"));
        Bvalue_16 = Double.parseDouble(result.getString("actual16"));
        Bvalue_17 = Double.parseDouble(result.getString("actual17"));
        Bvalue_18 = Double.parseDouble(result.getString("actual18"));
        Bvalue_19 = Double.parseDouble(result.getString("actual19"));
        Bvalue_20 = Double.parseDouble(result.getString("actual20"));
        Bvalue_21 = Double.parseDouble(result.getString("actual21"));
        Bvalue_22 = Double.parseDouble(result.getString("actual22"));
        Bvalue_23 = Double.parseDouble(result.getString("actual23"));
        Bvalue_24 = Double.parseDouble(result.getString("actual24"));
        Bvalue_25 = Double.parseDouble(result.getString("actual25"));
        Bvalue_26 = Double.parseDouble(result.getString("actual26"));
        Bvalue_27 = Double.parseDouble(result.getString("actual27"));
        Bvalue_28 = Double.parseDouble(result.getString("actual28"));
        Bvalue_29 = Double.parseDouble(result.getString("actual29"));
        Bvalue_30 = Double.parseDouble(result.getString("actual30"));
        Bvalue_31 = Double.parseDouble(result.getString("actual31"));
        Bvalue_32 = Double.parseDouble(result.getString("actual32"));
        Bvalue_33 = Double.parseDouble(result.getString("actual33"));
        Bvalue_34 = Double.parseDouble(result.getString("actual34"));
        Bvalue_35 = Double.parseDouble(result.getString("actual35"));
        Bvalue_36 = Double.parseDouble(result.getString("actual36"));
        Bvalue_37 = Double.parseDouble(result.getString("actual37"));
        Bvalue_38 = Double.parseDouble(result.getString("actual38"));
        Bvalue_39 = Double.parseDouble(result.getString("actual39"));
        Bvalue_40 = Double.parseDouble(result.getString("actual40"));
        Bvalue_41 = Double.parseDouble(result.getString("actual41"));
        Bvalue_42 = Double.parseDouble(result.getString("actual42"));
        Bvalue_43 = Double.parseDouble(result.getString("actual43"));
        Bvalue_44 = Double.parseDouble(result.getString("actual44"));
        Bvalue_45 = Double.parseDouble(result.getString("actual45"));
        Bvalue_46 = Double.parseDouble(result.getString("actual46"));
        Bvalue_47 = Double.parseDouble(result.getString("actual47"));
        Bvalue_48 = Double.parseDouble(result.getString("actual48"));
        Bvalue_49 = Double.parseDouble(result.getString("actual49"));
        Bvalue_50 = Double.parseDouble(result.getString("actual50"));
        Bvalue_51 = Double.parseDouble(result.getString("actual51"));
        Bvalue_52 = Double.parseDouble(result.getString("actual52"));
        Bvalue_53 = Double.parseDouble(result.getString("actual53"));
        Bvalue_54 = Double.parseDouble(result.getString("actual54"));
        Bvalue_55 = Double.parseDouble(result.getString("actual55"));
        Bvalue_56 = Double.parseDouble(result.getString("actual56"));
        Bvalue_57 = Double.parseDouble(result.getString("actual57"));
        Bvalue_58 = Double.parseDouble(result.getString("actual58"));
        Bvalue_59 = Double.parseDouble(result.getString("actual59"));
        Bvalue_60 = Double.parseDouble(result.getString("actual60"));
        Bvalue_61 = Double.parseDouble(result.getString("actual61"));
        Bvalue_62 = Double.parseDouble(result.getString("actual62"));
        Bvalue_63 = Double.parseDouble(result.getString("actual63"));
        Bvalue_64 = Double.parseDouble(result.getString("actual64"));
        Bvalue_65 = Double.parseDouble(result.getString("actual65"));
        Bvalue_66 = Double.parseDouble(result.getString("actual66"));
        Bvalue_67 = Double.parseDouble(result.getString("actual67"));
        Bvalue_68 = Double.parseDouble(result.getString("actual68"));
        Bvalue_69 = Double.parseDouble(result.getString("actual69"));
        Bvalue_70 = Double.parseDouble(result.getString("actual70"));
        Bvalue_71 = Double.parseDouble(result.getString("actual71"));
        Bvalue_72 = Double.parseDouble(result.getString("actual72"));
        Bvalue_73 = Double.parseDouble(result.getString("actual73"));
        Bvalue_74 = Double.parseDouble(result.getString("actual74"));
        Bvalue_75 = Double.parseDouble(result.getString("actual75"));
        Bvalue_76 = Double.parseDouble(result.getString("actual76"));
        Bvalue_77 = Double.parseDouble(result.getString("actual77"));
        Bvalue_78 = Double.parseDouble(result.getString("actual78"));
        Bvalue_79 = Double.parseDouble(result.getString("actual79"));
        Bvalue_80 = Double.parseDouble(result.getString("actual80"));
        Bvalue_81 = Double.parseDouble(result.getString("actual81"));
        Bvalue_82 = Double.parseDouble(result.getString("actual82"));
        Bvalue_83 = Double.parseDouble(result.getString("actual83"));
        Bvalue_84 = Double.parseDouble(result.getString("actual84"));
        Bvalue_85 = Double.parseDouble(result.getString("actual85"));
        Bvalue_86 = Double.parseDouble(result.getString("actual86"));
        Bvalue_87 = Double.parseDouble(result.getString("actual87"));
        Bvalue_88 = Double.parseDouble(result.getString("actual88"));
        Bvalue_89 = Double.parseDouble(result.getString("actual89"));
        Bvalue_90 = Double.parseDouble(result.getString("actual90"));
        Bvalue_91 = Double.parseDouble(result.getString("actual91"));
        Bvalue_92 = Double.parseDouble(result.getString("actual92"));
        Bvalue_93 = Double.parseDouble(result.getString("actual93"));
        Bvalue_94 = Double.parseDouble(result.getString("actual94"));
        Bvalue_95 = Double.parseDouble(result.getString("actual95"));
        Bvalue_96 = Double.parseDouble(result.getString("actual96"));
        Bvalue_97 = Double.parseDouble(result.getString("actual97"));
        Bvalue_98 = Double.parseDouble(result.getString("actual98"));
        Bvalue_99 = Double.parseDouble(result.getString("actual99"));
        Bvalue_100 = Double.parseDouble(result.getString("actual100"));
        Bvalue_101 = Double.parseDouble(result.getString("actual101"));
        Bvalue_102 = Double.parseDouble(result.getString("actual102"));
        Bvalue_103 = Double.parseDouble(result.getString("actual103"));
        Bvalue_104 = Double.parseDouble(result.getString("actual104"));
        Bvalue_105 = Double.parseDouble(result.getString("actual105"));
        Bvalue_106 = Double.parseDouble(result.getString("actual106"));
        Bvalue_107 = Double.parseDouble(result.getString("actual107"));
        Bvalue_108 = Double.parseDouble(result.getString("actual108"));
        Bvalue_109 = Double.parseDouble(result.getString("actual109"));
        Bvalue_110 = Double.parseDouble(result.getString("actual110"));
        Bvalue_111 = Double.parseDouble(result.getString("actual111"));
        Bvalue_112 = Double.parseDouble(result.getString("actual112"));
        Bvalue_113 = Double.parseDouble(result.getString("actual113"));
        Bvalue_114 = Double.parseDouble(result.getString("actual114"));
        Bvalue_115 = Double.parseDouble(result.getString("actual115"));
        Bvalue_116 = Double.parseDouble(result.getString("actual116"));
        Bvalue_117 = Double.parseDouble(result.getString("actual117"));
        Bvalue_118 = Double.parseDouble(result.getString("actual118"));
        Bvalue_119 = Double.parseDouble(result.getString("actual119"));
        Bvalue_120 = Double.parseDouble(result.getString("actual120"));
        Bvalue_121 = Double.parseDouble(result.getString("actual121"));
        Bvalue_122 = Double.parseDouble(result.getString("actual122"));
        Bvalue_123 = Double.parseDouble(result.getString("actual123"));
        Bvalue_124 = Double.parseDouble(result.getString("actual124"));
        Bvalue_125 = Double.parseDouble(result.getString("actual125"));
        Bvalue_126 = Double.parseDouble(result.getString("actual126"));
        Bvalue_127 = Double.parseDouble(result.getString("actual127"));
        Bvalue_128 = Double.parseDouble(result.getString("actual128"));
        // Read last. onPostExecute parses it as a number to choose between the alert and the
        // results.
        error = result.getString("error");

    }


    /**
     * Collects the points that the current ordinate count shows, sorts a local array, and stores
     * its minimum and maximum in smallest and largest. One of those bounds is then set to 0
     * according to the layout type.
     */
    private void FindSmallLargest() {
        // All 129 points, used for 128 divisions. The arrays below keep every 2nd, 4th, 8th and
        // 16th point, giving 65, 33, 17 and 9 entries, and each one includes index 0 and index
        // 128.
        double[] About128s = {Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7,
                Bvalue_8, Bvalue_9, Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15,
                Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19, Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23,
                Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29, Bvalue_30, Bvalue_31,
                Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39,
                Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47,
                Bvalue_48, Bvalue_49, Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55,
                Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59, Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63,
                Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69, Bvalue_70, Bvalue_71,
                Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79,
                Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87,
                Bvalue_88, Bvalue_89, Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95,
                Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99, Bvalue_100, Bvalue_101, Bvalue_102, Bvalue_103,
                Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109, Bvalue_110, Bvalue_111,
                Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119,
                Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127,
                Bvalue_128};

        double About64s[] = {
                Bvalue_0,
                Bvalue_2,
                Bvalue_4,
                Bvalue_6,
                Bvalue_8,
                Bvalue_10,
                Bvalue_12,
                Bvalue_14,
                Bvalue_16,
                Bvalue_18,
                Bvalue_20,
                Bvalue_22,
                Bvalue_24,
                Bvalue_26,
                Bvalue_28,
                Bvalue_30,
                Bvalue_32,
                Bvalue_34,
                Bvalue_36,
                Bvalue_38,
                Bvalue_40,
                Bvalue_42,
                Bvalue_44,
                Bvalue_46,
                Bvalue_48,
                Bvalue_50,
                Bvalue_52,
                Bvalue_54,
                Bvalue_56,
                Bvalue_58,
                Bvalue_60,
                Bvalue_62,
                Bvalue_64,
                Bvalue_66,
                Bvalue_68,
                Bvalue_70,
                Bvalue_72,
                Bvalue_74,
                Bvalue_76,
                Bvalue_78,
                Bvalue_80,
                Bvalue_82,
                Bvalue_84,
                Bvalue_86,
                Bvalue_88,
                Bvalue_90,
                Bvalue_92,
                Bvalue_94,
                Bvalue_96,
                Bvalue_98,
                Bvalue_100,
                Bvalue_102,
                Bvalue_104,
                Bvalue_106,
                Bvalue_108,
                Bvalue_110,
                Bvalue_112,
                Bvalue_114,
                Bvalue_116,
                Bvalue_118,
                Bvalue_120,
                Bvalue_122,
                Bvalue_124,
                Bvalue_126,
                Bvalue_128
        };

        double About32s[] = {
                Bvalue_0,
                Bvalue_4,
                Bvalue_8,
                Bvalue_12,
                Bvalue_16,
                Bvalue_20,
                Bvalue_24,
                Bvalue_28,
                Bvalue_32,
                Bvalue_36,
                Bvalue_40,
                Bvalue_44,
                Bvalue_48,
                Bvalue_52,
                Bvalue_56,
                Bvalue_60,
                Bvalue_64,
                Bvalue_68,
                Bvalue_72,
                Bvalue_76,
                Bvalue_80,
                Bvalue_84,
                Bvalue_88,
                Bvalue_92,
                Bvalue_96,
                Bvalue_100,
                Bvalue_104,
                Bvalue_108,
                Bvalue_112,
                Bvalue_116,
                Bvalue_120,
                Bvalue_124,
                Bvalue_128
        };

        double About16s[] = {
                Bvalue_0,
                Bvalue_8,
                Bvalue_16,
                Bvalue_24,
                Bvalue_32,
                Bvalue_40,
                Bvalue_48,
                Bvalue_56,
                Bvalue_64,
                Bvalue_72,
                Bvalue_80,
                Bvalue_88,
                Bvalue_96,
                Bvalue_104,
                Bvalue_112,
                Bvalue_120,
                Bvalue_128
        };

        double About8s[] = {
                Bvalue_0,
                Bvalue_16,
                Bvalue_32,
                Bvalue_48,
                Bvalue_64,
                Bvalue_80,
                Bvalue_96,
                Bvalue_112,
                Bvalue_128
        };

        // Each array is sorted in place, so index 0 holds the minimum. The last index, which
        // equals the division count, holds the maximum: 128, 64, 32, 16 or 8.
        if (arrayIncrement == 1) {
            Arrays.sort(About128s);
            smallest = About128s[0];
            largest = About128s[128];
        }

        if (arrayIncrement == 2) {
            Arrays.sort(About64s);
            smallest = About64s[0];
            largest = About64s[64];
        }
        if (arrayIncrement == 4) {
            Arrays.sort(About32s);
            smallest = About32s[0];
            largest = About32s[32];
        }
        if (arrayIncrement == 8) {
            Arrays.sort(About16s);
            smallest = About16s[0];
            largest = About16s[16];
        }
        if (arrayIncrement == 16) {
            Arrays.sort(About8s);
            smallest = About8s[0];
            largest = About8s[8];
        }
        // Edge-of-pipe keeps smallest and sets largest to 0. Wrap-around keeps largest and sets
        // smallest to 0. GenerateOrdinate therefore computes either |B| − smallest or |largest −
        // B|.
        if (LayoutType == 1) {
            largest = 0;
        } else {
            smallest = 0;
        }
    }

//Generate Ordinates

    private void GenerateOrdinate() {

        // Each ordinate is |largest − B| − smallest, with a floor of 0. For wrap-around with
        // points 2, 5 and 3, largest is 5 and smallest is 0, giving 3, 0 and 2. For edge-of-pipe
        // with the same points, largest is 0 and smallest is 2, giving 0, 3 and 1. All 129 are
        // computed, while the bounds come from the shown points, and the floor keeps hidden points
        // below smallest at 0.
        tmpOrdinates_0 = Math.max(0, (Math.abs(largest - Bvalue_0) - smallest));
        tmpOrdinates_1 = Math.max(0, (Math.abs(largest - Bvalue_1) - smallest));
        tmpOrdinates_2 = Math.max(0, (Math.abs(largest - Bvalue_2) - smallest));
        tmpOrdinates_3 = Math.max(0, (Math.abs(largest - Bvalue_3) - smallest));
        tmpOrdinates_4 = Math.max(0, (Math.abs(largest - Bvalue_4) - smallest));
        tmpOrdinates_5 = Math.max(0, (Math.abs(largest - Bvalue_5) - smallest));
        tmpOrdinates_6 = Math.max(0, (Math.abs(largest - Bvalue_6) - smallest));
        tmpOrdinates_7 = Math.max(0, (Math.abs(largest - Bvalue_7) - smallest));
        tmpOrdinates_8 = Math.max(0, (Math.abs(largest - Bvalue_8) - smallest));
        tmpOrdinates_9 = Math.max(0, (Math.abs(largest - Bvalue_9) - smallest));
        tmpOrdinates_10 = Math.max(0, (Math.abs(largest - Bvalue_10) - smallest));
        tmpOrdinates_11 = Math.max(0, (Math.abs(largest - Bvalue_11) - smallest));
        tmpOrdinates_12 = Math.max(0, (Math.abs(largest - Bvalue_12) - smallest));
        tmpOrdinates_13 = Math.max(0, (Math.abs(largest - Bvalue_13) - smallest));
        tmpOrdinates_14 = Math.max(0, (Math.abs(largest - Bvalue_14) - smallest));
        tmpOrdinates_15 = Math.max(0, (Math.abs(largest - Bvalue_15) - smallest));
        tmpOrdinates_16 = Math.max(0, (Math.abs(largest - Bvalue_16) - smallest));
        tmpOrdinates_17 = Math.max(0, (Math.abs(largest - Bvalue_17) - smallest));
        tmpOrdinates_18 = Math.max(0, (Math.abs(largest - Bvalue_18) - smallest));
        tmpOrdinates_19 = Math.max(0, (Math.abs(largest - Bvalue_19) - smallest));
        tmpOrdinates_20 = Math.max(0, (Math.abs(largest - Bvalue_20) - smallest));
        tmpOrdinates_21 = Math.max(0, (Math.abs(largest - Bvalue_21) - smallest));
        tmpOrdinates_22 = Math.max(0, (Math.abs(largest - Bvalue_22) - smallest));
        tmpOrdinates_23 = Math.max(0, (Math.abs(largest - Bvalue_23) - smallest));
        tmpOrdinates_24 = Math.max(0, (Math.abs(largest - Bvalue_24) - smallest));
        tmpOrdinates_25 = Math.max(0, (Math.abs(largest - Bvalue_25) - smallest));
        tmpOrdinates_26 = Math.max(0, (Math.abs(largest - Bvalue_26) - smallest));
        tmpOrdinates_27 = Math.max(0, (Math.abs(largest - Bvalue_27) - smallest));
        tmpOrdinates_28 = Math.max(0, (Math.abs(largest - Bvalue_28) - smallest));
        tmpOrdinates_29 = Math.max(0, (Math.abs(largest - Bvalue_29) - smallest));
        tmpOrdinates_30 = Math.max(0, (Math.abs(largest - Bvalue_30) - smallest));
        tmpOrdinates_31 = Math.max(0, (Math.abs(largest - Bvalue_31) - smallest));
        tmpOrdinates_32 = Math.max(0, (Math.abs(largest - Bvalue_32) - smallest));
        tmpOrdinates_33 = Math.max(0, (Math.abs(largest - Bvalue_33) - smallest));
        tmpOrdinates_34 = Math.max(0, (Math.abs(largest - Bvalue_34) - smallest));
        tmpOrdinates_35 = Math.max(0, (Math.abs(largest - Bvalue_35) - smallest));
        tmpOrdinates_36 = Math.max(0, (Math.abs(largest - Bvalue_36) - smallest));
        tmpOrdinates_37 = Math.max(0, (Math.abs(largest - Bvalue_37) - smallest));
        tmpOrdinates_38 = Math.max(0, (Math.abs(largest - Bvalue_38) - smallest));
        tmpOrdinates_39 = Math.max(0, (Math.abs(largest - Bvalue_39) - smallest));
        tmpOrdinates_40 = Math.max(0, (Math.abs(largest - Bvalue_40) - smallest));
        tmpOrdinates_41 = Math.max(0, (Math.abs(largest - Bvalue_41) - smallest));
        tmpOrdinates_42 = Math.max(0, (Math.abs(largest - Bvalue_42) - smallest));
        tmpOrdinates_43 = Math.max(0, (Math.abs(largest - Bvalue_43) - smallest));
        tmpOrdinates_44 = Math.max(0, (Math.abs(largest - Bvalue_44) - smallest));
        tmpOrdinates_45 = Math.max(0, (Math.abs(largest - Bvalue_45) - smallest));
        tmpOrdinates_46 = Math.max(0, (Math.abs(largest - Bvalue_46) - smallest));
        tmpOrdinates_47 = Math.max(0, (Math.abs(largest - Bvalue_47) - smallest));
        tmpOrdinates_48 = Math.max(0, (Math.abs(largest - Bvalue_48) - smallest));
        tmpOrdinates_49 = Math.max(0, (Math.abs(largest - Bvalue_49) - smallest));
        tmpOrdinates_50 = Math.max(0, (Math.abs(largest - Bvalue_50) - smallest));
        tmpOrdinates_51 = Math.max(0, (Math.abs(largest - Bvalue_51) - smallest));
        tmpOrdinates_52 = Math.max(0, (Math.abs(largest - Bvalue_52) - smallest));
        tmpOrdinates_53 = Math.max(0, (Math.abs(largest - Bvalue_53) - smallest));
        tmpOrdinates_54 = Math.max(0, (Math.abs(largest - Bvalue_54) - smallest));
        tmpOrdinates_55 = Math.max(0, (Math.abs(largest - Bvalue_55) - smallest));
        tmpOrdinates_56 = Math.max(0, (Math.abs(largest - Bvalue_56) - smallest));
        tmpOrdinates_57 = Math.max(0, (Math.abs(largest - Bvalue_57) - smallest));
        tmpOrdinates_58 = Math.max(0, (Math.abs(largest - Bvalue_58) - smallest));
        tmpOrdinates_59 = Math.max(0, (Math.abs(largest - Bvalue_59) - smallest));
        tmpOrdinates_60 = Math.max(0, (Math.abs(largest - Bvalue_60) - smallest));
        tmpOrdinates_61 = Math.max(0, (Math.abs(largest - Bvalue_61) - smallest));
        tmpOrdinates_62 = Math.max(0, (Math.abs(largest - Bvalue_62) - smallest));
        tmpOrdinates_63 = Math.max(0, (Math.abs(largest - Bvalue_63) - smallest));
        tmpOrdinates_64 = Math.max(0, (Math.abs(largest - Bvalue_64) - smallest));
        tmpOrdinates_65 = Math.max(0, (Math.abs(largest - Bvalue_65) - smallest));
        tmpOrdinates_66 = Math.max(0, (Math.abs(largest - Bvalue_66) - smallest));
        tmpOrdinates_67 = Math.max(0, (Math.abs(largest - Bvalue_67) - smallest));
        tmpOrdinates_68 = Math.max(0, (Math.abs(largest - Bvalue_68) - smallest));
        tmpOrdinates_69 = Math.max(0, (Math.abs(largest - Bvalue_69) - smallest));
        tmpOrdinates_70 = Math.max(0, (Math.abs(largest - Bvalue_70) - smallest));
        tmpOrdinates_71 = Math.max(0, (Math.abs(largest - Bvalue_71) - smallest));
        tmpOrdinates_72 = Math.max(0, (Math.abs(largest - Bvalue_72) - smallest));
        tmpOrdinates_73 = Math.max(0, (Math.abs(largest - Bvalue_73) - smallest));
        tmpOrdinates_74 = Math.max(0, (Math.abs(largest - Bvalue_74) - smallest));
        tmpOrdinates_75 = Math.max(0, (Math.abs(largest - Bvalue_75) - smallest));
        tmpOrdinates_76 = Math.max(0, (Math.abs(largest - Bvalue_76) - smallest));
        tmpOrdinates_77 = Math.max(0, (Math.abs(largest - Bvalue_77) - smallest));
        tmpOrdinates_78 = Math.max(0, (Math.abs(largest - Bvalue_78) - smallest));
        tmpOrdinates_79 = Math.max(0, (Math.abs(largest - Bvalue_79) - smallest));
        tmpOrdinates_80 = Math.max(0, (Math.abs(largest - Bvalue_80) - smallest));
        tmpOrdinates_81 = Math.max(0, (Math.abs(largest - Bvalue_81) - smallest));
        tmpOrdinates_82 = Math.max(0, (Math.abs(largest - Bvalue_82) - smallest));
        tmpOrdinates_83 = Math.max(0, (Math.abs(largest - Bvalue_83) - smallest));
        tmpOrdinates_84 = Math.max(0, (Math.abs(largest - Bvalue_84) - smallest));
        tmpOrdinates_85 = Math.max(0, (Math.abs(largest - Bvalue_85) - smallest));
        tmpOrdinates_86 = Math.max(0, (Math.abs(largest - Bvalue_86) - smallest));
        tmpOrdinates_87 = Math.max(0, (Math.abs(largest - Bvalue_87) - smallest));
        tmpOrdinates_88 = Math.max(0, (Math.abs(largest - Bvalue_88) - smallest));
        tmpOrdinates_89 = Math.max(0, (Math.abs(largest - Bvalue_89) - smallest));
        tmpOrdinates_90 = Math.max(0, (Math.abs(largest - Bvalue_90) - smallest));
        tmpOrdinates_91 = Math.max(0, (Math.abs(largest - Bvalue_91) - smallest));
        tmpOrdinates_92 = Math.max(0, (Math.abs(largest - Bvalue_92) - smallest));
        tmpOrdinates_93 = Math.max(0, (Math.abs(largest - Bvalue_93) - smallest));
        tmpOrdinates_94 = Math.max(0, (Math.abs(largest - Bvalue_94) - smallest));
        tmpOrdinates_95 = Math.max(0, (Math.abs(largest - Bvalue_95) - smallest));
        tmpOrdinates_96 = Math.max(0, (Math.abs(largest - Bvalue_96) - smallest));
        tmpOrdinates_97 = Math.max(0, (Math.abs(largest - Bvalue_97) - smallest));
        tmpOrdinates_98 = Math.max(0, (Math.abs(largest - Bvalue_98) - smallest));
        tmpOrdinates_99 = Math.max(0, (Math.abs(largest - Bvalue_99) - smallest));
        tmpOrdinates_100 = Math.max(0, (Math.abs(largest - Bvalue_100) - smallest));
        tmpOrdinates_101 = Math.max(0, (Math.abs(largest - Bvalue_101) - smallest));
        tmpOrdinates_102 = Math.max(0, (Math.abs(largest - Bvalue_102) - smallest));
        tmpOrdinates_103 = Math.max(0, (Math.abs(largest - Bvalue_103) - smallest));
        tmpOrdinates_104 = Math.max(0, (Math.abs(largest - Bvalue_104) - smallest));
        tmpOrdinates_105 = Math.max(0, (Math.abs(largest - Bvalue_105) - smallest));
        tmpOrdinates_106 = Math.max(0, (Math.abs(largest - Bvalue_106) - smallest));
        tmpOrdinates_107 = Math.max(0, (Math.abs(largest - Bvalue_107) - smallest));
        tmpOrdinates_108 = Math.max(0, (Math.abs(largest - Bvalue_108) - smallest));
        tmpOrdinates_109 = Math.max(0, (Math.abs(largest - Bvalue_109) - smallest));
        tmpOrdinates_110 = Math.max(0, (Math.abs(largest - Bvalue_110) - smallest));
        tmpOrdinates_111 = Math.max(0, (Math.abs(largest - Bvalue_111) - smallest));
        tmpOrdinates_112 = Math.max(0, (Math.abs(largest - Bvalue_112) - smallest));
        tmpOrdinates_113 = Math.max(0, (Math.abs(largest - Bvalue_113) - smallest));
        tmpOrdinates_114 = Math.max(0, (Math.abs(largest - Bvalue_114) - smallest));
        tmpOrdinates_115 = Math.max(0, (Math.abs(largest - Bvalue_115) - smallest));
        tmpOrdinates_116 = Math.max(0, (Math.abs(largest - Bvalue_116) - smallest));
        tmpOrdinates_117 = Math.max(0, (Math.abs(largest - Bvalue_117) - smallest));
        tmpOrdinates_118 = Math.max(0, (Math.abs(largest - Bvalue_118) - smallest));
        tmpOrdinates_119 = Math.max(0, (Math.abs(largest - Bvalue_119) - smallest));
        tmpOrdinates_120 = Math.max(0, (Math.abs(largest - Bvalue_120) - smallest));
        tmpOrdinates_121 = Math.max(0, (Math.abs(largest - Bvalue_121) - smallest));
        tmpOrdinates_122 = Math.max(0, (Math.abs(largest - Bvalue_122) - smallest));
        tmpOrdinates_123 = Math.max(0, (Math.abs(largest - Bvalue_123) - smallest));
        tmpOrdinates_124 = Math.max(0, (Math.abs(largest - Bvalue_124) - smallest));
        tmpOrdinates_125 = Math.max(0, (Math.abs(largest - Bvalue_125) - smallest));
        tmpOrdinates_126 = Math.max(0, (Math.abs(largest - Bvalue_126) - smallest));
        tmpOrdinates_127 = Math.max(0, (Math.abs(largest - Bvalue_127) - smallest));
        tmpOrdinates_128 = Math.max(0, (Math.abs(largest - Bvalue_128) - smallest));
    }

    /**
     * Builds one row per shown point from the tmpOrdinates fields and sets a new adapter on the
     * ordinate list. After a reset it runs with every value at 0.
     */
    private void showOrdinatesArray() {

        // The values are in the unit of the inputs: inches for imperial, millimetres for metric.
        double mmArray[] = {
                tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7,
                tmpOrdinates_8, tmpOrdinates_9, tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15,
                tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19, tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23,
                tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29, tmpOrdinates_30, tmpOrdinates_31,
                tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39,
                tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47,
                tmpOrdinates_48, tmpOrdinates_49, tmpOrdinates_50, tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55,
                tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59, tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63,
                tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69, tmpOrdinates_70, tmpOrdinates_71,
                tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79,
                tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87,
                tmpOrdinates_88, tmpOrdinates_89, tmpOrdinates_90, tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95,
                tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99, tmpOrdinates_100, tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103,
                tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109, tmpOrdinates_110, tmpOrdinates_111,
                tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119,
                tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127,
                tmpOrdinates_128};

        // The map keys are bound in order to the three text views of each row: index label,
        // rounded value and raw value.
        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps =
                new ArrayList<>();
        // Steps through 0 to 128 by arrayIncrement. With step 16 the indices are 0, 16, ..., 128,
        // which gives nine rows.
        for (int i = 0; i < 129; i += arrayIncrement) {
            HashMap<String, String> map =
                    new HashMap<>();
            // Row labels come from the title table for the current count. The table is indexed by
            // the point position i, not by the row number.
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


            //Different Styles
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(mmArray[i] * 25.4));
                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(mmArray[i] * 25.4));
                map.put("col_2", "" + df4.format(mmArray[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                // Metric results shown in feet or inches: millimetres are divided by 25.4, so 50.8
                // mm becomes 2 in.
                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(mmArray[i] / 25.4));
                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(mmArray[i] / 25.4));
                map.put("col_2", "" + df4.format(mmArray[i] / 25.4));
            } else {
                // Display unit and unit system agree, so no scaling is applied. Inch and feet
                // receive inches, and mm and cm receive millimetres.
                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(mmArray[i]));
                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(mmArray[i]));
                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(mmArray[i]));
                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(mmArray[i]));
                map.put("col_2", "" + df4.format(mmArray[i]));
            }

            fillMaps.add(map);
        }

        // Anonymous subclass used only to stripe the rows, with a lighter grey at even positions
        // and a darker grey at odd positions.
        adapterOrdinates = new SimpleAdapter(this, fillMaps,
                R.layout.support1_list_3columns, from, to) {

            @NonNull
            @Override
            public View getView(int position, View convertView,
                                @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                if (position % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return v;
            }
        };
        // A new adapter replaces the old one on each call, so the list shows the field values as
        // they were at this call.
        lvOrdinates.setAdapter(adapterOrdinates);
    }

    /**
     * The spacing list, assigned in onCreate before the first call to resultsSpacingArray.
     */
    ListView lvLineSpacing;

    /**
     * Fills the spacing title and the spacing list. The step is the support circumference divided
     * by the division count, and row i holds i steps. Before a calculation every row is 0.
     */
    private void resultsSpacingArray() {

        // A plain title is set first and is replaced below when results exist.
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");
        //Gets line spacing for indexing
        if (CalculationWorked) {

            double spacingCounter = 0;
            if (arrayIncrement == 1) {
                // Example: SupportOD 4.5 at 128 divisions gives π × 4.5 / 128 ≈ 0.1104.
                spacingCounter = Math.PI * SupportOD / 128;
            }
            if (arrayIncrement == 2) {
                spacingCounter = Math.PI * SupportOD / 64;
            }
            if (arrayIncrement == 4) {
                spacingCounter = Math.PI * SupportOD / 32;
            }
            if (arrayIncrement == 8) {
                spacingCounter = Math.PI * SupportOD / 16;
            }
            if (arrayIncrement == 16) {
                spacingCounter = Math.PI * SupportOD / 8;
            }

            // The title value is scaled here, once. The list rows are scaled one by one further
            // down instead.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                spacingCounter = spacingCounter * 25.4;
            }
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                spacingCounter = spacingCounter / 25.4;
            }
            String outputResult1 = "";
            if (FormatUsed.equals("mm")) outputResult1 = conv.getMmString(spacingCounter);
            if (FormatUsed.equals("cm")) outputResult1 = conv.getCmString(spacingCounter);
            if (FormatUsed.equals("inch")) outputResult1 = conv.getInchString(spacingCounter);
            if (FormatUsed.equals("feet")) outputResult1 = conv.getFeetString(spacingCounter);

            String spacingTitle = "Line Spacing : " + outputResult1 + " & Running Length";
            tvSpacingOutputTitle.setText(spacingTitle);
        }

        // Rows equal divisions plus one, so the last row closes the circle: 8 → 9, 16 → 17, 32 →
        // 33, 64 → 65, 128 → 129.
        int arraySize = 129;
        if (arrayIncrement==16){
            arraySize = 9;
        }
        if (arrayIncrement==8){
            arraySize = 17;
        }
        if (arrayIncrement==4){
            arraySize = 33;
        }
        if (arrayIncrement==2){
            arraySize = 65;
        }
        arrayLineSpacing = new double[arraySize];

        // In every branch arraySize − 1 equals the division count, so this repeats the title's
        // step without unit scaling.
        double spacingCounter = 0;
        if (arrayIncrement == 1) {
            spacingCounter = Math.PI * SupportOD / (arraySize -1)  ;
        }
        if (arrayIncrement == 2) {
            spacingCounter = Math.PI * SupportOD / (arraySize -1)  ;
        }
        if (arrayIncrement == 4) {
            spacingCounter = Math.PI * SupportOD / (arraySize -1)  ;
        }
        if (arrayIncrement == 8) {
            spacingCounter = Math.PI * SupportOD / (arraySize -1)  ;
        }
        if (arrayIncrement == 16) {
            spacingCounter = Math.PI * SupportOD / (arraySize -1)  ;
        }
        arrayLineSpacing[0] = 0;
        // Without results every entry stays at Java's default of 0.
        if (CalculationWorked) {
            arrayLineSpacing[1] = spacingCounter;
            // A running sum. At 16 divisions with SupportOD 4.5 the step is about 0.8836, entry 2
            // is about 1.767, and entry 16 reaches the circumference, about 14.137.
            for (int i = 2; i < (arrayLineSpacing.length - 1); i++) {
                arrayLineSpacing[i] = arrayLineSpacing[i - 1] + spacingCounter;
            }
            // The last entry is filled after the loop, because the loop stops one entry short of
            // it.
            arrayLineSpacing[arrayLineSpacing.length - 1] = arrayLineSpacing[arrayLineSpacing.length - 2] + spacingCounter;

        }
        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<HashMap<String, String>> fillMaps =
                new ArrayList<>();


        for (int i = 0; i < arrayLineSpacing.length; i++) {
            HashMap<String, String> map =
                    new HashMap<>();

            // The row label is the line number, starting at 0.
            map.put("rowid", i + ":");

            // Uses the same 25.4 scaling rules as the ordinate table.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4));
                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4));
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i] / 25.4));
                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i] / 25.4));
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] / 25.4));
            } else {
                if (FormatUsed.equals("mm"))
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i]));
                if (FormatUsed.equals("cm"))
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i]));
                if (FormatUsed.equals("inch"))
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i]));
                if (FormatUsed.equals("feet"))
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i]));
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]));
            }

            fillMaps.add(map);
        }

        // The same striped SimpleAdapter pattern, using the spacing row layout.
        adapterLineSpacing = new SimpleAdapter(context, fillMaps,
                R.layout.miter_results_list_3columns, from, to) {

            @NonNull
            @Override
            public View getView(int position, View convertView,
                                @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                if (position % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return v;
            }
        };
        lvLineSpacing.setAdapter(adapterLineSpacing);
    }


    /**
     * Returns the screen to its empty state. It clears every input and its red mark, sets
     * CalculationWorked to false, zeroes the dimensions, the bounds and every stored point, and
     * then redraws both result lists.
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
        // Clearing the flag unlocks offset and unit-system changes and stops the layout and unit
        // buttons from recomputing.
        CalculationWorked = false;
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners); //back to white


        // With SupportOD at 0, the spacing step is also 0 until a new calculation sets it.
        FittingOD = 0;
        FittingRadius = 0;
        SupportOD = 0;
        SupportID = 0;
        WallThickness = 0;
        OffsetJ = 0;
        smallest = 0;
        largest = 0;
        
        
        // Zeroed points and ordinates make the redraw below show 0 in every row.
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

        // Redraws from the zeroed state. resultsSpacingArray sees CalculationWorked as false and
        // puts back the plain title.
        showOrdinatesArray();
        resultsSpacingArray();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is the AppCompat menu type. setOptionalIconsVisible shows item icons in the
        // overflow menu, and because it is a restricted API the inspection note marks it.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, which leaves selection to default handling.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous tab, which plays the slide-back animation through the tab
        // listener. From the first tab it closes the activity.
        if (tabPosition > 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabPosition - 1);
            tab.select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the counter on return, so the next press uses a value that changed while the
        // activity was in the background.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }


    private void showResults() {

        if (Double.parseDouble(error) == 1) {
            SharingOption shares = new SharingOption();
            shares.downloadCurrentAppAlert(SupportTOP.this);
        } else {
            CalculationWorked = true;
            showOrdinatesArray();

            resultsSpacingArray();


            TabLayout.Tab tab = tabLayout.getTabAt(1);
            tab.select();
        }
    }

    /**
     * Highlights the button for the current arrayIncrement after resetting all five. When results
     * exist, it recomputes the bounds and ordinates for the new subset. It then redraws both
     * lists.
     */
    private void setOrdinateButtonColors() {
        SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectOrdinate8.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectOrdinate16.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectOrdinate32.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectOrdinate64.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectOrdinate128.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));

        if (arrayIncrement == 16) {
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
        if (arrayIncrement == 8) {
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
        if (arrayIncrement == 4) {
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
        if (arrayIncrement == 2) {
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
        if (arrayIncrement == 1) {
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
        // The bounds depend on which points are shown, so they are recomputed before the
        // ordinates.
        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        // This redraws the table and the spacing list with the new row count.
        showOrdinatesArray();
        resultsSpacingArray();
        // Switches to the ordinates tab so the new row count is visible. This is skipped before
        // any result, including the call from onCreate.
        if (CalculationWorked) {
            Objects.requireNonNull(tabLayout.getTabAt(1)).select();
        }
    }

    /**
     * Resets the four unit buttons to the normal colour and highlights the one matching
     * FormatUsed. When results exist, both result lists are redrawn in that unit.
     */
    private void setFeetInchCmMmButtons() {
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,
                R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,
                R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,
                R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,
                R.color.colorButton));

        if (FormatUsed.equals("feet")) {
            ConvertFt.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("inch")) {
            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("cm")) {
            ConvertCm.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.colorButtonSelected));
        }
        if (FormatUsed.equals("mm")) {
            ConvertMm.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.colorButtonSelected));
        }
        if (CalculationWorked) {
            showOrdinatesArray();
            resultsSpacingArray();
        }
    }

    /**
     * Applies UnitsUsed. It swaps the two highlights, resets FormatUsed to the system's base unit,
     * relabels the chart columns, and refreshes the unit buttons, which redraws any results.
     */
    private void setImperialMetricButtons() {
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

            SelectImperial.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            SelectMetric.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            // Imperial headers: OD, ID, WALL and WT/FT in columns 2 to 5. Column 1 keeps its
            // layout text.
            ChartColumn2.setText("OD");
            ChartColumn3.setText("ID");
            ChartColumn4.setText("WALL");
            ChartColumn5.setText("WT/FT");
        } else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
            SelectMetric.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            // Metric resets to mm. The columns shift so that DN sits in column 2, followed by OD,
            // ID and WALL.
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            ChartColumn3.setText("OD");
            ChartColumn4.setText("ID");
            ChartColumn5.setText("WALL");
            ChartColumn2.setText("DN");
        }
        // Called last so that the highlight and any redraw use the FormatUsed just set.
        setFeetInchCmMmButtons();
    } 

    /**
     * Highlights Edge or Wrap according to LayoutType and loads the matching ordinate diagram.
     */
    private void setLayoutWrapAroundEdgeButtons() {
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        if (LayoutType == 1) {		EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        } else {
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }
    }

    /**
     * Resets both buttons, reloads the input image with a name built from SupportTypeLeftRight and
     * OffsetShiftCenterLine, and then highlights the chosen one.
     */
    private void setDummylegTrunnion() {
        SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectDummy.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTrunnion.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        wvInputImage.loadUrl("file:///android_asset/support/support_top_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine + ".png"); 
        if (DummyORTrunnion.equals("1")) {
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectDummy.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        } else {
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTrunnion.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        }
    }
    
    private void setNonePlusButtons() {
        SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSidePlus.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        SelectOffsetSideNone.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" +  SupportTypeLeftRight + "_" + OffsetShiftCenterLine+ "_" + OffsetShiftSideOfPipe + ".png"); 
        if (OffsetShiftSideOfPipe.equals("none")) { //none
            SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSideNone.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            LayoutOffsetJ.setVisibility(View.GONE);
            InputOffsetJ.setText("");
        }
        if (OffsetShiftSideOfPipe.equals("plus")) {
            SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSidePlus.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            LayoutOffsetJ.setVisibility(View.VISIBLE);
        }
    }    
	    
	private void setSideLeftRightBottons() {
	SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
	SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
	SelectOffsetSideLeft.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
	SelectOffsetSideRight.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
	wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" +  SupportTypeLeftRight + "_" + OffsetShiftCenterLine+ "_" + OffsetShiftSideOfPipe + ".png"); 
	if (SupportTypeLeftRight.equals("left")) { //left
	SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
	SelectOffsetSideLeft.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
	} else  
	{
	SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
	SelectOffsetSideRight.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
	}
	}    
    
    /**
     * Resets the three shift buttons and loads the input image for the current dummy/trunnion and
     * shift. It then highlights the chosen shift and shows or hides the offset row.
     */
    private void setMinusNonePlusButtons() {
		SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
		SelectOffsetMinus.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
		SelectOffsetPlus.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
		SelectOffsetNone.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));		
		
		// Name example: DummyORTrunnion "1" with shift "plus" loads support_top_1plus.png.
		wvInputImage.loadUrl("file:///android_asset/support/support_top_" + DummyORTrunnion + OffsetShiftCenterLine + ".png"); 
		if (OffsetShiftCenterLine.equals("minus")) {
		SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
		SelectOffsetMinus.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
		 // For G or H the hint depends on the shift direction. F's hint is set by
		 // setCenterlineFGHButtons, which onClick calls right after this method.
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
		SelectOffsetNone.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
		LayoutOffsetsFG.setVisibility(View.GONE);
		// With no shift the offset text is emptied. Returning to minus or plus then starts from an
		// empty field, which must pass the Enter Offset check before a calculation.
		InputOffsetCOP.setText("");
		}
		if (OffsetShiftCenterLine.equals("plus")) {
		SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
		SelectOffsetPlus.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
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
	 * Highlights the selected F, G or H button and sets both the hint line and the offset field's
	 * hint to match. onClick also calls it after every shift change, so the G and H hints follow
	 * the direction.
	 */
	private void setCenterlineFGHButtons() {
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterlineHintText = (TextView) findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineF.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        BtnCenterLineG.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));
        BtnCenterLineH.setTextColor((ContextCompat.getColor(this, R.color.colorViegaC6)));

        if (ButtonSelectedFGH.equals("1")) {
            BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineF.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            // F uses one hint line for both directions.
            BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintF));
            InputOffsetCOP.setHint(R.string.titleEnterOffsetF);
        }
        if (ButtonSelectedFGH.equals("2")) {
            BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineG.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
            // With shift none, G and H leave the hint line as it was and only the field hint
            // changes.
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
            BtnCenterLineH.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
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
     * Chooses the schedule table for setChartArray and UnitsUsed from FullChartListArrays, then
     * rebuilds the chart list as five-column rows.
     */
    private void setChartDataArray() {
        if (UnitsUsed.equals("imperial")) {
            // clone copies only the outer array. The row arrays are shared with the static tables,
            // and this method only reads them.
            if (setChartArray.equals("5")) chartArrays = FullChartListArrays.dataChart5.clone();
            if (setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataChart5s.clone();
            if (setChartArray.equals("10")) chartArrays = FullChartListArrays.dataChart10.clone();
            if (setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataChart10s.clone();
            if (setChartArray.equals("20")) chartArrays = FullChartListArrays.dataChart20.clone();
            if (setChartArray.equals("30")) chartArrays = FullChartListArrays.dataChart30.clone();
            if (setChartArray.equals("40")) chartArrays = FullChartListArrays.dataChart40.clone();
            if (setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataChart40s.clone();
            if (setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataChartSTD.clone();
            if (setChartArray.equals("60")) chartArrays = FullChartListArrays.dataChart60.clone();
            if (setChartArray.equals("80")) chartArrays = FullChartListArrays.dataChart80.clone();
            if (setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataChart80s.clone();
            if (setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataChartXS.clone();
            if (setChartArray.equals("100")) chartArrays = FullChartListArrays.dataChart100.clone();
            if (setChartArray.equals("120")) chartArrays = FullChartListArrays.dataChart120.clone();
            if (setChartArray.equals("140")) chartArrays = FullChartListArrays.dataChart140.clone();
            if (setChartArray.equals("160")) chartArrays = FullChartListArrays.dataChart160.clone();
            if (setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataChartXXS.clone();
        } else {
            // Any UnitsUsed other than imperial uses the metric tables.
            if (setChartArray.equals("5")) chartArrays = FullChartListArrays.dataMChart5.clone();
            if (setChartArray.equals("5S")) chartArrays = FullChartListArrays.dataMChart5s.clone();
            if (setChartArray.equals("10")) chartArrays = FullChartListArrays.dataMChart10.clone();
            if (setChartArray.equals("10S")) chartArrays = FullChartListArrays.dataMChart10s.clone();
            if (setChartArray.equals("20")) chartArrays = FullChartListArrays.dataMChart20.clone();
            if (setChartArray.equals("30")) chartArrays = FullChartListArrays.dataMChart30.clone();
            if (setChartArray.equals("40")) chartArrays = FullChartListArrays.dataMChart40.clone();
            if (setChartArray.equals("40S")) chartArrays = FullChartListArrays.dataMChart40s.clone();
            if (setChartArray.equals("STD")) chartArrays = FullChartListArrays.dataMChartSTD.clone();
            if (setChartArray.equals("60")) chartArrays = FullChartListArrays.dataMChart60.clone();
            if (setChartArray.equals("80")) chartArrays = FullChartListArrays.dataMChart80.clone();
            if (setChartArray.equals("80S")) chartArrays = FullChartListArrays.dataMChart80s.clone();
            if (setChartArray.equals("XS")) chartArrays = FullChartListArrays.dataMChartXS.clone();
            if (setChartArray.equals("100")) chartArrays = FullChartListArrays.dataMChart100.clone();
            if (setChartArray.equals("120")) chartArrays = FullChartListArrays.dataMChart120.clone();
            if (setChartArray.equals("140")) chartArrays = FullChartListArrays.dataMChart140.clone();
            if (setChartArray.equals("160")) chartArrays = FullChartListArrays.dataMChart160.clone();
            if (setChartArray.equals("XXS")) chartArrays = FullChartListArrays.dataMChartXXS.clone();
        }

        //Step 1 - Give the ListView a list to display
        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        List<HashMap<String, String>> fillMaps =
                new ArrayList<>();
        // Each row contributes its first five entries, so every table row must have at least five.
        for (String[] chartArray : chartArrays) {
            HashMap<String, String> map =
                    new HashMap<>();
            map.put("rowNPS", "" + chartArray[0]);
            map.put("rowDN", "" + chartArray[1]);
            map.put("rowOD", "" + chartArray[2]);
            map.put("rowID", "" + chartArray[3]);
            map.put("rowWall", "" + chartArray[4]);
            fillMaps.add(map);
        }

        // Striped rows, as in the result lists.
        adapterChartList = new SimpleAdapter(this, fillMaps,
                R.layout.lateral_list_5columns, from, to) {

            @NonNull
            @Override
            public View getView(int position, View convertView,
                                @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                if (position % 2 == 0) {
                    v.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    v.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return v;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }


    /**
     * Spinner adapter over the schedule labels. It draws each entry as a new black TextView built
     * with the activity's context field.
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
         * The position doubles as the item id.
         */
        public long getItemId(int i) {
            return i;
        }

        /**
         * Open drop-down rows: text centred vertically, with 16 pixels of padding and no arrow.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(context);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner: centred text with the arrow drawable on the right. The passed view
         * is not reused, so each call builds a new TextView.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(context);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);

            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }


    }    
}
