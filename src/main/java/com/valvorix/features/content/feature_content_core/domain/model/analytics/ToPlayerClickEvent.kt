/*
 * Builds the click event for going from a match widget to a player; the value joins both ids, so
 * "m1" and "p7" give "m1_p7".
 */
package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class ToPlayerClickEvent(
    matchId: String,
    playerId: String,
) : AnalyticsEvent(
    category = ACTION_TITLE,
    name = "click",
    label = "widget_match",
    value = "${matchId}_$playerId",
)

private const val ACTION_TITLE = "to_player"
