package com.valvorix.common.common_main.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import dagger.Lazy;

/**
 * Each method writes straight into a BaseFlagmanMainFragment field; a null argument is stored as
 * is.
 */
public final class BaseFlagmanMainFragmentInjector {
  private BaseFlagmanMainFragmentInjector() {
  }

  public static void injectScreenPresenter(BaseFlagmanMainFragment instance, Lazy<InterstitialAdManager> interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectViewModelFactory(BaseFlagmanMainFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
