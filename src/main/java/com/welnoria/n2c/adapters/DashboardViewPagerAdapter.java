/*
 * Backs a ViewPager with fragments supplied from outside. addFrag appends a page and its title to
 * two parallel lists, and the pager reads them back by position through getItem, getCount and
 * getPageTitle. As with any PagerAdapter, pages added after the adapter is set need
 * notifyDataSetChanged before the pager shows them.
 */
package com.welnoria.n2c.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard tabs: pages in the order they are added, each with the title TabLayout shows.
 */
public class DashboardViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i of this list and of mFragmentList describe the same page. addFrag is the only
     * writer, so both lists always have the same length.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public DashboardViewPagerAdapter(FragmentManager manager) {
        // Only the page on screen is moved to RESUMED. The other pages stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException here and in
        // getItem.
        return mFragmentTitleList.get(position);
    }
}
