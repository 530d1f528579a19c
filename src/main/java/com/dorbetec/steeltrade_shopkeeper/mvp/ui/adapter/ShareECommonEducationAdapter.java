/*
 * Binds a resume's education entries as a vertical timeline: the time span, school with education
 * level, and major. Top and bottom connector views are hidden at the ends of the list. In edit
 * mode each row shows an arrow and opens the education editor for its id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditEducationalActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class ShareECommonEducationAdapter extends BaseQuickAdapter<ShareEResumeChildPo, BaseViewHolder> {
    /**
     * Fixed at construction, since there is no setter.
     */
    private boolean editMode = false;

    public ShareECommonEducationAdapter(int layoutResId, @Nullable List<ShareEResumeChildPo> data, boolean editMode) {
        super(layoutResId, data);
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEResumeChildPo item) {
        helper.setText(R.id.tv_time, item.entranceTime + "-" + item.graduationTime);
        helper.setText(R.id.tv_xueli, item.school + " | " + item.educationShow);
        // The text is set first, and the check below then decides whether the view is shown at
        // all.
        helper.setText(R.id.tv_major, "主修专业：" + item.major);
        // With no major, the line is hidden and tv_xueli gets the dimension as bottom margin to
        // keep the spacing; otherwise the margin is reset to 0. Both branches are needed because
        // holders are recycled.
        if(Tools.isEmptyStr(item.major)) {
            helper.getView(R.id.tv_major).setVisibility(View.GONE);
            ((LinearLayout.LayoutParams)helper.getView(R.id.tv_xueli).getLayoutParams()).bottomMargin = (int)mContext.getResources().getDimension(R.dimen.dp_20);
        } else {
            helper.getView(R.id.tv_major).setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams)helper.getView(R.id.tv_xueli).getLayoutParams()).bottomMargin = 0;
        }
        // The first row hides its top connector and the last hides its bottom one; with 3 entries,
        // position 0 has no top line, position 2 no bottom line, and position 1 keeps both.
        if(helper.getLayoutPosition() == 0) {
            helper.getView(R.id.view_top).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
        }
        if(helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.view_bottom).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.iv_golook).setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Set in both modes, but a tap acts only in edit mode.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editMode) {
                    ShareEEditEducationalActivity.launchWithId(mContext, item.id);
                }
            }
        });
    }
}
