package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEEducationRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEPersonalRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEReportRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareERequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareESkillRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEWorkRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 分享e
 */
public interface ShareEService {
    /**
     * 查询分享e供需信息
     */
    @POST("https://api.tradeapp.example/jz/manager/supplyFilter")
    Observable<BaseListResponse<ShareEFilterPo>> shareEFilterList(@Body ShareERequest request);

    /**
     * 查询期望信息
     */
    @POST("https://api.tradeapp.example/jz/manager/demandView")
    Observable<BaseResponse<ShareEExpectionListPo>> getExpectionData();

    /**
     * 接单
     */
    @POST("https://api.tradeapp.example/jz/manager/isReception")
    Observable<BaseResponse> takeOrder(@Body RequestBody requestBody);

    /**
     * 查看简历主体
     */
    @POST("https://api.tradeapp.example/jz/manager/resumeBody")
    Observable<BaseResponse<ShareEResumePo>> resumeDetail();

    /**
     * 查看简历个人信息
     */
    @POST("https://api.tradeapp.example/jz/manager/resumeView")
    Observable<BaseResponse<ShareEPersonalRequest>> resumeView();

    /**
     * 保存简历主体
     */
    @POST("https://api.tradeapp.example/jz/manager/resumeSave")
    Observable<BaseResponse> resumeSave(@Body ShareEPersonalRequest request);

    /**
     * 保存期望信息
     */
    @POST("https://api.tradeapp.example/jz/manager/demandSave")
    Observable<BaseResponse> saveExpectionData(@Body ShareEExpectionRequest request);

    /**
     * 获取学历基础信息
     */
    @POST("https://api.tradeapp.example/jz/baseCode/listByType")
    Observable<BaseResponse<ShareEBaseCodePo>> educationBaseCode();

    /**
     * 保存学历信息
     */
    @POST("https://api.tradeapp.example/jz/education/save")
    Observable<BaseResponse> educationSave(@Body ShareEEducationRequest request);

    /**
     * 删除学历信息
     */
    @POST("https://api.tradeapp.example/jz/education/delete")
    Observable<BaseResponse> educationDelete(@Body RequestBody requestBody);

    /**
     * 获取学历信息
     */
    @POST("https://api.tradeapp.example/jz/education/detail")
    Observable<BaseResponse<ShareEEducationRequest>> educationDetail(@Body RequestBody requestBody);


    /**
     * 保存技能证书
     */
    @POST("https://api.tradeapp.example/jz/skilCertificate/save")
    Observable<BaseResponse> skilCertificateSave(@Body ShareESkillRequest request);

    /**
     * 删除技能证书
     */
    @POST("https://api.tradeapp.example/jz/skilCertificate/delete")
    Observable<BaseResponse> skilCertificateDelete(@Body RequestBody requestBody);

    /**
     * 获取技能证书
     */
    @POST("https://api.tradeapp.example/jz/skilCertificate/detail")
    Observable<BaseResponse<ShareESkillRequest>> skilCertificateDetail(@Body RequestBody requestBody);

    /**
     * 保存工作经验
     */
    @POST("https://api.tradeapp.example/jz/workExperience/save")
    Observable<BaseResponse> workExperienceSave(@Body ShareEWorkRequest request);

    /**
     * 删除工作经验
     */
    @POST("https://api.tradeapp.example/jz/workExperience/delete")
    Observable<BaseResponse> workExperienceDelete(@Body RequestBody requestBody);

    /**
     * 获取工作经验
     */
    @POST("https://api.tradeapp.example/jz/workExperience/detail")
    Observable<BaseResponse<ShareEWorkRequest>> workExperienceDetail(@Body RequestBody requestBody);

    /**
     * 分享e 供需查看详情
     */
    @POST("https://api.tradeapp.example/jz/manager/supplyDetail")
    Observable<BaseResponse<ShareEFilterPo>> shareEDetail(@Body RequestBody requestBody);

    /**
     * 举报
     */
    @POST("https://api.tradeapp.example/jz/supplyComplaint/save")
    Observable<BaseResponse> shareEReport(@Body ShareEReportRequest request);
}
