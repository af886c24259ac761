package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import kotlinx.coroutines.flow.Flow

interface NewsFeedInteractor {
    /**
     * The first page of the news of a tag (postsTag) or of a sport; a null sport without a tag means
     * the sport saved for the news feed. The tag's header comes first when its category has last
     * results. Errors are thrown to the collector.
     */
    fun loadFirstPage(
        sportId: String?,
        postsTag: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): Flow<FeedDataModel>

    /** The page after the last one loaded, of the same feed. */
    fun loadNextPage(): Flow<FeedDataModel>
}
