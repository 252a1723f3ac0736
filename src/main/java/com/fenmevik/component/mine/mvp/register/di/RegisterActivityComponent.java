/*
 * Dagger component that builds RegisterPresenter graphs for the registration screens. It draws
 * shared objects from AppComponent, takes further bindings from RegisterActivityModule, and can
 * inject either of two activities.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegisterActivityModule.class)
public interface RegisterActivityComponent {

    void inject(RegisterAndUpdatePassActivity activity);
    void inject(RegisterAndForgetActivity activity);
    /**
     * Both view() and appComponent() must be called before build(). The view is bound as the
     * RegisterView instance that RegisterPresenter's constructor needs.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        RegisterActivityComponent.Builder view(RegisterContract.RegisterView view);

        RegisterActivityComponent.Builder appComponent(AppComponent appComponent);

        RegisterActivityComponent build();


    }
}
