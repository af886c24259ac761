/*
 * Turns the feed screen state into the list of rows to draw. mapState returns no rows while
 * loading, on error or for an empty feed. Otherwise it puts pinned chats first, each group newest
 * first, and converts every chat into a row model. Each row gets a formatted last-message preview
 * and a background position taken from its index.
 */
package com.valvorix.feature_chat_feed.presentation.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedItemUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedMessageUIModel
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedRenderItems
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedScreenState

internal class ChatFeedUIMapper(private val resourceManager: ResourceManager) {

    fun mapState(state: ChatFeedScreenState): ChatFeedRenderItems {
        // The checks run in order, so loading wins over error and error wins over an empty feed;
        // all three give an empty list.
        val renderList = when {
            state.loading -> listOf()
            state.error -> listOf()
            state.chatFeed.isEmpty() -> {
                listOf()
            }
            else -> {
                mapChats(sortChatsPinnedFirst(state.chatFeed), state.isAuthorized)
            }
        }
        return ChatFeedRenderItems(renderList)
    }

    private fun mapChats(
        chats: List<ChatModel>,
        isAuthorized: Boolean,
    ): List<ChatFeedItemUIModel> {
        return chats.mapIndexed { index, model ->
            ChatFeedItemUIModel(
                id = model.id,
                pinned = model.pinned,
                title = model.name,
                lastMessage = model.lastMessage?.let {
                    ChatFeedMessageUIModel(
                        read = it.isRead || !isAuthorized,
                        text = if (it.isDeleted) {
                            resourceManager.getString(R.string.message_deleted)
                        } else {
                            it.text
                        },
                        author = if (it.isDeleted) "" else it.author.name,
                        time = DateTimeUIUtils.formatChatsTime(resourceManager::getString, it.dateMs),
                    )
                },
                backgroundType = when {
                    chats.size == 1 -> BackgroundType.SINGLE
                    index == 0 -> BackgroundType.FIRST
                    index == chats.lastIndex -> BackgroundType.LAST
                    else -> BackgroundType.MIDDLE
                },
            )
        }
    }

    private fun sortChatsPinnedFirst(list: List<ChatModel>): List<ChatModel> {
        // sortedWith is stable and filter keeps order, so both groups stay newest first. Example:
        // a pinned chat dated 100, another dated 300 and one with no message give [100, 300, no
        // message].
        val sorted = list.sortedWith(LastMessageTimeComparator())
        val pinnedMessages = sorted.filter { it.pinned }
        val other = sorted.filterNot { it.pinned }
        return pinnedMessages + other
    }

    private class LastMessageTimeComparator : Comparator<ChatModel> {
        override fun compare(o1: ChatModel, o2: ChatModel): Int {
            // The arguments are swapped to get descending order, and compareValues ranks null
            // below any value. So chats with no last message sort after all others in their group.
            return compareValues(
                o2.lastMessage?.dateMs,
                o1.lastMessage?.dateMs,
            )
        }
    }
}
