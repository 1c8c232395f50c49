/*
 * Turns the directory_weldschools_aws table into expandable groups, one per school title. findAll
 * reads every row and adds nine entries: school type, street address, city line, a spacer, contact
 * person, phone, fax, email and web address. It returns the groups sorted by title.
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

public class DirectoryWeldSchoolsDAO {
    private SQLiteDatabase myDataBase;
    private static final String TABLE_NAME = "directory_weldschools_aws";

    public DirectoryWeldSchoolsDAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    public List<MainActivityGroup> findAll() {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        // A null selection makes the query return every row.
        String selecct = null;

        Cursor cursor = myDataBase.query(TABLE_NAME, null, selecct, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String Title = cursor.getString(cursor.getColumnIndex("Title"));
                String Address = cursor.getString(cursor.getColumnIndex("Address"));
                String City = cursor.getString(cursor.getColumnIndex("City"));
                String State = cursor.getString(cursor.getColumnIndex("State"));
                String Zip = cursor.getString(cursor.getColumnIndex("Zip"));
                String Phone = cursor.getString(cursor.getColumnIndex("Phone"));
                String Fax = cursor.getString(cursor.getColumnIndex("Fax"));
                // The web address is read from the column named URL in capitals.
                String Url = cursor.getString(cursor.getColumnIndex("URL"));
                String Type = cursor.getString(cursor.getColumnIndex("Type"));
                String Rep = cursor.getString(cursor.getColumnIndex("Rep"));
                String Email = cursor.getString(cursor.getColumnIndex("Email"));

                // A repeated title appends another nine entries to the same group, so the group
                // keeps each row's block in cursor order.
                MainActivityGroup group = template.get(Title);
                if (group == null) {
                    group = new MainActivityGroup(Title);
                    template.put(Title, group);
                }
                // Labels are always added, even when the value is empty, so a school with no fax
                // still shows "Fax: ". A null value shows as "null".
                group.addChild(new MainActivityChild("School Type: " + Type));
                group.addChild(new MainActivityChild(Address));
                group.addChild(new MainActivityChild(City + ", " + State + " " + Zip));
                // This single-space entry is a blank spacer between the location lines and the
                // contact lines.
                group.addChild(new MainActivityChild(" "));
                group.addChild(new MainActivityChild("Contact: " + Rep));
                group.addChild(new MainActivityChild("Phone: " + Phone));
                group.addChild(new MainActivityChild("Fax: " + Fax));
                group.addChild(new MainActivityChild("Email: " + Email));
                group.addChild(new MainActivityChild("Web: " + Url));

            } while (cursor.moveToNext());
        }
        // The cursor is closed once all rows are read; the steps after it use only the map.
        cursor.close();

        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
                // Titles compare as plain strings with case mattering, so the order is by
                // character code.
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
