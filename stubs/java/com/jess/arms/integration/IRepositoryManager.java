// Stand-in for MVPArms (me.jessyan:arms, not served): hands out the Retrofit service interfaces.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
