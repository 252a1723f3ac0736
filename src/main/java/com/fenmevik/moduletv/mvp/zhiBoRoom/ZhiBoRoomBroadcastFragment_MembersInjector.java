/*
 * Dagger members injector that fills ZhiBoRoomBroadcastFragment's presenter, date list, adapter
 * and program list from four providers. injectMembers takes one value from each provider and
 * assigns it straight to the fragment's package-visible fields. The presenter goes through the
 * base fragment's injector.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoRoomBroadcastFragment_MembersInjector implements MembersInjector<ZhiBoRoomBroadcastFragment> {
    /**
     * One provider per injected field; the constructor stores them, and create is a static
     * shortcut to it.
     */
    private final Provider<ZhiBoRoomPresenter> mPresenterProvider;
    private final Provider<List<String>> listProvider;
    private final Provider<BaseRecyclerAdapter> mAdapterProvider;
    private final Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider;

    public ZhiBoRoomBroadcastFragment_MembersInjector(Provider<ZhiBoRoomPresenter> mPresenterProvider, Provider<List<String>> listProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.listProvider = listProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mDataProvider = mDataProvider;
    }

    public static MembersInjector<ZhiBoRoomBroadcastFragment> create(Provider<ZhiBoRoomPresenter> mPresenterProvider, Provider<List<String>> listProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<List<TvProgram.ProgramBean.ListBean>> mDataProvider) {
        return new ZhiBoRoomBroadcastFragment_MembersInjector(mPresenterProvider, listProvider, mAdapterProvider, mDataProvider);
    }

    @Override
    public void injectMembers(ZhiBoRoomBroadcastFragment instance) {
        // Each provider's get runs once per injectMembers call; whether it returns a shared or a
        // new object depends on its binding.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectList(instance, listProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMData(instance, mDataProvider.get());
    }

    /**
     * These static setters write the fields directly, which works because they are package-private
     * and this class is in the same package.
     */
    public static void injectList(ZhiBoRoomBroadcastFragment instance, List<String> list) {
        instance.list = list;
    }

    public static void injectMAdapter(ZhiBoRoomBroadcastFragment instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(ZhiBoRoomBroadcastFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
        instance.mData = mData;
    }
}
