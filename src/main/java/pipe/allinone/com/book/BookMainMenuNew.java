/*
 * Builds a two-level menu. There is one group per reference section, whose children are the names
 * of the public static array fields found by reflection on that section's data class, plus a last
 * group listing the six flange pressure classes. Tapping a child hides the menu and fills a plain
 * list with that chart's rows, read either from the field or, for the last group, from the
 * database's bolt length table. Both views share one screen and only one is visible at a time.
 * Back returns from the rows to the menu, and from the menu closes the screen.
 */
package pipe.allinone.com.book;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.database.DataBookBoltLengthDAO;
import pipe.allinone.com.database.DatabaseHelper;
import pipe.allinone.com.resources.DataBoltsNuts;
import pipe.allinone.com.resources.DataBusinesses;
import pipe.allinone.com.resources.DataCarbon;
import pipe.allinone.com.resources.DataConcrete;
import pipe.allinone.com.resources.DataDIPS;
import pipe.allinone.com.resources.DataDefinitions;
import pipe.allinone.com.resources.DataDrillBitSizes;
import pipe.allinone.com.resources.DataFlange;
import pipe.allinone.com.resources.DataGaskets;
import pipe.allinone.com.resources.DataMaterials;
import pipe.allinone.com.resources.DataPVC;
import pipe.allinone.com.resources.DataPex;
import pipe.allinone.com.resources.DataPipeThread;
import pipe.allinone.com.resources.DataStainless;
import pipe.allinone.com.resources.DataSupportSpan;
import pipe.allinone.com.resources.DataThreadsISO;
import pipe.allinone.com.resources.DataTitanium;
import pipe.allinone.com.resources.DataVitrifiedClay;

/**
 * The reference book: its sections, each with its charts (the chart tables of the resources
 * classes, and the flange bolt lengths of the database by pressure class); a chart shows its rows.
 */
public class BookMainMenuNew extends AppCompatActivity {

    /**
     * Title of the group added after all the sections; onChildClick tells this group apart only by
     * its position after them, not by this text.
     */
    static final String BOLT_LENGTHS = "Flange Bolt Lengths";
    /** DataBookBoltLengthDAO.findAll takes the class's position here ("0" to "5"). */
    static final String[] BOLT_CLASSES = {"Class 150", "Class 300", "Class 600", "Class 900", "Class 1500", "Class 2500"};

    /**
     * Parallel to SECTION_DATA: the section at index i is read from the class at the same index,
     * so both arrays must keep the same length and order.
     */
    static final String[] SECTIONS = {"Definitions", "Carbon Steel Pipe", "Stainless Steel Pipe", "Titanium",
            "PVC & CPVC", "PEX", "Ductile Iron Pipe", "Vitrified Clay Pipe", "Concrete Pipe", "Flanges", "Gaskets",
            "Bolts & Nuts", "Pipe Threads", "ISO Threads", "Drill Bits", "Materials", "Support Spans", "Businesses"};
    /**
     * Each class's public static array fields are its charts, and a field's name is both the label
     * shown in the menu and the key chartRows looks up.
     */
    static final Class<?>[] SECTION_DATA = {DataDefinitions.class, DataCarbon.class, DataStainless.class,
            DataTitanium.class, DataPVC.class, DataPex.class, DataDIPS.class, DataVitrifiedClay.class,
            DataConcrete.class, DataFlange.class, DataGaskets.class, DataBoltsNuts.class, DataPipeThread.class,
            DataThreadsISO.class, DataDrillBitSizes.class, DataMaterials.class, DataSupportSpan.class,
            DataBusinesses.class};

    ExpandableListView expListView;
    ListView chartRows;
    /**
     * Handed to the adapter as they are and read again in onChildClick, where a group and child
     * position is turned back into a chart name.
     */
    List<String> listDataHeader = new ArrayList<String>();
    HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);
        setTitle("Reference Book");

        // Java does not promise any order for getFields, so the charts under a section follow
        // whatever order it returns; fields that are not static, or not arrays, are not charts.
        for (int i = 0; i < SECTIONS.length; i++) {
            List<String> charts = new ArrayList<String>();
            for (Field field : SECTION_DATA[i].getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().isArray()) {
                    charts.add(field.getName());
                }
            }
            listDataHeader.add(SECTIONS[i]);
            listDataChild.put(SECTIONS[i], charts);
        }
        // Added after the loop so its group position equals SECTIONS.length, the only position
        // onChildClick sends to boltLengthRows.
        listDataHeader.add(BOLT_LENGTHS);
        listDataChild.put(BOLT_LENGTHS, Arrays.asList(BOLT_CLASSES));

        chartRows = findViewById(R.id.listChartResults);
        // The rows list starts hidden so the menu is what shows first.
        chartRows.setVisibility(View.GONE);
        expListView = findViewById(R.id.expandableListView);
        expListView.setAdapter(new ExpandableListAdapter(this, listDataHeader, listDataChild));
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String chart = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
                // Positions below SECTIONS.length are sections read by reflection; the bolt group
                // passes the child position instead, so Class 600 gives 2, which findAll receives
                // as "2".
                List<String> rows = groupPosition < SECTIONS.length
                        ? chartRows(SECTION_DATA[groupPosition], chart) : boltLengthRows(childPosition);
                setTitle(chart);
                chartRows.setAdapter(new ArrayAdapter<String>(BookMainMenuNew.this,
                        android.R.layout.simple_list_item_1, rows));
                // Swapping visibility instead of opening another screen is what lets onBackPressed
                // bring the menu back.
                expListView.setVisibility(View.GONE);
                chartRows.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }

    /** The rows of a chart table, each row's cells joined. */
    static List<String> chartRows(Class<?> data, String chart) {
        List<String> rows = new ArrayList<String>();
        try {
            // A static field is read with a null receiver. The name comes from the field list
            // built in onCreate, so a failed lookup means the class and the menu disagree, and it
            // is rethrown unchecked.
            Object table = data.getField(chart).get(null);
            for (Object row : (Object[]) table) {
                // A row that is a String array becomes its cells joined, so {"1/2", "0.840"} shows
                // as "1/2  |  0.840"; any other row shows its String.valueOf text.
                rows.add(row instanceof String[] ? String.join("  |  ", (String[]) row) : String.valueOf(row));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** One row a nominal size: number of bolts, diameter, length for RF and for RTJ flanges. */
    List<String> boltLengthRows(int pressureClass) {
        List<String> rows = new ArrayList<String>();
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        try {
            // The database must be in place before it can be opened; if that step fails, the chart
            // simply shows no rows.
            myDbHelper.createDataBase();
        } catch (IOException e) {
            return rows;
        }
        SQLiteDatabase db = myDbHelper.openDataBase();
        for (MainActivityGroup group : new DataBookBoltLengthDAO(db).findAll(String.valueOf(pressureClass))) {
            List<MainActivityChild> cells = group.getChildList();
            // Each group's cells come in fives: size, bolt count, diameter, RF length, RTJ length.
            // The i + 4 bound keeps only complete fives, so 12 cells give two rows and the last
            // two cells are dropped.
            for (int i = 0; i + 4 < cells.size(); i += 5) {
                rows.add("NPS " + cells.get(i).getName() + ":  " + cells.get(i + 1).getName() + " bolts,  "
                        + cells.get(i + 2).getName() + " dia,  RF " + cells.get(i + 3).getName()
                        + ",  RTJ " + cells.get(i + 4).getName());
            }
        }
        myDbHelper.close();
        return rows;
    }

    @Override
    public void onBackPressed() {
        // While a chart is shown, back restores the menu and its title instead of leaving the
        // screen.
        if (chartRows.getVisibility() == View.VISIBLE) {
            chartRows.setVisibility(View.GONE);
            expListView.setVisibility(View.VISIBLE);
            setTitle("Reference Book");
        } else {
            finish();
        }
    }
}
