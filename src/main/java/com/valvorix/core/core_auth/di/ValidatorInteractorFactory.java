/*
 * Dagger factory that returns an AuthValidatorInteractor from
 * CoreAuthModule.authValidatorInteractor, which needs no dependencies. Every get calls the module
 * anew, so this class keeps no instance.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorInteractorFactory implements Factory {
    private final CoreAuthModule module;

    public ValidatorInteractorFactory(CoreAuthModule module) {
        this.module = module;
    }

    public static AuthValidatorInteractor provideValidatorInteractor(CoreAuthModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (AuthValidatorInteractor) Preconditions.checkNotNullFromProvides(instance.authValidatorInteractor());
    }

    public static ValidatorInteractorFactory create(CoreAuthModule module) {
        return new ValidatorInteractorFactory(module);
    }

    public AuthValidatorInteractor provideInstance() {
        return provideValidatorInteractor(this.module);
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
