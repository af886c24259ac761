/*
 * Bundles the header of a person's match-stats bottom sheet: team names and icons, scores and
 * penalty scores as preformatted strings, status text, and colour tokens, with Boolean flags
 * choosing whether the date, score, penalty score and status divider are shown.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.BaseModel
import compose.ColorToken

/**
 * Passes id to the BaseModel constructor; scoreCentralIconResId is the only nullable field, so
 * callers must handle it being null.
 */
data class PersonMatchStatsBottomSheetHeaderUIModel(
    val id: String,

    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showStatusDivider: Boolean,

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
    val timeMs: Long,

    val scoreContainerColor: ColorToken,
    val penaltyScoreContainerColor: ColorToken,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,

    val statusTextColor: ColorToken,
) : BaseModel(id) {
    /**
     * Six fixed match states; adding a constant makes any exhaustive when over StatusType fail to
     * compile until it handles the new case.
     */
    enum class StatusType {
        LIVE,
        FINISHED,
        FUTURE,
        POSTPONED,
        CANCELED,
        ABANDONED,
    }
}
