/*
 * Fills a SubjectIntroDetailActivity's injected fields from five providers: the presenter, the
 * list adapter, the tab entity list, the subject block list and the share helper. injectMembers
 * asks each provider for a value once per call and hands it to a static setter that writes the
 * field directly. The presenter goes to the base activity's injector instead of a setter here. The
 * static setters can also set one field alone, without the providers.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SubjectIntroDetailActivity_MembersInjector implements MembersInjector<SubjectIntroDetailActivity> {
  private final Provider<SubjectListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<ArrayList<CustomTabEntity>> tabEntityListProvider;

  private final Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public SubjectIntroDetailActivity_MembersInjector(
      Provider<SubjectListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntityListProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.tabEntityListProvider = tabEntityListProvider;
    this.subjectListProvider = subjectListProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public static MembersInjector<SubjectIntroDetailActivity> create(
      Provider<SubjectListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<ArrayList<CustomTabEntity>> tabEntityListProvider,
      Provider<ArrayList<NewsListEntity.BlockBean>> subjectListProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    return new SubjectIntroDetailActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        tabEntityListProvider,
        subjectListProvider,
        mShareUtilsProvider);
  }

  /**
   * Every call fetches fresh values from the providers. Whether two activities get the same
   * adapter or list depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(SubjectIntroDetailActivity instance) {
    // The presenter is set through the base activity's injector, before the fields declared on
    // this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectTabEntityList(instance, tabEntityListProvider.get());
    injectSubjectList(instance, subjectListProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMAdapter(SubjectIntroDetailActivity instance, BaseRecyclerAdapter mAdapter) {
    // The field is assigned from outside the activity, so it cannot be private. Making it private
    // would stop this class from compiling.
    instance.mAdapter = mAdapter;
  }

  public static void injectTabEntityList(SubjectIntroDetailActivity instance,
      ArrayList<CustomTabEntity> tabEntityList) {
    instance.tabEntityList = tabEntityList;
  }

  public static void injectSubjectList(SubjectIntroDetailActivity instance,
      ArrayList<NewsListEntity.BlockBean> subjectList) {
    instance.subjectList = subjectList;
  }

  public static void injectMShareUtils(SubjectIntroDetailActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
