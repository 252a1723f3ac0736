/*
 * Declares the fragment-scoped component for the live-room screens: it depends on AppComponent,
 * takes its providers from ZhiboRoomModule, and injects three fragment types. The builder must
 * receive the view and the AppComponent before build(); the view is bound as an instance so the
 * presenter can receive it.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ZhiboRoomModule.class, dependencies = AppComponent.class)
public interface ZhiboRoomComponent {
    void inject(ZhiBoRoomFragment fragment);

    void inject(ZhiBoRoomBroadcastFragment fragment);

    void inject(ZhiBoWeekRoomFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ZhiBoRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        ZhiboRoomComponent build();
    }
}
