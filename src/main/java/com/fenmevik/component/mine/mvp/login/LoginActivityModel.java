/*
 * Network side of the login screen's MVP contract. Each method gets the DataService Retrofit
 * interface from the repository manager and returns that call's Observable unchanged.
 * Subscription, threading and error handling are left to the presenter. The five calls cover
 * password, flash, captcha and OAuth login, plus requesting a verification code by mobile number.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;

@FragmentScope
public class LoginActivityModel extends BaseModel implements LoginContract.Model{

    /**
     * Dagger builds this with the app's repository manager, which BaseModel keeps as
     * mRepositoryManager.
     */
    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).login(param);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).flashLogin(param);
    }


    @Override
    public Observable<BaseEntity<UserLoginBean>> captchaLogin(@Body Map<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).captchaLogin(param);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).oauthLogin(params);
    }

    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCodeByMobile(map);

    }


}
