/*
 * Builds ImageViewerViewModelFactory objects for injection. It never calls get() on its two
 * providers and instead passes them unchanged to the constructor, so resolving them is left to the
 * built object. Every get() returns a new instance.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageViewerViewModelFactory_Factory implements Factory {
    private final Provider first;
    private final Provider second;

    public ImageViewerViewModelFactory_Factory(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    public static ImageViewerViewModelFactory_Factory create(Provider first, Provider second) {
        return new ImageViewerViewModelFactory_Factory(first, second);
    }

    public static ImageViewerViewModelFactory provideViewModel(Provider first, Provider second) {
        return new ImageViewerViewModelFactory(first, second);
    }

    public ImageViewerViewModelFactory getViewModel() {
        return provideViewModel(first, second);
    }

    @Override
    public Object get() {
        return getViewModel();
    }
}
