package com.fenmevik.component.app.mvp.splash;

import android.app.Application;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.bean.ReportData;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.veldazo.kaihua.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the third-party SDKs once, on the first screen after the splash and the privacy page
 * (see AppLifecyclesImpl), so nothing starts before the user has consented.
 */
public class ThirdSDKInitHelp {

    /** Product biz type of this app for the chinablue report. */
    private static final int PRODUCT_BIZ_TYPE = 6;

    private static boolean isInit = false;

    public static boolean isIsInit() {
        return isInit;
    }

    /**
     * Sets the report identity, then asks the server which reports this app sends; with
     * cztv_report 1 the session is authorized with the chinablue report, which logs the launch.
     */
    public static void initThirdSDK(Application application, DataService dataService) {
        isInit = true;
        NewsBlueReportUtil.init(application.getString(R.string.app_name), PRODUCT_BIZ_TYPE);
        dataService.getReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<ReportData>>() {
                    @Override
                    public void onSuccess(BaseEntity<ReportData> entity) {
                        if (entity.isSuccess() && entity.getData() != null && entity.getData().cztv_report == 1) {
                            NewsBlueReportUtil.authorizationsLaunch(UserConfigUtil.getSessionId());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }
}
