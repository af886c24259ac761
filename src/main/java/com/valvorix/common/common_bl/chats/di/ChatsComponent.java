/*
 * Seven getters through which callers obtain the chat use cases, a loader and an interactor.
 * ChatsComponentFactory extends this interface, and its implementation creates each object on
 * demand over a repository requested from the module.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatLoader;
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase;
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase;

/**
 * What the chats component hands out to the rest of the app.
 */
public interface ChatsComponent {
    ChatsListUseCase getChatsListUseCase();

    ChatMessagesUseCase getChatMessagesUseCase();

    ChatUseCase getChatUseCase();

    ChatLoader getChatLoader();

    ChatsMutationUseCase getChatsMutationUseCase();

    ChatUpdatesUseCase getChatUpdatesUseCase();

    ChatsInteractor getChatsInteractor();
}
