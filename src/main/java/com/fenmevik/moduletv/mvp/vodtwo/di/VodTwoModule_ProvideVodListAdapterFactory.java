/*
 * Turns a provider of the VodBean list into the adapter from VodTwoModule.provideVodListAdapter,
 * rejecting a null result with a NullPointerException carrying the quoted message.
 */
package com.fenmevik.moduletv.mvp.vodtwo.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodTwoModule_ProvideVodListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodBean>> listProvider;

  public VodTwoModule_ProvideVodListAdapterFactory(Provider<List<VodBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  /**
   * The list is requested anew on each call; the adapter wraps the same list the fragment gets
   * only when listProvider caches, as the component's DoubleCheck provider does.
   */
  public static BaseRecyclerAdapter provideInstance(Provider<List<VodBean>> listProvider) {
    return proxyProvideVodListAdapter(listProvider.get());
  }

  public static VodTwoModule_ProvideVodListAdapterFactory create(
      Provider<List<VodBean>> listProvider) {
    return new VodTwoModule_ProvideVodListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodListAdapter(List<VodBean> list) {
    return Preconditions.checkNotNull(
        VodTwoModule.provideVodListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
