package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class AccountInfoBean extends BaseItem {
    /**
     * city	公司城市		String		否		multipart/form-data
     * company	公司名称		String		是		multipart/form-data
     * email	邮箱		String		是		multipart/form-data
     * headImgUrl	用户头像地址		String		是		multipart/form-data
     * idCard	身份证号		String		是		multipart/form-data
     * idCardBackUrl	身份证背面照地址		String		是		multipart/form-data
     * idCardFrontUrl	身份证正面照地址		String		是		multipart/form-data
     * idCardHandUrl	手持身份证地址		String		是		multipart/form-data
     * idCardRemark	身份证审核备注		String		是		multipart/form-data
     * idCardStatus	身份证认证状态
     * nickName	昵称		String		否		multipart/form-data
     * phone	电话		String		是		multipart/form-data
     * position	职位		String		是		multipart/form-data
     * province	公司省份		String		否		multipart/form-data
     * qq	qq		String		是		multipart/form-data
     * rongyunToken	融云token		String		否		multipart/form-data
     * sex	性别 0-保密 1-男 2-女		int		否		multipart/form-data
     * userName	用户名称		String		否		multipart/form-data
     * weixin	微信		String		是		multipart/form-data
     * */

    public String city;
    public String company;
    public String email;
    public String headImgUrl;

    /**
     * id and quoteCount are not in the list above; if never set they stay 0.
     */
    public int id;
    public String idCard;
    public String idCardBackUrl;
    public String idCardFrontUrl;
    public String idCardHandUrl;

    public String idCardRemark;
    /**
     * Primitive, so an unset status reads as 0; the list above gives no values for it.
     */
    public int idCardStatus;

    public String nickName;
    public String phone;
    public String position;
    public String province;
    public String qq;
    public String rongyunToken;
    /**
     * Boxed, so a missing sex stays null instead of reading as 0, which the list above maps to 保密.
     */
    public Integer sex;
    public String userName;
    public String weixin;

    public int quoteCount;
}
