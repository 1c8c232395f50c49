/*
 * Shows the trade directories as a plain list and, when one is chosen, swaps to an expandable list
 * of its entries read from the database that DatabaseHelper opens. Both lists share one layout and
 * only one is visible at a time; Back returns from the entries to the directories before it closes
 * the screen. The list position is the directory index: 0 to 2 pick a DAO in findAll, and 3 starts
 * DirectoryWeldSchools.
 */
package pipe.allinone.com.resource;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.MainActivityGroup;
import pipe.allinone.com.book.MyListAdapter;
import pipe.allinone.com.database.DatabaseHelper;
import pipe.allinone.com.database.DirectoryICAADAO;
import pipe.allinone.com.database.DirectoryIronworkersATFDAO;
import pipe.allinone.com.database.DirectoryPlumbingDAO;

/**
 * The directory of companies by trade: choosing a trade lists its entries from the database;
 * the weld schools have their own searchable screen.
 */
public class DirectoryMainList extends AppCompatActivity {

    /**
     * Order matters: the click position indexes this array for the title, and findAll uses the
     * same number to pick its query.
     */
    static final String[] DIRECTORIES = {"Plumbing Contractors", "Insulation Contractors (ICAA)",
            "Ironworker Training Facilities", "Weld Schools"};

    ListView directoryList;
    ExpandableListView entryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);
        setTitle("Company Listings");

        entryList = findViewById(R.id.expandableListView);
        entryList.setVisibility(View.GONE);
        directoryList = findViewById(R.id.listChartResults);
        directoryList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, DIRECTORIES));
        directoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Weld schools open a separate activity, so this screen stays on the directory
                // list.
                if (position == 3) {
                    startActivity(new Intent(DirectoryMainList.this, DirectoryWeldSchools.class));
                } else {
                    setTitle(DIRECTORIES[position]);
                    // A new adapter is built on each pick, so the entries are read from the
                    // database each time.
                    entryList.setAdapter(new MyListAdapter(DirectoryMainList.this, findAll(position)));
                    directoryList.setVisibility(View.GONE);
                    entryList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private List<MainActivityGroup> findAll(int directory) {
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        try {
            // If the database cannot be prepared, the directory shows no entries rather than
            // failing.
            myDbHelper.createDataBase();
        } catch (IOException e) {
            return new ArrayList<MainActivityGroup>();
        }
        SQLiteDatabase db = myDbHelper.openDataBase();
        // Any index other than 0 or 1 reads the ironworker table; position 3 never reaches here.
        List<MainActivityGroup> groups = directory == 0 ? new DirectoryPlumbingDAO(db).findAll()
                : directory == 1 ? new DirectoryICAADAO(db).findAll()
                : new DirectoryIronworkersATFDAO(db).findAll();
        // The helper is closed after each query, and a new one is made on the next pick.
        myDbHelper.close();
        return groups;
    }

    @Override
    public void onBackPressed() {
        // Restores the directory list and its title rather than leaving the screen.
        if (entryList.getVisibility() == View.VISIBLE) {
            entryList.setVisibility(View.GONE);
            directoryList.setVisibility(View.VISIBLE);
            setTitle("Company Listings");
        } else {
            finish();
        }
    }
}
