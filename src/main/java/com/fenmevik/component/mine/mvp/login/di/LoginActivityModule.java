package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginActivityModule {
  /**
   * Any request for LoginContract.Model is served by LoginActivityModel.
   */
  @Binds
  abstract LoginContract.Model bindModel(LoginActivityModel model);
}
