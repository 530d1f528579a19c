/*
 * Static helpers show a loading dialog, a confirm/cancel notice dialog and an anchored
 * PopupWindow. Each one is kept in a static field so a later call can dismiss or reuse it. Both
 * dialogs go through showDialog, which builds a DialogStyle AlertDialog, shows it and then
 * installs the caller's view and size. Screen size and isEmptyStr come from the Tools parent.
 * Dismiss listeners and button clicks clear the static fields again.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;

public class DialogTool extends Tools {


    /**
     * Only one wait dialog is tracked at a time; showWaitDialog replaces it and dismissWaitDialog
     * clears it.
     */
    private static AlertDialog dialog;
    public static AlertDialog showNoticeDialog;
    public static PopupWindow pw;


    /**
     * 计算弹出框位置
     */
    private static int[] calculatePopWindowPos(final View anchorView,
            final View contentView) {
        // Returns screen x and y for the popup's top-left corner. x puts its right edge on the
        // screen's right edge. y sits below the anchor unless the space under the anchor is
        // smaller than the content. Example: screen height 1920, anchor top 1700, anchor height
        // 100, content height 200. Only 120 px are free below, so y is 1700 - 200 = 1500.
        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = Tools.screenHeight;
        final int screenWidth = Tools.screenWidth;
        // Measuring with UNSPECIFIED gives the content's natural size before it is attached to any
        // window.
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        int width = screenWidth - contentWidth;
        boolean isUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight) ? true
                : false;
        final int pos[] = new int[2];
        if (isUp) {
            pos[0] = width ;
            pos[1] = anchorLoc[1] - contentHeight ;
        } else {
            pos[0] = width ;
            pos[1] = anchorLoc[1] + anchorHeight ;
        }

        return pos;
    }

    /**
     * 创建等待
     * @param context        上下文
     * @param content        等待文字
     * @param dismissListener     dismiss事件
     */
    public static void showWaitDialog(Context context, String content,
            Runnable dismissListener) {
        // Dismissing first keeps the static field from losing track of a dialog that is still
        // showing, and it runs the previous dialog's dismiss callback.
        dismissWaitDialog();

        View _view = View.inflate(context , R.layout.dialog_wait, null);
        TextView tv_comment = _view.findViewById(R.id.comment);
        if (isEmptyStr(content)) {
            tv_comment.setText(R.string.loading);
        } else {
            tv_comment.setText(content);
        }

        // This gives a fixed 300 by 300 px centred window that ignores taps outside it.
        dialog = showDialog(context, _view, 0, 0, 300,
                                               300, false, Gravity.CENTER, 0);
        // The callback runs on every dismissal, including one made through dismissWaitDialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface _dialog) {
                if (null != dismissListener) dismissListener.run();
            }
        });
        dialog.show();
    }

    /**
     * 隐藏等待
     */
    public static void dismissWaitDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 创建对话框
     * @param context               上下文
     * @param view                  视图
     * @param x                     x轴偏移
     * @param y                     y轴偏移
     * @param width                 宽度
     * @param height                高度
     * @param cancelable            是否可点击外部关闭对话框
     * @param gravity               位置：Gravity.CENTER
     * @param style                 窗口动画风格
     * @return
     */
    public static AlertDialog showDialog(Context context, View view,
            int x, int y,
            int width, int height,
            boolean cancelable,
            int gravity, int style) {
        // setContentView comes after show because AlertDialog builds its own content when first
        // shown, which would replace a view set earlier; x and y are offsets from the place chosen
        // by gravity.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.DialogStyle)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = x;
        params.y = y;
        params.gravity = gravity;
        dialog.getWindow().setWindowAnimations(style);
        dialog.show();
        dialog.setContentView(view);
        dialog.getWindow().setLayout(width, height);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for text fields inside the
        // custom view.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    /**
     * 创建公告弹出框
     * @param context
     * @param runnable
     * @param cancelListener
     */
    public static void showNoticeDialog(Context context, final Runnable runnable,
            final Runnable cancelListener, String title, String content, String confirm, String cancel, int type) {
        View _view = View.inflate(context , R.layout.dialog_common_center, null);
        TextView cancelTv = (TextView) _view.findViewById(R.id.cancel_tv);
        TextView sureTv = (TextView) _view.findViewById(R.id.sure_tv);
        TextView titleTv = (TextView) _view.findViewById(R.id.title_tv);
        TextView contentTv = (TextView) _view.findViewById(R.id.content_tv);
        View view = _view.findViewById(R.id.line);
        if(!isEmptyStr(title)){
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }else {
            titleTv.setVisibility(View.GONE);
        }
        if(!isEmptyStr(content)){
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }else {
            contentTv.setVisibility(View.GONE);
        }
        if(!isEmptyStr(confirm)){
            sureTv.setText(confirm);
        }
        if(!isEmptyStr(cancel)){
            cancelTv.setText(cancel);
        }
        // type 1 gives a single-button notice by hiding the cancel button and its divider line.
        if(type == 1){
            cancelTv.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // A new dialog is built only when none is tracked; otherwise the tracked dialog is reused
        // and shown again.
        if (null == showNoticeDialog) {
            showNoticeDialog = showDialog(context, _view,
                    0, 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    false,
                    Gravity.CENTER, 0);
        }
        // The caller's action runs before the dialog is dismissed and the field is cleared.
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != runnable) runnable.run();
                if (null != showNoticeDialog) {
                    showNoticeDialog.dismiss();
                    showNoticeDialog = null;
                }

            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelListener) cancelListener.run();
                if (null != showNoticeDialog) {
                    showNoticeDialog.dismiss();
                    showNoticeDialog = null;
                }
            }
        });
        // Clears the field on any dismissal, such as by the back key, so the next call builds a
        // fresh dialog.
        showNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != dialog) {
                    dialog.dismiss();
                }
                if (null != showNoticeDialog) {
                    showNoticeDialog.dismiss();
                    showNoticeDialog = null;
                }
            }
        });
        showNoticeDialog.show();
    }

    /**
     * 显示PopupWindow
     *
     * @param context
     */
    public static PopupWindow showPopupWindow(Activity context, View contentView,
            View anchor) {

        // The window is focusable, has a background drawable and accepts outside touches, so a tap
        // outside it or the back key dismisses it.
        pw = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setFocusable(true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        // 0xb0000000 is black with partial alpha, while the content view itself is painted white.
        pw.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        contentView.setBackgroundColor(Color.WHITE);
        // Clears the static pw once the window closes.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != pw) {
                    pw.dismiss();
                    pw = null;
                }
            }
        });
        // Gravity TOP|START makes pos absolute from the screen's top-left corner; the position is
        // shifted left by the dp_15 dimension and up by 40 px.
        int pos[] = calculatePopWindowPos(anchor, contentView);
        int padding=(int)context.getResources().getDimension(R.dimen.dp_15);
        pos[0]=pos[0]-padding;
        pos[1]=pos[1]-40;
        pw.showAtLocation(anchor, Gravity.TOP | Gravity.START, pos[0], pos[1]);

        return pw;
    }




}
