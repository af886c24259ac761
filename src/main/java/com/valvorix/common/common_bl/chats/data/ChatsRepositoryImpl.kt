/*
 * Implements ChatsRepository by forwarding each chat operation to ChatsNetworkSource. The
 * request-style calls run inside resultHandler.catchingResult, so callers get its result wrapper
 * rather than the raw network value. Failures of the room and chat-list lookups are also logged.
 * The last-message stream skips the handler and comes back as a Flow with a logging step. The
 * class keeps no state beyond its two injected collaborators, so calls need no set order.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class ChatsRepositoryImpl(private val chatsNetworkSource: ChatsNetworkSource, private val resultHandler: ResultHandler) : ChatsRepository {
    /**
     * Only getChatRoom and getChats attach onFailure logging to Logger. The other
     * wrapped calls return their failure without logging it here.
     */
    override suspend fun getChatRoom(chatId: String, entityId: String) = resultHandler
        .catchingResult { chatsNetworkSource.getChatRoom(chatId, entityId) }
        .onFailure { Logger.logException(it) }

    override suspend fun getChatMessages(intent: GetChatMessagesIntent) = resultHandler
        .catchingResult { chatsNetworkSource.getChatMessages(intent) }

    override suspend fun deleteChatMessage(messageId: String): OperationResult<Unit> = resultHandler
        .catchingResult { chatsNetworkSource.deleteChatMessage(messageId) }

    /**
     * Not passed through resultHandler: the flow is returned as the network source builds it, and
     * onEach logs each message only while something collects it. An error thrown by the source
     * reaches the collector directly instead of arriving as a result value.
     */
    override suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> = chatsNetworkSource.getLastChatMessageFlow(chatId)
        .onEach { Logger.log("New message received: $it") }

    override suspend fun getChats(appName: String) = resultHandler
        .catchingResult { chatsNetworkSource.getChats(appName) }
        .onFailure { Logger.logException(it) }

    override suspend fun sendChatMessage(intent: SendChatMessageIntent) = resultHandler
        .catchingResult { chatsNetworkSource.sendChatMessage(intent) }

    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit> = resultHandler
        .catchingResult { chatsNetworkSource.setChatMessageReadStatus(chatId, messageId) }
}
