// Stand-in for MVPArms (me.jessyan:arms, not served): the options a ConfigModule sets for the app-wide component.
package com.jess.arms.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    public static final class Builder {
        public String baseUrl;
        public ResponseErrorListener responseErrorListener;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }
    }
}
