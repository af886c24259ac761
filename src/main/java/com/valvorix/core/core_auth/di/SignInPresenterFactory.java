/*
 * Dagger factory that returns a SignInStateReducer from CoreAuthModule.signInStateReducer, a
 * method without arguments. Each get calls the module again, so any reuse of the reducer depends
 * on the module.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPresenterFactory implements Factory {
    private final CoreAuthModule module;

    public SignInPresenterFactory(CoreAuthModule module) {
        this.module = module;
    }

    public static SignInPresenterFactory create(CoreAuthModule module) {
        return new SignInPresenterFactory(module);
    }

    public static SignInStateReducer provideSignInPresenter(CoreAuthModule instance) {
        // checkNotNullFromProvides turns a null result into a NullPointerException.
        return (SignInStateReducer) Preconditions.checkNotNullFromProvides(instance.signInStateReducer());
    }

    public SignInStateReducer provideInstance() {
        return provideSignInPresenter(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
