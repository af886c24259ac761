/*
 * Static setters that write a MainFeedFragment's two injected fields, the ads delegates provider
 * and the view model factory, each storing the given object as it is.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen;

import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory;
import dagger.Lazy;

/**
 * Members injector of {@link MainFeedFragment}: writes the fragment's injected fields.
 */
public final class MainFeedFragmentInjector {
  private MainFeedFragmentInjector() {
  }

  /**
   * The Lazy is kept unresolved, so the ads delegates provider is built only when the fragment
   * first asks it for its value.
   */
  public static void injectAdsDelegatesProvider(MainFeedFragment instance, Lazy<AdsDelegatesProvider> value) {
    instance.adsDelegatesProvider = value;
  }

  public static void injectViewModel(MainFeedFragment instance, MainFeedViewModelFactory value) {
    instance.viewModelFactory = value;
  }
}
