package pipe.allinone.com.pressfit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import pipe.allinone.com.R;

/**
 * Each fitting has four direction buttons, and Fitting2Direction and Fitting3Direction hold the
 * selected direction for each as "north", "east", "west" or "vert".
 */
public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    TextView Fitting2N;
    TextView Fitting2E;
    TextView Fitting2W;
    TextView Fitting2V;
    TextView Fitting3N;
    TextView Fitting3E;
    TextView Fitting3W;
    TextView Fitting3V;
    Context context;
    String Fitting2Direction;
    String Fitting3Direction;

    /**
     * Redraws both button rows from the two direction fields. The text colours are looked up
     * through context, so context and all eight views must be set before this is called.
     */
    private void setButtonColorsNEW() {
        // reset all buttons to default colour

        Fitting2N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting2V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        Fitting3V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
        // reset all buttons to default text colour
        Fitting2N.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2E.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2W.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting2V.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3N.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3E.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3W.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        Fitting3V.setTextColor(ContextCompat.getColor(context, R.color.colorViegaC6));
        // now , only change the colour of the selected fittings to "pressed"

        if (Fitting2Direction.equals("north")) {
            Fitting2N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("east")) {
            Fitting2E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("west")) {
            Fitting2W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting2Direction.equals("vert")) {
            Fitting2V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        // Fitting 3 is checked separately from fitting 2, so both may be highlighted in the same
        // direction.
        if (Fitting3Direction.equals("north")) {
            Fitting3N.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("east")) {
            Fitting3E.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("west")) {
            Fitting3W.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        if (Fitting3Direction.equals("vert")) {
            Fitting3V.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
        }
        // now , only change the text colour of the selected fittings to "pressed"
        if (Fitting2Direction.equals("north")) {
            Fitting2N.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("east")) {
            Fitting2E.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("west")) {
            Fitting2W.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting2Direction.equals("vert")) {
            Fitting2V.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("north")) {
            Fitting3N.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("east")) {
            Fitting3E.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("west")) {
            Fitting3W.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
        if (Fitting3Direction.equals("vert")) {
            Fitting3V.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        }
    }
}
