/*
 * Header row of the comments list, whose itemId defaults to a fixed constant.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

data class ProfileCommentsHeaderUIModel(
    override val itemId: String = "profile_post_header_item_id",
    val title: String
) : ProfileCommentListItem
