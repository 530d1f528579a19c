/*
 * Detects product links copied to the clipboard and offers to convert them. init(Application)
 * counts started activities and, when the app comes to the foreground with a logged-in user, posts
 * checkClipboard to the activity's decor view; init(BaseNormalActivity) does the same for
 * MainActivity only. Matching clipboard text is sent to transLink2, and a 200 reply opens a
 * CenterDialog that initDialog fills, unless the data has a null transFlag. The static popView
 * holds the current dialog: a visible one is dismissed before a new one is shown, the dialog's
 * buttons dismiss through it, and it is released once destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CopyLinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CopyUtil {

    /**
     * The one link dialog currently tracked. Each new server result replaces it, and the close,
     * share and change-link buttons set up in initDialog dismiss through it, so they act on the
     * latest dialog.
     */
    private static BaseBottomDialog popView;


    /**
     * Builds a fresh Retrofit client on every call; with no converter factory added, the request
     * and response bodies stay raw RequestBody and ResponseBody objects.
     */
    private static void getDataFromNet(Activity    activity,   String beforeUrl){
        Retrofit    mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.mall.example/manager/")
                .build();
        NewProductService   mService = mRetrofit.create(NewProductService.class);
        JSONObject  jsonObject = new JSONObject();
        try {
            // The request body is the JSON object {"beforeUrl": <clipboard text>}.
            jsonObject.put("beforeUrl", beforeUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json") , jsonObject.toString());
        String stickyString = SharedPreferencesUtil.getCommonString(Constant.TICKET);
        // The value stored under Constant.TICKET is passed as the second argument; when
        // Tools.isEmptyStr reports it empty, an empty string is passed instead.
        Call call = mService.transLink2(requestBody,  Tools.isEmptyStr(stickyString)?"":stickyString);
        DLog.log("......" + call.request().url().toString());
        // enqueue returns at once; Retrofit's default executor on Android runs these callbacks on
        // the main thread, where the dialogs below are created.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only successful (2xx) replies are read; other replies and transport failures end
                // with at most a log line.
                if (response.isSuccessful()) {
                    String result = null;
                    try {
                        // string() consumes the whole body once; a read error lands in the
                        // IOException handler and shows nothing.
                        result = response.body().string();
                        DLog.log(result);
                        if (!Tools.isEmptyStr(result)) {
                            CopyLinkUrlPo po = JSON.toJavaObject(JSON.parseObject(result), CopyLinkUrlPo.class);
                            if (po.code.equals("200")) {
                                // Outcome by reply: data present with a null transFlag shows no
                                // dialog. Any other 200 reply opens the dialog, and when data is
                                // null, initDialog then wires only the close button.
                                if (po != null
                                        && po.data != null
                                        && po.data.transFlag == null) {
                                    //不弹框
                                } else if (po != null) {
                                    // Dismiss a still-visible earlier dialog before popView is
                                    // overwritten, so the old one is not left on screen.
                                    if(popView!=null && popView.isVisible()){
                                        popView.dismiss();
                                    }
                                    // The activity must be a BaseNormalActivity, because its
                                    // support FragmentManager hosts the dialog. The dialog is
                                    // tagged "SyncShop" and dims what lies behind it by half.
                                    popView  = CenterDialog.create(((BaseNormalActivity) activity).getSupportFragmentManager())
                                            .setViewListener(new CenterDialog.ViewListener() {
                                                @Override
                                                public void bindView(View view) {
                                                    // bindView hands over the dialog's view, which
                                                    // initDialog fills from po.data and wires up.
                                                    initDialog(activity, view, po.data);
                                                }
                                            })
                                            .setLayoutRes(R.layout.link_conversion_activity_dialog)
                                            .setDimAmount(0.5f)
                                            .setTag("SyncShop")
                                            .show();
                                } else {
                                    new CommonDialog2.Builder(activity)
                                            .setTitle("链接错误")
                                            .setMessage("没有检测到可以转换的商品，请重试")
                                            .setPositiveButton("确定", dialog -> dialog.dismiss())
                                            .show();
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DLog.log("onFailure: " + t.getMessage());
            }
        });
    }

    // 统计处于started状态的Activity数量，用于判断应用切到前台或后台
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started-minus-stopped count shared by these callbacks: a move from 0 to 1 means the
            // app came to the foreground, and a move from 1 to 0 means it went to the background.
            public int startedCount = 0;

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                //创建
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // This is tested before the increment, so only the first activity started while
                // none were running triggers the check, and only for a logged-in user; opening a
                // second screen finds 1 and skips it.
                if (startedCount == 0) {
                    DLog.log("##切到前台");
                    if (LoginUtil.isLogin()) {
                        check(activity);
                    }
                }
                startedCount++;
            }


            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The decrement comes first so that the last stop reaches 0; reaching 0 only logs.
                startedCount--;
                if (startedCount == 0) {
                    //表示退到了后台
                    DLog.log("##切到后台");
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                //当前activity处于最前端
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                //当前activity退后在后台onStop之前调用
            }
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // A link dialog that is gone is released, so it no longer keeps its finished
                // activity reachable.
                if (popView != null && popView.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) popView = null;
            }


        });
    }

    /**
     * Clears the clipboard text so the same copied link is not offered again: after setText(null)
     * the first item has no text, which checkClipboard skips. Any exception is logged and ignored.
     */
    public   static  void  clearClipboard(Activity  activity)    {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        try {
            ClipData emptyClipData = clipboardManager.getPrimaryClip();
            clipboardManager.setPrimaryClip(emptyClipData);
            clipboardManager.setText(null);
        } catch (Exception e) {
            DLog.log(e.getMessage());
        }
    }

    private static void checkClipboard(Activity activity) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);

        // Only the first clip item is read. Text qualifies when it contains "managedetail?" or
        // "shopkeeperdetails?" anywhere, and the whole text, surrounding words included, is then
        // sent as beforeUrl.
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            if (text != null && !Tools.isEmptyStr(text.toString()) &&
                    (text.toString().contains("managedetail?")||text.toString().contains("shopkeeperdetails?"))
            ) {
                String url = text.toString();
                DLog.log("@剪贴板获取的数据"+url);
                DLog.log("beforeUrl:" + url);
                getDataFromNet(activity, url);
            }
        }
    }



    /**
     * Posts the clipboard read to the decor view's queue, so it runs on the UI thread after the
     * current lifecycle callback or caller has returned rather than inside it.
     */
    private static void check(Activity activity) {
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                checkClipboard(activity);
            }
        });
    }


    /**
     * Entry point for screens: only MainActivity triggers a check, and unlike the foreground path,
     * this one does not look at login state.
     */
    public static void init(BaseNormalActivity activity) {
        if (activity instanceof MainActivity) {
            check(activity);
        }
    }




    private static void initDialog(Activity activity, View view,
                                   LinkUrlPo    linkUrlPo) {

        // The close button is wired first, before the early return below, so even a dialog without
        // product data can be closed.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popView.dismiss();
            }
        });
        // Without any product or product list, nothing else is filled in and the other buttons get no listeners.
        if(linkUrlPo   ==null||   (linkUrlPo.sellerProduct==null && Tools.isEmptyList(linkUrlPo.sellerProductList)))  return;


        TextView top = (TextView) view.findViewById(R.id.tv_top);
        TextView guize = (TextView) view.findViewById(R.id.tv_top_sub);
        ProductInfoPo productInfoPo = linkUrlPo.sellerProduct;
        // Single-product case. transFlag is not null here, since onResponse opens no dialog for
        // data with a null transFlag, so each comparison with 1 unboxes a real value. A value of 1
        // shows the change-link button and the product's shareMoney and hides tv_top_sub and the
        // share button; any other value does the reverse and shows an earning of "0".
        if (productInfoPo != null && Tools.isEmptyList(linkUrlPo.sellerProductList)) {
            top.setText(linkUrlPo.transFlag == 1 ? "检测到可转换的商品" : "检测到不可转换的商品");
            guize.setVisibility(linkUrlPo.transFlag == 1 ? View.GONE : View.VISIBLE);

            final ProductInfoPo temp = linkUrlPo.sellerProduct;
            view.findViewById(R.id.fl_change_link).setVisibility(linkUrlPo.transFlag == 1 ? View.VISIBLE : View.GONE);
            ((TextView) view.findViewById(R.id.tv_earn_price)).setText(linkUrlPo.transFlag == 1 ? linkUrlPo.sellerProduct.shareMoney : "0");

            view.findViewById(R.id.fl_share).setVisibility(linkUrlPo.transFlag == 1 ? View.GONE : View.VISIBLE);

            ProductInfoPo item = linkUrlPo.sellerProduct;
            ((TextView) view.findViewById(R.id.tv_title)).setText(temp.productName + "  " + temp.materialName + "  " + temp.specificationsName + "  " + temp.factoryName);
            ((TextView) view.findViewById(R.id.tv_warehouse)).setText(item.storehouseName);
            ((TextView) view.findViewById(R.id.tv_company)).setText(item.enterpriseName);
            ((TextView) view.findViewById(R.id.tv_single_weight)).setText(Tools.setTonHalfUp(item.singleWeight) + "吨/件");
            ((TextView) view.findViewById(R.id.tv_num)).setText(item.productStock + "件");
            ((TextView) view.findViewById(R.id.tv_sale)).setText(Tools.setTonMust(item.monthSales));
            Tools.setCommentRate(item.commentRate, (TextView) view.findViewById(R.id.tv_comment));
            ((TextView) view.findViewById(R.id.tv_collection)).setText(Tools.setCollectPerson(item.keepCount));
            // An empty unitPrice shows as 0; otherwise the string is parsed as a double and
            // formatted with 2 passed as the digit count.
            String unitPrice = item.unitPrice;
            double price = 0;
            if (!Tools.isEmptyStr(unitPrice)) {
                price = Double.parseDouble(unitPrice);
            }
            ((TextView) view.findViewById(R.id.tv_price)).setText(Tools.returnFormatString(price, 2));
            //商品返佣
            Tools.setCommission((BaseNormalActivity)activity, item.sellerReturnFlag, item.sellerReturnManager, (TextView) view.findViewById(R.id.iv_yong));
            //商城补贴
            Tools.setSubsidy((BaseNormalActivity)activity, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, (TextView) view.findViewById(R.id.iv_bu));
            //商城返现
            Tools.setReturnToCash((BaseNormalActivity)activity, item.platformRebatesStatus, item.platformRebatesManager, item.platformRebatesClick, (TextView) view.findViewById(R.id.iv_fan));
            //是否为广告商品
            ((TextView) view.findViewById(R.id.iv_labels)).setText(item.label);
            // The label view is hidden when the label is empty, so no blank badge appears.
            view.findViewById(R.id.iv_labels).setVisibility( Tools.isEmptyStr(item.label) ? View.GONE : View.VISIBLE);
        } else if(linkUrlPo.sellerProduct==null && !Tools.isEmptyList(linkUrlPo.sellerProductList)) {
            top.setText(linkUrlPo.transFlag == 1 ? "检测到可转换的多商品" : "检测到不可转换的多商品");

            view.findViewById(R.id.ll_content).setVisibility(View.GONE);
            view.findViewById(R.id.tv_guize).setVisibility(View.VISIBLE);

            view.findViewById(R.id.fl_change_link).setVisibility(View.GONE);
            view.findViewById(R.id.fl_share).setVisibility(View.VISIBLE);
            ((TextView)view.findViewById(R.id.tv_share)).setText("立即转链");
        }
        // Opens the product detail screen for sellerProduct's id; the dialog stays open.
        view.findViewById(R.id.tv_look_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionMarketProductDetailActivity.startDetail(activity, linkUrlPo.sellerProduct.id);
            }
        });
        // Clears the clipboard and closes the dialog before opening ShareEarnActivity with
        // afterUrl and REQUEST_CODE_2. For several products it passes true and the ids joined by
        // commas, e.g. ids 3, 7 and 9 become "3,7,9"; for one product it passes false, that
        // product's id and its shareMoney.
        view.findViewById(R.id.fl_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearClipboard(activity);
                popView.dismiss();
                if (linkUrlPo.sellerProduct == null && !Tools.isEmptyList(linkUrlPo.sellerProductList)) {
                    StringBuilder sb = new StringBuilder();
                    for (ProductInfoPo item : linkUrlPo.sellerProductList) {
                        sb.append(item.id).append(",");
                    }
                    // Drops the comma the loop leaves after the last id; the length check covers
                    // text that is still empty.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    ShareEarnActivity.startWithUrl(activity, true, sb.toString(), null, linkUrlPo.afterUrl, Constant.REQUEST_CODE_2);
                } else if (linkUrlPo.sellerProduct != null && Tools.isEmptyList(linkUrlPo.sellerProductList)) {
                    final ProductInfoPo temp = linkUrlPo.sellerProduct;
                    ShareEarnActivity.startWithUrl(activity, false, temp.id, temp.shareMoney, linkUrlPo.afterUrl, Constant.REQUEST_CODE_2);
                }
            }
        });

        // This button is visible only in the single convertible-product case; it clears the
        // clipboard, closes the dialog and opens ShareEarnActivity with the same arguments as the
        // single-product share path.
        view.findViewById(R.id.fl_change_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 把剪切板清空
                 */
                clearClipboard(activity);
                popView.dismiss();
                final ProductInfoPo temp = linkUrlPo.sellerProduct;
                ShareEarnActivity.startWithUrl(activity, false, temp.id, temp.shareMoney, linkUrlPo.afterUrl, Constant.REQUEST_CODE_2);
            }
        });

    }

}
