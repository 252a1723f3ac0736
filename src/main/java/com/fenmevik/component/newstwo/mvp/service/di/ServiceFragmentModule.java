/*
 * Binds NewsServiceContract.Model to NewsFragmentModel, so any request for the contract model
 * receives the concrete model.
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceFragmentModule {

    @Binds
    abstract NewsServiceContract.Model bindNewsModel(NewsFragmentModel newsFragmentModel);

}
