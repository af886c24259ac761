/*
 * Five analytics event types for the comments screens, each fixing category "comments" and an
 * action name, and carrying a comment or user id as its value.
 */
package com.valvorix.features.feature_comments.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

// Events of the comments screens: (category, name, label, value).

class ShowMoreCommentsRepliesEvent(commentId: String) :
    AnalyticsEvent("comments", "show_more_replies", value = commentId)

class OpenReplyCommentInputAnalyticsEvent(commentId: String) :
    AnalyticsEvent("comments", "open_reply", value = commentId)

class OpenProfileAnalyticsEvent(userId: String) : AnalyticsEvent("comments", "to_profile", value = userId)

class SendCommentAnalyticsEvent(commentId: String) : AnalyticsEvent("comments", "send", value = commentId)

/**
 * Only this event sets a label: isLike true gives "like" and false gives "dislike", while
 * commentId is passed by position as the value.
 */
class CommentReactionAnalyticsEvent(commentId: String, isLike: Boolean) :
    AnalyticsEvent("comments", "reaction", if (isLike) "like" else "dislike", commentId)
