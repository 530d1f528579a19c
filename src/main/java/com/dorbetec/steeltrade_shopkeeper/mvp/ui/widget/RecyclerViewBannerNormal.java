package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.NormalRecyclerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.RecyclerViewBannerBase;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;

import java.util.List;

/**
 * Image banner (ad carousel) over a list of BannerEntity.
 */
public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {

    /** Tap on a banner, with its index in the list. */
    public interface ImageCycleViewListener {
        void onImageClick(int position);
    }

    public RecyclerViewBannerNormal(Context context) {
        super(context);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initBannerImageView(List<BannerEntity> banners, ImageCycleViewListener listener) {
        setBannerAdapter(new NormalRecyclerAdapter(getContext(), true, false, banners,
                position -> listener.onImageClick(position)), banners.size());
    }

    /** setAutoPlaying, logging which page the banner belongs to. */
    public void setAutoPlaying2(boolean playing, String label) {
        DLog.log(label + " banner autoPlaying=" + playing);
        setAutoPlaying(playing);
    }
}
