/*
 * Carries one comment's ready-to-display data for the profile comments list, with values already
 * turned into strings and flags that choose which parts to show.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * Only parentComment may be null; parentObject must always be given.
 */
data class ProfileCommentUIModel(
    override val itemId: String,
    val text: String,
    val userAvatar: String,
    val username: String,
    val createdAt: String,
    val rating: String,
    val deleted: Boolean,
    val showRating: Boolean,
    val showRatingMinus: Boolean,
    val showRatingPlus: Boolean,
    val showParentObjectTitle: Boolean,
    val showParentComment: Boolean,
    val parentComment: ProfileCommentParentCommentUIModel?,
    val parentObject: ProfileCommentParentObjectUIModel
) : ProfileCommentListItem
