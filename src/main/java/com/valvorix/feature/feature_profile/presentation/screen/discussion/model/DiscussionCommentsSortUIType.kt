package com.valvorix.feature.feature_profile.presentation.screen.discussion.model

/** The thread's comment orders the sort selector offers. */
enum class DiscussionCommentsSortUIType {
    OLDEST,
    NEWEST,
}
