/*
 * Runs a chain of four steps on start: privacy check, client registration, advert fetch and
 * opening the main screen. Each request runs on an io thread and answers on the main thread. Each
 * step calls the next from both its success path and its failure path, so a failed request skips
 * ahead instead of stopping. Declining the privacy dialog is the one path that stops before the
 * main screen. dataService has to be set in setupActivityComponent before initData starts the
 * chain.
 */
package com.fenmevik.component.app.mvp.splash;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.bean.ClientEntity;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.veldazo.kaihua.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Launcher. Asks for consent when the privacy policy's version is new, registers this client
 * once, fetches the start-up adverts and opens the main screen with them under "advertList".
 */
public class SplashActivity extends BaseActivity {

    /**
     * First argument of DataService.advert, sent together with AD_TYPE_SPLASH.
     */
    private static final int APP_ID = 1036;
    /** Advert type of the start-up adverts. */
    private static final int AD_TYPE_SPLASH = 1;

    /**
     * Retrofit service used by all three requests; it stays null until setupActivityComponent
     * runs.
     */
    DataService dataService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        checkPrivacy();
    }

    /**
     * A policy whose version differs from the accepted one is shown for consent first; without an
     * answer from the server the start goes on.
     */
    private void checkPrivacy() {
        dataService.privacy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PrivacyEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<PrivacyEntity> entity) {
                        PrivacyEntity privacy = entity.getData();
                        // TextUtils.equals counts two nulls as equal. With the server at version
                        // "2" and "1" accepted, the dialog opens. With "2" and "2", or with
                        // isSuccess false or no data, the chain goes straight to registration.
                        if (entity.isSuccess() && privacy != null
                                && !TextUtils.equals(privacy.getVersion(), UserConfigUtil.getPrivacyVersion())) {
                            showPrivacyDialog(privacy);
                        } else {
                            registerClient();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        registerClient();
                    }
                });
    }

    /**
     * Agreeing stores the version (in the dialog) and goes on; disagreeing closes the app.
     */
    private void showPrivacyDialog(PrivacyEntity privacy) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        Bundle args = new Bundle();
        args.putParcelable("privacy", privacy);
        dialog.setArguments(args);
        // Not cancelable, so back or an outside tap cannot close the dialog without a choice; a
        // dismissal with no callback would leave the splash with no next step.
        dialog.setCancelable(false);
        dialog.setCallBack(new PrivacyPolicyDialog.CallBack() {
            @Override
            public void agree() {
                registerClient();
            }

            @Override
            public void disAgree() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "privacy");
    }

    /**
     * The client id the server gives is kept and sent with every signed request; it is asked for
     * only while none is kept.
     */
    private void registerClient() {
        // A non-empty stored id skips the request, so the request is sent again on each start
        // until an id has been stored.
        if (!TextUtils.isEmpty(UserConfigUtil.getClientId())) {
            loadAdverts();
            return;
        }
        Map<String, String> map = new HashMap<>();
        // These device fields are sent only while no client id is stored; later starts never build
        // this map.
        map.put("device_id", AppUtil.getDeviceID(this));
        map.put("device_model", Build.MODEL);
        map.put("os_version", AppUtil.getSystemVersion());
        dataService.getHashId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClientEntity>() {
                    @Override
                    public void onSuccess(ClientEntity entity) {
                        // A null body or an empty id stores nothing, so the next start asks again;
                        // adverts load either way.
                        if (entity != null && !TextUtils.isEmpty(entity.getHash_id())) {
                            UserConfigUtil.setClientId(entity.getHash_id());
                        }
                        loadAdverts();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        loadAdverts();
                    }
                });
    }

    private void loadAdverts() {
        dataService.advert(APP_ID, AD_TYPE_SPLASH)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<ArrayList<Advert>>>() {
                    @Override
                    public void onSuccess(BaseEntity<ArrayList<Advert>> entity) {
                        // A body with isSuccess false is handled like a failed request, and
                        // openMain gets null.
                        openMain(entity.isSuccess() ? entity.getData() : null);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        openMain(null);
                    }
                });
    }

    /**
     * Without adverts MainActivity gets no list and runs its timer path.
     */
    private void openMain(ArrayList<Advert> adverts) {
        Postcard postcard = ARouter.getInstance().build("/app/main_activity");
        // An empty list is left out too, so MainActivity sees the same missing extra as when the
        // request failed.
        if (adverts != null && !adverts.isEmpty()) {
            postcard.withParcelableArrayList("advertList", adverts);
        }
        postcard.navigation(this);
        // Finishing here takes the splash off the back stack, so pressing back on the main screen
        // does not return to it.
        finish();
    }
}
