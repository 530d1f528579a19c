/*
 * Confirmation screen shown after several submit flows, whose texts and buttons depend on the
 * "which" string passed to start. initData reads that string and picks a branch that sets the
 * title, main message, secondary text and bottom tag, hiding some of them. The flows that show a
 * complete button in the header also hide the back button, and only those finish when that button
 * is tapped. The string stays in a field so the click handler can branch on it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BlankContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.PurchaseReleaseSuccessComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PurchaseReleaseSuccessPresenter;
import com.jess.arms.di.component.AppComponent;

public class PurchaseReleaseSuccessActivity extends BaseNormalActivity<PurchaseReleaseSuccessPresenter> implements BlankContract.BlankView {

    /**
     * Callers must pass one of the which values tested in initData; any other value leaves the
     * layout's default texts.
     */
    public static void start(Context context, String which) {
        Intent intent = new Intent(context, PurchaseReleaseSuccessActivity.class);
        intent.putExtra("which",which);
        if (!(context instanceof Activity)) {
            // A non-Activity context needs a new task to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Read once in initData and reused by onViewClicked to decide what a click does.
     */
    private String which;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_success)
    TextView mTvSuccess;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    @Override
    public View getStatusTargetView() {
        // Returning null means no view is supplied for status display on this screen.
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PurchaseReleaseSuccessComponent
                .newBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra must be present, because equals is called on it directly and a null value
        // throws.
        which =getIntent().getStringExtra("which");
        // Branches are tested in order and exactly one matches at most; for example
        // "cash_withdrawal" skips all earlier checks and reaches the last branch.
        if (which.equals("purchase_normal_which")){ //求购 正常求购
            mTvTitle.setText(R.string.successful_release);
            mTvSuccess.setText("求购单发布成功");
            // The normal purchase has no follow-up message, so the content line is hidden.
            mTvContent.setVisibility(View.GONE);
            mTvTag.setText("查看类似商品");

        } else if (which.equals("purchase_entrust_which")){ //求购 委托购买
            mTvTitle.setText(R.string.successful_release);
            mTvSuccess.setText("求购单发布成功");
            // The entrusted purchase differs from the normal one only in showing this
            // customer-service message.
            mTvContent.setText("稍后平台客服会与您进行沟通！请保持电话畅通！");
            mTvTag.setText("查看类似商品");
        }
        else if (which.equals("enterprise_certification_which")){ //企业认证
            mTvTitle.setText(R.string.submit_successs);
            mTvSuccess.setText(R.string.successful_release);
            mTvContent.setText(R.string.certification_submit);
            mTvTag.setText(R.string.go_home_page);
        }
        else if (which.equals("apply_objection")){ //申请异议
            mTvTitle.setText(R.string.submit_successs);
            mTvSuccess.setText(R.string.apply_submission_success);
            mTvContent.setText(R.string.apply_objection_wait);
            mTvTag.setVisibility(View.GONE);
            // Here the back arrow is replaced by a complete button, which onViewClicked turns into
            // finish.
            mTvHeaderRight.setVisibility(View.VISIBLE);
            mTvHeaderRight.setText(R.string.complete);
            mHeaderBack.setVisibility(View.GONE);
        }
        else if (which.equals("application_invoice")){ //申请发票
            mTvTitle.setText(R.string.submit_successs);
            mTvSuccess.setText(R.string.application_invoice_success);
            mTvContent.setText(R.string.application_invoice_success_content);
            mTvTag.setText(R.string.go_home_page);

        }
        else if (which.equals("delivery_goods")){ //送货申请成功
            mTvTitle.setText(R.string.submit_successs);
            mTvSuccess.setText(R.string.creation_delivery_success);
            mTvContent.setVisibility(View.GONE);
            mTvTag.setVisibility(View.GONE);
            mTvHeaderRight.setVisibility(View.VISIBLE);
            mTvHeaderRight.setText(R.string.complete);
            mHeaderBack.setVisibility(View.GONE);
        }
        else if (which.equals("cash_withdrawal")){ //提现申请成功
            mTvTitle.setText(R.string.apply_complete);
            // Only this flow swaps the image, since the request is awaiting review rather than
            // done.
            mImage.setImageResource(R.mipmap.icon_dengdai);
            mTvHeaderRight.setVisibility(View.VISIBLE);
            mTvHeaderRight.setText(R.string.complete);
            mHeaderBack.setVisibility(View.GONE);
            mTvSuccess.setText(R.string.audit_progress);
            mTvTag.setVisibility(View.GONE);
            mTvContent.setText(R.string.cash_withdrawal_tips);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.purchase_release_success_activity;
    }

    @Override
    public String getTitleText() {
        return "发布成功";
    }

    @Override
    public void loadData(boolean refresh) {

    }
    @OnClick({R.id.header_right, R.id.tv_tag})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so it dispatches on the clicked view's id and then
        // on which.
        switch (view.getId()) {
            case R.id.header_right:
                // header_right finishes the screen for the flows that show the complete button.
                // Any other which does nothing here.
                switch (which){
                    case "apply_objection":
                    case "delivery_goods":
                    case "cash_withdrawal":
                        finish();
                        break;
                }
                break;
            case R.id.tv_tag:
                switch (which){
                    case "purchase_entrust_which":

                        break;
                }
                break;
        }
    }
}
