/*
 * Binds the views of BenefitsInfoActivity's layout to its fields and releases them again, as a
 * ButterKnife Unbinder. A constructor looks up each view under a root view and assigns a typed
 * reference straight into the activity's package-visible fields. unbind then nulls those same
 * fields and the stored activity. Binding must happen before the activity touches any of these
 * fields, and unbind may run only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BenefitsInfoActivity_ViewBinding implements Unbinder {
    private BenefitsInfoActivity activity;


    @UiThread
    public BenefitsInfoActivity_ViewBinding(BenefitsInfoActivity activity) {
        // With no root given, lookups start from the window's decor view, so the activity's
        // content must already be set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BenefitsInfoActivity_ViewBinding(BenefitsInfoActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws, naming the field, if the id is absent from the layout or the view
        // has another type, so a layout change shows up at bind time rather than later.
        activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        activity.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
        activity.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
        activity.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
        activity.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
        activity.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
        activity.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BenefitsInfoActivity target = activity;
        // A second unbind throws, because activity is cleared on the first call and stays null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mIvBack = null;
        target.mHeaderBack = null;
        target.mTvTitle = null;
        target.mTvHeaderRight = null;
        target.mIvHeaderRightL = null;
        target.mIvHeaderRightR = null;
        target.mHeaderRight = null;
        target.mRltTitle = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
