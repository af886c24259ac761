/*
 * Static helpers store dagger.Lazy handles on a BlogFragment. The ads delegates provider and the
 * view-model factory are each resolved only on the first get() of their handle.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import dagger.Lazy;

/**
 * Sets the injected fields of {@link BlogFragment}; the component calls it from inject.
 */
public final class BlogFragmentInjector {
  private BlogFragmentInjector() {
  }

  public static void injectAdsDelegatesProvider(BlogFragment instance,
      Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
    instance.adsDelegatesProvider = adsDelegatesProvider;
  }

  /**
   * Only assigns factoryCreator; no view model is created here.
   */
  public static void injectViewModel(BlogFragment instance,
      Lazy<ViewModelProvider.Factory> factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
