/*
 * Base fragment that inflates its layout once and reuses that root view whenever the view is
 * recreated. ButterKnife is bound to the root each time and unbound in onDestroyView. After
 * creation the root is forced to fill its parent, and initData runs once the host activity is
 * created. switchFragment shows one of a set of child fragments in a container, hiding whichever
 * child is visible.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorbetec.steeltrade_shopkeeper.utils.DLog;

public abstract class BaseFragment extends Fragment {
    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated tree.
     */
    private View rootView;
    private Unbinder unbinder;

    public abstract int getLayoutId();
    public abstract void initData();

    /*切换fragment*/
    public boolean switchFragment(int currentPage, int layoutId, Fragment[] fragments) {
        // Hides the first visible child found, adds the chosen one to layoutId if it is not added
        // yet, and shows it. Any exception returns false; for example, currentPage 3 with three
        // fragments. True only means the transaction was committed, since commit applies it later.
        FragmentManager fm = getChildFragmentManager();
        try {
            Fragment f = null;
            f = fragments[currentPage];

            FragmentTransaction ft = fm.beginTransaction();
            Fragment vis = null;
            if (fm.getFragments() != null) {
                for (Fragment fz : fm.getFragments()) {
                    if (fz != null && fz.isVisible()) {
                        vis = fz;
                        break;
                    }
                }
            }
            if (vis != null) {
                ft.hide(vis);
            }

            if (!f.isAdded()) {
                ft.add(layoutId, f);
            }
            ft.show(f);
            ft.commit();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    protected View getViewById(int id) {
        if (this.getView() == null) {
            return null;
        }
        return this.getView().findViewById(id);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DLog.log("进入了这个类中：："+this.getClass().getSimpleName());
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent, so the XML root's layout_ attributes are dropped;
            // onViewCreated sets MATCH_PARENT in their place.
            rootView = inflater.inflate(getLayoutId(), null);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // A reused root may still be attached to the old container. It must be detached here, or
        // adding it again throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getView() == null) {
            return;
        }
        ViewGroup.LayoutParams params1 = this.getView().getLayoutParams();
        if (params1 == null) {
            params1 = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getView().setLayoutParams(params1);

    }
}
