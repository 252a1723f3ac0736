/*
 * Factory that builds a FusionStreamsPickerAdapter for Dagger. get pulls the stream list from the
 * held provider and passes it to LiveRoomModule's provider method, so every get call constructs a
 * new adapter over whatever list the provider returns at that moment. A null result from the
 * module becomes an exception rather than being handed on.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory implements Factory<FusionStreamsPickerAdapter> {
    private final Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> dataProvider;

    public LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory(
            Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public FusionStreamsPickerAdapter get() {
        return provideInstance(dataProvider);
    }

    public static FusionStreamsPickerAdapter provideInstance(
            Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> dataProvider) {
        // The provider is queried on each call, so which list instance arrives depends on that
        // provider's scoping.
        return proxyProvideFusionSteamsPickerAdapter(dataProvider.get());
    }

    public static LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory create(
            Provider<List<FusionLiveRoomDetailEntity.StreamsDTO>> dataProvider) {
        return new LiveRoomModule_ProvideFusionSteamsPickerAdapterFactory(dataProvider);
    }

    public static FusionStreamsPickerAdapter proxyProvideFusionSteamsPickerAdapter(
            List<FusionLiveRoomDetailEntity.StreamsDTO> data) {
        // checkNotNull throws with this message if the module method returns null.
        return Preconditions.checkNotNull(
                LiveRoomModule.provideFusionSteamsPickerAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
