package pipe.allinone.com.socket;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import java.util.ArrayList;

import pipe.allinone.com.R;
import pipe.allinone.com.reused.SharingOption;

public class AdvancedOffset extends AppCompatActivity {

    /**
     * The views must be bound before either image setter runs, or the setters throw on a null
     * view.
     */
    ImageView ImageFit1, ImageFit4;
    TextView TxtFit1_cp, TxtFit4_cp;
    /**
     * These hold fitting keys such as "45", "tee outlet" or "lateral end right", which the two
     * setters below turn into a label and an image.
     */
    String Fit1Selected, Fit4Selected;


    //******* Start image update
    private void setInputFit1Image(){

        // Fit1Selected must be set before this runs, because calling equals on a null key throws.
        // Keys must match exactly, including case and spaces; any other value falls through to the
        // "none" label and image.
        if (Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }
        else if (Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }
        else if (Fit1Selected.equals("cross")){
            // "cross" and "cross end" share one label but pick different images, so the key, not
            // the label text, tells the variants apart. The same holds for cap, coupling, tee and
            // the lateral keys.
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }
        else if (Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        }
        else if (Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        }
        else if (Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }
        else if (Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }
        else if (Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }
        else if (Fit1Selected.equals("tee")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }
        else if (Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }
        else if (Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }
        else if (Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        }
        else if (Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }
        else if (Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        }
        else if (Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }
        else if (Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
        }
        else if (Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        }

        else {
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
    }
    //******* End image update

    //******* Start image update
    private void setInputFit4Image(){

        // This mirrors setInputFit1Image key for key but uses the fit4 drawables, so a key added
        // to one needs adding to the other.
        if (Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }
        else if (Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }
        else if (Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }
        else if (Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        }
        else if (Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        }
        else if (Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }
        else if (Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }
        else if (Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }
        else if (Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }
        else if (Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }
        else if (Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }
        else if (Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        }
        else if (Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }
        else if (Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        }
        else if (Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        }
        else if (Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
        }
        else if (Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        }

        else {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
    }
    //******* End image update

    //******* Start Options Menu override method
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // setOptionalIconsVisible exists only on MenuBuilder, so the cast is guarded. Any other
        // Menu keeps its default icon handling.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }
    //******* End Options Menu override method

    //******* Start Options Menu click override method
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each handled item returns true to mark the click as consumed. Unknown ids reach the
            // superclass call below.
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconWeb:
                // Falls through to the default handling after opening the website
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //******* End Options Menu click override method

    // create custom drop down and main view
    public class CustomSpinnerAdapter extends BaseAdapter implements
            SpinnerAdapter {

        /**
         * This context is stored but never read here; views are built with AdvancedOffset.this.
         */
        private final Context activity;
        private ArrayList<String> asr;

        // Constructor
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr2) {
            asr = asr2;
            activity = context;
        }

        @Override
        public int getCount() {

            // The spinner's row count follows the list, so an empty list gives an empty spinner.
            return asr.size(); // Returns total number of elements
        }

        @Override
        public Object getItem(int i) {
            // ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size-1.
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is the row position, so ids are not stable if the list is reordered.
            return i;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup viewgroup) {

            // Called when the drop down needs to show (View that is
            // Visible on clicking the spinner)

            TextView txt = new TextView(AdvancedOffset.this);
            // setPadding takes raw pixels, so 16 gives different physical spacing on different
            // screen densities. setTextSize(20) is in scaled pixels.
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            // The recycled view is ignored, so every call builds a new TextView.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);

            // The arrow drawable sits at the right edge of the closed spinner view only.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));


            return txt;
        }
    }

}
