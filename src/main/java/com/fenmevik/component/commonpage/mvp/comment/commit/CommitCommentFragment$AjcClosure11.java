package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommitCommentFragment$AjcClosure11 extends AroundClosure {
    public CommitCommentFragment$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommitCommentFragment.uploadComment2_aroundBody10((CommitCommentFragment) state[0], (CommentPresenter) state[1],
                (String) state[2], (String) state[3], Conversions.intValue(state[4]), (String) state[5],
                (String) state[6], (String) state[7], Conversions.intValue(state[8]), Conversions.intValue(state[9]),
                (JoinPoint) state[10]);
        return null;
    }
}
