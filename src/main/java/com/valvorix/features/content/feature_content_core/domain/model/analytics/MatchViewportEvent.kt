/*
 * Builds the analytics event sent when a match widget comes into view, with the match id as its
 * value.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class MatchViewportEvent(
    matchId: String,
) : AnalyticsEvent(
    category = ACTION_TITLE,
    name = "view",
    label = "widget_match",
    value = matchId,
)

private const val ACTION_TITLE = "viewport"
