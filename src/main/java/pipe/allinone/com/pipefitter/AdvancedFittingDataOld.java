/*
 * Computes bend and elbow cut dimensions for one pipe fitting at a chosen angle, and shows them in
 * three tabs (settings, fittings, charts) kept in step with a ViewFlipper. The calculate button
 * runs Calculate, which reads the angle, calls getSettingsData to load pipe OD and radius, either
 * from a chart row picked in the spinner (auto) or from typed fields (manual), validates them,
 * then runs CalculateFittings, OutputConversions and OutputResult in that order. Those steps pass
 * no arguments: they share their state in instance fields, so each must run after the one that
 * fills what it reads. Once a result exists, CalculationWorked locks unit and mode changes until
 * clearSettings runs, while the format buttons redraw the stored result in another unit.
 */
package pipe.allinone.com.pipefitter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.BuySub;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.SharingOption;

public class AdvancedFittingDataOld extends AppCompatActivity {

    /**
     * UnitsUsed is "imperial" or "metric" and sets the unit of the inputs and of the raw Dim
     * results; FormatUsed is "inch", "feet", "mm" or "cm" and only sets how results are shown;
     * InputMode is "auto" (spinner and chart) or "manual" (typed OD and radius).
     */
    String  UnitsUsed, FormatUsed,
            InputMode, setPipeArray;

    /**
     * CalculationWorked turns true after a calculation passes validation and stays true until
     * clearSettings; Factory45_1 marks that the chart's 45 takeout is used, and the click handlers
     * set it only while the multiplier text is "1.5".
     */
    Boolean  CalculationWorked, Factory45_1;

    TextView
        SelectMetric, SelectImperial, SelectAuto, SelectManual, MoveToInput, ClearSettings, ConvertMm, ConvertCm, ConvertIn, ConvertFt,
            SelectSR1, SelectLR1, Select3R1,
            TxtTitleFittingData1, TxtTitlePipeSize, TxtRadiusFirstFitting;

    private ViewFlipper flipperMainMenu;

    TabLayout tabLayout;

    LinearLayout
        LayoutSetFitting1AutoTO, LayoutSetFitting1ManualTO,
        LayoutSettingsFitting2;

    EditText
            InputMultiplier1;

    /**
     * Angle1 is in degrees, TO90_1 and TO45_1 are takeouts in the UnitsUsed unit, the Dim fields
     * hold raw results in that same unit, and the FinalDim fields hold them after
     * OutputConversions, in mm for the mm and cm formats or in inches for inch and feet.
     */
    double  Angle1,
            PipeSize, PipeOD, RootGap, tRootGap,
            Multiplier1, TO45_1, TO90_1,
            DimA1, DimX1, DimY1, DimZ1,
            FinalDimA1, FinalDimX1, FinalDimY1, FinalDimZ1,
            Dimfit1_1, Dimfit1_2, Dimfit1_3, Dimfit1_y1, Dimfit1_y2,
            FinalDimfit1_1, FinalDimfit1_2, FinalDimfit1_3, FinalDimfit1_y1, FinalDimfit1_y2;

    /**
     * Row index into the chart lists, copied from the spinner; 0 counts as no pipe size chosen and
     * blocks an auto calculation.
     */
    Integer SpinnerPosition;

    TextView
            SelectCustomCut_1, SelectFactory45_1;

    /**
     * Formatted views get the ConvertUnit string for the chosen format, Actual views get the plain
     * DecimalFormat number of the same FinalDim value.
     */
    TextView
            FormattedA1, FormattedX1, FormattedY1, FormattedZ1,
            FormattedFit1_1, FormattedFit1_2, FormattedFit1_3, FormattedFit1_y1, FormattedFit1_y2,
            ActualA1, ActualX1, ActualY1, ActualZ1,
            ActualFit1_1, ActualFit1_2, ActualFit1_3, ActualFit1_y1, ActualFit1_y2;

    private SimpleAdapter adapterChartList;
    ListView ChartList;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Count kept in the default SharedPreferences under the key "freeStuffUsed", read in onCreate
     * and written by the calculate button handler.
     */
    int freeStuffUsed;
    String isGameOn;

    ConvertUnit conv;

    // Einstellungen für Auswahlseite
    Context context;
    String closeApp;

    String webFileFitting, webFileInput, webFileResults;
    WebView FittingsImage;

    // PipeSize related
    double iPS = 0;
    double iOD = 0;
     double i45 = 0;
   double i90 = 0;
    double mPS = 0;
    double mOD = 0;
    double m45 = 0;
    double m90 = 0;
    double dOD = 0;
    double dLR90 = 0;
    double dLR45 = 0;
        double dSR90 = 0;
    double dSR45 = 0;
    Spinner SpinnerPipeSizes;
    SharedPreferences secondaryPreferences;
    String urlApp;
    String SharingTitle;
    String SharinUrl;

    /**
     * Index of the flipper child last shown (0 settings, 1 fittings, 2 charts); the tab listener
     * compares it with the new tab to choose the slide direction, and onBackPressed steps back
     * from it.
     */
    int tabPosition;

    EditText
            InputAngle1, InputPipeSize, Input90TO_1;


    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pipefitter_container_advancedfittingdata);

        // Toolbar laden
        getSupportActionBar();

          // ***************
        // Einstellungen & App:
        preferences = PreferenceManager.getDefaultSharedPreferences(AdvancedFittingDataOld.this);
        // Reads the saved counter; with isGameOn set to "1" just below, the calculate button calls
        // Calculate directly and leaves the counter alone.
        freeStuffUsed = preferences.getInt("freeStuffUsed", 0);
        isGameOn = "1";

        // Starting state: auto mode, imperial units shown in inches, no result, custom cut rather
        // than factory 45, settings tab, no pipe size chosen.
        InputMode = "auto";
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        CalculationWorked = false;
        Factory45_1 = false;
        tabPosition = 0;
        SpinnerPosition = 0;
        setPipeArray = "5";
        conv = new ConvertUnit();

        context = this; // For ContextCompat

        FittingsImage = (WebView) findViewById(R.id.webLayoutFittings);
        FittingsImage.setBackgroundColor(Color.rgb(239, 239, 239));
        webFileFitting = "pf_fittingtab_main.png";
        // setWebviews builds its HTML from webFileFitting, so that field has to be assigned before
        // this call.
        setWebviews();

        // Resources
        ClearSettings = (TextView) findViewById(R.id.pressClearSettings);
        MoveToInput = (TextView) findViewById(R.id.pressMoveToInput);

        InputPipeSize = (EditText) findViewById(R.id.inputPipeSize);
        InputAngle1 = (EditText) findViewById(R.id.inputAngle);
        InputMultiplier1 = (EditText) findViewById(R.id.inputMultiplier1);
        Input90TO_1 = (EditText) findViewById(R.id.inputTakeout90_1);

        LayoutSetFitting1AutoTO = (LinearLayout) findViewById(R.id.layoutSetFitting1AutoTO);
        LayoutSetFitting1ManualTO = (LinearLayout) findViewById(R.id.layoutSetFitting1ManualTO);
        // Hidden because the screen starts in auto mode, where the radius comes from the
        // multiplier buttons instead of a typed takeout.
        LayoutSetFitting1ManualTO.setVisibility(View.GONE);

        SelectManual = (TextView) findViewById(R.id.selectManual);
        SelectAuto = (TextView) findViewById(R.id.selectAuto);
        SelectImperial = (TextView) findViewById(R.id.selectImperial);
        SelectMetric = (TextView) findViewById(R.id.selectMetric);
        SelectFactory45_1 = (TextView) findViewById(R.id.selectFactory45_1);
        SelectCustomCut_1 = (TextView) findViewById(R.id.selectCustom45_1);
        SelectSR1 = (TextView) findViewById(R.id.selectSR1);
        SelectLR1 = (TextView) findViewById(R.id.selectLR1);
        Select3R1 = (TextView) findViewById(R.id.select3R1);

        TxtRadiusFirstFitting = (TextView) findViewById(R.id.txtRadiusFirstFitting);
        TxtTitlePipeSize = (TextView) findViewById(R.id.txtTitlePipeSize);
        TxtTitleFittingData1 = (TextView) findViewById(R.id.txtTitleFittingData1);

        ChartList = findViewById(R.id.listChartResults);

        // Convertion
        ConvertFt = (TextView) findViewById(R.id.convertFtIn);
        ConvertIn = (TextView) findViewById(R.id.convertIn);
        ConvertCm = (TextView) findViewById(R.id.convertCm);
        ConvertMm = (TextView) findViewById(R.id.convertMm);

        FormattedA1 = (TextView) findViewById(R.id.roundedA1);
        FormattedX1 = (TextView) findViewById(R.id.roundedX1);
        FormattedY1 = (TextView) findViewById(R.id.roundedY1);
        FormattedZ1 = (TextView) findViewById(R.id.roundedZ1);
        FormattedFit1_1 = (TextView) findViewById(R.id.roundedFit1_1);
        FormattedFit1_2 = (TextView) findViewById(R.id.roundedFit1_2);
        FormattedFit1_3 = (TextView) findViewById(R.id.roundedFit1_3);
        FormattedFit1_y1 = (TextView) findViewById(R.id.roundedFit1_y1);
        FormattedFit1_y2 = (TextView) findViewById(R.id.roundedFit1_y2);

        ActualA1 = (TextView) findViewById(R.id.actualA1);
        ActualX1 = (TextView) findViewById(R.id.actualX1);
        ActualY1 = (TextView) findViewById(R.id.actualY1);
        ActualZ1 = (TextView) findViewById(R.id.actualZ1);
        ActualFit1_1 = (TextView) findViewById(R.id.actualFit1_1);
        ActualFit1_2 = (TextView) findViewById(R.id.actualFit1_2);
        ActualFit1_3 = (TextView) findViewById(R.id.actualFit1_3);
        ActualFit1_y1 = (TextView) findViewById(R.id.actualFit1_y1);
        ActualFit1_y2 = (TextView) findViewById(R.id.actualFit1_y2);

        // Tab-Wechsel
        // TabLayout tablesetup
        tabLayout = findViewById(R.id.tabs);
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        // Tabs are added in the same order as the flipper children, so tab index and child index
        // match in the listener.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleFittings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleCharts)));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position is read from tabLayout; each branch sets the slide
                // animations before setDisplayedChild so the flip uses them.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    flipperMainMenu.setInAnimation(AdvancedFittingDataOld.this, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(AdvancedFittingDataOld.this, R.anim.slide_out_to_right);
                    tabPosition = 0;
                    flipperMainMenu.setDisplayedChild(0);
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    // The direction for the middle tab depends on where the user comes from: from
                    // settings (0) it slides in from the right, from charts (2) from the left.
                    // When tabPosition is already 1, as after Calculate flips the view itself and
                    // then selects this tab, neither branch runs and the view is not flipped
                    // twice.
                    if (tabPosition < 1) {
                        // first page if hit
                        flipperMainMenu.setInAnimation(AdvancedFittingDataOld.this, R.anim.slide_in_from_right);
                        flipperMainMenu.setOutAnimation(AdvancedFittingDataOld.this, R.anim.slide_out_to_left);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(1);
                    } else if (tabPosition > 1) {
                        // 2nd page is hit
                        flipperMainMenu.setInAnimation(AdvancedFittingDataOld.this, R.anim.slide_in_from_left);
                        flipperMainMenu.setOutAnimation(AdvancedFittingDataOld.this, R.anim.slide_out_to_right);
                        tabPosition = 1;
                        flipperMainMenu.setDisplayedChild(1);
                    }
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    flipperMainMenu.setInAnimation(AdvancedFittingDataOld.this, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(AdvancedFittingDataOld.this, R.anim.slide_out_to_left);
                    tabPosition = 2;
                    flipperMainMenu.setDisplayedChild(2);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // open spinner for pipe size selection
        SpinnerPipeSizes = (Spinner) findViewById(R.id.spinnerPipeSizes);
        // The spinner starts on the imperial list to match the imperial default; SelectMetric
        // swaps in the metric list later.
        List iPipeSizesList = Arrays.asList(PipefitterChartlist.iPipeSizesArray);
        ArrayList<String> iPipeSizesListArray = new ArrayList<String>(iPipeSizesList);
        final CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, iPipeSizesListArray);
        SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

        SpinnerPipeSizes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Only records the row index; the chart row is parsed later by getSettingsData, so
                // choosing a size computes nothing by itself.
                SpinnerPosition = SpinnerPipeSizes.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        SelectSR1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Writes the multiplier as text; getSettingsData parses it back into Multiplier1
                // when the next calculation runs.
                InputMultiplier1.setText("1.0");
                SelectSR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                SelectLR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                Select3R1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                // only allow factory bend, if LR is selected
                if (Factory45_1) {
                    Factory45_1 = false;
                    SelectFactory45_1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectCustomCut_1.setBackgroundResource(R.drawable.shape_textview_round_selected_br);
                }
            }
        });

        SelectLR1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // LR leaves Factory45_1 as it is, since the factory 45 takeout is allowed with the
                // 1.5 multiplier.
                InputMultiplier1.setText("1.5");
                SelectSR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                SelectLR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                Select3R1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
            }
        });

        Select3R1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMultiplier1.setText("3.0");
                SelectSR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                SelectLR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                Select3R1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                // only allow factory bend, if LR is selected
                if (Factory45_1) {
                    Factory45_1 = false;
                    SelectFactory45_1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectCustomCut_1.setBackgroundResource(R.drawable.shape_textview_round_selected_br);
                }
            }
        });

        SelectFactory45_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares the text exactly with "1.5", which is what the LR button writes; a
                // typed "1.50" holds the same number but shows the warning dialog instead.
                if (InputMultiplier1.getText().toString().equals("1.5")) {
                    Factory45_1 = true;
                    SelectFactory45_1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectCustomCut_1.setBackgroundResource(R.drawable.shape_textview_round_br);
                } else {
                    new AlertDialog.Builder(AdvancedFittingDataOld.this)
                        .setTitle(getResources().getString(R.string.alertWarning))
                        .setMessage(getResources().getString(R.string.alertWarningUse45))
                        .setNeutralButton(R.string.PopupClose, null).show();
                }
            }
        });

        SelectCustomCut_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With the flag false, getSettingsData derives the radius from size times
                // multiplier and sets TO45_1 to 0.
                Factory45_1 = false;
                SelectFactory45_1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                SelectCustomCut_1.setBackgroundResource(R.drawable.shape_textview_round_selected_br);
            }
        });

        // Convert to Feet and Inch
        ConvertFt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Format buttons change only FormatUsed. If a result is stored, OutputConversions
                // and OutputResult redraw it from the raw Dim values without a new calculation, so
                // an imperial A of 6 inches shows as 152.4 after pressing mm.
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (CalculationWorked) {
                                 OutputConversions();
                OutputResult();
                }
            }
        });

        ConvertIn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same as the feet button, but results are shown through getInchString.
                FormatUsed = "inch";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (CalculationWorked) {
                                 OutputConversions();
                OutputResult();
                }
            }
        });

        ConvertCm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // cm uses the same millimetre FinalDim values as mm and differs only in the
                // ConvertUnit call in OutputResult.
                FormatUsed = "cm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                if (CalculationWorked) {
                    OutputConversions(); OutputResult();
                }
            }
        });

        ConvertMm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same redraw as the other format buttons, with the mm strings from ConvertUnit.
                FormatUsed = "mm";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                if (CalculationWorked) {
                                OutputConversions();
                OutputResult();
                }
            }
        });

        // Switch Imperial and Metric
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Switching units is refused while a result exists, because the Dim values are in
                // the old unit and OutputConversions picks its direction from UnitsUsed.
                if (CalculationWorked) {
                    Toast.makeText(AdvancedFittingDataOld.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    UnitsUsed = "imperial"; FormatUsed = "inch";
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectMetric.setBackgroundResource(R.drawable.shape_textview_round_br);
                    InputPipeSize.setHint("Inch");
                    // load to pass results and hold position
                    List iPipeSizesList = Arrays.asList(PipefitterChartlist.iPipeSizesArray);
                    ArrayList<String> iPipeSizesListArray = new ArrayList<String>(iPipeSizesList);
                    CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedFittingDataOld.this, iPipeSizesListArray);
                    SpinnerPipeSizes.setAdapter(customSpinnerAdapter);
                    SpinnerPipeSizes.setSelection(SpinnerPosition);
                }
            }
        });

        SelectMetric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CalculationWorked) {
                    Toast.makeText(AdvancedFittingDataOld.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                } else {
                    // Metric selects the mm format by default, just as imperial selects inch.
                    UnitsUsed = "metric"; FormatUsed = "mm";
                    InputPipeSize.setHint("Mm");
                    ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                    SelectImperial.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                    SelectMetric.setBackgroundResource(R.drawable.shape_textview_round_selected_br);
                    InputPipeSize.setHint("Mm");
                    // load to pass results and hold position
                    List mPipeSizesList = Arrays.asList(PipefitterChartlist.mPipeSizesArray);
                    ArrayList<String> mPipeSizesListArray = new ArrayList<String>(mPipeSizesList);
                    CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedFittingDataOld.this, mPipeSizesListArray);
                    SpinnerPipeSizes.setAdapter(customSpinnerAdapter);
                    SpinnerPipeSizes.setSelection(SpinnerPosition);
                }
            }
        });

        // Auto/Manual Pipe Size
        SelectAuto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a switch from manual does anything; pressing auto while already in auto
                // changes nothing.
                if (InputMode.equals("manual")) {
                    if (CalculationWorked) {
                        Toast.makeText(AdvancedFittingDataOld.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        // After clearing, the typed OD field is emptied, hidden and disabled so
                        // auto mode reads the size only from the spinner.
                        clearSettings(); // Clears previous results that might still be displayed
                        InputMode = "auto";
                        InputPipeSize.setVisibility(View.GONE); InputPipeSize.setText(""); InputPipeSize.setEnabled(false);
                        SpinnerPipeSizes.setVisibility(View.VISIBLE);
                        SelectAuto.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                        SelectManual.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                        LayoutSetFitting1AutoTO.setVisibility(View.VISIBLE);
                        LayoutSetFitting1ManualTO.setVisibility(View.GONE);
                        TxtTitlePipeSize.setText(R.string.SettingsPipeSize);
                    }
                }
            }
        });

        SelectManual.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (InputMode.equals("auto")) {
                    if (CalculationWorked) {
                        Toast.makeText(AdvancedFittingDataOld.this, getString(R.string.toastClearBeforeChangeMethod), Toast.LENGTH_LONG).show();
                    } else {
                        // The position is saved first because clearSettings sets SpinnerPosition
                        // back to 0.
                        int keptPosition = SpinnerPosition;
                        clearSettings(); // Clears previous results that might still be displayed
                        InputMode = "manual";
                        InputPipeSize.setVisibility(View.VISIBLE); InputPipeSize.setEnabled(true);
                                        // If a size was chosen, column 2 of the matching chart row
                                        // (the value auto mode uses as PipeOD) is copied into the
                                        // OD field, so the manual entry starts from the pipe
                                        // already picked; with no size the field stays empty.
                                        if (keptPosition > 0) {
                    if (UnitsUsed.equals("imperial")) {
                    // ********** Imperial **********
               InputPipeSize.setText(PipefitterChartlist.iPSImperialList[keptPosition][2]);
                    } else {
                        // ********** Metric/mm **********
                        InputPipeSize.setText(PipefitterChartlist.mPSMetricList[keptPosition][2]);
                    }
                } else {
                    InputPipeSize.setText("");
                }

                        // The spinner is reset to row 0 as well as hidden, so a later return to
                        // auto starts without a size.
                        SpinnerPipeSizes.setVisibility(View.GONE); SpinnerPipeSizes.setSelection(0);
                        SelectAuto.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                        SelectManual.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                        LayoutSetFitting1AutoTO.setVisibility(View.GONE);
                        LayoutSetFitting1ManualTO.setVisibility(View.VISIBLE);
                        TxtTitlePipeSize.setText(R.string.SettingsPipeOD);
                    }
                }
            }
        });

        // Press to clear
        ClearSettings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearSettings();
                Toast.makeText(context, getString(R.string.toastSettingscleared), Toast.LENGTH_SHORT).show();
            }
        });

        MoveToInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With isGameOn "1" the calculation runs at once. Otherwise each press raises the
                // saved counter and calculates, and the press that finds it at 5 resets it to 0
                // and starts BuySub instead; from 0 that gives five calculations, then the sixth
                // press opens BuySub.
                if (isGameOn.equals("1")) {
                    Calculate();
                } else if (freeStuffUsed == 5) {
                    editor = preferences.edit();
                    freeStuffUsed = 0;
                    editor.putInt("freeStuffUsed", freeStuffUsed); editor.commit();
                    startActivity(new Intent(AdvancedFittingDataOld.this, BuySub.class));
                } else {
                    editor = preferences.edit();
                    freeStuffUsed ++;
                    editor.putInt("freeStuffUsed", freeStuffUsed); editor.commit();
                    Calculate();
                }
            }
        });
    }

    // CALCULATION FUNCTION ********************************************************************************************************
    private void Calculate() {

        // Empty text or a lone "." counts as 0, which leads to the enter-angle toast below; any
        // other text that Double.parseDouble rejects throws NumberFormatException.
        if (InputAngle1.getText().toString().equals("") || InputAngle1.getText().toString().equals(".")) {
            Angle1 = 0.0;
        } else {
            Angle1 = Double.parseDouble(InputAngle1.getText().toString());
        }

        // Fills PipeOD, TO90_1, TO45_1 and Multiplier1 before the checks below read them.
        getSettingsData();

        if (InputMode.equals("auto")) {

            // Auto checks the pipe size before the angle, so with both missing only the size toast
            // appears. An early return leaves CalculationWorked and the shown results as they
            // were.
            if (SpinnerPosition == 0) {
                Toast.makeText(AdvancedFittingDataOld.this, R.string.toastSelectAPipeSizeTab, Toast.LENGTH_LONG).show();
                return;
            } else if (Angle1 == 0.0) {
                Toast.makeText(AdvancedFittingDataOld.this, R.string.toastHintEnterAngle, Toast.LENGTH_LONG).show();
                return;

            } else {
                CalculationWorked = true;
            }

        } else {
            // Manual checks OD, then radius, then angle, stopping at the first value that is zero.
            if (PipeOD == 0.0) {
                Toast.makeText(AdvancedFittingDataOld.this, R.string.toastHintEnterPipeOD, Toast.LENGTH_LONG).show();
                return;
            } else if (TO90_1 == 0.0) {
                Toast.makeText(AdvancedFittingDataOld.this, R.string.toastHintEnterRadius, Toast.LENGTH_LONG).show();
                return;
            } else if (Angle1 == 0.0) {
                Toast.makeText(AdvancedFittingDataOld.this, R.string.toastHintEnterAngle, Toast.LENGTH_LONG).show();
                return;
            } else {
                CalculationWorked = true;
            }
        }

        if (CalculationWorked) {
            // Order matters: CalculateFittings fills the Dim fields, OutputConversions turns them
            // into FinalDim fields, and OutputResult formats those.
            CalculateFittings();
            OutputConversions();
            OutputResult();

            flipperMainMenu.setInAnimation(AdvancedFittingDataOld.this, R.anim.slide_in_from_right);
            flipperMainMenu.setOutAnimation(AdvancedFittingDataOld.this, R.anim.slide_out_to_left);
            // tabPosition is set to 1 before the tab is selected, so the tab listener sees no
            // change and does not flip again.
            tabPosition = 1;
            flipperMainMenu.setDisplayedChild(1);
            tabLayout.getTabAt(1).select();

        }
    }

    /**
     * Loads the values Calculate checks and CalculateFittings uses. In auto mode they come from
     * the spinner row and the multiplier text, in manual mode from the two typed fields; no fields
     * are read in the mode that does not use them.
     */
    private void getSettingsData () {
        if (InputMode.equals("auto")) {

            // multiplier is taken from the multiplier input
            if (InputMultiplier1.getText().toString().equals("") || InputMultiplier1.getText().toString().equals(".")) {
                Multiplier1 = 0.0;
            } else {
                Multiplier1 = Double.parseDouble(InputMultiplier1.getText().toString());
            }

            // Row 0 zeroes the size values so Calculate reports that no pipe size is chosen.
            if (SpinnerPosition == 0) {
                PipeSize = 0.0;
                PipeOD = 0.0;
                TO90_1 = 0.0;
                TO45_1 = 0.0;
            } else {

                // Load necessary data from the array - first digit is ROW, second digit is CELL
                 iPS = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][1]);
                 iOD = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][2]);
                 i45 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][3]);
                 i90 = Double.parseDouble(PipefitterChartlist.iPSImperialList[SpinnerPosition][4]);

                 mPS = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][1]);
                 mOD = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][2]);
                 m45 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][3]);
                 m90 = Double.parseDouble(PipefitterChartlist.mPSMetricList[SpinnerPosition][4]);
                if (UnitsUsed.equals("imperial")) {
                    PipeSize = iPS; PipeOD = iOD;
                } else {
                    PipeSize = mPS; PipeOD = mOD;
                }

                // The factory takeouts need both the flag and a numeric multiplier of 1.5, so a
                // flag left set after typing another multiplier is ignored here.
                if (Factory45_1 && Multiplier1 == 1.5) {
                    // factory takeouts from the chart
                    if (UnitsUsed.equals("imperial")) {
                        TO90_1 = i90; TO45_1 = i45;
                    } else {
                        TO90_1 = m90; TO45_1 = m45;
                    }
                } else {
                    // Imperial radius is nominal size times multiplier, e.g. 4 in with LR 1.5
                    // gives 6 in; TO45_1 is zeroed so CalculateFittings will not take the factory
                    // 45 branch.
                    TO90_1 = PipeSize * Multiplier1;
                    TO45_1 = 0.0;
                    // metric radius from the inch size, cut down to two decimals
                    if (UnitsUsed.equals("metric")) {
                        // Example: iPS 1.25 with multiplier 1.5 gives 47.625 mm, times 100 is
                        // 4762.5, floored to 4762, divided by 100 gives 47.62 mm.
                        TO90_1 = Math.floor((iPS * Multiplier1 * 25.4) * 100) / 100;
                    }
                }
            }

        } else {

            // Manual input gives the OD and the 90 takeout directly; PipeSize, TO45_1 and
            // Multiplier1 keep whatever values they already had.
            if (InputPipeSize.getText().toString().equals("") || InputPipeSize.getText().toString().equals(".")) {
                PipeOD = 0.0;
            } else {
                PipeOD = Double.parseDouble(InputPipeSize.getText().toString());
            }

            if (Input90TO_1.getText().toString().equals("") || Input90TO_1.getText().toString().equals(".")) {
                TO90_1 = 0.0;
            } else {
                TO90_1 = Double.parseDouble(Input90TO_1.getText().toString());
            }
        }
    }

    // Berechnung der Fitting-Dimensionen
    private void CalculateFittings() {
        // && binds tighter than ||, so this is two whole conditions. In auto, an exact 45 degrees
        // with the factory choice and multiplier 1.5 takes the chart 45 takeout as A and zeroes
        // every other result.
        if (InputMode.equals("auto") && Angle1 == 45 && Factory45_1 && Multiplier1 == 1.5
                || InputMode.equals("manual") && Angle1 == 45 && TO45_1 > 0) {
            // STANDARD 45 bend hit
            DimA1 = TO45_1;
            DimX1 = 0; DimY1 = 0; DimZ1 = 0;
            Dimfit1_y1 = 0; Dimfit1_y2 = 0;
            Dimfit1_1 = 0; Dimfit1_2 = 0; Dimfit1_3 = 0;
        } else if (Angle1 == 90) {
            // STANDARD 90 bend hit
                DimA1 = TO90_1;
                DimX1 = 0; DimY1 = 0; DimZ1 = 0;
            Dimfit1_y1 = 0; Dimfit1_y2 = 0;
                Dimfit1_1 = 0; Dimfit1_2 = 0; Dimfit1_3 = 0;
        } else {
            // CUSTOM Angle
                DimA1 = TO90_1 * Math.tan(Math.toRadians((Angle1 / 2)));
                // Each arc is radius × angle × 2π/360, at the radius minus half the OD (X), the
                // radius itself (Y) and the radius plus half the OD (Z). With the example values:
                // X = 5 × π/6 ≈ 2.618, Y = π ≈ 3.142, Z = 7 × π/6 ≈ 3.665.
                DimX1 = ((TO90_1 - (PipeOD * 0.5)) * 2 * Math.PI / 360) * Angle1; // Abwicklung
                DimY1 = (TO90_1 * 2 * Math.PI / 360) * Angle1; // Abwicklung
                DimZ1 = ((TO90_1 + (PipeOD * 0.5)) * 2 * Math.PI / 360) * Angle1; // Abwicklung
                // Chords 2 × r × sin(θ/2): y1 uses half of (90 − angle), y2 half of the angle.
                // Example: y1 = 2 × sin 30° × 6 = 6, y2 = 2 × sin 15° × 6 ≈ 3.106.
                Dimfit1_y1 = 2 * (Math.sin(Math.toRadians(((90 - Angle1) / 2))) * TO90_1);
                Dimfit1_y2 = 2 * (Math.sin(Math.toRadians((Angle1 / 2))) * TO90_1);
                // sin(angle) times the radius plus half the OD, minus half the OD, and the radius
                // alone. Example: 0.5 × 7 = 3.5, 0.5 × 5 = 2.5, 0.5 × 6 = 3.
                Dimfit1_1 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 + PipeOD / 2);
                Dimfit1_2 = Math.sin(Math.toRadians(Angle1)) * (TO90_1 - PipeOD / 2);
                Dimfit1_3 = Math.sin(Math.toRadians(Angle1)) * (TO90_1);
        }
    }


    // Rechnet die Ergebnisse in das gewählte Format
    private void OutputConversions() {

        // ****************
        // Check imperial and if mm then convert
        if (UnitsUsed.equals("imperial") && (FormatUsed.equals("mm") || FormatUsed.equals("cm"))) {
            // Imperial results shown as mm or cm are multiplied by 25.4, so both formats receive
            // millimetres, e.g. 6 in becomes 152.4.
            FinalDimA1 = DimA1 * 25.4;
            FinalDimX1 = DimX1 * 25.4;
            FinalDimY1 = DimY1 * 25.4;
            FinalDimZ1 = DimZ1 * 25.4;
            FinalDimfit1_1 = Dimfit1_1 * 25.4;
            FinalDimfit1_2 = Dimfit1_2 * 25.4;
            FinalDimfit1_3 = Dimfit1_3 * 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 * 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 * 25.4;
        } else if (UnitsUsed.equals("metric") && (FormatUsed.equals("inch") || FormatUsed.equals("feet"))) {
            // Metric results shown as inch or feet are divided by 25.4, so both receive inches,
            // e.g. 152.4 mm becomes 6.
            FinalDimA1 = DimA1 / 25.4;
            FinalDimX1 = DimX1 / 25.4;
            FinalDimY1 = DimY1 / 25.4;
            FinalDimZ1 = DimZ1 / 25.4;
            FinalDimfit1_1 = Dimfit1_1 / 25.4;
            FinalDimfit1_2 = Dimfit1_2 / 25.4;
            FinalDimfit1_3 = Dimfit1_3 / 25.4;
            FinalDimfit1_y1 = Dimfit1_y1 / 25.4;
            FinalDimfit1_y2 = Dimfit1_y2 / 25.4;
        } else {
            // Wir sind im korrekten System :-D
            FinalDimA1 = DimA1;
            FinalDimX1 = DimX1;
            FinalDimY1 = DimY1;
            FinalDimZ1 = DimZ1;
            FinalDimfit1_1 = Dimfit1_1;
            FinalDimfit1_2 = Dimfit1_2;
            FinalDimfit1_3 = Dimfit1_3;
            FinalDimfit1_y1 = Dimfit1_y1;
            FinalDimfit1_y2 = Dimfit1_y2;
        }
    }

    // Gibt die Ergebnisse aus - gerundet und ungerundet - inkl Anzeigetext
    private void OutputResult() {

        // Both formats use the pattern "#.###"; this one also keeps at least two fraction digits,
        // so 2.5 prints as "2.50" and 3.14159 as "3.142".
        DecimalFormat roundTo2decimals = new DecimalFormat("#.###");
        roundTo2decimals.setMinimumFractionDigits(2);
        DecimalFormat roundTo3decimals = new DecimalFormat("#.###");
        roundTo3decimals.setMinimumFractionDigits(3);
        String sRoundDimA1 = roundTo2decimals.format(FinalDimA1);
        String sRoundDimX1 = roundTo2decimals.format(FinalDimX1);
        String sRoundDimY1 = roundTo2decimals.format(FinalDimY1);
        String sRoundDimZ1 = roundTo2decimals.format(FinalDimZ1);
        String sRoundDimfit1_1 = roundTo2decimals.format(FinalDimfit1_1);
        String sRoundDimfit1_2 = roundTo2decimals.format(FinalDimfit1_2);
        String sRoundDimfit1_3 = roundTo2decimals.format(FinalDimfit1_3);
        String sRoundDimfit1_y1 = roundTo2decimals.format(FinalDimfit1_y1);
        String sRoundDimfit1_y2 = roundTo2decimals.format(FinalDimfit1_y2);

        // The angle goes through the same format and gets a degree sign for the header, e.g. 30
        // becomes "30.00°".
        String sFittingAngle = roundTo2decimals.format(Angle1) + "\u00b0";
        // actual
        ActualA1.setText(sRoundDimA1);
        ActualX1.setText(sRoundDimX1);
        ActualY1.setText(sRoundDimY1);
        ActualZ1.setText(sRoundDimZ1);
        ActualFit1_1.setText(sRoundDimfit1_1);
        ActualFit1_2.setText(sRoundDimfit1_2);
        ActualFit1_3.setText(sRoundDimfit1_3);
        ActualFit1_y1.setText(sRoundDimfit1_y1);
        ActualFit1_y2.setText(sRoundDimfit1_y2);

        // Pipe Size Information

        if (InputMode.equals("auto")) {
            String displayD;
// The header names the size and radius class: multiplier 1 gives "SR", 1.5 "LR", 3 "3R", any other
// value its number plus "D", e.g. 2.0 gives "2.0D". Imperial shows iPS with two quote marks.
if (UnitsUsed.equals("imperial")) {
    // ********** Imperial **********
    if (Multiplier1 == 1) {
        displayD = "SR";
    } else if (Multiplier1 == 1.5) {
        displayD = "LR";
    } else if (Multiplier1 == 3) {
        displayD = "3R";
    } else {
        displayD = Multiplier1+"D";
    }
    TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + iPS + "'' " + displayD + " " + sFittingAngle);
                } else {
                    // ********** Metric **********
                    if (Multiplier1 == 1) {
                        displayD = "SR";
                    } else if (Multiplier1 == 1.5) {
                        displayD = "LR";
                    } else if (Multiplier1 == 3) {
                        displayD = "3R";
                    } else {
                        displayD = Multiplier1+"D";
                    }
    TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + mPS + "Dn " + displayD + " " + sFittingAngle);
                }

        } else {
            // Manual mode has no chart size, so the header shows only the angle.
            TxtTitleFittingData1.setText(getString(R.string.FittingsResults) + " " + sFittingAngle);
        }

        // ********** mm **********
        if (FormatUsed.equals("mm")) {
            // FormatUsed holds a single value, so only one of the four blocks runs; each passes
            // the FinalDim values, in millimetres here.
            String sFormattedDimA1 = conv.getMmString(FinalDimA1);
            String sFormattedDimX1 = conv.getMmString(FinalDimX1);
            String sFormattedDimY1 = conv.getMmString(FinalDimY1);
            String sFormattedDimZ1 = conv.getMmString(FinalDimZ1);
            String sFormattedDimfit1_1 = conv.getMmString(FinalDimfit1_1);
            String sFormattedDimfit1_2 = conv.getMmString(FinalDimfit1_2);
            String sFormattedDimfit1_3 = conv.getMmString(FinalDimfit1_3);
            String sFormattedDimfit1_y1 = conv.getMmString(FinalDimfit1_y1);
            String sFormattedDimfit1_y2 = conv.getMmString(FinalDimfit1_y2);
            FormattedA1.setText(sFormattedDimA1);
            FormattedX1.setText(sFormattedDimX1);
            FormattedY1.setText(sFormattedDimY1);
            FormattedZ1.setText(sFormattedDimZ1);
            FormattedFit1_1.setText(sFormattedDimfit1_1);
            FormattedFit1_2.setText(sFormattedDimfit1_2);
            FormattedFit1_3.setText(sFormattedDimfit1_3);
            FormattedFit1_y1.setText(sFormattedDimfit1_y1);
            FormattedFit1_y2.setText(sFormattedDimfit1_y2);
        }

        // ********** cm **********
        if (FormatUsed.equals("cm")) {
            // The cm block gets the same millimetre values as the mm block and leaves their
            // display to getCmString.
            String sFormattedDimA1 = conv.getCmString(FinalDimA1);
            String sFormattedDimX1 = conv.getCmString(FinalDimX1);
            String sFormattedDimY1 = conv.getCmString(FinalDimY1);
            String sFormattedDimZ1 = conv.getCmString(FinalDimZ1);
            String sFormattedDimfit1_1 = conv.getCmString(FinalDimfit1_1);
            String sFormattedDimfit1_2 = conv.getCmString(FinalDimfit1_2);
            String sFormattedDimfit1_3 = conv.getCmString(FinalDimfit1_3);
            String sFormattedDimfit1_y1 = conv.getCmString(FinalDimfit1_y1);
            String sFormattedDimfit1_y2 = conv.getCmString(FinalDimfit1_y2);
            FormattedA1.setText(sFormattedDimA1);
            FormattedX1.setText(sFormattedDimX1);
            FormattedY1.setText(sFormattedDimY1);
            FormattedZ1.setText(sFormattedDimZ1);
            FormattedFit1_1.setText(sFormattedDimfit1_1);
            FormattedFit1_2.setText(sFormattedDimfit1_2);
            FormattedFit1_3.setText(sFormattedDimfit1_3);
            FormattedFit1_y1.setText(sFormattedDimfit1_y1);
            FormattedFit1_y2.setText(sFormattedDimfit1_y2);
        }

        // ********** inch **********
        if (FormatUsed.equals("inch")) {
            // Inch and feet blocks receive inch values, since OutputConversions divides metric
            // results by 25.4 for these formats.
            String sFormattedDimA1 = conv.getInchString(FinalDimA1);
            String sFormattedDimX1 = conv.getInchString(FinalDimX1);
            String sFormattedDimY1 = conv.getInchString(FinalDimY1);
            String sFormattedDimZ1 = conv.getInchString(FinalDimZ1);
            String sFormattedDimfit1_1 = conv.getInchString(FinalDimfit1_1);
            String sFormattedDimfit1_2 = conv.getInchString(FinalDimfit1_2);
            String sFormattedDimfit1_3 = conv.getInchString(FinalDimfit1_3);
            String sFormattedDimfit1_y1 = conv.getInchString(FinalDimfit1_y1);
            String sFormattedDimfit1_y2 = conv.getInchString(FinalDimfit1_y2);
            FormattedA1.setText(sFormattedDimA1);
            FormattedX1.setText(sFormattedDimX1);
            FormattedY1.setText(sFormattedDimY1);
            FormattedZ1.setText(sFormattedDimZ1);
            FormattedFit1_1.setText(sFormattedDimfit1_1);
            FormattedFit1_2.setText(sFormattedDimfit1_2);
            FormattedFit1_3.setText(sFormattedDimfit1_3);
            FormattedFit1_y1.setText(sFormattedDimfit1_y1);
            FormattedFit1_y2.setText(sFormattedDimfit1_y2);
        }

        // ********** feet **********
        if (FormatUsed.equals("feet")) {
            // Same inch values as the inch block, shown through getFeetString.
            String sFormattedDimA1 = conv.getFeetString(FinalDimA1);
            String sFormattedDimX1 = conv.getFeetString(FinalDimX1);
            String sFormattedDimY1 = conv.getFeetString(FinalDimY1);
            String sFormattedDimZ1 = conv.getFeetString(FinalDimZ1);
            String sFormattedDimfit1_1 = conv.getFeetString(FinalDimfit1_1);
            String sFormattedDimfit1_2 = conv.getFeetString(FinalDimfit1_2);
            String sFormattedDimfit1_3 = conv.getFeetString(FinalDimfit1_3);
            String sFormattedDimfit1_y1 = conv.getFeetString(FinalDimfit1_y1);
            String sFormattedDimfit1_y2 = conv.getFeetString(FinalDimfit1_y2);
            FormattedA1.setText(sFormattedDimA1);
            FormattedX1.setText(sFormattedDimX1);
            FormattedY1.setText(sFormattedDimY1);
            FormattedZ1.setText(sFormattedDimZ1);
            FormattedFit1_1.setText(sFormattedDimfit1_1);
            FormattedFit1_2.setText(sFormattedDimfit1_2);
            FormattedFit1_3.setText(sFormattedDimfit1_3);
            FormattedFit1_y1.setText(sFormattedDimfit1_y1);
            FormattedFit1_y2.setText(sFormattedDimfit1_y2);
        }

    }

    /**
     * Resets inputs, results and the spinner and turns CalculationWorked off, which unlocks unit
     * and mode switches. UnitsUsed, FormatUsed, InputMode and Factory45_1 stay unchanged; because
     * the multiplier goes back to "1.5", a factory 45 choice left set still meets its LR rule.
     */
    private void clearSettings() {

        // Turned off first, so a unit or mode change right after clearing is accepted.
        CalculationWorked = false;
        InputAngle1.setText(""); Angle1 = 0.0;
        PipeOD = 0.0;
        RootGap = 0.0; tRootGap = 0.0;

        Multiplier1 = 0.0; TO45_1 = 0.0; TO90_1 = 0.0;

        Angle1 = 0.0;
        DimA1 = 0.0; DimX1 = 0.0; DimY1 = 0.0; DimZ1 = 0.0;
        FinalDimA1 = 0.0; FinalDimX1 = 0.0; FinalDimY1 = 0.0; FinalDimZ1 = 0.0;
        Dimfit1_1 = 0.0; Dimfit1_2 = 0.0; Dimfit1_3 = 0.0; Dimfit1_y1 = 0.0; Dimfit1_y2 = 0.0;
        FinalDimfit1_1 = 0.0; FinalDimfit1_2 = 0.0; FinalDimfit1_3 = 0.0; FinalDimfit1_y1 = 0.0; FinalDimfit1_y2 = 0.0;
        InputPipeSize.setText(""); Input90TO_1.setText("");
        // The field is zeroed directly as well as through setSelection, so it holds 0 at once
        // instead of waiting for the selection listener.
        SpinnerPosition = 0; SpinnerPipeSizes.setSelection(0);
        // header
        TxtTitleFittingData1.setText(getString(R.string.FittingsResults));

        // Default multiplier = LR
        InputMultiplier1.setText("1.5");
        SelectSR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        SelectLR1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        Select3R1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        // Both result sets go back to "0.00" placeholders, matching the cleared FinalDim values.
        FormattedA1.setText("0.00"); FormattedX1.setText("0.00");
        FormattedY1.setText("0.00"); FormattedZ1.setText("0.00");
        FormattedFit1_1.setText("0.00"); FormattedFit1_2.setText("0.00");
        FormattedFit1_3.setText("0.00"); FormattedFit1_y1.setText("0.00"); FormattedFit1_y2.setText("0.00");

        ActualA1.setText("0.00"); ActualX1.setText("0.00");
        ActualY1.setText("0.00"); ActualZ1.setText("0.00");
        ActualFit1_1.setText("0.00"); ActualFit1_2.setText("0.00");
        ActualFit1_3.setText("0.00"); ActualFit1_y1.setText("0.00"); ActualFit1_y2.setText("0.00");

    }


    // ***************
    // ICON-MENU **************************************************************************************************************************************************************************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the icon menu; setOptionalIconsVisible is a restricted MenuBuilder call that
        // shows icons next to the overflow entries.
        getMenuInflater().inflate(R.menu.iconmenu, menu);
        if(menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each entry hands the activity to a new SharingOption; the web entry uses break instead
        // of return, so it also goes on to the super call and returns its result. Home calls
        // onBackPressed, so the toolbar arrow steps back one tab like the back key.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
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
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    // ***************
    // URL TOOLS **************************************************************************************************************************************************************************************************

    public void passIntentToMarket(String marketUrl){
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + marketUrl));
            startActivity(marketIntent);
        } catch (Exception e) { }
    }


    // ***************
    // BACK BUTTON FUNCTION **************************************************************************************************************************************************************************************************

    @Override
    public void onBackPressed() {

        // Back steps one tab to the left: from charts (2) it selects tab 1, and the tab listener
        // then flips the view and sets tabPosition; on the settings tab (0) it finishes the
        // activity.
        int backcount = tabPosition;
        if (backcount > 0) {
            backcount = backcount - 1;
            tabLayout.getTabAt(backcount).select();

        } else {
            // closes App, because its the first stage
            finish();
        }
    }

    /**
     * Spinner adapter over a list of size labels; the item position is the index that becomes
     * SpinnerPosition, and getItemId returns that same position.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            // Holds the list passed in, not a copy, so the size labels come straight from the
            // caller's ArrayList.
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // Builds a new TextView on each call instead of reusing convertView; padding values
            // are in pixels and the text is black.
            TextView txt = new TextView(AdvancedFittingDataOld.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        // Affects default (closed) state of the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {

            // Closed spinner view: centered text with the spinnerarrow1 drawable placed to the
            // right of the label.
            TextView txt = new TextView(AdvancedFittingDataOld.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }


    /**
     * Wraps the image name in an img tag at full width; the base URL points to the buttweld folder
     * in assets, so the relative file name is loaded from there.
     */
    private void setWebviews() {
        String summary = "<img src=\"" + webFileFitting + "\" width=\"100%\"/>";
        FittingsImage.loadDataWithBaseURL("file:///android_asset/buttweld/", summary, "text/html", "utf-8", null);
    }


}
