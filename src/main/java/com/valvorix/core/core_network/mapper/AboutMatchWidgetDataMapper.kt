/*
 * Builds the about-the-match widget data from query fragments and keeps no state beyond its
 * injected helpers. The date formatter turns the scheduled time into milliseconds,
 * MatchHelperMapper gives the match state, and CoreMappers supplies referee types and team names.
 * Missing parts become empty strings, zeros, empty lists or null models.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.AboutMatchWidgetData
import com.valvorix.common.common_models.domain.match_new.MatchRefereeShortModel
import com.valvorix.common.common_models.domain.match_new.MatchStadiumShortModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamNextMatchModel
import com.valvorix.common.common_models.domain.match_new.RefereeMatchModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.fragment.MatchTeamsNextMatchFragment
import com.valvorix.core.core_network.fragment.RefereeStatFragment
import com.valvorix.core.core_network.fragment.StadiumFragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * The "about the match" widget: kick-off, state, stadium with attendance, referees and each
 * team's next match.
 */
class AboutMatchWidgetDataMapper(
    private val dateFormatter: DateFormatter,
    private val matchHelperMapper: MatchHelperMapper,
    private val commonMapper: CoreMappers,
) {

    /**
     * A null scheduleAt leaves startTime null and a null venue leaves matchStadium null; the other
     * sections are still filled when their inputs are missing.
     */
    fun mapAboutMatchWidgetData(
        scheduleAt: String?,
        matchStatus: MatchStatus?,
        attendance: Int?,
        referees: List<RefereeStatFragment>?,
        venue: StadiumFragment?,
        homeNextMatch: MatchTeamsNextMatchFragment?,
        awayNextMatch: MatchTeamsNextMatchFragment?,
    ): AboutMatchWidgetData =
        AboutMatchWidgetData(
            startTime = scheduleAt?.let { dateFormatter.parseToMillis(it, ISO_DATE_TIME) },
            matchState = matchHelperMapper.toMatchState(matchStatus),
            matchStadium = venue?.let {
                // Capacity and attendance default to 0, and tag id, city and country to empty
                // strings, so these stadium fields never hold null.
                MatchStadiumShortModel(
                    tagId = it.tag?.id.orEmpty(),
                    name = it.name,
                    capacity = it.capacity ?: 0,
                    attendance = attendance ?: 0,
                    cityName = it.city.orEmpty(),
                    countryName = it.country?.name.orEmpty(),
                )
            },
            referees = referees.orEmpty().map {
                // A null referee list yields an empty list; the country icon comes from the first
                // nationality only, so a referee with two nationalities shows one flag.
                RefereeMatchModel(
                    MatchRefereeShortModel(
                        tagId = it.tag?.id.orEmpty(),
                        name = it.name,
                        image = it.avatar?.main.orEmpty(),
                        countryIcon = it.nationality?.firstOrNull()?.picture?.main.orEmpty(),
                        type = commonMapper.mapMatchRefereeType(it.type.orEmpty()),
                    )
                )
            },
            homeTeamNextMatch = mapNextMatch(homeNextMatch),
            awayTeamNextMatch = mapNextMatch(awayNextMatch),
        )

    private fun mapNextMatch(fragment: MatchTeamsNextMatchFragment?): MatchTeamNextMatchModel? {
        // Only the first upcoming match is used; a missing teaser or an empty next list gives
        // null.
        val next = fragment?.teaser?.next?.firstOrNull() ?: return null
        // If either side lacks team info, the whole next match is dropped rather than shown half
        // filled.
        val home = next.home?.team?.matchTeamInfoFragment ?: return null
        val away = next.away?.team?.matchTeamInfoFragment ?: return null
        return MatchTeamNextMatchModel(
            id = next.id,
            homeTeamName = commonMapper.pickPersonName(home.tag?.tagTeamInfoFragment, home.name),
            homeTeamLogo = home.logo.main,
            awayTeamName = commonMapper.pickPersonName(away.tag?.tagTeamInfoFragment, away.name),
            awayTeamLogo = away.logo.main,
        )
    }

    private companion object {
        /**
         * Whole seconds followed by an ISO 8601 zone designator (the X letter), such as Z or +03.
         */
        const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ssX"
    }
}
