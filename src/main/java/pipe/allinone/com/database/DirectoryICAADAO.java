/*
 * Turns the directory_icaa table into expandable groups, one per Title. findAll reads every row
 * and adds a three-line address entry. It then adds one entry each for phone, fax, email and
 * website when that value is not empty, and returns the groups sorted by title.
 */
package pipe.allinone.com.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pipe.allinone.com.book.MainActivityChild;
import pipe.allinone.com.book.MainActivityGroup;

public class DirectoryICAADAO {
    /**
     * The caller owns this open database; it is only read from here.
     */
    private SQLiteDatabase myDataBase;
    private static final String TABLE_NAME = "directory_icaa";

    public DirectoryICAADAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    public List<MainActivityGroup> findAll() {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        String query = null;
        Cursor cursor = myDataBase.query(TABLE_NAME, null, query, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // All ten columns are read by name for each row, so the table must have these
                // exact columns.
                String Title = cursor.getString(cursor.getColumnIndex("Title"));
                String Street = cursor.getString(cursor.getColumnIndex("Street"));
                String City = cursor.getString(cursor.getColumnIndex("City"));
                String State = cursor.getString(cursor.getColumnIndex("State"));
                String Postal = cursor.getString(cursor.getColumnIndex("Postal"));
                String Country = cursor.getString(cursor.getColumnIndex("Country"));
                String Phone = cursor.getString(cursor.getColumnIndex("Phone"));
                String Fax = cursor.getString(cursor.getColumnIndex("Fax"));
                String Email = cursor.getString(cursor.getColumnIndex("Email"));
                String Website = cursor.getString(cursor.getColumnIndex("Website"));

                // A later row with a title already seen appends its address and contact entries to
                // the existing group instead of making a new one.
                MainActivityGroup group = template.get(Title);
                if (group == null) {
                    group = new MainActivityGroup(Title);
                    template.put(Title, group);
                }
                // The address entry is built as Street, a line break, City, a comma, State, a
                // space and Postal, another line break, then Country.
                group.addChild(new MainActivityChild(Street + "\n" + City + ", " + State + " " + Postal + "\n" + Country));
                // Each contact line is skipped when its value is the empty string. These four
                // columns must not be null, because equals is called on the value itself.
                if(!Phone.equals("")) {
                    group.addChild(new MainActivityChild("Tel: " + Phone));
                }
                if(!Fax.equals("")) {
                    group.addChild(new MainActivityChild("Fax: " + Fax));
                }
                if(!Email.equals("")) {
                    group.addChild(new MainActivityChild("Email: " + Email));
                }
                if(!Website.equals("")) {
                    group.addChild(new MainActivityChild("Website: " + Website));
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
                // Groups are ordered by title with String.compareTo, which compares character
                // codes, so upper-case initials sort before lower-case ones.
                int sComp = group1.getName().compareTo(group2.getName());

                if (sComp != 0) {
                    return sComp;
                } else {
                    return group1.getName().compareTo(group2.getName());
                }
            }
        });
        return groupList;
    }
}
