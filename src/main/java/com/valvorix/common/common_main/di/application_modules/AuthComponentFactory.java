/*
 * Derives CoreAuthDependencies from CoreAuthExternalDependencies via
 * CoreDependenciesFactory.provideAuthCoreApi. Control runs from get() to provideInstance to the
 * static provideAuthCoreApi, and the external dependencies are re-read from the provider each
 * time, so two calls to get() make two calls into the module.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthComponentFactory implements Factory {
    private final CoreDependenciesFactory factory;
    private final Provider coreAuthExternalDependenciesProvider;

    public AuthComponentFactory(CoreDependenciesFactory factory,
        Provider coreAuthExternalDependenciesProvider) {
        this.factory = factory;
        this.coreAuthExternalDependenciesProvider = coreAuthExternalDependenciesProvider;
    }

    public static CoreAuthDependencies provideAuthCoreApi(
        CoreDependenciesFactory instance,
        CoreAuthExternalDependencies dependencies
    ) {
        // Static, so a caller holding a ready CoreAuthExternalDependencies can skip the factory; a
        // null from the module ends here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthCoreApi(dependencies));
    }

    public static AuthComponentFactory create(CoreDependenciesFactory factory,
        Provider coreAuthExternalDependenciesProvider) {
        return new AuthComponentFactory(factory, coreAuthExternalDependenciesProvider);
    }

    public CoreAuthDependencies provideInstance() {
        return provideAuthCoreApi(this.factory,
            (CoreAuthExternalDependencies)this.coreAuthExternalDependenciesProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
