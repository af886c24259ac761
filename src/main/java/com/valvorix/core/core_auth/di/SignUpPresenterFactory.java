/*
 * Dagger factory that returns a SignUpStateReducer from CoreAuthModule.signUpStateReducer, which
 * takes no inputs. No Providers are held, and each get calls the module again without caching.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpPresenterFactory implements Factory {
    private final CoreAuthModule module;

    public SignUpPresenterFactory(CoreAuthModule module) {
        this.module = module;
    }

    public static SignUpPresenterFactory create(CoreAuthModule module) {
        return new SignUpPresenterFactory(module);
    }

    public static SignUpStateReducer provideSignUpPresenter(
            CoreAuthModule instance) {
        // A null from the module fails here with NullPointerException instead of being injected.
        return (SignUpStateReducer) Preconditions.checkNotNullFromProvides(instance.signUpStateReducer());
    }

    public SignUpStateReducer provideInstance() {
        return provideSignUpPresenter(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
