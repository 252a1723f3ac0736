/*
 * Dagger component interface for the my-tips list screen. Its builder takes the activity's view
 * and the AppComponent. The built component injects MyFactListActivity with MyFactListModule's
 * activity-scoped bindings.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyFactListModule.class)
public interface MyFactListComponent {

    /**
     * Sets the activity's presenter, adapter, layout manager and list fields.
     */
    void inject(MyFactListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so the layout manager provider and the presenter can receive it.
         */
        @BindsInstance
        Builder view(MyFactListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFactListComponent build();
    }
}
