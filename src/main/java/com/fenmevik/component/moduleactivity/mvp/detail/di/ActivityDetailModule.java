/*
 * Binds ActivityDetailModel as the contract's Model, so the presenter's constructor receives it
 * through the interface.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ActivityDetailModule {

    @Binds
    abstract ActivityDetailContract.Model bindActivityDetailModel(ActivityDetailModel model);
}
