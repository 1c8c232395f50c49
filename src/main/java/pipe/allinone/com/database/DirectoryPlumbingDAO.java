/*
 * Turns the directory_plumbing table into expandable groups, one per business name. findAll reads
 * every row and adds six entries under the group for its name: street address, city line, phone,
 * website, services and service area. It returns the groups sorted by name.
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

public class DirectoryPlumbingDAO {
    private SQLiteDatabase myDataBase;
    private static final String TABLE_NAME = "directory_plumbing";

    public DirectoryPlumbingDAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    public List<MainActivityGroup> findAll() {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        String query = null;
        // With a null selection the query returns the whole table.
        Cursor cursor = myDataBase.query(TABLE_NAME, null, query, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String city = cursor.getString(cursor.getColumnIndex("city"));
                String state = cursor.getString(cursor.getColumnIndex("state"));
                String zip = cursor.getString(cursor.getColumnIndex("zipcode"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String website= cursor.getString(cursor.getColumnIndex("website"));
                String services = cursor.getString(cursor.getColumnIndex("services"));
                String areaserved = cursor.getString(cursor.getColumnIndex("areaserved"));

                // Rows with the same name go into one group, and each row adds its own six entries
                // after those of earlier rows.
                MainActivityGroup group = template.get(name);
                if (group == null) {
                    group = new MainActivityGroup(name);
                    template.put(name, group);
                }
                // No value is checked for emptiness, so every entry appears even when blank. A
                // null column becomes the text "null" in the entries that concatenate it.
                group.addChild(new MainActivityChild(address));
                // The city line reads as city, a comma, state, a space, then zip.
                group.addChild(new MainActivityChild(city + ", " + state + " " + zip));
                group.addChild(new MainActivityChild("Phone: " + phone));
                group.addChild(new MainActivityChild("Web: " + website));
                // Services and service area start on a new line after their label, so the text
                // sits under the heading.
                group.addChild(new MainActivityChild("Services:\n" + services));
                group.addChild(new MainActivityChild("Service Area:\n" + areaserved));

            } while (cursor.moveToNext());
        }
        cursor.close();

        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
                // Names are ordered with String.compareTo, which is case-sensitive.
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
