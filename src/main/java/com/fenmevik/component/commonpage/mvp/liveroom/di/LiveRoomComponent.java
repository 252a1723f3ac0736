/*
 * Dagger component that fills the injected fields of LiveRoomActivity and LiveShopActivity with
 * activity-scoped objects from LiveRoomModule, plus what AppComponent exposes.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Description:页面组件（LiveRoom）
 */
@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity liveRoomActivity);

    void inject(LiveShopActivity liveShopActivity);

    @Component.Builder
    interface Builder {
        /**
         * The module's adapter providers ask for this view, so it must be supplied, along with
         * appComponent, before build.
         */
        @BindsInstance
        Builder view(LiveRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveRoomComponent build();
    }
}
