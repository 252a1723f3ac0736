/*
 * Declares a fragment-scoped component that depends on AppComponent and uses FactListModule, with
 * injection entry points for the two list fragments. Its builder binds the view as an instance,
 * and both the view and the appComponent must be supplied before build().
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp2.factList.FactListTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FactListModule.class)
public interface FactListComponent {

    void inject(FactListFragment factListFragment);

    void inject(FactListTwoFragment factListFragment);


    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(FactListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactListComponent build();
    }
}
