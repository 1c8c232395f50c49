/*
 * Compares two drawing scales picked from two spinners and shows the factor between them. Both
 * spinners share one adapter over the spinnerScale labels. A selection looks up the number at the
 * same index in spinnerScaleValue, stores it in valueScale1 or valueScale2, and redraws the result
 * from both stored values. The result is valueScale1 divided by valueScale2, shown both as a
 * factor and as a percentage.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

import pipe.allinone.com.R;

public class DrawingScaleConversion extends AppCompatActivity {
	Spinner SelectScale1;
	Spinner SelectScale2;
	TextView ResultsScale;
	double valueScale1;
	double valueScale2;
	String strScale1;
	String strScale2;

	/**
	 * Labels shown in both spinners; position i here must stay aligned with position i in
	 * spinnerScaleValue, and both arrays hold 21 entries.
	 */
	private String[] spinnerScale = {"''1/16'' = 1'-0", "3/32'' = 1'-0",
			"1/8'' = 1'-0", "3/16'' = 1'-0", "1/4'' = 1'-0", "3/8'' = 1'-0", "1/2'' = 1'-0",
			"3/4'' = 1'-0", "1'' = 1'-0", "1 1/2'' = 1'-0", "3'' = 1'-0",
			"1'' = 10'-0", "1'' = 20'-0", "1'' = 30'-0",
			"1'' = 40'-0", "1'' = 50'-0", "1'' = 60'-0", "1'' = 70'-0", "1'' = 80'-0",
			"1'' = 90'-0", "1'' = 100'-0"};
	
	private String[] spinnerScaleValue = {"192", "128",
			"96", "64", "48", "32", "24",
			"16", "12", "8", "4",
			"120", "240", "360",
			"480", "600", "720", "840", "960",
			"1080", "1200"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pipetools_drawscaleconvert_container);

		// Both values start at the first entry's number, matching the spinners' initial position
		// 0, so the ratio starts at 1.
		valueScale1 = 192;
		valueScale2 = 192;
		ResultsScale = (TextView) findViewById(R.id.resultsScale);
		SelectScale1 = (Spinner) findViewById(R.id.selectScale1);
		SelectScale2 = (Spinner) findViewById(R.id.selectScale2);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, spinnerScale);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		SelectScale1.setAdapter(adapter);
		SelectScale2.setAdapter(adapter);

		SelectScale1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {

				// Reads the spinner's current position rather than the callback's position
				// argument; both name the same item here.
				valueScale1 = Double.parseDouble(spinnerScaleValue[SelectScale1
				                                          .getSelectedItemPosition()]);
				outputResults();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		SelectScale2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
				valueScale2 = Double.parseDouble(spinnerScaleValue[SelectScale2
				                                          .getSelectedItemPosition()]);
				outputResults();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_scrolling, menu);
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

	// Permits to set a calculated value with n numbers of digits after the
	// comma
	private void outputResults() {


		// 2. Format the output with the number of digits after the comma
		DecimalFormat df = new DecimalFormat("#.##");
		df.setDecimalSeparatorAlwaysShown(false);
		// Raising the minimum to 2 also lifts the maximum, so this format always gives exactly two
		// decimals; df4 below gives exactly four.
		df.setMinimumFractionDigits(2);

		DecimalFormat df4 = new DecimalFormat("#.####");
		df4.setDecimalSeparatorAlwaysShown(false);
		df4.setMinimumFractionDigits(4);

		// 3. Output
		strScale1 = df4.format(valueScale1 / valueScale2);
		strScale2 = df.format((valueScale1 / valueScale2) * 100);
		 ResultsScale.setText("Scale by " + strScale1 + "x" + " or zoom " + strScale2
		 + "%");

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
