/*
 * Declares the Dagger component that injects ImageLiveFragment and FusionImageLiveFragment. The
 * builder needs the view and the AppComponent before build. The view is bound with BindsInstance,
 * so the module and the presenter can receive it. FragmentScope makes each built component share
 * one list, adapter and layout manager across all its injections.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ImageLiveModule.class)
public interface ImageLiveComponent {
    void inject(ImageLiveFragment fragment);
    void inject(FusionImageLiveFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageLiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImageLiveComponent build();
    }
}
