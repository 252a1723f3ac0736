/*
 * A Dagger component for CommitCommentFragment. Its builder takes three views, one for the bar,
 * one for comments and one for collection, plus the AppComponent that supplies the repository
 * manager and the error handler. inject() fills the fragment's presenters, comment dialog and
 * share helper.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommitCommentModule.class, dependencies = AppComponent.class)
public interface CommitCommentComponent {
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommitCommentContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View commentView);

        @BindsInstance
        Builder collectView(CollectContract.View collectView);

        Builder appComponent(AppComponent appComponent);

        CommitCommentComponent build();
    }
}
