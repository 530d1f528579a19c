package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * type is a string code ("1", "2" or "3") and must be compared as a string.
 */
public class UserInfoPo extends BaseItem {
    /**
     * headImg
     * <p>
     * 头像:
     */

    public String headImg;
    /**
     * nickName
     * <p>
     * 昵称:
     */

    public String nickName;
    /**
     * type
     * <p>
     * 1王牌管家2炫彩管家3商户店长:
     */

    public String type;
}
