/*
 * Gives MVP activities a shared base that sets the header title and back button, then wraps the
 * subclass's getStatusTargetView() in a StatusLayoutManager during initData. Presenter-facing view
 * callbacks such as showEmpty, showError, showErrorState and setRefreshEnabled are routed to the
 * manager's empty, success and no-net layouts. Every status helper checks both the target view and
 * the manager, so a subclass that returns null, or a call made before initData, switches nothing.
 * Taps on retry views in the error, custom and no-net layouts call back into the subclass's
 * loadData(true). showFragment switches which fragment is shown in a container by hiding the
 * visible one.
 */
package com.dorbetec.steeltrade_shopkeeper.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseNormalActivity <P extends IPresenter> extends BaseActivity<P> implements BaseNormalView {

    /**
     * Stays null until initData finds a non-null target view, which is why every status helper
     * tests it before use.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * Created on the first inflateLayout call and reused after that.
     */
    private LayoutInflater inflater;

    /**
     * Only layouts that contain a header_back view get the close-on-tap behaviour; in any other
     * layout the lookup returns null and nothing happens.
     */
    public void initHeaderBack() {
        LinearLayout mHeaderBack = findViewById(R.id.header_back);
        if (mHeaderBack!=null){
            mHeaderBack.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DLog.log("进入了这个类中：："+getClass().getSimpleName());
        initTitle();
        initHeaderBack();
        View root = inflateLayout(R.layout.common_empty);
        ImageView iv = root.findViewById(R.id.image);
        TextView tv = root.findViewById(R.id.text);
        iv.setImageResource(R.mipmap.icon_quesheng_znwuneirong);
        tv.setText(getResources().getString(R.string.no_data));

        if (getStatusTargetView() != null) {
            // Both the empty and error layouts use R.id.item as their click view, and error or
            // custom-layout child clicks reload with refresh set to true.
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
     * The view that the status layouts replace; returning null turns off all status switching in
     * this class.
     */
    public abstract View getStatusTargetView();

    /**
     * On API 21 and above, content is laid out under a transparent status bar through layout
     * flags. On API 19 and 20 the translucent-status window flag is used instead, and below 19 the
     * window is left unchanged.
     */
    public void setTranslucentStatus(Activity context) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= 19) {
            if (currentapiVersion >= 21) {
                Window window = context.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = context.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * A null message fails the Preconditions check before any snackbar is shown.
     */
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


    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {

    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The view callbacks map onto the status helpers: showErrorState calls showError2, showError
     * calls showNoNet, and showEmpty calls showLoading2, which shows the empty layout.
     */
    @Override
    public void showErrorState() {
        showError2();
    }

    @Override
    public void showEmptyState() {
    }

    /**
     * The title is set only when both the tv_title view and getTitleText() are non-null.
     */
    public void initTitle(){
        TextView mTvTitle = findViewById(R.id.tv_title);
        if(mTvTitle!=null&&getTitleText()!=null){
            mTvTitle.setText(getTitleText());
        }
    }

    public abstract String getTitleText();


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Because of the same double null guard, this is a no-op before initData or when there is no
     * target view.
     */
    public void showLoading2() {
        if (getStatusTargetView() != null&&statusLayoutManager!=null) {
            statusLayoutManager.showEmptyLayout();
        }
    }

    public void showContent() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    /**
     * Shows the success layout, the same state that showContent and showEmpty2 produce.
     */
    public void showError2() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    @Override
    public void showError() {
        showNoNet();
    }

    /**
     * Replaces the target with the common_no_net custom layout. Tapping tv_update calls
     * showEmptyState, which is empty in this class, and then loadData(true).
     */
    public void showNoNet() {
        if (getStatusTargetView() != null && statusLayoutManager != null) {
            View view1 = statusLayoutManager.showCustomLayout(R.layout.common_no_net);
            view1.findViewById(R.id.tv_update).setOnClickListener(v -> {
                showEmptyState();
                loadData(true);
            });
        }
    }

    @Override
    public void showEmpty() {
        showLoading2();
    }

    public void showEmpty2() {
        if (getStatusTargetView() != null &&statusLayoutManager!=null) {
            statusLayoutManager.showSuccessLayout();
        }
    }

    public abstract void loadData(boolean refresh);


    /**
     * Inflates with a null parent, so the returned view is detached and its root layout params are
     * not resolved against any container.
     */
    public View inflateLayout(@LayoutRes int res) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        return inflater.inflate(res, null);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so calling this after
     * setTranslucentStatus drops the fullscreen and stable layout flags. Below API 23 it does
     * nothing.
     */
    public void setStatusBarLightMode(boolean darkMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkMode) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * Only true has an effect, showing the empty layout through showLoading2; false is ignored.
     * The list presenters call this with true when the merged list is empty.
     */
    @Override
    public void setRefreshEnabled(boolean enable) {
        if (enable) {
            DLog.log("111111");
            showLoading2();
        }
    }

    /**
     * 显示某个Fragment
     * @param position 下标
     * @param rid 容器ID
     * @param fragments 集合
     */
    public boolean showFragment(int position, int rid, List<Fragment> fragments) {
        // The first visible fragment found anywhere in the activity's manager is hidden, not only
        // one inside rid. If it is the fragment being shown, the later show() in the same
        // transaction leaves it visible.
        FragmentManager fragmentManager = getSupportFragmentManager();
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
            // A fragment is added once and later only shown, so switching back reuses the same
            // instance and its state.
            if (!show.isAdded()) {
                transaction.add(rid, show);
            }
            transaction.show(show);
            // commitAllowingStateLoss lets the switch go through after onSaveInstanceState instead
            // of throwing.
            transaction.commitAllowingStateLoss();
            return true;
        } catch (Exception e) {
            DLog.log("exception" + e.toString());
        }
        return false;
    }
}
