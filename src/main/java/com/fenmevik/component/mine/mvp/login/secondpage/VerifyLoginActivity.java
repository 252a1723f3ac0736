/*
 * Implements the verification-code login screen on the shared second-level layout, hiding the
 * password, repeat-password, invite and agreement rows. Its click handler opens the agreement and
 * privacy pages, the password login screen and registration through the router. It closes itself
 * when an event tagged event_finish_verify_login_activity arrives, which PasswordLoginActivity
 * posts after a successful login.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class VerifyLoginActivity extends BaseSecondLoginActivity<LoginPresenter> {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_verify_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTextView.setText("验证码登陆");
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);
        confirmTextView.setText("登录");
    }


    @OnClick({R2.id.mine_second_actiivty_common_useragrementId, R2.id.mine_second_actiivty_common_person_policyId, R2.id.mine_second_activity_verify_login_to_passloginId, R2.id.mine_second_activity_verify_login_to_registerId})
    @Override
    public void onClick(View view) {
        // Four ids are handled; any other id falls through without action.
        int i = view.getId();
        if (i == R.id.mine_second_actiivty_common_useragrementId) {
            // The app version value from AppUtil.getAppVersionAndCode is appended to the agreement
            // address, and likewise below for the privacy page.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (i == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        } else if (i == R.id.mine_second_activity_verify_login_to_passloginId) { //密码登陆
            // Opens the password screen on top of this one without finishing it; this screen
            // closes later through the finish event.
            ARouter.getInstance().build("/mine/login_password_activity")
                    .navigation();
        } else if (i == R.id.mine_second_activity_verify_login_to_registerId) {
            // The IntentType extra selects the registration mode of the shared register and
            // password screen.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        }
    }


    /**
     * 登录成功
     */
    @Subscriber(tag = "event_finish_verify_login_activity")
    public void finishActivity(Object ignoreEvent) {
        // Only the tag matters; the event object is ignored.
        finish();
    }
}
