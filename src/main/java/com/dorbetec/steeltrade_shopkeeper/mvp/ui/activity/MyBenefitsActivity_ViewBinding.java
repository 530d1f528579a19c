/*
 * Wires MyBenefitsActivity's view fields to the views in its layout and sends taps on six of them
 * to the activity's single onViewClicked handler. The constructor looks up each id under the
 * source view and fails at once if an id is missing or its view has the wrong class. It also keeps
 * its own references to the clickable views. unbind undoes this only once: it clears the
 * activity's fields, then detaches the listeners through the kept references, and a second call
 * throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

@SuppressWarnings("unchecked")
public class MyBenefitsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MyBenefitsActivity target;

  /**
   * This and the next five fields hold the same views the activity holds, so that unbind can still
   * reach them to remove listeners after it has nulled the activity's fields.
   */
  private View putForwardView;

  private View detailView;

  private View transactionView;

  private View settlementView;

  private View putForwardRowView;

  private View bankView;

  /**
   * Uses the window's decor view as the root to search from, so the activity's content view must
   * already be set; otherwise the required lookups below throw.
   */
  @UiThread
  public MyBenefitsActivity_ViewBinding(MyBenefitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBenefitsActivity_ViewBinding(final MyBenefitsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both to attach the listener
    // and to keep a reference for unbind.
    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_put_forward, "field 'mTvPutForward' and method 'onViewClicked'");
    target.mTvPutForward = Utils.castView(view, R.id.tv_put_forward, "field 'mTvPutForward'", TextView.class);
    putForwardView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one has
    // been handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so the activity has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'mTvMerchant'", TextView.class);
    target.mTvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'mTvSubsidy'", TextView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    target.mTvEventRewards = Utils.findRequiredViewAsType(source, R.id.tv_event_rewards, "field 'mTvEventRewards'", TextView.class);
    target.mTvTransaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'mTvTransaction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_transaction, "field 'mRltTransaction' and method 'onViewClicked'");
    // The layout must declare this row as an UnderLineRelativeLayout; a plain RelativeLayout there
    // would fail the cast.
    target.mRltTransaction = Utils.castView(view, R.id.rlt_transaction, "field 'mRltTransaction'", UnderLineRelativeLayout.class);
    transactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'mTvSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_settlement, "field 'mRltSettlement' and method 'onViewClicked'");
    target.mRltSettlement = Utils.castView(view, R.id.rlt_settlement, "field 'mRltSettlement'", UnderLineRelativeLayout.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHasProposed = Utils.findRequiredViewAsType(source, R.id.tv_has_proposed, "field 'mTvHasProposed'", TextView.class);
    // A second entry point to the same handler: both the tv_put_forward text and this
    // rlt_put_forward row are clickable, and each reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.rlt_put_forward, "field 'mRltPutForward' and method 'onViewClicked'");
    target.mRltPutForward = Utils.castView(view, R.id.rlt_put_forward, "field 'mRltPutForward'", RelativeLayout.class);
    putForwardRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_bank, "field 'mRltBank' and method 'onViewClicked'");
    target.mRltBank = Utils.castView(view, R.id.rlt_bank, "field 'mRltBank'", RelativeLayout.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLltContent = Utils.findRequiredViewAsType(source, R.id.llt_content, "field 'mLltContent'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  /**
   * Can succeed only once. Leaving the listeners attached would keep the anonymous listeners, and
   * through them the activity, reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBenefitsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails the check above instead of
    // clearing fields twice. The local copy keeps the activity reachable for the rest of this
    // method.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mText = null;
    target.mTvPutForward = null;
    target.mTvMoney = null;
    target.mTvDetail = null;
    target.mTvMerchant = null;
    target.mTvSubsidy = null;
    target.mTvPlatform = null;
    target.mTvEventRewards = null;
    target.mTvTransaction = null;
    target.mRltTransaction = null;
    target.mTvSettlement = null;
    target.mRltSettlement = null;
    target.mTvHasProposed = null;
    target.mRltPutForward = null;
    target.mTvBind = null;
    target.mRltBank = null;
    target.mLltContent = null;
    target.nsv = null;

    // Removing each listener drops the anonymous object that captures the activity. The view
    // reference is then released from this binding as well.
    putForwardView.setOnClickListener(null);
    putForwardView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    transactionView.setOnClickListener(null);
    transactionView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    putForwardRowView.setOnClickListener(null);
    putForwardRowView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
