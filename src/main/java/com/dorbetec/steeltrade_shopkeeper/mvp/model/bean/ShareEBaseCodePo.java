package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups base code entries by category, with one list per kind; every list starts empty, so a
 * category that is never filled iterates as empty rather than null.
 */
public class ShareEBaseCodePo extends BaseItem {

    public List<ShareEBaseCodeChildPo> jzDuration= new ArrayList<>();//兼职时长
    public List<ShareEBaseCodeChildPo> yesNo= new ArrayList<>();//专升本
    public List<ShareEBaseCodeChildPo> jobTypeCustom= new ArrayList<>();//工作性质_用户选择
    public List<ShareEBaseCodeChildPo> settlementType= new ArrayList<>();//发放方式
    public List<ShareEBaseCodeChildPo> education= new ArrayList<>();//学历
    public List<ShareEBaseCodeChildPo> test= new ArrayList<>();//模特/舞蹈/歌手/身高/体重/腰围/罩杯/胸围/臀围
    public List<ShareEBaseCodeChildPo> sex= new ArrayList<>();//性别
    public List<ShareEBaseCodeChildPo> skill= new ArrayList<>();//技能
    /**
     * Unlike the other lists, jobType holds ShareETypePo items, so code that walks every category
     * must handle this list with its own element type.
     */
    public List<ShareETypePo> jobType = new ArrayList<>();//工作性质
    public List<ShareEBaseCodeChildPo> jobTypeUnlimited= new ArrayList<>();//工作性质_不限 备用字段

}
