/*
 * Activity-scoped Dagger component for SingDetailActivity. It takes the news-detail view and the
 * comment view as bound instances, plus AppComponent as a dependency. It combines SingDetailModule
 * and CommentModule to fill the activity's injected fields.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.newstwo.mvp.activityfact.SingDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SingDetailModule.class, CommentModule.class})
public interface SingDetailComponent {
    void inject(SingDetailActivity activity);

    // All three inputs must be set before build(); Dagger throws at build time when a required
    // bound instance or dependency is missing.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsDetailContract.View view);
        @BindsInstance
        Builder commentView(CommentContract.View commentView);
        Builder appComponent(AppComponent appComponent);
        SingDetailComponent build();
        
    }
}
