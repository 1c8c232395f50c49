/*
 * Robolectric tests for the book charts, trade directories, weld-school list, web pages,
 * merchandise list and contact form. Tests that need data call database(), which has
 * DatabaseHelper copy allinone.db into the app's files, empties five tables and returns the open
 * copy. The test inserts only the rows it asserts on and closes the database before starting the
 * screen that reads them. List screens are driven by clicking expandable-list children or list
 * rows, then reading the adapter's groups and children. Web screens are checked through the
 * WebView shadow's last loaded URL and by calling the WebViewClient's shouldOverrideUrlLoading
 * directly, then reading the intent it started.
 */
package pipe.allinone.com.resource;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import pipe.allinone.com.PipeJobBoardActivity;
import pipe.allinone.com.R;
import pipe.allinone.com.ResourceLocalUA;
import pipe.allinone.com.ResourcesMenu;
import pipe.allinone.com.book.BookMainMenuNew;
import pipe.allinone.com.book.MainActivityGroup;
import pipe.allinone.com.database.DataBookBoltLengthDAO;
import pipe.allinone.com.database.DatabaseHelper;
import pipe.allinone.com.database.DirectoryICAADAO;
import pipe.allinone.com.database.DirectoryIronworkersATFDAO;
import pipe.allinone.com.database.DirectoryPlumbingDAO;
import pipe.allinone.com.resources.DataCarbon;
import pipe.allinone.com.webviews.ANSIStandards;
import pipe.allinone.com.webviews.JobSearch;
import pipe.allinone.com.webviews.JobSearchGoogle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric gives each test its own application, so files, permissions and started intents do
 * not carry over from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceScreensTest {

    /**
     * JUnit creates a new instance per test, so this field always holds the current test's
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's copy of allinone.db, as DatabaseHelper makes it on first use, emptied to add rows. */
    private SQLiteDatabase database() throws Exception {
        // createDataBase puts the copy in place first; the open below passes no create flag, so it
        // would fail if the file were not there.
        new DatabaseHelper(app).createDataBase();
        // The path must be the one DatabaseHelper writes to, or the screens would read a different
        // file from the one the test fills.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "a11in0n3f0ld3r/allinone.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        // Emptying these tables keeps the shipped rows out of the way, so group counts and
        // first-group names come only from what each test inserts.
        for (String table : new String[]{"flangeboltlength", "directory_icaa", "directory_ironworker_atf_facilities",
                "directory_plumbing", "directory_weldschools_aws"}) {
            db.delete(table, null, null);
        }
        return db;
    }

    /**
     * Arguments come in column, value pairs: even indexes are column names and each following odd
     * index is its value. An odd count throws at i + 1.
     */
    private static void insert(SQLiteDatabase db, String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // insertOrThrow throws on a failed insert instead of returning -1, so a wrong column name
        // stops the test at the insert.
        db.insertOrThrow(table, null, values);
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        // A child of a collapsed group has no place in the flat list, so the group is expanded
        // before its flat position is looked up.
        list.expandGroup(group);
        // The click is sent with a null view and id 0; the screens shown react to the position
        // alone.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        // Idling lets anything the click posted, such as a new chart or a started intent, finish
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree: the first view of the type in pre-order wins, and null
     * means none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bookChartShowsItsRowsAndBoltLengthsComeFromTheDatabase() throws Exception {
        SQLiteDatabase db = database();
        // Only the class 300 columns are filled, so the class 300 chart has exactly this one row
        // to show.
        insert(db, "flangeboltlength", "NPS", "2", "no300", "8", "dia300", "5/8", "rf300", "3 1/4", "rtj300", "4");
        db.close();
        // The database is closed before the activity starts, so the screen reads the committed
        // rows through its own connection.
        BookMainMenuNew book = Robolectric.setupActivity(BookMainMenuNew.class);
        ExpandableListView sections = book.findViewById(R.id.expandableListView);
        ListView rows = book.findViewById(R.id.listChartResults);

        // Group 1, child 0 opens the chart named dataChart5; the activity title is set to the
        // chart's name.
        clickChild(sections, 1, 0);
        assertEquals("dataChart5", book.getTitle());
        assertEquals(DataCarbon.dataChart5.length, rows.getAdapter().getCount());
        // Each table row is shown as its cells joined by two spaces, a bar and two spaces.
        assertEquals(String.join("  |  ", DataCarbon.dataChart5[0]), rows.getAdapter().getItem(0));

        // Back leaves the open chart so another section can be clicked in the same activity.
        book.onBackPressed();
        ExpandableListAdapter adapter = sections.getExpandableListAdapter();
        // The bolt-length section is the last group, and its child 1 is class 300.
        clickChild(sections, adapter.getGroupCount() - 1, 1);
        assertEquals("Class 300", book.getTitle());
        // The row text is built from the inserted NPS, bolt count, diameter and RF and RTJ
        // lengths.
        assertEquals("NPS 2:  8 bolts,  5/8 dia,  RF 3 1/4,  RTJ 4", rows.getAdapter().getItem(0));
    }

    @Test
    public void companyListingsShowEachTradesEntries() throws Exception {
        SQLiteDatabase db = database();
        insert(db, "directory_plumbing", "name", "Zed Plumbing", "address", "1 Main St", "city", "Denver",
                "state", "CO", "zipcode", "80202", "phone", "555-0100", "website", "zed.example",
                "services", "Repairs", "areaserved", "Denver");
        // Acme is inserted after Zed yet expected first, so the list is sorted by name rather than
        // kept in insertion order.
        insert(db, "directory_plumbing", "name", "Acme Plumbing", "address", "2 Oak St", "city", "Mesa",
                "state", "AZ", "zipcode", "85201", "phone", "555-0101", "website", "acme.example",
                "services", "Boilers", "areaserved", "Mesa");
        insert(db, "directory_ironworker_atf_facilities", "local", "9", "city", "Niagara Falls", "state", "NY",
                "facilityrep", "J. Doe", "phone", "555-0102");
        db.close();
        DirectoryMainList listings = Robolectric.setupActivity(DirectoryMainList.class);
        ListView directories = listings.findViewById(R.id.listChartResults);
        ExpandableListView entries = listings.findViewById(R.id.expandableListView);

        // Row 0 of the directory list is plumbing, row 2 the ironworker facilities and row 3 the
        // weld schools.
        directories.performItemClick(null, 0, 0);
        assertEquals(2, entries.getExpandableListAdapter().getGroupCount());
        assertEquals("Acme Plumbing", ((MainActivityGroup) entries.getExpandableListAdapter().getGroup(0)).getName());

        listings.onBackPressed();
        directories.performItemClick(null, 2, 0);
        // An ironworker group is named "Local", the local number, then city and state.
        assertEquals("Local 9 Niagara Falls, NY",
                ((MainActivityGroup) entries.getExpandableListAdapter().getGroup(0)).getName());

        listings.onBackPressed();
        directories.performItemClick(null, 3, 0);
        // Weld schools open a separate screen instead of filling this list.
        assertEquals(DirectoryWeldSchools.class.getName(),
                shadowOf(listings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weldSchoolsFilterByTheChosenLetter() throws Exception {
        SQLiteDatabase db = database();
        // Two names start with A, one with B and one with a digit, so each letter tab has a known
        // count and order.
        for (String school : new String[]{"Apex Welding", "Beta Institute", "Alpha Tech", "5 Star Welding"}) {
            insert(db, "directory_weldschools_aws", "Title", school, "Address", "1 Main St", "City", "Mesa",
                    "State", "AZ", "Zip", "85201", "Phone", "555-0100", "Fax", "", "URL", "", "Type", "School",
                    "Rep", "", "Email", "");
        }
        db.close();
        // Granting the permission before the activity asks makes the permission request report it
        // as granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Dexter keeps the first application it was given; each test has a new one, as a new
        // process would.
        java.lang.reflect.Field dexterInstance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexterInstance.setAccessible(true);
        dexterInstance.set(null, null);
        DirectoryWeldSchools schools = Robolectric.setupActivity(DirectoryWeldSchools.class);
        // The permission library checks through an activity of its own; building the intent it
        // started runs that check and reports back to the screen.
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = schools.findViewById(R.id.expandableList);

        // The first tab is expected to hold the two A names, with Alpha Tech sorted before Apex
        // Welding.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Alpha Tech", ((MainActivityGroup) list.getExpandableListAdapter().getGroup(0)).getName());
        com.google.android.material.tabs.TabLayout tabs = schools.findViewById(R.id.tabs);
        // Tab 2 keeps only the B name.
        tabs.getTabAt(2).select();
        assertEquals("Beta Institute", ((MainActivityGroup) list.getExpandableListAdapter().getGroup(0)).getName());
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        tabs.getTabAt(0).select();
        // Tab 0 holds names that start with a digit.
        assertEquals("5 Star Welding", ((MainActivityGroup) list.getExpandableListAdapter().getGroup(0)).getName());
    }

    /** Permission first denied, then granted after a letter tab is tapped: the list loads. */
    @Test
    public void weldSchoolsLoadWhenPermissionIsGrantedFromALetterTab() throws Exception {
        SQLiteDatabase db = database();
        for (String school : new String[]{"Beta Institute", "5 Star Welding"}) {
            insert(db, "directory_weldschools_aws", "Title", school, "Address", "1 Main St", "City", "Mesa",
                    "State", "AZ", "Zip", "85201", "Phone", "555-0100", "Fax", "", "URL", "", "Type", "School",
                    "Rep", "", "Email", "");
        }
        db.close();
        java.lang.reflect.Field dexterInstance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexterInstance.setAccessible(true);
        dexterInstance.set(null, null);
        DirectoryWeldSchools schools = Robolectric.setupActivity(DirectoryWeldSchools.class);
        // A denied result means the screen has nothing to load until a later request succeeds.
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        com.google.android.material.tabs.TabLayout tabs = schools.findViewById(R.id.tabs);
        // Tapping a letter tab while the permission is missing asks for it again; the grant below
        // answers that new request.
        tabs.getTabAt(2).select();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This runs the library's newly started check activity, which now reports the permission
        // as granted.
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = schools.findViewById(R.id.expandableList);
        // The list is expected to load once that second request succeeds.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("5 Star Welding", ((MainActivityGroup) list.getExpandableListAdapter().getGroup(0)).getName());
    }

    private static WebView web(Activity activity) {
        // The web screens build their WebView differently, so it is found by type in the window's
        // view tree rather than by id.
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    private static String nextAction(Activity activity) {
        // Each call removes the intent it reads; a call with no intent left fails with a null
        // pointer.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getAction() + " " + next.getDataString();
    }

    @Test
    public void webScreensLoadTheirAddressAndHandOutsideLinks() {
        Activity activity = Robolectric.setupActivity(ResourceLocalUA.class);
        // The first URL loaded in onCreate is the one recorded.
        assertEquals("https://book.reference.example/lmf/resources/local-ua", shadowOf(web(activity)).getLastLoadedUrl());
        WebViewClient client = shadowOf(web(activity)).getWebViewClient();
        // Returning true means the app handled the link: a tel link starts a dial intent instead
        // of loading in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(null, "tel:5550100"));
        assertEquals(Intent.ACTION_DIAL + " tel:5550100", nextAction(activity));
        // mailto links go to a SENDTO intent, and links to other sites go to a VIEW intent.
        client.shouldOverrideUrlLoading(null, "mailto:a@b.example");
        assertEquals(Intent.ACTION_SENDTO + " mailto:a@b.example", nextAction(activity));
        client.shouldOverrideUrlLoading(null, "https://other.example/");
        assertEquals(Intent.ACTION_VIEW + " https://other.example/", nextAction(activity));
        // Returning false leaves links on the screen's own site to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://book.reference.example/next"));

        Activity ansi = Robolectric.setupActivity(ANSIStandards.class);
        WebView ansiWeb = web(ansi);
        assertEquals("http://book.standards-shop.example/resources/standards/buy-ansi-standards/",
                shadowOf(ansiWeb).getLastLoadedUrl());
        shadowOf(ansiWeb).getWebViewClient().shouldOverrideUrlLoading(ansiWeb, "https://other.example/");
        assertEquals(Intent.ACTION_VIEW + " https://other.example/", nextAction(ansi));

        ResourcesMenu resources = Robolectric.setupActivity(ResourcesMenu.class);
        // The welders page loads in a WebView that the menu reuses, after the button is clicked.
        resources.findViewById(R.id.openWeldersResource).performClick();
        WebView page = resources.findViewById(R.id.webReuseableView1);
        assertEquals("https://book.tradesapp.example/resources/welders/welding-resource/", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/");
        assertEquals(Intent.ACTION_VIEW + " https://other.example/", nextAction(resources));

        Activity jobMenu = Robolectric.setupActivity(JobSearchMainMenu.class);
        WebView menu = web(jobMenu);
        assertEquals("file:///android_asset/jobsearch/mainmenu_jobsearch.php", shadowOf(menu).getLastLoadedUrl());
        assertTrue(shadowOf(menu).getWebViewClient().shouldOverrideUrlLoading(menu, "jobsearch://drillers"));
        assertEquals(Intent.ACTION_VIEW + " https://drillers.com/", nextAction(jobMenu));

        Activity board = Robolectric.setupActivity(PipeJobBoardActivity.class);
        WebView boardWeb = web(board);
        assertEquals("https://www.listings.example/", shadowOf(boardWeb).getLastLoadedUrl());
        // The job board keeps links on its own site inside its WebView.
        assertFalse(shadowOf(boardWeb).getWebViewClient().shouldOverrideUrlLoading(boardWeb, "https://www.listings.example/2"));

        Activity jobs = Robolectric.setupActivity(JobSearch.class);
        WebView jobsWeb = web(jobs);
        assertEquals("https://www.trade-careers.example", shadowOf(jobsWeb).getLastLoadedUrl());
        // The job search screen loads the link itself, so the last loaded URL changes and no
        // intent is needed.
        shadowOf(jobsWeb).getWebViewClient().shouldOverrideUrlLoading(jobsWeb, "https://www.trade-careers.example/job/1");
        assertEquals("https://www.trade-careers.example/job/1", shadowOf(jobsWeb).getLastLoadedUrl());

        assertEquals("file:///android_asset/mainmenu/mainmenu_mitered.php",
                shadowOf(web(Robolectric.setupActivity(AllTradesMenu.class))).getLastLoadedUrl());
        assertTrue(shadowOf(web(Robolectric.setupActivity(JobSearchGoogle.class))).getLastLoadedUrl()
                .startsWith("https://www.google.com/search?q=pipe+fitter+welder"));

        JobSearchListMenu listMenu = Robolectric.setupActivity(JobSearchListMenu.class);
        // Group 0, child 1 of the job list is a phone entry, so clicking it dials.
        clickChild(listMenu.findViewById(R.id.expandableListView), 0, 1);
        assertEquals(Intent.ACTION_DIAL + " tel:303-996-0400", nextAction(listMenu));
    }

    /** Off-site links (even one with "book" in it) leave the WebView; a link no installed app takes is no crash. */
    @Test
    public void offSiteLinksLeaveTheWebViewAndNoAppForALinkIsNoCrash() {
        Activity activity = Robolectric.setupActivity(ResourceLocalUA.class);
        WebViewClient client = shadowOf(web(activity)).getWebViewClient();
        // Links to other sites are expected to leave the WebView even when their address contains
        // "book".
        assertTrue(client.shouldOverrideUrlLoading(null, "https://www.facebook.com/ualocal"));
        assertEquals(Intent.ACTION_VIEW + " https://www.facebook.com/ualocal", nextAction(activity));

        ResourcesMenu resources = Robolectric.setupActivity(ResourcesMenu.class);
        resources.findViewById(R.id.openWeldersResource).performClick();
        WebView page = resources.findViewById(R.id.webReuseableView1);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/"));

        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException; the calls below pass only if the screens catch that.
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(null, "tel:5550100"));
        clickChild(Robolectric.setupActivity(JobSearchListMenu.class).findViewById(R.id.expandableListView), 0, 1);
    }

    /** The standards page follows its own links and closes its loading dialog once a page has loaded. */
    @Test
    public void standardsPageFollowsItsOwnLinksAndClosesTheLoadingDialog() {
        WebView web = web(Robolectric.setupActivity(ANSIStandards.class));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A link on its own site stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://book.standards-shop.example/resources/standards/asme/"));
        // The page-finished callback is what closes the loading dialog opened with the screen.
        client.onPageFinished(web, "http://book.standards-shop.example/resources/standards/asme/");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** With no network reported the job search still loads, so its error can offer Retry, and no loading dialog hangs. */
    @Test
    public void jobSearchWithoutNetworkLoadsAndLeavesNoLoadingDialog() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(shadowOf(web(Robolectric.setupActivity(JobSearchGoogle.class))).getLastLoadedUrl()
                .startsWith("https://www.google.com/search?q=pipe+fitter+welder"));
        // The loading dialog must not be left showing once loading has been started while offline.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A page that failed to load shows once Retry has loaded it. */
    @Test
    public void resourcePageShowsAfterRetry() {
        ResourcesMenu resources = Robolectric.setupActivity(ResourcesMenu.class);
        resources.findViewById(R.id.openWeldersResource).performClick();
        WebView page = resources.findViewById(R.id.webReuseableView1);
        // The order matters: a load error and then its finish show the Retry dialog; the positive
        // button reloads; the next finish must then show the page.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "https://book.tradesapp.example/");
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://book.tradesapp.example/");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://book.tradesapp.example/");
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void jobContactEmailGoesToItsAddress() {
        JobSearchListMenu listMenu = Robolectric.setupActivity(JobSearchListMenu.class);
        clickChild(listMenu.findViewById(R.id.expandableListView), 0, 3);
        // The send intent arrives wrapped as the extra of a chooser intent, so it is read from
        // EXTRA_INTENT.
        Intent send = shadowOf(listMenu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("denver@csirecruiting.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * The 22-, 24- and 40-bolt orders, as cells and as text, name each bolt once; every metric
     * titanium row has its 20 cells.
     */
    @Test
    public void bookFlangeAndTitaniumChartsHoldEveryCell() {
        BookMainMenuNew book = Robolectric.setupActivity(BookMainMenuNew.class);
        ExpandableListView sections = book.findViewById(R.id.expandableListView);
        ListView rows = book.findViewById(R.id.listChartResults);
        for (int bolts : new int[]{22, 24, 40}) {
            // chart returns the child index by name, so these checks do not depend on where the
            // bolt sequences sit in group 9.
            clickChild(sections, 9, chart(sections, 9, "DataBoltSequence" + bolts));
            List<String> cells = Arrays.asList(((String) rows.getAdapter().getItem(0)).split("  \\|  "));
            book.onBackPressed();
            clickChild(sections, 9, chart(sections, 9, "DataBoltSequence" + bolts + "a"));
            // The "a" variant is the same order written as text with ", " between bolts, so both
            // must split to the same list.
            assertEquals(cells, Arrays.asList(((String) rows.getAdapter().getItem(0)).split(", ")));
            book.onBackPressed();
            HashSet<String> everyBolt = new HashSet<String>();
            for (int bolt = 1; bolt <= bolts; bolt++) {
                everyBolt.add(String.valueOf(bolt));
            }
            // Size equal to the bolt count plus set equality with 1..bolts proves each bolt
            // appears exactly once.
            assertEquals(bolts, cells.size());
            assertEquals(everyBolt, new HashSet<String>(cells));
        }

        clickChild(sections, 3, chart(sections, 3, "TitaniumPipeChartMetric"));
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Twenty cells in every row means no row is missing or adds a column.
            assertEquals(20, ((String) rows.getAdapter().getItem(i)).split("  \\|  ").length);
        }
    }

    /**
     * Walks group's children until one equals name; it relies on the name being present in that
     * group.
     */
    private static int chart(ExpandableListView sections, int group, String name) {
        int child = 0;
        while (!name.equals(sections.getExpandableListAdapter().getChild(group, child))) {
            child++;
        }
        return child;
    }

    @Test
    public void merchandiseListOpensItsScreensAndDialsAPhoneNumber() {
        MerchandiseListMenu merch = Robolectric.setupActivity(MerchandiseListMenu.class);
        ListView menu = merch.findViewById(R.id.listChartResults);
        assertEquals("CUSTOM TOOLS - FITTERS/WELDERS", menu.getAdapter().getItem(3));
        // Row 3 opens the custom tools screen; row 2 is expected to start nothing.
        menu.performItemClick(null, 3, 0);
        assertEquals(MerchCustomFitterWeldTools.class.getName(),
                shadowOf(merch).getNextStartedActivity().getComponent().getClassName());
        menu.performItemClick(null, 2, 0);
        assertNull(shadowOf(merch).getNextStartedActivity());

        MerchCustomFitterWeldTools tools = Robolectric.setupActivity(MerchCustomFitterWeldTools.class);
        ExpandableListView list = find(tools.getWindow().getDecorView(), ExpandableListView.class);
        assertEquals("Alpha Fitting Co.", list.getExpandableListAdapter().getGroup(0));
        clickChild(list, 0, 1);
        Intent dial = shadowOf(tools).getNextStartedActivity();
        // Child 1 of the first company is its phone number, which is dialled.
        assertEquals(Intent.ACTION_DIAL + " tel:555-010-0001", dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void contactUsChecksTheFormThenSendsIt() {
        ContactUs contact = Robolectric.setupActivity(ContactUs.class);
        // Menu item 1 submits the form; with the first name empty it shows the hint toast and
        // sends nothing.
        shadowOf(contact).clickMenuItem(1);
        assertEquals("Add your first name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(contact).getNextStartedActivity());

        ((android.widget.EditText) contact.findViewById(R.id.inputFirstName)).setText("Ann");
        ((android.widget.EditText) contact.findViewById(R.id.inputLastName)).setText("Lee");
        ((android.widget.EditText) contact.findViewById(R.id.inputPhone)).setText("555-0100");
        ((android.widget.EditText) contact.findViewById(R.id.inputEmail)).setText("ann@mail.example");
        ((android.widget.EditText) contact.findViewById(R.id.inputDescription)).setText("Hi");
        shadowOf(contact).clickMenuItem(1);
        // The message is sent through a chooser, so the send intent is read from its EXTRA_INTENT.
        Intent send = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body is the app name and version with the platform, a blank line, the description,
        // then a sign-off with the first and last name.
        assertEquals("Pipe Fitter Tools 2.7.9 - Android\n\nHi\n\nThank you,\nAnn Lee", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Rows sharing a key merge into one group; groups sort by name as plain strings. */
    @Test
    public void directoryDaosGroupAndSortTheirRows() throws Exception {
        SQLiteDatabase db = database();
        // Two rows share the name "b", so they must merge into one group, and "a" must sort ahead
        // of it.
        for (String[] row : new String[][]{{"b", "1 Elm"}, {"a", "2 Oak"}, {"b", "3 Ash"}}) {
            insert(db, "directory_plumbing", "name", row[0], "address", row[1], "city", "c", "state", "s",
                    "zipcode", "z", "phone", "p", "website", "w", "services", "v", "areaserved", "r");
        }
        insert(db, "directory_icaa", "Title", "T", "Street", "1 St", "City", "C", "State", "S", "Postal", "P",
                "Country", "US", "Phone", "", "Fax", "555", "Email", "", "Website", "");
        insert(db, "directory_ironworker_atf_facilities", "local", "10", "city", "A", "state", "X", "facilityrep", "r", "phone", "1");
        insert(db, "directory_ironworker_atf_facilities", "local", "10", "city", "B", "state", "Y", "facilityrep", "q", "phone", "2");
        insert(db, "directory_ironworker_atf_facilities", "local", "9", "city", "C", "state", "Z", "facilityrep", "p", "phone", "3");
        insert(db, "flangeboltlength", "NPS", "10", "no150", "12", "dia150", "7/8", "rf150", "4 1/2", "rtj150", "5");
        insert(db, "flangeboltlength", "NPS", "2", "no150", "4", "dia150", "5/8", "rf150", "3", "rtj150", "3 1/2");

        List<MainActivityGroup> plumbing = new DirectoryPlumbingDAO(db).findAll();
        assertEquals("a", plumbing.get(0).getName());
        // Each plumbing row adds its fields as children, so the merged group of two rows has 12.
        assertEquals(12, plumbing.get(1).getChildList().size());
        // The first child is the address of the first "b" row inserted.
        assertEquals("1 Elm", plumbing.get(1).getChildList().get(0).getName());

        List<MainActivityGroup> icaa = new DirectoryICAADAO(db).findAll();
        // ICAA child 1 is the fax line, shown with a "Fax: " label.
        assertEquals("Fax: 555", icaa.get(0).getChildList().get(1).getName());

        List<MainActivityGroup> ironworkers = new DirectoryIronworkersATFDAO(db).findAll();
        // Both local 10 rows merge into one group named from the first row's city and state, with
        // six children between them.
        assertEquals("Local 10 A, X", ironworkers.get(0).getName());
        assertEquals(6, ironworkers.get(0).getChildList().size());
        // "Local 10" sorts before "Local 9" because names compare as strings, character by
        // character.
        assertEquals("Local 9 C, Z", ironworkers.get(1).getName());

        // NPS "10" comes before "2" for the same reason; child 2 of a bolt-length group is the
        // diameter.
        List<MainActivityGroup> bolts = new DataBookBoltLengthDAO(db).findAll("0");
        assertEquals("10", bolts.get(0).getName());
        assertEquals("7/8", bolts.get(0).getChildList().get(2).getName());
        db.close();
    }
}
