/*
 * Dagger factory that builds a GoogleAuthHandler by passing a Context and a CoroutineDispatchers,
 * taken from two Providers, to CoreAuthModule.googleAuthHandler. get delegates to provideInstance,
 * which reads both providers on every call, so the handler is rebuilt per request unless scoping
 * outside this class caches it. The result is null-checked before it is returned.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAuthPresenterFactory implements Factory {
    private final CoreAuthModule module;

    private final Provider contextProvider;

    /**
     * Named for scopes, but provideInstance casts its value to CoroutineDispatchers, the type the
     * module's googleAuthHandler method receives.
     */
    private final Provider coroutineScopesProvider;

    public GoogleAuthPresenterFactory(CoreAuthModule module, Provider contextProvider,
            Provider coroutineScopesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.coroutineScopesProvider = coroutineScopesProvider;
    }

    public static GoogleAuthPresenterFactory create(CoreAuthModule module,
            Provider contextProvider, Provider coroutineScopesProvider) {
        return new GoogleAuthPresenterFactory(module, contextProvider, coroutineScopesProvider);
    }

    public static GoogleAuthHandler provideGoogleAuthPresenter(CoreAuthModule instance,
            Context context, CoroutineDispatchers coroutineDispatchers) {
        // A null from the module throws NullPointerException here.
        return (GoogleAuthHandler) Preconditions.checkNotNullFromProvides(instance.googleAuthHandler(context, coroutineDispatchers));
    }

    public GoogleAuthHandler provideInstance() {
        // Context comes first and dispatchers second, the same order as the module method's
        // parameters.
        return provideGoogleAuthPresenter(this.module, (Context) this.contextProvider.get(), (CoroutineDispatchers) this.coroutineScopesProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
