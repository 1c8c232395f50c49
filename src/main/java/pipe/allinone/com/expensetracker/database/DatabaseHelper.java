/*
 * Keeps an SQLite file under GlobalData.DB_PATH and runs the app's reads and writes on it.
 * createDataBase copies a prepared file from the app assets when none opens at that path. Every
 * later call goes through openDataBase, which keeps one static connection in myDB shared by all
 * instances. Each query or write method opens that connection and runs one statement against
 * expense_tracker, joined to category_id for listings. It then closes the connection in a finally
 * block and returns a cursor, a row id or a flag. In the split totals, category 1 counts as a
 * deposit and every other category as an expense.
 */
package pipe.allinone.com.expensetracker.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pipe.allinone.com.expensetracker.global.GlobalData;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = "DatabaseHelper";
    /**
     * Folder and file name are joined by plain concatenation, so DB_PATH must end with a
     * separator, as GlobalData's value does.
     */
    private static String DB_PATH = GlobalData.DB_PATH;
    private static String DB_NAME = "ExpenseTracker.sqlite";

    public static final int DB_Version = 1;

    /**
     * Compiled anew for each insert, then closed and cleared in insertTransactionDetail's finally
     * block.
     */
    private SQLiteStatement insertStmt;

    private final Context myContext;
    String insertSql="";
    /**
     * The data base
     */
    public static SQLiteDatabase myDB;
    /**
     * Column names of expense_tracker, plus the icon column of category_id; the SQL below spells
     * the names out rather than using these.
     */
    public static String ID = "_id";
    public static String CAT_ID = "cat_id";
    public static String TITLE = "title";
    public static String LOCATION = "location";
    public static String AMOUNT = "amount";
    public static String DATE = "date";
    public static String IMAGE = "cat_icon_image";
    Boolean bool;
    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     *
     * @param context
     */
    public DatabaseHelper(Context context) {
        // Passing only the name leaves SQLiteOpenHelper managing its own file, while the queries
        // open the DB_PATH file directly.
        super(context, DB_NAME, null, DB_Version);
        this.myContext = context;
    }

    /**
     * Creates nothing; the tables come with the file copied from assets.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs, because onCreate adds nothing, so the rows in the file stay as they are.
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        onCreate(db);
    }

    /**
     * Creates a empty DatabaseHelper and rewrites it with your own DatabaseHelper.
     */
    public void createDataBase() throws IOException {
        // A failed read-write open counts as no file, which triggers the copy.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Lets SQLiteOpenHelper open or create its own database before the copy.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                // The IOException becomes an unchecked Error, so a failed copy stops the caller
                // instead of returning normally.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the DatabaseHelper already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        // Shadows the static myDB, so this probe never touches the shared connection.
        SQLiteDatabase myDB = null;

        try {
            String myPath = DB_PATH + DB_NAME;
            // Throws SQLiteException when the file is missing or can't be opened read-write, and
            // myDB then stays null.
            myDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
        }

        if (myDB != null) {
            myDB.close();
        }

        // true only when the open succeeded, and by then the handle is already closed.
        return myDB != null ? true : false;
    }

    /**
     * Copies your DatabaseHelper from your local assets-folder to the just created empty DatabaseHelper in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     */
    private void copyDataBase() throws IOException {
        // Builds the whole folder chain if it is absent. A mkdirs failure is only logged, and the
        // FileOutputStream below then throws.
        File dirFile = new File(GlobalData.DB_PATH);

        if (!dirFile.exists()) {
            if (dirFile.mkdirs()) {
                Log.d("DatabaseHelper", "Created");
            } else {
                Log.d("DatabaseHelper", "Not Created");
            }
        }
        // Open your local DatabaseHelper as the input stream
        InputStream myInput = myContext.getApplicationContext().getAssets().open(DB_NAME);

        // Path to the just created empty DatabaseHelper
        String outFileName = DB_PATH + DB_NAME;

        // Open the empty DatabaseHelper as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end, which stops the loop. For example, a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public SQLiteDatabase openDataBase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        try {
            // Reuses the shared connection only if it is open and writable. A closed or read-only
            // one is replaced by a fresh read-write open of DB_PATH + DB_NAME.
            if (myDB != null && myDB.isOpen() && !myDB.isReadOnly()) {
                return myDB;
            } else {
                myDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
                return myDB;
            }

        } catch (Exception e) {
            // Any open failure leaves myDB null and returns null, so no exception reaches the
            // caller.
            e.printStackTrace();
            myDB = null;
            return null;
        }
    }
    @Override
    public synchronized void close() {
        // Closes the shared connection first, then whatever the helper itself opened, such as the
        // database from getReadableDatabase.
        if (myDB != null) {
            myDB.close();
        }
        super.close();
    }

    public long insertTransactionDetail(int catID, String title, double amount, String date, String location) {
        long length=0;
        try {
            openDataBase();
            // Five placeholders bound by position: cat_id, title, amount, date, location.
            insertSql = "insert into expense_tracker(cat_id,title, amount, date,location) values(?,?,?,?,?)";
            insertStmt = myDB.compileStatement(insertSql);
            insertStmt.bindLong(1, catID);
            insertStmt.bindString(2, title);
            insertStmt.bindDouble(3, amount);
            insertStmt.bindString(4, date);
            insertStmt.bindString(5, location);


            // executeInsert returns the new row id. If an exception comes before this, length
            // stays 0.
            length = insertStmt.executeInsert();

            System.out.println("length ::" + length);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The statement is released whether or not the insert worked. The shared connection is
            // then closed, so the next call reopens it.
            if (insertStmt != null) {
                insertStmt.close();
                insertStmt = null;
            }
            myDB.close();
        }
        return length;
    }

    public Cursor getAllItems(int year) {
        openDataBase();
        Cursor c = null;
        try {

            // Same column list as getItems, so both cursors share one shape. The year is pasted in
            // quotes and compared with strftime's zero-padded four-digit text, so year 5 must
            // appear as 0005 to match.
            String sql = "SELECT expense_tracker._id,expense_tracker.cat_id,expense_tracker.title,expense_tracker.location,expense_tracker.date,expense_tracker.amount,category_id.cat_icon_image" +
                    " from expense_tracker" +
                    " INNER JOIN category_id" +
                    " ON expense_tracker.cat_id=category_id.id"+
                    " and strftime('%Y',date)='"+year+"' order by date DESC;";

            System.out.println("query : " + sql);



            c = myDB.rawQuery(sql, null);
            System.out.println("cursor count : " + c.getCount());
            // c is returned whatever the count; it is null only when the query threw.
            if (c.getCount() > 0 && c != null) {
                return c;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        System.out.println("b4 return cursor : " + c);
        return c;
    }

    /**
     * The rows dated from (inclusive) to (exclusive), both yyyy-MM-dd: kind 0 every row, 1 the
     * deposits (category 1), 2 the expenses.
     */
    public Cursor getItems(String from, String to, int kind) {
        // kind indexes a three-entry array of extra conditions, so only 0, 1 and 2 are valid; any
        // other value throws ArrayIndexOutOfBoundsException before the query runs. For kind 2 the
        // text gains " and cat_id!=1" ahead of the ordering. Comparing dates as text works because
        // yyyy-MM-dd strings sort in date order.
        return query("SELECT expense_tracker._id,expense_tracker.cat_id,expense_tracker.title,expense_tracker.location,expense_tracker.date,expense_tracker.amount,category_id.cat_icon_image" +
                " from expense_tracker" +
                " INNER JOIN category_id" +
                " ON expense_tracker.cat_id=category_id.id" +
                " and date>=? and date<?" + new String[]{"", " and cat_id=1", " and cat_id!=1"}[kind] +
                " order by date DESC;", from, to);
    }

    public Cursor getYearlyCategoryTotal(int year, int catId) {
        // The outer SELECT wraps a scalar subquery, so a successful query gives exactly one row,
        // holding NULL rather than 0 when nothing matches. Year and category bind as text.
        return query("SELECT (SELECT sum(amount)  FROM expense_tracker  WHERE strftime('%Y', date) = ?" +
                "  and cat_id = ?" +
                ")", String.valueOf(year), String.valueOf(catId));
    }

    /** Runs sql with its ? values; getCount reads the rows in before the database closes. */
    private Cursor query(String sql, String... args) {
        openDataBase();
        Cursor c = null;
        try {
            System.out.println("query : :" + sql);
            // args bind in order to the ? marks. On failure the exception is printed and c stays
            // null.
            c = myDB.rawQuery(sql, args);
            System.out.println("cursor count : " + c.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }

    public Cursor getTotal(int year) {
        openDataBase();
        Cursor c = null;
        try {

            // Two scalar subqueries give the year's deposits (cat_id 1) as amount and all other
            // categories as exp. The outer query yields one row per group of expense_tracker, each
            // with the same pair, so the first row gives the totals. An empty table gives no rows.
            String sql = "select (SELECT sum(amount)"+
                    " FROM expense_tracker"+
            " where cat_id=1 and strftime('%Y',date)="+"'"+year+"') as amount,"+
                    " (SELECT sum(amount)"+
                    " FROM expense_tracker"+
                    " where cat_id!=1 and strftime('%Y',date)="+"'"+year+"') as exp"+
                    " from expense_tracker group by amount;";


            c = myDB.rawQuery(sql, null);
            System.out.println("cursor count : " + c.getCount());
            if (c.getCount() > 0) {
                return c;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        System.out.println("b4 return cursor : " + c);
        return c;
    }
    public boolean deleteItems(String id) {
        openDataBase();
        Cursor c = null;
        try {
            String sql = "delete  from expense_tracker where _id=?;";
            SQLiteStatement deleteStmt = myDB.compileStatement(sql);
            int count;
            try {
                deleteStmt.bindString(1, String.valueOf(id));
                count = deleteStmt.executeUpdateDelete();
            } finally {
                // Closed in its own finally, so the statement is released even when the delete
                // throws, before the outer finally closes the connection.
                deleteStmt.close();
            }
            System.out.println("deleted count : " + count);
            // true only when at least one row was removed; no match or any exception gives false.
            if (count > 0) {
                return  true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        System.out.println("b4 return cursor : " + c);
        return false;
    }
    public Cursor updateItems(int id,int catId,String location,String title,double amount,String date) {
        openDataBase();
        Cursor c = null;
        try {
            // The id is pasted into the text. The other five values bind in order location,
            // cat_id, date, title, amount, all as strings, so amount 12.5 binds as "12.5". An
            // UPDATE yields no result rows, so the returned cursor holds no data.
            String sql = "update expense_tracker set location=?,"+
            " cat_id=?,"+
            " date=?,"+
            " title=? ,"+
            " amount=? where _id="+id;
            c = myDB.rawQuery(sql, new String[]{String.valueOf(location), String.valueOf(catId),
                    String.valueOf(date), String.valueOf(title), String.valueOf(amount)});
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }


    public Cursor getCurrentYearMonthBroupByMonth() {
        openDataBase();
        Cursor c = null;
        try {
            // Groups every row by its %Y%m text, four-digit year then two-digit month, giving one
            // total per month across all categories, deposits included.
            String sql = "SELECT sum(amount),strftime('%Y%m', date) as date   FROM expense_tracker group by strftime('%Y%m', date);";
            c = myDB.rawQuery(sql, null);
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }

    public Cursor getMonthlyExpense(String yearmonth) {
        openDataBase();
        Cursor c = null;
        try {
            // yearmonth must match strftime's %Y%m form. Every category except 1 is summed, and
            // the single row holds NULL for a month with no such rows.
            String sql = "SELECT (SELECT sum(amount)  FROM expense_tracker  WHERE strftime('%Y%m', date) = ?" +
                    "  and cat_id<>'1'"+
                ")";
            System.out.println("query : :" + sql);
            c = myDB.rawQuery(sql, new String[]{String.valueOf(yearmonth)});
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }
    public Cursor getMonthlyDeposit(String yearmonth) {
        openDataBase();
        Cursor c = null;
        try {
            // Deposit counterpart of getMonthlyExpense: only category 1 is summed for the month.
            String sql = "SELECT (SELECT sum(amount)  FROM expense_tracker  WHERE strftime('%Y%m', date) = ?" +
                    "  and cat_id='1'"+
                    ")";
            System.out.println("query : :" + sql);
            c = myDB.rawQuery(sql, new String[]{String.valueOf(yearmonth)});
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }
    public Cursor getMonthlyExpenseTotal(String yearmonth) {
        openDataBase();
        Cursor c = null;
        try {
            String sql = "";
            c = myDB.rawQuery(sql, null);
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }
    public Cursor getMonthlyExpenseLodging(String yearmonth) {
        openDataBase();
        Cursor c = null;
        try {
            // Same one-row monthly sum as getMonthlyExpense, limited to category 2, which binds as
            // the second argument.
            String sql = "SELECT (SELECT sum(amount)  FROM expense_tracker  WHERE strftime('%Y%m', date) = ?" +
                    "  and cat_id=?"+
                    ")";
            System.out.println("query : :" + sql);
            c = myDB.rawQuery(sql, new String[]{String.valueOf(yearmonth), "2"});
            System.out.println("cursor count : " + c.getCount());
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDB.close();
        }
        return c;
    }
}
