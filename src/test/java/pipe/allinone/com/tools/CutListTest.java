package pipe.allinone.com.tools;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pipe.allinone.com.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cut list from an edit tab to the results tab. */
@RunWith(RobolectricTestRunner.class)
public class CutListTest {

    ToolsCutListMainMenu activity = Robolectric.buildActivity(ToolsCutListMainMenu.class).setup().get();

    View tab(int position) {
        Fragment f = activity.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        return f.getView();
    }

    static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /** Fills the rows of a tab, one String[] of {field id, text, ...} per row, and calculates. */
    void calculate(int position, String stockFeet, Object[]... rows) {
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        View edit = tab(position);
        type(edit, R.id.fragment_edit_pipelength_ft, stockFeet);
        LinearLayout list = edit.findViewById(R.id.fragment_edit_lyt_rows);
        for (int r = 0; r < rows.length; r++) {
            if (r > 0) {
                shadowOf(activity).clickMenuItem(R.id.menuAdd);
            }
            for (int i = 0; i < rows[r].length; i += 2) {
                type(list.getChildAt(r), (Integer) rows[r][i], (String) rows[r][i + 1]);
            }
        }
        edit.findViewById(R.id.fragment_edit_btn_calculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> results() {
        View result = tab(2);
        List<String> lines = new ArrayList<>();
        lines.add(((TextView) result.findViewById(R.id.fragment_result_tv_pipelength)).getText().toString());
        lines.add(((TextView) result.findViewById(R.id.fragment_result_tv_pieces)).getText().toString());
        RecyclerView rv = result.findViewById(R.id.fragment_result_rv_results);
        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(holder, i);
            lines.add(((TextView) holder.itemView).getText().toString().trim());
        }
        return lines;
    }

    /**
     * 3 x 8'4" (100") and 2 x 3'4-1/2" (40.5") from 20' pipes: two 100s and a 40.5 overrun 240,
     * so the fullest first pipe is 2 x 100 (waste 40"), and the rest, 181", goes on a second.
     */
    @Test
    public void imperialPiecesPackIntoTwoPipes() {
        calculate(0, "20",
                new Object[]{R.id.row_piece_et_feet, "8", R.id.row_piece_et_inch, "4", R.id.row_piece_et_quantity, "3"},
                new Object[]{R.id.row_piece_et_feet, "3", R.id.row_piece_et_inch, "4", R.id.row_piece_et_numerator, "1",
                        R.id.row_piece_et_denominator, "2", R.id.row_piece_et_quantity, "2"});
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertEquals(Arrays.asList("Pipe length: 20'", "Pipes needed: 2",
                "Pipe 20' - waste 3' 4\"", "2 x 8' 4\"",
                "Pipe 20' - waste 4' 11\"", "1 x 8' 4\"", "2 x 3' 4\" 1/2"), results());
    }

    /**
     * Metric pieces: 4 x 50 cm and 1 x 1 m from 10' (304.8 cm) pipes. The fullest first pipe is
     * 1 m + 4 x 50 cm = 300 cm, which leaves nothing for a second pipe.
     */
    @Test
    public void metricPiecesFillThePipeBest() {
        calculate(1, "10",
                new Object[]{R.id.row_piece_et_centi, "50", R.id.row_piece_et_quantity, "4"},
                new Object[]{R.id.row_piece_et_milli, "1000"});
        assertEquals(Arrays.asList("Pipe length: 10'", "Pipes needed: 1",
                "Pipe 10' - waste 4cm 8mm", "1 x 100cm", "4 x 50cm"), results());
    }

    /** A piece longer than the stock stops the run with a toast and no result. */
    @Test
    public void pieceLongerThanStockIsRefused() {
        calculate(0, "20", new Object[]{R.id.row_piece_et_feet, "21"});
        assertEquals("Error. Raw pipe size is not long enough.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Pipe length: ", "Pipes needed: "), results());
    }

    /** A lone "." in the cm field counts as 0 cm, so 500 mm gives one 50 cm piece. */
    @Test
    public void metricLoneDecimalPointCountsAsZero() {
        calculate(1, "10", new Object[]{R.id.row_piece_et_centi, ".", R.id.row_piece_et_milli, "500"});
        assertEquals(Arrays.asList("Pipe length: 10'", "Pipes needed: 1",
                "Pipe 10' - waste 254cm 8mm", "1 x 50cm"), results());
    }
}
