/*
 * Binds selection-market product rows and handles taps to open details, share, or add the product
 * to the selection list. convert fills the text and badges, then enables the share area only when
 * status is "2" and productStock is not "0". The add button checks the same condition when tapped
 * and calls addSelectProduct. That method posts sellerProductId and sellerShopId as JSON with the
 * stored ticket and reports the result with a toast. On success it also posts a
 * ShareAddProductListEvent on EventBus so subscribers can refresh. Taps on iv_proxy are routed to
 * the host's child-click listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareAddProductListEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CommenProductAdapter extends BaseQuickAdapter<ProductInfoPo, BaseViewHolder> {
    public CommenProductAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoPo item) {
        holder.setText(R.id.tv_title, item.productName + "  " + item.materialName + "  " + item.specificationsName
                + "  " + item.factoryName);
        holder.setText(R.id.tv_warehouse, item.storehouseName);
        holder.setText(R.id.tv_single_weight, Tools.setTonHalfUp(item.singleWeight) + "吨/件");
        holder.setText(R.id.tv_num, item.productStock + "件");
        // An empty price becomes 0 and is formatted with 2 as the digits argument. A non-empty
        // price must parse as a double, or Double.parseDouble throws NumberFormatException.
        holder.setText(R.id.tv_price, Tools.returnFormatString(Tools.isEmptyStr(item.unitPrice) ? 0 : Double.parseDouble(item.unitPrice), 2));
        holder.setText(R.id.tv_company, item.enterpriseName);
        holder.setText(R.id.tv_sale, Tools.setTonMust(item.monthSales));
        holder.setText(R.id.tv_collection, Tools.setCollectPerson(item.keepCount));
        Tools.setCommission((BaseNormalActivity) mContext, item.sellerReturnFlag, item.sellerReturnManager, (TextView) holder.getView(R.id.iv_yong));
        Tools.setSubsidy((BaseNormalActivity) mContext, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, (TextView) holder.getView(R.id.iv_bu));

        Tools.setReturnToCash((BaseNormalActivity) mContext, item.platformRebatesStatus, item.platformRebatesManager, item.platformRebatesClick, (TextView) holder.getView(R.id.iv_fan));
        holder.setText(R.id.iv_labels, item.label);
        holder.getView(R.id.iv_labels).setVisibility(Tools.isEmptyStr(item.label) ? View.GONE : View.VISIBLE);
        // A missing share amount shows as "0" instead of an empty field.
        holder.setText(R.id.tv_share_yong, !Tools.isEmptyStr(item.shareMoney) ? item.shareMoney : "0" );

        // 代理: the hosting screen opens the markup dialog from its child-click listener.
        holder.addOnClickListener(R.id.iv_proxy);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is opened with item.id, not productId.
                SelectionMarketProductDetailActivity.startDetail(mContext, item.id);
            }
        });

        //如果没有库存了，禁止点击
        if (item.status.equals("2") && !item.productStock.equals("0")) {
            // Example: status "2" with stock "5" enables the share area, while stock "0" or any
            // other status disables it. A disabled view does not deliver clicks to the listener
            // set below.
            holder.getView(R.id.fl_item_share).setEnabled(true);
            holder.getView(R.id.fl_item_share).setClickable(true);
        } else {
            holder.getView(R.id.fl_item_share).setEnabled(false);
            holder.getView(R.id.fl_item_share).setClickable(false);
        }

        //分享
        holder.getView(R.id.fl_item_share).setOnClickListener(v -> {
            //友盟统计
            MobclickAgent.onEvent(mContext, "share_under_selection_list", mContext.getString(R.string.share_under_selection_list));

            // CommenProductChildAdapter replaces this listener after calling super.convert, so
            // there only the analytics event name differs.
            ShareEarnActivity.start(mContext, false, item.id, item.shareMoney, 1);
        });

        //添加到选货清单
        holder.getView(R.id.iv_add_select_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果没有库存了，禁止点击
                if (item.status.equals("2") && !item.productStock.equals("0")) {
                    // The stock and status check runs again at tap time, so the add button stays
                    // visible but shows the sold-out toast when the check fails.
                    addSelectProduct(item.id, item.shopId);
                } else {
                    ToastUtil.show("此商品已售罄");
                }
            }
        });
    }

    /**
     * Builds a new Retrofit client on each call and sends the request asynchronously. The result
     * is reported only through toasts and the EventBus event.
     */
    private void addSelectProduct(String sellerProductId, String sellerShopId) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.steeltrade.example/manager/").build();
        NewShoppingCartService service = retrofit.create(NewShoppingCartService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", sellerProductId);
            jsonObject.put("sellerShopId", sellerShopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        String ticket = SharedPreferencesUtil.getCommonString("ticket");
        // With no stored ticket the method returns before any request, and the user sees no toast.
        if (Tools.isEmptyStr(ticket)) {
            return;
        }
        ticket = Tools.isEmptyStr(ticket) ? "" : ticket;
        // The ticket is passed as the second argument of addSelectProduct2, next to the JSON body.
        Call<ResponseBody> call = service.addSelectProduct2(body, ticket);
        DLog.log("......" + call.request().url().toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 2xx responses are parsed here. Other statuses end without a toast.
                if (response.isSuccessful()) {
                    try {
                        String jsonStr = response.body().string();
                        DLog.log(jsonStr);
                        if (!Tools.isEmptyStr(jsonStr)) {
                            BaseResponse baseResponse = JSON.toJavaObject(JSON.parseObject(jsonStr), BaseResponse.class);
                            // Success is decided by the code field in the JSON body, not by the
                            // HTTP status. Any code other than "200" shows the server's message
                            // with the failure icon.
                            if (!baseResponse.code.equals("200")) {
                                ToastUtil.show(R.mipmap.tanchuang_tianjiashibai, baseResponse.message);
                            } else {
                                ToastUtil.show("添加选货清单成功");
                                // Subscribers to ShareAddProductListEvent can reload the selection
                                // list after a successful add.
                                EventBus.getDefault().post(new ShareAddProductListEvent());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A read error on the response body is reported with the same toast as a
                        // network failure.
                        ToastUtil.show("加入选货清单失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                DLog.log("onFailure: " + t.getMessage());
                ToastUtil.show("加入选货清单失败");
            }
        });
    }
}
