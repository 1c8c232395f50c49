/*
 * Main merchandise menu that lists six fixed strings in a plain list and opens a different screen
 * depending on the tapped row. onCreate shows the plain ListView, hides the expandable list from
 * the shared layout, and binds menuList through an ArrayAdapter that shades rows alternately. A
 * row click stores its position in itemPosition, and goToActivity maps that position to the
 * activity to start.
 */
package pipe.allinone.com.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import pipe.allinone.com.R;

public class MerchandiseListMenu extends AppCompatActivity {

    ListView ListMainMenu;
    ExpandableListView ExpandableListMenu;

    private SimpleAdapter adapterMenuChart;
    /**
     * Indexes matter: goToActivity branches only on 0, 3, 4 and 5, so the blank entry at 1 and the
     * heading at 2 do nothing when tapped.
     */
    String[] menuList = {"CONTACT US TO ADD YOUR PRODUCT -->", "" ,"PRODUCT CATEGORES:" , "CUSTOM TOOLS - FITTERS/WELDERS" , "CUSTOM WELDING CAPS" , "CUSTOM CLOTHING" };

    int itemPosition;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);


        // get listChartResults
        ListMainMenu = (ListView)findViewById(R.id.listChartResults);
        // show the listview
        ListMainMenu.setVisibility(View.VISIBLE);
        // get the expandable listview
        ExpandableListMenu = (ExpandableListView) findViewById(R.id.expandableListView);
        // hide it
        ExpandableListMenu.setVisibility(View.GONE);

        //create array adapter
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this,android.R.layout.simple_list_item_1,  android.R.id.text1, menuList ){

            public View getView(int position, View convertView, ViewGroup parent)
            {
                View view = super.getView(position, convertView, parent);

                // Both branches set a color because row views are recycled and would otherwise
                // keep an old shade. Example: rows 0, 2 and 4 get gray 247, rows 1, 3 and 5 get
                // gray 239, giving stripes.
                if(position % 2 == 0)
                    view.setBackgroundColor(Color.rgb(247,247,247));
                else
                    view.setBackgroundColor(Color.rgb(239,239,239));

                return view;
            } // getView
        }; // end of arrayadapter

        // set the list view adapter to the array
        ListMainMenu.setAdapter(arrayAdapter);

        // onItemClick listener
        ListMainMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Kept in a field because goToActivity takes no parameters and reads it from
                // there.
                itemPosition = position;
                goToActivity();

            }
        }); // onclick list listener


    } // end of oncreate


    /**
     * Returns true whenever an active network exists, without checking whether it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    private void goToActivity()
    {
        // The checks are independent ifs, but only one can match because itemPosition holds a
        // single value.
        if (itemPosition == 0) {
            Intent intent = new Intent(this, MerchContactUs.class);
            startActivity(intent);
        }

        if (itemPosition == 3) {
            Intent intent = new Intent(this, MerchCustomFitterWeldTools.class);
            startActivity(intent);
        }

        if (itemPosition == 4) {
            Intent intent = new Intent(this, MerchCustomWeldCaps.class);
            startActivity(intent);
        }


        if (itemPosition == 5) {
            Intent intent = new Intent(this, MerchCustomClothing.class);
            startActivity(intent);
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
