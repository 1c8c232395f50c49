/*
 * Shows five merchants as groups in an expandable list and turns a tap on one of their child rows
 * into a dial, e-mail or browser intent. onCreate fills menuList with one row of raw contact
 * strings per merchant, then prepareListData builds the group titles and child labels that the
 * adapter displays. A child click copies menuList[group][child] into the shared DataToProcess
 * field, and the helper chosen from that string reads the same field to build its intent. The
 * child label order in prepareListData must match the entry order of the menuList row with the
 * same group position.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class MerchCustomFitterWeldTools extends AppCompatActivity {

    /**
     * Built from listDataHeader and listDataChild, so both must be filled before it is created.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;

    /**
     * Keyed by group title, so each title in listDataHeader must be unique or a later put would
     * replace an earlier child list.
     */
    HashMap<String, List<String>> listDataChild;
    ListView ListChartResults;

    ClipboardManager clipboard;

    // declaring variables
    String[][] menuList;
    /**
     * Positions of the last tapped child; only childSelected drives the lookup below.
     */
    int parentSelected;
    int childSelected;
    /**
     * Raw contact string of the last tapped child, set by the child click listener and read by
     * MakeAPhoneCall, OpenEmail and OpenWebsite.
     */
    String DataToProcess;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds both a plain ListView and an ExpandableListView; this screen hides the
        // plain one and uses the expandable one.
        setContentView(R.layout.book_pipe_container);

        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // get listChartResults
        ListChartResults = (ListView)findViewById(R.id.listChartResults);
        // hide the listview
        ListChartResults.setVisibility(View.GONE);
        // get the expandable listview
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // show it
        expListView.setVisibility(View.VISIBLE);

        // initialize menuList: one row per merchant, one entry per child item (website, phone, e-mail ...)
        menuList  = new String[][]{

                {"http://www.alpha-fitting.example","555-010-0001","http://www.alpha-fitting.example/products.html"," sales@alpha-fitting.example","https://www.facebook.com/AlphaFittingCo/"},
                {"http://www.bravo-square.example","http://www.bravo-square.example/finestores.html","sales@bravo-square.example","https://www.facebook.com/BravoSquare/"},
                {"http://www.delta-weld.example/","555-010-0002","http://www.delta-weld.example/buy-delta-tools.htm","http://www.delta-weld.example/delta-welding-videos.htm",""},
                {"http://www.echo-fitting.example/index.php","555-010-0003","info@echo-fitting.example","http://www.echo-fitting.example/contact.php","http://www.echo-fitting.example/news.php","https://www.facebook.com/EchoFitting","https://plus.google.com/+EchoFittingSystems/posts","http://www.linkedin.com/company/echo-precision-fitting-systems","https://www.youtube.com/channel/UC0000000000000000000001",},
                {"https://www.foxtrot-gear.example/","https://www.foxtrot-gear.example/shop","contact@foxtrot-gear.example","https://www.foxtrot-gear.example/forum","https://www.facebook.com/FoxtrotGear/","https://www.youtube.com/channel/UC0000000000000000000002",},

        };


        // preparing list data
        prepareListData();

        // prepareListData has to run first, otherwise the header and child fields passed here are
        // still null.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter

        expListView.setAdapter(listAdapter);


        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });

        // Listview Group expanded listener: keeps only one group open at a time
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Starts at -1 to mark that no group has been expanded yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: with group 1 open, expanding group 3 collapses group 1 and records 3,
                // so at most one group stays open.
                if (groupPosition != previousItem) {
                    expListView.collapseGroup(previousItem);
                }
                previousItem = groupPosition;

            }
        });

        // Listview Group collasped listener
        expListView
                .setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

                    @Override
                    public void onGroupCollapse(int groupPosition) {

                    }
                });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                childSelected = childPosition;
                parentSelected = groupPosition;

                // Each branch copies the row entry at the tapped child position; positions 0 to 8
                // are covered, matching the longest row (Echo, nine entries). Example: group 3,
                // child 2 picks "info@echo-fitting.example".
                if (childSelected == 0)
                { DataToProcess = menuList[groupPosition][0]; }

                if (childSelected == 1)
                { DataToProcess = menuList[groupPosition][1]; }

                if (childSelected == 2)
                { DataToProcess = menuList[groupPosition][2]; }

                if (childSelected == 3)
                { DataToProcess = menuList[groupPosition][3]; }

                if (childSelected == 4)
                { DataToProcess = menuList[groupPosition][4]; }

                if (childSelected == 5)
                { DataToProcess = menuList[groupPosition][5]; }

                if (childSelected == 6)
                { DataToProcess = menuList[groupPosition][6]; }

                if (childSelected == 7)
                { DataToProcess = menuList[groupPosition][7]; }

                if (childSelected == 8)
                { DataToProcess = menuList[groupPosition][8]; }


                // Order matters: "@" is tested before "http", so an entry holding both is treated
                // as e-mail, and an entry with neither, such as "555-010-0002", is dialled.
                if (DataToProcess.contains("@") == true)
                {
                    // Send the email
                    OpenEmail();
                }
                else
                if (DataToProcess.contains("http") == true)
                {
                    OpenWebsite();
                }
                else
                {
                    // Make a phone call
                    MakeAPhoneCall();
                }


                // false reports the child click as not consumed.
                return false;
            }
        });

    } // end of oncreate


    /**
     * Reports true whenever an active network exists, without checking whether it is actually
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    private void MakeAPhoneCall()
    {
        // ACTION_DIAL opens the dialer with the number filled in instead of placing the call, so
        // no call permission is involved.
        Intent dialIntent = new Intent( Intent.ACTION_DIAL );
        String phone_no = DataToProcess;
        // Example: "555-010-0002" becomes "tel:555-010-0002".
        dialIntent.setData(Uri.parse("tel:" + phone_no));
        // Catching ActivityNotFoundException keeps a device without a dialer from crashing the
        // screen.
        try {
            startActivity( dialIntent );
        } catch (ActivityNotFoundException e) {
            // No dialer is installed.
        }
    }


    private void OpenEmail()
    {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("text/plain");

            // EXTRA_EMAIL expects an array of recipients; here it holds the single tapped address.
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{DataToProcess});
        // Wrapping in a chooser with no title lets the user pick which app sends the message.
        startActivity(Intent.createChooser(Email, null));
    }

    private void OpenWebsite()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String website = DataToProcess;
        // The scheme comes straight from the menuList string, such as "https", which decides which
        // app handles the view.
        intent.setData( Uri.parse(website) );
        startActivity(intent);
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
            // The settings item is consumed without any action.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /*
     * Preparing the list data
     */
    public void prepareListData() {
        // Fresh collections on each call, so calling again replaces the data instead of appending.
        // Header order sets the group position, which is also the menuList row index.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Alpha Fitting Co.");
        listDataHeader.add("The Bravo Square");
        listDataHeader.add("Delta Weld Gear");
        listDataHeader.add("ECHO Precision Fitting Kit");
        listDataHeader.add("Foxtrot Gear");

        // Adding child data
        List<String> bravoLinks = new ArrayList<>();
        bravoLinks.add("Website");
        bravoLinks.add("Where to Buy?");
        bravoLinks.add("Email Us");
        bravoLinks.add("Facebook");


        List<String> deltaLinks = new ArrayList<>();
        deltaLinks.add("Website");
        deltaLinks.add("Phone: 555-010-0002");
        deltaLinks.add("Purchase Tools");
        deltaLinks.add("Delta Videos");
        deltaLinks.add("Visit Facebook");


        List<String> echoLinks = new ArrayList<>();
        echoLinks.add("Website");
        echoLinks.add("Phone: 555-010-0003");
        echoLinks.add("Email Us");
        echoLinks.add("Online Contact Form");
        echoLinks.add("Echo News");
        echoLinks.add("Facebook");
        echoLinks.add("Google+");
        echoLinks.add("LinkedIn");
        echoLinks.add("YouTube Channel");


        List<String> foxtrotLinks = new ArrayList<>();
        foxtrotLinks.add("Website");
        foxtrotLinks.add("Shop Products");
        foxtrotLinks.add("Email Us");
        foxtrotLinks.add("Foxtrot Forum");
        foxtrotLinks.add("Facebook");
        foxtrotLinks.add("YouTube Channel");


        // These five labels belong to group 0; their order mirrors row 0 of menuList, so "Email
        // Us" at index 3 maps to the sales address.
        List<String> FPS = new ArrayList<>();
        FPS.add("Website");
        FPS.add("Phone: (555) 010-0001");
        FPS.add("Where to Buy?");
        FPS.add("Email Us");
        FPS.add("Facebook");


        // Each header is paired with its child list by position, which ties group N to menuList
        // row N.
        listDataChild.put(listDataHeader.get(0), FPS); // Header, Child data
        listDataChild.put(listDataHeader.get(1), bravoLinks);
        listDataChild.put(listDataHeader.get(2), deltaLinks);
        listDataChild.put(listDataHeader.get(3), echoLinks);
        listDataChild.put(listDataHeader.get(4), foxtrotLinks);
    }
}
