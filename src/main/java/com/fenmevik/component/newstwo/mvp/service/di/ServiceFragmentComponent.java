/*
 * Declares the fragment-scoped component for ServiceFragment2, which depends on AppComponent for
 * shared services and takes the contract view as a bound instance; its builder must receive both
 * before build.
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ServiceFragmentModule.class)
public interface ServiceFragmentComponent {
  void inject(ServiceFragment2 fragment2);

  @Component.Builder
  interface Builder {
    @BindsInstance Builder view(NewsServiceContract.View view);

    Builder appComponent(AppComponent appComponent);

    ServiceFragmentComponent build();
  }
}
