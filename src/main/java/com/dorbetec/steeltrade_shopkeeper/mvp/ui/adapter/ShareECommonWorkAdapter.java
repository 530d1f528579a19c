/*
 * Binds each work-history entry of a resume into a row showing the time range, company,
 * corporateName and an optional workContent text. The editable flag is fixed at construction and
 * switches every row between two styles. When it is false, workContent shows if present and taps
 * do nothing. When it is true, workContent is hidden, the iv_golook icon shows, and a tap opens
 * ShareEEditWorkActivity for that entry's id. The view_top and view_bottom views are hidden on the
 * first and last rows.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditWorkActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class ShareECommonWorkAdapter extends BaseQuickAdapter<ShareEResumeChildPo, BaseViewHolder> {
    private boolean editable;

    public ShareECommonWorkAdapter(int layoutResId, @Nullable List<ShareEResumeChildPo> data,boolean editable) {
        super(layoutResId, data);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEResumeChildPo work) {
        // The range is entryTime, a hyphen, then quitTime, so "A" and "B" give "A-B". A null part
        // appears as the text "null" through string concatenation.
        helper.setText(R.id.tv_time, work.entryTime + "-" + work.quitTime);
        helper.setText(R.id.tv_company, work.company);
        helper.setText(R.id.tv_zhiwei, work.corporateName);
        helper.setText(R.id.tv_work_content, work.workContent);
        helper.getView(R.id.tv_work_content).setVisibility(Tools.isEmptyStr(work.workContent) || editable ? View.GONE : View.VISIBLE);

        // INVISIBLE keeps the view's space, so rows stay aligned. With a single item, both this
        // check and the one below match, and both views are hidden.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.view_top).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
        }

        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.view_bottom).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.iv_golook).setVisibility(editable ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) helper.getView(R.id.tv_zhiwei).getLayoutParams();
        // The bottom margin is dp_20 whenever no description is shown (edit mode or empty
        // workContent), and dp_10 otherwise. The cast truncates any fractional pixel value.
        params.bottomMargin= (int) ((editable||Tools.isEmptyStr(work.workContent))?mContext.getResources().getDimension(R.dimen.dp_20):mContext.getResources().getDimension(R.dimen.dp_10));
        // A new listener replaces the old one on every bind, so a recycled row always opens the id
        // of the entry it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    ShareEEditWorkActivity.startWithId(mContext, work.id);
                }
            }
        });
    }
}
