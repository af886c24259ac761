/*
 * Identifies the object a comment belongs to by id, title and content type.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

import com.valvorix.common.common_models.domain.comments.UserCommentParentObjectContentType

data class ProfileCommentParentObjectUIModel(
    val id: String,
    val title: String,
    val type:UserCommentParentObjectContentType
)
