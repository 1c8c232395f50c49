/*
 * Runs a calculator screen for a mitered 90-degree offset made of two fittings, with tabs for
 * input, results, cut ordinates, line spacing and a pipe size chart held in one ViewFlipper. The
 * Calculate button starts GetInputData, which resets state with softClear, reads the header OD,
 * radii R and S, diameter and piece counts, and validates them by the select12 and selectABC type
 * buttons. It then calls submitValues to work out weld angles and cut lengths A, B and C.
 * submitValues starts a GetClass task that sends the OD and one fitting's miter angle to a remote
 * service; parseResult stores the 33 returned ordinates in the jActual fields, and showResults
 * renders the lists through showOrdinatesArray and resultsSpacingArray. All state lives in
 * activity fields shared by these methods, and CalculationWorked decides which buttons may change
 * settings and whether lists are rebuilt.
 */
package pipe.allinone.com.mitered;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.Decimal2Fraction;
import pipe.allinone.com.reused.SharingOption;

/**
 * One onClick method serves the unit, display format, fitting type and ordinate density buttons
 * through a switch on the view id; Calculate, Clear, the chart rows and the two fitting selectors
 * get their own anonymous listeners in onCreate.
 */
public class MiteredOffset90 extends AppCompatActivity implements View.OnClickListener {

    TextView SelectImperial, SelectMetric, SelectType1, SelectType2, SelectTypeA, SelectTypeB, SelectTypeC, SelectOrdinate8, SelectOrdinate16, SelectOrdinate32, SelectOrdinate64, SelectOrdinate128;
    LinearLayout LayoutRfraction, LayoutSfraction, LayoutDfraction;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    ListView listSpacingResults, OrdinatesList, ChartList, lvLineSpacing;
    TextView ShowFit12_Diameter, ShowFit1_Radius, ShowFit1_NoWelds, ShowFit1_Degree, ShowFit1_Miter, ShowFit1_TxtDimensionB, ShowFit1_ActualA, ShowFit1_ActualB, ShowFit1_RoundA, ShowFit1_RoundB, ShowFit2_Radius, ShowFit2_NoWelds, ShowFit2_Degree, ShowFit2_Miter, ShowFit2_TxtDimensionB, ShowFit2_ActualA, ShowFit2_ActualB, ShowFit2_RoundA, ShowFit2_RoundB, ShowOutputActualC, ShowOutputRoundC;
    EditText InputHeaderOD, InputNoOfPiecesFit1, InputNoOfPiecesFit2, InputRFtCm, InputRNum, InputRDen, InputRInMm, InputSFtCm, InputSNum, InputSDen, InputSInMm, InputDFtCm, InputDNum, InputDDen, InputDInMm;
    TextView TitleActualValue, TitleActualValueSpacing,TitleActualValueResults;
    ViewFlipper viewFlipper;
    TextView SetData, ClearData;
    TabLayout tabLayout;
    WebView wvInput, wvHeader, wvOrdinates, wvLineSpacing;
    SimpleAdapter adapterSpacingResults, adapterOrdinates, adapterLineSpacing, adapterChartList;
    /**
     * Index of the tab shown last. The tab listener compares the new position with it to pick the
     * slide direction, and onBackPressed steps back from it one tab at a time.
     */
    int tabPosition = 0;
    TextView SelectResultsOrdinatesFit1, SelectResultsOrdinatesFit2, tvSpacingOutputTitle;

    private ProgressDialog dialog;
    /**
     * Results for the first fitting, which is built on radius R. Lengths are in the unit the radii
     * were entered in: inches for imperial, millimetres for metric. Because the counts are
     * doubles, FittingAngle / Fit1_NoOfWelds divides in floating point, so 4 welds give 22.5
     * degrees.
     */
    double Fit1_MiterAngle, Fit1_NoOfWelds, Fit1_NoOfPieces, Fit1_NoOfBSections, Fit1_DegreeAtEachWeld, Fit1_LengthA, Fit1_LengthB;
    /**
     * The same quantities for the second fitting, computed from radius S.
     */
    double Fit2_MiterAngle, Fit2_NoOfWelds, Fit2_NoOfPieces, Fit2_NoOfBSections, Fit2_DegreeAtEachWeld, Fit2_LengthA, Fit2_LengthB;
    /**
     * LengthC is the overall C dimension from submitValues. MiterAngle is the angle sent to the
     * server; it switches between Fit1_MiterAngle and Fit2_MiterAngle depending on which fitting's
     * ordinates are requested.
     */
    double LengthC, MiterAngle;

    /**
     * UnitsUsed is "imperial" or "metric" and fixes how inputs are combined. FormatUsed is "feet",
     * "inch", "cm" or "mm" and only affects display. select12 is "1" or "2" and selectABC is "a",
     * "b" or "c"; together they choose the validation rules, the LengthC formula and the diagram
     * files.
     */
    String UnitsUsed, FormatUsed, select12, selectABC;
    /**
     * The tmp values hold the raw combined entries for R, S and diameter. RadiusR, RadiusS and
     * Diameter are set only when a validation case in GetInputData accepts the input, and stay 0
     * otherwise.
     */
    double HeaderOD, FittingAngle, RadiusR, RadiusS, Diameter, tmpRadiusR, tmpRadiusS, tmpDiameter;
    /**
     * Single readings from the boxes for D, R and S: the ft/cm part, the in/mm part, and the
     * numerator and denominator of the inch fraction.
     */
    double tmpDnum, tmpDden, tmpDft, tmpDin, tmpRnum, tmpRden, tmpRft, tmpRin, tmpSnum, tmpSden, tmpSft, tmpSin;
    double NoOrdinates;
    /**
     * arrayIncrement is the step through the 33 server ordinates, and it also picks the spacing
     * division count. It is only ever set to 1, 2, 4, 8 or 16, one value per density button.
     */
    int FreeCalculations, arrayIncrement;
    /**
     * CalculationWorked turns true as soon as submitValues runs, and it guards the settings
     * buttons and the fitting selectors. SpacingCalculated keeps calculateSpacing from running
     * again until softClear or setValuesToZero resets it.
     */
    Boolean CalculationWorked, SpacingCalculated;
    /**
     * Value of the "error" key from the last server response. showResults treats a numeric 1 as
     * the signal to show downloadCurrentAppAlert.
     */
    String error;
    /**
     * Which fitting's ordinates are shown now, "1" or "2". showResults uses it to compare the
     * matching LengthA with the last ordinate.
     */
    String FittingOrdinatesDisplayed;
    Context context;
    ConvertUnit conv;
    Decimal2Fraction dec2frac;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Formatters for the actual-value columns. onCreate sets minimum fraction digits so trailing
     * zeros are kept; for example, df2 prints 45 as "45.00" and df4 prints 9.94113 as "9.9411".
     */
    DecimalFormat df4 = new DecimalFormat("#.####"), df3 = new DecimalFormat("#.###"), df2 = new DecimalFormat("#.##"), df1 = new DecimalFormat("#.#");
    /**
     * Preference string compared with the check string resource. When they match, the Calculate
     * button skips the free-calculation counter.
     */
    String isGameOn;

    /**
     * Cumulative circumference marks that calculateSpacing writes in steps of one 128th of the
     * header circumference; setValuesToZero sets them back to 0.
     */
    double spaceActual0, spaceActual1, spaceActual2, spaceActual3, spaceActual4, spaceActual5, spaceActual6, spaceActual7, spaceActual8, spaceActual9, spaceActual10, spaceActual11, spaceActual12, spaceActual13, spaceActual14, spaceActual15, spaceActual16, spaceActual17, spaceActual18, spaceActual19, spaceActual20;
    double spaceActual21, spaceActual22, spaceActual23, spaceActual24, spaceActual25, spaceActual26, spaceActual27, spaceActual28, spaceActual29, spaceActual30, spaceActual31, spaceActual32, spaceActual33, spaceActual34, spaceActual35, spaceActual36, spaceActual37, spaceActual38, spaceActual39, spaceActual40;
    double spaceActual41, spaceActual42, spaceActual43, spaceActual44, spaceActual45, spaceActual46, spaceActual47, spaceActual48, spaceActual49, spaceActual50, spaceActual51, spaceActual52, spaceActual53, spaceActual54, spaceActual55, spaceActual56, spaceActual57, spaceActual58, spaceActual59, spaceActual60;
    double spaceActual61, spaceActual62, spaceActual63, spaceActual64, spaceActual65, spaceActual66, spaceActual67, spaceActual68, spaceActual69, spaceActual70, spaceActual71, spaceActual72, spaceActual73, spaceActual74, spaceActual75, spaceActual76, spaceActual77, spaceActual78, spaceActual79, spaceActual80;
    double spaceActual81, spaceActual82, spaceActual83, spaceActual84, spaceActual85, spaceActual86, spaceActual87, spaceActual88, spaceActual89, spaceActual90, spaceActual91, spaceActual92, spaceActual93, spaceActual94, spaceActual95, spaceActual96, spaceActual97, spaceActual98, spaceActual99, spaceActual100;
    double spaceActual101, spaceActual102, spaceActual103, spaceActual104, spaceActual105, spaceActual106, spaceActual107, spaceActual108, spaceActual109, spaceActual110, spaceActual111, spaceActual112, spaceActual113, spaceActual114, spaceActual115, spaceActual116, spaceActual117, spaceActual118, spaceActual119, spaceActual120;
    double spaceActual121, spaceActual122, spaceActual123, spaceActual124, spaceActual125, spaceActual126, spaceActual127, spaceActual128;

    /**
     * The 33 ordinates the server returns under the keys actual0 to actual32. They are kept as
     * strings and parsed with Double.parseDouble when displayed, so each must hold a number;
     * setValuesToZero seeds them with "0.00" before any list is built.
     */
    String jActual0, jActual1, jActual2, jActual3, jActual4, jActual5, jActual6, jActual7, jActual8, jActual9, jActual10, jActual11, jActual12, jActual13, jActual14, jActual15, jActual16, jActual17, jActual18, jActual19, jActual20;
    String jActual21, jActual22, jActual23, jActual24, jActual25, jActual26, jActual27, jActual28, jActual29, jActual30, jActual31, jActual32;
    /**
     * Spacing marks for the current density. resultsSpacingArray reallocates it on every call,
     * with one more entry than the number of divisions.
     */
    double[] valuesActualSpacing;
    /**
     * Query string of the last request, rebuilt by GetClass on each run.
     */
    String urlParameters;
    String SharinUrl, SharingTitle;
    // Diagram names start with this; MiteredReturn180 shares this geometry with its own diagrams.
    String imageName = "miter_miteroffset90_";

    /**
     * Row labels for the ordinate list, indexed by position in the 33-entry ordinate array. Each
     * table repeats labels so that stepping by arrayIncrement gives consecutive numbers: Title64
     * read at 0, 2, ..., 32 gives 0 to 16, Title32 read at 0, 4, ..., 32 gives 0 to 8, and Title8
     * read at 0, 16, 32 gives 0, 1, 2.
     */
    private String[] Title128 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32"};
    private String[] Title64 = {"0", "0", "1", "1", "2", "2", "3", "3", "4", "4", "5", "5", "6", "6", "7", "7", "8", "8", "9", "9", "10", "10", "11", "11", "12", "12", "13", "13", "14", "14", "15", "15", "16"};
    private String[] Title32 = {"0", "0", "0", "0", "1", "1", "1", "1", "2", "2", "2", "2", "3", "3", "3", "3", "4", "4", "4", "4", "5", "5", "5", "5", "6", "6", "6", "6", "7", "7", "7", "7", "8"};
    private String[] Title16 = {"0", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "2", "2", "2", "2", "2", "2", "2", "2", "3", "3", "3", "3", "3", "3", "3", "3", "4"};
    private String[] Title8 = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "2"};

    /**
     * Parallel arrays for the chart tab; the same index in all four is one row. For example, index
     * 14 gives the sizes "6" and "150" with outside diameters 6.625 and 168.3. The chart loop runs
     * over DataNPS.length, so the other three arrays must be at least as long.
     */
    static final String[] DataNPS = {"1/8", "1/4", "3/8", "1/2", "3/4", "1", "1-1/4", "1-1/2", "2", "2-1/2", "3", "3-1/2", "4", "5", "6", "8", "10", "12", "14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34", "36", "40", "42", "48"};
    static final String[] DataNPSm = {"6", "8", "10", "15", "20", "25", "32", "40", "50", "65", "80", "90", "100", "125", "150", "200", "250", "300", "350", "400", "450", "500", "550", "600", "650", "700", "750", "800", "850", "900", "1000", "1050", "1200"};
    static final String[] DataOD = {"0.405", "0.540", "0.670", "0.840", "1.050", "1.315", "1.660", "1.900", "2.375", "2.875", "3.500", "4.000", "4.500", "5.563", "6.625", "8.625", "10.750", "12.750", "14", "16", "18", "20", "22", "24", "26", "28", "30", "32", "34", "36", "40", "42", "48"};
    static final String[] DataODm = {"10.3", "13.7", "17.1", "21.3", "26.7", "33.4", "42.2", "48.3", "60.3", "73.0", "88.9", "101.6", "114.3", "141.3", "168.3", "219.1", "273.1", "323.9", "355.6", "406.4", "457.2", "508.0", "558.8", "609.6", "660.4", "711.2", "762.0", "812.8", "863.6", "914.4", "1016.0", "1066.8", "1219.2"};

    /**
     * Spacing step for calculateSpacing, which sets it to one 128th of the circumference on each
     * call.
     */
    double initialValue = 0;

    /**
     * Builds the screen in this order: default settings, view bindings, the chart list, listeners,
     * a full reset that also builds the empty lists, and only then the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.miter_return_parent);

        getSupportActionBar();

        // FreeCalculations is read here and read again in onResume. The Calculate button lowers it
        // by one and writes it back after each accepted calculation.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        CalculationWorked = false;
        // These defaults agree with the type 1b diagrams loaded below. setImperialMetricButtons
        // and setReturnTypeButtons are not called here, so the button highlights at start are
        // those of the inflated layout.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        select12 = "1";
        selectABC = "b";
        NoOrdinates = 128;
        FittingAngle = 90;
        FittingOrdinatesDisplayed = "1";
        arrayIncrement = 1;

        conv = new ConvertUnit();
        context = this;
        dec2frac = new Decimal2Fraction();

        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);

        // Each diagram WebView loads a bundled PNG. Overview mode with a wide viewport fits the
        // image to the view width, and the transparent background lets the layout colour show
        // around it. With the default type 1b the input diagram is miter_miteroffset90_1b.png.
        wvInput = (WebView) findViewById(R.id.webLayoutInputHeader);
        wvInput.getSettings().setLoadWithOverviewMode(true);
        wvInput.getSettings().setUseWideViewPort(true);
        wvInput.setBackgroundColor(Color.TRANSPARENT);
        wvInput.loadUrl("file:///android_asset/mitered/" + imageName + "1b.png");

        wvHeader = (WebView) findViewById(R.id.webLayoutRiser);
        wvHeader.getSettings().setLoadWithOverviewMode(true);
        wvHeader.getSettings().setUseWideViewPort(true);
        wvHeader.setBackgroundColor(Color.TRANSPARENT);
        wvHeader.loadUrl("file:///android_asset/mitered/" + imageName + "1b_results.png");

        wvOrdinates = (WebView) findViewById(R.id.webLayoutHeader);
        wvOrdinates.getSettings().setLoadWithOverviewMode(true);
        wvOrdinates.getSettings().setUseWideViewPort(true);
        wvOrdinates.setBackgroundColor(Color.TRANSPARENT);
        // The ordinates and spacing diagrams are fixed and do not change with the fitting type.
        wvOrdinates.loadUrl("file:///android_asset/mitered/miter_miterconnection1.png");

        wvLineSpacing = (WebView) findViewById(R.id.webLayoutLineSpacing);
        wvLineSpacing.getSettings().setLoadWithOverviewMode(true);
        wvLineSpacing.getSettings().setUseWideViewPort(true);
        wvLineSpacing.setBackgroundColor(Color.TRANSPARENT);
        wvLineSpacing.loadUrl("file:///android_asset/mitered/spacingMain.png");

        // The flipper's children are addressed by index and line up with the five tabs added
        // later: Input 0, Results 1, Ordinates 2, Spacing 3 and Charts 4.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        SetData = (TextView) findViewById(R.id.pressCalculate);
        ClearData = (TextView) findViewById(R.id.pressClear);

        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertFt.setOnClickListener(this);
        ConvertIn.setOnClickListener(this);
        ConvertCm.setOnClickListener(this);
        ConvertMm.setOnClickListener(this);

        // The three actual-column headers start with the default format name.
        // setFeetInchCmMmButtons later rewrites the headers with "inch" or "mm".
        TitleActualValue = (TextView) findViewById(R.id.actualValue);
        TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));
        TitleActualValueResults = (TextView) findViewById(R.id.actualValueResults);
        TitleActualValueResults.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));
        TitleActualValueSpacing = (TextView) findViewById(R.id.actualValueSpacing);
        TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));

        ShowFit12_Diameter = (TextView) findViewById(R.id.show_fit12_diameter);
        ShowFit1_Radius = (TextView) findViewById(R.id.show_fit1_radius);
        ShowFit1_NoWelds = (TextView) findViewById(R.id.show_fit1_welds);
        ShowFit1_Degree = (TextView) findViewById(R.id.show_fit1_degree);
        ShowFit1_Miter = (TextView) findViewById(R.id.show_fit1_miter);
        ShowFit1_ActualA = (TextView) findViewById(R.id.show_fit1_ActualA);
        ShowFit1_RoundA = (TextView) findViewById(R.id.show_fit1_RoundA);
        ShowFit1_ActualB = (TextView) findViewById(R.id.show_fit1_ActualB);
        ShowFit1_RoundB = (TextView) findViewById(R.id.show_fit1_RoundB);
        ShowFit1_TxtDimensionB = (TextView) findViewById(R.id.show_fit1_dimB);

        ShowFit2_Radius = (TextView) findViewById(R.id.show_fit2_radius);
        ShowFit2_NoWelds = (TextView) findViewById(R.id.show_fit2_welds);
        ShowFit2_Degree = (TextView) findViewById(R.id.show_fit2_degree);
        ShowFit2_Miter = (TextView) findViewById(R.id.show_fit2_miter);
        ShowFit2_ActualA = (TextView) findViewById(R.id.show_fit2_ActualA);
        ShowFit2_RoundA = (TextView) findViewById(R.id.show_fit2_RoundA);
        ShowFit2_ActualB = (TextView) findViewById(R.id.show_fit2_ActualB);
        ShowFit2_RoundB = (TextView) findViewById(R.id.show_fit2_RoundB);
        ShowFit2_TxtDimensionB = (TextView) findViewById(R.id.show_fit2_dimB);

        ShowOutputActualC = (TextView) findViewById(R.id.offset_ActualC);
        ShowOutputRoundC = (TextView) findViewById(R.id.offset_RoundC);

        InputHeaderOD = (EditText) findViewById(R.id.inputHeaderDataOD);
        InputNoOfPiecesFit1 = (EditText) findViewById(R.id.inputNoOfPiecesFit1);
        InputNoOfPiecesFit2 = (EditText) findViewById(R.id.inputNoOfPiecesFit2);

        // R, S and the diameter each have a ft/cm box and an in/mm box. Imperial input also has a
        // numerator and denominator pair inside a layout that setImperialMetricButtons hides for
        // metric.
        InputRFtCm = (EditText) findViewById(R.id.inputRft);
        InputRInMm = (EditText) findViewById(R.id.inputRin);
        InputRNum = (EditText) findViewById(R.id.inputRnum);
        InputRDen = (EditText) findViewById(R.id.inputRden);
        LayoutRfraction = (LinearLayout) findViewById(R.id.layoutInputRfraction);

        InputSFtCm = (EditText) findViewById(R.id.inputSft);
        InputSInMm = (EditText) findViewById(R.id.inputSin);
        InputSNum = (EditText) findViewById(R.id.inputSnum);
        InputSDen = (EditText) findViewById(R.id.inputSden);
        LayoutSfraction = (LinearLayout) findViewById(R.id.layoutInputSfraction);

        InputDFtCm = (EditText) findViewById(R.id.inputDft);
        InputDInMm = (EditText) findViewById(R.id.inputDin);
        InputDNum = (EditText) findViewById(R.id.inputDnum);
        InputDDen = (EditText) findViewById(R.id.inputDden);
        LayoutDfraction = (LinearLayout) findViewById(R.id.layoutInputDfraction);


        SelectType1 = (TextView) findViewById(R.id.selectType1);
        SelectType1.setOnClickListener(this);
        SelectType2 = (TextView) findViewById(R.id.selectType2);
        SelectType2.setOnClickListener(this);
        SelectTypeA = (TextView) findViewById(R.id.selectTypeA);
        SelectTypeA.setOnClickListener(this);
        SelectTypeB = (TextView) findViewById(R.id.selectTypeB);
        SelectTypeB.setOnClickListener(this);
        SelectTypeC = (TextView) findViewById(R.id.selectTypeC);
        SelectTypeC.setOnClickListener(this);

        // These two get the activity as listener here, but later in onCreate setOnClickListener
        // replaces it with dedicated listeners, so the switch in onClick has no cases for them.
        SelectResultsOrdinatesFit1 = (TextView) findViewById(R.id.selectResultsOrdinatesFit1);
        SelectResultsOrdinatesFit1.setOnClickListener(this);
        SelectResultsOrdinatesFit2 = (TextView) findViewById(R.id.selectResultsOrdinatesFit2);
        SelectResultsOrdinatesFit2.setOnClickListener(this);

        // The five density buttons map to arrayIncrement in onClick: 8 sets 16, 16 sets 8, 32 sets
        // 4, 64 sets 2 and 128 sets 1.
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

        tvSpacingOutputTitle = (TextView) findViewById(R.id.txtSpacingOutputTitle);
        listSpacingResults = (ListView) findViewById(R.id.listLineSpacing);

        ChartList = (ListView) findViewById(R.id.listChartResults);
        // Map keys and target view ids are paired by position, so rowNPS goes to data1 and rowODm
        // goes to data4.
        String[] columnsListDiameter = new String[]{"rowNPS", "rowNPSm", "rowOD", "rowODm",};
        int[] IDsListDiameter = new int[]{R.id.data1, R.id.data2, R.id.data3, R.id.data4,};

        List<Map<String, String>> displayChartValues = new ArrayList<Map<String, String>>();
        for (int i = 0; i < DataNPS.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("rowNPS", "" + DataNPS[i]);
            item.put("rowNPSm", "" + DataNPSm[i]);
            item.put("rowOD", "" + DataOD[i]);
            item.put("rowODm", "" + DataODm[i]);
            displayChartValues.add(item);
        }

        // Rows alternate between two greys by position, and each row's click handler copies an
        // outside diameter into the OD input.
        adapterChartList = new SimpleAdapter(context, displayChartValues, R.layout.miter_results_list_4columns, columnsListDiameter, IDsListDiameter) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                // The OD TextViews are read when the row is clicked, so a recycled row hands over
                // whatever values it shows at that moment.
                TextView textODimperial = (TextView) view.findViewById(R.id.data3);
                TextView textODmetric = (TextView) view.findViewById(R.id.data4);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                        alertDialog.setTitle(getString(R.string.toastTitleChart));

                        // The metric column is taken when UnitsUsed is metric, so the OD is in the
                        // same unit as the radii; for the size 6 row that is 168.3 in metric and
                        // 6.625 in imperial.
                        if (UnitsUsed.equals("metric")) {
                            InputHeaderOD.setText(textODmetric.getText().toString());
                        } else {
                            InputHeaderOD.setText(textODimperial.getText().toString());
                        }
                        Toast.makeText(context, getString(R.string.toastHeaderODSet), Toast.LENGTH_SHORT).show();

                        viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                        // tabPosition is set to 0 before the Input tab is selected, so the tab
                        // listener sees no forward move and keeps the slide-from-left animation
                        // set just above.
                        tabPosition = 0;
                        viewFlipper.setDisplayedChild(0);
                        tabLayout.getTabAt(0).select();
                    }
                });
                return view;
            }
        };
        ChartList.setAdapter(adapterChartList);

        OrdinatesList = (ListView) findViewById(R.id.listOrdinatesResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);

        // Calculate: when isGameOn matches the check string, every press calculates. Otherwise a
        // zero counter shows the support dialog instead, and a nonzero counter allows the
        // calculation.
        SetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                } else {
                    if (FreeCalculations == 0) {
                        new SharingOption().dialogueSupportPipeTools(MiteredOffset90.this);

                    } else {
                        GetInputData();
                        // submitValues sets CalculationWorked before the network request starts.
                        // One free calculation is therefore used whenever the input passes
                        // validation, whatever the server later returns.
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            FreeCalculations -= 1;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }
            }
        });

        // Clear resets the density to 128 divisions before setOrdinateButtonColors, which repaints
        // the density buttons and rebuilds both lists from the zeroed values.
        ClearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalculationWorked = false;
                arrayIncrement = 1;
                setValuesToZero();
                setOrdinateButtonColors();
                Toast.makeText(MiteredOffset90.this, getString(R.string.toastClearDataButton), Toast.LENGTH_LONG).show();
            }
        });

        // setValuesToZero must run before the lists are built, because it seeds the jActual
        // strings that showOrdinatesArray parses; before that they are null and Double.parseDouble
        // would throw. setValuesToZero already builds both lists, so the two following calls
        // rebuild them with the same zeros.
        setValuesToZero();
        showOrdinatesArray();
        resultsSpacingArray();
        // This runs before tabLayout is assigned. It touches the tabs only when CalculationWorked
        // is true, and setValuesToZero has just set it to false.
        setOrdinateButtonColors();

        tabLayout = findViewById(R.id.tabs);

        // Tabs are added in the same order as the flipper's children, because a selection passes
        // the tab position straight to setDisplayedChild.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleResults)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        // set on tab selected listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The new position is compared with the previous one before tabPosition is
                // updated. Moving right slides in from the right; moving left, or reselecting the
                // same position, slides in from the left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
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
        // Shows the first fitting's ordinates: highlights its button, switches MiterAngle to the
        // first fitting's angle and asks the server again, because the request carries only the OD
        // and the miter angle.
        SelectResultsOrdinatesFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalculationWorked) {
                    SelectResultsOrdinatesFit1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectResultsOrdinatesFit2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    MiterAngle = Fit1_MiterAngle;
                    FittingOrdinatesDisplayed = "1";
                    new GetClass(MiteredOffset90.this).execute();
                } else {
                    Toast.makeText(context, "Enter data on input tab", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The same for the second fitting. With equal piece counts both fittings have the same
        // miter angle, so the request is identical, while the check in showResults then uses
        // Fit2_LengthA.
        SelectResultsOrdinatesFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalculationWorked) {
                    SelectResultsOrdinatesFit1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectResultsOrdinatesFit2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    MiterAngle = Fit2_MiterAngle;
                    FittingOrdinatesDisplayed = "2";
                    new GetClass(MiteredOffset90.this).execute();
                } else {
                    Toast.makeText(context, "Enter data on input tab", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles the settings buttons. A unit switch is refused only while a calculation is held in
     * the other system, because stored lengths are inches or millimetres according to UnitsUsed
     * and every display branch converts from that. Choosing the current system again is allowed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.selectImperial:
                if (CalculationWorked && UnitsUsed.equals("metric")) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    setImperialMetricButtons();
                }
                break;

            case R.id.selectMetric:
                if (CalculationWorked && UnitsUsed.equals("imperial")) {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    setImperialMetricButtons();
                }
                break;

            // The display format can change at any time, including feet with metric input;
            // setFeetInchCmMmButtons repaints the buttons and re-renders any held results.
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

            // Type changes are refused while a result is held, because the type decides both the
            // validation rules and the LengthC formula behind the displayed numbers. Clear has to
            // be pressed first.
            case R.id.selectType1:
                if (!CalculationWorked) {
                    select12 = "1";
                    setReturnTypeButtons();
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.selectType2:
                if (!CalculationWorked) {
                    select12 = "2";
                    setReturnTypeButtons();
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.selectTypeA:
                if (!CalculationWorked) {
                    selectABC = "a";
                    setReturnTypeButtons();
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.selectTypeB:
                if (!CalculationWorked) {
                    selectABC = "b";
                    setReturnTypeButtons();
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.selectTypeC:
                if (!CalculationWorked) {
                    selectABC = "c";
                    setReturnTypeButtons();
                } else {
                    Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
                }
                break;

            // The step is the number of ordinates skipped per row: 16 shows entries 0, 16 and 32
            // of the 33, and 1 shows all of them.
            case R.id.rsrOrdinate8:
                arrayIncrement = 16;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate16:
                arrayIncrement = 8;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate32:
                arrayIncrement = 4;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate64:
                arrayIncrement = 2;
                setOrdinateButtonColors();
                break;
            case R.id.rsrOrdinate128:
                arrayIncrement = 1;
                setOrdinateButtonColors();
                break;
        }
    }

    /**
     * Reads every input, combines the parts into single lengths and chooses R, S and diameter by
     * the type selection. submitValues is called only if every check passes. Each rejection is
     * reported with a toast and leaves CalculationWorked false, because softClear ran first.
     */
    private void GetInputData() {
        softClear();

        // An empty box or a lone decimal point counts as 0, since Double.parseDouble cannot read
        // either.
        if (InputHeaderOD.getText().toString().equals("") || InputHeaderOD.getText().toString().equals(".")) {
            HeaderOD = 0;
        } else {
            HeaderOD = Double.parseDouble(InputHeaderOD.getText().toString());
        }

        if (InputDFtCm.getText().toString().equals("") || InputDFtCm.getText().toString().equals(".")) {
            tmpDft = 0;
        } else {
            tmpDft = Double.parseDouble(InputDFtCm.getText().toString());
        }
        if (InputDInMm.getText().toString().equals("") || InputDInMm.getText().toString().equals(".")) {
            tmpDin = 0;
        } else {
            tmpDin = Double.parseDouble(InputDInMm.getText().toString());
        }
        if (InputDNum.getText().toString().equals("") || InputDNum.getText().toString().equals(".")) {
            tmpDnum = 0;
        } else {
            tmpDnum = Double.parseDouble(InputDNum.getText().toString());
        }
        // An empty denominator defaults to 1, so a blank fraction adds 0/1 instead of dividing by
        // zero. A numerator with no denominator is taken as whole inches, so 3 adds 3.
        if (InputDDen.getText().toString().equals("") || InputDDen.getText().toString().equals(".")) {
            tmpDden = 1;
        } else {
            tmpDden = Double.parseDouble(InputDDen.getText().toString());
        }

        if (InputRFtCm.getText().toString().equals("") || InputRFtCm.getText().toString().equals(".")) {
            tmpRft = 0;
        } else {
            tmpRft = Double.parseDouble(InputRFtCm.getText().toString());
        }
        if (InputRInMm.getText().toString().equals("") || InputRInMm.getText().toString().equals(".")) {
            tmpRin = 0;
        } else {
            tmpRin = Double.parseDouble(InputRInMm.getText().toString());
        }
        if (InputRNum.getText().toString().equals("") || InputRNum.getText().toString().equals(".")) {
            tmpRnum = 0;
        } else {
            tmpRnum = Double.parseDouble(InputRNum.getText().toString());
        }
        if (InputRDen.getText().toString().equals("") || InputRDen.getText().toString().equals(".")) {
            tmpRden = 1;
        } else {
            tmpRden = Double.parseDouble(InputRDen.getText().toString());
        }

        if (InputSFtCm.getText().toString().equals("") || InputSFtCm.getText().toString().equals(".")) {
            tmpSft = 0;
        } else {
            tmpSft = Double.parseDouble(InputSFtCm.getText().toString());
        }
        if (InputSInMm.getText().toString().equals("") || InputSInMm.getText().toString().equals(".")) {
            tmpSin = 0;
        } else {
            tmpSin = Double.parseDouble(InputSInMm.getText().toString());
        }
        if (InputSNum.getText().toString().equals("") || InputSNum.getText().toString().equals(".")) {
            tmpSnum = 0;
        } else {
            tmpSnum = Double.parseDouble(InputSNum.getText().toString());
        }
        if (InputSDen.getText().toString().equals("") || InputSDen.getText().toString().equals(".")) {
            tmpSden = 1;
        } else {
            tmpSden = Double.parseDouble(InputSDen.getText().toString());
        }

        if (InputNoOfPiecesFit1.getText().toString().equals("") || InputNoOfPiecesFit1.getText().toString().equals(".")) {
            Fit1_NoOfPieces = 0;
        } else {
            Fit1_NoOfPieces = Double.parseDouble(InputNoOfPiecesFit1.getText().toString());
        }
        if (InputNoOfPiecesFit2.getText().toString().equals("") || InputNoOfPiecesFit2.getText().toString().equals(".")) {
            Fit2_NoOfPieces = 0;
        } else {
            Fit2_NoOfPieces = Double.parseDouble(InputNoOfPiecesFit2.getText().toString());
        }

        // Metric combines cm and mm into millimetres, so 5 cm and 3 mm give 53. Imperial combines
        // feet, inches and the fraction into inches, so 2 ft 3 in 1/2 give 27.5.
        if (UnitsUsed.equals("metric")) {
            tmpRadiusR = tmpRft * 10 + tmpRin;
            tmpRadiusS = tmpSft * 10 + tmpSin;
            tmpDiameter = tmpDft * 10 + tmpDin;
        } else {
            tmpRadiusR = tmpRft * 12 + tmpRin + (tmpRnum / tmpRden);
            tmpRadiusS = tmpSft * 12 + tmpSin + (tmpSnum / tmpSden);
            tmpDiameter = tmpDft * 12 + tmpDin + (tmpDnum / tmpDden);
        }

        // If one fitting's piece count is blank, it copies the other's, so 3 entered for the first
        // fitting only gives 3 and 3. If both are blank they stay 0 and fail the minimum-pieces
        // check.
        if (Fit1_NoOfPieces == 0 && Fit2_NoOfPieces > 0) {
            Fit1_NoOfPieces = Fit2_NoOfPieces;
        }
        if (Fit1_NoOfPieces > 0 && Fit2_NoOfPieces == 0) {
            Fit2_NoOfPieces = Fit1_NoOfPieces;
        }

        // The accepted values start at 0, so any input no case accepts leaves them 0 and the final
        // check skips the calculation.
        RadiusR = 0;
        RadiusS = 0;
        Diameter = 0;

        // Type 1 with b needs equal radii and takes the diameter as R plus S. A single given
        // radius is used for both, so R 24 alone gives R 24, S 24 and diameter 48; a diameter
        // alone is halved.
        if (select12.equals("1")) {
            if (selectABC.equals("b")) {
                if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter == 0) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusR;
                    Diameter = tmpRadiusR + tmpRadiusR;
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter == 0 && tmpRadiusR == tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = RadiusR + RadiusS;
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    RadiusR = tmpRadiusS;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpRadiusS + tmpRadiusS;
                } else if (tmpRadiusR == 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    RadiusR = tmpDiameter / 2;
                    RadiusS = tmpDiameter / 2;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && (tmpRadiusR + tmpRadiusS) == tmpDiameter && tmpRadiusR == tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR <= 0 && tmpRadiusS <= 0 && tmpDiameter <= 0) {
                    Toast.makeText(this, "Enter radius R, S or diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Remove radius (R) or Diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Remove radius (S) or Diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && (tmpDiameter == 0 || tmpDiameter > 0) && tmpRadiusR != tmpRadiusS) {
                    Toast.makeText(this, "Radius R must equal S", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && (tmpRadiusR + tmpRadiusS) != tmpDiameter) {
                    Toast.makeText(this, "Radius R & S must equal the diameter", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Type 1 with a or c needs different radii, and a missing one is derived from the
                // diameter, so R 24 with diameter 60 gives S 36.
                if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter == 0 && tmpRadiusR != tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = RadiusR + RadiusS;
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpDiameter - tmpRadiusR;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter > 0) {
                    RadiusR = tmpDiameter - tmpRadiusS;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && (tmpRadiusR + tmpRadiusS) == tmpDiameter && tmpRadiusR != tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR <= 0 && tmpRadiusS <= 0 && tmpDiameter <= 0) {
                    Toast.makeText(this, "Enter radius R, S or diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Radius S or diameter needed", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && (tmpDiameter == 0 || tmpDiameter > 0) && tmpRadiusR == tmpRadiusS) {
                    Toast.makeText(this, "Radius R cannot equal S", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Radius R or diameter needed", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Radius R or S needed", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && (tmpRadiusR + tmpRadiusS) != tmpDiameter) {
                    Toast.makeText(this, "Radius R & S must equal the diameter", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Type 2 with b needs equal radii and a diameter larger than twice the radius. The
            // surplus over R plus S later becomes the straight length added to LengthC, so R 24
            // with diameter 60 leaves 12.
            if (selectABC.equals("b")) {
                // The first two cases are separate if statements, not part of the chain below. For
                // inputs they accept, no condition in the chain matches, so no toast follows.
                if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter > 0 && tmpDiameter > tmpRadiusR + tmpRadiusR) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusR;
                    Diameter = tmpDiameter;
                }
                if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter > tmpRadiusS + tmpRadiusS) {
                    RadiusR = tmpRadiusS;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                }
                // When both radii are given, they must be equal and their sum must be below the
                // diameter.
                if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter > tmpRadiusR + tmpRadiusS && tmpRadiusR == tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR <= 0 && tmpRadiusS <= 0 && tmpDiameter <= 0) {
                    Toast.makeText(this, "Enter radius R, S and diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Radius required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter > 0 && tmpDiameter <= tmpRadiusR + tmpRadiusR) {
                    Toast.makeText(this, "Diameter too small", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter <= tmpRadiusS + tmpRadiusS) {
                    Toast.makeText(this, "Diameter too small", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter <= tmpRadiusS + tmpRadiusR) {
                    Toast.makeText(this, "Diameter too small", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpRadiusR != tmpRadiusS) {
                    Toast.makeText(this, "Radius R must equal radius S", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Type 2 with a or c needs all three values, R different from S, and a diameter
                // larger than R plus S; no value is derived here.
                if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter > tmpRadiusR + tmpRadiusS && tmpRadiusR != tmpRadiusS) {
                    RadiusR = tmpRadiusR;
                    RadiusS = tmpRadiusS;
                    Diameter = tmpDiameter;
                } else if (tmpRadiusR <= 0 && tmpRadiusS <= 0 && tmpDiameter <= 0) {
                    Toast.makeText(this, "Enter radius R, S and diameter", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter == 0) {
                    Toast.makeText(this, "Diameter required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Radius S required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS > 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Radius R required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR == 0 && tmpRadiusS == 0 && tmpDiameter > 0) {
                    Toast.makeText(this, "Radius required", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpDiameter <= tmpRadiusS + tmpRadiusR) {
                    Toast.makeText(this, "Diameter too small", Toast.LENGTH_SHORT).show();
                } else if (tmpRadiusR > 0 && tmpRadiusS > 0 && tmpDiameter > 0 && tmpRadiusR != tmpRadiusS) {
                    Toast.makeText(this, "Radius R must equal radius S", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs only when a case above accepted the radii. The header OD must be given, each radius
        // must be at least the OD, and each fitting needs two or more pieces; fewer than two would
        // leave zero welds for the angle division in submitValues.
        if (RadiusR > 0 && RadiusS > 0 && Diameter > 0) {
            if (HeaderOD == 0) {
                Toast.makeText(this, getString(R.string.toastMiterHeaderOD), Toast.LENGTH_LONG).show();
            } else if (RadiusR < HeaderOD || RadiusS < HeaderOD) {
                Toast.makeText(this, getString(R.string.toastReturnCheckRadius), Toast.LENGTH_LONG).show();
            } else if (Fit1_NoOfPieces < 2 || Fit2_NoOfPieces < 2) {
                Toast.makeText(this, getString(R.string.toastMiterOffsetNoPieces3), Toast.LENGTH_LONG).show();
            } else {
                submitValues();
            }
        }
    }

    /**
     * Works out both fittings from the accepted radii, splitting the fixed 90-degree FittingAngle
     * over the welds. With R 24 and 3 pieces: 2 welds, 45 degrees per weld, miter angle 22.5, A =
     * tan(22.5°) × 24 ≈ 9.9411, one B section, and B ≈ 19.8823.
     */
    private void submitValues() {
        CalculationWorked = true;

        Fit1_NoOfWelds = Fit1_NoOfPieces - 1;
        Fit1_DegreeAtEachWeld = FittingAngle / Fit1_NoOfWelds;
        Fit1_MiterAngle = Fit1_DegreeAtEachWeld / 2;
        // A is the radius times the tangent of the miter angle converted to radians. With 2 pieces
        // the miter angle is 45 degrees and A equals the radius.
        Fit1_LengthA = Math.tan(Fit1_MiterAngle * Math.PI / 180) * RadiusR;
        Fit1_NoOfBSections = Fit1_NoOfPieces - 2;
        // Pieces minus two are the middle sections. With only two pieces there is none and B is 0;
        // otherwise each middle piece is twice A.
        if (Fit1_NoOfBSections > 0) {
            Fit1_LengthB = 2 * Fit1_LengthA;
        } else {
            Fit1_LengthB = 0;
        }

        Fit2_NoOfWelds = Fit2_NoOfPieces - 1;
        Fit2_DegreeAtEachWeld = FittingAngle / Fit2_NoOfWelds;
        Fit2_MiterAngle = Fit2_DegreeAtEachWeld / 2;
        Fit2_LengthA = Math.tan(Fit2_MiterAngle * Math.PI / 180) * RadiusS;
        Fit2_NoOfBSections = Fit2_NoOfPieces - 2;
        if (Fit2_NoOfBSections > 0) {
            Fit2_LengthB = 2 * Fit2_LengthA;
        } else {
            Fit2_LengthB = 0;
        }

        // Type 1 joins the two fittings directly, so C is the sum of their A lengths. Type 2 adds
        // the straight run between them, diameter minus R minus S. With both A at 9.9411, R and S
        // 24 and diameter 60, C is 19.8823 for type 1 and 31.8823 for type 2.
        if (select12.equals("1")) {
            LengthC = Fit1_LengthA + Fit2_LengthA;
        } else {
            LengthC = Fit1_LengthA + Fit2_LengthA + (Diameter - RadiusR - RadiusS);
        }
        // Results start with the first fitting: its angle is sent and its selector is highlighted,
        // just as that selector's listener does.
        MiterAngle = Fit1_MiterAngle;
        FittingOrdinatesDisplayed = "1";
        SelectResultsOrdinatesFit1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        SelectResultsOrdinatesFit2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        // Nothing is drawn here; the lists are rendered only after the server answers, through
        // GetClass and showResults.
        new GetClass(MiteredOffset90.this).execute();

    }

    /**
     * Fills the results tab from the computed fields and rebuilds the ordinate list from the
     * jActual strings, converting from the input system to the chosen display format. It is also
     * called while everything is zero, which gives rows of zeros.
     */
    private void showOrdinatesArray() {
        // Counts show one decimal and angles two, for example 2.0 welds and 22.50 degrees.
        ShowFit1_NoWelds.setText(df1.format(Fit1_NoOfWelds));
        ShowFit1_Degree.setText(getString(R.string.resultsAnswersWithDegreeSymbol, df2.format(Fit1_DegreeAtEachWeld)));
        ShowFit1_Miter.setText(getString(R.string.resultsAnswersWithDegreeSymbol, df2.format(Fit1_MiterAngle)));
        ShowFit1_TxtDimensionB.setText(getString(R.string.txtMiterOffsetReturnCutBPieces, df1.format(Fit1_NoOfBSections)));
        ShowFit2_NoWelds.setText(df1.format(Fit2_NoOfWelds));
        ShowFit2_Degree.setText(getString(R.string.resultsAnswersWithDegreeSymbol, df2.format(Fit2_DegreeAtEachWeld)));
        ShowFit2_Miter.setText(getString(R.string.resultsAnswersWithDegreeSymbol, df2.format(Fit2_MiterAngle)));
        ShowFit2_TxtDimensionB.setText(getString(R.string.txtMiterOffsetReturnCutBPieces, df1.format(Fit2_NoOfBSections)));

        // For imperial input shown in metric, stored inches times 25.4 give millimetres, and times
        // 2.54 give centimetres for the actual column.
        if (UnitsUsed.equals("imperial") && FormatUsed.equals("mm")) {
            ShowFit1_ActualA.setText(df4.format(Fit1_LengthA * 25.4));
            ShowFit1_ActualB.setText(df4.format(Fit1_LengthB * 25.4));
            ShowOutputActualC.setText(df4.format(LengthC * 25.4));

            ShowFit2_ActualB.setText(df4.format(Fit2_LengthB * 25.4));
            ShowFit2_ActualA.setText(df4.format(Fit2_LengthA * 25.4));

            // Every ConvertUnit call in this class gets millimetres for getMmString and
            // getCmString, and inches for getInchString and getFeetString, whatever the input
            // system. That is why the cm branch below also passes the value times 25.4.
            ShowFit1_RoundA.setText(conv.getMmString(Fit1_LengthA * 25.4));
            ShowFit1_RoundB.setText(conv.getMmString(Fit1_LengthB * 25.4));
            ShowOutputRoundC.setText(conv.getMmString(LengthC * 25.4));
            ShowFit2_RoundB.setText(conv.getMmString(Fit2_LengthB * 25.4));
            ShowFit2_RoundA.setText(conv.getMmString(Fit2_LengthA * 25.4));
            ShowFit12_Diameter.setText(conv.getMmString(Diameter * 25.4));
            ShowFit1_Radius.setText(conv.getMmString(RadiusR * 25.4));
            ShowFit2_Radius.setText(conv.getMmString(RadiusS * 25.4));
        } else if (UnitsUsed.equals("imperial") && FormatUsed.equals("cm")) {
            ShowFit1_ActualA.setText(df4.format(Fit1_LengthA * 2.54));
            ShowFit1_ActualB.setText(df4.format(Fit1_LengthB * 2.54));
            ShowOutputActualC.setText(df4.format(LengthC * 2.54));

            ShowFit2_ActualB.setText(df4.format(Fit2_LengthB * 2.54));
            ShowFit2_ActualA.setText(df4.format(Fit2_LengthA * 2.54));

            ShowFit1_RoundA.setText(conv.getCmString(Fit1_LengthA * 25.4));
            ShowFit1_RoundB.setText(conv.getCmString(Fit1_LengthB * 25.4));
            ShowOutputRoundC.setText(conv.getCmString(LengthC * 25.4));
            ShowFit2_RoundB.setText(conv.getCmString(Fit2_LengthB * 25.4));
            ShowFit2_RoundA.setText(conv.getCmString(Fit2_LengthA * 25.4));
            ShowFit12_Diameter.setText(conv.getCmString(Diameter * 25.4));
            ShowFit1_Radius.setText(conv.getCmString(RadiusR * 25.4));
            ShowFit2_Radius.setText(conv.getCmString(RadiusS * 25.4));
        } else if (UnitsUsed.equals("metric") && FormatUsed.equals("inch")) {
            ShowFit1_ActualA.setText(df4.format(Fit1_LengthA / 25.4));
            ShowFit1_ActualB.setText(df4.format(Fit1_LengthB / 25.4));
            ShowOutputActualC.setText(df4.format(LengthC / 25.4));

            ShowFit2_ActualB.setText(df4.format(Fit2_LengthB / 25.4));
            ShowFit2_ActualA.setText(df4.format(Fit2_LengthA / 25.4));

            ShowFit1_RoundA.setText(conv.getInchString(Fit1_LengthA / 25.4));
            ShowFit1_RoundB.setText(conv.getInchString(Fit1_LengthB / 25.4));
            ShowOutputRoundC.setText(conv.getInchString(LengthC / 25.4));
            ShowFit2_RoundB.setText(conv.getInchString(Fit2_LengthB / 25.4));
            ShowFit2_RoundA.setText(conv.getInchString(Fit2_LengthA / 25.4));

            ShowFit12_Diameter.setText(conv.getInchString(Diameter / 25.4));
            ShowFit1_Radius.setText(conv.getInchString(RadiusR / 25.4));
            ShowFit2_Radius.setText(conv.getInchString(RadiusS / 25.4));
        } else if (UnitsUsed.equals("metric") && FormatUsed.equals("feet")) {
            ShowFit1_ActualA.setText(df4.format(Fit1_LengthA / 304.8));
            ShowFit1_ActualB.setText(df4.format(Fit1_LengthB / 304.8));
            ShowOutputActualC.setText(df4.format(LengthC / 304.8));

            ShowFit2_ActualB.setText(df4.format(Fit2_LengthB / 304.8));
            ShowFit2_ActualA.setText(df4.format(Fit2_LengthA / 304.8));

            ShowFit1_RoundA.setText(conv.getFeetString(Fit1_LengthA / 25.4));
            ShowFit1_RoundB.setText(conv.getFeetString(Fit1_LengthB / 25.4));
            ShowOutputRoundC.setText(conv.getFeetString(LengthC / 25.4));
            ShowFit2_RoundB.setText(conv.getFeetString(Fit2_LengthB / 25.4));
            ShowFit2_RoundA.setText(conv.getFeetString(Fit2_LengthA / 25.4));

            ShowFit12_Diameter.setText(conv.getFeetString(Diameter / 25.4));
            ShowFit1_Radius.setText(conv.getFeetString(RadiusR / 25.4));
            ShowFit2_Radius.setText(conv.getFeetString(RadiusS / 25.4));
        } else {
            // Display in the same system as the input: the rounded value is passed unchanged,
            // because it is already millimetres for metric or inches for imperial.
            if (FormatUsed.equals("mm")) {
                ShowFit1_RoundA.setText(conv.getMmString(Fit1_LengthA));
                ShowFit1_RoundB.setText(conv.getMmString(Fit1_LengthB));
                ShowOutputRoundC.setText(conv.getMmString(LengthC));
                ShowFit2_RoundB.setText(conv.getMmString(Fit2_LengthB));
                ShowFit2_RoundA.setText(conv.getMmString(Fit2_LengthA));
                ShowFit12_Diameter.setText(conv.getMmString(Diameter));
                ShowFit1_Radius.setText(conv.getMmString(RadiusR));
                ShowFit2_Radius.setText(conv.getMmString(RadiusS));
            }
            if (FormatUsed.equals("cm")) {
                ShowFit1_RoundA.setText(conv.getCmString(Fit1_LengthA));
                ShowFit1_RoundB.setText(conv.getCmString(Fit1_LengthB));
                ShowOutputRoundC.setText(conv.getCmString(LengthC));
                ShowFit2_RoundB.setText(conv.getCmString(Fit2_LengthB));
                ShowFit2_RoundA.setText(conv.getCmString(Fit2_LengthA));
                ShowFit12_Diameter.setText(conv.getCmString(Diameter));
                ShowFit1_Radius.setText(conv.getCmString(RadiusR));
                ShowFit2_Radius.setText(conv.getCmString(RadiusS));
            }
            if (FormatUsed.equals("inch")) {
                ShowFit1_RoundA.setText(conv.getInchString(Fit1_LengthA));
                ShowFit1_RoundB.setText(conv.getInchString(Fit1_LengthB));
                ShowOutputRoundC.setText(conv.getInchString(LengthC));
                ShowFit2_RoundB.setText(conv.getInchString(Fit2_LengthB));
                ShowFit2_RoundA.setText(conv.getInchString(Fit2_LengthA));
                ShowFit12_Diameter.setText(conv.getInchString(Diameter));
                ShowFit1_Radius.setText(conv.getInchString(RadiusR));
                ShowFit2_Radius.setText(conv.getInchString(RadiusS));
            }
            if (FormatUsed.equals("feet")) {
                ShowFit1_RoundA.setText(conv.getFeetString(Fit1_LengthA));
                ShowFit1_RoundB.setText(conv.getFeetString(Fit1_LengthB));
                ShowOutputRoundC.setText(conv.getFeetString(LengthC));
                ShowFit2_RoundB.setText(conv.getFeetString(Fit2_LengthB));
                ShowFit2_RoundA.setText(conv.getFeetString(Fit2_LengthA));
                ShowFit12_Diameter.setText(conv.getFeetString(Diameter));
                ShowFit1_Radius.setText(conv.getFeetString(RadiusR));
                ShowFit2_Radius.setText(conv.getFeetString(RadiusS));
            }
            // The actual column divides millimetres by 10 for cm and inches by 12 for feet; inch
            // and mm show the stored value.
            if (FormatUsed.equals("cm")) {
                ShowFit1_ActualA.setText(df4.format(Fit1_LengthA / 10));
                ShowFit1_ActualB.setText(df4.format(Fit1_LengthB / 10));
                ShowOutputActualC.setText(df4.format(LengthC / 10));
                ShowFit2_ActualB.setText(df4.format(Fit2_LengthB / 10));
                ShowFit2_ActualA.setText(df4.format(Fit2_LengthA / 10));
            } else if (FormatUsed.equals("feet")) {
                ShowFit1_ActualA.setText(df4.format(Fit1_LengthA / 12));
                ShowFit1_ActualB.setText(df4.format(Fit1_LengthB / 12));
                ShowOutputActualC.setText(df4.format(LengthC / 12));
                ShowFit2_ActualB.setText(df4.format(Fit2_LengthB / 12));
                ShowFit2_ActualA.setText(df4.format(Fit2_LengthA / 12));
            } else {
                ShowFit1_ActualA.setText(df4.format(Fit1_LengthA));
                ShowFit1_ActualB.setText(df4.format(Fit1_LengthB));
                ShowOutputActualC.setText(df4.format(LengthC));
                ShowFit2_ActualB.setText(df4.format(Fit2_LengthB));
                ShowFit2_ActualA.setText(df4.format(Fit2_LengthA));
            }
        }

        // The ordinate strings are gathered in key order into a 33-element array so the loop below
        // can index them.
        String[] value8 = {jActual0, jActual1, jActual2, jActual3, jActual4, jActual5, jActual6, jActual7, jActual8, jActual9, jActual10, jActual11, jActual12, jActual13, jActual14, jActual15, jActual16,
                jActual17, jActual18, jActual19, jActual20, jActual21, jActual22, jActual23, jActual24, jActual25, jActual26, jActual27, jActual28, jActual29, jActual30, jActual31, jActual32
        };

        String[] columnsListOrdinates = new String[]{"rowid", "col_1", "col_2"};
        int[] IDsListOrdinates = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<Map<String, String>> displayOrdinateValues = new ArrayList<Map<String, String>>();
        // Stepping by arrayIncrement from 0 to 32 gives 33, 17, 9, 5 or 3 rows for steps 1, 2, 4,
        // 8 and 16. Since 32 is a multiple of every step, the last ordinate is always included.
        for (int i = 0; i < 33; i = i + arrayIncrement) {
            Map<String, String> item = new HashMap<String, String>();

            // The label table is chosen by the step so the shown rows are numbered 0, 1, 2 and so
            // on; with step 4, the entries at 0, 4, ..., 32 are labelled 0 to 8.
            if (arrayIncrement == 1) {
                item.put("rowid", Title128[i] + ":");
            }
            if (arrayIncrement == 2) {
                item.put("rowid", Title64[i] + ":");
            }
            if (arrayIncrement == 4) {
                item.put("rowid", Title32[i] + ":");
            }
            if (arrayIncrement == 8) {
                item.put("rowid", Title16[i] + ":");
            }
            if (arrayIncrement == 16) {
                item.put("rowid", Title8[i] + ":");
            }


            // The same unit rules as the results fields above, applied to each ordinate after its
            // string is parsed.
            if (UnitsUsed.equals("imperial") && FormatUsed.equals("mm")) {
                item.put("col_1", conv.getMmString(Double.parseDouble(value8[i]) * 25.4) + "");
                item.put("col_2", df4.format((Double.parseDouble(value8[i])) * 25.4) + "");
            } else if (UnitsUsed.equals("imperial") && FormatUsed.equals("cm")) {
                item.put("col_1", conv.getCmString(Double.parseDouble(value8[i]) * 25.4) + "");
                item.put("col_2", df4.format((Double.parseDouble(value8[i]) * 2.54)) + "");
            } else if (UnitsUsed.equals("metric") && FormatUsed.equals("inch")) {
                item.put("col_1", conv.getInchString(Double.parseDouble(value8[i]) / 25.4) + "");
                item.put("col_2", df4.format((Double.parseDouble(value8[i]) / 25.4)) + "");
            } else if (UnitsUsed.equals("metric") && FormatUsed.equals("feet")) {
                item.put("col_1", conv.getFeetString(Double.parseDouble(value8[i]) / 25.4) + "");
                item.put("col_2", df4.format((Double.parseDouble(value8[i]) / 304.8)) + "");
            } else {
                if (FormatUsed.equals("mm")) {
                    item.put("col_1", conv.getMmString(Double.parseDouble(value8[i])) + "");
                }
                if (FormatUsed.equals("cm")) {
                    item.put("col_1", conv.getCmString(Double.parseDouble(value8[i])) + "");
                }
                if (FormatUsed.equals("inch")) {
                    item.put("col_1", conv.getInchString(Double.parseDouble(value8[i])) + "");
                }
                if (FormatUsed.equals("feet")) {
                    item.put("col_1", conv.getFeetString(Double.parseDouble(value8[i])) + "");
                }
                if (FormatUsed.equals("cm")) {
                    item.put("col_2", df4.format((Double.parseDouble(value8[i])) / 10) + "");
                } else if (FormatUsed.equals("feet")) {
                    item.put("col_2", df4.format((Double.parseDouble(value8[i])) / 12) + "");
                } else {
                    item.put("col_2", df4.format(Double.parseDouble(value8[i])) + "");
                }
            }
            displayOrdinateValues.add(item);
        }

        // Same alternating row colours as the chart list. Each call creates a fresh adapter, which
        // replaces the previous list contents.
        adapterOrdinates = new SimpleAdapter(MiteredOffset90.this, displayOrdinateValues, R.layout.miter_results_list_3columns, columnsListOrdinates, IDsListOrdinates) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };
        OrdinatesList.setAdapter(adapterOrdinates);
    }

    /**
     * Fills spaceActual0 to spaceActual128 with cumulative marks one 128th of the header
     * circumference apart, then sets SpacingCalculated so showResults does not repeat the work.
     */
    private void calculateSpacing() {
        // For an OD of 6.625 the step is 6.625 × π / 128 ≈ 0.1626, and spaceActual128 reaches the
        // full circumference, about 20.8131.
        double spacing = HeaderOD * Math.PI / 128;
        initialValue = spacing;

        spaceActual0 = 0;
        spaceActual1 = spaceActual0 + initialValue;
        spaceActual2 = spaceActual1 + initialValue;
        spaceActual3 = spaceActual2 + initialValue;
        spaceActual4 = spaceActual3 + initialValue;
        spaceActual5 = spaceActual4 + initialValue;
        spaceActual6 = spaceActual5 + initialValue;
        spaceActual7 = spaceActual6 + initialValue;
        spaceActual8 = spaceActual7 + initialValue;
        spaceActual9 = spaceActual8 + initialValue;
        spaceActual10 = spaceActual9 + initialValue;
        spaceActual11 = spaceActual10 + initialValue;
        spaceActual12 = spaceActual11 + initialValue;
        spaceActual13 = spaceActual12 + initialValue;
        spaceActual14 = spaceActual13 + initialValue;
        spaceActual15 = spaceActual14 + initialValue;
        spaceActual16 = spaceActual15 + initialValue;
        spaceActual17 = spaceActual16 + initialValue;
        spaceActual18 = spaceActual17 + initialValue;
        spaceActual19 = spaceActual18 + initialValue;
        spaceActual20 = spaceActual19 + initialValue;
        spaceActual21 = spaceActual20 + initialValue;
        spaceActual22 = spaceActual21 + initialValue;
        spaceActual23 = spaceActual22 + initialValue;
        spaceActual24 = spaceActual23 + initialValue;
        spaceActual25 = spaceActual24 + initialValue;
        spaceActual26 = spaceActual25 + initialValue;
        spaceActual27 = spaceActual26 + initialValue;
        spaceActual28 = spaceActual27 + initialValue;
        spaceActual29 = spaceActual28 + initialValue;
        spaceActual30 = spaceActual29 + initialValue;
        spaceActual31 = spaceActual30 + initialValue;
        spaceActual32 = spaceActual31 + initialValue;
        spaceActual33 = spaceActual32 + initialValue;
        spaceActual34 = spaceActual33 + initialValue;
        spaceActual35 = spaceActual34 + initialValue;
        spaceActual36 = spaceActual35 + initialValue;
        spaceActual37 = spaceActual36 + initialValue;
        spaceActual38 = spaceActual37 + initialValue;
        spaceActual39 = spaceActual38 + initialValue;
        spaceActual40 = spaceActual39 + initialValue;
        spaceActual41 = spaceActual40 + initialValue;
        spaceActual42 = spaceActual41 + initialValue;
        spaceActual43 = spaceActual42 + initialValue;
        spaceActual44 = spaceActual43 + initialValue;
        spaceActual45 = spaceActual44 + initialValue;
        spaceActual46 = spaceActual45 + initialValue;
        spaceActual47 = spaceActual46 + initialValue;
        spaceActual48 = spaceActual47 + initialValue;
        spaceActual49 = spaceActual48 + initialValue;
        spaceActual50 = spaceActual49 + initialValue;
        spaceActual51 = spaceActual50 + initialValue;
        spaceActual52 = spaceActual51 + initialValue;
        spaceActual53 = spaceActual52 + initialValue;
        spaceActual54 = spaceActual53 + initialValue;
        spaceActual55 = spaceActual54 + initialValue;
        spaceActual56 = spaceActual55 + initialValue;
        spaceActual57 = spaceActual56 + initialValue;
        spaceActual58 = spaceActual57 + initialValue;
        spaceActual59 = spaceActual58 + initialValue;
        spaceActual60 = spaceActual59 + initialValue;
        spaceActual61 = spaceActual60 + initialValue;
        spaceActual62 = spaceActual61 + initialValue;
        spaceActual63 = spaceActual62 + initialValue;
        spaceActual64 = spaceActual63 + initialValue;
        spaceActual65 = spaceActual64 + initialValue;
        spaceActual66 = spaceActual65 + initialValue;
        spaceActual67 = spaceActual66 + initialValue;
        spaceActual68 = spaceActual67 + initialValue;
        spaceActual69 = spaceActual68 + initialValue;
        spaceActual70 = spaceActual69 + initialValue;
        spaceActual71 = spaceActual70 + initialValue;
        spaceActual72 = spaceActual71 + initialValue;
        spaceActual73 = spaceActual72 + initialValue;
        spaceActual74 = spaceActual73 + initialValue;
        spaceActual75 = spaceActual74 + initialValue;
        spaceActual76 = spaceActual75 + initialValue;
        spaceActual77 = spaceActual76 + initialValue;
        spaceActual78 = spaceActual77 + initialValue;
        spaceActual79 = spaceActual78 + initialValue;
        spaceActual80 = spaceActual79 + initialValue;
        spaceActual81 = spaceActual80 + initialValue;
        spaceActual82 = spaceActual81 + initialValue;
        spaceActual83 = spaceActual82 + initialValue;
        spaceActual84 = spaceActual83 + initialValue;
        spaceActual85 = spaceActual84 + initialValue;
        spaceActual86 = spaceActual85 + initialValue;
        spaceActual87 = spaceActual86 + initialValue;
        spaceActual88 = spaceActual87 + initialValue;
        spaceActual89 = spaceActual88 + initialValue;
        spaceActual90 = spaceActual89 + initialValue;
        spaceActual91 = spaceActual90 + initialValue;
        spaceActual92 = spaceActual91 + initialValue;
        spaceActual93 = spaceActual92 + initialValue;
        spaceActual94 = spaceActual93 + initialValue;
        spaceActual95 = spaceActual94 + initialValue;
        spaceActual96 = spaceActual95 + initialValue;
        spaceActual97 = spaceActual96 + initialValue;
        spaceActual98 = spaceActual97 + initialValue;
        spaceActual99 = spaceActual98 + initialValue;
        spaceActual100 = spaceActual99 + initialValue;
        spaceActual101 = spaceActual100 + initialValue;
        spaceActual102 = spaceActual101 + initialValue;
        spaceActual103 = spaceActual102 + initialValue;
        spaceActual104 = spaceActual103 + initialValue;
        spaceActual105 = spaceActual104 + initialValue;
        spaceActual106 = spaceActual105 + initialValue;
        spaceActual107 = spaceActual106 + initialValue;
        spaceActual108 = spaceActual107 + initialValue;
        spaceActual109 = spaceActual108 + initialValue;
        spaceActual110 = spaceActual109 + initialValue;
        spaceActual111 = spaceActual110 + initialValue;
        spaceActual112 = spaceActual111 + initialValue;
        spaceActual113 = spaceActual112 + initialValue;
        spaceActual114 = spaceActual113 + initialValue;
        spaceActual115 = spaceActual114 + initialValue;
        spaceActual116 = spaceActual115 + initialValue;
        spaceActual117 = spaceActual116 + initialValue;
        spaceActual118 = spaceActual117 + initialValue;
        spaceActual119 = spaceActual118 + initialValue;
        spaceActual120 = spaceActual119 + initialValue;
        spaceActual121 = spaceActual120 + initialValue;
        spaceActual122 = spaceActual121 + initialValue;
        spaceActual123 = spaceActual122 + initialValue;
        spaceActual124 = spaceActual123 + initialValue;
        spaceActual125 = spaceActual124 + initialValue;
        spaceActual126 = spaceActual125 + initialValue;
        spaceActual127 = spaceActual126 + initialValue;
        spaceActual128 = spaceActual127 + initialValue;

        SpacingCalculated = true;
    }

    /**
     * Builds the spacing tab list. It divides the header circumference into 128, 64, 32, 16 or 8
     * parts according to arrayIncrement and lists every cumulative mark from 0 to the full
     * circumference.
     */
    private void resultsSpacingArray() {
        // Step per mark; with arrayIncrement 16 and an OD of 6.625 it is 6.625 × π / 8 ≈ 2.6016.
        double LineSpace = 0;
        if (arrayIncrement == 1) {
            LineSpace = HeaderOD * Math.PI / 128;
        }
        if (arrayIncrement == 2) {
            LineSpace = HeaderOD * Math.PI / 64;
        }
        if (arrayIncrement == 4) {
            LineSpace = HeaderOD * Math.PI / 32;
        }
        if (arrayIncrement == 8) {
            LineSpace = HeaderOD * Math.PI / 16;
        }
        if (arrayIncrement == 16) {
            LineSpace = HeaderOD * Math.PI / 8;
        }

        // One more entry than divisions, so that both 0 and the full circumference appear: 129 for
        // 128 divisions, down to 9 for 8.
        int arraySize = 129;
        if (arrayIncrement == 1) {
            arraySize = 129;
        }
        if (arrayIncrement == 2) {
            arraySize = 65;
        }
        if (arrayIncrement == 4) {
            arraySize = 33;
        }
        if (arrayIncrement == 8) {
            arraySize = 17;
        }
        if (arrayIncrement == 16) {
            arraySize = 9;
        }

        valuesActualSpacing = new double[arraySize];
        valuesActualSpacing[0] = 0;

        // Without a held calculation every mark stays 0, since a new double array is zero-filled,
        // and the tab shows rows of zeros.
        if (CalculationWorked) {
            valuesActualSpacing[1] = LineSpace;
            // Each mark adds one step to the previous one. The loop stops before the last slot,
            // which the next line fills the same way, so entry n is n times the step and the last
            // entry equals the circumference.
            for (int i = 2; i < valuesActualSpacing.length - 1; i++) {
                valuesActualSpacing[i] = valuesActualSpacing[i - 1] + LineSpace;
            }
            valuesActualSpacing[valuesActualSpacing.length - 1] = valuesActualSpacing[valuesActualSpacing.length - 2] + LineSpace;
        }

        String[] columnsListSpacingResults = {"rowid", "col_1", "col_2"};
        int[] IDsListSpacingResults = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue,};

        List<Map<String, String>> displayValuesSpacingResults = new ArrayList<Map<String, String>>();

        for (int i = 0; i < valuesActualSpacing.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            // Spacing rows are labelled with the plain mark index, not with the Title tables used
            // for ordinates.
            item.put("rowid", i + ":");

            // The actual column here is always millimetres for the cm and mm formats and inches
            // for the feet and inch formats, which matches the header setFeetInchCmMmButtons
            // writes for this tab.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm")) {
                    item.put("col_1", conv.getMmString(valuesActualSpacing[i] * 25.4) + "");
                }
                if (FormatUsed.equals("cm")) {
                    item.put("col_1", conv.getCmString(valuesActualSpacing[i] * 25.4) + "");
                }
                item.put("col_2", df4.format((valuesActualSpacing[i]) * 25.4) + "");
            } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("inch")) {
                    item.put("col_1", conv.getInchString(valuesActualSpacing[i] / 25.4) + "");
                }
                if (FormatUsed.equals("feet")) {
                    item.put("col_1", conv.getFeetString(valuesActualSpacing[i] / 25.4) + "");
                }
                item.put("col_2", df4.format((valuesActualSpacing[i]) / 25.4) + "");
            } else {
                if (FormatUsed.equals("mm")) {
                    item.put("col_1", conv.getMmString(valuesActualSpacing[i]) + "");
                }
                if (FormatUsed.equals("cm")) {
                    item.put("col_1", conv.getCmString(valuesActualSpacing[i]) + "");
                }
                if (FormatUsed.equals("inch")) {
                    item.put("col_1", conv.getInchString(valuesActualSpacing[i]) + "");
                }
                if (FormatUsed.equals("feet")) {
                    item.put("col_1", conv.getFeetString(valuesActualSpacing[i]) + "");
                }
                item.put("col_2", df4.format(valuesActualSpacing[i]) + "");
            }
            displayValuesSpacingResults.add(item);
        }
        adapterSpacingResults = new SimpleAdapter(context, displayValuesSpacingResults, R.layout.miter_results_list_3columns, columnsListSpacingResults, IDsListSpacingResults) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };
        listSpacingResults.setAdapter(adapterSpacingResults);
    }

    /**
     * Resets the calculated fields and flags without touching the input boxes, the shown results
     * or the jActual strings, so each press of Calculate starts from zero. The results tab keeps
     * showing the previous numbers until a new calculation replaces them.
     */
    private void softClear() {
        CalculationWorked = false;
        SpacingCalculated = false;
        HeaderOD = 0;
        FittingAngle = 90;
        Fit1_MiterAngle = 0;
        Fit1_NoOfWelds = 0;
        Fit1_NoOfPieces = 0;
        Fit1_NoOfBSections = 0;
        Fit1_DegreeAtEachWeld = 0;
        Fit2_MiterAngle = 0;
        Fit2_NoOfWelds = 0;
        Fit2_NoOfPieces = 0;
        Fit2_NoOfBSections = 0;
        Fit2_DegreeAtEachWeld = 0;
        Fit1_LengthA = 0;
        Fit2_LengthA = 0;
        Fit1_LengthB = 0;
        Fit2_LengthB = 0;
        LengthC = 0;

        tmpRadiusR = 0;
        tmpRadiusS = 0;
        tmpDiameter = 0;
        RadiusR = 0;
        RadiusS = 0;
        Diameter = 0;

        tmpDft = 0;
        tmpDin = 0;
        tmpDnum = 0;
        // The denominators are set to 0 here, but GetInputData assigns each of them again, using 1
        // for a blank box, before any division.
        tmpDden = 0;
        tmpRft = 0;
        tmpRin = 0;
        tmpRnum = 0;
        tmpRden = 0;
        tmpSft = 0;
        tmpSin = 0;
        tmpSnum = 0;
        tmpSden = 0;
        MiterAngle = 0;

    }

    /**
     * Full reset used at start and by Clear. It zeroes every calculated field, empties the input
     * boxes, seeds the ordinate strings with "0.00", writes zeros into the results views and
     * rebuilds both lists.
     */
    private void setValuesToZero() {
        CalculationWorked = false;
        SpacingCalculated = false;
        HeaderOD = 0;
        FittingAngle = 90;
        Fit1_MiterAngle = 0;
        Fit1_NoOfWelds = 0;
        Fit1_NoOfPieces = 0;
        Fit1_NoOfBSections = 0;
        Fit1_DegreeAtEachWeld = 0;
        Fit2_MiterAngle = 0;
        Fit2_NoOfWelds = 0;
        Fit2_NoOfPieces = 0;
        Fit2_NoOfBSections = 0;
        Fit2_DegreeAtEachWeld = 0;
        Fit1_LengthA = 0;
        Fit2_LengthA = 0;
        Fit1_LengthB = 0;
        Fit2_LengthB = 0;
        LengthC = 0;

        tmpRadiusR = 0;
        tmpRadiusS = 0;
        tmpDiameter = 0;
        RadiusR = 0;
        RadiusS = 0;
        Diameter = 0;

        tmpDft = 0;
        tmpDin = 0;
        tmpDnum = 0;
        tmpDden = 0;
        tmpRft = 0;
        tmpRin = 0;
        tmpRnum = 0;
        tmpRden = 0;
        tmpSft = 0;
        tmpSin = 0;
        tmpSnum = 0;
        tmpSden = 0;
        MiterAngle = 0;

        // The input boxes are emptied, so the next GetInputData reads every value as 0 and every
        // blank denominator as 1.
        InputHeaderOD.setText("");
        InputHeaderOD.setText("");
        InputNoOfPiecesFit1.setText("");
        InputNoOfPiecesFit2.setText("");

        InputDFtCm.setText("");
        InputDInMm.setText("");
        InputDNum.setText("");
        InputDDen.setText("");

        InputRFtCm.setText("");
        InputRInMm.setText("");
        InputRNum.setText("");
        InputRDen.setText("");

        InputSFtCm.setText("");
        InputSInMm.setText("");
        InputSNum.setText("");
        InputSDen.setText("");

        // These must stay parseable numbers, because showOrdinatesArray and showResults pass them
        // to Double.parseDouble.
        jActual0 = "0.00";
        jActual1 = "0.00";
        jActual2 = "0.00";
        jActual3 = "0.00";
        jActual4 = "0.00";
        jActual5 = "0.00";
        jActual6 = "0.00";
        jActual7 = "0.00";
        jActual8 = "0.00";
        jActual9 = "0.00";
        jActual10 = "0.00";
        jActual11 = "0.00";
        jActual12 = "0.00";
        jActual13 = "0.00";
        jActual14 = "0.00";
        jActual15 = "0.00";
        jActual16 = "0.00";
        jActual17 = "0.00";
        jActual18 = "0.00";
        jActual19 = "0.00";
        jActual20 = "0.00";

        jActual21 = "0.00";
        jActual22 = "0.00";
        jActual23 = "0.00";
        jActual24 = "0.00";
        jActual25 = "0.00";
        jActual26 = "0.00";
        jActual27 = "0.00";
        jActual28 = "0.00";
        jActual29 = "0.00";
        jActual30 = "0.00";
        jActual31 = "0.00";
        jActual32 = "0.00";

        ShowFit1_NoWelds.setText("0");
        ShowFit1_Degree.setText("0");
        ShowFit1_Miter.setText("0");
        ShowFit1_TxtDimensionB.setText(getString(R.string.txtMiterOffsetReturnCutBPieces, String.valueOf(0)));
        ShowFit1_ActualA.setText("0.00");
        ShowFit1_ActualB.setText("0.00");
        ShowFit1_RoundA.setText("0.00");
        ShowFit1_RoundB.setText("0.00");

        ShowFit2_NoWelds.setText("0");
        ShowFit2_Degree.setText("0");
        ShowFit2_Miter.setText("0");
        ShowFit2_TxtDimensionB.setText(getString(R.string.txtMiterOffsetReturnCutBPieces, String.valueOf(0)));
        ShowFit2_ActualA.setText("0.00");
        ShowFit2_ActualB.setText("0.00");
        ShowFit2_RoundA.setText("0.00");
        ShowFit2_RoundB.setText("0.00");

        ShowOutputActualC.setText("0.00");
        ShowOutputRoundC.setText("0.00");


        // Clears the marks calculateSpacing wrote. SpacingCalculated was reset above, so they are
        // computed again after the next successful response.
        spaceActual0 = 0;
        spaceActual1 = 0;
        spaceActual2 = 0;
        spaceActual3 = 0;
        spaceActual4 = 0;
        spaceActual5 = 0;
        spaceActual6 = 0;
        spaceActual7 = 0;
        spaceActual8 = 0;
        spaceActual9 = 0;
        spaceActual10 = 0;
        spaceActual11 = 0;
        spaceActual12 = 0;
        spaceActual13 = 0;
        spaceActual14 = 0;
        spaceActual15 = 0;
        spaceActual16 = 0;
        spaceActual17 = 0;
        spaceActual18 = 0;
        spaceActual19 = 0;
        spaceActual20 = 0;
        spaceActual21 = 0;
        spaceActual22 = 0;
        spaceActual23 = 0;
        spaceActual24 = 0;
        spaceActual25 = 0;
        spaceActual26 = 0;
        spaceActual27 = 0;
        spaceActual28 = 0;
        spaceActual29 = 0;
        spaceActual30 = 0;
        spaceActual31 = 0;
        spaceActual32 = 0;
        spaceActual33 = 0;
        spaceActual34 = 0;
        spaceActual35 = 0;
        spaceActual36 = 0;
        spaceActual37 = 0;
        spaceActual38 = 0;
        spaceActual39 = 0;
        spaceActual40 = 0;
        spaceActual41 = 0;
        spaceActual42 = 0;
        spaceActual43 = 0;
        spaceActual44 = 0;
        spaceActual45 = 0;
        spaceActual46 = 0;
        spaceActual47 = 0;
        spaceActual48 = 0;
        spaceActual49 = 0;
        spaceActual50 = 0;
        spaceActual51 = 0;
        spaceActual52 = 0;
        spaceActual53 = 0;
        spaceActual54 = 0;
        spaceActual55 = 0;
        spaceActual56 = 0;
        spaceActual57 = 0;
        spaceActual58 = 0;
        spaceActual59 = 0;
        spaceActual60 = 0;
        spaceActual61 = 0;
        spaceActual62 = 0;
        spaceActual63 = 0;
        spaceActual64 = 0;
        spaceActual65 = 0;
        spaceActual66 = 0;
        spaceActual67 = 0;
        spaceActual68 = 0;
        spaceActual69 = 0;
        spaceActual70 = 0;
        spaceActual71 = 0;
        spaceActual72 = 0;
        spaceActual73 = 0;
        spaceActual74 = 0;
        spaceActual75 = 0;
        spaceActual76 = 0;
        spaceActual77 = 0;
        spaceActual78 = 0;
        spaceActual79 = 0;
        spaceActual80 = 0;
        spaceActual81 = 0;
        spaceActual82 = 0;
        spaceActual83 = 0;
        spaceActual84 = 0;
        spaceActual85 = 0;
        spaceActual86 = 0;
        spaceActual87 = 0;
        spaceActual88 = 0;
        spaceActual89 = 0;
        spaceActual90 = 0;
        spaceActual91 = 0;
        spaceActual92 = 0;
        spaceActual93 = 0;
        spaceActual94 = 0;
        spaceActual95 = 0;
        spaceActual96 = 0;
        spaceActual97 = 0;
        spaceActual98 = 0;
        spaceActual99 = 0;
        spaceActual100 = 0;
        spaceActual101 = 0;
        spaceActual102 = 0;
        spaceActual103 = 0;
        spaceActual104 = 0;
        spaceActual105 = 0;
        spaceActual106 = 0;
        spaceActual107 = 0;
        spaceActual108 = 0;
        spaceActual109 = 0;
        spaceActual110 = 0;
        spaceActual111 = 0;
        spaceActual112 = 0;
        spaceActual113 = 0;
        spaceActual114 = 0;
        spaceActual115 = 0;
        spaceActual116 = 0;
        spaceActual117 = 0;
        spaceActual118 = 0;
        spaceActual119 = 0;
        spaceActual120 = 0;
        spaceActual121 = 0;
        spaceActual122 = 0;
        spaceActual123 = 0;
        spaceActual124 = 0;
        spaceActual125 = 0;
        spaceActual126 = 0;
        spaceActual127 = 0;
        spaceActual128 = 0;

        // Both lists are rebuilt last, after the ordinate strings and the calculated fields are
        // zero.
        showOrdinatesArray();
        resultsSpacingArray();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // MenuBuilder is the AppCompat menu implementation; setOptionalIconsVisible makes the item
        // icons show in the overflow menu as well.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item opens a SharingOption action and returns true as handled; the web item breaks
        // out instead, so it also reaches the superclass handler.
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back moves one tab to the left unless the first tab is shown. Selecting that tab runs
        // the tab listener, which flips the view with the leftward animation. On the Input tab the
        // activity finishes.
        if (tabPosition > 0) {
            int valuePrevious = tabPosition - 1;
            tabLayout.getTabAt(valuePrevious).select();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on resume, so a counter value written to preferences while the screen was
        // paused applies to the next Calculate press.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
    }

    /**
     * Background request for the ordinates of the current MiterAngle. onPreExecute shows a
     * progress dialog and doInBackground fetches and parses the response. Results, or a failure
     * toast, are then posted back to the main thread, where the dialog is dismissed.
     */
    private class GetClass extends AsyncTask<String, Void, Void> {

        /**
         * Context for the dialog and toasts. It shadows the activity's own context field; every
         * place that constructs this class passes the activity.
         */
        private final Context context;

        public GetClass(Context c) {
            this.context = c;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is stored in the activity field so the runnables posted from
            // doInBackground and showFailure can dismiss it.
            dialog = new ProgressDialog(context);
            dialog.setMessage("Calculating....");
            dialog.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {

            // The base address comes from a string resource, and the service path and query are
            // appended to it.
            String newurl = getString(R.string.folderNewString);

            try {
                // Doubles are concatenated in their Java string form, so an OD of 6.625 and a
                // miter angle of 22.5 give object1=6.625&object2=22.5.
                urlParameters = "object1=" + HeaderOD + "&object2=" + MiterAngle;

                URL url = new URL(newurl + "miter/miterpipe?" + urlParameters);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");

                // getInputStream sends the GET request. An error status makes it throw an
                // IOException, which the catch below handles.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String output;
                StringBuilder responseOutput = new StringBuilder();
                System.out.println("output===============" + in);
                // The whole body is read line by line into one string, and the finally block
                // closes the reader even if reading fails.
                try {
                    while ((output = in.readLine()) != null) {
                        responseOutput.append(output);
                    }
                } finally {
                    in.close();
                }

                // Parsing runs on this background thread and writes the jActual and error fields
                // before the UI runnable is posted, so showResults sees the new values. A
                // malformed body or a missing key ends here with the failure toast and no results.
                try {
                    parseResult(responseOutput.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    showFailure();
                    return null;
                }

                // Views may only be changed on the main thread, so the dialog and results are
                // handled there. The zero-argument onPostExecute does not match the AsyncTask
                // callback signature, so it runs only through this call. This point is reached
                // once the whole response has been read and parsed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This method runs in the same thread as the UI.
                        dialog.dismiss();
                        onPostExecute();
                    }

                });
            } catch (MalformedURLException e) {
                // A bad base address and any network or read failure end in the same failure
                // toast, and the previous results stay on screen.
                e.printStackTrace();
                showFailure();
            } catch (IOException e) {
                e.printStackTrace();
                showFailure();
            }
            // Every path returns null; results reach the screen only through the posted runnables.
            return null;
        }

        /**
         * Posts to the main thread, because both the dialog and the toast must be handled there.
         */
        private void showFailure() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    Toast.makeText(context, "Calculation failed. Please try again.", Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Called only from the UI runnable in doInBackground, after parsing succeeded.
         */
        protected void onPostExecute() {

            dialog.dismiss();
            showResults();
        }
    }

    /**
     * Decides what to do with a fresh server answer. An error value of 1 shows only the update
     * alert. Otherwise results are shown only when the shown fitting's A length exceeds the last
     * ordinate. If it does not, a radius warning appears, followed by a toast showing A, R and
     * that ordinate.
     */
    private void showResults() {

        if (Double.parseDouble(error) == 1) {
            new SharingOption().downloadCurrentAppAlert(MiteredOffset90.this);
        } else if (FittingOrdinatesDisplayed.equals("1") && Fit1_LengthA > Double.parseDouble(jActual32) || FittingOrdinatesDisplayed.equals("2") && Fit2_LengthA > Double.parseDouble(jActual32)) {
            showOrdinatesArray();
            // Spacing depends only on the header OD, so switching fittings, which fetches again,
            // does not redo it.
            if (!SpacingCalculated) {
                calculateSpacing();
                resultsSpacingArray();
            }
            // Selecting the Results tab flips the view through the tab listener.
            tabLayout.getTabAt(1).select();
        } else {
            Toast.makeText(MiteredOffset90.this, getString(R.string.toastReturnCheckRadius), Toast.LENGTH_LONG).show();
            Toast.makeText(MiteredOffset90.this, getString(R.string.testingResults,
                    String.valueOf(Fit1_LengthA), String.valueOf(RadiusR), String.valueOf(jActual32)), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the "results" object inside the root JSON object and copies its string values.
     * getString throws JSONException for a missing key, and doInBackground turns that into the
     * failure toast.
     */
    private void parseResult(String jsonPage) throws JSONException {
        JSONObject jsonRootObject = new JSONObject(jsonPage);
        JSONObject jsonArray = jsonRootObject.getJSONObject("results");

        // Keys are read in order; if one is missing, the fields before it already hold new values
        // while the rest keep the previous response.
        jActual0 = jsonArray.getString("actual0");
        jActual1 = jsonArray.getString("actual1");
        jActual2 = jsonArray.getString("actual2");
        jActual3 = jsonArray.getString("actual3");
        jActual4 = jsonArray.getString("actual4");
        jActual5 = jsonArray.getString("actual5");
        jActual6 = jsonArray.getString("actual6");
        jActual7 = jsonArray.getString("actual7");
        jActual8 = jsonArray.getString("actual8");
        jActual9 = jsonArray.getString("actual9");
        jActual10 = jsonArray.getString("actual10");
        jActual11 = jsonArray.getString("actual11");
        jActual12 = jsonArray.getString("actual12");
        jActual13 = jsonArray.getString("actual13");
        jActual14 = jsonArray.getString("actual14");
        jActual15 = jsonArray.getString("actual15");
        jActual16 = jsonArray.getString("actual16");
        jActual17 = jsonArray.getString("actual17");
        jActual18 = jsonArray.getString("actual18");
        jActual19 = jsonArray.getString("actual19");
        jActual20 = jsonArray.getString("actual20");

        jActual21 = jsonArray.getString("actual21");
        jActual22 = jsonArray.getString("actual22");
        jActual23 = jsonArray.getString("actual23");
        jActual24 = jsonArray.getString("actual24");
        jActual25 = jsonArray.getString("actual25");
        jActual26 = jsonArray.getString("actual26");
        jActual27 = jsonArray.getString("actual27");
        jActual28 = jsonArray.getString("actual28");
        jActual29 = jsonArray.getString("actual29");
        jActual30 = jsonArray.getString("actual30");
        jActual31 = jsonArray.getString("actual31");
        jActual32 = jsonArray.getString("actual32");

        // error is read last, so a response without it has already replaced every ordinate string.
        error = jsonArray.getString("error");
    }

    /**
     * Repaints the density buttons for the current arrayIncrement, rebuilds both lists at the new
     * density, and switches to the Results tab when a calculation is held.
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

        // All five buttons were reset to the plain style first; only the one whose step matches
        // arrayIncrement is highlighted.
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
        showOrdinatesArray();
        resultsSpacingArray();
        if (CalculationWorked) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * Highlights the chosen format button, updates the actual-column headers, and re-renders
     * results if any are held. The headers read "inch" for feet and inch and "mm" for cm and mm.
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

        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "inch"));
        } else {
            TitleActualValue.setText(getString(R.string.txtActualColumnTextChange, "mm"));
        }
        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "inch"));
        } else {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "mm"));
        }
        if (FormatUsed.equals("feet") || FormatUsed.equals("inch")) {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "inch"));
        } else {
            TitleActualValueSpacing.setText(getString(R.string.txtActualColumnTextChange, "mm"));
        }
        // Before any calculation the lists keep the zero rows built earlier, in the previous
        // format, until the next rebuild.
        if (CalculationWorked) {
            showOrdinatesArray();
        }
        if (CalculationWorked) {
            resultsSpacingArray();
        }

    }

    /**
     * Applies the chosen unit system. It paints the two buttons, sets that system's default format
     * (inch or mm), relabels the length boxes and shows or hides the fraction inputs, then
     * refreshes the format buttons.
     */
    private void setImperialMetricButtons() {
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            FormatUsed = "inch";

            InputDFtCm.setHint("feet");
            InputDInMm.setHint("inch");
            InputRFtCm.setHint("feet");
            InputRInMm.setHint("inch");
            InputSFtCm.setHint("feet");
            InputSInMm.setHint("inch");

            // Fraction boxes are emptied on every switch, so no fraction carries over between
            // systems; metric input ignores them in GetInputData.
            InputDNum.setText("");
            InputDDen.setText("");
            InputRNum.setText("");
            InputRDen.setText("");
            InputSNum.setText("");
            InputSDen.setText("");

            LayoutDfraction.setVisibility(View.VISIBLE);
            LayoutSfraction.setVisibility(View.VISIBLE);
            LayoutRfraction.setVisibility(View.VISIBLE);

        } else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            FormatUsed = "mm";
            InputDFtCm.setHint("cm");
            InputDInMm.setHint("mm");
            InputRFtCm.setHint("cm");
            InputRInMm.setHint("mm");
            InputSFtCm.setHint("cm");
            InputSInMm.setHint("mm");

            InputDNum.setText("");
            InputDDen.setText("");
            InputRNum.setText("");
            InputRDen.setText("");
            InputSNum.setText("");
            InputSDen.setText("");

            // INVISIBLE hides the fraction boxes but keeps their space in the layout, so the rows
            // stay aligned.
            LayoutDfraction.setVisibility(View.INVISIBLE);
            LayoutSfraction.setVisibility(View.INVISIBLE);
            LayoutRfraction.setVisibility(View.INVISIBLE);

        }
        // This also re-renders held results through setFeetInchCmMmButtons. onClick lets a unit
        // switch through only with no result or in the same system.
        setFeetInchCmMmButtons();

    }

    /**
     * Paints the type buttons, highlighting one from each group, and loads the matching input and
     * results diagrams.
     */
    private void setReturnTypeButtons() {
        SelectType1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectType2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTypeA.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTypeB.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTypeC.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

        SelectType1.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectType2.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectTypeA.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectTypeB.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectTypeC.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // select12 and selectABC are separate groups and are only ever set to their listed values,
        // so one of 1 or 2 and one of a, b or c end up highlighted.
        if (select12.equals("1")) {
            SelectType1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectType1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (select12.equals("2")) {
            SelectType2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectType2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

        if (selectABC.equals("a")) {
            SelectTypeA.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTypeA.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (selectABC.equals("b")) {
            SelectTypeB.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTypeB.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        if (selectABC.equals("c")) {
            SelectTypeC.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTypeC.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        // The image names come from imageName and the type letters, so "2" with "a" loads
        // miter_miteroffset90_2a.png and miter_miteroffset90_2a_results.png. Every combination
        // needs both files in the assets.
        wvInput.loadUrl("file:///android_asset/mitered/" + imageName + select12 + selectABC + ".png");
        wvHeader.loadUrl("file:///android_asset/mitered/" + imageName + select12 + selectABC + "_results.png");
    }
}
