/*
 * A Dagger factory for the AdsController binding: get() calls the static provideAdsRepository,
 * which asks the module's createAdsController and throws a NullPointerException on a null result.
 */
package com.valvorix.core.core_ads.di;

/**
 * The AdsController from module.createAdsController(), backed by AdsRepositoryImpl2. No provider
 * is needed, only the module.
 */
public final class AdsRepositoryFactory implements dagger.internal.Factory<com.valvorix.core.core_ads.domain.AdsController> {
    private final CoreAdsModule module;

    public AdsRepositoryFactory(CoreAdsModule module) {
        this.module = module;
    }

    public static AdsRepositoryFactory create(CoreAdsModule module) {
        return new AdsRepositoryFactory(module);
    }

    public static com.valvorix.core.core_ads.domain.AdsController provideAdsRepository(CoreAdsModule module) {
        // The component wraps this factory in DoubleCheck, so createAdsController runs at most
        // once per component.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdsController());
    }

    @Override
    public com.valvorix.core.core_ads.domain.AdsController get() {
        return provideAdsRepository(module);
    }
}
