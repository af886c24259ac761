/*
 * Produces an AdsRepository for Dagger from the same AdsCoreApi input type that
 * AdsControllerFactory uses, through CommonMainModule.provideAdsRepository.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.domain.AdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsRepositoryFactory implements Factory<AdsRepository> {
  private final CommonMainModule module;

  private final Provider<AdsCoreApi> adsDiProvider;

  public AdsRepositoryFactory(CommonMainModule module, Provider<AdsCoreApi> adsDiProvider) {
    this.module = module;
    this.adsDiProvider = adsDiProvider;
  }

  @Override
  public AdsRepository get() {
    // Reads adsDiProvider on every call, and this factory keeps nothing between calls.
    return provideAdsRepository(module, adsDiProvider.get());
  }

  public static AdsRepositoryFactory create(CommonMainModule module,
      Provider<AdsCoreApi> adsDiProvider) {
    return new AdsRepositoryFactory(module, adsDiProvider);
  }

  public static AdsRepository provideAdsRepository(CommonMainModule module, AdsCoreApi adsCoreApi) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAdsRepository(adsCoreApi));
  }
}
