package pipe.allinone.com.socket;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.ConvertUnit;
import pipe.allinone.com.reused.ConvertUnit32;

 /**
  * This screen collects settings and measurements for a socket 45/45 offset. Six tabs switch
  * ViewFlipper pages, and button groups set pipe class, flange class, pipe size, pull-back, units
  * and which dimension inputs are open. The choices are held in the double fields below, and
  * button colours show the current choice.
  */
 public class SocketOffset4545 extends AppCompatActivity
        implements View.OnClickListener{
    private ViewFlipper viewFlipper;
    /**
     * This is the index of the ViewFlipper child last shown. It is compared against the selected
     * tab to pick the slide direction. It starts at 0 to match the first tab and child.
     */
    float tabPosition = 0;

    Button Class3000,Class6000,Class9000,Flange150,Flange300,Flange400
            ,Flange600,Flange900,Flange1500,Flange2500,PipeSize1,PipeSize9
            ,PipeSize10,PipeSize11,PipeSize12,PipeSize2,PipeSize3
            ,PipeSize4,PipeSize5,PipeSize6,PipeSize7,PipeSize8,PullBack1_16
            ,PullBack1_4,PullBack1_8,PullBack3_16,PullBack3_32;
    ImageButton Offset1,Offset2,Offset3,Offset4,Offset5,Offset6,Offset7,Offset8;
    EditText InputAFt,InputAIn,InputAnum,InputAden,
             InputBFt,InputBIn,InputBnum,InputBden,
             InputCFt,InputCIn,InputCnum,InputCden,
             InputPullBack,
             InputGFt,InputGIn,InputGnum,InputGden,
             InputHFt,InputHIn,InputHnum,InputHden,
             InputJFt,InputJIn,InputJnum,InputJden,
             InputKFt,InputKIn,InputKnum,InputKden,
             InputLFt,InputLIn,InputLnum,InputLden,
             InputMFt,InputMIn,InputMnum,InputMden;
    TextView UnitsImperial,UnitsMetric,InputA,InputB,InputC,
             SetData, ClearData,InputG,InputH,InputJ,InputK,
             InputL,InputM;
    CheckBox CheckBoxFit1,CheckBoxFit2,CheckBoxFit3;
    LinearLayout LayoutInputA,LayoutInputB,LayoutInputC,LayoutInputG,
                 LayoutInputH,LayoutInputJ,LayoutInputK,LayoutInputL,
                 LayoutInputM;
    WebView WebViewMainImage;
    /**
     * SwapMI == 1 means imperial units: the toasts then use the imperial size text and pull-back
     * values are in inches. PipeClass 3000 and FlangeClass 150 start as the defaults, matching the
     * buttons highlighted in onCreate. PipeSize 0 means no size is chosen yet, which does not
     * block the flange checkboxes. FittingType1 and FittingType2 follow the flange checkboxes: 1
     * means flanged, 0 means not.
     */
    double FittingType1 = 0, FittingType2 = 0, FittingType3 = 0,
           PipeSize = 0, PipeClass = 3000, FlangeClass = 150,SwapMI = 1;

    String TempImperialPipeToast,TempMetricPipeToast;
    ConvertUnit conv;
    ConvertUnit32 conv32;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.socket_offset4545_parent);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        ///////////////////////////////
        //unit conversion
        ///////////////////////////////
        conv = new ConvertUnit();
        conv32 = new ConvertUnit32();

        ///////////////////////////////
        //set main image
        ///////////////////////////////
        WebViewMainImage = (WebView) findViewById(R.id.webReuseableView1);
        // Overview mode together with a wide viewport makes the WebView scale the asset image down
        // to fit its width.
        WebViewMainImage.getSettings().setLoadWithOverviewMode(true);
        WebViewMainImage.getSettings().setUseWideViewPort(true);
        // A transparent background lets the layout behind show through around the image.
        WebViewMainImage.setBackgroundColor(Color.TRANSPARENT);
        // The first image shown is loaded directly at setup. Later changes go through
        // MainImageControls.
        WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pp.png");

        ///////////////////////////////
        //main setup
        //checkboxes
        ///////////////////////////////
        CheckBoxFit1 = (CheckBox)findViewById(R.id.checkBoxFit1);
        CheckBoxFit1.setVisibility(View.VISIBLE);
        CheckBoxFit2 = (CheckBox)findViewById(R.id.checkBoxFit2);
        CheckBoxFit2.setVisibility(View.VISIBLE);
        CheckBoxFit3 = (CheckBox)findViewById(R.id.checkBoxFit3);
        // Only fittings 1 and 2 are offered at first. Fit3 is gone from the layout but keeps its
        // listener.
        CheckBoxFit3.setVisibility(View.GONE);

        ///////////////////////////////
        //text inputs
        ///////////////////////////////
        InputA = (TextView) findViewById(R.id.buttonInputA);
            InputA.setVisibility(View.VISIBLE);
            // A, B, C, G, H, J, K and L get their own listeners further down, which replace this
            // one. InputM keeps this activity as its listener.
            InputA.setOnClickListener(this);
        InputB = (TextView) findViewById(R.id.buttonInputB);
            InputB.setVisibility(View.VISIBLE);
            InputB.setOnClickListener(this);
        InputC = (TextView) findViewById(R.id.buttonInputC);
            InputC.setVisibility(View.VISIBLE);
            InputC.setOnClickListener(this);
        InputG = (TextView) findViewById(R.id.buttonInputG);
            // The G to M labels start hidden; A, B and C are the only inputs shown at first.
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
        ClearData = (TextView) findViewById(R.id.pressClear);


        ///////////////////////////////
        //actual layouts of inputs
        ///////////////////////////////
        LayoutInputA = (LinearLayout) findViewById(R.id.layoutInputA);
        // Only input A's field row starts open. The other rows stay closed until their label is
        // clicked.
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
        // This highlight matches the PipeClass default of 3000.
        Class3000.setBackgroundResource(R.drawable.shape_headerodid_hl);
        Class6000 = (Button)findViewById(R.id.btnchart6000);
        Class9000 = (Button)findViewById(R.id.btnchart9000);
        ///////////////////////////////
        //flange class setup
        ///////////////////////////////
        Flange150 = (Button)findViewById(R.id.btnFlange150);
        // This highlight matches the FlangeClass default of 150.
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
        Offset1.setBackgroundColor(Color.rgb(80,80,80));
        // Offset1 starts selected and darkened; all the other offset buttons start in the lighter
        // colour.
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
        // The order these tabs are added sets their indexes 0 to 5, which are used as ViewFlipper
        // child indexes.
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.addTab(tabLayout.newTab().setText("INPUT"));
        tabLayout.addTab(tabLayout.newTab().setText("CUTPIPE"));
        tabLayout.addTab(tabLayout.newTab().setText("FLANGE"));
        tabLayout.addTab(tabLayout.newTab().setText("FITUP"));
        tabLayout.addTab(tabLayout.newTab().setText("CHARTS"));





        // The slide direction comes from comparing the chosen tab with tabPosition, the last child
        // shown. A higher index slides in from the right and a lower one from the left. Tab
        // indexes must stay in the same order as the ViewFlipper's children, because each branch
        // passes its tab index straight to setDisplayedChild.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is the lowest index, so it always slides in from the left and needs no
                // comparison. Tab 5 is the highest, so it always slides in from the right. Every
                // other tab checks both directions. If the tab equals tabPosition, neither inner
                // branch runs and the flipper stays as it is.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    //drop in from left, out to right

                    viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_left);
                    viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_right);

                    //change position counter to show tab
                    tabPosition = 0;

                    viewFlipper.setDisplayedChild(0);

                    tabLayout.setSelectedTabIndicatorColor(Color.LTGRAY);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    //drop in from right, out to left
                    if(tabPosition < 1) {
                        viewFlipper.setInAnimation(SocketOffset4545.this, R.anim.slide_in_from_right);
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 1;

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
                        viewFlipper.setOutAnimation(SocketOffset4545.this, R.anim.slide_out_to_left);

                        //change position counter to show tab
                        tabPosition = 5;

                        viewFlipper.setDisplayedChild(5);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });


        ///////////////////////////////
        //unit toggle
        ///////////////////////////////
        UnitsImperial = (TextView) findViewById(R.id.selectImperial);
        UnitsMetric = (TextView) findViewById(R.id.selectMetric);
        UnitsMetric.setOnClickListener(this);
        UnitsImperial.setOnClickListener(this);

        ///////////////////////////////
        //Image Setup
        ///////////////////////////////
        Offset1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // OptionControls runs first, then this button is marked selected and darkened.
                // MainImageControls runs last, after the new selection is set.
                OptionControls();
                Offset1.setSelected(true);
                Offset1.setBackgroundColor(Color.rgb(80,80,80));
                MainImageControls();
            }
        });
        Offset2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                // This is a toggle: 1 goes to 0 and clears the flange, and anything else tries to
                // set it to 1.
                if(FittingType1 == 1){
                    FittingType1 = 0;
                    MainImageControls();
                    // PipeSizeColors123 runs only once neither fitting 1 nor fitting 2 is flanged.
                    // Sizes 4 and up follow the same rule.
                    if(FittingType2 == 0){
                        //no flanges on checkboxes 1 or 2
                        PipeSizeColors123();
                    }
                    CheckBoxFit1.setText("No Flange");
                }else if(PipeSize == 1 || PipeSize == 2 || PipeSize == 3){
                    Toast.makeText(getApplicationContext(), "Flange data for " + (SwapMI == 1? TempImperialPipeToast : TempMetricPipeToast) + " is not available" ,
                            Toast.LENGTH_SHORT).show();
                    CheckBoxFit1.setChecked(false);
                } else{
                    FittingType1 = 1;
                    MainImageControls();
                    PipeSizeColorsFlangeOnly();
                    CheckBoxFit1.setText("Use Flange");
                }
            } });
        CheckBoxFit2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(FittingType2 == 1){
                    FittingType2 = 0;
                    MainImageControls();
                    // This is the mirror of fitting 1: the unflanged size colours come back only
                    // when fitting 1 is also unflanged.
                    if(FittingType1 == 0){
                        //no flanges on checkboxes 1 or 2
                        PipeSizeColors123();
                    }
                    CheckBoxFit2.setText("No Flange");
                }else if(PipeSize == 1 || PipeSize == 2 || PipeSize == 3){
                    Toast.makeText(getApplicationContext(), "Flange data for " + (SwapMI == 1? TempImperialPipeToast : TempMetricPipeToast) + " is not available" ,
                            Toast.LENGTH_SHORT).show();
                    CheckBoxFit2.setChecked(false);
                } else{
                    FittingType2 = 1;
                    MainImageControls();
                    PipeSizeColorsFlangeOnly();
                    CheckBoxFit2.setText("Use Flange");
                }
            } });
        CheckBoxFit3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // CheckBoxFit3 is hidden at setup but still toggles FittingType3 and refreshes the
                // image when clicked.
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
                // PipeSizeColors12 runs only when leaving class 9000, the only class that disables
                // PipeSize12.
                if(PipeClass == 9000){
                    PipeSizeColors12();
                }
                PipeClass = 3000;
                Class3000.setBackgroundResource(R.drawable.shape_headerodid_hl);
                Class6000.setBackgroundColor(Color.rgb(51, 102, 153));
                Class9000.setBackgroundResource(R.drawable.shape_headerodid_dkr);
            }
        });
        Class6000.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(PipeClass == 9000){
                    PipeSizeColors12();
                }
                PipeClass = 6000;
                Class6000.setBackgroundColor(Color.rgb(102,102,102));
                Class3000.setBackgroundColor(Color.rgb(51, 102, 153));
                Class9000.setBackgroundResource(R.drawable.shape_headerodid_dkr);
            }
        });
        Class9000.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Size 12 is 4'' or 100mm, and it cannot be combined with class 9000. The class is
                // left unchanged and only a toast is shown. Together with PipeSize12 being
                // disabled under 9000, PipeSize never equals 12 while PipeClass is 9000.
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
                    PipeClass = 9000;
                    Class9000.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                    Class6000.setBackgroundColor(Color.rgb(51, 102, 153));
                    Class3000.setBackgroundResource(R.drawable.shape_headerodid_dk);
                    // Class 9000 disables PipeSize12, so size 12 cannot be picked while this class
                    // holds.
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
                FlangeClass = 150;
                // SetFlangeButtonColors runs before the clicked button is coloured, so its
                // highlight is not overwritten.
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
                // Class 900 is highlighted with a drawable rather than a plain colour.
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
                PipeSize = 1;
                // The shared reset runs first, then the clicked size is highlighted, so the
                // highlight is the last colour written to that button.
                PipeSizeColors();
                // Sizes 1 to 3 call this unconditionally: a flange cannot be chosen for them, so
                // the unflanged colouring always applies.
                PipeSizeColors123();
                PipeSize1.setBackgroundColor(Color.rgb(102,102,102));
                // PipeSizeColors12 is skipped under class 9000, the class whose handler disables
                // PipeSize12.
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
                // These size texts are read only by the flange toasts, which fire only for sizes 1
                // to 3. Sizes 4 and up leave the last small-size text in place.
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
                PipeSize = 4;
                PipeSizeColors();
                PipeSize4.setBackgroundColor(Color.rgb(102,102,102));
                // Sizes 4 and up read the checkbox states rather than FittingType1 and
                // FittingType2. The two stay equal because a refused flange click unticks the box
                // again.
                if(!CheckBoxFit1.isChecked() && !CheckBoxFit2.isChecked()){
                    PipeSizeColors123(); //restrict pipe size if not flanged
                }
                if(PipeClass < 9000){
                    PipeSizeColors12();
                }
            }
        });
        PipeSize5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
                // Size 9 is highlighted with a drawable rather than a plain colour.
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
        // PipeSize12 does not call PipeSizeColors12, because it can only be clicked when the class
        // is not 9000.
        PipeSize12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PipeSize = 12;
                PipeSizeColors();
                // Size 12 is highlighted with a drawable rather than a plain colour.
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
                // PullBackControls runs before the clicked button is recoloured, so this button
                // ends with the highlight colour.
                PullBackControls();
                PullBack1_16.setBackgroundColor(Color.rgb(121,159,196));
                // Each pull-back value is written in the current units. Imperial gives the
                // fraction in decimal inches, for example 1/16 = 0.0625. Metric gives whole
                // millimetres, 2 in this case.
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
                    // 3/32 inch = 0.09375. The metric value is 3 mm.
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
                    // 1/8 inch = 0.125. The metric value is 4 mm.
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
                    // 3/16 inch = 0.1875. The metric value is 5 mm.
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
                    // 1/4 inch = 0.25. The metric value is 6 mm.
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
                // This listener replaces the one set to this activity in the setup above. If A is
                // already open, only InputControlsABC runs and A is not reopened, so a second
                // click acts as a toggle.
                if(LayoutInputA.getVisibility() == View.VISIBLE){
                    InputControlsABC();
                }else {
                    InputControlsABC();
                    InputA.setBackgroundColor(Color.rgb(121,159,196));
                    LayoutInputA.setVisibility(View.VISIBLE);
                }
            }
        });
        InputB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A second click on an open B runs only InputControlsABC. A closed B is reset and
                // then opened.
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
                // A second click on an open C runs only InputControlsABC. A closed C is reset and
                // then opened.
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
                // G and H can only be opened while fitting 1 is flanged and fitting 2 is not. In
                // every other state a click does nothing.
                if(FittingType1 == 1 && FittingType2 == 0){
                    // A second click on an open G closes it through InputControlsGH. When A, B or
                    // C is open, G is refused while H or M is open. With none of those open, G is
                    // allowed if H and M are both open, refused if only M is open, and otherwise
                    // opened.
                    if (LayoutInputG.getVisibility() == View.VISIBLE) {
                        //if g is already visible turn it off//
                        InputControlsGH();
                    } else if (LayoutInputA.getVisibility() == View.VISIBLE ||
                            LayoutInputB.getVisibility() == View.VISIBLE ||
                            LayoutInputC.getVisibility() == View.VISIBLE) {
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
                        InputG.setBackgroundColor(Color.rgb(121, 159, 196));
                        LayoutInputG.setVisibility(View.VISIBLE);
                    } else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                        Toast.makeText(SocketOffset4545.this, "Deselect M and then select G" ,
                                Toast.LENGTH_SHORT).show();
                    }else {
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
                if(FittingType1 == 1 && FittingType2 == 0){
                    // A second click on an open H closes it through InputControlsGH. H is refused
                    // while G or M is open, whether or not A, B or C is open. Otherwise it opens.
                    if (LayoutInputH.getVisibility() == View.VISIBLE) {
                        //if h is already visible turn it off//
                        InputControlsGH();
                    } else if (LayoutInputA.getVisibility() == View.VISIBLE ||
                            LayoutInputB.getVisibility() == View.VISIBLE ||
                            LayoutInputC.getVisibility() == View.VISIBLE) {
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
                        Toast.makeText(SocketOffset4545.this, "Deselect G and then select H" ,
                                Toast.LENGTH_SHORT).show();
                    } else if(LayoutInputM.getVisibility() == View.VISIBLE) {
                        Toast.makeText(SocketOffset4545.this, "Deselect M and then select H" ,
                                Toast.LENGTH_SHORT).show();
                    } else {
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
                // Unlike A, B and C there is no toggle here: J always ends up open after the
                // InputControls reset.
                InputControls();
                InputJ.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputJ.setVisibility(View.VISIBLE);
            }
        });
        InputK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This has the same rule as J: the reset runs, then K is always opened.
                InputControls();
                InputK.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputK.setVisibility(View.VISIBLE);
            }
        });
        InputL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This has the same rule as J: the reset runs, then L is always opened.
                InputControls();
                InputL.setBackgroundColor(Color.rgb(121, 159, 196));
                LayoutInputL.setVisibility(View.VISIBLE);
            }
        });

    }
}
