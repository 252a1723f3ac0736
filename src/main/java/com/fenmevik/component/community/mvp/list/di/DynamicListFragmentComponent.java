/*
 * Declares the fragment-scoped graph for the dynamic list. It takes app-wide objects from
 * AppComponent and the list, adapter and layout manager from DynamicListFragmentModule, and the
 * builder needs both the view and the AppComponent before build.
 */
package com.fenmevik.component.community.mvp.list.di;

import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {DynamicListFragmentModule.class})
public interface DynamicListFragmentComponent {
    void inject(DynamicListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view object itself available for injection, as the layout manager
         * binding requires.
         */
        @BindsInstance
        Builder view(DynamicListContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicListFragmentComponent build();
    }
}
