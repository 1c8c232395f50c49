/*
 * Shows the app's main menu as a list of tool sections and opens the matching screen when a row is
 * tapped. onCreate builds a recoloured adapter over three parallel arrays and sets a click
 * listener that turns the tapped row's text into a target activity and an analytics id. The
 * listener logs a select-content event to Firebase Analytics and then starts that activity. A
 * stored preference read in onCreate decides which options menu is inflated later, and that menu
 * opens social, store or website links, or a purchase screen.
 */
package pipe.allinone.com;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import pipe.allinone.com.basiccalc.ImperialCalculatorActivity;
import pipe.allinone.com.compound.CompoundPipeMainMenu;
import pipe.allinone.com.firebase.AppUseage;
import pipe.allinone.com.grooved.GroovedPipeMainMenu;
import pipe.allinone.com.lateral.LateralPipeMainMenu;
import pipe.allinone.com.mitered.MiteredPipeMainMenu;
import pipe.allinone.com.pipefitter.AdvancedPipeMainMenu;
import pipe.allinone.com.pressfit.PressfitMainMenu;
import pipe.allinone.com.reused.CustomAdapterMainMenu;
import pipe.allinone.com.reused.SharingOption;
import pipe.allinone.com.socket.SocketPipeMainMenu;
import pipe.allinone.com.support.SupportPipeMainMenu;
import pipe.allinone.com.tools.ToolsMainMenu;

public class PipeAppMenuActivity extends AppCompatActivity {
    ListView list;
    /**
     * Row titles in display order. The click handler compares rows against these exact strings, so
     * renaming one here also means changing the matching equals checks below, or the row stops
     * being recognised.
     */
    String[] title = {
            "CALCULATOR",
            "MISC PIPE TOOLS",
            "BUTT WELD OFFSET",
            "SOCKET WELD OFFSET",
            "PRESSFIT OFFSETS",
            "COMPOUND OFFSETS",
            "LATERAL & FISHMOUTH",
            "MITERED PIPE",
            "DUMMY LEG & TRUNNIONS"


    };
    /**
     * Descriptions shown under each title. Entry i belongs with title[i] and imgid[i], so the
     * three arrays must keep the same length and order.
     */
    String[] subTitle = {
            "Standard calculator used to calculate your offstes. Includes quick buttons for rolling offsets.",
            "Mics calculations, conversions, shapes, pipe weight and more. ",
            "For use with butt weld fittings to calculate offsets and rolling offsets.",
            "For use with Socket weld fittings to calculate piping offsets.",
            "For use with Pressfit fittings to calculate piping offsets.",
            "Advanced pipe calculator used to create compound offsets. Generates information for all 3 fittings needed.",
            "Generate up to 128 ordinates for use when laying out lines on pipe or creating a custom template",
            "Create mitered offsets and generate up to 128 ordinates for use when laying out lines on pipe or creating a custom template",
            "Custom supports and generate up to 128 ordinates for use when laying out lines on pipe or creating a custom template"

    };

            /**
             * Drawable ids for the row icons, in the same order as title and subTitle.
             */
            Integer[] imgid = {
            R.drawable.minicalc,
                    R.drawable.minitools,
            R.drawable.minipipe,
            R.drawable.minisocket,
            R.drawable.minipressfit,
            R.drawable.minicompound,
            R.drawable.minilateral,
            R.drawable.minimitered,
            R.drawable.minisupport


    };

    String SharinUrl, SharingTitle;

    /**
     * Holds the stored isGameOn preference, or an empty string when none is saved. Only the value
     * "1" is treated specially, in onCreateOptionsMenu.
     */
    String isGameOn;

    SharedPreferences preferences, secondaryPreferences;
//FirebaseAnalytics
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe_app_container);

        //firebaseAnalytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Created once per onCreate and captured by the click listener, so every tap updates and
        // logs this same object. Its id and name start as empty strings.
        AppUseage SelectedScreen = new AppUseage();
        SelectedScreen.setId("");
        SelectedScreen.setName("");


        // This read must happen before the options menu is built, because onCreateOptionsMenu
        // calls equals on isGameOn. The empty default keeps the value non-null when nothing is
        // stored.
        preferences=PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn=preferences.getString("isGameOn","");

        // The base adapter builds each row and this subclass then recolours it: a colorViegaC5
        // background and white text on all three text views. The row layout must contain text1,
        // text2 and text3; otherwise findViewById returns null and the setTextColor calls fail.
        CustomAdapterMainMenu adapter = new CustomAdapterMainMenu(this, imgid, title, subTitle){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position,convertView,parent);
                TextView textTitle = (TextView) view.findViewById(R.id.text1);
                TextView textDec=(TextView) view.findViewById(R.id.text2);
                TextView heading=(TextView) view.findViewById(R.id.text3);
                view.setBackgroundColor(ContextCompat.getColor(PipeAppMenuActivity.this, R.color.colorViegaC5));
                textTitle.setTextColor(ContextCompat.getColor(PipeAppMenuActivity.this, R.color.colorWhite));
                textDec.setTextColor(ContextCompat.getColor(PipeAppMenuActivity.this, R.color.colorWhite));
                heading.setTextColor(ContextCompat.getColor(PipeAppMenuActivity.this, R.color.colorWhite));
                return view;
            }
        };
        list=(ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        // On each tap the listener picks the activity to open, then records and logs which section
        // was chosen, and only then starts the activity.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String Slecteditem1= title[+ position];
                // The comparisons below use the adapter's item at this position, converted with
                // String.valueOf, rather than title[position]. They match only if the adapter's
                // items print as the exact title text.
                String Slecteditem= String.valueOf(list.getItemAtPosition(position));
                // Starts as an empty Intent, and each matching equals check replaces it with one
                // aimed at a section activity. The compared strings are all distinct, so at most
                // one check matches.
                Intent intent=new Intent();
                if (Slecteditem.equals("CALCULATOR")){
                    intent = new Intent(PipeAppMenuActivity.this,  ImperialCalculatorActivity.class);
                }
                if (Slecteditem.equals("MISC PIPE TOOLS")){
                    intent = new Intent(PipeAppMenuActivity.this,  ToolsMainMenu.class);
                }
                if (Slecteditem.equals("BUTT WELD OFFSET")){
                    intent = new Intent(PipeAppMenuActivity.this,  AdvancedPipeMainMenu.class);
                }
                if (Slecteditem.equals("SOCKET WELD OFFSET")) {
                    intent = new Intent(PipeAppMenuActivity.this,  SocketPipeMainMenu.class);
                }
                if (Slecteditem.equals("GROOVED PIPE OFFSETS")){
                    intent = new Intent(PipeAppMenuActivity.this,  GroovedPipeMainMenu.class);
                }
                if (Slecteditem.equals("PRESSFIT OFFSETS")){
                    intent = new Intent(PipeAppMenuActivity.this,  PressfitMainMenu.class);
                }
                if (Slecteditem.equals("COMPOUND OFFSETS")){
                    intent = new Intent(PipeAppMenuActivity.this,  CompoundPipeMainMenu.class);
                }
                if (Slecteditem.equals("LATERAL & FISHMOUTH")) {
                    intent = new Intent(PipeAppMenuActivity.this, LateralPipeMainMenu.class);

                }
                if (Slecteditem.equals("MITERED PIPE")){
                    intent = new Intent(PipeAppMenuActivity.this,  MiteredPipeMainMenu.class);
                }
                if (Slecteditem.equals("DUMMY LEG & TRUNNIONS")){
                    intent = new Intent(PipeAppMenuActivity.this,  SupportPipeMainMenu.class);
                }

                // Record the selected screen for analytics
                if (Slecteditem.equals("CALCULATOR")) {
                    SelectedScreen.setId("pipeCalculator");
                }
                // The name is set to MainMenu whichever section was tapped, so analytics can tell
                // sections apart only by id. For example, a tap on MITERED PIPE logs id
                // pipeMitered with name MainMenu.
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("MISC PIPE TOOLS")) {
                    SelectedScreen.setId("pipeTools");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("BUTT WELD OFFSET")) {
                    SelectedScreen.setId("pipeButtweld");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("SOCKET WELD OFFSET")) {
                    SelectedScreen.setId("pipeSocket");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("PRESSFIT OFFSETS")) {
                    SelectedScreen.setId("pipePressfit");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("COMPOUND OFFSETS")) {
                    SelectedScreen.setId("pipeCompound");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("LATERAL & FISHMOUTH")) {
                    SelectedScreen.setId("pipeLateral");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("MITERED PIPE")) {
                    SelectedScreen.setId("pipeMitered");
                }
                SelectedScreen.setName("MainMenu");

                if (Slecteditem.equals("DUMMY LEG & TRUNNIONS")) {
                    SelectedScreen.setId("pipeSupport");
                }
                SelectedScreen.setName("MainMenu");

                // Uses Firebase's standard SELECT_CONTENT event with ITEM_ID and ITEM_NAME
                // parameters, so the chosen section is reported as selected content.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, SelectedScreen.getId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, SelectedScreen.getName());
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // Starts whichever activity the matching branch put into intent, after the
                // analytics event has been logged.
                startActivity(intent);
            };

        }



        );
    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any active network. It does not check
     * whether that network is actually connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Relies on onCreate having set isGameOn. The value "1" shows the standard menu; any other
        // value, including the empty default, shows the menu with the buy action.
        if (isGameOn.equals("1")){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu, menu);
        } else {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_buy, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each social, store or website entry creates a new SharingOption to open its link, and
        // the buy entry starts BuySub.
        switch (id){
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            // Unlike the other entries, iconWeb breaks out of the switch instead of returning.
            // After the website opens, the item is also passed to the superclass handler, and its
            // result is returned.
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.action_buy:
                Intent i = new Intent(this, BuySub.class);
                startActivity(i);
                return true;
        }
        // Items not matched above go to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }


}
