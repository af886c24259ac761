/*
 * Produces a UriFileResolver by passing the context from its provider to
 * CommonUtilsModule.provideAppUtils; the context is fetched at each resolve or get, and each call
 * asks the module again.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.util.UriFileResolver;

/**
 * Dagger factory for UriFileResolver, built from the context provider.
 */
public final class UriFileResolverFactory implements dagger.internal.Factory {

    private final CommonUtilsModule module;
    private final javax.inject.Provider contextProvider;

    public UriFileResolverFactory(CommonUtilsModule module, javax.inject.Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static UriFileResolver provideUriFileResolver(CommonUtilsModule module, Context context) {
        // checkNotNullFromProvides throws when the module hands back null.
        return (UriFileResolver) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppUtils(context));
    }

    public static UriFileResolverFactory create(CommonUtilsModule module, javax.inject.Provider contextProvider) {
        return new UriFileResolverFactory(module, contextProvider);
    }

    public UriFileResolver resolve() {
        // The untyped provider's result is cast to Context, which throws ClassCastException if it
        // holds another type.
        return provideUriFileResolver(module, (Context) contextProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
