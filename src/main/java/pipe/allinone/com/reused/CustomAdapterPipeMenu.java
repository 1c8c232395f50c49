/*
 * Builds pipe-menu list rows from parallel arrays of image resource ids, titles and subtitles,
 * inflating the same row layout as the main-menu adapter. ArrayAdapter counts rows from the title
 * array, so imgid and subTitle need at least that many entries.
 */
package pipe.allinone.com.reused;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pipe.allinone.com.R;

//pipe menu
public class CustomAdapterPipeMenu extends ArrayAdapter<String> {

    private final Activity context;
    private final Integer[] imgid;
    private final String[] title;
    private final String[] subTitle;

    public CustomAdapterPipeMenu(Activity context, Integer[] imgid, String[] title, String[] subTitle) {
        super(context, R.layout.a_listview_pipemainmenu, title);
        this.imgid = imgid;
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Each call inflates a new row rather than reusing the passed-in view, then fills the
        // icon, title and subtitle from index position.
        @SuppressLint("ViewHolder") View rowView = context.getLayoutInflater().inflate(R.layout.a_listview_pipemainmenu, null, true);
        ImageView imageView = rowView.findViewById(R.id.image1);
        TextView txtTitle = rowView.findViewById(R.id.text1);
        TextView txtSubTitle = rowView.findViewById(R.id.text2);
        imageView.setImageResource(imgid[position]);
        txtTitle.setText(title[position]);
        txtSubTitle.setText(subTitle[position]);
        return  rowView;
    }
}
