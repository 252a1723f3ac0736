/*
 * Declares the Dagger graph for the personal-info screen. It takes shared objects from
 * AppComponent, adds the model binding from PersonalInfoActivityModule, and fills the injectable
 * fields of a PersonalInfoActivity once the builder has been given both the view and the
 * AppComponent.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonalInfoActivityModule.class)
public interface PersonalInfoActivityComponent {

    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so it has to be handed in here before build, not
         * constructed by Dagger.
         */
        @BindsInstance
        PersonalInfoActivityComponent.Builder view(PersonalInfoContract.PersonalInfoView view);

        PersonalInfoActivityComponent.Builder appComponent(AppComponent appComponent);

        PersonalInfoActivityComponent build();
    }
}
