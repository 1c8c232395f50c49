/*
 * Turns the directory_ironworker_atf_facilities table into expandable groups, one per local.
 * findAll reads every row and names each new group from its local number, city and state. It adds
 * contact, phone and location entries under the group, then returns the groups sorted by that
 * name.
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

public class DirectoryIronworkersATFDAO {
    private SQLiteDatabase myDataBase;
    private static final String TABLE_NAME = "directory_ironworker_atf_facilities";

    public DirectoryIronworkersATFDAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    public List<MainActivityGroup> findAll() {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        String query = null;
        Cursor cursor = myDataBase.query(TABLE_NAME, null, query, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String local = cursor.getString(cursor.getColumnIndex("local"));
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String state = cursor.getString(cursor.getColumnIndex("state"));
                String facilityrep = cursor.getString(cursor.getColumnIndex("facilityrep"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));

                // Groups are keyed by the bare local value but named from the first row seen. For
                // local "7" with city "A" and state "B" the name is "Local 7 A, B", and later rows
                // of the same local keep that name.
                MainActivityGroup group = template.get(local);
                if (group == null) {
                    group = new MainActivityGroup("Local " + local + " " +city + ", " + state);
                    template.put(local, group);
                }
                // Every row adds three entries in order: contact, phone, location. The location
                // joins city and state with a comma and no space.
                group.addChild(new MainActivityChild("Contact: " + facilityrep));
                group.addChild(new MainActivityChild("Tel: " + phone));
                group.addChild(new MainActivityChild("Location: " + city + "," + state));

            } while (cursor.moveToNext());
        }
        cursor.close();

        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
                // The sort compares the built names as strings, so "Local 10 ..." comes before
                // "Local 7 ..." because the character 1 is below 7.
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
