/*
 * Dagger factory that obtains a ComposeSnackbarUIController from a stored ChatModule. get calls
 * the static provide method, which calls the module's method once per call, so each get yields a
 * new controller.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.feature_chat.presentation.ui_control.ComposeSnackbarUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the chat screen's snackbar controller, provided by ChatModule.
 */
public final class ChatSnackbarModule implements Factory<ComposeSnackbarUIController> {
    private final ChatModule chatModule;

    public ChatSnackbarModule(ChatModule chatModule) {
        this.chatModule = chatModule;
    }

    public static ChatSnackbarModule create(ChatModule chatModule) {
        return new ChatSnackbarModule(chatModule);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static ComposeSnackbarUIController provideComposeSnackbarUIController(ChatModule chatModule) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideComposeSnackbarUIController());
    }

    @Override
    public ComposeSnackbarUIController get() {
        return provideComposeSnackbarUIController(chatModule);
    }
}
