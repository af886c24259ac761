/*
 * Maps teaser match domain models into the UI models of a match list, choosing per-state colours,
 * icons, status text and date text. mapMatches picks each row's background shape from its position
 * in the list and passes every match to toTeaserModel. toTeaserModel gathers the status, date,
 * score and odds helpers into one MatchTeaserUIModel. Most helpers switch on MatchState. UNKNOWN
 * gets neutral colours in the colour helpers, but getStatusText, getStatusType and formatDate
 * throw for it, so mapping such a match fails. The class keeps no state of its own beyond the
 * injected formatter, date utilities and resource manager.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.AppColors
import compose.ColorToken
import java.util.Locale

class MatchTeaserMapper(
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val resourceManager: ResourceManager,
) {

    /**
     * Formats with Locale.US so the decimal separator is always a dot, whatever the device locale;
     * e.g. ("1", 1.5f) gives "1  1.50", with two spaces between label and value.
     */
    private fun formatScore(label: String, value: Float?): String {
        val formatted = String.format(Locale.US, "%.2f", value)
        return "$label  $formatted"
    }

    /**
     * Uses the same state grouping as getStatusIndicator and differs only for MATCH_ENDED, which
     * gets the badge variant of the finished colour.
     */
    fun getStatusBadge(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_POSTPONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            MatchState.UNKNOWN,
            -> AppColors.statusNeutral
            MatchState.MATCH_LIVE -> AppColors.statusLive
            MatchState.MATCH_ENDED -> AppColors.statusFinishedBadge
        }
    }

    /**
     * Only live and ended matches get no central drawable; every other state, UNKNOWN included,
     * gets the default status icon.
     */
    fun getStatusDrawableRes(matchState: MatchState): Int? {
        return when (matchState) {
            MatchState.MATCH_LIVE,
            MatchState.MATCH_ENDED,
            -> null
            else -> drawable.ic_match_status_default
        }
    }

    fun getStatusIndicator(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_POSTPONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            MatchState.UNKNOWN,
            -> AppColors.statusNeutral
            MatchState.MATCH_LIVE -> AppColors.statusLive
            MatchState.MATCH_ENDED -> AppColors.statusFinishedIndicator
        }
    }

    /**
     * currentMinute is only used as the format argument of the live string; a not-started match
     * gets an empty text, which toTeaserModel reads as "hide the status".
     */
    fun getStatusText(matchState: MatchState, currentMinute: String): String {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> ""
            MatchState.MATCH_LIVE -> resourceManager.getString(string.match_status_live_minute, currentMinute)
            MatchState.MATCH_ENDED -> resourceManager.getString(string.match_status_ended)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(string.match_status_postponed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(string.match_status_canceled)
            // Delayed matches deliberately share the abandoned text, as they do in getStatusType.
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> resourceManager.getString(string.match_status_abandoned)
            // Thrown before any other mapping in toTeaserModel, so one UNKNOWN match aborts the
            // whole mapMatches call.
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    fun getScoreIcon(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_LIVE -> AppColors.scoreLive
            else -> AppColors.scoreDefault
        }
    }

    /**
     * An empty list yields an empty result; favourite membership is checked by exact match id.
     */
    fun mapMatches(
        matches: List<TeaserMatchModel>,
        favoriteMatchesIds: Set<String>,
    ): List<MatchTeaserUIModel> {
        return matches.mapIndexed { index, match ->
            val backgroundMainType = when {
                // A lone item is rounded on all sides; with three items the shapes are
                // TOP_ROUNDED, FLAT, BOTTOM_ROUNDED.
                index == 0 && matches.lastIndex == 0 -> BackgroundMainType.ROUNDED
                index == 0 -> BackgroundMainType.TOP_ROUNDED
                index == matches.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
                else -> BackgroundMainType.FLAT
            }
            // Teasers built from this list always show the tournament name when one is present.
            toTeaserModel(
                match,
                backgroundMainType,
                isFavoritesMatch = favoriteMatchesIds.contains(match.id),
                needToShowBetsCover = true,
            )
        }
    }

    /**
     * Chooses the output pattern from whether the start is in the current year and whether only
     * the date is known, then picks by state.
     */
    fun formatDate(date: Long, onlyDate: Boolean, matchState: MatchState): String {
        // Despite the name, the flag comes from isCurrentYear, so the year is omitted for any date
        // in the current year, not just today.
        val isTodayFlag = dateTimeUIUtils.isCurrentYear(date)
        val fullDate = when {
            onlyDate && isTodayFlag -> "d MMM (EEE)"
            onlyDate && !isTodayFlag -> "d MMM (EEE), yyyy"
            // E.g. a not-started match this year with onlyDate false is formatted with "d MMM
            // (EEE), H:mm".
            isTodayFlag -> "d MMM (EEE), H:mm"
            else -> "d MMM (EEE), yyyy H:mm"
        }
        // Non-upcoming states never show a time, only the day, with the year added outside the
        // current year.
        val dateWithoutYear = if (isTodayFlag) "d MMM (EEE)" else "d MMM (EEE), yyyy"
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = fullDate,
            )
            // Live matches show no date; the status text carries the current minute instead.
            MatchState.MATCH_LIVE -> ""
            MatchState.MATCH_ENDED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = dateWithoutYear,
            )
            MatchState.MATCH_POSTPONED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = dateWithoutYear,
            )
            MatchState.MATCH_CANCELED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = dateWithoutYear,
            )
            MatchState.MATCH_ABANDONED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = dateWithoutYear,
            )
            MatchState.MATCH_DELAYED -> dateFormat.formatMillis(
                millis = date,
                outputFormat = dateWithoutYear,
            )
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    fun getStatusType(matchState: MatchState): MatchTeaserUIModel.StatusType {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> MatchTeaserUIModel.StatusType.FUTURE
            MatchState.MATCH_LIVE -> MatchTeaserUIModel.StatusType.LIVE
            MatchState.MATCH_ENDED -> MatchTeaserUIModel.StatusType.FINISHED
            MatchState.MATCH_POSTPONED -> MatchTeaserUIModel.StatusType.POSTPONED
            MatchState.MATCH_CANCELED -> MatchTeaserUIModel.StatusType.CANCELED
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> MatchTeaserUIModel.StatusType.ABANDONED
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    /**
     * needToShowBetsCover defaults to false, so callers other than mapMatches hide the tournament
     * name unless they pass true.
     */
    fun toTeaserModel(
        match: TeaserMatchModel,
        backgroundMainType: BackgroundMainType,
        isFavoritesMatch: Boolean,
        needToShowBetsCover: Boolean = false,
    ): MatchTeaserUIModel {
        val statusText = getStatusText(match.matchState, match.currentMinute)
        // Only the first odds entry is used; with no entries the bookmaker is empty and each odd
        // is formatted from null.
        val odds = match.bettingOdds.firstOrNull()
        val statusType = getStatusType(match.matchState)
        // The date is hidden only while the match is live.
        val isStatusTextVisible = match.matchState != MatchState.MATCH_LIVE
        // Computed by isUpcomingOrLive, so the bell icon shows only for not-started and live
        // matches.
        val isBetScoreVisible = isUpcomingOrLive(match)
        // Set by hasTeamLogo, true when either team hasFlag; this value drives showPenaltyScore.
        val isShowIconVisible = hasTeamLogo(match)
        val isPaddingVisible = statusText.isNotEmpty()
        // Requires both a non-empty tournament name and the caller's flag.
        val isMainTournamentVisible = match.tournamentName.isNotEmpty() && needToShowBetsCover
        val isOddsVisible = hasOdds(match)
        // The list item id is built from the match id, so duplicate match ids give duplicate item
        // ids.
        return MatchTeaserUIModel(
            id = "match_${match.id}_item_id",
            matchId = match.id,
            statusType = statusType,
            showDate = isStatusTextVisible,
            showBellIcon = isBetScoreVisible,
            showPenaltyScore = isShowIconVisible,
            showStatus = isPaddingVisible,
            showTournamentName = isMainTournamentVisible,
            showBettingSection = isOddsVisible,
            favoriteSelected = isFavoritesMatch,
            tournamentName = match.tournamentName,
            date = formatDate(
                date = match.startTime,
                onlyDate = match.onlyDate,
                matchState = match.matchState,
            ),
            statusText = statusText,
            homeTeamName = match.homeTeamModel.name,
            awayTeamName = match.awayTeamModel.name,
            homeTeamIcon = match.homeTeamModel.logo,
            awayTeamIcon = match.awayTeamModel.logo,
            homeTotalScore = match.homeTeamModel.score.toString(),
            awayTotalScore = match.awayTeamModel.score.toString(),
            homePenaltyScore = match.homeTeamModel.penaltyScore.toString(),
            awayPenaltyScore = match.awayTeamModel.penaltyScore.toString(),
            bookmakerName = odds?.bookmaker ?: "",
            bettingHomeWin = formatScore("1", odds?.homeWinOdd),
            bettingAwayWin = formatScore("2", odds?.awayWinOdd),
            bettingDraw = formatScore("X", odds?.drawOdd),
            backgroundMainType = backgroundMainType,
            timeMs = match.startTime,
            scoreContainerColor = getStatusIndicator(match.matchState),
            penaltyScoreContainerColor = getStatusBadge(match.matchState),
            showScore = isLiveOrFinished(match.matchState),
            scoreCentralIconResId = getStatusDrawableRes(match.matchState),
            statusTextColor = getScoreIcon(match.matchState),
        )
    }

    /**
     * True only for not-started and live matches.
     */
    private fun isUpcomingOrLive(match: TeaserMatchModel): Boolean =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_LIVE,
            -> true
            else -> false
        }

    /**
     * Odds are shown only for upcoming or live matches, and only when at least one entry exists.
     */
    private fun hasOdds(match: TeaserMatchModel): Boolean =
        when (match.matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_LIVE,
            -> match.bettingOdds.isNotEmpty()
            else -> false
        }

    private fun hasTeamLogo(match: TeaserMatchModel): Boolean =
        match.homeTeamModel.hasFlag() || match.awayTeamModel.hasFlag()

    /**
     * Drives showScore, so scores appear only for live and ended matches.
     */
    fun isLiveOrFinished(matchState: MatchState): Boolean =
        when (matchState) {
            MatchState.MATCH_LIVE,
            MatchState.MATCH_ENDED,
            -> true
            else -> false
        }
}
