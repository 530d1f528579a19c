/*
 * Screen where the user pastes a link, has LinkConversionPresenter convert it, and sees the result
 * in a dialog. A tap on tv_conversion sends the non-empty text of etUrl to convertLink. The result
 * comes back through showShopStatus, which stores it in linkUrl. A non-null result gets a centred
 * dialog; null gets an error dialog. bindDialogView fills that dialog for one product or for
 * several, and its buttons open the product detail screen or ShareEarnActivity using whatever
 * linkUrl holds at tap time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopStatusContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerLinkConversionComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.LinkConversionPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

/**
 * 链接转换
 */
public class LinkConversionActivity extends BaseNormalActivity<LinkConversionPresenter> implements ShopStatusContract.View2 {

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
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.tv_conversion)
    TextView tvConversion;

    /**
     * This is the latest result from showShopStatus, null included. The dialog's listeners read
     * this field when tapped, not a copy, so they always act on the newest result.
     */
    private LinkUrlPo linkUrl;
    /**
     * The dialog shown by this activity instance.
     */
    private BaseBottomDialog dialog;

    /**
     * onViewClicked is the single handler for both bound views and switches on the tapped view's
     * id.
     */
    @OnClick({R.id.ll_clear, R.id.tv_conversion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_conversion:
                MobclickAgent.onEvent(this, "convert_my_link", getString(R.string.convert_my_link));
                // Nothing is sent when the field is empty. Nothing is sent either while mPresenter
                // is still null, for example before injection.
                if (!Tools.isEmptyStr(etUrl.getText().toString()) && mPresenter != null) {
                    mPresenter.convertLink(etUrl.getText().toString());
                }
                break;
            case R.id.ll_clear:
                // Clearing only empties the input; any open dialog and the stored linkUrl stay as
                // they are.
                etUrl.setText("");
                break;
        }
    }

    /**
     * start can be called from any Context. Android refuses startActivity from a non-Activity
     * context unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LinkConversionActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component receives this activity as the view, which lets the injected
        // presenter call back into it, for example through showShopStatus.
        DaggerLinkConversionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.link_conversion_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * The body is empty; this screen has no list to load or page.
     */
    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "链接转换";
    }

    @Override
    public void showShopStatus(LinkUrlPo linkUrl) {
        // The field is assigned before the null check, so a failed conversion also clears any
        // earlier result.
        this.linkUrl = linkUrl;
        if (null != linkUrl) {

            // 关闭已经显示的dialog
            if (dialog != null && dialog.isVisible()) {
                dialog.dismiss();
            }

            // The view listener hands the inflated dialog layout to bindDialogView. The returned
            // dialog is kept in the field so that the close and action buttons can dismiss it
            // later.
            dialog = CenterDialog.create(getSupportFragmentManager())
                    .setViewListener(view -> bindDialogView(view))
                    .setLayoutRes(R.layout.link_conversion_activity_dialog)
                    .setDimAmount(0.5f)
                    .setTag("SyncShop")
                    .show();
        } else {
            // A null result means no product was detected, so a plain message dialog asks the user
            // to retry.
            new CommonDialog2.Builder(this)
                    .setTitle("链接错误")
                    .setMessage("没有检测到可以转换的商品，请重试")
                    .setPositiveButton("确定", tipDialog -> tipDialog.dismiss())
                    .show();
        }
    }

    /**
     * bindDialogView fills the result dialog from linkUrl and sets its button actions. The close
     * button works in every case.
     */
    private void bindDialogView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Content and buttons are set only when there is a result. Otherwise only the
        // close button responds.
        if (null != linkUrl) {
            TextView tvTop = view.findViewById(R.id.tv_top);
            TextView tvNoTransTip = view.findViewById(R.id.tv_top_sub);
            // Single-product case: sellerProduct is set and the list is empty. If both are set, or
            // both are empty, neither branch runs and the layout's defaults stay.
            if (null != linkUrl.sellerProduct && Tools.isEmptyList(linkUrl.sellerProductList)) {// 单品
                // transFlag == 1 marks a convertible product. That shows fl_change_link and the
                // shareMoney earning, and hides the tip and fl_share. Any other value hides
                // fl_change_link, shows fl_share and the tip, and shows an earning of "0".
                tvTop.setText(linkUrl.transFlag == 1 ? "检测到可转换的商品" : "检测到不可转换的商品");
                tvNoTransTip.setVisibility(linkUrl.transFlag == 1 ? View.GONE : View.VISIBLE);
                view.findViewById(R.id.fl_change_link).setVisibility(linkUrl.transFlag == 1 ? View.VISIBLE : View.GONE);
                ((TextView) view.findViewById(R.id.tv_earn_price)).setText(linkUrl.transFlag == 1 ? linkUrl.sellerProduct.shareMoney : "0");
                view.findViewById(R.id.fl_share).setVisibility(linkUrl.transFlag == 1 ? View.GONE : View.VISIBLE);
                ProductInfoPo info = linkUrl.sellerProduct;
                ((TextView) view.findViewById(R.id.tv_title)).setText(info.productName + "  " + info.materialName +
                        "  " + info.specificationsName + "  " + info.factoryName);
                ((TextView) view.findViewById(R.id.tv_warehouse)).setText(info.storehouseName);
                ((TextView) view.findViewById(R.id.tv_company)).setText(info.enterpriseName);
                ((TextView) view.findViewById(R.id.tv_single_weight)).setText(Tools.setTonHalfUp(info.singleWeight) + "吨/件");
                ((TextView) view.findViewById(R.id.tv_num)).setText(info.productStock + "件");
                ((TextView) view.findViewById(R.id.tv_sale)).setText(Tools.setTonMust(info.monthSales));
                // These Tools helpers write directly into the views passed to them, so no result
                // is assigned here.
                Tools.setCommentRate(info.commentRate, view.findViewById(R.id.tv_comment));
                ((TextView) view.findViewById(R.id.tv_collection)).setText(Tools.setCollectPerson(info.keepCount));
                ((TextView) view.findViewById(R.id.tv_price)).setText(Tools.returnFormatString(!Tools.isEmptyStr(info.unitPrice) ? Double.parseDouble(info.unitPrice) : 0, 2));
                Tools.setCommission(this, info.sellerReturnFlag, info.sellerReturnManager, view.findViewById(R.id.iv_yong));
                Tools.setSubsidy(this, info.platformSubsidyFlag, info.platformSubsidyReturnMoney, info.platformReturnClick,
                        view.findViewById(R.id.iv_bu));
                Tools.setReturnToCash(this, info.platformRebatesStatus, info.platformRebatesManager, info.platformRebatesClick,
                        view.findViewById(R.id.iv_fan));
                ((TextView) view.findViewById(R.id.iv_labels)).setText(info.label);
                // The label view is hidden when the label is empty, so a blank tag is not shown.
                view.findViewById(R.id.iv_labels).setVisibility(Tools.isEmptyStr(info.label) ? View.GONE : View.VISIBLE);
            } else if (linkUrl.sellerProduct == null && !Tools.isEmptyList(linkUrl.sellerProductList)) {// 多品
                // Multi-product case: the single-product block is hidden and tv_guize is shown.
                // fl_share, relabelled, is the only action, whatever the value of transFlag.
                tvTop.setText(linkUrl.transFlag == 1 ? "检测到可转换的多商品" : "检测到不可转换的多商品");
                view.findViewById(R.id.ll_content).setVisibility(View.GONE);
                view.findViewById(R.id.tv_guize).setVisibility(View.VISIBLE);
                view.findViewById(R.id.fl_change_link).setVisibility(View.GONE);
                view.findViewById(R.id.fl_share).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_share)).setText("立即转链");
            }
            // The tap reads linkUrl.sellerProduct.id, which is set only in the single-product
            // case.
            view.findViewById(R.id.tv_look_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectionMarketProductDetailActivity.startDetail(LinkConversionActivity.this, linkUrl.sellerProduct.id);
                }
            });
            // fl_share handles both cases: it logs the event, dismisses the dialog, then opens
            // ShareEarnActivity in multi mode or single mode.
            view.findViewById(R.id.fl_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(LinkConversionActivity.this, "hyperlink_button", getString(R.string.hyperlink_button));
                    dialog.dismiss();
                    // Multiple products are passed as one comma-joined id string. For example, ids
                    // 12 and 34 build "12,34,", which is trimmed to "12,34".
                    if (linkUrl.sellerProduct == null && !Tools.isEmptyList(linkUrl.sellerProductList)) {
                        StringBuilder builder = new StringBuilder();
                        for (ProductInfoPo po : linkUrl.sellerProductList) {
                            builder.append(po.id);
                            builder.append(",");
                        }
                        // 去掉末尾的分隔符
                        if (builder.length() > 0) {
                            // Only the trailing separator is removed; the length check skips this
                            // for an empty builder.
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        ShareEarnActivity.startWithUrl(LinkConversionActivity.this, true, builder.toString(), null,
                                linkUrl.afterUrl, 2);
                    } else if (linkUrl.sellerProduct != null && Tools.isEmptyList(linkUrl.sellerProductList)) {
                        // A single product passes its own id and shareMoney with the multi flag
                        // false. If neither case matches, the tap only dismisses the dialog.
                        ShareEarnActivity.startWithUrl(LinkConversionActivity.this, false, linkUrl.sellerProduct.id, linkUrl.sellerProduct.shareMoney,
                                linkUrl.afterUrl, 2);
                    }
                }
            });
            // fl_change_link is visible only for a convertible single product, which is the only
            // case where sellerProduct is non-null here.
            view.findViewById(R.id.fl_change_link).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    ShareEarnActivity.startWithUrl(LinkConversionActivity.this, false, linkUrl.sellerProduct.id, linkUrl.sellerProduct.shareMoney,
                            linkUrl.afterUrl, 2);
                }
            });
        }
    }
}
