/*
 * Declares the activity-scoped injector for the two fact-detail activities, built from
 * FactDetailModule plus what AppComponent exposes. The builder binds the view as an instance and
 * takes the AppComponent as a dependency, and both must be supplied before build.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(
    modules = FactDetailModule.class,
    dependencies = AppComponent.class
)
public interface FactDetailComponent {

  void inject(FactDetailActivity activity);

  void inject(FactDetailTwoActivity activity);

  @Component.Builder
  interface Builder {
    
    @BindsInstance
    Builder view(FactDetailContract.View view);
    
    Builder appComponent(AppComponent appComponent);
    
    FactDetailComponent build();
  }
}
