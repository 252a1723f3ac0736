/*
 * Declares the activity-scoped injector for the two detail fragments: the builder takes a view and
 * the app-wide component, and `build` yields an object whose `inject` methods fill each fragment.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.BroadcastDetailFragment;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VodDetailModule.class)
public interface VodDetailComponent {
  void inject(VodDetailFragment fragment);

  void inject(BroadcastDetailFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * The view is bound directly as an instance, so its presenter and share helper receive this
     * exact object.
     */
    @BindsInstance
    Builder view(VodDetailContract.View view);

    Builder appComponent(AppComponent appComponent);
    VodDetailComponent build();
  }
}
