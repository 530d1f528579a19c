package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.IsBindQQWeChatBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * summary：登录接口类
 */
public interface LoginService {

    /*
     *@Description 登录
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/loginByPwd")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /*
    *@Description 验证码登录
    *@Param
    * @return
    */
    @POST("https://api.steel-market.example/manager/login/loginByPhone")
    Observable<BaseResponse<LoginBean>> codeLogin(@Body RequestBody body);

    /*
     *@Description 发送验证码
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/sendMsg")
    Observable<BaseResponse> sendSMS(@Body RequestBody body);

    /*
     *@Description 注册
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/regUser")
    Observable<BaseResponse> register(@Body RequestBody body);

    /*
   *@Description 修改密码
   *@Param
   * @return
   */
    @POST("https://api.steel-market.example/manager/login/modPwd")
    Observable<BaseResponse> modifyPassword(@Body RequestBody body);

    /*
*@Description 设置密码
*@Param
* @return
*/
    @POST("https://api.steel-market.example/manager/login/setPwd")
    Observable<BaseResponse> setPassword(@Body RequestBody body);

    /*
     *@Description
     *@Param 手机号码是否在用
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/checkReg")
    Observable<BaseResponse> phoneIsRegister(@Body RequestBody body);

    /*
     *@Description 第三方登录
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/oauthLogin")
    Observable<BaseResponse<LoginBean>> thirdLogin(@Body RequestBody body);

    /*
     *@Description 第三方进入绑定手机界面
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/bindPhone")
    Observable<BaseResponse<LoginBean>> thirdBindPhone(@Body RequestBody body);

    /*
     *@Description 绑定QQ、微信
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/bindOauth")
    Observable<BaseResponse> bindQQWeChat(@Body RequestBody body);

    /*
     *@Description 解绑QQ、微信
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/uninstall")
    Observable<BaseResponse> unbindQQWeChat(@Body RequestBody body);

    /*
     *@Description 是否绑定QQ和微信
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/login/isBindOauth")
    Observable<BaseResponse<IsBindQQWeChatBean>> isBindQQWeChat();


}
