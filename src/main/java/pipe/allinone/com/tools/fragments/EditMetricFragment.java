/*
 * Runs the same flow as the imperial editor, but each piece row takes centimetres and millimetres
 * instead of feet, inches and a fraction. The stock length is still read in feet and multiplied by
 * 12, and each piece is divided by 2.54, so CuttingStock receives inches just as it does from the
 * imperial editor. Blank or lone-dot piece fields count as zero, and missing quantities count as
 * one. The finished PipeResult is marked metric, posted on RxBus, and then the host activity is
 * asked to show the results.
 */
package pipe.allinone.com.tools.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pipe.allinone.com.R;
import pipe.allinone.com.tools.ToolsCutListMainMenu;
import pipe.allinone.com.tools.cuttingstock.CuttingStock;
import pipe.allinone.com.tools.models.Piece;
import pipe.allinone.com.tools.models.PipeResult;
import pipe.allinone.com.tools.utils.RxBus;

public class EditMetricFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pipetools_cutlist_fragment_edit, container, false);
	}

	/**
	 * Container of piece rows; the remove buttons keep at least one row in it.
	 */
	private LinearLayout rows;
	/**
	 * Although the pieces are metric, this field is treated as feet, because calculate multiplies
	 * it by 12.
	 */
	private EditText ftEditText;

	TextView Preset20, Preset25, Preset30, Preset40, Preset80, Calculate;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Needed so the add-row item from menu_main shows up for this fragment.
		setHasOptionsMenu(true);

		rows = (LinearLayout) view.findViewById(R.id.fragment_edit_lyt_rows);
		ftEditText = (EditText) view.findViewById(R.id.fragment_edit_pipelength_ft);

		Preset20 = view.findViewById(R.id.preset20);
		Preset20.setOnClickListener(this);
		Preset25 = view.findViewById(R.id.preset25);
		Preset25.setOnClickListener(this);
		Preset30 = view.findViewById(R.id.preset30);
		Preset30.setOnClickListener(this);
		Preset40 = view.findViewById(R.id.preset40);
		Preset40.setOnClickListener(this);
		Preset80 = view.findViewById(R.id.preset80);
		Preset80.setOnClickListener(this);

		Calculate = view.findViewById(R.id.fragment_edit_btn_calculate);
		Calculate.setOnClickListener(this);

		// Gives the user one metric row to start with.
		addRow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fragment_edit_btn_calculate:
				// Blocks the two inputs that would make Double.parseDouble fail at the start of
				// calculate.
				if(!ftEditText.getText().toString().equals("") && !ftEditText.getText().toString().equals(".")) {
					calculate();
				} else {
					ftEditText.setError("Field cannot be left blank.");
				}
				break;
			case R.id.preset20:
				ftEditText.setText("20");
				break;
			case R.id.preset25:
				ftEditText.setText("25");
				break;
			case R.id.preset30:
				ftEditText.setText("30");
				break;
			case R.id.preset40:
				ftEditText.setText("40");
				break;
			case R.id.preset80:
				ftEditText.setText("80");
				break;
		}
	}

	private void addRow() {
		// Inflates the metric row layout, which holds centimetre, millimetre and quantity fields.
		final View row = View.inflate(getActivity(), R.layout.pipetools_cutlist_row_piece_metric, null);
		row.findViewById(R.id.row_piece_btn_remove).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Removes the row that holds the button and adds a fresh one if none remain, so calculate
        // never sees an empty list.
        rows.removeView((View) v.getParent());
        if (rows.getChildCount() == 0) {
          addRow();
        }
      }
    });

		rows.addView(row);

	}

	private boolean validate(String text) {
		// Matches feet-and-inch strings such as 5' 3", 12' or 8".
		String pattern = "(\\d*' \\d\")|(\\d*')|(\\d*\")";
		Matcher matcher = Pattern.compile(pattern).matcher(text);
		return matcher.matches();
	}

	private void calculate() {

		double[] pieces = new double[rows.getChildCount()];
		int[] quantity = new int[rows.getChildCount()];
		double maxLength = Double.parseDouble(ftEditText.getText().toString()) * 12;


		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			EditText centi = (EditText) row.findViewById(R.id.row_piece_et_centi);
			EditText milli = (EditText) row.findViewById(R.id.row_piece_et_milli);

			EditText q = (EditText) row.findViewById(R.id.row_piece_et_quantity);

			String cmText = centi.getText().toString();
			String mmText = milli.getText().toString();

			// Either field may be left blank; treating it as 0 lets a row hold only centimetres or
			// only millimetres.
			if(cmText.isEmpty() || cmText.equals(".")) cmText = "0";
			if(mmText.isEmpty() || mmText.equals(".")) mmText = "0";

			double cm = Double.parseDouble(cmText);
			// Millimetres are divided by 10 so both parts can be added in centimetres.
			double mmInCm = Double.parseDouble(mmText)/10;


			double answer = mmInCm + cm;

			// Converts centimetres to inches; for example, 152 cm and 5 mm give 152.5 / 2.54 ≈
			// 60.04 inches.
			answer = answer/2.54;
			pieces[i] = answer;

			// Both values are in inches here; a piece longer than the stock stops the run with a
			// toast before anything is posted.
			if (pieces[i] > maxLength) {
				Toast.makeText(getActivity(), "Error. Raw pipe size is not long enough.", Toast.LENGTH_SHORT).show();
				return;
			}

			int qi = 1;
			// Any quantity that does not parse as an int, including an empty field, counts as one
			// piece.
			try {
				qi = Integer.parseInt(q.getText().toString());
			} catch (Exception e) {
				qi = 1;
			}
			quantity[i] = qi;
		}


		CuttingStock cuttingStock = new CuttingStock(maxLength, pieces, quantity);
		List<Piece> list = new ArrayList<>();
		int pipeCounter = 0;

		// Each pass produces one stock length, so pipeCounter ends as the number of stock pieces
		// needed.
		while (cuttingStock.hasMoreCombinations()) {
			pipeCounter++;

			// The stock entry goes into the list ahead of its cuts, and its waste is filled in
			// once they are summed.
			Piece pipe = new Piece(maxLength, 1, 0, true);
			list.add(pipe);

			Map<Double, Integer> map = cuttingStock.nextCombination();
			double totalLength = 0;

			for (Iterator<Map.Entry<Double, Integer>> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
				Map.Entry<Double, Integer> entry = iterator.next();
				Double length = entry.getKey();
				Integer quantity1 = entry.getValue();
				totalLength += (length * quantity1);
				list.add(new Piece(length, quantity1));

			}
			// Waste is the stock length minus the sum of length times count, for example 240 − 2 ×
			// 100 = 40.
			pipe.setWaisted(maxLength - totalLength);
		}

		PipeResult result = new PipeResult();
		// Marks the result as coming from metric input; the lengths in it are still in inches.
		result.setMetric(true);
		result.setPieces(list);
		result.setMaxLength(maxLength);
		result.setTotalStock(pipeCounter);

		RxBus.getInstance().send(result);

		// The host must be ToolsCutListMainMenu, or the cast throws before the result screen is
		// shown.
		ToolsCutListMainMenu activity = (ToolsCutListMainMenu) getActivity();
		activity.goToResults();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_main, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menuAdd) {
			addRow();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
