/*
 * Immutable posts feed state holding a loading flag, an optional error, the posts, sports and
 * optional tag results, each defaulting to empty, null or false.
 */
package com.valvorix.features.feed.feature_feed_post.domain.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel

class PostsState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val posts: List<BaseModel> = emptyList(),
    val sports: List<SportModel> = emptyList(),
    val tags: TagLastResultsModel? = null
)
