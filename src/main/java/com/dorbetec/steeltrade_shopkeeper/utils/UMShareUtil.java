/*
 * Sends content to social platforms through the Umeng share SDK, and sends bitmaps to WeChat
 * directly through its IWXAPI. shareWeb sends a link card with a title, description and thumbnail,
 * and the two shareImage overloads send an image from a URL or from a Bitmap. Each of these three
 * methods registers a UMShareListener that reports success, failure or cancellation through
 * ToastUtil on the UI thread. shareBitmapToWX skips Umeng: it builds a WXMediaMessage with a
 * scaled thumbnail and calls the caller's IWXAPI with a transaction ID from buildTransaction.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 功能描述:友盟分享相关
 */
public class UMShareUtil {
    /**
     * 构造用于区分不同请求的transaction字符串
     *
     * @param type
     * @return
     */
    private static String buildTransaction(final String type) {
        // Appends the current millisecond time to the type ("img" gives "img" followed by the
        // millis), or uses the millis alone when type is null, so each request gets a distinct
        // transaction ID.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片到微信，需要用到微信提供的IWXAPI类
     *
     * @param activity
     * @param api
     * @param bitmap
     * @param width
     * @param height
     */
    public static void shareBitmapToWX(Activity activity, IWXAPI api, Bitmap bitmap, int width, int height) {
        // The full bitmap becomes the message body, and a copy scaled to width by height becomes
        // the thumbnail.
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can return the same instance when no scaling is needed, so the
        // original is recycled only when a separate thumbnail exists.
        if (thumb != bitmap) {
            bitmap.recycle();
        }
        wxMediaMessage.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        // Always sends to a WeChat chat session; WXSceneTimeline would target Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;//WXSceneTimeline-朋友圈，WXSceneSession-好友
        api.sendReq(req);
    }

    /**
     * 分享网络图片到指定平台
     */
    public static void shareImage(final Activity activity, String RUL, SHARE_MEDIA share_media) {
        // The image is built from a URL string, and the SDK resolves it when sharing.
        UMImage image = new UMImage(activity, RUL);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Posting to the UI thread ensures the toast, which creates views, is
                        // built there whichever thread delivers the callback.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_success));
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_failed));
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_cancel));
                            }
                        });
                    }
                })
                .share();
    }

    /**
     * 分享链接到：微信朋友、微信朋友圈、QQ空间、QQ好友
     */
    public static void shareWeb(final Activity activity, String url, String title, String description, String imageUrl, int imageId, SHARE_MEDIA shareMedia) {
        // Used by ShareUtil for all four platform options; shareMedia picks the target, and the
        // caller is expected to have checked that its app is installed.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        // An empty or null imageUrl falls back to the local drawable imageId as the thumbnail;
        // otherwise the remote image is used.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageId));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        new ShareAction(activity).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success shows circle_checked, while failure and cancellation
                                // both show circle_failed; this differs from shareImage, which
                                // uses error_expression for all three.
                                ToastUtil.show(R.mipmap.circle_checked, activity.getString(R.string.toast_send_success));
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        throwable.toString();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.circle_failed, activity.getString(R.string.toast_send_failed));
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.circle_failed, activity.getString(R.string.toast_send_cancel));
                            }
                        });
                    }
                }).share();
    }

    /**
     * 功能描述: bitmap分享
     */
    public static void shareImage(final Activity activity, Bitmap bitmap, SHARE_MEDIA share_media) {
        // Same flow as the URL overload, but the UMImage wraps an in-memory Bitmap.
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_success));
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_failed));
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(R.mipmap.error_expression, activity.getString(R.string.toast_send_cancel));
                            }
                        });
                    }
                })
                .share();
    }
}
