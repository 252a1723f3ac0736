/*
 * Backs the register screen's Model by forwarding each call to the Retrofit DataService from the
 * repository manager, adding no logic of its own. Each method asks the manager for the service on
 * every call and returns the Observable as is, so nothing is sent until the caller subscribes, and
 * the caller also chooses the threads.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，通过 DataService 请求注册、验证码和密码相关接口
 * <p>
 * ================================================
 */
@FragmentScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> password(Map<String, String> map) {
        // password forwards to resetPwdPoLogin, a different service method from the one resetPwdPo
        // uses below.
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPwdPoLogin(map);
    }

    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> map) {
        // Takes an Object-valued map, unlike the other calls, matching the map the activity builds
        // for the code request.
        return mRepositoryManager.obtainRetrofitService(DataService.class).
                getVerifyCodeByMobile(map);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> registerByMobile(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).registerByMobile(map);
    }

    @Override
    public Observable<BaseEntity> resetPwdPo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).resetPwdPo(map);
    }
}
