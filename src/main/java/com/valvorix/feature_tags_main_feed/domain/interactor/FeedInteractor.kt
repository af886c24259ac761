package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import kotlinx.coroutines.flow.Flow

/** The tag's feed: the first page (with the tag's header items) and the pages after it. */
interface FeedInteractor {
    fun reloadData(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Flow<FeedResult>

    fun loadMore(tagId: String): Flow<FeedResult>
}
