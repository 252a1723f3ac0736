package com.fenmevik.component.commonpage.mvp.comment.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentPresenter$AjcClosure3  extends AroundClosure {

    public CommentPresenter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) getState();
        {
            CommentPresenter.uploadComment2_aroundBody2((CommentPresenter) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint) state[9]);
        }
        return null;
    }
}
