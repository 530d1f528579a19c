/*
 * Looks up every view this product-detail screen needs from a layout root, stores each one in a
 * field of SelectionMarketProductDetailActivity, and attaches click listeners to fifteen of them
 * that all forward to the activity's onViewClicked. Binding happens once, in a constructor, which
 * also keeps a private reference to the activity and to each clickable view. unbind later uses
 * those references to null the activity's view fields and detach the listeners. Construction and
 * unbind must happen in that order, and a second unbind fails because the first one clears the
 * stored activity.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder so that whoever holds this object can later release the activity's view
 * fields and click listeners through a single unbind call.
 */
public class SelectionMarketProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays non-null from construction until unbind,
   * which sets it to null and treats that null as the already-unbound marker.
   */
  private SelectionMarketProductDetailActivity target;

  /**
   * Each of the fifteen fields ending in View holds a view that received a click listener. They
   * are kept here, not read back from the activity, so unbind can still reach them after the
   * activity's fields have been nulled.
   */
  private View ivMenuView;

  private View llCollectionView;

  private View llBuView;

  private View llYongView;

  private View llFanView;

  private View llServiceView;

  private View llNormalShopView;

  private View llInfoAddrView;

  private View tvAllCommentView;

  private View llImView;

  private View llSellerHomeView;

  private View llShoppingCartView;

  private View tvPayOrderView;

  private View flShareView;

  /**
   * Kept only for its listener: iv_help gets a click handler but has no matching field on the
   * activity, so this is the only reference unbind can use to detach it.
   */
  private View ivHelpView;

  /**
   * Convenience form that binds straight to the activity. The window's decor view is the root of
   * the content set with setContentView, so the lookups succeed only if the content view was set
   * before this constructor runs.
   */
  @UiThread
  public SelectionMarketProductDetailActivity_ViewBinding(
      SelectionMarketProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor; source is any view whose subtree contains every id looked up below.
   * Lookups run in the order written. The first id that is missing, or that holds the wrong widget
   * type, throws and aborts construction, leaving earlier fields assigned and later ones
   * untouched.
   */
  @UiThread
  public SelectionMarketProductDetailActivity_ViewBinding(SelectionMarketProductDetailActivity target,
      View source) {
    // Stored so unbind can find the activity later; the anonymous listeners below capture the
    // parameter directly instead of reading this field.
    this.target = target;

    // findRequiredViewAsType combines the lookup with a cast to the given class. The quoted
    // description is used only to name the field in the error raised when the id is absent or the
    // view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    // Click-bound views take two steps instead of one. The untyped view is fetched first so the
    // same instance can be cast into the activity field and also given a listener. Its description
    // names both the field and the method for the error message.
    View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the main thread has
    // re-enabled clicking after the previous one, so a fast double tap runs onViewClicked once.
    // The enable flag is shared by all such listeners, so a tap on another bound view inside that
    // window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so the single onViewClicked method
        // receives all fifteen kinds of click with the view as its only argument.
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // No type argument is given here, so vTitleLine receives a plain View and any widget class at
    // v_title_line is accepted.
    target.vTitleLine = Utils.findRequiredView(source, R.id.v_title_line, "field 'vTitleLine'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    target.ivDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_detail_image, "field 'ivDetailImage'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_title_update_time, "field 'tvTitleUpdateTime'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvBu = Utils.findRequiredViewAsType(source, R.id.tv_bu, "field 'tvBu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bu, "field 'llBu' and method 'onViewClicked'");
    target.llBu = Utils.castView(view, R.id.ll_bu, "field 'llBu'", LinearLayout.class);
    llBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYong = Utils.findRequiredViewAsType(source, R.id.tv_yong, "field 'tvYong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yong, "field 'llYong' and method 'onViewClicked'");
    target.llYong = Utils.castView(view, R.id.ll_yong, "field 'llYong'", LinearLayout.class);
    llYongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onViewClicked'");
    target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
    llFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tvYunshu'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shop image must be a RoundedImageView; an ordinary ImageView at iv_normal would fail the
    // cast and abort binding.
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", RoundedImageView.class);
    target.tvNormalTitle = Utils.findRequiredViewAsType(source, R.id.tv_normal_title, "field 'tvNormalTitle'", TextView.class);
    target.tvShopSale = Utils.findRequiredViewAsType(source, R.id.tv_shop_sale, "field 'tvShopSale'", TextView.class);
    target.tvShopCollection = Utils.findRequiredViewAsType(source, R.id.tv_shop_collection, "field 'tvShopCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_normal_shop, "field 'llNormalShop' and method 'onViewClicked'");
    target.llNormalShop = Utils.castView(view, R.id.ll_normal_shop, "field 'llNormalShop'", LinearLayout.class);
    llNormalShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfoProduct = Utils.findRequiredViewAsType(source, R.id.tv_info_product, "field 'tvInfoProduct'", TextView.class);
    target.tvInfoMat = Utils.findRequiredViewAsType(source, R.id.tv_info_mat, "field 'tvInfoMat'", TextView.class);
    target.tvInfoSpa = Utils.findRequiredViewAsType(source, R.id.tv_info_spa, "field 'tvInfoSpa'", TextView.class);
    target.tvInfoHome = Utils.findRequiredViewAsType(source, R.id.tv_info_home, "field 'tvInfoHome'", TextView.class);
    target.tvInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_info_weight, "field 'tvInfoWeight'", TextView.class);
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_info_type, "field 'tvInfoType'", TextView.class);
    target.tvInfoJibie = Utils.findRequiredViewAsType(source, R.id.tv_info_jibie, "field 'tvInfoJibie'", TextView.class);
    target.tvInfoZhibaoshu = Utils.findRequiredViewAsType(source, R.id.tv_info_zhibaoshu, "field 'tvInfoZhibaoshu'", TextView.class);
    target.tvInfoWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_info_warehouse, "field 'tvInfoWarehouse'", TextView.class);
    target.tvInfoAddr = Utils.findRequiredViewAsType(source, R.id.tv_info_addr, "field 'tvInfoAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_addr, "field 'llInfoAddr' and method 'onViewClicked'");
    target.llInfoAddr = Utils.castView(view, R.id.ll_info_addr, "field 'llInfoAddr'", LinearLayout.class);
    llInfoAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Two RecyclerViews are bound, rc_comment here and rv_recommend below. This binding only looks
    // them up and attaches no adapter or layout manager to either.
    target.rcComment = Utils.findRequiredViewAsType(source, R.id.rc_comment, "field 'rcComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comment, "field 'tvAllComment' and method 'onViewClicked'");
    target.tvAllComment = Utils.castView(view, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    tvAllCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiucheng = Utils.findRequiredViewAsType(source, R.id.iv_liucheng, "field 'ivLiucheng'", ImageView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommendPublic = Utils.findRequiredViewAsType(source, R.id.ll_recommend_public, "field 'llRecommendPublic'", LinearLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", LinearLayout.class);
    // swipe_target must be a NestedScrollView and swipeToLoadLayout a SwipeToLoadLayout. Both are
    // fetched by id like the rest, so nothing here checks how they are nested in the layout.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", NestedScrollView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_im, "field 'llIm' and method 'onViewClicked'");
    target.llIm = Utils.castView(view, R.id.ll_im, "field 'llIm'", LinearLayout.class);
    llImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seller_home, "field 'llSellerHome' and method 'onViewClicked'");
    target.llSellerHome = Utils.castView(view, R.id.ll_seller_home, "field 'llSellerHome'", LinearLayout.class);
    llSellerHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    llShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    tvPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShareEarn = Utils.findRequiredViewAsType(source, R.id.tv_share_earn, "field 'tvShareEarn'", TextView.class);
    target.tvShareYong = Utils.findRequiredViewAsType(source, R.id.tv_share_yong, "field 'tvShareYong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_share, "field 'flShare' and method 'onViewClicked'");
    // The view at fl_share must be a LinearLayout or a subclass of it for this cast to pass.
    target.flShare = Utils.castView(view, R.id.fl_share, "field 'flShare'", LinearLayout.class);
    flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clManager = Utils.findRequiredViewAsType(source, R.id.cl_manager, "field 'clManager'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Bound as a plain View like vTitleLine, with no cast.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // The description names only the method because iv_help has no activity field. The view is
    // fetched solely to attach the listener and is never cast.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    ivHelpView = view;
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
    // Copied to a local first because the field is nulled before the activity's fields are
    // cleared.
    SelectionMarketProductDetailActivity target = this.target;
    // The null check makes a repeat call throw instead of clearing fields and listeners a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the binding no longer holds
    // the activity and any further unbind call fails at the check above.
    this.target = null;

    // Every field the constructor assigned on the activity is reset to null, so activity code that
    // reads one after unbind gets null instead of a detached view. When a view is added to or
    // removed from the constructor, this list must change with it.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitles = null;
    target.ivMenu = null;
    target.tvTip = null;
    target.fl = null;
    target.vTitleLine = null;
    target.title = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.ivDetailImage = null;
    target.tvUnit = null;
    target.tvTitlePrice = null;
    target.ivCollect = null;
    target.llCollection = null;
    target.tvTitleUpdateTime = null;
    target.tvTopTitle = null;
    target.tvFactory = null;
    target.tvWeight = null;
    target.tvSale = null;
    target.tvBu = null;
    target.llBu = null;
    target.tvYong = null;
    target.llYong = null;
    target.tvFan = null;
    target.llFan = null;
    target.tvYunshu = null;
    target.tvService = null;
    target.llService = null;
    target.ivNormal = null;
    target.tvNormalTitle = null;
    target.tvShopSale = null;
    target.tvShopCollection = null;
    target.llNormalShop = null;
    target.tvInfoProduct = null;
    target.tvInfoMat = null;
    target.tvInfoSpa = null;
    target.tvInfoHome = null;
    target.tvInfoWeight = null;
    target.tvInfoType = null;
    target.tvInfoJibie = null;
    target.tvInfoZhibaoshu = null;
    target.tvInfoWarehouse = null;
    target.tvInfoAddr = null;
    target.llInfoAddr = null;
    target.tvComment = null;
    target.tvGoodComment = null;
    target.llComment = null;
    target.rcComment = null;
    target.tvAllComment = null;
    target.ivLiucheng = null;
    target.rvRecommend = null;
    target.llRecommendPublic = null;
    target.coordinatorlayout = null;
    target.swipeTarget = null;
    target.tvLoadMore = null;
    target.swipeToLoadLayout = null;
    target.llIm = null;
    target.llSellerHome = null;
    target.llShoppingCart = null;
    target.tvPayOrder = null;
    target.tvShareEarn = null;
    target.tvShareYong = null;
    target.flShare = null;
    target.clManager = null;
    target.llBottom = null;
    target.layout = null;
    target.viewAll = null;

    // Removing each listener drops the anonymous listener object, which holds the activity through
    // the captured constructor parameter. A view that outlives this binding then no longer keeps
    // the activity reachable or forwards clicks to it. Each field is nulled only after its
    // listener is removed, because that call needs the reference. These calls assume every
    // click-bound view is set, which holds because the constructor either assigns all fifteen or
    // throws.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llBuView.setOnClickListener(null);
    llBuView = null;
    llYongView.setOnClickListener(null);
    llYongView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llNormalShopView.setOnClickListener(null);
    llNormalShopView = null;
    llInfoAddrView.setOnClickListener(null);
    llInfoAddrView = null;
    tvAllCommentView.setOnClickListener(null);
    tvAllCommentView = null;
    llImView.setOnClickListener(null);
    llImView = null;
    llSellerHomeView.setOnClickListener(null);
    llSellerHomeView = null;
    llShoppingCartView.setOnClickListener(null);
    llShoppingCartView = null;
    tvPayOrderView.setOnClickListener(null);
    tvPayOrderView = null;
    flShareView.setOnClickListener(null);
    flShareView = null;
    // iv_help is detached last in the same way, although the activity never had a field for it.
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
