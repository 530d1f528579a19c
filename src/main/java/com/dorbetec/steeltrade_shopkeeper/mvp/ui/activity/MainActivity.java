/*
 * Hosts the app's main screen. initData fills a fixed list of four fragments whose index is the
 * tab number, wires the three tab labels and the community entry to selectTab, and pre-adds the
 * messages fragment. It then loads account data through the presenter and acts on any route extra.
 * Presenter answers arrive through the HomeView methods. EventBus events switch tabs, refresh the
 * header or recount unread messages, and onNewIntent routes a later intent into the same screen.
 * shopInfo and openRealName carry state from the drawer's rows to the next shop answer.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.MainComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToHomeEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToMsgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MsgUnreadEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UpdateHeadImgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MainPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CommunityFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MsgFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToolFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.dorbetec.steeltrade_shopkeeper.utils.CopyUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The main shell: three tabs (share-to-earn home, messages, shop tools) and the community entry
 * over one container, and a drawer with the account rows. Push and splash route extras open their
 * screen on top of it.
 */
public class MainActivity extends BaseNormalActivity<MainPresenter> implements HomeContract.HomeView, ShareFragment.OnFragmentInteractionListener,
        FilterDrawerFragment.OnFragmentInteractionListener {

    FrameLayout container;
    ImageView tabImage1;
    TextView tabText1;
    LinearLayout tabLayout1;
    ImageView tabImage2;
    TextView tabText2;
    LinearLayout tabLayout2;
    TextView unreadNumberContactTip;
    ImageView tabImage3;
    TextView tabText3;
    LinearLayout tabLayout3;
    LinearLayout drawerlayoutRight;
    DrawerLayout drawerlayout;
    RoundedImageView mIvHeader;
    TextView mTvPhone;
    LinearLayout mLltAccount;
    LinearLayout mLltShopManager;
    LinearLayout mLltNotification;
    LinearLayout mLltBind;
    LinearLayout mLltAuthentication;
    LinearLayout mLltHelp;
    LinearLayout mLltAbout;
    TextView tvUnreadMsg;

    /**
     * The index is the tab number, 0 to 3. Other methods cast index 0 to ShareFragment and 1 to
     * MsgFragment, so the add order in initData must stay.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds only three labels: tab 3 has none, so selecting it leaves all three unmarked.
     */
    private TextView[] tabTexts;
    /**
     * Starts at -1 so the first selectTab(0) is not skipped as a repeat.
     */
    private int currentTab = -1;
    /**
     * The last shop loaded; the shop-manager row is gated on it.
     */
    private ShopInfoPo shopInfo;
    /**
     * Set by the real-name row: the next shop answer opens the real-name screen for its status.
     */
    private boolean openRealName;

    /**
     * Back to the main screen, closing every screen above it. An existing main screen is kept, so
     * a BackToHomeEvent/BackToMsgEvent posted right after picks its tab.
     */
    public static void startClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP hands the intent to onNewIntent of a running main screen. The
        // intent carries no route extra, so route returns at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered before the direct MsgUnreadEvent call below and before any posted event;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        fragments.add(ShareFragment.newInstance());
        fragments.add(MsgFragment.newInstance());
        fragments.add(ToolFragment.newInstance());
        fragments.add(CommunityFragment.newInstance());
        tabTexts = new TextView[]{tabText1, tabText2, tabText3};
        tabText1.setText(R.string.main_tab_home);
        tabText2.setText(R.string.main_tab_message);
        tabText3.setText(R.string.main_tab_tool);
        tabLayout1.setOnClickListener(v -> selectTab(0));
        tabLayout2.setOnClickListener(v -> selectTab(1));
        tabLayout3.setOnClickListener(v -> selectTab(2));
        tvUnreadMsg.setOnClickListener(v -> selectTab(3));
        // Null shows the plain community label until the presenter reports replies.
        showHomeMessage(null);
        // The messages fragment is added hidden up front, so the isAdded check in the
        // MsgUnreadEvent handler holds before the user ever opens that tab.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragments.get(1)).hide(fragments.get(1)).commitAllowingStateLoss();
        selectTab(0);
        showHeader();
        // The presenter calls are skipped if mPresenter is null, but the stored unread badge is
        // still shown.
        loadData(true);
        onEventMainThread(new MsgUnreadEvent()); // names the conversations received before this screen (at login)
        // Routing runs last, after the tabs exist, so the opened screen sits on top of a fully
        // built main screen.
        route(getIntent());
        CopyUtil.init(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest intent; route strips its extra so the
        // same route does not run twice.
        setIntent(intent);
        route(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches a screen that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void loadData(boolean refresh) {
        if (mPresenter != null) {
            mPresenter.loadLoginInfo(LoginUtil.getUserId());
            mPresenter.loadUnread();
            mPresenter.loadCertificationStatus();
            mPresenter.checkVersion();
        }
        showUnreadCount();
    }

    /**
     * Shows tab {@code index} (0 home, 1 messages, 2 tools, 3 the community) and marks its label.
     */
    public void selectTab(int index) {
        // A tap on the current tab does nothing.
        if (index == currentTab) {
            return;
        }
        // currentTab and the labels change only if showFragment reports success, so a failed
        // switch is tried again on the next tap. E.g. index 2 makes tabText3 bold in color_b8a663
        // and sets the other two to normal weight in color_333333.
        if (showFragment(index, R.id.container, fragments)) {
            currentTab = index;
            for (int i = 0; i < tabTexts.length; i++) {
                tabTexts[i].setTextColor(getResources().getColor(i == index ? R.color.color_b8a663 : R.color.color_333333));
                tabTexts[i].setTypeface(Typeface.defaultFromStyle(i == index ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }

    /**
     * Push route extras: "1" system messages, "2" an order, "3" an order (with order_id) or the
     * earnings page. Each route is handled once.
     */
    private void route(Intent intent) {
        String route = intent.getStringExtra("route");
        // A missing or empty route leaves the screen as it is.
        if (Tools.isEmptyStr(route)) {
            return;
        }
        // Removed before acting so a later route call on this same intent finds nothing.
        intent.removeExtra("route");
        String orderId = intent.getStringExtra("order_id");
        switch (route) {
            case "1":
                startActivity(new Intent(this, SystemMessageActivity.class));
                break;
            case "2":
                // A missing type extra gives 0 and a negative one is raised to 0, e.g. -1 opens
                // tab 0; orderId may be null.
                MyOrderActivity.start(this, Math.max(intent.getIntExtra("type", 0), 0), orderId);
                break;
            case "3":
                if (!Tools.isEmptyStr(orderId)) {
                    // With an order id the order list opens at tab 2; without one the earnings
                    // page opens. Unknown routes match no case and open nothing.
                    MyOrderActivity.start(this, 2, orderId);
                } else {
                    startActivity(new Intent(this, MyBenefitsActivity.class));
                }
                break;
        }
    }

    private void showHeader() {
        // The default avatar covers an empty or missing stored header.
        GlideUtils.getInstance().displayImage(this, mIvHeader, SharedPreferencesUtil.getCommonString("user_header"), R.mipmap.default_header);
        String mobile = SharedPreferencesUtil.getCommonString("mobile");
        // An empty stored mobile leaves the phone text as it was.
        if (!Tools.isEmptyStr(mobile)) {
            mTvPhone.setText(Tools.getPhone(mobile));
        }
    }

    /**
     * The messages tab badge: unread system/order messages plus unread IM messages, as stored by
     * the messages tab.
     */
    public void showUnreadCount() {
        // Both counts are stored per user and per app key, so another account's count is not read.
        String suffix = LoginUtil.getUserId() + Tools.getAppRongKey(this);
        // E.g. 40 system/order messages plus 70 IM messages give 110, shown as "99+"; a total of 0
        // hides the badge.
        int count = SharedPreferencesUtil.getCommonInt(Constant.UNREAD_NUMBER + suffix) + SharedPreferencesUtil.getCommonInt(Constant.IM_UNREAD_NUMBER + suffix);
        unreadNumberContactTip.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unreadNumberContactTip.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * The home tab's avatar opens the drawer.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
        drawerlayout.openDrawer(GravityCompat.START);
    }

    /**
     * The filter drawer of a home category tab: the filter goes to that tab's product list.
     */
    @Override
    public void onFilterConfirmed(boolean serviceSelected, String category, String product, String specifications, String material, String factory) {
        ((ShareFragment) fragments.get(0)).filterProducts(serviceSelected, category, product, specifications, material, factory);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.llt_account:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.llt_shop_manager:
                // checkOpenShop receives the last loaded shop, which is null before the first
                // showShopInfo, along with the launch callback.
                LoginUtil.checkOpenShop(this, shopInfo, () -> ShopManageActivity.launch(this));
                break;
            case R.id.llt_notification:
                startActivity(new Intent(this, PushSettingActivity.class));
                break;
            case R.id.llt_bind:
                // No third-party binding screen exists; the row opens the bound bank cards.
                startActivity(new Intent(this, BankActivity.class).putExtra("type", 1));
                break;
            case R.id.llt_authentication:
                // The flag makes the next showShopInfo open a real-name screen. With no presenter
                // it stays set until some later shop answer arrives.
                openRealName = true;
                if (mPresenter != null) {
                    mPresenter.loadCertificationStatus();
                }
                break;
            case R.id.llt_help:
                startActivity(new Intent(this, HelpCenterActivity.class));
                break;
            case R.id.llt_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_service:
                // Opens a customer-service IM conversation with target id "service" and the title
                // 在线客服.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.CUSTOMER_SERVICE, "service", "在线客服", null);
                break;
        }
    }

    @Override
    public void showLoginInfo(LoginInfoBean loginInfoBean) {
        // An empty login name keeps the phone number already shown from storage.
        if (!Tools.isEmptyStr(loginInfoBean.loginName)) {
            mTvPhone.setText(Tools.getPhone(loginInfoBean.loginName));
        }
    }

    /**
     * Keeps the shop and its real-name status; after a tap on the real-name row, opens the screen
     * for that status (0 verify, 1 verified, 2 in review, 3 failed).
     */
    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        shopInfo = shopInfoPo;
        // Saved before the flag check, so the stored shop and status are updated on every answer,
        // tapped or not.
        SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
        SharedPreferencesUtil.saveCommonString("authentication_status", shopInfoPo.realStatus);
        // The flag is kept when the status is empty, so the next answer that has a status still
        // opens a screen.
        if (!openRealName || Tools.isEmptyStr(shopInfoPo.realStatus)) {
            return;
        }
        // Cleared before opening, so one tap opens at most one screen; an unknown status clears it
        // and opens nothing.
        openRealName = false;
        switch (shopInfoPo.realStatus) {
            case "0":
                startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                break;
            case "1":
                startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 3));
                break;
            case "2":
                startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                break;
            case "3":
                startActivity(new Intent(this, IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                break;
        }
    }

    /**
     * The community entry next to the tabs, with its unread replies when there are any.
     */
    @Override
    public void showHomeMessage(String message) {
        // Empty or "0" shows the plain label, while e.g. "5" shows the label followed by " 5". The
        // entry is made visible in every case.
        boolean unread = !Tools.isEmptyStr(message) && !message.equals("0");
        tvUnreadMsg.setVisibility(View.VISIBLE);
        tvUnreadMsg.setText(unread ? getString(R.string.main_tab_community) + " " + message : getString(R.string.main_tab_community));
    }

    /**
     * The latest release (version code, notes, reminder, forced flag): a newer one offers the
     * update, which the About screen downloads; a forced one cannot be cancelled.
     */
    @Override
    public void showStatus(String type, String ecName, int rank, int authStatus) {
        // type must be all digits and greater than the installed version code. E.g. "12" over code
        // 11 shows the dialog, while "1.2" or "11" do nothing. The digit check keeps parseInt off
        // non-numeric text.
        if (Tools.isEmptyStr(type) || !type.matches("\\d+") || Integer.parseInt(type) <= Tools.getVersionCode(this)) {
            return;
        }
        // setCancelable(false) and no outside-touch cancel mean only a button can close the
        // dialog.
        CommonDialog2.Builder builder = new CommonDialog2.Builder(this)
                .setTitle(getString(R.string.new_version))
                .setMessage(ecName)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(getString(R.string.update), dialog -> {
                    dialog.dismiss();
                    startActivity(new Intent(this, AboutActivity.class));
                });
        // authStatus 1 marks a forced update: no cancel button is added, so Update is the only way
        // out.
        if (authStatus != 1) {
            builder.setNegativeButton(getString(R.string.cancel), dialog -> dialog.dismiss());
        }
        builder.show();
    }

    @Subscriber
    private void onEventMainThread(BackToHomeEvent event) {
        selectTab(0);
    }

    @Subscriber
    private void onEventMainThread(BackToMsgEvent event) {
        selectTab(1);
    }

    @Subscriber
    private void onEventMainThread(UpdateHeadImgEvent event) {
        showHeader();
    }

    /**
     * A new IM message: refreshes the names of its conversations and the messages tab.
     */
    @Subscriber
    private void onEventMainThread(MsgUnreadEvent event) {
        // Group conversations load group info and private ones load user info; other types are
        // skipped. A null presenter stops the loop.
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (mPresenter == null) {
                break;
            }
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                mPresenter.loadGroupInfo(conversation.getTargetId());
            } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                mPresenter.loadUserInfo(conversation.getTargetId());
            }
        }
        // True once initData has added the fragment, which happens before its own direct call to
        // this handler.
        if (fragments.get(1).isAdded()) {
            ((MsgFragment) fragments.get(1)).loadData(true);
        }
        // Recomputed from storage after the reload request has been sent.
        showUnreadCount();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawerlayout.isDrawerOpen(drawerlayoutRight)) {
            drawerlayout.closeDrawer(drawerlayoutRight);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
