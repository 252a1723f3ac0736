// Stand-in for MVPArms (com.jess.arms): creates each Retrofit service once, on the app's Retrofit.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            // Services are kept for good here, while MVPArms's service cache is size-bounded and
            // may evict them.
            mServices.put(service, instance);
        }
        return (T) instance;
    }
}
