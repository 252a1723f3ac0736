/*
 * Sets up the framework's global services. applyOptions configures the network stack: base URL,
 * HTTP handler, error listener, Gson, the OkHttp TLS settings and interceptors, and RxCache. The
 * three inject methods add hooks that the framework later calls at each application, activity and
 * fragment lifecycle step. On the application hooks, key-value storage starts in
 * attachBaseContext, and routing and the Room database start in onCreate.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.http.Interceptor.InterceptorUtil;
import com.fenmevik.component.commonsdk.http.SSLSocketClient;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.res.AppSettings;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.tencent.mmkv.MMKV;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * <pre>
 *     desc   : 全局框架配置策略
 *
 * </pre>
 */
public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The framework's own request logging is switched off; HTTP logging instead comes from the
        // log interceptor added in okhttpConfiguration below.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        LogUtils.setLoggable(true);

        // Copies the interface environment held by AppConfigUtil into AppSettings while the
        // network setup is built.
        AppSettings.setEnvironment(AppConfigUtil.getInterfaceEnvironment());

        // This is only the default base URL; the RetrofitUrlManager hook added below can swap the
        // host for individual requests.
        builder.baseurl("http://203.0.113.10/")
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls makes Gson write null fields as JSON null instead of dropping
                    // them. enableComplexMapKeySerialization writes maps with non-primitive keys
                    // as arrays of key/value pairs instead of using each key's toString.
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .okhttpConfiguration((context1, okHttpBuilder) -> {
                    //添加https解密证书
                    okHttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
                    okHttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                    //添加log输出拦截器
                    okHttpBuilder.addInterceptor(InterceptorUtil.LogInterceptor());
                    //签名认证拦截器
                    okHttpBuilder.addInterceptor(InterceptorUtil.signatureInterceptor());
                    //登录信息拦截器
                    okHttpBuilder.addInterceptor(InterceptorUtil.userInterceptor());
                    //用户活动拦截器
                    okHttpBuilder.addInterceptor(InterceptorUtil.userActivityInterceptor());
                    //用户评论拦截器
                    okHttpBuilder.addInterceptor(InterceptorUtil.userCommentInterceptor());
                    //RetrofitUrlManager拦截器，可实现动态URL替换
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    //想自定义 RxCache 的缓存文件夹或者解析方式, 请 return 新的 RxCache 对象, 否则请 return null
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // Returning null keeps the framework's default RxCache, but with this
                    // builder's setting applied: expired cached data is served when the loader
                    // cannot supply fresh data.
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
                // attachBaseContext runs before onCreate, so MMKV storage is ready before any
                // onCreate work below.
                MMKV.initialize(base);
            }

            @Override
            public void onCreate(@NonNull Application application) {
                // ARouter must be initialised here, before any route navigation is made.
                ARouter.init(application);

                // Builds the Room singleton; AppDataBase.getHistoryDao throws
                // IllegalStateException until this call has completed.
                AppDataBase.init(application);
            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity(包括三方库)的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加多个实现类
        lifecycles.add(new ActivityLifecycleCallbacksImpl(context));
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在Fragment(包括三方库)的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
