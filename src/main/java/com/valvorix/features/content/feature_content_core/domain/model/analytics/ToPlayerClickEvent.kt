package com.valvorix.features.content.feature_content_core.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class ToPlayerClickEvent(
    matchId: String,
    playerId: String,
) : AnalyticsEvent(
    actionTitle = ACTION_TITLE,
    eventTitle = "click",
    entityName = "widget_match",
    element = "${matchId}_$playerId",
)

private const val ACTION_TITLE = "to_player"
