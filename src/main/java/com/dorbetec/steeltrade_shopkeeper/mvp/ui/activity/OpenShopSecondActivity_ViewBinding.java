/*
 * Connects OpenShopSecondActivity's annotated fields and its onViewClicked handler to the views of
 * its layout, and undoes that on unbind. The constructor looks up every view by id and assigns it
 * into the activity. The four clickable views also get a debounced listener that forwards to
 * onViewClicked, and they are kept in fields so that unbind can remove those listeners. unbind
 * clears the activity's fields and the listeners, and may run only once.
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

public class OpenShopSecondActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OpenShopSecondActivity target;

  /**
   * This field and the next three hold the clickable views so unbind can detach their listeners.
   */
  private View headerImageView;

  private View nicknameView;

  private View mainTypeView;

  private View completeView;

  @UiThread
  public OpenShopSecondActivity_ViewBinding(OpenShopSecondActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopSecondActivity_ViewBinding(final OpenShopSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    target.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    target.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    target.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    target.mRltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    // A clickable view is looked up once, cast into its field and kept, so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    headerImageView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a rapid double tap reaches onViewClicked only once.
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
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'mTvMainType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlt_main_type, "field 'mRltMainType' and method 'onViewClicked'");
    target.mRltMainType = Utils.castView(view, R.id.rlt_main_type, "field 'mRltMainType'", UnderLineRelativeLayout.class);
    mainTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    completeView = view;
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
    OpenShopSecondActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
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

    // Listeners are removed from the kept views too, so the views stop referencing this binding
    // and, through it, the activity.
    headerImageView.setOnClickListener(null);
    headerImageView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    mainTypeView.setOnClickListener(null);
    mainTypeView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
