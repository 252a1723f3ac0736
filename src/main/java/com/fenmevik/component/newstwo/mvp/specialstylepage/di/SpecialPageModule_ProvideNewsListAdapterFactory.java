/*
 * Factory that builds SpecialNewsAdapter by fetching the "NewData" list from its provider and
 * passing it to SpecialPageModule.provideNewsListAdapter, rejecting a null result. get() and
 * provideInstance both route through proxyProvideNewsListAdapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * @see SpecialPageModule
 */
public final class SpecialPageModule_ProvideNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
    /**
     * The provider is queried on every get() call, so each call builds a new adapter over whatever
     * list the provider returns.
     */
    private final Provider<List<ViewTypeItem>> listProvider;

    public SpecialPageModule_ProvideNewsListAdapterFactory(Provider<List<ViewTypeItem>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public SpecialNewsAdapter get() {
        return provideInstance(listProvider);
    }

    public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
        return proxyProvideNewsListAdapter(listProvider.get());
    }

    public static SpecialPageModule_ProvideNewsListAdapterFactory create(Provider<List<ViewTypeItem>> listProvider) {
        return new SpecialPageModule_ProvideNewsListAdapterFactory(listProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module method returns null.
     */
    public static SpecialNewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
        return Preconditions.checkNotNull(
                SpecialPageModule.provideNewsListAdapter(list),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
