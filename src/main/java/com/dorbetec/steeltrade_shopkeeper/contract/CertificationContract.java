/*
 * Defines real-name certification through two channels, each in two steps. weChatCertification or
 * alipayCertification submits name, ID card, code, phone and type, and yields a channel bean for
 * showWeChatRecharge or showAlipayRecharge. A matching result call then checks the outcome, and
 * the view offers onWeChatCertified, onAlipayCertified and onCertificationFailed for it.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 实名认证
 * <pre>
 */
public interface CertificationContract {
    interface CertificationView extends IView {

        void showAlipayRecharge(BoldRechargeBean boldRechargeBean);

        void showWeChatRecharge(WeChatRechargeBean weChatRechargeBean);

        void onAlipayCertified();

        void onWeChatCertified();

        void onCertificationFailed();
    }

    interface CertificationModel extends IModel {

        Observable<BaseResponse<WeChatRechargeBean>> weChatCertification(String name, String idCard, String code, String tel, String type);

        Observable<BaseResponse<BoldRechargeBean>> alipayCertification(String name, String idCard, String code, String tel, String type);

        /**
         * Both result checks return a BaseResponse with no declared payload type; the Alipay check
         * is keyed by account and the WeChat one by outTradeNo.
         */
        Observable<BaseResponse> alipayCertificationResult(String account);

        Observable<BaseResponse> weChatCertificationResult(String outTradeNo);
    }
}
