/*
 * Collects header and support pipe dimensions and offset choices, checks them, and sends six
 * derived numbers as a GET query to a remote service. The 129 values the service returns become
 * ordinate, line-spacing and pipe-chart tables. onCreate routes every control to onClick, which
 * changes selection strings and redraws through the set...Buttons helpers, while the calculate
 * button goes through GetInputData, which derives the query values and starts GetClass. GetClass
 * fills Bvalue_0..Bvalue_128 on a worker thread, then on the UI thread FindSmallLargest,
 * GenerateOrdinate, showOrdinatesArray and resultsSpacingArray run in that order, each reading
 * fields the previous step wrote. CalculationWorked is the shared flag: set when validation
 * passes, cleared by clear or a failed request, and while true it blocks the offset and side
 * choices and a switch to the other unit system. A free-calculation count kept in shared
 * preferences limits use unless a stored flag matches a string resource.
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
 * Activity and single click listener for the whole screen: onClick dispatches on view id. All
 * inputs, selections and results live in fields, so any handler can rerun a redraw step without
 * passing arguments, and the redraw helpers read whatever the last calculation or selection left
 * behind.
 */
public class SupportCOPSide extends AppCompatActivity implements View.OnClickListener{

    /**
     * Created anew in each request's onPreExecute and kept here so that both the success runnable
     * and calculationFailed, which run later on the UI thread, can dismiss the same dialog.
     */
    private ProgressDialog progress;
    Decimal2Fraction dec2frac;
    ConvertUnit conv;
    /**
     * Decimal formats whose minimum fraction digits are set in onCreate; df4 is the one used for
     * the second value column of both result lists, where 38.1 is shown as 38.1000.
     */
    DecimalFormat df4 = new DecimalFormat("#.####");
    DecimalFormat df3 = new DecimalFormat("#.###");
    DecimalFormat df2 = new DecimalFormat("#.##");
    DecimalFormat df1 = new DecimalFormat("#.#");
    /**
     * The activity itself, assigned in onCreate; the tab listener uses it for the slide animations
     * and several toasts use it as their context.
     */
    Context context;
    /**
     * wvInputImage shows the configuration drawing chosen by the side and shift strings;
     * wvOrdinateImage shows the edge or wrap-around layout drawing. Both load PNG files bundled in
     * the app's assets.
     */
    WebView wvOrdinateImage,wvInputImage;
    /**
     * Selection state held as strings: UnitsUsed is "imperial" or "metric", FormatUsed is "feet",
     * "inch", "cm" or "mm", OffsetShiftCenterLine is "minus", "none" or "plus", ButtonSelectedFGH
     * is "1", "2" or "3" for F, G and H, DummyORTrunnion is "1" or "2", OffsetShiftSideOfPipe is
     * "none" or "plus", SupportTypeLeftRight is "left" or "right", and isCOPorSide is set to
     * "side" in onCreate. setChartArray holds the spinner's chart name.
     */
    String UnitsUsed,SharingTitle,setChartArray,FormatUsed,OffsetShiftCenterLine,ButtonSelectedFGH,DummyORTrunnion,OffsetShiftSideOfPipe,SupportTypeLeftRight,isCOPorSide,closeApp;
    /**
     * True from the moment validation passes until a clear or a failed request; it decides whether
     * lists show real values or zeros and whether the configuration buttons accept changes.
     */
    Boolean CalculationWorked;
    Spinner SpinnerChartSizes;
    TabLayout tabLayout;
    /**
     * LayoutType is 1 for edge and 0 for wrap-around; smallest and largest are the reference
     * values from FindSmallLargest. The dimension fields are filled by GetInputData, and
     * UseWithAnsA, useWithAValue, SupportID and Calc_ansA_RightLeft are the derived values sent
     * with the request.
     */
    double LayoutType,largest,smallest,FittingOD, FittingRadius, SupportOD,SupportID,WallThickness,OffsetJ,OffsetD,OffsetAngleAB,UseWithAnsA,Calc_ansA_RightLeft;
    /**
     * urlParameters is rebuilt for each request; error holds the reply's "error" text, which
     * onPostExecute compares numerically with 1.
     */
    String urlParameters,urlApp,error;
    /**
     * Default shared preferences, read for isGameOn and FreeCalculations; the editor is taken
     * fresh each time the count is decremented.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Compared with R.string.check on each calculate; when equal, calculations are not counted
     * against FreeCalculations.
     */
    String isGameOn;
    /**
     * arrayIncrement is the step through the 129 positions: 1, 2, 4, 8 or 16 gives 129, 65, 33, 17
     * or 9 rows, that is 128/step + 1. FreeCalculations mirrors the stored count and is re-read in
     * onResume.
     */
    int arrayIncrement,FreeCalculations;
    /**
     * Each adapter is replaced whenever its list is redrawn, so none of them holds state between
     * redraws.
     */
    SimpleAdapter adapterOrdinates,adapterChartList,adapterLineSpacing;
    TextView SelectMetric,SelectImperial,SelectDummy,SelectTrunnion,SelectOffsetPlus,SelectOffsetMinus,SelectOffsetNone;
    TextView SelectOffsetSidePlus,SelectOffsetSideNone,SelectOffsetSideLeft,SelectOffsetSideRight,EdgeOfPipe,WrapAround;
    TextView BtnCenterLineF,BtnCenterLineG,BtnCenterLineH,BtnCenterlineHintText,SetData,ClearData,ConvertFt,ConvertIn,ConvertCm,ConvertMm;
    LinearLayout LayoutAngleInput,LayoutOffsetConfig,LayoutDummyTrunnion,LayoutOffsetD,LayoutOffsetJ,LayoutOffsetsFG,LayoutOffsetConfig2;
    TextView TitleActualOrdinates,tvSpacingOutputTitle,TitleActualValueSpacing,ChartColumn1,ChartColumn2,ChartColumn3,ChartColumn4,ChartColumn5;
    /**
     * The eight input fields; GetInputData reads all of them, turning empty text or a lone "."
     * into 0, and setValuesToZero empties all of them.
     */
    EditText InputFittingOD,InputFittingRadius,InputSupportOD,InputWallThickness,InputOffsetCOP,InputOffsetJ,InputAngleAB,InputOffsetD;
    ListView lvOrdinates,lvChartList,lvLineSpacing;
    TextView SelectOrdinate8,SelectOrdinate16,SelectOrdinate32,SelectOrdinate64,SelectOrdinate128;
    /**
     * Displayed ordinate for each of the 129 positions, written by GenerateOrdinate and copied
     * into a list by showOrdinatesArray; the suffix is the position index.
     */
    double tmpOrdinates_0,tmpOrdinates_1,tmpOrdinates_2,tmpOrdinates_3,tmpOrdinates_4,tmpOrdinates_5,tmpOrdinates_6,tmpOrdinates_7,tmpOrdinates_8,tmpOrdinates_9,tmpOrdinates_10,tmpOrdinates_11,tmpOrdinates_12,tmpOrdinates_13,tmpOrdinates_14,tmpOrdinates_15,tmpOrdinates_16,tmpOrdinates_17,tmpOrdinates_18,tmpOrdinates_19,tmpOrdinates_20,tmpOrdinates_21,tmpOrdinates_22,tmpOrdinates_23,tmpOrdinates_24,tmpOrdinates_25,tmpOrdinates_26,tmpOrdinates_27,tmpOrdinates_28,tmpOrdinates_29,tmpOrdinates_30,tmpOrdinates_31,tmpOrdinates_32,tmpOrdinates_33,tmpOrdinates_34,tmpOrdinates_35,tmpOrdinates_36,tmpOrdinates_37,tmpOrdinates_38,tmpOrdinates_39;
    double tmpOrdinates_40,tmpOrdinates_41,tmpOrdinates_42,tmpOrdinates_43,tmpOrdinates_44,tmpOrdinates_45,tmpOrdinates_46,tmpOrdinates_47,tmpOrdinates_48,tmpOrdinates_49,tmpOrdinates_50,tmpOrdinates_51,tmpOrdinates_52,tmpOrdinates_53,tmpOrdinates_54,tmpOrdinates_55,tmpOrdinates_56,tmpOrdinates_57,tmpOrdinates_58,tmpOrdinates_59,tmpOrdinates_60,tmpOrdinates_61,tmpOrdinates_62,tmpOrdinates_63,tmpOrdinates_64,tmpOrdinates_65,tmpOrdinates_66,tmpOrdinates_67,tmpOrdinates_68,tmpOrdinates_69,tmpOrdinates_70,tmpOrdinates_71,tmpOrdinates_72,tmpOrdinates_73,tmpOrdinates_74,tmpOrdinates_75,tmpOrdinates_76,tmpOrdinates_77,tmpOrdinates_78,tmpOrdinates_79;
    double tmpOrdinates_80,tmpOrdinates_81,tmpOrdinates_82,tmpOrdinates_83,tmpOrdinates_84,tmpOrdinates_85,tmpOrdinates_86,tmpOrdinates_87,tmpOrdinates_88,tmpOrdinates_89,tmpOrdinates_90,tmpOrdinates_91,tmpOrdinates_92,tmpOrdinates_93,tmpOrdinates_94,tmpOrdinates_95,tmpOrdinates_96,tmpOrdinates_97,tmpOrdinates_98,tmpOrdinates_99,tmpOrdinates_100,tmpOrdinates_101,tmpOrdinates_102,tmpOrdinates_103,tmpOrdinates_104,tmpOrdinates_105,tmpOrdinates_106,tmpOrdinates_107,tmpOrdinates_108,tmpOrdinates_109,tmpOrdinates_110,tmpOrdinates_111,tmpOrdinates_112,tmpOrdinates_113,tmpOrdinates_114,tmpOrdinates_115,tmpOrdinates_116,tmpOrdinates_117,tmpOrdinates_118,tmpOrdinates_119;
    double tmpOrdinates_120,tmpOrdinates_121,tmpOrdinates_122,tmpOrdinates_123,tmpOrdinates_124,tmpOrdinates_125,tmpOrdinates_126,tmpOrdinates_127,tmpOrdinates_128;
    /**
     * Running-length values for the spacing list, rebuilt by resultsSpacingArray with
     * 128/arrayIncrement + 1 entries.
     */
    double[] arrayLineSpacing;
    /**
     * Raw values from the reply, Bvalue_k taken from results.actualk; they stay unchanged until
     * the next reply or a clear, so layout and step changes can be recomputed from them without a
     * new request.
     */
    double Bvalue_0,Bvalue_1,Bvalue_2,Bvalue_3,Bvalue_4,Bvalue_5,Bvalue_6,Bvalue_7,Bvalue_8,Bvalue_9,Bvalue_10,Bvalue_11,Bvalue_12,Bvalue_13,Bvalue_14,Bvalue_15,Bvalue_16,Bvalue_17,Bvalue_18,Bvalue_19,Bvalue_20,Bvalue_21,Bvalue_22,Bvalue_23,Bvalue_24,Bvalue_25,Bvalue_26,Bvalue_27,Bvalue_28,Bvalue_29,Bvalue_30,Bvalue_31,Bvalue_32,Bvalue_33,Bvalue_34,Bvalue_35,Bvalue_36,Bvalue_37,Bvalue_38,Bvalue_39;
    double Bvalue_40,Bvalue_41,Bvalue_42,Bvalue_43,Bvalue_44,Bvalue_45,Bvalue_46,Bvalue_47,Bvalue_48,Bvalue_49,Bvalue_50,Bvalue_51,Bvalue_52,Bvalue_53,Bvalue_54,Bvalue_55,Bvalue_56,Bvalue_57,Bvalue_58,Bvalue_59,Bvalue_60,Bvalue_61,Bvalue_62,Bvalue_63,Bvalue_64,Bvalue_65,Bvalue_66,Bvalue_67,Bvalue_68,Bvalue_69,Bvalue_70,Bvalue_71,Bvalue_72,Bvalue_73,Bvalue_74,Bvalue_75,Bvalue_76,Bvalue_77,Bvalue_78,Bvalue_79;
    double Bvalue_80,Bvalue_81,Bvalue_82,Bvalue_83,Bvalue_84,Bvalue_85,Bvalue_86,Bvalue_87,Bvalue_88,Bvalue_89,Bvalue_90,Bvalue_91,Bvalue_92,Bvalue_93,Bvalue_94,Bvalue_95,Bvalue_96,Bvalue_97,Bvalue_98,Bvalue_99,Bvalue_100,Bvalue_101,Bvalue_102,Bvalue_103,Bvalue_104,Bvalue_105,Bvalue_106,Bvalue_107,Bvalue_108,Bvalue_109,Bvalue_110,Bvalue_111,Bvalue_112,Bvalue_113,Bvalue_114,Bvalue_115,Bvalue_116,Bvalue_117,Bvalue_118,Bvalue_119;
    /**
     * useWithAValue is the offset-derived value sent as object5; it is computed from the F, G or H
     * input and the centre-line shift direction in GetInputData.
     */
    double Bvalue_120,Bvalue_121,Bvalue_122,Bvalue_123,Bvalue_124,Bvalue_125,Bvalue_126,Bvalue_127,Bvalue_128,useWithAValue;
    /**
     * Rows of the pipe chart for the selected schedule and unit system, each with NPS, DN, OD, ID
     * and wall text in that order.
     */
    String[][] chartArrays;
    /**
     * Holds the four pages; the tab listener shows the child whose index equals the selected tab
     * position.
     */
    ViewFlipper viewFlipper;
    String installerId;
    /**
     * Index of the last selected tab; the tab listener compares against it to pick the slide
     * direction and onBackPressed steps back from it.
     */
    int tabPosition;

    /**
     * Builds the screen in a fixed order: reads the stored flags, sets default selections, binds
     * views and listeners, loads both images, clears state, prefills inputs, then adds the tabs
     * and the chart spinner. The order matters because setValuesToZero and the button helpers
     * touch views bound earlier in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support2_parent);

        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys give "" and 0, so unless a count or the flag has been stored, calculations
        // are refused with the dialog in onClick.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        dec2frac = new Decimal2Fraction();
        conv = new ConvertUnit();
        context=this;
        // Defaults: imperial inches, edge layout, all 129 positions, chart "5", no centre-line or
        // side shift, offset F, dummy leg and a right-hand support.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        LayoutType = 1;
        tabPosition=0;
        arrayIncrement=1;
        setChartArray = "5";
        OffsetShiftCenterLine = "none";
        ButtonSelectedFGH = "1";
        DummyORTrunnion = "1";
        OffsetShiftSideOfPipe = "none";
        SupportTypeLeftRight = "right";
        isCOPorSide = "side";

        // With these minimums df4 always prints four decimals, df3 three, df2 two and df1 one; the
        // "#" digits after the point allow no more than those counts.
        df4.setMinimumFractionDigits(4);
        df3.setMinimumFractionDigits(3);
        df2.setMinimumFractionDigits(2);
        df1.setMinimumFractionDigits(1);
        // The flipper must be bound before any tab is selected, since the tab listener switches
        // its child.
        viewFlipper = findViewById(R.id.viewflipper);

        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        LayoutDummyTrunnion = findViewById(R.id.layoutDummyTrunnion);
        LayoutDummyTrunnion.setVisibility(View.GONE);
        SelectDummy = findViewById(R.id.selectDummyLeg);
        SelectTrunnion = findViewById(R.id.selectTrunnion);
        SelectDummy.setOnClickListener(this);
        SelectTrunnion.setOnClickListener(this);

        LayoutOffsetConfig = findViewById(R.id.layoutOffsetConfig);
        LayoutOffsetConfig.setVisibility(View.GONE);
        SelectOffsetNone = findViewById(R.id.selectOffsetNone);
        SelectOffsetPlus = findViewById(R.id.selectOffsetPlus);
        SelectOffsetMinus = findViewById(R.id.selectOffsetMinus);
        SelectOffsetNone.setOnClickListener(this);
        SelectOffsetPlus.setOnClickListener(this);
        SelectOffsetMinus.setOnClickListener(this);

        LayoutOffsetConfig2 = findViewById(R.id.layoutOffsetConfig2);
        SelectOffsetSideLeft = findViewById(R.id.selectOffsetSideLeft);
        SelectOffsetSideNone = findViewById(R.id.selectOffsetSideNone);
        SelectOffsetSidePlus = findViewById(R.id.selectOffsetSidePlus);
        SelectOffsetSideRight = findViewById(R.id.selectOffsetSideRight);
        SelectOffsetSideLeft.setOnClickListener(this);
        SelectOffsetSideNone.setOnClickListener(this);
        SelectOffsetSidePlus.setOnClickListener(this);
        SelectOffsetSideRight.setOnClickListener(this);

        LayoutOffsetsFG = findViewById(R.id.layoutOffsetsFG);
        // Starts hidden; setMinusNonePlusButtons shows it for a minus or plus centre-line shift
        // and hides it again for none.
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
        LayoutAngleInput = findViewById(R.id.layoutAngleInput);
        InputAngleAB = findViewById(R.id.inputAngleAB);
        LayoutAngleInput.setVisibility(View.GONE);

        // The calculate and clear controls; onClick routes them to GetInputData (through the
        // free-calculation check) and to setValuesToZero.
        SetData = findViewById(R.id.pressCalculate);
        ClearData = findViewById(R.id.pressClear);
        SetData.setOnClickListener(this);
        ClearData.setOnClickListener(this);

        // Display-format buttons; they only change how stored values are printed, never the values
        // or the request.
        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);


        // Layout buttons set LayoutType to 1 (edge) or 0 (wrap-around) in onClick.
        WrapAround = findViewById(R.id.tapWrapAround);
        EdgeOfPipe = findViewById(R.id.tapEdgeOfPipe);
        WrapAround.setOnClickListener(this);
        EdgeOfPipe.setOnClickListener(this);

        // Each division button sets the reverse step in onClick: the 8 button sets arrayIncrement
        // 16, 16 sets 8, 32 sets 4, 64 sets 2 and 128 sets 1.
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

        TitleActualOrdinates = (TextView) findViewById(R.id.actualValue);
        tvSpacingOutputTitle = (TextView) findViewById(R.id.txtSpacingOutputTitle);
        TitleActualValueSpacing = (TextView) findViewById(R.id.actualValueSpacing);
        // The actual-value column title starts with the default inch format; the format and unit
        // handlers retitle it later.
        TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange, FormatUsed));
        lvOrdinates = (ListView) findViewById(R.id.listOrdinatesResults);
        lvChartList = (ListView) findViewById(R.id.listChartResults);
        lvLineSpacing = (ListView) findViewById(R.id.listLineSpacing);


        wvInputImage = findViewById(R.id.webLayoutInputHeader);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.setBackgroundColor(Color.TRANSPARENT);
        // With the defaults this loads support_sidecustom_right_none_none.png; the side, shift and
        // dummy helpers rebuild the same name from the three current strings whenever one changes.
        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_"+ OffsetShiftCenterLine+"_"+OffsetShiftSideOfPipe+".png");

        wvOrdinateImage = findViewById(R.id.webLayoutHeader);
        wvOrdinateImage.getSettings().setLoadWithOverviewMode(true);
        wvOrdinateImage.getSettings().setUseWideViewPort(true);
        wvOrdinateImage.setBackgroundColor(Color.TRANSPARENT);
        // The edge drawing matches the default LayoutType of 1; setLayoutWrapAroundEdgeButtons
        // swaps it when the layout changes.
        wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1" + ".png");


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

        // Clearing also draws the ordinate and spacing lists, so it must follow the binding of
        // those lists and of the inputs. setOrdinateButtonColors reaches tabLayout only when
        // CalculationWorked is true, which it is not yet, so tabLayout being bound further down is
        // not reached here.
        setValuesToZero();
        setOrdinateButtonColors();
        setCenterlineFGHButtons();
        // After the clear, the inputs get text from string resources, so the form opens filled.
        // The offset field is filled too, but GetInputData ignores it while OffsetShiftCenterLine
        // is "none".
        InputFittingOD.setText(getString(R.string.testingFittingOD));
        InputFittingRadius.setText(getString(R.string.testingFittingRadius));
        InputSupportOD.setText(getString(R.string.testingSupportOD));
        InputWallThickness.setText(getString(R.string.testingWallThickness));
        InputOffsetCOP.setText(getString(R.string.testingOffsetG));



        // Tab order is Input, Ordinates, Spacing, Charts, and each tab index is also the flipper
        // child shown for it.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtInput)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtOrdinates)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtSpacing)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtCharts)));

        // Only selection is handled; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving to a higher tab slides the new page in from the right, moving lower
                // slides it in from the left, judged against the previous tab.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_right);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_left);

                } else {
                    viewFlipper.setInAnimation(context, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // tabPosition is updated only after the direction test, because the test needs the
                // previous tab's index.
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
        // These names must match the branches in setChartDataArray exactly; a name without a
        // branch would leave the previous chart in place.
        String[] chartName = {"5", "5S", "10","10S", "20", "30", "40", "40S", "STD", "60", "80", "80S", "XS", "100", "120","140", "160", "XXS"};

        SpinnerChartSizes = (Spinner) findViewById(R.id.spinnerFullChartSizes);

        ArrayList<String> al = new ArrayList<String>(Arrays.asList(chartName));
        // The custom adapter draws the spinner entries as plain black text views.
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, al);
        SpinnerChartSizes.setAdapter(adapter);

        SpinnerChartSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long id) {
                // Stores the chosen name and reloads the chart in the current unit system.
                setChartArray = SpinnerChartSizes.getSelectedItem().toString();
                setChartDataArray();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * Dispatches every click by view id. Offset and side choices are refused with a toast while a
     * result is shown, and a unit switch only when it would leave the unit of a shown result;
     * dummy/trunnion, F/G/H, format, layout and division choices are taken at any time, and some
     * of them redraw the current result.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pressCalculate) {
            // When the stored flag equals R.string.check, the calculation runs without touching
            // the free count.
            if (isGameOn.equals(getString(R.string.check))) {
                GetInputData();
            }
            else {
                // With no calculations left the dialog opens and nothing is read or computed.
                if (FreeCalculations == 0) {
                    new SharingOption().dialogueSupportPipeTools(this);
                } else {
                    GetInputData();
                    // The flag is read right after GetInputData returns and before the request
                    // finishes, so the count follows the flag's state at that moment, not the
                    // server reply.
                    if(CalculationWorked)
                    {
                        editor = preferences.edit();
                        // Decrements the in-memory count and stores it with apply(); onResume
                        // reads the stored value back.
                        FreeCalculations -= 1;
                        editor.putInt("FreeCalculations", FreeCalculations);
                        editor.apply();
                    }
                }
            }
        } else if (id == R.id.pressClear) {
            // Resets inputs and results and clears CalculationWorked, which unlocks the
            // configuration buttons; setOrdinateButtonColors then re-highlights the current
            // division and redraws the lists again.
            setValuesToZero();
            setOrdinateButtonColors();
            Toast.makeText(SupportCOPSide.this, getString(R.string.toastDataHasBeenCleared), Toast.LENGTH_LONG).show();
        } else if (id == R.id.selectOffsetMinus) {
            // The centre-line shift can change only with no result shown; it also re-runs
            // setCenterlineFGHButtons so the hint text matches the new direction.
            if (!CalculationWorked) {
                OffsetShiftCenterLine = "minus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetNone) {
            if (!CalculationWorked)
            {
                OffsetShiftCenterLine = "none";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetPlus) {
            if (!CalculationWorked)
            {
                OffsetShiftCenterLine = "plus";
                setMinusNonePlusButtons();
                setCenterlineFGHButtons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetSideNone) {
            if (!CalculationWorked)
            {
                OffsetShiftSideOfPipe = "none";
                setNonePlusButtons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetSidePlus) {
            if (!CalculationWorked)
            {
                OffsetShiftSideOfPipe = "plus";
                setNonePlusButtons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetSideLeft) {
            if (!CalculationWorked)
            {
                SupportTypeLeftRight = "left";
                setSideLeftRightBottons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectOffsetSideRight) {
            if (!CalculationWorked)
            {
                SupportTypeLeftRight = "right";
                setSideLeftRightBottons();
            }
            else {
                Toast.makeText(context,"Clear results to start new",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.selectDummyLeg) {
            // Dummy leg and trunnion are not locked; the choice changes the highlight and reloads
            // the input image.
            DummyORTrunnion = "1";
            setDummylegTrunnion();
        } else if (id == R.id.selectTrunnion) {
            DummyORTrunnion = "2";
            setDummylegTrunnion();
        } else if (id == R.id.tapEdgeOfPipe) {
            // With a result shown, the reference values and ordinates are recomputed from the
            // stored Bvalue fields and redrawn, with no new request. The spacing list is not
            // redrawn because it depends only on SupportOD and the step.
            LayoutType = 1.000;
            setLayoutWrapAroundEdgeButtons();
            if(CalculationWorked)
            {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }
        } else if (id == R.id.tapWrapAround) {
            LayoutType = 0.000;
            setLayoutWrapAroundEdgeButtons();
            if(CalculationWorked)
            {
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
            }
        } else if (id == R.id.btnCenterlineF) {
            // F, G and H only change highlights, hint and hint text here; which formula applies is
            // decided in GetInputData on the next calculation.
            ButtonSelectedFGH = "1";
            setCenterlineFGHButtons();
        } else if (id == R.id.btnCenterlineG) {
            ButtonSelectedFGH = "2";
            setCenterlineFGHButtons();
        } else if (id == R.id.btnCenterlineH) {
            ButtonSelectedFGH = "3";
            setCenterlineFGHButtons();
        } else if (id == R.id.convertFtIn) {
            // Feet and inch both title the actual column in inches, cm and mm both in mm; the
            // helper redraws the lists when a result exists.
            FormatUsed = "feet";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertIn) {
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertCm) {
            FormatUsed = "cm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();
        } else if (id == R.id.convertMm) {
            FormatUsed = "mm";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"mm"));
            setFeetInchCmMmButtons();
        } else if (id == R.id.rsrOrdinate8) {
            // setOrdinateButtonColors recomputes and redraws with the new step, so no separate
            // redraw is needed here.
            arrayIncrement= 16;
            setOrdinateButtonColors();
        } else if (id == R.id.rsrOrdinate16) {
            arrayIncrement= 8;
            setOrdinateButtonColors();
        } else if (id == R.id.rsrOrdinate32) {
            arrayIncrement= 4;
            setOrdinateButtonColors();
        } else if (id == R.id.rsrOrdinate64) {
            arrayIncrement= 2;
            setOrdinateButtonColors();
        } else if (id == R.id.rsrOrdinate128) {
            arrayIncrement= 1;
            setOrdinateButtonColors();
        } else if (id == R.id.selectImperial) {
            // Only a switch away from the unit of a shown result is refused; reselecting the
            // current unit, or switching with no result, resets the format to inch or mm and
            // reloads the chart table in that unit.
            if(CalculationWorked && UnitsUsed.equals("metric"))
            {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            }
            else {
                UnitsUsed = "imperial";
                setImperialMetricButtons();
                setChartDataArray();
            }
        } else if (id == R.id.selectMetric) {
            if(CalculationWorked && UnitsUsed.equals("imperial"))
            {
                Toast.makeText(this, getString(R.string.toastClearBeforeStartNew), Toast.LENGTH_LONG).show();
            }
            else {
                UnitsUsed = "metric";
                setImperialMetricButtons();
                setChartDataArray();
            }
        }
    }
    /**
     * Reads the inputs, derives the values the request needs, validates them, and on success sets
     * CalculationWorked and starts GetClass. Besides the raw header OD and radius, the query
     * carries SupportID, UseWithAnsA, useWithAValue and Calc_ansA_RightLeft, all computed here
     * before any check.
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

        // Empty text and a lone "." become 0, which the checks below report as missing; any other
        // text is passed to Double.parseDouble as it stands.
        if  (!InputFittingOD.getText().toString().equals("") && !InputFittingOD.getText().toString().equals(".")) {
            FittingOD = Double.parseDouble(InputFittingOD.getText().toString());
        } else {
            FittingOD = 0;
        }
        if (!InputFittingRadius.getText().toString().equals("") && !InputFittingRadius.getText().toString().equals(".")) {
            FittingRadius = Double.parseDouble(InputFittingRadius.getText().toString());
        } else {
            FittingRadius = 0;
        }
        if (!InputSupportOD.getText().toString().equals("") && !InputSupportOD.getText().toString().equals(".")) {
            SupportOD = Double.parseDouble(InputSupportOD.getText().toString());
        } else {
            SupportOD = 0;
        }
        if (!InputWallThickness.getText().toString().equals("") && !InputWallThickness.getText().toString().equals(".")) {
            WallThickness = Double.parseDouble(InputWallThickness.getText().toString());
        } else {
            WallThickness = 0;
        }
        // SupportID is the support bore: OD 4.5 with wall 0.237 gives 4.5 - 0.474 = 4.026. It must
        // be computed before the offset branch, which uses half of it.
        SupportID = SupportOD - WallThickness-WallThickness;
        // The offset field counts only when a centre-line shift is chosen; with "none", any text
        // in it is ignored and the else branch gives the unshifted value.
        if (!InputOffsetCOP.getText().toString().equals("") && !InputOffsetCOP.getText().toString().equals(".") && !OffsetShiftCenterLine.equals("none")) {
            if (OffsetShiftCenterLine.equals("minus")){
                if (ButtonSelectedFGH.equals("1")){
                    // F measures from the support centre line: radius 12 and SupportID 4.026 give
                    // 12 - 2.013 = 9.987 unshifted, and an F of 1 with minus gives 8.987.
                    useWithAValue = FittingRadius - (SupportID / 2) - Double.parseDouble(InputOffsetCOP.getText().toString());
                }
                if (ButtonSelectedFGH.equals("2")){
                    // G adds the wall to the entered value: G 2 with wall 0.237 gives 2.237.
                    useWithAValue = (Double.parseDouble(InputOffsetCOP.getText().toString())+WallThickness);
                }
                if (ButtonSelectedFGH.equals("3")){
                    // H counts back from the far side: radius 12, header OD 8.625, support OD 4.5,
                    // wall 0.237 and H 1 give 12 + 4.3125 - 1 - 4.5 + 0.237 = 11.0495.
                    useWithAValue = FittingRadius + (FittingOD / 2) - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD+WallThickness;
                }
            }
            if (OffsetShiftCenterLine.equals("plus")) {
                if (ButtonSelectedFGH.equals("1")){
                    // Plus F adds the offset instead: 9.987 + 1 = 10.987 with the numbers above.
                    useWithAValue = FittingRadius - (SupportID / 2) + Double.parseDouble(InputOffsetCOP.getText().toString());
                }
                if (ButtonSelectedFGH.equals("2")){
                    // G and H use the same formulas as under minus; only F changes with the shift
                    // direction.
                    useWithAValue = (Double.parseDouble(InputOffsetCOP.getText().toString()))+WallThickness;
                }
                if (ButtonSelectedFGH.equals("3")){
                    useWithAValue = FittingRadius + (FittingOD / 2) - Double.parseDouble(InputOffsetCOP.getText().toString()) - SupportOD+WallThickness;
                }
            }
        } else {
            // Reached with "none" whatever the field holds, or with a shift whose field is empty
            // or "."; the latter leaves 0 here, which the checks below report as a missing offset.
            if (OffsetShiftCenterLine.equals("none")){
                useWithAValue = FittingRadius - (SupportID / 2);
            } else {
                useWithAValue=0;
            }
        }
        // J, angle and D follow the same empty-or-"." rule; J is also emptied when the side shift
        // returns to none, so a hidden J reads as 0.
        if(!InputOffsetJ.getText().toString().equals("") && !InputOffsetJ.getText().toString().equals(".")) {
            OffsetJ = Double.parseDouble(InputOffsetJ.getText().toString());
        }else
        {
            OffsetJ=0;
        }

        if(!InputAngleAB.getText().toString().equals("") && !InputAngleAB.getText().toString().equals(".")) {
            OffsetAngleAB = Double.parseDouble(InputAngleAB.getText().toString());
        }else
        {
            OffsetAngleAB=0;
        }

        if(!InputOffsetD.getText().toString().equals("") && !InputOffsetD.getText().toString().equals(".")) {
            OffsetD = Double.parseDouble(InputOffsetD.getText().toString());
        }else
        {
            OffsetD=0;
        }

        // isCOPorSide is "side" in this class, so UseWithAnsA is half the OD difference, less J
        // when J is positive.
        if (isCOPorSide.equals("side"))
        {
            // With header OD 8.625 and support OD 4.5 this gives 4.3125 - 2.25 = 2.0625; a J of
            // 0.5 gives 1.5625, while a J of 0 or below leaves 2.0625.
            if(OffsetJ>0)
            {
                UseWithAnsA = (FittingOD/2) - (SupportOD/2) - OffsetJ;
            }
            else
            {
                UseWithAnsA = (FittingOD/2) - (SupportOD/2);
            }
        }
        else
        {
            UseWithAnsA = 0;
        }

        // Half the support bore plus J; compared with the header's half OD to choose
        // Calc_ansA_RightLeft.
        double testingValueUseWithCalc = (SupportID/2) + OffsetJ;

        // Right gives 2 when this value is below FittingOD/2, left gives 2 when it is above; all
        // other cases, equality included, give 1. Example: SupportID 4.026 and J 0 give 2.013,
        // below 4.3125, so right sends 2 and left sends 1; J 3 gives 5.013, so right sends 1 and
        // left sends 2.
        if((SupportTypeLeftRight.equals("right") && testingValueUseWithCalc < (FittingOD/2)) || (SupportTypeLeftRight.equals("left") && testingValueUseWithCalc > (FittingOD/2)))
        {
            Calc_ansA_RightLeft = 2;
        }
        else
        {
            Calc_ansA_RightLeft = 1;
        }


        // Upper bound for useWithAValue: 12 + 4.3125 - 4.5 + 0.237 = 12.0495 with the numbers
        // above. It equals the H formula with H = 0, so an H of zero or more passes and a negative
        // H fails; F and G pass while their result stays at or below this bound.
        double LayoutALimit = FittingRadius + (FittingOD/2) - SupportOD +WallThickness;


        // Checks run in this order and only the first failure is reported: header OD, radius,
        // support OD, wall, support not wider than the header, offset within LayoutALimit, offset
        // present when a shift is chosen. A failure shows a toast, turns that field red and sends
        // nothing. The drawables were reset at the top of the method, so only the current failure
        // stays red.
        if  (FittingOD <= 0) {
            Toast.makeText(SupportCOPSide.this, "Please Enter Header OD", Toast.LENGTH_SHORT).show();
            InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if  (FittingRadius <= 0) {
            Toast.makeText(SupportCOPSide.this, "Please Enter Fitting Radius - (R)", Toast.LENGTH_SHORT).show();
            InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if  (SupportOD <= 0) {
            Toast.makeText(SupportCOPSide.this, "Please Enter Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if  (WallThickness <= 0) {
            Toast.makeText(SupportCOPSide.this, "Please Enter Support Wallthickness", Toast.LENGTH_SHORT).show();
            InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);
        } else if (FittingOD < SupportOD ) {
            Toast.makeText(SupportCOPSide.this, "Check Support OD", Toast.LENGTH_SHORT).show();
            InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        }else if (useWithAValue > (LayoutALimit)) {
            if (ButtonSelectedFGH.equals("1")){
                Toast.makeText(SupportCOPSide.this, "Error with Offset F", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("2")){
                Toast.makeText(SupportCOPSide.this, "Error with Offset G", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("3")) {
                Toast.makeText(SupportCOPSide.this, "Error with Offset H", Toast.LENGTH_SHORT).show();
            }
            InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        } else if ((!OffsetShiftCenterLine.equals("none") && (InputOffsetCOP.getText().toString().equals("") || InputOffsetCOP.getText().toString().equals(".")))) {
            if (ButtonSelectedFGH.equals("1")){
                Toast.makeText(SupportCOPSide.this, "Enter Offset F", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("2")){
                Toast.makeText(SupportCOPSide.this, "Enter Offset G", Toast.LENGTH_SHORT).show();
            }
            if (ButtonSelectedFGH.equals("3")){
                Toast.makeText(SupportCOPSide.this, "Enter Offset H", Toast.LENGTH_SHORT).show();
            }
            InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners_red);

        }
        else
        {
            // Set before the request returns. The configuration buttons lock and the
            // free-calculation count is charged as soon as validation passes; a failed request
            // unlocks the buttons again.
            CalculationWorked = true;
            // execute() calls onPreExecute on this thread before returning, so the dialog is up
            // before onClick reads CalculationWorked and charges the count.
            new GetClass(SupportCOPSide.this).execute();
        }


    }
    /**
     * Parses the reply as JSON and copies results.actual0 through actual128 into the Bvalue
     * fields, then keeps results.error as text. Each value is read with getString and converted
     * with Double.parseDouble, so a number sent as a JSON number or as a numeric string reads the
     * same. A missing "results" object or key throws JSONException, which the caller turns into
     * the failure toast. It runs on the worker thread and writes fields that the UI-thread steps
     * read afterwards.
     */
    private void parseResult(String result) throws JSONException {


        JSONObject jsonRootObject = new JSONObject(result);
        JSONObject jsonResultsObject = jsonRootObject.getJSONObject("results");
        // The index in each key matches the field suffix, actual0 into Bvalue_0 up to actual128
        // into Bvalue_128; the 129 values are positions 0 to 128 around the support.
        Bvalue_0 = Double.parseDouble(jsonResultsObject.getString("actual0"));
        Bvalue_1 = Double.parseDouble(jsonResultsObject.getString("actual1"));
        Bvalue_2 = Double.parseDouble(jsonResultsObject.getString("actual2"));
        Bvalue_3 = Double.parseDouble(jsonResultsObject.getString("actual3"));
        Bvalue_4 = Double.parseDouble(jsonResultsObject.getString("actual4"));
        Bvalue_5 = Double.parseDouble(jsonResultsObject.getString("actual5"));
        Bvalue_6 = Double.parseDouble(jsonResultsObject.getString("actual6"));
        Bvalue_7 = Double.parseDouble(jsonResultsObject.getString("actual7"));
        Bvalue_8 = Double.parseDouble(jsonResultsObject.getString("actual8"));
        Bvalue_9 = Double.parseDouble(jsonResultsObject.getString("actual9"));
        Bvalue_10 = Double.parseDouble(jsonResultsObject.getString("actual10"));
        Bvalue_11 = Double.parseDouble(jsonResultsObject.getString("actual11"));
        Bvalue_12 = Double.parseDouble(jsonResultsObject.getString("actual12"));
        Bvalue_13 = Double.parseDouble(jsonResultsObject.getString("actual13"));
        Bvalue_14 = Double.parseDouble(jsonResultsObject.getString("actual14"));
        Bvalue_15 = Double.parseDouble(jsonResultsObject.getString("actual15"));
        Bvalue_16 = Double.parseDouble(jsonResultsObject.getString("actual16"));
        Bvalue_17 = Double.parseDouble(jsonResultsObject.getString("actual17"));
        Bvalue_18 = Double.parseDouble(jsonResultsObject.getString("actual18"));
        Bvalue_19 = Double.parseDouble(jsonResultsObject.getString("actual19"));
        Bvalue_20 = Double.parseDouble(jsonResultsObject.getString("actual20"));
        Bvalue_21 = Double.parseDouble(jsonResultsObject.getString("actual21"));
        Bvalue_22 = Double.parseDouble(jsonResultsObject.getString("actual22"));
        Bvalue_23 = Double.parseDouble(jsonResultsObject.getString("actual23"));
        Bvalue_24 = Double.parseDouble(jsonResultsObject.getString("actual24"));
        Bvalue_25 = Double.parseDouble(jsonResultsObject.getString("actual25"));
        Bvalue_26 = Double.parseDouble(jsonResultsObject.getString("actual26"));
        Bvalue_27 = Double.parseDouble(jsonResultsObject.getString("actual27"));
        Bvalue_28 = Double.parseDouble(jsonResultsObject.getString("actual28"));
        Bvalue_29 = Double.parseDouble(jsonResultsObject.getString("actual29"));
        Bvalue_30 = Double.parseDouble(jsonResultsObject.getString("actual30"));
        Bvalue_31 = Double.parseDouble(jsonResultsObject.getString("actual31"));
        Bvalue_32 = Double.parseDouble(jsonResultsObject.getString("actual32"));
        Bvalue_33 = Double.parseDouble(jsonResultsObject.getString("actual33"));
        Bvalue_34 = Double.parseDouble(jsonResultsObject.getString("actual34"));
        Bvalue_35 = Double.parseDouble(jsonResultsObject.getString("actual35"));
        Bvalue_36 = Double.parseDouble(jsonResultsObject.getString("actual36"));
        Bvalue_37 = Double.parseDouble(jsonResultsObject.getString("actual37"));
        Bvalue_38 = Double.parseDouble(jsonResultsObject.getString("actual38"));
        Bvalue_39 = Double.parseDouble(jsonResultsObject.getString("actual39"));
        Bvalue_40 = Double.parseDouble(jsonResultsObject.getString("actual40"));
        Bvalue_41 = Double.parseDouble(jsonResultsObject.getString("actual41"));
        Bvalue_42 = Double.parseDouble(jsonResultsObject.getString("actual42"));
        Bvalue_43 = Double.parseDouble(jsonResultsObject.getString("actual43"));
        Bvalue_44 = Double.parseDouble(jsonResultsObject.getString("actual44"));
        Bvalue_45 = Double.parseDouble(jsonResultsObject.getString("actual45"));
        Bvalue_46 = Double.parseDouble(jsonResultsObject.getString("actual46"));
        Bvalue_47 = Double.parseDouble(jsonResultsObject.getString("actual47"));
        Bvalue_48 = Double.parseDouble(jsonResultsObject.getString("actual48"));
        Bvalue_49 = Double.parseDouble(jsonResultsObject.getString("actual49"));
        Bvalue_50 = Double.parseDouble(jsonResultsObject.getString("actual50"));
        Bvalue_51 = Double.parseDouble(jsonResultsObject.getString("actual51"));
        Bvalue_52 = Double.parseDouble(jsonResultsObject.getString("actual52"));
        Bvalue_53 = Double.parseDouble(jsonResultsObject.getString("actual53"));
        Bvalue_54 = Double.parseDouble(jsonResultsObject.getString("actual54"));
        Bvalue_55 = Double.parseDouble(jsonResultsObject.getString("actual55"));
        Bvalue_56 = Double.parseDouble(jsonResultsObject.getString("actual56"));
        Bvalue_57 = Double.parseDouble(jsonResultsObject.getString("actual57"));
        Bvalue_58 = Double.parseDouble(jsonResultsObject.getString("actual58"));
        Bvalue_59 = Double.parseDouble(jsonResultsObject.getString("actual59"));
        Bvalue_60 = Double.parseDouble(jsonResultsObject.getString("actual60"));
        Bvalue_61 = Double.parseDouble(jsonResultsObject.getString("actual61"));
        Bvalue_62 = Double.parseDouble(jsonResultsObject.getString("actual62"));
        Bvalue_63 = Double.parseDouble(jsonResultsObject.getString("actual63"));
        Bvalue_64 = Double.parseDouble(jsonResultsObject.getString("actual64"));
        Bvalue_65 = Double.parseDouble(jsonResultsObject.getString("actual65"));
        Bvalue_66 = Double.parseDouble(jsonResultsObject.getString("actual66"));
        Bvalue_67 = Double.parseDouble(jsonResultsObject.getString("actual67"));
        Bvalue_68 = Double.parseDouble(jsonResultsObject.getString("actual68"));
        Bvalue_69 = Double.parseDouble(jsonResultsObject.getString("actual69"));
        Bvalue_70 = Double.parseDouble(jsonResultsObject.getString("actual70"));
        Bvalue_71 = Double.parseDouble(jsonResultsObject.getString("actual71"));
        Bvalue_72 = Double.parseDouble(jsonResultsObject.getString("actual72"));
        Bvalue_73 = Double.parseDouble(jsonResultsObject.getString("actual73"));
        Bvalue_74 = Double.parseDouble(jsonResultsObject.getString("actual74"));
        Bvalue_75 = Double.parseDouble(jsonResultsObject.getString("actual75"));
        Bvalue_76 = Double.parseDouble(jsonResultsObject.getString("actual76"));
        Bvalue_77 = Double.parseDouble(jsonResultsObject.getString("actual77"));
        Bvalue_78 = Double.parseDouble(jsonResultsObject.getString("actual78"));
        Bvalue_79 = Double.parseDouble(jsonResultsObject.getString("actual79"));
        Bvalue_80 = Double.parseDouble(jsonResultsObject.getString("actual80"));
        Bvalue_81 = Double.parseDouble(jsonResultsObject.getString("actual81"));
        Bvalue_82 = Double.parseDouble(jsonResultsObject.getString("actual82"));
        Bvalue_83 = Double.parseDouble(jsonResultsObject.getString("actual83"));
        Bvalue_84 = Double.parseDouble(jsonResultsObject.getString("actual84"));
        Bvalue_85 = Double.parseDouble(jsonResultsObject.getString("actual85"));
        Bvalue_86 = Double.parseDouble(jsonResultsObject.getString("actual86"));
        Bvalue_87 = Double.parseDouble(jsonResultsObject.getString("actual87"));
        Bvalue_88 = Double.parseDouble(jsonResultsObject.getString("actual88"));
        Bvalue_89 = Double.parseDouble(jsonResultsObject.getString("actual89"));
        Bvalue_90 = Double.parseDouble(jsonResultsObject.getString("actual90"));
        Bvalue_91 = Double.parseDouble(jsonResultsObject.getString("actual91"));
        Bvalue_92 = Double.parseDouble(jsonResultsObject.getString("actual92"));
        Bvalue_93 = Double.parseDouble(jsonResultsObject.getString("actual93"));
        Bvalue_94 = Double.parseDouble(jsonResultsObject.getString("actual94"));
        Bvalue_95 = Double.parseDouble(jsonResultsObject.getString("actual95"));
        Bvalue_96 = Double.parseDouble(jsonResultsObject.getString("actual96"));
        Bvalue_97 = Double.parseDouble(jsonResultsObject.getString("actual97"));
        Bvalue_98 = Double.parseDouble(jsonResultsObject.getString("actual98"));
        Bvalue_99 = Double.parseDouble(jsonResultsObject.getString("actual99"));
        Bvalue_100 = Double.parseDouble(jsonResultsObject.getString("actual100"));
        Bvalue_101 = Double.parseDouble(jsonResultsObject.getString("actual101"));
        Bvalue_102 = Double.parseDouble(jsonResultsObject.getString("actual102"));
        Bvalue_103 = Double.parseDouble(jsonResultsObject.getString("actual103"));
        Bvalue_104 = Double.parseDouble(jsonResultsObject.getString("actual104"));
        Bvalue_105 = Double.parseDouble(jsonResultsObject.getString("actual105"));
        Bvalue_106 = Double.parseDouble(jsonResultsObject.getString("actual106"));
        Bvalue_107 = Double.parseDouble(jsonResultsObject.getString("actual107"));
        Bvalue_108 = Double.parseDouble(jsonResultsObject.getString("actual108"));
        Bvalue_109 = Double.parseDouble(jsonResultsObject.getString("actual109"));
        Bvalue_110 = Double.parseDouble(jsonResultsObject.getString("actual110"));
        Bvalue_111 = Double.parseDouble(jsonResultsObject.getString("actual111"));
        Bvalue_112 = Double.parseDouble(jsonResultsObject.getString("actual112"));
        Bvalue_113 = Double.parseDouble(jsonResultsObject.getString("actual113"));
        Bvalue_114 = Double.parseDouble(jsonResultsObject.getString("actual114"));
        Bvalue_115 = Double.parseDouble(jsonResultsObject.getString("actual115"));
        Bvalue_116 = Double.parseDouble(jsonResultsObject.getString("actual116"));
        Bvalue_117 = Double.parseDouble(jsonResultsObject.getString("actual117"));
        Bvalue_118 = Double.parseDouble(jsonResultsObject.getString("actual118"));
        Bvalue_119 = Double.parseDouble(jsonResultsObject.getString("actual119"));
        Bvalue_120 = Double.parseDouble(jsonResultsObject.getString("actual120"));
        Bvalue_121 = Double.parseDouble(jsonResultsObject.getString("actual121"));
        Bvalue_122 = Double.parseDouble(jsonResultsObject.getString("actual122"));
        Bvalue_123 = Double.parseDouble(jsonResultsObject.getString("actual123"));
        Bvalue_124 = Double.parseDouble(jsonResultsObject.getString("actual124"));
        Bvalue_125 = Double.parseDouble(jsonResultsObject.getString("actual125"));
        Bvalue_126 = Double.parseDouble(jsonResultsObject.getString("actual126"));
        Bvalue_127 = Double.parseDouble(jsonResultsObject.getString("actual127"));
        Bvalue_128 = Double.parseDouble(jsonResultsObject.getString("actual128"));


        // Kept as text; onPostExecute parses it, so "1" and "1.0" both count as the error case.
        error = jsonResultsObject.getString("error");

    }

    /**
     * Runs one request: onPreExecute shows the dialog, doInBackground fetches and parses on a
     * worker thread, then posts the result step to the UI thread. It ignores its String parameters
     * and reads the query values from the activity fields that GetInputData set just before
     * execute().
     */
    private class GetClass extends AsyncTask<String, Void, Void> {
        /**
         * Holds the activity passed in; inside this class it shadows the outer context field,
         * though both refer to the same activity.
         */
        private final Context context;

        public GetClass(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // A new dialog per request, stored in the shared progress field so both the success
            // runnable and calculationFailed can dismiss it.
            progress = new ProgressDialog(context);
            progress.setMessage("Calculating....");
            progress.show();
        }

        @Override
        protected Void doInBackground(String... params)
        {

            // Base address of the service from a string resource; the fixed path and the query are
            // appended below.
            String folderMain = getString(R.string.folderNewString);

            try {

                    // Doubles are joined in Java's default text form, so 8.625 becomes 8.625 and
                    // Calc_ansA_RightLeft becomes 1.0 or 2.0. The object numbers map to header OD,
                    // radius, SupportID, UseWithAnsA, useWithAValue and Calc_ansA_RightLeft in
                    // that order.
                    urlParameters = "object1="+FittingOD+"&object2="+FittingRadius+"&object3="+SupportID+"&object4="+UseWithAnsA+"&object5="+useWithAValue+"&object6="+Calc_ansA_RightLeft;

                    String supporturlString = folderMain+"support/supportpipe_v2?"+urlParameters;
                    URL url = new URL(supporturlString);
                    // getInputStream performs the GET; an HTTP error status makes it throw
                    // IOException, which the outer catch handles.
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder output = new StringBuilder();
                    String line;
                    System.out.println("output===============" + input);
                    try {
                        // Lines are appended without separators; the JSON text stays parseable
                        // because line breaks are not significant in it.
                        while ((line = input.readLine()) != null) {
                            output.append(line);
                        }
                    } finally {
                        // The finally block closes the reader and disconnects even when reading
                        // fails part way.
                        input.close();
                        connection.disconnect();
                    }
                    // A JSONException closes the dialog without results.
                    try {
                        parseResult(output.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        calculationFailed();
                        return null;
                    }

                    // Results are drawn on the UI thread: the dialog is dismissed, then the
                    // no-argument onPostExecute below runs. That method is a plain member reached
                    // only through this runnable; AsyncTask's own onPostExecute(Void) is not
                    // overridden, so nothing else runs after doInBackground returns.
                    SupportCOPSide.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.dismiss();
                            onPostExecute();
                        }
                    });


            }catch(IOException e){
                // Covers a malformed address, a failed connection and HTTP error statuses; the
                // failure path clears CalculationWorked, which unlocks the configuration buttons.
                e.printStackTrace();
                calculationFailed();
            }
            return null;
        }

        /**
         * Posted to the UI thread because it dismisses the dialog, changes the flag read by UI
         * handlers and shows a toast, while its callers run in doInBackground.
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
         * An error value of 1 opens the app-update alert and leaves the lists as they were drawn
         * before, although parseResult has already overwritten the Bvalue fields. Any other value
         * draws the new results and selects the Ordinates tab.
         */
        protected void onPostExecute()
        {

            progress.dismiss();
            // Parses the text each time; "0" or "0.0" both fall to the result branch.
            if(Double.parseDouble(error)==1)
            {
                new SharingOption().downloadCurrentAppAlert(SupportCOPSide.this);
            }
            else
            {
                // The order matters: the reference values feed the ordinates, which feed the
                // ordinate list; the spacing list depends only on SupportOD and the step.
                CalculationWorked = true;
                FindSmallLargest();
                GenerateOrdinate();
                showOrdinatesArray();
                resultsSpacingArray();
                // Index 1 is the Ordinates tab; selecting it through the tab layout also runs the
                // listener, which switches the flipper page with the right-to-left slide.
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                Objects.requireNonNull(tab);
                tab.select();
            }
        }
    }
    /**
     * Finds the reference values from the rows that will be shown. It copies the Bvalue fields
     * into a 129-element array and four thinned arrays, sorts the one matching arrayIncrement, and
     * takes its first and last entries. Sorting works on these local copies, so the Bvalue fields
     * keep their positional order. The layout then keeps only one reference: edge zeroes largest
     * and wrap-around zeroes smallest.
     */
    private void FindSmallLargest()
    {
        // Index k holds Bvalue_k, so after sorting, index 0 is the minimum and index 128 the
        // maximum of all positions.
        double[] INCH_single_list_0_128 = new double[129];

        INCH_single_list_0_128[0] = Bvalue_0;
        INCH_single_list_0_128[1] = Bvalue_1;
        INCH_single_list_0_128[2] = Bvalue_2;
        INCH_single_list_0_128[3] = Bvalue_3;
        INCH_single_list_0_128[4] = Bvalue_4;
        INCH_single_list_0_128[5] = Bvalue_5;
        INCH_single_list_0_128[6] = Bvalue_6;
        INCH_single_list_0_128[7] = Bvalue_7;
        INCH_single_list_0_128[8] = Bvalue_8;
        INCH_single_list_0_128[9] = Bvalue_9;
        INCH_single_list_0_128[10] = Bvalue_10;
        INCH_single_list_0_128[11] = Bvalue_11;
        INCH_single_list_0_128[12] = Bvalue_12;
        INCH_single_list_0_128[13] = Bvalue_13;
        INCH_single_list_0_128[14] = Bvalue_14;
        INCH_single_list_0_128[15] = Bvalue_15;
        INCH_single_list_0_128[16] = Bvalue_16;
        INCH_single_list_0_128[17] = Bvalue_17;
        INCH_single_list_0_128[18] = Bvalue_18;
        INCH_single_list_0_128[19] = Bvalue_19;
        INCH_single_list_0_128[20] = Bvalue_20;
        INCH_single_list_0_128[21] = Bvalue_21;
        INCH_single_list_0_128[22] = Bvalue_22;
        INCH_single_list_0_128[23] = Bvalue_23;
        INCH_single_list_0_128[24] = Bvalue_24;
        INCH_single_list_0_128[25] = Bvalue_25;
        INCH_single_list_0_128[26] = Bvalue_26;
        INCH_single_list_0_128[27] = Bvalue_27;
        INCH_single_list_0_128[28] = Bvalue_28;
        INCH_single_list_0_128[29] = Bvalue_29;
        INCH_single_list_0_128[30] = Bvalue_30;
        INCH_single_list_0_128[31] = Bvalue_31;
        INCH_single_list_0_128[32] = Bvalue_32;
        INCH_single_list_0_128[33] = Bvalue_33;
        INCH_single_list_0_128[34] = Bvalue_34;
        INCH_single_list_0_128[35] = Bvalue_35;
        INCH_single_list_0_128[36] = Bvalue_36;
        INCH_single_list_0_128[37] = Bvalue_37;
        INCH_single_list_0_128[38] = Bvalue_38;
        INCH_single_list_0_128[39] = Bvalue_39;
        INCH_single_list_0_128[40] = Bvalue_40;
        INCH_single_list_0_128[41] = Bvalue_41;
        INCH_single_list_0_128[42] = Bvalue_42;
        INCH_single_list_0_128[43] = Bvalue_43;
        INCH_single_list_0_128[44] = Bvalue_44;
        INCH_single_list_0_128[45] = Bvalue_45;
        INCH_single_list_0_128[46] = Bvalue_46;
        INCH_single_list_0_128[47] = Bvalue_47;
        INCH_single_list_0_128[48] = Bvalue_48;
        INCH_single_list_0_128[49] = Bvalue_49;
        INCH_single_list_0_128[50] = Bvalue_50;
        INCH_single_list_0_128[51] = Bvalue_51;
        INCH_single_list_0_128[52] = Bvalue_52;
        INCH_single_list_0_128[53] = Bvalue_53;
        INCH_single_list_0_128[54] = Bvalue_54;
        INCH_single_list_0_128[55] = Bvalue_55;
        INCH_single_list_0_128[56] = Bvalue_56;
        INCH_single_list_0_128[57] = Bvalue_57;
        INCH_single_list_0_128[58] = Bvalue_58;
        INCH_single_list_0_128[59] = Bvalue_59;
        INCH_single_list_0_128[60] = Bvalue_60;
        INCH_single_list_0_128[61] = Bvalue_61;
        INCH_single_list_0_128[62] = Bvalue_62;
        INCH_single_list_0_128[63] = Bvalue_63;
        INCH_single_list_0_128[64] = Bvalue_64;
        INCH_single_list_0_128[65] = Bvalue_65;
        INCH_single_list_0_128[66] = Bvalue_66;
        INCH_single_list_0_128[67] = Bvalue_67;
        INCH_single_list_0_128[68] = Bvalue_68;
        INCH_single_list_0_128[69] = Bvalue_69;
        INCH_single_list_0_128[70] = Bvalue_70;
        INCH_single_list_0_128[71] = Bvalue_71;
        INCH_single_list_0_128[72] = Bvalue_72;
        INCH_single_list_0_128[73] = Bvalue_73;
        INCH_single_list_0_128[74] = Bvalue_74;
        INCH_single_list_0_128[75] = Bvalue_75;
        INCH_single_list_0_128[76] = Bvalue_76;
        INCH_single_list_0_128[77] = Bvalue_77;
        INCH_single_list_0_128[78] = Bvalue_78;
        INCH_single_list_0_128[79] = Bvalue_79;
        INCH_single_list_0_128[80] = Bvalue_80;
        INCH_single_list_0_128[81] = Bvalue_81;
        INCH_single_list_0_128[82] = Bvalue_82;
        INCH_single_list_0_128[83] = Bvalue_83;
        INCH_single_list_0_128[84] = Bvalue_84;
        INCH_single_list_0_128[85] = Bvalue_85;
        INCH_single_list_0_128[86] = Bvalue_86;
        INCH_single_list_0_128[87] = Bvalue_87;
        INCH_single_list_0_128[88] = Bvalue_88;
        INCH_single_list_0_128[89] = Bvalue_89;
        INCH_single_list_0_128[90] = Bvalue_90;
        INCH_single_list_0_128[91] = Bvalue_91;
        INCH_single_list_0_128[92] = Bvalue_92;
        INCH_single_list_0_128[93] = Bvalue_93;
        INCH_single_list_0_128[94] = Bvalue_94;
        INCH_single_list_0_128[95] = Bvalue_95;
        INCH_single_list_0_128[96] = Bvalue_96;
        INCH_single_list_0_128[97] = Bvalue_97;
        INCH_single_list_0_128[98] = Bvalue_98;
        INCH_single_list_0_128[99] = Bvalue_99;
        INCH_single_list_0_128[100] = Bvalue_100;
        INCH_single_list_0_128[101] = Bvalue_101;
        INCH_single_list_0_128[102] = Bvalue_102;
        INCH_single_list_0_128[103] = Bvalue_103;
        INCH_single_list_0_128[104] = Bvalue_104;
        INCH_single_list_0_128[105] = Bvalue_105;
        INCH_single_list_0_128[106] = Bvalue_106;
        INCH_single_list_0_128[107] = Bvalue_107;
        INCH_single_list_0_128[108] = Bvalue_108;
        INCH_single_list_0_128[109] = Bvalue_109;
        INCH_single_list_0_128[110] = Bvalue_110;
        INCH_single_list_0_128[111] = Bvalue_111;
        INCH_single_list_0_128[112] = Bvalue_112;
        INCH_single_list_0_128[113] = Bvalue_113;
        INCH_single_list_0_128[114] = Bvalue_114;
        INCH_single_list_0_128[115] = Bvalue_115;
        INCH_single_list_0_128[116] = Bvalue_116;
        INCH_single_list_0_128[117] = Bvalue_117;
        INCH_single_list_0_128[118] = Bvalue_118;
        INCH_single_list_0_128[119] = Bvalue_119;
        INCH_single_list_0_128[120] = Bvalue_120;
        INCH_single_list_0_128[121] = Bvalue_121;
        INCH_single_list_0_128[122] = Bvalue_122;
        INCH_single_list_0_128[123] = Bvalue_123;
        INCH_single_list_0_128[124] = Bvalue_124;
        INCH_single_list_0_128[125] = Bvalue_125;
        INCH_single_list_0_128[126] = Bvalue_126;
        INCH_single_list_0_128[127] = Bvalue_127;
        INCH_single_list_0_128[128] = Bvalue_128;

        // every 2nd value of the 128 divisions
        double[] INCH_single_list_0_64 = new double[65];
        INCH_single_list_0_64[0] = Bvalue_0;
        INCH_single_list_0_64[1] = Bvalue_2;
        INCH_single_list_0_64[2] = Bvalue_4;
        INCH_single_list_0_64[3] = Bvalue_6;
        INCH_single_list_0_64[4] = Bvalue_8;
        INCH_single_list_0_64[5] = Bvalue_10;
        INCH_single_list_0_64[6] = Bvalue_12;
        INCH_single_list_0_64[7] = Bvalue_14;
        INCH_single_list_0_64[8] = Bvalue_16;
        INCH_single_list_0_64[9] = Bvalue_18;
        INCH_single_list_0_64[10] = Bvalue_20;
        INCH_single_list_0_64[11] = Bvalue_22;
        INCH_single_list_0_64[12] = Bvalue_24;
        INCH_single_list_0_64[13] = Bvalue_26;
        INCH_single_list_0_64[14] = Bvalue_28;
        INCH_single_list_0_64[15] = Bvalue_30;
        INCH_single_list_0_64[16] = Bvalue_32;
        INCH_single_list_0_64[17] = Bvalue_34;
        INCH_single_list_0_64[18] = Bvalue_36;
        INCH_single_list_0_64[19] = Bvalue_38;
        INCH_single_list_0_64[20] = Bvalue_40;
        INCH_single_list_0_64[21] = Bvalue_42;
        INCH_single_list_0_64[22] = Bvalue_44;
        INCH_single_list_0_64[23] = Bvalue_46;
        INCH_single_list_0_64[24] = Bvalue_48;
        INCH_single_list_0_64[25] = Bvalue_50;
        INCH_single_list_0_64[26] = Bvalue_52;
        INCH_single_list_0_64[27] = Bvalue_54;
        INCH_single_list_0_64[28] = Bvalue_56;
        INCH_single_list_0_64[29] = Bvalue_58;
        INCH_single_list_0_64[30] = Bvalue_60;
        INCH_single_list_0_64[31] = Bvalue_62;
        INCH_single_list_0_64[32] = Bvalue_64;
        INCH_single_list_0_64[33] = Bvalue_66;
        INCH_single_list_0_64[34] = Bvalue_68;
        INCH_single_list_0_64[35] = Bvalue_70;
        INCH_single_list_0_64[36] = Bvalue_72;
        INCH_single_list_0_64[37] = Bvalue_74;
        INCH_single_list_0_64[38] = Bvalue_76;
        INCH_single_list_0_64[39] = Bvalue_78;
        INCH_single_list_0_64[40] = Bvalue_80;
        INCH_single_list_0_64[41] = Bvalue_82;
        INCH_single_list_0_64[42] = Bvalue_84;
        INCH_single_list_0_64[43] = Bvalue_86;
        INCH_single_list_0_64[44] = Bvalue_88;
        INCH_single_list_0_64[45] = Bvalue_90;
        INCH_single_list_0_64[46] = Bvalue_92;
        INCH_single_list_0_64[47] = Bvalue_94;
        INCH_single_list_0_64[48] = Bvalue_96;
        INCH_single_list_0_64[49] = Bvalue_98;
        INCH_single_list_0_64[50] = Bvalue_100;
        INCH_single_list_0_64[51] = Bvalue_102;
        INCH_single_list_0_64[52] = Bvalue_104;
        INCH_single_list_0_64[53] = Bvalue_106;
        INCH_single_list_0_64[54] = Bvalue_108;
        INCH_single_list_0_64[55] = Bvalue_110;
        INCH_single_list_0_64[56] = Bvalue_112;
        INCH_single_list_0_64[57] = Bvalue_114;
        INCH_single_list_0_64[58] = Bvalue_116;
        INCH_single_list_0_64[59] = Bvalue_118;
        INCH_single_list_0_64[60] = Bvalue_120;
        INCH_single_list_0_64[61] = Bvalue_122;
        INCH_single_list_0_64[62] = Bvalue_124;
        INCH_single_list_0_64[63] = Bvalue_126;
        INCH_single_list_0_64[64] = Bvalue_128;

        // every 4th value of the 128 divisions
        double[] INCH_single_list_0_32 = new double[33];
        INCH_single_list_0_32[0] = Bvalue_0;
        INCH_single_list_0_32[1] = Bvalue_4;
        INCH_single_list_0_32[2] = Bvalue_8;
        INCH_single_list_0_32[3] = Bvalue_12;
        INCH_single_list_0_32[4] = Bvalue_16;
        INCH_single_list_0_32[5] = Bvalue_20;
        INCH_single_list_0_32[6] = Bvalue_24;
        INCH_single_list_0_32[7] = Bvalue_28;
        INCH_single_list_0_32[8] = Bvalue_32;
        INCH_single_list_0_32[9] = Bvalue_36;
        INCH_single_list_0_32[10] = Bvalue_40;
        INCH_single_list_0_32[11] = Bvalue_44;
        INCH_single_list_0_32[12] = Bvalue_48;
        INCH_single_list_0_32[13] = Bvalue_52;
        INCH_single_list_0_32[14] = Bvalue_56;
        INCH_single_list_0_32[15] = Bvalue_60;
        INCH_single_list_0_32[16] = Bvalue_64;
        INCH_single_list_0_32[17] = Bvalue_68;
        INCH_single_list_0_32[18] = Bvalue_72;
        INCH_single_list_0_32[19] = Bvalue_76;
        INCH_single_list_0_32[20] = Bvalue_80;
        INCH_single_list_0_32[21] = Bvalue_84;
        INCH_single_list_0_32[22] = Bvalue_88;
        INCH_single_list_0_32[23] = Bvalue_92;
        INCH_single_list_0_32[24] = Bvalue_96;
        INCH_single_list_0_32[25] = Bvalue_100;
        INCH_single_list_0_32[26] = Bvalue_104;
        INCH_single_list_0_32[27] = Bvalue_108;
        INCH_single_list_0_32[28] = Bvalue_112;
        INCH_single_list_0_32[29] = Bvalue_116;
        INCH_single_list_0_32[30] = Bvalue_120;
        INCH_single_list_0_32[31] = Bvalue_124;
        INCH_single_list_0_32[32] = Bvalue_128;

        // every 8th value of the 128 divisions
        double[] INCH_single_list_0_16 = new double[17];
        INCH_single_list_0_16[0] = Bvalue_0;
        INCH_single_list_0_16[1] = Bvalue_8;
        INCH_single_list_0_16[2] = Bvalue_16;
        INCH_single_list_0_16[3] = Bvalue_24;
        INCH_single_list_0_16[4] = Bvalue_32;
        INCH_single_list_0_16[5] = Bvalue_40;
        INCH_single_list_0_16[6] = Bvalue_48;
        INCH_single_list_0_16[7] = Bvalue_56;
        INCH_single_list_0_16[8] = Bvalue_64;
        INCH_single_list_0_16[9] = Bvalue_72;
        INCH_single_list_0_16[10] = Bvalue_80;
        INCH_single_list_0_16[11] = Bvalue_88;
        INCH_single_list_0_16[12] = Bvalue_96;
        INCH_single_list_0_16[13] = Bvalue_104;
        INCH_single_list_0_16[14] = Bvalue_112;
        INCH_single_list_0_16[15] = Bvalue_120;
        INCH_single_list_0_16[16] = Bvalue_128;

        // every 16th value of the 128 divisions
        double[] INCH_single_list_0_8 = new double[9];
        INCH_single_list_0_8[0] = Bvalue_0;
        INCH_single_list_0_8[1] = Bvalue_16;
        INCH_single_list_0_8[2] = Bvalue_32;
        INCH_single_list_0_8[3] = Bvalue_48;
        INCH_single_list_0_8[4] = Bvalue_64;
        INCH_single_list_0_8[5] = Bvalue_80;
        INCH_single_list_0_8[6] = Bvalue_96;
        INCH_single_list_0_8[7] = Bvalue_112;
        INCH_single_list_0_8[8] = Bvalue_128;


        // Only the array for the current step is sorted; step 16 uses positions 0, 16, ..., 128,
        // so the extremes come from those nine values, not from all 129. A value outside the five
        // steps leaves smallest and largest as they were.
        if(arrayIncrement==1) {
            Arrays.sort(INCH_single_list_0_128);
            smallest = INCH_single_list_0_128[0];
            largest = INCH_single_list_0_128[128];
        }

        if(arrayIncrement==2) {
            Arrays.sort(INCH_single_list_0_64);
            smallest = INCH_single_list_0_64[0];
            largest = INCH_single_list_0_64[64];
        }

        if(arrayIncrement==4) {
            Arrays.sort(INCH_single_list_0_32);
            smallest = INCH_single_list_0_32[0];
            largest = INCH_single_list_0_32[32];
        }

        if(arrayIncrement==8) {
            Arrays.sort(INCH_single_list_0_16);
            smallest = INCH_single_list_0_16[0];
            largest = INCH_single_list_0_16[16];
        }

        if(arrayIncrement==16) {
            Arrays.sort(INCH_single_list_0_8);
            smallest = INCH_single_list_0_8[0];
            largest = INCH_single_list_0_8[8];
        }

        // Example with shown values from 1.2 to 3.0: edge keeps smallest 1.2 and sets largest to
        // 0, wrap-around keeps largest 3.0 and sets smallest to 0. GenerateOrdinate then measures
        // from the minimum or from the maximum respectively.
        if(LayoutType == 1) {
            largest = 0;
        }
        else
        {
            smallest = 0;
        }
    }
    /**
     * Turns each raw value into a distance from the reference chosen in FindSmallLargest, clamped
     * at zero. Edge, with largest 0, gives |B| - smallest: with smallest 1.2, a value of 2.0 gives
     * 0.8 and 1.2 gives 0. Wrap-around, with smallest 0, gives |largest - B|: with largest 3.0, a
     * value of 2.0 gives 1.0 and 3.0 gives 0. In edge mode, a position outside the shown rows that
     * lies below smallest would give a negative difference, which Math.max turns into 0.
     */
    private void GenerateOrdinate() {

        // All 129 positions are computed even when fewer rows are shown. The reference values
        // come from the increment active at this call, so a change of arrayIncrement runs
        // FindSmallLargest and this again.
        tmpOrdinates_0 = Math.max(0 , Math.abs(largest - Bvalue_0) - smallest);
        tmpOrdinates_1 = Math.max(0 , Math.abs(largest - Bvalue_1) - smallest);
        tmpOrdinates_2 = Math.max(0 , Math.abs(largest - Bvalue_2) - smallest);
        tmpOrdinates_3 = Math.max(0 , Math.abs(largest - Bvalue_3) - smallest);
        tmpOrdinates_4 = Math.max(0 , Math.abs(largest - Bvalue_4) - smallest);
        tmpOrdinates_5 = Math.max(0 , Math.abs(largest - Bvalue_5) - smallest);
        tmpOrdinates_6 = Math.max(0 , Math.abs(largest - Bvalue_6) - smallest);
        tmpOrdinates_7 = Math.max(0 , Math.abs(largest - Bvalue_7) - smallest);
        tmpOrdinates_8 = Math.max(0 , Math.abs(largest - Bvalue_8) - smallest);
        tmpOrdinates_9 = Math.max(0 , Math.abs(largest - Bvalue_9) - smallest);
        tmpOrdinates_10 = Math.max(0 , Math.abs(largest - Bvalue_10) - smallest);
        tmpOrdinates_11 = Math.max(0 , Math.abs(largest - Bvalue_11) - smallest);
        tmpOrdinates_12 = Math.max(0 , Math.abs(largest - Bvalue_12) - smallest);
        tmpOrdinates_13 = Math.max(0 , Math.abs(largest - Bvalue_13) - smallest);
        tmpOrdinates_14 = Math.max(0 , Math.abs(largest - Bvalue_14) - smallest);
        tmpOrdinates_15 = Math.max(0 , Math.abs(largest - Bvalue_15) - smallest);
        tmpOrdinates_16 = Math.max(0 , Math.abs(largest - Bvalue_16) - smallest);
        tmpOrdinates_17 = Math.max(0 , Math.abs(largest - Bvalue_17) - smallest);
        tmpOrdinates_18 = Math.max(0 , Math.abs(largest - Bvalue_18) - smallest);
        tmpOrdinates_19 = Math.max(0 , Math.abs(largest - Bvalue_19) - smallest);
        tmpOrdinates_20 = Math.max(0 , Math.abs(largest - Bvalue_20) - smallest);
        tmpOrdinates_21 = Math.max(0 , Math.abs(largest - Bvalue_21) - smallest);
        tmpOrdinates_22 = Math.max(0 , Math.abs(largest - Bvalue_22) - smallest);
        tmpOrdinates_23 = Math.max(0 , Math.abs(largest - Bvalue_23) - smallest);
        tmpOrdinates_24 = Math.max(0 , Math.abs(largest - Bvalue_24) - smallest);
        tmpOrdinates_25 = Math.max(0 , Math.abs(largest - Bvalue_25) - smallest);
        tmpOrdinates_26 = Math.max(0 , Math.abs(largest - Bvalue_26) - smallest);
        tmpOrdinates_27 = Math.max(0 , Math.abs(largest - Bvalue_27) - smallest);
        tmpOrdinates_28 = Math.max(0 , Math.abs(largest - Bvalue_28) - smallest);
        tmpOrdinates_29 = Math.max(0 , Math.abs(largest - Bvalue_29) - smallest);
        tmpOrdinates_30 = Math.max(0 , Math.abs(largest - Bvalue_30) - smallest);
        tmpOrdinates_31 = Math.max(0 , Math.abs(largest - Bvalue_31) - smallest);
        tmpOrdinates_32 = Math.max(0 , Math.abs(largest - Bvalue_32) - smallest);
        tmpOrdinates_33 = Math.max(0 , Math.abs(largest - Bvalue_33) - smallest);
        tmpOrdinates_34 = Math.max(0 , Math.abs(largest - Bvalue_34) - smallest);
        tmpOrdinates_35 = Math.max(0 , Math.abs(largest - Bvalue_35) - smallest);
        tmpOrdinates_36 = Math.max(0 , Math.abs(largest - Bvalue_36) - smallest);
        tmpOrdinates_37 = Math.max(0 , Math.abs(largest - Bvalue_37) - smallest);
        tmpOrdinates_38 = Math.max(0 , Math.abs(largest - Bvalue_38) - smallest);
        tmpOrdinates_39 = Math.max(0 , Math.abs(largest - Bvalue_39) - smallest);
        tmpOrdinates_40 = Math.max(0 , Math.abs(largest - Bvalue_40) - smallest);
        tmpOrdinates_41 = Math.max(0 , Math.abs(largest - Bvalue_41) - smallest);
        tmpOrdinates_42 = Math.max(0 , Math.abs(largest - Bvalue_42) - smallest);
        tmpOrdinates_43 = Math.max(0 , Math.abs(largest - Bvalue_43) - smallest);
        tmpOrdinates_44 = Math.max(0 , Math.abs(largest - Bvalue_44) - smallest);
        tmpOrdinates_45 = Math.max(0 , Math.abs(largest - Bvalue_45) - smallest);
        tmpOrdinates_46 = Math.max(0 , Math.abs(largest - Bvalue_46) - smallest);
        tmpOrdinates_47 = Math.max(0 , Math.abs(largest - Bvalue_47) - smallest);
        tmpOrdinates_48 = Math.max(0 , Math.abs(largest - Bvalue_48) - smallest);
        tmpOrdinates_49 = Math.max(0 , Math.abs(largest - Bvalue_49) - smallest);
        tmpOrdinates_50 = Math.max(0 , Math.abs(largest - Bvalue_50) - smallest);
        tmpOrdinates_51 = Math.max(0 , Math.abs(largest - Bvalue_51) - smallest);
        tmpOrdinates_52 = Math.max(0 , Math.abs(largest - Bvalue_52) - smallest);
        tmpOrdinates_53 = Math.max(0 , Math.abs(largest - Bvalue_53) - smallest);
        tmpOrdinates_54 = Math.max(0 , Math.abs(largest - Bvalue_54) - smallest);
        tmpOrdinates_55 = Math.max(0 , Math.abs(largest - Bvalue_55) - smallest);
        tmpOrdinates_56 = Math.max(0 , Math.abs(largest - Bvalue_56) - smallest);
        tmpOrdinates_57 = Math.max(0 , Math.abs(largest - Bvalue_57) - smallest);
        tmpOrdinates_58 = Math.max(0 , Math.abs(largest - Bvalue_58) - smallest);
        tmpOrdinates_59 = Math.max(0 , Math.abs(largest - Bvalue_59) - smallest);
        tmpOrdinates_60 = Math.max(0 , Math.abs(largest - Bvalue_60) - smallest);
        tmpOrdinates_61 = Math.max(0 , Math.abs(largest - Bvalue_61) - smallest);
        tmpOrdinates_62 = Math.max(0 , Math.abs(largest - Bvalue_62) - smallest);
        tmpOrdinates_63 = Math.max(0 , Math.abs(largest - Bvalue_63) - smallest);
        tmpOrdinates_64 = Math.max(0 , Math.abs(largest - Bvalue_64) - smallest);
        tmpOrdinates_65 = Math.max(0 , Math.abs(largest - Bvalue_65) - smallest);
        tmpOrdinates_66 = Math.max(0 , Math.abs(largest - Bvalue_66) - smallest);
        tmpOrdinates_67 = Math.max(0 , Math.abs(largest - Bvalue_67) - smallest);
        tmpOrdinates_68 = Math.max(0 , Math.abs(largest - Bvalue_68) - smallest);
        tmpOrdinates_69 = Math.max(0 , Math.abs(largest - Bvalue_69) - smallest);
        tmpOrdinates_70 = Math.max(0 , Math.abs(largest - Bvalue_70) - smallest);
        tmpOrdinates_71 = Math.max(0 , Math.abs(largest - Bvalue_71) - smallest);
        tmpOrdinates_72 = Math.max(0 , Math.abs(largest - Bvalue_72) - smallest);
        tmpOrdinates_73 = Math.max(0 , Math.abs(largest - Bvalue_73) - smallest);
        tmpOrdinates_74 = Math.max(0 , Math.abs(largest - Bvalue_74) - smallest);
        tmpOrdinates_75 = Math.max(0 , Math.abs(largest - Bvalue_75) - smallest);
        tmpOrdinates_76 = Math.max(0 , Math.abs(largest - Bvalue_76) - smallest);
        tmpOrdinates_77 = Math.max(0 , Math.abs(largest - Bvalue_77) - smallest);
        tmpOrdinates_78 = Math.max(0 , Math.abs(largest - Bvalue_78) - smallest);
        tmpOrdinates_79 = Math.max(0 , Math.abs(largest - Bvalue_79) - smallest);
        tmpOrdinates_80 = Math.max(0 , Math.abs(largest - Bvalue_80) - smallest);
        tmpOrdinates_81 = Math.max(0 , Math.abs(largest - Bvalue_81) - smallest);
        tmpOrdinates_82 = Math.max(0 , Math.abs(largest - Bvalue_82) - smallest);
        tmpOrdinates_83 = Math.max(0 , Math.abs(largest - Bvalue_83) - smallest);
        tmpOrdinates_84 = Math.max(0 , Math.abs(largest - Bvalue_84) - smallest);
        tmpOrdinates_85 = Math.max(0 , Math.abs(largest - Bvalue_85) - smallest);
        tmpOrdinates_86 = Math.max(0 , Math.abs(largest - Bvalue_86) - smallest);
        tmpOrdinates_87 = Math.max(0 , Math.abs(largest - Bvalue_87) - smallest);
        tmpOrdinates_88 = Math.max(0 , Math.abs(largest - Bvalue_88) - smallest);
        tmpOrdinates_89 = Math.max(0 , Math.abs(largest - Bvalue_89) - smallest);
        tmpOrdinates_90 = Math.max(0 , Math.abs(largest - Bvalue_90) - smallest);
        tmpOrdinates_91 = Math.max(0 , Math.abs(largest - Bvalue_91) - smallest);
        tmpOrdinates_92 = Math.max(0 , Math.abs(largest - Bvalue_92) - smallest);
        tmpOrdinates_93 = Math.max(0 , Math.abs(largest - Bvalue_93) - smallest);
        tmpOrdinates_94 = Math.max(0 , Math.abs(largest - Bvalue_94) - smallest);
        tmpOrdinates_95 = Math.max(0 , Math.abs(largest - Bvalue_95) - smallest);
        tmpOrdinates_96 = Math.max(0 , Math.abs(largest - Bvalue_96) - smallest);
        tmpOrdinates_97 = Math.max(0 , Math.abs(largest - Bvalue_97) - smallest);
        tmpOrdinates_98 = Math.max(0 , Math.abs(largest - Bvalue_98) - smallest);
        tmpOrdinates_99 = Math.max(0 , Math.abs(largest - Bvalue_99) - smallest);
        tmpOrdinates_100 = Math.max(0 , Math.abs(largest - Bvalue_100) - smallest);
        tmpOrdinates_101 = Math.max(0 , Math.abs(largest - Bvalue_101) - smallest);
        tmpOrdinates_102 = Math.max(0 , Math.abs(largest - Bvalue_102) - smallest);
        tmpOrdinates_103 = Math.max(0 , Math.abs(largest - Bvalue_103) - smallest);
        tmpOrdinates_104 = Math.max(0 , Math.abs(largest - Bvalue_104) - smallest);
        tmpOrdinates_105 = Math.max(0 , Math.abs(largest - Bvalue_105) - smallest);
        tmpOrdinates_106 = Math.max(0 , Math.abs(largest - Bvalue_106) - smallest);
        tmpOrdinates_107 = Math.max(0 , Math.abs(largest - Bvalue_107) - smallest);
        tmpOrdinates_108 = Math.max(0 , Math.abs(largest - Bvalue_108) - smallest);
        tmpOrdinates_109 = Math.max(0 , Math.abs(largest - Bvalue_109) - smallest);
        tmpOrdinates_110 = Math.max(0 , Math.abs(largest - Bvalue_110) - smallest);
        tmpOrdinates_111 = Math.max(0 , Math.abs(largest - Bvalue_111) - smallest);
        tmpOrdinates_112 = Math.max(0 , Math.abs(largest - Bvalue_112) - smallest);
        tmpOrdinates_113 = Math.max(0 , Math.abs(largest - Bvalue_113) - smallest);
        tmpOrdinates_114 = Math.max(0 , Math.abs(largest - Bvalue_114) - smallest);
        tmpOrdinates_115 = Math.max(0 , Math.abs(largest - Bvalue_115) - smallest);
        tmpOrdinates_116 = Math.max(0 , Math.abs(largest - Bvalue_116) - smallest);
        tmpOrdinates_117 = Math.max(0 , Math.abs(largest - Bvalue_117) - smallest);
        tmpOrdinates_118 = Math.max(0 , Math.abs(largest - Bvalue_118) - smallest);
        tmpOrdinates_119 = Math.max(0 , Math.abs(largest - Bvalue_119) - smallest);
        tmpOrdinates_120 = Math.max(0 , Math.abs(largest - Bvalue_120) - smallest);
        tmpOrdinates_121 = Math.max(0 , Math.abs(largest - Bvalue_121) - smallest);
        tmpOrdinates_122 = Math.max(0 , Math.abs(largest - Bvalue_122) - smallest);
        tmpOrdinates_123 = Math.max(0 , Math.abs(largest - Bvalue_123) - smallest);
        tmpOrdinates_124 = Math.max(0 , Math.abs(largest - Bvalue_124) - smallest);
        tmpOrdinates_125 = Math.max(0 , Math.abs(largest - Bvalue_125) - smallest);
        tmpOrdinates_126 = Math.max(0 , Math.abs(largest - Bvalue_126) - smallest);
        tmpOrdinates_127 = Math.max(0 , Math.abs(largest - Bvalue_127) - smallest);
        tmpOrdinates_128 = Math.max(0 , Math.abs(largest - Bvalue_128) - smallest);

    }
    /**
     * Builds one list row per shown position, stepping by arrayIncrement, each with a title, a
     * rounded text and a four-decimal value converted for the chosen format. It only reads fields,
     * so a format change can redraw without recomputing anything.
     */
    private void showOrdinatesArray()
    {
        // Index k holds tmpOrdinates_k, so the loop below can step through positions by index.
        double[] measurementList = new double[129];
        measurementList[0] = tmpOrdinates_0;
        measurementList[1] = tmpOrdinates_1;
        measurementList[2] = tmpOrdinates_2;
        measurementList[3] = tmpOrdinates_3;
        measurementList[4] = tmpOrdinates_4;
        measurementList[5] = tmpOrdinates_5;
        measurementList[6] = tmpOrdinates_6;
        measurementList[7] = tmpOrdinates_7;
        measurementList[8] = tmpOrdinates_8;
        measurementList[9] = tmpOrdinates_9;
        measurementList[10] = tmpOrdinates_10;
        measurementList[11] = tmpOrdinates_11;
        measurementList[12] = tmpOrdinates_12;
        measurementList[13] = tmpOrdinates_13;
        measurementList[14] = tmpOrdinates_14;
        measurementList[15] = tmpOrdinates_15;
        measurementList[16] = tmpOrdinates_16;
        measurementList[17] = tmpOrdinates_17;
        measurementList[18] = tmpOrdinates_18;
        measurementList[19] = tmpOrdinates_19;
        measurementList[20] = tmpOrdinates_20;
        measurementList[21] = tmpOrdinates_21;
        measurementList[22] = tmpOrdinates_22;
        measurementList[23] = tmpOrdinates_23;
        measurementList[24] = tmpOrdinates_24;
        measurementList[25] = tmpOrdinates_25;
        measurementList[26] = tmpOrdinates_26;
        measurementList[27] = tmpOrdinates_27;
        measurementList[28] = tmpOrdinates_28;
        measurementList[29] = tmpOrdinates_29;
        measurementList[30] = tmpOrdinates_30;
        measurementList[31] = tmpOrdinates_31;
        measurementList[32] = tmpOrdinates_32;
        measurementList[33] = tmpOrdinates_33;
        measurementList[34] = tmpOrdinates_34;
        measurementList[35] = tmpOrdinates_35;
        measurementList[36] = tmpOrdinates_36;
        measurementList[37] = tmpOrdinates_37;
        measurementList[38] = tmpOrdinates_38;
        measurementList[39] = tmpOrdinates_39;
        measurementList[40] = tmpOrdinates_40;
        measurementList[41] = tmpOrdinates_41;
        measurementList[42] = tmpOrdinates_42;
        measurementList[43] = tmpOrdinates_43;
        measurementList[44] = tmpOrdinates_44;
        measurementList[45] = tmpOrdinates_45;
        measurementList[46] = tmpOrdinates_46;
        measurementList[47] = tmpOrdinates_47;
        measurementList[48] = tmpOrdinates_48;
        measurementList[49] = tmpOrdinates_49;
        measurementList[50] = tmpOrdinates_50;
        measurementList[51] = tmpOrdinates_51;
        measurementList[52] = tmpOrdinates_52;
        measurementList[53] = tmpOrdinates_53;
        measurementList[54] = tmpOrdinates_54;
        measurementList[55] = tmpOrdinates_55;
        measurementList[56] = tmpOrdinates_56;
        measurementList[57] = tmpOrdinates_57;
        measurementList[58] = tmpOrdinates_58;
        measurementList[59] = tmpOrdinates_59;
        measurementList[60] = tmpOrdinates_60;
        measurementList[61] = tmpOrdinates_61;
        measurementList[62] = tmpOrdinates_62;
        measurementList[63] = tmpOrdinates_63;
        measurementList[64] = tmpOrdinates_64;
        measurementList[65] = tmpOrdinates_65;
        measurementList[66] = tmpOrdinates_66;
        measurementList[67] = tmpOrdinates_67;
        measurementList[68] = tmpOrdinates_68;
        measurementList[69] = tmpOrdinates_69;
        measurementList[70] = tmpOrdinates_70;
        measurementList[71] = tmpOrdinates_71;
        measurementList[72] = tmpOrdinates_72;
        measurementList[73] = tmpOrdinates_73;
        measurementList[74] = tmpOrdinates_74;
        measurementList[75] = tmpOrdinates_75;
        measurementList[76] = tmpOrdinates_76;
        measurementList[77] = tmpOrdinates_77;
        measurementList[78] = tmpOrdinates_78;
        measurementList[79] = tmpOrdinates_79;
        measurementList[80] = tmpOrdinates_80;
        measurementList[81] = tmpOrdinates_81;
        measurementList[82] = tmpOrdinates_82;
        measurementList[83] = tmpOrdinates_83;
        measurementList[84] = tmpOrdinates_84;
        measurementList[85] = tmpOrdinates_85;
        measurementList[86] = tmpOrdinates_86;
        measurementList[87] = tmpOrdinates_87;
        measurementList[88] = tmpOrdinates_88;
        measurementList[89] = tmpOrdinates_89;
        measurementList[90] = tmpOrdinates_90;
        measurementList[91] = tmpOrdinates_91;
        measurementList[92] = tmpOrdinates_92;
        measurementList[93] = tmpOrdinates_93;
        measurementList[94] = tmpOrdinates_94;
        measurementList[95] = tmpOrdinates_95;
        measurementList[96] = tmpOrdinates_96;
        measurementList[97] = tmpOrdinates_97;
        measurementList[98] = tmpOrdinates_98;
        measurementList[99] = tmpOrdinates_99;
        measurementList[100] = tmpOrdinates_100;
        measurementList[101] = tmpOrdinates_101;
        measurementList[102] = tmpOrdinates_102;
        measurementList[103] = tmpOrdinates_103;
        measurementList[104] = tmpOrdinates_104;
        measurementList[105] = tmpOrdinates_105;
        measurementList[106] = tmpOrdinates_106;
        measurementList[107] = tmpOrdinates_107;
        measurementList[108] = tmpOrdinates_108;
        measurementList[109] = tmpOrdinates_109;
        measurementList[110] = tmpOrdinates_110;
        measurementList[111] = tmpOrdinates_111;
        measurementList[112] = tmpOrdinates_112;
        measurementList[113] = tmpOrdinates_113;
        measurementList[114] = tmpOrdinates_114;
        measurementList[115] = tmpOrdinates_115;
        measurementList[116] = tmpOrdinates_116;
        measurementList[117] = tmpOrdinates_117;
        measurementList[118] = tmpOrdinates_118;
        measurementList[119] = tmpOrdinates_119;
        measurementList[120] = tmpOrdinates_120;
        measurementList[121] = tmpOrdinates_121;
        measurementList[122] = tmpOrdinates_122;
        measurementList[123] = tmpOrdinates_123;
        measurementList[124] = tmpOrdinates_124;
        measurementList[125] = tmpOrdinates_125;
        measurementList[126] = tmpOrdinates_126;
        measurementList[127] = tmpOrdinates_127;
        measurementList[128] = tmpOrdinates_128;

        // Keys map in order to the three text views of each row layout.
        String[] from = {"rowid", "col_1", "col_2"};

        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // With step 16 the loop visits 0, 16, ..., 128, giving nine rows. The title array is
        // indexed by that position i, not by the row count.
        for (int i = 0; i < 129; i += arrayIncrement) {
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
            // Imperial values are treated as inches and metric values as millimetres: imperial
            // shown as cm or mm is multiplied by 25.4, metric shown as feet or inch is divided by
            // it. Example: 1.5 imperial shown as mm gives 38.1, and the second column reads
            // 38.1000.
            if (UnitsUsed.equals("imperial")&& (FormatUsed.equals("cm")||FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(measurementList[i] *25.4));
                }
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(measurementList[i] *25.4));
                }
                map.put("col_2", "" +  df4.format(measurementList[i] *25.4));
            }
            else if (UnitsUsed.equals("metric")&& (FormatUsed.equals("feet")||FormatUsed.equals("inch"))) {
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(measurementList[i] /25.4));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(measurementList[i] /25.4));
                }
                map.put("col_2", "" +  df4.format(measurementList[i] /25.4));
            }
            else{
                // Same-system formats pass the value unchanged to the ConvertUnit formatter for
                // the chosen format.
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(measurementList[i]));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(measurementList[i]));
                }
                if (FormatUsed.equals("inch")) {
                    map.put("col_1", "" + conv.getInchString(measurementList[i]));
                }
                if (FormatUsed.equals("feet")) {
                    map.put("col_1", "" + conv.getFeetString(measurementList[i]));
                }
                map.put("col_2", "" +  df4.format(measurementList[i]));
            }
            fillMaps.add(map);
        }

        // Even rows get the lighter grey (247) and odd rows the darker (239); a new adapter
        // replaces the old one on every redraw.
        adapterOrdinates = new SimpleAdapter(this, fillMaps, R.layout.support1_list_3columns, from, to) {
            @Override
            public View getView(int position, View view, ViewGroup parent)
            {
                View vw = super.getView(position, view, parent);
                if(position % 2 == 0){
                    vw.setBackgroundColor(Color.rgb(247, 247, 247));
                }else{
                    vw.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return vw;
            }
        };
        lvOrdinates.setAdapter(adapterOrdinates);
    }

    /**
     * Builds the line-spacing list: the support circumference SupportOD·π is split into
     * 128/arrayIncrement equal arcs and each row holds the running total. Example: SupportOD 4.5
     * with step 8 gives 16 divisions of 4.5π/16 ≈ 0.8836, rows 0 to 16, the last ≈ 14.1372. It
     * uses SupportOD and the step only, not the reply. Without a result every row is 0 and the
     * title stays plain.
     */
    private void resultsSpacingArray() {
        // Reset first so the title drops the spacing text after a clear or a failed request.
        tvSpacingOutputTitle.setText("Line Spacing & Running Length");
        if (CalculationWorked) {
            // This first division is converted for the title only; the list below recomputes it
            // unconverted and converts each row on its own.
            double mainSpacingValue = 0;
            if (arrayIncrement == 1) {
                mainSpacingValue = (SupportOD * Math.PI / 128);
            }
            if (arrayIncrement == 2) {
                mainSpacingValue = (SupportOD * Math.PI / 64);
            }
            if (arrayIncrement == 4) {
                mainSpacingValue = (SupportOD * Math.PI / 32);
            }
            if (arrayIncrement == 8) {
                mainSpacingValue = (SupportOD * Math.PI / 16);
            }
            if (arrayIncrement == 16) {
                mainSpacingValue = (SupportOD * Math.PI / 8);
            }
            // Same cross-system rule as the ordinate list: imperial shown in metric formats is
            // multiplied by 25.4, metric shown in imperial formats is divided by 25.4.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                mainSpacingValue = mainSpacingValue * 25.4;
            }
            if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
                mainSpacingValue = mainSpacingValue / 25.4;
            }
            // Stays empty if FormatUsed matches none of the four formats.
            String originalGirth = "";
            if (FormatUsed.equals("mm")) {
                originalGirth = conv.getMmString(mainSpacingValue);
            }
            if (FormatUsed.equals("cm")) {
                originalGirth = conv.getCmString(mainSpacingValue);
            }
            if (FormatUsed.equals("inch")) {
                originalGirth = conv.getInchString(mainSpacingValue);
            }
            if (FormatUsed.equals("feet")) {
                originalGirth = conv.getFeetString(mainSpacingValue);
            }
            String tmpOriGirth = "Line Spacing : "+originalGirth + " & Running Length";
            tvSpacingOutputTitle.setText(tmpOriGirth);
        }

        // Rows = 128/step + 1, so the last row lands on the full circumference.
        int size = 129;
        if (arrayIncrement==16){
            size=9;
        }
        if (arrayIncrement==8){
            size=17;
        }
        if (arrayIncrement==4){
            size=33;
        }
        if (arrayIncrement==2){
            size=65;
        }
        if (arrayIncrement==1){
            size=129;
        }
        // A new array on each call, sized for the current step, so no rows from an earlier step
        // remain.
        arrayLineSpacing = new double[size];

        // Recomputed here in the stored unit; each row is converted when printed.
        double mainSpacingValue = 0;
        if (arrayIncrement == 1) {
            mainSpacingValue = (SupportOD * Math.PI / 128);
        }
        if (arrayIncrement == 2) {
            mainSpacingValue = (SupportOD * Math.PI / 64);
        }
        if (arrayIncrement == 4) {
            mainSpacingValue = (SupportOD * Math.PI / 32);
        }
        if (arrayIncrement == 8) {
            mainSpacingValue = (SupportOD * Math.PI / 16);
        }
        if (arrayIncrement == 16) {
            mainSpacingValue = (SupportOD * Math.PI / 8);
        }
        // Row 0 is always 0. Without a result the remaining rows keep Java's default 0.
        arrayLineSpacing[0] = 0;
        if (CalculationWorked) {
            arrayLineSpacing[1] = mainSpacingValue;
            // Each row adds one division to the previous; the last entry is set after the loop
            // with the same step, so row k holds k divisions.
            for (int i = 2; i < arrayLineSpacing.length - 1; i++) {
                arrayLineSpacing[i] = arrayLineSpacing[i - 1] + mainSpacingValue;
            }
            // For step 16 this is row 8: 8 × SupportOD·π/8, the whole circumference.
            arrayLineSpacing[arrayLineSpacing.length - 1] = (arrayLineSpacing[arrayLineSpacing.length - 2]) + mainSpacingValue;
        }

        String[] from = {"rowid", "col_1", "col_2"};
        int[] to = {R.id.indexValue, R.id.roundedValue, R.id.actualValue};
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < arrayLineSpacing.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            // Row labels are plain indices followed by a colon, unlike the titled ordinate rows.
            map.put("rowid", i + ":");
            // Same cross-system conversion as the ordinate list, with col_2 as the four-decimal
            // converted value.
            if (UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm"))) {
                if (FormatUsed.equals("mm")) {
                    map.put("col_1", "" + conv.getMmString(arrayLineSpacing[i] * 25.4));
                }
                if (FormatUsed.equals("cm")) {
                    map.put("col_1", "" + conv.getCmString(arrayLineSpacing[i] * 25.4));
                }
                map.put("col_2", "" + df4.format(arrayLineSpacing[i] * 25.4));
            }
            else if (UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch"))) {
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

        // Uses a different row layout from the ordinate list, but the same three ids and the same
        // alternating row colours.
        adapterLineSpacing= new SimpleAdapter(context, fillMaps, R.layout.miter_results_list_3columns, from, to) {
            @Override
            public View getView(int position, View view, ViewGroup parent)
            {
                View vw = super.getView(position, view, parent);
                if(position % 2 == 0){ vw.setBackgroundColor(Color.rgb(247, 247, 247)); }
                else{vw.setBackgroundColor(Color.rgb(239, 239, 239));}
                return vw;
            }
        };
        lvLineSpacing.setAdapter(adapterLineSpacing);

    }
    /**
     * Returns the screen to an empty state: empties every input, clears CalculationWorked, resets
     * field backgrounds, zeroes the dimensions and all raw and ordinate values, then redraws both
     * lists, which now show zeros. Selection strings, step and layout are kept. useWithAValue,
     * UseWithAnsA, OffsetD and OffsetAngleAB are not touched here; GetInputData recomputes them
     * before each request.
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

        // Emptying the offset and J fields means a later calculation reads them as 0 unless the
        // user types again.
        InputOffsetCOP.setText("");
        InputOffsetJ.setText("");
        InputAngleAB.setText("");
        InputOffsetD.setText("");

        // Must come before the redraws below, because resultsSpacingArray checks this flag to
        // choose between spacing values and zeros.
        CalculationWorked = false;
        InputFittingOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputFittingRadius.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputSupportOD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputWallThickness.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetCOP.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetJ.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputAngleAB.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        InputOffsetD.setBackgroundResource(R.drawable.viega_shape_edittext_roundcorners);
        // These dimensions are also rewritten by GetInputData, so zeroing them matters only for
        // what the redraws read before the next calculation.
        FittingOD=0;
        FittingRadius=0;
        SupportOD=0;
        SupportID=0;
        WallThickness =0;
        OffsetJ=0;

        // Reference values are zeroed along with the raw values; the ordinate fields are zeroed
        // directly below, so no recomputation is needed before the redraw.
        smallest=0;
        largest=0;
        Bvalue_0=0;
        Bvalue_1=0;
        Bvalue_2=0;
        Bvalue_3=0;
        Bvalue_4=0;
        Bvalue_5=0;
        Bvalue_6=0;
        Bvalue_7=0;
        Bvalue_8=0;
        Bvalue_9=0;
        Bvalue_10=0;
        Bvalue_11=0;
        Bvalue_12=0;
        Bvalue_13=0;
        Bvalue_14=0;
        Bvalue_15=0;
        Bvalue_16=0;
        Bvalue_17=0;
        Bvalue_18=0;
        Bvalue_19=0;
        Bvalue_20=0;
        Bvalue_21=0;
        Bvalue_22=0;
        Bvalue_23=0;
        Bvalue_24=0;
        Bvalue_25=0;
        Bvalue_26=0;
        Bvalue_27=0;
        Bvalue_28=0;
        Bvalue_29=0;
        Bvalue_30=0;
        Bvalue_31=0;
        Bvalue_32=0;
        Bvalue_33=0;
        Bvalue_34=0;
        Bvalue_35=0;
        Bvalue_36=0;
        Bvalue_37=0;
        Bvalue_38=0;
        Bvalue_39=0;
        Bvalue_40=0;
        Bvalue_41=0;
        Bvalue_42=0;
        Bvalue_43=0;
        Bvalue_44=0;
        Bvalue_45=0;
        Bvalue_46=0;
        Bvalue_47=0;
        Bvalue_48=0;
        Bvalue_49=0;
        Bvalue_50=0;
        Bvalue_51=0;
        Bvalue_52=0;
        Bvalue_53=0;
        Bvalue_54=0;
        Bvalue_55=0;
        Bvalue_56=0;
        Bvalue_57=0;
        Bvalue_58=0;
        Bvalue_59=0;
        Bvalue_60=0;
        Bvalue_61=0;
        Bvalue_62=0;
        Bvalue_63=0;
        Bvalue_64=0;
        Bvalue_65=0;
        Bvalue_66=0;
        Bvalue_67=0;
        Bvalue_68=0;
        Bvalue_69=0;
        Bvalue_70=0;
        Bvalue_71=0;
        Bvalue_72=0;
        Bvalue_73=0;
        Bvalue_74=0;
        Bvalue_75=0;
        Bvalue_76=0;
        Bvalue_77=0;
        Bvalue_78=0;
        Bvalue_79=0;
        Bvalue_80=0;
        Bvalue_81=0;
        Bvalue_82=0;
        Bvalue_83=0;
        Bvalue_84=0;
        Bvalue_85=0;
        Bvalue_86=0;
        Bvalue_87=0;
        Bvalue_88=0;
        Bvalue_89=0;
        Bvalue_90=0;
        Bvalue_91=0;
        Bvalue_92=0;
        Bvalue_93=0;
        Bvalue_94=0;
        Bvalue_95=0;
        Bvalue_96=0;
        Bvalue_97=0;
        Bvalue_98=0;
        Bvalue_99=0;
        Bvalue_100=0;
        Bvalue_101=0;
        Bvalue_102=0;
        Bvalue_103=0;
        Bvalue_104=0;
        Bvalue_105=0;
        Bvalue_106=0;
        Bvalue_107=0;
        Bvalue_108=0;
        Bvalue_109=0;
        Bvalue_110=0;
        Bvalue_111=0;
        Bvalue_112=0;
        Bvalue_113=0;
        Bvalue_114=0;
        Bvalue_115=0;
        Bvalue_116=0;
        Bvalue_117=0;
        Bvalue_118=0;
        Bvalue_119=0;
        Bvalue_120=0;
        Bvalue_121=0;
        Bvalue_122=0;
        Bvalue_123=0;
        Bvalue_124=0;
        Bvalue_125=0;
        Bvalue_126=0;
        Bvalue_127=0;
        Bvalue_128=0;
        tmpOrdinates_0=0;
        tmpOrdinates_1=0;
        tmpOrdinates_2=0;
        tmpOrdinates_3=0;
        tmpOrdinates_4=0;
        tmpOrdinates_5=0;
        tmpOrdinates_6=0;
        tmpOrdinates_7=0;
        tmpOrdinates_8=0;
        tmpOrdinates_9=0;
        tmpOrdinates_10=0;
        tmpOrdinates_11=0;
        tmpOrdinates_12=0;
        tmpOrdinates_13=0;
        tmpOrdinates_14=0;
        tmpOrdinates_15=0;
        tmpOrdinates_16=0;
        tmpOrdinates_17=0;
        tmpOrdinates_18=0;
        tmpOrdinates_19=0;
        tmpOrdinates_20=0;
        tmpOrdinates_21=0;
        tmpOrdinates_22=0;
        tmpOrdinates_23=0;
        tmpOrdinates_24=0;
        tmpOrdinates_25=0;
        tmpOrdinates_26=0;
        tmpOrdinates_27=0;
        tmpOrdinates_28=0;
        tmpOrdinates_29=0;
        tmpOrdinates_30=0;
        tmpOrdinates_31=0;
        tmpOrdinates_32=0;
        tmpOrdinates_33=0;
        tmpOrdinates_34=0;
        tmpOrdinates_35=0;
        tmpOrdinates_36=0;
        tmpOrdinates_37=0;
        tmpOrdinates_38=0;
        tmpOrdinates_39=0;
        tmpOrdinates_40=0;
        tmpOrdinates_41=0;
        tmpOrdinates_42=0;
        tmpOrdinates_43=0;
        tmpOrdinates_44=0;
        tmpOrdinates_45=0;
        tmpOrdinates_46=0;
        tmpOrdinates_47=0;
        tmpOrdinates_48=0;
        tmpOrdinates_49=0;
        tmpOrdinates_50=0;
        tmpOrdinates_51=0;
        tmpOrdinates_52=0;
        tmpOrdinates_53=0;
        tmpOrdinates_54=0;
        tmpOrdinates_55=0;
        tmpOrdinates_56=0;
        tmpOrdinates_57=0;
        tmpOrdinates_58=0;
        tmpOrdinates_59=0;
        tmpOrdinates_60=0;
        tmpOrdinates_61=0;
        tmpOrdinates_62=0;
        tmpOrdinates_63=0;
        tmpOrdinates_64=0;
        tmpOrdinates_65=0;
        tmpOrdinates_66=0;
        tmpOrdinates_67=0;
        tmpOrdinates_68=0;
        tmpOrdinates_69=0;
        tmpOrdinates_70=0;
        tmpOrdinates_71=0;
        tmpOrdinates_72=0;
        tmpOrdinates_73=0;
        tmpOrdinates_74=0;
        tmpOrdinates_75=0;
        tmpOrdinates_76=0;
        tmpOrdinates_77=0;
        tmpOrdinates_78=0;
        tmpOrdinates_79=0;
        tmpOrdinates_80=0;
        tmpOrdinates_81=0;
        tmpOrdinates_82=0;
        tmpOrdinates_83=0;
        tmpOrdinates_84=0;
        tmpOrdinates_85=0;
        tmpOrdinates_86=0;
        tmpOrdinates_87=0;
        tmpOrdinates_88=0;
        tmpOrdinates_89=0;
        tmpOrdinates_90=0;
        tmpOrdinates_91=0;
        tmpOrdinates_92=0;
        tmpOrdinates_93=0;
        tmpOrdinates_94=0;
        tmpOrdinates_95=0;
        tmpOrdinates_96=0;
        tmpOrdinates_97=0;
        tmpOrdinates_98=0;
        tmpOrdinates_99=0;
        tmpOrdinates_100=0;
        tmpOrdinates_101=0;
        tmpOrdinates_102=0;
        tmpOrdinates_103=0;
        tmpOrdinates_104=0;
        tmpOrdinates_105=0;
        tmpOrdinates_106=0;
        tmpOrdinates_107=0;
        tmpOrdinates_108=0;
        tmpOrdinates_109=0;
        tmpOrdinates_110=0;
        tmpOrdinates_111=0;
        tmpOrdinates_112=0;
        tmpOrdinates_113=0;
        tmpOrdinates_114=0;
        tmpOrdinates_115=0;
        tmpOrdinates_116=0;
        tmpOrdinates_117=0;
        tmpOrdinates_118=0;
        tmpOrdinates_119=0;
        tmpOrdinates_120=0;
        tmpOrdinates_121=0;
        tmpOrdinates_122=0;
        tmpOrdinates_123=0;
        tmpOrdinates_124=0;
        tmpOrdinates_125=0;
        tmpOrdinates_126=0;
        tmpOrdinates_127=0;
        tmpOrdinates_128=0;
        // Redraws with every ordinate at 0 and, since CalculationWorked is now false, a spacing
        // list of zeros under the plain title.
        showOrdinatesArray();
        resultsSpacingArray();

    }

    /**
     * Inflates the icon menu and returns true so it is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        // When the menu is the AppCompat MenuBuilder, item icons are also shown in the overflow
        // list.
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Each recognised item opens a share sheet or an outside page through a new SharingOption.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id= item.getItemId();
        if (id == R.id.action_share) {
            new SharingOption().showSharingOption(this);
        } else if (id == R.id.iconGoogleplay) {
            new SharingOption().openAppGooglePlay(this);
        } else if (id == R.id.iconFacebook) {
            new SharingOption().openFacebookPage(this);
        } else if (id == R.id.iconLinkedin) {
            new SharingOption().openLinkedIn(SupportCOPSide.this);
        } else if (id == R.id.iconYoutube) {
            new SharingOption().openYouTube(SupportCOPSide.this);
        } else if (id == R.id.iconTwitter) {
            new SharingOption().openTwitter(SupportCOPSide.this);
        } else if (id == R.id.iconWeb) {
            new SharingOption().openWebsite(SupportCOPSide.this);
        }

        // Returns false in every case, handled items included.
        return false;
    }

    /**
     * Back steps one tab to the left, which the tab listener animates with the left-entry slide;
     * on the first tab it closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (tabPosition > 0)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(tabPosition-1);
            tab.select();

        }
        else {
            // On the Input tab there is no earlier page, so back leaves the screen.
            finish();
        }
    }
    /**
     * Re-reads the stored count on every resume, so a count changed in preferences while the
     * activity was paused is used on the next calculation.
     */
    @Override
    public void onResume() {
        super.onResume();
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

    }


    /**
     * Spinner adapter over the chart names that builds plain black text views: centred with an
     * arrow for the closed spinner, vertically centred rows for the open list. Item ids equal
     * positions.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        /**
         * The list passed from onCreate, holding the chart names in spinner order.
         */
        private ArrayList<String> asr;
        private final Context activity;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        /**
         * Positions double as ids, since the names carry no other key.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows of the open list: padded black text, vertically centred.
         */
        @Override
        public View getDropDownView(int position, View view,
                                    ViewGroup viewgroup) {
            // A fresh text view is made on each call; the recycled view argument is not used.
            TextView txt = new TextView(SupportCOPSide.this);

            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner view, showing the selected name centred.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(SupportCOPSide.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The arrow drawable sits in the end (right) compound position, after the text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }
    }
    /**
     * Resets all five division buttons, then highlights the one for arrayIncrement (16 for 8, 8
     * for 16, 4 for 32, 2 for 64, 1 for 128). The ordinate and spacing lists are redrawn with the
     * new step, after a calculation with the reference values recomputed for it.
     */
    private void setOrdinateButtonColors()
    {
        // All five are first reset to the unselected look, so exactly one stays highlighted for
        // the five valid steps.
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

        // The button label is the division count, the field the reverse step: 8 divisions means
        // every 16th position.
        if (arrayIncrement==16)  {
            SelectOrdinate8.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate8.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

        }
        else if (arrayIncrement==8)  {
            SelectOrdinate16.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate16.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement==4)  {
            SelectOrdinate32.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate32.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement==2)  {
            SelectOrdinate64.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate64.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else if (arrayIncrement==1)  {
            SelectOrdinate128.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOrdinate128.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

        if (CalculationWorked) {
            FindSmallLargest();
            GenerateOrdinate();
        }
        showOrdinatesArray();
        resultsSpacingArray();
        // With a result, the Ordinates tab is selected so the redrawn list is visible; from the
        // clear button the flag is already false, so the tab stays.
        if (CalculationWorked)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            tab.select();
        }
    }


    /**
     * Highlights the button for FormatUsed and redraws the ordinate and spacing lists when a
     * result exists.
     */
    private void setFeetInchCmMmButtons() {

        // All four are reset to the plain colour before one is marked; this helper colours
        // backgrounds rather than swapping drawables.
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
        if (CalculationWorked) {
            showOrdinatesArray();
            resultsSpacingArray();
        }
    }
    /**
     * Highlights the chosen unit system, resets FormatUsed to that system's own format (inch or
     * mm) and retitles the chart columns, then lets setFeetInchCmMmButtons highlight the format
     * and redraw any result. onClick reloads the chart table in the new system right after.
     */
    private void setImperialMetricButtons() {

        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
            // Switching systems always resets the format, so a prior cross-system format such as
            // imperial shown in mm is dropped.
            FormatUsed = "inch";
            TitleActualOrdinates.setText(getString(R.string.txtActualColumnTextChange,"inch"));
            // Imperial labels columns 2 to 5 OD, ID, WALL and WT/FT; metric labels them DN, OD, ID
            // and WALL. Column 1 keeps its layout text.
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

        setFeetInchCmMmButtons();
    }
    /**
     * The header image follows the layout: edge uses the "layoutedge1" asset and wrap-around uses
     * "layout1". The former is also the image loaded in onCreate.
     */
    private void setLayoutWrapAroundEdgeButtons() {
        // Both are reset first so only the chosen layout is highlighted; any LayoutType other than
        // 1 counts as wrap-around here and in FindSmallLargest.
        EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));
        WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButton));

        if (LayoutType == 1){
            EdgeOfPipe.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layoutedge1.png");
        }
        else{
            WrapAround.setBackgroundColor(ContextCompat.getColor(this, R.color.colorButtonSelected));
            wvOrdinateImage.loadUrl("file:///android_asset/support/support_ordinate_layout1.png");
        }
    }
    /**
     * Highlights dummy leg for "1" and trunnion for any other value, and reloads the configuration
     * image from the current side and shift strings.
     */
    private void setDummylegTrunnion() {
        SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // The asset name is built from SupportTypeLeftRight, OffsetShiftCenterLine and
        // OffsetShiftSideOfPipe only.
        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine+"_"+OffsetShiftSideOfPipe+".png");


        if (DummyORTrunnion.equals("1")) {
            SelectDummy.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectDummy.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else {
            SelectTrunnion.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectTrunnion.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }
    /**
     * Highlights the side-shift choice and reloads the image. "none" hides the J input and empties
     * it, since GetInputData reads the J field whether it is visible or not; "plus" shows it.
     */
    private void setNonePlusButtons() {

        SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSidePlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetSideNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine+"_"+OffsetShiftSideOfPipe+".png");

        if (OffsetShiftSideOfPipe.equals("none")) {
            SelectOffsetSideNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSideNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // Emptying J here makes a hidden J read as 0, which gives UseWithAnsA without the J
            // term.
            LayoutOffsetJ.setVisibility(View.GONE);
            InputOffsetJ.setText("");
        }

        if (OffsetShiftSideOfPipe.equals("plus")) {
            SelectOffsetSidePlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSidePlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetJ.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Highlights left or right and reloads the image; the choice also decides Calc_ansA_RightLeft
     * in GetInputData.
     */
    private void setSideLeftRightBottons() {
        SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetSideLeft.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetSideRight.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));

        // A left support with no shifts loads support_sidecustom_left_none_none.png.
        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine+"_"+OffsetShiftSideOfPipe+".png");

        if (SupportTypeLeftRight.equals("left")) {
            SelectOffsetSideLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSideLeft.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        else {
            SelectOffsetSideRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetSideRight.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
    }
    /**
     * Highlights the centre-line shift and shows the F/G/H block for minus or plus. With "none" it
     * hides the block and empties the offset text. For G and H the hint text follows the direction
     * here; onClick then calls setCenterlineFGHButtons, which sets the hint text again.
     */
    private void setMinusNonePlusButtons() {

        SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        // After choosing minus with a right support and no side shift this loads
        // support_sidecustom_right_minus_none.png.
        wvInputImage.loadUrl("file:///android_asset/support/support_sidecustom_" + SupportTypeLeftRight + "_" + OffsetShiftCenterLine+"_"+OffsetShiftSideOfPipe+".png");

        if (OffsetShiftCenterLine.equals("minus")) {
            SelectOffsetMinus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetMinus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            if (ButtonSelectedFGH.equals("2")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus)); }
            if (ButtonSelectedFGH.equals("3")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus)); }

        }
        // Emptying the offset here pairs with GetInputData, which ignores the field under "none"
        // anyway.
        if (OffsetShiftCenterLine.equals("none")) {
            SelectOffsetNone.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetNone.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.GONE);
            InputOffsetCOP.setText("");
        }
        if (OffsetShiftCenterLine.equals("plus")) {
            SelectOffsetPlus.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectOffsetPlus.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            LayoutOffsetsFG.setVisibility(View.VISIBLE);
            if (ButtonSelectedFGH.equals("2")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus)); }
            if (ButtonSelectedFGH.equals("3")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus)); }

        }
    }
    /**
     * Highlights F, G or H and sets the offset field's hint and the explanatory text. F has a
     * single text; G and H take the minus or plus variant, and with no shift their text is left as
     * it was.
     */
    private void setCenterlineFGHButtons() {
        // Both views are looked up again by the same ids already bound in onCreate.
        InputOffsetCOP = findViewById(R.id.inputOffsetCOP);
        BtnCenterlineHintText= findViewById(R.id.btnCenterlineHintText);

        BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorViegaC6));
        // All three were reset above, so only the chosen button ends up highlighted.
        if (ButtonSelectedFGH.equals("1")) {
            BtnCenterLineF.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineF.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintF));
            InputOffsetCOP.setHint(R.string.titleEnterOffsetF);
        }
        if (ButtonSelectedFGH.equals("2")){
            BtnCenterLineG.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineG.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // No branch for "none": the block is hidden then, so the previous text stays.
            if (OffsetShiftCenterLine.equals("minus")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGMinus)); }
            if (OffsetShiftCenterLine.equals("plus")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintGPlus)); }
            InputOffsetCOP.setHint(R.string.titleEnterOffsetG);
        }
        if (ButtonSelectedFGH.equals("3")){
            BtnCenterLineH.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            BtnCenterLineH.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            if (OffsetShiftCenterLine.equals("minus")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHMinus)); }
            if (OffsetShiftCenterLine.equals("plus")) { BtnCenterlineHintText.setText(getString(R.string.txtSupportCOPCenterlineHintHPlus)); }
            InputOffsetCOP.setHint(R.string.titleEnterOffsetH);
        }
    }
    /**
     * Loads the chart table for the selected schedule in the current unit system and rebuilds the
     * chart list. A name with no branch leaves chartArrays unchanged; every spinner name has a
     * branch in both systems.
     */
    private void setChartDataArray() {
        if (UnitsUsed.equals("imperial")) {
            // clone() copies only the outer array; the row arrays stay shared with
            // FullChartListArrays.
            if (setChartArray.equals("5")) { chartArrays =  FullChartListArrays.dataChart5.clone(); }
            if (setChartArray.equals("5S")) { chartArrays =  FullChartListArrays.dataChart5s.clone(); }
            if (setChartArray.equals("10")) { chartArrays =  FullChartListArrays.dataChart10.clone(); }
            if (setChartArray.equals("10S")) { chartArrays =  FullChartListArrays.dataChart10s.clone(); }
            if (setChartArray.equals("20")) { chartArrays =  FullChartListArrays.dataChart20.clone(); }
            if (setChartArray.equals("30")) { chartArrays =  FullChartListArrays.dataChart30.clone(); }
            if (setChartArray.equals("40")) { chartArrays =  FullChartListArrays.dataChart40.clone(); }
            if (setChartArray.equals("40S")) { chartArrays =  FullChartListArrays.dataChart40s.clone(); }
            if (setChartArray.equals("STD")) { chartArrays =  FullChartListArrays.dataChartSTD.clone(); }
            if (setChartArray.equals("60")) { chartArrays =  FullChartListArrays.dataChart60.clone(); }
            if (setChartArray.equals("80")) { chartArrays =  FullChartListArrays.dataChart80.clone(); }
            if (setChartArray.equals("80S")) { chartArrays =  FullChartListArrays.dataChart80s.clone(); }
            if (setChartArray.equals("XS")) { chartArrays =  FullChartListArrays.dataChartXS.clone(); }
            if (setChartArray.equals("100")) { chartArrays =  FullChartListArrays.dataChart100.clone(); }
            if (setChartArray.equals("120")) { chartArrays =  FullChartListArrays.dataChart120.clone(); }
            if (setChartArray.equals("140")) { chartArrays =  FullChartListArrays.dataChart140.clone(); }
            if (setChartArray.equals("160")) { chartArrays =  FullChartListArrays.dataChart160.clone(); }
            if (setChartArray.equals("XXS")) { chartArrays =  FullChartListArrays.dataChartXXS.clone(); }
        } else {
            // Metric tables come from the dataMChart arrays, with the same schedule names as the
            // imperial ones.
            if (setChartArray.equals("5")) { chartArrays =  FullChartListArrays.dataMChart5.clone(); }
            if (setChartArray.equals("5S")) { chartArrays =  FullChartListArrays.dataMChart5s.clone(); }
            if (setChartArray.equals("10")) { chartArrays =  FullChartListArrays.dataMChart10.clone(); }
            if (setChartArray.equals("10S")) { chartArrays =  FullChartListArrays.dataMChart10s.clone(); }
            if (setChartArray.equals("20")) { chartArrays =  FullChartListArrays.dataMChart20.clone(); }
            if (setChartArray.equals("30")) { chartArrays =  FullChartListArrays.dataMChart30.clone(); }
            if (setChartArray.equals("40")) { chartArrays =  FullChartListArrays.dataMChart40.clone(); }
            if (setChartArray.equals("40S")) { chartArrays =  FullChartListArrays.dataMChart40s.clone(); }
            if (setChartArray.equals("STD")) { chartArrays =  FullChartListArrays.dataMChartSTD.clone(); }
            if (setChartArray.equals("60")) { chartArrays =  FullChartListArrays.dataMChart60.clone(); }
            if (setChartArray.equals("80")) { chartArrays =  FullChartListArrays.dataMChart80.clone(); }
            if (setChartArray.equals("80S")) { chartArrays =  FullChartListArrays.dataMChart80s.clone(); }
            if (setChartArray.equals("XS")) { chartArrays =  FullChartListArrays.dataMChartXS.clone(); }
            if (setChartArray.equals("100")) { chartArrays =  FullChartListArrays.dataMChart100.clone(); }
            if (setChartArray.equals("120")) { chartArrays =  FullChartListArrays.dataMChart120.clone(); }
            if (setChartArray.equals("140")) { chartArrays =  FullChartListArrays.dataMChart140.clone(); }
            if (setChartArray.equals("160")) { chartArrays =  FullChartListArrays.dataMChart160.clone(); }
            if (setChartArray.equals("XXS")) { chartArrays =  FullChartListArrays.dataMChartXXS.clone(); }
        }
        // The five keys map in order to the five column views of each row.
        String[] from = {"rowNPS", "rowDN", "rowOD", "rowID", "rowWall"};
        int[] to = {R.id.data1, R.id.data2, R.id.data3, R.id.data4, R.id.data5};
        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();
        // Each row needs at least five entries: NPS, DN, OD, ID and wall, in that order.
        for (String[] tmp_data : chartArrays) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rowNPS", "" + tmp_data[0]);
            map.put("rowDN", "" + tmp_data[1]);
            map.put("rowOD", "" + tmp_data[2]);
            map.put("rowID", "" + tmp_data[3]);
            map.put("rowWall", "" +tmp_data[4]);
            fillMaps.add(map);
        }
        // Same alternating row colours as the result lists; a new adapter replaces the old one on
        // every load.
        adapterChartList = new SimpleAdapter(this, fillMaps, R.layout.lateral_list_5columns, from, to) {
            @Override
            public View getView(int position, View view, ViewGroup parent)
            {
                View vw = super.getView(position, view, parent);
                if(position % 2 == 0){ vw.setBackgroundColor(Color.rgb(247, 247, 247)); }else{vw.setBackgroundColor(Color.rgb(239, 239, 239));}
                return vw;
            }
        };
        lvChartList.setAdapter(adapterChartList);
    }

}
