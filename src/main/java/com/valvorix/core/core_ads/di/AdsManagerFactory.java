package com.valvorix.core.core_ads.di;

/**
 * Builds an AdsManager from the module and three providers. Each get() reads all three providers
 * again before calling the module.
 */
public final class AdsManagerFactory implements dagger.internal.Factory {
    private final CoreAdsModule module;

    private final javax.inject.Provider contextProvider;

    private final javax.inject.Provider adsRepositoryProvider;

    private final javax.inject.Provider dispatcherProvider;

    /**
     * The providers are raw types, so passing them in a swapped order still compiles. The mistake
     * only shows up as a ClassCastException at the casts in getAdsManager.
     */
    public AdsManagerFactory(CoreAdsModule module, javax.inject.Provider contextProvider, javax.inject.Provider adsRepositoryProvider, javax.inject.Provider dispatcherProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static form that skips the providers and takes already resolved values, in the argument
     * order of module.provideAdsManager.
     */
    public static com.valvorix.core.core_ads.domain.AdsManager provideAdsManager(CoreAdsModule module, android.content.Context context, com.valvorix.core.core_ads.domain.AdsRepository adsRepository, com.valvorix.common.common_utils.coroutines.AppDispatchers dispatchers) {
        return (com.valvorix.core.core_ads.domain.AdsManager) dagger.internal.Preconditions.e(module.provideAdsManager(context, adsRepository, dispatchers));
    }

    public static AdsManagerFactory create(CoreAdsModule module, javax.inject.Provider contextProvider, javax.inject.Provider adsRepositoryProvider, javax.inject.Provider dispatcherProvider) {
        return new AdsManagerFactory(module, contextProvider, adsRepositoryProvider, dispatcherProvider);
    }

    public com.valvorix.core.core_ads.domain.AdsManager getAdsManager() {
        return provideAdsManager(module, (android.content.Context) contextProvider.get(), (com.valvorix.core.core_ads.domain.AdsRepository) adsRepositoryProvider.get(), (com.valvorix.common.common_utils.coroutines.AppDispatchers) dispatcherProvider.get());
    }

    @Override
    public Object get() {
        return getAdsManager();
    }
}
