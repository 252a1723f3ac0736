/*
 * Dagger component that supplies the login presenter to four login screens. The Builder takes the
 * screen itself as the bound LoginContract.LoginView and the app-wide AppComponent as a
 * dependency, and build() needs both. The screen then calls the inject overload for its own type.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);

    void inject(LoginBridgeActivity activity);

    void inject(LoginSecondActivity activity);

    void inject(PasswordLoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets anything in this graph ask for the calling screen as its LoginView.
         */
        @BindsInstance
        Builder view(LoginContract.LoginView view);

        Builder appComponent(AppComponent appComponent);

        LoginActivityComponent build();
    }
}
