package com.valvorix.features.content.feature_content_core.data.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

// Events of the news and post screens: (category, name, label, value).

/** How far into a content item's body the reader got: [position] of [total] items. */
class ItemPositionState(
    val position: Int,
    val contentId: String,
    val total: Int,
) : AnalyticsEvent("content", "position", contentId, "$position/$total")

class CommentsSwitchAnalyticsEvent(flag: Boolean) : AnalyticsEvent("comments", "switch", value = flag.toString())

class OpenUrlAnalyticsEvent(url: String) : AnalyticsEvent("content", "open_url", value = url)

class UserOpenedAnalyticsEvent(userId: String) : AnalyticsEvent("content", "to_user", value = userId)

class BlogOpenedAnalyticsEvent(blogId: String) : AnalyticsEvent("content", "to_blog", value = blogId)
