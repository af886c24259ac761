/*
 * Exposes the module's image viewer controller as a Dagger Factory. get calls the static provide
 * method each time, with no caching at this level. That method turns a null from the module into
 * an exception through checkNotNullFromProvides.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the image viewer's UI controller from the module.
 */
public final class ImageViewerModule implements Factory<ImageViewerUIController> {
  private final FeatureContentCoreModule module;

  public ImageViewerModule(FeatureContentCoreModule module) {
    this.module = module;
  }

  public static ImageViewerModule create(FeatureContentCoreModule module) {
    return new ImageViewerModule(module);
  }

  public static ImageViewerUIController provideImageViewerUIController(FeatureContentCoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideImageViewerUIController());
  }

  @Override
  public ImageViewerUIController get() {
    return provideImageViewerUIController(this.module);
  }
}
