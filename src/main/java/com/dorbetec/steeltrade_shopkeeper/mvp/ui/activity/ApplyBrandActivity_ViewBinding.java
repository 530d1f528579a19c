/*
 * Connects ApplyBrandActivity's view fields and click handler to its layout. The constructor looks
 * up each view by id under the given root and stores it in the activity's field. It also wires
 * tv_edit and tv_immediate_payment to onViewClicked through debouncing listeners, and unbind
 * reverses all of this. The activity's content view must be set before binding, because every
 * lookup is required and fails on a missing or mistyped view. unbind works once per binding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class ApplyBrandActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private ApplyBrandActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View editView;
    private View paymentView;

    @UiThread
    public ApplyBrandActivity_ViewBinding(ApplyBrandActivity target) {
        // Binds against the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyBrandActivity_ViewBinding(ApplyBrandActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is absent or
        // the view is not of the given class.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
        target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
        target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
        target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
        target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvSettingPrefixes = Utils.findRequiredViewAsType(source, R.id.tv_setting_prefixes, "field 'mTvSettingPrefixes'", TextView.class);
        target.mTvShopPrefixes = Utils.findRequiredViewAsType(source, R.id.tv_shop_prefixes, "field 'mTvShopPrefixes'", TextView.class);
        // tv_edit uses findRequiredView plus castView rather than one call, because the raw View
        // is also needed for the listener and for editView.
        View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
        target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        editView = view;
        // DebouncingOnClickListener drops clicks repeated in quick succession, then forwards to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mIv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'mIv0'", ImageView.class);
        target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mIv1'", ImageView.class);
        target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mIv2'", ImageView.class);
        target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'mIv3'", ImageView.class);
        target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'mIv4'", ImageView.class);
        target.mIvShi = Utils.findRequiredViewAsType(source, R.id.iv_shi, "field 'mIvShi'", ImageView.class);
        target.mIvBao = Utils.findRequiredViewAsType(source, R.id.iv_bao, "field 'mIvBao'", ImageView.class);
        target.mLltStar = Utils.findRequiredViewAsType(source, R.id.llt_star, "field 'mLltStar'", LinearLayout.class);
        target.mTvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'mTvMainType'", TextView.class);
        target.mTvTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_term_validity, "field 'mTvTermValidity'", TextView.class);
        target.mTvCertificationService = Utils.findRequiredViewAsType(source, R.id.tv_certification_service, "field 'mTvCertificationService'", TextView.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
        // The same pattern is used for the payment button. The local view is reused, while
        // paymentView keeps its own reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mTvImmediatePayment' and method 'onViewClicked'");
        target.mTvImmediatePayment = Utils.castView(view, R.id.tv_immediate_payment, "field 'mTvImmediatePayment'", TextView.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyBrandActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before the fields are cleared, so the binding no longer holds the
        // activity.
        this.target = null;

        // Nulling every view field drops the activity's references to its views; these assignments
        // can run in any order.
        target.mIvBack = null;
        target.mHeaderBack = null;
        target.mTvTitle = null;
        target.mTvHeaderRight = null;
        target.mIvHeaderRightL = null;
        target.mIvHeaderRightR = null;
        target.mHeaderRight = null;
        target.mRltTitle = null;
        target.mRecyclerView = null;
        target.mTvSettingPrefixes = null;
        target.mTvShopPrefixes = null;
        target.mTvEdit = null;
        target.mIvGoods = null;
        target.mTvShopName = null;
        target.mImage = null;
        target.mIv0 = null;
        target.mIv1 = null;
        target.mIv2 = null;
        target.mIv3 = null;
        target.mIv4 = null;
        target.mIvShi = null;
        target.mIvBao = null;
        target.mLltStar = null;
        target.mTvMainType = null;
        target.mTvTermValidity = null;
        target.mTvCertificationService = null;
        target.mCheckbox = null;
        target.mTvAgreement = null;
        target.mTvImmediatePayment = null;
        target.mScrollView = null;

        // Detaching the listeners removes these views' hold on the anonymous listeners, which
        // capture the activity.
        editView.setOnClickListener(null);
        editView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
    }
}
