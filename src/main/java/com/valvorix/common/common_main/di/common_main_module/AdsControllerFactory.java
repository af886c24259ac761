/*
 * Produces an AdsController for Dagger by passing the AdsCoreApi from its provider to
 * CommonMainModule.provideAdsController. The result is never null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.domain.AdsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsControllerFactory implements Factory<AdsController> {
  private final CommonMainModule module;

  /**
   * Supplies the AdsCoreApi given to the module. It is read once per get() call.
   */
  private final Provider<AdsCoreApi> analyticsProvider;

  public AdsControllerFactory(CommonMainModule module, Provider<AdsCoreApi> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdsController get() {
    return provideAdsController(module, analyticsProvider.get());
  }

  public static AdsControllerFactory create(CommonMainModule module,
      Provider<AdsCoreApi> analyticsProvider) {
    return new AdsControllerFactory(module, analyticsProvider);
  }

  public static AdsController provideAdsController(CommonMainModule module, AdsCoreApi adsCoreApi) {
    // Throws NullPointerException instead of returning null when the module yields no controller.
    return Preconditions.checkNotNullFromProvides(module.provideAdsController(adsCoreApi));
  }
}
