/*
 * Shows one centred custom-view Toast at a time. Every method first cancels the toast held in the
 * shared static field and then stores its new one there, so a quick series of calls replaces
 * messages instead of queuing them. The text variants build a white 16sp TextView inside a
 * LinearLayout sized to half of screenWidth on the house_toastbg background. The icon variants
 * inflate common_toast or common_toast2 and fill an image plus one or two lines of text. Context
 * and screenWidth come from the inherited Tools.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorbetec.steeltrade_shopkeeper.R;

/**
 * 类描述：吐司工具类
 */
public class ToastUtil extends Tools{
    /**
     * The single shared toast; each show method cancels it and replaces it.
     */
    private static Toast toast;

    /**
     * 1.Toast 提示
     * 显示前先取消上一个吐司，再创建新的吐司
     * @param showStr
     */
    public static void show(String showStr) {
        LinearLayout li=new LinearLayout(Tools.getContext());
        // The width is half of screenWidth, inherited from Tools, and the height wraps the text.
        li.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv=new TextView(Tools.getContext());
        tv.setTextColor(getContext().getResources().getColor(R.color.white));
        tv.setText(showStr);
        tv.setTextSize(16);
        li.addView(tv);
        tv.setPadding(10,10,10,10);
        li.setBackgroundResource(R.drawable.house_toastbg);

        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(Tools.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(li);
        toast.show();
    }
    /**
     * 1.Toast 提示
     * 显示前先取消上一个吐司，再创建新的吐司
     * @param showStr
     */
    public static void showInt(int showStr) {
        LinearLayout li=new LinearLayout(Tools.getContext());
        li.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv=new TextView(Tools.getContext());
        tv.setTextColor(getContext().getResources().getColor(R.color.white));
        tv.setText(showStr);
        tv.setTextSize(16);
        li.addView(tv);
        tv.setPadding(10,10,10,10);
        li.setBackgroundResource(R.drawable.house_toastbg);

        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(Tools.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(li);
        toast.show();
    }

    /**显示时间稍长的吐司
     * @param showStr
     */
    public static void showLong(String showStr) {
        LinearLayout li=new LinearLayout(Tools.getContext());
        li.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2,LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv=new TextView(Tools.getContext());
        tv.setTextColor(getContext().getResources().getColor(R.color.white));
        tv.setText(showStr);
        tv.setTextSize(16);
        li.addView(tv);
        tv.setPadding(10,10,10,10);
        li.setBackgroundResource(R.drawable.house_toastbg);

        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(Tools.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(li);
        // The only text variant that sets LENGTH_LONG; the others keep Toast's default duration.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * id is a drawable resource ID for the icon; the layout must contain views with IDs iv and tv.
     */
    public static void show(int id, String text) {
        if(toast!=null){
            toast.cancel();
        }
        View view = LayoutInflater.from(Tools.getContext()).inflate(R.layout.common_toast, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        iv.setImageResource(id);
        tv.setText(text);
        toast = new Toast(Tools.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }
    /**
     * The two-line variant: text fills tv_title and the third argument fills tv_subtitle in
     * common_toast2.
     */
    public static void show(int id, String text,String test) {
        if(toast!=null){
            toast.cancel();
        }
        View view = LayoutInflater.from(Tools.getContext()).inflate(R.layout.common_toast2, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        iv.setImageResource(id);
        tvTitle.setText(text);
        tvSubtitle.setText(test);
        toast = new Toast(Tools.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }



}
