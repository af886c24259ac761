/*
 * Supplies AdsApi by taking AdsDependencies from a provider on each get() and passing them to
 * DomainApiModule.provideAdsApi. The static proxyAds does the work, so callers that already have
 * the dependencies can skip the provider.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.ads.di.AdsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsFactory2 implements Factory<AdsApi> {
  private final DomainApiModule module;

  private final Provider<AdsDependencies> componentProvider;

  public AdsFactory2(DomainApiModule module, Provider<AdsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AdsApi get() {
    return proxyAds(module, componentProvider.get());
  }

  public static AdsFactory2 create(DomainApiModule module,
      Provider<AdsDependencies> componentProvider) {
    return new AdsFactory2(module, componentProvider);
  }

  public static AdsApi proxyAds(DomainApiModule instance, AdsDependencies component) {
    // A null from provideAdsApi becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsApi(component));
  }
}
