// Stand-in for MVPArms (com.jess.arms): the AppComponent, written by hand (no Dagger processor runs),
// built once from the application and the options the ConfigModules set.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private static final int EXTRAS_SIZE = 150;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new IntelligentCache<>(EXTRAS_SIZE);

    private DaggerAppComponent(Application application, GlobalConfigModule module) {
        mApplication = application;
        mAppManager = AppManager.getAppManager().init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (module.provideGsonConfiguration() != null) {
            module.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(module.provideGlobalHttpHandler(), module.providePrintHttpLogLevel()));
        if (module.provideOkhttpConfiguration() != null) {
            module.provideOkhttpConfiguration().configOkhttp(application, clientBuilder);
        }
        mOkHttpClient = clientBuilder.build();

        // Built at once when the component is made, with fixed factories; MVPArms also hands the
        // Retrofit builder to the modules' Retrofit configuration, and its Dagger graph makes
        // these objects on first use.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(module.provideBaseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        mRepositoryManager = new RepositoryManager(retrofit);

        if (module.provideRxCacheConfiguration() != null) {
            // The app's services read nothing through RxCache; its options are taken and kept nowhere.
            module.provideRxCacheConfiguration().configRxCache(application, new RxCache.Builder());
        }

        mRxErrorHandler = new RxErrorHandler(application, module.provideResponseErrorListener());
    }

    public static AppComponent create(Application application, GlobalConfigModule module) {
        return new DaggerAppComponent(application, module);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
