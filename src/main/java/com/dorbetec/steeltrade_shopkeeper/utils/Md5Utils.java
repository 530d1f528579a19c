/*
 * Computes an MD5 digest of a string and returns it as a 32-character lowercase hex string; main
 * only prints the hash of a sample value.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static void main(String[] args) {
        String data = "123";
        String md5Str = md5(data);
        System.out.println(md5Str);
    }

    public static String md5(String data) {

        byte[] result;
        try {
            // 1.创建信息摘要器
            MessageDigest digest = MessageDigest.getInstance("md5");
            // 2.执行摘要操作，得到结果
            result = digest.digest(data.getBytes());

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }

        // 3.将结果处理并返回
        String str = "";
        // Signum 1 makes the digest bytes read as a positive number. Leading zero bytes are lost
        // in toString(16), so a 31-character result gets one "0" added in front, giving 32.
        BigInteger bigInteger = new BigInteger(1, result);
        // 这个方法将bigInteger转换成16进制字符串

        str = bigInteger.toString(16);
        int l = 32 - str.length();
        for (int i = 0; i < l; i++) {
            // 不足32位时在前面补0
            str = "0" + str;
        }
        return str;

    }
}
