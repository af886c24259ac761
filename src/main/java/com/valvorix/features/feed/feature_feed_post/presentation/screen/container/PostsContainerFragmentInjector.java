/*
 * Static setters assign the two raw dagger Lazy holders straight into the fragment's fields, so
 * the objects behind them are created only on their first get().
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container;

import dagger.Lazy;

/**
 * Writes the members DaggerPostsFeedComponent injects into PostsContainerFragment.
 */
public abstract class PostsContainerFragmentInjector {
   public static void injectScreensCounter(PostsContainerFragment fragment, Lazy screensCounter) {
      fragment.screensCounter = screensCounter;
   }

   public static void injectViewModel(PostsContainerFragment fragment, Lazy viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
