/*
 * The album screen's Dagger component. Its builder takes the album, collect and comment view roles
 * as bound instances, plus the app component. inject fills an AlbumActivity from what these
 * supply. Activity-scoped objects are shared only within one component instance.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {
    void inject(AlbumActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AlbumContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View collectView);

        @BindsInstance
        Builder commentView(CommentContract.View commentView);

        Builder appComponent(AppComponent appComponent);

        AlbumComponent build();
    }
}
