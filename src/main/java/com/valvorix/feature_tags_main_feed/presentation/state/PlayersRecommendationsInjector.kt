/*
 * Inserts the mapped player recommendation items into the feed at a computed position and returns
 * a copy of the state with the new list. The mapper gets the teammates together with the saved
 * layout state.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_utils.extension.findIndex
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerRecommendationsMapper

class PlayersRecommendationsInjector(
    private val playersRecommendationsUIMapper: PlayerRecommendationsMapper
) {
    fun inject(state: MainFeedState): MainFeedState {
        val recommendationsUIModel = playersRecommendationsUIMapper.toRecommendationsList(
            teammates = state.playersRecommendations,
            savedState = state.layoutState
        )

        val emptyItemIndex = state.items.findIndex { item -> item is EmptyItem }
        val postItemIndex = state.items.indexOfNth(POST_ITEM_NUMBER) { item ->
            item is PostFeedModel || item is NewsFeedModel
        }

        // The slot of the empty item comes first. If there is none, the items go one past the post
        // or news item that indexOfNth reports for POST_ITEM_NUMBER. If neither is found (-1),
        // they are appended at the end.
        val itemIndex = when {
            emptyItemIndex != -1 -> emptyItemIndex
            postItemIndex != -1 -> postItemIndex + 1
            else -> state.items.size
        }

        // When the mapped list is empty, addAll inserts nothing and the feed keeps its items.
        val newFeed = state.items.toMutableList().apply { addAll(itemIndex, recommendationsUIModel) }

        return state.copy(items = newFeed)
    }

    companion object {

        private const val POST_ITEM_NUMBER = 19
    }
}
