/*
 * Runs a pipe-support calculator screen. It reads header and support dimensions from the Input
 * tab, checks them, and sends them as query parameters to a remote service on a background
 * AsyncTask. The 129 values that come back are turned into cutting ordinates and a line-spacing
 * table. Button handlers in onClick set shared selection fields (units, display format, ordinate
 * count, offset mode, layout type), and the redraw methods read those fields, so a handler must
 * set its field before calling the matching repaint method. A calculation runs GetInputData,
 * GetClass, parseResult, FindSmallLargest, GenerateOrdinate, showOrdinatesArray and
 * resultsSpacingArray in that order, each one filling fields the next reads. CalculationWorked
 * decides whether redraws recompute results and whether offset-mode or unit changes are accepted,
 * and a counter kept in shared preferences limits how many calculations may start.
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
 * Keeps all input, intermediate and result state in instance fields instead of passing values
 * between methods, so most private methods take no arguments and depend on which fields earlier
 * steps have filled. The activity is the single click listener for every button bound in onCreate,
 * and onClick dispatches on the view id.
 */
public class SupportBOP extends AppCompatActivity implements View.OnClickListener {

    /**
     * Default shared preferences of the app; FreeCalculations is read from and written back under
     * the key of the same name through editor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Remaining calculation count: loaded in onCreate and onResume and lowered by one in onClick
     * after a counted run. When it is 0, and isGameOn doesn't match the check string, Calculate
     * opens a dialog instead of calculating.
     */
    int FreeCalculations;

    /**
     * Compared with the check string resource in onClick; on a match Calculate runs with no limit
     * and FreeCalculations is never touched.
     */
    String isGameOn;

    TextView SelectMetric, SelectImperial ;
    TextView SelectDummy, SelectTrunnion;
    TextView SelectOffsetPlus, SelectOffsetMinus, SelectOffsetNone;
    TextView SetData, ClearData;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    TextView WrapAround, EdgeOfPipe;
    TextView SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128;
    /**
     * TitleActualOrdinates heads the exact-value column, and its text names the unit that column
     * really shows: mm for the cm and mm formats, inch for the feet and inch formats, because
     * col_2 is written in those units.
     */
    TextView TitleActualOrdinates, TitleActualValueSpacing, tvSpacingOutputTitle;

    TextView SelectOffsetSideLeft, SelectOffsetSideNone,SelectOffsetSidePlus, SelectOffsetSideRight;

    Context context;
    Toolbar toolbar;
    /**
     * Each ListView gets a fresh SimpleAdapter every time its results are redrawn; the three
     * adapter fields below only hold the latest one.
     */
    ListView lvOrdinates, lvChartList, lvLineSpacing;
    SimpleAdapter adapterOrdinates, adapterChartList, adapterLineSpacing;
    WebView wvOrdinateImage, wvInputImage, wvLineSpacing;
    ViewFlipper viewFlipper;
    TabLayout tabLayout;
    /**
     * Index of the tab last shown. The tab listener compares a newly selected index against it to
     * choose the slide direction, and onBackPressed steps back from it.
     */
    int tabPosition;
    /**
     * Shared between GetClass and the runnables it posts, so each path that ends a request
     * (success or failure) dismisses this same dialog.
     */
    private ProgressDialog progress;
    String urlApp;
    String SharingTitle, SharinUrl;
    String closeApp;

    /**
     * chartSizes holds the spinner labels; chartArrays is the schedule table currently shown, one
     * row per pipe size with five columns read by index 0 to 4.
     */
    String[] chartSizes;
    String[][] chartArrays;
    Spinner SpinnerChartSizes;
    ConvertUnit conv;
    /**
     * Spinner label of the chosen schedule, "5" at start; setChartDataArray matches it against a
     * fixed list of labels to pick a table.
     */
    String setChartArray;

    EditText InputFittingOD, InputFittingRadius, InputSupportOD, InputWallThickness;
    EditText InputOffsetCOP, InputOffsetJ, InputAngleAB, InputOffsetD;
    TextView ChartColumn1, ChartColumn2, ChartColumn3, ChartColumn4, ChartColumn5;
    TextView BtnAngleA, BtnAngleB;
    TextView BtnCenterLineF, BtnCenterLineG, BtnCenterLineH;
    TextView BtnCenterlineHintText;

    LinearLayout LayoutDummyTrunnion, LayoutOffsetConfig, LayoutAngleInput;
    LinearLayout LayoutOffsetConfig2, LayoutOffsetsFG;
    LinearLayout LayoutOffsetD, LayoutOffsetJ;

//Variables
    DecimalFormat df4 = new DecimalFormat("#.####");
    /**
     * The patterns cap fraction digits at 4, 3, 2 and 1, and onCreate raises each minimum to the
     * same count, so every value prints with exactly that many decimals; df4 renders 1.5 as
     * 1.5000.
     */
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");

    String urlParameters;
    /**
     * UnitsUsed ("imperial" or "metric") is the unit the inputs and stored results are in, while
     * FormatUsed ("feet", "inch", "cm" or "mm") is only how results are displayed.
     * OffsetShiftCenterLine is "none", "minus" or "plus", and ButtonSelectedFGH is "1", "2" or "3"
     * for the F, G and H offset references.
     */
    String UnitsUsed, FormatUsed, OffsetShiftCenterLine, OffsetShiftSideOfPipe, ButtonSelectedFGH;
    /**
     * DummyORTrunnion ("1" or "2") only chooses the highlighted button and input image.
     * SupportTypeLeftRight is sent to the service as object6, isCOPorSide set to "side" switches
     * UseWithAnsA on, and error holds the service's error flag as text.
     */
    String DummyORTrunnion, SupportTypeLeftRight, isCOPorSide, error;

    /**
     * Step through the 129 stations: 1, 2, 4, 8 or 16, giving 129, 65, 33, 17 or 9 displayed rows.
     * The buttons are labelled by division count, so the "8" button sets 16 and the "128" button
     * sets 1.
     */
    int arrayIncrement;
    /**
     * LayoutType 0 means wrap-around and 1 means edge-of-pipe layout. useWithAValue is sent as
     * object5 and UseWithAnsA as object4.
     */
    double LayoutType, useWithAValue, UseWithAnsA, Calc_ansA_RightLeft;
    /**
     * Values in whatever unit UnitsUsed names; SupportID is not entered but derived from SupportOD
     * and WallThickness in GetInputData.
     */
    double FittingOD, FittingRadius, SupportOD, SupportID, WallThickness, OffsetJ, OffsetAngleAB, OffsetD;
    /**
     * Reference values set by FindSmallLargest from the displayed stations; it forces one of the
     * two to 0 depending on LayoutType, and GenerateOrdinate subtracts against both.
     */
    double smallest, largest;
    /**
     * Running lengths from the last resultsSpacingArray call, one per displayed row, in the
     * UnitsUsed unit before any display conversion.
     */
    double[] arrayLineSpacing;

    /**
     * Raw values parsed from the service's actual0 to actual128 keys, one per station; index n
     * here matches index n of tmpOrdinates and of the displayed row titles.
     */
    double Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9;
    double Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19;
    double Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23, Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29;
    double Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39;
    double Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49;
    double Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59;
    double Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63, Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69;
    double Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79;
    double Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89;
    double Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99;
    double Bvalue_100, Bvalue_101, Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109;
    double Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119;
    double Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128;

    /**
     * Ordinate for each station, filled for all 129 indexes by GenerateOrdinate whatever
     * arrayIncrement is; showOrdinatesArray then reads only every arrayIncrement-th one.
     */
    double tmpOrdinates_0, tmpOrdinates_1, tmpOrdinates_2, tmpOrdinates_3, tmpOrdinates_4, tmpOrdinates_5, tmpOrdinates_6, tmpOrdinates_7, tmpOrdinates_8, tmpOrdinates_9;
    double tmpOrdinates_10, tmpOrdinates_11, tmpOrdinates_12, tmpOrdinates_13, tmpOrdinates_14, tmpOrdinates_15, tmpOrdinates_16, tmpOrdinates_17, tmpOrdinates_18, tmpOrdinates_19;
    double tmpOrdinates_20, tmpOrdinates_21, tmpOrdinates_22, tmpOrdinates_23, tmpOrdinates_24, tmpOrdinates_25, tmpOrdinates_26, tmpOrdinates_27, tmpOrdinates_28, tmpOrdinates_29;
    double tmpOrdinates_30, tmpOrdinates_31, tmpOrdinates_32, tmpOrdinates_33, tmpOrdinates_34, tmpOrdinates_35, tmpOrdinates_36, tmpOrdinates_37, tmpOrdinates_38, tmpOrdinates_39;
    double tmpOrdinates_40, tmpOrdinates_41, tmpOrdinates_42, tmpOrdinates_43, tmpOrdinates_44, tmpOrdinates_45, tmpOrdinates_46, tmpOrdinates_47, tmpOrdinates_48, tmpOrdinates_49;
    double tmpOrdinates_50, tmpOrdinates_51, tmpOrdinates_52, tmpOrdinates_53, tmpOrdinates_54, tmpOrdinates_55, tmpOrdinates_56, tmpOrdinates_57, tmpOrdinates_58, tmpOrdinates_59;
    double tmpOrdinates_60, tmpOrdinates_61, tmpOrdinates_62, tmpOrdinates_63, tmpOrdinates_64, tmpOrdinates_65, tmpOrdinates_66, tmpOrdinates_67, tmpOrdinates_68, tmpOrdinates_69;
    double tmpOrdinates_70, tmpOrdinates_71, tmpOrdinates_72, tmpOrdinates_73, tmpOrdinates_74, tmpOrdinates_75, tmpOrdinates_76, tmpOrdinates_77, tmpOrdinates_78, tmpOrdinates_79;
    double tmpOrdinates_80, tmpOrdinates_81, tmpOrdinates_82, tmpOrdinates_83, tmpOrdinates_84, tmpOrdinates_85, tmpOrdinates_86, tmpOrdinates_87, tmpOrdinates_88, tmpOrdinates_89;
    double tmpOrdinates_90, tmpOrdinates_91, tmpOrdinates_92, tmpOrdinates_93, tmpOrdinates_94, tmpOrdinates_95, tmpOrdinates_96, tmpOrdinates_97, tmpOrdinates_98, tmpOrdinates_99;
    double tmpOrdinates_100, tmpOrdinates_101, tmpOrdinates_102, tmpOrdinates_103, tmpOrdinates_104, tmpOrdinates_105, tmpOrdinates_106, tmpOrdinates_107, tmpOrdinates_108, tmpOrdinates_109;
    double tmpOrdinates_110, tmpOrdinates_111, tmpOrdinates_112, tmpOrdinates_113, tmpOrdinates_114, tmpOrdinates_115, tmpOrdinates_116, tmpOrdinates_117, tmpOrdinates_118, tmpOrdinates_119;
    double tmpOrdinates_120, tmpOrdinates_121, tmpOrdinates_122, tmpOrdinates_123, tmpOrdinates_124, tmpOrdinates_125, tmpOrdinates_126, tmpOrdinates_127, tmpOrdinates_128;

    /**
     * True once a calculation has been accepted and is pending or shown. setValuesToZero and a
     * failed request set it back to false.
     */
    Boolean CalculationWorked;

    Decimal2Fraction dec2frac;

    /**
     * Builds the screen in a fixed order: read preferences, set default selection fields, bind
     * every view, then call setValuesToZero, setOrdinateButtonColors and setCenterlineFGHButtons.
     * Those three read both the fields and the views, so they have to come after them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support2_parent);
        getSupportActionBar();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored count the default 0 makes Calculate show the dialog at once, unless
        // isGameOn matches the check string.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        //Setup the Objects
        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        context = this;
        CalculationWorked = false;
        // Starting state: imperial inputs shown in inches, wrap-around layout, all 129 rows, no
        // centre-line offset with F selected, dummy leg, right-hand support and centre mode.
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
        isCOPorSide = "center";
        Calc_ansA_RightLeft = 1;

        // Pairing each pattern's maximum with an equal minimum fixes the decimals; for example df4
        // formats 2.123456 as 2.1235, rounded half-even, the DecimalFormat default.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        // Its children are in the same order as the tabs added below, because the tab listener
        // shows the child whose index equals the selected tab index.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        SelectMetric = (TextView)findViewById(R.id.selectMetric);
        SelectImperial = (TextView)findViewById(R.id.selectImperial);

        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // The dummy-leg and trunnion section starts hidden, but its two buttons are still
        // registered so DummyORTrunnion and the input image stay in step if it is shown.
        LayoutDummyTrunnion = findViewById(R.id.layoutDummyTrunnion);
        LayoutDummyTrunnion.setVisibility(View.GONE);
        SelectDummy = (TextView) findViewById(R.id.selectDummyLeg);
        SelectTrunnion = (TextView) findViewById(R.id.selectTrunnion);
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);

        // Minus, none and plus buttons set OffsetShiftCenterLine; onClick only accepts them while
        // no result exists.
        LayoutOffsetConfig = findViewById(R.id.layoutOffsetConfig);
        SelectOffsetNone = (TextView) findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = (TextView) findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = (TextView) findViewById(R.id.selectOffsetMinus);
        SelectOffsetNone.setOnClickListener(this);
        SelectOffsetPlus.setOnClickListener(this);
        SelectOffsetMinus.setOnClickListener(this);

        LayoutOffsetConfig2 = findViewById(R.id.layoutOffsetConfig2);
        LayoutOffsetConfig2.setVisibility(View.GONE);
        
        SelectOffsetSideLeft = (TextView) findViewById(R.id.selectOffsetSideLeft);
        SelectOffsetSideNone = (TextView) findViewById(R.id.selectOffsetSideNone);
        SelectOffsetSidePlus = (TextView) findViewById(R.id.selectOffsetSidePlus);
        SelectOffsetSideRight = (TextView) findViewById(R.id.selectOffsetSideRight);
        SelectOffsetSideLeft.setOnClickListener(this);
        SelectOffsetSideNone.setOnClickListener(this);
        SelectOffsetSidePlus.setOnClickListener(this);
        SelectOffsetSideRight.setOnClickListener(this);

        // Holds the offset field and the F, G and H buttons; setMinusNonePlusButtons shows it for
        // minus or plus and hides it for none.
        LayoutOffsetsFG = findViewById(R.id.layoutOffsetsFG);
        LayoutOffsetsFG.setVisibility(View.GONE);
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterLineF = (TextView) findViewById(R.id.btnCenterlineF);
        BtnCenterLineG = (TextView) findViewById(R.id.btnCenterlineG);
        BtnCenterLineH = (TextView) findViewById(R.id.btnCenterlineH);
        // An INVISIBLE view keeps its layout space but receives no taps, so while it stays this
        // way only F and G can be picked from the screen.
        BtnCenterLineH.setVisibility(View.INVISIBLE);
        BtnCenterlineHintText = (TextView) findViewById(R.id.btnCenterlineHintText);
        BtnCenterLineF.setOnClickListener(this);
        BtnCenterLineG.setOnClickListener(this);
        BtnCenterLineH.setOnClickListener(this);

        // The D, J and angle inputs start hidden; GetInputData still reads them, so an empty or
        // hidden field simply contributes 0.
        LayoutOffsetD = findViewById(R.id.layoutOffsetD);
        LayoutOffsetD.setVisibility(View.GONE);

        LayoutOffsetJ = findViewById(R.id.layoutOffsetJ);
        LayoutOffsetJ.setVisibility(View.GONE);

        LayoutAngleInput = findViewById(R.id.layoutAngleInput);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        LayoutAngleInput.setVisibility(View.GONE);

        // Calculate goes through the free-calculation check in onClick; Clear resets everything
        // through setValuesToZero.
        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        // Display-format buttons; the one bound to convertFtIn sets FormatUsed to "feet".
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);

        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        // Wrap-around and edge-of-pipe choose LayoutType, which changes how FindSmallLargest picks
        // its reference values.
        WrapAround = (TextView) findViewById(R.id.tapWrapAround);
        EdgeOfPipe = (TextView) findViewById(R.id.tapEdgeOfPipe);
        WrapAround.setOnClickListener(this);
        EdgeOfPipe.setOnClickListener(this);

        // Division-count buttons; onClick turns each label into the matching station step, e.g. 32
        // divisions is step 4.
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
        // Initial column header for the inch format that onCreate selected above.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,FormatUsed));

        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvChartList = (ListView) findViewById(R.id.listChartResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);

//WebView Images
        wvInputImage = (WebView) findViewById(R.id.webLayoutInputHeader);
        // Overview mode plus a wide viewport scale the image to the WebView's width; the
        // transparent background lets the layout show around it.
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.TRANSPARENT);
        // The asset name joins DummyORTrunnion and OffsetShiftCenterLine, so dummy leg with no
        // offset picks the name ending in 1none; setDummylegTrunnion and setMinusNonePlusButtons
        // rebuild it the same way after each change.
        wvInputImage.loadUrl("file:///android_asset/support/support_bop_"+DummyORTrunnion+OffsetShiftCenterLine+".png");

        wvOrdinateImage = (WebView) findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");

        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        // Fixed illustration for the spacing tab; it does not change with any selection.
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        InputFittingOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputFittingRadius = (EditText) findViewById(R.id.inputFittingRadius);
        InputSupportOD = (EditText) findViewById(R.id.inputSupportOD);
        InputWallThickness = (EditText) findViewById(R.id.inputSupportWallThickness);
        // findViewById returns the same widget for the same id, so these repeat lookups rebind
        // InputOffsetCOP and InputAngleAB to the views already found above.
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        InputOffsetJ = (EditText) findViewById(R.id.inputOffsetJ);
        InputAngleAB = (EditText) findViewById(R.id.inputAngleAB);
        InputOffsetD = (EditText) findViewById(R.id.inputOffsetD);
        ChartColumn1 = (TextView) findViewById(R.id.chartColumn1);
        ChartColumn2 = (TextView) findViewById(R.id.chartColumn2);
        ChartColumn3 = (TextView) findViewById(R.id.chartColumn3);
        ChartColumn4 = (TextView) findViewById(R.id.chartColumn4);
        ChartColumn5 = (TextView) findViewById(R.id.chartColumn5);

        // Needs the list views, tvSpacingOutputTitle, conv and all input fields bound, since it
        // blanks the inputs and redraws both result lists.
        setValuesToZero();

        // CalculationWorked is false here, so the method skips recomputing and the tab switch;
        // that matters because tabLayout is not assigned until further down.
        setOrdinateButtonColors();

        // Sets F as highlighted and puts the F hint on the offset field before the user sees the
        // screen.
        setCenterlineFGHButtons();

        // Runs after setValuesToZero blanked the fields, so the inputs open filled from string
        // resources. The offset value is filled too, but with OffsetShiftCenterLine at "none" it
        // has no effect on useWithAValue.
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));
        InputOffsetCOP.setText(getString(R.string.testingOffsetG));

//Tabs and View
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab order sets the indexes 0 to 3, which double as ViewFlipper child indexes; index 1,
        // added with txtOrdinates, is the tab that a finished calculation selects.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));
        
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher index slides the new page in from the right, and moving lower
                // slides it in from the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Stored before the flip so the next selection compares against this tab and
                // onBackPressed knows where to step back from.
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

        // Each label must match a branch in setChartDataArray; a label with no branch would leave
        // chartArrays unchanged.
        chartSizes = new String[]{"5", "5S", "10", "10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120", "140", "160", "XXS"};
        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);
        ArrayList<String> itemList = new ArrayList<String>(Arrays.asList(chartSizes));
        // Custom adapter so the closed spinner shows the arrow drawable next to the label.
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(context, itemList);
        SpinnerChartSizes.setAdapter(customSpinnerAdapter);
        
        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected label is stored first because setChartDataArray reads setChartArray
                // together with UnitsUsed. A Spinner reports its first selection after getting an
                // adapter, which is how the chart is first filled.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        

    } //End of OnCreate

    /**
     * Dispatches on the clicked view id. Each branch sets a selection field first and then calls
     * the method that repaints from that field, so the order inside a branch matters.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.pressCalculate) {
            // On a match the run is unlimited and nothing is stored; otherwise a count of 0 opens
            // the support dialog and no calculation starts.
            if (isGameOn.equals(getString(R.string.check))) {
                GetInputData();
            } else if (FreeCalculations == 0) {
                new SharingOption().dialogueSupportPipeTools(this);
            } else {
                GetInputData();
                // GetInputData sets CalculationWorked to true as soon as validation passes and the
                // request starts, so the stored count drops by one before the service replies; a
                // rejected input leaves the count alone when no earlier result exists.
                if (CalculationWorked) {
                    editor = preferences.edit();
                    FreeCalculations -= 1;
                    editor.putInt("FreeCalculations", FreeCalculations);
                    editor.apply();
                }
            }
        } else if (id == R.id.pressClear) {
            // Clearing sets CalculationWorked to false, and setOrdinateButtonColors then redraws
            // the empty lists at the current row count.
            setValuesToZero();
            setOrdinateButtonColors();
            Toast.makeText(this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();

        } else if (id == R.id.selectOffsetMinus) {
            // Offset mode is locked while a result exists because the result was calculated with
            // the old mode; Clear unlocks it.
            if (!CalculationWorked){
                OffsetShiftCenterLine = "minus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }else{
                Toast.makeText(context,"Clear results to start new", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.selectOffsetNone) {
            if (!CalculationWorked){
                OffsetShiftCenterLine = "none";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }else{
                Toast.makeText(context,"Clear results to start new", Toast.LENGTH_SHORT).show();
            } 

        } else if (id == R.id.selectOffsetPlus) {
            if (!CalculationWorked){
                OffsetShiftCenterLine = "plus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }else{
                Toast.makeText(context,"Clear results to start new", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.selectDummyLeg) {
            // Dummy leg or trunnion can change at any time, since it only changes the highlighted
            // button and the input image, not a value sent to the service.
            DummyORTrunnion = "1";
            setDummylegTrunnion();

        } else if (id == R.id.selectTrunnion) {
            DummyORTrunnion = "2";
            setDummylegTrunnion();

        } else if (id == R.id.tapEdgeOfPipe) {
            // Switching layout type recomputes from the stored Bvalue fields without a new
            // request. FindSmallLargest must run first because GenerateOrdinate reads the smallest
            // and largest values it sets.
            LayoutType = 1;
            setLayoutWrapAroundEdgeButtons();
            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }
                
        } else if (id == R.id.tapWrapAround) {
            LayoutType = 0;
            setLayoutWrapAroundEdgeButtons();
            if (CalculationWorked) {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }

        } else if (id == R.id.btnCenterlineF) {
            // F, G and H are not locked after a calculation; the choice only takes effect on the
            // next Calculate.
            ButtonSelectedFGH = "1";
            setCenterlineFGHButtons();

        } else if (id == R.id.btnCenterlineG) {
            ButtonSelectedFGH = "2";
            setCenterlineFGHButtons();

        } else if (id == R.id.btnCenterlineH) {
            ButtonSelectedFGH = "3";
            setCenterlineFGHButtons();

        } else if (id == R.id.convertFtIn) {
            // Feet display still labels the exact column "inch", because showOrdinatesArray writes
            // col_2 in inches for both feet and inch formats.
            FormatUsed = "feet";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();
                
        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.convertCm) {
            // Centimetre display labels the exact column "mm", since col_2 holds millimetres for
            // both cm and mm.
            FormatUsed = "cm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();
                
        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();

        } else if (id == R.id.rsrOrdinate8) {
            // The 8-division button steps 16 stations, so 0, 16, 32 up to 128 gives 9 rows: 8
            // divisions plus the closing point.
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
            // A result held in metric can't be relabelled as imperial, because the conversion
            // branches use UnitsUsed to decide what unit the stored numbers are in. Choosing the
            // unit already in use passes and just resets the format and chart.
            if (CalculationWorked && UnitsUsed.equals("metric")){
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                setChartDataArray();
            }

        } else if (id == R.id.selectMetric) {
            // Same lock as for imperial; Clear must run before a result's unit can change.
            if (CalculationWorked && UnitsUsed.equals("imperial")) {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            } else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setChartDataArray();
            }
        }
    }

//Get input data check and Run Calculations
    private void GetInputData() {
        // Every field gets its normal background back first, so at most the one field flagged by
        // the failing check below is left with the red drawable.
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        // Only an empty field and a lone decimal point are read as 0 here; other text goes
        // straight to Double.parseDouble.
        if (!InputFittingOD.getText().toString().equals("") && !InputFittingOD.getText().toString().equals(".")) {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        } else {FittingOD = 0;}

        if (!InputFittingRadius.getText().toString().equals("") && !InputFittingRadius.getText().toString().equals(".")) {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        } else {FittingRadius = 0;}

        if (!InputSupportOD.getText().toString().equals("") && !InputSupportOD.getText().toString().equals(".")) {
            SupportOD = Double.parseDouble(InputSupportOD.getText().toString());
        } else {SupportOD = 0;}

        if (!InputWallThickness.getText().toString().equals("") && !InputWallThickness.getText().toString().equals(".")) {
            WallThickness = Double.parseDouble(InputWallThickness.getText().toString());
        } else {WallThickness = 0;}

        // Inside diameter is the OD minus the wall twice, e.g. 4.5 OD with a 0.237 wall gives
        // 4.026.
        SupportID = SupportOD - WallThickness - WallThickness;

        // useWithAValue depends on the offset mode and on which of F, G or H the offset is
        // measured from; a filled offset field is only read for minus and plus.
        if (!InputOffsetCOP.getText().toString().equals("") && !InputOffsetCOP.getText().toString().equals(".")) {
            if (OffsetShiftCenterLine.equals("none")) {
                // No offset uses the fitting radius less half the support ID, e.g. radius 6 and ID
                // 4.026 give 6 − 2.013 = 3.987.
                useWithAValue = (FittingRadius - (SupportID/2));
            }

            if (OffsetShiftCenterLine.equals("minus")) {
                if (ButtonSelectedFGH.equals("1")) {
                    // Minus with F pulls the centre-line value in by the offset; with radius 6, ID
                    // 4.026 and offset 1 that is 2.987.
                    useWithAValue = (FittingRadius - (SupportID/2) - Double.parseDouble(InputOffsetCOP.getText().toString()));
                }
                if (ButtonSelectedFGH.equals("2")) {
                    // G is measured independently of the radius: offset plus one wall, e.g. 2 +
                    // 0.237 = 2.237, the same formula in minus and plus.
                    useWithAValue = (Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness);
                }
                if (ButtonSelectedFGH.equals("3")) {
                    // H starts from the outside of the header: radius plus half the header OD,
                    // less the offset and the support OD, plus one wall; it too is identical for
                    // minus and plus.
                    useWithAValue = (FittingRadius + (FittingOD/2) - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness);
                }
            }
            if (OffsetShiftCenterLine.equals("plus")) {
                if (ButtonSelectedFGH.equals("1")) {
                    // Plus with F pushes the value out by the offset, so radius 6, ID 4.026 and
                    // offset 1 give 4.987.
                    useWithAValue = (FittingRadius - (SupportID/2) + Double.parseDouble(InputOffsetCOP.getText().toString()));
                }
                if (ButtonSelectedFGH.equals("2")) {
                    useWithAValue = (Double.parseDouble(InputOffsetCOP.getText().toString()) + WallThickness);
                }
                if (ButtonSelectedFGH.equals("3")) {
                    useWithAValue = (FittingRadius + (FittingOD/2) - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD + WallThickness);
                }
            }
        } else {
            // With the offset field empty, "none" still gets its usual value, while minus and plus
            // fall back to 0 and are caught by the empty-offset check further down.
            if (OffsetShiftCenterLine.equals("none")) {
                useWithAValue = (FittingRadius - (SupportID/2));
            } else {useWithAValue = 0;}
        }

        // J, the angle and D are read even when their layouts are hidden; an empty field gives 0.
        if (!InputOffsetJ.getText().toString().equals("") && !InputOffsetJ.getText().toString().equals(".")) {
            OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());
        } else {OffsetJ = 0;}

        if (!InputAngleAB.getText().toString().equals("") && !InputAngleAB.getText().toString().equals(".")) {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        } else {OffsetAngleAB = 0;}

        if (!InputOffsetD.getText().toString().equals("") && !InputOffsetD.getText().toString().equals(".")) {
            OffsetD = Double.parseDouble(InputOffsetD.getText().toString());
        } else {OffsetD = 0;}

        // In "side" mode this is half the difference of the ODs, less J when J is positive: header
        // 10.75 with support 4.5 gives 3.125, and J = 1 makes it 2.125. Any other isCOPorSide
        // value sends 0.
        if (isCOPorSide.equals("side")) {
            if (OffsetJ > 0) {
                UseWithAnsA = (FittingOD/2) - (SupportOD/2) - OffsetJ;
            } else{
                UseWithAnsA = (FittingOD/2) - (SupportOD/2);
            }
        } else{UseWithAnsA = 0;}

        // Checks run in a fixed order and stop at the first failure, so only one toast shows and
        // one field turns red per tap.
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
            Toast.makeText(this, "Check Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (useWithAValue > (FittingOD/2) + FittingRadius - SupportOD + WallThickness) {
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
            // The flag is set before the request starts; on an IO or JSON failure
            // calculationFailed puts it back to false.
            CalculationWorked = true;
            new GetClass(this).execute();
        }
    }

//Connect to Server to Download data
    private class GetClass extends AsyncTask<String, Void, Void> {

        /**
         * Runs one request per Calculate. It shows the dialog, fetches and parses on the worker
         * thread, then posts the result or the failure to the UI thread. context is the activity
         * passed in and is used for the dialog and toasts.
         */
        private final Context context;

        public GetClass(Context c) {
            this.context = c;
        }

        @Override
        protected void onPreExecute() {
            // Created on the UI thread before doInBackground starts, so the dialog is up before
            // any network work.
            progress = new ProgressDialog(this.context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(final String... args) {
            // The service's base address comes from a string resource, and the support path and
            // query are appended to it.
            final String myUrlCurrent = getString(R.string.folderNewString);
            URL url;

            try {
                // Doubles are joined with their Java string form, so 10.75 is sent as 10.75 and
                // SupportTypeLeftRight as its plain text; object1 to object6 must stay in this
                // order and meaning for the service.
                urlParameters = "object1=" + FittingOD + "&object2=" + FittingRadius + "&object3=" + SupportID +
                        "&object4=" + UseWithAnsA + "&object5=" + useWithAValue + "&object6=" + SupportTypeLeftRight;

                url = new URL(myUrlCurrent + "support/supportpipe_v2?" + urlParameters);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                StringBuilder sb = new StringBuilder();
                try {
                    // The response is read line by line and appended with no separators, which
                    // joins the JSON body into one string.
                    conn.setRequestMethod("GET");

                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    try {
                        String line = null;

                        System.out.println("output===============" + reader);
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    } finally {
                        // The nested finally blocks close the reader and disconnect even when
                        // reading throws, before the outer catch runs.
                        reader.close();
                    }
                } finally {
                    conn.disconnect();
                }
                try {
                    // A malformed or incomplete body ends in calculationFailed and an early
                    // return, so the success runnable below is never posted.
                    parseResult(sb.toString());
                } catch (JSONException j) {
                    j.printStackTrace();
                    calculationFailed();
                    return null;
                }
                // Parsed values are already in the fields here; the dialog and the result display
                // run on the UI thread because they touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        onPostExecute();
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                calculationFailed();
            }
            return null;
        }

        /**
         * Dismisses the dialog, resets CalculationWorked so offset and unit changes are accepted
         * again, and shows a retry toast, all on the UI thread.
         */
        private void calculationFailed() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    CalculationWorked = false;
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * This no-argument method is not AsyncTask's callback; it is called by the runnable posted
         * from doInBackground.
         */
        protected void onPostExecute() {
            progress.dismiss();
//Show Results
            if (Double.parseDouble(error) == 1) {
                new SharingOption().downloadCurrentAppAlert(SupportBOP.this);
            } else {
                // Order matters: the reference values feed GenerateOrdinate, whose fields feed the
                // list, and then index 1 is selected to show the Ordinates page.
                CalculationWorked = true;
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                tab.select();
            }
        }
    }

//Parse Result Data
    private void parseResult(String result) throws JSONException {
        // Expects an object with a results member holding string values actual0 to actual128 and
        // error. getString throws JSONException on a missing key, so fields before the failing key
        // have already been overwritten when that happens.
        JSONObject jsonObject;
        jsonObject = new JSONObject(result);
        JSONObject joResult = jsonObject.getJSONObject("results");

        Bvalue_0 = Double.parseDouble(joResult.getString("actual0"));
        Bvalue_1 = Double.parseDouble(joResult.getString("actual1"));
        Bvalue_2 = Double.parseDouble(joResult.getString("actual2"));
        Bvalue_3 = Double.parseDouble(joResult.getString("actual3"));
        Bvalue_4 = Double.parseDouble(joResult.getString("actual4"));
        Bvalue_5 = Double.parseDouble(joResult.getString("actual5"));
        Bvalue_6 = Double.parseDouble(joResult.getString("actual6"));
        Bvalue_7 = Double.parseDouble(joResult.getString("actual7"));
        Bvalue_8 = Double.parseDouble(joResult.getString("actual8"));
        Bvalue_9 = Double.parseDouble(joResult.getString("actual9"));
        Bvalue_10 = Double.parseDouble(joResult.getString("actual10"));
        Bvalue_11 = Double.parseDouble(joResult.getString("actual11"));
        Bvalue_12 = Double.parseDouble(joResult.getString("actual12"));
        Bvalue_13 = Double.parseDouble(joResult.getString("actual13"));
        Bvalue_14 = Double.parseDouble(joResult.getString("actual14"));
        Bvalue_15 = Double.parseDouble(joResult.getString("actual15"));
        Bvalue_16 = Double.parseDouble(joResult.getString("actual16"));
        Bvalue_17 = Double.parseDouble(joResult.getString("actual17"));
        Bvalue_18 = Double.parseDouble(joResult.getString("actual18"));
        Bvalue_19 = Double.parseDouble(joResult.getString("actual19"));
        Bvalue_20 = Double.parseDouble(joResult.getString("actual20"));
        Bvalue_21 = Double.parseDouble(joResult.getString("actual21"));
        Bvalue_22 = Double.parseDouble(joResult.getString("actual22"));
        Bvalue_23 = Double.parseDouble(joResult.getString("actual23"));
        Bvalue_24 = Double.parseDouble(joResult.getString("actual24"));
        Bvalue_25 = Double.parseDouble(joResult.getString("actual25"));
        Bvalue_26 = Double.parseDouble(joResult.getString("actual26"));
        Bvalue_27 = Double.parseDouble(joResult.getString("actual27"));
        Bvalue_28 = Double.parseDouble(joResult.getString("actual28"));
        Bvalue_29 = Double.parseDouble(joResult.getString("actual29"));
        Bvalue_30 = Double.parseDouble(joResult.getString("actual30"));
        Bvalue_31 = Double.parseDouble(joResult.getString("actual31"));
        Bvalue_32 = Double.parseDouble(joResult.getString("actual32"));
        Bvalue_33 = Double.parseDouble(joResult.getString("actual33"));
        Bvalue_34 = Double.parseDouble(joResult.getString("actual34"));
        Bvalue_35 = Double.parseDouble(joResult.getString("actual35"));
        Bvalue_36 = Double.parseDouble(joResult.getString("actual36"));
        Bvalue_37 = Double.parseDouble(joResult.getString("actual37"));
        Bvalue_38 = Double.parseDouble(joResult.getString("actual38"));
        Bvalue_39 = Double.parseDouble(joResult.getString("actual39"));
        Bvalue_40 = Double.parseDouble(joResult.getString("actual40"));
        Bvalue_41 = Double.parseDouble(joResult.getString("actual41"));
        Bvalue_42 = Double.parseDouble(joResult.getString("actual42"));
        Bvalue_43 = Double.parseDouble(joResult.getString("actual43"));
        Bvalue_44 = Double.parseDouble(joResult.getString("actual44"));
        Bvalue_45 = Double.parseDouble(joResult.getString("actual45"));
        Bvalue_46 = Double.parseDouble(joResult.getString("actual46"));
        Bvalue_47 = Double.parseDouble(joResult.getString("actual47"));
        Bvalue_48 = Double.parseDouble(joResult.getString("actual48"));
        Bvalue_49 = Double.parseDouble(joResult.getString("actual49"));
        Bvalue_50 = Double.parseDouble(joResult.getString("actual50"));
        Bvalue_51 = Double.parseDouble(joResult.getString("actual51"));
        Bvalue_52 = Double.parseDouble(joResult.getString("actual52"));
        Bvalue_53 = Double.parseDouble(joResult.getString("actual53"));
        Bvalue_54 = Double.parseDouble(joResult.getString("actual54"));
        Bvalue_55 = Double.parseDouble(joResult.getString("actual55"));
        Bvalue_56 = Double.parseDouble(joResult.getString("actual56"));
        Bvalue_57 = Double.parseDouble(joResult.getString("actual57"));
        Bvalue_58 = Double.parseDouble(joResult.getString("actual58"));
        Bvalue_59 = Double.parseDouble(joResult.getString("actual59"));
        Bvalue_60 = Double.parseDouble(joResult.getString("actual60"));
        Bvalue_61 = Double.parseDouble(joResult.getString("actual61"));
        Bvalue_62 = Double.parseDouble(joResult.getString("actual62"));
        Bvalue_63 = Double.parseDouble(joResult.getString("actual63"));
        Bvalue_64 = Double.parseDouble(joResult.getString("actual64"));
        Bvalue_65 = Double.parseDouble(joResult.getString("actual65"));
        Bvalue_66 = Double.parseDouble(joResult.getString("actual66"));
        Bvalue_67 = Double.parseDouble(joResult.getString("actual67"));
        Bvalue_68 = Double.parseDouble(joResult.getString("actual68"));
        Bvalue_69 = Double.parseDouble(joResult.getString("actual69"));
        Bvalue_70 = Double.parseDouble(joResult.getString("actual70"));
        Bvalue_71 = Double.parseDouble(joResult.getString("actual71"));
        Bvalue_72 = Double.parseDouble(joResult.getString("actual72"));
        Bvalue_73 = Double.parseDouble(joResult.getString("actual73"));
        Bvalue_74 = Double.parseDouble(joResult.getString("actual74"));
        Bvalue_75 = Double.parseDouble(joResult.getString("actual75"));
        Bvalue_76 = Double.parseDouble(joResult.getString("actual76"));
        Bvalue_77 = Double.parseDouble(joResult.getString("actual77"));
        Bvalue_78 = Double.parseDouble(joResult.getString("actual78"));
        Bvalue_79 = Double.parseDouble(joResult.getString("actual79"));
        Bvalue_80 = Double.parseDouble(joResult.getString("actual80"));
        Bvalue_81 = Double.parseDouble(joResult.getString("actual81"));
        Bvalue_82 = Double.parseDouble(joResult.getString("actual82"));
        Bvalue_83 = Double.parseDouble(joResult.getString("actual83"));
        Bvalue_84 = Double.parseDouble(joResult.getString("actual84"));
        Bvalue_85 = Double.parseDouble(joResult.getString("actual85"));
        Bvalue_86 = Double.parseDouble(joResult.getString("actual86"));
        Bvalue_87 = Double.parseDouble(joResult.getString("actual87"));
        Bvalue_88 = Double.parseDouble(joResult.getString("actual88"));
        Bvalue_89 = Double.parseDouble(joResult.getString("actual89"));
        Bvalue_90 = Double.parseDouble(joResult.getString("actual90"));
        Bvalue_91 = Double.parseDouble(joResult.getString("actual91"));
        Bvalue_92 = Double.parseDouble(joResult.getString("actual92"));
        Bvalue_93 = Double.parseDouble(joResult.getString("actual93"));
        Bvalue_94 = Double.parseDouble(joResult.getString("actual94"));
        Bvalue_95 = Double.parseDouble(joResult.getString("actual95"));
        Bvalue_96 = Double.parseDouble(joResult.getString("actual96"));
        Bvalue_97 = Double.parseDouble(joResult.getString("actual97"));
        Bvalue_98 = Double.parseDouble(joResult.getString("actual98"));
        Bvalue_99 = Double.parseDouble(joResult.getString("actual99"));
        Bvalue_100 = Double.parseDouble(joResult.getString("actual100"));
        Bvalue_101 = Double.parseDouble(joResult.getString("actual101"));
        Bvalue_102 = Double.parseDouble(joResult.getString("actual102"));
        Bvalue_103 = Double.parseDouble(joResult.getString("actual103"));
        Bvalue_104 = Double.parseDouble(joResult.getString("actual104"));
        Bvalue_105 = Double.parseDouble(joResult.getString("actual105"));
        Bvalue_106 = Double.parseDouble(joResult.getString("actual106"));
        Bvalue_107 = Double.parseDouble(joResult.getString("actual107"));
        Bvalue_108 = Double.parseDouble(joResult.getString("actual108"));
        Bvalue_109 = Double.parseDouble(joResult.getString("actual109"));
        Bvalue_110 = Double.parseDouble(joResult.getString("actual110"));
        Bvalue_111 = Double.parseDouble(joResult.getString("actual111"));
        Bvalue_112 = Double.parseDouble(joResult.getString("actual112"));
        Bvalue_113 = Double.parseDouble(joResult.getString("actual113"));
        Bvalue_114 = Double.parseDouble(joResult.getString("actual114"));
        Bvalue_115 = Double.parseDouble(joResult.getString("actual115"));
        Bvalue_116 = Double.parseDouble(joResult.getString("actual116"));
        Bvalue_117 = Double.parseDouble(joResult.getString("actual117"));
        Bvalue_118 = Double.parseDouble(joResult.getString("actual118"));
        Bvalue_119 = Double.parseDouble(joResult.getString("actual119"));
        Bvalue_120 = Double.parseDouble(joResult.getString("actual120"));
        Bvalue_121 = Double.parseDouble(joResult.getString("actual121"));
        Bvalue_122 = Double.parseDouble(joResult.getString("actual122"));
        Bvalue_123 = Double.parseDouble(joResult.getString("actual123"));
        Bvalue_124 = Double.parseDouble(joResult.getString("actual124"));
        Bvalue_125 = Double.parseDouble(joResult.getString("actual125"));
        Bvalue_126 = Double.parseDouble(joResult.getString("actual126"));
        Bvalue_127 = Double.parseDouble(joResult.getString("actual127"));
        Bvalue_128 = Double.parseDouble(joResult.getString("actual128"));

        // Read last, so error only changes when all 129 values parsed.
        error = joResult.getString("error");

    }

//Find Smallest and Largest
    private void FindSmallLargest() {
        // Copies of the fields are sorted, so the Bvalue fields keep their station order.
        // mArrayAll has 129 entries, and the subsets hold every 2nd, 4th, 8th and 16th value (65,
        // 33, 17 and 9 entries), matching the rows each step displays.
        double[] mArrayAll = {Bvalue_0, Bvalue_1, Bvalue_2, Bvalue_3, Bvalue_4, Bvalue_5, Bvalue_6, Bvalue_7, Bvalue_8, Bvalue_9,
                Bvalue_10, Bvalue_11, Bvalue_12, Bvalue_13, Bvalue_14, Bvalue_15, Bvalue_16, Bvalue_17, Bvalue_18, Bvalue_19,
                Bvalue_20, Bvalue_21, Bvalue_22, Bvalue_23, Bvalue_24, Bvalue_25, Bvalue_26, Bvalue_27, Bvalue_28, Bvalue_29,
                Bvalue_30, Bvalue_31, Bvalue_32, Bvalue_33, Bvalue_34, Bvalue_35, Bvalue_36, Bvalue_37, Bvalue_38, Bvalue_39,
                Bvalue_40, Bvalue_41, Bvalue_42, Bvalue_43, Bvalue_44, Bvalue_45, Bvalue_46, Bvalue_47, Bvalue_48, Bvalue_49,
                Bvalue_50, Bvalue_51, Bvalue_52, Bvalue_53, Bvalue_54, Bvalue_55, Bvalue_56, Bvalue_57, Bvalue_58, Bvalue_59,
                Bvalue_60, Bvalue_61, Bvalue_62, Bvalue_63, Bvalue_64, Bvalue_65, Bvalue_66, Bvalue_67, Bvalue_68, Bvalue_69,
                Bvalue_70, Bvalue_71, Bvalue_72, Bvalue_73, Bvalue_74, Bvalue_75, Bvalue_76, Bvalue_77, Bvalue_78, Bvalue_79,
                Bvalue_80, Bvalue_81, Bvalue_82, Bvalue_83, Bvalue_84, Bvalue_85, Bvalue_86, Bvalue_87, Bvalue_88, Bvalue_89,
                Bvalue_90, Bvalue_91, Bvalue_92, Bvalue_93, Bvalue_94, Bvalue_95, Bvalue_96, Bvalue_97, Bvalue_98, Bvalue_99,
                Bvalue_100, Bvalue_101, Bvalue_102, Bvalue_103, Bvalue_104, Bvalue_105, Bvalue_106, Bvalue_107, Bvalue_108, Bvalue_109,
                Bvalue_110, Bvalue_111, Bvalue_112, Bvalue_113, Bvalue_114, Bvalue_115, Bvalue_116, Bvalue_117, Bvalue_118, Bvalue_119,
                Bvalue_120, Bvalue_121, Bvalue_122, Bvalue_123, Bvalue_124, Bvalue_125, Bvalue_126, Bvalue_127, Bvalue_128};

        double[] mArray2 = {Bvalue_0, Bvalue_2, Bvalue_4, Bvalue_6, Bvalue_8,  Bvalue_10, Bvalue_12, Bvalue_14, Bvalue_16, Bvalue_18,
                Bvalue_20, Bvalue_22, Bvalue_24, Bvalue_26, Bvalue_28,  Bvalue_30, Bvalue_32, Bvalue_34, Bvalue_36, Bvalue_38,
                Bvalue_40, Bvalue_42, Bvalue_44, Bvalue_46, Bvalue_48,  Bvalue_50, Bvalue_52, Bvalue_54, Bvalue_56, Bvalue_58,
                Bvalue_60, Bvalue_62, Bvalue_64, Bvalue_66, Bvalue_68,  Bvalue_70, Bvalue_72, Bvalue_74, Bvalue_76, Bvalue_78,
                Bvalue_80, Bvalue_82, Bvalue_84, Bvalue_86, Bvalue_88,  Bvalue_90, Bvalue_92, Bvalue_94, Bvalue_96, Bvalue_98,
                Bvalue_100, Bvalue_102, Bvalue_104, Bvalue_106, Bvalue_108,  Bvalue_110, Bvalue_112, Bvalue_114, Bvalue_116, Bvalue_118,
                Bvalue_120, Bvalue_122, Bvalue_124, Bvalue_126, Bvalue_128};

        double[] mArray4 = {Bvalue_0, Bvalue_4, Bvalue_8, Bvalue_12, Bvalue_16,  Bvalue_20, Bvalue_24, Bvalue_28, Bvalue_32, Bvalue_36,
                Bvalue_40, Bvalue_44, Bvalue_48, Bvalue_52, Bvalue_56,  Bvalue_60, Bvalue_64, Bvalue_68, Bvalue_72, Bvalue_76,
                Bvalue_80, Bvalue_84, Bvalue_88, Bvalue_92, Bvalue_96,  Bvalue_100, Bvalue_104, Bvalue_108, Bvalue_112, Bvalue_116,
                Bvalue_120, Bvalue_124, Bvalue_128};

        double[] mArray8 = {Bvalue_0, Bvalue_8, Bvalue_16, Bvalue_24, Bvalue_32,  Bvalue_40, Bvalue_48, Bvalue_56, Bvalue_64,
                Bvalue_72, Bvalue_80, Bvalue_88, Bvalue_96, Bvalue_104, Bvalue_112, Bvalue_120, Bvalue_128};

        double[] mArray16 = {Bvalue_0, Bvalue_16, Bvalue_32, Bvalue_48, Bvalue_64, Bvalue_80, Bvalue_96, Bvalue_112, Bvalue_128};

        // Extremes come only from the subset on screen, so changing the division count changes the
        // reference values and therefore the ordinates.
        if (arrayIncrement == 1) {
            Arrays.sort(mArrayAll);
            smallest = mArrayAll[0];
            // The last index of each sorted copy is its length minus one: 128, 64, 32, 16 and 8.
            largest = mArrayAll[128];
        }

        if (arrayIncrement == 2) {
            Arrays.sort(mArray2);
            smallest = mArray2[0];
            largest = mArray2[64];
        }

        if (arrayIncrement == 4) {
            Arrays.sort(mArray4);
            smallest = mArray4[0];
            largest = mArray4[32];
        }

        if (arrayIncrement == 8) {
            Arrays.sort(mArray8);
            smallest = mArray8[0];
            largest = mArray8[16];
        }

        if (arrayIncrement == 16) {
            Arrays.sort(mArray16);
            smallest = mArray16[0];
            largest = mArray16[8];
        }

        // Edge-of-pipe keeps the smallest and zeroes the largest; wrap-around keeps the largest
        // and zeroes the smallest. GenerateOrdinate's single formula covers both modes this way.
        if (LayoutType == 1) {
            largest = 0;
        } else {
            smallest = 0;
        }
    }//End of FindSmallLargest

//Generate Ordinate
    private void GenerateOrdinate() {
        // Each ordinate is |largest − B| − smallest, floored at 0. Wrap-around with values 2, 5, 3
        // has largest 5 and gives 3, 0, 2. Edge with smallest 2 gives |B| − 2, i.e. 0, 3, 1. In
        // edge mode a station between shown rows can fall below the subset's smallest, and the
        // floor turns that negative into 0.
        tmpOrdinates_0 = Math.max(0,(Math.abs(largest - Bvalue_0) - smallest));
        tmpOrdinates_1 = Math.max(0,(Math.abs(largest - Bvalue_1) - smallest));
        tmpOrdinates_2 = Math.max(0,(Math.abs(largest - Bvalue_2) - smallest));
        tmpOrdinates_3 = Math.max(0,(Math.abs(largest - Bvalue_3) - smallest));
        tmpOrdinates_4 = Math.max(0,(Math.abs(largest - Bvalue_4) - smallest));
        tmpOrdinates_5 = Math.max(0,(Math.abs(largest - Bvalue_5) - smallest));
        tmpOrdinates_6 = Math.max(0,(Math.abs(largest - Bvalue_6) - smallest));
        tmpOrdinates_7 = Math.max(0,(Math.abs(largest - Bvalue_7) - smallest));
        tmpOrdinates_8 = Math.max(0,(Math.abs(largest - Bvalue_8) - smallest));
        tmpOrdinates_9 = Math.max(0,(Math.abs(largest - Bvalue_9) - smallest));
        tmpOrdinates_10 = Math.max(0,(Math.abs(largest - Bvalue_10) - smallest));
        tmpOrdinates_11 = Math.max(0,(Math.abs(largest - Bvalue_11) - smallest));
        tmpOrdinates_12 = Math.max(0,(Math.abs(largest - Bvalue_12) - smallest));
        tmpOrdinates_13 = Math.max(0,(Math.abs(largest - Bvalue_13) - smallest));
        tmpOrdinates_14 = Math.max(0,(Math.abs(largest - Bvalue_14) - smallest));
        tmpOrdinates_15 = Math.max(0,(Math.abs(largest - Bvalue_15) - smallest));
        tmpOrdinates_16 = Math.max(0,(Math.abs(largest - Bvalue_16) - smallest));
        tmpOrdinates_17 = Math.max(0,(Math.abs(largest - Bvalue_17) - smallest));
        tmpOrdinates_18 = Math.max(0,(Math.abs(largest - Bvalue_18) - smallest));
        tmpOrdinates_19 = Math.max(0,(Math.abs(largest - Bvalue_19) - smallest));
        tmpOrdinates_20 = Math.max(0,(Math.abs(largest - Bvalue_20) - smallest));
        tmpOrdinates_21 = Math.max(0,(Math.abs(largest - Bvalue_21) - smallest));
        tmpOrdinates_22 = Math.max(0,(Math.abs(largest - Bvalue_22) - smallest));
        tmpOrdinates_23 = Math.max(0,(Math.abs(largest - Bvalue_23) - smallest));
        tmpOrdinates_24 = Math.max(0,(Math.abs(largest - Bvalue_24) - smallest));
        tmpOrdinates_25 = Math.max(0,(Math.abs(largest - Bvalue_25) - smallest));
        tmpOrdinates_26 = Math.max(0,(Math.abs(largest - Bvalue_26) - smallest));
        tmpOrdinates_27 = Math.max(0,(Math.abs(largest - Bvalue_27) - smallest));
        tmpOrdinates_28 = Math.max(0,(Math.abs(largest - Bvalue_28) - smallest));
        tmpOrdinates_29 = Math.max(0,(Math.abs(largest - Bvalue_29) - smallest));
        tmpOrdinates_30 = Math.max(0,(Math.abs(largest - Bvalue_30) - smallest));
        tmpOrdinates_31 = Math.max(0,(Math.abs(largest - Bvalue_31) - smallest));
        tmpOrdinates_32 = Math.max(0,(Math.abs(largest - Bvalue_32) - smallest));
        tmpOrdinates_33 = Math.max(0,(Math.abs(largest - Bvalue_33) - smallest));
        tmpOrdinates_34 = Math.max(0,(Math.abs(largest - Bvalue_34) - smallest));
        tmpOrdinates_35 = Math.max(0,(Math.abs(largest - Bvalue_35) - smallest));
        tmpOrdinates_36 = Math.max(0,(Math.abs(largest - Bvalue_36) - smallest));
        tmpOrdinates_37 = Math.max(0,(Math.abs(largest - Bvalue_37) - smallest));
        tmpOrdinates_38 = Math.max(0,(Math.abs(largest - Bvalue_38) - smallest));
        tmpOrdinates_39 = Math.max(0,(Math.abs(largest - Bvalue_39) - smallest));
        tmpOrdinates_40 = Math.max(0,(Math.abs(largest - Bvalue_40) - smallest));
        tmpOrdinates_41 = Math.max(0,(Math.abs(largest - Bvalue_41) - smallest));
        tmpOrdinates_42 = Math.max(0,(Math.abs(largest - Bvalue_42) - smallest));
        tmpOrdinates_43 = Math.max(0,(Math.abs(largest - Bvalue_43) - smallest));
        tmpOrdinates_44 = Math.max(0,(Math.abs(largest - Bvalue_44) - smallest));
        tmpOrdinates_45 = Math.max(0,(Math.abs(largest - Bvalue_45) - smallest));
        tmpOrdinates_46 = Math.max(0,(Math.abs(largest - Bvalue_46) - smallest));
        tmpOrdinates_47 = Math.max(0,(Math.abs(largest - Bvalue_47) - smallest));
        tmpOrdinates_48 = Math.max(0,(Math.abs(largest - Bvalue_48) - smallest));
        tmpOrdinates_49 = Math.max(0,(Math.abs(largest - Bvalue_49) - smallest));
        tmpOrdinates_50 = Math.max(0,(Math.abs(largest - Bvalue_50) - smallest));
        tmpOrdinates_51 = Math.max(0,(Math.abs(largest - Bvalue_51) - smallest));
        tmpOrdinates_52 = Math.max(0,(Math.abs(largest - Bvalue_52) - smallest));
        tmpOrdinates_53 = Math.max(0,(Math.abs(largest - Bvalue_53) - smallest));
        tmpOrdinates_54 = Math.max(0,(Math.abs(largest - Bvalue_54) - smallest));
        tmpOrdinates_55 = Math.max(0,(Math.abs(largest - Bvalue_55) - smallest));
        tmpOrdinates_56 = Math.max(0,(Math.abs(largest - Bvalue_56) - smallest));
        tmpOrdinates_57 = Math.max(0,(Math.abs(largest - Bvalue_57) - smallest));
        tmpOrdinates_58 = Math.max(0,(Math.abs(largest - Bvalue_58) - smallest));
        tmpOrdinates_59 = Math.max(0,(Math.abs(largest - Bvalue_59) - smallest));
        tmpOrdinates_60 = Math.max(0,(Math.abs(largest - Bvalue_60) - smallest));
        tmpOrdinates_61 = Math.max(0,(Math.abs(largest - Bvalue_61) - smallest));
        tmpOrdinates_62 = Math.max(0,(Math.abs(largest - Bvalue_62) - smallest));
        tmpOrdinates_63 = Math.max(0,(Math.abs(largest - Bvalue_63) - smallest));
        tmpOrdinates_64 = Math.max(0,(Math.abs(largest - Bvalue_64) - smallest));
        tmpOrdinates_65 = Math.max(0,(Math.abs(largest - Bvalue_65) - smallest));
        tmpOrdinates_66 = Math.max(0,(Math.abs(largest - Bvalue_66) - smallest));
        tmpOrdinates_67 = Math.max(0,(Math.abs(largest - Bvalue_67) - smallest));
        tmpOrdinates_68 = Math.max(0,(Math.abs(largest - Bvalue_68) - smallest));
        tmpOrdinates_69 = Math.max(0,(Math.abs(largest - Bvalue_69) - smallest));
        tmpOrdinates_70 = Math.max(0,(Math.abs(largest - Bvalue_70) - smallest));
        tmpOrdinates_71 = Math.max(0,(Math.abs(largest - Bvalue_71) - smallest));
        tmpOrdinates_72 = Math.max(0,(Math.abs(largest - Bvalue_72) - smallest));
        tmpOrdinates_73 = Math.max(0,(Math.abs(largest - Bvalue_73) - smallest));
        tmpOrdinates_74 = Math.max(0,(Math.abs(largest - Bvalue_74) - smallest));
        tmpOrdinates_75 = Math.max(0,(Math.abs(largest - Bvalue_75) - smallest));
        tmpOrdinates_76 = Math.max(0,(Math.abs(largest - Bvalue_76) - smallest));
        tmpOrdinates_77 = Math.max(0,(Math.abs(largest - Bvalue_77) - smallest));
        tmpOrdinates_78 = Math.max(0,(Math.abs(largest - Bvalue_78) - smallest));
        tmpOrdinates_79 = Math.max(0,(Math.abs(largest - Bvalue_79) - smallest));
        tmpOrdinates_80 = Math.max(0,(Math.abs(largest - Bvalue_80) - smallest));
        tmpOrdinates_81 = Math.max(0,(Math.abs(largest - Bvalue_81) - smallest));
        tmpOrdinates_82 = Math.max(0,(Math.abs(largest - Bvalue_82) - smallest));
        tmpOrdinates_83 = Math.max(0,(Math.abs(largest - Bvalue_83) - smallest));
        tmpOrdinates_84 = Math.max(0,(Math.abs(largest - Bvalue_84) - smallest));
        tmpOrdinates_85 = Math.max(0,(Math.abs(largest - Bvalue_85) - smallest));
        tmpOrdinates_86 = Math.max(0,(Math.abs(largest - Bvalue_86) - smallest));
        tmpOrdinates_87 = Math.max(0,(Math.abs(largest - Bvalue_87) - smallest));
        tmpOrdinates_88 = Math.max(0,(Math.abs(largest - Bvalue_88) - smallest));
        tmpOrdinates_89 = Math.max(0,(Math.abs(largest - Bvalue_89) - smallest));
        tmpOrdinates_90 = Math.max(0,(Math.abs(largest - Bvalue_90) - smallest));
        tmpOrdinates_91 = Math.max(0,(Math.abs(largest - Bvalue_91) - smallest));
        tmpOrdinates_92 = Math.max(0,(Math.abs(largest - Bvalue_92) - smallest));
        tmpOrdinates_93 = Math.max(0,(Math.abs(largest - Bvalue_93) - smallest));
        tmpOrdinates_94 = Math.max(0,(Math.abs(largest - Bvalue_94) - smallest));
        tmpOrdinates_95 = Math.max(0,(Math.abs(largest - Bvalue_95) - smallest));
        tmpOrdinates_96 = Math.max(0,(Math.abs(largest - Bvalue_96) - smallest));
        tmpOrdinates_97 = Math.max(0,(Math.abs(largest - Bvalue_97) - smallest));
        tmpOrdinates_98 = Math.max(0,(Math.abs(largest - Bvalue_98) - smallest));
        tmpOrdinates_99 = Math.max(0,(Math.abs(largest - Bvalue_99) - smallest));
        tmpOrdinates_100 = Math.max(0,(Math.abs(largest - Bvalue_100) - smallest));
        tmpOrdinates_101 = Math.max(0,(Math.abs(largest - Bvalue_101) - smallest));
        tmpOrdinates_102 = Math.max(0,(Math.abs(largest - Bvalue_102) - smallest));
        tmpOrdinates_103 = Math.max(0,(Math.abs(largest - Bvalue_103) - smallest));
        tmpOrdinates_104 = Math.max(0,(Math.abs(largest - Bvalue_104) - smallest));
        tmpOrdinates_105 = Math.max(0,(Math.abs(largest - Bvalue_105) - smallest));
        tmpOrdinates_106 = Math.max(0,(Math.abs(largest - Bvalue_106) - smallest));
        tmpOrdinates_107 = Math.max(0,(Math.abs(largest - Bvalue_107) - smallest));
        tmpOrdinates_108 = Math.max(0,(Math.abs(largest - Bvalue_108) - smallest));
        tmpOrdinates_109 = Math.max(0,(Math.abs(largest - Bvalue_109) - smallest));
        tmpOrdinates_110 = Math.max(0,(Math.abs(largest - Bvalue_110) - smallest));
        tmpOrdinates_111 = Math.max(0,(Math.abs(largest - Bvalue_111) - smallest));
        tmpOrdinates_112 = Math.max(0,(Math.abs(largest - Bvalue_112) - smallest));
        tmpOrdinates_113 = Math.max(0,(Math.abs(largest - Bvalue_113) - smallest));
        tmpOrdinates_114 = Math.max(0,(Math.abs(largest - Bvalue_114) - smallest));
        tmpOrdinates_115 = Math.max(0,(Math.abs(largest - Bvalue_115) - smallest));
        tmpOrdinates_116 = Math.max(0,(Math.abs(largest - Bvalue_116) - smallest));
        tmpOrdinates_117 = Math.max(0,(Math.abs(largest - Bvalue_117) - smallest));
        tmpOrdinates_118 = Math.max(0,(Math.abs(largest - Bvalue_118) - smallest));
        tmpOrdinates_119 = Math.max(0,(Math.abs(largest - Bvalue_119) - smallest));
        tmpOrdinates_120 = Math.max(0,(Math.abs(largest - Bvalue_120) - smallest));
        tmpOrdinates_121 = Math.max(0,(Math.abs(largest - Bvalue_121) - smallest));
        tmpOrdinates_122 = Math.max(0,(Math.abs(largest - Bvalue_122) - smallest));
        tmpOrdinates_123 = Math.max(0,(Math.abs(largest - Bvalue_123) - smallest));
        tmpOrdinates_124 = Math.max(0,(Math.abs(largest - Bvalue_124) - smallest));
        tmpOrdinates_125 = Math.max(0,(Math.abs(largest - Bvalue_125) - smallest));
        tmpOrdinates_126 = Math.max(0,(Math.abs(largest - Bvalue_126) - smallest));
        tmpOrdinates_127 = Math.max(0,(Math.abs(largest - Bvalue_127) - smallest));
        tmpOrdinates_128 = Math.max(0,(Math.abs(largest - Bvalue_128) - smallest));
    }//End of GenerateOrdinate

//Show Ordinates
    private void showOrdinatesArray() {
        // Gathers the 129 ordinate fields into an array so the loop below can step through them by
        // arrayIncrement.
        double[] mLayoutResults = new double[129];
        mLayoutResults[0] = tmpOrdinates_0;
        mLayoutResults[1] = tmpOrdinates_1;
        mLayoutResults[2] = tmpOrdinates_2;
        mLayoutResults[3] = tmpOrdinates_3;
        mLayoutResults[4] = tmpOrdinates_4;
        mLayoutResults[5] = tmpOrdinates_5;
        mLayoutResults[6] = tmpOrdinates_6;
        mLayoutResults[7] = tmpOrdinates_7;
        mLayoutResults[8] = tmpOrdinates_8;
        mLayoutResults[9] = tmpOrdinates_9;
        mLayoutResults[10] = tmpOrdinates_10;
        mLayoutResults[11] = tmpOrdinates_11;
        mLayoutResults[12] = tmpOrdinates_12;
        mLayoutResults[13] = tmpOrdinates_13;
        mLayoutResults[14] = tmpOrdinates_14;
        mLayoutResults[15] = tmpOrdinates_15;
        mLayoutResults[16] = tmpOrdinates_16;
        mLayoutResults[17] = tmpOrdinates_17;
        mLayoutResults[18] = tmpOrdinates_18;
        mLayoutResults[19] = tmpOrdinates_19;
        mLayoutResults[20] = tmpOrdinates_20;
        mLayoutResults[21] = tmpOrdinates_21;
        mLayoutResults[22] = tmpOrdinates_22;
        mLayoutResults[23] = tmpOrdinates_23;
        mLayoutResults[24] = tmpOrdinates_24;
        mLayoutResults[25] = tmpOrdinates_25;
        mLayoutResults[26] = tmpOrdinates_26;
        mLayoutResults[27] = tmpOrdinates_27;
        mLayoutResults[28] = tmpOrdinates_28;
        mLayoutResults[29] = tmpOrdinates_29;
        mLayoutResults[30] = tmpOrdinates_30;
        mLayoutResults[31] = tmpOrdinates_31;
        mLayoutResults[32] = tmpOrdinates_32;
        mLayoutResults[33] = tmpOrdinates_33;
        mLayoutResults[34] = tmpOrdinates_34;
        mLayoutResults[35] = tmpOrdinates_35;
        mLayoutResults[36] = tmpOrdinates_36;
        mLayoutResults[37] = tmpOrdinates_37;
        mLayoutResults[38] = tmpOrdinates_38;
        mLayoutResults[39] = tmpOrdinates_39;
        mLayoutResults[40] = tmpOrdinates_40;
        mLayoutResults[41] = tmpOrdinates_41;
        mLayoutResults[42] = tmpOrdinates_42;
        mLayoutResults[43] = tmpOrdinates_43;
        mLayoutResults[44] = tmpOrdinates_44;
        mLayoutResults[45] = tmpOrdinates_45;
        mLayoutResults[46] = tmpOrdinates_46;
        mLayoutResults[47] = tmpOrdinates_47;
        mLayoutResults[48] = tmpOrdinates_48;
        mLayoutResults[49] = tmpOrdinates_49;
        mLayoutResults[50] = tmpOrdinates_50;
        mLayoutResults[51] = tmpOrdinates_51;
        mLayoutResults[52] = tmpOrdinates_52;
        mLayoutResults[53] = tmpOrdinates_53;
        mLayoutResults[54] = tmpOrdinates_54;
        mLayoutResults[55] = tmpOrdinates_55;
        mLayoutResults[56] = tmpOrdinates_56;
        mLayoutResults[57] = tmpOrdinates_57;
        mLayoutResults[58] = tmpOrdinates_58;
        mLayoutResults[59] = tmpOrdinates_59;
        mLayoutResults[60] = tmpOrdinates_60;
        mLayoutResults[61] = tmpOrdinates_61;
        mLayoutResults[62] = tmpOrdinates_62;
        mLayoutResults[63] = tmpOrdinates_63;
        mLayoutResults[64] = tmpOrdinates_64;
        mLayoutResults[65] = tmpOrdinates_65;
        mLayoutResults[66] = tmpOrdinates_66;
        mLayoutResults[67] = tmpOrdinates_67;
        mLayoutResults[68] = tmpOrdinates_68;
        mLayoutResults[69] = tmpOrdinates_69;
        mLayoutResults[70] = tmpOrdinates_70;
        mLayoutResults[71] = tmpOrdinates_71;
        mLayoutResults[72] = tmpOrdinates_72;
        mLayoutResults[73] = tmpOrdinates_73;
        mLayoutResults[74] = tmpOrdinates_74;
        mLayoutResults[75] = tmpOrdinates_75;
        mLayoutResults[76] = tmpOrdinates_76;
        mLayoutResults[77] = tmpOrdinates_77;
        mLayoutResults[78] = tmpOrdinates_78;
        mLayoutResults[79] = tmpOrdinates_79;
        mLayoutResults[80] = tmpOrdinates_80;
        mLayoutResults[81] = tmpOrdinates_81;
        mLayoutResults[82] = tmpOrdinates_82;
        mLayoutResults[83] = tmpOrdinates_83;
        mLayoutResults[84] = tmpOrdinates_84;
        mLayoutResults[85] = tmpOrdinates_85;
        mLayoutResults[86] = tmpOrdinates_86;
        mLayoutResults[87] = tmpOrdinates_87;
        mLayoutResults[88] = tmpOrdinates_88;
        mLayoutResults[89] = tmpOrdinates_89;
        mLayoutResults[90] = tmpOrdinates_90;
        mLayoutResults[91] = tmpOrdinates_91;
        mLayoutResults[92] = tmpOrdinates_92;
        mLayoutResults[93] = tmpOrdinates_93;
        mLayoutResults[94] = tmpOrdinates_94;
        mLayoutResults[95] = tmpOrdinates_95;
        mLayoutResults[96] = tmpOrdinates_96;
        mLayoutResults[97] = tmpOrdinates_97;
        mLayoutResults[98] = tmpOrdinates_98;
        mLayoutResults[99] = tmpOrdinates_99;
        mLayoutResults[100] = tmpOrdinates_100;
        mLayoutResults[101] = tmpOrdinates_101;
        mLayoutResults[102] = tmpOrdinates_102;
        mLayoutResults[103] = tmpOrdinates_103;
        mLayoutResults[104] = tmpOrdinates_104;
        mLayoutResults[105] = tmpOrdinates_105;
        mLayoutResults[106] = tmpOrdinates_106;
        mLayoutResults[107] = tmpOrdinates_107;
        mLayoutResults[108] = tmpOrdinates_108;
        mLayoutResults[109] = tmpOrdinates_109;
        mLayoutResults[110] = tmpOrdinates_110;
        mLayoutResults[111] = tmpOrdinates_111;
        mLayoutResults[112] = tmpOrdinates_112;
        mLayoutResults[113] = tmpOrdinates_113;
        mLayoutResults[114] = tmpOrdinates_114;
        mLayoutResults[115] = tmpOrdinates_115;
        mLayoutResults[116] = tmpOrdinates_116;
        mLayoutResults[117] = tmpOrdinates_117;
        mLayoutResults[118] = tmpOrdinates_118;
        mLayoutResults[119] = tmpOrdinates_119;
        mLayoutResults[120] = tmpOrdinates_120;
        mLayoutResults[121] = tmpOrdinates_121;
        mLayoutResults[122] = tmpOrdinates_122;
        mLayoutResults[123] = tmpOrdinates_123;
        mLayoutResults[124] = tmpOrdinates_124;
        mLayoutResults[125] = tmpOrdinates_125;
        mLayoutResults[126] = tmpOrdinates_126;
        mLayoutResults[127] = tmpOrdinates_127;
        mLayoutResults[128] = tmpOrdinates_128;

        // Keys of each row map and the row-layout view ids they fill, paired by position: row
        // title, formatted value, exact value.
        final String[] columns = new String[]{"rowid", "col_1", "col_2"};
        final int[] to = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // Starting at 0 and stepping by arrayIncrement reaches 128 for every allowed step, so the
        // final station is always shown; step 16 gives 0, 16, up to 128, i.e. 9 rows.
        for (int i = 0; i < mLayoutResults.length; i = i + arrayIncrement) {

            HashMap<String, String> map = new HashMap<String, String>();
            // The title arrays are indexed by the station index i, not the row number, so each
            // must hold an entry at every index this step reaches, up to 128.
            if(arrayIncrement == 1) {map.put("rowid", OrdinatesArrays.Title128[i] + "."); }
            if(arrayIncrement == 2) {map.put("rowid", OrdinatesArrays.Title64[i] + "."); }
            if(arrayIncrement == 4) {map.put("rowid", OrdinatesArrays.Title32[i] + "."); }
            if(arrayIncrement == 8) {map.put("rowid", OrdinatesArrays.Title16[i] + "."); }
            if(arrayIncrement == 16) {map.put("rowid", OrdinatesArrays.Title8[i] + "."); }

            // Imperial results shown in cm or mm are multiplied by 25.4 into millimetres. Both
            // getCmString and getMmString receive that millimetre figure, and col_2 shows it with
            // four decimals, e.g. 1 inch becomes 25.4000.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(mLayoutResults[i]*25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(mLayoutResults[i]*25.4));
                }
                map.put("col_2", "" + df4.format(mLayoutResults[i]*25.4));

            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(mLayoutResults[i]/25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(mLayoutResults[i]/25.4));
                }
                map.put("col_2", "" + df4.format(mLayoutResults[i]/25.4));
            } else {
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(mLayoutResults[i]));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(mLayoutResults[i]));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(mLayoutResults[i]));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(mLayoutResults[i]));
                }
                map.put("col_2", "" + df4.format(mLayoutResults[i]));
            }
            fillMaps.add(map);
        }

        // Rows alternate between two light greys by position, so the bands stay in step however
        // many rows the step yields.
        adapterOrdinates = new SimpleAdapter(SupportBOP.this, fillMaps, R.layout.support1_list_3columns, columns, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                if (position % 2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));

                return view;
            }//End of getView
        };
        // A new adapter replaces the old one on each call, which is how every selection change
        // shows up in the list.
        lvOrdinates.setAdapter(adapterOrdinates);

    }//End of showOrdinatesArray

//Line Spacing Array
    private void resultsSpacingArray() {
        // The plain title stays when no result exists; otherwise it is replaced below with the
        // spacing value in the display format.
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");
        double Calc_LineSpacing = 0;

        if (CalculationWorked) {

            // Spacing is the support circumference divided by the number of divisions; a 4.5 OD
            // with 8 divisions gives 4.5 × π / 8 ≈ 1.7671.
            if(arrayIncrement == 1) Calc_LineSpacing = (SupportOD * Math.PI)/128;
            if(arrayIncrement == 2) Calc_LineSpacing = (SupportOD * Math.PI)/64;
            if(arrayIncrement == 4) Calc_LineSpacing = (SupportOD * Math.PI)/32;
            if(arrayIncrement == 8) Calc_LineSpacing = (SupportOD * Math.PI)/16;
            if(arrayIncrement == 16) Calc_LineSpacing = (SupportOD * Math.PI)/8;

            String writeSpacing = "";
            // Converted here only for the title text; the list further down converts each row
            // itself.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                Calc_LineSpacing = Calc_LineSpacing * 25.4;
            }
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                Calc_LineSpacing = Calc_LineSpacing / 25.4;
            }
            
            if (FormatUsed.equals("mm")) {
                writeSpacing = conv.getMmString(Calc_LineSpacing);
            }
            if (FormatUsed.equals("cm")) {
                writeSpacing = conv.getCmString(Calc_LineSpacing);
            }
            if (FormatUsed.equals("inch")) {
                writeSpacing = conv.getInchString(Calc_LineSpacing);
            }
            if (FormatUsed.equals("feet")) {
                writeSpacing = conv.getFeetString(Calc_LineSpacing);
            }
            String writeSpacingText = "Line Spacing : " + writeSpacing + " & Running Length";
            
            tvSpacingOutputTitle.setText(writeSpacingText);
        }

        //Create Array to Show Results
        double[] Calc_LineSpacingArray = new double[0];
        // One more entry than divisions, so the table closes back at the full circumference; any
        // step outside 1, 2, 4, 8 and 16 would leave a zero-length array.
        if (arrayIncrement == 16) Calc_LineSpacingArray = new double[9];
        if (arrayIncrement == 8) Calc_LineSpacingArray = new double[17];
        if (arrayIncrement == 4) Calc_LineSpacingArray = new double[33];
        if (arrayIncrement == 2) Calc_LineSpacingArray = new double[65];
        if (arrayIncrement == 1) Calc_LineSpacingArray = new double[129];

        //Line Spacing
        if(arrayIncrement == 1) Calc_LineSpacing = (SupportOD * Math.PI)/128;
        // Recomputed without conversion because the value above may have been scaled by 25.4 for
        // the title, while the running-length array must stay in the UnitsUsed unit that the list
        // loop converts.
        if(arrayIncrement == 2) Calc_LineSpacing = (SupportOD * Math.PI)/64;
        if(arrayIncrement == 4) Calc_LineSpacing = (SupportOD * Math.PI)/32;
        if(arrayIncrement == 8) Calc_LineSpacing = (SupportOD * Math.PI)/16;
        if(arrayIncrement == 16) Calc_LineSpacing = (SupportOD * Math.PI)/8;

        // Entry 0 is the start of the lay-out; without a result every entry stays 0, so Clear
        // shows a table of zeros sized to the current division count.
        Calc_LineSpacingArray[0] = 0;
        if (CalculationWorked) {
            // Each entry adds one spacing to the previous one; with 1.7671 and 9 entries the list
            // runs 0, 1.7671, 3.5343 up to about 14.1372, the full circumference.
            Calc_LineSpacingArray[1] = Calc_LineSpacing;
            for (int i = 2; i < Calc_LineSpacingArray.length-1; i++) {
                Calc_LineSpacingArray[i] = Calc_LineSpacingArray[i-1] + Calc_LineSpacing;
            }
            // The loop stops one short, and the last entry is filled here with the same sum; every
            // array length used is at least 9, so index length − 2 exists.
            Calc_LineSpacingArray[Calc_LineSpacingArray.length-1] = Calc_LineSpacingArray[Calc_LineSpacingArray.length-2] + Calc_LineSpacing;
        }
        arrayLineSpacing = Calc_LineSpacingArray;

        /*Show List*/
        final String[] columns = new String[]{"rowid", "col_1", "col_2"};
        final int[] to = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < arrayLineSpacing.length; i++) {

            HashMap<String, String> map = new HashMap<String, String>();
            // Rows here are numbered by position with a colon, unlike the ordinate list, which
            // uses the OrdinatesArrays titles.
            map.put("rowid", i + ":");

            // Same unit rules as the ordinate list: imperial results are scaled by 25.4 for cm or
            // mm, metric results divided by 25.4 for feet or inch, and col_2 always shows four
            // decimals.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i]*25.4));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i]*25.4));
                }
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]*25.4));

            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(arrayLineSpacing[i]/25.4));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(arrayLineSpacing[i]/25.4));
                }
                map.put("col_2", "" + df4.format(arrayLineSpacing[i]/25.4));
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

        // Uses a different row layout from the ordinate list but the same three keys and view ids.
        adapterLineSpacing = new SimpleAdapter(context, fillMaps, R.layout.miter_results_list_3columns, columns, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }//End of getView
        };
        lvLineSpacing.setAdapter(adapterLineSpacing);

    }//End of resultsSpacingArray

//On Back Pressed for tabs
    @Override
    public void onBackPressed() {
        // Back walks one tab to the left through the tab listener, so the slide animation and
        // tabPosition update as for a tap; only from the first tab does it close the activity.
        if (tabPosition > 0) {
            tabLayout.getTabAt(tabPosition-1).select();
        } else {finish();}
    }

    private void showResults() {
        // Shows results without recomputing them, so tmpOrdinates must already hold values from
        // GenerateOrdinate for the current layout and step.
        if (Double.parseDouble(error) == 1) {
            new SharingOption().downloadCurrentAppAlert(this);
        } else {
            CalculationWorked = true;
            showOrdinatesArray();
            resultsSpacingArray();
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            tab.select();
        }
    }

//Clear Data
    private void setValuesToZero() {
        // Blanks the inputs so a new calculation starts from empty fields; onCreate refills some
        // of them right after this call.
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

        // Resetting the flag unlocks offset-mode and unit changes and makes later redraws skip
        // recomputation.
        CalculationWorked = false;
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);

        // useWithAValue, UseWithAnsA, OffsetAngleAB and OffsetD are not reset here; GetInputData
        // recomputes all of them before each request.
        FittingOD = 0;
        FittingRadius = 0;
        SupportOD = 0;
        SupportID = 0;
        WallThickness = 0;
        OffsetJ = 0;

        // Zeroing the station values and ordinates means any redraw before the next calculation
        // shows only zeros.
        smallest = 0;
        largest = 0;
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

        // Redrawn with CalculationWorked false, so the ordinate list shows zero rows and the
        // spacing table and title fall back to their empty state.
        showOrdinatesArray();
        resultsSpacingArray();

    }//End of SetValuesToZero

//MenuIcon Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder's optional-icons switch makes overflow items show their icons; the call is a
        // restricted AppCompat API, hence the inspection suppression.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if (menu instanceof MenuBuilder) {
            final MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

//MenuIcon Click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false reports that no item was handled here, so the default menu handling goes
        // on.
        return false;
    }

//@onResume
    @Override
    public void onResume() {
        // Re-reads the stored count each time the activity resumes, so a value written to the same
        // key elsewhere is picked up before the next Calculate.
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

//Button Selection - Ordinate count
    private void setOrdinateButtonColors() {
        // All five buttons are reset to the normal look first, then only the one matching
        // arrayIncrement is highlighted, so exactly one stays selected.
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

        // Recomputed because FindSmallLargest takes its extremes from the displayed subset, which
        // has just changed with the step.
        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        //Show Array
        showOrdinatesArray();
        resultsSpacingArray();
        
        // Jumps to the Ordinates page only when a result exists; in onCreate the flag is false, so
        // tabLayout is not touched before it is assigned.
        if (CalculationWorked == true) {
            Objects.requireNonNull(tabLayout.getTabAt(1)).select();
        }

    }

//Button Colors Convert - Feet, Inch, cm, mm
    private void setFeetInchCmMmButtons() {
        // Highlights the button for FormatUsed after resetting all four, then redraws both lists
        // in the new format when a result exists; no recalculation is needed, since only display
        // conversion changes.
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

        //Update List
        if (CalculationWorked) showOrdinatesArray();
        
        //Update List
        if (CalculationWorked) resultsSpacingArray();
    }

//Button Selection - Imperial or Metric
    private void setImperialMetricButtons() {
        // Changing units also resets the display format to that system's default (inch or mm) and
        // relabels the chart header before repainting the format buttons.
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            // Imperial charts put OD, ID, wall and weight per foot in columns 2 to 5.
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
            // Metric charts put DN in column 2 and move OD, ID and wall one column right.
            ChartColumn3.setText("OD");
            ChartColumn4.setText("ID");
            ChartColumn5.setText("WALL");
            ChartColumn2.setText("DN");
        }
        // Called last so the format buttons and any result lists match the FormatUsed just set.
        setFeetInchCmMmButtons();
    }

//Button Selection - Wrap Around or Edge of Pipe
    private void setLayoutWrapAroundEdgeButtons() {
        // Both buttons are reset, then the chosen one is highlighted and the ordinate illustration
        // switched to the matching image.
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        if (LayoutType == 1) {
            EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        } else {
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }
    }

//Button Selection - Dummyleg - Trunnion
    private void setDummylegTrunnion() {
        // The input image is reloaded from both selection codes, so it reflects the current offset
        // mode as well as the new support type.
        SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        wvInputImage.loadUrl("file:///android_asset/support/support_bop_"+DummyORTrunnion+OffsetShiftCenterLine+".png");

        if (DummyORTrunnion.equals("1")) {
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }

//Button Selection - Minus, None, Plus
    private void setMinusNonePlusButtons() {
        // Resets the three buttons, reloads the input image for the new sign, then highlights the
        // chosen one and shows or hides the offset section.
        SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        wvInputImage.loadUrl("file:///android_asset/support/support_bop_"+DummyORTrunnion+OffsetShiftCenterLine+".png");

        if (OffsetShiftCenterLine.equals("minus")) {
            SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            
            // Only G and H have sign-specific hints; F keeps the hint set in
            // setCenterlineFGHButtons, which onClick calls right after this method.
            if(ButtonSelectedFGH.equals("2")){
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus));
            }

            if(ButtonSelectedFGH.equals("3")){
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus));
            }
        }
        
        if (OffsetShiftCenterLine.equals("none")) {
            SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.GONE);
            // Clearing the hidden offset field stops an old value from coming back when minus or
            // plus is chosen again.
            InputOffsetCOP.setText("");
        }
        
        if (OffsetShiftCenterLine.equals("plus")) {
            SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            if(ButtonSelectedFGH.equals("2")){
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus));
            }
            if(ButtonSelectedFGH.equals("3")){
                BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus));
            }
        }
    }

//Button Selection - F, G or H
    private void setCenterlineFGHButtons() {
        // Looks the two views up again by id; findViewById returns the same widgets, so the fields
        // keep pointing at the views bound in onCreate.
        InputOffsetCOP = (EditText) findViewById(R.id.inputOffsetCOP);
        BtnCenterlineHintText = (TextView) findViewById(R.id.btnCenterlineHintText);

        BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // F uses one hint whatever the sign, so its text is set without checking
        // OffsetShiftCenterLine.
        if (ButtonSelectedFGH.equals("1")) { //F
            BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintF));
            InputOffsetCOP.setHint(R.string.titleEnterOffsetF);
        }

        // G and H hints depend on the sign; with OffsetShiftCenterLine at "none" the hint text
        // keeps its previous value, and only the field hint changes.
        if (ButtonSelectedFGH.equals("2")) { //G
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

        if (ButtonSelectedFGH.equals("3")) { //H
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

//Set Full Chart Data Array
    private void setChartDataArray() {

        // Picks the imperial or metric table for the selected schedule label. At most one branch
        // matches, and an unmatched label leaves chartArrays as it was.
        if (UnitsUsed.equals("imperial")) {
            
            if (setChartArray.equals("5")) {
                // clone() copies only the outer array of the table, so rows are still shared with
                // FullChartListArrays; the rows are only read here.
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

        // Five keys fill the five row-layout views by position; the metric table's column order
        // matches the headers set in setImperialMetricButtons.
        final String[] columns = new String[]{"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        final int[] to = new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        for (int i = 0; i < chartArrays.length; i++) {

            HashMap<String, String> map = new HashMap<String, String>();
            // Each row must have at least five entries, since indexes 0 to 4 are read; values are
            // shown as their plain string form.
            map.put("rowNPS", "" + chartArrays[i][0]);
            map.put("rowDN", "" + chartArrays[i][1]);
            map.put("rowOD", "" + chartArrays[i][2]);
            map.put("rowID", "" + chartArrays[i][3]);
            map.put("rowWall", "" + chartArrays[i][4]);
            fillMaps.add(map);
        }

        // A new adapter is built on every spinner or unit change, with the same alternating row
        // colours as the result lists.
        adapterChartList = new SimpleAdapter(SupportBOP.this, fillMaps, R.layout.lateral_list_5columns, columns, to) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0)
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                else
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                return view;
            }//End of getView
        };
        lvChartList.setAdapter(adapterChartList);

    }//End of setChartDataArray

//Custom Spinner Arrow
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        /**
         * Keeps the label list and the context it was given; the views below are built with the
         * activity's context field instead of activity.
         */
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            // One item per schedule label, in the order of chartSizes.
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position doubles as the item id, since labels have no separate key.
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // A new TextView is built on every call and convertView is not reused; drop-down rows
            // get plain black text with no arrow.
            TextView txt = new TextView(context);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));

            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // The closed spinner shows its label centred with the arrow drawable at the right,
            // which is why this adapter is used rather than a stock one.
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

//End of Main Java File
