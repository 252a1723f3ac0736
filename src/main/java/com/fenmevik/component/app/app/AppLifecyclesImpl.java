/*
 * Hooks into app startup for the Arms framework. It installs MultiDex, watches activities to start
 * third-party SDKs on demand and to report how long the app stayed in the foreground, registers
 * two Retrofit domain keys, and adds an entry to the Pandora debug panel that switches the server
 * environment. The activity callbacks keep the last started activity in mContext, and the
 * environment dialog and restartApp both use it as their Context. Picking an environment wipes
 * MMKV storage, saves the index through AppConfigUtil, relaunches the splash screen and kills the
 * process, so static values such as Api.START_DOMAIN are read again in a new process.
 */
package com.fenmevik.component.app.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyWebActivity;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.res.ResApi;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.kaihua.R;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import tech.linjiang.pandora.Pandora;
import tech.linjiang.pandora.function.IFunc;

public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Labels for the choice dialog; the position picked (0, 1 or 2) is the value passed to
     * AppConfigUtil.setInterfaceEnvironment.
     */
    String[] items = new String[] {"dev环境", "test环境", "正式环境"};

    /**
     * Last activity seen in onActivityStarted; null until the first activity starts, and needed as
     * the Context for the dialog and for restartApp.
     */
    private Activity mContext = null;
    /**
     * Index picked in the dialog, reset to -1 each time it opens, so pressing confirm without a
     * pick changes nothing.
     */
    private int environmentStatus = -1;



    private IFunc customFunc =new IFunc() {
        @Override
        public boolean onClick() {
            environmentStatus = -1;
            AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("切换环境").setIcon(R.mipmap.ic_app_logo).setSingleChoiceItems(items,
                    -1, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            environmentStatus = item;
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // No item was selected, so storage and environment stay as they are.
                    if (environmentStatus < 0) {
                        return;
                    }
                    // If AppConfigUtil saves into MMKV, this order matters: clearing after the
                    // write would erase the new choice.
                    MMKVUtil.getInstance().clearAll();
                    AppConfigUtil.setInterfaceEnvironment(environmentStatus);
                    restartApp();
                }
            }).setNegativeButton("取消", null).create();
            dialog.show();
            return false;
        }

        @Override
        public int getIcon() {
            return R.mipmap.ic_app_logo;
        }

        @Override
        public String getName() {
            return "环境切换";
        }
    };

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex has to be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // In the LeakCanary analyzer process none of the setup below runs.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //1.leakcanary内存泄露检查
            return;
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Start time in ms of the current foreground session; 0 means no session is open.
            private long time;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Any activity other than the splash or privacy-policy page starts third-party SDK
                // setup if it has not run yet, so those two screens can open before it.
                if (!(activity instanceof SplashActivity) && !ThirdSDKInitHelp.isIsInit() && !(activity instanceof PrivacyPolicyWebActivity)) {
                    DataService dataService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(DataService.class);
                    ThirdSDKInitHelp.initThirdSDK(activity.getApplication(), dataService);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Remembered for the environment dialog and restartApp.
                mContext = activity;
                // The splash always restarts the timer; any other activity starts it only when no
                // session is open (time == 0).
                if (activity instanceof SplashActivity) {
                    time = System.currentTimeMillis();
                }
                if (time == 0) {
                    time = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The session is closed only when the app has left the foreground, not on every
                // activity stop.
                if (!AppUtil.isRunningForeground(activity)) {
                    // time == 0 means this session was already reported, so no duplicate exit
                    // event is sent.
                    if (time == 0) {
                        return;
                    }
                    // Duration in whole seconds; for example, a session that started 95,400 ms
                    // earlier reports 95.
                    GsManagerReportUtil.onEvent(new GsReportData().setAction_type(NewBlueReportActionType.APP_EXIT).setOnlyNewBlueEvent(true).setDuration((int) ((System.currentTimeMillis() - time)/1000)));
                    // Marks the session as closed until an activity starts again.
                    time = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        //配置DomainName
        EasyGlide.placeHolderImageView = R.drawable.loading;
        // These keys, "YuHang" and "fusion", match the Domain-Name headers in DataService, which
        // RetrofitUrlManager uses to choose each request's base URL.
        RetrofitUrlManager.getInstance().putDomain(Api.START_DOMAIN_NAME, Api.START_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.FUSION_DOMAIN);

        // Stores the disabled RefWatcher in the app component's extras under its class name.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        //注册调试工具添加的自定义功能
        Pandora.get().addFunction(customFunc);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    // 应用切换环境后重启
    private void restartApp() {
        Intent intent = new Intent();
        // The splash is started before killProcess so the launch request goes out while the
        // process is still alive.
        intent.setClassName(mContext, "com.fenmevik.component.app.mvp.splash.SplashActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        // Ends this process so the app starts over fresh with the newly saved environment.
        Process.killProcess(Process.myPid());
    }
}
