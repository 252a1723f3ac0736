/*
 * Tells the graph to answer requests for EarlyBroadcastContract.Model with EarlyBroadcastModel,
 * with no provider method body needed.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarlyBroadcastModule {

    @Binds
    abstract EarlyBroadcastContract.Model bindEarlyBroadcastModel(EarlyBroadcastModel model);
}
