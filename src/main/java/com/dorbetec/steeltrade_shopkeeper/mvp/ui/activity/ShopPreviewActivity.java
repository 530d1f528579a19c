/*
 * Shows the logged-in user's own shop as a preview. The presenter fetches the shop details into
 * showSteelShopInfo and supplies the product list adapter through setAdapter, while the shared
 * request holds the shop id for paging. The header's right button shares the shop link to WeChat
 * through the Umeng share SDK, and only a completed share is recorded back through the presenter.
 * shopInfo is null until the details arrive, and sharing does nothing until then.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShopPreviewComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopPreviewPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 微店预览: my shop as buyers see it (buyer/shop/oneInfo and its product list), shared to WeChat as a link.
 */
public class ShopPreviewActivity extends BaseNormalActivity<ShopPreviewPresenter> implements SteelMarketContract2.View2 {

    /**
     * Last shop details received; shareShop reads the link, title and description from it.
     */
    private ShopInfoPo shopInfo;
    /**
     * One request object is reused for every page load, so the shop id set in initData stays for
     * refreshes and later pages.
     */
    private final SteelMarketRequest request = new SteelMarketRequest();

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopPreviewComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_preview_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        TextView share = findViewById(R.id.tv_header_right);
        share.setText("分享");
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(v -> shareShop());
        // The id must be set before the loads below, since both loadTopShops and loadPageFromNet
        // read request.shopId.
        request.shopId = String.valueOf(LoginUtil.getShopId());
        mPresenter.requestData();
        mPresenter.loadTopShops(LoginUtil.getUserId(), request.shopId);
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        RecyclerView rv = findViewById(R.id.rv_product);
        // Each call installs a fresh vertical LinearLayoutManager along with the adapter.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    public void loadData(boolean refresh) {
        mPresenter.loadPageFromNet(request, refresh);
    }

    @Override
    public void showSteelShopInfo(ShopInfoPo data) {
        // A null response keeps whatever was shown before and leaves shopInfo as it was.
        if (data == null) {
            return;
        }
        shopInfo = data;
        ((TextView) findViewById(R.id.tv_shop_name)).setText(data.shopName);
        ((TextView) findViewById(R.id.tv_introduce)).setText(data.shopIntroduce);
        // With no logo URL the image view keeps its layout default.
        if (!Tools.isEmptyStr(data.logoUrl)) {
            Glide.with(this).load(data.logoUrl).into((ImageView) findViewById(R.id.iv_logo));
        }
    }

    /**
     * Shares the shop page link to WeChat; a finished share is recorded with shop/addShareRecord.
     */
    private void shareShop() {
        // A tap before the shop details load, or with no shop URL, is ignored without any message.
        if (shopInfo == null || Tools.isEmptyStr(shopInfo.managerShopUrl)) {
            return;
        }
        // The WeChat app must be installed; otherwise a toast asks for it and nothing is shared.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.show(getString(R.string.toast_install_we_chat));
            return;
        }
        UMWeb web = new UMWeb(shopInfo.managerShopUrl);
        web.setTitle(shopInfo.shopName);
        web.setDescription(shopInfo.shopIntroduce);
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                // Only a successful share adds a record; errors and cancels are ignored silently.
                mPresenter.addShareRecord2(request.shopId, LoginUtil.getUserId());
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
            }
        }).share();
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "微店预览";
    }
}
