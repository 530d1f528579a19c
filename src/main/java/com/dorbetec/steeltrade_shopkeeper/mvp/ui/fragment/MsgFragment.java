/*
 * Shows the unread counts of system and order messages, hosts the IM conversation list, and
 * publishes the counts for the host activity. loadData starts two independent requests: the
 * presenter's count, answered in showMessageCount, and the IM total, answered in its callback.
 * Each answer is saved to shared preferences under a key built by key() and is followed by
 * updateHost, so MainActivity reads whichever counts are newest. Counts are asked for again in
 * initData, on resume while visible, on being shown again, and after a successful "read all".
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageCountContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerMsgComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MsgPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;

/**
 * Messages tab: system and order messages with their unread counts, "read all", and the IM
 * conversation list below. The counts are stored under unread_number / im_unread_number +
 * user id + IM app key, where the product detail badge and the main tab read them.
 */
public class MsgFragment extends BaseNormalFragment<MsgPresenter> implements MessageCountContract.MessageCountView {

    private TextView tvSystemCount;
    private TextView tvOrderCount;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMsgComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg_fragment, container, false);
        tvSystemCount = view.findViewById(R.id.tv_system_count);
        tvOrderCount = view.findViewById(R.id.tv_order_count);
        // Both message rows only open their list screens; the counts here change on the next
        // refresh.
        view.findViewById(R.id.ll_system_message).setOnClickListener(v -> startActivity(new Intent(getActivity(), SystemMessageActivity.class)));
        view.findViewById(R.id.ll_order_message).setOnClickListener(v -> startActivity(new Intent(getActivity(), OrderMessageActivity.class)));
        // The result of clearing arrives later in showClearState.
        view.findViewById(R.id.tv_read_all).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.clearUnreadSysOrderMsg();
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The check stops a second conversation list being stacked in the frame when the
        // fragment's data is set up again. commitAllowingStateLoss lets the commit go through even
        // after the state was saved.
        if (getChildFragmentManager().findFragmentById(R.id.fl_conversation) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, new ConversationListFragment()).commitAllowingStateLoss();
        }
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, refreshing is left to onHiddenChanged, which runs when the tab is shown.
        if (!isHidden()) {
            loadData(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean refresh) {
        if (mPresenter != null) {
            mPresenter.loadMessageCount();
        }
        // The IM count is requested even when there is no presenter.
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A null count is stored as 0.
                SharedPreferencesUtil.saveCommonInt(key(Constant.IM_UNREAD_NUMBER), count == null ? 0 : count);
                updateHost();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void showMessageCount(MessageStatusCountBean count) {
        // Without the views there is nothing to show, so the counts are not stored either.
        if (count == null || tvSystemCount == null) {
            return;
        }
        showCount(tvSystemCount, count.sysCount);
        showCount(tvOrderCount, count.commissionCount);
        // The stored figure is the sum of both: 3 system plus 5 order messages store 8.
        SharedPreferencesUtil.saveCommonInt(key(Constant.UNREAD_NUMBER), count.sysCount + count.commissionCount);
        updateHost();
    }

    /**
     * After "read all" the counts are asked for again.
     */
    @Override
    public void showClearState(boolean ok) {
        if (ok) {
            loadData(true);
        }
    }

    private void showCount(TextView view, int count) {
        // A count of 0 hides the badge. Above 99 the text is capped: 120 shows "99+", 99 shows
        // "99".
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private String key(String name) {
        // The parts are joined with no separator, so each user and each IM app key gets its own
        // stored value.
        return name + LoginUtil.getUserId() + Tools.getAppRongKey(getActivity());
    }

    private void updateHost() {
        // Only a MainActivity host is told; any other host gets no update.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showUnreadCount();
        }
    }
}
