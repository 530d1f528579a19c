/*
 * Fills the eleven view fields of SelectionMarketSearchResultActivity by id from a root view and
 * attaches click handlers to three of them. The clear icon calls the no-argument onViewClicked.
 * The product and seller tabs call onViewClicked(View), which tells them apart by view id. Each
 * lookup is required, so a layout missing any of these ids fails as soon as binding runs. unbind
 * nulls every field, detaches the three listeners and may be called only once.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SelectionMarketSearchResultActivity_ViewBinding implements Unbinder {
  private SelectionMarketSearchResultActivity target;

  /**
   * Clicked views are kept in these fields so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131296550;

  private View view2131296773;

  private View view2131296793;

  @UiThread
  public SelectionMarketSearchResultActivity_ViewBinding(
      SelectionMarketSearchResultActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionMarketSearchResultActivity_ViewBinding(
      final SelectionMarketSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    // Where a view also needs a listener, findRequiredView and castView are used so the untyped
    // view can be stored before it is cast.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the overload without a parameter, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tab views share this overload; the activity picks the tab from the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_seller, "field 'llSeller' and method 'onViewClicked'");
    target.llSeller = Utils.castView(view, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // viewProduct and viewSeller are plain Views, so no cast is applied to them.
    target.viewProduct = Utils.findRequiredView(source, R.id.view_product, "field 'viewProduct'");
    target.viewSeller = Utils.findRequiredView(source, R.id.view_seller, "field 'viewSeller'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionMarketSearchResultActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBack = null;
    target.etSearchContent = null;
    target.ivClear = null;
    target.llSearch = null;
    target.tvProduct = null;
    target.llProduct = null;
    target.tvSeller = null;
    target.llSeller = null;
    target.container = null;
    target.viewProduct = null;
    target.viewSeller = null;

    // Listeners are removed so the views no longer reach back to the released activity.
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
