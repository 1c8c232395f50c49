/*
 * Opens the app's allinone.db through SQLiteOpenHelper and, when the database is first created,
 * builds the my_profile table that holds one user's name, split phone number, email and two
 * subscription records with their end dates. The constructor also makes sure a private folder
 * exists under the app's files directory, and keeps its path along with the context.
 */
package pipe.allinone.com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;

public class DBHelper extends SQLiteOpenHelper {

    private String DB_PATH;
    private static final String DATABASE_NAME = "allinone.db";
    private static final int DATABASE_VERSION = 1;
    private Context myContext;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        File myFolder = new File(context.getFilesDir(), "a11in0n3f0ld3r");
        if (!myFolder.exists()) {
            myFolder.mkdirs();
        }
        this.DB_PATH = myFolder.getPath();
        this.myContext = context;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the auto-numbered id is TEXT, so phone parts and validity dates are
        // stored as strings.
        String createProfileTable = "CREATE TABLE my_profile (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "firstName TEXT, lastName TEXT, telePhoneArea TEXT, telePhone3Digit TEXT, telePhone4Digit TEXT, " +
                "emailAddress TEXT, month12Subscription TEXT, month12SubscriptionValidUntil TEXT, " +
                "month1Subscription TEXT, month1SubscriptionValidUntil TEXT)";
        db.execSQL(createProfileTable);
    }
}
