/*
 * Declares one suspending lookup of the first news page for a sport or a tag, given its category,
 * name, logo and object id; strings or failure come inside OperationResult.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory

interface GetFirstNewsPageIdsInteractor {
    suspend fun execute(
        selectedSport: SportModel?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): OperationResult<List<String>>
}
