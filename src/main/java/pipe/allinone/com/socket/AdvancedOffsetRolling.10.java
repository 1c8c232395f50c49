package pipe.allinone.com.socket;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import pipe.allinone.com.R;

public class AdvancedOffsetRolling extends AppCompatActivity {

    TextView TxtFit1_cp;
    TextView TxtFit4_cp;

    ImageView ImageFit1;
    ImageView ImageFit4;

    String Fit1Selected;
    String Fit2Selected;
    String Fit4Selected;

    LinearLayout LayoutFlange1;
    LinearLayout LayoutFlange2;

    TextView HintNoFlangeUsed;

    /**
     * Precondition: Fit1Selected and Fit2Selected must be non-null, or equals throws
     * NullPointerException. Keys match exactly and case-sensitively; anything unmatched, including
     * an empty string, shows "none".
     */
    private void setInputFit1Image(){
        if(Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }else if(Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }else if(Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");
            // The plain and "end" keys share one label and differ only in the image drawn.
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }else if(Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        }else if(Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        }else if(Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }else if(Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }else if(Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }else if(Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }else if(Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }else if(Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }else if(Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        }else if(Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }else if(Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        }else if(Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }else if(Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
            // LayoutFlange1 is only ever made visible here. Picking another fit later does not
            // hide it again.
            LayoutFlange1.setVisibility(View.VISIBLE);
        }else if(Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        }else{
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
        // The hint is hidden whenever Fit1Selected or Fit2Selected is "flange". The fit shown by
        // this method plays no other part in the check.
        if(Fit1Selected.equals("flange") || Fit2Selected.equals("flange")){
            HintNoFlangeUsed.setVisibility(View.GONE);
        }else{
            HintNoFlangeUsed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Precondition: Fit4Selected, Fit1Selected and Fit2Selected must all be non-null. Unmatched
     * keys fall back to "none".
     */
    private void setInputFit4Image(){

        // Hide first so only the "flange" branch leaves LayoutFlange2 visible. Switching away from
        // a flange then clears the panel.
        LayoutFlange2.setVisibility(View.GONE);

        if(Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }else if(Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }else if(Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }else if(Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        }else if(Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        }else if(Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }else if(Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }else if(Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }else if(Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }else if(Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }else if(Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }else if(Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        }else if(Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }else if(Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        }else if(Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        }else if(Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
            LayoutFlange2.setVisibility(View.VISIBLE);
        }else if(Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        }else{
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
        // Same rule as in setInputFit1Image: Fit1Selected and Fit2Selected decide the hint, and
        // Fit4Selected does not.
        if(Fit1Selected.equals("flange") || Fit2Selected.equals("flange")){
            HintNoFlangeUsed.setVisibility(View.GONE);
        }else{
            HintNoFlangeUsed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-static inner class, so its views can be built with the enclosing activity as their
     * Context.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            // An empty list gives zero rows. getItem, getView and getDropDownView throw
            // IndexOutOfBoundsException for a position outside the list.
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            // The position doubles as the id, so ids are only stable while the list order stays
            // the same.
            return i;
        }

        /**
         * A new TextView is built on every call. The passed-in view is not reused, so rows carry
         * no state between calls.
         */
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffsetRolling.this);
            // setPadding takes pixels, so the spacing does not scale with screen density.
            // setTextSize(20) is in sp.
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(AdvancedOffsetRolling.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            // An id of 0 means no drawable on that side, so only the arrow is drawn, to the right
            // of the text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

    }
}
