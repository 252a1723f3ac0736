/*
 * Supplies an empty BlockBean list by delegating to SubjectIntroModule.provideSubjectList, and
 * fails with a NullPointerException if that returns null. It has no dependencies, so one INSTANCE
 * is returned from every create call. Scoping, if any, comes from whatever wraps this factory.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SubjectIntroModule_ProvideSubjectListFactory implements Factory<ArrayList<NewsListEntity.BlockBean>> {

  private static final SubjectIntroModule_ProvideSubjectListFactory INSTANCE = new SubjectIntroModule_ProvideSubjectListFactory();

  @Override
  public ArrayList<NewsListEntity.BlockBean> get() {
    return provideInstance();
  }

  public static ArrayList<NewsListEntity.BlockBean> provideInstance() {
    return proxyProvideSubjectList();
  }

  public static SubjectIntroModule_ProvideSubjectListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<NewsListEntity.BlockBean> proxyProvideSubjectList() {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
