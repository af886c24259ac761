/*
 * Pure state transitions for the chat screen: each function takes a ChatScreenState and returns a
 * changed copy, so the caller keeps one current state and threads it through these calls.
 * Functions ending in render pass the whole state to ChatMessagesUIMapper and replace
 * renderState.items. The others (chat header, error and retry flags, read status, input and quote)
 * change only their own fields and leave the rows as they were until the next rendering call. The
 * input helpers are member extensions, so callers need the reducer in scope, e.g. with(reducer) {
 * state.markSending() }.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.chats.ChatMessagesData

/**
 * Builds every chat screen state. Whatever changes the messages, the ads, the user or the paging
 * state also rebuilds the rows of renderState through the messages mapper.
 */
class ChatScreenStateReducer(
    private val chatMessagesUIMapper: ChatMessagesUIMapper,
    private val resourceManager: ResourceManager,
) {

    fun applyWelcomeMessage(state: ChatScreenState, entityId: String): ChatScreenState =
        state.copy(
            renderState = state.renderState.copy(
                emptyChatText = resourceManager.getString(R.string.chat_welcome_message),
            ),
        )

    /**
     * Does not render, so the divider id set here takes effect at the next rendering call, such as
     * withMessages. With forceToLatest the divider id is empty and no divider is drawn, though
     * firstUnreadMessageOnReload still records the first unread id. Example: a first unread
     * message dated 5000 ms gives a read mark of 4999; with no unread message the last message's
     * date is used, and with no last message 0.
     */
    fun withChat(state: ChatScreenState, chat: ChatModel, forceToLatest: Boolean): ChatScreenState {
        val firstUnread = chat.firstUnreadMessage
        return state.copy(
            chatId = chat.id,
            renderState = state.renderState.copy(
                title = chat.name,
                unreadDividerRelatedId = if (forceToLatest) "" else firstUnread?.id.orEmpty(),
            ),
            firstUnreadMessageOnReload = firstUnread?.id,
            // Messages up to the first unread one count as read.
            lastReadMessageCreatedMs = firstUnread?.let { it.dateMs - 1 } ?: chat.lastMessage?.dateMs ?: 0L,
        )
    }

    /**
     * Also sets the avatar shown by the input. The render is needed because the mapper receives
     * currentUserId and currentUserRoles.
     */
    fun withUser(state: ChatScreenState, user: UserInfo): ChatScreenState =
        state.copy(
            currentUserId = user.id,
            currentUserRoles = user.roles,
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(selfIcon = user.avatar),
            ),
        ).render()

    /**
     * Each ad setter stores its model and re-renders, since the mapper receives the ad models
     * together with adsAnchorId.
     */
    fun withAdModel(state: ChatScreenState, adModel: AdModel): ChatScreenState =
        state.copy(nativeBannerModel = adModel).render()

    fun withBannerAd(state: ChatScreenState, bannerAd: AaBannerModel): ChatScreenState =
        state.copy(aaBannerModel = bannerAd).render()

    /** The first page after a (re)load, centred on anchorId when one is given. */
    fun withMessages(state: ChatScreenState, data: ChatMessagesData, anchorId: String?): ChatScreenState =
        state.copy(
            // Pages come oldest first: reversed, messages of one second stay newest first too.
            messages = data.messages.asReversed().sortedDescending(),
            hasNext = data.hasNext,
            hasPrevious = data.hasPrevious,
            pagingCursorNext = data.cursorNext,
            pagingCursorPrev = data.cursorPrev,
            loadingState = ChatLoadingState(),
            renderState = state.renderState.copy(
                loadAnchorId = anchorId.orEmpty(),
                adsAnchorId = data.messages.maxOrNull()?.id.orEmpty(),
                showReloading = false,
                showReloadError = false,
            ),
        ).render()

    /**
     * A failed full load: clears every loading flag and shows the reload error. The messages and
     * rows stay as they were, since render is not called.
     */
    fun withError(state: ChatScreenState): ChatScreenState =
        state.copy(
            loadingState = ChatLoadingState(),
            renderState = state.renderState.copy(showReloading = false, showReloadError = true),
        )

    /**
     * Marks the next side as loading and re-renders so the mapper gets the new
     * nextLoadUIStateType. showPagingLoading does the same for the previous side.
     */
    fun showLoading(state: ChatScreenState): ChatScreenState =
        state.copy(loadingState = state.loadingState.copy(loadingNext = LoadUIStateType.LOADING)).render()

    fun showPagingLoading(state: ChatScreenState): ChatScreenState =
        state.copy(loadingState = state.loadingState.copy(loadingPrevious = LoadUIStateType.LOADING)).render()

    /**
     * Merges a page from the next side and updates only that side's flag and cursor, keeping
     * hasPrevious and its cursor. applyPreviousPage mirrors this for the previous side.
     */
    fun applyNextPage(state: ChatScreenState, data: ChatMessagesData): ChatScreenState =
        state.copy(
            messages = merge(state.messages, data.messages),
            hasNext = data.hasNext,
            pagingCursorNext = data.cursorNext,
            loadingState = state.loadingState.copy(loadingNext = LoadUIStateType.NONE),
        ).render()

    fun applyPreviousPage(state: ChatScreenState, data: ChatMessagesData): ChatScreenState =
        state.copy(
            messages = merge(state.messages, data.messages),
            hasPrevious = data.hasPrevious,
            pagingCursorPrev = data.cursorPrev,
            loadingState = state.loadingState.copy(loadingPrevious = LoadUIStateType.NONE),
        ).render()

    /**
     * Keeps the loaded messages and puts only that side's loader into the error state.
     * onPreviousLoadFailed does the same for the previous side.
     */
    fun onNextLoadFailed(state: ChatScreenState): ChatScreenState =
        state.copy(loadingState = state.loadingState.copy(loadingNext = LoadUIStateType.ERROR)).render()

    fun onPreviousLoadFailed(state: ChatScreenState): ChatScreenState =
        state.copy(loadingState = state.loadingState.copy(loadingPrevious = LoadUIStateType.ERROR)).render()

    /**
     * Sets only the flag. No rows change, so there is no render.
     */
    fun subscribedOnNewMessages(state: ChatScreenState): ChatScreenState =
        state.copy(subscribedOnNewMessages = true)

    /** A message from the subscription; while newer pages are not loaded it is not shown yet. */
    fun withNewMessage(state: ChatScreenState, message: ChatMessageModel): ChatScreenState =
        if (state.hasNext) state else state.copy(messages = merge(state.messages, listOf(message))).render()

    /**
     * An id that is not in the list leaves the messages unchanged, but the rows are still rebuilt.
     */
    fun removeMessage(state: ChatScreenState, id: String): ChatScreenState =
        state.copy(messages = state.messages.filterNot { it.id == id }).render()

    /**
     * maxOf keeps the read mark from moving back: with 4999 stored, a message dated 3000 leaves
     * 4999 and one dated 6000 gives 6000. isRead changes only on the message with the matching id.
     * Without render, the rows keep their old read state until the next rendering call.
     */
    fun reduceReadStatus(state: ChatScreenState, message: ChatMessageModel): ChatScreenState =
        state.copy(
            lastReadMessageCreatedMs = maxOf(state.lastReadMessageCreatedMs, message.dateMs),
            messages = state.messages.map { if (it.id == message.id) it.copy(isRead = true) else it },
        )

    /**
     * Starts a retry of the full load. The loading state becomes a fresh one with only reloading
     * set, which also resets any next or previous loading flag, and the reload spinner replaces
     * the error.
     */
    fun ChatScreenState.markRetryFromTail(): ChatScreenState =
        copy(
            loadingState = ChatLoadingState(reloading = LoadUIStateType.LOADING),
            renderState = renderState.copy(showReloading = true, showReloadError = false),
        )

    /**
     * The send button needs non-blank text and no send in progress. Typing during a send therefore
     * keeps it hidden until markSendFinished, and text of only spaces hides it. Any typing also
     * clears a shown input error.
     */
    fun ChatScreenState.updateInput(text: String): ChatScreenState =
        copy(
            renderState = renderState.copy(
                inputState = renderState.inputState.copy(
                    inputText = text,
                    showSendButton = text.isNotBlank() && !renderState.inputState.showSendProgress,
                    showInputError = false,
                    inputErrorText = "",
                ),
            ),
        )

    /**
     * Looks the message up among the loaded ones. An unknown id returns the state unchanged, so no
     * quote block appears.
     */
    fun ChatScreenState.setReplyTarget(messageId: String): ChatScreenState {
        val message = messages.firstOrNull { it.id == messageId } ?: return this
        return copy(
            renderState = renderState.copy(
                inputState = renderState.inputState.copy(
                    quoteMessageId = message.id,
                    quoteReplyToText = message.author.name,
                    quoteMessageText = message.text,
                    showQuoteBlock = true,
                ),
            ),
        )
    }

    fun ChatScreenState.clearQuote(): ChatScreenState =
        copy(
            renderState = renderState.copy(
                inputState = renderState.inputState.copy(
                    quoteMessageId = "",
                    quoteReplyToText = "",
                    quoteMessageText = "",
                    showQuoteBlock = false,
                ),
            ),
        )

    /**
     * Hides the send button and shows progress. Pair it with markSendFinished, which turns the
     * progress off again.
     */
    fun ChatScreenState.markSending(): ChatScreenState =
        copy(
            renderState = renderState.copy(
                inputState = renderState.inputState.copy(showSendButton = false, showSendProgress = true),
            ),
        )

    /**
     * Brings the send button back only when the input still holds non-blank text; an empty input
     * keeps it hidden.
     */
    fun ChatScreenState.markSendFinished(): ChatScreenState =
        copy(
            renderState = renderState.copy(
                inputState = renderState.inputState.copy(
                    showSendButton = renderState.inputState.inputText.isNotBlank(),
                    showSendProgress = false,
                ),
            ),
        )

    /** The message just sent: the input and the quote are cleared and the message is shown. */
    fun ChatScreenState.addPendingMessage(message: ChatMessageModel): ChatScreenState =
        copy(
            messages = if (hasNext) messages else merge(messages, listOf(message)),
            renderState = renderState.copy(
                inputState = ChatInputState(selfIcon = renderState.inputState.selfIcon),
            ),
        ).render()

    /**
     * Puts the new messages, reversed, ahead of the old ones, so distinctBy keeps the new copy of
     * any id seen twice, then sorts descending by ChatMessageModel's own order. Example: old [m3,
     * m2] and new [m2', m4] give [m4, m2', m3, m2], then [m4, m2', m3], and m4 stays first if it
     * compares greatest. The sort is stable, so messages that compare equal keep that
     * new-before-old, reversed order.
     */
    private fun merge(old: List<ChatMessageModel>, new: List<ChatMessageModel>): List<ChatMessageModel> =
        (new.asReversed() + old).distinctBy { it.id }.sortedDescending()

    /**
     * Rebuilds every row from the full message list, the ad models and the paging and loading
     * flags. Divider example: messages [m5, m4, m3] with divider id m4 pass m3 to the mapper. A
     * divider id of m3, the oldest loaded message, or of a message that is not loaded passes an
     * empty id.
     */
    private fun ChatScreenState.render(): ChatScreenState =
        copy(
            renderState = renderState.copy(
                items = ChatItemsState(
                    chatMessagesUIMapper.mapChatMessages(
                        ChatMessagesUIMapper.ConfigData(
                            messages = messages,
                            // The mapper draws the line just under the message it gets: the last read one.
                            unreadDividerRelatedId = messages.indexOfFirst { it.id == renderState.unreadDividerRelatedId }
                                .let { if (it < 0) "" else messages.getOrNull(it + 1)?.id.orEmpty() },
                            adsAnchorId = renderState.adsAnchorId,
                            nativeBannerModel = nativeBannerModel,
                            aaBannerModel = aaBannerModel,
                            currentUserId = currentUserId,
                            currentUserRoles = currentUserRoles,
                            nextLoadUIStateType = loadingState.loadingNext,
                            prevLoadUIStateType = loadingState.loadingPrevious,
                            hasNext = hasNext,
                            hasPrevious = hasPrevious,
                        ),
                    ),
                ),
            ),
        )
}
