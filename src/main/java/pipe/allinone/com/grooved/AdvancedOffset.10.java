package pipe.allinone.com.grooved;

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
     * Caption views and image views filled by the setInputFit*Image methods. Fit1Selected and
     * Fit4Selected must be assigned before those methods run.
     */
    TextView TxtFit1_cp, TxtFit4_cp;
    ImageView ImageFit1, ImageFit4;
    String Fit1Selected, Fit4Selected;

    /**
     * Maps the Fit1Selected key to a caption and a fit1 drawable. The match is exact and
     * case-sensitive, and Fit1Selected must be non-null or equals throws. Any unlisted key,
     * including the empty string, shows "none".
     */
    private void setInputFit1Image(){
        if(Fit1Selected.equals("45")){
            TxtFit1_cp.setText("SW 45");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_45);
        }  else if(Fit1Selected.equals("90")){
            TxtFit1_cp.setText("SW 90");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_90);
        }  else if(Fit1Selected.equals("cross")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_center);
        }  else if(Fit1Selected.equals("cross end")){
            TxtFit1_cp.setText("SW CROSS");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cross_end);
        } else if(Fit1Selected.equals("cap")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap);
        } else if(Fit1Selected.equals("cap end")){
            TxtFit1_cp.setText("SW CAP");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_cap_end);
        }else if(Fit1Selected.equals("coupling")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_center);
        }else if(Fit1Selected.equals("coupling end")){
            TxtFit1_cp.setText("SW COUPLING");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_coupling_end);
        }  else if(Fit1Selected.equals("tee")){
             TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_center);
        }  else if(Fit1Selected.equals("tee end")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_end);
        }else if(Fit1Selected.equals("tee outlet")){
            TxtFit1_cp.setText("SW TEE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_tee_outlet);
        }else if(Fit1Selected.equals("lateral center left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_center);
        } else if(Fit1Selected.equals("lateral end left")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_end);
        }else if(Fit1Selected.equals("lateral center right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_center);
        } else if(Fit1Selected.equals("lateral end right")){
            TxtFit1_cp.setText("LATERAL");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_lateral_2_end);
        }else if(Fit1Selected.equals("flange")){
            TxtFit1_cp.setText("FLANGE");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_flange);
        } else if(Fit1Selected.equals("pipe")){
            TxtFit1_cp.setText("Pipe");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_pipe);
        } else {
            TxtFit1_cp.setText("none");
            ImageFit1.setImageResource(R.drawable.st_popupfit1_none);
        }
    }

    /**
     * Same key set and captions as setInputFit1Image, but with fit4 drawables. A key added to one
     * method needs the same branch here, or it falls through to "none".
     */
    private void setInputFit4Image(){
        if(Fit4Selected.equals("45")){
            TxtFit4_cp.setText("SW 45");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_45);
        }  else if(Fit4Selected.equals("90")){
            TxtFit4_cp.setText("SW 90");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_90);
        }  else if(Fit4Selected.equals("cross")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_center);
        }  else if(Fit4Selected.equals("cross end")){
            TxtFit4_cp.setText("SW CROSS");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cross_end);
        } else if(Fit4Selected.equals("cap")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap);
        } else if(Fit4Selected.equals("cap end")){
            TxtFit4_cp.setText("SW CAP");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_cap_end);
        }else if(Fit4Selected.equals("coupling")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_center);
        }else if(Fit4Selected.equals("coupling end")){
            TxtFit4_cp.setText("SW COUPLING");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_coupling_end);
        }  else if(Fit4Selected.equals("tee")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_center);
        }  else if(Fit4Selected.equals("tee end")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_end);
        }else if(Fit4Selected.equals("tee outlet")){
            TxtFit4_cp.setText("SW TEE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_tee_outlet);
        }else if(Fit4Selected.equals("lateral center left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_center);
        } else if(Fit4Selected.equals("lateral end left")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_end);
        }else if(Fit4Selected.equals("lateral center right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_center);
        } else if(Fit4Selected.equals("lateral end right")){
            TxtFit4_cp.setText("LATERAL");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_lateral_2_end);
        } else if(Fit4Selected.equals("flange")){
            TxtFit4_cp.setText("FLANGE");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_flange);
        }  else if(Fit4Selected.equals("pipe")){
            TxtFit4_cp.setText("Pipe");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_pipe);
        } else {
            TxtFit4_cp.setText("none");
            ImageFit4.setImageResource(R.drawable.st_popupfit4_none);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.iconmenu, menu);

        // setOptionalIconsVisible makes item icons show in the overflow menu. It exists only on
        // the AppCompat MenuBuilder, so other Menu implementations are left as they are.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        // Returning true is what makes the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item builds a new SharingOption bound to this activity. Ids not listed here
        // go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(AdvancedOffset.this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(AdvancedOffset.this);
                break;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(AdvancedOffset.this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(AdvancedOffset.this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(AdvancedOffset.this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(AdvancedOffset.this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(AdvancedOffset.this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner, non-static adapter. It builds its views with AdvancedOffset.this, not the stored
     * context, so it needs a live enclosing activity.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> items;
        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            // The list is kept by reference, not copied. Later changes to it show up in getCount
            // and getItem only after the spinner redraws.
            this.items = asr;
            activity = context;
        }
        public int getCount() {
            return items.size();
        }
        @Override
        public Object getItem(int i)
        {
            return items.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            // The position doubles as the id, so ids are stable only while the list order is
            // unchanged.
            return (long)i;
        }

        @Override
        public View getDropDownView(int position, View view, ViewGroup parent){

            // A fresh TextView is built on every call and the passed-in view is ignored. Padding
            // is in pixels and text size in sp.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(items.get(position));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {

            // The collapsed view centers its text, while the dropdown rows center it only
            // vertically.
            TextView txt = new TextView(AdvancedOffset.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(20);
            // The arrow drawable goes in the right slot, so the collapsed spinner shows the
            // indicator after the text.
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.spinnerarrow1, 0);
            txt.setText(items.get(i));
            txt.setTextColor(Color.parseColor("#000000"));

            return txt;
        }
    }
}
