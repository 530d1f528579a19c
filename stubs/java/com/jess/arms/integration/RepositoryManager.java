// Stand-in for MVPArms (me.jessyan:arms, not served): one Retrofit service per interface, created once and kept.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    /**
     * A plain map that never evicts, where the library keeps the services in an LRU cache.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            cached = retrofit.create(service);
            services.put(service, cached);
        }
        return service.cast(cached);
    }
}
