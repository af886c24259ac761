package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentListItem

/** The rows the comments list shows. */
data class ProfileCommentsRenderItems(
    val items: List<ProfileCommentListItem> = emptyList(),
)
