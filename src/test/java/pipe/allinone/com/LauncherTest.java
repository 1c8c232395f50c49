/*
 * Robolectric tests that drive the app from its launcher as a user would: they tap list rows,
 * follow WebView links and type into a calculator, then check which activity each step starts and
 * what the final screen shows. The static helpers chain together. launch builds the launcher, open
 * and tap click rows, next builds whatever activity the previous screen asked to start, and the
 * three-argument open combines them to reach a screen behind a section's menu page. Some tests
 * also read the default shared preferences to follow the free-calculation counter.
 */
package pipe.allinone.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pipe.allinone.com.basiccalc.ImperialCalculatorActivity;
import pipe.allinone.com.book.BookMainMenuNew;
import pipe.allinone.com.book.MainActivityChild;
import pipe.allinone.com.book.MainActivityGroup;
import pipe.allinone.com.compound.CompoundPipeMainMenu;
import pipe.allinone.com.expensetracker.MainScreen;
import pipe.allinone.com.lateral.LateralPipeMainMenu;
import pipe.allinone.com.mitered.MiteredPipeMainMenu;
import pipe.allinone.com.pipefitter.AdvancedOffset;
import pipe.allinone.com.pipefitter.AdvancedPipeMainMenu;
import pipe.allinone.com.pressfit.PressfitMainMenu;
import pipe.allinone.com.resource.ContactUs;
import pipe.allinone.com.resource.DirectoryMainList;
import pipe.allinone.com.resource.MerchandiseListMenu;
import pipe.allinone.com.socket.SocketPipeMainMenu;
import pipe.allinone.com.support.SupportPipeMainMenu;
import pipe.allinone.com.tools.ToolsMainMenu;
import pipe.allinone.com.webviews.ANSIStandards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * These are the same default preferences the app reads, so the tests can see and change the
     * counter it stores.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Starts the manifest's LAUNCHER activity as Android does. */
    public static Activity launch() {
        // The intent comes from the package manager as on a real launch. The class built is
        // ScrollingActivity, and setup runs it through create, start and resume.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(ScrollingActivity.class, intent).setup().get();
    }

    /** Taps a list row and gives the screen it opens, started as Android would start it. */
    public static Activity open(Activity from, int row) {
        ListView list = from.findViewById(R.id.list);
        // getChildAt has views only for rows laid out on screen, so the row asked for must be
        // visible.
        list.performItemClick(list.getChildAt(row), row, row);
        // Running the queued main-looper tasks lets work posted by the click finish before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return next(from);
    }

    /** The screen the activity started last, started as Android would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Takes the next start recorded by the shadow off its queue, so repeated calls walk
        // through successive starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // Loads the class named in the intent's component and builds it with that same intent,
            // so the new screen gets any extras the caller added.
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Goes as a user does: launcher → PIPE OFFSET CALCULATORS → the section at that row of its
     * list → the link on the section's menu page (WebView page); gives the screen the link opens.
     */
    public static <T extends Activity> T open(int section, int page, String link) {
        // Row 2 of the launcher list is the pipe offset calculators menu, as
        // launcherRowsOpenTheirScreens checks.
        Activity menu = open(open(launch(), 2), section);
        WebView view = menu.findViewById(page);
        // The page's WebView client must claim the link. The activity start it records is then
        // built by next.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        return next(menu);
    }

    public static Intent tap(Activity from, int row) {
        ListView list = from.findViewById(R.id.list);
        // A null view is passed, so only listeners that read the position alone work here. The
        // result is the start the tap recorded, or null if it started nothing.
        list.performItemClick(null, row, row);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void launcherRowsOpenTheirScreens() {
        Activity launcher = launch();
        ListView list = launcher.findViewById(R.id.list);
        // There are eleven rows, matched one to one by the screens array.
        assertEquals(11, list.getAdapter().getCount());
        Class<?>[] screens = {BookMainMenuNew.class, ImperialCalculatorActivity.class, PipeAppMenuActivity.class,
                null, ANSIStandards.class, ResourcesMenu.class, DirectoryMainList.class, ResourceLocalUA.class,
                MainScreen.class, MerchandiseListMenu.class, ContactUs.class};
        for (int row = 0; row < screens.length; row++) {
            Intent next = tap(launcher, row);
            // The null entry is the row that opens a web address with ACTION_VIEW instead of an
            // app screen.
            if (screens[row] == null) {
                assertEquals(Intent.ACTION_VIEW + " https://www.worksite.example", next.getAction() + " " + next.getDataString());
            } else {
                assertEquals(screens[row].getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void pipeMenuRowsOpenTheirSections() {
        Activity pipeMenu = Robolectric.setupActivity(PipeAppMenuActivity.class);
        Class<?>[] sections = {ImperialCalculatorActivity.class, ToolsMainMenu.class, AdvancedPipeMainMenu.class,
                SocketPipeMainMenu.class, PressfitMainMenu.class, CompoundPipeMainMenu.class,
                LateralPipeMainMenu.class, MiteredPipeMainMenu.class, SupportPipeMainMenu.class};
        // The row count is checked first, so a missing or extra section fails here rather than as
        // a wrong class name.
        assertEquals(sections.length, ((ListView) pipeMenu.findViewById(R.id.list)).getAdapter().getCount());
        for (int row = 0; row < sections.length; row++) {
            assertEquals(sections[row].getName(), tap(pipeMenu, row).getComponent().getClassName());
        }
    }

    /** The first run stores 3 free calculations; a later start keeps the count it finds. */
    @Test
    public void firstRunStoresThreeFreeCalculationsOnce() {
        launch();
        // The default of -1 tells a missing key apart from a stored count.
        assertEquals(3, preferences.getInt("FreeCalculations", -1));
        // commit writes at once, so the second launch reads the 1 rather than an older value.
        preferences.edit().putInt("FreeCalculations", 1).commit();
        launch();
        assertEquals(1, preferences.getInt("FreeCalculations", -1));
    }

    @Test
    public void privacyPolicyShowsThePageAndCheckUpdatesOpensTheStore() {
        Activity launcher = launch();
        launcher.findViewById(R.id.privacyPolicy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The privacy page opens in a dialog, and its WebView is found by walking the dialog's
        // view tree.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = find(dialog.getWindow().getDecorView());
        assertEquals("https://book.tradesapp.example/privacy-policy/", shadowOf(page).getLastLoadedUrl());

        launcher.findViewById(R.id.checkUpdates).performClick();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + launcher.getString(R.string.urlGooglePlay),
                store.getAction() + " " + store.getDataString());
        assertTrue(((TextView) launcher.findViewById(R.id.versionNumber)).getText().toString().startsWith("Pipe Tools v."));
    }

    private static WebView find(android.view.View view) {
        // Depth-first search that returns the first WebView met, or null when the tree has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Launcher → pipe offset calculators → butt weld → basic offset → result, using one free calculation. */
    @Test
    public void endToEndBasicOffsetFromTheLauncher() {
        Activity pipeMenu = open(launch(), 2);
        Activity buttWeld = open(pipeMenu, 2);
        WebView section = buttWeld.findViewById(R.id.mainContent1);
        // The pipefitter-scheme link on the butt-weld page starts the offset screen, which the
        // test then builds from the recorded intent.
        assertTrue(shadowOf(section).getWebViewClient().shouldOverrideUrlLoading(section, "pipefitter://basicoffset"));
        Intent next = shadowOf(buttWeld).getNextStartedActivity();
        Activity offset = Robolectric.buildActivity(AdvancedOffset.class, next).setup().get();
        // Manual mode is selected, so the pipe size and both 90° take-outs are typed in rather
        // than picked.
        offset.findViewById(R.id.selectManual).performClick();
        ((TextView) offset.findViewById(R.id.inputPipeSize)).setText("2");
        ((TextView) offset.findViewById(R.id.inputTakeout90_1)).setText("3");
        ((TextView) offset.findViewById(R.id.inputTakeout90_2)).setText("3");
        offset.findViewById(R.id.pressMoveToInput).performClick();
        ((TextView) offset.findViewById(R.id.inputAin)).setText("30");
        ((TextView) offset.findViewById(R.id.inputBin)).setText("40");
        offset.findViewById(R.id.pressCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a 30 by 40 offset: travel 50, less the two 3" take-outs
        assertEquals("50.00", ((TextView) offset.findViewById(R.id.actualCutPipeC)).getText().toString());
        assertEquals("47.00", ((TextView) offset.findViewById(R.id.actualCutPipeD)).getText().toString());
        // One calculation is used from the three stored on the first launch.
        assertEquals(2, preferences.getInt("FreeCalculations", -1));
    }

    /** Launcher → reference book → Flange Bolt Lengths → Class 300: the B16.5 figures for NPS 2. */
    @Test
    public void boltLengthChartFromTheLauncher() {
        Activity book = open(launch(), 0);
        ExpandableListView sections = book.findViewById(R.id.expandableListView);
        // The bolt lengths group is taken to be the last group, and child 1 under it is the Class
        // 300 chart.
        int bolts = sections.getExpandableListAdapter().getGroupCount() - 1;
        sections.expandGroup(bolts);
        // getFlatListPosition turns the packed group-and-child position into the flat row index
        // the click needs. It is valid only once the group is expanded.
        sections.performItemClick(null, sections.getFlatListPosition(ExpandableListView.getPackedPositionForChild(bolts, 1)), 0);
        ListView rows = book.findViewById(R.id.listChartResults);
        List<Object> shown = new ArrayList<Object>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(rows.getAdapter().getItem(i));
        }
        assertEquals("Class 300", book.getTitle());
        assertEquals(20, shown.size());
        assertTrue(shown.contains("NPS 2:  8 bolts,  5/8 dia,  RF 3 1/2,  RTJ 4"));
    }

    /** Launcher → company listings → plumbing: the shipped sample row. */
    @Test
    public void plumbingDirectoryFromTheLauncher() {
        // Row 6 of the launcher is the company listings, and the click on row 0 picks the plumbing
        // category.
        Activity listings = open(launch(), 6);
        ((ListView) listings.findViewById(R.id.listChartResults)).performItemClick(null, 0, 0);
        ExpandableListAdapter entries = ((ExpandableListView) listings.findViewById(R.id.expandableListView)).getExpandableListAdapter();
        assertEquals("Sample Plumbing Co.", ((MainActivityGroup) entries.getGroup(0)).getName());
        // Child 2 of the first entry holds its phone line.
        assertEquals("Phone: 555-0100", ((MainActivityChild) entries.getChild(0, 2)).getName());
    }
}
