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

public class AdvancedOffset90 extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    Spinner SpinnerPipeSizes;
    LinearLayout LayoutCP1, LayoutCP3;
    CheckBox CheckboxUseFit1, CheckboxUseFit4;
    String Fit1Selected, Fit2Selected, Fit3Selected, Fit4Selected, UnitsUsed;
    Integer SpinnerPosition = 0, BrandsSpinnerPosition = 0;

    private void setPipeSizeArrayandData() {
        // Any value other than "imperial" falls through to the metric lists. UnitsUsed must be set
        // before this runs, since calling equals on null throws.
        if (UnitsUsed.equals("imperial")) {

            // Brand positions map to lists this way: 0 is ProPress, 1 and 3 share XL Press, and
            // every other position gets the stainless list.
            if (BrandsSpinnerPosition == 0) {
                //ProPress
                ArrayList pipeListProPressArray = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPress));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, pipeListProPressArray);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {
                //XL Press
                ArrayList xlPressArray = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPress));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, xlPressArray);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else {
                //Stainless 304 316
                ArrayList s304s316Array = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316s));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, s304s316Array);
                SpinnerPipeSizes.setAdapter(customAdap);
            }
        } else {
            if (BrandsSpinnerPosition == 0) {
                //ProPress Metric
                ArrayList pipeListProPressArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListProPressMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, pipeListProPressArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else if (BrandsSpinnerPosition == 1 || BrandsSpinnerPosition == 3) {
                //XL Press Metric
                ArrayList xlPressArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeListXLPressMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, xlPressArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);

            } else {
                //Stainless 304 316 Metric
                ArrayList s304s316ArrayMetric = new ArrayList<>(Arrays.asList(PipefitterChartlist.pipeList304s316sMetric));
                CustomSpinnerAdapter customAdap = new CustomSpinnerAdapter(AdvancedOffset90.this, s304s316ArrayMetric);
                SpinnerPipeSizes.setAdapter(customAdap);
            }
        }

        //Use 1st fitting
        if (CheckboxUseFit1.isChecked()) {
            // Checking fitting 1 also forces fitting 2 to "45". Unchecking it leaves Fit2Selected
            // as it was.
            Fit1Selected = "45";
            Fit2Selected = "45";
            LayoutCP1.setVisibility(View.VISIBLE);
        } else {
            Fit1Selected = "none";
            LayoutCP1.setVisibility(View.GONE);
        }

        //Use 4th fitting
        if (CheckboxUseFit4.isChecked()) {
            // Same pairing as fitting 1: fitting 4 forces fitting 3, and unchecking leaves
            // Fit3Selected unchanged.
            Fit4Selected = "45";
            Fit3Selected = "45";
            LayoutCP3.setVisibility(View.VISIBLE);
        } else {
            Fit4Selected = "none";
            LayoutCP3.setVisibility(View.GONE);
        }

        // The new list may be shorter than the old one, so the selection goes back to the first
        // entry. SpinnerPosition is kept equal to it.
        SpinnerPipeSizes.setSelection(0);
        SpinnerPosition = 0;

        // These refreshes run only after the adapter, the fitting strings and SpinnerPosition have
        // been reset above.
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
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's normal handling, such as
        // clicks, still runs.
        return false;
    }

    /**
     * Spinner rows come straight from the list handed in. An empty list gives a spinner with no
     * entries.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(AdvancedOffset90.this);
            // Padding here is in raw pixels, not dp.
            txt.setPadding(16, 16, 16, 16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView txt = new TextView(AdvancedOffset90.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            // The arrow drawable sits on the right of the closed spinner only. Dropdown rows have
            // none.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        @Override
        public long getItemId(int i) {
            // Ids are just positions, so they are not stable if the list changes.
            return i;
        }
    }
}
