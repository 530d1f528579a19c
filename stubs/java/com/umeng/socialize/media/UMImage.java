/*
 * Stand-in for Umeng share (not served): an image to share, from a bitmap, a resource or a URL. A bitmap
 * is handed over as a PNG in the cache directory through the app's FileProvider (<package>.FileProvider).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UMImage {
    private Bitmap bitmap;
    private int resId;
    private String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    /** Where the platform's app reads the image from. */
    public Uri toUri(Context context) throws IOException {
        if (url != null) return Uri.parse(url);
        if (bitmap == null) return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
    }
}
