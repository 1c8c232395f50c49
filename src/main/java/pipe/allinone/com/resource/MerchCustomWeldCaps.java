/*
 * Shows a fixed directory of 67 business rows from DataBusinesses.BusinessesWeldCaps as an
 * expandable list, where each group is one row and its four children show the row's details and
 * act as tap targets. onCreate hides the plain ListView in the shared layout, calls
 * prepareListData to build the header list and the header-to-children map, and only then passes
 * both to ExpandableListAdapter. Group and child positions double as row indexes into the same
 * table, so a child tap looks the row up again and copies a phone number or web address into a
 * field. MakeAPhoneCall and OpenWebsite take no arguments and read those fields, so the click
 * handler must set them before calling either helper.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;
import pipe.allinone.com.resources.DataBusinesses;

/**
 * All data comes from the static table, read by column: 0 is the header text, 1 the first child
 * text, 2 the phone, 3 the address opened by the second link child, and 4 the address shown and
 * opened by the third link child.
 */
public class MerchCustomWeldCaps extends AppCompatActivity {

    /**
     * System clipboard handle, looked up once in onCreate.
     */
    ClipboardManager clipboard;
    /**
     * Hand-off fields between the child-click handler and the helpers, which take no arguments:
     * PhoneNumber feeds MakeAPhoneCall, websiteUrl feeds OpenWebsite, and addressEmail is what
     * OpenEmail puts in its intent. Each keeps its last value until a later tap overwrites it.
     */
    String addressEmail, websiteUrl, PhoneNumber;
    /**
     * Positions from the most recent child tap, overwritten on every child click whichever child
     * it is; OpenWebsite reads childSelected to pick its toast text.
     */
    int childSelected, parentSelected;
    /**
     * List view from the shared layout that this screen keeps hidden.
     */
    ListView ListChartResults;
    /**
     * Built once in onCreate from the two collections below and never rebuilt.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Group titles in table row order; a title's index is both the group position the view reports
     * and the row index the click handler reads back, so this order must match BusinessesWeldCaps.
     */
    List<String> listDataHeader;
    /**
     * Child lists keyed by header text rather than by position; if two rows had the same column 0
     * text, the later put would replace the earlier list and both groups would show the later
     * children.
     */
    HashMap<String, List<String>> listDataChild;


    /**
     * Builds the screen in a fixed order: look up the views, fill the data, attach the adapter,
     * then register the four list listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout carries both a ListView and an ExpandableListView; the next lines choose
        // which one is visible.
        setContentView(R.layout.book_pipe_container);

        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        this.ListChartResults = (ListView) this.findViewById(R.id.listChartResults); //Data4ListVIew
        // GONE rather than INVISIBLE, so the hidden list takes no space and the expandable list
        // can fill the screen.
        ListChartResults.setVisibility(View.GONE);
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expListView.setVisibility(View.VISIBLE);

        // Must run before the adapter is constructed, because the constructor receives
        // listDataHeader and listDataChild, and both are null until this call fills them.
        prepareListData();

        // The adapter receives the header list and the map themselves, so it shows exactly what
        // prepareListData built.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        //Setting On-Click for the Parent
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning false leaves the tap unconsumed, so the view runs its default expand or
            // collapse for the header.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                return false;
            }
        });
        //Keeps only one element expanded:
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Position of the group expanded last; -1 stands for none before the first expansion.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses the earlier group when a different one opens, so at most one group
                // stays open; for example, opening group 3 and then group 7 collapses 3 and stores
                // 7. Reopening the same group skips the collapse.
                if (groupPosition != previousItem )
                    expListView.collapseGroup(previousItem );
                previousItem = groupPosition;
            }
        });

        //When we collapse
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Left empty: collapsing does not reset previousItem, so the next expansion still
            // calls collapse on the last stored group.
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        //Setting On-Click Pair Parent+child: 1 - parent (one group can have many children) 2 - identifying the selected chid:
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Maps the tapped child to an action by its position: 0 only records the selection, 1
            // dials, 2 and 3 open addresses. For group 5 child 3, websiteUrl becomes
            // BusinessesWeldCaps[5][4] and OpenWebsite runs. No position above 3 occurs, because
            // each group gets exactly four children.
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,long id) {

                // Stored before any helper runs, since OpenWebsite reads childSelected to word its
                // message.
                childSelected=childPosition; parentSelected=groupPosition;

                if(childPosition==1){
                    // This is the same column the child text shows after the "Tel:" prefix, but it
                    // is read raw, so the prefix does not end up in the dial URI.
                    PhoneNumber=DataBusinesses.BusinessesWeldCaps[groupPosition][2];
                    MakeAPhoneCall();
                }

                if(childPosition==2) {
                    // Column 3 is never shown in the list; this child displays the fixed "Visit
                    // Facebook" label while the address comes from here.
                    websiteUrl=DataBusinesses.BusinessesWeldCaps[groupPosition][3];
                    OpenWebsite();
                }

                if(childPosition==3){
                    // Column 4 is the same value that appears after "Web: " on this child.
                    websiteUrl=DataBusinesses.BusinessesWeldCaps[groupPosition][4];
                    OpenWebsite();
                }

                // Returns false, reporting the click as not consumed by this listener.
                return false;
            }
        });
    }



    /**
     * Reports whether the system returns any active network, treating a non-null NetworkInfo as
     * online and null as offline; it does not ask the result whether it is actually connected.
     */
    private boolean isNetworkAvailable() {

        // getSystemService returns Object, hence the cast to ConnectivityManager.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, which is the case the
        // branch below tests.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        if (activeNetworkInfo != null) { // connected to the internet
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call; ACTION_DIAL needs
     * no call permission because the user still presses call. When PhoneNumber passes the
     * empty-string check, a short toast is shown and no intent is sent.
     */
    private void MakeAPhoneCall(){

        if(PhoneNumber==""){
            Toast.makeText(getApplicationContext(), "No Phone Available", Toast.LENGTH_SHORT).show();
        }else{
            Intent call = new Intent(Intent.ACTION_DIAL);
            // Builds a tel: URI from the raw column text; a stored value 5551234 gives
            // tel:5551234. A null value would be joined as the text null.
            call.setData(Uri.parse("tel:" + PhoneNumber));
            // If no app handles ACTION_DIAL, the exception is caught and the tap does nothing,
            // instead of ending the activity with a crash.
            try {
                startActivity(call);
            } catch (ActivityNotFoundException e) {
                // No dialer is installed.
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent addressed to addressEmail and lets the user choose
     * the app to send it with.
     */
    private void OpenEmail(){

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The text/plain type decides which apps the chooser offers.
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{addressEmail}); /* the email method wraps the single address in a one-element array */

        // createChooser with a null title shows the system's default picker title and asks every
        // time, even when the user has set a default app.
        startActivity(Intent.createChooser(emailIntent, null));

    }

    /**
     * Opens websiteUrl in whatever app handles the link, or shows a toast when the address passes
     * the empty-string check.
     */
    private void OpenWebsite(){

        //childSelected==2 -> Facebook page
        if(websiteUrl==""){
            // childSelected tells which column the empty address came from: 2 means column 3, the
            // Facebook child, and 3 means column 4, the website child, so the message names the
            // right link.
            if(childSelected==2){
                // For example, tapping child 2 of group 4 when row 4 column 3 is empty shows this
                // message and opens nothing.
                Toast.makeText(getApplicationContext(), "No Facebook Page Available", Toast.LENGTH_SHORT).show();
            }else{
                // Reached for child 3, the only other position that calls OpenWebsite.
                Toast.makeText(getApplicationContext(), "No Website/Store Page Available", Toast.LENGTH_SHORT).show();
            }
        }else{

            // ACTION_VIEW with the parsed address lets the system pick the handler, usually a
            // browser for http and https addresses.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(websiteUrl));
            startActivity(i);
        }

    }

    /**
     * Returns true without inflating any menu resource, so this activity adds no items to the
     * options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Consumes taps on action_settings without doing anything and passes every other item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the item as handled, so no later handler sees it.
            return true;
        }
        // For items it does not recognise, the superclass returns false.
        return super.onOptionsItemSelected(item);
    }

    /*
 * Preparing the list data
 */
    public void prepareListData() {

        //We instantiate the objects:
        listDataHeader = new ArrayList<String>();
        // HashMap keeps no order; the order of groups on screen comes only from listDataHeader.
        listDataChild = new HashMap<String, List<String>>();

        // Reads column 0 of rows 0 through 66, giving 67 groups. The table must hold at least 67
        // rows, each with at least five columns, or these reads and the ones below throw
        // ArrayIndexOutOfBoundsException during onCreate.
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[0][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[1][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[2][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[3][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[4][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[5][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[6][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[7][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[8][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[9][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[10][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[11][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[12][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[13][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[14][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[15][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[16][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[17][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[18][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[19][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[20][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[21][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[22][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[23][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[24][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[25][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[26][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[27][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[28][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[29][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[30][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[31][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[32][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[33][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[34][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[35][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[36][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[37][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[38][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[39][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[40][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[41][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[42][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[43][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[44][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[45][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[46][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[47][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[48][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[49][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[50][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[51][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[52][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[53][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[54][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[55][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[56][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[57][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[58][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[59][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[60][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[61][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[62][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[63][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[64][0]);
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[65][0]);
        // Row 66 is the last one read; any rows beyond it are not shown on this screen.
        listDataHeader.add(DataBusinesses.BusinessesWeldCaps[66][0]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs1 = new ArrayList<String>();
        // Each StudsN list holds row N-1 in four fixed slots whose indexes are the child positions
        // the click handler switches on: 0 is the column 1 text, 1 is the phone with a "Tel:"
        // prefix, 2 is a fixed Facebook label, and 3 is column 4 with a "Web: " prefix.
        Studs1.add(DataBusinesses.BusinessesWeldCaps[0][1]);
        Studs1.add("Tel:"+DataBusinesses.BusinessesWeldCaps[0][2]);
        // Stands in for column 3 on screen; the click handler reads the address directly from the
        // table.
        Studs1.add("Visit Facebook");
        // Unlike the phone line, this prefix has a space after the colon. A null column would show
        // as Web: null, since string joining turns null into that text.
        Studs1.add("Web: "+DataBusinesses.BusinessesWeldCaps[0][4]);


        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs2 = new ArrayList<String>();
        Studs2.add(DataBusinesses.BusinessesWeldCaps[1][1]);
        Studs2.add("Tel:"+DataBusinesses.BusinessesWeldCaps[1][2]);
        Studs2.add("Visit Facebook");
        Studs2.add("Web: "+DataBusinesses.BusinessesWeldCaps[1][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs3 = new ArrayList<String>();
        Studs3.add(DataBusinesses.BusinessesWeldCaps[2][1]);
        Studs3.add("Tel:"+DataBusinesses.BusinessesWeldCaps[2][2]);
        Studs3.add("Visit Facebook");
        Studs3.add("Web: "+DataBusinesses.BusinessesWeldCaps[2][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs4 = new ArrayList<String>();
        Studs4.add(DataBusinesses.BusinessesWeldCaps[3][1]);
        Studs4.add("Tel:"+DataBusinesses.BusinessesWeldCaps[3][2]);
        Studs4.add("Visit Facebook");
        Studs4.add("Web: "+DataBusinesses.BusinessesWeldCaps[3][4]);

        List<String> Studs5 = new ArrayList<String>();
        Studs5.add(DataBusinesses.BusinessesWeldCaps[4][1]);
        Studs5.add("Tel:"+DataBusinesses.BusinessesWeldCaps[4][2]);
        Studs5.add("Visit Facebook");
        Studs5.add("Web: "+DataBusinesses.BusinessesWeldCaps[4][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs6 = new ArrayList<String>();
        Studs6.add(DataBusinesses.BusinessesWeldCaps[5][1]);
        Studs6.add("Tel:"+DataBusinesses.BusinessesWeldCaps[5][2]);
        Studs6.add("Visit Facebook");
        Studs6.add("Web: "+DataBusinesses.BusinessesWeldCaps[5][4]);

        List<String> Studs7 = new ArrayList<String>();
        Studs7.add(DataBusinesses.BusinessesWeldCaps[6][1]);
        Studs7.add("Tel:"+DataBusinesses.BusinessesWeldCaps[6][2]);
        Studs7.add("Visit Facebook");
        Studs7.add("Web: "+DataBusinesses.BusinessesWeldCaps[6][4]);

        List<String> Studs8 = new ArrayList<String>();
        Studs8.add(DataBusinesses.BusinessesWeldCaps[7][1]);
        Studs8.add("Tel:"+DataBusinesses.BusinessesWeldCaps[7][2]);
        Studs8.add("Visit Facebook");
        Studs8.add("Web: "+DataBusinesses.BusinessesWeldCaps[7][4]);

        List<String> Studs9 = new ArrayList<String>();
        Studs9.add(DataBusinesses.BusinessesWeldCaps[8][1]);
        Studs9.add("Tel:"+DataBusinesses.BusinessesWeldCaps[8][2]);
        Studs9.add("Visit Facebook");
        Studs9.add("Web: "+DataBusinesses.BusinessesWeldCaps[8][4]);

        List<String> Studs10 = new ArrayList<String>();
        Studs10.add(DataBusinesses.BusinessesWeldCaps[9][1]);
        Studs10.add("Tel:"+DataBusinesses.BusinessesWeldCaps[9][2]);
        Studs10.add("Visit Facebook");
        Studs10.add("Web: "+DataBusinesses.BusinessesWeldCaps[9][4]);

        List<String> Studs11 = new ArrayList<String>();
        Studs11.add(DataBusinesses.BusinessesWeldCaps[10][1]);
        Studs11.add("Tel:"+DataBusinesses.BusinessesWeldCaps[10][2]);
        Studs11.add("Visit Facebook");
        Studs11.add("Web: "+DataBusinesses.BusinessesWeldCaps[10][4]);


        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs12 = new ArrayList<String>();
        // As with every list here, the number in the name is one more than the row index it reads:
        // Studs12 reads row 11, which is header index 11.
        Studs12.add(DataBusinesses.BusinessesWeldCaps[11][1]);
        Studs12.add("Tel:"+DataBusinesses.BusinessesWeldCaps[11][2]);
        Studs12.add("Visit Facebook");
        Studs12.add("Web: "+DataBusinesses.BusinessesWeldCaps[11][4]);

        List<String> Studs13 = new ArrayList<String>();
        Studs13.add(DataBusinesses.BusinessesWeldCaps[12][1]);
        Studs13.add("Tel:"+DataBusinesses.BusinessesWeldCaps[12][2]);
        Studs13.add("Visit Facebook");
        Studs13.add("Web: "+DataBusinesses.BusinessesWeldCaps[12][4]);

        List<String> Studs14 = new ArrayList<String>();
        Studs14.add(DataBusinesses.BusinessesWeldCaps[13][1]);
        Studs14.add("Tel:"+DataBusinesses.BusinessesWeldCaps[13][2]);
        Studs14.add("Visit Facebook");
        Studs14.add("Web: "+DataBusinesses.BusinessesWeldCaps[13][4]);

        List<String> Studs15 = new ArrayList<String>();
        Studs15.add(DataBusinesses.BusinessesWeldCaps[14][1]);
        Studs15.add("Tel:"+DataBusinesses.BusinessesWeldCaps[14][2]);
        Studs15.add("Visit Facebook");
        Studs15.add("Web: "+DataBusinesses.BusinessesWeldCaps[14][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs16 = new ArrayList<String>();
        Studs16.add(DataBusinesses.BusinessesWeldCaps[15][1]);
        Studs16.add("Tel:"+DataBusinesses.BusinessesWeldCaps[15][2]);
        Studs16.add("Visit Facebook");
        Studs16.add("Web: "+DataBusinesses.BusinessesWeldCaps[15][4]);


        List<String> Studs17 = new ArrayList<String>();
        Studs17.add(DataBusinesses.BusinessesWeldCaps[16][1]);
        Studs17.add("Tel:"+DataBusinesses.BusinessesWeldCaps[16][2]);
        Studs17.add("Visit Facebook");
        Studs17.add("Web: "+DataBusinesses.BusinessesWeldCaps[16][4]);

        List<String> Studs18 = new ArrayList<String>();
        Studs18.add(DataBusinesses.BusinessesWeldCaps[17][1]);
        Studs18.add("Tel:"+DataBusinesses.BusinessesWeldCaps[17][2]);
        Studs18.add("Visit Facebook");
        Studs18.add("Web: "+DataBusinesses.BusinessesWeldCaps[17][4]);

        List<String> Studs19 = new ArrayList<String>();
        Studs19.add(DataBusinesses.BusinessesWeldCaps[18][1]);
        Studs19.add("Tel:"+DataBusinesses.BusinessesWeldCaps[18][2]);
        Studs19.add("Visit Facebook");
        Studs19.add("Web: "+DataBusinesses.BusinessesWeldCaps[18][4]);

        List<String> Studs20 = new ArrayList<String>();
        Studs20.add(DataBusinesses.BusinessesWeldCaps[19][1]);
        Studs20.add("Tel:"+DataBusinesses.BusinessesWeldCaps[19][2]);
        Studs20.add("Visit Facebook");
        Studs20.add("Web: "+DataBusinesses.BusinessesWeldCaps[19][4]);

        List<String> Studs21 = new ArrayList<String>();
        Studs21.add(DataBusinesses.BusinessesWeldCaps[20][1]);
        Studs21.add("Tel:"+DataBusinesses.BusinessesWeldCaps[20][2]);
        Studs21.add("Visit Facebook");
        Studs21.add("Web: "+DataBusinesses.BusinessesWeldCaps[20][4]);

        List<String> Studs22 = new ArrayList<String>();
        Studs22.add(DataBusinesses.BusinessesWeldCaps[21][1]);
        Studs22.add("Tel:"+DataBusinesses.BusinessesWeldCaps[21][2]);
        Studs22.add("Visit Facebook");
        Studs22.add("Web: "+DataBusinesses.BusinessesWeldCaps[21][4]);

        List<String> Studs23 = new ArrayList<String>();
        Studs23.add(DataBusinesses.BusinessesWeldCaps[22][1]);
        Studs23.add("Tel:"+DataBusinesses.BusinessesWeldCaps[22][2]);
        Studs23.add("Visit Facebook");
        Studs23.add("Web: "+DataBusinesses.BusinessesWeldCaps[22][4]);

        List<String> Studs24 = new ArrayList<String>();
        Studs24.add(DataBusinesses.BusinessesWeldCaps[23][1]);
        Studs24.add("Tel:"+DataBusinesses.BusinessesWeldCaps[23][2]);
        Studs24.add("Visit Facebook");
        Studs24.add("Web: "+DataBusinesses.BusinessesWeldCaps[23][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs25 = new ArrayList<String>();
        Studs25.add(DataBusinesses.BusinessesWeldCaps[24][1]);
        Studs25.add("Tel:"+DataBusinesses.BusinessesWeldCaps[24][2]);
        Studs25.add("Visit Facebook");
        Studs25.add("Web: "+DataBusinesses.BusinessesWeldCaps[24][4]);


        List<String> Studs26 = new ArrayList<String>();
        Studs26.add(DataBusinesses.BusinessesWeldCaps[25][1]);
        Studs26.add("Tel:"+DataBusinesses.BusinessesWeldCaps[25][2]);
        Studs26.add("Visit Facebook");
        Studs26.add("Web: "+DataBusinesses.BusinessesWeldCaps[25][4]);

        List<String> Studs27 = new ArrayList<String>();
        Studs27.add(DataBusinesses.BusinessesWeldCaps[26][1]);
        Studs27.add("Tel:"+DataBusinesses.BusinessesWeldCaps[26][2]);
        Studs27.add("Visit Facebook");
        Studs27.add("Web: "+DataBusinesses.BusinessesWeldCaps[26][4]);

        List<String> Studs28 = new ArrayList<String>();
        Studs28.add(DataBusinesses.BusinessesWeldCaps[27][1]);
        Studs28.add("Tel:"+DataBusinesses.BusinessesWeldCaps[27][2]);
        Studs28.add("Visit Facebook");
        Studs28.add("Web: "+DataBusinesses.BusinessesWeldCaps[27][4]);

        List<String> Studs29 = new ArrayList<String>();
        Studs29.add(DataBusinesses.BusinessesWeldCaps[28][1]);
        Studs29.add("Tel:"+DataBusinesses.BusinessesWeldCaps[28][2]);
        Studs29.add("Visit Facebook");
        Studs29.add("Web: "+DataBusinesses.BusinessesWeldCaps[28][4]);

        List<String> Studs30 = new ArrayList<String>();
        Studs30.add(DataBusinesses.BusinessesWeldCaps[29][1]);
        Studs30.add("Tel:"+DataBusinesses.BusinessesWeldCaps[29][2]);
        Studs30.add("Visit Facebook");
        Studs30.add("Web: "+DataBusinesses.BusinessesWeldCaps[29][4]);

        List<String> Studs31 = new ArrayList<String>();
        Studs31.add(DataBusinesses.BusinessesWeldCaps[30][1]);
        Studs31.add("Tel:"+DataBusinesses.BusinessesWeldCaps[30][2]);
        Studs31.add("Visit Facebook");
        Studs31.add("Web: "+DataBusinesses.BusinessesWeldCaps[30][4]);

        List<String> Studs32 = new ArrayList<String>();
        Studs32.add(DataBusinesses.BusinessesWeldCaps[31][1]);
        Studs32.add("Tel:"+DataBusinesses.BusinessesWeldCaps[31][2]);
        Studs32.add("Visit Facebook");
        Studs32.add("Web: "+DataBusinesses.BusinessesWeldCaps[31][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs33 = new ArrayList<String>();
        Studs33.add(DataBusinesses.BusinessesWeldCaps[32][1]);
        Studs33.add("Tel:"+DataBusinesses.BusinessesWeldCaps[32][2]);
        Studs33.add("Visit Facebook");
        Studs33.add("Web: "+DataBusinesses.BusinessesWeldCaps[32][4]);


        List<String> Studs34 = new ArrayList<String>();
        Studs34.add(DataBusinesses.BusinessesWeldCaps[33][1]);
        Studs34.add("Tel:"+DataBusinesses.BusinessesWeldCaps[33][2]);
        Studs34.add("Visit Facebook");
        Studs34.add("Web: "+DataBusinesses.BusinessesWeldCaps[33][4]);

        List<String> Studs35 = new ArrayList<String>();
        Studs35.add(DataBusinesses.BusinessesWeldCaps[34][1]);
        Studs35.add("Tel:"+DataBusinesses.BusinessesWeldCaps[34][2]);
        Studs35.add("Visit Facebook");
        Studs35.add("Web: "+DataBusinesses.BusinessesWeldCaps[34][4]);

        List<String> Studs36 = new ArrayList<String>();
        Studs36.add(DataBusinesses.BusinessesWeldCaps[35][1]);
        Studs36.add("Tel:"+DataBusinesses.BusinessesWeldCaps[35][2]);
        Studs36.add("Visit Facebook");
        Studs36.add("Web: "+DataBusinesses.BusinessesWeldCaps[35][4]);

        List<String> Studs37 = new ArrayList<String>();
        Studs37.add(DataBusinesses.BusinessesWeldCaps[36][1]);
        Studs37.add("Tel:"+DataBusinesses.BusinessesWeldCaps[36][2]);
        Studs37.add("Visit Facebook");
        Studs37.add("Web: "+DataBusinesses.BusinessesWeldCaps[36][4]);

        List<String> Studs38 = new ArrayList<String>();
        Studs38.add(DataBusinesses.BusinessesWeldCaps[37][1]);
        Studs38.add("Tel:"+DataBusinesses.BusinessesWeldCaps[37][2]);
        Studs38.add("Visit Facebook");
        Studs38.add("Web: "+DataBusinesses.BusinessesWeldCaps[37][4]);

        List<String> Studs39 = new ArrayList<String>();
        Studs39.add(DataBusinesses.BusinessesWeldCaps[38][1]);
        Studs39.add("Tel:"+DataBusinesses.BusinessesWeldCaps[38][2]);
        Studs39.add("Visit Facebook");
        Studs39.add("Web: "+DataBusinesses.BusinessesWeldCaps[38][4]);

        List<String> Studs40 = new ArrayList<String>();
        Studs40.add(DataBusinesses.BusinessesWeldCaps[39][1]);
        Studs40.add("Tel:"+DataBusinesses.BusinessesWeldCaps[39][2]);
        Studs40.add("Visit Facebook");
        Studs40.add("Web: "+DataBusinesses.BusinessesWeldCaps[39][4]);

        List<String> Studs41 = new ArrayList<String>();
        Studs41.add(DataBusinesses.BusinessesWeldCaps[40][1]);
        Studs41.add("Tel:"+DataBusinesses.BusinessesWeldCaps[40][2]);
        Studs41.add("Visit Facebook");
        Studs41.add("Web: "+DataBusinesses.BusinessesWeldCaps[40][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs42 = new ArrayList<String>();
        // Changing the slot order in any of these lists would change which action a tapped child
        // triggers, because the handler matches on position, not on text.
        Studs42.add(DataBusinesses.BusinessesWeldCaps[41][1]);
        Studs42.add("Tel:"+DataBusinesses.BusinessesWeldCaps[41][2]);
        Studs42.add("Visit Facebook");
        Studs42.add("Web: "+DataBusinesses.BusinessesWeldCaps[41][4]);

        List<String> Studs43 = new ArrayList<String>();
        Studs43.add(DataBusinesses.BusinessesWeldCaps[42][1]);
        Studs43.add("Tel:"+DataBusinesses.BusinessesWeldCaps[42][2]);
        Studs43.add("Visit Facebook");
        Studs43.add("Web: "+DataBusinesses.BusinessesWeldCaps[42][4]);

        List<String> Studs44 = new ArrayList<String>();
        Studs44.add(DataBusinesses.BusinessesWeldCaps[43][1]);
        Studs44.add("Tel:"+DataBusinesses.BusinessesWeldCaps[43][2]);
        Studs44.add("Visit Facebook");
        Studs44.add("Web: "+DataBusinesses.BusinessesWeldCaps[43][4]);

        List<String> Studs45 = new ArrayList<String>();
        Studs45.add(DataBusinesses.BusinessesWeldCaps[44][1]);
        Studs45.add("Tel:"+DataBusinesses.BusinessesWeldCaps[44][2]);
        Studs45.add("Visit Facebook");
        Studs45.add("Web: "+DataBusinesses.BusinessesWeldCaps[44][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs46 = new ArrayList<String>();
        Studs46.add(DataBusinesses.BusinessesWeldCaps[45][1]);
        Studs46.add("Tel:"+DataBusinesses.BusinessesWeldCaps[45][2]);
        Studs46.add("Visit Facebook");
        Studs46.add("Web: "+DataBusinesses.BusinessesWeldCaps[45][4]);


        List<String> Studs47 = new ArrayList<String>();
        Studs47.add(DataBusinesses.BusinessesWeldCaps[46][1]);
        Studs47.add("Tel:"+DataBusinesses.BusinessesWeldCaps[46][2]);
        Studs47.add("Visit Facebook");
        Studs47.add("Web: "+DataBusinesses.BusinessesWeldCaps[46][4]);

        List<String> Studs48 = new ArrayList<String>();
        Studs48.add(DataBusinesses.BusinessesWeldCaps[47][1]);
        Studs48.add("Tel:"+DataBusinesses.BusinessesWeldCaps[47][2]);
        Studs48.add("Visit Facebook");
        Studs48.add("Web: "+DataBusinesses.BusinessesWeldCaps[47][4]);

        List<String> Studs49 = new ArrayList<String>();
        Studs49.add(DataBusinesses.BusinessesWeldCaps[48][1]);
        Studs49.add("Tel:"+DataBusinesses.BusinessesWeldCaps[48][2]);
        Studs49.add("Visit Facebook");
        Studs49.add("Web: "+DataBusinesses.BusinessesWeldCaps[48][4]);

        List<String> Studs50 = new ArrayList<String>();
        Studs50.add(DataBusinesses.BusinessesWeldCaps[49][1]);
        Studs50.add("Tel:"+DataBusinesses.BusinessesWeldCaps[49][2]);
        Studs50.add("Visit Facebook");
        Studs50.add("Web: "+DataBusinesses.BusinessesWeldCaps[49][4]);

        List<String> Studs51 = new ArrayList<String>();
        Studs51.add(DataBusinesses.BusinessesWeldCaps[50][1]);
        Studs51.add("Tel:"+DataBusinesses.BusinessesWeldCaps[50][2]);
        Studs51.add("Visit Facebook");
        Studs51.add("Web: "+DataBusinesses.BusinessesWeldCaps[50][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs52 = new ArrayList<String>();
        Studs52.add(DataBusinesses.BusinessesWeldCaps[51][1]);
        Studs52.add("Tel:"+DataBusinesses.BusinessesWeldCaps[51][2]);
        Studs52.add("Visit Facebook");
        Studs52.add("Web: "+DataBusinesses.BusinessesWeldCaps[51][4]);

        List<String> Studs53 = new ArrayList<String>();
        Studs53.add(DataBusinesses.BusinessesWeldCaps[52][1]);
        Studs53.add("Tel:"+DataBusinesses.BusinessesWeldCaps[52][2]);
        Studs53.add("Visit Facebook");
        Studs53.add("Web: "+DataBusinesses.BusinessesWeldCaps[52][4]);

        List<String> Studs54 = new ArrayList<String>();
        Studs54.add(DataBusinesses.BusinessesWeldCaps[53][1]);
        Studs54.add("Tel:"+DataBusinesses.BusinessesWeldCaps[53][2]);
        Studs54.add("Visit Facebook");
        Studs54.add("Web: "+DataBusinesses.BusinessesWeldCaps[53][4]);

        List<String> Studs55 = new ArrayList<String>();
        Studs55.add(DataBusinesses.BusinessesWeldCaps[54][1]);
        Studs55.add("Tel:"+DataBusinesses.BusinessesWeldCaps[54][2]);
        Studs55.add("Visit Facebook");
        Studs55.add("Web: "+DataBusinesses.BusinessesWeldCaps[54][4]);

        List<String> Studs56 = new ArrayList<String>();
        Studs56.add(DataBusinesses.BusinessesWeldCaps[55][1]);
        Studs56.add("Tel:"+DataBusinesses.BusinessesWeldCaps[55][2]);
        Studs56.add("Visit Facebook");
        Studs56.add("Web: "+DataBusinesses.BusinessesWeldCaps[55][4]);


        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs57 = new ArrayList<String>();
        Studs57.add(DataBusinesses.BusinessesWeldCaps[56][1]);
        Studs57.add("Tel:"+DataBusinesses.BusinessesWeldCaps[56][2]);
        Studs57.add("Visit Facebook");
        Studs57.add("Web: "+DataBusinesses.BusinessesWeldCaps[56][4]);

        List<String> Studs58 = new ArrayList<String>();
        Studs58.add(DataBusinesses.BusinessesWeldCaps[57][1]);
        Studs58.add("Tel:"+DataBusinesses.BusinessesWeldCaps[57][2]);
        Studs58.add("Visit Facebook");
        Studs58.add("Web: "+DataBusinesses.BusinessesWeldCaps[57][4]);

        List<String> Studs59 = new ArrayList<String>();
        Studs59.add(DataBusinesses.BusinessesWeldCaps[58][1]);
        Studs59.add("Tel:"+DataBusinesses.BusinessesWeldCaps[58][2]);
        Studs59.add("Visit Facebook");
        Studs59.add("Web: "+DataBusinesses.BusinessesWeldCaps[58][4]);

        List<String> Studs60 = new ArrayList<String>();
        Studs60.add(DataBusinesses.BusinessesWeldCaps[59][1]);
        Studs60.add("Tel:"+DataBusinesses.BusinessesWeldCaps[59][2]);
        Studs60.add("Visit Facebook");
        Studs60.add("Web: "+DataBusinesses.BusinessesWeldCaps[59][4]);

        List<String> Studs61 = new ArrayList<String>();
        Studs61.add(DataBusinesses.BusinessesWeldCaps[60][1]);
        Studs61.add("Tel:"+DataBusinesses.BusinessesWeldCaps[60][2]);
        Studs61.add("Visit Facebook");
        Studs61.add("Web: "+DataBusinesses.BusinessesWeldCaps[60][4]);

        List<String> Studs62 = new ArrayList<String>();
        Studs62.add(DataBusinesses.BusinessesWeldCaps[61][1]);
        Studs62.add("Tel:"+DataBusinesses.BusinessesWeldCaps[61][2]);
        Studs62.add("Visit Facebook");
        Studs62.add("Web: "+DataBusinesses.BusinessesWeldCaps[61][4]);

        // Adding child data LISTS!!!! yes, lots of them!
        List<String> Studs63 = new ArrayList<String>();
        Studs63.add(DataBusinesses.BusinessesWeldCaps[62][1]);
        Studs63.add("Tel:"+DataBusinesses.BusinessesWeldCaps[62][2]);
        Studs63.add("Visit Facebook");
        Studs63.add("Web: "+DataBusinesses.BusinessesWeldCaps[62][4]);


        List<String> Studs64 = new ArrayList<String>();
        Studs64.add(DataBusinesses.BusinessesWeldCaps[63][1]);
        Studs64.add("Tel:"+DataBusinesses.BusinessesWeldCaps[63][2]);
        Studs64.add("Visit Facebook");
        Studs64.add("Web: "+DataBusinesses.BusinessesWeldCaps[63][4]);

        List<String> Studs65 = new ArrayList<String>();
        Studs65.add(DataBusinesses.BusinessesWeldCaps[64][1]);
        Studs65.add("Tel:"+DataBusinesses.BusinessesWeldCaps[64][2]);
        Studs65.add("Visit Facebook");
        Studs65.add("Web: "+DataBusinesses.BusinessesWeldCaps[64][4]);

        List<String> Studs66 = new ArrayList<String>();
        Studs66.add(DataBusinesses.BusinessesWeldCaps[65][1]);
        Studs66.add("Tel:"+DataBusinesses.BusinessesWeldCaps[65][2]);
        Studs66.add("Visit Facebook");
        Studs66.add("Web: "+DataBusinesses.BusinessesWeldCaps[65][4]);

        List<String> Studs67 = new ArrayList<String>();
        // Studs67 reads row 66, matching the last header added above.
        Studs67.add(DataBusinesses.BusinessesWeldCaps[66][1]);
        Studs67.add("Tel:"+DataBusinesses.BusinessesWeldCaps[66][2]);
        Studs67.add("Visit Facebook");
        Studs67.add("Web: "+DataBusinesses.BusinessesWeldCaps[66][4]);


        // Map each header to its child list

        listDataChild.put(listDataHeader.get(0), Studs1);
        // Each put pairs header i with Studs(i+1); header 1 is row 1 column 0 and Studs2 was built
        // from row 1, so the key and its list describe the same row.
        listDataChild.put(listDataHeader.get(1), Studs2);

        listDataChild.put(listDataHeader.get(2), Studs3);
        listDataChild.put(listDataHeader.get(3), Studs4);
        listDataChild.put(listDataHeader.get(4), Studs5);
        listDataChild.put(listDataHeader.get(5), Studs6);

        listDataChild.put(listDataHeader.get(6), Studs7);
        listDataChild.put(listDataHeader.get(7), Studs8);

        listDataChild.put(listDataHeader.get(8), Studs9);
        listDataChild.put(listDataHeader.get(9), Studs10);

        listDataChild.put(listDataHeader.get(10), Studs11);

        listDataChild.put(listDataHeader.get(11), Studs12);
        listDataChild.put(listDataHeader.get(12), Studs13);

        listDataChild.put(listDataHeader.get(13), Studs14);
        listDataChild.put(listDataHeader.get(14), Studs15);

        listDataChild.put(listDataHeader.get(15), Studs16);
        listDataChild.put(listDataHeader.get(16), Studs17);

        listDataChild.put(listDataHeader.get(17), Studs18);
        listDataChild.put(listDataHeader.get(18), Studs19);

        listDataChild.put(listDataHeader.get(19), Studs20);
        listDataChild.put(listDataHeader.get(20), Studs21);
        listDataChild.put(listDataHeader.get(21), Studs22);
        listDataChild.put(listDataHeader.get(22), Studs23);
        listDataChild.put(listDataHeader.get(23), Studs24);
        listDataChild.put(listDataHeader.get(24), Studs25);
        listDataChild.put(listDataHeader.get(25), Studs26);
        listDataChild.put(listDataHeader.get(26), Studs27);
        listDataChild.put(listDataHeader.get(27), Studs28);
        listDataChild.put(listDataHeader.get(28), Studs29);
        listDataChild.put(listDataHeader.get(29), Studs30);
        listDataChild.put(listDataHeader.get(30), Studs31);
        listDataChild.put(listDataHeader.get(31), Studs32);
        listDataChild.put(listDataHeader.get(32), Studs33);
        listDataChild.put(listDataHeader.get(33), Studs34);
        listDataChild.put(listDataHeader.get(34), Studs35);
        listDataChild.put(listDataHeader.get(35), Studs36);
        listDataChild.put(listDataHeader.get(36), Studs37);
        listDataChild.put(listDataHeader.get(37), Studs38);
        listDataChild.put(listDataHeader.get(38), Studs39);
        listDataChild.put(listDataHeader.get(39), Studs40);
        listDataChild.put(listDataHeader.get(40), Studs41);
        listDataChild.put(listDataHeader.get(41), Studs42);
        listDataChild.put(listDataHeader.get(42), Studs43);
        listDataChild.put(listDataHeader.get(43), Studs44);
        listDataChild.put(listDataHeader.get(44), Studs45);
        listDataChild.put(listDataHeader.get(45), Studs46);
        listDataChild.put(listDataHeader.get(46), Studs47);
        listDataChild.put(listDataHeader.get(47), Studs48);
        listDataChild.put(listDataHeader.get(48), Studs49);
        listDataChild.put(listDataHeader.get(49), Studs50);
        listDataChild.put(listDataHeader.get(50), Studs51);
        listDataChild.put(listDataHeader.get(51), Studs52);
        listDataChild.put(listDataHeader.get(52), Studs53);
        listDataChild.put(listDataHeader.get(53), Studs54);
        listDataChild.put(listDataHeader.get(54), Studs55);
        listDataChild.put(listDataHeader.get(55), Studs56);
        listDataChild.put(listDataHeader.get(56), Studs57);
        listDataChild.put(listDataHeader.get(57), Studs58);
        listDataChild.put(listDataHeader.get(58), Studs59);
        listDataChild.put(listDataHeader.get(59), Studs60);
        listDataChild.put(listDataHeader.get(60), Studs61);
        listDataChild.put(listDataHeader.get(61), Studs62);
        listDataChild.put(listDataHeader.get(62), Studs63);
        listDataChild.put(listDataHeader.get(63), Studs64);
        listDataChild.put(listDataHeader.get(64), Studs65);

        listDataChild.put(listDataHeader.get(65), Studs66);
        // Last pair; all 67 headers now have a child list, and a header missing from these puts
        // would have no map entry.
        listDataChild.put(listDataHeader.get(66), Studs67);


    }


}
