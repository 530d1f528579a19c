/*
 * Connects a ShareRecommendFragment to the views of its inflated layout. The constructor looks up
 * each required view under the source view by resource id, casts it to the type of the fragment
 * field it fills, and stores it there. Sixteen of those views also get a ButterKnife debouncing
 * click listener that forwards the click to the fragment's single onViewClicked method, and the
 * binder keeps its own reference to each of them. unbind undoes both steps, clearing the
 * fragment's fields and detaching every listener, and succeeds only once per binder.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBituiBanner;
import com.yanzhenjie.recyclerview.swipe.widget.StickyNestedScrollView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binder can later call unbind to
 * release the views it attached to the fragment.
 */
public class ShareRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind sets it to null, so a second
   * call fails its null check.
   */
  private ShareRecommendFragment target;

  /**
   * Each private View field below holds a view that received a click listener. They are separate
   * from the fragment's fields because unbind nulls those first and still needs these references
   * to detach the listeners afterwards.
   */
  private View steelMarketView;

  private View goWebView;

  private View collectionView;

  private View sellersView;

  private View tabTaoyongView;

  private View tabRebangView;

  private View tabBituiView;

  private View tabLikeView;

  private View gaoyongHandleView;

  private View rebangHandleView;

  private View shareView;

  private View advertisingSpaceView;

  private View anyongjinView;

  private View goTopView;

  private View shareEmploymentView;

  /**
   * The only view that is bound purely for clicks: the fragment has no field for it, so this
   * reference is the only way unbind can reach it.
   */
  private View priceView;

  /**
   * Must run on the UI thread. The source view must already contain every id listed here, because
   * a missing id or a view of the wrong class throws an IllegalStateException from ButterKnife's
   * Utils and stops the binding partway through.
   */
  @UiThread
  public ShareRecommendFragment_ViewBinding(final ShareRecommendFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, then cast into the fragment
    // field, saved in the binder's field and given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the quoted description only
    // feeds the exception message when the id is absent.
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerViewBannerNormal.class);
    // Looked up as a plain View first so the same reference can be cast for the fragment field and
    // also kept uncast for attaching and later removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_steel_market, "field 'llSteelMarket' and method 'onViewClicked'");
    target.llSteelMarket = Utils.castView(view, R.id.ll_steel_market, "field 'llSteelMarket'", LinearLayout.class);
    // Saved here because unbind clears the listener through this reference after it has already
    // nulled target.llSteelMarket.
    steelMarketView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier accepted click has been
    // re-enabled on the main thread, so a rapid double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls this same method with the clicked view, so the fragment has to tell
        // the sixteen sources apart using the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_web, "field 'llGoWeb' and method 'onViewClicked'");
    target.llGoWeb = Utils.castView(view, R.id.ll_go_web, "field 'llGoWeb'", LinearLayout.class);
    goWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sellers, "field 'llSellers' and method 'onViewClicked'");
    target.llSellers = Utils.castView(view, R.id.ll_sellers, "field 'llSellers'", LinearLayout.class);
    sellersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, like the other findRequiredViewAsType lookups: the fragment only
    // gets a typed reference and handles any interaction itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerViewBituiBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_taoyong, "field 'tvTabTaoyong' and method 'onViewClicked'");
    target.tvTabTaoyong = Utils.castView(view, R.id.tv_tab_taoyong, "field 'tvTabTaoyong'", TextView.class);
    tabTaoyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_rebang, "field 'tvTabRebang' and method 'onViewClicked'");
    target.tvTabRebang = Utils.castView(view, R.id.tv_tab_rebang, "field 'tvTabRebang'", TextView.class);
    tabRebangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_bitui, "field 'tvTabBitui' and method 'onViewClicked'");
    target.tvTabBitui = Utils.castView(view, R.id.tv_tab_bitui, "field 'tvTabBitui'", TextView.class);
    tabBituiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_like, "field 'tvTabLike' and method 'onViewClicked'");
    target.tvTabLike = Utils.castView(view, R.id.tv_tab_like, "field 'tvTabLike'", TextView.class);
    tabLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here down, plain lookups alternate with clickable views. The order only matters for
    // which missing id is reported first, since each lookup is independent.
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivTopPrice = Utils.findRequiredViewAsType(source, R.id.iv_top_price, "field 'ivTopPrice'", ImageView.class);
    target.tvGaoyongHandle = Utils.findRequiredViewAsType(source, R.id.tv_gaoyong_handle, "field 'tvGaoyongHandle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gaoyong_handle, "field 'flGaoyongHandle' and method 'onViewClicked'");
    target.flGaoyongHandle = Utils.castView(view, R.id.fl_gaoyong_handle, "field 'flGaoyongHandle'", FrameLayout.class);
    gaoyongHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flGaoyongTop = Utils.findRequiredViewAsType(source, R.id.fl_gaoyong_top, "field 'flGaoyongTop'", FrameLayout.class);
    target.rvGaoyong = Utils.findRequiredViewAsType(source, R.id.rv_gaoyong, "field 'rvGaoyong'", RecyclerView.class);
    target.tvRebangHandle = Utils.findRequiredViewAsType(source, R.id.tv_rebang_handle, "field 'tvRebangHandle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rebang_handle, "field 'flRebangHandle' and method 'onViewClicked'");
    target.flRebangHandle = Utils.castView(view, R.id.fl_rebang_handle, "field 'flRebangHandle'", FrameLayout.class);
    rebangHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flRebangTop = Utils.findRequiredViewAsType(source, R.id.fl_rebang_top, "field 'flRebangTop'", FrameLayout.class);
    target.rvRebang = Utils.findRequiredViewAsType(source, R.id.rv_rebang, "field 'rvRebang'", RecyclerView.class);
    target.flBituiTop = Utils.findRequiredViewAsType(source, R.id.fl_bitui_top, "field 'flBituiTop'", FrameLayout.class);
    target.rvBitui = Utils.findRequiredViewAsType(source, R.id.rv_bitui, "field 'rvBitui'", RecyclerView.class);
    target.flLikeTop = Utils.findRequiredViewAsType(source, R.id.fl_like_top, "field 'flLikeTop'", FrameLayout.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // swipeTarget and swipeToLoadLayout are the scroll content and its pull-to-refresh wrapper,
    // typed to the third-party classes the fragment declares for them.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", StickyNestedScrollView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvBatchSelected = Utils.findRequiredViewAsType(source, R.id.tv_batch_selected, "field 'tvBatchSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onViewClicked'");
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", FrameLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBatchShare = Utils.findRequiredViewAsType(source, R.id.ll_batch_share, "field 'llBatchShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_advertising_space, "field 'ivAdvertisingSpace' and method 'onViewClicked'");
    target.ivAdvertisingSpace = Utils.castView(view, R.id.iv_advertising_space, "field 'ivAdvertisingSpace'", ImageView.class);
    advertisingSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anyongjin, "field 'tvAnyongjin' and method 'onViewClicked'");
    target.tvAnyongjin = Utils.castView(view, R.id.tv_anyongjin, "field 'tvAnyongjin'", TextView.class);
    anyongjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flKaidanbitui = Utils.findRequiredViewAsType(source, R.id.fl_kaidanbitui, "field 'flKaidanbitui'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'ivGoTop' and method 'onViewClicked'");
    target.ivGoTop = Utils.castView(view, R.id.iv_go_top, "field 'ivGoTop'", ImageView.class);
    goTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field here keeps its m prefix, while the binder's field drops it; both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.llt_share_employment, "field 'mLltShareEmployment' and method 'onViewClicked'");
    target.mLltShareEmployment = Utils.castView(view, R.id.llt_share_employment, "field 'mLltShareEmployment'", LinearLayout.class);
    shareEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quoted text names only the method because no fragment field receives this view, so
    // castView is skipped.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecommendFragment target = this.target;
    // A second call, or a call after a failed construction left target unset, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below, so even if a later step throws, a retry hits the exception
    // above rather than repeating the work.
    this.target = null;

    // Every field the constructor assigned is nulled so the fragment does not keep the old view
    // hierarchy reachable after its layout is gone.
    target.rvBanner = null;
    target.llSteelMarket = null;
    target.llGoWeb = null;
    target.llCollection = null;
    target.llSellers = null;
    target.mRecyclerView = null;
    target.tvTabTaoyong = null;
    target.tvTabRebang = null;
    target.tvTabBitui = null;
    target.tvTabLike = null;
    target.llTabs = null;
    target.tvPrice = null;
    target.ivTopPrice = null;
    target.tvGaoyongHandle = null;
    target.flGaoyongHandle = null;
    target.flGaoyongTop = null;
    target.rvGaoyong = null;
    target.tvRebangHandle = null;
    target.flRebangHandle = null;
    target.flRebangTop = null;
    target.rvRebang = null;
    target.flBituiTop = null;
    target.rvBitui = null;
    target.flLikeTop = null;
    target.rvLike = null;
    target.container = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvBatchSelected = null;
    target.flShare = null;
    target.llBatchShare = null;
    target.ivAdvertisingSpace = null;
    target.tvAnyongjin = null;
    target.flKaidanbitui = null;
    target.ivGoTop = null;
    target.mLltShareEmployment = null;

    // Each listener captured the fragment through the constructor's final target parameter, so
    // removing it breaks the link from the view back to the fragment. The binder's own field is
    // then nulled as well.
    steelMarketView.setOnClickListener(null);
    steelMarketView = null;
    goWebView.setOnClickListener(null);
    goWebView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    sellersView.setOnClickListener(null);
    sellersView = null;
    tabTaoyongView.setOnClickListener(null);
    tabTaoyongView = null;
    tabRebangView.setOnClickListener(null);
    tabRebangView = null;
    tabBituiView.setOnClickListener(null);
    tabBituiView = null;
    tabLikeView.setOnClickListener(null);
    tabLikeView = null;
    gaoyongHandleView.setOnClickListener(null);
    gaoyongHandleView = null;
    rebangHandleView.setOnClickListener(null);
    rebangHandleView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    advertisingSpaceView.setOnClickListener(null);
    advertisingSpaceView = null;
    anyongjinView.setOnClickListener(null);
    anyongjinView = null;
    goTopView.setOnClickListener(null);
    goTopView = null;
    shareEmploymentView.setOnClickListener(null);
    shareEmploymentView = null;
    // This view gets the same cleanup as the others even though no fragment field was nulled for
    // it above.
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
