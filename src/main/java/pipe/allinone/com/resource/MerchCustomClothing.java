/*
 * Shows one merchant as a single expandable group whose children list the business name, contact
 * person, phone, email and website from one row of menuList. Tapping the phone, email or website
 * child copies the matching raw value from menuList into DataToProcess. It then calls the helper
 * that dials, emails or opens that value, so each helper depends on DataToProcess being set first.
 * The list built in prepareListData must follow menuList's column order: child position p, for p
 * of 1 or more, shows column p+1.
 */
package pipe.allinone.com.resource;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

public class MerchCustomClothing extends AppCompatActivity {
	
	 ExpandableListAdapter listAdapter;
	 ExpandableListView expListView;
	 ListView ListChartResults;
	 List<String> listDataHeader;
	 HashMap<String, List<String>> listDataChild;
	 int childSelected, parentSelected;
     String [][] menuList;
     /**
      * Raw value passed from the child click to MakeAPhoneCall, OpenEmail or OpenWebsite.
      */
     String DataToProcess;
     ClipboardManager clipboard;
        
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_pipe_container);
        
        
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        
        ListChartResults = (ListView) findViewById(R.id.listChartResults);
        
        ListChartResults.setVisibility(View.GONE);
        
        expListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expListView.setVisibility(View.VISIBLE);
        // Each row holds header, business, contact name, phone, email and website in that order.
        // prepareListData reads only row 0, so it must run after this assignment.
        menuList = new String[][] { { 
      		  	 "Weld jackets", "Example Trades Union", "Alex Morgan",
        		 "+15555550100", "contact@merch.example", "http://www.union.example/"
         	 }};		 
		 
		prepareListData();
	 	
	 	// setting list adapter
	 	
	 	listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
	 	expListView.setAdapter(listAdapter);		 	
		 	
	 // Listview Group click listener
	 expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
	 	@Override
	 	public boolean onGroupClick(ExpandableListView parent, View v,
	 			int groupPosition, long id) {
	 		// Returning false lets the list expand or collapse the group itself.
	 		return false;
	     }

	 });
		 	
	 // Listview Group expanded listener - keeps only one group open at a time
	 expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
	 	// Lives in the listener instance across expansions. Expanding a different group collapses
	 	// the previously expanded one, so at most one group stays open.
	 	int previousItem = -1;
	 	@Override
	 	public void onGroupExpand(int groupPosition) {
	 		if (groupPosition != previousItem) {
	 	          expListView.collapseGroup(previousItem);
	 		}
	 		previousItem = groupPosition;	
	 	}
	 });
		 	
	 // Listview Group collasped listener
	 expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
	 	@Override
	 	public void onGroupCollapse(int groupPosition) {
	 		
	 	}
	 });
		 	
	// Listview on child click listener-THIS IS WHERE CHILD ITEMS ARE CLICKED
	 expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
	 				
	 @Override
	 public boolean onChildClick(ExpandableListView parent, View v,
	 		int groupPosition, int childPosition, long id) {
	 	
	 	childSelected = childPosition;
	 	parentSelected = groupPosition;	
	 	// Child positions map to menuList columns offset by one, because column 0 is the header.
	 	// Child 2 'Call Us' reads column 3, child 3 reads column 4 and child 4 reads column 5.
	 	// Children 0 and 1 do nothing.
	 	if(childPosition == 2){  //Phone Number
	 		DataToProcess = menuList [groupPosition] [3];
	 		MakeAPhoneCall();
	 		}	 				
	 	if(childPosition == 3){   //Email
	 		DataToProcess = menuList [groupPosition] [4];
	 		OpenEmail();
	 		}					
	 	if(childPosition == 4){  //Website
	 		DataToProcess = menuList [groupPosition] [5];
	 		OpenWebsite();
	 		}
	    return false;
	}
	 });
    }
    
    private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    return connectivityManager.getActiveNetworkInfo() != null;
	} 
    
    private void MakeAPhoneCall()
    {
    	// ACTION_DIAL only fills in the dialer and places no call. If no dialer is installed, the
    	// exception is caught and ignored.
    	Intent phonenumberIntent = new Intent(Intent.ACTION_DIAL);
		phonenumberIntent.setData(Uri.parse("tel:" + DataToProcess));
		try {
			startActivity(phonenumberIntent);
		} catch (ActivityNotFoundException e) {
			// No dialer is installed.
		}
    }  
   
    private void OpenEmail()
    {
    	((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("email", DataToProcess));
    	Toast.makeText(MerchCustomClothing.this, "Email Copied to Clipboard", Toast.LENGTH_SHORT).show();    
    
		Intent mailIntent = new Intent(Intent.ACTION_SEND);  
		mailIntent.setType("text/plain");	
		startActivity(Intent.createChooser(mailIntent, null));	
    }  
    
    private void OpenWebsite()
    {
    	Intent webIntent = new Intent(Intent.ACTION_VIEW);
		webIntent.setData(Uri.parse(DataToProcess));
		startActivity(webIntent);	
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returns true without adding any items.
    	return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    public void prepareListData() {
		 		 	
	 	 listDataHeader = new ArrayList<String>();
	     listDataChild = new HashMap<String, List<String>>();
	           
		 // The order of children here fixes the positions that onChildClick maps back to menuList
		 // columns.
		 listDataHeader.add(menuList[0][0]); // Header, Child data
		 List<String> child1 = new ArrayList<String>();
		 child1.add(menuList[0][1]);
		 child1.add("Contact: " + menuList[0][2]);
		 child1.add("Call Us: " + menuList[0][3]);
		 child1.add("Email Us: " + menuList[0][4]);
		 child1.add("Website: " + menuList[0][5]);
		 listDataChild.put(listDataHeader.get(0), child1);
	 }
}
