/*
 * Shows a toolbar screen from the book_parent layout and evaluates six tap drill size formulas
 * from the thread fields declared at the bottom. The general forms subtract the full pitch (cut
 * tap) or half of it (form tap) from BasicMajorDia. The special forms subtract a thread-percentage
 * term, scaled by the given constants and either divided by ThreadsPerInch or multiplied by Pitch.
 */
package pipe.allinone.com.tools;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pipe.allinone.com.R;

public class ToolsTapDrillSize extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_parent);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarPipeMenu);
        setSupportActionBar(toolbar);

        // Example: BasicMajorDia 10, Pitch 1.5 and PercentOfThread 75 give 8.5 here, 9.25 for the
        // form tap general size, and 10 − 75*1.5/76.98 ≈ 8.539 two lines down.
        iDrillSizeCutTapGeneral=BasicMajorDia-Pitch;
        iDrillSizeCutTapSpecial=BasicMajorDia-0.01299*PercentOfThread/ThreadsPerInch;
        mDrillSizeCutTapSpecial=BasicMajorDia-PercentOfThread*Pitch/76.98;
        iDrillSizeFormTapGeneral=BasicMajorDia-Pitch/2d;
        iDrillSizeFormtTapSpecial=BasicMajorDia-0.0068*PercentOfThread/ThreadsPerInch;
        mDrillSizeFormtTapSpecial=BasicMajorDia-PercentOfThread*Pitch/147.06;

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

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    double BasicMajorDia;
    double Pitch;
    double PercentOfThread;
    double ThreadsPerInch;
    double iDrillSizeCutTapGeneral;
    double iDrillSizeCutTapSpecial;
    double mDrillSizeCutTapSpecial;
    double iDrillSizeFormTapGeneral;
    double iDrillSizeFormtTapSpecial;
    double mDrillSizeFormtTapSpecial;

}
