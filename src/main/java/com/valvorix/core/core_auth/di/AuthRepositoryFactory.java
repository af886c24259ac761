/*
 * Dagger factory that produces an AuthRepository by passing an AuthNetworkSource, fetched from its
 * Provider, to CoreAuthModule.authRepository. get routes through provideInstance, so every request
 * reads the provider again and calls the module again; the factory itself keeps no instance.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_network.source.AuthNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory {
    private final CoreAuthModule module;

    private final Provider networkSourceProvider;

    public AuthRepositoryFactory(CoreAuthModule module, Provider networkSourceProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
    }

    public static AuthRepository provideAuthRepository(CoreAuthModule instance,
            AuthNetworkSource networkSource) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null.
        return (AuthRepository) Preconditions.checkNotNullFromProvides(instance.authRepository(networkSource));
    }

    public static AuthRepositoryFactory create(CoreAuthModule module, Provider networkSourceProvider) {
        return new AuthRepositoryFactory(module, networkSourceProvider);
    }

    public AuthRepository provideInstance() {
        // The provider's value is cast to AuthNetworkSource here, so a wrong type fails on this
        // call.
        return provideAuthRepository(this.module, (AuthNetworkSource) this.networkSourceProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
