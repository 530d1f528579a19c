/*
 * Connects ShopManageActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's matching field. On fourteen of those views it
 * also installs a debouncing click listener that passes the clicked view to
 * target.onViewClicked(View), so that handler has to tell the clicks apart by the view it
 * receives. unbind() reverses the work and may run only once after construction: it drops the
 * activity reference, nulls every field it filled and detaches the listeners through the private
 * view references kept here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. The constructor sets it and unbind() nulls it, and unbind() uses null
   * as its already-unbound marker.
   */
  private ShopManageActivity target;

  /**
   * This field and the other View fields below hold the clickable views apart from the activity's
   * own fields. unbind() nulls those fields first and still needs these references to remove the
   * click listeners.
   */
  private View backView;

  private View headerRightView;

  private View shopInfoView;

  private View shopkeeperInfoView;

  private View shopCardView;

  private View shopJibieView;

  private View shopCommentView;

  private View shopRenzhengView;

  private View pinpaiRenzhengView;

  private View baozhengjinView;

  private View bgView;

  private View shopIntroductionView;

  /**
   * tv_copy and iv_copy are kept as two separate views. Both forward to the same handler, so each
   * reaches onViewClicked with its own id.
   */
  private View copyTextView;

  private View copyIconView;

  /**
   * Convenience form for an activity that searches from the window's decor view. Every id must
   * already exist in the current content, so call it only after the content view is set or the
   * lookups throw.
   */
  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. If any id is missing or has an unexpected type, ButterKnife throws
   * at that point and every field after it stays unset, leaving the activity partly bound.
   */
  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws when iv_back is not under source. The quoted text names the field
    // and the handler, and it only appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, rather than
    // letting a ClassCastException surface later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until a runnable posted to the main thread
    // re-enables it, so a fast double tap reaches onViewClicked once. The anonymous class captures
    // target, which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners take the typed lookup in one call; nothing here keeps a second
    // reference to them.
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.ivHeaderRightL = Utils.findRequiredViewAsType(source, R.id.iv_header_right_l, "field 'ivHeaderRightL'", ImageView.class);
    target.ivHeaderRightR = Utils.findRequiredViewAsType(source, R.id.iv_header_right_r, "field 'ivHeaderRightR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headerRight' and method 'onViewClicked'");
    target.headerRight = Utils.castView(view, R.id.header_right, "field 'headerRight'", LinearLayout.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltTitle = Utils.findRequiredViewAsType(source, R.id.rlt_title, "field 'rltTitle'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'tvCome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "field 'llShopInfo' and method 'onViewClicked'");
    target.llShopInfo = Utils.castView(view, R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    shopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopkeeper_info, "field 'llShopkeeperInfo' and method 'onViewClicked'");
    target.llShopkeeperInfo = Utils.castView(view, R.id.ll_shopkeeper_info, "field 'llShopkeeperInfo'", LinearLayout.class);
    shopkeeperInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_card, "field 'llShopCard' and method 'onViewClicked'");
    target.llShopCard = Utils.castView(view, R.id.ll_shop_card, "field 'llShopCard'", LinearLayout.class);
    shopCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five ids iv0 through iv4 are required, so removing any one of them from the layout makes
    // binding throw here.
    target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_jibie, "field 'llShopJibie' and method 'onViewClicked'");
    target.llShopJibie = Utils.castView(view, R.id.ll_shop_jibie, "field 'llShopJibie'", LinearLayout.class);
    shopJibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_comment, "field 'llShopComment' and method 'onViewClicked'");
    target.llShopComment = Utils.castView(view, R.id.ll_shop_comment, "field 'llShopComment'", LinearLayout.class);
    shopCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_renzheng, "field 'llShopRenzheng' and method 'onViewClicked'");
    target.llShopRenzheng = Utils.castView(view, R.id.ll_shop_renzheng, "field 'llShopRenzheng'", LinearLayout.class);
    shopRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pinpai_renzheng, "field 'llPinpaiRenzheng' and method 'onViewClicked'");
    target.llPinpaiRenzheng = Utils.castView(view, R.id.ll_pinpai_renzheng, "field 'llPinpaiRenzheng'", LinearLayout.class);
    pinpaiRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPinpaiStatus = Utils.findRequiredViewAsType(source, R.id.tv_pinpai_status, "field 'tvPinpaiStatus'", TextView.class);
    target.tvBaozhengStatus = Utils.findRequiredViewAsType(source, R.id.tv_baozheng_status, "field 'tvBaozhengStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baozhengjin, "field 'llBaozhengjin' and method 'onViewClicked'");
    target.llBaozhengjin = Utils.castView(view, R.id.ll_baozhengjin, "field 'llBaozhengjin'", LinearLayout.class);
    baozhengjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container and the image views are bound for the activity's own use. Among the
    // views here, only ll_bg gets a click listener.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", RoundedImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onViewClicked'");
    target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_introduction, "field 'llShopIntroduction' and method 'onViewClicked'");
    target.llShopIntroduction = Utils.castView(view, R.id.ll_shop_introduction, "field 'llShopIntroduction'", LinearLayout.class);
    shopIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    copyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_shop_url and iv_top_bg_mengceng are bound for lookup only, so clicks on them are not
    // forwarded to onViewClicked.
    target.tvShopUrl = Utils.findRequiredViewAsType(source, R.id.tv_shop_url, "field 'tvShopUrl'", TextView.class);
    target.ivTopBgMengceng = Utils.findRequiredViewAsType(source, R.id.iv_top_bg_mengceng, "field 'ivTopBgMengceng'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // A second call fails fast here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call to unbind() hits the check above.
    this.target = null;

    // After this, the activity's fields no longer point at views of the layout, and any code in
    // the activity that reads them sees null.
    target.ivBack = null;
    target.headerBack = null;
    target.tvTitle = null;
    target.tvHeaderRight = null;
    target.ivHeaderRightL = null;
    target.ivHeaderRightR = null;
    target.headerRight = null;
    target.rltTitle = null;
    target.headIv = null;
    target.tvShopName = null;
    target.tvCome = null;
    target.llShopInfo = null;
    target.llShopkeeperInfo = null;
    target.llShopCard = null;
    target.iv0 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.llShopJibie = null;
    target.llShopComment = null;
    target.llShopRenzheng = null;
    target.llPinpaiRenzheng = null;
    target.tvPinpaiStatus = null;
    target.tvBaozhengStatus = null;
    target.llBaozhengjin = null;
    target.sv = null;
    target.ivTopBg = null;
    target.ivBg = null;
    target.llBg = null;
    target.llShopIntroduction = null;
    target.tvCopy = null;
    target.ivCopy = null;
    target.tvShopUrl = null;
    target.ivTopBgMengceng = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and through
    // it to the captured activity. The view reference is then dropped as well.
    backView.setOnClickListener(null);
    backView = null;
    headerRightView.setOnClickListener(null);
    headerRightView = null;
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    shopkeeperInfoView.setOnClickListener(null);
    shopkeeperInfoView = null;
    shopCardView.setOnClickListener(null);
    shopCardView = null;
    shopJibieView.setOnClickListener(null);
    shopJibieView = null;
    shopCommentView.setOnClickListener(null);
    shopCommentView = null;
    shopRenzhengView.setOnClickListener(null);
    shopRenzhengView = null;
    pinpaiRenzhengView.setOnClickListener(null);
    pinpaiRenzhengView = null;
    baozhengjinView.setOnClickListener(null);
    baozhengjinView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    shopIntroductionView.setOnClickListener(null);
    shopIntroductionView = null;
    copyTextView.setOnClickListener(null);
    copyTextView = null;
    copyIconView.setOnClickListener(null);
    copyIconView = null;
  }
}
