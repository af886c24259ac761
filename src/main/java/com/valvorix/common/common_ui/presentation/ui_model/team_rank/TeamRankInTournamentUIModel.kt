/*
 * Holds plotted points, the tournament list and the selected tournament's id and name, and passes
 * its id to BaseModel.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team_rank

import com.valvorix.common.common_models.domain.BaseModel

data class TeamRankInTournamentUIModel(
    val id: String,
    val selectedTournamentId: String,
    val selectedTournamentName: String,
    val points: List<Point>,
    val tournaments: List<Tournament>,
    val hasGroupIndicator: Boolean,
    val positionsCount: Int,
) : BaseModel(id) {
    /**
     * Marker type so the points list can mix DataPoint entries with EmptyPoint.
     */
    interface Point
    data class DataPoint(
        val verticalPosition: Int,
        val year: String,
        val type: Type,
        val textValue: String,
        val imageValue: Int? = null,
    ) : Point {
        /**
         * Nested in DataPoint but implements Point directly, so it is referenced as
         * DataPoint.EmptyPoint.
         */
        data object EmptyPoint : Point

        enum class Type {
            TEXT,
            IMAGE,
        }
    }

    data class Tournament(
        val id: String,
        val name: String,
    ) {
        /**
         * Returns only the name, so anything that shows a Tournament through toString shows its
         * name.
         */
        override fun toString() = name
    }
}
