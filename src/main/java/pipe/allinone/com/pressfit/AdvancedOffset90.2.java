package pipe.allinone.com.pressfit;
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

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

/**
 * Screen for a cut-pipe run of up to four fittings. Fittings 2 and 3 are always used; fittings 1
 * and 4 are switched on by their checkboxes. The tabs SETTINGS, INPUT, RESULTS and CUTPIPE map by
 * index onto the view flipper children, so both must keep the same order.
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    //CUTPIPE AND FITTINGS MENU
    LinearLayout LayoutFractionsA;
    LinearLayout LayoutFractionsB;
    LinearLayout LayoutFractionsC;
    LinearLayout LayoutFractionsD;
    LinearLayout LayoutFractionsE;
    LinearLayout LayoutFractionsF;
    LinearLayout LayoutFractionsG;
    /**
     * Each measurement A to G is entered as feet, inches, and a fraction numerator and
     * denominator; 2 ft 3 1/2 in is typed as 2, 3, 1 and 2.
     */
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
    EditText InputDft;
    EditText InputDin;
    EditText InputDnum;
    EditText InputDden;
    TextView InputDfraction;
    EditText InputEft;
    EditText InputEin;
    EditText InputEnum;
    EditText InputEden;
    TextView InputEfraction;
    EditText InputFft;
    EditText InputFin;
    EditText InputFnum;
    EditText InputFden;
    TextView InputFfraction;
    EditText InputGft;
    EditText InputGin;
    EditText InputGnum;
    EditText InputGden;
    TextView InputGfraction;
    ImageView ImageFit1;
    ImageView ImageFit2;
    ImageView ImageFit3;
    ImageView ImageFit4;
    LinearLayout LayoutCP1;
    LinearLayout LayoutCP3;
    TextView TxtFit1_cp;
    TextView TxtFit2_cp;
    TextView TxtFit3_cp;
    TextView TxtFit4_cp;
    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;
    TextView BtnCalculate;
    TextView BtnClear;

    //RESULTS MENU
    TextView ConvertFt;
    TextView ConvertIn;
    TextView ConvertCm;
    TextView ConvertMm;
    TextView MoveToInput;
    TextView FormattedResultsA;
    TextView FormattedResultsB;
    TextView FormattedResultsC;
    TextView FormattedResultsD;
    TextView FormattedResultsE;
    TextView FormattedResultsF;
    TextView FormattedResultsG;
    TextView ActualResultsA;
    TextView ActualResultsB;
    TextView ActualResultsC;
    TextView ActualResultsD;
    TextView ActualResultsE;
    TextView ActualResultsF;
    TextView ActualResultsG;
    TextView FormattedCutPipeA1;
    TextView FormattedCutPipeA2;
    TextView FormattedCutPipeA3;
    TextView FormattedCutPipeB1;
    TextView FormattedCutPipeB2;
    TextView FormattedCutPipeB3;
    TextView ActualCutPipeA1;
    TextView ActualCutPipeA2;
    TextView ActualCutPipeA3;
    TextView ActualCutPipeB1;
    TextView ActualCutPipeB2;
    TextView ActualCutPipeB3;
    //VARIABLES UNIVERSAL
    LinearLayout LayoutInputA;
    LinearLayout LayoutInputB;
    LinearLayout LayoutInputC;
    LinearLayout LayoutInputD;
    LinearLayout LayoutInputE;
    LinearLayout LayoutInputF;
    LinearLayout LayoutInputG;
    TextView SelectMetric;
    TextView SelectImperial;
    TextView FittingOffsetUp;
    TextView FittingOffsetDown;
    TextView Fitting2N, Fitting2E, Fitting2W, Fitting2V;
    TextView Fitting3N, Fitting3E, Fitting3W, Fitting3V;
    String UnitsUsed;
    String FormatUsed;
    Spinner SpinnerPipeSizes;

    /**
     * Holds "north", "east", "west" or "vert". The direction click handlers keep the pair from
     * ever being both "north", both "vert", or one "north" and one "vert".
     */
    String Fitting2Direction;
    String Fitting3Direction;
    double Cutlength1Good;
    double Cutlength2Good;
    double Cutlength3Good;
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
    double Dft;
    double Din;
    double Dnum;
    double Dden;
    double Eft;
    double Ein;
    double Enum;
    double Eden;
    double Fft;
    double Fin;
    double Fnum;
    double Fden;
    double Gft;
    double Gin;
    double Gnum;
    double Gden;
    //VARIABLES FOR CALCULATION ONLY
    double ValueA;
    double ValueB;
    double ValueC;
    double ValueD;
    double ValueE;
    double ValueF;
    double ValueG;
    double TempA;
    double TempB;
    double TempC;
    double TempD;
    double TempE;
    double TempF;
    double TempG;
    double Cutlength1;
    double Cutlength2;
    double Cutlength3;
    double SpaceBetween12;
    double SpaceBetween23;
    double SpaceBetween34;
    /**
     * Holds "pipe", "45", "90" or "none". Fittings 1 and 4 are also compared with "flange" by the
     * pipe-size check.
     */
    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    Spinner SpinnerKnownValues;
    Spinner SpinnerBrands;
    /**
     * Copy of the stored preference of the same name; every decrement is written back at once.
     */
    int FreeCalculations;
    boolean CalculationWorked;
    /**
     * 1 when the offset rolls up, 0 when it rolls down.
     */
    double RolledOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressfit_container_advancedoffset90);
        getSupportActionBar();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value this is 0, so without the unlock string the first press of
        // Calculate opens the support dialog instead of calculating.
        FreeCalculations = preferences.getInt("FreeCalculations", 0);
        // Compared with the check string resource on every Calculate press; a missing key yields
        // the given default.
        isGameOn = preferences.getString("isGameOn", "");

        conv = new ConvertUnit();
        context = this;
        // Minimum decimals of one to four for the result formats; through df2, 2.5 prints as 2.50.
        df1.setMinimumFractionDigits(1);
        df2.setMinimumFractionDigits(2);
        df3.setMinimumFractionDigits(3);
        df4.setMinimumFractionDigits(4);
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        // Matches the first tab shown, so the first slide animation picks the right direction.
        tabPosition = 0;
        Cutlength1Good = 0;
        Cutlength2Good = 0;
        Cutlength3Good = 0;
        Fitting2Direction = "north";
        Fitting3Direction = "west";
        // Starts at 1 to match the up button.
        RolledOffset = 1;
        // Fittings 1 and 4 start as "pipe"; unchecking their box later sets "none" instead.
        Fit1Selected = "pipe";
        Fit2Selected = "45";
        Fit3Selected = "90";
        Fit4Selected = "pipe";

        //CUTPIPE AND FITTINGS MENU
        SelectMetric = findViewById(R.id.selectMetric);
        SelectImperial = findViewById(R.id.selectImperial);
        SelectMetric.setOnClickListener(this);
        SelectImperial.setOnClickListener(this);

        wvSettingsImage = findViewById(R.id.webLayoutSettings);
        // Overview mode with a wide viewport zooms the WebView out so the whole image fits the
        // view width. The same pair is set on every image WebView below.
        wvSettingsImage.getSettings().setLoadWithOverviewMode(true);
        wvSettingsImage.getSettings().setUseWideViewPort(true);
        wvSettingsImage.loadUrl("file:///android_asset/viega/" + "main_bo_nnnn.png");

        FittingOffsetUp = findViewById(R.id.fittingOffsetUp);
        FittingOffsetDown = findViewById(R.id.fittingOffsetDown);
        Fitting2N = findViewById(R.id.fitting2N);
        Fitting2E = findViewById(R.id.fitting2East);
        Fitting2W = findViewById(R.id.fitting2West);
        Fitting2V = findViewById(R.id.fitting2Vert);
        Fitting3N = findViewById(R.id.fitting3N);
        Fitting3E = findViewById(R.id.fitting3East);
        Fitting3W = findViewById(R.id.fitting3West);
        // Hidden because fitting 2 starts north, and fitting 3 may not go vertical while fitting 2
        // is north.
        Fitting3V = findViewById(R.id.fitting3Vert);Fitting3V.setVisibility(View.INVISIBLE);

        // Optional end fittings start off; their cut-pipe panels are hidden further down to match.
        CheckboxUseFit1 = findViewById(R.id.checkboxUseFit1);CheckboxUseFit1.setChecked(false);
        CheckboxUseFit4 = findViewById(R.id.checkboxUseFit4);CheckboxUseFit4.setChecked(false);

        BtnCalculate = findViewById(R.id.pressCalculate);
        MoveToInput = findViewById(R.id.pressMoveToInput);

            //ON SCREEN CUTPIPE IMAGES
            wvInputImage = findViewById(R.id.webLayoutInput);
            wvInputImage.getSettings().setLoadWithOverviewMode(true);
            wvInputImage.getSettings().setUseWideViewPort(true);
            wvInputImage.loadUrl("file:///android_asset/viega/" + "main_o90_ru_nw.png");

        //INPUTS
        LayoutInputA = findViewById(R.id.layoutInputA);
        LayoutInputB = findViewById(R.id.layoutInputB);
        LayoutInputC = findViewById(R.id.layoutInputC);
        LayoutInputD = findViewById(R.id.layoutInputD);
        LayoutInputE = findViewById(R.id.layoutInputE);
        LayoutInputF = findViewById(R.id.layoutInputF);
        LayoutInputG = findViewById(R.id.layoutInputG);
        // Only input A shows until the known-values spinner calls hideInputValues.
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputD.setVisibility(View.GONE);
        LayoutInputE.setVisibility(View.GONE);
        LayoutInputF.setVisibility(View.GONE);
        LayoutInputG.setVisibility(View.GONE);

        LayoutFractionsA = findViewById(R.id.layoutFractionsA);
        LayoutFractionsB = findViewById(R.id.layoutFractionsB);
        LayoutFractionsC = findViewById(R.id.layoutFractionsC);
        LayoutFractionsD = findViewById(R.id.layoutFractionsD);
        LayoutFractionsE = findViewById(R.id.layoutFractionsE);
        LayoutFractionsF = findViewById(R.id.layoutFractionsF);
        LayoutFractionsG = findViewById(R.id.layoutFractionsG);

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

        InputDft = findViewById(R.id.inputDft);
        InputDin = findViewById(R.id.inputDin);
        InputDnum = findViewById(R.id.inputDnum);
        InputDfraction = findViewById(R.id.inputDfraction);
        InputDden = findViewById(R.id.inputDden);

        InputEft = findViewById(R.id.inputEft);
        InputEin = findViewById(R.id.inputEin);
        InputEnum = findViewById(R.id.inputEnum);
        InputEfraction = findViewById(R.id.inputEfraction);
        InputEden = findViewById(R.id.inputEden);

        InputFft = findViewById(R.id.inputFft);
        InputFin = findViewById(R.id.inputFin);
        InputFnum = findViewById(R.id.inputFnum);
        InputFfraction = findViewById(R.id.inputFfraction);
        InputFden = findViewById(R.id.inputFden);

        InputGft = findViewById(R.id.inputGft);
        InputGin = findViewById(R.id.inputGin);
        InputGnum = findViewById(R.id.inputGnum);
        InputGfraction = findViewById(R.id.inputGfraction);
        InputGden = findViewById(R.id.inputGden);

        //ON SCREEN FITTING IMAGES
        ImageFit1 = findViewById(R.id.imageFit1);
        ImageFit2 = findViewById(R.id.imageFit2);
        ImageFit3 = findViewById(R.id.imageFit3);
        ImageFit4 = findViewById(R.id.imageFit4);

        BtnClear = findViewById(R.id.pressClear);

        TxtFit1_cp = findViewById(R.id.txtFit1_cp);
        TxtFit2_cp = findViewById(R.id.txtFit2_cp);
        TxtFit3_cp = findViewById(R.id.txtFit3_cp);
        TxtFit4_cp = findViewById(R.id.txtFit4_cp);

        //RESULTS MENU
            wvResultsImage = findViewById(R.id.webLayoutResults);
            wvResultsImage.getSettings().setLoadWithOverviewMode(true);
            wvResultsImage.getSettings().setUseWideViewPort(true);
            wvResultsImage.loadUrl("file:///android_asset/viega/" + "main_bo_nnnn.png");

        ConvertFt = findViewById(R.id.convertFtIn);
        ConvertFt.setOnClickListener(this);
        ConvertIn = findViewById(R.id.convertIn);
        ConvertIn.setOnClickListener(this);
        ConvertCm = findViewById(R.id.convertCm);
        ConvertCm.setOnClickListener(this);
        ConvertMm = findViewById(R.id.convertMm);
        ConvertMm.setOnClickListener(this);

        LayoutCP1 = findViewById(R.id.layoutCP_1);
        LayoutCP1.setVisibility(View.GONE);
        LayoutCP3 = findViewById(R.id.layoutCP_3);
        LayoutCP3.setVisibility(View.GONE);

            wvCutPipe1 = findViewById(R.id.webLayoutCutpipe1);
            wvCutPipe1.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe1.getSettings().setUseWideViewPort(true);
            wvCutPipe1.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe1_4545.png");

            wvCutPipe2 = findViewById(R.id.webLayoutCutpipe2);
            wvCutPipe2.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe2.getSettings().setUseWideViewPort(true);
            wvCutPipe2.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe2_4545.png");

            wvCutPipe3 = findViewById(R.id.webLayoutCutpipe3);
            wvCutPipe3.getSettings().setLoadWithOverviewMode(true);
            wvCutPipe3.getSettings().setUseWideViewPort(true);
            wvCutPipe3.loadUrl("file:///android_asset/viega/" + "cutpipe_pipe3_4545.png");

            FormattedCutPipeA1 = findViewById(R.id.formattedCutPipeA1);
            FormattedCutPipeA2 = findViewById(R.id.formattedCutPipeA2);
            FormattedCutPipeA3 = findViewById(R.id.formattedCutPipeA3);
            FormattedCutPipeB1 = findViewById(R.id.formattedCutPipeB1);
            FormattedCutPipeB2 = findViewById(R.id.formattedCutPipeB2);
            FormattedCutPipeB3 = findViewById(R.id.formattedCutPipeB3);

            ActualCutPipeA1 = findViewById(R.id.actualCutPipeA1);
            ActualCutPipeA2 = findViewById(R.id.actualCutPipeA2);
            ActualCutPipeA3 = findViewById(R.id.actualCutPipeA3);
            ActualCutPipeB1 = findViewById(R.id.actualCutPipeB1);
            ActualCutPipeB2 = findViewById(R.id.actualCutPipeB2);
            ActualCutPipeB3 = findViewById(R.id.actualCutPipeB3);

            FormattedResultsA = findViewById(R.id.formattedResultsA);
            FormattedResultsB = findViewById(R.id.formattedResultsB);
            FormattedResultsC = findViewById(R.id.formattedResultsC);
            FormattedResultsD = findViewById(R.id.formattedResultsD);
            FormattedResultsE = findViewById(R.id.formattedResultsE);
            FormattedResultsF = findViewById(R.id.formattedResultsF);
            FormattedResultsG = findViewById(R.id.formattedResultsG);

            ActualResultsA = findViewById(R.id.actualResultsA);
            ActualResultsB = findViewById(R.id.actualResultsB);
            ActualResultsC = findViewById(R.id.actualResultsC);
            ActualResultsD = findViewById(R.id.actualResultsD);
            ActualResultsE = findViewById(R.id.actualResultsE);
            ActualResultsF = findViewById(R.id.actualResultsF);
            ActualResultsG = findViewById(R.id.actualResultsG);

        // Loads fitting data for the default selections before any listener is attached.
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();

        //TAB CONTROL
        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = findViewById(R.id.viewflipper);
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("RESULTS"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Compare with the previous tab before tabPosition is updated. Updating it first
                // would send every change into the else branch.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                tabPosition = tabLayout.getSelectedTabPosition();
                // The tab index is used directly as the flipper child index.
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //ADAPTER PipeSizes
        SpinnerPipeSizes = findViewById(R.id.spinnerPipeSizes);
        // Copied into an ArrayList because the Arrays.asList view is fixed-size.
        ArrayList<String> PipeSizes = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
        CustomSpinnerAdapter adapPipeSizes = new CustomSpinnerAdapter(this, PipeSizes);
        SpinnerPipeSizes.setAdapter(adapPipeSizes);
        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flange check and the remembered SpinnerPosition apply only for brand index
                // 0. For other brands any size is accepted and SpinnerPosition is left unchanged.
                if (BrandsSpinnerPosition == 0) {
                    // Moving from a size above index 1 down to index 0 or 1 is refused while
                    // fitting 1 or 4 is a flange, since the first two sizes have no flange.
                    // setSelection re-enters this listener with the restored position, which is
                    // above 1, so it is stored again through the else branch.
                    if (SpinnerPosition > 1 && SpinnerPipeSizes.getSelectedItemPosition() < 2 && ((Fit1Selected.equals("flange") || Fit4Selected.equals("flange")))) {
                        if (UnitsUsed.equals("imperial")) {
                            Toast.makeText(context, "Flange unavailable with 1/2 or 3/4", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Flange unavailable with 15 or 20", Toast.LENGTH_SHORT).show();
                        }
                        SpinnerPipeSizes.setSelection(SpinnerPosition);
                    } else {
                        SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
                    }
                }
                // Runs on every selection, including a refused one.
                setFitting1data();
                setFitting2data();
                setFitting3data();
                setFitting4data();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //LIST KNOWN VALUES
        arrayKnownValues = new String[]{"A", "B"};
        SpinnerKnownValues = findViewById(R.id.spinnerKnownValues);
        ArrayList<String> KnownValues = new ArrayList<String>(Arrays.asList(arrayKnownValues));
        CustomSpinnerAdapter adapKnownValues = new CustomSpinnerAdapter(this, KnownValues);
        SpinnerKnownValues.setAdapter(adapKnownValues);
        SpinnerKnownValues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text, such as "A", not the index.
                KnownValuesPosition = SpinnerKnownValues.getSelectedItem().toString();
                hideInputValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        SpinnerBrands = findViewById(R.id.spinnerBrand);
        //LIST BRANDS
        ArrayList<String> asBrands = new ArrayList<String>(Arrays.asList(PipefitterChartlist.viegaBrands));
        CustomSpinnerAdapter adapBrands = new CustomSpinnerAdapter(this, asBrands);
        SpinnerBrands.setAdapter(adapBrands);
        SpinnerBrands.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored before setPipeSizeArrayandData runs; the pipe-size listener also reads it
                // to decide whether the flange check applies.
                BrandsSpinnerPosition = SpinnerBrands.getSelectedItemPosition();
                setPipeSizeArrayandData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //CHECKBOX
        CheckboxUseFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectMainImages();
                if (CheckboxUseFit1.isChecked()) {
                    Fit1Selected = "45";
                    setFitting1data();
                    setInputFit1Image();

                    if (Fitting2Direction.equals("east") || Fitting2Direction.equals("west")) {
                        Fit2Selected = "90";
                    } else {
                        Fit2Selected = "45";
                    }

                    setCutPipe1wv();
                    setFitting2data();
                    setInputFit2Image();

                    LayoutCP1.setVisibility(View.VISIBLE);
                } else {
                    // Off means "none", not the starting "pipe"; the pipe 1 cut-pipe panel is
                    // hidden along with it.
                    Fit1Selected = "none";
                    setInputFit1Image();
                    LayoutCP1.setVisibility(View.GONE);
                    setFitting1data();
                }
                // Runs in both branches, after the fitting fields have been updated.
                setKnownValuesArray();
            }
        });

        // Same rules as fitting 1, applied to fitting 4 and fitting 3.
        CheckboxUseFit4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectMainImages();
                if (CheckboxUseFit4.isChecked()) {
                    Fit4Selected = "45";
                    setFitting4data();
                    setInputFit4Image();

                    if (Fitting3Direction.equals("east") || Fitting3Direction.equals("west")) {
                        Fit3Selected = "90";
                    } else {
                        Fit3Selected = "45";
                    }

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


        //ROLLED OFFSET UP/DOWN
        FittingOffsetUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Marks the roll as up, then redraws the fitting 2 and 3 images and the main image
                // for it.
                RolledOffset = 1;
                FittingOffsetUp.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingOffsetDown.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingOffsetUp.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                FittingOffsetDown.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
            }
        });
        FittingOffsetDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RolledOffset = 0;
                FittingOffsetUp.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                FittingOffsetDown.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                FittingOffsetUp.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                FittingOffsetDown.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                setInputFit2Image();
                setInputFit3Image();
                selectMainImages();
            }
        });
        //SET NORTH/EAST/WEST/VERT FOR 2 AND 3
        Fitting2V.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!Fitting3Direction.equals("north")) {
                    if (Fitting3Direction.equals("vert")) {//SWITCH THEM INSTEAD
                        // Fitting 3 is vert here, so fitting 2 must be east or west. Fitting 3
                        // takes that direction and becomes a 90 before fitting 2 is made vertical.
                        if (Fitting2Direction.equals("east")) {
                            Fitting3Direction = "east";
                        }
                        if (Fitting2Direction.equals("west")) {
                            Fitting3Direction = "west";
                        }
                        Fit3Selected = "90";
                        setFitting3data();
                        setInputFit3Image();
                        Fitting2Direction = "vert";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();

                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // Fitting 3 north is hidden because fitting 2 is now vert. Fitting 3 vert
                        // stays available, and a click on it swaps the two again.
                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.INVISIBLE);
                    } else {
                        Fitting2Direction = "vert";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // North for fitting 2 is refused while fitting 3 is vert. If fitting 3 is already north,
        // the two swap in the same way as for vert.
        Fitting2N.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!Fitting3Direction.equals("vert")) {
                    if (Fitting3Direction.equals("north")) {//SWITCH THEM INSTEAD
                        if (Fitting2Direction.equals("east")) {
                            Fitting3Direction = "east";
                        }
                        if (Fitting2Direction.equals("west")) {
                            Fitting3Direction = "west";
                        }
                        Fit3Selected = "90";
                        setFitting3data();
                        setInputFit3Image();
                        Fitting2Direction = "north";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();

                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        // Fitting 3 vert is hidden because fitting 2 is now north.
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.INVISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    } else {
                        Fitting2Direction = "north";
                        Fit2Selected = "45";
                        setFitting2data();
                        setInputFit2Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3V.setVisibility(View.INVISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // East and west need no guard, because they never form a north or vert pair; fitting 2
        // always becomes a 90 here. Both fitting 3 vert and north are shown again, since either is
        // allowed beside an east or west fitting 2.
        Fitting2E.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fitting2Direction = "east";
                Fit2Selected = "90";
                setFitting2data();
                setInputFit2Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting3V.setVisibility(View.VISIBLE);
                Fitting3N.setVisibility(View.VISIBLE);
            }
        });
        Fitting2W.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fitting2Direction = "west";
                Fit2Selected = "90";
                setFitting2data();
                setInputFit2Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting3V.setVisibility(View.VISIBLE);
                Fitting3N.setVisibility(View.VISIBLE);
            }
        });

        // Mirror of the fitting 2 handlers. Vert for fitting 3 is refused while fitting 2 is
        // north, and a clash with a vertical fitting 2 swaps them.
        Fitting3V.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!Fitting2Direction.equals("north")) {
                    if (Fitting2Direction.equals("vert")) {//SWITCH THEM INSTEAD
                        if (Fitting3Direction.equals("east")) {
                            Fitting2Direction = "east";
                        }
                        if (Fitting3Direction.equals("west")) {
                            Fitting2Direction = "west";
                        }
                        Fit2Selected = "90";
                        setFitting2data();
                        setInputFit2Image();

                        Fitting3Direction = "vert";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.INVISIBLE);
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    } else {
                        Fitting3Direction = "vert";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.INVISIBLE);
                        Fitting2V.setVisibility(View.VISIBLE);
                        Fitting3N.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // North for fitting 3 is refused while fitting 2 is vert, and a clash with a north fitting
        // 2 swaps them.
        Fitting3N.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!Fitting2Direction.equals("vert")) {
                    if (Fitting2Direction.equals("north")) {//SWITCH THEM INSTEAD
                        if (Fitting3Direction.equals("east")) {
                            Fitting2Direction = "east";
                        }
                        if (Fitting3Direction.equals("west")) {
                            Fitting2Direction = "west";
                        }
                        Fit2Selected = "90";
                        setFitting2data();
                        setInputFit2Image();

                        Fitting3Direction = "north";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting2V.setVisibility(View.INVISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                    } else {
                        Fitting3Direction = "north";
                        Fit3Selected = "45";
                        setFitting3data();
                        setInputFit3Image();
                        setButtonColorsNEW();
                        selectMainImages();
                        setKnownValuesArray();

                        Fitting2N.setVisibility(View.VISIBLE);
                        Fitting2V.setVisibility(View.INVISIBLE);
                        Fitting3V.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same as fitting 2 east and west, with both fitting 2 vert and north shown again.
        Fitting3E.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fitting3Direction = "east";
                Fit3Selected = "90";
                setInputFit3Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting2V.setVisibility(View.VISIBLE);
                Fitting2N.setVisibility(View.VISIBLE);

            }
        });
        Fitting3W.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fitting3Direction = "west";
                Fit3Selected = "90";
                setInputFit3Image();
                setButtonColorsNEW();
                selectMainImages();
                setKnownValuesArray();
                Fitting2V.setVisibility(View.VISIBLE);
                Fitting2N.setVisibility(View.VISIBLE);
            }
        });

        //PopUp FittingImage
        ImageFit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckboxUseFit1.isChecked()) {
                    showFit1Dialog();
                }
            }
        });
        ImageFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit2Dialog();
            }
        });
        ImageFit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFit3Dialog();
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

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Index 1 is the INPUT tab.
                tabLayout.getTabAt(1).select();
            }
        });

        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The unlock string skips the counter entirely, and no tab switch follows the
                // calculation.
                if (isGameOn.equals(getString(R.string.check))) {
                    GetInputData();
                } else {
                    // At zero the support dialog runs instead of the calculation, and nothing is
                    // charged.
                    if (FreeCalculations == 0) {
                        SharingOption sharingOption = new SharingOption();
                        sharingOption.dialogueSupportPipeTools(AdvancedOffset90.this);
                    } else {
                        GetInputData();
                        // Only a press that leaves CalculationWorked true is charged. The
                        // pre-decrement stores the new count, so 3 free calculations become 2 both
                        // in the field and in preferences. The view then moves to the RESULTS tab
                        // at index 2.
                        if (CalculationWorked == true) {
                            editor = preferences.edit();
                            editor.putInt("FreeCalculations", --FreeCalculations);
                            editor.apply();
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Cleared so a success from before the reset does not stay recorded.
                CalculationWorked = false;
                    //For Cutlength in Case one of them has been calculated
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
                    Dft = 0;
                    Din = 0;
                    Dnum = 0;
                    Dden = 0;
                    Eft = 0;
                    Ein = 0;
                    Enum = 0;
                    Eden = 0;
                    Fft = 0;
                    Fin = 0;
                    Fnum = 0;
                    Fden = 0;
                    Gft = 0;
                    Gin = 0;
                    Gnum = 0;
                    Gden = 0;
                    //VARIABLES FOR CALCULATION ONLY
                    ValueA = 0;
                    ValueB = 0;
                    ValueC = 0;
                    ValueD = 0;
                    ValueE = 0;
                    ValueF = 0;
                    ValueG = 0;
                    TempA = 0;
                    TempB = 0;
                    TempC = 0;
                    TempD = 0;
                    TempE = 0;
                    TempF = 0;
                    TempG = 0;
                    Cutlength1 = 0;
                    Cutlength2 = 0;
                    Cutlength3 = 0;
                    SpaceBetween12 = 0;
                    SpaceBetween23 = 0;
                    SpaceBetween34 = 0;

                //INPUTS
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

                // Result fields show "0.00" after clearing, not an empty string.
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

                ActualResultsA.setText("0.00");
                ActualResultsB.setText("0.00");
                ActualResultsC.setText("0.00");
                ActualResultsD.setText("0.00");
                ActualResultsE.setText("0.00");
                ActualResultsF.setText("0.00");
                ActualResultsG.setText("0.00");

                // Called last, after every stored value and field has been reset.
                OutputResult();

            }


        });//Btn Clear

    }


}
