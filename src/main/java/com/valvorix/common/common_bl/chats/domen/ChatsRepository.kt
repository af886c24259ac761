/*
 * Gathers in one interface the chat calls that the six narrower interfaces in this package declare
 * separately, with the same signatures, and adds getChats keyed by app name.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

interface ChatsRepository {
    suspend fun getChatRoom(chatId: String, entityId: String): OperationResult<ChatModel>

    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>

    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>

    /**
     * The only member whose result is a Flow rather than an OperationResult.
     */
    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>

    /**
     * Has the same List of ChatModel result type as ChatLoader.getChat, but takes an app name
     * instead of an id.
     */
    suspend fun getChats(appName: String): OperationResult<List<ChatModel>>

    suspend fun sendChatMessage(intent: SendChatMessageIntent): OperationResult<ChatMessageModel>

    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
}
