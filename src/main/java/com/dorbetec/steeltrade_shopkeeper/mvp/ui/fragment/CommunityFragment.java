package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.CommunityComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityOfMineActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PublishNewPostsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.dorbetec.steeltrade_shopkeeper.wxapi.PayResultEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Hosts two CommunityRecommendFragment tabs in R.id.container and caches account and shop data in
 * SharedPreferences.
 */
public class CommunityFragment extends BaseNormalFragment<CommunityPresenter> implements
        AccountContract2.AccountView {

    @BindView(R.id.ll_purchase_hall)
    LinearLayout llPurchaseHall;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.fl_mine_community)
    FrameLayout flMineCommunity;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.view_active)
    View viewActive;
    @BindView(R.id.ll_active)
    LinearLayout llActive;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.ll_mine_resource)
    LinearLayout llMineResource;
    @BindView(R.id.ll_select_product)
    LinearLayout llSelectProduct;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.container)
    FrameLayout container;

    private Fragment[] fragments;

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.community_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Paired with unregister in onDestroy. payResult receives events only between these two
        // calls.
        EventBus.getDefault().register(this);//注册EventBus
        loadData(true);

        // Index 0 is the recommend tab and index 1 the dynamic tab, and onViewClicked switches by
        // these indexes. Changing the order here swaps the tabs.
        fragments = new Fragment[]{CommunityRecommendFragment.newInstance("community_recommend"),
                CommunityRecommendFragment.newInstance("community_dynamic")};
        showFragment(0, R.id.container, fragments);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CommunityComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showAccountInfo(AccountInfoBean bean) {
        // The bean is cached under "shopkeeper_info" so that onResume can show the header before
        // the network reply arrives. bean must not be null, because its fields are read without a
        // check.
        SharedPreferencesUtil.saveSingleObject("shopkeeper_info", bean);
        GlideUtils.getInstance().displayCircleImage(getActivity(), headIv, bean.headImgUrl, R.mipmap.default_header);
        // An empty nickname falls back to the phone number as formatted by Tools.getPhone.
        if (Tools.isEmptyStr(bean.nickName)) {
            tvTitle.setText(Tools.getPhone(bean.phone));
        } else {
            tvTitle.setText(bean.nickName);
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void showShopInfo(ShopInfoPo data) {
        if (data != null) {
            SharedPreferencesUtil.saveSingleObject("shop_info", data);
            // A null shop or an empty realStatus does nothing: the publish screen does not open
            // and no dialog is shown.
            if(!Tools.isEmptyStr(data.realStatus)){
                // Only "1" opens the publish screen. Every other non-empty value shows the
                // authentication dialog.
                if (data.realStatus.equals("1")) {
                    PublishNewPostsActivity.start((Context) getActivity());
                } else {
                    new CommonDialog2.Builder(getActivity())
                            .setTitle(getActivity().getString(R.string.operation_hint))
                            .setMessage("\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1")
                            .setPositiveButton(getActivity().getString(R.string.go_authentication), (dialog) -> {
                                dialog.dismiss();
                                // "0" opens authentication, and "2" and "3" open the result screen
                                // with type 1 and type 2. Any other value only closes the dialog.
                                switch (data.realStatus) {
                                    case "0":
                                        startActivity(new Intent(getActivity(), IdentityAuthenticationActivity.class));
                                        break;
                                    case "2":
                                        startActivity(new Intent(getActivity(), IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                                        break;
                                    case "3":
                                        startActivity(new Intent(getActivity(), IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                                        break;
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                            .show();
                }
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        if (mPresenter != null) {
            mPresenter.loadAccountInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @OnClick({R.id.fl_mine_community, R.id.ll_recommend, R.id.ll_active, R.id.ll_personal, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // This only requests the shop info. The decision to publish or to authenticate is
                // made in showShopInfo when the reply arrives.
                mPresenter.loadShopInfo();
                break;
            case R.id.fl_mine_community:
                MobclickAgent.onEvent(getActivity(), "my_homepage", getString(R.string.my_homepage));
                CommunityOfMineActivity.start((Context) getActivity());//我的主页
                break;
            case R.id.ll_personal://个人信息
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.ll_recommend://推荐
                MobclickAgent.onEvent(getActivity(), "recommend", getString(R.string.recommend));
                // The selected tab is bold at dp_18 and the other is normal at dp_14. getDimension
                // returns pixels, which are converted by Tools.px2dip before setTextSize.
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvActive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18),getActivity()));
                tvActive.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14),getActivity()));
                viewRecommend.setVisibility(View.VISIBLE);
                viewActive.setVisibility(View.INVISIBLE);
                showFragment(0, R.id.container, fragments);
                break;
            case R.id.ll_active://动态
                MobclickAgent.onEvent(getActivity(), "dynamic", getString(R.string.dynamic));
                tvActive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvActive.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18),getActivity()));
                tvRecommend.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14),getActivity()));
                viewActive.setVisibility(View.VISIBLE);
                viewRecommend.setVisibility(View.INVISIBLE);
                showFragment(1, R.id.container, fragments);
                break;
        }
    }

    @Subscriber(tag = "payResult")
    public void payResult(PayResultEvent event) {
        // Events posted by this fragment in showUnreadMessage also arrive here, so the badge is
        // set twice to the same state.
        if (event.hasUnread){
            tvUnread.setVisibility(View.VISIBLE);
        }else {
            tvUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnreadMessage(String data) {
        // A null, empty or "0" count means no unread messages. Any other string, including a
        // non-numeric one, shows the badge.
        if (!Tools.isEmptyStr(data) && !data.equals("0")) {
            tvUnread.setVisibility(View.VISIBLE);
            PayResultEvent event = new PayResultEvent();
            event.hasUnread = true;
            // Other "payResult" subscribers receive the unread state through this event.
            EventBus.getDefault().post(event, "payResult");
        } else {
            tvUnread.setVisibility(View.GONE);
            PayResultEvent event = new PayResultEvent();
            event.hasUnread = false;
            EventBus.getDefault().post(event, "payResult");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求未读消息
        if (mPresenter != null) {
            // The unread count is requested again on every resume.
            mPresenter.loadUnreadCount();
        }
        //先展示之前缓存的数据
        AccountInfoBean data = (AccountInfoBean) SharedPreferencesUtil.getSingleObject("shopkeeper_info", AccountInfoBean.class);
        if (data != null) {
            if (!Tools.isEmptyStr(data.headImgUrl))
                GlideUtils.getInstance().displayCircleImage(getActivity(), headIv, data.headImgUrl, R.mipmap.default_header);
            if (Tools.isEmptyStr(data.nickName))
                tvTitle.setText(Tools.getPhone(data.phone));
            else
                tvTitle.setText(data.nickName);
        }
    }
}
