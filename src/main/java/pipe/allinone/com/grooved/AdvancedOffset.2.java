package pipe.allinone.com.grooved;
import android.content.Context;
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
import android.widget.ViewFlipper;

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
import pipe.allinone.com.socket.SocketChartlist;

/**
 * This screen calculates an offset built from up to four fittings. It has four tabs (settings,
 * input, results, cut pipe) that drive one ViewFlipper by index.
 */
public class AdvancedOffset extends AppCompatActivity {

    ConvertUnit conv;
    SharedPreferences appPreferences;
    SharedPreferences.Editor editor;
    /**
     * This counts calculations done while isGameOn does not match R.string.check. It is kept in
     * default SharedPreferences between runs.
     */
    int FreeCalculations;
    Context context;
    private ViewFlipper flipperMainMenu;
    String UnitsUsed, FormatUsed;
    Spinner SpinnerPipeSizes, SpinnerClass, SpinnerKnownValues, SpinnerFlangeClass;
    TextView SelectImperial, SelectMetric;
    TextView BtnCalculate, BtnClear;
    /**
     * This is set only after Calculate succeeds and cleared by Clear. It blocks unit changes and
     * decides whether a free calculation is counted.
     */
    Boolean CalculationWorked;

    //CALCULATION VARIABLES
    double SpaceBetween12, SpaceBetween23, SpaceBetween34;
    double Cutlength1,
            Cutlength2,
            Cutlength3;

    //SETTINGS
    String Fitting2Direction;
    String Fitting3Direction;
    String Fitting1Used;
    String Fitting4Used;
    ImageView FittingNN, FittingNV, FittingVN;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected;

    //INPUT
    LinearLayout LayoutInputA,
            LayoutInputB,
            LayoutInputC,
            LayoutInputG,
            LayoutInputH,
            LayoutInputJ,
            LayoutInputK,
            LayoutInputL,
            LayoutInputM;
    EditText InputPullback,
            InputAft, InputAin, InputAnum, InputAden,
            InputBft, InputBin, InputBnum, InputBden,
            InputCft, InputCin, InputCnum, InputCden,
            InputGft, InputGin, InputGnum, InputGden,
            InputHft, InputHin, InputHnum, InputHden,
            InputJft, InputJin, InputJnum, InputJden,
            InputKft, InputKin, InputKnum, InputKden,
            InputLft, InputLin, InputLnum, InputLden;
    TextView InputAfraction, InputBfraction, InputCfraction,
            InputGfraction, InputHfraction, InputJfraction,
            InputKfraction, InputLfraction;

    String[] arrayKnownValues;
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    TextView MoveToInput;
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;

    //RESULTS
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    LinearLayout LayoutCP1, LayoutCP3;
    TextView formatCutPipeA1, formatCutPipeA2, formatCutPipeA3;
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3,
            actualCutPipeB1, actualCutPipeB2, actualCutPipeB3,
            actualCutPipeC1, actualCutPipeC2, actualCutPipeC3,
            actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;
    TextView actualResultsA, actualResultsB, actualResultsC,
            actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;


    //VARIABLE DATAS
    double Aft, Ain, Anum, Aden, Bft, Bin, Bnum, Bden, Cft, Cin, Cnum, Cden,
            Gft, Gin, Gnum, Gden, Hft, Hin, Hnum, Hden, Jft, Jin, Jnum, Jden,
            Kft, Kin, Knum, Kden, Lft, Lin, Lnum, Lden, Cutlength3Good, Cutlength2Good, Cutlength1Good,
            ValueA, ValueB, ValueC, ValueG, ValueH, ValueJ, ValueK, ValueL,
            TempA, TempB, TempC, TempG, TempH, TempJ, TempK, TempL,
            PullBack;

    /**
     * 1.0, 2.0 and 3.0 are the nn, nv and vn offset layouts.
     */
    double OffsetOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grooved_container_advancedoffset);

        appPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // isGameOn defaults to an empty string, so it only matches R.string.check if a value was
        // stored earlier. FreeCalculations defaults to 0 on first run.
        isGameOn = appPreferences.getString("isGameOn", "");
        FreeCalculations = appPreferences.getInt("FreeCalculations", 0);
        conv = new ConvertUnit();
        context = this;
        // The starting state is imperial units, inch format and both middle fittings "n". Both end
        // fittings start unused, which matches the unchecked checkboxes and the FittingNN choice
        // set later.
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Fitting2Direction = "n";
        Fitting3Direction = "n";
        Fitting1Used = "n";
        Fitting4Used = "n";

        //SETTINGS
        wvSettingsImageName = "grooved_offset_" + Fitting2Direction + Fitting3Direction + "_" + Fitting1Used + "yy" + Fitting4Used;
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);
        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        // Overview mode together with a wide viewport lets the WebView scale the PNG down to fit
        // the view width.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

        FittingNN = findViewById(R.id.fittingOffsetnn);
        FittingNV = findViewById(R.id.fittingOffsetnv);
        FittingVN = findViewById(R.id.fittingOffsetvn);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        //INPUT
        wvInputImage = findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/grooved/basicoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);
        // Only the A input row starts visible. hideInputValues changes the rows when a known value
        // is chosen.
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
        // This image matches the default Fit2Selected "45" and direction "n".
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);

        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //RESULTS
        wvResultsImage = findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/socket/basicoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        // The first and third cut-pipe sections stay hidden until their end-fitting checkbox is
        // checked.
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

        //GLOBAL
        CalculationWorked = false;
        // The three Good flags are 0 or 1 held as doubles. The unit-format buttons redraw results
        // only when all three equal 1, and Clear puts them back to 0.
        Cutlength1Good = 0.0;
        Cutlength2Good = 0.0;
        Cutlength3Good = 0.0;
        // OffsetOption 1.0, 2.0 and 3.0 stand for the nn, nv and vn buttons. Each of those buttons
        // also sets the matching pair of direction letters.
        OffsetOption = 1.0;
        Fit1Selected = "none";
        Fit2Selected = "45";
        Fit3Selected = "45";
        Fit4Selected = "none";
        // These run after the four selections above are assigned, so the fitting data starts from
        // "none", "45", "45", "none".
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();


        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new index is compared with tabPosition before tabPosition is overwritten at
                // the end of this method. Moving tab 1 to tab 3 slides in from the right, and 3 to
                // 0 slides in from the left. Updating tabPosition first would make the comparison
                // always false, so every move would take the backward animation.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // The tab index is used directly as the ViewFlipper child index. The four tabs
                // added above must stay in the same order and count as the flipper's children.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The first size list is imperial standard, which matches the default units and class.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, list);
        SpinnerPipeSizes.setAdapter(adapter);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // The index is kept so that the unit buttons can reselect the same position after
                // they swap in the other unit's list.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                // Changing pipe size resets any end fitting that is in use to "45" before the four
                // fitting data sets are refreshed.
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // These two known values are only the starting list. The fitting and direction handlers
        // call setKnownValuesArray after each change.
        arrayKnownValues = new String[]{"A", "B"};
        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> list5 = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapter5 = new CustomSpinnerAdapter(this, list5);
        SpinnerKnownValues.setAdapter(adapter5);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // This holds the item text ("A" or "B"), not the index.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerClass = findViewById(R.id.spinnerBrand);
        ArrayList<String> list3 = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(this, list3);
        SpinnerClass.setAdapter(adapter3);
        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();
                List<String> list2;
                // Class position 2 switches the size list to the 9000 tables. Any other position
                // uses the standard tables. The imperial or metric table is chosen by UnitsUsed at
                // the moment of the change.
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    } else {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    } else {
                        list2 = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> list = new ArrayList<>(list2);
                        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(AdvancedOffset.this, list);
                        SpinnerPipeSizes.setAdapter(adapter2);
                    }
                }
                // A new class means a new size list, so the size goes back to the first entry.
                // SpinnerPosition is reset too, so that a later unit switch does not restore an
                // index from the old list.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        ArrayList<String> list2 = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter adapter2 = new CustomSpinnerAdapter(this, list2);
        SpinnerFlangeClass.setAdapter(adapter2);
        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                FlangeClassSpinnerPosition = SpinnerFlangeClass.getSelectedItemPosition();
                // The flange class affects only end fittings currently set to "flange". Other
                // selections are left as they are.
                if (Fit1Selected.equals("flange")) {
                    setFitting1data();
                }
                if (Fit4Selected.equals("flange")) {
                    setFitting4data();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Units cannot change while a calculation result stands. Clear sets
                // CalculationWorked back to false, and only then do the unit buttons apply.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    List<String> list;
                    if (ClassSpinnerPosition == 2) {
                        list = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> list3 = new ArrayList<>(list);
                        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter3);
                        // The previous size index is reselected in the imperial list of the same
                        // class.
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        list = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> list3 = new ArrayList<>(list);
                        CustomSpinnerAdapter adapter3 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter3);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }
                    // In imperial mode the first field takes feet, the second inches, and num/den
                    // take a fraction. All of these fields are re-enabled and whitened again after
                    // metric mode.
                    InputPullback.setHint("inch");

                    InputAft.setHint("feet");
                    InputAin.setHint("inch");
                    InputAnum.setHint("num");
                    InputAnum.setEnabled(true);
                    InputAnum.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAfraction.setBackgroundColor(Color.rgb(255, 255, 255));
                    InputAden.setHint("den");
                    InputAden.setEnabled(true);
                    // This restores the rounded drawable that metric mode replaced with a flat
                    // grey colour.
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
            public void onClick(View view) {
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    List<String> list4;
                    if (ClassSpinnerPosition == 2) {
                        list4 = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> list3 = new ArrayList<>(list4);
                        CustomSpinnerAdapter adapter4 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter4);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        list4 = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> list3 = new ArrayList<>(list4);
                        CustomSpinnerAdapter adapter4 = new CustomSpinnerAdapter(AdvancedOffset.this, list3);
                        SpinnerPipeSizes.setAdapter(adapter4);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }
                    // In metric mode the feet field takes cm and the inch field takes mm. The
                    // fraction fields are disabled and greyed, since metric input has no
                    // fractions.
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

        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CheckboxUseFit1.isChecked()) {
                    // Enabling end fitting 1 also forces fitting 2 back to "45". It shows the
                    // first cut-pipe section and refreshes its image.
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected = "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    // Disabling end fitting 1 hides the first cut-pipe section. Fit2Selected keeps
                    // whatever value it had.
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Both branches end here, so the known-values list and the main images follow the
                // new checkbox state either way.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CheckboxUseFit4.isChecked()) {
                    // This mirrors fitting 1. Enabling end fitting 4 forces fitting 3 to "45" and
                    // shows the third cut-pipe section.
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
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

        FittingNN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The nn choice keeps both middle fittings in the "n" direction. The images are
                // refreshed before the known-values list is rebuilt.
                OffsetOption = 1.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                Fitting2Direction = "n";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);
                selectMainImages();
                setKnownValuesArray();

            }
        });
        FittingNV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The nv choice turns only fitting 3 to "v".
                OffsetOption = 2.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                Fitting2Direction = "n";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);
                selectMainImages();
                setKnownValuesArray();
            }
        });
        FittingVN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The vn choice turns only fitting 2 to "v".
                OffsetOption = 3.0;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this, R.color.colorButtonSelected));
                Fitting2Direction = "v";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);
                selectMainImages();
                setKnownValuesArray();

            }
        });
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The fitting 1 dialog opens only while that end fitting is enabled. A tap on the
                // image of an unused fitting is ignored.
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });

        ImageFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CheckboxUseFit4.isChecked()) {
                    showFit4Dialog();
                }
            }
        });
        ConvertFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                // The results are reconverted and redrawn only after a full calculation. Before
                // that, pressing this button only stores FormatUsed and changes the highlight.
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        ConvertMm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                if (Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });
        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty field or a lone "." counts as zero pullback, because Double.parseDouble
                // throws NumberFormatException on both. Text such as "1." or ".5" parses normally.
                // The value is read only when this button is pressed, not when Calculate runs.
                if (InputPullback.getText().toString().equals("") || InputPullback.getText().toString().equals(".")) {
                    PullBack = 0;
                } else {
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }
                flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                tabPosition = 1;
                flipperMainMenu.setDisplayedChild(1);
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // When isGameOn matches R.string.check, Calculate runs with no limit. Otherwise
                // the stored FreeCalculations count is compared for equality with the reward001
                // number. Once the count reaches that number, every press shows the support
                // dialogue and no calculation runs.
                if (isGameOn.equals(getString(R.string.check))) {
                    Calculate();
                } else {
                    if (FreeCalculations == Integer.parseInt(getString(R.string.reward001))) {
                        SharingOption sharingOption = new SharingOption();
                        sharingOption.dialogueSupportPipeTools(AdvancedOffset.this);
                    } else {
                        Calculate();
                        // The count goes up only when Calculate set CalculationWorked. A failed
                        // calculation does not use up a free one. The field is incremented before
                        // apply(), so the in-memory value is already current while the preference
                        // write finishes in the background.
                        if (CalculationWorked) {
                            editor = appPreferences.edit();
                            FreeCalculations++;
                            editor.putInt("FreeCalculations", FreeCalculations);
                            editor.apply();
                        }
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clear resets the calculation state and all entered and displayed values. Unit,
                // format, fitting choices, spinners, the pullback field and PullBack are left as
                // they are.
                CalculationWorked = false;
                // RESET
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

                // The stored result strings are reset along with the views, so nothing from the
                // last calculation is kept in text form.
                strActualA = "0.00";
                strActualB = "0.00";
                strActualC = "0.00";
                strActualG = "0.00";
                strActualH = "0.00";
                strActualJ = "0.00";
                strActualK = "0.00";
                strActualL = "0.00";

                strRoundA = "0.00";
                strRoundB = "0.00";
                strRoundC = "0.00";
                strRoundG = "0.00";
                strRoundH = "0.00";
                strRoundJ = "0.00";
                strRoundK = "0.00";
                strRoundL = "0.00";

                formatResultsA.setText("0.00");
                formatResultsB.setText("0.00");
                formatResultsC.setText("0.00");

                formatResultsG.setText("0.00");
                formatResultsH.setText("0.00");
                formatResultsJ.setText("0.00");
                formatResultsK.setText("0.00");
                formatResultsL.setText("0.00");

                actualResultsA.setText("0.00");
                actualResultsB.setText("0.00");
                actualResultsC.setText("0.00");

                actualResultsG.setText("0.00");
                actualResultsH.setText("0.00");
                actualResultsJ.setText("0.00");
                actualResultsK.setText("0.00");
                actualResultsL.setText("0.00");
            }
        });
    }

}
