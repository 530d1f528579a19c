/*
 * Serves a fixed list of fragments as ViewPager pages, with titles taken from a parallel array.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position is below getCount, so the list is non-null here.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null array gives empty titles. A non-null array must be at least as long as the
        // fragment list, or this line throws ArrayIndexOutOfBoundsException.
        return titles != null ? titles[position] : "";
    }

}
