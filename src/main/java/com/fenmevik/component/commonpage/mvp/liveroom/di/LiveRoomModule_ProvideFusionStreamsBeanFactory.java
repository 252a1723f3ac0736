/*
 * Factory for the empty StreamsDTO list. It has no dependencies, so it keeps one shared instance
 * that create returns. Each get calls LiveRoomModule.provideFusionStreamsBean, which returns a new
 * ArrayList every time.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFusionStreamsBeanFactory
        implements Factory<List<FusionLiveRoomDetailEntity.StreamsDTO>> {
    /**
     * Holds no state, so a single instance serves every caller.
     */
    private static final LiveRoomModule_ProvideFusionStreamsBeanFactory INSTANCE =
            new LiveRoomModule_ProvideFusionStreamsBeanFactory();

    @Override
    public List<FusionLiveRoomDetailEntity.StreamsDTO> get() {
        return provideInstance();
    }

    public static List<FusionLiveRoomDetailEntity.StreamsDTO> provideInstance() {
        return proxyProvideFusionStreamsBean();
    }

    public static LiveRoomModule_ProvideFusionStreamsBeanFactory create() {
        return INSTANCE;
    }

    public static List<FusionLiveRoomDetailEntity.StreamsDTO> proxyProvideFusionStreamsBean() {
        // Fails with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                LiveRoomModule.provideFusionStreamsBean(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
