package com.valvorix.features.content.feature_content_news.presentation.screen;

import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import dagger.Lazy;

/**
 * Member-injection helpers that assign fields directly, so those fields must stay visible to this
 * package.
 */
public abstract class NewsFragmentInjector {
   /**
    * Lazy values are stored unresolved; their targets are built only on first get().
    */
   public static void injectAndroidInjector(NewsFragment fragment, Lazy androidInjector) {
      fragment.androidInjector = androidInjector;
   }

   public static void injectAdsController(NewsFragment fragment, AdWebViewController adsController) {
      fragment.adsController = adsController;
   }

   public static void injectChildInjector(NewsFragment fragment, Lazy childInjector) {
      fragment.childInjector = childInjector;
   }

   public static void injectViewModelFactory(NewsFragment fragment, Lazy viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
