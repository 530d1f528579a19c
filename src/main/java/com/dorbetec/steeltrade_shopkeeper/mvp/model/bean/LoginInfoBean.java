package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class LoginInfoBean extends BaseItem {
    /**
     * loginName : 卡萨丁空间
     * id : 283
     * loginStatus : 0
     * createTime : 1558431305000
     * managerUserId : 106
     * loginType : 2
     * password : ******
     * updateTime : null
     * userInfo : null
     * ticket : null
     * shopInfo : null
     * userFlag : null
     * remark : 就皮
     */

    public String loginName;
    public int id;
    /**
     * Defaults to 0 when unset, which the codes read as normal.
     */
    public int loginStatus;//登录状态（0：正常，1：创建,2：注销，3：锁定，）
    public long createTime;
    public int managerUserId;
    public int loginType;//登录类型 1 微信 2 QQ（已解绑定）
    public String password;
    /**
     * These are typed Object and the sample shows only null, so check the runtime type before
     * casting.
     */
    public Object updateTime;
    public Object userInfo;
    public Object ticket;
    public Object shopInfo;
    public Object userFlag;
    public String remark;
}
