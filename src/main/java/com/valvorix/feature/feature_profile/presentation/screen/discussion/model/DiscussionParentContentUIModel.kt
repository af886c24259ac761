/*
 * Header item for the discussion list, carrying the parent content's id, title, type and a
 * comments heading chosen from that type.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType

data class DiscussionParentContentUIModel(
    val id: String,
    val title: String,
    val contentType: ContentType,
    val contentTypeCommentsTitle: String
) : BaseModel(id = id)
