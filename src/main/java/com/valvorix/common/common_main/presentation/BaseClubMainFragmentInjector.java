/*
 * Static setters that fill a BaseClubMainFragment's dependency fields; a caller passes the
 * fragment and the value, and nothing is checked or copied.
 */
package com.valvorix.common.common_main.presentation;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_main.presentation.control.AppControlPresenter;
import com.valvorix.common.common_main.presentation.screen.InterstitialAdManager;
import dagger.Lazy;

/**
 * Each method writes straight into a BaseClubMainFragment field; a null argument is stored as is.
 */
public final class BaseClubMainFragmentInjector {
  /**
   * Private, so the class only holds static methods.
   */
  private BaseClubMainFragmentInjector() {
  }

  public static void injectBottomTabs(BaseClubMainFragment instance, BottomTabsProvider bottomTabsProvider) {
    // The tabs provider lands in the field named initialItemsCreator.
    instance.initialItemsCreator = bottomTabsProvider;
  }

  public static void injectAppControl(BaseClubMainFragment instance, AppControlPresenter appControlPresenter) {
    instance.bottomNavigationContextMenuController = appControlPresenter;
  }

  public static void injectScreenPresenter(BaseClubMainFragment instance, Lazy<InterstitialAdManager> interstitialAdManager) {
    // Only the dagger Lazy is stored; its value is made on the first get().
    instance.interstitialAdManager = interstitialAdManager;
  }

  public static void injectViewModelFactory(BaseClubMainFragment instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
