/*
 * Bundles both teams' icons and tag ids with the full event list and the one event, if any, shown
 * in detail.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * selectedEvent may be null, and startScrollPosition is not range-checked here.
 */
data class MatchEventsWidgetUIModel(
    val id: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTeamTagId: String,
    val awayTeamTagId: String,
    val allEvents: List<MatchEventUIModel>,
    val selectedEvent: MatchEventDetailedUIModel?,
    val startScrollPosition: Int,
) : BaseModel(id = id)
