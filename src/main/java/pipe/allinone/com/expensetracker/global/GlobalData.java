/*
 * Holds one app-wide DatabaseHelper and the folder for its file. Only the first createDataBase
 * call builds the helper, copies the asset database when needed and closes it; later calls see dh
 * set and do nothing.
 */
package pipe.allinone.com.expensetracker.global;

import android.content.Context;
import android.os.Environment;

import java.io.IOException;

import pipe.allinone.com.expensetracker.database.DatabaseHelper;

public class GlobalData {

    public static DatabaseHelper dh;
    public static String Global_Updated_Time;
    /**
     * The trailing slash matters because DatabaseHelper appends the file name directly.
     */
    public static String DB_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/ExpenseTracker/";

    public GlobalData() {
    }

    public static void createDataBase(Context context) {
        if (dh == null) {
            dh = new DatabaseHelper(context.getApplicationContext());
            try {
                dh.createDataBase();
            } catch (IOException e) {
                throw new Error("Unable to create database");
            }

            dh.close();
        }
    }
}
