/*
 * A Dagger component for CommentFragment. The builder takes the comment view and the AppComponent,
 * and inject() fills the fragment from CommentModule. Scoped bindings are shared for as long as
 * one built component is.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CommentComponent.Builder view(CommentContract.View view);

        CommentComponent.Builder appComponent(AppComponent appComponent);

        CommentComponent build();
    }
}
