/*
 * Registered as Application activity lifecycle callbacks, it styles each activity's status bar
 * when the activity is created and sets up a shared toolbar when it starts. onActivityCreated
 * applies the optional gray filter and a translucent status bar with dark text. Then, for
 * activities whose class name is a key in statusBarHub, it pads the content view by the status bar
 * height and paints the bar with the mapped color. onActivityStarted installs views named
 * public_toolbar and public_toolbar_back once per activity, guarded by an intent extra that
 * onActivityDestroyed removes; the other callbacks only log through Timber.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonsdk.R;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarUtil;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

import timber.log.Timber;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Opaque white as an ARGB int. Field initializers run before the constructor body, so this
     * value is ready when the map entries use it.
     */
    int whiteColor = Color.parseColor("#FFFFFF");
    int transparentColor = Color.TRANSPARENT;
    /**
     * Has no value until the constructor reads it from the theme resource, so it must be assigned
     * before any map entry that uses it.
     */
    int primaryColor;

    /**
     * Keys are fully qualified names as returned by Class.getName(), and values are ARGB colors.
     * Only activities listed here get the content padding and the status bar color in
     * onActivityCreated.
     */
    HashMap<String,Integer> statusBarHub = new HashMap<>();

    public ActivityLifecycleCallbacksImpl(Context context){
        // Runs first in the constructor so that the entries using primaryColor below store the
        // resource color rather than 0.
        primaryColor = context.getResources().getColor(R.color.common_colorPrimary);
        statusBarHub.put("com.fenmevik.component.news.mvp.list.NewsListActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.modulesearch.mvp.search.SearchActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.modulesearch.mvp.search.SearchTwoActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.UserAgreementActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity", Color.TRANSPARENT);
        // This entry uses a fixed hex color instead of one of the shared color fields.
        statusBarHub.put("com.zhihu.matisse.ui.MatisseActivity", Color.parseColor("#1E8AE8"));
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity", whiteColor);
        statusBarHub.put("com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity", Color.TRANSPARENT);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity", whiteColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.list.NewsListActivity",transparentColor);
        statusBarHub.put("com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyWebActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.community.mvp.personalhomepage.CommunityMyHomeActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity",transparentColor);
        statusBarHub.put("com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity",transparentColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.commonpage.mvp.agreement.UserAgreementActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity",whiteColor);
        // HashMap.put replaces the earlier value for an equal key. SystemSettingActivity and
        // PermissionSettingActivity were mapped to primaryColor above, and these two lines leave
        // both mapped to whiteColor.
        statusBarHub.put("com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity",whiteColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.newstwo.mvp.submenupage.SubMenuActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.fact.mvp2.factList.FacListTwoActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.fact.mvp2.submitFact.FactSubmitSecondActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.VerifyLoginActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.register.secondpage.RegisterSetPasswordActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity",primaryColor);
        statusBarHub.put("com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity",whiteColor);
    }

    /**
     * Order matters here: the global translucent and dark-text settings are applied first, and the
     * per-class color comes last so it decides the final bar color.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated" );
        String className = activity.getClass().getName();
        Timber.i("className - "+ className);
        //灰色滤镜
        if (UISettingUtils.isStartColorFilter()){
            UISettingUtils.setGrayActivity(activity);
        }

        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(activity,false);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代**,设置状态栏文字和图标为深色,而如果你是深色页面则反之
        if(!StatusBarUtil.setStatusBarDarkTheme(activity,true)){
            //如果不支持改变深色
            //需要设置状态栏的颜色
            StatusBarUtil.setStatusBarColor(activity,0x55000000);

        }

        // The containsKey check keeps get() from returning null, which the int parameters below
        // would unbox and throw on.
        if (statusBarHub.containsKey(className)){
            Timber.i("set statusBarHub - "+className);
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The top padding equals the status bar height, so content starts below the
            // translucent bar instead of under it.
            content.setPadding(0,StatusBarUtil.getStatusBarHeight(activity),0,0);

            // From Lollipop the window colors the bar directly. Below it, a plain View with the
            // bar's height is added to the decor view as its last child, so it draws over the top
            // strip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                activity.getWindow().setStatusBarColor(statusBarHub.get(className));
            }else {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                View statusBarView = new View(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(statusBarHub.get(className));
                decorView.addView(statusBarView, lp);
            }
        }

    }

    /**
     * onActivityStarted fires on every start, including a return from the background. The
     * isInitToolbar extra on the activity's own intent limits the toolbar setup to the first
     * start.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity + " - onActivityStarted" );
        if (!activity.getIntent().getBooleanExtra("isInitToolbar",false)){
            activity.getIntent().putExtra("isInitToolbar",true);
            //这里全局给Activity设置toolbar
            if (ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar")!=null){
                if (activity instanceof AppCompatActivity){
                    ((AppCompatActivity)activity).setSupportActionBar((Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar"));
                    ((AppCompatActivity)activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        activity.setActionBar((android.widget.Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar"));
                        activity.getActionBar().setDisplayShowTitleEnabled(false);
                    }
                }
            }
            ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar_title");
            // Any view named public_toolbar_back then acts like the system back key for its
            // activity.
            if (ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar_back")!=null){
                ArmsUtils.findViewByName(activity.getApplicationContext(),activity,"public_toolbar_back").setOnClickListener(v -> {
                    activity.onBackPressed();
                });
            }
        }


    }

    /**
     * Resume, pause, stop and save-state events are only logged.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed" );
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused" );
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped" );
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState" );
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed" );
        // Clears the flag set in onActivityStarted, so the intent no longer carries it once the
        // activity is gone.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
