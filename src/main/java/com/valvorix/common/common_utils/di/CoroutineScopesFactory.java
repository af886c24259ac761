/*
 * Builds CoroutineScopes from the CoroutineDispatchers its provider returns, through
 * CommonUtilsModule.provideAppScopeProvider. resolve reads the provider on each call, and the
 * static method throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;

public final class CoroutineScopesFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;
    private final javax.inject.Provider dispatchersProvider;

    public CoroutineScopesFactory(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CoroutineScopes provideCoroutineScopes(CommonUtilsModule module, CoroutineDispatchers coroutineDispatchers) {
        return (CoroutineScopes) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppScopeProvider(coroutineDispatchers));
    }

    public static CoroutineScopesFactory create(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {
        return new CoroutineScopesFactory(module, dispatchersProvider);
    }

    public CoroutineScopes resolve() {
        // Needs the dispatchers provider to be set; the component creates it inline in the same
        // statement just before passing it here.
        return provideCoroutineScopes(module, (CoroutineDispatchers) dispatchersProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
