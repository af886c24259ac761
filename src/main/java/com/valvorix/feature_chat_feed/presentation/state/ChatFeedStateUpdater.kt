/*
 * Builds each new screen state as a copy of the previous one. Methods that change feed content or
 * the loading and error flags rebuild renderItems through ChatFeedUIMapper at once.
 * updateHeaderBanner and updateAuthorization only set their own field. A changed isAuthorized
 * therefore reaches the rows at the next rebuild.
 */
package com.valvorix.feature_chat_feed.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper

internal class ChatFeedStateUpdater(private val chatFeedUIMapper: ChatFeedUIMapper) {

    fun updateChats(
        data: List<ChatModel>,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        // error is kept as it was, so while it is set mapState still returns no rows.
        val newState = state.copy(
            chatFeed = data,
            loading = false,
        )
        return newState.copy(renderItems = chatFeedUIMapper.mapState(newState))
    }

    fun updateLoading(
        state: ChatFeedScreenState,
        loading: Boolean,
    ): ChatFeedScreenState {
        val newState = state.copy(
            loading = loading || state.chatFeed.isEmpty(),
            error = false,
        )
        return newState.copy(renderItems = chatFeedUIMapper.mapState(newState))
    }

    fun updateMessage(
        state: ChatFeedScreenState,
        chatId: String,
        messageModel: ChatMessageModel,
    ): ChatFeedScreenState {
        // If no chat matches chatId the list is unchanged. A match may change position, because
        // mapState sorts again by last message time.
        val newList = state.chatFeed.map {
            if (it.id == chatId) {
                it.copy(lastMessage = messageModel)
            } else {
                it
            }
        }
        val newState = state.copy(chatFeed = newList)
        return newState.copy(renderItems = chatFeedUIMapper.mapState(newState))
    }

    fun updateHeaderBanner(
        state: ChatFeedScreenState,
        ads: AdsHeader?,
    ): ChatFeedScreenState {
        // With null ads the state is returned unchanged.
        return ads?.let {
            val newBanner = AdsHeaderBannerUIModel(
                id = "chant_feed_header_banner_item_id",
                adUnitId = it.bannerAdUnitId,
            )
            state.copy(adsHeaderBannerModel = newBanner)
        } ?: state
    }

    fun updateAuthorization(
        userId: String,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        // An empty userId counts as not authorized.
        return state.copy(isAuthorized = userId.isNotEmpty())
    }

    fun onError(
        error: Throwable,
        state: ChatFeedScreenState,
    ): ChatFeedScreenState {
        // Setting error makes mapState return an empty row list.
        val newState = state.copy(
            loading = false,
            error = true,
        )
        return newState.copy(renderItems = chatFeedUIMapper.mapState(newState))
    }
}
