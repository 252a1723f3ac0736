/*
 * Declares both sides of the register screen's MVP wiring. RegisterView lists the callbacks the
 * presenter uses to report results to the activity. Model lists the four server calls, each
 * returning an RxJava Observable of a BaseEntity response, and only registerByMobile carries a
 * typed payload, UserLoginBean.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface RegisterView extends IView {
        void bindSuccess(PersonalInfo model);
        void isSuccess(boolean data);
        void register(UserLoginBean data);
        void reset(boolean data);
    }

    interface Model extends IModel {
        Observable<BaseEntity> password(@FieldMap Map<String, String> map);
        Observable<BaseEntity> resetPwdPo(@FieldMap Map<String, String> map);
        Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, Object> map);
        Observable<BaseEntity<UserLoginBean>> registerByMobile(@Body Map<String, String> map);
    }
}
