/*
 * Stores one user profile in the my_profile SQLite table: name, a phone number split into area,
 * three-digit and four-digit parts, email, and two subscription values with their valid-until
 * values. Every public method opens its own writable connection through open(), runs one insert,
 * update, delete or query, and closes it again. As a result, the db field holds a live handle only
 * during a call. update() falls back to insert() for a profile whose id is -1, and getAll() reads
 * a single row back into a MyProfile.
 */
package pipe.allinone.com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MyProfileDao {

    private Context myContext;
    /**
     * Set by open() and closed by close(). It is replaced on every call, so close() must only run
     * after open() in the same method.
     */
    private SQLiteDatabase db;

    public MyProfileDao(Context context) {
        myContext = context;
    }

    /**
     * Builds a new DBHelper on each call instead of keeping one, so every operation gets its own
     * connection.
     */
    private void open(){
        db = new DBHelper(myContext).getWritableDatabase();
    }

    private void close(){
        db.close();
    }


    /**
     * The id column is left out of the values, so AUTOINCREMENT assigns it. The new id is neither
     * returned nor written back into myProfile.
     */
    public void insert(MyProfile myProfile) {
        open();

        ContentValues values = new ContentValues();

        values.put(KEY_FIRSTNAME, myProfile.getFirstName());
        values.put(KEY_LASTNAME, myProfile.getLastName());
        values.put(KEY_PHONEAREA, myProfile.getTelePhoneArea());
        values.put(KEY_PHONE3DIGIT, myProfile.getTelePhone3Digit());
        values.put(KEY_PHONE4DIGIT, myProfile.getTelePhone4Digit());
        values.put(KEY_EMAIL, myProfile.getEmailAddress());

        values.put(KEY_12MONTH_SUBSCRIPTION, myProfile.get12Membership() );
        values.put(KEY_12MONTH_SUBSCRIPTION_VALID, myProfile.get12MembershipValidUntil());
        values.put(KEY_1MONTH_SUBSCRIPTION, myProfile.get1Membership() );
        values.put(KEY_1MONTH_SUBSCRIPTION_VALID, myProfile.get1MembershipValidUntil() );

        //insert a record
        db.insert(PROFILE_TABLE, null, values);

        close();
    }

    /**
     * An id of -1 marks a profile not yet saved. Such a profile goes to insert(), which opens and
     * closes its own connection, so open() must not run first on that branch.
     */
    public void update(MyProfile myProfile) {
        if(myProfile.getId() == -1)
            insert(myProfile);
        else {
            open();

            ContentValues values = new ContentValues();

            values.put(KEY_FIRSTNAME, myProfile.getFirstName());
            values.put(KEY_LASTNAME, myProfile.getLastName());
            values.put(KEY_PHONEAREA, myProfile.getTelePhoneArea());
            values.put(KEY_PHONE3DIGIT, myProfile.getTelePhone3Digit());
            values.put(KEY_PHONE4DIGIT, myProfile.getTelePhone4Digit());
            values.put(KEY_EMAIL, myProfile.getEmailAddress());

            values.put(KEY_12MONTH_SUBSCRIPTION, myProfile.get12Membership() );
            values.put(KEY_12MONTH_SUBSCRIPTION_VALID, myProfile.get12MembershipValidUntil());
            values.put(KEY_1MONTH_SUBSCRIPTION, myProfile.get1Membership() );
            values.put(KEY_1MONTH_SUBSCRIPTION_VALID, myProfile.get1MembershipValidUntil() );

            // The id is bound as a string argument: id 5 gives the clause id=? with {"5"}. If no
            // row has that id, nothing changes.
            db.update(PROFILE_TABLE, values, KEY_ID + "=?", new String[] {String.valueOf(myProfile.getId())});

            close();
        }
    }

    public void delete(MyProfile myProfile){
        open();
        db.delete(PROFILE_TABLE, KEY_ID + "=?", new String[] {String.valueOf(myProfile.getId())});
        close();
    }

    public void deleteAll() {
        open();
        db.delete(PROFILE_TABLE, null, null);
        close();
    }

    /**
     * Reads only the first row the query yields and ignores any others. On an empty table the
     * freshly created MyProfile is returned with whatever defaults it has.
     */
    public MyProfile getAll() {
        MyProfile myProfile = new MyProfile();

        open();

        Cursor cursor = db.query(PROFILE_TABLE, null, null, null, null, null, null);

        if(cursor.moveToFirst()) {
            myProfile.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
            myProfile.setFirstName(cursor.getString(cursor.getColumnIndex(KEY_FIRSTNAME)));
            myProfile.setLastName(cursor.getString(cursor.getColumnIndex(KEY_LASTNAME)));
            myProfile.setTelePhoneArea(cursor.getString(cursor.getColumnIndex(KEY_PHONEAREA)));
            myProfile.setTelePhone3Digit(cursor.getString(cursor.getColumnIndex(KEY_PHONE3DIGIT)));
            myProfile.setTelePhone4Digit(cursor.getString(cursor.getColumnIndex(KEY_PHONE4DIGIT)));
            myProfile.setEmailAddress(cursor.getString(cursor.getColumnIndex(KEY_EMAIL)));
            myProfile.set12Membership(cursor.getString(cursor.getColumnIndex(KEY_12MONTH_SUBSCRIPTION)));
            myProfile.set12MembershipValidUntil(cursor.getString(cursor.getColumnIndex(KEY_12MONTH_SUBSCRIPTION_VALID)));
            myProfile.set1Membership(cursor.getString(cursor.getColumnIndex(KEY_1MONTH_SUBSCRIPTION)));
            myProfile.set1MembershipValidUntil(cursor.getString(cursor.getColumnIndex(KEY_1MONTH_SUBSCRIPTION_VALID)));
        }
        // The cursor is closed before the database, so no open cursor outlives its connection.
        cursor.close();
        close();
        return myProfile;
    }

    public static final String PROFILE_TABLE = "my_profile";

    public static final String KEY_ID = "id", KEY_FIRSTNAME ="firstName", KEY_LASTNAME ="lastName", KEY_PHONEAREA = "telePhoneArea", KEY_PHONE3DIGIT = "telePhone3Digit", KEY_PHONE4DIGIT = "telePhone4Digit", KEY_EMAIL = "emailAddress", KEY_12MONTH_SUBSCRIPTION = "month12Subscription", KEY_12MONTH_SUBSCRIPTION_VALID = "month12SubscriptionValidUntil", KEY_1MONTH_SUBSCRIPTION = "month1Subscription", KEY_1MONTH_SUBSCRIPTION_VALID = "month1SubscriptionValidUntil";


    /**
     * The column names here must match the keys used by insert(), update() and getAll(). Every
     * column except id is TEXT, which getAll() reads back with getString.
     */
    public static final String TABLE_PROFILE_CREATE =
            "CREATE TABLE " + PROFILE_TABLE + " (" +
                    KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    KEY_FIRSTNAME + " TEXT, " + KEY_LASTNAME + " TEXT, " + KEY_PHONEAREA + " TEXT, " + KEY_PHONE3DIGIT + " TEXT, " + KEY_PHONE4DIGIT + " TEXT, " + KEY_EMAIL + " TEXT, " +
                    KEY_12MONTH_SUBSCRIPTION + " TEXT, " + KEY_12MONTH_SUBSCRIPTION_VALID + " TEXT, " + KEY_1MONTH_SUBSCRIPTION + " TEXT, " + KEY_1MONTH_SUBSCRIPTION_VALID + " TEXT)";



}
