/*
 * Dagger component for the fact-submit screen. Its builder needs both the screen's view and the
 * app-wide AppComponent. The built component fills FactSubmitTwoFragment's injected fields, using
 * FactSubmitModule in fragment scope.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp2.submitFact.FactSubmitTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FactSubmitModule.class)
public interface FactSubmitComponent {

    void inject(FactSubmitTwoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as an instance, so any provider or constructor in this
         * graph can ask for FactSubmitContract.View.
         */
        @BindsInstance
        Builder view(FactSubmitContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactSubmitComponent build();
    }
}
