/*
 * Shows a fixed two-level contact list: prepareListData builds the header strings and a map from
 * each header to its child rows, and ExpandableListAdapter renders them. A child tap is routed by
 * its group and child position to one of three helpers. Before each call, the matching phone
 * number, email address or web address is stored in a field that the helper then reads. Only one
 * group stays open at a time. The positions tested in the click listener must match the order in
 * which rows are added in prepareListData.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class JobSearchListMenu extends AppCompatActivity {
    /**
     * Fetched once in onCreate; each email tap copies the address here.
     */
    ClipboardManager clipboard;

    ExpandableListView expListView;
    List<String> listDataHeader;
    /**
     * Child lists are keyed by header text, not by position.
     */
    HashMap<String, List<String>> listDataChild;
    ExpandableListAdapter listAdapter;
    /**
     * Hidden in onCreate; this screen uses only the expandable list from the shared layout.
     */
    ListView ListChartResults;
    /**
     * This field, addressEmail and websiteUrl are shared with the helpers: the click listener sets
     * one right before calling MakeAPhoneCall, OpenEmail or OpenWebsite, which read only the
     * latest value.
     */
    String PhoneNumber;
    String addressEmail, websiteUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ListChartResults = (ListView) findViewById(R.id.listChartResults);
        // The layout holds both lists, so the plain one is hidden and the expandable one shown.
        ListChartResults.setVisibility(View.GONE);
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expListView.setVisibility(View.VISIBLE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarPipeMenu);
        setSupportActionBar(toolbar);
        // preparing list data
        prepareListData();
        // prepareListData must run first, since it creates the header list and map passed here.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false lets the list expand or collapse the group itself.
                return false;
            }
        });

        // Listview Group expand listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, so the first expansion has nothing to collapse; opening group 1 and
            // then 3 collapses 1.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    expListView.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });

        // Listview Group collapsed listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions are used directly, so inserting a row in prepareListData shifts every
                // later branch.
                String PipeWallSelection = (String) listAdapter.getChild(groupPosition,
                        childPosition);

                // In the first group, rows 0 and 4 are address text with no branch, so tapping
                // them does nothing; rows 1, 2 and 5 dial, 3 and 6 send email, and 7 and 8 open
                // pages.
                if (groupPosition == 0) {
                    if (childPosition == 1) {
                        // Set before the call because MakeAPhoneCall reads the field rather than a
                        // parameter.
                        PhoneNumber = "303-996-0400";
                        MakeAPhoneCall();
                    }

                    if (childPosition == 2) {
                        PhoneNumber = "888-264-7600";
                        MakeAPhoneCall();
                    }

                    if (childPosition == 3) {
                        String strEmail = "denver@csirecruiting.com";
                        addressEmail = strEmail;

                        // The address is copied and announced before the send chooser opens, so it
                        // stays on the clipboard whichever app is picked.
                        ClipData clip = ClipData.newPlainText("emailAddress", addressEmail);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Email copied to clipboard", Toast.LENGTH_SHORT).show();
                        OpenEmail();
                    }

                    if (childPosition == 5) {
                        PhoneNumber = "817-502-1657";
                        MakeAPhoneCall();
                    }

                    if (childPosition == 6) {
                        String strEmail = "dfw@csirecruiting.com";
                        addressEmail = strEmail;
                        ClipData clip = ClipData.newPlainText("emailAddress", addressEmail);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Email copied to clipboard", Toast.LENGTH_SHORT).show();
                        OpenEmail();
                    }

                    if (childPosition == 7) {
                        websiteUrl = "http://www.csirecruiting.com/candidates/submit-resume/";
                        OpenWebsite();
                    }
                    if (childPosition == 8) {
                        websiteUrl = "http://www.csirecruiting.com";
                        OpenWebsite();
                    }
                }

                // Second group: row 1 dials and rows 2 to 4 open pages; row 0 is the address.
                if (groupPosition == 1) {
                    if (childPosition == 1) {
                        PhoneNumber = "+44-771-0142-2594";
                        MakeAPhoneCall();
                    }

                    if (childPosition == 2) {
                        websiteUrl = "https://drillers.com/";
                        OpenWebsite();
                    }
                    if (childPosition == 3) {
                        websiteUrl = "https://drillers.com/candidate-panel/candidate-registration/";
                        OpenWebsite();
                    }
                    if (childPosition == 4) {
                        websiteUrl = "https://drillers.com/contact-us/";
                        OpenWebsite();
                    }
                }
                // Third group: row 1 dials and row 2 opens the site.
                if (groupPosition == 2) {
                    if (childPosition == 1) {
                        PhoneNumber = "+1-202-682-8000";
                        MakeAPhoneCall();
                    }

                    if (childPosition == 2) {
                        websiteUrl = "http://www.oilgasworkforce.com/jobs";
                        OpenWebsite();
                    }
                }

                // Energy Jobs
                if (groupPosition == 3) {
                    // The fourth group's branches test positions 1 to 3 only.
                    if (childPosition == 1) {
                        String strEmail = "mail@energyjobline.com";
                        addressEmail = strEmail;
                        ClipData clip = ClipData.newPlainText("emailAddress", addressEmail);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(), "Email copied to clipboard", Toast.LENGTH_SHORT).show();
                        OpenEmail();
                    }

                    if (childPosition == 2) {
                        websiteUrl = "https://www.energyjobline.com";
                        OpenWebsite();
                    }
                    if (childPosition == 3) {
                        websiteUrl = "https://www.energyjobline.com/register/";
                        OpenWebsite();
                    }
                }

                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer prefilled with "tel:" plus the number without placing the call,
     * so no call permission is needed; ActivityNotFoundException is ignored.
     */
    private void MakeAPhoneCall() {
        Intent callTo = new Intent(Intent.ACTION_DIAL);
        callTo.setData(Uri.parse("tel:" + PhoneNumber));
        try {
            startActivity(callTo);
        } catch (ActivityNotFoundException e) {
            // No dialer is installed.
        }
    }

    /**
     * Sends a text/plain ACTION_SEND with a one-element EXTRA_EMAIL array, and the chooser has no
     * title.
     */
    private void OpenEmail() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");

        email.putExtra(Intent.EXTRA_EMAIL, new String[]{addressEmail});
        startActivity(Intent.createChooser(email, null));
    }

    /**
     * Opens websiteUrl with ACTION_VIEW and has no catch, so a missing handler would throw
     * ActivityNotFoundException.
     */
    private void OpenWebsite() {
        Intent web = new Intent(Intent.ACTION_VIEW);
        web.setData(Uri.parse(websiteUrl));
        startActivity(web);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds seven headers whose list order is the groupPosition seen by the click listener;
     * because the map is keyed by header text, a repeated header would overwrite an earlier child
     * list.
     */
    public void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        listDataHeader.add("CSI Recruiting");
        listDataHeader.add("Drillers.com");
        listDataHeader.add("Oil & Gas Workforce");
        listDataHeader.add("Energy Jobs Online");
        listDataHeader.add("Kintec Global");
        listDataHeader.add("Oilfinity.com");
        listDataHeader.add("Oil & Gas Job Search - UK");

        // Adding child data
        List<String> LiChartDate = new ArrayList<String>();
        // Rows mix plain address text with action rows, and their index order is what the click
        // listener tests.
        LiChartDate.add("Denver\n1905 Sherman St, #200\nDenver, CO 80203");
        LiChartDate.add("Tel: 303-996-0400");
        LiChartDate.add("Tel: 888-264-7600 (toll free)");
        LiChartDate.add("Mail to: denver@csirecruiting.com");
        LiChartDate.add("Fort Worth\n201 Main Street, #600\nFort Worth, TX 76102");
        LiChartDate.add("Tel: 817-502-1657");
        LiChartDate.add("Mail to: dfw@csirecruiting.com");
        LiChartDate.add("Submit a Resume");
        LiChartDate.add("Visit Website");

        List<String> liDrillersChartData = new ArrayList<String>();
        liDrillersChartData.add("3905 Two Exchange Square,\nSuite No 8640,\n8 Connaught Place, HK.");
        liDrillersChartData.add("Tel: +44-771-0142-2594");
        liDrillersChartData.add("Visit Website");
        liDrillersChartData.add("Registeration");
        liDrillersChartData.add("Contact Us");

        List<String> liOilGasWorkforce = new ArrayList<String>();
        liOilGasWorkforce.add("American Petroleum Institute \n1220 L Street, NW \nWashington, DC 20005");
        liOilGasWorkforce.add("Tel: (+1) 202-682-8000");
        liOilGasWorkforce.add("Visit Website");

        List<String> liEnergyJobs = new ArrayList<String>();
        liEnergyJobs.add("Energy Jobline Ltd. \n150 Leadenhall Street" + "\n" + "London, EC3V 4QT");
        liEnergyJobs.add("Visit Website");
        liEnergyJobs.add("Registration");

        List<String> liKintec = new ArrayList<String>();
        // Embedded "\n" breaks make each address span several lines in its row.
        liKintec.add("UK OFFICE" + "\n" + "Kintec Recruitment Ltd" + "\n" + "Floor 5, Building 4" + "\n" + "Exchange Quay" + "\n" +
                "Salford Quays" + "\n" + "Manchester" + "\n" + "M5 3EE");
        liKintec.add("Tel: +44 (0)161 875 1350");
        liKintec.add("Mail to: uk@kintecglobal.com");
        liKintec.add("ROMANIA OFFICE" + "\n" + "Str. Buzesti Nr. 50-52," + "\n" + "Sector 1, etaj 11," + "\n" + "modul 14," + "\n" + "011015 Bucuresti," + "\n" + "Romania");
        liKintec.add("Mail to: romania@kintecglobal.com");

        liEnergyJobs.add("Visit Website");
        liEnergyJobs.add("Registration");

        // Kintec Global is shown without child entries
        List<String> liKintecShown = new ArrayList<String>();

        List<String> liOilFinity = new ArrayList<String>();

        // Headers 0 to 3 get filled lists, headers 4 and 5 get empty lists so their groups open
        // with no rows, and header 6 gets no entry here.
        listDataChild.put(listDataHeader.get(0), LiChartDate);
        listDataChild.put(listDataHeader.get(1), liDrillersChartData);
        listDataChild.put(listDataHeader.get(2), liOilGasWorkforce);
        listDataChild.put(listDataHeader.get(3), liEnergyJobs);

        listDataChild.put(listDataHeader.get(4), liKintecShown);
        listDataChild.put(listDataHeader.get(5), liOilFinity);

    }

}
