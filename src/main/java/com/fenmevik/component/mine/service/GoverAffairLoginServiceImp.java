/*
 * Routed service run after a separate login flow hands over a UserLoginBean. It tracks a login
 * point and persists the token, session id and user id to config. It then replaces the in-memory
 * user with one built from the bean. init must run first so ARouter can inject pointService, and a
 * null bean is ignored.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

@Route(path = "/mine/service/gover_affair_login", name = "用于执行政务登录成功，点击接收后的一系列对于其他系统的操作，比如执行token等")
public class GoverAffairLoginServiceImp implements GoverAffairLoginService {

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void init(Context context) {
        // Injection sets pointService; saveInfo checks it for null before tracking.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadOtherSystemLoginOpera(UserLoginBean bean) {
        if (bean != null)
            saveInfo(bean);
    }

    private void saveInfo(UserLoginBean bean){
        if (pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }
        // The previous user is cleared first, so the container holds no user while config is being
        // rewritten.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as an empty string rather than null.
        UserConfigUtil.setToken(TextUtils.isEmpty(bean.getToken()) ? "" : bean.getToken());
        UserConfigUtil.setSessionId(bean.getSessionId());
        // The numeric id is saved as text; for example, 42 becomes "42".
        UserConfigUtil.setUserId(bean.getUserId() + "");
        PersonalInfo people = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        people.setUser(user);
        // An empty HudongBean is attached so the stored user always has a non-null hudong object.
        people.getUser().setHudong(hudongBean);
        user.setUserId(bean.getUserId());
        user.setAvatar(bean.getAvatar());
        people.setSession_id(bean.getSessionId());
        user.setNickname(bean.getNickName());
        user.setMobile(bean.getMobile());
        user.setUsedInvitationCode(bean.getUsedInvitationCode());
        UserInfoContainer.setPeople(people);
    }

}
