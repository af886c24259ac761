/*
 * Each helper writes one dependency straight into a NewsFragment field, so those fields must stay
 * accessible from this package for this class to compile. Three of the four values arrive wrapped
 * in Lazy.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import dagger.Lazy;

/**
 * Member-injection helpers that assign the fragment's injected fields directly.
 */
public final class NewsFragmentInjector {
   /**
    * The class holds only static methods and is never meant to be instantiated.
    */
   private NewsFragmentInjector() {
   }

   /**
    * Stored as Lazy, so the underlying provider is not created until the fragment first calls get
    * on it.
    */
   public static void injectAdsDelegatesProvider(NewsFragment fragment, Lazy<AdsDelegatesProvider> adsDelegatesProvider) {
      fragment.adsDelegatesProvider = adsDelegatesProvider;
   }

   /**
    * Unlike the other helpers, this controller is passed as an already built object rather than a
    * Lazy, so it exists as soon as injection runs.
    */
   public static void injectAdsDugoutViewController(NewsFragment fragment, AdWebViewController adsDugoutViewController) {
      fragment.adsDugoutViewController = adsDugoutViewController;
   }

   public static void injectFactoryCreator(NewsFragment fragment, Lazy<ViewModelProvider.Factory> factoryCreator) {
      fragment.factoryCreator = factoryCreator;
   }

   public static void injectScreensCounter(NewsFragment fragment, Lazy<ScreensCounter> screensCounter) {
      fragment.screensCounter = screensCounter;
   }
}
