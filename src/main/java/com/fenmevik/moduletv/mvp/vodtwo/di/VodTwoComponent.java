/*
 * Declares the fragment-scoped graph for VodTwoFragment, combining VodTwoModule's bindings with
 * what AppComponent exposes; its builder needs the fragment's view and an AppComponent before
 * build.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.moduletv.mvp.vodtwo.VodTwoContract;
import com.fenmevik.moduletv.mvp.vodtwo.VodTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VodTwoModule.class, dependencies = AppComponent.class)
public interface VodTwoComponent {
    void inject(VodTwoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VodTwoContract.View view);

        Builder appComponent(AppComponent appComponent);

        VodTwoComponent build();
    }
}
