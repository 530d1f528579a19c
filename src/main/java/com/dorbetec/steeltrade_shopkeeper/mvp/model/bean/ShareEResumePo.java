/*
 * Groups one resume: a main resumeVo record plus six lists of ShareEResumeChildPo for the related
 * entries. All seven members are created when the object is built, so a freshly constructed
 * instance has no null members. Each list may still be empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareEResumePo extends BaseItem {
    public ShareEResumeChildPo resumeVo = new ShareEResumeChildPo();
    public List<ShareEResumeChildPo> jobTypeList = new ArrayList<>();
    public List<ShareEResumeChildPo> jzDurationList = new ArrayList<>();
    public List<ShareEResumeChildPo> workTimeList = new ArrayList<>();
    public List<ShareEResumeChildPo> workExperienceList = new ArrayList<>();
    public List<ShareEResumeChildPo> skilCertificateList = new ArrayList<>();
    public List<ShareEResumeChildPo> educationList = new ArrayList<>();
}
