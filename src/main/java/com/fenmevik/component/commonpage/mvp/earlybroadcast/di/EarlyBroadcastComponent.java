/*
 * Declares the activity-scoped graph for the morning-news screen, built from EarlyBroadcastModule
 * and the app-wide component; its Builder needs a view, bound through @BindsInstance, and an
 * AppComponent before build(), and inject() fills an EarlyBroadcastActivity.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EarlyBroadcastModule.class, dependencies = AppComponent.class)
public interface EarlyBroadcastComponent {
    void inject(EarlyBroadcastActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EarlyBroadcastContract.View view);

        Builder appComponent(AppComponent appComponent);

        EarlyBroadcastComponent build();
    }
}
