/*
 * Declares the activity-scoped graph for the short-video detail screen, drawing on
 * DouShortVideoModule and the app-wide component. Its Builder must receive a view, which
 * @BindsInstance binds as DouShortVideoContract.View, and an AppComponent before build(); inject()
 * fills the detail activity.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DouShortVideoModule.class, dependencies = AppComponent.class)
public interface DouShortVideoComponent {
    void inject(DouShortVideoDeatilActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DouShortVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DouShortVideoComponent build();
    }
}
