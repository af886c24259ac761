/*
 * Dagger factory that produces a ProfileResetPasswordReducer from
 * CoreAuthModule.profileResetPasswordReducer. That method takes no arguments, so the factory needs
 * no Providers; every get calls the module again and null-checks the result.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordPresenterFactory implements Factory {
    private final CoreAuthModule module;

    public ResetPasswordPresenterFactory(CoreAuthModule module) {
        this.module = module;
    }

    public static ResetPasswordPresenterFactory create(CoreAuthModule module) {
        return new ResetPasswordPresenterFactory(module);
    }

    public static ProfileResetPasswordReducer provideResetPasswordPresenter(
            CoreAuthModule instance) {
        // A null from the module raises NullPointerException here, so the error shows at injection
        // time rather than on first use.
        return (ProfileResetPasswordReducer) Preconditions.checkNotNullFromProvides(instance.profileResetPasswordReducer());
    }

    public ProfileResetPasswordReducer provideInstance() {
        return provideResetPasswordPresenter(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
