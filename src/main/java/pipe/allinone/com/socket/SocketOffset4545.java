/*
 * Drives an Android screen that works out 45-degree socket-weld offset geometry and pipe cut
 * lengths. onCreate binds the views, sets defaults and installs click listeners that keep shared
 * fields (pipe size index, pipe class, flange class, flange flags, unit mode and the selected
 * offset option) in step with button colours and enabled states. MainImageControls swaps the
 * diagram and the visible input buttons whenever the offset option or the flange checkboxes
 * change. The numeric path reads text through InputData into inch or millimetre totals, looks up
 * takeouts with PipeData and FlangeData, and CalculateResults derives run, rise, travel, the G–L
 * legs and cut lengths, which a popup and OutputResults then display. All of these methods take no
 * arguments and pass data only through the activity's fields, so each step depends on an earlier
 * one having filled them.
 */
package pipe.allinone.com.socket;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.ConvertUnit32;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.tabs.TabLayout;
import java.text.DecimalFormat;
import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

// Activity for socket-weld 45/45 offset calculations: view references, inputs, outputs and numeric state.
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener{

	Context context;
	/**
	 * Formatting helper used by every popup and by OutputResults to turn inch or millimetre values
	 * into display strings.
	 */
	ConvertUnit conv;
	/**
	 * Created in onCreate alongside conv; none of the methods here read it.
	 */
	ConvertUnit32 conv32;
	
	/**
	 * Chooses between the measured-backfit branch (1) and the calculated-backfit branch in
	 * CalculateResults; 1 is the only value assigned to it in this class.
	 */
	double ImageType = 1;
	/**
	 * Mirrors the first flange checkbox: 1 while it is checked, 0 otherwise. MainImageControls and
	 * the G/H input listeners branch on it.
	 */
	double FittingType1 = 0;
	double FittingType2 = 0;
	/**
	 * Third flange flag; every image branch in MainImageControls requires it to be 0, and its
	 * checkbox is hidden in onCreate.
	 */
	double FittingType3 = 0;

	/**
	 * Index of the chosen pipe-size button, 1 to 12, or 0 when nothing is chosen. PipeData and
	 * FlangeData map it to nominal sizes and takeouts, and the cut-length step treats 0 as no pipe
	 * size.
	 */
	double PipeSize = 0;
	/**
	 * Socket fitting class, always one of 3000, 6000 or 9000; it picks the takeout table in
	 * PipeData and, at 9000, disables the size 12 button.
	 */
	double PipeClass = 3000;
	/**
	 * Flange pressure class chosen by the seven flange buttons; FlangeData compares it exactly
	 * against each class value, which works because only whole numbers are stored.
	 */
	double FlangeClass = 150;
	
	/**
	 * Size, class and flange buttons. Each group keeps one highlighted button: a listener first
	 * resets the whole group through a helper and then highlights its own button.
	 */
	Button PipeSize1, PipeSize2, Class3000, Class6000, Class9000, Flange150, Flange300, Flange400, Flange600, Flange900,
	Flange1500, Flange2500, Btn_Settings, Btn_Home, Btn_Flange, Btn_CutPipe, Btn_Square;

	/**
	 * Size buttons 3 to 12; sizes 1–3 are the ones flange selection disables, and 12 is the one
	 * class 9000 disables.
	 */
	Button PipeSize3, PipeSize4, PipeSize5, PipeSize6, PipeSize7, PipeSize8, PipeSize9, PipeSize10, PipeSize11, PipeSize12;
	
	/**
	 * Text fields per dimension, each split into feet, inches, numerator and denominator. In
	 * metric mode the feet and inch fields hold centimetres and millimetres, and the fraction
	 * fields are disabled.
	 */
	EditText InputAnum, InputAden, InputAFt, InputAIn, InputBnum, InputBden, InputBFt, InputBIn, InputPullBack,
	InputGFt, InputGnum, InputGden, InputGIn, InputHFt, InputHnum, InputHden, InputHIn, InputJFt, InputJnum,
	InputJden, InputJIn, InputKFt, InputKnum, InputKden, InputKIn, InputLFt, InputLnum, InputLden, InputLIn,
	InputMFt, InputMnum, InputMden, InputMIn, InputCFt, InputCnum, InputCden, InputCIn, InputsquareAin, InputsquareAft, 
	InputsquareAnum, InputsquareAden, InputsquareBin, InputsquareBft, InputsquareBnum, InputsquareBden;
	
	/**
	 * Calculate/clear buttons and the five pull-back presets; each preset writes a matching value
	 * into InputPullBack.
	 */
	Button Calculate, CalculateSq, InputSquareA, InputSquareB, Clear, ClearSq, PullBack1_4, PullBack3_32, PullBack1_8,PullBack3_16, PullBack1_16;
	/**
	 * Unit toggles handled by the activity's own onClick, plus two text views bound in onCreate.
	 */
	TextView UnitsImperial, UnitsMetric, ClearData, SetData;

	/**
	 * Tappable labels that open or close the matching input panel; G to M start hidden and
	 * MainImageControls reveals them to suit the flange choice.
	 */
	TextView InputA, InputB, InputC, InputG, InputH, InputJ, InputK, InputL, InputM;
	/**
	 * Result fields for the three cut lengths and the fitting takeout, written by OutputResults
	 * and reset by ClearData.
	 */
	TextView OutputCutpipe1, OutputCutpipe2, OutputCutpipe3, OutputFitting1, OutputFitting2, OutputFitting3;
	/**
	 * Result fields for A, B, C, G, H, J, K and L in that order, written by OutputResults.
	 */
	TextView Output_1, Output_2, Output_3, Output_4, Output_5, Output_6, Output_7, Output_8;
	
	TextView TabHeadersTitle;
	/**
	 * Containers for each dimension's input row; their visibility tracks which input label is
	 * active.
	 */
	LinearLayout InputsquareAlayout, InputsquareBlayout, LayoutFlangeClass, LayoutInputA,
	LayoutInputDataHome, LayoutInputB, LayoutInputC, LayoutInputD, LayoutInputG, LayoutInputH, LayoutInputJ,
	LayoutInputK, LayoutInputL, LayoutInputM, LayoutOutput1, LayoutOutput2,
	LayoutOutput3, LayoutOutput4, LayoutOutput5, LayoutOutput6, LayoutOutput7, LayoutOutput8, LayoutOutputDimensions;
	RelativeLayout LayoutCutpipe1, LayoutCutpipe2, LayoutCutpipe3;
	/**
	 * Eight offset-layout options. The chosen one is flagged with setSelected(true), and
	 * MainImageControls and CalculateResults read isSelected() to know which option is current.
	 */
	ImageButton Offset1, Offset2, Offset3, Offset4, Offset5, Offset6, Offset7, Offset8;
	WebView  WebViewMainImage;
	
	/**
	 * Flange checkboxes for the first and second fitting, plus a third kept hidden.
	 */
	CheckBox CheckBoxFit1, CheckBoxFit2, CheckBoxFit3;
	
	Button SwapMetricImperial, SwapFtCm;
	
	/**
	 * SwapMI is 1 for imperial and 2 for metric; SwapFeetCm picks the output format in
	 * OutputResults (1 inches or millimetres, 2 feet or centimetres); iPS and mPS hold the nominal
	 * pipe size in inches and millimetres.
	 */
	double SwapMI = 1, SwapFeetCm = 1, iPS = 0, mPS = 0;
	/**
	 * Fitting and flange takeouts, both stored in inches; metric calculations multiply them by
	 * 25.4.
	 */
	double Takeout45 = 0, FlangeTakout = 0; 
	/**
	 * Cut lengths in the active unit (inches or millimetres); Cutlength2 is the travel piece, 1
	 * and 3 the pieces beside the first and second fittings.
	 */
	double Cutlength1 = 0, Cutlength2 = 0, Cutlength3 = 0;
	/**
	 * Copies of the cut lengths prepared by FinalOutput for display.
	 */
	double FinalCutlength1 = 0, FinalCutlength2 = 0, FinalCutlength3 = 0 ; 
		
	/**
	 * Combined dimension totals: inches in imperial mode, millimetres in metric mode, built at the
	 * end of InputData.
	 */
	double DimA = 0, DimB = 0, DimC = 0, DimG = 0, DimH = 0, DimJ = 0, DimK = 0, DimL = 0, DimM = 0;
	/**
	 * Raw parsed parts of each dimension; the denominators default to 1 so an empty fraction adds
	 * nothing.
	 */
	double DimAft = 0, DimAin = 0, DimAnum = 0, DimAden = 0;
	double DimBft = 0, DimBin = 0, DimBnum = 0, DimBden = 0;
	double DimCft = 0, DimCin = 0, DimCnum = 0, DimCden = 0;
	double DimGft = 0, DimGin = 0, DimGnum = 0, DimGden = 0;
	double DimHft = 0, DimHin = 0, DimHnum = 0, DimHden = 0;
	double DimJft = 0, DimJin = 0, DimJnum = 0, DimJden = 0;
	double DimKft = 0, DimKin = 0, DimKnum = 0, DimKden = 0;
	double DimLft = 0, DimLin = 0, DimLnum = 0, DimLden = 0;
	double DimMft = 0, DimMin = 0, DimMnum = 0, DimMden = 0;	
	
	/**
	 * Parts and totals for the two square-check dimensions, filled by InputSquareData.
	 */
	double DimASq = 0, DimBSq = 0, DimASqft = 0, DimASqin = 0, DimASqnum = 0, DimASqden = 0;
	double DimBSqft = 0, DimBSqin = 0, DimBSqnum = 0, DimBSqden = 0;
	
	/**
	 * Gap left per socket joint, in inches or millimetres as typed; each cut length subtracts it
	 * twice.
	 */
	double PullBack = 0;
	
	/**
	 * Working results of the geometry step: TempA and TempB are the offset legs, TempC the travel,
	 * and TempG to TempL the straight runs either side.
	 */
	double TempA = 0, TempB = 0, TempC = 0, TempG = 0, TempH = 0, TempJ = 0; 
	double TempK = 0, TempL = 0, TempM = 0, FinalTempA = 0, FinalTempB = 0, FinalTempC = 0;  
	double FinalTempG = 0, FinalTempH = 0, FinalTempJ = 0, FinalTempK = 0 , FinalTempL = 0; 
	
	double TempASq = 0, TempBSq = 0, TempCSq = 0; 
	
	/**
	 * Size labels for the "flange data not available" toast; only the size 1–3 listeners set them,
	 * and those are the only sizes that reach that toast.
	 */
	String TempImperialPipeToast, TempMetricPipeToast;
	
	int arrayIncrement;
			
	/**
	 * Holds the six tab pages; the tab listener shows the page whose index equals the selected tab
	 * position.
	 */
	private ViewFlipper viewFlipper;
	/**
	 * Index of the page last shown, compared with the new tab position to pick the slide
	 * direction.
	 */
	float tabPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_offset4545_parent);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        ///////////////////////////////
        //unit conversion
        ///////////////////////////////
        conv = new ConvertUnit();
        // Both converters are created before any listener can fire, because the popups and outputs
        // call conv directly.
        conv32 = new ConvertUnit32();

        ///////////////////////////////
        //set main image
        ///////////////////////////////
        WebViewMainImage = (WebView) findViewById(R.id.webReuseableView1);
        // Overview mode plus a wide viewport makes the WebView scale the diagram image to the view
        // width instead of showing it at its native size.
        WebViewMainImage.getSettings().setLoadWithOverviewMode(true);
        WebViewMainImage.getSettings().setUseWideViewPort(true);
        WebViewMainImage.setBackgroundColor(Color.TRANSPARENT);
        // This starting image is the same asset MainImageControls loads for option 1 with no
        // flanges, which matches Offset1 being preselected below.
        WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pp.png");

        ///////////////////////////////
        //main setup
        //checkboxes
        ///////////////////////////////
        CheckBoxFit1 = (CheckBox)findViewById(R.id.checkBoxFit1);
        // The two flange checkboxes start visible; the third stays gone, so FittingType3 stays 0
        // unless it is shown elsewhere.
        CheckBoxFit1.setVisibility(View.VISIBLE);
        CheckBoxFit2 = (CheckBox)findViewById(R.id.checkBoxFit2);
        CheckBoxFit2.setVisibility(View.VISIBLE);
        CheckBoxFit3 = (CheckBox)findViewById(R.id.checkBoxFit3);
        CheckBoxFit3.setVisibility(View.GONE);

        ///////////////////////////////
        //text inputs
        ///////////////////////////////
        InputA = (TextView) findViewById(R.id.buttonInputA);
            // The activity is registered as click listener here, but the anonymous listeners set
            // later in onCreate replace it, because a View keeps only one OnClickListener.
            InputA.setVisibility(View.VISIBLE);
            InputA.setOnClickListener(this);
        InputB = (TextView) findViewById(R.id.buttonInputB);
            InputB.setVisibility(View.VISIBLE);
            InputB.setOnClickListener(this);
        InputC = (TextView) findViewById(R.id.buttonInputC);
            InputC.setVisibility(View.VISIBLE);
            InputC.setOnClickListener(this);
        InputG = (TextView) findViewById(R.id.buttonInputG);
            // G to M stay hidden until a flange checkbox makes MainImageControls reveal the inputs
            // that layout needs.
            InputG.setVisibility(View.GONE);
            InputG.setOnClickListener(this);
        InputH = (TextView) findViewById(R.id.buttonInputH);
            InputH.setVisibility(View.GONE);
            InputH.setOnClickListener(this);
        InputJ = (TextView) findViewById(R.id.buttonInputJ);
            InputJ.setVisibility(View.GONE);
            InputJ.setOnClickListener(this);
        InputK = (TextView) findViewById(R.id.buttonInputK);
            InputK.setVisibility(View.GONE);
            InputK.setOnClickListener(this);
        InputL = (TextView) findViewById(R.id.buttonInputL);
            InputL.setVisibility(View.GONE);
            InputL.setOnClickListener(this);
        InputM = (TextView) findViewById(R.id.buttonInputM);
            InputM.setVisibility(View.GONE);
            InputM.setOnClickListener(this);

        ///////////////////////////////
        //buttons
        ///////////////////////////////
        SetData = (TextView) findViewById(R.id.pressCalculate);
        // Bound here, but no click listener is attached to it in onCreate.
        ClearData = (TextView) findViewById(R.id.pressClear);


        ///////////////////////////////
        //actual layouts of inputs
        ///////////////////////////////
        LayoutInputA = (LinearLayout) findViewById(R.id.layoutInputA);
        // Only the A panel starts open, matching the state MainImageControls restores each time
        // the diagram changes.
        LayoutInputA.setVisibility(View.VISIBLE);
        LayoutInputB = (LinearLayout) findViewById(R.id.layoutInputB);
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC = (LinearLayout) findViewById(R.id.layoutInputC);
        LayoutInputC.setVisibility(View.GONE);
        LayoutInputG = (LinearLayout) findViewById(R.id.layoutInputG);
        LayoutInputG.setVisibility(View.GONE);
        LayoutInputH = (LinearLayout) findViewById(R.id.layoutInputH);
        LayoutInputH.setVisibility(View.GONE);
        LayoutInputJ = (LinearLayout) findViewById(R.id.layoutInputJ);
        LayoutInputJ.setVisibility(View.GONE);
        LayoutInputK = (LinearLayout) findViewById(R.id.layoutInputK);
        LayoutInputK.setVisibility(View.GONE);
        LayoutInputL = (LinearLayout) findViewById(R.id.layoutInputL);
        LayoutInputL.setVisibility(View.GONE);
        LayoutInputM = (LinearLayout) findViewById(R.id.layoutInputM);
        LayoutInputM.setVisibility(View.GONE);


        ///////////////////////////////
        //Input Ft In Num Den
        ///////////////////////////////
        InputAFt = (EditText) findViewById(R.id.inputAft);
        // Every dimension's four fields are bound here; InputData later reads all of them, whether
        // or not their panels are visible.
        InputAIn = (EditText) findViewById(R.id.inputAin);
        InputAnum = (EditText) findViewById(R.id.inputAnum);
        InputAden = (EditText) findViewById(R.id.inputAden);

        InputBFt = (EditText) findViewById(R.id.inputBft);
        InputBIn = (EditText) findViewById(R.id.inputBin);
        InputBnum = (EditText) findViewById(R.id.inputBnum);
        InputBden = (EditText) findViewById(R.id.inputBden);

        InputCFt = (EditText) findViewById(R.id.inputCft);
        InputCIn = (EditText) findViewById(R.id.inputCin);
        InputCnum = (EditText) findViewById(R.id.inputCnum);
        InputCden = (EditText) findViewById(R.id.inputCden);

        InputGFt = (EditText) findViewById(R.id.inputGft);
        InputGIn = (EditText) findViewById(R.id.inputGin);
        InputGnum = (EditText) findViewById(R.id.inputGnum);
        InputGden = (EditText) findViewById(R.id.inputGden);

        InputHFt = (EditText) findViewById(R.id.inputHft);
        InputHIn = (EditText) findViewById(R.id.inputHin);
        InputHnum = (EditText) findViewById(R.id.inputHnum);
        InputHden = (EditText) findViewById(R.id.inputHden);

        InputJFt = (EditText) findViewById(R.id.inputJft);
        InputJIn = (EditText) findViewById(R.id.inputJin);
        InputJnum = (EditText) findViewById(R.id.inputJnum);
        InputJden = (EditText) findViewById(R.id.inputJden);

        InputKFt = (EditText) findViewById(R.id.inputKft);
        InputKIn = (EditText) findViewById(R.id.inputKin);
        InputKnum = (EditText) findViewById(R.id.inputKnum);
        InputKden = (EditText) findViewById(R.id.inputKden);

        InputLFt = (EditText) findViewById(R.id.inputLft);
        InputLIn = (EditText) findViewById(R.id.inputLin);
        InputLnum = (EditText) findViewById(R.id.inputLnum);
        InputLden = (EditText) findViewById(R.id.inputLden);

        InputMFt = (EditText) findViewById(R.id.inputMft);
        InputMIn = (EditText) findViewById(R.id.inputMin);
        InputMnum = (EditText) findViewById(R.id.inputMnum);
        InputMden = (EditText) findViewById(R.id.inputMden);


        ///////////////////////////////
        //pipe class
        ///////////////////////////////
        Class3000 = (Button)findViewById(R.id.btnchart3000);
        // Class 3000 starts highlighted to match the PipeClass field's initial value.
        Class3000.setBackgroundResource(R.drawable.shape_headerodid_hl);
        Class6000 = (Button)findViewById(R.id.btnchart6000);
        Class9000 = (Button)findViewById(R.id.btnchart9000);
        ///////////////////////////////
        //flange class setup
        ///////////////////////////////
        Flange150 = (Button)findViewById(R.id.btnFlange150);
        // The 150 button starts highlighted to match FlangeClass's initial value of 150.
        Flange150.setBackgroundColor(Color.rgb(102,102,102));
        Flange300 = (Button)findViewById(R.id.btnFlange300);
        Flange400 = (Button)findViewById(R.id.btnFlange400);
        Flange600 = (Button)findViewById(R.id.btnFlange600);
        Flange900 = (Button)findViewById(R.id.btnFlange900);
        Flange1500 = (Button)findViewById(R.id.btnFlange1500);
        Flange2500 = (Button)findViewById(R.id.btnFlange2500);

        ///////////////////////////////
        //Offset Image Setup
        ///////////////////////////////
        Offset1 = (ImageButton) findViewById(R.id.btnOption1);
        // Offset1 starts dark and selected; MainImageControls and CalculateResults depend on
        // exactly one option having isSelected() true.
        Offset1.setBackgroundColor(Color.rgb(80,80,80));
        Offset1.setSelected(true);
        Offset2 = (ImageButton) findViewById(R.id.btnOption2);
        Offset2.setBackgroundColor(Color.rgb(150,150,150));
        Offset3 = (ImageButton) findViewById(R.id.btnOption3);
        Offset3.setBackgroundColor(Color.rgb(150,150,150));
        Offset4 = (ImageButton) findViewById(R.id.btnOption4);
        Offset4.setBackgroundColor(Color.rgb(150,150,150));
        Offset5 = (ImageButton) findViewById(R.id.btnOption5);
        Offset5.setBackgroundColor(Color.rgb(150,150,150));
        Offset6 = (ImageButton) findViewById(R.id.btnOption6);
        Offset6.setBackgroundColor(Color.rgb(150,150,150));
        Offset7 = (ImageButton) findViewById(R.id.btnOption7);
        Offset7.setBackgroundColor(Color.rgb(150,150,150));
        Offset8 = (ImageButton) findViewById(R.id.btnOption8);
        Offset8.setBackgroundColor(Color.rgb(150,150,150));

        ///////////////////////////////
        //pipe size
        ///////////////////////////////
        PipeSize1 = (Button)findViewById(R.id.btnPipeSize1);
        // No size starts highlighted, matching PipeSize 0; the listeners below attach behaviour to
        // each button.
        PipeSize2 = (Button)findViewById(R.id.btnPipeSize2);
        PipeSize3 = (Button)findViewById(R.id.btnPipeSize3);
        PipeSize4 = (Button)findViewById(R.id.btnPipeSize4);
        PipeSize5 = (Button)findViewById(R.id.btnPipeSize5);
        PipeSize6 = (Button)findViewById(R.id.btnPipeSize6);
        PipeSize7 = (Button)findViewById(R.id.btnPipeSize7);
        PipeSize8 = (Button)findViewById(R.id.btnPipeSize8);
        PipeSize9 = (Button)findViewById(R.id.btnPipeSize9);
        PipeSize10 = (Button)findViewById(R.id.btnPipeSize10);
        PipeSize11 = (Button)findViewById(R.id.btnPipeSize11);
        PipeSize12 = (Button)findViewById(R.id.btnPipeSize12);

        ///////////////////////////////
        //pull back
        ///////////////////////////////
        PullBack1_16 = (Button)findViewById(R.id.btnPB1_16);
        // Pull-back presets; their labels are rewritten when the unit toggle changes.
        PullBack3_32 = (Button)findViewById(R.id.btnPB3_32);
        PullBack1_8 = (Button)findViewById(R.id.btnPB1_8);
        PullBack3_16 = (Button)findViewById(R.id.btnPB3_16);
        PullBack1_4 = (Button)findViewById(R.id.btnPB1_4);
        //pull back input
        InputPullBack = (EditText)findViewById(R.id.inputPullBack);


        ///////////////////////////////
        //main setup
        //tabs
        ///////////////////////////////
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab order must match the ViewFlipper's child order, since the listener uses the tab
        // position as the child index directly.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addTab(tabLayout.newTab().setText("FLANGE"));
        tabLayout.addTab(tabLayout.newTab().setText("FITUP"));
        tabLayout.addTab(tabLayout.newTab().setText("CHARTS"));





        // Slides the new page in from the side the user moved toward: a higher tab index than
        // tabPosition enters from the right, a lower one from the left.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 has no tab to its left, so it always enters from the left.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    //drop in from left, out to right

                    viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                    //change position counter to show tab
                    tabPosition = 0;

                    // The animations must be set before setDisplayedChild, since the flipper
                    // applies whichever animations are current at the moment it switches pages.
                    viewFlipper.setDisplayedChild(0);

                    // Only the first tab recolours the indicator; the other branches leave
                    // whatever colour is currently set.
                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    //drop in from right, out to left
                    if(tabPosition < 1) {
                        // Moving from tab 0 to tab 1, tabPosition 0 < 1, so the page slides in
                        // from the right.
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 1;

                        // If tabPosition already equals 1, neither branch runs and the page does
                        // not change.
                        viewFlipper.setDisplayedChild(1);
                    }else if(tabPosition > 1) {
                        //drop in from left, out to right
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                        //change position counter to show tab
                        tabPosition = 1;

                        viewFlipper.setDisplayedChild(1);
                    }
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    // Same pattern as tab 1: the direction comes from comparing the stored
                    // position, and the stored position is updated before the switch.
                    if(tabPosition < 2) {
                        //drop in from right, out to left
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 2;

                        viewFlipper.setDisplayedChild(2);

                    }else if(tabPosition > 2) {
                        //drop in from left, out to right
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                        //change position counter to show tab
                        tabPosition = 2;

                        viewFlipper.setDisplayedChild(2);
                    }
                } else if (tabLayout.getSelectedTabPosition() == 3) {
                    // Tab 3 follows the same rule; arriving from tab 5 (5 > 3) slides in from the
                    // left.
                    if(tabPosition < 3) {
                        //drop in from right, out to left
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 3;

                        viewFlipper.setDisplayedChild(3);
                    }else if(tabPosition > 3) {
                        //drop in from left, out to right
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                        //change position counter to show tab
                        tabPosition = 3;

                        viewFlipper.setDisplayedChild(3);
                    }
                } else if (tabLayout.getSelectedTabPosition() == 4) {
                    // Tab 4 follows the same comparison as tabs 1 to 3.
                    if(tabPosition < 4) {
                        //drop in from right, out to left
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 4;

                        viewFlipper.setDisplayedChild(4);

                    }else if(tabPosition > 4) {
                        //drop in from left, out to right
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                        //change position counter to show tab
                        tabPosition = 4;

                        viewFlipper.setDisplayedChild(4);
                    }
                } else if (tabLayout.getSelectedTabPosition() == 5) {
                        //drop in from right, out to left
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        // Tab 5 is the last tab, so any move to it comes from a lower index and
                        // always enters from the right.
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 5;

                        viewFlipper.setDisplayedChild(5);
                }

            }

            // Leaving a tab needs no action; the newly selected tab's handler does all the work.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab leaves the displayed page as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });


        ///////////////////////////////
        //unit toggle
        ///////////////////////////////
        UnitsImperial = (TextView) findViewById(R.id.selectImperial);
        UnitsMetric = (TextView) findViewById(R.id.selectMetric);
        // Both unit toggles route to the activity's onClick switch, which tells them apart by view
        // id.
        UnitsMetric.setOnClickListener(this);
        UnitsImperial.setOnClickListener(this);

        ///////////////////////////////
        //Image Setup
        ///////////////////////////////
        Offset1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // OptionControls greys and deselects all eight options first, so after this
                // handler exactly one option is selected.
                OptionControls();
                Offset1.setSelected(true);
                Offset1.setBackgroundColor(Color.rgb(80,80,80));
                // MainImageControls must run after setSelected, because it chooses the image by
                // reading isSelected() on each option.
                MainImageControls();
            }
        });
        Offset2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same three steps as option 1: clear all options, select this one, then reload
                // the diagram.
                OptionControls();
                Offset2.setSelected(true);
                Offset2.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OptionControls();
                Offset3.setSelected(true);
                Offset3.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Option 4 follows the same clear, select and reload sequence.
                OptionControls();
                Offset4.setSelected(true);
                Offset4.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OptionControls();
                Offset5.setSelected(true);
                Offset5.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Option 6 follows the same clear, select and reload sequence.
                OptionControls();
                Offset6.setSelected(true);
                Offset6.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OptionControls();
                Offset7.setSelected(true);
                Offset7.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Option 8 follows the same clear, select and reload sequence.
                OptionControls();
                Offset8.setSelected(true);
                Offset8.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        ///////////////////////////////
        //Checkbox Setup
        ///////////////////////////////
        CheckBoxFit1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A CheckBox has already toggled its checked state when this listener runs, so
                // FittingType1 still holds the old state and decides whether the click turns the
                // flange off or on.
                if(FittingType1 == 1){
                    FittingType1 = 0;
                    MainImageControls();
                    // Small sizes 1–3 are re-enabled only when neither flange remains, because
                    // FlangeData has no values for them.
                    if(FittingType2 == 0){
                        //no flanges on checkboxes 1 or 2
                        PipeSizeColors123();
                    }
                    CheckBoxFit1.setText("No Flange");
                }else if(PipeSize == 1 || PipeSize == 2 || PipeSize == 3){
                    // Turning a flange on with size 1, 2 or 3 chosen is refused; the toast uses
                    // the label that size's listener stored.
                    Toast.makeText(getApplicationContext(), "Flange data for " + (SwapMI == 1? TempImperialPipeToast : TempMetricPipeToast) + " is not available" ,
                            Toast.LENGTH_SHORT).show();
                    // Reverts the toggle the click already made, so the box stays unchecked and
                    // FittingType1 stays 0.
                    CheckBoxFit1.setChecked(false);
                } else{
                    // The flag must be set before MainImageControls, which picks the image from
                    // the flags.
                    FittingType1 = 1;
                    MainImageControls();
                    // Greys out and disables sizes 1–3 while any flange is on, so no size without
                    // flange data can be chosen.
                    PipeSizeColorsFlangeOnly();
                    // The label is updated to match the new state.
                    CheckBoxFit1.setText("Use Flange");
                }
            } });
        CheckBoxFit2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same logic as the first checkbox, applied to the second flange: off, refused for
                // sizes 1–3, or on.
                if(FittingType2 == 1){
                    FittingType2 = 0;
                    MainImageControls();
                    // Sizes 1–3 come back only when the first flange is also off.
                    if(FittingType1 == 0){
                        //no flanges on checkboxes 1 or 2
                        PipeSizeColors123();
                    }
                    CheckBoxFit2.setText("No Flange");
                }else if(PipeSize == 1 || PipeSize == 2 || PipeSize == 3){
                    // The same refusal as the first checkbox, for sizes without flange data.
                    Toast.makeText(getApplicationContext(), "Flange data for " + (SwapMI == 1? TempImperialPipeToast : TempMetricPipeToast) + " is not available" ,
                            Toast.LENGTH_SHORT).show();
                    CheckBoxFit2.setChecked(false);
                } else{
                    FittingType2 = 1;
                    MainImageControls();
                    // Disables sizes 1–3 for as long as this flange stays on.
                    PipeSizeColorsFlangeOnly();
                    CheckBoxFit2.setText("Use Flange");
                }
            } });
        CheckBoxFit3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The third flag simply flips between 0 and 1 and redraws; there is no size
                // restriction for it.
                if(FittingType3 == 1){
                    FittingType3 = 0;
                    MainImageControls();
                }else{
                    FittingType3 = 1;
                    MainImageControls();
                }
            } });


        ///////////////////////////////
        //Pipe Class
        ///////////////////////////////
        Class3000.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only class 9000 disables size 12, so leaving it re-enables that button before
                // the class changes.
                if(PipeClass == 9000){
                    PipeSizeColors12();
                }
                PipeClass = 3000;
                Class3000.setBackgroundResource(R.drawable.shape_headerodid_hl);
                Class6000.setBackgroundColor(Color.rgb(51, 102, 153));
                // Class 9000 uses a drawable resource instead of a flat colour, both when
                // highlighted and when reset.
                Class9000.setBackgroundResource(R.drawable.shape_headerodid_dkr);
            }
        });
        Class6000.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same re-enable rule for size 12 as class 3000.
                if(PipeClass == 9000){
                    PipeSizeColors12();
                }
                PipeClass = 6000;
                // Class 6000 is highlighted with a flat colour while the two outer buttons use
                // drawables.
                Class6000.setBackgroundColor(Color.rgb(102,102,102));
                Class3000.setBackgroundColor(Color.rgb(51, 102, 153));
                Class9000.setBackgroundResource(R.drawable.shape_headerodid_dkr);
            }
        });
        Class9000.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Class 9000 has no takeout for size 12 in PipeData, so it is refused while size
                // 12 is selected and PipeClass keeps its old value.
                if(PipeSize == 12){
                    if(SwapMI == 1){
                        Toast.makeText(getApplicationContext(),"4'' is not available in class " +
                                        "9000",
                                Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(),"100mm is not available in class " +
                                        "9000",
                                Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Once 9000 is accepted, size 12 is darkened and disabled so that combination
                    // cannot be chosen afterwards.
                    PipeClass = 9000;
                    Class9000.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                    Class6000.setBackgroundColor(Color.rgb(51, 102, 153));
                    Class3000.setBackgroundResource(R.drawable.shape_headerodid_dk);
                    PipeSize12.setBackgroundColor(Color.rgb(53, 53, 53));
                    PipeSize12.setEnabled(false);
                }
            }
        });
        ///////////////////////////////
        //Flange Class Setup
        ///////////////////////////////
        Flange150.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each flange button stores its class, resets all seven colours, then highlights
                // itself; the reset must come first or the highlight would be overwritten.
                FlangeClass = 150;
                SetFlangeButtonColors();
                Flange150.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        Flange300.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 300;
                SetFlangeButtonColors();
                Flange300.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        Flange400.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 400;
                SetFlangeButtonColors();
                Flange400.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        Flange600.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 600;
                SetFlangeButtonColors();
                Flange600.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        Flange900.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 900;
                SetFlangeButtonColors();
                // The 900 button is styled with drawable resources, so it is highlighted with a
                // drawable rather than a colour.
                Flange900.setBackgroundResource(R.drawable.shape_headerodid_hl);
            }
        });
        Flange1500.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 1500;
                SetFlangeButtonColors();
                Flange1500.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        Flange2500.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FlangeClass = 2500;
                SetFlangeButtonColors();
                Flange2500.setBackgroundColor(Color.rgb(102,102,102));
            }
        });
        ///////////////////////////////
        //Pipe Size Setup
        ///////////////////////////////
        PipeSize1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // PipeSize must be set before anything reads it; the checkbox listeners check it
                // to refuse flanges on sizes 1–3.
                PipeSize = 1;
                // Resets sizes 4–11 and then 1–3 to the default colour and enabled state before
                // this button is highlighted.
                PipeSizeColors();
                // Sizes 1–3 can only be clicked while no flange is on, since flange selection
                // disables them, so resetting them here is always allowed.
                PipeSizeColors123();
                PipeSize1.setBackgroundColor(Color.rgb(102,102,102));
                if(PipeClass < 9000){
                    // Below class 9000, size 12 is reset to its unselected look; under 9000 it is
                    // skipped so size 12 stays disabled.
                    PipeSizeColors12();
                }
                // Stored for the flange refusal toast, which only fires for sizes 1–3.
                TempMetricPipeToast = "3mm";
                TempImperialPipeToast = "1/8''";
            }
        });
        PipeSize2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PipeSize = 2;
                PipeSizeColors();
                PipeSizeColors123();
                PipeSize2.setBackgroundColor(Color.rgb(102,102,102));
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
                TempMetricPipeToast = "6mm";
                TempImperialPipeToast = "1/4''";
            }
        });
        PipeSize3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PipeSize = 3;
                PipeSizeColors();
                PipeSizeColors123();
                PipeSize3.setBackgroundColor(Color.rgb(102,102,102));
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
                TempMetricPipeToast = "10mm";
                TempImperialPipeToast = "3/8''";
            }
        });
        PipeSize4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // For sizes 4 and up PipeSize is set first and sizes 4–11 are reset before this
                // button is highlighted.
                PipeSize = 4;
                PipeSizeColors();
                PipeSize4.setBackgroundColor(Color.rgb(102,102,102));
                // Sizes 1–3 are reset and re-enabled only when neither flange box is checked; with
                // a flange on they stay disabled.
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                // Same size 12 reset as the other size buttons, skipped under class 9000.
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 5 follows the same sequence as size 4.
                PipeSize = 5;
                PipeSizeColors();
                PipeSize5.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 6 follows the same sequence as size 4.
                PipeSize = 6;
                PipeSizeColors();
                PipeSize6.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 7 follows the same sequence as size 4.
                PipeSize = 7;
                PipeSizeColors();
                PipeSize7.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 8 follows the same sequence as size 4.
                PipeSize = 8;
                PipeSizeColors();
                PipeSize8.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PipeSize = 9;
                PipeSizeColors();
                // Size 9 is drawn with drawable resources, matching how PipeSizeColors resets it.
                PipeSize9.setBackgroundResource(R.drawable.shape_headerodid_hl);
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 10 follows the same sequence as size 4.
                PipeSize = 10;
                PipeSizeColors();
                PipeSize10.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 11 follows the same sequence as size 4.
                PipeSize = 11;
                PipeSizeColors();
                PipeSize11.setBackgroundColor(Color.rgb(102,102,102));
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PipeSize = 12;
                PipeSizeColors();
                // Size 12 highlights itself with a drawable and skips PipeSizeColors12, which
                // would otherwise overwrite this highlight with the unselected look.
                PipeSize12.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
            }
        });
        ///////////////////////////////
        //Pull Back
        ///////////////////////////////
        PullBack1_16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets all five preset colours, then highlights the one chosen.
                PullBackControls();
                PullBack1_16.setBackgroundColor(Color.rgb(121,159,196));
                // Each preset has an inch value and a millimetre value; 1/16 becomes 0.0625 in or
                // 2 mm. The unit toggle in onClick translates between these same pairs.
                if(SwapMI == 1){
                    InputPullBack.setText("0.0625");
                }else{
                    InputPullBack.setText("2");
                }
            }
        });
        PullBack3_32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PullBackControls();
                PullBack3_32.setBackgroundColor(Color.rgb(121,159,196));
                if(SwapMI == 1){
                    // 3/32 in is written as 0.09375; the metric counterpart is 3 mm.
                    InputPullBack.setText("0.09375");
                }else{
                    InputPullBack.setText("3");
                }
            }
        });
        PullBack1_8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PullBackControls();
                PullBack1_8.setBackgroundColor(Color.rgb(121,159,196));
                if(SwapMI == 1){
                    // 1/8 in is written as 0.125; the metric counterpart is 4 mm.
                    InputPullBack.setText("0.125");
                }else{
                    InputPullBack.setText("4");
                }
            }
        });
        PullBack3_16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PullBackControls();
                PullBack3_16.setBackgroundColor(Color.rgb(121,159,196));
                if(SwapMI == 1){
                    // 3/16 in is written as 0.1875; the metric counterpart is 5 mm.
                    InputPullBack.setText("0.1875");
                }else{
                    InputPullBack.setText("5");
                }
            }
        });
        PullBack1_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PullBackControls();
                PullBack1_4.setBackgroundColor(Color.rgb(121,159,196));
                if(SwapMI == 1){
                    // 1/4 in is written as 0.25; the metric counterpart is 6 mm.
                    InputPullBack.setText("0.25");
                }else{
                    InputPullBack.setText("6");
                }
            }
        });


        ///////////////////////////////
        //Input Text Setup
        ///////////////////////////////
        InputA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the label of the open panel closes all three A/B/C panels; tapping
                // another closes them and opens this one, so at most one of A, B and C is open.
                if(LayoutInputA.getVisibility() == View.VISIBLE){
                    InputControlsABC();
                }else {
                    // The panels must be cleared before this one is shown; in the other order the
                    // new panel would be hidden again.
                    InputControlsABC();
                    InputA.setBackgroundColor(Color.rgb(121,159,196));
                    LayoutInputA.setVisibility(View.VISIBLE);
                }
            }
        });
        InputB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // B follows the same toggle rule as A.
                if(LayoutInputB.getVisibility() == View.VISIBLE){
                    InputControlsABC();
                }else {
                    InputControlsABC();
                    InputB.setBackgroundColor(Color.rgb(121,159,196));
                    LayoutInputB.setVisibility(View.VISIBLE);
                }
            }
        });
        InputC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // C follows the same toggle rule as A.
                if(LayoutInputC.getVisibility() == View.VISIBLE){
                    InputControlsABC();
                }else {
                    InputControlsABC();
                    InputC.setBackgroundColor(Color.rgb(121,159,196));
                    LayoutInputC.setVisibility(View.VISIBLE);
                }
            }
        });
        ///////////////////////////////
        //Input Text Setup Option 2
        ///////////////////////////////
        InputG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The panel logic below runs only when the first flange is on and the second is
                // off.
                if(FittingType1 == 1 && FittingType2 == 0){
                    // A second tap on an open G panel closes both G and H through InputControlsGH.
                    if (LayoutInputG.getVisibility() == View.VISIBLE) {
                        //if g is already visible turn it off//
                        InputControlsGH();
                    } else if (LayoutInputA.getVisibility() == View.VISIBLE ||
                            LayoutInputB.getVisibility() == View.VISIBLE ||
                            LayoutInputC.getVisibility() == View.VISIBLE) {
                        // With an A/B/C panel open, G may join it only if neither H nor M is open,
                        // so G and H never sit open together beside A, B or C.
                        if(LayoutInputH.getVisibility() == View.VISIBLE) {
                            Toast.makeText(SocketOffset4545.this, "Deselect H and then select G" ,
                                    Toast.LENGTH_SHORT).show();
                        }else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                            Toast.makeText(SocketOffset4545.this, "Deselect M and then select G" ,
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            InputG.setBackgroundColor(Color.rgb(121, 159, 196));
                            LayoutInputG.setVisibility(View.VISIBLE);
                        }

                    } else if (LayoutInputH.getVisibility() == View.VISIBLE &&
                            LayoutInputM.getVisibility() == View.VISIBLE) {
                        // With no A/B/C panel open, H and M both open still lets G open; this test
                        // comes before the M-only refusal below, so it wins.
                        InputG.setBackgroundColor(Color.rgb(121, 159, 196));
                        LayoutInputG.setVisibility(View.VISIBLE);
                    } else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                        // M open on its own blocks G.
                        Toast.makeText(SocketOffset4545.this, "Deselect M and then select G" ,
                                Toast.LENGTH_SHORT).show();
                    }else {
                        // Nothing else open: G opens by itself.
                        InputG.setBackgroundColor(Color.rgb(121, 159, 196));
                        LayoutInputG.setVisibility(View.VISIBLE);
                    }
                }else if (FittingType1 == 1){
                    if (FittingType2 == 0){
                    } else if (FittingType2 == 1){
                    }
                }
            }
        });
        InputH.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // H follows the same flag check as G: only the first flange on.
                if(FittingType1 == 1 && FittingType2 == 0){
                    // Tapping an open H closes both G and H.
                    if (LayoutInputH.getVisibility() == View.VISIBLE) {
                        //if h is already visible turn it off//
                        InputControlsGH();
                    } else if (LayoutInputA.getVisibility() == View.VISIBLE ||
                            LayoutInputB.getVisibility() == View.VISIBLE ||
                            LayoutInputC.getVisibility() == View.VISIBLE) {
                        // With an A/B/C panel open, H is refused while G or M is open, checked in
                        // that order.
                        if(LayoutInputG.getVisibility() == View.VISIBLE) {
                            Toast.makeText(SocketOffset4545.this, "Deselect G and then select H" ,
                                    Toast.LENGTH_SHORT).show();
                        }else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                            Toast.makeText(SocketOffset4545.this, "Deselect M and then select H" ,
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            InputH.setBackgroundColor(Color.rgb(121, 159, 196));
                            LayoutInputH.setVisibility(View.VISIBLE);
                        }
                    } else if(LayoutInputG.getVisibility() == View.VISIBLE) {
                        // Without an A/B/C panel the same refusals apply, G first and then M.
                        Toast.makeText(SocketOffset4545.this, "Deselect G and then select H" ,
                                Toast.LENGTH_SHORT).show();
                    } else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                        Toast.makeText(SocketOffset4545.this, "Deselect M and then select H" ,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Nothing conflicting is open, so H is highlighted and shown.
                        InputH.setBackgroundColor(Color.rgb(121, 159, 196));
                        LayoutInputH.setVisibility(View.VISIBLE);
                    }
                }else if (FittingType1 == 1){
                    if (FittingType2 == 0){
                    } else if (FittingType2 == 1){
                    }
                }
            }
        });
        InputJ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // InputControls clears only the L and M panels, so a J or K panel already open
                // stays open beside this one.
                InputControls();
                InputJ.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputJ.setVisibility(View.VISIBLE);
            }
        });
        InputK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same steps as J: clear L and M, then highlight and show K.
                InputControls();
                InputK.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputK.setVisibility(View.VISIBLE);
            }
        });
        InputL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // InputControls closes L first, then L is reopened and highlighted.
                InputControls();
                InputL.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputL.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Closes all three A/B/C panels and restores their labels to the default colour; callers open
     * the chosen panel after this.
     */
    private void InputControlsABC() {
        LayoutInputA.setVisibility(View.GONE); // Layout Input
        LayoutInputB.setVisibility(View.GONE);
        LayoutInputC.setVisibility(View.GONE);
        ////
        InputA.setBackgroundColor(Color.rgb(51, 102, 153));
        InputB.setBackgroundColor(Color.rgb(51, 102, 153));
        InputC.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Hides the labels for G, H, J, K and L; MainImageControls calls it before revealing the set
     * the new diagram needs. M is not touched.
     */
    private void InputOptionsControls() {
        InputG.setVisibility(View.GONE); // Input
        InputH.setVisibility(View.GONE);
        InputJ.setVisibility(View.GONE);
        InputK.setVisibility(View.GONE);
        InputL.setVisibility(View.GONE);
    }

    /**
     * Closes the G and H panels and resets both labels, used when an open G or H is tapped again.
     */
    private void InputControlsGH() {
        LayoutInputG.setVisibility(View.GONE); // Layout Input
        LayoutInputH.setVisibility(View.GONE);
        ////
        InputG.setBackgroundColor(Color.rgb(51, 102, 153));
        InputH.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Closes the J and K panels and resets their labels.
     */
    private void InputControlsJK() {
        LayoutInputJ.setVisibility(View.GONE); // Layout Input
        LayoutInputK.setVisibility(View.GONE);
        ////
        InputJ.setBackgroundColor(Color.rgb(51, 102, 153));
        InputK.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Closes the L and M panels and resets their labels.
     */
    private void InputControlsLM() {
        LayoutInputL.setVisibility(View.GONE); // Layout Input
        LayoutInputM.setVisibility(View.GONE);
        ////
        InputL.setBackgroundColor(Color.rgb(51, 102, 153));
        InputM.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Does the same as InputControlsLM; the J/K/L listeners and MainImageControls call this one.
     */
    private void InputControls() {
        LayoutInputL.setVisibility(View.GONE); // Layout Input
        LayoutInputM.setVisibility(View.GONE);
        ////
        InputL.setBackgroundColor(Color.rgb(51, 102, 153));
        InputM.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Resets sizes 4–11 to the unselected look and enables them. Sizes 1–3 and 12 have their own
     * helpers because flanges and class 9000 disable them separately.
     */
    private void PipeSizeColors() {
        PipeSize4.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize5.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize6.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize7.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize8.setBackgroundColor(Color.rgb(51, 102, 153));
        // Size 9 uses drawables rather than a flat colour.
        PipeSize9.setBackgroundResource(R.drawable.shape_headerodid_dk);
        PipeSize10.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize11.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize4.setEnabled(true);
        PipeSize5.setEnabled(true);
        PipeSize6.setEnabled(true);
        PipeSize7.setEnabled(true);
        PipeSize8.setEnabled(true);
        PipeSize9.setEnabled(true);
        PipeSize10.setEnabled(true);
        PipeSize11.setEnabled(true);
    }

    /**
     * Re-enables sizes 1–3 with the default colour; callers make sure no flange is on before
     * calling it, except ClearData, which resets everything.
     */
    private void PipeSizeColors123() {
        PipeSize1.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize2.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize3.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize1.setEnabled(true);
        PipeSize2.setEnabled(true);
        PipeSize3.setEnabled(true);
    }

    /**
     * Restores size 12 to enabled with its unselected drawable; callers skip it under class 9000.
     */
    private void PipeSizeColors12() {
        PipeSize12.setBackgroundResource(R.drawable.shape_headerodid_dkr);
        PipeSize12.setEnabled(true);
    }

    /**
     * Darkens and disables sizes 1–3 while a flange is on, since FlangeData only covers sizes
     * 4–12.
     */
    private void PipeSizeColorsFlangeOnly() {
        PipeSize1.setBackgroundColor(Color.rgb(53, 53, 53));
        PipeSize2.setBackgroundColor(Color.rgb(53, 53, 53));
        PipeSize3.setBackgroundColor(Color.rgb(53, 53, 53));
        PipeSize1.setEnabled(false);
        PipeSize2.setEnabled(false);
        PipeSize3.setEnabled(false);
    }

    /**
     * Puts every flange button back to its unselected look; each flange listener then highlights
     * its own button.
     */
    private void SetFlangeButtonColors() {
        Flange150.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange300.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange400.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange600.setBackgroundColor(Color.rgb(51, 102, 153));
        // The 900 button is reset with a drawable to match how it is highlighted.
        Flange900.setBackgroundResource(R.drawable.shape_headerodid_dk);
        Flange1500.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange2500.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Resets all five pull-back presets to the unselected colour; callers highlight one afterwards
     * or leave all plain for a custom value.
     */
    private void PullBackControls() {
        PullBack1_16.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack3_32.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack1_8.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack3_16.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack1_4.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Greys and deselects all eight offset options; each option listener then selects itself, so
     * exactly one stays selected.
     */
    private void OptionControls() {
        Offset1.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset2.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset3.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset4.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset5.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset6.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset7.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset8.setBackgroundColor(Color.rgb(150, 150, 150));
        Offset1.setSelected(false);
        Offset2.setSelected(false);
        Offset3.setSelected(false);
        Offset4.setSelected(false);
        Offset5.setSelected(false);
        Offset6.setSelected(false);
        Offset7.setSelected(false);
        Offset8.setSelected(false);

    }

    /**
     * Handles only the two unit toggles; the other views registered with this listener in onCreate
     * get their own listeners later, which replace this one.
     */
    @Override
    public void onClick(View v) {

        //////////// Swap Imperial / Metric  ////////////////////////

        switch (v.getId()) {

            case R.id.selectImperial:

                UnitsImperial.setBackgroundColor(Color.rgb(102, 102, 102));
                UnitsMetric.setBackgroundResource(R.drawable.shape_headerodid_dkr);
                // SwapMI is the single switch that InputData, the cut-length step, the popups and
                // OutputResults all read to choose inch or millimetre handling.
                SwapMI = 1;
                ///
                InputAFt.setHint("feet");
                // Imperial entry uses feet, inches and a fraction, so the fraction fields are
                // re-enabled.
                InputAIn.setHint("inches");
                InputAnum.setHint("num");
                InputAden.setHint("den");
                // Enabling the fraction fields undoes the metric toggle, which disabled them.
                InputAnum.setEnabled(true);
                InputAden.setEnabled(true);
                ////
                InputBFt.setHint("feet");
                InputBIn.setHint("inches");
                InputBnum.setHint("num");
                InputBden.setHint("den");
                InputBnum.setEnabled(true);
                InputBden.setEnabled(true);
                ////
                InputCFt.setHint("feet");
                InputCIn.setHint("inches");
                InputCnum.setHint("num");
                InputCden.setHint("den");
                InputCnum.setEnabled(true);
                InputCden.setEnabled(true);
                ///
                InputGFt.setHint("feet");
                InputGIn.setHint("inches");
                InputGnum.setHint("num");
                InputGden.setHint("den");
                InputGnum.setEnabled(true);
                InputGden.setEnabled(true);
                //
                InputHFt.setHint("feet");
                InputHIn.setHint("inches");
                InputHnum.setHint("num");
                InputHden.setHint("den");
                InputHnum.setEnabled(true);
                InputHden.setEnabled(true);
                ////
                InputJFt.setHint("feet");
                InputJIn.setHint("inches");
                InputJnum.setHint("num");
                InputJden.setHint("den");
                InputJnum.setEnabled(true);
                InputJden.setEnabled(true);
                ///
                InputKFt.setHint("feet");
                InputKIn.setHint("inches");
                InputKnum.setHint("num");
                InputKden.setHint("den");
                InputKnum.setEnabled(true);
                InputKden.setEnabled(true);
                //
                InputLFt.setHint("feet");
                InputLIn.setHint("inches");
                InputLnum.setHint("num");
                InputLden.setHint("den");
                InputLnum.setEnabled(true);
                InputLden.setEnabled(true);
                ////
                InputMFt.setHint("feet");
                InputMIn.setHint("inches");
                InputMnum.setHint("num");
                InputMden.setHint("den");
                InputMnum.setEnabled(true);
                InputMden.setEnabled(true);
                ////
                PipeSize1.setText("1/8"); // Pipe Size
                // Size labels switch to nominal inch sizes; PipeSize and the stored index do not
                // change.
                PipeSize2.setText("1/4");
                PipeSize3.setText("3/8");
                PipeSize4.setText("1/2");
                PipeSize5.setText("3/4");
                PipeSize6.setText("1");
                PipeSize7.setText("1-1/4");
                PipeSize8.setText("1-1/2");
                PipeSize9.setText("2");
                PipeSize10.setText("2-1/2");
                PipeSize11.setText("3");
                PipeSize12.setText("4");
                ////
                PullBack3_32.setText("3/32"); // Pull Back
                // Only four preset labels are rewritten here.
                PullBack1_8.setText("1/8");
                PullBack3_16.setText("3/16");
                PullBack1_4.setText("1/4");
                // PullBack as decimal inches
                if (InputPullBack.getText().toString().equals("0.0625") || InputPullBack.getText().toString().equals("2")) {
                    // A pull-back matching either form of a preset is rewritten in inches and the
                    // preset re-highlighted; for example "4" (mm) becomes "0.125" with the 1/8
                    // button lit.
                    InputPullBack.setText("0.0625");
                    PullBackControls();
                    PullBack1_16.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.09375") || InputPullBack.getText().toString().equals("3")) {
                    InputPullBack.setText("0.09375");
                    PullBackControls();
                    PullBack3_32.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.125") || InputPullBack.getText().toString().equals("4")) {
                    InputPullBack.setText("0.125");
                    PullBackControls();
                    PullBack1_8.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.1875") || InputPullBack.getText().toString().equals("5")) {
                    InputPullBack.setText("0.1875");
                    PullBackControls();
                    PullBack3_16.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.25") || InputPullBack.getText().toString().equals("6")) {
                    InputPullBack.setText("0.25");
                    PullBackControls();
                    PullBack1_4.setBackgroundColor(Color.rgb(121, 159, 196));
                } else {
                    ////
                    InputPullBack.setText("");
                    // Any value that matches no preset cannot be translated, so the field is
                    // emptied and all presets are left plain.
                    PullBackControls();
                }

                // Nothing else reacts to the unit change, so values already in the dimension
                // fields keep their numbers but are read in the new unit by InputData.
                break;


            /////////////// Metric ///////////////////////

            case R.id.selectMetric:

                // Metric mode uses a drawable highlight on its toggle and resets the imperial
                // toggle to the flat default colour.
                UnitsMetric.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                UnitsImperial.setBackgroundColor(Color.rgb(51, 102, 153));
                /////////////
                SwapMI = 2; // Metric
                ///////

                InputAFt.setHint("Cm");
                // In metric mode the feet field holds centimetres and the inch field millimetres;
                // InputData combines them as cm × 10 + mm.
                InputAIn.setHint("mm");
                InputAnum.setHint("");
                InputAden.setHint("");
                // Fractions have no metric meaning, so numerator and denominator are disabled and
                // their hints blanked.
                InputAnum.setEnabled(false);
                InputAden.setEnabled(false);
                ///
                InputBFt.setHint("Cm");
                InputBIn.setHint("mm");
                InputBnum.setHint("");
                InputBden.setHint("");
                InputBnum.setEnabled(false);
                InputBden.setEnabled(false);
                ///
                InputCFt.setHint("Cm");
                InputCIn.setHint("mm");
                InputCnum.setHint("");
                InputCden.setHint("");
                InputCnum.setEnabled(false);
                InputCden.setEnabled(false);
                ///
                InputGFt.setHint("Cm");
                InputGIn.setHint("mm");
                InputGnum.setHint("");
                InputGden.setHint("");
                InputGnum.setEnabled(false);
                InputGden.setEnabled(false);
                ///
                InputHFt.setHint("Cm");
                InputHIn.setHint("mm");
                InputHnum.setHint("");
                InputHden.setHint("");
                InputHnum.setEnabled(false);
                InputHden.setEnabled(false);
                ////
                InputJFt.setHint("Cm");
                InputJIn.setHint("mm");
                InputJnum.setHint("");
                InputJden.setHint("");
                InputJnum.setEnabled(false);
                InputJden.setEnabled(false);
                ///
                InputKFt.setHint("Cm");
                InputKIn.setHint("mm");
                InputKnum.setHint("");
                InputKden.setHint("");
                InputKnum.setEnabled(false);
                InputKden.setEnabled(false);
                ///
                InputLFt.setHint("Cm");
                InputLIn.setHint("mm");
                InputLnum.setHint("");
                InputLden.setHint("");
                InputLnum.setEnabled(false);
                InputLden.setEnabled(false);
                ///
                InputMFt.setHint("Cm");
                InputMIn.setHint("mm");
                InputMnum.setHint("");
                InputMden.setHint("");
                InputMnum.setEnabled(false);
                InputMden.setEnabled(false);
                //// Pipe Size
                PipeSize1.setText("3"); // Pipe Size
                // Size labels switch to millimetre sizes, matching the mPS values PipeData
                // assigns.
                PipeSize2.setText("6");
                PipeSize3.setText("10");
                PipeSize4.setText("15");
                PipeSize5.setText("20");
                PipeSize6.setText("25");
                PipeSize7.setText("30");
                PipeSize8.setText("40");
                PipeSize9.setText("50");
                PipeSize10.setText("65");
                PipeSize11.setText("75");
                PipeSize12.setText("100");
                //// Pull Back Text
                PullBack3_32.setText("3"); // Pull Back
                // Pull-back labels switch to whole millimetres.
                PullBack1_8.setText("4");
                PullBack3_16.setText("5");
                PullBack1_4.setText("6");
                // PullBack as millimetres
                if (InputPullBack.getText().toString().equals("0.0625") || InputPullBack.getText().toString().equals("2")) {
                    // The reverse of the imperial translation: "0.125" becomes "4" with the 1/8
                    // button lit.
                    InputPullBack.setText("2");
                    PullBackControls();
                    PullBack1_16.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.09375") || InputPullBack.getText().toString().equals("3")) {
                    InputPullBack.setText("3");
                    PullBackControls();
                    PullBack3_32.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.125") || InputPullBack.getText().toString().equals("4")) {
                    InputPullBack.setText("4");
                    PullBackControls();
                    PullBack1_8.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.1875") || InputPullBack.getText().toString().equals("5")) {
                    InputPullBack.setText("5");
                    PullBackControls();
                    PullBack3_16.setBackgroundColor(Color.rgb(121, 159, 196));
                } else if (InputPullBack.getText().toString().equals("0.25") || InputPullBack.getText().toString().equals("6")) {
                    InputPullBack.setText("6");
                    PullBackControls();
                    PullBack1_4.setBackgroundColor(Color.rgb(121, 159, 196));
                } else {
                    ////
                    InputPullBack.setText("");
                    // Custom values are cleared here too, since they cannot be mapped to a metric
                    // preset.
                    PullBackControls();
                }

                break;
        }
    }


    /**
     * Resets the input labels, reopens the A panel, then loads the diagram for the selected option
     * and flange combination and reveals the inputs it needs. It is called after every option or
     * flange change.
     */
    private void MainImageControls() {



        // All option labels G–L are hidden first, so only the ones the new diagram needs are shown
        // again below.
        InputOptionsControls();
        // Closes the L and M panels before the layout changes.
        InputControls();






        // The A label and panel are opened every time, giving the user a starting input after each
        // diagram change.
        InputA.setBackgroundColor(Color.rgb(121,159,196));
        LayoutInputA.setVisibility(View.VISIBLE);

        // The asset name encodes the option and the flange state: pp no flange, fp first flange,
        // pf second flange, ff both.
        if (Offset1.isSelected()){


            // No flange: only the image changes and no extra inputs are shown.
            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pp.png");

            }

            // The four flange cases need FittingType3 to be 0; with it set to 1, none matches and
            // the previous image stays.
            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_fp.png");

                // First flange only: G and H become available.
                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            // Second flange only: J and K become available.
            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            // Both flanges: G, H, J, K and L are all shown.
            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }




        // Option 2 uses the same four flange cases and input sets as option 1, with its own image
        // family.
        if (Offset2.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ur_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ur_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ur_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ur_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }



        // Option 3 follows the same pattern with its own image family.
        if (Offset3.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ur_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ur_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ur_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ur_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }


        // Option 4 follows the same pattern with its own image family.
        if (Offset4.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dl_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dl_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dl_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dl_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }



        // Option 5 follows the same pattern with its own image family.
        if (Offset5.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dr_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dr_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dr_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_dr_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }

        // Option 6 follows the same pattern with its own image family.
        if (Offset6.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ul_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ul_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ul_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_vert_ul_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }

        // Option 7 follows the same pattern; in the both-flanges case L is revealed first, which
        // has no visible effect on the result.
        if (Offset7.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ul_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ul_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ul_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_90_ul_ff.png");
                InputL.setVisibility(View.VISIBLE);

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }





        }



        // Option 8 swaps the single-flange input sets compared with the other options.
        if (Offset8.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_fp.png");

                // For option 8 the first-flange-only diagram shows J and K rather than G and H.
                InputK.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_pf.png");

                // For option 8 the second-flange-only diagram shows G and H rather than J and K.
                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }











    }



    /**
     * Maps the size index to nominal sizes and the class to the 45° fitting takeout in inches; for
     * example size 5 at class 6000 gives iPS 0.75, mPS 20 and Takeout45 0.563. An index of 0
     * assigns nothing, so the earlier values remain.
     */
    private void PipeData() {

        // Each index from 1 to 12 sets both the inch and the millimetre nominal size, used in the
        // popups' pipe-size line.
        if (PipeSize == 1) { iPS = 0.125; mPS = 3; }
        if (PipeSize == 2) { iPS = 0.25; mPS = 6; }
        if (PipeSize == 3) { iPS = 0.375; mPS = 10; }
        if (PipeSize == 4) { iPS = 0.5; mPS = 15; }
        if (PipeSize == 5) { iPS = 0.75; mPS = 20; }
        if (PipeSize == 6) { iPS = 1; mPS = 25; }
        if (PipeSize == 7) { iPS = 1.25; mPS = 30; }
        if (PipeSize == 8) { iPS = 1.5; mPS = 40; }
        if (PipeSize == 9) { iPS = 2; mPS = 50; }
        if (PipeSize == 10) { iPS = 2.5; mPS = 65; }
        if (PipeSize == 11) { iPS = 3; mPS = 75; }
        if (PipeSize == 12) { iPS = 4; mPS = 100; }

        // Class 3000 takeouts; sizes 1–3 share 0.313 and values grow with size up to 1.625 for
        // size 12.
        if (PipeClass == 3000) {

            if (PipeSize == 1) { Takeout45 = 0.313; }
            if (PipeSize == 2) { Takeout45 = 0.313; }
            if (PipeSize == 3) { Takeout45 = 0.313; }
            if (PipeSize == 4) { Takeout45 = 0.438; }
            if (PipeSize == 5) { Takeout45 = 0.5; }
            if (PipeSize == 6) { Takeout45 = 0.563; }
            if (PipeSize == 7) { Takeout45 = 0.688; }
            if (PipeSize == 8) { Takeout45 = 0.813; }
            if (PipeSize == 9) { Takeout45 = 1; }
            if (PipeSize == 10) { Takeout45 = 1.125; }
            if (PipeSize == 11) { Takeout45 = 1.25; }
            if (PipeSize == 12) { Takeout45 = 1.625; }

        }

        // Class 6000 takeouts for sizes 1 to 12.
        if (PipeClass == 6000) {

            if (PipeSize == 1) { Takeout45 = 0.313; }
            if (PipeSize == 2) { Takeout45 = 0.313; }
            if (PipeSize == 3) { Takeout45 = 0.438; }
            if (PipeSize == 4) { Takeout45 = 0.5; }
            if (PipeSize == 5) { Takeout45 = 0.563; }
            if (PipeSize == 6) { Takeout45 = 0.688; }
            if (PipeSize == 7) { Takeout45 = 0.813; }
            if (PipeSize == 8) { Takeout45 = 1; }
            if (PipeSize == 9) { Takeout45 = 1.125; }
            if (PipeSize == 10) { Takeout45 = 1.25; }
            if (PipeSize == 11) { Takeout45 = 1.375; }
            if (PipeSize == 12) { Takeout45 = 1.625; }

        }

        // Class 9000 lists sizes 1 to 11 only; the class 9000 listener refuses size 12, so that
        // pair never needs a value.
        if (PipeClass == 9000) {

            if (PipeSize == 1) { Takeout45 = 0.313; }
            if (PipeSize == 2) { Takeout45 = 0.375; }
            if (PipeSize == 3) { Takeout45 = 0.563; }
            if (PipeSize == 4) { Takeout45 = 0.625; }
            if (PipeSize == 5) { Takeout45 = 0.75; }
            if (PipeSize == 6) { Takeout45 = 0.813; }
            if (PipeSize == 7) { Takeout45 = 0.875; }
            if (PipeSize == 8) { Takeout45 = 1; }
            if (PipeSize == 9) { Takeout45 = 1.125; }
            if (PipeSize == 10) { Takeout45 = 1.5; }
            if (PipeSize == 11) { Takeout45 = 1.875; }


        }








    }

    // CALCULATING FlangeTakout FROM FLANGE CLASS AND PIPE SIZE

    private void FlangeData() {

        // 150
        if (FlangeClass == 150.0) {
            // Each class block covers sizes 4 to 12, in inches; for sizes 1–3 or PipeSize 0
            // FlangeTakout keeps its old value, which ClearData resets to 0. For example class 150
            // with size 4 gives 0.24.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.24;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.18;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.18999999999999995;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.25;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.26;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 0.31000000000000005;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 0.3700000000000001;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 0.3799999999999999;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 0.3700000000000001;
            }
        }

        // 300
        if (FlangeClass == 300.0) {
            // Class 300 values; for example size 9 gives about 0.62.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.5;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.56;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.56;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.5;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.57;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 0.6200000000000001;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 0.75;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 0.8799999999999999;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 0.94;
            }
        }

        // 400
        if (FlangeClass == 400.0) {
            // Class 400 values; size 9 gives exactly 1.0.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.75;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.25;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 1.31;
            }
        }

        // 600
        if (FlangeClass == 600.0) {
            // Class 600 values; it differs from class 400 at sizes 7 and 12.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.25;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 1.4300000000000002;
            }
        }

        // 900
        if (FlangeClass == 900.0) {
            // Class 900 values; it matches class 600 up to size 10 and differs at sizes 11 and 12.
            if (PipeSize == 4.0) {
                FlangeTakout = 0.7499999999999999;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 0.81;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 0.88;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.0;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 1.56;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 2.06;
            }
        }

        // 1500
        if (FlangeClass == 1500.0) {
            // Class 1500 values, from 1.12 at size 4 to 2.87 at size 12.
            if (PipeSize == 4.0) {
                FlangeTakout = 1.12;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 1.19;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 1.37;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 1.31;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 1.38;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 1.81;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 2.0;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 2.32;
            }
            if (PipeSize == 12.0){
                FlangeTakout = 2.87;
            }
        }

        // 2500
        if (FlangeClass == 2500.0) {
            // Class 2500 values, from about 1.43 at size 4 to 3.56 at size 12.
            if (PipeSize == 4.0) {
                FlangeTakout = 1.4300000000000002;
            }
            if (PipeSize == 5.0) {
                FlangeTakout = 1.5;
            }
            if (PipeSize == 6.0) {
                FlangeTakout = 1.63;
            }
            if (PipeSize == 7.0) {
                FlangeTakout = 1.75;
            }
            if (PipeSize == 8.0) {
                FlangeTakout = 2.01;
            }
            if (PipeSize == 9.0) {
                FlangeTakout = 2.31;
            }
            if (PipeSize == 10.0) {
                FlangeTakout = 2.62;
            }
            if (PipeSize == 11.0) {
                FlangeTakout = 3.06;
            }
            if (PipeSize == 12.0) {
                FlangeTakout = 3.56;
            }
        }
    }


    /**
     * Parses every dimension field into its parts, then combines them into DimA–DimM in the active
     * unit; the pull-back is read as typed.
     */
    private void InputData() {

        // SoftClear zeroes all parts, totals and Temp values first, so any early return leaves
        // zeros rather than values from an earlier run.
        SoftClear();

        // GETTING INPUT DATA FROM INPUT FIELDS
        if(InputAFt.getText().toString().equals("")) {
            // An empty field counts as 0; text that is not a number makes Double.parseDouble throw
            // NumberFormatException, which nothing here catches.
            DimAft = 0.0;
        } else {
            DimAft = Double.parseDouble(InputAFt.getText().toString());
        }

        // Inches are read the same way as feet.
        if(InputAIn.getText().toString().equals("")) {
            DimAin = 0.0;
        } else {
            DimAin = Double.parseDouble(InputAIn.getText().toString());
        }

        // An empty numerator is 0, so with the default denominator of 1 the fraction adds nothing.
        if(InputAnum.getText().toString().equals("")) {
            DimAnum = 0.0;
        } else {
            DimAnum = Double.parseDouble(InputAnum.getText().toString());
        }

        if(InputAden.getText().toString().equals("")) {
            // An empty denominator becomes 1 rather than 0, so DimAnum/DimAden never divides by
            // zero.
            DimAden = 1.0;
        } else if(Double.parseDouble(InputAden.getText().toString()) <= 0.0) {
            // A denominator of 0 or less stops the whole read; because the combining step at the
            // end is skipped, DimA–DimM all stay 0 from SoftClear.
            Toast.makeText(this,"Denominator cannot be 0 for A",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimAden = Double.parseDouble(InputAden.getText().toString());
        }

        if(InputBFt.getText().toString().equals("")) {
            // B, C and G–M repeat the same four-part pattern as A, each with its own denominator
            // check.
            DimBft = 0.0;
        } else {
            DimBft = Double.parseDouble(InputBFt.getText().toString());
        }

        if(InputBIn.getText().toString().equals("")) {
            DimBin = 0.0;
        } else {
            DimBin = Double.parseDouble(InputBIn.getText().toString());
        }

        if(InputBnum.getText().toString().equals("")) {
            DimBnum = 0.0;
        } else {
            DimBnum = Double.parseDouble(InputBnum.getText().toString());
        }

        if(InputBden.getText().toString().equals("")) {
            // B's denominator follows the same rule: empty becomes 1, zero or less stops the read.
            DimBden = 1.0;
        } else if (Double.parseDouble(InputBden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for B",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimBden = Double.parseDouble(InputBden.getText().toString());
        }

        if(InputCFt.getText().toString().equals("")) {
            DimCft = 0.0;
        } else {
            DimCft = Double.parseDouble(InputCFt.getText().toString());
        }

        if(InputCIn.getText().toString().equals("")) {
            DimCin = 0.0;
        } else {
            DimCin = Double.parseDouble(InputCIn.getText().toString());
        }

        if(InputCnum.getText().toString().equals("")) {
            DimCnum = 0.0;
        } else {
            DimCnum = Double.parseDouble(InputCnum.getText().toString());
        }

        if(InputCden.getText().toString().equals("")) {
            DimCden = 1.0;
        } else if (Double.parseDouble(InputCden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for C",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimCden = Double.parseDouble(InputCden.getText().toString());
        }

        if(InputGFt.getText().toString().equals("")) {
            DimGft = 0.0;
        } else {
            DimGft = Double.parseDouble(InputGFt.getText().toString());
        }

        if(InputGIn.getText().toString().equals("")) {
            DimGin = 0.0;
        } else {
            DimGin = Double.parseDouble(InputGIn.getText().toString());
        }

        if(InputGnum.getText().toString().equals("")) {
            DimGnum = 0.0;
        } else {
            DimGnum = Double.parseDouble(InputGnum.getText().toString());
        }

        if(InputGden.getText().toString().equals("")) {
            DimGden = 1.0;
        } else if (Double.parseDouble(InputGden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for G",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimGden = Double.parseDouble(InputGden.getText().toString());
        }

        if(InputHFt.getText().toString().equals("")) {
            DimHft = 0.0;
        } else {
            DimHft = Double.parseDouble(InputHFt.getText().toString());
        }

        if(InputHIn.getText().toString().equals("")) {
            DimHin = 0.0;
        } else {
            DimHin = Double.parseDouble(InputHIn.getText().toString());
        }

        if(InputHnum.getText().toString().equals("")) {
            DimHnum = 0.0;
        } else {
            DimHnum = Double.parseDouble(InputHnum.getText().toString());
        }

        if(InputHden.getText().toString().equals("")) {
            DimHden = 1.0;
        } else if (Double.parseDouble(InputHden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for H",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimHden = Double.parseDouble(InputHden.getText().toString());
        }

        if(InputJFt.getText().toString().equals("")) {
            DimJft = 0.0;
        } else {
            DimJft = Double.parseDouble(InputJFt.getText().toString());
        }

        if(InputJIn.getText().toString().equals("")) {
            DimJin = 0.0;
        } else {
            DimJin = Double.parseDouble(InputJIn.getText().toString());
        }

        if(InputJnum.getText().toString().equals("")) {
            DimJnum = 0.0;
        } else {
            DimJnum = Double.parseDouble(InputJnum.getText().toString());
        }

        if(InputJden.getText().toString().equals("")) {
            DimJden = 1.0;
        } else if (Double.parseDouble(InputJden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for J",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimJden = Double.parseDouble(InputJden.getText().toString());
        }

        if(InputKFt.getText().toString().equals("")) {
            DimKft = 0.0;
        } else {
            DimKft = Double.parseDouble(InputKFt.getText().toString());
        }

        if(InputKIn.getText().toString().equals("")) {
            DimKin = 0.0;
        } else {
            DimKin = Double.parseDouble(InputKIn.getText().toString());
        }

        if(InputKnum.getText().toString().equals("")) {
            DimKnum = 0.0;
        } else {
            DimKnum = Double.parseDouble(InputKnum.getText().toString());
        }

        if(InputKden.getText().toString().equals("")) {
            DimKden = 1.0;
        } else if (Double.parseDouble(InputKden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for K",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimKden = Double.parseDouble(InputKden.getText().toString());
        }

        if(InputLFt.getText().toString().equals("")) {
            DimLft = 0.0;
        } else {
            DimLft = Double.parseDouble(InputLFt.getText().toString());
        }

        if(InputLIn.getText().toString().equals("")) {
            DimLin = 0.0;
        } else {
            DimLin = Double.parseDouble(InputLIn.getText().toString());
        }

        if(InputLnum.getText().toString().equals("")) {
            DimLnum = 0.0;
        } else {
            DimLnum = Double.parseDouble(InputLnum.getText().toString());
        }

        if(InputLden.getText().toString().equals("")) {
            DimLden = 1.0;
        } else if (Double.parseDouble(InputLden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for L",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimLden = Double.parseDouble(InputLden.getText().toString());
        }

        if(InputMFt.getText().toString().equals("")) {
            DimMft = 0.0;
        } else {
            DimMft = Double.parseDouble(InputMFt.getText().toString());
        }

        if(InputMIn.getText().toString().equals("")) {
            DimMin = 0.0;
        } else {
            DimMin = Double.parseDouble(InputMIn.getText().toString());
        }

        if(InputMnum.getText().toString().equals("")) {
            DimMnum = 0.0;
        } else {
            DimMnum = Double.parseDouble(InputMnum.getText().toString());
        }

        if(InputMden.getText().toString().equals("")) {
            DimMden = 1.0;
        } else if (Double.parseDouble(InputMden.getText().toString()) <= 0.0) {
            Toast.makeText(this,"Denominator cannot be 0 for M",Toast.LENGTH_SHORT).show();
            return;
        } else {
            DimMden = Double.parseDouble(InputMden.getText().toString());
        }

        if(InputPullBack.getText().toString().equals("")) {
            // An empty pull-back counts as no gap; the number is used as typed, inches or
            // millimetres by mode.
            PullBack = 0.0;
        } else {
            PullBack = Double.parseDouble(InputPullBack.getText().toString());
        }

        // Imperial totals are inches: feet × 12 + inches + num/den. For example 2 ft, 3 in and 1/2
        // gives 24 + 3 + 0.5 = 27.5.
        if (SwapMI == 1.0) {
            DimA = (DimAft * 12.0) + DimAin + DimAnum/DimAden;
            DimB = (DimBft * 12.0) + DimBin + DimBnum/DimBden;
            DimC = (DimCft * 12.0) + DimCin + DimCnum/DimCden;
            DimG = (DimGft * 12.0) + DimGin + DimGnum/DimGden;
            DimH = (DimHft * 12.0) + DimHin + DimHnum/DimHden;
            DimJ = (DimJft * 12.0) + DimJin + DimJnum/DimJden;
            DimK = (DimKft * 12.0) + DimKin + DimKnum/DimKden;
            DimL = (DimLft * 12.0) + DimLin + DimLnum/DimLden;
            DimM = (DimMft * 12.0) + DimMin + DimMnum/DimMden;
        }
        else{
            // Metric totals are millimetres: cm × 10 + mm, ignoring the fraction fields. For
            // example 12 cm and 5 mm gives 125.
            DimA = (DimAft * 10.0) + DimAin;
            DimB = (DimBft * 10.0) + DimBin;
            DimC = (DimCft * 10.0) + DimCin;
            DimG = (DimGft * 10.0) + DimGin;
            DimH = (DimHft * 10.0) + DimHin;
            DimJ = (DimJft * 10.0) + DimJin;
            DimK = (DimKft * 10.0) + DimKin;
            DimL = (DimLft * 10.0) + DimLin;
            DimM = (DimMft * 10.0) + DimMin;
        }
    }


    /**
     * Reads the two square-check dimensions with the same feet/inches/fraction rules as InputData,
     * resetting its own fields first instead of calling SoftClear.
     */
    private void InputSquareData() {

        // Zeroing first means a denominator error leaves DimASq and DimBSq at 0.
        DimASq = 0;
        DimBSq = 0;

        DimASqft = 0;
        DimASqin = 0;
        DimASqnum = 0;
        DimASqden = 0;

        DimBSqft = 0;
        DimBSqin = 0;
        DimBSqnum = 0;
        DimBSqden = 0;


        if (InputsquareAft.getText().toString().equals("")) {
            DimASqft = 0;
        } else {
            DimASqft = Double.parseDouble(InputsquareAft.getText().toString());
        }
        if (InputsquareAin.getText().toString().equals("")) {
            DimASqin = 0;
        } else {
            DimASqin = Double.parseDouble(InputsquareAin.getText().toString());
        }
        if (InputsquareAnum.getText().toString().equals("")) {
            DimASqnum = 0;
        } else {
            DimASqnum = Double.parseDouble(InputsquareAnum.getText().toString());
        }
        if (InputsquareAden.getText().toString().equals("")) {
            // An empty denominator becomes 1, the same default InputData uses.
            DimASqden = 1;
        } else {
            if (Double.parseDouble(InputsquareAden.getText().toString()) <= 0) {
                Toast.makeText(this, "Denominator cannot be 0 for A", Toast.LENGTH_SHORT).show();
                // A non-positive denominator stops before either total is computed.
                return;
            } else {
                DimASqden = Double.parseDouble(InputsquareAden.getText().toString());
            }
        }

        if (InputsquareBft.getText().toString().equals("")) {
            DimBSqft = 0;
        } else {
            DimBSqft = Double.parseDouble(InputsquareBft.getText().toString());
        }
        if (InputsquareBin.getText().toString().equals("")) {
            DimBSqin = 0;
        } else {
            DimBSqin = Double.parseDouble(InputsquareBin.getText().toString());
        }
        if (InputsquareBnum.getText().toString().equals("")) {
            DimBSqnum = 0;
        } else {
            DimBSqnum = Double.parseDouble(InputsquareBnum.getText().toString());
        }
        if (InputsquareBden.getText().toString().equals("")) {
            DimBSqden = 1;
        } else {
            if (Double.parseDouble(InputsquareBden.getText().toString()) <= 0) {
                Toast.makeText(this, "Denominator cannot be 0 for B", Toast.LENGTH_SHORT).show();
                return;
            } else {
                DimBSqden = Double.parseDouble(InputsquareBden.getText().toString());
            }
        }

        // Imperial totals in inches: ft × 12 + in + num/den.
        if (SwapMI == 1) {
            DimASq = DimASqft * 12 + DimASqin + (DimASqnum / DimASqden);
            DimBSq = DimBSqft * 12 + DimBSqin + (DimBSqnum / DimBSqden);
        } else {
            // Metric totals in millimetres from the cm and mm fields.
            DimASq = DimASqft * 10 + DimASqin;
            DimBSq = DimBSqft * 10 + DimBSqin;
        }

    }

    /**
     * Full reset: output fields back to "0.0", dimension inputs emptied, derived values zeroed and
     * the size selection cleared with every size button re-enabled.
     */
    private void ClearData() {

        // The eight dimension results and the cut-length and fitting fields all show "0.0".
        Output_1.setText("0.0");
        Output_2.setText("0.0");
        Output_3.setText("0.0");
        Output_4.setText("0.0");
        Output_5.setText("0.0");
        Output_6.setText("0.0");
        Output_7.setText("0.0");
        Output_8.setText("0.0");

        OutputCutpipe1.setText("0.0");
        OutputCutpipe2.setText("0.0");
        OutputCutpipe3.setText("0.0");
        OutputFitting1.setText("0.0");
        OutputFitting2.setText("0.0");
        OutputFitting3.setText("0.0");


        // Clears the text of the A–L dimension fields; the next InputData call then reads them as
        // 0.
        InputAFt.setText("");
        InputAIn.setText("");
        InputAnum.setText("");
        InputAden.setText("");
        InputBFt.setText("");
        InputBIn.setText("");
        InputBnum.setText("");
        InputBden.setText("");
        InputCFt.setText("");
        InputCIn.setText("");
        InputCnum.setText("");
        InputCden.setText("");
        InputGFt.setText("");
        InputGIn.setText("");
        InputGnum.setText("");
        InputGden.setText("");
        InputHFt.setText("");
        InputHIn.setText("");
        InputHnum.setText("");
        InputHden.setText("");
        InputJFt.setText("");
        InputJIn.setText("");
        InputJnum.setText("");
        InputJden.setText("");
        InputKFt.setText("");
        InputKIn.setText("");
        InputKnum.setText("");
        InputKden.setText("");
        InputLFt.setText("");
        InputLIn.setText("");
        InputLnum.setText("");
        InputLden.setText("");

        // Takeouts and cut lengths are zeroed here, which SoftClear does not do; otherwise a later
        // calculation could reuse an earlier cut length.
        iPS = 0;
        mPS = 0;
        Takeout45 = 0;
        FlangeTakout = 0;
        Cutlength1 = 0;
        Cutlength2 = 0;
        Cutlength3 = 0;
        FinalCutlength1 = 0;
        FinalCutlength2 = 0;
        FinalCutlength3 = 0;

        // With PipeSize 0 the cut-length step yields zeros until a size is picked again.
        PipeSize = 0;
        // Size buttons 4–11, 1–3 and 12 are all reset and enabled.
        PipeSizeColors();
        PipeSizeColors123();
        PipeSizeColors12();

        // Confirms the reset to the user.
        Toast.makeText(this, "Data has been clear", Toast.LENGTH_SHORT).show();
    }

    /**
     * Zeroes dimension totals, parts and Temp results before each InputData read; it leaves
     * takeouts, cut lengths, PipeSize and unit state alone.
     */
    private void SoftClear() {
        DimA = 0;
        DimB = 0;
        DimC = 0;
        DimG = 0;
        DimH = 0;
        DimJ = 0;
        DimK = 0;
        DimL = 0;
        DimM = 0;
        DimAft = 0;
        DimAin = 0;
        DimAnum = 0;
        // Denominators are zeroed here, but InputData assigns each one (1 by default) before any
        // division uses it.
        DimAden = 0;
        DimBft = 0;
        DimBin = 0;
        DimBnum = 0;
        DimBden = 0;
        DimCft = 0;
        DimCin = 0;
        DimCnum = 0;
        DimCden = 0;
        DimGft = 0;
        DimGin = 0;
        DimGnum = 0;
        DimGden = 0;
        DimHft = 0;
        DimHin = 0;
        DimHnum = 0;
        DimHden = 0;
        DimJft = 0;
        DimJin = 0;
        DimJnum = 0;
        DimJden = 0;
        DimKft = 0;
        DimKin = 0;
        DimKnum = 0;
        DimKden = 0;
        DimLft = 0;
        DimLin = 0;
        DimLnum = 0;
        DimLden = 0;
        DimMft = 0;
        DimMin = 0;
        DimMnum = 0;
        DimMden = 0;
        DimASq = 0;
        DimBSq = 0;
        DimASqft = 0;
        DimASqin = 0;
        DimASqnum = 0;
        DimASqden = 0;
        DimBSqft = 0;
        DimBSqin = 0;
        DimBSqnum = 0;
        DimBSqden = 0;
        // The pull-back is zeroed as well, so an empty pull-back field reads as no gap.
        PullBack = 0;
        TempA = 0;
        TempB = 0;
        TempC = 0;
        TempG = 0;
        TempH = 0;
        TempJ = 0;
        TempK = 0;
        TempL = 0;
        TempM = 0;
        FinalTempA = 0;
        FinalTempB = 0;
        FinalTempC = 0;
        FinalTempG = 0;
        FinalTempH = 0;
        FinalTempJ = 0;
        FinalTempK = 0;
        FinalTempL = 0;
    }

    /**
     * With both flanges checked and L entered, derives the legs and travel from whichever single
     * one of A, B or C is given, then hands the G–K split to UsedWithCalcOffset1_1. Any other case
     * leaves the Temp values untouched.
     */
    private void CalculateOffset1() {
        if (CheckBoxFit1.isChecked() == true && CheckBoxFit2.isChecked() == true) { //Fit 1 and 2
            // Without L nothing is computed here.
            if (DimL > 0) {
                // For a 45° offset both legs are equal, so run A serves as rise too and the travel
                // is leg × √2; A = 10 gives C ≈ 14.142.
                if (DimA > 0 && DimB == 0 && DimC == 0) {
                    TempA = DimA;
                    TempB = DimA;
                    // C is derived before the helper runs, and the helper only reads TempA.
                    TempC = Math.sqrt(TempA * TempA + TempB * TempB);

                    UsedWithCalcOffset1_1();
                } else if (DimA == 0 && DimB > 0 && DimC == 0) {
                    // Rise B sets both legs the same way A does.
                    TempA = DimB;
                    TempB = DimB;
                    TempC = Math.sqrt(TempA * TempA + TempB * TempB);

                    UsedWithCalcOffset1_1();

                } else if (DimA == 0 && DimB == 0 && DimC > 0) {
                    // 45 degree offset: each leg is the travel times cos(45)
                    TempA = DimC * .7071;
                    TempB = DimC * .7071;
                    TempC = DimC;

                    UsedWithCalcOffset1_1();
                }
            }

        } else if (CheckBoxFit1.isChecked() == true && CheckBoxFit2.isChecked() == false) { //Only Fit 1

        } else if (CheckBoxFit1.isChecked() == false && CheckBoxFit2.isChecked() == true) { //Only Fit 2

        } else { //Both Fit empty do nothing

        }
    }

    /**
     * Splits the overall length L around one leg TempA using whichever single G, H, J or K is
     * given; for example L = 40 and TempA = 10 with G = 5 gives H = 15, K = 25 and J = 35.
     */
    private void UsedWithCalcOffset1_1() {
        // The tests demand exactly one positive value among G, H, J and K; two or more match no
        // case and leave the Temp values as they were.
        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
            TempG = DimG;
            TempH = DimG + TempA;
            TempK = DimL - TempA - DimG;
            TempJ = TempK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK == 0) {
            // From H: G = H − A and K = L − H; with L = 40, A = 10 and H = 15 this gives G = 5, K
            // = 25 and J = 35.
            TempG = DimH - TempA;
            TempH = DimH;
            TempK = DimL - DimH;
            TempJ = TempK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
            // From J: G = L − J, H = L − (J − A) and K = J − A; with L = 40, A = 10 and J = 30
            // this gives G = 10, H = 20, K = 20.
            TempG = DimL - DimJ;
            TempH = DimL - (DimJ - TempA);
            TempK = DimJ - TempA;
            TempJ = DimJ;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
            // From K: G and H both equal L − (K + A), and J = K + A; with L = 40, A = 10 and K =
            // 20 this gives G = H = 10 and J = 30.
            TempG = DimL - (DimK + TempA);
            TempH = DimL - (DimK + TempA);
            TempK = DimK;
            TempJ = DimK + TempA;
            TempM = 0;
        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
            // Nothing but L: the straight runs are split evenly, so L = 40 and A = 10 give G = K =
            // 15 and H = J = 25.
            TempG = (DimL - TempA) / 2;
            TempH = ((DimL - TempA) / 2) + TempA;
            TempK = (DimL - TempA) / 2;
            TempJ = ((DimL - TempA) / 2) + TempA;
            TempM = 0;
        }
    }

    /**
     * Runs the geometry for the selected option, validates the A/B/C choice, fills the G–L values
     * for the checked flanges, computes cut lengths from the takeouts and then shows a popup and
     * the result fields.
     */
    private void CalculateResults() {

        // Options 1, 2, 6 and 8 run CalculateOffset1 first; the steps below recompute TempA to
        // TempC from the same DimA–DimC in every case.
        if (Offset1.isSelected()) {
            CalculateOffset1();

        } else if (Offset2.isSelected()) {
            CalculateOffset1();

        } else if (Offset3.isSelected()) {
            // no recalculation for this offset

        } else if (Offset4.isSelected()) {
            // no recalculation for this offset

        } else if (Offset5.isSelected()) {
            // no recalculation for this offset

        } else if (Offset6.isSelected()) {
            CalculateOffset1();

        } else if (Offset7.isSelected()) {
            // no recalculation for this offset

        } else if (Offset8.isSelected()) {
            CalculateOffset1();

        }

        // Calculate values //
        if (DimA > 0 && DimB > 0 && DimC > 0) {
            // Exactly one of A, B and C may be positive; each of these combinations stops with a
            // toast before anything else is computed.
            Toast.makeText(this, "Use only A, B or C", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA > 0 && DimB > 0 && DimC == 0) {
            Toast.makeText(this, "Remove either input A or B", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA > 0 && DimB == 0 && DimC > 0) {
            Toast.makeText(this, "Remove either input A or C", Toast.LENGTH_SHORT).show();
            return;
        } else if (DimA == 0 && DimB > 0 && DimC > 0) {
            Toast.makeText(this, "Remove either input B or C", Toast.LENGTH_SHORT).show();
            return;
        }

        // Calculate Dimension A , B and C //
        if (DimA > 0 && DimB == 0 && DimC == 0) {
            // Same 45° rule as CalculateOffset1: equal legs, travel = leg × √2.
            TempA = DimA; // Input A //
            TempB = DimA;
            // A = 10 gives C = √(100 + 100) ≈ 14.142.
            TempC = Math.sqrt((DimA * DimA) + (DimA * DimA));
        } else if (DimA == 0 && DimB > 0 && DimC == 0) {
            TempA = DimB;
            TempB = DimB; // Input B //
            TempC = Math.sqrt((DimB * DimB) + (DimB * DimB));
        } else if (DimA == 0 && DimB == 0 && DimC > 0) {
            // From travel C the legs are C × 0.7071, so C = 14.142 gives legs of about 10.0.
            TempA = DimC * 0.7071;
            TempB = DimC * 0.7071;
            TempC = DimC; // Input C //
        } else {
            // Error, Enter dimension //
            Toast.makeText(this, "A,B or C is required", Toast.LENGTH_SHORT).show();
            // Zero or negative A, B and C all land here.
            return;
        }

        // Both legs and the travel are positive on every path that reaches here, so this test
        // always passes after the checks above.
        if (TempA > 0 && TempB > 0 && TempC > 0) {

            // Step 4. Calculate dimensions G, H, J, K and L //
            if (CheckBoxFit1.isChecked() && CheckBoxFit2.isChecked()) {

                // CASE 1 - Both flip and backfit are performed
                if (ImageType == 1) {
                    // Measured backfit: either L with at most one of G, H, J, K, or two of them without L

                    if (!(DimL > 0)) {
                        // Without L, two of G, H, J, K are needed

                        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
                            // G and K are known
                            TempG = DimG;
                            // Without L, a G/K pair gives H = G + A, J = K + A and L = G + K + A;
                            // G = 5, K = 20 and A = 10 give H = 15, J = 30 and L = 35.
                            TempH = DimG + TempA;
                            TempJ = DimK + TempA;
                            TempK = DimK;
                            TempL = TempG + TempK + TempA;
                        } else if (DimG > 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
                            // G and J are known
                            TempG = DimG;
                            // A G/J pair gives K = J − A and L = G + J; G = 5, J = 30 and A = 10
                            // give K = 20 and L = 35.
                            TempH = DimG + TempA;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;
                            TempL = TempG + TempJ;

                        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK > 0) {
                            // H and K are known
                            TempG = DimH - TempA;
                            // An H/K pair gives G = H − A and L = H + K; H = 15, K = 20 and A = 10
                            // give G = 5 and L = 35.
                            TempH = DimH;
                            TempJ = DimK + TempA;
                            TempK = DimK;
                            TempL = TempH + TempK;

                        } else if (DimG == 0 && DimH > 0 && DimJ > 0 && DimK == 0) {
                            // H and J are known
                            TempG = DimH - TempA;
                            // An H/J pair gives K = J − A and L = H + K; H = 15, J = 30 and A = 10
                            // give K = 20 and L = 35.
                            TempH = DimH;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;
                            TempL = TempH + TempK;

                        } else {
                            // Error - Enter Dimension L ONLY or Enter Either G and K or G and J or H and K or H and J
                            Toast.makeText(this, "Enter Dimension L or\nEnter G and K\nEnter G and J\nEnter H and K\nEnter H and J", Toast.LENGTH_LONG).show();
                            // Any other mix without L, including a single value or G with H, stops
                            // here with the list of accepted pairs.
                            return;

                        }


                    } else {

                        // With L entered, L is taken as given and one of G, H, J, K refines the
                        // split.
                        TempL = DimL;

                        if (DimG > 0 && DimH == 0 && DimJ == 0 && DimK == 0) {
                            // CASE A: G is known
                            TempG = DimG;
                            // Case A: H = G + A, J = L − G, K = L − H; L = 40, A = 10, G = 5 give
                            // H = 15, J = 35, K = 25.
                            TempH = DimG + TempA;
                            TempJ = DimL - TempG;
                            TempK = DimL - TempH;

                        } else if (DimG == 0 && DimH > 0 && DimJ == 0 && DimK == 0) {
                            // CASE B : G is based off of H known
                            TempG = DimH - TempA;
                            // Case B: G = H − A, then J and K follow from L as in case A.
                            TempH = DimH;
                            TempJ = DimL - TempG;
                            TempK = DimL - TempH;

                        } else if (DimG == 0 && DimH == 0 && DimJ > 0 && DimK == 0) {
                            // CASE C: J is known
                            TempG = DimL - DimJ;
                            // Case C: G = L − J, H = G + A, K = J − A; L = 40, A = 10, J = 30 give
                            // G = 10, H = 20, K = 20.
                            TempH = TempG + TempA;
                            TempJ = DimJ;
                            TempK = DimJ - TempA;

                        } else if (DimG == 0 && DimH == 0 && DimJ == 0 && DimK > 0) {
                            // CASE D: K is known
                            TempG = DimL - TempA - DimK;
                            // Case D: G = L − A − K, H = L − K, J = A + K; L = 40, A = 10, K = 20
                            // give G = 10, H = 20, J = 30.
                            TempH = DimL - DimK;
                            TempJ = TempA + DimK;
                            TempK = DimK;

                        } else {
                            // Only L is usable: solve for G and use L //
                            TempG = (DimL - TempA) / 2;
                            // Reached with no G–K value or with more than one of them; the entered
                            // G–K values are then ignored and L is split evenly, so L = 40 and A =
                            // 10 give G = K = 15 and H = J = 25.
                            TempH = TempA + TempG;
                            TempJ = TempH;
                            TempK = TempG;

                        }


                    }

                } else {
                    // Calculated Backfit

                    // First, calculate dimension G and H
                    if (DimG > 0 && DimH > 0) {
                        // The calculated-backfit branch needs exactly one of G and H and then
                        // exactly one of J and K, each pair checked on its own.
                        Toast.makeText(this, "Remove value G or H", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (DimG > 0 && DimH == 0) {
                        //	Input Dimension G
                        TempG = DimG;
                        // H = G + A: the run beside the first fitting plus one leg.
                        TempH = DimG + TempA;
                    } else if (DimG == 0 && DimH > 0) {
                        //			Input dimension H
                        TempG = DimH - TempA;
                        TempH = DimH;
                    } else {
                        // Error, Enter dimensions G or H
                        Toast.makeText(this, "Enter value G or H", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Second, calculate dimension J and K
                    if (DimJ > 0 && DimK > 0) {
                        Toast.makeText(this, "Remove value J or K", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (DimJ > 0 && DimK == 0) {
                        //	Input Dimension J
                        TempJ = DimJ;
                        // Here J and K differ by TempB, the rise leg, which equals TempA for a 45°
                        // offset.
                        TempK = DimJ - TempB;
                    } else if (DimJ == 0 && DimK > 0) {
                        //			Input dimension K
                        TempJ = DimK + TempB;
                        TempK = DimK;
                    } else {
                        // Error, Enter dimensions J or K
                        Toast.makeText(this, "Enter value J or K", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }// END else type 2


            }

            // Second flange only: only J and K are derived; G, H and L stay at the zeros SoftClear
            // set.
            if (!CheckBoxFit1.isChecked() && CheckBoxFit2.isChecked()) {
                // CASE 2 - Backfit only //

                // Calculate J and K ONLY //
                if (DimJ > 0 && DimK > 0) {
                    Toast.makeText(this, "Remove value J or K", Toast.LENGTH_SHORT).show();
                    return;
                } else if (DimJ > 0 && DimK == 0) {
                    //	Input Dimension J
                    TempJ = DimJ;
                    // With J given, K = J − A; with K given, J = K + B. Because A equals B at 45°,
                    // both give the same relation.
                    TempK = DimJ - TempA;
                } else if (DimJ == 0 && DimK > 0) {
                    //			Input dimension K
                    TempJ = DimK + TempB;
                    TempK = DimK;
                } else {
                    // Error, Enter dimensions J or K
                    Toast.makeText(this, "Enter value J or K", Toast.LENGTH_SHORT).show();
                    return;
                }

            }

            // First flange only: only G and H are derived, with H = G + A.
            if (CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()) {
                // TEST 3. Flip only //

                // Calculate G and H ONLY //
                if (DimG > 0 && DimH > 0) {
                    Toast.makeText(this, "Remove value G or H", Toast.LENGTH_SHORT).show();
                    return;
                } else if (DimG > 0 && DimH == 0) {
                    //	Input Dimension G
                    TempG = DimG;
                    // G = 5 and A = 10 give H = 15.
                    TempH = DimG + TempA;
                } else if (DimG == 0 && DimH > 0) {
                    //			Input dimension H
                    TempG = DimH - TempA;
                    TempH = DimH;
                } else {
                    // Error, Enter dimensions G or H
                    Toast.makeText(this, "Enter value G or H", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
        }


        // Step 5. Calculate Cut Length(s) //

        if (SwapMI == 1) {
            // Imperial //
            if (PipeSize > 0) {
                // The travel piece loses two pull-backs and two fitting takeouts; C = 14.142,
                // pull-back 0.125 and Takeout45 0.5 give 14.142 − 0.25 − 1.0 = 12.892 in.
                Cutlength2 = TempC - PullBack - PullBack - Takeout45 - Takeout45;
                if (TempG > 0) {
                    // The first-fitting piece loses two pull-backs, one flange takeout and one
                    // fitting takeout; G = 5, pull-back 0.125, flange 0.18 and takeout 0.5 give
                    // 4.07 in. It is computed only when TempG is positive.
                    Cutlength1 = TempG - PullBack - PullBack - FlangeTakout - Takeout45;
                }
                if (TempK > 0) {
                    // The second-fitting piece uses TempK with the same deductions and is computed
                    // only when TempK is positive.
                    Cutlength3 = TempK - PullBack - PullBack - FlangeTakout - Takeout45;
                }

            } else {
                // Without a chosen size there are no takeouts, so all cut lengths are zeroed.
                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;
            }

        } else {
            // Metric: takeouts are stored in inches //
            if (PipeSize > 0) {
                // Geometry is in millimetres while the takeouts are in inches, so each takeout is
                // multiplied by 25.4 first; Takeout45 0.5 becomes 12.7 mm.
                Cutlength2 = TempC - PullBack - PullBack - Takeout45 * 25.4 - Takeout45 * 25.4;
                if (TempG > 0) {
                    // The same conversion applies to the flange takeout for the first-fitting
                    // piece.
                    Cutlength1 = TempG - PullBack - PullBack - FlangeTakout * 25.4 - Takeout45 * 25.4;
                }
                if (TempK > 0) {
                    Cutlength3 = TempK - PullBack - PullBack - FlangeTakout * 25.4 - Takeout45 * 25.4;
                }

            } else {
                Cutlength1 = 0;
                Cutlength2 = 0;
                Cutlength3 = 0;
            }

        }

        // Step 6. Final Result //


        if (Cutlength1 == 0 && Cutlength2 > 0 && Cutlength3 == 0) {
            // The popup is chosen by which cut lengths are positive; only the travel piece gives
            // the single-cut popup.
            PopupCut2();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 > 0 && Cutlength2 > 0 && Cutlength3 == 0) {
            // Travel plus the first-fitting piece.
            PopupCut12();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 == 0 && Cutlength2 > 0 && Cutlength3 > 0) {
            // Travel plus the second-fitting piece.
            PopupCut23();
            FinalOutput();

            OutputResults();

        } else if (Cutlength1 > 0 && Cutlength2 > 0 && Cutlength3 > 0) {
            // All three pieces positive.
            PopupCut123();
            FinalOutput();

            OutputResults();

        } else {
            // Any other pattern, such as a travel piece of zero or less after deductions, falls
            // back to the geometry-only popup.
            PopupBasic();
            FinalOutput();

            OutputResults();

        }

    }// END Calculate Results //


    /**
     * Shows run, rise, travel and whichever of G–L are present, formatted in feet (imperial) or
     * centimetres (metric) through conv; a combination matching none of the four patterns shows no
     * dialog.
     */
    private void PopupBasic() {

        if (SwapMI == 1) {
            // This formatter is built and configured, but the strings below come from conv.
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            // Temp values are inches in imperial mode, as InputData produced them.
            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);

            String formatStrG1 = conv.getFeetString(TempG);
            String formatStrH1 = conv.getFeetString(TempH);
            String formatStrJ1 = conv.getFeetString(TempJ);
            String formatStrK1 = conv.getFeetString(TempK);
            String formatStrL1 = conv.getFeetString(TempL);

            // Only the legs and travel are positive: all of G–L are zero.
            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // Only A, B and C are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1).
                        setNeutralButton("Close", null).show();
            }

            // G and H positive with J, K and L zero, as after the first-flange-only calculation.
            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // G and H are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1).
                        setNeutralButton("Close", null).show();
            }

            // J and K positive with G, H and L zero, as after the second-flange-only calculation.
            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ > 0 && TempK > 0 && TempL == 0) {
                // J and K are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1).
                        setNeutralButton("Close", null).show();
            }

            // Every value positive, as after the both-flanges calculation.
            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ > 0 && TempK > 0 && TempL > 0) {
                // Text message all values
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1 + "\n" + "L: " + formatStrL1).
                        setNeutralButton("Close", null).show();
            }


        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            // In metric mode the Temp values are millimetres and go to getCmString.
            String formatStrA1 = conv.getCmString(TempA);
            String formatStrB1 = conv.getCmString(TempB);
            String formatStrC1 = conv.getCmString(TempC);

            String formatStrG1 = conv.getCmString(TempG);
            String formatStrH1 = conv.getCmString(TempH);
            String formatStrJ1 = conv.getCmString(TempJ);
            String formatStrK1 = conv.getCmString(TempK);
            String formatStrL1 = conv.getCmString(TempL);

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // Only A, B and C are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ == 0 && TempK == 0 && TempL == 0) {
                // G and H are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG == 0 && TempH == 0 && TempJ > 0 && TempK > 0 && TempL == 0) {
                // J and K are known //
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1).
                        setNeutralButton("Close", null).show();
            }

            if (TempA > 0 && TempB > 0 && TempC > 0 && TempG > 0 && TempH > 0 && TempJ > 0 && TempK > 0 && TempL > 0) {
                // Text message all values
                new AlertDialog.Builder(this).
                        setTitle("Results").
                        setMessage("Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "G: " + formatStrG1 + "\n" + "H: " + formatStrH1 + "\n" + "J: " + formatStrJ1 + "\n" + "K: " + formatStrK1 + "\n" + "L: " + formatStrL1).
                        setNeutralButton("Close", null).show();
            }

        }


    }

    /**
     * Popup for the single travel cut, listing the pipe size, legs, travel and Cutlength2.
     */
    private void PopupCut2() {

        if (SwapMI == 1) {
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            // The pipe size comes from iPS, which only PipeData sets.
            String PipeSizeResult = conv.getInchString(iPS);
            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);
            // The travel piece is labelled "Cut Length 1" because it is the only cut in this
            // message.
            String formatStrCuts = conv.getFeetString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "Cut Length 1: " + formatStrCuts).
                    setNeutralButton("Close", null).show();

        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            // Metric mode shows the millimetre nominal size from mPS.
            String PipeSizeResult = conv.getMmString(mPS);
            String formatStrA = conv.getCmString(TempA);
            String formatStrB = conv.getCmString(TempB);
            String formatStrC = conv.getCmString(TempC);
            // Cutlength2 is in millimetres here and is formatted as centimetres.
            String formatStrD = conv.getCmString(Cutlength2);
            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA + "\n" + "Rise B: " + formatStrB + "\n" + "Travel C: " + formatStrC + "\n" + "Cut Length 1: " + formatStrD).
                    setNeutralButton("Close", null).show();
        }
    }

    /**
     * Popup for the first-fitting piece plus the travel piece, in that order.
     */
    private void PopupCut12() {

        if (SwapMI == 1) {
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getInchString(iPS);
            String formatStrA1 = conv.getFeetString(TempA);
            String formatStrB1 = conv.getFeetString(TempB);
            String formatStrC1 = conv.getFeetString(TempC);
            // Cutlength1 is listed first, then Cutlength2.
            String formatStrCutl1 = conv.getFeetString(Cutlength1);
            String formatStrCutl2 = conv.getFeetString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA1 + "\n" + "Rise B: " + formatStrB1 + "\n" + "Travel C: " + formatStrC1 + "\n" + "Cut Length 1: " + formatStrCutl1 + "\n" + "Cut Length 2: " + formatStrCutl2).
                    setNeutralButton("Close", null).show();

        } else {
            // METRIC //
            DecimalFormat SimpFraction = new DecimalFormat(".##");
            SimpFraction.setMinimumFractionDigits(2);

            String PipeSizeResult = conv.getMmString(mPS);
            String formatStrA = conv.getCmString(TempA);
            String formatStrB = conv.getCmString(TempB);
            String formatStrC = conv.getCmString(TempC);
            String formatStrCutl1 = conv.getCmString(Cutlength1);
            String formatStrCutl2 = conv.getCmString(Cutlength2);

            new AlertDialog.Builder(this).
                    setTitle("Results").
                    setMessage("Pipe Size" + PipeSizeResult + "\n" + "Run A: " + formatStrA + "\n" + "Rise B: " + formatStrB + "\n" + "Travel C: " + formatStrC + "\n" + "Cut Length 1: " + formatStrCutl1 + "\n" + "Cut Length 2: " + formatStrCutl2).

                    setNeutralButton("Close", null).show();

        }
    }

	/**
	 * Popup for the travel piece and the second-fitting piece, built with one message for both
	 * unit modes.
	 */
	private void PopupCut23() 
	{
		String pSize, pA, pB, pC, pCL2, pCL3;
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		// Only the formatting differs between modes; the message layout is shared.
		if(SwapMI == 1)
		{
			// Imperial lengths are formatted as feet and the size as inches.
			pSize = conv.getInchString(iPS);

			pA   = conv.getFeetString(TempA);
			pB   = conv.getFeetString(TempB);
			pC   = conv.getFeetString(TempC);
			pCL2 = conv.getFeetString(Cutlength2);
			pCL3 = conv.getFeetString(Cutlength3);
		}
		else
		{
			// Metric lengths are formatted as centimetres and the size as millimetres.
			pSize = conv.getMmString(mPS);

			pA   = conv.getCmString(TempA);
			pB   = conv.getCmString(TempB);
			pC   = conv.getCmString(TempC);
			pCL2 = conv.getCmString(Cutlength2);
			pCL3 = conv.getCmString(Cutlength3);
		}

		// Cuts are numbered by position in the message, so Cutlength2 is shown as Cut Length 1 and
		// Cutlength3 as Cut Length 2.
		new AlertDialog.Builder(this)
		.setTitle("Results")
		.setMessage("Pipe Size" + pSize +
				"\nRun A: " + pA +
				"\nRise B: " + pB +
				"\nTravel C: " + pC +
				"\nCut Length 1: " + pCL2 +
				"\nCut Length 2: " + pCL3)
		.setNeutralButton("Close",null).show();

	}

	/**
	 * Popup for all three cut pieces, numbered 1 to 3 in the order Cutlength1, Cutlength2,
	 * Cutlength3.
	 */
	private void PopupCut123() 
	{
		String pSize, pA, pB, pC, pCL1, pCL2, pCL3;
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		if(SwapMI == 1)
		{
			pSize = conv.getInchString(iPS);

			pA   = conv.getFeetString(TempA);
			pB   = conv.getFeetString(TempB);
			pC   = conv.getFeetString(TempC);
			pCL1 = conv.getFeetString(Cutlength1);
			pCL2 = conv.getFeetString(Cutlength2);
			pCL3 = conv.getFeetString(Cutlength3);
		}
		else
		{
			pSize = conv.getMmString(mPS);

			pA   = conv.getCmString(TempA);
			pB   = conv.getCmString(TempB);
			pC   = conv.getCmString(TempC);
			pCL1 = conv.getCmString(Cutlength1);
			pCL2 = conv.getCmString(Cutlength2);
			pCL3 = conv.getCmString(Cutlength3);
		}

		// Shares the layout of PopupCut23 with the first-fitting piece added.
		new AlertDialog.Builder(this)
		.setTitle("Results")
		.setMessage("Pipe Size" + pSize +
				"\nRun A: " + pA +
				"\nRise B: " + pB +
				"\nTravel C: " + pC +
				"\nCut Length 1: " + pCL1 +
				"\nCut Length 2: " + pCL2 +
				"\nCut Length 3: " + pCL3)
		.setNeutralButton("Close",null).show();			
	}

	/**
	 * Copies the Temp results and cut lengths into the Final fields that OutputResults displays.
	 */
	private void FinalOutput() 
	{
		// in both unit systems the values are passed through unchanged;
		// the converting branches are never reached
		if(SwapMI == 1)
		{
			if(SwapMI == 2)
			{
				FinalTempA = TempA * 25.4;
				FinalTempB = TempB * 25.4;
				FinalTempC = TempC * 25.4;

				FinalTempG = TempG * 25.4;
				FinalTempH = TempH * 25.4;
				FinalTempJ = TempJ * 25.4;
				FinalTempK = TempK * 25.4;
				FinalTempL = TempL * 25.4;

				FinalCutlength1 = Cutlength1 * 25.4;
				FinalCutlength2 = Cutlength2 * 25.4;
				FinalCutlength3 = Cutlength3 * 25.4;
			}
			else if(SwapMI == 1)
			{
				// Imperial mode keeps inches, ready for getInchString or getFeetString.
				FinalTempA = TempA;
				FinalTempB = TempB;
				FinalTempC = TempC;

				FinalTempG = TempG;
				FinalTempH = TempH;
				FinalTempJ = TempJ;
				FinalTempK = TempK;
				FinalTempL = TempL;

				FinalCutlength1 = Cutlength1;
				FinalCutlength2 = Cutlength2;
				FinalCutlength3 = Cutlength3;
			}
		}
		else
		{
			if(SwapMI == 1)
			{
				FinalTempA = TempA / 25.4;
				FinalTempB = TempB / 25.4;
				FinalTempC = TempC / 25.4;

				FinalTempG = TempG / 25.4;
				FinalTempH = TempH / 25.4;
				FinalTempJ = TempJ / 25.4;
				FinalTempK = TempK / 25.4;
				FinalTempL = TempL / 25.4;

				FinalCutlength1 = Cutlength1 / 25.4;
				FinalCutlength2 = Cutlength2 / 25.4;
				FinalCutlength3 = Cutlength3 / 25.4;
			}
			else if(SwapMI == 2)
			{
				// Metric mode keeps millimetres, ready for getMmString or getCmString.
				FinalTempA = TempA;
				FinalTempB = TempB;
				FinalTempC = TempC;

				FinalTempG = TempG;
				FinalTempH = TempH;
				FinalTempJ = TempJ;
				FinalTempK = TempK;
				FinalTempL = TempL;

				FinalCutlength1 = Cutlength1;
				FinalCutlength2 = Cutlength2;
				FinalCutlength3 = Cutlength3;
			}
		}
	}

	/**
	 * Writes the Final values and the fitting takeout into the result fields, with the format
	 * chosen by SwapMI and SwapFeetCm.
	 */
	private void OutputResults() 
	{   
		// Both formatters are configured here, but every string below comes from conv.
		DecimalFormat twoDecimalPlaces = new DecimalFormat(".##");
		twoDecimalPlaces.setMinimumFractionDigits(2);

		DecimalFormat threeDec = new DecimalFormat(".###");
		threeDec.setMinimumFractionDigits(3);

		String outA, outB, outC, outG, outH, outJ, outK, outL, outCL1, outCL2, outCL3, outET;

		if(SwapMI == 1)
		{
			// SwapFeetCm 1 formats imperial values as inches; nothing in this class changes it
			// from 1.
			if(SwapFeetCm == 1)
			{
				outA   = conv.getInchString(FinalTempA);
				outB   = conv.getInchString(FinalTempB);
				outC   = conv.getInchString(FinalTempC);
				outG   = conv.getInchString(FinalTempG);
				outH   = conv.getInchString(FinalTempH);
				outJ   = conv.getInchString(FinalTempJ);
				outK   = conv.getInchString(FinalTempK);
				outL   = conv.getInchString(FinalTempL);
				outCL1 = conv.getInchString(FinalCutlength1);
				outCL2 = conv.getInchString(FinalCutlength2);
				outCL3 = conv.getInchString(FinalCutlength3);
				// The takeout is already in inches, so it is formatted without conversion.
				outET  = conv.getInchString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				// All three fitting fields show the same 45° fitting takeout.
				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);
			}
			else if (SwapFeetCm == 2)
			{
				// SwapFeetCm 2 would format the same values as feet.
				outA   = conv.getFeetString(FinalTempA);
				outB   = conv.getFeetString(FinalTempB);
				outC   = conv.getFeetString(FinalTempC);
				outG   = conv.getFeetString(FinalTempG);
				outH   = conv.getFeetString(FinalTempH);
				outJ   = conv.getFeetString(FinalTempJ);
				outK   = conv.getFeetString(FinalTempK);
				outL   = conv.getFeetString(FinalTempL);
				outCL1 = conv.getFeetString(FinalCutlength1);
				outCL2 = conv.getFeetString(FinalCutlength2);
				outCL3 = conv.getFeetString(FinalCutlength3);
				outET  = conv.getFeetString(Takeout45);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);				
			}
		}			


		// A separate if rather than else, but SwapMI only ever holds 1 or 2, so at most one block
		// runs.
		if(SwapMI == 2)
		{
			if(SwapFeetCm == 1)
			{
				outA   = conv.getMmString(FinalTempA);
				outB   = conv.getMmString(FinalTempB);
				outC   = conv.getMmString(FinalTempC);
				outG   = conv.getMmString(FinalTempG);
				outH   = conv.getMmString(FinalTempH);
				outJ   = conv.getMmString(FinalTempJ);
				outK   = conv.getMmString(FinalTempK);
				outL   = conv.getMmString(FinalTempL);
				outCL1 = conv.getMmString(FinalCutlength1);
				outCL2 = conv.getMmString(FinalCutlength2);
				outCL3 = conv.getMmString(FinalCutlength3);
				// The takeout is stored in inches, so it is converted to millimetres before
				// formatting; 0.5 becomes 12.7.
				outET  = conv.getMmString(Takeout45 * 25.4);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);
			}
			else if (SwapFeetCm == 2)
			{
				// With SwapFeetCm 2 the millimetre values are formatted as centimetres.
				outA   = conv.getCmString(FinalTempA);
				outB   = conv.getCmString(FinalTempB);
				outC   = conv.getCmString(FinalTempC);
				outG   = conv.getCmString(FinalTempG);
				outH   = conv.getCmString(FinalTempH);
				outJ   = conv.getCmString(FinalTempJ);
				outK   = conv.getCmString(FinalTempK);
				outL   = conv.getCmString(FinalTempL);
				outCL1 = conv.getCmString(FinalCutlength1);
				outCL2 = conv.getCmString(FinalCutlength2);
				outCL3 = conv.getCmString(FinalCutlength3);
				outET  = conv.getCmString(Takeout45 * 25.4);

				Output_1.setText(outA);
				Output_2.setText(outB);
				Output_3.setText(outC);
				Output_4.setText(outG);
				Output_5.setText(outH);
				Output_6.setText(outJ);
				Output_7.setText(outK);
				Output_8.setText(outL);

				OutputCutpipe1.setText(outCL1);
				OutputCutpipe2.setText(outCL2);
				OutputCutpipe3.setText(outCL3);

				OutputFitting1.setText(outET);
				OutputFitting2.setText(outET);
				OutputFitting3.setText(outET);				
			}
		} 


	}


	/**
	 * Inflates the icon menu and makes overflow items show their icons.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The menu resource supplies the share and link items handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.iconmenu, menu);


		// MenuBuilder is the support library's concrete menu class; setOptionalIconsVisible is a
		// restricted API, so the lint warning is suppressed on this local only.
		if(menu instanceof MenuBuilder){
			@SuppressLint("RestrictedApi") MenuBuilder m = (MenuBuilder) menu;
			m.setOptionalIconsVisible(true);
		}    


		// Returning true makes the menu appear.
		return true;
	}

	/**
	 * Each link item creates a fresh SharingOption and passes this activity to the matching
	 * method.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handled items return true so the event is not passed on to the superclass.
		switch (item.getItemId()) {

			case R.id.action_share:
				// The share action uses the same helper class as the link icons.
				new SharingOption().showSharingOption(SocketOffset4545.this);
				return true;

			case R.id.iconYoutube:
				new SharingOption().openYouTube(SocketOffset4545.this);
				return true;

			case R.id.iconFacebook:
				new SharingOption().openFacebookPage(SocketOffset4545.this);
				return true;

			case R.id.iconTwitter:
				new SharingOption().openTwitter(SocketOffset4545.this);
				return true;

			case R.id.iconLinkedin:
				new SharingOption().openLinkedIn(SocketOffset4545.this);
				return true;

			case R.id.iconGoogleplay:
				new SharingOption().openAppGooglePlay(SocketOffset4545.this);
				return true;

			case R.id.iconWeb:
				// This case has no return, so after the call execution falls through to the
				// superclass call, whose result is returned.
				new SharingOption().openWebsite(SocketOffset4545.this);

		}

		// Items not matched above are left to the default AppCompatActivity handling.
		return super.onOptionsItemSelected(item);
	}

	private void CalculateOffset2() {}
}
