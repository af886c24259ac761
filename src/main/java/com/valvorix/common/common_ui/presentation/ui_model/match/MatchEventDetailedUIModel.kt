/*
 * Sealed hierarchy of display models for detailed match events, with six variants sharing an id.
 * Because the interface is sealed, a `when` expression over it can cover every variant without an
 * else branch. Each variant carries only the strings its row needs.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

sealed interface MatchEventDetailedUIModel {

    /**
     * Every variant exposes this, so callers can read an identifier without matching on the
     * concrete type.
     */
    val id: String

    data class MatchStart(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel

    /**
     * Penalty goals are a flag here rather than a separate variant.
     */
    data class Goal(
        override val id: String,
        val title: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val teamIcon: String,
    ) : MatchEventDetailedUIModel

    data class Card(
        override val id: String,
        val title: String,
        val playerName: String,
        val teamIcon: String,
        val type: Type
    ) : MatchEventDetailedUIModel {
        /**
         * A straight red is kept apart from a red earned by a second yellow.
         */
        enum class Type {
            RED,
            RED_AFTER_YELLOW,
            YELLOW
        }
    }

    data class Substitution(
        override val id: String,
        val title: String,
        val playerNameIn: String,
        val playerNameOut: String,
        val teamIcon: String,
    ) : MatchEventDetailedUIModel

    data class MatchEnd(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel

    data class PenaltyShootout(
        override val id: String,
        val title: String,
        val subtitle: String,
    ) : MatchEventDetailedUIModel
}
