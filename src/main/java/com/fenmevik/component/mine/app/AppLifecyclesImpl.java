/*
 * Start-up hook for the mine component. When the class loads, it sets the default pull-to-refresh
 * header and footer. In onCreate it registers the module's domain keys with RetrofitUrlManager, so
 * DataService calls reach the matching hosts. It also stores a disabled LeakCanary watcher in the
 * app component's extras for other code to fetch.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    static {
        // This runs in the static initializer, so every SmartRefreshLayout created afterwards gets
        // a ClassicsHeader and ClassicsFooter whose content translates with the drag, unless that
        // layout sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //开始全局设置样式;
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //开始全局设置样式;
                return  new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // LeakCanary runs heap analysis in a separate process that also starts the Application;
        // returning here skips all of the setup below in that process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }

        // Each putDomain maps a key used in a Domain-Name header to a base URL. These calls must
        // run before any DataService request that carries that key is sent.
        RetrofitUrlManager.getInstance().putDomain(Api.MINE, Api.ACTIVITY_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_USER, Api.USER_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_POINT, Api.POINT_DOMAIN);

        RetrofitUrlManager.getInstance().putDomain(Api.MINE_POINT_V1, Api.POINT_DOMAIN_V1);

        RetrofitUrlManager.getInstance().putDomain(Api.MINE_GOODS, Api.GOODS_DOMAIN);

        RetrofitUrlManager.getInstance().putDomain(Api.MINE_USER_WALLET, Api.MINE_USER_WALLE_DOMAIN);
        //可以抛出给外面监听程序运行情况, 用户不需要, 前提是 extras 已经初始化
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
