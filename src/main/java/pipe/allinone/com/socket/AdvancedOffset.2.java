package pipe.allinone.com.socket;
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

public class AdvancedOffset extends AppCompatActivity {

    SharedPreferences.Editor editor;

    int FreeCalculations;
    SharedPreferences preferences;

    ConvertUnit conv;
    Context context;
    private ViewFlipper flipperMainMenu;

    String UnitsUsed;
    String FormatUsed;
    String Fitting2Direction;
    String Fitting3Direction;
    String Fitting1Used;
    String Fitting4Used;

    TextView SelectImperial;
    TextView SelectMetric;

    Spinner SpinnerPipeSizes;
    Spinner SpinnerKnownValues;

    Spinner SpinnerClass;
    Spinner SpinnerFlangeClass;
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL, LayoutInputM;
    EditText InputPullback, InputAft, InputAin, InputAnum, InputAden;
    EditText InputBft, InputBin, InputBnum, InputBden;
    EditText InputCft, InputCin, InputCnum, InputCden;
    EditText InputGft, InputGin, InputGnum, InputGden;
    EditText InputHft, InputHin, InputHnum, InputHden;
    EditText InputJft, InputJin, InputJnum, InputJden;
    EditText InputKft, InputKin, InputKnum, InputKden;
    EditText InputLft, InputLin, InputLnum, InputLden;
    TextView InputAfraction;
    TextView BtnCalculate, BtnClear;

    TextView InputBfraction;
    TextView InputCfraction;

    TextView InputGfraction;
    TextView InputHfraction;

    TextView InputJfraction;
    TextView InputKfraction;

    TextView InputLfraction;
    TextView MoveToInput;
    ImageView FittingNN, FittingNV, FittingVN, FittingVV;
    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
    TextView TxtFit1_cp, TxtFit2_cp, TxtFit3_cp, TxtFit4_cp;
    ImageView ImageFit1, ImageFit2, ImageFit3, ImageFit4;
    LinearLayout LayoutCP1, LayoutCP3;
    TextView ConvertFt, ConvertIn, ConvertCm, ConvertMm;
    TextView formatCutPipeA1, formatCutPipeA2;
    TextView actualCutPipeA1, actualCutPipeA2, actualCutPipeA3, actualCutPipeB1, actualCutPipeB2, actualCutPipeB3, actualCutPipeC1, actualCutPipeC2, actualCutPipeC3, actualCutPipeD1, actualCutPipeD2, actualCutPipeD3;
    TextView actualResultsA, actualResultsB, actualResultsC,  actualResultsG, actualResultsH, actualResultsJ, actualResultsK, actualResultsL;

    Boolean CalculationWorked;
    double Cutlength1Good, Cutlength2Good, Cutlength3Good;
    double OffsetOption;
    double PullBack;

    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    double Aft;
    double Ain;
    double Anum;
    double Aden;
    double Bft;
    double Bin;
    double Bnum;
    double Bden;
    double Cft;
    double Cin;
    double Cnum;
    double Cden;
    double Gft;
    double Gin;
    double Gnum;
    double Gden;
    double Hft;
    double Hin;
    double Hnum;
    double Hden;
    double Jft;
    double Jin;
    double Jnum;
    double Jden;
    double Kft;
    double Kin;
    double Knum;
    double Kden;
    double Lft;
    double Lin;
    double Lnum;
    double Lden;

    double ValueA;
    double ValueB;
    double ValueC;
    double ValueG;
    double ValueH;
    double ValueJ;
    double ValueK;
    double ValueL;

    double TempA;
    double TempB;
    double TempC;
    double TempG;
    double TempH;
    double TempJ;
    double TempK;
    double TempL;

    double Cutlength1;
    double Cutlength2;
    double Cutlength3;

    double SpaceBetween12;
    double SpaceBetween23;
    double SpaceBetween34;

    String[] arrayKnownValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_container_advancedoffset);

        // Preferences: unlock state and remaining free calculations
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means a missing key never matches the unlock string checked when
        // Calculate is pressed.
        isGameOn = preferences.getString("isGameOn","");

        // With no stored count the default is 0, which sends a locked user straight to the support
        // dialog.
        FreeCalculations = preferences.getInt("FreeCalculations",0);

        conv = new ConvertUnit();
        context = this;

        UnitsUsed = "imperial";
        FormatUsed = "inch";
        Fitting2Direction = "n";
        Fitting3Direction = "n";
        Fitting1Used = "n";
        Fitting4Used = "n";
        // The settings image name is built from the two direction letters and the two used flags.
        // With the defaults above it is "socket_offset_nn_nyyn".
        wvSettingsImageName = "socket_offset_" + Fitting2Direction + Fitting3Direction + "_" + Fitting1Used + "yy" + Fitting4Used;

        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric = findViewById(R.id.selectMetric);

        wvSettingsImage =findViewById(R.id.webLayoutSettings);
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        // The settings, input and results web views all start on the same asset, so the user sees
        // one picture for the chosen layout on every tab. Wide viewport plus overview mode scales
        // the PNG to fit the view width.
        wvSettingsImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        FittingNN = findViewById(R.id.fittingOffsetnn);
        FittingNV = findViewById(R.id.fittingOffsetnv);
        FittingVN = findViewById(R.id.fittingOffsetvn);
        FittingVV = findViewById(R.id.fittingOffsetvv);
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);
        CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);
        CheckboxUseFit4.setChecked(false);
        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

        wvInputImage =findViewById(R.id.webLayoutInput);
        wvInputImage.getSettings().setLoadWithOverviewMode(true);
        wvInputImage.getSettings().setUseWideViewPort(true);
        wvInputImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputG = findViewById(R.id.layoutInputG);
        LayoutInputH = findViewById(R.id.layoutInputH);
        LayoutInputJ = findViewById(R.id.layoutInputJ);
        LayoutInputK = findViewById(R.id.layoutInputK);
        LayoutInputL = findViewById(R.id.layoutInputL);
        LayoutInputM = findViewById(R.id.layoutInputM);

        // Only input A is visible at start. hideInputValues, run from the known-values spinner,
        // decides which other inputs to show.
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
        InputAden=  findViewById(R.id.inputAden);
        InputBft = findViewById(R.id.inputBft);
        InputBin = findViewById(R.id.inputBin);
        InputBnum = findViewById(R.id.inputBnum);
        InputBfraction = findViewById(R.id.inputBfraction);
        InputBden=  findViewById(R.id.inputBden);
        InputCft = findViewById(R.id.inputCft);
        InputCin = findViewById(R.id.inputCin);
        InputCnum = findViewById(R.id.inputCnum);
        InputCfraction = findViewById(R.id.inputCfraction);
        InputCden=  findViewById(R.id.inputCden);
        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden=  findViewById(R.id.inputGden);
        InputHft = findViewById(R.id.inputHft);
        InputHin = findViewById(R.id.inputHin);
        InputHnum = findViewById(R.id.inputHnum);
        InputHfraction = findViewById(R.id.inputHfraction);
        InputHden=  findViewById(R.id.inputHden);
        InputJft = findViewById(R.id.inputJft);
        InputJin = findViewById(R.id.inputJin);
        InputJnum = findViewById(R.id.inputJnum);
        InputJfraction = findViewById(R.id.inputJfraction);
        InputJden=  findViewById(R.id.inputJden);
        InputKft = findViewById(R.id.inputKft);
        InputKin = findViewById(R.id.inputKin);
        InputKnum = findViewById(R.id.inputKnum);
        InputKfraction = findViewById(R.id.inputKfraction);
        InputKden=  findViewById(R.id.inputKden);
        InputLft = findViewById(R.id.inputLft);
        InputLin = findViewById(R.id.inputLin);
        InputLnum = findViewById(R.id.inputLnum);
        InputLfraction = findViewById(R.id.inputLfraction);
        InputLden=  findViewById(R.id.inputLden);

        ImageFit1 = findViewById(R.id.imageFit1);
        ImageFit2 = findViewById(R.id.imageFit2);
        ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);
        BtnClear = findViewById(R.id.pressClear);

        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        wvResultsImage =findViewById(R.id.webLayoutResults);
        wvResultsImage.getSettings().setLoadWithOverviewMode(true);
        wvResultsImage.getSettings().setUseWideViewPort(true);
        wvResultsImage.loadUrl("file:///android_asset/" + "socket/basicoffset/" + wvSettingsImageName + ".png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertMm = findViewById(R.id.convertMm);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

        wvCutPipe1 =findViewById(R.id.webLayoutCutpipe1);
        wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe1.getSettings().setUseWideViewPort(true);
        wvCutPipe1.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_12_pipe45.png");

        wvCutPipe2 =findViewById(R.id.webLayoutCutpipe2);
        wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe2.getSettings().setUseWideViewPort(true);
        wvCutPipe2.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_23.png");

        wvCutPipe3 =findViewById(R.id.webLayoutCutpipe3);
        wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
        wvCutPipe3.getSettings().setUseWideViewPort(true);
        wvCutPipe3.loadUrl("file:///android_asset/" + "socket/cutpipe/socket_cutpipe_34_45pipe.png");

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


        // Nothing is calculated yet. The zero flags keep the format buttons from converting empty
        // results.
        CalculationWorked = false;
        Cutlength1Good = 0;
        Cutlength2Good = 0;
        Cutlength3Good = 0;

        // OffsetOption 1 matches the "n"/"n" directions set above. The four direction buttons set
        // 1 to 4 for nn, nv, vn and vv.
        OffsetOption = 1;

        // Fittings 1 and 4 start as "none" to match their unchecked boxes. Fittings 2 and 3 always
        // start as "45".
        Fit1Selected="none";
        Fit2Selected="45";
        Fit3Selected="45";
        Fit4Selected="none";

        // These calls come after the Fit*Selected defaults are assigned. The spinner and checkbox
        // handlers repeat the same calls whenever a selection changes.
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();


        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);

        // Tab order must match the order of the flipper's children, since tab positions are passed
        // straight to setDisplayedChild.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));



        // tab Selection action
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The slide direction depends on whether the new tab lies left or right of
                // tabPosition. When the selected position equals tabPosition, no branch runs and
                // the flipper stays put.
                if(tabLayout.getSelectedTabPosition()==0) {
                    flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    flipperMainMenu.setDisplayedChild(tabPosition);

                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                }else if (tabLayout.getSelectedTabPosition()==1) {
                    if(tabPosition < 1) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 1) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==2) {
                    if(tabPosition < 2) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 2;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 2) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 2;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==3) {
                    if(tabPosition < 3) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 3) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 3;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==4) {
                    if(tabPosition < 4) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                        tabPosition = 4;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }else if (tabPosition > 4) {
                        flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_right);
                        tabPosition = 4;
                        flipperMainMenu.setDisplayedChild(tabPosition);
                    }
                }else if (tabLayout.getSelectedTabPosition()==5) {
                    flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                    tabPosition = 5;
                    flipperMainMenu.setDisplayedChild(tabPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // The start list is the imperial one, to match the default UnitsUsed.
        ArrayList<String> pipeSizeList = new ArrayList<>(Arrays.asList(SocketChartlist.pipeSizesImperial));
        CustomSpinnerAdapter spinnerAdapterPipeSizes = new CustomSpinnerAdapter(this, pipeSizeList);
        SpinnerPipeSizes.setAdapter(spinnerAdapterPipeSizes);

        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The index is kept so a unit switch can reselect the same position in the other
                // unit's list.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();

                // A size change puts fittings 1 and 4, when in use, back to "45". This drops any
                // choice made in their dialogs before the fitting data is reloaded.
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

            }
        });

        arrayKnownValues = new String[] {"A","B"};

        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> knownValuesList = new ArrayList<>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter spinnerAdapterKnownValues= new CustomSpinnerAdapter(this, knownValuesList);
        SpinnerKnownValues.setAdapter(spinnerAdapterKnownValues);

        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The known-values choice is stored as its label text ("A", "B", ...), not its
                // index.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerClass = findViewById(R.id.spinnerBrand);
        ArrayList<String> classList = new ArrayList<>(Arrays.asList(SocketChartlist.classSizes));
        CustomSpinnerAdapter spinnerAdapterClass = new CustomSpinnerAdapter(this, classList);
        SpinnerClass.setAdapter(spinnerAdapterClass);

        SpinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassSpinnerPosition = SpinnerClass.getSelectedItemPosition();

                // Class position 2 selects the separate "9000" size lists. Every other class
                // position shares the standard lists for the current units.
                if (ClassSpinnerPosition == 2) {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    } else {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    }
                } else {
                    if (UnitsUsed.equals("imperial")) {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    } else {
                        List<String> pipeSizeList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizeList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                    }
                }

                // SpinnerPosition is reset here rather than left to the selection callback. The
                // two class lists differ, so the old index may not exist in the new list.
                SpinnerPosition = 0;
                SpinnerPipeSizes.setSelection(0);

                // The size list has just been replaced, so fittings 1 and 4 go back to "45" just
                // as they do on a size change.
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

            }
        });

        SpinnerFlangeClass = findViewById(R.id.spinnerFlangeClass);
        ArrayList<String> flangeClassList = new ArrayList<>(Arrays.asList(SocketChartlist.flangeClassSizes));
        CustomSpinnerAdapter spinnerAdapterFlangeClass = new CustomSpinnerAdapter(this, flangeClassList);
        SpinnerFlangeClass.setAdapter(spinnerAdapterFlangeClass);

        SpinnerFlangeClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FlangeClassSpinnerPosition = SpinnerFlangeClass.getSelectedItemPosition();

                // The flange class only affects a fitting currently set to "flange", so only those
                // fittings are reloaded.
                if(Fit1Selected.equals("flange")){
                    setFitting1data();
                }
                if(Fit4Selected.equals("flange")){
                    setFitting4data();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        SelectImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Units are locked once a calculation has succeeded. Only Clear sets
                // CalculationWorked back to false, so results already stored stay in the units
                // they were computed in.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                    if (ClassSpinnerPosition == 2) {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesImperial9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        // Only the list changes, not the index. This keeps the same pipe size only
                        // while the imperial and metric lists of a class have the same length and
                        // order.
                        SpinnerPipeSizes.setSelection(SpinnerPosition);

                    } else {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesImperial);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // Layout Input values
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
            @Override
            public void onClick(View v) {
                if (CalculationWorked) {
                    Toast.makeText(AdvancedOffset.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                    SelectMetric.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

                    if (ClassSpinnerPosition == 2) {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesMetric9000);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);

                    } else {
                        List<String> pipeSizesList = Arrays.asList(SocketChartlist.pipeSizesMetric);
                        ArrayList<String> arrayList = new ArrayList<>(pipeSizesList);
                        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, arrayList);
                        SpinnerPipeSizes.setAdapter(spinnerAdapter);
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    }

                    // Layout Input values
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
            @Override
            public void onClick(View v) {
                // Checking fitting 1 fixes both fitting 1 and fitting 2 at "45". Fit2Selected is
                // set before setCutPipe1wv and setFitting2data so both use the new value.
                if (CheckboxUseFit1.isChecked()) {
                    Fitting1Used = "y";
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();
                    Fit2Selected= "45";
                    setCutPipe1wv();
                    setFitting2data();
                    LayoutCP1.setVisibility(View.VISIBLE);
                }else {
                    Fitting1Used = "n";
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Both branches change which fittings are in use. The known-value list and the
                // main images are rebuilt afterwards.
                setKnownValuesArray();
                selectMainImages();
            }
        });

        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors fitting 1: checking fitting 4 also sets fitting 3 to "45" before
                // its cut-pipe view and data are refreshed.
                if (CheckboxUseFit4.isChecked()) {
                    Fitting4Used = "y";
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();
                    Fit3Selected= "45";
                    setCutPipe3wv();
                    setFitting3data();
                    LayoutCP3.setVisibility(View.VISIBLE);
                }else {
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
            @Override
            public void onClick(View v) {
                // Each direction button sets OffsetOption, the two direction letters and the popup
                // images together. The letters feed the image names built in selectMainImages.
                OffsetOption = 1;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "n";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);

                selectMainImages();
                setKnownValuesArray();
            }
        });


        FittingNV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 2;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "n";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45n);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        FittingVN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 3;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));

                Fitting2Direction = "v";
                Fitting3Direction = "n";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45n);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        FittingVV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OffsetOption = 4;
                FittingNN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingNV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVN.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButton));
                FittingVV.setBackgroundColor(ContextCompat.getColor(AdvancedOffset.this,R.color.colorButtonSelected));

                Fitting2Direction = "v";
                Fitting3Direction = "v";
                ImageFit2.setImageResource(R.drawable.st_popupfit2_45v);
                ImageFit3.setImageResource(R.drawable.st_popupfit3_45v);

                selectMainImages();
                setKnownValuesArray();
            }

        });

        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked fitting ignores taps, so its type can only be chosen while it is in
                // use.
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });

        ImageFit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit4.isChecked()) {
                    showFit4Dialog();
                }
            }
        });

        ConvertFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                // Format buttons always record the choice and recolour themselves. The results are
                // only converted and rewritten once all three cut lengths are flagged good (1),
                // which Clear resets to 0.
                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });

        ConvertIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }


            }
        });

        ConvertCm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }
            }
        });

        ConvertMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

                if ( Cutlength1Good == 1 && Cutlength2Good == 1 && Cutlength3Good == 1 ) {
                    resultsConversion();
                    OutputResult();
                }

            }
        });

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text and a lone "." would make parseDouble throw, so both count as a
                // pullback of 0. PullBack is only read in this handler. Editing the field without
                // pressing this button leaves the previous value in place.
                if (!InputPullback.getText().toString().equals("") && !InputPullback.getText().toString().equals(".") ) {
                    PullBack = Double.parseDouble(InputPullback.getText().toString());
                }else {
                    PullBack = 0;
                }

                flipperMainMenu.setInAnimation(AdvancedOffset.this, R.anim.slide_in_from_right);
                flipperMainMenu.setOutAnimation(AdvancedOffset.this, R.anim.slide_out_to_left);
                tabPosition = 1;
                flipperMainMenu.setDisplayedChild(tabPosition);
                // Selecting the tab keeps the indicator in step with the flipper. tabPosition is
                // already 1 by then, so the tab listener finds neither branch true and does not
                // switch or animate a second time.
                tabLayout.getTabAt(tabPosition).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unlocked user calculates without limit, and the free-calculation counter is
                // never touched on that path. Other users spend one free calculation only when
                // Calculate leaves CalculationWorked true, so a failed attempt costs nothing.
                if (isGameOn.equals(getString(R.string.check))){
                    Calculate();
                }
                else {
                    // The counter is only decremented in the branch where it is not zero. A stored
                    // count of 0, or no stored value at all, always leads to the support dialog
                    // instead of a calculation.
                    if (FreeCalculations == 0) {
                        SharingOption share = new SharingOption();
                        share.dialogueSupportPipeTools(AdvancedOffset.this);
                    } else {
                        Calculate();
                        if (CalculationWorked) {
                            editor = preferences.edit();
                            // The decremented count is written with apply(), so the in-memory
                            // value is what later presses check. Only this free path jumps to the
                            // RESULTS tab (index 2) after success.
                            FreeCalculations--; editor.putInt("FreeCalculations", FreeCalculations); editor.apply();
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This re-enables the unit buttons. The zero Good flags stop the format buttons
                // from re-rendering cleared results.
                CalculationWorked = false;

                Cutlength1Good = 0;
                Cutlength2Good = 0;
                Cutlength3Good = 0;

                Aft = 0;
                Ain = 0;
                Anum = 0;
                Aden = 0;
                Bft = 0;
                Bin = 0;
                Bnum = 0;
                Bden = 0;
                Cft = 0;
                Cin = 0;
                Cnum = 0;
                Cden = 0;
                Gft = 0;
                Gin = 0;
                Gnum = 0;
                Gden = 0;
                Hft = 0;
                Hin = 0;
                Hnum = 0;
                Hden = 0;
                Jft = 0;
                Jin = 0;
                Jnum = 0;
                Jden = 0;
                Kft = 0;
                Kin = 0;
                Knum = 0;
                Kden = 0;
                Lft = 0;
                Lin = 0;
                Lnum = 0;
                Lden = 0;

                ValueA = 0;
                ValueB = 0;
                ValueC = 0;
                ValueG = 0;
                ValueH = 0;
                ValueJ = 0;
                ValueK = 0;
                ValueL = 0;

                TempA = 0;
                TempB = 0;
                TempC = 0;
                TempG = 0;
                TempH = 0;
                TempJ = 0;
                TempK = 0;
                TempL = 0;

                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;

                SpaceBetween12 = 0;
                SpaceBetween23 = 0;
                SpaceBetween34 = 0;

                // The pullback field and PullBack are not cleared here, so the pullback carries
                // over into the next calculation.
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

                // All cut-pipe and result views go back to "0.00", and so do the stored strActual
                // and strRound strings. Nothing left over from the last result can show up after
                // Clear.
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
