/*
 * Holds a match's status title, timer flags and stadium texts as plain strings; startTime and
 * teamsNextMatchUIModel are nullable, so readers must handle their absence.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class AboutMatchStatusUIModel(
    val title: String,
    val showTimer: Boolean,
    val startCountDown: Boolean,
    val startTime: Long?,
    val stadiumItem: String,
    val stadiumTagId: String,
    val stadiumVisitorsItem: String,
    val stadiumCapacityItem: String,
    val teamsNextMatchUIModel: AboutMatchTeamsNextMatchUIModel?
)
