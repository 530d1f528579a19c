// Stand-in for MVPArms (me.jessyan:arms, not served): app-side configuration, named in the manifest's meta-data.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
