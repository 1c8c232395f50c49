package pipe.allinone.com.pressfit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Arrays;

import pipe.allinone.com.R;

public class AdvancedOffsetRolling extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    // Pipe Sizes Dropdown menu
    Spinner SpinnerPipeSizes;
    Integer SpinnerPosition;
    Integer BrandsSpinnerPosition;
    LinearLayout LayoutCP1;
    LinearLayout LayoutCP3;

    CheckBox CheckboxUseFit1;
    CheckBox CheckboxUseFit4;

    String Fit1Selected;
    String Fit2Selected;
    String Fit3Selected;
    String Fit4Selected;

    String UnitsUsed;

    /**
     * Fills the size spinner for the current units and brand, then resets everything derived from
     * the selection. UnitsUsed and BrandsSpinnerPosition must be set first, since both are read
     * unguarded.
     */
    private void setPipeSizeArrayandData() {

        // Any value other than "imperial" falls through to the metric lists.
        if (UnitsUsed.equals("imperial")) {

            if (BrandsSpinnerPosition == 0) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPress));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPress));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316s));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            }

        } else {

            if (BrandsSpinnerPosition == 0) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            } else {

                ArrayList<String> items1 = new ArrayList<String>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));
                CustomSpinnerAdapter spinner1Adapter = new CustomSpinnerAdapter(AdvancedOffsetRolling.this,items1);
                SpinnerPipeSizes.setAdapter(spinner1Adapter);

            }

        }

        if (CheckboxUseFit1.isChecked()) {

            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);

        } else {

            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);

        }

        if (CheckboxUseFit4.isChecked()) {

            Fit3Selected = "45";
            Fit4Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);

        } else {

            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);

        }


        // The new list may be shorter than the old one, so the selection goes back to the first
        // item. SpinnerPosition is kept in step with it.
        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;

        // These refreshes run after the reset so they see position 0 and the checkbox state set
        // above.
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

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }

    /**
     * Holds the list by reference, so getCount reflects the list as passed in.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;

        public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            activity = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * The id is just the row position.
         */
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;

        }

        /**
         * The closed spinner shows the item centred, with the arrow drawable on the right.
         */
        public View getView(int i, View view, ViewGroup viewgroup) {

            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }

    }

}
