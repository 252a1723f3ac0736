/*
 * Supplies the detail screen's bindings: a ShareUtils built from the view's activity and fragment
 * manager, and NewsDetailModel as the Model implementation.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SingDetailModule {

    @ActivityScope
    @Provides
    static ShareUtils provideNewDetailShareUtils(NewsDetailContract.View view) {
        return new ShareUtils(view.getActivity(), view.getNewsDetailFragmentManager());
    }

    @Binds
    abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel newsDetailModel);

}
