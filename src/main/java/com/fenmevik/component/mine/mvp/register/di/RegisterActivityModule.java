package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterActivityModule {
  /**
   * Any request for RegisterContract.Model is served by RegisterModel.
   */
  @Binds
  abstract RegisterContract.Model bindModel(RegisterModel model);
}
