/*
 * Shows an expandable list of calculators and converters under four headings, and opens the
 * matching activity when a tool is tapped. onCreate fills the header list and the
 * header-to-children map in prepareListData, wraps them in an adapter and attaches click
 * listeners. The child listener compares the tapped label with fixed strings and starts one
 * activity per label. A label with no match shows a membership dialog that leads to the
 * subscription screen. The options menu shares a store link through a chooser or opens social and
 * web pages, trying app deep links first where a fallback to a browser URL exists.
 */
package pipe.allinone.com.tools;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pipe.allinone.com.BuySub;
import pipe.allinone.com.R;
import pipe.allinone.com.book.ExpandableListAdapter;

public class ToolsMainMenu extends AppCompatActivity {

	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	List<String> listDataHeader;
	/**
	 * Maps each header string in listDataHeader to its child labels, so header text doubles as the
	 * key and two equal headers would share one entry.
	 */
	HashMap<String, List<String>> listDataChild;
	String locked = " - locked";
	String isGameOn;
	SharedPreferences preferences;

	/**
	 * Filled from string resources just before sharingLink runs, which reads both to build the
	 * shared message.
	 */
	String SharingTitle;
	String SharinUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_pipe_container);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		isGameOn = preferences.getString("isGameOn", "");

		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.expandableListView);

		// preparing list data
		prepareListData();

		// Built after prepareListData because it takes the header list and map; created before
		// that call, both would still be null.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning false leaves the click unhandled, so the list still performs its
				// default expand or collapse of the group.
				return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {
			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				// The tool is chosen by the child's label text, not its position. Each label
				// compared below must equal the string added in prepareListData character for
				// character, e.g. "Mass (Weight)" with its space and parentheses.
				String data = (String) listAdapter.getChild(groupPosition, childPosition);

				if (data.equals("2D Shapes")) {
					Intent i = new Intent(ToolsMainMenu.this, Shapes2DMainMenu.class);
					startActivity(i);

				} else if (data.equals("3D Shapes")) {
					Intent i = new Intent(ToolsMainMenu.this, Shapes3DMainMenu.class);
					startActivity(i);
				}

				// Unit Convertions
				else if (data.equals("Length")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertLength.class);
					startActivity(i);
				} else if (data.equals("Speed")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertSpeed.class);
					startActivity(i);
				} else if (data.equals("Mass (Weight)")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertMass.class);
					startActivity(i);
				} else if (data.equals("Area")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertArea.class);
					startActivity(i);
				} else if (data.equals("Volume")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertVolume.class);
					startActivity(i);
				} else if (data.equals("Temperature")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertTemperature.class);
					startActivity(i);
				} else if (data.equals("Force")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertForce.class);
					startActivity(i);
				} else if (data.equals("Time")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertTime.class);
					startActivity(i);
				} else if (data.equals("Pressure")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertPressure.class);
					startActivity(i);
				} else if (data.equals("Fuel Consumption")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertFuel.class);
					startActivity(i);
				} else if (data.equals("Angle")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsUnitConvertAngle.class);
					startActivity(i);
				}

				// Pipe Calculations
				else if (data.equals("Pipe Cut List")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsCutListMainMenu.class);
					startActivity(i);
				} else if (data.equals("Pipe Weight Calculator")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsPipeCalcPipeWeight.class);
					startActivity(i);
				} else if (data.equals("Material Weight Calculator")) {
					Intent i = new Intent(ToolsMainMenu.this, PipeWeightSimple.class);
					startActivity(i);
				} else if (data.equals("Pipe Pitch")) {
					Intent i = new Intent(ToolsMainMenu.this, PipePipePitch.class);
					startActivity(i);
				} else if (data.equals("Plate - Equal Spacing")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsPlateLayoutIncrement.class);
					startActivity(i);
				} else if (data.equals("Pipe Ordinate - Equal Spacing")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsPipeLayoutIncrement.class);
					startActivity(i);
				} else if (data.equals("Barlow's Pressure Calculator")) {
					Intent i = new Intent(ToolsMainMenu.this, EngineerBarlowBurstPressure.class);
					startActivity(i);
				} else if (data.equals("Barlow's - Minimum Wallthickness")) {
					Intent i = new Intent(ToolsMainMenu.this, EngineerBarlowWallThick.class);
					startActivity(i);
				} else if (data.equals("Barlow's - Mill Test Pressure")) {
					Intent i = new Intent(ToolsMainMenu.this, EngineerBarlowMillTest.class);
					startActivity(i);
				} else if (data.equals("Drawing Scale Conversion")) {
					Intent i = new Intent(ToolsMainMenu.this, DrawingScaleConversion.class);
					startActivity(i);
				} else if (data.equals("Hydrotest Volume Calculator")) {
					Intent i = new Intent(ToolsMainMenu.this, ToolsHydrotestCalcVolume.class);
					startActivity(i);
				} else if (data.equals("Linear Thermal Expansion")) {
					Intent i = new Intent(ToolsMainMenu.this, LinearThermalExpansion.class);
					startActivity(i);
				} else if (data.equals("Bend Allowance")) {
					Intent i = new Intent(ToolsMainMenu.this, SheetMetalBendAllowance.class);
					startActivity(i);
				}

				// Sheet Metal
				else if (data.equals("Bending Springback")) {
					Intent i = new Intent(ToolsMainMenu.this, SheetMetalSpringBack.class);
					startActivity(i);
				} else if (data.equals("V-Bending Force")) {
					Intent i = new Intent(ToolsMainMenu.this, SheetMetalVBengingForce.class);
					startActivity(i);
				} else if (data.equals("Wipe Bending Force")) {
					Intent i = new Intent(ToolsMainMenu.this, SheetMetalWipeBend.class);
					startActivity(i);
				} else if (data.equals("Deep Drawing Force")) {
					Intent i = new Intent(ToolsMainMenu.this, SheetMetalDeepDraw.class);
					startActivity(i);
				}
				else {
					// Any label with no matching branch, such as an entry renamed in
					// prepareListData but not here, lands here and shows the membership dialog
					// instead of a tool.
					setToast();
				}

				// Returning false reports the click as not consumed; any activity launch above has
				// already been requested either way.
				return false;
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// sharing
			case R.id.action_share:

				// get local strings to set variables
				SharingTitle = getString(R.string.sharingTitle);
				// Both fields are set before sharingLink is called because it builds the message
				// from them.
				SharinUrl = getString(R.string.urlGooglePlay);
				sharingLink();
				return true;

			case R.id.twitter:

				// The twitter: scheme resolves only when an app handles it; otherwise
				// startActivity throws and the catch opens the same profile in a browser.
				try {
					// open the profile in the twitter app
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=exampleuser")));
				} catch (Exception e) {
					// no twitter app, revert to browser
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleuser")));
				}
				return true;

			case R.id.facebook:

				// open page
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// getFacebookPageURL returns an app deep link or the plain web address, depending
				// on whether the app is installed and which version it is.
				String facebookUrl = getFacebookPageURL(this);
				intent.setData(Uri.parse(facebookUrl));
				startActivity(intent);
				return true;

			case R.id.googleplus:

				try {
					// get the Google+ app
					Intent intent1 = new Intent(Intent.ACTION_VIEW);
					// Targets a fixed class in the Google+ package, so when that package is absent
					// startActivity throws ActivityNotFoundException and the web profile is opened
					// instead.
					intent1.setClassName("com.google.android.apps.plus", "com.google.android.apps.plus.phone.UrlGatewayActivity");
					intent1.putExtra("customAppUri", "100000000000000000000");
					startActivity(intent1);

				} catch (android.content.ActivityNotFoundException anfe) {
					// if no app found, direct to browser
					Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/100000000000000000000"));
					startActivity(intent2);
				}

				return true;

			case R.id.linkedin:
				// create uri
				Uri url = Uri.parse("https://www.linkedin.com/in/example-profile");
				// start intent
				startActivity(new Intent(Intent.ACTION_VIEW, url));
				return true;

			case R.id.website:
				// create uri
				Uri uri = Uri.parse("http://www.app-site.example");
				// start intent
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;

			case R.id.youtube:
				// create uri
				Uri uri1 = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
				// start intent
				startActivity(new Intent(Intent.ACTION_VIEW, uri1));
				return true;

			default:
				// Items not handled above, such as the action bar home button, get the default
				// handling.
				return super.onOptionsItemSelected(item);
		}
	}

	public void passIntentToMarket(String url) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + url));
			startActivity(intent);
		} catch (Exception e) {
		}
	}

	private void sharingLink() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		String sharingBody;
		// With SharingTitle "Tools" and SharinUrl "u", the text is "Download the Tools here: u";
		// an unset field would appear as the word null.
		sharingBody = "Download the " + SharingTitle + " here: " + SharinUrl;
		sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingBody);

		// The chooser asks the user to pick a target app each time, under the title Sharing
		// Option.
		startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
	}

	public String getFacebookPageURL(Context context) {
		String FACEBOOK_URL = "http://www.facebook.com/ExamplePage";
		String FACEBOOK_PAGE_ID = "ExamplePage";

		PackageManager packageManager = context.getPackageManager();
		try {
			// Throws NameNotFoundException when the Facebook app is not installed, which sends
			// control to the catch branch below.
			int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
			if (versionCode >= 3002850) { // newer versions of fb app
				return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
			} else { // older versions of fb app
				return "fb://page/" + FACEBOOK_PAGE_ID;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return FACEBOOK_URL; // normal web url
		}

	}

	/**
	 * Despite its name, shows a modal alert dialog, not a toast: Yes starts BuySub and then closes
	 * the dialog, No only closes it.
	 */
	private void setToast() {
		AlertDialog diaBox;

		// The Material alert theme is passed only on API 21 and above, where that style exists.
		// Older devices get the default builder theme with the same title, message, buttons and
		// icon.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			diaBox = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert).setTitle("Requires A Membership")
					.setMessage("Subscribe for full access to the app").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(ToolsMainMenu.this, BuySub.class));
							dialog.cancel();
						}
					}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}).setIcon(android.R.drawable.ic_dialog_alert).show();

		} else {
			diaBox = new AlertDialog.Builder(this).setTitle("Requires A Membership").setMessage("Subscribe for full access to the app")
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(ToolsMainMenu.this, BuySub.class));
							dialog.cancel();
						}
					}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					}).setIcon(android.R.drawable.ic_dialog_alert).show();
		}
	}

	/*
	 * Preparing the list data
	 */
	public void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data

		listDataHeader.add("Unit Convertions");
		// Header order sets the group order on screen, and the puts below look the headers up by
		// index 0 to 3, so any header added or reordered here must be matched there.
		listDataHeader.add("Engineering");
		listDataHeader.add("Pipe Calculations");
		listDataHeader.add("Sheet Metal Calculations");

		// Adding child data
		List<String> geometry = new ArrayList<String>();
		geometry.add("2D Shapes");
		geometry.add("3D Shapes");

		List<String> unitConversions = new ArrayList<String>();
		unitConversions.add("Length");
		unitConversions.add("Speed");
		unitConversions.add("Mass (Weight)");
		unitConversions.add("Area");
		unitConversions.add("Volume");
		unitConversions.add("Temperature");
		unitConversions.add("Force");
		unitConversions.add("Time");
		unitConversions.add("Pressure");
		unitConversions.add("Fuel Consumption");
		unitConversions.add("Angle");

		List<String> engineering = new ArrayList<String>();
		engineering.add("Barlow's Pressure Calculator");
		engineering.add("Barlow's - Minimum Wallthickness");
		engineering.add("Barlow's - Mill Test Pressure");
		engineering.add("Drawing Scale Conversion");
		engineering.add("Hydrotest Volume Calculator");

		List<String> pipeCalculations = new ArrayList<String>();
		pipeCalculations.add("Pipe Weight Calculator");
		pipeCalculations.add("Material Weight Calculator");
		pipeCalculations.add("Pipe Pitch");
		pipeCalculations.add("Plate - Equal Spacing");
		pipeCalculations.add("Pipe Ordinate - Equal Spacing");
		pipeCalculations.add("Pipe Cut List");

		List<String> sheetMetal = new ArrayList<String>();
		sheetMetal.add("Bend Allowance");
		sheetMetal.add("Bending Springback");
		sheetMetal.add("V-Bending Force");
		sheetMetal.add("Wipe Bending Force");
		sheetMetal.add("Deep Drawing Force");

		// Links each header to its list by position; e.g. index 3 is "Sheet Metal Calculations",
		// which gets sheetMetal with its five entries.
		listDataChild.put(listDataHeader.get(0), unitConversions); // Header, Child data
		listDataChild.put(listDataHeader.get(1), engineering);
		listDataChild.put(listDataHeader.get(2), pipeCalculations);
		listDataChild.put(listDataHeader.get(3), sheetMetal);

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
}
