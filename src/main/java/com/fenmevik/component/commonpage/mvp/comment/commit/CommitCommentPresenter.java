package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import javax.inject.Inject;

/**
 * The bar's own presenter: the bar's requests go through CommentPresenter and CollectPresenter, so
 * this one only holds the view.
 */
@ActivityScope
public class CommitCommentPresenter extends BasePresenter<IModel, CommitCommentContract.View> {

    @Inject
    public CommitCommentPresenter(CommitCommentContract.View rootView) {
        super(null, rootView);
    }
}
