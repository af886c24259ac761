/*
 * Each static method assigns one dependency to a field of CommentsContainerFragment, so a
 * component can fill a fragment created elsewhere. Nothing here checks for null or call order. The
 * Lazy screenFactory and screensCounter put off creating their targets until get().
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container;

import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory;
import dagger.Lazy;

/**
 * Static setters for the fields CommentsContainerFragment takes from its component (the shape of a
 * generated members injector).
 */
public final class CommentsContainerInjector {

    /**
     * Private constructor, because every member is static.
     */
    private CommentsContainerInjector() {
    }

    public static void setScreenFactory(CommentsContainerFragment instance, Lazy screenFactory) {
        instance.screenFactory = screenFactory;
    }

    public static void setViewModelFactory(CommentsContainerFragment instance, CommentsContainerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setScreensCounter(CommentsContainerFragment instance, Lazy screensCounter) {
        instance.screensCounter = screensCounter;
    }
}
