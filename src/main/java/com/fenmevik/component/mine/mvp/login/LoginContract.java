/*
 * Declares both sides of the login MVP pair. LoginView holds the callbacks the presenter drives
 * with results. Model supplies one Observable request per login route: password login,
 * verification code, oauth, one-key flash login and captcha login. Each request takes a key-value
 * map.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 登录模块接口层，MVP中公用接口
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface LoginView extends IView {
        void userLoginSuccess(UserLoginBean t);

        void xlwGetTokenSuccess(UserLoginBean t);
        void oauthSuccessBeforeBind(UserLoginBean t);
        void startOauthBind(String openid, String token, String platType,String socialId);
        void loginSuccess(PersonalInfo personalInfo);

        /**
         * Called with real server replies and also with an entity built on network errors, so
         * implementations should branch on isSuccess rather than assume a reply arrived.
         */
        void flashLogin(BaseEntity<UserLoginBean> baseEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<UserLoginBean>> login(@Body Map<String,String> map);

        Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String,Object> map);
        Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map);
        Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> map);
        Observable<BaseEntity<UserLoginBean>> captchaLogin(@Body Map<String, String> map);
    }
}
