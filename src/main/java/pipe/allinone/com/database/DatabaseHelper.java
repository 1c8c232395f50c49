package pipe.allinone.com.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt allinone.db from assets and copies it into the private files subfolder on first
 * use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "allinone.db";
    private SQLiteDatabase myDataBase;
    private Context myContext;
    private String DB_PATH;
    private static final int DATABASE_VERSION = 1;


    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets.
     * @param context
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        File myFolder = new File(context.getFilesDir(), "a11in0n3f0ld3r");
        if (!myFolder.exists()) {
            myFolder.mkdirs();
        }
        this.DB_PATH = myFolder.getPath();
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (dbExist) {
            // Do nothing - database already exist
        } else {
            // This opens the helper's own allinone.db, which SQLiteOpenHelper keeps in the app's
            // database directory rather than in DB_PATH.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                // An IOException during the copy becomes an Error, so callers catching IOException
                // won't see it.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the
     * application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_PATH + "/" + DB_NAME;
            // Any failure to open the file, whether it is missing or unreadable, counts as absent
            // and leads to a fresh copy.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }

    /**
     * Copies your database from your local assets-folder to the database file in the
     * app's private files folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     * */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        try {
        // Path to the target db file
        String outFileName = DB_PATH + "/" + DB_NAME;
        //Open the target db as the output stream
        File newFile = new File(outFileName);

        // if file does not exist create a new one
        if (!newFile.exists()) {
            newFile.createNewFile();
        }
        // FileOutputStream truncates an existing file, so a partial earlier copy is overwritten.
        OutputStream myOutput = new FileOutputStream(newFile);
        try {

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            // Only length bytes are written because the last read is short. A 2500-byte asset goes
            // out as 1024, 1024 and 452.
            myOutput.write(buffer, 0, length);
        }
        //Close the streams
        myOutput.flush();
        } finally {
            myOutput.close();
        }
        } finally {
            myInput.close();
        }
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        //Open the database
        String myPath = DB_PATH + "/" + DB_NAME;
        // Read-only, so DAOs using this handle can only query. It throws if the copied file is
        // absent.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        return myDataBase;
    }

    @Override
    public synchronized void close() {
        // Closes the copied database before the helper's own.
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * Left empty because the tables come with the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
