/*
 * Formats millisecond timestamps as Chinese display strings and computes future timestamps.
 * getFriendlytime gives relative ages such as minutes, hours or days ago, and falls back to
 * millis2Date after 30 days. getTimeShowString labels times before today's midnight as yesterday,
 * the day before yesterday or a full date, each followed by HH:mm, and sends later times to
 * getTodayTimeBucket for a time-of-day label. plusDay returns the current time moved by a number
 * of days.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Android 日期时间格式化(转换)
 */
public class TimeUtils {

    /**
     * Uses integer division from the largest unit down. For example, a gap of 5,400,000 ms gives
     * 5400 s, which is 0 days and then 1 hour, so the result is "1小时前".
     */
    public static String getFriendlytime(Long time) {
        //获取当前时间  
        Date date = new Date();
        //当前时间与消息时间相差的毫秒数  
        long mss = date.getTime() - time;

        long hhs = mss / 1000; // 当前时间秒数 − 接受时间秒数  

        // A timestamp at or after the current time also yields "刚刚".
        if (hhs <= 0) {
            return "刚刚";
        }
        long ddd = hhs / (60 * 60 * 24); //离当前时间相差的天数
        // A gap of 31 full days or more prints an absolute date; exactly 30 days still reads
        // "30天前".
        if (ddd > 30) {
            return millis2Date(time);//1、大于30天：yyyy.MM.dd HH:mm
        }
        if (ddd > 0) {
            return ddd + "天前";//1、大于1天：n天前
        }
        long hhhh = hhs / (60 * 60); //离当前时间相差的小时数
        if (hhhh > 0) {
            return hhhh + "小时前";//  2、大于1小时，小于24小时：10小时前
        }
        long mm = hhs / 60; //离当前时间相差的分钟数
        if (mm > 0) {
            return mm + "分钟前";//  3、大于1分钟，小于60分钟：34分钟前
        }
        return "刚刚";//  4、小于1分钟:刚刚


    }


    public static String getTimeShowString(long timeStamp) {
        Date targetDate = new Date(timeStamp);
        Date currentDate = new Date();

        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        Date todayDate = todayStart.getTime();
        // 86400000 ms is 24 hours, so these are the starts of yesterday and of the day before,
        // counted back from today's local midnight.
        Date yesterdayDate = new Date(todayDate.getTime() - 86400000);
        Date beforeDayDate = new Date(yesterdayDate.getTime() - 86400000);

        // Anything at or after today's midnight, including future times, gets a time-of-day label
        // without a date.
        if (targetDate.before(todayDate)) {
            String day = "";
            if (!targetDate.before(yesterdayDate)) {
                day += "昨天";
            } else if (!targetDate.before(beforeDayDate)) {
                day += "前天";
            } else {
                day += new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(targetDate);
            }
            day += " " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(targetDate);
            return day;
        } else {
            return getTodayTimeBucket(targetDate);
        }
    }

    /**
     * Splits hours into 0–4 凌晨, 5–11 上午, 12–17 下午 and 18–23 晚上, each followed by HH:mm in the
     * default locale.
     */
    public static String getTodayTimeBucket(Date currentDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 5) {
            return "凌晨 " + sdf.format(currentDate);
        } else if (hour >= 5 && hour < 12) {
            return "上午 " + sdf.format(currentDate);
        } else if (hour >= 12 && hour < 18) {
            return "下午 " + sdf.format(currentDate);
        } else if (hour >= 18 && hour < 24) {
            return "晚上 " + sdf.format(currentDate);
        }
        return "";
    }


    /**
     * 时间戳转化为String
     */
    public static String millis2Date(long timestap) {
        Date date = new Date(timestap);
        // The pattern gives, for example, "2020.01.05 08:03"; no Locale is passed, so the default
        // one applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sdf.format(date);

    }

    /**
     * 获取当前时间增加 num 天后的时间戳
     */
    public static long plusDay(int num) {
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(currentTime);
        System.out.println("现在的日期是：" + dateString);
        // Calendar.add(DATE, num) rolls month and year as needed, and a negative num moves
        // backward; the result is epoch milliseconds.
        Calendar ca = Calendar.getInstance();
        //num为增加的天数，可以改变的
        ca.add(Calendar.DATE, num);
        currentTime = ca.getTime();
        String enddate = sdf.format(currentTime);
        DLog.log("增加天数以后的日期" + enddate);
        return currentTime.getTime();
    }

}
