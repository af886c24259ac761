/*
 * Writes dependencies straight into two ChatFragment fields: a dagger.Lazy stored as
 * factoryCreator, and the compose snackbar controller. Both fields must be visible from this
 * package, each call simply overwrites its field, and the private constructor leaves only the
 * static methods.
 */
package com.valvorix.feature_chat.presentation.screen.chat;

import com.valvorix.feature_chat.presentation.ui_control.ComposeSnackbarUIController;

/**
 * Members injector of {@link ChatFragment}: writes the fragment's injected fields.
 */
public final class ChatFragmentInjector {

    private ChatFragmentInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(ChatFragment instance, dagger.Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }

    public static void injectComposeSnackbarUIController(ChatFragment instance, ComposeSnackbarUIController controller) {
        instance.composeSnackbarUIController = controller;
    }
}
