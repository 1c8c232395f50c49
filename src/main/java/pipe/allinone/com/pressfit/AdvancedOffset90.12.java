package pipe.allinone.com.pressfit;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import pipe.allinone.com.R;

/**
 * Screen that keeps the selected fittings 2 to 4 and the unit and format choices, and updates
 * their labels, pictures, buttons and input hints to match.
 */
public class AdvancedOffset90 extends AppCompatActivity
        implements View.OnClickListener, View.OnTouchListener
{
    boolean CalculationWorked;
    /**
     * Only the exact values 0 and 1 select a picture for fittings 2 and 3.
     */
    double RolledOffset;
    /**
     * FormatUsed is compared with "feet", "inch", "cm" and "mm". UnitsUsed is compared only with
     * "imperial".
     */
    String FormatUsed, UnitsUsed, Fitting2Direction, Fitting3Direction;
    String Fit2Selected, Fit3Selected, Fit4Selected;


    Context context;
    TextView
            TxtFit2_cp, TxtFit3_cp, TxtFit4_cp,
            ConvertFt, ConvertIn, ConvertCm, ConvertMm,
            SelectImperial, SelectMetric;

    ImageView ImageFit2, ImageFit3, ImageFit4;

    /**
     * Each row from A to G pairs a ft field with an in field. Under metric units they carry cm and
     * mm hints.
     */
    EditText InputAft, InputBft, InputCft, InputDft, InputEft, InputFft, InputGft;
    EditText InputAin, InputBin, InputCin, InputDin, InputEin, InputFin, InputGin;
    LinearLayout LayoutFractionsA, LayoutFractionsB, LayoutFractionsC, LayoutFractionsD, LayoutFractionsE, LayoutFractionsF, LayoutFractionsG;



    /**
     * Sets the label and picture for fitting 2. A 45 fitting matches only the "vert" and "north"
     * directions, and a 90 fitting only "east" and "west". A mismatched direction or a
     * RolledOffset other than exactly 0 or 1 leaves the old picture in place. An unknown fitting
     * code also leaves the old label in place, and a null Fit2Selected throws
     * NullPointerException.
     */
    private void setInputFit2Image() {
        if (Fit2Selected.equals("45")){
            TxtFit2_cp.setText("45 STD");
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        }
        else if (Fit2Selected.equals("45Short")){
            TxtFit2_cp.setText("45 SHORT");
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru);
        }
        else if (Fit2Selected.equals("45Street")){
            TxtFit2_cp.setText("45 STREET");

            // Street variants use the _street pictures. The short street case below reuses them
            // and changes only the label.
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }
        else if (Fit2Selected.equals("45StreetShort")){
            TxtFit2_cp.setText("45 SHORT STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("vert")) ImageFit2.setImageResource(R.drawable.popupfit2_45_v_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("north")) ImageFit2.setImageResource(R.drawable.popupfit2_45_n_ru_street);
        }

        else if (Fit2Selected.equals("90")){
            TxtFit2_cp.setText("90 STD");

            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru);
        }
        else if (Fit2Selected.equals("90Short")){
            TxtFit2_cp.setText("90 SHORT");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru);
        }
        else if (Fit2Selected.equals("90Street")) {
            TxtFit2_cp.setText("90 STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru_street);
        }
        else if (Fit2Selected.equals("90StreetShort")){
            TxtFit2_cp.setText("90 SHORT STREET");
            if (RolledOffset == 0 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_rd_street);
            if (RolledOffset == 0 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_rd_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("east")) ImageFit2.setImageResource(R.drawable.popupfit2_90_e_ru_street);
            if (RolledOffset == 1 && Fitting2Direction.equals("west")) ImageFit2.setImageResource(R.drawable.popupfit2_90_w_ru_street);
        }
    }

    /**
     * Follows the same rules as setInputFit2Image, applied to fitting 3 through Fit3Selected and
     * Fitting3Direction.
     */
    private void setInputFit3Image() {
        if (Fit3Selected.equals("45")){
            TxtFit3_cp.setText("45 STD");

            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        }
        else if (Fit3Selected.equals("45Short")){
            TxtFit3_cp.setText("45 SHORT");
            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru);
        }
        else if (Fit3Selected.equals("45Street")){
            TxtFit3_cp.setText("45 STREET");

            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }
        else if (Fit3Selected.equals("45StreetShort")){
            TxtFit3_cp.setText("45 SHORT STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("vert")) ImageFit3.setImageResource(R.drawable.popupfit3_45_v_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("north")) ImageFit3.setImageResource(R.drawable.popupfit3_45_n_ru_street);
        }

        else if (Fit3Selected.equals("90")){
            TxtFit3_cp.setText("90 STD");

            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru);
        }
        else if (Fit3Selected.equals("90Short")){
            TxtFit3_cp.setText("90 SHORT");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru);
        }
        else if (Fit3Selected.equals("90Street")) {
            TxtFit3_cp.setText("90 STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru_street);
        }
        else if (Fit3Selected.equals("90StreetShort")) {
            TxtFit3_cp.setText("90 SHORT STREET");
            if (RolledOffset == 0 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_rd_street);
            if (RolledOffset == 0 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_rd_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("east")) ImageFit3.setImageResource(R.drawable.popupfit3_90_e_ru_street);
            if (RolledOffset == 1 && Fitting3Direction.equals("west")) ImageFit3.setImageResource(R.drawable.popupfit3_90_w_ru_street);
        }
    }

    /**
     * Fitting 4 has no direction or roll, so its picture depends only on the fitting code. Only
     * this fitting also accepts "flange" and "pipe".
     */
    private void setInputFit4Image() {
        if (Fit4Selected.equals("45")){
            TxtFit4_cp.setText("45 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Short")){
            TxtFit4_cp.setText("45 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_45);
        }
        else if (Fit4Selected.equals("45Street")){
            TxtFit4_cp.setText("45 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("45StreetShort")){
            TxtFit4_cp.setText("45 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_45street);
        }
        else if (Fit4Selected.equals("90")){
            TxtFit4_cp.setText("90 STD");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Short")){
            TxtFit4_cp.setText("90 SHORT");
            ImageFit4.setImageResource(R.drawable.popupfit4_90);
        }
        else if (Fit4Selected.equals("90Street")) {
            TxtFit4_cp.setText("90 STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("90StreetShort")){
            TxtFit4_cp.setText("90 SHORT STREET");
            ImageFit4.setImageResource(R.drawable.popupfit4_90street);
        }
        else if (Fit4Selected.equals("flange")) {
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe")) {
            TxtFit4_cp.setText("PIPE");
            ImageFit4.setImageResource(R.drawable.popupfit4_pipe);
        }
        else {
            TxtFit4_cp.setText("N/A");
            ImageFit4.setImageResource(R.drawable.popupfit4_none);
        }
    }

    /**
     * Clears all four format buttons, then highlights only the one whose name equals FormatUsed.
     * Any other value leaves all four unhighlighted. It reads the context field, so that field
     * must be assigned before the first call.
     */
    private void setFeetInchCmMmButtons() {
        //turn off all the buttons
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButton));

        //now turn the active button back on
        if (FormatUsed.equals("feet"))  ConvertFt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("inch"))  ConvertIn.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("cm"))    ConvertCm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));
        if (FormatUsed.equals("mm"))    ConvertMm.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonSelected));

        // Re-output is skipped until a calculation has succeeded, so changing the format before
        // any result never calls OutputResult.
        if (CalculationWorked) {
            OutputResult();
        }
    }

    /**
     * Any UnitsUsed other than "imperial" is handled as metric.
     */
    private void setImperialMetricButtons() {

        String ftStr, inStr;
        // is imperial set?
        if (UnitsUsed.equals("imperial")) {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectImperial.setTextColor(ContextCompat.getColor(this,       R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this,         R.color.colorViegaC6));
            // FormatUsed has to be set before setFeetInchCmMmButtons runs, because that method
            // highlights a button and re-outputs the result using FormatUsed. Switching to
            // imperial always resets the format to inch, so an earlier feet choice is dropped.
            FormatUsed = "inch";
            setFeetInchCmMmButtons();
            // feet and inch will be used here (cm, mm not applicable in imperial units)
            ftStr = "feet";inStr = "inch";

            LayoutFractionsA.setVisibility(View.VISIBLE );
            LayoutFractionsB.setVisibility(View.VISIBLE );
            LayoutFractionsC.setVisibility(View.VISIBLE );
            LayoutFractionsD.setVisibility(View.VISIBLE );
            LayoutFractionsE.setVisibility(View.VISIBLE );
            LayoutFractionsF.setVisibility(View.VISIBLE );
            LayoutFractionsG.setVisibility(View.VISIBLE );
        }
        else {
            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectImperial.setTextColor(ContextCompat.getColor(this,       R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this,         R.color.colorWhite));
            // The same order applies here. Switching to metric always resets the format to mm,
            // even if cm was chosen before.
            FormatUsed = "mm";
            setFeetInchCmMmButtons();
            //cm and mm will be used here (feet and inch not applicable in metric units)
            ftStr = "cm";inStr = "mm";

            // INVISIBLE rather than GONE keeps the space of the fraction rows, so the layout does
            // not shift when the units change.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);

        }

        //apply the selected format to all input field hints
        InputAft.setHint(ftStr);InputAin.setHint(inStr); InputBft.setHint(ftStr);InputBin.setHint(inStr);
        InputCft.setHint(ftStr);InputCin.setHint(inStr); InputDft.setHint(ftStr);InputDin.setHint(inStr);
        InputEft.setHint(ftStr);InputEin.setHint(inStr); InputFft.setHint(ftStr);InputFin.setHint(inStr);
        InputGft.setHint(ftStr);InputGin.setHint(inStr);

    }






}
