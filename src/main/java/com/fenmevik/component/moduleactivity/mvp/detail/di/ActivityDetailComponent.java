/*
 * Declares the activity-scoped graph for the event detail page. AppComponent supplies the shared
 * objects and the module binds the model. The builder needs both the view and the app component
 * before build.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityDetailModule.class)
public interface ActivityDetailComponent {

    /**
     * Fills the activity's injected members, including its presenter.
     */
    void inject(ActivityDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActivityDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityDetailComponent build();
    }
}
