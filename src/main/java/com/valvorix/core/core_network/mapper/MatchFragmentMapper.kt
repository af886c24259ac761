/*
 * Turns match fragments from network queries into domain teaser, preview and summary models, using
 * MatchHelperMapper for teams, state, stage and odds. Two model families run side by side:
 * TeaserMatchModel comes from the toMatch extension, and ShortTeaserMatchModel comes from
 * toMatchPreview. The list builders put previous matches first, then the current one, then the
 * next ones, and drop any entry that is null or whose home or away team name maps to empty. Start
 * times are the fragment's scheduledAtStamp multiplied by 1000.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchSummary
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.TeamFeedInput
import com.valvorix.core.core_network.fragment.MatchLiteTeaserDataFragment
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

class MatchFragmentMapper(
    private val matchHelperMapper: MatchHelperMapper
) {

    /**
     * A null teaser gives an empty list. For 2 last matches, a valid current match and 3 next
     * ones, the list holds up to 6 items, in that order.
     */
    fun toMatchList(game: TeamFeedInput.Teaser?): List<TeaserMatchModel> {
        val closeMatchesList = mutableListOf<TeaserMatchModel>()
        val listItemMatches = mapMatches(game?.last?.map { it?.matchShortDataFragment })
        closeMatchesList.addAll(listItemMatches)
        // The current match is added only when toMatch gives a model, so a nameless team leaves a
        // gap with no placeholder.
        game?.current?.matchShortDataFragment.toMatch()?.let { closeMatchesList.add(it) }
        val extraItemMatches = mapMatches(game?.next?.map { item -> item?.matchShortDataFragment })
        closeMatchesList.addAll(extraItemMatches)
        return closeMatchesList
    }

    /**
     * A null input gives an empty list, and null or nameless entries are dropped.
     */
    private fun mapMatches(models: List<MatchShortDataFragment?>?): List<TeaserMatchModel> {
        val mapMatchesList = models?.mapNotNull { it.toMatch() }
        return mapMatchesList ?: listOf()
    }

    /**
     * Returns null when the fragment is null or when toTeamInfo gives null for either team.
     * Missing main scores become 0, while penalty scores stay nullable.
     */
    fun toMatchInfo(fragment: MatchLiteTeaserDataFragment?): MatchSummary? {
        if (fragment == null) return null

        val home = matchHelperMapper.toTeamInfo(fragment.home?.matchTeamLiteDataFragment) ?: return null
        val away = matchHelperMapper.toTeamInfo(fragment.away?.matchTeamLiteDataFragment) ?: return null
        return MatchSummary(
            id = fragment.id,
            matchState = matchHelperMapper.toMatchState(fragment.matchStatus),
            matchStage = matchHelperMapper.toMatchStage(fragment.periodId),
            startTime = fragment.scheduledAtStamp * 1000L,
            currentMinuteMain = fragment.currentMinuteMain,
            currentMinuteOver = fragment.currentMinuteOver,
            homeTeam = home,
            awayTeam = away,
            isUserSubscribed = fragment.isUserSubscribed,
            homeScore = fragment.homeScore ?: 0,
            awayScore = fragment.awayScore ?: 0,
            homePenaltyScore = fragment.homePenaltyScore,
            awayPenaltyScore = fragment.awayPenaltyScore,
            onlyDate = fragment.dateOnly
        )
    }

    /**
     * toMatchTeam always gives a model here. An empty home or away name is what makes the preview
     * null.
     */
    fun toMatchPreview(mainMatch: MatchShortTeaserDataFragment?): ShortTeaserMatchModel? {
        if (mainMatch == null) return null
        val homeMatchTeamsModel = matchHelperMapper.toMatchTeam(mainMatch.home?.matchTeamShortDataFragment)
        val awayMatchTeamsModel = matchHelperMapper.toMatchTeam(mainMatch.away?.matchTeamShortDataFragment)
        if (homeMatchTeamsModel.name.isEmpty() || awayMatchTeamsModel.name.isEmpty()) return null
        return ShortTeaserMatchModel(
            id = mainMatch.id,
            matchState = matchHelperMapper.toMatchState(mainMatch.matchStatus),
            matchStage = matchHelperMapper.toMatchStage(mainMatch.periodId),
            startTime = mainMatch.scheduledAtStamp * 1000L,
            currentMinute = mainMatch.currentMinute,
            hadPenalties = mainMatch.hadPenalties,
            roundName = mainMatch.roundName,
            homeTeamModel = homeMatchTeamsModel,
            awayTeamModel = awayMatchTeamsModel,
            duelWinnerTeamId = "",
            isUserSubscribed = mainMatch.isUserSubscribed,
            onlyDate = mainMatch.dateOnly
        )
    }

    /**
     * A null input list gives null rather than an empty list, unlike mapMatches. Matches that fail
     * toMatchPreview are skipped.
     */
    fun toPreviewList(popularMatchesList: List<GetPopularTeaserMatchesQuery.PopularMatch>?): List<ShortTeaserMatchModel>? =
        popularMatchesList?.mapNotNull { toMatchPreview(it.matchShortTeaserDataFragment) }

    /**
     * The nullable main preview is appended as one element, and filterNotNull then removes it
     * along with any failed neighbours, so the result is never null and keeps the last, main, next
     * order.
     */
    fun mergeWithNeighbours(
        last: List<MatchShortTeaserDataFragment?>,
        mainMatch: MatchShortTeaserDataFragment?,
        next: List<MatchShortTeaserDataFragment?>
    ): List<ShortTeaserMatchModel> = (
        last.map { toMatchPreview(it) } +
            toMatchPreview(mainMatch) +
            next.map { toMatchPreview(it) }
        )
        .filterNotNull()

    /**
     * This member extension can only be called where a MatchFragmentMapper is in scope. The
     * fragment's hadPenalties value is copied into the flag of both team models.
     */
    fun MatchShortDataFragment?.toMatch(): TeaserMatchModel? {
        if (this == null) return null
        val homeMatchTeamsModel = matchHelperMapper.toMatchTeam(this.home?.matchTeamShortDataFragment)
        val awayMatchTeamsModel = matchHelperMapper.toMatchTeam(this.away?.matchTeamShortDataFragment)
        if (homeMatchTeamsModel.name.isEmpty() || awayMatchTeamsModel.name.isEmpty())
            return null
        return TeaserMatchModel(
            id = this.id,
            matchState = matchHelperMapper.toMatchState(this.matchStatus),
            matchStage = matchHelperMapper.toMatchStage(this.periodId),
            tournamentName = this.season.tournament.name,
            startTime = this.scheduledAtStamp * 1000L,
            currentMinute = this.currentMinute,
            homeTeamModel = homeMatchTeamsModel.copy(flag = hadPenalties),
            awayTeamModel = awayMatchTeamsModel.copy(flag = hadPenalties),
            roundName = this.roundName,
            bettingOdds = matchHelperMapper.mapMatchBets(this.bettingOdds),
            userSubscribed = this.isUserSubscribed,
            onlyDate = this.dateOnly
        )
    }

    /**
     * Unlike toMatchList, this takes the current matches as a list and sends them through
     * mapMatches. The last and next lists are mapped directly and then cleaned by the final
     * filterNotNull.
     */
    fun mergeMatchLists(
        last: List<MatchShortDataFragment?>,
        current: List<MatchShortDataFragment?>,
        next: List<MatchShortDataFragment?>
    ): List<TeaserMatchModel> {
        val previousMatchesMap = last.map { it.toMatch() }
        val matches = previousMatchesMap + mapMatches(current)
        val nextMatchesMap = next.map { it.toMatch() }
        return (matches + nextMatchesMap).filterNotNull()
    }
}
