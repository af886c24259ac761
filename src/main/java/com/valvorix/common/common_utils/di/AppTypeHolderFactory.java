/*
 * Produces the AppTypeHolder by pulling four values from their providers (resolver, app name,
 * version name and version code) and passing them to CommonUtilsModule.provideAppTypeHolder. get
 * and resolve fetch fresh values on every call, so single-instance behavior comes only from how
 * the component wraps this factory, which it does with DoubleCheck.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeResolver;

public final class AppTypeHolderFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;
    private final javax.inject.Provider appTypeBuilderProvider;
    private final javax.inject.Provider appNameProvider;
    private final javax.inject.Provider appVersionProvider;
    /**
     * Yields the version code as a boxed Integer, which resolve unboxes into the int parameter of
     * provideAppTypeHolder.
     */
    private final javax.inject.Provider appVersionCodeProvider;

    public AppTypeHolderFactory(CommonUtilsModule module, javax.inject.Provider appTypeBuilderProvider, javax.inject.Provider appNameProvider, javax.inject.Provider appVersionProvider, javax.inject.Provider appVersionCodeProvider) {

        this.module = module;
        this.appTypeBuilderProvider = appTypeBuilderProvider;
        this.appNameProvider = appNameProvider;
        this.appVersionProvider = appVersionProvider;
        this.appVersionCodeProvider = appVersionCodeProvider;
    }

    public static AppTypeHolder provideAppTypeHolder(CommonUtilsModule module, AppTypeResolver appTypeResolver, String appName, String appVersion, int appVersionCode) {
        return (AppTypeHolder) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppTypeHolder(appTypeResolver, appName, appVersion, appVersionCode));
    }

    public static AppTypeHolderFactory create(CommonUtilsModule module, javax.inject.Provider appTypeBuilderProvider, javax.inject.Provider appNameProvider, javax.inject.Provider appVersionProvider, javax.inject.Provider appVersionCodeProvider) {
        return new AppTypeHolderFactory(module, appTypeBuilderProvider, appNameProvider, appVersionProvider, appVersionCodeProvider);
    }

    public AppTypeHolder resolve() {
        // Arguments are evaluated left to right: the resolver first, whose own factory also reads
        // the app name, then name, version and code. Unboxing the Integer throws
        // NullPointerException if the code provider returns null.
        return provideAppTypeHolder(module, (AppTypeResolver) appTypeBuilderProvider.get(), (String) appNameProvider.get(), (String) appVersionProvider.get(), (Integer) appVersionCodeProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
