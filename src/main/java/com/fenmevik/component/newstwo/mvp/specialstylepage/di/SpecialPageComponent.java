/*
 * Dagger component, scoped to one fragment, that injects seven special-style page fragments. It
 * takes app-wide bindings from AppComponent and page bindings from SpecialPageModule. It must be
 * built through its Builder: the list view and the AppComponent are both supplied before build(),
 * and then each inject overload fills the fields of that fragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.VodVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope makes each scoped binding in the module, such as the adapter and the two item
 * lists, a single instance per built component.
 */
@FragmentScope
@Component(modules = SpecialPageModule.class, dependencies = AppComponent.class)
public interface SpecialPageComponent {

    void inject(NewsVisualFragment fragment);

    void inject(NewMicroMatrixFragment fragment);

    void inject(CommonGridPageFragment fragment);

    void inject(VodVisualFragment fragment);

    void inject(ReadPaper2Fragment fragment);

    void inject(TownIndexFragment fragment);

    void inject(SubejctFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers call view.getActivity() when they build
         * layout managers.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }
}
