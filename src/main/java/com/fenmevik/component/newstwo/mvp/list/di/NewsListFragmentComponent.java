/*
 * Dagger component that builds one fragment-scoped graph from NewsListFragmentModule plus the app
 * component, and injects it into each of the eight fragment types listed. A fragment creates it
 * through the Builder by supplying the AppComponent and itself as the NewsListContract.View, then
 * calls build and the matching inject.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixNewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsListFragmentModule.class, dependencies = AppComponent.class)
public interface NewsListFragmentComponent {

    void inject(NewsListFragment fragment);

    void inject(MatrixTwoListFragment matrixTwoListFragment);

    void inject(TwoColNewsListFragment twoColNewsListFragment);

    void inject(MultiLayer3NewsListFragment newFragment);

    void inject(PingHuHaoNewsListFragment fragment);

    void inject(ShortVideoNewsListFragment fragment);

    void inject(VodListFragment fragment);

    void inject(MatrixNewsListFragment fragment);

    /**
     * Both builder setters must be called before build; Dagger's build fails when a dependency or
     * bound instance was not set.
     */
    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        /**
         * The instance passed here is what the module's layout manager providers receive as their
         * view argument.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        NewsListFragmentComponent build();
    }
}
