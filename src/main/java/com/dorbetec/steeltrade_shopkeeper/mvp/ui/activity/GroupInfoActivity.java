/*
 * Shows a chat group's profile and lets the shopkeeper join or quit it. initData reads the group
 * id and flags from the intent and lays out the join/quit button. It also loads the pin and
 * do-not-disturb state from RongIM into two switches, then asks the presenter for group info and
 * members, which arrive through showGroupInfo and showGroupMembers. Joining first goes through a
 * real-name check: the button calls checkCertification, and showShopInfo either calls joinGroup2
 * or offers the authentication screens. onGroupJoined then returns a result and closes after three
 * seconds, while quitting asks for confirmation, calls quitGroup2 and lets onGroupQuit reset the
 * layout.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerGroupInfoComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.GroupInfoAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.rongyun.ConversationSettings;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：群信息
 */

public class GroupInfoActivity extends BaseNormalActivity<GroupInfoPresenter> implements GroupContract.GroupView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_public_content)
    TextView tvPublicContent;
    @BindView(R.id.ll_gonggao)
    LinearLayout llGonggao;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sb_top)
    SwitchButton sbTop;
    @BindView(R.id.sb_disturb)
    SwitchButton sbDisturb;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.tv_gonggao_time)
    TextView tvGonggaoTime;

    /**
     * Group id from the intent; every presenter and RongIM call in this class uses it.
     */
    private String groupId;
    private GroupInfoAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; showGroupMembers refills it in place so
     * notifyDataSetChanged shows the new rows.
     */
    private List<GroupInfoMemsPo> members = new ArrayList<>();
    /**
     * Starts from the "isJoin" extra, and onViewClicked decides between quit and join from it.
     * showGroupInfo sets it when the server reports the group as joined.
     */
    private boolean isJoin = false;

    /**
     * When true, onGroupJoined opens GroupHotChatActivity before finishing; only the four-argument
     * start sets it.
     */
    private boolean fromRecommend;

    /**
     * Runs the delayed close posted by onGroupJoined; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    /**
     * Builds the Dagger component with the app component and this view, which injects mPresenter
     * before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupInfoComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        isJoin = getIntent().getBooleanExtra("isJoin", false);
        fromRecommend = getIntent().getBooleanExtra("fromRecommend", false);
        // finish() only schedules the close, so the rest of initData still runs with the empty id.
        if (Tools.isEmptyStr(groupId)) finish();
        // Initial layout taken from the intent flag alone; showGroupInfo may replace it once the
        // server reply arrives.
        if (isJoin) {
            llGonggao.setVisibility(View.VISIBLE);
            llSetting.setVisibility(View.VISIBLE);
            tvJoin.setText("退出群聊");
            tvJoin.setTextColor(getResources().getColor(R.color.white));
            tvJoin.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
        } else {
            llGonggao.setVisibility(View.GONE);
            llSetting.setVisibility(View.GONE);
            tvJoin.setText("加入群聊");
            tvJoin.setTextColor(getResources().getColor(R.color.white));
            tvJoin.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
        }

        // Both switches share onCheckedChanged, which tells them apart by view id.
        sbTop.setOnCheckedChangeListener(this);
        sbDisturb.setOnCheckedChangeListener(this);

        // Both RongIM reads answer through callbacks; if there is no instance, the switches keep
        // their layout defaults.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    // A null conversation leaves the pin switch as it is.
                    if (conversation == null) return;
                    if (conversation.isTop()) {
                        sbTop.setChecked(true);
                    } else {
                        sbTop.setChecked(false);
                    }
                }

                // Errors are ignored, leaving the pin switch unchanged.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
            RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                @Override
                public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                    // Only DO_NOT_DISTURB checks the switch; every other status unchecks it.
                    if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                        sbDisturb.setChecked(true);

                    } else {
                        sbDisturb.setChecked(false);

                    }
                }

                // Errors are ignored, leaving the do-not-disturb switch unchanged.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
        // Horizontal row of member avatars backed by the shared members list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupInfoAdapter(R.layout.group_info_activity_item, members);
        recyclerView.setAdapter(adapter);
        showEmpty2();
        // loadData sends both requests; the boolean is not read there.
        loadData(true);
    }

    /**
     * Persists each switch change for this group through ConversationSettings, passing isChecked
     * as the new pin or do-not-disturb state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sb_top: //置顶
                if (isChecked) {
                    ConversationSettings.setTop(GroupInfoActivity.this, Conversation.ConversationType.GROUP, groupId, true);
                } else {
                    ConversationSettings.setTop(GroupInfoActivity.this, Conversation.ConversationType.GROUP, groupId, false);
                }
                break;

            case R.id.sb_disturb: //消息免打扰
                if (isChecked) {
                    ConversationSettings.setDoNotDisturb(GroupInfoActivity.this, Conversation.ConversationType.GROUP, groupId, true);
                } else {
                    ConversationSettings.setDoNotDisturb(GroupInfoActivity.this, Conversation.ConversationType.GROUP, groupId, false);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The single button either quits after a confirm dialog or starts the join flow, depending on
     * isJoin at click time.
     */
    @OnClick({R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join: //加入群 || 退出群
                if (isJoin) { //退出群
                    CommonDialog2.Builder commonDialog = new CommonDialog2.Builder(this);
                    commonDialog.setTitle("退出群聊")
                            .setMessage("退出后将无法收到该群信息，您可以再次加入")
                            .setPositiveButton("确认退出", dialog -> {
                                dialog.dismiss();
                                // The layout only changes when the presenter answers through
                                // onGroupQuit.
                                mPresenter.quitGroup2(groupId);
                            })
                            .setNegativeButton("我再想想", dialog -> dialog.dismiss())
                            .show();

                } else { //加入群
                    if (mPresenter != null) {
                        // The join request is not sent here: the presenter checks certification
                        // and answers through showShopInfo.
                        mPresenter.checkCertification();
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.group_info_activity;
    }

    @Override
    public String getTitleText() {
        return "群聊资料";
    }

    /**
     * Both requests go out together, and their answers come back independently in showGroupInfo
     * and showGroupMembers.
     */
    @Override
    public void loadData(boolean showLoading) {
        mPresenter.loadGroupInfo(groupId);
        mPresenter.loadMembers(groupId);
    }


    /**
     * For joinStatus "1" it switches to the joined layout and fills the bulletin; for "2" it
     * disables the button as pending. Any other or empty status keeps the layout set from the
     * intent, and the header fields are filled for every non-null reply.
     */
    @Override
    public void showGroupInfo(GroupInfoPo po) {
        hideLoading();
        if (po == null) return;
        if (!Tools.isEmptyStr(po.joinStatus)) {
            if (po.joinStatus.equals("1")) { //加入
                // Setting isJoin here makes the next button click take the quit path even if the
                // intent said otherwise.
                isJoin = true;
                llGonggao.setVisibility(View.VISIBLE);
                llSetting.setVisibility(View.VISIBLE);
                tvJoin.setText("退出群聊");
                tvJoin.setTextColor(getResources().getColor(R.color.white));
                tvJoin.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
                // An empty bulletin falls back to a fixed placeholder text.
                tvGonggao.setText(Tools.isEmptyStr(po.bulletin) ? "暂无公告" : po.bulletin);
                tvGonggaoTime.setText(Tools.timesToMillis2(po.pubTime));
            } else if (po.joinStatus.equals("2")) { //审核中
                llGonggao.setVisibility(View.GONE);
                llSetting.setVisibility(View.GONE);
                tvJoin.setText("审核中");
                tvJoin.setTextColor(getResources().getColor(R.color.white));
                tvJoin.setBackgroundResource(R.drawable.shape_cccccc_solid_50);
                // The button stays disabled for the rest of this screen; nothing in this class
                // enables it again.
                tvJoin.setClickable(false);
                tvJoin.setEnabled(false);
            }
        }

        GlideUtils.getInstance().displayImage(this, headIv, po.chatPic, R.mipmap.default_header);
        tvName.setText(po.chatName);
        tvPublicContent.setText(po.introduct);
        // Passes the group's user count to the adapter alongside the up to four members it lists.
        adapter.setRemainCount(po.userCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback for quitting: clears isJoin so the next click takes the join path, and
     * hides the bulletin and settings rows.
     */
    @Override
    public void onGroupQuit() {
        isJoin = false;
        if (isJoin) {
            llGonggao.setVisibility(View.VISIBLE);
            llSetting.setVisibility(View.VISIBLE);
            tvJoin.setText("退出群聊");
            tvJoin.setTextColor(getResources().getColor(R.color.white));
            tvJoin.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
        } else {
            llGonggao.setVisibility(View.GONE);
            llSetting.setVisibility(View.GONE);
            tvJoin.setText("加入群聊");
            tvJoin.setTextColor(getResources().getColor(R.color.white));
            tvJoin.setBackgroundResource(R.drawable.shape_b8a663_solid_22);
        }

    }

    /**
     * Marks the request as pending and disables the button so it cannot be sent twice. After 3000
     * ms it sets RESULT_OK with flag=true and finishes, which a caller using
     * startActivityForResult receives.
     */
    @Override
    public void onGroupJoined() {
        ToastUtil.show(R.mipmap.icon_chenggong, "已发送加群申请，审核中！");
        tvJoin.setText("审核中");
        tvJoin.setTextColor(getResources().getColor(R.color.white));
        tvJoin.setBackgroundResource(R.drawable.shape_cccccc_solid_50);
        tvJoin.setClickable(false);
        tvJoin.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("flag", true);
                GroupInfoActivity.this.setResult(Activity.RESULT_OK, intent);
                if (fromRecommend) {
                    GroupHotChatActivity.start(GroupInfoActivity.this, 0);
                }
                finish();
            }
        }, 3000);

    }

    @Override
    public void showGroupMembers(List<GroupInfoMemsPo> groupInfoMemsPos) {
        // An empty reply leaves the previous members on screen.
        if (!Tools.isEmptyList(groupInfoMemsPos)) { //最多取四个展示
            members.clear();
            // Keeps at most the first four; for example, 7 members keep indices 0 to 3, copied out
            // of the subList view by addAll.
            if (groupInfoMemsPos.size() > 4) {
                members.addAll(groupInfoMemsPos.subList(0, 4));
            } else {
                members.addAll(groupInfoMemsPos);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending close from onGroupJoined so setResult and finish do not run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Switch changes go through ConversationSettings instead, so these presenter callbacks do
     * nothing.
     */
    @Override
    public void showTopResult(String flag) {

    }

    @Override
    public void showDisturbResult(String flag) {

    }

    /**
     * The result returns to the fragment with request code 111; no isJoin extra is sent, so the
     * screen starts in the not-joined layout until showGroupInfo answers.
     */
    public static void start(Context context, BaseNormalFragment fragment, String groupId) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        // Only a non-activity context gets FLAG_ACTIVITY_NEW_TASK; this variant still starts
        // through the fragment.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fragment.startActivityForResult(intent, 111);

    }

    /**
     * Starts without a result; isJoin sets the initial layout before the server reply.
     */
    public static void start(Context context, String groupId, boolean isJoin) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isJoin", isJoin);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    /**
     * Same as the three-argument start, plus fromRecommend for onGroupJoined.
     */
    public static void start(Context context, String groupId, boolean isJoin, boolean fromRecommend) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isJoin", isJoin);
        intent.putExtra("fromRecommend", fromRecommend);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    /**
     * realStatus "1" proceeds to joinGroup2, and anything else, including null, opens a dialog.
     * Its confirm button routes "0" to IdentityAuthenticationActivity and "2" or "3" to the result
     * screen with type 1 or 2; other values and null only close the dialog. A null reply does
     * nothing.
     */
    @Override
    public void showShopInfo(ShopInfoPo po) {
        if (po != null) {
            if ("1".equals(po.realStatus)) { //实名认证成功
                if (mPresenter != null) {
                    mPresenter.joinGroup2(groupId);
                }
            } else {
                CommonDialog2.Builder commonDialog = new CommonDialog2.Builder(this);
                commonDialog.setTitle(getString(R.string.operation_hint))
                        .setMessage("请先完成实名认证")
                        .setPositiveButton(getString(R.string.go_authentication), dialog -> {
                            dialog.dismiss();
                            // A switch on a null String would throw NullPointerException, so null
                            // returns first.
                            if (po.realStatus == null) return;
                            switch (po.realStatus) {
                                case "0": //去认证
                                    startActivity(new Intent(GroupInfoActivity.this, IdentityAuthenticationActivity.class));
                                    break;
                                case "2":
                                    startActivity(new Intent(GroupInfoActivity.this, IdentityAuthenticationResultActivity.class).putExtra("type", 1));
                                    break;
                                case "3":
                                    startActivity(new Intent(GroupInfoActivity.this, IdentityAuthenticationResultActivity.class).putExtra("type", 2));
                                    break;
                                default:
                                    break;

                            }

                        })
                        .setNegativeButton(getString(R.string.cancel), dialog -> dialog.dismiss())
                        .show();
            }
        }
    }
}
