/*
 * Builds the "subject" recycler adapter on request: get pulls the BlockBean list from its provider
 * and passes it to SubjectIntroModule.provideSubjectListAdapter. A null result is rejected with a
 * NullPointerException carrying the message below instead of being returned. The static create and
 * proxy methods let the component either hold a factory or call the provider method directly.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SubjectIntroModule_ProvideSubjectListAdapterFactory implements Factory<BaseRecyclerAdapter> {

  private final Provider<ArrayList<NewsListEntity.BlockBean>> listProvider;

  public SubjectIntroModule_ProvideSubjectListAdapterFactory(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    // listProvider.get is called on every get, so whether the list is shared or new each time
    // depends on the provider passed to create.
    return proxyProvideSubjectListAdapter(listProvider.get());
  }

  public static SubjectIntroModule_ProvideSubjectListAdapterFactory create(
      Provider<ArrayList<NewsListEntity.BlockBean>> listProvider) {
    return new SubjectIntroModule_ProvideSubjectListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideSubjectListAdapter(
      ArrayList<NewsListEntity.BlockBean> list) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideSubjectListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
