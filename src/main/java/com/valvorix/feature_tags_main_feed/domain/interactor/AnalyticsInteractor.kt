package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory

/** The match teasers of a person, team or tournament tag (named by the module's binding). */
interface AnalyticsInteractor {
    suspend fun getTeaserMatches(tagId: String, tagCategory: TagCategory): OperationResult<List<BaseModel>>
}
