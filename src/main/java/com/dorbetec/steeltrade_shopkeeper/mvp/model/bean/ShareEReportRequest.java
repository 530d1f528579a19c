/*
 * Serializable request body for a report. jzSupplyId is the only value that is not a String, and
 * because it is a boxed Integer it stays null until it is set.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import java.io.Serializable;

public class ShareEReportRequest implements Serializable{

    public String buyerUserId;
    public String complaintType;
    public String contacts;
    public String content;
    public String id;
    public String isHandled;
    public String perationId;
    public String perationTime;
    public String phone;
    public String sellerUserId;
    public Integer jzSupplyId;
}
