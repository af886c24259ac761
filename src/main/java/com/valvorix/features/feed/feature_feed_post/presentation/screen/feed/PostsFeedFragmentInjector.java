/*
 * Static setters that store dagger Lazy wrappers in PostsFeedFragment's lateinit fields; they have
 * to run before the fragment first reads those fields.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed;

import dagger.Lazy;

/**
 * Writes the members DaggerPostsFeedComponent injects into PostsFeedFragment.
 */
public abstract class PostsFeedFragmentInjector {
   /**
    * The parameters are raw Lazy, so the assignment to the typed field is unchecked, and a wrong
    * element type only shows up as a ClassCastException when get() is used.
    */
   public static void injectAdsDelegatesProvider(PostsFeedFragment fragment, Lazy adsDelegatesProvider) {
      fragment.adsDelegatesProvider = adsDelegatesProvider;
   }

   public static void injectViewModel(PostsFeedFragment fragment, Lazy viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void injectScreensCounter(PostsFeedFragment fragment, Lazy screensCounter) {
      fragment.screensCounter = screensCounter;
   }
}
