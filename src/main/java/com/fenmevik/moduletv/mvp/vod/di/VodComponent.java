/*
 * Dagger component for the on-demand grid fragment: it combines VodModule with the app-wide
 * AppComponent under FragmentScope and fills a VodFragment's injected fields.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VodModule.class, dependencies = AppComponent.class)
public interface VodComponent {
    void inject(VodFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so modules can ask for VodContract.View; build() needs
         * both it and appComponent set first.
         */
        @BindsInstance
        Builder view(VodContract.View view);

        Builder appComponent(AppComponent appComponent);

        VodComponent build();
    }
}
