/*
 * Activity-scoped Dagger bindings for the news detail screen: a shared image view list, a share
 * helper built from the bound view, and the concrete model behind the contract.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

@Module
public abstract class NewsDetailModule {

    /**
     * Scoped, so every injection point in one component shares the same list. Each new component
     * gets a fresh empty one.
     */
    @ActivityScope
    @Provides
    static List<SketchImageView> sets() {
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    static ShareUtils provideNewDetailShareUtils(NewsDetailContract.View view) {
        return new ShareUtils(view.getActivity(), view.getNewsDetailFragmentManager());
    }

    @Binds
    abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel newsDetailModel);

}
