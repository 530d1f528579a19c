package com.dorbetec.steeltrade_shopkeeper.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.Api;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

/**
 * The app's MVPArms configuration, named in the manifest: the server address and the listener
 * that reports failed requests.
 */
public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.HOME)
                .responseErrorListener(new ResponseErrorListenerImpl());
    }
}
