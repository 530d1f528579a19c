/*
 * Binds a resume's skill and certificate entries: the content text, a type label chosen from
 * skillCertificate, and, only in edit mode, an arrow. Tapping a row in edit mode opens the skill
 * editor for that entry's id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEEditSkillActivity;

import java.util.List;

public class ShareECommonSkillAdapter extends BaseQuickAdapter<ShareEResumeChildPo, BaseViewHolder> {
    /**
     * Fixed at construction, since there is no setter.
     */
    private boolean editMode = false;

    public ShareECommonSkillAdapter(int layoutResId, @Nullable List<ShareEResumeChildPo> data, boolean editmode) {
        super(layoutResId, data);
        this.editMode = editmode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEResumeChildPo item) {
        helper.setText(R.id.tv_name, item.content);
        // "1" gives 技能 and any other value gives 证书; equals is called on skillCertificate, so it
        // must be non-null.
        helper.setText(R.id.tv_type, item.skillCertificate.equals("1") ? "技能" : "证书");
        helper.getView(R.id.iv_golook).setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Set in both modes, but a tap acts only in edit mode.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editMode) {
                    ShareEEditSkillActivity.startWithId(mContext, item.id);
                }
            }
        });
    }
}
