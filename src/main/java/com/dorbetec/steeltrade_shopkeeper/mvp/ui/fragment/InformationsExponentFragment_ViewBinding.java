/*
 * Binds each view field of InformationsExponentFragment to its layout view and releases the
 * binding again. The constructor looks up each id in the inflated source view and assigns it, cast
 * to the field's type. unbind sets the same fields to null and drops the target. It must be called
 * at most once, because a second call finds no target and throws IllegalStateException.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbetec.steeltrade_shopkeeper.R;

public class InformationsExponentFragment_ViewBinding implements Unbinder {
  private InformationsExponentFragment target;

  /**
   * Requires the inflated fragment layout as source; each lookup is required, so the layout must
   * contain all twenty ids with matching view types.
   */
  @UiThread
  public InformationsExponentFragment_ViewBinding(InformationsExponentFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message if the view is missing or has the wrong
    // type.
    target.mRbStructuralSteel = Utils.findRequiredViewAsType(source, R.id.rb_structural_steel, "field 'mRbStructuralSteel'", RadioButton.class);
    target.mRbWireRod = Utils.findRequiredViewAsType(source, R.id.rb_wire_rod, "field 'mRbWireRod'", RadioButton.class);
    target.mRbPlate = Utils.findRequiredViewAsType(source, R.id.rb_plate, "field 'mRbPlate'", RadioButton.class);
    target.mRbColdRolledCoil = Utils.findRequiredViewAsType(source, R.id.rb_cold_rolled_coil, "field 'mRbColdRolledCoil'", RadioButton.class);
    target.mRbHotRolledCoil = Utils.findRequiredViewAsType(source, R.id.rb_hot_rolled_coil, "field 'mRbHotRolledCoil'", RadioButton.class);
    target.mRgModel = Utils.findRequiredViewAsType(source, R.id.rg_model, "field 'mRgModel'", RadioGroup.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvPrePrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_price, "field 'mTvPrePrice'", TextView.class);
    target.mTvPreDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_pre_date_price, "field 'mTvPreDatePrice'", TextView.class);
    target.mTvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'mTvTodayPrice'", TextView.class);
    target.mTvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price, "field 'mTvDatePrice'", TextView.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'mRbWeek'", RadioButton.class);
    target.mRbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'mRbMonth'", RadioButton.class);
    target.mRbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'mRbYear'", RadioButton.class);
    target.mRgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'mRgDate'", RadioGroup.class);
    target.mTvBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'mTvBottomTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationsExponentFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of writing nulls twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code running after unbind must not use
    // them.
    target.mRbStructuralSteel = null;
    target.mRbWireRod = null;
    target.mRbPlate = null;
    target.mRbColdRolledCoil = null;
    target.mRbHotRolledCoil = null;
    target.mRgModel = null;
    target.mTvProduct = null;
    target.mTvPrePrice = null;
    target.mTvPreDatePrice = null;
    target.mTvTodayPrice = null;
    target.mTvDatePrice = null;
    target.mLineChart = null;
    target.mImage = null;
    target.mRbWeek = null;
    target.mRbMonth = null;
    target.mRbYear = null;
    target.mRgDate = null;
    target.mTvBottomTime = null;
    target.mRecyclerView = null;
    target.mLayout = null;
  }
}
