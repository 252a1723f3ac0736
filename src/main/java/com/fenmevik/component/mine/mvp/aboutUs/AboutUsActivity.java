/*
 * Shows an about screen: the version comes from AppUtil, and a DataService.aboutUs request fills
 * the slogan, website and QR image from the returned News record. setupActivityComponent must have
 * stored the Retrofit service before initData calls siteInfo. ARouter must inject pushService
 * before the long-press handler reads the push client ID and copies it to the clipboard. The
 * network result is delivered on the main thread, so its callback writes straight to the bound
 * views.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 关于我们
 */
@Route(path = "/mine/about_us_activity")
public class AboutUsActivity extends BaseActivity {
    /**
     * Views filled by ButterKnife's binding against the R2 ids; they stay null until that binding
     * has run for this activity.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_app_version)
    AppCompatTextView tvAppVersion;
    @BindView(R2.id.iv_qr_code)
    AppCompatImageView ivQrCode;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_slogan)
    AppCompatTextView tvSlogan;
    @BindView(R2.id.tv_website)
    AppCompatTextView tvWebsite;
    @BindView(R2.id.tv_rights_txt)
    AppCompatTextView tvRightsTxt;
    @BindView(R2.id.tv_rights)
    AppCompatTextView tvRights;
    /**
     * Retrofit interface stored in setupActivityComponent, used by siteInfo and dropped in
     * onDestroy.
     */
    DataService service;
    /**
     * Filled by ARouter.inject in initData with the provider registered at this path; null before
     * injection.
     */
    @Autowired(name = "/push/service/push_setting")
    PushService pushService;
    @BindView(R2.id.imeiLinearLayout)
    LinearLayout IMEILinearLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Looks up the app component through the base context rather than using the appComponent
        // parameter, then asks its repository manager for the DataService proxy.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned; the base class inflates it.
        return R.layout.mine_activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setCopyrightInfo();
        // Must run before any long-press, because the listener below dereferences pushService.
        ARouter.getInstance().inject(this);
        // The empty toolbar title keeps the default title from showing, leaving the heading to
        // tvTitle.
        toolbar.setTitle("");
        tvTitle.setText("关于我们");
        // Registering the toolbar as the action bar lets its home item reach
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        tvAppVersion.setText("客户端版本号：" + AppUtil.getAppVersionAndCode());
        siteInfo();
        //长按copy
        IMEILinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The client ID is read at the moment of the press, not when the listener is
                // installed.
                String cid = pushService.getPushClientId();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // A null or empty ID leaves the clipboard as it was.
                if (StringUtils.isEmpty(cid)) {
                    return false;
                }
                clipboardManager.setText(cid);
                LogUtils.i("CID","CID="+cid);
                // Returns false on both paths, so the press is reported as not consumed.
                return false;
            }
        });
    }

    private void siteInfo() {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // onSuccess may touch views.
        service.aboutUs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<News>>() {
                    @Override
                    public void onSuccess(BaseEntity<News> newsBaseEntity) {
                        // When the entity reports failure, the views keep their layout defaults.
                        if (newsBaseEntity.isSuccess()){
                            News news=newsBaseEntity.getData();
                            String slogan = news.getIntro();
                            if(!TextUtils.isEmpty(slogan)){
                                // The intro is split on a literal pipe, since split takes a regex.
                                // For example, "Slogan|site" gives the slogan "Slogan" and the
                                // website "site". An intro of "Slogan" alone yields one part and
                                // sets neither view, and anything after a second pipe is ignored.
                                String[] textList = slogan.split("\\|");
                                if(textList.length>=2){
                                    tvSlogan.setText(textList[0]);
                                    tvWebsite.setText(textList[1]);
                                }
                            }

                            // The thumb is loaded into the QR view whether or not the intro held
                            // usable text.
                            EasyGlide.loadImage(AboutUsActivity.this, news.getThumb(), ivQrCode);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up item acts as back, and the superclass still receives the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference to the service proxy once the activity is destroyed.
        if (service != null) {
            service = null;
        }
    }

    /**
     * 设置版权信息
     */
    private void setCopyrightInfo() {

    }
}
