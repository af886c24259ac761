/*
 * Static setters that write injected collaborators straight into a NewsFeedFragment's fields, so a
 * component can fill the fragment one field at a time after it is created.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen;

import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator;
import dagger.Lazy;

public abstract class NewsFeedFragmentInjector {
   /**
    * With Lazy wrappers, the ads delegates and screens counter are only built on first use, while
    * updateIndicator and viewModelFactory arrive as ready instances.
    */
   public static void injectAdsDelegatesProvider(NewsFeedFragment fragment, Lazy adsDelegatesProvider) {
      fragment.adsDelegatesProvider = adsDelegatesProvider;
   }

   public static void injectScreensCounter(NewsFeedFragment fragment, Lazy screensCounter) {
      fragment.screensCounter = screensCounter;
   }

   public static void injectUpdateIndicator(NewsFeedFragment fragment, UpdateIndicator updateIndicator) {
      fragment.updateIndicator = updateIndicator;
   }

   public static void injectViewModelFactory(NewsFeedFragment fragment, NewsFeedViewModel.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
