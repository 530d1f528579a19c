/*
 * Does for fragments what the activity base does, building the StatusLayoutManager in initData,
 * but without title or back-button handling. Several callbacks are routed differently: showEmpty
 * and showEmptyState both show the success layout, and setRefreshEnabled shows the empty layout
 * whatever its argument is. killMyself does nothing here. The two showFragment overloads nest
 * fragments through the child fragment manager and use a plain commit.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseNormalFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> implements BaseNormalView {
    /**
     * Null until initData finds a target view; every status helper checks it first.
     */
    public StatusLayoutManager statusLayoutManager;
    private LayoutInflater inflater;

    /**
     * Shows the empty layout and is reached here through setRefreshEnabled.
     */
    public void showLoading2() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showEmptyLayout();
        }
    }

    public void showContent() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    public void showError2() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    /**
     * tv_update first calls showEmptyState, which in this class switches to the success layout,
     * and then reloads with refresh set to true.
     */
    public void showNoNet() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showCustomLayout(R.layout.common_no_net).findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEmptyState();
                    loadData(true);
                }
            });
        }
    }

    public void showEmpty2() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    /**
     * inflateLayout takes its context from getActivity(), so this has to run while the fragment is
     * attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DLog.log("进入了这个类中：："+getClass().getSimpleName());
        View root = inflateLayout(R.layout.common_empty);
        ImageView iv = root.findViewById(R.id.image);
        TextView tv = root.findViewById(R.id.text);
        iv.setImageResource(R.mipmap.icon_quesheng_znwuneirong);
        tv.setText(getResources().getString(R.string.no_data));
        if (getStatusTargetView() != null) {
            statusLayoutManager = new StatusLayoutManager.Builder(getStatusTargetView())
                    .setEmptyLayout(inflateLayout(R.layout.common_empty))
                    .setLoadingLayout(inflateLayout(R.layout.common_loading))
                    .setErrorLayout(inflateLayout(R.layout.common_error))
                    .setEmptyLayout(R.layout.common_empty)
                    .setErrorLayout(R.layout.common_error)
                    .setLoadingLayout(R.layout.common_loading)
                    .setEmptyClickViewID(R.id.item)
                    .setErrorClickViewID(R.id.item)
                    .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                        @Override
                        public void onErrorChildClick(View view) {
                            super.onErrorChildClick(view);
                            loadData(true);
                        }

                        @Override
                        public void onCustomerChildClick(View view) {
                            super.onCustomerChildClick(view);
                            loadData(true);
                        }
                    })
                    .build();
        }
    }

    /**
     * Returning null leaves statusLayoutManager null, and every status helper then does nothing.
     */
    public abstract View getStatusTargetView();

    @Override
    public void setData(@Nullable Object eventMap) {

    }

    @Override
    public void showErrorState() {
        showError2();
    }

    @Override
    public void showEmptyState() {
        showEmpty2();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {
        showContent();
    }

    @Override
    public void showError() {
        showNoNet();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {

    }

    public abstract void loadData(boolean refresh);

    /**
     * The inflater is cached, so the activity seen on the first call supplies the context for all
     * later inflations.
     */
    public View inflateLayout(@LayoutRes int res) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(res, null);
    }

    /**
     * The enable flag is not read, so both true and false show the empty layout.
     */
    @Override
    public void setRefreshEnabled(boolean enable) {
        showLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 显示某个Fragment
     *
     * @param position  下标
     * @param rid       容器ID
     * @param fragments 集合
     */
    public boolean showFragment(int position, int rid, Fragment[] fragments) {
        // Works on the child fragment manager, so the hidden and shown fragments are nested inside
        // this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        try {
            Fragment show = fragments[position];
            // 获取当前显示的fragment
            Fragment hideF = null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.getFragments() != null) {
                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        hideF = fragment;
                        break;
                    }
                }
            }
            if (hideF != null) {
                transaction.hide(hideF);
            }
            if (!show.isAdded()) {
                transaction.add(rid, show);
            }
            transaction.show(show);
            // A plain commit() throws IllegalStateException once state has been saved; the catch
            // below swallows it and the method returns false without logging.
            transaction.commit();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示某个Fragment
     *
     * @param position  下标
     * @param rid       容器ID
     * @param fragments 集合
     */
    public boolean showFragment(int position, int rid, List<Fragment> fragments) {
        // Same logic as the array overload apart from the lookup, so any change should be made to
        // both.
        FragmentManager fragmentManager = getChildFragmentManager();
        try {
            Fragment show = fragments.get(position);
            // 获取当前显示的fragment
            Fragment hideF = null;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.getFragments() != null) {
                for (Fragment fragment : fragmentManager.getFragments()) {
                    if (fragment != null && fragment.isVisible()) {
                        hideF = fragment;
                        break;
                    }
                }
            }
            if (hideF != null) {
                transaction.hide(hideF);
            }
            if (!show.isAdded()) {
                transaction.add(rid, show);
            }
            transaction.show(show);
            transaction.commit();
            return true;
        } catch (Exception e) {
        }
        return false;
    }

}
