/*
 * Shows a searchable, expandable directory whose groups come from a bundled SQLite database read
 * through DirectoryWeldSchoolsDAO, filtered by letter tabs. Once Dexter reports the storage
 * permission granted, displayList loads the rows, builds a MyListAdapter and submits the query
 * "A". Each later tab press submits its letter through the hidden SearchView, so onQueryTextSubmit
 * is where tab queries reach listAdapter. The clickable flag on tabLayout records whether
 * permission was granted: while it is false, a tab press requests the permission again instead of
 * filtering. The options menu opens external pages and shares a plain-text link to the app.
 */
package pipe.allinone.com.resource;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.MainActivityGroup;
import pipe.allinone.com.book.MyListAdapter;
import pipe.allinone.com.database.DatabaseHelper;
import pipe.allinone.com.database.DirectoryWeldSchoolsDAO;

public class DirectoryWeldSchools extends AppCompatActivity implements
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener, View.OnClickListener {
    private ExpandableListView myList;
    private SearchView search;
    /**
     * Replaced with a new helper on every loadSomeData call.
     */
    private DatabaseHelper myDbHelper;
    /**
     * Null until displayList runs, yet onQueryTextSubmit, onClose and expandAll dereference it, so
     * they rely on the permission having been granted first.
     */
    private MyListAdapter listAdapter;
    /**
     * Starts empty and is replaced by the DAO result; if database creation fails it keeps whatever
     * it held before.
     */
    private List<MainActivityGroup> defineList = new ArrayList<MainActivityGroup>();
    /**
     * Its clickable state doubles as the permission flag that onTabSelected checks.
     */
    TabLayout tabLayout;
    /**
     * This field and SharingTitle are filled in onOptionsItemSelected just before sharingLink
     * reads them.
     */
    String SharinUrl;
    String SharingTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_searchable1_listview);

        // Must run before the checkPermission calls in this method and in the tab listener.
        Dexter.initialize(this);

        // The SearchView is gone from the layout but still configured, because it serves as the
        // channel that tab presses drive through setQuery.
        final SearchManager searchManager = (SearchManager) getSystemService(DirectoryWeldSchools.SEARCH_SERVICE);
        search = (SearchView) findViewById(R.id.search);
        search.setVisibility(View.GONE);
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        search.setIconifiedByDefault(false);
        // Registering this activity is what makes setQuery(text, true) arrive in
        // onQueryTextSubmit.
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);

        // For the first request, a grant loads the list and enables the tabs, and a denial shows a
        // toast and disables them.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                displayList();
                tabLayout.setClickable(true);

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Toast.makeText(DirectoryWeldSchools.this, "You need to accept the external storage permission", Toast.LENGTH_SHORT).show();
                tabLayout.setClickable(false);

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing lets the system prompt proceed without a custom rationale screen.
                token.continuePermissionRequest();

            }
        };

        Dexter.checkPermission(permissionlistener, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        myList = (ExpandableListView) findViewById(R.id.expandableList);
        // The empty view is shown while the adapter has no groups, for example before the
        // permission is granted.
        myList.setEmptyView(findViewById(R.id.emptyElement));

        // Keep only one group expanded at a time
        myList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, so the first expansion has no earlier group; afterwards opening group
            // 2 and then 5 collapses 2, and re-expanding the same group skips the collapse.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    myList.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });

        // Tab Layout
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Tab Layout For Alphabet =========================
        tabLayout.addTab(tabLayout.newTab().setText("#"));
        // Together with the "#" tab added just above, these give 27 tabs: index 0 is "#" and A to
        // Z take indices 1 to 26, so index 3 is "C".
        tabLayout.addTab(tabLayout.newTab().setText("A"));
        tabLayout.addTab(tabLayout.newTab().setText("B"));
        tabLayout.addTab(tabLayout.newTab().setText("C"));

        tabLayout.addTab(tabLayout.newTab().setText("D"));
        tabLayout.addTab(tabLayout.newTab().setText("E"));
        tabLayout.addTab(tabLayout.newTab().setText("F"));
        tabLayout.addTab(tabLayout.newTab().setText("G"));

        tabLayout.addTab(tabLayout.newTab().setText("H"));
        tabLayout.addTab(tabLayout.newTab().setText("I"));
        tabLayout.addTab(tabLayout.newTab().setText("J"));
        tabLayout.addTab(tabLayout.newTab().setText("K"));

        tabLayout.addTab(tabLayout.newTab().setText("L"));
        tabLayout.addTab(tabLayout.newTab().setText("M"));
        tabLayout.addTab(tabLayout.newTab().setText("N"));
        tabLayout.addTab(tabLayout.newTab().setText("O"));

        tabLayout.addTab(tabLayout.newTab().setText("P"));
        tabLayout.addTab(tabLayout.newTab().setText("Q"));
        tabLayout.addTab(tabLayout.newTab().setText("R"));
        tabLayout.addTab(tabLayout.newTab().setText("S"));

        tabLayout.addTab(tabLayout.newTab().setText("T"));
        tabLayout.addTab(tabLayout.newTab().setText("U"));
        tabLayout.addTab(tabLayout.newTab().setText("V"));
        tabLayout.addTab(tabLayout.newTab().setText("W"));

        tabLayout.addTab(tabLayout.newTab().setText("X"));
        tabLayout.addTab(tabLayout.newTab().setText("Y"));
        tabLayout.addTab(tabLayout.newTab().setText("Z"));

        // A tab press either filters the list by its letter or, while tabs are flagged not
        // clickable, asks for the permission again.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.isClickable()) {
                    // The text of the selected tab becomes the submitted query, for example
                    // selecting index 3 submits "C" and onQueryTextSubmit filters with "C".
                    int pos = tabLayout.getSelectedTabPosition();
                    TabLayout.Tab tab1 = tabLayout.getTabAt(pos);
                    String strings = tab1.getText().toString();
                    search.setQuery(strings, true);

                } else {

                    // A second request path, used only after an earlier denial left the tabs not
                    // clickable.
                    PermissionListener permissionlistener = new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            tabLayout.setClickable(true);
                            // Clickable is set first so that select() runs the filtering branch
                            // rather than asking again. displayList comes before it, as that
                            // branch filters through listAdapter; the tab's "#" is the query that
                            // stays.
                            displayList();
                            tabLayout.getTabAt(0).select();

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(DirectoryWeldSchools.this, "You need to accept the external storage permission", Toast.LENGTH_SHORT).show();
                            // Keeping the flag false means the next tab press asks again.
                            tabLayout.setClickable(false);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    };

                    Dexter.checkPermission(permissionlistener, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Nothing happens on reselection, so pressing "C" twice filters only once.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Returns true whenever an active network is reported, without checking whether it is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Expands groups 0 through count minus 1 and needs listAdapter to be set.
     */
    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.expandGroup(i);
        }
    }

    /**
     * Order matters: rows are loaded before the adapter is built over defineList, and the query is
     * submitted only after setAdapter so the filter acts on the new adapter.
     */
    private void displayList() {
        loadSomeData();
        listAdapter = new MyListAdapter(this, defineList);
        myList.setAdapter(listAdapter);
        search.setQuery("A", true);
    }

    private void loadSomeData() {
        // createDataBase runs before openDataBase; on IOException the method returns early and
        // defineList stays as it was, empty on the first run, so displayList builds its adapter
        // over that.
        myDbHelper = new DatabaseHelper(this);
        try {
            myDbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        SQLiteDatabase db = myDbHelper.openDataBase();
        DirectoryWeldSchoolsDAO dao = new DirectoryWeldSchoolsDAO(db);
        defineList = dao.findAll();
    }

    /**
     * Typing does not filter; only a submitted query reaches listAdapter.
     */
    public boolean onQueryTextChange(String newText) {
        if (newText.equals("")) {
        }
        return false;
    }

    public boolean onQueryTextSubmit(String query) {
        String newText1 = query;
        // An empty submission is turned into a single space before filtering, so submitting ""
        // calls filterData(" ").
        if (newText1.equals("")) {
            newText1 = " ";
        }
        listAdapter.filterData(newText1);
        // Returning false leaves the SearchView's own submit handling to run as well.
        return false;
    }

    public boolean onClose() {
        // Filters with the empty string itself, unlike onQueryTextSubmit, which turns "" into " ".
        listAdapter.filterData("");
        return false;
    }


    //Method to open the app's store page
    public void passIntentToMarket(String nameOfApp) {
        // Builds a market: URI from the package name; any exception is swallowed, so with no store
        // handler nothing happens.
        try {
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW);
            appStoreIntent.setData(Uri.parse("market://details?id=" + nameOfApp));
            startActivity(appStoreIntent);
        } catch (Exception exc) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.facebook:
                // The URI comes from getFacebookPageURL and depends on whether and in which
                // version the app is installed.
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFacebookPageURL(this)));
                startActivity(facebookIntent);
                return true;
            case R.id.googleplus:
                // First targets a named activity directly; if it is not installed,
                // ActivityNotFoundException falls back to a web URL.
                try {
                    Intent View = new Intent(Intent.ACTION_VIEW);
                    View.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
                    View.putExtra("customAppUri", "000000000000000000000");
                    startActivity(View);
                } catch (ActivityNotFoundException e) {
                    Intent share = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://plus.google.com/000000000000000000000"));
                    startActivity(share);
                }
                return true;
            case R.id.website:
                Uri webpage = Uri.parse(getString(R.string.urlWebsite));
                Intent wb = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(wb);
                return true;
            case R.id.linkedin:
                Uri link = Uri.parse(getString(R.string.urlLinkedin));
                Intent lk = new Intent(Intent.ACTION_VIEW, link);
                startActivity(lk);
                return true;
            case R.id.twitter:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlTwitter))));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlTwitter))));
                }
                return true;
            case R.id.youtube:
                Uri utb = Uri.parse(getString(R.string.urlYoutube));
                Intent utb1 = new Intent(Intent.ACTION_VIEW, utb);
                startActivity(utb1);
                return true;
            case R.id.action_share:
                // Both fields must be set before sharingLink, which reads them.
                SharingTitle = getString(R.string.app_name);
                SharinUrl = getString(R.string.urlGooglePlay);
                //Share a link to the app
                sharingLink();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    private void sharingLink() {
        Intent sharingintent = new Intent(Intent.ACTION_SEND);
        sharingintent.setType("text/plain");
        // The shared text reads "Download the " plus the app name plus " here: " plus the store
        // URL.
        sharingintent.putExtra(Intent.EXTRA_TEXT, "Download the " + SharingTitle + " here: " + SharinUrl);
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(sharingintent, "Sharing Option"));
    }


    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leads
            // to the plain web URL below.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // At or above this version code the facewebmodal URI is returned, and below it the
            // page URI.
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=http://www.facebook.com/ExamplePage";
            } else { //older versions of fb app
                return "fb://page/ExamplePage";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "http://www.facebook.com/ExamplePage"; //normal web url
        }
    }


}
