/*
 * Looks up seven header and list views of SteelCalculatorActivity by id under a root view and
 * assigns them to the activity's fields. Each lookup throws if the id is missing or the view has a
 * different type. No click listeners are bound here. unbind sets the fields back to null and
 * throws if it is called a second time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SteelCalculatorActivity_ViewBinding implements Unbinder {
  private SteelCalculatorActivity activity;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public SteelCalculatorActivity_ViewBinding(SteelCalculatorActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SteelCalculatorActivity_ViewBinding(SteelCalculatorActivity activity, View source) {
    this.activity = activity;

    activity.mHeaderBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'", LinearLayout.class);
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mTvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'", TextView.class);
    activity.mIvHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'", ImageView.class);
    activity.mIvHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'", ImageView.class);
    activity.mHeaderRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'", LinearLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteelCalculatorActivity target = activity;
    // The field is cleared right after this check, so only the first unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mHeaderBack = null;
    target.mTvTitle = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRecyclerView = null;
  }
}
