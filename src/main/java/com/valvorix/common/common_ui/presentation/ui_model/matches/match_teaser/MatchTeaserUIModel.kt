/*
 * Carries one match teaser's display state: preformatted team, score, odds and status strings,
 * flags that switch sections on or off, and color tokens.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorToken

/**
 * As a data class, equals and copy span every constructor property; id is also passed to
 * BaseModel, and scoreCentralIconResId may be null.
 */
data class MatchTeaserUIModel(
    val id: String,
    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    val showBellIcon: Boolean,
    val showPenaltyScore: Boolean,
    val showStatus: Boolean,
    val showTournamentName: Boolean,
    val showBettingSection: Boolean,
    val favoriteSelected: Boolean,
    val tournamentName: String,
    val date: String,
    val statusText: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTotalScore: String,
    val awayTotalScore: String,
    val homePenaltyScore: String,
    val awayPenaltyScore: String,
    val bookmakerName: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val backgroundMainType: BackgroundMainType,
    val timeMs: Long,
    val scoreContainerColor: ColorToken,
    val penaltyScoreContainerColor: ColorToken,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,
    val statusTextColor: ColorToken,
) : BaseModel(id) {

    /**
     * Match states a teaser can take; statusText and the show flags are separate fields, not
     * derived from it.
     */
    enum class StatusType {
        LIVE, FINISHED, FUTURE, POSTPONED, CANCELED, ABANDONED
    }
}
