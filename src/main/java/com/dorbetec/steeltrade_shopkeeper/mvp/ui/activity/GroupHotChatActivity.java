/*
 * Shows hot-chat groups under two tabs, joined and recommended. Both tabs use
 * GroupHotChatJoinFragment, created with argument "1" or "2". initData builds both fragments and
 * picks the starting tab from the int extra "type": 0 selects joined and any other value selects
 * recommended. Each tab click restyles both labels and underlines and calls the base class's
 * showFragment with the tab's index and the container id. Tab index and list index must therefore
 * stay aligned: joined at 0, recommended at 1.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.PlaceholderContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.GroupHotChatComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupHotChatPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.GroupHotChatJoinFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 热聊群组
 */
public class GroupHotChatActivity extends BaseNormalActivity<GroupHotChatPresenter> implements PlaceholderContract.PlaceholderView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.view_join)
    View viewJoin;
    @BindView(R.id.ll_join)
    LinearLayout llJoin;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Index 0 holds the joined fragment and index 1 the recommended one. initData replaces the
     * list, so the fragments showFragment receives are the ones built there.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Copied from the intent in initData. It is 0 when the extra is absent.
     */
    private int pageType;

    /**
     * The type is passed as the "type" extra. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK
     * to start an activity.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GroupHotChatActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Each branch sets the clicked tab bold at the dp_18 size, sets the other normal at dp_14 and
     * moves the visible underline. It then shows the fragment with the same index.
     */
    @OnClick({R.id.ll_join, R.id.ll_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_join:
                tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // getDimension gives pixels and setTextSize(float) expects scaled pixels, so the
                // pixel value goes through Tools.px2dip first.
                tvJoin.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), GroupHotChatActivity.this));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), GroupHotChatActivity.this));
                viewJoin.setVisibility(View.VISIBLE);
                viewRecommend.setVisibility(View.INVISIBLE);
                // Relies on initData having filled fragments, because the index is looked up in
                // that list.
                showFragment(0, R.id.container, fragments);
                break;
            case R.id.ll_recommend:
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvJoin.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), GroupHotChatActivity.this));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), GroupHotChatActivity.this));
                viewJoin.setVisibility(View.INVISIBLE);
                viewRecommend.setVisibility(View.VISIBLE);
                showFragment(1, R.id.container, fragments);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this activity and injects this activity,
        // which sets the inherited presenter.
        GroupHotChatComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives 0, so callers that pass nothing land on the joined tab.
        pageType = getIntent().getIntExtra("type", 0);
        fragments = new ArrayList<>();
        // The two tabs differ only by this string argument: "1" for joined and "2" for
        // recommended.
        GroupHotChatJoinFragment mJoinFragment = GroupHotChatJoinFragment.newInstance("1");
        GroupHotChatJoinFragment mRecommendFragment = GroupHotChatJoinFragment.newInstance("2");
        fragments.add(mJoinFragment);
        fragments.add(mRecommendFragment);

        // Only 0 opens the joined tab. Any other value, such as 1 or -1, falls to default and
        // opens recommended, with the same styling as clicking ll_recommend.
        switch (pageType) {
            case 0:
                tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvJoin.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), GroupHotChatActivity.this));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), GroupHotChatActivity.this));
                viewJoin.setVisibility(View.VISIBLE);
                viewRecommend.setVisibility(View.INVISIBLE);
                showFragment(0, R.id.container, fragments);
                break;
            default:
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvJoin.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), GroupHotChatActivity.this));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), GroupHotChatActivity.this));
                viewJoin.setVisibility(View.INVISIBLE);
                viewRecommend.setVisibility(View.VISIBLE);
                showFragment(1, R.id.container, fragments);
                break;
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isFirstLoad) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen. It must contain every id that the binding class looks
        // up, or binding throws.
        return R.layout.group_hot_chat_activity;
    }

    @Override
    public String getTitleText() {
        return "热聊群组";
    }
}
