package pipe.allinone.com.pressfit;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

/**
 * Screen for the advanced offset calculation. It keeps the unit system (UnitsUsed), the display
 * format (FormatUsed) and the brand and pipe size choices in fields that the other handlers read.
 */
public class AdvancedOffset extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    Context context;

    String UnitsUsed;
    String FormatUsed;
    Integer BrandsSpinnerPosition = 0;

    Integer SpinnerPosition = 0;
    Spinner SpinnerPipeSizes;

    TextView SelectImperial;
    TextView SelectMetric;

    TextView ConvertFt;
    TextView ConvertIn;
    TextView ConvertCm;
    TextView ConvertMm;

    LinearLayout LayoutFractionsA;
    LinearLayout LayoutFractionsB;
    LinearLayout LayoutFractionsC;
    LinearLayout LayoutFractionsD;
    LinearLayout LayoutFractionsE;
    LinearLayout LayoutFractionsF;
    LinearLayout LayoutFractionsG;
    LinearLayout LayoutFractionsH;

    EditText InputAft;
    EditText InputAin;
    EditText InputBft;
    EditText InputBin;
    EditText InputCft;
    EditText InputCin;
    EditText InputDft;
    EditText InputDin;
    EditText InputEft;
    EditText InputEin;
    EditText InputFft;
    EditText InputFin;
    EditText InputGft;
    EditText InputGin;
    EditText InputHft;
    EditText InputHin;

    CheckBox CheckboxUseFit1;
    String Fit1Selected;
    String Fit2Selected;

    LinearLayout LayoutCP1;

    CheckBox CheckboxUseFit4;
    String Fit4Selected;
    String Fit3Selected;

    LinearLayout LayoutCP3;

    boolean CalculationWorked;

    /**
     * Highlights the one format button that matches FormatUsed. FormatUsed must be set before this
     * runs, because a null value throws on equals.
     */
    private void setFeetInchCmMmButtons() {

        // All four buttons are reset first, so at most one stays highlighted. A FormatUsed that
        // matches none of them leaves every button unselected.
        ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));
        ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButton));

        if (FormatUsed.equals("feet")){

            ConvertFt.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("inch")){

            ConvertIn.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("cm")){

            ConvertCm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        } if (FormatUsed.equals("mm")){

            ConvertMm.setBackgroundColor(ContextCompat.getColor(context,R.color.colorButtonSelected));

        }

        // A result that is already shown is printed again so it follows the newly chosen format.
        if(CalculationWorked){
            OutputResult();
        }

    }

    /**
     * Switches the whole screen between imperial and metric: the button styles, the default
     * format, the fraction rows and the input hints.
     */
    private void setImperialMetricButtons(){

        String Buttonmetric1;
        String Buttonmetric2;

        if (UnitsUsed.equals("imperial")){

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);

            SelectImperial.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));
            SelectMetric.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));

            Buttonmetric1 = "feet";
            Buttonmetric2 = "inch";
            // FormatUsed has to be assigned before setFeetInchCmMmButtons is called, since that
            // method reads it and may redraw the result. Switching units always falls back to the
            // smaller unit, inch or mm.
            FormatUsed = Buttonmetric2;
            setFeetInchCmMmButtons();

            LayoutFractionsA.setVisibility(View.VISIBLE);
            LayoutFractionsB.setVisibility(View.VISIBLE);
            LayoutFractionsC.setVisibility(View.VISIBLE);
            LayoutFractionsD.setVisibility(View.VISIBLE);
            LayoutFractionsE.setVisibility(View.VISIBLE);
            LayoutFractionsF.setVisibility(View.VISIBLE);
            LayoutFractionsG.setVisibility(View.VISIBLE);
            LayoutFractionsH.setVisibility(View.VISIBLE);

        } else {

            SelectImperial.setBackgroundResource(R.drawable.viega_shape_button_roundcorners);
            SelectMetric.setBackgroundResource(R.drawable.viega_shape_button_roundcorners_selected);

            SelectImperial.setTextColor(ContextCompat.getColor(this,R.color.colorViegaC6));
            SelectMetric.setTextColor(ContextCompat.getColor(this,R.color.colorWhite));

            Buttonmetric1 = "cm";
            Buttonmetric2 = "mm";
            FormatUsed = Buttonmetric2;
            setFeetInchCmMmButtons();

            // INVISIBLE rather than GONE keeps the space of the fraction rows, so the layout does
            // not shift when the units change.
            LayoutFractionsA.setVisibility(View.INVISIBLE);
            LayoutFractionsB.setVisibility(View.INVISIBLE);
            LayoutFractionsC.setVisibility(View.INVISIBLE);
            LayoutFractionsD.setVisibility(View.INVISIBLE);
            LayoutFractionsE.setVisibility(View.INVISIBLE);
            LayoutFractionsF.setVisibility(View.INVISIBLE);
            LayoutFractionsG.setVisibility(View.INVISIBLE);
            LayoutFractionsH.setVisibility(View.INVISIBLE);

        }

        // The first field of each pair (ft) takes the larger unit and the second (in) the smaller
        // one, whatever the unit system.
        InputAft.setHint(Buttonmetric1);
        InputAin.setHint(Buttonmetric2);
        InputBft.setHint(Buttonmetric1);
        InputBin.setHint(Buttonmetric2);
        InputCft.setHint(Buttonmetric1);
        InputCin.setHint(Buttonmetric2);
        InputDft.setHint(Buttonmetric1);
        InputDin.setHint(Buttonmetric2);
        InputEft.setHint(Buttonmetric1);
        InputEin.setHint(Buttonmetric2);
        InputFft.setHint(Buttonmetric1);
        InputFin.setHint(Buttonmetric2);
        InputGft.setHint(Buttonmetric1);
        InputGin.setHint(Buttonmetric2);
        InputHft.setHint(Buttonmetric1);
        InputHin.setHint(Buttonmetric2);

    }

    private void setPipeSizeArrayandData(){

        // fill the pipe size spinner from the chart list matching the selected brand and units
        if (UnitsUsed.equals("imperial")){

            // Brand positions 1 and 3 share the XL list. Every other position except 0 falls
            // through to the 304/316 list.
            if (BrandsSpinnerPosition == 0){

                ArrayList<String> pipeListProPressList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPress));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListProPressList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);


            } else if ((BrandsSpinnerPosition == 1) || (BrandsSpinnerPosition == 3)){

                ArrayList<String> pipeListXLPressList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPress));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListXLPressList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            } else  {

                ArrayList<String> pipeList304s316sList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316s));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeList304s316sList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            }

        } else {

            if (BrandsSpinnerPosition == 0){

                ArrayList<String> pipeListProPressMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListProPressMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);


            } else if ((BrandsSpinnerPosition == 1) || (BrandsSpinnerPosition == 3)){

                ArrayList<String> pipeListXLPressMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeListXLPressMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            } else  {

                ArrayList<String> pipeList304s316sMetricList = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));

                CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(AdvancedOffset.this, pipeList304s316sMetricList);
                SpinnerPipeSizes.setAdapter(customSpinnerAdapter);

            }

        }

        // A checked box forces the fitting pair at its ends to 45 and shows the matching cut-pipe
        // row.
        if (CheckboxUseFit1.isChecked()){

            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);

        } else {

            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);

        }

        if (CheckboxUseFit4.isChecked()){

            Fit4Selected = "45";
            Fit3Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);

        } else {

            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);

        }

        // The new list may be shorter than the old one, so the selection goes back to 0.
        // SpinnerPosition is reset with it so the stored index never points past the list.
        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;
        selectMainImages();
        setFitting1data();
        setFitting2data();
        setFitting3data();
        setFitting4data();
        setInputFit1Image();
        setInputFit2Image();
        setInputFit3Image();
        setInputFit4Image();
        setCutPipe1wv();
        setCutPipe2wv();
        setCutPipe3wv();

    }

    /**
     * Spinner adapter over a plain list of size labels. Each row is a black TextView.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> pipeSizes;

        public CustomSpinnerAdapter(Context context, ArrayList<String> pipeSizes) {

            this.pipeSizes = pipeSizes;
            activity = context;

        }

        public int getCount() {

            return pipeSizes.size();

        }

        public Object getItem(int i) {

            return pipeSizes.get(i);

        }

        /**
         * The item id is simply the position, so ids are only stable while the same list is shown.
         */
        public long getItemId(int i) {

            return i;

        }

        public View getDropDownView(int position, View view, ViewGroup viewgroup) {

            // A new TextView is built on every call and the recycled view is ignored. This keeps
            // each row's look fixed at the cost of extra allocation.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText((pipeSizes.get(position)));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // Only the closed spinner shows the arrow drawable on its right. Drop-down rows are
            // left-aligned and have no arrow.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText((pipeSizes.get(i)));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the view's normal click and focus handling
     * still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

}
