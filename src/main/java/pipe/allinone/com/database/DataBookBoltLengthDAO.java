/*
 * Builds an expandable bolt-length table for one flange class from the flangeboltlength table.
 * findAll reads every row and picks the NPS column plus the bolt count, diameter, RF length and
 * RTJ length columns of the class chosen by listPreference. It files five child entries per row
 * under a group keyed by NPS, then sorts the groups by name and returns them. The caller supplies
 * the database handle, and it is never closed here.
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

public class DataBookBoltLengthDAO {
    /**
     * The caller passes in this open database; this class only queries it and leaves closing it to
     * the owner.
     */
    private SQLiteDatabase myDataBase;
    private static String TABLE_NAME = "flangeboltlength";

    public DataBookBoltLengthDAO(SQLiteDatabase mysqliteDatabase) {
        this.myDataBase = mysqliteDatabase;
    }

    String listPreference;

    public List<MainActivityGroup> findAll(String listPreference) {
        Map<String, MainActivityGroup> template = new HashMap<String, MainActivityGroup>();
        // A null selection makes the query return every row of the table.
        String selecct = null;

        // The no, dia, rf and rtj columns of the selected class.
        String NPS   = null;
        String bolts = null;
        String diameter = null;
        String rfLength = null;
        String rtjLength = null;

        Cursor cursor = myDataBase.query(TABLE_NAME, null, selecct, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // listPreference "0" to "5" selects the column suffix 150, 300, 600, 900, 1500 or
                // 2500; for example "2" reads no600, dia600, rf600 and rtj600. Any other value
                // matches no branch, so the five values keep their null start values for every
                // row.
                if ("0".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no150"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia150"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf150"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj150"));
                }
                if ("1".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no300"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia300"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf300"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj300"));
                }
                if ("2".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no600"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia600"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf600"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj600"));
                }
                if ("3".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no900"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia900"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf900"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj900"));
                }
                if ("4".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no1500"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia1500"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf1500"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj1500"));
                }
                if ("5".equals(listPreference)){
                    NPS   = cursor.getString(cursor.getColumnIndex("NPS"));
                    bolts = cursor.getString(cursor.getColumnIndex("no2500"));
                    diameter = cursor.getString(cursor.getColumnIndex("dia2500"));
                    rfLength = cursor.getString(cursor.getColumnIndex("rf2500"));
                    rtjLength = cursor.getString(cursor.getColumnIndex("rtj2500"));
                }

                // Rows that share an NPS value are gathered into one group, so the map key and the
                // group name are the same string.
                MainActivityGroup group = template.get(NPS);
                if (group == null) {
                    group = new MainActivityGroup(NPS);
                    template.put(NPS, group);
                }
                // Each row adds five children in a fixed order: NPS, bolt count, diameter, RF
                // length, RTJ length. Two rows with the same NPS give that group ten children.
                group.addChild(new MainActivityChild(NPS));
                group.addChild(new MainActivityChild(bolts));
                group.addChild(new MainActivityChild(diameter));
                group.addChild(new MainActivityChild(rfLength));
                group.addChild(new MainActivityChild(rtjLength));

                String[] formTitle = new String[] {"row1","row2","row3","row4","row5"};
                List<Map<String, String>> sublist = new ArrayList<Map<String, String>>();

            } while (cursor.moveToNext());
        }
        // The cursor is closed before the groups are copied out, since nothing after this point
        // reads it.
        cursor.close();

        // The HashMap holds groups in no set order, so they are copied into a list and sorted.
        List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();
        groupList.addAll(template.values());
        Collections.sort(groupList, new Comparator<MainActivityGroup>() {
            @Override
            public int compare(MainActivityGroup group1, MainActivityGroup group2) {
                // Names compare as plain strings, not as numbers, so a group named "10" sorts
                // before one named "2".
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
