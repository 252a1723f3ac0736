/*
 * setupActivityComponent obtains the Retrofit DataService, and initData injects the intent extras
 * and fills the views. The page at url is shown in a web view with title in the toolbar, and the
 * confirm button appears only when type equals logout. Tapping the button calls closeMyAccount on
 * an IO thread and handles the answer on the main thread. On success it clears the stored session,
 * token, user and user id, posts a login-status refresh event and closes; in every other case it
 * only shows a message.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.widget.webview.MineBaseWebView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import org.simple.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销账号: shows the cancellation agreement (url) and, when the user agrees, closes the account
 * and signs out on this device.
 */
@Route(path = "/mine/logout_activity")
public class LogoutActivity extends BaseActivity {

    /** The type of the account-cancellation page. */
    public static String logout = "logout";

    /**
     * ARouter's inject in initData fills this field. It is null until then, and stays null if the
     * extra is absent.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.webView)
    MineBaseWebView webView;
    @BindView(R2.id.logout_commit)
    TextView logoutCommit;

    /**
     * Set in setupActivityComponent, and onViewClick needs it to be non-null.
     */
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the service through the app component found from the base context, not through the
        // appComponent parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because it sets url, title and type, which the following lines read.
        ARouter.getInstance().inject(this);
        publicToolbarTitle.setText(title);
        // TextUtils.equals handles null, so a missing type simply hides the button. For example,
        // type "logout" shows it, while null or "agreement" hides it.
        logoutCommit.setVisibility(TextUtils.equals(logout, type) ? View.VISIBLE : View.GONE);
        // An empty or missing url leaves the web view without a page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R2.id.logout_commit)
    public void onViewClick(View view) {
        // Sends an empty parameter map. The request runs on the IO scheduler, the result arrives
        // on the main thread, and the subscription is tied to this activity's lifecycle.
        service.closeMyAccount(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // The server's message is shown whether or not the call succeeded.
                        ToastUtils.showShort(entity.getMsg());
                        if (entity.isSuccess()) {
                            // The stored credentials are cleared before the event is posted, so
                            // listeners of "event_refresh_login_status" already see the user as
                            // signed out.
                            UserConfigUtil.setSessionId("");
                            UserConfigUtil.setToken("");
                            UserInfoContainer.setPeople(null);
                            UserConfigUtil.setUserId("");
                            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                            // Runs only on success, so when isSuccess is false the screen stays
                            // open.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Network or parse errors show a fixed message and leave the stored login
                        // untouched.
                        ToastUtils.showShort("注销失败");
                    }
                });
    }
}
