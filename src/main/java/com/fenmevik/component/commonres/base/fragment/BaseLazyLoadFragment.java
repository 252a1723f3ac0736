package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * A fragment that inflates getLayoutId() and loads its data only once it is both set up and
 * visible to the user (a page of a ViewPager loads when it is first shown): lazyLoadData() runs
 * once per view, after initData, and isDataLoaded tells that it has run.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {

    protected boolean isViewCreated;
    protected boolean isDataLoaded;
    protected View mRootView;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
