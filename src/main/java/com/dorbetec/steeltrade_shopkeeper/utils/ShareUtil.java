/*
 * Presents a bottom-sheet share menu for one fixed link and sends that link to WeChat chat, WeChat
 * Moments, QQ or QZone, or copies it to the clipboard. The constructor stores the URL, title,
 * description and thumbnail, and showDialog must then be called to create the dialog. Its view
 * listener hands the inflated dialog_share layout to initShareDialogView, which binds every
 * option. Each platform option closes the dialog, checks that the target app is installed through
 * UMShareAPI, and then passes the stored fields to UMShareUtil.shareWeb; if the app is missing it
 * shows a warning toast.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BottomDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtil {

    /**
     * Null until showDialog runs; each later call to showDialog overwrites it with the newly shown
     * dialog, and the click handlers dismiss whichever instance it holds.
     */
    private BaseBottomDialog mShareBottomDialog; //分享弹窗

    private BaseNormalActivity mContext;
    private String mUrl;
    private String mTitle;
    private String mContent;
    private String mImageUrl;

    /**
     * The activity is kept as a BaseNormalActivity because showDialog needs its support
     * FragmentManager, and the share calls use it as the host Activity.
     */
    public ShareUtil(BaseNormalActivity context, String url, String title, String content, String imageUrl) {
        mContext = context;
        mUrl = url;
        mTitle = title;
        mContent = content;
        mImageUrl = imageUrl;
    }

    /**
     * Invoked by the dialog's view listener once the layout is inflated, so the view IDs looked up
     * here must exist in R.layout.dialog_share.
     */
    private void initShareDialogView(View v) {
        v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> mShareBottomDialog.dismiss());
        // Moments passes an empty description, so only the title and thumbnail are sent; the other
        // three targets pass mContent.
        v.findViewById(R.id.tv_circle_friends).setOnClickListener(v1 -> {
            if (mShareBottomDialog != null) {
                mShareBottomDialog.dismiss();
            }
            // The install check comes before shareWeb, so a missing client produces a toast and no
            // share attempt.
            if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                UMShareUtil.shareWeb(mContext, mUrl, mTitle
                        , "", mImageUrl
                        , R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                ToastUtil.show(R.mipmap.error_expression, mContext.getString(R.string.toast_install_we_chat));
            }
        });
        v.findViewById(R.id.tv_we_chat).setOnClickListener(v2 -> {
            if (mShareBottomDialog != null) {
                mShareBottomDialog.dismiss();
            }
            if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                UMShareUtil.shareWeb(mContext, mUrl, mTitle
                        , mContent, mImageUrl
                        , R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
            } else {
                ToastUtil.show(R.mipmap.error_expression, mContext.getString(R.string.toast_install_we_chat));
            }
        });
        v.findViewById(R.id.tv_qq).setOnClickListener(v3 -> {
            if (mShareBottomDialog != null) {
                mShareBottomDialog.dismiss();
            }
            if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.QQ)) {
                UMShareUtil.shareWeb(mContext, mUrl, mTitle
                        , mContent, mImageUrl
                        , R.mipmap.ic_launcher, SHARE_MEDIA.QQ);
            } else {
                ToastUtil.show(R.mipmap.error_expression, mContext.getString(R.string.toast_install_qq));
            }
        });
        v.findViewById(R.id.tv_qzone).setOnClickListener(v4 -> {
            if (mShareBottomDialog != null) {
                mShareBottomDialog.dismiss();
            }
            // QZone is gated on the QZONE media's install state and, when that fails, shows the
            // same QQ-install toast as the QQ option.
            if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.QZONE)) {
                UMShareUtil.shareWeb(mContext, mUrl, mTitle
                        , mContent, mImageUrl
                        , R.mipmap.ic_launcher, SHARE_MEDIA.QZONE);
            } else {
                ToastUtil.show(R.mipmap.error_expression, mContext.getString(R.string.toast_install_qq));
            }
        });
        //复制链接
        v.findViewById(R.id.tv_replication_link).setOnClickListener(v1 -> {
            // Unlike the platform options, copying the link leaves the dialog open and only
            // confirms with a toast.
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(mUrl);
            ToastUtil.show(mContext.getString(R.string.toast_copy_success));
        });
    }

    /**
     * Builds and shows a new dialog on every call, dimming the background to half opacity and
     * tagging the fragment "BottomDialog".
     */
    public void showDialog() {
        mShareBottomDialog = BottomDialog.create(mContext.getSupportFragmentManager())
                .setViewListener(v -> initShareDialogView(v))
                .setLayoutRes(R.layout.dialog_share)
                .setDimAmount(0.5f)
                .setTag("BottomDialog")
                .show();
    }
}
