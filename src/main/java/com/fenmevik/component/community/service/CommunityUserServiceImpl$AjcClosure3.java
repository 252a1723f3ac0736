package com.fenmevik.component.community.service;

import com.fenmevik.component.commonservice.community.OnResponseCallBack;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The around closure of CommunityUserServiceImpl.updateFollow (LoginCheck): LoginAspect runs it once the
 * login is there. The state holds the service, map, callBack and the join point, in that order.
 */
public class CommunityUserServiceImpl$AjcClosure3 extends AroundClosure {
    public CommunityUserServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    @SuppressWarnings("unchecked")
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunityUserServiceImpl.updateFollow_aroundBody2((CommunityUserServiceImpl) state[0], (Map<String, Object>) state[1],
                (OnResponseCallBack) state[2], (JoinPoint) state[3]);
        return null;
    }
}
