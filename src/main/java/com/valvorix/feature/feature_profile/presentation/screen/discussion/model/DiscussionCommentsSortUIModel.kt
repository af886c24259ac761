/*
 * Pairs a sort kind with the label shown for it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

data class DiscussionCommentsSortUIModel(
    val type: DiscussionCommentsSortUIType,
    val name: String
)
