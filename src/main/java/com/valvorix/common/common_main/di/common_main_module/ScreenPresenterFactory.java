/*
 * Produces an InterstitialAdManager for Dagger by passing an AdsController to
 * CommonMainModule.provideInterstitialAdManager. The AdsController input type is what
 * AdsControllerFactory produces.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import com.valvorix.core.core_ads.domain.AdsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<InterstitialAdManager> {
  private final CommonMainModule module;

  private final Provider<AdsController> adsControllerProvider;

  public ScreenPresenterFactory(CommonMainModule module,
      Provider<AdsController> adsControllerProvider) {
    this.module = module;
    this.adsControllerProvider = adsControllerProvider;
  }

  @Override
  public InterstitialAdManager get() {
    // Each call reads adsControllerProvider again. Whether managers share one controller therefore
    // depends on that provider.
    return provideScreenPresenter(module, adsControllerProvider.get());
  }

  public static ScreenPresenterFactory create(CommonMainModule module,
      Provider<AdsController> adsControllerProvider) {
    return new ScreenPresenterFactory(module, adsControllerProvider);
  }

  public static InterstitialAdManager provideScreenPresenter(CommonMainModule module,
      AdsController adsController) {
    // The module method is provideInterstitialAdManager. A null result throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideInterstitialAdManager(adsController));
  }
}
