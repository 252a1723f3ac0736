/*
 * Declares the navigation bindings: the model interface maps to NewsFragmentModel, and three empty
 * lists plus the pager adapter are created once per component under FragmentScope. The lists start
 * empty. Code that fills them has to add to these shared objects rather than replace them, or the
 * other holders will not see the change.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class NewsNavigationFragmentModule {

    /**
     * No body: requests for the Model receive the NewsFragmentModel instance.
     */
    @Binds
    abstract NewsNavigationContract.Model bindNewsNavigationModel(NewsFragmentModel model);

    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideSelectData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideUnSelectData() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * The pager adapter works on the fragment's child fragment manager and on the scoped list of
     * selected channels.
     */
    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> selectData) {
        return new NewsNavigationAdapter(view.getViewFragmentManager(), selectData);
    }
}
