/*
 * Fills LiveRoomActivity's injected fields from four providers. The presenter is set through
 * BaseActivity_MembersInjector, while the fragment list, the stream picker adapter and the stream
 * list are written straight into the activity's fields by the static helpers. Each injectMembers
 * call asks every provider for get(), so whether instances are shared depends on how each provider
 * is scoped.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
    private final Provider<LiveRoomPresenter> mPresenterProvider;
    private final Provider<FusionStreamsPickerAdapter> streamsPickerAdapterProvider;

    private final Provider<List<Fragment>> fragmentsProvider;

    private final Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsListProvider;

    /**
     * Parameter order here and in create is presenter, fragments, adapter, stream list, which
     * differs from the field declaration order, so callers must pass arguments in this sequence.
     */
    public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider, Provider<List<Fragment>> fragmentsProvider, Provider<FusionStreamsPickerAdapter> streamsPickerAdapterProvider, Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsListProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.fragmentsProvider = fragmentsProvider;
        this.streamsPickerAdapterProvider = streamsPickerAdapterProvider;
        this.streamsListProvider = streamsListProvider;
    }

    public static MembersInjector<LiveRoomActivity> create(Provider<LiveRoomPresenter> mPresenterProvider, Provider<List<Fragment>> fragmentsProvider, Provider<FusionStreamsPickerAdapter> streamsPickerAdapterProvider, Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> streamsListProvider) {
        return new LiveRoomActivity_MembersInjector(mPresenterProvider, fragmentsProvider, streamsPickerAdapterProvider, streamsListProvider);
    }


    @Override
    public void injectMembers(LiveRoomActivity instance) {
        // The presenter field belongs to the base activity, so its own injector sets it. The other
        // three fields are reachable on LiveRoomActivity and are assigned directly by the helpers
        // below.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectFragments(instance, fragmentsProvider.get());
        injectStreamsPickerAdapter(instance, streamsPickerAdapterProvider.get());
        injectStreamsList(instance, streamsListProvider.get());
    }

    //设置列表的
    public static void injectFragments(LiveRoomActivity instance, List<Fragment> fragments) {
        // Plain assignment with no null check, so a null list from the provider is stored as it
        // is.
        instance.fragments = fragments;
    }
    //设置适配器
    public static void injectStreamsPickerAdapter(LiveRoomActivity instance, FusionStreamsPickerAdapter streamsPickerAdapter) {
        instance.streamsPickerAdapter = streamsPickerAdapter;
    }
    //动态画质列表的
    public static void injectStreamsList(LiveRoomActivity instance, List<FusionLiveRoomDetailEntity.StreamsDTO> streamsList){
        instance.streamsList = streamsList;
    }

}
