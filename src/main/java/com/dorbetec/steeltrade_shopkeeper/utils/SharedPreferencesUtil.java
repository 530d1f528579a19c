/*
 * Wraps Android SharedPreferences in static helpers that read and write three kinds of data.
 * General strings and ints live in the "steel_values" file, booleans live in a separate
 * "welcomePage" file, and "single" values get a file of their own, named by the caller, that holds
 * one entry under the key "value". Every helper except the boolean pair obtains its Context from
 * the inherited getContext(). Objects are stored as fastjson text through saveSingleString and
 * read back through getSingleString; when stored JSON cannot be parsed, the stored value is
 * removed so later reads return null.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * 类描述：SharedPreferences 工具类
 */
public class SharedPreferencesUtil extends Tools {


    //app的信息
    public static final String COMMON_FILE_NAME = "steel_values";

    //判断是否第一次开app
    public static final String FIRST_OPEN = "first_open";
    /**
     * Booleans go to this file and not to COMMON_FILE_NAME, so a key saved with putBoolean cannot
     * be read with the common getters.
     */
    private static final String spFileName = "welcomePage";

    /********************* 存取通用常量值，保存在 COMMON_FILE_NAME 文件中 *********************/
    public static void saveCommonString(String valueName, String value) {
        // apply() saves the change in memory at once and writes it to disk in the background.
        getContext().getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE).edit().putString(valueName, value).apply();
    }

    public static String getCommonString(String valueName) {
        return getContext().getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE).getString(valueName, null);
    }

    public static void saveCommonInt(String valueName, int value) {
        getContext().getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE).edit().putInt(valueName, value).apply();
    }

    /**
     * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing entry.
     */
    public static int getCommonInt(String valueName) {
        return getContext().getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE).getInt(valueName, -1);
    }

    public static void deleteCommonString(String valueName) {
        // Writing null for a key through the SharedPreferences editor removes that key, so
        // getCommonString returns null afterward.
        getContext().getSharedPreferences(COMMON_FILE_NAME, Context.MODE_PRIVATE).edit().putString(valueName, null).apply();
    }


    /********************* Boolean 值的存取方法 *********************/
    public static void putBoolean(Context mContext, String key, Boolean value) {
        // Unlike the other helpers, these take the Context as an argument, and commit() writes to
        // disk synchronously before returning.
        SharedPreferences sp = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(Context mContext, String key, Boolean defaultValue) {
        SharedPreferences sp = mContext.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    /********************* 单独SharePreference存取的方法 *********************/
    /**
     * 保存字符串
     */
    public static void saveSingleString(String fileName, String string) {
        // Each single value occupies its own preferences file, so fileName acts as the key and
        // "value" is the only entry.
        getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString("value", string).apply();
    }

    /**
     * 获取字符串
     */
    public static String getSingleString(String fileName) {
        return getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString("value", null);
    }


    /**
     * 删除字符串
     */
    public static void deleteSingleString(String fileName) {
        // clear() empties the whole file, which is equivalent here because the file holds nothing
        // but "value".
        getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }


    /**
     * 保存Object对象(可以是实体对象，List<>集合，Map<>集合等)
     */
    public static void saveSingleObject(String fileName, Object object) {
        // A null object or a serialization exception leaves json null, and saving null removes any
        // previous value.
        String json = null;
        if (object != null) {
            try {
                json = JSON.toJSONString(object);
            } catch (Exception e) {

            }
        }
        saveSingleString(fileName, json);
    }

    /**
     * 获取Object对象(可以是实体对象，List<>集合，Map<>集合等)
     */
    public static Object getSingleObject(String fileName, Class<?> cls) {
        String json = getSingleString(fileName);
        Object object = null;
        if (json == null) {
            return null;
        }
        // Any text that does not begin with "{" or "[" is removed, and that includes valid JSON
        // preceded by whitespace.
        if (!json.startsWith("{") && !json.startsWith("[")) {//json格式错误则删除储存的键值对，避免一直抛异常
            saveSingleString(fileName, null);
            return null;
        }
        // "{" is parsed as a single cls instance; "[" is parsed by parseArray into a List of cls,
        // so callers must cast according to what they saved.
        if (json.startsWith("{")) {
            try {
                object = JSON.parseObject(json, cls);
            } catch (Exception e) {
                saveSingleString(fileName, null);
                return null;
            }
        } else {
            try {
                object = JSON.parseArray(json, cls);
            } catch (Exception e) {
                saveSingleString(fileName, null);
                return null;
            }
        }
        return object;

    }

}
