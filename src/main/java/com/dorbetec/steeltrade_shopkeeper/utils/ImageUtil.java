/*
 * Saves a Bitmap as a PNG in an app folder at the root of external storage and asks the media
 * scanner to index it. It then shows a toast with the result and returns whether compression
 * succeeded.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片相关的包
 */

public class ImageUtil {

    public static boolean saveImageToGallery(Context context, String name, Bitmap bmp) {
        DLog.log("保存图片");
        boolean isSuccess;
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "steeltrade_shopkeeper");
        if (!appDir.exists()) {
            // mkdir creates only this one folder and depends on the external storage root already
            // existing.
            appDir.mkdir();
        }
        // For user id 42 and name qr the file is 42_qr.png; an existing file with that name is
        // deleted and written again.
        String fileName = LoginUtil.getUserId() + "_" + name + ".png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            isSuccess = bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            if (isSuccess) {
                ToastUtil.show("图片保存成功");
            } else {
                ToastUtil.show("图片保存失败");
            }
            return isSuccess;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

}
