/*
 * Builds the analytics event for a click from a match widget to a broadcast, with the match id as
 * its value.
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class ToBroadcastClickEvent(
    matchId: String,
) : AnalyticsEvent(
    category = ACTION_TITLE,
    name = "click",
    label = "widget_match",
    value = matchId,
)

private const val ACTION_TITLE = "to_broadcast"
