/*
 * Maps match data into short teaser UI models and groups them into rows of cards. Two per-match
 * mappers build the same MatchShortTeaserUIModel from different inputs. ShortTeaserMatchModel
 * carries a single current minute and a penalty flag, while MatchSummary carries a main and an
 * over minute, nullable penalty scores and a match stage. Both mappers share the private helpers
 * for status text, interruption, progress state and device-calendar info. mapToTeaserList chunks
 * ShortTeaserMatchModel items into rows of three and maps each item with a background that depends
 * on its position in the row, optionally appending an ad teaser to every row.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchSummary
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Stateless apart from its two dependencies, so one instance can map any number of matches.
 */
class MatchShortTeaserUIMapper(
    private val resourceManager: ResourceManager,
    private val dateUtil: DateTimeUIUtils,
) {

    /**
     * Example with isLast true: a row of three gives FIRST, MIDDLE, LAST, and a row of one gives
     * SINGLE. With isLast false, a row of one gives FIRST and the others give FIRST then MIDDLE,
     * because LAST and SINGLE both require isLast.
     */
    private fun getBackgroundType(index: Int, lastIndex: Int, isLast: Boolean) = when {
        index == 0 && lastIndex == 0 && isLast -> BackgroundType.SINGLE
        index == 0 -> BackgroundType.FIRST
        index == lastIndex && isLast -> BackgroundType.LAST
        else -> BackgroundType.MIDDLE
    }

    private fun getStatusText(
        state: MatchState,
        stage: MatchStage? = null,
    ): String {
        // Half time overrides the state, but only when a stage is passed; mapMatchShortTeaser
        // passes null, so for it only the state decides.
        if (stage == MatchStage.HALF_TIME) return resourceManager.getString(R.string.g5)
        return when (state) {
            MatchState.MATCH_NOT_STARTED -> ""
            MatchState.MATCH_LIVE -> ""
            MatchState.MATCH_ENDED -> resourceManager.getString(R.string.Y2)
            // Any mapping that reaches this state fails as a whole, because statusText is built as
            // part of the UI model.
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
            MatchState.MATCH_POSTPONED -> resourceManager.getString(R.string.p8)
            MatchState.MATCH_CANCELED -> resourceManager.getString(R.string.D0)
            // Abandoned and delayed matches share one text resource.
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            -> resourceManager.getString(R.string.a)
        }
    }

    private fun buildMatchInfo(matchSummary: MatchSummary) = DeviceCalendarMatchInfoUIModel(
        id = matchSummary.id,
        startTimeMs = matchSummary.startTime,
        homeFullTeamName = matchSummary.homeTeam.name,
        awayFullTeamName = matchSummary.awayTeam.name
    )

    /**
     * Same calendar info as buildMatchInfo, read from a ShortTeaserMatchModel instead of a
     * MatchSummary.
     */
    private fun buildMatchInfoNew(shortTeaserMatchModel: ShortTeaserMatchModel) = DeviceCalendarMatchInfoUIModel(
        id = shortTeaserMatchModel.id,
        startTimeMs = shortTeaserMatchModel.startTime,
        homeFullTeamName = shortTeaserMatchModel.homeTeamModel.name,
        awayFullTeamName = shortTeaserMatchModel.awayTeamModel.name
    )

    /**
     * mapMatchShortTeaser only returns null for a null input, so with non-null items no entry is
     * dropped and the positions stay aligned.
     */
    private fun buildCardRow(items: List<ShortTeaserMatchModel>, isLast: Boolean) = items.mapIndexedNotNull { index, item ->
        mapMatchShortTeaser(
            matchShortTeaser = item,
            backgroundMainType = getBackgroundType(index, items.lastIndex, isLast),
            showOnlyDate = false,
        )
    }

    /**
     * Returns null rather than an empty list for null or empty input, which mapToTeaserList turns
     * into a null container.
     */
    private fun buildCards(
        items: List<ShortTeaserMatchModel>?,
        adTeaser: AdTeaserModel?,
    ): List<MatchShortTeaserCardUIModel>? {
        if (items.isNullOrEmpty()) return null
        // Every row gets the same isLast value, so each full row of three ends with LAST when
        // there is no ad. Example: seven items give rows of 3, 3 and 1, and the last row is
        // SINGLE. With an ad, the ad is appended to each row and no match card is LAST or SINGLE.
        return items.chunked(3).map { row ->
            MatchShortTeaserCardUIModel(
                items = buildCardRow(row, adTeaser == null) + if (adTeaser != null) listOf(adTeaser) else emptyList()
            )
        }
    }

    /**
     * Exact complement of isInProgress; only live and ended matches count as in progress.
     */
    private fun isNotInProgress(state: MatchState) = state != MatchState.MATCH_LIVE && state != MatchState.MATCH_ENDED

    private fun isInProgress(state: MatchState) = state == MatchState.MATCH_LIVE || state == MatchState.MATCH_ENDED

    /**
     * Half time counts as interrupted whatever the state, but again only when a stage is supplied.
     */
    private fun isMatchInterrupted(state: MatchState, stage: MatchStage? = null) =
        if (stage == MatchStage.HALF_TIME) {
            true
        } else {
            state in setOf(
                MatchState.MATCH_ABANDONED,
                MatchState.MATCH_CANCELED,
                MatchState.MATCH_POSTPONED,
                MatchState.MATCH_DELAYED
            )
        }

    /**
     * Maps one ShortTeaserMatchModel. The optional sets mark favorite, subscribed and
     * calendar-saved matches by id, and roundNumber is passed through as the horizontal margin.
     */
    fun mapMatchShortTeaser(
        matchShortTeaser: ShortTeaserMatchModel?,
        backgroundMainType: BackgroundType,
        showOnlyDate: Boolean,
        idPrefix: String = "",
        roundNumber: Int = 0,
        favoriteMatchesIds: Set<String> = setOf(),
        subscribedMatchesIds: Set<String> = setOf(),
        matchesSavedToCalendarIds: Set<String> = setOf(),
    ): MatchShortTeaserUIModel? = if (matchShortTeaser != null) {
        // The limit of 2 splits at the first space only. Example: "Real Madrid CF" gives "Real"
        // and "Madrid CF", while "Arsenal" gives "Arsenal" and an empty second part, which hides
        // the second name line.
        val homeTeamNameSplit = matchShortTeaser.homeTeamModel.name.split(" ", limit = 2)
        val awayTeamNameSplit = matchShortTeaser.awayTeamModel.name.split(" ", limit = 2)
        val homeTeamOriginalNameFirstPart = homeTeamNameSplit[0]
        val homeTeamOriginalNameRestOfParts = homeTeamNameSplit.getOrNull(1) ?: ""
        val awayTeamOriginalNameFirstPart = awayTeamNameSplit[0]
        val awayTeamOriginalNameRestOfParts = awayTeamNameSplit.getOrNull(1) ?: ""
        // No stage is passed to the status helpers here, so showStatus and statusText follow only
        // matchState.
        MatchShortTeaserUIModel(
            id = "${idPrefix}match_short_teaser_${matchShortTeaser.id}_item_id",
            matchId = matchShortTeaser.id,
            showDate = matchShortTeaser.matchState == MatchState.MATCH_NOT_STARTED,
            showPenaltyScore = matchShortTeaser.hadPenalties,
            showScore = isInProgress(matchShortTeaser.matchState) || matchShortTeaser.hadPenalties,
            showLiveMinute = matchShortTeaser.matchState == MatchState.MATCH_LIVE,
            showStatus = isMatchInterrupted(matchShortTeaser.matchState),
            showHomeWonDuel = matchShortTeaser.duelWinnerTeamId == matchShortTeaser.homeTeamModel.id,
            showAwayWonDuel = matchShortTeaser.duelWinnerTeamId == matchShortTeaser.awayTeamModel.id,
            showHomeNameSecondPart = homeTeamOriginalNameRestOfParts.isNotEmpty(),
            showAwayNameSecondPart = awayTeamOriginalNameRestOfParts.isNotEmpty(),
            date = when {
                // A match flagged as date-only always uses the date-only format, ahead of the
                // caller's showOnlyDate choice.
                matchShortTeaser.onlyDate -> DateTimeUIUtils.formatDateOnly(resourceManager::getString, matchShortTeaser.startTime)
                showOnlyDate -> DateTimeUIUtils.formatShortDate(matchShortTeaser.startTime)
                else -> DateTimeUIUtils.formatDateTime(resourceManager::getString, matchShortTeaser.startTime)
            },
            timeMs = matchShortTeaser.startTime,
            onlyDate = matchShortTeaser.onlyDate,
            startTime = matchShortTeaser.startTime,
            statusText = getStatusText(matchShortTeaser.matchState, null),
            fullHomeTeamName = matchShortTeaser.homeTeamModel.name,
            fullAwayTeamName = matchShortTeaser.awayTeamModel.name,
            homeTeamName = homeTeamOriginalNameFirstPart,
            awayTeamName = awayTeamOriginalNameFirstPart,
            homeTeamNameSecond = homeTeamOriginalNameRestOfParts,
            awayTeamNameSecond = awayTeamOriginalNameRestOfParts,
            homeTeamIcon = matchShortTeaser.homeTeamModel.logo,
            awayTeamIcon = matchShortTeaser.awayTeamModel.logo,
            score = when {
                // Example: a 1:1 draw decided 4-3 on penalties renders as "1:1 (4-3)". The score
                // is also shown when hadPenalties is set, even if the state is not live or ended.
                matchShortTeaser.hadPenalties -> {
                    "${matchShortTeaser.homeTeamModel.score}:${matchShortTeaser.awayTeamModel.score} (${matchShortTeaser.homeTeamModel.penaltyScore}-${matchShortTeaser.awayTeamModel.penaltyScore})"
                }

                else -> "${matchShortTeaser.homeTeamModel.score}:${matchShortTeaser.awayTeamModel.score}"
            },
            liveMinute = "${matchShortTeaser.currentMinute}'",
            backgroundType = backgroundMainType,
            horizontalMargin = roundNumber,
            isFavorite = favoriteMatchesIds.contains(matchShortTeaser.id),
            isSubscribed = subscribedMatchesIds.contains(matchShortTeaser.id),
            isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(matchShortTeaser.id),
            showSaveToDeviceCalendar = isNotInProgress(matchShortTeaser.matchState),
            deviceCalendarMatchInfoUIModel = buildMatchInfoNew(matchShortTeaser)
        )
    } else {
        null
    }

    /**
     * Same output as mapMatchShortTeaser, built from a MatchSummary. Here penalties are inferred
     * from nullable penalty scores, the stage feeds the status helpers, and the duel-winner flags
     * are always false.
     */
    fun mapMatch(
        matchSummary: MatchSummary?,
        backgroundMainType: BackgroundType,
        showOnlyDate: Boolean,
        idPrefix: String,
        roundNumber: Int,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>,
    ): MatchShortTeaserUIModel? = if (matchSummary != null) {
        val homeTeamNameSplit = matchSummary.homeTeam.name.split(" ", limit = 2)
        val awayTeamNameSplit = matchSummary.awayTeam.name.split(" ", limit = 2)
        val homeTeamOriginalNameFirstPart = homeTeamNameSplit[0]
        val homeTeamOriginalNameRestOfParts = homeTeamNameSplit.getOrNull(1) ?: ""
        val awayTeamOriginalNameFirstPart = awayTeamNameSplit[0]
        val awayTeamOriginalNameRestOfParts = awayTeamNameSplit.getOrNull(1) ?: ""
        // Uses the stage, so a live match at half time counts as interrupted here.
        val isInterrupted = isMatchInterrupted(matchSummary.matchState, matchSummary.matchStage)
        // Example: main minute 45 with over minute 2 gives "47'". A null main minute gives an
        // empty text even when an over minute is present.
        val matchTimeText = if (matchSummary.currentMinuteMain != null) {
            "${(matchSummary.currentMinuteMain ?: 0) + (matchSummary.currentMinuteOver ?: 0)}'"
        } else {
            ""
        }

        // The minute is hidden at half time because isInterrupted is true then, even though the
        // state is still live.
        val shouldShowMatchTime = matchSummary.matchState == MatchState.MATCH_LIVE &&
            !isInterrupted &&
            matchTimeText.isNotEmpty()
        // Penalties count as present when either side's penalty score is non-null, which then also
        // forces the score to show.
        MatchShortTeaserUIModel(
            id = "${idPrefix}match_short_teaser_${matchSummary.id}_item_id",
            matchId = matchSummary.id,
            showDate = matchSummary.matchState == MatchState.MATCH_NOT_STARTED,
            showPenaltyScore = matchSummary.homePenaltyScore != null || matchSummary.awayPenaltyScore != null,
            showScore = isInProgress(matchSummary.matchState) || matchSummary.homePenaltyScore != null || matchSummary.awayPenaltyScore != null,
            showLiveMinute = shouldShowMatchTime,
            showStatus = isInterrupted,
            showHomeWonDuel = false,
            showAwayWonDuel = false,
            showHomeNameSecondPart = homeTeamOriginalNameRestOfParts.isNotEmpty(),
            showAwayNameSecondPart = awayTeamOriginalNameRestOfParts.isNotEmpty(),
            date = when {
                matchSummary.onlyDate -> DateTimeUIUtils.formatDateOnly(resourceManager::getString, matchSummary.startTime)
                showOnlyDate -> DateTimeUIUtils.formatShortDate(matchSummary.startTime)
                else -> DateTimeUIUtils.formatDateTime(resourceManager::getString, matchSummary.startTime)
            },
            timeMs = matchSummary.startTime,
            onlyDate = matchSummary.onlyDate,
            startTime = matchSummary.startTime,
            statusText = getStatusText(matchSummary.matchState, matchSummary.matchStage),
            fullHomeTeamName = matchSummary.homeTeam.name,
            fullAwayTeamName = matchSummary.awayTeam.name,
            homeTeamName = homeTeamOriginalNameFirstPart,
            awayTeamName = awayTeamOriginalNameFirstPart,
            homeTeamNameSecond = homeTeamOriginalNameRestOfParts,
            awayTeamNameSecond = awayTeamOriginalNameRestOfParts,
            homeTeamIcon = matchSummary.homeTeam.logo,
            awayTeamIcon = matchSummary.awayTeam.logo,
            score = when {
                // A missing side is printed as 0. Example: home penalty 5 and away penalty null
                // give "2:2 (5-0)".
                matchSummary.homePenaltyScore != null || matchSummary.awayPenaltyScore != null -> {
                    "${matchSummary.homeScore}:${matchSummary.awayScore} (${matchSummary.homePenaltyScore ?: 0}-${matchSummary.awayPenaltyScore ?: 0})"
                }
                else -> "${matchSummary.homeScore}:${matchSummary.awayScore}"
            },
            liveMinute = matchTimeText,
            backgroundType = backgroundMainType,
            horizontalMargin = roundNumber,
            isFavorite = favoriteMatchesIds.contains(matchSummary.id),
            isSubscribed = subscribedMatchesIds.contains(matchSummary.id),
            isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(matchSummary.id),
            showSaveToDeviceCalendar = isNotInProgress(matchSummary.matchState),
            deviceCalendarMatchInfoUIModel = buildMatchInfo(matchSummary)
        )
    } else {
        null
    }

    /**
     * Wraps the card rows in one container; null or empty input yields null instead of an empty
     * container.
     */
    fun mapToTeaserList(
        items: List<ShortTeaserMatchModel>?,
        adTeaser: AdTeaserModel?,
    ): MatchShortTeaserContainerUIModel? {
        val cards = buildCards(items, adTeaser)
        return if (cards != null) MatchShortTeaserContainerUIModel(teaserMatchesCards = cards) else null
    }
}
