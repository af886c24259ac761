package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicator;
import dagger.internal.Preconditions;

/**
 * Builds the news feed's "new items" indicator from the module and the host's resource manager;
 * the component calls it on every injection.
 */
public final class UpdateIndicatorPresenterFactory {
  private UpdateIndicatorPresenterFactory() {
  }

  public static UpdateIndicator create(FeatureFeedNewsModule module, ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideUpdateIndicator(resourceManager));
  }
}
