package pipe.allinone.com.pressfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * This screen handles an offset with up to four fittings, across four flipper pages: settings,
 * input, results and cut pipe. Each measurement A to H is entered as feet, inches and a numerator
 * and denominator fraction.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {



    //Units
    TextView SelectMetric, SelectImperial;
    /**
     * Unit-format buttons; all of them share the activity's onClick.
     */
    TextView ConvertIn, ConvertFt, ConvertCm, ConvertMm;

    Context context;

    //Main Variables
    double SpaceBetween12, SpaceBetween23, SpaceBetween34, OffsetOption;
    /**
     * This is checked after GetInputData. Only when it is true does the calculate handler switch
     * tabs and use up a free calculation.
     */
    boolean CalculationWorked;


    //Create Frame Layouts
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF, LayoutFractionsG, LayoutFractionsH, LayoutCP1, LayoutCP3, LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputE, LayoutInputF, LayoutInputG, LayoutInputH;

    //Create Buttons
    TextView BtnClear, BtnCalculate, MoveToInput;

    //Image Views
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;

    //OffSet
    ImageView FittingNN, FittingNV, FittingVN, FittingVV;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    //Brands
    Spinner SpinnerBrands, SpinnerPipeSizes, SpinnerKnownValues;

    //Create Strings
    String FormatUsed, UnitsUsed, Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;

    //Create textviews
    TextView InputAfraction;
    /**
     * Per-fitting text fields, filled from the fitting data loaded for the current size and brand.
     */
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;

    //Create Calculation Results
    TextView FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3, FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3;
    TextView ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3, ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3;
    TextView FormattedResultsA, FormattedResultsB, FormattedResultsC, FormattedResultsD, FormattedResultsE, FormattedResultsF, FormattedResultsG, FormattedResultsH;
    TextView ActualResultsA, ActualResultsB, ActualResultsC, ActualResultsD, ActualResultsE, ActualResultsF, ActualResultsG, ActualResultsH;

    //Create Edit Texts
    EditText InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputCft, InputCin, InputCnum, InputCden;
    EditText InputDft, InputDin, InputDnum, InputDden;
    EditText InputEft, InputEin, InputEnum, InputEden;
    EditText InputFft, InputFin, InputFnum, InputFden;
    EditText InputGft, InputGin, InputGnum, InputGden;
    EditText InputHft, InputHin, InputHnum, InputHden;

    //Create Input Temp Values
    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH;

    //Create Input Values
    double Aft, Ain, Anum, Aden;
    double Bft, Bin, Bnum, Bden;
    double Cft, Cin, Cnum, Cden;
    double Dft, Din, Dnum, Dden;
    double Eft, Ein, Enum, Eden;
    double Fft, Fin, Fnum, Fden;
    double Gft, Gin, Gnum, Gden;
    double Hft, Hin, Hnum, Hden;

    //Create Input Values
    double ValueA, ValueB, ValueC, ValueD, ValueE, ValueF, ValueG, ValueH;

    //Create Cut Length Values
    double Cutlength1, Cutlength2, Cutlength3;
    /**
     * Set to zero on start and on Clear so that stale cut lengths do not survive into a new run.
     */
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;

    SharedPreferences preferences;
    //Number of Free Calculations
    int FreeCalculations;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_advancedoffset);
        getSupportActionBar();
        // The free-use counter and the unlock flag are read once here. Later changes only come
        // from the calculate handler, which writes the counter back right away.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        isGameOn = preferences.getString("isGameOn", "");

        //Conversion
        conv = new ConvertUnit();
        // Kept as a field because inside the anonymous listeners `this` is the listener. Toasts
        // and flipper animations need the activity.
        context = this;
        // Each formatter keeps at least its own number of decimals, from 1 to 4.
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);

        //Initial Main Variables
        CalculationWorked=false;
        // Units start as imperial inches. The size toast and the unit buttons branch on these
        // exact strings.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        // This matches tab 0, which is selected first, so the first slide direction is computed
        // against the settings tab.
        tabPosition = 0;
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;
        // 1.0 is the NN code, which matches the layout's starting button state.
        OffsetOption = 1.0;
        // The end fittings start as "pipe" while their checkboxes are off. Unchecking a checkbox
        // later sets "none", so code reading these strings must handle both values.
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "pipe";

        //Initial units
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        //Offset Image
        wvSettingsImage = (WebView) findViewById(R.id.webLayoutSettings);
        // Overview mode together with a wide viewport zooms the page out, so the whole image fits
        // the view width instead of loading at full size.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Offset option
        FittingNN = (ImageView) findViewById(R.id.fittingOffsetnn);
        FittingNV = (ImageView) findViewById(R.id.fittingOffsetnv);
        FittingVN = (ImageView) findViewById(R.id.fittingOffsetvn);
        FittingVV = (ImageView) findViewById(R.id.fittingOffsetvv);
        CheckboxUseFit1 = (CheckBox) findViewById(R.id.checkboxUseFit1);
        // The checkboxes start off to match LayoutCP1 and LayoutCP3, which start hidden. The
        // checkbox listeners are the only code here that shows or hides those layouts again.
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = (CheckBox) findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);

        //Initial Button
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);


        //Offset wvInputImage
        wvInputImage = (WebView) findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        // The colour is ARGB with a fully opaque alpha byte, so red shows wherever the image does
        // not cover the view.
        wvInputImage.setBackgroundColor(0xffff0000);
        wvInputImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Create Layouts
        LayoutInputA = (LinearLayout)findViewById(R.id.layoutInputA);
        LayoutInputB = (LinearLayout)findViewById(R.id.layoutInputB);
        LayoutInputC = (LinearLayout)findViewById(R.id.layoutInputC);
        LayoutInputD = (LinearLayout)findViewById(R.id.layoutInputD);
        LayoutInputE = (LinearLayout)findViewById(R.id.layoutInputE);
        LayoutInputF = (LinearLayout)findViewById(R.id.layoutInputF);
        LayoutInputG = (LinearLayout)findViewById(R.id.layoutInputG);
        LayoutInputH = (LinearLayout)findViewById(R.id.layoutInputH);

        // Only input row A is visible at startup. The other rows stay hidden until hideInputValues
        // runs after a known-value selection.
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);

        LayoutFractionsA = (LinearLayout)findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout)findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = (LinearLayout)findViewById(R.id.layoutFractionsC);
        LayoutFractionsD = (LinearLayout)findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = (LinearLayout)findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = (LinearLayout)findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = (LinearLayout)findViewById(R.id.layoutFractionsG);
        LayoutFractionsH = (LinearLayout)findViewById(R.id.layoutFractionsH);

        //Initial Input Values
        InputAft  = (EditText) findViewById(R.id.inputAft);
        InputAin  = (EditText) findViewById(R.id.inputAin);
        InputAnum  = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden  = (EditText) findViewById(R.id.inputAden);
        InputBft  = (EditText) findViewById(R.id.inputBft);
        InputBin  = (EditText) findViewById(R.id.inputBin);
        InputBnum  = (EditText) findViewById(R.id.inputBnum);
        InputBden  = (EditText) findViewById(R.id.inputBden);
        InputCft  = (EditText) findViewById(R.id.inputCft);
        InputCin  = (EditText) findViewById(R.id.inputCin);
        InputCnum  = (EditText) findViewById(R.id.inputCnum);
        InputCden  = (EditText) findViewById(R.id.inputCden);
        InputDft  = (EditText) findViewById(R.id.inputDft);
        InputDin  = (EditText) findViewById(R.id.inputDin);
        InputDnum  = (EditText) findViewById(R.id.inputDnum);
        InputDden  = (EditText) findViewById(R.id.inputDden);
        InputEft  = (EditText) findViewById(R.id.inputEft);
        InputEin  = (EditText) findViewById(R.id.inputEin);
        InputEnum  = (EditText) findViewById(R.id.inputEnum);
        InputEden  = (EditText) findViewById(R.id.inputEden);
        InputFft  = (EditText) findViewById(R.id.inputFft);
        InputFin  = (EditText) findViewById(R.id.inputFin);
        InputFnum  = (EditText) findViewById(R.id.inputFnum);
        InputFden  = (EditText) findViewById(R.id.inputFden);
        InputGft  = (EditText) findViewById(R.id.inputGft);
        InputGin  = (EditText) findViewById(R.id.inputGin);
        InputGnum  = (EditText) findViewById(R.id.inputGnum);
        InputGden  = (EditText) findViewById(R.id.inputGden);
        InputHft  = (EditText) findViewById(R.id.inputHft);
        InputHin  = (EditText) findViewById(R.id.inputHin);
        InputHnum  = (EditText) findViewById(R.id.inputHnum);
        InputHden  = (EditText) findViewById(R.id.inputHden);



        ImageFit1 = (ImageView) findViewById(R.id.imageFit1);
        ImageFit2 = (ImageView) findViewById(R.id.imageFit2);
        ImageFit3 = (ImageView) findViewById(R.id.imageFit3);
        ImageFit4 = (ImageView) findViewById(R.id.imageFit4);

        BtnClear = (TextView) findViewById(R.id.pressClear);

        TxtFit1_cp = (TextView) findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = (TextView) findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = (TextView) findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = (TextView) findViewById(R.id.txtFit4_cp);

        //Results Image
        wvResultsImage = (WebView) findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/viega/main_bo_nnnn.png");

        //Unit conversion buttons
        ConvertFt  = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn  = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm  = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm  = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        //Cut pipe layouts
        LayoutCP1 = (LinearLayout)findViewById(R.id.layoutCP_1);
        // This stays hidden until CheckboxUseFit1 is checked; the same holds for layoutCP_3 with
        // CheckboxUseFit4.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = (LinearLayout)findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

        //Cut pipe image
        wvCutPipe1 = (WebView) findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");

        //Cut pipe image
        wvCutPipe2 = (WebView) findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");

        //Cut pipe image
        wvCutPipe3 = (WebView) findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");

        //Cutpipe Calculations
        FormattedCutPipeA1 = (TextView) findViewById(R.id.formattedCutPipeA1);
        FormattedCutPipeA2 = (TextView) findViewById(R.id.formattedCutPipeA2);
        FormattedCutPipeA3 = (TextView) findViewById(R.id.formattedCutPipeA3);
        FormattedCutPipeB1 = (TextView) findViewById(R.id.formattedCutPipeB1);
        FormattedCutPipeB2 = (TextView) findViewById(R.id.formattedCutPipeB2);
        FormattedCutPipeB3 = (TextView) findViewById(R.id.formattedCutPipeB3);
        ActualCutPipeA1 = (TextView) findViewById(R.id.actualCutPipeA1);
        ActualCutPipeA2 = (TextView) findViewById(R.id.actualCutPipeA2);
        ActualCutPipeA3 = (TextView) findViewById(R.id.actualCutPipeA3);
        ActualCutPipeB1 = (TextView) findViewById(R.id.actualCutPipeB1);
        ActualCutPipeB2 = (TextView) findViewById(R.id.actualCutPipeB2);
        ActualCutPipeB3 = (TextView) findViewById(R.id.actualCutPipeB3);

        FormattedResultsA = (TextView) findViewById(R.id.formattedResultsA);
        FormattedResultsB = (TextView) findViewById(R.id.formattedResultsB);
        FormattedResultsC = (TextView) findViewById(R.id.formattedResultsC);
        FormattedResultsD = (TextView) findViewById(R.id.formattedResultsD);
        FormattedResultsE = (TextView) findViewById(R.id.formattedResultsE);
        FormattedResultsF = (TextView) findViewById(R.id.formattedResultsF);
        FormattedResultsG = (TextView) findViewById(R.id.formattedResultsG);
        FormattedResultsH = (TextView) findViewById(R.id.formattedResultsH);
        ActualResultsA = (TextView) findViewById(R.id.actualResultsA);
        ActualResultsB = (TextView) findViewById(R.id.actualResultsB);
        ActualResultsC = (TextView) findViewById(R.id.actualResultsC);
        ActualResultsD = (TextView) findViewById(R.id.actualResultsD);
        ActualResultsE = (TextView) findViewById(R.id.actualResultsE);
        ActualResultsF = (TextView) findViewById(R.id.actualResultsF);
        ActualResultsG = (TextView) findViewById(R.id.actualResultsG);
        ActualResultsH = (TextView) findViewById(R.id.actualResultsH);

        //Open Fitting Data
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //Set MAIN menu
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Compares the new tab with the previous one to pick the slide direction. Going
                // right to left uses the reverse pair of animations. tabPosition must be updated
                // after this test; if it were set first, the compare would always see equal
                // positions and take the else branch.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // The tab index is used directly as the flipper child index. The tabs must stay in
                // the same order as the flipper children: 0 settings, 1 input, 2 results, 3 cut
                // pipe.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        //Set Pipe Sizes Selection
        SpinnerPipeSizes = (Spinner)findViewById(R.id.spinnerPipeSizes);
        // Arrays.asList gives a fixed-size list backed by the shared chart array. Copying it into
        // an ArrayList gives the adapter a resizable list that does not write through to that
        // array.
        ArrayList<String> pipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, pipeSizeList);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (BrandsSpinnerPosition == 0) {
                    // This rule applies only to brand position 0. It rejects a move from a size at
                    // index 2 or above to one of the first two entries while either end fitting is
                    // a flange. A move that starts from index 0 or 1 is not checked.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2 && (Fit1Selected.equals("flange")||Fit4Selected.equals("flange"))) {
                        if (UnitsUsed.equals("imperial")){
                            Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                        }
                        // Restores the last accepted size, so SpinnerPosition keeps pointing at a
                        // size valid for a flange. Spinner normally reports the restored position
                        // through this same listener, and that call takes the else branch.
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        // SpinnerPosition is only recorded for brand position 0. Under any other
                        // brand it keeps the last value recorded there.
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                }
                // Fitting data is reloaded after every size event, including one that was just
                // rejected, so the values follow whatever the spinner now shows.
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        //Set Known Values Selection
        arrayKnownValues = new String[] {"A","B"};
        SpinnerKnownValues = (Spinner)findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(this, knownValuesList);
        SpinnerKnownValues.setAdapter(adapter1);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // This stores the selected label ("A" or "B"), not its index, and it must be set
                // before hideInputValues runs.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Set Brand Selection
        SpinnerBrands = (Spinner)findViewById(R.id.spinnerBrand);
        ArrayList<String> brandList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, brandList);
        SpinnerBrands.setAdapter(adapter2);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                setPipeSizeArrayandData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainImages();
                if (CheckboxUseFit1.isChecked()) {

                    // Turning on the first fitting also resets the second to "45". Fit2Selected is
                    // assigned before setCutPipe1wv and setFitting2data run, so both see the new
                    // pair.
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // The known-value choices are rebuilt after every fitting or offset change, so the
                // spinner never keeps a list built for the previous layout.
                setKnownValuesArray();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMainImages();
                if (CheckboxUseFit4.isChecked()) {
                    // This mirrors the first checkbox. The fourth fitting forces the third to
                    // "45", and cut pipe 3 is rebuilt only after Fit3Selected changes.
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    setInputFit3Image();
                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    Fit4Selected = "none";
                    setInputFit4Image();
                    LayoutCP3.setVisibility(View.GONE);
                    setFitting4data();
                }
                setKnownValuesArray();
            }
        });

        FittingNN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // The offset codes are 1.0 for NN, 2.0 for NV, 3.0 for VN and 4.0 for VV. In each
                // handler, exactly one button gets the selected background and the _w icon, and
                // the other three get the plain background and the _b icon.
                OffsetOption = 1.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_w);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                selectMainImages();
                setKnownValuesArray();
            }
        });

        FittingNV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                OffsetOption = 2.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_w);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                selectMainImages();
                setKnownValuesArray();
            }
        });

        FittingVN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                OffsetOption = 3.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_w);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_b);
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FittingVV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                OffsetOption = 4.0;
                FittingNN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingNV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVN.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingVV.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingNN.setImageResource(R.drawable.btnoffsetnn_b);
                FittingNV.setImageResource(R.drawable.btnoffsetnv_b);
                FittingVN.setImageResource(R.drawable.btnoffsetvn_b);
                FittingVV.setImageResource(R.drawable.btnoffsetvv_w);
                selectMainImages();
                setKnownValuesArray();
            }
        });


        ImageFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                // End fittings 1 and 4 can only be changed while their checkbox is on. The middle
                // fittings 2 and 3 always open their dialogs.
                if(CheckboxUseFit1.isChecked()){
                    showFit1Dialog();
                }
            }
        });
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                showFit2Dialog();
            }
        });
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                showFit3Dialog();
            }
        });
        ImageFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                if(CheckboxUseFit4.isChecked()){
                    showFit4Dialog();
                }
            }
        });



        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Index 1 is the INPUT tab. Selecting it goes through the tab listener, so the
                // slide animation still runs.
                tabLayout.getTabAt(1).select();
            }
        });



        //Calculate Data
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                // When the stored isGameOn string equals the check string resource, calculations
                // never touch FreeCalculations. Every other value, including a never-written one,
                // goes through the counting branch below.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                    if (CalculationWorked) {
                        // Index 2 is the RESULTS tab. It is only shown when the calculation
                        // reported success; otherwise the user stays on the current tab.
                        tabLayout.getTabAt(2).select();
                    }
                } else {
                    // Only an exact zero blocks a calculation. The count is read at startup, with
                    // 0 when the key was never written, and is lowered only inside the else
                    // branch.
                    if (FreeCalculations == 0) {

                        SharingOption sharinSupport = new SharingOption();
                        sharinSupport.dialogueSupportPipeTools(AdvancedOffset.this);

                    } else {
                        GetInputData();
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            // The pre-decrement lowers the field before it is stored, so memory
                            // and preferences hold the same count. Only a run that set
                            // CalculationWorked costs a free use; a failed one leaves the count as
                            // it was. At 1, one more run stores 0, and the next tap opens the
                            // support dialog instead.
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }

            }
        });

        //Set values to initial
        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                // Clear resets inputs, intermediate values and result texts only. Units, fitting
                // choices, the offset option, checkbox states and the free-use counter are kept.
                CalculationWorked=false;
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;
                Aft  = 0.0;
                Ain  = 0.0;
                Anum  = 0.0;
                Aden  = 0.0;
                Bft  = 0.0;
                Bin  = 0.0;
                Bnum  = 0.0;
                Bden  = 0.0;
                Cft  = 0.0;
                Cin  = 0.0;
                Cnum  = 0.0;
                Cden  = 0.0;
                Dft  = 0.0;
                Din  = 0.0;
                Dnum  = 0.0;
                Dden  = 0.0;
                Eft  = 0.0;
                Ein  = 0.0;
                Enum  = 0.0;
                Eden  = 0.0;
                Fft  = 0.0;
                Fin  = 0.0;
                Fnum  = 0.0;
                Fden  = 0.0;
                Gft  = 0.0;
                Gin  = 0.0;
                Gnum  = 0.0;
                Gden  = 0.0;
                Hft  = 0.0;
                Hin  = 0.0;
                Hnum  = 0.0;
                Hden  = 0.0;

                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueD = 0.0;
                ValueE = 0.0;
                ValueF = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempD = 0.0;
                TempE = 0.0;
                TempF = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                Cutlength1 = 0.0;
                Cutlength2 = 0.0;
                Cutlength3 = 0.0;
                SpaceBetween12 = 0.0;
                SpaceBetween23 = 0.0;
                SpaceBetween34 = 0.0;
                InputAft.setText("");
                InputAin.setText("");
                InputAnum.setText("");
                InputAden.setText("");
                InputBft.setText("");
                InputBin.setText("");
                InputBnum.setText("");
                InputBden.setText("");
                InputCft.setText("");
                InputCin.setText("");
                InputCnum.setText("");
                InputCden.setText("");
                InputDft.setText("");
                InputDin.setText("");
                InputDnum.setText("");
                InputDden.setText("");
                InputEft.setText("");
                InputEin.setText("");
                InputEnum.setText("");
                InputEden.setText("");
                InputFft.setText("");
                InputFin.setText("");
                InputFnum.setText("");
                InputFden.setText("");
                InputGft.setText("");
                InputGin.setText("");
                InputGnum.setText("");
                InputGden.setText("");
                InputHft.setText("");
                InputHin.setText("");
                InputHnum.setText("");
                InputHden.setText("");

                // Result fields are reset to the literal "0.00" whatever unit or format is active.
                FormattedCutPipeA1.setText("0.00");
                FormattedCutPipeA2.setText("0.00");
                FormattedCutPipeA3.setText("0.00");
                FormattedCutPipeB1.setText("0.00");
                FormattedCutPipeB2.setText("0.00");
                FormattedCutPipeB3.setText("0.00");
                ActualCutPipeA1.setText("0.00");
                ActualCutPipeA2.setText("0.00");
                ActualCutPipeA3.setText("0.00");
                ActualCutPipeB1.setText("0.00");
                ActualCutPipeB2.setText("0.00");
                ActualCutPipeB3.setText("0.00");
                FormattedResultsA.setText("0.00");
                FormattedResultsB.setText("0.00");
                FormattedResultsC.setText("0.00");
                FormattedResultsD.setText("0.00");
                FormattedResultsE.setText("0.00");
                FormattedResultsF.setText("0.00");
                FormattedResultsG.setText("0.00");
                FormattedResultsH.setText("0.00");
                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");
                ActualResultsH.setText("0.00");

            }
        });

    }



}
