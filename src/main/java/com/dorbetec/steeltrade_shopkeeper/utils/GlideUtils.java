/*
 * Wraps Glide image loads into ImageViews, each with one resource used as both placeholder and
 * error image. It offers rounded, circular and cache-free loads of a URL. Guarded loads skip the
 * request when the Context is null or its Activity is gone. getInstance creates one instance
 * lazily, and that instance holds no per-load state.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;

public class GlideUtils {

    private static GlideUtils mInstance;
    private String TAG = "ImageLoader";

    private GlideUtils() {

    }

    public static GlideUtils getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // test inside the lock stops two threads from both creating one.
        if (mInstance == null) {
            synchronized (GlideUtils.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加载网络图片
     *
     * @param context   The context.
     * @param url       The image URL.
     * @param imageView Where the image will be displayed.
     */
    public void displayImage(Context context, ImageView imageView, String url, int resourceId) {
        RequestOptions options = new RequestOptions()
                .error(resourceId).placeholder(resourceId);
        // The second apply merges a rounded-corner transform with a 3 px radius into the options.
        Glide.with(context)
                .load(url)
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(3)))
                .into(imageView);
    }


    /**
     * 加载网络圆形图片
     *
     * @param context   The context.
     * @param url       The image URL.
     * @param imageView Where the image will be displayed.
     */
    public void displayCircleImage(Context context, ImageView imageView, String url, int resourceId) {
        // circleCrop crops the image to a circle that fits the view.
        RequestOptions options = new RequestOptions()
                .error(resourceId).placeholder(resourceId).circleCrop();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载网络图片不做缓存
     *
     * @param context   The context.
     * @param url       The image URL.
     * @param imageView Where the image will be displayed.
     */
    public void displayNoCacheImage(Context context, ImageView imageView, String url, int resourceId) {
        // Skipping both disk and memory caches makes every call fetch the URL again, so a changed
        // image at the same URL is shown.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(resourceId).placeholder(resourceId);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void glideLoadWithActContext(Context context, String url, ImageView iv) {
        // Activity.isDestroyed exists from API 17, so older versions fall back to isFinishing;
        // either way the load is skipped because Glide rejects loads for a destroyed Activity.
        if (Build.VERSION.SDK_INT >= 17) {
            // The context must be a BaseNormalActivity; any other non-null Context fails the cast
            // with ClassCastException.
            if (context != null && !(((BaseNormalActivity) context).isDestroyed())) {
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.image_jiazaishibai).placeholder(R.mipmap.image_jiazaishibai);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(iv);
            }
        } else {
            if (context != null && !(((BaseNormalActivity) context).isFinishing())) {
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.image_jiazaishibai).placeholder(R.mipmap.image_jiazaishibai);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(iv);
            }
        }
    }

    //上下文可能为空，这里做判空处理
    public void glideLoadWithFragContext(Context context, String url, ImageView iv) {
        // A null Context skips the load and leaves the ImageView as it is.
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.image_jiazaishibai).placeholder(R.mipmap.image_jiazaishibai);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }

    }
    public void glideLoadWithFragContext2(Context context, String url, ImageView iv) {
        // Works like glideLoadWithFragContext but uses the default header image as placeholder and
        // error image.
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_header).placeholder(R.mipmap.default_header);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }

    }

    //上下文可能为空，这里做判空处理
    public void glideLoadWithFragContext(Context context, int resourceId, ImageView iv) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.image_jiazaishibai).placeholder(R.mipmap.image_jiazaishibai);
            // Loads a drawable resource id instead of a URL.
            Glide.with(context)
                    .load(resourceId)
                    .apply(options)
                    .into(iv);
        }

    }
}
