/*
 * Connects HelpCenterActivity's view fields and click handling to its inflated layout through the
 * ButterKnife Unbinder contract. The constructor fills 23 fields with views found under a root
 * view, and each lookup fails with an exception if its id is missing or has the wrong type. It
 * also attaches debounced click listeners to the phone, line and WeChat rows, all routed to the
 * activity's single onViewClicked. unbind() must run at most once: it nulls every field, detaches
 * those listeners and throws if called again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null target marks the binding as already cleared.
   */
  private HelpCenterActivity target;

  /**
   * This view and the two below are kept only so that unbind() can remove the click listeners
   * attached to them.
   */
  private View phoneView;

  private View lineView;

  private View weChatView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    // The quoted description only labels the failure message. The lookup throws if R.id.iv_back is
    // absent under source or is not an ImageView.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'mRb3'", RadioButton.class);
    target.mRb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'mRb4'", RadioButton.class);
    target.mRb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'mRb5'", RadioButton.class);
    target.mRb6 = Utils.findRequiredViewAsType(source, R.id.rb6, "field 'mRb6'", RadioButton.class);
    target.mRb7 = Utils.findRequiredViewAsType(source, R.id.rb7, "field 'mRb7'", RadioButton.class);
    target.mRb8 = Utils.findRequiredViewAsType(source, R.id.rb8, "field 'mRb8'", RadioButton.class);
    target.mRb9 = Utils.findRequiredViewAsType(source, R.id.rb9, "field 'mRb9'", RadioButton.class);
    target.mRb10 = Utils.findRequiredViewAsType(source, R.id.rb10, "field 'mRb10'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    View view;
    // Looks up the row as a plain View first, because the same object serves both as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.llt_phone, "field 'mLltPhone' and method 'onViewClicked'");
    target.mLltPhone = Utils.castView(view, R.id.llt_phone, "field 'mLltPhone'", LinearLayout.class);
    phoneView = view;
    // DebouncingOnClickListener drops a further click that arrives before it has reset on the main
    // thread after the first. This keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three rows share this one handler. The clicked view is passed on so the activity can
        // tell which row was pressed.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_line, "field 'mLltLine' and method 'onViewClicked'");
    target.mLltLine = Utils.castView(view, R.id.llt_line, "field 'mLltLine'", LinearLayout.class);
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_we_chat, "field 'mLltWeChat' and method 'onViewClicked'");
    target.mLltWeChat = Utils.castView(view, R.id.llt_we_chat, "field 'mLltWeChat'", LinearLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the binding is marked as used even
    // while the rest of the teardown is running.
    this.target = null;

    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mRecyclerView = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRb5 = null;
    target.mRb6 = null;
    target.mRb7 = null;
    target.mRb8 = null;
    target.mRb9 = null;
    target.mRb10 = null;
    target.mRg = null;
    target.mLltPhone = null;
    target.mLltLine = null;
    target.mLltWeChat = null;

    // The anonymous listeners capture target, so removing them stops the rows from keeping the
    // activity reachable after unbinding.
    phoneView.setOnClickListener(null);
    phoneView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
  }
}
