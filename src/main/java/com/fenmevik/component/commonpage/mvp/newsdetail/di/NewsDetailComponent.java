/*
 * Dagger component at activity scope that injects the news detail screen and the album screen. It
 * merges the bindings of NewsDetailModule and CommentModule with those that AppComponent exposes.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {NewsDetailModule.class, CommentModule.class}, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    void inject(AlbumTwoActivity albumTwoActivity);

    // The builder must get both views and the AppComponent before build(). The two views become
    // instance bindings, which the modules can then take as parameters.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewsDetailContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View commentView);

        Builder appComponent(AppComponent appComponent);
        NewsDetailComponent build();
    }
}
