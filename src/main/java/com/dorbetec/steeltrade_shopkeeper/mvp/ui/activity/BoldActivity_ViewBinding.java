/*
 * Fills BoldActivity's view fields from its inflated layout and sends clicks on five of those
 * views to the activity's single onViewClicked method, using Butter Knife's Utils lookups. The
 * constructor does every lookup at once and throws if an id is missing or the view has the wrong
 * type. Each clickable view is also kept in a private field here, so that unbind can still remove
 * its listener after it has cleared the activity's fields. unbind may run only once; after it
 * runs, the activity's bound fields are null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class BoldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BoldActivity activity;

  /**
   * Untyped copies of the clickable views, separate from the activity's fields, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View tvWardrobeSecurity;
  private View tvRecharge;
  private View tvTransactionDetails;
  private View tvRefundDeposit;
  private View safeguardRulesView;

  @UiThread
  public BoldActivity_ViewBinding(BoldActivity activity) {
    // Searches the whole window from the decor view, so the content view must already be set when
    // this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BoldActivity_ViewBinding(final BoldActivity activity, View source) {
    this.activity = activity;
    activity.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    activity.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    activity.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    activity.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    activity.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    activity.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    View view;
    // The description names both the field and the click method, so the exception raised for a
    // missing id points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_wardrobe_security, "field 'mTvWardrobeSecurity' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a TextView.
    activity.mTvWardrobeSecurity = Utils.castView(view, R.id.tv_wardrobe_security, "field 'mTvWardrobeSecurity'", TextView.class);
    tvWardrobeSecurity = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before its reset runs, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so the activity has to tell the views apart by
        // v's id.
        activity.onViewClicked(v);
      }
    });
    activity.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    activity.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    activity.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    tvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction_details, "field 'mTvTransactionDetails' and method 'onViewClicked'");
    activity.mTvTransactionDetails = Utils.castView(view, R.id.tv_transaction_details, "field 'mTvTransactionDetails'", TextView.class);
    tvTransactionDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.tv_refund_deposit, "field 'mTvRefundDeposit' and method 'onViewClicked'");
    activity.mTvRefundDeposit = Utils.castView(view, R.id.tv_refund_deposit, "field 'mTvRefundDeposit'", TextView.class);
    tvRefundDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The local field name differs from the activity's field name, but it refers to the same view.
    view = Utils.findRequiredView(source, R.id.safeguard_rules_household_service, "field 'mSafeguardRulesHouseholdService' and method 'onViewClicked'");
    activity.mSafeguardRulesHouseholdService = Utils.castView(view, R.id.safeguard_rules_household_service, "field 'mSafeguardRulesHouseholdService'", TextView.class);
    safeguardRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the shared field can be cleared first while the activity's fields are
    // still reachable.
    BoldActivity target = this.activity;
    // A second unbind throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // Clearing these fields leaves the activity holding no view references after unbind.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mView = null;
    target.mTvWardrobeSecurity = null;
    target.mText = null;
    target.mTvMoney = null;
    target.mTvRecharge = null;
    target.mTvTransactionDetails = null;
    target.mLine = null;
    target.mTvRefundDeposit = null;
    target.mSafeguardRulesHouseholdService = null;
    // These fields cannot be null here, because the constructor throws before any lookup could
    // leave one unset; removing the listeners releases the anonymous listeners that capture the
    // activity.
    tvWardrobeSecurity.setOnClickListener(null);
    this.tvWardrobeSecurity = null;
    tvRecharge.setOnClickListener(null);
    this.tvRecharge = null;
    tvTransactionDetails.setOnClickListener(null);
    this.tvTransactionDetails = null;
    tvRefundDeposit.setOnClickListener(null);
    this.tvRefundDeposit = null;
    safeguardRulesView.setOnClickListener(null);
    this.safeguardRulesView = null;
  }
}
