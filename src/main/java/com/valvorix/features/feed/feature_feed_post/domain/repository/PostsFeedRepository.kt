package com.valvorix.features.feed.feature_feed_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_network.models.feed.FeedData

interface PostsFeedRepository {
    /**
     * One page (1-based) of posts: a tag's posts when tagId is given, otherwise the feed of the
     * filter, narrowed to sportId when given.
     */
    suspend fun loadPosts(
        filter: PostsFeedFilter,
        sportId: String?,
        tagId: String?,
        page: Int,
        pageSize: Int,
    ): OperationResult<FeedData>
}
