/*
 * Computes evenly spaced layout marks along a length for one of three layouts and shows them as a
 * table. onCreate wires up a settings tab and a results tab held in a ViewFlipper, plus buttons
 * that pick the layout (layoutType 1, 2 or 3), the input units and the output format. Pressing
 * calculate runs getInputData to turn the fields into inch or millimetre totals, then works out
 * whichever of L, A, B, C is missing. OutputConversion then moves the lengths into the chosen unit
 * family, and resultsArray fills the result views and the mark list. All steps share the
 * activity's fields, so getInputData must run before the solving and OutputConversion before
 * resultsArray.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.NonScrollListView;
import pipe.allinone.com.reused.SharingOption;

/**
 * Activity whose fields carry the parsed inputs, the solved lengths and the display choices
 * between the click handlers and the helper methods below.
 */
public class ToolsPlateLayoutIncrement extends AppCompatActivity {

    /**
     * Entry fields. Each of L, A, B and C has a feet, inch, numerator and denominator group for
     * imperial mode and a metre, centimetre and millimetre group for metric mode; the marks and
     * pieces counts have no units.
     */
    EditText    inputLfeet,inputLinch,inputLnum,inputLden,inputNumberOfMarks,inputNumberOfPieces,
                inputAfeet,inputAinch,inputAnum,inputAden,
                inputBfeet,inputBinch,inputBnum,inputBden,
                inputCfeet,inputCinch,inputCnum,inputCden,
                inputLmeter, inputLcentimeter, inputLmilli,
                inputAmeter, inputAcentimeter, inputAmilli,
                inputBmeter, inputBcentimeter, inputBmilli,
                inputCmeter, inputCcentimeter, inputCmilli;

    /**
     * Per-field parse results from getInputData. Imperial denominators hold 1 when blank so the
     * fraction term adds nothing; every other field holds 0 when blank.
     */
    double tempLft, tempLin, tempLnum, tempLden,
            tempAft, tempAin, tempAnum, tempAden,
            tempBft, tempBin, tempBnum, tempBden,
            tempCft, tempCin, tempCnum, tempCden,
            tempLmeter, tempLcentimeter, tempLmillimeter,
            tempAmeter, tempAcentimeter, tempAmillimeter,
            tempBmeter, tempBcentimeter, tempBmillimeter,
            tempCmeter, tempCcentimeter, tempCmillimeter;

    /**
     * valueL/A/B/C hold lengths in inches when UnitsUsed is imperial and in millimetres when
     * metric, and the calculate handler fills in the missing ones. finalValue* are the same
     * lengths moved into FormatUsed's unit family by OutputConversion. Counts are kept as doubles;
     * in layouts 2 and 3 the handler sets pieces to marks plus one.
     */
    double      valueL,valueA,valueB,valueC,valueNumberOfMarks,
                finalValueL,finalValueA,finalValueB,finalValueC,valueNumberPieces,tempIncrement;

    /**
     * Rebuilt on every resultsArray call and set on listResults, which shows one row per mark
     * position.
     */
    SimpleAdapter adapterResults;
    NonScrollListView listResults;
    /**
     * Both web views show the diagram for the current layout: one on the settings page and one on
     * the results page.
     */
    WebView mainImage;
    WebView mainResults;
    /**
     * Groups toggled by the unit and layout buttons. The B groups appear for layouts 2 and 3, the
     * C groups only for layout 3, and the pieces group only for layout 1.
     */
    LinearLayout layoutMetric,layoutImperial,layoutBimperial,layoutBmetric,layoutCimperial,
            layoutCmetric,layoutNumberPieces;
    /**
     * Clickable text views used as buttons: the unit pickers, clear and calculate, the three
     * layout pickers and the four output-format pickers.
     */
    TextView SelectMetric, SelectImperial, BtnClear, BtnCalculate,selectLayout1,selectLayout2,selectLayout3,
            ConvertFt, ConvertIn, ConvertCm, ConvertMm;


    /**
     * rounded* shows each length through a ConvertUnit formatter for the chosen format, and
     * actual* shows it with three decimals. Lengths the current layout does not use show three
     * dashes.
     */
    TextView roundedCutPipeL, roundedCutPipeA, roundedCutPipeB, roundedCutPipeC,
             actualCutPipeL, actualCutPipeA, actualCutPipeB, actualCutPipeC,
             outputTotalPieces, outputTotalMarks;
    /**
     * Distance of each mark from the start, with index 0 being the start itself. The values stay
     * in input units and are converted row by row when the list is built.
     */
    double[] valuesActual;
    /**
     * UnitsUsed is "imperial" or "metric" and decides how inputs are read. FormatUsed is "feet",
     * "inch", "cm" or "mm" and decides how results are shown, so the two can belong to different
     * unit systems.
     */
    String UnitsUsed, FormatUsed;
    /**
     * True only after a calculation passed every check. It gates unit switching and format
     * refreshes, and it decides whether resultsArray fills in mark positions.
     */
    Boolean CalculationWorked;
    /**
     * Single formatter instance, reused by resultsArray for every rounded string.
     */
    ConvertUnit conv;
    /**
     * The activity itself, kept so the anonymous listeners have a Context for colours and
     * animations.
     */
    Context context;

    /**
     * Holds the settings and results pages that the tabs switch between.
     */
    ViewFlipper flipperMainMenu;
    TabLayout tabLayout;
    /**
     * tabPosition mirrors the selected tab, so the tab listener can pick a slide direction and
     * onBackPressed can step back. layoutType is 1, 2 or 3, matching the diagram images loaded by
     * the layout buttons.
     */
    int tabPosition,layoutType;

    /**
     * Binds every view, sets the starting state (imperial input, inch output, layout 1) and
     * installs all click and tab listeners. No calculation runs until calculate is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_plate_layout_increment);

        getSupportActionBar();

        conv = new ConvertUnit();
        context = this;
        // These defaults agree with the initial visibility set below: imperial inputs shown, B and
        // C groups hidden, and the pieces group left visible for layout 1.
        CalculationWorked = false;
        UnitsUsed = "imperial";
        FormatUsed = "inch";
        layoutType = 1;
        tabPosition = 0;
        layoutImperial = (LinearLayout)findViewById(R.id.layoutInputImperial);
        layoutMetric = (LinearLayout)findViewById(R.id.layoutInputMetric);
        layoutMetric.setVisibility(View.GONE);
        layoutBimperial = (LinearLayout)findViewById(R.id.layoutImperialB);
        layoutBimperial.setVisibility(View.GONE);
        layoutBmetric = (LinearLayout)findViewById(R.id.layoutMetricB);
        layoutBmetric.setVisibility(View.GONE);
        layoutCimperial = (LinearLayout)findViewById(R.id.layoutImperialC);
        layoutCimperial.setVisibility(View.GONE);
        layoutCmetric = (LinearLayout)findViewById(R.id.layoutMetricC);
        layoutCmetric.setVisibility(View.GONE);
        layoutNumberPieces = (LinearLayout)findViewById(R.id.layoutNumberPieces);

        inputLfeet = (EditText)findViewById(R.id.inputLft);
        inputLinch = (EditText)findViewById(R.id.inputLin);
        inputLnum = (EditText)findViewById(R.id.inputLnum);
        inputLden = (EditText)findViewById(R.id.inputLden);
        inputAfeet = (EditText)findViewById(R.id.inputAft);
        inputAinch = (EditText)findViewById(R.id.inputAin);
        inputAnum = (EditText)findViewById(R.id.inputAnum);
        inputAden = (EditText)findViewById(R.id.inputAden);
        inputBfeet = (EditText)findViewById(R.id.inputBft);
        inputBinch = (EditText)findViewById(R.id.inputBin);
        inputBnum = (EditText)findViewById(R.id.inputBnum);
        inputBden = (EditText)findViewById(R.id.inputBden);
        inputCfeet = (EditText)findViewById(R.id.inputCft);
        inputCinch = (EditText)findViewById(R.id.inputCin);
        inputCnum = (EditText)findViewById(R.id.inputCnum);
        inputCden = (EditText)findViewById(R.id.inputCden);
        inputLmeter = (EditText)findViewById(R.id.inputLmeter);
        inputLcentimeter = (EditText)findViewById(R.id.inputLcentimeter);
        inputLmilli = (EditText)findViewById(R.id.inputLmillimeter);
        inputAmeter = (EditText)findViewById(R.id.inputAmeter);
        inputAcentimeter = (EditText)findViewById(R.id.inputAcentimeter);
        inputAmilli = (EditText)findViewById(R.id.inputAmillimeter);
        inputBmeter = (EditText)findViewById(R.id.inputBmeter);
        inputBcentimeter = (EditText)findViewById(R.id.inputBcentimeter);
        inputBmilli = (EditText)findViewById(R.id.inputBmillimeter);
        inputCmeter = (EditText)findViewById(R.id.inputCmeter);
        inputCcentimeter = (EditText)findViewById(R.id.inputCcentimeter);
        inputCmilli = (EditText)findViewById(R.id.inputCmillimeter);
        listResults = (NonScrollListView)findViewById(R.id.listResultsOutput);

        inputNumberOfMarks = (EditText)findViewById(R.id.inputNumberOfMarks);
        inputNumberOfPieces = (EditText)findViewById(R.id.inputNumberOfPieces);
        SelectImperial = (TextView)findViewById(R.id.selectImperial);
        SelectMetric = (TextView)findViewById(R.id.selectMetric);
        BtnClear = (TextView)findViewById(R.id.pressClear);
        BtnCalculate = (TextView)findViewById(R.id.pressCalculate);
        selectLayout1 = (TextView)findViewById(R.id.selectLayout1);
        selectLayout1.isSelected();
        selectLayout2 = (TextView)findViewById(R.id.selectLayout2);
        selectLayout3 = (TextView)findViewById(R.id.selectLayout3);
        ConvertFt = (TextView)findViewById(R.id.convertFtIn);
        ConvertIn = (TextView)findViewById(R.id.convertIn);
        ConvertCm = (TextView)findViewById(R.id.convertCm);
        ConvertMm = (TextView)findViewById(R.id.convertMm);

        roundedCutPipeL = (TextView) findViewById(R.id.roundedCutPipeL);
        roundedCutPipeA = (TextView) findViewById(R.id.roundedCutPipeA);
        roundedCutPipeB = (TextView) findViewById(R.id.roundedCutPipeB);
        roundedCutPipeC = (TextView) findViewById(R.id.roundedCutPipeC);
        actualCutPipeL = (TextView) findViewById(R.id.actualCutPipeL);
        actualCutPipeA = (TextView) findViewById(R.id.actualCutPipeA);
        actualCutPipeB = (TextView) findViewById(R.id.actualCutPipeB);
        actualCutPipeC = (TextView) findViewById(R.id.actualCutPipeC);
        outputTotalPieces = (TextView) findViewById(R.id.outputTotalPieces);
        outputTotalMarks = (TextView) findViewById(R.id.outputTotalMarks);

        mainImage = (WebView)findViewById(R.id.webLayoutInputWebview);
        // Overview mode combined with a wide viewport scales the image to the web view's width
        // instead of showing it at full size.
        mainImage.getSettings().setLoadWithOverviewMode(true);
        mainImage.getSettings().setUseWideViewPort(true);
        // Layout 1's diagram is loaded at start to match layoutType = 1. The layout buttons swap
        // both web views to the matching image.
        mainImage.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_a.png");

        mainResults = (WebView)findViewById(R.id.webLayoutFittings);
        mainResults.getSettings().setLoadWithOverviewMode(true);
        mainResults.getSettings().setUseWideViewPort(true);
        mainResults.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_a.png");

        // ****************
// ** START TABLAYOUT
// ****************
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        // Tab index and flipper child index are used interchangeably. The flipper's first child
        // must therefore be the settings page and its second the results page, in the same order
        // as the tabs added below.
        flipperMainMenu = (ViewFlipper) findViewById(R.id.viewflipper);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleSettings)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.txtTabTitleResults)));

        // Only selection changes matter here. Reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition still holds the previous tab at this point. A move to a higher index
                // slides the new page in from the right, and a move back slides it in from the
                // left.
                if (tabLayout.getSelectedTabPosition() > tabPosition) {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_right);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_left);
                } else {
                    flipperMainMenu.setInAnimation(context, R.anim.slide_in_from_left);
                    flipperMainMenu.setOutAnimation(context, R.anim.slide_out_to_right);
                }
                // Recorded after the animation is chosen. onBackPressed reads it to find the
                // previous tab.
                tabPosition = tabLayout.getSelectedTabPosition();
                flipperMainMenu.setDisplayedChild(tabLayout.getSelectedTabPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
// ****************
// ** END TABLAYOUT
// ****************

        selectLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout 1 uses only L, A and one count, so the B and C groups are hidden and
                // emptied. getInputData reads these fields whether or not they are visible, so
                // emptying them keeps stale B and C values out of the stored lengths.
                layoutType = 1;
                mainImage.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_a.png");
                mainResults.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_a.png");
                selectLayout1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                selectLayout2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout3.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout1.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectLayout2.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectLayout3.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                ((LinearLayout)layoutBimperial).setVisibility(View.GONE);
                ((LinearLayout)layoutBmetric).setVisibility(View.GONE);
                layoutCimperial.setVisibility(View.GONE);
                layoutCmetric.setVisibility(View.GONE);
                layoutNumberPieces.setVisibility(View.VISIBLE);
                inputBfeet.setText("");
                inputBinch.setText("");
                inputBnum.setText("");
                inputBden.setText("");
                inputCfeet.setText("");
                inputCinch.setText("");
                inputCnum.setText("");
                inputCden.setText("");
                inputBmeter.setText("");
                inputBcentimeter.setText("");
                inputBmilli.setText("");
                inputCmeter.setText("");
                inputCcentimeter.setText("");
                inputCmilli.setText("");
            }
        });

        selectLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout 2 works from the marks count alone. The pieces field is hidden and
                // emptied along with the C fields, and both B groups are shown.
                layoutType = 2;
                mainImage.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_ab.png");
                mainResults.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_ab.png");
                selectLayout1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout1.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectLayout2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                selectLayout2.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                selectLayout3.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout3.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                layoutBimperial.setVisibility(View.VISIBLE);
                layoutBmetric.setVisibility(View.VISIBLE);
                layoutCimperial.setVisibility(View.GONE);
                layoutCmetric.setVisibility(View.GONE);
                layoutNumberPieces.setVisibility(View.GONE);
                inputCfeet.setText("");
                inputCinch.setText("");
                inputCnum.setText("");
                inputCden.setText("");
                inputCmeter.setText("");
                inputCcentimeter.setText("");
                inputCmilli.setText("");
                inputNumberOfPieces.setText("");

            }
        });

        selectLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Layout 3 shows B and C. Only the pieces field is emptied, so values already
                // typed into B or C stay.
                layoutType = 3;
                mainImage.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_abc.png");
                mainResults.loadUrl("file:///android_asset/tools/tools_pipe_layout_increments_abc.png");
                selectLayout1.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout1.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectLayout2.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                selectLayout2.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                selectLayout3.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                selectLayout3.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                layoutBimperial.setVisibility(View.VISIBLE);
                layoutBmetric.setVisibility(View.VISIBLE);
                layoutCimperial.setVisibility(View.VISIBLE);
                layoutCmetric.setVisibility(View.VISIBLE);
                layoutNumberPieces.setVisibility(View.GONE);
                inputNumberOfPieces.setText("");
            }
        });

        // Changing the input units after a calculation is refused. The stored lengths stay in the
        // old units, and a later format refresh would convert them as if they were in the new
        // ones. Clear resets CalculationWorked, which allows the change again.
        SelectImperial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CHECK IF CALCULATION HAS ALREADY BEEN DONE AND DISPLAY MESSAGE
                if(CalculationWorked) {
                    // Show error message
                    Toast.makeText(ToolsPlateLayoutIncrement.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else{
                    // Choosing imperial input also resets the output format to inch, so results
                    // default to the same unit family.
                    UnitsUsed = "imperial";
                    FormatUsed = "inch";
                    layoutImperial.setVisibility(View.VISIBLE);
                    layoutMetric.setVisibility(View.GONE);
                    SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                    SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                    SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                }
            }
        });

        SelectMetric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CHECK IF CALCULATION HAS ALREADY BEEN DONE AND DISPLAY MESSAGE
                if(CalculationWorked) {
                    // Show error message
                    Toast.makeText(ToolsPlateLayoutIncrement.this, getString(R.string.toastClearBeforeChangeUnits), Toast.LENGTH_LONG).show();
                }else{
                    // Metric input defaults the output format to millimetres, the unit
                    // getInputData uses for metric totals.
                    UnitsUsed = "metric";
                    FormatUsed = "mm";
                    layoutImperial.setVisibility(View.GONE);
                    layoutMetric.setVisibility(View.VISIBLE);
                    SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
                    SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
                    SelectMetric.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    SelectImperial.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
                }
            }
        });

        // The output-format buttons only change how stored results are shown. Without a finished
        // calculation the choice simply applies to the next one. Ft and In form the imperial
        // family and Cm and Mm the metric one, which is the split OutputConversion tests.
        ConvertFt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormatUsed = "feet";
                ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
                ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
                ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

                // Refresh the results if a calculation has already been done
                if(CalculationWorked) {
                    // Conversion must run first, because resultsArray reads finalValue* for the
                    // length fields.
                    OutputConversion();
                    resultsArray();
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

                // Refresh the results if a calculation has already been done
                if(CalculationWorked) {
                    OutputConversion();
                    resultsArray();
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

                // Refresh the results if a calculation has already been done
                if(CalculationWorked) {
                    OutputConversion();
                    resultsArray();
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

                // Refresh the results if a calculation has already been done
                if(CalculationWorked) {
                    OutputConversion();
                    resultsArray();
                }
            }
        });


        // Reads the inputs and rejects missing or over-specified combinations with a toast. It
        // then derives the missing lengths for the current layout. Only when every needed result
        // is positive does it mark success, convert, and show the results tab.
        BtnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, so any rejection below leaves the flag false. That stops the format
                // buttons from redrawing old results and lets the unit buttons work again.
                CalculationWorked = false;
                getInputData();

                // Each branch below either shows a toast and leaves the flag false, or sets it
                // true. Nothing is displayed until the shared block at the end.
                if(layoutType == 1){
                    // Exactly one of L and A must be given, because each is derived from the
                    // other. Both blank or both filled is rejected, and the next test applies the
                    // same rule to pieces and marks.
                    if((valueA == 0 && valueL == 0 ) || (valueA > 0 && valueL > 0)){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires A or L", Toast.LENGTH_SHORT).show();
                    }else if((valueNumberPieces == 0 && valueNumberOfMarks == 0) || (valueNumberPieces > 0 && valueNumberOfMarks > 0)){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires # of Pieces or Marks", Toast.LENGTH_SHORT).show();
                    }else{
                        // Marks sit between pieces, so the count that was not entered is one less
                        // or one more than the other. For example, 4 pieces give 3 marks, and 3
                        // marks give 4 pieces.
                        if(valueNumberOfMarks == 0 && valueNumberPieces > 0){
                            valueNumberOfMarks = (valueNumberPieces - 1);
                        }
                        if(valueNumberOfMarks > 0 && valueNumberPieces == 0){
                            valueNumberPieces = (valueNumberOfMarks + 1);
                        }

                        // A is the length of one piece. L = 120 with 4 pieces gives A = 30, and A
                        // = 30 with 4 pieces gives L = 120.
                        if(valueL > 0 && valueA == 0 ){
                            valueA = (valueL / valueNumberPieces);
                        }
                        if(valueL == 0 && valueA > 0 ){
                            valueL = (valueA * valueNumberPieces);
                        }

                        // A negative entry passes the presence tests above but leaves L or A
                        // non-positive here. For example, A = -5 with L blank skips both
                        // derivations and leaves L at 0.
                        if(valueL <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result L", Toast.LENGTH_SHORT).show();
                        }else if(valueA <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result A", Toast.LENGTH_SHORT).show();
                        }else{
                            CalculationWorked = true;
                        }
                    }
                }else if(layoutType == 2){
                    // At least one of A, B and L is required, but not all three. The marks count
                    // is mandatory, and the pieces field plays no part because pieces is derived
                    // just below.
                    if((valueA == 0 && valueB == 0 && valueL == 0) || (valueA > 0 && valueB > 0 && valueL > 0)){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires A,B or L", Toast.LENGTH_SHORT).show();
                    }else if(valueNumberOfMarks == 0){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires # of Pieces or Marks", Toast.LENGTH_SHORT).show();
                    }else{
                        // In this layout the span is an end spacing A, then marks-1 middle
                        // spacings B, then A again, so L = 2A + B*(marks-1).
                        valueNumberPieces = (valueNumberOfMarks + 1);

                        if(valueL > 0 && valueA == 0 && valueB == 0){

                            // With only L given, each end spacing is half a middle one. L = 120
                            // and 3 marks give A = 120/6 = 20 and B = 120/3 = 40, and 2*20 + 40*2
                            // = 120.
                            valueA = (valueL /(valueNumberOfMarks * 2));
                            valueB = (valueL / valueNumberOfMarks);

                        }else if(valueL > 0 && valueA > 0 && valueB == 0) {

                            // Solves L = 2A + B*(marks-1) for B. L = 120, A = 20 and 3 marks give
                            // B = 80/2 = 40. With one mark the divisor is zero, which yields an
                            // infinite or NaN B that the checks below catch.
                            valueB = ((valueL - valueA - valueA) / (valueNumberOfMarks - 1));

                        }else if(valueL > 0 && valueA == 0 && valueB > 0) {

                            // Solves the same relation for A. L = 120, B = 40 and 3 marks give A =
                            // (120 - 80)/2 = 20.
                            valueA = ((valueL - (valueB * (valueNumberOfMarks-1)))/2);

                        } else{

                            // Every remaining case has L blank, so L is rebuilt from A and B. If
                            // only one of them was entered, the other stays zero and the checks
                            // below reject it.
                            valueL = (valueA + valueA + (valueB * (valueNumberOfMarks-1)));

                        }


                        // Every length must be positive. B is also tested for infinity and NaN,
                        // because the marks-1 divisor above can be zero.
                        if(valueL <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result L", Toast.LENGTH_SHORT).show();
                        }else if(valueA <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result A", Toast.LENGTH_SHORT).show();
                        }else if(valueB <= 0 || Double.isInfinite(valueB) || Double.isNaN(valueB)){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result B", Toast.LENGTH_SHORT).show();
                        }else{
                            CalculationWorked = true;
                        }
                    }
                }else{
                    // Layout 3 has end spacings A and C around marks-1 middle spacings B, so L = A
                    // + B*(marks-1) + C. It succeeds with L plus two of A, B, C, or with L blank
                    // and at least two of them. This chain rejects all-blank, all-filled, and L
                    // with just one spacing.
                    if((valueA == 0 && valueB == 0 && valueC == 0 && valueL == 0) || (valueA > 0 && valueB > 0 && valueC > 0 && valueL > 0)){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires combination of A,B,C or L", Toast.LENGTH_SHORT).show();
                    }else if(valueA == 0 && valueB == 0 && valueC == 0  && valueL > 0){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires A,B or A,C or B,C", Toast.LENGTH_SHORT).show();
                    }else if(valueA > 0 && valueB == 0 && valueC == 0  && valueL > 0){
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires B or C", Toast.LENGTH_SHORT).show();
                    }else if(valueA == 0 && valueB > 0 && valueC == 0  && valueL > 0){
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires A or C", Toast.LENGTH_SHORT).show();
                    }else if(valueA == 0 && valueB == 0 && valueC > 0  && valueL > 0){
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires A or B", Toast.LENGTH_SHORT).show();
                    }else if(valueNumberOfMarks == 0){
                        // Show error message
                        Toast.makeText(ToolsPlateLayoutIncrement.this, "Requires # of Marks", Toast.LENGTH_SHORT).show();
                    }else{
                        // As in layout 2, pieces is derived from marks and the pieces field is not
                        // read.
                        valueNumberPieces = (valueNumberOfMarks + 1);

                        if(valueL > 0){

                            // With L given, two of A, B and C are present, so at most one of these
                            // three cases matches. L = 100, A = 10, B = 20 and 4 marks give C =
                            // 100 - (10 + 60) = 30.
                            if(valueA > 0 && valueB > 0 && valueC == 0){
                                valueC = (valueL - (valueA + (valueB * (valueNumberOfMarks-1))));
                            }
                            if(valueA > 0 && valueB == 0 && valueC > 0 ) {
                                // B = (L - A - C)/(marks-1): L = 100, A = 10, C = 30 and 4 marks
                                // give B = 60/3 = 20. One mark makes the divisor zero, which the B
                                // checks below catch.
                                valueB = ((valueL - valueA - valueC)/(valueNumberOfMarks-1));
                            }
                            if(valueA == 0 && valueB > 0 && valueC > 0 ) {
                                // L = 100, B = 20, C = 30 and 4 marks give A = 100 - (30 + 60) =
                                // 10.
                                valueA = (valueL - (valueC + (valueB * (valueNumberOfMarks - 1))));
                            }

                        }else{

                            // With L blank, the missing spacing is taken as symmetric. A missing
                            // end copies the other end, and a missing middle is twice A. Each
                            // assignment makes its variable positive, so none of the later tests
                            // in this group matches again.
                            if(valueA > 0 && valueB > 0 && valueC == 0){
                                valueC = valueA;
                            }
                            if(valueA > 0 && valueB == 0 && valueC > 0 ) {
                                valueB = (valueA + valueA);
                            }
                            if(valueA == 0 && valueB > 0 && valueC > 0 ) {
                                valueA = valueC;
                            }
                            // L is summed from the three spacings. A = 10, B = 20, 4 marks and C
                            // blank give C = 10 and L = 10 + 60 + 10 = 80. If only one spacing was
                            // entered, nothing above fills the others and the checks below reject
                            // the zero.
                            valueL = (valueA + (valueB * (valueNumberOfMarks-1)) + valueC);
                        }

                        // A derived value goes non-positive when L is too short for the given
                        // spacings. For example, L = 50, A = 10, B = 20 and 4 marks give C = -20,
                        // which is reported as an error with C.
                        if(valueL <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result L", Toast.LENGTH_SHORT).show();
                        }else if(valueA <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result A", Toast.LENGTH_SHORT).show();
                        }else if(valueB <= 0 || Double.isInfinite(valueB) || Double.isNaN(valueB)){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result B", Toast.LENGTH_SHORT).show();
                        }else if(valueC <= 0){
                            // Show error message
                            Toast.makeText(ToolsPlateLayoutIncrement.this, "Error with result C", Toast.LENGTH_SHORT).show();
                        }else{
                            CalculationWorked = true;
                        }
                    }

                }

                // Uses the same order as the format buttons. Selecting tab index 1 also fires the
                // tab listener, which slides the flipper to the results page.
                if(CalculationWorked) {
                    OutputConversion();
                    resultsArray();
                    tabLayout.getTabAt(1).select();
                }
            }
        });

        // Empties every input in both unit systems, zeroes the parsed and derived values and
        // redraws the results. The layout, units and output format are kept.
        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets the unit buttons work again and stops format buttons from
                // refreshing.
                CalculationWorked = false;
                inputLfeet.setText("");
                inputLinch.setText("");
                inputLnum.setText("");
                inputLden.setText("");
                inputAfeet.setText("");
                inputAinch.setText("");
                inputAnum.setText("");
                inputAden.setText("");
                inputBfeet.setText("");
                inputBinch.setText("");
                inputBnum.setText("");
                inputBden.setText("");
                inputCfeet.setText("");
                inputCinch.setText("");
                inputCnum.setText("");
                inputCden.setText("");
                inputLmeter.setText("");
                inputLcentimeter.setText("");
                inputLmilli.setText("");
                inputAmeter.setText("");
                inputAcentimeter.setText("");
                inputAmilli.setText("");
                inputBmeter.setText("");
                inputBcentimeter.setText("");
                inputBmilli.setText("");
                inputCmeter.setText("");
                inputCcentimeter.setText("");
                inputCmilli.setText("");
                inputNumberOfMarks.setText("");
                inputNumberOfPieces.setText("");

                tempLft = 0;
                tempLin = 0;
                tempLnum = 0;
                tempLden = 0;
                tempAft = 0;
                tempAin = 0;
                tempAnum = 0;
                tempAden = 0;
                tempBft = 0;
                tempBin = 0;
                tempBnum = 0;
                tempBden = 0;
                tempCft = 0;
                tempCin = 0;
                tempCnum = 0;
                tempCden = 0;
                tempLmeter = 0;
                tempLcentimeter = 0;
                tempLmillimeter = 0;
                tempAmeter = 0;
                tempAcentimeter = 0;
                tempAmillimeter = 0;
                tempBmeter = 0;
                tempBcentimeter = 0;
                tempBmillimeter = 0;
                tempCmeter = 0;
                tempCcentimeter = 0;
                tempCmillimeter = 0;
                valueA = 0;
                valueB = 0;
                valueC = 0;
                valueL = 0;
                valueNumberPieces = 0;
                valueNumberOfMarks = 0;
                finalValueA = 0;
                finalValueB = 0;
                finalValueC = 0;
                finalValueL = 0;
                // With pieces at zero and the flag false, resultsArray lists only the "0:" start
                // row and shows zero lengths, replacing the previous table.
                resultsArray();

                Toast.makeText(ToolsPlateLayoutIncrement.this, "Results have been cleared", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Opens the store's details page for appId through a market: URI. Any exception, such as no
     * installed app handling the URI, is caught and nothing happens.
     */
    public void passIntentToMarket(final String appId) {
        try {
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse("market://details?id=" + appId));
            startActivity(marketintent);
        } catch (Exception e) {
        }
    }

    /**
     * Back first walks the tabs toward settings and closes the activity only from the first tab.
     * tabPosition is decremented before selecting, so the listener sees no forward move and uses
     * the slide-from-left animation.
     */
    @Override
    public void onBackPressed()
    {
        if(tabPosition > 0){
            tabPosition = tabPosition - 1;
            tabLayout.getTabAt(tabPosition).select();
        }else{
            finish();
        }
    }
    /**
     * Parses the fields of the current unit system into the temp fields, reads the two counts,
     * then totals each length into valueL/A/B/C in inches or millimetres. A blank field or a lone
     * decimal point reads as zero.
     */
    private void getInputData(){
        // Zeroed first, so an early return below leaves every length and count at zero. The
        // calculate handler then also reports missing input, on top of the denominator toast.
        valueL = valueA = valueB = valueC = valueNumberOfMarks = valueNumberPieces = 0;
        // GET INPUT DATA
        if(UnitsUsed.equals("imperial")) {
            if (inputLfeet.getText().toString().equals("") || (inputLfeet.getText().toString().equals("."))) {
                tempLft = 0;
            } else {
                tempLft = Double.parseDouble(inputLfeet.getText().toString());
            }
            if (inputLinch.getText().toString().equals("") || (inputLinch.getText().toString().equals("."))) {
                tempLin = 0;
            } else {
                tempLin = Double.parseDouble(inputLinch.getText().toString());
            }
            if (inputLnum.getText().toString().equals("") || (inputLnum.getText().toString().equals("."))) {
                tempLnum = 0;
            } else {
                tempLnum = Double.parseDouble(inputLnum.getText().toString());
            }
            if (inputLden.getText().toString().equals("") || (inputLden.getText().toString().equals("."))) {
                // A blank denominator becomes 1, so num/den is simply num. A zero or negative
                // denominator is refused with a toast and ends the parse, so nothing is divided by
                // it.
                tempLden = 1;
            } else if (Double.parseDouble(inputLden.getText().toString()) <= 0) {
                // Show error message
                Toast.makeText(this, R.string.toastZeroForL, Toast.LENGTH_SHORT).show();
                return;
            } else {
                tempLden = Double.parseDouble(inputLden.getText().toString());
            }
            if (inputAfeet.getText().toString().equals("") || (inputAfeet.getText().toString().equals("."))) {
                tempAft = 0;
            } else {
                tempAft = Double.parseDouble(inputAfeet.getText().toString());
            }
            if (inputAinch.getText().toString().equals("") || (inputAinch.getText().toString().equals("."))) {
                tempAin = 0;
            } else {
                tempAin = Double.parseDouble(inputAinch.getText().toString());
            }
            if (inputAnum.getText().toString().equals("") || (inputAnum.getText().toString().equals("."))) {
                tempAnum = 0;
            } else {
                tempAnum = Double.parseDouble(inputAnum.getText().toString());
            }
            if (inputAden.getText().toString().equals("") || (inputAden.getText().toString().equals("."))) {
                tempAden = 1;
            } else if (Double.parseDouble(inputAden.getText().toString()) <= 0) {
                // Show error message
                Toast.makeText(this, R.string.toastZeroForA, Toast.LENGTH_SHORT).show();
                return;
            } else {
                tempAden = Double.parseDouble(inputAden.getText().toString());
            }

            if (inputBfeet.getText().toString().equals("") || (inputBfeet.getText().toString().equals("."))) {
                tempBft = 0;
            } else {
                tempBft = Double.parseDouble(inputBfeet.getText().toString());
            }
            if (inputBinch.getText().toString().equals("") || (inputBinch.getText().toString().equals("."))) {
                tempBin = 0;
            } else {
                tempBin = Double.parseDouble(inputBinch.getText().toString());
            }
            if (inputBnum.getText().toString().equals("") || (inputBnum.getText().toString().equals("."))) {
                tempBnum = 0;
            } else {
                tempBnum = Double.parseDouble(inputBnum.getText().toString());
            }
            if (inputBden.getText().toString().equals("") || (inputBden.getText().toString().equals("."))) {
                tempBden = 1;
            } else if (Double.parseDouble(inputBden.getText().toString()) <= 0) {
                // Show error message
                Toast.makeText(this, R.string.toastZeroForB, Toast.LENGTH_SHORT).show();
                return;
            } else {
                tempBden = Double.parseDouble(inputBden.getText().toString());
            }

            if (inputCfeet.getText().toString().equals("") || (inputCfeet.getText().toString().equals("."))) {
                tempCft = 0;
            } else {
                tempCft = Double.parseDouble(inputCfeet.getText().toString());
            }
            if (inputCinch.getText().toString().equals("") || (inputCinch.getText().toString().equals("."))) {
                tempCin = 0;
            } else {
                tempCin = Double.parseDouble(inputCinch.getText().toString());
            }
            if (inputCnum.getText().toString().equals("") || (inputCnum.getText().toString().equals("."))) {
                tempCnum = 0;
            } else {
                tempCnum = Double.parseDouble(inputCnum.getText().toString());
            }
            if (inputCden.getText().toString().equals("") || (inputCden.getText().toString().equals("."))) {
                tempCden = 1;
            } else if (Double.parseDouble(inputCden.getText().toString()) <= 0) {
                // Show error message
                Toast.makeText(this, R.string.toastZeroForC, Toast.LENGTH_SHORT).show();
                return;
            } else {
                tempCden = Double.parseDouble(inputCden.getText().toString());
            }
        }else {
            // Metric mode has no fraction fields, so this branch divides nothing and has no early
            // return.
            if (inputLmeter.getText().toString().equals("") || (inputLmeter.getText().toString().equals("."))) {
                tempLmeter = 0;
            } else {
                tempLmeter = Double.parseDouble(inputLmeter.getText().toString());
            }
            if (inputLcentimeter.getText().toString().equals("") || (inputLcentimeter.getText().toString().equals("."))) {
                tempLcentimeter = 0;
            } else {
                tempLcentimeter = Double.parseDouble(inputLcentimeter.getText().toString());
            }
            if (inputLmilli.getText().toString().equals("") || (inputLmilli.getText().toString().equals("."))) {
                tempLmillimeter = 0;
            } else {
                tempLmillimeter = Double.parseDouble(inputLmilli.getText().toString());
            }
            if (inputAmeter.getText().toString().equals("") || (inputAmeter.getText().toString().equals("."))) {
                tempAmeter = 0;
            } else {
                tempAmeter = Double.parseDouble(inputAmeter.getText().toString());
            }
            if (inputAcentimeter.getText().toString().equals("") || (inputAcentimeter.getText().toString().equals("."))) {
                tempAcentimeter = 0;
            } else {
                tempAcentimeter = Double.parseDouble(inputAcentimeter.getText().toString());
            }
            if (inputAmilli.getText().toString().equals("") || (inputAmilli.getText().toString().equals("."))) {
                tempAmillimeter = 0;
            } else {
                tempAmillimeter = Double.parseDouble(inputAmilli.getText().toString());
            }
            if (inputBmeter.getText().toString().equals("") || (inputBmeter.getText().toString().equals("."))) {
                tempBmeter = 0;
            } else {
                tempBmeter = Double.parseDouble(inputBmeter.getText().toString());
            }
            if (inputBcentimeter.getText().toString().equals("") || (inputBcentimeter.getText().toString().equals("."))) {
                tempBcentimeter = 0;
            } else {
                tempBcentimeter = Double.parseDouble(inputBcentimeter.getText().toString());
            }
            if (inputBmilli.getText().toString().equals("") || (inputBmilli.getText().toString().equals("."))) {
                tempBmillimeter = 0;
            } else {
                tempBmillimeter = Double.parseDouble(inputBmilli.getText().toString());
            }
            if (inputCmeter.getText().toString().equals("") || (inputCmeter.getText().toString().equals("."))) {
                tempCmeter = 0;
            } else {
                tempCmeter = Double.parseDouble(inputCmeter.getText().toString());
            }
            if (inputCcentimeter.getText().toString().equals("") || (inputCcentimeter.getText().toString().equals("."))) {
                tempCcentimeter = 0;
            } else {
                tempCcentimeter = Double.parseDouble(inputCcentimeter.getText().toString());
            }
            if (inputCmilli.getText().toString().equals("") || (inputCmilli.getText().toString().equals("."))) {
                tempCmillimeter = 0;
            } else {
                tempCmillimeter = Double.parseDouble(inputCmilli.getText().toString());
            }
        }

        // The counts are read in both unit systems and are parsed as doubles.
        if (inputNumberOfMarks.getText().toString().equals("") || (inputNumberOfMarks.getText().toString().equals("."))) {
            valueNumberOfMarks = 0;
        } else {
            valueNumberOfMarks = Double.parseDouble(inputNumberOfMarks.getText().toString());
        }

        if (inputNumberOfPieces.getText().toString().equals("") || (inputNumberOfPieces.getText().toString().equals("."))) {
            valueNumberPieces = 0;
        } else {
            valueNumberPieces = Double.parseDouble(inputNumberOfPieces.getText().toString());
        }

        if(UnitsUsed.equals("imperial")) {
            // Feet times 12, plus inches, plus the fraction: 2 ft, 3 in and 1/2 give 24 + 3 + 0.5
            // = 27.5 inches.
            valueL = tempLft * 12 + tempLin + tempLnum / tempLden;
            valueA = tempAft * 12 + tempAin + tempAnum / tempAden;
            valueB = tempBft * 12 + tempBin + tempBnum / tempBden;
            valueC = tempCft * 12 + tempCin + tempCnum / tempCden;
        }else {
            // Everything is in millimetres: 1 m, 2 cm and 3 mm give 1000 + 20 + 3 = 1023 mm.
            valueL = tempLmeter * 1000 + tempLcentimeter * 10 + tempLmillimeter;
            valueA = tempAmeter * 1000 + tempAcentimeter * 10 + tempAmillimeter;
            valueB = tempBmeter * 1000 + tempBcentimeter * 10 + tempBmillimeter;
            valueC = tempCmeter * 1000 + tempCcentimeter * 10 + tempCmillimeter;
        }
    }

    /**
     * Moves the stored lengths into the output unit family. Imperial input shown in cm or mm is
     * multiplied by 25.4 (10 in becomes 254 mm). Metric input shown in feet or inch is divided by
     * 25.4 (254 mm becomes 10 in). Every other pairing is copied unchanged.
     */
    private void OutputConversion(){
        if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")) ){
            finalValueA = valueA * 25.4;
            finalValueB = valueB * 25.4;
            finalValueC = valueC * 25.4;
            finalValueL = valueL * 25.4;
        }else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch")) ){
            finalValueA = valueA / 25.4;
            finalValueB = valueB / 25.4;
            finalValueC = valueC / 25.4;
            finalValueL = valueL / 25.4;
        }else{
            finalValueA = valueA;
            finalValueB = valueB;
            finalValueC = valueC;
            finalValueL = valueL;
        }
    }

    /**
     * Redraws every result view from the current fields: the counts, the rounded and three-decimal
     * lengths, and the list of mark positions built from valueA/B/C. It runs after a successful
     * calculation, after a format change, and after clear.
     */
    private void resultsArray(){
        String[] from;
        int[] to;

        // Always exactly three decimals: 30 shows as 30.000 and 12.34567 as 12.346.
        DecimalFormat DC = new DecimalFormat("#.###");
        DC.setMinimumFractionDigits(3);

        //*** rounded output
        outputTotalPieces.setText(String.valueOf(valueNumberPieces));
        // Counts are doubles, so both fields show a decimal part, such as 4.0.
        outputTotalMarks.setText(String.valueOf(valueNumberOfMarks));

        // At most one of these four blocks matches FormatUsed. Each shows L and A, shows B for
        // layouts 2 and 3, shows C for layout 3 only, and puts dashes in the rest.
        if(FormatUsed.equals("mm")){
            roundedCutPipeL.setText(conv.getMmString(finalValueL));
            roundedCutPipeA.setText(conv.getMmString(finalValueA));
            if (layoutType != 1) {
                roundedCutPipeB.setText(conv.getMmString(finalValueB));
            }else{
                roundedCutPipeB.setText("---");
            }
            if (layoutType == 3) {
                roundedCutPipeC.setText(conv.getMmString(finalValueC));
            }else{
                roundedCutPipeC.setText("---");
            }
        }
        if(FormatUsed.equals("cm")){
            roundedCutPipeL.setText(conv.getCmString(finalValueL));
            roundedCutPipeA.setText(conv.getCmString(finalValueA));
            if (layoutType != 1) {
                roundedCutPipeB.setText(conv.getCmString(finalValueB));
            }else{
                roundedCutPipeB.setText("---");
            }
            if (layoutType == 3) {
                roundedCutPipeC.setText(conv.getCmString(finalValueC));
            }else{
                roundedCutPipeC.setText("---");
            }
        }
        if(FormatUsed.equals("inch")){
            roundedCutPipeL.setText(conv.getInchString(finalValueL));
            roundedCutPipeA.setText(conv.getInchString(finalValueA));
            if (layoutType != 1) {
                roundedCutPipeB.setText(conv.getInchString(finalValueB));
            }else{
                roundedCutPipeB.setText("---");
            }
            if (layoutType == 3) {
                roundedCutPipeC.setText(conv.getInchString(finalValueC));
            }else{
                roundedCutPipeC.setText("---");
            }
        }
        if(FormatUsed.equals("feet")){
            roundedCutPipeL.setText(conv.getFeetString(finalValueL));
            roundedCutPipeA.setText(conv.getFeetString(finalValueA));
            if (layoutType != 1) {
                roundedCutPipeB.setText(conv.getFeetString(finalValueB));
            }else{
                roundedCutPipeB.setText("---");
            }
            if (layoutType == 3) {
                roundedCutPipeC.setText(conv.getFeetString(finalValueC));
            }else{
                roundedCutPipeC.setText("---");
            }
        }

        //*** Actual output
        actualCutPipeL.setText(DC.format(finalValueL));
        // These use finalValue* directly, so they read in inches for both imperial formats and in
        // millimetres for both metric formats.
        actualCutPipeA.setText(DC.format(finalValueA));
        if (layoutType != 1) {
            actualCutPipeB.setText(DC.format(finalValueB));
        }else{
            actualCutPipeB.setText("---");
        }
        if (layoutType == 3) {
            actualCutPipeC.setText(DC.format(finalValueC));
        }else{
            actualCutPipeC.setText("---");
        }

        //*** set up list of mark positions
        double MarkA;
        double MarkB;

        // One slot per piece boundary, both ends included, so there are pieces + 1 entries: 5 for
        // 4 pieces.
        valuesActual = new double[(int)valueNumberPieces + 1];
        // MarkA is the repeated middle step and MarkB the step into the far end. They are A and A
        // for layout 1, B and A for layout 2, and B and C for layout 3.
        if(layoutType == 1){
            MarkA = valueA;
        }else{
            MarkA = valueB;
        }
        if(layoutType == 3){
            MarkB = valueC;
        }else{
            MarkB = valueA;
        }
        valuesActual[0] = 0; // ***  Set up first value at 0
        // Without a successful calculation only the start position is filled. After clear the
        // array has length 1, so index 1 is never touched.
        if(CalculationWorked) {
            valuesActual[1] = valueA;

            // Middle entries step by MarkA from the first mark at A, and the last entry adds
            // MarkB. Layout 2 with A = 20, B = 40 and 3 marks (4 pieces) gives 0, 20, 60, 100,
            // 120, ending at L.
            for (int i = 2; i < valuesActual.length - 1; i++) {
                valuesActual[i] = valuesActual[i - 1] + MarkA;
            }
            // With one piece the array has two entries, and this line rewrites index 1 with the
            // same value A.
            valuesActual[valuesActual.length - 1] = valuesActual[valuesActual.length - 2] + MarkB;
        }

        // Row-map keys, bound in order to the index, rounded and three-decimal views of the row
        // layout.
        from = new String[]{"rowid", "col_1", "col_2"};
        to = new int[]{R.id.indexValue, R.id.roundedValue, R.id.actualValue};

        List<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

        // Each position gets the same unit-family conversion OutputConversion applies, because
        // valuesActual stays in input units. Rows are labelled "0:", "1:" and so on.
        for(int i=0; i<valuesActual.length; i++){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rowid", (i) +":");
            if(UnitsUsed.equals("imperial") && (FormatUsed.equals("cm") || FormatUsed.equals("mm")) ){
                if(FormatUsed.equals("mm")) {
                    map.put("col_1", (conv.getMmString(valuesActual[i] * 25.4)) + "");
                }
                if(FormatUsed.equals("cm")) {
                    map.put("col_1", (conv.getCmString(valuesActual[i] * 25.4)) + "");
                }
                map.put("col_2", (DC.format(valuesActual[i] * 25.4)) + "");
            }else if(UnitsUsed.equals("metric") && (FormatUsed.equals("feet") || FormatUsed.equals("inch")) ){
                if(FormatUsed.equals("inch")) {
                    map.put("col_1", (conv.getInchString(valuesActual[i] / 25.4)) + "");
                }
                if(FormatUsed.equals("feet")) {
                    map.put("col_1", (conv.getFeetString(valuesActual[i] / 25.4)) + "");
                }
                map.put("col_2", (DC.format(valuesActual[i] / 25.4)) + "");
            }else{
                if(FormatUsed.equals("mm")) {
                    map.put("col_1", (conv.getMmString(valuesActual[i])) + "");
                }
                if(FormatUsed.equals("cm")) {
                    map.put("col_1", (conv.getCmString(valuesActual[i])) + "");
                }
                if(FormatUsed.equals("inch")) {
                    map.put("col_1", (conv.getInchString(valuesActual[i])) + "");
                }
                if(FormatUsed.equals("feet")) {
                    map.put("col_1", (conv.getFeetString(valuesActual[i])) + "");
                }
                map.put("col_2", (DC.format(valuesActual[i])) + "");
            }
            fillMaps.add(map);
        }

        // Sets the map to the list (formatting)
        adapterResults = new SimpleAdapter(this, fillMaps, R.layout.miter_results_list_3columns, from, to){
            // Gives even and odd rows two different background colours by position parity.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    // even row
                    view.setBackgroundColor(Color.rgb(247, 247, 247));
                } else {
                    // odd row
                    view.setBackgroundColor(Color.rgb(239, 239, 239));
                }
                return view;
            }
        };

        (listResults).setAdapter(adapterResults);
    }


    // ****************
    // ** START ACTIONBAR
    // ****************
    // This uses the imported SharingOption class
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource supplies the sharing and link items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.iconmenu, menu);  // Menu Resource, Menu,
        // Force icons to display in overflow
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item creates a new SharingOption and passes this activity to it. Returning true
        // marks the item as handled.
        switch (item.getItemId()) {
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            // The website item opens the page, then returns the superclass result instead of true.
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                return super.onOptionsItemSelected(item);
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
// ****************
// ** END ACTIONBAR
// ****************
}
