/*
 * Builds the detail-list adapter from a provider of the detail list. get goes through
 * provideInstance, which fetches the list and passes it to
 * VodTwoModule.provideVodDetailListAdapter. A null result there becomes a NullPointerException
 * with the quoted message. Each get builds a new adapter and asks for the list again, so sharing
 * one adapter depends on the caller wrapping this factory in DoubleCheck, as the component does.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodTwoModule_ProvideVodDetailListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodDetailBean>> listProvider;

  public VodTwoModule_ProvideVodDetailListAdapterFactory(
      Provider<List<VodDetailBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<VodDetailBean>> listProvider) {
    return proxyProvideVodDetailListAdapter(listProvider.get());
  }

  public static VodTwoModule_ProvideVodDetailListAdapterFactory create(
      Provider<List<VodDetailBean>> listProvider) {
    return new VodTwoModule_ProvideVodDetailListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodDetailListAdapter(List<VodDetailBean> list) {
    return Preconditions.checkNotNull(
        VodTwoModule.provideVodDetailListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
