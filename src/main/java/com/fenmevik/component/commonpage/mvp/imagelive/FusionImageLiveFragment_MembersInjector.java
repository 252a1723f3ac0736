/*
 * Injects FusionImageLiveFragment's members: it holds two providers and, in injectMembers, pulls a
 * value from each and writes it into the fragment, the presenter through the base fragment's
 * injector and the layout manager straight into its package-visible field. Whether get returns a
 * new or a shared instance depends on how each provider is scoped. create is a static factory
 * equal to the constructor.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FusionImageLiveFragment_MembersInjector implements MembersInjector<FusionImageLiveFragment> {

    private final Provider<ImageLivePresenter> mPresenterProvider;
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    public FusionImageLiveFragment_MembersInjector(Provider<ImageLivePresenter> mPresenterProvider,Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;

    }

    public static MembersInjector<FusionImageLiveFragment> create(Provider<ImageLivePresenter> mPresenterProvider,Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new FusionImageLiveFragment_MembersInjector(mPresenterProvider, linearLayoutManagerProvider);
    }

    @Override
    public void injectMembers(FusionImageLiveFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectLinearLayoutManager(FusionImageLiveFragment instance, LinearLayoutManager linearLayoutManager){
        instance.linearLayoutManager = linearLayoutManager;
    }



}
