/*
 * Feeds a caller-supplied list of fragments to a ViewPager; FragmentStatePagerAdapter may destroy
 * off-screen fragments and keep only their saved state.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Description: 我的FragmentAdapter
 */

public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so changes the caller makes to it change getCount and
        // getItem.
        this.fragmentList = fragmentList;
    }


    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored instance at position i, which must be below getCount().
        return fragmentList.get(i);
    }
}
