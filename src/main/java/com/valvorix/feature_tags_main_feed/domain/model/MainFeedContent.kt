/*
 * One page of the tag main feed: its items, whether more follow, and an optional tag.
 */
package com.valvorix.feature_tags_main_feed.domain.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel

class MainFeedContent(
    val content: List<BaseModel>,
    val hasMore: Boolean,
    val tag: TagLastResultsModel? = null,
)
