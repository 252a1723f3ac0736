package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommitCommentFragment$AjcClosure3 extends AroundClosure {
    public CommitCommentFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommitCommentFragment.updateNewsBottomStatus_aroundBody2((CommitCommentFragment) state[0],
                (CollectPresenter) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]),
                Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
