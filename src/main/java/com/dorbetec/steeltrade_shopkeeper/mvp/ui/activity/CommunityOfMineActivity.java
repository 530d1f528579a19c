/*
 * Shows the shopkeeper's own community page: a header with avatar and name, three counts from the
 * presenter's top data, an unread marker, and a two-tab area that switches between a recommend
 * fragment and a response fragment. initData builds both fragments, shows the first, asks the
 * presenter for the top data and the unread count, and links app-bar scrolling to the fragments'
 * pull-to-refresh. The presenter reports back through showTopData and showUnReadCount, and an
 * event-bus subscriber tagged payResult also sets the unread marker. Tab and shortcut clicks go
 * through one onViewClicked switch that either swaps fragments or opens another activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityTopContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ActivityComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPostPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityOfMinePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityRecommendFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyResponseFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.wxapi.PayResultEvent;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的社区
 */
public class CommunityOfMineActivity extends BaseNormalActivity<CommunityOfMinePresenter> implements CommunityTopContract.CommunityTopView {
    /**
     * Butter Knife fills these fields when the layout is bound; they hold views only between
     * binding and unbinding.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.ll_active)
    FrameLayout llActive;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_join_group)
    TextView tvJoinGroup;
    @BindView(R.id.ll_join_group)
    LinearLayout llJoinGroup;
    @BindView(R.id.tv_post_collection)
    TextView tvPostCollection;
    @BindView(R.id.ll_post_collection)
    LinearLayout llPostCollection;
    @BindView(R.id.tv_post_support)
    TextView tvPostSupport;
    @BindView(R.id.ll_post_support)
    LinearLayout llPostSupport;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.ll_edit_info)
    LinearLayout llEditInfo;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;

    /**
     * Order matters: index 0 is the recommend fragment and index 1 the response fragment, matching
     * the indexes passed to showFragment in initData and onViewClicked.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields as well as in the list so the app-bar listener can set their swipe state
     * directly.
     */
    private CommunityRecommendFragment recommendFragment;
    private MyResponseFragment myResponseFragment;

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_of_mine_activity;
    }

    @Override
    public String getTitleText() {
        return "我的社区";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recommendFragment = CommunityRecommendFragment.newInstance("community_mine");
        myResponseFragment = MyResponseFragment.newInstance();
        fragments.add(recommendFragment);
        fragments.add(myResponseFragment);
        // Index 0 shows the recommend fragment before any data has loaded.
        showFragment(0, R.id.container, fragments);
        // The true argument has no effect here, because loadData ignores pullToRefresh and issues
        // both presenter requests whenever a presenter is present.
        loadData(true);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so alpha runs from 0 to 1. For example, an offset of -120 with a
                // scroll range of 240 gives 0.5 and disables swipe. If the range is 0, then 0/0
                // gives NaN, which fails the alpha test, so swipe stays off.
                float abs = Math.abs(verticalOffset * 1.0f);
                float range = appBarLayout.getTotalScrollRange();
                float alpha = abs / range;
                // Pull-to-refresh in the fragments only while the app bar is fully expanded
                if (verticalOffset >= 0 && alpha == 0.0f) {
                    recommendFragment.setSwipeEnabled(true);
                    myResponseFragment.setSwipeEnabled(true);
                } else {
                    recommendFragment.setSwipeEnabled(false);
                    myResponseFragment.setSwipeEnabled(false);
                }
            }
        });
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // mPresenter is set through setupActivityComponent; without it, nothing is requested.
        if (mPresenter != null) {
            mPresenter.loadTopPosts();
            mPresenter.loadUnreadCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored account on every resume, so profile changes saved elsewhere appear
        // when the user returns to this screen.
        AccountInfoBean accountInfoBean = (AccountInfoBean) SharedPreferencesUtil.getSingleObject("shopkeeper_info", AccountInfoBean.class);
        if (accountInfoBean != null) {
            if (!Tools.isEmptyStr(accountInfoBean.headImgUrl)) {
                GlideUtils.getInstance().displayCircleImage(this, headIv, accountInfoBean.headImgUrl, R.mipmap.default_header);
            }
            // With no nickname, the title falls back to Tools.getPhone of the stored phone; an
            // empty avatar URL leaves headIv as it was.
            if (Tools.isEmptyStr(accountInfoBean.nickName)) {
                tvTopTitle.setText(Tools.getPhone(accountInfoBean.phone));
            } else {
                tvTopTitle.setText(accountInfoBean.nickName);
            }
        }
    }

    @Override
    public void showTopData(CommunityPostPo data) {
        if (data != null) {
            // The counts change only when data is non-null; a null result leaves the previous
            // values on screen.
            tvJoinGroup.setText(data.joinCount);
            tvPostCollection.setText(data.keepCount);
            tvPostSupport.setText(data.likeCount);
            // The header avatar and title are refreshed here too, by the same rules as in
            // onResume.
            AccountInfoBean accountInfoBean = (AccountInfoBean) SharedPreferencesUtil.getSingleObject("shopkeeper_info", AccountInfoBean.class);
            if (accountInfoBean != null) {
                if (!Tools.isEmptyStr(accountInfoBean.headImgUrl)) {
                    GlideUtils.getInstance().displayCircleImage(this, headIv, accountInfoBean.headImgUrl, R.mipmap.default_header);
                }
                if (Tools.isEmptyStr(accountInfoBean.nickName)) {
                    tvTopTitle.setText(Tools.getPhone(accountInfoBean.phone));
                } else {
                    tvTopTitle.setText(accountInfoBean.nickName);
                }
            }
        }
    }

    /**
     * One handler serves all six ids. The two tab cases swap text colour and background between
     * the tabs, then show the fragment at the matching list index.
     */
    @OnClick({R.id.ll_recommend, R.id.ll_active, R.id.ll_post_collection, R.id.ll_post_support, R.id.ll_join_group, R.id.ll_edit_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_info:
                Intent intent = new Intent(this, PersonalInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_recommend:
                tvRecommend.setTextColor(getResources().getColor(R.color.color_333333));
                tvActive.setTextColor(getResources().getColor(R.color.color_999999));
                llRecommend.setBackgroundResource(R.drawable.shape_white_4);
                llActive.setBackgroundResource(R.drawable.shape_f2f2f2_solid_3);
                showFragment(0, R.id.container, fragments);
                break;
            case R.id.ll_active:
                tvActive.setTextColor(getResources().getColor(R.color.color_333333));
                tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                llRecommend.setBackgroundResource(R.drawable.shape_f2f2f2_solid_3);
                llActive.setBackgroundResource(R.drawable.shape_white_4);
                showFragment(1, R.id.container, fragments);
                break;
            case R.id.ll_join_group:
                GroupHotChatActivity.start(this, 0);
                break;
            case R.id.ll_post_collection:
                // Both post shortcuts open the same activity and differ only in the string key
                // passed to it.
                CommunityPostManagerActivity.start(this, "community_collection");
                break;
            case R.id.ll_post_support:
                CommunityPostManagerActivity.start(this, "community_support");
                break;
        }
    }

    @Override
    public void showUnReadCount(String data) {
        // ivStatus is checked first so a reply arriving after the views are unbound does nothing.
        if (ivStatus != null) {
            // The marker shows for any non-empty value other than "0"; for example, "3" shows it,
            // while an empty string or "0" hides it.
            if (!Tools.isEmptyStr(data) && !data.equals("0")) {
                ivStatus.setVisibility(View.VISIBLE);
            } else {
                ivStatus.setVisibility(View.GONE);
            }
        }
    }

    @Subscriber(tag = "payResult")
    public void payResult(PayResultEvent event) {
        // Only the event's hasUnread flag decides the marker here, separately from the presenter's
        // count.
        if (event.hasUnread) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityOfMineActivity.class);
        // A non-Activity context has no task for the new activity to join, so
        // FLAG_ACTIVITY_NEW_TASK is required there.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component with this activity as the view and injects this activity's
        // dependencies, which loadData relies on through mPresenter.
        ActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
