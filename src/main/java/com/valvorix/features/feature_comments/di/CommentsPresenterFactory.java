package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenRenderer;
import dagger.internal.Preconditions;

/**
 * Builds the comments screen's renderer from the module and the host's resource manager; the
 * component calls it on every injection.
 */
public final class CommentsPresenterFactory {
  private CommentsPresenterFactory() {
  }

  public static CommentsScreenRenderer create(FeatureCommentsModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCommentsResourceMapper(resourceManager));
  }
}
