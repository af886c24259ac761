package com.valvorix.features.feed.feature_feed_main.domain.models.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

// Events of the main feed: (category, name, label, value).

class FeedShownAnalyticsEvent : AnalyticsEvent("main_feed", "show")

class PostOpenedAnalyticsEvent(postId: String) : AnalyticsEvent("main_feed", "to_post", value = postId)
