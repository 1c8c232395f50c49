/*
 * Collects a transaction's title, amount, location, category and date, and on save writes them
 * through DatabaseHelper.insertTransactionDetail. onCreate binds the views and listeners. The
 * spinner callback stores the chosen category in the static position field, which the save handler
 * later reads. Saving requires all three text fields to be non-empty, builds a zero-padded
 * year-month-day string from the date picker, and parses the amount as a double before writing.
 * Any failed check shows a toast and keeps the screen open.
 */
package pipe.allinone.com.expensetracker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.database.DatabaseHelper;

/**
 * Screen for entering a new transaction. On save it writes one row and returns RESULT_OK.
 */
public class AddNewItem extends Activity implements OnItemSelectedListener {

	TextView AddNewCancel;
	TextView AddNewSave;
	DatabaseHelper dh;

	EditText inputTitle, inputAmount, inputLocation;
	Spinner spinnerCategory;
	@SuppressWarnings("unused")
	String title, amount;
	private DatePicker datePicker;
	private int year, month, day;
	/**
	 * Static, so the value is shared by all instances and outlives this screen. It holds the
	 * 1-based category id and starts at 1, the first spinner entry.
	 */
	private static int position = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expense_addnewitem);

		dh = new DatabaseHelper(this);

		AddNewCancel = (TextView) findViewById(R.id.addNewCancel);
		AddNewCancel.setOnClickListener(clickAddNewCancel);

		AddNewSave = (TextView) findViewById(R.id.addNewSave);
		AddNewSave.setOnClickListener(clickAddNewSave);

		// Creating an input elements
		inputTitle = (EditText) findViewById(R.id.inputTitle);
		inputAmount = (EditText) findViewById(R.id.inputAmount);
		inputLocation = (EditText) findViewById(R.id.inputLocation);
		// spinner element
		spinnerCategory = (Spinner) findViewById(R.id.inputCategory);
		spinnerCategory.setOnItemSelectedListener(this);

		datePicker = (DatePicker) findViewById(R.id.datePicker);

	}

	private View.OnClickListener clickAddNewCancel = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private View.OnClickListener clickAddNewSave = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// All three text fields must be non-empty. An empty location also leads to the else
			// branch's toast.
			if (inputTitle.getText().toString().length() > 0
					&& inputAmount.getText().toString().length() > 0
					&& inputLocation.getText().toString().length() > 0) {
				// DatePicker months are 0-based, so adding 1 and padding turns index 2 into "03".
				// Days get the same padding, e.g. 7 becomes "07", giving a string that ends in
				// -03-07.
				month = datePicker.getMonth() + 1;
				String monthN = null;
				if (month < 10)
					monthN = "0" + month;
				else
					monthN = String.valueOf(month);

				day = datePicker.getDayOfMonth();
				String dayN = null;
				if (day < 10)
					dayN = "0" + day;
				else
					dayN = String.valueOf(day);

				System.out.println(" category pos : " + position);
				System.out.println(" day : " + dayN);
				System.out.println(" month : " + monthN);
				System.out.println(" year : " + datePicker.getYear());
				System.out.println(" title : " + inputTitle.getText().toString());
				System.out.println(" amount : " + inputAmount.getText().toString());
				System.out.println(" location : "+ inputLocation.getText().toString());
				String dateFormate = datePicker.getYear() + "-" + monthN + "-" + dayN;
				System.out.println("Date : " + dateFormate);

				// Parsed before the insert, so text such as "12a" stops the save and no row is
				// written.
				double amountValue;
				try {
					amountValue = Double.parseDouble(inputAmount.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), "Please enter a valid amount.", Toast.LENGTH_LONG).show();
					return;
				}

				// Insert the details in the database
				dh.insertTransactionDetail(
						position,
						inputTitle.getText().toString(),
						amountValue,
						dateFormate,
						inputLocation.getText().toString()
				);

				Toast.makeText(getApplicationContext(), "Item saved successfully.", Toast.LENGTH_LONG).show();

				// Lets the calling screen tell a saved item apart from a cancel, which finishes
				// without setting a result.
				setResult(RESULT_OK);

				finish();
			} else
				Toast.makeText(getApplicationContext(), "Please add Title and Amount.", Toast.LENGTH_LONG).show();

		}
	};

	// Performing action onItemSelected and onNothing selected
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// On selecting a spinner item
		String category = String.valueOf(parent.getItemAtPosition(position));
		System.out.println("Item : " + category);
		System.out.println("Item position : " + position);

		// The first category shows the amount in black and every other category in red.
		if (position == 0)
			inputAmount.setTextColor(Color.BLACK);
		else
			inputAmount.setTextColor(Color.RED);

		// Categories are stored 1-based
		AddNewItem.position = position + 1;
	}

	/**
	 * Time.month is 0-based like DatePicker's month, so today's values pass straight to
	 * updateDate.
	 */
	protected void resetFields() {
		inputAmount.setText("");
		inputTitle.setText("");
		inputLocation.setText("");
		Time today = new Time();
		today.setToNow();
		datePicker.updateDate(today.year, today.month, today.monthDay);
		spinnerCategory.setSelection(0);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
