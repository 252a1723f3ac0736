package com.fenmevik.component.commonpage.mvp.live_shop;

import android.content.Context;

import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveShopActivity$ShowEditCommentDialogClosure extends AroundClosure {
    public LiveShopActivity$ShowEditCommentDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LiveShopActivity.showEditCommentDialogBody((LiveShopActivity) state[0], (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
        return null;
    }
}
