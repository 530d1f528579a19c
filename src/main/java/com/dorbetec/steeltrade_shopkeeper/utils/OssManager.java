/*
 * Wraps Alibaba Cloud OSS image uploads. upImage hands the file to Luban for compression, and
 * UploadTask receives the compressed file, builds a put request and calls getOSS for a client.
 * PutCallback then reports the public URL, built from the static prefix plus the object key, back
 * to the caller's OnUploadListener. The static endpoint, bucket, prefix and dir fields are shared
 * by UploadTask and PutCallback, so changing them affects every upload that follows.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * ossManger 对 oss作一个初步的封装，如传图文件无需过多的关注oss细节
 */
public class OssManager {

    /**
     * Public static settings: endPoint and bucketName pick the OSS target, dir is the key folder
     * for uploads, and prefix is the public URL base that PutCallback joins to each key.
     */
    public static String endPoint = "http://oss-cn-huhehaote.aliyuncs.com";
    public static String bucketName = "example-bucket";
    public static String prefix = "http://example-bucket.oss.example/";
    public static String dir = "app/";

    // 设置STS地址，需要应用服务开通接口。请根据实际情况来用
    public static String strServer = "https://api.shop.example/buyer/user/management/ossInfo";

    private static OssManager mInstance;

    public static OssManager getInstance() {
        // Lazily creates the single shared instance on first call.
        if (mInstance == null) {
            synchronized (OssManager.class) {
                mInstance = new OssManager();
            }
        }
        return mInstance;
    }

    private OSS mOSS;

    /**
     * Builds a new OSSClient on every call. Its credential provider fetches a temporary STS token
     * from strServer whenever the SDK asks for credentials.
     */
    public OSS getOSS(Context context) {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                String res = null;
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                try {
                    URL stsUrl = new URL(strServer);
                    conn = (HttpURLConnection) stsUrl.openConnection();
                    inputStream = conn.getInputStream();
                    res = IOUtils.readStreamAsString(inputStream, "utf-8");
                    // The response must hold a "data" object with accessKeyId, accessKeySecret,
                    // securityToken and expiration as strings. Any network or parse error is
                    // printed and rethrown as a ClientException.
                    JSONObject jsonObject = new JSONObject(res);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String accessKeyId = data.getString("accessKeyId");
                    String accessKeySecret = data.getString("accessKeySecret");
                    String securityToken = data.getString("securityToken");
                    String expiration = data.getString("expiration");
                    OSSFederationToken ossFederationToken = new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                    return ossFederationToken;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ClientException(e);
                } finally {
                    // The stream and the connection are released in finally, so they are closed on
                    // both the success path and the error path.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        // Each request allows 30 s to connect and 30 s of socket idle time, with at most 5
        // requests at once and 2 retries after a failure.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        mOSS = new OSSClient(context, endPoint, credentialProvider, conf);
        return mOSS;
    }

    /**
     * @param path     需要上传的图片路径
     * @param listener 图片上传后获得网络地址
     */

    public void upImage(final Context context, final String path, final OnUploadListener listener) {
        // An empty path returns without any listener callback.
        if (path.equals("")) return;
        Luban.with(context).load(path).setCompressListener(new UploadTask(this, context, listener, path)).launch();
    }

    /**
     * Receives upload progress in bytes, then either the original local path with its public URL,
     * or a bare failure signal.
     */
    public interface OnUploadListener {

        void onSuccess(String path, String url);

        void onProgress(long currSize, long totalSize);

        void onFailed();
    }
}
