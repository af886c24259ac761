/*
 * Each static method writes one dependency straight into a field of CommentsScreenFragment, so a
 * component can fill a fragment it did not construct. The setters only assign and check nothing,
 * so a field keeps its default until its setter runs. The two Lazy values put off creating their
 * targets until get() is called on them.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments;

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory;
import dagger.Lazy;

/**
 * Static setters for the fields CommentsScreenFragment takes from its component (the shape of a
 * generated members injector).
 */
public final class CommentsScreenInjector {

    /**
     * No instances are made; every member is static.
     */
    private CommentsScreenInjector() {
    }

    public static void setCommentsUIController(CommentsScreenFragment instance, CommentsScreenRenderer commentsUIController) {
        instance.commentsUIController = commentsUIController;
    }

    public static void setAdsDelegatesProvider(CommentsScreenFragment instance, Lazy adsDelegatesProvider) {
        instance.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void setViewModelFactory(CommentsScreenFragment instance, CommentsScreenViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setScreensCounter(CommentsScreenFragment instance, Lazy screensCounter) {
        instance.screensCounter = screensCounter;
    }
}
