/*
 * Feeds a list view from three parallel string arrays, one row per index, showing a row label, a
 * rounded value and an actual value in three text views. getView inflates the row layout only when
 * no recycled view is passed in, and keeps the found text views in a holder stored as the view's
 * tag, so reused rows skip the lookups.
 */
package pipe.allinone.com.support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pipe.allinone.com.R;

public class ListViewAdapter extends BaseAdapter {
	// Declare Variables
	Activity context;
	/**
	 * All three arrays are read at the same position, so rownumber and actual must be at least as
	 * long as rounded.
	 */
	String[] rownumber;
	String[] rounded;
	String[] actual;


	public ListViewAdapter(Activity context, String[] rownumber, String[] rounded, String[] actual) {
		this.context = context;
		this.rownumber = rownumber;
		this.rounded = rounded;
		this.actual = actual;

	}

	@Override
	public int getCount() {
		// The row count comes from rounded alone; with 5 entries the list asks for positions 0 to
		// 4.
		return rounded.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
	 return false;
	} 

	private class ViewHolder {
		TextView txtViewRowNumber;
		TextView txtViewRounded;
		TextView txtViewActual;
	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup view) {
		final ViewHolder holder;
		LayoutInflater inflater = context.getLayoutInflater();

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.support_cop_custom_listadapter, null);
			holder = new ViewHolder();

			holder.txtViewRowNumber = (TextView) convertView.findViewById(R.id.rowNumbers);
			holder.txtViewRounded = (TextView) convertView.findViewById(R.id.roundedOutput);
			holder.txtViewActual = (TextView) convertView.findViewById(R.id.actualOutput);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtViewRowNumber.setText(rownumber[position]);
		holder.txtViewRounded.setText(rounded[position]);
		holder.txtViewActual.setText(actual[position]);

		return convertView;
	}


	
}
