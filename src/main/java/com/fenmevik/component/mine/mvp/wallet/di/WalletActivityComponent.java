/*
 * Declares the activity-scoped Dagger component for the wallet screen: it depends on AppComponent
 * for shared services, takes the view as a bound instance through its builder, and injects a
 * WalletActivity. Both builder methods must be called before build().
 */
package com.fenmevik.component.mine.mvp.wallet.di;

import com.fenmevik.component.mine.mvp.wallet.WalletContract;
import com.fenmevik.component.mine.mvp.wallet.activity.WalletActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WalletActivityModule.class, dependencies = AppComponent.class)
public interface WalletActivityComponent {
  void inject(WalletActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(WalletContract.View view);

    Builder appComponent(AppComponent appComponent);

    WalletActivityComponent build();
  }
}
