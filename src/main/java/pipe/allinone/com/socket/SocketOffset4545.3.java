package pipe.allinone.com.socket;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

/**
 * This screen takes socket offset inputs. A click on either unit selector rewrites the hints, the
 * button labels and the pull back value for the chosen system. Selection colours elsewhere are
 * left as they are.
 */
public class SocketOffset4545 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used as a flag: 1 after the imperial selector is clicked, 2 after the metric one. It starts
     * at 1, so the screen begins in imperial mode.
     */
    double SwapMI = 1; // Swap between imperial (1) and metric (2)
    // Measurement Units Buttons
    TextView UnitsImperial, UnitsMetric;
    // input
    EditText InputAFt, InputAIn, InputAnum, InputAden; // A
    EditText InputBFt, InputBIn, InputBnum, InputBden; // B
    EditText InputCFt, InputCIn, InputCnum, InputCden; // C
    EditText InputGFt, InputGIn, InputGnum, InputGden; // G
    EditText InputHFt, InputHIn, InputHnum, InputHden; // H
    EditText InputJFt, InputJIn, InputJnum, InputJden; // J
    EditText InputKFt, InputKIn, InputKnum, InputKden; // K
    EditText InputLFt, InputLIn, InputLnum, InputLden; // L
    EditText InputMFt, InputMIn, InputMnum, InputMden; // M
    TextView InputA, InputB, InputC, InputG, InputH, InputJ, InputK, InputL, InputM; // Measurements Input Toggle
    LinearLayout LayoutInputA, LayoutInputB, LayoutInputC, LayoutInputG, LayoutInputH, LayoutInputJ, LayoutInputK, LayoutInputL, LayoutInputM; // Input Layout
    EditText InputPullBack; // PullBack
    // Pipe Size
    Button PipeSize1, PipeSize2, PipeSize3, PipeSize4, PipeSize5, PipeSize6, PipeSize7, PipeSize8, PipeSize9, PipeSize10, PipeSize11, PipeSize12; // Pipe Size
    // Flange
    Button Flange150,Flange300,Flange400,Flange600,Flange900,Flange1500,Flange2500;
    //// Pull Back
    Button PullBack1_16, PullBack3_32, PullBack1_8, PullBack3_16, PullBack1_4;
    // Offsets
    ImageButton Offset1, Offset2, Offset3, Offset4, Offset5,Offset6, Offset7, Offset8;

    /**
     * Hides the A, B and C input rows and returns their toggles to base blue, so a caller can then
     * open and highlight just one of them.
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
     * Hides the G, H, J, K and L toggles themselves, not only their input rows.
     */
    private void InputOptionsControls() {
        InputG.setVisibility(View.GONE); // Input
        InputH.setVisibility(View.GONE);
        InputJ.setVisibility(View.GONE);
        InputK.setVisibility(View.GONE);
        InputL.setVisibility(View.GONE);
    }

    /**
     * The same reset as InputControlsABC, for the G and H pair.
     */
    private void InputControlsGH() {
        LayoutInputG.setVisibility(View.GONE); // Layout Input
        LayoutInputH.setVisibility(View.GONE);
        ////
        InputG.setBackgroundColor(Color.rgb(51, 102, 153));
        InputH.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    private void InputControlsJK() {
        LayoutInputJ.setVisibility(View.GONE); // Layout Input
        LayoutInputK.setVisibility(View.GONE);
        ////
        InputJ.setBackgroundColor(Color.rgb(51, 102, 153));
        InputK.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    private void InputControlsLM() {
        LayoutInputL.setVisibility(View.GONE); // Layout Input
        LayoutInputM.setVisibility(View.GONE);
        ////
        InputL.setBackgroundColor(Color.rgb(51, 102, 153));
        InputM.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    private void InputControls() {
        LayoutInputL.setVisibility(View.GONE); // Layout Input
        LayoutInputM.setVisibility(View.GONE);
        ////
        InputL.setBackgroundColor(Color.rgb(51, 102, 153));
        InputM.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Returns sizes 4 to 11 to the unselected look and re-enables them. Size 9 takes a drawable
     * instead of flat blue, as Flange900 does. Sizes 1 to 3 and 12 are reset by their own helpers.
     */
    private void PipeSizeColors() {
        PipeSize4.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize5.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize6.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize7.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize8.setBackgroundColor(Color.rgb(51, 102, 153));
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
     * The inverse of PipeSizeColorsFlangeOnly: restores base blue to sizes 1 to 3 and enables
     * them.
     */
    private void PipeSizeColors123() {
        PipeSize1.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize2.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize3.setBackgroundColor(Color.rgb(51, 102, 153));
        PipeSize1.setEnabled(true);
        PipeSize2.setEnabled(true);
        PipeSize3.setEnabled(true);
    }

    private void PipeSizeColors12() {
        PipeSize12.setBackgroundResource(R.drawable.shape_headerodid_dkr);
        PipeSize12.setEnabled(true);
    }

    /**
     * Greys out and disables sizes 1 to 3, so they cannot be clicked until PipeSizeColors123 runs.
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
     * Resets every flange class button to its unselected look; their enabled state is not touched
     * here.
     */
    private void SetFlangeButtonColors() {
        Flange150.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange300.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange400.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange600.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange900.setBackgroundResource(R.drawable.shape_headerodid_dk);
        Flange1500.setBackgroundColor(Color.rgb(51, 102, 153));
        Flange2500.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Resets all five pull back buttons to base blue. This must run before one of them gets the
     * highlight rgb(121, 159, 196), or the highlight would be overwritten.
     */
    private void PullBackControls() {
        PullBack1_16.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack3_32.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack1_8.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack3_16.setBackgroundColor(Color.rgb(51, 102, 153));
        PullBack1_4.setBackgroundColor(Color.rgb(51, 102, 153));
    }

    /**
     * Greys and deselects all eight offset buttons, so at most one shows as chosen once the caller
     * marks its pick.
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
     * Handles only the two unit selectors. Any other view id falls through the switch with no
     * effect.
     */
    @Override
    public void onClick(View v) {

        //////////// Swap Imperial / Metric  ////////////////////////

        switch (v.getId()) {

            // Imperial: the selected side gets the darker grey and the other side gets the
            // drawable background.
            case R.id.selectImperial:

                UnitsImperial.setBackgroundColor(Color.rgb(102, 102, 102));
                UnitsMetric.setBackgroundResource(R.drawable.shape_headerodid_dkr);
                SwapMI = 1;
                ///
                InputAFt.setHint("feet");
                InputAIn.setHint("inches");
                InputAnum.setHint("num");
                InputAden.setHint("den");
                // The fraction fields are re-enabled because imperial entries are feet, inches and
                // a num/den fraction of an inch.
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
                PullBack1_8.setText("1/8");
                PullBack3_16.setText("3/16");
                PullBack1_4.setText("1/4");
                // PullBack as decimal inches
                if (InputPullBack.getText().toString().equals("0.0625") || InputPullBack.getText().toString().equals("2")) {
                    // Each branch accepts either the inch decimal or its paired millimetre label,
                    // so a pull back chosen in one system carries over after a swap. For example,
                    // "4" becomes "0.125" and PullBack1_8 is highlighted. Matching is on exact
                    // text, so "0.1250" or ".125" reaches the else branch.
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
                    PullBackControls();
                }

                break;


            /////////////// Metric ///////////////////////

            case R.id.selectMetric:

                // Metric: the mirror of the imperial colours, with the metric side drawn
                // highlighted.
                UnitsMetric.setBackgroundResource(R.drawable.shape_headerodid_hlr);
                UnitsImperial.setBackgroundColor(Color.rgb(51, 102, 153));
                /////////////
                SwapMI = 2; // Metric
                ///////

                InputAFt.setHint("Cm");
                InputAIn.setHint("mm");
                InputAnum.setHint("");
                InputAden.setHint("");
                // Metric entries use only the Cm and mm fields. Disabling the fraction fields
                // changes only their hint and enabled state; text already in them stays.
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
                PullBack1_8.setText("4");
                PullBack3_16.setText("5");
                PullBack1_4.setText("6");
                // PullBack as millimetres
                if (InputPullBack.getText().toString().equals("0.0625") || InputPullBack.getText().toString().equals("2")) {
                    // This reverses the imperial mapping: "0.0625" or "2" ends as "2", and so on
                    // up to "0.25" or "6", which ends as "6".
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
                    PullBackControls();
                }

                break;
        }
    }
}
