/*
 * Makes a ListView take the full height of all its rows, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package pipe.allinone.com.reused;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

//to convert list views in view pages to non scroll
public class NonScrollListView extends ListView {

public NonScrollListView(Context context) {
    super(context);
}

public NonScrollListView(Context context, AttributeSet attrs) {
    super(context, attrs);
}

public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
}

@Override
public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST with the largest size a MeasureSpec can carry (its top two bits hold the mode) lets
    // every row be measured; the measured height is then copied into the layout params.
    int heightMeasureSpec_custom = View.MeasureSpec.makeMeasureSpec(
            Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = getMeasuredHeight();
}
}
