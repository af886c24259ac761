/*
 * Poll state for a match result: three numeric shares with preformatted texts, the user's pick,
 * and display and voting flags.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

data class MatchPollUIModel(
    val draws: Float,
    val homeTeamWins: Float,
    val awayTeamWins: Float,
    val homeTeamWinsText: String,
    val awayTeamWinsText: String,
    val drawsText: String,
    val chosenOption: PollChosenOption?,
    val status: PollStatus,
    val showResults: Boolean,
    val userCanVote: Boolean,
) {
    enum class PollStatus {
        AVAILABLE,
        CLOSED,
        NOT_STARTED,
    }

    enum class PollChosenOption {
        HOME_TEAM,
        AWAY_TEAM,
        DRAW
    }
}
