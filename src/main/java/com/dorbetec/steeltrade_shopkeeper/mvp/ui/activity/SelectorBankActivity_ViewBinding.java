/*
 * Looks up eight views in SelectorBankActivity's layout by resource id, stores each in a field of
 * the activity, and clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs. The
 * two-argument form searches whatever root it is given. Each lookup fails at bind time if the id
 * is absent or the view has a different class, so no field is left null by a missing view. A
 * binding can be unbound once; a second unbind throws.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SelectorBankActivity_ViewBinding implements Unbinder {
  private SelectorBankActivity target;

  @UiThread
  public SelectorBankActivity_ViewBinding(SelectorBankActivity target) {
    // The decor view is the root of the whole window, so views in the title bar and the content
    // area are both reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorBankActivity_ViewBinding(SelectorBankActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the library's error message when the id is missing or
    // the view has the wrong class.
    target.mIvBack = Utils
        .findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mHeaderBack = Utils
        .findRequiredViewAsType(source, R.id.header_back, "field 'mHeaderBack'",
            LinearLayout.class);
    target.mTvHeaderRight = Utils
        .findRequiredViewAsType(source, R.id.tv_header_right, "field 'mTvHeaderRight'",
            TextView.class);
    target.mIvHeaderRightL = Utils
        .findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'mIvHeaderRightL'",
            ImageView.class);
    target.mIvHeaderRightR = Utils
        .findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'mIvHeaderRightR'",
            ImageView.class);
    target.mHeaderRight = Utils
        .findRequiredViewAsType(source, R.id.header_right, "field 'mHeaderRight'",
            LinearLayout.class);
    target.mRltTitle = Utils
        .findRequiredViewAsType(source, R.id.rlt_title, "field 'mRltTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is cleared, so a
    // repeated call reaches the null check and throws "Bindings already cleared." instead of
    // passing silently.
    SelectorBankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every view field drops the activity's references to its view tree; fields added to
    // the constructor need a matching line here.
    target.mIvBack = null;
    target.mHeaderBack = null;
    target.mTvHeaderRight = null;
    target.mIvHeaderRightL = null;
    target.mIvHeaderRightR = null;
    target.mHeaderRight = null;
    target.mRltTitle = null;
    target.mRecyclerView = null;
  }
}
