/*
 * Supplies the tab entity list by calling the static SubjectIntroModule.tabEntityList() on every
 * get(). No list is kept here, and a null from the module becomes a NullPointerException.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

/**
 * Holds no state, so one shared instance serves every create() call.
 */
public final class SubjectIntroModule_TabEntityListFactory implements Factory<ArrayList<CustomTabEntity>> {
  private static final SubjectIntroModule_TabEntityListFactory INSTANCE = new SubjectIntroModule_TabEntityListFactory();

  @Override
  public ArrayList<CustomTabEntity> get() {
    return provideInstance();
  }

  public static ArrayList<CustomTabEntity> provideInstance() {
    return proxyTabEntityList();
  }

  public static SubjectIntroModule_TabEntityListFactory create() {
    return INSTANCE;
  }

  /**
   * Both get() and provideInstance() end here, so the null check applies to every path.
   */
  public static ArrayList<CustomTabEntity> proxyTabEntityList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.tabEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
