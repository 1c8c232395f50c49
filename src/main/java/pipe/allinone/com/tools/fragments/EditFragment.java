/*
 * Collects a stock pipe length in feet and a list of cut pieces in feet, inches and fractions,
 * then plans how to cut the pieces from stock lengths and hands the plan to the results screen.
 * onViewCreated wires the preset buttons and the calculate button, and adds the first piece row.
 * The calculate button runs calculate only when the length field is neither empty nor a lone dot.
 * calculate converts each row to inches and feeds them to CuttingStock. It turns each returned
 * combination into a flat list of stock and piece entries, posts that list on RxBus and then asks
 * the host activity to show the results.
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
import pipe.allinone.com.tools.utils.ConversionUtils;
import pipe.allinone.com.tools.utils.RxBus;

public class EditFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pipetools_cutlist_fragment_edit, container, false);
	}

	/**
	 * Holds one inflated row per piece; the child order sets the order of the pieces and quantity
	 * arrays in calculate.
	 */
	private LinearLayout rows;
	/**
	 * Stock length in feet; calculate multiplies it by 12, so the presets 20 to 80 become 240 to
	 * 960 inches.
	 */
	private EditText ftEditText;

	TextView Preset20, Preset25, Preset30, Preset40, Preset80, Calculate;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without this the framework never calls onCreateOptionsMenu, and the add-row menu item
		// would not appear.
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

		// Starts with one empty row so there is always a piece to fill in.
		addRow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fragment_edit_btn_calculate:
				// A lone dot is rejected here because Double.parseDouble in calculate cannot read
				// it.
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
		final View row = View.inflate(getActivity(), R.layout.pipetools_cutlist_row_piece, null);
		row.findViewById(R.id.row_piece_btn_remove).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Removes the button's parent view, taken to be the row itself; re-adding a row when the
        // list empties keeps at least one row on screen.
        rows.removeView((View) v.getParent());
        if (rows.getChildCount() == 0) {
          addRow();
        }
      }
    });

		rows.addView(row);

	}

	private boolean validate(String text) {
		// Matches whole strings such as 5' 3", 12' or 8"; the two-part form allows only one digit
		// of inches.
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
			EditText feet = (EditText) row.findViewById(R.id.row_piece_et_feet);
			EditText inch = (EditText) row.findViewById(R.id.row_piece_et_inch);
			EditText num = (EditText) row.findViewById(R.id.row_piece_et_numerator);
			EditText denom = (EditText) row.findViewById(R.id.row_piece_et_denominator);
			EditText q = (EditText) row.findViewById(R.id.row_piece_et_quantity);

			// Joins numerator and denominator as "n/d" so ConversionUtils can add the fraction to
			// the feet and inches.
			pieces[i] = ConversionUtils.convertToInches(feet.getText().toString(), inch.getText().toString(), num.getText().toString() + "/" + denom.getText().toString());

			// A piece longer than the stock can never be cut, so the calculation stops at the
			// first such row and nothing is posted.
			if (pieces[i] > maxLength) {
				Toast.makeText(getActivity(), "Error. Raw pipe size is not long enough.", Toast.LENGTH_SHORT).show();
				return;
			}

      int qi = 1;
      // An empty or non-numeric quantity falls back to one piece.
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

    // Each combination stands for one stock length; for example, stock of 240 with two 100-inch
    // pieces gives totalLength 200 and a waste of 40.
    while (cuttingStock.hasMoreCombinations()) {
      pipeCounter++;

      // The stock entry is added before its pieces, so the list reads as a stock header followed
      // by the cuts taken from it.
      Piece pipe = new Piece(maxLength, 1, 0, true);
      list.add(pipe);

      Map<Double, Integer> map = cuttingStock.nextCombination();
			double totalLength = 0;

			for (Iterator<Map.Entry<Double, Integer>> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
				Map.Entry<Double, Integer> entry = iterator.next();
				Double length = entry.getKey();
				Integer quantity1 = entry.getValue();
        totalLength += length * quantity1;
        list.add(new Piece(length, quantity1));

      }
      // Waste is known only after every piece in the combination has been summed, so it is set on
      // the entry that was already added.
      pipe.setWaisted(maxLength - totalLength);
    }

    PipeResult result = new PipeResult();
    result.setPieces(list);
    result.setMaxLength(maxLength);
		result.setTotalStock(pipeCounter);

		// The result is posted before the screen switch, and ResultFragment listens for PipeResult
		// events on this bus.
		RxBus.getInstance().send(result);

		// The cast requires the host activity to be ToolsCutListMainMenu; any other host throws a
		// ClassCastException.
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
