/*
 * Builds the chats data layer and the use cases on top of it. provideChatsRepository wraps
 * ChatsNetworkSource and ResultHandler in ChatsRepositoryImpl. Every other method takes that
 * repository as an argument and wraps it in one implementation class. Each call constructs a new
 * object, so sharing one repository depends on the caller passing the same instance each time.
 */
package com.valvorix.common.common_bl.chats.di

import com.valvorix.common.common_bl.chats.data.ChatsRepositoryImpl
import com.valvorix.common.common_bl.chats.data.DeleteChatMessageImpl
import com.valvorix.common.common_bl.chats.data.GetChatMessagesImpl
import com.valvorix.common.common_bl.chats.data.GetChatRoomImpl
import com.valvorix.common.common_bl.chats.data.GetLastChatMessageFlowImpl
import com.valvorix.common.common_bl.chats.data.SendChatMessageImpl
import com.valvorix.common.common_bl.chats.data.SetChatMessageReadStatusImpl
import com.valvorix.common.common_bl.chats.domen.ChatLoader
import com.valvorix.common.common_bl.chats.domen.ChatLoaderImpl
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUpdatesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsInteractor
import com.valvorix.common.common_bl.chats.domen.ChatsListUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMutationUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ChatsNetworkSource

class ChatsModule {

    /**
     * The argument order matches the ChatsRepositoryImpl constructor; its parameters are passed
     * positionally here rather than by name.
     */
    fun provideChatsRepository(
      chatsNetworkSource: ChatsNetworkSource,
      resultHandler: ResultHandler,
    ): ChatsRepository = ChatsRepositoryImpl(
      chatsNetworkSource,
      resultHandler,
    )

    /**
     * ChatsListUseCase is bound to DeleteChatMessageImpl, so callers of this interface get that
     * class's behaviour.
     */
    fun provideChatsListUseCase(chatsRepository: ChatsRepository): ChatsListUseCase =
        DeleteChatMessageImpl(chatsRepository = chatsRepository)

    fun provideChatMessagesUseCase(repository: ChatsRepository): ChatMessagesUseCase =
        GetChatMessagesImpl(repository = repository)

    /**
     * ChatUseCase and ChatLoader are built from the same repository but with different classes:
     * GetChatRoomImpl and ChatLoaderImpl respectively.
     */
    fun provideChatUseCase(repository: ChatsRepository): ChatUseCase = GetChatRoomImpl(chatsRepository = repository)

    fun provideChatLoader(repository: ChatsRepository): ChatLoader = ChatLoaderImpl(chatsRepository = repository)

    /**
     * ChatsMutationUseCase resolves to SendChatMessageImpl.
     */
    fun provideChatsMutationUseCase(chatsRepository: ChatsRepository): ChatsMutationUseCase =
        SendChatMessageImpl(chatsRepository = chatsRepository)

    /**
     * ChatUpdatesUseCase resolves to SetChatMessageReadStatusImpl.
     */
    fun provideChatUpdatesUseCase(chatsRepository: ChatsRepository): ChatUpdatesUseCase =
        SetChatMessageReadStatusImpl(chatsRepository = chatsRepository)

    /**
     * ChatsInteractor resolves to GetLastChatMessageFlowImpl.
     */
    fun provideChatsInteractor(chatsRepository: ChatsRepository): ChatsInteractor =
        GetLastChatMessageFlowImpl(chatsRepository = chatsRepository)
}
