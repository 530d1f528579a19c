/*
 * Binds the calculator-type screen's views into the activity's fields and routes three tappable
 * areas to one click handler, then undoes all of it in unbind. The constructor looks up each view
 * by id under a source view (the window's decor view by default). ButterKnife's Utils throws if a
 * required view is missing or has the wrong type. It keeps its own references to the three
 * clickable views so their listeners can still be removed after the activity's fields are cleared.
 * unbind works once: it clears the target first, so a second call throws IllegalStateException.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;

public class SteelCalculatorTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SteelCalculatorTypeActivity target;

  /**
   * Kept here, apart from target.headerBack, so unbind can detach the listener after that field is
   * nulled.
   */
  private View headerBackView;

  private View rlCalculatorWeightView;

  private View rlCalculatorHeightView;

  @UiThread
  public SteelCalculatorTypeActivity_ViewBinding(SteelCalculatorTypeActivity target) {
    // Searches from the decor view, so any id in the activity's window is found; the content view
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteelCalculatorTypeActivity_ViewBinding(final SteelCalculatorTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and the handler, so a missing view's error message
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    headerBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before its posted reset
    // runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners pass the tapped view, so onViewClicked must tell header_back,
        // rl_calculator_weight and rl_calculator_height apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    target.headerRight = Utils.findRequiredViewAsType(source, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.mTvCalculatorWeight = Utils.findRequiredViewAsType(source, R.id.tv_calculator_weight, "field 'mTvCalculatorWeight'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.mLineW = Utils.findRequiredView(source, R.id.line_w, "field 'mLineW'");
    view = Utils.findRequiredView(source, R.id.rl_calculator_weight, "field 'rlCalculatorWeight' and method 'onViewClicked'");
    // The layout must declare this id as a LinearLayout; any other type makes castView throw while
    // binding.
    target.rlCalculatorWeight = Utils.castView(view, R.id.rl_calculator_weight, "field 'rlCalculatorWeight'", LinearLayout.class);
    rlCalculatorWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCalculatorHeight = Utils.findRequiredViewAsType(source, R.id.tv_calculator_height, "field 'mTvCalculatorHeight'", TextView.class);
    target.mLineH = Utils.findRequiredView(source, R.id.line_h, "field 'mLineH'");
    view = Utils.findRequiredView(source, R.id.rl_calculator_height, "field 'rlCalculatorHeight' and method 'onViewClicked'");
    target.rlCalculatorHeight = Utils.castView(view, R.id.rl_calculator_height, "field 'rlCalculatorHeight'", LinearLayout.class);
    rlCalculatorHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentCalculatorContainer = Utils.findRequiredViewAsType(source, R.id.fragment_calculator_container, "field 'fragmentCalculatorContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteelCalculatorTypeActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind counts as done.
    this.target = null;

    target.ivBack = null;
    target.headerBack = null;
    target.mTvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.mTvCalculatorWeight = null;
    target.mLineW = null;
    target.rlCalculatorWeight = null;
    target.mTvCalculatorHeight = null;
    target.mLineH = null;
    target.rlCalculatorHeight = null;
    target.fragmentCalculatorContainer = null;

    // Listeners are removed through the kept references because the matching target fields were
    // already nulled above.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    rlCalculatorWeightView.setOnClickListener(null);
    rlCalculatorWeightView = null;
    rlCalculatorHeightView.setOnClickListener(null);
    rlCalculatorHeightView = null;
  }
}
