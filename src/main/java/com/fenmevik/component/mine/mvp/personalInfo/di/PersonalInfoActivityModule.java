/*
 * Supplies the personal-info component's only model binding. The class is abstract and its single
 * method is @Binds, so it adds no provider code, and PersonalInfoModel must itself be something
 * Dagger can construct.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInfoActivityModule {
  /**
   * Any request for PersonalInfoContract.Model is served by PersonalInfoModel.
   */
  @Binds
  abstract PersonalInfoContract.Model bindModel(PersonalInfoModel model);
}
