/*
 * Describes one playoff duel as a required first team line, an optional second line, a list of
 * per-match sub-items and an expanded flag.
 */
package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

class PlayoffDuelItem(
    val id: String,
    val firstLine: Line,
    val secondLine: Line?,
    val subItems: List<ExpandedSubItem>,
    val expanded: Boolean
) {
    /**
     * iconId defaults to null, so only text must be given.
     */
    data class EmptyData(val iconId: Int? = null, val text: String)
    data class Line(
        val teamIcon: String,
        val teamName: String,
        val teamScores: List<String>,
        val isOff: Boolean,
        val emptyData: EmptyData?
    )
    data class ExpandedSubItem(
        val matchId: String,
        val date: String,
        val score: String,
        val homeIcon: String,
        val awayIcon: String,
        val borderDrawItemType: BorderDrawItemType,
    )
}
