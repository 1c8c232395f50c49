/*
 * Robolectric tests of the expense tracker, starting from a fresh install each time:
 * startMainScreen deletes the SQLite file, clears GlobalData.dh and the Singleton, grants storage,
 * starts MainScreen and completes Dexter's permission screen. Helpers act as a user would: add
 * opens AddNewItem from the menu, fills and saves it, then hands its result back to MainScreen
 * through returnResult. startedForResult takes the next intent MainScreen started for a result, so
 * helpers must run in the order the screens are started. row and rows read the list through its
 * adapter, and the tests check rows, footers, monthly totals, CSV export and import, printing and
 * the permission flow.
 */
package pipe.allinone.com.expensetracker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.global.GlobalData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpenseTrackerTest {

    /**
     * Items are dated in the current year, so expected date strings and CSV lines are built from
     * this value.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Replaced in permissionIsAskedAgainAfterItsRationale, where a second MainScreen is started.
     */
    private MainScreen main;

    @Before
    public void startMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Three free calculations, as the launcher's first run stores.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("FreeCalculations", 3).commit();
        // a fresh install: no database yet, no monthly figures, storage permission granted
        new File(GlobalData.DB_PATH, "ExpenseTracker.sqlite").delete();
        // dh and the Singleton are reset together with the database file, so no state from an
        // earlier test carries into this one.
        GlobalData.dh = null;
        Singleton.setInstance(new Singleton());
        // The grant comes before MainScreen starts, so the Dexter screen reports it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainScreen.class).setup().get();
        // Dexter asks through its own screen, which reports the granted permission
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Idling delivers Dexter's result before any test step runs.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs a screen MainScreen started for a result and hands its result back. */
    private <T extends Activity> T startedForResult(Class<T> screen) {
        // Each call removes the oldest unhandled start, and the class check fails at once if a
        // flow started a different screen.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void returnResult(Activity from) {
        // The screen's starting intent identifies which request this answers; the result code is
        // whatever the screen set, and no data intent is passed.
        shadowOf(main).receiveResult(new Intent(from.getIntent()), shadowOf(from).getResultCode(), null);
        idle();
    }

    /**
     * month is 0-based and the day is always 15, so month 5 gives a date of year-06-15, as the
     * print test expects.
     */
    private void add(String title, String amount, int category, int month) {
        shadowOf(main).clickMenuItem(R.id.action_add);
        AddNewItem add = startedForResult(AddNewItem.class);
        type(add, R.id.inputTitle, title);
        type(add, R.id.inputAmount, amount);
        type(add, R.id.inputLocation, "Site 4");
        ((Spinner) add.findViewById(R.id.inputCategory)).setSelection(category);
        ((DatePicker) add.findViewById(R.id.datePicker)).updateDate(year, month, 15);
        // Idling lets the spinner and date changes settle before saving.
        idle();
        // Save is clicked before returnResult, so MainScreen receives the result code the save
        // set.
        add.findViewById(R.id.addNewSave).performClick();
        returnResult(add);
    }

    /** Three items this year: 45.25 Fuel in the given month, 120.50 Lodging and 500 Deposit in the next two. */
    private void addFuelLodgingAndPay(int fuelMonth) {
        // Category indices are 7 for Fuel, 1 for Lodging and 0 for Deposit.
        add("Fuel", "45.25", 7, fuelMonth);
        // % 12 wraps into this year: a fuelMonth of 11 puts Lodging in January and Pay in
        // February, both before Fuel.
        add("Hotel", "120.50", 1, (fuelMonth + 1) % 12);
        add("Pay", "500", 0, (fuelMonth + 2) % 12);
    }

    private ViewMonthlyTotals openMonthlyTotals() {
        main.findViewById(R.id.viewYTDalldata).performClick();
        return startedForResult(ViewMonthlyTotals.class);
    }

    /**
     * The drop-down must be opened before a criteria option can be clicked.
     */
    private static void pick(ViewMonthlyTotals totals, int criteria) {
        totals.findViewById(R.id.buttonDropDownMonthTotals).performClick();
        totals.findViewById(criteria).performClick();
    }

    private void pickView(int choice) {
        shadowOf(main).clickMenuItem(R.id.action_view);
        // The latest dialog is the one the view menu item just opened.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    private void deleteRow(int i) {
        ListView list = main.findViewById(R.id.contentDisplay);
        // A row view is built from the adapter to pass as the clicked view, so no layout pass is
        // needed.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
        EditItem edit = startedForResult(EditItem.class);
        edit.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed delete finish before EditItem's result is handed back.
        idle();
        returnResult(edit);
    }

    /** Row i of the list as "title price". */
    private String row(int i) {
        ListView list = main.findViewById(R.id.contentDisplay);
        // The row comes fresh from the adapter rather than from the on-screen children, so it
        // works even for rows not laid out.
        View v = list.getAdapter().getView(i, null, list);
        return ((TextView) v.findViewById(R.id.item_title)).getText() + " "
                + ((TextView) v.findViewById(R.id.item_price)).getText();
    }

    private int rows() {
        return ((ListView) main.findViewById(R.id.contentDisplay)).getAdapter().getCount();
    }

    @Test
    public void addedItemsAreListedWithTotals() {
        add("Pay", "500", 0, 5);
        add("Hotel", "120.5", 1, 2);
        // Pay (June) comes before Hotel (March) because the newest date is listed first.
        assertEquals(2, rows());
        assertEquals("Pay 500.00", row(0));   // newest date first; deposits positive
        assertEquals("Hotel -120.50", row(1));
        // The expense footer is negative; the balance is 500 - 120.5 = 379.5.
        assertEquals("-120.5", text(main, R.id.footerExpensesTotal));
        assertEquals("379.5", text(main, R.id.footerBalanceTotal));
    }

    @Test
    public void editedItemShowsNewAmountThenIsDeleted() {
        // Fuel, category 7, in May.
        add("Fuel", "40", 7, 4);
        ListView list = main.findViewById(R.id.contentDisplay);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        EditItem edit = startedForResult(EditItem.class);
        assertEquals("Fuel", text(edit, R.id.inputTitle));
        type(edit, R.id.inputAmount, "65.25");
        edit.findViewById(R.id.update).performClick();
        returnResult(edit);
        // The row shows the updated 65.25 in place of 40.
        assertEquals("Fuel -65.25", row(0));
        assertEquals("-65.25", text(main, R.id.footerExpensesTotal));
        deleteRow(0);
        // Deleting the only row leaves the list empty.
        assertEquals(0, rows());
    }

    @Test
    public void monthlyTotalsSumEachMonth() {
        // January: 1000 - 200 - 50 = 750; March: 80 in and 80 out; YTD 750 + 0 = 750.
        add("Pay", "1000", 0, 0);
        add("Hotel", "200", 1, 0);
        add("Food", "50", 3, 0);
        add("Tools", "80", 2, 2);
        add("Refund", "80", 0, 2);
        ViewMonthlyTotals totals = openMonthlyTotals();
        assertEquals("750.0", text(totals, R.id.totalJan));
        assertEquals("0.0", text(totals, R.id.totalMar)); // 80 in, 80 out
        assertEquals("YTD Balance : 750.0", text(totals, R.id.totalSelectionCriteria));
        pick(totals, R.id.selectExpensesonlyTotal);
        // Expenses only: January shows 200 + 50 = 250, while the YTD line shows -(250 + 80) =
        // -330.
        assertEquals("250.0", text(totals, R.id.totalJan));
        assertEquals("Total Expenses: -330.0", text(totals, R.id.totalSelectionCriteria));
        pick(totals, R.id.selectDepositsonlyTotal);
        // Deposits only: January 1000, March 80.
        assertEquals("1000.0", text(totals, R.id.totalJan));
        assertEquals("80.0", text(totals, R.id.totalMar));
    }

    @Test
    public void monthlyTotalsShowCategoryTotals() {
        // Fuel in April, Lodging in May, Pay in June.
        addFuelLodgingAndPay(3);
        ViewMonthlyTotals totals = openMonthlyTotals();
        pick(totals, R.id.selectLodgingTotal);
        assertEquals("YTD Lodging: 120.5", text(totals, R.id.totalSelectionCriteria));
        pick(totals, R.id.selectFuelTotal);
        assertEquals("YTD Fuel: 45.25", text(totals, R.id.totalSelectionCriteria));
        // Adds a second expense in May that is not Lodging.
        add("Fuel", "30", 7, 4);   // beside May's Lodging
        // The month key is the year followed by a two-digit, 1-based month; May's Lodging sum
        // stays 120.5, so the Fuel beside it is not counted.
        Cursor may = main.dh.getMonthlyExpenseLodging(year + "05");
        may.moveToFirst();
        assertEquals(120.5, may.getDouble(0), 0);
    }

    /** Fuel and Lodging fall in different months of this year whatever today is. */
    @Test
    public void viewChoicesFilterTheList() {
        // Fuel falls in the current month, so it is the only expense in the month view; Pay is the
        // only deposit in the year view.
        addFuelLodgingAndPay(Calendar.getInstance().get(Calendar.MONTH));
        pickView(R.id.viewMonthexpense);
        assertEquals(1, rows());
        assertEquals("Fuel -45.25", row(0));
        pickView(R.id.viewYTDdeposit);
        assertEquals(1, rows());
        assertEquals("Pay 500.00", row(0));
    }

    @Test
    public void monthlyTotalsAreFreshWhenReopened() {
        addFuelLodgingAndPay(3);
        ViewMonthlyTotals totals = openMonthlyTotals();
        // April holds only the Fuel, so its total is -45.25.
        assertEquals("-45.25", text(totals, R.id.totalApr));
        // The totals screen is left so that reopening it later builds the figures again.
        totals.onBackPressed();
        // Newest first puts April's Fuel last, at index 2.
        deleteRow(2);   // Fuel, the oldest
        totals = openMonthlyTotals();
        // With Fuel gone, April is 0 and YTD is 500 - 120.5 = 379.5.
        assertEquals("0.0", text(totals, R.id.totalApr));
        assertEquals("YTD Balance : 379.5", text(totals, R.id.totalSelectionCriteria));
    }

    @Test
    public void printOptionsWriteTheReport() throws Exception {
        add("Pay", "500", 0, 5);
        add("Hotel", "120.5", 1, 2);
        shadowOf(main).clickMenuItem(R.id.action_print);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cloud_print).performClick();
        // The print option starts an intent whose data is the file path of a CSV report.
        Intent print = shadowOf(main).getNextStartedActivity();
        assertEquals("text/csv", print.getType());
        assertEquals("Expenses Report", print.getStringExtra("title"));
        String csv = new String(Files.readAllBytes(new File(print.getData().getPath()).toPath()));
        // Each line holds id, title, unsigned amount, date and location; ids 1 and 2 follow
        // insertion order, not the list's newest-first order.
        assertEquals("1,Pay,500.0," + year + "-06-15,Site 4\n2,Hotel,120.5," + year + "-03-15,Site 4\n", csv);
        PrintDialogActivity screen = Robolectric.buildActivity(PrintDialogActivity.class, print).setup().get();
        // The print screen shows the report as an HTML table loaded into its WebView.
        String shown = shadowOf((WebView) screen.findViewById(R.id.printReport)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("<tr><td>2</td><td>Hotel</td><td>120.5</td>"));
        // The click has no assertion after it; the test only requires that it runs without an
        // exception.
        screen.findViewById(R.id.printButton).performClick();
    }

    /** Export writes the rows under the typed name (quoting a comma and quotes); import adds them back. */
    @Test
    public void exportedCsvImportsBack() throws Exception {
        // Category 2 in February; the title holds a comma and quotes to exercise CSV quoting.
        add("Bolts, \"large\"", "12", 2, 1);
        shadowOf(main).clickMenuItem(R.id.action_export);
        main.findViewById(R.id.export_db).performClick();
        type(main, R.id.inputFileName, "trip");
        main.findViewById(R.id.buttonSaveFile).performClick();
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
        File file = new File(Environment.getExternalStorageDirectory(), "trip.csv");
        // The title is wrapped in quotes with each inner quote doubled, in the usual CSV way.
        assertEquals("3,\"Bolts, \"\"large\"\"\",12.0," + year + "-02-15,Site 4\n",
                new String(Files.readAllBytes(file.toPath())));

        main.findViewById(R.id.import_db).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file's Uri comes back as the chooser's result data, as a document picker would
        // return it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The import adds a second copy, so the footer sums both 12 expenses: -24.0.
        assertEquals(2, rows());
        assertEquals("Bolts, \"large\" -12.00", row(1));
        assertEquals("-24.0", text(main, R.id.footerExpensesTotal));
    }

    /** An empty list exports as an empty file; with the storage gone neither export nor print claims a file. */
    @Test
    public void exportAndPrintSayWhenNothingWasWritten() {
        shadowOf(main).clickMenuItem(R.id.action_export);
        main.findViewById(R.id.export_db).performClick();
        type(main, R.id.inputFileName, "empty");
        main.findViewById(R.id.buttonSaveFile).performClick();
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
        File storage = Environment.getExternalStorageDirectory();
        // An empty list still writes a file, of zero length.
        assertEquals(0, new File(storage, "empty.csv").length());
        // The file must go first, since File.delete on a directory succeeds only when it is empty;
        // with both gone, later writes fail.
        assertTrue(new File(storage, "empty.csv").delete() && storage.delete());   // the storage is gone
        add("Hotel", "120.5", 1, 2);
        shadowOf(main).clickMenuItem(R.id.action_export);
        main.findViewById(R.id.export_db).performClick();
        type(main, R.id.inputFileName, "trip");
        main.findViewById(R.id.buttonSaveFile).performClick();
        // With the directory gone, export reports the failure.
        assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
        // Reset so the check below sees only the toast from the print path, not the one from
        // export.
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.action_print);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cloud_print).performClick();
        // Something is started, but not the print screen.
        assertNotEquals(PrintDialogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAmountIsNotSaved() {
        shadowOf(main).clickMenuItem(R.id.action_add);
        AddNewItem add = startedForResult(AddNewItem.class);
        type(add, R.id.inputTitle, "Hotel");
        type(add, R.id.inputLocation, "Site 4");
        // Saving with no amount warns and leaves AddNewItem open.
        add.findViewById(R.id.addNewSave).performClick();
        assertEquals("Please add Title and Amount.", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // The result is still handed back, and the list stays empty.
        returnResult(add);
        assertEquals(0, rows());
    }

    /** A lone "." is no amount: adding and editing warn and stay open; a delete is confirmed. */
    @Test
    public void loneDecimalPointIsRefusedAndDeleteConfirmed() {
        shadowOf(main).clickMenuItem(R.id.action_add);
        AddNewItem add = startedForResult(AddNewItem.class);
        type(add, R.id.inputTitle, "Fuel");
        type(add, R.id.inputAmount, ".");
        type(add, R.id.inputLocation, "Site 4");
        // A lone "." is refused on adding.
        add.findViewById(R.id.addNewSave).performClick();
        assertEquals("Please enter a valid amount.", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // The refused AddNewItem is left open; add starts a new one, whose intent is the next in
        // the queue.
        add("Fuel", "40", 7, 4);
        ListView list = main.findViewById(R.id.contentDisplay);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        EditItem edit = startedForResult(EditItem.class);
        type(edit, R.id.inputAmount, ".");
        // A lone "." is refused on updating as well.
        edit.findViewById(R.id.update).performClick();
        assertEquals("Please enter a valid amount.", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        // deleteRow accepts the confirmation dialog before the item is removed.
        deleteRow(0);
        assertEquals("Item Deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    /** A date header stands over the first row of each date only. */
    @Test
    public void dateHeadersTopTheFirstRowOfEachDate() {
        // Pay and Hotel share the date June 15; Fuel is dated March 15.
        add("Pay", "500", 0, 5);
        add("Hotel", "120.5", 1, 5);
        add("Fuel", "40", 7, 2);
        ListView list = main.findViewById(R.id.contentDisplay);
        String[] headers = new String[3];
        for (int i = 0; i < 3; i++) {
            TextView date = list.getAdapter().getView(i, null, list).findViewById(R.id.item_date);
            // A hidden header is recorded as "", so the array shows which rows carry one.
            headers[i] = date.getVisibility() == View.VISIBLE ? date.getText().toString() : "";
        }
        assertArrayEquals(new String[]{year + "-06-15", "", year + "-03-15"}, headers);
    }

    /** The file chooser hands back a content address, not a file path. */
    @Test
    public void csvPickedThroughTheChooserIsImported() {
        main.findViewById(R.id.import_db).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A content address such as a document provider returns; it has no file path behind it.
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Atrip.csv");
        // The registered stream supplies the bytes the content resolver hands back for that
        // address.
        shadowOf(main.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(("3,Bolts,12.0," + year + "-02-15,Site 4\n").getBytes()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        // The list was empty before, so the imported item is row 0.
        assertEquals("Bolts -12.00", row(0));
    }

    /** Storage refused once: after Dexter's rationale the system is asked again, and a grant opens the tracker. */
    @Test
    public void permissionIsAskedAgainAfterItsRationale() {
        Application app = RuntimeEnvironment.getApplication();
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Denied with a rationale due, Dexter shows its rationale and asks the system again.
        shadowOf(app).denyPermissions(storage);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        main = Robolectric.buildActivity(MainScreen.class).setup().get();
        // Dexter's screen is built from the intent MainScreen started.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        // The request Dexter made after the rationale, whose code and permissions are answered
        // below.
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        shadowOf(app).grantPermissions(storage);
        // A grant is delivered for that request, as the system would report it.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // Adding and listing an item shows the tracker opened after the grant.
        add("Pay", "500", 0, 5);
        assertEquals("Pay 500.00", row(0));
    }
}
