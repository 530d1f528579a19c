/*
 * Binds OpenShopActivity's annotated fields to views found by id and routes clicks on four of them
 * to onViewClicked. The constructor looks up each view, failing when a required one is missing or
 * of the wrong type, and keeps the four clickable views in fields so unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners once; a second call throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.UnderLineRelativeLayout;

/**
 * target holds the activity until unbind, which uses its being null to detect a repeated call.
 */
public class OpenShopActivity_ViewBinding implements Unbinder {
  private OpenShopActivity target;

  /**
   * This field and the next three hold the iv_header, rlt_nickname, rlt_main_type and tv_complete
   * views, in that order, so unbind can remove their click listeners.
   */
  private View view2131296581;

  private View view2131297274;

  private View view2131297273;

  private View view2131297507;

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(final OpenShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field when the id is missing or the view
    // has another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    // Clickable views are found, then cast, then stored, then given a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    view2131296581 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_nickname, "field 'mRltNickname' and method 'onViewClicked'");
    target.mRltNickname = Utils.castView(view, R.id.rlt_nickname, "field 'mRltNickname'", UnderLineRelativeLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'mTvMainType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_main_type, "field 'mRltMainType' and method 'onViewClicked'");
    target.mRltMainType = Utils.castView(view, R.id.rlt_main_type, "field 'mRltMainType'", UnderLineRelativeLayout.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mIvHeader = null;
    target.mIvRight = null;
    target.mTvNickname = null;
    target.mRltNickname = null;
    target.mTvMainType = null;
    target.mRltMainType = null;
    target.mTvComplete = null;

    // Removing the listeners stops these views from keeping references back to the activity.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
  }
}
