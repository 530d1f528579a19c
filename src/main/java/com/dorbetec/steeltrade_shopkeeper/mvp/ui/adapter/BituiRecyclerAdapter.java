/*
 * Shows a product list as an endlessly repeating RecyclerView of cards. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder maps each adapter position onto the list with pos %
 * products.size(), so the cards cycle. Each bind fills one ShareViewHolder from a ProductInfoPo,
 * styles the card as available or greyed by its status and stock, and wires three click handlers.
 * A card click opens the product detail screen and the share area opens ShareEarnActivity. The add
 * button calls addToSelectList, which posts the product through Retrofit and, on a "200" code,
 * broadcasts ShareAddProductListEvent on EventBus.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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

    public class BituiRecyclerAdapter extends RecyclerView.Adapter<BituiRecyclerAdapter.ShareViewHolder> {

        /**
         * Used for inflating, resources, Glide and starting activities; onBindViewHolder casts it
         * to BaseNormalActivity, so any other kind of Context throws ClassCastException on the
         * first bind that reaches that cast.
         */
        private Context context;
        private boolean isEditable;
        private boolean isShareMode;
        /**
         * Kept by reference, so later changes to the caller's list show up on the next bind. When
         * it is null or empty, every bind returns before touching the views.
         */
        private List<ProductInfoPo> products;
        private RecyclerViewBannerBase.BannerClickListener listener;

        public BituiRecyclerAdapter(Context context,boolean isShareMode, boolean isEditable,List<ProductInfoPo> products,RecyclerViewBannerBase.BannerClickListener listener) {
            this.context = context;
            this.isShareMode = isShareMode;
            this.products = products;
            this.isEditable = isEditable;
            this.listener = listener;
        }

        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the card the parent's layout params
            // while leaving the attaching to RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.share_recommend_kaidan_item, parent, false);
            return new ShareViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, final int pos) {

            // Returning here also keeps the modulo below from dividing by zero, which would throw
            // ArithmeticException on an empty list.
            if (products == null || products.isEmpty())
                return;

            // Every lookup in this method repeats pos % products.size(); with 3 products,
            // positions 0, 3 and 6 show product 0 and position 4 shows product 1.
            String imageUrl = (products.get(pos % products.size())).imageUrl;

            // The title joins product, material, specification and factory names with two spaces;
            // Java string concatenation prints a null field as "null".
            holder.title.setText((products.get(pos % products.size())).productName+"  "+
                    (products.get(pos % products.size())).materialName+"  "+
                    (products.get(pos % products.size())).specificationsName+"  "+
                    (products.get(pos % products.size())).factoryName);
            holder.warehouse.setText((products.get(pos % products.size())).storehouseName);
            // The weight is formatted by Tools.setTonHalfUp and followed by a per-piece ton unit;
            // stock is followed by a piece unit.
            holder.singleWeight.setText(Tools.setTonHalfUp((products.get(pos % products.size())).singleWeight)+"吨/件");
            holder.stock.setText((products.get(pos % products.size())).productStock+"件");
            // An empty unitPrice is shown as 0; any other value goes through Double.parseDouble,
            // so a non-numeric string throws NumberFormatException. The number then goes to
            // Tools.returnFormatString with 2.
            holder.price.setText(Tools.returnFormatString(Tools.isEmptyStr((products.get(pos % products.size())).unitPrice) ? 0 : Double.parseDouble((products.get(pos % products.size())).unitPrice), 2)
            );
            holder.company.setText((products.get(pos % products.size())).enterpriseName);
            holder.monthSales.setText(Tools.setTonMust((products.get(pos % products.size())).monthSales));
            holder.keepCount.setText(Tools.setCollectPerson((products.get(pos % products.size())).keepCount));
            // The commission, subsidy and rebate tags are filled by Tools helpers that take the
            // activity-cast context, the product's flag fields and the target view.
            Tools.setCommission((BaseNormalActivity) context,(products.get(pos % products.size())).sellerReturnFlag,(products.get(pos % products.size())).sellerReturnManager, holder.commission);

            Tools.setSubsidy((BaseNormalActivity) context,(products.get(pos % products.size())).platformSubsidyFlag,
                    (products.get(pos % products.size())).platformSubsidyReturnMoney,(products.get(pos % products.size())).platformReturnClick,holder.subsidy);

            Tools.setReturnToCash((BaseNormalActivity) context,(products.get(pos % products.size())).platformRebatesStatus,
                    (products.get(pos % products.size())).platformRebatesManager,(products.get(pos % products.size())).platformRebatesClick,holder.rebate);
            holder.label.setText((products.get(pos % products.size())).label);
            // The label view is removed from the layout when the product has no label, so it takes
            // no space.
            holder.label.setVisibility(Tools.isEmptyStr((products.get(pos % products.size())).label)?View.GONE:View.VISIBLE);
            // A missing shareMoney is shown as "0".
            holder.shareMoney.setText(Tools.isEmptyStr((products.get(pos % products.size())).shareMoney)?"0":(products.get(pos % products.size())).shareMoney);

            Glide.with(context)
                    .load(R.drawable.icon_tip)
                    .into(holder.tipIcon);
            //按钮状态
            if ((products.get(pos % products.size())).status.equals("2") && !(products.get(pos % products.size())).productStock.equals("0")){
                // A card is available only when status equals "2" and productStock is not "0";
                // both checks call equals on the field, so a null status or stock throws
                // NullPointerException. Available cards hide the sold-out icon and use the full
                // colour and background set.
                holder.noneIcon.setVisibility(View.GONE);
                holder.title.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.warehouse.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.singleWeight.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.stock.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.unit.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.price.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.ton.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.shareLabel.setTextColor(context.getResources().getColor(R.color.color_fddddd));
                holder.shareMoney.setTextColor(context.getResources().getColor(R.color.white));
                holder.shareUnit.setTextColor(context.getResources().getColor(R.color.color_fddddd));
                holder.commission.setTextColor(context.getResources().getColor(R.color.color_e05454));
                holder.subsidy.setTextColor(context.getResources().getColor(R.color.color_e08d54));
                holder.rebate.setTextColor(context.getResources().getColor(R.color.color_569ae5));
                holder.label.setTextColor(context.getResources().getColor(R.color.color_b8a663));
                holder.mallIcon.setTextColor(context.getResources().getColor(R.color.color_b8a663));
                holder.commission.setBackgroundResource(R.drawable.shape_fad2cf_f8bec1_2);
                holder.subsidy.setBackgroundResource(R.drawable.shape_faecc8_f9d5ba_2);
                holder.rebate.setBackgroundResource(R.drawable.shape_afe8fb_bcd4fb_2);
                holder.mallIcon.setBackgroundResource(R.drawable.shape_f5f0e1_e5dec6_2);
                holder.label.setBackgroundResource(R.drawable.shape_f5f0e1_e5dec6_2);
                holder.shareLayout.setBackgroundResource(R.drawable.tongyong_fenxiang);
            }else {
                // Any other case shows the sold-out icon and turns text and tags grey or white.
                // Both branches set the same views, which matters because holders are recycled and
                // would otherwise keep the previous product's styling.
                holder.noneIcon.setVisibility(View.VISIBLE);
                holder.title.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.warehouse.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.singleWeight.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.stock.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.unit.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.price.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.ton.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.shareLabel.setTextColor(context.getResources().getColor(R.color.white));
                holder.shareMoney.setTextColor(context.getResources().getColor(R.color.white));
                holder.shareUnit.setTextColor(context.getResources().getColor(R.color.white));
                holder.commission.setTextColor(context.getResources().getColor(R.color.white));
                holder.subsidy.setTextColor(context.getResources().getColor(R.color.white));
                holder.rebate.setTextColor(context.getResources().getColor(R.color.white));
                holder.label.setTextColor(context.getResources().getColor(R.color.white));
                holder.mallIcon.setTextColor(context.getResources().getColor(R.color.white));
                holder.commission.setBackgroundResource(R.drawable.shape_cccccc_solid_2);
                holder.subsidy.setBackgroundResource(R.drawable.shape_cccccc_solid_2);
                holder.rebate.setBackgroundResource(R.drawable.shape_cccccc_solid_2);
                holder.mallIcon.setBackgroundResource(R.drawable.shape_cccccc_solid_2);
                holder.label.setBackgroundResource(R.drawable.shape_cccccc_solid_2);
                holder.shareLayout.setBackgroundResource(R.drawable.common_share_hui);
            }

            // The listener captures pos and resolves the product when the click happens, so it
            // uses whatever the list holds at that moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectionMarketProductDetailActivity.startDetail(context,products.get(pos % products.size()).id);
                }
            });

            holder.shareContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share area reacts only for available cards; on a greyed card the click
                    // does nothing and shows no message. Before opening ShareEarnActivity it logs
                    // a MobclickAgent analytics event.
                    if ((products.get(pos % products.size())).status.equals("2") && !(products.get(pos % products.size())).productStock.equals("0")){
                        MobclickAgent.onEvent(context,"mush_push_product_sharing",context.getString(R.string.mush_push_product_sharing));
                        ShareEarnActivity.start(context,false,(products.get(pos % products.size())).id,(products.get(pos % products.size())).shareMoney,1);
                    }
                }
            });

            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Available products are added to the selection list; for others a sold-out
                    // toast is shown and no request is made.
                    if ((products.get(pos % products.size())).status.equals("2") && !(products.get(pos % products.size())).productStock.equals("0")){
                        addToSelectList((products.get(pos % products.size())).id,(products.get(pos % products.size())).shopId);
                    }else {
                        ToastUtil.show("此商品已售罄");
                    }
                }
            });
        }

    /**
     * Builds a new Retrofit instance on every call without a converter factory, which works here
     * because Retrofit handles RequestBody and ResponseBody types natively.
     */
    private void addToSelectList(String id,String shopId) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.shop.example/manager/")
                .build();
        NewShoppingCartService newShoppingCartService = retrofit.create(NewShoppingCartService.class);
        // The JSON body carries the product id as sellerProductId and the shop id as sellerShopId;
        // a JSONException is only printed, and whatever was put so far is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", id);
            jsonObject.put("sellerShopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The request needs the "ticket" string from shared preferences; when it is empty the
        // method returns silently, with no toast and no request, after the body has already been
        // built.
        String ticket = SharedPreferencesUtil.getCommonString("ticket");
        if(Tools.isEmptyStr(ticket))
            return;
        // The ticket is passed as the service method's second argument, next to the JSON body.
        Call<ResponseBody> checkForUpdate = newShoppingCartService.addSelectProduct2(requestBody,Tools.isEmptyStr(ticket)?"":ticket);
        // Logs the full request URL before the call is queued.
        DLog.log("......"+checkForUpdate.request().url().toString());
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so showing toasts here is allowed.
        checkForUpdate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on network or I/O errors, not on HTTP error codes.
                DLog.log("onFailure: "+t.getMessage());
                ToastUtil.show("加入选货清单失败");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx responses fall through with no toast and no event.
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once; string() consumes it.
                        String json = response.body().string();
                        DLog.log(json);
                        // An empty body is ignored without any feedback.
                        if (!Tools.isEmptyStr(json)) {
                            // fastjson maps the body onto BaseResponse; success is the string code
                            // "200", not the HTTP status.
                            BaseResponse baseResponse = JSON.toJavaObject(JSON.parseObject(json), BaseResponse.class);
                            if (baseResponse.code.equals("200")) {
                                ToastUtil.show("添加选货清单成功");
                                // Any EventBus subscribers to ShareAddProductListEvent are told a
                                // product was added.
                                EventBus.getDefault().post(new ShareAddProductListEvent());
                            } else {
                                // On a business error, the server's message is shown next to an
                                // icon.
                                ToastUtil.show(R.mipmap.tanchuang_tianjiashibai, baseResponse.message);
                            }
                        }
                    } catch (IOException e) {
                        // Reading the body failed, so the user gets the same failure toast as on a
                        // network error.
                        e.printStackTrace();
                        ToastUtil.show("加入选货清单失败");
                    }
                }
            }
        });
    }

    @Override
        public int getItemCount() {
            // Always reports Integer.MAX_VALUE, even for an empty list; together with the modulo
            // in onBindViewHolder this lets the list scroll without end.
            return Integer.MAX_VALUE;
        }

        /**
         * Caches each card's views so the lookups run once per inflated card, not on every bind.
         */
        class ShareViewHolder extends RecyclerView.ViewHolder {


            TextView title;
            TextView warehouse;
            TextView singleWeight;
            TextView stock;//库存
            TextView price;
            TextView company;
            TextView monthSales;//月销
            TextView keepCount;//收藏人数
            TextView commission;//返佣
            TextView subsidy;//补贴
            TextView rebate;//返现
            TextView label;
            TextView shareMoney;//分享金额
            FrameLayout shareContainer;
            ImageView tipIcon;
            ImageView addButton;
            LinearLayout shareLayout;
            ImageView noneIcon;
            TextView unit;
            TextView ton;
            TextView shareLabel;
            TextView shareUnit;
            TextView mallIcon;

            /**
             * Each id must exist in share_recommend_kaidan_item; if one is missing, findViewById
             * returns null and the first bind that uses that field throws NullPointerException.
             */
            ShareViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_title);
                warehouse = (TextView) itemView.findViewById(R.id.tv_warehouse);
                singleWeight = (TextView) itemView.findViewById(R.id.tv_single_weight);
                stock = (TextView) itemView.findViewById(R.id.tv_num);
                price = (TextView) itemView.findViewById(R.id.tv_price);
                company = (TextView) itemView.findViewById(R.id.tv_company);
                monthSales = (TextView) itemView.findViewById(R.id.tv_sale);
                keepCount = (TextView) itemView.findViewById(R.id.tv_collection);
                commission = (TextView) itemView.findViewById(R.id.iv_yong);
                subsidy = (TextView) itemView.findViewById(R.id.iv_bu);
                rebate = (TextView) itemView.findViewById(R.id.iv_fan);
                label = (TextView) itemView.findViewById(R.id.iv_labels);
                shareMoney = (TextView) itemView.findViewById(R.id.tv_share_yong);
                shareContainer = (FrameLayout) itemView.findViewById(R.id.fl_item_share);
                tipIcon = (ImageView) itemView.findViewById(R.id.iv_tip);
                addButton = (ImageView) itemView.findViewById(R.id.iv_add_select_product);
                shareLayout = (LinearLayout) itemView.findViewById(R.id.ll_share);
                noneIcon = (ImageView) itemView.findViewById(R.id.iv_none);
                unit = (TextView) itemView.findViewById(R.id.tv_unit);
                ton = (TextView) itemView.findViewById(R.id.tv_ton);
                shareLabel = (TextView) itemView.findViewById(R.id.tv_fenxiagn);
                shareUnit = (TextView) itemView.findViewById(R.id.tv_fenxiang_unit);
                mallIcon = (TextView) itemView.findViewById(R.id.iv_shangcheng);
            }
        }
    }
