/*
 * Hosts one RongIM chat screen: it reads the conversation type, target id and title from the data
 * URI of the launching intent, adjusts the header, and adds a conversation fragment to the
 * rong_content container. Before that it removes the product and group extension modules from the
 * library-wide RongExtensionManager, and later re-adds only the module this chat needs, so module
 * state shared between screens is reset on each open. For type value 1, initData only asks the
 * presenter for the user's info, and the fragment is started from showUserInfo. Other types start
 * it straight from initData.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerConversationComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.UserInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ConversationPresenter;
import com.dorbetec.steeltrade_shopkeeper.rongyun.GroupExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductClickListener;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductSelectCallback;
import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;
import com.dorbetec.steeltrade_shopkeeper.rongyun.ui.fragment.ConversationFragmentEx;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

//会话页面
public class ConversationActivity extends BaseNormalActivity<ConversationPresenter> implements
        UserInfoContract.View2,//用于显示个人信息
        RongIM.ConversationClickListener {//消息的点击事件处理


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.rong_content)
    FrameLayout rongContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Taken from the targetId query parameter of the intent's data URI, and used both for the user
     * lookup and for the fragment's route.
     */
    private String targetId;       //会话目标ID
    private Conversation.ConversationType conversationType;
    /**
     * Kept so showUserInfo can re-read the type and title from the same data URI.
     */
    private Intent intent;
    private ConversationFragmentEx conversationFragment;
    private String title;


    @Override
    public void loadData(boolean pullToRefresh) {
        if (mPresenter != null) {
            mPresenter.loadUserInfo(targetId);            //按目标ID加载用户信息
        }
    }


    //生成component
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConversationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //移除自定义扩展模块
        List<IExtensionModule> mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        if (mExtensionModuleList != null) {
            for (IExtensionModule module : mExtensionModuleList) {
                // Both module kinds are removed because the manager's list is shared across
                // screens; the branches below register again only the module their conversation
                // needs.
                if (module instanceof ProductExtensionModule || module instanceof GroupExtensionModule) {
                    RongExtensionManager.getInstance().unregisterExtensionModule(module);
                }
            }
        }

        // Records a chat_page analytics event, tagged with the main_more string resource.
        MobclickAgent.onEvent(this, "chat_page", getString(R.string.main_more));

        intent = getIntent();

        // Without a data URI the method ends here, so no type, title or fragment is set up.
        if (intent == null || intent.getData() == null)
            return;

        targetId = intent.getData().getQueryParameter("targetId");       //拿到对应的标识
        // The last path segment is the type name: for example ".../conversation/private" gives
        // "PRIVATE", which valueOf matches to the PRIVATE constant.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        // For type value 3 the right-hand header icon is shown; tapping the header_right area
        // reaches onViewClicked.
        if (conversationType.getValue() == 3) {
            ivHeaderRightR.setImageResource(R.mipmap.daohanglan_gengduo_wubeijing);
            ivHeaderRightR.setVisibility(View.VISIBLE);
        }
        title = intent.getData().getQueryParameter("title");
        //设置标题
        tvTitle.setText(title);

        // Value 1 only requests the user's info here. Its fragment is started later in
        // showUserInfo, which is why the else branch below skips startConversation for it.
        if (conversationType.getValue() == 1) {//单聊进来后调用
            //请求用户信息
            loadData(true);
        }

        if (conversationType.getValue() == 5) {
            if (mPresenter != null) {
                //获取用户信息
                String user_id = SharedPreferencesUtil.getCommonString("user_id");
                String username = SharedPreferencesUtil.getCommonString("username");
                String nickname = SharedPreferencesUtil.getCommonString("nickname");
                String mobile = SharedPreferencesUtil.getCommonString("mobile");
                //保存所需信息
                mPresenter.saveConversationInfo(user_id, username, nickname, mobile);
                // The stored user details are handed to the presenter first; then the group
                // extension module is added back to the shared manager and the chat is opened.
                RongExtensionManager.getInstance().registerExtensionModule(new GroupExtensionModule());
                startConversation(conversationType, targetId);
            }
        } else {
            //监听群成员
            DLog.log("监听群成员");
            // Installs a library-wide provider that answers group member lookups by asking the
            // presenter. The anonymous class keeps a reference to this activity.
            RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
                @Override
                public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                    DLog.log("group member::::::::::::::::" + userId);
                    return mPresenter.fetchGroupUserInfo(groupId, userId);
                }
            }, true);
            if (conversationType.getValue() != 1) {
                startConversation(conversationType, targetId);
            }
        }



    }

    @Override
    public void showUserInfo(UserInfoPo userInfoPo) {
        // A null userInfoPo leaves the extension modules untouched, but the header, title and
        // fragment below are still set up.
        if (userInfoPo != null) {

            String type = userInfoPo.type;
            List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
            // Type "1" registers a product module only if the shared list has none, so repeated
            // calls don't add a second one. Any other type removes every product module.
            if (type.equals("1")) {
                boolean flag = false;
                if (moduleList != null) {
                    for (IExtensionModule module : moduleList) {
                        if (module instanceof ProductExtensionModule) {
                            flag = true;
                            DLog.log("有 商品");
                            break;
                        }
                    }
                }

                //尚未注册时注册商品扩展模块
                if (!flag) {
                    DLog.log("注册 商品");


                    RongExtensionManager.getInstance().registerExtensionModule(new ProductExtensionModule(new ProductSelectCallback() {
                        @Override
                        public void requestProducts(String category, String keyWord, String pageNo, ProductSelectCallback.ProductSelectListener listener) {

                        }

                        @Override
                        public void setProductSelectListener(ProductSelectCallback.ProductSelectListener listener) {

                        }
                    }, new ProductClickListener() {
                        //点击商品卡片
                        @Override
                        public void onProductClick(View v, ProductMessage productMessage) {
                            DLog.log(productMessage.getManagerProductId() + "___" + productMessage.getSellerProductId());
                            // A tap on a product card opens the product detail screen for the
                            // card's seller product id.
                            SelectionMarketProductDetailActivity.startDetail(getApplicationContext(), productMessage.getSellerProductId());//进入商品详情


                        }
                    }));
                }

            } else {
                DLog.log("清空 注册");

                List<IExtensionModule> defaultModules = RongExtensionManager.getInstance().getExtensionModules();
                if (defaultModules != null) {
                    IExtensionModule moduleToBeRemoved = null;
                    for (IExtensionModule module : defaultModules) {
                        if (module instanceof ProductExtensionModule) {
                            moduleToBeRemoved = module;
                            RongExtensionManager.getInstance().unregisterExtensionModule(moduleToBeRemoved);
                        }
                    }
                }
            }
        }

        // The type and title are parsed again from the stored intent, as in initData, because this
        // is where a type value 1 conversation actually starts.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
        if (conversationType.getValue() == 3) {

            ivHeaderRightR.setImageResource(R.mipmap.daohanglan_gengduo_wubeijing);
            ivHeaderRightR.setVisibility(View.VISIBLE);

        }

        title = intent.getData().getQueryParameter("title");
        //设置标题
        tvTitle.setText(title);
        startConversation(conversationType, targetId);
    }



    @Override
    public void onChatRecordAdded() {

    }

    //加载会话fragment
    private void startConversation(Conversation.ConversationType conversationType, String targetId) {

        // Each call builds a new fragment with the current title and adds it to the container,
        // rather than replacing an earlier one.
        conversationFragment = ConversationFragmentEx.newInstance(title);

        //按照自定义好的路由规则，拿到融云的路由
        Uri.Builder builder = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon();
        builder.appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId);

        Uri uri = builder.build();

        conversationFragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, conversationFragment);
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();


        /**
         * 消息的点击事件，头像点击响应和长按事件
         * RongIM.setConversationClickListener
         * onUserPortraitClick 用户头像的点击事件
         * onUserPortraitLongClick 用户的长按事件
         * onMessageClick 消息的点击事件
         * onMessageLinkClick 消息中的Link点击事件
         * onMessageLongClick 消息的长按事件
         */
        RongIM.setConversationClickListener(this);
    }

    /**
     * Returning false from these handlers leaves each click to the library's own handling.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.conversation;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    //消息长按事件
    @Override
    public boolean onMessageLongClick(Context context, final View view, final Message message) {
        // Returning true marks every message long press as handled, so the library's default
        // long-press handling does not run.
        return true;
    }

    @OnClick(R.id.header_right)
    public void onViewClicked() {

        // Opens the group info screen for the current targetId.
        GroupInfoActivity.start(this, targetId, true);//进入群详情

    }
}
