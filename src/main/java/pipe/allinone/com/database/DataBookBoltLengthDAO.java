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

/**
 * Reads the flangeboltlength table and groups its rows by NPS for an expandable list.
 */
public class DataBookBoltLengthDAO {
    private SQLiteDatabase myDataBase;
    private static String TABLE_NAME = "flangeboltlength";

    public DataBookBoltLengthDAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    String listPreference;

    /**
     * listPreference "0" to "5" selects the column set for class 150, 300, 600, 900, 1500 or 2500.
     * Any other value leaves all five values null, so every row lands in one group keyed null.
     */
    public List<MainActivityGroup> findAll(String listPreference) {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        String selecct = null;

        // cl150, cl300, cl600 and cl900 hold the no, dia, rf and rtj columns of the selected
        // class, in that order.
        String NPS   = null;
        String cl150 = null;
        String cl300 = null;
        String cl600 = null;
        String cl900 = null;

        // A null selection returns every row of the table.
        Cursor cursor = myDataBase.query(TABLE_NAME, null, selecct, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                if ("0".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no150"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia150"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf150"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj150"));
                }
                if ("1".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no300"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia300"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf300"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj300"));
                }
                if ("2".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no600"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia600"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf600"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj600"));
                }
                if ("3".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no900"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia900"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf900"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj900"));
                }
                if ("4".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no1500"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia1500"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf1500"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj1500"));
                }
                if ("5".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    cl150 = cursor.getString(cursor.getColumnIndex("no2500"));
                    cl300 = cursor.getString(cursor.getColumnIndex("dia2500"));
                    cl600 = cursor.getString(cursor.getColumnIndex("rf2500"));
                    cl900 = cursor.getString(cursor.getColumnIndex("rtj2500"));
                }

                // Rows that share an NPS are merged into one group.
                MainActivityGroup group = template.get(NPS);
                if (group == null) {
                    group = new MainActivityGroup(NPS);
                    template.put(NPS, group);
                }
                // Each row adds five children, the first repeating the NPS, so two rows with the
                // same NPS give ten.
                group.addChild(new MainActivityChild(NPS));
                group.addChild(new MainActivityChild(cl150));
                group.addChild(new MainActivityChild(cl300));
                group.addChild(new MainActivityChild(cl600));
                group.addChild(new MainActivityChild(cl900));

                String[] formTitle = new String[] {"row1","row2","row3","row4","row5"};
                List<Map<String, String>> sublist = new ArrayList<Map<String, String>>();

            } while (cursor.moveToNext());
        }
        cursor.close();

        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        // Names compare as plain strings, so "10" sorts before "2".
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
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
