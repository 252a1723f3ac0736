package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * Maps the album, collect and comment contracts' models to their concrete classes, and supplies
 * the list that holds the album's image views.
 */
@Module
public abstract class AlbumModule {

    /**
     * The album's page views; the pager adapter adds each one it inflates.
     */
    @ActivityScope
    @Provides
    static List<SketchImageView> provideImageViews() {
        // Activity-scoped, so everything injected from one component shares this single list, and
        // the list starts empty.
        return new ArrayList<>();
    }

    @Binds
    abstract AlbumContract.Model bindAlbumModel(AlbumModel model);

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);

    @Binds
    abstract CommentContract.Model bindCommentModel(CommentModel model);
}
