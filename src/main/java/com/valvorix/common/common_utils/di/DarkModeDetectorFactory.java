/*
 * Creates the DarkModeDetector by reading a MiUiDetector from its provider and handing it to
 * CommonUtilsModule.provideDarkModeResolver. resolve reads the provider on every call, so caching
 * of either object depends on how the component wraps the providers.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;

public final class DarkModeDetectorFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider darkModeConfigProvider;

    public DarkModeDetectorFactory(CommonUtilsModule module, javax.inject.Provider darkModeConfigProvider) {

        this.module = module;
        this.darkModeConfigProvider = darkModeConfigProvider;
    }

    public static DarkModeDetectorFactory create(CommonUtilsModule module, javax.inject.Provider darkModeConfigProvider) {
        return new DarkModeDetectorFactory(module, darkModeConfigProvider);
    }

    public static DarkModeDetector provideDarkModeDetector(CommonUtilsModule module, MiUiDetector miUiDetector) {
        return (DarkModeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDarkModeResolver(miUiDetector));
    }

    public DarkModeDetector resolve() {
        // The provider result is cast to MiUiDetector; in the component it comes from the
        // unmemoized DarkModeConfigFactory, so each resolve here also runs provideMiUiDetector
        // again.
        return provideDarkModeDetector(module, (MiUiDetector) darkModeConfigProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
