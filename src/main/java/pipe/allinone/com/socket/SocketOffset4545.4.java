package pipe.allinone.com.socket;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that picks one of eight offset diagrams from the selected Offset button and the fitting
 * flags, shows the inputs that diagram needs, and looks up pipe size and takeout values.
 */
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener {



    WebView WebViewMainImage;


    LinearLayout LayoutInputA;


    TextView InputA;
    TextView InputG;
    TextView InputH;
    TextView InputJ;
    TextView InputK;
    TextView InputL;

    ImageButton Offset1;
    ImageButton Offset2;
    ImageButton Offset3;
    ImageButton Offset4;
    ImageButton Offset5;
    ImageButton Offset6;
    ImageButton Offset7;
    ImageButton Offset8;

    /**
     * These flags and PipeSize hold small whole numbers, so exact == tests on doubles against 0, 1
     * or a size index are reliable. FittingType3 has to stay 0 for any image branch to match.
     */
    double FittingType1 = 0;
    double FittingType2 = 0;
    double FittingType3 = 0;
    double PipeSize = 0;
    /**
     * Defaults to 3000, so PipeData uses the 3000 takeout table until another class is set.
     */
    double PipeClass = 3000;
    double iPS = 0;
    double mPS = 0;

    /**
     * Stays 0 until PipeData finds an entry for the current class and size.
     */
    double Takeout45 = 0;


    /**
     * Only ever sets inputs to VISIBLE and never hides one, so a field shown for an earlier
     * selection stays shown unless something else hides it. No branch matches when FittingType3 is
     * nonzero or a fitting flag is anything but 0 or 1, and then no new image is loaded.
     */
    private void MainImageControls() {



        InputOptionsControls();
        InputControls();






        // InputA is highlighted and its layout shown for every offset and fitting combination,
        // before any branch is tested.
        InputA.setBackgroundColor(Color.rgb(121,159,196));
        LayoutInputA.setVisibility(View.VISIBLE);

        // Each offset block is a separate if, not else-if. If more than one Offset button is
        // selected, every matching block runs, the last loadUrl wins, and the shown inputs add up.
        if (Offset1.isSelected()){


            // The file suffix follows the two fitting flags in order, with p for 0 and f for 1.
            // FittingType1 = 1 with FittingType2 = 0 loads the "_fp" image, and both set to 1 load
            // "_ff".
            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_fp.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_pf.png");

                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 1 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ur_ff.png");

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);
                InputL.setVisibility(View.VISIBLE);


            }





        }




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

                InputG.setVisibility(View.VISIBLE);
                InputH.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);
                InputK.setVisibility(View.VISIBLE);


            }





        }



        if (Offset8.isSelected()){


            if (FittingType1 == 0 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_pp.png");

            }

            if (FittingType1 == 1 && FittingType2 == 0 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_fp.png");

                InputK.setVisibility(View.VISIBLE);
                InputJ.setVisibility(View.VISIBLE);


            }


            if (FittingType1 == 0 && FittingType2 == 1 && FittingType3 == 0) {


                WebViewMainImage.loadUrl("file:///android_asset/socket/offset4545/offset45_horiz_ul_pf.png");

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
     * Maps the PipeSize index 1 to 12 to a pair of sizes, then to a Takeout45 value for the
     * current PipeClass. For example, PipeSize 9 gives iPS 2 and mPS 50, and with PipeClass 6000
     * it gives Takeout45 1.125.
     */
    private void PipeData() {

        // Indexes outside 1 to 12 match no line and leave iPS and mPS at their previous values,
        // since nothing here resets them first.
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

        // Only classes 3000, 6000 and 9000 have tables. Any other PipeClass, or a size with no
        // entry in the chosen table, leaves Takeout45 unchanged.
        if (PipeClass == 3000) {

            // Within each class the takeout never decreases as the size index grows. Here the
            // three smallest sizes share 0.313.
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

























}
