/*
 * Dagger component for the weather screen, scoped to one fragment, that takes app-wide objects
 * such as the repository manager from AppComponent. Its builder needs both the view and the app
 * component before build, and the built component fills the injectable fields of a WeatherFragment
 * or a WeatherServiceImpl.
 */
package com.fenmevik.component.weather.mvp.di;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.fenmevik.component.weather.service.WeatherServiceImpl;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WeatherFragmentModule.class)
public interface WeatherFragmentComponent {

    void inject(WeatherFragment fragment);

    /**
     * The service gets the same bindings as the fragment, including the model bound in
     * WeatherFragmentModule.
     */
    void inject(WeatherServiceImpl weatherService);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherFragmentComponent build();
    }
}
