/*
 * Supplies banner pages to a RecyclerView. Each item is a RoundedImageView built in code, filled
 * through Glide from a BannerEntity's imageUrl and wired to report clicks. The constructor fixes
 * the list, the loop and rounded switches and the click listener. getItemCount and
 * onBindViewHolder work as a pair: with looping on, the first gives a very large count, and the
 * second folds any position back onto the list with modulo. A placeholder banner image is shown
 * while loading and again if the load fails.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NormalRecyclerAdapter extends RecyclerView.Adapter<NormalRecyclerAdapter.BannerViewHolder> {


    /**
     * Receives the list index of a tapped banner, never the raw adapter position. It may be null,
     * in which case clicks do nothing.
     */
    private RecyclerViewBannerBase.BannerClickListener listener;
    private Context context;
    private boolean loop;
    private boolean rounded;
    private List<BannerEntity> banners;


    public NormalRecyclerAdapter(Context context, boolean loop, boolean rounded, List<BannerEntity> banners, RecyclerViewBannerBase.BannerClickListener listener) {
        this.context = context;
        this.loop = loop;
        this.banners = banners;
        this.rounded = rounded;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With two or more banners and looping on, the count is Integer.MAX_VALUE, so paging never
        // reaches an end and positions are mapped back by modulo. Without looping the count is the
        // number of banners. A single banner gives exactly one item.
        return banners.size() > 1 ? (loop ? Integer.MAX_VALUE : banners.size()) : 1;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        // An empty list still yields one item from getItemCount, so this guard leaves that single
        // view without an image instead of dividing by zero in the modulo below.
        if (banners == null || banners.isEmpty()) {
            return;
        }

        // Maps the adapter position to a banner index: position 7 with 3 banners gives index 1, so
        // looping repeats the list in order.
        final String imageUrl = banners.get(position % banners.size()).imageUrl;

        final RoundedImageView imageView = (RoundedImageView) holder.itemView;

        final RequestOptions mError = new RequestOptions().error(R.mipmap.image_banner).placeholder(R.mipmap.image_banner);
        if (!rounded) {
            Glide.with(context).load(imageUrl).apply(mError).into(imageView);
        } else {
            // In rounded mode the 6dp radius is set on both the view and the Glide transform, so
            // the loaded bitmap and the view outline match.
            imageView.setCornerRadius(Tools.dip2px(6.0F, context));
            final RequestOptions mError1 = RequestOptions.bitmapTransform(new RoundedCorners(Tools.dip2px(6.0F, context))).error(R.mipmap.image_banner).placeholder(R.mipmap.image_banner);
            Glide.with(context).load(imageUrl).apply(mError1).into(imageView);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position % banners.size());
                }
            }
        });
    }


    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(new RoundedImageView(context));
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;

        BannerViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundedImageView) itemView;
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

    }
}
