package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import kotlinx.coroutines.flow.Flow

interface PostsFeedInteractor {
    /**
     * The first page of the feed when reload is set, otherwise its next page. A null sport without a
     * tag means the sport saved for the posts feed. A failure comes as a model with the error.
     */
    fun loadPosts(
        filter: PostsFeedFilter,
        sport: SportModel?,
        tagId: String?,
        reload: Boolean,
    ): Flow<FeedDataModel>
}
