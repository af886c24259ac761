package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected fields of {@link ImageViewerFragment}; the component calls it from inject.
 */
public final class ImageViewerInjector {
  private ImageViewerInjector() {
  }

  public static void injectImageViewerUIController(ImageViewerFragment instance,
      ImageViewerUIController imageViewerUIController) {
    instance.imageViewerUIController = imageViewerUIController;
  }

  public static void injectFactoryCreator(ImageViewerFragment instance,
      dagger.Lazy<ViewModelProvider.Factory> factoryCreator) {
    instance.factoryCreator = factoryCreator;
  }
}
