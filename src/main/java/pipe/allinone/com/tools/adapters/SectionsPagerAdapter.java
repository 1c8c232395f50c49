/*
 * Backs a three-tab ViewPager with framework fragments. The pager's instantiateItem and
 * destroyItem calls collect into one pending transaction, which finishUpdate commits. Each page is
 * tagged by container id and position, so a page detached earlier is found and reattached, and
 * getItem builds a fragment only when none has that tag. setPrimaryItem tracks the page shown so
 * that only its options menu is visible.
 */
package pipe.allinone.com.tools.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import pipe.allinone.com.tools.fragments.EditFragment;
import pipe.allinone.com.tools.fragments.EditMetricFragment;
import pipe.allinone.com.tools.fragments.ResultFragment;

/**
 * The cut-list tabs: imperial input, metric input and the results. Each page is a fragment added
 * once to the pager and attached or detached as the pager keeps it.
 */
public class SectionsPagerAdapter extends PagerAdapter {

    /**
     * getCount and getPageTitle read this array. getItem maps positions 0 and 1 to the input pages
     * and any other position to the results page.
     */
    private static final String[] TITLES = {"IMPERIAL", "METRIC", "RESULTS"};

    private final FragmentManager fragmentManager;
    /**
     * The transaction shared by the calls of one pager update. It is null between updates.
     */
    private FragmentTransaction transaction;
    private Fragment primary;

    public SectionsPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new EditFragment();
            case 1:
                return new EditMetricFragment();
            default:
                return new ResultFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // The tag includes the container id, so one position in a different pager gets its own
        // fragment.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            transaction.add(container.getId(), fragment, tag);
        }
        // Only the page shown offers its options menu (the edit pages' add-row item).
        if (fragment != primary) {
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag, so a later instantiateItem
        // finds it and reattaches it with its state.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setMenuVisibility(false);
            }
            fragment.setMenuVisibility(true);
            primary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The whole batch is committed once and run at once, so added fragments have views before
        // isViewFromObject compares them. commitAllowingStateLoss lets an update made after the
        // state is saved go through without throwing.
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            transaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page view is matched to its fragment's current view, which exists only after the
        // transaction has run.
        return ((Fragment) object).getView() == view;
    }
}
