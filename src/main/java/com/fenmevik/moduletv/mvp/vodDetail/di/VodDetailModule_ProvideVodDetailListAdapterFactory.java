/*
 * Supplies the vod detail list adapter to Dagger. It passes the provided list of VodDetailBean to
 * VodDetailModule.provideVodDetailListAdapter, fetching the list again on every get().
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodDetailBean>> listProvider;

  public VodDetailModule_ProvideVodDetailListAdapterFactory(
      Provider<List<VodDetailBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<VodDetailBean>> listProvider) {
    // The list comes from the provider at call time, so the adapter receives whatever list that
    // binding yields.
    return proxyProvideVodDetailListAdapter(listProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailListAdapterFactory create(
      Provider<List<VodDetailBean>> listProvider) {
    return new VodDetailModule_ProvideVodDetailListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodDetailListAdapter(List<VodDetailBean> list) {
    // If the module returns null, a NullPointerException with this message is thrown here, and the
    // null never reaches the page.
    return Preconditions.checkNotNull(
        VodDetailModule.provideVodDetailListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
