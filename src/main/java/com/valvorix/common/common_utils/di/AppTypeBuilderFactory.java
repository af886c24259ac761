/*
 * Builds an AppTypeResolver from CommonUtilsModule, passing in the app name that its provider
 * returns at each resolve call. Nothing is cached here, and the component leaves this factory
 * unwrapped, so each get runs provideAppTypeRetriever again.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver;

public final class AppTypeBuilderFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider appNameProvider;

    public AppTypeBuilderFactory(CommonUtilsModule module, javax.inject.Provider appNameProvider) {

        this.module = module;
        this.appNameProvider = appNameProvider;
    }

    public static AppTypeResolver provideAppTypeBuilder(CommonUtilsModule module, String appName) {
        return (AppTypeResolver) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppTypeRetriever(appName));
    }

    public static AppTypeBuilderFactory create(CommonUtilsModule module, javax.inject.Provider appNameProvider) {
        return new AppTypeBuilderFactory(module, appNameProvider);
    }

    public AppTypeResolver resolve() {
        // The provider's result is cast to String, so a provider holding another type fails here
        // with ClassCastException.
        return provideAppTypeBuilder(module, (String) appNameProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
