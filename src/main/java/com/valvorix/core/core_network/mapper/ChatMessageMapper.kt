package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.chat.ChatMessageAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatRelatedMessage
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery
import com.valvorix.core.core_network.GetChatMessagesQuery
import com.valvorix.core.core_network.fragment.ChatMessageFragment
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.type.HistoryMessagesInput
import com.valvorix.core.core_network.type.MiddleMessagesInput
import com.valvorix.core.core_network.type.PaginationByCursorInput
import com.valvorix.core.core_network.type.PaginationInput

class ChatMessageMapper {
    /**
     * Splits pageSize evenly around the anchor using integer division, so an odd size loses one:
     * pageSize 21 asks for 10 older and 10 newer. A null anchorId is sent as an empty string.
     */
    fun toChatMessagesQuery(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery {
        return GetChatMessagesByAnchorIdQuery(
            MiddleMessagesInput(
                anchorId = intent.anchorId.orEmpty(),
                id = intent.chatId,
                older = intent.pageSize / 2,
                newer = intent.pageSize / 2,
            )
        )
    }

    fun toChatMessageHistoryQuery(intent: GetChatMessagesIntent): GetChatMessagesQuery {
        return GetChatMessagesQuery(
            data = HistoryMessagesInput(
                chatId = intent.chatId, pagination = Optional.present(buildPagingInput(intent)),
            )
        )
    }

    /**
     * Every variant goes in the older field of PaginationInput. NONE sends only startSize and no
     * cursor at all.
     */
    private fun buildPagingInput(intent: GetChatMessagesIntent): PaginationInput {
        if (intent.direction == GetChatMessagesIntent.PagingDirection.NONE) {
            return PaginationInput(
                older = Optional.present(
                    PaginationByCursorInput(
                        startSize = Optional.presentIfNotNull(intent.pageSize)
                    )
                )
            )
        }
        // PREVIOUS fills start and startSize, and NEXT fills end and endSize. presentIfNotNull
        // leaves the unused pair absent rather than sending explicit nulls.
        val older = if (intent.direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) intent.cursor else null
        val newer = if (intent.direction == GetChatMessagesIntent.PagingDirection.NEXT) intent.cursor else null
        val startSize = if (intent.direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) intent.pageSize else null
        val endSize = if (intent.direction == GetChatMessagesIntent.PagingDirection.NEXT) intent.pageSize else null
        return PaginationInput(
            older = Optional.present(
                PaginationByCursorInput(
                    start = Optional.presentIfNotNull(older),
                    end = Optional.presentIfNotNull(newer),
                    startSize = Optional.presentIfNotNull(startSize),
                    endSize = Optional.presentIfNotNull(endSize)
                )
            )
        )
    }

    /**
     * Null when the message is not a reply.
     */
    private fun mapMessageRoom(parentMessage: ChatMessageFragment.ParentMessage?): ChatRelatedMessage? {
        if (parentMessage == null) return null
        return ChatRelatedMessage(
            id = parentMessage.messageId,
            authorName = parentMessage.user.name,
            text = parentMessage.messageText,
            isDeleted = parentMessage.isDeleted,
            hasSub = parentMessage.user.hasActivePremium
        )
    }

    fun mapChatMessage(chatMessageFragment: ChatMessageFragment): ChatMessageModel =
        with(chatMessageFragment) {
            ChatMessageModel(
                id = messageId,
                text = messageText,
                createdAt = createdAt as? Long ?: 0L,
                isRead = read,
                isDeleted = deleted,
                author = ChatMessageAuthor(
                    isHasAds = user.hasActivePremium,
                    name = user.name,
                    photoUrl = user.avatar?.url.toStringOrEmpty(),
                    defaultAvatarName = user.id,
                ),
                relatedMessage = mapMessageRoom(parentMessage),
            )
        }

    /**
     * With no pagination block, both flags are false and both cursors are empty strings, which
     * reads as a single page with nothing more to load.
     */
    fun mapChatMessagesResponse(middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages): ChatMessagesData {
        return ChatMessagesData(
            messages = middleMessages.items.map { mapChatMessage(it.chatMessageFragment) },
            hasMore = middleMessages.pagination?.paginationByCursorFragment?.hasNextPage ?: false,
            hasPrevious = middleMessages.pagination?.paginationByCursorFragment?.hasPrevPage ?: false,
            previousCursor = middleMessages.pagination?.paginationByCursorFragment?.startCursor ?: "",
            lastCursor = middleMessages.pagination?.paginationByCursorFragment?.endCursor ?: ""
        )
    }

    fun mapChatMessageHistoryResponse(
        messageHistory: GetChatMessagesQuery.MessageHistory,
        direction: GetChatMessagesIntent.PagingDirection
    ): ChatMessagesData {
        return ChatMessagesData(
            messages = messageHistory.items.map { mapChatMessage(it.chatMessageFragment) },
            hasMore = when (direction) {
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
                GetChatMessagesIntent.PagingDirection.NEXT -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
                GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
            } ?: false,
            hasPrevious = when (direction) {
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
                GetChatMessagesIntent.PagingDirection.NEXT -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
                GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
            } ?: false,
            previousCursor = messageHistory.pagination?.paginationByCursorFragment?.startCursor ?: "",
            lastCursor = messageHistory.pagination?.paginationByCursorFragment?.endCursor ?: ""
        )
    }
}
