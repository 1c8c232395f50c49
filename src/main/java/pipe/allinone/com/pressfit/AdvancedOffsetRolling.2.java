package pipe.allinone.com.pressfit;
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
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Rolling offset calculator with up to four fittings, spread over SETTINGS, INPUT, RESULTS and
 * CUTPIPE tabs. All state lives in fields shared by the listeners set up in onCreate.
 */
public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    // Defines the Format used, the offset direction and the fitting selected
    String FormatUsed, OffsetDirection, OffsetRoll, Fit1Selected, Fit2Selected,
            Fit3Selected, Fit4Selected;

    /**
     * Encodes the direction and roll pair: 1.0 is north/left, 2.0 is north/right, 3.0 is
     * vert/left, 4.0 is vert/right. All four direction and roll handlers must keep to this
     * mapping.
     */
    double OffsetOption;

    /**
     * Remaining free calculations, mirrored in preferences under "FreeCalculations".
     */
    int FreeCalculations;

    Spinner SpinnerPipeSizes, SpinnerKnownValues, SpinnerBrands;

    TextView SelectImperial, SelectMetric;

    TextView SelectNorth, SelectVertical, SelectRollLeft, SelectRollRight, BtnCalculate, BtnClear, MoveToInput;

    LinearLayout LayoutCP1, LayoutCP3, LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputE, LayoutInputF, LayoutInputG,
            LayoutInputH, LayoutInputJ, LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsE, LayoutFractionsF,
            LayoutFractionsG, LayoutFractionsH, LayoutFractionsJ;

    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;

    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm, TxtFit1_cp,
            FormattedCutPipeA1, FormattedCutPipeA2, FormattedCutPipeA3, FormattedCutPipeB1, FormattedCutPipeB2, FormattedCutPipeB3,
            ActualCutPipeA1, ActualCutPipeA2, ActualCutPipeA3, ActualCutPipeB1, ActualCutPipeB2, ActualCutPipeB3,
            FormattedResultsA, FormattedResultsB, FormattedResultsC, FormattedResultsD, FormattedResultsE, FormattedResultsF,
            FormattedResultsG, FormattedResultsH, FormattedResultsJ, ActualResultsA, ActualResultsB, ActualResultsC, ActualResultsD,
            ActualResultsE, ActualResultsF, ActualResultsG, ActualResultsH, ActualResultsJ, InputAfraction, InputBfraction,
            InputCfraction, InputEfraction, InputFfraction, InputGfraction, InputHfraction, InputJfraction;

    EditText InputAft, InputAin, InputAnum, InputAden, InputBft, InputBin, InputBnum, InputBden, InputCft, InputCin, InputCnum,
            InputCden, InputEft, InputEin, InputEnum, InputEden, InputFft, InputFin, InputFnum, InputFden, InputGft,
            InputGin, InputGnum, InputGden, InputHft, InputHin, InputHnum, InputHden, InputJft, InputJin, InputJnum, InputJden;

    CheckBox CheckboxUseFit1, CheckboxUseFit4;

    double TempA, TempB, TempC, TempD, TempE, TempF, TempG, TempH, TempJ;

    double Anum, Aden, Ain, Aft;
    double Bnum, Bden, Bin, Bft;
    double Cnum, Cden, Cin, Cft;
    double Enum, Eden, Ein, Eft;
    double Fnum, Fden, Fin, Fft;
    double Gnum, Gden, Gin, Gft;
    double Hnum, Hden, Hin, Hft;
    double Jnum, Jden, Jin, Jft;
    /**
     * Cutlength1Good to Cutlength3Good start at 0.0 and are reset to 0.0 by Clear.
     */
    double Cutlength1, Cutlength2, Cutlength3, Cutlength1Good, Cutlength2Good, Cutlength3Good, SpaceBetween12, SpaceBetween23, SpaceBetween34;

    boolean CalculationWorked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups return null.
        setContentView(R.layout.pressfit_container_rollingoffset);
        getSupportActionBar();

        // Preferences must be loaded before the free count and game flag are read.
        savedSettings = PreferenceManager.getDefaultSharedPreferences(this);

        // With no stored count the default is 0. Unless game mode is on, the calculate button then
        // opens the support dialog.
        FreeCalculations = savedSettings.getInt("FreeCalculations", 0);
        // Compared against R.string.check when calculating; a match gives unlimited calculations.
        isGameOn = savedSettings.getString("isGameOn", "");

        // context is the activity, used by the listeners for toasts, colors and animations.
        conv = new ConvertUnit();
        context = this;

        //Number format for later results
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);

        // Gates switching to the results tab and spending a free calculation. Clear resets it to
        // false.
        CalculationWorked = false;

        //Which units and format to show first as default when opening Advanced Offset
        UnitsUsed = "imperial";
        FormatUsed = "inch";

        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;

        // Must agree with OffsetDirection "north" and OffsetRoll "left" set below, and with the
        // default images loaded into the web views.
        OffsetOption = 1.0;//set to default north left

        // Fittings 1 and 4 start as "pipe" while their checkboxes are unchecked. Fittings 2 and 3
        // start as "45", which matches the 4545 cut-pipe images loaded below.
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "pipe";

        OffsetDirection = "north";
        OffsetRoll = "left";

        //Select Imperial or Metric
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        // Image Settings default fittings
        wvSettingsImage = (WebView) findViewById(R.id.webLayoutSettings);
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        // The input and results web views load the same default image, matching north/left with
        // fittings 1 and 4 off.
        wvSettingsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Select direction of offset
        SelectNorth = (TextView) findViewById(R.id.fittingOffsetNorth);
        SelectVertical = (TextView) findViewById(R.id.fittingOffsetVert);
        SelectRollLeft = (TextView) findViewById(R.id.fittingOffsetRollLeft);
        SelectRollRight = (TextView) findViewById(R.id.fittingOffsetRollRight);

        //Checkboxes for using or not using Fit 1 and Fit 4
        CheckboxUseFit1 = (CheckBox) findViewById(R.id.checkboxUseFit1);
        // Unchecked matches LayoutCP1 being hidden, and makes taps on ImageFit1 do nothing.
        CheckboxUseFit1.setChecked(false);//default setting
        CheckboxUseFit4 = (CheckBox) findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);//default setting

        //Button - Calculate Dimensions
        BtnCalculate = (TextView) findViewById(R.id.pressCalculate);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);

        //Image Input Values
        wvInputImage = (WebView) findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Layout single input lines
        LayoutInputA = (LinearLayout) findViewById(R.id.layoutInputA);
        LayoutInputB = (LinearLayout) findViewById(R.id.layoutInputB);
        LayoutInputC = (LinearLayout) findViewById(R.id.layoutInputC);
        LayoutInputE = (LinearLayout) findViewById(R.id.layoutInputE);
        LayoutInputF = (LinearLayout) findViewById(R.id.layoutInputF);
        LayoutInputG = (LinearLayout) findViewById(R.id.layoutInputG);
        LayoutInputH = (LinearLayout) findViewById(R.id.layoutInputH);
        LayoutInputJ = (LinearLayout) findViewById(R.id.layoutInputJ);

        // Hide Layout of Input Values that can be calculated
        LayoutInputA.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);

        //Layout of the complete Input fractions
        LayoutFractionsA = (LinearLayout) findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = (LinearLayout) findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = (LinearLayout) findViewById(R.id.layoutFractionsC);
        LayoutFractionsE = (LinearLayout) findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = (LinearLayout) findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = (LinearLayout) findViewById(R.id.layoutFractionsG);
        LayoutFractionsH = (LinearLayout) findViewById(R.id.layoutFractionsH);
        LayoutFractionsJ = (LinearLayout) findViewById(R.id.layoutFractionsJ);

        //Input Fields
        InputAft = (EditText) findViewById(R.id.inputAft);
        InputAin = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAfraction = (TextView) findViewById(R.id.inputAfraction);
        InputAden = (EditText) findViewById(R.id.inputAden);

        InputBft = (EditText) findViewById(R.id.inputBft);
        InputBin = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBfraction = (TextView) findViewById(R.id.inputBfraction);
        InputBden = (EditText) findViewById(R.id.inputBden);

        InputCft = (EditText) findViewById(R.id.inputCft);
        InputCin = (EditText) findViewById(R.id.inputCin);
        InputCnum = (EditText) findViewById(R.id.inputCnum);
        InputCfraction = (TextView) findViewById(R.id.inputCfraction);
        InputCden = (EditText) findViewById(R.id.inputCden);

        InputEft = (EditText) findViewById(R.id.inputEft);
        InputEin = (EditText) findViewById(R.id.inputEin);
        InputEnum = (EditText) findViewById(R.id.inputEnum);
        InputEfraction = (TextView) findViewById(R.id.inputEfraction);
        InputEden = (EditText) findViewById(R.id.inputEden);

        InputFft = (EditText) findViewById(R.id.inputFft);
        InputFin = (EditText) findViewById(R.id.inputFin);
        InputFnum = (EditText) findViewById(R.id.inputFnum);
        InputFfraction = (TextView) findViewById(R.id.inputFfraction);
        InputFden = (EditText) findViewById(R.id.inputFden);

        InputGft = (EditText) findViewById(R.id.inputGft);
        InputGin = (EditText) findViewById(R.id.inputGin);
        InputGnum = (EditText) findViewById(R.id.inputGnum);
        InputGfraction = (TextView) findViewById(R.id.inputGfraction);
        InputGden = (EditText) findViewById(R.id.inputGden);

        InputHft = (EditText) findViewById(R.id.inputHft);
        InputHin = (EditText) findViewById(R.id.inputHin);
        InputHnum = (EditText) findViewById(R.id.inputHnum);
        InputHfraction = (TextView) findViewById(R.id.inputHfraction);
        InputHden = (EditText) findViewById(R.id.inputHden);

        InputJft = (EditText) findViewById(R.id.inputJft);
        InputJin = (EditText) findViewById(R.id.inputJin);
        InputJnum = (EditText) findViewById(R.id.inputJnum);
        InputJfraction = (TextView) findViewById(R.id.inputJfraction);
        InputJden = (EditText) findViewById(R.id.inputJden);

        //Image buttons for the fittings
        ImageFit1 = (ImageView) findViewById(R.id.imageFit1);
        ImageFit2 = (ImageView) findViewById(R.id.imageFit2);
        ImageFit3 = (ImageView) findViewById(R.id.imageFit3);
        ImageFit4 = (ImageView) findViewById(R.id.imageFit4);

        //Button - Clear
        BtnClear = (TextView) findViewById(R.id.pressClear);

        //Short info about the fitting
        TxtFit1_cp = (TextView) findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = (TextView) findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = (TextView) findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = (TextView) findViewById(R.id.txtFit4_cp);

        // Image Results
        wvResultsImage = (WebView) findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/viega/main_ro_rl_nn_n.png");

        //Unit conversion buttons
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = (TextView) findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        //Hide the first and third cutpipe layouts
        LayoutCP1 = (LinearLayout) findViewById(R.id.layoutCP_1);
        // The first and third cut pipes exist only when fittings 1 and 4 are enabled. Both start
        // disabled.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = (LinearLayout) findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);


        //Cutpipe1wv
        wvCutPipe1 = (WebView) findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        wvCutPipe1.loadUrl("file:///android_asset/viega/cutpipe_pipe1_4545.png");

        //Cutpipe2wv
        wvCutPipe2 = (WebView) findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/viega/cutpipe_pipe2_4545.png");

        //Cutpipe3wv
        wvCutPipe3 = (WebView) findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/viega/cutpipe_pipe3_4545.png");

        //First Calculation Results
        FormattedCutPipeA1 = (TextView) findViewById(R.id.formattedCutPipeA1);
        FormattedCutPipeA2 = (TextView) findViewById(R.id.formattedCutPipeA2);
        FormattedCutPipeA3 = (TextView) findViewById(R.id.formattedCutPipeA3);
        FormattedCutPipeB1 = (TextView) findViewById(R.id.formattedCutPipeB1);
        FormattedCutPipeB2 = (TextView) findViewById(R.id.formattedCutPipeB2);
        FormattedCutPipeB3 = (TextView) findViewById(R.id.formattedCutPipeB3);

        // Second Calculation Results
        ActualCutPipeA1 = (TextView) findViewById(R.id.actualCutPipeA1);
        ActualCutPipeA2 = (TextView) findViewById(R.id.actualCutPipeA2);
        ActualCutPipeA3 = (TextView) findViewById(R.id.actualCutPipeA3);
        ActualCutPipeB1 = (TextView) findViewById(R.id.actualCutPipeB1);
        ActualCutPipeB2 = (TextView) findViewById(R.id.actualCutPipeB2);
        ActualCutPipeB3 = (TextView) findViewById(R.id.actualCutPipeB3);

        // First Calculation Results
        FormattedResultsA = (TextView) findViewById(R.id.formattedResultsA);
        FormattedResultsB = (TextView) findViewById(R.id.formattedResultsB);
        FormattedResultsC = (TextView) findViewById(R.id.formattedResultsC);
        FormattedResultsD = (TextView) findViewById(R.id.formattedResultsD);
        FormattedResultsE = (TextView) findViewById(R.id.formattedResultsE);
        FormattedResultsF = (TextView) findViewById(R.id.formattedResultsF);
        FormattedResultsG = (TextView) findViewById(R.id.formattedResultsG);
        FormattedResultsH = (TextView) findViewById(R.id.formattedResultsH);
        FormattedResultsJ = (TextView) findViewById(R.id.formattedResultsJ);

        // Second Calculation Results
        ActualResultsA = (TextView) findViewById(R.id.actualResultsA);
        ActualResultsB = (TextView) findViewById(R.id.actualResultsB);
        ActualResultsC = (TextView) findViewById(R.id.actualResultsC);
        ActualResultsD = (TextView) findViewById(R.id.actualResultsD);
        ActualResultsE = (TextView) findViewById(R.id.actualResultsE);
        ActualResultsF = (TextView) findViewById(R.id.actualResultsF);
        ActualResultsG = (TextView) findViewById(R.id.actualResultsG);
        ActualResultsH = (TextView) findViewById(R.id.actualResultsH);
        ActualResultsJ = (TextView) findViewById(R.id.actualResultsJ);

        // Starting values for all fittings
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //Creating the four tabs + flipper in onCreate
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        //Setting Tab Layout Names
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new index is compared with the last remembered tab, so moving to a higher
                // tab slides in from the right. tabPosition is updated only after the animations
                // are chosen.
                if (tabLayout.getSelectedTabPosition() > tabPosition) { //Checking to which side the animation should be played.
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);

                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // Tab index doubles as the flipper child index. The order of the addTab calls must
                // match the order of the flipper's children.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // set spinner for PipeSizes with custom Adapter
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // Positions 0 and 1 of this list are treated as the two smallest sizes by the flange check
        // below.
        ArrayList<String> pipeSizeList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter customSpinnerAdapterPipeSizes = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, pipeSizeList);
        SpinnerPipeSizes.setAdapter(customSpinnerAdapterPipeSizes);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // Check the pipe size only while the first brand is selected
                if (BrandsSpinnerPosition == 0){
                    // SpinnerPosition holds the last accepted size index. The flange check runs
                    // only when moving from index 2 or higher down to index 0 or 1, the two
                    // smallest sizes. Moving between 0 and 1, or starting at one of them, goes to
                    // the else branch and is accepted unchecked.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2) {//User changed to one of the two smallest sizes
                        //check if user used flanges with 1/2 or 3/4
                        if (Fit1Selected.equals("flange") || Fit4Selected.equals("flange")) {
                            //if yes --> make toast and reset spinner
                            if (UnitsUsed.equals("imperial")) {
                                Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                            }
                            // Restores the previous accepted size. The restored index is above 1,
                            // so if the listener fires again it takes the else branch.
                            // SpinnerPosition is not changed by the rejected choice.
                            SpinnerPipeSizes.setSelection(SpinnerPosition);
                        } else {
                            SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                        }
                    } else {
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                }
                //set values according to new data
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // set spinner for Known Values with custom Adapter
        arrayKnownValues = new String[]{"B & C", "A & C", "A & B"};//default is "B" & "C"
        SpinnerKnownValues = (Spinner) findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter customSpinnerAdapterKnownValues = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, knownValuesList);
        SpinnerKnownValues.setAdapter(customSpinnerAdapterKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // Stores the entry's display text, not its index. Renaming an entry in
                // arrayKnownValues changes the value the rest of the class sees.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // set spinner for Brand with custom Adapter
        SpinnerBrands = (Spinner) findViewById(R.id.spinnerBrand);
        ArrayList<String> brandsList = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter customSpinnerAdapterBrands = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, brandsList);
        SpinnerBrands.setAdapter(customSpinnerAdapterBrands);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int a, long id) {
                // A brand change rebuilds the pipe size list and its data. The flange check in the
                // size listener depends on this index.
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                //set values according to new data
                setPipeSizeArrayandData();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //Set Actions for Checkboxes
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //change the main picture to show the change to user
                selectMainImages();

                if (CheckboxUseFit1.isChecked()) {
                    //also set fit 2 to 45
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();

                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();

                    LayoutCP1.setVisibility(View.VISIBLE);

                } else {
                    // Unchecking sets "none" rather than the "pipe" used at startup. Fitting 2
                    // keeps the value it had.
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }

                // The known-values list is rebuilt after every change to fittings, direction or
                // roll, so the choices follow the current layout.
                setKnownValuesArray();
            }
        });
        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //change the main picture to show the change to user
                selectMainImages();

                if (CheckboxUseFit4.isChecked()) {
                    //also set fit 3 to 45
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();

                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    setInputFit3Image();


                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking sets "none"; fitting 3 keeps its current value.
                    Fit4Selected = "none";
                    setInputFit4Image();

                    LayoutCP3.setVisibility(View.GONE);

                    setFitting4data();
                }
                setKnownValuesArray();
            }
        });

        //Set Actions for Selection of Direction
        SelectNorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetDirection = "north";
                //set the offset image & offset values
                if (OffsetRoll.equals("left")) { OffsetOption = 1.0; }
                if (OffsetRoll.equals("right")) { OffsetOption = 2.0; }

                // The selected option gets the filled shape and white text; the other reverts to
                // the plain shape.
                SelectNorth.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectVertical.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

                SelectNorth.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                SelectVertical.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectMainImages();
                setKnownValuesArray();
            }
        });
        SelectVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetDirection = "vert";
                //set the offset image & offset values
                if (OffsetRoll.equals("left")) { OffsetOption = 3.0; }
                if (OffsetRoll.equals("right")) { OffsetOption = 4.0; }

                SelectNorth.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectVertical.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

                SelectNorth.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                SelectVertical.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectMainImages();
                setKnownValuesArray();
            }
        });

        //Set Actions for Selection of Roll Direction
        SelectRollLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetRoll = "left";
                //set the offset image & offset values
                if (OffsetDirection.equals("north")) { OffsetOption = 1.0; }
                if (OffsetDirection.equals("vert")) { OffsetOption = 3.0; }

                SelectRollLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                SelectRollRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

                SelectRollLeft.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                SelectRollRight.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectMainImages();
                setKnownValuesArray();
            }
        });
        SelectRollRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetRoll = "right";
                //set the offset image & offset values
                if (OffsetDirection.equals("north")) { OffsetOption = 2.0; }
                if (OffsetDirection.equals("vert")) { OffsetOption = 4.0; }

                SelectRollLeft.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                SelectRollRight.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

                SelectRollLeft.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                SelectRollRight.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectMainImages();
                setKnownValuesArray();
            }
        });

        //Open the fitting dialog for Fit1
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fitting 1 can be changed only while it is enabled. Fittings 2 and 3 always open
                // their dialogs.
                if(CheckboxUseFit1.isChecked()) {//only if checkbox is checked
                    showFit1Dialog();
                }
            }
        });

        //Open the fitting dialog for Fit2
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit2Dialog();
            }
        });

        //Open the fitting dialog for Fit3
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit3Dialog();
            }
        });

        //Open the fitting dialog for Fit4
        ImageFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckboxUseFit4.isChecked()) {//only if checkbox is checked
                    showFit4Dialog();
                }
            }
        });

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is the INPUT tab and index 2 is RESULTS, as given by the addTab order in
                // onCreate.
                TabLayout.Tab tab = tabLayout.getTabAt(1);//input tab
                tab.select();
            }
        });

        //Action when user pressed Calculation Button
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isGameOn matches R.string.check, calculations are unlimited and the free
                // counter is neither read nor changed.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                    if (CalculationWorked) {
                        //Select Results
                        TabLayout.Tab tab = tabLayout.getTabAt(2);//results tab
                        tab.select();
                    }
                }
                else if (FreeCalculations != 0) {
                    GetInputData();
                    if (CalculationWorked) {
                        editor = savedSettings.edit();
                        // Pre-decrement, so the field and the stored value are the same new count.
                        // For example, 3 becomes 2 in both places.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        // apply() writes the new count to preferences in the background without
                        // blocking the click.
                        editor.apply();

                        //Select Results
                        TabLayout.Tab tab = tabLayout.getTabAt(2);//results tab
                        tab.select();
                    }
                }
                else {
                    // Shown once the free count is 0 and game mode is off. No calculation runs.
                    new SharingOption().dialogueSupportPipeTools(AdvancedOffsetRolling.this);
                }
            }
        });

        //Clear all Data
        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //set calculationworked=false
                CalculationWorked = false;
                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;
                //for storing temp values
                Aft = 0.0;
                Ain = 0.0;
                Anum = 0.0;
                Aden = 0.0;
                Bft = 0.0;
                Bin = 0.0;
                Bnum = 0.0;
                Bden = 0.0;
                Cft = 0.0;
                Cin = 0.0;
                Cnum = 0.0;
                Cden = 0.0;
                Eft = 0.0;
                Ein = 0.0;
                Enum = 0.0;
                Eden = 0.0;
                Fft = 0.0;
                Fin = 0.0;
                Fnum = 0.0;
                Fden = 0.0;
                Gft = 0.0;
                Gin = 0.0;
                Gnum = 0.0;
                Gden = 0.0;
                Hft = 0.0;
                Hin = 0.0;
                Hnum = 0.0;
                Hden = 0.0;
                Jft = 0.0;
                Jin = 0.0;
                Jnum = 0.0;
                Jden = 0.0;
                //final values
                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueD = 0.0;
                ValueE = 0.0;
                ValueF = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                ValueJ = 0.0;
                //Cutlength 1-3
                Cutlength1 = 0.0;
                Cutlength2 = 0.0;
                Cutlength3 = 0.0;
                //temp Values
                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempD = 0.0;
                TempE = 0.0;
                TempF = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                TempJ = 0.0;
                //Distance between Fittings 1-2-3-4
                SpaceBetween12 = 0.0;
                SpaceBetween23 = 0.0;
                SpaceBetween34 = 0.0;

                //Input field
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

                InputJft.setText("");
                InputJin.setText("");
                InputJnum.setText("");
                InputJden.setText("");

                //calculation results
                FormattedCutPipeA1.setText("0.00");
                FormattedCutPipeA2.setText("0.00");
                FormattedCutPipeA3.setText("0.00");
                FormattedCutPipeB1.setText("0.00");
                FormattedCutPipeB2.setText("0.00");
                FormattedCutPipeB3.setText("0.00");
                //calculation results
                ActualCutPipeA1.setText("0.00");
                ActualCutPipeA2.setText("0.00");
                ActualCutPipeA3.setText("0.00");
                ActualCutPipeB1.setText("0.00");
                ActualCutPipeB2.setText("0.00");
                ActualCutPipeB3.setText("0.00");

                //calculation results
                FormattedResultsA.setText("0.00");
                FormattedResultsB.setText("0.00");
                FormattedResultsC.setText("0.00");
                FormattedResultsD.setText("0.00");
                FormattedResultsE.setText("0.00");
                FormattedResultsF.setText("0.00");
                FormattedResultsG.setText("0.00");
                FormattedResultsH.setText("0.00");
                FormattedResultsJ.setText("0.00");
                //calculation results
                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");
                ActualResultsH.setText("0.00");
                ActualResultsJ.setText("0.00");

                // Called after every value is zeroed, so the output is built from the cleared
                // state.
                OutputResult();
            }
        });
    }

}
