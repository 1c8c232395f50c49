/*
 * Edits or deletes one stored transaction whose fields arrive as strings in
 * Singleton.getInstance(). onCreate copies those strings into the inputs, turning catId into a
 * 0-based spinner index and splitting the yyyy-MM-dd date into picker values. Update checks the
 * same three fields as the add screen, rebuilds the date string, parses the amount and calls
 * DatabaseHelper.updateItems with the parsed id. Delete asks for confirmation and then calls
 * deleteItems with the id string. Both paths finish with RESULT_OK, and the category reaches the
 * update through the static position field set by the spinner callback.
 */
package pipe.allinone.com.expensetracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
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

public class EditItem extends Activity implements OnItemSelectedListener {

	TextView cancel;
	TextView delete;
	TextView update;
	DatabaseHelper dh;
	AlertDialog.Builder builder;
	EditText inputTitle, inputAmount, inputLocation;
	Spinner spinnerCategory;
	@SuppressWarnings("unused")
	String title, amount;
	private DatePicker datePicker;
	private int year, month, day;
	/**
	 * Static and shared across instances. It holds the 1-based category id that clickUpdate
	 * writes.
	 */
	private static int position = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expense_edititem);

		dh = new DatabaseHelper(this);

		cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(clickCancel);

		delete = (TextView) findViewById(R.id.delete);
		delete.setOnClickListener(clickDelete);

		update = (TextView) findViewById(R.id.update);
		update.setOnClickListener(clickUpdate);

		// Creating an input elements
		inputTitle = (EditText) findViewById(R.id.inputTitle);
		inputAmount = (EditText) findViewById(R.id.inputAmount);
		inputLocation = (EditText) findViewById(R.id.inputLocation);
		// spinner element
		spinnerCategory = (Spinner) findViewById(R.id.inputCategory);
		spinnerCategory.setOnItemSelectedListener(this);

		datePicker = (DatePicker) findViewById(R.id.datePicker);

		inputTitle.setText(Singleton.getInstance().title);
		inputAmount.setText(Singleton.getInstance().amount);
		inputLocation.setText(Singleton.getInstance().location);
		// catId is 1-based while spinner indexes start at 0, so catId "3" selects index 2. When
		// the spinner reports that selection, onItemSelected sets position back to 3.
		spinnerCategory
				.setSelection(Integer.parseInt(Singleton.getInstance().catId) - 1);
		
		System.out.println("DATE : "+Singleton.getInstance().date);
		
		// Date is stored as yyyy-MM-dd
		year = Integer.parseInt(Singleton.getInstance().date.substring(0, 4));
		
		month = Integer.parseInt(Singleton.getInstance().date.substring(5, 7));
		
		day = Integer.parseInt(Singleton.getInstance().date.substring(8, 10));
		
		System.out.println("day: "+day);
		System.out.println("month : "+month);
		System.out.println("year : "+year);
		
		// The fixed substring offsets assume exactly that date layout. For a date ending -03-07,
		// substring(5,7) gives 3 and substring(8,10) gives 7. The picker takes a 0-based month, so
		// 3 is passed as 2. The null listener means date changes are only read when the update
		// runs.
		datePicker.init(year, (month-1), day, null);
	}

	private View.OnClickListener clickCancel = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private View.OnClickListener clickUpdate = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (inputTitle.getText().toString().length() > 0
					&& inputAmount.getText().toString().length() > 0
					&& inputLocation.getText().toString().length() > 0) {

				// Same padding as on the add screen, so the stored date keeps the yyyy-MM-dd shape
				// that onCreate slices by position.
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
				System.out.println(" title : "
						+ inputTitle.getText().toString());
				System.out.println(" amount : "
						+ inputAmount.getText().toString());
				System.out.println(" location : "
						+ inputLocation.getText().toString());
				String dateFormate = datePicker.getYear() + "-" + monthN + "-"
						+ dayN;
				System.out.println("Date : " + dateFormate);

				double amountValue;
				try {
					amountValue = Double.parseDouble(inputAmount.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), "Please enter a valid amount.", Toast.LENGTH_LONG).show();
					return;
				}

				// The argument order (id, category, location, title, amount, date) differs from
				// insertTransactionDetail. The id string is parsed to an int here, while
				// deleteItems takes it as a string.
				dh.updateItems(
						Integer.parseInt(Singleton.getInstance().id),
						position,
						inputLocation.getText().toString(),
						inputTitle.getText().toString(),
						amountValue,
						dateFormate);

				Toast.makeText(getApplicationContext(),
						"Item Updated successfully.", Toast.LENGTH_LONG).show();

				setResult(RESULT_OK);

				finish();
			} else
				Toast.makeText(getApplicationContext(),
						"Please add Title and Amount.", Toast.LENGTH_LONG)
						.show();
		}
	};

	private View.OnClickListener clickDelete = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Deletion only happens from the dialog's OK button.
			openDialog();
		}
	};

	// Performing action onItemSelected and onNothing selected
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// On selecting a spinner item
		String category = String.valueOf(parent.getItemAtPosition(position));

		System.out.println("Item : " + category);
		System.out.println("Item position : " + position);

		// Same colour rule as the add screen: black for the first category, red for the rest.
		if (position == 0)
			inputAmount.setTextColor(Color.BLACK);
		else
			inputAmount.setTextColor(Color.RED);

		// Stores the index plus one, so spinner index 0 becomes category 1.
		EditItem.position = position + 1;
	}

	/**
	 * OK deletes and finishes the screen. CANCEL only dismisses the dialog and leaves this screen
	 * open with no result set.
	 */
	protected void openDialog() {

		builder = new AlertDialog.Builder(this);

		builder.setMessage("Are you sure?").setTitle("Delete");

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// User clicked OK button
				if (dh.deleteItems(Singleton.getInstance().id))
					Toast.makeText(getApplicationContext(),
							"Item Deleted successfully.", Toast.LENGTH_LONG)
							.show();
				// Runs after OK even when deleteItems returns false; only the toast depends on
				// that result. The result lets the list drop the deleted row.
				setResult(RESULT_OK);
				finish();
			}
		});
		builder.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// User cancelled the dialog
						dialog.dismiss();
					}
				});

		builder.create().show();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
