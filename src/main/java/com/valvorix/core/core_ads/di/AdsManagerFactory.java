/*
 * Wraps CoreAdsModule.createAppOpenSource in a Dagger factory, so the component can obtain the
 * AppOpenSource lazily through the Factory/Provider interface. create() builds an instance from
 * the module and the providers. get() resolves the three providers and passes the values to the
 * static provideAdsManager, which calls the module and rejects a null result. CoreAdsComponent
 * wraps this factory in DoubleCheck, so there the module method runs at most once per component.
 */
package com.valvorix.core.core_ads.di;

/**
 * Builds the AppOpenSource from the module and three providers. Each get() reads all three
 * providers again before calling the module.
 */
public final class AdsManagerFactory implements dagger.internal.Factory<com.valvorix.core.core_ads.domain.AppOpenSource> {
    private final CoreAdsModule module;

    private final javax.inject.Provider<android.content.Context> contextProvider;

    private final javax.inject.Provider<com.valvorix.core.core_ads.domain.AdsRepository> adsRepositoryProvider;

    private final javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatcherProvider;

    public AdsManagerFactory(CoreAdsModule module, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.valvorix.core.core_ads.domain.AdsRepository> adsRepositoryProvider, javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatcherProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static form that skips the providers and takes already resolved values, in the argument
     * order of module.createAppOpenSource.
     */
    public static com.valvorix.core.core_ads.domain.AppOpenSource provideAdsManager(CoreAdsModule module, android.content.Context context, com.valvorix.core.core_ads.domain.AdsRepository adsRepository, com.valvorix.common.common_utils.coroutines.CoroutineDispatchers dispatchers) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller never receives a null AppOpenSource.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAppOpenSource(context, adsRepository, dispatchers));
    }

    public static AdsManagerFactory create(CoreAdsModule module, javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.valvorix.core.core_ads.domain.AdsRepository> adsRepositoryProvider, javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatcherProvider) {
        return new AdsManagerFactory(module, contextProvider, adsRepositoryProvider, dispatcherProvider);
    }

    @Override
    public com.valvorix.core.core_ads.domain.AppOpenSource get() {
        // The provider values go in the parameter order of provideAdsManager. Nothing is cached
        // here, so two get() calls on an unwrapped factory call the module twice.
        return provideAdsManager(module, contextProvider.get(), adsRepositoryProvider.get(), dispatcherProvider.get());
    }
}
