/*
 * Wraps every method annotated with LoginCheck in a login gate. The call runs only when a session
 * id exists and UserInfoContainer holds a user; otherwise LoginUtil.login() runs in its place.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LoginAspect {

    private static final String TAG = "LoginAspect";

    private static final LoginAspect ajc$perSingletonInstance = new LoginAspect();

    public static LoginAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    @Pointcut("@annotation(com.fenmevik.component.commonsdk.annotation.LoginCheck)")
    public void loginCheck() {

    }

    @Around("loginCheck()")
    public void beforePlay(ProceedingJoinPoint joinPoint) throws Throwable {
        // One missing part is enough: an empty session id with a stored user, or the reverse,
        // still leads to login instead of the call.
        if (UserConfigUtil.getSessionId().isEmpty() || UserInfoContainer.getPeople() == null)
            LoginUtil.login();
        else
            joinPoint.proceed();
    }

}
