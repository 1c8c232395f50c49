package pipe.allinone.com.socket;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Screen for a rolling offset made with socket fittings. Settings, input, results, cut pipe and
 * flange views share one flipper driven by the tabs. Fittings 1 and 4 are optional end fittings,
 * while fittings 2 and 3 are always present.
 */
public class AdvancedOffsetRolling extends AppCompatActivity {

    TextView SelectImperial;
    TextView SelectMetric;

    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
    TextView BtnCalculate;
    TextView MoveToInput;

    TextView BtnClear;
    TextView ConvertFt;
    TextView ConvertIn;
    TextView ConvertCm;
    TextView ConvertMm;

    TextView Flange1Dim1;
    TextView Flange1Dim2;
    TextView Flange2Dim1;
    TextView Flange2Dim2;

    TextView RollLeft;
    TextView RollRight;

    TextView FlipLeft;
    TextView FlipRight;

    EditText InputPullback;
    EditText InputAft;
    EditText InputAin;
    EditText InputAnum;
    EditText InputAden;
    TextView InputAfraction;
    EditText InputBft;
    EditText InputBin;
    EditText InputBnum;
    EditText InputBden;
    TextView InputBfraction;
    EditText InputCft;
    EditText InputCin;
    EditText InputCnum;
    EditText InputCden;
    TextView InputCfraction;
    EditText InputGft;
    EditText InputGin;
    EditText InputGnum;
    EditText InputGden;
    TextView InputGfraction;
    EditText InputHft;
    EditText InputHin;
    EditText InputHnum;
    EditText InputHden;
    TextView InputHfraction;
    EditText InputJft;
    EditText InputJin;
    EditText InputJnum;
    EditText InputJden;
    TextView InputJfraction;
    EditText InputKft;
    EditText InputKin;
    EditText InputKnum;
    EditText InputKden;
    TextView InputKfraction;
    EditText InputLft;
    EditText InputLin;
    EditText InputLnum;
    EditText InputLden;
    TextView InputLfraction;

    LinearLayout LayoutInputA;
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputG;
    LinearLayout LayoutInputH;
    LinearLayout LayoutInputJ;
    LinearLayout LayoutInputK;
    LinearLayout LayoutInputL;
    LinearLayout LayoutInputM;

    LinearLayout LayoutCP1;
    LinearLayout LayoutCP3;
    LinearLayout LayoutFlange1;
    LinearLayout LayoutFlange2;
    ImageView ImageFit1;
    ImageView ImageFit2;
    ImageView ImageFit3;
    ImageView ImageFit4;
    TextView TxtFit1_cp;
    TextView TxtFit2_cp;
    TextView TxtFit3_cp;
    TextView TxtFit4_cp;
    TextView HintNoFlangeUsed;

    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    Spinner SpinnerKnownValues;

    Spinner SpinnerFlangeClass;

    Spinner SpinnerPipeSizes;
    Spinner SpinnerClass;

    SharedPreferences preferences;

    int FreeCalculations;

    String UnitsUsed;
    String FormatUsed;

    String RollDirection;
    String FlipDirection;
    String Fitting1Used;
    String Fitting4Used;

    Boolean CalculationWorked;

    double PullBack;
    double Aft, Ain, Anum, Aden, Bft, Bin, Bnum, Bden, Cft, Cin, Cnum, Cden, Gft, Gin, Gnum, Gden, Hft, Hin, Hnum, Hden;
    double Jft, Jin, Jnum, Jden, Kft, Kin, Knum, Kden, Lft, Lin, Lnum, Lden;
    double ValueA, ValueB, ValueC, ValueG, ValueH, ValueJ, ValueK, ValueL;
    double TempA, TempB, TempC, TempG, TempH, TempJ, TempK, TempL;
    double SpaceBetween12, SpaceBetween23, SpaceBetween34;
    double Cutlength1, Cutlength2, Cutlength3;
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;

    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3, actualCutPipeB1, actualCutPipeB2, actualCutPipeB3;
    TextView actualCutPipeC1, actualCutPipeC2, actualCutPipeC3, actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;
    TextView actualResultsA, actualResultsB, actualResultsC, actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;


    /**
     * Sets defaults (imperial, inch display, left flip and roll, no end fittings), binds views,
     * loads the diagrams and wires every control. The fitting data are loaded once before the
     * spinner listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_container_advancedoffsetroll);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The free-calculation count defaults to 0 when never stored, which makes the calculate
        // button show the support dialog unless "isGameOn" matches the check string.
        isGameOn = preferences.getString("isGameOn", "");
        FreeCalculations = preferences.getInt("FreeCalculations", 0);

        conv = new ConvertUnit();
        context = this;

        UnitsUsed = "imperial";
        FormatUsed = "inch";
        RollDirection = "l";
        FlipDirection = "l";
        Fitting1Used = "n";
        Fitting4Used = "n";
        CalculationWorked = false;
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;

        // Fittings 2 and 3 start as 45 and the end fittings as "none", matching the unchecked
        // end-fitting boxes set below.
        Fit1Selected = "none";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "none";

        // The diagram name is built from the flip, roll and end-fitting flags. The defaults "l",
        // "l", "n", "n" give "socket_roll_ll_nn", so each of these fields must stay a single
        // letter that matches an asset file name.
        wvSettingsImageName = "socket_roll_" + FlipDirection + RollDirection + "_" + Fitting1Used + Fitting4Used;


        //Settings//
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        FlipLeft = findViewById(R.id.tvFlipLeft);
        FlipRight = findViewById(R.id.tvFlipRight);
        RollLeft = findViewById(R.id.tvRollLeft);
        RollRight = findViewById(R.id.tvRollRight);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        // Both boxes start unchecked so they agree with Fitting1Used and Fitting4Used being "n".
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        //Input//
        wvInputImage = findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);
        // Only input A starts visible; the other input rows are hidden until the known-value
        // choice shows them.
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL.setVisibility(View.GONE);
        LayoutInputM.setVisibility(View.GONE);

        InputPullback = findViewById(R.id.inputPullBack);
        InputAft = findViewById(R.id.inputAft);
        InputAin = findViewById(R.id.inputAin);
        InputAnum = findViewById(R.id.inputAnum);
        InputAfraction = findViewById(R.id.inputAfraction);
        InputAden = findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBfraction = findViewById(R.id.inputBfraction);
        InputBden = findViewById(R.id.inputBden);
        InputCft = findViewById(R.id.inputCft);
        InputCin = findViewById(R.id.inputCin);
        InputCnum = findViewById(R.id.inputCnum);
        InputCfraction = findViewById(R.id.inputCfraction);
        InputCden = findViewById(R.id.inputCden);
        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden = findViewById(R.id.inputGden);
        InputHft = findViewById(R.id.inputHft);
        InputHin = findViewById(R.id.inputHin);
        InputHnum = findViewById(R.id.inputHnum);
        InputHfraction = findViewById(R.id.inputHfraction);
        InputHden = findViewById(R.id.inputHden);
        InputJft = findViewById(R.id.inputJft);
        InputJin = findViewById(R.id.inputJin);
        InputJnum = findViewById(R.id.inputJnum);
        InputJfraction = findViewById(R.id.inputJfraction);
        InputJden = findViewById(R.id.inputJden);
        InputKft = findViewById(R.id.inputKft);
        InputKin = findViewById(R.id.inputKin);
        InputKnum = findViewById(R.id.inputKnum);
        InputKfraction = findViewById(R.id.inputKfraction);
        InputKden = findViewById(R.id.inputKden);
        InputLft = findViewById(R.id.inputLft);
        InputLin = findViewById(R.id.inputLin);
        InputLnum = findViewById(R.id.inputLnum);
        InputLfraction = findViewById(R.id.inputLfraction);
        InputLden = findViewById(R.id.inputLden);

        ImageFit1 = findViewById(R.id.imageFit1);
        ImageFit2 = findViewById(R.id.imageFit2);
        // Fitting 2 starts with the 45 picture to match Fit2Selected.
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);
        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //Results//
        wvResultsImage = findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/socket/rollingoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        //Cutpipe//
        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // The first and third cut pipe sections stay hidden until fittings 1 and 4 are used.
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);
        wvCutPipe1 = findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        wvCutPipe1.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_12_pipe45.png");
        wvCutPipe2 = findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_23.png");
        wvCutPipe3 = findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/socket/cutpipe/socket_cutpipe_34_45pipe.png");

        formatCutPipeA1 = findViewById(R.id.formattedCutPipeA1);
        formatCutPipeA2 = findViewById(R.id.formattedCutPipeA2);
        formatCutPipeA3 = findViewById(R.id.formattedCutPipeA3);
        formatCutPipeB1 = findViewById(R.id.formattedCutPipeB1);
        formatCutPipeB2 = findViewById(R.id.formattedCutPipeB2);
        formatCutPipeB3 = findViewById(R.id.formattedCutPipeB3);
        formatCutPipeC1 = findViewById(R.id.formattedCutPipeC1);
        formatCutPipeC2 = findViewById(R.id.formattedCutPipeC2);
        formatCutPipeC3 = findViewById(R.id.formattedCutPipeC3);
        formatCutPipeD1 = findViewById(R.id.formattedCutPipeD1);
        formatCutPipeD2 = findViewById(R.id.formattedCutPipeD2);
        formatCutPipeD3 = findViewById(R.id.formattedCutPipeD3);
        actualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
        actualCutPipeA2 = findViewById(R.id.actualCutPipeA2);
        actualCutPipeA3 = findViewById(R.id.actualCutPipeA3);
        actualCutPipeB1 = findViewById(R.id.actualCutPipeB1);
        actualCutPipeB2 = findViewById(R.id.actualCutPipeB2);
        actualCutPipeB3 = findViewById(R.id.actualCutPipeB3);
        actualCutPipeC1 = findViewById(R.id.actualCutPipeC1);
        actualCutPipeC2 = findViewById(R.id.actualCutPipeC2);
        actualCutPipeC3 = findViewById(R.id.actualCutPipeC3);
        actualCutPipeD1 = findViewById(R.id.actualCutPipeD1);
        actualCutPipeD2 = findViewById(R.id.actualCutPipeD2);
        actualCutPipeD3 = findViewById(R.id.actualCutPipeD3);

        formatResultsA = findViewById(R.id.formattedResultsA);
        formatResultsB = findViewById(R.id.formattedResultsB);
        formatResultsC = findViewById(R.id.formattedResultsC);
        formatResultsG = findViewById(R.id.formattedResultsG);
        formatResultsH = findViewById(R.id.formattedResultsH);
        formatResultsJ = findViewById(R.id.formattedResultsJ);
        formatResultsK = findViewById(R.id.formattedResultsK);
        formatResultsL = findViewById(R.id.formattedResultsL);

        actualResultsA = findViewById(R.id.actualResultsA);
        actualResultsB = findViewById(R.id.actualResultsB);
        actualResultsC = findViewById(R.id.actualResultsC);
        actualResultsG = findViewById(R.id.actualResultsG);
        actualResultsH = findViewById(R.id.actualResultsH);
        actualResultsJ = findViewById(R.id.actualResultsJ);
        actualResultsK = findViewById(R.id.actualResultsK);
        actualResultsL = findViewById(R.id.actualResultsL);

        //Flange//
        wvFlange1 = findViewById(R.id.webLayoutFlange1);
        wvFlange1.getSettings().setLoadWithOverviewMode(true);
        wvFlange1.getSettings().setUseWideViewPort(true);
        // The flange diagrams use the roll direction at creation. With the default "l" they are
        // "socket_roll_flange1_dl" and "socket_roll_flange2_ul".
        wvFlange1.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange1_d" + RollDirection + ".png");
        wvFlange2 = findViewById(R.id.webLayoutFlange2);
        wvFlange2.getSettings().setLoadWithOverviewMode(true);
        wvFlange2.getSettings().setUseWideViewPort(true);
        wvFlange2.loadUrl("file:///android_asset/socket/rollingoffset/socket_roll_flange2_u" + RollDirection + ".png");

        LayoutFlange1 = findViewById(R.id.layoutFlange1Results);
        LayoutFlange1.setVisibility(View.GONE);
        LayoutFlange2 = findViewById(R.id.layoutFlange2Results);
        LayoutFlange2.setVisibility(View.GONE);
        HintNoFlangeUsed = findViewById(R.id.txtFlangeNotUsed);
        Flange1Dim1 = findViewById(R.id.flange1Dim1);
        Flange1Dim2 = findViewById(R.id.flange1Dim2);
        Flange2Dim1 = findViewById(R.id.flange2Dim1);
        Flange2Dim2 = findViewById(R.id.flange2Dim2);

        //Setup Fitting//
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();
        setInputFit1Image();

        ////Make Tabs////
        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);

        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addTab(tabLayout.newTab().setText("FLANGE"));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The new tab is compared with the previous tabPosition to choose the slide
                // direction, so tabPosition must be updated only after this comparison. A higher
                // index slides in from the right, a lower one from the left.
                if(tabLayout.getSelectedTabPosition() > tabPosition){
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }

                tabPosition = tabLayout.getSelectedTabPosition();
                // Tab index is used directly as the flipper child index, so the five tabs added
                // above must stay in the same order as the flipper's children: 0 settings, 1
                // input, 2 results, 3 cut pipe, 4 flange.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //Spinner Pipe Sizes
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        ArrayList<String> items = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
        SpinnerPipeSizes.setAdapter(customAdapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // A size change resets any end fitting in use back to 45 and reloads its picture.
                // All four fittings' data are then reloaded for the new size.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setInputFit1Image();
                }
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setInputFit4Image();
                }
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });

        //Known Values
        arrayKnownValues = new String[]{"A", "B"};

        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> itemsKnownValues = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter customAdapterKnownValues = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsKnownValues);
        SpinnerKnownValues.setAdapter(customAdapterKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                // The known-values choice is kept as the item text ("A", "B", and so on), not as a
                // position, so code comparing it must use those labels.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });


        //Spinner Class
        SpinnerClass = findViewById(R.id.spinnerBrand);
        ArrayList<String> itemsClass = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter customAdapterClass = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsClass);
        SpinnerClass.setAdapter(customAdapterClass);
        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();

                //On change to 9000 Class load its own size list and select the first size
                if(ClassSpinnerPosition == 2){
                    if(UnitsUsed.equals("imperial")){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                    } else {
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                    }
                    // SpinnerPosition is reset here as well as on the spinner, so the unit buttons
                    // carry over index 0 rather than the old one.
                    SpinnerPosition = 0;
                    SpinnerPipeSizes.setSelection(0);
                }

                // Same reset as in the size listener: a class change returns any used end fitting
                // to 45 before all fitting data are reloaded.
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setInputFit1Image();
                }
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setInputFit4Image();
                }
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });

        //Spinner Flange Class
        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        ArrayList<String> itemsFlangeClass = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter customAdapterFlangeClass = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, itemsFlangeClass);
        SpinnerFlangeClass.setAdapter(customAdapterFlangeClass);
        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,long id) {
                FlangeClassSpinnerPosition = SpinnerFlangeClass.getSelectedItemPosition();
                // Flange class only affects an end fitting currently set to "flange", so other
                // fitting choices are left untouched.
                if(Fit1Selected.equals("flange")){
                    setFitting1data();
                }
                if(Fit4Selected.equals("flange")){
                    setFitting4data();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //nothing
            }
        });


        ////Buttons////
        //Select Units//
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Units cannot change while a calculation result is held, because the stored
                // values are in the old unit system. Clear resets CalculationWorked and unlocks
                // this.
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetRolling.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";

                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

                    // The current size index is carried over into the newly loaded list. This
                    // keeps the same size selected only while the imperial and metric lists hold
                    // matching sizes at matching positions.
                    if(ClassSpinnerPosition == 2){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else{
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // In imperial, each dimension is entered as feet, inches and a
                    // numerator/denominator fraction, so the fraction fields are re-enabled and
                    // their white background restored.
                    InputPullback.setHint("inch");
                    InputAft.setHint("feet");
                    InputAin.setHint("inch");
                    InputAnum.setHint("num");
                    InputAnum.setEnabled(true);
                    InputAnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAden.setHint("den");
                    InputAden.setEnabled(true);
                    InputAden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputBft.setHint("feet");
                    InputBin.setHint("inch");
                    InputBnum.setHint("num");
                    InputBnum.setEnabled(true);
                    InputBnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputBfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputBden.setHint("den");
                    InputBden.setEnabled(true);
                    InputBden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputGft.setHint("feet");
                    InputGin.setHint("inch");
                    InputGnum.setHint("num");
                    InputGnum.setEnabled(true);
                    InputGnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputGfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputGden.setHint("den");
                    InputGden.setEnabled(true);
                    InputGden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputHft.setHint("feet");
                    InputHin.setHint("inch");
                    InputHnum.setHint("num");
                    InputHnum.setEnabled(true);
                    InputHnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputHfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputHden.setHint("den");
                    InputHden.setEnabled(true);
                    InputHden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputJft.setHint("feet");
                    InputJin.setHint("inch");
                    InputJnum.setHint("num");
                    InputJnum.setEnabled(true);
                    InputJnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputJfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputJden.setHint("den");
                    InputJden.setEnabled(true);
                    InputJden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputKft.setHint("feet");
                    InputKin.setHint("inch");
                    InputKnum.setHint("num");
                    InputKnum.setEnabled(true);
                    InputKnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputKfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputKden.setHint("den");
                    InputKden.setEnabled(true);
                    InputKden.setBackgroundResource(R.drawable.shape_edittext_round_br);
                    InputLft.setHint("feet");
                    InputLin.setHint("inch");
                    InputLnum.setHint("num");
                    InputLnum.setEnabled(true);
                    InputLnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputLfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputLden.setHint("den");
                    InputLden.setEnabled(true);
                    InputLden.setBackgroundResource(R.drawable.shape_edittext_round_br);

                }
            }
        });

        SelectMetric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(CalculationWorked){
                    Toast.makeText(AdvancedOffsetRolling.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";

                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

                    if(ClassSpinnerPosition == 2){
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }else{
                        List<String> asList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> items = new ArrayList<>(asList);
                        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this, items);
                        SpinnerPipeSizes.setAdapter(customAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                        // In metric, the feet field holds centimetres and the inch field holds
                        // millimetres. The numerator and denominator fields are disabled and
                        // greyed out because fractions are not used.
                        InputPullback.setHint("mm");
                        InputAft.setHint("cm");
                        InputAin.setHint("mm");
                        InputAnum.setHint("---");
                        InputAnum.setEnabled(false);
                        InputAnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputAfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputAden.setHint("---");
                        InputAden.setEnabled(false);
                        InputAden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputBft.setHint("cm");
                        InputBin.setHint("mm");
                        InputBnum.setHint("---");
                        InputBnum.setEnabled(false);
                        InputBnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputBfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputBden.setHint("---");
                        InputBden.setEnabled(false);
                        InputBden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputGft.setHint("cm");
                        InputGin.setHint("mm");
                        InputGnum.setHint("---");
                        InputGnum.setEnabled(false);
                        InputGnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputGfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputGden.setHint("---");
                        InputGden.setEnabled(false);
                        InputGden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputHft.setHint("cm");
                        InputHin.setHint("mm");
                        InputHnum.setHint("---");
                        InputHnum.setEnabled(false);
                        InputHnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputHfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputHden.setHint("---");
                        InputHden.setEnabled(false);
                        InputHden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputJft.setHint("cm");
                        InputJin.setHint("mm");
                        InputJnum.setHint("---");
                        InputJnum.setEnabled(false);
                        InputJnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputJfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputJden.setHint("---");
                        InputJden.setEnabled(false);
                        InputJden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputKft.setHint("cm");
                        InputKin.setHint("mm");
                        InputKnum.setHint("---");
                        InputKnum.setEnabled(false);
                        InputKnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputKfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputKden.setHint("---");
                        InputKden.setEnabled(false);
                        InputKden.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputLft.setHint("cm");
                        InputLin.setHint("mm");
                        InputLnum.setHint("---");
                        InputLnum.setEnabled(false);
                        InputLnum.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputLfraction.setBackgroundColor(Color.rgb(96, 96, 96));
                        InputLden.setHint("---");
                        InputLden.setEnabled(false);
                        InputLden.setBackgroundColor(Color.rgb(96, 96, 96));
                }
            }
        });

        //Refresh Buttons//
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning fitting 1 on also resets fitting 2 to 45 and shows the first cut pipe
                // section. Turning it off leaves fitting 2 as it is.
                if (CheckboxUseFit1.isChecked()){
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    //enable Fit 2
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Known values and the main pictures are rebuilt in both branches, because the
                // picture name and the set of needed inputs depend on Fitting1Used.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of fitting 1: using fitting 4 resets fitting 3 to 45 and shows the third
                // cut pipe section.
                if (CheckboxUseFit4.isChecked()){
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    //enable Fit 3
                    Fit3Selected = "45";
                    setCutPipe3wv();
                    setFitting3data();
                    LayoutCP3.setVisibility(View.VISIBLE);
                } else {
                    Fitting4Used = "n";
                    Fit4Selected = "none";
                    setInputFit4Image();
                    LayoutCP3.setVisibility(View.GONE);
                    setFitting4data();
                }
                setKnownValuesArray();
                selectMainImages();
            }
        });

        FlipLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlipLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                FlipRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                FlipDirection = "l";
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FlipRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlipLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                FlipRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                FlipDirection = "r";
                selectMainImages();
            }
        });
        RollLeft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RollLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                RollRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                RollDirection = "l";
                selectMainImages();
                setKnownValuesArray();
            }
        });
        RollRight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RollLeft.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButton));
                RollRight.setBackgroundColor(ContextCompat.getColor(AdvancedOffsetRolling.this, R.color.colorButtonSelected));
                RollDirection = "r";
                selectMainImages();
            }
        });

        ImageFit1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The fitting picker opens only while that end fitting is in use. With the box
            // unchecked, the fitting stays "none".
            if (CheckboxUseFit1.isChecked()) {
                showFit1Dialog();
            }      }
        });
        ImageFit4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CheckboxUseFit4.isChecked()) {
                showFit4Dialog();
            }      }
        });


        ConvertFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                // Results are redrawn only when all three cut lengths are flagged good (1.0).
                // Before a successful calculation, or after Clear, only the chosen format and the
                // button highlight change.
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertMm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                if (Cutlength1Good == 1.0 && Cutlength2Good == 1.0 && Cutlength3Good == 1.0) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });


        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty field or a lone "." is taken as zero pull back, because
                // Double.parseDouble throws NumberFormatException on both. Any other text that is
                // not a number still throws.
                if (InputPullback.getText().toString().equals("") || InputPullback.getText().toString().equals(".")) {
                    PullBack = 0.0;
                } else {
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }
                // Tab 1 is the input tab.
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //determine if using free calcs
                if(isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else if(FreeCalculations == 0){
                    new SharingOption().dialogueSupportPipeTools(AdvancedOffsetRolling.this);
                } else{
                    Calculate();
                    if(CalculationWorked){
                        editor = preferences.edit();
                        // The pre-decrement lowers the field before it is stored, so the field and
                        // the saved preference stay equal. For example, 3 becomes 2 in both. The
                        // count is only reduced when the calculation succeeded.
                        editor.putInt("FreeCalculations", --FreeCalculations);
                        editor.apply();
                        // Tab 2 is the results tab, shown after a counted calculation that worked.
                        tabLayout.getTabAt(2).select();
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Resetting CalculationWorked allows the unit system to change again. Setting the
                // three good flags to 0.0 stops the format buttons from redrawing stale results.
                CalculationWorked = false;

                Cutlength1Good = 0.0;
                Cutlength2Good = 0.0;
                Cutlength3Good = 0.0;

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
                Kft = 0.0;
                Kin = 0.0;
                Knum = 0.0;
                Kden = 0.0;
                Lft = 0.0;
                Lin = 0.0;
                Lnum = 0.0;
                Lden = 0.0;

                ValueA = 0.0;
                ValueB = 0.0;
                ValueC = 0.0;
                ValueG = 0.0;
                ValueH = 0.0;
                ValueJ = 0.0;
                ValueK = 0.0;
                ValueL = 0.0;

                TempA = 0.0;
                TempB = 0.0;
                TempC = 0.0;
                TempG = 0.0;
                TempH = 0.0;
                TempJ = 0.0;
                TempK = 0.0;
                TempL = 0.0;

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
                InputKft.setText("");
                InputKin.setText("");
                InputKnum.setText("");
                InputKden.setText("");
                InputLft.setText("");
                InputLin.setText("");
                InputLnum.setText("");
                InputLden.setText("");

                // Results and cut pipe texts return to "0.00" to match the zeroed values above.
                formatCutPipeA1.setText("0.00");
                formatCutPipeA2.setText("0.00");
                formatCutPipeA3.setText("0.00");
                formatCutPipeB1.setText("0.00");
                formatCutPipeB2.setText("0.00");
                formatCutPipeB3.setText("0.00");
                formatCutPipeC1.setText("0.00");
                formatCutPipeC2.setText("0.00");
                formatCutPipeC3.setText("0.00");
                formatCutPipeD1.setText("0.00");
                formatCutPipeD2.setText("0.00");
                formatCutPipeD3.setText("0.00");
                actualCutPipeA1.setText("0.00");
                actualCutPipeA2.setText("0.00");
                actualCutPipeA3.setText("0.00");
                actualCutPipeB1.setText("0.00");
                actualCutPipeB2.setText("0.00");
                actualCutPipeB3.setText("0.00");
                actualCutPipeC1.setText("0.00");
                actualCutPipeC2.setText("0.00");
                actualCutPipeC3.setText("0.00");
                actualCutPipeD1.setText("0.00");
                actualCutPipeD2.setText("0.00");
                actualCutPipeD3.setText("0.00");

                strActualA = "0.00";
                strActualB = "0.00";
                strActualC = "0.00";
                strActualD = "0.00";
                strActualG = "0.00";
                strActualH = "0.00";
                strActualJ = "0.00";
                strActualK = "0.00";
                strActualL = "0.00";

                strRoundA = "0.00";
                strRoundB = "0.00";
                strRoundC = "0.00";
                strRoundD = "0.00";
                strRoundG = "0.00";
                strRoundH = "0.00";
                strRoundJ = "0.00";
                strRoundK = "0.00";
                strRoundL = "0.00";

                formatResultsA.setText("0.00");
                formatResultsB.setText("0.00");
                formatResultsC.setText("0.00");
                formatResultsD.setText("0.00");
                formatResultsG.setText("0.00");
                formatResultsH.setText("0.00");
                formatResultsJ.setText("0.00");
                formatResultsK.setText("0.00");
                formatResultsL.setText("0.00");

                actualResultsA.setText("0.00");
                actualResultsB.setText("0.00");
                actualResultsC.setText("0.00");
                actualResultsD.setText("0.00");
                actualResultsG.setText("0.00");
                actualResultsH.setText("0.00");
                actualResultsJ.setText("0.00");
                actualResultsK.setText("0.00");
                actualResultsL.setText("0.00");

            }
        });
    }

}
