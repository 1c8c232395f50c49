/*
 * Runs the expense tracker's home screen. Once storage permission is granted, it opens the
 * database, wires up the views and a criteria dialog, and fills a transaction list and the yearly
 * footer totals. initList is the single reload path: it reads ViewCriteria to pick a period and a
 * row kind, replaces the shared cursor, and rebuilds the position-to-date map that MyBinder and
 * the scroll listener read. Criteria buttons, a successful CSV import and OK returns from the add
 * and edit screens all end in initList. The same cursor also feeds CSV export and the print
 * dialog, so both act on the rows the list currently shows.
 */
package pipe.allinone.com.expensetracker;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.database.DatabaseHelper;
import pipe.allinone.com.expensetracker.global.GlobalData;
import pipe.allinone.com.expensetracker.global.util.CSVReader;
import pipe.allinone.com.expensetracker.global.util.CSVUtils;

public class MainScreen extends AppCompatActivity{

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to
     * decide whether to import or just reload.
     */
    private final static int PICK_CSV_FILE = 1;
    private final static int ADD_NEW = 2;
    private final static int EDIT = 3;
    public ArrayList<String> currentYearMonthsFromDatabase;
    public ArrayList<String> currentYearMonthsExpenseFromDatabase;
    public ArrayList<String> currentYearMonthsDepositFromDatabase;
    /**
     * Rows the list shows. initList replaces it and closes the old one only after the new adapter
     * is set. CSV export and the print dialog read this same cursor.
     */
    Cursor cursor;
    /**
     * Yearly totals, closed and queried again on every initList.
     */
    Cursor cursorTotal;
    DatabaseHelper dh;

    LinearLayout LayoutBackupData;
    LinearLayout LayoutSaveFileName;
    LinearLayout LayoutFadedBackground;
    LinearLayout LayoutImportExport;
    Dialog LayoutViewCriteria;

    Button ViewYTDall;
    Button ViewYTDalldata;
    Button ViewYTDdeposit;
    Button ViewYTDexpense;
    Button ViewMonthall;
    Button ViewMonthdeposit;
    Button ViewMonthexpense;
    Button ViewWeekall;
    Button ViewWeekdeposit;
    Button ViewWeekexpense;
    Button ViewDayall;
    Button ViewDaydeposit;
    Button ViewDayexpense;
    Button ImportDB;
    Button ExportDB;
    Button SaveFile;
    TextView CancelBackup;
    Button DropDown;
    TextView TextDisplayCriteria;
    TextView TextDisplayDates;
    EditText inputFileName;
    ListView list;
    MyBinder dataAdapter;
    TextView FooterExpensesTotal;
    TextView FooterBalanceTotal;
    /**
     * Today's date as formatted by initList. It is shown in the date header whenever the top row
     * has no date entry of its own, and the date scan compares against it first.
     */
    String dateString;
    /**
     * Maps a cursor position to the date of a row that starts a new date. initList rebuilds it,
     * and MyBinder shows a date line only at these positions.
     */
    SparseArray<String> dates;

    String[] columns = {DatabaseHelper.ID, DatabaseHelper.CAT_ID, DatabaseHelper.TITLE, DatabaseHelper.LOCATION, DatabaseHelper.DATE, DatabaseHelper.AMOUNT,
            DatabaseHelper.IMAGE};

    double dropdown = 0;
    /**
     * Selected view, 0 to 11, laid out as in initList. It is kept as a double but always cast to
     * int before use.
     */
    double ViewCriteria = 0;
    double ViewMonthTotals = 0;
    public float tempExpTotal=0, tempDepTotal=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_homescreen);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);

        Dexter.initialize(this);
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                initDB();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                Toast.makeText(MainScreen.this, "You need to enable the Storage permission in order to use this app.", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // The request continues without showing any rationale first.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_expense_tracker, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // finish() closes the screen, then System.exit(0) ends the whole process.
            case R.id.action_exit:                 finish();                      System.exit(0);         return true;
            case R.id.action_add:                  startActivityForResult(new Intent(MainScreen.this, AddNewItem.class), ADD_NEW);           return true;
            // After show(), the window's current attributes are copied and only width and height
            // are changed, so the dialog spans the screen width and is as tall as its content.
            case R.id.action_view:                 LayoutViewCriteria.show();
                WindowManager.LayoutParams lp_ = new WindowManager.LayoutParams();
                Window window_ = LayoutViewCriteria.getWindow();
                lp_.copyFrom(window_.getAttributes());
                lp_.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp_.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window_.setAttributes(lp_);
                return true;
            // Opens the backup panel on the import-or-export choice with the file name row hidden;
            // clickExportDb later swaps these two rows.
            case R.id.action_export:                 LayoutBackupData.setVisibility(View.VISIBLE);
                LayoutFadedBackground.setVisibility(View.VISIBLE);
                LayoutImportExport.setVisibility(View.VISIBLE);
                LayoutSaveFileName.setVisibility(View.GONE);
                return true;
            // The dialog prints whatever the list's cursor holds. The break falls through to
            // the super call's return value.
            case R.id.action_print:
                PrintOptionsDialog frag  = new PrintOptionsDialog();
                frag.setCursor(cursor);
                frag.show(getFragmentManager(), null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The order matters: initialize looks up the list, date and footer views that initList writes
     * to, and the listeners below need the list field it sets.
     */
    private void initDB() {
        GlobalData.createDataBase(this);
        dh = new DatabaseHelper(this);
        initialize();
        initList();
        list.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the shared cursor to the clicked row
                Cursor cursor_ = (Cursor) parent.getItemAtPosition(position);

                // The six column values are stored in the Singleton before EditItem starts; an OK
                // result from it under EDIT reloads the list.
                Singleton.getInstance().id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                Singleton.getInstance().catId = cursor.getString(cursor.getColumnIndexOrThrow("cat_id"));
                Singleton.getInstance().title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                Singleton.getInstance().amount = cursor.getString(cursor.getColumnIndexOrThrow("amount"));
                Singleton.getInstance().date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                Singleton.getInstance().location = cursor.getString(cursor.getColumnIndexOrThrow("location"));

                Intent intent = new Intent(MainScreen.this,EditItem.class);
                startActivityForResult(intent, EDIT);
            }
        });

        list.setOnScrollListener(new ListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A top row of 0 always shows today's date. Otherwise the header shows the date
                // keyed at the top row's position and falls back to today's when there is none:
                // with entries at 0 and 5, a top row of 5 shows its date and a top row of 3 shows
                // today's. The inner dateString is a local that shadows the field.
                String newDateString = dateString;
                if (firstVisibleItem != 0) {
                    String dateString = dates.get(firstVisibleItem);
                    if (dateString != null)
                        newDateString = dateString;
                }
                TextDisplayDates.setText(newDateString);
            }
        });

    }
    /**
     * Creates the untitled criteria dialog and finds its twelve criteria buttons inside it, not in
     * the activity layout. The backup, faded background, file name and import/export panels all
     * start hidden.
     */
    private void initialize() {

        list = findViewById(R.id.contentDisplay);

        LayoutViewCriteria = new Dialog(this);
        LayoutViewCriteria.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutViewCriteria.setContentView(R.layout.expense_viewoptions);

        LayoutBackupData = findViewById(R.id.layoutBackupData);
        LayoutBackupData.setVisibility(View.GONE);

        LayoutFadedBackground = findViewById(R.id.layoutFadedBackground);
        LayoutFadedBackground.setVisibility(View.GONE);
        LayoutSaveFileName = findViewById(R.id.layoutSaveFileName);
        LayoutSaveFileName.setVisibility(View.GONE);
        LayoutImportExport = findViewById(R.id.layoutImportExport);
        LayoutImportExport.setVisibility(View.GONE);
        ImportDB = findViewById(R.id.import_db);
        ImportDB.setOnClickListener(clickImportDb);
        ExportDB = findViewById(R.id.export_db);
        ExportDB.setOnClickListener(clickExportDb);
        SaveFile = findViewById(R.id.buttonSaveFile);
        SaveFile.setOnClickListener(clickSaveFile);
        CancelBackup = findViewById(R.id.buttonCancelBackup);
        CancelBackup.setOnClickListener(clickCancelBackup);
        TextDisplayCriteria = findViewById(R.id.textDisplayCriteria);
        TextDisplayDates = findViewById(R.id.textDisplayDates);
        inputFileName = findViewById(R.id.inputFileName);
        ViewYTDall = LayoutViewCriteria.findViewById(R.id.viewYTDall);
        ViewYTDall.setOnClickListener(clickViewYTDall);
        ViewYTDdeposit = LayoutViewCriteria.findViewById(R.id.viewYTDdeposit);
        ViewYTDdeposit.setOnClickListener(clickViewYTDdeposit);
        ViewYTDexpense = LayoutViewCriteria.findViewById(R.id.viewYTDexpense);
        ViewYTDexpense.setOnClickListener(clickViewYTDexpense);
        ViewMonthall = LayoutViewCriteria.findViewById(R.id.viewMonthall);
        ViewMonthall.setOnClickListener(clickViewMonthall);
        ViewMonthdeposit = LayoutViewCriteria.findViewById(R.id.viewMonthdeposit);
        ViewMonthdeposit.setOnClickListener(clickViewMonthdeposit);
        ViewMonthexpense = LayoutViewCriteria.findViewById(R.id.viewMonthexpense);
        ViewMonthexpense.setOnClickListener(clickViewMonthexpense);
        ViewWeekall = LayoutViewCriteria.findViewById(R.id.viewWeekall);
        ViewWeekall.setOnClickListener(clickViewWeekall);
        ViewWeekdeposit = LayoutViewCriteria.findViewById(R.id.viewWeekdeposit);
        ViewWeekdeposit.setOnClickListener(clickViewWeekdeposit);
        ViewWeekexpense = LayoutViewCriteria.findViewById(R.id.viewWeekexpense);
        ViewWeekexpense.setOnClickListener(clickViewWeekexpense);
        ViewDayall = LayoutViewCriteria.findViewById(R.id.viewTodayall);
        ViewDayall.setOnClickListener(clickViewDayall);
        ViewDaydeposit = LayoutViewCriteria.findViewById(R.id.viewTodaydeposit);
        ViewDaydeposit.setOnClickListener(clickViewDaydeposit);
        ViewDayexpense = LayoutViewCriteria.findViewById(R.id.viewTodayexpense);
        ViewDayexpense.setOnClickListener(clickViewDayexpense);
        LayoutViewCriteria.findViewById(R.id.ViewOptionsCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog object, so the same one is shown again next time.
                LayoutViewCriteria.hide();
            }
        });
        // This button lives in the activity layout, not the dialog, and opens the monthly totals
        // screen.
        ViewYTDalldata = findViewById(R.id.viewYTDalldata);
        ViewYTDalldata.setOnClickListener(clickViewYTDalldata);
        FooterExpensesTotal = (TextView) findViewById(R.id.footerExpensesTotal);
        FooterBalanceTotal = (TextView) findViewById(R.id.footerBalanceTotal);
    }
    /**
     * Rebuilds the footer totals for the current calendar year and the list for the chosen view.
     * It runs again after an import, add, edit or view choice.
     */
    private void initList(){
        // Today's date in MMM d, yyyy form resets the header and becomes the fallback used by the
        // scroll listener and the date scan.
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy");
        dateString = simpleDateFormat.format(currentTime);
        TextDisplayDates.setText(dateString);

        int year = 0;
        year = Calendar.getInstance().get(Calendar.YEAR);
        // The previous totals cursor is closed before the new query. When getTotal returns null,
        // the footer keeps its old text.
        if (cursorTotal != null) cursorTotal.close();
        cursorTotal=dh.getTotal(year);
        if(cursorTotal != null){
            if(cursorTotal.getCount() > 0){
                // Column 0 is read as the balance side and column 1 as expenses, and the shown
                // balance is their difference. With 500 and 120 the footer reads -120.0 and 380.0
                // in black; with 100 and 150 it reads -150.0 and -50.0 in red.
                float FooterBalance=0;
                float FooterExpenses=0;
                float mainBalance = 0;
                if(cursorTotal.moveToFirst()){
                    FooterExpenses = cursorTotal.getFloat(1);
                    FooterBalance = cursorTotal.getFloat(0);
                }
                mainBalance = FooterBalance - FooterExpenses;
                FooterExpensesTotal.setText("-"+FooterExpenses);
                FooterBalanceTotal.setText("");
                System.out.println("FooterExpenses : "+FooterExpenses);
                System.out.println("FooterBalance : "+FooterBalance);
                System.out.println("mainBalance : "+mainBalance);

                if (FooterBalance>FooterExpenses){
                    FooterBalanceTotal.setTextColor(Color.BLACK);
                    FooterBalanceTotal.setText(String.valueOf(mainBalance));
                }
                else if (FooterBalance<FooterExpenses){
                    FooterBalanceTotal.setTextColor(Color.RED);
                    FooterBalanceTotal.setText(String.valueOf(mainBalance));
                }
                else {
                    FooterBalanceTotal.setTextColor(Color.BLACK);
                    FooterBalanceTotal.setText(String.valueOf(mainBalance));
                }
            }
            else {
                // With no total rows, expenses read -0.0 and the balance is left empty.
                FooterExpensesTotal.setText("-" + 0.0f);
                FooterBalanceTotal.setText("");
                FooterBalanceTotal.setTextColor(Color.BLACK);
                FooterBalanceTotal.setText("");
            }
        }
        // ViewCriteria 0-2 is this year, 3-5 this month, 6-8 this week, 9-11 today, each as all
        // rows, deposits, then expenses. The rows run from the period's first day to the next's.
        int period = (int) ViewCriteria / 3;
        // For ViewCriteria 7, period is 2 and the kind is 1: from moves back to the locale's first
        // day of this week, to is one week later, and the query asks for deposits. Period 3
        // changes nothing, so the range runs from today to tomorrow.
        Calendar from = Calendar.getInstance();
        if (period == 0) from.set(Calendar.DAY_OF_YEAR, 1);
        if (period == 1) from.set(Calendar.DAY_OF_MONTH, 1);
        if (period == 2) from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        Calendar to = (Calendar) from.clone();
        // ViewCriteria must stay within 0 to 11, since period indexes this four-entry field array.
        to.add(new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_MONTH}[period], 1);
        // Only the day part is formatted, so the time of day kept in from and to never reaches the
        // query.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The old cursor is kept aside so it is closed only after the list has switched to the new
        // one.
        Cursor oldCursor = cursor;
        cursor = dh.getItems(day.format(from.getTime()), day.format(to.getTime()), (int) ViewCriteria % 3);

        // A date is appended only when it differs from the last appended one. The first comparison
        // is against today's formatted date, so a first row equal to it adds nothing. Each appended
        // date is keyed by its row position, matching the list's item positions.
        dates = new SparseArray<>();
        int index = 0;
        if (cursor.moveToFirst()) do {
            String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
            // index counts the appended dates, so valueAt(index - 1) is always the latest one.
            String dateString = index > 0 ? dates.valueAt(index - 1) : null;
            dateString = (dateString == null) ? this.dateString : dateString;
            if (!dateString.equals(date)) {
                dates.append(cursor.getPosition(), date);
                index++;
            }
        } while (cursor.moveToNext());
        // The scan left the cursor past the last row; this puts it back on the first.
        cursor.moveToFirst();

        dataAdapter =  new MyBinder(this, dates, cursor);
        list.setAdapter(dataAdapter);
        // The first run has no old cursor to close, and the identity check leaves the cursor now
        // shown by the list open.
        if (oldCursor != null && oldCursor != cursor) oldCursor.close();


    }

    /**
     * Each criteria button hides the dialog, relabels the header, sets its own ViewCriteria and
     * reloads the list.
     */
    private View.OnClickListener clickViewYTDall = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Year to Date");
            ViewCriteria = 0;
            initList();
        }
    };
    private View.OnClickListener clickViewYTDdeposit = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: YTD - Deposits");
            ViewCriteria = 1;
            initList();
        }
    };
    private View.OnClickListener clickViewYTDexpense = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: YTD - Expenses");
            ViewCriteria = 2;
            initList();
        }
    };
    private View.OnClickListener clickViewMonthall = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Current Month");
            ViewCriteria = 3;
            initList();
        }
    };
    private View.OnClickListener clickViewMonthdeposit = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Month - Deposits");
            ViewCriteria = 4;
            initList();
        }
    };
    private View.OnClickListener clickViewMonthexpense = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Month - Expenses");
            ViewCriteria = 5;
            initList();
        }
    };
    private View.OnClickListener clickViewWeekall = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Current Week");
            ViewCriteria = 6;
            initList();
        }
    };
    private View.OnClickListener clickViewWeekdeposit = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Week - Deposits");
            ViewCriteria = 7;
            initList();
        }
    };
    private View.OnClickListener clickViewWeekexpense = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Week - Expenses");
            ViewCriteria = 8;
            initList();
        }
    };
    private View.OnClickListener clickViewDayall = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Today");
            ViewCriteria = 9;
            initList();
        }
    };
    private View.OnClickListener clickViewDaydeposit = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Today - Deposits");
            ViewCriteria = 10;
            initList();
        }
    };
    private View.OnClickListener clickViewDayexpense = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutViewCriteria.hide();
            TextDisplayCriteria.setText("View: Today - Expenses");
            ViewCriteria = 11;
            initList();
        }
    };
    /**
     * Hides the backup panel and its faded background without touching the file name field.
     */
    private View.OnClickListener clickCancelBackup = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            LayoutBackupData.setVisibility(View.GONE);
            LayoutFadedBackground.setVisibility(View.GONE);
        }
    };
    private View.OnClickListener clickImportDb = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            // Asks for any content typed text/csv; the chosen file comes back under PICK_CSV_FILE.
            Intent chooseFile;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("text/csv");
            startActivityForResult(chooseFile, PICK_CSV_FILE);
        }
    };
    private View.OnClickListener clickExportDb = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            // Swaps the import/export choice for the file name row that clickSaveFile reads.
            LayoutImportExport.setVisibility(View.GONE);
            LayoutSaveFileName.setVisibility(View.VISIBLE);

        }
    };
    private View.OnClickListener clickSaveFile = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            InputMethodManager inputManager = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the panel goes away, and the toast below reports only
            // saveCSV's boolean result.
            inputManager.hideSoftInputFromWindow(inputFileName.getWindowToken(), 0);
            LayoutBackupData.setVisibility(View.GONE);

            // Writes the rows of the list's cursor under the typed name.
            boolean saved = CSVUtils.saveCSV(inputFileName.getText().toString(), cursor);
            Toast.makeText(MainScreen.this,saved ? "File saved" : "File not saved", Toast.LENGTH_SHORT).show();
        }
    };
    private View.OnClickListener clickViewYTDalldata = new View.OnClickListener() {
        @Override
        public void onClick(View callerView) {
            Intent intent = new Intent(MainScreen.this,ViewMonthlyTotals.class);
            // Request code 0 matches no branch in onActivityResult, so returning from this screen
            // reloads nothing.
            startActivityForResult(intent, 0);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancelled file pick or a backed-out add or
        // edit, changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PICK_CSV_FILE) {
            LayoutBackupData.setVisibility(View.GONE);
            LayoutFadedBackground.setVisibility(View.GONE);
            Reader in = null;
            try {
                in = new InputStreamReader(getContentResolver().openInputStream(data.getData()));
                CSVReader reader = new CSVReader(in);
                // The whole file is read before any row is inserted, so a read failure inserts
                // nothing.
                List<String[]> items = new ArrayList<>();
                String[] item;
                while ((item = reader.readNext()) != null) {
                    items.add(item);
                }
                for (String[] row : items) {
                    // Each row needs at least five fields, with field 0 an integer and field 2 a
                    // double. A failing row, such as a text header, throws to the catch below;
                    // rows inserted before it stay, and the list is not reloaded.
                    dh.insertTransactionDetail(Integer.parseInt(row[0]), row[1], Double.parseDouble(row[2]), row[3], row[4]);
                }
                initList();
            } catch (Exception e) {
                // Unreadable or malformed files are ignored
            } finally {
                // The reader is closed whether or not the import succeeded, and a failure while
                // closing is ignored.
                if (in != null) try { in.close(); } catch (IOException ignored) { }
            }
        } else if (requestCode == ADD_NEW || requestCode == EDIT) {
            // An OK result from the add or edit screen reads the list and the totals again.
            initList();
        }
    }
}
