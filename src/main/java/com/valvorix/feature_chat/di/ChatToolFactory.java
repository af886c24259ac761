/*
 * Dagger factory that obtains a MessageIndexFinder from ChatModule.provideChatTool, which takes no
 * inputs; each get calls the module again and null-checks the result.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.feature_chat.presentation.screen.chat.tool.MessageIndexFinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatToolFactory implements Factory {
    private final ChatModule chatModule;

    public ChatToolFactory(ChatModule chatModule) {
        this.chatModule = chatModule;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null.
     */
    public static MessageIndexFinder provideChatTool(ChatModule chatModule) {
        return Preconditions.checkNotNullFromProvides(chatModule.provideChatTool());
    }

    public static ChatToolFactory create(ChatModule chatModule) {
        return new ChatToolFactory(chatModule);
    }

    public MessageIndexFinder createInstance() {
        return provideChatTool(chatModule);
    }

    @Override
    public Object get() {
        return createInstance();
    }
}
