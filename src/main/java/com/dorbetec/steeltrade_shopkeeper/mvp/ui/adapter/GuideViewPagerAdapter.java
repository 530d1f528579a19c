/*
 * Pages through a fixed list of prebuilt views for a ViewPager. Each page object is the view
 * itself: it is added to the container when instantiated and removed when destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public GuideViewPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    /**
     * 销毁position位置的界面
     **/
    @Override
    public void destroyItem(@NotNull ViewGroup view, int position,
                            @NotNull Object object) {
        view.removeView(pageViews.get(position));
    }

    /**
     * 获得要滑动的个数
     **/
    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        if (pageViews != null) {
            return pageViews.size();
        } else {
            return 0;
        }
    }

    /**
     * 实例化position位置的界面
     **/
    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup view, int position) {
        // The view is also returned as the page key, which is why isViewFromObject compares by
        // identity.
        view.addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    /**
     * 判断是否由对象生成
     **/
    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

}
