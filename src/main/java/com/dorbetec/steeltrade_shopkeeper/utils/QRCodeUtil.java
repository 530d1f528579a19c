/*
 * Renders text as a QR code bitmap with ZXing. The short overload fills in UTF-8, the highest
 * error-correction level and zero margin, then delegates to the full method. The full method
 * encodes straight at the requested size, maps each module to one of two colours, and returns null
 * on empty content, negative size or an encoding error.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码生成工具
 */
public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Margin "0" removes the quiet zone, and "H" is the highest error-correction level listed
        // in the method's doc.
        return QRCodeUtil.createQRCodeBitmap(content, width, height, "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
    }

    /**
     *
     * 生成高级的二维码
     *
     * @param content         字符串内容
     * @param width           二维码宽度
     * @param height          二维码高度
     * @param character_set   编码方式（一般使用UTF-8）
     * @param error_correction 容错率 (L：7% M：15% Q：25% H：35%)
     * @param margin          空白边距（二维码与边框的空白区域）
     * @param color_black     色块颜色
     * @param color_white     背景颜色
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            @Nullable String character_set, @Nullable String error_correction, @Nullable String margin,
                                            @ColorInt int color_black, @ColorInt int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            // A size of zero passes this check and goes on to the encoder.
            return null;
        }
        try {
            /* 生成二维码参数设置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            /* 编码 */
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /* 容错率 */
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /* 空白边距 */
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            /* 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,以防模糊导致识别失败 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            // Row-major layout: with width 200, the cell at x=3, y=2 lands at index 2*200+3 = 403.
            int[] pixels = new int[width * height];
            /* 二维矩阵转为一维像素数组，也就是一直横着排了 */
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Stride equals width because the pixel array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
