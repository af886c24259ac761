package com.valvorix.core.core_ads.di;

/**
 * The name says repository, but the value is an AdsStore from module.provideAdsStore(). No
 * provider is needed, only the module.
 */
public final class AdsRepositoryFactory implements dagger.internal.Factory {
    private final CoreAdsModule module;

    public AdsRepositoryFactory(CoreAdsModule module) {
        this.module = module;
    }

    public static AdsRepositoryFactory create(CoreAdsModule module) {
        return new AdsRepositoryFactory(module);
    }

    public static com.valvorix.core.core_ads.domain.AdsStore provideAdsRepository(CoreAdsModule module) {
        return (com.valvorix.core.core_ads.domain.AdsStore) dagger.internal.Preconditions.e(module.provideAdsStore());
    }

    public com.valvorix.core.core_ads.domain.AdsStore getAdsRepository() {
        return provideAdsRepository(module);
    }

    @Override
    public Object get() {
        return getAdsRepository();
    }
}
