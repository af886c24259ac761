/*
 * Creates the LanguageSwitcher from a Context read from its provider, via
 * CommonUtilsModule.provideLanguageProvider, and null-checks the result. resolve reads the Context
 * on every call, so the switcher gets whichever Context the provider returns at that moment.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.language.LanguageSwitcher;

public final class LanguageFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider contextProvider;

    public LanguageFactory(CommonUtilsModule module, javax.inject.Provider contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LanguageFactory create(CommonUtilsModule module, javax.inject.Provider contextProvider) {
        return new LanguageFactory(module, contextProvider);
    }

    public static LanguageSwitcher provideLanguage(CommonUtilsModule module, Context context) {
        return (LanguageSwitcher) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLanguageProvider(context));
    }

    public LanguageSwitcher resolve() {
        // A provider returning something other than a Context fails here with ClassCastException.
        return provideLanguage(module, (Context) contextProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
