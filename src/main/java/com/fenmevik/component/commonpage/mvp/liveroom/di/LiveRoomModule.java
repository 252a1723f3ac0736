/*
 * Tells Dagger how to build the live room screen's objects: the model binding, the pager adapters
 * and the two stream picker adapters. Every list here is activity-scoped, so one component hands
 * the same instance to every consumer. As a result the two pager adapters share one fragment list,
 * and each picker adapter is built over the same list that other injection sites receive.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

/**
 * Description:页面模块（LiveRoom）
 */
@Module
public abstract class LiveRoomModule {

    /**
     * Any request for LiveRoomContract.Model gets a LiveRoomModel, which Dagger must itself be
     * able to construct.
     */
    @Binds
    abstract LiveRoomContract.Model bindLiveRoomModel(LiveRoomModel model);

    @ActivityScope
    @Provides
    static List<Fragment> provideFragmentList() {
        // Starts empty; there is one instance per component, shared by both LiveRoomAdapter
        // providers.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("Live")
    static List<String> provideTitles() {
        // Fixed-size list from Arrays.asList, so adding or removing titles throws; the ImageLive
        // set below holds a different three.
        return Arrays.asList("简介", "直播间", "评论");
    }

    @ActivityScope
    @Provides
    @Named("ImageLive")
    static List<String> provideTitlesByImageLive() {
        return Arrays.asList("直播间", "评论", "投票");
    }

    @ActivityScope
    @Provides
    @Named("LiveAdapter")
    static LiveRoomAdapter provideFragmentPagerAdapter(LiveRoomContract.View view, List<Fragment> list, @Named("Live") List<String> title) {
        // Takes its fragment manager from the bound view, so the view must be given to the
        // builder.
        return new LiveRoomAdapter(view.getViewFragmentManager(), list, title);
    }

    @ActivityScope
    @Provides
    @Named("ImageLiveAdapter")
    static LiveRoomAdapter provideFragmentPagerAdapter2(LiveRoomContract.View view, List<Fragment> list, @Named("ImageLive") List<String> title) {
        return new LiveRoomAdapter(view.getViewFragmentManager(), list, title);
    }

    @ActivityScope
    @Provides
    static List<LiveRoomDetailEntity.StreamsBean> provideStreamsBean(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static StreamsPickerAdapter provideSteamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data){
        return new StreamsPickerAdapter(data);
    }

    @ActivityScope
    @Provides
    static List<FusionLiveRoomDetailEntity.StreamsDTO> provideFusionStreamsBean(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static FusionStreamsPickerAdapter provideFusionSteamsPickerAdapter(List<FusionLiveRoomDetailEntity.StreamsDTO> data){
        return new FusionStreamsPickerAdapter(data);
    }
}
