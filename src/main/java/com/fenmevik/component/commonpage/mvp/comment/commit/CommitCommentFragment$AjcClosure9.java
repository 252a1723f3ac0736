package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.content.Context;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommitCommentFragment$AjcClosure9 extends AroundClosure {
    public CommitCommentFragment$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommitCommentFragment.showEditCommentDialog_aroundBody8((CommitCommentFragment) state[0],
                (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
        return null;
    }
}
