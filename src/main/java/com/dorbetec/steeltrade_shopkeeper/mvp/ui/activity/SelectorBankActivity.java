/*
 * Lets the user pick a bank from a list loaded by the presenter and returns the choice to the
 * caller. initData sets up a vertical RecyclerView over bankList, shows the empty state and asks
 * the presenter for the banks. showBankList then appends whatever arrives and refreshes the
 * adapter. Tapping a row puts that BankListBean into the launching intent under "bank_bean", sets
 * RESULT_OK and finishes, so the choice reaches a caller that started this screen for a result.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BankListContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.SelectorBankComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectorBankPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BankAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SelectorBankActivity extends BaseNormalActivity<SelectorBankPresenter> implements BankListContract.View2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with bankAdapter; rows are added in place, so the adapter sees them
     * after notifyDataSetChanged.
     */
    private List<BankListBean> bankList;
    private BankAdapter bankAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectorBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mRecyclerView;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.bank_card_list);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Makes the same presenter request as initData; the null check skips it when no presenter
        // has been injected.
        if (null != mPresenter) mPresenter.loadBankList();
    }

    @Override
    public void showBankList(List<BankListBean> data) {
        // New rows are added after any already present; nothing here clears bankList, so each call
        // extends the list.
        showError2();
        bankList.addAll(data);
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        bankList = new ArrayList<>();
        // The adapter holds this same list instance, which is why later additions only need a
        // change notification.
        bankAdapter = new BankAdapter(R.layout.province_activity_item_contact, bankList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The incoming intent is reused as the result, so any extras it already carried are
            // returned as well.
            Intent data = getIntent();
            // The bean is looked up in bankList by adapter position, so the list and the adapter
            // must stay in step.
            data.putExtra("bank_bean", bankList.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        // The empty state stays up until showBankList delivers the first results.
        showEmpty2();
        if (null != mPresenter) mPresenter.loadBankList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it can reach the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
