package com.valvorix.features.feature_comments.presentation.screen.comments_container

/**
 * The comments container keeps no state of its own; its tabs each hold their own comments.
 */
class CommentsContainerState
