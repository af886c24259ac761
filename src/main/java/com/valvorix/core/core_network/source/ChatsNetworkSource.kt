package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import kotlinx.coroutines.flow.Flow

/**
 * Chat rooms and their messages. New messages arrive through the WebSocket subscription of
 * getLastChatMessageFlow.
 */
interface ChatsNetworkSource {
    suspend fun getChats(appName: String): List<ChatModel>

    /**
     * The room of an entity (a match, a tag); chatId is the room already known, if any.
     */
    suspend fun getChatRoom(chatId: String, entityId: String): ChatModel

    suspend fun getChatMessages(intent: GetChatMessagesIntent): ChatMessagesData

    suspend fun sendChatMessage(intent: SendChatMessageIntent): ChatMessageModel

    suspend fun deleteChatMessage(messageId: String)

    suspend fun setChatMessageReadStatus(chatId: String, messageId: String)

    fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>
}
