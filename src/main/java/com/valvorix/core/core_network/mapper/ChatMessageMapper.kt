/*
 * Translates chat-message requests into Apollo GraphQL queries and turns their responses into
 * domain models. An anchor-centred load goes out through toChatMessagesQuery and comes back
 * through mapChatMessagesResponse. History paging goes out through toChatMessageHistoryQuery and
 * comes back through mapChatMessageHistoryResponse, which must receive the same direction the
 * request used. Both response paths map every item with mapChatMessage, which nests a reply's
 * parent through mapMessageRoom. The class holds no state, so its methods can be called in any
 * order.
 */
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
     * Requests a window around the anchor message by splitting pageSize evenly with integer
     * division. A pageSize of 21 asks for 10 after and 10 before, and a pageSize of 1 asks for
     * none on either side. A null anchorId is sent as an empty string.
     */
    fun toChatMessagesQuery(intent: GetChatMessagesIntent): GetChatMessagesByAnchorIdQuery {
        return GetChatMessagesByAnchorIdQuery(
            MiddleMessagesInput(
                id = intent.anchorId.orEmpty(),
                chatID = intent.chatId,
                afterCount = intent.pageSize / 2,
                beforeCount = intent.pageSize / 2,
            )
        )
    }

    /**
     * The query always carries a pagination value. Which cursor fields it sets depends on the
     * intent's direction, as worked out in buildPagingInput.
     */
    fun toChatMessageHistoryQuery(intent: GetChatMessagesIntent): GetChatMessagesQuery {
        return GetChatMessagesQuery(
            input = HistoryMessagesInput(
                chatID = intent.chatId, pagination = Optional.present(buildPagingInput(intent)),
            )
        )
    }

    /**
     * Every variant goes in the byCursor field of PaginationInput. NONE sends only the size of the
     * page before the newest message (last) and no cursor at all.
     */
    private fun buildPagingInput(intent: GetChatMessagesIntent): PaginationInput {
        if (intent.direction == GetChatMessagesIntent.PagingDirection.NONE) {
            return PaginationInput(
                byCursor = Optional.present(
                    PaginationByCursorInput(
                        last = Optional.presentIfNotNull(intent.pageSize)
                    )
                )
            )
        }
        // PREVIOUS fills before and last, and NEXT fills after and first. presentIfNotNull
        // leaves the unused pair absent rather than sending explicit nulls.
        val older = if (intent.direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) intent.cursor else null
        val newer = if (intent.direction == GetChatMessagesIntent.PagingDirection.NEXT) intent.cursor else null
        val startSize = if (intent.direction == GetChatMessagesIntent.PagingDirection.PREVIOUS) intent.pageSize else null
        val endSize = if (intent.direction == GetChatMessagesIntent.PagingDirection.NEXT) intent.pageSize else null
        return PaginationInput(
            byCursor = Optional.present(
                PaginationByCursorInput(
                    before = Optional.presentIfNotNull(older),
                    after = Optional.presentIfNotNull(newer),
                    last = Optional.presentIfNotNull(startSize),
                    first = Optional.presentIfNotNull(endSize)
                )
            )
        )
    }

    /**
     * Returns null when the message has no parent, so a ChatRelatedMessage exists only for
     * replies. The author name and premium flag come from the parent's own user, not from the
     * replying author.
     */
    private fun mapMessageRoom(parentMessage: ChatMessageFragment.ParentMessage?): ChatRelatedMessage? {
        if (parentMessage == null) return null
        return ChatRelatedMessage(
            id = parentMessage.id,
            authorName = parentMessage.user.name,
            text = parentMessage.text,
            isDeleted = parentMessage.isDeleted,
            authorHasActivePremium = parentMessage.user.hasActiveSubscription
        )
    }

    fun mapChatMessage(chatMessageFragment: ChatMessageFragment): ChatMessageModel =
        with(chatMessageFragment) {
            // dateMs is the seconds value times 1000 as a Long, so 1_600_000_000 becomes
            // 1_600_000_000_000. A createdAt that is not a Number gives 0.
            ChatMessageModel(
                id = id,
                text = text,
                // createdAt is the TimeSecond scalar: seconds since the epoch.
                dateMs = ((createdAt as? Number)?.toLong() ?: 0L) * 1000L,
                isRead = isRead,
                isDeleted = isDeleted,
                author = ChatMessageAuthor(
                    hasActivePremium = user.hasActiveSubscription,
                    name = user.name,
                    icon = user.avatar?.url.toStringOrEmpty(),
                    id = user.id,
                ),
                chatRelatedMessage = mapMessageRoom(parentMessage),
            )
        }

    /**
     * Copies the server's page flags and cursors straight through: startCursor becomes cursorPrev
     * and endCursor becomes cursorNext. When pagination or its fragment is missing, both flags
     * fall back to false and both cursors to an empty string.
     */
    fun mapChatMessagesResponse(middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages): ChatMessagesData {
        return ChatMessagesData(
            messages = middleMessages.items.map { mapChatMessage(it.chatMessageFragment) },
            hasNext = middleMessages.pagination?.paginationByCursorFragment?.hasNextPage ?: false,
            hasPrevious = middleMessages.pagination?.paginationByCursorFragment?.hasPrevPage ?: false,
            cursorPrev = middleMessages.pagination?.paginationByCursorFragment?.startCursor ?: "",
            cursorNext = middleMessages.pagination?.paginationByCursorFragment?.endCursor ?: ""
        )
    }

    /**
     * The flags are remapped by direction so that hasNext refers to the direction that was just
     * paged. For PREVIOUS, hasNext takes the server's hasPrevPage and hasPrevious takes its
     * hasNextPage, while NEXT and NONE pass both flags through unchanged. Cursors are copied
     * without swapping, so cursorPrev is always startCursor.
     */
    fun mapChatMessageHistoryResponse(
        messageHistory: GetChatMessagesQuery.HistoryMessages,
        direction: GetChatMessagesIntent.PagingDirection
    ): ChatMessagesData {
        return ChatMessagesData(
            messages = messageHistory.items.map { mapChatMessage(it.chatMessageFragment) },
            hasNext = when (direction) {
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
                GetChatMessagesIntent.PagingDirection.NEXT -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
                GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
            } ?: false,
            hasPrevious = when (direction) {
                GetChatMessagesIntent.PagingDirection.PREVIOUS -> messageHistory.pagination?.paginationByCursorFragment?.hasNextPage
                GetChatMessagesIntent.PagingDirection.NEXT -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
                GetChatMessagesIntent.PagingDirection.NONE -> messageHistory.pagination?.paginationByCursorFragment?.hasPrevPage
            } ?: false,
            cursorPrev = messageHistory.pagination?.paginationByCursorFragment?.startCursor ?: "",
            cursorNext = messageHistory.pagination?.paginationByCursorFragment?.endCursor ?: ""
        )
    }
}
