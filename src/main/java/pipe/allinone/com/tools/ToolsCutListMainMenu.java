package pipe.allinone.com.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pipe.allinone.com.R;
import pipe.allinone.com.tools.adapters.SectionsPagerAdapter;

/**
 * Hosts the cut-list sections as tabs over a ViewPager fed by SectionsPagerAdapter.
 */
public class ToolsCutListMainMenu extends AppCompatActivity {
    /**
     * The adapter that will provide fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pipetools_cutlist_main);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps up to three pages on each side alive, so section fragments keep their views when
        // tabs change.
        mViewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab titles and the tab count come from the adapter.
        tabLayout.setupWithViewPager(mViewPager);
    }

    //****Checks to see if there is any internet connection
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }

    /**
     * Index 2 is the third page of the adapter.
     */
    public void goToResults() {
        mViewPager.setCurrentItem(2);
    }
}
