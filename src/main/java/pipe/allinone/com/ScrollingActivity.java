/*
 * Main menu screen that lists eleven app sections, built from three parallel arrays of titles,
 * subtitles and icons, and opens the matching screen when an entry is tapped. Before each launch
 * it logs a SELECT_CONTENT analytics event carrying the fixed id "mainMenu" and a per-entry name.
 * On first run it stores a starting count of free calculations. It also shows the installed
 * version name, opens the privacy policy in a dialog and links to the store listing. The stored
 * "isGameOn" preference decides which options menu is inflated, and its items are handed to
 * SharingOption or to the purchase screen.
 */
package pipe.allinone.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import pipe.allinone.com.basiccalc.ImperialCalculatorActivity;
import pipe.allinone.com.book.BookMainMenuNew;
import pipe.allinone.com.expensetracker.MainScreen;
import pipe.allinone.com.firebase.AppUseage;
import pipe.allinone.com.resource.ContactUs;
import pipe.allinone.com.resource.DirectoryMainList;
import pipe.allinone.com.resource.MerchandiseListMenu;
import pipe.allinone.com.reused.CustomAdapterMainMenu;
import pipe.allinone.com.reused.NonScrollListView;
import pipe.allinone.com.reused.SharingOption;
import pipe.allinone.com.webviews.ANSIStandards;
import pipe.allinone.com.webviews.JobSearch;

public class ScrollingActivity extends AppCompatActivity {

    TextView CheckUpdates;
    TextView VersionText;
    TextView PrivacyPolicy;
    /**
     * Set to 3 and saved under "FreeCalculations" only during the first-run block in onCreate.
     */
    int FreeCalculations;
    private ProgressDialog progress;

    private FirebaseAnalytics mFirebaseAnalytics;

    String urlApp;
    String closeApp;
    /**
     * Read from default preferences, and an empty string when the key is absent;
     * onCreateOptionsMenu compares it with "1".
     */
    String isGameOn;

    /**
     * Index i of title, subTitle and imgid describes the same row, so all three arrays must stay
     * the same length and order. The click handler matches these exact strings and also treats
     * position 3 as the job entry.
     */
    String[] title={
            "REFERENCE BOOK",
            "CALCULATOR",
            "PIPE OFFSET CALCULATORS",
            "JOB SEARCH",
            "ANSI STANDARDS",
            "ONLINE RESOURCES",
            "COMPANY LISTINGS",
            "LOCAL UA DIRECTORY",
            "EXPENSE TRACKER",
            "MERCHANDISE",
            "CONTACT US",
    };
    String[] subTitle = {
            "Expanding resource with definitions, pipe charts, fitting charts, codes and standards and more.",
            "Quick access to the calculator for generating offets reults.",
            "Advanced piping calculators for residential &amp; commercial Plumbers and Pipefiters.",
            "Skilled trades people. Find a job worth your valuable skills at WorkSite.example" ,
            "American National Standards serve as the basis for many ISO, IEC, or other international standards.",
            "List of resources by trade available in one location.",
            "Directory of Companies by trade.",
            "Union of Plumbers, FItters, Welders & Service Techs." ,
            "Catalog your expense and track annual earnings vs expenses while on the road",
            "Growing directory of fellow local independent individuals who create and sell products for the trades.",
            "Contact us for questions related to the Pipe Tools mobile app.",
    };
    /**
     * Icon resources in the same row order as title and subTitle.
     */
    Integer[] imgid={
            R.drawable.menubook,
            R.drawable.menucalc,
            R.drawable.menupipe,
            R.drawable.menujobboard,
            R.drawable.menuansi,
            R.drawable.menuglobe,
            R.drawable.menucontractors,
            R.drawable.menulocalua,
            R.drawable.menuexpense,
            R.drawable.menucommerce,
            R.drawable.menututorials,
    };

    NonScrollListView list;

    LinearLayout adContainerView;

    SharedPreferences defaultPreferences;
    SharedPreferences backupPreferences;

    String SharinUrl;String SharingTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainemenu_container);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The id stays "mainMenu" for every event. The name starts empty and is overwritten by the
        // click handler before each event is logged.
        AppUseage SelectedScreen = new AppUseage();
        SelectedScreen.setId("mainMenu");
        SelectedScreen.setName("");

        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isGameOn = defaultPreferences.getString("isGameOn","");

        // The "firstrun" flag defaults to true, so this block runs on a fresh install and then
        // stores false. Later launches skip it and keep the saved free-calculation count.
        if(defaultPreferences.getBoolean("firstrun", true)) {
            defaultPreferences.edit().putBoolean("firstrun", false).apply();
            FreeCalculations = 3;
            defaultPreferences.edit().putInt("FreeCalculations", FreeCalculations).apply();
        }

        list = findViewById(R.id.list);
        // Anonymous subclass that lets the base adapter build each row, then gives every row the
        // same background and white text on all three labels.
        CustomAdapterMainMenu adapter = new CustomAdapterMainMenu(this, imgid, title,subTitle){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                final TextView text1 = (TextView) view.findViewById(R.id.text1);
                final TextView text2 = (TextView) view.findViewById(R.id.text2);
                final TextView text3 = (TextView) view.findViewById(R.id.text3);

                view.setBackgroundColor(ContextCompat.getColor(ScrollingActivity.this, R.color.colorViegaC5));
                text1.setTextColor(ContextCompat.getColor(ScrollingActivity.this, R.color.colorWhite));
                text2.setTextColor(ContextCompat.getColor(ScrollingActivity.this, R.color.colorWhite));
                text3.setTextColor(ContextCompat.getColor(ScrollingActivity.this, R.color.colorWhite));
                return view;
            }
        };
        list.setAdapter(adapter);

        // Stays empty if the package lookup fails, so the label then reads just "Pipe Tools v.".
        String versionName = "";
        try {
            versionName = (this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        PrivacyPolicy = findViewById(R.id.privacyPolicy);
        PrivacyPolicy.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new WebView is created on every tap and shown inside an alert dialog. Its
                // client loads each followed link in that same WebView, so browsing stays inside
                // the dialog until OK dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(ScrollingActivity.this);
                WebView wv = new WebView(ScrollingActivity.this);

                wv.loadUrl("https://book.tradesapp.example/privacy-policy/");
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                    @Override
                    public void onPageFinished(WebView view, String url) {

                    }
                });
                builder.setView(wv);
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        VersionText = findViewById(R.id.versionNumber);
        String versionText = "Pipe Tools v."+versionName;
        VersionText.setText(versionText);
        CheckUpdates = findViewById(R.id.checkUpdates);
        CheckUpdates.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check-updates label opens the app's store listing through SharingOption.
                new SharingOption().openAppGooglePlay(ScrollingActivity.this);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                String Slecteditem= title[+position];
                // Rows are matched by the string form of the adapter item at the tapped position,
                // compared against the title strings.
                String selectedFromList = String.valueOf(list.getItemAtPosition(+position));

                // Stays an empty Intent when no title matches; each matching branch replaces it
                // with an explicit Intent for the chosen screen.
                Intent intent = new Intent();

                if (selectedFromList.equals("REFERENCE BOOK")){
                    intent = new Intent(ScrollingActivity.this,BookMainMenuNew.class);
                    SelectedScreen.setName("PipeBookMenu");
                }

                if (selectedFromList.equals("CALCULATOR")) {
                    intent = new Intent(ScrollingActivity.this,ImperialCalculatorActivity.class);
                    SelectedScreen.setName("imperialCalculator");}

                if (selectedFromList.equals("PIPE OFFSET CALCULATORS")) {
                    intent = new Intent(ScrollingActivity.this,PipeAppMenuActivity.class);
                }

                if (selectedFromList.equals("JOB SEARCH")) {
                    intent = new Intent(ScrollingActivity.this,JobSearch.class);
                    SelectedScreen.setName("Pipe Job Board");
                }

                if (selectedFromList.equals("ANSI STANDARDS")) {
                    intent = new Intent(ScrollingActivity.this, ANSIStandards.class);
                    SelectedScreen.setName("ANSI Webstore");
                }

                if (selectedFromList.equals("ONLINE RESOURCES")) {
                    intent = new Intent(ScrollingActivity.this, ResourcesMenu.class);
                    SelectedScreen.setName("OnlineResources");
                }

                if (selectedFromList.equals("COMPANY LISTINGS")) {
                    intent = new Intent(ScrollingActivity.this, DirectoryMainList.class);
                    SelectedScreen.setName("TradesDirectoryMenu");
                }

                if (selectedFromList.equals("LOCAL UA DIRECTORY")) {
                    intent = new Intent(ScrollingActivity.this, ResourceLocalUA.class);
                    SelectedScreen.setName("LocalUAList");
                }

                if (selectedFromList.equals("EXPENSE TRACKER")) {
                    intent = new Intent(ScrollingActivity.this, MainScreen.class);
                    SelectedScreen.setName("ExpenseTracker");
                }

                if (selectedFromList.equals("MERCHANDISE")) {
                    intent = new Intent(ScrollingActivity.this, MerchandiseListMenu.class);
                    SelectedScreen.setName("MerchandiseMenu");
                }

                if (selectedFromList.equals("CONTACT US")) {
                    intent = new Intent(ScrollingActivity.this, ContactUs.class);
                    SelectedScreen.setName("ContactUsScreen");
                }


                // The job board entry opens the external job site in a browser
                if (position == 3){
                    // This check runs after the string matches, so for position 3 ("JOB SEARCH")
                    // it replaces the JobSearch intent chosen above. The event is then logged as
                    // "PIPE JOB BOARD" and the external job site opens through ACTION_VIEW.
                    SelectedScreen.setName("PIPE JOB BOARD");

                    intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.worksite.example"));
                    // With no package set, the system decides which installed app handles the view
                    // intent.
                    intent.setPackage(null);
                }

                    // The event is logged before startActivity, so a screen is recorded even if
                    // launching it fails.
                    Bundle  params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, SelectedScreen.getId());
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, SelectedScreen.getName());

                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    // Analytics collection is switched on again on every tap.
                    mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

                startActivity(intent);
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the exact value "1" selects R.menu.menu; an empty or any other value inflates
        // menu_buy.
        if (isGameOn.equals("1")){
            getMenuInflater().inflate(R.menu.menu, menu);
        }else{
            getMenuInflater().inflate(R.menu.menu_buy, menu);
        }
        return true;
    }// Handle item selection

    @Override
    public boolean onOptionsItemSelected(final MenuItem item ) {
        // action_buy opens the BuySub screen, and the share and social items call SharingOption
        // with this activity as the context.
        switch (item.getItemId()) {
            case R.id.action_share:
                new SharingOption().showSharingOption(this);
                return true;
            case R.id.action_buy:
                startActivity(new Intent(ScrollingActivity.this,BuySub.class));
                return true;
            case R.id.iconFacebook:
                new SharingOption().openFacebookPage(this);
                return true;
            case R.id.iconTwitter:
                new SharingOption().openTwitter(this);
                return true;
            case R.id.iconLinkedin:
                new SharingOption().openLinkedIn(this);
                return true;
            case R.id.iconYoutube:
                new SharingOption().openYouTube(this);
                return true;
            case R.id.iconWeb:
                new SharingOption().openWebsite(this);
                break;
            case R.id.iconGoogleplay:
                new SharingOption().openAppGooglePlay(this);
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
