/*
 * Holds a replied-to comment's text, author name and deleted flag.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

data class ProfileCommentParentCommentUIModel(
    val text: String,
    val username: String,
    val isDeleted: Boolean
)
