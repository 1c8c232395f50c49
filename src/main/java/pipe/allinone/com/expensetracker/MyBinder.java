/*
 * Binds each row of the transaction cursor to an inflated list item: an image, a signed and
 * coloured amount, the title, and a date line that appears only on rows whose position is a key in
 * the shared date map.
 */
package pipe.allinone.com.expensetracker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pipe.allinone.com.R;
import pipe.allinone.com.expensetracker.database.DatabaseHelper;

class MyBinder extends CursorAdapter {

    /**
     * Position-to-date map built by MainScreen.initList; it is read by cursor position, not by row
     * content.
     */
    private SparseArray<String> dates;

    public MyBinder(Context applicationContext, SparseArray<String> dates, Cursor cursor) {
        super(applicationContext, cursor, 0);
        this.dates = dates;
    }

    @Override
    public View newView(Context context, Cursor cursor,  ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.expense_inflate_transaction_item, parent, false);

        return v;
    }
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Every bind sets the image, colour and date visibility again, because a recycled view
        // still carries the previous row's values.
        ImageView image = view.findViewById(R.id.item_image);
        byte[] blob = cursor.getBlob(cursor.getColumnIndex(DatabaseHelper.IMAGE));
        if(blob != null){
            Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
            image.setImageBitmap(bitmap);
        }
        else{
            image.setImageResource(R.drawable.ic_launcher);
        }

        TextView txTotal = view.findViewById(R.id.item_price);
        int category = cursor.getInt(cursor.getColumnIndexOrThrow("cat_id"));
        float amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"));
        // cat_id 1 is shown positive in black; every other category is negated and shown in red,
        // so 25 with cat_id 2 reads -25.00.
        if (category == 1)
            txTotal.setTextColor(Color.BLACK);
        else {
            txTotal.setTextColor(Color.RED);
            amount *= -1;
        }
        txTotal.setText(String.format("%.2f", amount));


        TextView date = view.findViewById(R.id.item_date);
        int position = cursor.getPosition();
        String sDate_ = dates.get(position);
        // A missing key hides the date line rather than leaving it blank.
        if (sDate_ != null) {
            date.setVisibility(View.VISIBLE);
            date.setText(sDate_);
        } else {
            date.setVisibility(View.GONE);
        }

        TextView txName = (TextView) view.findViewById(R.id.item_title);
        String title = cursor.getString(cursor.getColumnIndex(DatabaseHelper.TITLE));
        txName.setText(title);

    }
}
