/*
 * Carries feed items with a flag for whether more are available, an optional error, and the sport
 * list and selected sport, which default to empty and none.
 */
package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel

data class FeedDataModel(
    val hasMore: Boolean,
    val error: Throwable?,
    val data: List<BaseModel>,
    val sports: List<SportModel> = listOf(),
    val selectedSport: SportModel? = null,
)
