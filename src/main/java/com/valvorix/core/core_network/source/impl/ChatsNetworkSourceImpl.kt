/*
 * Reads and changes chat data through Apollo GraphQL: the room list for an app, a single room,
 * pages of messages, sending, deleting and read marks, plus a live stream of new messages. Queries
 * and mutations go through execute(), while the one subscription is turned into a Flow. ChatMapper
 * converts rooms, and ChatMessageMapper converts messages and also builds the paged message
 * queries from an intent. Each one-shot call turns a missing response field into
 * EmptyServerDataException named after the operation, while the flow drops events that carry no
 * message fragment instead of failing.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ChatLastMessageSubscription
import com.valvorix.core.core_network.DeleteChatMessageMutation
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.SendChatMessageMutation
import com.valvorix.core.core_network.SetLastMessageViewMutation
import com.valvorix.core.core_network.mapper.ChatMapper
import com.valvorix.core.core_network.mapper.ChatMessageMapper
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class ChatsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val chatMapper: ChatMapper,
    private val chatMessagesMapper: ChatMessageMapper,
) : ChatsNetworkSource {

    /**
     * The whole room list is mapped in one step; a null list throws rather than yielding an empty
     * one.
     */
    override suspend fun getChats(appName: String): List<ChatModel> =
        apolloClient.query(GetChatsQuery(appName = appName)).execute().data
            ?.chatQueries?.getChatroomList
            ?.let(chatMapper::mapChats)
            ?: throw EmptyServerDataException("GetChatsQuery")

    /**
     * The room is looked up by the entity it belongs to; a room of its own (no entity) by its id.
     */
    override suspend fun getChatRoom(chatId: String, entityId: String): ChatModel =
        apolloClient.query(GetChatRoomByEntityIdQuery(entityId = entityId.ifEmpty { chatId })).execute().data
            ?.chatQueries?.getChatroomByEntityID?.chatRoomFragment
            ?.let(chatMapper::mapChatRoom)
            ?: throw EmptyServerDataException("GetChatRoomByEntityIdQuery")

    /**
     * With an anchor the page is centred on that message; otherwise it is read from the history
     * in the intent's direction.
     */
    override suspend fun getChatMessages(intent: GetChatMessagesIntent): ChatMessagesData =
        if (intent.anchorId != null) {
            // Only the anchored query reads middleMessages, and its response mapper receives no
            // direction, unlike the history branch below.
            apolloClient.query(chatMessagesMapper.toChatMessagesQuery(intent)).execute().data
                ?.chatQueries?.middleMessages
                ?.let(chatMessagesMapper::mapChatMessagesResponse)
                ?: throw EmptyServerDataException("GetChatMessagesByAnchorIdQuery")
        } else {
            // intent.direction is handed to the response mapper together with the history data, so
            // the mapped page is built with the same direction the request came from.
            apolloClient.query(chatMessagesMapper.toChatMessageHistoryQuery(intent)).execute().data
                ?.chatQueries?.historyMessages
                ?.let { chatMessagesMapper.mapChatMessageHistoryResponse(it, intent.direction) }
                ?: throw EmptyServerDataException("GetChatMessagesQuery")
        }

    /**
     * A null relatedMessageId becomes an absent argument, so a plain message sends no reply field
     * at all; the created message comes back from the server and is mapped like any fetched one.
     */
    override suspend fun sendChatMessage(intent: SendChatMessageIntent): ChatMessageModel =
        apolloClient.mutation(
            SendChatMessageMutation(
                chatId = intent.chatId,
                text = intent.text,
                relatedMessageId = Optional.presentIfNotNull(intent.relatedMessageId),
            )
        ).execute().data
            ?.chatMutations?.createMessage?.chatMessageFragment
            ?.let(chatMessagesMapper::mapChatMessage)
            ?: throw EmptyServerDataException("SendChatMessageMutation")

    override suspend fun deleteChatMessage(messageId: String) {
        val deleted = apolloClient.mutation(DeleteChatMessageMutation(messageId = messageId)).execute().data
            ?.chatMutations?.deleteMessage
        // Only an explicit true counts as deleted; null or false throws.
        if (deleted != true) throw EmptyServerDataException("DeleteChatMessageMutation")
    }

    /**
     * Marks every message of the chat up to messageId as read.
     */
    override suspend fun setChatMessageReadStatus(chatId: String, messageId: String) {
        val saved = apolloClient.mutation(SetLastMessageViewMutation(chatId = chatId, messageId = messageId))
            .execute().data?.chatMutations?.setLastMessageView
        // Same rule as deletion: anything but true from setLastMessageView is a failure.
        if (saved != true) throw EmptyServerDataException("SetLastMessageViewMutation")
    }

    /**
     * Each new message of the chat, pushed by the server over the WebSocket while the flow is
     * collected.
     */
    override fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> =
        apolloClient.subscription(ChatLastMessageSubscription(chatId = chatId))
            .toFlow()
            .mapNotNull { it.data?.chatLastMessage?.message?.chatMessageFragment }
            .map(chatMessagesMapper::mapChatMessage)
}
