/*
 * One list item holding the comment sort options and the chosen option's index; id defaults to a
 * random UUID string.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

import com.valvorix.common.common_models.domain.BaseModel
import java.util.UUID

data class DiscussionCommentsSortSelectorUIModel(
    val id: String = UUID.randomUUID().toString(),
    val sortTypes: List<DiscussionCommentsSortUIModel>,
    val selectedSortIndex: Int
) : BaseModel(id = id)
