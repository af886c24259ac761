/*
 * Carries the content id, content type and sort order that the factory decodes from the Bundle and
 * passes to CommentsScreenViewModel as config.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType

data class ViewModelArgs(
    val contentId: String,
    val contentType: ContentType,
    val sortType: SortType
)
